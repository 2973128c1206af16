package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * This class includes implementation of all the commands to be sent to BTS.
 * 
 * 
 */
public class EMAppCommandSender extends CommandSender {

  private static final int COMMAND_BYTE_ATTRIBUTES_LEN = 27;
  private static final int COMMAND_BYTE_IDENTIFIERS_LEN = 4;
  private static final int HW_UNIT_IDENTITY_IE_LEN = 23;
  private static final int INQUIRY_MODE_IE_LEN = 4;
  private static final int INQUIRY_MODE_CONTENT_LEN = 1;
  private static final int REAL_TIME_CONTENT_LEN = 9;
  private ControllerInterface myEventController = null;
  private ApplicationEventLogInterface newEventController = null;
  private boolean myAskId = true;
  private ObjectModel myModelRef = null;
  private ArrayList myUnitList = new ArrayList();
  private CommandSenderBuilder myBuilder = null;
  private static short myRefNumListForHWReq;

  /**
   * A scale of 100 means two decimal places of emMiv are kept.
   */
  private int EM_MIV_TO_INT = 100 ;
  
  /**
   * Constructor to create an instance of EMAppCommandSender.
   */
  public EMAppCommandSender() {
    // CommandSenderBuilder is an inner class, so it is bound to this instance, and getUnitList
    // reads this instance's model.
    myBuilder = new CommandSenderBuilder();

    init();
  }
  
  /**
   * The injected builder replaces every external lookup this class makes. Its getUnitList reads
   * the model of the instance that created the builder.
   */
  public EMAppCommandSender(CommandSenderBuilder inBuilder) {
	this.myBuilder = inBuilder;
	
	init();
  }

  private void init() {
    try {
      // If a lookup throws, the exception is only logged. newEventController or myModelRef then
      // stays null, and construction still succeeds.
      newEventController = (ApplicationEventLogInterface) myBuilder.getEventControllerInstance();

      myModelRef = myBuilder.getObjectModelReference();
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }
  }

  /**
   * This method prepares the command parameters and command additional parameters and sends to the
   * BTS through CmdHandler
   * 
   */
  public short prepareCommandParametersAndSendToBTS(byte[] commandByte, byte commandId,
      ResponseProcessor ref, PackageIdTSC pkgId) throws EMException {
    EMLogger.logMethodEntry();

    BTSMessageContext parameters = new BTSMessageContext();

    parameters.setPkgId(pkgId);
    parameters.setRspProcReference(ref);
    parameters.setTlvobject(commandByte);
    parameters.setFENumber(FENumberTSC.BCF_COMMAND);
    parameters.setCommandID((short) commandId);

    // Every command gets a fresh reference number. Callers use it to key their timeout timers, and
    // it is consumed even if the send fails.
    short refNum = ReferenceNumberGenerator.getReferenceNumber();
    parameters.setReferenceNo(refNum);
    
    // Add the command header to the message
    this.attachCommandHeader(parameters);
    
    sendToBTS(parameters);
    // remember the reference number of the hardware identifiers request
    if(commandId == -100) {
    	// This field is static, so it holds the last command -100 reference number across all
    	// instances, and each new -100 command overwrites it. sendToBTS logs connection errors
    	// instead of throwing, so the number is stored even when the send failed.
    	myRefNumListForHWReq = refNum;
    }
    
    EMLogger.logMethodExit();

    return refNum;
  }

  /**
   * sends real time to BTS.
   * 
   * 
   */
  public void sendRealTimeCmd() {
    EMLogger.logMethodEntry();

    byte[] realTimeByteArray = prepareRealtimeMessage();
    InformationElement realTimeIE = null;

    try {
      realTimeIE = myBuilder.getIEFromData(116, realTimeByteArray, false);

      byte[] commandByte = realTimeIE.ieToByteArray();
      byte commandId = 11;

      prepareCommandParametersAndSendToBTS(commandByte, commandId, EMAppResponseProcessor
                                                                       .getInstance(), PackageIdTSC.BTS_DISPLAY_PKG_ID);
    } catch (EMException e) {
      EMLogger.logError("Error while preparing command to send to BTS", e);
    }

    EMLogger.logMethodExit();
  }

  /*
   * This method will be called from sendRealTimeCmd() to prepare real time byte buffer. It will
   * get current system time and will convert all the data(year,month,day etc) into byte format to
   * store it into realtime byte array
   * 
   * 
   */
  private byte[] prepareRealtimeMessage() {
    EMLogger.logMethodEntry();

    byte[] realTimeArray = new byte[REAL_TIME_CONTENT_LEN];
    // Uses the current time in the PC's default time zone.
    Calendar cal = new GregorianCalendar();

    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);
    // Calendar.MONTH is zero-based (January is 0), so it is incremented to send 1 to 12.
    month++;

    int day = cal.get(Calendar.DATE);
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    int min = cal.get(Calendar.MINUTE);
    int sec = cal.get(Calendar.SECOND);
    int msec = cal.get(Calendar.MILLISECOND);
    int realTime[] = new int[3];

    realTime[0] = hour;
    realTime[1] = min;
    realTime[2] = sec;

    // save the PC's time
    ApplicationUtil.setRealTime(realTime);

    // The layout is year (2 bytes), month, day, hour, minute, second, millisecond (2 bytes), 9
    // bytes in all, matching REAL_TIME_CONTENT_LEN. The two-byte fields take indices 2 and 3 of
    // the converted int, and the one-byte fields take index 3.
    realTimeArray[0] = MessageUtil.convertToByteArray(year)[2];
    realTimeArray[1] = MessageUtil.convertToByteArray(year)[3];
    realTimeArray[2] = MessageUtil.convertToByteArray(month)[3];
    realTimeArray[3] = MessageUtil.convertToByteArray(day)[3];
    realTimeArray[4] = MessageUtil.convertToByteArray(hour)[3];
    realTimeArray[5] = MessageUtil.convertToByteArray(min)[3];
    realTimeArray[6] = MessageUtil.convertToByteArray(sec)[3];
    realTimeArray[7] = MessageUtil.convertToByteArray(msec)[2];
    realTimeArray[8] = MessageUtil.convertToByteArray(msec)[3];

