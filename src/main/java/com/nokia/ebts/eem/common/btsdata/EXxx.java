package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 *
 * EXxx<br>
 *
 */
public class EXxx extends HWUnit
{

    /**
     * IP address of the unit
     */
    private String myIPAddress; 

    /**
     * Commisioning Status of the unit
     */
    private int myCommissState; 

    /**
     * Device Exsistance
     */
     private int myDeviceExistence;

    /**
     * Switch Type of the unit
     */
    private int mySwitchType; 

    /**
     * linked hash map
     */
    private LinkedHashMap myHmap = null;   

    /**
     * Resource bundle key
     */
    private EXxxBuilder myBuilder = null;
    
    /**
     * holds the validity status of the object
     */
    private boolean HWUnitValid = false;
    
    /**
     * Default constructor
     */
    public EXxx()
    {
    	myBuilder = new EXxxBuilder();
    	myHmap = new LinkedHashMap();
    }
    
    /**
     * Copy constructor
     * @param exxx
     */
    public EXxx(EXxx exxx) {
		// Copy constructor. The commissioning state and the validity flag are not carried over, so
		// the copy starts at 0 and false until getProperties runs. The builder is shared with the
		// source, and the property map is new.
		super(exxx);
		mySwitchType = exxx.mySwitchType;
		myIPAddress = exxx.myIPAddress;
		myDeviceExistence = exxx.myDeviceExistence;
		myBuilder = exxx.myBuilder;
		myHmap = new LinkedHashMap();
	}

	/**
     * Construct and initialize the column builder to the given one
     * 
     * @param inBuilder
     */
    public EXxx(EXxxBuilder inBuilder)
    {
        myBuilder = inBuilder;
        myHmap = new LinkedHashMap();
    }

    /**
     * get IP address
     * 
     * @return ipaddress
     */
    public String getIPAddress()
    {
        // Each call replaces the stored address with the result of Mapping.getIPAddress. Later
        // calls therefore pass in that result rather than the value given to setIPAddress.
        myIPAddress = Mapping.getIPAddress(myIPAddress);
        return myIPAddress;
    }

    /**
     * set IP address
     * 
     * @param ipAddress
     *            in
     */
    public void setIPAddress(String ipAddress)
    {
        myIPAddress = ipAddress;
    }

    /**
     * get type of switch
     * 
     * @return int
     */
    @Override
    public int getSwitchType()
    {
        return mySwitchType;
    }

    /**
     * set type of switch
     * 
     * @param switchType
     *            in
     */
    @Override
    public void setSwitchType(int switchType)
    {
        mySwitchType = switchType;
    }

    /**
     * get commission State
     * 
     * @return int
     */
    public int getCommissState()
    {
        return myCommissState;
    }
    
    /**
     * set commission State
     * 
     * @param newCommissState
     */
    public void setCommissState(int newCommissState)
    {
    	myCommissState = newCommissState;
    }    

    /**
     * getProperties of a given EXxx object.
     * @return LinkedHashMap of readable properties
     */
    @Override
    public LinkedHashMap getProperties()
    {
        // The same map is refilled on every call. Besides returning the properties, each call also
        // updates the validity flag read by isHWUnitValid.
        if (myHmap == null)
        {
            return null;
        }
        
        String myValueHwStatus = "";
        String myValueExxxObjects = "";
        String myValueTrx = "";

        myHmap.put(myBuilder.getMessage(ResourceBundleType.PRODUCT_CODE), getProductCode());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER), getName());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.SERIAL_NUM), getSerialNumber());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_VERSION), getVersion());
        
        // The hardware status uses this class's own device existence field, which the override
        // below keeps.
        myValueHwStatus = Mapping.deviceExistence2Str(getDeviceExistence());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_STATUS), myValueHwStatus);
        myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_STATE), Mapping.state2StrForTRX(getDeviceState()));
        myHmap.put(myBuilder.getMessage(ResourceBundleType.NETWORK_TYPE), Mapping.networkType(getNetworkType()));
        myHmap.put(myBuilder.getMessage(ResourceBundleType.IP_ADDR), getIPAddress());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.FAN_VENDOR_ID), Mapping.getFanVendorIdStr(getFanVendorId()));
        myHmap.put(myBuilder.getMessage(ResourceBundleType.LED_INDICATION), getLedColorStr());
        
        // The validity flag reflects isValid() at the time of the last getProperties call only.
        if(isValid())
        	setHWUnitValid(true);
        else
        	setHWUnitValid(false);
        
        return myHmap;
    }
    
    /**
     * Get the HW Status of EXxx as String
     */
    public String getHWStatusStr(){
        String myValueHwStatus = "";
    	myValueHwStatus = Mapping.deviceExistence2Str(getDeviceExistence()); 
    	return myValueHwStatus;
    }
    
    /**
     * Get the HW State of EXxx as String
     */
    public String getHWStateStr(){
    	String myValueHwState = "";
		myValueHwState = Mapping.state2StrForTRX(getDeviceState());    	
    	return myValueHwState;
    }

    /**
     * Get the FanVendorID of EXxx as String
     */
    public String getFanVendorIDStr(){
    	String myFanVendorID = "";
    	myFanVendorID = Mapping.getFanVendorIdStr(getFanVendorId());
    	return myFanVendorID;
    }

    
    /**
     * Get the NewtworkType of EXxx as String
     */
    public String getNetworkTypeStr(){
    	String myNetworkType = "";
    	myNetworkType = Mapping.networkType(getNetworkType());
    	return myNetworkType;
    }

    /**
     * Set the Device Existance 
     */	
	@Override
	public void setDeviceExistence(int deviceExistence) {
		myDeviceExistence  = deviceExistence;
	}
	
    /**
     * Get the Device Existance 
     */	
	
	@Override
	public int getDeviceExistence() {
		return myDeviceExistence;
	}
    /**
     * Wraps the resource bundle lookup so that a builder passed to the constructor can supply the
     * message texts. It is an inner class, so it needs an enclosing EXxx instance.
     */
    protected class EXxxBuilder
    {

        public EXxxBuilder()
        {

        }

        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }

    }       

    
    /**
    *  getter for  ledColor paramater as string.
    *  @return  the ledColor paramater as string.
    */
    public String getLedColorStr()
    {
    	return Mapping.ledColor2Str(getLedColor());
    }
    
    /**
    *  getter for device existence parameter as string.
    *  @return  the device existence as string.
    */
    @Override
    public String getDeviceExistenceStr()
    {
    	return Mapping.deviceExistence2Str(myDeviceExistence);
    }
    
    /**
     *  getter for  device state parameter as string.
     *  @return  the device state parameter as string.
     */
     @Override
     public String getDeviceStateStr()
     {
    	return Mapping.state2StrForTRX(getDeviceState());
     }

	/**
	 * Return the validity status of the object
	 * <br>
	 * @return boolean
	 */
	public boolean isHWUnitValid() {
		// This is false until getProperties has run at least once, because only getProperties sets
		// this flag.
		return HWUnitValid;
	}

	/**
	 * Set the validity status of the object
	 * @param unitValid
	 */
	private void setHWUnitValid(boolean unitValid) {
		HWUnitValid = unitValid;
	}
    
}
