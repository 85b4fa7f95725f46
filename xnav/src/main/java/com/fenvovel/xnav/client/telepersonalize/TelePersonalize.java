package com.fenvovel.xnav.client.telepersonalize;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.user.UserSearchParam;
import com.fenvovel.xnav.user.UserStatus;
import com.fenvovel.xnav.user.UserUpdateParam;
import com.televigation.db.address.Address;

/**
 * Xnavclient java API that invokes the TelePersonalize server.
 * 
 */
public class TelePersonalize
{
    /**
     * Sent as the version argument of every personalize.* request made by this class, so changing
     * it affects all operations at once.
     */
    public static final String VERSION = "1";

    /**
     * Query the user's PopId by userId.
     * 
     * @param typeAttr type of search
     * @param strParam search parameter to identify the user.
     * @return a UserStatus instance
     */
    public UserStatus queryUser(String typeAttr, String strParam)
    {
        // Each operation opens its own "MODULE" transaction, labelled with the method name, and
        // attaches its inputs as a PARAM entry for tracing.
        CliTransaction trans = new CliTransaction("MODULE");
        trans.setFunctionName("Xnavclient: queryUser");
        // The logged form looks like a query string, e.g. typeAttr=X&strParam=Y. The request
        // itself carries these values in UserSearchParam, not in this string.
        trans.addData("PARAM", "typeAttr=" + typeAttr +
                                            "&strParam=" + strParam);
        UserSearchParam searchParam = new UserSearchParam();
        // The search condition holds the value to look up, and the search type says how the server
        // should interpret it.
        searchParam.setSearchCondition(strParam);
        searchParam.setSearchType(typeAttr);

        // DatabusHelper reports failures by returning the Exception instead of throwing it, so
        // each call must check the result's type before casting. Every method in this class relies
        // on that convention.
        Object res = DatabusHelper.sendRequest("personalize.convertQuery", VERSION, searchParam);
        if (res instanceof Exception)
        {
            // The failure is recorded before complete(), and complete() is called on both
            // branches, so each transaction opened above is closed exactly once.
            trans.setStatus((Exception) res);
            trans.complete();
            return createErrorStatus((Exception) res);
        }
        else
        {
            trans.complete();
            // Any non-Exception result is cast to UserStatus. A null result passes through as
            // null, and any other type throws ClassCastException here after the transaction has
            // already been completed.
            return (UserStatus) res;
        }
    }
    
    /**
     * Query the user's detail information by userId.
     * 
     * @param typeAttr type of search 
     * @param strUserId the user id which user account manager created
     * @return a UserStatus instance
     */
    public UserStatus fetchUser(String typeAttr, String strUserId)
    {
        CliTransaction trans = new CliTransaction("MODULE");
        trans.setFunctionName("Xnavclient: fetchUser");
        trans.addData("PARAM", "typeAttr=" + typeAttr +
                                            "&strUserId=" + strUserId);
        UserSearchParam searchParam = new UserSearchParam();
        // This builds the same UserSearchParam shape as queryUser, but sends it to the fetchQuery
        // operation.
        searchParam.setSearchCondition(strUserId);
        searchParam.setSearchType(typeAttr);
        
        Object res = DatabusHelper.sendRequest("personalize.fetchQuery", VERSION, searchParam);
        if (res instanceof Exception)
        {
            trans.setStatus((Exception) res);
            trans.complete();
            return createErrorStatus((Exception) res);
        }
        else
        {
            trans.complete();
            return (UserStatus) res;
        }
    }
    
    /**
     * Update address
     * 
     * @param lUserId user account manager user id
     * @param addr The address entity
     * @param type type of search
     * @return a UserStatus instance
     */
    public UserStatus updateUser(String lUserId, Address addr, String type)
    {
        CliTransaction trans = new CliTransaction("MODULE");
        trans.setFunctionName("Xnavclient: updateUser");
        trans.addData("PARAM", "typeAttr=" + type +
                                            "&strUserId=" + lUserId);
        UserUpdateParam param = new UserUpdateParam();
        // Only the id, address and search type are set, so the other UserUpdateParam fields stay
        // at their defaults for this request.
        param.setUserId(lUserId);
        param.setAddress(addr);
        param.setSearchType(type);
        
        Object res = DatabusHelper.sendRequest("personalize.updateAddress", VERSION, param);
        if (res instanceof Exception)
        {
            trans.setStatus((Exception) res);
            trans.complete();
            return createErrorStatus((Exception) res);
        }
        else
        {
            trans.complete();
            return (UserStatus) res;
        }
    }
    
