/*
 * Reports data to the traffic service by two separate routes. logUserTrafficInfo builds a
 * TrafficRequest through ServiceManager, sends it, and lets checkResponseCode turn a bad reply
 * into an exception, so the response itself is discarded. logCellTowerInfo goes through the
 * databus client Traffic instead, which reports failure inside the returned TrafficStatus rather
 * than by throwing.
 */
package com.fenvovel.xnav.client.traffic;

import com.fenvovel.kernel.datatype.backend.traffic.IUserTrafficInfo;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavClientHelperUtil;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.traffic.CellTowerInfo;
import com.fenvovel.xnav.datatype.traffic.TrafficRequest;
import com.fenvovel.xnav.datatype.traffic.TrafficResponse;
import com.fenvovel.xnav.traffic.TrafficStatus;

public class TrafficHelper {
    /**
     * Add user traffic infomation by sending it to the traffic service.
     *
     * @param userTrafficInfo    - user traffic information
     * @throws ServiceOperationException -
     * @throws XNavServerResponseException -
     */
    public void logUserTrafficInfo(IUserTrafficInfo userTrafficInfo) throws ServiceOperationException, XNavServerResponseException {
        TrafficRequest request = (TrafficRequest)ServiceManager.getManager().createServiceRequest(ServiceDefinitions.TRAFFIC_SERVICE,
                ServiceDefinitions.TRAFFIC.USER_TRAFFIC_INFO);

        request.setUserTrafficInfo(userTrafficInfo);
        TrafficResponse trafficResponse = (TrafficResponse)request.send();
        XNavClientHelperUtil.checkResponseCode(trafficResponse);
    }

    /**
     * Each call uses a new Traffic, so its request parameters are never shared with other calls. A
     * null or empty array comes back as BAD_PARAM without any request being sent.
     */
    public static TrafficStatus logCellTowerInfo(CellTowerInfo[] cellInfo){
    	Traffic t = new Traffic();
    	return t.logCellTowerInfo(cellInfo);
    }
}
