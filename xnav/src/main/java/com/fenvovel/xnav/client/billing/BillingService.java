/*
 * Builds a BillingParam or BillingDBParam for each billing operation, sends it through
 * DatabusHelper.sendRequest under a billing operation type with VERSION "1", and maps the reply
 * back. Each sending method wraps the call in a CliTransaction that records its inputs and is
 * completed on both branches. When the helper returns an Exception value, the status methods turn
 * it into a GENERAL_ERR BillingStatus through createExceptionStatus, and the fetch methods return
 * null. The class holds no instance fields, so one instance can serve many calls.
 */
package com.fenvovel.xnav.client.billing;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.billing.BillingDBParam;
import com.fenvovel.xnav.billing.BillingDBStatus;
import com.fenvovel.xnav.billing.BillingParam;
import com.fenvovel.xnav.billing.BillingStatus;
import com.fenvovel.xnav.billing.Error;
import com.fenvovel.xnav.client.DatabusHelper;
import com.televigation.log.TVCategory;

import java.io.Serializable;
import java.util.Vector;

public class BillingService {
	/**
	 * Shared by createExceptionStatus and the fetch methods.
	 */
	public static TVCategory logger = TVCategory.getInstance(BillingService.class.getName());	
	//request version sent with every billing call
	public static final String VERSION = "1";
			
	/**
	 * Login
	 * @param ptn
	 * @param pwd
	 * @param resetEQPin
	 * @param carrierType
	 * @param userFamily
	 * @return billingStatus
	 */	
	public BillingStatus authorizeTnLogin(String ptn, String pwd,
			boolean resetEQPin, int carrierType, int userFamily) {
		
		// Only ptn is recorded in the transaction data, so the password stays out of it.
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: authorizeTnLogin");
		transaction.addData("PARAM", new StringBuffer("ptn=").append(ptn).toString());
		// Only ptn, pwd, resetEQPin, carrierType and userFamily are set; the other BillingParam
		// fields are left unset.
		BillingParam param = new BillingParam();
		param.setPtn(ptn);
		param.setPwd(pwd);
		param.setResetEQPin(resetEQPin);
		param.setCarrierType(carrierType);
		param.setUserFamily(userFamily);

		// Every billing operation shares the timeout.billing setting, which DatabusHelper looks up
		// from the text before the dot.
		Serializable result = DatabusHelper.sendRequest
				("billing.login", VERSION, param);
		// The transaction is completed on each branch before returning; a reply of any other type
		// makes the BillingStatus cast throw ClassCastException.
		if (result instanceof Exception) 
		{
			transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
		}
		else 
		{
			transaction.complete();
			// A null reply also passes through here and is returned as null, since only Exception
			// values take the error branch.
			return (BillingStatus) result;
		}
	}

	/**
	 * Cancel billing login
	 * @param ptn
	 * @return billingStatus
	 */		
	public BillingStatus cancelTnLogin(String ptn, int carrierType, int userFamily,String productCode, String extra) {
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: cancelTnLogin");
		// The log labels carrierType as carrierCode; productCode and extra are appended as given,
		// so a null shows as the text null.
		transaction.addData("PARAM", new StringBuffer("ptn=").append(ptn)
				.append(" &carrierCode=").append(carrierType)
				.append(" &userFamily=").append(userFamily)
				.append(" &productCode=").append(productCode)
				.append(" &extra=").append(extra)
				.toString());
		
		BillingParam param = new BillingParam();
		param.setPtn(ptn);
		param.setCarrierType(carrierType);
		param.setUserFamily(userFamily);
		param.setProductCode(productCode);
		param.setExtra(extra);

		// Unlike the login calls, this sends no password or PIN, only the identifying and product
		// fields.
		Serializable result = DatabusHelper.sendRequest
				("billing.cancel", VERSION, param);
		if (result instanceof Exception) 
		{
			transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
		}
		else 
		{
			transaction.complete();
			return (BillingStatus) result;
		}
	}

