package com.nokia.ebts.eem.common.constants;

/**
 * This class is an enumeration class and represents 
 * various configuration constants for interface wrapper implementation.
 */

public final class EML3HeaderConstants{
 
	/**
	 * SIZE_L3_HEADER gives us size of L3 header
	 *
	 */
	public final static  EML3HeaderConstants SIZE_L3_HEADER = new EML3HeaderConstants(0x04);
	/**
	 * L3_MESSAGE_DISC gives us position of Message discriminator in L3 header
	 * 
	 */
     public final static  EML3HeaderConstants L3_MESSAGE_DISC = new  EML3HeaderConstants(0x00);
      /**
	 * L3_PLACE_INDICATOR gives us position of place indicator in L3 header
	 * 
	 */
     public final static  EML3HeaderConstants L3_PLACE_INDICATOR = new  EML3HeaderConstants(0x01);
     /**
	 * L3_SEQUENCE_NO gives us position of sequence no in L3 header
	 * 
	 */
    public final static  EML3HeaderConstants L3_SEQUENCE_NO = new  EML3HeaderConstants(0x02);
	/**
	 * L3_LENGTH gives us position of length in L3 header
	 * 
	 */
    public final static  EML3HeaderConstants L3_LENGTH = new EML3HeaderConstants(0x03);
	/**
	 * keeps track of invalid int value.
	 */
	private int myEML3HeaderConstants = -9999;

	
	/**
	 * Constructor for int value.
	 * @param emL3HeaderConstants int value.
	 */
	private EML3HeaderConstants(int emL3HeaderConstants)
	{
	    // SIZE_L3_HEADER is 4 and the field positions are offsets 0 to 3. In a 4-byte header the
	    // length byte at offset 3 is last, and the body begins at offset 4.
	    myEML3HeaderConstants = emL3HeaderConstants;
	}
		

	/**
	 * Returns the constant value as int
	 * @return int value of constant.
	 */
	public int getEML3HeaderConstantsVal()
	{
	    // Returns a byte offset for the position constants and a byte count for SIZE_L3_HEADER.
	    return myEML3HeaderConstants;
	}

}