    EMLogger.logMethodExit();

    return realTimeArray;
  }

  /**
   * This command sends the alarm request raw command to the BTS to fetch the required alarms.
   * 
   * 
   * @param objType
   *          object type
   * @param index
   *          id
   * @param cntrl
   *          Time out handler for alarm request timeout
   */
  public void rawAlarmReqCmd(int objType, int index, TimeOutHandlerInterface cntrl) {
    EMLogger.logMethodEntry();

    byte[] hwUnitDataByteArray = new byte[2];
    InformationElement hwUnitExisIE = null;

    // The casts keep only the low 8 bits, so object type and index must fit in one byte. For
    // example, an index of 256 is sent as 0.
    hwUnitDataByteArray[0] = (byte) objType;
    hwUnitDataByteArray[1] = (byte) index;

    try {
      hwUnitExisIE = myBuilder.getIEFromData(150,
          hwUnitDataByteArray, false);

      byte[] commandByte = hwUnitExisIE.ieToByteArray();
      byte commandId = 22;
      short refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, EMAppResponseProcessor
                                                                                      .getInstance(), PackageIdTSC.BTS_DISPLAY_PKG_ID);
      
      String timeOutValue=myBuilder.getValueFromConfigUtil(ConfigUtilType.RAW_ALARM_FETCH_TIMER_VALUE);
      // The timer is scheduled only after the command is sent, keyed by its reference number. A
      // non-numeric configured value throws NumberFormatException, which this catch does not
      // handle, and by then the command has already gone out.
      myBuilder.scheduleTimer(cntrl,Integer.parseInt(timeOutValue),
                           refNum,myBuilder.getMessage(ResourceBundleType.RAW_ALARM_TIMEOUT_MSG));
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }

    EMLogger.logMethodExit();
  }

  /**
   * This command sends the alarm request raw command to the BTS to fetch the required alarms.
   * 
   * 
   * @param objType
   *          object type
   * @param index
   *          id
   * @param cntrl
   *          Time out handler for alarm request timeout
   * @param pkgId
   *          package Identifier
   * @return refNum command reference Number           
   */
  public short rawAlarmReqCmd(TimeOutHandlerInterface cntrl
			  ,int objType
			  , int index
			  ,ResponseProcessor ref
			  ,PackageIdTSC pkgId) {
    EMLogger.logMethodEntry();

    // Stays -1 only if the failure happens before the command is sent. If scheduling the timer
    // fails, the real reference number is still returned.
    short refNum = -1;
    byte[] hwUnitDataByteArray = new byte[2];
    InformationElement hwUnitExisIE = null;

    hwUnitDataByteArray[0] = (byte) objType;
    hwUnitDataByteArray[1] = (byte) index;

    try {
      hwUnitExisIE = myBuilder.getIEFromData(150,
          hwUnitDataByteArray, false);

      byte[] commandByte = hwUnitExisIE.ieToByteArray();
      byte commandId = 22;
      refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, ref,pkgId);
      
      String timeOutValue=myBuilder.getValueFromConfigUtil(ConfigUtilType.RAW_ALARM_FETCH_TIMER_VALUE);
      myBuilder.scheduleTimer(cntrl,Integer.parseInt(timeOutValue),
                           refNum,myBuilder.getMessage(ResourceBundleType.RAW_ALARM_TIMEOUT_MSG));
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }

    EMLogger.logMethodExit();
    return refNum;
  }

  /**
   * This command sends the diagnostic report request raw command to the BTS to fetch the diagnostic
   * report for the selected source.
   * 
   * 
   * @param objType
   *          object type
   * @param index
   *          id
   * @param isFetch
   *          boolean boolean value for fetching of diagnostics report
   * @param cntrl
   *          Time out handler for diagnostics request timeout
   */

  public void diagnosticReportCmd(int objType, int index, boolean isFetch,
      TimeOutHandlerInterface cntrl) {
    EMLogger.logMethodEntry();

    byte[] commandMode = new byte[INQUIRY_MODE_CONTENT_LEN];
    ResourceBundleType timeoutMsgPararm = null;

    if (isFetch) // Command mode 0x06, used to fetch the diagnostic report
    {
      commandMode[0] = 6;
      timeoutMsgPararm = ResourceBundleType.DIAG_REPORT_FETCH_TIMEOUT_MSG;
    } else {
      commandMode[0] = 14; // Command mode 0x0E, used to erase the diagnostic
                                     // report
      timeoutMsgPararm = ResourceBundleType.DIAG_REPORT_ERASE_TIMEOUT_MSG;
    }
    try {
    	byte[] hwUnitDataByteArray = new byte[2];
        InformationElement hwUnitExisIE = null;

        hwUnitDataByteArray[0] = (byte) objType;
        hwUnitDataByteArray[1] = (byte) index;

        hwUnitExisIE = myBuilder.getIEFromData(150, hwUnitDataByteArray,
    		false);	    
        byte[] hwUnitExisIEByteArray = hwUnitExisIE.ieToByteArray();

        
    	
      InformationElement cmdModeIE = null;

      cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);

      byte[] cmdModeIEByteArray = cmdModeIE.ieToByteArray();

      byte[] commandByte = new byte[hwUnitExisIEByteArray.length + cmdModeIEByteArray.length];

      // The command-mode IE goes first in the message and the hardware unit IE second, even though
      // they are built in the opposite order.
      System.arraycopy(cmdModeIEByteArray, 0, commandByte, 0, cmdModeIEByteArray.length);
      System.arraycopy(hwUnitExisIEByteArray, 0, commandByte, cmdModeIEByteArray.length , hwUnitExisIEByteArray.length);
      
      byte commandId = 24;

      short refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, 
    		  EMAppResponseProcessor .getInstance(), PackageIdTSC.BTS_DISPLAY_PKG_ID);
      
      String timeOutValue=myBuilder.getValueFromConfigUtil(ConfigUtilType.DIAG_REPORT_TIMER_VALUE);
      myBuilder.scheduleTimer(cntrl,Integer.parseInt(timeOutValue),
                           refNum,myBuilder.getMessage(timeoutMsgPararm));
      
      // The method exit is logged only on the success path.
      EMLogger.logMethodExit();
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }
  }
  
  /**
   * Sends the diagnostic report fetch command to the BTS.
   * 
   * @param objType
   *          object type
   * @param index
   *          id
   * @param ref
   *          response processor
   * @param pkgId
   *          package identifier
   * @param timeOutHandleController
   *          Time out handler for diagnostics request timeout
   * @return refNum
   *          command reference number
   */
  public short  diagnosticReportCmd(int objType, int index, ResponseProcessor ref,
	PackageIdTSC pkgId,TimeOutHandlerInterface timeOutHandleController) {
	EMLogger.logMethodEntry();

    byte[] commandMode = new byte[INQUIRY_MODE_CONTENT_LEN];
    ResourceBundleType timeoutMsgPararm = null;
 
    {
      // This overload always uses command mode 6, the same value the fetch branch of the other
      // overload uses.
      commandMode[0] = 6;
      timeoutMsgPararm = ResourceBundleType.DIAG_REPORT_ERASE_TIMEOUT_MSG;
    } 
    short refNum=-1;
    try {
    	byte[] hwUnitDataByteArray = new byte[2];
        InformationElement hwUnitExisIE = null;

        hwUnitDataByteArray[0] = (byte) objType;
        hwUnitDataByteArray[1] = (byte) index;

        hwUnitExisIE = myBuilder.getIEFromData(150, hwUnitDataByteArray,
    		false);	    
        byte[] hwUnitExisIEByteArray = hwUnitExisIE.ieToByteArray();

        
    	
      InformationElement cmdModeIE = null;

      cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);

      byte[] cmdModeIEByteArray = cmdModeIE.ieToByteArray();

      byte[] commandByte = new byte[hwUnitExisIEByteArray.length + cmdModeIEByteArray.length];

      System.arraycopy(cmdModeIEByteArray, 0, commandByte, 0, cmdModeIEByteArray.length);
      System.arraycopy(hwUnitExisIEByteArray, 0, commandByte, cmdModeIEByteArray.length , hwUnitExisIEByteArray.length);
      
      byte commandId = 24;

      refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, 
    		  ref, pkgId);
      
      String timeOutValue=myBuilder.getValueFromConfigUtil(ConfigUtilType.DIAG_REPORT_TIMER_VALUE);
      myBuilder.scheduleTimer(timeOutHandleController,Integer.parseInt(timeOutValue),
                           refNum,myBuilder.getMessage(timeoutMsgPararm));
      
      EMLogger.logMethodExit();
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }
	return refNum;
}
/**
   * This command sends raw command to the BTS to fetch the existing alarms.
   * 
   * 
   * @param cmdMode
   *          command mode
   * @param cntrl
   *          Time out handler to fetch alarm
   */
  public void alarmRefreshReqCmd(TimeOutHandlerInterface cntrl, int cmdMode) {
    EMLogger.logMethodEntry();
    // The default overload always requests a timer, with the display response processor and
    // package.
    alarmRefreshReqCmd(cntrl, cmdMode, EMAppResponseProcessor.getInstance(),
        PackageIdTSC.BTS_DISPLAY_PKG_ID, true);
    EMLogger.logMethodExit();
  }

  /**
   * This command sends raw command to the BTS to fetch the existing alarms.
   * 
   * 
   * @param cmdMode
   *          command mode
   * @param cntrl
   *          Time out handler to fetch alarm
   * @param ref
   * 		response processor class          
   * @param pkgId 
   * 		package idenitifier  
   * @return refNum 
   * 		command reference number 
   
   */
  public short alarmRefreshReqCmd(TimeOutHandlerInterface cntrl, int cmdMode
		 ,ResponseProcessor ref,PackageIdTSC pkgId,boolean isTimerNeeded) {
    EMLogger.logMethodEntry();
    short refNum=-1;

    byte[] commandMode = new byte[INQUIRY_MODE_CONTENT_LEN];

    commandMode[0] = (byte) cmdMode;

    InformationElement cmdModeIE = null;

    try {
      cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);

      byte[] commandByte = cmdModeIE.ieToByteArray();
      byte commandId = 20;

      refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, 
    		  ref, pkgId);
      
      // A timer is scheduled only for command modes 33 and 6. Any other mode gets no timeout, even
      // when isTimerNeeded is true.
      if(isTimerNeeded && (cmdMode == 33 || cmdMode == 6)) {
	      String timeOutValue=myBuilder.getValueFromConfigUtil(ConfigUtilType.ALARM_REFRESH_TIMER_VALUE);
	      myBuilder.scheduleTimer(cntrl,Integer.parseInt(timeOutValue),
	                           refNum,myBuilder.getMessage(ResourceBundleType.ALARM_REFRESH_TIMEOUT_MSG));
      }
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }

    EMLogger.logMethodExit();
    return refNum;
  }

  /**
   * This method hands the command to the CmdHandler, which puts it to the socket layer. Every
   * command except the one with command ID -127 is also added to the reference table.
   * 
   *  
   * @param cmdParam
   *          command parameters
   */

  @Override
  public void sendToBTS(BTSMessageContext cmdParam) {
    
	EMLogger.logMethodEntry();
    try {
        CmdHandler ref = myBuilder.getCmdHandlerInstance();
        ref.sendToBTS(cmdParam);
        // Commands with ID -127 are never added to the reference table. For all other commands,
        // the entry is added only after the socket send returns. If the send throws, no entry is
        // made.
        if(cmdParam.getCommandID() != -127) {
        	ref.addToRefTable(cmdParam);
        }
      } catch (EMException e) {
    	// A NULL_PARAM_ERROR_CODE failure is logged as a warning and every other failure as an
    	// error. No EMException ever leaves this method.
    	if(EMErrorCodes.NULL_PARAM_ERROR_CODE==e.getCode()){
    		EMLogger.logWarning("Connection Error,Mesage:"+e.getMessage()+((e.getCode()!=null)?
    				",Error code:"+e.getCode().getEMErrorCodesVal():""),e);
    	}else{
    		 EMLogger.logError("Connection Error,Mesage:"+e.getMessage()+((e.getCode()!=null)?
  				",Error code:"+e.getCode().getEMErrorCodesVal():""),e);
    	}
  }

    EMLogger.logMethodExit();
  }
 
  /**
   * This command is to prepare for sending TRX Traffic Trace command to BTS
   * 
   * @param trxArray
   *          TRX ArrayList
   */
  public void prepareTrxTrafficTraceCmd(ArrayList trxArray) {
    EMLogger.logMethodEntry();
    // A null timeout handler is acceptable here only because isTimerNeeded is false, so no timer
    // is scheduled.
    sendTRXTrafficTraceCmd(null,trxArray
			  ,EMAppResponseProcessor.getInstance(),PackageIdTSC.BTS_DISPLAY_PKG_ID,false);
    EMLogger.logMethodExit();
  }
  
  /** This command is to send TRX Traffic Trace command to BTS
   * 
   * @param traceResProcessor
   *          trace response processor reference
   * @param trxArray
   *          TRX ArrayList
   * @param ref
   *          processor reference
   * @param pkgId
   *          message package id
   * @param isTimerNeeded          
   * 			boolean flag          
   * @return refNum   
   * 			command reference number
   */
  public short sendTRXTrafficTraceCmd(TimeOutHandlerInterface traceResProcessor,ArrayList trxArray
		  ,ResponseProcessor ref,PackageIdTSC pkgId,boolean isTimerNeeded) {
    EMLogger.logMethodEntry();

    short refNum =-1; 
    // A null list returns -1 without sending anything. An empty list also returns -1, because the
    // loop never runs.
    if (trxArray == null) {
      return refNum;
    }

    // Each TRX gets its own command, reference number and timer, but only the last reference
    // number is returned. A failure for one TRX is logged and the loop moves on. If the last TRX
    // fails, the previous TRX's number is returned.
    for (int index = 0; index < trxArray.size(); index++) {

      TRX trxObj = (TRX) trxArray.get(index);

      byte[] cmdByteIdentifier = new byte[COMMAND_BYTE_IDENTIFIERS_LEN];

      cmdByteIdentifier[0] = 0;
      cmdByteIdentifier[1] = COMMAND_BYTE_IDENTIFIERS_LEN;
      cmdByteIdentifier[2] = (byte) trxObj.getIndex();
      cmdByteIdentifier[3] = -1;

      InformationElement cmdByteIdentifierIE = null;

      try {
        cmdByteIdentifierIE = myBuilder.getIEFromData(64,
            cmdByteIdentifier, false);
        byte[] commandByte = cmdByteIdentifierIE.ieToByteArray();
        byte commandId = 52;

        refNum =prepareCommandParametersAndSendToBTS(commandByte, commandId, 
    		  ref, pkgId);
        
        if(isTimerNeeded) {
        String timeOutValue=myBuilder.getValueFromConfigUtil(
                  ConfigUtilType.TRAFFIC_TRACE_CMD_TIMEOUT);
        myBuilder.scheduleTimer(
            traceResProcessor,Integer.parseInt(timeOutValue),refNum, 
              myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_TIMEOUT_MSG) + "(TRX"
              + trxObj.getIndex() + ")");
        }
      } catch (EMException ex) {
        EMLogger.logError("Connection Error", ex);
      }
    }
    
    EMLogger.logMethodExit();
    return refNum;
  }
  

  /**
   * @param myExtUIController TimeOutHandlerInterface reference 
   */
  public void trePollListCmd(TimeOutHandlerInterface myExtUIController) {
	  EMLogger.logMethodEntry();
	  // The default overload always requests a timer, with the display response processor and
	  // package.
	  trePollListCmd(myExtUIController,
			  EMAppResponseProcessor.getInstance(), PackageIdTSC.BTS_DISPLAY_PKG_ID,true);
	  EMLogger.logMethodExit();
  }
  
  /**
   * This method will send the command to EXT Polling list
   * 
   * 
   * @param myExtUIController
   * 			TimeOutHandlerInterface reference 
   * @param ref
   * 			processor reference
   * @param pkgId
   * 			message package id
   * @param isTimerNeeded
   * 			boolean flag
   * @return refNum
   * 			command reference number              
   */
  public short trePollListCmd(TimeOutHandlerInterface myExtUIController, ResponseProcessor ref,
		 PackageIdTSC pkgId,boolean isTimerNeeded) {
    EMLogger.logMethodEntry();
    byte[] commandMode = new byte[INQUIRY_MODE_CONTENT_LEN];

    commandMode[0] = 6;

    InformationElement cmdModeIE = null;
    short refNum=-1;
    try {
      byte commandId = 50;

      cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);

      byte[] commandByte = cmdModeIE.ieToByteArray();

      refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, 
    		  ref, pkgId);
      
      if(isTimerNeeded) {
	      String timeOutValue=myBuilder.getValueFromConfigUtil(ConfigUtilType.
	    		  EXT_DEVICES_REQUEST_TIMER_VALUE);
	      myBuilder.scheduleTimer(myExtUIController,Integer.parseInt(timeOutValue),
	                           refNum,myBuilder.getMessage(ResourceBundleType.
	                        		   EXT_DEVICES_REQUEST_TIMEOUT_MSG));
      }
      EMLogger.logMethodExit();
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }
    return refNum;
  }
  
  /**
   * This method will send the DTRX runtime state info data sublevel command.
   * @param myDTRXRuntimeStateInfoDataSublevelController
   * @param ref
   * @param pkgId
   * @param isTimerNeeded
   * @return refNum
   * 		command reference number 
   */
  public short dtrxRuntimeStateInfoCmd(
		  				TimeOutHandlerInterface myDTRXRuntimeStateInfoDataSublevelController, 
                        ResponseProcessor ref, PackageIdTSC pkgId,
                        boolean isTimerNeeded) {
    EMLogger.logMethodEntry();
    byte[] commandMode = new byte[INQUIRY_MODE_CONTENT_LEN];

    commandMode[0] = 39;

    InformationElement cmdModeIE = null;
    short refNum=-1;
    try {
      byte commandId = 106;

      cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);

      byte[] commandByte = cmdModeIE.ieToByteArray();

      refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, 
    		  ref, pkgId);
      
      if(isTimerNeeded) {
	      String timeOutValue=myBuilder.getValueFromConfigUtil(ConfigUtilType.
	    		  DTRX_RUNTIME_STATE_INFO_REQUEST_TIMER_VALUE);
	      myBuilder.scheduleTimer(myDTRXRuntimeStateInfoDataSublevelController,Integer.parseInt(timeOutValue),
	                           refNum,myBuilder.getMessage(ResourceBundleType.
	                        		   DTRX_RUNTIME_STATE_INFO_REQUEST_TIMEOUT_MSG));
      }
      EMLogger.logMethodExit();
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }
    return refNum;
  }
  
  /**
   * This method will send the TRX to Antenna Mapping command.
   * 
   * @param ctrl
   * @param ref
   * @param pkgId
   * @return refNum
   * 			command reference number
   */
  public short sendTRXToAntennaMappingCmd(
		  TimeOutHandlerInterface ctrl, 
          ResponseProcessor ref, PackageIdTSC pkgId) {
    EMLogger.logMethodEntry();
    byte[] commandMode = new byte[INQUIRY_MODE_CONTENT_LEN];
    // Uses the same command ID 106 as dtrxRuntimeStateInfoCmd. Only the mode byte differs, 40 here
    // versus 39 there.
    commandMode[0] = 40;

    InformationElement cmdModeIE = null;
    short refNum=-1;
    try {
      byte commandId = 106;

      cmdModeIE = myBuilder.getIEFromData(258, commandMode, false);

      byte[] commandByte = cmdModeIE.ieToByteArray();

      refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, 
    		  ref, pkgId);
      
      
     		  
      String timeOutValue=myBuilder.getValueFromConfigUtil(ConfigUtilType.
    		  RSSI_VALUES_CMD_TIMEOUT);
      // This timer is always scheduled and has no message text.
      myBuilder.scheduleTimer(ctrl,Integer.parseInt(timeOutValue),
                           refNum,null);
                        		   
      EMLogger.logMethodExit();
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }
    return refNum;
  }
  
  /**
   * This method will prepare the RSSI measurement command. It will prepare the
   * RSSI measurement command byte array and will schedule timer.
   * 
   * @param cmdMode
   * 
   * @throws EMException
   */

  public void sendRSSIMeasurementCmd(int cmdMode) throws EMException {
    // EMExceptions from building, sending and scheduling reach the caller. Only a failure to log
    // the event is caught.
    EMLogger.logMethodEntry();
    byte[] commandByte = null;
    // Only the low 8 bits of cmdMode are sent.
    byte[] cmndModeValueArray = { (byte) cmdMode };

    InformationElement cmdModeIE =
        myBuilder.getIEFromData(258,
            cmndModeValueArray, false);
    commandByte = cmdModeIE.ieToByteArray();

    short refNumber =
        prepareCommandParametersAndSendToBTS(commandByte,
            (byte) 66, 
            EMAppResponseProcessor.getInstance(),PackageIdTSC.RSSI_PKG_ID);
    // Schedule timer
    int timeoutValue=Integer.parseInt(myBuilder.getValueFromConfigUtil(
            ConfigUtilType.RSSI_VALUES_CMD_TIMEOUT));
    String message=
        myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_RSSI_VAL_CMD_TIMEOUT);
 
    // The controller registered under this ID must implement TimeOutHandlerInterface, or the cast
    // throws ClassCastException.
    ControllerInterface ctrl = ControllerRepository.getController(ControllerId
        .RSSI_COMPARISON_CONTROLLER_ID);
    myBuilder.scheduleTimer((TimeOutHandlerInterface)ctrl, timeoutValue, 
    				refNumber, message);
    // Put an entry of the command sent in event log
    // create an information event message for sending the RSSI value command
    // to BTS
    String desc = 
    	myBuilder.getMessage(ResourceBundleType.EVENT_MSG_RSSI_VAL_CMD_SUCCESS_SENT);
    // The info event is logged only after the command is sent and its timer is scheduled.
    try {
      Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, desc);
      newEventController.addEvent(tempEvent);
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
	}
    
    EMLogger.logMethodExit();
  }
  
  /**
   * This method will prepare the VSWR measurement command. It will prepare the
   * VSWR measurement command byte array and will schedule timer.
   * 
   * @throws EMException
   */

  public void sendVSWRValueCmd() throws EMException {
    EMLogger.logMethodEntry();

    // The context is filled directly with an empty payload, not through
    // prepareCommandParametersAndSendToBTS. The reference number still comes from the generator so
    // the timer can match the response.
    short refNumber = ReferenceNumberGenerator.getReferenceNumber();

    // Prepare parameters for sending the command
	BTSMessageContext cmdParam = fillCommandParam(
			EMAppResponseProcessor.getInstance(), 
			refNumber, new byte[0],
            (byte) -52, PackageIdTSC.GET_VSWR_VALUE, 
            FENumberTSC.BCF_COMMAND);
	
	// Add the command header to the message
	this.attachCommandHeader(cmdParam);
	
	this.sendToBTS(cmdParam);

    // Schedule timer
    int timeoutValue=Integer.parseInt(myBuilder.getValueFromConfigUtil(
            ConfigUtilType.VSWR_VALUES_CMD_TIMEOUT));
    String message=
        myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_VSWR_VAL_CMD_TIMEOUT);
 
    ControllerInterface ctrl = ControllerRepository.getController(ControllerId
        .VSWR_CONTROLLER_ID);
    myBuilder.scheduleTimer((TimeOutHandlerInterface)ctrl, timeoutValue, 
    				refNumber, message);
    // Put an entry of the command sent in event log
    // create an information event message for sending the VSWR value command
    // to BTS
    String desc = 
    	myBuilder.getMessage(ResourceBundleType.EVENT_MSG_VSWR_VAL_CMD_SUCCESS_SENT);
    try {
      Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, desc);
      newEventController.addEvent(tempEvent);
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
	}
    
    EMLogger.logMethodExit();
  }
  
  /**
   * 
   * Helper inner class wrapping the external dependencies of the command sender
   * 
   *
   */
  public class CommandSenderBuilder {
	  
	  /**
	   * Every method here delegates to a static lookup or a new object, so passing a different
	   * builder to the second constructor changes them all.
	   */
	  public EMAppResponseProcessor getReferenceOfResponseProcessor() {
		  return EMAppResponseProcessor.getInstance();
	  }
	  
	  public RefTable getRefTableInstance() {
		  return RefTable.getInstance();
	  }
	  
	  public CmdHandler getCmdHandlerInstance() {
		  // A new CmdHandler is created on every call, so no handler instance is shared between
		  // sends.
		  return new CmdHandler();
	  }
	  
	  public InformationElement getIEFromData(int tag, byte[] content,boolean isIEConstructed)
			  throws EMException {
		  return MessageUtil.getIEFromData(tag, content, isIEConstructed);
	  }

	  public InformationElement getInformationElementInstance() {
		  return new InformationElement();
	  }
	  
	  public ArrayList getUnitList() {
		  return myModelRef.getUnitList();
	
	  }
	  
	  public ControllerInterface getEventControllerInstance() throws EMException {
		  return ControllerRepository.getController(ControllerId
				  .APPLICATION_EVENT_CONTROLLER_ID);
	  }
	  
	  public ObjectModel getObjectModelReference() throws EMException {
		  return ObjectModel.getReference();
	  }
	  
	  public String getMessage(ResourceBundleType key) {
		  return EMResourceBundle.getMessage(key);
	  }
	  
	  public void scheduleTimer(TimeOutHandlerInterface handlerRef,
			  int inTimeDelay, short refNumber,String message) 
			  throws EMException {
		  EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
	  }

	  public String getValueFromConfigUtil(ConfigUtilType param) 
			  throws EMException {
		  return ConfigUtil.getConfigValue(param);
	  }
	  public byte[] convertToByteArray(int intVal) {
		  return MessageUtil.convertToByteArray(intVal);
	  }
	  
  }

    


	/* Returns the reference number of the last hardware identifiers request */

  public short getHWReqRefNumForIdentifiers() {
	// Returns 0 until a command with ID -100 has been sent, since the static short starts at its
	// default value.
	return myRefNumListForHWReq;
}
	
  public int sendConfDataCmd(ResponseProcessor inRef,
		PackageIdTSC pkgId) {
	EMLogger.logMethodEntry();
	byte[] commandModeIEByteArray = new byte[INQUIRY_MODE_CONTENT_LEN];

	commandModeIEByteArray[0] = 6;

	InformationElement commandModeIE = null;
	
	
	short refNum=-1;
	try{
	// No timer is scheduled for this command. The returned int holds the short reference number,
	// or -1 if building the IE failed.
	commandModeIE = myBuilder.getIEFromData(258, commandModeIEByteArray,
		false);
	byte[] commandByte = commandModeIE.ieToByteArray();
	byte commandId = 60;


	refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, 
		  inRef, pkgId);
	}catch (EMException e) {
    EMLogger.logError("Error while preparing command to send to BTS", e);
  }

  EMLogger.logMethodExit();
	return refNum;
}


