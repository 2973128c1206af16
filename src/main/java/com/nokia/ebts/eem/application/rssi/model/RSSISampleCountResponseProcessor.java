/*
 * Decodes BTS responses to the RSSI sample count command and passes the results to the RSSI sample
 * count model. processResponse reads the command ID from the first TLV byte and strips the command
 * header. It then routes ACK/NACK messages (129) to processBTSACKNACK and sample count replies
 * (102) to processRSSISampleCountResponse. Each handler cancels the response timer for the
 * reference number, fetches the response model from the RSSI sample count controller, hands it the
 * outcome and logs an info event. Solicited responses are then removed from the command reference
 * table. Repository, timer, decoding and resource-bundle calls all go through a static builder
 * that setBuilder can replace.
 */
package com.nokia.ebts.eem.application.rssi.model;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.rssi.control.RSSISampleCountControllerInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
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
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * getInstance returns one shared instance, and processResponse is synchronized on it, so responses
 * reaching that instance are handled one at a time.
 */
public class RSSISampleCountResponseProcessor extends ResponseProcessor 
{
	public boolean NackValue = false;
	public boolean AckValue = false;
	/**
	 * A variable to hold unsigned value for byte
	 */
	private static final int UNSIGNED_VAL = 255;

	/**
	 * Created lazily by getInstance and kept for the life of the class.
	 */
	private static RSSISampleCountResponseProcessor theRSSISampleCountResponseProcessor;
	private ApplicationEventLogInterface newEventController = null;

	/**
	 * Static, so every instance shares it. Building the inner class needs an enclosing object, so
	 * a separate processor is created here just for that; it is not the one getInstance returns.
	 */
	private static RSSISampleCountResponseProcessorBuilder myBuilder = new RSSISampleCountResponseProcessor().new RSSISampleCountResponseProcessorBuilder();

	/**
	 * Assigns the static field, so the new builder is used by every instance, the singleton
	 * included, from then on.
	 */
	public void setBuilder(RSSISampleCountResponseProcessorBuilder inbuilder){
		myBuilder = inbuilder;
	}

	/**
	 * Synchronized so that two threads calling at once cannot each create an instance.
	 */
	public static synchronized RSSISampleCountResponseProcessor getInstance()
	{
		if (theRSSISampleCountResponseProcessor == null)
		{
			//Singleton constructor creation
			theRSSISampleCountResponseProcessor = new RSSISampleCountResponseProcessor();
		}

		return theRSSISampleCountResponseProcessor;
	}

