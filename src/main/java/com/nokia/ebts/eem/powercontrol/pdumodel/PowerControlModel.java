/*
 * Tracks, for each hardware unit, the power state of every PDU and whether that unit's PDUs are
 * under BTS or user control, and drives the BTS commands that read or change them. Each outgoing
 * trace, control-change or set command is sent through PowerControlCommandSender. Its data is then
 * stored in myCmdSentTable under the returned reference number, and a timeout is usually
 * scheduled. Ack, nack, trace and invalid-message handlers look that number up, cancel the timer,
 * update the state tables and notify the registered IPowerControlListener objects. Periodic
 * tracing loops through a polling timer: when a timeout has no matching command entry,
 * handleTimeOut wakes SendCommandThread, which calls sendPDUTraceReq(false). Most methods that
 * touch the shared tables are synchronized on the model.
 */
package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.powercontrol.btscommunication.commandsender.PowerControlCommandSender;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlController;
import com.nokia.ebts.eem.powercontrol.pducontrolview.PDUControlModelListener;
import com.nokia.ebts.eem.powercontrol.util.PowerControlNackReasonType;
import com.nokia.ebts.eem.powercontrol.util.PowerControlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Implements the notification, timeout, BTS-response, on-connect and query interfaces, so the same
 * instance receives both user actions and BTS replies.
 */
public class PowerControlModel implements IPowerControlModelNotification, TimeOutHandlerInterface, IPowerControlBTSResponseListener, PDUResponseOnEMConnect, IPowerControlQueryInterface {

  /**
   * Keyed by PDUNumber with PDUStateType values and no unit in the key; getPDUStateType reads it,
   * and pduState uses that for the ESMA range 1 to 6 and the ESEA range 7 to 12.
   */
  private Hashtable myPDUStatesMap = new Hashtable(); // Table to keep PDU State Data
  /**
   * Outer key is the unit; the inner table maps PDUNumber to PDUStateType. addPDUStates creates
   * the inner table on a unit's first trace, and updatePDUState and getUnitPDUStateType expect it
   * to exist already.
   */
  private Hashtable<UnitTypeTSC,Hashtable> myunitPDUStatesMap = new Hashtable<UnitTypeTSC,Hashtable>(); //Table to keep states of each sub BTS seperately
  /**
   * Unit to PDUControlType; addPDUControls seeds ten units with NOT_CONNECTED, and trace responses
   * and control-change acks overwrite entries.
   */
  private Hashtable myPDUControlsMap = new Hashtable(); // PDU Control table to keep PDU Control Data
  private EMState myEMState = null; // Variable for Connection State
  private BTSParamInfoInterface myBTSParamInfoInterface = null; // variable to keep the BTS Param Object reference
  /**
   * Keys are autoboxed Integer reference numbers. Entries are added only after a send succeeds and
   * are removed by the matching response, a control-change timeout, stopPDUTracesAndCancelTimers
   * or disposeModel.
   */
  private Hashtable myCmdSentTable = new Hashtable(); // Table tp keep the send commands data
  private PowerControlModelBuilder myBuilder = null; // Performs resource creation and other related tasks
  /**
   * Lazily created by getModelRef and reset to null by disposeModel, so the next getModelRef call
   * builds a new model.
   */
  private static PowerControlModel theModelInstance = null; // Reference of our self instance
  /**
   * Listeners are notified in registration order; disposeModel sets the list to null.
   */
  private ArrayList myModelListeners = null; // List containing all the model listeners
  /**
   * While true, a periodic trace response schedules the next polling timer, and a timeout with no
   * command entry wakes the send thread.
   */
  private boolean isPDUTracingOn = false; // flag for pdu tracing
  /**
   * PDUNumber to the state requested by a set command that is not yet confirmed by a trace.
   * addPDUStates leaves these PDUs untouched, and checkPDUStates applies the trace values and
   * empties the map.
   */
  private Hashtable myPDUsWaitingMap = new Hashtable(); // Table containing the PDU's which are waiting for response
  private Hashtable<UnitTypeTSC,Hashtable> myUnitPDUsWaitingMap = new Hashtable<UnitTypeTSC,Hashtable>(); // Table containing the Sub BTS PDU's which are waiting for response
  /**
   * Set by sendPDUCtrlCmd and cleared by the control-change ack, nack or timeout. While it is
   * true, periodic trace responses only store states and do not notify listeners.
   */
  private boolean isPDUCtrlResAwaited = false; // PDU Control Response Receive flag
  /**
   * A unit listed here makes pduState and pduStateUnit return false for any of its PDUs whose
   * state is EM_PDU_OFF.
   */
  private Vector voltageOutOfRangeUnits = new Vector();
  private SendCommandThread mySendCommandThread = null; // Thread for sending commands to BTS
  /**
   * Becomes true after a trace response to the EM-launch trace is processed, and is exposed
   * through isResponseOnConnectReceived.
   */
  private boolean isPDUCtrlResponseOnConnectReceivd = false;
  private PDUProperties myPDUProperties = null;
  /**
   * PDU count per unit as reported by the most recent trace response; getNumOfPDU uses it only
   * when it does not exceed the configured count.
   */
  private HashMap<UnitTypeTSC, Integer> pduNumFromTraceMap = null;
  private UnitTypeTSC mySystemTypeModule = null;
  /**
   * Holds the reference number of the trace sent by getPDUPropertiesForSIR, and starts at 0. A
   * trace response carrying that number is handed to PDUControlController instead of updating this
   * model.
   */
  private int isPDUPropertiesForSIR = 0;

  /**
   * Builds the default builder and starts the command thread, which blocks in SendNextCommand
   * until it is notified.
   */
  public PowerControlModel() {
    EMLogger.logMethodEntry();
    this.myBuilder = new PowerControlModelBuilder();
    myPDUProperties = myBuilder.getPDUPropertiesInstance();
    this.myModelListeners = new ArrayList();
    pduNumFromTraceMap = new HashMap<>();
    addPDUControls();
    mySendCommandThread = myBuilder.getSendCommandInstance();
    mySendCommandThread.start();
    EMLogger.logMethodExit();
  }
    
  /**
   * Takes a supplied builder, but unlike the default constructor it neither creates
   * pduNumFromTraceMap nor creates and starts a send thread.
   */
  public PowerControlModel(PowerControlModelBuilder aBldr) {
    EMLogger.logMethodEntry();
    this.myBuilder = aBldr;
    myPDUProperties = myBuilder.getPDUPropertiesInstance();
    this.myModelListeners = new ArrayList();
    addPDUControls();
    EMLogger.logMethodExit();
  }

  public void setConnectionState(EMState currState) {
    EMLogger.logMethodEntry();
    this.myEMState = currState;
    EMLogger.logMethodExit();
  }

  public void setBtsParamInfoInterface(BTSParamInfoInterface btsParamInfoInterface) {
    EMLogger.logMethodEntry();
    this.myBTSParamInfoInterface = btsParamInfoInterface;
    EMLogger.logMethodExit();
  }

