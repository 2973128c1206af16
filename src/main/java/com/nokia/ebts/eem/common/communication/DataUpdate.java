/*
 * Decodes a binary data update message into a DataUpdateData object, all at construction time. The
 * constructor creates a DataUpdateBuilder and parses the bytes at once. The message is split into
 * information elements; the first byte of the first element's content selects a command mode, and
 * all later elements go to the one process method for that mode. Each process method reads fixed
 * byte offsets or nested element blocks, builds result objects through the builder, and stores
 * them on the shared myDataUpdateData, which getDataUpdateData returns. EMException failures are
 * logged and parsing continues, so callers get partial or default values rather than an exception.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsing runs once, from the constructor, and no method parses again, so each incoming message
 * needs its own instance.
 */
public class DataUpdate
{
    /**
     * Stays null when the constructor gets a null message; otherwise it is created before any
     * element is read, so it is non-null even when parsing fails.
     */
    private DataUpdateData myDataUpdateData = null;
    /**
     * Set in the constructor before parsing starts, because every parse step reads elements,
     * converts bytes and creates objects through it.
     */
    private DataUpdateBuilderInterface myBuilder;
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX2 = 2;
    private static final int INDEX3 = 3;
    private static final int INDEX4 = 4;
    private static final int INDEX12 = 12;
    private static final int INDEX13 = 13;
    /**
     * Masks a signed Java byte to its unsigned value, e.g. byte -1 & 255 gives 255 and byte 5
     * gives 5.
     */
    private static final int VALUE_0XFF = 255;

    /**
     * Each of these lists is created fresh inside its own process method and then handed to
     * myDataUpdateData, so the field and the data object refer to the same list.
     */
    private ArrayList<BBBusKeyAtt> bbBusAtt = null;
    private ArrayList<BSSBTSIdLocalSectorIdMapping> bssBtsIdToSectorMappngList = null;
    private ArrayList<SectorDynamicPowerCompressionMapping> sectorDynamicPowerCompressionMappingList = null;
    private ArrayList<SectorBCCHPowerMapping> sectorBCCHPowerMappingList = null;
    private ArrayList<AntennaPortInfo> antennaPortInfoList = null;
    private ArrayList<LoopProtectionInfo> myLoopProtectionInfoList = null;
    /**
     * Serves both as the width of the two-byte distance field and as the number of device ids
     * needed to fill a from/to pair.
     */
    private static final int SIZE2 = 2;

    /**
     * The message is parsed here, so all results are ready on return; a null message only logs an
     * error.
     */
    public DataUpdate(byte[] updateDataMsg)
    {
        myBuilder = new DataUpdateBuilder();
        parseDataUpdateResponse(updateDataMsg);
    }

    private void parseDataUpdateResponse(byte[] msgContent)
    {
        // Returning early from the null case leaves myDataUpdateData null, which getDataUpdateData
        // passes on to the caller.
        if (msgContent == null)
        {
            EMLogger.logError("Message Content passed is null");
        }
        else
        {
            // Obtained before element parsing so that even an empty or unparsable message leaves a
            // data object holding its default values.
            myDataUpdateData = myBuilder.getDataUpdateDataRef();
            try
            {
                // An EMException from splitting the top-level message is caught at the end of this
                // method, and then no command mode is set at all.
                InformationElement[] dataUpdateIEsList = myBuilder.getIEListFromByteArray(msgContent);
                if (null == dataUpdateIEsList || dataUpdateIEsList.length == 0)
                {
                    EMLogger.logError("No IE received in data update indication");
                    return;
                }
                // Element 0 holds only the command mode; every element after it is content. A
                // message with a single element gives an empty content list, which most process
                // methods ignore.
                ArrayList<InformationElement> contentIEList = new ArrayList<InformationElement>();
                for (int i = INDEX1; i < dataUpdateIEsList.length; ++i)
                {
                    contentIEList.add(dataUpdateIEsList[i]);
                }
                // An empty or null mode element yields -1, which matches no case and therefore
                // reaches the default branch.
                int commandMode = getCommandMode(dataUpdateIEsList[INDEX0]);

                // Stored before dispatch; the default branch overwrites it with -1, so an unknown
                // mode such as 70 is reported to callers as -1.
                myDataUpdateData.setCommandMode(commandMode);

                // Processing the data according to the commandMode [ie same as method name]
                switch(commandMode)
                {

                    case 63:
                        processBBBusKeyAttributes(contentIEList);
                        break;

                    case 67:
                        processBSSBTSIDLocalSectorIDMapping(contentIEList);
                        break;

                    case 68:
                        processAntennaPortInfo(contentIEList);
                        break;

                    case 71:
                        processDynamicPowerCompressionInfo(contentIEList);
                        break;

                    case 69:
                        processHardwareUnitIdentity(contentIEList);
                        break;

                    case 72:
                        processBCCHPowerInfo(contentIEList);
                        break;
                    case 73:
                        processVLANInfo(contentIEList);
                        break;
                    case 88:
                        processLoopProtectionInfo(contentIEList);
                        break;
                    default:
                        // Marks the mode as unrecognized so callers can tell that no content lists
                        // were filled.
                        myDataUpdateData.setCommandMode(-1);
                        EMLogger.logInfo("  IE Recieved in Data Update Response :" +
                                Integer.toString(commandMode));
                        break;
                }

            }
            catch (EMException ex)
            {
                // Only covers the top-level split; the process methods catch their own
                // EMExceptions for nested blocks and byte conversions.
                EMLogger.logError("error in getting ie list in data update indication", ex);
            }
        }
    }

