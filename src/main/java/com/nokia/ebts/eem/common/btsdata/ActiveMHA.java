package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.communication.MHABypassTypeEnum;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

/**
 * This class is used to store AUL2MHA BTSData.
 */
public class ActiveMHA extends ActiveMHAAuto {
    /**
     * getModuleIdentifierStr drops this many leading characters of the name.
     */
    private static final int INDEX14 = 14;
    private float myFeederCableLoss;
    /**
     * Feeder cable loss is stored in tenths of a dB and divided by this factor for display.
     */
    private static final int DECIMAL = 10;
    /**
     * This stays "Unknown" until setDetected receives some other value.
     */
    private String myDetected = "Unknown";

    public ActiveMHA() {

    }

    /**
     * Constructor to clone the BTSData object
     * 
     * @param obj
     *            BTSData object to be cloned
     */
    public ActiveMHA(ActiveMHA obj) {
        super(obj);
        myFeederCableLoss = obj.myFeederCableLoss;
        myDetected = obj.myDetected;
    }

    /**
     * This method is used to get the Antenna Port identifier of MHA.
     * 
     * @return Antenna identifier of MHA.
     */    
    public String getAntlIdStr() {
    	// A null or empty id shows as "Unknown". Ids accepted by
    	// checkIntergratedRMFCFromIdentifierStr are replaced by the name from
    	// getAntennaPortNameBelongIRM.
    	String antlIdStr =  getAntlId();
    	if ((null == antlIdStr) || ("".equals(antlIdStr))) {
    		antlIdStr = "Unknown";
    	} else if (MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(antlIdStr)) {
    		antlIdStr = MEManagedObjectUtil.getAntennaPortNameBelongIRM(antlIdStr);
    	}
    	return antlIdStr;
    }
   
    /**
     * This method is used to check whether Actual MHA is commissioned or not.
     * 
     * @return Commissioned flag of Actual MHA.
     */  
    public String getCommissionedStr() {
    	String commissioningStateStr = null;
    	// Only state 1 reads as the localized yes; every other value reads as no.
    	if (1 == getCommissioningState()) {
    		commissioningStateStr = getMessage(ResourceBundleType.MAP_YES);
    	} else {
    		commissioningStateStr = getMessage(ResourceBundleType.MAP_NO);
    	}
    	return commissioningStateStr;
    }

    /**
     * This method is used to set the commissioning state of Actual MHA.
     * 
     * @param commissioningState
     *            commissioning state of Actual MHA.
     */
    public void setCommissioningState(String commissioningState) {
    	// Null, or any text other than the localized yes, stores 0. This mirrors
    	// getCommissionedStr.
    	if ((null != commissioningState) &&
				(commissioningState.equalsIgnoreCase(getMessage(ResourceBundleType.MAP_YES)))) {
			setCommissioningState(1);
		} else{			
			setCommissioningState(0);
		}
    }
    
    /**
     * This method is used to get the Current MHA gain of Actual MHA.
     * 
     * @return The Current MHA gain of Actual MHA.
     */ 
    
