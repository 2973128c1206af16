/*
 * Parses a get-data response, given as a byte array, into typed results chosen by the response's
 * command mode. The builder splits the bytes into information elements (IEs). The first IE's first
 * byte is the command mode, and the remaining IEs go to a handler for that mode. Mode 0x3E fills
 * the key and non-key BB bus attribute lists, mode 0x49 reads a VLAN separation status value, and
 * any other mode is only logged. Nested IEs are split again through the builder into device IDs,
 * timing, routing, capacity rules and register views. All parsing runs once, inside the
 * constructor, and the getters only expose what it left behind; IE splitting, byte conversion and
 * most result objects come from the builder interface.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;

/**
 * 
 * <code>GetDataRes</code> class holds the list of BBBusKeyAtt and
 * BBBusNonKeyAtt.<br>
 * <br>
 * It will hold all the IEs which is described in the M_BTS__GET_DATA_RES and
 * puts them into corresponding Object.<br>
 * <br>
 *
 */
public class GetDataRes {

    // Builder reference available in this class globally.
    private GetDataResBuilderInterface myBuilder;

    /**
     * Created, together with the non-key list, only when the command mode is 0x3E. For any other
     * mode, or a null message, the getter returns null. Each 0x196 IE whose content is exactly 15
     * bytes adds one entry.
     */
    private ArrayList<BBBusKeyAtt> myBBBusKeyAttList = null;

    /**
     * Holds one entry per 0x195 IE whose content could be split into nested IEs. Each entry holds
     * whatever timing, routing, rule and register IEs were found inside that IE.
     */
    private ArrayList<BBBusNonKeyAtt> myBBBusNonKeyAttList = null;

    // Variable to store the Vlan Seperation Status Information.
    private int myVlanSeperationStatusInfo = -1;

    /**
     * <code>INDEX0</code> default constant value.
     */
    private static final int INDEX0 = 0;

    /**
     * <code>INDEX1</code> default constant value.
     */
    private static final int INDEX1 = 1;

    /**
     * <code>INDEX2</code> default constant value.
     */
    private static final int INDEX2 = 2;

    /**
     * <code>INDEX3</code> default constant value.
     */
    private static final int INDEX3 = 3;

    /**
     * <code>INDEX4</code> default constant value.
     */
    private static final int INDEX4 = 4;

    /**
     * <code>INDEX5</code> default constant value.
     */
    private static final int INDEX5 = 5;

    /**
     * <code>INDEX7</code> default constant value.
     */
    private static final int INDEX7 = 7;

    /**
     * <code>INDEX9</code> default constant value.
     */
    private static final int INDEX9 = 9;

    /**
     * <code>INDEX11</code> default constant value.
     */
    private static final int INDEX11 = 11;

    /**
     * <code>INDEX12</code> default constant value.
     */
    private static final int INDEX12 = 12;

    /**
     * <code>INDEX13</code> default constant value.
     */
    private static final int INDEX13 = 13;

    /**
     * <code>INDEX15</code> default constant value.
     */
    private static final int INDEX15 = 15;

    /**
     * <code>INDEX16</code> default constant value.
     */
    private static final int INDEX16 = 16;

    /**
     * <code>INDEX17</code> default constant value.
     */
    private static final int INDEX17 = 17;

    /**
     * <code>INDEX21</code> default constant value.
     */
    private static final int INDEX21 = 21;

    /**
     * <code>INDEX25</code> default constant value.
     */
    private static final int INDEX25 = 25;

    /**
     * <code>INDEX29</code> default constant value.
     */
    private static final int INDEX29 = 29;

    /**
     * <code>INDEX33</code> default constant value.
     */
    private static final int INDEX33 = 33;

    /**
     * <code>VALUE_0XFF</code> default constant value
     */
    private static final int VALUE_0XFF = 0xFF;

    /**
     * A register views IE whose first byte equals this is an ACK. Nested register IEs and a
     * 16-byte alarm dump follow that byte.
     */
    private final byte VALUE_ACK = 0x01;

    /**
     * A register views IE whose first byte equals this is a NACK. Only an error is logged, and the
     * register views object stays unfilled.
     */
    private final byte VALUE_NACK = 0x02;

    /**
     * <code>SIZE2</code> default constant value.
     */
    private static final int SIZE2 = 2;

    /**
     * Holds the unsigned command mode taken from the first IE. It stays 0 when the message is null
     * or yields no IEs, and becomes -1 when the first IE has no content.
     */
    private int commandMode = 0;

    /**
     * Uses the default builder. The builder must be assigned before parsing because every parse
     * step reads through it. A failure to split the top-level message propagates as EMException,
     * while failures in nested content are only logged.
     */
    public GetDataRes(byte[] dataResMsg) throws EMException {
        myBuilder = new DataUpdateResponseBuilder();
        parseGetDataResMsg(dataResMsg);
    }

