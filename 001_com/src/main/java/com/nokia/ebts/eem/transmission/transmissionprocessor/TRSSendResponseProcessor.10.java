package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TRSMessageContext;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUPropertiesParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocParser;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CrossConnQ1OperationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

public class TRSSendResponseProcessor extends ResponseProcessor {
	private Vector myPendingQ1OperationsList = null;
	private Q1Operation myCurrentQ1Operation = null;
	private TRSSendResponseProcessorBuilder myBuilder = null;
	private ArrayList listOfInterfaceIDs = null;
	private Q1Command lastCommandExecuted = null;

	private void createSendAllocationCommandsForCrossConnections(
			TransmissionSendDataModel trsAllocationData, ArrayList creatorList)
			throws EMException {
		CrossConnCmdCreator crossConnCreator_Create = null;
		CrossConnCmdCreator crossConnCreator_Delete = null;
		SCFDataModel scfData = trsAllocationData.getSCFData();
		CrossConnAssociations crossConnA = new CrossConnAssociations(scfData);
		CrossConn8kmo createMO = crossConnA
				.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
		CrossConn8kmo deleteMO = crossConnA
				.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
		BankIDType inactiveBankId = trsAllocationData.getInactiveBankId();
		ArrayList xcCreateList = null;
		ArrayList xcDeleteList = null;
		// The item lists are cloned so that later changes to the SCF model do not alter the queued
		// commands.
		if (null != createMO) {
			// add to creator list only if there is data available
			xcCreateList = (ArrayList) createMO.getMyCrossConn8kItemList()
					.clone();
		}
		if (null != deleteMO) {
			// add to creator list only if there is data available
			xcDeleteList = (ArrayList) deleteMO.getMyCrossConn8kItemList()
					.clone();
		}
		if (null != xcCreateList) {
			crossConnCreator_Create = myBuilder.getCrossConnCmdCreator();
			crossConnCreator_Create.setSendCommandData(xcCreateList, null,
					inactiveBankId, null,
					CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
		}
		if (null != xcDeleteList) {
			crossConnCreator_Delete = myBuilder.getCrossConnCmdCreator();
			crossConnCreator_Delete.setSendCommandData(null, xcDeleteList,
					inactiveBankId, null,
					CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
		}
		// Delete commands are queued before create commands, whatever order they were built in, so
		// deletions run first on the inactive bank.
		if (null != crossConnCreator_Delete) {
			creatorList.add(crossConnCreator_Delete);
		}
		if (null != crossConnCreator_Create) {
			creatorList.add(crossConnCreator_Create);
		}
	}

	private void createSendCommandsForCrossConnections(ArrayList creatorList,
			ArrayList crossConnectionsForAbisProtection,
			TransmissionSendDataModel trsAllocationData, BankIDType activeBank,
			ArrayList activeCrossConnections) throws EMException {
		// The steps are added in a fixed order: copy active to inactive, add protection
		// connections, activate the inactive bank, delete the given connections from the old
		// active bank, then write the current connections into it. Activation must come before the
		// last two steps, which change the bank that was active.
		CrossConnCmdCreator crossConnCreator_Copy_For_Abis_Protection = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator_Copy_For_Abis_Protection.setSendCommandData(null,
				null, activeBank, trsAllocationData.getInactiveBankId(),
				CrossConnQ1OperationType.COPY_CROSS_CONN);
		creatorList.add(crossConnCreator_Copy_For_Abis_Protection);

		if (crossConnectionsForAbisProtection != null) {
			CrossConnCmdCreator crossConnCreator_Create_For_Abis_Protection = myBuilder
					.getCrossConnCmdCreator();
			crossConnCreator_Create_For_Abis_Protection.setSendCommandData(
					crossConnectionsForAbisProtection, null,
					trsAllocationData.getInactiveBankId(), null,
					CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
			creatorList.add(crossConnCreator_Create_For_Abis_Protection);
		}

		CrossConnCmdCreator crossConnCreator_Activate_For_Abis_Protection = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator_Activate_For_Abis_Protection.setSendCommandData(null,
				null, trsAllocationData.getInactiveBankId(), null,
				CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);
		creatorList.add(crossConnCreator_Activate_For_Abis_Protection);

		// After the activate step the previously active bank becomes the inactive one, so the
		// remaining steps delete from and write into the bank that was passed in as active.
		BankIDType newInactiveBank = activeBank;
		if (activeCrossConnections != null && activeCrossConnections.size() > 0) {
			CrossConnCmdCreator crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection = myBuilder
					.getCrossConnCmdCreator();
			crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection
					.setSendCommandData(null, activeCrossConnections,
							newInactiveBank, null,
							CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
			creatorList
					.add(crossConnCreator_Delete_Inactive_Bank_For_Abis_Protection);
		}

		// The current SCF connections minus those tagged for deletion are written into the new
		// inactive bank, so both banks end up holding the same set.
		ArrayList inactiveBankCrossConnections = new ArrayList();
		SCFDataModel scfData = trsAllocationData.getSCFData();
		CrossConnAssociations crossConnA = new CrossConnAssociations(scfData);
		inactiveBankCrossConnections = crossConnA.getCrossConnections();
		CrossConn8kmo deleteCrossConnections = crossConnA
				.getCrossConnections(MoAttributeTagOperationValueType.DELETE);

		if (deleteCrossConnections != null) {
			ArrayList deleteCrossConnectionList = deleteCrossConnections
					.getMyCrossConn8kItemList();

			if (deleteCrossConnectionList != null) {
				for (int i = 0; i < deleteCrossConnectionList.size(); i++) {
					// remove(Object) drops only the first equal element, so a connection listed
					// twice loses one copy per matching delete entry.
					if (inactiveBankCrossConnections
							.contains(deleteCrossConnectionList.get(i))) {
						inactiveBankCrossConnections
								.remove(deleteCrossConnectionList.get(i));
					}
				}
			}
		}

		CrossConnCmdCreator crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection
				.setSendCommandData(inactiveBankCrossConnections, null,
						newInactiveBank, null,
						CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);
		creatorList
				.add(crossConnCreator_Add_Into_Inactive_Bank_For_Abis_Protection);
	}

	/**
	 * Queues a single copy command from one bank to another as a post-send operation.
	 */
	public void copyCrossConnectionBank(BankIDType fromBank, BankIDType toBank,
			ControllerInterface cId) throws EMException {
		ArrayList creatorList = new ArrayList();
		CrossConnCmdCreator crossConnCreator = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator.setSendCommandData(null, null, fromBank, toBank,
				CrossConnQ1OperationType.COPY_CROSS_CONN);
		creatorList.add(crossConnCreator);
		createPostSendCommands(creatorList, cId);
	}

	/**
	 * Queues one fetch covering both banks; the null first argument means no specific cross
	 * connections are given.
	 */
	public void fetchCrossConnections(BankIDType bank1, BankIDType bank2,
			ControllerInterface cId) throws EMException {
		EMLogger.logMethodEntry();
		ArrayList creatorList = new ArrayList();
		CrossConnCmdCreator crossConnCreator = myBuilder
				.getCrossConnCmdCreator();
		crossConnCreator.setFetchData(null, bank1, bank2);
		creatorList.add(crossConnCreator);
		createPostFetchCommands(creatorList, cId, null);

		EMLogger.logMethodExit();
	}

	private void handleQ1MgmtResponse(Q1Response message) throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();
		Q1MgmtParser q1Parser = myBuilder.getQ1MgmtParser();

		// No fetch model means this response came in while a send operation was running, so it is
		// reported as an error rather than parsed.
		if (null == model) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			// The command bytes follow two spaces in the message; new String uses the platform
			// default charset.
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			Q1ManagementAssociations q1Asso = myBuilder
					.getQ1MgmtAssociation(model.getSCFData());
			Q1Mgmtmo q1mo = q1Asso
					.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);

			// UpdateFetchData Model:
			if (message.getCommandType() != 64) {
				if (message.getCommandType() == 57) {
					// Keeps the interface IDs returned by this response for the type 64 responses
					// that follow; a later type 57 response replaces the list.
					listOfInterfaceIDs = q1Parser.parseUpdateModel(message, q1mo,
							null, model);

				} else {
					q1Parser.parseUpdateModel(message, q1mo, null, model);
				}
			} else {
				// Type 64 responses take interface IDs from the front of the list saved by the
				// last type 57 response, one per response, so they must arrive in the same order
				// as the IDs; with no IDs left, a type 64 response is ignored.
				if (listOfInterfaceIDs != null && listOfInterfaceIDs.size() > 0) {
					InterfaceIDType id = (InterfaceIDType) listOfInterfaceIDs
							.remove(0);
					q1Parser.parseUpdateModel(message, q1mo, id, null);
				}

			}

			// A type 57 response also queues EOC use fetches into the current operation, but only
			// when at least one EOC setting exists.
			if (message.getCommandType() == 57) {

				if (q1mo.getEocSettingItemList().size() > 0) {

					fetchEOCUse(q1mo, myCurrentQ1Operation.getCommands());

				} else {
					EMLogger.logInfo("no interface exists with EOC");
				}
			}

		}

		EMLogger.logMethodExit();
	}

	private void handlePerformanceResponse(Q1Response message)
			throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();
		// Only a response that arrives during a send operation is acted on; performance data
		// itself is not parsed here.
		if (null == model) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		}