    /**
     * Reads only the first content byte, unsigned in the range 0 to 255, and ignores any further
     * bytes; a null or empty content gives -1.
     */
    private int getCommandMode(final InformationElement informationElement)
    {
        byte contentArray[] = myBuilder.getContentArray(informationElement);
        if (null == contentArray || contentArray.length == 0)
        {
            return -1;
        }
        int mode = contentArray[INDEX0] & VALUE_0XFF;
        return mode;
    }

    /**
     * Each element's content is laid out as bytes 0 to 11 holding a nested element block with
     * device ids, byte 12 holding the ethernet state and bytes 13 and 14 holding the distance.
     */
    private void processBBBusKeyAttributes(List<InformationElement> contentIEList)
    {
        if (null != contentIEList && !contentIEList.isEmpty())
        {
            // Created only when there is content, so an empty input leaves the data object's list
            // untouched.
            bbBusAtt = new ArrayList<BBBusKeyAtt>();
            for (InformationElement bbBusAttrIE : contentIEList)
            {
                byte[] bbBusAttrContent = myBuilder.getContentArray(bbBusAttrIE);

                // Needs at least 15 bytes (INDEX13 + SIZE2) so that every fixed read below stays
                // in range; shorter contents are only logged and skipped.
                if (null != bbBusAttrContent && bbBusAttrContent.length >= INDEX13 + SIZE2)
                {
                    // from device ID and to Device ID
                    byte deviceIdIEArray[] = new byte[INDEX12];
                    // Exactly the first 12 bytes are handed to the nested parser; bytes 12 onward
                    // are read directly.
                    System.arraycopy(bbBusAttrContent, INDEX0, deviceIdIEArray, INDEX0,
                            deviceIdIEArray.length);

                    // Stays null when the nested parse throws, which leads to an empty device list
                    // and then no from/to ids on the result.
                    InformationElement[] deviceIdIEs = null;

                    try
                    {
                        // Retrieve from device id and to device id
                        deviceIdIEs = myBuilder.getIEListFromByteArray(deviceIdIEArray);
                    }
                    catch (EMException e)
                    {
                        EMLogger.logError(e.getMessage(), e);
                    }

                    ArrayList<DeviceID> deviceIdList = new ArrayList<DeviceID>();

                    if (null != deviceIdIEs)
                    {
                        for (InformationElement tempIE : deviceIdIEs)
                        {
                            byte[] contentArray = myBuilder.getContentArray(tempIE);

                            switch (tempIE.getTag())
                            {
                                // Only tag 409 elements with at least two bytes become device ids,
                                // first byte as identity and second as number, both unsigned; any
                                // other tag is logged and skipped.
                                case 409:

                                    if (null == contentArray || contentArray.length < SIZE2)
                                    {
                                        EMLogger.logError("Incomplete device id content received");
                                        // This break leaves only the switch, so the loop moves on
                                        // to the next nested element.
                                        break;
                                    }
                                    DeviceID deviceId = null;
                                    // Created with new directly rather than through the builder,
                                    // so a different builder implementation does not change how
                                    // this object is made.
                                    deviceId = new DeviceID();
                                    deviceId.setDeviceIdentity(contentArray[INDEX0] & 0xff);
                                    deviceId.setDeviceNumber(contentArray[INDEX1] & 0xff);
                                    deviceIdList.add(deviceId);
                                    break;

                                default:
                                    EMLogger
                                    .logInfo("antenna port id and trx id content array processing completed");
                                    break;
                            }
                        }
                    }
                    else
                    {
                        EMLogger.logInfo("deviceIdList is null");
                    }

                    //get the state of the ethernet
                    int stateOfEthernet = bbBusAttrContent[INDEX12] & 0xff;

                    // get the distance in meter
                    byte distByteArray[] = new byte[SIZE2];
                    // Bytes 13 and 14 form the distance; if conversion fails the distance keeps
                    // the value -1.
                    System.arraycopy(bbBusAttrContent, INDEX13, distByteArray, 0,
                            distByteArray.length);
                    int distance = -1;
                    try {
                        distance = myBuilder.getConvertBytesToInt(distByteArray);
                    }catch(EMException e) {
                        EMLogger.logError("EMException while converting byte array to int:"
                            + e.getStack(), e); 
                    }

                    // populate the Object
                    BBBusKeyAtt bbBusKeyAtt = populateBBBusKeyAttObj(deviceIdList, stateOfEthernet,
                            distance);
                    bbBusAtt.add(bbBusKeyAtt);
                }
                else
                {
                    EMLogger.logInfo("contentArray of IE received is null or incomplete");
                }
                // Runs inside the loop after every element, skipped ones included, each time
                // storing the same growing list, so after the last element the data object holds
                // every decoded entry.
                myDataUpdateData.setBBBusKeyAttList(bbBusAtt);
            }
        }
        else
        {
            // With a null or empty list nothing is stored, and the data object keeps its default.
            EMLogger.logInfo("Arraylist of BBBusKeyAttributes is null");
        }
    }

