package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMOscAdjStatesConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.TypeOfConfiguration;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;

import java.util.LinkedHashMap;

/**
 * This Class holds information related to BCF
 */
/**
 * @exclude 
 */
public class BCF extends LogicalObject{
	private int myBcfID;
	private String myBscID;
	private int myClockControlstate;
	private int myClockControlSyncSource;
	private int myOscState;
	private int myLastResetType;
	private String mySiteID;
	private String mySiteName;
	private int myOMUSIGState;
	private int myBgDownloadState;

	private BCFBuilder myBuilder = null;
	private LinkedHashMap myHmap = null;
	/**
	 * Starts at -1. The copy constructor carries the value over.
	 */
	private int myOscAdjState=-1;
	private int myBCFMode;
	private TypeOfConfiguration myTypeOfConfiguration = TypeOfConfiguration.UNKNOWN_CONFIGURATION;
	private boolean typeOfCfgCanBeChanged = true;
	/**
	 * Starts as the unknown string, so getAbisSignalTimingStr has a value to compare before any
	 * setter runs.
	 */
	private String myAbisSignalTiming = BTSDisplayConstants.UNKNOWN_STRING;

	private GPSCableLengthTypeEnum myCableLength = GPSCableLengthTypeEnum.UNKNOWN;
	/**
	 * Sentinel for "not set", tested in getCablePropagationDelayStr.
	 */
	private int myCablePropagationDelay = -9999;
	private static final int LABEL_PROPERTY_LEVEL_2 = 2;
	private boolean isRfmOnlyMode = false;
	private int loosePhaseSyncStatus;
	
	/**
	 * Constructor
	 */
	public BCF() {
		// getProperties and most string getters dereference myBuilder, so it must exist before
		// they are called.
		myBuilder = new BCFBuilder();
		myHmap = new LinkedHashMap();
	}
	
	
	/**
	 * Copy constructor
	 * @param inBCF Instance of BCF
	 */
	public BCF(BCF inBCF) {
	    // myTypeOfConfiguration, typeOfCfgCanBeChanged and isRfmOnlyMode are not copied and keep
	    // their field initialisers in the copy.
	    super(inBCF);
	    myBcfID = inBCF.myBcfID;
	    myBscID = inBCF.myBscID;
	    myClockControlstate = inBCF.myClockControlstate;
	    myClockControlSyncSource = inBCF.myClockControlSyncSource;
	    myOscState = inBCF.myOscState;
	    myOscAdjState = inBCF.myOscAdjState;
	    mySiteID = inBCF.mySiteID;
	    mySiteName = inBCF.mySiteName;
	    myOMUSIGState = inBCF.myOMUSIGState;
	    myBgDownloadState = inBCF.myBgDownloadState;
	    myLastResetType = inBCF.myLastResetType;
	    myCableLength = inBCF.myCableLength;
	    myCablePropagationDelay = inBCF.myCablePropagationDelay;
	    
	    myBCFMode = inBCF.myBCFMode;
	    
	    myAbisSignalTiming = inBCF.myAbisSignalTiming;	     
	    // The copy shares the same builder instance as inBCF.
	    myBuilder = inBCF.myBuilder;	     
	    loosePhaseSyncStatus = inBCF.loosePhaseSyncStatus;	    
	    // The copy gets its own empty map, so getProperties on the copy never writes into the
	    // original's map.
	    myHmap = new LinkedHashMap();	  
	}


	/**
	 * Parameterized constructor
	 */
	public BCF(BCFBuilder aBCFBuilder){
		myBuilder = aBCFBuilder;
	    myHmap = new LinkedHashMap();
	}

	/**
	 * This method return the BSC ID.
	 */
	public String getBscID() {
		return myBscID;
	}

	/**
	 * This method sets the BSC ID.
	 */
	public void setBscID(String aBscID) {
		myBscID = aBscID;
	}

	/*
	 * Method to get the Clock Control state
	 */

	public int getClockControlstate() {
		return myClockControlstate;
	}

	public int getClockControlSyncSource() {
		return myClockControlSyncSource;
	}

	/*
	 * Method to set the Clock Control state
	 */

	public void setClockControlstate(int aClockControlstate) {
		myClockControlstate = aClockControlstate;
	}

