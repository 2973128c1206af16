/*
 * Builds the payloads for object-control commands (LED highlight, object and hardware reset, block
 * and deblock, site reset, Abis control, VLAN separation and GPS device mode) and wraps each in a
 * BTSMessageContext through BTSControlUtil.createMessageContext. Every public method gets
 * information elements from BTSControlUtil or the builder. All but the GPS method then copy the
 * serialized IEs into a fixed-size byte array in a set order. Each payload is tagged with a
 * command id, OBJ_CONTROL_PKG_ID and BCF_COMMAND. The nested builder supplies the response
 * processor and some IEs, so a builder passed to the second constructor changes those inputs.
 * Nothing else is kept between calls.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.btscontrol.util.BTSControlCommandIdTSC;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class creates the command for reset,block,set abis and other object control commands.
 */
public class ObjectControlCommandCreator {
    

    /**
     * Source of the response processor and of several IEs; every command method calls it, so it
     * must be set before any command is built.
     */
    private ObjectControlCommandCreatorBuilder myBuilder = null;
    
    /**
     * The default builder is an inner class instance, so it is created here with this object as
     * its enclosing instance.
     */
    public ObjectControlCommandCreator() {
        EMLogger.logMethodEntry();
        myBuilder = new ObjectControlCommandCreatorBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * The given builder is used as is; if it is null, every command method fails with
     * NullPointerException on its first builder call.
     */
    public ObjectControlCommandCreator(ObjectControlCommandCreatorBuilder builderRef) {
        myBuilder = builderRef;
    }

    /**
     * To create command for LED indication 
     * @param highlightTime
     * @param hwUnit
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeObjHighlightCmd(final int highlightTime, final HWUnit hwUnit) throws EMException {
        BTSMessageContext cmdParam;
        // The unit type is mapped through Mapping.getMbtsUnitType and both it and the index are
        // narrowed to a byte, so values above 255 wrap; for example, an index of 256 becomes 0.
        InformationElement hwUnitIE = BTSControlUtil.getHWUnitExistenceIE(
                (byte) Mapping.getMbtsUnitType(hwUnit.getUnitType()), (byte) hwUnit.getIndex());
        InformationElement highlightTimeoutIE = BTSControlUtil.getOperationTimeoutValueIE(highlightTime);

        // 13 bytes: the 6-byte HW unit IE at offset 0, then the 7-byte timeout IE at offset 6.
        // arraycopy throws IndexOutOfBoundsException if either IE serializes shorter than these
        // lengths.
        byte[] messageArr = new byte[13];
        int offset = 0;
        System.arraycopy(hwUnitIE.ieToByteArray(), 0, messageArr, offset, 6);
        
        offset += 6;
        System.arraycopy(highlightTimeoutIE.ieToByteArray(), 0, messageArr, offset, 7);

        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                (byte) BTSControlCommandIdTSC.SET_LED_CMD.getCommandIdVal(),
                PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

        return cmdParam;
    }

    /**
     * Creates message context for a reset command
     * @param logicalObj
     * @param isRFAutoDetectionOn   To force RF auto-detection
     * @param isSplitDDU    To identify split DDU HW
     * @return cmdParam
     * @throws EMException
     */
    public BTSMessageContext makeResetCmd(final LogicalObject logicalObj, 
    										final boolean isRFAutoDetectionOn, 
    										final boolean isSplitDDU) throws EMException {
        EMLogger.logMethodEntry();
        BTSMessageContext cmdParam = null;

        // The unit type and the runtime class must agree, so an object reporting the BCF unit type
        // that is not a BCF instance falls to the else branch.
        if (((UnitTypeTSC.BCF == logicalObj.getUnitType()) && (logicalObj instanceof BCF))
                || ((UnitTypeTSC.SECTOR == logicalObj.getUnitType()) && (logicalObj instanceof Sector))) {
            EMLogger.logInfo("makeResetCmd::Reset command send is" + logicalObj.getName());
            // isSiteReset is false here, so the reset type comes from the two flags, and forced RF
            // auto-detection wins when both are true.
            cmdParam = makeIEForResetCommand(logicalObj, false, isRFAutoDetectionOn, isSplitDDU);
        } else {
            EMLogger.logInfo("makeResetCmd:: Reset command other then BCF and BTS" + logicalObj.getName());
            InformationElement logicaObjIE = BTSControlUtil.getObjectIdentityIE(logicalObj);
            // Other objects get only the 7-byte identity IE with no reset type IE, so the two
            // flags play no part in this branch.
            byte[] messageArr = new byte[7];
            int offset = 0;
            System.arraycopy(logicaObjIE.ieToByteArray(), 0, messageArr, offset, 7);
            EMLogger.logInfo("makeResetCmd::creating the BTSMessageContext");
            cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                    (byte) BTSControlCommandIdTSC.OBJ_RESET_CMD.getCommandIdVal(),
                    PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);
        }
        return cmdParam;
    }
    