  public EMState getConnectionState() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myEMState;
  }

  public BTSParamInfoInterface getBtsParamInfoInterface() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myBTSParamInfoInterface;
  }

  public void register(IPowerControlListener aListener) {
    EMLogger.logMethodEntry();
    myModelListeners.add(aListener);
    EMLogger.logMethodExit();
  }

  public PDUProperties getPDUProperties() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myPDUProperties;
  }

  /**
   * This method adds Unit PDU state to hashtable
   */
  @SuppressWarnings("unchecked")
  public void addPDUStates(PDUStateType[] traceResp, UnitTypeTSC UnitType) {
    // Stores one trace response for a unit: for PDUs 1 to n, it places traceResp[i-1] into the
    // unit's inner table.
    EMLogger.logMethodEntry();
    Hashtable PDUStatesMap = null;

    try {
      // Reuses the unit's existing table when there is one, so the values of PDUs skipped below
      // keep their earlier state.
      if (myunitPDUStatesMap.size() == 0 || null == myunitPDUStatesMap.get(UnitType)) {
        PDUStatesMap = new Hashtable();
      }
      else {
        PDUStatesMap = (Hashtable)myunitPDUStatesMap.get(UnitType);
      }
      // n comes from the latest trace response, so handlePDUTraceResp must record the unit's count
      // first; a missing entry throws NullPointerException on unboxing. For example, a count of 6
      // reads traceResp[0] to traceResp[5] into PDUs 1 to 6.
      int numOfPDU = pduNumFromTraceMap.get(UnitType); 
      for (int i = 1; i <=  numOfPDU; i++) {
        // The waiting map has no unit in its key, so a pending PDU number keeps its stored value
        // in whichever unit is being filled.
        if (!myPDUsWaitingMap.containsKey(PDUNumber.getTsc(i))) {
          PDUStatesMap.put(PDUNumber.getTsc(i), traceResp[i - 1]);
        }
      }

      myunitPDUStatesMap.put(UnitType, PDUStatesMap);
      
    }
    catch(EMException e) {
      // If getTsc rejects a number, the loop stops and the table is not stored, so a unit traced
      // for the first time ends up with no table at all.
      EMLogger.logError("Invalid PDU Number", e);
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method adds Unit PDU control to hashtable
   */
  @SuppressWarnings("unchecked")
  public void addPDUControls() {
    EMLogger.logMethodEntry();
    // Every unit starts as NOT_CONNECTED; changeBtnState returns false for that value until a
    // trace or an ack sets BTS_CTRL or USER_CTRL.
    myPDUControlsMap.put(UnitTypeTSC.ESMA, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.ESEA, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.ESMB, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.ESMC, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.FSMF, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.FSMG, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.FSML, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.FSIL, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.FSIF, PDUControlType.NOT_CONNECTED);
    myPDUControlsMap.put(UnitTypeTSC.FSIG, PDUControlType.NOT_CONNECTED);
    
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to update a PDU's state in the model
   */
  public void updatePDUState(UnitTypeTSC inUnitType, PDUNumber pduNum, PDUStateType traceResp) {
    EMLogger.logMethodEntry();
    Hashtable PDUStatesMap = new Hashtable();
    // The fresh table made on the previous line is immediately replaced by the unit's stored one.
    // If the unit has never been traced, the next line throws NullPointerException.
    PDUStatesMap = (Hashtable)myunitPDUStatesMap.get(inUnitType);

    PDUStatesMap.put(pduNum, traceResp);
    myunitPDUStatesMap.put(inUnitType, PDUStatesMap);
    EMLogger.logMethodExit();
  }

  /**
   * This method creates the PDU trace request Message
   */
  public synchronized void sendPDUTraceReq (boolean traceReqOnEMLaunch) {
    // Sends a trace request for all PDUs, records it, and times it out with the configured
    // PDU_TRACE_CMD_TIMEOUT.
    EMLogger.logMethodEntry();

    // When the feature is unsupported, nothing is sent or recorded, so no trace response or
    // polling can follow.
    if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_CONTROL)) {
      return;
    }

    PowerControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();

    int refNo = -1;
    int taskid = -1;
    int mode = 38;

    try {
      // The returned reference number ties together the timer, the table entry and the later
      // response.
      refNo = aCmdSender.sendPDUTraceReq(mode);
      int timeoutValue = 0;
      // A non-numeric configuration value raises NumberFormatException, which the EMException
      // handler below does not catch.
      timeoutValue = Integer.parseInt(myBuilder.getConfigurationValue(ConfigUtilType.PDU_TRACE_CMD_TIMEOUT));
      taskid = myBuilder.scheduleTimer(this, timeoutValue, refNo, myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_TRACE_REQ_TIMEOUT));
    }
    catch (EMException e) {
      EMLogger.logFatal("Unable to Send PDU Trace Command ", e);
      EMLogger.logMethodExit();
      return;
    }
    myBuilder.logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_TRACE_REQ_SENT));

    PowerControlCommandData aCmdData = new PowerControlCommandData();
    // The EM-launch kind has two effects: its timeouts are ignored in handleTimeOut, and its
    // response decides each unit's control and may raise the on-connect warning.
    if(traceReqOnEMLaunch) {
      aCmdData.setCommandType(PowerControlCommandData.PowerControlCommandType.PWR_CTRL_TRACE_CMD_EM_LAUNCHED);
    }
    else {
      aCmdData.setCommandType(PowerControlCommandData.PowerControlCommandType.PWR_CTRL_TRACE_CMD);
    }
    aCmdData.setReferenceNumber(refNo);
    // Recorded only after the send and the timer both succeeded; after a failure, a late response
    // finds no entry and is logged as not valid.
    myCmdSentTable.put(refNo, aCmdData);
    EMLogger.logMethodExit();
  }

  /**
   * This API creates the PDU Control change Command toggle the button
   *
   * @param unitType unit whose PDU control is to be changed
   */
  public synchronized void sendPDUCtrlCmd(UnitTypeTSC unitType) {
    // Asks the BTS to switch a unit's control mode, then waits for the ack, nack or timeout.
    EMLogger.logMethodEntry();
    PowerControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
    int refNo = -1;

    try {
      // Sends the value that PowerControlUtil.getPDUControlType derives from the current control.
      // handlePDUCtrlRespAck applies the same derivation, so the local map changes only once the
      // BTS acks.
      refNo = aCmdSender.sendControlChangeCmd(Mapping.getEPDEFSUnitType(unitType), PowerControlUtil.getPDUControlType(getPDUControlType(unitType)).getPDUControl());

      int timeoutValue = 0;
      timeoutValue = Integer.parseInt(myBuilder.getConfigurationValue(ConfigUtilType.PDU_CTRL_CMD_TIMEOUT));

      myBuilder.scheduleTimer(this, timeoutValue, refNo, myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_CTRL_CMD_TIMEOUT));
    }
    catch (EMException e) {
      EMLogger.logFatal("Unable to Send Change PDU Control Command", e);
      EMLogger.logMethodExit();
      return;
    }
    PowerControlCommandData aCmdData = new PowerControlCommandData();
    aCmdData.setCommandType(PowerControlCommandData.PowerControlCommandType.PWR_CTRL_CHANGE_CMD);
    aCmdData.setReferenceNumber(refNo);
    aCmdData.setDeviceId(unitType);
    myCmdSentTable.put(refNo, aCmdData);
    // Set last, after the command is recorded, so trace responses are held back from listeners
    // only for a command that was actually sent.
    isPDUCtrlResAwaited = true;
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to sending a PDUNumber
   *
   * @param pduNumber
   * @param inUnitType
   */
  public synchronized void sendSetPDUCmd(PDUNumber pduNumber, UnitTypeTSC inUnitType) {
    // Sends a set command asking for the state that PowerControlUtil.getPDUStateType derives from
    // the PDU's current stored state, and marks the PDU as waiting.
    EMLogger.logMethodEntry();
    PowerControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
    PDUNumber toSendPDU = null;
    int refNo;

    try {
      // These units send the PDU number unchanged. ESEA adds 6, so ESEA PDU 2 is sent as 8. For
      // any unit not listed, toSendPDU stays null and the send below throws NullPointerException.
      if (inUnitType == UnitTypeTSC.ESMA ||
          inUnitType == UnitTypeTSC.ESMB ||
          inUnitType == UnitTypeTSC.ESMC ||
          inUnitType == UnitTypeTSC.FSMF ||
          inUnitType == UnitTypeTSC.FSMG ||
          inUnitType == UnitTypeTSC.FSML ||
          inUnitType == UnitTypeTSC.FSIG ||
          inUnitType == UnitTypeTSC.FSIL ||
          inUnitType == UnitTypeTSC.FSIF) {
        toSendPDU =  pduNumber;
      }
      else if (inUnitType == UnitTypeTSC.ESEA) {
        toSendPDU = PDUNumber.getTsc(pduNumber.getPDUNumber() + 6);
      }

      // Reads the stored state from the unit's inner table, so the unit must have been traced at
      // least once.
      refNo = aCmdSender.sendPDUSetCmd(toSendPDU.getPDUNumber(), PowerControlUtil.getPDUStateType(
          getUnitPDUStateType(pduNumber, inUnitType)).getPDUState());

      int timeoutValue = 0;
      timeoutValue = Integer.parseInt(myBuilder.getConfigurationValue(ConfigUtilType.SET_PDU_REQ_TIMEOUT));

      myBuilder.scheduleTimer(this, timeoutValue, refNo, myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_SET_CMD_TIMEOUT));
    }
    catch (EMException e) {
      EMLogger.logFatal("Unable to Send Power Control Command ", e);
      EMLogger.logMethodExit();
      return;
    }
    PowerControlCommandData aCmdData = new PowerControlCommandData();
    aCmdData.setCommandType(PowerControlCommandData.PowerControlCommandType.PWR_CTRL_SET_CMD);
    aCmdData.setReferenceNumber(refNo);
    // The command keeps the number as sent (8 in the ESEA example), while the waiting map below
    // uses the unit-local number (2).
    aCmdData.setPDUNumber(toSendPDU);
    aCmdData.setDeviceId(inUnitType);
    // Stores the requested state; the PDU stays pending until the next periodic trace response
    // drains the map through checkPDUStates.
    myPDUsWaitingMap.put(pduNumber, PowerControlUtil.getPDUStateType(getUnitPDUStateType(pduNumber, inUnitType)));
    myCmdSentTable.put(refNo, aCmdData);
    EMLogger.logMethodExit();
  }

  /**
   * This method is called when timeout occurs
   */
  public synchronized void handleTimeOut(TimeOutData timeOutData) {
    // Routes an expired timer by the kind of command recorded under its reference number.
    EMLogger.logMethodEntry();

    if (timeOutData == null) {
      EMLogger.logError("null param myTimeOutData");
      EMLogger.logMethodExit();
      return;
    }

    int listenerCount; // variable for checking number of listener
    // Timer reference numbers are shorts, so the value is widened back to int to match the table's
    // Integer keys.
    short refNo = timeOutData.getRefNumber();
    PowerControlCommandData sentCommand = (PowerControlCommandData) myCmdSentTable.get((int)refNo);
    // A timeout with no command entry is treated as the polling tick. If tracing is on, the send
    // thread is restarted if it has died and then woken so that it sends the next trace.
    if (sentCommand == null) {
      EMLogger.logError("Sent Command Data is null");
      if (isPDUTracingOn) {
        if(mySendCommandThread == null || mySendCommandThread.isAlive() == false) {
          mySendCommandThread = null;
          mySendCommandThread = myBuilder.getSendCommandInstance();
          mySendCommandThread.start();
        }
        mySendCommandThread.notifyForNextCommand();
      }
      EMLogger.logMethodExit();
      return;
    }

    // EM-launch trace timeouts are dropped silently, and their entry stays in the table, so a late
    // response is still processed.
    if(sentCommand.getCommandType() == PowerControlCommandData.PowerControlCommandType.PWR_CTRL_TRACE_CMD_EM_LAUNCHED) {
      EMLogger.logMethodExit();
      return;
    }

    String popUpMsg = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TIMEOUT);
    String popUpTitle = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_NACK_POPUP);
    String popUpDescr = null;
    String yesBtn = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TIMEOUT_YES_BTN);
    String noBtn = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TIMEOUT_NO_BTN);

    // For a trace timeout, listeners are only told the model is still waiting; the entry is kept
    // for a late reply.
    if (sentCommand.getCommandType() == PowerControlCommandData.PowerControlCommandType.PWR_CTRL_TRACE_CMD) {
      if (myModelListeners != null) {
        for (listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
          ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyWaitingResponse();
        }
      }
      else {
        EMLogger.logError("myModelListeners is null");
      }
    }
    else if (sentCommand.getCommandType() == PowerControlCommandData.PowerControlCommandType.PWR_CTRL_SET_CMD) {
      UnitTypeTSC unitType = sentCommand.getDeviceId();
      PDUNumber pduNumber = sentCommand.getPDUNumber();

      // getSendPDUNumber turns the number as sent back into the unit-local number; for ESEA it
      // subtracts 6, so 8 becomes 2.
      PDUNumber sentPDUNumber = getSendPDUNumber(unitType, pduNumber);

      // A set command that timed out while its PDU is still pending marks that PDU UNKNOWN. The
      // waiting entry and the command entry are both left in place.
      if (myPDUsWaitingMap.containsKey(sentPDUNumber)) {
        PDUStateType updatedStateType = PDUStateType.UNKNOWN;
        updatePDUState(unitType, sentPDUNumber, updatedStateType);
        EMLogger.logMethodExit();
        return;
      }
      EMLogger.logMethodExit();
      return;
    }
    else if (sentCommand.getCommandType() == PowerControlCommandData.PowerControlCommandType.PWR_CTRL_CHANGE_CMD) {

      try {
        // The control-change timer is cancelled by task id here, whereas the response handlers
        // cancel by reference number.
        myBuilder.cancelTimer(timeOutData.getTaskID());
      }
      catch (EMException e) {
        EMLogger.logError("Exception occured while cancelling the timer", e);
      }

      // A control-change timeout stops periodic tracing, releases the awaited flag and drops the
      // command, then shows the timeout dialog text.
      isPDUTracingOn = false;
      isPDUCtrlResAwaited = false;
      popUpDescr = myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_CTRL_CMD_TIMEOUT);
      myCmdSentTable.remove(Integer.valueOf(refNo));

      if (myModelListeners != null) {
        for (listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
          ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyTimeout(popUpMsg, popUpDescr, popUpTitle, yesBtn, noBtn);
        }
      }
      else {
        EMLogger.logError("myModelListeners is null");
      }
    }
    else {
      // Reached only for a command kind not handled above; the entry stays in the table.
      EMLogger.logError("Invalid PDU Control Response Recieved");
      EMLogger.logMethodExit();
      return;
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to handle PDU Set Acknowledgment
   *
   * @param ackData
   */
  public synchronized void handleSetPDURespAck(PowerControlAckNackData ackData) {
    // Set acks only notify listeners. The command entry and the waiting PDU stay in place, and the
    // PDU's state is settled by the next trace response.
    EMLogger.logMethodEntry();
    if (ackData == null) {
      EMLogger.logError("Invalid Set Power Control Response Recieved");
      EMLogger.logMethodExit();
      return;
    }

    PowerControlCommandData sentCmd = (PowerControlCommandData)myCmdSentTable.get(ackData.getReferenceNo());
    if (sentCmd != null) {
      for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
        ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForSetPDURespAck();
      }
      EMLogger.logMethodExit();
      return;
    }
    else {
      EMLogger.logError("Not a valid Response");
      EMLogger.logMethodExit();
      return;
    }
  }

  /**
   * This method is used to handle PDU Set Nack
   *
   * @param respData
   */
  @SuppressWarnings("unchecked")
  public synchronized void handleSetPDURespNack(PowerControlAckNackData respData) {
    EMLogger.logMethodEntry();
    if (respData == null) {
      EMLogger.logError("Invalid PDU Control Response Recieved");
      EMLogger.logMethodExit();
      return;
    }

    try {
      // Cancelled before the lookup, so the set command's timeout cannot fire after this nack.
      myBuilder.cancelTimerbyRefNumber((short)respData.getReferenceNo());
    }
    catch (EMException e) {
      EMLogger.logError("Exception occured while cancelling the timer", e);
    }

    PowerControlCommandData sentCommand = (PowerControlCommandData) myCmdSentTable.get(respData.getReferenceNo());

    if (sentCommand == null) {
      EMLogger.logError("Invalid PDU Control Response Recieved");
      EMLogger.logMethodExit();
      return;
    }

    myCmdSentTable.remove(Integer.valueOf(respData.getReferenceNo()));

    // This is the number as sent (toSendPDU in sendSetPDUCmd), because that is what the command
    // data holds.
    PDUNumber pduNumber = sentCommand.getPDUNumber();
    UnitTypeTSC myunit = sentCommand.getDeviceId();
    if (pduNumber == null) {
      EMLogger.logError("Invalid PDU Control Response Recieved");
      EMLogger.logMethodExit();
      return;
    }
    // The value read here is overwritten at once: a nacked set always leaves the stored state
    // UNKNOWN, and listeners receive UNKNOWN along with the mapped nack reason.
    PDUStateType updatedStateType = getPDUStateType(pduNumber);
    updatedStateType = PDUStateType.UNKNOWN;
    updatePDUState(myunit, pduNumber, updatedStateType);

    PowerControlNackReasonType nackReason = PowerControlUtil.getNackReason(respData.getNackReason());

    for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
      ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForSetPDURespNack(pduNumber, updatedStateType, nackReason);
    }

    EMLogger.logMethodExit();
  }

  /**
   * This method is used to handle PDU Control Response Ack
   *
   * @param ackData
   */
  public synchronized void handlePDUCtrlRespAck(PowerControlAckNackData ackData) {
    EMLogger.logMethodEntry();

    if (ackData == null) {
      EMLogger.logError("Invalid Control Change Response Recieved");
      EMLogger.logMethodExit();
      return;
    }

    try {
      myBuilder.cancelTimerbyRefNumber((short)ackData.getReferenceNo());
    }
    catch (EMException e) {
      EMLogger.logError("Exception occured while cancelling the timer", e);
    }
    PowerControlCommandData sentCmd = (PowerControlCommandData) myCmdSentTable.get(ackData.getReferenceNo());

    if (sentCmd != null) {

      UnitTypeTSC unitType = sentCmd.getDeviceId();
      // The new control is derived from the current one with the same helper used when sending,
      // and is stored before listeners are told.
      PDUControlType controlType = getPDUControlType(unitType);
      PDUControlType updatedControlType = PowerControlUtil.getPDUControlType(controlType);
      updatePDUControl(unitType, updatedControlType);

      for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
        ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForPDUCtrlRespAck(unitType, updatedControlType);
      }
      // The entry is removed and the awaited flag cleared only after listeners have been notified.
      myCmdSentTable.remove(Integer.valueOf(ackData.getReferenceNo()));
      isPDUCtrlResAwaited = false;
      EMLogger.logMethodExit();
      return;
    }
    else {
      EMLogger.logError("Not a valid Response");
      EMLogger.logMethodExit();
      return;
    }
  }

  /**
   * This API updates the PDUControl State to the Model
   *
   * @param controlType Type Of Power Control
   */
  private synchronized void updatePDUControl(UnitTypeTSC unitType, PDUControlType controlType) {
    EMLogger.logMethodEntry();

    myPDUControlsMap.put(unitType, controlType);
    EMLogger.logMethodExit();
  }

  /**
   * This method finds out PDU Control (BTS/USER) by looking at PDU Trace response
   * @param traceResp - this is PDU Trace response state array
   */
  private synchronized void findPDUControlOnTrace(PDUStateType[] traceResp, UnitTypeTSC UnitType) {
    // Works out a unit's control mode from its trace: the first PDU in order whose state is
    // BTS_PDU_ON or BTS_PDU_OFF sets BTS_CTRL, and the first whose state is EM_PDU_ON or
    // EM_PDU_OFF sets USER_CTRL.
    EMLogger.logMethodEntry();

    // Loops up to the configured PDU count, so traceResp must be at least that long. For example,
    // [UNKNOWN, EM_PDU_ON, BTS_PDU_OFF] yields USER_CTRL from PDU 2. If no state matches, the
    // control is left unchanged.
    for (int i = 1; i <= myPDUProperties.getnoofPDU(UnitType); i++) {
      if ((traceResp[i - 1] == PDUStateType.BTS_PDU_OFF) || (traceResp[i - 1] == PDUStateType.BTS_PDU_ON)) {
        updatePDUControl(UnitType, PDUControlType.BTS_CTRL);
        break;
      }
      else if ((traceResp[i - 1] == PDUStateType.EM_PDU_OFF) || (traceResp[i - 1] == PDUStateType.EM_PDU_ON)) {
        updatePDUControl(UnitType, PDUControlType.USER_CTRL);
        break;
      }
      else {
        EMLogger.logError("Invalid or Unknown PDU states for ESMA");
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   *  This API sees if any of the pdus of the given unit are off.
   */
  public boolean isAnyPDUOff(UnitTypeTSC unitType) {
    EMLogger.logMethodEntry();

    boolean isAnyPDUOff = false;
    int firstPDU = getFirstPDUConnected(unitType);
    int lastPDU = getLastPDUConnected(unitType);

    // Scans PDUs 1 to the configured count and stops at the first BTS_PDU_OFF or EM_PDU_OFF.
    // UNKNOWN or missing states count as not off.
    for (int i = 1; i <= myPDUProperties.getnoofPDU(unitType); i++) {
      try {
        PDUStateType pduState = getUnitPDUStateType(PDUNumber.getTsc(i), unitType);
        if ((pduState == PDUStateType.BTS_PDU_OFF) || (pduState == PDUStateType.EM_PDU_OFF)) {
          isAnyPDUOff = true;
          break;
        }
      }
      catch (EMException e) {
        EMLogger.logError("Invalid PDU Number", e);
      }
    }
    EMLogger.logMethodExit();
    return isAnyPDUOff;
  }

  /**
   * This method return first PDU connected to the system
   *
   * @return
   */
  public int getFirstPDUConnected(UnitTypeTSC unitType) {
    // Gives ESMA the range 1 to 6 and ESEA the range 7 to 12, matching getParentUnit; every other
    // unit gets 0 from both methods.
    EMLogger.logMethodEntry();

    if (unitType == UnitTypeTSC.ESMA) {
      EMLogger.logMethodExit();
      return 1;
    }
    else if (unitType == UnitTypeTSC.ESEA) {
      EMLogger.logMethodExit();
      return 7;
    }
    EMLogger.logMethodExit();
    return 0;
  }

  /**
   * This method returns last PDU connected to the system
   *
   * @return
   */
  public int getLastPDUConnected(UnitTypeTSC unitType) {
    EMLogger.logMethodEntry();

    if (unitType == UnitTypeTSC.ESMA) {
      EMLogger.logMethodExit();
      return (6);
    }

    else if (unitType == UnitTypeTSC.ESEA) {
      EMLogger.logMethodExit();
      return (12);
    }

    EMLogger.logMethodExit();
    return 0;
  }

  /**
   * This method is used to find out the PDU Unit (ESMA/ESEA)
   *
   * @param pdu Number
   */
  public UnitTypeTSC getParentUnit(PDUNumber pduNum) {
    EMLogger.logMethodEntry();
    UnitTypeTSC unitType = null;

    // PDU numbers 1 to 6 belong to ESMA and 7 to 12 to ESEA; any other number is logged and null
    // is returned.
    if (pduNum.getPDUNumber() >= 1 && pduNum.getPDUNumber() <= 6) {
      unitType = UnitTypeTSC.ESMA;
    }
    else if (pduNum.getPDUNumber() >= 7 && pduNum.getPDUNumber() <= 12) {
      unitType = UnitTypeTSC.ESEA;
    }
    else {
      EMLogger.logError("Invalid PDU Number");
    }
    EMLogger.logMethodExit();
    return unitType;
  }

  /**
   * Returns true for BTS_CTRL. For USER_CTRL it returns true unless a PDU is still pending with a
   * known state. For NOT_CONNECTED or a missing entry it returns false.
   */
  public boolean changeBtnState(UnitTypeTSC unitType) {
    EMLogger.logMethodEntry();
    boolean state = false;
    if (getPDUControlType(unitType) == PDUControlType.USER_CTRL) {
      state = true;
      for (int i = 1; i <= myPDUProperties.getnoofPDU(unitType); i++) {
        try {
          // A pending PDU that a timeout or nack has set to UNKNOWN no longer blocks the button.
          if (myPDUsWaitingMap.containsKey(PDUNumber.getTsc(i)) && (getUnitPDUStateType(PDUNumber.getTsc(i), unitType) != PDUStateType.UNKNOWN)) {
            state = false;
            break;
          }
        }
        catch (EMException e) {
          EMLogger.logError("Invalid PDU Number", e);
        }
      }
    }
    else if (getPDUControlType(unitType) == PDUControlType.BTS_CTRL) {
      state = true;
    }
    EMLogger.logMethodExit();
    return state;
  }

  /**
   * This method is used to handle PDU Control Response Nack
   *
   * @param respData
   */
  public synchronized void handlePDUCtrlRespNack(PowerControlAckNackData respData) {
    EMLogger.logMethodEntry();
    if (respData == null) {
      EMLogger.logError("Invalid PDU Control Response Recieved");
      EMLogger.logMethodExit();
      return;
    }

    try {
      myBuilder.cancelTimerbyRefNumber((short)respData.getReferenceNo());
    }
    catch (EMException e) {
      EMLogger.logError("Exception occured while cancelling the timer", e);
    }

    PowerControlCommandData sentCommand = (PowerControlCommandData) myCmdSentTable.get(respData.getReferenceNo());

    if (sentCommand == null) {
      EMLogger.logError("Invalid PDU Control Response Recieved");
      EMLogger.logMethodExit();
      return;
    }

    myCmdSentTable.remove(Integer.valueOf(respData.getReferenceNo()));

    UnitTypeTSC unitType = sentCommand.getDeviceId();
    if (unitType == null) {
      EMLogger.logError("Invalid PDU Control Response Recieved");
      EMLogger.logMethodExit();
      return;
    }

    // A nack leaves the control map unchanged, so listeners are given the current, unswitched
    // control.
    PDUControlType controlType = getPDUControlType(unitType);

    PowerControlNackReasonType nackReason = PowerControlUtil.getNackReason(respData.getNackReason());

    for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
      ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForPDUCtrlRespNack(unitType, controlType,
          nackReason);
    }
    isPDUCtrlResAwaited = false;
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to handle PDU trace responses
   *
   * @param traceRespData
   */
  public synchronized void handlePDUTraceResp(PowerControlTraceRespData traceRespData) {
    // Applies a trace response: it records per-unit PDU counts, matches the reference number,
    // stores the states, and then, depending on the command kind, decides control, drains pending
    // PDUs, notifies listeners and schedules the next poll.
    EMLogger.logMethodEntry();
    if (traceRespData == null) {
      EMLogger.logError("Invalid Trace Response Recieved");
      EMLogger.logMethodExit();
      return;
    }

    // The SIR reference defaults to 0. A matching response bypasses everything below, including
    // timer cancellation and table removal, and a controller lookup failure is rethrown as
    // EMRuntimeException.
    if(isPDUPropertiesForSIR == traceRespData.getReferenceNo()) {
      try {
        PDUControlController pduControlController = (PDUControlController) ControllerRepository.getController(ControllerId.PDU_CONTROL_CONTROLLER_ID);
        pduControlController.notifyPDUPropertiesForSIR(traceRespData);
      } catch (EMException ex) {
        EMLogger.logFatal("failed to instantiate powercontrol", ex);
        throw new EMRuntimeException(ex, "failed to instantiate powercontrol");
      }
      return;
    }

    // Counts are recorded before the command lookup, so even a response with no matching entry
    // updates pduNumFromTraceMap.
    ArrayList<UnitTypeTSC> unitsList = traceRespData.getUnitTypeList();
    if(unitsList != null && unitsList.size() != 0){
      int length = unitsList.size();
      for(int i = 0; i < length;i++){

        UnitTypeTSC unit = unitsList.get(i);
        int pduNum = traceRespData.getNumberOfPDU(unit);
        Integer pdu = pduNumFromTraceMap.get(unit);
        pduNumFromTraceMap.put(unit,pduNum);
      }
    }

    try {
      myBuilder.cancelTimerbyRefNumber((short)traceRespData.getReferenceNo());
    }
    catch (EMException e) {
      EMLogger.logError("Exception occured while cancelling the timer", e);
    }

    PowerControlCommandData sentCmd = (PowerControlCommandData) myCmdSentTable.get(traceRespData.getReferenceNo());

    if (sentCmd != null) {
      myCmdSentTable.remove(Integer.valueOf(traceRespData.getReferenceNo()));
      myBuilder.logEvent(EventType.EVENT_TYPE_INFO, myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_PDU_TRACE_RES_RCVD));

      traceRespData.getUnitTypeList();
      // Reuses the list read above; a null list throws NullPointerException here, whereas the
      // earlier block tolerated it.
      int length = unitsList.size();

      for(int i = 0; i < length;i++){

        UnitTypeTSC UnitType = unitsList.get(i);
        PDUStateType[] pduStates = traceRespData.getPDUTraceRespUnitData(UnitType);
        addPDUStates(pduStates, UnitType);

        if (sentCmd.getCommandType() == PowerControlCommandData.PowerControlCommandType.PWR_CTRL_TRACE_CMD_EM_LAUNCHED) {
          findPDUControlOnTrace(pduStates, UnitType);
          // The on-connect warning is raised at most once per response, after the last unit, so
          // its text covers every unit under user control.
          if (isPDUUnderUserCtrl() && (i == length - 1)) {
            handlePDUTraceOnConnect();
          }
          isPDUCtrlResponseOnConnectReceivd = true;
        }
        else if(!isPDUCtrlResAwaited) {

          findPDUControlOnTrace(pduStates, UnitType);
          checkPDUStates(pduStates, UnitType);
          for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
            ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForPDUTraceResp(pduStates, UnitType);
          }
        }
      }


      // Only periodic traces reschedule. The polling timer is scheduled without a command entry,
      // and handleTimeOut's branch for timeouts with no entry is what wakes the send thread.
      if (isPDUTracingOn && (sentCmd.getCommandType() != PowerControlCommandData.PowerControlCommandType.PWR_CTRL_TRACE_CMD_EM_LAUNCHED)) {
        try {
          int pollingTimer = 0;
          pollingTimer = Integer.parseInt(PowerControlUtil.getConfigurationValue(ConfigUtilType.PDU_TRACE_POLLING_TIMER));
          myBuilder.scheduleTimer(this, pollingTimer);
        }
        catch (EMException e) {
          EMLogger.logError("Error occured while scheduling the timer.", e);
        }
      }

      EMLogger.logMethodExit();
      return;
    }
    else {
      EMLogger.logError("Not a valid Response");
      EMLogger.logMethodExit();
      return;
    }
  }

  /**
   * Overwrites every pending PDU with its traced value and empties the waiting map. For example,
   * pending PDU 3 takes traceResp[2].
   */
  private void checkPDUStates(PDUStateType[] traceRespData, UnitTypeTSC inUnitType) {
    Set keySetPDUs = myPDUsWaitingMap.keySet();
    Iterator iteratorPDUs = keySetPDUs.iterator();
    // The waiting map is not split by unit, so the first unit handled in a response applies its
    // values to, and removes, every pending entry.
    while (iteratorPDUs.hasNext()) {
      PDUNumber pduNumber = (PDUNumber)iteratorPDUs.next();
      updatePDUState(inUnitType, pduNumber,traceRespData[pduNumber.getPDUNumber() - 1]);
      iteratorPDUs.remove();
    }
    return;
  }

  /**
   * This method is called when we are unable to decode the message
   *
   * @param invalidResp
   */
  public synchronized void handleInvalidMessage(PowerControlResponseData invalidResp) {
    EMLogger.logMethodEntry();
    // Cancels the timer and forgets the command if one matches. Listeners are notified whether or
    // not it matched, and all three texts are passed as null.
    PowerControlCommandData cmdSent = (PowerControlCommandData) myCmdSentTable.get(invalidResp.getReferenceNo());

    try {
      myBuilder.cancelTimerbyRefNumber((short)invalidResp.getReferenceNo());
    }
    catch (EMException e) {
      EMLogger.logError("Exception occured while cancelling the timer", e);
    }

    if (cmdSent != null) {
      myCmdSentTable.remove(Integer.valueOf(invalidResp.getReferenceNo()));
      EMLogger.logInfo("Invalid response Message, Type = " + cmdSent.getCommandType());
    }

    String popUpMsg = null;
    String popUpTitle = null;
    String popUpDescr = null;
    for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
      ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForInvalidMessage(popUpTitle, popUpMsg, popUpDescr);
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method gets the PDUControl State
   *
   * @return PDUControlType
   */
  public PDUControlType getPDUControlType(UnitTypeTSC unitType) {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // Returns null for a unit that addPDUControls did not seed.
    return (PDUControlType) myPDUControlsMap.get(unitType);
  }

  /**
   * This method is used to PDUStateType
   *
   * @retuen PDUStateType
   */
  public PDUStateType getPDUStateType(PDUNumber pduNum) {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return (PDUStateType) myPDUStatesMap.get(pduNum);
  }

  /**
   * This method is used to return Unit PDUStateType
   *
   * @retuen Unit PDUStateType
   */
  public PDUStateType getUnitPDUStateType(PDUNumber pduNum, UnitTypeTSC UnitType) {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();

    // Throws NullPointerException for a unit that has never been traced, and returns null for a
    // PDU that is absent from its table.
    Hashtable PDUStatesMap = new Hashtable();
    PDUStatesMap = (Hashtable)myunitPDUStatesMap.get(UnitType);

    PDUStateType pdustate = (PDUStateType)PDUStatesMap.get(pduNum);
    return (PDUStateType)PDUStatesMap.get(pduNum);
  }

  /**
   * This method is used to return a hashtable which contains PDUNumber
   * and the corresponding PDUsStateType which is send by user.
   * This HashTable contains only those PDUs for which set pdu is send
   * and has not yet got the respose for trace
   *
   * @return HashTable
   */
  public Hashtable getPDUsWaiting(UnitTypeTSC inUnitType) {
    // Returns the live shared waiting map whatever the unit argument is, so changes a caller makes
    // to it change the model.
    return myPDUsWaitingMap;
  }

  /**
   * This method notifies the listeners, on the Swing event thread, that
   * PDUs are under user control after connecting.
   */
  public synchronized void handlePDUTraceOnConnect() {
    EMLogger.logMethodEntry();

    // The runnable runs later on the Swing event thread, outside the model's lock, and builds the
    // unit list only when it runs.
    Runnable doRun = new Runnable() {

      public void run() {
        for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
          ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForWarningPopUpOnConnect(formUserCtrlUnitListStr());
        }
      }
    };
    myBuilder.invokeLater(doRun);
    EMLogger.logMethodExit();
  }

  /**
   * This utility is used to form the String that contains all the units under
   * USER_CTRL.
   */
  private String formUserCtrlUnitListStr() {
    // Lists the units under USER_CTRL in a fixed order, one name per line, each followed by a
    // newline. For example, ESMA and FSMF give "<ESMA name>\n<FSMF name>\n"; with no such unit the
    // result is empty.
    StringBuffer strRep = new StringBuffer();

    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.ESMA)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.ESMA) + "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.ESEA)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.ESEA) + "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.ESMB)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.ESMB) + "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.ESMC)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.ESMC)+ "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.FSMF)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.FSMF)+ "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.FSMG)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.FSMG)+ "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.FSML)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.FSML)+ "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.FSIL)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.FSIL)+ "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.FSIF)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.FSIF)+ "\n");
    }
    if (((PDUControlType) myPDUControlsMap.get(UnitTypeTSC.FSIG)) == PDUControlType.USER_CTRL) {
      strRep.append(Mapping.getUnitName(UnitTypeTSC.FSIG)+ "\n");
    }
    
    return strRep.toString();
  }

  /**
   * This utility is used to handle the disconnect event. If any PDU
   * is under USER_CTRL then the listeners are asked for confirmation and
   * the first non-null state transition is returned, otherwise
   * EMStateTransition(DO_NOT_CARE) is returned.
   */
  public synchronized EMStateTransition handleDisconnect() {
    EMLogger.logMethodEntry();
    EMStateTransition state;

    if (isPDUUnderUserCtrl()) {
      // Stops at the first listener that returns a non-null transition; later listeners are not
      // asked. If every listener returns null, DO_NOT_CARE is used.
      for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
        state = ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForWarningConfirmationDlg(formUserCtrlUnitListStr());

        if (state != null) {
          EMLogger.logMethodExit();
          return state;
        }
      }
    }
    EMLogger.logMethodExit();
    return EMStateTransition.DO_NOT_CARE;
  }

  /**
   * This method checks if any of the PDU control type is USER_CTRL
   * returns true if any is USER_CTRL else false
   *
   */
  private boolean isPDUUnderUserCtrl() {
    EMLogger.logMethodEntry();

    // Units missing from the map read as null and so count as not under user control.
    if ((myPDUControlsMap.get(UnitTypeTSC.ESMA) != PDUControlType.USER_CTRL) 
        && (myPDUControlsMap.get(UnitTypeTSC.ESEA) != PDUControlType.USER_CTRL) 
        && (myPDUControlsMap.get(UnitTypeTSC.ESMB) != PDUControlType.USER_CTRL) 
        && (myPDUControlsMap.get(UnitTypeTSC.ESMC) != PDUControlType.USER_CTRL) 
        && (myPDUControlsMap.get(UnitTypeTSC.FSMF) != PDUControlType.USER_CTRL) 
        && (myPDUControlsMap.get(UnitTypeTSC.FSMG) != PDUControlType.USER_CTRL) 
        && (myPDUControlsMap.get(UnitTypeTSC.FSML) != PDUControlType.USER_CTRL)
        && (myPDUControlsMap.get(UnitTypeTSC.FSIG) != PDUControlType.USER_CTRL) 
        && (myPDUControlsMap.get(UnitTypeTSC.FSIL) != PDUControlType.USER_CTRL)
        && (myPDUControlsMap.get(UnitTypeTSC.FSIF) != PDUControlType.USER_CTRL)
        ) {

      EMLogger.logMethodExit();
      return false;
    }

    EMLogger.logMethodExit();
    return true;
  }

  /**
   * This utility is used to handle the abrupt disconnect event.
   * It warns the listeners about units under USER_CTRL without
   * asking for confirmation.
   */
  public synchronized void handleAbruptDisconnect() {
    EMLogger.logMethodEntry();

    // Unlike handleDisconnect, this shows a warning to every listener and asks nothing.
    if (isPDUUnderUserCtrl()) {
      for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
        ((IPowerControlListener) myModelListeners.get(listenerCount)).notifyForWarningPopUp(formUserCtrlUnitListStr());
      }
    }
    EMLogger.logMethodExit();
  }

  public static PowerControlModel getModelRef() {
    EMLogger.logMethodEntry();

    // Not synchronized. After disposeModel, the next call builds a fresh model with a new send
    // thread.
    if (theModelInstance == null) {
      theModelInstance = new PowerControlModel();
    }
    EMLogger.logMethodExit();
    return theModelInstance;
  }

  public synchronized void disposeModel() {
    EMLogger.logMethodEntry();
    EMLogger.logError("Disposing the Model");

    // Pending commands are forgotten first, so later responses find no entry.
    myCmdSentTable.clear();

    EMLogger.logError("before cancelAllTimers ");
    // Cancels this model's timers so that no handleTimeOut call arrives for the discarded
    // commands.
    myBuilder.cancelAllTimers(this); // All timer tasks should be cancelled.

    EMLogger.logError("after cancelAllTimers " );
    this.myEMState = null;
    if (myModelListeners != null) {
      myModelListeners.clear();
      myModelListeners = null;
    }
    myPDUControlsMap.clear();
    myunitPDUStatesMap.clear();
    myPDUsWaitingMap.clear();
    isPDUTracingOn = true;
    isPDUCtrlResAwaited = false;
    theModelInstance = null;
    EMLogger.logError(" mySendCommandThread notifyForTerminattion start");
    // Ends the send thread's loop: notifyForTerminattion clears both flags before waking it.
    mySendCommandThread.notifyForTerminattion(); //destroy the background thread
    EMLogger.logError(" mySendCommandThread notifyForTerminattion end");
    mySendCommandThread = null;
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to get unit pdu number
   */
  public static PDUNumber getSendPDUNumber(UnitTypeTSC inUnitType, PDUNumber pduNumber) {
    // Inverse of the ESEA numbering in sendSetPDUCmd: ESEA subtracts 6 (8 becomes 2), and the
    // listed units keep the number. Any other unit, or a number getTsc rejects, gives null.
    PDUNumber toSendPDU = null;

    try {
      if (inUnitType == UnitTypeTSC.ESMA ||
          inUnitType == UnitTypeTSC.ESMB ||
          inUnitType == UnitTypeTSC.ESMC ||
          inUnitType == UnitTypeTSC.FSMF ||
          inUnitType == UnitTypeTSC.FSMG ||
          inUnitType == UnitTypeTSC.FSML ||
          inUnitType == UnitTypeTSC.FSIG ||
          inUnitType == UnitTypeTSC.FSIL ||
          inUnitType == UnitTypeTSC.FSIF) {
        toSendPDU =  pduNumber;
      }
      else if (inUnitType == UnitTypeTSC.ESEA) {
        toSendPDU = PDUNumber.getTsc(pduNumber.getPDUNumber() - 6);
      }
    }
    catch(EMException e) {
      EMLogger.logError("PDU Number is not converted to Send PDU Number for Unit type "+inUnitType, e);
    }
    return toSendPDU;
  }

  /**
   * Method for identifing the CommandType using int as a reference to PowerControlCommandData
   *
   */
  public synchronized PowerControlCommandData.PowerControlCommandType getCommandType(int refNo) {

    EMLogger.logMethodEntry();
    // Returns null, and logs, for a reference number with no recorded command.
    PowerControlCommandData sentCmd = (PowerControlCommandData) myCmdSentTable.get(refNo);

    if (sentCmd != null) {
      PowerControlCommandData.PowerControlCommandType commandType = sentCmd.getCommandType();
      EMLogger.logMethodExit();
      return commandType;
    }
    else {
      EMLogger.logError("Not a valid Response");
      EMLogger.logMethodExit();
      return null;
    }
  }

  /**
   * This method stops the PDU traces
   */
  public synchronized void stopPDUTracesAndCancelTimers() {
    EMLogger.logMethodEntry();

    // After this, any response to an earlier command is rejected as not valid.
    myCmdSentTable.clear();
    if (myModelListeners != null) {
      for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
        // Only the first PDUControlModelListener is removed. The break also stops the loop before
        // the shifted indices after remove could skip an element.
        if (myModelListeners.get(listenerCount) instanceof PDUControlModelListener) {
          myModelListeners.remove(listenerCount);
          break;
        }
      }
    }
    isPDUTracingOn = false;
    isPDUCtrlResAwaited = false;
    myBuilder.cancelAllTimers(this);

    EMLogger.logMethodExit();
    return;
  }

  /**
   * This method start the PDU traces
   */
  public synchronized void startPDUTraces() {
    EMLogger.logMethodEntry();

    // Only sets the flag. Polling begins once a trace response is handled or a timeout with no
    // command entry wakes the send thread.
    isPDUTracingOn = true;
    EMLogger.logMethodExit();
    return;
  }

  /**
   * Returns true only when the PDU's unit (ESMA for 1 to 6, ESEA for 7 to 12) is under USER_CTRL
   * and its state is known, unless the unit is listed as voltage out of range and the PDU is
   * EM_PDU_OFF. For example, ESMA under USER_CTRL with PDU 3 EM_PDU_OFF gives true, and false once
   * ESMA is added to the out-of-range list.
   */
  public boolean pduState(PDUNumber pduNum) {
    boolean state = false;

    if (pduNum.getPDUNumber() >= 1 && pduNum.getPDUNumber() <= 6) {
      if (getPDUControlType(UnitTypeTSC.ESMA) == PDUControlType.BTS_CTRL) {
        state = false;
      }
      else if (getPDUControlType(UnitTypeTSC.ESMA) == PDUControlType.USER_CTRL) {
        if ((getPDUStateType(pduNum) != PDUStateType.UNKNOWN) && !(voltageOutOfRangeUnits.contains(UnitTypeTSC.ESMA) && getPDUStateType(pduNum) == PDUStateType.EM_PDU_OFF)) {
          state = true;
        }
        else {
          state = false;
        }
      }
    }
    else if (pduNum.getPDUNumber() >= 7 && pduNum.getPDUNumber() <= 12) {
      if (getPDUControlType(UnitTypeTSC.ESEA) == PDUControlType.BTS_CTRL) {
        state = false;
      }
      else if (getPDUControlType(UnitTypeTSC.ESEA) == PDUControlType.USER_CTRL) {
        if ((getPDUStateType(pduNum) != PDUStateType.UNKNOWN) && !(voltageOutOfRangeUnits.contains(UnitTypeTSC.ESEA) && getPDUStateType(pduNum) == PDUStateType.EM_PDU_OFF)) {
          state = true;
        }
        else {
          state = false;
        }
      }
    }
    else {
      EMLogger.logError("Invalid PDU Number");
    }
    return state;
  }

  public boolean pduStateUnit(PDUNumber pduNum, UnitTypeTSC UnitType) {
    boolean state = false;

    // The valid range runs from 1 to the configured count; with 6 configured, PDU 7 is logged as
    // invalid and false is returned. The rules that follow match pduState but read the per-unit
    // table.
    if (pduNum.getPDUNumber() >= 1 && pduNum.getPDUNumber() <= myPDUProperties.getnoofPDU(UnitType)) {
      if (getPDUControlType(UnitType) == PDUControlType.BTS_CTRL) {
        state = false;
      }
      else if (getPDUControlType(UnitType) == PDUControlType.USER_CTRL) {
        if ((getUnitPDUStateType(pduNum, UnitType) != PDUStateType.UNKNOWN) && !(voltageOutOfRangeUnits.contains(UnitType) && getUnitPDUStateType(pduNum, UnitType) == PDUStateType.EM_PDU_OFF)) {
          state = true;
        }
        else {
          state = false;
        }
      }
    }
    else {
      EMLogger.logError("Invalid PDU Number");
    }
    return state;
  }

  @Override
  public int getNumOfPDU(UnitTypeTSC unitType) {

    // Uses the smaller of the configured and traced counts when a trace has been seen. With 6
    // configured, a trace of 4 gives 4, and a trace of 8 gives 6.
    int pduNumFromXML = getPDUProperties().getnoofPDU(unitType);  
    if(null != pduNumFromTraceMap.get(unitType)){
       int pduNumFromTrace = pduNumFromTraceMap.get(unitType).intValue();
       if(pduNumFromTrace <= pduNumFromXML){
          return pduNumFromTrace;
       }        
    }
    return pduNumFromXML;
  }

  /**
   * Gathers the model's external calls (thread creation, Swing, properties, event logging,
   * configuration, timers, command sender, resource text) behind overridable methods; the second
   * constructor accepts a substitute.
   */
  protected class PowerControlModelBuilder {

    public SendCommandThread getSendCommandInstance() {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // Creates the inner thread bound to this model, so the thread's sendPDUTraceReq calls lock
      // this instance.
      return PowerControlModel.this.new SendCommandThread();
    }

    public void invokeLater(Runnable doRun) {
      SwingUtilities.invokeLater(doRun);
    }

    public PDUProperties getPDUPropertiesInstance() {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return new PDUProperties();
    }

    public void logEvent(EventType type, String msg) {
      EMLogger.logMethodEntry();
      PowerControlUtil.logEvent(type, msg);
      EMLogger.logMethodExit();
    }

    public String getConfigurationValue(ConfigUtilType configParam) {
      EMLogger.logMethodEntry();
      String configVal = "";
      configVal = PowerControlUtil.getConfigurationValue(configParam);
      EMLogger.logMethodExit();
      return configVal;
    }

    public int scheduleTimer(TimeOutHandlerInterface handlerRef, int timeDelay, int refNo, String message) throws EMException {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // The reference number is narrowed to short to match EMTimer and the timeout data. Values
      // outside the short range wrap; for example, 40000 becomes -25536.
      return EMTimer.scheduleTimer(handlerRef, timeDelay, (short)refNo, message);
    }

    /**
     * This overload carries no reference number and is used only for the polling interval.
     */
    public int scheduleTimer(TimeOutHandlerInterface handlerRef, int interval) throws EMException {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return EMTimer.scheduleTimer(handlerRef, interval);
    }

    public void cancelTimer(int taskId) throws EMException {
      EMLogger.logMethodEntry();
      EMTimer.cancelTimerbyTaskID(taskId);
      EMLogger.logMethodExit();
    }

    /**
     * This method causes the timer corresponding to the particular reference
     * number to be canceled.
     */
    public void cancelTimerbyRefNumber(short refNo) throws EMException {
      EMLogger.logMethodEntry();
      EMTimer.cancelTimerbyRefNumber(refNo);
      EMLogger.logMethodExit();
    }

    public void cancelAllTimers(PowerControlModel modelRef) {
      EMLogger.logMethodEntry();
      EMTimer.cancelAllTimers(modelRef);
      EMLogger.logMethodExit();
    }

    public PowerControlCommandSender getCommandSenderInstance() {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // A new sender is created for each command.
      return new PowerControlCommandSender();
    }

    public String getResourceBundleString(ResourceBundleType key) {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return EMResourceBundle.getMessage(key);
    }
  }

  public void addVoltageOutOfRangeUnits(UnitTypeTSC unitType) {
     EMLogger.logMethodEntry();     
    // Keeps each unit in the list at most once, so a single removeVoltageOutOfRangeUnits call
    // clears it.
    if (!voltageOutOfRangeUnits.contains(unitType)) {
      voltageOutOfRangeUnits.add(unitType);
    } 
     EMLogger.logMethodExit();
  }

  public void removeVoltageOutOfRangeUnits(UnitTypeTSC unitType) {
    EMLogger.logMethodEntry();
    voltageOutOfRangeUnits.remove(unitType);
    EMLogger.logMethodExit();
  }

  @Override
  public boolean isResponseOnConnectReceived() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return isPDUCtrlResponseOnConnectReceivd;
  }

  /**
   * Sends periodic trace requests on its own thread: it waits to be notified, then calls
   * sendPDUTraceReq(false), and repeats until terminated.
   */
  private class SendCommandThread extends Thread {

    private boolean isNextCommandToBeSend = false;
    /**
     * True while the loop should keep running; only notifyForTerminattion sets it false.
     */
    private boolean isThreadDistroy = true;

    public void run() {
      EMLogger.logMethodEntry();
      while (isThreadDistroy) {
        SendNextCommand();
        EMLogger.logError("after SendNextCommand");

        // After waking, the thread exits unless notifyForNextCommand has set the flag. Once set,
        // the flag stays true until notifyForTerminattion clears it.
        synchronized (this) {
          if(isNextCommandToBeSend == false) {
            EMLogger.logInfo("This thread is terminating, no Command can be Send now");
            EMLogger.logMethodExit();
            return;
          }
        }
        // This takes the model's lock, so the request waits for any running response or
        // timeout handler.
        sendPDUTraceReq(false);
EMLogger.logError("after synchronized");
      }

    }

    /**
     * Blocks on the thread object's own monitor until notifyForNextCommand or
     * notifyForTerminattion calls notify. An interrupt also ends the wait and is only logged.
     */
    private synchronized void SendNextCommand() {
      EMLogger.logMethodEntry();
      try {
        wait();
      }
      catch (InterruptedException e) {
        EMLogger.logError("Received an interrupted exception, need not panic.I might die if I have no data", e);
      }
      EMLogger.logMethodExit();
    }

    /**
     * Sets the flag before notify, inside the same monitor, so the woken loop sees it.
     */
    private synchronized void notifyForNextCommand() {
      EMLogger.logMethodEntry();
      isNextCommandToBeSend = true;
      notify();
      EMLogger.logMethodExit();
    }

    /**
     * Clears both flags before notify, so the loop's check returns and the thread ends.
     */
    private synchronized void notifyForTerminattion() {
      EMLogger.logMethodEntry();
      isThreadDistroy = false;
      isNextCommandToBeSend = false;
      notify();
      EMLogger.logMethodExit();
    }
  }

  /**
   * Sends a trace with no timer, outside the model's lock, and marks its reference number so that
   * handlePDUTraceResp forwards the reply to PDUControlController.
   */
  public void getPDUPropertiesForSIR(){
    
    PowerControlCommandSender aCmdSender = myBuilder.getCommandSenderInstance();

    PowerControlCommandData aCmdData = new PowerControlCommandData();
    aCmdData.setCommandType(PowerControlCommandData.PowerControlCommandType.PWR_CTRL_TRACE_CMD);

    int refNo = -1;
    int mode = 38;
    
    try {
        // Any exception is logged and processing continues. The command is still recorded with
        // refNo -1, and -1 becomes the SIR reference.
        refNo = aCmdSender.sendPDUTraceReq(mode);
      }
      catch (Exception e) {
       EMLogger.logError(e.getMessage(), e);
      }
    
    aCmdData.setReferenceNumber(refNo);
    myCmdSentTable.put(refNo, aCmdData);
    isPDUPropertiesForSIR = refNo;
  }


}