    /**
     * Runs the same parsing with a caller-supplied builder, so IE splitting, byte conversion and
     * result objects can be replaced. Because it is private, only code inside this class can call
     * it.
     */
    private GetDataRes(byte[] msgContent,
        GetDataResBuilderInterface builder) throws EMException {
        myBuilder = builder;
        parseGetDataResMsg(msgContent);
    }

    /**
     * 
     * This method is used to parse DataUpdateResponse byte array and populate
     * into BBBusKeyAtt and BBBusNonKeyAtt objects.
     * 
     * @param msgContent
     *            byte array of DataUpdateResMsg
     * @throws EMException
     *             EMException
     */
    private void parseGetDataResMsg(byte[] msgContent) throws EMException {

        InformationElement[] getDataResIEsList = null;
        ArrayList<InformationElement> contentIEList = new ArrayList<InformationElement>();
        // A null message is logged and parsing stops. Both lists stay null and commandMode stays
        // 0.
        if (msgContent == null) {
            EMLogger.logError("Message Content passed is null");
            return;
        }
        getDataResIEsList = myBuilder
            .getIEListFromByteArray(msgContent);
        if (null != getDataResIEsList && getDataResIEsList.length > 0) {
            // Starts at index 1 because the first IE carries only the command mode; every later IE
            // is content for the mode handler. For example, the IEs [mode, A, B] give
            // contentIEList [A, B].
            for (int i = 0x01; i < getDataResIEsList.length; i++) {
                contentIEList.add(getDataResIEsList[i]);
            }
            commandMode = getCommandMode(getDataResIEsList[0x00]);
            // Only 0x3E and 0x49 produce data. 0x46 and every other value, including -1 from an
            // empty mode IE, are only logged.
            switch (commandMode) {

            case 0x3E:// BB BUS ALL PROPERTIES
                processBBBusAllProperties(contentIEList);
                break;
            case 0x49:
                processVlanSeperationStatusInfo(contentIEList);
                break;

            case 0x46:// M_bts__GET_DATA
                EMLogger
                    .logInfo("M_bts__GET_DATA_RES received with command mode : " + Integer.toString(commandMode));
                break;
            default:
                EMLogger.logInfo("  IE Recieved in get data res  : " + Integer.toString(commandMode));
            }

        } else {
            // Reached when the builder returns null or an empty array. commandMode then keeps its
            // initial 0.
            EMLogger.logInfo("dataUpdateIEsList is null in GetDataRes");
        }

    }

    /**
     * Reads the command mode from the first byte of the given IE.
     * 
     * @param informationElement
     *            Information Element holding the command mode
     * @return command mode as unsigned int
     */
    private int getCommandMode(InformationElement informationElement) {

        byte[] contentArray = myBuilder
            .getContentArray(informationElement);

        // Returns -1 for null or empty content, so the caller's switch falls to its default branch
        // instead of reading index 0.
        if (!hasLength(contentArray, 1)) {
            EMLogger.logError("Command mode IE has no content");
            return -1;
        }
        // Masking with 0xFF gives the unsigned value. For example, byte 0xFF, which is -1 as a
        // signed byte, becomes 255.
        int mode = contentArray[0x00] & VALUE_0XFF;
        return mode;

    }

    /**
     * 
     * This method will gather all the information of the get data response.
     * Here Command Mode = BB Bus All Properties.
     * 
     * @param contentIEList
     *            Arraylist of InformationElement Objects
     */
    private void processBBBusAllProperties(ArrayList<InformationElement> contentIEList) {

        int tag;
        // Both lists are created here, before the loop, so the key and non-key handlers always
        // have a list to append to. They stay empty when no 0x195 or 0x196 IE appears.
        myBBBusKeyAttList = new ArrayList<BBBusKeyAtt>();
        myBBBusNonKeyAttList = new ArrayList<BBBusNonKeyAtt>();
        if (null != contentIEList) {
            for (InformationElement bbBusAttrIE : contentIEList) {

                tag = bbBusAttrIE.getTag();
                // Tag 0x195 carries non-key attributes and tag 0x196 carries key attributes. Each
                // occurrence of either tag is processed on its own, and any other tag is only
                // logged.
                switch (tag) {
                case 0x195:
                    processBBBusNonKeyAttributes(bbBusAttrIE);
                    break;
                case 0x196:
                    processBBBusKeyAttributes(bbBusAttrIE);
                    break;

                default:
                    EMLogger.logInfo("  IE Recieved in bb bus all properties :" + Integer.toString(tag));
                }
            }
        } else {
            EMLogger.logInfo("contentIEList is null in GetDataRes");
        }
    }

