package com.nokia.ebts.eem.btscontrol.rtccontrol;

import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.btscontrol.interfaces.RTCConfigurationInterface;
import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationData;
import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationModel;
import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationResultData;
import com.nokia.ebts.eem.btscontrol.model.RTCResponseData;
import com.nokia.ebts.eem.btscontrol.util.BTCControlNackReasonType;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGSMConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ARFNValidations;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EventObject;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * RTCConfigurationUIController is used to initialize RTCConfigurationUI and for handling events generated from
 * the RTCConfigurationUI
 *
 */
public class RTCConfigurationUIController implements ControllerInterface,ObjectNotificationInterface,
					ItemListener, ActionListener, RTCConfRespInterface, TimeOutHandlerInterface,
						RTCConfigurationInterface, WindowListener, KeyListener {

	private boolean 						myState 						= 	false; //false: GUI is not visible
																	   //true: GUI is visible

	private boolean							myIsEMDeveloperVersion			=	false; //Flag to store EM version

	private int								myCurrentStatus					= 	0;

	/**
	 * Request cycle: WAIT_FOR_SEND → WAIT_FOR_ACK on Configure, → WAIT_FOR_RESULT on ACK, →
	 * WAIT_FOR_SEND on result. NACK, timeout, an invalid reply or an RTC removal also return it to
	 * WAIT_FOR_SEND.
	 */
	private static final int 				WAIT_FOR_SEND 					= 	0;
	private static final int 				WAIT_FOR_ACK					= 	1;
	private static final int 				WAIT_FOR_RESULT					= 	2;

	private RTCConfigurationUI 			    myRTCUI 						= 	null;
	private RTCConfigurationModel 			myRTCModel 						= 	null;
	private RTCConfigurationUIControllerBuilder	myBuilder					= null;
	private RTCConfigurationData			myRTCConfigData 				= 	null;

	private DecimalFormat					myTxRxFormatter					= 	null;

	private EMImageIcon						myShowSuccess		=	new EMImageIcon (ImagesPath.FINISH16_IMG);
	private EMImageIcon						myShowFailure		=	new EMImageIcon (ImagesPath.DELETE_NORMAL_IMG);
	private EMImageIcon						myShowPartialSuccess = 	new EMImageIcon (ImagesPath.PARTIAL_SUCCESS_IMG);

	private int								myConfBttnStatus						= 0; 	//Stores the number of cavities for which ARFN has been entered

	//All maps that used by this class
	private TreeMap							myRTCforGJMap											= null;
	private TreeMap							myRTCforDMap											= null;
	private TreeMap							myCurrentGainMap										= null;

	private DecimalFormat 					myGainValFormat 										= null;

	/**
	 * One error flag per cavity, recomputed on every validation pass.
	 */
	private boolean[]						myARFNErr												= new boolean[6];

	private boolean 						isARFNFieldEmpty = false;

	/**
	 * Type-safe constant class. getIndex compares instances by identity, and the numeric codes are
	 * only carried along.
	 */
	public static final class ComponentType {
		public static final ComponentType CHECKBOX								= new ComponentType (1);
		public static final ComponentType EMTextField							= new ComponentType (3);

		private int myCompType													= -9999;

		private ComponentType(int compType) {
			myCompType															= compType;
		}

		public int getCompType() {
			return myCompType;
		}
	}//end inner class

	/**
	 * All UI, model, timer, popup and repository access goes through this builder, so a subclass
	 * can replace each service.
	 */
	protected class RTCConfigurationUIControllerBuilder {
		public RTCConfigurationUIControllerBuilder () {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
		}//end Constructor

		public RTCConfigurationUI getUIInstance(JFrame mainFrame) {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return new RTCConfigurationUI(mainFrame);
		}//end getUIInstance

		public RTCConfigurationModel getModelInstance() {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return new RTCConfigurationModel();
		}//end getModelInstance

		public EMVersionConstants getEMVersion() {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return EMVersion.getMyLevel();
		}//end getEMVersion

		public void showPopUp(String alert, String desc, String title, EMDialog dlg) throws EMException {
			EMLogger.logMethodEntry ();
			Popup.errorDialog(alert, desc, title, dlg);
			EMLogger.logMethodExit ();
		}//end showPopUp

		public void showPopUp(String alert, String desc, String title) throws EMException {
			EMLogger.logMethodEntry ();
			Popup.errorDialog(alert, desc, title);
			EMLogger.logMethodExit ();
		}//end showPopUp

		public void logEvent(EventType type, String msg) {
			BTSControlUtil.logEvent(type, msg);
		}//end logEvent

		public int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message) throws EMException {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
		}//end scheduleTimer

		public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject) {
			EMLogger.logMethodEntry ();
			EMTimer.cancelAllTimers(timeOutHandlerObject);
			EMLogger.logMethodExit ();
		}//end cancelTimer

		public String getConfigValue(ConfigUtilType keyValue) throws EMException {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return ConfigUtil.getConfigValue(keyValue);
		}//end getConfigValue

		public void invokeHelp(EMHelpConstants helpConstant, EMDialog dlg) throws EMException {
			EMLogger.logMethodEntry ();
			TheHelp help = TheHelp.getTheHelp();
			help.getHelpBroker().setActivationWindow(dlg);
			help.invokeHelp(helpConstant);
		}//end invokeHelp

		public CmdHandler getCmdHandler() {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return new CmdHandler();
		}//end getCmdHandler

		public void register(ControllerId id, ControllerInterface obj) {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
		}//end register

		public AppNotificationServicesInterface getBaseStationModelController() throws EMException {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return (AppNotificationServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}//end getBaseStationModelController

		public BTSModelInterface getBtsModelDispatcherController() throws EMException {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}//end getBtsModelDispatcherController

		public GUIServicesInterface getGUISrevicesCtrller() throws EMException {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}//end getGetGUISrevicesCtrller

		public BTCControlNackReasonType getNackReason(int nackValue) {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return BTSControlUtil.getNackReason(nackValue);
		}//end getNackReason

		public BTSControlCommandSender getCommandSender() {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
			return new BTSControlCommandSender();
		}//end getCommandSender

		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry ();
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit ();
		}//end invokeLater
	}//end class

	/**
	 * RTCConfigurationUIController is Constructor.It is used to initialize image icons,
	 * Formatting of GAIN value and populating all the map.
	 *
	 * @param key				Controller repository key; not used here.
	 */
	public RTCConfigurationUIController(ControllerRepository.ControllerKey key) {
		EMLogger.logMethodEntry ();
		myBuilder = new RTCConfigurationUIControllerBuilder();

		myGainValFormat	= new DecimalFormat();
		// One fraction digit and an explicit sign, for example 0.5 → "+0.5" and -1.2 → "-1.2".
		// This must be set before populateGainControlMaps, whose keys are built with it.
		myGainValFormat.setMaximumFractionDigits(1);
		myGainValFormat.setMinimumFractionDigits(1);
		myGainValFormat.setPositivePrefix("+");
		myGainValFormat.setNegativePrefix("-");

		populateGainControlMaps();
		// Needs myBuilder, since the version is read through it.
		setIsDeveloperVersion();
		EMLogger.logMethodExit ();
	}//end Constructor

	/**
	 * RTCConfigurationUIController is Constructor.It is used to initialize image icons,
	 * Formatting of GAIN value and populating all the map.
	 *
	 * @param builder			Builder providing the UI, model and service instances.
	 */
	public RTCConfigurationUIController(RTCConfigurationUIControllerBuilder builder) {
		EMLogger.logMethodEntry ();
		myBuilder = builder;

		myGainValFormat	= new DecimalFormat();
		myGainValFormat.setMaximumFractionDigits(1);
		myGainValFormat.setMinimumFractionDigits(1);
		myGainValFormat.setPositivePrefix("+");
		myGainValFormat.setNegativePrefix("-");

		populateGainControlMaps();
		setIsDeveloperVersion();
		EMLogger.logMethodExit ();
	}//end Constructor

	private void populateGainControlMaps() {

		EMLogger.logMethodEntry ();

		Comparator com = new Comparator() {
			public int compare(Object one, Object two) {
				return ((String)one).compareTo((String)two);
			}//end compare
		};

		// Keys are sorted as plain strings, and the gain combos list them in that order. The empty
		// entry comes first, then "+…" values, then "-…" values by growing magnitude, then "High
		// Gain". The order is not numeric.
		myRTCforGJMap = new TreeMap(com);
		myRTCforDMap = new TreeMap(com);

		// The empty key maps to -1, the same value checkGainValue returns for "no gain chosen".
		myRTCforGJMap.put("", (byte) -1);
		for (int i = 0; i < 15; i++) {
			// Keys are built with myGainValFormat, so the combo text and the map key always match.
			// For i = 0 the key is "-0.7 dB" mapping to code 0, and for i = 14 it is "-7.7 dB"
			// mapping to code 14. One fraction digit hides floating-point noise such as -2.1999….
			myRTCforGJMap.put(myGainValFormat.format(-0.7 - (0.5 * i)) + " dB", (byte) i);
		}//end i
		myRTCforGJMap.put("High Gain", (byte) 31);

		myRTCforDMap.put("", (byte) -1);
		for (int i = 0; i < 21; i++) {
			// For i = 0 the key is "+3.5 dB" mapping to 0, for i = 7 it is "+0.0 dB" mapping to 7,
			// and for i = 20 it is "-6.5 dB" mapping to 20. The format uses the default locale, so
			// the decimal separator in the keys follows it.
			myRTCforDMap.put(myGainValFormat.format(3.5 - (0.5 * i)) + " dB", (byte) i);
		}//end i
		myRTCforDMap.put("High Gain", (byte) 31);

		EMLogger.logMethodExit ();
	}//end populateGainControlMaps

	/**
	 * init method gets called from controller repository.It is used to get all initialization
	 * done for RTC configuration component.
	 *
	 * @param currState			State represents the present status of GUI whether it is showing
	 * 							or not showing.
	 *
	 * @param paramInfoInterface ParamInfoInterface is a interface,which is implemented by this
	 * 							 class.When controller is launched this method wil be called.
	 *
	 * @throws EMException		Throws EMException.
	 */
	public void init(EMState currState,	BTSParamInfoInterface paramInfoInterface) throws EMException {
		EMLogger.logMethodEntry ();
		myRTCModel												= myBuilder.getModelInstance();
		//Try to get only working rtc array
		ECxx[] rtcArray											= myBuilder.getBtsModelDispatcherController().getRTCConfigurationData();
		ECxx[] filteredArr									    = filterRTCArray(rtcArray);
		myRTCModel.addToRtcList(filteredArr);
		// filterRTCArray never returns an empty array, so element 0 always exists. It becomes the
		// selected RTC until launchUI rebuilds the list.
		myRTCModel.setSelectedRtc(filteredArr[0]);
		EMLogger.logInfo("Registering RTCConfigurationController to ControllerRepository");
		myBuilder.register(ControllerId.RTCCONTROL_CONTROLLER_ID, this);
		EMLogger.logInfo("RTCConfigurationController registered to ControllerRepository");
		myBuilder.getBaseStationModelController().addObjectNotificationListener(this);
		EMLogger.logInfo("Registered for Object Notification");
		EMLogger.logMethodExit ();
	}//end init

	/**
	 * This method is use to send launch request for GUI.
	 *
	 * @param  menuId			It is representation of component .
	 *
	 * @return JComponent[]		Returns null as component is not displaying in EMUI
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry ();
		ECxx[] rtcArray = null;
		try {
			rtcArray = myBuilder.getBtsModelDispatcherController().getRTCConfigurationData();
			ECxx[] arrayToset = filterRTCArray(rtcArray);
			// The RTC list is rebuilt on every launch, so changes made while the window was closed
			// are picked up.
			myRTCModel.clearRTCList();
			myRTCModel.addToRtcList(arrayToset);
			myRTCModel.setSelectedRtc(arrayToset[0]);
		}catch (EMException e) {
			EMLogger.logFatal("EMEXception Caught " + e.getMessage(), e );
			return null;
		}
		populateUI();
		if (isRTCNetworkTypeUnknown(myRTCModel.getSelectedRtc().getNetworkType())) {
			showUnkNTypePopUp();
		}
		return null;
	}//end launchUI

	/**
	 * This method is use to send launch request for GUI.
	 *
	 * @param  menuItem			It is representation of component .
	 * @param  launchContext	Context of the launch request.
	 *
	 * @return JComponent[]		Returns null as component is not displaying in EMUI.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext){
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
		return null;
	}//end launchUI

	/**
	 * This method updates the RTC combobox with the given RTC names.
	 *
	 * @param  stringArray				This array is used to populate combobox.
	 *
	 * @return void.
	 */
	private void updateComboModel(String[] stringArray) {
		EMLogger.logMethodEntry ();
		// A null or empty name list leaves the combo and the selected RTC unchanged.
		if (stringArray == null || stringArray.length == 0) {
			EMLogger.logMethodExit ();
			return;
		}//end if

		String  lastSelectedRTC = (String) myRTCUI.getRtcCbBox().getSelectedItem();
		ECxx lastRTC			= myRTCModel.getRTC(lastSelectedRTC);

		int lastIndex			= -1;
		if (lastSelectedRTC != null && lastRTC != null) {
			lastIndex 			= lastRTC.getIndex();
		}//end if
		EMComboBoxEDT cBox      = myRTCUI.getRtcCbBox();

		cBox.setModel(new DefaultComboBoxModel(stringArray));
		ECxx newRtc 			= myRTCModel.getRTC(stringArray[0]);
		myRTCModel.setSelectedRtc(newRtc);

        myRTCUI.getBandValueLbl().setText(myRTCModel.getSelectedRTCNetworkType());

		// The cavity inputs are cleared only when the first RTC in the new list differs from the
		// one shown before. A list refresh that keeps the same RTC first leaves the entered ARFNs
		// in place. With nothing selected before, lastIndex is -1 and the first fill always
		// switches.
		if (newRtc.getIndex() != lastIndex) {
			switchToNewRtc();
		}//end if
		EMLogger.logMethodExit ();
	}//end updateComboModel

	private void registerForEventsToListen() {
		EMLogger.logMethodEntry ();

		EMCheckBox[] ckBox = myRTCUI.getChkBoxes();
		EMTextField[] arfnTxtFlds = myRTCUI.getARFNTxtFlds();

		myRTCUI.addWindowListener(this);
		myRTCUI.getRtcCbBox().addActionListener(this);

		for (int index = 0; index < 6; index ++) {
			ckBox[index].addItemListener(this);
			arfnTxtFlds[index].addKeyListener(this);
		}//end for

		JButton[] bttns = myRTCUI.getButtons();

		for (int index = 0; index < bttns.length; index ++) {
				bttns[index].addActionListener(this);
		}//end for

		if (myIsEMDeveloperVersion) {
			myRTCUI.getGainMainCombo().addActionListener(this);
			myRTCUI.getGainDiversityCombo().addActionListener(this);
			myRTCUI.getRx_Div_Mode_Cmbo().addActionListener(this);
		}//end if

		EMLogger.logMethodExit ();
	}//end registerForEventsToListen

	/**
	 * This method disposes the RTCConfigurationUI and releases the controller resources.
	 *
     * @return EMGeneralConstants   GeneralConstant values to be returned.
     */
	@Override
	public synchronized EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry ();
		if (myRTCUI != null) {
			// The window is disposed on the Swing thread, and myRTCUI is nulled there too. Model,
			// state and timers are cleared immediately on the calling thread.
			Runnable r = new Runnable() {
				public void run() {
					myRTCUI.removeAll();
					myRTCUI.dispose();
					myRTCUI = null;
				}//end run
			};//end Runnable
			myBuilder.invokeLater(r);
		}//end if
		myRTCModel = null;
		myState = false;
		// Pending ACK and result timers are dropped so no timeout reaches a disposed controller.
		myBuilder.cancelTimer(this); //Cancelling the timer if its running
		try {
			myBuilder.getBaseStationModelController().removeObjectNotificationListener(this);
		}catch (EMException e) {
			EMLogger.logError("Failed to get reference of Base Station Model Controller" + e.getMessage(), e);
		}//end try
		myCurrentStatus = 0;
		myRTCConfigData = null;
		EMLogger.logMethodExit ();
		return EMGeneralConstants.SUCCESS;
	} // end disposeController

   /**
	* This function has not been implemented.
	*
    */
	@Override
	public synchronized void suspendController() {
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
	} // end suspendController

   /**
	* This method is used to get controller id.
	*
	* @return ControllerId  returns the ID of this UI
    */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
		return ControllerId.RTCCONTROL_CONTROLLER_ID;
	} // end getControllerID

    /**
	 * This method is used to set the controller state.
	 * This function has not been implemented.
	 *
	 * @param state 	New state of the controller
     */
	@Override
	public void setState(EMState state) {
			EMLogger.logMethodEntry ();
			EMLogger.logMethodExit ();
	} // end setState

   /**
    * isBlockingAllowed methods
    * This function has not been implemented.
    *
    * @return boolean
    */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
		return false;
	} // end isBlockingAllowed

    /**
     * isStateAllowed method
     * This function has not been implemented.
     *
     * @return EMStateTransition
     */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
		return EMStateTransition.DO_NOT_CARE;
	}// end isStateAllowed

   /**
	* notify method informs about notification of com.nokia.ebts.eem.common.btsdata.AppModelNotification param
	* will have mapped values which are generated from corresponding function calls.All those
	* function calls are mapped to value finally and reflected in UI.
	*
	* @param notifyObj		Gives information regarding the mapping.
    */
	@Override
	public synchronized void notify(AppModelNotification notifyObj) {
		EMLogger.logMethodEntry ();
		if (notifyObj == null) {
			EMLogger.logError("NULL values supplied to Notify method");
			EMLogger.logMethodExit ();
			return;
		}//end if

		EMLogger.logInfo("notify:Calling notify method");

		// These two notification types are not handled per object. Every configurable RTC is
		// reread and treated as modified. RTCs with existence 1 are filtered out first, so this
		// path only adds or refreshes entries.
		if (notifyObj.getNotificationType() != EMControllerNotificationsConstants.INFO_STATUS_RECVD
				&& notifyObj.getNotificationType() != EMControllerNotificationsConstants.HW_REP_UPDATED){
			updateRTCUnit(notifyObj.getBTSObject(), notifyObj.getNotificationType());
		}
		else{
			try {
				ECxx[] rtcArray												= myBuilder.getBtsModelDispatcherController().getRTCConfigurationData();
				ECxx[] filteredArr									  		= filterRTCArray(rtcArray);
				for (int i = 0; i < filteredArr.length; i++){
					updateRTCUnit(filteredArr[i], EMControllerNotificationsConstants.OBJECT_MODIFIED);
				}
			}catch (EMException e){
				// filterRTCArray also throws, after queuing its popup, when no configurable RTC is
				// left. That case ends here with only a log entry.
				EMLogger.logError("Unable to get RTC info from dispatcher", e);
			}
		}
		EMLogger.logMethodExit ();
	} // end notify

    /**
	 * This method updates the RTC information as per notification from application controller.
	 *
	 */
	private void updateRTCUnit(BTSObject unit, EMControllerNotificationsConstants  notiType) {
		EMLogger.logMethodEntry ();

		if (!(unit instanceof ECxx)) {
			EMLogger.logMethodExit ();
			return;
		}//end if

		ECxx rtcObject = (ECxx) unit;

		// Only OBJECT_MODIFIED is acted on. A device existence of 1 removes the RTC from the list
		// and 0 (re)adds it. Other values and other notification types change nothing.
		if (notiType == EMControllerNotificationsConstants.OBJECT_MODIFIED) { //Implicit delete of RTC Unit
			if (rtcObject.getDeviceExistence() == 1) {
				if (myRTCModel.getSelectedRtc().getIndex() == rtcObject.getIndex()) {
					if (myCurrentStatus != WAIT_FOR_SEND) {
						// Removing the RTC a request is pending for drops its timers and returns
						// the status to WAIT_FOR_SEND, so a late timeout for it is ignored.
						myBuilder.cancelTimer(this); //Cancelling the timer if its running
						myCurrentStatus = WAIT_FOR_SEND;
					}//end if
					myRTCModel.removeFromRtcList(rtcObject.getIndex());
					if (myState) {
                        // When the last configurable RTC disappears, the window is closed instead
                        // of being left with an empty combo.
                        if (myRTCModel.getRtcArray().length != 0) {
                            updateComboModel(myRTCModel.getRtcNameArray());
							changeState(true);
							refreshRTCScreen();
							ECxx newRtc = myRTCModel.getRTC((String) myRTCUI.getRtcCbBox().getSelectedItem());
							if (isRTCNetworkTypeUnknown(newRtc.getNetworkType())) {
						        myRTCUI.getBandValueLbl().setText(Mapping.networkType(newRtc.getNetworkType()));
								showUnkNTypePopUp();
							}//end if
                        } else {
							gracefulUIShutDown();
                        }//end if
					}//end if
				} else {
					myRTCModel.removeFromRtcList(rtcObject.getIndex());
					if (myState) {
						updateComboModel(myRTCModel.getRtcNameArray());
					}//end
				}
			} else if (rtcObject.getDeviceExistence() == 0) {
	                // The old entry with this index is removed first so the list never holds two
	                // entries for one RTC.
	                if (myRTCModel.getRTC(rtcObject.getIndex()) != null) {
						myRTCModel.removeFromRtcList(rtcObject.getIndex());
	                }//end if
					myRTCModel.addToRtcList(rtcObject, false);
					if (myState) {
						ECxx currentRtc = myRTCModel.getRTC((String) myRTCUI.getRtcCbBox().getSelectedItem());
						// The RTC shown in the combo is removed and re-added with the flag true,
						// the same way launchRTCConfUI adds the RTC it opens, before the combo is
						// rebuilt.
						myRTCModel.removeFromRtcList(currentRtc.getIndex());
						myRTCModel.addToRtcList(currentRtc, true);
						updateComboModel(myRTCModel.getRtcNameArray());
					}//end if
			}
		}//end if

		EMLogger.logMethodExit ();
	}//end updateRTCUnit(ECxx rtcObject)

	private void refreshRTCScreen() {
		EMLogger.logMethodEntry ();

		EMCheckBox[] ckBx				= myRTCUI.getChkBoxes();
		EMLabel[] rsltLabel				= myRTCUI.getRsltLabels();
		EMLabel[] errLbl                = myRTCUI.getErrLabels();

		for(int index = 0;index<6;index++) {

			ckBx[index].setSelected(false);
			rsltLabel[index].setIcon(null);
            errLbl[index].setVisible(false);
		}//end for

        if (myIsEMDeveloperVersion) {
            EMLabel[] errLables =  myRTCUI.getErrLabels();
            for (int index = 0; index < 6; index++) {
                errLables[index].setVisible(false);
            }
        }

        myRTCUI.getErrIconLbl().setVisible(false);
        myRTCUI.getErrTextLbl().setText("");
	}//end refreshScreen

    /**
	 * Method which determines the action & gives result.
	 *
	 * @param e
	 */
	public void itemStateChanged(ItemEvent e) {
		EMLogger.logMethodEntry ();
		EMCheckBox[]  ckBox 				= myRTCUI.getChkBoxes();
		EMTextField[]  arfnTxtFlds			= myRTCUI.getARFNTxtFlds();
		EMLabel[]     txLabels			= myRTCUI.getTxLabels();
		EMLabel[]     rxLabels				= myRTCUI.getRxLabels();
        EMLabel[] arfnLbls               = myRTCUI.getARFNErrorLabel();

		// getIndex returns -1 for a source outside the six registered check boxes, and the arrays
		// below are indexed with it directly. Only those boxes may be given this listener.
		int index = getIndex(e, ComponentType.CHECKBOX);
		if (ckBox[index].isSelected()) {
		    // In the developer version Configure is governed by getConfBttnStatus instead of this
		    // counter.
		    if (!myIsEMDeveloperVersion) {
                setConfBttnStatus(true);
            }
			arfnTxtFlds[index].setEnabled(true);
			// Checking a cavity fills in the base ARFN of the selected RTC's network type. Rx and
			// Tx are shown for it at once, so a checked field never starts empty.
			arfnTxtFlds[index].setText("" + ARFNValidations.getBaseARFNValue(myRTCModel.getSelectedRTCNetworkTypeByteVal()));
			String arfnVal = arfnTxtFlds[index].getText();
			rxLabels[index].setText(formattedFrequencies(ARFNValidations.getRxValFromARFN(myRTCModel.getSelectedRTCNetworkTypeByteVal(),Short.parseShort(arfnVal))));
			txLabels[index].setText(formattedFrequencies(ARFNValidations.getTxValFromARFN(myRTCModel.getSelectedRTCNetworkTypeByteVal(),Short.parseShort(arfnVal))));
			validateARFNForAllarfnTxtFlds();
		}//end if
		else {
			isARFNFieldEmpty = false;
			arfnTxtFlds[index].setEnabled(false);
			txLabels[index].setText(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
			rxLabels[index].setText(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
			arfnLbls[index].setVisible(false);
			arfnTxtFlds[index].setText("");
			arfnTxtFlds[index].setBackground(EpsilonTheme.getWhite());
			validateARFNForAllarfnTxtFlds();
            if (!myIsEMDeveloperVersion) {
                setConfBttnStatus(false);
            }//end if
		}//end else
		EMLogger.logMethodExit ();
	} //end itemStateChanged

    private void setConfBttnStatus(boolean setEnable) {
        EMLogger.logMethodEntry ();
        if (setEnable) {
            myConfBttnStatus++;
            // The button is switched only on the 0 → 1 and 1 → 0 transitions of the checked-cavity
            // count. For example, checking 2 boxes and unchecking 1 leaves it enabled.
            if (myConfBttnStatus == 1) {
                myRTCUI.setConfigureBtnState(true);
            }//end if
        }//end if
        else {
            myConfBttnStatus--;
            if (myConfBttnStatus == 0) {
                myRTCUI.setConfigureBtnState(false);
            }//end if
        }//end else
        EMLogger.logMethodExit ();
    }//end setConfBttnStatus

    /**
	 * actionPerformed method to receive all action performed based on user events like
	 * click, enter etc.
	 *
	 * @param e
	 */
	public synchronized void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry ();

		if ((e.getSource() == myRTCUI.getGainMainCombo()) || (e.getSource() == myRTCUI.getGainDiversityCombo())) {
		    // Editing a gain combo only refreshes the no-input message. It never changes the
		    // Configure button.
		    if (!getConfBttnStatus()) {
                myRTCUI.getErrIconLbl().setVisible(true);
                myRTCUI.getErrTextLbl().setText(BTSControlConstants.RTC_CTRL_DEV_NO_INPUT_ERR_TXT);
            }else {
                myRTCUI.getErrIconLbl().setVisible(false);
                myRTCUI.getErrTextLbl().setText("");
            }
			//Adding for Combo change for Gain value
		} else if (e.getSource() == myRTCUI.getRtcCbBox()) {
		    EMLogger.logInfo("actionPerformed:RTC Combo-Box");
		    handleComboBoxEvent();
		} else if (e.getSource() == myRTCUI.getConfBtn()) {
			handleConfigureButtonAction();
		} else if(e.getSource() == myRTCUI.getPlatyCloseBtn()){
			gracefulUIShutDown();
		} else if(e.getSource() == myRTCUI.getMyPlatyHelpBtn()){
			showF1Help();
		} else {
			EMLogger.logWarning("Action is performed on an unknown component");
		}//end if

		EMLogger.logMethodExit ();
	} //end actionPerformed

	private void handleComboBoxEvent() {
	    int temp = myConfBttnStatus;
        // The check-box counter is cleared before the selection is handled. It is restored only
        // when the same RTC is picked again, so a new RTC starts with the Configure button off.
        myConfBttnStatus = 0;
        String selectedName = (String) myRTCUI.getRtcCbBox().getSelectedItem();
        EMLogger.logInfo("handleComboBoxEvent");
        if (selectedName != null && !selectedName.equals("")) {
            if (isRTCNetworkTypeUnknown(myRTCModel.getRTC(selectedName).getNetworkType())) {
                //Unknown Network so select the new RTC and show its band
                myRTCModel.setSelectedRtc(myRTCModel.getRTC(selectedName));
                myRTCUI.getBandValueLbl().setText(Mapping.networkType(myRTCModel.getRTC(selectedName).getNetworkType()));
                showUnkNTypePopUp();
                // An unknown network type leaves the new RTC selected with all inputs cleared and
                // disabled, and keeps the counter at 0.
                return;
            }//end if
            changeState(true);
            if (!myIsEMDeveloperVersion){
                EMLogger.logInfo("handleComboBoxEvent:Customer Version");
                myRTCUI.setConfigureBtnState(false);
            }//end if
            if (myRTCModel.getSelectedRtc().getName().equals(selectedName)) {
                myConfBttnStatus = temp;
                if (!myIsEMDeveloperVersion && temp != 0) {
                    myRTCUI.setConfigureBtnState(true);
                }//end if
                return;
            }//end if
            ECxx newRTC = myRTCModel.getRTC(selectedName);
            myRTCModel.setSelectedRtc(newRTC);
            myRTCUI.getBandValueLbl().setText(Mapping.networkType(newRTC.getNetworkType()));
            switchToNewRtc();
        }//end if
        // Cleared again after switchToNewRtc, which unchecks every box and may run
        // itemStateChanged for each, so the counter cannot be left below zero.
        myConfBttnStatus = 0;
        EMLogger.logMethodExit ();
    }//end handleComboBoxEvent

	private void handleConfigureButtonAction() {
		// The developer version needs either a checked cavity or a gain choice before a request is
		// sent. In that case the status is left in WAIT_FOR_SEND.
		if (myIsEMDeveloperVersion && !getConfBttnStatus()) {
			myRTCUI.getErrIconLbl().setVisible(true);
            myRTCUI.getErrTextLbl().setText(BTSControlConstants.RTC_CTRL_DEV_NO_INPUT_ERR_TXT);
            return;
		} //end if

		synchronized (this) {

			// Controls are disabled before the status moves to WAIT_FOR_ACK, so no second request
			// can be started while one is pending.
			changeState(false);
			if (!testAndChangeStatus(WAIT_FOR_SEND, WAIT_FOR_ACK)) {
				EMLogger.logError("Inconsistent State of Controller");
			}//end if

			ECxx localRef = myRTCModel.getSelectedRtc();

			RTCConfigurationData data = getRTCConfigurationData(localRef.getNetworkType(),localRef.getIndex());
			EMLogger.logInfo("Following Data is Created " + data );

			EMLabel[] rsltLabel = myRTCUI.getRsltLabels();

			for(int index = 0;index<6;index++) {
	            rsltLabel[index].setIcon(null);
			}//end for

			if (myIsEMDeveloperVersion) {
				myRTCUI.getGainRsltShowLbl().setIcon(null);
			}//end if
			try {
				BTSModelInterface appToRtc = myBuilder.getBtsModelDispatcherController();
				// Configuration is allowed only while Abis is disabled. Otherwise the user is told
				// and the window closes without a request being sent.
				if (!appToRtc.isAbisDisabled()) {
					EMLogger.logError("Trying to Configure RTC When Abis is Connected");
					myBuilder.showPopUp(BTSControlConstants.RTC_CTRL_ABIS_ALERT, BTSControlConstants.RTC_CTRL_ABIS_DESC, BTSControlConstants.RTC_CTRL_POPUP_TITLE,myRTCUI);
					gracefulUIShutDown();
					EMLogger.logMethodExit ();
					return;
				}//end if
				try {
					int refno = myBuilder.getCommandSender().sendRTCConfigureRequest(data);
					// The request is stored and the ACK timer started inside the synchronized
					// block. processRTCResponse is synchronized on the same object, so an early
					// ACK waits until the data it needs is in place.
					myRTCConfigData = data;
					startTimer((short)refno, true);
					myRTCUI.setConfigureBtnState(false);
				} catch (EMException e1) {
					EMLogger.logError("EMException Caught from Command Sender" +  e1.getMessage(), e1);
					testAndChangeStatus(WAIT_FOR_ACK, WAIT_FOR_SEND);
					changeState(true);
					return;
				}//end try
			} catch (EMException e1) {
				EMLogger.logError("Failed to get Instance Of Bts Model Dispatcher" +  e1.getMessage(), e1);
				testAndChangeStatus(WAIT_FOR_ACK, WAIT_FOR_SEND);
				changeState(true);
			}

		}//end sync block

		EMLogger.logMethodExit ();
	}//end handleConfigureButtonAction

	private boolean getConfBttnStatus() {
		EMLogger.logMethodEntry ();
		EMCheckBox[]  ckBox 				= myRTCUI.getChkBoxes();
		for (int index = 0; index < 6; index++) {
			if (ckBox[index].isSelected()) {
				EMLogger.logMethodExit ();
				return true;
			}//end if
		}//end if
		// Any gain combo with a non-empty selection counts as input, just like a checked cavity.
		String[] txtFld = new String[2];
		txtFld[0] 		= (String)myRTCUI.getGainMainCombo().getSelectedItem();
        txtFld[1]       = (String)myRTCUI.getGainDiversityCombo().getSelectedItem();
		for (int index = 0; index < txtFld.length; index++) {
            String value = txtFld[index];
			if (value == null || !value.equals("")) {
	                EMLogger.logMethodExit ();
                    return true;
			}//end if
		}//end for
        EMLogger.logMethodExit ();
        return false;
	}//end getConfBttnStatus

	private int getIndex(EventObject e,ComponentType componentNum) {
		EMLogger.logMethodEntry ();
		int index 			= 0;
		JComponent[] arr 	= null;

		if (componentNum == ComponentType.EMTextField) {
			arr 			= myRTCUI.getARFNTxtFlds();
		} else if (componentNum == ComponentType.CHECKBOX) {
			arr 			= myRTCUI.getChkBoxes();
		}else{
			return -1;
		}//end else

		// Only the first six entries are searched, matching the six cavities used throughout this
		// class.
		for (; index < 6; index++) {
			if (e.getSource() == arr[index]) {
				return index;
			}//end if
		}//end for

		return -1;
	}//end getIndex

	/**
	 * windowActivated method
     * This function has not been implemented.
     *
	 * @param e
	 */
	public void windowActivated(WindowEvent e){
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
	}//end windowActivated

	/**
	 * windowClosed method
     * This function has not been implemented.
	 *
     * @param e
	 */
	public void windowClosed(WindowEvent e){
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
	}//end windowClosed

	 /**
	  * windowClosing method
	  * for remove the listener for closing RTC UI
      *
      * @param e
	  */
	public  synchronized void windowClosing(WindowEvent e) {
		EMLogger.logMethodEntry ();
		// A close is honoured only when no request is pending. Otherwise the window is kept open.
		// The notification listener is removed in both cases.
		if (myCurrentStatus == WAIT_FOR_SEND) {
			gracefulUIShutDown();
		}else {
			// Set the default close operation to do nothing while an operation is pending.
			myRTCUI.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		}//end else

		try {
			myBuilder.getBaseStationModelController().removeObjectNotificationListener(this);
		}catch (EMException e1) {
			EMLogger.logError("Failed to get reference of Base Station Model Controller" + e1.getMessage(), e1);
		}//end try
		EMLogger.logMethodExit ();
	} // end windowClosing

	/**
	 * windowDeactivated method
     * This function has not been implemented.
	 *
     * @param e
	 */
	public void windowDeactivated(WindowEvent e) {
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
	}// end windowDeactivated

	/**
	 * windowDeiconified method
     * This function has not been implemented.
	 *
     * @param e
	 */
	public void windowDeiconified(WindowEvent e) {
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
	}//end windowDeiconified

	/**
	 * windowIconified method
     * This function has not been implemented.
	 *
     * @param e
	 */
	public void windowIconified(WindowEvent e) {
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
	}//end windowIconified

	/**
	 * windowOpened method
     * This function has not been implemented.
	 *
     * @param e
	 */
	public void windowOpened(WindowEvent e) {
		EMLogger.logMethodEntry ();
		EMLogger.logMethodExit ();
	}//end windowOpened

	/**
	 * Formatter is created on first use. It uses the default locale's grouping and at most two
	 * fraction digits, for example 1234.567 → "1,234.57" in an English locale.
	 */
	private String formattedFrequencies(double value) {
		EMLogger.logMethodEntry ();
		if (myTxRxFormatter == null) {
			myTxRxFormatter = new DecimalFormat();
			myTxRxFormatter.setMaximumFractionDigits(2);
		}//end if
		EMLogger.logMethodExit ();
		return myTxRxFormatter.format(value);
	} //end formatedFrequencies

	/**
	 * Returns the gain value selected in the main or diversity combo, or -1 if none.
	 *
     * @param isMain
     * @return byte
	 */
	private byte checkGainValue(boolean isMain) {
		EMLogger.logMethodEntry ();
		EMComboBoxEDT cBox = null;
		if (isMain) {
			cBox = myRTCUI.getGainMainCombo();
		}else{
			cBox = myRTCUI.getGainDiversityCombo();
		}//end if

		// A missing key and the empty entry both give -1. myCurrentGainMap is set only by
		// updateGainComboModel, so this needs the developer version's gain combos.
		Byte b =  (Byte)myCurrentGainMap.get(cBox.getSelectedItem());
		if (b == null || b.byteValue() == -1) {
			EMLogger.logMethodExit ();
			return (byte) -1;
		}//end if
		EMLogger.logMethodExit ();
		return b.byteValue();
	}//end checkGainValue

    /**
     * Method to perform different action based on response type
     *
     * @param data  Data required to perform action
     */
	public synchronized void processRTCResponse(RTCResponseData data) {
		EMLogger.logMethodEntry ();

		if (data == null || data.getResponseType() == null) {
			EMLogger.logError("NULL Data recieved in processRTCResponse");
			return;
		}//end if

		RTCResponseData.RTCResponseTypeConst resType = data.getResponseType();

		if (resType == RTCResponseData.RTCResponseTypeConst.RTC_RESP_ACK) {

			handleACK(data.getReferenceNo());
			// An ACK returns before the re-enable step at the end, so the controls stay disabled
			// while the result is pending. NACK, result and invalid replies all fall through and
			// re-enable them on the Swing thread.
			return;

		}else if (resType == RTCResponseData.RTCResponseTypeConst.RTC_RESP_NACK) {

			showNACK(data.getNackReason());

		}else if (resType == RTCResponseData.RTCResponseTypeConst.RTC_RESP_RSLT) {
			myBuilder.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.RTC_CTRL_TUNE_RSLT_LOG);
			myBuilder.cancelTimer(this);	//Cancelling the timer when result is received.
			RTCConfigurationResultData rsltData = data.getRTCConfigurationResultData();

			// A final copy is needed so the Runnable can use the result on the Swing thread after
			// this method returns.
			final RTCConfigurationResultData RSLTDATA = rsltData;

			Runnable r = new Runnable() {
				public void run() {
					showResults(RSLTDATA);
					RTCConfigurationResultData.RTCResultValueConst gainRslt = RSLTDATA.getGainResults();

					if (!RSLTDATA.isCavityTunedOnly() && gainRslt != null && myIsEMDeveloperVersion) {
						EMLabel label = myRTCUI.getGainRsltShowLbl();
						if(gainRslt == RTCConfigurationResultData.RTCResultValueConst.RTC_OP_SUCCESS) {
							label.setIcon(myShowSuccess);
						}else if(gainRslt == RTCConfigurationResultData.RTCResultValueConst.RTC_OP_FAILURE) {
							label.setIcon(myShowFailure);
						}else if(gainRslt == RTCConfigurationResultData.RTCResultValueConst.RTC_OP_PARTIAL_SUCCESS) {
							label.setIcon(myShowPartialSuccess);
						}//end else if

					}//end if
				}//end run
			};//end Runnable

			myBuilder.invokeLater(r);

			// A result is accepted only in WAIT_FOR_RESULT. In any other state the status is left
			// as it is and only an error is logged.
			if(!testAndChangeStatus(WAIT_FOR_RESULT, WAIT_FOR_SEND)) {
				EMLogger.logError("Inconsistent state of Controller");
			}//end if

		}else { //Invalid PDU received
			processInvalidResponse(data.getReferenceNo());
		}//end if

		// Re-enabling is queued after the result display, so the icons are set before the user can
		// start another request.
		final Runnable r = new Runnable() {
			public void run() {
				changeState(true);
			}//end Run
		};//end Runnable
		myBuilder.invokeLater(r);

		EMLogger.logMethodExit ();
	}//end processRTCResponse

    /**
     * Method to handle the invalid responmse from the BTS.
     * It logs the information and resets the state to WAIT_FOR_SEND.
     *
     * @param referenceNo Reference number of the corresponding request
     */
	private void processInvalidResponse(short referenceNo) {
		EMLogger.logMethodEntry ();

		myBuilder.logEvent(EventType.EVENT_TYPE_ERROR, BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);

		//Cancelling the result timer if it is running
		if (myCurrentStatus == WAIT_FOR_RESULT) {
			myBuilder.cancelTimer(this);
		}//end if

		// Same forced reset as in handleTimeOut. Any pending state goes back to WAIT_FOR_SEND.
		testAndChangeStatus(myCurrentStatus, WAIT_FOR_SEND);

		try {
			showErrorPopUp(BTSControlConstants.RTC_CTRL_RTC_TUNE_INFORMATION, BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS, BTSControlConstants.RTC_CTRL_POPUP_TITLE, myRTCUI);
			// The reference number is removed from the command handler's table, the same as on a
			// timeout.
			myBuilder.getCmdHandler().deleteFromRefTable(referenceNo);
		}catch(EMException e) {
			EMLogger.logFatal("EMException Thrown by Cmd Handler", e);
		}//end try

		final Runnable r = new Runnable() {
			public void run() {
				changeState(true);
			}//end Run
		};//end Runnable
		myBuilder.invokeLater(r);
	}//end processInvalidResponse

    private void showResults(RTCConfigurationResultData rsltData) {
		EMLogger.logMethodEntry ();

		EMLabel[] rsltLabel = myRTCUI.getRsltLabels();
		RTCConfigurationResultData.RTCResultValueConst[] rsltArray = rsltData.getCavityTuningResults();

		for (int i = 0; i < 6; i++) {

			int rsltVal = rsltArray[i].getIntValue();

			if(rsltVal == RTCConfigurationResultData.RTCResultValueConst.RTC_OP_SUCCESS.getIntValue()) {
				rsltLabel[i].setIcon(myShowSuccess);
			}else if (rsltVal == RTCConfigurationResultData.RTCResultValueConst.RTC_OP_FAILURE.getIntValue()) {
				rsltLabel[i].setIcon(myShowFailure);
			}else if (rsltVal == RTCConfigurationResultData.RTCResultValueConst.RTC_OP_PARTIAL_SUCCESS.getIntValue()) {
				rsltLabel[i].setIcon(myShowPartialSuccess);
			}//end if
		}//end for
		EMLogger.logMethodExit ();
	}//showResults

	private synchronized void populateUI() {
		EMLogger.logMethodEntry ();

		JFrame mainFrame = null;
		try {
			BTSModelInterface appToRtc = myBuilder.getBtsModelDispatcherController();
			// With Abis enabled no window is built, myRTCUI is left as it was, and myState is
			// unchanged.
			if (!appToRtc.isAbisDisabled()) {
				EMLogger.logError("Abis is enabled Cannot Configure RTC");
				EMLogger.logMethodExit ();
				return;
			}//end if
			mainFrame = myBuilder.getGUISrevicesCtrller().getEMUIReference();
		}catch (EMException e) {
			EMLogger.logFatal("EMEXception Caught Failed to get Main Frame Reference" + e.getMessage(), e );
			return;
		}//end try
		myRTCUI = myBuilder.getUIInstance(mainFrame);
		myRTCUI.initialize ();
		myRTCUI.getBandValueLbl().setText(myRTCModel.getSelectedRTCNetworkType());

		// Listeners are attached before the combo is filled. The first fill goes through
		// updateComboModel, which resets the cavity fields for the first RTC.
		registerForEventsToListen();
		updateComboModel(myRTCModel.getRtcNameArray());
		if (myIsEMDeveloperVersion) {
			updateGainComboModel(myRTCModel.getSelectedRTCNetworkType());
		}//end if
        EMTextField[] arfnTxtFlds = myRTCUI.getARFNTxtFlds();
        for (int index = 0; index < 6; index++) {
            arfnTxtFlds[index].setText("");
        }

        // The window is shown later on the Swing thread. myState and the status are set right
        // after queuing it, not after it appears.
        SwingUtilities.invokeLater (myRTCUI);
        myState = true;
        myCurrentStatus = WAIT_FOR_SEND;
		myConfBttnStatus = 0;
        EMLogger.logMethodExit ();
	}//Populate UI

	private void updateGainComboModel(String selectedRTCNetworkType) {
		EMLogger.logMethodEntry ();
		DefaultComboBoxModel mainModel = new DefaultComboBoxModel();
		DefaultComboBoxModel divModel = new DefaultComboBoxModel();
		Iterator i = null;

		// GSM 900 and GSM 900 J share one gain table, and GSM 1800 uses the other. For any other
		// type the combos and myCurrentGainMap keep their previous contents.
		if (selectedRTCNetworkType.equals(EMGSMConstants.GSM_900.getEMGSMConstantsVal()) ||
			selectedRTCNetworkType.equals(EMGSMConstants.GSM_900_J.getEMGSMConstantsVal())) {
			EMLogger.logInfo("RTC is ECGA or ECJA");
			i = myRTCforGJMap.keySet().iterator();
			myCurrentGainMap = myRTCforGJMap;
		} else if (selectedRTCNetworkType.equals(EMGSMConstants.GSM_1800.getEMGSMConstantsVal()))	{
			EMLogger.logInfo("RTC is ECDA");
			i = myRTCforDMap.keySet().iterator();
			myCurrentGainMap = myRTCforDMap;
		} else {
			EMLogger.logError("Unknown Network type for Gain Value Combo");
			return;
		}//end if

		while(i.hasNext()) {
			String ele = (String) i.next();
			mainModel.addElement(ele);
			divModel.addElement(ele);
		}//end while

		myRTCUI.setGainDiversityCombo(divModel);
		myRTCUI.setGainMainCombo(mainModel);
		EMLogger.logMethodExit ();
	}// end updateGainComboModel

	/**
	 * lanchRTCConfUI method
     * This function launches the RTC configuration screen for the given RTC.
     *
	 */
    public void launchRTCConfUI(ECxx rtcObj){
    	EMLogger.logMethodEntry ();
		if(rtcObj != null) {
			// An RTC with existence 1 is not configurable. Only a popup is shown and no window is
			// built.
			if (rtcObj.getDeviceExistence() == 1) {
				EMLogger.logMethodExit ();
				try {
					myBuilder.showPopUp(BTSControlConstants.RTC_CTRL_DUMB_ALERT, BTSControlConstants.RTC_CTRL_UNK_DESC, BTSControlConstants.RTC_CTRL_POPUP_TITLE);
				} catch (EMException e) {
					EMLogger.logError("EMException is thrwon" + e.getMessage(), e);
				}//end try
				return;
			}//end if
	   		int rtcIndex = rtcObj.getIndex();
	   		// Any earlier entry for this index is removed before the RTC is added with the flag
	   		// true.
	   		if (myRTCModel.getRTC(rtcIndex) != null) {
	  			myRTCModel.removeFromRtcList(rtcIndex);
	  		}//end if
			myRTCModel.addToRtcList(rtcObj, true);
			populateUI();
			if (isRTCNetworkTypeUnknown(rtcObj.getNetworkType())) {
		        showUnkNTypePopUp();
			}//end if
		}else {
			EMLogger.logError("NULL ECxx refernce Passed in launchRTCConfUI");
		}//end if
		EMLogger.logMethodExit ();
    } //end lanchRTCConfUI method

    private RTCConfigurationData getRTCConfigurationData(int networkType,int unitIndex) {
    	EMLogger.logMethodEntry ();
		EMCheckBox[]  ckBox					= myRTCUI.getChkBoxes();
		EMTextField[]  arfnTxtFlds			= myRTCUI.getARFNTxtFlds();
		RTCConfigurationData data			= new RTCConfigurationData();
		data.setMyNetworkType(networkType);
		data.setMyUnitIndex(unitIndex);

		boolean[] isCavitySelected			= new boolean[6];
		short[]   values 					= new short[6];

		for (int index = 0; index < 6; index++) {
			if (ckBox[index].isSelected()) {
				isCavitySelected[index] 	= true;
				// Only checked cavities are parsed, so each checked field must hold a number that
				// fits a short.
				values[index] 				= Short.parseShort(arfnTxtFlds[index].getText());
			}else {
				//not selected
				values[index] 				= -1;
			}//end if
		}//end for

		data.setMyIsCavitySelected(isCavitySelected);
		data.setArfn(values);

		// Outside the developer version both gains are sent as -1 and the diversity mode as 0. The
		// power level is always 6.
		int[] myGainValue 					= new int[] {-1,-1};
		int myRxDivMode 					= 0;
		int powerLevel						= 6;

		if (myIsEMDeveloperVersion) {
			myGainValue[0] 					= checkGainValue(true);
			myGainValue[1] 					= checkGainValue(false);
			myRxDivMode 					= myRTCUI.getDiversityMode();
		}//end if

		data.setMyGainControlValue(myGainValue);
		data.setPowerLevel(powerLevel);
		data.setRTC_RX_DIV_Mode(myRxDivMode);
		EMLogger.logMethodExit ();
		return data;
    }//end getRTCConfigurationData

    /**
	 * This method handles the timeout of a pending request.
	 *
	 * @param  myTimeOutData	Time Out Data to be handled
	 */
	public synchronized void handleTimeOut(TimeOutData myTimeOutData) {
		EMLogger.logMethodEntry ();
		// A timeout arriving after the reply has already reset the status to WAIT_FOR_SEND is
		// ignored.
		if (myTimeOutData == null || myCurrentStatus == WAIT_FOR_SEND) {
			EMLogger.logFatal("NULL TimeOutData received or Wrong state");
			EMLogger.logMethodExit ();
			return;
		}//end if

		myBuilder.logEvent(EventType.EVENT_TYPE_ERROR, myTimeOutData.getTimeOutMessage());
		// Passing the current status as the expected one forces the reset to WAIT_FOR_SEND from
		// any pending state.
		testAndChangeStatus(myCurrentStatus, WAIT_FOR_SEND);
		changeState(true);
		try {
			myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
			showErrorPopUp(BTSControlConstants.RTC_CTRL_POPUP_TIMEOUT_ALT, myTimeOutData.getTimeOutMessage(), BTSControlConstants.RTC_CTRL_POPUP_TITLE, myRTCUI);
		} catch (EMException e) {
			EMLogger.logFatal("EMException Caught From Cmd Handler", e);
			EMLogger.logMethodExit ();
		}//end if

		EMLogger.logMethodExit ();
	}//end handleTimeOut

	/**
	 * Compare-and-set of myCurrentStatus under this object's monitor. The status changes only when
	 * it equals expectedStatus, and false means it was left untouched.
	 */
	private synchronized boolean testAndChangeStatus(int expectedStatus, int newStatus) {
		EMLogger.logMethodEntry ();

		if (expectedStatus != myCurrentStatus) {
			EMLogger.logMethodExit ();
			return false;
		}

		myCurrentStatus = newStatus;

		EMLogger.logMethodExit ();
		return true;
	}//end testAndChangeStatus

	private void changeState(boolean state) {
		EMLogger.logMethodEntry ();

		EMCheckBox[] ckBOx = myRTCUI.getChkBoxes();
		EMTextField[] arfnTxtFlds = myRTCUI.getARFNTxtFlds();

		myRTCUI.getRtcCbBox().setEnabled(state);

		for (int index = 0; index < 6; index++) {
			ckBOx[index].setEnabled(state);
			if (ckBOx[index].isSelected()) {
				// ARFN fields follow the global enable state only when their cavity is checked.
				// Unchecked fields stay disabled.
				arfnTxtFlds[index].setEnabled(state);
			}//end if
		}//end for

		myRTCUI.setConfigureBtnState(state);

		myRTCUI.getPlatyCloseBtn().setEnabled(state);

		if (myIsEMDeveloperVersion) {
			myRTCUI.getGainMainCombo().setEnabled(state);
			myRTCUI.getGainDiversityCombo().setEnabled(state);
			myRTCUI.getRx_Div_Mode_Cmbo().setEnabled(state);
		}//end if

		EMLogger.logMethodExit ();
	}//end changeState

	/**
	 * Only these network type codes allow RTC configuration. Any other value shows the
	 * unknown-type popup and disables the inputs.
	 */
	private boolean isRTCNetworkTypeUnknown(int networkType) {
		EMLogger.logMethodEntry ();
		//Network types supported for RTC configuration
		switch(networkType) {
			case 26:
			case 27:
			case 28:
			case 29:
			case 9998:
			case 9999:
				EMLogger.logMethodExit ();
				return false;
		}//end switch
		EMLogger.logMethodExit ();
		return true;
	}//isRTCNetworkTypeUnknown

	private void showUnkNTypePopUp() {

		EMLogger.logMethodEntry ();

		try {
			changeState(false);
			EMTextField[] arfnTxtFlds = myRTCUI.getARFNTxtFlds();
			EMCheckBox[] ckBx = myRTCUI.getChkBoxes();
			EMLabel[] rsltLbl = myRTCUI.getRsltLabels();
			for (int i = 0; i < 6; i++) {
				arfnTxtFlds[i].setText("");
				ckBx[i].setSelected(false);
				rsltLbl[i].setIcon(null);
			}//end for

			if (myIsEMDeveloperVersion) {
				myRTCUI.getGainRsltShowLbl().setIcon(null);
				// An empty selection maps to -1 in the gain maps, meaning no gain value is sent.
				myRTCUI.getGainMainCombo().setSelectedItem("");
				myRTCUI.getGainDiversityCombo().setSelectedItem("");
				myRTCUI.getRx_Div_Mode_Cmbo().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.DIV_ON));
                myRTCUI.getErrIconLbl().setVisible(false);
                myRTCUI.getErrTextLbl().setText("");
			}//end if

			// After clearing, only the RTC combo and Close stay usable, so the user can pick
			// another RTC or leave.
			myRTCUI.getRtcCbBox().setEnabled(true);
			myRTCUI.getPlatyCloseBtn().setEnabled(true);
			myRTCUI.getGainMainCombo().setEnabled(false);
			myRTCUI.getGainDiversityCombo().setEnabled(false);
			myRTCUI.getRx_Div_Mode_Cmbo().setEnabled(false);

			myBuilder.showPopUp(BTSControlConstants.RTC_CTRL_UNK_ALERT, BTSControlConstants.RTC_CTRL_UNK_DESC, BTSControlConstants.RTC_CTRL_POPUP_TITLE, myRTCUI);
		} catch (EMException e) {
			EMLogger.logError("EMEXception Caught Form Pop Up" + e.getMessage() , e );
		}//end try
		EMLogger.logMethodExit ();
	}//end sohwUnkNTypePopUp

	/**
     * startTimer method is used to start timer which is used to indicate the time window
     * within which response for a request to CTU should come.If no response comes,then it
     * indicates bts is not working properly.
     *
	 * @param refNumber			Reference number of the request.
	 * @param isFirstTimer		Its value indicates whether its used for first timer or second.
	 */
	private void startTimer(short refNumber, boolean isFirstTimer) {
		EMLogger.logMethodEntry ();

		int timeOut = 15000; // Timeout value of ACK and Result from BTS
		int timeout_buffer = 20000; // Extra time added to the result timeout
		try {
			// Each value falls back to its default on its own. If the second read or parse fails,
			// timeOut keeps the configured value and timeout_buffer stays 20000.
			timeOut 					= Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.RTC_RSLT_TIMEOUT_VALUE));
			timeout_buffer				= Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.RTC_RSLT_TIMEOUT_VALUE_BUFFER));
		} catch (EMException e) {
			EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil" + e.getMessage() , e );
		} catch (NumberFormatException e) {
			EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt" + e.getMessage() , e );
		}//end try

		int num_of_cavities_selected = 0;
		// The cavity count comes from the request stored by handleConfigureButtonAction, so
		// myRTCConfigData must be set before the ACK's result timer is started.
		if (!isFirstTimer && myRTCConfigData != null) {
			boolean[] isCavitySelected				= myRTCConfigData.getMyIsCavitySelected();
			for(int index=0; index < 6; index++){
				if (isCavitySelected[index]) {
					num_of_cavities_selected++;
				}//end if
			}//end for
		}//end if

		// The result timeout grows with the number of cavities sent. For example, with the
		// defaults and 3 cavities checked it is 15000 × 3 + 20000 = 65000. The ACK timer ignores
		// this and uses timeOut alone. With no stored request data the count stays 0 and only the
		// buffer is used.
		int response_timeout = (timeOut * num_of_cavities_selected) + timeout_buffer;

		try{
			myBuilder.scheduleTimer(this, (isFirstTimer)?timeOut:response_timeout, refNumber, (isFirstTimer)?BTSControlConstants.RTC_CTRL_POPUP_TIMEOUT_ACK_NACK: BTSControlConstants.RTC_CTRL_POPUP_TIMEOUT_DESC);
		}catch(EMException e){
			EMLogger.logFatal("EMException from Timer"+ e.getMessage(), e);
		}//end try
		EMLogger.logMethodExit ();
	} //end startTimer

	private void handleACK(short refNumber) {
		EMLogger.logMethodEntry ();
		myBuilder.cancelTimer(this);	//Cancelling the timer when ACK is received.
		myBuilder.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.RTC_CTRL_ACK_DESC);

		// The ACK timer was cancelled above. The result timer reuses the same reference number
		// whether or not the state check passed.
		if (!testAndChangeStatus(WAIT_FOR_ACK, WAIT_FOR_RESULT)) {
			EMLogger.logFatal("Incosistent State For RTCConfigurationUIController");
			EMLogger.logMethodExit ();
		}//end if

		startTimer(refNumber, false);

		EMLogger.logMethodExit ();
	}//end handleACK

	private void showNACK(int nackReason) {
		EMLogger.logMethodEntry ();
		myBuilder.cancelTimer(this);	//Cancelling the timer when NACK is received.
		myBuilder.logEvent(EventType.EVENT_TYPE_ERROR, BTSControlConstants.RTC_CTRL_NACK_DESC);

		BTCControlNackReasonType reason 		= myBuilder.getNackReason(nackReason);

		// A NACK is expected only while waiting for the ACK. Otherwise the status stays unchanged,
		// but the popup is still shown and the controls are re-enabled.
		if (!testAndChangeStatus(WAIT_FOR_ACK, WAIT_FOR_SEND)) {
			EMLogger.logFatal("Incosistent State For RTCConfigurationUIController");
		}//end if

		showErrorPopUp(BTSControlConstants.RTC_CTRL_POPUP_RJCT, reason.getText(), BTSControlConstants.RTC_CTRL_POPUP_TITLE, myRTCUI);

		Runnable r = new Runnable() {
			public void run() {
				changeState(true);
			}//end run
		};//end Runnable

		myBuilder.invokeLater(r);

		EMLogger.logMethodExit ();
	}//end showNACK

	private void showErrorPopUp(String alert, String desc, String title, EMDialog dlg) {
		EMLogger.logMethodEntry ();

		// Copies of the texts are captured for the later Runnable. new String throws on a null
		// argument, so all three texts must be non-null.
		final String TITLE 					= new String(alert).intern();
		final String MESSAGE 				= new String(desc).intern();
		final String TITLEBAR 				= new String(title).intern();
		final EMDialog DLG 					= dlg;

		Runnable r =  new Runnable() {
			public void run() {
					try {
						myBuilder.showPopUp(TITLE, MESSAGE, TITLEBAR, DLG);
					}catch (EMException e) {
						EMLogger.logError("Error in Popup: " + e.getMessage() , e);
					}//end try
			}//end Run
		};//end RUnnable

		myBuilder.invokeLater(r);
		EMLogger.logMethodExit ();
	}//end showErrorPopUp

	public void setIsDeveloperVersion() {
		EMLogger.logMethodEntry ();
		if (myBuilder.getEMVersion() == EMVersionConstants.RND_VERSION ) {
			myIsEMDeveloperVersion = true;
			EMLogger.logInfo("Developer version Of EM is running");
		}else {
			myIsEMDeveloperVersion = false;
		}//end else
		EMLogger.logMethodExit ();
	}//setIsDeveloperVersion

	private ECxx[] filterRTCArray(ECxx[] rtcArray) throws EMException {
		EMLogger.logMethodEntry ();
		// Null, empty, or all-existence-1 input throws EMException after queuing a popup. A normal
		// return is therefore never empty, which lets callers read element 0 directly.
		if (rtcArray == null || rtcArray.length == 0) {
			showPopUp(BTSControlConstants.RTC_CTRL_ALL_RTC_ALERT, BTSControlConstants.RTC_CTRL_ALL_RTC_DESC, BTSControlConstants.RTC_CTRL_POPUP_TITLE);
			EMLogger.logMethodExit ();
			throw new EMException(EMErrorCodes.INVALID_DATA_RECV_FROM_BTSMODEL, "RTC Data not found");
		}//end if

		ArrayList rtcList = new ArrayList();
		for (int index = 0; index < rtcArray.length; index++) {
			//Keep only RTC units that are not dumb
			if (rtcArray[index].getDeviceExistence() != 1) {
				rtcList.add(rtcArray[index]);
			}//end if
		}//end for

		Object[] objArr = rtcList.toArray();
		if (objArr.length == 0) {
			showPopUp(BTSControlConstants.RTC_CTRL_ALL_RTC_ALERT, BTSControlConstants.RTC_CTRL_ALL_RTC_DESC, BTSControlConstants.RTC_CTRL_POPUP_TITLE);
			EMLogger.logMethodExit ();
			throw new EMException(EMErrorCodes.INVALID_DATA_RECV_FROM_BTSMODEL, "ALL RTC DUMB");
		}//end if

		ECxx[] arrayToReturn = new ECxx[objArr.length];
		for (int index = 0; index < arrayToReturn.length; index++) {
			arrayToReturn[index] = (ECxx) objArr[index];
		}//end for
		EMLogger.logMethodExit ();
		return arrayToReturn;
	}//end filterRTCArray

	private void showPopUp(String alert, String desc, String title) {

		EMLogger.logMethodEntry ();
		// Same capture as showErrorPopUp. The popup is queued on the Swing thread, so callers
		// never block on it.
		final String TITLE 					= new String(alert).intern();
		final String MESSAGE 				= new String(desc).intern();
		final String TITLEBAR 				= new String(title).intern();

		Runnable r = new Runnable() {
			public void run() {
				try {
					myBuilder.showPopUp(TITLE, MESSAGE, TITLEBAR);
				}catch (EMException e) {
					EMLogger.logError("EMException is thrown" + e.getMessage() , e);
				}//end try
			}//end run
		};//end Runnable

		myBuilder.invokeLater(r);

		EMLogger.logMethodExit ();
	}//end showPopUp

	public void showF1Help() {
		EMLogger.logMethodEntry ();
		try {
			myBuilder.invokeHelp(EMHelpConstants.HELP_FROM_RTC,myRTCUI);
		} catch (EMException e1) {
			EMLogger.logFatal("EMEXception Caught From Help" + e1.getMessage(), e1);
		}//end try
		EMLogger.logMethodExit ();
	}//end showF1Help

	private void gracefulUIShutDown() {
		EMLogger.logMethodEntry ();
		// Runs on the calling thread, so it must be called from the Swing thread. It resets the
		// counter and the status so the next launch starts clean.
		myRTCUI.removeAll();
		myRTCUI.dispose();
		myRTCUI = null;
		myState = false;
		myConfBttnStatus = 0;
		myCurrentStatus = WAIT_FOR_SEND;
		EMLogger.logMethodExit ();
	}//end gracefulUIShutDown

	private void switchToNewRtc () {
		EMLogger.logMethodEntry ();
		EMCheckBox[] ckBox 			= myRTCUI.getChkBoxes();
		EMLabel[] rsltLbl 			= myRTCUI.getRsltLabels();
		EMLabel[] txLbls 			= myRTCUI.getTxLabels();
		EMLabel[] rxLbls 			= myRTCUI.getRxLabels();
		EMTextField[] arfnTxtFlds  	= myRTCUI.getARFNTxtFlds();

		for (int i = 0; i < 6; i++) {
			txLbls[i].setText(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
			rxLbls[i].setText(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
			arfnTxtFlds[i].setText("");
			arfnTxtFlds[i].setEnabled(false);
			arfnTxtFlds[i].setBackground(EpsilonTheme.getWhite());
			ckBox[i].setSelected(false);
			rsltLbl[i].setIcon(null);
		}//end for

		if (myIsEMDeveloperVersion) {
			updateGainComboModel(myRTCModel.getSelectedRTCNetworkType());
			myRTCUI.getErrIconLbl().setVisible(false);
            myRTCUI.getErrTextLbl().setText("");
            myRTCUI.getGainRsltShowLbl().setIcon(null);
			myRTCUI.getRx_Div_Mode_Cmbo().setSelectedItem(EMResourceBundle.getMessage(ResourceBundleType.DIV_ON));
		}//end if

		isARFNFieldEmpty = false;
	}//end switchToNewRTC

	//Returns true if the entered ARFN values are valid
	private boolean validateARFNValues(String arfnVal, int index) {

		EMLogger.logMethodEntry ();

		EMTextField[] arfnTxtFlds = myRTCUI.getARFNTxtFlds();
		EMLabel[]     txLabels	= myRTCUI.getTxLabels();
		EMLabel[]     rxLabels	= myRTCUI.getRxLabels();
        EMLabel[] arfnLbls       = myRTCUI.getARFNErrorLabel();

		//Empty Fields are valid and so no need to validate it
		if (arfnVal.equals("")) {

			arfnLbls[index].setVisible(false);
			rxLabels[index].setText(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
			txLabels[index].setText(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
			arfnTxtFlds[index].setMandatoryEntry(true);
			// Marks that a checked cavity has no ARFN yet, so validateARFNForAllarfnTxtFlds keeps
			// Configure disabled.
			isARFNFieldEmpty = true;
			return true;
		}//end if

		boolean isValidARFN = false;
		isValidARFN = ARFNValidations.validate(arfnVal, myRTCModel.getSelectedRTCNetworkTypeByteVal());

		if (!isValidARFN) {

            arfnLbls[index].setVisible(true);
			rxLabels[index].setText(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
			txLabels[index].setText(BTSControlConstants.RTC_CTRL_DONT_CARE_TXT);
			arfnTxtFlds[index].setBackground(EpsilonTheme.getErrorField());
		}else {
			arfnLbls[index].setVisible(false);
			rxLabels[index].setText(formattedFrequencies(ARFNValidations.getRxValFromARFN(myRTCModel.getSelectedRTCNetworkTypeByteVal(),Short.parseShort(arfnVal))));
			txLabels[index].setText(formattedFrequencies(ARFNValidations.getTxValFromARFN(myRTCModel.getSelectedRTCNetworkTypeByteVal(),Short.parseShort(arfnVal))));
			arfnTxtFlds[index].setBackground(EpsilonTheme.getWhite());
		}//end if
		EMLogger.logMethodExit ();
		return isValidARFN;
	}//end validateARFNValues

	private void validateARFNForAllarfnTxtFlds() {
		EMLogger.logMethodEntry ();
		EMTextField[] arfnTxtFlds = myRTCUI.getARFNTxtFlds();
		EMCheckBox[] ckBox = myRTCUI.getChkBoxes();
        boolean isAnyARFNInvalid = false;

		for (int i = 0; i < 6; i++) {
			String arfnVal = arfnTxtFlds[i].getText();

			if (ckBox[i].isSelected()) {
				// Unchecked cavities never count as errors, whatever text their field holds.
				myARFNErr[i] = !validateARFNValues(arfnVal, i);
			}else{
				myARFNErr[i] = false;
			}//end else
		}//end for

		for (int i = 0; i < 6; i++) {
			if (myARFNErr[i]) {
				isAnyARFNInvalid = true;
                break;
			}//end if
		}//end if

		if (isAnyARFNInvalid) {
			myRTCUI.setConfigureBtnState(false);
            myRTCUI.getErrIconLbl().setVisible(true);
            String errorText = "";
            errorText = BTSControlConstants.ERROR_TEXT_INVALID_ARFN + ARFNValidations.bandToARFNRange(myRTCModel.getSelectedRTCNetworkTypeByteVal()).getRangeString();
            // Network type byte 26 also accepts the extension range, so the message lists both
            // ranges.
            if (myRTCModel.getSelectedRTCNetworkTypeByteVal() == 26) {
                errorText = errorText + " or " + RangeType.ABIS_FLEXIEDGE_GSM_900_EXTN_RANGE.getRangeString();
            }//end if
            myRTCUI.getErrTextLbl().setText(errorText);

		}else {
			EMLogger.logWarning("Invalid ARFN Values have been entered");
			// An empty ARFN in a checked cavity is not flagged as an error, but it still blocks
			// Configure once. The flag is cleared here, so the next validation pass decides again.
			if (isARFNFieldEmpty) {
				myRTCUI.setConfigureBtnState(false);
				isARFNFieldEmpty = false;
			}else {
				myRTCUI.setConfigureBtnState(true);
			}//end if
			myRTCUI.getErrIconLbl().setVisible(false);
            myRTCUI.getErrTextLbl().setText("");
		}//end if
		EMLogger.logMethodExit ();
	}//end validateARFNForAllarfnTxtFlds

	public void keyTyped(KeyEvent e) {
	}//end keyTyped

	public void keyPressed(KeyEvent e) {
	}//end keyPressed

	public void keyReleased(KeyEvent e) {
	    EMLogger.logMethodEntry ();
		validateARFNForAllarfnTxtFlds();
        EMLogger.logMethodExit ();
	}//end keyReleased

}//end class
