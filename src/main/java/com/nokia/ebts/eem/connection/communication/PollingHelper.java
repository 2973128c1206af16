package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EML3HeaderConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

/**
 * This class helps creating poll messages for connection establishment like startup poll,
 * connected poll , disconnected poll.It also helps in checking for IE in received byteArray,
 * and conversion for a byteArray received to a usable structure
 */
public class PollingHelper {
    private byte[] myStartupPollMsg;
    private byte[] myConnectedPollMsg;
    private byte[] myDisconnectedPollMsg;
    private PollingHelperBuilder myBuilder = null;
    private long sendQCheckTimeout = 0;
    private SendQDataFetcherThread mySendQThread = null;
    private boolean mySendQThreadSpawned = false;
    private boolean mySendQThreadNotifiedMe = false;
    private SWQDataFetcherThread mySWQThread = null;
    private boolean mySWQThreadSpawned = false;
    private boolean mySWQThreadNotifiedMe = false;

    private static final double EP_BTS_PWD_START_MIV = 6.93;
    private static final double ME_BTS_PWD_START_MIV = 6.93;
    private static final double GF_BTS_PWD_START_MIV = 7.56;
    private static final int OLD_PASSWORD_LENGTH = 8;
    private static final int LATEST_PASSWORD_LENGTH = 30;

    private static ConnModel myConnModel = null;

    /**
     * @return the myConnModel
     */
    public static ConnModel getMyConnModel() {
        return myConnModel;
    }

    /**
     * @param myConnModel the myConnModel to set
     */
    public void setMyConnModel(ConnModel myConnModel) {
        PollingHelper.myConnModel = myConnModel;
    }

    /**
     * Creates a helper that uses the default builder
     */
    public PollingHelper() {
        EMLogger.logMethodEntry();
        myBuilder = new PollingHelperBuilder();
        EMLogger.logMethodExit();
    }

    public PollingHelper(PollingHelperBuilder pollingHelperBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = pollingHelperBuilder;
        EMLogger.logMethodExit();
    }

    protected class PollingHelperBuilder {
        public InformationElement getIEFromByteArray(byte[] myByteArray) throws EMException {
            return MessageUtil.getIEFromByteArray(myByteArray);
        }

        public byte[] dequeueSendQ() throws EMException {
            return SendQueue.getInstance().dequeue();
        }

        public byte[] dequeueSwDownloadQ() throws EMException {
            return SwDownloadQ.getInstance().dequeue();
        }

        public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException {
            return MessageUtil.getIEFromData(tag, content, isIEConstructed);
        }

        public byte[] convertToByteArray(short shortVal) {
            return MessageUtil.convertToByteArray(shortVal);
        }

        public int byteArrayTOInt(byte[] byteArray) throws EMException {
            return MessageUtil.byteArrayTOInt(byteArray);
        }

        public boolean isSendQEmpty() {
            return SendQueue.getInstance().isQueueEmpty();
        }

        public boolean isSwDownloadQEmpty() {
            return SwDownloadQ.getInstance().isQueueEmpty();
        }

