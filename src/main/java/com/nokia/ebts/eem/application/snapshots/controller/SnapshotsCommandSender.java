package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTable;

/**
 * Class Name: SnapshotsCommandSender 
 * Responsibility: Prepares and Sends command.
 * 
 */
public class SnapshotsCommandSender extends CommandSender {

	/**
	 * Supplies the handler, ref table and IE factory; the private constructor accepts another
	 * builder in place of the default one.
	 */
	private SnapshotCommandSenderBuilderInterface myBuilder = null;

	/**
	 * Constructor
	 */
	public SnapshotsCommandSender() {
		// The default builder is an inner class, so it holds a reference to this sender.
		myBuilder = new SnapshotsCommandSenderBuilder();
	}

	/**
	 * Constructor
	 * 
	 * @param inbuilder 
	 * 					Instance of SnapshotCommandSenderBuilderInterface.
	 */
	private SnapshotsCommandSender(SnapshotCommandSenderBuilderInterface inbuilder) {
		myBuilder = inbuilder;
	}

	/**
	 * Sends the command to the BTS through the command handler.
	 */
	@Override
	public void sendToBTS(BTSMessageContext cmdParam) throws EMException {

		CmdHandler commandHandler = null;
		// instantiate the CMDHandler
		commandHandler = myBuilder.getCmdHandlerInstance();
		// send the command to BTS	
		commandHandler.sendToBTS(cmdParam);
	}

	/**
	 * 1. Prepares and builds the command instance 
	 * 2. Calls for sending command: sendToBTS
	 * 
	 * @param objType Object type of the hardware unit
	 * @param index   It is the index of Hardware
	 * @param mySnapshotsResponseProcessor Response processing Object
	 * @throws EMException 	If an IE cannot be created from the data or the command cannot be sent.
	 * 
	 */
	public void prepareAndSendCommand(int objType, int index,
			SnapshotsResponseProcessor mySnapshotsResponseProcessor) throws EMException {
	    
	    // File upload command fill making entry in ref table
        BTSMessageContext cmdParameter = fillCommandParam(objType, index, null, mySnapshotsResponseProcessor);
        // The ref-table entry is registered from a context with no payload, using the same type,
        // index and processor, before the real command is built and sent.
        myBuilder.getRefTableInstance().makeEntryForFileUpload(cmdParameter);
        
		BTSMessageContext cmdParam = null;		
		InformationElement cmdModeIE = null;
		
		// create IE for CMD_Mode
		byte[] commandMode = new byte[1];
		commandMode[0] = 6;
		cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);
		
		// create IE for TDB Unit Existence
		byte[] hwUnitDataByteArray = new byte[2];
		InformationElement hwUnitExisIE = null;
		// The (byte) casts keep only the low 8 bits: objType 300 becomes 44, and 200 becomes -56
		// as a signed byte.
		hwUnitDataByteArray[0] = (byte) objType;
		hwUnitDataByteArray[1] = (byte) index;
		hwUnitExisIE = myBuilder.getIEFromData(150,
						hwUnitDataByteArray, false);
		
		byte[] hwUnitExisIEByteArray = hwUnitExisIE.ieToByteArray();

		byte[] cmdModeIEByteArray = cmdModeIE.ieToByteArray();
		
		// Command need to get fill for File Upload FE
        byte[] commandByte = new byte[cmdModeIEByteArray.length + hwUnitExisIEByteArray.length];
        // The payload is the command-mode IE bytes followed by the unit IE bytes. If they
        // serialise to 3 and 4 bytes, the array holds 7 bytes with the unit IE starting at offset
        // 3.
        System.arraycopy(cmdModeIEByteArray, 0, commandByte, 0, cmdModeIEByteArray.length);
        System.arraycopy(hwUnitExisIEByteArray, 0, commandByte, cmdModeIEByteArray.length, hwUnitExisIEByteArray.length);
		
		cmdParam = fillCommandParam(objType, index, commandByte, mySnapshotsResponseProcessor);

		// attach command header
		attachCommandHeader(cmdParam);	
		// send command to BTS
		sendToBTS(cmdParam);		
	}
	
	/**
	 * commandByte may be null, as for the ref-table entry, and is set as the TLV object as given.
	 */
	private BTSMessageContext fillCommandParam(int objType, int index, 
		byte[] commandByte,SnapshotsResponseProcessor mySnapshotsResponseProcessor) {
	
		BTSMessageContext cmdParam = new BTSMessageContext();
		// required variables
		PackageIdTSC pkgId = PackageIdTSC.SNAPSHOTS_PKG_ID;					
		// Widening to short keeps the sign, so -56 stays -56, not 200.
		byte commandId = -56;

		// Every snapshot command uses this one fixed reference number, shared by the ref-table
		// entry and the sent command.
		short refNum = (short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal();				
		// filling Command Parameter with required details.
		cmdParam.setCommandID((short) commandId);
		// set response processor reference
		cmdParam.setRspProcReference(mySnapshotsResponseProcessor);
		// set command reference number
		cmdParam.setReferenceNo(refNum);

        cmdParam.setFENumber(FENumberTSC.BCF_COMMAND);
		//set command package id
		cmdParam.setPkgId(pkgId);
		//set command information elements
		cmdParam.setTlvobject(commandByte);
		
		return cmdParam;
	}	

	/**
	 * This inner class is the implementation of SnapshotCommandSenderBuilderInterface.
	 *
	 */
	protected class SnapshotsCommandSenderBuilder implements SnapshotCommandSenderBuilderInterface {

		/**
		 * Each call returns a new CmdHandler, so every send uses a fresh handler.
		 */
		@Override
		public CmdHandler getCmdHandlerInstance() {
			return new CmdHandler();
		}

		@Override
		public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException {
			return MessageUtil.getIEFromData(tag, content, isIEConstructed);
		}

		@Override
		public RefTable getRefTableInstance() {
			// Unlike the handler, the ref table is a shared instance across all senders.
			return RefTable.getInstance();
		}
		
		}

	/**
	 * This interface is used to follow the preferred way of accessing different classes and instances as
	 * it provides the model for concrete implementation.  
	 *
	 */
	protected interface SnapshotCommandSenderBuilderInterface {

		public CmdHandler getCmdHandlerInstance();

		public RefTable getRefTableInstance();
		
		public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed)
				throws EMException;

	}
}