    /**
     * Updates the user's name, email, carrier and device information.
     * 
     * @param lUserId user account manager user id
     * @param firstName first name
     * @param lastName last name
     * @param email user's email address
     * @param carrierId carrier id
     * @param deviceId device id
     * @param isSendEmail is sending verification email
     * @return A UserStatus object contains success/fail flag and optional error info.
     */
    public UserStatus updateUserInfo(String lUserId, String firstName, String lastName, String email, long carrierId,
            long deviceId, boolean isSendEmail)
    {
        // Delegates with a null contextString, so both overloads share one request path.
        return updateUserInfo(lUserId, firstName, lastName, email, carrierId, deviceId,
                isSendEmail, null);
    }
    
    /**
     * Updates the user's name, email, carrier and device information.
     * 
     * @param lUserId user account manager user id
     * @param firstName first name
     * @param lastName last name
     * @param email user's email address
     * @param carrierId carrier id
     * @param deviceId device id
     * @param isSendEmail is sending verification email
     * @param contextString info that used for extension
     * 
     * @return A UserStatus object contains success/fail flag and optional error info.
     */
    public UserStatus updateUserInfo(String lUserId, String firstName, String lastName, String email, long carrierId,
            long deviceId, boolean isSendEmail, String contextString)
    {
        CliTransaction trans = new CliTransaction("MODULE");
        trans.setFunctionName("Xnavclient: updateUserInfo");
        trans.addData("PARAM","lUserId: " + lUserId+ ", email: " + email +",firstName: " + firstName +",lastName: " + lastName+",carrierId:"+ carrierId+",deviceId:"+deviceId +",isSendEmail:" +isSendEmail);
        UserUpdateParam param = new UserUpdateParam();
        param.setUserId(lUserId);
        param.setFirstName(firstName);
        param.setLastName(lastName);
        param.setEmail(email);
        param.setCarrierId(carrierId);
        param.setDeviceId(deviceId);
        param.setNeedSendEmail(isSendEmail);
        // contextString is forwarded to the server but is not included in the PARAM trace entry
        // above.
        param.setContextString(contextString);

        Object res = DatabusHelper.sendRequest("personalize.updateUserInfo", VERSION, param);
        if (res instanceof Exception)
        {
            trans.setStatus((Exception) res);
            trans.complete();
            return createErrorStatus((Exception) res);
        }
        else
        {
            trans.complete();
            return (UserStatus) res;
        }
    }
    
    /**
     * This method finishes a user email verification process.
     * 
     * @param lUserId The user account manager user id
     * @param email The e-mail address to be confirmed
     * 
     * @return A UserStatus instance contains success/fail flag
     */
    public UserStatus confirmEmail(String lUserId, String email) {
    	CliTransaction trans = new CliTransaction("MODULE");
        trans.setFunctionName("Xnavclient: confirmEmail");
        trans.addData("PARAM","lUserId: " + lUserId+ ", email: " + email);

        UserUpdateParam param = new UserUpdateParam();
        param.setUserId(lUserId);
        // Only the user id and email are sent, and no email type or context is set for
        // confirmation.
        param.setEmail(email);

        Object res = DatabusHelper.sendRequest("personalize.confirmEmail", VERSION, param);
        if (res instanceof Exception)
        {
            trans.setStatus((Exception) res);
            trans.complete();
            return createErrorStatus((Exception) res);
        }
        else
        {
            trans.complete();
            return (UserStatus) res;
        }
	}
    
	/**
     * This method send a confirmation email to the user.
     * 
     * @param lUserId The user account manager user id
     * @param email The e-mail address
     * @param emailType the email type
     * @param contextString the additional information could by used by template
     * 
     * @return A UserStatus instance contains success/fail flag
     */
	public UserStatus sendConfirmEmail(String lUserId, String email,String emailType,String contextString)
	{
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: sendConfirmEmail");
		trans.addData("PARAM","lUserId: " + lUserId+ ", email: " + email);

		UserUpdateParam param = new UserUpdateParam();
		param.setUserId(lUserId);
		param.setEmail(email);
		param.setEmailType(emailType);
		param.setContextString(contextString);

		Object res = DatabusHelper.sendRequest("personalize.sendConfirmEmail", VERSION, param);
		if (res instanceof Exception)
		{
			trans.setStatus((Exception) res);
			trans.complete();
			return createErrorStatus((Exception) res);
		}
		else
		{
			trans.complete();
			return (UserStatus) res;
		}
	}
	