    /**
     * Each element needs at least 6 bytes: bytes 0 and 1 give the BSS BTS id and bytes 2 to 5 the
     * local sector id, each turned into an int by the builder's converter.
     */
    private void processBSSBTSIDLocalSectorIDMapping(List<InformationElement> contentIEList)
    {
        if (null != contentIEList && !contentIEList.isEmpty())
        {
            BSSBTSIdLocalSectorIdMapping bssBtsIdLocalSectorId = null;
            bssBtsIdToSectorMappngList = new ArrayList<BSSBTSIdLocalSectorIdMapping>();
            for (InformationElement BSSBTSIDLocalSectorIE : contentIEList)
            {
                byte[] bssBtsIdLocalSectorIeContent = myBuilder.getContentArray(BSSBTSIDLocalSectorIE);

                // Contents shorter than 6 bytes are logged and left out, so the result list can be
                // shorter than the input list.
                if (null != bssBtsIdLocalSectorIeContent && bssBtsIdLocalSectorIeContent.length >= 6)
                {
                    // get BSS BTS ID
                    byte[] bssBtsIdArray = new byte[2];
                    System.arraycopy(bssBtsIdLocalSectorIeContent, 0, bssBtsIdArray,
                            0, bssBtsIdArray.length);
                    // Keeps -1 if conversion throws, and the mapping is still added with that
                    // value.
                    int bssBtsId = -1;
                    try
                    {
                        bssBtsId = myBuilder.getConvertBytesToInt(bssBtsIdArray);
                    }
                    catch(EMException e)
                    {
                        EMLogger.logError("EMException while converting byte array to int:"
                                + e.getStack(), e);
                    }

                    // get Local Sector ID
                    byte[] localSectorIdArray = new byte[4];
                    System.arraycopy(bssBtsIdLocalSectorIeContent, 2,
                            localSectorIdArray, 0, localSectorIdArray.length);
                    // Like the BTS id, the sector id falls back to -1 on a conversion error,
                    // without dropping the entry.
                    int localSectorId = -1;
                    try
                    {
                        localSectorId = myBuilder.getConvertBytesToInt(localSectorIdArray);
                    }
                    catch (EMException e)
                    {
                        EMLogger.logError("EMException while converting byte array to int:"
                                + e.getStack(), e);
                    }

                    bssBtsIdLocalSectorId = populateBSSBTSIdLocalSectorObj(bssBtsId, localSectorId);
                    bssBtsIdToSectorMappngList.add(bssBtsIdLocalSectorId);
                }
                else
                {
                    EMLogger.logInfo("Content array is null or incomplete for the IEBSSBTSIDLocalSectorIE");
                }
            }
            // Stored once after the loop, holding only the entries that passed the length check.
            myDataUpdateData.setBSSBTSIdLocalSectorIdMappingList(bssBtsIdToSectorMappngList);
        }
        else
        {
            EMLogger.logInfo("IE list received for processing BSSBTSID to local sector mapping ia null");
        }
    }

