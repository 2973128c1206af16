/*
 * Reassembles ordinary messages (discriminator 0x80) from segments and routes each finished
 * message to a new Notifier. handlePacket runs the same first/middle/last/only state as the file
 * handler, using the type byte at index 1, myAddPacket and myConsolidatedMsg, but counts no upload
 * progress. sendMsg reads the reference number from the command header and looks it up in the
 * reference table. A registered request is routed as solicited with route code 0; anything else is
 * routed as unsolicited with route code 1.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.constants.EML3HeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class M_BTSMessageHandler extends PacketHandler {

	/**
	*
	*constructor
	*
	*/
	public M_BTSMessageHandler()
	{
        EMLogger.logMethodEntry();
        myPacketHandlerBuilder = new PacketHandlerBuilder();
        myConsolidatedMsg  =  new ArrayList<Byte>  ();
        EMLogger.logMethodExit();
	}
	
	/**
	*
	* constructor for accepting some inputs
	*@param PacketHandlerBuilder with inputs myPacketHandlerBuilder
	*
	*/
	public M_BTSMessageHandler(PacketHandlerBuilder PacketHandlerBuilder)
	{
		 EMLogger.logMethodEntry();
        myPacketHandlerBuilder = PacketHandlerBuilder;
        myConsolidatedMsg  = new ArrayList<Byte>  ();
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
		// store the received bytes in the message buffer
		myMsgBuffer = 	inRcvdBytes;
		//get type of segment and edit my local Queue;
		EMLogger.logInfo("setting msgtype to "+myMsgBuffer[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()]);
		byte msgType = myMsgBuffer[1]; 
	    switch(msgType)
	    {	case 0x40:
				myAddPacket = true;
				// A first segment drops any earlier partial message before adding itself; middle
				// and last segments are dropped unless a first one set myAddPacket.
				if ( !myConsolidatedMsg.isEmpty() ){
					freeResource();
				}
				addPacket();	
				break;
				
			case 0x20:
				if (myAddPacket)
				{
					addPacket();
				}
				else
					EMLogger.logError(" received a middle segment without its first segment so discarding it"); 
				break;
				
			case 0x10:
				if (myAddPacket)
				{
					myAddPacket = false;
					handleLastSegment();
				}
				else
					EMLogger.logError(" received a last segment without its first segment so discarding it");
				break;
				
			case (byte)0x80:
				myAddPacket = false;
				handleOnlySegment();
				break;
				
			default:
				handleJunkPkt();
				break;
		}
		EMLogger.logMethodExit();
	}
	
//////////////////////////////////////////////////////////////////////////////////////////

/**
*
* function to dispatch whole packet to ResponseProcessor/Notifier.
*
*/
protected void sendMsg(){
    EMLogger.logMethodEntry();
	byte[] myTempRefNOBytes = new byte[2];
	try
	{
			// If the buffer is too short, the error is logged and both bytes stay 0, so the
			// message is looked up under reference number 0.
			myTempRefNOBytes[0] = myMsgBuffer[EMCommandHeaderConstants.CMD_HEADER_REF_NO_1.getEMCommandHeaderConstantsVal()];
			myTempRefNOBytes[1] = myMsgBuffer[EMCommandHeaderConstants.CMD_HEADER_REF_NO_2.getEMCommandHeaderConstantsVal()];
	}
	catch (ArrayIndexOutOfBoundsException exception)
	{
		EMLogger.logError(" size of the formed msg is"+ myMsgBuffer.length + " it seems msgSize was not set properly  and a probable reason could be an exception thrown by byteArrayToInt",exception);
	} 
	Short myTempRefNO = 0;
	short myRefNO = 0;
	try {
		// The same two bytes are converted twice: once to a primitive for setReferenceNo and once
		// to a Short for the table lookup. If conversion throws, both values stay 0.
		myRefNO = myPacketHandlerBuilder.byteArrayTOShort(myTempRefNOBytes);
		myTempRefNO = myPacketHandlerBuilder.byteArrayTOShort(myTempRefNOBytes);
	} catch (EMException e) {
		EMLogger.logError("myTempRefNOBytes is null or it's length is zero ", e);
	}

	// this is taking care of the unsolicted responses 
	ReferenceData myRefData = null;
	try 
	{
	 myRefData = myPacketHandlerBuilder.getValueFromRefTable(myTempRefNO);
	}
	catch(EMException e)
	{
		// A lookup that throws leaves myRefData null, so the message is then routed as
		// unsolicited.
		EMLogger.logWarning("Unsolicited msg is received"+ e.getStackTrace().toString(),e);
	}
	if (myRefData == null ) /*no request is registered for this reference number*/
	{
        EMLogger.logInfo("sending an UNSolicited message to the Notifier and size of byteArray is" +myMsgBuffer.length);
		Notifier myNotifier = myPacketHandlerBuilder.getNotifierInstance();
		myNotifier.setConsolidatedMsg(myMsgBuffer);
		myNotifier.routeResponse(1); 
	}
	else
	{
	    EMLogger.logInfo("sending a solicited message to the Notifier and size of byteArray is" +myMsgBuffer.length);
		Notifier myNotifier = myPacketHandlerBuilder.getNotifierInstance();
		myNotifier.setRefData(myRefData);
		myNotifier.setConsolidatedMsg(myMsgBuffer);
		myNotifier.setReferenceNo(myRefNO);
		myNotifier.routeResponse(0);
	}
	// The consolidated message is cleared after either route, so the next first segment starts
	// from an empty list.
	freeResource(); //empty my ConsolidatedMsg
    EMLogger.logMethodExit();
	
}
//////////////////////////////////////////////////////////////////////////////
/**
*
* packet sizes are not reported for messages
*
*/
	protected void sendPacketSize(double packetSize) {
	/**
*	intentionally no implemenation here
*	
*/
}
}