        public String getConfigValue(ConfigUtilType configParam) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(configParam);
        }
    }

    /**
     * This method will validate whether the complete byte array received on link is
     * to be retained or to be discarded .To decide this :-
     *     a) If it is a poll ack or nack type .
     *     b) If it is a poll ack or nack but not meant for connection
     * @param receivedBuffer -received byte array on link
     * @return IEInfo -{@link IEInfo}.returns packet type determined as above
     */
    public IEInfo checkForPollOrAckNack(byte[] receivedBuffer) {
        EMLogger.logMethodEntry();
        IEInfo retVal = new IEInfo();

        EMLogger.logInfo("Value of receivedBuffer : " + receivedBuffer);

        // If received buffer is of required length
        if ((EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal() + EML3HeaderConstants.SIZE_L3_HEADER
                        .getEML3HeaderConstantsVal()) < receivedBuffer.length
                || receivedBuffer.length < EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()) {
            EMLogger.logError("Received buffer too long or too short");
            retVal.setPacketType(PacketType.INVALID_PACKET);
            return retVal;
        }

        // discard placed indicator
        byte msgType = receivedBuffer[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()];
        // This check runs before any IE parsing, so such messages are classed without touching the
        // command header or IE bytes.
        if (msgType == -127) {
            retVal.setPacketType(PacketType.NOT_FOR_CONNECTION);
            return retVal;
        }

        // There must be data left after removing L3Header and EMCommandHeader
        if (receivedBuffer.length <= EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()
                + EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal()) {
            EMLogger.logError("Received buffer too short to retrieve IE from this");
            retVal.setPacketType(PacketType.NOT_FOR_CONNECTION);
            return retVal;
        }

        byte[] temp = null;
        InformationElement receivedIE = removeL3AndCmdHdr(receivedBuffer);
        if (receivedIE != null) {
            EMLogger.logInfo(" Retrieved IE is " + receivedIE);
            temp = receivedIE.getContentArray();
        }

        if (receivedIE != null && temp != null) {
            // only these IE tags carry a poll response
            switch (receivedIE.getTag()) {
                case 35:
                case 258: {
                    // The first content byte of the IE is what the caller gets as the tag.
                    retVal.setTag(temp[0]);
                    EMLogger.logMethodExit();
                    return retVal;
                }
                default: {
                    retVal.setPacketType(PacketType.NOT_FOR_CONNECTION);
                    return retVal;
                }
            }
        }
        else {
            EMLogger.logError("Could not retrieve IE or content array");
            retVal.setPacketType(PacketType.NOT_FOR_CONNECTION);
            return retVal;
        }
    }

    /**
     * This method removes the L3 header and the command header from the
     * byte array received on link and returns the IE built from the rest
     * @param recvBytes - received byte array on link
     * @return InformationElement, or null if no IE could be built
     */

    public InformationElement removeL3AndCmdHdr(byte[] recvBytes) {
        // Precondition: recvBytes must be at least as long as the L3 and command headers together.
        // A shorter array makes the new array size negative and throws NegativeArraySizeException.
        // A buffer of exactly that length yields an empty IE byte array.
        int noOfBytesToSkip = EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()
                + EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();

        byte[] messageArr = new byte[recvBytes.length - noOfBytesToSkip];
        System.arraycopy(recvBytes, noOfBytesToSkip, messageArr, 0, recvBytes.length - noOfBytesToSkip);

        InformationElement messageIE = null;
        try {
            messageIE = myBuilder.getIEFromByteArray(messageArr);
        }
        catch (EMException e) {
            EMLogger.logWarning("Below exception is expected incase response is sent is multiple segments");
            EMLogger.logWarning("could not return IE for received message", e);
            messageIE = null;
        }
        return messageIE;
    }

    /**
     * This method will create a byteArray for start-up poll msg :-
     *         L3 header, command header with command id 7 (m_bts_poll), followed by
     *         the IEs M_bts_mmi_mode (startup), M_poll_timeout, Em_interface_version,
     *         M_bts_password and the EM interface version (MIV)
     * @param pollTimeOut - poll timeout value
     * @param password - password string to be verified
     * @param supportedPwdLen - password length
     * @return byte[] :- the byteArray created as above
     * @throws EMException
     */
    public byte[] formStartUpPollMsg(int pollTimeOut, String password, int supportedPwdLen) throws EMException {

        // This sets the wait limit in milliseconds used by the queue fetch methods. For example, a
        // pollTimeOut of 4 gives 100 ms. A pollTimeOut of 0 gives 0, and wait(0) waits with no
        // time limit until notified.
        sendQCheckTimeout = pollTimeOut * 25;
        EMLogger.logMethodEntry();

        // b is reused for several one-byte IE values. Reuse is fine because each createCommandIE
        // call has already serialised the IE to bytes before b[0] is overwritten.
        byte[] b = new byte[1];

        // 2. FORMULATE start-up command mode and poll timeout IE's
        byte[] pswd = {0, 0, 0, 0, 0, 0, 0, 0, 0};
        // start-up command mode
        b[0] = 9;
        byte[] cmdModeStartup = createCommandIE(258, b);
        EMLogger.logInfo("startup command mode bytes=" + cmdModeStartup);

        // poll timeout
        b[0] = (byte) pollTimeOut;
        byte[] pollTimeout = createCommandIE(272, b);
        EMLogger.logInfo("poll timeout bytes=" + pollTimeout);

        // This is the value of the Em_interface_version IE (tag 280). It is 1 by default and 2 for
        // the customer version level.
        b[0] = 1;
        byte[] btsPassword = null;
        // If the version is Customer version then we need to send Customer bts user layer
        if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
            b[0] = 2;
        }
        pswd = formPasswordByteArray(password, supportedPwdLen);

        btsPassword = createCommandIE(281, pswd);
        byte[] emVersion = createCommandIE(280, b);

        byte[] emMIVByteArray = formMIVByteArray();

        byte[] emMIVValue = createCommandIE(262, emMIVByteArray);

        byte[] cmdHeader = createCommandHeader((byte) 7);
        EMLogger.logInfo("m_bts_poll cmd header bytes=" + cmdHeader);

        int lenStartupPollMsg = 0;
        // This total is also written into the L3 length byte. It must equal the sum of every IE
        // copied below, or the header will not match the body.
        lenStartupPollMsg = cmdHeader.length + cmdModeStartup.length + pollTimeout.length + emVersion.length
                + emMIVValue.length;
        lenStartupPollMsg += (btsPassword).length;

        // The IE order in the message is: command mode, poll timeout, EM version, password, MIV.
        // The offsets below add the lengths in that same order.
        myStartupPollMsg = new byte[EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()
                + lenStartupPollMsg];
        System.arraycopy(createL3Header(lenStartupPollMsg), 0, myStartupPollMsg, 0,
                EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal());
        System.arraycopy(cmdHeader, 0, myStartupPollMsg,
                EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal(), cmdHeader.length);
        System.arraycopy(cmdModeStartup, 0, myStartupPollMsg,
                EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal() + cmdHeader.length,
                cmdModeStartup.length);
        System.arraycopy(pollTimeout, 0, myStartupPollMsg,
                EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal() + cmdHeader.length + cmdModeStartup.length,
                pollTimeout.length);
        System.arraycopy(pollTimeout, 0, myStartupPollMsg,
                EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal() + cmdHeader.length + cmdModeStartup.length,
                pollTimeout.length);

        System.arraycopy(emVersion, 0, myStartupPollMsg,
                EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal() + cmdHeader.length + cmdModeStartup.length
                        + pollTimeout.length, emVersion.length);
        System.arraycopy(btsPassword, 0, myStartupPollMsg,
                EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal() + cmdHeader.length + cmdModeStartup.length
                        + pollTimeout.length + emVersion.length, btsPassword.length);
        System.arraycopy(emMIVValue, 0, myStartupPollMsg,
                EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal() + cmdHeader.length + cmdModeStartup.length
                        + pollTimeout.length + emVersion.length + btsPassword.length, emMIVValue.length);

        EMLogger.logInfo("full startup poll command bytes=" + myStartupPollMsg);
        EMLogger.logMethodExit();
        return myStartupPollMsg;
    }

    /**
     * Method is invoked to form byte array of password either 8 or 30
     * in case of length is less then maxPasswordLength value is filled by NULL bytes (0x00)
     * @param password - string value of password to be sent
     * @param supportedPwdLen - allowed password length either 8 or 30
     */
    private byte[] formPasswordByteArray(String password, int supportedPwdLen) {

        EMLogger.logMethodEntry();

        String pswdRange = "";
        if (supportedPwdLen == OLD_PASSWORD_LENGTH) {
            pswdRange = RangeType.BTS_PASSWORD_LENGTH_RANGE_1_8.getRangeString();
        }
        if (supportedPwdLen == LATEST_PASSWORD_LENGTH) {
            pswdRange = RangeType.BTS_PASSWORD_LENGTH_RANGE_1_30.getRangeString();
        }

        // getBytes uses the platform default charset. A character that encodes to several bytes
        // counts as several bytes against the limit.
        byte[] passwordByte = password.getBytes();
        int pswLen = passwordByte.length;
        // The maximum length is the number after the '-' in the range string. If supportedPwdLen
        // is neither 8 nor 30, pswdRange stays empty and Integer.parseInt throws
        // NumberFormatException.
        int location = pswdRange.indexOf('-');
        String maxLen = pswdRange.substring(location + 1, pswdRange.length());
        int maxPasswordLength = Integer.parseInt(maxLen);
        // The array has one byte more than the maximum length, so at least one trailing zero
        // always follows the password. For a range ending in "-8", "abc" fills bytes 0 to 2 and
        // bytes 3 to 8 are zero.
        byte[] pswd = new byte[maxPasswordLength + 1];

        // Password size always set to maxPasswordLength
        // unused ordinates are set to 0
        if (pswLen > maxPasswordLength) {
            pswLen = maxPasswordLength;
        }
        System.arraycopy(passwordByte, 0, pswd, 0, pswLen);
        for (int i = pswLen; i <= maxPasswordLength; i++) {
            pswd[i] = 0;
        }
        EMLogger.logMethodExit();
        return pswd;
    }

    /**
     * This method will check the mobile individual version (MIV)
     * Password length is 30 characters for ME and EP from MIV 6.93 and for GF from MIV 7.56,
     * otherwise 8 characters.
     * In case of null or empty MIV password length should be 30
     * In case of wrong format or unknown BTS type password length should be 8
     * @param clMIV - MIV string
     * @return maxPasswordLength - password length either 8 or 30 characters
     */
    public int getPasswordLength(String clMIV) {

        double miv = 0;
        try {
            if (clMIV == null || clMIV.equals("")) {
                // No MIV given: the latest password length is used
                return LATEST_PASSWORD_LENGTH;
            }
            else {
                // Only the first two dot-separated parts are used, joined and compared as one
                // decimal number. "6.93.1" reads as 6.93, and "7.6" reads as 7.6, which is above
                // 7.56.
                String[] mivArray = clMIV.split("\\.");
                miv = Double.parseDouble(mivArray[0] + "." + mivArray[1]);
                // An MIV with no dot makes mivArray[1] throw. A non-numeric part makes parseDouble
                // throw. Both land in the catch and give 8.
                LaunchingModeBTSType btsType = EMMain.getLaunchingMode().getLaunchingModeBTSType();
                // EP and ME switch to 30 characters from 6.93, and GF from 7.56. Any other BTS
                // type, or a lower MIV, falls through to 8.
                if ((btsType == LaunchingModeBTSType.ME && (ME_BTS_PWD_START_MIV <= miv))
                        || (btsType == LaunchingModeBTSType.GF && (GF_BTS_PWD_START_MIV <= miv))
                        || (btsType == LaunchingModeBTSType.EP && (EP_BTS_PWD_START_MIV <= miv))) {
                    return LATEST_PASSWORD_LENGTH;
                }
            }

        }
        catch (Exception ex) {
            EMLogger.logError("Exception while getting password length dependes on miv from cl", ex);
            // If an exception case happen password length should has default value 8
            return OLD_PASSWORD_LENGTH;
        }

        return OLD_PASSWORD_LENGTH;
    }

    /**
     * This method will form  Mobile Individual Version (MIV) byte[] from short values
     * byte[] has length 4
     * byte[] format:
     * bytes for major version followed by bytes for minor version
     * @return MIV byte array
     */
    private byte[] formMIVByteArray() {

        // The MIV is four bytes, two from each part. This holds only while convertToByteArray
        // returns two bytes per short; a longer result makes the second arraycopy overflow
        // mivByte.
        byte[] mivByte = new byte[4];

        short decimalPart = (short) sack_conditions_em.EM_IF_VER_1;
        short fractionalPart = (short) sack_conditions_em.EM_IF_VER_2;

        byte[] decimalPartToByte = MessageUtil.convertToByteArray(decimalPart);
        byte[] fractionalPartToByte = MessageUtil.convertToByteArray(fractionalPart);

        int offset = 0;
        System.arraycopy(decimalPartToByte, 0, mivByte, offset, decimalPartToByte.length);
        offset += decimalPartToByte.length;
        System.arraycopy(fractionalPartToByte, 0, mivByte, offset, fractionalPartToByte.length);

        return mivByte;
    }

    /**
     * This method will create a byteArray for a connected poll msg :-
     *         L3 header, command header with command id 7 (m_bts_poll), followed by
     *         the IE M_bts_mmi_mode with the connected command mode
     * @return byte[] :- the byteArray as described above
     * @throws EMException
     */

    public byte[] formConnectedPollMsg() throws EMException {

        EMLogger.logMethodEntry();
        byte[] b = new byte[1];

        // formulate connected command mode
        b[0] = 10;
        byte[] cmdModeConnected = createCommandIE(258, b);
        EMLogger.logInfo("connected command mode bytes=" + cmdModeConnected);

        byte[] cmdHeader = createCommandHeader((byte) 7);
        EMLogger.logInfo("m_bts_poll cmd header bytes=" + cmdHeader);

        int lenConnectedPollMsg = 0;
        lenConnectedPollMsg = cmdHeader.length + cmdModeConnected.length;

        // form full connected poll
        myConnectedPollMsg = new byte[EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()
                + lenConnectedPollMsg];
        System.arraycopy(createL3Header(lenConnectedPollMsg), 0, myConnectedPollMsg, 0,
                EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal());
        System.arraycopy(cmdHeader, 0, myConnectedPollMsg,
                EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal(), cmdHeader.length);
        System.arraycopy(cmdModeConnected, 0, myConnectedPollMsg,
                EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal() + cmdHeader.length,
                cmdModeConnected.length);

        EMLogger.logInfo("full connected poll command bytes=" + myConnectedPollMsg);
        EMLogger.logMethodExit();
        return myConnectedPollMsg;
    }

    /**
     * This method will create a byteArray for a disconnected poll msg :-
     *         L3 header, command header with command id 7 (m_bts_poll), followed by
     *         the IE M_bts_mmi_mode with the disconnected command mode
     * @return byte[] :- the byteArray as described above
     * @throws EMException
     */
    public byte[] formDisconnectedPollMsg() throws EMException {

        EMLogger.logMethodEntry();
        byte[] b = new byte[1];

        b[0] = 11;
        byte[] cmdModeDisconnected = createCommandIE(258, b);
        EMLogger.logInfo("disconnected command mode bytes=" + cmdModeDisconnected);

        byte[] cmdHeader = createCommandHeader((byte) 7);
        EMLogger.logInfo("m_bts_poll cmd header bytes=" + cmdHeader);

        int lenDisconnectedPollMsg = 0;
        lenDisconnectedPollMsg = cmdHeader.length + cmdModeDisconnected.length;

        // form full disconnected poll
        myDisconnectedPollMsg = new byte[EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()
                + lenDisconnectedPollMsg];
        System.arraycopy(createL3Header(lenDisconnectedPollMsg), 0, myDisconnectedPollMsg, 0,
                EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal());
        System.arraycopy(cmdHeader, 0, myDisconnectedPollMsg,
                EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal(), cmdHeader.length);
        System.arraycopy(cmdModeDisconnected, 0, myDisconnectedPollMsg,
                EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal() + cmdHeader.length,
                cmdModeDisconnected.length);

        EMLogger.logInfo("full disconnected poll command bytes=" + myDisconnectedPollMsg);
        EMLogger.logMethodExit();
        return myDisconnectedPollMsg;
    }

    /**
     * This method will be used to form the byte array for a command IE
     * from the tag id and the IE value
     * @param tag - Tag id in integer format
     * @param IEByteArray - Byte array for the IE value
     * @throws EMException
     * @return byte[] :- the byteArray created as described above
     */

    private byte[] createCommandIE(int tag, byte[] IEByteArray) throws EMException {
        EMLogger.logMethodEntry();

        InformationElement ieCmdMode = null;
        // false marks the IE as primitive, so IEByteArray is used as the raw value rather than as
        // nested IEs.
        ieCmdMode = myBuilder.getIEFromData(tag, IEByteArray, false);
        EMLogger.logMethodExit();
        return ieCmdMode.ieToByteArray();
    }

    /**
     * This method will be used to form the byte array for "command header" as per following :
     * command id, one spare byte set to 0, two bytes wide ref number (always 1)
     * @param commandID - the command id for the poll messages
     * @return byte[] :- the byteArray created as described above
     */
    private byte[] createCommandHeader(byte commandID) {
        EMLogger.logMethodEntry();

        byte[] temp;
        EMLogger.logInfo(" Creating command header for command id =" + commandID);

        byte[] cmdHeader = new byte[EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal()];

        cmdHeader[EMCommandHeaderConstants.CMD_HEADER_CMD_ID.getEMCommandHeaderConstantsVal()] = commandID;
        cmdHeader[EMCommandHeaderConstants.CMD_HEADER_SPARE.getEMCommandHeaderConstantsVal()] = 0;

        // The reference number is always 1. Only the first two bytes of the converted short are
        // written into the header.
        temp = myBuilder.convertToByteArray((short) 1);
        cmdHeader[EMCommandHeaderConstants.CMD_HEADER_REF_NO_1.getEMCommandHeaderConstantsVal()] = temp[0];
        cmdHeader[EMCommandHeaderConstants.CMD_HEADER_REF_NO_2.getEMCommandHeaderConstantsVal()] = temp[1];

        EMLogger.logInfo(" Created command header for command id =" + commandID + "as " + cmdHeader);
        EMLogger.logMethodExit();
        return cmdHeader;
    }

    /**
     * This method will be used to form the byte[] for the L3 message
     * @param lengthVal - length of rest of the message
     * @return byte[] :- the byteArray created as described above
     */
    private byte[] createL3Header(int lengthVal) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo(" Creating command header for a command of length " + lengthVal);
        byte[] l3Header = new byte[EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()];

        l3Header[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()] = -128;
        l3Header[EML3HeaderConstants.L3_PLACE_INDICATOR.getEML3HeaderConstantsVal()] = -128;
        l3Header[EML3HeaderConstants.L3_SEQUENCE_NO.getEML3HeaderConstantsVal()] = 0;
        // Only the low 8 bits of the length are kept. A message body must stay below 256 bytes for
        // the length to be exact; 300 would be sent as 44.
        l3Header[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()] = (byte) lengthVal;

        EMLogger.logInfo(" Created L3 header as " + l3Header);
        EMLogger.logMethodExit();
        return l3Header;
    }

    /**
     * This method will be used to log to GCS what is being sent
     * @param buffer
     */
    public void logForGCS(byte[] buffer) {
        EMLogger.logMethodEntry();
        if (buffer == null) {
            EMLogger.logGCSTrace(" NULL ");
        }
        else {
            StringBuffer stream = new StringBuffer();
            for (int i = 0; i < buffer.length; i++) {
                // Each byte is converted on its own. A conversion failure logs an error and
                // appends 0 for that byte, so the trace keeps one number per byte.
                byte tempByteArray[] = {buffer[i]};
                int temp = 0;

                try {
                    temp = myBuilder.byteArrayTOInt(tempByteArray);

                }
                catch (EMException e) {
                    EMLogger.logError(" got an exception while doing a byteArrayTOInt, this might impact logsForGCS", e);
                }

                stream.append(Integer.valueOf(temp).toString());
                stream.append(" ");
            }
            EMLogger.logGCSTrace(stream.toString());
        }
        EMLogger.logMethodExit();
    }

    /**
     * This will be called repeatedly from polling thread and will either return some
     * data from sendQ or from the sw download queue
     * @return null or byte[]
     */
    public byte[] fetchDataToSend() throws EMException {
        EMLogger.logMethodEntry();
        byte[] msgFromQ = null;

        // try reading from the sendQ first
        msgFromQ = getSendQData();
        if (msgFromQ != null) {
            EMLogger.logInfo("sendQ has messages to send.");
            EMLogger.logMethodExit();
            return msgFromQ;
        }
        else {
            // Now make sure if there is a valid message from SW download
            // queue, otherwise return null
            msgFromQ = getSWDownloadQData();
            if (msgFromQ != null) {
                EMLogger.logInfo("SwDownloadQ has messages to send.");
                EMLogger.logMethodExit();
                return msgFromQ;
            }
            else {
                EMLogger.logMethodExit();
                return null;
            }
        }
    }

    public ConnNackReasonType getNackReason(byte[] receivedBuffer) {

        EMLogger.logMethodEntry();
        byte[] temp = null;

        InformationElement receivedIE = removeL3AndCmdHdr(receivedBuffer);
        if (receivedIE != null) {
            EMLogger.logInfo(" Retrieved IE is " + receivedIE);
            temp = receivedIE.getContentArray();
            // The reason code is taken from content bytes 1 and 2. Byte 0 is not part of it.
            byte[] tempNackReason = {temp[1], temp[2]};
            int nackReason = 0;
            try {
                nackReason = myBuilder.byteArrayTOInt(tempNackReason);
            }
            catch (EMException e) {
                EMLogger.logError("Could not convert from bytearray to int", e);
                EMLogger.logMethodExit();
                return null;
            }
            // Finding the NACK reason
            if (nackReason == 65062) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_EM_OUT_OF_STATE;
            }
            else if (nackReason == 65061) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_REMOTE_IN_USE;
            }
            else if (nackReason == 65001) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_LOCAL_USE;
            }
            else if (nackReason == 65080) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_PASSWORD_MISMATCH;
            }
            else if (nackReason == 65081) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_PASSWORD_DOES_NOT_EXIST;
            }
            else if (nackReason == 65082) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_PASSWORD_EXISTS;
            }
            else if (nackReason == 65125) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_CONN_BSC_RESET_ONGOING;
            }
            else if (nackReason == 65136) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_BTS_ACCOUNT_LOCKED;
            }
            else if (nackReason == 65138) {
                EMLogger.logMethodExit();
                return ConnNackReasonType.EM_N_CONSECUTIVE_LOGIN_WITH_IN_DURATION_NOT_ALLOWED;
            }

            EMLogger.logMethodExit();
            return null;
        }
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * This method checks if there is any data for the communication module in the send q,
     * using a separate fetcher thread and waiting at most sendQCheckTimeout for it
     * @return byte[]
     */

    private byte[] getSendQData() {
        EMLogger.logMethodEntry();

        if (!mySendQThreadSpawned) {
            // The fetcher thread is started while this monitor is held. Its notify needs the same
            // monitor, so it cannot run before wait has released the lock, and the wake-up cannot
            // be lost.
            synchronized (this) {
                // thread which is responsible for querying the Q
                mySendQThread = new SendQDataFetcherThread(this);
                mySendQThread.start();
                mySendQThreadSpawned = true;
                try {
                    // Waking up does not by itself mean data arrived. The wait may have timed out
                    // or woken spuriously, so the flag below decides whether the fetcher result is
                    // used.
                    wait(sendQCheckTimeout);
                }
                catch (InterruptedException e) {
                    EMLogger.logWarning("Unexpected InterruptedException", e);
                    return null;
                }
            }
        }

        // The flag is set by notifyDataReceivedInSendQThread only after the fetcher has stored its
        // result. Reading dataFromSendQ is meaningful only when the flag is true. Both flags are
        // cleared here so the next call starts a fresh fetch.
        if (mySendQThreadNotifiedMe) {
            mySendQThreadSpawned = false;
            mySendQThreadNotifiedMe = false;
            byte[] toReturn = mySendQThread.dataFromSendQ;
            mySendQThread = null;
            return toReturn;
        }
        else {
            return null;
        }
    }

    /**
     * This method checks if there is any data for the communication module in the sw download q,
     * using a separate fetcher thread and waiting at most sendQCheckTimeout for it
     * @return byte[]
     */
    private synchronized byte[] getSWDownloadQData() {

        // The whole method is synchronized, so starting the thread and waiting happen under the
        // monitor that the fetcher must take to notify. As with the send queue, the wake-up cannot
        // be missed.
        EMLogger.logMethodEntry();

        if (!mySWQThreadSpawned) {
            // thread which is responsible for querying the Q
            mySWQThread = new SWQDataFetcherThread(this);
            mySWQThread.start();
            mySWQThreadSpawned = true;
            try {
                wait(sendQCheckTimeout);
            }
            catch (InterruptedException e) {
                EMLogger.logWarning("Unexpected InterruptedException", e);
                return null;
            }
        }

        // A null result here is returned as is. It means the queue was empty or the dequeue
        // failed, the same as a timeout.
        if (mySWQThreadNotifiedMe) {
            mySWQThreadSpawned = false;
            mySWQThreadNotifiedMe = false;
            byte[] toReturn = mySWQThread.dataFromSWQ;
            mySWQThread = null;
            return toReturn;
        }
        else {
            return null;
        }
    }

    /**
     * This method informs the calling thread when the send Q has been read
     */
    private synchronized void notifyDataReceivedInSendQThread() {
        // The flag is set before notify, so the waiting thread sees it as soon as it regains the
        // monitor.
        mySendQThreadNotifiedMe = true;
        notify();
    }

    /**
     * This method informs the calling thread when the sw download Q has been read
     */
    private synchronized void notifyDataReceivedInSWQThread() {
        mySWQThreadNotifiedMe = true;
        notify();
    }

    /**
     * Thread that reads one message from the send q
     */
    private class SendQDataFetcherThread extends Thread {
        // data fetched from the send q
        private byte[] dataFromSendQ = null;
        // the polling helper to notify
        PollingHelper pollingHelper = null;

        private SendQDataFetcherThread(PollingHelper pollingHelper) {
            EMLogger.logMethodEntry();
            this.pollingHelper = pollingHelper;
            EMLogger.logMethodExit();
        }

        @Override
        public void run() {
            EMLogger.logMethodEntry();

            // The fetcher notifies in every case, including an empty queue or a failed dequeue.
            // The waiting caller therefore returns early with null instead of waiting out the
            // timeout.
            if (myBuilder.isSendQEmpty()) {
                dataFromSendQ = null;
            }
            else {
                try {
                    dataFromSendQ = myBuilder.dequeueSendQ();
                }
                catch (EMException e) {
                    EMLogger.logError("Reading from Send Q failed by the SendQDataFetcher thread", e);
                    dataFromSendQ = null;
                }
            }
            notifyQCheck();
            EMLogger.logMethodExit();
        }

        private void notifyQCheck() {
            EMLogger.logMethodEntry();
            // This takes the same monitor the caller waits on. Entering the synchronized notify
            // method again on the same object is allowed because Java monitors are reentrant.
            synchronized (PollingHelper.this) {
                pollingHelper.notifyDataReceivedInSendQThread();
            }
            EMLogger.logMethodExit();
        }
    }

    /**
     * Thread that reads one message from the sw download q
     */
    private class SWQDataFetcherThread extends Thread {
        // data fetched from the sw download q
        private byte[] dataFromSWQ = null;
        // the polling helper to notify
        PollingHelper pollingHelper = null;

        private SWQDataFetcherThread(PollingHelper pollingHelper) {
            EMLogger.logMethodEntry();
            this.pollingHelper = pollingHelper;
            EMLogger.logMethodExit();
        }

        @Override
        public void run() {
            EMLogger.logMethodEntry();

            // As with the send queue fetcher, notification always follows, with null standing for
            // an empty queue or a failed dequeue.
            if (myBuilder.isSwDownloadQEmpty()) {
                dataFromSWQ = null;
            }
            else {
                try {
                    dataFromSWQ = myBuilder.dequeueSwDownloadQ();
                }
                catch (EMException e) {
                    EMLogger.logError("Reading from Send Q failed by the SendQDataFetcher thread", e);
                    dataFromSWQ = null;
                }
            }
            notifyQCheck();
            EMLogger.logMethodExit();
        }

        private void notifyQCheck() {
            EMLogger.logMethodEntry();
            synchronized (PollingHelper.this) {
                pollingHelper.notifyDataReceivedInSWQThread();
            }
            EMLogger.logMethodExit();
        }
    }
}