	@Override
	public synchronized void processResponse(MessageContext responseData) 
	{
		EMLogger.logMethodEntry();
		int cmdId=0;
		byte[] responseMsgBytes=null;
		short refNo;

		try
		{
			 // The command ID is read from the first TLV byte before detachCommandHeader runs,
			 // because the handlers decode the bytes fetched after it. Masking with 0xFF gives 0
			 // to 255, so a first byte of 0x81 yields 129 rather than the signed -127.
			 refNo = ((BTSMessageContext)responseData).getReferenceNo();

			EMLogger.logError("refNo: - "+refNo);

			//Extract the Command ID from the response data
			cmdId = responseData.getTlvobject()[0] & 0xFF;

			//Detach the Command Header from Response Data
			detachCommandHeader((BTSMessageContext)responseData);

			//Storing the response byte array
			responseMsgBytes = responseData.getTlvobject();
			EMLogger.logError("Command header detached and response bytes received");

		}
		catch (Exception e)
		{
			// Any failure above, such as a failed cast or an empty TLV array, ends processing
			// here, before routing and before the reference table cleanup.
			EMLogger.logError(e.getMessage(), e);
			return;
		}

		//129: BTS ACK/NACK response
		if(cmdId == 129)
		{
			// Processing the ACK-NACK responses received from BTS
			try {
				// An EMException here means the message decoded to no IEs; it is logged, and the
				// reference cleanup below still runs.
				processBTSACKNACK(responseMsgBytes,refNo);
			} catch (EMException e) {
				EMLogger.logError("Exception in getting length of the Response received", e);
			}	
			EMLogger.logInfo("ACK NACK recieved");
		}	
		//102: RXDS sample count response
		else if (cmdId==102)
		{
			EMLogger.logInfo("Response received is M_bts__RXDS_SAMPLE_COUNT_RES");
			//Processing the response for RSSI Sample count response
			//sample count value is received in this response.
			processRSSISampleCountResponse(responseMsgBytes,refNo);
		}			
		else
			EMLogger.logError("No response is recieved from BTS for RSSI Sample Count Value");


		// A new CmdHandler is obtained for each response. Only solicited responses are deleted:
		// the reference number must differ from the default, and the command ID must not mark an
		// unsolicited message. A failed delete is only logged.
		CmdHandler tempCmdHandler = myBuilder.getCmdHandler();

		//Solicited response received from BTS, hence deleting the command
		//from reference table
		if(((BTSMessageContext)responseData).getReferenceNo()!=EMDefaultConstants.DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal() && 
				((BTSMessageContext)responseData).getCommandID() != EMDefaultConstants.CMD_ID_UNSOLICITED_MSG.getEMDefaultConstantsVal())
		{
			try
			{
				tempCmdHandler.deleteFromRefTable(refNo);
			}
			catch (EMException e)
			{

				EMLogger.logError(e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();

	}

	/**
	 * This method will be used for processing the BTS ACK/NACK response
	 * @param responseMsgBytes : Input Byte array to be decoded.
	 * @param refNo : Reference number of the command
	 * @throws EMException
	 */
	private void processBTSACKNACK(byte[] responseMsgBytes,short refNo) throws EMException
	{
		InformationElement[] AckNackIEs = null;

		try {
			// A decoding failure is only logged, which leaves the array null so that the length
			// check below rejects it with an EMException.
			AckNackIEs = myBuilder.getIEListFromByteArray(responseMsgBytes);
		} 
		catch (EMException e) {
			EMLogger.logError("Exception in getting IEList from Byte Array", e);
		}

		if(AckNackIEs == null || AckNackIEs.length < 1){
			throw new EMException("Invalid Length of Ack-Nack Message");
		} 

		// Every IE is examined, because the breaks after each case leave only the tag switch and
		// not the loop; several ACK/NACK IEs would each be handled.
		for(int loopCount=0;loopCount<AckNackIEs.length;loopCount++)
		{

			int tag = AckNackIEs[loopCount].getTag();

			switch(tag){

			//35: ACK-NACK IE
			case 35:
			{
				byte[] acknackIEArray = null;

				acknackIEArray = myBuilder.getContentArray(AckNackIEs[loopCount]);

				// The first content byte is the flag: 1 means ACK, 2 means NACK, and any other
				// value is only logged.
				short acknack = acknackIEArray[0];

				switch(acknack){
				//1: ACK
				case 1:
				{
					EMLogger.logInfo("ACK Value recieved");
					processRSSISampleCountAckResponse(refNo);
				}

				break;
				//2: NACK
				case 2:
				{
					EMLogger.logInfo("NaCK Value recieved");

					// The whole content array is passed, since the NACK handler reads the reason
					// code from the bytes after the flag.
					processNackForRSSISampleCount(acknackIEArray,refNo);
				}

				break;

				default:	
				{
					EMLogger.logInfo("Value other than ack and Nack receivedas response");


				}

				break;
				}	
			}

			break;

			default:
			{
				EMLogger.logInfo("Unknown IE in ACK-NACK message");


			}

			break;
			}
		}	
	}


	/**
	 * Processes a NACK received for the RSSI sample count command.
	 * @param ackNackArray
	 * @param refNo
	 */
	private void processNackForRSSISampleCount(byte[] ackNackArray,short refNo)
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Processing if Nack Response is recieved");

		RSSISampleCountResponseProcessorInterface rssiSampleCountModel = null;

		try {
			// The timer is cancelled before anything else, so a later failure in this method still
			// leaves it stopped.
			myBuilder.cancelTimerbyRefNumber(refNo);

			//will get the model for response here as well.
			rssiSampleCountModel = ((RSSISampleCountControllerInterface)myBuilder.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID)).getRSSISampleCountModelforResponse();

			// The flag is checked again here. Only a value of 2 sends a reason to the model, while
			// the NACK event below is logged either way.
			int isNack = ackNackArray[0];

			if ( 2 == isNack ){
				EMLogger.logInfo("Received NACK response");

				// Content bytes 1 and 2, just after the flag, make up the NACK reason code, which
				// MessageUtil turns into an int and Mapping turns into the text passed to the
				// model.
				byte[] nackReason = new byte[2];
				nackReason[0]= ackNackArray[1];
				nackReason[1]= ackNackArray[2];


				int reasonForNack = MessageUtil.byteArrayTOInt(nackReason);

				String reason = Mapping.nack2Str(reasonForNack);

				rssiSampleCountModel.processRSSISampleCountValueDisabledResp(reason);
			}

			//log the Nack response event.
			String Desc = myBuilder.getMessage(ResourceBundleType.EVENT_RSSI_SAMPLE_COUNT_NACK_RESPONSE);
			Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);
			// The event controller is looked up on every response and stored in the shared field
			// before use.
			newEventController = (ApplicationEventLogInterface)myBuilder.getEventControllerInstance();
			newEventController.addEvent(tempEvent);
			EMLogger.logMethodExit();

		} catch (EMException e) {
			EMLogger.logError("Invalid response received from BTS in ep_abis.BTS_BSC_ACK response", e);
		}

	}
	/**
	 * This menthod will be used in model to process the RSSI Sample value Response recieved from BTS.  
	 * @param responseMsgBytes
	 * @param refNo
	 */
	private void processRSSISampleCountResponse(byte[] responseMsgBytes,short refNo)
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Processing Response M_bts__RXDS_SAMPLE_COUNT_RES");