public int sendEMMIVCmd( ResponseProcessor inRef,
		PackageIdTSC pkgId,  float emMiv ) {
		
	EMLogger.logMethodEntry();
	
	// Scaling by 100 keeps two decimal digits. Both parts are truncated toward zero, not rounded.
	// For example, 2.5 becomes 250.0, giving a decimal part of 2 and a fractional part of 50. For
	// -2.5 the parts are -2 and -50, because Java's remainder keeps the sign of the dividend.
	float emMIV = emMiv*EM_MIV_TO_INT;
	
	short decimalPart = (short) (int)(emMIV / EM_MIV_TO_INT);
	short fractionalPart =  (short) (int)(emMIV % EM_MIV_TO_INT);
	
	byte[] decimalPartToByte = MessageUtil.convertToByteArray(decimalPart);
	byte[] fractionalPartToByte = MessageUtil.convertToByteArray(fractionalPart);
	

	byte[] commandModeIEByteArray = new byte[4];
	
	int offset = 0;
	System.arraycopy(decimalPartToByte, 0, commandModeIEByteArray, offset, decimalPartToByte.length);
	offset = offset + decimalPartToByte.length;
	// The second part is copied right after the first, decimal part first. Both converted parts
	// must fit in the 4-byte array together, or arraycopy throws IndexOutOfBoundsException.
	System.arraycopy(fractionalPartToByte, 0, commandModeIEByteArray, offset, fractionalPartToByte.length);
	

	InformationElement ifVersionIE = null;
	short refNum=-1;
	try{
		// No timer is scheduled. -1 is returned if building the IE fails.
		ifVersionIE = myBuilder.getIEFromData(262, commandModeIEByteArray,
		false);
	byte[] ifVersionByte = ifVersionIE.ieToByteArray();
	byte commandId = 81;


	refNum = prepareCommandParametersAndSendToBTS(ifVersionByte, commandId, 
		  inRef, pkgId);
	}catch (EMException e) {
    EMLogger.logError("Error while preparing command to send to BTS", e);
  }

  EMLogger.logMethodExit();
	return refNum;
}