	/**
	 * @param ptn
	 * @param pwd
	 * @param resetEQPin
	 * @param voicePromptLevel
	 * @param carrierType
	 * @param userFamily
	 * @param productCode
	 * @param referralCode
	 * @return billingStatus
	 */	
	public BillingStatus createTnLogin(String ptn, String pwd,
    		boolean resetEQPin,int voicePromptLevel,int carrierType, int userFamily, 
    		String productCode, String referralCode)
	{
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: createTnLogin");
		// As in the login, only ptn is recorded, which keeps pwd and referralCode out of the
		// transaction data.
		transaction.addData("PARAM", new StringBuffer("ptn=").append(ptn).toString());
    	BillingParam param = new BillingParam();
    	param.setPtn(ptn);
    	param.setPwd(pwd);
    	param.setResetEQPin(resetEQPin);
    	param.setVoicePromptLevel(voicePromptLevel);
    	param.setCarrierType(carrierType);
    	param.setUserFamily(userFamily);
    	param.setProductCode(productCode);
    	param.setReferralCode(referralCode);

        // billing.create carries referralCode, while the nine-argument overload sends freeTrialKey
        // and extra to billing.createbellWM instead.
        Serializable result =
        	DatabusHelper.sendRequest("billing.create", VERSION, param);

        if (result instanceof Exception)
        {
        	transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
        }
        else 
        {
			transaction.complete();
        	return (BillingStatus) result;
        }
	}
	
	/**
	 * @param ptn
	 * @param pwd
	 * @param resetEQPin
	 * @param voicePromptLevel
	 * @param carrierType
	 * @param userFamily
	 * @param productCode
	 * @param freeTrialKey
	 * @param extra : example = firstname#lastname#email
	 * @return billingStatus
	 */
	public BillingStatus createTnLogin(String ptn, String pwd,
    		boolean resetEQPin, int voicePromptLevel, int carrierType, int userFamily, 
    		String productCode, String freeTrialKey, String extra)
	{
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: createTnLogin");
		transaction.addData("PARAM", new StringBuffer("ptn=").append(ptn).toString());
    	BillingParam param = new BillingParam();
    	param.setPtn(ptn);
    	param.setPwd(pwd);
    	param.setResetEQPin(resetEQPin);
    	param.setVoicePromptLevel(voicePromptLevel);
    	param.setCarrierType(carrierType);
    	param.setUserFamily(userFamily);
    	param.setProductCode(productCode);
    	param.setFreeTrialKey(freeTrialKey);
    	// extra is passed through unchanged; encodeExtraInfo is one way to build a value joined
    	// with #.
    	param.setExtra(extra);

        Serializable result =
        	DatabusHelper.sendRequest("billing.createbellWM", VERSION, param);

        if (result instanceof Exception)
        {
        	transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
        }
        else 
        {
			transaction.complete();
        	return (BillingStatus) result;
        }
	}
	
	/**
	 * @param ptn
	 * @param pin
	 * @param carrierId
	 * @param deviceId
	 * @param firstName
	 * @param lastName
	 * @param email
	 * @param referralCode
	 * @param canContactViaEmail
	 * @param actCode
	 * @param ip
	 * @return billingStatus
	 */	
	public BillingStatus createTnLoginWithActCode(String ptn, String pin, long carrierId,
      	long deviceId, String firstName, String lastName, String email,
      	String referralCode, boolean canContactViaEmail, String actCode,String ip) 
	{
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: createTnLoginWithActCode");
		// Name and email are recorded, while pin, actCode and ip are left out of the transaction
		// data.
		transaction.addData("PARAM", new StringBuffer("ptn=").append(ptn)
												 .append("&firstName=").append(firstName)
												 .append("&lastName=").append(lastName)
												 .append("&email=").append(email).toString());
		BillingParam param = new BillingParam();
		param.setPtn(ptn);
		param.setPin(pin);
		param.setCarrierId(carrierId);
		param.setDeviceId(deviceId);
		param.setFirstName(firstName);
		param.setLastName(lastName);
		param.setEmail(email);
		param.setReferralCode(referralCode);
		param.setCanContactViaEmail(canContactViaEmail);
		param.setActCode(actCode);
		param.setIp(ip);
		
		Serializable result =
			DatabusHelper.sendRequest
				("billing.createWithAccode", VERSION, param);

		if (result instanceof Exception)
		{
			transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
		}
		else 
		{
			transaction.complete();
			return (BillingStatus) result;
		}
	}
	
