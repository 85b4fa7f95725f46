package com.fenvovel.xnav.datatype.traffic;

import com.fenvovel.kernel.datatype.backend.traffic.IUserTrafficInfo;

import java.util.Iterator;
import java.util.List;

/**
 * A default of -1 or null means the field was not set.
 */
public class UserTrafficInfo implements IUserTrafficInfo {
	private static final long serialVersionUID = -6139871527250815202L;

	private long userId=-1;
	private String tmcId=null;
	private int segmentId=-1;
	private int routId=-1;
	private int edge=-1;
	private List gpsFixList;
		/**
	 * @return 返回 edge。
	 */
	public int getEdge() {
		return edge;
	}
	/**
	 * @param edge 要设置的 edge。
	 */
	public void setEdge(int edge) {
		this.edge = edge;
	}
	/**
	 * @return 返回 gpsFixList。
	 */
	public List getGpsFixList() {
		return gpsFixList;
	}
	/**
	 * @param gpsFixList 要设置的 gpsFixList。
	 */
	public void setGpsFixList(List gpsFixList) {
		this.gpsFixList = gpsFixList;
	}
	/**
	 * @return 返回 routId。
	 */
	public int getRoutId() {
		return routId;
	}
	/**
	 * @param rotId 要设置的 rotId。
	 */
	public void setRoutId(int rotId) {
		this.routId = rotId;
	}
	/**
	 * @return 返回 segmentId。
	 */
	public int getSegmentId() {
		return segmentId;
	}
	/**
	 * @param segmentId 要设置的 segmentId。
	 */
	public void setSegmentId(int segmentId) {
		this.segmentId = segmentId;
	}
	/**
	 * @return 返回 tmcId。
	 */
	public String getTmcId() {
		return tmcId;
	}
	/**
	 * @param tmcId 要设置的 tmcId。
	 */
	public void setTmcId(String tmcId) {
		this.tmcId = tmcId;
	}
	/**
	 * @return 返回 userId。
	 */
	public long getUserId() {
		return userId;
	}
	/**
	 * @param userId 要设置的 userId。
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public String toString()
	{
		StringBuffer buffer=new StringBuffer();
		buffer.append("userId = ").append(userId)
		.append(" tmcId = ").append(tmcId)
		.append(" segmentId = ").append(segmentId)
		.append(" routId = ").append(routId)
		.append(" edge = ").append(edge);
		// Fix numbering starts at 1 and advances with the iterator.
		int i=1;
		if(gpsFixList!=null)
			for(Iterator itr=gpsFixList.iterator();itr.hasNext();i++)
			{
				// Every list element must be a GPSFix. Any other type throws ClassCastException
				// here.
				GPSFix gpsFix=(GPSFix)itr.next();
				buffer.append("gpsfix " + i + gpsFix.toString());
			}		
		return buffer.toString();
	}
}
