package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * This is a EPBCFTtype class implements BCFType
 * This class represent type of BCF Type for EP.
 * getBCFType returns the BCF type, specific for EP BTS.
 * 
 */

public class EPBCFType extends BCFType
{
    private final String EP_BCF_TYPE = "Flexi EDGE";
    
	@Override
	public String getBCFType()
    {
		// Same text for every EP instance; it is reached through EPConfigParamFactory.
		return EP_BCF_TYPE;
	}
	
}