	/**
	 *  get item by code
	 *  @param productCode
	 *  @return billingStatus
	 */
	public BillingStatus getItemByCode(String productCode){
		

		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: getItemByCode");
		// productCode is the only input, both in the request and in the log.
		transaction.addData("PARAM", new StringBuffer("productCode=").append(productCode).toString());
		BillingParam param = new BillingParam();
		param.setProductCode(productCode);

		Serializable result = DatabusHelper.sendRequest
				("billing.getItem", VERSION, param);
		if (result instanceof Exception) 
		{
			transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
		}
		else
		{
			transaction.complete();
			return (BillingStatus) result;
		}
	}
	
	/**
	 *  get upgrade product code
	 *  @param productCode
	 *  @return billingStatus
	 */
	public BillingStatus getUpgradeProductCode(String productCode){
		
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		// This method reports under the same function name as getItemByCode, so the PARAM key
		// getUpgradeProductCode is what separates the two in transaction data.
		transaction.setFunctionName("Xnavclient: getItemByCode");
		transaction.addData("PARAM", new StringBuffer("getUpgradeProductCode=").append(productCode).toString());
		BillingParam param = new BillingParam();
		param.setProductCode(productCode);

		// It uses the same single-field param as getItemByCode but sends it to a different
		// operation type.
		Serializable result = DatabusHelper.sendRequest
				("billing.getUpgradeProductCode", VERSION, param);
		if (result instanceof Exception) 
		{
			transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
		}
		else
		{
			transaction.complete();
			return (BillingStatus) result;
		}
	}
	
	
	/**
	 * get available products for upgrade product code
	 * @param productCode existing product code
	 * @return billingStatus
	 */
	public BillingStatus getUpgradeProducts(String productCode){
		
		
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: getUpgradeProducts");
		transaction.addData("PARAM", new StringBuffer("existingProductCode=").append(productCode).toString());
		BillingParam param = new BillingParam();
		param.setProductCode(productCode);

		// The one-argument form sends billing.getUpgradeProducts; the carrier-aware overloads
		// below use the Bell and Extra operation types.
		Serializable result = DatabusHelper.sendRequest
				("billing.getUpgradeProducts", VERSION, param);
		if (result instanceof Exception) 
		{
			transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
		}
		else
		{
			transaction.complete();
			return (BillingStatus) result;
		}
	}
	
	/**
	 * This variant is for callers that pass xSubNo and is sent to billing.loginbell instead of
	 * billing.login.
	 */
	public BillingStatus authorizeTnLogin(String ptn, String pwd,
			boolean resetEQPin, int carrierType, int userFamily,String xSubNo){
		
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: authorizeTnLogin");
		// pwd is written as *** in the log, so the transaction data never holds the password.
		transaction.addData("Param", new StringBuffer("[ptn:").append(ptn)
												 .append(", pwd:").append("***")
												 .append(", resetEQPtn:").append(resetEQPin)
												 .append(", carrierCode: ").append(carrierType)
												 .append(", userFamily: ").append(userFamily)
												 .append(", XSubNo:").append(xSubNo).append("]").toString());
		// The param adds xSubNo to the fields set by the five-argument login.
		BillingParam param = new BillingParam();
		param.setPtn(ptn);
		param.setPwd(pwd);
		param.setResetEQPin(resetEQPin);
		param.setCarrierType(carrierType);
		param.setUserFamily(userFamily);
		param.setXSubNo(xSubNo);
	
		Serializable result = DatabusHelper.sendRequest
				("billing.loginbell", VERSION, param);
		if (result instanceof Exception) 
		{
			transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
		}
		else 
		{
			transaction.complete();
			return (BillingStatus) result;
		}
	
	}
		
