package com.nokia.ebts.eem.common.constants;

/**
 * This class is an enumeration class and represents 
 * various configuration constants for interface wrapper implementation.
 */

public final class EMCommonIEConstants{
	
	/**
	 * SIMPLE_APP_CLASS (01000000) marks an application class tag in simple form
	 * */
	public final static  EMCommonIEConstants SIMPLE_APP_CLASS = new EMCommonIEConstants((byte)0x40)   ;
	/**
	 * MASK is used to take last 5 (00011111) bits  of byte1 to get tag part of the one part of byte tag
	*/
	public final static  EMCommonIEConstants CHECK_FOR_ONE_BYTE_TAG = new EMCommonIEConstants(0x1F) ;
    /**
    * CHECK_FOR_ONE_BYTE_LENGTH (10000000)this is used to check if it is one byte length or two byte length 
    * */
    public final static  EMCommonIEConstants CHECK_FOR_ONE_BYTE_LENGTH = new EMCommonIEConstants(0x80)   ;
	/**
	 * CONS_APP_CLASS (01100000) marks an application class tag in constructed form
	 * */
	public final static  EMCommonIEConstants CONS_APP_CLASS = new EMCommonIEConstants((byte)0x60)   ;
	/**
	 * keeps track of invalid byte value.
	 */
	private byte myEMCommonIEByteConstants = 0x00;
	/**
	 * keeps track of invalid int value.
	 */
	private int myEMCommonIEIntConstants = -9999;
	

	/**
	 * Constructor for byte value.
	 * @param emCommonIEConstants byte value.
	 */
	private EMCommonIEConstants(byte emCommonIEConstants)
	{
	    myEMCommonIEByteConstants = emCommonIEConstants;
	}
	
	
	/**
	 * Constructor for int value.
	 * @param emCommonIEConstants emCommonIEConstants value.
	 */
	private EMCommonIEConstants(int emCommonIEConstants)
	{
	    // Only the int field is set; the byte field keeps its initializer 0x00.
	    myEMCommonIEIntConstants = emCommonIEConstants;
	}
	

	/**
	 * Returns the constant value as byte
	 * @return byte value of constant.
	 */
	public byte getEMCommonIEByteConstantsVal()
	{
	    // Non-zero only for SIMPLE_APP_CLASS (0x40) and CONS_APP_CLASS (0x60). Constants built
	    // from an int return 0x00 here.
	    return myEMCommonIEByteConstants;
	}

	/**
	 * Returns the constant value as int
	 * @return int value of constant.
	 */
	public int getEMCommonIEIntConstantsVal()
	{
	    // CHECK_FOR_ONE_BYTE_LENGTH is kept as an int because 0x80 is 128 here but would read as
	    // -128 in a byte. The byte-built constants return -9999.
	    return myEMCommonIEIntConstants;
	}

	
}