    /**
     * Each element starts with three single-byte fields (device number, rx diversity type,
     * amplifier state); any bytes after them form a nested element block holding antenna port ids,
     * TRX ids and a centre frequency.
     */
    private void processAntennaPortInfo(List<InformationElement> contentIEList)
    {
        if (null != contentIEList && !contentIEList.isEmpty())
        {
            AntennaPortInfo antPortInfo = null;
            antennaPortInfoList = new ArrayList<AntennaPortInfo>();
            CentreFrequency centreFrequency = null;

            for (InformationElement antennaInfoPortIE : contentIEList)
            {
                // Reset for every element, so values from one antenna port never leak into the
                // next.
                int antPortDeviceNumber = -1;
                int rxDiversityType = -1;
                int powerAmplifierState = -1;

                ArrayList<TRXId> trxIdList = new ArrayList<TRXId>();
                ArrayList<AntennaPortId> antennaPortIdList = new ArrayList<AntennaPortId>();

                // A new CentreFrequency per element; if the nested block has no tag 422, the
                // object keeps whatever defaults it was created with.
                centreFrequency = myBuilder.getCentreFrequencyInstance();

                byte[] antennaInfoPortIEContent = myBuilder.getContentArray(antennaInfoPortIE);
                // Needs at least 3 bytes; exactly 3 bytes gives an empty nested block, so the port
                // is built with empty lists.
                if (null != antennaInfoPortIEContent && antennaInfoPortIEContent.length >= 3)
                {
                    // get the antenna port Information
                    antPortDeviceNumber = antennaInfoPortIEContent[0] & 0xff;
                    rxDiversityType = antennaInfoPortIEContent[1] & 0xff;
                    powerAmplifierState = antennaInfoPortIEContent[2] & 0xff;

                    //get the TRXIds information and the antennaPortId Information
                    byte[] trxIdAntennaPortIdByteArray = new byte[antennaInfoPortIEContent.length - 3];
                    System.arraycopy(antennaInfoPortIEContent, 3, trxIdAntennaPortIdByteArray, 0,
                            antennaInfoPortIEContent.length - 3);
                    InformationElement[] ieList = null;
                    try
                    {
                        // The add below sits in the same try, so an EMException from the nested
                        // parse drops this whole antenna port from the result.
                        ieList = myBuilder.getIEListFromByteArray(trxIdAntennaPortIdByteArray);
                        for (InformationElement tempIE : ieList)
                        {
                            byte[] contentArray = myBuilder.getContentArray(tempIE);
                            switch (tempIE.getTag())
                            {
                                // Tag 414 needs two bytes: the first is the antenna port id and
                                // the second the diversity provider state, both unsigned.
                                case 414:
                                    if (null == contentArray || contentArray.length < 2)
                                    {
                                        EMLogger.logError("Incomplete antenna port id content received");
                                        break;
                                    }
                                    AntennaPortId antPortId = myBuilder.getAntennaPortIdInstance();
                                    antPortId.setAntennaPortID(contentArray[0] & 0xff);
                                    antPortId.setDivProviderState(contentArray[1] & 0xff);
                                    antennaPortIdList.add(antPortId);
                                    break;

                                // Tag 415 needs two bytes, TRX id then diversity type; a third
                                // byte, when present, gives the node id.
                                case 415:
                                    if (null == contentArray || contentArray.length < 2)
                                    {
                                        EMLogger.logError("Incomplete TRX id content received");
                                        break;
                                    }
                                    TRXId trxId = myBuilder.getTRXIdInstance();
                                    trxId.setTRXID(contentArray[0] & 0xff);
                                    trxId.setDiversityType(contentArray[1] & 0xff);
                                    // the node id byte may be missing in the content
                                    try {
                                        // With exactly two bytes this index is out of range; the
                                        // exception is caught and logged, and the TRX id is still
                                        // added without a node id.
                                        trxId.setNodeId(contentArray[2] & 0xff);
                                    }catch(ArrayIndexOutOfBoundsException e) {
                                        EMLogger.logError("BTS miss sending Node Id information!!!\n" + e.getMessage(), e);
                                    }
                                    catch(Exception e) {
                                        EMLogger.logError("Exception occured when parsing TRX Node Id Information!!!\n" + e.getMessage(), e);
                                    }
                                    trxIdList.add(trxId);
                                    break;

                                case 422:
                                    //Process the centre frequency
                                    processCentreFrequency(centreFrequency, contentArray);
                                    break;

                                default:
                                    EMLogger.logInfo("antenna port id and trx id content array processing completed");
                                    break;
                            }
                        }
                        // Built only after the nested loop so that it receives the complete id
                        // lists and the final frequency.
                        antPortInfo = populatePortInfoObj(antPortDeviceNumber, trxIdList,
                                rxDiversityType, powerAmplifierState, antennaPortIdList, centreFrequency);
                        antennaPortInfoList.add(antPortInfo);
                    }
                    catch (EMException ex)
                    {
                        EMLogger.logError("error in processing TRX id / Antenna Port id  list", ex);
                    }
                }
                else
                {
                    EMLogger.logInfo("contentArrayList for Antenna port IE is null or incomplete");
                }
            }
            // Stored once after all elements, holding only the ports that passed the length check
            // and nested parsing.
            myDataUpdateData.setAntennaPortInfoList(antennaPortInfoList);
        }
        else
        {
            EMLogger.logError("contentIEList for Antenna port info is null");
        }
    }

