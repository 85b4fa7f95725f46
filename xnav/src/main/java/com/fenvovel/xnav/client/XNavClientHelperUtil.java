/*
 * Turns a non-success ServiceResponse into an XNavServerResponseException; a null response returns
 * without throwing.
 */
package com.fenvovel.xnav.client;

import com.fenvovel.kernel.service.ServiceResponse;

public class XNavClientHelperUtil {
	public static void checkResponseCode(ServiceResponse response)
		throws XNavServerResponseException{
		//"Success" means "10000"
		if(response!=null && response.getStatusCode()!=10000){
			throw new XNavServerResponseException(response);
		}
	}
}
