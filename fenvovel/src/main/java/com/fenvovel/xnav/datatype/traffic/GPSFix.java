package com.fenvovel.xnav.datatype.traffic;

import java.io.Serializable;

/**
 * A GPS fix of a user traffic report (an element of UserTrafficInfo's GPS fix list).
 */
public class GPSFix implements Serializable {

	/**
	 * Declares no fields, so toString is Object's and prints the class name and hash code.
	 */
	private static final long serialVersionUID = 1L;
}
