package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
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
import com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;

import java.util.ArrayList;

/**
 * This class is responsible for processing the BTS Licensing message
 *
 */
public class LicensingResponseProcessor extends ResponseProcessor  {
	
	/** Instance Variable to save return value for NACK*/
	public boolean NackValue = false;
    
    /** Instance Variable to save return value for ACK*/
    public boolean AckValue = false;	
	
	
	//Mask used to read a byte of the received packet as unsigned
	private static final int UNSIGNED_VAL = 0xff;
	/**
	 * Created lazily by getInstance(). The public constructors can still create other instances.
	 */
	private static LicensingResponseProcessor theLicenceResponseProcessor;
	private ApplicationEventLogInterface newEventController = null;

	/**
	 * Static field: every constructor call or setBuilder() replaces the builder used by all
	 * instances.
	 */
	private static LicenceResponseProcessorBuilder myBuilder = null;

	/**
	 * Represents enabled state for a selected licensing feature
	 **/
	private static int VALID = 1;
	
	/**
	 * Default Constructor
	 */
	public LicensingResponseProcessor() {
		myBuilder = new LicenceResponseProcessorBuilder();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Initial Constructor
	 * @param inbuilder
	 */
	public LicensingResponseProcessor(
			LicenceResponseProcessorBuilder inbuilder) {
		this.setBuilder(inbuilder);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 *  Sets the anInbuilder to the name myBuilder
	 * @param anInbuilder
	 */
	public void setBuilder(LicenceResponseProcessorBuilder anInbuilder) {
		EMLogger.logMethodEntry();
		myBuilder = anInbuilder;
		EMLogger.logMethodExit();
	}
	/**
	* getInstance()
	* @param: none
	* @return: LicenceResponseProcessor to the callee
	**/
	public synchronized static LicensingResponseProcessor getInstance() {
		EMLogger.logMethodEntry();
		// getInstance() is static synchronized, so concurrent first calls create only one
		// instance.
		if (theLicenceResponseProcessor == null) {
			theLicenceResponseProcessor = new LicensingResponseProcessor();
		}
		EMLogger.logMethodExit();
		return theLicenceResponseProcessor;

	}
	/**
	* processResponse(MessageContext)
	* @param: MessageContex which holds the data from BTS by protocol layer
	* @return: none
	* Description: this function will be invoked by queueprocessor after retrieving the data from the queue
	**/
	public synchronized void processResponse(MessageContext responseData) {

		EMLogger.logMethodEntry();
		int cmdId = 0;
		byte[] responseMsgBytes = null;
		short refNo;

		try {

			// responseData must be a BTSMessageContext. Any exception here, such as a failed cast
			// or an empty TLV array, returns before the ref table entry is deleted.
			refNo = ((BTSMessageContext) responseData).getReferenceNo();
			// The mask keeps bytes above 127 positive: byte 0x69 gives 105, and byte 0xFF gives
			// 255 rather than -1.
			cmdId = responseData.getTlvobject()[0] & UNSIGNED_VAL;
			detachCommandHeader((BTSMessageContext) responseData);
			// Read after detachCommandHeader, so it holds what that call left in the context.
			responseMsgBytes = responseData.getTlvobject();
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
			return;
		}

		// Only command id 105 is handled as the licence response. Any other id is only logged, but
		// its ref entry is still deleted below.
		if (cmdId == 105) {
			EMLogger.logInfo("Response received is M_bts__LICENCE_RES");
			processLicenceResponse(responseMsgBytes, refNo);
		} else {
			EMLogger.logError("No response is recieved from BTS for TRS LICENCE Value");

		}
		
		// Runs for every command id once the header was read.
		CmdHandler tempCmdHandler = myBuilder.getCmdHandler();
		try {
			tempCmdHandler.deleteFromRefTable(refNo);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * processLicenceResponse(byte[] messageByte, short refNumber)
	 * @param: byte array containing the data received for licence code and refNumber
	 * @return: none
	 * Description: Finally value containing the licensing data send to the model to populate.
	 **/
	private void processLicenceResponse(byte[] responseMsgBytes, short refNo) {
		
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Processing Response M_bts__LICENCE_RES");
		LicensingResponseProcessorInterface licensingModel=null;

		String Desc; 
		Event tempEvent = null;
		try {
			// The timer is cancelled before parsing, so the timeout handler is not triggered for a
			// command whose response has arrived.
			myBuilder.cancelTimerbyRefNumber(refNo);
			// The licensing controller must implement TRSLicensingControllerInterface, or the cast
			// fails.
			licensingModel =  ((TRSLicensingControllerInterface) myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).getLicenceModelforResponse();
						
			InformationElement[] licensingIEs = null;	
			licensingIEs = myBuilder.getIEListFromByteArray(responseMsgBytes);
			
			// If extraction throws, for example on a bad length, the model is not updated and no
			// event is logged.
			extractLicenses(licensingIEs, licensingModel);
				
			Desc = myBuilder
					.getMessage(ResourceBundleType.EVENT_TRS_LICENSING_RESPONSE_RECVD);

			tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);

			newEventController = (ApplicationEventLogInterface) myBuilder
					.getEventControllerInstance();

			newEventController.addEvent(tempEvent);
			
			EMLogger.logInfo("LICENSE RECIEVED");

		} catch (EMException e) {
			EMLogger.logError(e.getCode() + " : " + e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Parses the received information elements and extracts LicenceCode,
	 * validity, data, additional data and default flag of each licence.
	 * 
	 * @param licensingIEs
	 * @param licensingModel  The Licensing Model to access the appropriate licensing data
	 * @throws EMException for invalid values
	 */
	private void extractLicenses(InformationElement[] licensingIEs,LicensingResponseProcessorInterface licensingModel) throws EMException {
		
		EMLogger.logMethodEntry();
		ArrayList<LicenseData> licensesList = new ArrayList<LicenseData>();

		// Each IE content is 12 bytes: 0-1 licence code, 2 validity, 3-6 data, 7-10 additional
		// data, 11 default flag.
		int licenceCode = -1;
		int data = -1;
		int additionalData = -1;
		for(int i = 0; i < licensingIEs.length; i++) {
			
			byte[] featureCodeByteArray = new byte[2];
			boolean Validity = false;
			byte[] dataByteArray =new byte[4];
			byte[] additionalDataByteArray = new byte[4];
			boolean defaultVal=false; 


			byte[] license = licensingIEs[i].getContentArray();
			// One IE of any other length aborts the whole message, so no partial list reaches the
			// model.
			if(license.length != 12){
				throw(new EMException(EMErrorCodes.INVALID_RESPONSE,"Invalid length of  License content array in message M_bts__LICENCE_RES"));				
			}

			System.arraycopy(license, 0, featureCodeByteArray, 0, 2);
			licenceCode = myBuilder.byteArrayTOInt(featureCodeByteArray);

			// Validity is true only for the value 1. Any other byte, such as 0, 2 or 0xFF, counts
			// as false.
			if(LicensingResponseProcessor.VALID == license[2]) {
				Validity =  true;	
			}else{
				Validity =  false;
			}
			
			System.arraycopy(license, 3, dataByteArray, 0, 4);
			data = myBuilder.byteArrayTOInt(dataByteArray);
			
			System.arraycopy(license, 7, additionalDataByteArray, 0, 4);
			additionalData = myBuilder.byteArrayTOInt(additionalDataByteArray);
			
			// The default flag uses the same rule: only 1 means true.
			if(license[11]==LicensingResponseProcessor.VALID )
			{
				defaultVal = true;	
			}else{
				defaultVal = false;
			}
									
			LicenceCode mycode = new LicenceCode(licenceCode);	
			LicenseData licensingData = new LicenseData(mycode,LicensingConstants.LicenceValidity.getLicenceValidity(Validity), data,additionalData,defaultVal);
			licensesList.add(licensingData);
		}
			
		// The list is handed over only after every IE has parsed. An empty IE array still replaces
		// the model data with an empty list and wakes its waiters.
		licensingModel.updateTRSData(licensesList);
		EMLogger.logMethodExit();
	}

	protected class LicenceResponseProcessorBuilder {

		LicenceResponseProcessorBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		/**
		 * @param controller_id
		 * @return
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId controller_id)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(controller_id);
		}

		/**
		 * @param messageByte
		 * @return
		 * @throws EMException
		 */
		public InformationElement[] getIEListFromByteArray(byte[] messageByte)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEListFromByteArray(messageByte);
		}

		/**
		 * @return
		 * @throws EMException
		 */
		public ControllerInterface getEventControllerInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		/**
		 * @param refNo
		 * @throws EMException
		 */
		public void cancelTimerbyRefNumber(short refNo) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			EMTimer.cancelTimerbyRefNumber(refNo);
		}

		/**
		 * @return CmdHandler
		 */
		public CmdHandler getCmdHandler() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CmdHandler();
		}

		/**
		 * @param ie
		 * @return
		 */
		public byte[] getContentArray(InformationElement ie) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ie.getContentArray();
		}

		/**
		 * @param inputByteArray
		 * @return
		 * @throws EMException
		 */
		public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.byteArrayTOInt(inputByteArray);

		}

		/**
		 * @param key
		 * @return
		 */
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}

	}

	@Override
	public void sendPagSize(double mySize) {
	}
}
