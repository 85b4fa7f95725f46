/*
 * Holds one guide tone order for a user: its ids, name, default flag, description, creation and
 * update times and a price, with plain getters and setters. It also formats the price as a string
 * with exactly two decimal places. The class is Serializable, so all these fields travel together
 * when an instance is serialized.
 */
package com.fenvovel.xnav.datatype.guidetone;

import java.io.Serializable;
import java.util.Date;

public class GuideToneOrder implements Serializable{
 
	 
	private static final long serialVersionUID = 4597219203292437136L;
	private long guideToneOrderId;
	private long userId;
	private String guideToneName;
	private boolean isDefault; 
	private String productDesc; 
	private Date createTime;
	private Date updateTime;
	private double price;

	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	/**
	 * The guide tone id getter and setter read and write the guideToneOrderId field.
	 */
	public long getGuideToneId() {
		return guideToneOrderId;
	}
	public void setGuideToneId(long guideToneId) {
		this.guideToneOrderId = guideToneId;
	}
	public String getGuideToneName() {
		return guideToneName;
	}
	public void setGuideToneName(String guideToneName) {
		this.guideToneName = guideToneName;
	}
	public boolean isDefault() {
		return isDefault;
	}
	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
	public String getProductDesc() {
		return productDesc;
	}
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public double getPrice() {
	    return price;
	}
	public String getPriceStr() {
	    // Rounds to whole cents first so floating point error does not show: 2.05 times 100 is
	    // 204.999..., which rounds to 205 and prints as 2.05. 12.5 gives 1250 and prints as 12.50.
	    int pc = (int) Math.round(price * 100);
	    String priceStr = (pc / 100) + ".";
	    pc %= 100;
	    if (pc == 0) {
	        priceStr += "00";
	    } else if (pc < 10) {
	        priceStr += "0" + pc;
	    } else {
	        priceStr += pc;
	    }
	    return priceStr;
	}
	public void setPrice(double price) {
	    this.price = price;
	}
	
	/**
	 * For a price of 3, pc is 300, the integer part is 3 and the remainder is 0, so this prints
	 * 3.00.
	 */
	public static void main(String[] args) {
        GuideToneOrder t =  new GuideToneOrder();
        t.setPrice(3);
        System.out.println(t.getPriceStr());
    }
 
}