		RSSISampleCountResponseProcessorInterface rssiSampleCountModel = null;
		try {

			myBuilder.cancelTimerbyRefNumber(refNo);

			//here we will get model for response.
			rssiSampleCountModel = ((RSSISampleCountControllerInterface)myBuilder.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID)).getRSSISampleCountModelforResponse();

			InformationElement[] rssiSampleCountIEs = null;

			//Get the IE from byte array
			rssiSampleCountIEs = myBuilder.getIEListFromByteArray(responseMsgBytes);

			//Get the values from IE
			//For RSSI sample Count value as it's only one IE in the the response we get the element at 0 position.
			byte[] myRSSISampleCountValueElement = rssiSampleCountIEs[0].getContentArray();

			// Only the first IE is read. Its content bytes are converted to an int by MessageUtil
			// and wrapped in a new RSSISampleCountData for the model.
			int myRSSISampleCountValue = MessageUtil.byteArrayTOInt(myRSSISampleCountValueElement);

			RSSISampleCountData rssiSampleCountValueRcvd = new RSSISampleCountData();

			rssiSampleCountValueRcvd.setMyRSSISampleCount(myRSSISampleCountValue);

			// The model gets the value before the event is logged, so a failure in the event
			// lookup does not keep the value from it.
			rssiSampleCountModel.processReceivedRSSISampleCountValue(rssiSampleCountValueRcvd);
			
			
			String Desc = myBuilder.getMessage(ResourceBundleType.EVENT_RSSI_SAMPLE_COUNT_RESPONSE);
			Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);
			newEventController = (ApplicationEventLogInterface)myBuilder.getEventControllerInstance();
			newEventController.addEvent(tempEvent);

		} catch (EMException e) {
			// Only EMException is caught here; its code is put in front of the message in the log.
			EMLogger.logError(e.getCode()+" : "+e.getMessage(), e);
		}

		EMLogger.logMethodExit();

	}
	/**
	 * Handles an ACK (flag 1): it stops the timer, tells the response model the value was accepted
	 * and logs the ACK event.
	 */
	private void processRSSISampleCountAckResponse(short refNo)
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Processing  Ack Response ");

		RSSISampleCountResponseProcessorInterface rssiSampleCountModel = null;
		try {

			myBuilder.cancelTimerbyRefNumber(refNo);

			//here we will get model for response.
			rssiSampleCountModel = ((RSSISampleCountControllerInterface)myBuilder.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID)).getRSSISampleCountModelforResponse();

			rssiSampleCountModel.processRSSISampleCountValueAck();

			String Desc = myBuilder.getMessage(ResourceBundleType.EVENT_RSSI_SAMPLE_COUNT_ACK_RESPONSE);
			Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);
			newEventController = (ApplicationEventLogInterface)myBuilder.getEventControllerInstance();
			newEventController.addEvent(tempEvent);

			EMLogger.logInfo("RSSI Sample count value Acked");
		} 
		catch (EMException e) {
			EMLogger.logError("Invalid response received from BTS in ep_abis.ACK_VALUE", e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void sendPagSize(double mySize) {

	}
	
	//Helper class wrapping the static calls used by this processor
    protected class RSSISampleCountResponseProcessorBuilder
	{
	    
    	/**
    	 * Each method only forwards to the static call it names, so a builder passed to setBuilder
    	 * can redirect controller lookup, decoding, timers and messages.
    	 */
    	RSSISampleCountResponseProcessorBuilder(){
	    	
	    }
        
        public ControllerInterface getController(ControllerId controller_id) throws EMException
        {
            return ControllerRepository.getController(controller_id);
        }

        public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException
        {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }
            
        public ControllerInterface getEventControllerInstance() throws EMException 
        {   
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }
        
        public void cancelTimerbyRefNumber(short refNo) throws EMException
		{         
			EMTimer.cancelTimerbyRefNumber(refNo);
		}
        
        /**
         * Returns a new CmdHandler on every call rather than a shared one.
         */
        public CmdHandler getCmdHandler(){
			return new CmdHandler();
		}
        
        public byte[] getContentArray(InformationElement ie){
			return ie.getContentArray();
		}

        public int byteArrayTOInt(byte[] inputByteArray) throws EMException
        {
        	return MessageUtil.byteArrayTOInt(inputByteArray);
        }
        
        public String getMessage(ResourceBundleType key)
        {
        	return EMResourceBundle.getMessage(key);
        }

	}

}