    /**
     * Needs at least 8 bytes: bytes 0 to 3 are the downlink value and bytes 4 to 7 the uplink
     * value, each converted by the builder; extra bytes are ignored.
     */
    private void processCentreFrequency(CentreFrequency centreFreq, byte[] content)
    {
        if (null == content || content.length < 8)
        {
            EMLogger.logError("Incomplete CentreFrequency content received");
            return;
        }
        // Both conversions share one try, so a failed downlink conversion also leaves the uplink
        // value unset.
        try
        {
            /*Get Downlink Centre Frequency*/
            byte[] dlCentreFreqArray = new byte[4];
            System.arraycopy(content, 0, dlCentreFreqArray, 0, 4);
            centreFreq.setDLCentreFrequency(myBuilder.getConvertBytesToInt(dlCentreFreqArray));

            /*Get the uplink centre frequency*/
            byte[] ulCentreFreqArray = new byte[4];
            System.arraycopy(content, 4, ulCentreFreqArray, 0, 4);
            centreFreq.setULCentreFrequency(myBuilder.getConvertBytesToInt(ulCentreFreqArray));

        }
        catch (EMException e)
        {
            EMLogger.logError("Error in processing CentreFrequency ", e);
        }
    }

    /**
     * From and to ids are set only when exactly two device ids were decoded, e.g. one or three ids
     * set neither; ethernet state and distance are set in every case.
     */
    @SuppressWarnings({"PMD.NPathComplexity", "PMD.LongVariable"})
    private BBBusKeyAtt populateBBBusKeyAttObj(ArrayList<DeviceID> deviceIdList,
            int stateOfEthernet, int distance)
    {
        BBBusKeyAtt bbBusKeyAtt = null;
        bbBusKeyAtt = myBuilder.getBBBusKeyAttInstance();
        if (null != deviceIdList && deviceIdList.size() == SIZE2)
        {
            bbBusKeyAtt.setFromDeviceID(deviceIdList.get(0));
            bbBusKeyAtt.setToDeviceID(deviceIdList.get(1));
        }
        else
        {
            EMLogger.logInfo("Both from device is and to device id is not" + "received");
        }
        bbBusKeyAtt.setEthernetStatus(stateOfEthernet);
        bbBusKeyAtt.setDistance(distance);
        return bbBusKeyAtt;
    }

    /**
     * Copies the two decoded ints, which may be -1 after a failed conversion, onto a mapping
     * created by the builder.
     */
    @SuppressWarnings({"Unused", "PMD.LongVariable"})
    private BSSBTSIdLocalSectorIdMapping populateBSSBTSIdLocalSectorObj(int bssBtsId,
            int localSectorId)
    {
        BSSBTSIdLocalSectorIdMapping bssBtsIdLocalSectorId = null;
        bssBtsIdLocalSectorId = myBuilder.getBSSBTSIdLocalSectorIdMappingInstance();
        bssBtsIdLocalSectorId.setBSSBTSId(bssBtsId);
        bssBtsIdLocalSectorId.setLocalSectorId(localSectorId);
        return bssBtsIdLocalSectorId;
    }

    /**
     * The btsId parameter gets the one-byte id read from the first content byte in
     * processDynamicPowerCompressionInfo.
     */
    @SuppressWarnings({"PMD.LongVariable", "Unused"})
    /*Inserting sector ID and dynamic power compression value into Data Update Object */
    private SectorDynamicPowerCompressionMapping populateSectorDynamicPowerComprValue(int btsId,
            int dynamicPwrCompValue)
    {
        SectorDynamicPowerCompressionMapping sectorDynamicPowerCompressionMapping = null;
        sectorDynamicPowerCompressionMapping = myBuilder.getSectorDynamicPowerCompressionMappingInstance();
        sectorDynamicPowerCompressionMapping.setBTSId(btsId);
        sectorDynamicPowerCompressionMapping.setDynamicPowerCompressionValue(dynamicPwrCompValue);
        return sectorDynamicPowerCompressionMapping;
    }

    /**
     * Called with the two single-byte values read in processBCCHPowerInfo, which are -1 where
     * conversion failed.
     */
    @SuppressWarnings({"Unused", "PMD.LongVariable"})
    /*Inserting sector ID and BCCHpower value into Data Update Object */
    private SectorBCCHPowerMapping populateSectorBCCHPowerValue(int btsId,
            int bcchPwrValue)
    {
        SectorBCCHPowerMapping sectorBCCHPowerMapping = null;
        sectorBCCHPowerMapping = myBuilder.getSectorBCCHPowerMappingInstance();
        sectorBCCHPowerMapping.setBTSId(btsId);
        sectorBCCHPowerMapping.setBCCHPowerValue(bcchPwrValue);
        return sectorBCCHPowerMapping;

    }

