/*
 * Holds the readings and settings of one ESMx hardware unit and renders them as display text.
 * Setters and constructors store raw values, the *Str getters turn each into localized text
 * (usually the UNKNOWN message when a value is null or empty), and getProperties gathers those
 * texts into one reused LinkedHashMap whose insertion order gives the display order. Label and
 * value lookups go through the ESMxBuilder held in myBuilder. The commissioning state decides
 * whether the sync text is read from and parsed into the SyncMasterTypeEnum or the SyncRoleEnum,
 * so setCommissState should run before setSyncMaster(String).
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.communication.SyncHubRoleEnum;
import com.nokia.ebts.eem.common.communication.SyncMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.SyncRoleEnum;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * ESMx<br>
 */
public class ESMx extends HWUnit
{

    /**
     * Commissioning state (1 = commissioned)
     */
    private int myCommissState;

    /**
     * IP Address of the container of this object (i.e. site)
     */
    private short[] myLMPIPAddress;

    /**
     * Site Network ID
     */
    private short[] mySiteNetworkID;

    /**
     * linked hash map
     */
    protected LinkedHashMap myHmap = null;

    /**
     * Resource bundle key
     */
    protected ESMxBuilder myBuilder = null;

    /**
     * When true, getUnitStatusStr reports the input-voltage outage text instead of the device
     * existence text.
     */
    private boolean isInputVoltageOutOfRange = false;
    
    private ArrayList <SystemModuleLimit> mySystemModuleLimitList;
    
    private int myAbisProtectedTRXCount;
    
    /**
     * Only read by getSyncMasterStr when the unit is commissioned (state 1).
     */
    private SyncMasterTypeEnum mySyncMaster = SyncMasterTypeEnum.DEFAULT_VAL;
    
    /**
     * Read instead of mySyncMaster when the unit is not commissioned; null is shown as the UNKNOWN
     * text.
     */
    private SyncRoleEnum mySyncRole;
    
    /**
     * Only stored and returned by its own accessors in this class.
     */
    private int myTempSyncMasterMode;

    /**
     * Rewritten by every getSyncMasterStr call, so a value given to setSyncMasterStr lasts only
     * until the next read.
     */
    private String mySyncMasterStr;
    
    /**
     * Raw port text; getPeerSmConnectionPortStr adds an "OPT" prefix when it is one character
     * long.
     */
    private String myPeerSmConnectionPort;

    private String mySWVersion;
    
    /**
     * Rewritten by every getUnitStatusStr call.
     */
    private String myUnitStatus;
    
    private String myLocation;
    
    private String myAmbiemtTemp;
    
    /**
     * Starts at -1 until setVlanStatus is called; getVlanStatusStr passes the number to
     * Mapping.getVLanSeperationStatus.
     */
    private int myVlanStatus = -1;
    
    /**
     * getProperties calls toString on this when BTS_SYNC_SOURCE_TYPE is supported, so it must not
     * be set to null in that case.
     */
    private SyncHubRoleEnum mySyncHubRole = SyncHubRoleEnum.NOTAPPLICABLE;
    
    /**
     * Three states: null renders as not applicable, true as enabled, false as disabled.
     */
    private Boolean myForward1ppsClock = null;

    private Boolean myHoldover1ppsClock = null;
    
    /**
    * Default constructor
    */
    public ESMx()
    {
    	// Each object gets its own builder and an empty map for getProperties to fill.
    	myBuilder = new ESMxBuilder();
        myHmap = new LinkedHashMap();
    }
   
