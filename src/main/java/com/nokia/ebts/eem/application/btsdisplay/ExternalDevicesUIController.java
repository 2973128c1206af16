/*
 * Drives a Swing view that lists external Q1 devices. It requests a TRE poll list, fills a table
 * model from the reply, keeps each row's alarm severity in step with TRE alarms, and lets the user
 * print or save the rows. Construction builds the command sender, XML writer, table model, view
 * and command handler through an inner builder, wires the view's three buttons to actionPerformed
 * and registers for alarm notifications. init must run before launchUI or a reply, because it
 * fetches the event and alarm controllers those paths use. launchUI sends a poll only while
 * myRequestFlag is true and then clears it; a reply or a timeout sets it again.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.main.PrintFile;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class ExternalDevicesUIController implements ControllerInterface, ExtDevicesToProcessorInterface , ActionListener, AlarmNotificationInterface, TimeOutHandlerInterface {
	
	/**
	 * Set by init; while it is SNAPSHOT, launchUI sends no poll.
	 */
	private EMState myEMState = null;
	
	/**
	 * View that owns the table, the sorter and the three buttons that actionPerformed tells apart.
	 */
	private ExternalDevicesUI myExtDevicesUI = null;
	
	/**
	 * Table model shared with the view and the source of the rows; myExtDevicesList is re-read
	 * from it after each update.
	 */
	private ExternalDevicesModel myExtDevicesModel = null;
	
	// command sender object to send CLI commands to BTS
	private EMAppCommandSender myCmdSender = null;
	// command handler to process responses from BTS
	private CmdHandler myCmdHandler = null;
	
	/**
	 * Factory for every collaborator and popup; a builder given to the second constructor changes
	 * how all of them are made.
	 */
	private ExternalDevicesUIControllerBuilder myBuilder=null;
	
	// event and alarm controllers
	private EventUIController myEventUICtrl = null;
	/**
	 * Both controllers are looked up in init and stay null until then.
	 */
	private AlarmUIController myAlarmUICtrl=null;
	
	// Printing related variables
	private final String myPrintPageHeader="External Q1 Devices";
	
	/**
	 * Initial capacity of the header list that printAsGraphical builds, which holds a title line
	 * and an empty second line.
	 */
	private static final int myPrintHeader = 2;
	/**
	 * Start columns of the fields in each text report line, used by saveAsTxt: severity at 0, name
	 * at 16, Q1 address at 46, TRE number at 61 and equipment type at 77.
	 */
	private static final int mySeverityWidth = 16;
	private static final int myTypeWidth = 46;
	private static final int myTreNumberWidth = 61;
	private static final int myEqTypeWidth = 77;	

	
	// XML related variables
	private static final int  myParentNodes=4;
	/**
	 * Name of the root element, which is also the parent name of each ExternalDevice element.
	 */
	private static final String myRootNode="External_Q1_Devices_Report";
	
	/**
	 * Reinitialised with the target path on each XML save.
	 */
	private XMLFramework myXMLFramework;
	
	/**
	 * Element name of each device record; the five field elements name it as their parent.
	 */
	private static final String myExtDeviceNode="ExternalDevice";
	
	/**
	 * Last row list read from the model; doSave returns at once while it is empty, and alarm
	 * updates index into it.
	 */
	private ArrayList myExtDevicesList=null;
	/**
	 * True when launchUI may send a new TRE poll; it is cleared when a poll is sent and set again
	 * by a reply or a timeout.
	 */
	private boolean myRequestFlag = true;
	
	/**
	 * Address that isBSCPollingReported compares each row against.
	 */
	private int VALID_Q1_ADDR_FOR_BSC_POLL = 4080;
	
	/** Builder creating the collaborators of the controller.
	 *	As an inner class it sets the matching fields of the enclosing ExternalDevicesUIController.
	 */
	protected class ExternalDevicesUIControllerBuilder {

		public ExternalDevicesUIControllerBuilder() {
		}
		
		/**
		 * Looks up a registered controller; the constructors and disposeController use it to reach
		 * the alarm notification service.
		 */
		public ControllerInterface getController(ControllerId id) throws EMException{
			return ControllerRepository.getController(id);
		}
		
		/**
		 * Also stores the view in the enclosing field, as makeNewCmdHandler and
		 * makeNewExtDevicesTableModel do, so the constructors' own assignments repeat what the
		 * builder has already set.
		 */
		public ExternalDevicesUI getExternalDevicesUI(ExternalDevicesModel extDevicesModel) {
			myExtDevicesUI = new ExternalDevicesUI(extDevicesModel);
			return myExtDevicesUI;
		}
		
		/**
		 * Defers the runnable to the Swing event thread; both popup helpers route their dialogs
		 * through here.
		 */
		public void invokeLater(Runnable r){
			 SwingUtilities.invokeLater(r);
		}
		
		/**
		 * Returns a new model without storing it, whereas makeNewExtDevicesTableModel, which the
		 * constructors call, also stores it.
		 */
		public ExternalDevicesModel getExternalDevicesModel() {
			return new ExternalDevicesModel();
		}
		
		public XMLFramework makeNewXMLFrameworkInstance() {
			return new XMLFramework();
		}
		
		public EMAppCommandSender makeNewEMAppCommandSender() {
			return new EMAppCommandSender();
		}
		
		public CmdHandler makeNewCmdHandler() {
			myCmdHandler = new CmdHandler();
			return myCmdHandler;
		}
			
		/**
		 * Not a new instance: the repository returns the registered alarm controller, and the
		 * event controller below is obtained the same way.
		 */
		public ControllerInterface makeNewAlarmUIController() throws EMException{
			return ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		}
		
		public ControllerInterface makeNewEventUIController() throws EMException{
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}
		
		public Event makeNewEvent(EventType eventType, String msg) throws EMException{
			return new Event(eventType,msg);
		}
		
		public void showErrorPopup(String alertTitle, String errString, String dialogTitle) throws EMException{
			Popup.errorDialog(alertTitle, errString, dialogTitle);
		}

		public void showInfoPopup(String alertTitle, String errString, String dialogTitle) throws EMException{
			Popup.informationDialog(alertTitle, errString, dialogTitle);
		}
		
		public PrinterJob getPrinterJob() {
			return PrinterJob.getPrinterJob();
		}

		/**
		 * The returned option selects the print path in selectPrintOption: 1 prints graphically, 2
		 * prints as text, and any other value prints nothing.
		 */
		public int showPrintOptionDialog() throws EMException{
			int retValue = Popup.printDialog();
			return retValue;
		}
		
		public String getMessageFromResBundle(ResourceBundleType paramName){
			return EMResourceBundle.getMessage(paramName);
		}
		
		public PageHeaderFmt makeNewPageHeaderFmt(String header){
			return new PageHeaderFmt (header);
		}
		
		public ExternalDevicesModel makeNewExtDevicesTableModel() {
			myExtDevicesModel = new ExternalDevicesModel();
			return myExtDevicesModel;
		}
		
		public Printer makeNewPrinterInstance(Object parent,ArrayList header,boolean mode){
			return new Printer(parent,header,mode);
		}
		
		/**
		 * Temporary file that printAsText writes, reads back and then deletes.
		 */
		public File getTempFile(){
			return new Print().getTempFile();
		}
		
		public EMFileChooser getFileChooser(){
			return EMFileChooser.getInstance();
		}
		
		public void saveTxtFile(String fileName,StringBuffer deviceText) throws EMException{
			SaveFileUtil.saveTxtFile(fileName,deviceText);
		}
		
		public PrintFile getPrintFile() throws Exception{
			return new PrintFile();
		}
		
		public String getValueFromConfigUtil(ConfigUtilType paramName) throws EMException{
			return ConfigUtil.getConfigValue(paramName);
		}
		
		/**
		 * Casts without a check, so obj must be a BCF; the numeric id is passed to
		 * Mapping.getBCFIdStr for its text form.
		 */
		public String getBCFId(BTSObject obj) {
			int bcfId = ((BCF)obj).getBcfID();
			return Mapping.getBCFIdStr(bcfId);
		}
		
		/**
		 * obj must be a TRE; its id is returned as plain decimal text, so 3 becomes "3".
		 */
		public String getTreId(BTSObject obj) {
			int treId = ((TRE)obj).getID();
			return String.valueOf(treId);
		}

		public CommonFileFilter getFileFilterInstance(String []filter, String desc){
			return new CommonFileFilter(filter, desc);
		}
		
		/**
		 * Builds the base file name from the BCF id text and a unit name; doSave passes an empty
		 * unit name.
		 */
		public String getFileName(String treId, String unitName) throws EMException{
			return SaveFileUtil.generateFileName(treId,unitName);
		}
		
		public void invokeHelp(TheHelp help,EMHelpConstants helpConst) throws EMException{
			help.invokeHelp(helpConst);
		}
		
		public ExternalDevice makeNewExternalDevice(int myAlarmSeverity,String deviceType,
				int address,ArrayList alarmList,String deviceName,
				String deviceTypeFromBTS,int deviceNumber) {
			return new ExternalDevice(myAlarmSeverity,deviceType,address,alarmList,deviceName,
					deviceTypeFromBTS,deviceNumber);
		}		
		
		public ControllerInterface getEMUIControllerInstance() throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}	
		
		/**
		 * disposeController calls this to cancel every timer tied to this controller.
		 */
		public void cancelTimers(ExternalDevicesUIController controller) {
			EMTimer.cancelAllTimers(controller);
		}	
		
		/**
		 * Stores the given path under the key; doSave uses it to remember the last save directory.
		 */
		public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException{
			 ConfigUtil.setConfigValueOfReportFile(key, value);
		}
		
	}
	
	/**
	 * Creates its own builder; the rest of the set-up matches the builder constructor below. If
	 * the alarm notification controller cannot be found, the error is only logged and this
	 * controller never receives notify calls.
	 */
	public ExternalDevicesUIController(ControllerRepository.ControllerKey key) {
		// builder
		myBuilder=new ExternalDevicesUIControllerBuilder();
				
		// create a command sender object
		myCmdSender = myBuilder.makeNewEMAppCommandSender();
		
		// create an XML Framework
		myXMLFramework = myBuilder.makeNewXMLFrameworkInstance();
		
		// create the model for the external devices table
		myExtDevicesModel = myBuilder.makeNewExtDevicesTableModel();
				
		// create ExternalDevicesUI 
		myExtDevicesUI = myBuilder.getExternalDevicesUI(myExtDevicesModel);
		
		// create the command handler
		myCmdHandler = myBuilder.makeNewCmdHandler();
		
		// All three buttons are handled by actionPerformed, which compares the event source with
		// each button by identity.
		myExtDevicesUI.getPlatySaveBtn().addActionListener(this);
		myExtDevicesUI.getPlatyPrintBtn().addActionListener(this);
		myExtDevicesUI.getPlatyHelpBtn().addActionListener(this);
		AppNotificationServicesInterface myAppNotifInf = null;
		try {
			// Registers for alarm callbacks; the cast assumes the repository's object implements
			// AppNotificationServicesInterface.
			myAppNotifInf = (AppNotificationServicesInterface)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			myAppNotifInf.addAlarmNotificationListener(this);
		}catch(EMException ex) {
			EMLogger.logError(" Unable to get controller of AppNotificationServicesInterface " + ex.getMessage() ,ex);
		}

		// Starts empty, so doSave has nothing to write before the first reply.
		myExtDevicesList = new ArrayList();
	}
	
	// constructor taking a custom builder
	public ExternalDevicesUIController(ExternalDevicesUIControllerBuilder builder) {
		// builder
		myBuilder=builder; 
				
		// create a command sender object
		myCmdSender = myBuilder.makeNewEMAppCommandSender();
		
		// create an XML Framework
		myXMLFramework = myBuilder.makeNewXMLFrameworkInstance();
		
		// create the model for the external devices table
		myExtDevicesModel = myBuilder.makeNewExtDevicesTableModel();
				
		// create ExternalDevicesUI 
		myExtDevicesUI=myBuilder.getExternalDevicesUI(myExtDevicesModel);
		
		// create the command handler
		myCmdHandler = myBuilder.makeNewCmdHandler();
		
		// Same wiring as the default constructor; every collaborator made by the given builder is
		// used as it is.
		myExtDevicesUI.getPlatySaveBtn().addActionListener(this);
		myExtDevicesUI.getPlatyPrintBtn().addActionListener(this);
		myExtDevicesUI.getPlatyHelpBtn().addActionListener(this);
		AppNotificationServicesInterface myAppNotifInf = null;
		try {
			myAppNotifInf = (AppNotificationServicesInterface)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			myAppNotifInf.addAlarmNotificationListener(this);
		}catch(EMException ex) {
			EMLogger.logError(" Unable to get controller of AppNotificationServicesInterface " + ex.getMessage() ,ex);
		}

		myExtDevicesList = new ArrayList();
	}
		
	/**
	 * Handles the external devices response from the command handler.
	 * 
	 * @param extDevicesList
	 */
	public void externalDevicesResponse(ArrayList extDevicesList) {
		
		// Set the Save and Print buttons to visible once response is obtained
		myExtDevicesUI.getPlatySaveBtn().setVisible(true);
		myExtDevicesUI.getPlatyPrintBtn().setVisible(true);
		
		// When isBSCPollingReported holds, the table is replaced by a label, Save and Print are
		// hidden, and the model and the list are emptied, so saving and printing have no rows. The
		// flag is set so the next launchUI polls again.
		if ( isBSCPollingReported (extDevicesList)) {
			myExtDevicesUI.getPlatySaveBtn().setVisible(false);
			myExtDevicesUI.getPlatyPrintBtn().setVisible(false);
			myExtDevicesUI.replaceScrPaneWithLabel();
			ArrayList tmpList = new ArrayList ();
			myExtDevicesModel.updateExternalDevices(tmpList);
			myExtDevicesList = tmpList;
			myRequestFlag=true;
			return;
		}
		// Replace the label (previous text)
		// with table
		myExtDevicesUI.replaceLabelWithScrPane() ;
		
		// update model to populate data on JTable
		myExtDevicesModel.updateExternalDevices(extDevicesList);
		
		// An empty reply still shows the table, now with no rows, and adds an information popup.
		if (extDevicesList.isEmpty()) { 
			// No External Devices
			String heading = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_RESP_HEADING);
			String title = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE);
			String myRespMsg = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_NO_DATA);
			showInfoPopup(heading, myRespMsg, title);
		}
		
		// update the model
		myExtDevicesList = (ArrayList)myExtDevicesModel.getExternalDevices();
		
		// Needs init to have set myAlarmUICtrl. Each still-uncleared TRE alarm is applied to the
		// fresh rows, so row severities carry over into a new poll.
		List treAlarmList = (List)(myAlarmUICtrl.getUncleredTREAlarms());
		if (treAlarmList != null) {
			updateExtDeviceAlarmList(treAlarmList);
		}
		// Reply handled, so launchUI may poll again.
		myRequestFlag=true;
	}
	
	/**
	 * Follows the same display steps as externalDevicesResponse but does not apply uncleared
	 * alarms. It leaves myRequestFlag false, so launchUI sends no poll until a reply or a timeout
	 * sets the flag again.
	 */
	public void populateExternalDevices(ArrayList extDevicesList){
		
		// Set the Save and Print buttons to visible once response is obtained
		myExtDevicesUI.getPlatySaveBtn().setVisible(true);
		myExtDevicesUI.getPlatyPrintBtn().setVisible(true);
		
		if (isBSCPollingReported (extDevicesList)){
			myExtDevicesUI.getPlatySaveBtn().setVisible(false);
			myExtDevicesUI.getPlatyPrintBtn().setVisible(false);
			myExtDevicesUI.replaceScrPaneWithLabel();
			ArrayList tmpList = new ArrayList();
			myExtDevicesModel.updateExternalDevices(tmpList);
			myExtDevicesList = tmpList;
			myRequestFlag=false;
			return;
		}
		// Replace the label (previous text)
		// with table
		myExtDevicesUI.replaceLabelWithScrPane() ;
		
		// update model to populate data on JTable
		myExtDevicesModel.updateExternalDevices(extDevicesList);
		
		if (extDevicesList.isEmpty()) { 
			// No External Devices
			String heading = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_RESP_HEADING);
			String title = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE);
			String myRespMsg = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_NO_DATA);
			showInfoPopup(heading, myRespMsg, title);
		}
		// update the model
		myExtDevicesList = (ArrayList)myExtDevicesModel.getExternalDevices();
		myRequestFlag=false;
	}
	
	/**
	 * Returns true at the first row whose address is not VALID_Q1_ADDR_FOR_BSC_POLL and whose
	 * device type equals, ignoring case, Mapping.getObjectName(16) followed by " 1". An empty list
	 * returns false. Every element must be an ExternalDevice, or the cast throws.
	 */
	private boolean isBSCPollingReported(ArrayList extDevicesList){
		ExternalDevice tmpDevice = null;
		for (int i=0; i<extDevicesList.size();i++){
			tmpDevice = (ExternalDevice)extDevicesList.get(i);
			if (tmpDevice.getAddress() != VALID_Q1_ADDR_FOR_BSC_POLL && 
					(tmpDevice.getDeviceType()).equalsIgnoreCase(Mapping.getObjectName(16)+" 1")){
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Copies the texts into final locals for the runnable and shows the information dialog later
	 * on the Swing event thread; a dialog failure is only logged. A null argument makes new String
	 * throw NullPointerException before anything is queued.
	 */
	private void showInfoPopup(final String title, final String mssg, final String titleBarStr){
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(mssg).intern();
		final String TITLEBAR = new String(titleBarStr).intern();
		Runnable r = new Runnable(){
			public void run(){
				try{
					myBuilder.showInfoPopup(TITLE,MESSAGE,TITLEBAR);
				}catch(EMException e){
					EMLogger.logError("Error in Popup: " +e.getMessage(),e);
				}
			}
		};
		myBuilder.invokeLater(r);
	}
	
	/**
	 * Implementation of timeout handler interface 
	 */
	public synchronized void handleTimeOut(TimeOutData timeOutData) {
		Event extDevReqTimeoutEvent = null;
		String heading = null;
		String title = null;
		
		// Removes the request's reference number from the command handler's table; a failure is
		// logged and the remaining steps still run.
		short refNum = timeOutData.getRefNumber();
		try{
			myCmdHandler.deleteFromRefTable(refNum);
		}catch(EMException ex) {
			EMLogger.logError("Unable to delete reference  from Reference Table TRE Poll request timeout " + ex.getMessage(),ex);
			myRequestFlag=true;
		}
		
		String myTimeOutMsg = timeOutData.getTimeOutMessage();
		try{
			// Needs init to have set myEventUICtrl; the timeout text is recorded as an error
			// event.
			extDevReqTimeoutEvent = myBuilder.makeNewEvent(EventType.EVENT_TYPE_ERROR,myTimeOutMsg);
			myEventUICtrl.addEvent(extDevReqTimeoutEvent);
		}catch(EMException ex) {
			EMLogger.logError("Unable to create an Event for TRE Poll request timeout " + ex.getMessage(),ex);
			myRequestFlag=true;
		}
		
		// Display a pop-up window to give some feedback on the timeout
		// Get the message/heading from resource bundle
		heading = EMResourceBundle.getMessage(ResourceBundleType.EXT_DEVICES_FETCH_ERROR);
		title = EMResourceBundle.getMessage(ResourceBundleType.EXT_DEVICES_POPUP_TITLE);
		
		// Display the pop-up window with appropriate messages
		showInfoPopup(heading,myTimeOutMsg, title);
		// Set on every path, so after a timeout the next launchUI sends a fresh poll.
		myRequestFlag=true;
	}
	
	/**
	 * Stores the state and fetches the event and alarm controllers. A failed lookup is logged and
	 * leaves that field null, yet launchUI, externalDevicesResponse and handleTimeOut use both
	 * fields afterwards.
	 */
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) {	
		this.myEMState = currState;
		try {
			myEventUICtrl = (EventUIController)myBuilder.makeNewEventUIController();
		}
		catch (EMException e) {
			EMLogger.logError("EventUIController not created",e);
		}
		try {
			myAlarmUICtrl = (AlarmUIController)myBuilder.makeNewAlarmUIController();
		}
		catch (EMException e) {
			EMLogger.logError("AlarmUIController not created",e);
		}
	}
	
	/**
	 * Sends a TRE poll only outside SNAPSHOT state and while myRequestFlag is true. It logs an
	 * info event first and passes this controller to the sender. The view is returned as a
	 * one-element array every time and shows whatever the model holds.
	 */
	public JComponent [] launchUI(MenuItemIdTSC param) {
		//check myEMState is Snapshot
		//if state is not snapshot and no request is pending send request again  
		if(this.myEMState != EMState.SNAPSHOT && myRequestFlag){
			try {
				String myCmdSendMsg = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_CMD_SEND);
				Event extDevReqEvent = myBuilder.makeNewEvent(EventType.EVENT_TYPE_INFO,myCmdSendMsg);
				myEventUICtrl.addEvent(extDevReqEvent);
			}catch(EMException ex) {
				EMLogger.logError("Unable to create an Event for TRE Poll request command " + ex.getMessage(),ex);
			}
			myCmdSender.trePollListCmd(this);
			myRequestFlag=false;
		}
		// Re-reads the model's rows so that doSave and alarm updates work on its current list.
		myExtDevicesList = (ArrayList)myExtDevicesModel.getExternalDevices();
		JComponent []myExtDevicesUIArray = new JComponent[1];
		myExtDevicesUIArray[0] = myExtDevicesUI;
		return myExtDevicesUIArray;
	}
	
	/**
	 * This launch variant always returns null.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		return null;
	}
	
	/**
	 * Select print Option: show select print option dialog
	 */

	private void selectPrintOption(){
		// Stays 0 when the model has no rows, so no dialog opens and the default branch prints
		// nothing; a dialog error is logged and also prints nothing.
		int printOption =0;
		 try{
			if (myExtDevicesModel.getExternalDevices().size() > 0)
				printOption = myBuilder.showPrintOptionDialog();
		}catch(EMException e){
			EMLogger.logError("Error in Opening PrintSelection Dialog" +e.getMessage(),e);
			return ;
		}
		 switch(printOption){
			 case 1: printAsGraphical(); break;
			 case 2: printAsText();break;
			 default :  return;
		 }	
	}
	
	
	/** getSortedData()
	 * @return Vector, vector containing sorted elements from UI table
	 */
	
	private Vector getSortedData(){
		
		// Builds the rows in view order: for view row i the sorter gives the model index, so if
		// view row 0 shows model row 2, vt2 starts with model row 2. Both printing as text and
		// saving use this order.
		Vector	vt1= myExtDevicesModel.getExtDevicesData();
		Vector  vt2= new Vector();
		
		for(int i=0;i<vt1.size();i++){
			vt2.add(vt1.get(myExtDevicesUI.getSorter().modelIndex(i)));
		}
		return (vt2);
	}
	
	
	/**
	 * Prints the table itself in landscape with a left-justified title and a blank second header
	 * line. The model is in printing mode only between setPrinting(true) and the finally block,
	 * which clears the flag and reapplies the saved sort so the table redraws as before. Any
	 * failure shows an error popup and is logged.
	 */
	private void printAsGraphical(){
		
		//resourceBundle variables
		String extDevPrintErrorParam  = null;
		String extDevPopupErrorTitleParam = null;	
		
		
		//get values from resource bundle
		extDevPrintErrorParam = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_PRINT_ERROR) ;
		extDevPopupErrorTitleParam = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE);
		
		int sortingColumn=-1;
		int sortingOrder=-1;
		
		try{
			//configure page headers
			ArrayList myHeader = new ArrayList(myPrintHeader);
			PageHeaderFmt fmt=myBuilder.makeNewPageHeaderFmt(myPrintPageHeader);
			fmt.setLeftJustify();		 
			myHeader.add(fmt);
			fmt=myBuilder.makeNewPageHeaderFmt(null);
			myHeader.add(fmt);
			
			// Saved so the same sort can be reapplied after printing, whether the print succeeds
			// or fails.
			sortingColumn= myExtDevicesUI.getSorter().getLastColumnIndex();
			sortingOrder= myExtDevicesUI.getSorter().getSortingStatus(sortingColumn);
			
			getExtDevicesModel().setPrinting(true);
			// fire a table structural change to notify jtable for resetting
			myExtDevicesUI.getSorter().setSortingStatus(sortingColumn, sortingOrder);//this will fire a table data change
			myExtDevicesUI.getSorter().fireTableStructureChanged();//this call will indirectly call table header render
			myExtDevicesUI.setMinColoumnWidth();
			//create a printer from the printer class
			//pass dataTbl to the printer constructor for printing headers
			Printer myPrinter=myBuilder.makeNewPrinterInstance(myExtDevicesUI.getDataTbl(),myHeader,true);
			PrintRequestAttributeSet attrs = new HashPrintRequestAttributeSet();
			attrs.add(OrientationRequested.LANDSCAPE);
			myPrinter.processPrint(attrs);
		}
		
		catch(Exception ex) {
			showErrorPopup(extDevPrintErrorParam, ex.getMessage(), extDevPopupErrorTitleParam);
			EMLogger.logError("Error while printing TRE List " + ex.getMessage(),ex);
		}
		finally{
			getExtDevicesModel().setPrinting(false);
			// fire a table structural change to notify jtable for resetting
			myExtDevicesUI.getSorter().setSortingStatus(sortingColumn, sortingOrder);//this will fire a table data change
			myExtDevicesUI.repaint();
		}
	}
	
	
	/**
	 * Works like showInfoPopup but shows an error dialog. The texts are passed on without copying,
	 * so a null message, such as a null exception message, reaches the dialog as it is.
	 */
	private void showErrorPopup(final String title, final String mssg, final String titleBarStr){

		final String TITLE = title;
		final String MESSAGE =mssg;
		final String TITLEBAR = titleBarStr;
		Runnable r = new Runnable(){
			public void run(){
				try{
					myBuilder.showErrorPopup(TITLE,MESSAGE,TITLEBAR);
				}catch(EMException e){
					EMLogger.logError("Error in Popup: " +e.getMessage(),e);
				}
			}
		};
		myBuilder.invokeLater(r);
	
	}


	/**
	 * Writes the sorted rows to a temporary text file with saveAsTxt, reads the file back as
	 * pageable text in landscape, and prints only if the user confirms the system print dialog. An
	 * exception from job.print is only logged; any other failure is logged and shown in an error
	 * popup. The finally block closes the reader and deletes the temporary file, logging when
	 * deletion fails.
	 */
	private void printAsText() {
		EMLogger.logMethodEntry();
		File tempFile = myBuilder.getTempFile();
		InputStreamReader inf=null;
		try {
			Vector extDevices = getSortedData();
			saveAsTxt(tempFile.getAbsolutePath(),extDevices);
			EMLogger.logInfo("sending file: " +tempFile +" for printing");
			PrinterJob job = myBuilder.getPrinterJob();

			PageFormat format = job.defaultPage();
			format.setOrientation(PageFormat.LANDSCAPE);
			inf = new InputStreamReader(new FileInputStream(tempFile.getAbsolutePath()));
			job.setPageable(new PageableText(inf,format));
			if (job.printDialog()) {
				try{
					job.print();
				}catch(Exception e) {
					EMLogger.logError("User Cancelled Printing operation ", e);
				}
			} 
			EMLogger.logInfo("Printing complete. Cleaning up..");
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			//resourceBundle variables
			String alarmPrintErrorParam  = null;
			String alarmPopupErrorTitleParam = null;	
			
			//get values from resource bundle
			alarmPrintErrorParam = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_PRINT_ERROR);
			alarmPopupErrorTitleParam = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE);
			
			showErrorPopup(alarmPrintErrorParam, e.getMessage(), alarmPopupErrorTitleParam);
		}finally{
			try{
				inf.close();
			}catch(Exception e) {
				EMLogger.logError("Unable to delete tempfile.txt; " + e.getMessage(),e);
			}
			boolean success = tempFile.delete();
			if (!success) {
				EMLogger.logError("Deletion of c:\\tempfile.txt file failed; this file failed");
			}
		}
		EMLogger.logMethodExit();
	}

