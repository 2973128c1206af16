package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Parses Q1 responses for pseudowire settings and writes the decoded values into a
 * PseudoWireSettingsData model. One instance is shared through getInstance.
 */
public class PseudoWireParser extends Q1Parser
{
    
    /** The Pseudo Wire Parser Object */
    private static PseudoWireParser thePseudoWireParser = null;
	
	/** An Error : Pseudo Wire Parser : Null Argument Data ... Relies on Super Class Details of Q1 Response */
	private static final String ERROR_PW_PARSER_NULL_ARGUMENT_DATA = "Pseudo Wire : Null Argument Data";

	/** The Length of Response Data to Command ....q1p.use_of_pw */
	private static final int LENGTH_OF_USE_OF_PW = 1;
	
	/** The Length of Response Data to Command ....q1p.pw_jitterbuff */
	private static final int LENGTH_OF_JITTER_BUFFER_SIZE = 1;
	
	/** The Length of Response Data to Command ....q1p.tdm_size */
	private static final int LENGTH_OF_FRMAE_SIZE = 1;
	
	/** The Length of Response Data to Command ....q1p.payload_map */
	private static final int LENGTH_OF_PAYLOAD_MAP = 31;
	
	/** The Length of Response Data to Command ....q1p.pw_status */
	private static final int LENGTH_OF_PW_Status = 1;
	
	/** The Length of Response Data to Command ....q1p.pw_corr_id */
	private static final int LENGTH_OF_UPLINK_PORT_ID = 4;
	