    /**
     * Called once per antenna element; the caller makes new lists and a new CentreFrequency for
     * each element, so ports never share them.
     */
    @SuppressWarnings("PMD.LongVariable")
    private AntennaPortInfo populatePortInfoObj(int antPortDeviceNumber,
            ArrayList<TRXId> trxIdList, int rxDiversityType, int powerAmplifierState,
            ArrayList<AntennaPortId> antennaPortIdList, CentreFrequency centreFreq)
    {
        AntennaPortInfo antPortInfo = null;
        antPortInfo = myBuilder.getAntennaPortInfoInstance();
        antPortInfo.setAntPortDeviceNumber(antPortDeviceNumber);
        antPortInfo.setTRXIdList(trxIdList);
        antPortInfo.setRXDiversityType(rxDiversityType);
        antPortInfo.setPowerAmplifierState(powerAmplifierState);
        antPortInfo.setAntPortIdList(antennaPortIdList);
        antPortInfo.setCentreFrequency(centreFreq);
        return antPortInfo;
    }

    /**
     * Null only when the constructor got a null message; otherwise non-null, with fields set only
     * for the command mode that was decoded.
     */
    public DataUpdateData getDataUpdateData()
    {
        return myDataUpdateData;
    }

    /**
     * Separates element parsing, byte-to-int conversion and object creation from the decoding
     * logic; the enclosing class always uses the DataUpdateBuilder made in its constructor.
     */
    public interface DataUpdateBuilderInterface
    {

        public String getMessage(ResourceBundleType type);

        public DataUpdateData getDataUpdateDataRef();

        /**
         * Throws EMException when the bytes cannot be split into elements; every caller in this
         * class catches it and logs.
         */
        public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException;

        public byte[] getContentArray(InformationElement ie);

        /**
         * Used here on arrays of 1, 2 and 4 bytes, for ids, distance, power values and
         * frequencies.
         */
        public int getConvertBytesToInt(byte[] inputByteArray) throws EMException;

        public DeviceID getDevideIDInstance();

        public BBBusKeyAtt getBBBusKeyAttInstance();

        public BSSBTSIdLocalSectorIdMapping getBSSBTSIdLocalSectorIdMappingInstance();

        public SectorDynamicPowerCompressionMapping getSectorDynamicPowerCompressionMappingInstance();

        public SectorBCCHPowerMapping getSectorBCCHPowerMappingInstance();

        public AntennaPortInfo getAntennaPortInfoInstance();

        public TRXId getTRXIdInstance();

        public AntennaPortId getAntennaPortIdInstance();

        public CentreFrequency getCentreFrequencyInstance();
        
        public LoopProtectionInfo getLoopProtectionInfoInstance();
    }

    /**
     * A non-static inner class, so an instance needs an enclosing DataUpdate; it delegates parsing
     * and conversion to MessageUtil and messages to EMResourceBundle, and makes every result
     * object with new.
     */
    protected class DataUpdateBuilder implements DataUpdateBuilderInterface
    {

        @Override
        public DeviceID getDevideIDInstance()
        {
            return new DeviceID();
        }

        @Override
        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }

        @Override
        public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException
        {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        @Override
        public byte[] getContentArray(InformationElement ie)
        {
            return ie.getContentArray();
        }

        @Override
        public int getConvertBytesToInt(byte[] inputByteArray) throws EMException
        {
            return MessageUtil.byteArrayTOInt(inputByteArray);
        }

        @Override
        public BBBusKeyAtt getBBBusKeyAttInstance()
        {
            return new BBBusKeyAtt();
        }

        @Override
        public BSSBTSIdLocalSectorIdMapping getBSSBTSIdLocalSectorIdMappingInstance()
        {
            return new BSSBTSIdLocalSectorIdMapping();
        }

        @SuppressWarnings("PMD.LongVariable")
        @Override
        public SectorDynamicPowerCompressionMapping getSectorDynamicPowerCompressionMappingInstance()
        {
            return new SectorDynamicPowerCompressionMapping();
        }

        @SuppressWarnings("PMD.LongVariable")
        @Override
        public AntennaPortInfo getAntennaPortInfoInstance()
        {
            return new AntennaPortInfo();
        }

        @SuppressWarnings("PMD.LongVariable")
        @Override
        public TRXId getTRXIdInstance()
        {
            return new TRXId();
        }

        @SuppressWarnings("PMD.LongVariable")
        @Override
        public AntennaPortId getAntennaPortIdInstance()
        {
            return new AntennaPortId();
        }

        @Override
        public CentreFrequency getCentreFrequencyInstance()
        {
            return new CentreFrequency();
        }

        @SuppressWarnings("PMD.LongVariable")
        @Override
        public DataUpdateData getDataUpdateDataRef()
        {
            // Returns a new object on each call; parseDataUpdateResponse calls it once per
            // message, so there is one data object per DataUpdate.
            return new DataUpdateData();
        }

        @SuppressWarnings("PMD.LongVariable")
        @Override
        public SectorBCCHPowerMapping getSectorBCCHPowerMappingInstance()
        {
            return new SectorBCCHPowerMapping();
        }
        
        @Override
        public LoopProtectionInfo getLoopProtectionInfoInstance()
        {
            return new LoopProtectionInfo();
        }
    }

