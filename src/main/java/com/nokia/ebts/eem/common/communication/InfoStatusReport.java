package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 
 * Class to process the Info Status Message.
 */
public class InfoStatusReport {

    private static final int VALUE_0XFF = 0xff;

    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX2 = 2;
    private static final int INDEX3 = 3;
    private static final int INDEX4 = 4;
    private static final int INDEX5 = 5;
    private static final int INDEX6 = 6;

    private static final int IP_ADDRESS_LENGTH = 4;

    private ControllerInterface myEventController;

    private boolean isFirstSectorConfIE = true;
    private InformationElement myOSCValuesIE;
    private InformationElement myClockSyncIE;
    private InformationElement myLoosePhaseSyncStatusIE;

    private ARFNOfCU myARFNOfCU;
    private AntennaHopping myAntennaHopping;
    private ObjectIdentityAndState myObjIdentityAndState;
    private SectorHoppingMode mySecHoppingMode;
    private OSCValues myOSCValuesRef;
    private STIRCOptionSetting mySTIRCSettings;
    private CompositeCellStatus myCompositeCellStatusSetting;
    private RXDiversitySelection myRXDivSelection;
    private BTSObjectMapping myBTSObjMapping;
    private DFCAState myDFCAState;
    private TRXAntennaHoppingMode myTRXAntHoppingMode;
    private DTRXInfo myDTRXInfo;
    private ECellRadius myEcellRadius;
    private RealTime myRealTime;
    private InfoStatus myInfoStatus;

    private InfoStatusReportBuilder myBuilder = new InfoStatusReportBuilder();

    /**
     * The event controller has to be looked up before parsing, because realTime() logs through it
     * while the IE list is walked. myBuilder is already set by its field initializer when this
     * body runs.
     */
    public InfoStatusReport(byte[] msgContent) {
        myEventController = myBuilder.getEventCtrlref();
        parseInfoStatusReportResponse(msgContent);
    }

    /**
     * This returns the last tag 257 IE of the parsed message, or null if the message had none.
     */
    public InformationElement getOscIE() {
        return myOSCValuesIE;
    }

    public InfoStatus getInfoStatusReport() {
        return myInfoStatus;
    }

    public InformationElement getClockSynchIE() {
        return myClockSyncIE;
    }

    /**
     * This returns null; no code here ever assigns this field.
     */
    public InformationElement getLoosePhaseSyncStatusIE() {
        return myLoosePhaseSyncStatusIE;
    }

