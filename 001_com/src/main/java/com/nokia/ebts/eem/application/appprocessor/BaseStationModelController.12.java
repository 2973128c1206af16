package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.InputVoltageOutage;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.TypeOfConfiguration;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.AutoDetectionPopup;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * BaseStationModelController class is repository for Model of BTS.
 *
 */


public class BaseStationModelController implements ControllerInterface,
        AppNotificationServicesInterface, NotificationInterface, SFPNotificationInterface,
        BTSRealTimeOffsetInterface, TimeOutHandlerInterface {
    /**
     * This field is static, so the OMU Started state is shared by every instance of this
     * controller.
     */
    private static boolean theOMUStartedMsgRecvd = false;
    private Vector myControllersForAlarmNotification = new Vector();
    private Vector myControllersForObjectNotification = new Vector();
    private Vector myControllersForGenericNotification = new Vector();
    private ObjectModel myObjectModel = null;
    private BaseStationModelControlBuilder myBuilder = null;

    private ArrayList myListOfModifiedModuleNames = null;
    private boolean pduCmdToBeSent = true;
    private EMState myConState = null;
	private HashMap oldEOCAMappingtoEOCAObjectMap;
	private HashMap<EOCAMapping,EOCA> currentEOCAMappingtoEOCAObjectMap;

    /**
     * Stores the last resource allocation; cleared when the connection goes offline or is being re-established.
     */
    private byte[] lastResourceAllocation;

    /**
     * Set the status of the input supply outage
     *
     * @param inputvoltagestatus is object of InputVoltageOutage class
     */
    private void setInputVoltageState(InputVoltageOutage inputvoltagestatus) {
        EMLogger.logMethodEntry();
        String logEventMessage = null;
        boolean inputVoltageoutageState = false;
        BTSObject obj = null;

        // Check the type of the module
        int deviceID = inputvoltagestatus.getUnitIdentity();
        UnitTypeTSC type = Mapping.convertType(deviceID);

        // A voltage status of 1 means outage, and every other value is treated as no outage.
        if (inputvoltagestatus.getVoltageStatus() == 1) {
            inputVoltageoutageState = true;
        } else {
            inputVoltageoutageState = false;
        }

        if ((type == UnitTypeTSC.ESMA) || (type == UnitTypeTSC.ESMB) ||
            (type == UnitTypeTSC.ESMC) || (type == UnitTypeTSC.GenericESMx) ||
            (type == UnitTypeTSC.FSMF) || (type == UnitTypeTSC.FSMG) ||
            (type == UnitTypeTSC.FQDA) || (type == UnitTypeTSC.FQDJ) ||
            (type == UnitTypeTSC.FQEA) || (type == UnitTypeTSC.GenericFQxx)||
            (type == UnitTypeTSC.FSML) || (type == UnitTypeTSC.FSIG) || (type == UnitTypeTSC.FSIF) ||
        (type == UnitTypeTSC.FSIL) ||(type == UnitTypeTSC.GenericFSIx) || (type == UnitTypeTSC.GenericFSMx) ) {
            // These unit types are always looked up at index 1, while ESEA below uses index 6.
            int index = 1;

            // Find the ESM in the object model with matching unit type
            obj = myObjectModel.findObject(type, index, 0);

            if (obj != null) {
                //write the log message to print the outage state

                if (inputVoltageoutageState) {
                    logEventMessage = myBuilder.getMessage(ResourceBundleType.INPUT_VOLTAGE_OUTAGE_IND_FOR_ESMA);
                    logEvent(EventType.EVENT_TYPE_INFO, logEventMessage);
                }
                // Any found unit that is neither FSMx nor FSIx is cast to ESMx, so the types
                // listed above must only yield objects of these three classes.
                if (obj instanceof FSMx) {
                ((FSMx)obj).setInputVoltageStatus(inputVoltageoutageState);
                } else if (obj instanceof FSIx) {
                ((FSIx)obj).setInputVoltageStatus(inputVoltageoutageState);
                } else {
                // If we have got the object set the status
                ((ESMx) obj).setInputVoltageStatus(inputVoltageoutageState);
                }

            } else {
                EMLogger.logError("Null HW Unit return ");
            }
        } else if (type == UnitTypeTSC.ESEA) {
            int index = 6;
            obj = myObjectModel.findObject(type, index, 0);

            if (obj != null) {
                //write the log message to print the outage state
                if (inputVoltageoutageState) {
                    logEventMessage = myBuilder.getMessage(ResourceBundleType.INPUT_VOLTAGE_OUTAGE_IND_FOR_ESEA);
                    logEvent(EventType.EVENT_TYPE_INFO, logEventMessage);
                }
                // If we have got the object set the status
                ((ESEx) obj).setInputVoltageStatus(inputVoltageoutageState);
            } else {
                EMLogger.logError("Null HW Unit return ");
            }

        } else {
            EMLogger.logError(
                    "Incorrect Unit type received for Voltage Outage" +
                    type.getUnitTypeVal());
        }

        // Notify the object listeners about the input voltage status

        AppModelNotification notifyObj = new AppModelNotification();
        // The notification is sent even when the type was not handled or no object was found. In
        // that case listeners receive a null BTS object.
        notifyObj.setNotificationType(EMControllerNotificationsConstants.
                                      INPUT_VOLTAGE_STATUS);
        notifyObj.setBTSObject(obj);
        notify(notifyObj);
        EMLogger.logMethodExit();
    }

    /**
     * Set the network type for the transceiver module
     *
     * @param trxModIndex index representing a TRX module
     * @param networkType network type of the transceiver module
     */
    private void setNetworkTypeForTRXMod(int trxModIndex, int networkType) {
        EMLogger.logMethodEntry();

        BTSObject obj = myObjectModel.findObject(UnitTypeTSC.EXxA, trxModIndex, 0);

        // A transceiver module missing from the model is created on demand, so a network type for
        // a new index still gets a unit.
        if ( obj == null ) {
            obj = myObjectModel.addObject(UnitTypeTSC.EXxA, trxModIndex, 0);
        }

        if(null == obj) {
            // This error shall never occur
            EMLogger.logError("Not able to add EXxA in the ObjectModel");
        } else  {
            // Set the network type
            ((HWUnit) obj).setNetworkType(networkType);
            // Put the network type character into the name of the transceiver module
            String objName = obj.getName();
            // The character at position 2 of the name is replaced by the network type character,
            // so a name "EXxA" becomes "EX" + that character + "A". The name must be at least
            // three characters long, or substring throws.
            String newName =objName.substring(0,2)+Mapping.networkTypeChar(networkType)+objName.substring(3);
            obj.setName(newName);
            // Add this HW unit to modified list
            if(theOMUStartedMsgRecvd) { // add only when OMU Started is received
                // Only a real rename counts as a modification, so setting the same network type
                // again does not add the unit a second time.
                if(objName.equals(newName) == false){
                    myListOfModifiedModuleNames.add(obj);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Suspends this controller
     */
    @Override
    public void suspendController() {
        //do nothing
    }

    /**
     * This method gets called when Switch Configuration message is received.
     * @param switchMessage - received message as byte array
     */
    public void switchConfigInd(byte[] switchMessage) {
        EMLogger.logMethodEntry();

        String tempRscStr = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_SWITCH_MSG);
        logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
        // A fresh map is created for every message, so mappings from the previous message never
        // carry over into the comparison below.
        currentEOCAMappingtoEOCAObjectMap = new HashMap<EOCAMapping,EOCA>();

        try {
            InformationElement[] switchIEList = myBuilder.getIEListFromByteArray(switchMessage);
            int testvar = 0;

            for (int loopCount = 0, length = switchIEList.length;
                    loopCount < length; loopCount++) {
                int tag = switchIEList[loopCount].getTag();

                switch (tag) {
                
                case 274:
                    testvar = testvar + 1;
                    lanConfigIE(switchIEList[loopCount]);
                    break;

                case 330:
                    typeOfConfigIE(switchIEList[loopCount]);
                    break;

                default:
                    // Unknown tags are reported and skipped, and parsing continues with the next
                    // IE.
                    switchIEList[loopCount].handleUnknownIE(tag,
                            myBuilder.getMessage(ResourceBundleType.SWITCH_CONFIG));
                    EMLogger.logWarning(
                            "Unknown IE in Switch Config message: " +
                            Integer.toString(tag));
                    break;
                }
            }

            HashMap listForRemoveNotification =  new HashMap();
            // On the first Switch Configuration message there is no baseline yet, so nothing is
            // reported as removed.
            if( null == oldEOCAMappingtoEOCAObjectMap) {
            	oldEOCAMappingtoEOCAObjectMap = currentEOCAMappingtoEOCAObjectMap;
            }
            else {

            	// Every mapping from the previous message that has no equal key in the current one
            	// is queued for removal. For example, old mappings A and B with current mappings B
            	// and C queue only A. Mappings that are new in the current message produce no
            	// notification here.
            	Set entrySet 		= oldEOCAMappingtoEOCAObjectMap.entrySet();
        		Iterator 	itr 	= entrySet.iterator();      			
    			while(itr.hasNext()) {
    				Map.Entry entryEOCA 	= (Map.Entry) itr.next();
    				EOCAMapping eocaMapping 	= (EOCAMapping) entryEOCA.getKey();
    				EOCA		eocaObj 		= (EOCA) entryEOCA.getValue();

    				Set entryCurrentSet 		= currentEOCAMappingtoEOCAObjectMap.entrySet();
            		Iterator 	itrCurrent 	= entryCurrentSet.iterator();  
            		boolean exists=false; 
            		while(itrCurrent.hasNext()) {
            			Map.Entry entryCurrentEOCA = (Map.Entry) itrCurrent.next();
            			EOCAMapping currentEOCAMapping 	=  (EOCAMapping) entryCurrentEOCA.getKey();
            			if((eocaMapping).equals(currentEOCAMapping)) {
            				exists = true;
            			}
            		}    
            		if(!exists) {
            			listForRemoveNotification.put(eocaMapping,eocaObj);
            		}
    			}

            }
        	  if ( listForRemoveNotification.size() > 0) {
        		  
        		  Set entrySet 		= listForRemoveNotification.entrySet();
          		  Iterator 	itr 	= entrySet.iterator();

          		while(itr.hasNext()) {
          				Map.Entry entryEOCA 	= (Map.Entry) itr.next();
          				EOCAMapping eocaMapping 	= (EOCAMapping) entryEOCA.getKey();
          				EOCA		eocaObj 		= (EOCA) entryEOCA.getValue();

          				// The mapping is stored on the EOCA object before the notification goes
          				// out, so listeners can tell which port is being removed.
          				eocaObj.setEocaMappingForRemove(eocaMapping);
          				AppModelNotification notifyEOCAObj = new AppModelNotification();
          				notifyEOCAObj.setNotificationType(EMControllerNotificationsConstants.
	                                          REMOVE_EOCA_PORT);
          				notifyEOCAObj.setBTSObject(eocaObj);
          				notify(notifyEOCAObj);
          			}
        	  }
        	  // The map just received becomes the baseline for the next Switch Configuration
        	  // message. When parsing throws an EMException this line is skipped, so the old
        	  // baseline is kept and no PDU trace command is attempted.
        	  oldEOCAMappingtoEOCAObjectMap = currentEOCAMappingtoEOCAObjectMap;
            sendPDUTraceCommandAfterSwitchConfig();
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * When SwitchConfig Message is received,
     * In case the BTS Configuration type is Simple Configuration or Cascaded Configuration
     * send PDU Tracing Command to BTS
     */
    private void sendPDUTraceCommandAfterSwitchConfig(){
        try{
            // The trace command goes out at most once per session. The flag is cleared only after
            // sendPDUTraceReq returns, and it is set again when the state goes OFFLINE or a
            // reconnect after a listed reset trigger is allowed. If sendPDUTraceReq throws, the
            // flag stays set and the next Switch Configuration message tries again.
            if(pduCmdToBeSent){
            BTSObject obj = null;
            // This runs whenever the flag is set, even when the configuration type below turns out
            // not to qualify.
            initPDUWarning();

            // Find the BCF in the object model
            obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

            // Check the BTS Configuration type
            // In case the BTS Configuration type is Simple or Cascaded Configuration
            // then send PDU Tracing Command to BTS
            if (obj != null) {
                BCF bcfObject = (BCF) obj;

                // Only Simple and Cascaded configurations send the command. For any other type, or
                // when there is no BCF at index 1, the flag stays set.
                if (((bcfObject).
                     getTypeOfConfiguration() ==
                     TypeOfConfiguration.SIMPLE_CONFIGURATION) || ((bcfObject).
                     getTypeOfConfiguration() == TypeOfConfiguration.CASCADED_CONFIGURATION)) {

                    sendPDUTraceReq();
                    pduCmdToBeSent = false;
                }
            }
            }

        }catch(EMException e){
            EMLogger.logError("PDU Controller is not initialized, so not able to send first PDU trace command."+e.getMessage(),e);
        }
    }

    /**
     * method of interface ControllerInterface
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // No UI is provided here, and callers get null rather than an empty array.
        return null;
    }

    /**
     * method of interface ControllerInterface
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return null;
    }

    /**
     * Adds the controller to the alarm listener list
     */
    @Override
    public void addAlarmNotificationListener(AlarmNotificationInterface obj) {
        EMLogger.logInfo("addAlarmNotificationListener trying to take lock over vector myControllersForAlarmNotification");
        // The contains check and the add happen under the list's lock as one step, so concurrent
        // registrations cannot insert the same listener twice.
        synchronized (myControllersForAlarmNotification) {
            if (!myControllersForAlarmNotification.contains(obj)) {
                myControllersForAlarmNotification.add(obj);
            }
        }
        EMLogger.logInfo("addAlarmNotificationListener released the lock over vector myControllersForAlarmNotification");
    }

    /**
     * Adds the controller to the notification listener list
     */
    @Override
    public void addObjectNotificationListener(
            ObjectNotificationInterface obj) {
        EMLogger.logInfo("addObjectNotificationListener trying to take lock over vector myControllersForObjectNotification");
        // Check and add are done under the lock as one step, so the same listener is never
        // registered twice.
        synchronized (myControllersForObjectNotification) {
            if (!myControllersForObjectNotification.contains(obj)) {
                myControllersForObjectNotification.add(obj);
            }
        }
        EMLogger.logInfo("addObjectNotificationListener released the lock over vector myControllersForObjectNotification");
    }

    /**
     * Adds the controller to the notification listener list
     */
    @Override
    public void addGenericNotificationListener(
            GenericNotificationInterface obj) {
        EMLogger.logInfo("addGenericNotificationListener trying to take lock over vector myControllersForGenericNotification");

        // Check and add are done under the lock as one step, so the same listener is never
        // registered twice.
        synchronized (myControllersForGenericNotification) {
            if (!myControllersForGenericNotification.contains(obj)) {
                myControllersForGenericNotification.add(obj);
            }
        }
        EMLogger.logInfo("addGenericNotificationListener released the lock over vector myControllersForGenericNotification");
    }

    /**
     * Removes the alarm notification listener.
     */
    @Override
    public void removeAlarmNotificationListener(
            AlarmNotificationInterface obj) {
        EMLogger.logInfo("removeAlarmNotificationListener trying to take lock over vector myControllersForAlarmNotification");
        // Removing a listener that was never registered does nothing.
        synchronized (myControllersForAlarmNotification) {
            if (myControllersForAlarmNotification.contains(obj)) {
                myControllersForAlarmNotification.remove(obj);
            }
        }
        EMLogger.logInfo("removeAlarmNotificationListener released the lock over vector myControllersForAlarmNotification");
    }

    /**
     * Removes the object notification listener.
     */
    @Override
    public void removeObjectNotificationListener(
            ObjectNotificationInterface obj) {
        EMLogger.logInfo("removeObjectNotificationListener trying to take lock over vector myControllersForObjectNotification");

        synchronized (myControllersForObjectNotification) {
            if (myControllersForObjectNotification.contains(obj)) {
                myControllersForObjectNotification.remove(obj);
            }
        }
        EMLogger.logInfo("removeObjectNotificationListener released the lock over vector myControllersForObjectNotification");
    }

    /**
     * Removes the generic notification listener.
     */
    @Override
    public void removeGenericNotificationListener(GenericNotificationInterface obj) {
        EMLogger.logInfo("removeGenericNotificationListener trying to take lock over vector myControllersForGenericNotification");

        synchronized (myControllersForGenericNotification) {
            if (myControllersForGenericNotification.contains(obj)) {
                myControllersForGenericNotification.remove(obj);
            }
        }
        EMLogger.logInfo("removeGenericNotificationListener released the lock over vector myControllersForGenericNotification");
    }

    /**
     * This method is used to notify about any changes in the object model
     *
     */

    private void notify(AppModelNotification obj) {
        int size;
        int loopCounter;
        ObjectNotificationInterface ctrl;
        // Listeners are called while the list lock is held, so adds and removes from other threads
        // wait until every listener has returned.
        synchronized (myControllersForObjectNotification) {
            size = myControllersForObjectNotification.size();

            for (loopCounter = 0; loopCounter < size; loopCounter++) {
                ctrl = (ObjectNotificationInterface)myControllersForObjectNotification.
                        get(loopCounter);

                if (null != ctrl) {
                    ctrl.notify(obj);
                } else {
                    // This Error shall never occur.
                    EMLogger.logError("To be notified Controller is null");
                }
            }
        }
        EMLogger.logInfo("notify released the lock over vector myControllersForObjectNotification");
    }

    /**
     * Informs all generic notification listeners, including the licensing controller, about an event on core side.
     * @param notificationType NotificationType describing event which happened on core side.
     */
    private void notify(EMControllerNotificationsConstants notificationType) {
        int loopCounter;
        LicensingController ctrl = null;
        try {
            ctrl = (LicensingController)ControllerRepository.getController(ControllerId.LICENSING_CONTROLLER_ID);
        }
        catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }
        // The licensing controller is added to the generic listener list on first use. If the
        // repository lookup fails, the error is logged and the other listeners are still notified.
        if (ctrl != null && !myControllersForGenericNotification.
                            contains(ctrl)) {
          myControllersForGenericNotification.add(ctrl);
        }
        synchronized (myControllersForGenericNotification) {
            for (loopCounter = 0; loopCounter < myControllersForGenericNotification.size(); loopCounter++) {
                ((GenericNotificationInterface) myControllersForGenericNotification.
                        get(loopCounter)).notify(notificationType);
            }
        }
        EMLogger.logInfo("notify released the lock over vector myControllersForObjectNotification");
        EMLogger.logMethodExit();
    }

    /* @see com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.EMTrigger)
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();

        // Going OFFLINE arms the PDU trace command for the next session.
        if (EMState.OFFLINE == nextState) {
            pduCmdToBeSent = true;
        }

        // The TRS ruler reference is dropped on any transition to an online state. setState also
        // drops it when going offline or reconnecting.
        if(( nextState == EMState.LOCALLY_ONLINE ) || ( nextState == EMState.REMOTELY_ONLINE )) {
            myBuilder.deleteTRSMenuCommandOperationRulerReference();
        }

        //Triggers (resets and disconnects) which end the current BTS session
        ArrayList<EMTrigger> resetReasonList = new ArrayList<EMTrigger>();
        // The list is rebuilt on every call. A reconnect with a trigger that is missing from it
        // gets DO_NOT_CARE instead of ALLOWED.
        resetReasonList.add(EMTrigger.EVENT_USER_CONNECT);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_EM);
        resetReasonList.add(EMTrigger.HW_RESET_BY_TRS_LLP_FAILURE);
        resetReasonList.add(EMTrigger.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_BSC);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_SWDL_ABANDON);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_SWDL_ACTIVATION);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_EM);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_SOM);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_BSC);
        resetReasonList.add(EMTrigger.HW_RESET_INCOMP_COMMISSIONING_RPT);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION );
        resetReasonList.add(EMTrigger.EM_N_EM_OUT_OF_STATE );
        resetReasonList.add(EMTrigger.EVENT_ABRUPT_DISCONNECT);
        resetReasonList.add(EMTrigger.UNKNOWN_DISCONNECT_REASON);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_EXTERNAL_RFM);
        resetReasonList.add(EMTrigger.BTS_EM_INCOMPATIBLE_VERSION);
        resetReasonList.add(EMTrigger.HW_RESET_FROM_TRS_FASTPATH_FAILURE);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION );
        resetReasonList.add(EMTrigger.BSS_RESET_FROM_SOM_TO_EM );
        resetReasonList.add(EMTrigger.RP1_SYNC_MODE_CHANGE_RESET);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_ONE_PHASE_COMMISSIONING);
        resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER);
        resetReasonList.add(EMTrigger.HW_RESET_LPS_ALARM_RECOVERY);

        // This runs for every transition check, before the decision. An ESEA hot insertion
        // therefore re-enables configuration type changes even when this method returns
        // DO_NOT_CARE.
        changeConfigurationCnBeChangedState(trigger);
        // Reconnecting after one of the listed triggers is allowed, and the PDU trace
        // command is to be sent again for the new session.
        if ((nextState == EMState.ATTEMPTING_LOCAL_CONNECTION || nextState == EMState.ATTEMPTING_REMOTE_CONNECTION) && resetReasonList.contains(trigger)) {
            EMLogger.logMethodExit();
                pduCmdToBeSent = true;
                return EMStateTransition.ALLOWED;
        }else if (nextState == EMState.OFFLINE && (trigger == EMTrigger.EVENT_USER_DISCONNECT || trigger == EMTrigger.EVENT_SESSION_TERMINATE)) {
                return EMStateTransition.ALLOWED;
        }
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * Marks that the type of configuration can be changed when an ESEA is hot-inserted.
     * @param trigger is enumeration of EMTrigger.
     */
    private void changeConfigurationCnBeChangedState(EMTrigger trigger) {
        //In case Hot Plug-In of ESEA is done, type of configuration can be changed.
        if (trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION){
            setTypeOfCfgCanBeChangedToTrue();
        }
    }

    /* @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
     */
    @Override
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        this.myConState = state;
        // Going offline or starting a new connection attempt discards per-session data: the
        // resource allocation, the TRS ruler reference and any open auto-detection popup.
        if(state == EMState.OFFLINE || state == EMState.ATTEMPTING_LOCAL_CONNECTION
                || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {
            /* forget the last resource allocation */
            lastResourceAllocation = null;
    		/* drop the TRS ruler reference */
            myBuilder.deleteTRSMenuCommandOperationRulerReference();
    		/* At any point of time if the auto detection popup is open or not, it should be closed */
            try {
                // A failure to close the popup is only logged and does not stop the state change.
                AutoDetectionPopup.getInstance().closePopup();
            } catch (EMException e) {
    			EMLogger.logError("Error in closing AutoDetection popup", e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Checks if the trigger is block able or not
     * @return flag value signifying if method is block able or not
     */
    @Override
    public boolean isBlockingAllowed() {
        //blocking is never allowed by this controller
        return false;
    }

    /**
     *Show online help.
     */
    @Override
    public void showF1Help(){
    }


    /**
     * This method checks whether character for object address is valid or not
     * @param character character to check
     * @return the character in upper case if it is a letter, otherwise 'x'
     */
    private byte checkValidCharacter(byte character) {
        // ASCII upper-case letters (65 to 90) are returned unchanged.
        if (65 <= character && 90 >= character) {
            return character;
        }

        // Lower-case letters (97 to 122) are shifted to upper case by subtracting 32. For example,
        // 'b' (98) becomes 'B' (66).
        if (97 <= character && 122 >= character) {
            character = (byte) (character - 32);
            return character;
        }
        // Digits, symbols and bytes above 127 (negative in Java's signed byte) all map to the
        // lower-case 'x'.
        return (byte) 'x';
    }

}
