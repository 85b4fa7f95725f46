package com.fenvovel.xnav.billing;

import com.televigation.db.billing.Product;

import java.io.Serializable;

/**
 * Result of a billing call. It carries a numeric and a text status, a return code, the login
 * response and product details.
 */
public class BillingStatus implements Serializable {
    private static final long           serialVersionUID = 2027362772314341090L;
    
    private LoginResponse               loginResponse;
    private int                         nStatus;
    private String                      strStatus;
    private int                         returnCode;
    private Product                     itemInfo;
    /**
     * This array and upgradeProducts are separate fields. Nothing here keeps their lengths or
     * order in step.
     */
    private String[]             upgradeProductCodes;  //upgrade product codes (strings)
    private Product[]                     upgradeProducts; // upgrade products

    /**
     * @return the upgradeProducts
     */
    public Product[] getUpgradeProducts() {
        return upgradeProducts;
    }

    /**
     * @param upgradeProducts the upgradeProducts to set
     */
    public void setUpgradeProducts(Product[] upgradeProducts) {
        this.upgradeProducts = upgradeProducts;
    }

    /**
     * @return the loginResponse
     */
    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    /**
     * @param loginResponse the loginResponse to set
     */
    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    /**
     * @return the nStatus
     */
    public int getStatus() {
        return nStatus;
    }

    /**
     * @param status the nStatus to set
     */
    public void setStatus(int status) {
        this.nStatus = status;
    }

    /**
     * @return the strStatus
     */
    public String getStrStatus() {
        return strStatus;
    }

    /**
     * @param strStatus the strStatus to set
     */
    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }

    /**
     * @return the returnCode
     */
    public int getReturnCode() {
        return returnCode;
    }

    /**
     * @param returnCode the returnCode to set
     */
    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Prints only nStatus, strStatus and returnCode. loginResponse, itemInfo and both upgrade
     * arrays are left out.
     */
    public String toString() {
        String ret = "";
        ret += " nStatus:" + nStatus;
        ret += " strStatus:" + strStatus;
        ret += " returnCode:" + returnCode;
        return ret;
    }

    /**
     * @return the itemInfo
     */
    public Product getItemInfo() {
        return itemInfo;
    }

    /**
     * @param itemInfo the itemInfo to set
     */
    public void setItemInfo(Product itemInfo) {
        this.itemInfo = itemInfo;
    }

    /**
     * @return the upgradeProductCodes
     */
    public String[] getUpgradeProductCodes() {
        return upgradeProductCodes;
    }

    /**
     * @param upgradeProductCodes the upgradeProductCodes to set
     */
    public void setUpgradeProductCodes(String[] upgradeProductCodes) {
        this.upgradeProductCodes = upgradeProductCodes;
    }
}
