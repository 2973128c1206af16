/*
 * Reassembles file-transfer packets (discriminator 0x81) and keeps a running upload-progress
 * count. handlePacket stores each packet in the shared myMsgBuffer. A short acknowledgement with
 * reference number 0 is handed on at once as a whole message. Any other packet drives the segment
 * state in myAddPacket and myConsolidatedMsg, chosen by the type byte at index 1. Before each
 * accepted segment is added, notifyResponseProcessor credits that packet's data length to the
 * response processor registered under the file-upload reference number. sendMsg hands the buffer
 * to a new Notifier with route code 4.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.communication.FileUploadProgressHandler;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EML3HeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class M_BTSFileHandler extends PacketHandler {

/**
*
*constructor
*
*/
	public M_BTSFileHandler()
	{
        EMLogger.logMethodEntry();
        myPacketHandlerBuilder = new PacketHandlerBuilder();
        myConsolidatedMsg = new ArrayList<Byte>  ();
        EMLogger.logMethodExit();
	}
	
	/**
	*
	* constructor for accepting some inputs
	*@param PacketHandlerBuilder with inputs myPacketHandlerBuilder
	*
	*/
	public M_BTSFileHandler( PacketHandlerBuilder PacketHandlerBuilder)
	{
        EMLogger.logMethodEntry();
        myPacketHandlerBuilder = PacketHandlerBuilder;
        myConsolidatedMsg  =  new ArrayList<Byte>  ();
        EMLogger.logMethodExit();
	}

	/**
	* Function to handle received packets
	*@param inRcvdBytes - received packet
	*
	*/

	public void handlePacket(byte[] inRcvdBytes)
	{
		EMLogger.logMethodEntry();
	   myMsgBuffer = 	inRcvdBytes;
	   // An acknowledgement goes straight to handleOnlySegment, skipping the segment state and the
	   // progress count, and myAddPacket is left as it was.
	   if (checkForAckNackInFileMsg()) {
	        EMLogger.logInfo("we received a ack for file of swdownload");
	        handleOnlySegment();
	    } else {
	   //get type of segment and edit my local Queue;
	   EMLogger.logInfo("setting msgtype to " + myMsgBuffer[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()]);
	   // Index 1 holds the segment type: 0x40 first, 0x20 middle, 0x10 last, 0x80 a message in one
	   // packet; any other value goes to handleJunkPkt.
	   byte msgType = (byte)(myMsgBuffer[1]); 
	    switch(msgType)
	    {	case 0x40:
				myAddPacket = true;
				// A new first segment discards any partly gathered message, so a sequence cut off
				// before its last segment never merges with the next one.
				if ( !myConsolidatedMsg.isEmpty() ){
					freeResource();
				} 
				notifyResponseProcessor(myMsgBuffer);
				addPacket();	
				break;
				
				
			case 0x20:
				// Middle and last segments count only while a first segment has set myAddPacket;
				// otherwise they are dropped and add nothing to upload progress.
				if (myAddPacket)
				{
					notifyResponseProcessor(myMsgBuffer);
					addPacket();
				}
				else
					EMLogger.logError(" received a middle segment without its first segment so discarding it"); 
				break;
				
			case 0x10:
				if (myAddPacket)
				{
					myAddPacket = false;
					notifyResponseProcessor(myMsgBuffer);
					handleLastSegment();
				}
				else
					EMLogger.logError(" received a last segment without its first segment so discarding it");
				break;
				
			case (byte)0x80:
				myAddPacket = false;
				notifyResponseProcessor(myMsgBuffer);
				handleOnlySegment();
				break;
				
			default:
				handleJunkPkt();
				break;
		}
	}
	EMLogger.logMethodExit();
	}
	
    private boolean checkForAckNackInFileMsg() {
        EMLogger.logMethodEntry();
        boolean  ackNackMsg = false;
        if (myMsgBuffer[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()] == (byte) 0x81) {
            // An acknowledgement is recognised by shape: with p as the L3 header size plus the
            // command-id offset, the packet must be exactly p+8 bytes, byte p must be 0x81, and
            // bytes p+2 and p+3 must both be 0.
            int ackNackPosition = (EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal() + EMCommandHeaderConstants.CMD_HEADER_CMD_ID.getEMCommandHeaderConstantsVal());
            
            int lenOfAck = 8;
            if (myMsgBuffer.length == (ackNackPosition + lenOfAck) && myMsgBuffer[ackNackPosition] == (byte) 0x81) {
                // an ack or nack is only accepted with reference number 0
                int referenceNumPos1 = (ackNackPosition + 2);
                int referenceNumPos2 = (ackNackPosition + 3);
                byte referenceNumForAckNackInFileMsg  = 0x00;
                if (myMsgBuffer[referenceNumPos1] == referenceNumForAckNackInFileMsg && myMsgBuffer[referenceNumPos2] == referenceNumForAckNackInFileMsg) {
                      ackNackMsg = true;
                }
            }
        }
        EMLogger.logMethodExit();
     return ackNackMsg;   
    }
	
    
	/**
	*
	* function to dispatch the consolidated file to the Notifier
	*
	*/
	protected void sendMsg(){
		EMLogger.logMethodEntry();
		EMLogger.logInfo("sending a file to notifier for dispatch ");
		Notifier notifier = myPacketHandlerBuilder.getNotifierInstance();
		notifier.setConsolidatedMsg(myMsgBuffer);
		// The file path uses route code 4, where M_BTSMessageHandler uses 0 for solicited and 1
		// for unsolicited messages.
		notifier.routeResponse(4);
	    EMLogger.logMethodExit();
	}
	protected void sendPacketSize(double mySize) {
	    EMLogger.logMethodEntry();
	    Notifier notifier = myPacketHandlerBuilder.getNotifierInstance();
	    notifier.sendPacketSize(mySize);
	    EMLogger.logMethodExit();
	}
	
    private void notifyResponseProcessor(byte[] myMsgBuffer) {
        // Every file packet is credited to the single request registered under the default
        // file-upload reference number, not to a number read from the packet.
        byte refno = (byte) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal();
        try {
            ReferenceData refData = getValueFromRefTable((short) refno);
            ResponseProcessor responseProcessor = refData.getRspProcReference();
            refData.getPkgId();
            int commandID = Byte.valueOf(refData.getCmdId());
            // Only command ids 28, 25 and -36 add to the count, and their response processor must
            // be a FileUploadProgressHandler; any failure, such as a missing table entry or a
            // failed cast, is only logged and leaves the count unchanged.
            if (commandID == 28 || commandID == 25 || commandID == -36) { 
            //only these commands track the upload progress
                FileUploadProgressHandler fileProgressHandler = (FileUploadProgressHandler) responseProcessor;
                 long sizeOfMsgBuffer = getSizeOfMsgBuffer(myMsgBuffer);
                 long uploadedFileSize = fileProgressHandler.getUploadedFileSize();
                             //until this point uploaded size is since start.
                 uploadedFileSize = uploadedFileSize + sizeOfMsgBuffer;
                 fileProgressHandler.setUploadedFileSize(uploadedFileSize);
            }
        }catch (Exception exception) {
            EMLogger.logError("Exception in notifying response processsor", exception);
        }
    }
    private int getSizeOfMsgBuffer(byte[] myMsgBuffer) {
        int messageSize =0;
        // A length byte of 0 counts as MAX_DATA_LENGTH bytes, and any other value is converted as
        // a one-byte array; if that conversion throws, the packet counts as 0 bytes.
        if (myMsgBuffer[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()] == 0){
            //Length byte 0 means a full packet of MAX_DATA_LENGTH
            messageSize = EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal();
        }   else {
        byte[] lengthContentByteArray = new byte[] { myMsgBuffer[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()]};
        try {
            messageSize = myPacketHandlerBuilder.byteArrayTOInt(lengthContentByteArray);
        } catch (EMException e) {
            EMLogger.logError("myTempByteArray is null or it's length is zero ",e);
        }
        }
        return messageSize;
    }
	
}