    /**
     * To create block command for sending over Abis
     * @param logicalObj
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeBlockCmd(final LogicalObject logicalObj) throws EMException {
        BTSMessageContext cmdParam;
        // Block Command supports simultaneous blocking of one logical object.
        InformationElement cmdModeIE = BTSControlUtil.getCommandModeIE((byte) 0x11);
        // need to get the LogicalObjectIdentityIE ID
        InformationElement logicaObjIE = myBuilder.getLogicalObjectIdentityIE(logicalObj);

        // 12 bytes: the 5-byte command mode IE at offset 0, then the 7-byte logical object
        // identity IE at offset 5.
        byte[] messageArr = new byte[12];
        int offset = 0;
        System.arraycopy(cmdModeIE.ieToByteArray(), 0, messageArr, offset, 5);
        
        offset += 5;
        System.arraycopy(logicaObjIE.ieToByteArray(), 0, messageArr, offset, 7);

        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                (byte) BTSControlCommandIdTSC.OBJ_BLOCK_CONTROL_CMD.getCommandIdVal(),
                PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

        return cmdParam;
    }

    /**
     * To create hardware based block command
     * @param hwUnit
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeHWBlockCmd(final HWUnit hwUnit) throws EMException {
        BTSMessageContext cmdParam;
		// Differs from makeBlockCmd by mode 0x40 and an extra HW unit IE; the logical object slot
		// holds the builder's placeholder identity IE.
		InformationElement cmdModeIE = BTSControlUtil.getCommandModeIE((byte) 0x40);
        LogicalObject logicalObject = myBuilder.getBCFObject();
		logicalObject.setUnitType(UnitTypeTSC.DEFAULT_VAL);
		logicalObject.setDeviceState(0xFF);
		logicalObject.setObjectState(0xFF);
        InformationElement logicaObjIE = myBuilder.getDummyLogicalObjectIdentityIE(logicalObject);
		InformationElement hwUnitIE = BTSControlUtil.getHWUnitExistenceIE(
				(byte) Mapping.getMbtsUnitType(hwUnit.getUnitType()), (byte) hwUnit.getIndex());
		// 18 bytes: command mode (5) at 0, placeholder identity (7) at 5, HW unit existence (6) at
		// 12.
		byte[] messageArr = new byte[18];
		int offset = 0;
		System.arraycopy(cmdModeIE.ieToByteArray(), 0, messageArr,
				offset, 5);
		offset += 5;
		System.arraycopy(logicaObjIE.ieToByteArray(), 0, messageArr,
				offset, 7);
		offset += 7;
		System.arraycopy(hwUnitIE.ieToByteArray(), 0, messageArr,
				offset, 6);

        // Uses the same OBJ_BLOCK_CONTROL_CMD id as the logical block and deblock commands, so the
        // mode IE alone tells the four requests apart.
        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
				(byte) BTSControlCommandIdTSC.OBJ_BLOCK_CONTROL_CMD.getCommandIdVal(),
				PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

		return cmdParam;
	}
	
	    /**
     * To create hardware based unblock command
     * @param hwUnit
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeHWDeblockCmd(final HWUnit hwUnit) throws EMException {
        BTSMessageContext cmdParam;
		// Identical to makeHWBlockCmd except for mode byte 0x41, so any change to the layout must
		// be made in both methods.
		InformationElement cmdModeIE = BTSControlUtil.getCommandModeIE((byte) 0x41);
        LogicalObject logicalObject = myBuilder.getBCFObject();
		logicalObject.setUnitType(UnitTypeTSC.DEFAULT_VAL);
		logicalObject.setDeviceState(0xFF);
		logicalObject.setObjectState(0xFF);
        InformationElement logicaObjIE = myBuilder.getDummyLogicalObjectIdentityIE(logicalObject);
		InformationElement hwUnitIE = BTSControlUtil.getHWUnitExistenceIE(
				(byte) Mapping.getMbtsUnitType(hwUnit.getUnitType()), (byte) hwUnit.getIndex());
		byte[] messageArr = new byte[18];
		int offset = 0;
		System.arraycopy(cmdModeIE.ieToByteArray(), 0, messageArr,
				offset, 5);
		offset += 5;
		System.arraycopy(logicaObjIE.ieToByteArray(), 0, messageArr,
				offset, 7);
		offset += 7;
		System.arraycopy(hwUnitIE.ieToByteArray(), 0, messageArr,
				offset, 6);

        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
				(byte) BTSControlCommandIdTSC.OBJ_BLOCK_CONTROL_CMD.getCommandIdVal(),
				PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

		return cmdParam;
	}
    
    /**
     * To create unblock command for sending over Abis
     * @param logicalObj
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeDeBlockCmd(final LogicalObject logicalObj) throws EMException {
        EMLogger.logMethodEntry();
        BTSMessageContext cmdParam;
        // The only difference from makeBlockCmd is mode 0x12 instead of 0x11; both use the same
        // command id and 12-byte layout.
        InformationElement cmdModeIE = BTSControlUtil.getCommandModeIE((byte) 0x12);
        InformationElement logicaObjIE = myBuilder.getLogicalObjectIdentityIE(logicalObj);

        byte[] messageArr = new byte[12];
        int offset = 0;
        System.arraycopy(cmdModeIE.ieToByteArray(), 0, messageArr, offset, 5);
        
        offset += 5;
        System.arraycopy(logicaObjIE.ieToByteArray(), 0, messageArr, offset, 7);

        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                (byte) BTSControlCommandIdTSC.OBJ_BLOCK_CONTROL_CMD.getCommandIdVal(),
                PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

        return cmdParam;
    }

    /**
     * To create site reset command for sending over Abis
     * @param bcfObj
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeSiteResetCmd(final BCF bcfObj) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // With isSiteReset true, makeIEForResetCommand picks TOTAL_SITE_RESET before it looks at
        // the other flags, so the two false values have no effect.
        return makeIEForResetCommand(bcfObj, true, false, false);
    }

    /**
     * Prepares the message with Information Elements
     * @param logicalObj
     * @param isSiteReset                                                   Total site reset
     * @param isRFAutoDetectionOn                                           To force RF auto-detection
     * @param isSplitDDU                                                    For split DDU based systems
     * @return BTSMessageContext cmdParam
     * @throws EMException                      Exception to handle intermediate error  scenario
     */
    private BTSMessageContext makeIEForResetCommand(final LogicalObject logicalObj, final boolean isSiteReset, 
    													final boolean isRFAutoDetectionOn, 
    													final boolean isSplitDDU)
            throws EMException {
        // Called by makeResetCmd for BCF and Sector objects and by makeSiteResetCmd. The reset
        // type is chosen in this order: site reset, forced RF auto-detection, split DDU, then a
        // plain logical reset. Example: false, true, true yields
        // LOGICAL_SITE_RESET_FORCED_RF_AUTODETECTION.
        BTSMessageContext cmdParam;
        InformationElement logicaObjIE = BTSControlUtil.getObjectIdentityIE(logicalObj);
        InformationElement resetTypeIE = null;
        if (isSiteReset) {
            EMLogger.logInfo("makeIEForResetCommand:: Total Site Reset");
            resetTypeIE = BTSControlUtil.getResetTypeIE(BTSControlConstants.TOTAL_SITE_RESET);
        } else {
            if(isRFAutoDetectionOn) {
            	EMLogger.logInfo("makeIEForResetCommand:: Reset with Forced RF Auto-detection");
            	resetTypeIE = BTSControlUtil.getResetTypeIE(BTSControlConstants.LOGICAL_SITE_RESET_FORCED_RF_AUTODETECTION);
            }else if(isSplitDDU) {
            	EMLogger.logInfo("makeIEForResetCommand:: Logical Reset for split DDU");
            	resetTypeIE = BTSControlUtil.getResetTypeIE(BTSControlConstants.LOGICAL_RESET_FOR_SPLIT_DDU);
            } else {
            	EMLogger.logInfo("makeIEForResetCommand:: Reset without Forced RF Auto-detection");
            	resetTypeIE = BTSControlUtil.getResetTypeIE(BTSControlConstants.LOGICAL_SITE_RESET);
            }
        }
        // 12 bytes: the identity IE (7) comes first and the reset type IE (5) follows at offset 7,
        // unlike the block commands, which put the mode IE first.
        byte[] messageArr = new byte[12];
        int offset = 0;
        System.arraycopy(logicaObjIE.ieToByteArray(), 0, messageArr, offset, 7);
        
        offset += 7;
        System.arraycopy(resetTypeIE.ieToByteArray(), 0, messageArr, offset, 5);

        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                (byte) BTSControlCommandIdTSC.OBJ_RESET_CMD.getCommandIdVal(),
                PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

        return cmdParam;
    }