    /**
     * Copies field values one by one; the short arrays and the limit list are shared by reference
     * with the source, and the builder is shared too. mySyncMasterStr is not copied because
     * getSyncMasterStr rebuilds it on each read.
     */
    public ESMx(ESMx other) {
    	super(other);
    	myCommissState = other.myCommissState;
    	myLMPIPAddress = other.myLMPIPAddress;
        mySiteNetworkID = other.mySiteNetworkID;
        mySystemModuleLimitList = other.mySystemModuleLimitList;
        myAbisProtectedTRXCount = other.myAbisProtectedTRXCount;
        mySyncMaster = other.mySyncMaster;
        myPeerSmConnectionPort = other.myPeerSmConnectionPort;
        mySyncRole = other.mySyncRole;
        mySWVersion = other.mySWVersion;
        myUnitStatus = other.myUnitStatus;
        myLocation = other.myLocation;
        myVlanStatus = other.myVlanStatus;
        myAmbiemtTemp = other.myAmbiemtTemp;
        mySyncHubRole = other.mySyncHubRole;
        myHoldover1ppsClock = other.myHoldover1ppsClock;
        myForward1ppsClock = other.myForward1ppsClock;
        isInputVoltageOutOfRange = other.isInputVoltageOutOfRange;
        myBuilder = other.myBuilder;
        // A fresh map keeps getProperties on the copy from overwriting entries in the source
        // object's map.
        myHmap = new LinkedHashMap();
		
	}
    
    /**
     * Construct and initialize the column builder to the given one
     * 
     * @param inBuilder
     */
    public ESMx(ESMxBuilder inBuilder)
    {
        // getProperties and the text getters call this builder, so it must be non-null; a subclass
        // of ESMxBuilder can change how labels are looked up.
        myBuilder = inBuilder;
        myHmap = new LinkedHashMap();
    }

    /**
     * get sites IP Address
     * 
     * @return short[]
     */
    public short[] getSiteIPAddress()
    {
        return myLMPIPAddress;
    }

    /**
     * set sites IP Address
     * 
     * @param newSiteIPAddress
     *            in
     */
    public void setSiteIPAddress(short[] newSiteIPAddress)
    {
    	// A null address is stored as four -1 elements, the marker that getSiteIPAddressStr turns
    	// into the UNKNOWN text.
    	if(newSiteIPAddress == null){
    		// Splitting on the escaped dot yields four "-1" strings, each parsed to the short -1.
    		String invalidIPAddress = "-1.-1.-1.-1";
    		String[] ips = invalidIPAddress.split("\\.");
    		myLMPIPAddress = new short[4];
            myLMPIPAddress[0] = Short.parseShort(ips[0]);
            myLMPIPAddress[1] = Short.parseShort(ips[1]);
            myLMPIPAddress[2] = Short.parseShort(ips[2]);
            myLMPIPAddress[3] = Short.parseShort(ips[3]);
    	}
    	else
        {
        	// Copies the input so later changes to the caller's array do not reach this object;
        	// any length is accepted, though only length 4 is formatted as an address.
        	myLMPIPAddress = new short[newSiteIPAddress.length];
            System.arraycopy(newSiteIPAddress,0,myLMPIPAddress,0, newSiteIPAddress.length);
        }        
    }

    /**
     * get Site Network ID
     * 
     * @return short[]
     */
    public short[] getSiteNetworkID()
    {
        // Returns the stored array itself, so changes to its elements change this object.
        return mySiteNetworkID;
    }