	/**
	 * Adds freeTrialKey and extra to the login and routes it to billing.loginbellWM.
	 */
	public BillingStatus authorizeTnLogin(String ptn, String pwd,
			boolean resetEQPin, int carrierType, int userFamily,String freeTrialKey,String extra){
		
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("Xnavclient: authorizeTnLogin");
		// The password is masked here too, while freeTrialKey and extra are recorded as given.
		transaction.addData("Param", new StringBuffer("[ptn:").append(ptn)
												 .append(", pwd:").append("***")
												 .append(", resetEQPin:").append(resetEQPin)
												 .append(", carrierCode: ").append(carrierType)
												 .append(", userFamily: ").append(userFamily)
												 .append(", freeTrialKey:").append(freeTrialKey)
												 .append(",extra").append(extra).append("]").toString());
		BillingParam param = new BillingParam();
		param.setPtn(ptn);
		param.setPwd(pwd);
		param.setResetEQPin(resetEQPin);
		param.setCarrierType(carrierType);
		param.setUserFamily(userFamily);
		param.setFreeTrialKey(freeTrialKey);
		param.setExtra(extra);
	
		Serializable result = DatabusHelper.sendRequest
				("billing.loginbellWM", VERSION, param);
		if (result instanceof Exception) 
		{
			transaction.setStatus((Exception)result);
			transaction.complete();
			return createExceptionStatus((Exception)result);
		}
		else 
		{
			transaction.complete();	
			return (BillingStatus) result;
		}
	
	}
				
		//get available products for upgrade product code
		public BillingStatus getUpgradeProducts(String productCode,int carrierType,String ptn,String xSubNo){
		
		
			// The transaction records product, carrier, ptn and xSubNo, and the request goes to
			// billing.getUpgradeProductsBell.
			CliTransaction transaction = new CliTransaction("MODULE"); 
			transaction.setFunctionName("Xnavclient: getUpgradeProducts");
			transaction.addData("PARAM", new StringBuffer("Param[existingProductCode: ").append(productCode)
					.append(", carrierCode:").append(carrierType)
					.append(", ptn:").append(ptn)
					.append(",XSubNo:").append(xSubNo)
					.append("]").toString());
			
			// Unlike the one-argument form, carrierType, ptn and xSubNo accompany the product
			// code.
			BillingParam param = new BillingParam();
			param.setProductCode(productCode);
			param.setCarrierType(carrierType);
			param.setPtn(ptn);
			param.setXSubNo(xSubNo);
	
			Serializable result = DatabusHelper.sendRequest
					("billing.getUpgradeProductsBell", VERSION, param);
			if (result instanceof Exception) 
			{
				transaction.setStatus((Exception)result);
				transaction.complete();
				return createExceptionStatus((Exception)result);
			}
			else
			{
				transaction.complete();
				return (BillingStatus) result;
			}
	  }
		
