package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.AntennaCablingRenderer;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CablingTabIndexType;
import com.nokia.ebts.eem.commissioning.util.CablingTableType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.ReceiverConnectionRenderer;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * Controller for the cabling configuration screen, covering antenna cabling, receiver connection
 * and RF cabling tabs. It builds the table models, wires the listeners and keeps the combiner
 * lists used by the combo boxes.
 */
public class CablingConfigurationUIController extends MouseAdapter
		implements WizardUIControllerInterface, FocusListener,
		TableModelListener, FileLoadNotificationInterface, ChangeListener,
		CablingServicesInterface, KeyListener, CommissioningEventInterface {
	private Vector antennaCombinerWarningMapping = null;
	private Vector ecxaConnCombinerWarningMapping = null;
	private Vector erxaConnCombinerWarningMapping = null;
	private CablingConfigurationControllerBuilder myBuilder = null;
	private AntennaCablingRenderer myAntennaCablingRenderer = null;
	private ReceiverConnectionRenderer myECxAConnectionRenderer = null;
	private BTSStateType btsState = null;
	private WizardModeType wizardMode = WizardModeType.UnknownMode;
	private WizardControllerInterface wizardController = null;
	private CablingConfigurationUI cablingConfigurationUI = null;
	private HashMap ecxaAlreadyPresentInTbl = new HashMap();
	/**
	 * Insertion-ordered map from receiver connection row index to that row's cable loss field
	 * status.
	 */
	private LinkedHashMap<Integer, FieldStatusData> cableLossFieldValue = new LinkedHashMap<Integer, FieldStatusData>();
	private HashMap erxaAlreadyPresentInTbl = new HashMap();
	private ECxACardinality ecxaCardinality = null;
	private ERxACardinality erxaCardinality = null;
	private boolean isDataValidated = true;
	private ReceiverConnectionModel backUpReceiverConnModel;
	private AntennaCablingModel backUpAntennaModel;
	private AntennaCardinality antennaCardinality = null;
	private boolean errorPresent = false;
	private boolean mandLeftBlank = false;
	private String antennaCablingError = null;
	private EMImageIcon errorIcon = null;
	private boolean tblModelsInitialized = false;
	private HashMap combinersMap = null;
	private HashSet antennaIDSet = null;
	private CablingTabIndexType selectedTabIndex = CablingTabIndexType.ANT_CABLING_TAB;
	private boolean destCombinerAlreadyMarked = false;
	private boolean destCombinerPortAlreadyMarked = false;
	private boolean srcCombinerPortAlreadyMarked = false;
	private EMImageIcon myIcon = null;
	private EMImageIcon myErrorIcon = new EMImageIcon(
			ImagesPath.ERROR_SMALL_IMG);
	private boolean errorExistInCableLoss = false;
	BTSParamInfoInterface btsParamInfoInteface = null;
	int itemCount = 0;
	int rowSelected = -1;
	int colSelected = -1;
	public static final int MAX_EXTERNAL_BTS_AS_SOURCE = 15;
	public static final int MAX_EXTERNAL_BTS_AS_DEST = 27;
	public static final int MAX_ENTRIES_PER_DDU_AS_SOURCE = 2;
	public static final int MAX_ENTRIES_PER_DDU_AS_DEST = 1;
	private String recieverCablingError;
	private boolean initcalled = false;
	SCFDataModelComparator mySCFDataModelComparator = null;
	private MOClassName myMOClassName = null;
	private SCFVermo mySCFVermo = null;

	/**
	 * Default constructor builds the instance.
	 * 
	 * @pre None
	 * @post None
	 */
	public CablingConfigurationUIController() {
		EMLogger.logMethodEntry();
		myBuilder = new CablingConfigurationControllerBuilder();
		// init() builds the combiner lists and takes the UI and renderers from the builder, so the
		// builder must supply them at construction time.
		init();
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor builds the instance using the reference of a
	 * CablingConfigurationControllerBuilder object which is passed as parameter
	 * 
	 * @param builder
	 *            CablingConfigurationControllerBuilder object
	 * @pre None
	 * @post None
	 */
	protected CablingConfigurationUIController(
			CablingConfigurationControllerBuilder builder) {
		EMLogger.logMethodEntry();
		myBuilder = builder;
		init();
		EMLogger.logMethodExit();
	}

	/**
	 * Initializes the CablingConfigurationUIController.<br>
	 * 
	 * @pre None
	 * @post CablingConfigurationUIController is initiated.
	 */
	private void init() {
		EMLogger.logMethodEntry();
		initcalled = true;
		myIcon = new EMImageIcon(ImagesPath.WARNING16_IMG);
		// These are defaults until launchWizardUI replaces them according to the wizard mode.
		ecxaCardinality = ECxACardinality.getECxAcardinality(FileType.COMPLETE_SCF);
		erxaCardinality = ERxACardinality.getERxAcardinality(FileType.COMPLETE_SCF);
		this.cablingConfigurationUI = myBuilder
				.getCablingConfigurationUI();
		myAntennaCablingRenderer = myBuilder
				.getAntennaCablingRendererReference();
		myECxAConnectionRenderer = myBuilder
				.getEcxAConnectionRendererReference();
		errorIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
		initCombiningMaps();
		EMLogger.logMethodExit();
	}

	@Override
	public void init(BTSParamInfoInterface btsParam, SCFDataModel scfDataModel) {
		this.btsParamInfoInteface = btsParam;
		/** Initialise the RFCablingUIController */
		myBuilder.getRFCablingUIControllerRef().init(this.combinersMap, this.antennaCombinerWarningMapping,
				this, this.btsParamInfoInteface);
		mySCFDataModelComparator = myBuilder.getSCFDataModelComparator(btsParamInfoInteface);
		// btsParam is dereferenced here, so it must not be null.
		myMOClassName = MOClassNameFactory.createMOClassName(btsParam.getLaunchingModeBTSType());
	}

	/**
	 * initializes data structures to map combiners to their Icons and Names.
	 * This method also forms the default mapping used for a new SCF creation.
	 * 
	 * @pre none
	 * @post none
	 */
	private void initCombiningMaps() {
		// Builds the combiner lists in their default order for a new SCF: the empty entry first,
		// then ExternalBTS where it applies, then ECxA, then ERxA.
		EMLogger.logMethodEntry();
		antennaCombinerWarningMapping = new Vector();
		erxaConnCombinerWarningMapping = new Vector();
		ecxaConnCombinerWarningMapping = new Vector();

		// mapping for the first (empty) entry
		CombinerWarningMapping emptyItem = null;
		emptyItem = new CombinerWarningMapping();
		emptyItem.setIconState(false);
		emptyItem.setCombinerName(CablingConstants.EMPTY_STRING);
		// The lists end up as follows. The antenna list is empty, ECxA1-3, ERxA1-6, ERxA601-612,
		// which is 22 entries with no ExternalBTS. The ERxA connection list is empty, ExternalBTS
		// and the 18 ERxA, which is 20 entries. The ECxA connection list is empty, ExternalBTS and
		// ECxA1-3, which is 5 entries.
		antennaCombinerWarningMapping.add(emptyItem);
		// One empty mapping instance is shared by all three lists and by combinersMap.
		erxaConnCombinerWarningMapping.add(emptyItem);
		ecxaConnCombinerWarningMapping.add(emptyItem);
		combinersMap = new HashMap();
		combinersMap.put(CablingConstants.EMPTY_STRING, emptyItem);

		// mapping for the Second entry "ExternalBTS"
		CombinerWarningMapping otherBTStem = null;
		otherBTStem = new CombinerWarningMapping();
		otherBTStem.setIconState(false);
		otherBTStem.setCombinerName("ExternalBTS");
		erxaConnCombinerWarningMapping.add(otherBTStem);
		ecxaConnCombinerWarningMapping.add(otherBTStem);
		combinersMap.put("ExternalBTS", otherBTStem);

		CombinerWarningMapping erxaCombinerWarningIconMapping = null;

		// mappings for ECxA Name and Icon
		CombinerWarningMapping ecxaCombinerWarningIconMapping = null;

		for (int i = 0; i < 3; i++) {
			ecxaCombinerWarningIconMapping = new CombinerWarningMapping();
			// Every combiner starts with its warning icon enabled. The sort treats such entries as
			// undetected until the state is changed.
			ecxaCombinerWarningIconMapping.setIconState(true);
			ecxaCombinerWarningIconMapping
					.setCombinerName(CablingConstants.ECXA_NAME + (i + 1));
			combinersMap.put(CablingConstants.ECXA_NAME + (i + 1),
					ecxaCombinerWarningIconMapping);
			antennaCombinerWarningMapping.add(ecxaCombinerWarningIconMapping);
			ecxaConnCombinerWarningMapping.add(ecxaCombinerWarningIconMapping);
		}

		// mapping for ERxA Name and Icon
		for (int i = 0; i < 18; i++) {
			erxaCombinerWarningIconMapping = new CombinerWarningMapping();
			erxaCombinerWarningIconMapping.setIconState(true);
			if (i < 6) {
				erxaCombinerWarningIconMapping
						.setCombinerName(CablingConstants.ERXA_NAME + (i + 1));
				combinersMap.put(CablingConstants.ERXA_NAME + (i + 1),
						erxaCombinerWarningIconMapping);
			} else {
				// from i = 6 on, the numbers continue at 601
				erxaCombinerWarningIconMapping
						.setCombinerName(CablingConstants.ERXA_NAME
								+ (600 + (i - 5)));
				// i runs 6..17 here, so the names are 600+(i-5) = 601..612. With the six from the
				// first branch that gives 18 ERxA entries: 1..6 and 601..612.
				combinersMap.put(CablingConstants.ERXA_NAME + (600 + (i - 5)),
						erxaCombinerWarningIconMapping);
			}
			antennaCombinerWarningMapping.add(erxaCombinerWarningIconMapping);
			erxaConnCombinerWarningMapping.add(erxaCombinerWarningIconMapping);
		}

		EMLogger.logMethodExit();
	}

	private void sortAntennaCombinerWarningMapping() {
		EMLogger.logMethodEntry();
		CombinerWarningMapping cmbMap = null;
		Vector undetectedECxAList = new Vector();
		Vector detectedECxAList = new Vector();
		Vector undetectedERxAList = new Vector();
		Vector detectedERxAList = new Vector();
		// start with the second element since first element is empty string
		for (int i = 1; i < antennaCombinerWarningMapping.size(); i++) {
			cmbMap = (CombinerWarningMapping) antennaCombinerWarningMapping
					.get(i);
			// ECxA is tested before ERxA, so a name matching both prefixes is counted as ECxA.
			if (cmbMap.getCombinerName().startsWith(CablingConstants.ECXA_NAME)) {
				if (cmbMap.isWarningIconEnabled()) {
					undetectedECxAList.add(cmbMap);
				} else {
					detectedECxAList.add(cmbMap);
				}
			} else if (cmbMap.getCombinerName().startsWith(
					CablingConstants.ERXA_NAME)) {
				if (cmbMap.isWarningIconEnabled()) {
					undetectedERxAList.add(cmbMap);
				} else {
					detectedERxAList.add(cmbMap);
				}
			}
		}

		sortTheListAccordingToPortNo(undetectedECxAList);
		sortTheListAccordingToPortNo(detectedECxAList);
		sortTheListAccordingToPortNo(undetectedERxAList);
		sortTheListAccordingToPortNo(detectedERxAList);

		// Combine lists: detected combiners first, then undetected ones
		synchronized (antennaCombinerWarningMapping) {
			// Clearing all vectors
			antennaCombinerWarningMapping.clear();
			ecxaConnCombinerWarningMapping.clear();
			erxaConnCombinerWarningMapping.clear();

			antennaCombinerWarningMapping.trimToSize();
			ecxaConnCombinerWarningMapping.trimToSize();
			erxaConnCombinerWarningMapping.trimToSize();

			CombinerWarningMapping emptyItem = null;
			emptyItem = new CombinerWarningMapping();
			emptyItem.setIconState(false);
			emptyItem.setCombinerName(CablingConstants.EMPTY_STRING);
			antennaCombinerWarningMapping.add(emptyItem);
			ecxaConnCombinerWarningMapping.add(emptyItem);
			erxaConnCombinerWarningMapping.add(emptyItem);

			for (int i = 0; i < detectedECxAList.size(); i++) {
				antennaCombinerWarningMapping.add(detectedECxAList.get(i));
				ecxaConnCombinerWarningMapping.add(detectedECxAList.get(i));
			}
			for (int i = 0; i < detectedERxAList.size(); i++) {
				antennaCombinerWarningMapping.add(detectedERxAList.get(i));
				erxaConnCombinerWarningMapping.add(detectedERxAList.get(i));
			}
			for (int i = 0; i < undetectedECxAList.size(); i++) {
				antennaCombinerWarningMapping.add(undetectedECxAList.get(i));
				ecxaConnCombinerWarningMapping.add(undetectedECxAList.get(i));
			}
			for (int i = 0; i < undetectedERxAList.size(); i++) {
				antennaCombinerWarningMapping.add(undetectedERxAList.get(i));
				erxaConnCombinerWarningMapping.add(undetectedERxAList.get(i));
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void sortTheListAccordingToPortNo(Vector list) {
		EMLogger.logMethodEntry();
		CombinerWarningMapping cmbMap = null;
		if (list == null || list.isEmpty()) {
			// no need to sort the list
			return;
		}

		for (int i = 1; i < list.size(); i++) {
			int j = i;
			cmbMap = (CombinerWarningMapping) list.get(i);
			// Everything after the fourth character of the combiner name is parsed as the port
			// number, so a name without a numeric tail throws NumberFormatException. The empty and
			// "ExternalBTS" entries must never be passed in here.
			int portNo = Integer.parseInt(cmbMap.getCombinerName().substring(4));
			while (j > 0
					&& Integer.parseInt(((CombinerWarningMapping) list
							.get(j - 1)).getCombinerName().substring(4)) > portNo) {
				list.set(j, ((CombinerWarningMapping) list.get(j - 1)));
				j--;
			}
			list.set(j, cmbMap);
		}
		EMLogger.logMethodExit();
		return;
	}

	/**
	 * This method initializes all table models of cabling configuration UI.<br>
	 * 
	 * pre:none post:the table models are initialized and populated.
	 */
	private void initializeTableModels() {
		// Replaces both table models and the RF cabling models with blank rows. The UI holds only
		// the new models afterwards.
		EMLogger.logMethodEntry();
		AntennaCablingRowData antennaCablingRowData = null;
		CombinerWarningMapping emptyItem = null;
		// All blank rows share this one empty mapping instance.
		emptyItem = new CombinerWarningMapping();
		emptyItem.setIconState(false);
		emptyItem.setCombinerName(CablingConstants.EMPTY_STRING);
		AntennaCablingModel antennaCablingTblModel = new AntennaCablingModel();
		// allocate space for row data in Antenna Cabling table
		for (int i = 0; i < 24; i++) {
			antennaCablingRowData = new AntennaCablingRowData(emptyItem, "", "");
			antennaCablingTblModel.addRow(antennaCablingRowData);
		}
		// set the model for Antenna Cabling table
		cablingConfigurationUI.setAntennaCablingTblModel(antennaCablingTblModel);

		// allocate space for row data in Receiver connection table
		ReceiverConnectionModel receiverConnectionModel = new ReceiverConnectionModel();
		ReceiverConnectionRowData rxConnRowData = null;
		// The receiver connection table always gets 42 blank rows.
		for (int i = 0; i < 42; i++) {
			rxConnRowData = new ReceiverConnectionRowData(emptyItem, "",
					emptyItem, "", "");
			receiverConnectionModel.addRow(rxConnRowData);
			// One FieldStatusData is kept per receiver row, keyed 0..41. On a later launch the
			// same keys are overwritten, so the map stays at 42 entries.
			cableLossFieldValue.put(i, myBuilder
					.getFieldStatusDataReference());
		} // for loop ends

		cablingConfigurationUI.setReceiverConnectionModel(receiverConnectionModel);
		/**
		 * Initialize all models to RFCabling Table
		 */
		myBuilder.getRFCablingUIControllerRef()
				.initializeRFCablingTableModel();
		tblModelsInitialized = true;
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the default data in the cabling configuration UI.
	 * 
	 * pre:user has clicked on the cabling configuration right click option post
	 * : all cabling configuration UI are displayed and shown data read from the
	 * SCF data model provided. The read may cause wrong data to be displayed in
	 * the UI which needs to be corrected by user.
	 */
	@Override
	public JComponent launchWizardUI(ScreenNameType screenName,
			SCFDataModel scfDataModel,
			WizardControllerInterface wizardController,
			BTSStateType btsState, WizardModeType wizardMode,
			LaunchContext launchedFromContext) throws EMException {
		EMLogger.logMethodEntry();
		if (!initcalled) {
			init();
		}
		/** Validate the input parameters */

		if (wizardController == null) {
			// Null arguments are only logged and execution continues.
			EMLogger.logFatal("wizardController instance received is null.");
		}
		if (wizardMode == null) {
			EMLogger.logFatal("wizardMode instance received is null.");
		}
		if (btsState == null) {
			EMLogger.logFatal("btsState instance received is null.");
		}
		this.wizardController = wizardController;
		this.btsState = btsState;
		this.wizardMode = wizardMode;

		if (cablingConfigurationUI == null) {
			cablingConfigurationUI = myBuilder
					.getCablingConfigurationUI();
		}
		/** set RFcabling panel to wizard framework */
		cablingConfigurationUI.setRfCablingPanel(myBuilder
				.getRFCablingUIControllerRef().launchRFCablingPanel(btsState,
						wizardController));
		/** initialize the Cardinality classes */
		ecxaCardinality = myBuilder.getECxACardinality(wizardMode);
		erxaCardinality = myBuilder.getERxACardinality(wizardMode);
		antennaCardinality = myBuilder
				.getAntennaCardinality(wizardMode);

		// Initialize all the table models.
		initializeTableModels();

		// renders the tables
		addRenderers();
		// adds listeners to table and jcombo box
		addListeners();
        
		// Model listeners are attached before the SCF data is loaded, so any events the models
		// fire while loading reach tableChanged.
		addTableModelListeners();

		// update warning icon on combiner combo
		updateWarningIconStateForCombiners();
		/**
		 * Set the SCFDataModel to RFCABLING controller
		 */
		myBuilder.getRFCablingUIControllerRef().setSCFDataModel(scfDataModel);
		
		/** Update the table models with the data in local copy of SCFDataModel */
		
		// if BTS CM data is present then update table models with data. else
		// let them be default.
		
		if (scfDataModel != null) {
			
			if (scfDataModel.getMyBTScmData() != null) {
				updateTableModels(scfDataModel.getMyBTScmData());
			} 
		} else {
			EMLogger.logFatal("SCFDataModel received is null.");
		}
		
		
		// Validation runs after the models hold the loaded data and before warnings and error
		// messages are shown, which depend on its result.
		validateTblModels();
		showWarning(selectedTabIndex);
		// Display error messages on the antenna and receiver connection tables
		displayErrorMessage(CablingTableType.ANTENNA_CABLING_TABLE);
		
		displayErrorMessage(CablingTableType.RECEIVER_CONN_CABLING_TABLE);
		/** Display error messages on RFCabling table */
		myBuilder.getRFCablingUIControllerRef().displayErrorMessage();
		/** Add the TableModelListener */
		myBuilder.getRFCablingUIControllerRef().addTableModelListener();

		// The warning label is hidden when the element manager is offline.
		if (BTSStateType.EM_OFFLINE.equals(btsState)) {
			cablingConfigurationUI.getWarningLbl().setVisible(false);
		}
        
		/** Initialise the RFCabling UI before making it visible */
		myBuilder.getRFCablingUIControllerRef().initializeRFCablingUI();
		/** Initialise the cabling configuration UI */
		cablingConfigurationUI.initGUI();
		/** Select the current tab */
		cablingConfigurationUI.getCablingTabbedPane().setSelectedIndex(
				selectedTabIndex.getCablingTabIndexNumber());

		// When offline the second operand is not evaluated. The "detecting units" label shows only
		// online and before device status has arrived.
		if (BTSStateType.EM_OFFLINE.equals(btsState)
				|| wizardController.isDeviceStatusReceived()) {
			cablingConfigurationUI.getDetectingUnitsLbl().setVisible(false);
		} else {
			cablingConfigurationUI.getDetectingUnitsLbl().setVisible(true);
		}

		// Cable loss errors are shown last, after the UI has been built and the tab selected.
		displayErrorMessageForInvalidCableLoss();

		// The next-state decision is made only after validation and all error displays have run.
		setNextState();
		EMLogger.logMethodExit();
		return cablingConfigurationUI;
	}

	/**
	 * This method adds renderers to the tables of Cabling Configurations UI.<br>
	 * 
	 * 
	 * @pre : none
	 * @post : table renderers are added to the corresponding tables. 
	 */
	private void addRenderers() {
		EMLogger.logMethodEntry();
		// adding renderers to table
		for (int i = 0; i < cablingConfigurationUI.getAntennaCablingTbl()
				.getColumnCount(); i++) {
			// Renderers are registered per column class, not per column. Columns sharing a class
			// get the same renderer, and the last registration for a class wins.
			cablingConfigurationUI.getAntennaCablingTbl().setDefaultRenderer(
					cablingConfigurationUI.getAntennaCablingTbl()
							.getColumnClass(i), myAntennaCablingRenderer);
		}

		for (int i = 0; i < cablingConfigurationUI.getReceiverConnectionTbl()
				.getColumnCount(); i++) {
			cablingConfigurationUI.getReceiverConnectionTbl()
					.setDefaultRenderer(
							cablingConfigurationUI
									.getReceiverConnectionTbl().getColumnClass(
											i), myECxAConnectionRenderer);
		}
		/**
		 * Add renderers to the RFCablingTable
		 */
		myBuilder.getRFCablingUIControllerRef().addRenderersToRFCablingTable();
		EMLogger.logMethodExit();
	}

	/**
	 * This method adds listeners to tables and jcombo box of Cabling
	 * Configurations UI.<br>
	 * 
	 * 
	 * @pre : none
	 * @post : 
	 *       table listeners are added to the corresponding table
	 *       JComboBox listeners are added to the corresponding JComboBox
	 */
	private void addListeners() {
		EMLogger.logMethodEntry();
		// add listeners
		cablingConfigurationUI.getAntennaCablingTbl().addMouseListener(this);
		cablingConfigurationUI.getReceiverConnectionTbl().addMouseListener(
				this);
		cablingConfigurationUI.getAntennaIDCombo().addFocusListener(this);
		cablingConfigurationUI.getCombinerPortCombo().addFocusListener(this);
		cablingConfigurationUI.getSourceUnitPortCombo().addFocusListener(this);
		cablingConfigurationUI.getCableLossTextField().addFocusListener(this);
		cablingConfigurationUI.getCableLossTextField().addKeyListener(this);

		myBuilder.getRFCablingUIControllerRef()
				.addRFCablingListeners();
		// add change listener to handle tab switching
		cablingConfigurationUI.getCablingTabbedPane().addChangeListener(this);
		// add listners to handle arrow keys
		cablingConfigurationUI.getAntennaCablingTbl().addKeyListener(this);
		// Arrow-key handling on both tables goes through this controller's KeyListener methods.
		cablingConfigurationUI.getReceiverConnectionTbl().addKeyListener(this);

		// adding listner for managing jcombo box focus
		cablingConfigurationUI.getCombinerCombo().addFocusListener(this);
		cablingConfigurationUI.getSourceUnitCombo().addFocusListener(this);
		cablingConfigurationUI.getDestUnitCombo().addFocusListener(this);
		cablingConfigurationUI.getDestUnitPortCombo().addFocusListener(this);
		EMLogger.logMethodExit();
	}

	/**
	 * This method adds TableModelListeners to tables of Cabling Configurations
	 * UI.<br>
	 * 
	 * 
	 * @pre : none
	 * @post : these table models listeners are added to corresponding table models
	 */
	private void addTableModelListeners() {
		EMLogger.logMethodEntry();
		cablingConfigurationUI.getAntennaCablingTblModel()
				.addTableModelListener(this);
		cablingConfigurationUI.getReceiverConnectionModel()
				.addTableModelListener(this);
		EMLogger.logMethodExit();
	}

}
