/*
 * Sends one request over the databus and unwraps the reply, returning any failure as an Exception
 * value rather than throwing it. A static block fills timeoutMap once from the timeout keys of the
 * config.databusclient bundle. sendRequest picks a timeout from that map using the part of the
 * operation type before the first dot. Each call wraps its work in a CliTransaction, adds a
 * TimeTicker when info logging is on, and ends both before returning.
 */
package com.fenvovel.xnav.client;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.TimeTicker;
import com.televigation.databus.client.DatabusClient;
import com.televigation.databus.client.pool.DatabusPooledClient;
import com.televigation.databus.protocol.Commuter;
import com.televigation.databus.util.ByteBufferUtil;
import com.televigation.log.TVCategory;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.PropertyResourceBundle;

/**
 * Sends requests over the databus; per-business timeouts are read from the "timeout.*" keys of config.databusclient.
 */
public class DatabusHelper{
	public static TVCategory logger = TVCategory.getInstance("com.fenvovel.xnav.performance.DatabusHelper");

	private static Map timeoutMap = new HashMap();
	private static final String TIMEOUT_PREFIX = "timeout";
	
	static 
	{
		try
		{
			PropertyResourceBundle prb = (PropertyResourceBundle) PropertyResourceBundle.getBundle("config.databusclient");
			Enumeration e = prb.getKeys();
			while (e.hasMoreElements()) 
			{
				String key = (String) e.nextElement();
				if (key.startsWith(TIMEOUT_PREFIX)) 
				{
					// A non-numeric value throws here and ends loading, so later keys are skipped
					// and their businesses use the default timeout.
					Integer value = Integer.valueOf(prb.getString(key));
					// Keys are stored lower-cased so the lower-cased lookup in sendRequest
					// matches; for example, timeout.Billing becomes timeout.billing.
					key = key.toLowerCase();
					timeoutMap.put(key, value);
				}
			}
		} 
		catch (Exception e)
		{
			logger.error("Fail to get opis.host. " + e);
		}
	}

	public static Serializable sendRequest(String operateType,String version,Serializable req){
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("DatabusHelper: sendRequest");
		TimeTicker ticker = null;
		if (logger.isInfoEnabled()) {
			ticker = new TimeTicker();
			ticker.start(operateType);
		}
		DatabusClient dbClient = null;
		Commuter requestPacket = new  Commuter();
		requestPacket.setType(operateType);
		requestPacket.setVersion(version);
		requestPacket.setData(req);
		ByteBuffer requestBuff = ByteBufferUtil.toBuffer(requestPacket);
		ByteBuffer reBuffer = null;
		int timeout = -1;
		try{
			// For billing.login, pos is 7, which gives the key timeout.billing; no dot, or a
			// leading dot, keeps the default of -1.
			int pos = operateType.indexOf('.');
			if (pos > 0) 
			{
				String bizID = operateType.substring(0, pos);
				String key = TIMEOUT_PREFIX + "." + bizID.toLowerCase();
				Integer timeoutInt = (Integer) timeoutMap.get(key);
				if (timeoutInt != null) 
				{
					timeout = timeoutInt.intValue();
				}
			}
			dbClient = new DatabusPooledClient();
            if (timeout == -1) 
            {
				//default time out
				reBuffer = dbClient.sendRequest(requestBuff);
			} 
			else 
			{
				//extra time out
				reBuffer = dbClient.sendRequest(requestBuff, timeout);
			}
		}
		catch(Exception e){
			logger.error(e);
			transaction.setStatus(e);
		}
		finally
		{
			if (dbClient != null)
			{ 
				dbClient.close();
			}
		}
		
		// An exception during the send also leaves reBuffer null and is reported here as a
		// timeout; callers detect failure with instanceof Exception.
		if(reBuffer == null){
		      String msg = "Error,resBuffer == null, timeout! the operateType is " + operateType + ", timeout=" + timeout;
	          logger.error(msg);
		      transaction.setStatus("The resBuffer is null, timeout! when operate the " + operateType + ". timeout=" + timeout);
		      transaction.complete();
		      if (ticker != null)
		      {
		    	  ticker.end();
		      }
		      return new Exception("Timeout!, please check server log.");
		}
	
	    Object odata = ByteBufferUtil.toObject(reBuffer);
		try 
		{
			// A Commuter reply yields its payload, an Exception reply is logged and returned as
			// is, and anything else becomes a generic Exception.
			if (odata instanceof Commuter)
			{
				Commuter p = (Commuter)odata;
				Object output = p.getData();
				return (Serializable)output;
			} 
			else if (odata instanceof Exception) 
			{
				Exception e = (Exception) odata;
				logger.error(e);
				return e;
			} 
			else
			{
				return new Exception("Unhandled exception, please check server log.");
			}
		} 
		finally 
		{
			transaction.complete();
			if (ticker != null)
			{
				ticker.end();
			}
		}
	}
}