	/**
	 * Get the Pseudo Wire Parser Instance
	 * @return PseudoWireParser
	 */
	public static synchronized PseudoWireParser getInstance()
	{
		// Created lazily. The method is synchronized, so concurrent first calls still produce one
		// instance.
		if (null == thePseudoWireParser)
		{
			thePseudoWireParser = new PseudoWireParser();
		}
		
		return thePseudoWireParser;		
	}
	

	
	/**
	 * This function acts as a controller, to distribute the data between GUI and Model
	 * Parses Response of Q1-Command ....q1p.use_of_pw.get = Use of Pw from Send Command
     *' *** Format of Frame for Q1 Response For *** getting Use_Of_Pw in Response to [q1p.use_of_pw.get] ***
     * ' Data Length ... 1 ... Detailed as follows ...
     * ' |<-1 bytes->|...New Line Characters [..\n\r]...
     * ' ---------------
     * ' |UseOfPw    |...New Line Characters [..\n\r]...
     * ' ---------------...New Line Characters [..\n\r]...
     * ' If UseofPw = 1 then use of pw -> Y  if 2 then NO , else Invalid 
     * ' Ack or Error Frame Eg. -
     * ' ---------------...New Line Characters [..\n\r]...
     * ' |UseOfPw    |...New Line Characters [..\n\r]...
     * ' ---------------...New Line Characters [..\n\r]...
	 * @param q1Response
	 * @param myPseudoWireSettingsData
	 * @throws EMException 
	 */
	public void parseUpdateModelForQ1_Use_Of_PW (Q1Response q1Response, PseudoWireSettingsData myPseudoWireSettingsData) 
		throws EMException 
	{		
		// A null response, null data, null model or any length other than one byte is rejected.
		// Every check reports the same INVALID_ARGUMENT code and message, including a wrong
		// length.
		if (null == q1Response || null == q1Response.getData() || null == myPseudoWireSettingsData || q1Response.getData().length != LENGTH_OF_USE_OF_PW) 
        {	
			EMLogger.logError(ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException (EMErrorCodes.INVALID_ARGUMENT, ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
		}
		
		byte [] data = q1Response.getData();
		String myUseOfPW = null;
		// Only 0x01 and 0x02 are accepted. Any other byte throws INVALID_RESPONSE before the model
		// is touched, so the model keeps its earlier usage value.
		if (data[0] == 0x01)
		{
			myUseOfPW = "Yes";
		}
		else if (data[0] == 0x02)
		{
			myUseOfPW = "No";
		}
		else
		{
			EMLogger.logError("Use of PW value received incorrectly for TRS");
			throw new EMException (EMErrorCodes.INVALID_RESPONSE, "Use of PW value received incorrectly for TRS");
		}
		
		myPseudoWireSettingsData.setUsage(PWInUseType.getTsc(myUseOfPW));
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This function acts as a controller, to distribute the data between GUI and Model
	 * Parses Response of Q1-Command ....q1p.pw_jitterbuff.get.jb = Pw Jitter Buffer Size from FE Module
	 * @param q1Response
	 * @param myPseudoWireSettingsData
	 * @throws EMException 
	 */
	public void parseUpdateModelForQ1_Jiffer_Buffer_Size(Q1Response q1Response, PseudoWireSettingsData myPseudoWireSettingsData) 
		throws EMException 
	{		
		// Both a one-byte and a two-byte response are accepted. Any other length is rejected.
		if (null == q1Response || null == q1Response.getData() || null == myPseudoWireSettingsData || (q1Response.getData().length != LENGTH_OF_JITTER_BUFFER_SIZE && q1Response.getData().length != (LENGTH_OF_JITTER_BUFFER_SIZE+1))) 
        {	
			EMLogger.logError(ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException (EMErrorCodes.INVALID_ARGUMENT, ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
		}
		
		if(q1Response.getData().length == LENGTH_OF_JITTER_BUFFER_SIZE){
			byte [] data = q1Response.getData();
			// The byte is sign-extended to int, so 0xFF stores -1.
			int myJitterBufferSize = data[0];
			myPseudoWireSettingsData.setMyJitterbufferSize(myJitterBufferSize);
		}else{
			byte [] data = q1Response.getData();
			// The two-byte form is read from offset 0 and stored as a signed short without
			// masking.
			short  myJitterBufferSize = TransmissionUtilities.getShort(data, 0);
			myPseudoWireSettingsData.setMyJitterbufferSize(myJitterBufferSize);
		}

		EMLogger.logMethodExit();
	}
	
	/**
	 * This function acts as a controller, to distribute the data between GUI and Model
	 * Parses Response of Q1-Command ....q1p.tdm_size.get = Pw Frame Size from FE Module
	 * @param q1Response
	 * @param myPseudoWireSettingsData
	 * @throws EMException 
	 */
	public void parseUpdateModelForQ1_Frame_Number(Q1Response q1Response, PseudoWireSettingsData myPseudoWireSettingsData) 
		throws EMException 
	{		
		if (null == q1Response || null == q1Response.getData() || null == myPseudoWireSettingsData || q1Response.getData().length != LENGTH_OF_FRMAE_SIZE) 
        {	
			EMLogger.logError(ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException (EMErrorCodes.INVALID_ARGUMENT, ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
		}
		
		byte [] data = q1Response.getData();
		// The type is looked up by the byte's decimal text. For example, byte 4 gives "4" and byte
		// 0x80 gives "-128".
		String myFrameNumber = data[0] + "";
		myPseudoWireSettingsData.setFramesPerPWPacket(TDMFramesPerPWPacketType.getTsc(myFrameNumber));
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This function acts as a controller, to distribute the data between GUI and Model
	 * Parses Response of Q1-Command ....q1p.payload_map.get.jb = Pw Payload Map from FE Module
	 * @param q1Response
	 * @param myPseudoWireSettingsData
	 * @throws EMException 
	 */
	public void parseUpdateModelForQ1_Payload_Map(Q1Response q1Response, PseudoWireSettingsData myPseudoWireSettingsData) 
		throws EMException 
	{		
		if (null == q1Response || null == q1Response.getData() || null == myPseudoWireSettingsData || q1Response.getData().length != LENGTH_OF_PAYLOAD_MAP) 
        {	
			EMLogger.logError(ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException (EMErrorCodes.INVALID_ARGUMENT, ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
		}
		
		// The map always starts with "1", then adds text for each of the 31 bytes. A byte equal to
		// this pseudowire's id adds "1"; any other byte adds its decimal value. Example with pwid
		// 3 and data {3,0,5,...}: "1" + "1" + "0" + "5" + ... Values of 10 or more, or negative
		// values, add several characters each.
		int pwid = myPseudoWireSettingsData.getPwId().getInt();
		byte [] data = q1Response.getData();
		
		String myPayloadMap = "1";
		for(int i = 0; i< data.length; i++){
			
			if(pwid == data[i]){
				myPayloadMap = myPayloadMap.concat(String.valueOf(1));
			}else{
				myPayloadMap = myPayloadMap.concat(String.valueOf(data[i]));
			}
		}
				
		myPseudoWireSettingsData.setPwPackePayloadMap(myPayloadMap);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This function acts as a controller, to distribute the data between GUI and Model
	 * Parses Response of Q1-Command ....q1p.pw_status.get.pw = Pw Status Type from FE Module
	 * @param q1Response
	 * @param myPseudoWireSettingsData
	 * @throws EMException 
	 */
	public void parseUpdateModelForQ1_PW_Status(Q1Response q1Response, PseudoWireSettingsData myPseudoWireSettingsData) 
		throws EMException 
	{		
		if (null == q1Response || null == q1Response.getData() || null == myPseudoWireSettingsData || q1Response.getData().length != LENGTH_OF_PW_Status) 
        {	
			EMLogger.logError(ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException (EMErrorCodes.INVALID_ARGUMENT, ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
		}
		
		byte [] data = q1Response.getData();
		
		// The status byte is sign-extended to int before the lookup.
		int myPWStatus = data[0];
		myPseudoWireSettingsData.setPwStatus(PWStatusType.getPWStatusType(myPWStatus));
		
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This function acts as a controller, to distribute the data between GUI and Model
	 * Parses Response of Q1-Command ....q1p.pw_corr_id.get.pw = Pw Uplink Port Id from FE Module
	 * @param q1Response
	 * @param myPseudoWireSettingsData
	 * @throws EMException 
	 */
	public void parseUpdateModelForQ1_Uplink_Port_Id(Q1Response q1Response, PseudoWireSettingsData myPseudoWireSettingsData) 
		throws EMException 
	{		
		if (null == q1Response || null == q1Response.getData() || null == myPseudoWireSettingsData || q1Response.getData().length != LENGTH_OF_UPLINK_PORT_ID) 
        {	
			EMLogger.logError(ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException (EMErrorCodes.INVALID_ARGUMENT, ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
		}		
		
		byte data [] = q1Response.getData();
		// Four bytes hold two ports: the local port in bytes 0-1 and the peer port in bytes 2-3.
		short myLocalSendPort = TransmissionUtilities.getShort(data, 0);
		short myPeerSendPort = TransmissionUtilities.getShort(data, 2);
		// Masking with 0xFFFF turns the signed short back into the range 0..65535. For example,
		// short -1 becomes 65535.
		myPseudoWireSettingsData.setLocalUDPPort(myLocalSendPort & 0xFFFF);
		myPseudoWireSettingsData.setPeerUDPPort (myPeerSendPort & 0xFFFF);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This function acts as a controller, to distribute the data between GUI and Model
	 * Parses Response of Q1-Command for Pw Downlink Port Id from FE Module
	 * @param q1Response
	 * @param myPseudoWireSettingsData
	 * @throws EMException 
	 */
	public void parseUpdateModelForQ1_Downlink_Port_Id(Q1Response q1Response, PseudoWireSettingsData myPseudoWireSettingsData) 
		throws EMException 
	{		
		// Uses the same four-byte layout and length constant as the uplink parser, and writes the
		// same local and peer UDP port fields.
		if (null == q1Response || null == q1Response.getData() || null == myPseudoWireSettingsData || q1Response.getData().length != LENGTH_OF_UPLINK_PORT_ID) 
        {	
			EMLogger.logError(ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException (EMErrorCodes.INVALID_ARGUMENT, ERROR_PW_PARSER_NULL_ARGUMENT_DATA);
		}		
		
		byte data [] = q1Response.getData();
		short myLocalSendPort = TransmissionUtilities.getShort(data, 0);
		short myPeerSendPort = TransmissionUtilities.getShort(data, 2);
		myPseudoWireSettingsData.setLocalUDPPort(myLocalSendPort & 0xFFFF);
		myPseudoWireSettingsData.setPeerUDPPort (myPeerSendPort & 0xFFFF);
		EMLogger.logMethodExit();
	}
}