/**
	 * This is the method is to fillCommandParam. It will fill the relevant informations
	 * to the BTSMessageContext and will return the object of BTSMessageContext.
	 *   
	 */
	private BTSMessageContext fillCommandParam(EMAppResponseProcessor theProcRef, short refNumber, 
			byte[] messageArray, byte commandId, PackageIdTSC packageId, FENumberTSC destination) {
		EMLogger.logMethodEntry();
		BTSMessageContext messageCxt = new BTSMessageContext();
		
		messageCxt.setCommandID( (short)commandId );
		messageCxt.setPkgId( packageId );
		messageCxt.setRspProcReference ( theProcRef );
		messageCxt.setTlvobject ( messageArray );
		messageCxt.setFENumber( destination );
		messageCxt.setReferenceNo ( refNumber );
		
		EMLogger.logMethodExit();
		return messageCxt;
	}

	/*
	 ************************************************************************
	 * FUNCTION:short sendPcmAndDacUkptTraceCommand()
	 * 
	 * DESCRIPTION: This method sends the PCM frequency DAC word trace fetch
	 * request to the BTS
	 * 
	 ************************************************************************
	 */
	public short sendPcmAndDacUkptTraceCommand() throws EMException {
		EMLogger.logMethodEntry();
		/*
		 * The reference number is fixed; the command is sent only after
		 * the entry is made in the reference table.
		 */
		// First, make an entry in the reference table for the file upload
		try {
			// The reference number is the fixed file-upload value, not a generated one. The entry
			// is registered with no payload before anything is sent.
			BTSMessageContext cmdParam = fillCommandParam(
					this.myBuilder.getReferenceOfResponseProcessor(), 
					(short)EMDefaultConstants.
						DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(), 
					null,
					Integer.valueOf(120).byteValue(), 
					PackageIdTSC.PCM_FREQ_DAC_WORD_TRACE_PKG_ID, FENumberTSC.BCF_COMMAND);

			myBuilder.getRefTableInstance().makeEntryForFileUpload(cmdParam);
		}
		catch (EMException e){
			EMLogger.logError(" File Upload failed " + e.getMessage(), e);
			EMLogger.logMethodExit();
			// The original cause is only logged. Callers always receive FILE_TRANSFER_ONGOING_EXC,
			// and nothing has been sent at this point.
			throw new EMException(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC);
		}
		
		// Now, send the actual command

		BTSMessageContext cmdParam = null;
		byte[] messageArray = new byte[258];
		byte[] cmndModeValueArray = { 6 };
		InformationElement cmdModeIE;
		
		cmdModeIE = myBuilder.getIEFromData(258,
				cmndModeValueArray, false);
		messageArray = cmdModeIE.ieToByteArray();
		
		cmdParam = fillCommandParam(
				this.myBuilder.getReferenceOfResponseProcessor(), 
				(short)EMDefaultConstants.
					DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(), 
				messageArray,
				Integer.valueOf(120).byteValue(), 
				PackageIdTSC.PCM_FREQ_DAC_WORD_TRACE_PKG_ID, FENumberTSC.BCF_COMMAND);
		
		// Add the command header to the message
		this.attachCommandHeader(cmdParam);
		
		this.sendToBTS(cmdParam);

		
		
		// The fixed file-upload reference number is returned whatever the send outcome, since
		// sendToBTS does not throw connection errors.
		return (short)EMDefaultConstants.
		DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal();
	}
	
	/*
	 ************************************************************************
	 * FUNCTION:short sendUkptTraceCommand(boolean isSaveAllowed,boolean
	 * isFetchNeeded, String traceName)
	 * 
	 * DESCRIPTION: This method sends Uplink Diversity Trace ( UKPT Trace) fetch
	 * request to the BTS
	 * 
	 ************************************************************************
	 */
	public short sendUkptTraceCommand(boolean isSaveAllowed, boolean isFetchNeeded, 
			String traceName) throws EMException {
		EMLogger.logMethodEntry();
		/*
		 * The reference number is fixed; the command is sent only after
		 * the entry is made in the reference table.
		 */
		// First, make an entry in the reference table for the file upload
		try {
			BTSMessageContext cmdParam = fillCommandParam(
					this.myBuilder.getReferenceOfResponseProcessor(), 
					(short)EMDefaultConstants.
						DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(), 
					null,
					Integer.valueOf(121).byteValue(), 
					PackageIdTSC.UKPT_TRACE_PKG_ID, FENumberTSC.BCF_COMMAND);

			myBuilder.getRefTableInstance().makeEntryForFileUpload(cmdParam);
		}
		catch (EMException e){
			EMLogger.logError(" File Upload failed " + e.getMessage(), e);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC);
		}
		
		// Now, send the actual command

		byte cmdModeByte = 6;
		
		// traceName must not be null. Its bytes use the platform default charset.
		byte[] messageArray = this.createMessageByteArray(
				cmdModeByte, traceName);
		
		BTSMessageContext cmdParam = fillCommandParam(
				this.myBuilder.getReferenceOfResponseProcessor(), 
				(short)EMDefaultConstants.
					DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(), 
				messageArray,
				Integer.valueOf(121).byteValue(), 
				PackageIdTSC.UKPT_TRACE_PKG_ID, FENumberTSC.BCF_COMMAND);
		
		// Add the command header to the message
		this.attachCommandHeader(cmdParam);
		
		this.sendToBTS(cmdParam);

		
		
		return (short)EMDefaultConstants.
		DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal();
	}

	/*
	 ************************************************************************
	 * FUNCTION:short sendUkptTraceStopCommand()
	 * 
	 * DESCRIPTION: This method sends Uplink Diversity Trace ( UKPT Trace) Stop
	 * Fetching command to the BTS
	 * 
	 ************************************************************************
	 */
	public short sendUkptTraceStopCommand() throws EMException {
		EMLogger.logMethodEntry();
		// First, remove the file upload entry from the reference table
		try {
			// The file-upload entry is removed before the stop command is built. If removal fails,
			// the method throws and no stop command is sent.
			myBuilder.getRefTableInstance().delFromRefTable(
					(short)EMDefaultConstants
					.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal());
		}catch (EMException e) {
			EMLogger.logError(" Unable to remove reference for already file Uploading going on " + e.getMessage(), e);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC);
		}
		

		byte[] cmdModeByteArr = { 3 };
		InformationElement cmdModeIE = myBuilder.getIEFromData(258, cmdModeByteArr, false);
		byte[] commandModeArray = cmdModeIE.ieToByteArray();
		

		// The stop command uses the default reference number and command mode 3, not the
		// file-upload number.
		BTSMessageContext cmdParam = fillCommandParam(
				this.myBuilder.getReferenceOfResponseProcessor(), 
				(short)EMDefaultConstants.
					DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal(), 
				commandModeArray,
				Integer.valueOf(121).byteValue(), 
				PackageIdTSC.UKPT_TRACE_PKG_ID, FENumberTSC.BCF_COMMAND);
		
		// Add the command header to the message
		this.attachCommandHeader(cmdParam);
		
		this.sendToBTS(cmdParam);

		return (short)EMDefaultConstants
		.DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal();
	}
	
	/*
	 ************************************************************************
	 * FUNCTION:short sendPcmAndDacUkptTraceStopCommand()
	 * 
	 * DESCRIPTION: This method sends the PCM frequency DAC word trace Stop
	 * Fetching command to the BTS
	 * 
	 ************************************************************************
	 */
	public short sendPcmAndDacUkptTraceStopCommand() throws EMException {
		EMLogger.logMethodEntry();
		// First, remove the file upload entry from the reference table
		try {
			// As in sendUkptTraceStopCommand, the stop command is not sent if the entry cannot be
			// removed.
			myBuilder.getRefTableInstance().delFromRefTable(
					(short)EMDefaultConstants
					.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal());
		}catch (EMException e) {
			EMLogger.logError(" Unable to remove reference for already file Uploading going on " + e.getMessage(), e);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC);
		}

		// Now, send the actual command
		byte[] cmdModeByteArr = { 3 };
		InformationElement cmdModeIE = myBuilder.getIEFromData(258, cmdModeByteArr, false);
		byte[] commandModeArray = cmdModeIE.ieToByteArray();
		

		// Uses command ID 120, the PCM trace ID, with the default reference number.
		BTSMessageContext cmdParam = fillCommandParam(
				this.myBuilder.getReferenceOfResponseProcessor(), 
				(short)EMDefaultConstants.
					DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal(),
					commandModeArray,
				Integer.valueOf(120).byteValue(),
				PackageIdTSC.PCM_FREQ_DAC_WORD_TRACE_PKG_ID, FENumberTSC.BCF_COMMAND);
		
		// Add the command header to the message
		this.attachCommandHeader(cmdParam);
		
		this.sendToBTS(cmdParam);
		
		
		return (short)EMDefaultConstants
		.DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal();
	}
	
	/**
	 * Method to create message byte array from command mode and trace
	 * command type.
	 * 
	 * @param cmdModeByte
	 * 			Command Mode data
	 * 
	 * @param traceCmdTypeStr
	 * 			Type of Trace command
	 * 
	 * @return byte[]
	 * 		byte array
	 * 
	 * @exception EMException
	 */
	private byte[] createMessageByteArray (byte cmdModeByte, String traceCmdTypeStr ) throws EMException
	{
		EMLogger.logMethodEntry();
		
		byte[] cmdModeByteArr = { cmdModeByte };
		
		InformationElement cmdModeIE = myBuilder.getIEFromData(258, cmdModeByteArr, false);
		byte[] commandModeArray = cmdModeIE.ieToByteArray();
		
		// Trace command type
		InformationElement traceTypeIE = myBuilder.getIEFromData ( 334, traceCmdTypeStr.getBytes(), false );
		byte[] traceCmdTypeArr = traceTypeIE.ieToByteArray();
		
		// The command-mode IE comes first, followed by the trace-type IE.
		byte[] messageArray = new byte[commandModeArray.length + traceCmdTypeArr.length];
		System.arraycopy( commandModeArray, 0, messageArray, 0, commandModeArray.length );
		System.arraycopy( traceCmdTypeArr, 0, messageArray, commandModeArray.length, traceCmdTypeArr.length );
		
		EMLogger.logMethodExit();
		
		return messageArray;
	}
	
	/**
	 * Method to send Peer Synchronization Mode Detection command
	 * 
	 * return refNum 
	 * 			command reference number 
	 *   
	 */
	public short sendRP1SyncChangeMode () {
		EMLogger.logMethodEntry();
		
		short refNum =-1;
		
		byte[] peerSMDetection = new byte[INQUIRY_MODE_CONTENT_LEN];
		peerSMDetection[0] = 86;
		
		InformationElement peerSMDetectionIE = null;
		
		try {
			peerSMDetectionIE = myBuilder.getIEFromData(258, peerSMDetection, false);
			
			byte[] commandByte = peerSMDetectionIE.ieToByteArray();
			// This command is sent with no timer. -1 is returned if building the IE fails.
			byte commandId = -50;
			
			refNum = prepareCommandParametersAndSendToBTS(commandByte, commandId, EMAppResponseProcessor
					.getInstance(), PackageIdTSC.BTS_DISPLAY_PKG_ID);
		}
		catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		
		EMLogger.logMethodExit();
		return refNum;
	}
}
