/*
 * Builds binary BTS control commands and sends them: clock and oscillator control, LED highlight,
 * reset, block and deblock of logical and hardware objects, site reset, climate, fan and
 * temperature-trace commands, RTC configuration, Abis, VLAN and GPS control mode. Each send path
 * gets a BTSMessageContext, stamps a reference number on it, adds the inherited command header,
 * then registers and sends it through a CmdHandler. The clock control payload is encoded here; the
 * other contexts come from creator objects supplied by the builder. Object-control methods return
 * an ObjCommandData holding the reference number and command ID, while climate, fan, trace and RTC
 * methods return the bare reference number.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.btscontrol.model.ClockControlModel;
import com.nokia.ebts.eem.btscontrol.model.CommandType;
import com.nokia.ebts.eem.btscontrol.model.ObjCommandData;
import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationData;
import com.nokia.ebts.eem.btscontrol.util.BTSControlCommandIdTSC;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * attachCommandHeader is inherited from CommandSender, and sendToBTS overrides its version so that
 * each send goes through the builder's CmdHandler.
 */
public class BTSControlCommandSender extends CommandSender{
    /**
     * Every collaborator (handlers, creators, reference numbers, config, IE encoding, event
     * logging) is reached through this builder, so replacing it through the second constructor
     * changes where those come from.
     */
    private BTSControlCommandSenderBuilder myBuilder = null;
    /**
     * Filled lazily by getInstance; the public constructors can still create further instances
     * that do not share this one.
     */
    private static BTSControlCommandSender theBTSControlCommandSender;
    
    /*Constructor to instantiate builder object*/
    public BTSControlCommandSender(){
        EMLogger.logMethodEntry();
        // The default builder is the inner class, whose methods create new objects or delegate to
        // static utilities.
        myBuilder = new BTSControlCommandSenderBuilder();
        EMLogger.logMethodExit();
    }
    
    /**
     * Accepts a caller-supplied builder, for example a subclass of the protected inner builder,
     * which needs an enclosing sender instance to be constructed.
     */
    public BTSControlCommandSender(BTSControlCommandSenderBuilder inBuilder){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myBuilder = inBuilder;
    }

    /**
     * Null clockControlData is accepted only for mode 6, which sends zeroed oscillator values.
     * Modes other than 0, 1, 6, 7 and 8 are logged as unknown but are still encoded and sent. The
     * context routes responses to BTSControlResponseProcessor, with the OSC_CTRL_CMD command ID,
     * the clock control package and the BCF FE number. Any EMException from encoding or sending is
     * rethrown as SEND_COMMAND_FAILED without the original as cause.
     */
    public void sendClockControlCommand(ClockControlModel clockControlData, int commandMode) throws EMException {
        EMLogger.logMethodEntry();
        BTSMessageContext cmdParam = null;
        // This guard sits outside the try block, so a null model with any mode but 6 leaves as the
        // unchecked EMRuntimeException, not as the declared EMException.
        if((clockControlData== null)&&(commandMode!=6)) {
            EMLogger.logError("clockControlData is null");
            Exception exp = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            throw new EMRuntimeException(exp, "clockControlData is null");
        }
        try {
            byte[] messageArray;             

            // Both branches encode identically; the mode only chooses what is logged.
            if(commandMode == 6 || commandMode == 7 || commandMode == 8 || commandMode == 1 || commandMode == 0){
                messageArray = createMessageArray(clockControlData, commandMode);
                EMLogger.logInfo("Command Mode of sent Command is" + commandMode);
            }
            else{
                messageArray = createMessageArray(clockControlData, commandMode);
                EMLogger.logInfo("Unknown value of commandMode"+commandMode);
                EMLogger.logMethodExit();
            }

               //create command parameter structure
            cmdParam = BTSControlUtil.createMessageContext(myBuilder.getReferenceOfResponseProcessor(), messageArray, (byte)BTSControlCommandIdTSC.OSC_CTRL_CMD.getCommandIdVal(),PackageIdTSC.CLOCK_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);
            //generate reference number
            cmdParam.setReferenceNo(myBuilder.generateRefNum());

            //add the command header to the message
            attachCommandHeader(cmdParam);

            //send command for further processing
            sendToBTS(cmdParam);
        }
        catch(EMException exp) {
            // The catch covers encoding, context creation, header attachment and the send alike,
            // so callers cannot tell these failures apart from the rethrown exception.
            EMLogger.logError("sendClockControlCommand::Sending Clock Control Command to BTS failed", exp);
            throw new EMException(EMErrorCodes.SEND_COMMAND_FAILED, "sending clock control command to BTS failed");
        }

        EMLogger.logMethodExit();
    }