    public String getCurrentMHAGainStr() {
    	float currentMHAGain = getCurrentMHAGain();
    	String currentMHAGainStr = null;
    	// The default constant marks an unknown gain. Any other value is shown with the localized
    	// decibel text appended.
    	if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == currentMHAGain) {
    		currentMHAGainStr = "Unknown";
    	} else {
    		currentMHAGainStr = String.valueOf(getCurrentMHAGain())
    				+ getMessage(ResourceBundleType.DECIBLE);
    	}
    	return currentMHAGainStr;
    }
    
    /**
     * This method is used to set Current MHA gain of Actual MHA.
     * 
     * @param currentMHAGain
     *            The Current MHA gain.
     */ 
    
    public void setCurrentMHAGain(String currentMHAGain) {
    	
    	// This reverses getCurrentMHAGainStr by parsing the text before the decibel suffix, which
    	// split treats as a regular expression. Null throws NullPointerException, and non-numeric
    	// text throws NumberFormatException.
    	if (currentMHAGain.equalsIgnoreCase("Unknown")) {
			setCurrentMHAGain(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		} else {
			String[] strings = currentMHAGain
					.split(getMessage(ResourceBundleType.DECIBLE));
			setCurrentMHAGain(Float.parseFloat(strings[0]));
		}
    }

	/**
	 * This method is used to get the HW version of Actual MHA.
	 * 
	 * @return The HW version of Actual MHA.
	 */
	public String getHWVersionStr() {
		String hwVersionStr = getVersion();
		if ((null == hwVersionStr) || ("".equals(hwVersionStr))) {
			hwVersionStr = "Unknown";
		}
		return hwVersionStr;
	}

	/**
     * This method is used to get the Name of MHA Bypass of Actual MHA.
     * 
     * @return The Name of MHA Bypass of Actual MHA.
     */
    public String getMHABypassStr() {
    	// Anything other than NO or YES, including null, shows the localized unknown text.
    	MHABypassTypeEnum mhaByPass = getMHABypass();
    	String mhaByPassStr = null;
    	if (MHABypassTypeEnum.NO.equals(mhaByPass)) {
    		mhaByPassStr = getMessage(ResourceBundleType.MAP_NO);
    	} else if (MHABypassTypeEnum.YES.equals(mhaByPass)) {
    		mhaByPassStr = getMessage(ResourceBundleType.MAP_YES);
    	} else {
    		mhaByPassStr = getMessage(ResourceBundleType.UNKNOWN);
    	}
    	return mhaByPassStr;
    }
    
    /**
     * This method is used to set the Name of MHA Bypass of Actual MHA.
     * 
     * @param mhaBypass
     *            The MHA bypass.
     */
    public void setMHABypass(String mhaBypass) {
    	// Null stores DEFAULT_VAL. Non-null text matching neither the localized no nor yes leaves
    	// the current value unchanged.
    	if (null != mhaBypass) {
			if (mhaBypass.equalsIgnoreCase(getMessage(ResourceBundleType.MAP_NO))) {
				setMHABypass(MHABypassTypeEnum.NO);
			} else if (mhaBypass.equalsIgnoreCase(getMessage(ResourceBundleType.MAP_YES))) {
				setMHABypass(MHABypassTypeEnum.YES);
			}
		} else {
			setMHABypass(MHABypassTypeEnum.DEFAULT_VAL);
		}
    }

    /**
     * This method is used to get the Module Identifier of Actual MHA.
     * 
     * @return The Module Identifier of Actual MHA.
     */
    public String getModuleIdentifierStr() {
    	String name = getName();
    	// A null name, or one of 14 characters or fewer, gives "". A 20-character name yields its
    	// last 6 characters.
    	return null != name && name.length() > INDEX14 ? name.substring(INDEX14)
    			: "";
    }

    /**
     * This method is used to get the Network Type of MHA.
     * 
     * @return The Network Type of Actual MHA.
     */
    public String getNetworkTypeStr() {
        int networkType = getNetworkType();
        // The unknown check runs before the MHA code check, so an unknown type never reaches
        // Mapping. getMHACode must not return null here.
        if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == networkType) {
            return "Unknown";
        }
        // When the code matches the NOKIA_MHA message, the type is derived from the index instead
        // of the stored network type.
        if (getMHACode().equalsIgnoreCase(getMessage(ResourceBundleType.NOKIA_MHA))) {
            return Mapping.networkType(Mapping.getNokiaMHANetworkType(getIndex()));
        }

        return Mapping.networkType(networkType);
    }
    
    /**
     * This method is used to set the constant value representing the network
     * type for EBTS.
     * 
     * @param networkType
     *            The network type over which EBTS is running.
     */
    public void setNetworkType(String networkType) {
    	// "Unknown" in any case maps back to the default constant; other text goes through
    	// SnapshotsUtilitiesME. Null throws NullPointerException.
    	if (networkType.equalsIgnoreCase("Unknown")) {
			setNetworkType(EMDefaultConstants.DEFAULT_VAL
					.getEMDefaultConstantsVal());
		} else {
			setNetworkType(SnapshotsUtilitiesME.getNetworkType(networkType));
		}
	}

    /**
     * This method is used to get the Operational State of Actual MHA.
     * 
     * @return The Operational State of Actual MHA.
     */
    public String getOperationalStateStr() {
        int deviceState = getDeviceState();
        String deviceStateStr = null;
        // 255 marks an unknown device state
        if (255 == deviceState) {
        	deviceStateStr = "Unknown";
        } else {
        	deviceStateStr = Mapping.state2StrForActiveMHA(deviceState);
        }
        return deviceStateStr;
    }
	
   	/**
   	 * This method is used to set the device state of Actual MHA.
   	 * 
   	 * @param deviceState
   	 *            The device state of Actual MHA.
   	 */
   	public void setDeviceState(String deviceState) {
   		// Null is ignored and leaves the state unchanged. "Unknown" maps back to 255, matching
   		// getOperationalStateStr.
   		if (null != deviceState) {
   			if (deviceState.equalsIgnoreCase("Unknown")) {
   				setDeviceState(255);
   			} else {
   				setDeviceState(SnapshotsUtilitiesME
   						.getActiveMHAState(deviceState));
   			}
   		}
   	}
    
    /**
     * This method is used to get the Product Code of Actual MHA.
     * 
     * @return The Product Code of Actual MHA.
     */
    public String getProductCodeStr() {
    	String productCodeStr = getProductCode();
    	if ((null == productCodeStr) || ("".equals(productCodeStr))) {
    		productCodeStr = "Unknown";
    	}
    	return productCodeStr;
    }

    /**
     * This method is used to get the SW version of Actual MHA.
     * 
     * @return The SW version of Actual MHA.
     */
    public String getSWVersionStr() {
        String swVersionStr = getSWVersion();
        if ((null == swVersionStr) || ("".equals(swVersionStr))) {
        	swVersionStr = "Unknown";
        }
        return swVersionStr;
    }
    
	/**
	 * This method is used to get the Serial Number of Actual MHA.
	 * 
	 * @return The Serial Number of Actual MHA.
	 */
	public String getSerialNumberStr() {
		String serialNumberStr =  getSerialNumber();
		if ((null == serialNumberStr) || ("".equals(serialNumberStr))) {
			serialNumberStr = "Unknown";
		}
		return serialNumberStr;
	}
 
    /**
     * This method is used to get the Sub Unit Details of Actual MHA.
     * 
     * @return The Sub Unit Details of Actual MHA.
     */
    public String getSubUnitsStr() {
    	SubunitTypeEnum subUnits = getSubunits();
    	String subUnitsStr = null;
    	// Anything other than NORMAL_MHA or DUAL_MHA, including null, shows the localized unknown
    	// text.
    	if (SubunitTypeEnum.NORMAL_MHA.equals(subUnits)) {
    		subUnitsStr = getMessage(ResourceBundleType.NORMAL_MHA);
    	} else if (SubunitTypeEnum.DUAL_MHA.equals(subUnits)) {
    		subUnitsStr = getMessage(ResourceBundleType.DUAL_MHA);
    	} else {
    		subUnitsStr = getMessage(ResourceBundleType.UNKNOWN);
    	}
    	return subUnitsStr;
    }
    
   	/**
	 * This method is used to set the SubUnits of MHA.
	 * 
	 * @param subUnits
	 *            The SubUnits of MHA.
	 */
  	public void setSubunits(String subUnits) {
  		// Null stores DEFAULT_VAL. Text matching neither localized subunit name leaves the current
  		// value unchanged.
  		if(null != subUnits) {
  			if(subUnits.equalsIgnoreCase (getMessage(ResourceBundleType.NORMAL_MHA))) {
  				setSubunits(SubunitTypeEnum.NORMAL_MHA);
  			} else if(subUnits.equalsIgnoreCase(getMessage(ResourceBundleType.DUAL_MHA))) {
  				setSubunits(SubunitTypeEnum.DUAL_MHA);
  			}
  		} else {
  			setSubunits(SubunitTypeEnum.DEFAULT_VAL);
  		}		
	}
	
        /**
     * This method is used to get the Vendor Id of Actual MHA.
     * 
     * @return The Vendor Id of Actual MHA.
     */
    public String getVendorIdStr () {
    	String vendorIdStr = getVendorId();
    	// The fallback here is the localized unknown text, not the literal "Unknown" used by most
    	// getters in this class.
    	if ((null == vendorIdStr) || (0 == vendorIdStr.length())) {
    		vendorIdStr = getMessage(ResourceBundleType.UNKNOWN);
    	}
    	return vendorIdStr;
    }
    
   	/**
	 * This method is used to get the MHA Type of Actual MHA.
	 * 
	 * @return The MHA Type of Actual MHA.
	 */
	public String getMHATypeStr() {
		MHAType mhaType = getMHAType();
		String mhaTypeStr = null;
		// Values are compared by identity. Anything other than HIGH, LOW or NONE, including null,
		// shows the localized unknown text.
		if (MHAType.HIGH == mhaType) {
			mhaTypeStr = MHAType.HIGH.getMHATypeStr();
		} else if (MHAType.LOW == mhaType) {
			mhaTypeStr = MHAType.LOW.getMHATypeStr();
			} else if (MHAType.NONE == mhaType) { 
			mhaTypeStr = MHAType.NONE.getMHATypeStr();
		} else {
			mhaTypeStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		return mhaTypeStr;
	}
	
	public void setMHAType(String mhaType) {
		// Null stores NONE. Text matching neither HIGH nor LOW, including the NONE text, leaves
		// the type unchanged.
		if (null != mhaType) {
			if (mhaType.equalsIgnoreCase(MHAType.HIGH.getMHATypeStr())) {
				setMHAType(MHAType.HIGH);
			} else if (mhaType.equalsIgnoreCase(MHAType.LOW.getMHATypeStr())) {
				setMHAType(MHAType.LOW);
			}
		} else {
			setMHAType(MHAType.NONE);
		}
	}

	/**
	 * This method is used to get the LNA Number of Actual MHA.
	 * 
	 * @return The LNA Number of Actual MHA.
	 */
	public String getLNANumberStr() {
		String lnaNumber = getLNANumber();
		if ((null == lnaNumber) || ("".equals(lnaNumber))) {
			// As with the vendor id, the fallback is the localized unknown text.
			lnaNumber = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		}
		return lnaNumber;
	}

	/**
	 * This method is used to get the Feeder Cable Loss of MHA.
	 * 
	 * @return Feeder Cable Loss of ActiveMHA.
	 */
	public String getFeederCableLossStr() {
		String myValueFeederCableLoss = "";
		// -9999.0 marks an unknown loss and shows as the localized not-known text. Any other value
		// is divided by 10, so 35.0 shows as "3.5 dB".
		if (myFeederCableLoss == -9999.0F) {
			myValueFeederCableLoss = EMResourceBundle
					.getMessage(ResourceBundleType.NOT_KNOWN);
		} else {
			myValueFeederCableLoss = String.valueOf(myFeederCableLoss / DECIMAL) + " dB";
		}
		return myValueFeederCableLoss;
	}

	/**
	 * This method is used to set the Feeder Cable Loss of new MHA.
	 * 
	 * @param feederCableLoss
	 *            Feeder Cable Loss of New MHA.
	 */
	public void setFeederCableLoss(String feederCableLoss) {
		// Null is ignored. Every " dB" is removed, and the rest is parsed and multiplied by 10, so
		// "3.5 dB" stores 35.0. Non-numeric text throws NumberFormatException.
		if (feederCableLoss != null) {
			if (feederCableLoss.equalsIgnoreCase(EMResourceBundle
					.getMessage(ResourceBundleType.NOT_KNOWN))) {
				setFeederCableLoss(-9999.0F);
			} else {
				String[] strings = feederCableLoss.split(" dB");
				String mString = "";
				for (int i = 0; i < strings.length; i++) {
					mString = mString + strings[i];
				}
				setFeederCableLoss(Float.parseFloat(mString) * DECIMAL);
			}
		}
	}
    
	/**
	 * This method is used to set the Feeder Cable Loss of new MHA.
	 * 
	 * @param newFeederCableLoss
	 *            Feeder Cable Loss of New MHA.
	 */
	public void setFeederCableLoss(float newFeederCableLoss) {
		myFeederCableLoss = newFeederCableLoss;
	}

	/**
	 * This method is used to get myFeederCableLoss of actual MHA
	 * 
	 * @return Feeder Cable Loss of Actual MHA
	 */
	public float getFeederCableLoss() {
		return myFeederCableLoss;
	}
	
	public void setDetected(String myDetected) {
		// Null and "Unknown" in any case are ignored, so the previous value stays.
		if(null != myDetected && !myDetected.equalsIgnoreCase("Unknown"))this.myDetected = myDetected;
	}

	public String getDetected() {
		return myDetected;
	}

	public String getDetectedStr() {
		return getDetected();
	}
}
