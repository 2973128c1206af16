package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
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
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PMReportDisplayFormat;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.chart.Axis;
import com.jalsalor.widgets.chart.AxisFactory;
import com.jalsalor.widgets.chart.ChartConstants;
import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.GraphModel;
import com.jalsalor.widgets.chart.renderers.ClusteredColumnGraphRenderer;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Controller class implementing Controller Interface for Performance Monitoring UI. Primarily calls the reference functions of Data Models 
 * and then executes the corresponding actions.
 */

public class PerformanceMonitoringUIController implements ControllerInterface, ActionListener, ItemListener {

	/**
	 * Reference to Performance Monitoring View
	 */
	private PerformanceMonitoringUI myPerfMonUI;

	/**
	 * Data Model Reference
	 */
	private PerformanceMonitoringModel myPerfModel;

	/**
	 * Data Setter Reference
	 */
	private PerformanceMonitoringData myPerfData;

	/**
	 * PIU type of the current site
	 */
	private PIUType myCurrPIUType = null;
	
	/**
	 * Currently selected report display format (table or graph)
	 */
	private PMReportDisplayFormat myCurrentSelectedDisplayFormat;
	
	/**
	 * Interface that the next command and its response refer to. During a Site Initialization
	 * Report fetch it follows each queued command rather than the user's selection.
	 */
	private InterfaceIDType myCurrentSelectedInterface = InterfaceIDType.IF_1;
	
	/**
	 * Null until launchUI or updateUI has run, and null again after disposeController.
	 */
	private String myCurrentSelectedInterfaceName = null;
	
	private PerformanceMonitoringUIControllerBuilder myBuilder;
	
	/**
	 * Selects 15 minute or 24 hour history, both for the Fetch button and for what is displayed.
	 */
	private PMReportInterval myCurrentSelectedReportInterval;
	
	/**
	 *  Member Variable of this class for current state of this class 
	 */
	private EMControllerStatesConstants myUIState = EMControllerStatesConstants.SUSPEND;
	
	/**
	 * Objects for Transmission Base Controller
	 */
	private TransmissionBaseController myTrsMainController=null;
	
	/**
	 * Objects for LineInterfaceAssociations to get the information of Interface Id and type.
	 */
	private LineInterfaceAssociations myLIFAssoc;

	/**
	 *  Objects for SCFModelInstanceHandler to keep the instance of SCF Data Model. 
	 */
	private SCFModelInstanceHandler mySCFModelInstanceHandler;

	/**
	 *  Objects for SCFDataModel to keep the instance of latest SCF Data Model. 
	 */
	private SCFDataModel myLatestSCFModel;
	
	private TransmissionMainAssociations myTransmissionMainAssociations=null;
	
	/**
	 * Resource text for NOT_DEFINED, shown in the counter labels when nothing has been fetched.
	 */
	private String myDefaultCounterVal;
	
	/**
	 * Table timestamps include the year; graph labels use a shorter pattern without it.
	 */
	private static final String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
	
	/**
	 * Created on the first graph build and reused for later ones.
	 */
	private SimpleDateFormat myDateFormatter = null;
	
	private EMState myEMState = null;
	/**
	 * Data Model Reference for Site Initialization Report
	 */
	private PerformanceMonitoringModel myPerfModelForSIR;
	
	/**
	 * Data Setter Reference for Site Initialization Report
	 */
	private PerformanceMonitoringData myPerfDataForSIR;
	
	/**
	 * Count store the Maximum Interface supported for this PIU type 
	 */
	 private int myInterfaceMaxNumber;
	
	/**
	 * While true, no progress indicator or failure popup is shown, and responses go to
	 * myPerfModelForSIR.
	 */
	private boolean mySIRFetchFlag;
	
	 
	 /**
	  * Each element is a two-entry Vector holding the PMOperationType at index 0 and the
	  * InterfaceIDType at index 1. sendNextFetchCommand consumes it from the front.
	  */
	 private Vector mySIFFetchCommands = null;
	 
	 
	/**
	 * Filled by fetchPerformanceMonitoringSIR just before it overwrites the current interface and
	 * PIU type.
	 */
	private InterfaceIDType oldCurrentIFID = null;
	private PIUType oldPIUType  = null;
	
	
	/**
	 * Set when a counter fetch or reset is requested; only disposeController clears it.
	 */
	private boolean myIsFetchedorReset = false;
	
	/**
	 * Set when a counter reset is requested. showCounters uses it once to show zeros when the
	 * interface has no stored data, then clears it.
	 */
	private boolean isCmdReset = false;
	
	/**
	 * Set to 1 by a counter reset request; showCounters shows zeros only while it is non-zero.
	 */
	private int isInformationReset = 0;
	/**
	 * This function returns the Interface Name for a particular Interface Id
	 * @return myCurrentSelectedInterfaceName
	 */
	public String getcurrentInterfaceName(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentSelectedInterfaceName;
	}
	/**
	 * Default Constructor to get the default instance of PerformanceMonitoringUIControllerBuilder class. 
	 */
	public PerformanceMonitoringUIController() {
		EMLogger.logMethodEntry();
		myBuilder = new PerformanceMonitoringUIControllerBuilder();
		myDefaultCounterVal = myBuilder.getMessage(ResourceBundleType.NOT_DEFINED);
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor to get the instance of PerformanceMonitoringUIControllerBuilder class. 
	 * @param builder
	 */
	public PerformanceMonitoringUIController(PerformanceMonitoringUIControllerBuilder builder) {
		EMLogger.logMethodEntry();
		myBuilder = builder;
		myDefaultCounterVal = myBuilder.getMessage(ResourceBundleType.NOT_DEFINED);
		EMLogger.logMethodExit();
	}

	/**
	 * This is a public method to initialize some common component required at the time of controller creation.
	 */
	public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// Order matters: the SCF handler comes from the transmission main controller, the latest
		// SCF model from that handler, and both association objects are built on that model.
		EMLogger.logMethodEntry();
		myEMState =state;
		myTrsMainController = myBuilder.getTransmissionMainUIController();
		mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
		myLIFAssoc = myBuilder.getLineInterfaceAssociationsRef(myLatestSCFModel);	
		myTransmissionMainAssociations = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
		myPerfModel = myBuilder.getPerformanceModelRef();
		EMLogger.logMethodExit();
	}

	/**
	 * This is a public method which sets the value of parameter to other data members of the class
	 * ,instantiates UI if null, sets the default selections and shows the 15 minute history table,
	 * pass the UI element to transmission main controller to show on UI screen
	 * @param param
	 * @return JComponent[] - Array of UI element which are to be loaded on the UI screen
	 */
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// Every launch resets the selection to interface 1, G.826 table format and 15 minute
		// history. It then reloads the latest SCF model so interface names and PIU type match it.
		// init must have run first, because after disposeController the handler and associations
		// are null.
		EMLogger.logMethodEntry();
		JComponent[] performanceUIArray=null;
		if (null == myPerfMonUI) {
			myPerfMonUI = myBuilder.getPerformanceMonitoringUIRef(this);
		}
		performanceUIArray=new JComponent[1];
		performanceUIArray[0]=myPerfMonUI;
		myUIState = EMControllerStatesConstants.ACTIVE;
		