    /**
     * 
     * This method will gather all the information of the get data response.
     * Here Command Mode = Vlan Seperation Status Information.
     * 
     * @param contentIEList
     *            Arraylist of InformationElement Objects
     */
    private void processVlanSeperationStatusInfo(ArrayList<InformationElement> contentIEList) {

        int tag;
        if (null != contentIEList) {
            // The try wraps the whole loop, so a failed conversion ends processing of all
            // remaining IEs. Any value already stored from an earlier IE is kept.
            try {

                for (InformationElement statusInfoIE : contentIEList) {

                    tag = statusInfoIE.getTag();
                    switch (tag) {
                    case 0x1AB:

                        byte[] statusInfo = myBuilder.getContentArray(statusInfoIE);
                        // Each 0x1AB IE overwrites the stored status, so when several arrive, the
                        // last one converted without error wins.
                        myVlanSeperationStatusInfo = myBuilder.getConvertBytesToInt(statusInfo);

                        break;
                    
                    default:
                        EMLogger.logInfo("  IE Recieved in bb bus all properties :" + Integer.toString(tag));
                    }
                }

            } catch (EMException e) {

                EMLogger.logError(" Exception inconverting byte to int " + e.getMessage(), e);
            }
        } else {
            EMLogger.logInfo("contentIEList is null in GetDataRes");
        }
    }

    /**
     * Returns -1 unless the command mode was 0x49 and a 0x1AB IE was converted without error.
     */
    public int getVlanSeperationStatusInfo() {
        return myVlanSeperationStatusInfo;

    }

    /**
     * 
     * This method reads the device ids, ethernet state and distance of a BB
     * Bus key attributes IE and adds the result to the key attribute list.
     * 
     * @param bbBusAttrIE
     *            contain the list of BBBus Attributes IEs.
     */
    private void processBBBusKeyAttributes(InformationElement bbBusAttrIE) {

        InformationElement deviceIdIEs[];
        DeviceID deviceID;
        ArrayList<DeviceID> deviceIdList;
        byte[] bbAttributeContent;
        BBBusKeyAtt bbBusKeyAttObj;

        if (null != bbBusAttrIE) {

            bbAttributeContent = myBuilder.getContentArray(bbBusAttrIE);

            if (null != bbAttributeContent) {

                // The content must be exactly 15 bytes. Bytes 0–11 hold nested device ID IEs, byte
                // 12 the ethernet state and bytes 13–14 the distance. Any other length drops this
                // IE without adding an entry.
                if (bbAttributeContent.length != 15) {
                    EMLogger.logError("Unexpected length of bbBusAttrContent: "
                        + bbAttributeContent.length);
                    return;
                }

                // Copy 12 bytes of data separately
                byte[] deviceIdIEArray = new byte[12];
                // Copies length − 3 = 12 bytes, which fills deviceIdIEArray exactly because the
                // length was just checked to be 15.
                System.arraycopy(bbAttributeContent, 0, deviceIdIEArray, 0,
                    bbAttributeContent.length - 3);

                deviceIdIEs = null;
                try {
                    deviceIdIEs = myBuilder.getIEListFromByteArray(deviceIdIEArray);
                } catch (EMException e) {

                    EMLogger.logError(e.getMessage(), e);
                }
                // Covers both a split that threw (logged above) and one that returned null. In
                // either case no entry is added for this IE.
                if (null == deviceIdIEs) {
                    EMLogger.logError("Unable to make IE's out of bbBusAttrContent");
                    return;
                }
                // Get the Device Id
                byte[] contentArray;

                deviceIdList = new ArrayList<DeviceID>();

                for (InformationElement tempIE : deviceIdIEs) {

                    contentArray = myBuilder.getContentArray(tempIE);

                    // Each 0x199 IE with at least 2 content bytes yields one DeviceID: identity
                    // from byte 0 and number from byte 1, both unsigned. Shorter 0x199 content is
                    // logged and skipped, and other tags are ignored.
                    switch (tempIE.getTag()) {

                    case 0x199:
                        if (!hasLength(contentArray, 2)) {
                            EMLogger.logError("Device Id content is too short");
                            break;
                        }
                        deviceID = new DeviceID();
                        deviceID.setDeviceIdentity(contentArray[0x00] & VALUE_0XFF);
                        deviceID.setDeviceNumber(contentArray[1] & VALUE_0XFF);
                        deviceIdList.add(deviceID);
                        break;

                    default:
                        EMLogger.logInfo("antenna port id and trx id content array processing completed");
                    }
                }

                // get the State of ethernet/bbbusmapped value
                int stateOfEthernet = bbAttributeContent[12] & VALUE_0XFF;

                // Convert the distance byte array(13,14) to int
                byte[] distByteArray = new byte[2];
                // Copies bytes 13 and 14 for conversion by the builder. If that conversion throws,
                // distance stays -1, and the entry is still built and added.
                System.arraycopy(bbAttributeContent, 13, distByteArray, 0x00,
                    distByteArray.length);
                int distance = -1;
                try {
                    distance = myBuilder.getConvertBytesToInt(distByteArray);
                } catch (EMException e) {

                    EMLogger.logError(
                        "EMException while converting byte array to int:"
                            + e.getStack(), e);
                }

                // The entry is built and added even when fewer or more than two device IDs were
                // found. In that case populateBBBusKeyAttObj leaves the from and to IDs unset.
                bbBusKeyAttObj = populateBBBusKeyAttObj(deviceIdList,
                    stateOfEthernet, distance);

                myBBBusKeyAttList.add(bbBusKeyAttObj);
            } else {

                EMLogger.logInfo("bbBusAttrContent received is null");
            }

        } else {

            EMLogger.logInfo("bbBusAttrIE received is null");

        }

    }

