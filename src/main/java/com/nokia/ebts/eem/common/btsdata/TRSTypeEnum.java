package com.nokia.ebts.eem.common.btsdata;

/**
 * This class is for taking trsType as enum type.
 * 
 *
 */
public enum TRSTypeEnum {

	/**
	 * The codes do not follow declaration order. Use getTrsTypeInt, not ordinal(), to get the
	 * code.
	 */
	FIPA(191), FIEA(192), FIFA(193), FIQA(197),
	FIYA(196), FIQB(179), FIYB(178), FTIF(117),
	FIIF(109);
	
	public int trsTypeInt;
	
	private TRSTypeEnum(int trsTypeInt)
	{
		this.trsTypeInt = trsTypeInt;
	}
	
	public int getTrsTypeInt()
	{
		return trsTypeInt;
	}
}
