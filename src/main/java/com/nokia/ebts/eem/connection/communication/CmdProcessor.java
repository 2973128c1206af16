package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EML3HeaderConstants;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is used for processing the cmd and adding to the send queue.
 **/

public class CmdProcessor 
{
	/**
	 * Defines whether cancel button was pressed or cancelled by user for Sw download if 'true' else false 
	 */
	private static boolean theIsSwDownloadCancelled = false;
	
	/**
	 * Every queue and reference-table write goes through this builder. The second constructor lets
	 * a different builder be supplied in its place.
	 */
	private CmdProcessorBuilder myBuilder = null;
	
	/**
	 * Constructor for initializing CmdProcessorBuilder
	 */
	public CmdProcessor() {
		EMLogger.logMethodEntry();

		myBuilder = new CmdProcessorBuilder();
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Takes the builder that all later enqueue and reference-table calls will use.
	 */
	public CmdProcessor(CmdProcessorBuilder inBuilder) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		
		myBuilder = inBuilder;
	}
	/**
	 * CmdProcessorBuilder for mocking read and write queue and ref table
	 * 
	 * 
	 */
	protected class CmdProcessorBuilder {
		
		/**
		 * Enqueue byte array into software download queue
		 * 
		 * @param writePacket - represents the packet to be added in software Download Queue
		 */
		public void enqueueFile(byte[] writePacket) {
			EMLogger.logMethodEntry();
			SwDownloadQ.getInstance().enqueue(writePacket);
			EMLogger.logMethodExit();
		}
		
		/**
		 * Enqueue byte array into send queue
		 * 
		 * @param writePacket - represents the packet to be added in SendQueue
		 */
		public void enqueue(byte[] writePacket) 
		{
			EMLogger.logMethodEntry();
			SendQueue.getInstance().enqueue(writePacket);
			EMLogger.logMethodExit();
		}
		
		/**
		 * Add reference number and reference data into reference table.
		 * 
		 * @param refNo reference number to be used against reference data.
		 * 
		 * @param refData a reference data object.
		 * 
		 */
		public void addToRefTable(Short refNo, ReferenceData refData) throws EMException
		{
			EMLogger.logMethodEntry();
			RefTable.getInstance().addToRefTable(refNo, refData);
			EMLogger.logMethodExit();
		}
		
