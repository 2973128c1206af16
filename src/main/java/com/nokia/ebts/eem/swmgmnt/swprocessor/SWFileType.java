package com.nokia.ebts.eem.swmgmnt.swprocessor;

/**
 * SWFileType Enumeration contains information
 * about the type of SW Files
 * 
 *
 */

public final class SWFileType
{

	/**
	 * SWFileType enum declaration for
	 * Main Feature file
	 */
	public static final SWFileType MF_FILE = new SWFileType("MF_FILE");
	
	/**
	 * SWFileType enum declaration for
	 * Additional feature file
	 */	
	public static final SWFileType AF_FILE = new SWFileType("AF_FILE");
	
	/**
	 * SWFileType enum declaration for
	 * last Additional feature file
	 */
	public static final SWFileType LAST_AF_FILE = new SWFileType("LAST_AF_FILE"); 
	
	/**
	 * To hold the SW File Type
	 */
	private String mySWFileType = null; 
	
	/**
	 * Constructor to initialize SWFileType
	 * @param str Value of SWFileType
	 */
	private SWFileType(String str){
		// The private constructor means only the three constants above ever exist, so instances
		// compare correctly with ==. A null name throws NullPointerException.
		mySWFileType = new String(str).intern();
	}
	
}
