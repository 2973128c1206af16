/*
 * Holds the transmission data fetched so far in one shared instance: active alarms, sync sources,
 * per-port Ethernet and SFP data, Tx and Rx power readings, clock-recovery states and several
 * setting models. getInstance creates that instance lazily under the class lock. The no-argument
 * constructor uses the inner builder to create the tunnel location and the two per-port-type map
 * holders, then creates the alarm list, class map and CU plane settings. Alarms come in through
 * addToAlarmList and are tied to an interface by getInterfaceID, which reads an "SB<digits>" token
 * from the alarm object text; getMostSevereAlarm and deleteFromAlarmList rely on that lookup. The
 * per-port arrays are indexed 0 to 6 and resetAll clears them in place.
 */
package com.nokia.ebts.eem.transmission.trsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonImutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocation;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationMutableInterface;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.service.PPPBundlingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is a Singleton class that contains all data fetched from TRS at any point
 * This also provides operations like add/delete from alarmList.
 */

public class TRSCommonData implements TRSCommonImutableDataInterface, TRSCommonMutableDataInterface {

    /**
     * Starting bound for the search in getMostSevereAlarm; an alarm can be chosen only if its
     * severity is below this value, so alarms at 999 or above are never returned.
     */
    private static final int DEFAULT_SEVERITY = 999;

    //Singleton variable
    private static TRSCommonData theTRSCommonDataRef = null;

    //Variable holding active SyncSource, whatever is being used at user level
    private SyncSourcesItem myActiveSyncSource = null;
    /**
     * Raw list that the alarm methods cast element by element to Alarm; getAlarmList hands out
     * this same list, so changes made through it show up here.
     */
    private ArrayList myActiveAlarms;
    private PIUData myPiuData = null;
    private SFPProductInfo mySFPProductInfo;

    private IFLoopSettingInfo myIFLoopSettingInfo;

    private FE1PortStatus myFE1PortStatus;

    private CUPlaneSettingsData cuPlaneSettingsData;

    /**
     * Keyed by pseudowire ID; stays null until the first setMyClkRecoveryStateType call, so
     * getMyClkRecoveryStateType returns null before then.
     */
    private HashMap<PWIDType, ClockRecoveryStateData>clkRecoveryStateDataMap=null;

    private AdaptiveClkRecoveryAlgoType myAdaptiveClkRecoveryAlgoType;

    /**
     * Used on the "SB" match to pull out its digits, e.g. "SB12" gives "12".
     */
    private static final String ALARM_GENERAL_NUMBER_PATTERN = "[0-9]+";
    /**
     * Finds the first "SB" followed by digits in the upper-cased alarm object text, e.g. "UNIT
     * SB12 FAULT" gives "SB12".
     */
    private static final String ALARM_SB_TEXT_PATTERN = "SB[0-9]+";
    // Variable to hold the TRS main Q1 fetch operation type
    private TransmissionMainQ1FetchOperationType myTrsMainQ1FetchOpType = null;

    //Variable holding the TRS mode type
    private ModeType trsModeType = null;

    private DownloadAbisMappingStatusType abisMappingStatus = null;
    /**
     * Holds whatever list the setter was given, not a copy; null until set.
     */
    private ArrayList<SyncSourcesItem> existingSynchPriorityList = null;

    private PortIDType portInUse = null;


    private TunnelLocation myTunnelLocation;

    /**
     * Builder object to hold the references of the TRSCommonData
     */
    TRSCommonDataBuilder myBuilder = null;
    /**
     * Stays 0 until setSupportedTRXCount is called.
     */
    private int mySupportedTRXCount = 0;

    private int myAllocatedTRXCount = 0;