/**
 * Builds a fixed-width report and saves it through the builder: a title, a header row and a dashed
 * rule, then one line per device, all with platform line separators. A save failure is logged and
 * shown together with the path. Nothing is returned, so printAsText carries on either way.
 */
private void saveAsTxt(String path,Vector extDevices) {

	EMLogger.logMethodEntry();
	int length=extDevices.size();
		StringBuffer txtFileContent= new StringBuffer();

		txtFileContent.append("External Q1 Devices" + System.getProperty("line.separator")+ System.getProperty("line.separator"));
		txtFileContent.append("Severity        "+"Equipment Name             "+"Q1 Address        "+
				"TRE Number        "+"Equipment Type       "+ System.getProperty("line.separator"));

		txtFileContent.append("------------------------------------------------------------------------------------------------");
		StringBuffer extDevicesBuffer=null;
		
		for(int i=0;i<length;i++) {
		    int startIndex =0;
			String severity="";
			// A missing severity leaves the field empty instead of failing.
			if(((ExternalDevice)extDevices.get(i)).getAlarmSeverityString() != null){
				severity = (( ExternalDevice)extDevices.get(i)).getAlarmSeverityString().getAlarmSeverityString();
			}
			String type =((ExternalDevice)extDevices.get(i)).getDeviceName();
			int address = ((ExternalDevice)extDevices.get(i)).getAddress();
			int deviceId = ((ExternalDevice)extDevices.get(i)).getDeviceNumber();
			String deviceType= ((ExternalDevice)extDevices.get(i)).getDeviceTypeObtainedFromBTS();

			// Each line starts as a run of spaces. Each insert pushes the text after it to the
			// right, so the offsets act as start columns on the growing line. With severity
			// "Major" (5 chars) at 0, the name still starts at 16, because positions 5 to 15 are
			// still spaces. A field longer than its gap (16, 30, 15 or 16 chars) pushes the next
			// field into itself.
			extDevicesBuffer =new StringBuffer("                                                                                                                        ");
			extDevicesBuffer.insert(startIndex,severity.toCharArray(),0, severity.length());
			extDevicesBuffer.insert(mySeverityWidth,type.toCharArray(), 0, type.length());
			// insert(int, int) writes the decimal text of the number.
			extDevicesBuffer.insert(myTypeWidth,address);
			extDevicesBuffer.insert(myTreNumberWidth,deviceId);
			extDevicesBuffer.insert(myEqTypeWidth,deviceType);
			txtFileContent.append(System.getProperty("line.separator") + extDevicesBuffer.toString() + System.getProperty("line.separator"));
		}
		try {
			myBuilder.saveTxtFile(path,txtFileContent);
		} catch (EMException e2) {
			EMLogger.logError("Error in saving file in text format; " + e2.getMessage(),e2);
			//resourceBundle variables
			String extDevicesSaveErrorParam  = null;
			String extDevicesPopupErrorTitleParam = null;	
			
			//get values from resource bundle
			extDevicesSaveErrorParam = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_SAVE_ERROR) ;
			extDevicesPopupErrorTitleParam = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE);
			
			showErrorPopup(extDevicesSaveErrorParam, path + " " +e2.getMessage(), extDevicesPopupErrorTitleParam);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Lets the user pick a file and a format, then writes the rows in view order as XML, CSV, HTML
	 * or text. It returns early when there are no rows or when the file name cannot be generated.
	 * The chosen directory is stored as the next default, and a failure to store it is only
	 * logged.
	 */
	private void doSave() throws IOException, EMException {
		EMLogger.logMethodEntry();
		if(myExtDevicesList.isEmpty() ){
			//no data to be saved
			return;
		}
		EMFileChooser  chooser = myBuilder.getFileChooser();
		
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		String currDir=null;
		currDir=SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_EXTERNAL_DEVICES);
		chooser.setCurrentDirectory(new File(currDir));
		EMLogger.logInfo("current directory ="+currDir);
		String dialogTitle= myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_SAVE_TITLE);
		chooser.setDialogTitle(dialogTitle);
		
		//get bcf id
		String bcfId = "_UNKNOWN";
		
        // The suggested name uses the BCF found for (1, 0); when there is none, "_UNKNOWN" is used
        // instead.
        ObjectModel objModel = ObjectModel.getReference();
		BTSObject obj = objModel.findObject(UnitTypeTSC.BCF, 1,0);
		if (obj != null){
	        bcfId = myBuilder.getBCFId(obj);
		}
		
	    //get file name
		String filename = null;
		try {
			filename = myBuilder.getFileName(bcfId, "");
		} catch (EMException e1) {
			EMLogger.logError("Error in generating file name; " + e1.getMessage(),e1);
			return;
		}
        // The suggested name is the generated name followed by ExternalDevices, with no extension;
        // the branch below adds one.
        chooser.setSelectedFile(new File(filename+"ExternalDevices"));
		EMLogger.logInfo("generated file name ="+filename);
		
        // add custom file filter(s)
		CommonFileFilter xmlFilter = myBuilder.getFileFilterInstance(new String [] { "xml"}, "XML Files");
		chooser.setFileFilter(xmlFilter);
		
		CommonFileFilter txtFilter = myBuilder.getFileFilterInstance(new String [] { "txt"}, "TXT Files");
		chooser.setFileFilter(txtFilter);
		
		CommonFileFilter csvFilter = myBuilder.getFileFilterInstance(new String [] { "csv"}, "CSV Files");
		chooser.setFileFilter(csvFilter);
		
		CommonFileFilter htmlFilter = myBuilder.getFileFilterInstance(new String [] { "html"}, "HTML Files");
		chooser.setFileFilter(htmlFilter);
		
		// Only the four format filters are offered.
		chooser.setAcceptAllFileFilterUsed(false);

		if (myExtDevicesModel.getExternalDevices().size() > 0 ) {
			int retval = chooser.showSaveDialog(Popup.getOwner());
			if (retval == JFileChooser.APPROVE_OPTION) {
				File selectedFile = chooser.getSelectedFile();
				String path = selectedFile.getPath();
				try{
					myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_EXTERNAL_DEVICES, (chooser.getCurrentDirectory()).getAbsolutePath());
				}catch(EMException e){
					EMLogger.logError(e.getMessage(),e);
				}
				EMLogger.logInfo("Path for saving ExternalDevices = " +path);
				Vector extDevicesData =(Vector)getSortedData();
				// The filter's description picks the format by exact text match; any other
				// description, including the TXT filter's, goes to the text branch. An extension
				// is appended only when it is missing, so a/report becomes a/report.csv while
				// a/report.csv stays as it is.
				String option = chooser.getFileFilter().getDescription().trim();
				
				if (option.equals("XML Files (.xml)")) {
					if (!path.endsWith(".xml"))
						path = path + ".xml";
					saveAsXML(path,path,extDevicesData);
				} else if (option.equals("CSV Files (.csv)")) {
							if (!path.endsWith(".csv"))
								path = path + ".csv";
							// The parent directory plus a backslash is where the temporary XML for
							// the transform is written.
							saveAsCSV(path,extDevicesData,selectedFile.getParent()+"\\");
				} else if (option.equals("HTML Files (.html)")) {
					if (!path.endsWith(".html"))
						path = path + ".html";
					saveAsHTML(path,extDevicesData,selectedFile.getParent()+"\\");
				} else {
					if (!path.endsWith(".txt"))
						path = path + ".txt";
					saveAsTxt(path,extDevicesData);
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Writes the rows as XML at filePath; orgFilePath appears only in the error texts. Returns
	 * false after logging and a popup when init or writing fails, and true otherwise.
	 */
	private boolean saveAsXML(String filePath, String orgFilePath, Vector extDevicesData) {
		EMLogger.logMethodEntry();
		try {
			// On init failure nothing is written; the error is logged and shown in a popup.
			myXMLFramework.init(filePath,4);
		} catch (EMException e) {
			EMLogger.logError("Error while initializing myXMLFramework " + e.getMessage(),e);
			showErrorPopup(myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_SAVE_ERROR),
					orgFilePath + " " + e.getMessage(),
					myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE));
			EMLogger.logMethodExit();
			return false;
		}
		
		// A flat list in which each entry names its parent: the root comes first, then six entries
		// per device from getXMLDataObject, so two devices give 1 + 2 × 6 = 13 entries.
		ArrayList myXMLDataList = new ArrayList();

		// Root Node here
		XMLData myXMLData = new XMLData();
		myXMLData.setMyName(myRootNode);
		myXMLData.setMyValue(null);
		myXMLData.setMyParent(null);
		myXMLData.setAttributeMap(null);
		myXMLData.setMyComment(null);
		myXMLData.setMyRoot(true);
		myXMLData.setMyCanIBeAParent(true); 
		myXMLDataList.add(myXMLData);


	int totalExtDevices = extDevicesData.size();

		for(int devCount=0; devCount<totalExtDevices; devCount++) {

			ExternalDevice extDeviceInstance = ((ExternalDevice)extDevicesData.get(devCount));
			// Iterate through all the data and populate the xml list
			myXMLDataList.addAll(getXMLDataObject(extDeviceInstance));
		}
		// Set the data to the xml framework
		myXMLFramework.setMyXMLData(myXMLDataList);
		String deviceSaveErrorParam  = null;
		String devicePopupErrorTitleParam = null;
		try {
			myXMLFramework.writeDataToXML();
		} catch(EMException e) {
			//resourceBundle variables
			deviceSaveErrorParam = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_SAVE_ERROR);
			devicePopupErrorTitleParam = myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE);
			showErrorPopup(deviceSaveErrorParam, orgFilePath + " " + e.getMessage(),
						devicePopupErrorTitleParam);
			EMLogger.logError("Error while writing data to XML file " + e.getMessage(),e);
			EMLogger.logMethodExit();
			return false;
		}
		EMLogger.logMethodExit();
		return true;
	}

	private void saveAsCSV(String fileToSave, Vector extDevicesData, String path) throws IOException, EMException {
		
		EMLogger.logMethodEntry();
		String xmlFileName = path+"tempForCSVCreation.xml";
		// The temporary XML is written next to the target file and then transformed with the XSL
		// sheet into the CSV file. orgFilePath is passed so that any error popup names the file
		// the user chose. When the XML is not written, no CSV file is made.
		if (!saveAsXML(xmlFileName,fileToSave,extDevicesData)) {
			EMLogger.logMethodExit();
			return;
		}

		FileOutputStream fos = null;
		// The style sheet path comes from the config resources, and the XML is read back from the
		// temporary file.
		String IDENTITY_XSLT =ConfigResourceUtil.getConfigResource("lib\\ExternalDevicesConvertXmlToCsv.xsl");
		Source xmlSource = new StreamSource(xmlFileName);
		Source xsltSource = new StreamSource(IDENTITY_XSLT);

		@SuppressWarnings("unused")
		File f = new File(path);
		File resultFile = new File(fileToSave);
		// The target file is opened, and so created or emptied, before the transform runs; if the
		// transform fails, that file stays in place.
		fos = new FileOutputStream(resultFile);
		Result result = new StreamResult(fos);

		File xmlFileToDelete = new File(xmlFileName);
		  
		TransformerFactory transFact = TransformerFactory.newInstance();
			try {
			Transformer trans = transFact.newTransformer(xsltSource);
			// The output is written in ISO-8859-1.
			trans.setOutputProperty("encoding", "ISO-8859-1");
			
			trans.transform(xmlSource, result);
			// The temporary XML is deleted only after a successful transform. On
			// TransformerException it stays on disk and the error is logged and shown. The output
			// stream is closed in every case.
			xmlFileToDelete.delete();
		  } 
		  catch(TransformerException te) {
		  	String exceptionWithSuggestionStr = null;
		  	FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
		  	exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
		  	EMLogger.logError(exceptionWithSuggestionStr,te);
		  	showErrorPopup(myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_SAVE_ERROR),
		  			fileToSave + " " + exceptionWithSuggestionStr,
		  			myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE));
		  }	
		  finally {
		  	fos.flush();
		  	fos.close();
		  	fos = null;
		  }
		EMLogger.logMethodExit();
  }
	
	/**
	 * Follows the same steps as saveAsCSV with its own temporary file name and the HTML style
	 * sheet. The temporary XML is deleted only after a successful transform, a
	 * TransformerException is logged and shown with a hint, and the stream is closed in the
	 * finally block.
	 */
	private void saveAsHTML(String fileToSave,Vector extDevicesData, String path) throws IOException, EMException {
		EMLogger.logMethodEntry();
		
		String xmlFileName = path+"tempForHTMLCreation.xml";
		if (!saveAsXML(xmlFileName,fileToSave,extDevicesData)) {
			EMLogger.logMethodExit();
			return;
		}

		FileOutputStream fos = null;
		String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\ExternalDevices_To_HTML.xsl");
		Source xmlSource = new StreamSource(xmlFileName);
		Source xsltSource = new StreamSource(IDENTITY_XSLT);

		@SuppressWarnings("unused")
		File f = new File(fileToSave);
		File resultFile = new File(fileToSave);
		fos = new FileOutputStream(resultFile);
		Result result = new StreamResult(fos);

		File xmlFileToDelete = new File(xmlFileName);
		  
		TransformerFactory transFact = TransformerFactory.newInstance();
			try {
			Transformer trans = transFact.newTransformer(xsltSource);
			trans.setOutputProperty("encoding", "ISO-8859-1");
			
			trans.transform(xmlSource, result);
			xmlFileToDelete.delete();
		  } 
		  catch(TransformerException te) {
		  	String exceptionWithSuggestionStr = null;
		  	FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
		  	exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
		  	EMLogger.logError(exceptionWithSuggestionStr,te);
		  	showErrorPopup(myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_SAVE_ERROR),
		  			fileToSave + " " + exceptionWithSuggestionStr,
		  			myBuilder.getMessageFromResBundle(ResourceBundleType.EXT_DEVICES_POPUP_TITLE));
		  }	
		  finally {
		  	fos.flush();
		  	fos.close();
		  	fos = null;
		  }
		EMLogger.logMethodExit();
	}
	
	/** This method will populate the XMLData list, by creating 
	 * XMLData objects for all the data values of the
	 * given external device.
	 * 
	 * @param externalDevice
	 * @return ArrayList xmlDataList
	 */
	private ArrayList getXMLDataObject(ExternalDevice externalDevice) {
		
		// Produces six entries: the ExternalDevice node under the root, then five leaf values
		// under it in the same column order as the text report.
		ArrayList xmlDataList = new ArrayList();
		XMLData xmlData = new XMLData();
		
		xmlData.setMyName(myExtDeviceNode);
		xmlData.setAttributeMap(null);
		xmlData.setMyCanIBeAParent(true);
		xmlData.setMyComment(null);
		xmlData.setMyParent(myRootNode);
		xmlData.setMyRoot(false);
		xmlData.setMyValue(null);
		xmlDataList.add(xmlData);
		
		
		xmlData = new XMLData();
		xmlData.setMyName("Severity");
		xmlData.setAttributeMap(null);
		xmlData.setMyCanIBeAParent(false);
		xmlData.setMyComment(null);
		xmlData.setMyParent(myExtDeviceNode);
		xmlData.setMyRoot(false);
		// A null severity becomes an empty element value.
		if(externalDevice.getAlarmSeverityString() != null){
			xmlData.setMyValue(externalDevice.getAlarmSeverityString().getAlarmSeverityString());
		}
		else{
			xmlData.setMyValue("");
		}
		xmlDataList.add(xmlData);
		
		xmlData = new XMLData();
		xmlData.setMyName("EquipmentName");
		xmlData.setAttributeMap(null);
		xmlData.setMyCanIBeAParent(false);
		xmlData.setMyComment(null);
		xmlData.setMyParent(myExtDeviceNode);
		xmlData.setMyRoot(false);
		xmlData.setMyValue(externalDevice.getDeviceName());
		xmlDataList.add(xmlData);
		
		xmlData = new XMLData();
		xmlData.setMyName("Q1Address");
		xmlData.setAttributeMap(null);
		xmlData.setMyCanIBeAParent(false);
		xmlData.setMyComment(null);
		xmlData.setMyParent(myExtDeviceNode);
		xmlData.setMyRoot(false);
    // Numbers become decimal text.
    String address=""+externalDevice.getAddress();
		xmlData.setMyValue(address);
		xmlDataList.add(xmlData);
		
		xmlData = new XMLData();
		xmlData.setMyName("TRENumber");
		xmlData.setAttributeMap(null);
		xmlData.setMyCanIBeAParent(false);
		xmlData.setMyComment(null);
		xmlData.setMyParent(myExtDeviceNode);
		xmlData.setMyRoot(false);
    String id=""+externalDevice.getDeviceNumber();
		xmlData.setMyValue(id);
		xmlDataList.add(xmlData);
		
		xmlData = new XMLData();
		xmlData.setMyName("EquipmentType");
		xmlData.setAttributeMap(null);
		xmlData.setMyCanIBeAParent(false);
		xmlData.setMyComment(null);
		xmlData.setMyParent(myExtDeviceNode);
		xmlData.setMyRoot(false);
		// Concatenating with "" turns a null type into the text "null".
		String deviceType=""+externalDevice.getDeviceTypeObtainedFromBTS();
		xmlData.setMyValue(deviceType);
		xmlDataList.add(xmlData);
		
		return xmlDataList;
	}
	
	/**
	 * Cancels this controller's timers, unregisters it from alarm notifications and nulls its
	 * references. Methods that use these fields must not be called afterwards. It returns SUCCESS
	 * even when unregistering fails.
	 */
	public synchronized EMGeneralConstants disposeController(){
		myBuilder.cancelTimers(this);
		
		AppNotificationServicesInterface myAppNotifInf = null;
		try {
			myAppNotifInf = (AppNotificationServicesInterface)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			myAppNotifInf.removeAlarmNotificationListener(this);
		}catch(EMException ex) {
			EMLogger.logError(" Unable to get controller of AppNotificationServicesInterface",ex);
		}
		
		//reset all values 
		myCmdSender = null;
		myEventUICtrl = null;
		myAlarmUICtrl=null;
		myExtDevicesModel = null;
		myExtDevicesUI = null;
		myXMLFramework =null;
		myBuilder=null;
		myExtDevicesList=null;
		return EMGeneralConstants.SUCCESS;
	}
	
	public void suspendController(){}
	
	/**
	 * Compares the source by identity with the view's three buttons; any exception, including
	 * those from doSave, is logged and not rethrown.
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			if(e.getSource() == myExtDevicesUI.getPlatyPrintBtn()) {
				selectPrintOption();
			} else if (e.getSource() == myExtDevicesUI.getPlatySaveBtn()) {
				doSave();
			}
			else if(e.getSource() == myExtDevicesUI.getPlatyHelpBtn()){
	        	TheHelp help = TheHelp.getTheHelp();
	        	myBuilder.invokeHelp(help,EMHelpConstants.HELP_FROM_EXT_DEVICES);
			}
		}catch(Exception ex) {
			EMLogger.logError(ex.getMessage(),ex);
		}
	}
	
	
	/**
	 * Recreates the model through the builder when it is null; the builder also stores the new
	 * model in the field.
	 */
	public ExternalDevicesModel getExtDevicesModel(){
		if(myExtDevicesModel==null) {
			myExtDevicesModel=myBuilder.makeNewExtDevicesTableModel();
		}
		return myExtDevicesModel;
	}
	
	public ControllerId getControllerID() {
		return ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID;
	}

	/**
	 * Accepts any state change with no objection.
	 */
	public EMStateTransition isStateAllowed(EMState nextState,EMTrigger trigger){
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * State changes are ignored here; the state is set only by init.
	 */
	public void setState(EMState state) {
	}

	public boolean isBlockingAllowed(){
		return false;
	}

	/**
	 * Handles only TRE alarms. The list is re-read from the model before updating so it matches
	 * the table. It is synchronized with handleTimeOut and disposeController.
	 */
	public synchronized void notify (Alarm alarm,short refNum){
		EMLogger.logMethodEntry();
		AlarmType myAlarmType = alarm.getAlarmType();
		if(AlarmType.ALARM_TYPE_TRE == myAlarmType) {
			myExtDevicesList = (ArrayList)myExtDevicesModel.getExternalDevices();
			if(myExtDevicesList != null) {
				updateList(alarm);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Takes the first two space-separated words of the alarm object, so "A B C" gives "A B", and
	 * finds the row whose device type equals that key. The alarm object must have at least two
	 * words, or nextToken throws. With a match, the device's alarm list and severity are updated
	 * and the whole list is pushed back to the model; with no match, nothing changes.
	 */
	private void updateList(Alarm alarm){
		EMLogger.logMethodEntry();
		String myAlarmObject = alarm.getAlarmObject();
		StringTokenizer alarmObjToken = new StringTokenizer( myAlarmObject," ");
		String alarmTreId = alarmObjToken.nextToken()+" "+alarmObjToken.nextToken();
		
		int index = getExtDeviceIndex(alarmTreId);
		if(index != -1) {
			ExternalDevice existingDevice = (ExternalDevice)myExtDevicesList.get(index);
			existingDevice.updateAlarmList(alarm);
			existingDevice.setAlarmSeverity(existingDevice.getMostSevereAlarm());
			myExtDevicesList.set(index, existingDevice);
			myExtDevicesModel.updateExternalDevices(myExtDevicesList);
		}
		EMLogger.logMethodExit();	
	}
	
	/**
	 * Returns the position of the first row whose device type equals the key, ignoring case, or -1
	 * for a null key or no match.
	 */
	private int getExtDeviceIndex(String alarmTreId) {
		EMLogger.logMethodEntry();
		if(alarmTreId != null) {
			int extDeviceIndex = 0;
			Iterator iterator = myExtDevicesList.iterator();
			while(iterator.hasNext() ) {
				ExternalDevice extDevice = (ExternalDevice)iterator.next();
				String deviceName =extDevice.getDeviceType();
				if(alarmTreId.equalsIgnoreCase(deviceName)) {
					return extDeviceIndex;
				} else {
					extDeviceIndex++;
				}
			}
		}
		EMLogger.logMethodExit();
		return -1;
	}
	/**
	 * Applies each alarm in list order through updateList, so later alarms for the same row update
	 * it after earlier ones.
	 */
	private void updateExtDeviceAlarmList(List treAlarmList) {
		int alarmListSize = treAlarmList.size();
		for(int loopCount =0;loopCount<alarmListSize;loopCount++) {
			Alarm tempAlarm = (Alarm)treAlarmList.get(loopCount);
			updateList(tempAlarm);
		}
	}
	
	/**
	 * Opens the same help topic as the Help button; a failure is only logged.
	 */
	public void showF1Help() {
       	EMLogger.logMethodEntry();
    	TheHelp help = null;
    	try{
	    	 help = TheHelp.getTheHelp();
	    	 myBuilder.invokeHelp(help,EMHelpConstants.HELP_FROM_EXT_DEVICES);
    	}catch(EMException e) {
    		EMLogger.logError(e.getMessage(),e);
    	}
    	EMLogger.logMethodExit();
    }
}