    /**
     * Mode 6 never reads the model, which is why sendClockControlCommand lets it be null. Every
     * other mode reads four fields from the model and passes them on.
     */
    private byte[] createMessageArray(ClockControlModel clockControlData, int commandMode) throws EMException {
        EMLogger.logMethodEntry();
        byte[] messageArray = null;
        EMLogger.logInfo("createMessageArray::Creating Message Array for Clock Control Command");
        // The zeros passed here are not encoded anyway, because createMessageByteArray skips
        // filling the oscillator bytes for mode 6.
        if(commandMode==6){
            messageArray = createMessageByteArray((short)commandMode, 0, 0, (short)0, (short)0);
        }
        else{
            // The argument order is permanent, then current. createMessageByteArray writes them in
            // the reverse order.
            messageArray = createMessageByteArray((short)commandMode, clockControlData.getOscPermanentAdjustmentValue(), clockControlData.getOscCurrentAdjustmentValue(), clockControlData.getOvenOscState(), clockControlData.getBtsAdjustmentState());
        }
        
        EMLogger.logMethodExit();
        return messageArray;
    }

    /**
     * The context is added to the reference table before it is sent, so it is already registered
     * when the command goes out. Each call gets a fresh CmdHandler from the builder.
     */
    @Override
    public void sendToBTS(BTSMessageContext cmdParam) throws EMException {
        EMLogger.logMethodEntry();
        CmdHandler cmdHndlr = myBuilder.getCmdHandlerInstance();
        cmdHndlr.addToRefTable(cmdParam);
        cmdHndlr.sendToBTS(cmdParam);
        EMLogger.logMethodExit();
    }