	public void setClockControlSyncSource(int aClockControlSyncSource) {
		this.myClockControlSyncSource = aClockControlSyncSource;
	}

	public int getBcfID() {
		return myBcfID;
	}

	public void setBcfID(int aBcfID) {
		myBcfID = aBcfID;
	}

	/**
	 * This Method Gets Oscillator State
	 * @return OscState
	 */
	public int getOscState() {
		return myOscState;
	}

	/**
	 * This Method Sets the Oscillator State
	 * @param aOscState
	 */
	public void setOscState(int aOscState) {
		myOscState = aOscState;
	}

	/**
	 * This Method Gets site id
	 * @return mySiteID
	 */
	public String getSiteID() {
		return mySiteID;
	}

	/**
	 * This Method Sets site id
	 * @param aSiteID
	 */
	public void setSiteID(String aSiteID) {
		this.mySiteID = aSiteID;
	}

	/**
     * This Method Gets site name
     * @return mySiteName
     */
    public String getSiteName() {
        return mySiteName;
    }

    /**
     * This Method Sets site name
     * @param aSiteName
     */
    public void setSiteName(String aSiteName) {
        this.mySiteName = aSiteName;
    }
    
	/**
	 * This Method Gets Ommusign state
	 * @return myOMUSIGState
	 */
	public int getOMUSIGState() {
		return myOMUSIGState;
	}

	/**
	 * This Method Sets Ommusign state
	 * @param aOMUSIGState
	 */
	public void setOMUSIGState(int aOMUSIGState) {
		myOMUSIGState = aOMUSIGState;
	}

	/**
	 * This Method Gets Background Download state
	 * @return myBgDownloadState
	 */
	public int getBgDownloadState() {
		return myBgDownloadState;
	}

	/**
	 * This Method Sets Background Download state
	 * @param aBgDownloadState
	 */
	public void setBgDownloadState(int aBgDownloadState) {
		myBgDownloadState = aBgDownloadState;
	}

