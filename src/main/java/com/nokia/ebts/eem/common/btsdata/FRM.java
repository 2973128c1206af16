/*
 * Turns the raw values held by FRMAuto into display strings for an FRM module, and parses those
 * strings back into values through overloaded String setters. Most getters compare the stored
 * value with a sentinel: either the DEFAULT_VAL constant, 0, null or an empty string. On a match
 * they show an unknown or not-applicable text; otherwise they map the value through Mapping. Each
 * String setter compares its input against the same text the matching getter emits, so a displayed
 * value converts back to the stored one. The IRM methods use the RP3 port that BTSViewIRMHandler
 * reports. When the FRM sits on that port, they rename it and blank out its hardware properties.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.FRMSharedStatusTypeEnum;
import com.nokia.ebts.eem.common.communication.LoopProtectionStatusEnum;
import com.nokia.ebts.eem.common.communication.TechnologyTypeEnum;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * FRM module class representing an FRM module in the GUI.
 *
 */
public class FRM extends FRMAuto
{
    /**
     * Flag kept only in this subclass; the copy constructor below passes only to FRMAuto, so a
     * copy starts with this at false.
     */
    private boolean isRMFC = false;
    /**
     * Commissioning-state value read as "yes"; every other stored value, including 0, shows as
     * "no".
     */
    private static final int PARAM_1 = 1;

    public boolean isRMFC()
    {
        return isRMFC;
    }

    public void setRMFC(boolean isRMFC)
    {
        this.isRMFC = isRMFC;
    }
    /**
     * Creation of new FRM object
     */
    public FRM()
    {

    }

    public FRM(FRM obj)
    {
        // All copied state comes from FRMAuto's copy constructor; isRMFC is not copied.
        super(obj);
    }

