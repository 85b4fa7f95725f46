/*
 * Phone category ids and their names. The ids start at 1 because Phone.getCategoryName subtracts
 * one to index its name array.
 */
package com.fenvovel.xnav.teleaddress;

public class PhoneTypeDef {

	public final static int CATEGORY_HOME = 1;
	public final static int CATEGORY_WORK = 2;
	public final static int CATEGORY_CELL = 3;
	public final static int CATEGORY_HOME_FAX = 4;
	public final static int CATEGORY_WORK_FAX = 5;

	public final static String CATEGORY_HOME_STR = "Home";
	public final static String CATEGORY_WORK_STR = "Work";
	public final static String CATEGORY_CELL_STR = "Cell";
	public final static String CATEGORY_HOME_FAX_STR = "Home_Fax";
	public final static String CATEGORY_WORK_FAX_STR = "Work_Fax";
}