		//encode extra information, non-blank fields joined by '#':
		//flagType#firstName#lastName#email
		public String encodeExtraInfo(String flagType, String firstName, String lastName, String email){
			// Each non-blank field after the first is prefixed with #, so blank fields leave no
			// empty slot: (F, Ann, null, e) gives F#Ann#e, and a blank flagType with firstName Ann
			// gives #Ann.
			StringBuffer sbfForExtra = new StringBuffer();
			
			// Blankness is tested on the trimmed value, but the untrimmed value is appended, so
			// surrounding spaces are kept.
			if(flagType != null && flagType.trim().length() !=0)
				sbfForExtra.append(flagType);
			
			if(firstName != null && firstName.trim().length() !=0){
				sbfForExtra.append("#");    
				sbfForExtra.append(firstName);
			}
			
			if(lastName != null && lastName.trim().length() !=0){
				sbfForExtra.append("#");    
				sbfForExtra.append(lastName);
			}
			
			if(email != null && email.trim().length() !=0){
				sbfForExtra.append("#");    
				sbfForExtra.append(email);
			}
			
			// If all four fields are null or blank, the result is an empty string.
			return sbfForExtra.toString(); 
		}
		
		
		//get available products for upgrade product code, with extra information
		public BillingStatus getUpgradeProducts(String productCode,int carrierType,String ptn,String xSubNo,String extra){
		
		
			CliTransaction transaction = new CliTransaction("MODULE"); 
			transaction.setFunctionName("Xnavclient: getUpgradeProducts");
			// extra is sent but not recorded in the transaction data, which matches the log of the
			// four-argument overload.
			transaction.addData("PARAM", new StringBuffer("Param[existingProductCode: ").append(productCode)
					.append(", carrierCode:").append(carrierType)
					.append(", ptn:").append(ptn)
					.append(",XSubNo:").append(xSubNo)
					.append("]").toString());
			
			// Adds extra to the fields of the four-argument overload and sends to
			// billing.getUpgradeProductsExtra.
			BillingParam param = new BillingParam();
			param.setProductCode(productCode);
			param.setCarrierType(carrierType);
			param.setPtn(ptn);
			param.setXSubNo(xSubNo);
			param.setExtra(extra);
	
			Serializable result = DatabusHelper.sendRequest
					("billing.getUpgradeProductsExtra", VERSION, param);
			if (result instanceof Exception) 
			{
				transaction.setStatus((Exception)result);
				transaction.complete();
				return createExceptionStatus((Exception)result);
			}
			else
			{
				transaction.complete();
				return (BillingStatus) result;
			}
	  }
		
		
	/**
	 * Logs the exception with its stack trace and returns a fresh status set to Error.GENERAL_ERR,
	 * so callers see only the general error code, not the exception itself.
	 */
	private BillingStatus createExceptionStatus(Exception e) {
		logger.error("Exception throws while executed in XNav server, please check log.",e);
		BillingStatus billingStatus = new BillingStatus();
		billingStatus.setStatus(Error.GENERAL_ERR);
		return billingStatus;
	}
	
	/**
	 * Returns the product Vector from a BillingDBStatus reply, or null when the helper returns an
	 * Exception or the reply is null, so callers must handle null.
	 */
	public Vector fetchUserProduct(long userID){
		// BillingDBParam carries only the user ID for these lookups.
		BillingDBParam param = new BillingDBParam();
		param.setUserID(userID);
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("BillingManager: fetchUserProduct");
		transaction.addData("PARAM", new StringBuffer("&userID=").append(userID).toString());
		
		Serializable obj = DatabusHelper.sendRequest("billing.fetchuserproduct",VERSION, param);
		
		// This path prints the exception to standard output as well as logging it.
		if(obj instanceof Exception){
			System.out.println("Exception occur:"+obj);
			logger.error(obj);
			transaction.setStatus((Exception)obj);
			transaction.complete();
			
			return null;
		}else{
			transaction.complete();
			// A null reply is not an Exception, so it lands in this branch and yields null.
			if(obj != null)
				return ((BillingDBStatus)obj).getVproduct();
			return null;
		}
	}
	
	/**
	 * Follows the same flow as fetchUserProduct, against billing.fetchnewuserproduct and without
	 * the standard-output print.
	 */
	public Vector fetchNewUserProduct(long userID){
		BillingDBParam param = new BillingDBParam();
		param.setUserID(userID);
		
		CliTransaction transaction = new CliTransaction("MODULE"); 
		transaction.setFunctionName("BillingManager: fetchNewUserProduct");
		transaction.addData("PARAM", new StringBuffer("&userID=").append(userID).toString());
		
		Serializable obj = DatabusHelper.sendRequest("billing.fetchnewuserproduct", VERSION,param);
		
		if(obj instanceof Exception){
			logger.error(obj);
			transaction.setStatus((Exception)obj);
			transaction.complete();
			return null;
		}else{
			transaction.complete();
			if(obj != null)
				return ((BillingDBStatus)obj).getVproduct();
			return null;
		}
	}
}
