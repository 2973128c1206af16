package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToTrafficTraceInterface;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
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
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.SendQueue;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.Position;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TrafficTraceUIController implements TreeSelectionListener, ActionListener, 
				TimeOutHandlerInterface, ItemListener, ControllerInterface, 
				ObjectNotificationInterface, TrafficTraceToControllerInterface, WindowListener, ChangeListener{
	
	private static final int TIMER_INIT_DELAY = 300; 												// 300 ms
	private final String EMPTY_STRING = "";

	
	private final static int TIME_SLOT_BYTE_INDEX_ZERO = 0;
	private final static int TIME_SLOT_BYTE_INDEX_ONE = 1;
	private final static int TIME_SLOT_BYTE_INDEX_TWO = 2;
	private final static int TIME_SLOT_BYTE_INDEX_THREE = 3;
	private final static int TIME_SLOT_BYTE_INDEX_FOUR = 4;
	private final static int TIME_SLOT_BYTE_INDEX_FIVE = 5;
	private final static int TIME_SLOT_BYTE_INDEX_SIX = 6;
	private final static int TIME_SLOT_BYTE_INDEX_SEVEN = 7;
	/**
	 * A valid trace response holds one byte per time slot (8) or one per sub-channel (8 * 4 = 32).
	 */
	private final static int TIME_SLOT_NUMBER = 8;
	private final static int SUB_CHAN_NUMBER = 4;
	/**
	 * Marks the 8-byte form. The sub-channel index otherwise runs from 0 to 31, so it can never
	 * equal this value.
	 */
	private final static int SUB_CHAN_NOT_EXIST = -999;
	
// 	Builder used to create the collaborators of this controller
	private TrafficTraceUIControllerBuilder myBuilder;
	private ObjectModel myObjectModel = null;
	
	private TrafficTraceModel myTrafficTraceModel;
	
	private TrafficTraceUI myTrafficTraceUI;

	//	Command sender object
	private EMAppCommandSender myCmdSender;
	
	// ID of the timer used for refreshing the UI.
	private short myTimerID;
	
	// Currently select TRX (Time Slot UI) on the UI screen.
	private TRXTimeSlotUI mySelectedTRXUI;
	
	// hash tab to contain the references of the UI for all the TRXs. This reference needs to be used
	// to refresh the time slot display whenever the message is received.
	private Hashtable myTrxTimeSlotRefs;
	
	/**
	 * Filled by fetchSectorIndex in sorted sector-list order, so position i matches sector i and
	 * tab i.
	 */
	private int[] mySectorIndexList;
	
	private DefaultTreeModel myTreeModel;

	/**
	 * True only while valueChanged is changing the selected tab.
	 */
	private boolean myCanTabAdjust;
	
	/**
	 * 0 here marks a plain sector that is titled by its index; otherwise the BSS-BTS title with
	 * this ID is used.
	 */
	private int[] mySectorBssBtsIDList;
	/**
	 * Converts the spinner's seconds into timer milliseconds.
	 */
	private int MILISECOND = 1000;
	/**
	 * Responses still expected for the last counted refresh. It is never decremented below zero.
	 */
	private int trxCounter = 0;
	private TimeOutHandlerInterface resendTimer;
	
	public TrafficTraceUIController(ControllerRepository.ControllerKey key){
		myBuilder = new TrafficTraceUIControllerBuilder();
		myObjectModel = myBuilder.getObjectModelReference();
		resendTimer = new ResendTimer();
	}
	
	/** 
	 * Constructor to instantiate the TrafficTraceUIController CI.
	 * @param builder Object of the Builder class to create the instances of the required classes
	 * for this class.
	 */
	public TrafficTraceUIController(TrafficTraceUIControllerBuilder builder) {
		myBuilder = builder;
		myObjectModel = myBuilder.getObjectModelReference();
	}
	
	private void registerUIComponents(){
		EMLogger.logMethodEntry();
		myTrafficTraceUI.getRefreshChkBox().addItemListener(this);
		myTrafficTraceUI.getSectorTree().addTreeSelectionListener(this);
		myTrafficTraceUI.getHelpBtn().addActionListener(this);
		myTrafficTraceUI.getCloseBtn().addActionListener(this);
		myTrafficTraceUI.getRefreshBtn().addActionListener(this);
		myTrafficTraceUI.getSectorTbdPane().addChangeListener(this);
		myTrafficTraceUI.getRefreshChkBox_SubChan().addItemListener(this);
		myTrafficTraceUI.getHelpBtn_SubChan().addActionListener(this);
		myTrafficTraceUI.getCloseBtn_SubChan().addActionListener(this);
		myTrafficTraceUI.getRefreshBtn_SubChan().addActionListener(this);
		myTrafficTraceUI.getLegendBtn().addActionListener(this);
		myTrafficTraceUI.getRefreshSpinner().addChangeListener(this);
		myTrafficTraceUI.addWindowListener(this);

		try {
			myBuilder.getBaseStnController().addObjectNotificationListener(this);
			EMLogger.logMethodExit();
		} catch (EMException ex) {
			EMLogger.logError("Unable to get BaseStnController reference", ex);
		}	
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
	 */
	public void valueChanged(TreeSelectionEvent treeSelectionEvent) {
		EMLogger.logMethodEntry();
		if (myTrafficTraceUI.getSectorTree().equals(treeSelectionEvent.getSource())){
			// Set while the tab is changed from here, so stateChanged does not select the tree
			// again.
			myCanTabAdjust = true;
			TreePath selPath = null;
			if( mySelectedTRXUI != null ) {
				// update the border of the UI class
				mySelectedTRXUI.setTimeSlotFocus( false );
				mySelectedTRXUI = null;
			}

			selPath= myTrafficTraceUI.getSectorTree().getSelectionPath();
			if (selPath == null){
				return;
			}
			
			DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)selPath.getLastPathComponent();
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode) selNode.getParent();
			if (selNode.getUserObject() instanceof TRX){
				TRX trxObj = (TRX)selNode.getUserObject();
				// Every TRX UI lookup uses the same logical-name key built from the TRX index.
				mySelectedTRXUI = (TRXTimeSlotUI) myTrxTimeSlotRefs.get( Mapping.getLogicalObjectName(
						4, trxObj.getIndex(), 0, false));
				myTrafficTraceUI.getSectorTbdPane().setSelectedIndex(mySelectedTRXUI.getTabIndex());
				int selCompIndex = parent.getIndex(selNode);
				myTrafficTraceUI.setScrollRectToVisible(EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + trxObj.getParent(), selCompIndex + 1);
				mySelectedTRXUI.setTimeSlotFocus( true );
			}else{
				// Sector nodes sit under the root in the same order as the tabs, because both are
				// built from the sector list, so the child index is the tab index.
				int tabindex = parent.getIndex(selNode);
				myTrafficTraceUI.getSectorTbdPane().setSelectedIndex(tabindex);
			}
		}
		// to avoid loop back in tree selection event caused by state change event
		myCanTabAdjust = false;
		EMLogger.logMethodExit();
	}
	
	/** 
	 * Method to take all TRX objects from the Model, prepare a Trx TimeSlotUI object for each Trx 
	 * and paint them on the UI.
	 */
	private void paintAllTRXs(){
		EMLogger.logMethodEntry();
		if(myTrafficTraceModel.getSectorList() != null){
			int size = myTrafficTraceModel.getSectorList().size();
			
			String sectorInfo = null;
			
			for (int index = 0; index < size; index++) {
				sectorInfo = (String) myTrafficTraceModel.getSectorList().get(index);
				ArrayList trxObjArray = myTrafficTraceModel.getTrxListForSctor(sectorInfo);
				
				myObjectModel.sortListbyIndex(trxObjArray);
				// The title rule is shared with processTree: a BSS-BTS ID of 0 gives "Sector
				// <index>", any other gives the BSS-BTS title with the ID.
				if(0 == mySectorBssBtsIDList[index]){
					sectorInfo = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr()+" " + mySectorIndexList[index];
				}else{
					sectorInfo = EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() + " " + mySectorBssBtsIDList[index];
				}
				StringBuffer desc = new StringBuffer();
		    	desc.append("Sector Info: ").append(sectorInfo);
		    	EMLogger.logInfo(desc.toString());
				paintAllSectorTRXs(trxObjArray, sectorInfo); 
			}		
		}
		
		EMLogger.logMethodExit();
	}
	
	private void paintAllSectorTRXs(ArrayList trxObjArray, String sectorInfo){
		EMLogger.logMethodEntry();
		if(trxObjArray != null){
			int size = trxObjArray.size();
			ArrayList<String> trxIndexListTemp = new ArrayList<String>();
			TRX trxInfo = null;
			for(int index = 0; index < size; index++){
				trxInfo = (TRX)trxObjArray.get(index);
				if (!ApplicationUtil.isTRXAuxillary(trxInfo)){
					trxIndexListTemp.add(Mapping.getLogicalObjectName(4, trxInfo.getIndex(), 0, false));
					createTRXTimeSlotUI(trxInfo);
				}
			}
			String[] trxIndexList = new String[trxIndexListTemp.size()];
			int index = 0;
			for(String trxIndex: trxIndexListTemp){
				trxIndexList[index++] = trxIndex;
			}
			// trxInfo is the last TRX of the list, auxiliary or not, and supplies the sector
			// parent. An empty list would leave it null.
			myTrafficTraceUI.prepareTabsForSector(myTrxTimeSlotRefs, trxIndexList, sectorInfo, trxInfo.getParent());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method to create the Trx TimeSlotUI element.
	 * @param trxInfo TRX for which the UI element is created.
	 */
	private void createTRXTimeSlotUI(TRX trxInfo)
	{	
		EMLogger.logMethodEntry();
		
		String trxNumber = Mapping.getLogicalObjectName(4, trxInfo.getIndex(), 0, false);
		
		String arfnValue = null;
		HoppingModeEnum hoppingModeEnum = HoppingModeEnum.getHoppingModeEnum(trxInfo.getHoppingMode());
		// For synthesizer or DFCA hopping, the hopping state text is shown in place of the ARFN.
		if(HoppingModeEnum.SYNTHESIZER_HOPPING == hoppingModeEnum
				|| HoppingModeEnum.DFCA_HOPPING == hoppingModeEnum){
			arfnValue = hoppingModeEnum.getHoppingStateStr();
		}else{
			arfnValue = Mapping.getARFNStr(trxInfo.getArfn());
		}
		
		TRXTimeSlotUI trxTimeSlotUI = new TRXTimeSlotUI(trxNumber, arfnValue);
		// Replaces any earlier UI stored under the same TRX key.
		myTrxTimeSlotRefs.put(Mapping.getLogicalObjectName(4, trxInfo.getIndex(), 0, false), trxTimeSlotUI);
		EMLogger.logMethodExit();
	}

	/** 
	 * Method to send a time slot information message for a list of TRXs which would be used to request TRX specific
	 * time slot status information.
	 * @param trxList The list of TRXs for which time slot status information info is to be requested...
	 * @param isRefresh If this is true, the number of pending responses is tracked and the resend timer
	 * is started.
	 */
	private void sendTrafficTraceCmd(ArrayList trxList, boolean isRefresh){
		EMLogger.logMethodEntry();
		ArrayList<TRX> mainTRXList = new ArrayList<TRX>();
		TRX trxObj = null;
		for (int i = 0; i < trxList.size(); i++)
		{
			trxObj = (TRX)trxList.get(i);
			// Auxiliary and replicated TRXs are never sent a trace request.
			if ((ApplicationUtil.isTRXAuxillary(trxObj) == false) && (trxObj.isReplicatedTRX() == false)){
				mainTRXList.add(trxObj);
			}
		}

	    String reqMsg = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_REQUEST_MSG);
	    
	    logEventNotification(EventType.EVENT_TYPE_INFO, reqMsg);
	    //send the cmd to the BTS
		myBuilder.getEMAppCommandSender().prepareTrxTrafficTraceCmd(mainTRXList);
		if(isRefresh)
		{
			// Only the main TRXs actually asked for are counted, so the number matches the
			// responses expected. The launch and notify paths pass false and leave the counter and
			// the resend timer alone.
			trxCounter = mainTRXList.size();
			startResendTimer(trxCounter);
		}
		EMLogger.logMethodExit();
	}
	
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();
		Object eventObj = e.getSource();
		try {
			if(eventObj.equals(myTrafficTraceUI.getCloseBtn()) || eventObj.equals(myTrafficTraceUI.getCloseBtn_SubChan())){
				disposeController();
			}else if(eventObj.equals(myTrafficTraceUI.getHelpBtn()) || eventObj.equals(myTrafficTraceUI.getHelpBtn_SubChan())){
				TheHelp help = TheHelp.getTheHelp();
				EMHelpBroker broker = help.getHelpBroker();
				broker.setActivationWindow( myTrafficTraceUI );
					myBuilder.invokeHelp(help,EMHelpConstants.HELP_FROM_TRAFFIC_TRACE);
			}else if(eventObj.equals(myTrafficTraceUI.getRefreshBtn()) || eventObj.equals(myTrafficTraceUI.getRefreshBtn_SubChan())){
				// The pressed button stays disabled until all responses arrive or the resend timer
				// fires. Both paths call enableRefreshButton.
				ArrayList trxListInSector = getTrxListInSelectedSector();
				sendTrafficTraceCmd(trxListInSector, true);
				if(eventObj.equals(myTrafficTraceUI.getRefreshBtn_SubChan()))
				{
					myTrafficTraceUI.getRefreshBtn_SubChan().setEnabled(false);
				}
				if(eventObj.equals(myTrafficTraceUI.getRefreshBtn()))
				{
					myTrafficTraceUI.getRefreshBtn().setEnabled(false);
				}
			}
			else if(eventObj.equals(myTrafficTraceUI.getLegendBtn())){
				myTrafficTraceUI.showLegendDialog(this);		
			}else if (eventObj.equals(myTrafficTraceUI.getCloseLegenDlgBtn())){
				myTrafficTraceUI.removeLegendDlg();
			}
		} catch (EMException ex) {
			EMLogger.logError(ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}
	
	
	
	private ArrayList getTrxListInSelectedSector(){
		// The tab index indexes the sector list, so tab order must follow list order. With no tab
		// selected the index is -1 and the get fails.
		int selIndex = myTrafficTraceUI.getSectorTbdPane().getSelectedIndex();
		String value = (String)myTrafficTraceModel.getSectorList().get(selIndex);
		EMLogger.logInfo(">>>>> SELECTED SECTOR: " + value);
		return myTrafficTraceModel.getTrxListForSctor(value);
	} 
	

	
	private void cancelTimer(){
		EMTimer.cancelAllTimers(this);
	}

	
	public void itemStateChanged(ItemEvent e) {
		EMLogger.logMethodEntry();
		Object eventObj = e.getSource();
		if(eventObj.equals(myTrafficTraceUI.getRefreshChkBox())){
			boolean selected = myTrafficTraceUI.getRefreshChkBox().isSelected();
			// The manual refresh button is enabled only while auto refresh is off, and
			// enableRefreshButton keeps the same rule.
			myTrafficTraceUI.getRefreshBtn().setEnabled(!selected);
			try {
				if (selected) {
					String strTimerInterval = myBuilder.getValueFromConfigUtil(ConfigUtilType.TRAFFIC_TRACE_UI_REFRESH_INTERVAL);
					// The configured interval is used as milliseconds without scaling. Example:
					// 10000 gives a first tick after 10300 ms, then one every 10000 ms.
					int timerInterval = Integer.parseInt(strTimerInterval);
					myTimerID = (short) EMTimer.scheduleTimer(this,TIMER_INIT_DELAY + timerInterval,timerInterval);
				} else
					cancelTimer();
			} catch (EMException ex) {
				EMLogger.logError(ex.getMessage(), ex);
			}		
		}else if(eventObj.equals(myTrafficTraceUI.getRefreshChkBox_SubChan())) {
			boolean selected = myTrafficTraceUI.getRefreshChkBox_SubChan().isSelected();
			myTrafficTraceUI.getRefreshBtn_SubChan().setEnabled(!selected);
			myTrafficTraceUI.getRefreshSpinner().setEnabled(selected);
			myTrafficTraceUI.getIntervalLbl().setEnabled(selected);
			try {
				if (selected) {
					Integer timerInterval = (Integer)myTrafficTraceUI.getRefreshSpinner().getValue();
					// The spinner holds seconds, but only the period is scaled. A value of 5 gives
					// a first tick after 300 + 5 = 305 ms and then one every 5000 ms.
					int myTimerInterval = (timerInterval.intValue() * MILISECOND);
					myTimerID = (short) EMTimer.scheduleTimer(this,TIMER_INIT_DELAY + timerInterval.intValue(),myTimerInterval);
				} else
					cancelTimer();
			} catch (EMException ex) {
				EMLogger.logError(ex.getMessage(), ex);
			}	 
		}
		EMLogger.logMethodExit();
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface#handleTimeOut(com.nokia.ebts.eem.common.communication.TimeOutData)
	 */
	public void handleTimeOut(TimeOutData myTimeOutData) {		
		EMLogger.logMethodEntry();
		// Both auto-refresh timers land here. A tick is skipped while responses to the previous
		// counted request are still outstanding, so requests never overlap. The resend timer
		// clears the counter if the responses stop coming.
		if(trxCounter == 0)
		{
			EMLogger.logInfo(">>>>> SENDING TRX TRACE COMMAND FOR ALL TRX in a SECTOR");
			sendTrafficTraceCmd(getTrxListInSelectedSector(), true);
		}
		else
		{
			EMLogger.logInfo(">>>>> Auto Refresh Timeout happened; NOT SENDING TRX TRACE Command; Counter:"+trxCounter);
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * One-shot handler started for each counted refresh request. When it fires, the missing
	 * responses are given up: the counter is cleared so the next auto-refresh tick sends again,
	 * and the manual refresh buttons come back.
	 */
	private final class ResendTimer implements TimeOutHandlerInterface{
		public void handleTimeOut(TimeOutData myTimeOutData) {
			trxCounter = 0;
			enableRefreshButton();
    	}
	}
	
	/**
	 * Method to start Resend Timer
	 * @param numOfTrx number of TRX
	 */
	private void startResendTimer(int numOfTrx){
		try{
			int timerValue = Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.TRAFFIC_TRACE_RESPONSE_TIMER));
			// The wait grows with the number of TRXs. Example: 3 TRXs with a response timer of
			// 2000 ms give one 6000 ms timeout, and an empty list gives a zero delay.
			EMTimer.scheduleTimer(resendTimer,(numOfTrx * timerValue));
		}catch(EMException exception){
			EMLogger.logError("Exception while starting Resend Timer", exception);
		}
	}
	
	/** 
	 * Method to log an event into the application event log.
	 * @param type Type of the event for logging.
	 * @param message Message which needs to be logged.
	 */
	private void logEventNotification(EventType type, String message) {

		try {
			((ApplicationEventLogInterface) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(new Event(type, message));
		}catch (EMException e1) {
			EMLogger.logError(e1.getMessage(), e1);
		}
	}
	

	/**
	 * Must run before launchUI, since canShowUI and processTree read the model and arrays set
	 * here. The model is created once and kept, and its TRX list is refreshed on each call.
	 */
	public void init(EMState currState,BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		if(myTrafficTraceModel == null){
			myTrafficTraceModel = myBuilder.getTrafficTraceModel();
		}
		ArrayList objList = myBuilder.getTrafficTrcDispatcher().getTrxData();
		myTrafficTraceModel.setTrxList(objList);
		// Needs the TRX list set above, because sectors are found through their TRXs.
		fetchSectorIndex();
	}
	

	/**
	 *	The current Controller object is deregistered from the Controller Repository here.
	 *	SUCCESS is returned.
	 **/
	public synchronized EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		// Stops both auto-refresh timers and the resend timer before the fields they use are
		// cleared below.
		cancelTimer();
		EMTimer.cancelAllTimers(resendTimer);
		trxCounter = 0;
		try {
			myBuilder.getBaseStnController().removeObjectNotificationListener(this);
		} catch (EMException e) {
			EMLogger.logError("Not able to deregister this class from BaseStation controller", e);		
		}
		if(null != myTrafficTraceUI){
			myTrafficTraceUI.dispose();
		}
		ControllerRepository.deregister(ControllerId.APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID);
		// The controller is not reusable after this point. Later calls that reach the builder,
		// model, map or UI find them null.
		myCmdSender = null;
		mySelectedTRXUI = null;
		myTrafficTraceModel = null;
		myTrxTimeSlotRefs = null;
		myTrafficTraceUI = null;
		myBuilder = null;
		// Trace requests still waiting in the send queue are dropped as well.
		removeTrafficTraceMessageFromQueue();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	
	/**
	 *	The ControllerID is returned by this method.
	 */
	public ControllerId getControllerID() {
		return ControllerId.APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID;
	}

	
	/**
	 *	Returns true if the Controller can receive messages from the BTS when it is blocked.
	 */
	public boolean isBlockingAllowed() {
		return false;
	}

	
	public EMStateTransition isStateAllowed(EMState nextState,EMTrigger trigger) {
		return EMStateTransition.DO_NOT_CARE;
	}

	
	/**
	 *	Implementation of the abstract method in the ControllerInterface class.
	 *	The launchUI() method is used to launch the UI.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem) {
		EMLogger.logMethodEntry();
		// canShowUI disposes the controller when there are no TRXs, so nothing below may run in
		// that case.
		if(!canShowUI()){
			return null;
		}
		// A new map is made on every launch. paintAllTRXs puts one UI per non-auxiliary TRX into
		// it.
		myTrxTimeSlotRefs = new Hashtable();
		if(null == myTrafficTraceUI){
			myTrafficTraceUI = myBuilder.getTrafficTraceUI(initializeFrame());
		}
		
		registerUIComponents();
		// Order matters here. The tree and tabs need the sector arrays set by init, and the UI map
		// must be filled before the trace request so the responses find their entries.
		processTree();
		paintAllTRXs();
		// false means the first request is not counted and starts no resend timer.
		sendTrafficTraceCmd(myTrafficTraceModel.getTrxList(), false);
		// TrafficTraceUI is itself a Runnable, and showing it is queued on the Swing event thread.
		SwingUtilities.invokeLater( myTrafficTraceUI );
		EMLogger.logMethodExit();
		return null;
	}

	
	/**
	 *	Implementation of the abstract method in the ControllerInterface class.
	 *	The launchUI() method is used to launch the UI.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		
		return null;
	}
	
	/** 
	 * This is a public method defined in the ControllerInterface interface. This method is called when the state of 
	 * the Controller is changed.
	 * @param state Actual state of the Controller.
	 */
	public void setState(EMState state) {
		//No state need to be set here
	}

	
	/**
	 *	Implementation of the abstract method in the ControllerInterface class.
	 * 	Traffic Trace Controller doesnt need this action so this method is empty
	 */
	public void suspendController() {}
	
	
	private boolean canShowUI(){
		// A null or empty TRX list shows an information popup and disposes the controller. A false
		// result means this controller is finished.
		if(myTrafficTraceModel.getTrxList() == null || myTrafficTraceModel.getTrxList().size() <= 0){
			try{
				String alertTitle = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_INFO_POPUP_ALERT_MSG);
				String msg = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_INFO_MSG);
				String popupTitle = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_INFO_POPUP_TITLE);
				myBuilder.showInfoPopup(alertTitle, msg, popupTitle);
				disposeController();
			}catch(EMException ex){
				EMLogger.logError("Popup failed to initialize.", ex);
			}
			return false;
		}
		return true;
	}

	
	public synchronized void notify(AppModelNotification notifyObj) {
		EMLogger.logMethodEntry();
		ArrayList trxList = null;
		try {
			EMControllerNotificationsConstants notifyType = notifyObj.getNotificationType();
			if(notifyType == EMControllerNotificationsConstants.OBJECT_MODIFIED ||
					notifyType == EMControllerNotificationsConstants.INFO_STATUS_RECVD ||
					notifyType == EMControllerNotificationsConstants.HW_REP_UPDATED){
				// The method already holds this monitor, and Java lets the same thread take it
				// again.
				synchronized (this) {
					trxList = myBuilder.getTrafficTrcDispatcher().getTrxData();
					// The old TRX list and old sector objects are captured before being replaced,
					// so they can be compared with the new data.
					ArrayList tempList = myTrafficTraceModel.getTrxList();
					myTrafficTraceModel.setTrxList(trxList);
					ArrayList previousSectors = myTrafficTraceModel.getSectorObjectList();
					// Rebuilds the sector arrays and the sector order from the new TRX list before
					// any UI is touched.
					fetchSectorIndex();
					HashMap objectsModified = myTrafficTraceModel.getModifiedTrxList(tempList);
					ArrayList listModified = (ArrayList)objectsModified.get("ObjectsAdded");
					// Added TRXs get their UI entry and tree node before the trace request goes
					// out, so their responses find an entry in the map.
					updateTafficTraceUI(EMControllerNotificationsConstants.OBJECT_ADDED, listModified);
					sendTrafficTraceCmd(listModified, false);
					listModified = (ArrayList)objectsModified.get("ObjectsRemoved");
					updateTafficTraceUI(EMControllerNotificationsConstants.OBJECT_REMOVED, listModified);
					updateSectorTabs(previousSectors);
					
					// To check and update the arfnIDType value
					updateARFNType();
					// The result is ignored here. When no TRXs remain, this call has already
					// disposed the controller.
					canShowUI();
				} 
			}else{
				EMLogger.logError("Received Unknown notofication type " + notifyObj.getNotificationType());
			}
		} catch (Exception ex) {
			EMLogger.logError(ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Method to update the sector tree element and sector UI on the basis of objects added or removed.
	 * @param isAdded
	 * @param trxList
	 * @throws EMException
	 */
	private void updateTafficTraceUI(EMControllerNotificationsConstants isAdded, ArrayList trxList)throws EMException{
		EMLogger.logMethodEntry();
		TRX object = null;
		Sector sectorObj = null;
		TRXTimeSlotUI trxUI = null;
		
		for(int index=0; index < trxList.size(); index++){
			 object = (TRX)trxList.get(index);
			if(!ApplicationUtil.isTRXAuxillary(object)){
				if(isAdded == EMControllerNotificationsConstants.OBJECT_ADDED){
					createTRXTimeSlotUI(object);
					trxUI = (TRXTimeSlotUI) myTrxTimeSlotRefs.get( Mapping.getLogicalObjectName(
							4, object.getIndex(), 0, false));
					sectorObj = (Sector)myBuilder.getBTSModelDispatcher().getParentBTSof(object);
					// The title follows the rule in processTree: a non-zero BSS-BTS ID gives
					// the BSS-BTS title with that ID.
					String tabtitle =  EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() +" " + sectorObj.getIndex();
					if(0 != sectorObj.getBSS_BTS_ID()){
						tabtitle = EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() +" " + sectorObj.getBSS_BTS_ID();
					}
					myTrafficTraceUI.addTimeSlotUI(tabtitle, object.getParent(), trxUI, object.getIndex());
					addTRXToSectorTree(object, sectorObj, tabtitle);
				}else if(isAdded == EMControllerNotificationsConstants.OBJECT_REMOVED){
					trxUI = (TRXTimeSlotUI) myTrxTimeSlotRefs.get( Mapping.getLogicalObjectName(
							4, object.getIndex(), 0, false));
					myTrafficTraceUI.removeTimeSlotUI(trxUI, object.getParent());
					TreeNode node = (TreeNode) myTrafficTraceUI.getSectorTree().getModel().getRoot();
					// The TRX must already be in the tree; otherwise find returns null and the
					// next line fails.
					TreePath path = find(new TreePath(node), object);
					myTreeModel.removeNodeFromParent((MutableTreeNode)path.getLastPathComponent());
				}
			}
		}
		EMLogger.logMethodExit();
	}

	
	/**
	 * Method to find out if any of the Sector Tabs are to be removed as a result of the Object Modification.
	 * @param previousSectors List of the Sector objects prior to the refresh.
	 */
	private void updateSectorTabs(ArrayList previousSectors){
		EMLogger.logMethodEntry();
		// Each sector in this list has its tab withdrawn.
		ArrayList  distantSectors= myTrafficTraceModel.getModifiedSectors(previousSectors);
		String tabTitle = null;
		for(int index=0; index < distantSectors.size(); index++){
			Sector obj = (Sector)distantSectors.get(index);
			tabTitle = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() +" " + obj.getIndex();
			myTrafficTraceUI.withdrawSctorTab(tabTitle, obj.getIndex());
		}
		EMLogger.logMethodExit();
	}
	
	
	

	/** 
	 * This method is used to update the Traffic Trace UI with the 
	 * Traffic Trace message received from the BTS. 
	 * @param trxObjID TRX object ID.
	 * @param timeSlotUsage Time Slot usage information.
	 */

	public synchronized void updateTrafficTrace(int trxObjID, byte[] timeSlotUsage)
	{
	final TRXTimeSlotUI ref;	
	EMLogger.logMethodEntry();
	// Decrementing the counter only if it is greater than zero to avoid negative value
	// this will happen if a MO sends two responses for any traffic trace command.
	if (trxCounter > 0){
		trxCounter--;
		EMLogger.logInfo(">>>>> Received TRX Trace for TRX:"+trxObjID+"  receivedCounter:"+trxCounter);
	}
	//If there is no any TRX for which the trace command has not been recieved the enable the refresh button
	if (trxCounter==0)
	{
		// All expected responses are in, so the resend timer is dropped. When no counted refresh
		// is pending the counter is already zero, so every response also reaches here and
		// re-enables the buttons.
		EMTimer.cancelAllTimers(resendTimer);
		enableRefreshButton();
	}
	String key = Mapping.getLogicalObjectName(4, trxObjID, 0, false);
	if (null == myTrxTimeSlotRefs)
		EMLogger.logError("The TRX Time Slots Reference is null.");
	else{
		ref = (TRXTimeSlotUI)myTrxTimeSlotRefs.get(key);
		if (ref == null)
			EMLogger.logError("UI refrence not found for " + key);
		else {
		//Response message length is 8 normal mode and 32 in chaneel split mode. In other cases i.e. other than 8 and 32 
		//message will be invalid or corrupted.
		if (timeSlotUsage != null && (timeSlotUsage.length == TIME_SLOT_NUMBER || timeSlotUsage.length == TIME_SLOT_NUMBER * SUB_CHAN_NUMBER)) {
			// The repaint of the time slot panel is queued on the Swing event thread before any of
			// the colour changes below. invokeLater runs tasks in the order they were queued, so
			// it runs ahead of them.
			Runnable doRun = new Runnable() {
				public void run() {
					ref.refershTimeSlot();
				}
			};
			myBuilder.invokeLater( doRun );
			// The 32-byte form is walked as 8 time slots of 4 sub-channels each. For example, slot
			// 2, sub-channel 1 reads byte 2 * 4 + 1 = 9. In the 8-byte form the index is set to
			// SUB_CHAN_NOT_EXIST, and byte i drives time slot i directly.
			int subChan_index = 0;
				if(TIME_SLOT_NUMBER == timeSlotUsage.length ){
					subChan_index = SUB_CHAN_NOT_EXIST;
				}
				for(int index = 0; index < 8; index++){						
					if(subChan_index != SUB_CHAN_NOT_EXIST ) {
						for(int subChan = 0; subChan < SUB_CHAN_NUMBER; subChan++){
							// Each byte widens to int with sign extension, so a byte above 127
							// arrives negative and falls into the illegal-state branch of
							// setTimeSlotUsageState.
							updateTRXSubChannelUI(index, timeSlotUsage[subChan_index], ref,subChan_index);
							subChan_index++;
						}
					} else {
						updateTRXTimeSlotUI(index, timeSlotUsage[index], ref);
					}
				}
			ref.validate();
			EMLogger.logMethodExit();
			return;
		}
		// Reached only for a null array or a length other than 8 or 32. The counter was already
		// decremented above, so an invalid response still counts as answered.
		String invalidRes = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_INVALID_RESP_MSG);
		logEventNotification(EventType.EVENT_TYPE_INFO, invalidRes);
		}
	}
	}
	
	private void enableRefreshButton() {
		// Only the button whose auto-refresh box is unchecked comes back, so a manual button stays
		// off while auto refresh runs.
		if (!myTrafficTraceUI.getRefreshChkBox().isSelected())
			myTrafficTraceUI.getRefreshBtn().setEnabled(true);
		if (!myTrafficTraceUI.getRefreshChkBox_SubChan().isSelected()) 
			myTrafficTraceUI.getRefreshBtn_SubChan().setEnabled(true);		
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.traffictrace.TrafficTraceToControllerInterface#processAckNack()
	 */

	public void processAckNack(String reason) throws EMException
	{
		EMLogger.logMethodEntry();
		//Decrementing the counter only if it is greater than zero to avoid negative value
		// this will happen if a MO sends two responses for any traffic trace command
		if(trxCounter>0){
			trxCounter--;
			EMLogger.logInfo(">>>>> Received NACK For TRX Trace      receivedCounter:"+trxCounter);
		}
		// Reaching zero here does not cancel the resend timer or re-enable the buttons. That is
		// left to the next trace response or to the resend timer.
		String nackRes = null;
		nackRes = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_NACK_RECEIVED);
		nackRes += " : " + reason;
		logEventNotification(EventType.EVENT_TYPE_INFO, nackRes);
		EMLogger.logMethodExit();
	}
	
	/** 
	 * Method to create a tree using the sector list information. This tree element will be used to represent the Sector and
	 * TRXs information for the Traffic Trace UI. 
	 */
	private void processTree(){
		EMLogger.logMethodEntry();
		ArrayList sectorList = myTrafficTraceModel.getSectorList();
		ArrayList trxObjList = null;
		
		//Creating rootNode
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("Root");
		
		//Creating the child node for each sector. Each sector node will have all its TRXs as child nodes.
		if(sectorList != null){
			for(int index=0; index < sectorList.size(); index++){
				String sectorInfo = (String)sectorList.get(index);
				trxObjList = myTrafficTraceModel.getTrxListForSctor(sectorInfo);
				String sectorNodeTitle = null;
				if(0 == mySectorBssBtsIDList[index] ){
					sectorNodeTitle = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + " " + mySectorIndexList[index];
				}else{
					sectorNodeTitle = EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() + " " + mySectorBssBtsIDList[index];
				}
				StringBuffer desc = new StringBuffer();
		    	desc.append("Node Title: ").append(sectorNodeTitle);
		    	EMLogger.logInfo(desc.toString());
				DefaultMutableTreeNode node = getSectorNode(trxObjList, sectorNodeTitle);
				root.add(node);
			}
		}
		
		myTreeModel = new DefaultTreeModel(root);
		myTrafficTraceUI.getSectorTree().setModel(myTreeModel);
		EMLogger.logMethodExit();
	}

	/**
	 * Method used to create a sector node element by fetching all the TRX(s) of a particular sector.
	 * @param trxList List of TRX(s) for a Sector.
	 * @param secValue Name of the sector.
	 * @return Sector Tree Element.
	 */
	private DefaultMutableTreeNode getSectorNode(ArrayList trxList, String secValue){
		EMLogger.logMethodEntry();
		DefaultMutableTreeNode parent = new DefaultMutableTreeNode(secValue);
		
		CustomTreeNode childNode = null;
		for(int index=0; index < trxList.size(); index++){
			TRX trxObj = (TRX)trxList.get(index);
			if (!ApplicationUtil.isTRXAuxillary(trxObj)){
				childNode = new CustomTreeNode(trxObj);
				parent.add(childNode);
			}
		}
		EMLogger.logMethodExit();
		return parent;
	}
	
	/**
	 * @param timeSlotID
	 * @param timeSlotUsage
	 * @param ref
	 */
	private void updateTRXTimeSlotUI(int timeSlotID, int timeSlotUsage, TRXTimeSlotUI ref)
	{
	    EMLogger.logMethodEntry();
		// timeSlotID picks one of the eight time-slot labels, and the caller passes 0 to 7.
		switch(timeSlotID)
		{
			case TIME_SLOT_BYTE_INDEX_ZERO:
				setTimeSlotUsageState(ref.getTS0ValueLbl(), timeSlotUsage);				
				break;
				
			case TIME_SLOT_BYTE_INDEX_ONE:
				setTimeSlotUsageState(ref.getTS1ValueLbl(), timeSlotUsage);		
				break;
				
			case TIME_SLOT_BYTE_INDEX_TWO:
				setTimeSlotUsageState(ref.getTS2ValueLbl(), timeSlotUsage);		
				break;
	
			case TIME_SLOT_BYTE_INDEX_THREE:
				setTimeSlotUsageState(ref.getTS3ValueLbl(), timeSlotUsage);		
				break;
			
			case TIME_SLOT_BYTE_INDEX_FOUR:
				setTimeSlotUsageState(ref.getTS4ValueLbl(), timeSlotUsage);		
				break;
						
			case TIME_SLOT_BYTE_INDEX_FIVE:
				setTimeSlotUsageState(ref.getTS5ValueLbl(), timeSlotUsage);		
				break;
	
			case TIME_SLOT_BYTE_INDEX_SIX:
				setTimeSlotUsageState(ref.getTS6ValueLbl(), timeSlotUsage);		
				break;
			
			case TIME_SLOT_BYTE_INDEX_SEVEN:
				setTimeSlotUsageState(ref.getTS7ValueLbl(), timeSlotUsage);		
				break;
			
			default:
				EMLogger.logError("Undefined state information");
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Method to paint different sub_channels of trx to the traffic UI
	 * @param timeSlotID
	 * @param timeSlotUsage
	 * @param ref
	 * @param subChanIndex is the index of sub_chan
	 */
	private void updateTRXSubChannelUI(int timeSlotID, int timeSlotUsage, TRXTimeSlotUI ref,int subChanIndex)
	{
	    EMLogger.logMethodEntry();
		// The label is picked by subChanIndex (0 to 31) alone. timeSlotID only has to lie in 0 to
		// 7 to reach a case.
		switch(timeSlotID)
		{
			case TIME_SLOT_BYTE_INDEX_ZERO:
				setTimeSlotUsageState(ref.getSubChannelLabel(subChanIndex), timeSlotUsage);				
				break;
				
			case TIME_SLOT_BYTE_INDEX_ONE:
				setTimeSlotUsageState(ref.getSubChannelLabel(subChanIndex), timeSlotUsage);		
				break;
				
			case TIME_SLOT_BYTE_INDEX_TWO:
				setTimeSlotUsageState(ref.getSubChannelLabel(subChanIndex), timeSlotUsage);		
				break;
	
			case TIME_SLOT_BYTE_INDEX_THREE:
				setTimeSlotUsageState(ref.getSubChannelLabel(subChanIndex), timeSlotUsage);		
				break;
			
			case TIME_SLOT_BYTE_INDEX_FOUR:
				setTimeSlotUsageState(ref.getSubChannelLabel(subChanIndex), timeSlotUsage);		
				break;
						
			case TIME_SLOT_BYTE_INDEX_FIVE:
				setTimeSlotUsageState(ref.getSubChannelLabel(subChanIndex), timeSlotUsage);		
				break;
	
			case TIME_SLOT_BYTE_INDEX_SIX:
				setTimeSlotUsageState(ref.getSubChannelLabel(subChanIndex), timeSlotUsage);		
				break;
			
			case TIME_SLOT_BYTE_INDEX_SEVEN:
				setTimeSlotUsageState(ref.getSubChannelLabel(subChanIndex), timeSlotUsage);		
				break;
			
			default:
				EMLogger.logError("Undefined state information");
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Method used to choose the display color for a particular time slot usage value. Also this method calls the method
	 * for updating the graphics object for a time slot element on the user interface.
	 * @param label Label element on the UI corresponding to which the graph objects need to be updated.
	 * @param usageState Current state of the time slot usage.
	 */
	private void setTimeSlotUsageState(EMLabel label, int usageState){

		EMLogger.logMethodEntry();
		// 0 to 7 are the normal time-slot states and 8 to 15 the sub-channel split states; 5 and
		// 13 share one colour. Any other value is logged and leaves the label as it was.
		switch(usageState){
		case 0:
			updateTimeSlotUsage(label, new Color(188,188,188));
			break;
		case 1:
			updateTimeSlotUsage(label,Color.yellow);
			break;
		case 2:
			updateTimeSlotUsage(label,Color.blue);
			break;
		case 3:
			updateTimeSlotUsage(label,Color.green);
			break;
		case 4:
			updateTimeSlotUsage(label,Color.red);
			break;
		case 5:
			updateTimeSlotUsage(label,new Color(148,87,159));
			break;
		case 6:
			updateTimeSlotUsage(label,Color.orange);
			break;
		case 7:
			updateTimeSlotUsage(label,new Color(206,157,157));
			break;
		//colors are added for subchannel split
		case 8:
			updateTimeSlotUsage(label,new Color(0,128,255));
			break;
		case 9:
			updateTimeSlotUsage(label,new Color(255,128,64));
			break;
		case 10:
			updateTimeSlotUsage(label,new Color(0,64,0));
			break;
		case 11:
			updateTimeSlotUsage(label,new Color(162,242,13));
			break;
		case 12:
			updateTimeSlotUsage(label,new Color(128,64,64));
			break;
		case 13:
			updateTimeSlotUsage(label,new Color(148,87,159));
			break;
		case 14:
			updateTimeSlotUsage(label, new Color(64,128,128));
			break;
		case 15:
			updateTimeSlotUsage(label, new Color(238,238,238));
			break;
		default:
			EMLogger.logError("found illegal state");
			break;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method which facilitates the update of the graphics object for a Time Slot UI element.
	 * @param label Label whose graphic is to be updated.
	 * @param color Color to which the label's graphic is to be updated to.
	 */
	private void updateTimeSlotUsage(final EMLabel label, final Color color){
		// Queued with invokeLater, so the label changes on the Swing event thread whatever thread
		// delivers the trace.
		Runnable doRun = new Runnable() 
		{
			public void run()
			{
				label.setBackground(color);
			}
		};
		myBuilder.invokeLater( doRun );
	}
	
	private void fetchSectorIndex() throws EMException{
		EMLogger.logMethodEntry();
		// Every sector must have at least one TRX, because its first TRX is the only route to the
		// Sector object.
		int size = myTrafficTraceModel.getSectorList().size();
		mySectorIndexList = new int[size];
		mySectorBssBtsIDList = new int[size];
		ArrayList<Object> sectorObjList = new ArrayList();
		for(int index=0; index < size; index++){
				String value = (String)myTrafficTraceModel.getSectorList().get(index);
				ArrayList trxList = myTrafficTraceModel.getTrxListForSctor(value); 
				TRX trx = (TRX)trxList.get(0);
				Sector sectorObj = null;
				sectorObj = (Sector)myBuilder.getBTSModelDispatcher().getParentBTSof(trx);
				sectorObjList.add(sectorObj);
				
			}

			if(null != sectorObjList && sectorObjList.size() != 0 ){
				// Sorting Sectors and BSS-BTS in the list
				Collections.sort(sectorObjList, new Comparator(){
					public int compare(Object obj1, Object obj2) {
					int btsindex1 = 0;
					int btsindex2 = 0;
					
					if(((Sector)obj1).getName().contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr())){
						btsindex1 = ((Sector)obj1).getBSS_BTS_ID();
					}else{
						btsindex1 = ((Sector)obj1).getIndex();
					}

					if(((Sector)obj2).getName().contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr()))
					{
					btsindex2 = ((Sector)obj2).getBSS_BTS_ID();
					}
					else
					{
					btsindex2 = ((Sector)obj2).getIndex();
					}
					int returnValue = 0;
					if(btsindex1 > btsindex2){
					returnValue = 1;
					}else 
					if(btsindex1 < btsindex2){
					returnValue = -1;
					}
					return returnValue;
					}
					});
			}

			ArrayList<String> sectListID = myTrafficTraceModel.getSectorList();
			
			// The first N names in the sector list are replaced by "Sector" plus the sector ID, in
			// sorted order. N is the full list size, so the whole list is rewritten and its order
			// now matches the index arrays filled below.
			for(int i=0; i<sectorObjList.size();i++){
				sectListID.remove(0);
			}
			for(int i=0; i<sectorObjList.size();i++){	
			sectListID.add(i, "Sector"+((Sector)sectorObjList.get(i)).getID());
			}
			
			myTrafficTraceModel.setSectorObjectList(sectorObjList);
		
		// Both arrays follow the sorted order, matching the rewritten sector list.
		for(int index=0; index < sectorObjList.size(); index++){
			Sector sectorObj = null;
			sectorObj = (Sector)sectorObjList.get(index);
			mySectorIndexList[index] = sectorObj.getIndex();
			mySectorBssBtsIDList[index] = sectorObj.getBSS_BTS_ID();
		}
		EMLogger.logMethodExit();
	}
	
	/* remove pending traffic trace messages (type 52) from the send queue */
	private void removeTrafficTraceMessageFromQueue(){
		ArrayList<Integer> lst = new ArrayList<Integer>();
		lst.add(Integer.valueOf(52));
		SendQueue.getInstance().removePartialMessage(lst);
	}
	
	/**
	 *	Method invoked when the window is opened. Nothing is done here.
	 */
	public void windowOpened(WindowEvent e) {
	}

	/** 
	 * Method invoked when a window is in the process of being closed. The 
	 * close operation can be overridden at this point. 
	 */
	public synchronized void windowClosing(WindowEvent e) {
  		disposeController();
  		removeTrafficTraceMessageFromQueue();
	}

	/** 
	 * Method invoked when a window has been closed. 
	 */
	public void windowClosed(WindowEvent e) {}

	/** 
	 * Method invoked when a window is changed from a normal to a minimized 
	 * state. For many platforms, a minimized window is displayed as the icon 
	 * specified in the window's iconImage property. 
	 */
	public void windowIconified(WindowEvent e) {}

	/** 
	 * Method invoked when a window is changed from a minimized to a normal 
	 * state. 
	 */
	public void windowDeiconified(WindowEvent e) {}

	/** 
	 * Method invoked when the Window is set to be the user's active Window, 
	 * which means the Window (or one of its subcomponents) will receive 
	 * keyboard events. 
	 */
	public void windowActivated(WindowEvent e) {}

	/** 
	 * Method invoked when a Window is no longer the user's active Window, 
	 * which means that keyboard events will no longer be delivered to the 
	 * Window or its subcomponents.
	 */
	public void windowDeactivated(WindowEvent e) {}


	/** 
	 * Method used to fetch the UI reference from the main controller.
	 * @return Reference of the EM UI class.
	 */
	private JFrame initializeFrame(){
		// Returns null if the main controller cannot be found, and the UI is then built with a
		// null parent.
		EMLogger.logMethodEntry();
		JFrame frm = null;
		try{
			GUIServicesInterface ref = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			frm = ref.getEMUIReference();
		}catch(EMException elog){
			EMLogger.logError("Unable to get EMMAInController Reference: " + elog.getMessage(), elog);
		}
		EMLogger.logMethodExit();
		return frm;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.traffictrace.TrafficTraceToControllerInterface#showF1Help()
	 */

	public void showF1Help(){
		EMLogger.logMethodEntry();
		try {
	        TheHelp help = TheHelp.getTheHelp();
	        EMHelpBroker broker = help.getHelpBroker();
	        broker.setActivationWindow(myTrafficTraceUI);
	        myBuilder.invokeHelp(help,EMHelpConstants.HELP_FROM_TRAFFIC_TRACE);
		}catch(EMException e){
			EMLogger.logError(e.getMessage(), e);
		}
		
        EMLogger.logMethodEntry();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	
	public void stateChanged(ChangeEvent changeEvent) {
		EMLogger.logMethodEntry();
		Object event = changeEvent.getSource();
		if(event.equals(myTrafficTraceUI.getSectorTbdPane())){
			// Operator precedence groups this as !myCanTabAdjust || (no tree selection && TRX list
			// non-empty). myCanTabAdjust is true only inside valueChanged, so a tab change made
			// from the tree does not push the selection back into the tree and loop.
			if(!myCanTabAdjust || myTrafficTraceUI.getSectorTree().getSelectionCount() == 0 && myTrafficTraceModel.getTrxList()!=null &&
					myTrafficTraceModel.getTrxList().size() > 0){
				int selIndex = myTrafficTraceUI.getSectorTbdPane().getSelectedIndex();
				String findNode = myTrafficTraceUI.getSectorTbdPane().getTitleAt(selIndex);
				// getNextMatch treats the tab title as a prefix of a visible row and searches from
				// row 0. Tree sector titles are built the same way as tab titles.
				TreePath path = myTrafficTraceUI.getSectorTree().getNextMatch(findNode, 0, Position.Bias.Forward);
				myTrafficTraceUI.getSectorTree().setSelectionPath(path);
			}
		} else{
			// refresh interval spinner changed: reschedule the refresh timer
			Integer timerInterval = (Integer)myTrafficTraceUI.getRefreshSpinner().getValue();
			int myTimerInterval = (timerInterval.intValue() * MILISECOND);
			// The previous refresh timer is cancelled first, so only one period stays active.
			// itemStateChanged enables the spinner only while the sub-channel auto-refresh box is
			// checked.
			cancelTimer();
            try
            {
                myTimerID = (short) EMTimer.scheduleTimer(this,TIMER_INIT_DELAY + timerInterval.intValue(),myTimerInterval);
            }catch(EMException e){
                EMLogger.logError("An exception occurs",e);
            }
		}
		
		EMLogger.logMethodExit();   
	}	
	
	private void addTRXToSectorTree(TRX trxObject, Sector sectorObj, String sector){
		TreePath path = myTrafficTraceUI.getSectorTree().getNextMatch(sector, 0, Position.Bias.Forward);
		DefaultMutableTreeNode child = new CustomTreeNode(trxObject);
		MutableTreeNode parent = null;
		int insertIndex = 0;
		if(path != null){
			parent = (MutableTreeNode) path.getLastPathComponent();
			// Keeps TRX nodes in ascending index order within the sector.
			insertIndex = getInsertPosition(parent, trxObject.getIndex());
			myTreeModel.insertNodeInto(child, parent, insertIndex);
		}else{
			// No node exists for this sector yet, so the sector node is built with its TRX and
			// inserted in one step.
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(sector);
			node.add(child);
			parent = (MutableTreeNode) myTreeModel.getRoot();
			insertIndex = getSectorPosition(sectorObj);
			myTreeModel.insertNodeInto(node, parent, insertIndex);
		}
	}
	
	private int getInsertPosition(MutableTreeNode parent, int nodeIndex){
		int childCount = parent.getChildCount();
		CustomTreeNode customTreeNode = null;
		TRX nodeObject = null;
		for(int index=0; index < childCount; index++){			
			customTreeNode = (CustomTreeNode)parent.getChildAt(index);
			nodeObject = (TRX)customTreeNode.getUserObject();
			// Children must be CustomTreeNodes holding TRXs. Example: children with indices 1, 3
			// and 5 and a new index 4 give position 2. An equal index goes after the existing one,
			// and an index larger than all gives childCount.
			if(nodeObject.getIndex() > nodeIndex){
				return index;
			}
		}	
		return childCount;
	}
	
	/**
	 * Method to get index of the sector.
	 * @param sectorObj Sector object.
	 * @return index for position of a sector.
	 */
	private int getSectorPosition(Sector sectorObj){
		int count = myTreeModel.getChildCount(myTreeModel.getRoot());
		// The sector index is used as the position only when it is in range. Example: with 2
		// sector nodes, index 1 gives 1 and index 5 gives 2, which appends.
		if(count >  sectorObj.getIndex()){
			return sectorObj.getIndex();
		}
		return count;
	}
	
	
	/**
	 * To find an existing TRX node in an existing sector node.
	 * @param parent 
	 * @param trxObj Object TRX
	 * @return TreePath object
	 */
	private TreePath find(TreePath parent, TRX trxObj) {
		// Depth-first search from the given path. TRXs match on index alone, so the first node
		// with that index wins, and null is returned when none matches.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)parent.getLastPathComponent();
	    Object obj = node.getUserObject();
	    
	    if (node!=null && obj instanceof TRX && ((TRX)obj).getIndex()==trxObj.getIndex())
		return parent;
	 
	    if (node.getChildCount() > 0) {
		for (Enumeration e=node.children(); e.hasMoreElements(); ) {
		    TreeNode n = (TreeNode)e.nextElement();
		    TreePath path = parent.pathByAddingChild(n);
		    TreePath result = find(path, trxObj);
		    if (result != null)
			return result;
		}
	    }	 
	    return null;
	}
	
	/**
	 * This method is used to update the UI when the ARFNType of the TRX is modified from Fixed to Synthesized/DFCA.
	 */
	private void updateARFNType() {
		
		// Getting the TRXList from the Model
		ArrayList trxList = myTrafficTraceModel.getTrxList();
		
		// Traversing through the TRXList
		for(int index=0; index < trxList.size(); index++){
			
			TRX trxObj = (TRX)trxList.get(index);
			
				// Getting the TRXTimeSlot object and updating its ARFN value on the UI
				final TRXTimeSlotUI trxRef = (TRXTimeSlotUI) myTrxTimeSlotRefs.get(Mapping.getLogicalObjectName(
						4, trxObj.getIndex(), 0, false));
							
				if(trxRef != null){
						// Auxiliary TRXs have no UI entry, so the null check skips them.
						String arfnValue = EMPTY_STRING;
						HoppingModeEnum hoppingModeEnum = HoppingModeEnum.getHoppingModeEnum(trxObj.getHoppingMode());
						if(HoppingModeEnum.SYNTHESIZER_HOPPING == hoppingModeEnum
								|| HoppingModeEnum.DFCA_HOPPING == hoppingModeEnum){
							arfnValue = hoppingModeEnum.getHoppingStateStr();
						}else{
							arfnValue = Mapping.getARFNStr(trxObj.getArfn());
						}
												
						final String arfnVal = arfnValue;
						Runnable doRun = new Runnable() {
							public void run() {
								trxRef.setARFNValue(arfnVal);}};				
						myBuilder.invokeLater( doRun );		
				}				
				
		}
	}
	/**
	 * Builder for the Traffic Trace UI controller. It creates or looks up the objects this controller
	 * depends on, so that they can be replaced by subclassing the builder.
	 */
	protected class TrafficTraceUIControllerBuilder{
		
		public TrafficTraceUIControllerBuilder(){
		}
		
		/** Method to get the reference of the Base Station Model Controller Instance
		 * @return Reference of the Base Station Model Controller Instance
		 */
		public AppNotificationServicesInterface getBaseStnController() throws EMException{
			return (AppNotificationServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}
		
		/** Method to create an instance of the TrafficTraceUI class to enable the construction of the UI
		 * @param parent Parent Frame on whose instance, the UI needs to be constructed.
		 * @return Instance of the TrafficTraceUI after successful UI component creation.
		 */
		public TrafficTraceUI getTrafficTraceUI(JFrame parent){
			return new TrafficTraceUI(parent);
		}
		
		/** This method return an instance of the ModelDispatcherToTrafficTraceInterface class.
		 * @return Refernce of the ModelDispatcherToTrafficTraceInterface of Model Dispatcher Controller.
		 * @throws EMException
		 */
		public ModelDispatcherToTrafficTraceInterface getTrafficTrcDispatcher() throws EMException
		{
			return (ModelDispatcherToTrafficTraceInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		/** This method return an instance of the BTSModelInterface class.
		 * @return Refernce of the BTSModelInterface of Model Dispatcher Controller.
		 * @throws EMException
		 */		
		public BTSModelInterface getBTSModelDispatcher() throws EMException{
			return (BTSModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}


		/**
		 * Method to fetch instance of the TrafficTraceModel class.
		 * @return Refrence of the TrafficTraceModel class.
		 */
		public TrafficTraceModel getTrafficTraceModel(){
			return new TrafficTraceModel();
		}
		
		
		/**
		 * Method to fetch instance of the EMAppCommandSender class.
		 * @return Refrence of the EMAppCommandSender class.
		 */
		public EMAppCommandSender getEMAppCommandSender(){
			return new EMAppCommandSender();
		}
		
		public void invokeHelp(TheHelp help, EMHelpConstants helpConst) throws EMException{
			help.invokeHelp(helpConst);
		}
		
		/** 
		 * Method to fetch the UI message from the resource bundle
		 * @param messageType Type of the message as per the message names enum.
		 * @return Actual String message fetched from the resource bundle for the given message name type...
		 */
		public String getMessage(ResourceBundleType messageType){
			return EMResourceBundle.getMessage(messageType);
		}
		
		/**
		 * Method to show the EM information popup on the UI screen.
		 * @param alertTitle String to be shown on the popup.
		 * @param errString String to be shown on the popup.
		 * @param dialogTitle Title of the popup.
		 */
		public void showInfoPopup(String alertTitle, String errString, String dialogTitle) throws EMException{
			Popup.informationDialog(alertTitle, errString, dialogTitle);
		}
		
		/**
		 * Method to read a string from the EM properties file.
		 * @param configType Type of the property constant defined as per the 
		 * EMConfigUtil interface.
		 */
		public String getValueFromConfigUtil(ConfigUtilType configType) throws EMException{
			return ConfigUtil.getConfigValue(configType);
		}
		
		public void invokeLater(Runnable doRun){
			SwingUtilities.invokeLater( doRun );
		}
		
		public ObjectModel getObjectModelReference(){
			return ObjectModel.getReference();	
		}

	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.traffictrace.TrafficTraceToControllerInterface#updateTrafficTraceUI(boolean)
	 */

	public void updateTrafficTraceUI(boolean subChannel_existence) {
		EMLogger.logMethodEntry();
		// Does nothing once disposeController has dropped the UI.
		if(myTrafficTraceUI!=null)
		{
			myTrafficTraceUI.updateUI(subChannel_existence);
		}
		EMLogger.logMethodExit();
	}
}