    /**
     * Splits one 0x195 IE into nested IEs and gathers them into one non-key attribute object. Each
     * 0x1A0, 0x1A7, 0x1A1 and 0x1A2 IE appends to its own list, while each 0x1A3 IE replaces the
     * register views, so the last one wins. The object is added to the list only when the nested
     * IEs could be split.
     */
    private void processBBBusNonKeyAttributes(InformationElement bbBusAttrIE) {

        InformationElement BBBusAttIEs[];
        RFMTiming rfmTiming;
        SMTiming smTiming;
        Routing routing;
        CapacityAllocRules rules;
        RegisterViews regViews;
        byte[] bbBusAttrContent;
        BBBusNonKeyAtt nonKeyAttObj;

        // The object is obtained before the content checks but is added only at the end, and only
        // if nested IEs were found.
        nonKeyAttObj = myBuilder.getBBBusNonKeyAttInstance();

        ArrayList<RFMTiming> rfmTimingList;
        ArrayList<SMTiming> smTimingList;
        ArrayList<Routing> routingList;
        ArrayList<CapacityAllocRules> rulesList;
        regViews = null;

        rfmTimingList = new ArrayList<RFMTiming>();
        smTimingList = new ArrayList<SMTiming>();
        routingList = new ArrayList<Routing>();
        rulesList = new ArrayList<CapacityAllocRules>();

        if (null != bbBusAttrIE) {

            bbBusAttrContent = myBuilder.getContentArray(bbBusAttrIE);
            if (null != bbBusAttrContent) {

                BBBusAttIEs = null;
                try {

                    BBBusAttIEs = myBuilder.getIEListFromByteArray(bbBusAttrContent);

                } catch (EMException e) {

                    EMLogger.logError("Unable to make IE's out of bbBusAttrContent", e);
                }
                // When the content cannot be split, the error is already logged, and no entry is
                // added for this IE.
                if (null != BBBusAttIEs) {
                    byte[] contentArray;

                    for (InformationElement BBBusAttIE : BBBusAttIEs) {

                        contentArray = BBBusAttIE.getContentArray();

                        switch (BBBusAttIE.getTag()) {
                        case 0x1A0:
                            rfmTiming = populateRFMTiming(contentArray);
                            rfmTimingList.add(rfmTiming);
                            break;
                        case 0x1A7:
                            smTiming = populateSMTiming(contentArray);
                            smTimingList.add(smTiming);
                            break;
                        case 0x1A1:
                            routing = populateRouting(contentArray);
                            routingList.add(routing);
                            break;
                        case 0x1A2:
                            rules = populateCapacityAllocRules(contentArray);
                            rulesList.add(rules);
                            break;
                        case 0x1A3:
                            regViews = populateRegisterViews(contentArray);
                            break;
                        default:
                            EMLogger.logInfo("unknown IE received");

                        }
                    }
                    // All four lists are handed over even when empty, and the views stay null if
                    // no 0x1A3 IE arrived.
                    nonKeyAttObj.setRFMTimingList(rfmTimingList);
                    nonKeyAttObj.setSMTimingList(smTimingList);
                    nonKeyAttObj.setRoutingList(routingList);
                    nonKeyAttObj.setRulesList(rulesList);
                    nonKeyAttObj.setViews(regViews);
                    myBBBusNonKeyAttList.add(nonKeyAttObj);
                }

            } else {
                EMLogger.logInfo("Content array of received IE for processing BBBusNonKeyAttributes is null");
            }
        } else {
            EMLogger.logInfo("Received IE for processing BBBusNonKeyAttributesis null");

        }
    }

