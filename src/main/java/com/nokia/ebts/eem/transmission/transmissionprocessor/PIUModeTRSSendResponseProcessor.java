package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUModeParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUModeQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

/**
 * Responsible for TRS processing of Q1 commands and responses for PIU mode
 */
public class PIUModeTRSSendResponseProcessor implements PIUModeSendFetchInterface {


	/**
	 * Every collaborator comes from this builder, so a test can pass in a mock builder through the
	 * two-argument constructor.
	 */
	private PIUModeTRSSendResponseProcessorBuilder myBuilder = null;
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	/**
	 * Replaced on each fetch. If the builder throws, the previous value is passed on instead (null
	 * before the first successful fetch).
	 */
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;

	/**
	 * Instantiates a new piu mode trs send response processor.
	 *
	 * @param myTRSSendResponseProcessor 
	 * 			the trs send response processor
	 */

	public PIUModeTRSSendResponseProcessor (TRSSendResponseProcessor myTRSSendResponseProcessor) {
		this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
		myBuilder = new PIUModeTRSSendResponseProcessorBuilder ();
	}

	/**
	 * Instantiates a new piu mode trs send response processor.
	 *
	 * @param myTRSSendResponseProcessor
	 * 			the trs send response processor
	 * @param myBuilder
	 * 			the my builder
	 */

	public PIUModeTRSSendResponseProcessor (TRSSendResponseProcessor myTRSSendResponseProcessor,
			PIUModeTRSSendResponseProcessorBuilder myBuilder) {
		this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
		this.myBuilder = myBuilder;
	}

	/**
	 * Parses a PIU mode response into the TRENEmo of the operation's SCF data. The parser and the
	 * SCF model are read before the null check, so getFetchdata() is called even for a null
	 * message, and the tests expect that order.
	 */
	public void handleMessage (Q1Operation myCurrentQ1Operation,
			Q1Response message) throws EMException {
		EMLogger.logMethodEntry ();
		PIUModeParser myPIUModeParser = myBuilder
				.getPIUModeParser ();
		SCFDataModel mySCFDataModel = myCurrentQ1Operation
				.getFetchdata ().getSCFData ();

		// A null response is rejected with NULL_PARAM_ERROR_CODE. Method exit is logged first
		// because the throw leaves the method.
		if (null == message) {
			EMLogger.logError ("null Q1Response found ");
			EMLogger.logMethodExit ();
			throw new EMException (
					EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"null Q1Response found ");
		} else {
			int messageType = message.getCommandType ();
			switch (messageType) {
			// 101 is the only command type accepted here. The short returned by getCommandType()
			// widens to int for the switch.
			case 101:
				myPIUModeParser.parseUpdateModelForQ1PIUMode
				(message, mySCFDataModel.getMyTRScmData ().getMyTRENEmo ());
				break;

			// Every other type is rejected with INVALID_ARGUMENT, and nothing is parsed.
			default:
				EMLogger.logError (messageType
						+ "is Invalid command id for PIU mode");
				EMLogger.logMethodExit ();
				throw new EMException (
						EMErrorCodes.INVALID_ARGUMENT,
						messageType + " is Invalid command id for PIU mode");
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeSendFetchInterface#fetchPIUMode(com.nokia.ebts.eem.common.controller.ControllerInterface)
	 */

	@Override
	public void fetchPIUMode (ControllerInterface pweperfDataModel)
			throws EMException {
		EMLogger.logMethodEntry ();
		// Holds exactly one creator, for PIU_GET_MODE.
		ArrayList creatorList = new ArrayList<> ();
		PIUModeQ1CommandCreator myPIUModeQ1CommandCreator = myBuilder
				.getPIUModeQ1CommandCreator ();
		creatorList.add (myPIUModeQ1CommandCreator);
		try {
			myTransmissionFetchDataModel = myBuilder
					.getTransmissionFetchDataModel ();
		} catch (EMException e) {
			EMLogger.logError ("Exceeption in getting Transmission fetched data model", e);
		}
		// Called even when getting the fetch data model failed, so it may receive a stale or null
		// model.
		myTRSSendResponseProcessor.createPostFetchCommands (creatorList,
				pweperfDataModel, myTransmissionFetchDataModel);
		EMLogger.logMethodExit ();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeSendFetchInterface#sendPIUMode(com.nokia.ebts.eem.common.controller.ControllerInterface, com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo)
	 */

	@Override
	public void sendPIUMode (ControllerInterface pweperfDataModel, TRENEmo treNeMo) throws EMException {
		EMLogger.logMethodEntry ();
		ArrayList creatorList = new ArrayList<> ();
		// The builder returns a new creator on each call, so the TRENEmo set below stays with this
		// send only.
		PIUModeQ1CommandCreator myPIUModeQ1CommandCreator = myBuilder
				.getCommandForSettingMode ();
		myPIUModeQ1CommandCreator.setMytrenEmo (treNeMo);
		creatorList.add (myPIUModeQ1CommandCreator);
		myTRSSendResponseProcessor.createPostSendCommands (creatorList, pweperfDataModel);
		EMLogger.logMethodExit ();
	}

	@Override
	public void stopQ1Operation(ControllerInterface cntrl) {
		myTRSSendResponseProcessor.stopQ1Operation(cntrl);
	}




	/**
	 * The controller must implement PIUModeTRSSendResponseProcessorInterface, or the cast throws
	 * ClassCastException.
	 */
	public void fetchOperationComplete (ControllerInterface controller,
			TransmissionFetchDataModel fetchedData) {
		((PIUModeTRSSendResponseProcessorInterface) controller)
		.q1PWEModeConfigurationsComplete (fetchedData);
	}

	/**
	 * This Class is a Builder class. Responsible to build all required mandatory
	 * Objects
	 */
	protected class PIUModeTRSSendResponseProcessorBuilder {

		/**
		 * Gets the PIU mode q1 command creator.
		 *
		 * @return the PIU mode q1 command creator
		 */
		public PIUModeQ1CommandCreator getPIUModeQ1CommandCreator () {
			// A new creator on every call, so list entries are never shared between fetches.
			return new PIUModeQ1CommandCreator (
					FunctionalityIDType.PIU_GET_MODE);
		}

		/**
		 * Gets the command for setting mode.
		 *
		 * @return the command for setting mode
		 */
		public PIUModeQ1CommandCreator getCommandForSettingMode () {
			return new PIUModeQ1CommandCreator (
					FunctionalityIDType.PIU_SET_MODE);
		}

		/**
		 * Gets the PIU mode parser.
		 *
		 * @return the PIU mode parser
		 */
		public PIUModeParser getPIUModeParser () {
			// Unlike the creators, the parser is a shared instance from getInstance().
			return PIUModeParser.getInstance ();
		}

		/**
		 * Creates a new transmission fetch data model.
		 *
		 * @return the transmission fetch data model
		 */
		public TransmissionFetchDataModel getTransmissionFetchDataModel ()
				throws EMException {
			return new TransmissionFetchDataModel ();
		}
	}
}
