/*
 * Stand-in for com.televigation.db.billing.Product of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.billing;

import java.io.Serializable;

public class Product implements Serializable {

	private static final long serialVersionUID = 1L;
}