    private AbisProtectionConfigurationType myAbisProtectionConfigurationType = null;
    /**
     * Holder created once by the no-argument constructor; its map stores one entry per port type,
     * used by getMyFEData and setMyFEData.
     */
    private FastEthernetPortData myFEData = null;
    /**
     * Each per-port array has 7 slots, so valid port IDs are 0 to 6; any other index throws
     * ArrayIndexOutOfBoundsException in the accessors below.
     */
    private FastEthernetPortData[] electricalPortList = new FastEthernetPortData[7];
    private SFPProductInfo[] opticalPortList = new SFPProductInfo[7];
    /**
     * Starts all zero; getTxPowerString shows 0 as "-", so unset ports display no value.
     */
    private byte[] txPowerList = new byte[7];
    private byte[] rxPowerList = new byte[7];
    private EthernetPortData myEthernetPortData = null;

    /**
     * Starts as an empty map, but setMyMCPPPClassMap replaces it with the caller's map, not a
     * copy.
     */
    private Map<DSCPClassBehaviorType, String> mcPPPClassMapTRS;

    private ToPSyncEdataModel pweSyncData;

    private PPPBundlingModel pppBundlingModel;

    private ARPRequestData myARPDataInfo;

    /**
     * Null until setIFLoopSettingModelData is called; then holds a copy of the caller's array
     * whose elements are the same model objects.
     */
    private IFLoopModel[] ifLoopModel;

	private ACM acmdata;
    /**
     * Defaults to false until setTopPhaseAvailable is called.
     */
    private boolean TopPhaseAvailable;

    //constructor is made private
    private TRSCommonData() {
        // The builder must exist first because the next three lines take their objects from it.
        myBuilder = new TRSCommonDataBuilder();
        myTunnelLocation = myBuilder.getInstanceOfTunnelLocation();
        myFEData = myBuilder.getFEDataReference();
        myEthernetPortData = myBuilder.getEthernetPortDataReference();
        // Created here so that, on a fresh instance, the class map getter and the alarm methods
        // never see null.
        mcPPPClassMapTRS = new HashMap<DSCPClassBehaviorType, String>();
        myActiveAlarms = new ArrayList();
        cuPlaneSettingsData = new CUPlaneSettingsData();
    }

    /**
     * Sets up only the builder, tunnel location and alarm list; the FE and Ethernet holders, class
     * map and CU plane settings stay null. The given builder is replaced on the next line by a new
     * one, which then supplies the tunnel location. getInstance uses the no-argument constructor.
     */
    private TRSCommonData(TRSCommonDataBuilder builder) {
        myBuilder = builder;
        myBuilder = new TRSCommonDataBuilder();
        myTunnelLocation = myBuilder.getInstanceOfTunnelLocation();
        myActiveAlarms = new ArrayList();
    }

    /**
     * Static method to return the singleton reference of TRSCommonData
     *
     * @return <tt>TRSCommonData</tt>
     */
    public static synchronized TRSCommonData getInstance() {
        // The synchronized class lock keeps two threads from both seeing null and creating two
        // instances.
        if (null == theTRSCommonDataRef) {
            theTRSCommonDataRef = new TRSCommonData();
        }
        return theTRSCommonDataRef;
    }

    /**
     * This method returns the most severe alarm.
     * @param interfaceID The interface ID of the interface whose alarms we want to get.
     * @return Most severe alarmList item.
     */

    public synchronized Alarm getMostSevereAlarm(InterfaceIDType interfaceID) {

        EMLogger.logMethodEntry();

        int length = myActiveAlarms.size();

        Alarm tempAlarm = null, severeAlarm = null;
        int severity = DEFAULT_SEVERITY;

        // Example: alarms for this interface with severities 0, 3 and 1 in that order; 0 is
        // skipped, 3 is taken since 3 < 999, then 1 replaces it since 1 < 3. A tie keeps the
        // earlier alarm because the test is strict.
        for(int count=0;count<length;count++) {

            tempAlarm = (Alarm)myActiveAlarms.get(count);

            // interfaceID must not be null. Alarms with no SB token give a null ID and so never
            // match.
            if(interfaceID.equals(getInterfaceID(tempAlarm))) {
                // Severity 0 is never picked as most severe.
                if(tempAlarm.getAlarmSeverity()!=0) {
                    if(tempAlarm.getAlarmSeverity()<severity) {
                        severity = tempAlarm.getAlarmSeverity();
                        severeAlarm = tempAlarm;
                    }
                }
            }
        }

        EMLogger.logMethodExit();

        // Null when no alarm for the interface has a nonzero severity below 999.
        return severeAlarm;
    }

