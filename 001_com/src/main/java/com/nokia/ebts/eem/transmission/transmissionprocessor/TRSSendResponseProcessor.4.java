package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TRSMessageContext;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModel;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMPerformanceMonitoringMainUI;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;

import java.util.ArrayList;

/**
 * Receives Q1 responses from the transmission link, matches them against the Q1 operation in
 * progress, and routes each success or failure to the controller that owns the operation.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {
	/**
	 * Null when no operation is in progress or the operation was aborted; any response arriving
	 * then is dropped in processResponse.
	 */
	private Q1Operation myCurrentQ1Operation = null;
	private TRSSendResponseProcessorBuilder myBuilder = null;
	private TRSCommonData myTRSCommonData = null;

	private MPlaneSettingsSendResponseProcessor myMPlaneSettingsSendResponseProcessor = null;
	private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor = null;
	private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor = null;
	private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor = null;
	
	/**
	 * boolean for checking whether BTS busy response(0x25) is received
	 */
	private boolean myBTSBusyFlag = false;

	/**
	 * 
	 * @param errorMessage
	 *            errorMessage
	 * @param controllerInterface
	 *            controllerInterface
	 * @param cId
	 *            cId
	 * @return success
	 */
	private boolean handleErrorSet1(String errorMessage,
			final ControllerInterface controllerInterface,
			final ControllerId cId) {
		// Returns true only when cId matches one of the listed controllers, so the caller can tell
		// whether the failure was delivered.
		boolean success = false;
		if (ControllerId.TRANSMISSION_INTERFACELOOPUICONTROLLER_ID == cId) {
			InterfaceLoopUIController iFUIController = (InterfaceLoopUIController) controllerInterface;
			iFUIController.commandSendFailed(errorMessage);
			success = true;
		} else if (ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID == cId) {
			LineInterfaceUIController lifUIController = (LineInterfaceUIController) controllerInterface;
			lifUIController.commandSendFailed(errorMessage);
			success = true;
		} else if (ControllerId.TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID == cId) {
			SynchronizationUIController synchUIController = (SynchronizationUIController) controllerInterface;
			synchUIController.commandSendFailed(errorMessage);
			success = true;
		} else if (ControllerId.TRANSMISSION_TRAFFICUICONTROLLER_ID == cId) {
			TrafficUIController trafficUIController = (TrafficUIController) controllerInterface;
			trafficUIController.commandSendFailed(errorMessage);
			success = true;
		}

		// This chain is separate from the one above, and cId decides which branch runs. The main
		// transmission controller gets the PIU mode change variant only while the pending fetch is
		// a change to PWE or TDM mode.
		if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId
				&& (myTRSCommonData.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_PWE || myTRSCommonData
						.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_TDM)) {
			TransmissionMainUIController txMainUIController = (TransmissionMainUIController) controllerInterface;
			txMainUIController.commandSendFailedForPIUModeChange(errorMessage);
			success = true;
		} else if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId) {
			TransmissionMainUIController txMainUIController = (TransmissionMainUIController) controllerInterface;
			txMainUIController.commandSendFailed(getCurrentQ1Operation(),
					errorMessage, this);
			success = true;
		} else if (cId == ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID) {
			// For this id the passed object is the data model, not a UI controller, so the failure
			// reaches the controller through the model's UI.
			TDMMainPerformanceDataModel pmDataModel = (TDMMainPerformanceDataModel) controllerInterface;
			TDMPerformanceMonitoringMainUI myUI = pmDataModel.getMyUIRef();
			TDMMainPerformanceMonitoringUIController pmCtrller = myUI
					.getMyCntrlerRef();
			pmCtrller.commandSendFailed(errorMessage);
			success = true;
		}
		return success;
	}

	/**
	 * 
	 * @param errorMessage
	 *            errorMessage
	 * @param success
	 *            success
	 * @param cId
	 *            cId
	 * @return success
	 * @throws EMException
	 */
	private boolean handlePAoPSNError(String errorMessage, boolean success,
			final ControllerId cId) throws EMException {
		// Most branches fetch their controller from ControllerRepository by id rather than using a
		// passed reference.
		if (cId == ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		}

		else if (cId == ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else if (cId == ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else if (cId == ControllerId.PA_TRANSPORT_CONTROLLER_ID) {
			myMPlaneSettingsSendResponseProcessor.commandSendFailed(
					myCurrentQ1Operation, errorMessage);
			success = true;
		} else if (cId == ControllerId.CU_PLANE_CONTROLLER_ID) {
			myCUPlaneSettingsSendResponseProcessor.commandSendFailed(
					myCurrentQ1Operation, errorMessage);
			success = true;
		} else if (cId == ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID) {
			myProtocolSettingsSendResponseProcessor.commandSendFailed(
					myCurrentQ1Operation, errorMessage);
			success = true;
		} else if (cId == ControllerId.PACKET_ABIS_CONTROLLER_ID) {
			myPacketAbisTransportSendResponseProcessor.commandSendFailed(
					myCurrentQ1Operation, errorMessage);
			success = true;
		} else if (cId == ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID) {
			// The failure is routed by the concrete type of the model that owns the operation. Any
			// other type is left unnotified, but success is still set.
			ControllerInterface controllerInterface = myCurrentQ1Operation
					.getController();
			PAoPSNMainPerfDataModelForSIR pDataMiodel = null;
			if (controllerInterface instanceof PAoPSNMainPerformanceDataModel) {
				PAoPSNMainPerformanceDataModel pmDataModel = (PAoPSNMainPerformanceDataModel) controllerInterface;
				PAoPSNMainPerformanceMonitoringUI myUI = pmDataModel
						.getMyUIRef();
				PAoPSNMainPerformanceMonitoringUIController pmCtrller = myUI
						.getMyCntrlerRef();
				// An error code parsed from the last response replaces the message and is reported
				// as a licence failure. This relies on setLastQ1Response having run before the
				// error handling.
				ErrorCodesEnum errorCodesFromdata = getErrorCodesFromdata(myCurrentQ1Operation
						.getLastQ1Response());
				if (errorCodesFromdata != null) {
					errorMessage = errorCodesFromdata.getError();
					pmCtrller.commandSendFailedInvalidLic(errorMessage);
				} else {
					pmCtrller.commandSendFailed(errorMessage);
				}
			} else if (controllerInterface instanceof PAoPSNMainPerfDataModelForSIR) {
				pDataMiodel = (PAoPSNMainPerfDataModelForSIR) controllerInterface;
				// The busy flag set in processResponse for a 0x25 response is used up here, so a
				// later failure is reported as an ordinary Q1 failure again.
				if(isBTSBusy())
				{
					clearBTSBusyFlag();
					pDataMiodel.commandSendFailed(errorMessage);
				}
				else
				{
					pDataMiodel.q1OperationFailed(errorMessage);
				}
			}
			success = true;
		}

		else if (cId == ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else if (cId == ControllerId.SSEPLANE_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.SSEPLANE_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		}

		else if (cId == ControllerId.QOS_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.QOS_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else if (cId == ControllerId.LMPSETTINGS_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		}

		else if (cId == ControllerId.RING_PROTECTION_CONTROLLER_ID) {
			ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx) ControllerRepository
					.getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
			controllerInterfaceEx.handleCommandFailed(myCurrentQ1Operation,
					errorMessage);
			success = true;
		} else {
			// For an unknown id the incoming success value is returned unchanged, so a true from
			// an earlier handler is kept.
			EMLogger
					.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
		}
		return success;
	}

	/**
	 * processResponse
	 * @param msgContext
	 *            msgContext
	 */
	@Override
	public synchronized void processResponse(MessageContext msgContext) {
		// Steps run in this order: connection check, match against the current operation, payload
		// adjustment, parsing, dispatch, then release of the next queued message. The method is
		// synchronized so responses are handled one at a time against myCurrentQ1Operation.
		EMLogger.logMethodEntry();
		
		//Get the connection Status
		TRSMessageContext tMsgContext = (TRSMessageContext) msgContext;
		EMState state = null;
		try {
			GUIServicesInterface emUICtrl = (GUIServicesInterface) myBuilder
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			state = (emUICtrl).getConnectionStatus();
		} catch (EMException e1) {
			EMLogger
					.logError(
							"EMUIController reference not found, so EMState can't be obtained: process response aborted.",
							e1);
			EMLogger.logMethodExit();
			
			// This return and the two below it skip checkSendNextMessage, so nothing further is
			// sent from this call.
			return;
		}
		
		//If state unknown, offline or connecting, nothing to handle
		if (null == state
				|| state == EMState.OFFLINE
				|| state == EMState.ATTEMPTING_LOCAL_CONNECTION || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {
			EMLogger.logMethodExit();
			return;
		}
		
		//Handle message context
		if (null != tMsgContext) {
			try {
				//Check for null operation. If it has gone null, then the operation has been aborted. Just ignore the response and wait for next message to arrive
				if(null == myCurrentQ1Operation || myCurrentQ1Operation.getLastQ1Command().getCommandId() != msgContext.getCommandID()) {
					EMLogger.logError("Response Received while Current no Q1 in progress");
					return;
				}
				
				/*Get TRS response from transmission context*/
				byte[] dataFromTRS = tMsgContext.getTlvobject();
				// This must run before the Q1Response is built, so the parser sees the shortened
				// payload.
				dataFromTRS = removeIfExtendedErrorForPseudoWireStatusFetch(dataFromTRS);
				/*New Response created*/
				Q1Response currentQ1Response = new Q1Response(dataFromTRS);
				// The response is stored on the operation before any handler runs, because failure
				// handlers read it back through getLastQ1Response.
				myCurrentQ1Operation.setLastQ1Response(currentQ1Response);
				
				//Get last sent command
				Q1Command myCurrentCommand = myCurrentQ1Operation
						.getLastQ1Command();
				if (null != myCurrentCommand) {
					// The response takes its command id and package id from the sent command. All
					// package checks below therefore refer to the command's functionality.
					currentQ1Response.setCommandType(myCurrentCommand
							.getCommandId());
					currentQ1Response.setPackageId(myCurrentCommand
							.getPackageId());
					if (!currentQ1Response.isNACK() && currentQ1Response.isValid()) {
						// A plain ACK is not passed to handleMessage, except for certificate
						// management while in commissioning. Its only other effect is refreshing
						// the Ethernet interface usages.
						if (currentQ1Response.isACK()) {
							EMLogger.logInfo("Got ACK");
							//If Class ID is Ethernet Interface then setPIFInterfaceUsages should be called.
							if (currentQ1Response.getPackageId() == FunctionalityIDType.ETHERNET_INTERFACE) {
								// The interface-usage update varies with the BTS type: GF, FC, or
								// any other.
								if (BTSName.isGF()) {
									setPIFInterfaceUsages(currentQ1Response,
											myCurrentCommand);
								} else if (BTSName.isFC()){
									setPIFInterfaceUsagesFC(currentQ1Response);
								} else {
									setPIFInterfaceUsages(currentQ1Response);
								}

							}
							if (TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING
									&& currentQ1Response
											.getPackageId()
											.toString()
											.equals(
													FunctionalityIDType.CERTIFICATE_MGMT
															.toString())) {
								handleMessage(currentQ1Response, myCurrentCommand);
							}

						} else {
							handleMessage(currentQ1Response, myCurrentCommand);
						}
					} else {
						// Precedence makes this read as: not busy (0x25), and either command 2 on
						// "IP Routing" or any command on "IPCP LCP Options Status". Those NACK or
						// invalid responses are handled as data, not as errors.
						if (!(currentQ1Response.getResponseType()==0x25) && (myCurrentCommand.getCommandId() == 2
								&& currentQ1Response.getPackageId().toString()
										.equals("IP Routing") || "IPCP LCP Options Status"
								.equals(currentQ1Response.getPackageId()
										.toString()))) {
							handleMessage(currentQ1Response, myCurrentCommand);
						} else if (myCurrentCommand.getCommandId() != 0
								&& myCurrentCommand.getCommandId() != -1
								&& myCurrentCommand.getCommandId() != 5) {
							
							String commandString = " ";
							if (null != myCurrentCommand.getCommand()) {
								// The busy flag is set only when the sent command has bytes. The
								// message also replaces the command text.
								if(currentQ1Response.getResponseType()==0x25)
								{
									commandString = "BTS is busy and cannot entertain any request received via EM.";
									myBTSBusyFlag = true;
								}
								else{
									// The command bytes are decoded with the platform default
									// charset. The result is the two spaces followed by that text.
									commandString = commandString + " "
									+ new String(myCurrentCommand.getCommand());
								}
							}
							EMLogger.logError("Invalid Response for Command: "
									+ commandString);
							handleError(commandString);
						}
						// Certificate management in commissioning still receives the response
						// after an error has been reported.
						if (TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING
								&& currentQ1Response
										.getPackageId()
										.toString()
										.equals(
												FunctionalityIDType.CERTIFICATE_MGMT
														.toString())) {
							handleMessage(currentQ1Response, myCurrentCommand);
						}
					}
				} else {
					//Not handling
					EMLogger.logError("TRS Response Received, Last Sent Q1 Command Null.");
				}
			} catch (EMException eME) {
				// Exception occurred, get error message and handle
				EMLogger.logError(" Process Response Exception while parsing response message " +eME.getMessage(), eME);
				// A parse failure is reported like a rejected command. The method still falls
				// through to release the next message.
				handleError(eME.getMessage());
			}
		}else{
			//Didn't get TRS response
			EMLogger.logError("EM cannot fetch data due to connection break, wait for connection reestablishment");
			// A null context is treated as a broken connection, and the current operation is
			// failed.
			handleError("EM cannot fetch data due to connection break, wait for connection reestablishment");
		}
			
		msgContext = null;
		// The next queued message goes out only after this response and any error handling are
		// complete.
		checkSendNextMessage();
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * For a Pseudo Wire Status Fetch, a response that starts with 0x26 and
	 * carries extended error data is replaced by a single byte 13.
	 * 
	 * @param dataFromTRS
	 */
	private byte[] removeIfExtendedErrorForPseudoWireStatusFetch(final byte[] dataFromTRS){
		// Relies on the caller having checked that myCurrentQ1Operation is not null.
		if(null == dataFromTRS){
			return dataFromTRS;
		}
		
		Q1Command myCurrentCommand = myCurrentQ1Operation
		.getLastQ1Command();
		
		byte[] myData;
		// Only command id -8 is affected. For example, {0x26, 0x05, 0x01} becomes {13}, while
		// {0x26} alone is returned unchanged.
		if(dataFromTRS[0] == 0x26 && myCurrentCommand.getCommandId() == -8 && dataFromTRS.length > 1){
			//extended error is present, so replacing the response
			myData = new byte[1];
			myData[0] = 13;
			return myData; 
		}else{
			return dataFromTRS;
		}
	}

	/**
	 * sendLIFSettings
	 * @param lifData
	 *            lifData
	 * @param handlingController
	 *            handlingController
	 * @throws EMException
	 *             EMException
	 */
	public void sendLIFSettings(final PlatformInterfaceSettingsItem[] lifData,
			final ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList creatorList = new ArrayList();
		LineInterfaceQ1CmdCreator lifCreator = myBuilder
				.getLineInterfaceQ1CmdCreator();

		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		// With a PWE type PIU outside PWE mode, interface ids are shifted up by 8; for example,
		// interface 1 is sent as "9". The caller's array is changed in place, so passing the same
		// array again shifts it a further 8.
		if (isPIUTypePWE
				&& TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {

			for (int i = 0; i < lifData.length; i++) {
				int interfaceNumber = lifData[i].getInterfaceID().getInt();
				lifData[i].setInterfaceID(InterfaceIDType.getTsc(Integer
						.valueOf(interfaceNumber + 8).toString()));
			}

		}

		lifCreator.setSendData(lifData);
		creatorList.add(lifCreator);
		createPostSendCommands(creatorList, handlingController);
		EMLogger.logMethodExit();
	}

	/**
	 * sendIFLoopSettings
	 * @param loopSettings
	 *            loopSettings
	 * @param handlingController
	 *            handlingController
	 * @throws EMException
	 *             EMException
	 */
	public void sendIFLoopSettings(IFLoopModel[] loopSettings,
			final ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList creatorList = new ArrayList();
		InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder
				.getInterfaceLoopQ1CmdCreator();
		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		if (isPIUTypePWE) {
			// The adjusted array replaces the caller's one for sending only on PWE type PIUs.
			loopSettings = checkUpdateIFLoopData(loopSettings);
		}

		ifLoopCreator.setSendCommandData(loopSettings);
		creatorList.add(ifLoopCreator);
		createPostSendCommands(creatorList, handlingController);
		EMLogger.logMethodExit();
	}

	/**
	 * sendSynchSettings
	 * @param synchData
	 *            synchData
	 * @param handlingController
	 *            handlingController
	 * @throws EMException
	 *             EMException
	 */
	public void sendSynchSettings(final ArrayList synchData,
			final ControllerInterface handlingController,
			final ArrayList listForMCBLCBForDeletion,
			final ArrayList listForMCBLCBForCreation) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList synchDataCopy = null;
		ArrayList listForMCBLCBForDeletionCopy = null;
		ArrayList listForMCBLCBForCreationCopy = null;
		ArrayList creatorList = new ArrayList();
		SynchQ1CmdCreator synchCreator = myBuilder.getSynchQ1CmdCreator();

		TransmissionUtilities.getHighestInterfaceId();

		// The creator gets fresh lists built from copies of the items, so checkUpdateSyncData
		// works on the copies rather than on the caller's lists. A null list stays null.
		if (listForMCBLCBForDeletion != null)
			listForMCBLCBForDeletionCopy = copyMCBLCBData(
					listForMCBLCBForDeletion);
		if (listForMCBLCBForCreation != null)
			listForMCBLCBForCreationCopy = copyMCBLCBData(
					listForMCBLCBForCreation);
		if (null != synchData) {
			synchDataCopy = copySyncData(synchData);
			checkUpdateSyncData(synchDataCopy, listForMCBLCBForDeletionCopy,
					listForMCBLCBForCreationCopy, null);
		}

		synchCreator.setSendData(synchDataCopy, listForMCBLCBForDeletionCopy,
				listForMCBLCBForCreationCopy);
		creatorList.add(synchCreator);
		createPostSendCommands(creatorList, handlingController);
		EMLogger.logMethodExit();
	}

	/**
	 * Creates a copy of synchData
	 * @param synchData
	 *            synchData
	 * @return newly created copy of synchData
	 */
	private ArrayList copySyncData(final ArrayList synchData) {
		ArrayList syncDataNew = new ArrayList();
		SyncSourcesItem syncItem;
		ArrayList syncItemList;
		ArrayList newSyncItemList;

		int listSize = synchData.size();
		for (int i = 0; i < listSize; i++) {
			syncItemList = (ArrayList) synchData.get(i);
			newSyncItemList = new ArrayList();

			// A null inner list is copied as an empty list. An item that fails to clone is logged
			// and left out, so the copy can be shorter than the source.
			for (int j = 0; syncItemList != null && j < syncItemList.size(); j++) {
				syncItem = (SyncSourcesItem) syncItemList.get(j);
				try {
					newSyncItemList.add(syncItem.clone());
				} catch (CloneNotSupportedException e) {
					EMLogger.logError(" couldn't do cloning because: "
							+ e.getMessage(), e);
				}
			}
			syncDataNew.add(newSyncItemList);
		}
		return syncDataNew;
	}

	/**
	 * Creates a copy of mcbLcbData
	 * @param mcbLcbData
	 *            mcbLcbData
	 * @return newly created copy of mcbLcbData
	 */
	private ArrayList copyMCBLCBData(final ArrayList mcbLcbData) {
		ArrayList mcbLcbDataNew = new ArrayList();
		MCBLCBSourceItem mcbLcbItem = null;

		int listSize = mcbLcbData.size();
		for (int i = 0; i < listSize; i++) {
			mcbLcbItem = (MCBLCBSourceItem) mcbLcbData.get(i);
			// Each item is duplicated through its copy method. The output list always has the same
			// size and order as the input.
			mcbLcbDataNew.add(mcbLcbItem.copy());
		}
		return mcbLcbDataNew;
	}

}