    /**
     * Keeps the tag 91 elements whole, without decoding their bytes, and drops every other tag
     * with an error log; an empty content list stores an empty list.
     */
    @SuppressWarnings("PMD.LongVariable")
    private void processHardwareUnitIdentity(List<InformationElement> contentIEList)
    {
        ArrayList<InformationElement> myHWUnitIdentityList = new ArrayList<InformationElement>();
        for (InformationElement IE : contentIEList)
        {
            int tag = IE.getTag();
            if (tag == 91)
            {
                myHWUnitIdentityList.add(IE);
            }
            else
            {
                EMLogger.logError(" IE other than HardwareUnitIdentity recieved in message data update indication when command mode is  ");
            }
        }
        myDataUpdateData.setHWUnitIdentity(myHWUnitIdentityList);
    }

    /**
     * Each element's byte 0 is the BSS BTS id and byte 1 the dynamic power compression value, each
     * converted alone as a one-byte array.
     */
    @SuppressWarnings({"PMD.CommentSize", "PMD.LongVariable"})
    private void processDynamicPowerCompressionInfo(List<InformationElement> contentIEList)
    {
        if (null != contentIEList && !contentIEList.isEmpty())
        {
            SectorDynamicPowerCompressionMapping sectorDynamicPowerCompressionMapping = null;
            ArrayList<Integer> DynamicPowerCompressionSectorIds = new ArrayList<Integer>();
            sectorDynamicPowerCompressionMappingList = new ArrayList<SectorDynamicPowerCompressionMapping>();

            for(InformationElement IE: contentIEList)
            {
                int bssBtsId = -1;
                int dynamicPwrCompValue = -1;

                byte[] dynamicPowerCompressionContent = myBuilder.getContentArray(IE);

                // Requires two bytes so that both single-byte copies below stay in range.
                if(null != dynamicPowerCompressionContent && dynamicPowerCompressionContent.length >= 2)
                {
                    // get BSS BTS ID
                    byte[] bssBtsIdArray = new byte[1];
                    System.arraycopy(dynamicPowerCompressionContent, 0, bssBtsIdArray,
                            0, bssBtsIdArray.length);

                    try
                    {
                        bssBtsId = myBuilder.getConvertBytesToInt(bssBtsIdArray);
                    }

                    catch(EMException e)
                    {
                        EMLogger.logError("EMException while converting byte array to int:"
                                + e.getStack(), e);
                    }

                    // get sector Dynamic power compression value
                    byte[] dynamicPowerCompressionValueArray = new byte[1];
                    System.arraycopy(dynamicPowerCompressionContent, 1,
                            dynamicPowerCompressionValueArray, 0,
                            dynamicPowerCompressionValueArray.length);

                    try
                    {
                        dynamicPwrCompValue = myBuilder.getConvertBytesToInt(dynamicPowerCompressionValueArray);
                    }

                    catch (EMException e)
                    {
                        EMLogger.logError("EMException while converting byte array to int:"
                                + e.getStack(), e);
                    }

                    sectorDynamicPowerCompressionMapping =
                            populateSectorDynamicPowerComprValue(bssBtsId, dynamicPwrCompValue);
                }

                sectorDynamicPowerCompressionMappingList.add(sectorDynamicPowerCompressionMapping);
            }

            // Stored once after the loop; a null or empty input stores nothing.
            myDataUpdateData.setSectorDynamicPowerCompression(sectorDynamicPowerCompressionMappingList);
        }
    }