    /**
     * This function processes the Info Status Message and fills the Info Status from its IEs.
     * 
     * @param msgContent
     *            Response message content.
     * @return the parsed Info Status
     */
    private InfoStatus parseInfoStatusReportResponse(byte[] msgContent) {

        // List of IE values from the message.
        InformationElement[] infoStatusIEsList;

        // Temporary variable to get the current processed IE tag value
        int tag;
        tag = -1;
        // If the IE list cannot be built, myInfoStatus is never assigned, and getInfoStatusReport
        // returns null for the first parse. An EMException thrown inside the loop stops processing
        // of the remaining IEs, but the IEs already stored are kept.
        try {
            // Get the IE List from the message content
            infoStatusIEsList = myBuilder.getIEListFromByteArray(msgContent);
            myInfoStatus = new InfoStatus();

            // This must run after myInfoStatus is created, because it writes into it. It must also
            // run before the loop, so that a message without the IP address IE still reports all
            // four octets as -1. A later tag 261 replaces this default.
            setDefaultValues();
            // For repeated tags, the set* cases keep the last IE seen, while the list cases append
            // one entry per IE in message order. The helpers read fixed byte offsets without
            // length checks, so short content throws ArrayIndexOutOfBoundsException, which is not
            // caught here.
            for (InformationElement infoStatusIE : infoStatusIEsList) {
                tag = infoStatusIE.getTag();
                switch (tag) {

                case 140:
                    myInfoStatus.setBSCBCFid(bcfId(infoStatusIE));
                    break;

                case 261:
                    myInfoStatus.setLMPIPAddress(ipAddress(infoStatusIE));
                    break;

                case 265:
                    myInfoStatus.setBackgroundSWDownloadState(btsBgLoading(infoStatusIE));
                    break;

                case 101:
                    myInfoStatus.getObjectIdentityAndState().add(btsObjIdState(infoStatusIE));
                    break;

                case 72:
                    myInfoStatus.getARFNOfCU().add(btsArfnOfCu(infoStatusIE));
                    break;

                case 257:
                    myInfoStatus.getOSCValues().add(oscValues(infoStatusIE));
                    // The raw IE is kept for getOscIE. When several tag 257 IEs arrive, the last
                    // one wins.
                    myOSCValuesIE = infoStatusIE;
                    break;

                case 116:
                    myInfoStatus.setRealTime(realTime(infoStatusIE));
                    break;

                // The same IE is decoded twice: the state comes from byte 0, and the source from
                // byte 1. The raw IE is kept for getClockSynchIE, and the last one received wins.
                case 263:
                    myInfoStatus.setClockSynchState(clockSync(infoStatusIE));
                    myInfoStatus.setClockSyncSource(clockSyncSource(infoStatusIE));
                    myClockSyncIE = infoStatusIE;
                    break;
                case 117:
                    myInfoStatus.getRXDiversitySelection().add(diversitySelection(infoStatusIE));
                    break;

                case 175:
                    myInfoStatus.getBTSObjectMapping().add(bssBtsID(infoStatusIE));
                    break;

                case 80:
                    if (isFirstSectorConfIE) {
                        isFirstSectorConfIE = false;
                    }
                    myInfoStatus.getSectorConfiguration().add(btsSectorConfiguration(infoStatusIE));
                    break;

                case 255:
                    myInfoStatus.setAbisInterfaceState(abisIfStateId(infoStatusIE));
                    break;

                // Tags 118 and 325 are recognised and only logged, so they never reach
                // handleUnknownIE.
                case 118:
                    EMLogger.logInfo(" Tag of IE in Info Status Message which is not processed: "
                            + Integer.toString(tag));
                    break;

                case 325:
                    EMLogger.logInfo(" Tag of IE in Info Status Message which is not processed: "
                            + Integer.toString(tag));
                    break;

                case 428:
                    myInfoStatus.getCompositeCellStatus().add(CompositeCellStatusSelection(infoStatusIE));
                    break;

                case 173:
                    myInfoStatus.getSTIRCOptionSetting().add(STIRCOptionSettingSelection(infoStatusIE));
                    break;

                case 276:
                    myInfoStatus.getSectorHoppingMode().add(btsHoppingMode(infoStatusIE));
                    break;

                case 165:
                    myInfoStatus.getAntennaHopping().add(antennaHopping(infoStatusIE));
                    break;

                case 266:
                    myInfoStatus.getDFCAState().add(DFCAStateSelection(infoStatusIE));
                    break;

                case 376:
                    myInfoStatus.getTRXAntennaHoppingMode().add(AHStateSelection(infoStatusIE));
                    break;

                case 178:
                    myInfoStatus.getDTRXInfo().add(DTRXStateSelection(infoStatusIE));
                    break;

                case 375:
                    myInfoStatus.getECellRadius().add(ecellRadius(infoStatusIE));
                    break;
                case 471:
                    myInfoStatus.setLoosePhaseSyncStatus(loosePhaseSyncStatus(infoStatusIE));
                    break;

                default:
                    // Any tag not listed above is passed to handleUnknownIE together with the
                    // INFO_STATUS bundle text, and then logged as a warning.
                    infoStatusIE.handleUnknownIE(tag,
                            myBuilder.getMessage(ResourceBundleType.INFO_STATUS));
                    EMLogger.logWarning(" Unknown IE in Info Status Message: "
                            + Integer.toString(tag));
                    break;
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return myInfoStatus;
    }

    /**
     * Function to set the IP Address to default values before the message is parsed.
     */
    private void setDefaultValues() {
        // A parsed octet is 0..255, which does not fit a signed byte, so shorts are used. That
        // leaves -1 free to mean "not reported".
        short[] defaultIpAddress = new short[IP_ADDRESS_LENGTH];
        LMPIPAddress myLMPIPAddress = new LMPIPAddress();
        for (int loopCount = 0; loopCount < IP_ADDRESS_LENGTH; loopCount++) {
            defaultIpAddress[loopCount] = -1;
        }
        myLMPIPAddress.setSiteIPAddress(defaultIpAddress);
        myInfoStatus.setLMPIPAddress(myLMPIPAddress);
    }

    /**
     * Function: btsArfnOfCu Description: -This function gets btsArfnOfCu reported by Firmware
     * Parameters: -@param element-This element stores btsArfnOfCu
     * 
     * @return -ARFNOfCU.
     */
    private ARFNOfCU btsArfnOfCu(InformationElement element) {
        try {
            // The field must be assigned before the nested loop, because btsObjID writes into
            // myARFNOfCU rather than into a parameter.
            myARFNOfCU = new ARFNOfCU();
            InformationElement[] arfnIEList = myBuilder.getIEs(element);
            byte[] temp = null;

            for (InformationElement arfnIE : arfnIEList) {
                final int tag = arfnIE.getTag();
                switch (tag) {
                case 10:
                    temp = myBuilder.getContentArray(arfnIE);
                    // The ARFN value is converted from the whole content array of this nested IE.
                    myARFNOfCU.getARFN().setARFNValue(myBuilder.byteArrayTOInt(temp));
                    break;

                case 64:
                    btsObjID(arfnIE, true);
                    break;

                default:
                    EMLogger.logError("Unknown IE in ARFN of CU: " + Integer.toString(tag));
                    EMLogger.logMethodExit();
                    break;
                }
            }

        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        return myARFNOfCU;
    }

    /**
     * Function: btsObjID Description: -This function gets Object ID reported by Firmware
     * Parameters: -@param element- This element stores Object ID
     * 
     * @param bDoNotAdd
     *            unused flag
     */
    private void btsObjID(InformationElement element, boolean bDoNotAdd) {

        byte[] objIDIE = null;
        int index;
        int subIndex;
        byte[] temp = new byte[2];

        objIDIE = myBuilder.getContentArray(element);
        // Layout: bytes 0-1 hold the object type, byte 2 the object number and byte 3 the
        // sub-number, all unsigned. At least 4 bytes are needed.
        System.arraycopy(objIDIE, 0, temp, 0, 2);
        try {
            myARFNOfCU.getObjectIdentity().setObjectType(myBuilder.byteArrayTOInt(temp));
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        // This still runs after a failed type conversion, so number and sub-number are set even
        // when the type is not.
        index = objIDIE[2] & VALUE_0XFF;
        subIndex = objIDIE[3] & VALUE_0XFF;
        myARFNOfCU.getObjectIdentity().setObjectNumber(index);
        myARFNOfCU.getObjectIdentity().setObjectSubNumber(subIndex);
    }

    /**
     * Function: btsObjStateObjID Description: -This function gets Object ID reported by Firmware
     * Parameters: -@param element-This element stores Object ID
     * 
     * @param bDoNotAdd
     *            unused flag
     */
    private void btsObjStateObjID(InformationElement element, boolean bDoNotAdd) {
        byte[] objIDIE = null;
        byte[] temp = new byte[2];

        objIDIE = myBuilder.getContentArray(element);
        System.arraycopy(objIDIE, 0, temp, 0, 2);
        try {
            myObjIdentityAndState.getObjectIdentity().setObjectType(myBuilder.byteArrayTOInt(temp));
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        myObjIdentityAndState.getObjectIdentity().setObjectNumber(objIDIE[2] & VALUE_0XFF);
        myObjIdentityAndState.getObjectIdentity().setObjectSubNumber(objIDIE[3] & VALUE_0XFF);
    }

    /**
     * Function: realTime Description: This function gets real time value reported by firmware
     * Parameters: @param element- this element stores real time IE
     * 
     * @return - real time
     */
    private RealTime realTime(InformationElement element) {
        myRealTime = new RealTime();
        byte[] temp = myBuilder.getContentArray(element);
        String tempRscStr = null;
        int hour, min, sec;
        byte[] year = new byte[2];

        // Layout: bytes 0-1 hold the year, then month, day, hour, minute and second at bytes 2-6.
        // At least 7 bytes are needed.
        hour = temp[INDEX4] & VALUE_0XFF;
        min = temp[INDEX5] & VALUE_0XFF;
        sec = temp[INDEX6] & VALUE_0XFF;

        myRealTime.setMonth(temp[INDEX2] & VALUE_0XFF);
        myRealTime.setDay(temp[INDEX3] & VALUE_0XFF);
        myRealTime.setHour(hour);
        myRealTime.setMin(min);
        myRealTime.setSec(sec);

        year[0] = (byte) (temp[INDEX0] & VALUE_0XFF);
        year[1] = (byte) (temp[INDEX1] & VALUE_0XFF);

        // A failed year conversion only leaves the year unset. The time event is still logged.
        try {
            myRealTime.setYear(MessageUtil.byteArrayTOInt(year));
        } catch (EMException e) {
            EMLogger.logError("Unable to parse the year in real time", e);
        }

        // Log the reported time as an event
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_INFOSTATUS);

        // The event text is "<bundle text>: h:m:s" with no zero padding, so 9:05:03 appears as
        // "9:5:3".
        StringBuffer desc = new StringBuffer();
        desc.append(tempRscStr);
        desc.append(":");
        desc.append(" ");
        desc.append(Integer.toString(hour));
        desc.append(":");
        desc.append(Integer.toString(min));
        desc.append(":");
        desc.append(Integer.toString(sec));

        logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
        return myRealTime;
    }

    /**
     * Function: bcfId Description: This function returns the BCF ID. The BCF ID is made up of BSC
     * ID and BCF ID
     * 
     * @param bcfIdIE
     *            the Information Element carrying the BSC ID and BCF ID
     * @return the BSC ID and BCF ID
     */
    private BSCBCFid bcfId(InformationElement bcfIdIE) {
        int bcfID = -1;
        String bscID = "";
        BSCBCFid myBSCBCFid = new BSCBCFid();
        StringBuffer bscIDStr = new StringBuffer();
        byte[] bcfIdIEValues = myBuilder.getContentArray(bcfIdIE);
        byte[] temp = new byte[2];

        // get the bcfID
        System.arraycopy(bcfIdIEValues, 0, temp, 0, 2);
        // If the BCF conversion throws, neither setter runs, and the object is returned with
        // whatever values it starts with.
        try {
            bcfID = myBuilder.byteArrayTOInt(temp);
            temp = new byte[4];
            // get the BSC ID
            System.arraycopy(bcfIdIEValues, 2, temp, 0, 4);
            for (byte tempByte : temp) {
                bscIDStr.append(myBuilder.byteToHexString(tempByte));
            }
            EMLogger.logInfo("BSC ID received has value: " + bscIDStr);
            bscID = bscIDStr.toString();
            bscID = Mapping.stripLeadingZeros(bscID);
            myBSCBCFid.setBCFid(bcfID);
            myBSCBCFid.setBSCid(bscID);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return myBSCBCFid;
    }

    /**
     * This function Handles background loading.
     * 
     * @param element
     *            Information element that contain background loading values
     * @return the background SW download state
     */
    private BackgroundSWDownloadState btsBgLoading(InformationElement element) {
        EMLogger.logMethodEntry();

        BackgroundSWDownloadState backgroundSWDownloadState = new BackgroundSWDownloadState();
        byte[] temp = myBuilder.getContentArray(element);
        // Only byte 0 is read, and it is read as unsigned 0..255.
        backgroundSWDownloadState.setBackgroundSWDownloadState(temp[0] & VALUE_0XFF);

        EMLogger.logMethodExit();
        return backgroundSWDownloadState;

    }

    /**
     * This function handles the Antenna Hopping state at BTS.
     * 
     * @param element
     *            information element that contain Antenna Hopping state at BTS.
     * @return myAntennaHopping
     */
    private AntennaHopping antennaHopping(InformationElement element) {
        myAntennaHopping = new AntennaHopping();
        byte[] temp = myBuilder.getContentArray(element);
        // Byte 0 is the BTS ID, and byte 1 is the hopping-used value.
        myAntennaHopping.setBTSid(temp[0] & VALUE_0XFF);
        myAntennaHopping.setHoppingUsed(temp[1] & VALUE_0XFF);

        return myAntennaHopping;
    }

    /**
     * This function Handles abisifStateId from bss
     * 
     * @param abisIfIE
     *            Information element that contain abisifStateId from bss
     * @return AbisInterfaceState object
     */
    private AbisInterfaceState abisIfStateId(InformationElement abisIfIE) {
        AbisInterfaceState abisInterfaceState = new AbisInterfaceState();
        byte[] abisIfIEValues = myBuilder.getContentArray(abisIfIE);
        byte[] temp = new byte[36];
        int length;

        length = abisIfIEValues.length;
        abisInterfaceState.setOMUSIGState(abisIfIEValues[0] & VALUE_0XFF);

        // get the TRX Indices from second byte of IE value
        // It is TRX1, TRX2, TRX3, TRX4...
        if (length > 1) {
            // At most 36 TRX states are copied and any extra bytes are ignored. Unreported slots
            // stay 0, and the array passed on is always 36 long. For example, 5 content bytes give
            // 4 TRX states followed by 32 zeros. Empty content fails on byte 0 above.
            System.arraycopy(abisIfIEValues, 1, temp, 0, Math.min(length - 1, temp.length));
        } else {
            EMLogger.logInfo("TRX not reported in Abis Interface State IE.");
        }

        abisInterfaceState.setTelecomSIGStates(temp);
        return abisInterfaceState;
    }

    /**
     * This function Handles Clock synchronization status at BTS.
     * 
     * @param element
     *            Information element that contain Clock synchronization state
     * @return clockSynchState object.
     */
    private ClockSynchState clockSync(InformationElement element) {
        ClockSynchState clockSynchState = new ClockSynchState();
        byte[] temp = myBuilder.getContentArray(element);
        clockSynchState.setClockSynchState(temp[0] & VALUE_0XFF);
        return clockSynchState;
    }

    /**
     * This function Handles the clocksynchronization source ID
     * 
     * @param element
     *            Instance of the information Element that contains the responce content
     * @return clockSyncSource object.
     */
    private ClockSyncSource clockSyncSource(InformationElement element) {
        ClockSyncSource clockSyncSource = new ClockSyncSource();
        byte[] temp = myBuilder.getContentArray(element);

        // The source is read only when the content is exactly two bytes. Any other length returns
        // the object without a source set.
        if (temp.length == 2) {
            // The source is carried in the second byte
            clockSyncSource.setClockSyncSource(temp[1] & VALUE_0XFF);
        }

        return clockSyncSource;
    }

    /**
     * This function Handles Sector Hopping mode.
     * 
     * @param element
     *            information element that contains btshopping mode.
     * @return mySecHoppingMode object.
     */
    private SectorHoppingMode btsHoppingMode(InformationElement element) {
        mySecHoppingMode = new SectorHoppingMode();
        byte[] temp = myBuilder.getContentArray(element);
        // Bytes 0, 1 and 2 carry object type, object index and hopping mode, so at least 3 bytes
        // are needed.
        mySecHoppingMode.setLogicalObjectType(temp[0] & VALUE_0XFF);
        mySecHoppingMode.setLogicalObjectIndex(temp[1] & VALUE_0XFF);
        mySecHoppingMode.setHoppingMode(temp[2] & VALUE_0XFF);
        return mySecHoppingMode;

    }

    /**
     * This function handles the OSC Values.
     * 
     * @param element
     *            Instance of the Information Element that contains the response content.
     * @return myOSCValuesRef
     */
    private OSCValues oscValues(InformationElement element) {
        myOSCValuesRef = new OSCValues();
        byte[] temp = new byte[2];
        byte[] oscValues = myBuilder.getContentArray(element);

        // Layout: bytes 0-1 hold the current adjustment, bytes 2-3 the permanent adjustment, byte
        // 4 the oven state and byte 5 the adjustment state. At least 6 bytes are needed.
        System.arraycopy(oscValues, 0, temp, 0, 2);
        try {
            myOSCValuesRef.setOSCCurrentAdjValue(myBuilder.byteArrayTOInt(temp));

            // temp is reused for the second pair. If the first conversion throws, the permanent
            // value is skipped, but bytes 4 and 5 are still read.
            System.arraycopy(oscValues, 2, temp, 0, 2);
            myOSCValuesRef.setOSCPermanentAdjValue(myBuilder.byteArrayTOInt(temp));
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        myOSCValuesRef.setOvenOscState(oscValues[4] & VALUE_0XFF);
        myOSCValuesRef.setOSCAdjustmentState(oscValues[5] & VALUE_0XFF);
        return myOSCValuesRef;
    }

    /**
     * Function: btsObjIdState Description: -This function Handles Object identity and state Event
     * does: -Parse Object Identity and State Parameters: -@param element-Information
     * element parsed from the Information Status Request Message
     * 
     * @return - Object Identity and State
     */
    private ObjectIdentityAndState btsObjIdState(InformationElement element) {
        InformationElement[] objIEList = null;
        // The field must be assigned before the loop, because btsObjStateObjID fills
        // myObjIdentityAndState directly.
        myObjIdentityAndState = new ObjectIdentityAndState();
        byte[] value;
        int currentState;

        try {
            objIEList = myBuilder.getIEs(element);
            for (InformationElement objectIE : objIEList) {
                final int tag = objectIE.getTag();
                switch (tag) {
                case 64:
                    btsObjStateObjID(objectIE, true);
                    break;

                case 68:
                    value = myBuilder.getContentArray(objectIE);
                    currentState = value[0] & VALUE_0XFF;
                    myObjIdentityAndState.getObjectCurrentState().setCurrentState(currentState);
                    break;

                default:
                    EMLogger.logError("Unknown IE in Object Identity and State IE: "
                            + Integer.toString(tag));
                    break;
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return myObjIdentityAndState;
    }

    /**
     * This function Handles the Sector Configuration Event.
     * 
     * @param secConf
     *            Instance of the Information Element that contains the response content
     * @return secConfig - Sector configuration details
     */
    private SectorConfiguration btsSectorConfiguration(InformationElement secConf) {
        SectorConfiguration secConfig = new SectorConfiguration();
        ArrayList<Integer> trxIDList = new ArrayList<Integer>();
        byte[] secConfValues = myBuilder.getContentArray(secConf);
        secConfig.setBTSId(secConfValues[0] & VALUE_0XFF);

        // Byte 0 is the BTS ID, and every later byte is one TRX ID. For example, content 03 01 02
        // gives BTS 3 with TRX IDs [1, 2]. One-byte content gives an empty list.
        for (int loopCount = 0; loopCount < secConfValues.length - 1; loopCount++) {
            trxIDList.add(Integer.valueOf(secConfValues[loopCount + 1] & VALUE_0XFF));
        }

        secConfig.setTRXid(trxIDList);
        return secConfig;
    }

    /**
     * This function handles the STIRC setting confiuration
     * 
     * @param element
     *            information element that contains STIRC configuration response from the BTS.
     * @return mySTIRCSettings
     */
    private STIRCOptionSetting STIRCOptionSettingSelection(InformationElement element) {
        byte[] temp = myBuilder.getContentArray(element);
        mySTIRCSettings = new STIRCOptionSetting();
        // Byte 0 is the BTS ID, and byte 1 is the STIRC state.
        mySTIRCSettings.setBTSId(temp[0] & VALUE_0XFF);
        mySTIRCSettings.setSTIRCState(temp[1] & VALUE_0XFF);
        return mySTIRCSettings;
    }

    /**
     * This function handles the compositeCell status.
     * 
     * @param element
     *            information element that contains compositeCell status response from the BTS.
     * @return myCompositeCellStatusSetting
     */
    private CompositeCellStatus CompositeCellStatusSelection(InformationElement element) {
        byte[] temp = myBuilder.getContentArray(element);
        myCompositeCellStatusSetting = new CompositeCellStatus();
        // Byte 0 is the BTS ID, and byte 1 is the status.
        myCompositeCellStatusSetting.setBTSid(temp[0] & VALUE_0XFF);
        myCompositeCellStatusSetting.setstatus(temp[1] & VALUE_0XFF);
        return myCompositeCellStatusSetting;
    }

    /**
     * This function handles the RX diversity Mode Selection from BTS.
     * 
     * @param element
     *            information element that contains RX diversity Mode Selection response from the
     *            BTS.
     * @return myRXDivSelection
     */
    private RXDiversitySelection diversitySelection(InformationElement element) {
        byte[] divValue = myBuilder.getContentArray(element);
        myRXDivSelection = new RXDiversitySelection();
        // Here the diversity value comes first, in byte 0, and the BTS ID is in byte 1. This is
        // the reverse of the STIRC and composite cell layouts.
        myRXDivSelection.setDiversity(divValue[0] & VALUE_0XFF);
        myRXDivSelection.setBTSId(divValue[1] & VALUE_0XFF);
        return myRXDivSelection;
    }

    /**
     * 
     * This function handles the bss btsID sent from BTS.
     * 
     * @param bssBtsIDIE
     *            information element that contains bss btsID or BTS Object Mapping
     * @return myBTSObjMapping
     */
    private BTSObjectMapping bssBtsID(InformationElement bssBtsIDIE) {
        myBTSObjMapping = new BTSObjectMapping();

        byte[] content = myBuilder.getContentArray(bssBtsIDIE);
        myBTSObjMapping.setBTSId(content[0] & VALUE_0XFF);
        byte[] btsObjectID = new byte[2];
        // Bytes 1-2 form the BTS object ID, so at least 3 bytes are needed. If the conversion
        // fails, only the BTS ID is set.
        System.arraycopy(content, 1, btsObjectID, 0, 2);
        try {
            int bssBtsId = myBuilder.byteArrayTOInt(btsObjectID);
            myBTSObjMapping.setBTSObjectId(bssBtsId);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        return myBTSObjMapping;
    }

    /**
     * This function handles the DFCA State
     * 
     * @param element
     *            information element that contains DFCA State sent from BTS
     * @return myDFCAState
     */
    private DFCAState DFCAStateSelection(InformationElement element) {

        byte[] temp = myBuilder.getContentArray(element);
        myDFCAState = new DFCAState();
        // Bytes 0, 1 and 2 carry object type, object index and DFCA state, so at least 3 bytes are
        // needed.
        myDFCAState.setLogicalObjectType(temp[0] & VALUE_0XFF);
        myDFCAState.setLogicalObjectIndex(temp[1] & VALUE_0XFF);
        myDFCAState.setDFCAState(temp[2] & VALUE_0XFF);

        return myDFCAState;
    }

    /**
     * This function handles the IP Address value.
     * 
     * @param element
     *            information element that contains the IP Address set to BTS
     * 
     * @return myLMPIPAddress
     */
    private LMPIPAddress ipAddress(InformationElement element) {
        byte[] temp = myBuilder.getContentArray(element);
        LMPIPAddress myLMPIPAddress = new LMPIPAddress();
        short[] ipAddr = new short[IP_ADDRESS_LENGTH];

        for (int loopCount = 0; loopCount < IP_ADDRESS_LENGTH; loopCount++) {
            ipAddr[loopCount] = (short) (temp[loopCount] & VALUE_0XFF);
        }

        myLMPIPAddress.setSiteIPAddress(ipAddr);

        // The buffer is zero-filled and always 80 bytes long, so the decoded string carries
        // trailing NUL characters. For example, name bytes "AB" followed by 0 decode to "AB" plus
        // 78 NULs, and trim() below removes them because it strips every char up to U+0020.
        byte[] tempSiteName = new byte[80];

        // The site name follows the IP address and ends at the first zero byte
        for (int loopCount = 0, tempCount = 0; loopCount < 80
                && loopCount + IP_ADDRESS_LENGTH < temp.length
                && temp[loopCount + IP_ADDRESS_LENGTH] != 0x00; loopCount++) {
            tempSiteName[tempCount++] = temp[loopCount + IP_ADDRESS_LENGTH];
        }

        String SiteName = "";
        try {
            // ISO-8859-1 maps each byte to exactly one char, so no byte is lost or merged before
            // the XML and 8-bit character filtering below.
            SiteName = (new String(tempSiteName, "ISO-8859-1")).intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError("UnSupported Encoding for site Name", e);
        }

        SiteName = SiteName.trim();
        SiteName = Mapping.removeNonSupportedCharactersForXML(SiteName);
        SiteName = Mapping.replaceCharactersWithASCII_8_Bits(SiteName);
        myLMPIPAddress.setSiteName(SiteName);

        return myLMPIPAddress;
    }

    /**
     * Function:AHStateSelection Description: This function handles the Antenna Hopping Mode state.
     * Parameters: @param element
     * 
     * @return the Antenna Hopping state of the BTS.
     */
    private TRXAntennaHoppingMode AHStateSelection(InformationElement element) {
        myTRXAntHoppingMode = new TRXAntennaHoppingMode();
        byte[] temp = myBuilder.getContentArray(element);
        // Byte 0 is the TRX ID, and byte 1 is the hopping state.
        myTRXAntHoppingMode.setTRXID(temp[0] & VALUE_0XFF);
        myTRXAntHoppingMode.setHoppingState(temp[1] & VALUE_0XFF);
        return myTRXAntHoppingMode;
    }

    /**
     * Function:DTRXStateSelection Description: This function handles the D-TRX state. Parameters:
     * 
     * @param element
     * @return the D-TRX state of the BTS.
     */
    private DTRXInfo DTRXStateSelection(InformationElement element) {
        myDTRXInfo = new DTRXInfo();
        byte[] temp = myBuilder.getContentArray(element);
        // Byte 0 is the TRX ID, and byte 1 is the enabled value.
        myDTRXInfo.setTRXId(temp[0] & VALUE_0XFF);
        myDTRXInfo.setDPTRXEnabled(temp[1] & VALUE_0XFF);
        return myDTRXInfo;
    }

    /**
     * Function:ECellRadius. Description:This function handles the ecell radius.
     * 
     * @param element
     * @return ECell Radius.
     */
    private ECellRadius ecellRadius(InformationElement element) {

        byte[] contents = new byte[3];
        myEcellRadius = new ECellRadius();
        contents = myBuilder.getContentArray(element);
        // Bytes 0, 1 and 2 carry object type, object index and radius. The array created above is
        // replaced by the content array.
        myEcellRadius.setLogicalObjectType(contents[0] & VALUE_0XFF);
        myEcellRadius.setLogicalObjectIndex(contents[1] & VALUE_0XFF);
        myEcellRadius.setECellRadius(contents[2] & VALUE_0XFF);
        return myEcellRadius;
    }

    /**
     * Function:LoosePhaseSyncStatus Description:This function handles loose phase synchronization
     * status.
     * 
     * @param element
     * @return LoosePhaseSyncStatus.
     */
    private LoosePhaseSyncStatus loosePhaseSyncStatus(InformationElement element) {

        LoosePhaseSyncStatus loosePhaseSyncStatus = new LoosePhaseSyncStatus();
        byte[] temp = myBuilder.getContentArray(element);
        loosePhaseSyncStatus.setLoosePhaseSyncStatus(temp[0] & VALUE_0XFF);
        return loosePhaseSyncStatus;
    }

    /**
     * Function:logEvent Description: Logs an event through the application event controller.
     * 
     * @param type
     *            : event type.
     * @param desc
     *            : event description.
     */
    private void logEvent(EventType type, String desc) {
        Event tempEvent;

        if (myEventController == null) {
            return;
        }
        try {
            tempEvent = new Event(type, desc);
            ((ApplicationEventLogInterface) myEventController).addEvent(tempEvent);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Decouples InfoStatusReport from its dependencies
     */
    protected class InfoStatusReportBuilder {
        public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        public byte[] getContentArray(InformationElement ie) {
            return ie.getContentArray();
        }

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        public ControllerInterface getEventCtrlref() {
            // This inner class writes the outer myEventController itself as well as returning it.
            // If the lookup fails, the field stays null and only the error is logged.
            try {
                myEventController = ControllerRepository
                        .getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
            return myEventController;
        }

        public String byteToHexString(byte in) {
            return MessageUtil.byteToHexString(in);
        }

        public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
            return MessageUtil.byteArrayTOInt(inputByteArray);
        }

        public InformationElement[] getIEs(InformationElement infoElement) throws EMException {
            return infoElement.getIEs();
        }

    }

}
