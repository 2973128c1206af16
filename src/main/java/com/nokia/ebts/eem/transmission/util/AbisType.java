package com.nokia.ebts.eem.transmission.util;

/**
 * This class holds the Abis type for the AbisConnectivity 
 *
 */
public final class AbisType 
{
	
	public static final AbisType OMUSIG_SIGNAL= new AbisType("OMUSIG"); 
	public static final AbisType TCH_SIGNAL= new AbisType("TCH");
	public static final AbisType TRXSIG_SIGNAL= new AbisType("TRXSIG");
	public static final AbisType EDAP_SIGNAL = new AbisType("EDAP");
	
	private String myAbisSignalTypeStr=null;

	private AbisType(String AbisSignalTypeStr)
	{
		// intern() returns the pooled string, so the stored value is the same object as an equal
		// literal.
		myAbisSignalTypeStr=new String(AbisSignalTypeStr).intern();
	}
	
	/**
	 * This method returns the Abis type of the Signal
	 * @return String
	 */
	public String getAbisSignalTypeStr()
	{
		return myAbisSignalTypeStr;
	}
	
}
