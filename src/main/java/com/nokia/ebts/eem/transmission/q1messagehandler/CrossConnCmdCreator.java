/*
 * Builds Q1 command lists for the cross connection functional entity, both to change cross
 * connections and to read them back. On the send side, setSendCommandData checks and stores the
 * create and delete lists, the bank ids and the operation type. createSendCommands then turns them
 * into commands: deletes before creates on bank 1, followed by an activate command for
 * ACTIVATE_CROSS_CONN, or a single bank copy for COPY_CROSS_CONN. On the fetch side, either
 * setFetchData overload stores what to read, and createFetchCommands picks one of three command
 * sets from it. Each command is a command path plus a payload wrapped by addCommandDataBlock,
 * turned into a Q1Command with a numeric command id and appended to the caller's list.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CrossConnQ1OperationType;
import com.nokia.ebts.eem.transmission.util.CrossConnection;
import com.nokia.ebts.eem.transmission.util.CrossConnectionIdentifier;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class CrossConnCmdCreator extends Q1CmdCreator {
	
		private static final String Q1CMD_GET_ACTIVE_CROSS_CONNECTION_BANK_ID = "14,6,1,1";
		private static final String Q1CMD_SET_ACTIVE_BANK = "14,6,1,3";
		private static final String Q1CMD_COPY_BANK = "14,6,1,14";
		private static final String Q1CMD_ADD_CROSS_CONNECTION_TO_BANK = "14,6,1,9";
		private static final String Q1CMD_DELETE_CROSS_CONNECTION_FROM_BANK = "14,6,1,10";
		private static final String Q1CMD_GET_CROSS_CONNECTION= "14,6,7,1";
		private static final String Q1CMD_GET_CROSS_CONNECTION_ID_FROM_BANK = "14,6,7,6";
		private static final int SIZE_GET_CC_COMMAND = 5;
		private static final String ERROR_XC_NO_COMMAND_LIST = "The command list passed to XC Command Creator is NULL";
		private static final String ERROR_XC_NULL_FETCH_DATA = "The Fetch Data passed to XC Command Creator is NULL";
		private static final String ERROR_INVALID_CONSTRUCTOR_INVOKED =  "Invalid Default Constructor invoked. Use the one with Argument";
		private static final String Q1CMD_FETCH_CROSS_CONNECTION_STATUS_BITS="6,4,101";
	
	private static final byte COPY_BANK_STARTED = 0x00;
	private static final byte COPY_BANK_INTERMEDIATE = 0x01;

	/**
	 * Cross connection identifiers to fetch, set by setFetchData and emptied by
	 * createFetchCommands as each id becomes a command.
	 */
	private ArrayList myCrossconnectionIds = null;

	/**
	 * Items to add to bank 1, taken from the front with remove(0) as commands are built, so each
	 * item is sent only once.
	 */
	private ArrayList myCreateCrossconnectionCommands = null;

	/**
	 * Items to remove from bank 1, consumed the same way and always processed before the create
	 * list.
	 */
	private ArrayList myDeleteCrossconnectionCommands = null;

	/**
	 * Bank 1 is the target of every create, delete and activate command and the copy source; bank
	 * 2 is only the copy destination and the second bank in id fetches.
	 */
	private BankIDType myBank1Id = null;

	private BankIDType myBank2Id = null;

	/**
	 * Selects the branch in createSendCommands; null, as when setSendCommandData was never called,
	 * or any other unhandled value makes it throw.
	 */
	private CrossConnQ1OperationType myOperationType = null;

	// This field would be relevant only if a fetch handler invokes
	// the command creator. 
	private CrossConn8kItem myCrossConn8kItemForFetch= null;
	
	@SuppressWarnings("unused")
	/**
	 * Not to be used; always throws.
	 * 
	 * @deprecated use  #CrossConnCmdCreator(FunctionalityIDType)
	 * @throws EMException
	 */
	private CrossConnCmdCreator() throws EMException
	{
		EMLogger.logError(ERROR_INVALID_CONSTRUCTOR_INVOKED);
		throw new EMException(EMErrorCodes.DEPRECATED_API_INVOKED,ERROR_INVALID_CONSTRUCTOR_INVOKED);
	}

	/**
	 * Only the FE number and package id are set at construction; everything else comes from
	 * setSendCommandData or setFetchData.
	 */
	public CrossConnCmdCreator(FunctionalityIDType packageId) {
		setFENumber(TransmissionConstants.CROSS_CONNECTION_FE_NUMBER);
		setPackageId(packageId);
	}

	/**
	 * This method should be invoked before a call to createSendCommands has
	 * to be made.
	 *   
	 * @param createCrossConenction
	 * @param deleteCrossConnection
	 * @param bankId1
	 * @param bankId2
	 * @param operationType
	 * @throws EMException 
	 */
	public void setSendCommandData(ArrayList createCrossConenction,
			ArrayList deleteCrossConnection, BankIDType bankId1, BankIDType bankId2,
			CrossConnQ1OperationType operationType) throws EMException {

		// The required data depends on the operation type: CREATE_DELETE needs at least one of the
		// two lists, COPY needs both banks, and ACTIVATE needs bank 1. If a check fails, nothing
		// is stored and earlier data stays in place.
		if(null == operationType){
			EMLogger.logError("Null CrossConnQ1OperationType found");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Null CrossConnQ1OperationType found");
		}else if((CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN ==operationType)
				&& (null == createCrossConenction) && (null == deleteCrossConnection) ){
			EMLogger.logError("Null Delete and Null Create Cross Conn List");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Null Delete and Null Create Cross Conn List");
		}else if((CrossConnQ1OperationType.COPY_CROSS_CONN ==operationType)
				&& ((null == bankId1) || (null == bankId2))){
			EMLogger.logError("Null BankIDs Found");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Null BankIDs Found");
		}else if((CrossConnQ1OperationType.ACTIVATE_CROSS_CONN ==operationType)
				&& (null == bankId1) ){
			EMLogger.logError("Null BankID for Activation");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Null BankID for Activation");
		}
		

		// The lists are stored by reference, so building commands empties the caller's own lists.
		myCreateCrossconnectionCommands = createCrossConenction;

		myDeleteCrossconnectionCommands = deleteCrossConnection;

		myBank1Id = bankId1;

		myBank2Id = bankId2;

		myOperationType = operationType;
	}

	/**
	 * Adds the delete and create cross connection commands for the
	 * first bank.
	 *   
	 * @param q1CommandList - the Q1CommandList to which the commands have to 
	 * added for transmission.
	 * @throws EMException 
	 */
	public synchronized boolean createSendCrossConnectionToInactiveBankCommands(ArrayList q1CommandList) throws EMException {
		boolean success = false;
		/*
		 * Check for a valid parameter before proceeding to create any command. 
		 */
		if (null == q1CommandList) {
			EMLogger.logError(ERROR_XC_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_XC_NO_COMMAND_LIST);
		}

		success = addAllSendCCCommands(q1CommandList);
		return success;
	}

	/**
	 * @param q1CommandList
	 * @throws EMException 
	 */
	private boolean addAllSendCCCommands(ArrayList q1CommandList) throws EMException {
		boolean success = false;
		int noOfCC = 0; // Number of CC Commands to be processed.
		int ccIndex = 0; // Index of the Command being processed.
		CrossConn8kItem crossConn = null; // Cross Connection
		// Bank 1 is required here even for CREATE_DELETE, which setSendCommandData does not check
		// for a bank.
		if(myBank1Id == null)
		{
			EMLogger.logError("Cannot create new cross connection, bank is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
			"Cannot create new cross connection, bank is null");

		}
		// Process the Delete List first.
		if (null != myDeleteCrossconnectionCommands) {
			noOfCC = myDeleteCrossconnectionCommands.size();
		}

		// The size is read before the loop because each pass removes the head. A null entry stops
		// the loop and stays in the list with the entries after it, and processing still moves on
		// to the create list.
		for (ccIndex = 0; ccIndex < noOfCC; ccIndex++) {
			crossConn = (CrossConn8kItem) myDeleteCrossconnectionCommands
					.remove(0);
			if (null == crossConn) {
				success = false;
				break;
			}
			addDeleteCCCommands(q1CommandList, crossConn,myBank1Id);
		}
		/*
		 * Now create the create CC Commands.
		 */
		noOfCC = 0;
		ccIndex = 0;
		if (null != myCreateCrossconnectionCommands) {
			noOfCC = myCreateCrossconnectionCommands.size();
		}

		// Same draining rule as the delete loop, applied to the create list after all deletes are
		// queued.
		for (ccIndex = 0; ccIndex < noOfCC; ccIndex++) {
			crossConn = (CrossConn8kItem) myCreateCrossconnectionCommands.remove(0);
			if (null == crossConn) {
				success = false;
				break;
			}
			addCreateCCCommands(q1CommandList, crossConn,myBank1Id);
		}
		return success;
	}

	/**
	 * @param list
	 * @param crossConn
	 * @param inactiveBankId
	 * @throws EMException
	 */
	private void addDeleteCCCommands(ArrayList list, CrossConn8kItem crossConn, BankIDType inactiveBankId)
			throws EMException {
		String command = Q1CMD_DELETE_CROSS_CONNECTION_FROM_BANK; //"14,6,1,10";
		
		short commandId = 67;

		
		CrossConnectionIdentifier ccId = 
			new CrossConnectionIdentifier(crossConn.getFirstTPSB(), 
					crossConn.getFirstTPConnectionUnit_E0_TS(), 
					crossConn.getFirstTPConnectionUnit_E0_Bit());
		byte [] ccIdBytes = ccId.getBytes();
		// The payload is one bank id byte followed by the identifier built from getFirstTPSB,
		// getFirstTPConnectionUnit_E0_TS and getFirstTPConnectionUnit_E0_Bit.
		byte [] deleteData = new byte[ccIdBytes.length + 1];
		deleteData[0] = inactiveBankId.getBankId();
		TransmissionUtilities.copy(deleteData, ccIdBytes,1,0,ccIdBytes.length);
		byte[] commandBytes = addCommandDataBlock(deleteData, command);
		Q1Command q1Cmd = getQ1Command(null, commandBytes, commandId);
		list.add(q1Cmd);
	}
	
	private void addCopyCommand(ArrayList list, BankIDType sourceBankId, BankIDType destinationBankId)
		throws EMException 
	{
		String command = Q1CMD_COPY_BANK; //"14,6,1,14";
		
		short commandId = 75;
		
		// Three-byte payload: source bank, destination bank, then COPY_BANK_STARTED as the last
		// byte.
		byte[] copyBankInfo = new byte[3];
		copyBankInfo[0] = sourceBankId.getBankId();
		copyBankInfo[1] = destinationBankId.getBankId();
		copyBankInfo[2] = COPY_BANK_STARTED; 
		
		byte[] commandBytes = addCommandDataBlock(copyBankInfo, command);
		Q1Command q1Cmd = getQ1Command(null, commandBytes, commandId);
		list.add(q1Cmd);
		
	}

	private void addCreateCCCommands(ArrayList q1CommandList, CrossConn8kItem crossConn, BankIDType inactiveBankId) throws EMException {
		String command = Q1CMD_ADD_CROSS_CONNECTION_TO_BANK; //"14,6,1,9";
		
		short commandId = 66;

		CrossConnection crossConnectionObj = new CrossConnection(crossConn,  inactiveBankId);  
		
		// The bank id byte comes first, so the CrossConnection bytes for the item start at offset
		// 1 of the payload.
		byte[] dataBytes = new byte[1];
		dataBytes[0]=inactiveBankId.getBankId();
		
		byte [] ccBytes = crossConnectionObj.getBytes(); 
		byte [] ccDataBytes = new byte[dataBytes.length + ccBytes.length];
		
		TransmissionUtilities.copy(ccDataBytes,dataBytes,0,0,dataBytes.length);
		TransmissionUtilities.copy(ccDataBytes,ccBytes,dataBytes.length,0,ccBytes.length);
		
		byte[] commandBytes = addCommandDataBlock(ccDataBytes, command);
		Q1Command q1Cmd = getQ1Command(null, commandBytes, commandId);
		q1CommandList.add(q1Cmd);
	}

	private void addActivateCommand(ArrayList q1CommandList, BankIDType inactiveBank) {
		String command = Q1CMD_SET_ACTIVE_BANK; //"14,6,1,3";
		Q1Command q1Cmd = null;

		short commandId = 0;

		// The payload is only the id of the bank to make active.
		byte[] bankId = new byte[1];
		bankId[0] = inactiveBank.getBankId();
		byte[] commandBytes = addCommandDataBlock(bankId, command);
		q1Cmd = getQ1Command(null, commandBytes, commandId);
		q1CommandList.add(q1Cmd);
	}

	
	/**
	 * Adds a fetch of the cross connection ids for each bank that is set,
	 * followed by a fetch of the active bank id.
	 *  
	 * @param q1CommandList
	 * @return true if a fetch for at least one bank was added
	 */
	public boolean addFetchCrossConnectionIdCommands(ArrayList q1CommandList) {
		String command = null;
		short commandId = 0;
		Q1Command q1Cmd = null;
		boolean created = false;

		// Each bank that is set adds one id fetch (70 for bank 1, 71 for bank 2); the return value
		// reports only these fetches.
		if (null != myBank1Id) {
			command = Q1CMD_GET_CROSS_CONNECTION_ID_FROM_BANK; //"14,6,7,6";
			commandId = 70;
			byte[] bankId = new byte[1];
			bankId[0] = myBank1Id.getBankId();
			byte[] commandBytes = addCommandDataBlock(bankId, command);
			q1Cmd = getQ1Command(null, commandBytes, commandId);
			q1CommandList.add(q1Cmd);
			created = true;
		}

		if (null != myBank2Id) {
			command = Q1CMD_GET_CROSS_CONNECTION_ID_FROM_BANK; //"14,6,7,6";
			commandId = 71;
			byte[] bankId = new byte[1];
			bankId[0] = myBank2Id.getBankId();
			byte[] commandBytes = addCommandDataBlock(bankId, command);
			q1Cmd = getQ1Command(null, commandBytes, commandId);
			q1CommandList.add(q1Cmd);
			created = true;
		}
		// The active-bank query is always added and carries no payload, so the command string is
		// framed with addHeaderNTrailer instead of addCommandDataBlock.
		command = Q1CMD_GET_ACTIVE_CROSS_CONNECTION_BANK_ID; //"14,6,1,1";
		commandId = 65;
		command = addHeaderNTrailer(command);
		q1Cmd = getQ1Command(null, command.getBytes(), commandId);
		q1CommandList.add(q1Cmd);
		return created;
	}

	@Override
	public synchronized boolean createSendCommands(ArrayList q1CommandList) throws EMException {
		EMLogger.logMethodEntry();
		boolean result = false;
		
		// ACTIVATE first queues the pending deletes and creates for bank 1 and then appends the
		// set-active command for bank 1, so the switch comes after the bank's contents in the
		// list.
		if (CrossConnQ1OperationType.ACTIVATE_CROSS_CONN == myOperationType) {
			createSendCrossConnectionToInactiveBankCommands(q1CommandList);
			addActivateCommand(q1CommandList, myBank1Id);
			result = true;
		}
		else if (CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN == myOperationType) {
			createSendCrossConnectionToInactiveBankCommands(q1CommandList);
			result = true;
		}
		else if (CrossConnQ1OperationType.COPY_CROSS_CONN == myOperationType) {
			// COPY uses only the two bank ids; the create and delete lists are not touched.
			addCopyCommand(q1CommandList,myBank1Id, myBank2Id);
			result = true;
		}
		else
		{
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Argument");
		}
		EMLogger.logMethodExit();
		return(result);
	}

	@Override
	public void clear() {
		// The operation type and myCrossConn8kItemForFetch are left as they are.
		myBank1Id = null;
		myBank2Id = null;
		myCrossconnectionIds = null;
		myCreateCrossconnectionCommands = null;
		myDeleteCrossconnectionCommands = null;
	}

	/**
	 * The purpose of this method is to enable clients which invoke
	 * a fetch handler to set the data required.
	 * 
	 * null parameters would be treated as invalid and ignored.
	 * Setting all null would result in an exception.
	 * 
	 * At least one parameter must be not null,  
	 * 
	 * @param ccIdList
	 * @param bank1Id
	 * @param bank2Id
	 * @throws EMException
	 * 
	 */
	public void setFetchData(ArrayList ccIdList, BankIDType bank1Id,
			BankIDType bank2Id) throws EMException {
		// Only non-null arguments replace stored values. For example, calling with (list, null,
		// null) after bank 2 was set keeps bank 2, and createFetchCommands then uses the list with
		// whatever bank 1 holds.
		boolean notNullValue = false;
		
		if(null != bank1Id){
			myBank1Id = bank1Id;
			notNullValue = true;
		}
		
		if(null != bank2Id){
			myBank2Id = bank2Id;
			notNullValue = true;
		}
		
		if(null != ccIdList){
			myCrossconnectionIds = ccIdList;
			notNullValue = true;
		}
		
		if(!notNullValue){
			EMLogger.logError(ERROR_XC_NULL_FETCH_DATA);
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,ERROR_XC_NULL_FETCH_DATA);
		}
	}

	/**
	 * A non-null item set here takes priority over any stored id list in createFetchCommands. It
	 * stays in effect until replaced by null, since clear does not reset it.
	 */
	public synchronized void setFetchData(CrossConn8kItem crossConn){
		myCrossConn8kItemForFetch = crossConn;
	}
	
	/**
	 * Adds the fetch commands for the data set through setFetchData.
	 * @throws EMException
	 */
	@Override
	public synchronized boolean createFetchCommands(ArrayList q1CommandList) throws EMException {
		
		EMLogger.logMethodEntry();
		boolean isCommandCreatedSuccessfully = false;
		CrossConnectionIdentifier ccId = null;
		int ccIdCount = 0;

		if (null == q1CommandList) {
			EMLogger.logError(ERROR_XC_NO_COMMAND_LIST);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_XC_NO_COMMAND_LIST);
		}
		// Fetch the status bits of a single cross connection
		if (null != myCrossConn8kItemForFetch) {
			
			// The payload is only the identifier bytes, with no bank byte in front, unlike the
			// other cross connection commands.
			String command = Q1CMD_FETCH_CROSS_CONNECTION_STATUS_BITS;
			short  commandId = 87;
			
			CrossConnectionIdentifier cconnId = new CrossConnectionIdentifier(
				myCrossConn8kItemForFetch.getFirstTPSB(), 
				myCrossConn8kItemForFetch.getFirstTPConnectionUnit_E0_TS(), 
				myCrossConn8kItemForFetch.getFirstTPConnectionUnit_E0_Bit());
			byte[] ccIdBytes = cconnId.getBytes();
			
			byte[] cmdBytes = addCommandDataBlock(ccIdBytes, command);
			Q1Command q1Cmd = getQ1Command(null, cmdBytes , commandId);
			q1CommandList.add(q1Cmd);
			isCommandCreatedSuccessfully = true;
		}
		// Else fetch each of the set cross connection ids
		else if (null != myCrossconnectionIds) {

			ccIdCount = myCrossconnectionIds.size();

			// The list is drained from the front. An empty list adds nothing and returns false,
			// and a null entry stops the loop and returns false even if earlier ids were already
			// added.
			for (int index = 0; index < ccIdCount; index++) {
				ccId = (CrossConnectionIdentifier) myCrossconnectionIds
						.remove(0);
				if (null == ccId) {
					isCommandCreatedSuccessfully = false;
					break;
				}
				addCrossConnectionFetchCommand(ccId, myBank1Id,
						q1CommandList);
				isCommandCreatedSuccessfully = true;
			}

		} else {
			// If no Fetch Data Was Set. This is required
			// for fetching the Cross Connection Ids from
			// the banks specified.
			addFetchCrossConnectionIdCommands(q1CommandList);
			// Returns true whatever addFetchCrossConnectionIdCommands reports, since the
			// active-bank query is always added.
			isCommandCreatedSuccessfully = true;
		}

		EMLogger.logMethodExit();
		return isCommandCreatedSuccessfully;
	}

	/**
	 * @param ccId
	 * @param bankIdentifier
	 * @param q1CommandList
	 * @throws EMException
	 */
	private void addCrossConnectionFetchCommand(CrossConnectionIdentifier ccId,
			BankIDType bankIdentifier, ArrayList q1CommandList)
			throws EMException {
		String command = Q1CMD_GET_CROSS_CONNECTION; //"14,6,7,1";

		short commandId = 0;
		Q1Command q1Cmd = null;

		// Command id 68 is used only for XC_BANK_ID_1; every other bank gets 69.
		if (bankIdentifier == BankIDType.XC_BANK_ID_1) {
			commandId = 68;
		} else {
			commandId = 69;
		}

		

		// In the fixed 5-byte buffer, the bank id goes at index 0 and the identifier bytes are
		// copied from index 1, which leaves room for four identifier bytes.
		byte[] commandBytes = new byte[SIZE_GET_CC_COMMAND];

		commandBytes[0] = bankIdentifier.getBankId();

		byte[] ccIdBytes = ccId.getBytes();

		TransmissionUtilities.copy(commandBytes, ccIdBytes,1,0,ccIdBytes.length);

		byte[] cmndBytes = addCommandDataBlock(commandBytes, command);
		q1Cmd = getQ1Command(null, cmndBytes, commandId);
		q1CommandList.add(q1Cmd);

	}
}