    /**
     * To create hardware based reset command for sending over Abis
     * @param hwUnit
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeHWresetCmd(final HWUnit hwUnit) throws EMException {
        BTSMessageContext cmdParam;
        InformationElement hwUnitIE = BTSControlUtil.getHWUnitExistenceIE(
                (byte) Mapping.getMbtsUnitType(hwUnit.getUnitType()), (byte) hwUnit.getIndex());

        // The payload is only the 6-byte HW unit IE, sent under HW_RESET_CMD rather than
        // OBJ_RESET_CMD.
        byte[] messageArr = new byte[6];
        int offset = 0;
        System.arraycopy(hwUnitIE.ieToByteArray(), 0, messageArr, offset, 6);
        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                (byte) BTSControlCommandIdTSC.HW_RESET_CMD.getCommandIdVal(),
                PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

        return cmdParam;
    }

    /**
     * To create abis command for sending over Abis
     * @param cmdMode
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeAbisCommand(final byte cmdMode) throws EMException {
        EMLogger.logMethodEntry();
        BTSMessageContext cmdParam;
        // The caller's mode byte goes straight into the command mode IE, and that 5-byte IE is the
        // whole payload.
        InformationElement cmdModeIE = BTSControlUtil.getCommandModeIE(cmdMode);
        byte[] messageArr = new byte[5];
        int offset = 0;
        System.arraycopy(cmdModeIE.ieToByteArray(), 0, messageArr, offset, 5);
        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                (byte) BTSControlCommandIdTSC.ABIS_CONTROL_CMD.getCommandIdVal(),
                PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

        EMLogger.logMethodExit();
        return cmdParam;
    }

    /**
     * To create VLAN command for sending over Abis
     * @param cmdMode
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeVLANCommand(final byte cmdMode) throws EMException {
        EMLogger.logMethodEntry();
        BTSMessageContext cmdParam;

        // Unlike makeAbisCommand, the mode IE is always 0x49 here, and the caller's byte goes into
        // the status info IE instead.
        InformationElement cmdModeIE = BTSControlUtil.getCommandModeIE((byte) 0x49);

        // 10 bytes: the mode IE at offset 0 and the 5-byte status info IE at offset 5.
        byte[] messageArr = new byte[10];
        int offset = 0;

        System.arraycopy(cmdModeIE.ieToByteArray(), 0, messageArr, offset, 5);

        InformationElement statusInfoIE = myBuilder.getStatusInfoIE(cmdMode);
        System.arraycopy(statusInfoIE.ieToByteArray(), 0, messageArr, 5, 5);

        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                (byte) BTSControlCommandIdTSC.VLAN_SEPARATION_CMD.getCommandIdVal(),
                PackageIdTSC.OBJ_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);

        EMLogger.logMethodExit();
        return cmdParam;
    }
    
    /**
     * To create command for GPS device mode change
     * @param takeoverCmdMode
     * @return BTSMessageContext
     * @throws EMException
     */
    public BTSMessageContext makeGPSDeviceModeChangeCmd(final byte takeoverCmdMode) 
                    throws EMException {
        EMLogger.logMethodEntry();
        BTSMessageContext cmdParam;  
        InformationElement cmdModeIE = BTSControlUtil.getGPSDeviceModeIE(takeoverCmdMode);
        // The whole serialized IE becomes the payload with no fixed-size copy, so the payload
        // length follows whatever getGPSDeviceModeIE produces.
        byte[] messageArr = cmdModeIE.ieToByteArray();
        // The command id is a literal rather than a BTSControlCommandIdTSC entry; the byte cast
        // turns 0xD5 into -43.
        int cmdID = 0xD5;
        cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArr,
                (byte)cmdID,PackageIdTSC.OBJ_CONTROL_PKG_ID, 
                FENumberTSC.BCF_COMMAND);
        EMLogger.logMethodExit();
        return cmdParam;
    }

    /**
     *  Supplies the collaborators used by the command creator
     */
    protected class ObjectControlCommandCreatorBuilder {
        /**
         * Returns what BTSControlResponseProcessor.getReference() gives, fetched again for every
         * command built.
         */
        public BTSControlResponseProcessor getReferenceOfResponseProcessor() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlResponseProcessor.getReference();
        }

        public InformationElement getLogicalObjectIdentityIE(final LogicalObject logicalObject) throws EMException {
            return BTSControlUtil.getLogicalObjectIdentityIE(logicalObject);
        }

        public InformationElement getDummyLogicalObjectIdentityIE(final LogicalObject logicalObject) throws EMException {
			// Builds IE 94 from four 0xFF bytes in the order object class, BTS number, TRX number,
			// RTSL number; this is the placeholder identity used by the hardware block and deblock
			// commands.
			byte objClass = (byte) 0xFF;
			byte btsNo = (byte) 0xFF;
			byte trxNo = (byte) 0xFF;
			byte rtslNo = (byte) 0xFF;
			return MessageUtil.getIEFromData(94, new byte[]{objClass,
			        btsNo, trxNo, rtslNo}, false);
        }

        public BTSModelInterface getBtsModelDispatcher() throws EMException {
            // Looks the dispatcher up in ControllerRepository by id and casts it; a controller of
            // another type would raise ClassCastException.
            return (BTSModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        public BCF getBCFObject() {
            // A new BCF on each call, so the state setters in the hardware commands only change
            // that call's object.
            return new BCF();
        }
        
        public InformationElement getStatusInfoIE(final byte cmdMode) throws EMException {
        	// Wraps the single mode byte as the only content of IE 427, which makeVLANCommand
        	// uses.
        	return MessageUtil.getIEFromData(427, new byte[] {cmdMode}, false);
        }
    }
}