		myCurrentSelectedInterface = InterfaceIDType.IF_1;
		// The SCF model has to be refreshed before the interface name is read below.
		myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
		myLIFAssoc.updateSCFInstance(myLatestSCFModel);
		myTransmissionMainAssociations.updateSCFInstance(myLatestSCFModel);
		myCurrentSelectedInterfaceName = myLIFAssoc.getInterfaceName(myCurrentSelectedInterface);
		myCurrentSelectedDisplayFormat = PMReportDisplayFormat.G826_TABLE;
		myCurrentSelectedReportInterval = PMReportInterval.MIN_15_HISTORY;
		setDefaultSelectionOnUI(myCurrentSelectedInterface);
		myCurrPIUType = myTransmissionMainAssociations.getPiuType();
		// This is null if nothing is stored for interface 1, and the table is then shown empty.
		myPerfData = myPerfModel.getmyCurrentPMData(myCurrentSelectedInterface);
		showHistory15MinTableFormat();
		EMLogger.logMethodExit();
		return performanceUIArray;
	}

	
	
	/**
	 * Launch the Performance Monitoring UI with specified context.
     
	 * @param menuItem: Menu Item which is clicked to launch this UI
	 * @param launchContext. launch context required to launch this UI
	 * @return JComponent[] - Array of UI element compose of this UI
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * This method takes the interfaceID and update the current interfaceID and Name, the data of that interface, and populates the UI
	 * @param interfaceID
	 * @throws EMException
	 */
	public void updateUI(InterfaceIDType interfaceID) throws EMException {
		// A null interface throws before any state changes. Otherwise the latest SCF model is
		// loaded before the name and PIU type are read, and whichever view the performance combo
		// box shows is redrawn.
		EMLogger.logMethodEntry();
		if(interfaceID==null){
			EMLogger.logError("null Interface ID Passed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Interface ID Passed");
		}
		myCurrentSelectedInterface=interfaceID;
		myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
		myLIFAssoc.updateSCFInstance(myLatestSCFModel);
		myTransmissionMainAssociations.updateSCFInstance(myLatestSCFModel);
		myCurrentSelectedInterfaceName= myLIFAssoc.getInterfaceName(myCurrentSelectedInterface);
		myPerfData = myPerfModel.getmyCurrentPMData(myCurrentSelectedInterface);
		myCurrPIUType = myTransmissionMainAssociations.getPiuType();
		populateUI();
		EMLogger.logMethodExit();
	}
	/**
	 * This Method populates the UI with short labels.
	 */
	private void populateUI(){
		EMLogger.logMethodEntry();
		Runnable run  = null ;
		run = new Runnable() {
			public void run() {
				myPerfMonUI.getPlatyIFIDLbl().setText("IF"+myCurrentSelectedInterface.getInt());
			}
		};
		myBuilder.invokeLater(run);
		run = new Runnable() {
			public void run() {
				myPerfMonUI.getJInterfaceNameLabel().setText(myCurrentSelectedInterfaceName);
			}
		};
		myBuilder.invokeLater(run);
		String currentSelectedPMView = (String)myPerfMonUI.getJPerformanceComboBox().getSelectedItem();
		// The view is chosen by the combo box's text; anything other than "Counters" is treated as
		// history.
		if(currentSelectedPMView.equals("Counters")) 
			showCounters();
		else
			showHistory();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method updates the UI elements with default values
	 * @param InterfaceIDType
	 */
	
	private void setDefaultSelectionOnUI(InterfaceIDType interfaceID) {
		// The interface label texts come from interfaceID, which is captured in a final local for
		// the runnables.
		EMLogger.logMethodEntry();
		Runnable run  = null;
		run = new Runnable() {
			public void run() {
				myPerfMonUI.getJPerformanceComboBox().setSelectedIndex(0);
			}
		};
		myBuilder.invokeLater(run);
		run = new Runnable() {
			public void run() {
				myPerfMonUI.getJReportFormatComboBox().setSelectedIndex(0);
			}
		};
		myBuilder.invokeLater(run);
		run = new Runnable() {
			public void run() {
				myPerfMonUI.getJReportIntervalComboBox().setSelectedIndex(0);
			}
		};
		myBuilder.invokeLater(run);
		final InterfaceIDType id = interfaceID;
		run = new Runnable() {
			public void run() {
				myPerfMonUI.getPlatyIFIDLbl().setText("IF"+id.getInterfaceID());
			}
		};
		myBuilder.invokeLater(run);
		run = new Runnable() {
			public void run() {
				myPerfMonUI.getPlatyHeadingLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_FOR));
			}
		};
		myBuilder.invokeLater(run);
		run = new Runnable() {
			public void run() {
				myPerfMonUI.getJInterfaceNameLabel().setText(
						myLIFAssoc.getInterfaceName(id));
			}
		};
		myBuilder.invokeLater(run); 
		EMLogger.logMethodExit();
	}
	
	/**
	 *  This is a public method which is used to dispose the controller completely.
	 */
	public EMGeneralConstants disposeController() {
		// Drops every reference, so init must run again before the next launchUI.
		// suspendController, by contrast, keeps the model and associations.
		EMLogger.logMethodEntry();

		if (myPerfMonUI != null) {
			Runnable run = new Runnable() {
				public void run() {
					myPerfMonUI.removeAll();
				}
			};
			myBuilder.invokeLater(run);
			// The runnable reads myPerfMonUI when it runs, so it has to have run before this line
			// clears the field.
			myPerfMonUI = null;
		}
		myPerfModel=null;
		myCurrentSelectedDisplayFormat=null;
		myCurrentSelectedInterface = null;
		myCurrentSelectedInterfaceName = null;
		myCurrentSelectedReportInterval=null;
		myCurrPIUType = null;
		myLatestSCFModel = null;
		myLIFAssoc = null;
		myPerfData = null;
		myTransmissionMainAssociations = null;
		mySCFModelInstanceHandler = null;
		myTrsMainController = null;
		myIsFetchedorReset=false;
		myUIState = EMControllerStatesConstants.SUSPEND;
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	
	
	/**
	 *  This is a public method which will remove all component from the UI
	 *  and make the controller suspended.
	 */
	public void suspendController() {
		// Only the view is released and the state set to SUSPEND. Fetched data stays in the model,
		// so a later launchUI rebuilds the view with it.
		EMLogger.logMethodEntry();
		if (myPerfMonUI != null) {
			Runnable run = new Runnable() {
				public void run() {
					myPerfMonUI.removeAll();
				}
			};
			myBuilder.invokeLater(run);
			myPerfMonUI = null;
		}
		myUIState = EMControllerStatesConstants.SUSPEND;
		EMLogger.logMethodExit();
	}

	/**
	 * This is a public method to return the controller ID of the controller.
	 * @return the Controller ID
	 */
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID;
	}

	/**
	 * This is a method which is called before a state transition, it is called only for controllers which
	 * are active in the current state and can be used by the controller to cancel a state transition.
	 * @param nextState The next state to which a transition is requested
	 * @param trigger The reason for state transition
	 * @return returns a state transition
	 */
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// Never vetoes a transition.
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * This is a method to intimate the controller about entering in the state. This method is 
	 * called before the menu perspective loading for the state.
	 * @param state The state associated with the controller
	 */
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		myEMState = state;
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is a public method to check if the blocking of input is allowed on this 
	 * controller's UI or not. If this method returns false the Controller's input will be disabled 
	 * while the processing is in progress. Else the input is completely blocked while processing is 
	 * in progress.
	 * @return Returns true if the blocking of input is allowed on this 
	 * controller's UI.
	 */
	public boolean isBlockingAllowed(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}
	

	/**
	 *  This is a public method to show the help dialog for the whole site.
	 */
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logError("showF1Help not implemented in performanceMonitoring");
		EMLogger.logMethodExit();
	}
	
	
	
	/**
	 * This is a public method that gets called when a button (Print, Save, Fetch, Reset) 
	 * is clicked in the UI. 
	 */     
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the component name, not the action command; any name other than the five
		// handled here is only logged. If sending fails, the catch removes the progress indication
		// that sendPMCommand may already have shown.
		EMLogger.logMethodEntry();
		if (null == e) {
			EMLogger.logError("null Event found");
			EMLogger.logMethodExit();
			return;
		}
		JComponent component = (JComponent)e.getSource();
		String source = component.getName();
		try
		{
		EMLogger.logInfo("ae.getActionCommand() is: "+e.getActionCommand());
		
		if (source.equals("Print")) {
			EMLogger.logInfo("Print button is clicked on Performance Monitoring");
			printPerformanceData();
		} else if (source.equals("Save")) {
			EMLogger.logInfo("Save button is clicked on Performance Monitoring");
			savePerformanceData();
		} else if (source.equals("COUNTER_RESET")) {
			EMLogger.logInfo("Fetch Counters button is clicked on Performance Monitoring");
			// Set before sending so that the flag is already in place when
			// resetCountersOperationComplete runs showCounters.
			isCmdReset = true;
			sendPMCommand(PMOperationType.COUNTER_RESET);
			isInformationReset = 1;
			myIsFetchedorReset = true;
		}
		else if (source.equals("Fetch")) {
			EMLogger.logInfo("Fetch Report button is clicked on Performance Monitoring");
			// Any interval other than 15 minutes fetches the 24 hour history.
			if(myCurrentSelectedReportInterval==PMReportInterval.MIN_15_HISTORY)
				sendPMCommand(PMOperationType.MIN15_HISTORY_FETCH);
			else
				sendPMCommand(PMOperationType.HRS24_HISTORY_FETCH);	
		}
		else if (source.equals("COUNTER_FETCH")) {
			EMLogger.logInfo("Fetch Counter button is clicked on Performance Monitoring");
			sendPMCommand(PMOperationType.COUNTER_FETCH);
			myIsFetchedorReset = true;
		} else {
			EMLogger.logError("Invalid Component name found");
		}
		}
		catch(EMException ex){
			myTrsMainController.removeProgressIndication();
			EMLogger.logFatal("Exception while performing action on Performance UI" + ex.getMessage(),ex);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This is private method to send the command to the transmission Processors through TRS processor with display the progress indicator panel
	 * 
	 * @param operation - Operation Type for Which Action is Performed, will be COUNTER_FETCH, MIN15_HISTORY_FETCH, HRS24_HISTORY_FETCH etc.
	 * @throws EMException
	 */
	private void sendPMCommand(PMOperationType operation) throws EMException {
		// Shows the progress indicator except during a Site Initialization Report fetch. If the
		// indicator cannot be shown, the command is not sent and no exception reaches the caller.
		// Every command is addressed to myCurrentSelectedInterface, and the counter fetch also
		// carries the PIU type. An operation outside the four handled ones throws EMException.
		EMLogger.logMethodEntry();
		
		try {
			if (!mySIRFetchFlag){
				EMLogger.logInfo("Showing Progress Indication for Send");
				myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_COUNTERS_PROGRESS),FunctionalityIDType.PERFORMANCE);
			}
		} catch (EMException elog) {
			EMLogger.logError("Error in displaying Progress Indicator", elog);
			EMLogger.logMethodExit();
			return;
		}
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		EMLogger.logError(" Sending Performance Request to BTS");
			
			if (PMOperationType.COUNTER_FETCH == operation) {
				EMLogger.logError(" Sending Performance Request to BTS for: COUNTER_FETCH");
				trsProcessor.fetchCounters(myCurrentSelectedInterface,myCurrPIUType,this);
				
			} else if(PMOperationType.COUNTER_RESET == operation) {
				EMLogger.logError(" Sending Performance Request to BTS for: COUNTER_RESET");
				trsProcessor.resetCounters(myCurrentSelectedInterface,this);
				
			} else if (PMOperationType.MIN15_HISTORY_FETCH == operation) {
				
				EMLogger.logError(" Sending Performance Request to BTS for: MIN15_HISTORY_FETCH");
				trsProcessor.fetch15MinuteHistoryReport(myCurrentSelectedInterface,this);
				
			} else if (PMOperationType.HRS24_HISTORY_FETCH == operation) {
				
				EMLogger.logError(" Sending Performance Request to BTS for: HRS24_HISTORY_FETCH");
				trsProcessor.fetch24HourHistoryReport(myCurrentSelectedInterface,this);
				
			} else {
				EMLogger.logError("Invalid PMOperationType found");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"Invalid PMOperationType found");
			}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is public method to queue the 15 minute, 24 hour and counter fetch commands of every interface
	 * for the Site Initialization Report and send the first of them
	 *   
	 */
	public void fetchPerformanceMonitoringSIR(PIUType piuType) {
		// Builds the Site Initialization Report queue with three commands per interface: 15 minute
		// history, 24 hour history, then counters. Only the first is sent here; each later one
		// goes out from the completion or failure callback of the one before. Flexbus PIUs get 16
		// interfaces and all others 8, so the queue holds 48 or 24 commands. The flag is set first
		// so that sendPMCommand skips the progress indicator and the callbacks file responses in
		// myPerfModelForSIR instead of the live model.
		mySIRFetchFlag=true;
		// The live interface and PIU type are saved here because the loop and the queued commands
		// overwrite both fields.
		oldCurrentIFID = myCurrentSelectedInterface;
		mySIFFetchCommands = new Vector();
		oldPIUType = myCurrPIUType;		
		myCurrPIUType = piuType;
		if(piuType!=PIUType.TYPE_FLEXBUS)
			myInterfaceMaxNumber = 8;
		else
			myInterfaceMaxNumber = 16;
		myPerfModelForSIR = new PerformanceMonitoringModel();
		try{
		for (int ifCounter = 0; ifCounter < myInterfaceMaxNumber; ifCounter++){
			myPerfDataForSIR = new PerformanceMonitoringData();
			// Interfaces are looked up by their 1-based number as text, so ifCounter 0 asks for
			// "1".
			myCurrentSelectedInterface = InterfaceIDType.getTsc(""+(ifCounter+1));
			Vector command_MIN15 = new Vector();
			command_MIN15.add(PMOperationType.MIN15_HISTORY_FETCH);
			command_MIN15.add(myCurrentSelectedInterface);
			mySIFFetchCommands.add(command_MIN15);
			Vector command_HRS24 = new Vector();
			command_HRS24.add(PMOperationType.HRS24_HISTORY_FETCH);
			command_HRS24.add(myCurrentSelectedInterface);
			mySIFFetchCommands.add(command_HRS24);
			Vector command_Counter = new Vector();
			command_Counter.add(PMOperationType.COUNTER_FETCH);
			command_Counter.add(myCurrentSelectedInterface);
			mySIFFetchCommands.add(command_Counter);
			// An empty data entry has to exist for every interface before responses arrive, since
			// the SIR branches of the callbacks fetch it by interface and set fields on it.
			myPerfModelForSIR.addToPMDataTable(myCurrentSelectedInterface,myPerfDataForSIR);
		}
		} catch (EMException em){
			EMLogger.logError("Error in Fetch the Performance Monitoring",em);
		} 
		sendNextFetchCommand();
	}
		
	/**
	 * This is private method to send the Next command to the transmission Processors through TRS processor next fetch Command
	 *   
	 */
	private void sendNextFetchCommand()
	{	
		// Takes the head of the queue and sends it. Setting myCurrentSelectedInterface before
		// sending is what lets the response callbacks store the result under the right interface,
		// so only one queued command may be outstanding at a time. An empty queue sends nothing;
		// it ends the report fetch and restores the saved interface and PIU type.
		if(mySIFFetchCommands.size() == 0)
		{
			mySIRFetchFlag = false;
			myCurrentSelectedInterface = oldCurrentIFID;
			myCurrPIUType = oldPIUType;
		}
		else
		{
			Vector command = (Vector)mySIFFetchCommands.elementAt(0);
			PMOperationType pmOper = (PMOperationType)command.elementAt(0);
			myCurrentSelectedInterface = (InterfaceIDType)command.elementAt(1);
			// removeElement drops the first equal entry, and every queued operation and interface
			// pair is distinct, so this removes the head just read.
			mySIFFetchCommands.removeElement(command);
		
			try{
				sendPMCommand(pmOper);
			} catch (EMException e) {
				EMLogger.logError("Error in Fetch the Performance Monitoring",e);
			}
		}
	}
	/**
	 * This is private method intern call errorDialog of Popup class to display the error with proper parameter value
	 *  @param alertTitle,message,dialogTitle
	 */
	private void showErrorPopUp(final String alertTitle,final String message,final String dialogTitle){
		EMLogger.logMethodEntry();
		try {
			myBuilder.showErrorDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(),ex);
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This is private method intern call warningDialog of Popup class to display the warning with proper parameter value
	 *  @param alertTitle,message,dialogTitle
	 */
	private void showWarningPopUp(final String alertTitle,final String message,final String dialogTitle ){
		EMLogger.logMethodEntry();
		try {
			myBuilder.showWarningDialog(alertTitle,message,dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(),ex);
		}
		EMLogger.logMethodExit();
	}

	
	/**
	 * This is private method to prepare the Performance Monitoring data of the 
	 * current interface for saving     
	 * 
	 * @throws EMException
	 */
	private void savePerformanceData() throws EMException {
		// Makes sure the current interface has a data entry: with none, an empty one is created
		// and registered; otherwise it is read again from the model.
		EMLogger.logMethodEntry();
	    String  currDir = "C:\\";
		currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_PERFORMANCE);
		myLIFAssoc.getInterfaceName(myCurrentSelectedInterface);
		myLIFAssoc.getInterfaceType(myCurrentSelectedInterface);
		if(null == myPerfData){
			myPerfData = new PerformanceMonitoringData();
			myPerfModel.addToPMDataTable(myCurrentSelectedInterface, myPerfData );
		}else
			myPerfData = myPerfModel.getmyCurrentPMData(myCurrentSelectedInterface);	
		EMLogger.logMethodExit();
	}

	/**
	 * This is private method to collect the print details of the current interface     
	 * 
	 * @throws EMException
	 */
	private void printPerformanceData() throws EMException {
		EMLogger.logMethodEntry();
		myBuilder.getApplicationMainController().getDefaultSavePath();
		myLIFAssoc.getInterfaceName(myCurrentSelectedInterface);
		myLIFAssoc.getInterfaceType(myCurrentSelectedInterface).getInterfaceMode();
		EMLogger.logMethodExit();
	}	
	
	/**
	 * This is private method to handle the Combo Box Event  
	 * 
	 */
	private void handleComboBoxEvents(String source){
		// source is the combo box's component name. The item checks compare references with
		// TransmissionConstants, so the combo items must be those same String instances.
		EMLogger.logMethodEntry();
		if (source.equals("PERFORMANCE_COMBO")){
			// A String that is equal to HISTORY but is a different instance takes the counters
			// branch.
			if(TransmissionConstants.HISTORY == myPerfMonUI.getJPerformanceComboBox().getSelectedItem()){
				Runnable run  = null ;
				run = new Runnable() {
					public void run() {myPerfMonUI.setCounterVisibility(false); 
					}
				};
				myBuilder.invokeLater(run);
				run = new Runnable() {
					public void run() {
						myPerfMonUI.setG826HistoryVisibility(true);
					}
				};
				myBuilder.invokeLater(run);
				if(myCurrentSelectedDisplayFormat == PMReportDisplayFormat.G826_TABLE){
					run = new Runnable() {
						public void run() {
							myPerfMonUI.setTableVisibility(true);
						}
					};
					myBuilder.invokeLater(run);
				}
				else{
					run = new Runnable() {
						public void run() {
							myPerfMonUI.setGraphVisibility(true);
						}
					};
					myBuilder.invokeLater(run);
				}
				showHistory();
			} else {
				// In the counters branch, the history table and graph are hidden before the
				// counter labels are filled, and the counter panel is shown last.
				Runnable run=null  ;
				run = new Runnable() {
					public void run() {
						myPerfMonUI.setG826HistoryVisibility(false);
					}
				};
				myBuilder.invokeLater(run);
				run = new Runnable() {
					public void run() {myPerfMonUI.setGraphVisibility(false);
					}
				};
				myBuilder.invokeLater(run);
				run = new Runnable() {
					public void run() {						myPerfMonUI.setTableVisibility(false);
					}
				};
				myBuilder.invokeLater(run);
				showCounters();
				run = new Runnable() {
					public void run() {myPerfMonUI.setCounterVisibility(true);
					}
				};
				myBuilder.invokeLater(run);
			}
		}
		else if(source.equals("INTERVAL_COMBO")){

			String str=(String)myPerfMonUI.getJReportIntervalComboBox().getSelectedItem();
			// Only the exact text "15 Minute" selects 15 minute history; any other item means 24
			// hour.
			if (str.equals("15 Minute"))
				myCurrentSelectedReportInterval=PMReportInterval.MIN_15_HISTORY;
			else
				myCurrentSelectedReportInterval=PMReportInterval.HOUR_24_HISTORY;
			showHistory();
		}
		else if(source.equals("FORMAT_COMBO")){
			// Anything other than the GRAPH instance selects the table format.
			if(myPerfMonUI.getJReportFormatComboBox().getSelectedItem()==TransmissionConstants.GRAPH){
				myCurrentSelectedDisplayFormat=PMReportDisplayFormat.G826_GRAPH;
			}
			else{
				myCurrentSelectedDisplayFormat=PMReportDisplayFormat.G826_TABLE;
			}
			showHistory();
		}
		else{
			EMLogger.logError("ItemEvent from " +
					"Invalid ComboBox  encountred");
			
		}
		EMLogger.logMethodExit();
	}
	

	/**
	 * Only EMComboBoxEDT sources are handled. The cast to JComponent assumes that every source
	 * registered with this listener is a Swing component.
	 */
	public void itemStateChanged (ItemEvent e){
		EMLogger.logMethodEntry();
		if (null == e) {
			EMLogger.logError("ItemEvent is null");
			EMLogger.logMethodExit();
			return;
		}
		JComponent component = (JComponent)e.getSource();
		String source = component.getName();
		if(component instanceof EMComboBoxEDT){
			handleComboBoxEvents(source);
		} 
		else 
		{
			EMLogger.logError("Invalid source of Item Event encountred");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This is a private method to build the 15 minute or 24 hour 
	 * History for Counter Format which may be table or graph format. 
	 */
	private void showHistory(){
		 
		// Hides the other format before building the chosen one and shows it afterwards, so table
		// and graph are never visible together. A display format that is neither graph nor table
		// is logged and nothing changes.
		EMLogger.logMethodEntry();
		
		if(PMReportDisplayFormat.G826_GRAPH == myCurrentSelectedDisplayFormat){
			Runnable run=null;
			run = new Runnable() {
				public void run() {myPerfMonUI.setTableVisibility(false);
				}
			};
			myBuilder.invokeLater(run);
			if(PMReportInterval.MIN_15_HISTORY == myCurrentSelectedReportInterval){
				showHistory15MinGraphFormat();
				
			} else {
				showHistory24hourGraphFormat();
			}
			run = new Runnable() {
				public void run() {myPerfMonUI.setGraphVisibility(true);
				}
			};
			myBuilder.invokeLater(run);
		} else if(PMReportDisplayFormat.G826_TABLE == myCurrentSelectedDisplayFormat){
			Runnable run=null;
			run = new Runnable() {
				public void run() {myPerfMonUI.setGraphVisibility(false);
				}
			};
			myBuilder.invokeLater(run);
			if(PMReportInterval.MIN_15_HISTORY == myCurrentSelectedReportInterval){
				showHistory15MinTableFormat();
			} else {
				showHistory24HourTableFormat();
			}
			run = new Runnable() {
				public void run() {
					myPerfMonUI.setTableVisibility(true);
				}
			};
			myBuilder.invokeLater(run);
		} else {
			EMLogger.logError("Invalid PM Display Format ");
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is private method to populate the 15 Minute G.826 
	 * History for Table Format 
	 */
	private void showHistory15MinTableFormat() {
		
		// Null data or a null history shows an empty table through a null array. The list is
		// captured in a final local and the table is built inside the runnable.
		EMLogger.logMethodEntry();

		if(myPerfData != null && myPerfData.get15MinG826History()!= null){
			final ArrayList list = myPerfData.get15MinG826History();
			Runnable run =null;
			run = new Runnable() {
				public void run() {
					myPerfMonUI.showPMTable(createTableData(list));
				}
			};
			myBuilder.invokeLater(run);
		} else {
			Runnable run = null;
			run  = new Runnable() {
				public void run() {myPerfMonUI.showPMTable((String[][])null);
				}
			};
			myBuilder.invokeLater(run);
		}
		
		EMLogger.logMethodExit();
	}

	
	/**
	 * This is private method to populate the 24 Hour G.826 
	 * History for Table Format 
	 */
	private void showHistory24HourTableFormat() {
		
		EMLogger.logMethodEntry();

		if(myPerfData != null && myPerfData.get24HrsG826History()!= null){
			final ArrayList list = myPerfData.get24HrsG826History();
			Runnable run =null;
			run = new Runnable() {
				public void run() {
					myPerfMonUI.showPMTable(createTableData(list));
				}
			};
			myBuilder.invokeLater(run);
		} else {
			Runnable run=null;
			run = new Runnable() {
				public void run() {
					myPerfMonUI.showPMTable((String[][])null);
				}
			};
			myBuilder.invokeLater(run);
		}
		
		EMLogger.logMethodExit();
	}

	
	/**
	 * This is private method to create two dimension array to set in UI for Table Format 
	 * @param ArrayList
	 * @return String[][]  
	 */
	private String[][] createTableData(ArrayList list){
		// Each row has nine columns: row number, timestamp, EB, BBE, TT, AT, ES, SES and PM flag.
		// For example, a list of 3 entries gives a 3 by 9 array. Every element must be a G826Data,
		// or the cast fails.
		EMLogger.logMethodEntry();
		
		String[][] tableData =  new String[list.size()][9];
		
		G826Data data = null;
		int indexForValues =-1;
		DateFormat dtFormat = new SimpleDateFormat(TABLE_DATE_FORMAT);
		
		for(int index =0; index<list.size();index++)
		{
			data = (G826Data)list.get(index);
			
			// Row numbers are 1-based and prefixed with six spaces, so index 0 shows "      1".
			tableData[index][++indexForValues] = ("      "+(index+1));
			// The timestamp is taken as epoch milliseconds and formatted with TABLE_DATE_FORMAT.
			tableData[index][++indexForValues] = dtFormat.format(new Date(data.getTimeStamp()));
			// A value of -1 is shown as the NA text by getActualValue.
			tableData[index][++indexForValues] = getActualValue(data.getErroredBlocks()); 
			tableData[index][++indexForValues] = getActualValue(data.getBackgroundBlockErrors());
			tableData[index][++indexForValues] = getActualValue(data.getTotalTime());
			tableData[index][++indexForValues] = getActualValue(data.getAvailableTime());
			tableData[index][++indexForValues] = getActualValue(data.getErroredSeconds());
			tableData[index][++indexForValues] = getActualValue(data.getSeverelyErroredSeconds());
			tableData[index][++indexForValues] = data.getPMFlag();
			// Reset so that the next row starts again at column 0.
			indexForValues =-1;
		}
		 
		EMLogger.logMethodExit();
		
		return tableData;
	}
	
	
	/**
	 * This is public method to populate the 15 Minute G.826 
	 * History for Graph Format 
	 */
	 
	public void showHistory15MinGraphFormat(){
	
		// No data or an empty history draws the placeholder graph; otherwise the series are built
		// from the list. In both cases createGraphComponents reads the datasets back from the
		// panel, so they must be set before it runs.
		EMLogger.logMethodEntry();
		
		if(myPerfData != null) {
			final ArrayList list = myPerfData.get15MinG826History();
			if (list == null || list.isEmpty()) {
				createDefaultGraphData();
				createGraphComponents();
			} else {
				createMyGraphData(list);
				createGraphComponents();
			}
		} else {
			createDefaultGraphData();
			createGraphComponents();
		}

	}
	
	/**
	 * This is public method to populate the 24 hour G.826 
	 * History for Graph Format 
	 */
	 
	public void showHistory24hourGraphFormat(){
		
		EMLogger.logMethodEntry();
		if(myPerfData != null) {
			
			final ArrayList list = myPerfData.get24HrsG826History();
			if (list == null || list.isEmpty()) {
				createDefaultGraphData();
				createGraphComponents();
			} else {
				createMyGraphData(list);
				createGraphComponents();
			}
		} else {
			
			createDefaultGraphData();
			createGraphComponents();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Builds six series that share one list of timestamp labels: EB and BBE go into the bar
	 * dataset, and TT, AT, ES and SES go into the line dataset. Index i of every value list
	 * belongs to timeStampList[i].
	 */
	private void createMyGraphData(ArrayList list){
		EMLogger.logMethodEntry();
		
		XYDataSet barGraphDataset = myBuilder.getXYDataSet();
		
		XYDataSet lineGraphDataset = myBuilder.getXYDataSet();
		
		List<Double> eb_List = myBuilder.getArrayList();
		List<Double> bbe_List = myBuilder.getArrayList();
		List<Double> tt_List = myBuilder.getArrayList();
		List<Double> at_List = myBuilder.getArrayList();
		List<Double> es_List = myBuilder.getArrayList();
		List<Double> ses_List = myBuilder.getArrayList();
		
		String[] timeStampList = new String[list.size()];
		String timeStamp = null;
		Date date = null;
		G826Data data = null;
		   // Graph labels use "dd MMM HH:mm:ss", without the year that the table format shows.
		   if(myDateFormatter == null)
			   myDateFormatter = new SimpleDateFormat("dd MMM HH:mm:ss");
			
			for(int i = 0; i < list.size(); i++){
				data = (G826Data)list.get(i);
				date = new Date(data.getTimeStamp());
				timeStamp = myDateFormatter.format(date);
				
				eb_List.add(new Double(data.getErroredBlocks()));
				bbe_List.add(new Double(data.getBackgroundBlockErrors()));
				tt_List.add(new Double(data.getTotalTime()));
				at_List.add(new Double(data.getAvailableTime()));
				es_List.add(new Double(data.getErroredSeconds()));
				ses_List.add(new Double(data.getSeverelyErroredSeconds()));
				
				timeStampList[i] = timeStamp;
			}
			XYSeries eb_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.EB_LABEL),
					Arrays.asList(timeStampList),
					eb_List);
			XYSeries bbe_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.BBE_LABEL),
					Arrays.asList(timeStampList),
					bbe_List);

			XYSeries tt_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.TT_LABEL),
					Arrays.asList(timeStampList),
					tt_List);

			XYSeries at_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.AT_LABEL),
					Arrays.asList(timeStampList),
					at_List);
			
			XYSeries es_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.ES_LABEL),
					Arrays.asList(timeStampList),
					es_List);
			
			XYSeries ses_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.SES_LABEL),
					Arrays.asList(timeStampList),
					ses_List);

	        lineGraphDataset.removeAll();
	        barGraphDataset.removeAll();
	        
	        lineGraphDataset.add(tt_Series);
	        lineGraphDataset.add(at_Series);
	        lineGraphDataset.add(es_Series);
	        lineGraphDataset.add(ses_Series);
	        
	        barGraphDataset.add(eb_Series);
	        barGraphDataset.add(bbe_Series);
	        
	         // The panel now holds both datasets, and createGraphComponents reads them back from
	         // here.
	         myPerfMonUI.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
	   		 myPerfMonUI.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
	   		 
	}
	
	/**
	 * This is public method to create the data of a default graph  
	 * 
	 */
	
	public void createDefaultGraphData(){
        // Placeholder with a single point per series, an empty x label and
        // ChartConstants.VALUE_NOT_DEFINED. It keeps the same six series and the same bar and line
        // split as real data.
        XYDataSet barGraphDataset = myBuilder.getXYDataSet();
        XYDataSet lineGraphDataset = myBuilder.getXYDataSet();
        
        XYSeries eb_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.EB_LABEL),
				Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
        XYSeries bbe_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.BBE_LABEL),
				Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
        XYSeries tt_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.TT_LABEL),
				Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
        XYSeries at_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.AT_LABEL),
				Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
        XYSeries es_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.ES_LABEL),
				Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
        XYSeries ses_Series = XYSeries.create(TransmissionUtilities.getMessage(ResourceBundleType.SES_LABEL),
				Arrays.asList(new String[]{""}),
				Arrays.asList(new Double[]{ChartConstants.VALUE_NOT_DEFINED}));
        
		lineGraphDataset.removeAll();
		barGraphDataset.removeAll();
        
        lineGraphDataset.add(tt_Series);
        lineGraphDataset.add(at_Series);
        lineGraphDataset.add(es_Series);
        lineGraphDataset.add(ses_Series);
        
        barGraphDataset.add(eb_Series);
        barGraphDataset.add(bbe_Series);
        
         myPerfMonUI.getGraphPanel().setMyBarGraphDataSet(barGraphDataset);
   		 myPerfMonUI.getGraphPanel().setMyLineGraphDataSet(lineGraphDataset);
	
		EMLogger.logMethodExit();
	}
	/**
	 * This is public method to create the graph component   
	 * 
	 */
	
	public void createGraphComponents(){
		
		// Models and axes are both set on the graph panel before showPMGraph is called.
		XYDataSet barGraphData = myPerfMonUI.getGraphPanel().getMyBarGraphDataSet();
		XYDataSet lineGraphData = myPerfMonUI.getGraphPanel().getMyLineGraphDataSet();
		
		createGraphModel(barGraphData, lineGraphData);
		createGraphAxis(barGraphData, lineGraphData);
		
		myPerfMonUI.showPMGraph();
		
		
	}
	/**
	 * This is public method to create the graph models of the bar graph and line graph data  
	 * 
	 */
	
	public void createGraphModel(XYDataSet param0, XYDataSet param1){
		  // param0 holds the bar series and param1 the line series. Bar models are added first, so
		  // colours follow each model's overall position, and the last param1-count models are the
		  // line ones.
		  List<GraphModel> modelList = myBuilder.getGraphModelList();
		  ClusteredColumnGraphRenderer clustRenderer = new ClusteredColumnGraphRenderer();
		  LineGraphRenderer lineRenderer = new LineGraphRenderer();
		         
		         	for(int i=0;i<param0.getSeriesCount();i++)
		         		modelList.add(new GraphModel((XYSeries)param0.getAllSeries().get(i),true,clustRenderer));
		         			         	
		         	for(int i=0;i<param1.getSeriesCount();i++)
		         		modelList.add(new GraphModel((XYSeries)param1.getAllSeries().get(i),false,lineRenderer));
		         	
		         	for(int i=0;i<modelList.size();i++)
		         		modelList.get(i).setGraphColor(EpsilonTheme.getEMGraphColor(i));
		         	
		         	// Marker types cycle 0, 1, 2 by absolute model index. For example, 2 bar and 4
		         	// line series give models 0 to 5, and the lines at 2 to 5 get markers 2, 0, 1,
		         	// 2.
		         	for(int i = modelList.size() - param1.getAllSeries().size(); i<modelList.size() ; i++)
		                 modelList.get(i).setValueMarkerType(i%3);
		                

		         	
		         	 myPerfMonUI.getGraphPanel().setGraphModelList(modelList);
			         // Six matches the six series that both data methods build.
			         myPerfMonUI.getGraphPanel().setLegendColumnCount(6);
			         
	}
	/**
	 * This is public method to create the graph Axis according to barGraph and LineGraph Data  
	 * 
	 */
	public void createGraphAxis(XYDataSet param0, XYDataSet param1){
				
		// The x axis takes the bar dataset's default x values, and both datasets share the same
		// timestamp labels. The left axis scales to the bar (blocks) values and the right axis to
		// the line (seconds) values.
		Axis horizontalAxis = myBuilder.getHorizontalAxis(param0.getDefaultXAxisValues());
		horizontalAxis.setValueLabelOrientation(45);
		
		Axis leftVerticalAxis = myBuilder.getleftYAxis(param0.getYValues());
		Axis rightVerticalAxis = myBuilder.getRightYAxis(param1.getYValues());
		
		
		
		leftVerticalAxis.setValueLineCount(4);
		rightVerticalAxis.setValueLineCount(5);
		
		myPerfMonUI.getGraphPanel().setGraphXaxis(horizontalAxis);
		myPerfMonUI.getGraphPanel().setGraphYaxis(leftVerticalAxis,rightVerticalAxis);
		
	}

	/**
	 * This is a private method to set
	 * Counters values to the corresponding fields of fines on the Performance UI
	 */
	private void showCounters(){
		// Three cases: stored counters are displayed. With no data for the interface and a reset
		// requested, every label shows "0" once. Otherwise every label shows the NOT_DEFINED text.
		// If data exists but its counters are null, the labels keep their previous text.
		EMLogger.logMethodEntry();
		// showCounterPanel is called directly, not through the builder.
		myPerfMonUI.showCounterPanel();
		if(myPerfData!=null){
		final InfiniteCounters temp = myPerfData.getInfinitecounter();
		if (temp != null) {
			Runnable run = null;
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyTTValueLabel().setText("" + temp.getTotalTime());
				}
			};
			myBuilder.invokeLater(run);
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyATValueLabel()
						.setText("" + temp.getAvailableTime());
				}
			};
			myBuilder.invokeLater(run);
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyESValueLabel()
						.setText("" + temp.getErroredSeconds());
				}
			};
			myBuilder.invokeLater(run);
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatySESValueLabel()
						.setText("" + temp.getSeverelyErroredSeconds());
				}
			};
			myBuilder.invokeLater(run);
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyEBValueLabel()
						.setText("" + temp.getErroredBlocks());
				}
			};
			myBuilder.invokeLater(run);
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyBBEValueLabel()
						.setText("" + temp.getBackgroundBlockErrors());
				}
			};
			myBuilder.invokeLater(run);
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyCodeViolationCtrValLabel()
						.setText("" + temp.getLineCodeViolationCounter());
				}
			};
			myBuilder.invokeLater(run);
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyCSECValueLabel()
						.setText("" + temp.getControlSlipEventCounter());
				}
			};
			myBuilder.invokeLater(run);
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyLFCValueLabel()
						.setText("" + temp.getFrameSynchBitErrorCounter());
				}
			};
			myBuilder.invokeLater(run);
		}
		}
		else if (isCmdReset && isInformationReset != 0){
			final String resetVal = "0";
			
			Runnable run = null;
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyTTValueLabel().setText(resetVal);
				}
			};
			
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyATValueLabel().setText(resetVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyESValueLabel().setText(resetVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatySESValueLabel().setText(resetVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyEBValueLabel().setText(resetVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyBBEValueLabel().setText(resetVal);
				}
			};
			myBuilder.invokeLater(run);
			
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyCSECValueLabel().setText(resetVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyLFCValueLabel().setText(resetVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyCodeViolationCtrValLabel().setText(resetVal);
				}
			};
			myBuilder.invokeLater(run);
			
			// Cleared so that later refreshes without data fall back to the NOT_DEFINED text;
			// isInformationReset is left unchanged.
			isCmdReset = false;
			
		}
		else{
			Runnable run = null;
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyTTValueLabel().setText(myDefaultCounterVal);
				}
			};
			
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyATValueLabel().setText(myDefaultCounterVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyESValueLabel().setText(myDefaultCounterVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatySESValueLabel().setText(myDefaultCounterVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyEBValueLabel().setText(myDefaultCounterVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyBBEValueLabel().setText(myDefaultCounterVal);
				}
			};
			myBuilder.invokeLater(run);
			
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyCSECValueLabel().setText(myDefaultCounterVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyLFCValueLabel().setText(myDefaultCounterVal);
				}
			};
			myBuilder.invokeLater(run);
			
			run = new Runnable() {
				public void run() {myPerfMonUI.getmyPlatyCodeViolationCtrValLabel().setText(myDefaultCounterVal);
				}
			};
			myBuilder.invokeLater(run);
		}
		// Flexbus PIUs hide the LCV and CSEC labels. Visibility is set on every call, whichever
		// branch ran above.
		if (PIUType.TYPE_FLEXBUS == myCurrPIUType) {
			Runnable run = null;
			run = new Runnable() {
				public void run() {myPerfMonUI.setLCVandCSECVisibility(false);
				}
			};
			myBuilder.invokeLater(run);
		} else {
			Runnable run = null;
			run = new Runnable() {
				public void run() {	myPerfMonUI.setLCVandCSECVisibility(true);
				}
			};
			myBuilder.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This is public method to log the failure and display the Error popup when a sent command failed;
	 * during the Site Initialization Report fetch the next queued command is sent instead
	 * @param msg: description of the failure
	 * 
	 */
	public void commandSendFailed(String msg) {
		// During a Site Initialization Report fetch the failure logs no event and shows no popup.
		// The queue simply moves on, so one failed command does not stop the rest.
		EMLogger.logMethodEntry();
		
		if(!mySIRFetchFlag){
		myTrsMainController.removeProgressIndication();
		String eventMessage = myBuilder
				.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
				+ " "
				+ myBuilder
						.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE)
				+ " "
				+ myBuilder
						.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
				+ " " + msg;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,
				eventMessage);
		String alertTitle = myBuilder
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// msg comes before the resource text, with no separator between them.
		String message = msg
				+ myBuilder
						.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = myBuilder
				.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
		
		// The popup appears only in the locally or remotely online states; in any other state only
		// the event is logged.
		if (myEMState==EMState.LOCALLY_ONLINE||myEMState==EMState.REMOTELY_ONLINE)
		{
			showErrorPopUp(alertTitle, message, dialogTitle);
		}
		else
		{
			EMLogger.logInfo("No need to show popup");
		}
		}
		else{
			sendNextFetchCommand();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method 
	 * set 15 Minute list and data in PerformanceModel, 
	 * remove progress indication,
	 * 
	 * @param ArrayList 15 minute g.826 history 
	 */
	public void fetch15MinReportComplete(ArrayList min15List) {
		// The result is stored under myCurrentSelectedInterface as it is when the response
		// arrives, so that field must not change between sending the command and receiving the
		// response.
		EMLogger.logMethodEntry();
		if(!mySIRFetchFlag)
		{
		myTrsMainController.removeProgressIndication();
		// A data object is created only when none exists; otherwise the existing one is updated
		// and registered again under the current interface.
		if (myPerfData == null) {
			myPerfData = new PerformanceMonitoringData();
		}
		myPerfData.set15MinG826History(min15List);
		myPerfModel.addToPMDataTable(myCurrentSelectedInterface,myPerfData);
		showHistory();
		}
		else{
			EMLogger.logError(" Received Performance Monitoring Response for: MIN15_HISTORY_FETCH");
			// Relies on the entry that fetchPerformanceMonitoringSIR created for this interface.
			myPerfDataForSIR = myPerfModelForSIR.getmyCurrentPMData(myCurrentSelectedInterface);
			myPerfDataForSIR.set15MinG826History(min15List);
			myPerfModelForSIR.addToPMDataTable(myCurrentSelectedInterface,myPerfDataForSIR);
			sendNextFetchCommand();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method 
	 * set 24 Hrs list and data in PerformanceModel, 
	 * remove progress indication,
	 * 
	 * @param ArrayList 24 hrs g.826 history 
	 */
	public void fetch24HRSReportComplete(ArrayList hrs24List) {
		EMLogger.logMethodEntry();
		if(!mySIRFetchFlag)
		{
		myTrsMainController.removeProgressIndication();
		if (myPerfData == null) {
			myPerfData = new PerformanceMonitoringData();
		}
		myPerfData.set24HrsG826History(hrs24List);
		myPerfModel.addToPMDataTable(myCurrentSelectedInterface,myPerfData);
		showHistory();
		}
		else{
			EMLogger.logError(" Received Performance Monitoring Response for: HRS24_HISTORY_FETCH");
			myPerfDataForSIR = myPerfModelForSIR.getmyCurrentPMData(myCurrentSelectedInterface);
			myPerfDataForSIR.set24HrsG826History(hrs24List);
			myPerfModelForSIR.addToPMDataTable(myCurrentSelectedInterface,myPerfDataForSIR);
			sendNextFetchCommand();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method 
	 * clears the infinite counters of all interfaces and shows the counter panel on PerformanceMonitoring UI 
	 */
	public void resetCountersOperationComplete() {
		// Clears the counters of every interface in the live model, not only the current one, and
		// then redraws the current interface.
		EMLogger.logMethodEntry();
		myTrsMainController.removeProgressIndication();
		resetAllInfiniteCounters();
		// With no stored data this is null, and showCounters then takes the reset branch.
		myPerfData = myPerfModel.getmyCurrentPMData(myCurrentSelectedInterface);
		showCounters();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is private method of this class to reset all infinite counters of all interafces
	 */
	private void resetAllInfiniteCounters(){
		// Walks interface numbers 1 up to the highest interface id, skipping interfaces without
		// data or counters. If the highest id cannot be read, nothing is cleared and the error is
		// only logged.
		EMLogger.logMethodEntry();
		InterfaceIDType highInterface=null;
		try{
		highInterface = myBuilder.getHighestInterfaceId();
		int noOfInterfaces = highInterface.getInt();
		InterfaceIDType id=null;
		InfiniteCounters counters=null;
		PerformanceMonitoringData pmData=null;
		for(int i=1;i<=noOfInterfaces;i++){
			id = InterfaceIDType.getTsc(""+i);
			pmData = myPerfModel.getmyCurrentPMData(id);
			if(null != pmData){
				counters = pmData.getInfinitecounter();
				if(null != counters){
					counters.clear();
				}
			}
		}
		} catch (EMException eME){
			EMLogger.logError("Cannot rest All Infinite counters",eME);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method 
	 * shows the counter panel on PerformanceMonitoring UI 
	 * 
	 *  @param counters: infinite counter information
	 */
	public void fetchCounterComplete(InfiniteCounters counters) {
		// As with the history callbacks, the counters are stored under the interface that is
		// current when the response arrives.
		EMLogger.logMethodEntry();
		if(!mySIRFetchFlag)
		{
			myTrsMainController.removeProgressIndication();
			if (null == myPerfData) {
				myPerfData = new PerformanceMonitoringData();
			}
			myPerfData.setInfinitecounter(counters);
			myPerfModel.addToPMDataTable(myCurrentSelectedInterface,myPerfData);
			showCounters();
		}
		else
		{
			EMLogger.logError(" Received Performance Monitoring Response for: COUNTER_FETCH");
			myPerfDataForSIR = myPerfModelForSIR.getmyCurrentPMData(myCurrentSelectedInterface);
			myPerfDataForSIR.setInfinitecounter(counters);
			myPerfModelForSIR.addToPMDataTable(myCurrentSelectedInterface,myPerfDataForSIR);
			sendNextFetchCommand();
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This Protected class implements various functions to get the object reference from outside class.
	 */
	protected class PerformanceMonitoringUIControllerBuilder {
		 
		
		/**
		 * Despite its name this delegates to TransmissionUtilities.invokeAndWait. Callers pass
		 * runnables one at a time, and the order of calls in this class is the order in which the
		 * UI is updated.
		 */
		public void invokeLater(Runnable runnableObj){
			EMLogger.logMethodEntry();
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}
		
		public GUIServicesInterface getApplicationMainController() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
	
		public InterfaceIDType getHighestInterfaceId() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TransmissionUtilities.getHighestInterfaceId();
		}
		
		public TransmissionMainUIController getTransmissionMainUIController() throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		
		public void  showErrorDialog(String alertTitle,String message,String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}
		
		public void  showWarningDialog(String alertTitle,String message,String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}
		
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TransmissionUtilities.getMessage(key);
		}

		public TRSSendResponseProcessor getTRSProcessor() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();
		}
		
		public PerformanceMonitoringModel getPerformanceModelRef() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns a new model on every call. init calls it once, so views launched later share
			// that model until disposeController.
			return new PerformanceMonitoringModel();
		}
		
		public PerformanceMonitoringUI getPerformanceMonitoringUIRef(PerformanceMonitoringUIController controller) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns a new view on every call; launchUI asks for one only while myPerfMonUI is
			// null.
			return new PerformanceMonitoringUI(controller);
		}
		
		public LineInterfaceAssociations getLineInterfaceAssociationsRef(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LineInterfaceAssociations(scfData);
		}
		
		public TransmissionMainAssociations getTransmissionMainAssociation(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TransmissionMainAssociations(scfData);
		}
		
		public XYDataSet getXYDataSet()
		{
			return new XYDataSet();
		}
		
		public ArrayList<Double> getArrayList()
		{
			return new ArrayList<Double>();
		}
		
		public List<GraphModel> getGraphModelList() {
			return new ArrayList<GraphModel>();
		}
		/**
		 * This is used to create the horizontal Axis of the Graph.
		 * 
		 * @param List of the x axis values of the Bar Graph Data set
		 * 
		 * @return Axis object contain all the key point of Horizontal axis objects
		 */
		public Axis getHorizontalAxis(List param0){
			Axis horizontalAxis =  AxisFactory.createAxis(2, TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_TIME),param0);
			return horizontalAxis;
		}
		/**
		 * This is used to create the left vertical Axis of the Graph.
		 * 
		 * @param Double list carry the Double value representation of series defined in Bar Graph Data set
		 * 
		 * @return Axis object contain all the key point of left vertical axis objects
		 */		
		public Axis getleftYAxis(List param0){
			Axis leftVerticalAxis =   AxisFactory.createDoubleAxis(0, TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_BLOCKS),param0);
			return leftVerticalAxis;
		}
		/**
		 * This is used to create the right vertical Axis of the Graph.
		 * 
		 * @param Double list carry the Double value representation of series defined in Line Graph Data set
		 * 
		 * @return Axis object contain all the key point of right vertical axis objects
		 */	
		
		public Axis getRightYAxis(List param0){
			Axis rightVerticalAxis =   AxisFactory.createDoubleAxis(1, TransmissionUtilities.getMessage(ResourceBundleType.PM_REPORT_SECONDS),param0);
			
			return rightVerticalAxis; 
		}
	}
	
	/**
     * This is public method for the class, perform the stop Q1 Operation.
     */		
	public void stopQ1Operation(boolean isUserClicked)
	{
		// The stop request is always sent; the warning popup appears only when the user clicked.
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		trsProcessor.stopQ1Operation(this);
		if(isUserClicked)
		{
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
			showWarningPopUp(alertTitle, message, dialogTitle);
		}
		EMLogger.logMethodExit();
	}
	
	/**
     * This is a private method to get the display text of a long value; -1 is shown as not available.
     * @param value
     */		
	private String getActualValue(long value){
		// For example, -1 gives the NA text and 42 gives "42".
		if(value == -1L){
			return myBuilder.getMessage(ResourceBundleType.NA);
		}
		return Long.toString(value);
	}
}
