/*
 * Stand-in for com.televigation.db.fenvovel.msg.FenvoVelAsstMessage of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.fenvovel.msg;

import java.io.Serializable;

public class FenvoVelAsstMessage implements Serializable {

	private static final long serialVersionUID = 1L;
}
