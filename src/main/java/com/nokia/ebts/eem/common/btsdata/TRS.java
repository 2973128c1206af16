package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * Represents the Transmission and Receiving Submodule (TRS) hardware unit.
 */

public class TRS extends HWUnit
{
	
	private int myTrsType;  
	/**
	 * One map per object is reused: getProperties refills it and returns the same instance each
	 * time.
	 */
	private LinkedHashMap myHmap = null;
	
	
	private TRSBuilder myBuilder = null;
    /**
     * Public constructor of TRS Class
     */
    public TRS()
    {
    	myBuilder = new TRSBuilder();
    	myHmap = new LinkedHashMap();
    }
    
    /**
     * Lets a caller supply another builder, for example a subclass that returns fixed texts.
     */
    public TRS(TRSBuilder inBuilder)
    {
    	myBuilder = inBuilder;
    	myHmap = new LinkedHashMap();
    }
    
    /**
     * Copy constructor of TRS Class
     * 
     * @param trs
     *            an object of TRS class
     */
    public TRS(TRS trs)
    {
        super(trs);
        myTrsType = trs.myTrsType;
        // The copy shares the builder but gets its own empty map, so the two objects never fill
        // the same property map.
        myBuilder = trs.myBuilder;
    	myHmap = new LinkedHashMap();
    }

    /**
     * This function will return the trs type of the current object,
     * e.g. FIPA (191), FIEA (192), FIFA (193), FIYA (196), FIQA (197),
     * FIYB (178), FIQB (179).
     * 
     * @return int trs type
     */
    public int getTrsType()
    {
        return myTrsType;
    }

    /**
     * This method will set the trs type of the current object of
     * TRS class.
     * 
     * @param myTreType
     *            trs type.
     */
    public void setTrsType(int myTreType)
    {
        this.myTrsType = myTreType;
    }
  
   /**
     * return The properties of HWUnit
     * @return LinkedHashMap The properties of HWUnit
     */
    @Override
    public LinkedHashMap getProperties()
    {
    	if (myHmap == null)
    	{
    		return null;
    	}
        
    	// The keys are localized texts, so two keys that resolve to the same text overwrite each
    	// other. The LinkedHashMap keeps the first insertion order on later refills.
    	myHmap.put(myBuilder.getMessage(ResourceBundleType.PRODUCT_CODE), getProductCode());
       
        myHmap.put(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER), 
        		getModuleIdentifier());
        
        myHmap.put(myBuilder.getMessage(ResourceBundleType.SERIAL_NUM),
                getSerialNumber());
        
        myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_VERSION),
        		getVersion());
        
        myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_STATUS),
        		getUnitStatusStr());
        
        return myHmap;
    }
    
	/**
	 * Return unitStatus value as string.
	 * @return unitStatusStr String unit status value as string.
	 */
	@Override
	public String getUnitStatusStr()
	{
		return Mapping.deviceExistence2Str(getUnitStatus());
	}
	
	/**
	 * Get Module Identifier
	 * @return String Module Identifier
	 */
	public String getModuleIdentifier()
	{
		// The module identifier is derived from the trs type through Mapping each time, not
		// stored.
		return Mapping.trsType(getTrsType());
	}

    
    /**
	 * This is the Builder to all the string messages
	 * that are used by the TRS class
	 * 
	 */
	protected class TRSBuilder 
	{
		/**
		 * Non-static, so it needs an enclosing TRS instance to be created.
		 */
		public String getMessage(ResourceBundleType key)
		{	
			return EMResourceBundle.getMessage(key);	
		}	
	
	}

    
    
}
