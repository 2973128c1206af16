package com.nokia.ebts.eem.transmission.interfaceloop;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.LoopAlarmObserver;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * This class is the controller class for Interface loops functionality and
 * implements {@link ControllerInterface}, {@link ActionListener},
 * {@link TimeOutHandlerInterface} & {@link KeyListener} interfaces.
 **************************************************************************************/
public class InterfaceLoopUIController implements ControllerInterface,
		ActionListener, TimeOutHandlerInterface, KeyListener,
		TRSControllerNotify, LoopAlarmObserver ,InterfaceSwitchActionListner{

	/**
	 * ArrayList of interface ID for loop settings which are to be fetched
	 * automatically
	 ***************************************************************/
	private ArrayList myAutoFetchInterfaceList = null;
	// To set the edit action for a particular interface
	private boolean[] myEditFlags = null;

	// Holds temporary interface loop settings
	private IFLoopModel[] myIFLoopModel = null;
	/**
	 * Saved loop entries for snapshot viewing, set through setIFLoopModelForSnapshot or
	 * populateInterfaceLoops; initializeInterfaceFlags copies them into myIFLoopModel when it
	 * rebuilds the array while the state is SNAPSHOT.
	 */
	private IFLoopModel[] myIFLoopModelForSnapshot = null;

	// Holds the current Interface ID whose interface loop settings are being
	// presented to the end user.
	private InterfaceIDSuper myInterfaceID = null;

	/**
	 * UI object
	 ****************************************************************************/
	private InterfaceLoopsUI myInterfaceLoopsUI = null;
	/**
	 * Notification target for loop settings requested from TRS
	 */
	private TRSDataNotificationInterface myTRSDataNotification = null;
	// Number of loop setting requests for the notification target still awaiting a result
	private int myPendingSIRFetchCount = 0;
	// Loop settings collected for the notification target so far
	private ArrayList<IFLoopModel> mySIRLoopModels = new ArrayList<IFLoopModel>();

	// Map to store the timer task information with task ID as key and
	// InterfaceID as value
	private HashMap myTimerTaskHashMap = null;

	// MainUIController reference
	private TransmissionMainUIController myTrsMainController = null;
	// UI state
	private EMControllerStatesConstants myUIState = EMControllerStatesConstants.SUSPEND;

	// To set the error flag for a particular interface
	private boolean[] myErrorFlags = null;

	// Factory Object reference to create objects
	private InterfaceLoopUIControllerBuilder myBuilder = null;
	// Model Handler object
	private SCFModelInstanceHandler mySCFModelHandler = null;
	/**
	 * Application state set by init and setState. LOCALLY_ONLINE and REMOTELY_ONLINE allow failure
	 * pop-ups, REMOTELY_ONLINE adds the OMUSIG confirmation before a send, and SNAPSHOT disables
	 * the panel components.
	 */
	private EMState myEMState;
	/**
	 * Set by stopControlTimer and cleared again by dumpModel; while it is true,
	 * notifyLoopAlarmCancel does not start its re-fetch.
	 */
	private boolean myStopTimerFlag = false;
	// Defines the radiobutton's text string value used to uniquely identify the
	// Loop selected . it is initialized to Normal state 
	private String myLoopType = "IFLOOP_LOOP_NORMAL_STATE";
	/**
	 * Mode last read from the SCF model, refreshed by getPIUModeType in several methods.
	 * PAoPSN_relayMode and PWE_relayMode raise the model size to 12, and PWEMode limits the loop
	 * types that updateModel maps.
	 */
	private ModeType piuModeType = null;
	/**
	 * PIU type cached by updateModel and updateInterfaceInfo; TYPE_FLEXBUS makes
	 * updatedForOutOfUseInterface disable the loop-to-line radio button.
	 */
	private PIUType myPIUType = null;
	/**
	 * Read by the interface-name Runnables in updateUI to choose the "IF" or "PW" prefix;
	 * updateUI(InterfaceIDSuper, MenuItemIdTSC) copies it into TransmissionUtilities, whose flag
	 * drives the index shift.
	 */
	private boolean isE1T1;
	
	/**
	 * Created once in init. The set and clear icon helpers toggle its edit and error markers, and
	 * createNavigationButton hands out its widget, so all of these need init to have run.
	 */
	private IFLoopNavigationButton  navigationButton;

	/**
	 * Creates the controller with a default
	 * {@link InterfaceLoopUIControllerBuilder}.
	 *********************************************************************/
	public InterfaceLoopUIController() {
		EMLogger.logMethodEntry();
		// The builder is an inner class, so its helpers read this controller's fields, for example
		// getInterfaceLoopUI reading piuModeType.
		myBuilder = new InterfaceLoopUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * {@link InterfaceLoopUIControllerBuilder} refrence will be used to
	 * constructing the modular objects used /refered by this class.
	 ***************************************************************************/
	public InterfaceLoopUIController(InterfaceLoopUIControllerBuilder builder) {
		EMLogger.logMethodEntry();
		// Every collaborator reached through myBuilder (timers, pop-ups, request processor, panel,
		// associations) comes from the supplied instance.
		this.myBuilder = builder;
		EMLogger.logMethodExit();
	}

	/**
	 * This method will be called by component to notify the actions initiated
	 * by the user
	 */
	@Override
	public synchronized void actionPerformed(ActionEvent ae) {
		EMLogger.logMethodEntry();
		if (ae == null) {
			EMLogger.logError("Null action event passed");
			return;
		}
		String myTimeOutValue = "";
		String object = ae.getActionCommand();
		// The IFLoop command only asks the main controller to show this screen and returns before
		// any of the panel handling below.
		if(ae.getActionCommand() == "IFLoop"){
			myTrsMainController.launchUI(MenuItemIdTSC.INTERFACE_LOOPS);
			return;
		}
		// The timeout text is read before the radio branches so the validation at the end checks
		// the field's current content; only the Set Default branch reads it again.
		if (myInterfaceLoopsUI != null)
			myTimeOutValue = myInterfaceLoopsUI.getTimeoutValue();
			
		// Each radio branch acts only when the command differs from myLoopType, so clicking the
		// already selected option does nothing. It records the choice, marks the interface as
		// edited and updates the image and timeout controls on the event thread. Normal state
		// clears the image and disables the timeout field; the three loop options enable it.
		if (object == "IFLOOP_LOOP_NORMAL_STATE") {
			if (object != (myLoopType)) {
				myLoopType = object.toString();
				EMLogger.logInfo("User has clicked on normal state radio button");
				setEditIcon(myInterfaceID);
				Runnable r = new Runnable() {
					public void run() {
						myInterfaceLoopsUI.setLoopImage(null);
						myInterfaceLoopsUI.disableControlTimeoutFieldAndDefaultButton();
					}
				};
				myBuilder.invokeLater(r);
			}
		}
		else if (object == "IFLOOP__LOOP_EQUIPMENT_LBL") {
			if (object != (myLoopType)) {
				myLoopType = object.toString();
				EMLogger.logInfo("User has clicked on loop to equipment radio button");
				setEditIcon(myInterfaceID);
				Runnable r = new Runnable() {
					public void run() {
						myInterfaceLoopsUI
								.setLoopImage(TransmissionConstants.LOOP_TO_EQUIPMENT_IMAGE);
						myInterfaceLoopsUI.enableControlTimeoutFieldAndDefaultButton();	
					}
				};
				myBuilder.invokeLater(r);
			}			
		}
		else if (object == "IFLOOP_LOOP_LINE_LBL") {
			if (object != myLoopType) {
				myLoopType = object.toString();
				EMLogger.logInfo("User has clicked on loop to interface line radio button");
				setEditIcon(myInterfaceID);
				Runnable r = new Runnable() {
					public void run() {
						myInterfaceLoopsUI
								.setLoopImage(TransmissionConstants.LOOP_TO_INTERFACE_LINE_IMAGE);
						myInterfaceLoopsUI.enableControlTimeoutFieldAndDefaultButton();
					}
				};
				myBuilder.invokeLater(r);
			}			
		}
		else if (object == "IFLOOP_LOOP_PAYLOAD_LBL") {
			if (object != myLoopType) {
				myLoopType = object.toString();
				EMLogger.logInfo("User has clicked on loop to interface payload radio button");
				setEditIcon(myInterfaceID);
				Runnable r = new Runnable() {
					public void run() {
						myInterfaceLoopsUI
								.setLoopImage(TransmissionConstants.LOOP_TO_INTERFACE_PAYLOAD_IMAGE);
						myInterfaceLoopsUI.enableControlTimeoutFieldAndDefaultButton();
					}
				};
				myBuilder.invokeLater(r);
			}		
		}				
					
		else if (object == "IFLOOP_SEND_LBL") {
			EMLogger.logInfo("User has clicked on send button");
			updateModel();
			// In E1/T1 mode the model id is the displayed number plus 8; for example, displayed
			// interface 1 becomes id 9 and model index 8.
			InterfaceIDType myIFID = new InterfaceIDType(myInterfaceID.getInterfaceID());
			if (TransmissionUtilities.getIsE1T1()) {
				try {
					myIFID = InterfaceIDType.getTsc(""+(myInterfaceID.getInt() + 8));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			// A loop-to-line entry whose countdown has reached 0 is fetched instead of sent.
			// Adding the id to myAutoFetchInterfaceList makes q1FetchOperationComplete route the
			// reply to handleAutoFetchQ1Completion. Otherwise sendLoopSettings receives the
			// unshifted displayed id and applies the shift itself.
			Short remainingTime = new Short(myIFLoopModel[myIFID.getInt() - 1]
					.getRemainingLoopTime());
			if (remainingTime == 0
					&& myIFLoopModel[myIFID.getInt() - 1].getActiveLoopType() == InterfaceLoopType.LOOP_TO_INTERFACE_LINE) {
				myAutoFetchInterfaceList.add(myIFID);
				fetchLoopSettings(myIFID);
				return;
			} else {
				sendLoopSettings(myInterfaceID);
			}
		}
		
		else if (object == "IFLOOP_FETCH_LBL") {
			EMLogger.logInfo("User has clicked on fetch button");
			InterfaceIDType myIFID = new InterfaceIDType(myInterfaceID.getInterfaceID());
			if (TransmissionUtilities.getIsE1T1()) {
				int ifID = myInterfaceID.getInt() + 8;
				try {
					myIFID = InterfaceIDType.getTsc(""+ifID);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			fetchLoopSettings(myIFID);
		}
		else if (object == "IFLOOP_SET_TIMEOUT_DEFAULT") {
			EMLogger.logInfo("User has clicked on Set Default button");
			setEditIcon(myInterfaceID);
        	setDefaultTimeout();
        	myTimeOutValue = myInterfaceLoopsUI.getTimeoutValue();
        }			
		
		// This tail runs for every command except IFLoop. With no loop selected the timeout field
		// is disabled and the error cleared. Otherwise an empty field is marked mandatory and
		// other text is validated; for example, "59" yields IFLOOP_INVALID_RANGE_LBL, which sets
		// the error icon and disables Send.
		if(myInterfaceLoopsUI.isNoLoopSelected()){
			myInterfaceLoopsUI.disableControlTimeoutFieldAndDefaultButton();
			updateErrorIndicationOnUI(null);
		}
		else{
			myInterfaceLoopsUI.enableControlTimeoutFieldAndDefaultButton();
			if (myTimeOutValue.equals(""))
				updateControlTimeoutMandatory();
			else {
				ResourceBundleType msgType = validateTimeoutValue(myTimeOutValue);
				updateErrorIndicationOnUI(msgType);
			}
		}
		// The out-of-use rules and snapshot disabling run last so they override the enable states
		// set above; a missing SCF model is only logged.
		try {
			updatedForOutOfUseInterface();
			disableComponentsInSnapshotMode();
		} catch (EMException e) {
			EMLogger.logError("Exception occured : " + e, e);
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Clears all edit flag
	 *******************************************************************************/
	public void clearAllIFLoopEditFlag(){
		EMLogger.logMethodEntry();
		for (int i = 0; i < myEditFlags.length; i++) {
			myEditFlags[i] = false;
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Resets every per-interface error flag; clearAllErrorFlag delegates here. The navigation
	 * icons are left unchanged, and clearAllNavigationErrorIcons handles those.
	 */
	public void clearAllIFLoopErrorFlag(){
		EMLogger.logMethodEntry();
		 for (int i = 0; i < myErrorFlags.length; i++)
				myErrorFlags[i] = false;
		EMLogger.logMethodExit();
	}
	/**
	 * This method clears the edit flag for a particular Interface ID
	 * 
	 * @param interfaceID -
	 *            the interface ID whose edit flag is to be cleared
	 *************************************************************************************/
	private void clearEditFlag(InterfaceIDSuper interfaceID) {
		EMLogger.logMethodEntry();
		// Flags are indexed by interface number minus one. An id outside the array is logged
		// instead of thrown, so callers may pass ids that the current array size does not cover.
		int ifID = interfaceID.getInt();
		try {
			myEditFlags[ifID - 1] = false;
		} catch (ArrayIndexOutOfBoundsException e) {
			EMLogger.logError(
					"FLEXIBUS piuType read whereas selected type is non FLEXIBUS",
					e);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method is used to handle the failure case when command fails
	 **********************************************************************************/
    public void commandSendFailed(String errorMsg) {
    	EMLogger.logMethodEntry();
		// A failed loop setting request still counts as answered for the notification target.
		if (null != myTRSDataNotification) {
			// The empty result reaches the SIR branch of q1FetchOperationComplete. That branch
			// decrements myPendingSIRFetchCount and publishes what has been collected once no
			// request is left.
			q1FetchOperationComplete(new IFLoopModel[0]);
		}
		// The progress indication is removed before the event log entry and before the optional
		// pop-up.
		myTrsMainController.removeProgressIndication();
		String alertTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message = errorMsg
				+ " "
				+ TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_IFLOOP_TITLE);
		// The event text joins the first failure fragment, the dialog title, the second fragment
		// and the processor's error message, separated by spaces.
		String eventString = TransmissionUtilities
				.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
				+ " "
				+ alertTitle
				+ " "
				+ TransmissionUtilities
						.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
				+ " " + errorMsg;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
		// The pop-up appears only while locally or remotely online; in any other state the failure
		// is recorded in the log and the event log only.
		if (myEMState == EMState.LOCALLY_ONLINE
				|| myEMState == EMState.REMOTELY_ONLINE) {
			try {
				myBuilder.showErrorPopUp(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up " + ex.getMessage(),ex);
			}
		} else {
			EMLogger.logInfo("There is no need to show error pop-up");
		}
		EMLogger.logMethodExit();
    }
    /**
     * Releases the model, timer map, flag arrays and auto-fetch list, cancels this handler's
     * timers, deregisters both listeners and tears down the panel. A timer tick that arrives after
     * the map is nulled is ignored by the first check in handleTimeOut.
     */
    public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		myIFLoopModel = null;
		//Removes Interface Switch Action Listner
		myTrsMainController.deregisterInterfaceSwitchActionListner(this);
		
		myTimerTaskHashMap = null;
		myErrorFlags = null;
		myEditFlags = null;
		myAutoFetchInterfaceList = null;

		// The map is already null when the timers are cancelled, so any tick that runs in between
		// returns early instead of touching the model.
		EMTimer.cancelAllTimers(this);
		myTrsMainController.deregister(this);
		// Destroy UI
		destroyUI();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}
	/**
	 * This method is used to dump the model passed here into an internal model.
	 * 
	 * @param loopModel - Model for the end user settings show-ed on UI
	 ****************************************************************************************/
    public void dumpModel(IFLoopModel[] loopModel) {
		EMLogger.logMethodEntry();
		// Clearing the flag re-enables the alarm-cancel re-fetch that stopControlTimer had
		// suppressed.
		myStopTimerFlag = false;
		if (loopModel == null) {
			EMLogger.logError("Data model recevied is null");
			return;
		}		
		// When the lengths match, entries are copied by position, on the assumption that
		// loopModel[i] belongs to interface i+1. Active and new type both take the fetched active
		// type, so nothing stays pending, and the edit and error flags of that interface are
		// cleared. The loop time is overwritten only when the fetched value is non-empty.
		if (loopModel.length == myIFLoopModel.length) {
			for (int i = 0; i < loopModel.length; i++) {
				InterfaceIDSuper ifID = loopModel[i].getInterfaceId();
				clearEditFlag(ifID);
				clearErrorFlag(ifID);
				InterfaceLoopType activeLoop = loopModel[i].getActiveLoopType();
				myIFLoopModel[i].setActiveLoopType(activeLoop);
				myIFLoopModel[i].setNewLoopType(activeLoop);
				if (null != loopModel[i].getLoopTime() && !loopModel[i].getLoopTime().equals(""))
					myIFLoopModel[i].setLoopTime(loopModel[i].getLoopTime());
				myTrsMainController.setIFLoopIcon(ifID, myIFLoopModel[i].getActiveLoopType());
				// Stop the existing timer if the activation has just been done
				if (activeLoop == InterfaceLoopType.NO_LOOP && isTimerRunning(ifID))
					stopTimer(ifID);
			}
			return;
		} else {
			EMLogger
					.logError("ERROR: the fetched model is not equal with local model");
			for (int i = 0; i < loopModel.length; i++) {
				InterfaceIDSuper ifID = loopModel[i].getInterfaceId();
				clearEditFlag(ifID);
				clearErrorFlag(ifID);
				InterfaceLoopType activeLoop = loopModel[i].getActiveLoopType();
				if(myIFLoopModel.length >= ifID.getInt()){
					myIFLoopModel[ifID.getInt() - 1].setActiveLoopType(activeLoop);
					myIFLoopModel[ifID.getInt() - 1].setNewLoopType(activeLoop);
					if (null != loopModel[i].getLoopTime() && !loopModel[i].getLoopTime().equals("")) 
						myIFLoopModel[ifID.getInt() - 1].setLoopTime(loopModel[i].getLoopTime());
					myTrsMainController.setIFLoopIcon(ifID, myIFLoopModel[ifID.getInt() - 1].getActiveLoopType());
					} else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
				// Stop the existing timer if the activation has just been done
				if (activeLoop == InterfaceLoopType.NO_LOOP && isTimerRunning(ifID))
					stopTimer(ifID);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to obtain the internal active loops for all interfaces
	 * 
	 * @return the current states of the interface lopps
	 *****************************************************************************************/
    public InterfaceLoopType[] getAllActiveLoopType(){
		// The result length comes from the SCF interface count, not from myIFLoopModel. The result
		// is null if the count cannot be read. If the count exceeds the local array, the
		// out-of-bounds exception is logged and the array comes back with trailing null entries.
		EMLogger.logMethodEntry();
		InterfaceLoopType[] loopType = null;
		try {
			// First read the current SCF Data model
			SCFDataModel scfModel = mySCFModelHandler
					.getLatestScfModel();
			// Obtain the Transmission main associations class for the scf file
			TransmissionMainAssociations trsMainAssoc = new TransmissionMainAssociations(scfModel);
			int interface_count = trsMainAssoc.getNoOfInterfaces();
			loopType = new InterfaceLoopType[interface_count];
			for (int i = 0; i < interface_count; i++)
				loopType[i] = this.myIFLoopModel[i].getActiveLoopType();
		} catch (EMException ex) {
			EMLogger.logError(" Exception in getting interface count from " +
					"TransmissionMainAsociation : PIUType may be null", ex);
		} catch (ArrayIndexOutOfBoundsException e) {
			EMLogger.logError(
					" Exception in getting interface count from TransmissionMainAsociation : " +
					"PIUType may be null", e);
		}
		EMLogger.logMethodExit();
		return loopType;
	}

	/**
	 * This method is used to obtain the controllerID assigned to this
	 * controller. This Id is used by other controllers to obtain a reference of
	 * this controller class.
	 * 
	 * @see ControllerId for its existing values
	 * @return ControllerId value assigned to this controller
	 ******************************************************************************************/
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.TRANSMISSION_INTERFACELOOPUICONTROLLER_ID;
	}

	/**
	 * Returns true/false edit flags of the system
	 ************************************************************************/
	public boolean[] getEditFlags() {
	// Returns the controller's own array, so a caller that writes to it changes the controller's
	// edit state.
	EMLogger.logMethodEntry();
	EMLogger.logMethodExit();
	return this.myEditFlags;
    }

    public boolean[] getErrorFlags(){
    	EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myErrorFlags;
	}

	/**
	 * Returns true if edit or send icon has to be shown for this functionality
	 * and false otherwise.
	 */
	public boolean getFuntionalityState() {
		// True as soon as one flag is set; clearEditIcon uses this to decide whether the
		// navigation edit icon can go.
		EMLogger
				.logMethodEntry();
		for (int i = 0; i < myEditFlags.length; i++)
			if (myEditFlags[i])
				return true;
		EMLogger
				.logMethodExit();
		return false;
	}
  
    /**
	 * This method is used to retrieve the model which has the modified changes
	 * & send the same to SCF file.
	 * 
	 * @return InterfaceLoopModel[] array of interface loop settings for each
	 *         Interface available
	 ***************************************************************************************/
  public IFLoopModel[] getIFLoopModelToSend() {
	// Collects the live entries whose edit flag is set, in interface order; for example, flags
	// {false, true, true} give the entries for interfaces 2 and 3.
	EMLogger.logMethodEntry();
	ArrayList list = new ArrayList();
	for (int i = 0; i < myEditFlags.length; i++) {
		if (myEditFlags[i])
			list.add(myIFLoopModel[i]);
	}
	int size = list.size();
	IFLoopModel[] tempModel = (IFLoopModel[]) list
			.toArray(new IFLoopModel[size]);
	EMLogger.logMethodExit();
	return tempModel;
  }

    /**
     * This method is implement from {@link TimeOutHandlerInterface} interface.
     * It is used for the nodification of the timer event from {@link EMTimer}
     * when time out occurs.
     * 
     * @param myTimeOutData - encapsulates the information regarding which timer has 
     * timed out.
     *************************************************************************************/
    public void handleTimeOut(TimeOutData myTimeOutData) {
		EMLogger.logMethodEntry();
		// disposeController nulls this map, so a timer that still fires after disposal ends here.
		if (myTimerTaskHashMap == null) {
			EMLogger.logWarning("Timer Task Hashmap is null. " +
					"Since, Controller has already been disposed");
			return;
		}
		if (myTimeOutData == null) {
			EMLogger.logError("TimeOut data received is null");
			return;
		}
		// The task id maps to the interface this timer counts down. An id that is not in the map,
		// for example one already stopped, falls through to the error log.
		int taskID=myTimeOutData.getTaskID();
		InterfaceIDType ifID = (InterfaceIDType)myTimerTaskHashMap.get(taskID);
		if (ifID != null && myIFLoopModel.length >=ifID.getInt()) { 
			int remainTime = myIFLoopModel[ifID.getInt() - 1].getRemainingLoopTime(); // -1 is used because of array index starts from 0
			// Each tick lowers the remaining time by one, for example from 600 to 599, and stores
			// it back as a short.
			remainTime =remainTime - 1;
			EMLogger.logInfo(" Timer times out for interface "+ (ifID.getInt()) + 
					" and remaining time out is "+remainTime);
			myIFLoopModel[ifID.getInt() - 1].setRemainingLoopTime((short)remainTime);
			// The panel shows the new value only while it is active and displays this interface;
			// the displayed number gets the E1/T1 shift of 8 so it can be compared with the model
			// id.
			if(myUIState == EMControllerStatesConstants.ACTIVE){
				int ifId = myInterfaceID.getInt();
				if(TransmissionUtilities.getIsE1T1())
						ifId = ifId + 8;
					if(ifID.getInt() == ifId){
						final int remainTimes = remainTime;
						Runnable r = new Runnable() {
						public void run() {
								synchronized (this) {
									// The state is checked again when the task runs, since the
									// panel may have been suspended after the outer check.
									if(myUIState == EMControllerStatesConstants.ACTIVE)
										myInterfaceLoopsUI.setRemainingTimeValue(String.valueOf(remainTimes));
								}
							}
						};
						myBuilder.invokeLater(r);
					}
			}
			// At zero the timer is stopped and, after a 500 ms sleep on the timer thread, the
			// interface is fetched as an auto fetch. If the BTS still reports a loop,
			// handleAutoFetchQ1Completion restarts a one-tick timer.
			if(remainTime == 0){
				stopTimer(ifID);
				try {
					Thread.sleep(500);
				}catch(InterruptedException e){
					EMLogger.logError("Not able to clean up loop fetching",e);
				}
				myAutoFetchInterfaceList.add(ifID);
				fetchLoopSettings(ifID);
			}
		}else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is used to initialize the controller
	 * @param myCurrState current state of applicaton
	 */
	public void init(EMState myCurrState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		// The main controller and the SCF handler are taken before the null-state check, so they
		// are set even when init throws.
		myTrsMainController = myBuilder.getTRSMainUIController();
		mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		if (myCurrState == null) {
			EMLogger.logError("State information not passed");
			myEMState = EMState.OFFLINE;
			// myEMState falls back to OFFLINE before the exception, so later state checks compare
			// against a defined value.
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"EM state passed null");
		}
		myEMState = myCurrState;
		// initialiseData calls getPIUModeType, which reads myTrsMainController, so it must follow
		// the two assignments above.
		initialiseData();
		myTrsMainController.register(this);
		// The navigation button is created only once, so a repeated init keeps its current edit
		// and error icons.
		if(navigationButton == null){
			navigationButton = new IFLoopNavigationButton(this);
		}
		EMLogger.logMethodExit();
		// Interface switch registration happens last; disposeController removes both this and the
		// main controller registration.
		myTrsMainController.registerInterfaceSwitchActionListner(this);
	}
	
	/**
	 * Returns null when the handler, its latest model, the TRS data or the TRENE object is
	 * missing, so callers comparing against a ModeType constant treat that as no match.
	 */
	public ModeType getPIUModeType(){
		SCFModelInstanceHandler mySCFModelInstacneHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		
		if (mySCFModelInstacneHandler != null && mySCFModelInstacneHandler.getLatestScfModel() != null && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData()!= null && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() != null )
			return  mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
			
		else
			return null;
	}

	/**
	 * This method applies the pending loop changes of all edited interfaces
	 * after a successful send and clears their edit flags.
	 */
    public void nodeSendSuccess() {
    	EMLogger.logMethodEntry();
		// Unlike q1SendOperationComplete, which handles only the displayed interface, this walks
		// every edited entry.
		for (int i = 0; i < myEditFlags.length; i++) {
			if (myEditFlags[i]){
				if(myIFLoopModel.length > i){
					// Check if any timer needs to be activated
					InterfaceLoopType newLoop = myIFLoopModel[i].getNewLoopType();
					myIFLoopModel[i].setActiveLoopType(newLoop);
					// NO_LOOP zeroes the remaining time and stops the countdown. Any other type
					// parses the loop time with Short.valueOf, for example "600" gives 600 ticks,
					// and starts a fresh timer; a non-numeric or out-of-range loop time makes
					// Short.valueOf throw NumberFormatException.
					if (newLoop == InterfaceLoopType.NO_LOOP) {
						// Reset the remaining loop time also to indicate no function
						myIFLoopModel[i].setRemainingLoopTime((short) 0);	
						if (isTimerRunning(myIFLoopModel[i].getInterfaceId()))
							stopTimer(myIFLoopModel[i].getInterfaceId());
					} else {
						// Read the new loop time from myIFLoopModel
						Short remainingTime = Short.valueOf(myIFLoopModel[i].getLoopTime());	
						// Set the new loop time to the activate loop
						myIFLoopModel[i].setRemainingLoopTime(remainingTime);
						//Start the timer for the interface
						startTimer(myIFLoopModel[i].getInterfaceId());
						// The icon update targets the displayed interface, using its E1/T1-shifted
						// index, rather than entry i.
						int interfaceId = myInterfaceID.getInt(); 
						if(TransmissionUtilities.getIsE1T1())
							interfaceId += 8;
						myTrsMainController.setIFLoopIcon(myInterfaceID,
							myIFLoopModel[interfaceId - 1].getActiveLoopType());						
						}
					} else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
				// Clear the edit flags
				myEditFlags[i] = false;
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is used to check if this controller is a blocking controller. That is, if the system 
	 * is in a state such that a class can block this controller from starting up then it overrides and
	 * returns this flag.
	 * If blocking is allowed, then controller cannot be interruptted by another controller request.
	 * @return true - if blocking is allowed, else false
	 */
	public boolean isBlockingAllowed(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	* F1 help is not implemented for this variant; it only logs an error.
	*/
	public void showF1Help(){
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is not implemented");
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is used to identify if a state transition is allowed on the Controller.
	 * 
	 * @param myNextState - new state to be verified
	 * @param myTrigger - cause of the transition
	 * @return transition state of the transition = ALLOWED, DISALLOWED, NOT_HANDLED
	 */
	public EMStateTransition isStateAllowed(EMState myNextState, EMTrigger myTrigger){
		// Every transition is accepted, whatever the target state or trigger.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}

	/**
	 * This method is used to launch and initialize the UI for the controller.
	 * @return Array of JComponent objects which define the UI for display
	 */
    public synchronized JComponent[] launchUI(MenuItemIdTSC menuID) {
    	// Only INTERFACE_LOOPS builds a panel; other menu ids return null. The panel is created
    	// once and reused on later launches until destroyUI drops it.
    	if(menuID == MenuItemIdTSC.INTERFACE_LOOPS){
    		EMLogger.logMethodEntry();
			if (myInterfaceLoopsUI == null) {
				// The builder creates the panel on the event thread and waits, reading the PIU
				// type through myTrsMainController, which init sets.
				myInterfaceLoopsUI = myBuilder.getInterfaceLoopUI(this);
				try{
					// The first interface shown is IF_1 in E1/T1 mode and PW_1 otherwise; the
					// state becomes ACTIVE only after updateUI succeeds.
					if (TransmissionUtilities.getIsE1T1())
						updateUI(InterfaceIDType.IF_1);
					else
						updateUI(PseudowireIDType.PW_1);
					myUIState = EMControllerStatesConstants.ACTIVE;
				} catch (EMException ex) {
						EMLogger.logError("Exception in UpdateUI :" + ex, ex);
						
						// The builder runs this task before returning, so myInterfaceLoopsUI is
						// already null below and the returned array holds a null element.
						Runnable r = new Runnable(){
							public void run(){
								myInterfaceLoopsUI = null;
							}
						};
						myBuilder.invokeLater(r);
						myUIState = EMControllerStatesConstants.SUSPEND;
					}
				}
			disableComponentsInSnapshotMode();
			JComponent[] components = new JComponent[1];
			components[0] = myInterfaceLoopsUI;
			EMLogger.logMethodExit();
			return components;
			}
		return null;
	}
    
	/**
	 * Only SNAPSHOT state disables the panel; in other states the enable settings made by earlier
	 * steps stay as they are.
	 */
	private void disableComponentsInSnapshotMode() {
		EMLogger.logMethodEntry();
		if(myEMState == EMState.SNAPSHOT){
			myInterfaceLoopsUI.disableComponentsInSnapshot();
		}
		EMLogger.logMethodExit();
	}
    
    /**
	 * Launching the UI with an additional context is not supported by this
	 * controller.
	 * @return always null
	 */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext){
    	EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Callback from the request processor when a loop fetch ends. While a SIR request is pending,
	 * results are only collected and published once every request has answered. Otherwise each
	 * fetched entry is merged into the model, its icon is updated and it is routed to auto-fetch
	 * or user-fetch handling.
	 */
	public void q1FetchOperationComplete(IFLoopModel[] loopModel) {
		EMLogger.logMethodEntry();
		// The stop button is disabled first, so even a null result leaves it off.
		myTrsMainController.enableStopBtn(false);
		if (loopModel == null) {
			EMLogger.logError("Loop Model passed is null");
			myTrsMainController.removeProgressIndication();
			return;
		}
		// SirNotification values for TSC data model.
		if (null != myTRSDataNotification) {
			mySIRLoopModels.addAll(Arrays.asList(loopModel));
			// For example, if two interfaces were requested the count starts at 2. The first reply
			// leaves 1 and returns; the second reaches 0, publishes both entries through
			// TRSCommonData, sends IF_LOOP_SETTING_SIR and clears the target so later fetches take
			// the normal path.
			if (--myPendingSIRFetchCount > 0) {
				return;
			}
			TRSCommonData.getInstance().setIFLoopSettingModelData(
					mySIRLoopModels.toArray(new IFLoopModel[mySIRLoopModels.size()]));
			myTRSDataNotification.notify(EMControllerNotificationsConstants.IF_LOOP_SETTING_SIR);
			myTRSDataNotification = null;
			return;
		}
		for (int i = 0; i < loopModel.length; i++) {
			InterfaceIDType ifID = loopModel[i]
					.getInterfaceId();
			// Entries with a null active type, or with an unshifted id past the model, are logged
			// and skipped.
			if (null != loopModel[i].getActiveLoopType() && myIFLoopModel.length >= ifID.getInt()) {
				// In E1/T1 mode the fetched id is shifted up by 8 to address the model, and ifID2
				// shifts it back down for the icon; for example, a fetched 2 updates index 9 and
				// the icon of interface 2.
				if(TransmissionUtilities.getIsE1T1()){
					try {
						ifID = InterfaceIDType.getTsc(""+(ifID.getInt()+ 8));
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
				// The fetched active type also becomes the new type, and the loop time is
				// overwritten even when empty, so any unsent edit on this interface is discarded.
				myIFLoopModel[ifID.getInt() - 1]
						.setActiveLoopType(loopModel[i].getActiveLoopType());
				myIFLoopModel[ifID.getInt() - 1]
						.setNewLoopType(loopModel[i].getActiveLoopType());
				myIFLoopModel[ifID.getInt() - 1].setLoopTime(loopModel[i].getLoopTime());
				InterfaceIDType ifID2 = new InterfaceIDType(ifID.getInterfaceID());
				if(TransmissionUtilities.getIsE1T1()){
					try {
						ifID2 = InterfaceIDType.getTsc(""+(ifID.getInt()- 8));
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
				myTrsMainController.setIFLoopIcon(ifID2,
						myIFLoopModel[ifID.getInt() - 1].getActiveLoopType());
				// The auto-fetch list, filled by the Send handler and handleTimeOut, decides the
				// follow-up: auto fetches may restart a timer, while user fetches clear the edit
				// marker and stop stale timers.
				if (myAutoFetchInterfaceList.contains(ifID)){
					EMLogger
							.logInfo("Auto Fetch opeation completed for interface "
									+ ifID.toString());
					handleAutoFetchQ1Completion(ifID);
				} else {
					EMLogger
							.logInfo("User initiated Fetch opeation completed "
									+ ifID.toString());
					handleUserFetchQ1Completion(ifID);
				}
			} else EMLogger
					.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
		}
		// The panel is refreshed only while active; the progress indication is removed in both
		// outcomes.
		if (myUIState == EMControllerStatesConstants.ACTIVE) {
			try{
				updateUI(myInterfaceID);
			}catch(EMException em){
				EMLogger.logError("Exception while updating UI "+em.getMessage(), em);
				myTrsMainController.removeProgressIndication();
			}
		}
		myTrsMainController.removeProgressIndication(); 
		EMLogger.logMethodExit();
	}

    /**
     * Callback after a send for the displayed interface succeeds. It removes that interface from
     * the auto-fetch list, clears its edit marker, makes the pending loop type active, starts or
     * stops the countdown to match, and then refreshes the status line, icons and out-of-use
     * state.
     */
    public void q1SendOperationComplete() {
    	EMLogger.logMethodEntry();
		// The model id is shifted in E1/T1 mode, while the icon calls below keep the displayed
		// myInterfaceID.
		InterfaceIDType myIFID = new InterfaceIDType(myInterfaceID.getInterfaceID());
		if (TransmissionUtilities.getIsE1T1()){
				try {
					myIFID = InterfaceIDType.getTsc(""+(myInterfaceID.getInt() + 8));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		myAutoFetchInterfaceList.remove(myIFID);
		myTrsMainController.enableStopBtn(false);
		clearEditIcon(myInterfaceID); // Clears the edit icon if it is there
		// The bounds check uses the displayed number, but the indexes below use the shifted id.
		if(myIFLoopModel.length >= myInterfaceID.getInt() ){
			// Check if any timer needs to be activated
			myIFLoopModel[myIFID.getInt() - 1]
					.setActiveLoopType(myIFLoopModel[myIFID.getInt() - 1]
							.getNewLoopType());
			if (myIFLoopModel[myIFID.getInt() - 1].getNewLoopType() ==
					InterfaceLoopType.NO_LOOP) {
				// Reset the remaining loop time also to indicate no function
				myIFLoopModel[myIFID.getInt() - 1].setRemainingLoopTime((short)0);
				// stopTimer shifts ids below 9 itself in E1/T1 mode, so the unshifted id passed
				// here still reaches the timer registered under the shifted id.
				if (isTimerRunning(myIFID)) {
					InterfaceIDType myIFId = new InterfaceIDType(myInterfaceID.getInterfaceID());
					stopTimer(myIFId);
				}
				}else {
					// Other loop types restart the countdown from the configured loop time; for
					// example, "120" gives 120 ticks before handleTimeOut starts an auto fetch.
					Short remainingTime = Short.valueOf(myIFLoopModel[myIFID.getInt() - 1]
							.getLoopTime());
					myIFLoopModel[myIFID.getInt() - 1]
							.setRemainingLoopTime(remainingTime);
					startTimer(myIFID);
				}
				myInterfaceLoopsUI.setCurrentStatus(myIFLoopModel[myIFID.getInt() - 1]
							.getActiveLoopType().getMySyncTypeStrForDisplay(),String.valueOf(myIFLoopModel[myIFID.getInt() - 1].getRemainingLoopTime()));
				myTrsMainController
						.setIFLoopIcon(myInterfaceID,myIFLoopModel[myIFID.getInt() - 1].getActiveLoopType());
				myTrsMainController.clearInterfaceEditIcon(myIFID);
		}else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
		 myTrsMainController.removeProgressIndication(); 
		try{
			// The out-of-use rules are applied again after the status change; a missing SCF model
			// is only logged.
			updatedForOutOfUseInterface();
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
    }

	/**
	 * This method sets the edit flag for a particular Interface ID
	 * @param interfaceID - the interface ID whose edit flag needs to be set
	 *********************************************************************************************/
	private void setEditFlag(InterfaceIDSuper interfaceID) {
		EMLogger.logMethodEntry();
		int ifID = interfaceID.getInt();
		try {			
			myEditFlags[ifID - 1] = true;
		} catch (ArrayIndexOutOfBoundsException e) {
			EMLogger.logError(
					"FLEXIBUS piuType read whereas selected type is non FLEXIBUS",
					e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Set state of controller to provided state
	 * @param myState - state to be set
	 */
	public void setState(EMState myState) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("New state received " + myState.getEMStateString());
		// Any open error pop-up is closed on every state change, before the new state is stored.
		Popup.closeErrorPopup();
		myEMState = myState;
		// The state is stored before the interface count is read, so if the count cannot be read
		// the method returns with the state set but no timers stopped.
		SCFDataModel scfModel = mySCFModelHandler
				.getLatestScfModel();
		TransmissionMainAssociations trsMainAssoc = new TransmissionMainAssociations(scfModel);
		int interface_count = 0;
		try {
			interface_count = trsMainAssoc.getNoOfInterfaces();
			// Relay modes override the count with 12, using the cached piuModeType rather than a
			// fresh read.
			if(piuModeType == ModeType.PAoPSN_relayMode || piuModeType == ModeType.PWE_relayMode){
				interface_count = 12;
			}
		} catch (EMException ex) {
			EMLogger.logError(" Exception in getting interface count from TransmissionMainAsociation : PIUType may be null", ex);
			
			return;
		}
		// Going OFFLINE or starting a local connection stops every running countdown, zeroes its
		// remaining time and refreshes the visible panel; other states only record the new state.
		if ((myState == EMState.OFFLINE)|| (myState == EMState.ATTEMPTING_LOCAL_CONNECTION)) {
			try {
				for (int i = 0; i < interface_count; i++) {
					// If getTsc throws for one id, the catch ends the loop and the remaining
					// interfaces are not checked.
					InterfaceIDType ifID = InterfaceIDType.getTsc(String.valueOf(i + 1));
					if(isTimerRunning(ifID)){
						EMLogger.logInfo("Timer stopped for "
								+ ifID.getInterfaceID());
						stopTimer(ifID);
						if(myIFLoopModel.length >= ifID.getInt())
							myIFLoopModel[i].setRemainingLoopTime((short) 0);
					}
				}
				if (myUIState == EMControllerStatesConstants.ACTIVE) {
					updateUI(myInterfaceID);
				}
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while setting state", exc);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 *  This function stop control timer
	 */
	public void stopControlTimer(){
		EMLogger.logMethodEntry();
	    EMLogger.logInfo("Commissioning Command send ");
	    // Setting the flag suppresses the re-fetch in notifyLoopAlarmCancel until dumpModel clears
	    // it.
	    myStopTimerFlag = true;
	    SCFDataModel scfModel = mySCFModelHandler
	    		.getLatestScfModel();
	    TransmissionMainAssociations trsMainAssoc = new TransmissionMainAssociations(scfModel);
	    int interface_count = 0;
		try {
			// Unlike setState, no relay-mode override is applied here, so only the SCF interface
			// count is walked.
			interface_count = trsMainAssoc.getNoOfInterfaces();
		} catch (EMException ex) {
			EMLogger.logWarning(" Exception in getting interface count from TransmissionMainAsociation : PIUType may be null," +
					"It might be because of Undo Recommissioin is selected.", ex);
			
			return;
		}
	    try {
	    	for (int i = 0; i < interface_count; i++) {
				InterfaceIDType ifID = InterfaceIDType.getTsc(String.valueOf(i + 1));
				if(isTimerRunning(ifID)){
					EMLogger.logInfo("Timer running for "
							+ ifID.getInterfaceID()+"stopped");
					stopTimer(ifID);
					if(myIFLoopModel.length >= ifID.getInt())
						myIFLoopModel[i].setRemainingLoopTime((short) 0);
					else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
				}
			}
	    	if (myUIState == EMControllerStatesConstants.ACTIVE) {
				updateUI(myInterfaceID);
			}
	    }catch(EMException exc){
	    	EMLogger.logError("Exception occurred while Commissioning Command Send",exc);
	    }
	    	EMLogger.logMethodExit();
	  }
	
	/**
	 * Asks the request processor to abandon this controller's pending request; only a
	 * user-initiated stop also shows the warning pop-up.
	 */
	public void stopQ1Operation(boolean isUserStop) {
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder
				.getTRSProcessorInstance();
		trsProcessorObj.stopQ1Operation(this);
		if (isUserStop == true) {
			String alertTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = TransmissionUtilities
					.getMessage(ResourceBundleType.POPUP_IFLOOP_TITLE);
			try {
				myBuilder.showWarningPopUp(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up " + ex.getMessage(),ex);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method stores the UI values into the model and destroys the UI.
	 */
	public void suspendController(){
	  EMLogger.logMethodEntry();
	  // SUSPEND is set first so timer ticks stop writing to the panel. updateModel must read the
	  // panel before destroyUI removes it, which fixes the order of the next two calls.
	  myUIState = EMControllerStatesConstants.SUSPEND;
	  updateModel();
	  destroyUI();
	  EMLogger.logMethodExit();
	}
	
	/**
	 * This method is used to update the internal model when the UI has been changed.
	 */
	public void updateModel() {
		EMLogger.logMethodEntry();
		int ifID;
		ifID = myInterfaceID.getInt();
		// The bounds check uses the displayed number, and the write goes to the shifted index; for
		// example, displayed interface 2 in E1/T1 mode writes model index 9.
		if(myIFLoopModel.length >= ifID){
			String timeout = myInterfaceLoopsUI.getTimeoutValue();
			ifID = getPhysicalInterfaceId(ifID);
				// The timeout text is stored as typed, even when invalid; validation only affects
				// the panel's error indication and the Send button.
				myIFLoopModel[ifID-1].setLoopTime(timeout);
				piuModeType = getPIUModeType();
				myPIUType = getPIUType();
				// In PWEMode only no loop and loop to payload are mapped, so a line or equipment
				// selection leaves the pending type unchanged. Other modes check no loop, line,
				// equipment and payload in that order, and a panel with nothing selected leaves
				// the pending type as it was.
				if(piuModeType == ModeType.PWEMode){
					if (myInterfaceLoopsUI.isNoLoopSelected())
						myIFLoopModel[ifID - 1]
								.setNewLoopType(InterfaceLoopType.NO_LOOP);
					else if (myInterfaceLoopsUI
							.isLoopToPayloadSelected())
						myIFLoopModel[ifID - 1].setNewLoopType(
								InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD);	
				} else 
				if (myInterfaceLoopsUI.isNoLoopSelected())
					myIFLoopModel[ifID - 1]
							.setNewLoopType(InterfaceLoopType.NO_LOOP);
				else if (myInterfaceLoopsUI.isLoopToInterfaceLineSelected())
					myIFLoopModel[ifID - 1].setNewLoopType(
							InterfaceLoopType.LOOP_TO_INTERFACE_LINE);
				else if (myInterfaceLoopsUI.isLoopToEquipmentSelected())
					myIFLoopModel[ifID - 1].setNewLoopType(
							InterfaceLoopType.LOOP_TO_EQUIPMENT);
				else if (myInterfaceLoopsUI
						.isLoopToPayloadSelected())
					myIFLoopModel[ifID - 1].setNewLoopType(
							InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD);				
			} else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
		EMLogger.logMethodExit();
	}
	
	/**
	* Returns piu type present inthe Scf Data model
	* @return
	*/
	protected PIUType getPIUType(){
		// Uses the PIU type from the handler's latest SCF model; only when a link in that chain is
		// null does it fall back to the model held by the BTS model dispatcher controller.
		SCFModelInstanceHandler mySCFModelInstacneHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		if (mySCFModelInstacneHandler != null && mySCFModelInstacneHandler.getLatestScfModel() != null && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData()!= null && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() != null )
			return  mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
			// Obtain a reference of SCF Data Model Dispatcher controller
			SCFModelDispatcherInterface scfModelDispatchRef = null;		
			try {
				scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder.getBaseStationUIController();
			} catch (EMException e) {
				EMLogger.logError("Exception in ProtocolSettingsSCFCommunicator :" +e, e);
			}
			SCFDataModel latestBTSSCFDataModel = scfModelDispatchRef.getSCFModel();
			PIUType myPIUType = null;		
			// The fallback returns null when the dispatcher's model lacks TRS or TRENE data.
			if ( null != latestBTSSCFDataModel && latestBTSSCFDataModel.getMyTRScmData() != null && latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo() != null ) {
				myPIUType = latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			}
			return myPIUType;
	}
	
	/**
	* Returns physical interface id
	* @return
	*/
	private int getPhysicalInterfaceId(int ifID){
		// For example, 3 becomes 11 in E1/T1 mode and stays 3 otherwise; callers subtract 1 to
		// index the model.
		if(TransmissionUtilities.getIsE1T1()){
			int interfaceID = ifID + 8;
			return interfaceID;
		}else{
			return ifID;
		}
	}

	/**
	 * This method is used to update the UI components and controller state from
	 * the information stored in the internal model.
	 * 
	 * @param ifID -
	 *            the interface ID whose states have to be presented on the UI
	 ******************************************************************************************/
	public void updateUI(InterfaceIDSuper ifID) throws EMException {
		EMLogger.logMethodEntry();
		// A null id throws instead of being logged, so launchUI can catch the exception and drop
		// the panel.
		if (ifID == null) {
			EMLogger.logError("Interface ID is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Interface ID is null");
		}
		// An id past the model is logged, and only snapshot disabling is applied; myInterfaceID
		// changes only inside this branch.
		if(myIFLoopModel.length >= ifID.getInt()){
			myInterfaceID = ifID;
			int interfaceID = ifID.getInt();
			if(TransmissionUtilities.getIsE1T1())
				interfaceID += 8;
			// Update the current status in terms of loop and activated time
			InterfaceLoopType activeLoopType = myIFLoopModel[interfaceID - 1].getActiveLoopType();
			// A null active type is shown with the UNKNOWN message instead of a loop name.
			final String loop;
			if (activeLoopType != null)
				loop = activeLoopType.getMySyncTypeStrForDisplay();
			else
				loop = TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN);
			String remainingTime ="";
			if(myIFLoopModel.length >= interfaceID)
					remainingTime = String.valueOf(myIFLoopModel[interfaceID - 1].getRemainingLoopTime());
			else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
			// Create Line Interface Association class
			SCFDataModel scfData =  mySCFModelHandler.getLatestScfModel();
			if (scfData == null) {
				EMLogger
						.logError("Scf Data Model not initialized::EMException");
				throw new EMException("Scf data model not initialized");
			}
			LineInterfaceAssociations lifAssociation = 
				new LineInterfaceAssociations(scfData);
			final String ifName = 
				lifAssociation.getInterfaceName(myInterfaceID);
			// When the SCF model has no name for the interface, the label is built from the id
			// with an "IF" or "PW" prefix chosen by the isE1T1 field, and updateInterfaceInfo gets
			// an empty name; otherwise the SCF name is passed.
			if(ifName == null){
				String ifNames = "";
				Runnable r = new Runnable() {
					public void run() {
						String interfaceName = "";
						if(isE1T1){
							try {
								interfaceName = "IF "
										+ InterfaceIDType.getTsc(
												myInterfaceID.getInterfaceID())
												.getInterfaceName();
							} catch (EMException e) {
								EMLogger.logError("Exception while getting InterfaceID Name!!!\n",e);
							}
						} else interfaceName = "PW " + myInterfaceID.getInterfaceID();
						myInterfaceLoopsUI.setInterfaceInfo(myInterfaceID.getInterfaceID(), interfaceName);
						updateInterfaceInfo(myInterfaceID,"");
					}
				};
				myBuilder.invokeLater(r);
			}else{
				final String ifNames = new String(ifName).intern();
				Runnable r = new Runnable() {
					public void run() {
						String interfaceName = "";
						if(isE1T1)
							interfaceName = "IF "+ myInterfaceID.getInterfaceID();
						else
							interfaceName = "PW "+ myInterfaceID.getInterfaceID();
						myInterfaceLoopsUI.setInterfaceInfo(myInterfaceID.getInterfaceID(), interfaceName);
						updateInterfaceInfo(myInterfaceID,ifNames);
					}
				};
			myBuilder.invokeLater(r);
			}
			final String loops = new String(loop).intern();
			final String remainingTimes = new String(remainingTime).intern();
			Runnable r = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.setCurrentStatus(loops,
							remainingTimes);
				}
			};
			myBuilder.invokeLater(r);			
			// The status task above has already run because the builder waits, so an active loop
			// with zero remaining time replaces the count with the ongoing message. The
			// updateSelectedLoop call after this sets the radio buttons from the pending type, so
			// an unsent edit stays visible.
			if((activeLoopType != InterfaceLoopType.NO_LOOP)&& 
					(myIFLoopModel[interfaceID - 1].getRemainingLoopTime() == 0)){
				myInterfaceLoopsUI.setRemainingTimeValue(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_LOOP_ONGOING));
			}   
			// Update the selected loop
			updateSelectedLoop();
	
			// Obtain the Transmission main associations for the scf file
			TransmissionMainAssociations mainAssociation = myBuilder
					.getTransmissionMainAssociations(scfData);
			PIUType piuType = mainAssociation.getPiuType();
			piuModeType = getPIUModeType();
			// Outside PWEMode the loop-to-line option is disabled for a TYPE_FLEXBUS PIU and
			// enabled for any other type; in PWEMode it is left as it is.
			if(piuModeType != ModeType.PWEMode){
				if (piuType == PIUType.TYPE_FLEXBUS) {
					Runnable r1 = new Runnable() {
						public void run() {
							myInterfaceLoopsUI.enableLoopToInterfaceLine(false);
						}
					};
					myBuilder.invokeLater(r1);
				} else {
					Runnable r1 = new Runnable() {
						public void run() {
							myInterfaceLoopsUI.enableLoopToInterfaceLine(true);
						}
					};
					myBuilder.invokeLater(r1);
				}
				}
			// Update timeout value
			String timeoutStr = myIFLoopModel[interfaceID - 1].getLoopTime();
			final String timeoutStrs = new String(timeoutStr).intern();
			Runnable r1 = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.setTimeoutValue(timeoutStrs);
				  }
			  };
			myBuilder.invokeLater(r1);
			if(myInterfaceLoopsUI.isNoLoopSelected()){
				myInterfaceLoopsUI.disableControlTimeoutFieldAndDefaultButton();
				updateErrorIndicationOnUI(null);
			}else{
				myInterfaceLoopsUI.enableControlTimeoutFieldAndDefaultButton();
				if (timeoutStr.equals(""))
					updateControlTimeoutMandatory();
				else {
					ResourceBundleType msgType = validateTimeoutValue(timeoutStr);
					updateErrorIndicationOnUI(msgType);
				}
			}
			// The out-of-use rules run last so they can override the selection and enable states
			// set above.
			updatedForOutOfUseInterface();
		}else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
		disableComponentsInSnapshotMode();
		EMLogger.logMethodExit();
	  }	
	
	/**
	 * This method clears the edit icon for a particular Interface ID
	 * 
	 * @param ifID -interface id whose edit icon has to be cleared
	 *******************************************************************************************/
	private void clearEditIcon(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		InterfaceIDSuper myIFID = ifID;
		// In E1/T1 mode the flag index comes from the displayed myInterfaceID shifted by 8, not
		// from ifID, while the icon call still uses ifID.
		if (TransmissionUtilities.getIsE1T1()){
		try {
			myIFID = InterfaceIDType.getTsc(""+(myInterfaceID.getInt() + 8));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		try{
		if (myEditFlags[myIFID.getInt() - 1]) {
			clearEditFlag(myIFID);
			myTrsMainController.clearInterfaceEditIcon(ifID);
			// The navigation edit icon is removed only when no other interface still has a pending
			// edit.
			if (!getFuntionalityState())
				navigationButton.setIFLoopEditIcon(false);
		}
		} catch(ArrayIndexOutOfBoundsException e){
			EMLogger .logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS", e);
		}
		EMLogger.logMethodExit();
	}
   
	/**
	 * This method fetches the interface loop settings from the BTS
	 * for a particular interface
	 * 
	 * @param myInterfaceID -
	 *            whose loop settings are to be fetched
	 *********************************************************************************************/
	private void fetchLoopSettings(InterfaceIDType myInterfaceID) {
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getTRSProcessorInstance();
		InterfaceIDType[] ifID = new InterfaceIDType[1];
		ifID[0] = myInterfaceID;
		EMLogger.logInfo("Fetching Loop settings for " + myInterfaceID.toString());
		try {
			// The progress indication is shown before the request; if it cannot be shown, no
			// request is sent.
			myTrsMainController.showProgressIndication(getFetchContextString(myInterfaceID),FunctionalityIDType.IFLoop);
		} catch (EMException exc) {
			EMLogger.logError("Error while displaying progress indication in interface loop settings", exc);
			return;
		}
			try {
				// This controller is passed as the callback target. If the request throws, the
				// progress indication is removed and an error pop-up appears in any state, unlike
				// commandSendFailed.
				trsProcessorObj.fetchIFLoopSettings(ifID, this);
			} catch (EMException exc) {
				EMLogger.logError("Error while fetching interface loop settings for "
								+ myInterfaceID.toString(),exc);
				myTrsMainController.removeProgressIndication();
				try {					
					String alertTitle = TransmissionUtilities
							.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
					String message = TransmissionUtilities
							.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
					String dialogTitle = TransmissionUtilities
							.getMessage(ResourceBundleType.POPUP_IFLOOP_TITLE);
					myBuilder.showErrorPopUp(alertTitle, message, dialogTitle);
				} catch (EMException e) {
					EMLogger.logError("Error in showing Pop up " + e.getMessage(),e);
				}
				}
		EMLogger.logMethodExit();
	 }

	/**
	 * This method returns the string that indicates title for progress
	 * indication when fetch action initiated by the user is progress
	 * 
	 * @param ifID - the interface ID ID for which fetch action is
	 *            initiated by the user
	 * @return the title to be shown on the progress indication
	 ******************************************************************************************/
	private String getFetchContextString(InterfaceIDType ifID) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// For example, a shifted id 10 gives the FETCHING, INTERFACE, "10" and STATUS_FROM_BTS
		// parts joined by spaces.
		return TransmissionUtilities.getMessage(ResourceBundleType.FETCHING)
				+ " "
				+ TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE)
				+ " "
				+ ifID.getInt()
				+ " "
				+ TransmissionUtilities
						.getMessage(ResourceBundleType.STATUS_FROM_BTS);
	}

	/**
	 * This method returns the string that indicates title for progress
	 * indication when send action initiated by the user is in progress
	 * 
	 * @param ifID - the interface ID for which send action is
	 *            initiated by the user
	 * @return the title to be shown on the progress indication
	 ******************************************************************************************/
	private String getSendContextString(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return TransmissionUtilities.getMessage(ResourceBundleType.SENDING)
				+ " "
				+ TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE)
				+ " "
				+ ifID.getInt()
				+ " "
				+ TransmissionUtilities
						.getMessage(ResourceBundleType.LOOP_TO_BTS);
	}

	/**
	 * Returns the timer task ID for a particular interface
	 * 
	 * @param ifID -
	 *            whose timer taskID to be returned
	 * @return the timer task ID if a timer exists for this interface else
	 *         returns default value indicating timer does not exist
	 *******************************************************************************************/
	private int getTimerTaskID(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		// This value is returned when no timer exists; stopTimer then passes it on to
		// cancelTimerbyTaskID and to the map removal.
		int taskID = -99999;
		// startTimer stops any existing timer first, so at most one task per interface number is
		// expected; if there were more, the last one iterated would win.
		if (isTimerRunning(ifID)) {
			Iterator iterator = myTimerTaskHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				Integer keyObj = (Integer) iterator.next();
				InterfaceIDType id = (InterfaceIDType) myTimerTaskHashMap.get(keyObj);
				if (id.getInt()==ifID.getInt()) {
					taskID = keyObj.intValue();
				}
			}
		}
		EMLogger.logMethodExit();
		return taskID;
	}

	/**
	 * This method handles the Q1 fetch completion action for the auto fetcing
	 * action
	 * 
	 * @param ifID -
	 *            to which Q1 fetch has completed
	 *******************************************************************************************/
	private void handleAutoFetchQ1Completion(final InterfaceIDType ifID) {
		EMLogger.logMethodEntry();
		// The id leaves the auto-fetch list first, so a later fetch for it counts as
		// user-initiated.
		myAutoFetchInterfaceList.remove(ifID);
		// Check if any timer needs to be activated
		if (myIFLoopModel[ifID.getInt() - 1].getActiveLoopType() != InterfaceLoopType.NO_LOOP){
			// Reset the remaining loop time to start the timer after 1 sec 
			myIFLoopModel[ifID.getInt() - 1].setRemainingLoopTime((short) 1);
			// With the remaining time set to 1 and a new timer started, the next tick reaches 0
			// and handleTimeOut fetches again, so the interface is polled until the BTS reports no
			// loop.
			startTimer(ifID);
		} else EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
		EMLogger.logMethodExit();
	}

	/**
	 * This method handles the Q1 fetch completion action for the user fetching
	 * action
	 * 
	 * @param ifID -
	 *            to which Q1 fetch has completed
	 *********************************************************************************************/
	private void handleUserFetchQ1Completion(InterfaceIDType ifID) {
		EMLogger.logMethodEntry();
		// A user fetch discards the edit marker. A running countdown on an interface that now
		// reports no loop is stopped and zeroed.
		clearEditIcon(ifID); // Clears the edit icon if it is there
		if(myIFLoopModel.length >= ifID.getInt()){
			if (myIFLoopModel[ifID.getInt() - 1].getActiveLoopType() == InterfaceLoopType.NO_LOOP
				&& isTimerRunning(ifID)) {
				stopTimer(ifID);
				myIFLoopModel[ifID.getInt() - 1].setRemainingLoopTime((short)0);
		}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to initialize the data classes used in Interface loop
	 * settings
	 * @throws EMException 
	 ******************************************************************************************/
    private void initialiseData() throws EMException {
		EMLogger.logMethodEntry();
		myTimerTaskHashMap = new HashMap();
		myAutoFetchInterfaceList = new ArrayList();
		// Starts at 8 entries; initializeInterfaceFlags raises this to 12 in relay modes.
		initializeInterfaceFlags(8);
		EMLogger.logMethodExit();
	}
    
    /**
     * This method is called to initialize the error flags and edit flags for the given number of interfaces
     * @param interface_count number of interfaces to be initialized
     * @throws EMException
     */
	public void initializeInterfaceFlags(int interface_count) throws EMException {
		// The mode is read first because PAoPSN_relayMode and PWE_relayMode force 12 entries
		// whatever the argument; for example, a call with 8 in relay mode still builds 12.
		piuModeType = getPIUModeType();
		if(piuModeType == ModeType.PAoPSN_relayMode || piuModeType == ModeType.PWE_relayMode){
			interface_count = 12;
		}
		EMLogger.logMethodEntry();
		// The model is rebuilt only when the size changes, so a call with the same count keeps
		// loop state. A resize resets every entry to NO_LOOP with ids 1 to n.
		if(myIFLoopModel==null || myIFLoopModel.length != interface_count){
			myIFLoopModel = new IFLoopModel[interface_count];
			for (int i = 0; i < interface_count; i++) {
				myIFLoopModel[i] = new IFLoopModel();
				myIFLoopModel[i].setInterfaceId(InterfaceIDType.getTsc(String.valueOf(i+1)));
				myIFLoopModel[i].setNewLoopType(InterfaceLoopType.NO_LOOP);
				myIFLoopModel[i].setActiveLoopType(InterfaceLoopType.NO_LOOP);
		}
		// In SNAPSHOT state the saved snapshot entries replace the freshly built ones.
		if(myEMState == EMState.SNAPSHOT){
			updateIFLoopModelForSnapshot();
			} 
		} 
		// The flag arrays are resized on their own; a resize clears every flag.
		if(myEditFlags==null || myEditFlags.length != interface_count){
			myEditFlags = new boolean[interface_count];
		}
		if(myErrorFlags==null || myErrorFlags.length != interface_count){
			myErrorFlags = new boolean[interface_count];
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is used to set IF loop data to IF loop model in SnapshotMode.
	 */
	private void updateIFLoopModelForSnapshot()
	{
		EMLogger.logMethodEntry();
		// References are copied, not the entries, so later model changes also change the snapshot
		// array; nothing is copied if the snapshot is longer than the model.
		if(myIFLoopModelForSnapshot != null && myIFLoopModel.length >= myIFLoopModelForSnapshot.length)
		{
			for(int index = 0; index < myIFLoopModelForSnapshot.length; index++)
			{
				myIFLoopModel[index] = myIFLoopModelForSnapshot[index];
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * @return the myIFLoopModelForSnapshot
	 */
	public IFLoopModel[] getMyIFLoopModelForSnapshot() {
	    return myIFLoopModelForSnapshot;
	}

		/**
		 * @param myIFLoopModelForSnapshot the myIFLoopModelForSnapshot to set
		 */
	public void setIFLoopModelForSnapshot(IFLoopModel[] myIFLoopModelForSnapshot) {
		EMLogger.logMethodEntry();
	    this.myIFLoopModelForSnapshot = myIFLoopModelForSnapshot;
		EMLogger.logMethodExit();
	}


	/**
	 * Checks if timer for a particular interface ID is running
	 * @return TRUE if timer is running else FALSE 
	 ***********************************************************/
	private boolean isTimerRunning(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		// Matches by interface number, so any id type with the same number counts as the same
		// interface.
		Collection interfaceValues = myTimerTaskHashMap.values();
		Iterator ifIterator=interfaceValues.iterator();
		while(ifIterator.hasNext()){
			InterfaceIDType ifId= (InterfaceIDType)ifIterator.next();
			if(ifId.getInt()==ifID.getInt())
				return true;
		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * This method sends the loop settings to BTS for the interfaces which have
	 * been modifed
	 **************************************************************************/
	private void sendLoopSettings(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		// A confirmation is asked only in REMOTELY_ONLINE state, and only for the OMUSIG
		// interface.
		if (myEMState == EMState.REMOTELY_ONLINE) {
			// Obtain the latest SCF file
			SCFDataModel scfModel = mySCFModelHandler
					.getLatestScfModel();
			// Create trffic associations class
			TrafficAssociations myTrafficAssociations = myBuilder
					.getTrafficAssociations(scfModel);
			// Obtain the OMUSIG interface Id
			InterfaceIDType omusigIfID = myTrafficAssociations
					.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST);
			// The question includes the panel's current timeout text between the two message
			// parts.
			if (omusigIfID == ifID) {
				try {
					String selectedOption = showConfirmationPopup(
							myBuilder
									.getMessage(ResourceBundleType.REMOTE_CONNECTION_MODE),
							myBuilder
									.getMessage(ResourceBundleType.POPUP_REMOTE_EDIT_MESSAGE)
									+
								 myInterfaceLoopsUI.getTimeoutValue()
									+ " "
									+
									myBuilder
									 .getMessage(ResourceBundleType.POPUP_REMOTE_EDIT_MESSAGE_CONTINUED),
							myBuilder
									.getMessage(ResourceBundleType.POPUP_IFLOOP_TITLE),
							myBuilder
									.getMessage(ResourceBundleType.YES),
							myBuilder
									.getMessage(ResourceBundleType.NO));
					// Only an explicit No cancels; a null result, returned when the dialog cannot
					// be shown, continues with the send.
					if (null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))) {
						// User selection is No. So do nothing and return
						EMLogger.logInfo("User canceled sending of interface loops");
						return;
					} else EMLogger.logInfo("Proceeding Further with sending of interface loops");
				}catch(EMException e){
					EMLogger.logError("Exception in showing Confirmation Popup dialog",e);
					return;
				}
			}
		}
		TRSSendResponseProcessor trsProcessorObj = myBuilder
				.getTRSProcessorInstance();
		IFLoopModel[] tempModel = new IFLoopModel[1];
		int interfaceID = ifID.getInt();
		interfaceID = getPhysicalInterfaceId(interfaceID); 
		// A single entry is sent, taken from the shifted physical index.
		tempModel[0] = myIFLoopModel[interfaceID - 1];
		try {
			// The progress indication must be shown before the request; if it fails, nothing is
			// sent.
			myTrsMainController.showProgressIndication(
					getSendContextString(ifID),FunctionalityIDType.IFLoop);
		} catch (EMException exc) {
			EMLogger.logError(
					"Exception in displaying progress indication in Interface loops "
							+ exc.getMessage(), exc);
			return;
		}
		try {
			trsProcessorObj.sendIFLoopSettings(tempModel, this);
		} catch (EMException exc) {
			EMLogger.logError(
					"Exception in sending IF loop settings to BTS "
							+ exc.getMessage(), exc);
			myTrsMainController.removeProgressIndication();
			try {
				String alertTitle = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = TransmissionUtilities
						.getMessage(ResourceBundleType.POPUP_IFLOOP_TITLE);
				myBuilder.showErrorPopUp(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns warning message text to be displayed on Popup at the time of
	 * sending modifed OMUSIG interface settings when the system is in remotely
	 * online mode
	 * 
	 * @return the warning message text
	 **********************************************************************/
	public String getWarningMessageForOMUSIGInterfaceSettingsChange() {
		EMLogger.logMethodEntry();
		String description = null;
		try {
			// Returns null when the SCF model names no OMUSIG interface; otherwise the message
			// includes that interface's stored loop time, indexed without the E1/T1 shift.
			InterfaceIDType ifID = getOMUSIGInterface();
			if (ifID != null) {
				String loopTimer = myIFLoopModel[ifID.getInt() - 1]
						.getLoopTime();
				description = myBuilder
						.getMessage(ResourceBundleType.POPUP_REMOTE_EDIT_MESSAGE)
						+ loopTimer
						+ " "
						+ myBuilder
								.getMessage(ResourceBundleType.POPUP_REMOTE_EDIT_MESSAGE_CONTINUED);
			}
			EMLogger.logMethodExit();
			return description;
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			return description;
		}
	}

	/**
	 * Returns the OMUSIG interface ID
	 * 
	 * @return - the interface ID of OMUSIG
	 **********************************************************************/
	private InterfaceIDType getOMUSIGInterface(){
		EMLogger.logMethodEntry();
		InterfaceIDType ifID = null;
		SCFDataModel scfModel = mySCFModelHandler
				.getLatestScfModel();
		TrafficAssociations trafficAssoc = myBuilder
				.getTrafficAssociations(scfModel);
		ifID = trafficAssoc
			.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST);
		EMLogger.logMethodExit();
		return ifID;
	}
	
	/**
	 * This method displays the confirmation message on popup.
	 * 
	 * @param alertTitle
	 * @param message
	 * @param dialogTitle
	 * @param yesName
	 * @param noName
	 * @return String option selected
	 */
	private String showConfirmationPopup( final String alertTitle, 
										 final String message,
										 final String dialogTitle, 
									     final String yesName, 
									     final String noName) {
		 
		 // Returns null when the dialog cannot be shown, and sendLoopSettings treats that as
		 // permission to continue.
		 String selectedOption=null;
	     try{
		 EMLogger.logInfo(" Displaying confirmation message ");
		 selectedOption = myBuilder.confirmationDialog( alertTitle,  message, dialogTitle,  yesName,  noName);
	     }catch(EMException elog){
		 EMLogger.logError("Unable to launch confirmation popup. Message: " + elog.getMessage(),elog);
		}
		return selectedOption;
	 }

	/**
	 * This method sets the edit icon for a particular Interface ID
	 * 
	 * @param ifID - interface id whose edit icon has to be set
	 *****************************************************************************************/
	private void setEditIcon(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		InterfaceIDSuper myIFID = ifID;
		// In E1/T1 mode the flag index is shifted by 8 while the main controller icon uses the
		// displayed id.
		if (TransmissionUtilities.getIsE1T1()){
		try {
			myIFID = InterfaceIDType.getTsc(""+(ifID.getInt() + 8));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		try{
		// Only the first edit on an interface sets the flag and both icons, so repeated keystrokes
		// do not repeat these calls.
		if (!myEditFlags[myIFID.getInt() - 1]) {
			setEditFlag(myIFID);
			myTrsMainController.setInterfaceEditIcon(ifID);
			navigationButton.setIFLoopEditIcon(true);
			}
		} catch(ArrayIndexOutOfBoundsException e){
			EMLogger .logError(
					"FLEXIBUS piuType read whereas selected type is non FLEXIBUS", e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method starts a timer for a particular interface ID. If a timer is
	 * already existing for this interface ID, it is restarted.
	 * 
	 * @param ifID -
	 *            for which timer is to be started
	 ****************************************************************************************/
	private void startTimer(InterfaceIDType ifID) {
		EMLogger.logMethodEntry();
		if (isTimerRunning(ifID))
			stopTimer(ifID);
		try {
			// Scheduled with an initial delay of 0 and a period of 1000; the returned task id keys
			// the map so handleTimeOut can find the interface.
			int newTimerID = myBuilder.scheduleTimer(this,0, 1000);
			// If scheduling throws, no entry is added and the countdown does not run.
			this.myTimerTaskHashMap.put(newTimerID, ifID);
			EMLogger.logInfo("New Timer with Task ID "+newTimerID + " for the interface "+ifID.getInt()+"started");
		} catch (EMException ex) {
			EMLogger.logError("Timer startup failed for interface "+ ifID.getInt(), ex);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method stops a timer for the particular interface ID
	 * 
	 * @param ifID -
	 *            for which timer is to be stopped
	 ***********************************************************************/
	private void stopTimer(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		// Timers are registered under shifted model ids, so in E1/T1 mode an id below 9 is shifted
		// up, for example 1 to 9. Ids of 9 and above are used as they are, so an already shifted
		// id is not shifted twice.
		if ((TransmissionUtilities.getIsE1T1()) && ifID.getInt() < 9){
			int interfaceID = ifID.getInt() + 8;
			try {
				ifID = InterfaceIDType.getTsc(""+interfaceID);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				}
		}
		// When no timer exists, the sentinel id is passed on, and removing that absent key leaves
		// the map unchanged.
		int timerID = getTimerTaskID(ifID);
		EMTimer.cancelTimerbyTaskID(timerID);
		myTimerTaskHashMap.remove(timerID);
		EMLogger.logInfo(" Timer with Task ID "+ timerID +" for interface "+(ifID.getInt()-1)+ "stopped");
		EMLogger.logMethodExit();
	}

	/**
	 * This method updates the selected loop for the interface shown on the
	 * current UI
	 *******************************************************************************************/
	private void updateSelectedLoop() {
		EMLogger.logMethodEntry();
		int ifID = myInterfaceID.getInt();
		if(TransmissionUtilities.getIsE1T1())
			ifID = ifID + 8;
		// The radio buttons and image follow the pending type, and myLoopType is set to the
		// matching command so actionPerformed ignores a click on the option already shown; any
		// other type changes nothing.
		if (myIFLoopModel[ifID - 1].getNewLoopType() ==
			InterfaceLoopType.NO_LOOP) {
			Runnable r = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.setNoLoopSelected();
					myInterfaceLoopsUI.setLoopImage(null);
				}
			};
			myBuilder.invokeLater(r);
			myLoopType = "IFLOOP_LOOP_NORMAL_STATE";
		}else if (myIFLoopModel[ifID - 1].getNewLoopType()
				== InterfaceLoopType.LOOP_TO_INTERFACE_LINE) {
			Runnable r = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.setLoopToLineSelected();
					myInterfaceLoopsUI
			.setLoopImage(TransmissionConstants.LOOP_TO_INTERFACE_LINE_IMAGE);
					myLoopType = "IFLOOP_LOOP_LINE_LBL";
				}
			};
			myBuilder.invokeLater(r);
			myLoopType = "IFLOOP_LOOP_LINE_LBL";
		} else if (myIFLoopModel[ifID - 1].getNewLoopType() ==
				InterfaceLoopType.LOOP_TO_EQUIPMENT) {
			Runnable r = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.setLoopToEquipmentSelected();
					myInterfaceLoopsUI
			.setLoopImage(TransmissionConstants.LOOP_TO_EQUIPMENT_IMAGE);
					myLoopType = "IFLOOP__LOOP_EQUIPMENT_LBL";
				}
			};
			myBuilder.invokeLater(r);
			myLoopType = "IFLOOP__LOOP_EQUIPMENT_LBL";
		} else if (myIFLoopModel[ifID - 1].getNewLoopType() ==
			InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
			Runnable r = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.setLoopToPayloadSelected();
					myInterfaceLoopsUI
			.setLoopImage(TransmissionConstants.LOOP_TO_INTERFACE_PAYLOAD_IMAGE);
					myLoopType = "IFLOOP_LOOP_PAYLOAD_LBL";
				}
			};
			myBuilder.invokeLater(r);
			myLoopType = "IFLOOP_LOOP_PAYLOAD_LBL";
	}
		EMLogger.logMethodExit();	
	}

	/**
	 * This method destroys the UI
	 **************************/
	private void destroyUI() {
		EMLogger.logMethodEntry();
		if (myInterfaceLoopsUI != null) {

			// The removal runs on the event thread, and the builder waits for it, so the field is
			// already null when destroyUI returns.
			Runnable r = new Runnable() {
				public void run() {
					synchronized (this) {

						myInterfaceLoopsUI.removeAll();
						myInterfaceLoopsUI = null;

					}
				}
			};
			myBuilder.invokeLater(r);

		}
		EMLogger.logMethodExit();
	}

	
    public void keyPressed(KeyEvent event) {

    }
// used to Enable/Disable send key based on correct Timeout Value
    public void keyReleased(KeyEvent event) {
    	EMLogger.logMethodEntry();
		if (event == null) {
			EMLogger.logError("Null Key event passed");
			return;
		}
		
		String timeoutValue = null;
		
		timeoutValue = myInterfaceLoopsUI.getTimeoutValue();

		EMLogger.logInfo("Key Typed Value:" + timeoutValue);
		
		// Every key release marks the interface as edited, even one that leaves the text
		// unchanged.
		setEditIcon(myInterfaceID);
		if(myInterfaceLoopsUI.isNoLoopSelected()){
			myInterfaceLoopsUI.disableControlTimeoutFieldAndDefaultButton();
			updateErrorIndicationOnUI(null);
		}
		else{
			myInterfaceLoopsUI.enableControlTimeoutFieldAndDefaultButton();
			if (timeoutValue.equals(""))
				updateControlTimeoutMandatory();
			else {
				ResourceBundleType msgType = validateTimeoutValue(timeoutValue);
				updateErrorIndicationOnUI(msgType);
			}
		}
		// isInterfaceStateInUse makes the final Send decision, overriding the enableSendBtn call
		// made by the error indication.
		myInterfaceLoopsUI.setSendButtonState(isInterfaceStateInUse(myInterfaceID));
		EMLogger.logMethodExit();
	}
    
    //This function is used to update indication with error
	private void updateErrorIndicationOnUI(ResourceBundleType mssgType){
		EMLogger.logMethodEntry();
		// A null type means the value is valid: the error icon and indication are cleared and Send
		// is enabled. A message type sets the error icon, shows that message and disables Send.
		if (mssgType != null) {
			setErrorIcon(myInterfaceID);
			final ResourceBundleType mssgTypefinal = mssgType;
			Runnable r = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.showErrorIndication(mssgTypefinal);
				}
			};
			myBuilder.invokeLater(r);
			Runnable r1 = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.enableSendBtn(false);
				}
			};
			myBuilder.invokeLater(r1);
		} else {
			clearErrorIcon(myInterfaceID);
			Runnable r1 = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.removeErrorIndication();
					myInterfaceLoopsUI.enableSendBtn(true);
				}
			};
			myBuilder.invokeLater(r1);
		}
		EMLogger.logMethodExit();
	}
	//This function is used to update indication of mandatory time
	private void updateControlTimeoutMandatory(){
		EMLogger.logMethodEntry();
			// An empty timeout counts as an error for the icons and disables Send.
			setErrorIcon(myInterfaceID);
			Runnable r1 = new Runnable() {
				public void run() {
					myInterfaceLoopsUI.setControlTimeoutMandatory();
					myInterfaceLoopsUI.enableSendBtn(false);
				}
			};
			myBuilder.invokeLater(r1);
			EMLogger.logMethodExit();
	}
    public void keyTyped(KeyEvent event) {
    
    }
	/**
	 * Method used to validate the time out value in the field.
	 * 
	 * @param timeoutValue control timeout string value in the field
	 * @return null - if the value is valid, else the message type describing
	 *         the error
	 *****************************************************************/
	private ResourceBundleType validateTimeoutValue(String timeoutValue) {
		EMLogger.logMethodEntry();
		boolean valResult = false;
		int timeOutLength = timeoutValue.length();
		ResourceBundleType mssgType= null;
		
		// Values shorter than 5 characters are parsed: "600" is valid, "59" or "-1" is out of
		// range, "abc" is invalid, and "" throws NumberFormatException and is reported as invalid.
		if (timeOutLength < 5) {
			try {
				int timeout = Integer.parseInt(timeoutValue);
				if (timeout >= 60 && timeout <= 6000)
					valResult = true;
				else mssgType = ResourceBundleType.IFLOOP_INVALID_RANGE_LBL;
			} catch (NumberFormatException ex) {
				EMLogger.logError(
						"Cannot convert user entered timeout value to integer",
						ex);
				mssgType = ResourceBundleType.IFLOOP_INVALID_VALUE_LBL;
			}
		} else {
			// Longer values are not parsed; only the last character is checked. '/' and ':'
			// surround the digits, so "12345" is out of range and "1234x" is invalid.
			char lastValue = timeoutValue.charAt(timeOutLength - 1);
			if (lastValue > '/' && lastValue < ':')
				mssgType = ResourceBundleType.IFLOOP_INVALID_RANGE_LBL;
			else
				mssgType = ResourceBundleType.IFLOOP_INVALID_VALUE_LBL;
		}
		EMLogger.logMethodExit();
		return mssgType;
	}
	
	private void setErrorIcon(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		int interfaceID = ifID.getInt();
		try {
			// Error flags are indexed by the displayed number without the E1/T1 shift, unlike the
			// edit flags; only the first error sets the flag and icons.
			if (!myErrorFlags[interfaceID - 1]) {
				setErrorFlag(ifID);
				myTrsMainController.setInterfaceErrorIcon(ifID);
				navigationButton.setIFLoopErrorIcon(true);
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				EMLogger.logError(
						"FLEXIBUS piuType read whereas selected type is non FLEXIBUS", e);
		}
		EMLogger.logMethodExit();
	}
	private void clearErrorIcon(InterfaceIDSuper ifID) {
		EMLogger.logMethodEntry();
		int interfaceID = ifID.getInt();
		try {
			if (myErrorFlags[interfaceID - 1]) {
				clearErrorFlag(ifID);
				myTrsMainController.clearInterfaceErrorIcon(ifID);
				// The navigation error icon goes only when no interface still has an error flag.
				if (!getFuntionalityErrorFlagState())
					navigationButton.setIFLoopErrorIcon(false);
				}
		} catch(ArrayIndexOutOfBoundsException e){
			EMLogger.logError(
					"FLEXIBUS piuType read whereas selected type is non FLEXIBUS", e);
		}
		EMLogger.logMethodExit();
	}
	
	private void clearErrorFlag(InterfaceIDSuper interfaceID) {
		EMLogger.logMethodEntry();
		int ifID = interfaceID.getInt();
		try{
			myErrorFlags[ifID - 1] = false;
		}catch (ArrayIndexOutOfBoundsException e) {
			EMLogger
					.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns true if the error flag is set for any interface.
	 ***********************************************************************************/
	public boolean getFuntionalityErrorFlagState(){
		EMLogger.logMethodEntry();
		boolean isFunctionalityHasError = false;
		for (int i = 0; i < myErrorFlags.length; i++)
			if (myErrorFlags[i])
				isFunctionalityHasError = true;
		EMLogger.logMethodExit();
		return isFunctionalityHasError;
	}
	private void setErrorFlag(InterfaceIDSuper interfaceID){
		EMLogger.logMethodEntry();
		int ifID = interfaceID.getInt();
		try{
			myErrorFlags[ifID - 1] = true;
		}catch (ArrayIndexOutOfBoundsException e) {
			EMLogger
					.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS", e);
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This method sets the default value in the interface loop control timeout field.
	 ************************************************************/
    private void setDefaultTimeout() {
		EMLogger.logMethodEntry();
		// The default value and the cleared error indication are set in one event-thread task, and
		// the caller can read the field as soon as this method returns.
		Runnable r1 = new Runnable() {
			public void run() {
				myInterfaceLoopsUI.setTimeoutValue(
						Integer.toString(600));
				updateErrorIndicationOnUI(null);
			} 
	};
		myBuilder.invokeLater(r1);
		EMLogger.logMethodExit();	
	}
    
	/**
	 * True only when the SCF model names an OMUSIG interface and its unshifted edit flag is set;
	 * verifyErrorBeforeSendDataToTRS reports this.
	 */
	public boolean isOMUSIGInterfaceEdited(){
		boolean result=false;
		 // Obtain the latest SCF file
	    SCFDataModel scfModel = mySCFModelHandler
			.getLatestScfModel();
        // Create trffic associations class
	    TrafficAssociations trafficAssoc =
	    			myBuilder.getTrafficAssociations(scfModel);
	 // Obtain the OMUSIG interface Id
	    InterfaceIDType ifID = trafficAssoc.getOMUSIGInterface(MoAttributeTagOperationValueType.EXIST); 
	    if (ifID != null) {
	    	try{
	    		int id=ifID.getInt();
	    		result=myEditFlags[id-1];
	    	}catch(ArrayIndexOutOfBoundsException e){
	    		EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS", e);
	    	}
	    }
	    return result;
    	}
   /*===================================================================================
    *   CONTROLLER FACTORY - BUILDER CLASS
    * ==================================================================================*/

	protected class InterfaceLoopUIControllerBuilder {
		/**
		 * Holds the panel built inside the event-thread task so it can be returned to the calling
		 * thread after invokeAndWait.
		 */
		private InterfaceLoopsUI interfaceLoopUI_edtObj;
		/**
		 * Creates the interface loop UI on the event dispatch thread
		 */
		protected InterfaceLoopsUI getInterfaceLoopUI(final InterfaceLoopUIController ref) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The PIU type and mode are read on the calling thread before the panel is built.
			final PIUType piuType = getPIUType();
			piuModeType = getPIUModeType();
			// Off the event thread the panel is built with invokeAndWait; if that is interrupted
			// or fails, the field keeps its previous value, null or an earlier panel, and that
			// value is returned.
			if (!SwingUtilities.isEventDispatchThread()) {
				final Runnable edtThread = new Runnable() {
					public void run() {
						interfaceLoopUI_edtObj = new InterfaceLoopsUI(ref,piuModeType,piuType);
					}
				};
		
				try {
					SwingUtilities.invokeAndWait(edtThread);
				} catch (InterruptedException e) {
					EMLogger.logError("InterruptedException occurred while getAbisProtectionUI is invoked:"+ e.getMessage(),e);
				} catch (InvocationTargetException e) {
					EMLogger.logError("InvocationTargetException occurred while getAbisProtectionUI is invoked:"+ e.getMessage(),e);
				}
			} else
				interfaceLoopUI_edtObj = new InterfaceLoopsUI(ref,piuModeType,piuType);			
					return interfaceLoopUI_edtObj;
				}

		 public ControllerInterface getBaseStationUIController() throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		public String confirmationDialog( final String alertTitle, 
											 final String message,
											 final String dialogTitle, 
											 final String yesBtnName, 
											 final String noBtnName) throws EMException{
				String selectedOption = Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);
				return selectedOption;
		}
		
		public String getMessage(ResourceBundleType string) throws EMException {
			EMLogger.logMethodEntry();
			String str = "";
			str = TransmissionUtilities.getMessage(string);
			EMLogger.logMethodExit();
			return str;
		}	
		
		/**
		 * Runs the task synchronously: directly on the event thread, otherwise through
		 * invokeAndWait, with any failure wrapped in EMRuntimeException. Every UI task in the
		 * controller has finished when this returns.
		 */
		public void invokeLater( Runnable runnableObj) {
			EMLogger.logMethodEntry(); 
			if (SwingUtilities.isEventDispatchThread()) {
				runnableObj.run();
			} else {
				try {
					SwingUtilities.invokeAndWait(runnableObj);
				} catch (Exception e) {
					throw new EMRuntimeException(e,
							"Failed to invokeAndWait ");
				} 
			}
		EMLogger.logMethodExit();
       }

		
		protected LineInterfaceAssociations getLineInterfaceAssociations(
				final SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LineInterfaceAssociations(scfData);
		}
		
		// Gets the initialised Transmission Main Association object
		protected TransmissionMainAssociations 
			getTransmissionMainAssociations(SCFDataModel model){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TransmissionMainAssociations(model);
		}
		
		// Gets the initialised Traffic Association object
		protected TrafficAssociations 
			getTrafficAssociations(SCFDataModel model){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TrafficAssociations(model);
		}
		
		protected void showErrorPopUp(String alertTitle, String message, String dialogTitle)
				throws EMException {
			Popup.errorDialog(alertTitle, message, dialogTitle);
			
		}
		
		protected void showWarningPopUp(String alertTitle, String message, String dialogTitle)
			throws EMException {
			Popup.warningDialog(alertTitle, message, dialogTitle);
		
	}
		protected TransmissionMainUIController getTRSMainUIController() throws EMException{
			TransmissionMainUIController ctrl = (TransmissionMainUIController)
			ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			return ctrl;
		}
		
		protected TRSSendResponseProcessor getTRSProcessorInstance(){
			return TRSSendResponseProcessor.getInstance();
		}
		
		/**
		 * The id returned by EMTimer is the task id that later arrives in TimeOutData.
		 */
		protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException{
			return EMTimer.scheduleTimer(handlerRef,initialDelay,periodicDelay);
		}
  }

	/**
	 * When a loop alarm is cancelled, the interface is fetched again after a 500 ms sleep unless
	 * stopControlTimer has set the flag; the id is not added to the auto-fetch list, so the reply
	 * gets user-fetch handling.
	 */
	@Override
	public void notifyLoopAlarmCancel(Alarm alarm) {
		TRSCommonData trsCommonData = TRSCommonData.getInstance();
		InterfaceIDType interfaceIDType = trsCommonData.getInterfaceID(alarm);
        if(!myStopTimerFlag){
        	try{
        		Thread.sleep(500);
        	}catch(InterruptedException e){
        		EMLogger.logError("Not able to clean up loop fetching",e);
        	}
        fetchLoopSettings(interfaceIDType);
        }
	}
	/**
	 * Decides whether the displayed interface is in use and applies that to the panel; throws when
	 * no SCF model is loaded.
	 */
	private void updatedForOutOfUseInterface() throws EMException {
		// Obtain the latest SCF data model
		SCFDataModel scfData =  mySCFModelHandler.getLatestScfModel();
		if (scfData == null) {
			EMLogger
					.logError("Scf Data Model not initialized::EMException");
			throw new EMException("Scf data model not initialized");
		}
		TransmissionMainAssociations mainAssociation = myBuilder
		.getTransmissionMainAssociations(scfData);
		mainAssociation.getPiuType();
		int interfaceID = myInterfaceID.getInt();
		boolean insterfaceState = false;
		 piuModeType = getPIUModeType();
		// Pseudowire and relay modes outside E1/T1 read usage from the pseudowire settings keyed
		// by the displayed number; all other cases read the line interface usage.
		if((piuModeType != null) && (piuModeType == ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode || piuModeType == ModeType.PAoPSN_relayMode) && !TransmissionUtilities.getIsE1T1()){
			PseudoWireConfigAssociations pweAssociation = new PseudoWireConfigAssociations(scfData);
			PseudoWireSettingsData pweData = pweAssociation.getPseudoWireSettingsData(PWIDType.getTsc(""+interfaceID));
			PWInUseType pwUseType = pweData.getUsage();
			if(pwUseType == PWInUseType.PW_INUSE_NO)
				insterfaceState = false;
			else
				insterfaceState = true;
		}else{
			LineInterfaceAssociations lifAssociation = 
				new LineInterfaceAssociations(scfData);
			lifAssociation.getInterfaceName(myInterfaceID);
			InterfaceUsageType interfaeUsege = lifAssociation.getInterfaceInUse(myInterfaceID);
			if (interfaeUsege == InterfaceUsageType.INTERFACE_USAGE_NO)
				insterfaceState = false;
			else
				insterfaceState = true;
		}
		interfaceID = getPhysicalInterfaceId(interfaceID);
		boolean state = false;
		// An unused interface with no active loop has its pending type forced to NO_LOOP and its
		// controls disabled; an unused interface that still has an active loop stays enabled.
		if(!insterfaceState){
			myIFLoopModel[interfaceID - 1].getNewLoopType();
			InterfaceLoopType activeLoopType = myIFLoopModel[interfaceID - 1].getActiveLoopType();
			if((activeLoopType != null) && (activeLoopType == InterfaceLoopType.NO_LOOP)){
				myIFLoopModel[interfaceID - 1].setNewLoopType(InterfaceLoopType.NO_LOOP);
				state = false;
			}else{
				 state = true;
			}
			// The radio buttons are refreshed so a forced NO_LOOP shows at once.
			updateSelectedLoop();
		}else state = true; 
		final boolean newState = state;
		Runnable r = new Runnable() {
			public void run() {
				myInterfaceLoopsUI.setStateForOutOfUseInterface(newState);
				if(newState == false){
					myInterfaceLoopsUI.disableControlTimeoutFieldAndDefaultButton();
					updateErrorIndicationOnUI(null);
					myInterfaceLoopsUI.showInfoIndication(ResourceBundleType.IFLOOP_DISABLE_MSG_LBL,!newState);
				}
				myInterfaceLoopsUI.setSendButtonState(isInterfaceStateInUse(myInterfaceID));
				// After the out-of-use state is applied, a cached TYPE_FLEXBUS PIU disables the
				// loop-to-line radio button again.
				if(myPIUType == PIUType.TYPE_FLEXBUS){
					myInterfaceLoopsUI.getLoopToInterfaceLineRadBtn().setEnabled(false);
				}
			}
		};
		myBuilder.invokeLater(r);
	}
	/**
	 * This method is used to remove IF loops for outofsync interface
	 */
	public void removeLoopForOutOfUseInterface() {
		SCFDataModel scfData =  mySCFModelHandler.getLatestScfModel();
		if (scfData == null) {
			EMLogger
					.logError("Scf Data Model not initialized::EMException");
			return;
		}
		TransmissionMainAssociations mainAssociation = myBuilder
		.getTransmissionMainAssociations(scfData);
		 // The mode is taken from the main associations and stored in the shared piuModeType.
		 piuModeType = mainAssociation.getModeType();
			// In PWEMode the first 8 pseudowires are checked. For an unused one, an active loop
			// with a pending loop clears the entry and stops its timer; a pending loop alone is
			// reset to NO_LOOP; an active loop with a pending NO_LOOP is left as it is.
			if((piuModeType != null) & (piuModeType == ModeType.PWEMode)){
				PseudoWireConfigAssociations pweAssociation = new PseudoWireConfigAssociations(scfData);
				for(int i = 0; i < 8; i++){
					try{
						PseudoWireSettingsData pweData = pweAssociation.getPseudoWireSettingsData(PWIDType.getTsc(""+(i + 1)));
						PWInUseType pwUseType = pweData.getUsage();
						int interfaceID = i + 1;
						InterfaceIDType ifID = InterfaceIDType.getTsc(""+(i + 1));
						InterfaceLoopType loopType = myIFLoopModel[interfaceID - 1].getNewLoopType();
						InterfaceLoopType activeLoopType = myIFLoopModel[interfaceID - 1].getActiveLoopType();
						if(pwUseType == PWInUseType.PW_INUSE_NO){
							if(activeLoopType != InterfaceLoopType.NO_LOOP && loopType !=InterfaceLoopType.NO_LOOP){
								myIFLoopModel[interfaceID - 1].setRemainingLoopTime((short)0);
								myIFLoopModel[interfaceID - 1].setActiveLoopType(InterfaceLoopType.NO_LOOP);
								myIFLoopModel[interfaceID - 1].setNewLoopType(InterfaceLoopType.NO_LOOP);
									if(isTimerRunning(ifID))
										stopTimer(ifID);
								}else if(loopType != InterfaceLoopType.NO_LOOP) {
									myIFLoopModel[interfaceID - 1].setNewLoopType(InterfaceLoopType.NO_LOOP);
								}
						}
				}catch(EMException e){
					EMLogger.logError("EMException occured :"+e, e);
				}
			}
		
			} else if( !((piuModeType != null) & (piuModeType == ModeType.PAoPSNMode)) && !((piuModeType != null) & (piuModeType == ModeType.PAoTDMMode)) && !((piuModeType != null) & (piuModeType == ModeType.PAoPSN_relayMode)) && !((piuModeType != null) & (piuModeType == ModeType.PWE_relayMode))){
				LineInterfaceAssociations lifAssociation = 
					new LineInterfaceAssociations(scfData);
				ArrayList interfaceList = lifAssociation.getInterfaceList();
				for (int i = 0; i < interfaceList.size(); i++) {
					PlatformInterfaceSettingsItem interfaceItem =
							(PlatformInterfaceSettingsItem) interfaceList.get(i);
					InterfaceIDType ifID = interfaceItem.getInterfaceID();
					int interfaceID = ifID.getInt();
					InterfaceLoopType loopType = myIFLoopModel[interfaceID - 1].getNewLoopType();
					InterfaceLoopType activeLoopType = myIFLoopModel[interfaceID - 1].getActiveLoopType();
					InterfaceUsageType interfaeUsege = lifAssociation.getInterfaceInUse(ifID);
					if (interfaeUsege == InterfaceUsageType.INTERFACE_USAGE_NO){
						if(activeLoopType != InterfaceLoopType.NO_LOOP && loopType !=InterfaceLoopType.NO_LOOP){
								myIFLoopModel[interfaceID - 1].setRemainingLoopTime((short)0);
								myIFLoopModel[interfaceID - 1].setActiveLoopType(InterfaceLoopType.NO_LOOP);
								myIFLoopModel[interfaceID - 1].setNewLoopType(InterfaceLoopType.NO_LOOP);
								if(isTimerRunning(ifID))
									stopTimer(ifID);
						}else if(loopType != InterfaceLoopType.NO_LOOP) {
								myIFLoopModel[interfaceID - 1].setNewLoopType(InterfaceLoopType.NO_LOOP);
						}
					}}
		}
	}
		
	/**
	 * Returns whether Send may be enabled for the interface, and may show an info message.
	 */
	private boolean  isInterfaceStateInUse(InterfaceIDSuper ifID){
		// Obtain the latest SCF data model
		SCFDataModel scfData =  mySCFModelHandler.getLatestScfModel();
		boolean result = false;
		if (scfData == null) {
			EMLogger.logError("Scf Data Model not initialized::EMException");
			result = false;
		}
		
		TransmissionMainAssociations mainAssociation = new TransmissionMainAssociations(scfData);
		ModeType piuModeType = mainAssociation.getModeType();
		// In pseudowire or relay modes, E1/T1 uses the TDM interface list and otherwise the
		// pseudowire usage; every other mode uses the TDM list.
		if(((piuModeType != null) & (piuModeType == ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode || piuModeType == ModeType.PAoPSN_relayMode))){
			try{
				if(TransmissionUtilities.getIsE1T1()){
					result = isTDMInterfaceInUse(ifID);
				}else{
				result = isPWInterfaceInUse(ifID);
				}
				}catch(EMException e){
				EMLogger.logError("EMException occured :"+e, e);
			}
		} else result= isTDMInterfaceInUse(ifID);
		
		// If the interface is unused but the timeout is valid, the send-disabled info message is
		// shown.
		String myTimeOutValue = myInterfaceLoopsUI.getTimeoutValue();
		if(result == false && !myTimeOutValue.equals("") && validateTimeoutValue(myTimeOutValue) == null){
			myInterfaceLoopsUI.showInfoIndication(ResourceBundleType.IFLOOP_DISABLE_SEND_MSG_LBL,!result);
		}
		// With a loop selected, Send also needs a non-empty valid timeout; for example, an in-use
		// interface with timeout "30" gives false. With no loop selected, usage alone decides.
		if(!myInterfaceLoopsUI.isNoLoopSelected()){
			if(result == true && !myTimeOutValue.equals("") && validateTimeoutValue(myTimeOutValue) == null)
				result = true;
			else
				result = false;
		}
		
		return result;
	 }
	
	private boolean isPWInterfaceInUse(InterfaceIDSuper ifID) throws EMException {
		boolean  inUse = false;
		
		SCFDataModel scfDataModel = mySCFModelHandler.getLatestScfModel();
 		// Reads the existing TRS data rather than getMyTRScmData; the first settings entry with a
 		// matching pseudowire id decides, and no match gives false.
 		TRScmData myExistingTRScmData = scfDataModel.getExistingTRScmData();
 		
		if(myExistingTRScmData != null){
			PseudoWireConfigmo pwConfigMo = myExistingTRScmData.getMyPseudoWireConfigmo();
			if( pwConfigMo != null){
 			PWIDType pwID = com.nokia.ebts.eem.scfhandling.scfutil.PWIDType.getTsc(ifID.getInt()+"");
 			ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
 			
			for(PWSettingsItem item :list){
 					if(item.getPwID()==pwID){
 						if(item.getPwInUse() == PWInUseType.PW_INUSE_YES)
 							inUse = true;
 						break;
 					}
 				}
 			}
 		}
		return inUse;
	}
	
	private boolean isTDMInterfaceInUse(InterfaceIDSuper ifID) {
		boolean inUse = false;
		SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
		TRScmData myTRScmData = scfData.getMyTRScmData();
		if (myTRScmData != null) {
			Unitmo unitMo = myTRScmData.getMyUnitmo();
			
			if ( null != unitMo ) {
				ArrayList interfaceItemList = unitMo.getInterfaceSettingItemList();
				if ( null != interfaceItemList) {
					for ( int count=0;count<interfaceItemList.size();count++) {
						PlatformInterfaceSettingsItem tempInterfaceObj = (PlatformInterfaceSettingsItem)interfaceItemList.get(count);
						InterfaceIDType newInterfaceID = tempInterfaceObj.getInterfaceID();
						// Ids are matched by string, and the loop keeps scanning, so the last
						// matching entry decides; a missing TRS data, unit or list gives false.
						if (ifID.getInterfaceID().equals(newInterfaceID.getInterfaceID())) {
							if (tempInterfaceObj.getInterfaceInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
								inUse = true;
							}
						}
					}
				}
			}
		}
		return inUse;
	}
	
	/**
	 * Shows extra interface information only outside PWEMode: always in E1/T1 mode, otherwise only
	 * in PAoTDMMode or TDMMode. A null name becomes empty.
	 */
	public void updateInterfaceInfo(InterfaceIDSuper ifID,String ifName) {
		piuModeType = getPIUModeType();
		myPIUType = getPIUType();
		if(ifName == null){
			ifName = "";
		}
		if(piuModeType != ModeType.PWEMode){
			if(TransmissionUtilities.getIsE1T1()){
				myInterfaceLoopsUI.setInterfaceInfoForRelayModes(ifID.getInterfaceID(), ifName);
			}else{
				if(piuModeType == ModeType.PAoTDMMode || piuModeType == ModeType.TDMMode ){
					myInterfaceLoopsUI.setInterfaceInfoForRelayModes(ifID.getInterfaceID(), ifName);
				}
			}
		}
	}
	
	/**
	 * Stores only this field; the shared TransmissionUtilities flag is set separately in
	 * updateUI(InterfaceIDSuper, MenuItemIdTSC).
	 */
	public void setIsE1T1(boolean isE1T1) {
		this.isE1T1 = isE1T1;
	}
	public boolean getIsE1T1() {
		return isE1T1;
	}
	
	public void fetchIFLoopSettingFromTRS(TRSDataNotificationInterface  argGenericNotification) {
		// Each call resets the target, count and collected list, discarding any unfinished earlier
		// collection.
		myTRSDataNotification = argGenericNotification;
		myPendingSIRFetchCount = 0;
		mySIRLoopModels = new ArrayList<IFLoopModel>();
		// Reads the SCF model from ObjectModel, not the handler's latest model used elsewhere in
		// the controller.
		ObjectModel objectModel=ObjectModel.getReference();
		SCFDataModel scfDataModel=objectModel.getSCFDataModel();
		if(null==scfDataModel){
			EMLogger.logError("The SCF model is missing");
			return;
		}
		ModeType piuModeType = scfDataModel.getTRENE().getMyModeType();
		if(piuModeType == ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode || piuModeType == ModeType.PAoPSN_relayMode){
			ArrayList<PWSettingsItem> pwSettingsItemList=scfDataModel.getPWEC().getMyPWSettings();
			for(int myPWMoList=0;myPWMoList<pwSettingsItemList.size();myPWMoList++){
				PWSettingsItem pws=pwSettingsItemList.get(myPWMoList);
				PWIDType pwId=pws.getPwID();
				PWInUseType pwInUse=pws.getPwInUse();
				EMLogger.logInfo("Interface Id in use"+pwInUse);
				TRSSendResponseProcessor trsProcessorObj = myBuilder.getTRSProcessorInstance();
				InterfaceIDType[] ifID = new InterfaceIDType[1];
				ifID[0] = new InterfaceIDType(pwId.toString());
				EMLogger.logInfo("Fetching Loop settings "+ pwId.toString());
				try {
					// The count rises before each request and falls back if the request throws, so
					// q1FetchOperationComplete knows how many replies to wait for.
					if(pwInUse==PWInUseType.PW_INUSE_YES){
					myPendingSIRFetchCount++;
					trsProcessorObj.fetchIFLoopSettings(ifID, this);
					}
				} catch (EMException exc) {
					myPendingSIRFetchCount--;
					EMLogger.logError("Error while fetching interface loop settings for "
									+ pwId.toString(),exc);
							}
			} 
		}
		// Only TDMMode fetches platform interfaces; modes other than this and the three pseudowire
		// modes issue no request.
		if(piuModeType == ModeType.TDMMode && scfDataModel != null && scfDataModel.getUNIT() !=  null)	{
			ArrayList interfaceSettingList = scfDataModel.getUNIT().getInterfaceSettingItemList();
			if(interfaceSettingList != null){
		      for(int counter=0;counter<interfaceSettingList.size();counter++){
		       if(interfaceSettingList.get(counter) instanceof PlatformInterfaceSettingsItem){
		    	 PlatformInterfaceSettingsItem pws=(PlatformInterfaceSettingsItem)interfaceSettingList.get(counter);
		    	 InterfaceIDType interfaceId=pws.getInterfaceID();
		    	 EMLogger.logInfo("Interface Id"+interfaceId);
		    	 TRSSendResponseProcessor trsProcessorObj = myBuilder.getTRSProcessorInstance();
		    	 InterfaceIDType[] ifID = new InterfaceIDType[1];
		    	 ifID[0] = new InterfaceIDType(interfaceId.toString());
		    	 EMLogger.logInfo("Fetching Loop settings for "+ interfaceId.toString());
		    	 try {
		    		 if(InterfaceUsageType.INTERFACE_USAGE_YES == pws.getInterfaceInUse()){
		    			 myPendingSIRFetchCount++;
		    			 trsProcessorObj.fetchIFLoopSettings(ifID, this);
		    		 }
		    	 } catch (EMException exc) {
		    		 myPendingSIRFetchCount--;
		    		 EMLogger.logError("Error while fetching interface loop settings for "
								   + interfaceId.toString(),exc);
		    	 }
		        }
	         }
	      }
		}
	}
	
	public void populateInterfaceLoops(IFLoopModel[] ifLoopModel){
		EMLogger.logMethodEntry();	
		// Copies each entry's fields into the model entry with the same number, skipping numbers
		// past the model, then keeps the given array as the snapshot source.
		for(int index = 0; index < ifLoopModel.length; index++){
			InterfaceIDSuper ifID = ifLoopModel[index].getInterfaceId();
			if(myIFLoopModel.length >= ifID.getInt()){
				myIFLoopModel[ifID.getInt() - 1].setInterfaceId(ifLoopModel[index].getInterfaceId());
				myIFLoopModel[ifID.getInt() - 1].setNewLoopType(ifLoopModel[index].getNewLoopType());
				myIFLoopModel[ifID.getInt() - 1].setRemainingLoopTime(ifLoopModel[index].getRemainingLoopTime());
				myIFLoopModel[ifID.getInt() - 1].setLoopTime(ifLoopModel[index].getLoopTime());
				myIFLoopModel[ifID.getInt() - 1].setActiveLoopType(ifLoopModel[index].getActiveLoopType());
			}
		}
		setIFLoopModelForSnapshot(ifLoopModel);
		EMLogger.logMethodExit();	
	}
	/**
	 * This method is used to clear edit flags for the controller
	 */
	public void clearEditFlag() {
		// Only the flags are cleared; the navigation edit icon stays until
		// clearAllNavigationEditIcons is called.
		clearAllIFLoopEditFlag();		
	}

	/**
	 * Initial fetch results go through dumpModel, which also clears the edit and error flags of
	 * each fetched interface.
	 */
	@Override
	public void updateDataFromInitialFetch(
			TransmissionFetchDataModel fetchedData) {
		dumpModel(fetchedData.getIFLoopData());
		
	}

	@Override
	public void initializeModelDataFromSCF() {
	}

	@Override
	public 	void updateUI(MenuItemIdTSC menuItem) throws EMException {
		// The main controller's selected interface id is converted with getTsc; a conversion
		// failure is logged and the panel is left unchanged.
		if(menuItem == MenuItemIdTSC.INTERFACE_LOOPS && myTrsMainController != null && myTrsMainController.getMySelectedInterfaceRef() != null){
			String id = myTrsMainController.getMySelectedInterfaceRef().getInterfaceId();
			try {
				InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
				updateUI(interfaceId);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	public void updateModel(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.INTERFACE_LOOPS) 
			updateModel();
	}

	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		if(functionalityIdType == FunctionalityIDType.IFLoop)
			stopQ1Operation(isUserClicked);
		
	}

	public void update(SCFDataModel scfData) {
		
	}

	/**
	 * Returns the widget of the button created in init.
	 */
	public NavigationButton createNavigationButton() {
		return navigationButton.getNavigationButton();
	}
	public boolean isErrorExist(){
		if(navigationButton != null)
			return navigationButton.isErrorExist();
		else return false;
	}

	/**
	 * This method is used to clear all error icons on the navigation button
	 */
    public void clearAllNavigationErrorIcons() {
    	if(navigationButton != null){
    		navigationButton.setIFLoopErrorIcon(false);
    	}
	}
    
    /**
	 * This method is used to clear all edit icons on the navigation button
	 */
    public void clearAllNavigationEditIcons() {
	    if(navigationButton != null){
	    	navigationButton.setIFLoopEditIcon(false);
	   }
    	
	}
	public boolean isEditIconExist(){
		if(navigationButton != null)
			return navigationButton.isEditIconExist();
		else return false;
	}

	/**
	 * Edited entries are added only while the navigation edit icon is shown; setEditIcon turns it
	 * on at the first edit and clearEditIcon turns it off when no edits remain. dataToSend is
	 * returned in either case.
	 */
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData,
			TransmissionSendDataModel dataToSend) {
		if(isEditIconExist()){
			IFLoopModel[] ifLoopData = getIFLoopModelToSend();
			dataToSend.setIFLoopData(ifLoopData);
		}
		return dataToSend;
	}

	/**
	 * Only IF_LOOP_SETTING_SIR starts a collection; other requests are ignored.
	 */
	@Override
	public void fetchDataForSIR(
			TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		if(notificationRequest==EMControllerNotificationsConstants.IF_LOOP_SETTING_SIR){
			fetchIFLoopSettingFromTRS(argGenericNotification);
		}
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest,PIUType piuType) {
		
	}
	@Override
	public void cancelTimer() {
		
	}
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.INTERFACE_LOOPS) 
			return EMHelpConstants.HELP_TX_INTERFACELOOP_UI;
		return null;
	}
	/**
	 * This method is used for suspending the user interface.
	 */
	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.INTERFACE_LOOPS) 
			suspendController();
	}
	/**
	 * This method is used to get the controller reference.
	 * @return ControllerInterface object for the associated menu item Id.
	 */
	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.INTERFACE_LOOPS)
			return this; 
		return null;
	}
	/**
	 * This method is used to populate the user interface.
	 * @param interfaceID : Interface Id of the interface that has been clicked by the user on the navigation panel.
	 * @param menuItem : Menu item clicked by the user on the navigation panel.
	 */	
	@Override
	public 	void updateUI(InterfaceIDSuper interfaceID,MenuItemIdTSC menuItem) {
		// In PWEMode only pseudowire ids below 9 switch the view. Before switching, updateModel
		// saves the panel into the entry of the interface shown until now, and the E1/T1 field is
		// pushed into TransmissionUtilities, which decides the index shift in updateUI.
		if (menuItem == MenuItemIdTSC.INTERFACE_LOOPS) {
		try{
			if (piuModeType == ModeType.PWEMode) {
				if(interfaceID.getInt() < 9 && interfaceID instanceof PseudowireIDType){
					updateModel();
					setIsE1T1(isE1T1);
					TransmissionUtilities.setIsE1T1(isE1T1);
					updateUI(interfaceID);
				}
			}else {
				updateModel();
				setIsE1T1(isE1T1);
				TransmissionUtilities.setIsE1T1(isE1T1);
				updateUI(interfaceID);
			}
		}catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	}
	/**
	 * This method is used to get the Error which exists on the interface.
	 * @return Error flag of the interface which are having error 
	 */
	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.INTERFACE_LOOPS) 
			return getErrorFlags();
		return null;
	}
	
	/**
	 * Comparison with the SCF file is not needed for interface loops.
	 */
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		return;
	}
	/**
     * This method is used to obtain the internal active loops for all interfaces
     * 
     * @return the current states of the interface lopps
     *****************************************************************************************/
    public InterfaceLoopType[] getAllActiveLoopType(int interface_count){
        // The arrays are resized to the given count, or 12 in relay modes, before reading. If
        // resizing fails, the error is logged and the read uses the existing arrays with the SCF
        // interface count.
        InterfaceLoopType[] loopTypes = new InterfaceLoopType[interface_count];
        
        try {
        	initializeInterfaceFlags(interface_count);
        } catch (EMException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
        }
        loopTypes = getAllActiveLoopType();
        return loopTypes;
    }
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId ,MenuItemIdTSC activeFunctionality) {

	}
	/**
	 * Interface loops do not update the SCF data model.
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData,
			MenuItemIdTSC activeFunctionality) {
		return ;
		
	}
	/**
	 * This method is called to check validity of Scf data
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		return true;
		
	}
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
			SCFDataModel scfDataModel) {
		return null;
	}
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}
	
	/**
	 * A Q1 port change needs no check and gets null. Otherwise the result reports whether the
	 * OMUSIG interface has a pending edit, with the warning text, which is null when there is no
	 * OMUSIG interface.
	 */
	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,boolean isQ1portchange){
		if(isQ1portchange){
			return null;
		}else {
		TrafficValidationRes res = new TrafficValidationRes();
		res.setFunctionalityMenu(MenuItemIdTSC.INTERFACE_LOOPS);
		res.setFunctionalityEdit(isOMUSIGInterfaceEdited());
		res.setReason(getWarningMessageForOMUSIGInterfaceSettingsChange());
		return res;
		}
	}	
	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality) {
		return null;
	}
	@Override
	public void updateInterfaceMode(SCFDataModel scfModel,
			String interfaceModeType, InterfaceModeType interfaceMode,
			boolean isEditflagrequired) {
		
	}
	@Override
	public void clearAllErrorFlag() {
		clearAllIFLoopErrorFlag();
	}
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
    	if(activeFunctionality == MenuItemIdTSC.INTERFACE_LOOPS){
	    	if(navigationButton != null){
	    		navigationButton.getNavigationButton().setBorder(null);
	    	 }
    	}	
	}
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality,
			Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
			// For this functionality the button gets the given border, is selected and scrolled
			// into view in the navigation bar.
			if(activeFunctionality == MenuItemIdTSC.INTERFACE_LOOPS){
				if(navigationButton != null){
			    		navigationButton.getNavigationButton().setBorder(myBorder);
						navigationButton.getNavigationButton().setSelected(true);
						navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
				}
			}	
	}
	@Override
	public void makeCreateDeleteListsForFetch(
			SCFDataModel tempScfModel,boolean isCOmmStateChanged) {
		
	}
	@Override
	public boolean compareModel(SCFDataModel scfData) {
		return false;
	}
}