    /**
     * Needs at least 37 bytes: offset 33 plus a 4-byte RTT. Bytes 0–4 are single unsigned fields,
     * and bytes 5–6 and 7–8 are unsigned 2-byte max offsets. Seven 4-byte values start at offsets
     * 9, 13, 17, 21, 25, 29 and 33. When the feature is unsupported or the content is short, the
     * object is returned unfilled.
     */
    private RFMTiming populateRFMTiming(byte[] rfmTimingContent) {

        RFMTiming rfmTiming = myBuilder.getRFMTimingInstance();
        if (isDataRespondForVlanNotSupported()) {
            EMLogger.logError("Not supported incase of MIV mismatch");
        } else if (!hasLength(rfmTimingContent, INDEX33 + 4)) {
            EMLogger.logError("RFM timing content is too short");
        } else {
            // A conversion failure stops at that field. Fields set before it keep their values,
            // and later fields stay unset.
            try {

                rfmTiming.setSMRP3Port(rfmTimingContent[0] & VALUE_0XFF);
                rfmTiming.setChainPosition(rfmTimingContent[1] & VALUE_0XFF);
                rfmTiming.setNodeType(rfmTimingContent[2] & VALUE_0XFF);
                rfmTiming.setNodeSourcePort(rfmTimingContent[3] & VALUE_0XFF);
                rfmTiming.setNodeDestPort(rfmTimingContent[4] & VALUE_0XFF);

                byte[] maxOffsetSource = new byte[2];
                System.arraycopy(rfmTimingContent, 5, maxOffsetSource, 0, 2);
                rfmTiming.setMaxOffsetAtSourcePort(myBuilder.getConvertBytesToUnsignInt(maxOffsetSource));

                byte[] maxOffsetdest = new byte[2];
                System.arraycopy(rfmTimingContent, 7, maxOffsetdest, 0, 2);
                rfmTiming.setMaxOffsetAtDestPort(myBuilder.getConvertBytesToUnsignInt(maxOffsetdest));

                byte[] sourcePIUL = new byte[4];
                System.arraycopy(rfmTimingContent, INDEX9, sourcePIUL, 0,
                    4);
                rfmTiming.setPIMeasurementUL(myBuilder
                    .getConvertBytesToInt(sourcePIUL));

                byte[] sourcePIDL = new byte[4];
                System.arraycopy(rfmTimingContent, INDEX13,
                    sourcePIDL, 0, 4);
                rfmTiming.setPIMeasurementDL(myBuilder
                    .getConvertBytesToInt(sourcePIDL));

                byte[] destPIUL = new byte[4];
                System.arraycopy(rfmTimingContent, INDEX17, destPIUL,
                    0, 4);
                rfmTiming.setPIMeasurementULDest(myBuilder
                    .getConvertBytesToInt(destPIUL));

                byte[] fwdUL = new byte[4];
                System.arraycopy(rfmTimingContent, INDEX21, fwdUL, 0,
                    4);
                rfmTiming.setFwdDelayUL(myBuilder
                    .getConvertBytesToInt(fwdUL));

                byte[] fwdDL = new byte[4];
                System.arraycopy(rfmTimingContent, INDEX25, fwdDL, 0,
                    4);
                rfmTiming.setFwdDelayDL(myBuilder
                    .getConvertBytesToInt(fwdDL));

                byte[] loopDelay = new byte[4];
                System.arraycopy(rfmTimingContent, INDEX29, loopDelay,
                    0, 4);
                rfmTiming.setLoopingDelay(myBuilder
                    .getConvertBytesToInt(loopDelay));

                byte[] rtt = new byte[4];
                System.arraycopy(rfmTimingContent, INDEX33, rtt, 0, 4);
                rfmTiming.setRTT(myBuilder.getConvertBytesToInt(rtt));

            } catch (EMException e) {
                EMLogger.logError("Exception " + e.getMessage(), e);
            }
        }
         return rfmTiming;
    }

