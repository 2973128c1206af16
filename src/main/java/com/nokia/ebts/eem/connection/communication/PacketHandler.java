/*
 * Reassembles messages that arrive as one or more L3-framed packets and hands the result to
 * delivery code that subclasses define. A subclass stores each raw packet with setPacket and then
 * calls one handler. handleOnlySegment strips the header from a single-packet message. addPacket
 * collects first and middle packets into myConsolidatedMsg, summing payload sizes and counting
 * sequence-number wraps. handleLastSegment checks the packet count and then either joins the
 * payloads in formMsg or discards everything through freeResource. Junk packets go straight to a
 * new Notifier, and a payload starting with byte 0x57 also triggers file-size handling against the
 * file-upload reference entry.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.common.communication.FileUploadProgressHandler;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EML3HeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public abstract class PacketHandler {
    /**
     * Codes passed to Notifier.routeResponse; within this class only MSG_ID_JUNK_MSG is used
     * directly.
     */
    public static final byte MSG_ID_SOLICITED_MSG = 0;

    public static final byte MSG_ID_UNSOLICITED_MSG = 1;

    public static final byte MSG_ID_JUNK_MSG = 2;

    public static final byte MSG_ID_TRANSMISSION_MSG = 3;

    public static final byte MSG_ID_FILE_LOADING = 4;

    /**
     * Counts how many times the one-byte sequence number has wrapped within the current message;
     * only freeResource resets it.
     */
    private int mySeqNoLoopCounter = 0;

    /**
     * Holds the raw current packet after setPacket. handleOnlySegment and formMsg replace it with
     * a header-free payload, which is what sendMsg then sees.
     */
    protected byte[] myMsgBuffer;

    /**
     * Starts null, so a subclass must assign a list before addPacket, handleLastSegment or
     * freeResource runs. It holds Packet objects in arrival order.
     */
    protected ArrayList myConsolidatedMsg = null;

    protected boolean myAddPacket = false;

    /**
     * Running sum of the payload lengths of the stored packets; formMsg uses it to size the joined
     * buffer.
     */
    private int myMsgSize;

    /**
     * Must be set by the subclass. It supplies byte conversion and Notifier creation, and Packet
     * also uses it when decoding lengths.
     */
    protected PacketHandlerBuilder myPacketHandlerBuilder;

    public abstract void handlePacket(final byte[] msgBuffer);

    /**
     * Does not touch the stored packets or myMsgBuffer; the header-free copy goes to a fresh
     * Notifier as a junk message.
     */
    protected void handleJunkPkt() {
        EMLogger.logMethodEntry();
        if (!hasL3Header()) {
            EMLogger.logError("Received packet is shorter than the L3 header");
            EMLogger.logMethodExit();
            return;
        }
        // For example, a buffer of header size plus 10 bytes yields a 10-byte payload.
        int sizeWithoutL3 = myMsgBuffer.length
                - EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal();
        // to hold the only (segment) message without l3 header
        byte onlySegmentWithoutL3[] = new byte[sizeWithoutL3];
        System
                .arraycopy(
                        myMsgBuffer,
                        EML3HeaderConstants.SIZE_L3_HEADER
                                .getEML3HeaderConstantsVal(),
                        onlySegmentWithoutL3, 0, sizeWithoutL3);

        Notifier myNotifier = myPacketHandlerBuilder.getNotifierInstance();
        myNotifier.setConsolidatedMsg(onlySegmentWithoutL3);
        myNotifier.routeResponse(MSG_ID_JUNK_MSG);
        EMLogger.logMethodExit();
    }

    protected void handleOnlySegment() {
        EMLogger.logMethodEntry();
        if (!hasL3Header()) {
            EMLogger.logError("Received packet is shorter than the L3 header");
            EMLogger.logMethodExit();
            return;
        }
        int sizeWithoutL3 = myMsgBuffer.length
                - EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal();
        byte[] tempByteArray;

        tempByteArray = myMsgBuffer;
        // From here on myMsgBuffer holds only the payload, so sendMsg receives it without the L3
        // header.
        myMsgBuffer = new byte[sizeWithoutL3];
        System
                .arraycopy(
                        tempByteArray,
                        EML3HeaderConstants.SIZE_L3_HEADER
                                .getEML3HeaderConstantsVal(), myMsgBuffer, 0,
                        sizeWithoutL3);
        // Masking maps the signed byte to 0–255, so a byte of -1 reads as 255. An empty payload
        // gives -1, which matches no command.
        int cmdID = myMsgBuffer.length > 0 ? ((int) myMsgBuffer[0]) & 0xff : -1;
        EMLogger.logInfo(">>>>> inside handleOnlySegment -- -cmdID:" + cmdID);
        if (cmdID == 0x57) {
            EMLogger
                    .logInfo(">>>>> Received MBTS_FILE_INDICATION handleOnlySegment....");
            // The file size is passed on and the timer restarted before the message itself is
            // sent.
            extractSizeOfTheFileToBeUploaded(myMsgBuffer);
            calculateTimer(myMsgBuffer);
        }
        sendMsg();
        EMLogger.logMethodExit();
    }

    // call for last packet
    protected void handleLastSegment() {
        /*
         * to find total no of packets = loopcounter * (max data len for single
         * pkt in octets)+ (seq no of the last pkt + 1)
         */
        EMLogger.logMethodEntry();
        if (!hasL3Header()) {
            EMLogger.logError("Received packet is shorter than the L3 header");
            freeResource();
            EMLogger.logMethodExit();
            return;
        }
        // The last packet is stored first so that the count below includes it.
        addPacket();
        byte[] myTempByteArray = { myMsgBuffer[EML3HeaderConstants.L3_SEQUENCE_NO
                .getEML3HeaderConstantsVal()] };
        int tempSeqNo = 0;

        try {
            // If the conversion fails, the sequence number stays 0, which normally makes the count
            // check fail.
            tempSeqNo = myPacketHandlerBuilder.byteArrayTOInt(myTempByteArray);
        } catch (EMException e) {
            EMLogger.logError(
                    "myTempByteArray is null or it's length is zero ", e);
        }

        // 1 is added since the sequence no starts from 0
        int totalNoPackets = mySeqNoLoopCounter
                * EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal()
                + tempSeqNo + 1;
        // check the packet counter against the sequence no of the last pkt
        if (totalNoPackets == myConsolidatedMsg.size()) {
            // For example, with no wraps and a last sequence byte of 4, exactly 5 stored packets
            // are required; one wrap and a last sequence of 2 require MAX_DATA_LENGTH + 3. Only an
            // exact match joins the payloads.
            formMsg();
        } else {
            EMLogger.logError("Missed one or more than one packets of "
                    + "this msg : expected packets nos are" + (myMsgBuffer[2] + 1)
                    + "while we got this many packets:" + myConsolidatedMsg.size()
                    + "but total number packets should be:" + totalNoPackets);
            // On a mismatch, all collected packets and counters are discarded and the message is
            // not delivered.
            freeResource();
        }
        EMLogger.logMethodExit();
    }

    // call for first and middle packet
    protected void addPacket() {
        // When the header check fails, the packet is not stored, so the later count in
        // handleLastSegment will not match.
        EMLogger.logMethodEntry();
        if (!hasL3Header()) {
            EMLogger.logError("Received packet is shorter than the L3 header");
            EMLogger.logMethodExit();
            return;
        }
        // sequence no is one byte, so convert it to an integer
        byte[] tempArray = { myMsgBuffer[EML3HeaderConstants.L3_SEQUENCE_NO
                .getEML3HeaderConstantsVal()] };
        int tempSeqNo = 0;

        try {
            tempSeqNo = myPacketHandlerBuilder.byteArrayTOInt(tempArray);
        } catch (EMException e) {
            EMLogger.logError("tempByteArray is null or it's length is zero ",
                    e);
        }

        // when the sequence no reaches its last value and the place indicator
        // is 0x20 the sequence no wraps around, so count the loop now
        if (tempSeqNo == EMDefaultConstants.MAX_DATA_LENGTH
                .getEMDefaultConstantsVal()
                - 1
                && myMsgBuffer[EML3HeaderConstants.L3_PLACE_INDICATOR
                        .getEML3HeaderConstantsVal()] == 0x20) {
            // The wrap is counted on the packet that carries the highest sequence value, so the
            // next packet's sequence number restarts from zero.
            EMLogger.logInfo("Increasing sequence no loop counter");
            mySeqNoLoopCounter++;
        }

        // Packet copies the payload into its own array at construction, so later replacement of
        // myMsgBuffer does not change stored packets.
        myConsolidatedMsg.add(new Packet(myMsgBuffer));
        if (myMsgBuffer[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()] == 0x00) {
            // if length = 0x00 the packet is of max size
            myMsgSize += EMDefaultConstants.MAX_DATA_LENGTH
                    .getEMDefaultConstantsVal();
        } else {
            // convert the length byte to an int
            byte[] myTempByteArray = { myMsgBuffer[EML3HeaderConstants.L3_LENGTH
                    .getEML3HeaderConstantsVal()] };
            int tempMsgSize = 0;

            try {
                // If the conversion fails, 0 is added and the running size stays unchanged.
                tempMsgSize = myPacketHandlerBuilder
                        .byteArrayTOInt(myTempByteArray);
            } catch (EMException e) {
                EMLogger.logError(
                        "myTempByteArray is null or it's length is zero ", e);
            }

            EMLogger.logInfo("the packet size is less than 256 and is "
                    + tempMsgSize);

            myMsgSize += tempMsgSize;

            EMLogger.logInfo("adding " + tempMsgSize
                    + "to msgSize which now stands at" + myMsgSize);
        }
        if (myMsgSize > 1000) {
            // Integer division reports whole kilobytes: a running size of 1500 reports 1.0, and
            // sizes from 1001 to 1023 report 0.0. Once past 1000, every further packet reports
            // again.
            sendPacketSize((myMsgSize / 1024));
        }
    }

    /**
     * function to form the complete message: the message has been fully
     * received for this node need to combine all packets so as to send it to
     * relevant module.
     */
    private void formMsg() {
        EMLogger.logMethodEntry();
        int myMsgCounter = 0;
        EMLogger.logInfo("initialized myCompleteMsgTOSend to be of size:"
                + myMsgSize);

        // Sized from the summed lengths; the max guards against a negative sum.
        myMsgBuffer = new byte[Math.max(myMsgSize, 0)];
        for (int myLoopConter = 0; myLoopConter < myConsolidatedMsg.size(); myLoopConter++) {

            Packet myPacket = (Packet) myConsolidatedMsg.get(myLoopConter);

            byte[] myTempPkt = myPacket.getPacket();

            // Each copy is clipped to the space left. For example, with a size of 10 and packets
            // of 4, 4 and 4 bytes, the copies land at offsets 0 and 4, then only 2 bytes at offset
            // 8.
            int myTempPktLength = Math.min(myPacket.getLength(),
                    myMsgBuffer.length - myMsgCounter);
            if (myTempPktLength <= 0) {
                break;
            }
            System.arraycopy(myTempPkt, 0, myMsgBuffer, myMsgCounter,
                    myTempPktLength);

            myMsgCounter += myTempPktLength;
        }

        // The stored packets and counters are not reset here; that is left to freeResource.
        int cmdID = myMsgBuffer.length > 0 ? ((int) myMsgBuffer[0]) & 0xff : -1;
        if (cmdID == 0x57) {
            EMLogger
                    .logInfo(">>>>> FILE SIZE INDICATION received....Handle Last Segment");
            extractSizeOfTheFileToBeUploaded(myMsgBuffer);
        }
        sendMsg();

        EMLogger.logMethodExit();
    }

    /**
     * function to free the acquired resource ---- here it is consolidatedMsg
     * buffer -- which is a list, and the counters tracking the length of the
     * buffer and the sequence no loops.
     */
    protected void freeResource() {
        // Returns the handler to its empty state for the next message; throws if the list was
        // never assigned.
        EMLogger.logMethodEntry();
        myMsgSize = 0;
        mySeqNoLoopCounter = 0;
        EMLogger.logInfo("Flushing theConsolidatedMsg");
        myConsolidatedMsg.clear();
        EMLogger.logMethodExit();
    }

    /**
     * function to send the msg to relevant module
     */
    protected abstract void sendMsg();

    /**
     * function to report the size of the message received so far
     * 
     * @param packetSize
     */
    protected abstract void sendPacketSize(double packetSize);

    public void setPacket(byte[] _msgBuffer) {
        EMLogger.logMethodEntry();
        myMsgBuffer = _msgBuffer;
        EMLogger.logMethodExit();
    }

    /**
     * Guards the header index reads and array copies in the handlers against short or missing
     * buffers.
     */
    private boolean hasL3Header() {
        int headerSize = EML3HeaderConstants.SIZE_L3_HEADER
                .getEML3HeaderConstantsVal();
        return myMsgBuffer != null && myMsgBuffer.length >= headerSize;
    }

    /**
     * An inner class, so it decodes lengths through the enclosing handler's builder.
     */
    public class Packet {

        private byte[] myTempPacketWithOutL3;

        private int myLength;

        public Packet(byte[] myTempPacket) {
            EMLogger.logMethodEntry();
            savePacket(myTempPacket);
            EMLogger.logMethodExit();
        }

        /**
         * since in consolidated message we will be adding msgs from different
         * referenceNo message l3 header is also coming
         * 
         * so remove l3 header before adding the packet
         * 
         * @param myTempPacket
         */
        private void savePacket(byte[] myTempPacket) {
            EMLogger.logMethodEntry();

            // For example, a packet with only header-size plus 30 bytes has 30 bytes available,
            // whatever its length byte claims.
            int available = Math.max(myTempPacket.length
                    - EML3HeaderConstants.SIZE_L3_HEADER
                            .getEML3HeaderConstantsVal(), 0);

            if (myTempPacket[EML3HeaderConstants.L3_LENGTH
                    .getEML3HeaderConstantsVal()] == 0x00) {
                // A zero length byte means a full packet, but the copy is still limited to the
                // bytes actually present.
                myLength = Math.min(EMDefaultConstants.MAX_DATA_LENGTH
                        .getEMDefaultConstantsVal(), available);
                myTempPacketWithOutL3 = new byte[myLength];
                System
                        .arraycopy(
                                myTempPacket,
                                EML3HeaderConstants.SIZE_L3_HEADER
                                        .getEML3HeaderConstantsVal(),
                                myTempPacketWithOutL3,
                                0,
                                myLength);
            } else {
                byte[] myTempRefNOBytes = { myTempPacket[EML3HeaderConstants.L3_LENGTH
                        .getEML3HeaderConstantsVal()] };
                // convert the length byte to an int
                int tempLength = 0;

                try {
                    tempLength = myPacketHandlerBuilder
                            .byteArrayTOInt(myTempRefNOBytes);
                } catch (EMException e) {
                    EMLogger
                            .logError(
                                    "myTempRefNOBytes is null or it's length is zero ",
                                    e);
                }

                // The declared length is clamped to between 0 and the available bytes, so the copy
                // cannot read past the packet.
                tempLength = Math.max(Math.min(tempLength, available), 0);
                myTempPacketWithOutL3 = new byte[tempLength];
                myLength = tempLength;
                System
                        .arraycopy(
                                myTempPacket,
                                EML3HeaderConstants.SIZE_L3_HEADER
                                        .getEML3HeaderConstantsVal(),
                                myTempPacketWithOutL3, 0, tempLength);
            }
            EMLogger.logMethodExit();
        }

        public byte[] getPacket() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return myTempPacketWithOutL3;
        }

        public int getLength() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return myLength;
        }
    }

    /**
     * Routes access to the RefTable and RecvQueue singletons and to MessageUtil through
     * overridable methods.
     */
    protected class PacketHandlerBuilder {
        public PacketHandlerBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        public ReferenceData getValueFromRefTable(Short referenceNo)
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (RefTable.getInstance()).getValueFromRefTable(referenceNo);
        }

        public byte[] dequeueFromRecvQ() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (RecvQueue.getInstance()).dequeue();
        }

        public short byteArrayTOShort(byte[] tempRefNo) throws EMException {
            return MessageUtil.byteArrayTOShort(tempRefNo);
        }

        public int byteArrayTOInt(byte[] tempRefNo) throws EMException {
            return MessageUtil.byteArrayTOInt(tempRefNo);
        }

        public Notifier getNotifierInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Notifier();
        }

        public void delRefTable() {
            EMLogger.logMethodEntry();
            RefTable.delRefTable();
            EMLogger.logMethodExit();
        }

        public void delRecvQueue() {
            EMLogger.logMethodEntry();
            RecvQueue.delRecvQueue();
            EMLogger.logMethodExit();
        }
    }

    /**
     * Passes the total size of the file to be uploaded to the response
     * processor of the file upload reference no.
     * 
     * @param fileSizeData
     */
    private void extractSizeOfTheFileToBeUploaded(final byte[] fileSizeData) {

        // The file-size entry is always stored under the file-upload default reference number.
        final byte refno = (byte) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD
                .getEMDefaultConstantsVal();

        // Only the total is extracted here; the uploaded amount starts at zero.
        long totalFileSize = MessageUtil.getTotalFileSize(fileSizeData);
        long uploadedFileSize = 0; // nothing uploaded yet

        ReferenceData refData;
        ResponseProcessor responseProcessor;

        try {
            refData = this.getValueFromRefTable((short) refno);
            responseProcessor = refData.getRspProcReference();
            // Masked so that command ids are compared as 0–255 rather than as signed values.
            final int commandID = refData.getCmdId() & 0xFF;

            /*
             * Progress handling for BTS
             */
            if ((commandID == 28)
                    || (commandID == 25)
                    || (commandID == 220)) {
                // The processor is cast to the interface the progress calls need; if it has a
                // different type, the ClassCastException is caught below.
                FileUploadProgressHandler fileProgressHandler = (FileUploadProgressHandler) responseProcessor;
                fileProgressHandler.setTotalFileSize(totalFileSize);
                fileProgressHandler.setUploadedFileSize(uploadedFileSize);
            }

            /*
             * For PCM and DAC Trace response has to be sent to BTT
             */
            if (commandID == 120) {
                EMLogger
                        .logError("extractSizeOfTheFileToBeUploaded--- commandID == m_bts_if.M_bts__PCM_FREQ_DAC_WORD_TRACE_CMD ");
                ((EMAppResponseProcessor) responseProcessor)
                        .sendFileSizeResponseForPCMTraceToBTT(totalFileSize,
                                refno);
            }
        } catch (Exception exception) {
            // Any failure, including a lookup error or wrong processor type, is logged as a
            // warning and the file size is not passed on.
            EMLogger.logWarning("Exception in calculating size of file"
                    + exception.getStackTrace().toString(), exception);
        }

    }

    private void calculateTimer(final byte[] fileSizeData) {
        final byte refno = (byte) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD
                .getEMDefaultConstantsVal();

        // Read from the same payload as extractSizeOfTheFileToBeUploaded, but narrowed to int for
        // the timer call.
        int totalFileSize = (int) MessageUtil.getTotalFileSize(fileSizeData);
        EMLogger.logInfo(">>>>> totalFileSize:" + totalFileSize);
        ReferenceData refData;
        ResponseProcessor responseProcessor;

        try {
            refData = this.getValueFromRefTable((short) refno);
            responseProcessor = refData.getRspProcReference();

            final int commandID = refData.getCmdId() & 0xFF;
            EMLogger.logInfo(">>>>> Command ID: " + commandID);

            // Only these two commands restart the timer, using the file size as its argument.
            if ((commandID == 121)
                    || (commandID == 120)) {
                EMLogger.logInfo(">>>>> Restarting timer....");
                ((EMAppResponseProcessor) responseProcessor)
                        .restartTimer(totalFileSize);
            }

        } catch (Exception exception) {
            EMLogger.logError("Exception in calculating size of file"
                    + exception.getStackTrace().toString(), exception);
        }

    }

    /**
     * Direct singleton lookup used by both file-size helpers; EMException propagates to the
     * caller.
     */
    public ReferenceData getValueFromRefTable(short referenceNo)
            throws EMException {
        RefTable refTable = RefTable.getInstance();
        return refTable.getValueFromRefTable(referenceNo);
    }

}