	/**
     * This method send a confirmation email to the user.
     * 
     * @param lUserId The user account manager user id
     * @param email The e-mail address
     * @param emailType the email type
     * 
     * @return A UserStatus instance contains success/fail flag
     */
	public UserStatus sendConfirmEmail(String lUserId, String email,String emailType)
	{
		// Passes a null contextString, the same way the updateUserInfo overload does.
		return sendConfirmEmail(lUserId,email,emailType,null);
	}

	/**
     * This method sends a pin code to the given phone number.
     * 
     * @param phone Phone number used to send pin code.
     * 
     * @return A UserStatus instance contains success/fail flag
     */
	public UserStatus forgetPin(String phone)
	{
		// Unlike the other short overloads, this one passes an empty string rather than null as
		// contextString.
		return forgetPin(phone,"");
	}
	
	/**
     * This method sends a pin code to the given phone number.
     * 
     * @param phone Phone number used to send pin code.
     * @param contextString info used by template
     * @return A UserStatus instance contains success/fail flag
     */
	public UserStatus forgetPin(String phone,String contextString)
	{
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: forgetPin");
		trans.addData("PARAM","PTN: " + phone + " contextstring:" + contextString);
		UserUpdateParam param = new UserUpdateParam();
		// The lookup key here is the phone number, not a user id, so no user id is set on the
		// param.
		param.setPtn(phone);
		param.setContextString(contextString);
		Object res = DatabusHelper.sendRequest("personalize.forgetPin", VERSION, param);
		if (res instanceof Exception)
		{
			trans.setStatus((Exception) res);
			trans.complete();
			return createErrorStatus((Exception) res);
		}
		else
		{
			trans.complete();
			return (UserStatus) res;
		}	
	}

    /**
     * Query the user's family by userId.
     * 
     * @param userId the user id which user account manager created
     * @return a UserStatus instance
     */
    public UserStatus getUserFamilyById (long userId)
    {
        CliTransaction trans = new CliTransaction("MODULE");
        trans.setFunctionName("Xnavclient: getUserFamilyById");
        trans.addData("PARAM", "User Id: " + userId);
        UserUpdateParam param = new UserUpdateParam();
        // The param's user id is a String, so the long is converted to decimal text, e.g. 42
        // becomes "42".
        param.setUserId("" + userId);
        
        Object res = DatabusHelper.sendRequest("personalize.getUserFamily", VERSION, param);
        if (res instanceof Exception)
        {
            trans.setStatus((Exception) res);
            trans.complete();
            return createErrorStatus((Exception) res);
        }
        else
        {
            trans.complete();
            return (UserStatus) res;
        }
    }
    
    /**
     * Assigns the given family id to the user through the updateUserFamily operation. The user id
     * is converted to text the same way as in getUserFamilyById.
     */
    public UserStatus updateUserFamily(long userId, long familyId)
    {
        CliTransaction trans = new CliTransaction("MODULE");
        trans.setFunctionName("Xnavclient: updateUserFamily");
        trans.addData("PARAM", "User Id: " + userId + " userFamilyId=" + familyId);
        UserUpdateParam param = new UserUpdateParam();
        param.setUserId("" + userId);
        param.setUserFamilyId(familyId);
        Object res = DatabusHelper.sendRequest("personalize.updateUserFamily", VERSION, param);
        if (res instanceof Exception)
        {
            trans.setStatus((Exception) res);
            trans.complete();
            return createErrorStatus((Exception) res);
        }
        else
        {
            trans.complete();
            return (UserStatus) res;
        }   
    }

    /**
     * Create a failed UserStatus for the given Exception.
     * 
     * @param res The Exception instance
     * @return a UserStatus instance with the failure content.
     */
    private UserStatus createErrorStatus(Exception res)
    {
        UserStatus errorStatus = new UserStatus();
        // Every failure maps to the same code 14 with status false, whatever the exception. The
        // exception's message and type are not copied into the returned status, so callers cannot
        // tell failures apart here.
        errorStatus.setErrorCode(14);
        errorStatus.setStatus(false);
        return errorStatus;
    }
    
}