    /**
     * Needs at least 19 bytes: offset 15 plus 4. Byte 0 is the RP3 port and bytes 1–2 an unsigned
     * max offset. Signed 4-byte values sit at offsets 3, 7 and 11, and an unsigned 4-byte
     * reception delay sits at offset 15.
     */
    private SMTiming populateSMTiming(byte[] smTimingContent) {

        SMTiming smTiming = myBuilder.getSMTimingInstance();
        if (isDataRespondForVlanNotSupported()) {
            EMLogger.logError("Not supported incase of MIV mismatch");
        } else if (!hasLength(smTimingContent, INDEX15 + 4)) {
            EMLogger.logError("SM timing content is too short");
        } else {

            try {
                smTiming.setRP3Port(smTimingContent[0] & VALUE_0XFF);

                byte[] maxOffset = new byte[2];
                System.arraycopy(smTimingContent, 1, maxOffset, 0, 2);
                smTiming.setMaxOffset(myBuilder.getConvertBytesToUnsignInt(maxOffset));

                byte[] deltaDL = new byte[4];
                System.arraycopy(smTimingContent, INDEX3,
                    deltaDL, 0, 4);
                smTiming.setDeltaDL(myBuilder
                    .getConvertBytesToInt(deltaDL));

                byte[] piMeasureUL = new byte[4];
                System.arraycopy(smTimingContent, INDEX7,
                    piMeasureUL, 0, 4);
                smTiming.setPIMeasurementUL(myBuilder
                    .getConvertBytesToInt(piMeasureUL));

                byte[] piUL = new byte[4];
                System.arraycopy(smTimingContent, INDEX11, piUL, 0, 4);
                smTiming.setPIUL(myBuilder.getConvertBytesToInt(piUL));

                byte[] receptionDelay = new byte[4];
                System.arraycopy(smTimingContent, INDEX15,
                    receptionDelay, 0, 4);
                smTiming.setReceptionDelay(myBuilder
                    .getConvertBytesToUnsignInt(receptionDelay));

            } catch (EMException e) {
                EMLogger.logError("Exception " + e.getMessage(), e);
            }
        }

        return smTiming;

    }

    /**
     * Needs at least 17 bytes. Byte 0 is the TRX id, followed by four raw 4-byte arrays at offsets
     * 1, 5, 9 and 13. Byte 17, the node id, is optional.
     */
    private Routing populateRouting(byte[] routingContent) {

        Routing routing = myBuilder.getRoutingInstance();

        if (isDataRespondForVlanNotSupported()) {
            EMLogger.logError("Not supported incase of MIV mismatch");
        } else if (!hasLength(routingContent, INDEX17)) {
            EMLogger.logError("Routing content is too short");
        } else {
            routing.setTRXId(routingContent[0] & VALUE_0XFF);

            byte[] rp3PortIds = new byte[4];
            System.arraycopy(routingContent, 1, rp3PortIds, 0, 4);
            routing.setRP3PortIds(rp3PortIds);

            byte[] moduloIndex = new byte[4];
            System.arraycopy(routingContent, INDEX5,
                moduloIndex, 0, 4);
            routing.setModuloIndex(moduloIndex);

            byte[] ulVertualChannel = new byte[4];
            System.arraycopy(routingContent, INDEX9,
                ulVertualChannel, 0, 4);
            routing.setULVChannel(ulVertualChannel);

            byte[] dlVertualChannel = new byte[4];
            System.arraycopy(routingContent, INDEX13,
                dlVertualChannel, 0, 4);
            routing.setDLVChannel(dlVertualChannel);

            // With exactly 17 bytes, index 17 is out of range. The exception is caught and logged,
            // the node id stays unset, and the fields already set remain.
            try {
                routing.setNodeId(routingContent[INDEX17] & VALUE_0XFF);
            } catch (ArrayIndexOutOfBoundsException e) {
                EMLogger
                    .logError("Routing Node Id is not sent!\n" + e.getMessage(), e);
            }
        }
        return routing;
    }

    /**
     * Needs 2 bytes: the RP3 port id and then the modulo rule, both read unsigned. Any extra bytes
     * are ignored.
     */
    private CapacityAllocRules populateCapacityAllocRules(
        byte[] rulesContent) {

        CapacityAllocRules rules = myBuilder.getCapacityAllocRulesInstance();
        if (isDataRespondForVlanNotSupported()) {
            EMLogger.logError("Not supported incase of MIV mismatch");
        } else if (!hasLength(rulesContent, 2)) {
            EMLogger.logError("Capacity allocation rules content is too short");
        } else {
            rules.setRP3PortId(rulesContent[0] & VALUE_0XFF);
            rules.setModuloRule(rulesContent[1] & VALUE_0XFF);
        }

        return rules;

    }