    /**
     * set Site Network ID
     * 
     * @param newSiteNetworkID
     */
    public void setSiteNetworkID(short[] newSiteNetworkID)
    {
        // A null argument throws NullPointerException here because .length is read before anything
        // is stored.
        mySiteNetworkID = new short[newSiteNetworkID.length];
        System.arraycopy(newSiteNetworkID,0,mySiteNetworkID,0, newSiteNetworkID.length);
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
     * getProperties of a given ESMx object.
     * 
     * @return LinkedHashMap of readable properties
     */
    @Override
    public LinkedHashMap getProperties()
    {
        // With no map there is nothing to fill, and null is returned instead of an empty map.
        if (myHmap == null)
        {
            return null;
        }

        // The same map is reused on every call: existing keys get new values in place and keep
        // their first insertion position.
        myHmap.put(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER), getName());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.PRODUCT_CODE), getProductCode());        
        myHmap.put(myBuilder.getMessage(ResourceBundleType.SERIAL_NUM), getSerialNumber());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_VERSION), getVersion());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.HW_STATUS), getUnitStatusStr());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.FAN_VENDOR_ID), getFanVendorIdStr());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.SOFTWARE_VERSION_PARAM), getSWVersion());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.FPGA_VERSION_PARAM), getSWVersion());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.IP_ADDR), getSiteIPAddressStr());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.SYNC_MASTER), getSyncMasterStr());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.PEER_SM_CONNECTION_PORT),getPeerSmConnectionPortStr());
        // The three sync-source rows appear only when the feature is supported; once added, they
        // stay in the reused map on later calls.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SYNC_SOURCE_TYPE)) {
        	myHmap.put(myBuilder.getMessage(ResourceBundleType.SYNC_HUB_ROLE), getMySyncHubRole().toString());
            myHmap.put(myBuilder.getMessage(ResourceBundleType.FORWARD_1PPS_CLOCK), getForward1ppsClockStr());
            myHmap.put(myBuilder.getMessage(ResourceBundleType.HOLDOVER_1PPS_CLOCK_OUTPUT), getHoldover1ppsClockStr());
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.COMMISSIONED), getCommissStateStr());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.LED_INDICATION), getLEDColorStr());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.LOCATION), getLocationStr());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.VLAN_SEPARATION_STATUS), getVlanStatusStr());
        myHmap.put(myBuilder.getMessage(ResourceBundleType.AMBIENT_TEMPERATURE), getAmbientTempStr());

        return myHmap;
    }

    @Override
    public String getProductCode(){
    	// A null or empty product code from HWUnit is shown as the UNKNOWN text; getSerialNumber
    	// and getVersion below follow the same rule.
    	String productCode = super.getProductCode();
    	if (null == productCode || "".equals(productCode)){
    		productCode = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
    	}
    	return productCode;
    }
    
    @Override
    public String getSerialNumber(){
    	String serialNumber = super.getSerialNumber();
    	if (null == serialNumber || "".equals(serialNumber)){
    		serialNumber = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
    	}
    	return serialNumber;
    }
    
    @Override
    public String getVersion(){
    	String version =  super.getVersion();
    	if (null == version || "".equals(version)){
    		version = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
    	}
    	return version;
    }
    
    /**
     * Inner (non-static) helper that forwards every label key to EMResourceBundle, so an instance
     * needs an enclosing ESMx.
     */
    protected class ESMxBuilder
    {

        public ESMxBuilder()
        {

        }

        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }
    }

    /**
     * getter for isInputVoltageOutOfRange
     */
    public boolean isInputVoltageOutOfRange()
    {
        return isInputVoltageOutOfRange;
    }

    /**
     * setter for isInputVoltageOutOfRange
     * 
     * @param inputVoltageStatus
     */ 
    public void setInputVoltageStatus(boolean inputVoltageStatus)
    {
        isInputVoltageOutOfRange = inputVoltageStatus;
    }
    
    /**
     * setter for limitList
     * 
     * @param limitList
     */
    public void setSystemModuleLimitList(ArrayList <SystemModuleLimit> limitList)
    {
        mySystemModuleLimitList = limitList;
    }
    
    /**
     * getter for limitList
     * 
     * @return ArrayList of SystemModuleLimit
     */
    public ArrayList <SystemModuleLimit> getSystemModuleLimitList()
    {
        return mySystemModuleLimitList;
    }
    
    /**
     * setter for abisProtectedTRXCount
     * 
     * @param count
     */
    public void setAbisProtectedTRXCount(int count)
    {
        myAbisProtectedTRXCount = count;
    }
    
    /**
     * getter for abisProtectedTRXCount
     * 
     * @return int
     */
    public int getAbisProtectedTRXCount()
    {
        return myAbisProtectedTRXCount;
    }
    
    /**
     * getter for mySyncMaster
     * 
     * @return SyncMasterTypeEnum
     */
    public SyncMasterTypeEnum getSyncMaster()
    {
        return mySyncMaster;
    }

    /**
     * getter for mySyncRole
     * 
     * @return SyncRoleEnum
     */
    public SyncRoleEnum getMySyncRole()
    {
        return this.mySyncRole;
    }
    
    /**
     * setter for mySyncRole
     * 
     * @param mySyncRole
     */
    public void setMySyncRole(SyncRoleEnum mySyncRole)
    {
        this.mySyncRole = mySyncRole;
    }
  
    /**
     * setter for myTempSyncMasterMode
     * 
     * @param myTempSyncMasterMode
     *            The myTempSyncMasterMode to set.
     */
    public void setMyTempSyncMasterMode(int myTempSyncMasterMode)
    {
        this.myTempSyncMasterMode = myTempSyncMasterMode;
    }

    /**
     * getter for myTempSyncMasterMode
     * 
     * @return The myTempSyncMasterMode.
     */
    public int getMyTempSyncMasterMode()
    {
        return this.myTempSyncMasterMode;
    }
    
    /**
     * setter for mySyncMaster
     * 
     * @param syncMaster SyncMasterTypeEnum
     */
    public void setSyncMaster(SyncMasterTypeEnum syncMaster)
    {
        mySyncMaster = syncMaster;
    }
    
    /**
     * getter for mySyncMasterStr
     * 
     * @return String 
     */
    public String getSyncMasterStr()
    {
        // Only the exact value 1 counts as commissioned; 0, 2 or any other value takes the
        // sync-role branch.
        if (getCommissState() == 1)
        {
            // Commission == 'YES'
            mySyncMasterStr = getSyncMaster().toString();
        }
        else
        {
            SyncRoleEnum syncRoleEnum = getMySyncRole();
            if (syncRoleEnum != null)
            {
                // DEFAULT_VAL and any role not listed fall through to the UNKNOWN text.
                switch (syncRoleEnum)
                {
                    case EM_BTS_SLAVE:
                        mySyncMasterStr = myBuilder.getMessage(ResourceBundleType.EM_BTS_SLAVE);
                        break;
                    case EM_BTS_MASTER:
                        mySyncMasterStr = myBuilder.getMessage(ResourceBundleType.EM_BTS_MASTER);
                        break;
                    case DEFAULT_VAL:
                    default:
                        mySyncMasterStr = myBuilder.getMessage(ResourceBundleType.UNKNOWN);
                }
            }
            else 
            {
                mySyncMasterStr = myBuilder.getMessage(ResourceBundleType.UNKNOWN);
            }
        }
        return mySyncMasterStr;
    }

    /**
     * setter for sync master from its string form
     * 
     * @param syncMaster Unit SyncMasterType
     */
    public void setSyncMaster(String syncMaster)
    {
        // The branch depends on the commissioning state at call time: a commissioned unit sets
        // mySyncMaster and leaves mySyncRole untouched, otherwise only mySyncRole changes. A null
        // argument throws NullPointerException at the first comparison.
        if (getCommissState() == 1)
        {
            // Commission == 'YES'
            if (syncMaster.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.MASTER_2G)))
            {
                setSyncMaster(SyncMasterTypeEnum.MASTER2G);
            }
            else if (syncMaster.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.MASTER_3G)))
            {
                setSyncMaster(SyncMasterTypeEnum.MASTER3G);
            }
            else if (syncMaster.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.MASTER_LTE)))
            {
                setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
            }
            else if (syncMaster.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.TEMP_SYNC_MASTER)))
            {
                // The TEMP_SYNC_MASTER text maps to MASTER2G_TEMP; any text matching none of the
                // four messages resets the master to DEFAULT_VAL.
                setSyncMaster(SyncMasterTypeEnum.MASTER2G_TEMP);
            }
            else
            {
                setSyncMaster(SyncMasterTypeEnum.DEFAULT_VAL);
            }
        }
        else
        {
            // Only the slave and master texts are recognized; anything else sets the role to
            // DEFAULT_VAL.
            if (syncMaster.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.EM_BTS_SLAVE)))
            {
                setMySyncRole(SyncRoleEnum.EM_BTS_SLAVE);
            }
            else if (syncMaster.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.EM_BTS_MASTER)))
            {
                setMySyncRole(SyncRoleEnum.EM_BTS_MASTER);
            }
            else
            {
                setMySyncRole(SyncRoleEnum.DEFAULT_VAL);
            }
        }
    }  
    
    /**
     * set mySyncMasterStr
     * 
     * @param syncMasterStr
     *            Unit SyncMasterTypeEnum
     */
    public void setSyncMasterStr(String syncMasterStr)
    {
        // The next getSyncMasterStr call replaces this value.
        mySyncMasterStr = syncMasterStr;
    }
        
    /**
     * getter for software version
     * 
     * @return the software version, or the unknown text if not set
     */
    public String getSWVersion()
    {
    	// Substitution happens on a local copy, so the field keeps its null or empty value.
    	String SWVersion = mySWVersion;
    	if (null == SWVersion || "".equals(SWVersion)){
    		SWVersion = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
    	}
        return SWVersion;
    }

    /**
     * setter for software version
     * @param swVersion
     */
    public void setSWVersion(String swVersion)
    {
        mySWVersion = swVersion;
    }
    
     
    /**
    *  getter for ledColor parameter as string.
    *  @return  the ledColor parameter as string.
    */
    public String getLEDColorStr()
    {
    	return Mapping.ledColor2Str(getLedColor());
    }

    @Override
    /**
     *  if input voltage is out of range returns
     *  the input voltage outage text
     */
	public String getUnitStatusStr() {

    	// The voltage flag takes priority: when it is true, the outage text is returned whatever
    	// the device existence value is.
    	if(!isInputVoltageOutOfRange()){
    		myUnitStatus = Mapping.deviceExistence2Str(getUnitStatus());
    	}
    	else
    	{
    		// Here the flag is always true, so the mapping always receives true.
    		myUnitStatus = Mapping.inputVoltageOutage2Str(isInputVoltageOutOfRange());
    	}
        return myUnitStatus;
	}
    
    /**
     * Get fanvendor as text string.
     * 
     * @return Vendor string.
     */
    public String getFanVendorIdStr()
    {
        return Mapping.getFanVendorIdStr(getFanVendorId());
    }
    
    
    /**
     * Returns the IP Address of the Site (LMP) in string formet.
     * 
     * @return IP Address in respect to the Site
     */
    public String getSiteIPAddressStr()
    {

        String ipAddr = null;
        short[] temp = getSiteIPAddress();
        if(null != temp && 4 == temp.length)
        {
        	// Each short is printed as a signed decimal, so the -1 marker array becomes
        	// "-1.-1.-1.-1".
        	ipAddr = Short.toString(temp[0]) + "." + Short.toString(temp[1]) + "."
            			+ Short.toString(temp[2]) + "." + Short.toString(temp[3]);
        	// Matches the marker stored by setSiteIPAddress(null) and shows it as UNKNOWN.
        	if("-1.-1.-1.-1".equals(ipAddr)){
        		ipAddr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        	}        	                
        }
        else
        {
        	ipAddr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        }

        return ipAddr;
    }

    /**
     * Get Commissioning State as text string.
     * 
     * @return
     */
    public String getCommissStateStr()
    {
        String commissioningStateStr = null;
        // Mirrors getSyncMasterStr: 1 gives the YES text, every other value gives NO.
        if (1 == getCommissState())
        {
            commissioningStateStr = myBuilder.getMessage(ResourceBundleType.MAP_YES);
        }
        else
        {

            commissioningStateStr = myBuilder.getMessage(ResourceBundleType.MAP_NO);
        }
        return commissioningStateStr;
    }

    /**
     * setter for Commissioning State
     * 
     * @param yes / No
     */
    public void setCommissState(String state)
    {
        // A case-insensitive match with the YES text gives state 1; any other text, including an
        // empty string, gives 0, and null throws NullPointerException.
        if (state.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.MAP_YES)))
            setCommissState(1);
        else
            setCommissState(0);
    }
    
    /**
     * getter for Location Of site
     * 
     * @return
     */
    public String getLocation(){
    	return myLocation;
    }
    
    /**
     * setter for Location Of site
     * @param Location
     */
    public void setLocation(String Location){
    	myLocation = Location;
    }
    
    
    /**
     * setter for vlan status
     * @param status
     */
    public void setVlanStatus(int status){
    	myVlanStatus = status;
    }
    
    /**
     * getter for vlan Of site
     * @return
     */
    public int getVlanStatus(){
    	return myVlanStatus;
    }
    
    /**
     * Returns Vlan status
     * @return Vlan status
     */
    public String getVlanStatusStr(){
    	int status = getVlanStatus();
    	// Passes the raw number, including the initial -1, to Mapping.getVLanSeperationStatus.
    	return Mapping.getVLanSeperationStatus(status);
    }
    
    /**
    *  getter for Location
    */
   public String getLocationStr()
   {
	   String location = getLocation();
	   // Null or empty locations are shown as the UNKNOWN text; the stored value is not changed.
	   if (null == location || "".equals(location)){
		   location = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
	   }
	   return location;
   }
   
   /**
    * getter for ambient temperature
    */
   public String getAmbientTempStr()
   {
	   String ambientTemp = getMyAmbiemtTemp();
	   // Same rule as the location: null or empty becomes the UNKNOWN text.
	   if (null == ambientTemp || "".equals(ambientTemp)){
		   ambientTemp = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
	   }
	   return ambientTemp;
   }
   
    /**
	 * Returns the Ambient Temperature value
	 * @return Ambient Tempaerature
	 */
	public String getMyAmbiemtTemp() {
		return myAmbiemtTemp;
	}

	/**
	 * sets the Ambient Temperature
	 * @param ambiemtTemp
	 */
	public void setMyAmbiemtTemp(String ambiemtTemp) {
		myAmbiemtTemp = ambiemtTemp;
	}

	public SyncHubRoleEnum getMySyncHubRole() {
		return mySyncHubRole;
	}

	public void setMySyncHubRole(SyncHubRoleEnum mySyncHubRole) {
		this.mySyncHubRole = mySyncHubRole;
	}
	
	public Boolean getMyForward1ppsClock() {
		return myForward1ppsClock;
	}
	
	public void setMyForward1ppsClock(Boolean myForward1ppsClock) {
		this.myForward1ppsClock = myForward1ppsClock;
	}

	public Boolean getMyHoldover1ppsClock() {
		return myHoldover1ppsClock;
	}
	
	public void setMyHoldover1ppsClock(Boolean myHoldover1ppsClock) {
		this.myHoldover1ppsClock = myHoldover1ppsClock;
	}

	public String getHoldover1ppsClockStr() {
		// Starts from not applicable and replaces it only when the Boolean is set, giving three
		// possible results.
		String ret = myBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		if(null != getMyHoldover1ppsClock())
		{
			// The null check above is needed because unboxing a null Boolean throws
			// NullPointerException.
			if(getMyHoldover1ppsClock())
				ret = myBuilder.getMessage(ResourceBundleType.ENABLED);
			else
				ret = myBuilder.getMessage(ResourceBundleType.DISABLED);
		}
		return ret;
	}

	public String getForward1ppsClockStr() {
		// Same three-way rule as getHoldover1ppsClockStr, applied to the forwarding flag.
		String ret = myBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		if(null != getMyForward1ppsClock())
		{
			if(getMyForward1ppsClock())
				ret = myBuilder.getMessage(ResourceBundleType.ENABLED);
			else
				ret = myBuilder.getMessage(ResourceBundleType.DISABLED);
		}
		return ret;
	}

	
	public void setPeerSmConnectionPort(String peerSmConnectionPort) {
		myPeerSmConnectionPort = peerSmConnectionPort;
	}
	
	public String getPeerSmConnectionPort() {
		return myPeerSmConnectionPort;
	}

    public String getPeerSmConnectionPortStr()
    {
    	String peerSmConnectionPortStrl;

        // The getter returns the field itself, so the field reads below are non-null.
        if(null != getPeerSmConnectionPort())
        {
        	// a single-character port is shown with the "OPT" prefix
        	if(myPeerSmConnectionPort.length() == 1) {
        		// A one-character port gets the prefix, e.g. "2" becomes "OPT2"; longer values
        		// such as "OPT3", and the empty string, are returned as stored.
        		peerSmConnectionPortStrl =  "OPT" + myPeerSmConnectionPort;
        	} else {
        		peerSmConnectionPortStrl =  myPeerSmConnectionPort;
        	}
        }
        else
        {
        	// Uses the NOT_KNOWN message, a different key from the UNKNOWN message used by the
        	// other getters in this class.
        	peerSmConnectionPortStrl = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        
        return peerSmConnectionPortStrl;
    }
}
