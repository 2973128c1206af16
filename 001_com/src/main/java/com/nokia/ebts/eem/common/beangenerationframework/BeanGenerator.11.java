package com.nokia.ebts.eem.common.beangenerationframework;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.DeviceID;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWConstants;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public class BeanGenerator {
    /**
     * List of BTSSWInfoBeanList
     */
    private ArrayList<BTSSWInfoBean> myBTSSWInfoBeanList;

    private ArrayList<SWVersionSummaryBean> mySWVersionSummaryBeanList;

    private ArrayList<SWSummaryBean> mySWSummaryBeanList;

    private ArrayList<BTSSWPackageInfoBean> myBTSSWPackageInfoBeanList;

    private ArrayList<PackageInfoBean> myPackageInfoBeanList;

    private ArrayList<BTSSWFileBean> myBTSSWFileBeanList;

    private ArrayList<ARPDataBean> myARPDataBeanList;

    private ArrayList<MPlaneIPAddressesBean> myMPlaneIPAddressesBeanList;

    protected AdapterRepository myAdapterRepository;

    private ApplicationModelAdapter myApplicationModelAdapter;

    protected SCFModelAdapter mySCFModelAdapter;

    private SWVersionsModelAdapter mySWVersionsModelAdapter;
  
    protected BeanGeneratorBuilder myBuilder;

    /**
     * This field is static, so one value is shared by all instances. It stays empty until
     * getMPlaneIPAddressesBean succeeds, and a failed call keeps the last value.
     */
    public static String mplaneLocalIPAddress = "";
    
    protected PIUType piuType = null;
    
    protected ModeType modeType = null;

    /**
     * @return the myBTSSWInfoBeanList
     */
    public ArrayList<BTSSWInfoBean> getBTSSWInfoBean() {
        // All lists are rebuilt on each call, so beans from an earlier call never pile up.
        myBTSSWInfoBeanList = new ArrayList<BTSSWInfoBean>();
        myBTSSWPackageInfoBeanList = new ArrayList<BTSSWPackageInfoBean>();
        mySWVersionSummaryBeanList = new ArrayList<SWVersionSummaryBean>();
        mySWSummaryBeanList = new ArrayList<SWSummaryBean>();
        myPackageInfoBeanList = new ArrayList<PackageInfoBean>();
        mySWVersionsModelAdapter = myAdapterRepository
                .getSWVersionsModelAdapter();
        BTSSoftwareInfo btsSWinfo = mySWVersionsModelAdapter
                .fetchBTSSWInformation();
        // With no software info, an empty list is returned, not a partly filled one.
        if (btsSWinfo == null) {
            EMLogger.logError("BTS SW Info Bean generation failed");
        } else {
            BTSSWInfoBean btsSWInfobean = myBuilder.getBTSSWInfoBeanObj();
            SWVersionSummaryBean swVersionSummary = myBuilder
                    .getSWVersionSummaryBeanObj();
            HashMap<String, HashMap<String, String>> summaryMap = btsSWinfo
                    .getSoftwareVersionSummary();
            HashMap<String, String> runningSummary = new HashMap<String, String>();
            
            // Each package text must be a key in summaryMap. A missing entry reaches
            // populateSummary as null, and its first map lookup then throws a
            // NullPointerException.
            runningSummary = summaryMap
                    .get(SWUtil
                            .getMessage(ResourceBundleType.RUNNING_PACKAGE_TXT));
            // These three calls run in the order running, active, standby. Each call appends one
            // entry to mySWSummaryBeanList and one to myPackageInfoBeanList, and the loop below
            // looks up the package beans by that position.
            populateSummary(runningSummary, SWUtil.getMessage(ResourceBundleType.RUNNING_PACKAGE_TXT));
            
            HashMap<String, String> standbySummary = new HashMap<String, String>();
            standbySummary = summaryMap
                    .get(SWUtil
                            .getMessage(ResourceBundleType.ACTIVE_PACKAGE_TXT));
            populateSummary(standbySummary, SWUtil.getMessage(ResourceBundleType.ACTIVE_PACKAGE_TXT));

            HashMap<String, String> activeSummary = new HashMap<String, String>();
            activeSummary = summaryMap
                    .get(SWUtil
                            .getMessage(ResourceBundleType.STANDBY_PACKAGE_TXT));
            populateSummary(activeSummary, SWUtil.getMessage(ResourceBundleType.STANDBY_PACKAGE_TXT));
            
            swVersionSummary.setSWSummaryBeanList(mySWSummaryBeanList);
            mySWVersionSummaryBeanList.add(swVersionSummary);
            btsSWInfobean.setSWVersionSummaryBeanList(mySWVersionSummaryBeanList);
            
            ArrayList<Hashtable<String, String>> packageInfoTableList = new ArrayList<Hashtable<String,String>>();
            // Keep this order matched to the populateSummary calls above. Index 0 is running, 1 is
            // active and 2 is standby.
            packageInfoTableList.add(btsSWinfo.getRunningSoftwarePackageInfo());
            packageInfoTableList.add(btsSWinfo.getActiveSoftwarePackageInfo());
            packageInfoTableList.add(btsSWinfo.getStandbySoftwarePackageInfo());
            
            for(int loop = 0; loop < packageInfoTableList.size(); loop++) {
            	Hashtable<String, String> packageInfoTable = packageInfoTableList.get(loop);
                ArrayList<String> sortedPackageKeys = swPackageSorter(packageInfoTable);                
                // A new list for each table gives every PackageInfoBean its own file list. Reusing
                // one list would give all three packages the files of the last table.
                myBTSSWFileBeanList = new ArrayList<BTSSWFileBean>();
                for(String packg : sortedPackageKeys) {
                    BTSSWFileBean swFile = myBuilder.getBTSSWFileBeanObj();
                    String key = new String(packg).intern();
                    swFile.setFileName(chkForStrValidity(key));
                    swFile.setFileVersion(chkForStrValidity(packageInfoTable.get(key)));
                    myBTSSWFileBeanList.add(swFile);
                }
                // The index works only because populateSummary added the package beans in the
                // order running, active, standby, the same order the tables were put in
                // packageInfoTableList. Reordering either sequence attaches files to the wrong
                // package.
                myPackageInfoBeanList.get(loop).setBTSSWFileBeanList(myBTSSWFileBeanList);
            }
            
            BTSSWPackageInfoBean swPackage = myBuilder.getBTSSWPackageInfoBeanObj();
            swPackage.setPackageInfoBeanList(myPackageInfoBeanList);
            myBTSSWPackageInfoBeanList.add(swPackage);
            btsSWInfobean.setBTSSWPackageInfoBeanList(myBTSSWPackageInfoBeanList);
            myBTSSWInfoBeanList.add(btsSWInfobean);
        }

        return myBTSSWInfoBeanList;
    }

    private void populateSummary(HashMap<String, String> packageDetailsMap, String pkgName) {
        SWSummaryBean summary = myBuilder.getSWSummaryBeanObj();
        PackageInfoBean packageInfo = myBuilder.getPackageInfoBeanObj();
        summary.setSWPackage(chkForStrValidity(pkgName));
        // The package name is stored raw, while the summary gets the checked text.
        packageInfo.setPackageName(pkgName);
        
        summary.setBTS(chkForStrValidity(packageDetailsMap
                .get(SWConstants.BTS)));
        packageInfo.setPackageVersion(chkForStrValidity(packageDetailsMap
                .get(SWConstants.BTS)));

        // The 2G, 3G and LTE master values are not passed through chkForStrValidity, so a missing
        // key stays null in the bean.
        summary.set2GSWMasterFRM(packageDetailsMap.get(SWConstants.FRM_SW_MASTER_2G));

        summary.set3GSWMasterFRM(packageDetailsMap
                .get(SWConstants.FRM_SW_MASTER_3G));

        summary.setLTESWMasterFRM(packageDetailsMap
                .get(SWConstants.FRM_SW_MASTER_LTE));
        
        mySWSummaryBeanList.add(summary);
        myPackageInfoBeanList.add(packageInfo);
            
    }

    /**
     * This method sorts the keys of the map using natural ordering
     * @param packageTable 
     * @return
     */
    private ArrayList<String> swPackageSorter(Hashtable<String, String> packageTable) {
        // A Hashtable holds no null keys, so every name handed to the sort is non-null.
        Iterator<String> itr = null;
        
        ArrayList<String> swPackageList = new ArrayList<String>();

        itr = packageTable.keySet().iterator();
        while(itr.hasNext()) {
            swPackageList.add(itr.next());
        }

        /**
         * sort collection based on natural ordering.
         */
        Collections.sort(swPackageList);

        ArrayList<String> swPackageListSorted = new ArrayList<String>(
                swPackageList);

        return swPackageListSorted;
    }   

    /**
     * Check for string validity.
     * @param property
     * @return
     */
    public static String chkForStrValidity(String property) {
        // Null and empty values are mapped to display texts. When chkForMIV() holds, both become
        // MAP_NOT_APPLICABLE. Otherwise null becomes UNKNOWN and empty becomes NOT_AVAILABLE.
        if ((property == null) || (property.length() == 0)) {
            if (chkForMIV()) {
                return EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
            } else {
                if (property == null) {
                    return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
                } else if (property.length() == 0) {
                    return EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
                }
            }
        } else if (property.equals(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE)) ||
        		property.equals("Not Applicable")) { 
            /*
             * Map Not Applicable params to the MAP_NOT_APPLICABLE text
             */
            return EMResourceBundle
                    .getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
        return property;
    }

    /**
     * Returns Enabled/Disabled based on true/false string
     * 
     * @param boolStr
     * @return
     */
    public String getBoolAsEnabled(String boolStr) {
        // Only the exact lowercase strings match. "TRUE" or null gives UNKNOWN.
        if ("true".equals(boolStr)) {
            return EMResourceBundle.getMessage(ResourceBundleType.STATE_ENABLED);
        } else if ("false".equals(boolStr)) {
            return EMResourceBundle.getMessage(ResourceBundleType.STATE_DISABLED);
        } else {
            return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        }
    }
    
    /**
     * Check for string validity based on length parameter
     * @param property
     * @return
     */
    private String chkForStrValidityForLength(String property) {       
        // Unlike chkForStrValidity, null and empty both map to UNKNOWN here, whatever chkForMIV()
        // returns.
        if ((property == null) || (property.length() == 0)) {
            return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        }
        return property;
    }



    /**
     * Returns String value for Device ID and returns NULL for any invalid
     * deviceID
     * 
     * @param deviceID
     * @return String value for Device ID
     */
    private String getDeviceName(DeviceID deviceID) {
        // The system box list must hold at least one entry, because get(0) runs even when deviceID
        // is null.
        ArrayList<BTSObject> mySystemModule = myApplicationModelAdapter
                .fetchSystemboxData();
        UnitTypeTSC mySystemModuleUnitType = mySystemModule.get(0)
                .getUnitType();
        if (null != deviceID) {
            int devId = deviceID.getDeviceIdentity();
            UnitTypeTSC myUnitTypeTSC = Mapping.convertType(devId);

            // A system box type is named only when it equals the unit type of the first system
            // box. A mismatch is logged and gives null.
            if (UnitTypeTSC.ESMA == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.ESMA) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.ESMA));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.ESMB == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.ESMB) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.ESMB));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.ESMC == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.ESMC) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.ESMC));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSMF == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSMF) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSMF));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSMG == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSMG) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSMG));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSML == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSML) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSML));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSIG == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSIG) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSIG));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSIL == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSIL) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSIL));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSIF == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSIF) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSIF));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FQDA == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FQDA) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FQDA));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FQDJ == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FQDJ) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FQDJ));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FQEA == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FQEA) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FQEA));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FRM == myUnitTypeTSC) {
                String myFRMName = getFRMName(deviceID, myUnitTypeTSC);
                if (null != myFRMName) {
                    return myFRMName;
                } else {
                    EMLogger.logError("Invalid FRM reported in Baseband "
                            + "Bus Attributes");
                    return null;
                }

            } else if (UnitTypeTSC.RRH == myUnitTypeTSC) {
                String myFRMName = getFRMName(deviceID, myUnitTypeTSC);
                if (null != myFRMName) {
                    return myFRMName;
                } else {
                    EMLogger.logError("Invalid FRM reported in Baseband "
                            + "Bus Attributes");
                    return null;
                }
            } else {
                return (EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            }
        } else {
            EMLogger.logError("Invalid Unit reported in ID in Baseband"
                    + " Bus Attributes");
            return null;
        }

    }

    /**
     * Returns FRM name from its device ID
     * 
     * @param deviceID
     * @param argUnitType
     * @return String - FRM Name
     */
    private String getFRMName(DeviceID deviceID, UnitTypeTSC argUnitType) {
        int devNum = deviceID.getDeviceNumber();
        int rp3PortNo = getRPPortNo(devNum);
        int chainPos = getChainPosition(devNum);

        ArrayList<BTSObject> myFRMList = myApplicationModelAdapter
                .fetchRadioModuleData();
        // Every element of the radio module list is cast to FRMAuto, so any other type throws
        // ClassCastException. The first module matching both port and chain position wins, and
        // null means no match.
        for (BTSObject myBTSObject : myFRMList) {
            FRMAuto myFRM = (FRMAuto) myBTSObject;
            int myFRMrp3PortNo = myFRM.getRPPortNo();
            int myFRMchainPos = myFRM.getPositionInChain();
            if (myFRMrp3PortNo == rp3PortNo) {
                if (myFRMchainPos == chainPos) {
                    return myFRM.getModuleIdentifierStr();
                }
            }
        }

        return null;
    }

    /**
     * Returns the RP Port Number from the Device Identity
     * 
     * @param deviceNumber
     * @return int - RP port No
     */
    private int getRPPortNo(int deviceNumber) {
        int portNo = -1;
        // The port is held in bits 6 and 7 of the device number, giving 0 to 3 before the final
        // +1. For example, 200 (binary 11001000) gives 3 and so port 4. Under BTSName.isGF() a raw
        // 3 becomes 5, which gives port 6.
        deviceNumber = deviceNumber >> 6;
        portNo = deviceNumber & 0x03;
        if (BTSName.isGF()) {
            if (portNo == 3) {
                portNo = 5;
            }
        }
        return portNo + 1;
    }

    /**
     * Returns the Chain Position in Module Number from the Device Identity
     * 
     * @param deviceNumber
     * @return int
     */
    private int getChainPosition(int deviceNumber) {
        int chainPosition = -1;
        // The chain position is held in bits 3 to 5, giving 0 to 7 before the +1. For example, 200
        // (binary 11001000) gives 1 and so position 2.
        deviceNumber = deviceNumber >> 3;
        chainPosition = deviceNumber & 0x07;
        return chainPosition + 1;
    }

    /**
     * @return the myMPlaneIPAddressesBeanList
     */
    public ArrayList<MPlaneIPAddressesBean> getMPlaneIPAddressesBean() {
        myMPlaneIPAddressesBeanList = new ArrayList<MPlaneIPAddressesBean>();
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        ArrayList<PATransportMo> pABTRSPropertiesmoList = mySCFModelAdapter
                .fetchPABTRS();
        MPlaneIPAddressesBean mPlaneIpAddresses = myBuilder
                .getMPlaneIPAddressesBeanObj();
        PATransportMo paTransportMO = pABTRSPropertiesmoList.isEmpty() ? null
                : pABTRSPropertiesmoList.get(0);
        // On failure an empty list is returned and mplaneLocalIPAddress is left as it was.
        if (pABTRSPropertiesmoList.isEmpty() || paTransportMO == null) {
            EMLogger.logError("MPlaneIPAddressesBean generation failed");
        } else {
            mPlaneIpAddresses.setMym_Plane_Gateway_IPAddress(paTransportMO
                    .getMPlaneGatewayIpAddress());
            mPlaneIpAddresses.setMym_Plane_Local_IPAddress(paTransportMO
                    .getMPlaneLocalIpAddress());
            mPlaneIpAddresses.setMym_Plane_Remote_IPAddress(paTransportMO
                    .getMPlaneRemoteIpAddress());
            mPlaneIpAddresses.setMym_Plane_Subnetmask(paTransportMO
                    .getMPlaneSubnetMask().toString());
            myMPlaneIPAddressesBeanList.add(mPlaneIpAddresses);
            mplaneLocalIPAddress = paTransportMO.getMPlaneLocalIpAddress();
        }
        return myMPlaneIPAddressesBeanList;
    }

    /**
     * @return the settings beans for the FE1, FE2 and SFP ports
     */
    public ArrayList<EthernetInterfaceSettingsBean> getEthernetInterfaceSettingsBean() {
        ArrayList<EthernetInterfaceSettingsBean> ethernetSettingsBeanList = new ArrayList<EthernetInterfaceSettingsBean>();
        TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
        // Both fetch calls run before the beans are built, so the port handler is read after the
        // data is refreshed.
        trsAdapter.fetchEthernetInterfaceUsage();
        trsAdapter.fetchEthernetInterfaceData();
        if (myAdapterRepository != null)
            mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        // piuType and modeType are refreshed only when an SCF adapter exists. Otherwise they keep
        // the values from an earlier call.
        if (mySCFModelAdapter != null) {
            SCFDataModel scfDataModel;
            scfDataModel = mySCFModelAdapter.getSCFModel();
            piuType = scfDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
            modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
        }
        
        EthernetPortServiceHandlerImmutableInterface pisImmmutableServiceHandler = myBuilder.getImmutableEthernetPortServiceHandler();
        
        EthernetInterfaceSettingsBean ethnetIFSettingsBeanFe1    = myBuilder.getEthernetInterfaceSettingsBeanObj();
        EthernetInterfaceSettingsBean ethnetIFSettingsBeanFe2    = myBuilder.getEthernetInterfaceSettingsBeanObj();
        EthernetInterfaceSettingsBean ethnetIFSettingsBeanSFP    = myBuilder.getEthernetInterfaceSettingsBeanObj(); 
        
        // All three beans are added even when there is no handler, so the list always has FE1, FE2
        // and SFP in that order. Without a handler they stay as the builder made them.
        if (pisImmmutableServiceHandler != null) {           
            populateEthernetIFSettings(pisImmmutableServiceHandler, ethnetIFSettingsBeanFe1, PortIDType.Port_FE1);
            populateEthernetIFSettings(pisImmmutableServiceHandler, ethnetIFSettingsBeanFe2, PortIDType.Port_FE2);
            populateEthernetIFSettingsSFP(pisImmmutableServiceHandler, ethnetIFSettingsBeanSFP, PortIDType.Port_SFP);
        }
         

        ethernetSettingsBeanList.add(ethnetIFSettingsBeanFe1);
        ethernetSettingsBeanList.add(ethnetIFSettingsBeanFe2);
        ethernetSettingsBeanList.add(ethnetIFSettingsBeanSFP);
        
        return ethernetSettingsBeanList;
    }

    /**
     * @return the myARPDataBeanList
     */
    public ArrayList<ARPDataBean> getARPDataBean() {
        myARPDataBeanList = new ArrayList<ARPDataBean>();
       

        ARPDataBean arpTRSPropertiesBean = null;
        myARPDataBeanList.clear();
        TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
        EMLogger.logInfo(" ARP Data  found and sending  Q1 command");
        // The fetch must run before TRSCommonData is read, because the ARP data is taken from that
        // shared instance and not returned by the call.
        trsAdapter.fetchARPData();
        EMLogger.logInfo(" Fetched ARP Q1 response and Populating bean ");
        ARPRequestData arpDataInfo = TRSCommonData.getInstance()
                .getARPDataInfo();
        HashMap<Integer, String> ipAddress = arpDataInfo
                .getMyIPAddress();
        HashMap<Integer, String> macAddress = arpDataInfo
                .getMyMACAddress();
        String[][] model = new String[arpDataInfo
                .getTotalNumOfArpEntries()][2];

        // IP and MAC maps are keyed by entry index 0 to total-1. An index missing from either map
        // still adds a bean, filled with "Unknown", so the list has exactly one bean per reported
        // entry.
        for (int i = 0; i < arpDataInfo
                .getTotalNumOfArpEntries(); i++) {
            arpTRSPropertiesBean = myBuilder.getARPDaataBeanObj();
            
            String ipAddr = ipAddress.get(i);
            String macAddr = macAddress.get(i);
            int count = 0;
            if (ipAddr != null && macAddr != null) {
                model[i][count++] = ipAddr;
                model[i][count++] = macAddr;
                arpTRSPropertiesBean.setIPAddress(ipAddr);
                arpTRSPropertiesBean.setMACAddress(macAddr);
                myARPDataBeanList.add(arpTRSPropertiesBean);
            } else {
                EMLogger.logError("Null ARP table value received");
                arpTRSPropertiesBean.setIPAddress("Unknown");
                arpTRSPropertiesBean.setMACAddress("Unknown");
                myARPDataBeanList.add(arpTRSPropertiesBean);
            }
        }
        
        
        // With zero reported entries, one bean with empty IP and MAC is added, so the returned
        // list is never empty.
        if(myARPDataBeanList.isEmpty()){
            ARPDataBean arpDataPropertiesBean = new ARPDataBean();
            arpDataPropertiesBean.setIPAddress("");
            arpDataPropertiesBean.setMACAddress("");
            myARPDataBeanList.add(arpDataPropertiesBean);
        }
        
        EMLogger.logInfo("Fetched ARP Data");
        return myARPDataBeanList;
    }
}
