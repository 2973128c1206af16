package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 *	This is CommissioningOptionType class.
 *	This class represent type of commissioning option.
 */
public class CommissioningOptionType 
{
	/**
	 * Text defining the CommOptionType
	 */
	private String commissioningOption = null;
	
	/**
     * Constructor CommissioningOptionType
	 */
	private CommissioningOptionType(String commissioningOption)
	{
		// The constructor is private, so SCF_DOWNLOAD_STANDALONE and SCF_DOWNLOAD are the only two
		// options and can be compared with ==.
		this.commissioningOption = commissioningOption;
	}
	
	/**
	 * Command MessageName type for SCF commissioning listener
	 */
	public static final CommissioningOptionType	SCF_DOWNLOAD_STANDALONE									= new CommissioningOptionType("SCF_Download_Standalone");
	
	/**
	 * Command MessageName type for SCF commissioning Auto Commissioning listener
	 */
	public static final CommissioningOptionType SCF_DOWNLOAD											= new CommissioningOptionType("SCF_Download");
}
