/*
 * Builds the configuration-data part of a site information report from a BTS_CONF_DATA_RES
 * response, in three forms: HTML-like text for the on-screen panel, plain text for printing, and
 * XML elements. populateView fetches the response into myrecvdConfData and renders it through four
 * formatters (unit configuration, licences, Abis mapping, object mapping), then posts the result
 * to the panel through the builder's invokeLater. The formatters number their section headers from
 * the shared counter myBTSConfDataCounter, each continuing where the previous one stopped.
 * fetchFormattedData reruns the same formatters in print form, and saveDataInXML walks the same
 * response to emit nested XML elements through XMLFramework. launchUI must create the panel before
 * content is pushed to it, and dispose releases it.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.traffictrace.HoppingModeEnum;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStateConfEnum;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.BCFConfigurationData;
import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.confdata.model.BTSConfigurationData;
import com.nokia.ebts.eem.confdata.model.BTSObjectMappingData;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.confdata.model.BaseConfData;
import com.nokia.ebts.eem.confdata.model.CSDAPInformation;
import com.nokia.ebts.eem.confdata.model.EDAP;
import com.nokia.ebts.eem.confdata.model.HoppingGroupConfiguration;
import com.nokia.ebts.eem.confdata.model.RadioDefinition;
import com.nokia.ebts.eem.confdata.model.TRXConfigurationData;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;

/**
 * @class BTSCONFDATASublevelcontroller
 *
 * Purpose: Provide BTS site information related CONF data level information
 *          like BTS configuration data,TRX configuration data,License data 
 *          and ABIS Mapping data
 */
public class BTSCONFDATASublevelcontroller extends BTSCONFDATADataSublevelController {
    /**
     * Panel created lazily by launchUI and released by dispose; expandNode, collapseNode,
     * fetchFormattedData and the updateUI runnable all depend on whether it is non-null.
     */
    private SiteInfoContentUI myConfDataSubLevelUI = null;
    /**
     * Indent passed to the header setters. It is mutable state shared between calls: reset to 5 at
     * the first entry of each unit type and set to 7 after every HTML entry, so later entries of
     * the same type are indented further on screen.
     */
    private int INDENT_GAP = 5;
    /**
     * Column gap handed to the report formatter for property text; nothing in this class reassigns
     * it.
     */
    private int COL_GAP = 5;
    /**
     * Platform line separator, set in both constructors and used to space report blocks and to
     * frame the header in appendFormattedDataToHeader.
     */
    private String separator = null;
    /**
     * Response stored by populateView; every formatter and XML method reads its lists from here
     * and logs and skips its work when it is null.
     */
    private BTS_CONF_DATA_RES myrecvdConfData;
    /**
     * Running number for report section headers, reset to 1 by populateView and fetchFormattedData
     * and carried forward from one formatter to the next, so sections are numbered continuously
     * across the blocks.
     */
    private int myBTSConfDataCounter;
    private String myHeader;
    /**
     * Used both as the no-value sentinel for EDAP timeslots and as a mask that keeps the low eight
     * bits of channel configuration values.
     */
    private int VAL_OXFF = 0xFF;
    /**
     * Abis signal IDs 0 and 255 map to the fixed signal labels below; every other ID is labelled
     * TRXSIG followed by the ID.
     */
    private static final int ABIS_SIGNAL_ID_0 = 0;
    private static final int ABIS_SIGNAL_ID_255 = 255;
    private static final String OMUSIG_SIGNAL = "OMUSIG";
    private static final String OMUSIG_TRXSIG1 = "OMUSIG+TRXSIG1";
    private static final String TRXSIG_SIGNAL = "TRXSIG";
    public static ArrayList<TRXConfigurationData> arrTRXConfigDataDuplicate;
    
    BTSCONFDATASublevelcontroller()
    {
        // Reads the platform line separator; every formatter concatenates it, so it must be set
        // before any formatting runs.
        separator = System.getProperty("line.separator");
    }
    

    BTSCONFDATASublevelcontroller(BTSCONFDATADataSublevelControllerBuilder inBuilder) {
        // Passes the builder to the superclass; the formatters, launchUI and updateUI later reach
        // the report formatter, the panel factory and invokeLater through getBuilderReference.
        super(inBuilder);        
        separator = System.getProperty("line.separator");
    }

    @Override
    public String getPrintData() {
        // Print output comes from the inherited getSaveDataInText rather than from
        // fetchFormattedData directly.
        return getSaveDataInText();
    }
    
    /**
     * To retrieve EDAP TSL value
     * @param edapTSL
     * 
     */
    private String getEDAPTSLValue(int edapTSL){
        EMLogger.logMethodEntry();
        // Any value other than 0xFF is shown as its decimal text, for example 12 gives "12"; 0xFF
        // (255) gives "NA".
        if(VAL_OXFF != edapTSL)
        {
            return Integer.toString(edapTSL);
        }
        EMLogger.logMethodExit();
        return "NA";
    }
    
    @Override
    public JComponent launchUI() {
        EMLogger.logMethodEntry();
        BTSCONFDATADataSublevelControllerBuilder builderRef = getBuilderReference();
        // The panel is created only on the first call and the same instance is returned
        // afterwards; after dispose clears it, the next call builds a new one.
        if (myConfDataSubLevelUI == null) {
            myConfDataSubLevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_CONF_DATA_LEVEL, false,null);
        }