		/**
		 * Converts reference no from short to byte array
		 * 
		 * @param referenceNo - represents the reference no of short type to be converted
		 * @return - byte array of reference no
		 */
		public byte[] convertToByteArray(short referenceNo) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.convertToByteArray(referenceNo);
		}
	}
	
	/**
	 * Add L3Header to data.
	 * 
	 * @param packetizedData - the packetized data.
	 * @param messageType - refers to message type header.
	 * @param placeInd - represents whether the segment is first,intermediate,last or standalone.
	 * @param seqNo - represents the sequence number of packet in packetization of data. 
	 * 
	 * @return the data along with the l3 header
	 */
	private byte[] appendL3Header(byte[] packetizedData, byte messageType, byte placeInd, byte seqNo) {
		EMLogger.logMethodEntry();
		
		// The header takes the first SIZE_L3_HEADER bytes and the payload is copied in after it.
		// The result is always exactly that many bytes longer than the input.
		byte[] l3HeaderAppendedData = new byte[packetizedData.length + EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()];
        
        l3HeaderAppendedData[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()] = messageType;
        l3HeaderAppendedData[EML3HeaderConstants.L3_PLACE_INDICATOR.getEML3HeaderConstantsVal()] = placeInd;
        l3HeaderAppendedData[EML3HeaderConstants.L3_SEQUENCE_NO.getEML3HeaderConstantsVal()] = seqNo;
        // The length field is a single byte, so a full-size payload is written as 0. Shorter
        // payloads store their length cast to byte, which means lengths from 128 upward read as
        // negative in Java but carry the unsigned value.
        if(packetizedData.length == EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal())
        	l3HeaderAppendedData[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()] = 0;
        else 
        	l3HeaderAppendedData[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()] = (byte) packetizedData.length;
        	
        System.arraycopy(packetizedData, 0, l3HeaderAppendedData, EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal(), packetizedData.length);
        
        EMLogger.logMethodExit();
        
        return l3HeaderAppendedData;
		
	}
	
	/**
	 * Create reference data object that needs to be added to ref table.
	 * 
	 * @param rspProcReference reference of response processor.
	 * @param pkgid id against package.
	 * @param cmdid id against command.
	 * 
	 * @return ref data object 
	 */
	public ReferenceData createReferenceDataObject(ResponseProcessor rspProcReference, PackageIdTSC pkgid, byte cmdid) throws EMException {
		// Only bundles the three values. Nothing is added to the reference table here; that
		// happens in writeToRefTable.
		EMLogger.logMethodEntry();
		
		ReferenceData refData = new ReferenceData();
		
		refData.setCmdId(cmdid);
		refData.setPkgId(pkgid);
		refData.setRspProcReference(rspProcReference);
		
		EMLogger.logMethodExit();
		return refData;
	}

	/**
	 * Used for packetizing and adding l3header to the packet and enqueue the l3 packet.
	 * 
	 * @param modifiedData the complete data received from upper layers.
	 * @param whomToSend the FE number the packets are addressed to.
	 * @param messageType defines packet type or response.
	 * @param whichQ the queue into which the packets are enqueued.
	 */
	public void packetizeAndSend(byte[] modifiedData, FENumberTSC whomToSend, byte messageType, QueueId whichQ){
		EMLogger.logMethodEntry();
		
		// The segment count is the length divided by MAX_DATA_LENGTH, rounded up. With a maximum
		// of 256, 600 bytes give 3 segments (256, 256 and 88) and 512 bytes give 2. Empty input
		// gives 0 segments, so nothing is enqueued.
		int length = modifiedData.length;
		int noOfLoops = -1;
		if(length % EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal() > 0)
			noOfLoops = length / EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal() + 1;
		else
			noOfLoops = length / EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal();
		
		for(int i=0; i < noOfLoops; i++){
			byte[] l3HeaderAppendedData = null;
			byte[] packetizedData = null;
			// Data that fits in one segment is sent whole, with place indicator -128 (0x80) and
			// sequence number 0. Multi-segment data uses 64 for the first segment, 32 for
			// intermediate ones and 16 for the last.
			if(noOfLoops == 1){
				// standalone segment
				l3HeaderAppendedData = appendL3Header(modifiedData, messageType, (byte) -128, (byte) 0);				
			}
			else {
				int lengthOfPacket;
				byte segmentNo;
				if(i == 0){
			        lengthOfPacket = EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal();
			        // first segment
			        segmentNo = 64;
			    }
			    else if(i== noOfLoops-1){
			    	// The last segment carries the remainder. A zero remainder means the data
			    	// divides evenly, so the last segment is taken as a full 256 bytes.
			    	lengthOfPacket = length % EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal();
			        if(lengthOfPacket == 0)
			            lengthOfPacket = 256;
			        // last segment
			        segmentNo = 16;
			    }
			    else
			    {
			        lengthOfPacket =EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal();
			        // intermediate segment
			        segmentNo = 32;
			    }
			    packetizedData = new byte[lengthOfPacket];
				// Segment i always starts at offset i * MAX_DATA_LENGTH, because every segment
				// before the last is full size.
				System.arraycopy(modifiedData,  i * EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal(), packetizedData, 0, lengthOfPacket);
				// The sequence number is the segment index cast to byte. It runs 0, 1, 2 and so
				// on, wrapping to 0 after index 255.
				l3HeaderAppendedData = appendL3Header(packetizedData, messageType, segmentNo, (byte) i);
			}
			
			// The queue id is matched case-insensitively against "SEND_Q". Any other id sends the
			// packets to the software download queue.
			if ("SEND_Q".equalsIgnoreCase(whichQ.getQueueId())) {
				EMLogger.logInfo("enqueued a packet at sw downloadQ");
				writeToSendQ(l3HeaderAppendedData, (byte) whomToSend.getFENumberVal());
			} else {
				// The cancel flag is checked before each download segment. A cancel stops the
				// remaining segments, but segments already queued stay queued. The send queue
				// never checks this flag.
				if(theIsSwDownloadCancelled)
					break;
				writeToSwDownloadQ(l3HeaderAppendedData, (byte) whomToSend.getFENumberVal());
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets the flag that a cancel button was pressed 
	 * or cancel performed by user for sw download
	 */
	public void cancelSwDownload() {
		EMLogger.logMethodEntry();
		
		// The flag is static, so a cancel affects every instance. It stays set until
		// resetCancelSwDownload is called, and every download sent before then stops at its first
		// segment.
		theIsSwDownloadCancelled = true;
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Resets the flag set for cancelled for software download 
	 */
	public void resetCancelSwDownload() {
		EMLogger.logMethodEntry();
		
		theIsSwDownloadCancelled = false;
		
		EMLogger.logMethodExit();
	}

	/**
	 * Add reference number and reference data into reference table.
	 * 
	 * @param refData a reference data object.
	 * 
	 * @param referenceNo reference number to be used against reference data.
	 */
	public void writeToRefTable(ReferenceData refData, short referenceNo) throws EMException
	{
		EMLogger.logMethodEntry();
		
		myBuilder.addToRefTable(referenceNo, refData);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Add byte array into send queue.
	 */
	private void writeToSendQ(byte[] packetData, byte whomToSend) 
	{
		EMLogger.logMethodEntry();
		// Byte 0 holds the FE number and the L3 packet follows it, so the queued packet is one
		// byte longer than packetData.
		byte[] writePacket = new byte[packetData.length + 1];
		
		// packetinfo buffer
		writePacket[0] = whomToSend;

		// datapacket
		System.arraycopy(packetData, 0, writePacket, 1, packetData.length);

		// Enqueue the write packet
		myBuilder.enqueue(writePacket);
		EMLogger.logMethodExit();
	}

	/**
	 * Add byte array into software download queue
	 */
	private void writeToSwDownloadQ(byte[] packetData, byte whomToSend) 
	{
		EMLogger.logMethodEntry();
		// Same layout as the send queue: the FE number first, then the L3 packet.
		byte[] writePacket = new byte[packetData.length + 1];
		
		// packetinfo buffer
		writePacket[0] = whomToSend;

		// datapacket
		System.arraycopy(packetData, 0, writePacket, 1, packetData.length);

		// Enqueue the write packet
		myBuilder.enqueueFile(writePacket);
		EMLogger.logMethodExit();
	}

}