	/**
	 * This method returns BCF LinkedHashMap
	 * 
	 * @return BCF Information in a Map.
	 */
	@Override
	public LinkedHashMap getProperties() {

		// If myHmap is null, this returns null instead of a property list.
		if (null ==myHmap) {
			return null;
		} else {
		    // The same map is refilled on every call. LinkedHashMap keeps first-insertion order,
		    // so the order of these puts is the display order. A key already present keeps its
		    // position and only its value is replaced.
		    myHmap.put(myBuilder.getMessage(ResourceBundleType.OBJECT_NAME), getName());
		    myHmap.put(myBuilder.getMessage(ResourceBundleType.SITE_ID), getSiteIDStr());
		    myHmap.put(myBuilder.getMessage(ResourceBundleType.SITE_NAME_PROPERTY), getSiteNameStr());
		    myHmap.put(myBuilder.getMessage(ResourceBundleType.BCF_ID_FROM_BSC), getBCFIdStr());
		    myHmap.put(myBuilder.getMessage(ResourceBundleType.BSC_ID), getBSCIdStr());
		    myHmap.put(myBuilder.getMessage(ResourceBundleType.OMUSIG_ID), getOMUSIGStateStr());		    
		    myHmap.put(myBuilder.getMessage(ResourceBundleType.BCF_CLOCK_SYNC_SOURCE), getClockControlSyncSourceStr());
		    if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SYNC_SOURCE_TYPE)) {
                // Sync sources 51 and 52 add indented sub-rows under the sync source row. The six
                // leading spaces are part of the key, so these keys never collide with the
                // unindented ones.
                if (getClockControlSyncSource() == 51) {
                    myHmap.put("      " + myBuilder.getMessage(ResourceBundleType.CABLE_PROPAGATION_DELAY_BCF_PROPERTY),
                               getCablePropagationDelayStr());
                }
                else if (getClockControlSyncSource() == 52) {
                    myHmap.put("      " +
                               myBuilder.getMessage(ResourceBundleType.CABLE_LENGTH),
                               getCableLength().getGPSCableLengthTypeViewStr());
                    myHmap.put("      " +
                               myBuilder.getMessage(ResourceBundleType.CABLE_PROPAGATION_DELAY_BCF_PROPERTY),
				   				getCablePropagationDelayStr());
                }
		    }
			myHmap.put(myBuilder.getMessage(ResourceBundleType.BCF_OSCILLATOR_STATE),
					   getOscStateStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.BCF_CLOCK_SYNC_STATE),
					   getClockControlstateStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.OVEN_TUNING_STATE),
					   getOscAdjustmentStateStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.LAST_RESET_TYPE),
					   getLastResetTypeStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.ABIS_SIGNAL_TIMING),
					   getAbisSignalTimingStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.OBJECT_STATE),
					   getObjectStateStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.OPERATIONAL_STATE),
					   getDeviceStateStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.BG_DL_STATE),
					   getBgDownloadStateStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.LOOSE_PHASE_STATUS),
					   getLoosePhaseStatusStr());
			return myHmap;

		}
	}


	/**
	 * This Method returns the oscillator adjustment state
	 * @return oscillator adjustment state
	 */
	public int getOscAdjustmentState() {
		return myOscAdjState;
	}
	
	/**
	 * Returns the ABIS signal timing
	 * @return myAbisSignalTiming
	 */
      public String getAbisSignalTiming() {
		return myAbisSignalTiming;
      }

	/**
	 * This Method returns the type of BTS configuration
	 * @return TypeOfConfiguration
	 */
      public TypeOfConfiguration getTypeOfConfiguration() {
	    return myTypeOfConfiguration;
      }

	/**
	 * This Method returns whether the type of BTS configuration can be changed
	 * @return true if the type of configuration can be changed
	 */
      public boolean isTypeOfCfgCanBeChanged() {
	    return typeOfCfgCanBeChanged;
      }

	  
	/**
	 * This Method sets the ABIS signal timing
	 * @param abisSignalTiming
	 */
      public void setAbisSignalTiming (String abisSignalTiming){
	    myAbisSignalTiming = abisSignalTiming;
      }
      
	/**
	 * This Method sets the oscillator adjustment state
	 * @param oscillator adjustment state
	 */
	public void setOscAdjustmentState (int state){
		myOscAdjState = state;
	}

	/**
	 * This Method sets the type of BTS configuration
	 * @param TypeOfConfiguration
	 */
	public void setTypeOfConfiguration (TypeOfConfiguration typeOfConfiguration){
		myTypeOfConfiguration = typeOfConfiguration;
	}
	
	/**
	 * This Method sets the information of is the type of BTS configuration can be changed
	 * @param typeOfConfiguration
	 */
	public void setTypeOfCfgCanBeChanged (boolean typeOfConfiguration){
		this.typeOfCfgCanBeChanged = typeOfConfiguration;
	}

	/**
	 * This class is specific to BCF logical object and 
	 * provide the locale specific strings
	 */
	protected class BCFBuilder{
		public BCFBuilder() {
		}
		
		/**
		 * Delegates to EMResourceBundle with no state of its own, so any BCFBuilder returns the
		 * same text for a key.
		 */
		public String getMessage(ResourceBundleType aKey) {
			return EMResourceBundle.getMessage(aKey);
		}
	}

	/**
	 * This method returns the last reset type
	 */
	public int getLastResetType() {
		return myLastResetType;
	}

	/**
	 * This method sets the last reset type
	 */
	public void setLastResetType(int aLastResetType){
		myLastResetType = aLastResetType;
	}

	/**
	 * This method returns BCF Mode
	 * 
	 * @return BCF Mode.
	 */
	public int getBCFMode() {
		return myBCFMode;
	}

	/**
	 * This method sets BCF Mode
	 */
	public void setBCFMode(int aBCFMode){
		myBCFMode = aBCFMode;
	}

	/**
	 * To get the SiteName of BCF
	 * 
	 * @return sitename
	 */
	public String getSiteNameStr(){
		String myValueBcfSiteName = null;
    	if( isRfmOnlyMode) {
    		myValueBcfSiteName = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
    	}
		else if(getSiteName() == null ||
				"".equals(getSiteName())){
			myValueBcfSiteName = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		} else {
			myValueBcfSiteName = getSiteName().trim();
		}
		return myValueBcfSiteName;
	}
	
	/**
     * To get BCF site id
     * @return siteID
     */
    public String getSiteIDStr(){
        String myValueBcfSiteId = null;
        if( isRfmOnlyMode) {
            myValueBcfSiteId =  myBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
        else if("".equals(getSiteId())){
            myValueBcfSiteId = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        else{
            myValueBcfSiteId =  getSiteId().trim();

        }
        return myValueBcfSiteId;
    }


	/**
	 * To get BCF Id
	 * Shows Unknown for following two scenarios.
	 *  1. If BCF ID is zero, show Unknown
	 *  2. If BCF ID is 65535, show Unknown
	 */
    public String getBCFIdStr(){
        String bcfIdStr = null;
        int bcfId = getBcfID();
        if( isRfmOnlyMode) {
            bcfIdStr =  myBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
        else if (0 == bcfId) {
            bcfIdStr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
		else if (65535 == bcfId) {
			bcfIdStr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
        else{
            bcfIdStr = "" + bcfId;
        }
        return bcfIdStr;
    }

    /**
     * To set BCF ID. 
     * Convert the "Unknown" string to 0. 
     */
    public void setBCFId(String bcfID){

		// Input is compared case-insensitively with the localized NOT_KNOWN text and stored as 0.
		// A BCF ID of 65535 therefore comes back as 0 after a round trip through getBCFIdStr.
		// bcfID must not be null. Any other non-numeric text makes Integer.parseInt throw
		// NumberFormatException.
		if(bcfID.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.NOT_KNOWN))){
			setBcfID(0);
		}
		else{
			setBcfID(Integer.parseInt(bcfID));
		}

	}
    
    /**
	 * To get BSC Id
	 * 
	 * @return bscId
	 */
    public String getBSCIdStr(){
		// A null BSC ID concatenates to the text "null", not the NOT_KNOWN label.
		String myValueBscId = ""+ getBscID();
		if( isRfmOnlyMode) {
			myValueBscId = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		}
		else if(myValueBscId.equalsIgnoreCase("FFFFFFFF")){
			myValueBscId = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
		return myValueBscId;
	}

	/**
	 * To get OMUSIC State of BCF
	 * 
     * If the OMUSIC Id is 2 (Unknown), display Unknown. Else,
     * conver the OMUSIC ID to string from Enum via Mapping.
	 * 
	 */	
	public String getOMUSIGStateStr()
	{

		int omuSigState = getOMUSIGState();

		String omuSigStateStr = null;
		if( isRfmOnlyMode) {
			omuSigStateStr = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		}
		else if( 2 == omuSigState){
			// A state of 2 gives the literal "Unknown", which is not taken from the resource
			// bundle.
			omuSigStateStr = "Unknown";

		}
		else{
			omuSigStateStr =  Mapping.sigState2Str(omuSigState);
		}
		return omuSigStateStr;

	}

	/**
	 * To get the Oscillator state of BCF
	 * 
	 * If the oscillator state has the default (unknown) value, 
	 * don't convert it to string via mapping
	 * because no string is defined for this state.
	 */	
	public String getOscStateStr()
	{
		int oscState = getOscState();

		String oscStateStr = null;
		if( isRfmOnlyMode) {
            oscStateStr = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
        else if( EMOscAdjStatesConstants.DEFAULT_VAL.getEMOscAdjStatesConstantsVal() == oscState){
			oscStateStr = "Unknown";
		}
		else{
			oscStateStr = Mapping.getOscStateStr(oscState);
		}
		return oscStateStr;
 	}


        /** 
         * To get the clock control state of BCF
         * 
         * Unknown is shown when the clock state has the default value.
         */
        public String getClockControlstateStr()
        {
		int clockControlState = getClockControlstate();
		String clockControlStateStr = null;
		if( isRfmOnlyMode) {
            clockControlStateStr = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
          }
        else if( EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == clockControlState){
			clockControlStateStr = "Unknown";
		}
		else{
			clockControlStateStr = Mapping.getClockcontrolStateStr(clockControlState);

		}
		return clockControlStateStr;
        }
        
        /**
         * To get the clock control sync source of BCF
         * 
         * Unknown is shown when the sync source has the default value.
         */
        public String getClockControlSyncSourceStr()
        {
                int clockControlSource = getClockControlSyncSource();
                String clockControlSyncSourceStr = null;
                // The default value is tested before the RFM-only flag, so a default sync source
                // reads "Unknown" even in RFM-only mode. getOscAdjustmentStateStr,
                // getLastResetTypeStr and getBgDownloadStateStr use the same order; the other
                // getters test the flag first.
                if( EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == clockControlSource){
                        clockControlSyncSourceStr = "Unknown";
                }else if( isRfmOnlyMode) {
                    clockControlSyncSourceStr = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
                }
                else{
                        clockControlSyncSourceStr = Mapping.getClockcontrolSyncSourceStr(clockControlSource);
                }
                return clockControlSyncSourceStr;
        }

        /**
         * To get the Oscillator Adjustment State of BCF
         * 
         * If the clock sync source is other external, the 
         * oscillator adjustment state is represented as "Not applicable"
         */
        public String getOscAdjustmentStateStr()
        {

                int oscAdjustmentState = getOscAdjustmentState();
                // Evaluated before the branches so the text comparison below can use it; in
                // RFM-only mode the flag branch wins first.
                String clockControlSource = getClockControlSyncSourceStr();
                String oscAdjustmentStateStr = null;
                if( EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == oscAdjustmentState){
                        oscAdjustmentStateStr = "Unknown";
                }else if( isRfmOnlyMode) {
                    oscAdjustmentStateStr = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
                }
                else if( clockControlSource.equals( myBuilder.getMessage(ResourceBundleType.MAP_OTH_EXT)
                                )){
                        oscAdjustmentStateStr = "Not applicable";
                }
                else{
                        oscAdjustmentStateStr = Mapping.getOscAdjustmentState(oscAdjustmentState);
                }
                return oscAdjustmentStateStr;
        }


        /**
         * To get Last reset type 
         * 
         * If reset type has the default (unknown) value, then put the 
         * label as Unknown
         */
        public String getLastResetTypeStr()
        {
                int lastResetType = getLastResetType();
                String lastResetTypeStr = null;
                if( EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == lastResetType){
                        lastResetTypeStr = "Unknown";
                }else  if( isRfmOnlyMode) {
                    lastResetTypeStr = myBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
                } 
                else{
                        lastResetTypeStr = Mapping.getLastResetTypeReason(lastResetType);
                }
                return lastResetTypeStr;
        }

        /**
         * To get ABIS Signal Timing 
         */
   	 public String getAbisSignalTimingStr()
     {
    	 String abisSigalTimingTypeString = getAbisSignalTiming();
    	 if( isRfmOnlyMode) {
            abisSigalTimingTypeString = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
         }
    	 else if(	abisSigalTimingTypeString.equalsIgnoreCase(BTSDisplayConstants.ABIS_SIGNAL_DEFAULT)
    			 	|| abisSigalTimingTypeString.equalsIgnoreCase(BTSDisplayConstants.ABIS_SIGNAL_SATTELITE)){
    		 abisSigalTimingTypeString = abisSigalTimingTypeString+" "+myBuilder.getMessage(ResourceBundleType.ABIS_TIMING_CONST);
    	 }
    	 return abisSigalTimingTypeString;
     }
        
	/**
	 * To get OBJECT State of BCF
	 * 
	 * BCF State
	 */
	public String getObjectStateStr()
	{
		String myValueObjectState = null;
        if( isRfmOnlyMode) {
            myValueObjectState = myBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
		else if( getCommandState() > 0){
		    
		    // Command state 40 maps to code 99 or 98 depending on command type 17 or 18. Command
		    // state 38 maps to 97 for any type. Any other positive command state, including 40
		    // with another type, falls back to the object state.
		    if (getCommandState() == 40 &&
		         getCommandType() == 17) 
		        
		            myValueObjectState = Mapping.getObjectState(99);
		    else if (getCommandState() == 40 && getCommandType() == 18)
     
		            myValueObjectState =   Mapping.getObjectState(98);
		    
		    else if(getCommandState() == 38){
		        myValueObjectState = Mapping.getObjectState(97);
		    }
		   
		        else
		           myValueObjectState = Mapping.getObjectState(getObjectState());            
		}
		else {
			// A command state of zero or less always shows the plain object state.
			myValueObjectState = Mapping.getObjectState(getObjectState());
		}
		return myValueObjectState;
	}
	
	/**
	 * To get the Operational State of BCF
	 * 
	 * Operational State
	 */
	public String getDeviceStateStr()
	{
		String myValueOperationalState = null;
        if( isRfmOnlyMode) {
            myValueOperationalState = myBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
		else if (myBgDownloadState == 1) {
			myValueOperationalState = myBuilder.getMessage(ResourceBundleType.BG_DL_STATE);
		} else {
			myValueOperationalState = Mapping.state2StrForBCF(getDeviceState());
		}
		return myValueOperationalState;
	}
	
	/**
	 * To get the Background Download State
	 * 
	 * Unknown is shown when the state has the default value.
	 */
	public String getBgDownloadStateStr()
	{
		int bgDownloadState = getBgDownloadState();
		String bgDownloadStateStr = null;
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == bgDownloadState) {
			bgDownloadStateStr = "Unknown";
		}
        else if( isRfmOnlyMode) {
            bgDownloadStateStr = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
		else {
			bgDownloadStateStr = Mapping.getBgDlStatus(bgDownloadState);
		}
		return bgDownloadStateStr;
	}
	
	

	/**
	 * @return Cable Length in Enum
	 */
	public GPSCableLengthTypeEnum getCableLength() {
		return myCableLength;
	}

	/**
	 * setter for cable length
	 * 
	 * @param myCableLength
	 */
	public void setCableLength(GPSCableLengthTypeEnum myCableLength) {
		this.myCableLength = myCableLength;
	}

	/**
	 * @return GPS Cable Propagtion Delay
	 */
	public int getCablePropagationDelay() {
		return myCablePropagationDelay;
	}

	/**
	 * setter for cable propagation delay
	 * 
	 * @param myCablePropagationDelay
	 */
	public void setCablePropagationDelay(int myCablePropagationDelay) {
		this.myCablePropagationDelay = myCablePropagationDelay;
	}
	
	/**
	 * Get the value of cable length displayed in view layer
	 * @return String
	 */
	public String getCableLengthStr(){
		return Mapping.getGPSCableLengthStr(getCableLength());
	}
	
	
	/**
	 * @return GPS Cable Propagtion Delay as a String
	 */
	public String getCablePropagationDelayStr(){
		String temp = "Unknown";
		// -9999 is the same value the field is initialised with, so a delay that was never set
		// shows "Unknown" with no unit.
		if (myCablePropagationDelay == -9999){
			return temp;
		}
		String cablePropagationUnit =  " " + myBuilder.getMessage(ResourceBundleType.COMM_SSI_GPS_ANTENNA_LINE_DELAY_UNIT);
		// Example: a delay of 120 becomes "120 " followed by the unit message.
		temp = String.valueOf(myCablePropagationDelay) + cablePropagationUnit;
		// For sync source 52 the unit-suffixed text is discarded and the mapped antenna line delay
		// string is used instead.
		if (getClockControlSyncSource() == 52){
			temp = Mapping.getAntennaLineDelayStr(myCablePropagationDelay);
		}
		return temp;
	}

   /*
    * Switches the BCF string values to N/A for RFM only mode and 
    * sets the ABIS signal timing to N/A.
    */ 
   public void updateBCFPropertiesForRfmOnlyMode(boolean rfmOnlyModeActive) {
	   // The timing text is overwritten with the not-applicable message whether the flag is being
	   // set or cleared.
	   isRfmOnlyMode = rfmOnlyModeActive;
	   setAbisSignalTiming(EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
   }
	 

	/**
	 * @param loosePhaseSyncStatus the loosePhaseSyncStatus to set
	 */
	public void setLoosePhaseSyncStatus(int loosePhaseSyncStatus) {
		this.loosePhaseSyncStatus = loosePhaseSyncStatus;
	}


	/**
	 * @return the loosePhaseSyncStatus
	 */
	public int getLoosePhaseSyncStatus() {
		return loosePhaseSyncStatus;
	}
	
	/**
	 * method to get the loosePhaseStatusStr
	 * 
	 * @return String
	 */
	public String getLoosePhaseStatusStr() {
		// There is no RFM-only check here, so this value is mapped normally even when the other
		// rows show not-applicable.
		int loosePhaseSyncStatus = getLoosePhaseSyncStatus();
		String loosePhaseSyncStatusStr = null;
		if ( EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == loosePhaseSyncStatus) {
			loosePhaseSyncStatusStr = "Unknown";
		}
		else {
			loosePhaseSyncStatusStr = Mapping.getLoosePhaseStatus(loosePhaseSyncStatus);
		}
		return loosePhaseSyncStatusStr;
	}
	
}