    /**
     * This method adds a new alarm in the alarmList
     * @param alarmObj The Alarm object to be added
     */
    public void addToAlarmList(Alarm alarmObj) {
        // Appends with no duplicate check, so the same alarm can be listed twice;
        // deleteFromAlarmList removes every matching copy.
        myActiveAlarms.add(alarmObj);
    }

    /**
     * This method deletes an alarm in the alarmList
     * @param alarmObj The Alarm object to be deleted
     */
    public synchronized void deleteFromAlarmList(Alarm alarmObj) {
        EMLogger.logMethodEntry();
        Alarm tempAlarmObj;
        InterfaceIDType alarmObjInterface;
        InterfaceIDType tempAlarmInterface;

        // If the alarm to delete has no SB interface, this lookup gives null and nothing is
        // removed.
        alarmObjInterface = getInterfaceID(alarmObj);

        if (alarmObjInterface != null) {
            // The size is read again on each pass because removals shrink the list.
            for (int count = 0; count < myActiveAlarms.size(); count++) {
        
                tempAlarmObj = (Alarm) myActiveAlarms.get(count);
                tempAlarmInterface = getInterfaceID(tempAlarmObj);

                // Matching is by interface, alarm code and severity, not by object identity, so
                // every equal entry is removed.
                if (alarmObjInterface.equals(tempAlarmInterface)) {
                    if (alarmObj.getAlarmCode().equals(tempAlarmObj.getAlarmCode())) {
                        if (alarmObj.getAlarmSeverity() == tempAlarmObj.getAlarmSeverity()) {
                            myActiveAlarms.remove(count);
                            // Stepping back one index makes the loop check the element that
                            // shifted into the removed slot; without it, back-to-back matches
                            // would be skipped.
                            count--;
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }

    public void clearAlarmList() {
        // Clears the same list object that getAlarmList returns, so holders of that reference see
        // it empty.
        myActiveAlarms.clear();
    }

    /**
     * Getter method to get the active sync source, whatever is being used at user level
     *
     * @return <tt>SyncSourcesItem</tt> current sync source
     */
    public SyncSourcesItem getActiveSyncSource() {
        return myActiveSyncSource;
    }

    /**
     * This method returns the active sync source in string format
     *
     * @return <tt>String</tt>
     */
    public String getActiveSyncSourceString() {

        EMLogger.logMethodEntry();

        String activeSrc = null;
        InterfaceIDType ifID;

        // Returns null when no active sync source is set.
        if (myActiveSyncSource != null) {
            // With no sync type, activeSrc stays null and neither branch below matches, so null is
            // returned.
            if (myActiveSyncSource.getSyncType() == null) {
                EMLogger.logInfo("No Sync Type Available.");
            } else {
                activeSrc = myActiveSyncSource.getSyncType().getSynchTypeStrForDisplay();
            }

            if (myActiveSyncSource.getSyncType() == SynchType.TYPE_RX_CLOCK) {
                // For an RX clock the result becomes the display text, then " IF" with the
                // interface name, a space, and the source's interface instance name.
                ifID = myActiveSyncSource.getMyInterface();
                // Appending RX-Clock with Interface Name and its instance.
                activeSrc = activeSrc + " IF" + ifID.getInterfaceName() + " " + myActiveSyncSource.getMyInterfaceName();
            } else if (myActiveSyncSource.getSyncType() == SynchType.TYPE_SYNC_E && null != myActiveSyncSource.getInterface()) {
                // For SyncE with an interface set, appends " ( " plus the resource bundle text and
                // the EIF number for display, then " )".
                activeSrc += " ( " + EMResourceBundle.getMessage(ResourceBundleType.SYNC_EIF) + TransmissionUtilities.getEIFNumForDisplay(myActiveSyncSource.getInterface()) + " )";
            }
        }

        EMLogger.logMethodExit();

        return activeSrc;
    }

    /**
     * Setter method to set the new sync source
     *
     * @param newActiveSyncSource <tt>SyncSourcesItem</tt>
     */
    public void setActiveSyncSource(SyncSourcesItem newActiveSyncSource) {
        myActiveSyncSource = newActiveSyncSource;
    }

    public PIUData getPiuData() {
        return this.myPiuData;
    }

    public void setPiuData(PIUData newPiuData) {
        this.myPiuData = newPiuData;
    }

    //Extract interface ID from Alarm Object
    public InterfaceIDType getInterfaceID(Alarm alarmObj) {
		
        InterfaceIDType ifIDType = null;
        // Upper-casing lets a lower-case "sb" token match the pattern too.
        String strAlarmData = alarmObj.getAlarmObject().toUpperCase();
        Pattern ptrnSB = Pattern.compile(ALARM_SB_TEXT_PATTERN);
        Pattern ptrnNumber = Pattern.compile(ALARM_GENERAL_NUMBER_PATTERN);
        Matcher matcherSB = ptrnSB.matcher(strAlarmData);
        String strSBUnparsed = null;
        Matcher matchNumber;
        String strInterfaceNumber = null;

        if (matcherSB.find()) {
            strSBUnparsed = matcherSB.group();

            try {
                matchNumber = ptrnNumber.matcher(strSBUnparsed);
                // The SB match always holds at least one digit, so this find succeeds and group
                // returns those digits.
                matchNumber.find();
                strInterfaceNumber = matchNumber.group();
                // Any exception from the lookup is caught and logged below, and the method then
                // returns null.
                ifIDType = InterfaceIDType.getTsc(strInterfaceNumber);
            }
            catch (Exception exception) {
                EMLogger.logError("InterfaceID does not exist for: " + strInterfaceNumber, exception);
            }
        }
        else {
            // With no SB token the method returns null, which the alarm methods treat as "no
            // interface".
            EMLogger.logError("Interface id(SB) information is not present in Alarm mesage");
        }
        return ifIDType;
    }

    /**
     * This method returns the whole alarmList
     * @return alarmList
     */
    public ArrayList getAlarmList() {
        // Returns the live list, not a copy.
        return this.myActiveAlarms;
    }
    /**
     * Getter method to get the TRS main Q1 fetch operation type
     *
     * @return <tt>TransmissionMainQ1FetchOperationType</tt> MainQ1 fetch operation type
     */
    public TransmissionMainQ1FetchOperationType getMyTrsMainQ1FetchOpType() {
        return myTrsMainQ1FetchOpType;
    }

    /**
     * Setter method to set the TRS main Q1 fetch operation type
     *
     * @param myTrsMainQ1FetchOpType <tt>TransmissionMainQ1FetchOperationType</tt>
     */
    public void setMyTrsMainQ1FetchOpType(
            TransmissionMainQ1FetchOperationType myTrsMainQ1FetchOpType) {
        this.myTrsMainQ1FetchOpType = myTrsMainQ1FetchOpType;
    }

    public SFPProductInfo getSFPProductInfo() {
        return mySFPProductInfo;
    }

    public void setSFPProductInfo(SFPProductInfo productInfo) {
        this.mySFPProductInfo = productInfo;
    }

    public FastEthernetPortData getMyFEData(PortIDType portType) {
        // Returns null when nothing was stored for this port type.
        return (FastEthernetPortData)this.myFEData.getFEDataHashMapReference().get(portType);
    }

    public void setMyFEData(FastEthernetPortData feData, PortIDType portType) {
        // Replaces any earlier entry stored for the same port type.
        this.myFEData.getFEDataHashMapReference().put(portType, feData);
    }

    public EthernetPortData getMyEthernetPortData(PortIDType portType) {
        // Same per-port-type lookup as getMyFEData, but on the Ethernet holder's map; null if
        // never set.
        return (EthernetPortData)this.myEthernetPortData.getFEDataHashMapReference().get(portType);
    }

    public void setMyEthernetPortData(EthernetPortData feData,PortIDType portType) {
        this.myEthernetPortData.getFEDataHashMapReference().put(portType,feData);
    }

    public FE1PortStatus getFE1PortStatus() {
        return myFE1PortStatus;
    }

    public void setFE1PortStatus(FE1PortStatus portStatus) {
        this.myFE1PortStatus = portStatus;
    }

    public HashMap<PWIDType, ClockRecoveryStateData> getMyClkRecoveryStateType() {
        return clkRecoveryStateDataMap;
    }

    /**
     * Creates the map on the first call, then stores a new ClockRecoveryStateData built from the
     * arguments, replacing any earlier entry for that pwId.
     */
    public void setMyClkRecoveryStateType(PWIDType pwId, ClkRecoveryStateType myClkRecoveryStateType) {
        if(clkRecoveryStateDataMap==null)
        {
            clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
        }
        ClockRecoveryStateData data = new ClockRecoveryStateData();
        data.setPwId(pwId);
        data.setRecoveryState(myClkRecoveryStateType);
        clkRecoveryStateDataMap.put(pwId, data);
    }

    public AdaptiveClkRecoveryAlgoType getMyAdaptiveClkRecoveryAlgoType() {
        return myAdaptiveClkRecoveryAlgoType;
    }

    public void setMyAdaptiveClkRecoveryAlgoType(AdaptiveClkRecoveryAlgoType myAdaptiveClkRecoveryAlgoType) {
        this.myAdaptiveClkRecoveryAlgoType = myAdaptiveClkRecoveryAlgoType;
    }

    public ModeType getTrsModeType() {
        return trsModeType;
    }

    public void setTrsModeType(ModeType trsModeType) {
        this.trsModeType = trsModeType;
    }

    /**
     * This method return TRS Side Q1 Mapping Status
     * @return Q1 mapping status
     */
    public DownloadAbisMappingStatusType getAbisSignalMAppingStatus() {
        return abisMappingStatus;
    }

    /**
     * This method will update Q1 mapping status from TRS
     * @param abisMappingStatus
     */
    public void setAbisSignalMAppingStatus(DownloadAbisMappingStatusType abisMappingStatus) {
        this.abisMappingStatus = abisMappingStatus;
    }

    public void setActiveEthernetPort(PortIDType portInUse) {
        this.portInUse = portInUse;
    }

    public PortIDType getActiveEthernetPort() {
        return portInUse;
    }

    /**
     * This method return the Synch Sources in Priority order configured on System
     * @return Synch Sources in priority order
     */
    public ArrayList<SyncSourcesItem> getExistingSynchPriorityList() {
        return existingSynchPriorityList;
    }

    /**
     * This method will update new Synch sources in Priority order configued by user.
     * @param existingSynchPriorityList
     */
    public void setExistingSynchPriorityList(ArrayList<SyncSourcesItem> existingSynchPriorityList) {
        this.existingSynchPriorityList = existingSynchPriorityList;
    }

    public void setTunnelLocation(TunnelLocation tunnelLocation) {
        // Replaces the object that both getImmutableTunnelLocation and getMutableTunnelLocation
        // return.
        this.myTunnelLocation = tunnelLocation;
    }
    /**
     * {@inheritDoc}
     */

    @Override
    public TunnelLocationImmutableInterface getImmutableTunnelLocation() {
        // Returns the same object as getMutableTunnelLocation, only seen through the read-only
        // interface.
        return this.myTunnelLocation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TunnelLocationMutableInterface getMutableTunnelLocation() {
        return myTunnelLocation;
    }

    /**
     * Builder class for TRSCommonData
     */
    protected class TRSCommonDataBuilder {
        public TunnelLocation getInstanceOfTunnelLocation() {
            return new TunnelLocation();
        }

        private FastEthernetPortData getFEDataReference() {
            return new FastEthernetPortData();
        }

        private EthernetPortData getEthernetPortDataReference() {
            return new EthernetPortData();
        }

    }

    public int getSupportedTRXCount() {
        return mySupportedTRXCount;
    }

    public void setSupportedTRXCount(int myTRXCount) {
        this.mySupportedTRXCount = myTRXCount;
    }

    public void setAbisProtectionConfiguration(AbisProtectionConfigurationType abisProtConfiguration) {
        this.myAbisProtectionConfigurationType = abisProtConfiguration;
    }

    public AbisProtectionConfigurationType getAbisProtectionConfiguration() {
        return this.myAbisProtectionConfigurationType;
    }

    public int getAllocatedTRXCount() {
        return myAllocatedTRXCount;
    }

    public void setAllocatedTRXCount(int allocatedTRXCount) {
        this.myAllocatedTRXCount = allocatedTRXCount;
    }

    /**
     * Stores the caller's map itself, so later changes the caller makes show up through
     * getMyMCPPPClassMap.
     */
    public void setMyMCPPPClassMap(Map<DSCPClassBehaviorType, String> parsedMap) {
        this.mcPPPClassMapTRS = parsedMap;
    }

    public Map<DSCPClassBehaviorType, String> getMyMCPPPClassMap() {
        return mcPPPClassMapTRS;
    }

    public ToPSyncEdataModel getPweSyncData() {
        return pweSyncData;
    }

    /**
     * Clears all four per-port arrays: FE and SFP entries are reset in place and keep their
     * objects, while power slots go back to 0 and so display as "-".
     */
    public void resetAll() {
        resetFEInfoList();
        resetSFPInfoList();
        resetRxPowerList();
        resetTxPowerList();
    }

    public void resetTxPowerList() {
        int length = this.txPowerList.length;
        for (int i = 0; i < length; i++) {
            txPowerList[i] = 0;
        }
    }

    public void resetRxPowerList() {
        int length = this.rxPowerList.length;
        for (int i = 0; i < length; i++) {
            rxPowerList[i] = 0;
        }
    }

    public void resetSFPInfoList() {
        int length = opticalPortList.length;

        for (int i = 0; i < length; i++) {
            // Null slots are skipped; only entries created by getOpticalPortInfo or stored by
            // setOpticalPortInfo are reset.
            SFPProductInfo sfpData = opticalPortList[i];
            if (null != sfpData) {
                sfpData.setConnectorType(ConnectorType.CONNECTOR_TYPE_UNKNOWN);
                sfpData.setMacAddress("Unknown");
                sfpData.setPartNumber("Unknown");
                sfpData.setRevisionInfo("Unknown");
                sfpData.setVendorName("Unknown");
                sfpData.setVendorSerialNumber("Unknown");
                sfpData.SetComplianceCode(ComplianceCodeType.COMPLIANCE_CODE_UNKNOWN);
            }
        }
    }

    public void resetFEInfoList() {
        int length = electricalPortList.length;

        for (int i = 0; i < length; i++) {
            FastEthernetPortData feData = electricalPortList[i];
            if (null != feData) {
                // Sets all six speed, duplex and clock fields to null on the existing object
                // rather than replacing it.
                feData.setAD_clockMode(null);
                feData.setAD_portSpeed(null);
                feData.setMyDuplexMode(null);
                feData.setMyPortSpeed(null);
                feData.setNE_clockMode(null);
                feData.setNE_portSpeed(null);
            }
        }
    }

    public void setPweSyncData(ToPSyncEdataModel pweSyncData) {
        this.pweSyncData = pweSyncData;
    }

    public FastEthernetPortData getElectricalPortInfo(int portId) {

        // A slot is created on first read, so this never returns null for an index from 0 to 6.
        if (electricalPortList[portId] == null) {
            electricalPortList[portId] = new FastEthernetPortData();
        }

        return electricalPortList[portId];
    }

    public void setElectricalPortInfo(FastEthernetPortData portInfo, int portId) {
        // Storing null makes the next getElectricalPortInfo call create a new empty entry.
        electricalPortList[portId] = portInfo;
    }


    public SFPProductInfo getOpticalPortInfo(int portId) {

        if (opticalPortList[portId] == null) {
            // Created on first read, like the electrical list; the new object is what
            // resetSFPInfoList later resets.
            opticalPortList[portId] = new SFPProductInfo();
        }

        return opticalPortList[portId];
    }

    public void setOpticalPortInfo(SFPProductInfo portInfo, int portId) {
        opticalPortList[portId] = portInfo;
    }

    public void setTxPower(int portId, int pwr) {
        // The byte cast keeps only the low 8 bits: 25 stays 25, 200 becomes -56, 300 becomes 44.
        txPowerList[portId] = (byte)pwr;
    }

    public String getTxPowerString(int portId) {

        // Widened back from byte, so the value is in -128 to 127 and only 1 to 100 count as a
        // reading.
        int pwr = txPowerList[portId];

        // Example: 25 gives "25 dBm"; 0 from a reset or a negative value such as -56 gives "-".
        if (pwr >= 1 && pwr <= 100) {
            return Integer.toString(pwr) + " dBm";
        }
        else {
            return "-";
        }
    }

    public void setRxPower(int portId, int pwr) {
        // Same byte cast as setTxPower, so values outside -128 to 127 wrap.
        rxPowerList[portId] = (byte)pwr;
    }

    public String getRxPowerString(int portId) {

        int pwr = rxPowerList[portId];

        // Same rule as getTxPowerString: only 1 to 100 is shown with " dBm", anything else shows
        // "-".
        if (pwr >= 1 && pwr <= 100) {
            return Integer.toString(pwr) + " dBm";
        }
        else {
            return "-";
        }
    }

    public ARPRequestData getARPDataInfo() {
        return myARPDataInfo;
    }
    
    
    public void setARPDataInfo(ARPRequestData arpDataInfo) {
        this.myARPDataInfo = arpDataInfo;
    }

    public IFLoopModel[] getIFLoopSettingModelData() {
        return ifLoopModel;
    }
    
    public void setIFLoopSettingModelData(IFLoopModel[] ifLoopModel) {
        // The argument must not be null, since its length is read; the array is copied but the
        // models in it are shared with the caller.
        this.ifLoopModel = Arrays.copyOf(ifLoopModel, ifLoopModel.length);
    }

    public PPPBundlingModel getPPPBundlingModelData() {
        return pppBundlingModel;
    }
    
    
    public void setPPPBundlingModelData(PPPBundlingModel pppBundlingModel) {
        this.pppBundlingModel = pppBundlingModel;
    }

    /**
     * Getter to get the CU plane settings data from TRSCommonData
     * @return CUPlaneSettingsData
     */
    public CUPlaneSettingsData getCuPlaneSettingsData() {
        // Non-null on the instance from getInstance until the setter is given null.
        return cuPlaneSettingsData;
    }
    
    /**
     *  Setter to set CUPlaneSettings data
     * @param cuPlaneSettingsData
     */
    public void setCuPlaneSettingsData(CUPlaneSettingsData cuPlaneSettingsData) {
        this.cuPlaneSettingsData = cuPlaneSettingsData;
    }
	


    public ACM getAcmdata() {
		return acmdata;
	}

	public void setAcmdata(ACM acmdata) {
		this.acmdata = acmdata;
	}
	public boolean isTopPhaseAvailable() {
                // False until setTopPhaseAvailable is called.
                return TopPhaseAvailable;
        }

        public void setTopPhaseAvailable(boolean topPhaseAvailable) {
                TopPhaseAvailable = topPhaseAvailable;
        }
    
}