		EMLogger.logMethodExit();
	}

	private void handleSynchResponse(Q1Response q1Response) throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();

		if (null == fetchData) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			SynchParser synchParser = myBuilder.getSynchParser();

			// Type 88 responses take a separate path that reads the raw response data rather than
			// the priority list and active source.
			if (q1Response.getCommandType() == 88) {
				// separate Handling for MCBLCB status response.
				synchParser.handleMCBLCBStatusResponse(fetchData,
						q1Response.getData());

			} else {
				ArrayList priorityList = fetchData.getSynchPriorityList();
				SyncSourcesItem activeSynchSource = fetchData
						.getActiveSyncSource();

				synchParser.parseUpdateModel(q1Response, activeSynchSource,
						priorityList, fetchData);
			}

		}

		EMLogger.logMethodExit();

	}

	private void handleTrafficResponse(Q1Response q1Response)
			throws EMException {

		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();

		if (null == fetchData) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			AbisTerminationmo abisSettings = fetchData.getAbisTerminationMO();
			AbisMappingmo mappingMo = fetchData.getAbisMappingMo();
			ABDELMmo abdelmMo = fetchData.getAbdelmMo();
			TrafficAllocParser trafficParser = myBuilder.getTrafficAllocParser();
			trafficParser.parseUpdateModel(q1Response, abisSettings, mappingMo,
					abdelmMo);

			// Keep a local reference to the updated ABDELM object
			setMyAbdelmMo(abdelmMo);
		}
		EMLogger.logMethodExit();
	}

	private void handleLIFResponse(Q1Response q1Response) throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();

		if (null == fetchData) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			Q1Command lastCommand = myCurrentQ1Operation.getLastQ1Command();
			// The model is chosen by the interface ID of the last command sent, so this relies on
			// one outstanding command at a time.
			PlatformInterfaceSettingsItem lifData = fetchData
					.getLineInterfaceModelForInterface(lastCommand
							.getInterfaceId());
			LineInterfaceParser lifParser = myBuilder.getLineInterfaceParser();
			lifParser.parseUpdateModel(q1Response, lifData,
					fetchData.getTimeSlotDataType());

			// A type 28 response appends interface-specific fetch commands to the current
			// operation's list, so they are sent before this operation completes.
			if (q1Response.getCommandType() == 28) {
				checkResponseAddInterfaceSpecificCommands(lifData,
						myCurrentQ1Operation.getCommands());
			}
		}

		EMLogger.logMethodExit();
	}

	private void handlePropertiesResponse(Q1Response q1Response)
			throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();
		PIUData piuData = fetchData.getPiuData();
		SCFDataModel scfData = fetchData.getSCFData();
		PIUPropertiesParser piuParser = myBuilder.getPIUPropertiesParser();
		piuParser.parseUpdateModel(q1Response, piuData, scfData);
		EMLogger.logMethodExit();
	}

	private void handleInterfaceLoopResponse(Q1Response q1Response)
			throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();

		if (null == fetchData) {
			EMLogger.logInfo("Data Recieved for Send Operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = " ";
			if (null != q1Command.getCommand()) {
				commandString = commandString + " "
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid Response for Command: " + commandString);
			handleError(commandString);
		} else {
			Q1Command lastCommand = myCurrentQ1Operation.getLastQ1Command();
			IFLoopModel ifLoop = fetchData
					.getInterfaceLoopModelForInterface(lastCommand
							.getInterfaceId());
			InterfaceLoopParser ifParser = myBuilder.getIFLoopParser();
			ifParser.parseUpdateModel(q1Response, ifLoop);
		}
		EMLogger.logMethodExit();
	}

	private void handlePATransportIPSettingsResponse(Q1Response q1Response)
			throws EMException {
		EMLogger.logMethodEntry();
		// The check is on the M-plane settings held by the fetch model.
		MPlaneSettingsData fetchData = myCurrentQ1Operation.getFetchdata().getMyMPlaneSettingsData();
		if (null == fetchData) {
			EMLogger.logInfo("Data received for send operation");
			Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
			String commandString = "";
			if (null != q1Command.getCommand()) {
				commandString = commandString + ""
						+ new String(q1Command.getCommand()).intern();
			}
			EMLogger.logError("Invalid response for command" + commandString);
			handleError(commandString);
		} else {
			MPlaneSettingsParser paParser = myBuilder
					.getPATransportSettingsParser();
			paParser.parseUpdateModelForQ1_PATransportIpSettings(q1Response,
					fetchData);
		}
	}

	private void checkResponseAddInterfaceSpecificCommands(
			PlatformInterfaceSettingsItem data, ArrayList list)
			throws EMException {
		EMLogger.logMethodEntry();

		// No line interface model for the last command's interface ID is treated as an error and
		// aborts the response handling.
		if (null == data) {
			EMLogger.logError("Interface Sepcific Fetch Command Addition Failed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Interface Sepcific Fetch Command Addition Failed");
		}

		InterfaceModeType interfaceType = data.getInterfaceType();
		InterfaceIDType interfaceId = data.getInterfaceID();

		LineInterfaceQ1CmdCreator lifCreator = myBuilder
				.getLineInterfaceQ1CmdCreator();

		lifCreator.addInterfaceSpecificFetchCommands(interfaceType,
				interfaceId, list);

		EMLogger.logMethodExit();

	}

	/**
	 * Records the last command before taking the next one. Once the list is empty the operation is
	 * reported complete, cleared and replaced by the next pending one, so only one operation is
	 * ever in progress.
	 */
	private synchronized void checkSendNextMessage() {
		EMLogger.logMethodEntry();
		boolean newOperation = false;
		if (null != myCurrentQ1Operation) {
			lastCommandExecuted = myCurrentQ1Operation.getLastQ1Command();

			Q1Command nextCommand = myCurrentQ1Operation.getQ1CommandFromList();
			if (null != nextCommand) {
				sendNextCommand(nextCommand);
			} else {
				sendOperationComplete();
				newOperation = true;
			}
		} else {
			// No Current Operation - startNewOperation
			newOperation = true;
		}
		if (newOperation) {
			endCurrentQ1Operation();
			startNewQ1Operation();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Clears the operation before dropping the reference, so the next operation starts from an
	 * empty state.
	 */
	void endCurrentQ1Operation() {
		if (null != myCurrentQ1Operation) {
			myCurrentQ1Operation.clear();
			myCurrentQ1Operation = null;
		}
	}

	private void startNewQ1Operation() {
		// Pending operations start first in, first out. A null entry is only logged, and no other
		// pending operation is started in this call.
		if (0 < myPendingQ1OperationsList.size()) {
			Q1Operation q1Operation = (Q1Operation) myPendingQ1OperationsList
					.remove(0);
			if (null != q1Operation) {
				EMLogger.logInfo("Starting a New Q1 Operation from pending Q1 list");
				startSending(q1Operation);
			} else {
				EMLogger.logError("Error Pending Q1 Operation is Null");
			}
		} else {
			EMLogger.logInfo("No Pending Q1 Operation. Cannot Start New Operation");
		}
	}

	private synchronized void sendNextCommand(Q1Command nextCommand) {
		EMLogger.logInfo("Send "+ nextCommand.getPackageId().toString());
		
		EMLogger.logInfo(">>>>> Sending Q1Command: " + Arrays.toString(nextCommand.getCommand()));

		EMLogger.logMethodEntry();
		// A send failure is passed to handleError instead of being thrown, so callers of
		// checkSendNextMessage never see it.
		try {
			TRSMessageContext trsMsg = getTRSMessage(nextCommand);
			CmdHandler cmdHandler = myBuilder.getCmdHandlerInstance();
			cmdHandler.sendToTRS(trsMsg);
		} catch (EMException eME) {
			EMLogger.logError(" Connection Error while trying to send Q1 command "
					+ eME.getMessage(), eME);
			handleError(" Connection Error while trying to send Q1 command "
					+ eME.getMessage());
		}
		EMLogger.logMethodExit();
	}

	private TRSMessageContext getTRSMessage(Q1Command q1Command) {
		TRSMessageContext trsMsg = myBuilder.getTRSMessage();
		trsMsg.setCommandID(q1Command.getCommandId());
		trsMsg.setFENumber(q1Command.getFENumber());
		// Registers this processor as the reply target, so the answer to this command is routed
		// back here.
		trsMsg.setRspProcReference(this);
		trsMsg.setTlvobject(q1Command.getCommand());
		return trsMsg;
	}

}