    /**
     * Layout: byte 0 is an ACK or NACK marker, then nested register IEs, then a 16-byte alarm dump
     * at the very end. Any other first byte leaves the object unfilled without logging.
     */
    private RegisterViews populateRegisterViews(byte[] registerViewsContent) {

        InformationElement rp3StateRegIEs[];
        InformationElement regIE;
        byte[] content;
        RP3TxRxStateRegister stateReg;
        ArrayList<RP3TxRxStateRegister> stateRegList;
        stateRegList = new ArrayList<RP3TxRxStateRegister>();
        RegisterViews regViews = myBuilder.getRegisterViewsInstance();
        if (isDataRespondForVlanNotSupported()) {
            EMLogger.logError("Not supported incase of MIV mismatch");
        } else if (!hasLength(registerViewsContent, 1)) {
            EMLogger.logError("Register views content is empty");
        } else {
            // contentLength excludes the marker byte. For example, 25 bytes in total give
            // contentLength 24, an alarm dump from bytes 9–24 and register IEs in bytes 1–8.
            int contentLength = registerViewsContent.length - 1;
            // Check whether the contents of byte array is NACK/ACK
            if (registerViewsContent[0] == VALUE_ACK) {
                // At least 16 bytes must follow the marker to hold the alarm dump. Exactly 16
                // leaves an empty register IE array.
                if (contentLength < 0x10) {
                    EMLogger.logError("Register views content is too short");
                    return regViews;
                }
                // Get the alarm dump details
                byte[] alarmDump = new byte[0x10];
                System.arraycopy(registerViewsContent,
                    registerViewsContent.length - 0x10, alarmDump, 0, 0x10);
                regViews.setAlarmDump(alarmDump);

                // Get the rp3TxRxRegVal
                byte[] rp3TxRxRegVal = new byte[contentLength - 0x10];
                System.arraycopy(registerViewsContent, 1, rp3TxRxRegVal, 0,
                    contentLength - 0x10);

                rp3StateRegIEs = null;
                // A splitting failure is caught and logged. The state register list is then never
                // set, although the alarm dump already is.
                try {
                    rp3StateRegIEs = myBuilder
                        .getIEListFromByteArray(rp3TxRxRegVal);

                    for (InformationElement regIE1 : rp3StateRegIEs) {

                        regIE = regIE1;
                        content = regIE.getContentArray();

                        switch (regIE.getTag()) {
                        // Each 0x1A8 IE adds one RP3 state register, and other tags are logged as
                        // errors.
                        case 0x1A8:
                            stateReg = populateRp3TxRxRegViews(content);
                            stateRegList.add(stateReg);
                            break;
                        default:
                            EMLogger.logError("Unknown IE received");

                        }
                    }
                    regViews.setRP3TxRxStateRegList(stateRegList);
                } catch (EMException e) {

                    EMLogger.logError(e.getMessage(), e);
                }

            } // check whether the data is nack for get register views
            else if (registerViewsContent[0] == VALUE_NACK) {

                EMLogger.logError("Nack is received for Register views");
            }
        }
        return regViews;
    }

    /**
     * Reads the RP3 port from byte 0 and the register value from byte 1, both unsigned. Shorter
     * content returns the instance unfilled. Unlike the other populate methods, this one does not
     * check the feature flag.
     */
    private RP3TxRxStateRegister populateRp3TxRxRegViews(byte[] regContent) {

        RP3TxRxStateRegister stateReg = myBuilder
            .getRP3TxRxStateRegisterInstance();

        if (!hasLength(regContent, 2)) {
            EMLogger.logError("RP3 TxRx state register content is too short");
            return stateReg;
        }
        stateReg.setRP3Port(regContent[0] & VALUE_0XFF);
        stateReg.setTxRxStateRegVal(regContent[1] & VALUE_0XFF);
        return stateReg;
    }

    /**
     * Method to create the object of BBBusKeyAtt
     * 
     * It will set object to each field and return it.
     * 
     * @param deviceIdList
     *            From and To Device Ids
     * @param stateOfEthernet
     *            State of Ethernet as int
     * @param distance
     *            Distance as int
     * @return Instance of BBBusKeyAtt
     */
    private BBBusKeyAtt populateBBBusKeyAttObj(
        ArrayList<DeviceID> deviceIdList, int stateOfEthernet,
        int distance) {

        BBBusKeyAtt bbBusKeyAtt = myBuilder.getBBBusKeyAttInstance();

        // Device IDs are set only when exactly two were parsed, the first as "from" and the second
        // as "to". Ethernet state and distance are set in every case.
        if (null != deviceIdList && SIZE2 == deviceIdList.size()) {

            bbBusKeyAtt.setFromDeviceID(deviceIdList.get(0));
            bbBusKeyAtt.setToDeviceID(deviceIdList.get(1));

        } else {
            EMLogger.logInfo("Both from device and to device id is notreceived");
        }

        bbBusKeyAtt.setEthernetStatus(stateOfEthernet);
        bbBusKeyAtt.setDistance(distance);

        return bbBusKeyAtt;
    }

    /**
     * This method will return the BBBusKeyAttList
     * 
     * @return Instance of ArrayList consists objects of BBBusKeyAtt
     */
    public ArrayList<BBBusKeyAtt> getBBBusKeyAttList() {
        // Returns the list field itself, which is null unless the command mode was 0x3E.
        return myBBBusKeyAttList;
    }