    /**
     * Produces a fixed 15-byte message: an IE with tag 258 holding one command-mode byte, followed
     * by an IE with tag 257 holding six oscillator bytes. Those six bytes are current adjustment
     * (2), permanent adjustment (2), oven oscillator state (1) and BTS adjustment state (1). Bytes
     * after the two encoded IEs stay zero. If the two encodings together exceed 15 bytes,
     * System.arraycopy throws IndexOutOfBoundsException.
     */
    private byte[] createMessageByteArray(short commandMode, int permValue, int currValue, short oscState, short btsAdjustmentState) throws EMException{
       EMLogger.logMethodEntry();
       // The byte cast keeps only the low 8 bits of the mode; the modes named in this class (0 to
       // 8) fit.
       byte[] commandModeArray = {(byte) commandMode};//create command mode array
       byte[] valueArray = new byte[1];
       valueArray[0] = commandModeArray[0];
       // commandModeArray is reused below to hold the encoded mode IE rather than the raw mode
       // byte.
       commandModeArray = null;
       InformationElement commandModeIE = myBuilder.getIEFromData(258, valueArray, false);//create IOE with the command mode tag
       commandModeArray = commandModeIE.ieToByteArray();//convert IOE to byte array
       // Stays all zero for mode 6, so that mode still sends a six-byte tag-257 IE of zeros.
       byte[] oscValues = new byte[6];
       if(commandMode!=6)
            {
                // The int values use the int overload of convertToByteArray and the short values
                // use the short overload. Those overloads determine the array layouts that the
                // fixed indices below depend on.
                byte[] currValueByteArray = myBuilder.convertToByteArray(currValue);
                byte[] permValueByteArray = myBuilder.convertToByteArray(permValue);
                byte[] oscStateByteArray = myBuilder.convertToByteArray(oscState);
                byte[] btsAdjustByteArray = myBuilder.convertToByteArray(btsAdjustmentState);
                byte[] currentValueArray = new byte[2];
                byte[] permValueArray = new byte[2];
                byte[] oscStateArray = new byte[1];
                byte[] btsAdjustArray = new byte[1];
                // Bytes 2 and 3 of the int's array are kept. These are the low two bytes only for
                // a four-byte big-endian layout: for example, 300 (0x0000012C) would give 0x01
                // 0x2C. Any higher bytes are silently dropped.
                System.arraycopy(currValueByteArray, 2, currentValueArray, 0, currentValueArray.length);
                System.arraycopy(permValueByteArray, 2, permValueArray, 0, permValueArray.length);
                // Byte 1 of each short's array is kept, which is the low byte under a big-endian
                // two-byte layout. A state of 1 (0x0001) would then give 0x01.
                oscStateArray[0] = oscStateByteArray[1];
                btsAdjustArray[0] = btsAdjustByteArray[1];
                // Offsets work out to 0 for current, 2 for permanent, 4 for oscillator state and 5
                // for BTS adjustment state, filling all six bytes.
                System.arraycopy(currentValueArray, 0, oscValues, 0, currentValueArray.length);//create oscillator value array
                System.arraycopy(permValueArray, 0, oscValues, currentValueArray.length, permValueArray.length);//create oscillator value array
                System.arraycopy(oscStateArray, 0, oscValues, currentValueArray.length + permValueArray.length, oscStateArray.length);//create oscillator value array
                System.arraycopy(btsAdjustArray, 0, oscValues, currentValueArray.length + permValueArray.length + oscStateArray.length, btsAdjustArray.length);//create oscillator value array
            }
       // Passing false for isIEConstructed makes both IEs carry raw content instead of nested IEs.
       InformationElement oscValueIE = myBuilder.getIEFromData(257, oscValues, false);//create IOE with the oscillator value tag
       byte[] oscValueArray = oscValueIE.ieToByteArray();//convert IOE to byte array
       byte[] messageArray = new byte[15]; // create the message array
       System.arraycopy(commandModeArray, 0, messageArray, 0, commandModeArray.length); // copy command mode array to the msg array
       System.arraycopy(oscValueArray, 0, messageArray, commandModeArray.length, oscValueArray.length); // copy oscillator value array to msg array
       EMLogger.logMethodExit();
       return messageArray;
    }
    /** Sends the request to the BTS to HIGHLIGHT LED.
     */
    public ObjCommandData sendObjHighlightCmd(HWUnit hwUnit) throws EMException {

        // HGLT_TIME_OUT is read as whole seconds and converted to milliseconds; "10" becomes
        // 10000. A non-numeric value or an unreadable config is only logged, and the 5000 ms
        // default is kept.
        EMLogger.logMethodEntry();
        ObjCommandData cmdData = null;
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        int highlightTime = 5000;//default highlight time in milliseconds
        
        try {
            highlightTime = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.HGLT_TIME_OUT)) * 1000;
        } catch (NumberFormatException e) {
            EMLogger.logError("Bad Value in EMConfig file",e);
        } catch (EMException e) {
        	EMLogger.logError("Cant read EMConfig file",e);
        }
            // Only failures in building, sending or event logging are caught here and rethrown as
            // SEND_COMMAND_FAILED, with the original exception logged but not chained.
            try{
			
			//create command parameter structure
			BTSMessageContext msgContext = cmdCreator.makeObjHighlightCmd(highlightTime, hwUnit);
			
			processAndSend(msgContext);
            
            myBuilder.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.HGLT_LED_EVENT_SENT);
            EMLogger.logInfo(BTSControlConstants.HGLT_LED_EVENT_SENT);
			
			// Highlight records no CommandType (null). The reference number and command ID are
			// read after processAndSend has stamped the context.
			cmdData = createObjCommandData(msgContext, null);
			cmdData.setBTSObject(hwUnit);					
			return cmdData;
            }
            catch(EMException exp) {
                EMLogger.logError("sendObjHighlightCmd::Sending Object Hightlight command to BTS failed", exp);
                throw new EMException(EMErrorCodes.SEND_COMMAND_FAILED, "sending Object Hightlight command to BTS failed");
            }
    }

    /** Initiate the sending of the reset command sending to BTS for a logical object.
     */
    public ObjCommandData sendLogicalresetCmd(LogicalObject logicalObject, boolean isRFAutoDetectionOn, boolean isSplitDDU) throws EMException {

        // Unlike the highlight method, this method has no try block, so any EMException from
        // building or sending reaches the caller unchanged.
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeResetCmd(logicalObject,isRFAutoDetectionOn,isSplitDDU);
        processAndSend(msgContext);
        // Stays empty unless RF autodetection was requested, so the event text has no suffix in
        // that case.
        String eventForRFAutodetection = "";
        if(isRFAutoDetectionOn)
        {
            eventForRFAutodetection = BTSControlConstants.WITH_RF_AUTODETECTION;
        }
        String unitName = logicalObject.getName();
        String objStr = unitName + " ";
        // objStr already ends in a space, so the name and the reset text are separated by two
        // spaces. For a name X the text reads: the sent string, a space, X, two spaces, the reset
        // text, then the optional suffix.
        String eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + objStr + " " + BTSControlConstants.EVENT_MSG_SENT_LOGICAL_RESET + eventForRFAutodetection;
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
		// Logical reset records a null CommandType, so callers identify it only through the
		// command ID and the attached object.
		ObjCommandData cmdData = createObjCommandData(msgContext, null);
		cmdData.setBTSObject(logicalObject);					
        return cmdData;
    }

    /** Initiate the sending of the reset command sending to BTS for a Hardware unit.
     */
    public ObjCommandData sendHWresetCmd(HWUnit hwUnit) throws EMException {

        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeHWresetCmd(hwUnit);
        processAndSend(msgContext);
        String unitName;
        // For a GPS unit, the event text uses the module identifier instead of the unit name.
        if (hwUnit instanceof GPS) {
            unitName = ((GPS) hwUnit).getGPSModuleIndetifier();
        } else {
            unitName = hwUnit.getName();
        }
        String objStr = unitName + " ";
        String eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + objStr + " " + BTSControlConstants.EVENT_MSG_SENT_HW_RESET;
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
        ObjCommandData cmdData = createObjCommandData(msgContext, null);
        cmdData.setBTSObject(hwUnit);					
        return cmdData;
    }

    /** Initiate the sending of the de-block command sending to BTS for a logical object.
     */
    public ObjCommandData sendDeBlockCmd(LogicalObject logicalObject) throws EMException {

        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeDeBlockCmd(logicalObject);
        processAndSend(msgContext);
        String unitName = logicalObject.getName();;
        String objStr = unitName + " ";
        String eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + objStr + " " + BTSControlConstants.EVENT_MSG_SENT_DEBLOCK;
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
// Logical and hardware deblock both record CommandType.DEBLOCK; the BTS object set below tells
// them apart.
ObjCommandData cmdData = createObjCommandData(msgContext, CommandType.DEBLOCK);
		cmdData.setBTSObject(logicalObject);					
        return cmdData;
    }

    /** Initiate the sending of the total site reset command sending to BTS.
     *  for a site object
     */
    public ObjCommandData sendSiteResetCmd(BCF bcfObj) throws EMException {

        // The site reset targets the whole BCF. This method and sendDeBlockCmd are the only ones
        // here that tag their result with a specific reset or deblock CommandType.
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeSiteResetCmd(bcfObj);
        processAndSend(msgContext);
        String unitName = bcfObj.getName();
        String objStr = unitName + " ";
        String eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + objStr + " " + BTSControlConstants.EVENT_MSG_SENT_SITE_RESET;
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
        ObjCommandData cmdData = createObjCommandData(msgContext, CommandType.TOTAL_SITE_RESET);
		cmdData.setBTSObject(bcfObj);					
        return cmdData;
    }

    /** Initiate the sending of the block command sending to BTS for a logical object.
     */
    public ObjCommandData sendBlockCmd(LogicalObject logicalObject) throws EMException {

        // The reference number is assigned inside processAndSend, not by the creator, so the
        // ObjCommandData built afterwards reflects the number actually sent.
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeBlockCmd(logicalObject);
        processAndSend(msgContext);
        String unitName = logicalObject.getName();;
        String objStr = unitName + " ";
        String eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + objStr + " " + BTSControlConstants.EVENT_MSG_SENT_BLOCK;
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
        ObjCommandData cmdData = createObjCommandData(msgContext, CommandType.BLOCK);
		cmdData.setBTSObject(logicalObject);					
        return cmdData;
    }

    /** Initiate the sending of the block command sending to BTS for a Hardware unit.
     */
    public ObjCommandData sendHWBlockCmd(HWUnit hwUnit) throws EMException {

        // This method uses the same BLOCK CommandType and event text as the logical block; the
        // attached HWUnit is what separates them.
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeHWBlockCmd(hwUnit);
        processAndSend(msgContext);
        String unitName = hwUnit.getName();
        String objStr = unitName + " ";
        String eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + objStr + " " + BTSControlConstants.EVENT_MSG_SENT_BLOCK;
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
        ObjCommandData cmdData = createObjCommandData(msgContext, CommandType.BLOCK);
		cmdData.setBTSObject(hwUnit);					
        return cmdData;
    }

    /** Initiate the sending of the de-block command sending to BTS for a Hardware unit.
     */
    public ObjCommandData sendHWDeblockCmd(HWUnit hwUnit) throws EMException {

        // Follows the same flow as sendHWBlockCmd but with the deblock creator method and event
        // text.
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeHWDeblockCmd(hwUnit);
        processAndSend(msgContext);
        String unitName = hwUnit.getName();
        String objStr = unitName + " ";
        String eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + objStr + " " + BTSControlConstants.EVENT_MSG_SENT_DEBLOCK;
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
        ObjCommandData cmdData = createObjCommandData(msgContext, CommandType.DEBLOCK);
		cmdData.setBTSObject(hwUnit);					
        return cmdData;
    }

    /** Initiate the sending of the CLimate Control command sending to BTS for a Hardware unit
     *
     */
    public short sendClimateControlCmd(int mode, HWUnit hwUnit) throws EMException {
        // The mode is checked before anything is built: 6 queries the mode, 0 is automatic, 1 is
        // manual RPM and 2 is manual PWM. Any other value throws EMException with nothing sent.
        // Numbering goes through the builder's generateRefNum rather than processAndSend. The
        // method returns only after a successful send, so the initial -1 is never returned.
        EMLogger.logMethodEntry();
        short referenceNo = -1;
        String eventStr = "";

        if (mode == 6) {
            eventStr = BTSControlConstants.CLIMCTRL_EVENT_CLIM_CTRL_CMD_GET_MODE;
        } else if (mode == 0) {
            eventStr = BTSControlConstants.CLIMCTRL_EVENT_CLIM_CTRL_CMD_AUTOMATIC_MODE;
        } else if (mode == 1) {
            eventStr = BTSControlConstants.CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_RPM_MODE;
        } else if (mode == 2) {
            eventStr = BTSControlConstants.CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_PWM_MODE;
        } else {
            // This EMException is thrown before the try block, so it carries the bad-mode message
            // rather than SEND_COMMAND_FAILED.
            EMLogger.logError("Bad Value of Command Mode recd. - " + mode);
            throw new EMException ("Bad Value of Command Mode recd." + mode);
        }
        try {
            ClimateControlCommandCreator creator = myBuilder.getClimateControlCommandCreator();
            BTSMessageContext cmdParam = creator.makeClimateControlCmd(mode, hwUnit);
            referenceNo = myBuilder.generateRefNum();
            cmdParam.setReferenceNo(referenceNo);
            attachCommandHeader(cmdParam);
            sendToBTS(cmdParam);
            // The event text is the mode string followed directly by the unit name, with no
            // separator added here.
            myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventStr + hwUnit.getName());
            EMLogger.logInfo("Sent Climate Control Cmd for : " + hwUnit.getName() + " mode : " + mode);
        } catch (EMException exp) {
            EMLogger.logError("sendClimateControlCmd::Sending Climate ControlCommand to BTS failed", exp);
            throw new EMException(EMErrorCodes.SEND_COMMAND_FAILED, "sending Climate Control command to BTS failed");
        }
        EMLogger.logMethodExit();
        return referenceNo;

    }

    /**
     * Mode is cast to a byte before it reaches the creator. Mode 0 is recorded as ABIS_ENABLE and
     * every other value as ABIS_DISABLE. The ObjCommandData returned carries no BTS object.
     */
    public ObjCommandData sendAbisCommand(int mode) throws EMException {
        EMLogger.logMethodEntry();
        
        
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeAbisCommand((byte)mode);
        // These logs run before processAndSend, so the reference number shown is whatever the
        // creator set, not the one actually sent.
        EMLogger.logInfo("*****BTSMessageVontext got with following values");
        EMLogger.logInfo("******PackageID: " + msgContext.getPkgId());
        EMLogger.logInfo("******refno: " + msgContext.getReferenceNo());
        processAndSend(msgContext);
        String eventMsg = null ;
        CommandType type = null;
        // Here 0 means enable, the reverse of sendVLANCommand, where 0 means disable.
        if(mode == 0)
        {
            eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + BTSControlConstants.EVENT_MSG_ENABLE_ABIS;
            type = CommandType.ABIS_ENABLE;
        }
        else
        {
            eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + BTSControlConstants.EVENT_MSG_DISABLE_ABIS;
            type = CommandType.ABIS_DISABLE;
        }
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
        // This log runs after processAndSend, so it shows the reference number actually sent.
        EMLogger.logInfo("AA******refno: " + msgContext.getReferenceNo());

        EMLogger.logInfo("AA******commandID: " + msgContext.getCommandID());
        ObjCommandData cmdData = createObjCommandData(msgContext, type);
        EMLogger.logMethodExit();
        return cmdData;
    }

    /** Sends the temperature trace command for the given Unit to the BTS
     *
     */
    public short sendTraceMsgCmd(HWUnit unit) throws EMException {
        // No EMException is caught and no event is logged. The reference number is returned so
        // callers can match the response.
        EMLogger.logMethodEntry();
        ClimateControlCommandCreator creator = myBuilder.getClimateControlCommandCreator();
        BTSMessageContext cmdParam = creator.makeTraceMsgCommand(unit);
        // Numbering happens before attachCommandHeader, the same order as every other send path in
        // this class.
        short referenceNo = myBuilder.generateRefNum();

        cmdParam.setReferenceNo(referenceNo);

    	//add the command header to the message
        attachCommandHeader(cmdParam);

        //send command
        sendToBTS(cmdParam);
        EMLogger.logInfo("Send Temp Trace Cmd for : " + unit.getName());
        EMLogger.logMethodExit();

        return referenceNo;

    }

    /** Sends the FAN Control command for the given Unit to the BTS */
    public short sendFanControlCmd(HWUnit unit, int rpmVal) throws EMException {
        // rpmVal is passed to the creator without any range check in this method.
        EMLogger.logMethodEntry();
       

        ClimateControlCommandCreator creator = myBuilder.getClimateControlCommandCreator();
        // The same climate creator also builds the climate mode and temperature trace commands.
        BTSMessageContext cmdParam = creator.makeFanControlCmd(unit, rpmVal);
        short referenceNo = myBuilder.generateRefNum();

	    cmdParam.setReferenceNo(referenceNo);

    	//add the command header to the message
        attachCommandHeader(cmdParam);

        //send command
        sendToBTS(cmdParam);
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.CLIMCTRL_EVENT_FAN_CTRL_CMD + unit.getName());
        EMLogger.logInfo("Sent Fan Control Cmd for : " + unit.getName());
        EMLogger.logMethodExit();
        return referenceNo;
    }

    /*Sends RTC Configure command to BTS*/
	public int sendRTCConfigureRequest(RTCConfigurationData data) throws EMException {
        // Returns the short reference number widened to an int.
        EMLogger.logMethodEntry();
        RTCConfigureCommandCreator cmdCreator = myBuilder.getRTCConfigureCommandCreator();
        BTSMessageContext ctxt = cmdCreator.makeRTCConfigureRequest(data);
        short valueToReturn = myBuilder.generateRefNum();
        ctxt.setReferenceNo(valueToReturn);
        attachCommandHeader(ctxt);
        sendToBTS(ctxt);
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,     BTSControlConstants.RTCCTRL_EVENT_RTC_CFG_SENT);
        EMLogger.logInfo(BTSControlConstants.RTCCTRL_EVENT_RTC_CFG_SENT);      
        EMLogger.logMethodExit();
		return valueToReturn;
	}

    /** Creates a reference number prepares the command to be sent to BTS and performs the sending of the command.*/
    private void processAndSend(BTSMessageContext msgContext ) throws EMException{
        // This takes its number straight from ReferenceNumberGenerator instead of the builder's
        // generateRefNum, so a substituted builder does not change numbering for commands sent
        // through this method. The number is set before the header is attached and before the
        // send.
        EMLogger.logMethodEntry();
        short referenceNo = ReferenceNumberGenerator.getReferenceNumber();
		msgContext.setReferenceNo(referenceNo);
		//add the command header to the message
		attachCommandHeader(msgContext);
		//send command for further processing
		sendToBTS(msgContext);
		EMLogger.logMethodExit();
    }

    /** Creates the ObjCommandData describing the sent command. */
    private ObjCommandData createObjCommandData(BTSMessageContext msgContext, CommandType type) {
    	// Copies the reference number and command ID from the context. It must run after
    	// processAndSend, or it would record the creator's value rather than the number actually
    	// sent. Passing a null type is allowed and is used by highlight and logical reset.
    	EMLogger.logMethodEntry();
		
		ObjCommandData cmdData = new ObjCommandData();
		cmdData.setCommandType(type);
		cmdData.setReferenceNumber(msgContext.getReferenceNo());
		cmdData.setCommandId(msgContext.getCommandID());
        EMLogger.logInfo(" CommandId : " + cmdData.getCommandId());
		EMLogger.logMethodExit();
		return cmdData;
	}
  /* Initiate the sending of the VLAN command sending to BTS.
     */
    public ObjCommandData sendVLANCommand(int mode) throws EMException {
        // Mode is cast to a byte for the creator. Here 0 means VLAN_DISABLE and any other value
        // means VLAN_ENABLE, the reverse of the Abis mapping.
        EMLogger.logMethodEntry();        
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        BTSMessageContext msgContext = cmdCreator.makeVLANCommand((byte)mode);
        EMLogger.logInfo("*****BTSMessageVontext got with following values");
        EMLogger.logInfo("******PackageID: " + msgContext.getPkgId());
        EMLogger.logInfo("******refno: " + msgContext.getReferenceNo());
        processAndSend(msgContext);
        String eventMsg = null ;
        CommandType type = null;
        // Every non-zero mode counts as enable, so only 0 disables.
        if(mode == 0)
        {
            eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + BTSControlConstants.EVENT_MSG_DISABLE_VLAN;
            type = CommandType.VLAN_DISABLE;
        }
        else
        {
            eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + BTSControlConstants.EVENT_MSG_ENABLE_VLAN;
            type = CommandType.VLAN_ENABLE;
        }
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
        ObjCommandData cmdData = createObjCommandData(msgContext, type);
        EMLogger.logMethodExit();
        return cmdData;
    }
    
          /* 
     *  Send command to BCF to tell it to change the control of the GPS device
     */
    public ObjCommandData sendChangeGPSDeviceControlModeCmd(boolean takeoverRequested) throws EMException {
        // true maps to mode byte 1 (takeover) and false to 0 (normal). The same event constant is
        // then used for both outcomes, with the mode text filled in.
        EMLogger.logMethodEntry();
        ObjectControlCommandCreator cmdCreator = myBuilder.getObjContCmdCreatorInstance();
        byte NORMAL_MODE = 0;
        byte TAKEOVER_MODE = 1;
        byte takeoverCmdMode = takeoverRequested ? TAKEOVER_MODE : NORMAL_MODE;
        BTSMessageContext msgContext = cmdCreator.makeGPSDeviceModeChangeCmd(takeoverCmdMode);
        EMLogger.logInfo("*****BTSMessageVontext got with following values");
        EMLogger.logInfo("******PackageID: " + msgContext.getPkgId());
        EMLogger.logInfo("******refno: " + msgContext.getReferenceNo());
        processAndSend(msgContext);
        String eventMsg = null ;
        CommandType type = null;
        
       
        // This constant serves as a String.format pattern: the mode text fills its specifier, and
        // any other % in it would be parsed as format syntax.
        eventMsg = BTSControlConstants.EVENT_SENT_STR + " " + BTSControlConstants.EVENT_MSG_GPS_DEVICE_TAKEOVER_REQUESTED;
        if(takeoverRequested)
        {
            eventMsg = String.format(eventMsg, BTSControlConstants.GPS_DEVICE_TAKEOVER_MODE);
            type = CommandType.GPS_DEVICE_TAKEOVER_MODE;
        }
        else
        {
            eventMsg = String.format(eventMsg, BTSControlConstants.GPS_DEVICE_NORMAL_MODE);
            type = CommandType.GPS_DEVICE_NORMAL_MODE;
        }
        
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
        EMLogger.logInfo(eventMsg);
        ObjCommandData cmdData = createObjCommandData(msgContext, type);
        EMLogger.logMethodExit();
        return cmdData;
    }
    
    /**
     * Synchronized lazy creation, so concurrent first calls share one instance. That instance
     * always uses the default builder.
     */
    public static synchronized BTSControlCommandSender getInstance(){
        EMLogger.logMethodEntry();
        if(theBTSControlCommandSender== null){
            theBTSControlCommandSender = new BTSControlCommandSender();
        }
        EMLogger.logMethodExit();
        return theBTSControlCommandSender;
    }
    /**
     * Non-static inner class whose methods wrap constructors and static utilities, so a subclass
     * can replace each collaborator. The getters for the command handler and the command creators
     * return a new object on every call; the response processors come from their static
     * getReference.
     */
    protected class BTSControlCommandSenderBuilder{
        
        /*Method to obtain the instance of CmdHandler class*/
        public CmdHandler getCmdHandlerInstance(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new CmdHandler is created on each call, so sendToBTS never reuses a handler
            // between sends.
            return new CmdHandler();
        }
        
        /**
         * Can throw EMException when the config cannot be read; sendObjHighlightCmd treats that as
         * a reason to keep its default.
         */
        public String getConfigValue(ConfigUtilType string) throws EMException{
            return ConfigUtil.getConfigValue(string);
        }
        
        public RTCConfigureCommandCreator getRTCConfigureCommandCreator(){
            return new RTCConfigureCommandCreator();
        }
        
        public ClimateControlCommandCreator getClimateControlCommandCreator(){
            return new ClimateControlCommandCreator();
        }
        
        public void logEvent(EventType event_type, String climctrl_event){
            EMLogger.logMethodEntry();
            BTSControlUtil.logEvent(event_type, climctrl_event);
            EMLogger.logMethodExit();
        }
        
        /**
         * Used by the clock, climate, trace, fan and RTC paths; processAndSend bypasses it.
         */
        public short generateRefNum(){
            return ReferenceNumberGenerator.getReferenceNumber();
        }
        
        /**
         * Supplies the processor that clock control contexts name as their response target.
         */
        public BTSControlResponseProcessor getReferenceOfResponseProcessor(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlResponseProcessor.getReference();
        }
        
        public ClimateControlResponseProcessor getReferenceOfClimateResponseProcessor(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ClimateControlResponseProcessor.getReference();
        }
        
        /**
         * Thin wrapper around MessageUtil.getIEFromData, used for the tag-258 and tag-257 IEs.
         */
        public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException{
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEFromData(tag, content, isIEConstructed);
        }
        
        /**
         * The int overload; its output is read from fixed indices 2 and 3 in
         * createMessageByteArray.
         */
        public byte[] convertToByteArray(int intVal){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.convertToByteArray(intVal);
        }
        
        /**
         * The short overload; its output is read from fixed index 1 in createMessageByteArray.
         */
        public byte[] convertToByteArray(short shortVal){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.convertToByteArray(shortVal);
        }
        
        /**
         * Returns a new creator on every call; each send method that uses it fetches its own.
         */
        public ObjectControlCommandCreator getObjContCmdCreatorInstance(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            ObjectControlCommandCreator cmdCreator = new ObjectControlCommandCreator();
            return cmdCreator;
        }
    }
}