    /**
     * For sending BCCH power to the invoking task
     *
     * @param contentIEList
     */
    @SuppressWarnings({"PMD.CommentSize", "PMD.LongVariable"})
    private void processBCCHPowerInfo(List<InformationElement> contentIEList)
    {
        // Same two-byte layout as the compression info: byte 0 is the BSS BTS id and byte 1 the
        // BCCH power value.
        if (null != contentIEList && !contentIEList.isEmpty())
        {
            SectorBCCHPowerMapping sectorBCCHPowerMapping = null;
            sectorBCCHPowerMappingList = new ArrayList<SectorBCCHPowerMapping>();

            for (InformationElement IE: contentIEList)
            {
                int bssBtsId = -1;
                int bcchPwrValue = -1;
                byte[] bcchPowerContent = myBuilder.getContentArray(IE);

                if (null != bcchPowerContent && bcchPowerContent.length >= 2)
                {
                    //get BSS BTS ID
                    byte[] bssBtsIdArray = new byte[1];
                    System.arraycopy(bcchPowerContent, 0, bssBtsIdArray,
                            0, bssBtsIdArray.length);
                    try
                    {
                        bssBtsId = myBuilder.getConvertBytesToInt(bssBtsIdArray);
                    }
                    catch(EMException e)
                    {
                        EMLogger.logError("EMException while converting byte array to int:"
                                + e.getStack(), e);
                    }

                    //Get BCCH Power Value
                    byte[] bcchPowerValueArray = new byte[1];
                    System.arraycopy(bcchPowerContent, 1,
                            bcchPowerValueArray, 0, bcchPowerValueArray.length);

                    try
                    {
                        bcchPwrValue = myBuilder.getConvertBytesToInt(bcchPowerValueArray);
                    }
                    catch (EMException e)
                    {
                        EMLogger.logError("EMException while converting byte array to int:"
                                + e.getStack(), e);
                    }

                    sectorBCCHPowerMapping =
                            populateSectorBCCHPowerValue(bssBtsId, bcchPwrValue);
                }

                sectorBCCHPowerMappingList.add(sectorBCCHPowerMapping);
            }

            // Stored once after the loop; a null or empty input leaves the BCCH list unset.
            myDataUpdateData.setSectorBCCHPower(sectorBCCHPowerMappingList);
        }
    }

    /**
     * Reads only the first byte of each element, and setVLANStatus runs once per element, so the
     * last element wins, e.g. statuses 1 then 0 store 0.
     */
    private void processVLANInfo(List<InformationElement> contentIEList)
    {
        if (null != contentIEList && !contentIEList.isEmpty())
        {
            for (InformationElement IE: contentIEList)
            {
                int vlanStatusValue = -1;

                byte[] vlanInfoContent = myBuilder.getContentArray(IE);

                if (null != vlanInfoContent && vlanInfoContent.length > 0)
                {
                    byte[] vlanStatusArray = new byte[1];
                    System.arraycopy(vlanInfoContent, 0, vlanStatusArray,
                            0, vlanStatusArray.length);

                    try
                    {
                        vlanStatusValue = myBuilder.getConvertBytesToInt(vlanStatusArray);
                    }
                    catch (EMException e)
                    {
                        EMLogger.logError("EMException while converting byte array to int:"
                                + e.getStack(), e);
                    }
                }
                // Runs even when the content is null or empty, storing -1 for that element.
                myDataUpdateData.setVLANStatus(vlanStatusValue);
            }
        }
    }

    /**
     * Loop protection information parsing
     * @param contentIEList
     */
    private void processLoopProtectionInfo(List<InformationElement> contentIEList)
    {
        // An empty or null list returns before the result list is created, so nothing is stored on
        // the data object.
        if (null == contentIEList || contentIEList.size() == 0)
        {
            return;
        }
        LoopProtectionInfo loopProtectionInfo = null;
        myLoopProtectionInfoList = new ArrayList<LoopProtectionInfo>();

        for (InformationElement IE: contentIEList)
        {
            byte[] data = myBuilder.getContentArray(IE);

            if(null != data && data.length > 0)
            {
                // Cast without masking, so this byte is read as signed in the range -128 to 127,
                // unlike the masked reads elsewhere in this class.
                int loopProtectionStatus = (int) data[0];
                loopProtectionInfo = myBuilder.getLoopProtectionInfoInstance();
                try
                {
                    // The enum lookup throws EMException for a status it does not map; the error
                    // is logged and the object is kept without a status.
                    loopProtectionInfo.setLoopProtectionStatus(LoopProtectionStatusEnum.getLoopProtectionStatusEnum(loopProtectionStatus));
                }
                catch(EMException e)
                {
                    EMLogger.logError(e.getMessage(), e);
                }

                // The protecting port is optional and is read, also signed, only when a second
                // byte is present.
                if(data.length > 1)
                {
                    loopProtectionInfo.setProtectingPort((int) data[1]);
                }
            }

            myLoopProtectionInfoList.add(loopProtectionInfo);
        }

        // Stored once after the loop, holding one entry per input element.
        myDataUpdateData.setLoopProtectionInfoList(myLoopProtectionInfoList);

    }
}
