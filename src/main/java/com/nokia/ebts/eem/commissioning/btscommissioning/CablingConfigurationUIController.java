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
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import java.util.ArrayList;
import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import java.awt.Color;
import java.util.Iterator;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.ReceiverCablingTblComponentName;
import java.awt.Point;
import java.awt.event.MouseEvent;
import com.nokia.ebts.eem.commissioning.util.AntennaCablingTblComponentName;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparatorFactory;
import java.awt.Component;
import java.awt.event.FocusEvent;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import java.awt.event.KeyEvent;
import javax.swing.event.ChangeEvent;

public class CablingConfigurationUIController extends MouseAdapter
		implements WizardUIControllerInterface, FocusListener,
		TableModelListener, FileLoadNotificationInterface, ChangeListener,
		CablingServicesInterface, KeyListener, CommissioningEventInterface {
	/**
	 * Entries offered by the antenna combiner combo. Index 0 is the empty entry, followed by ECxA
	 * and ERxA entries; unlike the two receiver lists it does not hold ExternalBTS. The same
	 * CombinerWarningMapping objects also sit in the receiver lists and in combinersMap, so an
	 * icon state set through one of them shows in all of them.
	 */
	private Vector antennaCombinerWarningMapping = null;
	/**
	 * Choices for ECxA cells of the receiver table. initCombiningMaps puts ExternalBTS at index 1.
	 * sortAntennaCombinerWarningMapping, however, rebuilds this list from the antenna list, so
	 * after a sort it holds only the empty entry and the ECxA entries; ExternalBTS is then offered
	 * through addOtherBTS instead.
	 */
	private Vector ecxaConnCombinerWarningMapping = null;
	/**
	 * ERxA counterpart of ecxaConnCombinerWarningMapping, rebuilt by the sort in the same way and
	 * walked from index 1 by addDDU.
	 */
	private Vector erxaConnCombinerWarningMapping = null;
	/**
	 * Factory for the UI, the renderers, the cardinalities and the single RF cabling controller.
	 * The protected constructor accepts another builder, so all of these can be replaced together.
	 */
	private CablingConfigurationControllerBuilder myBuilder = null;
	private AntennaCablingRenderer myAntennaCablingRenderer = null;
	private ReceiverConnectionRenderer myECxAConnectionRenderer = null;
	private BTSStateType btsState = null;
	private WizardModeType wizardMode = WizardModeType.UnknownMode;
	private WizardControllerInterface wizardController = null;
	private CablingConfigurationUI cablingConfigurationUI = null;
	/**
	 * Combiner names in use in the cabling tables, stored as key and value alike and used as a
	 * set. Most puts happen only while the map is below the ECxA maximum cardinality, and
	 * tableChanged drops names no row uses any more. Once the map is full, validation reports a
	 * cardinality error for any ECxA name that is not yet in it.
	 */
	private HashMap ecxaAlreadyPresentInTbl = new HashMap();
	/**
	 * Cable loss error flag for each receiver row, keyed by row index 0 to 41 as created in
	 * initializeTableModels. displayErrorMessageForInvalidCableLoss combines all flags into
	 * errorExistInCableLoss; the LinkedHashMap keeps the rows in order.
	 */
	private LinkedHashMap<Integer, FieldStatusData> cableLossFieldValue = new LinkedHashMap<Integer, FieldStatusData>();
	/**
	 * ERxA counterpart of ecxaAlreadyPresentInTbl, capped by the ERxA maximum cardinality. When it
	 * is pruned, the RF cabling table is also checked for uses of a name.
	 */
	private HashMap erxaAlreadyPresentInTbl = new HashMap();
	private ECxACardinality ecxaCardinality = null;
	private ERxACardinality erxaCardinality = null;
	/**
	 * Last result of isDataValid; it is only written and returned there.
	 */
	private boolean isDataValidated = true;
	/**
	 * Table models saved by suspendUIController. While either one is non-null, updateTableModels
	 * copies that table from it instead of rebuilding it from the SCF data.
	 * notifyNewConfigurationLoaded and updateForConfigurationChange set both back to null.
	 */
	private ReceiverConnectionModel backUpReceiverConnModel;
	private AntennaCablingModel backUpAntennaModel;
	private AntennaCardinality antennaCardinality = null;
	/**
	 * Both flags are recomputed on each displayErrorMessage call from all three tables.
	 * errorPresent is set when any cell shows the error state, and mandLeftBlank when any cell
	 * shows the mandatory state. setNextState and isDataValid read them.
	 */
	private boolean errorPresent = false;
	private boolean mandLeftBlank = false;
	/**
	 * Text for the antenna panel error label. validateAntennaCablingTbl sets it together with the
	 * error state on column 0 when a combiner would exceed its cardinality maximum.
	 */
	private String antennaCablingError = null;
	private EMImageIcon errorIcon = null;
	/**
	 * True once initializeTableModels has run for the current configuration. updateLocalDataModel
	 * builds and fills the tables only while it is false.
	 */
	private boolean tblModelsInitialized = false;
	/**
	 * Maps each name to its CombinerWarningMapping: the empty string, ExternalBTS, the three ECxA
	 * names and the 18 ERxA names, 23 keys in all. Rows read from the SCF data are turned into
	 * cell values through this map.
	 */
	private HashMap combinersMap = null;
	/**
	 * Antenna IDs referenced by the antenna table. updateAntennasFromAntennaTblModel rebuilds it
	 * and normalizeDataModel reads it, so normalization has to run after the antenna step.
	 */
	private HashSet antennaIDSet = null;
	/**
	 * Tab last selected by the user. stateChanged keeps it current, and launchWizardUI selects it
	 * again, so a relaunched screen opens on the same tab.
	 */
	private CablingTabIndexType selectedTabIndex = CablingTabIndexType.ANT_CABLING_TAB;
	/**
	 * Shared by the four checkValidate methods of one validateReceiverConnTbl call, which resets
	 * them first. When a check marks a cell as mandatory it sets the flag, so a later check for
	 * the same cell does not reset that cell to the DEL state.
	 */
	private boolean destCombinerAlreadyMarked = false;
	private boolean destCombinerPortAlreadyMarked = false;
	private boolean srcCombinerPortAlreadyMarked = false;
	/**
	 * Warning icon for tabs. The tab icon methods compare the current icon with this one and with
	 * myErrorIcon, so clearing one kind of icon does not remove the other.
	 */
	private EMImageIcon myIcon = null;
	private EMImageIcon myErrorIcon = new EMImageIcon(
			ImagesPath.ERROR_SMALL_IMG);
	/**
	 * True when any receiver row holds an invalid cable loss. It blocks Next through setNextState
	 * and makes isDataValid return false.
	 */
	private boolean errorExistInCableLoss = false;
	BTSParamInfoInterface btsParamInfoInteface = null;
	int itemCount = 0;
	/**
	 * Cell last picked by mouse or keyboard in whichever table raised the event; both are -1 until
	 * then. keyReleased writes the cable loss text into this row, and refreshListInComboBox uses
	 * the pair.
	 */
	int rowSelected = -1;
	int colSelected = -1;
	/**
	 * The same limits appear as literals elsewhere: 15 and 27 in the addOtherBTS calls for the
	 * source and destination columns, and 2 and 1 as noOfEntriesAllowed in addDDU.
	 */
	public static final int MAX_EXTERNAL_BTS_AS_SOURCE = 15;
	public static final int MAX_EXTERNAL_BTS_AS_DEST = 27;
	public static final int MAX_ENTRIES_PER_DDU_AS_SOURCE = 2;
	public static final int MAX_ENTRIES_PER_DDU_AS_DEST = 1;
	/**
	 * Text for the receiver panel error label. The source and destination combiner checks set it
	 * when a cardinality maximum is exceeded.
	 */
	private String recieverCablingError;
	/**
	 * Set by init and cleared by suspendUIController, so the next launchWizardUI runs init again
	 * and gets a fresh UI, fresh renderers and fresh combo lists.
	 */
	private boolean initcalled = false;
	/**
	 * Created in init(BTSParamInfoInterface, SCFDataModel). canECXAAdded and canERXAAdded call it,
	 * so that init has to run before updateDataModel.
	 */
	SCFDataModelComparator mySCFDataModelComparator = null;
	/**
	 * Supplies the class names for every ECxA, ERxA and ANTSET object this controller creates. It
	 * is set in init(BTSParamInfoInterface, SCFDataModel) from the launching-mode BTS type.
	 */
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
		// init reads the UI and both renderers from myBuilder, so the builder has to be assigned
		// before this call.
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
		// Same order as in the default constructor: builder first, then init.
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
		// Each run resets the warning icon, the default cardinalities and the combo lists, and
		// takes a new UI and new renderers from the builder.
		EMLogger.logMethodEntry();
		initcalled = true;
		myIcon = new EMImageIcon(ImagesPath.WARNING16_IMG);
		// The complete-SCF cardinalities apply until launchWizardUI replaces them with those for
		// the wizard mode.
		ecxaCardinality = ECxACardinality.getECxAcardinality(FileType.COMPLETE_SCF);
		erxaCardinality = ERxACardinality.getERxAcardinality(FileType.COMPLETE_SCF);
		this.cablingConfigurationUI = myBuilder
				.getCablingConfigurationUI();
		myAntennaCablingRenderer = myBuilder
				.getAntennaCablingRendererReference();
		myECxAConnectionRenderer = myBuilder
				.getEcxAConnectionRendererReference();
		errorIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
		// Rebuilding the lists creates new mappings whose warning icons are all on again;
		// updateWarningIconStateForCombiners clears them during launch.
		initCombiningMaps();
		EMLogger.logMethodExit();
	}

	@Override
	public void init(BTSParamInfoInterface btsParam, SCFDataModel scfDataModel) {
		// Stores the parameters and hands the RF cabling controller this controller's combinersMap
		// and antennaCombinerWarningMapping, along with this controller itself. It also creates
		// the comparator and the MO class names, both of which depend on the launching-mode BTS
		// type. The scfDataModel argument is not read here.
		this.btsParamInfoInteface = btsParam;
		/** Initialise the RFCablingUIController */
		myBuilder.getRFCablingUIControllerRef().init(this.combinersMap, this.antennaCombinerWarningMapping,
				this, this.btsParamInfoInteface);
		mySCFDataModelComparator = myBuilder.getSCFDataModelComparator(btsParamInfoInteface);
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
		// Builds all three lists and combinersMap from scratch. The antenna list ends with 22
		// entries (empty, 3 ECxA, 18 ERxA), the ECxA receiver list with 5 (empty, ExternalBTS, 3
		// ECxA) and the ERxA receiver list with 20 (empty, ExternalBTS, 18 ERxA).
		EMLogger.logMethodEntry();
		antennaCombinerWarningMapping = new Vector();
		erxaConnCombinerWarningMapping = new Vector();
		ecxaConnCombinerWarningMapping = new Vector();

		// mapping for the first (empty) entry
		CombinerWarningMapping emptyItem = null;
		// One empty entry with no icon is shared by the three lists and the map.
		emptyItem = new CombinerWarningMapping();
		emptyItem.setIconState(false);
		emptyItem.setCombinerName(CablingConstants.EMPTY_STRING);
		antennaCombinerWarningMapping.add(emptyItem);
		erxaConnCombinerWarningMapping.add(emptyItem);
		ecxaConnCombinerWarningMapping.add(emptyItem);
		combinersMap = new HashMap();
		combinersMap.put(CablingConstants.EMPTY_STRING, emptyItem);

		// mapping for the Second entry "ExternalBTS"
		CombinerWarningMapping otherBTStem = null;
		// ExternalBTS goes only into the two receiver lists and the map, not into the antenna
		// list.
		otherBTStem = new CombinerWarningMapping();
		otherBTStem.setIconState(false);
		otherBTStem.setCombinerName("ExternalBTS");
		erxaConnCombinerWarningMapping.add(otherBTStem);
		ecxaConnCombinerWarningMapping.add(otherBTStem);
		combinersMap.put("ExternalBTS", otherBTStem);

		CombinerWarningMapping erxaCombinerWarningIconMapping = null;

		// mappings for ECxA Name and Icon
		CombinerWarningMapping ecxaCombinerWarningIconMapping = null;

		// ECxA entries get the suffixes 1 to 3 and start with their warning icon on. The icon
		// stays until the wizard reports the unit as connected or the BTS goes offline.
		for (int i = 0; i < 3; i++) {
			ecxaCombinerWarningIconMapping = new CombinerWarningMapping();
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
			// The first six ERxA entries get the suffixes 1 to 6, and the other twelve continue at
			// 601: 600 + (i - 5) gives 601 for i = 6 and 612 for i = 17.
			// updateERxAListForWarningIcon matches this 600 range when an extension module is
			// present.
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
				combinersMap.put(CablingConstants.ERXA_NAME + (600 + (i - 5)),
						erxaCombinerWarningIconMapping);
			}
			antennaCombinerWarningMapping.add(erxaCombinerWarningIconMapping);
			erxaConnCombinerWarningMapping.add(erxaCombinerWarningIconMapping);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Reorders the combo choices so detected combiners come first: the empty entry, detected ECxA,
	 * detected ERxA, undetected ECxA, then undetected ERxA, each group in numeric order. Detected
	 * here means the warning icon is off. All three lists are rebuilt from the antenna list, which
	 * removes ExternalBTS from the two receiver lists; entries whose names start with neither
	 * prefix are dropped as well.
	 */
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

		// Example: with ERxA 2 and ECxA 3 detected and the rest not, the antenna list becomes
		// empty, ECxA 3, ERxA 2, ECxA 1, ECxA 2, ERxA 1, ERxA 3 and so on up to ERxA 612.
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

			// A new empty entry heads the lists. combinersMap keeps the one made in
			// initCombiningMaps, which has the same empty name and no icon.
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
			int portNo = Integer.parseInt(cmbMap.getCombinerName().substring(4));
			// Shifts larger entries one place right until the slot for cmbMap is free.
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
		// Builds fresh models of fixed size: 24 antenna rows and 42 receiver rows. Every cell
		// starts blank, and every combiner cell holds an empty entry with no icon.
		// validateTblModels, showWarningForReceiverTable and showWarningForAntCabling loop over
		// the same fixed counts.
		EMLogger.logMethodEntry();
		AntennaCablingRowData antennaCablingRowData = null;
		CombinerWarningMapping emptyItem = null;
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
		for (int i = 0; i < 42; i++) {
			rxConnRowData = new ReceiverConnectionRowData(emptyItem, "",
					emptyItem, "", "");
			receiverConnectionModel.addRow(rxConnRowData);
			// One status object per receiver row. put replaces the objects of an earlier call, so
			// old cable loss errors disappear when the tables are initialized again.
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
		// Builds the screen in a fixed order: models, renderers, listeners, icon states, data from
		// the SCF model or the backups, validation, error and warning display, then UI
		// initialization and the Next button state. Validation has to follow data loading, and
		// displayErrorMessage has to follow validation, because it reads the rendering arrays that
		// validation fills.
		EMLogger.logMethodEntry();
		// After suspendUIController the UI reference is null and initcalled is false, so init runs
		// again here to get a new UI and new renderers.
		if (!initcalled) {
			init();
		}
		/** Validate the input parameters */

		if (wizardController == null) {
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
        
		// The model listeners are attached before the data is loaded; their only reaction,
		// tableChanged, prunes the in-use combiner maps.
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
			
			// Without BTS CM data, updateTableModels is skipped. In that case neither the SCF data
			// nor any backup is copied in, and the tables stay blank.
			if (scfDataModel.getMyBTScmData() != null) {
				updateTableModels(scfDataModel.getMyBTScmData());
			} 
		} else {
			EMLogger.logFatal("SCFDataModel received is null.");
		}
		
		
		// Marks every cell of all three tables before errors are counted.
		validateTblModels();
		showWarning(selectedTabIndex);
		// Display error messages on the antenna and receiver connection tables
		displayErrorMessage(CablingTableType.ANTENNA_CABLING_TABLE);
		
		displayErrorMessage(CablingTableType.RECEIVER_CONN_CABLING_TABLE);
		/** Display error messages on RFCabling table */
		myBuilder.getRFCablingUIControllerRef().displayErrorMessage();
		/** Add the TableModelListener */
		myBuilder.getRFCablingUIControllerRef().addTableModelListener();

		// Offline, the warning label starts hidden; updateWarningIconStateForCombiners has already
		// cleared every receiver-list icon in that state.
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

		// The detecting-units label shows only while online and before the wizard has received
		// device status; updateDeviceStatus hides it later.
		if (BTSStateType.EM_OFFLINE.equals(btsState)
				|| wizardController.isDeviceStatusReceived()) {
			cablingConfigurationUI.getDetectingUnitsLbl().setVisible(false);
		} else {
			cablingConfigurationUI.getDetectingUnitsLbl().setVisible(true);
		}

		// Recomputes errorExistInCableLoss from the per-row flags, which setNextState reads next.
		displayErrorMessageForInvalidCableLoss();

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
		// Registers one renderer per column class. setDefaultRenderer is keyed by class, so
		// columns sharing a class share one entry, and every column of a table ends up with that
		// table's renderer.
		EMLogger.logMethodEntry();
		// adding renderers to table
		for (int i = 0; i < cablingConfigurationUI.getAntennaCablingTbl()
				.getColumnCount(); i++) {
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
		// This controller is the single handler for mouse, key, focus and tab-change events. The
		// handlers tell tables and combos apart by event source or by component name.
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
		// tableChanged is the only reaction to these model events; it prunes the in-use combiner
		// maps.
		EMLogger.logMethodEntry();
		cablingConfigurationUI.getAntennaCablingTblModel()
				.addTableModelListener(this);
		cablingConfigurationUI.getReceiverConnectionModel()
				.addTableModelListener(this);
		EMLogger.logMethodExit();
	}

  /**
   * This method updates the warning icon state of the combiners
   * according to the current btsState and the connected boards.
   */
  private void updateWarningIconStateForCombiners()
  {
    // Only turns icons off. Offline it clears every receiver-list icon; online it clears the icons
    // of units the wizard reports as connected. The antenna list holds the same objects, so its
    // icons follow. Afterwards the lists are sorted again, and the RF cabling controller does the
    // same for EXxA units.
    EMLogger.logMethodEntry();
    /**
     * If the BTS is in EM_OFFLINE state, then all the warning icons have to be removed.
     */
    if(BTSStateType.EM_OFFLINE.equals(btsState))
    {
      // Index 0 is the empty entry, which has no icon.
      for(int j = 1; j < ecxaConnCombinerWarningMapping.size(); j++)
      {
        ((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(j)).setIconState(false);
      }

      for(int j = 1; j < erxaConnCombinerWarningMapping.size(); j++)
      {
        ((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).setIconState(false);
      }
    }
    else
    {
      /**
       * warning icons for all the Erxa's, which are connected to Rxx boards, have to be removed.
       */
      updateERxAListForWarningIcon();

      /**
       * warning icons for all the Ecxa's, which are connected to Rtc boards, have to be removed.
       */
      updateECxAListForWarningIcon();
    }

    /**
     * sort the combiner warning mappings.
     */
    sortAntennaCombinerWarningMapping();

    /**
     * warning icons for all the EXxA's, which are connected to EXxx boards, have to be removed.
     */
    EXxx[] connectedExxxList = wizardController.getTRXConfigurationData();
    myBuilder.getRFCablingUIControllerRef().updateEXxAListForWarningIcon(connectedExxxList, btsState);
    EMLogger.logMethodExit();
  }

  /**
   * This method removes the warning icon of every
   * Erxa which is connected to a Rxx board.
   * With an extension module present, the port number is offset by 600.
   */
  private void updateERxAListForWarningIcon()
  {
    // For each connected unit, finds the entry named with the unit's port number and turns its
    // icon off. With a valid extension module the name uses port + 600, so port 3 matches the
    // entry numbered 603. Only the first matching entry changes. A null list from the wizard
    // leaves all icons as they are.
    EMLogger.logMethodEntry();
    ERxx[] connectedErxxList = wizardController.getDDUConfigurationData();

    if(connectedErxxList != null)
    {
     if(wizardController.isValidExtensionModulePresent())
     {
       for(int i = 0; i < connectedErxxList.length; i++)
       {
         for(int j = 1; j < erxaConnCombinerWarningMapping.size(); j++)
         {
           if(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).getCombinerName().
                                              equals(CablingConstants.ERXA_NAME + (connectedErxxList[i].getPortNumber() +
                                                                                   600)))
            {
               ((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).setIconState(false);
               break;
            }
          }
       }
     }
     else
     {
        for(int i = 0; i < connectedErxxList.length; i++)
        {
           for(int j = 1; j < erxaConnCombinerWarningMapping.size(); j++)
           {
              if(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).getCombinerName().
                                              equals(CablingConstants.ERXA_NAME + connectedErxxList[i].getPortNumber()))
              {
                ((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).setIconState(false);
                break;
              }
            }
          }
       }
     }
    EMLogger.logMethodExit();
  }

 /**
   * This method removes the warning icon of every
   * Ecxa which is connected to a Rtc board.
   */
  private void updateECxAListForWarningIcon()
  {
    // Same as the ERxA case, but names use the unit's port number directly, so port 2 clears the
    // icon of ECxA 2.
    EMLogger.logMethodEntry();
    ECxx[] connectedEcxxList = wizardController.getRTCConfigurationData();

    if(connectedEcxxList != null)
    {
      for(int i = 0; i < connectedEcxxList.length; i++)
      {
        for(int j = 1; j < ecxaConnCombinerWarningMapping.size(); j++)
        {
           if(((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(j)).getCombinerName().
              equals(CablingConstants.ECXA_NAME + connectedEcxxList[i].getPortNumber()))
           {
             ((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(j)).setIconState(false);
             break;
           }
        }
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method updates the Antenna cabling configurations
   * and Receiver connection configurations from the scf
   * data stored in the BTSOMcmData object.
   *
   * @param btsCMData the scf data
   */
  private void updateTableModels(BTSOMcmData btsCMData)
  {
    // Fills each table either from the SCF objects or from the backup model kept by
    // suspendUIController, then hands the data to the RF cabling controller. Every combiner met is
    // recorded in the in-use maps. Rows are filled from row 0 without gaps, ECxA rows before ERxA
    // rows.
    EMLogger.logMethodEntry();

    ArrayList ecxaList = btsCMData.getMyEcxaList();
    ArrayList erxaList = btsCMData.getMyErxaList();

    ECxAmo ecxaMo = null;
    String ecxaName  = null;
    int antennaRowCounter = 0;

    ERxAmo erxaMo = null;
    String erxaName = null;
    int ecxaRowCounter = 0;
    int erxaRowCounter = 0;

    /**
    * Display the antenna cabling configuration
    * of all the Ecxa's and Erxa's
    */
    if(backUpAntennaModel == null)
    {
      if(ecxaList != null)
      {
         for(int i = 0; i < ecxaList.size(); i++)
         {
           ecxaMo = (ECxAmo)ecxaList.get(i);
           ecxaName = CablingConstants.ECXA_NAME + ecxaMo.getMyPortIdentifier();
           // The name is recorded as in use even when neither antenna port is set. This put does
           // not check the cardinality maximum.
           ecxaAlreadyPresentInTbl.put(ecxaName, ecxaName);

           // -9999 is what updateECXAListCablingParamsToEmpty writes for an unset port, so such a
           // port gives no row.
           if(ecxaMo.getMyAntennaPortA() != -9999)
           {
             // The cell gets the shared mapping from combinersMap. A port identifier with no entry
             // in the map gives a null cell.
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(combinersMap.get(ecxaName), antennaRowCounter, 0);
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt("AntA", antennaRowCounter, 1);
             cablingConfigurationUI.getAntennaCablingTblModel().
                                        setValueAt(Integer.toString(ecxaMo.getMyAntennaPortA()), antennaRowCounter, 2);
             antennaRowCounter++;
           }
           if(ecxaMo.getMyAntennaPortB() != -9999) 
           {
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(combinersMap.get(ecxaName), antennaRowCounter, 0);
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt("AntB", antennaRowCounter, 1);
             cablingConfigurationUI.getAntennaCablingTblModel().
                                        setValueAt(Integer.toString(ecxaMo.getMyAntennaPortB()), antennaRowCounter, 2);
              antennaRowCounter++;
            }
         }
      }

      if(erxaList != null)
      {
         for(int i = 0; i < erxaList.size(); i++)
         {
           erxaMo = (ERxAmo)erxaList.get(i);
           erxaName = CablingConstants.ERXA_NAME + erxaMo.getMyPortIdentifier();
           erxaAlreadyPresentInTbl.put(erxaName, erxaName);

           if(erxaMo.getMyAntennaPortA() != -9999)
           {
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(combinersMap.get(erxaName), antennaRowCounter, 0);
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt("AntA", antennaRowCounter, 1);
             cablingConfigurationUI.getAntennaCablingTblModel().
                                       setValueAt(Integer.toString(erxaMo.getMyAntennaPortA()), antennaRowCounter, 2);
             antennaRowCounter++;
           }
          if(erxaMo.getMyAntennaPortB() != -9999)
          {
            cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(combinersMap.get(erxaName), antennaRowCounter, 0);
            cablingConfigurationUI.getAntennaCablingTblModel().setValueAt("AntB", antennaRowCounter, 1);
            cablingConfigurationUI.getAntennaCablingTblModel().
                                       setValueAt(Integer.toString(erxaMo.getMyAntennaPortB()), antennaRowCounter, 2);
            antennaRowCounter++;
          }
        }
      }
   }
   else//Display antenna cabling config details from backup
   {
      updateAntennaTblModelFrmBackupModel();
   }

   // Receiver table, ECxA part. An RxExtOUT link gives one row, and external antenna diversity
   // gives another row with ExternalBTS as source and this ECxA as destination.
   if(backUpReceiverConnModel == null)
   {
     if(ecxaList != null)
     {
       for(int i = 0; i < ecxaList.size(); i++)
       {
         ecxaMo = (ECxAmo)ecxaList.get(i);
         ecxaName = CablingConstants.ECXA_NAME + ecxaMo.getMyPortIdentifier();

         String[] toCombiner = null;
         ecxaAlreadyPresentInTbl.put(ecxaName, ecxaName);

         // RxExtOUT holds either ExternalBTS or three parts joined by '/', the form
         // updateReceiverConnFromTableModelForECxA writes: prefix, port number and destination
         // port. For ECXA_NAME/2/RxExtIN, the destination cell gets the combinersMap entry for the
         // prefix followed by 2.
         if(ecxaMo.getRxExtOUT() != "")
         {
           toCombiner = ecxaMo.getRxExtOUT().split("/");

           cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(ecxaName),
                                                                           ecxaRowCounter, 0);

           cablingConfigurationUI.getReceiverConnectionModel().setValueAt("RxExtOUT", ecxaRowCounter , 1);
           if(toCombiner.length == 3)
           {
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(toCombiner[0]+toCombiner[1]),
                                                                                            ecxaRowCounter, 2);

            // In this branch the destination port is written as RxExtIN; the third part is not
            // read.
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("RxExtIN", ecxaRowCounter , 3);
           }
           else if(toCombiner.length == 1 && toCombiner[0].equals("ExternalBTS"))
           {
             cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(toCombiner[0]),
                                                                            ecxaRowCounter, 2);
             cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", ecxaRowCounter , 3);
           }
            // The counter advances whenever RxExtOUT is non-empty, even if the value matched
            // neither form and only the source cells were written.
            ecxaRowCounter++;
         }


         // Diversity row: source ExternalBTS with port N/A, destination this ECxA on RxExtIN, and
         // the stored cable loss in column 4.
         if(ecxaMo.getExtAntennaUsedForDivRxType() != null &&
                                ecxaMo.getExtAntennaUsedForDivRxType().equals(ExtAntennaUsedForDivRxType.YES))
         {
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get("ExternalBTS"),
                                                                                             ecxaRowCounter, 0);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", ecxaRowCounter , 1);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(ecxaMo.getCableLossValue(), ecxaRowCounter , 4);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(ecxaName), ecxaRowCounter , 2);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("RxExtIN", ecxaRowCounter , 3);

            ecxaRowCounter++;
          }
        }
     }

     if(erxaList != null)
     {
       // ERxA rows start right after the ECxA rows; with four ECxA rows, the first ERxA row is row
       // 4.
       erxaRowCounter += ecxaRowCounter;
       for(int i = 0; i < erxaList.size(); i++)
       {
         erxaMo = (ERxAmo)erxaList.get(i);
         erxaName = CablingConstants.ERXA_NAME + erxaMo.getMyPortIdentifier();

         String toCombiner = null;
         erxaAlreadyPresentInTbl.put(erxaName, erxaName);

         // ExtA and ExtB accept only ExternalBTS. Any other value is logged and gives no row.
         if(erxaMo.getExtA() != "")
         {
            toCombiner = erxaMo.getExtA();
            if(toCombiner.equals("ExternalBTS"))
            {
               cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(erxaName), erxaRowCounter, 0);
               cablingConfigurationUI.getReceiverConnectionModel().setValueAt("ExtA" , erxaRowCounter, 1);
               cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(toCombiner), erxaRowCounter, 2);
               cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", erxaRowCounter , 3);
               erxaRowCounter++;
            }
            else
            {
               EMLogger.logError("Invalid value for field EXTA");
            }
         }

         if(erxaMo.getExtB() != "")
         {
           toCombiner = erxaMo.getExtB();
           if(toCombiner.equals("ExternalBTS"))
           {
              cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(erxaName), erxaRowCounter, 0);
              cablingConfigurationUI.getReceiverConnectionModel().setValueAt("ExtB" , erxaRowCounter, 1);
              cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(toCombiner), erxaRowCounter, 2);
              cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", erxaRowCounter , 3);
              erxaRowCounter++;
           }
           else
           {
              EMLogger.logError("Invalid value for field EXTB");
           }
         }

         // ERxA diversity row: like the ECxA one, but the destination port is RxAI.
         if(erxaMo.getExtAntUsedForDivRx() != null && erxaMo.getExtAntUsedForDivRx().equals(ExtAntennaUsedForDivRxType.YES))
         {
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get("ExternalBTS"),
                                                                                            erxaRowCounter, 0);

            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", erxaRowCounter , 1);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(erxaMo.getCableLossValue(), erxaRowCounter , 4);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(erxaName), erxaRowCounter , 2);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("RxAI", erxaRowCounter , 3);
            erxaRowCounter++;
         }
       }
      }
     }
     else
     {
       //Display receiver connection config details from backup
       updateReceiverConnTblModelFrmBackupModel();
     }

     // The RF cabling model is updated whether or not the two tables came from backups.
     myBuilder.getRFCablingUIControllerRef().updateRFCablingModel(btsCMData);
     
     EMLogger.logMethodExit();
  }

  /**
   * This method fills the receiver connection
   * table from the backup model.
   */
  private void updateReceiverConnTblModelFrmBackupModel()
  {
    // Copies every cell of the backup into the new model. The combiner names in columns 0 and 2 go
    // into the in-use maps while those maps are below their maxima. ExternalBTS and the empty name
    // match neither prefix and are not recorded.
    EMLogger.logMethodEntry();
    for(int i = 0; i < cablingConfigurationUI.getReceiverConnectionModel().getRowCount(); i++)
    {
      for(int j = 0; j < cablingConfigurationUI.getReceiverConnectionModel().getColumnCount(); j++)
      {
         cablingConfigurationUI.getReceiverConnectionModel().setValueAt(backUpReceiverConnModel.getValueAt(i, j), i, j);

         if(j == 0 || j == 2)
         {
           // Reads back through the JTable the value just set; columns 0 and 2 hold
           // CombinerWarningMapping objects.
           String combinerName = ((CombinerWarningMapping) cablingConfigurationUI.
                                 getReceiverConnectionTbl().getValueAt(i, j)). getCombinerName();

           if(combinerName.startsWith(CablingConstants.ECXA_NAME))
           {
             if(ecxaAlreadyPresentInTbl.size() < ecxaCardinality.getECxAMaximumCardinality())
             {
                ecxaAlreadyPresentInTbl.put(combinerName, combinerName);
             }
           }
           else if(combinerName.startsWith(CablingConstants.ERXA_NAME))
           {
             if(erxaAlreadyPresentInTbl.size() < erxaCardinality.getERxAMaximumCardinality())
             {
                erxaAlreadyPresentInTbl.put(combinerName, combinerName);
             }
           }
        }
      }
    }
    EMLogger.logMethodExit();
  }

 /**
  * This method fills the antenna cabling
  * table from the backup model.
  */
  private void updateAntennaTblModelFrmBackupModel()
  {
    // Same copy for the antenna table; only column 0 holds combiners here.
    EMLogger.logMethodEntry();
    for(int i = 0; i < cablingConfigurationUI.getAntennaCablingTblModel().getRowCount(); i++)
    {
      for(int j = 0; j < cablingConfigurationUI.getAntennaCablingTblModel().getColumnCount(); j++)
      {
        cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(backUpAntennaModel.getValueAt(i, j), i, j);

        if(j == 0)
        {
          String  combinerName = ((CombinerWarningMapping) cablingConfigurationUI.
                                        getAntennaCablingTblModel().getValueAt(i, j)). getCombinerName();
          if(combinerName.startsWith(CablingConstants.ECXA_NAME))
          {
            if(ecxaAlreadyPresentInTbl.size() < ecxaCardinality.getECxAMaximumCardinality())
            {
               ecxaAlreadyPresentInTbl.put(combinerName, combinerName);
            }
          }
          else if(combinerName.startsWith(CablingConstants.ERXA_NAME))
          {
             if(erxaAlreadyPresentInTbl.size() < erxaCardinality.getERxAMaximumCardinality())
             {
                erxaAlreadyPresentInTbl.put(combinerName, combinerName);
             }
           }
         }
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method validates each row of the antenna
   * cabling table and of the receiver connection
   * table, and then the RF cabling model.
   */
  private void validateTblModels()
  {
    // The loop bounds match the 24 antenna rows and 42 receiver rows created in
    // initializeTableModels.
    EMLogger.logMethodEntry();
    for(int i = 0; i < 24; i++)
    {
      validateAntennaCablingTbl(i);
    }

    for(int i = 0; i < 42; i++)
    {
      validateReceiverConnTbl(i);
    }
    
    myBuilder.getRFCablingUIControllerRef().validateRFCablingModel();
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to validate data entered
   * in each row of receiver connection table
   * when the combiner is Ecxa or Erxa along with all the
   * possible combinations of source and destination
   * combiners and ports the receiver types supported.
   *
   */
  private void validateReceiverConnTbl(int row)
  {
    // Sets the rendering state of each cell of one receiver row. A cell gets the error state when
    // the row's combiner would exceed a cardinality maximum, the mandatory state when it is blank
    // while another cell of the row is filled, and the DEL state otherwise. The four checks run in
    // cell order 0, 2, 3, 1 and share the AlreadyMarked flags.
    EMLogger.logMethodEntry();
    String srcUnitCombiner = CablingConstants.EMPTY_STRING;
    if(cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 0) != null)
    {
      srcUnitCombiner = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 0)).getCombinerName();
    }

    String srcCombinerPort = (String)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 1);

    String destUnitCombiner = CablingConstants.EMPTY_STRING;
    if(cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 2) != null)
    {
      destUnitCombiner = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 2)).getCombinerName();
    }

    String destCombinerPort = (String)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 3);

    // Cable loss is checked only when column 4 holds a value; refreshCableLossValue also updates
    // the cable loss text field and the Next button.
    if(cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 4) != null &&
        !"".equals(cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 4)))
    {
       refreshCableLossValue(row,4);
    }

    // Reset for each row, so flags left by the previous row cannot suppress this row's marks.
    destCombinerAlreadyMarked = false;
    destCombinerPortAlreadyMarked = false;
    srcCombinerPortAlreadyMarked = false;

    // Example: source ECxA 1 on RxExtOUT with both destination cells blank. The first check marks
    // columns 2 and 3 mandatory and sets their flags. The second and third checks leave those
    // cells alone because of the flags. The last check marks them mandatory again and sets column
    // 1 to DEL, so columns 2 and 3 end as mandatory.
    checkValidateReceiverToCombiner(row, srcUnitCombiner, srcCombinerPort, destUnitCombiner, destCombinerPort);

    checkValidateReceiverFromCombiner(row, srcUnitCombiner, srcCombinerPort,
                                      destUnitCombiner, destCombinerPort);

    checkValidateReceiverToCombinerPort(row, srcUnitCombiner, srcCombinerPort,
                                        destUnitCombiner, destCombinerPort);

    checkValidateReceiverFromCombinerPort(row, srcUnitCombiner, srcCombinerPort,
                                            destUnitCombiner, destCombinerPort);
 
    
    EMLogger.logMethodExit();
  }


	/**
	 * @param row
	 * @param srcUnitCombiner
	 * @param srcCombinerPort
	 * @param destUnitCombiner
	 * @param destCombinerPort
	 */
	private void checkValidateReceiverFromCombinerPort(
			int row, String srcUnitCombiner, String srcCombinerPort, String destUnitCombiner, String destCombinerPort) {
		// Source-port check. A filled source port makes the source unit and both destination cells
		// mandatory when they are blank, and sets the port cell to DEL. A blank port is reset to
		// DEL only if no earlier check marked it mandatory.
		EMLogger.logMethodEntry();

		// A value counts as blank when it is null or one of the literals "" and " "; the same test
		// appears throughout this class.
		if((srcCombinerPort!=null) && (srcCombinerPort != "") && (srcCombinerPort != " ")){
			if((srcUnitCombiner == null) || (srcUnitCombiner == "") || (srcUnitCombiner == " ")){
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			if((destUnitCombiner == null) || (destUnitCombiner == "") || (destUnitCombiner == " ")){
				destCombinerAlreadyMarked = true;
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			if((destCombinerPort == null) || (destCombinerPort == "") || (destCombinerPort == " ")){
				destCombinerPortAlreadyMarked = true;
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}else if (!srcCombinerPortAlreadyMarked){
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param row
	 * @param srcUnitCombiner
	 * @param srcCombinerPort
	 * @param destUnitCombiner
	 * @param destCombinerPort
	 */
	private void checkValidateReceiverToCombinerPort(
			int row, String srcUnitCombiner, String srcCombinerPort, String destUnitCombiner, String destCombinerPort) {
		// Destination-port check, the mirror of the source-port check. A filled destination port
		// makes the other three cells mandatory when they are blank; a blank destination port is
		// reset to DEL unless it is already marked.
		EMLogger.logMethodEntry();

		if(( destCombinerPort!=null) &&  (destCombinerPort != "") && (destCombinerPort != " ")){
			if((destUnitCombiner == null) || (destUnitCombiner == "") || (destUnitCombiner == " " )){
				destCombinerAlreadyMarked = true;
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			if((srcUnitCombiner == null) || (srcUnitCombiner == "") || (srcUnitCombiner == " ")){
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			if((srcCombinerPort == null) || (srcCombinerPort == "") || (srcCombinerPort == " ")){
				srcCombinerPortAlreadyMarked = true;
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}else if (!destCombinerPortAlreadyMarked){
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		EMLogger.logMethodExit();
	}
	/**
	 * @param row
	 * @param srcUnitCombiner
	 * @param srcCombinerPort
	 * @param destUnitCombiner
	 * @param destCombinerPort
	 */
	private void checkValidateReceiverFromCombiner(int row,
			String srcUnitCombiner, String srcCombinerPort,
			String destUnitCombiner, String destCombinerPort) {
		// Destination-unit check. A filled unit that is in neither in-use map, while the map for
		// its prefix is already full, gets the error state and sets recieverCablingError.
		// Otherwise the blank cells of the row become mandatory and the unit cell is set to DEL.
		EMLogger.logMethodEntry();

		boolean alreadyPresentInERxATbl=false;
		boolean alreadyPresentInECxATbl=false;
		boolean alreadyPresentTblSizeISMax=false;
		boolean combinerAlreadyMarked=false;
		
		if((destUnitCombiner!=null) &&  (destUnitCombiner != "") && (destUnitCombiner != " ")){
			
			// The loop repeats a single lookup; it finds the name only when the map is non-empty
			// and has the name as a key.
			for(int i=0;i<erxaAlreadyPresentInTbl.size();i++){
				if(erxaAlreadyPresentInTbl.get(destUnitCombiner)!=null){
					alreadyPresentInERxATbl=true;
					break;
				}
			}
			 if(!(alreadyPresentInERxATbl)){
					for(int i=0;i<ecxaAlreadyPresentInTbl.size();i++){
						if(ecxaAlreadyPresentInTbl.get(destUnitCombiner)!=null){
							alreadyPresentInECxATbl=true;
							break;
						}
					}
					}
			 // Example: if the ERxA maximum were 2 and the map held two other ERxA names, a third
			 // ERxA in this cell would be an error, while an ERxA already in the map would not.
			 // ExternalBTS matches neither prefix, so it does not get the error.
			 if((destUnitCombiner.substring(0, 4).equals(CablingConstants.ECXA_NAME)) && !(alreadyPresentInECxATbl) &&
					 (ecxaAlreadyPresentInTbl.size()==ecxaCardinality.getECxAMaximumCardinality())){
				 alreadyPresentTblSizeISMax=true;
				 recieverCablingError =	CommissioningUtil.getFromResourceBundle((ResourceBundleType.ECXA_MORE_THAN_MAX)); 
			 }
			 else if((destUnitCombiner.substring(0, 4).equals(CablingConstants.ERXA_NAME)) && !(alreadyPresentInERxATbl) &&
					 (erxaAlreadyPresentInTbl.size()==erxaCardinality.getERxAMaximumCardinality())){
				 alreadyPresentTblSizeISMax=true;
				 recieverCablingError =	CommissioningUtil.getFromResourceBundle((ResourceBundleType.ERXA_MORE_THAN_MAX)); 
			 }
			if(!alreadyPresentInECxATbl && !alreadyPresentInERxATbl && alreadyPresentTblSizeISMax)
				{
					combinerAlreadyMarked=true;
					myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
							CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
				}else{

					if((destCombinerPort==null) || (destCombinerPort == "") || (destCombinerPort == " ")){
						destCombinerPortAlreadyMarked = true;
						myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3,
								CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
					}
					if((srcUnitCombiner == null) || (srcUnitCombiner == "") || (srcUnitCombiner == " ")){
						myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0,
								CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
					}
					if((srcCombinerPort == null) || (srcCombinerPort == "") || (srcCombinerPort == " ")){
						srcCombinerPortAlreadyMarked = true;
						myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1,
								CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
					}
					myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
							CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
			}
		}else if (!destCombinerAlreadyMarked){
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		EMLogger.logMethodExit();
	}
  /**
   * @param row
   * @param srcUnitCombiner
   * @param srcCombinerPort
   * @param destUnitCombiner
   * @param destCombinerPort
   */
  private void checkValidateReceiverToCombiner(int row, String srcUnitCombiner, String srcCombinerPort, String destUnitCombiner, String destCombinerPort) {
    // Source-unit check, the first of the four. It uses the same cardinality test as the
    // destination check, but its blank branch resets column 0 without consulting a flag, since no
    // earlier check can have marked that cell.
    EMLogger.logMethodEntry();

    boolean alreadyPresentInERxATbl = false;
    boolean alreadyPresentInECxATbl = false;
    boolean alreadyPresentTblSizeISMax = false;
    boolean combinerAlreadyMarked = false;

    if ((srcUnitCombiner != null) && (srcUnitCombiner != "") && (srcUnitCombiner != " ")) {

      for (int i = 0; i < erxaAlreadyPresentInTbl.size(); i++) {
        if (erxaAlreadyPresentInTbl.get(srcUnitCombiner) != null) {
          alreadyPresentInERxATbl = true;
          break;
        }
      }
      if (!(alreadyPresentInERxATbl)) {
        for (int i = 0; i < ecxaAlreadyPresentInTbl.size(); i++) {
          if (ecxaAlreadyPresentInTbl.get(srcUnitCombiner) != null) {
            alreadyPresentInECxATbl = true;
            break;
          }
        }
      }
      if ((srcUnitCombiner.substring(0, 4).equals(CablingConstants.ECXA_NAME)) && !(alreadyPresentInECxATbl) && (ecxaAlreadyPresentInTbl.size() == ecxaCardinality.getECxAMaximumCardinality())) {
        alreadyPresentTblSizeISMax = true;
        recieverCablingError = CommissioningUtil.getFromResourceBundle((ResourceBundleType.ECXA_MORE_THAN_MAX));
      } else if ((srcUnitCombiner.substring(0, 4).equals(CablingConstants.ERXA_NAME)) && !(alreadyPresentInERxATbl) && (erxaAlreadyPresentInTbl.size() == erxaCardinality.getERxAMaximumCardinality())) {
        alreadyPresentTblSizeISMax = true;
        recieverCablingError = CommissioningUtil.getFromResourceBundle((ResourceBundleType.ERXA_MORE_THAN_MAX));
      }
      if (!alreadyPresentInECxATbl && !alreadyPresentInERxATbl && alreadyPresentTblSizeISMax) {
        combinerAlreadyMarked = true;
        myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0, CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
      } else {
        if ((srcCombinerPort == null) || (srcCombinerPort == "") || (srcCombinerPort == " ")) {
          srcCombinerPortAlreadyMarked = true;
          myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1, CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
        }

        if ((destUnitCombiner == null) || (destUnitCombiner == "") || (destUnitCombiner == " ")) {
          destCombinerAlreadyMarked = true;
          myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2, CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
        }
        if ((destCombinerPort == null) || (destCombinerPort == "") || (destCombinerPort == " ")) {
          destCombinerPortAlreadyMarked = true;
          myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3, CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
        }
        myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0, CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
      }
    } else {
      myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0, CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
    }
    EMLogger.logMethodExit();
  }
	/**
	 * @param row
	 */
	private void validateAntennaCablingTbl(int row) {
		// Antenna rows have three cells: combiner, combiner port and antenna ID. A combiner that
		// would exceed its cardinality maximum gets the error state and sets antennaCablingError.
		// Otherwise any filled cell makes the other blank cells mandatory, and cells left unmarked
		// are set to DEL. Unlike in the receiver checks, the flags here are locals.
		EMLogger.logMethodEntry();
		String combiner = "";
		if (cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(row, 0) != null) {
		  combiner = ((CombinerWarningMapping)(cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(row, 0))).getCombinerName();
		}
		String combinerPort = (String) cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(row, 1);
		String antennaID = (String) cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(row, 2);
		boolean combinerPortAlreadyMarked = false;
		boolean antennaIDAlreadyMarked = false;
		boolean combinerAlreadyMarked = false;


		boolean alreadyPresentInERxATbl=false;
		boolean alreadyPresentInECxATbl=false;
		boolean alreadyPresentTblSizeISMax=false;
		if((combiner!=null) && (combiner != "") && (combiner != " ")){
			for(int i=0;i<erxaAlreadyPresentInTbl.size();i++){
				if(erxaAlreadyPresentInTbl.get(combiner)!=null){
					alreadyPresentInERxATbl=true;
					break;
				}
			}
			 if(!(alreadyPresentInERxATbl)){
					for(int i=0;i<ecxaAlreadyPresentInTbl.size();i++){
						if(ecxaAlreadyPresentInTbl.get(combiner)!=null){
							alreadyPresentInECxATbl=true;
							break;
						}
					}
					}
			 if((combiner.substring(0, 4).equals(CablingConstants.ECXA_NAME) && !(alreadyPresentInECxATbl) &&
			 (ecxaAlreadyPresentInTbl.size()==ecxaCardinality.getECxAMaximumCardinality()))){
				 alreadyPresentTblSizeISMax=true;
				 antennaCablingError =	CommissioningUtil.getFromResourceBundle((ResourceBundleType.ECXA_MORE_THAN_MAX)); 

			 }
			 else if((combiner.substring(0, 4).equals(CablingConstants.ERXA_NAME)) && !(alreadyPresentInERxATbl) &&
					 (erxaAlreadyPresentInTbl.size()==erxaCardinality.getERxAMaximumCardinality())){
				 alreadyPresentTblSizeISMax=true;
				 antennaCablingError =	CommissioningUtil.getFromResourceBundle((ResourceBundleType.ERXA_MORE_THAN_MAX)); 
			 }
			// The error state on the combiner suppresses the mandatory marks that later steps
			// would make, through combinerAlreadyMarked.
			if(!alreadyPresentInECxATbl && !alreadyPresentInERxATbl && alreadyPresentTblSizeISMax)
				{
					combinerAlreadyMarked=true;
					myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 0,
							CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
				}else{
			combinerPortAlreadyMarked = setAntennaCablingRenderingInfoForCombinerPort(
					row, combinerPort, combinerPortAlreadyMarked);
			antennaIDAlreadyMarked = setAntennaCablingRenderingInfoForAntennaID(
					row, antennaID, antennaIDAlreadyMarked);
			myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 0,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());

			}
		}else{
			myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 0,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		// Order matters: the DEL for column 1 below runs before the antenna ID block can mark
		// column 1 mandatory. Example: a row holding only antenna ID 5 ends with columns 0 and 1
		// mandatory and column 2 DEL; an empty row ends with all three cells DEL.
		if((combinerPort!=null) && (combinerPort != "") && (combinerPort != " ")){
			setAntennaCablingRenderingInfoForCombiner(row, combiner,combinerAlreadyMarked);
			antennaIDAlreadyMarked = setAntennaCablingRenderingInfoForAntennaID(
					row, antennaID, combinerAlreadyMarked, antennaIDAlreadyMarked);
		}
		if(!combinerPortAlreadyMarked){
			myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 1,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		if((antennaID!=null) && (antennaID != "") && (antennaID != " ")){
			setAntennaCablingRenderingInfoForCombinerPortWhenCombinerNotMarked(
					row, combinerPort, combinerAlreadyMarked);
			setAntennaCablingRenderingInfoForCombiner(row, combiner, combinerAlreadyMarked);
		}
		if(!antennaIDAlreadyMarked){
			myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 2,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		EMLogger.logMethodExit();
	}
	/**
	 * @param row
	 * @param combiner
	 * @param combinerAlreadyMarked
	 */
	private void setAntennaCablingRenderingInfoForCombiner(int row,
			String combiner, boolean combinerAlreadyMarked) {
	  // Marks a blank combiner mandatory unless the cell already shows the cardinality error.
	  if (!combinerAlreadyMarked && ((combiner == null) || (combiner == "") || (combiner == " "))) {
	    myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 0,
	        CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
	  } 
	}
	/**
	 * @param row
	 * @param combinerPort
	 * @param combinerAlreadyMarked
	 */
	private void setAntennaCablingRenderingInfoForCombinerPortWhenCombinerNotMarked(
			int row, String combinerPort, boolean combinerAlreadyMarked) {
		// Marks a blank combiner port mandatory unless the combiner cell shows the error state.
		if(!combinerAlreadyMarked){
		if((combinerPort==null) || (combinerPort == "") || (combinerPort == " ")){
					myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 1,
							CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
				}
		}
	}
	/**
	 * @param row
	 * @param combinerPort
	 * @param combinerPortAlreadyMarked
	 * @return whether the combiner port cell is marked
	 */
	private boolean setAntennaCablingRenderingInfoForCombinerPort(int row,
			String combinerPort, boolean combinerPortAlreadyMarked) {
		
			// Marks a blank port mandatory and returns the updated flag. Booleans are passed by
			// value, so the caller has to store the result.
			if((combinerPort==null) || (combinerPort == "") || (combinerPort == " ")){
				combinerPortAlreadyMarked = true;
				myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 1,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
		
		return combinerPortAlreadyMarked;
	}
	/**
	 * @param row
	 * @param antennaID
	 * @param combinerAlreadyMarked
	 * @param antennaIDAlreadyMarked
	 * @return whether the antenna ID cell is marked
	 */
	private boolean setAntennaCablingRenderingInfoForAntennaID(int row,
			String antennaID, boolean combinerAlreadyMarked, boolean antennaIDAlreadyMarked) {
		// Variant that leaves the antenna ID unmarked when the combiner shows the error state.
		if(!combinerAlreadyMarked){
			if((antennaID==null) || (antennaID == "") || (antennaID == " ")){
				antennaIDAlreadyMarked = true;
				myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 2,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
		}
		return antennaIDAlreadyMarked;
	}
	/**
	 * Variant without the combiner condition, used once the combiner is filled and has passed the
	 * cardinality test.
	 */
	private boolean setAntennaCablingRenderingInfoForAntennaID(int row,
			String antennaID,  boolean antennaIDAlreadyMarked) {
			if((antennaID==null) || (antennaID == "") || (antennaID == " ")){
				antennaIDAlreadyMarked = true;
				myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 2,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
		return antennaIDAlreadyMarked;
	}
    
    /**
     * method to display error message in corresponding panel
     * 
     * @param tableName
     *            - the cabling table whose errors will be displayed
     *            in its corresponding panel
     */
    private void displayErrorMessage(CablingTableType tableName) {
        // Refreshes the error label and tab icon of the named table, and recomputes errorPresent
        // and mandLeftBlank over all three tables whichever table is named. The counts come from
        // the renderers' rendering arrays, so the matching validate calls have to run first.
        EMLogger.logMethodEntry();
        boolean errorInAntenna = false, errorInReciever = false, mandLeftBlankInAntenna = false,
                mandLeftBlankInReceiverConn = false;
        errorPresent = false;
        mandLeftBlank = false;
        
        if (CablingTableType.ANTENNA_CABLING_TABLE.equals(tableName)) {
            // The label is hidden and an error icon cleared first. The tab icon is left alone when
            // it is the warning icon, so warnings survive.
            cablingConfigurationUI.getAntennaPanelErrorLabel().setVisible(false);
            if(!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber()).
                    equals(myIcon)) {
                cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber(), new EMImageIcon(""));
            }
            
        }
        if (CablingTableType.RECEIVER_CONN_CABLING_TABLE.equals(tableName)) {
            // The receiver label starts visible when a cable loss error exists, since that label
            // also carries the cable loss error.
            cablingConfigurationUI.getReceiverConnErrorLabel().setVisible(errorExistInCableLoss);
            
            if(!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber()).
                    equals(myIcon)) {
            
            cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber(), new EMImageIcon(""));
            }
        }

        
        String[][] renderingArray = myAntennaCablingRenderer.getAntennaRenderingArray();
        for (int i = 0; i < renderingArray.length; i++) {
            // Only the three antenna columns are scanned here, and the first four receiver columns
            // below. Cable loss errors in column 4 are tracked by errorExistInCableLoss instead.
            for (int j = 0; j < 3; j++) {
                if (renderingArray[i][j].equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr())) {
                    errorInAntenna = true;
                } else if (renderingArray[i][j].equals(CablingRendererType.CABLING_REND_MAND.getCablingRendererStr())) {
                    mandLeftBlankInAntenna = true;
                }
            }
        }
        if (errorInAntenna && CablingTableType.ANTENNA_CABLING_TABLE.equals(tableName)) {
            cablingConfigurationUI.getAntennaPanelErrorLabel().setText(antennaCablingError);
            cablingConfigurationUI.getAntennaPanelErrorLabel().setIcon(errorIcon);
            cablingConfigurationUI.getAntennaPanelErrorLabel().setVisible(true);
            cablingConfigurationUI.getCablingTabbedPane().
                    setIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber(), myErrorIcon);

        }
        renderingArray = myECxAConnectionRenderer.getReceiverConnectionRenderingArray();
        for (int i = 0; i < renderingArray.length; i++) {
            for (int j = 0; j < 4; j++) {
                if (renderingArray[i][j].equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr())) {
                    errorInReciever = true;
                }
                if (renderingArray[i][j].equals(CablingRendererType.CABLING_REND_MAND.getCablingRendererStr())) {
                    mandLeftBlankInReceiverConn = true;
                }
            }
        }
        if (CablingTableType.RECEIVER_CONN_CABLING_TABLE.equals(tableName) && errorInReciever) {
            cablingConfigurationUI.getReceiverConnErrorLabel().setText(recieverCablingError);
            cablingConfigurationUI.getReceiverConnErrorLabel().setIcon(errorIcon);
            cablingConfigurationUI.getReceiverConnErrorLabel().setVisible(true);
            cablingConfigurationUI.getCablingTabbedPane().
                    setIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber(), myErrorIcon);

        }
        myBuilder.getRFCablingUIControllerRef().displayErrorMessage();
        // The RF cabling controller reports its own error and mandatory state, and both count
        // towards the flags setNextState reads.
        if (errorInAntenna || errorInReciever || myBuilder.getRFCablingUIControllerRef().isErrorInRFCablingTable()) {
            errorPresent = true;
        }

        if (mandLeftBlankInAntenna || mandLeftBlankInReceiverConn ||
                myBuilder.getRFCablingUIControllerRef().isMandatoryLeftBlankInRFCablingTable()) {
            mandLeftBlank = true;
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.CablingServicesInterface#setErrorIconRFTab()
     */
    @Override
    public void setErrorIconRFTab() {
        // The error icon replaces whatever the RF tab shows, a warning included.
        EMLogger.logMethodEntry();
        cablingConfigurationUI.getCablingTabbedPane().
                setIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber(), myErrorIcon);
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.CablingServicesInterface#removeErrorIconRFTab()
     */
    @Override
    public void removeErrorIconRFTab() {
        // Clears the RF tab icon unless it is the warning icon.
        EMLogger.logMethodEntry();
        if(!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber()).
                equals(myIcon)) {
        cablingConfigurationUI.getCablingTabbedPane().
                setIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber(), new EMImageIcon(""));
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.CablingServicesInterface#setWarningIconRFTab()
     */
    @Override
    public void setWarningIconRFTab() {
        // Does not replace an error icon on the RF tab.
        EMLogger.logMethodEntry();
        if (!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber()).
                equals(myErrorIcon)) {
            cablingConfigurationUI.getCablingTabbedPane().
                    setIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber(), myIcon);
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.CablingServicesInterface#removeWarningIconRFTab()
     */
    @Override
    public void removeWarningIconRFTab() {
        // Clears a warning but leaves an error icon in place.
        EMLogger.logMethodEntry();
        if (!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber()).
                equals(myErrorIcon)) {
            cablingConfigurationUI.getCablingTabbedPane().
                    setIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber(), new EMImageIcon(""));
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#updateDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        // Writes the three tables back into the given SCF model, in an order the steps depend on.
        // First the cabling fields of the existing ECxA, ERxA and EXxA objects are blanked, so
        // links removed in the UI do not survive. The receiver and antenna rows then fill those
        // fields in or create new objects, and ANTSET objects are added. normalizeDataModel drops
        // unused objects using antennaIDSet from the antenna step, and the diversity flags are set
        // last.
        EMLogger.logMethodEntry();
        
	if(scfModelforUpdation != null) {
		// A model without BTS CM data gets a new object with FULL phase and BTS_OM scope, so the
		// steps below have somewhere to write.
		if(null == scfModelforUpdation.getMyBTScmData()) {
	            BTSOMcmData btscmData = new BTSOMcmData();
	            btscmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
                    btscmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
	            scfModelforUpdation.setMyBTScmData(btscmData);
		}

		updateECXAListCablingParamsToEmpty(scfModelforUpdation.getMyBTScmData().getMyEcxaList());
		updateERXAListCablingParamsToEmpty(scfModelforUpdation.getMyBTScmData().getMyErxaList());
		myBuilder.getRFCablingUIControllerRef().
				updateEXXAListCablingParamsToEmpty(scfModelforUpdation.getMyBTScmData().getMyExxaList());
		updateReceiverConnFromTableModel(scfModelforUpdation.getMyBTScmData());
		updateECxAFromAntennaTblModel(scfModelforUpdation.getMyBTScmData());
		updateERxAFromAntennaTblModel(scfModelforUpdation.getMyBTScmData());
		updateAntennasFromAntennaTblModel(scfModelforUpdation);
		myBuilder.getRFCablingUIControllerRef().
				updateSCFDataModelFromTableModel(scfModelforUpdation.getMyBTScmData());
		normalizeDataModel(scfModelforUpdation);
		displayErrorMessage(CablingTableType.ANTENNA_CABLING_TABLE);
		displayErrorMessage(CablingTableType.RECEIVER_CONN_CABLING_TABLE);
		// Runs after normalization, so any ECxA or ERxA objects it creates are not filtered.
		// Afterwards every object in both lists has the diversity flag YES or NO.
		updateExtAntDivUsedField(scfModelforUpdation.getMyBTScmData());
		}
		else{
			// A null model is only logged.
			EMLogger.logFatal("SCFDataModel is null");
		}


		EMLogger.logMethodExit();
    }
    
    /**
     * Keeps only the ANTSET objects whose ID the antenna table uses. Of the ECxA and ERxA objects
     * it keeps those that are in use in a table or that canECXAAdded or canERXAAdded accept. It
     * depends on antennaIDSet and the ANTSET list set by updateAntennasFromAntennaTblModel.
     */
    private void normalizeDataModel(SCFDataModel scfModelforUpdation) {
        EMLogger.logMethodEntry();
        BTSOMcmData btsCMData = scfModelforUpdation.getMyBTScmData();
        ArrayList antennaList = scfModelforUpdation.getANTSETList();
        ArrayList normalizedAntennaList = new ArrayList();
        Antennamo antennamo = null;
        
        for (int i = 0; i < antennaList.size(); i++) {
            antennamo = (Antennamo)antennaList.get(i);
            if(antennaIDSet.contains(antennamo.getMyAntennaId())) {
                normalizedAntennaList.add(antennamo);
            }
        }
        scfModelforUpdation.setANTSETList(normalizedAntennaList);
        
        ArrayList ecxaList = btsCMData.getMyEcxaList();
        ArrayList normalizedEcxaList = new ArrayList();
        String ecxaName = "";
        ECxAmo ecxaMo = null;
        
        for (int i = 0; i < ecxaList.size(); i++) {
            ecxaMo = (ECxAmo)ecxaList.get(i);
            ecxaName = CablingConstants.ECXA_NAME+ecxaMo.getMyPortIdentifier();
            // Names are built as prefix plus port identifier, the same form as the in-use map
            // keys.
            if(null != ecxaAlreadyPresentInTbl.get(ecxaName) ||
                    canECXAAdded(ecxaMo)) {
                normalizedEcxaList.add(ecxaMo);
            }
        }
        btsCMData.setMyEcxaList(normalizedEcxaList);
        
        ArrayList erxaList = btsCMData.getMyErxaList();
        ArrayList normalizedErxaList = new ArrayList();
        String erxaName = "";
        ERxAmo erxaMo = null;
        
        for (int i = 0; i < erxaList.size(); i++) {
            erxaMo = (ERxAmo)erxaList.get(i);
            erxaName = CablingConstants.ERXA_NAME+erxaMo.getMyPortIdentifier();
            if(null != erxaAlreadyPresentInTbl.get(erxaName) ||
                    canERXAAdded(erxaMo)) {
                normalizedErxaList.add(erxaMo);
            }
        }
        btsCMData.setMyErxaList(normalizedErxaList);
        EMLogger.logMethodExit();
        EMLogger.logMethodExit();
    }
   
    /**
     * This method decides the ecxa shall added to 
     * data model or not .Addition of ecxa depends on parameters
     * @param ecxaMo
     * @return true if the ecxa shall be added to the data model
     * 
     */
    private boolean canECXAAdded(ECxAmo ecxaMo) {
        // Decides whether an ECxA that no table uses stays in the model. A null diversity flag
        // with all cabling empty means it is dropped. With fallback data (online), flag NO with
        // empty cabling is kept only if a fallback ECxA with the same port differs in its
        // diversity setting according to the comparator; anything else is kept. Without fallback
        // data, flag NO with empty cabling is dropped and anything else is kept.
        EMLogger.logMethodEntry();
        boolean result = false;
        // In updateDataModel the blanking step has just set this flag to null on every
        // pre-existing object. For those objects, empty cabling means removal and anything else
        // means they are kept.
        if (ecxaMo.getExtAntennaUsedForDivRxType() == null && isECxAMOWithEmptyValues(ecxaMo)) {
            result = false;
        } else {
            SCFDataModel model = wizardController.getFallBackData();
            if (model != null) {
                EMLogger.logInfo("EM must be Online");
                if (ExtAntennaUsedForDivRxType.NO.equals(ecxaMo.getExtAntennaUsedForDivRxType()) &&
                        isECxAMOWithEmptyValues(ecxaMo)) {
                    BTSOMcmData btsCmData = model.getMyBTScmData();
                    if (btsCmData != null) {
                        ArrayList fallBackEcxaList = btsCmData.getMyEcxaList();
                        if (fallBackEcxaList != null) {
                            ECxAmo fallBackEcxAMo = null;
                            for (int innercounter = 0; innercounter < fallBackEcxaList.size(); innercounter++) {
                                fallBackEcxAMo = (ECxAmo)fallBackEcxaList.get(innercounter);
                                int portId = ecxaMo.getMyPortIdentifier();
                                if (portId == fallBackEcxAMo.getMyPortIdentifier()) {
                                    boolean isExtDivUsedChanged = mySCFDataModelComparator.isExtAntDivUsedChanged(ecxaMo, fallBackEcxAMo);
                                    if (isExtDivUsedChanged) {
                                        result = true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    result = true;
                }
            } else {
                EMLogger.logInfo("The mode must be Offline");
                if (ExtAntennaUsedForDivRxType.NO.equals(ecxaMo.getExtAntennaUsedForDivRxType()) &&
                        isECxAMOWithEmptyValues(ecxaMo)) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * method to check whether all cabling values of the ECxAmo are empty
     * 
     * @param ecxaMo
     * @return true if all cabling values are empty
     */
    private boolean isECxAMOWithEmptyValues(ECxAmo ecxaMo) {
        EMLogger.logMethodEntry();
        boolean retVal = false;
        // Product type and serial number are compared too. The blanking step in updateDataModel
        // does not reset them, so they keep whatever the loaded object had.
        if (ecxaMo.getMyAntennaPortA() == -9999 && ecxaMo.getMyAntennaPortB() == -9999 &&
                ecxaMo.getMyNetworkType() == "" && ecxaMo.getMyProductType() == "" && ecxaMo.getMySerialNo() == "" &&
                ecxaMo.getMyRx1() == null && ecxaMo.getMyRx2() == null && ecxaMo.getMyRx3() == null &&
                ecxaMo.getMyRx4() == null && ecxaMo.getMyRx5() == null && ecxaMo.getMyRx6() == null &&
                ecxaMo.getRxExtOUT() == "") {
            retVal = true;
        }
        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * This method decides the erxa shall added to 
     * data model or not .Addition of erxa depends on parameters
     * @param erxaMo
     * @return true if the erxa shall be added to the data model
     */
    private boolean canERXAAdded(ERxAmo erxaMo) {
        // Same decision as canECXAAdded, applied to ERxA objects and their diversity flag.
        EMLogger.logMethodEntry();
        boolean result = false;
        if (erxaMo.getExtAntUsedForDivRx() == null && isERxAMOWithEmptyValues(erxaMo)) {
            result = false;
        } else {
            SCFDataModel model = wizardController.getFallBackData();
            if (model != null) {
                EMLogger.logInfo("EM must be online");
                if (ExtAntennaUsedForDivRxType.NO.equals(erxaMo.getExtAntUsedForDivRx()) &&
                        isERxAMOWithEmptyValues(erxaMo)) {

                    BTSOMcmData btsCmData = model.getMyBTScmData();
                    if (btsCmData != null) {
                        ArrayList fallBackErxaList = btsCmData.getMyErxaList();
                        if (fallBackErxaList != null) {
                            ERxAmo fallBackErxAMo = null;
                            for (int innercounter = 0; innercounter < fallBackErxaList.size(); innercounter++) {
                                fallBackErxAMo = (ERxAmo)fallBackErxaList.get(innercounter);
                                int portId = erxaMo.getMyPortIdentifier();
                                if (portId == fallBackErxAMo.getMyPortIdentifier()) {
                                    boolean isExtDivUsedChnaged = mySCFDataModelComparator.isExtAntDivUsedChanged(erxaMo, fallBackErxAMo);
                                    if (isExtDivUsedChnaged) {
                                        result = true;
                                    }
                                }
                            }
                        }

                    }

                } else {
                    result = true;
                }
            } else {
                EMLogger.logInfo("EM must be offline");
                if (ExtAntennaUsedForDivRxType.NO.equals(erxaMo.getExtAntUsedForDivRx()) &&
                        isERxAMOWithEmptyValues(erxaMo)) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * method to check whether all cabling values of the ERxAmo are empty
     * 
     * @param erxaMo
     * @return true if all cabling values are empty
     */
    private boolean isERxAMOWithEmptyValues(ERxAmo erxaMo) {
        EMLogger.logMethodEntry();
        boolean retVal = false;
        // Tests the same fields and values that updateERXAListCablingParamsToEmpty writes.
        if (erxaMo.getMyAntennaPortA() == -9999 && erxaMo.getMyAntennaPortB() == -9999 && erxaMo.getMyRxA1() == null &&
                erxaMo.getMyRxA2() == null && erxaMo.getMyRxA3() == null && erxaMo.getMyRxA4() == null &&
                erxaMo.getMyRxB1() == null && erxaMo.getMyRxB2() == null && erxaMo.getMyRxB3() == null &&
                erxaMo.getMyRxB4() == null && erxaMo.getExtA() == "" && erxaMo.getExtB() == "") {
            retVal = true;
        }
        EMLogger.logMethodExit();
        return retVal;
    } 
	
	/* **** Method Definition Section ************************* */
	private void updateAntennasFromAntennaTblModel(SCFDataModel scfModelforUpdation){
	    // Builds antennaIDSet from column 2 of the antenna table and adds a CREATE ANTSET object
	    // for each ID the SCF model lacks. Example: ID 5 missing from the model gives an ANTSET
	    // with distinguished name MRBTS-1/BTSSCG-1/ANTSET-5 and ID 5. A second row with ID 5 finds
	    // the object added for the first row, so no duplicate is made.
	    EMLogger.logMethodEntry();
	    antennaIDSet = new HashSet();
	    AntennaCablingModel antennaTblModel =  cablingConfigurationUI.getAntennaCablingTblModel();
	    ArrayList antennaListFrmModel = scfModelforUpdation.getANTSETList();
	    Antennamo antennaMo = null;
	    if(null == antennaListFrmModel) {
	        antennaListFrmModel = new ArrayList();
	    }
	    String antennaPort = null;
	    Antennamo antennaMoFrmModel = null;
	    boolean foundInModel = false;
        for(int i=0;i<antennaTblModel.getRowCount();i++) {
            antennaPort = (String)antennaTblModel.getValueAt(i, 2);
            if(((null != antennaPort) && (antennaPort != "") && (antennaPort != " "))){
                foundInModel = false;
               
                // The table stores antenna IDs as strings; a non-numeric one would throw
                // NumberFormatException here.
                int antennaId = Integer.parseInt(antennaPort);
                for(int j=0;j<antennaListFrmModel.size();j++) {
                    antennaMoFrmModel = (Antennamo)antennaListFrmModel.get(j);
                    if(antennaId == antennaMoFrmModel.getMyAntennaId()){
                        antennaIDSet.add(antennaId);
                        foundInModel = true;
                        break;
                    }                    
                }
                
                // ID 0 enters the set only if the model already has an ANTSET with that ID; no
                // ANTSET is created for it.
                if((!foundInModel) && (antennaId != 0)){
                    antennaIDSet.add(antennaId);
                    antennaMo = new Antennamo();
                    String distName = "MRBTS-1/BTSSCG-1/ANTSET-"+antennaId;
                    antennaMo.setMyDistNameAtrb(distName);
                    antennaMo.setMyClassAtrb(myMOClassName.getANTSET());
                    antennaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                    antennaMo.setMyAntennaId(antennaId);
                    EMLogger.logInfo("Antenna addd to scfdatamodel."+antennaMo.toString());
                    antennaListFrmModel.add(antennaMo);
                }
            }
        }
        scfModelforUpdation.setANTSETList(antennaListFrmModel);
        EMLogger.logMethodExit();
	}
	private void updateERxAFromAntennaTblModel(BTSOMcmData btscmData){
	    // Writes antenna ports from the ERxA rows of the antenna table into the ERxA list: AntA
	    // goes to port A and AntB to port B. An existing ERxA with the row's port identifier is
	    // updated in place. Otherwise a CREATE object is added while the list is below the ERxA
	    // maximum, named from the BTSNE class, "1/", the ERXA class string and the port
	    // identifier.
	    EMLogger.logMethodEntry();
	    AntennaCablingModel antennaTblModel =  cablingConfigurationUI.getAntennaCablingTblModel();
	    ArrayList erxaListFrmModel = btscmData.getMyErxaList();
	    ERxAmo erxaMo = null;
	    ERxAmo erxaFromModel = null;
	    if(null == erxaListFrmModel) {
	        erxaListFrmModel = new ArrayList();
	    }
	    String portIdentfierFrmTbl = null;
	    String combinerFrmModel = null;
	    
	    for(int i=0;i<antennaTblModel.getRowCount();i++){
	        if(((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName() != CablingConstants.EMPTY_STRING){
	       
	        
	        // The combiner name is a four-character prefix followed by a number; the entry
	        // numbered 601 gives port identifier 601.
	        portIdentfierFrmTbl = ((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName().substring(4);
	        combinerFrmModel = ((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName().substring(0,4);
	        int portIdentifier = Integer.parseInt(portIdentfierFrmTbl);
	        

	        boolean erxaFoundInModel = false;
	        String antennaPortIDStr = (String)(antennaTblModel.getValueAt(i,1));
	        String antennaPortID = null;
	        if(antennaPortIDStr.equals("AntA")){
	            antennaPortID = "1";
	        }
	        else if(antennaPortIDStr.equals("AntB")){
	            antennaPortID = "2";
	        }
	        String antennaID = (String)(antennaTblModel.getValueAt(i,2));
	        
            if((combinerFrmModel.equals(CablingConstants.ERXA_NAME)) && (portIdentifier != 0)){
                for(int j=0;j<erxaListFrmModel.size();j++){
                    erxaFromModel = (ERxAmo)erxaListFrmModel.get(j);
                    if(erxaFromModel.getMyPortIdentifier() == portIdentifier){
                        int antPortID = -9999;
                        if((antennaPortID != null) && (antennaPortID != "") && (antennaPortID != " ")){
                            antPortID = Integer.parseInt(antennaPortID);

                            if(((antennaID != null) && (antennaID != "")) && (antennaID != " ")){
                                int antID = Integer.parseInt(antennaID);
                                if(antPortID == 1){
                                    erxaFromModel.setMyAntennaPortA(antID);
                                }
                                else{
                                    erxaFromModel.setMyAntennaPortB(antID);
                                }
                            }
                        }
                        erxaFoundInModel = true;
                        break;
                    }
                     
                }
                // A new object is built for every ERxA row but added only when no existing object
                // matched. Example: rows ERxA 3/AntA/7 and ERxA 3/AntB/8 with no ERxA 3 in the
                // model. The first row adds a new ERxA 3 with port A = 7, and the second row finds
                // it and sets port B = 8.
                erxaMo = new ERxAmo();
                String distName = myMOClassName.getBTSNE()
                        + "1/" + myMOClassName.getERXA().getMoAttributeTagClassValueTypeStr()
                        + portIdentifier;
                erxaMo.setMyDistNameAtrb(distName);
                erxaMo.setMyClassAtrb(myMOClassName.getERXA());
                erxaMo.setMyClassAtrb(myMOClassName.getERXA());
                erxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                erxaMo.setMyPortIdentifier(portIdentifier);
	        
	                // The new object is added even when the antenna ID is blank, as long as the
	                // port label is set.
	                if( (!erxaFoundInModel) && ((antennaPortID != null) && (antennaPortID != "")) && (antennaPortID != " ")){
	                    int antPortID = Integer.parseInt(antennaPortID);
	        
	                    if(((antennaID != null) && (antennaID != "")) && (antennaID != " ")){
	                        int antID = Integer.parseInt(antennaID);
	                        if(antPortID == 1){
	                            erxaMo.setMyAntennaPortA(antID);
	                        }
	                        else{
	                            erxaMo.setMyAntennaPortB(antID);
	                        }
	                    }
	                    if(erxaListFrmModel.size() < erxaCardinality.getERxAMaximumCardinality()){
	                        erxaListFrmModel.add(erxaMo);
	                    }
	                }
            }
	        }
        }   
	    btscmData.setMyErxaList(erxaListFrmModel);
	    EMLogger.logMethodExit();
	}
	private void updateECxAFromAntennaTblModel(BTSOMcmData btscmData){
	    // ECxA counterpart of updateERxAFromAntennaTblModel, bounded by the ECxA maximum.
	    EMLogger.logMethodEntry();
	    AntennaCablingModel antennaTblModel =  cablingConfigurationUI.getAntennaCablingTblModel();
	    ArrayList ecxaListFrmModel = btscmData.getMyEcxaList();
	    ECxAmo ecxaMo = null;
	    ECxAmo ecxaFromModel = null;
	    if(null == ecxaListFrmModel) {
	        ecxaListFrmModel = new ArrayList();
	    }
	    String portIdentfierFrmTbl = null;
	    String combinerFrmTblModel = null;
	    for(int i=0;i<antennaTblModel.getRowCount();i++){
	            if((antennaTblModel.getValueAt(i,0) != null) && (((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName() != CablingConstants.EMPTY_STRING)){
	       
	        
	        portIdentfierFrmTbl = ((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName().substring(4);
            combinerFrmTblModel = ((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName().substring(0,4);
	        int portIdentifier = Integer.parseInt(portIdentfierFrmTbl);
                

                boolean ecxaFoundInModel = false;
                String antennaPortIDStr = (String)(antennaTblModel.getValueAt(i,1));
                String antennaPortID = null;
                if(antennaPortIDStr.equals("AntA")){
                    antennaPortID = "1";
                }
                else if(antennaPortIDStr.equals("AntB")){
                    antennaPortID = "2";
                }
                String antennaID = (String)(antennaTblModel.getValueAt(i,2));
            if((combinerFrmTblModel.equals(CablingConstants.ECXA_NAME)) && (portIdentifier != 0)){
                for(int j=0;j<ecxaListFrmModel.size();j++){
                    ecxaFromModel = (ECxAmo)ecxaListFrmModel.get(j);
                    if(ecxaFromModel.getMyPortIdentifier() == portIdentifier){
                        int antPortID = -9999;
                        if((antennaPortID != null) && (antennaPortID != "") && (antennaPortID != " ")){
                            antPortID = Integer.parseInt(antennaPortID);
                        }
                        if(((antennaID != null) && (antennaID != "")) && (antennaID != " ")){
                            int antID = Integer.parseInt(antennaID);
                            if(antPortID == 1){
                                ecxaFromModel.setMyAntennaPortA(antID);
                            }
                            else{
                                ecxaFromModel.setMyAntennaPortB(antID);
                            }
                        }
                        ecxaFoundInModel = true;
                        break;
                    }
                     
                }
                ecxaMo = new ECxAmo();
                String distName = myMOClassName.getBTSNE()
                + "1/" + myMOClassName.getECXA().getMoAttributeTagClassValueTypeStr()
                + portIdentifier;
                ecxaMo.setMyDistNameAtrb(distName);
                ecxaMo.setMyClassAtrb(myMOClassName.getECXA());
                ecxaMo.setMyClassAtrb(myMOClassName.getECXA());
                ecxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                ecxaMo.setMyPortIdentifier(portIdentifier);

                if( (!ecxaFoundInModel) && ((antennaPortID != null) && (antennaPortID != "")) && (antennaPortID != " ")){
                    int antPortID = Integer.parseInt(antennaPortID);

                    if( ( (antennaID != null) && (antennaID != "") ) && (!" ".equals(antennaID)) ){
                        int antID = Integer.parseInt(antennaID);
                        if(antPortID == 1){
                            ecxaMo.setMyAntennaPortA(antID);
                        }
                        else{
                            ecxaMo.setMyAntennaPortB(antID);
                        }
                    }
                    if(ecxaListFrmModel.size() < ecxaCardinality.getECxAMaximumCardinality()){
                        ecxaListFrmModel.add(ecxaMo);
                    }
                }
            }
	        }
        }   
	    btscmData.setMyEcxaList(ecxaListFrmModel);
	    EMLogger.logMethodExit();
	} 

	private void updateECXAListCablingParamsToEmpty(ArrayList ecxaList){
	    // Resets every cabling field of each existing ECxA to its empty value: -9999 for ports,
	    // and the empty string or null otherwise. updateDataModel then rebuilds the fields from
	    // the tables. Product type and serial number are kept.
	    EMLogger.logMethodEntry();
	    if(ecxaList != null){
	        for(int i=0; i<ecxaList.size(); i++) {
	            ECxAmo ecxaMo = (ECxAmo)ecxaList.get(i);
	            ecxaMo.setRxExtOUT("");
	            ecxaMo.setMyAntennaPortA(-9999);
	            ecxaMo.setMyAntennaPortB(-9999);
	            ecxaMo.setMyNetworkType("");
	            ecxaMo.setMyRx1(null);
	            ecxaMo.setMyRx2(null);
	            ecxaMo.setMyRx3(null);
	            ecxaMo.setMyRx4(null);
	            ecxaMo.setMyRx5(null);
	            ecxaMo.setMyRx6(null);
	            ecxaMo.setExtAntennaUsedForDivRxType(null);
	            ecxaMo.setCableLossValue("");
	        }
	    }
	    EMLogger.logMethodExit();
	}
	private void updateERXAListCablingParamsToEmpty(ArrayList erxaList){
		// Same reset for ERxA objects.
		EMLogger.logMethodEntry();
        if(erxaList != null){
            for(int i=0; i<erxaList.size(); i++) {
                ERxAmo erxaMo = (ERxAmo)erxaList.get(i);
                erxaMo.setExtA("");
                erxaMo.setExtB("");
                erxaMo.setMyAntennaPortA(-9999);
                erxaMo.setMyAntennaPortB(-9999);
                erxaMo.setMyRxA1(null);
                erxaMo.setMyRxA2(null);
                erxaMo.setMyRxA3(null);
                erxaMo.setMyRxA4(null);
                erxaMo.setMyRxB1(null);
                erxaMo.setMyRxB2(null);
                erxaMo.setMyRxB3(null);
                erxaMo.setMyRxB4(null);
                erxaMo.setExtAntUsedForDivRx(null);
                erxaMo.setCableLossValue("");
            }
        }
		EMLogger.logMethodExit();
	}
	private void updateReceiverConnFromTableModel(BTSOMcmData btscmData){
	    // Sends each receiver row that has a source unit to the ECxA or ERxA handler, by comparing
	    // its four-character prefix with the resource bundle names. ExternalBTS rows keep port
	    // identifier 0 and match neither name, so they are left to updateExtAntDivUsedField.
	    EMLogger.logMethodEntry();
	    ReceiverConnectionModel receiverConnModel = new ReceiverConnectionModel();
	    if(cablingConfigurationUI != null){
	    receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	    }
	    int portIdentifier = 0;
	    for(int i=0; i<receiverConnModel.getRowCount(); i++){
	        portIdentifier = 0;
	        String combinerName = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 0)).getCombinerName();
	        if( (combinerName == null) || ("".equals(combinerName)) || (" ".equals(combinerName)) ){
	            continue;
	        }
	        else{
	           if(!combinerName.equals("ExternalBTS")){
	            // The port identifier is the number after the prefix, such as 601 for the ERxA
	            // entry numbered 601.
	            portIdentifier = Integer.parseInt(((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 0)).getCombinerName().substring(4));
                combinerName = combinerName.substring(0,4);
	           }
	            if(combinerName.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME))){
	                updateReceiverConnFromTableModelForECxA(btscmData,portIdentifier,i);
	            }
	            else if(combinerName.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME))){
	                updateReceiverConnFromTableModelForERxA(btscmData,portIdentifier,i);
	            }
	        }
	    }
	    EMLogger.logMethodExit();
	}
	private void updateReceiverConnFromTableModelForECxA(BTSOMcmData btscmData, int portIdentifier, int i){
	    // Writes RxExtOUT for the ECxA named by the row's source unit, once source port,
	    // destination unit and destination port are all filled. The value is ExternalBTS or
	    // prefix/port/destination port: destination ECxA 2 on RxExtIN gives ECXA_NAME/2/RxExtIN,
	    // the form updateTableModels splits. For an ECxA source, updateDestinationForRTCSource
	    // offers only ECxA and ExternalBTS destinations.
	    EMLogger.logMethodEntry();
	    ECxAmo ecxaFrmModel = null;
	    ArrayList ecxaListFrmModel = btscmData.getMyEcxaList();
	    if(null == ecxaListFrmModel){
	        ecxaListFrmModel = new ArrayList();
	    }
	    
	    ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	    ECxAmo ecxamo = null;
	    String distName = null;
	    
	    boolean frmECxAFoundInModel = false;
	    for(int j=0;j<ecxaListFrmModel.size();j++){
	        ecxaFrmModel = (ECxAmo)ecxaListFrmModel.get(j);
	        if((ecxaFrmModel.getMyPortIdentifier() == portIdentifier) &&
	                ( ( (receiverConnModel.getValueAt(i, 1) != null) && (receiverConnModel.getValueAt(i, 1) != "") ) && (receiverConnModel.getValueAt(i, 1) != " ") )&&
	                ( ( (((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName() != CablingConstants.EMPTY_STRING)) &&
	                ( cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 3) != CablingConstants.EMPTY_STRING ) ) &&
	                ( cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 3) != "" ) ){
	            String portName = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName();
	            if(portName.equals("ExternalBTS"))
	            	ecxaFrmModel.setRxExtOUT(portName);
	            else
	            {
	            int port = Integer.parseInt(((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName().substring(4));
	            ecxaFrmModel.setRxExtOUT(CablingConstants.ECXA_NAME + "/"+port+"/" +(String)receiverConnModel.getValueAt(i, 3));
	            }
	            frmECxAFoundInModel = true;
	        }
	    }
	    // With no ECxA for this port yet, a CREATE object is made. It is added only when the
	    // source port cell is filled and the list is below the ECxA maximum.
	    if( ( (!frmECxAFoundInModel) && (portIdentifier != 0) ) ){
	        ecxamo = new ECxAmo();
	        distName = myMOClassName.getBTSNE()
	        + "1/" + myMOClassName.getECXA().getMoAttributeTagClassValueTypeStr()
	        + portIdentifier;
	        ecxamo.setMyDistNameAtrb(distName);
	        ecxamo.setMyClassAtrb(myMOClassName.getECXA());
	        ecxamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
	        ecxamo.setMyPortIdentifier(portIdentifier);
	        if((receiverConnModel.getValueAt(i, 1) != null) && ( (receiverConnModel.getValueAt(i, 1) != "") ) && (receiverConnModel.getValueAt(i, 1) != " ")){
	            if( (((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName() != CablingConstants.EMPTY_STRING ) &&
	                    ( cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 3) != CablingConstants.EMPTY_STRING ) &&
	                    ( cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 3) != "" ) ){
	                String portName = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName();
	                if(portName != null && portName.equals("ExternalBTS")){
	                	ecxamo.setRxExtOUT(portName);
	                }
	                else{
	                int port = Integer.parseInt(((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName().substring(4));
	                
	                ecxamo.setRxExtOUT(CablingConstants.ECXA_NAME + "/"+port+"/" +(String)receiverConnModel.getValueAt(i, 3));
	                }
	            }
	         if(ecxaListFrmModel.size() < ecxaCardinality.getECxAMaximumCardinality()){
	             ecxaListFrmModel.add(ecxamo);
	         }
	        }
	    }
	    btscmData.setMyEcxaList(ecxaListFrmModel);
	    EMLogger.logMethodExit();
	}

private void updateReceiverConnFromTableModelForERxA(BTSOMcmData btscmData, int portIdentifier,
		int rowIndex) {
	// For an ERxA source, updateReceiverDestinationUnitList offers only ExternalBTS as
	// destination. This handler stores it in ExtA or ExtB according to the source port label.
	EMLogger.logMethodEntry();
	ArrayList erxaListFrmModel = btscmData.getMyErxaList();
	ERxAmo erxamo = null;
	if(erxaListFrmModel == null){
		erxaListFrmModel = new ArrayList();
	}
	ERxAmo erxaFrmModel = null;
	boolean frmERxAFoundInModel = false;

	ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	String distName = null;
	String portName = null;
	for (int j = 0; j < erxaListFrmModel.size(); j++) {
		
		erxaFrmModel = (ERxAmo) erxaListFrmModel.get(j);
		if (erxaFrmModel.getMyPortIdentifier() == portIdentifier) {

			// If there are values in all the cells of receiver connection
			// table for particular row, proceed with BTS Object Model
			// Database Insertion
			if (receiverConnModel.getValueAt(rowIndex, 1) != null
					&&

					receiverConnModel.getValueAt(rowIndex, 1) != ""
					&& receiverConnModel.getValueAt(rowIndex, 1) != " "
					&& ((CombinerWarningMapping) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 2))
							.getCombinerName() != CablingConstants.EMPTY_STRING
					&& cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowIndex, 3) != CablingConstants.EMPTY_STRING
					&& cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowIndex, 3) != "") {
				portName = ((CombinerWarningMapping) cablingConfigurationUI
						.getReceiverConnectionModel().getValueAt(rowIndex, 2)).getCombinerName();
				if (portName != null && portName.equals("ExternalBTS")) {
					if(((String) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 1)).equals("ExtA")) {
						erxaFrmModel.setExtA(portName);
					} else if(((String) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 1)).equals("ExtB")) {
						erxaFrmModel.setExtB(portName);
					}
				}
				frmERxAFoundInModel = true;
			}
		}
	}

	// If there is no ERXA class in btsModel data Base, we have to create
	// a new instance and set data into it and add it to the model
	if (!frmERxAFoundInModel & portIdentifier != 0) {
		erxamo = new ERxAmo();
		 distName = myMOClassName.getBTSNE() + "1/"
				+ myMOClassName.getERXA().getMoAttributeTagClassValueTypeStr()
				+ portIdentifier;
		erxamo.setMyDistNameAtrb(distName);
		erxamo.setMyClassAtrb(myMOClassName.getERXA());
		erxamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

		// Set the port Identifier.
		erxamo.setMyPortIdentifier(portIdentifier);
		if (receiverConnModel.getValueAt(rowIndex, 1) != null
				&& receiverConnModel.getValueAt(rowIndex, 1) != ""
				&& receiverConnModel.getValueAt(rowIndex, 1) != " ") {
			if (((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionModel().getValueAt(rowIndex, 2)).getCombinerName() != CablingConstants.EMPTY_STRING
					&& cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowIndex, 3) != CablingConstants.EMPTY_STRING
					&& cablingConfigurationUI.getReceiverConnectionModel()
					.getValueAt(rowIndex, 3) != "") {
				portName = ((CombinerWarningMapping) cablingConfigurationUI
						.getReceiverConnectionModel().getValueAt(rowIndex, 2)).getCombinerName();
				if (portName.equals("ExternalBTS")) {
					if(((String) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 1)).equals("ExtA")) {
						erxamo.setExtA(portName);
					} else if(((String) cablingConfigurationUI
							.getReceiverConnectionModel().getValueAt(rowIndex, 1)).equals("ExtB")) {
						erxamo.setExtB(portName);
					}
				}

			}
			if (erxaListFrmModel.size() < erxaCardinality.getERxAMaximumCardinality()) {
				erxaListFrmModel.add(erxamo);
			}
		}
	}
	btscmData.setMyErxaList(erxaListFrmModel);

	EMLogger.logMethodExit();

}

private void updateExtAntDivUsedField(BTSOMcmData btscmData) {

	// Handles receiver rows whose source is ExternalBTS. The destination ECxA or ERxA is marked
	// YES and gets the row's cable loss, and updateExtDiv then marks every other object NO.
	// Example: ExternalBTS to ERxA 2 on RxAI with loss 1.5 sets ERxA 2 to YES with cable loss 1.5.
	EMLogger.logMethodEntry();
	int portIdentifier = 0;
	int i = 0;
	ArrayList combiner_extUsed_List = new ArrayList();

	ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	for (i = 0; i < receiverConnModel.getRowCount(); i++) {

		portIdentifier = 0;

		String srcUnit = ((CombinerWarningMapping) cablingConfigurationUI
				.getReceiverConnectionModel().getValueAt(i, 0)).getCombinerName();
		if (srcUnit != null && srcUnit.equals("ExternalBTS")) {

			String destUnit = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName();
			if (destUnit != null && !"".equals(destUnit) && !" ".equals(destUnit)) {

				// The destination name is a four-character unit prefix followed by the port identifier.
				portIdentifier = Integer
						.parseInt(((CombinerWarningMapping) cablingConfigurationUI
								.getReceiverConnectionModel().getValueAt(i, 2))
								.getCombinerName().substring(4));
				destUnit = destUnit.substring(0, 4);
				
			}
			// A blank destination leaves portIdentifier at 0 and matches neither name, so the row
			// is skipped.
			if (destUnit.equals(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ECxA_NAME))) {
				updateDivUsedFieldForRTCDestination(combiner_extUsed_List, portIdentifier, i, btscmData);
			} else if (destUnit.equals(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.ERxA_NAME))) {
				updateDivUsedFieldForDDUDestination(combiner_extUsed_List, portIdentifier, i, btscmData);
			}

		}


	}
	updateExtDiv(btscmData,combiner_extUsed_List);
	EMLogger.logMethodExit();
}

private void updateDivUsedFieldForRTCDestination(ArrayList combiner_extUsed_List, int portIdentifier,
		int rowIndex, BTSOMcmData btscmData) {
	// Marks the ECxA with the given port as a diversity user when the row's destination port is
	// filled. A missing ECxA is created and added while the list is below the maximum, even when
	// that port is blank; it then stays unmarked, and updateExtDiv sets it to NO.
	EMLogger.logMethodEntry();
	ECxAmo ecxaFrmModel=null;
	boolean frmECxAFoundInModel = false;
	ArrayList  ecxaListFrmModel = btscmData.getMyEcxaList();
	if(ecxaListFrmModel == null){
		ecxaListFrmModel = new ArrayList();
	}

	ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	for (int j = 0; j < ecxaListFrmModel.size(); j++) {
		ecxaFrmModel = (ECxAmo) ecxaListFrmModel.get(j);
		if (ecxaFrmModel.getMyPortIdentifier() == portIdentifier){
			if (receiverConnModel.getValueAt(rowIndex, 3) != null && receiverConnModel.getValueAt(rowIndex, 3) != ""
					&& receiverConnModel.getValueAt(rowIndex, 3) != " ") {
				ecxaFrmModel.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType.YES);
				ecxaFrmModel.setCableLossValue((String)receiverConnModel.getValueAt(rowIndex,4));
				combiner_extUsed_List.add(ecxaFrmModel);
			}
			frmECxAFoundInModel = true;
		}
	}

	// If there is no ECXA class in btsModel data Base, we have to create
	// a new instance and set data into it and add it to the model
	if (!frmECxAFoundInModel & portIdentifier != 0) {
		ECxAmo ecxamo = new ECxAmo();
		String distName = myMOClassName.getBTSNE() + "1/"
				+ myMOClassName.getECXA().getMoAttributeTagClassValueTypeStr()
				+ portIdentifier;
		ecxamo.setMyDistNameAtrb(distName);
		ecxamo.setMyClassAtrb(myMOClassName.getECXA());
		ecxamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

		// Set the port Identifier.
		ecxamo.setMyPortIdentifier(portIdentifier);

		if (receiverConnModel.getValueAt(rowIndex, 3) != null && receiverConnModel.getValueAt(rowIndex, 3) != ""
				&& receiverConnModel.getValueAt(rowIndex, 3) != " ") {
			ecxamo.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType.YES);
			ecxamo.setCableLossValue((String)receiverConnModel.getValueAt(rowIndex, 4));
			combiner_extUsed_List.add(ecxamo);
		}

		if (ecxaListFrmModel.size() < ecxaCardinality.getECxAMaximumCardinality()) {
			ecxaListFrmModel.add(ecxamo);
		}
	}
	btscmData.setMyEcxaList(ecxaListFrmModel);
	EMLogger.logMethodExit();

}
private void updateDivUsedFieldForDDUDestination(ArrayList combiner_extUsed_List, int portIdentifier,
		int rowIndex, BTSOMcmData btscmData) {
	// ERxA counterpart of the ECxA handler, except that a missing ERxA is created and added only
	// when the destination port is filled.
	EMLogger.logMethodEntry();

	ERxAmo erxaFrmModel = null;
	boolean frmERxAFoundInModel = false;
	ArrayList erxaListFrmModel = btscmData.getMyErxaList();
	if(erxaListFrmModel == null){
		erxaListFrmModel = new ArrayList();
	}
	ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	for (int j = 0; j < erxaListFrmModel.size(); j++) {
		erxaFrmModel = (ERxAmo) erxaListFrmModel.get(j);
		if (erxaFrmModel.getMyPortIdentifier() == portIdentifier){
			if (receiverConnModel.getValueAt(rowIndex, 3) != null && receiverConnModel.getValueAt(rowIndex, 3) != ""
					&& receiverConnModel.getValueAt(rowIndex, 3) != " ") {
				erxaFrmModel.setExtAntUsedForDivRx(ExtAntennaUsedForDivRxType.YES);
				erxaFrmModel.setCableLossValue((String)receiverConnModel.getValueAt(rowIndex, 4));
				combiner_extUsed_List.add(erxaFrmModel);
			}
			frmERxAFoundInModel = true;
		}
	}

	// If there is no ERXA class in btsModel data Base, we have to create
	// a new instance and set data into it and add it to the model
	if (!frmERxAFoundInModel & portIdentifier != 0) {
		ERxAmo erxamo = new ERxAmo();
		String distName = myMOClassName.getBTSNE() + "1/"
				+ myMOClassName.getERXA().getMoAttributeTagClassValueTypeStr()
				+ portIdentifier;
		erxamo.setMyDistNameAtrb(distName);
		erxamo.setMyClassAtrb(myMOClassName.getERXA());
		erxamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

		// Set the port Identifier.
		erxamo.setMyPortIdentifier(portIdentifier);

		if (receiverConnModel.getValueAt(rowIndex, 3) != null && receiverConnModel.getValueAt(rowIndex, 3) != ""
				&& receiverConnModel.getValueAt(rowIndex, 3) != " ") {
			erxamo.setExtAntUsedForDivRx(ExtAntennaUsedForDivRxType.YES);
			erxamo.setCableLossValue((String)receiverConnModel.getValueAt(rowIndex, 4));
			combiner_extUsed_List.add(erxamo);
			if (erxaListFrmModel.size() < erxaCardinality.getERxAMaximumCardinality()) {
				erxaListFrmModel.add(erxamo);
			}
		} 

	}
	btscmData.setMyErxaList(erxaListFrmModel);
	EMLogger.logMethodExit();

}
private void updateExtDiv(BTSOMcmData btscmData, ArrayList combiner_extUsed_List) {
	// Every ERxA and ECxA the two handlers did not collect gets flag NO; List.contains decides
	// membership through equals.
	ArrayList erxaList = btscmData.getMyErxaList();
	for (int i = 0; null != erxaList && i < erxaList.size(); i++) {
		ERxAmo erxaMO = (ERxAmo) erxaList.get(i);
		if (!combiner_extUsed_List.contains(erxaMO)) {
			erxaMO.setExtAntUsedForDivRx(ExtAntennaUsedForDivRxType.NO);
		}
	}
	ArrayList ecxaList = btscmData.getMyEcxaList();
	
	for (int i = 0; null != ecxaList && i < ecxaList.size(); i++) {
		ECxAmo ecxaMO = (ECxAmo) ecxaList.get(i);
		if (!combiner_extUsed_List.contains(ecxaMO)) {
			ecxaMO.setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType.NO);
		}
	}
}

/**
 * This method will back up the table models and release the cabling UI
 * references, including the one of the RF cabling controller.
 */
@Override
public void suspendUIController() {
	// The models stay alive as backups, so the next launchWizardUI restores the user's unsaved
	// rows through updateTableModels. setConnectionState and updateDeviceStatus check for the null
	// UI left here.
	EMLogger.logMethodEntry();
	if(cablingConfigurationUI != null){
		backUpAntennaModel = cablingConfigurationUI.getAntennaCablingTblModel();
		backUpReceiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
		initcalled = false;
	}

	cablingConfigurationUI = null;
	//Set UI for RF Cabling UI also to null.
	myBuilder.getRFCablingUIControllerRef().suspendRFCablingController();
	EMLogger.logInfo("Cabling configuration UI set to null.");
	EMLogger.logMethodExit();

}

/**
 * This method is not implemented and always returns 1.
 * 
 * @return 1.
 * 
 */
@Override
public int getSelectedOption() {
	EMLogger.logMethodEntry();
	EMLogger.logError("unimplemented method called.");
	EMLogger.logMethodExit();
	return 1;
}

/**
 * This method has to be called by the base class to check that no error is
 * present and no mandatory field is left blank in the cabling tables.
 * <p>
 * The information of these will be present in data validated flag.
 * <p>
 * 
 * 
 * @param screenName
 *            .
 * @param wizardMode
 */
@Override
public boolean isDataValid(final ScreenNameType screenName, final WizardModeType wizardMode) {
	// Reflects the flags from the last displayErrorMessage and cable loss check, plus the RF
	// controller's mandatory state; screenName and wizardMode do not affect the result. Unlike in
	// setNextState, an offline BTS does not make the data valid.
	EMLogger.logMethodEntry();

	if (!errorPresent && !mandLeftBlank && !errorExistInCableLoss && !myBuilder.getRFCablingUIControllerRef().isMandatoryLeftBlankInRFCablingTable()) {
		
		isDataValidated = true;
	} else {
		isDataValidated = false;
	}
	EMLogger.logMethodExit();
	return isDataValidated;
}

/**
 * This method will pass the local datamodel reference to the RF Cabling
 * UIController and initialize the table models.
 * 
 * @param scfDataModel
 *            .
 */
@Override
public void updateLocalDataModel(final SCFDataModel scfDataModel) {
	// Fills the tables from the data model without showing the screen. After a suspend, or before
	// a first launch, the UI is null, so a new one is taken and the tables are rebuilt. Otherwise
	// the tables are filled only while tblModelsInitialized is false, once per loaded
	// configuration.
	EMLogger.logMethodEntry();

	if (cablingConfigurationUI == null) {
		cablingConfigurationUI = myBuilder.getCablingConfigurationUI();
		myBuilder.getRFCablingUIControllerRef();
		tblModelsInitialized = false;
	}

	if (scfDataModel != null) {
		if (scfDataModel.getMyBTScmData() != null) {

			if (!tblModelsInitialized) {

				initializeTableModels();
				myBuilder.getRFCablingUIControllerRef().setSCFDataModel(scfDataModel);
				// Backups, if present, take precedence over the SCF data here, as in
				// launchWizardUI.
				updateTableModels(scfDataModel.getMyBTScmData());
			} else {
				EMLogger.logInfo("btsCMData received is null.");
			}
		} else {
			EMLogger.logFatal("bts cm data received is null.");
		}
	} else {
		EMLogger.logFatal("scfdatamodel received is null.");
	}
	EMLogger.logMethodExit();
}


@Override
public void setConnectionState(final EMState state) {
	// Only a switch to OFFLINE has an effect. The BTS state is recorded, every receiver-list
	// warning icon is cleared and the lists are sorted again. The two labels are hidden on the
	// event dispatch thread, and the tab warnings are recomputed.
	EMLogger.logMethodEntry();
	if (state != null) {
		if (EMState.OFFLINE.equals(state)) {
			// Before its first launch the screen has no wizard and no tables to update.
			if (cablingConfigurationUI != null && wizardController != null) {
				btsState = BTSStateType.EM_OFFLINE;
				updateWarningIconStateForCombiners();
				final Runnable r = new Runnable() {
					@Override
					public void run() {
						cablingConfigurationUI.getWarningLbl().setVisible(false);
						cablingConfigurationUI.getDetectingUnitsLbl().setVisible(false);
					}

				};
				myBuilder.invokeLater(r);
				showWarning(selectedTabIndex);
			}
		}
	}
	EMLogger.logInfo("Set Connection State called.");
	EMLogger.logMethodExit();
}






	private void refreshListInComboBox() {
	// Rebuilds the choices of the combo under the last selected cell of the current tab. The popup
	// state is read before the list is replaced, and the popup is shown again if it was open. Only
	// column 0 of the antenna tab and columns 0 and 2 of the combiner tab are handled here; the RF
	// tab is delegated.
	EMLogger.logMethodEntry();
	if (selectedTabIndex.getCablingTabIndexNumber() == CablingTabIndexType.RF_CABLING_TAB
			.getCablingTabIndexNumber()) {
		myBuilder.getRFCablingUIControllerRef().refreshListInComboBox();
	} else if (selectedTabIndex.getCablingTabIndexNumber() == CablingTabIndexType.ANT_CABLING_TAB
			.getCablingTabIndexNumber()) {
		boolean isPopupVisible = false;
		Object selectedItem= cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(rowSelected, colSelected);
		EMLogger.logError("selectedItem: #" + ((CombinerWarningMapping) selectedItem).getCombinerName());
		EMLogger.logError("selected Coloumn: " + colSelected);
		if(colSelected == 0){
			isPopupVisible = cablingConfigurationUI.getCombinerCombo().isPopupVisible();
			refreshCombinerComboList(rowSelected, colSelected, selectedItem);
			if(isPopupVisible){
				cablingConfigurationUI.getCombinerCombo().showPopup();
			}
		}
	} else if (selectedTabIndex.getCablingTabIndexNumber() == CablingTabIndexType.COMBINER_CABLING_TAB
			.getCablingTabIndexNumber()) {
		
			boolean isPopupVisible = false;
			Object selectedItem= cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected, colSelected);
		
			switch (colSelected) {
		
			case 0:

				isPopupVisible = cablingConfigurationUI.getSourceUnitCombo().isPopupVisible();
				refreshReceiverSourceUnitList(rowSelected, colSelected, selectedItem);
				if(isPopupVisible){
					cablingConfigurationUI.getSourceUnitCombo().showPopup();
				}
				break;
			
			case 2:

				isPopupVisible = cablingConfigurationUI.getDestUnitCombo().isPopupVisible();
				refreshReceiverDestUnitList(rowSelected, colSelected, selectedItem);
				if(isPopupVisible){
					cablingConfigurationUI.getDestUnitCombo().showPopup();
				}
				break;
				
			}
	}
	EMLogger.logMethodExit();

}



@Override
public WizardModeType getSelectedMode() {

	EMLogger.logMethodEntry();
	EMLogger.logMethodExit();
	return wizardMode;
}
	
	/**
	 * Controller to set the next button state
	 */
	private void setNextState()
	{
		// Next is enabled when there are no errors, no blank mandatory cells and no invalid cable
		// loss, and also whenever the BTS is offline, whatever the tables hold.
		EMLogger.logMethodEntry();
		if((errorPresent==false && mandLeftBlank==false && errorExistInCableLoss == false) || (btsState == BTSStateType.EM_OFFLINE))
		{
			wizardController.setNextState(ButtonStateType.ENABLED);
		}
		else
		{
			wizardController.setNextState(ButtonStateType.DISABLED);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Method to refresh combiner name combo box list
	 */
	private void refreshCombinerComboList(int row, int col, Object selectedItem) 
	{
		// Each refresh method follows the same steps: compute the allowed choices for the cell,
		// install them as a new combo model, select the cell's current value again and start
		// editing the cell so the combo editor appears.
		EMLogger.logMethodEntry(); 
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateAntennaCombinerList(row);
		cablingConfigurationUI.getCombinerCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getCombinerCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getAntennaCablingTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to refresh combiner port combo box list
	 */
	private void refreshCombinerPortComboList(int row, int col, Object selectedItem) 
	{
		// The port choices leave out the port another row already uses with the same combiner.
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateAntennaComboPortList(cablingConfigurationUI.getCombinerPortList(),row, 1);
		cablingConfigurationUI.getCombinerPortCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getCombinerPortCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getAntennaCablingTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to refresh combiner antenna ID combo box list
	 */
	private void refreshCombinerAntennaIdComboList(int row, int col, Object selectedItem) 
	{
		// Antenna IDs used in other rows are left out.
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateAntennaIDList(cablingConfigurationUI.getAntennaIDList(),row);
		cablingConfigurationUI.getAntennaIDCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getAntennaIDCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getAntennaCablingTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to refresh  source unit  name combo box list
	 */
	private void refreshReceiverSourceUnitList(int row, int col, Object selectedItem) 
	{
		// The source unit choices depend on the destination cells of the same row.
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateReceiverSourceUnitList(row,col);
		cablingConfigurationUI.getSourceUnitCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getSourceUnitCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getReceiverConnectionTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}

	/**
	 * Method to refresh  source unit  port name combo box list
	 */
	private void refreshReceiverSourcePortList(int row, int col, Object selectedItem) 
	{
		// The port choices depend on the source unit, or on the destination when the unit is
		// blank.
		EMLogger.logMethodEntry(); 
		Vector cmbBxModelStr = null;
		
		cmbBxModelStr = updateSourcePortList(cablingConfigurationUI.getSourceUnitPortComboList(),row,col);
		cablingConfigurationUI.getSourceUnitPortCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getSourceUnitPortCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getReceiverConnectionTbl().editCellAt(row, col);
		EMLogger.logMethodExit(); 
	}
	
	/**
	 * Allowed source ports. An ERxA source loses RxExtOUT and the port another row already uses
	 * with the same ERxA; an ECxA source loses ExtA and ExtB; an ExternalBTS source gets an empty
	 * list, its port being set to N/A elsewhere. With no source unit, an ECxA destination or an
	 * RxExtIN destination port removes ExtA and ExtB. Otherwise the full list is returned, except
	 * that an ERxA destination or an RxAI port gives an empty list.
	 */
	private Vector updateSourcePortList(Vector sourcePortList,int row, int column){
		EMLogger.logMethodEntry();
		
		ReceiverConnectionModel receiverModel = cablingConfigurationUI.getReceiverConnectionModel();
		receiverModel.getRowCount();
		Vector updatedCombinerPortList = new Vector();
		String sourceUnitName =((CombinerWarningMapping)receiverModel.getValueAt(row,0)).getCombinerName(); 
		String destUnitName = ((CombinerWarningMapping)receiverModel.getValueAt(row,2)).getCombinerName(); 
		String destPortName = (String)((String)receiverModel.getValueAt(row,3));
		if (sourceUnitName != null)
		{ 
			if (!"".equals(sourceUnitName) && !" ".equals(sourceUnitName))
			{
				if (sourceUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))
				{
					removeRXEXTOUTFromPortList(sourcePortList,updatedCombinerPortList, row, column, sourceUnitName);
				}
				else if (sourceUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))
				{
					removeEXTA_EXTBFromPortList(sourcePortList,updatedCombinerPortList);
				} 
				else if (sourceUnitName.equals("ExternalBTS"))
				{
				//Dont exclude any unit
				}
			} 
			else
			{	
				if((destUnitName !=null && !"".equals(destUnitName)  && !" ".equals(destUnitName) && destUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME))) || (destPortName!=null && destPortName.equals("RxExtIN")))
				{
					removeEXTA_EXTBFromPortList(sourcePortList,updatedCombinerPortList);
				}
				else if((destUnitName ==null || "".equals(destUnitName) || " ".equals(destUnitName)|| !(destUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))) && (destPortName == null || !destPortName.equals("RxAI")) )
				{
					if(destUnitName !=null && !"".equals(destUnitName)  && !" ".equals(destUnitName) && destUnitName.equals("ExternalBTS"))
					{
						// Both branches return the caller's vector itself, not a copy.
						updatedCombinerPortList = sourcePortList;
					}
					else 
						updatedCombinerPortList= sourcePortList;
				}
			}
		}
		EMLogger.logMethodExit();
		return updatedCombinerPortList;
	}
	/**
	 * Copies the list without RxExtOUT, then looks for the first other row whose source unit is
	 * the same ERxA. If that row's port equals element 1 or 2 of the copy, that element is left
	 * out: a copy e0, p1, p2 with another row using p1 gives e0, p2. Only one other row is
	 * considered, which fits addDDU allowing at most two source rows per ERxA.
	 */
	private void removeRXEXTOUTFromPortList(Vector portList, Vector updatedCombinerPortList, int row, int column, String unitName){
		EMLogger.logMethodEntry();
		Vector updatedSourcePortList = new Vector();
		String combinerPortFromModel = null;

		ReceiverConnectionModel receiverModel = cablingConfigurationUI.getReceiverConnectionModel();
		int modelSize = receiverModel.getRowCount();
		for (int i =0; i< portList.size();i++)
		{ 
			updatedSourcePortList.add(portList.get(i));
		}
		updatedSourcePortList.remove("RxExtOUT");
		for (int i =0; i< modelSize;i++)
		{
			// column - 1 is the unit column for the port column passed in, so column 0 when called
			// for the source port.
			if(((CombinerWarningMapping)receiverModel.getValueAt(i,column-1)).getCombinerName().equals(unitName) && i != row)
			{
				combinerPortFromModel = (String)receiverModel.getValueAt(i,column);
				break;
			}
		}
		if(((String)updatedSourcePortList.get(1)).equals(combinerPortFromModel))
		{	
			updatedCombinerPortList.add(updatedSourcePortList.get(0));
			updatedCombinerPortList.add(updatedSourcePortList.get(2));
		}
		else if (((String)updatedSourcePortList.get(2)).equals(combinerPortFromModel))
		{
			updatedCombinerPortList.add(updatedSourcePortList.get(0));
			updatedCombinerPortList.add(updatedSourcePortList.get(1));
		}
		else for (int j =0; j<updatedSourcePortList.size();j++){
			updatedCombinerPortList.add(updatedSourcePortList.get(j));
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Copies the source port list into the updated list without the ExtA and ExtB ports
	 * @param sourcePortList
	 * @param updatedCombinerPortList
	 */
	private void removeEXTA_EXTBFromPortList(Vector sourcePortList, Vector updatedCombinerPortList){
		EMLogger.logMethodEntry();
		Vector updatedSourcePortList = new Vector();
		for (int i =0; i< sourcePortList.size();i++)
		{ 
			updatedSourcePortList.add(sourcePortList.get(i));
		}
		// Vector.remove(Object) drops only the first equal element.
		updatedSourcePortList.remove("ExtA");
		updatedSourcePortList.remove("ExtB");
		for (int j =0; j<updatedSourcePortList.size();j++){
			updatedCombinerPortList.add(updatedSourcePortList.get(j));
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Method to refresh  destination unit  port name combo box list
	 */
	private void refreshReceiverDestPortList(int row, int col, Object selectedItem) 
	{
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateDestPortList(cablingConfigurationUI.getDestUnitPortComboList(),row,col);
		cablingConfigurationUI.getDestUnitPortCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getDestUnitPortCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getReceiverConnectionTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Mirror of updateSourcePortList. An ERxA destination loses RxExtIN, an ECxA destination loses
	 * RxAI, and an ExternalBTS destination gets an empty list. With no destination unit, an ECxA
	 * source or an RxExtOUT source port removes RxAI. Otherwise the full list is returned, except
	 * that an ERxA source or an ExtA or ExtB source port gives an empty list.
	 */
	private Vector updateDestPortList(Vector destPortList,int row, int column){
		EMLogger.logMethodEntry();
		ReceiverConnectionModel receiverModel = cablingConfigurationUI.getReceiverConnectionModel();
		receiverModel.getRowCount();
		Vector updatedCombinerPortList = new Vector();
		String destinationUnitName =((CombinerWarningMapping)receiverModel.getValueAt(row,2)).getCombinerName();
		String sourceUnitName = ((CombinerWarningMapping)receiverModel.getValueAt(row,0)).getCombinerName(); 
		String sourcePortName = (String)((String)receiverModel.getValueAt(row,1));
		
		if (destinationUnitName != null)
		{ 
			if (!"".equals(destinationUnitName) && !" ".equals(destinationUnitName))
			{
				if (destinationUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))
				{
					removeRXEXTINFromPortList(destPortList, updatedCombinerPortList); 
				}
				else if (destinationUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))
				{
					removeRXAIFromPortList(destPortList, updatedCombinerPortList);
				} 
				else if (destinationUnitName.equals("ExternalBTS"))
				{
					//Don't exculde any units
				}
			} 
			else
			{	
				if((sourceUnitName !=null && !"".equals(sourceUnitName)  && !" ".equals(sourceUnitName) && sourceUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))|| (sourcePortName!=null && sourcePortName.equals("RxExtOUT")))
				{
					removeRXAIFromPortList(destPortList, updatedCombinerPortList);
				}
				else if((sourceUnitName ==null || "".equals(sourceUnitName) || " ".equals(sourceUnitName)|| !(sourceUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))) && (sourcePortName == null || !sourcePortName.equals("ExtA")) && (sourcePortName == null || !sourcePortName.equals("ExtB")))
				{
					if(sourceUnitName !=null && !"".equals(sourceUnitName) && !" ".equals(sourceUnitName) && sourceUnitName.equals("ExternalBTS"))
					{
						updatedCombinerPortList = destPortList;
					}
					else 
						updatedCombinerPortList= destPortList;
				}
			}
		}
		EMLogger.logMethodExit();
		return updatedCombinerPortList;
	}

	
	/**
	 * Builds the result from a copy without RxExtIN, so the input vector stays unchanged.
	 */
	private void removeRXEXTINFromPortList(Vector destPortList, Vector updatedCombinerPortList){
		EMLogger.logMethodEntry();
		Vector updatedDestPortList = new Vector();
		for (int i =0; i< destPortList.size();i++)
		{ 
			updatedDestPortList.add(destPortList.get(i));
		}
		updatedDestPortList.remove("RxExtIN");
		for (int i =0; i<updatedDestPortList.size();i++){
			updatedCombinerPortList.add(updatedDestPortList.get(i));
		}
		EMLogger.logMethodExit();
	}
	/**
	 *  Removing RxAI
	 * @param destPortList
	 * @param updatedCombinerPortList
	 */
	private void removeRXAIFromPortList(Vector destPortList, Vector updatedCombinerPortList){
	  Vector updatedDestPortList = new Vector();
		for (int i =0; i< destPortList.size();i++)
		{ 
			updatedDestPortList.add(destPortList.get(i));
		}
		updatedDestPortList.remove("RxAI");
		for (int i =0; i<updatedDestPortList.size();i++){
			updatedCombinerPortList.add(updatedDestPortList.get(i));
		}
	}
	
	/**
	 * Method to refresh  destination unit  name combo box list
	 */
	private void refreshReceiverDestUnitList(int row, int col, Object selectedItem)
	{
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateReceiverDestinationUnitList(row,col);
		cablingConfigurationUI.getDestUnitCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getDestUnitCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getReceiverConnectionTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to refresh cable loss value
	 */
	private void refreshCableLossValue(int row, int col)
	{
		// Applies the cable loss rules to one receiver row and sets up the shared cable loss text
		// field for it. Only rows with an ExternalBTS source may edit cable loss: an empty value
		// becomes 0, and a value failing validateCableLossValue gets the error state and error
		// colours. Any other source makes the field read-only in the table's stripe colour. The
		// row's flag then feeds errorExistInCableLoss and the Next button.
		EMLogger.logMethodEntry();
		
		boolean isValueCorrect = true;
		FieldStatusData fieldStatusData = cableLossFieldValue.get(row);
		CombinerWarningMapping selSourceUnitObj = (CombinerWarningMapping) (cablingConfigurationUI.getReceiverConnectionModel()).getValueAt(row, 0);


		if (selSourceUnitObj.getCombinerName().equals("ExternalBTS"))
		{
			
			cablingConfigurationUI.getCableLossTextField().setEditable(true);
			cablingConfigurationUI.getCableLossTextField().setBorder(BorderFactory.createLineBorder(EpsilonTheme.getBorderColor()));
			String cableLossValue = (String) cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 4);
			if ("".equals(cableLossValue))
			{
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt("0", row, 4);
				cablingConfigurationUI.getReceiverConnectionTbl().setValueAt("0", row, 4);
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 4, CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr());
				cablingConfigurationUI.getCableLossTextField().setBackground(Color.WHITE);
				cablingConfigurationUI.getCableLossTextField().setForeground(Color.BLACK);
				fieldStatusData.setError(false);
			}
			else
			{
				isValueCorrect = validateCableLossValue(cableLossValue);
				if (isValueCorrect)
				{
					myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, col, CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr());
					cablingConfigurationUI.getCableLossTextField().setBackground(Color.WHITE);
					cablingConfigurationUI.getCableLossTextField().setForeground(Color.BLACK);
					fieldStatusData.setError(false);
				}
				else
				{
					myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, col, CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
					cablingConfigurationUI.getCableLossTextField().setBackground(EpsilonTheme.getErrorField());
					cablingConfigurationUI.getCableLossTextField().setForeground(Color.WHITE);
					fieldStatusData.setError(true);

				}
			}
		}
		else
		{
			//If the source Unit is not EXT BTS then cable loss should be non-editable and greyed out
			cablingConfigurationUI.getCableLossTextField().setEditable(false);
			cablingConfigurationUI.getCableLossTextField().setBorder(BorderFactory.createLineBorder(cablingConfigurationUI.getReceiverConnectionTbl().getSelectionBackground()));
			
			// Even rows use the second table background and odd rows the first, matching the row
			// stripe.
			if (row % 2 == 0)
				cablingConfigurationUI.getCableLossTextField().setBackground(EpsilonTheme.getTableBackground2());
			else
				cablingConfigurationUI.getCableLossTextField().setBackground(EpsilonTheme.getTableBackground1());
			
			fieldStatusData.setError(false);
		}
		displayErrorMessageForInvalidCableLoss();
		setNextState();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Recomputes errorExistInCableLoss from all row flags and sets receiverConnErrorLabel to
	 * match. displayErrorMessage uses the same label for cardinality errors, so whichever of the
	 * two runs last decides its visibility.
	 */
	private void displayErrorMessageForInvalidCableLoss() 
	{
		FieldStatusData fieldStatus = null;		
		errorExistInCableLoss = false;
		
		for(Iterator it = cableLossFieldValue.keySet().iterator(); it.hasNext();)
		{
			Object key = it.next();
			fieldStatus = cableLossFieldValue.get(key);
			if(fieldStatus.isError()){
				errorExistInCableLoss = true;
				break;	
			}
		}
		
		if(errorExistInCableLoss) {
			cablingConfigurationUI.getReceiverConnErrorLabel().setVisible(true);			
		}else {
			cablingConfigurationUI.getReceiverConnErrorLabel().setVisible(false);
		}
	}
	
	/**
	 * Checks that the cable loss value has 1 to 4 characters and is a number from 0 to 7
	 * @param cableLossValue
	 */
	private boolean validateCableLossValue(String cableLossValue)
	{
		// Accepts 1 to 4 characters, counted before trimming, that parse as a float from 0 to 7.
		// Examples: 6.5 passes; 7.25 has four characters but exceeds 7; 0.125 has five characters;
		// abc throws NumberFormatException, which is logged and gives false; NaN fails both
		// comparisons.
		boolean isCableLossValueCorrect = false;
		int cableLossValueLength = cableLossValue.length();
		float f;
		if (cableLossValueLength > 0 && cableLossValueLength < 5) 
		{
			isCableLossValueCorrect = true;
		} 
		else 
		{
			isCableLossValueCorrect = false;
		}

		try {
			f = Float.valueOf(cableLossValue.trim()).floatValue();
							
			if (f >= 0 && f <= 7 && isCableLossValueCorrect)
			{
				isCableLossValueCorrect = true;
			} 
			else 
			{
				isCableLossValueCorrect = false;
			}
		} catch (NumberFormatException nfe)
		{

			EMLogger.logError(nfe.getMessage(),nfe);

			isCableLossValueCorrect = false;
		}
		
		return isCableLossValueCorrect;
	}
	
	private void updateCableLossTextField(int row, int col)
	{
		EMLogger.logMethodEntry();

		cablingConfigurationUI.getReceiverConnectionTbl().getValueAt(row, col);
		
		EMLogger.logMethodExit();
	}

	/**
	 * A press in either table marks the wizard as edited, records the cell and opens a combo whose
	 * choices are recomputed for that cell. In the receiver table, a port cell holding N/A gets no
	 * combo: editing is stopped and N/A is applied again. A click in the cable loss column only
	 * sets up the text field through refreshCableLossValue.
	 */
	@Override
	public void mousePressed(MouseEvent e){
		EMLogger.logMethodEntry();
		super.mouseClicked(e);
		Point p = e.getPoint();
		Object selectedItem = null;
		
		wizardController.setEditState(EditStateType.EDITED);
		if( e.getSource() == cablingConfigurationUI.getAntennaCablingTbl() ){
			rowSelected = cablingConfigurationUI.getAntennaCablingTbl().rowAtPoint(p);
			colSelected = cablingConfigurationUI.getAntennaCablingTbl().columnAtPoint(p);
			selectedItem = cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(rowSelected, colSelected);
			switch(colSelected)
			{
				case 0:
					refreshCombinerComboList(rowSelected, colSelected, selectedItem);
					cablingConfigurationUI.getCombinerCombo().showPopup();
					break;
				case 1:
					refreshCombinerPortComboList(rowSelected, colSelected, selectedItem);
					cablingConfigurationUI.getCombinerPortCombo().showPopup();
					break;
				case 2:
					refreshCombinerAntennaIdComboList(rowSelected, colSelected, selectedItem );
					cablingConfigurationUI.getAntennaIDCombo().showPopup();
					break;
				default:
					break;				
			}
			
		}else if( e.getSource() == cablingConfigurationUI.getReceiverConnectionTbl() ){
			rowSelected = cablingConfigurationUI.getReceiverConnectionTbl().rowAtPoint(p);
			colSelected = cablingConfigurationUI.getReceiverConnectionTbl().columnAtPoint(p);
			selectedItem = cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected, colSelected);
			switch(colSelected)
			{
				case 0:
					refreshReceiverSourceUnitList(rowSelected, colSelected, selectedItem);
					selectedItem  = cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected, colSelected);
					cablingConfigurationUI.getSourceUnitCombo().showPopup();
					break;
				case 1:
					Object selSrcObj = cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected,1);
					if(null != selSrcObj && selSrcObj.equals("N/A")){
						cablingConfigurationUI.getReceiverConnectionTbl().getCellEditor(rowSelected, colSelected).stopCellEditing();
						ReceiverCablingTblComponentName.SOURCE_UNIT_COMBO_NAME.getReceiverCablingTblComponentNameString();
						// For column 0 this also resets the row's cable loss to 0 when the source
						// is ExternalBTS.
						updatePortComboBoxForExternalBTS(rowSelected,0);
					}else{
						refreshReceiverSourcePortList(rowSelected, colSelected, selectedItem);
						cablingConfigurationUI.getSourceUnitPortCombo().showPopup();
					}
					break;
				case 2:
					refreshReceiverDestUnitList(rowSelected, colSelected, selectedItem );
					cablingConfigurationUI.getDestUnitCombo().showPopup();
					break;
				case 3:
					Object selDestObj = cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected,3);
					if(null != selDestObj && selDestObj.equals("N/A")){
						cablingConfigurationUI.getReceiverConnectionTbl().getCellEditor(rowSelected, colSelected).stopCellEditing();
						ReceiverCablingTblComponentName.DEST_UNIT_COMBO_NAME.getReceiverCablingTblComponentNameString();
						updatePortComboBoxForExternalBTS(rowSelected,2);
					}else{
						refreshReceiverDestPortList(rowSelected, colSelected, selectedItem);
						cablingConfigurationUI.getDestUnitPortCombo().showPopup();
					}
					break;
				case 4:
					refreshCableLossValue(rowSelected, colSelected);
					break;
				default:
					break;	
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Source choices start with the empty entry and depend on the row's destination. An ERxA
	 * destination or RxAI port allows only ExternalBTS, for up to 15 rows. An ECxA destination or
	 * RxExtIN port goes to updateSourceForRTCDestination, and ExternalBTS or blank destinations
	 * have their own methods. listFrmModel collects the non-empty source names of all rows, the
	 * current row included, packed at the front with nulls after them.
	 */
	private Vector updateReceiverSourceUnitList(int row, int col) {
		EMLogger.logMethodEntry();
		Vector updatedList = new Vector();
		String sourceUnitName = null;
		ReceiverConnectionModel receiverConnectionModel = cablingConfigurationUI.getReceiverConnectionModel(); 
		int modelSize = receiverConnectionModel.getRowCount();
	    String[] listFrmModel = new String[modelSize];
	    int modelListCounter = 0;
	    for (int i = 0; i < modelSize; i++) {
	    	if(((CombinerWarningMapping) receiverConnectionModel.getValueAt(i, col)).getCombinerName() != CablingConstants.EMPTY_STRING) {
	    		listFrmModel[modelListCounter++] = ((CombinerWarningMapping) receiverConnectionModel.getValueAt(i, col)).getCombinerName();
	    	}
	    }
	    sourceUnitName = ((CombinerWarningMapping) receiverConnectionModel.getValueAt(row, col)).getCombinerName();
	    updatedList.add(combinersMap.get(CablingConstants.EMPTY_STRING));
		// Offsets from column 0: the source port is column 1, the destination unit column 2 and
		// the destination port column 3.
		String sourceport = (String)((String)receiverConnectionModel.getValueAt(row, col+1));
		String destport = (String)((String)receiverConnectionModel.getValueAt(row, col+3));
		String destUnitName = (String) ((CombinerWarningMapping)receiverConnectionModel.getValueAt(row, col+2)).getCombinerName();
		if(destUnitName != null) {
			if((!"".equals(destUnitName) && !" ".equals(destUnitName) && ((destUnitName.substring(0, 4)).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))) || (destport != null && destport.equals("RxAI"))) {
				addOtherBTS(listFrmModel, updatedList, sourceUnitName, 15);
			} else if((!"".equals(destUnitName) && !" ".equals(destUnitName) && ((destUnitName.substring(0, 4)).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))) || (destport != null && destport.equals("RxExtIN"))) {
				updateSourceForRTCDestination(sourceport, listFrmModel, updatedList, sourceUnitName);
			} else if (destUnitName.equals("ExternalBTS")) {
				updateSourceForExternalBTSDestination(sourceport,listFrmModel, updatedList, sourceUnitName,col,row);
			} else {
				updateSourceForEmptyDestination(sourceport,listFrmModel, updatedList, sourceUnitName,col,row);
			}
		}
		EMLogger.logMethodExit();
		return updatedList;
	}
		
	/**
	 * With an ECxA destination, an RxExtOUT source port allows only ECxA sources, and a blank or
	 * N/A port also allows ExternalBTS. Any other port leaves only the empty entry.
	 */
	private void updateSourceForRTCDestination(String sourceport, String[] listFrmModel, Vector updatedList, String sourceUnitName) {
		EMLogger.logMethodEntry();
 		if((sourceport != null && sourceport.equals("RxExtOUT"))) {
			addRTC(listFrmModel,updatedList,sourceUnitName);
		} else if(sourceport == null || "".equals(sourceport) || " ".equals(sourceport) || sourceport.equals("N/A")) {
			addRTC(listFrmModel,updatedList,sourceUnitName);
			addOtherBTS(listFrmModel,updatedList,sourceUnitName,15);
			}
		EMLogger.logMethodExit();
	}
	
	/**
	 * With an ExternalBTS destination, RxExtOUT allows ECxA, ExtA or ExtB allows ERxA, and
	 * anything else allows both; ExternalBTS itself is not offered.
	 */
	private void updateSourceForExternalBTSDestination(String sourceport, String[] listFrmModel, Vector updatedList, String sourceUnitName, int col, int row) {
		EMLogger.logMethodEntry();
		if((sourceport !=  null && sourceport.equals("RxExtOUT"))) {
			addRTC(listFrmModel,updatedList,sourceUnitName);
		}else if((sourceport != null && sourceport.equals("ExtA")) || (sourceport != null && sourceport.equals("ExtB"))) {
			addDDU(listFrmModel,updatedList,sourceUnitName,col,row);
		}else{
			addRTC_DDU(listFrmModel,updatedList,sourceUnitName,col,row);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * With a blank destination, the rules of the ExternalBTS case apply, and a blank or other port
	 * also allows ExternalBTS.
	 */
	private void updateSourceForEmptyDestination(String sourceport, String[] listFrmModel, Vector updatedList, String sourceUnitName, int col, int row) {
		EMLogger.logMethodEntry();
		if ((sourceport !=  null && sourceport.equals("RxExtOUT"))) {
			addRTC(listFrmModel,updatedList,sourceUnitName);
		} else if ((sourceport != null && sourceport.equals("ExtA"))|| (sourceport!=null && sourceport.equals("ExtB"))) {
			addDDU(listFrmModel,updatedList,sourceUnitName,col,row);
		}else{
			addRTC_DDU(listFrmModel,updatedList,sourceUnitName,col,row);
			addOtherBTS(listFrmModel,updatedList,sourceUnitName,15);
		}
		EMLogger.logMethodExit();
	}
	
	// Adds RTC and DDU entries: those without a warning icon first, then those with one
	private void addRTC_DDU(final String[] listFrmModel, Vector updatedList, final String sourceUnitName, int col, int row) {
		// Icon off means the unit was detected or the BTS is offline. Within each group ECxA
		// entries come before ERxA entries.
		Vector rtcList = new Vector();
		Vector dduList = new Vector();
		addRTC(listFrmModel,rtcList,sourceUnitName);
		addDDU(listFrmModel,dduList,sourceUnitName,col,row);
		for (int i = 0; i < rtcList.size(); i++) {
			CombinerWarningMapping map = (CombinerWarningMapping)rtcList.get(i);
			if(map.isWarningIconEnabled() == false) {
				updatedList.add(map);
			}
		}
		for (int i = 0; i < dduList.size(); i++) {
			CombinerWarningMapping map = (CombinerWarningMapping)dduList.get(i);
			if(map.isWarningIconEnabled() == false) {
				updatedList.add(map);
			}
		}
		for (int i = 0; i < rtcList.size(); i++) {
			CombinerWarningMapping map = (CombinerWarningMapping)rtcList.get(i);
			if(map.isWarningIconEnabled() == true) {
				updatedList.add(map);
			}
		}
		for (int i = 0; i < dduList.size(); i++) {
			CombinerWarningMapping map = (CombinerWarningMapping)dduList.get(i);
			if(map.isWarningIconEnabled() == true) {
				updatedList.add(map);
			}
		}
	}
	
	// Adds the ExternalBTS entry while fewer than the allowed number are already used
	private void addOtherBTS(final String[] listFrmModel, Vector updatedList, final String selectedCombiner, int noOfEntriesAllowed) {
		// The row's own ExternalBTS does not count against the limit. Example with limit 15 and 15
		// rows on ExternalBTS: editing one of them counts 14 and keeps the choice, while editing
		// another row counts 15 and leaves it out.
		int noOfExtBTSEntries = 0;
		for (int j = 0; j < listFrmModel.length; j++) {
			if("ExternalBTS".equals(listFrmModel[j])) {
				noOfExtBTSEntries++;
			}
		}
		if("ExternalBTS".equals(selectedCombiner)) {
			noOfExtBTSEntries--;
		}
		
		if(noOfExtBTSEntries < noOfEntriesAllowed) {
			updatedList.add(combinersMap.get("ExternalBTS"));
		}
	}
	
	/**
	 * Adds each ECxA that no other row uses in this column; the name the current row holds stays
	 * offered. The loop starts at 1 to skip the empty entry.
	 */
	private void addRTC(final String[] listFrmModel, Vector updatedList, final String selectedCombiner) {
		for (int i = 1; i < ecxaConnCombinerWarningMapping.size(); i++) {
			boolean foundInModel = false;
			for (int j = 0; j <  listFrmModel.length; j++) {
				if((((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) && !(((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(selectedCombiner))) {
					foundInModel = true;
				}
			}
			if(foundInModel == false) {
				updatedList.add(ecxaConnCombinerWarningMapping.get(i));
			}
		}
	}
	
	/**
	 * Adds ERxA units while their uses in this column stay below the limit: 2 rows per unit in the
	 * source column, 1 in the destination column, none elsewhere. Every occurrence of the row's
	 * own current unit is subtracted again, so that unit counts as 0 and is offered whenever the
	 * limit is positive.
	 */
	private void addDDU(final String[] listFrmModel, Vector updatedList, final String selectedCombiner, int col, int row) {
		ReceiverConnectionModel model = cablingConfigurationUI.getReceiverConnectionModel();
		int noOfEntriesAllowed = 0;
		String currentCombinerPort = (String) model.getValueAt(row, col + 1);
		if(col == 0){
			noOfEntriesAllowed = 2;
		} else if(col == 2) {
			noOfEntriesAllowed = 1;
		}else {
			EMLogger.logError("DDU cannot be added into any other column");
		}
		for (int i = 1; i < erxaConnCombinerWarningMapping.size(); i++) {
			int noOfEntriesInModel = 0;
			for (int j = 0; j < listFrmModel.length; j++) {
				if(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) {
					noOfEntriesInModel++;
					if(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(selectedCombiner)) {
						noOfEntriesInModel--;
					}
				}
			}
			if(noOfEntriesInModel < noOfEntriesAllowed) {
				// A unit used once is offered only if another row uses it on a port different from
				// this row's current port. Example: ERxA 2 on ExtA in row 5 is offered to row 9 on
				// ExtB, but not to row 9 on ExtA or with a null port. With the destination limit
				// of 1 this branch is not reached.
				if(noOfEntriesInModel > 0) {
					for (int j = 0; j < model.getRowCount(); j++) {
						String combiner = (String) ((CombinerWarningMapping)model.getValueAt(j, col)).getCombinerName();
						String combinerPort = (String) model.getValueAt(j, col + 1);
						if(combiner != null && combiner.equals(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(i)).getCombinerName()) && j != row) {
							if(currentCombinerPort != null && !currentCombinerPort.equals(combinerPort)) {
								updatedList.add(erxaConnCombinerWarningMapping.get(i));
							}
						}
					}
				} else {
					updatedList.add(erxaConnCombinerWarningMapping.get(i));
				}
			}
		}
	}

	/**
	 * Destination choices depend on the row's source. An ERxA source or an ExtA or ExtB port
	 * allows only ExternalBTS, for up to 27 rows. An ECxA source or RxExtOUT port goes to
	 * updateDestinationForRTCSource, and ExternalBTS or blank sources have their own methods.
	 * Offsets from column 2: destination port 3, source port 1, source unit 0.
	 */
	private Vector updateReceiverDestinationUnitList(int row, int col) {
		EMLogger.logMethodEntry();
		Vector updatedList = new Vector();
		String destinationUnitName = null;
		ReceiverConnectionModel receiverConnectionModel = cablingConfigurationUI.getReceiverConnectionModel(); 
		int modelSize = receiverConnectionModel.getRowCount();
		String[] listFrmModel = new String[modelSize];
		int modelListCounter = 0;
		for (int i = 0; i < modelSize; i++) {
			if(((CombinerWarningMapping) receiverConnectionModel.getValueAt(i, col)).getCombinerName() != CablingConstants.EMPTY_STRING) {
				listFrmModel[modelListCounter++] = ((CombinerWarningMapping) receiverConnectionModel.getValueAt(i, col)).getCombinerName();
			}
		}
		destinationUnitName = ((CombinerWarningMapping) receiverConnectionModel.getValueAt(row, col)).getCombinerName();
		updatedList.add(combinersMap.get(CablingConstants.EMPTY_STRING));
		String destinationport = (String)((String)receiverConnectionModel.getValueAt(row, col+1));
		String sourcePort = (String)((String)receiverConnectionModel.getValueAt(row, col-1));
		String sourceUnitName = (String) ((CombinerWarningMapping)receiverConnectionModel.getValueAt(row, col-2)).getCombinerName();
		if(sourceUnitName !=null) {
			if((!"".equals(sourceUnitName) && !" ".equals(sourceUnitName) && ((sourceUnitName.substring(0, 4)).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))) || (sourcePort != null && (sourcePort.equals("ExtA") || sourcePort.equals("ExtB")))) {
				addOtherBTS(listFrmModel, updatedList, destinationUnitName, 27);
				
			} else if((!"".equals(sourceUnitName) && !" ".equals(sourceUnitName) && ((sourceUnitName.substring(0, 4)).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))) || (sourcePort != null && sourcePort.equals("RxExtOUT"))) {
				updateDestinationForRTCSource(destinationport, listFrmModel, updatedList, destinationUnitName);
				
			} else if((!"".equals(sourceUnitName) && !" ".equals(sourceUnitName) && sourceUnitName.equals("ExternalBTS"))) {
				updateDestinationForExternalBTSSource(destinationport,listFrmModel,updatedList,destinationUnitName,col,row);
			} else {
				updateDestinationForEmptySource(destinationport,listFrmModel,updatedList,destinationUnitName,col,row);
			}
		}
		EMLogger.logMethodExit();
		return updatedList;
	}
	
	/**
	 * With an ECxA source, RxExtIN allows ECxA destinations, and a blank or N/A port also allows
	 * ExternalBTS.
	 */
	private void updateDestinationForRTCSource(String destinationport, String[] listFrmModel, Vector updatedList, String destinationUnitName) {
		EMLogger.logMethodEntry();
		if((destinationport != null && destinationport.equals("RxExtIN"))) {
			addRTC(listFrmModel,updatedList,destinationUnitName);
		} else if(destinationport == null || "".equals(destinationport) || " ".equals(destinationport) || destinationport.equals("N/A")) {
			addRTC(listFrmModel,updatedList,destinationUnitName);
			addOtherBTS(listFrmModel,updatedList,destinationUnitName,27);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * With an ExternalBTS source, RxExtIN allows ECxA, RxAI allows ERxA, and anything else allows
	 * both.
	 */
	private void updateDestinationForExternalBTSSource(String destinationport, String[] listFrmModel, Vector updatedList, String destinationUnitName, int col, int row) {
		EMLogger.logMethodEntry();
		if ((destinationport !=  null && destinationport.equals("RxExtIN"))) {
			addRTC(listFrmModel,updatedList,destinationUnitName);
		} else if ((destinationport != null && destinationport.equals("RxAI"))) {
			addDDU(listFrmModel,updatedList,destinationUnitName,col,row);
		} else {	
			addRTC_DDU(listFrmModel,updatedList,destinationUnitName,col,row);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * With a blank source, the rules of the ExternalBTS case apply, plus ExternalBTS when the port
	 * is blank or other.
	 */
	private void updateDestinationForEmptySource(String destinationport, String[] listFrmModel, Vector updatedList, String destinationUnitName, int col, int row) {
		EMLogger.logMethodEntry();
		if ((destinationport !=  null && destinationport.equals("RxExtIN"))) {
			addRTC(listFrmModel,updatedList,destinationUnitName);
		} else if ((destinationport != null && destinationport.equals("RxAI"))) {
			addDDU(listFrmModel,updatedList,destinationUnitName,col,row);
		}else{
			addRTC_DDU(listFrmModel,updatedList,destinationUnitName,col,row);
			addOtherBTS(listFrmModel,updatedList,destinationUnitName,27);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Update combiner port list for antenna tab.
	 * 
	 * @param combinerPortList
	 *            the combiner port list
	 * @param row
	 *            the row
	 * @param modelColumnID
	 *            the model column holding the combiner port
	 * @return the vector
	 */
	private Vector updateAntennaComboPortList(Vector combinerPortList, int row,
			int modelColumnID) {

		// Finds the first other row with the current row's combiner and removes that row's port
		// from the choices, taking elements 1 and 2 of the list as the two ports. Example: list
		// e0, p1, p2 with another row using p1 gives e0, p2. When the row has no combiner, or no
		// other row uses it, the caller's vector is returned unchanged.
		EMLogger.logMethodEntry();
		AntennaCablingModel antennaModel = cablingConfigurationUI
				.getAntennaCablingTblModel();

		int modelSize = antennaModel.getRowCount();
		String combinerPortFromModel = null;
		Vector updatedCombinerPortList = new Vector();

		String combinerForCurrentRow = ((CombinerWarningMapping) antennaModel
				.getValueAt(row, 0)).getCombinerName();

		if (combinerForCurrentRow != null
				&& !"".equals(combinerForCurrentRow)
				&& !" ".equals(combinerForCurrentRow)) {
			for (int i = 0; i < modelSize; i++) {
				if (((CombinerWarningMapping) antennaModel.getValueAt(i, 0))
						.getCombinerName().equals(combinerForCurrentRow)
						&& i != row) {
					combinerPortFromModel = (String) antennaModel.getValueAt(i,
							modelColumnID);
					break;
				}

			}
		}

		if (combinerForCurrentRow != null
				&& !"".equals(combinerForCurrentRow)
				&& !" ".equals(combinerForCurrentRow)) {
			if (((String) combinerPortList.get(1))
					.equals(combinerPortFromModel)) {
				updatedCombinerPortList.add(combinerPortList.get(0));
				updatedCombinerPortList.add(combinerPortList.get(2));

			} else if (((String) combinerPortList.get(2))
					.equals(combinerPortFromModel)) {
				updatedCombinerPortList.add(combinerPortList.get(0));
				updatedCombinerPortList.add(combinerPortList.get(1));
			} else {
				updatedCombinerPortList = combinerPortList;
			}
		} else {
			updatedCombinerPortList = combinerPortList;
		}

		EMLogger.logMethodExit();
		return updatedCombinerPortList;

	}

	/**
	 * Update antennaID list for antenna tab.
	 * 
	 * @param currComboList
	 *            the current antenna ID list
	 * @param modelRowID
	 *            the model row
	 * @return the vector
	 */
	private Vector updateAntennaIDList(Vector currComboList, int modelRowID) {
		// Element 0 is always kept; every other ID is kept only if no other row holds it. Example:
		// row 3 has ID 2 and row 7 has ID 4, so editing row 3 offers 2 but not 4.
		EMLogger.logMethodEntry();
		AntennaCablingModel antennaModel = cablingConfigurationUI
				.getAntennaCablingTblModel();
		int modelSize = antennaModel.getRowCount();
		String[] listFrmModel = new String[modelSize];
		Vector updatedAntennaIDList = new Vector();
		for (int i = 0; i < modelSize; i++) {
			listFrmModel[i] = (String) antennaModel.getValueAt(i, 2);
		}
		updatedAntennaIDList.add(currComboList.get(0));
		boolean foundInModel = false;
		for (int i = 1; i < currComboList.size(); i++) {
			for (int j = 0; j < listFrmModel.length; j++) {

				if (((String) currComboList.get(i)).equals(listFrmModel[j])) {
					if (j != modelRowID) {
						foundInModel = true;
						break;
					}
				}

			}
			if (!foundInModel) {
				updatedAntennaIDList.add(currComboList.get(i));
			}
			foundInModel = false;
		}

		EMLogger.logMethodExit();
		return updatedAntennaIDList;

	}

	/**
	 * Update antenna combiner list.
	 * 
	 * @param row
	 *            the row
	 * @return the vector
	 */
	private Vector updateAntennaCombinerList(int row) {

		// A combiner is offered unless other rows use it twice, which takes both its ports, or
		// once on the port this row already has. Example: ECxA 1 on AntA in row 0; editing row 4
		// with AntA leaves ECxA 1 out, while AntB or a blank port keeps it. The current row's slot
		// in listFrmModel stays null, so its own combiner does not count.
		EMLogger.logMethodEntry();
		AntennaCablingModel antennaModel = cablingConfigurationUI
				.getAntennaCablingTblModel();
		int modelSize = antennaModel.getRowCount();
		String[] listFrmModel = new String[modelSize];
		Vector updatedCombinerList = new Vector();
		String[] portListFrmModel = new String[modelSize];

		for (int i = 0; i < modelSize; i++) {
			if (i != row) {
				listFrmModel[i] = ((CombinerWarningMapping) antennaModel
						.getValueAt(i, 0)).getCombinerName();
				portListFrmModel[i] = (String) antennaModel.getValueAt(i, 1);
			}
		}
		updatedCombinerList
				.add(combinersMap.get(CablingConstants.EMPTY_STRING));
		synchronized (antennaCombinerWarningMapping) {
			// counts how often the combiner is used in the other rows; two
			// uses mean both of its ports are taken
			int foundInModel = 0;
			boolean presentCombPortFlg = false;

			for (int i = 1; i < antennaCombinerWarningMapping.size(); i++) {
				for (int j = 0; j < listFrmModel.length; j++) {

					if (((CombinerWarningMapping) antennaCombinerWarningMapping
							.get(i)).getCombinerName().equals(listFrmModel[j])) {
						foundInModel++;
						if (foundInModel == 2) {
							break;
						}
						if (portListFrmModel[j] != null
								&& !" ".equals((String) antennaModel
										.getValueAt(row, 1))
								&& !""
										.equals((String) antennaModel
												.getValueAt(row, 1))
								&& ((String) antennaModel.getValueAt(row, 1))
										.equals(portListFrmModel[j])
								&& ((CombinerWarningMapping) antennaCombinerWarningMapping
										.get(i)).getCombinerName().equals(
										listFrmModel[j])) {
							presentCombPortFlg = true;
							break;
						}

					}

				}
				if (foundInModel < 2 && !presentCombPortFlg) {
					updatedCombinerList.add(antennaCombinerWarningMapping
							.get(i));
				}
				foundInModel = 0;
				presentCombPortFlg = false;
			}
		}

		EMLogger.logMethodExit();
		return updatedCombinerList;

	}

	/**
	 * This class is responsible for creating the various components needed by
	 * this class.
	 */

	protected class CablingConfigurationControllerBuilder {

		/**
		 * The one RF cabling controller of this screen; every call to getRFCablingUIControllerRef
		 * reaches this same instance.
		 */
		private RFCablingUIController rfCablingUIControllerRef = new RFCablingUIController();

		/**
		 * Gets the cabling config ui reference.
		 * 
		 * @return the cabling config ui reference
		 */
		public CablingConfigurationUI getCablingConfigurationUI() {
			// Returns a new UI on every call; init and updateLocalDataModel rely on this to
			// replace a released UI.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CablingConfigurationUI();
		}

		/**
		 * Gets the file data model comparator reference. The reference of the
		 * SCFDataModelComparator for the launching mode BTS type is returned by
		 * this method.
		 * 
		 * @param btsParamInfoInterface
		 *            the bts param info interface
		 * 
		 * @return the SCF data model comparator
		 */
		public SCFDataModelComparator getSCFDataModelComparator(
				BTSParamInfoInterface btsParamInfoInterface) {

			return SCFDataModelComparatorFactory
					.createSCFDataModelComparator(btsParamInfoInterface
							.getLaunchingModeBTSType());

		}

		/**
		 * Checks for focus.
		 * 
		 * @param c
		 *            the c
		 * @return true, c has focus otherwise returns false
		 */
		public boolean hasFocus(Component c) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return c.hasFocus();
		}

		/**
		 * Gets the erx a cardinality.
		 * 
		 * @param wizardMode
		 *            the wizard mode
		 * @return the erx a cardinality
		 */
		public ERxACardinality getERxACardinality(WizardModeType wizardMode) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ERxACardinality.getERxAcardinality(WizardModeToFileTypeMap
					.getFileType(wizardMode));
		}

		/**
		 * Gets the ecx a cardinality.
		 * 
		 * @param wizardMode
		 *            the wizard mode
		 * @return the ecx a cardinality
		 */
		public ECxACardinality getECxACardinality(WizardModeType wizardMode) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ECxACardinality.getECxAcardinality(WizardModeToFileTypeMap
					.getFileType(wizardMode));
		}

		/**
		 * Gets the antenna cardinality.
		 * 
		 * @param wizardMode
		 *            the wizard mode
		 * @return the antenna cardinality
		 */
		public AntennaCardinality getAntennaCardinality(
				WizardModeType wizardMode) {
			EMLogger.logMethodEntry();
			AntennaCardinality antennaCardinality = null;
			antennaCardinality = AntennaCardinality
					.getAntennaCardinality((WizardModeToFileTypeMap
							.getFileType(wizardMode)));
			EMLogger.logMethodExit();
			return antennaCardinality;
		}

		/**
		 * Gets the antennaCablingRenderer reference.
		 * 
		 * @return the antennaCablingRenderer reference
		 */

		public AntennaCablingRenderer getAntennaCablingRendererReference() {
			// A new renderer per call, so each run of init gets its own renderer.
			return new AntennaCablingRenderer();
		}

		/**
		 * Gets the EcxA connectionRenderer reference.
		 * 
		 * @return the EcxA connectionRenderer reference
		 */

		public ReceiverConnectionRenderer getEcxAConnectionRendererReference() {
			return new ReceiverConnectionRenderer();
		}

		/**
		 * Gets the RFCablingControllerReference. Returns the rFCablingUIController reference.
		 * 
		 * @return RFCablingUIController reference
		 */
		public RFCablingUIController getRFCablingUIControllerRef() {
			return rfCablingUIControllerRef;
		}

		/**
		 * Gets the popup context instance.
		 * 
		 * @return the popup context instance
		 */
		public PopupContext getPopupContextInstance() {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PopupContext();
		}

		/**
		 * Invokes <code>SwingUtilities.invokeLater()</code>.
		 * 
		 * @param runnable
		 *            the task to run on the event dispatch thread
		 */
		public void invokeLater(Runnable runnable) {
			EMLogger.logMethodEntry();
			SwingUtilities.invokeLater(runnable);
			EMLogger.logMethodExit();
		}

		/**
		 * Gets the FieldStatusData reference.
		 * 
		 * @return the FieldStatusData reference
		 */

		public FieldStatusData getFieldStatusDataReference() {
			EMLogger.logMethodEntry();

			EMLogger.logMethodExit();
			// A new status object per call, one for each receiver row.
			return new FieldStatusData();
		}

	}

	/**
	 * This will be called when ever any component in the Cabling Configuration UI is getting focus
	 * this methods does nothing.
	 */
	public void focusGained(FocusEvent e) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * This method will be called whenever user try to navigate away from the
	 * present component. This method invokes the change of component status
	 * based on the value of the selected component.
	 */
	public void focusLost(FocusEvent e) {
		// Warning recomputation depends on which combo lost focus, and the table updates depend on
		// the combo's component name. The cable loss defaults are applied again on every focus
		// loss, the cable loss text field included.
		EMLogger.logMethodEntry();
		if (e.getSource() instanceof EMComboBoxEDT) {
			EMComboBoxEDT combo = (EMComboBoxEDT) e.getSource();
			if (e.getSource() == cablingConfigurationUI.getCombinerCombo()) {
				EMLogger.logInfo("Event fired by Combiner Combo box");
				showWarningForAntCabling();

			} else if ((e.getSource() == cablingConfigurationUI
					.getSourceUnitCombo())
					|| (e.getSource() == cablingConfigurationUI
							.getDestUnitCombo())) {
				EMLogger.logInfo("Event fired by Reciever Source Unit Combo box");
				showWarningForReceiverTable();
			}

			if (AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME
					.equals(AntennaCablingTblComponentName.getTsc(combo
							.getName()))
					|| AntennaCablingTblComponentName.ANTENNA_COMBINER_PORT_COMBO_NAME
							.equals(AntennaCablingTblComponentName
									.getTsc(combo.getName()))
					|| AntennaCablingTblComponentName.ANTENNA_ID_COMBO_NAME
							.equals(AntennaCablingTblComponentName
									.getTsc(combo.getName()))) {
				updateAntennaTblComponentForFocusLost(combo.getName());
			} else if (ReceiverCablingTblComponentName.SOURCE_PORT_COMBO_NAME
					.equals(ReceiverCablingTblComponentName.getTsc(combo
							.getName()))
					|| ReceiverCablingTblComponentName.SOURCE_UNIT_COMBO_NAME
							.equals(ReceiverCablingTblComponentName
									.getTsc(combo.getName()))
					|| ReceiverCablingTblComponentName.DEST_PORT_COMBO_NAME
							.equals(ReceiverCablingTblComponentName
									.getTsc(combo.getName()))
					|| ReceiverCablingTblComponentName.DEST_UNIT_COMBO_NAME
							.equals(ReceiverCablingTblComponentName
									.getTsc(combo.getName()))) {
				updateReceiverTblComponentForFocusLost(combo.getName());
			}
		}

		checkForCableLoss();
		EMLogger.logMethodExit();
	}

	private void checkForCableLoss() {
		// every External BTS row of the receiver table with an empty cable
		// loss gets the default value 0
		for (int i = 0; i < cablingConfigurationUI.getReceiverConnectionModel()
				.getRowCount(); i++) {
			CombinerWarningMapping selSourceUnitObj = (CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionModel().getValueAt(i, 0);
			if (selSourceUnitObj.getCombinerName().equals("ExternalBTS")) {
				String cableLossValue = (String) cablingConfigurationUI
						.getReceiverConnectionModel().getValueAt(i, 4);
				// Only the default value is written; the row error flags in cableLossFieldValue
				// are left as they are.
				if ("".equals(cableLossValue)) {
					cablingConfigurationUI.getReceiverConnectionModel()
							.setValueAt("0", i, 4);
					cablingConfigurationUI.getReceiverConnectionTbl()
							.setValueAt("0", i, 4);
					myECxAConnectionRenderer
							.setEcxAConnectionCablingRenderingInfo(
									i,
									4,
									CablingRendererType.CABLING_REND_EMPTY
											.getCablingRendererStr());

					cablingConfigurationUI.getCableLossTextField()
							.setBackground(Color.WHITE);
					cablingConfigurationUI.getCableLossTextField()
							.setForeground(Color.BLACK);
				}

			}

		}

	}

	/**
	 * Handles the focus loss of an antenna cabling table component: records
	 * the selected combiner and validates the selected row.
	 * 
	 * @param colName
	 *            the name of the component that lost focus
	 */
	public void updateAntennaTblComponentForFocusLost(String colName) {
		// Only the combiner combo adds to the in-use maps, and names that do not start with the
		// ERxA prefix go to the ECxA map. Nothing happens when no table row is selected.
		EMLogger.logMethodEntry();
		int selectedRow = -1;
		String selection = CablingConstants.EMPTY_STRING;

		selectedRow = cablingConfigurationUI.getAntennaCablingTbl()
				.getSelectedRow();
		if ((selectedRow != -1)) {

			if (AntennaCablingTblComponentName.getTsc(colName) == AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME) {
				selection = ((CombinerWarningMapping) cablingConfigurationUI
						.getCombinerCombo().getSelectedItem())
						.getCombinerName();
				if (selection != CablingConstants.EMPTY_STRING) {
					if (selection.substring(0, 4).equals(
							CablingConstants.ERXA_NAME)) {
						if (erxaAlreadyPresentInTbl.size() < erxaCardinality
								.getERxAMaximumCardinality()) {
							erxaAlreadyPresentInTbl.put(selection, selection);
						}

					} else {
						if (ecxaAlreadyPresentInTbl.size() < ecxaCardinality
								.getECxAMaximumCardinality())
							ecxaAlreadyPresentInTbl.put(selection, selection);
					}

				}
			}
			validateAntennaCablingTbl(selectedRow);
			cablingConfigurationUI.getAntennaCablingTbl().repaint();
			displayErrorMessage(CablingTableType.ANTENNA_CABLING_TABLE);
			setNextState();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Handles the focus loss of a receiver connection table component:
	 * records the selected unit, updates the External BTS ports and validates
	 * the selected row.
	 * 
	 * @param colName
	 *            the name of the component that lost focus
	 */
	public void updateReceiverTblComponentForFocusLost(String colName) {
		// A source or destination unit selection is recorded in the in-use map for its prefix.
		// Choosing ExternalBTS sets the adjoining port to N/A. Any other selection in column 0 or
		// 2 clears an N/A port, and in the source column also the cable loss; for port combos the
		// column is 1 or 3 and nothing is cleared. The row is then validated, and the errors and
		// Next button are refreshed.
		EMLogger.logMethodEntry();
		int selectedRow = -1;
		int selectedCol = -1;
		String selection = CablingConstants.EMPTY_STRING;

		selectedRow = cablingConfigurationUI.getReceiverConnectionTbl()
				.getSelectedRow();

		selectedCol = cablingConfigurationUI.getReceiverConnectionTbl()
				.getSelectedColumn();

		if ((selectedRow != -1)) {

			if (ReceiverCablingTblComponentName.getTsc(colName) == ReceiverCablingTblComponentName.SOURCE_UNIT_COMBO_NAME) {
				selection = ((CombinerWarningMapping) cablingConfigurationUI
						.getSourceUnitCombo().getSelectedItem())
						.getCombinerName();
			} else if (ReceiverCablingTblComponentName.getTsc(colName) == ReceiverCablingTblComponentName.DEST_UNIT_COMBO_NAME) {
				selection = ((CombinerWarningMapping) cablingConfigurationUI
						.getDestUnitCombo().getSelectedItem()).getCombinerName();
			} else {
				// do nothing only the available port list remains same
				EMLogger.logInfo("Available Port List remains same.");
			}

			if (selection != CablingConstants.EMPTY_STRING) {
				if (selection.contains(CablingConstants.ECXA_NAME)) {
					if (ecxaAlreadyPresentInTbl.size() < ecxaCardinality
							.getECxAMaximumCardinality()) {
						ecxaAlreadyPresentInTbl.put(selection, selection);
					}
				} else if (selection.contains(CablingConstants.ERXA_NAME)) {
					if (erxaAlreadyPresentInTbl.size() < erxaCardinality
							.getERxAMaximumCardinality()) {
						erxaAlreadyPresentInTbl.put(selection, selection);
					}
				} else if (selection.equals("ExternalBTS")) {

					// add N/A to available port list
					updatePortComboBoxForExternalBTS(selectedRow, selectedCol);
				}
			}

			if (!(selection.equals("ExternalBTS"))) {

				// remove N/A from available port list
				updatePortComboBoxForRemovingExternalBTS(selectedRow,
						selectedCol);

			}

			validateReceiverConnTbl(selectedRow);

			cablingConfigurationUI.getReceiverConnectionTbl().repaint();
			displayErrorMessage(CablingTableType.RECEIVER_CONN_CABLING_TABLE);
			setNextState();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Sets the port of the selected unit to N/A when it is an External BTS.
	 */
	private void updatePortComboBoxForExternalBTS(int selectedRow,
			int selectedCol) {
		// In column 0, the source port becomes N/A and the cable loss 0, then the cable loss rules
		// run. In column 2, the destination port becomes N/A. Other columns only log.
		EMLogger.logMethodEntry();

		String combinerName = "";
		switch (selectedCol) {
		case 0: // choosen source unit
			combinerName = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionTbl().getValueAt(selectedRow,
							selectedCol)).getCombinerName();
			// if external BTS, set the port to N/A
			if (combinerName.equals("ExternalBTS")) {
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt(
						"N/A", selectedRow, 1);
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt(
						"0", selectedRow, 4);
				refreshCableLossValue(selectedRow, 4);
			}
			break;

		case 2: // choosen DestUnt
			combinerName = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionTbl().getValueAt(selectedRow,
							selectedCol)).getCombinerName();
			if (combinerName.equals("ExternalBTS")) {
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt(
						"N/A", selectedRow, 3);
			}
			break;
		default:
			// Do nothing since the available port list remains same.
			EMLogger.logInfo("Available Port List remains same.");
			break;
		}

		EMLogger.logMethodExit();
	}

	private void updatePortComboBoxForRemovingExternalBTS(int selectedRow,
			int selectedCol) {
		// Undoes the ExternalBTS settings when a different unit is chosen: an N/A port becomes
		// blank. In the source column the cable loss is also cleared, and after
		// refreshCableLossValue has made the field read-only, the cell returns to the empty
		// rendering state.
		EMLogger.logMethodEntry();

		Object selObj = null;
		String combinerName = "";
		switch (selectedCol) {
		case 0: // chosen SourceUnit

			combinerName = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionTbl().getValueAt(selectedRow,
							selectedCol)).getCombinerName();
			// if not external BTS, clear an N/A port and the cable loss
			if (!combinerName.equals("ExternalBTS")) {
				selObj = cablingConfigurationUI.getReceiverConnectionModel()
						.getValueAt(selectedRow, 1);
				if (null != selObj) {
					if (selObj.equals("N/A")) {
						cablingConfigurationUI.getReceiverConnectionModel()
								.setValueAt("", selectedRow, 1);
					}
				}

				cablingConfigurationUI.getReceiverConnectionModel().setValueAt(
						"", selectedRow, 4);
				refreshCableLossValue(selectedRow, 4);
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(
						selectedRow, 4,
						CablingRendererType.CABLING_REND_EMPTY
								.getCablingRendererStr());

			}
			break;
		case 2: // chosen dest unit.
			combinerName = ((CombinerWarningMapping) cablingConfigurationUI
					.getReceiverConnectionTbl().getValueAt(selectedRow,
							selectedCol)).getCombinerName();
			if (!combinerName.equals("ExternalBTS")) {
				selObj = cablingConfigurationUI.getReceiverConnectionModel()
						.getValueAt(selectedRow, 3);
				if (null != selObj) {
					if (selObj.equals("N/A")) {
						cablingConfigurationUI.getReceiverConnectionModel()
								.setValueAt("", selectedRow, 3);
					}

				}

			}
			break;
		default:
			// Do nothing since the available port list remains same.
			EMLogger.logInfo("Available Port List remains same.");
			break;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Called when the model of the triggered table event gets the new values.
	 * table model listener .
	 * 
	 * @param e
	 *            Table model event
	 */
	public void tableChanged(TableModelEvent e) {
		// Any change to either table model prunes combiner names no row uses any more, so the
		// cardinality checks count only combiners still in use.
		EMLogger.logMethodEntry();

		removeECXANotPresentInModelFrmAlreadyPresentList();
		removeERXANotPresentInModelFrmAlreadyPresentList();

		EMLogger.logMethodExit();
	}


    @Override
    public HashMap getEcxaAlreadyPresentInTbl() {
        // Returns the map object itself, not a copy, so a caller that changes it changes this
        // controller's state.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ecxaAlreadyPresentInTbl;
    }

    @Override
    public ECxACardinality getEcxaCardinality() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ecxaCardinality;
    }

    @Override
    public HashMap getErxaAlreadyPresentInTbl() {
        // Also the map object itself.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return erxaAlreadyPresentInTbl;
    }

    @Override
    public ERxACardinality getErxaCardinality() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return erxaCardinality;
    }

    /**
     * An ECxA name is kept while receiver column 0 or 2, or antenna column 0, uses it; the RF
     * cabling table is not checked for ECxA names.
     */
    private void removeECXANotPresentInModelFrmAlreadyPresentList(){
        EMLogger.logMethodEntry();
        // The keys are copied into a list first, so entries can be removed from the map while
        // walking them.
        ArrayList ecxaListFrmMap = new ArrayList(ecxaAlreadyPresentInTbl.keySet());
        String ecxaNameFrmMap = "";
        String ecxaName = "";
        boolean foundInModel = false;
        for(int i = 0;i<ecxaListFrmMap.size();i++){
            //look the combiner up in the receiver and antenna table models
            ecxaNameFrmMap = (String)ecxaListFrmMap.get(i);
            foundInModel = false;
            for(int j=0;j<this.cablingConfigurationUI.getReceiverConnectionModel().getRowCount();j++){
                ecxaName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(j, 0))).getCombinerName();
                if(ecxaNameFrmMap.equals(ecxaName) ){
                    foundInModel = true;
                    break;
                }
                ecxaName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(j, 2))).getCombinerName();
                if(ecxaNameFrmMap.equals(ecxaName) ){
                    foundInModel = true;
                    break;
                }
            }
            if (! foundInModel){
                for(int j=0;j<this.cablingConfigurationUI.getAntennaCablingTblModel().getRowCount();j++){
                    ecxaName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(j, 0))).getCombinerName();
                    if(ecxaNameFrmMap.equals(ecxaName) ){
                        foundInModel = true;
                        break;
                    }
                }
            }
            if (! foundInModel){
                ecxaAlreadyPresentInTbl.remove(ecxaNameFrmMap);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * An ERxA name is also kept while the RF cabling table uses it.
     */
    private void removeERXANotPresentInModelFrmAlreadyPresentList(){
        EMLogger.logMethodEntry();
        ArrayList erxaListFrmMap = new ArrayList(erxaAlreadyPresentInTbl.keySet());
        String erxaNameFrmMap = "";
        for(int i = 0;i<erxaListFrmMap.size();i++){
            //remove the combiner if no cabling table uses it any more
            erxaNameFrmMap = (String)erxaListFrmMap.get(i);
            if((!isCombinerPresentInAnyTable(erxaNameFrmMap)) && (!myBuilder.getRFCablingUIControllerRef().isCombinerPresentInRFCablingTableModel(erxaNameFrmMap))){
                erxaAlreadyPresentInTbl.remove(erxaNameFrmMap);
            }
        }
        EMLogger.logMethodExit();
    }

    @Override
    public boolean isCombinerPresentInAnyTable(String combinerNameFrmMap){
        // Checks the antenna table first, then receiver columns 0 and 2.
        EMLogger.logMethodEntry();
        boolean foundInModel = false;
        if(foundInModel == false){
        foundInModel = isCombinerPresentInAntennaTable(combinerNameFrmMap);
        }
        if(foundInModel == false){
        foundInModel = isCombinerPresentInReceiverConnTable(combinerNameFrmMap);
        }
        EMLogger.logMethodExit();
        return foundInModel;
    }

    private boolean isCombinerPresentInReceiverConnTable(String combinerNameFrmMap){
        EMLogger.logMethodEntry();
        String combinerName = "";
        for(int j=0;j<this.cablingConfigurationUI.getReceiverConnectionModel().getRowCount();j++){
            combinerName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(j, 0))).getCombinerName();
            if(combinerNameFrmMap.equals(combinerName)){
                EMLogger.logMethodExit();
                return true;
            }
            combinerName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(j, 2))).getCombinerName();
            if(combinerNameFrmMap.equals(combinerName) ){
                EMLogger.logMethodExit();
                return true;
            }
        }
     return false;
    }

    private boolean isCombinerPresentInAntennaTable(String combinerNameFrmMap){
        EMLogger.logMethodEntry();
        String combinerName = "";
        for(int j=0;j<this.cablingConfigurationUI.getAntennaCablingTblModel().getRowCount();j++){
            combinerName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(j, 0))).getCombinerName();
            if(combinerNameFrmMap.equals(combinerName)){
                EMLogger.logMethodExit();
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyNewConfigurationLoaded() {
        // Dropping the backups makes the next updateTableModels read the new SCF data. Clearing
        // tblModelsInitialized lets updateLocalDataModel rebuild the tables.
        EMLogger.logMethodEntry();
        // clearing the backup models when new configuration is loaded
        backUpAntennaModel = null;
        backUpReceiverConnModel = null;
        tblModelsInitialized = false;
        // Calling update method of rfcabling screen
        myBuilder.getRFCablingUIControllerRef().notifyNewCablingConfigurationLoaded();
        EMLogger.logMethodExit();
    }

    /**
     * Same reset as notifyNewConfigurationLoaded; filePath is not read.
     */
    @Override
    public void updateForConfigurationChange(String filePath) {
        // refreshing the data when file load action is performed
        backUpAntennaModel = null;
        backUpReceiverConnModel = null;
        tblModelsInitialized = false;
        // Calling update method of rfcabling screen
        myBuilder.getRFCablingUIControllerRef().notifyNewCablingConfigurationLoaded();
    }

    /* This method gets the PopUp status and decides whether the popup
     * window should be shown or not 
     */
    @Override
    public PopupContext getPopupContext(){
        // Popups are always allowed. The context is PWE_SETTINGS_SENT when the wizard reports PWE
        // settings sent and the fallback mode is not PWEMode, which includes the null mode
        // returned when fallback data is missing; otherwise it is SCF_NOT_SENT.
        EMLogger.logMethodEntry();
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        popUpContext.setPopupAllowed(true);
        if(wizardController.getPWESettingsSentFlag() && getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode ){
            popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
        }else{
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }
        EMLogger.logMethodExit();
        return popUpContext;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {

        // A tab switch updates selectedTabIndex, which launchWizardUI and refreshListInComboBox
        // read, and refreshes the warning of the new tab.
        EMLogger.logMethodEntry();
        if(evt == null){
            EMLogger.logError("Null Change Event is recieved");
        }else if(evt.getSource().equals(this.cablingConfigurationUI.getCablingTabbedPane())){
           selectedTabIndex = CablingTabIndexType.convertToTSC(this.cablingConfigurationUI.getCablingTabbedPane().getSelectedIndex());
           showWarningForTab(selectedTabIndex);
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // Each key in the cable loss field copies the whole text into column 4 of rowSelected and
        // revalidates at once, so the error colour follows the typing. rowSelected and colSelected
        // come from the last press or key event in a table.
        EMLogger.logMethodEntry();
        if (e.getSource() == this.cablingConfigurationUI.getCableLossTextField()) {
            this.cablingConfigurationUI.getReceiverConnectionModel().setValueAt(this.cablingConfigurationUI.getCableLossTextField().getText(), rowSelected, 4);
            refreshCableLossValue(rowSelected, colSelected);
        } else {
            EMLogger.logError("Method invoked for unidentified source");
        }
        EMLogger.logMethodExit();
    }
    
    @Override
    public void keyPressed(final KeyEvent e) {
         // Navigation keys change the selected cell, so the combo choices for the new cell are
         // recomputed before its editor opens. In the receiver table only the unit columns 0 and 2
         // are refreshed.
         EMLogger.logMethodEntry();
         Object selectedItem = null;
         if (e.getSource() == this.cablingConfigurationUI.getAntennaCablingTbl()) {
             wizardController.setEditState(EditStateType.EDITED);
             colSelected = this.cablingConfigurationUI.getAntennaCablingTbl().getSelectedColumn();
             rowSelected =  this.cablingConfigurationUI.getAntennaCablingTbl().getSelectedRow();
             selectedItem = this.cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(rowSelected, colSelected);
         
         // columns: 0 = combiner, 1 = combiner port, 2 = antenna id
         switch (colSelected) {
            case 0:
                refreshCombinerComboList(rowSelected, colSelected,selectedItem);
                break;
            case 1:
                refreshCombinerPortComboList(rowSelected, colSelected,selectedItem);
                break;
            case 2:
                refreshCombinerAntennaIdComboList(rowSelected, colSelected,selectedItem);
                break;
            default:
            break;
          }
         } 
        // code for recevier table 
          else if (e.getSource() == this.cablingConfigurationUI.getReceiverConnectionTbl()) {
            wizardController.setEditState(EditStateType.EDITED);
            rowSelected =  this.cablingConfigurationUI.getReceiverConnectionTbl().getSelectedRow();
            colSelected = this.cablingConfigurationUI.getReceiverConnectionTbl().getSelectedColumn();
            selectedItem = this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected, colSelected);
            //Method call to refresh the Source Unit combo list.
            //when the source unit combo list is changed by the user (key press), the
            //corresponding availability of values in Combiner and its Port have to be refreshed
            switch (colSelected) {
                case 0:
                refreshReceiverSourceUnitList(rowSelected, colSelected,selectedItem);
                break;
                case 2:
                refreshReceiverDestUnitList(rowSelected, colSelected,selectedItem);
                break;
                default:
                break;
               }

          }else{
         EMLogger.logError("Method invoked for unidentified source");
         }
         // Consuming Tab in the listener keeps the table's own Tab key binding from running.
         if (e.getKeyCode() == KeyEvent.VK_TAB) {
            e.consume();

         }
         processKeyEventForEscapeKey(e);
       EMLogger.logMethodExit();
    }
    //Implements the Escape functionality on antenna and receiver table
    private void processKeyEventForEscapeKey(final KeyEvent e){
        // Escape moves focus from the antenna table to the component of the selected tab. When the
        // receiver table has focus, focus is requested on that table itself.
        EMLogger.logMethodEntry();
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE){
            if(myBuilder.hasFocus(this.cablingConfigurationUI.getAntennaCablingTbl())){
              this.cablingConfigurationUI.getCablingTabbedPane().getSelectedComponent().requestFocus();
              EMLogger.logMethodExit();
              return;
            }
            if(myBuilder.hasFocus(this.cablingConfigurationUI.getReceiverConnectionTbl())){
              this.cablingConfigurationUI.getReceiverConnectionTbl().requestFocus();
              EMLogger.logMethodExit();
              return;
            }
         
        }
       EMLogger.logInfo("Escape key not processed");
       EMLogger.logMethodExit();
    }
    
    @Override
    public void keyTyped(KeyEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is never used");
        EMLogger.logMethodExit();
    }
    
    @Override
    public void setIsUploadFromBTSSelected(final boolean isUploadFromBTS) {}
    
    /**
     * Refreshes the warning icons of the cabling tables and hides the
     * detecting units label.
     * 
     * @param deviceStatus
     */
    @Override
    public void updateDeviceStatus(int deviceStatus) {
        // On new device status, the icons of connected units are cleared and the lists sorted
        // again, with EXxA icons left to the RF controller. All three tables are then repainted
        // and the detecting-units label is hidden. Icons are only cleared here, never set, and
        // deviceStatus is not read.
        EMLogger.logMethodEntry();
		EMLogger.logInfo("updateDeviceStatus method called.");
		// Without a UI or wizard there is nothing to update; the next launch recomputes the icons.
		if (cablingConfigurationUI == null || wizardController == null) {
			EMLogger.logMethodExit();
			return;
		}
		updateERxAListForWarningIcon();
		updateECxAListForWarningIcon();
		sortAntennaCombinerWarningMapping();
        EXxx[] connectedExxxList = wizardController
                .getTRXConfigurationData();
        myBuilder.getRFCablingUIControllerRef().updateEXxAListForWarningIcon(
                connectedExxxList, btsState);
        this.cablingConfigurationUI.getReceiverConnectionTbl().repaint();
        this.cablingConfigurationUI.getAntennaCablingTbl().repaint();
        this.cablingConfigurationUI.getRfCablingPanel().repaint();
        this.cablingConfigurationUI.getDetectingUnitsLbl().setVisible(false);
        EMLogger.logMethodExit();
        
    }

    /**
     * The CommissioningEventInterface callbacks from here on only log an info message;
     * showCommReportecievedSize does nothing.
     */
    @Override
    public void processTestStartedCompletedStatus(byte[] msg) {
        EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void processTestReportResponse(byte[] msg) {
        EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void updateCommissioningReportStatus(byte[] msg) {
        EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }

    @Override
    public void processReportUpdateResponse(byte[] msg) {
        EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void updateSentReportUploadCmd() {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void updateSentReportUploadAck() {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void processCommissioningState(CommissioningState commState) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void processUndoCommissioningNack(String nackReason) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }

    @Override
    public void processUploadedSCFData(SCFDataModel scfdata) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }

    @Override
    public void processUploadSCFNack(String nackReason) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }

    @Override
    public void processInvalidBTSConfId(byte[] msg) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void showCommReportecievedSize(double packetSize) {
    }

    /**
     * Updates the warnings of all cabling tabs, then once more the warning
     * of the given tab.
     */
    public void showWarning(CablingTabIndexType cableType){
        // Recomputes the warnings of all three tabs, then the given tab's again. The three share
        // one warning label, so the last call leaves the label matching the selected tab.
        EMLogger.logMethodEntry();
        showWarningForAntCabling();

        myBuilder.getRFCablingUIControllerRef().showWarning();
        showWarningForReceiverTable();
        if(CablingTabIndexType.ANT_CABLING_TAB.equals(cableType)){
            showWarningForAntCabling();
        }else if(CablingTabIndexType.RF_CABLING_TAB.equals(cableType)){
            myBuilder.getRFCablingUIControllerRef().showWarning();
        }else if(CablingTabIndexType.COMBINER_CABLING_TAB.equals(cableType)){
            showWarningForReceiverTable();
        }
        EMLogger.logMethodExit();
    }
    public void showWarningForTab(CablingTabIndexType cableType){
        // Recomputes only the given tab, as on a tab switch.
        EMLogger.logMethodEntry();
        if(CablingTabIndexType.ANT_CABLING_TAB.equals(cableType)){
            showWarningForAntCabling();
        }else if(CablingTabIndexType.RF_CABLING_TAB.equals(cableType)){
            myBuilder.getRFCablingUIControllerRef().showWarning();
        }else if(CablingTabIndexType.COMBINER_CABLING_TAB.equals(cableType)){
            showWarningForReceiverTable();
        }
        EMLogger.logMethodExit();
    }
    @Override
    public void setWarningLbl(boolean visibility){
        EMLogger.logMethodEntry();
        this.cablingConfigurationUI.getWarningLbl().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    /**
     * A row counts when its source or destination mapping has the icon on; the empty entries never
     * do. The tab icon changes only when the tab is not showing the error icon.
     */
    public void showWarningForReceiverTable(){
        boolean isWarningPresent = false;
        for(int i=0;i<42;i++){
           if(((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2))).isWarningIconEnabled() ||
               ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 0))).isWarningIconEnabled()){
           isWarningPresent = true;
          }
        }
        if(isWarningPresent == false)
        {
                this.cablingConfigurationUI.getWarningLbl().setVisible(false);
                if(!this.cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber()).equals(myErrorIcon)){
                    this.cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber(),new EMImageIcon(""));
                }

        }else{
            this.cablingConfigurationUI.getWarningLbl().setVisible(true);
            if(!this.cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber()).equals(myErrorIcon)){
                this.cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber(),myIcon);
            }
          }
    }

    /**
     * Same scan over column 0 of the 24 antenna rows.
     */
    public void showWarningForAntCabling(){
       boolean isWarningPresent = false;
        for(int i=0;i<24;i++){
           if(((CombinerWarningMapping)(this.cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(i, 0))).isWarningIconEnabled()){
           isWarningPresent = true;
          }
        }
        if(isWarningPresent == false)
        {
            this.cablingConfigurationUI.getWarningLbl().setVisible(false);
            if(!this.cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber()).equals(myErrorIcon)){
                this.cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber(),new EMImageIcon(""));
            }

        }else{
            this.cablingConfigurationUI.getWarningLbl().setVisible(true);
            if(!this.cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber()).equals(myErrorIcon)){
                this.cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber(),myIcon);
            }
        }
    }

    /**
     * Returns null when the fallback data, or any object on the path to the mode, is missing; the
     * NullPointerException is caught and logged.
     */
    private ModeType getPIUModeTypeFromFallBackDataModel(){
        EMLogger.logMethodEntry();
        try{
            SCFDataModel fallbackdata = this.wizardController.getFallBackData();
            EMLogger.logMethodExit();
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
        }
        catch (NullPointerException e){
            EMLogger.logError(e.getMessage(), e);
            return null;
        }
    }

}