        EMLogger.logMethodExit();
        return myConfDataSubLevelUI;

    }

    @Override
    public void expandNode() {
        // Before launchUI has created the panel, expanding does nothing.
        if (myConfDataSubLevelUI != null) {
            myConfDataSubLevelUI.setContentVisible(true);
        }

    }

    @Override
    public void collapseNode() {
        // Before launchUI has created the panel, collapsing does nothing.
        if (myConfDataSubLevelUI != null) {
            myConfDataSubLevelUI.setContentVisible(false);
        }
    }

    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        // Writes a Configuration_Data element when the response has unit entries, then BCF and
        // sector children, then TRX children sorted by index, then licence, Abis mapping and
        // object mapping children. A null xmlRef stops the call at once, and a null response
        // writes nothing at all.
        EMLogger.logMethodEntry();
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        ArrayList confObjects = new ArrayList();      
        
        if (null != myrecvdConfData) {
            confObjects = myrecvdConfData.getConfData();
            
            if (null != confObjects){
                int size = confObjects.size();

                try {
                    // Configuration_Data is the parent named by every child element written below,
                    // so it is created before them.
                    if (size > 0) {
                        xmlRef.makeXMLDataObjectAndAddToList("Configuration_Data", null,
                                "Site_Information_Report",null, null, false,true);
                    }
                    // BCF entries are collected here and handed to every TRX call; TRX entries are
                    // held back so they can be sorted before being written.
                    List<BCFConfigurationData> bcfDataForTRX = new ArrayList<BCFConfigurationData>();
                    ArrayList<TRXConfigurationData> arrTRXConfigData = new ArrayList<TRXConfigurationData>();            
                    for (int loopCounter = 0; loopCounter < size; loopCounter++) {
                        BaseConfData confDataObject = (BaseConfData) confObjects.get(loopCounter);                      
                        // BCF and sector entries are written in the order the response lists them,
                        // as soon as they are met; an entry of any other unit type is logged and
                        // skipped.
                        if (confDataObject.getUnitType() == UnitTypeTSC.BCF) {
                            BCFConfigurationData bcfData = (BCFConfigurationData) confDataObject;
                            bcfDataForTRX.add(bcfData);
                            appendBCFConfDataXMLtags(xmlRef, bcfData);
                        } else if (confDataObject.getUnitType() == UnitTypeTSC.SECTOR) {
                            appendBTSConfDataXMLtags(xmlRef, (BTSConfigurationData) confDataObject);
                        } else if(confDataObject.getUnitType() == UnitTypeTSC.TRX) {
                           arrTRXConfigData.add((TRXConfigurationData) confDataObject);
                        } else {
                            EMLogger.logError("Not a valid ConfDataObject");
                        }
                    }
                    
                    //sort TRX information on TRX index
                       int sizeOfArr = arrTRXConfigData.size();
                       // Exchange sort on TRX index: each position i ends up with the smallest
                       // index among positions i onward. For indexes 3, 1, 2 the first pass yields
                       // 1, 3, 2 and the second 1, 2, 3; equal indexes are never swapped.
                       for(int i=0;i<sizeOfArr-1;i++){
                           for(int j=i+1;j<sizeOfArr;j++){
                               if(arrTRXConfigData.get(j).getIndex() < arrTRXConfigData.get(i).getIndex()){
                                   TRXConfigurationData temp = arrTRXConfigData.get(i);
                                   arrTRXConfigData.set(i, arrTRXConfigData.get(j));
                                   arrTRXConfigData.set(j, temp);
                               }
                           }
                       }
                       
                      // append TRX information in XML 
                        for (int i = 0; i < arrTRXConfigData.size(); i++) {
                            // TRX elements are written in sorted order, after all BCF and sector
                            // elements.
                            appendTRXConfDataXMLtags(xmlRef,arrTRXConfigData.get(i), bcfDataForTRX);                         
                        }
                        
                        bcfDataForTRX.clear();
                        arrTRXConfigData.clear();
                } catch (EMException e) {
                    // An XML failure while writing unit entries is logged, and the licence, Abis
                    // and object mapping parts below are still attempted.
                    EMLogger.logError(e.getMessage(), e);
                }
            }
        // These three run only when the response is non-null, each reading its own list from
        // myrecvdConfData.
        appendXMLDataForLicensingData(xmlRef);
        appendXMLDataForAbisMappingData(xmlRef);
        appendXMLDataForBTSObjectMappingData(xmlRef);
        EMLogger.logMethodExit();
        } else {
            EMLogger.logError("ConfData recieved is null");
            
        } 
    }
 /**
  * Append the Licensing data 
  * @param xmlRef 
  */
    private void appendXMLDataForLicensingData(XMLFramework xmlRef) {
        // A failure on any element aborts the remaining licences; it is logged and not rethrown.
        try {
            if (null != myrecvdConfData) {
                ArrayList<BSCLicenceData> licenseDatalist = new ArrayList<BSCLicenceData>();
                licenseDatalist = myrecvdConfData.getLicenceData();
                if (null != licenseDatalist) {
                    int licenseDataListSize = licenseDatalist.size();

                    if (licenseDataListSize != 0) {
                        for (int i = 0; i < licenseDataListSize; i++) {
                            BSCLicenceData licenseInfo = licenseDatalist.get(i);
                            // The licence count comes from LicensingUtility combining the licence
                            // data with its validity; each licence becomes one LICENCE_Data
                            // element with Feature_code and Number_of_Licenses children.
                            int noOfLicense = LicensingUtility.getNoOfLicense(licenseInfo.getLicenceData(), licenseInfo.getLicenceValidity());

                            // start tag LICENCE_Data
                            xmlRef.makeXMLDataObjectAndAddToList("LICENCE_Data", null,
                                    "Configuration_Data", null, null, false,true);

                            xmlRef.makeXMLDataObjectAndAddToList("Feature_code",
                                    Integer.toString(licenseInfo.getLicenceCode()),
                                    "LICENCE_Data", null, null, false,false);

                            xmlRef.makeXMLDataObjectAndAddToList("Number_of_Licenses",
                                    Integer.toString(noOfLicense), "LICENCE_Data", null, null,
                                    false,false);
                            // close - LICENCE_Data
                        }
                    } else {
                        EMLogger.logInfo("Empty License DataList recieved");
                    }
                } else {
                    EMLogger.logInfo("licenseDatalist is null");
                }
            } else {
                EMLogger.logError("Null confData recieved");
            }
        } catch (EMException e) {
            EMLogger.logError("Null XML tag recieved", e);
        }
    }
    /**
     * Append Abis Mapping data in XML
     * @param xmlRef 
     */
    private void appendXMLDataForAbisMappingData(XMLFramework xmlRef) {
        // An EMException on any element stops the remaining mapping entries; it is logged and not
        // rethrown.
        try {
            if (null != myrecvdConfData) {
                ArrayList<AbisMappingData> abisMappingDatalist = new ArrayList<AbisMappingData>();
                ArrayList<EDAP> abisEDAPList = new ArrayList<EDAP>();
                abisMappingDatalist = myrecvdConfData.getAbisMappingData();
                abisEDAPList = myrecvdConfData.getEDAPInfoList();
                if (null != abisMappingDatalist) {
                    int abisMappingDataListSize = abisMappingDatalist.size();

                    if (abisMappingDataListSize != 0) {
                        for (int i = 0; i < abisMappingDataListSize; i++) {
                            AbisMappingData abisData = abisMappingDatalist.get(i);
                            // Each mapping entry becomes one ABIS_MAPPING_Data element; the signal
                            // ID is written as its label from getAbisSignalType, not as a number.
                            int abisbundleID = abisData.getMyAbisBundleID();
                            int signalID = abisData.getMyAbisSignalid();
                            int signalTimeSlot = abisData.getMySignalTimeSlot();
                            int signalPos = abisData.getMySignalPosition();
                            int signalWidth = abisData.getMySignalWidth();
                            int trafficTimeSlot = abisData.getMyTrafficTimeSlot();
                            String signalType = getAbisSignalType(signalID);
                            // Both EDAP timeslots default to "NA" (getEDAPTSLValue of 0xFF) and
                            // keep it unless an EDAP entry matches.
                            String eadpStartTSL = getEDAPTSLValue(VAL_OXFF);
                            String eadpEndTSL = getEDAPTSLValue(VAL_OXFF);
                            // getAbisSignalType returns the OMUSIG_SIGNAL constant itself for ID
                            // 0, so this reference comparison matches that case; such signals keep
                            // "NA" for both EDAP timeslots.
                            if (signalType == OMUSIG_SIGNAL) {
                                eadpStartTSL = getEDAPTSLValue(VAL_OXFF);
                                eadpEndTSL = getEDAPTSLValue(VAL_OXFF);
                            } else {
                                // An EDAP entry matches when its TRX ID equals the signal ID; if
                                // several match, the last one in the list sets the values, and a
                                // stored timeslot of 0xFF still shows as "NA".
                                for (EDAP edap : abisEDAPList) {
                                    if (edap.getTRXID() == signalID) {
                                        eadpStartTSL = getEDAPTSLValue(edap.getStartTSL());
                                        eadpEndTSL = getEDAPTSLValue(edap.getEndTSL());
                                    }

                                }

                            }

                            // start tag ABIS_MAPPING_Data
                            xmlRef.makeXMLDataObjectAndAddToList("ABIS_MAPPING_Data", null,
                                    "Configuration_Data", null, null, false,true);
                            xmlRef.makeXMLDataObjectAndAddToList("Abis_Bundle_ID",
                                    Integer.toString(abisbundleID), "ABIS_MAPPING_Data", null,
                                    null,false,false);
                            xmlRef.makeXMLDataObjectAndAddToList("Abis_Signal_Type", signalType,
                                    "ABIS_MAPPING_Data", null, null, false,false);
                            xmlRef.makeXMLDataObjectAndAddToList("Signal_Timeslot",
                                    Integer.toString(signalTimeSlot), "ABIS_MAPPING_Data", null,
                                    null, false,false);
                            xmlRef.makeXMLDataObjectAndAddToList("Signal_Position",
                                    Integer.toString(signalPos), "ABIS_MAPPING_Data", null, null,
                                    false,false);
                            xmlRef.makeXMLDataObjectAndAddToList("Signal_Width",
                                    Integer.toString(signalWidth), "ABIS_MAPPING_Data", null,
                                    null, false,false);
                            // The traffic timeslot is written as the text from
                            // Mapping.getTrafficTimeSlotStr, the same form used in the on-screen
                            // table.
                            xmlRef.makeXMLDataObjectAndAddToList("Traffic_Timeslot",
                                    Mapping.getTrafficTimeSlotStr(trafficTimeSlot),
                                    "ABIS_MAPPING_Data", null, null, false,false);
                            xmlRef.makeXMLDataObjectAndAddToList("EDAP_Start_TSL", eadpStartTSL,
                                    "ABIS_MAPPING_Data", null, null, false,false);
                            xmlRef.makeXMLDataObjectAndAddToList("EDAP_End_TSL", eadpEndTSL,
                                    "ABIS_MAPPING_Data", null, null, false,false);
                            // close - ABIS_MAPPING_Data
                        }
                    } else {
                        EMLogger.logInfo("AbisDataList recieved is empty");
                    }
                } else {
                    EMLogger.logInfo("AbisMappingData List is null");
                }
            } else {
                EMLogger.logError("Null confData recieved");
            }

        } catch (EMException e) {
            EMLogger.logError("Null XML tag recieved", e);
        }

    }

    /***
     * append TRX information in XML
     * @param xmlRef
     * @param confDataObject
     */
    private void appendTRXConfDataXMLtags(XMLFramework xmlRef, TRXConfigurationData confDataObject, List<BCFConfigurationData> bcfDataforTRx) {

        // Writes one TRX_Configuration_Data element with its children, including a
        // TRX_Frequency_Hopping_Configuration, an FU_Channel_Configuration_Data, eight
        // Radio_Definition elements and one TRX_Hopping_Group_Configuration per hopping group.
        // Each child is added after the container it names as parent, so the order of these calls
        // matters.
        EMLogger.logMethodEntry();
        // Any EMException stops the remaining elements of this TRX and is logged; the caller then
        // goes on with the next TRX.
        try {
            // start tag - TRX_Configuration_Data
            xmlRef.makeXMLDataObjectAndAddToList("TRX_Configuration_Data", null, "Configuration_Data", null,
                    null,false,true);

            xmlRef.makeXMLDataObjectAndAddToList("TRX_ID", Integer.toString(confDataObject.getIndex()), "TRX_Configuration_Data", null, null, false, false);

            // start - Administrative_State
            if (confDataObject.getAdministrativeState() != null) {
                xmlRef.makeXMLDataObjectAndAddToList("Administrative_State", Mapping.getObjectState(confDataObject.getAdministrativeState().getAdminValue()),
                        "TRX_Configuration_Data", null, null, false,false);
            } else {
                xmlRef.makeXMLDataObjectAndAddToList("Administrative_State", EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN), "TRX_Configuration_Data",
                        null, null, false,false);
            }
            // end - Administrative_State

            // start - Hopping_Mode
            if (confDataObject.getHoppingMode() != null) {
                HoppingModeEnum hoppingModeEnum = HoppingModeEnum.getHoppingModeEnum(confDataObject.getHoppingMode().getHoppingModeValue());
                xmlRef.makeXMLDataObjectAndAddToList("Hopping_Mode", hoppingModeEnum.getHoppingStateStr(), "TRX_Configuration_Data", null,
                        null, false,false);
            } else {
                xmlRef.makeXMLDataObjectAndAddToList("Hopping_Mode", EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN), "TRX_Configuration_Data",
                        null, null, false,false);
            }
            // close - Hopping_Mode

            xmlRef.makeXMLDataObjectAndAddToList("ARFN", Integer.toString(confDataObject.getArfn()),
                    "TRX_Configuration_Data", null, null, false,false);

            xmlRef.makeXMLDataObjectAndAddToList("BCC", Integer.toString(confDataObject.getBCC()),
                    "TRX_Configuration_Data", null, null, false,false);

            xmlRef.makeXMLDataObjectAndAddToList("NCC", Integer.toString(confDataObject.getNCC()),
                    "TRX_Configuration_Data", null, null, false,false);

            xmlRef.makeXMLDataObjectAndAddToList("TSC", Integer.toString(confDataObject.getTSC()),
                    "TRX_Configuration_Data", null, null, false,false);

            xmlRef.makeXMLDataObjectAndAddToList("Frame_Number",Integer.toString(confDataObject.getFrameNumber()),  
                    "TRX_Configuration_Data", null, null, false,false);            
            
            // The FU configuration parameters object supplies the Ny1 and T3105 values, timers,
            // band limits, averaging period and the cell allocation bit map.
            xmlRef.makeXMLDataObjectAndAddToList("Ny_1",Integer.toString(confDataObject.getFUConfigParameters().getNy1()), 
                    "TRX_Configuration_Data", null, null, false,false);  
            
            xmlRef.makeXMLDataObjectAndAddToList("T3105_D",Integer.toString(confDataObject.getFUConfigParameters().getT3105_DVal()),
                    "TRX_Configuration_Data", null, null, false,false);
            
            xmlRef.makeXMLDataObjectAndAddToList("T3105_F",Integer.toString(confDataObject.getFUConfigParameters().getT3105_FVal()), 
                    "TRX_Configuration_Data", null, null, false,false);
            
            // Band limits are written as signed decimal bytes, each followed by one space; bytes
            // 10 and -3 give "10 -3 ".
            byte[] tempBandLimits = confDataObject.getFUConfigParameters().getInterferenceBandLimits();
            String tempBandLimitsStr = "";
            for (int tempBandLimitsCount = 0; tempBandLimitsCount < tempBandLimits.length; tempBandLimitsCount++) {
                tempBandLimitsStr = tempBandLimitsStr + Byte.toString((tempBandLimits[tempBandLimitsCount])) + " ";
            }                      
            xmlRef.makeXMLDataObjectAndAddToList("Interference_Band_Limits",tempBandLimitsStr, 
                    "TRX_Configuration_Data", null, null, false,false);
            
            xmlRef.makeXMLDataObjectAndAddToList("Interference_Report_Timer",Integer.toString(confDataObject.getFUConfigParameters().getInterferenceReportTimer()), 
                    "TRX_Configuration_Data", null, null, false,false);
            
            xmlRef.makeXMLDataObjectAndAddToList("RACH_Report_Timer",Integer.toString(confDataObject.getFUConfigParameters().getRACHReportTimer()),
                    "TRX_Configuration_Data", null, null, false,false);
            
            xmlRef.makeXMLDataObjectAndAddToList("Average_Period_During_Preprocessing",Integer.toString(confDataObject.getFUConfigParameters().getAveragingPeriod()),
                    "TRX_Configuration_Data", null, null, false,false);
            
            // Each bit map byte is written as 0x plus MessageUtil's hex form, followed by two
            // spaces, in array order.
            byte [] bitMap = confDataObject.getFUConfigParameters().getCellAllocationBitMap();
            String bmpstr="";            
            for(int k=0;k<bitMap.length;k++)
            {
                bmpstr=bmpstr+"0x"+ MessageUtil.byteToHexString((bitMap[k]))+"  ";              
            }            
            xmlRef.makeXMLDataObjectAndAddToList("Cell_Allocation_Bit_Map",bmpstr,
                    "TRX_Configuration_Data", null, null, false,false);
                                                               
            xmlRef.makeXMLDataObjectAndAddToList("PCM_ID",Integer.toString(confDataObject.getDynamicPoolInfo().getPCMID()), 
                    "TRX_Configuration_Data", null, null, false,false);
            
            // A start or end EGPRS timeslot of 0xFF is written as the MAP_NONE resource text
            // instead of a number.
            if(confDataObject.getDynamicPoolInfo().getEGPRSstartTSL() == 0xFF){
                xmlRef.makeXMLDataObjectAndAddToList("EDAP_TSL_Start",EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE),
                        "TRX_Configuration_Data", null, null, false,false);
            }
            else{
                xmlRef.makeXMLDataObjectAndAddToList("EDAP_TSL_Start",Integer.toString(confDataObject.getDynamicPoolInfo().getEGPRSstartTSL()), 
                    "TRX_Configuration_Data", null, null, false,false);
            }
            
            if(confDataObject.getDynamicPoolInfo().getEGPRSendTSL() == 0xFF){
                xmlRef.makeXMLDataObjectAndAddToList("EDAP_TSL_End",EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE),
                        "TRX_Configuration_Data", null, null, false,false);
            }
            else{
                xmlRef.makeXMLDataObjectAndAddToList("EDAP_TSL_End",Integer.toString(confDataObject.getDynamicPoolInfo().getEGPRSendTSL()),  
                        "TRX_Configuration_Data", null, null, false,false);
            }
                        
            xmlRef.makeXMLDataObjectAndAddToList("TRX_Frequency_Hopping_Configuration", 
                    null, "TRX_Configuration_Data", null, null, false,true);
            
            xmlRef.makeXMLDataObjectAndAddToList("Number_of_Hopping_Groups",Integer.toString(confDataObject.getNumberOfHopGroups()), 
                    "TRX_Frequency_Hopping_Configuration", null, null, false,false);
            
            // A BCCH ARFN of 0xFFFF, and below a BCCH TRX ID of 0xFF or -1, are written as
            // SiteInfoConstants.NOT_APPLICABLE.
            if (confDataObject.getBCCH_ARFN() != 0xFFFF) {
                xmlRef.makeXMLDataObjectAndAddToList("BCCH_ARFN", Integer.toString(confDataObject.getBCCH_ARFN()), "TRX_Frequency_Hopping_Configuration", null,
                        null, false, false);
            } else {
                xmlRef.makeXMLDataObjectAndAddToList("BCCH_ARFN", SiteInfoConstants.NOT_APPLICABLE, "TRX_Frequency_Hopping_Configuration", null,
                        null, false, false);
            }

            if ((confDataObject.getBCCH_TRXID() != 0xFF) && (confDataObject.getBCCH_TRXID() != -1)) {
                xmlRef.makeXMLDataObjectAndAddToList("BCCH_TRX_ID", Integer.toString(confDataObject.getBCCH_TRXID()), "TRX_Frequency_Hopping_Configuration",
                        null, null, false, false);
            } else {
                xmlRef.makeXMLDataObjectAndAddToList("BCCH_TRX_ID", SiteInfoConstants.NOT_APPLICABLE, "TRX_Frequency_Hopping_Configuration", null, null,
                        false, false);
            }
                                                   
            int[] arfnTable = confDataObject.getARFNTable();
            String strARFN="";
            
            // Entries equal to 65535 (0xFFFF) become the NOT_APPLICABLE resource text and the rest
            // their decimal value, each followed by two spaces; {12, 65535} gives "12  " followed
            // by that text.
            for(int k=0;k<arfnTable.length;k++)
            {
               if(arfnTable[k] == 65535){
                   strARFN = strARFN + EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE)+"  ";  
               }
               else{
                   strARFN=strARFN+Integer.toString(arfnTable[k])+"  ";
               }
            }
            
            xmlRef.makeXMLDataObjectAndAddToList("ARFN_Table",strARFN, 
                    "TRX_Frequency_Hopping_Configuration", null, null, false,false);
                                             
            xmlRef.makeXMLDataObjectAndAddToList("FU_Channel_Configuration_Data", 
                    null, "TRX_Configuration_Data", null, null, false,true);                        
            // One FU_Channel_Configuration per timeslot 0 to 7, told apart by a number attribute;
            // the value is masked to its low eight bits before mapping, so -1 is looked up as 255.
            for(int i=0; i<8; i++){
                // A fresh attribute map per element, since each carries a different number.
                HashMap<String,String> attribType = new HashMap<String,String>();
                attribType.put("number" ,Integer.valueOf(i).toString())  ;       
                xmlRef.makeXMLDataObjectAndAddToList("FU_Channel_Configuration", 
                        Mapping.FUChannelConfigurationType(confDataObject.getFUChannelConfigurationperTimeslot(i)&VAL_OXFF), 
                        "FU_Channel_Configuration_Data", attribType, null, false,false);
            }  
            
    // One Radio_Definition per timeslot 0 to 7, each holding its TSL_Number, mobile allocation,
    // HSN and MAIO.
    for(int i=0;i<8;i++){
                
        xmlRef.makeXMLDataObjectAndAddToList("Radio_Definition", 
                null, "TRX_Configuration_Data", null, null, false,true);
                                   
        xmlRef.makeXMLDataObjectAndAddToList("TSL_Number", 
                Integer.toString(i), "Radio_Definition", null, null, false,false); 
        
        RadioDefinition radioDef = confDataObject.getRadioDefinition(i);
        byte[]  mobileAllocationTable  = radioDef.getMobileAllocationTable();
        String str1="";
        // The mobile allocation table is written from index 7 down to index 0, so it must hold at
        // least eight bytes and appears in reverse array order.
        for(int k=7;k>=0;k--){
                str1=str1+"0x"+ MessageUtil.byteToHexString((mobileAllocationTable[k]))+"  ";     
        }       
        xmlRef.makeXMLDataObjectAndAddToList("Mobile_Allocation", 
                str1, "Radio_Definition", null, null, false,false);

        xmlRef.makeXMLDataObjectAndAddToList("HSN", 
                Integer.toString(radioDef.getHSN()), "Radio_Definition", null, null, false,false);        

        xmlRef.makeXMLDataObjectAndAddToList("Mobile_Allocation_Index_Offset",
                Integer.toString(radioDef.getMAIO()),"Radio_Definition", null,null,false,false);
            }
        
    // One TRX_Hopping_Group_Configuration per hopping group; a count of zero writes none.
    for (int i = 0; i < confDataObject.getNumberOfHopGroups(); i++) {
            xmlRef.makeXMLDataObjectAndAddToList("TRX_Hopping_Group_Configuration", 
                    null, "TRX_Configuration_Data", null, null, false,true);
            
            HoppingGroupConfiguration hopGroupConfig = confDataObject.getHoppingGroupConfiguration(i);
            xmlRef.makeXMLDataObjectAndAddToList("Hopping_Group_Number", 
                  Integer.toString(hopGroupConfig.getHopGroupNumber()),
                  "TRX_Hopping_Group_Configuration", null, null, false,false);
            xmlRef.makeXMLDataObjectAndAddToList("Hopping_Group_Type",
                    Integer.toString(hopGroupConfig.getHopGroupType()),
                    "TRX_Hopping_Group_Configuration", null, null, false,false);
            xmlRef.makeXMLDataObjectAndAddToList("HSN",Integer.toString(hopGroupConfig.getHSN()), 
                    "TRX_Hopping_Group_Configuration", null, null, false,false);
            xmlRef.makeXMLDataObjectAndAddToList("Timeslot_Map",Integer.toString(hopGroupConfig.getTimeSlotMap()), 
                    "TRX_Hopping_Group_Configuration", null, null, false,false);
            
            byte [] arfnMapTable = hopGroupConfig.getarfnMapTbl();
            String strARFNMap="";
           // Only the first eight bytes of the ARFN map are written, whereas the TRX map and the
           // MAIO table are written at their full length.
           for(int k=0;k<8;k++)
            {
                strARFNMap=strARFNMap+"0x"+ MessageUtil.byteToHexString((arfnMapTable[k]))+"  ";                 
            }
           xmlRef.makeXMLDataObjectAndAddToList("ARFN_Map_Table",strARFNMap, 
                   "TRX_Hopping_Group_Configuration", null, null, false,false);
                        
            byte [] trxMapTable = hopGroupConfig.gettrxMapTbl();
            String strTRXMap="";            
            for(int k=0;k<trxMapTable.length;k++)
            {
                strTRXMap=strTRXMap+"0x"+ MessageUtil.byteToHexString((trxMapTable[k]))+"  ";
                                                   
            }
            
           xmlRef.makeXMLDataObjectAndAddToList("TRX_Map_Table",strTRXMap, 
                   "TRX_Hopping_Group_Configuration", null, null, false,false);
 
           int [] maioTable = hopGroupConfig.getmaioTbl();
           String strMAIO="";
          for(int k=0;k<maioTable.length;k++)
           {
               strMAIO=strMAIO+Integer.toString((maioTable[k]))+"  ";                 
           }
          xmlRef.makeXMLDataObjectAndAddToList("MAIO_Table",strMAIO, 
                  "TRX_Hopping_Group_Configuration", null, null, false,false);          
            
       }
            
       // DTRX state and starting mode are written as Mapping's descriptive text rather than raw
       // values.
       xmlRef.makeXMLDataObjectAndAddToList("DTRX_Enabled",Mapping.getDTRXStateStr(confDataObject.getDTRXInfo()), 
               "TRX_Configuration_Data", null, null, false,false);       
       
       xmlRef.makeXMLDataObjectAndAddToList("TRX_Starting_Mode",Mapping.getTrxStartingModeDsc(confDataObject.getTrxStaringMode()),
               "TRX_Configuration_Data", null, null, false, false);
       
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        EMLogger.logMethodExit();

    }

    /***
     * append BTS information in XML
     * @param xmlRef
     * @param confDataObject
     */
    private void appendBTSConfDataXMLtags(XMLFramework xmlRef, BTSConfigurationData confDataObject) {
        // Writes one BTS_Configuration_Data element and its children for a sector entry; an
        // EMException stops the rest of this sector and is logged.
        EMLogger.logMethodEntry();
        try {            
            xmlRef.makeXMLDataObjectAndAddToList("BTS_Configuration_Data", null, "Configuration_Data", null,
                    null, false,true);

            xmlRef.makeXMLDataObjectAndAddToList("BTS_ID", Integer.toString(confDataObject.getIndex()), "BTS_Configuration_Data", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("BSS_BTS_ID", Integer.toString(confDataObject.getBSSBTSID()), "BTS_Configuration_Data", null, null, false, false);
            
            // When the lean GSM feature is unsupported, Lean_GSM is written once as "Not
            // applicable" and the branches below skip their own Lean_GSM element, except the
            // branch for a status reporting lean GSM enabled.
            boolean isLeanGsmSupperted = true;
            //Look the lean GSM support in feature support
            if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)){
                xmlRef.makeXMLDataObjectAndAddToList("Lean_GSM", "Not applicable", "BTS_Configuration_Data",null, null, false, false);
                isLeanGsmSupperted = false;
            }
            // The composite cell status drives both Composite_Cell and Lean_GSM: not in use fills
            // both with that status; composite enabled writes the status to Composite_Cell and not
            // in use to Lean_GSM; lean GSM enabled does the reverse; any other status writes
            // NOT_KNOWN to both. The order of the two elements differs by branch.
            CompositeCellStateConfEnum compositeCellStatus = confDataObject.getCompositeCellStatus();
            if(compositeCellStatus == CompositeCellStateConfEnum.COMP_CELL_OR_LEAN_GSM_FEATURE_NOT_IN_USE){                
                xmlRef.makeXMLDataObjectAndAddToList("Composite_Cell", CompositeCellStateConfEnum.COMP_CELL_OR_LEAN_GSM_FEATURE_NOT_IN_USE.toString(),
                        "BTS_Configuration_Data", null, null, false, false);
                if(isLeanGsmSupperted){
                    xmlRef.makeXMLDataObjectAndAddToList("Lean_GSM", CompositeCellStateConfEnum.COMP_CELL_OR_LEAN_GSM_FEATURE_NOT_IN_USE.toString(),
                            "BTS_Configuration_Data", null, null, false, false);
                }
            }            
            else if(CompositeCellStateConfEnum.isCompositeCellEnabled(compositeCellStatus)){
                xmlRef.makeXMLDataObjectAndAddToList("Composite_Cell", compositeCellStatus.toString(), "BTS_Configuration_Data",
                        null, null, false, false);
                if (isLeanGsmSupperted) {
                    xmlRef.makeXMLDataObjectAndAddToList("Lean_GSM", CompositeCellStateConfEnum.COMP_CELL_OR_LEAN_GSM_FEATURE_NOT_IN_USE.toString(),
                            "BTS_Configuration_Data", null, null, false, false);
                }
            }else if(CompositeCellStateConfEnum.isLeanGsmEnabled(compositeCellStatus)){
                xmlRef.makeXMLDataObjectAndAddToList("Lean_GSM", compositeCellStatus.toString(), "BTS_Configuration_Data", null, null, false, false);
                xmlRef.makeXMLDataObjectAndAddToList("Composite_Cell", CompositeCellStateConfEnum.COMP_CELL_OR_LEAN_GSM_FEATURE_NOT_IN_USE.toString(),
                        "BTS_Configuration_Data", null, null, false, false);
            }
            else{
                if (isLeanGsmSupperted) {
                    xmlRef.makeXMLDataObjectAndAddToList("Lean_GSM", EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN),
                            "BTS_Configuration_Data", null, null, false, false);
                }

                xmlRef.makeXMLDataObjectAndAddToList("Composite_Cell", EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN),
                        "BTS_Configuration_Data", null, null, false, false);
            }
            // start - Hopping_Mode
            if (confDataObject.getHoppingMode() != null) {
                HoppingModeEnum hoppingModeEnum = HoppingModeEnum.getHoppingModeEnum(confDataObject.getHoppingMode().getHoppingModeValue());
                xmlRef.makeXMLDataObjectAndAddToList("Hopping_Mode", hoppingModeEnum.getHoppingStateStr(), "BTS_Configuration_Data", null,
                        null, false,false);
            } else {
                xmlRef.makeXMLDataObjectAndAddToList("Hopping_Mode", EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN), "BTS_Configuration_Data",
                        null, null, false,false);
            }
            // close - Hopping_Mode
            
         // start - RX_Diversity_Selection
            
            if (confDataObject.getDiversity() != null) {
                // When diversity is absent, the NOT_KNOWN text is written under the tag
                // RX_Diversity_Selection rather than RX_Diversity.
                xmlRef.makeXMLDataObjectAndAddToList("RX_Diversity", 
                        Mapping.getRXDiverSityStr(confDataObject.getDiversity().getDivStateValue()),
                        "BTS_Configuration_Data", null, null, false,false);

            } else {
                xmlRef.makeXMLDataObjectAndAddToList("RX_Diversity_Selection", EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN),
                        "BTS_Configuration_Data", null, null, false,false);
            }

            // close - RX_Diversity_Selection
            xmlRef.makeXMLDataObjectAndAddToList("AH_Mode", 
                    Mapping.boolEnableDisable2Str(confDataObject.isAntennaHoppingUsed()), "BTS_Configuration_Data", null, null, false,false);
            
            // A BCCH TRX ID of 0xFF is written as the NOT_APPLICABLE resource text.
            if (confDataObject.getBCCHTRXId() == 0XFF) {
                xmlRef.makeXMLDataObjectAndAddToList("BCCH_TRXID", EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE), "BTS_Configuration_Data", null, null, false,false);
            } else {
                xmlRef.makeXMLDataObjectAndAddToList("BCCH_TRXID", Integer.toString(confDataObject.getBCCHTRXId()), "BTS_Configuration_Data", null, null, false,false);
            }
            
            xmlRef.makeXMLDataObjectAndAddToList("STIRC", 
                    Mapping.getSTIRCOptionSettingStr(confDataObject.getSTIRCOptionSetting()), "BTS_Configuration_Data", null, null, false,false);
            
            xmlRef.makeXMLDataObjectAndAddToList("UL_RLT_Increase_Step_AMR_HR", 
                    Integer.toString(confDataObject.getMyULRLTIncreaseStepAMRHR()), "BTS_Configuration_Data", null, null, false,false);
            xmlRef.makeXMLDataObjectAndAddToList("UL_RLT_Increase_Step_AMR", 
                    Integer.toString(confDataObject.getMyULRLTIncreaseStepAMR()), "BTS_Configuration_Data", null, null, false,false);
            
            xmlRef.makeXMLDataObjectAndAddToList("UL_RLT_Increase_Step_Non_AMR", 
                    Integer.toString(confDataObject.getMyULRLTIncreaseStepNonAMR()), "BTS_Configuration_Data", null, null, false,false);
                   
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        EMLogger.logMethodExit();

    }
    /***
     * append BCF information in XML
     * @param xmlRef
     * @param confDataObject
     */
    private void appendBCFConfDataXMLtags(XMLFramework xmlRef, BCFConfigurationData confDataObject) {

        // Writes one BCF_Configuration_Data element for a BCF entry, with one CSDAP_DATA child per
        // non-null CSDAP entry; a null CSDAP list writes no CSDAP children.
        EMLogger.logMethodEntry();
        try {

            xmlRef.makeXMLDataObjectAndAddToList("BCF_Configuration_Data", null, "Configuration_Data", null, null, false,true);
          
            xmlRef.makeXMLDataObjectAndAddToList("RX_Difference_Limit", Integer.toString(confDataObject.getMyRXDiffLimit()), "BCF_Configuration_Data", null, null, false, false);

            if(!(Integer.toString(confDataObject.getFACCHT200Value()).equals(""))){            
                // T200 values are written as the number followed by " ms", so 200 becomes "200
                // ms".
                xmlRef.makeXMLDataObjectAndAddToList("LAPDm_FACCH_T200", confDataObject.getFACCHT200Value()+ " ms", "BCF_Configuration_Data", null, null, false, false);                
            }
            
            if(!(Integer.toString(confDataObject.getSDCCHT200Value()).equals(""))){            
                xmlRef.makeXMLDataObjectAndAddToList("LAPDm_SDCCH_T200", confDataObject.getSDCCHT200Value()+ " ms", "BCF_Configuration_Data", null, null, false,false);
            }
        
            xmlRef.makeXMLDataObjectAndAddToList("Random_Fill_Bits_Usage", Mapping.getRandomFillBitsUsageStr(confDataObject.getMyRandomFillBitsUsed()), "BCF_Configuration_Data", null, null, false,false);

            List<CSDAPInformation> listOfCsdaps = confDataObject.getCsdapInfo();
            
            xmlRef.makeXMLDataObjectAndAddToList("BSS_TOP_SYNC_LIMIT", Mapping.getBSSTopSyncLimitStr(confDataObject.getMyTopSyncLimit()), "BCF_Configuration_Data", null, null, false,false);
                
            if (listOfCsdaps != null) {   
                for (CSDAPInformation csdapData : listOfCsdaps) {
                    if (csdapData != null) {
                        xmlRef.makeXMLDataObjectAndAddToList("CSDAP_DATA", null, "BCF_Configuration_Data",
                                null, null, false,true);
                        // CSDAP fields are passed as their getters return them, with no number
                        // conversion.
                        xmlRef.makeXMLDataObjectAndAddToList("CSDAP_ID", csdapData.getCsdapId(), "CSDAP_DATA", null, null, false,false);
                        xmlRef.makeXMLDataObjectAndAddToList("Pool_Start_TSL", csdapData.getPoolStart(), "CSDAP_DATA", null, null, false,false);                        
                        xmlRef.makeXMLDataObjectAndAddToList("Pool_End_TSL", csdapData.getPoolEnd(), "CSDAP_DATA", null, null, false,false);                                                
                        xmlRef.makeXMLDataObjectAndAddToList("AbisInterface", csdapData.getAbisInterface(), "CSDAP_DATA", null, null, false,false);                                                
                        xmlRef.makeXMLDataObjectAndAddToList("TimeOffset", csdapData.getTimeSlotOffset(), "CSDAP_DATA", null, null, false,false);                                                                        
                    }
                }            
            } 
                          
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        
        EMLogger.logMethodExit();
    }



    @Override
    public void populateView() throws InterruptedException {
        //fetch the data and populate the UI with it.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating BTS CONF DATA");
        // The section counter is reset so headers are numbered from 1 on every refresh; the
        // response is then fetched and rendered in screen (non-print) form.
        myBTSConfDataCounter = 1;
        
        try {
            // If fetching fails, the error is logged and the previous response, or null, is
            // formatted instead.
            myrecvdConfData= getData();
        } catch (EMException e) {
            EMLogger.logError("Controller not found" + e.getMessage(), e);
        }

        // Call order fixes the section numbers: unit entries first, then licences, Abis mapping
        // and object mapping, each starting from where the previous one left the counter.
        StringBuffer confData = getFormattedBTSConfData(false);        
        StringBuffer licenseData = getFormattedLicenseConfData(false);
        StringBuffer abisMappinfdata = getFormattedAbisMappingData(false);
        StringBuffer objectMappingData = getFormattedObjectMappingData(false);
        confData.append(licenseData);
        confData.append(abisMappinfdata);
        confData.append(objectMappingData);
        

        // The NO_CONTENT_AVAILABLE placeholder is shown only when all four blocks are empty.
        if (confData.length() > 0) {
            updateUI(confData.toString());
        } else {
            updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
        }
        
        EMLogger.logMethodExit();
    }

    private void updateUI(final String content) {
        // Posts the content update through the builder's invokeLater; the runnable reads
        // myConfDataSubLevelUI when it runs, so launchUI must have created the panel first.
        EMLogger.logMethodEntry();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                myConfDataSubLevelUI.setContent(content);
            }
        };
        BTSCONFDATADataSublevelControllerBuilder builderRef = getBuilderReference();
        builderRef.invokeLater(r);
        EMLogger.logMethodExit();

    }
    /**
     * Formats the BTS conf data
     * @param isForPrint
     */
    StringBuffer getFormattedBTSConfData( boolean isForPrint) {
        
        // Renders each unit entry as a numbered block: its property names (index 0 of
        // getProperties) and values (index 1) are formatted as text when isForPrint is set, or as
        // HTML otherwise, under a header such as "1.  " plus the BCF, BTS or TRX header constant.
        StringBuffer confData = new StringBuffer();
        ReportFormatter reportFormatter = getBuilderReference().getReportFormatterInstance();
              
        // A null response leaves this empty list, so nothing is rendered and the counter is
        // unchanged.
        ArrayList confObjects = new ArrayList();       
        
        if (null != myrecvdConfData) {
            confObjects = myrecvdConfData.getConfData();
        } else {
            EMLogger.logError("ConfData recieved is null");
        } 
        
        if (null != confObjects) {
            int size = confObjects.size();
            // Local copy of the counter, written back after the loop so the next formatter
            // continues the numbering; three entries starting at 1 take headers 1 to 3 and leave
            // the counter at 4.
            int indexCounter = myBTSConfDataCounter;
            
            boolean firstTimeFlagBCF = true;
            boolean firstTimeFlagSec = true; 
            boolean firstTimeFlagTRX = true;
            
            for (int loopCounter = 0; loopCounter < size; loopCounter++) {
                String header = null;
                BaseConfData confDataObject = (BaseConfData) confObjects.get(loopCounter);
                ArrayList propList = confDataObject.getProperties();

                // In print mode INDENT_GAP is only ever set to 5 here, so every print block is
                // indented by 5.
                if (isForPrint) {     
                    StringBuffer formattedTxt = new StringBuffer(separator).append(reportFormatter.getFormattedPropText((ArrayList) propList.get(0),
                            (ArrayList) propList.get(1), COL_GAP));
                    StringBuffer withHeaderFormattedTxt = null;
                    
                    if (confDataObject.getUnitType() == UnitTypeTSC.BCF) {
                        header = null;                      
                        if (firstTimeFlagBCF) {
                            INDENT_GAP = 5;
                            firstTimeFlagBCF = false;
                        }
						header = indexCounter++ +  ".  " + SiteInfoConstants.BCF_CONF_DATA_HEADER;
						withHeaderFormattedTxt = reportFormatter.setHeaderForData(header,true,INDENT_GAP, formattedTxt);
                    }
                     else if (confDataObject.getUnitType() == UnitTypeTSC.SECTOR) {
                         header = null;                        
                        if (firstTimeFlagSec) {
                            INDENT_GAP = 5;
                            firstTimeFlagSec = false;
                        }
						header = indexCounter++ +  ".  " + SiteInfoConstants.BTS_CONF_DATA_HEADER;
						withHeaderFormattedTxt = reportFormatter.setHeaderForData(header,true,INDENT_GAP, formattedTxt);
                    }
                    else if (confDataObject.getUnitType() == UnitTypeTSC.TRX) {
                        header = null;                        
                        if (firstTimeFlagTRX) {
                            INDENT_GAP = 5;
                            firstTimeFlagTRX = false;
                        }
						header = indexCounter++ +  ".  " + SiteInfoConstants.TRX_CONF_DATA_HEADER;
						withHeaderFormattedTxt = reportFormatter.setHeaderForData(header,true,INDENT_GAP, formattedTxt);
                    }
					// Each print block is framed by a line separator before and after it.
					withHeaderFormattedTxt.insert(0, separator);
					withHeaderFormattedTxt.append(separator);
					confData.append(withHeaderFormattedTxt);
                } else {
                    StringBuffer withHeaderFormattedTxt = null;
                    if (confDataObject.getUnitType() == UnitTypeTSC.BCF) {
                        header = null;
                        if (firstTimeFlagBCF) {
                            INDENT_GAP = 5;
                            firstTimeFlagBCF = false;
                        }
						header = indexCounter++ +  ".  " + SiteInfoConstants.BCF_CONF_DATA_HEADER;
                        // The fourth argument passed to getPropHtmlText differs by unit type: 58
                        // for BCF, 60 for sectors and 38 for TRX.
                        StringBuffer formattedTxt = reportFormatter.getPropHtmlText((ArrayList) propList.get(0),
                                (ArrayList) propList.get(1), COL_GAP, 58);
						withHeaderFormattedTxt = reportFormatter.setHeaderForHtmlData(header,true,INDENT_GAP, formattedTxt);
                    } else if (confDataObject.getUnitType() == UnitTypeTSC.SECTOR) {
                        header = null;                        
                        StringBuffer formattedTxt = null;
                        if (firstTimeFlagSec) {
                            INDENT_GAP = 5;
                            firstTimeFlagSec = false;
                        }
						header = indexCounter++ +  ".  " + SiteInfoConstants.BTS_CONF_DATA_HEADER;
                        formattedTxt = reportFormatter.getPropHtmlText((ArrayList) propList.get(0),
                                (ArrayList) propList.get(1), COL_GAP, 60);
						withHeaderFormattedTxt = reportFormatter.setHeaderForHtmlData(header,true,INDENT_GAP, formattedTxt);
                    } else if (confDataObject.getUnitType() == UnitTypeTSC.TRX) {
                        header = null;
                        if (firstTimeFlagTRX) {
                            INDENT_GAP = 5;
                            firstTimeFlagTRX = false;
                        }
						header = indexCounter++ +  ".  " + SiteInfoConstants.TRX_CONF_DATA_HEADER;
                        StringBuffer formattedTxt = reportFormatter.getPropHtmlText((ArrayList) propList.get(0),
                                (ArrayList) propList.get(1), COL_GAP, 38);
						withHeaderFormattedTxt = reportFormatter.setHeaderForHtmlData(header,true,INDENT_GAP, formattedTxt);
                    }
					// After every HTML block the indent becomes 7, and it drops back to 5 only at
					// the first entry of a unit type; BCF, BCF, sector entries get indents 5, 7,
					// 5.
					INDENT_GAP = 7;
                    confData.append(withHeaderFormattedTxt);
					confData.append(separator);
                    confData.append(separator);
                }
            }
            myBTSConfDataCounter = indexCounter;
        }

        return confData;
    }
    /**
     * Formats the License data
     * @param isForPrint
     */
    private StringBuffer getFormattedLicenseConfData( boolean isForPrint) {
        // Builds one row per licence (code, and count from LicensingUtility) under the columns
        // LICENSE_CODE and NO_OF_LICENSES, then renders them under one numbered
        // LICENSE_INFORMATION header.
        StringBuffer confData = new StringBuffer();
        StringBuffer retData = new StringBuffer();
        ReportFormatter reportFormatter = getBuilderReference().getReportFormatterInstance();
        ArrayList confObjects = null;
        
        if(null != myrecvdConfData){
            confObjects =  myrecvdConfData.getLicenceData();
        } else {
            EMLogger.logError("ConfData recieved is null");
        } 

        if (null != confObjects) {
            int size = confObjects.size();
            ArrayList<String> propNameList = new ArrayList<String>();
            propNameList.add(SiteInfoConstants.LICENSE_CODE);
            propNameList.add(SiteInfoConstants.NO_OF_LICENSES);
            // Each row is a list of strings in the same order as propNameList.
            ArrayList<ArrayList> propValueRowList = new ArrayList<ArrayList>();      
            int indexCounter = myBTSConfDataCounter;
            for (int loopCounter = 0; loopCounter < size; loopCounter++) {
                ArrayList<String> propValueRow = new ArrayList<String>();
                BSCLicenceData licenseData = (BSCLicenceData) confObjects.get(loopCounter);
                int noOfLicense = LicensingUtility.getNoOfLicense(licenseData.getLicenceData(),
                        licenseData.getLicenceValidity());
                propValueRow.add(Integer.toString(licenseData.getLicenceCode()));
                propValueRow.add(Integer.toString(noOfLicense));
                propValueRowList.add(propValueRow);
            }
            int propValueRowSize = propValueRowList.size();
            // Print mode lists each row as separate property text and always takes a header
            // number, even with no rows; the HTML branch renders one table and takes a number only
            // when a row exists.
            if (isForPrint) {
                for (int j = 0; j < propValueRowSize; j++) {
                    confData.append(separator).append(reportFormatter.getFormattedPropText(propNameList, propValueRowList.get(j), 5));
                    
                }
                retData.append(confData);
                retData.append(separator);
              //set the Header for the parameter
                String header = separator + indexCounter++ + ".  " +  SiteInfoConstants.LICENSE_INFORMATION;
                // The print header begins with a separator, and the block under it is retData: all
                // rows plus one trailing separator.
                confData = reportFormatter.setHeaderForData(header,true,0, retData);
                
            } else {
                if (propValueRowSize > 0) {
                    confData = reportFormatter.getTabularHtmlText(propNameList, propValueRowList, 5);            
                    //set the Header for the parameter
                    String header = indexCounter++ + ".  " +  SiteInfoConstants.LICENSE_INFORMATION;
                    confData = reportFormatter.setHeaderForHtmlData(header,true,0, confData);
                }
            }
            // A null licence list skips this write-back, so the counter stays as it was and an
            // empty buffer is returned.
            myBTSConfDataCounter = indexCounter;
        }
        return confData;
    }
    /**
     * Formats the Abis Mapping data
     * @param isForPrint
     */
    private StringBuffer getFormattedAbisMappingData( boolean isForPrint) {

        // Same structure as the licence block with six columns: bundle ID, signal ID as a number
        // (unlike the XML, which writes a label), signal timeslot, position, width and traffic
        // timeslot text.
        StringBuffer confData = new StringBuffer();
        StringBuffer retData = new StringBuffer();
        ReportFormatter reportFormatter = getBuilderReference().getReportFormatterInstance();
        ArrayList confObjects = null;
        
        if (null != myrecvdConfData) {
            confObjects = myrecvdConfData.getAbisMappingData();
        } else {
            EMLogger.logError("ConfData recieved is null");
        } 

        if (null != confObjects) {
            int size = confObjects.size();
            int indexCounter = myBTSConfDataCounter;
            ArrayList<String> propNameList = new ArrayList<String>();
            propNameList.add(SiteInfoConstants.ABIS_BUNDLE_ID);
            propNameList.add(SiteInfoConstants.ABIS_SIGNAL_TYPE);
            propNameList.add(SiteInfoConstants.ABIS_SIGNAL_TIME_SLOT);
            propNameList.add(SiteInfoConstants.ABIS_SIGNAL_POSITION);
            propNameList.add(SiteInfoConstants.ABIS_SIGNAL_WIDTH);
            propNameList.add(SiteInfoConstants.ABIS_TRAFFIC_TIME_SLOT);
            ArrayList<ArrayList> propValueRowList = new ArrayList<ArrayList>();            
            for (int loopCounter = 0; loopCounter < size; loopCounter++) {
                ArrayList<String> propValueRow = new ArrayList<String>();
                AbisMappingData abisMappingData = (AbisMappingData) confObjects.get(loopCounter);
                propValueRow.add(Integer.toString(abisMappingData.getMyAbisBundleID()));
                propValueRow.add(Integer.toString(abisMappingData.getMyAbisSignalid()));
                propValueRow.add(Integer.toString(abisMappingData.getMySignalTimeSlot()));
                propValueRow.add(Integer.toString(abisMappingData.getMySignalPosition()));
                propValueRow.add(Integer.toString(abisMappingData.getMySignalWidth()));
                propValueRow.add(Mapping.getTrafficTimeSlotStr(abisMappingData.getMyTrafficTimeSlot()));
                propValueRowList.add(propValueRow);
            }
            
            int propValueRowSize = propValueRowList.size();
            if (isForPrint) {
                for (int j = 0; j < propValueRowSize; j++) {
                    // Each row's text is appended to retData followed by two separators, and the
                    // header is then applied to the whole retData.
                    confData = reportFormatter.getFormattedPropText(propNameList, propValueRowList.get(j), 5);
                    retData.append(confData);
                    retData.append(separator);
                    retData.append(separator);
                }
                // Print mode takes a header number once the list is non-null, even when it is
                // empty; HTML mode only when a row exists.
                String header = indexCounter++ + ".  " + SiteInfoConstants.ABIS_MAPPING_DATA;
                confData = reportFormatter.setHeaderForData(header,true,0, retData);
                
            } else {
                if (propValueRowSize > 0) {            
                        confData = reportFormatter.getTabularHtmlText(propNameList, propValueRowList, 5);
                        //set the Header for the parameter
                        String header = indexCounter++ +  ".  " + SiteInfoConstants.ABIS_MAPPING_DATA;
                        confData = reportFormatter.setHeaderForHtmlData(header,true,0, confData);
                    }
                }
            myBTSConfDataCounter = indexCounter;
            }
        return confData;
    }

    /***
     * get Abis signal type
     * @param abisSignalID
     * @return String
     */
    private String getAbisSignalType(int abisSignalID) {
        EMLogger.logMethodEntry();
        String abisSignalType = null;
        // 0 gives "OMUSIG", 255 gives "OMUSIG+TRXSIG1", and any other ID is appended to "TRXSIG",
        // so 3 gives "TRXSIG3".
        switch (abisSignalID) {
            case ABIS_SIGNAL_ID_0:
                abisSignalType = OMUSIG_SIGNAL;
                break;
            case ABIS_SIGNAL_ID_255:
                abisSignalType = OMUSIG_TRXSIG1;
                break;
            default:
                abisSignalType = TRXSIG_SIGNAL + String.valueOf(abisSignalID);
                break;
        }
        EMLogger.logMethodExit();
        return abisSignalType;
    }

    @Override
    public void dispose() {
        EMLogger.logMethodEntry();
        // Superclass cleanup runs first; the panel is then disposed and cleared, so a later
        // launchUI creates a new one and expandNode and collapseNode do nothing until then.
        super.dispose();
        if (null != myConfDataSubLevelUI) {
            myConfDataSubLevelUI.dispose();
            myConfDataSubLevelUI = null;
        }
        EMLogger.logMethodExit();
    }

 /**
  * Append BTS object mapping data in XML
  * @param xmlRef
  */
    private void appendXMLDataForBTSObjectMappingData(XMLFramework xmlRef) {
            EMLogger.logMethodEntry();
            try {
                if (null != myrecvdConfData) {
                    ArrayList<BTSObjectMappingData> btsObjectMappingDataList = new ArrayList<BTSObjectMappingData>();
                    btsObjectMappingDataList = myrecvdConfData.getBTSObjectMappingList();
                    if (null != btsObjectMappingDataList) {
                        int btsObjectMappingDataListSize = btsObjectMappingDataList.size();
                        if (btsObjectMappingDataListSize != 0) {
                            // Each mapping entry becomes one BTS_OBJECT_MAPPING_Data element
                            // holding BTS_ID and BSS_BTS_ID; an EMException stops the remaining
                            // entries and is logged.
                            for (BTSObjectMappingData btsObjectMappingData : btsObjectMappingDataList) {
                                int bTSID = btsObjectMappingData.getBTSID();
                                int bSSBTSID = btsObjectMappingData.getBSSBTSID();
                                xmlRef.makeXMLDataObjectAndAddToList("BTS_OBJECT_MAPPING_Data", null,
                                        "Configuration_Data", null, null, false,true);
                                xmlRef.makeXMLDataObjectAndAddToList("BTS_ID",
                                        Integer.toString(bTSID), "BTS_OBJECT_MAPPING_Data", null, null,
                                        false,false);
                                xmlRef.makeXMLDataObjectAndAddToList("BSS_BTS_ID",
                                        Integer.toString(bSSBTSID), "BTS_OBJECT_MAPPING_Data", null, null,
                                        false,false);
                            }
                        } else {
                            EMLogger.logInfo("BTSObjectMapping Data List recieved is empty");
                        }
                    } else {
                        EMLogger.logInfo("BTSObjectMapping Data List is null");
                    }
                } else {
                    EMLogger.logError("Null confData recieved");
                }

            } catch (EMException e) {
                EMLogger.logError("Null XML tag recieved", e);
            }
            EMLogger.logMethodExit();

        }
    
  /**
   * Formats the BTS object mapping data
   * @param isForPrint
   */
    private StringBuffer getFormattedObjectMappingData(boolean isForPrint) {
        EMLogger.logMethodEntry();
        // Unlike the other formatters, each mapping entry gets its own numbered
        // BTS_OBJECT_MAPPING_HEADER block, so two entries starting at counter 6 take headers 6 and
        // 7; the blocks are collected in retData, which is what is returned.
        StringBuffer confData = new StringBuffer();
        StringBuffer retData = new StringBuffer();
        ReportFormatter reportFormatter = getBuilderReference().getReportFormatterInstance();
        ArrayList<BTSObjectMappingData> objectmappingList = null;
        
        if (null != myrecvdConfData) {
            objectmappingList = myrecvdConfData.getBTSObjectMappingList();
        } else {
            EMLogger.logError("Object Mapping Data recieved is null");
        } 
        if(null != objectmappingList){
            ArrayList<String> propNameList = new ArrayList<String>();
            ArrayList<String> propValueList = new ArrayList<String>();
            propNameList.add(SiteInfoConstants.BTS_ID);
            propNameList.add(SiteInfoConstants.BSS_BTS_ID);
            boolean firstObjectMappingIE = true;
            int indexCounter = myBTSConfDataCounter;
            for(BTSObjectMappingData objectMappingData : objectmappingList){
                propValueList = new ArrayList<String>();
                String btsID = Integer.valueOf(objectMappingData.getBTSID()).toString();
                String bssBtsID  = Integer.valueOf(objectMappingData.getBSSBTSID()).toString();
                propValueList.add(btsID);
                propValueList.add(bssBtsID);
                if(isForPrint){
                    // The indent is reset to 5 at the first entry and not changed afterwards here,
                    // so in either mode every mapping block is indented by 5.
                    if (firstObjectMappingIE) {
                        INDENT_GAP = 5;
                        firstObjectMappingIE = false;
                    }
                    confData = reportFormatter.getFormattedPropText(propNameList, propValueList, COL_GAP);
                    // set the header for this entry.
                    String header = indexCounter++ + ".  " + SiteInfoConstants.BTS_OBJECT_MAPPING_HEADER;
                    confData = reportFormatter.setHeaderForData(header, true, INDENT_GAP, confData);
                    retData.append(confData);
                    retData.append(separator);
                    retData.append(separator);
                }
                else{
                    if (propValueList.size() > 0) {
                        if (firstObjectMappingIE) {
                        INDENT_GAP = 5;
                        firstObjectMappingIE = false;
                    }
                    // HTML mode passes a literal 5 as column gap and 58 as the fourth argument to
                    // getPropHtmlText.
                    confData = reportFormatter.getPropHtmlText(propNameList, propValueList, 5, 58);
                    // set the header for this entry.
                    String header = indexCounter++ + ".  " + SiteInfoConstants.BTS_OBJECT_MAPPING_HEADER;
                    confData = reportFormatter.setHeaderForHtmlData(header, true, INDENT_GAP, confData);
                    retData.append(confData);
                    retData.append(separator);
                        retData.append(separator);
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return retData;
    }

    @Override
    public void fetchHeader() {
        // Must run before appendFormattedDataToHeader, which concatenates myHeader; before this
        // call the field is null and would appear as the text null.
        myHeader = SiteInfoConstants.CONF_DATA_HEADER; 
    }
    
    @Override
    public String fetchFormattedData() {
        EMLogger.logMethodEntry();
        // Print form of the same four blocks, numbered from 1 again; it returns an empty string
        // when the panel was never launched or has been disposed.
        myBTSConfDataCounter = 1;
        StringBuffer confData;
        if(myConfDataSubLevelUI != null){
            confData = getFormattedBTSConfData(true);   
            confData.append(getFormattedLicenseConfData(true));
            confData.append(getFormattedAbisMappingData(true));
            confData.append(getFormattedObjectMappingData(true));
        }else{
            confData = new StringBuffer("");
        }
        
        EMLogger.logMethodExit();
        return confData.toString();
    }
    
    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Wraps the data as separator, header, separator, data, separator.
        return separator + myHeader + separator + formattedData + separator;
    }
    
    public BTS_CONF_DATA_RES getPAConFigData() {
       // Returns the last response stored by populateView, which is null before the first
       // successful fetch.
       return myrecvdConfData;
    }

    @Override
    public String getProgressIndicationText() {
        // The progress text is the resource bundle entry BTS_CONF_DATA_INFORMATION.
        return EMResourceBundle.getMessage(ResourceBundleType.BTS_CONF_DATA_INFORMATION);
    }
}