    /**
     * This method will return the BBBusNonKeyAttList
     * 
     * @return Instance of ArrayList consists objects of BBBusNonKeyAtt
     */
    public ArrayList<BBBusNonKeyAtt> getBBBusNonKeyAttList() {
        // Returns the list field itself, which is null unless the command mode was 0x3E.
        return myBBBusNonKeyAttList;
    }

    /**
     * @return Instance of commandMode
     */
    public int getCommandMode() {
        // Returns 0 for a null or IE-less message and -1 for an empty mode IE; otherwise returns
        // 0–255.
        return commandMode;
    }

    /**
     * Returns false for null, so callers need no separate null check. For example,
     * hasLength(content, 37) is false on a 36-byte array.
     */
    private static boolean hasLength(byte[] content, int length) {
        return null != content && content.length >= length;
    }

    /**
     * True when DATA_RESPONSE_FOR_VLAN is not supported. The populate methods that check it then
     * log and return their object unfilled, and the caller still stores that object.
     */
    private boolean isDataRespondForVlanNotSupported() {
        boolean result = false;
        result = !InstanceCreator.isFeatureSupported(FeatureTypeEnum.DATA_RESPONSE_FOR_VLAN);
        return result;
    }

    /**
     * 
     * <code>DataUpdateResponseBuilder</code> is a builder class which create the
     * instance of various objects of GetDataRes and it's setter and getter
     * methods.<br>
     * <br>
     *
     */
    protected class DataUpdateResponseBuilder implements
        GetDataResBuilderInterface {

        /**
         * Default builder without state: each method delegates to a static utility or a plain
         * constructor.
         */
        @Override
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        @Override
        public InformationElement[] getIEListFromByteArray(byte[] messageByte)
            throws EMException {
            // Callers treat both a thrown EMException and a null result as "no IEs".
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        @Override
        public byte[] getContentArray(InformationElement ie) {
            return ie.getContentArray();
        }

        @Override
        public int getConvertBytesToInt(byte[] inputByteArray)
            throws EMException {
            // Used for the 4-byte signed timing values, the 2-byte distance and the VLAN status,
            // and may throw EMException.
            return MessageUtil.byteArrayTOInt(inputByteArray);
        }

        @Override
        public int getConvertBytesToUnsignInt(byte[] inputByteArray) {
            // Used for the 2-byte max offsets and the SM reception delay, and declares no checked
            // exception.
            return ApplicationUtil.byteArrayToUnsignInt(inputByteArray);
        }

        @Override
        public DeviceID getDevideIDInstance() {
            return new DeviceID();
        }

        @Override
        public BBBusKeyAtt getBBBusKeyAttInstance() {
            return new BBBusKeyAtt();
        }

        @Override
        public BBBusNonKeyAtt getBBBusNonKeyAttInstance() {
            return new BBBusNonKeyAtt();
        }

        @Override
        public RFMTiming getRFMTimingInstance() {
            return new RFMTiming();
        }

        @Override
        public SMTiming getSMTimingInstance() {
            return new SMTiming();
        }

        @Override
        public Routing getRoutingInstance() {
            return new Routing();
        }

        @Override
        public CapacityAllocRules getCapacityAllocRulesInstance() {
            return new CapacityAllocRules();
        }

        @Override
        public RegisterViews getRegisterViewsInstance() {
            return new RegisterViews();
        }

        @Override
        public RP3TxRxStateRegister getRP3TxRxStateRegisterInstance() {
            return new RP3TxRxStateRegister();
        }

    }

    /**
     * 
     * <code>GetDataResBuilderInterface</code> interface of the
     * DataUpdateResponseBuilder class.<br>
     * <br>
     * This interface is having abstract methods for creating various instances.<br>
     * <br>
     *
     */
    protected interface GetDataResBuilderInterface {

        String getMessage(ResourceBundleType key);

        /**
         * Nested IE content is split again through this same method, so one implementation covers
         * both the top level and the inner levels.
         */
        InformationElement[] getIEListFromByteArray(byte[] messageByte)
            throws EMException;

        byte[] getContentArray(InformationElement ie);

        int getConvertBytesToInt(byte[] inputByteArray) throws EMException;

        int getConvertBytesToUnsignInt(byte[] inputByteArray);

        DeviceID getDevideIDInstance();

        BBBusKeyAtt getBBBusKeyAttInstance();

        BBBusNonKeyAtt getBBBusNonKeyAttInstance();

        RFMTiming getRFMTimingInstance();

        SMTiming getSMTimingInstance();

        Routing getRoutingInstance();

        CapacityAllocRules getCapacityAllocRulesInstance();

        RegisterViews getRegisterViewsInstance();

        RP3TxRxStateRegister getRP3TxRxStateRegisterInstance();

    }
}
