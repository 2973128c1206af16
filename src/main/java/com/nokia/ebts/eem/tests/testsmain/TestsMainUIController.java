/*
 * Drives the tests screen: it keeps a local copy of TRX, TRX module, BCF mode, RF unit and (for EP
 * base stations only) SCF data, builds the tabbed test UI and hands each tab to a sub-controller.
 * init must run first; it reads the data from the BTS model dispatcher, registers this object for
 * model notifications and creates myInitiatedControllers, whose being non-null is the
 * "initialised" test used throughout. launchUI then builds the UI, and getTestPanel creates each
 * test's sub-controller on first use through TestsControllerFactory, keyed by ControllerId.
 * Incoming notifications refresh the local copy and are passed on to the sub-controllers on other
 * threads. suspendController, isStateAllowed, isSuspendAllowed and disposeController run over the
 * same table.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.RegisterForSCFUpdateNotification;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.SuspendControlInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIController;
import com.nokia.ebts.eem.tests.looptest.controller.ExecuteLoopTestBaseUIController;
import com.nokia.ebts.eem.tests.manualcommissioningtests.TestDisconnectNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 
 * Class TestsMainUIController creates Main UI for the Tests feature by creating
 * new TestsMainUI Instance
 * 
 */
public class TestsMainUIController implements ControllerInterface,
		ObjectNotificationInterface, TestsMainRepositoryInterface,
		TestsMainInterface, ManualCommissioningTestInterface, ChangeListener,
		ActionListener, SuspendControlInterface ,GenericNotificationInterface,SCFUpdateNotificationInterface{

 /**
  * Every outside dependency goes through this interface: controller lookups, UI and parser
  * creation, config writes, dialogs, help and the event-thread calls. A different implementation
  * passed to the IBuilder constructor therefore replaces all of them without changing the
  * controller logic.
  */
 protected interface IBuilder{
    	ControllerInterface getController(ControllerId ctrlId) throws EMException ;
    	 TestsMainUI getTestsMainUIInstance();
    	void setConfigValue(final ConfigUtilType type, final String value) throws EMException;
    	ControllerInterface getReportUIControllerInstance();
    	ControllerInterface getBaseStationModelControllerInstance() throws EMException;
    	BTSModelInterface getBTSModelInterfaceReference() throws EMException;
    	ControllerInterface getBTSModelDispatcherInstance() throws EMException;
    	ControllerInterface getBaseStationUIController() throws EMException;
    	Popup.ConfirmationDialog showConfirmationPopup(String alertTitle,String description,String dialogTitle,String yesButtonName,String noButtonName) throws EMException;
    	void invokeHelp() throws EMException;
		void registerToControllerRepository(ControllerId id,ControllerInterface ref);
		void invokeLater(Runnable runnableObj);
		void invokeAndWait(Runnable runnableObj);
		TestsMainConfigInterface getTestsMainConfigParserInstance();
		EMVersionConstants getMyEMVersion();
		LaunchingModeBTSType getBTSType();
    }
    
    /**
     * Default builder that delegates to ControllerRepository, ConfigUtil, Popup, TheHelp and
     * TestsUtil. It is an inner class rather than a static one because getBTSType reads the outer
     * btsParamInfoInterface.
     */
    protected class TestsMainBuilder implements IBuilder{
		@Override
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			// Any EMException from the repository lookup goes back to the caller unchanged; init
			// catches it only for the base station model controller lookup.
			ControllerInterface ctrl =  ControllerRepository.getController(ctrlId);
			return ctrl;
		}
    	public TestsMainBuilder(){};
    	
    	@Override
        public TestsMainUI getTestsMainUIInstance(){
    		return new TestsMainUI();
    	}
   
		@Override
		public void setConfigValue(ConfigUtilType type, String value) throws EMException{
			EMLogger.logMethodEntry();
	        ConfigUtil.setConfigValue(type, value);
	        EMLogger.logMethodExit();			
		}
		@Override
		public ControllerInterface getReportUIControllerInstance(){
			 EMLogger.logMethodEntry();
			 EMLogger.logMethodExit();
			return new ReportUIController();
		}
		@Override
		public ControllerInterface getBaseStationModelControllerInstance() throws EMException {
			 EMLogger.logMethodEntry();
		        EMLogger.logMethodExit();
		        return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}
		@Override
		public BTSModelInterface getBTSModelInterfaceReference() throws EMException {

			// Uses the same repository id as getBTSModelDispatcherInstance, so both calls reach
			// the same registered controller, here cast to BTSModelInterface.
			return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			
		}
		@Override
		public ControllerInterface getBaseStationUIController() throws EMException{
			EMLogger.logMethodEntry();
	        EMLogger.logMethodExit();
	        return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);

		}
		@Override
		public Popup.ConfirmationDialog showConfirmationPopup(String alertTitle,String description,String dialogTitle,String yesButtonName,String noButtonName) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return  Popup.confirmationDlg(alertTitle,description,dialogTitle,yesButtonName,noButtonName);
		}
		@Override
		public void invokeHelp() throws EMException{
			EMLogger.logMethodEntry();
	        EMLogger.logMethodExit();
	        TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_TESTS_UI);

		}
		/**
		 * The body is empty, so with this builder the registration requested at the end of init
		 * does nothing.
		 */
		@Override
		public void registerToControllerRepository(ControllerId id, ControllerInterface ref) {
		}
		@Override
		public void invokeLater(Runnable runnableObj) {
			// Delegates to TestsUtil; the controller uses this path for deferred UI work such as
			// tab removal and UI teardown.
			TestsUtil.invokeLater(runnableObj);
		}
		@Override
		public void invokeAndWait(Runnable runnableObj) {
			// Delegates to TestsUtil; the controller uses it where the caller must wait for the UI
			// step, as in tab selection and the confirmation dialog.
			TestsUtil.invokeAndWait(runnableObj);
			
		}
		@Override
		public TestsMainConfigInterface getTestsMainConfigParserInstance() {
			return new TestsMainConfigParser();
		}
		@Override
		public EMVersionConstants getMyEMVersion() {
			return EMVersion.getMyLevel();
		}
		@Override
		public LaunchingModeBTSType getBTSType() {
			// Reads the outer btsParamInfoInterface field, which stays null until init stores it,
			// so calling this before init throws NullPointerException.
			return btsParamInfoInterface.getLaunchingModeBTSType();
			
		}
		@Override
		public ControllerInterface getBTSModelDispatcherInstance() throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			
		}
    }
  /**
	* Builder providing the collaborators of this controller
  */
    private  IBuilder myBuilder = null;
	
	/**
	 * TRXData Object Model Extracted and stored for each TRX Unit
	 */
	private TRXData[] myTRXObjectModel = null;

	/**
	 * TRX Module Table Model Extracted and stored locally
	 */
	private TRXModuleData[] myTRXModuleModel = null;

	/**
	 * Variable to store all controllers launched by TestsMainUIController
	 */
	private Hashtable myInitiatedControllers = null;

	/**
	 * Main UI Reference for Tests
	 */
	private TestsMainUI myTestsMainUIRef = null;

	/**
	 * State of the controller
	 */
	private EMControllerStatesConstants myState = EMControllerStatesConstants.SUSPEND;

	/**
	 * Reference to the Report UI Controller
	 */
	private ControllerInterface myReportUIControllerRef = null;

	/**
	 * Title bar Panel for the Test UI
	 */
	private EMPanel myPlatyViewInfoPnl = null;

	/**
	 * Help button for Test UI
	 */
	private EMHelpButton myPlatyViewHelpBtn = null;

	/**
	 * Flag set when the UI is launched for the manual commissioning tests
	 */
	private boolean myIsLaunchedFromCommissioningFlag = false;

	/**
	 * Connection State
	 */
    private EMState myEMConnectionState = null;
    
    /**
     * Reference points to the Manual Commissioning controller
     */
    private TestDisconnectNotificationInterface manualCommTestContRef = null;
    
    /**
     * Previous TestsMain Subcontroller
     */
    private ControllerInterface myPrevoiusController = null;
    
    /**
     * BCF Mode of the BTS
     */
    private int myBCFMode = 0;
    
    /**
     * Confirmation Dialog reference
     */
    private Popup.ConfirmationDialog myConfirmationDlg = null;
    
    
    /**
     * Variable holding reference to the SCFModel.
     */
    private SCFDataModel mySCFModel = null;
    
    /**
     * Variable holding reference to the RF units (RTC and DDU).
     */
    private HWUnit[] myRFUnitList = null;
    
    /**
     * Result of parsing the tests configuration for the current BTS type; getTestTypesList reads
     * the list of test tabs from it.
     */
    private TestsMainConfiguration myTestsMainConfigurationRef = null;
    
    /**
     * Parser cached after its first creation; getTestsMainConfigParserInstance returns this
     * instance whenever it is set.
     */
    private TestsMainConfigInterface myTestsMainConfigParserRef = null;
    
    /**
     * Reference to the ArrayList of the getting the AH enabled TRX
     */
    private ArrayList trxAntennaHoppingList = null;

    /**
   	 * Reference to the interface which provides the BTS Parameter Information
     */
    private BTSParamInfoInterface btsParamInfoInterface;
    
    /**
     * Test types of the most recent first launch. It is kept in a field so the deferred
     * manual-commissioning tab removal can read the same list.
     */
    private ArrayList<TestType> testTypesList = null;
  
	/**
	 * Constructor
	 */
    public TestsMainUIController(ControllerRepository.ControllerKey key){
    	 // The key parameter is not used; this constructor always installs the default
    	 // TestsMainBuilder.
    	 myBuilder = new TestsMainBuilder(); 
    }

  	/**
  	 * Lets the caller supply all collaborators, which the IBuilder indirection makes possible.
  	 */
  	public TestsMainUIController(IBuilder inBuilder){
    	myBuilder = inBuilder;
    
    }
	
	/**
	 * Must be called before launchUI. The order matters: parameters are stored first so the
	 * builder's getBTSType works, and the local model is filled before listeners are added, so
	 * later notifications find data to refresh.
	 */
	@Override
	public void init(EMState state, BTSParamInfoInterface paramInfoInterface)
			throws EMException {

		EMLogger.logMethodEntry();
     	BaseStationModelController bsModelControllerRef = null;
        RegisterForSCFUpdateNotification SCFUpdateIf = null;
        btsParamInfoInterface = paramInfoInterface;
        myEMConnectionState = state;
        
		 // SCF registration is best effort. If the base station model controller is not available,
		 // the error is logged and init continues without SCF update notifications. A null handler
		 // is skipped the same way.
		 try {
       			bsModelControllerRef = (BaseStationModelController) myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
       			SCFUpdateIf = bsModelControllerRef.getAppSCFUpdateHandlerInstance();
                }
                catch(EMException e){
                	EMLogger.logError("BaseStationModelController is not initialized yet....", e);
                }
         
         if (SCFUpdateIf != null) {
             SCFUpdateIf.register(this);	
             EMLogger.logInfo("Registerred with Base Staton UI Controller for SCF notification");
         }
		
        // These refreshes throw EMException when the dispatcher returns null data or a BCF mode
        // other than 0 or 1. That aborts init before listener registration and before the table
        // exists, so launchUI afterwards returns null.
        getAndUpdateTRXObjectModel();
		EMLogger
				.logInfo("TRXData retreived from Application and updated in local model");
		
		getAndUpdateTRXModuleModel();
		EMLogger
		.logInfo("TRXModuleData retreived from Application and updated in local model");
		
		getAndUpdateBCFModeState();
		EMLogger.logInfo("OM link State retreived from Application and updated in local model");
        
		// SCF data is read only for EP base stations; for any other type mySCFModel keeps its
		// earlier value, null on a fresh controller.
		if(myBuilder.getBTSType() == LaunchingModeBTSType.EP){
			getAndUpdateSCFData();
		}
		EMLogger.logInfo("SCF Data from Application and updated in local model");
		getAndUpdateRFData();
		EMLogger.logInfo("RF Units data from Application and updated in local model");
		
		// Reuses an existing report controller if one is stored, otherwise gets a new one from the
		// builder. Either way it is initialised again with the current state and parameters.
		ControllerInterface tempReportUIController = getReportUIControllerInstance();
		tempReportUIController.init(myEMConnectionState, paramInfoInterface);
		
		// The controller registers both as an object listener and as a generic listener.
		// disposeController removes both.
		AppNotificationServicesInterface baseStationModelControllerRef = (AppNotificationServicesInterface) myBuilder.getBaseStationModelControllerInstance();
	    baseStationModelControllerRef.addObjectNotificationListener(this);
		baseStationModelControllerRef.addGenericNotificationListener(this);
		myBuilder.registerToControllerRepository(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID, this);
		
		EMLogger
		.logInfo("TestsMainUIController registers in theControllerRepository");
		
		//instantiate myInitiatedControllers
		myInitiatedControllers = new Hashtable();
		// A fresh table is created on every init, which drops any sub-controllers from an earlier
		// run. launchUI, suspendController, the notify methods and getTestPanel all treat a null
		// table as "init not called".
		EMLogger.logInfo("myInitiatedControllers instantiated");
		
		// The report controller reference is stored only after its own init has succeeded.
		// suspendController, disposeController and isStateAllowed call it without a null check.
		myReportUIControllerRef = tempReportUIController;
		
		// Controller stays suspended until its UI is launched
		myState = EMControllerStatesConstants.SUSPEND;
		
		EMLogger.logMethodExit();

	}

	/**
	 * Has three outcomes. A null menu id or no init gives null. A first launch builds the whole UI
	 * and returns {main UI, title bar}. When already ACTIVE, it only switches tabs and returns
	 * null, so the caller keeps the components it got earlier.
	 */
	@Override
	public synchronized JComponent[] launchUI(MenuItemIdTSC menuId) {

		 EMLogger.logMethodEntry();
		 
		 if ((myInitiatedControllers == null) || (menuId == null)) {// init not
																	// called
			EMLogger
					.logError("Either init not called or Menu Id parameter is null");

			EMLogger.logMethodExit();
			return null;
		 }
		  // Asking for the general tests view while ACTIVE changes nothing. For example, picking
		  // the tests menu a second time returns null and leaves the selected tab as it is.
		  if ((myState == EMControllerStatesConstants.ACTIVE) && (MenuItemIdTSC.TESTS_VIEW.getMenuItemVal() == menuId.getMenuItemVal()))
		 {
			 return null;
		 }
		// A menu id with no matching test type ends the call here, before any UI is built.
		TestType testType = TestsUtil.getTestNameFromId(menuId);
		if(testType == null){
			EMLogger.logError("menu id pased does not map to a Test name");
			EMLogger.logMethodExit();
			return null;
		}
		// Already ACTIVE with a specific test, such as a BIST menu item: its panel is created or
		// reused and its tab is selected in the existing UI.
		if (myState == EMControllerStatesConstants.ACTIVE) {
			EMPanel testPnl = getTestPanel(testType, menuId);
			addPanelAndSelectTab(testPnl, testType);
			EMLogger.logMethodExit();
			return null;
		}
		JComponent[] retVal = new JComponent[2];
		
		// The list comes from the configuration parser for the BTS type. On a parser error it is
		// null, and TestsMainUI.init receives null.
		testTypesList = getTestTypesList();
		myTestsMainUIRef = getTestsMainUIInstance();
		myTestsMainUIRef.init(testTypesList);
		EMPanel reportPnl = getReportPanel();
		// Identity comparison works because MenuItemIdTSC constants are single instances. Removing
		// the tabs is deferred through invokeLater, so it runs after this call finishes. The flag
		// makes every later tab switch launch panels with MANUAL_COMMISSIONING_TESTS.
		if (menuId == MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS) { // Remove the tabs not used
																	// for manual commissioning
			Runnable doRun = new Runnable() {
				public void run() {
					removeTestsForManualCommission(testTypesList);
				}
			};
			
			myBuilder.invokeLater(doRun);															
			myIsLaunchedFromCommissioningFlag = true;
		}else if(myEMConnectionState == EMState.REMOTELY_ONLINE){
			removeTestsForRemoteOnline(testTypesList);
		}
		
		// The listener is added before the first panel is placed. addPanelAndSelectTab detaches it
		// while it changes the selection, so the code's own selection does not come back through
		// stateChanged.
		myTestsMainUIRef.getJTestTabbedPnl().addChangeListener(this);
		if (reportPnl == null) {
			EMLogger.logInfo("launchUI() of ReportUIController returning null");
		} else
			myTestsMainUIRef.myRightJScrollPane.setViewportView(reportPnl);

		// The state becomes ACTIVE only after the first panel is in place; from then on, calls
		// take the tab-switching branch above.
		EMPanel testPnl = getTestPanel(testType, menuId);
		addPanelAndSelectTab(testPnl, testType);

		myState = EMControllerStatesConstants.ACTIVE; // Set state to Active

		retVal[0] = myTestsMainUIRef;
		// createTitleBar returns its cached panel if one exists, so the title bar is shared across
		// launches until destroyUI clears it.
		retVal[1] = createTitleBar();
		EMLogger.logMethodExit();
		return retVal;
	}

	
	/**
	 * This overload always returns null; callers must use the single-argument launchUI.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		return null;
	}
	/**
	 * Method to Create Title Bar
	 * 
	 */
	private EMPanel createTitleBar() {

		// Built once and cached. The null layout means every child is placed by its explicit size
		// and location in pixels, such as the 260 by 20 label at (20, 6).
		if (myPlatyViewInfoPnl == null) {

			myPlatyViewInfoPnl = new EMPanel();
			myPlatyViewInfoPnl.setLayout(null);
			myPlatyViewInfoPnl.setBackground(EpsilonTheme
					.getNewUserBackground());
			myPlatyViewInfoPnl.setPreferredSize(new Dimension(948, 33));

			EMLabel myPlatyViewNameLbl = new EMLabel();
			myPlatyViewNameLbl.setSize(260, 20);
			myPlatyViewNameLbl.setLocation(20, 6);
			myPlatyViewNameLbl.setFont(EpsilonTheme.getFontC());
			myPlatyViewNameLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyViewNameLbl.setIconTextGap(8);
			myPlatyViewNameLbl.setIcon(new EMImageIcon(
					ImagesPath.TESTS_TITLE_IMG));
			myPlatyViewNameLbl.setText(TestsConstants.TESTS_TITLE);
			myPlatyViewInfoPnl.add(myPlatyViewNameLbl, null);
			
			// Because the panel is cached, the snapshot label reflects the connection state at the
			// time the panel is first built, not later changes.
			if(myEMConnectionState == EMState.SNAPSHOT){
				EMLabel snapshotLabel = new EMLabel();
				snapshotLabel.setSize(100, 20);
				snapshotLabel.setLocation(82, 6);
				snapshotLabel.setFont(EpsilonTheme.getFontA());
				snapshotLabel.setForeground(EpsilonTheme.getSystemText());
				snapshotLabel.setIconTextGap(8);
				snapshotLabel.setText(" - Snapshot");
				myPlatyViewInfoPnl.add(snapshotLabel, null);
			}
		
			// getViewHelpBtn likewise returns its cached button, so the same button is reused
			// while the panel exists.
			myPlatyViewInfoPnl.add(getViewHelpBtn(), null);
		}
		return myPlatyViewInfoPnl;
	}

	/**
	 * Method to create Help Button for the Title bar JPanel
	 * 
	 * @return
	 */
	private EMHelpButton getViewHelpBtn() {

		// Created once, with this controller as its listener. actionPerformed recognises help
		// clicks by comparing the event source with this field, so the field must still refer to
		// the button that was added.
		if (myPlatyViewHelpBtn == null) {
			myPlatyViewHelpBtn = new EMHelpButton();
			myPlatyViewHelpBtn.setName("Tests_PlatyHelpButton");
			myPlatyViewHelpBtn.setBounds(880, 6, 24, 24);
			myPlatyViewHelpBtn.setToolTipText(TestsConstants.TESTS_TOOLTIP_TEXT);
			myPlatyViewHelpBtn.addActionListener(this);
		}
		return myPlatyViewHelpBtn;
	}

	/**
	 * Does nothing if already suspended or if init has not run. Otherwise it suspends every
	 * sub-controller and the report controller, then tears down the UI. Sub-controllers stay in
	 * the table, so a later launch reuses them through getTestPanel.
	 */
	@Override
	public synchronized void suspendController() {
		EMLogger.logMethodEntry();
		if (myState == null || myState == EMControllerStatesConstants.SUSPEND) { // Controller
																					// is
																					// already
																					// suspended
			EMLogger
					.logError("Calling suspendController in already suspended state");

			EMLogger.logMethodExit();
			return;
		}

		if (myInitiatedControllers == null) {

			EMLogger.logError("init not called");

			EMLogger.logMethodExit();
			return;
		}

		Set keyset = myInitiatedControllers.keySet();
		Iterator keysetIterator = keyset.iterator();

		while (keysetIterator.hasNext()) {
			Object cntrlId = keysetIterator.next();
			ControllerInterface cntrlRef = (ControllerInterface) myInitiatedControllers
					.get(cntrlId);

			cntrlRef.suspendController();

		}
		myReportUIControllerRef.suspendController();

		// The state is set to SUSPEND before destroyUI, so a following launchUI takes the
		// full-build branch.
		myState = EMControllerStatesConstants.SUSPEND; // Set state as SUSPENDED

		destroyUI(); // To clean up UI

		// Reset so that a later normal launch does not keep launching panels in
		// manual-commissioning mode.
		myIsLaunchedFromCommissioningFlag = false; // To reset state of the
													// Commissioning flag
		EMLogger.logMethodExit();
	}

	/**
	 * Handles the user changing tabs. The tab title is mapped to a TestType, then to a menu id,
	 * and then getTestPanel creates or reuses that test's controller. For example, selecting the
	 * BIST tab launches or reuses the BIST controller and fills that tab.
	 */
	@Override
	public void stateChanged(javax.swing.event.ChangeEvent event) {
		EMLogger.logMethodEntry();
		JTabbedPane src = (JTabbedPane) event.getSource();
		// destroyUI removes this listener before clearing the tabs, so clearing the pane during
		// teardown does not reach this code.
		int selectedIdx = src.getSelectedIndex(); // Get the index of the Tab
		String tabId = src.getTitleAt(selectedIdx); // Get the title of the Tab

		TestType testType = getTestTypeForSelectedTab(tabId);

		MenuItemIdTSC menuId = TestsUtil.getIdFromTestName(testType);
		EMPanel testpnl = null;

		// In commissioning mode, every test is launched with the commissioning menu id rather than
		// its own.
		if (myIsLaunchedFromCommissioningFlag) {
			testpnl = getTestPanel(testType, MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS); //since the call is
																						//from Commissioning
		} else
			testpnl = getTestPanel(testType, menuId);

		if (testpnl == null) {
			EMLogger.logInfo("Null Panel returned....");
		} else {
			addPanelAndSelectTab(testpnl, testType);
		}
		EMLogger.logMethodExit();
	}
	
    
	/**
	 * Maps a tab title to its test type, defaulting to the TRX test
	 */
	private TestType getTestTypeForSelectedTab(String tabId) {
		EMLogger.logMethodEntry();
    	// Matching uses exact equality with each TestType's toString. A title that matches none of
    	// them falls back to TRX_TEST_NAME, so an unknown tab opens the TRX test panel.
    	TestType testType = null;
    	if(tabId.equals(TestType.BCCH_NAME.toString())){
    		testType = TestType.BCCH_NAME;
    	}else if(tabId.equals(TestType.BIST_NAME.toString())){
    		testType = TestType.BIST_NAME;
    	}else if(tabId.equals(TestType.LOOP_TEST_NAME.toString())){
    		testType = TestType.LOOP_TEST_NAME;
    	}else if(tabId.equals(TestType.TEST_PATTERN_NAME.toString())){
    		testType = TestType.TEST_PATTERN_NAME;
    	}else if(tabId.equals(TestType.TRX_TEST_NAME.toString())){
    		testType = TestType.TRX_TEST_NAME;
    	}else if(tabId.equals(TestType.EAC_INPUT_NAME.toString())){	
    		testType = TestType.EAC_INPUT_NAME;
    	}else if(tabId.equals(TestType.EAC_OUTPUT_NAME.toString())){	
    		testType = TestType.EAC_OUTPUT_NAME;
    	}else if(tabId.equals(TestType.XC_VALIDITY_CHECK_NAME.toString())){	
    		testType = TestType.XC_VALIDITY_CHECK_NAME;
    	}else if(tabId.equals(TestType.TRX_CONT_TRANS_NAME.toString())){
    		testType = TestType.TRX_CONT_TRANS_NAME;
    	}
    	else{
    		testType = TestType.TRX_TEST_NAME;
    	}
    
    
    	EMLogger.logMethodExit();
		return testType;
	}

	/**
	 * Adds the panel to the tab of the given test and selects that tab
	 */
	private void addPanelAndSelectTab(JComponent panelToAdd, TestType testId) {
		// Finds the tab by its title. With no such tab (index -1), it returns without adding or
		// selecting anything. A null panel is not added, but its tab is still selected.
		EMLogger.logMethodEntry();
		
		JTabbedPane tabPaneRef = null;
		tabPaneRef = myTestsMainUIRef.getJTestTabbedPnl();
		
		// Declared final because the Runnable below reads it.
		final int tabIdx = tabPaneRef.indexOfTab(testId.toString());
		
		if (tabIdx == -1) {
			EMLogger.logError("Not a valid tab title");
			
			EMLogger.logMethodExit();
			return;
		}
		
		if (panelToAdd == null) {
			EMLogger.logInfo("Panel is null. So not to be added");
		} 
		else {
			// Each tab's component is expected to be an EMPanel container; the test panel goes
			// into its centre region.
			EMPanel contPanel = (EMPanel) tabPaneRef.getComponentAt(tabIdx);
			contPanel.add(panelToAdd, BorderLayout.CENTER);
		}

		final JTabbedPane finalTabPaneRef = tabPaneRef;
		final ChangeListener finalChangeListener = this;
		
		// invokeAndWait blocks this call until the selection is done. Removing this ChangeListener
		// around setSelectedIndex stops the selection from calling stateChanged, which would call
		// getTestPanel and this method again.
		myBuilder.invokeAndWait(new Runnable() {
			public void run() {
				finalTabPaneRef.removeChangeListener(finalChangeListener); // Avoid
																	// recursion
				finalTabPaneRef.setSelectedIndex(tabIdx);
				finalTabPaneRef.addChangeListener(finalChangeListener);
			}
		});
		
		EMLogger.logMethodExit();
	}

	/**
	 * To get the trxObjectData stored locally in myTRXObjectModel
	 */
	private void getAndUpdateTRXObjectModel() throws EMException {
		
		// Works in two passes over the dispatcher's array: first it counts entries with TRX number
		// 0 or below, then it copies the others in order. For example, numbers [1, 0, 3, -1] give
		// counter 2 and a two-element model holding TRX 1 and TRX 3. A null array throws
		// EMException; an empty one gives an empty model.
		EMLogger.logMethodEntry();
		BTSModelInterface btsModelDispatchRef = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
		TRXData[] updatedTRXData = btsModelDispatchRef.getTRXObjectData();
	
		if (updatedTRXData == null) {
			EMLogger.logError("abis data is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Abis Data retrieved from Application is null");
		}

		int listLength = updatedTRXData.length;
		int counter = 0;
		for (int i = 0; i < listLength; i++) {
			if (updatedTRXData[i].getTRXNumber() <= 0) {

				counter = counter + 1;
			}
		}

		myTRXObjectModel = new TRXData[listLength - counter];

		int i = 0;
		for (int j = 0; j < listLength; j++) {
			if (updatedTRXData[j].getTRXNumber() > 0) {

				// Each kept element is stored as a new TRXData built from the dispatcher's object,
				// not as the returned element itself.
				myTRXObjectModel[i] = new TRXData(updatedTRXData[j]);

				EMLogger.logInfo("\n TRX:: "
						+ myTRXObjectModel[i].getTRXNumber()
						+ "\n TRX Command State:: "
						+ myTRXObjectModel[i].getCommandState()
						+ "\n TRX Admin State:: "
						+ myTRXObjectModel[i].getAdministrativeState()
						+ "\n TRX Operational State:: "
						+ myTRXObjectModel[i].getOperationalState()
						+ "\n TRX IDD:: "
						+ myTRXObjectModel[i].getIddDptrxState());
				i++;
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Called only from disposeController after its null-table check. Afterwards the table is null,
	 * so launchUI and the notify methods ignore calls until init runs again.
	 */
	private void cleanUpReferences() {
		EMLogger.logMethodEntry();

		myTRXObjectModel = null;
		myTRXModuleModel = null;
		myInitiatedControllers.clear();
		myInitiatedControllers = null;
		manualCommTestContRef = null;
		myReportUIControllerRef = null;
		
		EMLogger.logMethodExit();
	}

	/**
	 * The change listener is removed right away, so removing the tabs cannot trigger stateChanged.
	 * The component teardown itself is deferred through invokeLater. myTestsMainUIRef and
	 * myPlatyViewInfoPnl therefore keep their old objects until that task runs, while the help
	 * button reference is cleared at once.
	 */
	private void destroyUI() {
		EMLogger.logMethodEntry();

		myTestsMainUIRef.getJTestTabbedPnl().removeChangeListener(this);
        // To avoid in currently opened window containing freed object entries
		Runnable r = new Runnable() {
			public void run() {
				myTestsMainUIRef.getJTestTabbedPnl().removeAll(); // To remove
																	// the tests
																	// from the
																	// tab
				myTestsMainUIRef.getPlatyTestMainPnl().removeAll(); // To remove
																	// all the
																	// UI
																	// components
				myTestsMainUIRef.removeAll();
				myTestsMainUIRef = null;
	
				myPlatyViewInfoPnl.removeAll();
				myPlatyViewInfoPnl = null;
			}
		};
		myBuilder.invokeLater(r);
		// Clearing the button makes the next title-bar build create a new button with its own
		// listener.
		myPlatyViewHelpBtn = null;
		
		EMLogger.logMethodExit();

	}

	private void getAndUpdateTRXModuleModel() throws EMException {
		// Unlike the TRX object model, no entries are filtered here. Each element is rebuilt with
		// the TRXModuleData constructor into an array of the same length, and a null array throws
		// EMException.
		EMLogger.logMethodEntry();
		BTSModelInterface btsModelDispatchRef = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
		TRXModuleData[] updatedTRXModuleData = btsModelDispatchRef.getTRXModuleData();

		if (updatedTRXModuleData == null) {
			EMLogger.logError("TRX module data is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"TRX Module Data retrieved from Application is null");
		}
		int listLength = updatedTRXModuleData.length;

		myTRXModuleModel = new TRXModuleData[listLength];

		for (int i = 0; i < listLength; i++) {
			myTRXModuleModel[i] = new TRXModuleData(updatedTRXModuleData[i]);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * To retrieve the BCF mode
	 */
	private void getAndUpdateBCFModeState() throws EMException {
		// A null BCF object is only logged, and myBCFMode keeps its previous value, 0 on a fresh
		// controller. Only modes 0 and 1 are accepted. For example, a mode of 2 throws EMException
		// and leaves myBCFMode unchanged.
		EMLogger.logMethodEntry();
		BTSModelInterface btsModelDispatchRef = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
		BCF bcfObj = btsModelDispatchRef.getBCFObject();

		if (bcfObj == null) {
			EMLogger.logError("BCF Object recieved as null");
			return;
		}
    	int tempBCFMode = bcfObj.getBCFMode();
		if (tempBCFMode != 0
				&& tempBCFMode != 1) {

			EMLogger.logError("Retreived value is not admissible");

			throw new EMException(
					EMErrorCodes.INVALID_DATA_RECV_FROM_BTSMODEL);
		}
		myBCFMode = tempBCFMode;
		
		EMLogger.logMethodExit();
	}

	private void getAndUpdateRFData() throws EMException {
		
		// Keeps only units whose device-existence value is 0, with RTC units first and DDU units
		// after, in array order. For example, RTC [a(0), null, b(1)] and DDU [c(0)] give [a, c],
		// and the null entry is only logged. Either list being null throws EMException before
		// myRFUnitList changes.
		EMLogger.logMethodEntry();
		BTSModelInterface btsModelDispatchRef = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
		ECxx[]  tempRTCList = btsModelDispatchRef.getRTCConfigurationData();
		ERxx[]  tempDDUList = btsModelDispatchRef.getDDUConfigurationData();

		if (tempRTCList == null || tempDDUList == null) {
			EMLogger.logError("Retreived value is not admissible");
			
			throw new EMException(
					EMErrorCodes.INVALID_DATA_RECV_FROM_BTSMODEL);
		}
		ArrayList tempList = new ArrayList();
		for(int i=0;i<tempRTCList.length;i++){
			if(tempRTCList[i]!=null){
			   if(tempRTCList[i].getDeviceExistence() == 0)
			      	tempList.add(tempRTCList[i]);
			}else
				EMLogger.logInfo("tempRTCList contains null fields");
		}

		for(int i=0;i<tempDDUList.length;i++){
			if(tempDDUList[i].getDeviceExistence() == 0)
			   	tempList.add(tempDDUList[i]);
		}
		
		// Each kept unit is rebuilt with the constructor of its runtime type. Only ECxx and ERxx
		// objects are added to tempList, so each slot gets one of the two branches.
		myRFUnitList = new HWUnit[tempList.size()];
		for(int i=0;i<myRFUnitList.length;i++){
			HWUnit unit = (HWUnit) tempList.get(i);
			if(unit instanceof ECxx ){
				myRFUnitList[i] = new ECxx((ECxx)unit);
			}
			if(unit instanceof ERxx ){
				myRFUnitList[i] = new ERxx((ERxx)unit);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Retreive the SCF Model using the Application interface.
	 */
	private void getAndUpdateSCFData() throws EMException {
		
		// The dispatcher object is used through its SCF interface. The returned model reference is
		// stored as it is, without a null check, so getSCFModel may return null.
		EMLogger.logMethodEntry();
		SCFModelDispatcherInterface scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder.getBTSModelDispatcherInstance();
		SCFDataModel tempSCFModel = scfModelDispatchRef.getSCFModel();
	
		mySCFModel = tempSCFModel;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns false when init has not run, so callers go on to create a controller instead of
	 * reading the missing table.
	 */
	private boolean checkIfControllerExists(ControllerId controllerId) {
		EMLogger.logMethodEntry();
		if (myInitiatedControllers == null) {

			EMLogger.logError("init not called");
			EMLogger.logMethodExit();
			return false;
		}
		EMLogger.logMethodExit();
		return myInitiatedControllers.containsKey(controllerId);
	}

	/**
	 * To update the local model and notify the initiated controllers
	 */
	public void notify(AppModelNotification notification) {
		// Does nothing if the notification is null or init has not run. Three notification types
		// refresh all three local models. The BTS object type then refreshes its own model, so a
		// TRX notification of one of those types refreshes the TRX data twice. Every
		// sub-controller must implement ObjectNotificationInterface.
		EMLogger.logMethodEntry();
		if ((notification == null) || (myInitiatedControllers == null)) {

			EMLogger
					.logError("Either Notification parameter passed is null" + "or Controller not initiated");
			EMLogger.logMethodExit();
			return;
		}

		// If any refresh throws EMException, the catch at the end skips forwarding, so
		// sub-controllers are not notified about a change whose data could not be read.
		try {
			if ((notification.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD)
					|| (notification.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED)
					|| (notification.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD)) {
				// Retreive Abis data, TRX module data and RF data

				getAndUpdateTRXObjectModel();
				getAndUpdateTRXModuleModel();
				getAndUpdateRFData();
			}

			BTSObject unitType = notification.getBTSObject();
			if (unitType instanceof TRX) {
				getAndUpdateTRXObjectModel();
				EMLogger.logInfo("TRX Object Data Retreival successful");
			}

			if (unitType instanceof EXxx) {
				getAndUpdateTRXModuleModel();
				EMLogger.logInfo("TRX Module Data Retreival successful");
			}
			
			if(unitType instanceof ERxx || unitType instanceof ECxx){
				getAndUpdateRFData();
				EMLogger.logInfo("RF Unit Data Retreival successful");
			}
		
			// Forwarding runs while locked on the table itself. Other code that locks on it, such
			// as the other notify paths and disposeController, waits until all forwarding tasks
			// have been started or queued.
			synchronized (myInitiatedControllers) {
				Set keyset = myInitiatedControllers.keySet();
				Iterator keysetIterator = keyset.iterator();

				while (keysetIterator.hasNext()) {
					Object cntrlId = keysetIterator.next();
					ObjectNotificationInterface cntrlRef = (ObjectNotificationInterface) myInitiatedControllers
							.get(cntrlId);
					Notification sendNotification = new Notification(
							cntrlRef, notification);

					// The Thread object is used in two ways. On the event thread it is started, so
					// the sub-controller works off that thread. Elsewhere it is only handed to
					// SwingUtilities.invokeLater as a Runnable, so its run executes on the event
					// thread and no new thread starts.
					Thread tempThread = new Thread(sendNotification); // Started in its own thread when
																		// already on the EventDispatchThread,
																		// otherwise run on the EventDispatchThread

					if (SwingUtilities.isEventDispatchThread())
						tempThread.start();
					else {
						try {

							SwingUtilities.invokeLater(tempThread);

						} catch (Exception ex) {

							EMLogger.logError("Exception in Notifying" + ""
									+ "to the controller", ex);
						}
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Unable to retreive Abis data"
					+ "or TRX Module Data", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * notify notifies the controller of the notify types requested by it.
	 */
	public void notify(EMControllerNotificationsConstants notificationType) {
		
		// Only BCF_MODE_MODIFIED is handled; any other type, or a missing init, is logged and
		// ignored. The BCF mode is refreshed first, and every sub-controller, which must implement
		// GenericNotificationInterface, is then notified on its own new thread.
		EMLogger.logMethodEntry();
		if ((myInitiatedControllers == null)
				|| (notificationType != EMControllerNotificationsConstants.BCF_MODE_MODIFIED)) {

			EMLogger.logError("Either Controller not initiated"
					+ "or Notification Type not appropriate");

			EMLogger.logMethodExit();
			return;
		}

		try {

			// If the refresh throws EMException because of an invalid mode, no sub-controller is
			// notified.
			getAndUpdateBCFModeState(); // To retrieve the BCF mode

			synchronized (myInitiatedControllers) {
				Set keyset = myInitiatedControllers.keySet();
				Iterator keysetIterator = keyset.iterator();

				while (keysetIterator.hasNext()) {
					Object cntrlId = keysetIterator.next();
					GenericNotificationInterface cntrlRef = (GenericNotificationInterface) myInitiatedControllers
							.get(cntrlId);
					GenericNotification sendNotification = new GenericNotification(
							cntrlRef, notificationType);

					Thread tempThread = new Thread(sendNotification); // To
																		// call
																		// notify
																		// method
																		// of
																		// each
																		// controller
																		// in
																		// different
																		// thread
																		// context
					tempThread.start();
				}
			}
		} catch (EMException e) {
			EMLogger
					.logError("Unable to retrieve OM Link State",
							e);
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * notify notifies the controller that an update has been received on the SCF channel.
	 */
	public void notifySCFUpdate() {
		// The SCF data is refreshed, for EP base stations only, before the init check, so it is
		// updated even when no table exists yet. After that, only the loop test, TRX test, test
		// pattern and BCCH controllers are notified, each on a new thread.
		EMLogger.logMethodEntry();
		
		try{
			if(myBuilder.getBTSType() == LaunchingModeBTSType.EP){
				getAndUpdateSCFData(); // To retrieve SCF Data		
			}
			if (myInitiatedControllers == null) {

				EMLogger.logError("init not called");
				EMLogger.logMethodExit();
				return;
			}
			synchronized (myInitiatedControllers) {
				Set keyset = myInitiatedControllers.keySet();
				Iterator keysetIterator = keyset.iterator();

				while (keysetIterator.hasNext()) {
					Object cntrlId = keysetIterator.next();
				
					// For example, with EAC input and BCCH controllers in the table, only the BCCH
					// controller receives notifySCFUpdate; the EAC input controller is skipped.
					if (!cntrlId.equals(ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID) &&
							!cntrlId.equals(ControllerId.TRXTEST_CONTROLLER_ID) &&
							!cntrlId.equals(ControllerId.TESTPATTERN_CONTROLLER_ID) &&
							!cntrlId.equals(ControllerId.BCCH_CONTROLLER_ID)) 
					{
						 EMLogger.logInfo("No need to notify except LoopTestController");
						 continue;
					}
					else
					{
					 EMLogger.logInfo("Notify only LoopTestController");
					 // Only these four ids reach this cast, so only their controllers must
					 // implement SCFUpdateNotificationInterface.
					 SCFUpdateNotificationInterface cntrlRef = (SCFUpdateNotificationInterface) myInitiatedControllers.get(cntrlId);
					 SCFNotification sendNotification = new SCFNotification(
					 		cntrlRef);

					 Thread tempThread = new Thread(sendNotification); 
					 tempThread.start();
					}
					}
			}
		}
		catch(EMException e){
			EMLogger
			.logError("Unable to retrieve OM Link State",
					e);
		}
		EMLogger.logMethodExit();
	}

	/*
	 * Calls the notifySCFUpdate method of a Controller implementing
	 * SCFUpdateNotificationInterface in different thread context
	 */
	private class SCFNotification implements Runnable {

		/**
		 * The controller whose notifySCFUpdate is called when this task runs on its own thread.
		 */
		private SCFUpdateNotificationInterface myControllerIf = null;

	
		SCFNotification(SCFUpdateNotificationInterface cntrlRef) {
			myControllerIf = cntrlRef;
		}
		public void run() {
			myControllerIf.notifySCFUpdate();
		}
	}
	/**
	 * Holds one target controller and one notification type, so that notify(type) can run on a
	 * separate thread started by notify(EMControllerNotificationsConstants).
	 */
	private class GenericNotification implements Runnable {

		private GenericNotificationInterface myControllerIf = null;

		private EMControllerNotificationsConstants myNotificationType = null;

		GenericNotification(GenericNotificationInterface cntrlRef,
				EMControllerNotificationsConstants notificationType) {
			myNotificationType = notificationType;
			myControllerIf = cntrlRef;
		}

		public void run() {
			myControllerIf.notify(myNotificationType);
		}
	}

	/*
	 * Calls the notify method of a Controller implementing
	 * ObjectNotificationInterface in different thread context
	 */
	private class Notification implements Runnable {

		/**
		 * The target controller; together with the notification below, it lets
		 * notify(AppModelNotification) run on a thread or on the event queue.
		 */
		private ObjectNotificationInterface myControllerIf = null;

		private AppModelNotification myNotification = null;

		Notification(ObjectNotificationInterface cntrlRef,
				AppModelNotification notification) {
			myNotification = notification;
			myControllerIf = cntrlRef;
		}

		public void run() {
			myControllerIf.notify(myNotification);
		}
	}
	
	/**
	 * Asks the BTS model for a new antenna-hopping list on every call and keeps it in
	 * trxAntennaHoppingList. It returns true only for an entry whose index equals trxNumber and
	 * whose AH state is 1. For example, entries [(3, 0), (3, 1)] with trxNumber 3 give true at the
	 * second entry. A failed lookup returns false.
	 */
	public boolean isTrxAntennaHoppingEnabled(byte trxNumber)
	{
		boolean myTRXAHEnabled = false;
    	try {
			BTSModelInterface myBTSModelInterface = myBuilder.getBTSModelInterfaceReference();
			trxAntennaHoppingList = myBTSModelInterface.getTrxwhereAntennaHoppingEnabled();	
			
		    for (int i=0; i<trxAntennaHoppingList.size(); i++)
		    { 
		    	TRX tempTRXObject = (TRX) trxAntennaHoppingList.get(i);
		      
		        if (trxNumber == tempTRXObject.getIndex() && 1 == tempTRXObject.getAHState())
		        {
		        	myTRXAHEnabled = true;
			        break;
			    }
			}
		    EMLogger.logInfo("Returning AH Mode of TRX: "+trxNumber+" :: "+myTRXAHEnabled);
		}catch(EMException e){
			EMLogger.logError("BTSModelDispatcher not found",e);
		}
			
		return myTRXAHEnabled;
	}
	/**
	 * dispose method frees all the references of the controller. It invokes
	 * dispose of the controllers present in the Hashtable and makes the
	 * Hashtable null.
	 * 
	 */
	public EMGeneralConstants disposeController() {

		// Works in a fixed order. Divider positions are saved first, while the UI may still exist.
		// Then the report controller and sub-controllers are disposed, the listeners removed, the
		// UI destroyed if ACTIVE, the commissioning caller told, the dialog closed, and the
		// references cleared. Without init, only the divider save happens before SUCCESS is
		// returned.
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Disposing Test Main Controller...I am FREE.");

		this.saveDividerLocations(); // To save Divider Positions in the
										// configuration

		if (myInitiatedControllers == null) {

			EMLogger.logError("myInitiatedControllers is null");

			return EMGeneralConstants.SUCCESS; // Indicates that dispose was
												// performed
		}
		
		myReportUIControllerRef.disposeController();
		
		synchronized (myInitiatedControllers) {
			Set keyset = myInitiatedControllers.keySet();
			Iterator keysetIterator = keyset.iterator();

			while (keysetIterator.hasNext()) {
				Object cntrlId = keysetIterator.next();
				ControllerInterface cntrlRef = (ControllerInterface) myInitiatedControllers
						.get(cntrlId);
				cntrlRef.disposeController();
			}
		}
		
		//Single class to refer to the Base Station Model Controller
		try {
			// A failed lookup is only logged, and the rest of the teardown still runs.
			AppNotificationServicesInterface baseStationModelControllerRef = (AppNotificationServicesInterface) myBuilder.getBaseStationModelControllerInstance();
			baseStationModelControllerRef.removeObjectNotificationListener(this);
			baseStationModelControllerRef.removeGenericNotificationListener(this);
			EMLogger.logInfo("Successfully deregistered from BaseStationModelController");
		} catch (EMException e) {
			EMLogger.logError("Unable to deregister from BaseStationModelController" + e.getMessage(), e);
		}
		
		// Only an ACTIVE controller still has a UI; suspendController has already destroyed the UI
		// of a suspended one.
		if (myState == EMControllerStatesConstants.ACTIVE) {
			destroyUI();
		}
		
		// Set only by launchManualCommissioningTestUI, so only a commissioning launch gets this
		// disconnect callback.
		if(manualCommTestContRef != null)
			manualCommTestContRef.notifyDisconnectState();
		
		myState = EMControllerStatesConstants.SUSPEND; // Set state to
														// SUSPENDED
		
		if (myConfirmationDlg != null) {
            myConfirmationDlg.disposeWindow();
            myConfirmationDlg = null; 
		}		
		
		// This runs last, because the steps above still need the table and the report controller
		// reference.
		cleanUpReferences();
		
		EMLogger.logInfo("Returning success..");
		EMLogger.logMethodExit();

		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID;
	}
	
	/**
	 * @return the TRX Object Model
	 */ 
	public synchronized TRXData[] getTRXObjectData() {
		// Returns a new array of new TRXData objects on each call, so callers never hold the model
		// array itself. It throws NullPointerException if init has not filled the model.
		EMLogger.logMethodEntry();

		int lengthOfArray = myTRXObjectModel.length;
		TRXData[] trxDataToSend = new TRXData[lengthOfArray];
		for (int i = 0; i < lengthOfArray; i++) {
			trxDataToSend[i] = new TRXData(myTRXObjectModel[i]); // To
																	// store
																	// TRX
																	// data
		}
		EMLogger.logMethodExit();
		return trxDataToSend;
	}

	/**
	 * @return the TRXModule Model
	 */
	public synchronized TRXModuleData[] getTRXModuleData() {
		// Built the same way as getTRXObjectData: a new array of new TRXModuleData objects on each
		// call, with NullPointerException if the model was never filled.
		EMLogger.logMethodEntry();

		int lengthOfArray = myTRXModuleModel.length;
		TRXModuleData[] trxModuleDataToSend = new TRXModuleData[lengthOfArray];
		for (int i = 0; i < lengthOfArray; i++) {
			trxModuleDataToSend[i] = new TRXModuleData(myTRXModuleModel[i]); // To
																				// store
																				// TRX
																				// Module
																				// data
		}
		EMLogger.logMethodExit();
		return trxModuleDataToSend;
	}
	
	/**
	 * Unlike the TRX getters, this returns the stored array itself, null before init. Each refresh
	 * replaces the field with a new array, so a caller's array does not change afterwards.
	 */
	public HWUnit[] getRFUnits(){
		return myRFUnitList;
	}
	
	/**
	 * @return myBCFMode Value
	 */
	public synchronized int getBCFMode() {
		// Stays 0 until a BCF object with mode 0 or 1 has been read.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBCFMode;
	}


	/**
	 * Method to return the SCFModel object
	 */
	public SCFDataModel getSCFModel(){
		// Null before init, and it keeps its earlier value for BTS types other than EP, because
		// only EP launches refresh it.
		return mySCFModel;
	}

	/**
	 * To get Reference to the Report UI controller
	 * 
	 * @return ControllerInterface
	 */
	public synchronized ControllerInterface getReportControllerReference() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Set in init and cleared by disposeController, so this returns null before init and after
		// disposal.
		return myReportUIControllerRef;
	}

	/**
	 * Method to Launch Base Station Report Create Panel from Report UI
	 * Controller
	 * 
	 * @return EMPanel
	 */
	private EMPanel getReportPanel() {

		// The report controller is launched with a null menu id. The first returned component is
		// used as the right-hand pane, and a null result leaves that pane unset.
		EMLogger.logMethodEntry();
		JComponent[] retVal = myReportUIControllerRef.launchUI(null);
		if (retVal == null) {

			EMLogger.logMethodExit();
			return null;
		}

		EMPanel reportPnl = (EMPanel) retVal[0];

		EMLogger.logMethodExit();
		return reportPnl;
	}

	/**
	 * Method to return the EM Panels of each of the disjoint tests
	 * 
	 * @param testType
	 * @param menuIdType
	 * @return
	 */
	private EMPanel getTestPanel(TestType testType, MenuItemIdTSC menuIdType) {

		// Returns null for a test type with no controller id or when init has not run. An existing
		// sub-controller is reused. Otherwise one is created by the factory, initialised, and
		// stored only if init succeeds, so a failed init is retried on the next call. Any
		// EMException is logged and gives null.
		EMLogger.logMethodEntry();
		ControllerId controller = TestsUtil.getControllerIdFromString(testType);

		if ((controller == null) || (myInitiatedControllers == null)) {

			EMLogger.logError("Test Type passed is not valid");

			EMLogger.logMethodExit();
			return null;
		}
		ControllerInterface newController = null;
		boolean controllerExists = checkIfControllerExists(controller);
		JComponent[] testPnl = null;
		try {
			if (controllerExists) {

				newController = (ControllerInterface) myInitiatedControllers
						.get(controller);
			} else {
				TestsControllerFactory testsControllerFactory = new TestsControllerFactory();

				newController = testsControllerFactory
						.createControllerReference(controller);
				newController.init(myEMConnectionState, btsParamInfoInterface);

				myInitiatedControllers.put(controller, newController);
			}
			// The previous controller is told about the tab change before it is replaced, even
			// when it is the same controller being launched again. Each sub-controller must
			// implement TestsControllerInterface.
			TestsControllerInterface notifyContRef = (TestsControllerInterface) myPrevoiusController;
			if (notifyContRef != null)
				notifyContRef.notifyTabStateChange();
			myPrevoiusController = newController;
			// The previous-controller reference is updated before launchUI, so a failing launch
			// still counts as the current tab's controller.
			testPnl = newController.launchUI(menuIdType);

		} catch (EMException e) {
			EMLogger.logError("init method failed", e);
		}
		EMLogger.logMethodExit();
		if(testPnl == null)
			return null;
		else 
			return (EMPanel) testPnl[0];
	}

	/**
	 * To get Reference to another controller from the InitiatedControllers
	 * Hashtable
	 * 
	 * @param controllerId
	 * @return ControllerInterface
	 */
	public synchronized ControllerInterface getControllerReference(
			ControllerId controllerId) throws EMException {
		

		// Works like getTestPanel's create-or-reuse step but launches no UI. Any
		// NullPointerException inside, such as one from Hashtable.containsKey with a null id, is
		// rethrown as EMException with NULL_PARAM_ERROR_CODE.
		EMLogger.logMethodEntry();
		ControllerInterface newController = null;

		try {
			if (checkIfControllerExists(controllerId)) {

				if ((myInitiatedControllers != null)
						&& (myInitiatedControllers.containsKey(controllerId))) { // Controller already initiated

					newController = (ControllerInterface) myInitiatedControllers
							.get(controllerId);
				}
			} else {
						
				TestsControllerFactory testsControllerFactory = new TestsControllerFactory();
				
				newController = testsControllerFactory
						.createControllerReference(controllerId);
				newController.init(myEMConnectionState, btsParamInfoInterface);
				myInitiatedControllers.put(controllerId, newController); // To store Controller reference
																			// in the hashtable
			}

			return newController;
		} catch (NullPointerException e) {
			EMLogger.logError("Controller Id Passed is null", e);
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Controller Id Passed is null");
		}

	}

	/**
	 * actionPerformed Method of ActionListener
	 */
	public void actionPerformed(ActionEvent e) {
		
		// Only the title-bar help button is handled; any exception from opening help is logged,
		// not rethrown.
		EMLogger.logMethodEntry();
		if (e.getSource() == myPlatyViewHelpBtn) {
			try{
				myBuilder.invokeHelp();
            } catch(Exception ex){
            	EMLogger.logError("help::Exception in help",ex);
            }
		} else
			EMLogger.logError("Source for event is not proper");
		
		EMLogger.logMethodExit();
	}

	/**
	 * Decides whether a connection state change may go ahead. Without init, or for session
	 * termination, it returns DO_NOT_CARE. For OFFLINE it asks every sub-controller and asks the
	 * user if any objects. An abrupt disconnect leading to a reconnection attempt is decided by
	 * the report controller. In any other case the report controller is told but DO_NOT_CARE is
	 * returned.
	 */
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
	
		EMStateTransition lastDecision = EMStateTransition.DO_NOT_CARE;
		StringBuffer confirmationMsg = new StringBuffer();

		if ((myInitiatedControllers == null)|| ((myInitiatedControllers != null) && (myInitiatedControllers.keySet() == null))) { // Controller
			                                              // not initiated
			EMLogger.logInfo("No initiated Controllers");

			EMLogger.logMethodExit();
		} 
		else if (trigger == EMTrigger.EVENT_SESSION_TERMINATE) {
			EMLogger.logInfo("returing DO_NOT_CARE");
			lastDecision = EMStateTransition.DO_NOT_CARE;
		}
		else if (nextState == EMState.OFFLINE) {
			Set keyset = myInitiatedControllers.keySet();
			Iterator keysetIterator = keyset.iterator();			
			confirmationMsg.append(TestsConstants.TESTS_DISCONNECT_CONFIRMATION_FIRST_HALF + "\n");
			
			while (keysetIterator.hasNext()) {
				Object cntrlId = keysetIterator.next();
				ControllerInterface cntrlRef = (ControllerInterface) myInitiatedControllers.get(cntrlId);
				EMStateTransition controllerResp = cntrlRef.isStateAllowed(nextState, trigger);
				if (controllerResp.equals(EMStateTransition.NOT_ALLOWED)) {
					// Each objecting sub-controller's menu name is added as a line to the dialog
					// text, between the two fixed halves.
					confirmationMsg.append(TestsUtil.getMenuIdFromControllerId((ControllerId)cntrlId) + "\n");
				}
				// Once NOT_ALLOWED is seen, it stays the result. Until then, each response
				// replaces the current value. For example, responses DO_NOT_CARE, NOT_ALLOWED,
				// DO_NOT_CARE give NOT_ALLOWED.
				lastDecision = lastDecision.equals(EMStateTransition.NOT_ALLOWED) ? lastDecision : controllerResp;

			}

			if (lastDecision.equals(EMStateTransition.DO_NOT_CARE) == true) {
				EMLogger.logInfo("returing DO_NOT_CARE");
				
			} 
			else {
				EMLogger.logInfo("Controller(s) returned NOT_ALLOWED");
				confirmationMsg.append(TestsConstants.TESTS_DISCONNECT_CONFIRMATION_SECOND_HALF);
				String usersWish = showConfirmationPopup(TestsConstants.TESTS_EXIT_CONFIRMATION_ALERT_TITLE, confirmationMsg.toString(), 
						                       TestsConstants.TESTS_TITLE, TestsConstants.YES_STR, TestsConstants.NO_STR);
				// A null answer, which happens when the dialog could not be created, counts as no
				// and returns NOT_ALLOWED.
				if (usersWish != null && usersWish.equalsIgnoreCase((TestsConstants.YES_STR))) {
					EMLogger.logInfo("returing DO_NOT_CARE");
					if (myInitiatedControllers
							.containsKey(ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID)) {
						try {
							ExecuteLoopTestBaseUIController cntrlRef = (ExecuteLoopTestBaseUIController) myInitiatedControllers
									.get(ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID);
							// Before the state change is allowed, a running loop test is told to
							// stop. A cast failure is logged, and the decision is still
							// DO_NOT_CARE.
							cntrlRef.sendSTOPIndicationToBTS();
						} catch (ClassCastException e) {
							EMLogger.logInfo("ClassCastException: can not cast to ExecuteLoopTestBaseUIController");
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
					}
					lastDecision = EMStateTransition.DO_NOT_CARE;
				} 
				else {
					EMLogger.logInfo("returing NOT_ALLOWED");
					lastDecision = EMStateTransition.NOT_ALLOWED;
				}
			}
			EMLogger.logMethodExit();
		} else if ((((nextState == EMState.ATTEMPTING_LOCAL_CONNECTION) || (nextState == EMState.ATTEMPTING_REMOTE_CONNECTION)) 
				      && (trigger == EMTrigger.EVENT_ABRUPT_DISCONNECT))) {
			lastDecision = myReportUIControllerRef.isStateAllowed(nextState, trigger);
			EMLogger.logInfo("Abrupt disconnect occurs " + nextState.getEMStateString());
			EMLogger.logMethodExit();
		} 
		else {
			myReportUIControllerRef.isStateAllowed(nextState, trigger);
			EMLogger
					.logInfo("In case of any other state we have no choice but to close down"
							+ "" + nextState.getEMStateString());

		}

		return lastDecision;
	}

	
    
	/**
	 * Only sub-controllers implementing SuspendControlInterface are asked, and their answers are
	 * combined with the same rule as in isStateAllowed. If any objects, the user chooses Stop or
	 * Cancel. Unlike isStateAllowed, a null answer counts here as going ahead, and the result is
	 * DO_NOT_CARE.
	 */
	public EMStateTransition isSuspendAllowed(){
		
		EMLogger.logMethodEntry();
		
		EMStateTransition lastDecision = EMStateTransition.DO_NOT_CARE;
		StringBuffer confirmationMsg = new StringBuffer();
		EACInputUIController eacInputUIController = null;
		   
		if ((myInitiatedControllers != null) 
			   && (myInitiatedControllers.keySet() != null)){

			Set keyset = myInitiatedControllers.keySet();
			Iterator keysetIterator = keyset.iterator();			

			while (keysetIterator.hasNext()) {
				ControllerId cntrlId = (ControllerId)keysetIterator.next();
				ControllerInterface cntrlRef = (ControllerInterface) myInitiatedControllers.get(cntrlId);
				if(cntrlRef instanceof SuspendControlInterface){
					if(cntrlRef instanceof EACInputUIController){
						// The EAC input controller found in the table is kept so its testing can
						// be stopped if suspension goes ahead after the dialog.
						eacInputUIController = (EACInputUIController) cntrlRef; 
					}
					EMStateTransition controllerResp = ((SuspendControlInterface)cntrlRef).isSuspendAllowed();
					if (controllerResp.equals(EMStateTransition.NOT_ALLOWED)) {
					}
					lastDecision = lastDecision.equals(EMStateTransition.NOT_ALLOWED) ? lastDecision : controllerResp;

				}
			}
		}
		if (lastDecision.equals(EMStateTransition.DO_NOT_CARE) == true) {
			EMLogger.logInfo("returing DO_NOT_CARE");
		} else {
			EMLogger.logInfo("Controller(s) returned NOT_ALLOWED");
			confirmationMsg.append(TestsConstants.TESTS_SUSPEND_CONFIRMATION_SECOND_HALF);
			String usersWish = showConfirmationPopup(TestsConstants.TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE, confirmationMsg.toString(), 
					                                 TestsConstants.TESTS_TITLE, TestsConstants.STOP_STR, TestsConstants.CANCEL_STR);
			// Only a non-null answer other than STOP blocks the suspension; STOP or no answer
			// stops EAC testing and returns DO_NOT_CARE.
			if (usersWish != null && !usersWish.equalsIgnoreCase((TestsConstants.STOP_STR))) {
				EMLogger.logInfo("returing NOT_ALLOWED");
				lastDecision = EMStateTransition.NOT_ALLOWED;
			} else {
				EMLogger.logInfo("returing DO_NOT_CARE");
				lastDecision = EMStateTransition.DO_NOT_CARE;
				if(eacInputUIController != null)
					eacInputUIController.stopEACTesting();
			}
		}
		
		EMLogger.logMethodExit();
		return lastDecision;
	}
	
	public void restoreDividerLocation() {
		EMLogger.logMethodEntry();
		
		if (myTestsMainUIRef != null) {
			// Runs on the event thread through invokeAndWait and does nothing if the UI has not
			// been built or has been torn down.
			myBuilder.invokeAndWait(new Runnable() {
				public void run() {
					myTestsMainUIRef.resetDividerLocation();
				}
			});
		}
		else
			EMLogger.logError("Could not reset the divider location" +
					     "as UI is not initialized.");
		EMLogger.logMethodExit();
	}
	/**
	 * The body is empty, so connection state changes passed here are ignored; the stored
	 * connection state changes only in init.
	 */
	public void setState(EMState state) {

	}

	public boolean isBlockingAllowed() {
		return false;
	}

	public EMControllerStatesConstants getState() {
		return myState;
	}

		
	/**
	 * Returns the current UI if it is still referenced and asks the builder for a new one only
	 * when the field is null.
	 */
	private TestsMainUI getTestsMainUIInstance(){
		 EMLogger.logMethodEntry();
	        EMLogger.logMethodExit();
	        if(myTestsMainUIRef == null)
	        return myBuilder.getTestsMainUIInstance();
	        else
	        	return myTestsMainUIRef;
	}
	
	/**
	 * Reuses the stored report controller if present, so init on an already-initialised controller
	 * initialises the same report controller again.
	 */
	private ControllerInterface getReportUIControllerInstance(){
		 EMLogger.logMethodEntry();
		 EMLogger.logMethodExit();
		 if(myReportUIControllerRef == null)
		return myBuilder.getReportUIControllerInstance();
		 else
			 return myReportUIControllerRef;
	}
	/**
	 * Method returns the option the user selected
	 * @return String
	 */
	private String showConfirmationPopup(String alertTitle,String description,String dialogTitle,String yesButtonName,String noButtonName){
		// invokeAndWait returns only after the dialog has been created and showWindow has returned
		// on the event thread, so the answer below is read after that. The dialog is kept in a
		// field so disposeController can close it.
		EMLogger.logMethodEntry();

		// The dialog is created and shown on the event dispatch thread, and the read below
		// happens only after that task has finished.
		myBuilder.invokeAndWait(new Runnable() {
			public void run() {
				try {
					myConfirmationDlg = myBuilder.showConfirmationPopup(alertTitle,description,
																					dialogTitle,yesButtonName,noButtonName);
					 myConfirmationDlg.showWindow();
				} catch (EMException ex) {
					EMLogger.logError(ex.getMessage(), ex);
				}
			}
		});
		
		if(myConfirmationDlg == null){
			EMLogger.logError("Confirmation Dialog is null");
			return null;
		}else{
			String retValue = myConfirmationDlg.getEventSource();	
			EMLogger.logMethodExit();
			return  retValue;
		}
	}
	
	private void saveDividerLocations() {

		EMLogger.logMethodEntry();
		
		try {
			if (myTestsMainUIRef != null) {
				// The divider position is stored as its decimal text; for example, 350 is saved as
				// "350". Nothing is saved when the UI is not built.
				myBuilder.setConfigValue(ConfigUtilType.TEST_SCREEN_DIVIDER_LOCATION, ""+myTestsMainUIRef.getMyTestDividerLocation());
				
			} else {
				EMLogger.logError("Could not reset the divider location"
						+ "as UI is not initialized.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
			
		EMLogger.logMethodExit();
	}
	
	public void showF1Help() {
		
		EMLogger.logMethodEntry();
		
		// Forwards F1 help to the selected tab's sub-controller. That controller must already be
		// in the table; a missing entry gives null, and the call throws NullPointerException.
		JTabbedPane src = 	myTestsMainUIRef.getJTestTabbedPnl();
		int selectedIdx = src.getSelectedIndex(); // Get the index of the Tab
		String tabId = src.getTitleAt(selectedIdx); // Get the title of the Tab
		TestType test = getTestTypeForSelectedTab(tabId);
		ControllerId testType = TestsUtil.getControllerIdFromString(test);
		
		((ControllerInterface)myInitiatedControllers.get(testType)).showF1Help();
		
		EMLogger.logMethodExit();
	}

	@Override
	public JComponent[] launchManualCommissioningTestUI(TestDisconnectNotificationInterface ref, MenuItemIdTSC menuId) {
		
		EMLogger.logMethodEntry();
		
		// The disconnect callback is stored after launchUI, whatever launchUI returns.
		// disposeController uses it, and cleanUpReferences clears it.
		JComponent[] testPanel = launchUI(menuId);
		manualCommTestContRef = ref;
		
		EMLogger.logMethodExit();
		
		return testPanel;
		
	}

	/**
	 * Method checks whether the testType is present in the the given testTypesList.
	 * Returns true if it is present else false
	 */
	private boolean isTestTypePresentInList(ArrayList<TestType> testTypesList,TestType testType){
		// A null list gives false, and null elements are skipped; equality uses TestType.equals.
		boolean isPresent = false;
		if(testTypesList !=null){
			int length = testTypesList.size();
			for(int i=0;i<length;i++){
				if(testTypesList.get(i)!=null){
					if(testTypesList.get(i).equals(testType)){
						isPresent = true;
						break;
					}
				}
			}
		}
		return isPresent;
	}
	
	/**
	 * Method returns the list of Test types to be displayed in the TC screen,
	 * as read by the configuration parser for the BTS type.
	 * @return ArrayList<TestType>
	 */
	private ArrayList<TestType> getTestTypesList(){
		ArrayList<TestType> testTypesList = null;
		// The parser is created once and reused. Any EMException from parsing is logged and gives
		// null, which launchUI passes on to the UI.
		myTestsMainConfigParserRef = getTestsMainConfigParserInstance();
		try {
			myTestsMainConfigurationRef = myTestsMainConfigParserRef.init(myBuilder.getBTSType());
			
			testTypesList = myTestsMainConfigurationRef.getTestTypes();
		
		} catch (EMException e) {
			EMLogger.logError("No Test types list found.",e);
		}
		return testTypesList;
	}
	
	/**
	 * Removes the tabs of tests not offered for manual commissioning
	 */
	private void removeTestsForManualCommission(ArrayList<TestType> testTypesList){
		// Each tab index is looked up by title just before removeTabAt, because removing a tab
		// shifts the indexes of those after it. BIST and test pattern tabs are removed only for
		// the RND version. A tab is removed only when its test type is in the configured list.
		JTabbedPane tabPaneRef = myTestsMainUIRef.getJTestTabbedPnl();
		if(isTestTypePresentInList(testTypesList,TestType.LOOP_TEST_NAME)){
			myTestsMainUIRef.getJTestTabbedPnl().removeTabAt(tabPaneRef.indexOfTab(TestType.LOOP_TEST_NAME.toString()));	
		}
		if(isTestTypePresentInList(testTypesList,TestType.BCCH_NAME)){
			myTestsMainUIRef.getJTestTabbedPnl().removeTabAt(tabPaneRef.indexOfTab(TestType.BCCH_NAME.toString()));
		}
		if(isTestTypePresentInList(testTypesList,TestType.TRX_CONT_TRANS_NAME)){
			myTestsMainUIRef.getJTestTabbedPnl().removeTabAt(tabPaneRef.indexOfTab(TestType.TRX_CONT_TRANS_NAME.toString()));
		}
		if(myBuilder.getMyEMVersion() == EMVersionConstants.RND_VERSION){
			if(isTestTypePresentInList(testTypesList,TestType.BIST_NAME)){
				myTestsMainUIRef.getJTestTabbedPnl().removeTabAt(tabPaneRef.indexOfTab(TestType.BIST_NAME.toString()));
			}	
			if(isTestTypePresentInList(testTypesList,TestType.TEST_PATTERN_NAME)){
				myTestsMainUIRef.getJTestTabbedPnl().removeTabAt(tabPaneRef.indexOfTab(TestType.TEST_PATTERN_NAME.toString()));
			}
		}	
	}
	
	/**
	 * Removes the tabs of tests not offered when remotely online
	 * @param testTypesList
	 */
	private void removeTestsForRemoteOnline(ArrayList<TestType> testTypesList){
		// Only the BCCH tab is removed, and only when it is in the configured list, so its index
		// lookup finds an existing tab.
		JTabbedPane tabPaneRef = myTestsMainUIRef.getJTestTabbedPnl();
		if(isTestTypePresentInList(testTypesList,TestType.BCCH_NAME)){
			myTestsMainUIRef.getJTestTabbedPnl().removeTabAt(tabPaneRef.indexOfTab(TestType.BCCH_NAME.toString()));
		}	
	}
	
	private TestsMainConfigInterface getTestsMainConfigParserInstance(){
		// Returns the cached parser once getTestTypesList has stored it, otherwise a new one from
		// the builder.
		if(myTestsMainConfigParserRef == null)
			return myBuilder.getTestsMainConfigParserInstance();
		else
			return myTestsMainConfigParserRef;

	}
	
	public LaunchingModeBTSType getLaunchingModeBTStype() {
		// Reads the parameters stored by init and throws NullPointerException if init has not run.
		return btsParamInfoInterface.getLaunchingModeBTSType();
	}
}