    /**
     * Get the FRM Vendor Id
     *
     * @return FRM vendor Id String
     */
    @Override
    public String getVendorIdStr()
    {
        String vendorIdStr = getVendorId();
        // Null and empty vendor ids are treated alike and both show the localized unknown text.
        if (null == vendorIdStr || 0 == vendorIdStr.length())
        {
            vendorIdStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        return vendorIdStr;
    }

    /**
     * Get the FRM Fan Vendor Id string associated with the FRM
     *
     * @return FRM Fan Vendor Id String
     */
    @Override
    public String getFanVendorIDStr()
    {
        int fanVendorId = getFanVendorId();
        String fanVendorIdStr = null;
        // DEFAULT_VAL is the sentinel for a fan vendor id that was never reported, so it is not
        // passed to Mapping.
        if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == fanVendorId)
        {
            fanVendorIdStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        else
        {
            fanVendorIdStr = Mapping.getFanVendorIdStr(fanVendorId);
        }
        return fanVendorIdStr;
    }

    /**
     * Method to getUnitStatus String
     *
     * @return UnitStatus
     */
    @Override
    public String getHWStatusStr()
    {
        int hwStatus = getUnitStatus();
        String hwStatusStr = null;
        // DEFAULT_VAL marks an unreported unit status; any other value is shown through Mapping's
        // existence text.
        if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == hwStatus)
        {
            hwStatusStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        else
        {
            hwStatusStr = Mapping.deviceExistence2Str(getUnitStatus());
        }
        return hwStatusStr;
    }

    /**
     * Get the HW Version of given FRM object
     *
     * @return FRM HW versionStr
     */
    @Override
    public String getHWVersionStr()
    {
        String hwVersionStr = getVersion();
        // This getter falls back to a fixed "Unknown" literal rather than a bundle message, as do
        // the product code, running SW version, serial number, location and network type getters.
        if (null == hwVersionStr || "".equals(hwVersionStr))
        {
            hwVersionStr = "Unknown";
        }
        return hwVersionStr;
    }

    /**
     * Get the IP address of the FRM as String.
     *
     * @return IP Address as String.
     */
    @Override
    public String getIPAddressStr()
    {
        String ipAddressStr = getIPAddress();
        if (null == ipAddressStr || "".equals(ipAddressStr))
        {
            ipAddressStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        return ipAddressStr;
    }

    /**
     * Method to getLedColorStr String
     *
     * @return ledColor
     */
    @Override
    public String getLedColorStr()
    {
        int ledColor = getLedColor();
        String ledColorStr = null;
        // For LED colors the sentinel is 0, not DEFAULT_VAL; any nonzero color goes to
        // Mapping.ledColor2Str.
        if (0 == ledColor)
        {
            ledColorStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        else
        {
            ledColorStr = Mapping.ledColor2Str(ledColor);
        }
        return ledColorStr;
    }

    /**
     * Method to getModuleIdentifier String
     *
     * @return moduleIdentifier
     */
    @Override
    public String getModuleIdentifierStr()
    {
        // The module identifier is just the module name, with no unknown fallback.
        return getName();
    }

    /**
     * Method to get Network type String
     *
     * @return networkType
     */
    @Override
    public String getNetworkTypeStr()
    {
        int networkType = getNetworkType();
        String networkTypeStr = null;
        // An unreported network type gives the literal "Unknown"; other values are named by
        // Mapping.networkType.
        if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == networkType)
        {
            networkTypeStr = "Unknown";
        }
        else
        {
            networkTypeStr = Mapping.networkType(networkType);
        }
        return networkTypeStr;
    }

    /**
     * Method to getPALedStatus String
     *
     * @return PALedStatus
     */
    @Override
    public String getPALedStatusStr()
    {
        int paLedColor = getPALedStatus();
        String paLedColorStr = null;
        // Same rule as the main LED: a PA LED status of 0 means no color is known.
        if (0 == paLedColor)
        {
            paLedColorStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        else
        {
            paLedColorStr = Mapping.ledColor2Str(paLedColor);
        }
        return paLedColorStr;
    }

    /**
     * Method to get position in chain String
     *
     * @return positionInChain
     */
    @Override
    public String getPositionInChainStr()
    {
        int positionInChain = getPositionInChain();
        String positionInChainStr = null;
        // The position is printed as a plain number, so position 3 shows as "3"; only DEFAULT_VAL
        // shows the unknown text.
        if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == positionInChain)
        {
            positionInChainStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        else
        {
            positionInChainStr = String.valueOf(getPositionInChain());
        }
        return positionInChainStr;
    }
    /**
     * Method to set position in chain from String
     *
     * @param position
     */
    public void setPositionInChain(String position)
    {
        // Inverse of getPositionInChainStr. The unknown text (case ignored) restores DEFAULT_VAL;
        // anything else goes through Integer.parseInt, so "3" stores 3. Non-numeric text throws
        // NumberFormatException, and a null argument throws NullPointerException.
        if(position.equalsIgnoreCase(getMessage(ResourceBundleType.UNKNOWN)))
        {
            setPositionInChain(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }
        else
        {
            setPositionInChain(Integer.parseInt(position));
        }
         
    }   
    

    /**
     * Method to getNodeId String
     *
     * @return nodeId
     */
    @Override
    public String getNodeIdStr()
    {
        String nodeIdStr = null;
        // The stored node id is ignored; the not-applicable text is always returned.
        nodeIdStr = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        return nodeIdStr;
    }
    /**
    * Method to set Node Id from String; always sets 0
    * @param nodeId 
    */
   public void setNodeId(String nodeId)
   {
       // The argument is not read; the node id is set to 0 whatever text is passed.
       setNodeId(0);
   }    

    /**
     * Method to get Product code String
     *
     * @return productCode
     */
    @Override
    public String getProductCodeStr()
    {
        String productCodeStr = getProductCode();

        if (null == productCodeStr || "".equals(productCodeStr))
        {
            productCodeStr = "Unknown";
        }

        return productCodeStr;
    }

    /**
     * Method to get radio master String
     *
     * @return radioMaster
     */
    @Override
    public String getRadioMasterStr()
    {
        FRMMasterTypeEnum radioMaster = getRadioMaster();
        String radioMasterStr = null;
        // Reference comparison against each constant, so a null radio master falls through to the
        // unknown text without an exception.
        if (FRMMasterTypeEnum.MASTER2G == radioMaster)
        {
            radioMasterStr = getMessage(ResourceBundleType.FRM_SW_MASTER_2G);
        }
        else if (FRMMasterTypeEnum.MASTER3G == radioMaster)
        {
            radioMasterStr = getMessage(ResourceBundleType.FRM_SW_MASTER_3G);
        }
        else if (FRMMasterTypeEnum.MASTERLTE == radioMaster)
        {
            radioMasterStr = getMessage(ResourceBundleType.FRM_SW_MASTER_LTE);
        }
        else
        {
            radioMasterStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        return radioMasterStr;
    }
    
    /**
     * Method to set radio Master String
     *
     * @param radioMaster 
     */
    public void setRadioMaster(String radioMaster)
    {
        // Case-insensitive inverse of getRadioMasterStr; text matching none of the three labels,
        // including the unknown text, stores DEFAULT_VAL. The argument must not be null.
        if(radioMaster.equalsIgnoreCase(getMessage(ResourceBundleType.FRM_SW_MASTER_2G)))
        {
            setRadioMaster(FRMMasterTypeEnum.MASTER2G);
        }
        else if(radioMaster.equalsIgnoreCase(getMessage(ResourceBundleType.FRM_SW_MASTER_3G)))
        {
            setRadioMaster(FRMMasterTypeEnum.MASTER3G);
        }
        else if(radioMaster.equalsIgnoreCase(getMessage(ResourceBundleType.FRM_SW_MASTER_LTE)))
        {
            setRadioMaster(FRMMasterTypeEnum.MASTERLTE);
        }
        else
        {
            setRadioMaster(FRMMasterTypeEnum.DEFAULT_VAL);
        }
         
    }

    /**
     * Method to get reset type String
     *
     * @return resetType
     */
    @Override
    public String getResetTypeStr()
    {
        int resetType = getResetType();
        String resetTypeStr = null;
        // DEFAULT_VAL marks an unreported reset type; other codes are turned into a reason text by
        // Mapping.getFRMLastResetTypeReason.
        if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == resetType)
        {
            resetTypeStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        else
        {
            resetTypeStr = Mapping.getFRMLastResetTypeReason(getResetType());
        }

        return resetTypeStr;
    }

    /**
     * Method to set reset type String
     *
     * @param resetType 
     */
    public void setResetType(String resetType)
    {
        // The unknown text restores DEFAULT_VAL. Any other text is turned back into a code by
        // SnapshotsUtilitiesME, the counterpart of the Mapping call in getResetTypeStr.
        if(resetType.equalsIgnoreCase(getMessage(ResourceBundleType.UNKNOWN)))
        {
            setResetType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }
        else
        {
            setResetType(SnapshotsUtilitiesME.getFRMLastResetType(resetType));
        }
    }
    /**
     * Method to getRunningSWVersion String
     *
     * @return runningSWVersion
     */
    @Override
    public String getRunningSWVersionStr()
    {
        String runningSWVersionStr = getRunningSWVersion();
        if (null == runningSWVersionStr || "".equals(runningSWVersionStr))
        {
            runningSWVersionStr = "Unknown";
        }
        return runningSWVersionStr;
    }

    /**
     * Method to get serialNumber String.
     *
     * @return serialNumber
     */
    @Override
    public String getSerialNumberStr()
    {
        String serialNumberStr = getSerialNumber();
        if (null == serialNumberStr || "".equals(serialNumberStr))
        {
            serialNumberStr = "Unknown";
        }
        return serialNumberStr;
    }

    /**
     * Method to get sharedStatus String.
     *
     * @return sharedStatus
     */
    @Override
    public String getSharedStatusStr()
    {
        FRMSharedStatusTypeEnum sharedStatus = getSharedStatus();
        String sharedStatusStr = null;
        // Null or any state other than SHARED and NOT_SHARED gives the unknown text.
        if (FRMSharedStatusTypeEnum.SHARED == sharedStatus)
        {
            sharedStatusStr = getMessage(ResourceBundleType.SHARED);
        }
        else if (FRMSharedStatusTypeEnum.NOT_SHARED == sharedStatus)
        {
            sharedStatusStr = getMessage(ResourceBundleType.NOT_SHARED);
        }
        else
        {
            sharedStatusStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        return sharedStatusStr;
    }
    
    /**
     * Method to set shared status String.
     *
     * @param sharedStatus
     */
    public void setSharedStatus(String sharedStatus)
    {
        // Text that is neither the shared nor the not-shared label stores DEFAULT_VAL, which
        // getSharedStatusStr shows as unknown.
        if(sharedStatus.equalsIgnoreCase(getMessage(ResourceBundleType.SHARED)))
        {
            setSharedStatus(FRMSharedStatusTypeEnum.SHARED);  
        }
        else if(sharedStatus.equalsIgnoreCase(getMessage(ResourceBundleType.NOT_SHARED)))
        {
            setSharedStatus(FRMSharedStatusTypeEnum.NOT_SHARED);  
        }
        else
        {
            setSharedStatus(FRMSharedStatusTypeEnum.DEFAULT_VAL);  
        }

    }
    /**
     * Method to get frm technology type String.
     *
     * @return frmTechnologyType
     */
    @Override
    public String getFRMTechnologyTypeStr()
    {
        TechnologyTypeEnum frmTechnologyType = getFRMTechnologyType();
        String frmTechnologyTypeStr = null;
        // Calling equals on the constant keeps a null technology type safe; it yields the unknown
        // text. These labels come from the MASTER_* keys, not the FRM_SW_MASTER_* keys used for
        // the radio master.
        if (TechnologyTypeEnum.TECHNOLOGY_TYPE_2G.equals(frmTechnologyType))
        {
            frmTechnologyTypeStr = getMessage(ResourceBundleType.MASTER_2G);
        }
        else if (TechnologyTypeEnum.TECHNOLOGY_TYPE_3G.equals(frmTechnologyType))
        {
            frmTechnologyTypeStr = getMessage(ResourceBundleType.MASTER_3G);
        }
        else if (TechnologyTypeEnum.TECHNOLOGY_TYPE_LTE.equals(frmTechnologyType))
        {
            frmTechnologyTypeStr = getMessage(ResourceBundleType.MASTER_LTE);
        }
        else
        {
            frmTechnologyTypeStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        return frmTechnologyTypeStr;
    }

    /**
     * Method to getStandbySWVersion String
     *
     * @return standbySW version
     */
    @Override
    public String getStandbySWVersionStr()
    {
        // Standby SW version is not tracked for an FRM, so the not-applicable text is returned
        // unconditionally.
        String standbySWVersion = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);      
        return standbySWVersion;
    }

    /**
     * Method to get RP Port No of FRM String.
     *
     * @return rPPortNo
     */
    @Override
    public String getRPPortNoStr()
    {
        int rpPortNo = getRPPortNo();
        String rpPortNoStr = null;
       
        // DEFAULT_VAL means no RP port is known; any other port number is printed as is.
        if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == rpPortNo)
        {
            rpPortNoStr = getMessage(ResourceBundleType.UNKNOWN);
        }
        else
        {
            rpPortNoStr = String.valueOf(rpPortNo);
        }
        return rpPortNoStr;
    }

    /**
     * Method to get Commission Status of FRM String.
     *
     * @return commissioned
     */
    @Override
    public String getCommissionedStr()
    {
        String commissioningStateStr = null;
        // Only a state equal to PARAM_1 reads as yes.
        if (PARAM_1 == getCommissioningState())
        {
            commissioningStateStr = getMessage(ResourceBundleType.MAP_YES);
        }
        else
        {
            commissioningStateStr = getMessage(ResourceBundleType.MAP_NO);
        }

        return commissioningStateStr;
    }

    /**
     * Method to set Commission Status of FRM from String.
     *
     * @param commissioningState
     */
    public void setCommissioningState(String commissioningState)
    {
        // Only the yes text (case ignored) stores PARAM_1; the no text, or anything else, stores
        // 0.
        if (commissioningState.equalsIgnoreCase(getMessage(ResourceBundleType.MAP_YES)))
        {
             setCommissioningState(PARAM_1);
        }
        else
        {
            setCommissioningState(0);
        }

    }
    
    /**
     * Method to get Operational state of FRM String.
     * 
     * @return deviceState
     */
    @Override
    public String getOperationalStateStr()
    {
        int deviceState = getDeviceState();
        String deviceStateStr = null;
        
        // An unreported device state gives the literal "Unknown"; setDeviceState checks for that
        // same literal.
        if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == deviceState)
        {
            deviceStateStr = "Unknown";
        }
        else
        {
            deviceStateStr = Mapping.state2StrForFRM(deviceState);
        }
        return deviceStateStr;
    }
    
    /**
     * Method to set Operational state of FRM String.
     * 
     * @param deviceState  
     */
    public void setDeviceState(String deviceState)
    {
        // Matches the literal used by getOperationalStateStr, not the bundle's unknown text. Other
        // text is turned back into a state code by SnapshotsUtilitiesME.
        if(deviceState.equalsIgnoreCase("Unknown"))
        {
            setDeviceState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }
        else
        {
            setDeviceState(SnapshotsUtilitiesME.getFRMOperationState(deviceState));
        }
    }

    /**
     * Method to get Location of FRM String.
     *
     * @return location
     */
    @Override
    public String getLocationStr()
    {
        String locationStr = getLocation();
        if (null == locationStr || "".equals(locationStr))
        {
            locationStr = "Unknown";
        }
        return locationStr;
    }

    /**
     * Method to get MCPA power String
     *
     * @return MCPAPower
     */
    @Override
    public String getMCPAPowerStr()
    {
        String mcpaPwrStr = "Unknown";
        // A null power shows "Unknown". Otherwise the value's toString gets a watt suffix, so a
        // power of 40 shows as "40 W".
        if(getMCPAPower() != null)
        {
            mcpaPwrStr = getMCPAPower().toString() +" W";
        }
        
        return mcpaPwrStr;
    }

    /**
     * Method to get protecting port String.
     *
     * @return protectingPort
     */
    @Override
    public String getProtectingPortStr()
    {
        int rpPortNo = getProtectingPort();
        String rpPortNoStr = null;
    
        // Port 0 means no protecting port and shows the none label. Otherwise the RP3 port label,
        // a space and the number are joined, so port 2 becomes the label followed by " 2".
        if(0 == rpPortNo)
        {
            rpPortNoStr = getMessage(ResourceBundleType.NONE_PORT_TYPE);
        }
        else
        {
            rpPortNoStr = getMessage(ResourceBundleType.RP3_01_PORT) + " " + rpPortNo;
        }
        return rpPortNoStr;
    }

    /**
     * Method to get loop protection status String.
     *
     * @return LoopProtectionStatus
     */
    @Override
    public String getLoopProtectionStatusStr()
    {
        String statusStr = null;
        
        LoopProtectionStatusEnum status = getLoopProtectionStatus();
        
        // A missing loop protection status is not applicable; a present one is shown by the enum's
        // own toString.
        if(null == status)
        {
            statusStr = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
        else
        {
            statusStr = status.toString();
        }
        return statusStr;
     }
    /**Method reads which RP3 port the IRM is connected to.
     * This is only for representation in GUI.
     * It gives following string: IRM name(Integ.).3(Rp3 port).1(position in chain). 
     * @return string to represent FRM name in GUI
     * */
    public String getIRMName()
    {
        // The IRM port is read from BTSViewIRMHandler on each call, not cached in this object.
        int RP3PortForIRM = BTSViewIRMHandler.getRP3PortForIRM();
        StringBuffer irmName = new StringBuffer();
        String frmName = getName();
        // The IRM form is used only when the IRM feature is supported and this FRM's RP port
        // equals the IRM port; otherwise the plain name is returned.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM) && getRPPortNo() == RP3PortForIRM){
            int posInChain = getPositionInChain();
            // Keeps the first four characters of the name, so a name shorter than four characters
            // throws StringIndexOutOfBoundsException. With a name starting "ABCD", port 3 and
            // position 1, the result is "ABCD(Integ.).3.1".
            String frmNameOriginal = frmName.substring(0, 4);
            irmName.append(frmNameOriginal).append("(Integ.)").append(".").append(RP3PortForIRM).append(".").append(posInChain);
        }
        else
        {
            irmName.append(frmName);
        }
        return irmName.toString();
    }
    public LinkedHashMap<String,String> updateIRMPropertiesForDisplay(HashMap<String,String> oldProperties)
    {
        // Works on a copy, so the caller's map is unchanged. Keys already in the copy keep their
        // place when overwritten; new keys are appended in the order below.
        LinkedHashMap<String,String> ret = new LinkedHashMap<>(oldProperties);
        
        // This gate checks BTSName.isFC and the port, not the IRM feature. getIRMName applies its
        // own feature check, so the identifier can still be the plain name here.
        if(BTSName.isFC() && getRPPortNo() == BTSViewIRMHandler.getRP3PortForIRM())
        {
            // Module identifier takes the IRM display name. Every following hardware and software
            // entry is replaced with the not-applicable text.
            ret.put(getMessage(ResourceBundleType.MODULE_IDENTIFIER), this.getIRMName());
            ret.put(getMessage(ResourceBundleType.PRODUCT_CODE), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.SERIAL_NUM), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.HW_VERSION), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.HW_STATUS), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.VENDOR_ID), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.FAN_VENDOR_ID), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.LED_INDICATION), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.PA_LED_INDICATION), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.RUNNING_SW_VERSION), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            ret.put(getMessage(ResourceBundleType.STANDBY_SW_VERSION), getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
        }
        
        return ret;
    }
} //end of class FRM
