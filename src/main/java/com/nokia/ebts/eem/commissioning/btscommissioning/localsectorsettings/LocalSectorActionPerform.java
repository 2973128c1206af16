/*
 * Handles the user actions of the local sector settings panel: creating and deleting local
 * sectors, moving antenna lines between the available and associated tables, filling the per-TRX
 * power combo box, computing per-line and total maximum TRX capacity, and checking the selected
 * sector to drive the error label. Every handler works on currentLocalSector, which
 * localSectorIDTableActionPerform sets from the selected table row. LocalSectorDataModel holds the
 * sector list and the ANTL MO lists, and updateSCFDataModel copies them back into the SCF data
 * model as ANTL and LSECT lists. A row selection runs the radio module handler, which refills both
 * antenna tables and the power combo and then restores the stored per-TRX power. The two selection
 * flags mark UI updates made by this code, so that listeners can ignore them.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.CustomerAvailablePowerForFXED;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.metadata.PerTrxHandling;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.DlChBwEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

import org.example.radioTypes.RadioType;

/**
 * Holds no UI of its own: each handler gets a LocalSectorUIHelper, reads the widgets through it
 * and writes results both to the widgets and to LocalSectorDataModel.
 */
public class LocalSectorActionPerform {

	/**
	 * The sector that every handler edits. It is null before the first row is selected and after
	 * the last sector is deleted. Many methods dereference it without a check, so they may only
	 * run while a row is selected.
	 */
	protected LocalSector currentLocalSector = null;
	protected LocalSectorDataModel myLocalSectorDataModel = null;
	/**
	 * Upper bound for a valid local sector ID. With Integer.MAX_VALUE the range checks in
	 * getMaxID, getNextID and showError reject only values below 1.
	 */
	protected int localSectorIDRange = Integer.MAX_VALUE;

	/**
	 * Supplies new ANTL MOs and the class-name helper used in createANTLMOForAntennaLine. The
	 * second constructor lets a caller inject its own.
	 */
	private IBuilderInterface myBuilder = null;

	/**
	 * Static, so all instances share it, and each constructor replaces it with an empty list.
	 * updateSCFDataModel appends its contents to the SCF ANTL list when composite cell is off.
	 */
	private static ArrayList<ANTLmo> antlMOList = null;

	/**
	 * Column of the local sector table that holds the sector ID.
	 */
	private static final int COLUMN_INDEX_ZERO = 0;
	
	/**
	 * Value JTable.getSelectedRow returns when no row is selected.
	 */
	protected static final int INVALID_SELECTED_ROW = -1;
	
	/**
	 * Row cap for the local sector table. newButtonActionPerform adds a row only while at most 11
	 * rows exist, so the 12th sector is the last one.
	 */
	protected static final int MAX_LOCAL_SECTOR = 12;
	/**
	 * Placeholder beam ID. setDefaultBeamId writes it, and populateBeamList turns it into beam ID
	 * -1 in the LSECT MO.
	 */
	private String defaultValue = "Select";

	/**
	 * Icon put on the error label for blocking errors. warningIcon is used for warnings instead.
	 */
	protected EMImageIcon errorIcon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_SMALL_IMG);

	/**
	 * Antenna line identifiers checked before an ANTL MO is created. An identifier that is not
	 * listed gets a new MO unless a matching one already exists. removeButtonActionPerform removes
	 * the identifier again.
	 */
	protected ArrayList<String> alreadyCreatedAntennaList = new ArrayList<String>();

	/**
	 * SELECTED and DESELECTED carry the same values as ItemEvent.SELECTED and
	 * ItemEvent.DESELECTED, so they can be compared with stateChange.
	 */
	protected final int SELECTED = 1;
	private EMImageIcon warningIcon = EDTUtil.getEMImageIcon(ImagesPath.WARNING16_IMG);
	protected static final int DESELECTED = 2;
	/**
	 * Last ItemEvent state from the radio module or select-power combo, as stored by the two
	 * setters.
	 */
	protected int stateChange = 0;
	/**
	 * True while a table row selection is being applied. txPowerPoolingCheckBoxActionPerform
	 * ignores checkbox events while it is set. It starts true and is cleared by
	 * displayTXPowerPoolingState once a sector is shown.
	 */
	protected boolean localSectorTableSelectionChanged = true;
	/**
	 * Set only for the duration of displayTXPowerPoolingCheckBoxState, while the checkbox is
	 * changed by code.
	 */
	protected boolean radioModuleComboBoxSelectionChanged = false;

	/**
	 * Placeholder text that heads the per-TRX power combo. getSelectedPerTRXPwrInWatt maps it to
	 * no power.
	 */
	private static final String DEFAULT_PER_TRX_PWR_CBOX_VAL = CommissioningUtil
			.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE);
	
	/**
	 * Last choice of the select-power combo. The code compares it with "40W" and "60W": it sets
	 * the MCPA power in the capacity calculation and picks the RRH power table.
	 * newButtonActionPerform resets it to null.
	 */
	public String selectPower = null;

	/**
	 * Computes maximum capacity and per-TRX power lists for the branches that do not use the fixed
	 * tables or the MEManagedObjectUtil rules.
	 */
	protected PerTrxHandling myTrxHandling;

    /**
     * Last value of the available-bandwidth combo. It forms the middle part of the key that
     * calculateCustomerAvailablePowerForFXED looks up.
     */
    private String availableBandwidthComboBoxSelectedItem = CommissioningUtil
			.getFromResourceBundle(ResourceBundleType.IBW_LESS_THAN_40MHz);

    /**
     * Hardware type strings compared with RadioType.getScfType to decide whether TX power pooling
     * applies to the selected module.
     */
    private static String RM_STRING = EMResourceBundle
			.getMessage(ResourceBundleType.SCF_TYPE_RM);

	private static String RM_6TX_STRING = EMResourceBundle
			.getMessage(ResourceBundleType.SCF_TYPE_RM_6TX);

	private static String RRH_STRING = EMResourceBundle
			.getMessage(ResourceBundleType.SCF_TYPE_RRH);

    private static String FQXX_STRING = EMResourceBundle
			.getMessage(ResourceBundleType.FQxx);
    
    /**
     * Maps one antenna line identifier to the DL bandwidths of the LNCELs that use it.
     * populateAntlineDLCHBWMap rebuilds it, so it is null until the first rebuild, and
     * getLteBandwidth may only be called after one.
     */
    private Map<String, List<DlChBwEnum>> antToLteBWMap = null ;

	public Map<String, List<DlChBwEnum>> getAntToLteBWMap() {
		return antToLteBWMap;
	}
	
	/**
	 * Uses the default builder and its own PerTrxHandling. It also resets the shared static ANTL
	 * list.
	 */
	public LocalSectorActionPerform(LocalSectorDataModel localSectorDataModel) {
		myBuilder = new LocalSectorActionPerformBuilder();
		myLocalSectorDataModel = localSectorDataModel;
        antlMOList = new ArrayList<ANTLmo>();
        myTrxHandling = new PerTrxHandling();
	}

	/**
	 * Takes a caller-supplied builder for ANTL MO creation. Like the other constructor, it resets
	 * the shared static ANTL list.
	 */
	public LocalSectorActionPerform(LocalSectorDataModel localSectorDataModel, IBuilderInterface iBuilder) {
		myBuilder = iBuilder;
		myLocalSectorDataModel = localSectorDataModel;
		antlMOList = new ArrayList<ANTLmo>();
	}

    /**
     * Adds a sector only while the table has at most 11 rows. For example, with 11 rows the 12th
     * is created; the next click sees 12 rows and disables New instead.
     */
    public void newButtonActionPerform(LocalSectorUIHelper myUI)
	{
		int localSectorID = 0;
		if(myUI.getLocalSectorTable().getRowCount() <= LocalSectorActionPerform.MAX_LOCAL_SECTOR - 1)
		{
			// The ID comes from getNextID before the row exists, so the new row is not counted as
			// a clash.
			localSectorID = getNextID(myUI);
			createLocalSector(myUI, localSectorID);
			// Resets the radio module choice to the first entry and forgets the select-power
			// choice, so the new sector starts from defaults.
			myUI.getRadioModuleTypeComboBox().setSelectedIndex(0);
			selectPower = null;
			
			// Lean GSM allows two sectors, so New is disabled as soon as the second row exists.
			if(myLocalSectorDataModel.isLeanGSMEnabled())
			{
				if(myUI.getLocalSectorTable().getRowCount() == 2)
				{
					myUI.getNewButton().setEnabled(false);
				}
			}
			
		}else
		{
			myUI.getNewButton().setEnabled(false);
		}
	}
	
	/**
	 * On load of Local Sector Settings
	 * if local Sector in composite cell, then all the button except radioModule type combo box selection 
	 * are disabled 
	 * @param myUI
	 */
	public void initUICompositeCellActionPerform(LocalSectorUIHelper myUI){
		// Composite cell sectors are fixed on load: only the radio module combo stays usable.
		if(myLocalSectorDataModel.isCompositeCellEnabled()){
			myUI.getNewButton().setEnabled(false);
			myUI.getRemoveButton().setEnabled(false);
			myUI.getAddButton().setEnabled(false);
			myUI.getDeleteButton().setEnabled(false);
			myUI.getTXPowerPoolingCheckBox().setEnabled(false);
			myUI.getAvailableAntennaTable().setEnabled(false);
			myUI.getAssociatedAntennaTable().setEnabled(false);
		}
	}
	
	/**
	 * In Lean GSM mode the pooling checkbox is locked with an explanatory tooltip. Minimum config
	 * disables New and allows Delete only with two or more rows; otherwise New is disabled once
	 * two rows exist.
	 */
	public void initUIForLeanGSMActionPerform(LocalSectorUIHelper myUI){
		
		if(myLocalSectorDataModel.isLeanGSMEnabled())
		{
			myUI.getTXPowerPoolingCheckBox().setEnabled(false);	
			myUI.getTXPowerPoolingCheckBox().setToolTipText(EMResourceBundle
					.getMessage(ResourceBundleType.DYNAMIC_POWER_POOLING_OPTION_DISABLE));
			
			boolean isMaxNoOfLocalSectors = myUI.getLocalSectorTable().getRowCount() >= 2;
			if(myLocalSectorDataModel.isLeanGSMMinimumconfig()){
				myUI.getNewButton().setEnabled(false);
				myUI.getDeleteButton().setEnabled(isMaxNoOfLocalSectors);
			}else{
				if(isMaxNoOfLocalSectors){
					myUI.getNewButton().setEnabled(false);
				}
			}
		}
		else
		{
			// Without Lean GSM the lock tooltip is cleared so it does not stay on from an earlier
			// state.
			myUI.getTXPowerPoolingCheckBox().setToolTipText(null);
		}
	}
	
	/**
	 * @return true if every RMOD has an MCPA power of 60 W
	 */
	public boolean allFRMisReno60W(LocalSectorUIHelper myUI){
		// Returns true for an empty RMOD list, because the flag starts true and only a mismatch
		// clears it.
		SCFDataModel scfDataModel =  myLocalSectorDataModel.getScfDataModel();
		
		ArrayList<RMODmo> rmodMOs =scfDataModel.getRMODList();
		boolean allFRMisReno60W = true;
		for(RMODmo rmoDmo:rmodMOs){
			Integer mcpa = rmoDmo.getMcpaPower();
			
			// The bundle value is parsed as an Integer and compared with Integer.equals, so a null
			// MCPA power counts as not 60 W and ends the loop with false.
			if(!Integer.valueOf(EMResourceBundle
					.getMessage(ResourceBundleType.POWER_60W)).equals(mcpa)){
				allFRMisReno60W = false;
				break;
			}
		}
		return allFRMisReno60W;
		
	}

	/**
	 * Create LocalSector object for composite cell case 
	 * 
	 * @param localSectorMoObject
	 * @param localSectorID
	 * @return LocalSector
	 */
	private LocalSector createLocalSectorWithCompositeCell(LocalSectorUIHelper myUI , LSECTmo localSectorMoObject, int localSectorID) {
		// Builds the default sector, then stores the radio module chosen in the combo as the
		// sector's current radio.
		LocalSector localSectorObj = createDefaultLocalSectorWithID(localSectorMoObject, localSectorID);
		String selectedItem = myUI.getRadioModuleTypeComboBox().getSelectedItem().toString();
		// Keeps only the text before the first dot, for example "A.B" becomes "A", which is the
		// name RadioTypesDataProvider is asked for. The combo must have a selection and the name
		// must resolve, or the following calls fail.
		String radioName = selectedItem.split("\\.")[0];
		
		RadioType sharedRadioModule = RadioTypesDataProvider.getInstance().getRadioType(radioName);

		String radioNameString = sharedRadioModule.getName();
	    localSectorObj.setcurrentlySelectedRadioName(radioNameString);
		return localSectorObj;
	}
	

	/**
	 * Create LocalSector object with default value
	 * without/before association of Antenna Line
	 * 
	 * @param localSectorMoObject
	 * @param localSectorID
	 * @return LocalSector
	 */
	public static LocalSector createDefaultLocalSectorWithID(LSECTmo localSectorMoObject, int localSectorID) {
		// Fills the LSECT MO with its distName built from the class name and the ID, its class and
		// its version, then wraps it in a LocalSector marked as having a valid ID. The composite
		// cell flag is read back from the MO.
		LocalSector localSectorObj = new LocalSector();
		MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		localSectorMoObject.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(moClassMaxSixCharlen.getLSECT(), 
				String.valueOf(localSectorID)));
		localSectorMoObject.setMyClassAtrb(moClassMaxSixCharlen.getLSECT());
		localSectorMoObject.setMyVersionAtrb(MEManagedObjectUtil
				.getVersion(moClassMaxSixCharlen.getLSECT()));

		localSectorObj.setLocalSectorMO(localSectorMoObject);
		localSectorObj.setIsIDValid(true);
		
		boolean compositeCell = MEManagedObjectUtil.isCompositeCellEnable(localSectorMoObject);

        localSectorObj.setCompositeCell(compositeCell);

		return localSectorObj;
	}

	/**
	 * @param myUI
	 * @return LSSID value
	 */
	protected int getNextID(LocalSectorUIHelper myUI) {
		// Returns 1 for an empty table and otherwise max ID + 1. For example, IDs 1, 2 and 5 give
		// 6. When the maximum already equals localSectorIDRange, it scans upward from 1 for the
		// first unused ID instead, and a result above the range becomes 0.
		int localSectorID = 0;
		int value = 0;
		if (myUI.getLocalSectorTable().getRowCount() >= 1) {
			value = getMaxID(myUI);
			if (value == localSectorIDRange) {
				value = 1;
				try {
					// Stops at the first ID the table does not hold, or one past the range when
					// every ID is taken.
					while (LocalSectorUtil.isExist(myUI.getLocalSectorTable(), value) && value != (localSectorIDRange + 1)) {
						value++;
					}
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} else {
				value += 1;
			}
			if (value > localSectorIDRange) {
				localSectorID = 0;
			} else {
				localSectorID = value;
			}
		} else {
			localSectorID = 1;
		}
		return localSectorID;
	}

	/**
	 * Get the maximum id from local sector 
	 * @param myUI
	 * @return LSSID value
	 */
	protected int getMaxID(LocalSectorUIHelper myUI) {
		// Parses column zero of every row and keeps values within 1..localSectorIDRange in a
		// TreeSet; the last element reached by iteration is the maximum. For example, rows "3", ""
		// and "7" give 7. Blank or non-numeric cells are logged and skipped, and a null UI gives
		// 0.
		int id = 0;
		int data = 0;
		TreeSet<Integer> availableLocalSector = new TreeSet<Integer>();
		Iterator<Integer> it = null;
		if (myUI != null) {
			for (int i = 0; i < myUI.getLocalSectorTable().getRowCount(); i++) {
				try {
					data = Integer.parseInt(myUI.getLocalSectorTable()
							.getModel().getValueAt(i, COLUMN_INDEX_ZERO)
							.toString());
					if(data > 0 && data <= localSectorIDRange)
					{
						availableLocalSector.add(data);
					}
				} catch (NumberFormatException e) {
					// The logged number is the last value parsed successfully, not the bad text.
					EMLogger.logError("Found Invalid number" + data, e);
				}
			}
			it = availableLocalSector.iterator();
			while (it.hasNext()) {
				id = it.next();
			}
		} else {
			id = 0;
		}
		return id;
	}

	/**
	 * create Local Sector object and Add the created local sector to local sector list
	 * local sector list related to a DataModel
	 * @param myUI
	 * @param localSectorID
	 * @return LocalSector
	 */
	protected LocalSector createLocalSector(LocalSectorUIHelper myUI, int localSectorID) {
		// Appends the sector to the data model list, notifies the table of the inserted last row,
		// then selects that row so that selection handling switches to the new sector.
		LSECTmo localSectorMoObject = new LSECTmo();
		LocalSector localSectorObj = createLocalSectorWithCompositeCell(myUI, localSectorMoObject, localSectorID);
		myLocalSectorDataModel.getlocalSectorList().add(localSectorObj);
		((LocalSectorTableModel) myUI.getLocalSectorTable().getModel())
				.fireTableRowsInserted(myLocalSectorDataModel
						.getlocalSectorList().size() - 1, myLocalSectorDataModel
						.getlocalSectorList().size() - 1);
		myUI.getLocalSectorTable().changeSelection(
				myUI.getLocalSectorTable().getRowCount() - 1, 0, false, false);
		return localSectorObj;
	}

	/**
	 * Populate Available Antenna Table With available Antennas
	 * @param myUI
	 */
	public void populateAvailableAntennaTableModel(LocalSectorUIHelper myUI) {
		// The list comes from the data model filtered for the current sector. A structure change
		// event is fired so the table rebuilds from the new list.
		ArrayList<AntennaLine> availableAntennaList = myLocalSectorDataModel.getAvailableAntennaList(currentLocalSector);
		((AntennaTableModel) myUI.getAvailableAntennaTable().getModel())
				.setAntennaLineList(availableAntennaList);
		((AntennaTableModel) myUI.getAvailableAntennaTable().getModel())
				.fireTableStructureChanged();
	}
	
	
	/**
	 * Converts the selected text to a watt value, where the placeholder gives null, and stores it
	 * as dBm on the sector. It then recomputes every associated line's capacity and the total, and
	 * revalidates the sector.
	 */
	public void perTRXPwrComboBoxActionPerform(LocalSectorUIHelper myUI){
		
	
		Object selectedItem = myUI.getTRXPwrComboBox().getSelectedItem();
		
		if(null != selectedItem){
			
			// A null watt value is written through as well, which clears the stored power on the
			// sector.
			PerTrxWattPowerEnum perTRXPowerWattVal = getSelectedPerTRXPwrInWatt(selectedItem);
			if(currentLocalSector!=null){
				updatePerTRXPwrToModel(perTRXPowerWattVal);
				
				List<AntennaLine> antLst = myLocalSectorDataModel
						.getAssociatedAntennaList(currentLocalSector);
				for (AntennaLine antLine : antLst) {
					updateMaxCapacityForAntLine(myUI, perTRXPowerWattVal,
							antLine);
				}
				updateTotalMaxCapacity(myUI, antLst);
			}

			// Runs even without a current sector, so the error label always reflects the new
			// selection.
			showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
			myUI.getLocalSectorTable().repaint();
			myUI.getAssociatedAntennaTable().repaint();
			myUI.getInstanceUI().updateUI();
		}
	}
	
	/**
	 * @param ui
	 * @param perTRXPowerWattEnumVal 
	 * @param antLine
	 */
	private void updateMaxCapacityForAntLine(LocalSectorUIHelper ui,
			PerTrxWattPowerEnum perTRXPowerWattEnumVal, AntennaLine antLine) {
		// Sets antLine's max capacity text. Hardware that is not a shared RM_6TX, with a power
		// selected, uses the MCPA or PerTrxHandling formulas. Everything else, including no power
		// or no RMOD, takes the IBW path based on LTE bandwidth and customer available power. The
		// sector's shared flag is overwritten for each line, so the last line processed decides
		// it.
		String strmaxCapacity="";
		boolean txPowerPooling = ui.getTXPowerPoolingCheckBox().isSelected();
		Integer customerAvailablePower = null;
		String availableBandwidth = null ;
		// The bandwidth only counts when its panel is visible. Otherwise it stays null, and the
		// FXED table lookup below is skipped.
		if(ui.getAvailableBandwidthPanel().isVisible()){
			availableBandwidth = (String) ui.getAvailableBandwidthComboBox().getSelectedItem() ;
		}
        ANTLmo antlMO = antLine.getAntlMO();
        RMODmo rmod = MEManagedObjectUtil.getRMODMOFromANTLMO(myLocalSectorDataModel.getScfDataModel(), antlMO );
		boolean sharing = MEManagedObjectUtil.isRFMShared(rmod);		
		currentLocalSector.setSharedCase(sharing);
		SCFDataModel scfDataModel = ui.getCtrl().mySCFDataModel ;
		String frmObj = MEManagedObjectUtil.getFRMIdentifier(scfDataModel,
				rmod );
		
		// The first branch is excluded exactly when the RMOD is an RM_6TX that is shared. Those
		// lines go to the IBW branch.
		if (null != perTRXPowerWattEnumVal && null != rmod
				&& !(rmod.getHwType().toString().equals(EMResourceBundle.getMessage(
						ResourceBundleType.SCF_TYPE_RM_6TX)) && sharing)) {
			// Online without flexible MCPA pooling, capacity follows the MCPA power of the FRM. If
			// no FRM identifier is found, the capacity becomes an empty string.
			if (!MEManagedObjectUtil.isNetactOrOfflineMode()
			&& !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING)) {
				if (frmObj != null) {
					Integer mcpaPower = null;
					// A "40W" choice in the select-power combo overrides the line's own MCPA power
					// with the bundle's 40 W value.
					if (selectPower != null && "40W".equals(selectPower)) {
						mcpaPower = Integer.valueOf(EMResourceBundle
								.getMessage(ResourceBundleType.POWER_40W));
					} else {
						mcpaPower = antLine.getMcpaPower();
					}
					strmaxCapacity = MEManagedObjectUtil
							.getMaxCapacity(mcpaPower, antLine,
									perTRXPowerWattEnumVal, txPowerPooling,sharing);
				}
			} else {
				// In offline mode, or when flexible MCPA pooling is supported, PerTrxHandling
				// computes the capacity from the pooling flag and the line.
				strmaxCapacity = myTrxHandling
						.getMaxCapacity(txPowerPooling, antLine,
								perTRXPowerWattEnumVal);
			}
			
			antLine.setMaxCapacity(strmaxCapacity);
		}else{
			// The bandwidth map has to be rebuilt for this line before
			// setMaxCapacityForIbwWithoutDPP or calculateCustomerAvailablePowerForFXED reads it.
			populateAntlineDLCHBWMap(ui,antLine);
			if(perTRXPowerWattEnumVal != null ){
				// With static backoff removal the customer available power is a flat 60. Otherwise
				// it comes from the FXED table, but only when the bandwidth panel is visible and a
				// power is selected.
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.STATIC_BACKOFF_REMOVAL_FROM_SM_FOR_FXED)){
					customerAvailablePower = 60;
				}else{
					if(myLocalSectorDataModel != null && availableBandwidth != null ){
						customerAvailablePower = calculateCustomerAvailablePowerForFXED(ui,
							perTRXPowerWattEnumVal, antLine); 
					}
				}
			}
			// Without pooling a known available power gives the IBW formula. With pooling and a
			// power selected, capacity comes from PerTrxHandling or from the DPP formula. In any
			// other case the capacity is empty, and updateTotalMaxCapacity skips it.
			if (customerAvailablePower != null && !txPowerPooling) {
				setMaxCapacityForIbwWithoutDPP(perTRXPowerWattEnumVal,
						antLine, customerAvailablePower);
			}  else if (txPowerPooling && perTRXPowerWattEnumVal != null ){
				// Lines whose ANTL MO supports MORAN use PerTrxHandling, as do lines when static
				// backoff removal is supported. The rest use the DPP formula with the power the
				// line gives to LTE.
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT)
						&& antLine.getAntlMO() != null && antLine.getAntlMO().isMoranSupported()){
						strmaxCapacity = myTrxHandling.getMaxCapacity(txPowerPooling, antLine,
								perTRXPowerWattEnumVal);
				} else {							
					if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.STATIC_BACKOFF_REMOVAL_FROM_SM_FOR_FXED)){
						strmaxCapacity = myTrxHandling.getMaxCapacity(txPowerPooling, antLine,
								perTRXPowerWattEnumVal);
					}else{
						strmaxCapacity = MEManagedObjectUtil.getMaxCapacityForIbwWithDPP(perTRXPowerWattEnumVal,
									getPowerUsedByLTE(antLine));
				}
				}
				antLine.setMaxCapacity(strmaxCapacity);
			}else{
				antLine.setMaxCapacity("");
			}
		}
	}
		
	/**
	 * @param perTRXPowerWattEnumVal 
	 * @param antLine
	 * @param customerAvailablePower
	 */
	private void setMaxCapacityForIbwWithoutDPP(PerTrxWattPowerEnum perTRXPowerWattEnumVal, AntennaLine antLine, Integer customerAvailablePower) {
		// Capacity is (available power - LTE power) / per-TRX watt, truncated. For example, 60 W
		// available, 20 W used by LTE and 10 W per TRX give 4. The result is then capped by the
		// first LTE bandwidth: above 4 with a bandwidth other than 15 or 20 MHz gives "4", at
		// least 4 with 15 or 20 MHz gives "3", and 0 gives "1".
		String capacity = null;
		float powerUsedByLTE = getPowerUsedByLTE(antLine);
		float powerAvailableAfterLTEusage = ((int)customerAvailablePower) - powerUsedByLTE;
		// Float.valueOf on the enum's text means the enum must print a plain number.
		Float maxCapacityFloat = powerAvailableAfterLTEusage /(Float.valueOf(perTRXPowerWattEnumVal.toString()));
		capacity = String.valueOf(maxCapacityFloat.intValue());

		int capacityValue = Integer.parseInt(capacity);
		String lteBandwidth = "";
		// Only the first bandwidth counts, and a line without an entry gets "", which takes the
		// not-15/20 MHz branch.
		List<DlChBwEnum> dlchBWList = getLteBandwidth(antLine.getIdentifier());
		if(dlchBWList != null && !dlchBWList.isEmpty()){
			lteBandwidth = dlchBWList.get(0).toString();
		}

		// Example: 6 TRX with a 5 MHz entry becomes "4". 4 TRX with 20 MHz becomes "3". 4 TRX with
		// 5 MHz matches neither cap and keeps "4".
		if (capacityValue > 4
				&& !"15 MHz".equals(lteBandwidth)
				&& !"20 MHz".equals(lteBandwidth)) {
			antLine.setMaxCapacity("4");
		} else if (capacityValue >= 4
				&& lteBandwidth != null
				&& ("15 MHz".equals(lteBandwidth) || "20 MHz"
						.equals(lteBandwidth))) {
			antLine.setMaxCapacity("3");
		} else if (capacityValue == 0) {
			antLine.setMaxCapacity("1");
		} else {
			// Any other value passes through unchanged, including a negative one when LTE uses
			// more power than is available.
			antLine.setMaxCapacity(capacity.toString());
		}
	}

	/**
	 * @param antLine
	 */
	private float getPowerUsedByLTE(AntennaLine antLine) {
		// Lines without an ANTL MO count as giving no power to LTE.
		if(antLine != null &&  antLine.getAntlMO() != null ){
			return antLine.getAntlMO().getPowerUsedByLte();
		}
		return 0f;
	}
	
	
	private void populateAntlineDLCHBWMap(LocalSectorUIHelper ui,AntennaLine antLine) {
		// A new map is made on each call, so it holds at most this line's entry. For each LNCEL,
		// the LCELLs whose distName index equals the LNCEL's lcrId are found, and their TXRX usage
		// 1 and 3 antenna IDs are collected. Each match with this line's antenna ID adds that
		// LNCEL's DL bandwidth.
		antToLteBWMap = new HashMap<String, List<DlChBwEnum>>();
		SCFDataModel scfDataModel =  ui.getCtrl().mySCFDataModel;
		ArrayList<LNCELmo> lncelMo = scfDataModel.getLNCELList();
		ArrayList<LCELLmo> lcellMo = scfDataModel.getLCELLList();
		ArrayList<Integer> antIDList = new ArrayList<Integer>();
		List<DlChBwEnum> lteBWList = new ArrayList<DlChBwEnum>();
		if (lncelMo != null) {
			for (LNCELmo lncel : lncelMo) {
				int localsectorID = lncel.getLcrId();

				for (LCELLmo lcell : lcellMo) {
					if (localsectorID == Integer.valueOf(MEManagedObjectUtil
							.getDistNameIndex(lcell.getMyDistNameAtrb()))) {

						// Usage 1 and usage 3 IDs are merged, so an antenna listed under both adds
						// the bandwidth twice.
						antIDList = MEManagedObjectUtil
								.getAntIDListFromLCELL(lcell ,TxRxUsageEnum.TXRX_USAGE_1);
						antIDList.addAll(MEManagedObjectUtil
								.getAntIDListFromLCELL(lcell ,TxRxUsageEnum.TXRX_USAGE_3));
						for (int antID : antIDList) {
							if (antLine.getAntID() == (antID)) { // one Ant id can have multiple LTE BW
								lteBWList.add(lncel.getDlChBw());
								antToLteBWMap.put(antLine.getIdentifier(),
										lteBWList);
							}
						}
					}
				}
			}
		}
	}


	/**
	 * @param ui 
	 * @param perTRXPowerWattEnumVal
	 * @param antLine
	 * @return Integer
	 */
	private Integer calculateCustomerAvailablePowerForFXED(LocalSectorUIHelper ui,
			PerTrxWattPowerEnum perTRXPowerWattEnumVal, AntennaLine antLine) {

		Integer customerAvailablePower = null ;
		// Computes the TRX count as ANT power / per-TRX watt, truncated and capped at 6. For
		// example, 60 W / 10 W gives 6, and 60 W / 8 W gives 7, which is capped to 6. MORAN lines
		// use the two-bandwidth rule; the others look up the table with a key of the form "<first
		// LTE bandwidth>_<IBW selection>_<count>".
		float antPower = antLine.getANTPower();
		int maxCapacity =(int) (antPower / (Float
					.valueOf(perTRXPowerWattEnumVal.toString())));
		maxCapacity = maxCapacity > 6 ? 6 : maxCapacity;
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT)
					&& antLine.getAntlMO().isMoranSupported()) {
				customerAvailablePower = getCustomerAvailablePowerForMoran(
						maxCapacity, getLteBandwidth(antLine.getIdentifier()));
			} else {
				StringBuilder builder = new StringBuilder();
				String lteBW = "";
				List<DlChBwEnum> dlchBWList = getLteBandwidth(antLine.getIdentifier());
				// Without a bandwidth entry the key starts with "_".
				if(dlchBWList != null && !dlchBWList.isEmpty()){
					lteBW = dlchBWList.get(0) + "";
				}
				builder.append(lteBW);
				builder.append("_");
				builder.append(availableBandwidthComboBoxSelectedItem);
				builder.append("_");
				builder.append(String.valueOf(maxCapacity));

				customerAvailablePower = CustomerAvailablePowerForFXED
						.getCustomerAvailablePowerForFXED(builder.toString());
			}
		return customerAvailablePower;
	}	
	
	private List<DlChBwEnum> getLteBandwidth(String antLineIdentifier) {
		return antToLteBWMap.get(antLineIdentifier);
	}

	// With exactly two LTE bandwidths, both 5 MHz, and a capacity of 3 or more TRX the available power drops to 52 W
	private Integer getCustomerAvailablePowerForMoran(int maxCapacity,
			List<DlChBwEnum> list) {
		// Any list that does not have exactly two entries gives 60. Any entry other than 5 MHz
		// returns 60 at once. Example: [5 MHz, 5 MHz] with 3 TRX gives 52, and with 2 TRX gives
		// 60.
		int cap = 60;
		if (list != null && list.size() == 2) {
			for (DlChBwEnum dlchbw : list) {
				if(!DlChBwEnum.DL_CH_BW_5.equals(dlchbw)){
					return cap;
				} 
			}
			if(maxCapacity >= 3){
				cap = 52;
			} else {
				cap = 60;
			}
		}
		return cap;
	}
	
	
	/**
	 * UpdateTotalMaxCapacity LocalSectorSetting panel 
	 * @param myUI
	 * @param antLines
	 */
	public void updateTotalMaxCapacity(LocalSectorUIHelper myUI , List<AntennaLine> antLines) {
		// Lines with an empty capacity are skipped. The rest add up through getTotalMaxCapacity;
		// for example "4", "2-3" and "" give 4 + 3 = 7. A total of 0 shows the NA text alone, and
		// any other total is shown between that text and the TRX unit text.
		int totalMaxCapacity = 0;
		for (AntennaLine antLine : antLines) {
			if("".equals(antLine.getMaxCapacity())){
				continue;
			}
			totalMaxCapacity = totalMaxCapacity + getTotalMaxCapacity(antLine);
		}
		String text = EMResourceBundle.getMessage(
				ResourceBundleType.LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TOTAL_MAX_CAPACITY_NA);
		myUI.getInstanceUI().getTotalMaxCapacityLabel().setText(text);
		if (0 == totalMaxCapacity) {
			myUI.getInstanceUI().getMaxCapacityValue().setText(EMResourceBundle.getMessage(
					ResourceBundleType.LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TOTAL_MAX_CAPACITY_NA));
		} else {
			myUI.getInstanceUI().getMaxCapacityValue().setText(EMResourceBundle.getMessage(
					ResourceBundleType.LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TOTAL_MAX_CAPACITY_NA) + "  "+ String.valueOf(totalMaxCapacity)+ "  " +
					EMResourceBundle.getMessage(
			ResourceBundleType.LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TRX));
		}
	}

	/**
	 * getTotalMaxCapacity
	 * @param antLine
	 * @return the larger bound of a range, or the single capacity value
	 */
	private int getTotalMaxCapacity(AntennaLine antLine) {
		// For a range such as "2-3" the larger bound, 3, is used; a single number is parsed as is.
		// Anything unparseable, including null, is logged and counts as 0.
		int totalMaxCapacity = 0;
		try{
		if (antLine.getMaxCapacity().contains("-")) {
			String[] strCapacity = antLine.getMaxCapacity().split("-");
			int capacity1 = Integer.parseInt(strCapacity[0]);
			int capacity2 = Integer.parseInt(strCapacity[1]);
			totalMaxCapacity = capacity1 > capacity2 ? capacity1 : capacity2;
		} else {
			totalMaxCapacity = Integer.valueOf(antLine.getMaxCapacity());

		}
		}catch(Exception e){ 
			EMLogger.logError(e.getMessage(), e);
		}
		return totalMaxCapacity;
	}

	/**
	 * @param myUI
	 * @param currAntennaLine 
	 */
	protected void refillPerTRXPwrComboBox(LocalSectorUIHelper myUI, AntennaLine currAntennaLine) {
		// Removing all elements clears the selection, and DefaultComboBoxModel then selects the
		// first item added, which is the placeholder. Callers that want to keep the user's choice
		// must save it first and set it again.
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		comboBoxModel.removeAllElements();
		
		
		List<String> items = createPerTRXPowerComboBoxItems(myUI);
		
		for (String item : items) {
			comboBoxModel.addElement(item);
		}
	}

	/**
	 * @param perTRXPowerWattVal
	 */
	private void updatePerTRXPwrToModel(PerTrxWattPowerEnum perTRXPowerWattVal) {
		
		// A null watt value stores a null dBm value, which clears the sector's per-TRX power.
		PerTrxDbmPowerEnum trxPwrDbm = null;
		
		if(null != perTRXPowerWattVal){
			trxPwrDbm = WattDbmUtility.getDbmfromWatt(perTRXPowerWattVal);
		}
		myLocalSectorDataModel.setPerTRXPwr(currentLocalSector, trxPwrDbm);
		
	}
	
	
	/**
	 * @param selectedItem
	 * @return PerTrxWattPowerEnum
	 */
	private PerTrxWattPowerEnum getSelectedPerTRXPwrInWatt(Object selectedItem) {
		// Turns the display text such as "20.0 W" back into the watt enum. The placeholder and
		// null give null, and a conversion error is logged and also gives null.
		PerTrxWattPowerEnum perTrxWattEnum = null;
		
		if(null != selectedItem && DEFAULT_PER_TRX_PWR_CBOX_VAL != selectedItem){
			try{
				String perTrxWattVal = MEManagedObjectUtil
						.getPerTRXPwrStringFromDisplayString(selectedItem.toString());
				perTrxWattEnum = PerTrxWattPowerEnum.getPerTrxWattPowerEnum(perTrxWattVal);
			}catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return perTrxWattEnum;
	}

	/**
	 * Same refill as the two-argument overload, without the unused antenna line argument.
	 */
	protected void refillPerTRXPwrComboBox(LocalSectorUIHelper myUI) {
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
		comboBoxModel.removeAllElements();
		List<String> items = createPerTRXPowerComboBoxItems(myUI);
		
		for (String item : items) {
			comboBoxModel.addElement(item);
		}
	}
	
	

	/**
	 * The list always starts with the placeholder. The cap is PER_TRX_WATT_ROW_80, or the highest
	 * ANT power among the sector's lines when it has any. Values come from one of three sources:
	 * the shared FXED lists for a shared RM_6TX module, the fixed RFM or RRH tables online without
	 * flexible MCPA pooling, or PerTrxHandling's list sorted in numeric order otherwise.
	 */
	public List<String> createPerTRXPowerComboBoxItems(LocalSectorUIHelper myUI) {

		// currentLocalSector is dereferenced here before the later null check, so the method
		// requires a current sector.
		boolean txPowerPooling = currentLocalSector.getTxPowerPooling().equalsIgnoreCase(
				TXPowerPooling.ENABLED.toString());
		boolean shareCase = false;
		RadioType radioType = RadioTypesDataProvider.getInstance()
				.getRadioTypeBasedOnScfType(
						EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_6TX));
		String selectedRadioModule = myUI
				.getRadioModuleTypeComboBox().getSelectedItem().toString();
		if (currentLocalSector != null) {
			List<AntennaLine> antLst = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
			// Only the first associated line is checked, and its RMOD decides the sector's shared
			// flag.
			for (AntennaLine antLine : antLst) {
		        ANTLmo antlMO = antLine.getAntlMO();
		        RMODmo rmod = MEManagedObjectUtil.getRMODMOFromANTLMO(myLocalSectorDataModel.getScfDataModel(), antlMO );
				boolean sharing = MEManagedObjectUtil.isRFMShared(rmod);
				currentLocalSector.setSharedCase(sharing);				
				break;
			}
		
			shareCase = currentLocalSector.getSharedCase();
		
		}
		List<String> comboBoxItems = new LinkedList<String>();

		comboBoxItems.add(CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		Float maxPerTRXPower = Float.valueOf(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_80.toString());
		
		if(!(new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas()).isEmpty()){
			maxPerTRXPower = getMaximumPowerInLocalSector(new LocalSectorHelper(currentLocalSector).getAllAssociatedAntennas());
		}
		// The shared FXED lists apply only when the selected module is the RM_6TX radio type and
		// the sector's lines are on a shared RMOD.
		if (radioType.getName().equals(selectedRadioModule) && shareCase  ) {
			
			getPowerValueForSharedFXED(myUI,
					txPowerPooling, comboBoxItems, maxPerTRXPower);
		} else if (!MEManagedObjectUtil
		.isNetactOrOfflineMode()
		&& !CompatibilityChecker
				.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING)) {
			
			

				String rfm = CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.FRM);
				String selectedRadioModuleType = myUI
						.getRadioModuleTypeComboBox().getSelectedItem()
						.toString();
				List<PerTrxWattPowerEnum> perTrxWattPowerValues = null;
				// The FRM text selects the RFM tables. Every other selected module uses the RRH
				// tables.
				if (rfm.equals(selectedRadioModuleType)) {
					perTrxWattPowerValues = getPerTRXPowerWattValuesForRFM(txPowerPooling);
				} else {
					perTrxWattPowerValues = getPerTRXPowerWattValuesForRRH(txPowerPooling);
				}
				for (PerTrxWattPowerEnum perTRXPowerVal : perTrxWattPowerValues) {

					String trxPower = getPerTRXPowerDispStr(perTRXPowerVal);
					addTRXPowerToComboList(txPowerPooling, comboBoxItems,
							maxPerTRXPower, perTRXPowerVal.toString(), trxPower);
				}
		
		}
		else {
			// The lines are taken only for the selected module. A module with no lines adds
			// nothing beyond the placeholder.
			List<AntennaLine> associatedAntennaListForSelectedRadioModule = 
				currentLocalSector.getradioToAssociatedAntennaLineMap().get(selectedRadioModule);

		if (associatedAntennaListForSelectedRadioModule != null) {
			
			List<String> perTRXPowerList = myTrxHandling
					.getPerTrxPowerListStr(txPowerPooling,
							associatedAntennaListForSelectedRadioModule);
			sortPerTRXPowerList(perTRXPowerList);
			for (String perTRXPowerVal : perTRXPowerList) {
				
				String trxPower = getPerTRXPowerDispStr(perTRXPowerVal);
				addTRXPowerToComboList(txPowerPooling, comboBoxItems, maxPerTRXPower, perTRXPowerVal, trxPower);
			}
		}
		}
		
		return comboBoxItems;
	}

	/**
	 * Sort list of Per Trx power 
	 * @param perTRXPowerList
	 */
	private void sortPerTRXPowerList(List<String> perTRXPowerList) {
		// Sorts numerically rather than as text, so "9.5" comes before "10.0".
		if(perTRXPowerList.size() != 0){
			Collections.sort(perTRXPowerList, new TRXPowerComparator());
		}
	}
	
	/**
	 * Add Per Trx Power to combo list 
	 * @param txPowerPooling
	 * @param comboBoxItems
	 * @param maxPerTRXPower
	 * @param perTRXPowerVal
	 * @param trxPower
	 */
	private void addTRXPowerToComboList(boolean txPowerPooling, List<String> comboBoxItems, Float maxPerTRXPower, String perTRXPowerVal, String trxPower ){
		// With pooling the "80.0 W" entry is never offered. Any other value is added only when it
		// does not exceed the cap; for example, with a 60 W cap an 80 W value is dropped.
		if (!(txPowerPooling && "80.0 W".equalsIgnoreCase(trxPower))) {
			if(Float.valueOf(perTRXPowerVal.toString()) <= maxPerTRXPower){
				comboBoxItems.add(trxPower);
			}
		}
	}

	/**
	 * @param myUI
	 * @param txPowerPooling
	 * @param comboBoxItems
	 * @param maxPerTRXPower 
	 */
	private void getPowerValueForSharedFXED(LocalSectorUIHelper myUI,
			boolean txPowerPooling, List<String> comboBoxItems, Float maxPerTRXPower) {
		
		// The lists are chosen only when the selected module equals the FXED name. Without pooling
		// the fixed list is used. With pooling and static backoff removal, PerTrxHandling's sorted
		// list is added directly and the method returns. With pooling otherwise, the list depends
		// on the power each line gives to LTE.
		String rfm = EMResourceBundle
				.getMessage(ResourceBundleType.FXED);
		String selectedRadioModuleType = myUI
				.getRadioModuleTypeComboBox().getSelectedItem()
				.toString();
		List<PerTrxWattPowerEnum> perTrxWattPowerValues = null;
		List<AntennaLine> antLst = currentLocalSector
				.getradioToAssociatedAntennaLineMap().get(rfm);
		if (rfm.equals(selectedRadioModuleType)) {
			if (!txPowerPooling) {
				perTrxWattPowerValues = getPerTRXPowerWattValuesForLTEWithoutDPP();
				} else {
					if (InstanceCreator
							.isFeatureSupported(FeatureTypeEnum.STATIC_BACKOFF_REMOVAL_FROM_SM_FOR_FXED)) {
						getPerTRXPowerValuesForFXEDLTESharingDPPWithoutBackOff(maxPerTRXPower, comboBoxItems);
						return;
					} else {
					perTrxWattPowerValues = getPerTRXPowerValuesForFXEDLTESharingWithDPP(antLst);
				}
			}
		}

		// Unlike addTRXPowerToComboList, this loop has no pooling exclusion; only the cap filters
		// values.
		for (PerTrxWattPowerEnum perTRXPowerVal : perTrxWattPowerValues) {
			String trxPower = getPerTRXPowerDispStr(perTRXPowerVal);
			if(Float.valueOf(perTRXPowerVal.toString()) <= maxPerTRXPower){
				comboBoxItems.add(trxPower);
			}
		}
	}
	
	/**
	 * @param antLst
	 * @return List<PerTrxWattPowerEnum>
	 */

	private List<PerTrxWattPowerEnum> getPerTRXPowerValuesForFXEDLTESharingWithDPP(
			List<AntennaLine> antLst) {
		// Each line gets one list based on its LTE power. For MORAN lines it is the 20 W list up
		// to 20 W and the 30 W list above. For other lines it is the 10 W list up to 10 W and the
		// 20 W list above. Values above the line's ANT power are dropped, and the lists are merged
		// without duplicates in first-seen order.
		float powerUsedByLTE = 0f;
		List<PerTrxWattPowerEnum> perTrxWattPowerValues = null;
		List<PerTrxWattPowerEnum> retList = new ArrayList<PerTrxWattPowerEnum>();
		for (AntennaLine antLine : antLst) {
			powerUsedByLTE = MEManagedObjectUtil
					.getPowerUsedByLTE(antLine.getIdentifier(),
							myLocalSectorDataModel.getScfDataModel());

			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT) && antLine.getAntlMO().isMoranSupported()) {
				if (powerUsedByLTE <= 20.0F) {
					perTrxWattPowerValues = getPerTRXPowerWattValuesForLTE_20WMORAN();
				} else {
					perTrxWattPowerValues = getPerTRXPowerWattValuesForLTE_30WMORAN();
				}
			} else {
				if (powerUsedByLTE <= 10.0) {
					perTrxWattPowerValues = getPerTRXPowerWattValuesForLTE_10W();
				} else {
					perTrxWattPowerValues = getPerTRXPowerWattValuesForLTE_20W();
				}
			}
			List<PerTrxWattPowerEnum> supportedPowerList = new ArrayList<PerTrxWattPowerEnum>();

			for (PerTrxWattPowerEnum power : perTrxWattPowerValues) {
				if (Float.valueOf(power.toString()) <= antLine.getANTPower()) {
					supportedPowerList.add(power);
				}
			}
			perTrxWattPowerValues = supportedPowerList;

			if (retList.isEmpty()) {
				retList = perTrxWattPowerValues;
			} else {
				// Values already collected are removed before appending, so each power appears
				// once in the union.
				perTrxWattPowerValues.removeAll(retList);
				retList.addAll(perTrxWattPowerValues);
			}
		}
		return retList;
	}

	/**
	 * @param maxPerTRXPower
	 * @param comboBoxItems
	 */
	private void getPerTRXPowerValuesForFXEDLTESharingDPPWithoutBackOff(Float maxPerTRXPower, List<String> comboBoxItems) {
		// Uses PerTrxHandling's pooled list for the FXED lines, sorted numerically and capped by
		// maxPerTRXPower. Nothing is added when the sector has no FXED lines.
		List<String> perTRXPowerList = null;
		List<AntennaLine> associatedAntennaListForSelectedRadioModule = 
				currentLocalSector.getradioToAssociatedAntennaLineMap().get(EMResourceBundle
						.getMessage(ResourceBundleType.FXED));

			if (associatedAntennaListForSelectedRadioModule != null) {
				
					perTRXPowerList = myTrxHandling
							.getPerTrxPowerListStr(true,
									associatedAntennaListForSelectedRadioModule);
					sortPerTRXPowerList(perTRXPowerList);
					for (String perTRXPowerValue : perTRXPowerList) {

						String trxPower = getPerTRXPowerDispStr(perTRXPowerValue);

						if(Float.valueOf(perTRXPowerValue) <= maxPerTRXPower){
							comboBoxItems.add(trxPower);
			  	       	 } 
						}

					}
	}
	
	/**
	 * @return List<PerTrxWattPowerEnum>
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForLTE_30WMORAN() {
		// Fixed dBm rows for MORAN lines that give more than 20 W to LTE. The order of the rows
		// becomes the order in the combo.
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
		return convertToWatt(perTRXPowerDbmValues);
	}
	
	/**
	 * @return List<PerTrxWattPowerEnum>
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForLTE_20WMORAN() {
		// Fixed dBm rows for MORAN lines that give at most 20 W to LTE.
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);

		return convertToWatt(perTRXPowerDbmValues);
	}

	/**
	 * @return List<PerTrxWattPowerEnum>
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForLTEWithoutDPP() {
		// Fixed dBm rows for a shared FXED without pooling, in ascending order.
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);
		return convertToWatt(perTRXPowerDbmValues);
	}
	
	
	/**
	 * @return List<PerTrxWattPowerEnum>
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForLTE_20W() {
		// Fixed dBm rows for lines that give more than 10 W to LTE.
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
		return convertToWatt(perTRXPowerDbmValues);
	}


	/**
	 * Uses the 60 W table when any associated line's ANT power equals the bundle's 60 W value, and
	 * the 80 W table otherwise, including when the sector has no lines.
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForRFM(boolean txPowerPooling) {
		List<PerTrxWattPowerEnum> perTRXPowerWattValues = new LinkedList<PerTrxWattPowerEnum>();
		List<AntennaLine> antLst = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);

		boolean isRFM_60W=false;
		
		if (antLst.size() > 0) {
			for (AntennaLine antLine : antLst) {
				if(Integer.valueOf(EMResourceBundle.getMessage( ResourceBundleType.POWER_60W)).intValue() == antLine.getANTPower()){
					isRFM_60W = true;
					break;
				}
			}
		}
		
		if(!isRFM_60W){

			perTRXPowerWattValues = getPerTRXPowerWattValuesForRFM_80W(txPowerPooling);

		}else{
			perTRXPowerWattValues = getPerTRXPowerWattValuesForRFM_60W(txPowerPooling);
		}
		return perTRXPowerWattValues;
	}
	
	/**
	 * @return List<PerTrxWattPowerEnum>
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForLTE_10W() {
		// Fixed dBm rows for lines that give at most 10 W to LTE.
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
		perTRXPowerDbmValues
				.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
		perTRXPowerDbmValues
		.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
		return convertToWatt(perTRXPowerDbmValues);
	}
	
	
	
	/**
	 * With pooling only three rows are offered; without pooling the full ascending range is
	 * offered.
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForRFM_60W(boolean txPowerPooling) {
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		if(!txPowerPooling){
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);
		}else{
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
		}
		return convertToWatt(perTRXPowerDbmValues);
	}
	
	
	/**
	 * The 80 W table reaches higher rows than the 60 W table. Pooling limits it to four rows.
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForRFM_80W(boolean txPowerPooling) {
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		if(!txPowerPooling){
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_42_0);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_2);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_1);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_5);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_49_0);
		}else{
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
		}
		return convertToWatt(perTRXPowerDbmValues);
	}
	

	/**
	 * The 40 W table is used when any line's MCPA or ANT power equals the bundle's 60 W value, and
	 * the 60 W table otherwise. A select-power choice then overrides that result: "60W" gives the
	 * 60 W table, and any other non-null choice gives the 40 W table.
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForRRH(boolean txPowerPooling) {
		List<PerTrxWattPowerEnum> perTRXPowerWattValues = new LinkedList<PerTrxWattPowerEnum>();
		List<AntennaLine> antLst =myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);

		boolean isRRH_40W=false;
		
		if (antLst.size() > 0) {
			for (AntennaLine antLine : antLst) {
				if(Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)).intValue() == antLine.getMcpaPower() 
						|| (Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)).intValue() == antLine.getANTPower())){
					isRRH_40W = true;
					break;
				}
			}
		}
		
		if(!isRRH_40W){
			perTRXPowerWattValues = getPerTRXPowerWattValuesForRRH_60W(txPowerPooling);
		}else{
			perTRXPowerWattValues = getPerTRXPowerWattValuesForRRH_40W(txPowerPooling);
		}
		if(selectPower != null){
			if ("60W".equals(selectPower)) {
				perTRXPowerWattValues = getPerTRXPowerWattValuesForRRH_60W(txPowerPooling);
			} else {
				perTRXPowerWattValues = getPerTRXPowerWattValuesForRRH_40W(txPowerPooling);
			}
		}
		return perTRXPowerWattValues;
	}
	
	/**
	 * Rows for the RRH 40 W case. Pooling limits them to three rows.
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForRRH_40W(boolean txPowerPooling) {
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		if(!txPowerPooling){
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_1);
			
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6);
			
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
			
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2);
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
			
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
		}else{
			
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);

		}
		return convertToWatt(perTRXPowerDbmValues);

	
	}

	/**
	 * Rows for the RRH 60 W case. Pooling limits them to three rows.
	 */
	private List<PerTrxWattPowerEnum> getPerTRXPowerWattValuesForRRH_60W(boolean txPowerPooling) {
		List<PerTrxDbmPowerEnum> perTRXPowerDbmValues = new LinkedList<PerTrxDbmPowerEnum>();
		
		
		if(!txPowerPooling){
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_1);
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6);
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_3);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2);
			
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
			
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
			
			
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);
		}else{
			perTRXPowerDbmValues
					.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
			perTRXPowerDbmValues
			.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
		}
		return convertToWatt(perTRXPowerDbmValues);
	
	}
	

	/**
	 * Converts the rows one by one and keeps their order, so the combo shows them in the order
	 * they were listed.
	 */
	private List<PerTrxWattPowerEnum> convertToWatt(List<PerTrxDbmPowerEnum> dbmVals) {
		List<PerTrxWattPowerEnum> wattValues = new LinkedList<PerTrxWattPowerEnum>();
		for (PerTrxDbmPowerEnum dbmVal : dbmVals) {
			wattValues.add(WattDbmUtility.getWattFromDbm(dbmVal));
		}
		return wattValues;
	}

	/**
	 * The display form is the enum's text followed by " W", for example "20.0" becomes "20.0 W".
	 * getSelectedPerTRXPwrInWatt parses this form back.
	 */
	public String getPerTRXPowerDispStr(PerTrxWattPowerEnum perTRXPowerWatt){
		String perTRXPowerWattStr = perTRXPowerWatt.toString();
		return getPerTRXPowerDispStr(perTRXPowerWattStr);
	}
    private String getPerTRXPowerDispStr(String perTRXPowerWattStr)
    {
		StringBuilder result = new StringBuilder();
		result = result.append(perTRXPowerWattStr).append(" W");
		return result.toString();
	}

   	/**
   	 * Ignored while a table selection is being applied. Otherwise it stores the pooling state on
   	 * both the MO and the sector, refills the power combo, whose choices depend on pooling, and
   	 * keeps the earlier power if it is still offered.
   	 */
   	public void txPowerPoolingCheckBoxActionPerform(LocalSectorUIHelper myUI) {
   		
		if(localSectorTableSelectionChanged){
			return;
		}
		
		if (myUI.getTXPowerPoolingCheckBox().isSelected()) {
			currentLocalSector.getLocalSectorMO().setTxPowerPooling(
					TXPowerPooling.ENABLED);
			currentLocalSector.setTxPowerPooling(TXPowerPooling.ENABLED.toString());
		}else {
			currentLocalSector.getLocalSectorMO().setTxPowerPooling(
					TXPowerPooling.DISABLED);
			currentLocalSector.setTxPowerPooling(TXPowerPooling.DISABLED.toString());
		}
		Object selectedItem = myUI.getTRXPwrComboBox().getSelectedItem();
		refillPerTRXPwrComboBox(myUI, null);
		
		DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI
				.getTRXPwrComboBox().getModel();
		for (int i = 0; i < comboBoxModel.getSize(); i++) {
			// If the earlier power is no longer offered, the placeholder that the refill selected
			// stays.
			if (comboBoxModel.getElementAt(i).equals(selectedItem)) {
				comboBoxModel.setSelectedItem(selectedItem);
			}
		}
		// The available table is refreshed only in offline mode or with flexible MCPA pooling; the
		// associated table is always refreshed.
		if(MEManagedObjectUtil
				.isNetactOrOfflineMode()|| 
						CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING)){
			populateAvailableAntennaTableModel(myUI);
		}
		populateAssociateAntennaTableModel(myUI);
		myUI.getAssociatedAntennaTable().getColumnModel().getColumn(0).setPreferredWidth(200);
		myUI.getAssociatedAntennaTable().getColumnModel().getColumn(1).setPreferredWidth(130);
		
		
		showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
   	}
   	
   	/**
	 * Populate TRX Power combo box field
	 * @param myUI
	 */
	public void populateTRXPowerComboItems(LocalSectorUIHelper myUI) {
		// Refills the combo, selects the sector's stored power in display form, and enables the
		// combo only when the sector has associated lines. Nothing happens without a current
		// sector.
		if (currentLocalSector != null) {
			PerTrxDbmPowerEnum perTRXDbmPower = myLocalSectorDataModel.getperTRXPower(currentLocalSector);	
			
			DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getTRXPwrComboBox().getModel();
			
			comboBoxModel.removeAllElements();
			
			List<String> items = createPerTRXPowerComboBoxItems(myUI);
					
			for (String item : items) {
				comboBoxModel.addElement(item);
			}
			if (perTRXDbmPower != null)
			{
				PerTrxWattPowerEnum perTRXWattPower = WattDbmUtility.getWattFromDbm(perTRXDbmPower);
				String perTRXPwrDispStr = getPerTRXPowerDispStr(perTRXWattPower);
				myUI.getTRXPwrComboBox().setSelectedItem( perTRXPwrDispStr);
			}
			
			List<AntennaLine> assLineList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
			if(!assLineList.isEmpty()){
				myUI.getTRXPwrComboBox().setEnabled(true);
			} else{
				myUI.getTRXPwrComboBox().setEnabled(false);
			}
			setToolTipTrxPwrComboBox(myUI);
					
		}
	}
	
	/**
	 * Uses the whole combo text as the radio name, without cutting at a dot. The bandwidth panel
	 * is updated before the null hwType check, so a null type hides the panel before the method
	 * returns.
	 */
	public void radioModuleTypeComboBoxActionPerformed(
			LocalSectorUIHelper myUI) {
		
		if(currentLocalSector==null){
			return;
		}
		
		Object selectedItem = myUI.getRadioModuleTypeComboBox()
				.getSelectedItem();
		if (selectedItem == null) {
			return;
		}
		String selObject = selectedItem.toString();
		String radioName =  selObject;
		
		RadioType radioType = RadioTypesDataProvider.getInstance()
				.getRadioType(radioName);

		String hwType = radioType.getScfType();
		enableDisableAvailableBandWidthPanelOnRadioModType(myUI , hwType );
		if (null == hwType) {
			EMLogger.logError("\nhwType found null, selected obj = "
					+ selObject);
			return;
		}

		currentLocalSector.setcurrentlySelectedRadioName(radioName);
		populateAvailableAntennaTableModel(myUI);
		populateAssociateAntennaTableModel(myUI);
		// FC and GF builds fill the combo through addItem; other builds go through the model.
		if (BTSName.isFC() || BTSName.isGF()) {
			populatePerTRXPowerComboboxItems(myUI);
		} else {
			populateTRXPowerComboItems(myUI);
		}
		displaySelectedLSectPerTRXPwrItem(myUI);
		displayTXPowerPoolingCheckBoxState(myUI,hwType);
	}

	/**
	 * @param myUI
	 * @param hwTypeSelected 
	 */
	protected void  enableDisableAvailableBandWidthPanelOnRadioModType(LocalSectorUIHelper myUI, String hwTypeSelected) {
		// Shows the bandwidth panel only for RM_6TX when some RMOD is shared, iBW is supported and
		// static backoff removal is not.
		SCFDataModel dataModel = myLocalSectorDataModel.getScfDataModel();
		boolean isShared = MEManagedObjectUtil.isSharedRmodExist(dataModel) ;
		if(RM_6TX_STRING.equals(hwTypeSelected)
				&& isShared 
				&& InstanceCreator.isFeatureSupported(FeatureTypeEnum.iBW) 
				&& !InstanceCreator.isFeatureSupported(FeatureTypeEnum.STATIC_BACKOFF_REMOVAL_FROM_SM_FOR_FXED)){
				myUI.getAvailableBandwidthPanel().setVisible(true);
			}else{
				myUI.getAvailableBandwidthPanel().setVisible(false);		
			}
	}


	/**
	 * Stores the choice before refilling, because getPerTRXPowerWattValuesForRRH reads
	 * selectPower.
	 */
	public void selectPowerComboBoxActionPerformed(LocalSectorUIHelper myUI) {
		selectPower = myUI.getInstanceUI()
		.getSelectPowerComboBox().getSelectedItem().toString();
		refillPerTRXPwrComboBox(myUI, null);	
	}
	

	/**
	 * @param myUI
	 * @param hwTypeSelected
	 */
	protected void displayTXPowerPoolingCheckBoxState(
			LocalSectorUIHelper myUI , String hwTypeSelected) {
		
		// For RM, FQxx and RRH the checkbox copies the MO's pooling state, or the sector's pooling
		// text when it has no MO. A parse error unticks it. For other types only an error is
		// logged and the checkbox is left as it is.
		radioModuleComboBoxSelectionChanged = true;
		if (RM_STRING.equals(hwTypeSelected)
				|| FQXX_STRING.equals(hwTypeSelected)
				|| RRH_STRING.equals(hwTypeSelected)) {
				TXPowerPooling myTXPowerPoolingEnum = null;
				try {
					if(currentLocalSector.getLocalSectorMO() != null){
						myTXPowerPoolingEnum = currentLocalSector.getLocalSectorMO().getTxPowerPooling();
					}else {
						myTXPowerPoolingEnum = TXPowerPooling
						.getTXPowerPoolingEnum(currentLocalSector.getTxPowerPooling());
					}
				} catch (EMException e) {
					myUI.getTXPowerPoolingCheckBox().setSelected(false);
					EMLogger.logError(e.toString(), e);
				}
				EMCheckBox myTXPowerPooling = myUI.getTXPowerPoolingCheckBox();
				if (null != myTXPowerPoolingEnum) {
					switch (myTXPowerPoolingEnum) {
					case ENABLED:
						myTXPowerPooling.setSelected(true);
						break;
					case DISABLED:
						myTXPowerPooling.setSelected(false);
						break;
					default:
						EMLogger.logError("Invalid TXPowerPoolingEnum Value");
						break;
					}
				}else{
					EMLogger.logError("TXPowerPoolingEnum is null");
				}
		}else if (RRH_STRING.equals(hwTypeSelected)) {
			myUI.getTXPowerPoolingCheckBox().setSelected(false);
			myUI.getTXPowerPoolingCheckBox().setEnabled(true);
		} else {

			EMLogger.logError("Selected unit is not a valid FRM unit.");
		}
		radioModuleComboBoxSelectionChanged = false;
	}

	/**
	 * Sets or removes the mixed antenna lines tooltip for the given local sector
	 * @param radioName
	 * @param localSector
	 * @param myUI
	 * @param isToolTipNeedToSet
	 */
	public void setTooltipForRFM(String radioName, LocalSector localSector,
			LocalSectorUIHelper myUI, boolean isToolTipNeedToSet) {
		
		// When set, disables editing and shows which radio modules already hold lines; otherwise
		// removes the tooltips and the warning.
		if(isToolTipNeedToSet){
		Set<String> keySet = localSector.getradioToAssociatedAntennaLineMap().keySet();
		setToolTip(radioName , "Remove Antenna Lines of " + keySet.toString(), myUI, localSector);
		}else{
			removeToolTip(localSector,myUI);
		}
	}
	
	/**
	 * sets tool tip for add button
	 * @param myUI
	 * @param istoolTipNeeded
	 */
	public void setTooltipForAddButton(LocalSectorUIHelper myUI, boolean istoolTipNeeded) {

		// A null text removes the tooltip.
		String message = istoolTipNeeded?EMResourceBundle
				.getMessage(ResourceBundleType.LOCAL_SECTOR_ADD_BUTTON_DISABLE):null;
		
		myUI.getAddButton().setToolTipText(message);
	}

	/**
	 * @param localSector
	 * @param myUI
	 */
	private void removeToolTip(LocalSector localSector, LocalSectorUIHelper myUI) {
		
		// The power combo is enabled only when the sector holds lines of any radio module. In Lean
		// GSM mode the pooling tooltip is kept, because initUIForLeanGSMActionPerform set it.
		myUI.getAddButton().setToolTipText(null);
		List<AntennaLine> antennaList = new ArrayList<AntennaLine>();
		for(Map.Entry<String, ArrayList<AntennaLine>> entry: localSector.getradioToAssociatedAntennaLineMap().entrySet()){
			if(entry.getValue() != null ){
				antennaList.addAll(entry.getValue());
			}
		}
		
		if(antennaList == null || antennaList.size() == 0){
			myUI.getTRXPwrComboBox().setEnabled(false);
		}else{
			myUI.getTRXPwrComboBox().setEnabled(true);
		}
		
		myUI.getTRXPwrComboBox().setToolTipText(null);
		if(!myLocalSectorDataModel.isLeanGSMEnabled()){
			myUI.getTXPowerPoolingCheckBox().setToolTipText(null);
		}
		
		myUI.getErrorLabel().setVisible(false);
	}
	
	/**
	 * @param hwTypeSelected
	 * @param lsectMixedAssociatedantennasRfmSelectedTooltip
	 * @param myUI
	 * @param localSector
	 */
	private void setToolTip(String hwTypeSelected,
			String lsectMixedAssociatedantennasRfmSelectedTooltip,
			LocalSectorUIHelper myUI, LocalSector localSector) {

		// The pooling checkbox is disabled and then enabled again, so it ends up enabled with the
		// mixed-lines tooltip; Add and the power combo stay disabled.
		myUI.getAddButton().setEnabled(false);
		myUI.getTRXPwrComboBox().setEnabled(false);
		myUI.getTXPowerPoolingCheckBox().setEnabled(false);
		myUI.getAddButton().setToolTipText(lsectMixedAssociatedantennasRfmSelectedTooltip);
		myUI.getTXPowerPoolingCheckBox().setToolTipText(lsectMixedAssociatedantennasRfmSelectedTooltip);
		myUI.getTXPowerPoolingCheckBox().setEnabled(true);
		myUI.getTXPowerPoolingCheckBox().setToolTipText(lsectMixedAssociatedantennasRfmSelectedTooltip);	
		
		showErrorForMixedAntennaLines(myUI.getErrorLabel(),hwTypeSelected,localSector);
	}

	/**
	 * @param errorLabel
	 * @param lsectMixedAssociatedantennasRfmSelectedCheck
	 */
	private void showErrorLableText(EMLabel errorLabel, String lsectMixedAssociatedantennasRfmSelectedCheck) {
		// A warning style: the warning icon and dark blue text instead of the red used for errors.
		errorLabel.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
		errorLabel.setForeground(new Color(0, 0, 102));
		errorLabel.setText(lsectMixedAssociatedantennasRfmSelectedCheck);
		errorLabel.setVisible(true);
	}

	public void setRadioModuleTypeComboBoxActionType(ItemEvent ie) {
		stateChange = ie.getStateChange();
	}
	
	public void setSelectPowerComboBoxActionType(ItemEvent ie) {
		stateChange = ie.getStateChange();
	}

	/**
	 * @param myUI1
	 */
	private void populatePerTRXPowerComboboxItems(LocalSectorUIHelper myUI1) {

		// Same refill as populateTRXPowerComboItems but through the combo's addItem, and without
		// changing the combo's enabled state.
		PerTrxDbmPowerEnum perTrxPwrDbm = myLocalSectorDataModel.getperTRXPower(currentLocalSector);
		PerTrxWattPowerEnum perTrxPwrWatt = WattDbmUtility.getWattFromDbm(perTrxPwrDbm);
		EMComboBoxEDT perTRXPwrCombo = myUI1.getTRXPwrComboBox();
		perTRXPwrCombo.removeAllItems();
		List<String> comboItems = createPerTRXPowerComboBoxItems(myUI1);

		for(String comboItem: comboItems){
			perTRXPwrCombo.addItem(comboItem);
		}
		
		if(null != perTrxPwrWatt){
			perTRXPwrCombo.setSelectedItem(getPerTRXPowerDispStr(perTrxPwrWatt));
		}
	}

	/**
	 * This Method will be invoked to get the static ANTLmo list 
	 * @return List of "ANTLmo"
	 */
	public static ArrayList<ANTLmo> getANTLMoList()
	{
		// Returns the shared static list that each constructor resets.
		return antlMOList;
	}

	/**
	 * This Method will be invoked when user perform some action on (">") Add button
	 * in LocalSectorUI
	 * @param mySCFDataModel
	 * @param myUI
	 */
	public void addButtonActionPerform(SCFDataModel mySCFDataModel, LocalSectorUIHelper myUI) {
		
		// Moves the selected available line to the current sector. It makes sure the line has an
		// ANTL MO, regroups the sector's lines by radio name, refills the power combo while
		// keeping the earlier choice, updates capacity and the association counts, refreshes both
		// tables and keeps a nearby row selected.
		if(myUI != null)
		{
			int availableAntennaIndex = myUI.getAvailableAntennaTable().getSelectedRow();
			ArrayList<AntennaLine> assLineList = new ArrayList<AntennaLine>();
			if (availableAntennaIndex != -1) {
				ArrayList<AntennaLine> availableAntennaLines = myLocalSectorDataModel.getAvailableAntennaList(currentLocalSector);
				// The table row index is used directly in the data model's list, so the table must
				// show that list in the same order.
				AntennaLine antennaLine = availableAntennaLines.get(availableAntennaIndex);
				// The part after the first "-" of the identifier is used; the identifier must
				// contain a "-".
				String antennaSelected = antennaLine.getIdentifier().split("-")[1];
				ArrayList<AntennaLine> addedAntennaLine = new ArrayList<AntennaLine>();
				// With composite cell every line whose identifier contains that part is added.
				// Lines already associated are skipped, unless the sector has no lines yet.
				if (MEManagedObjectUtil.isCompositeCellEnable(mySCFDataModel)) {
					ArrayList<AntennaLine> allAssociatedAntList = getAssociatedAntList(currentLocalSector);
					availableAntennaLines = myLocalSectorDataModel
							.getantennaLineList();
					for (AntennaLine antennaLineTemp : availableAntennaLines) {

						if (antennaLineTemp.getIdentifier().indexOf(
								antennaSelected) != -1) {
							boolean isCurrentSectorEmpty = this.currentLocalSector.getradioToAssociatedAntennaLineMap().isEmpty();
							if(!(!isCurrentSectorEmpty && allAssociatedAntList.contains(antennaLineTemp))){
								addedAntennaLine.add(antennaLineTemp);
							}
						}

					}
				} else {
					addedAntennaLine.add(antennaLine);
				}
				for (AntennaLine antennaLineTemp : addedAntennaLine) {
					
					if (!alreadyCreatedAntennaList
							.contains(antennaLineTemp.getIdentifier())) {
						
						// An existing matching MO is reused and bound to the line; only otherwise
						// is a new MO created.
						if (!isAntlMOExist(antennaLineTemp,myLocalSectorDataModel.getMyAntlMoList())) { 
							createANTLMOForAntennaLine(antennaLineTemp);
						}
					} else {
						alreadyCreatedAntennaList.add(antennaLineTemp
								.getIdentifier());
					}
				}
				assLineList.addAll(myLocalSectorDataModel
						.getAssociatedAntennaList(currentLocalSector));
				assLineList.addAll(addedAntennaLine);
				// The association is cleared and then rebuilt from the old and added lines,
				// grouped by the friendly name before its first dot.
				myLocalSectorDataModel.clearAssociatedAntennaList(currentLocalSector);
				for (AntennaLine addedLine : assLineList) {
					String radioName = addedLine.getFriendlyName().split("\\.")[0];
					ArrayList<AntennaLine> list = currentLocalSector
							.getradioToAssociatedAntennaLineMap().get(radioName);
					if (list == null) {
						list = new ArrayList<AntennaLine>();
					}
					list.add(addedLine);
					currentLocalSector.getradioToAssociatedAntennaLineMap().put(
							radioName.trim(), list);
				}
				
				// Saved before the refill, because the refill resets the selection to the
				// placeholder.
				Object selectedItem = myUI.getTRXPwrComboBox()
						.getSelectedItem();
				enableDisableAvailableBandWidthPanel(myUI, antennaLine);
				
				refillPerTRXPwrComboBox(myUI, antennaLine);

				DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI
						.getTRXPwrComboBox().getModel();
				for (int i = 0; i < comboBoxModel.getSize(); i++) {
					if (comboBoxModel.getElementAt(i).equals(selectedItem)) {
						comboBoxModel.setSelectedItem(selectedItem);
					}
				}
				// When the earlier power is not offered any more, the placeholder stays selected
				// and a balloon tip shows for 6000 ms.
				if(!(comboBoxModel.getSelectedItem().equals(selectedItem))){
					if(comboBoxModel.getSelectedItem().toString().equals(CommissioningUtil.
							getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))){
						myUI.getInstanceUI().getballoonTip().showBalloon(6000);
		
					}
				}	
				if(!assLineList.isEmpty()){
					myUI.getTRXPwrComboBox().setEnabled(true);
				} else{
					myUI.getTRXPwrComboBox().setEnabled(false);
				}
				setToolTipTrxPwrComboBox(myUI);	
				
				updateTotalMaxCapacity(myUI, assLineList);
				
				// Each added line is marked as created here and its association count goes up;
				// deleteButtonActionPerform and removeButtonActionPerform rely on these.
				for (AntennaLine antennaLineTemp : addedAntennaLine) {
					antennaLineTemp.setCreatedByLocalSector(true);
					int noOfAssociatedAntennas = antennaLineTemp.getNoOfAssociatedAntennas();
					noOfAssociatedAntennas++;
					antennaLineTemp.setNoOfAssociatedAntennas(noOfAssociatedAntennas);
				}
				populateAvailableAntennaTableModel(myUI);
				populateAssociateAntennaTableModel(myUI);

				// The same row index is selected again, which now shows the next line. When the
				// last row was taken, the row above is selected; when the list is empty, the table
				// is only rebuilt.
				if (availableAntennaIndex != myLocalSectorDataModel
						.getAvailableAntennaList(currentLocalSector).size()) {
					myUI.getAvailableAntennaTable().changeSelection(
							availableAntennaIndex, 0, false, false);
				} else if (availableAntennaIndex == 0) {
					((AntennaTableModel) myUI.getAvailableAntennaTable().getModel())
							.fireTableStructureChanged();
				} else {
					myUI.getAvailableAntennaTable().changeSelection(
							availableAntennaIndex - 1, 0, false, false);
				}
				myUI.getAssociatedAntennaTable().changeSelection(0, 0, false, false);				
				showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
				// Outside FC and GF builds, capacities are recomputed for the new line set and the
				// combo is filled again from the stored power.
				if (!BTSName.isFC() && !BTSName.isGF()) {
					perTRXPwrComboBoxActionPerform(myUI);
					populateTRXPowerComboItems(myUI);
				}
				// With symmetric TRX allocation the new line starts with TXRX usage 1.
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {

					currentLocalSector
							.getlocalSectorAssociatedAntTXRXUsageMap()
							.put(antennaLine.getFriendlyName(),
									TxRxUsageEnum.TXRX_USAGE_1.toString());
				}
			} else {
				EMLogger.logError("Invalid AntennaIndex");
			
			}
			myUI.getLocalSectorTable().repaint();
			
		} else {
			EMLogger.logError("myUI object is null");
		}
	}

	/**
	 * @param currentLocalSector2
	 * @return all antenna lines associated with the given local sector
	 */
	private ArrayList<AntennaLine> getAssociatedAntList(
			LocalSector currentLocalSector2) {
		// Collects the lines of every radio module in the sector's map; each map value must be
		// non-null.
		Set<String> keySet = currentLocalSector2.getradioToAssociatedAntennaLineMap().keySet();
		Iterator<String> keySetIterator = keySet.iterator();
		ArrayList<AntennaLine> associatedAntList = new ArrayList<AntennaLine>();
		while (keySetIterator.hasNext()) {
			String radioModule = keySetIterator.next();
			associatedAntList.addAll(currentLocalSector2.getradioToAssociatedAntennaLineMap()
					.get(radioModule));
		}
		return associatedAntList;
	}

	/**
	 * @param myUI
	 * @param antennaLine
	 */
	private void enableDisableAvailableBandWidthPanel(LocalSectorUIHelper myUI,
			AntennaLine antennaLine) {

		// Like the radio module check, but the selected module must be FXED and the given line's
		// own RMOD must be shared.
		String rfmName = EMResourceBundle
				.getMessage(ResourceBundleType.FXED);
		String selectedRadioModule = myUI
				.getRadioModuleTypeComboBox().getSelectedItem()
				.toString();
		boolean shared = false;
		ANTLmo antlMO = antennaLine.getAntlMO();
		RMODmo rmod = MEManagedObjectUtil.getRMODMOFromANTLMO(myLocalSectorDataModel.getScfDataModel(), antlMO );
		shared = MEManagedObjectUtil.isRFMShared(rmod);	
		if (rfmName.equals(selectedRadioModule)
				&& shared
				&& InstanceCreator.isFeatureSupported(FeatureTypeEnum.iBW) && !InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.STATIC_BACKOFF_REMOVAL_FROM_SM_FOR_FXED)) {
			myUI.getAvailableBandwidthPanel().setVisible(true);
		} else {
			myUI.getAvailableBandwidthPanel().setVisible(false);
		}
	}

	/**
	 * This Method will be invoked to create ANTLmo MOs for all antenna lines
	 * associated with the given local sector
	 * @param mySCFDataModel
	 * @param localSectorObj
	 */
	public void createANTLMOForAntennaLineCompositeCellEnable(SCFDataModel mySCFDataModel, LocalSector localSectorObj)
	{
		// Makes sure each associated line has an ANTL MO, then marks it as created here and
		// increases its association count, as addButtonActionPerform does for added lines.
		for(AntennaLine antennaLine : myLocalSectorDataModel.getAssociatedAntennaList(localSectorObj)){

			if (!alreadyCreatedAntennaList
					.contains(antennaLine.getIdentifier())) {
				if (!isAntlMOExist(antennaLine,myLocalSectorDataModel.getMyAntlMoList())) {
					createANTLMOForAntennaLine(antennaLine);
				}
			} else {
				alreadyCreatedAntennaList.add(antennaLine.getIdentifier());
			}
			
			antennaLine.setCreatedByLocalSector(true);
			int noOfAssociatedAntennas = antennaLine.getNoOfAssociatedAntennas();
			noOfAssociatedAntennas++;
			antennaLine.setNoOfAssociatedAntennas(noOfAssociatedAntennas);
		}
	}
	
	/**
	 * This Method will be invoked to check the particular ANTLmo MO is Exist for antenna line
	 * already or not
	 * @param antennaLine
	 * @param antlMoList
	 * @return true if ANTLmo already exist else false
	 */
	protected boolean isAntlMOExist(AntennaLine antennaLine,
			ArrayList<ANTLmo> antlMoList) {
		// Matches on antenna ID and RMOD ID. A match binds the MO to the line and passes the SCF
		// model's ANTL list back to its setter before returning true.
		if(antlMoList != null)
		{
			for (ANTLmo antlMO: antlMoList) {
				if (antlMO.getAntId().intValue() == antennaLine.getAntID() && antlMO.getRModId() == antennaLine.getRmodDistNameIndex()) {
					antennaLine.setAntlMO(antlMO);
					
					myLocalSectorDataModel.getScfDataModel().setANTLList(
							myLocalSectorDataModel.getScfDataModel().getANTLList());
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same match as the list overload, without passing the ANTL list back to the SCF model.
	 */
	protected boolean isAntlMOExist(AntennaLine antennaLine, LocalSectorDataModel localSectorDataModel) {
		if(localSectorDataModel != null && localSectorDataModel.getMyAntlMoList() != null)
		{
			for (ANTLmo antlMO: localSectorDataModel.getMyAntlMoList()) {
				if (antlMO.getAntId().intValue() == antennaLine.getAntID() && antlMO.getRModId() == antennaLine.getRmodDistNameIndex()) {
					antennaLine.setAntlMO(antlMO);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * This Method will be invoked to creates a ANTLmo MO for @param antennaLine
	 * @param antennaLine
	 */
	protected void createANTLMOForAntennaLine(AntennaLine antennaLine) {

		// Creates the MO with the next free index, the line's RMOD and antenna IDs, feeder voltage
		// 0 and feeder loss -30. The RMOD must exist in the SCF model, because its product code
		// selects the radio type.
		ANTLmo antlMO =  myBuilder.getNewAntennaMO();
		MOClassMaxSixCharlen moClassMaxSixCharlen = myBuilder.getClassMaxSixCharlen();
		antlMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(moClassMaxSixCharlen.getANTL(),
				String.valueOf(getNextIDForANTLMO())));
		antlMO.setMyClassAtrb(moClassMaxSixCharlen.getANTL());
		antlMO.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassMaxSixCharlen.getANTL()));
		antlMO.setRModId(antennaLine.getRmodDistNameIndex());
		antlMO.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
		antlMO.setFeederLoss(-30);
		antlMO.setAntId(antennaLine.getAntID());

		RMODmo rmodMo = MEManagedObjectUtil.getRMODmoFromRMODid(myLocalSectorDataModel.getScfDataModel(), String.valueOf(antlMO.getRModId()));
		String productCode = rmodMo.getProdCode();
		RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(productCode, rmodMo.getHwType());
		
		// Set vSWR Alarm Value
		antlMO.setVswrMajorAlarm((int) (radioType.getVswrMajor()*10.0F));
		antlMO.setVswrMinorAlarm((int) (radioType.getVswrMinor()*10.0F));
		antennaLine.setAntlMO(antlMO);
		// Added to both lists so that it counts as existing for later checks and also ends up in
		// the SCF output.
		myLocalSectorDataModel.getMyAntlMoList().add(antlMO);
		myLocalSectorDataModel.getScfDataModel().getANTLList().add(antlMO);
	}

	/**
	 * This Method will be invoked to get the next free DistName index
	 * for ANTLmo
	 * @return next free index, or -1 if none is free
	 */
	private int getNextIDForANTLMO() {
		// Returns the smallest unused index in 1..72, or 1 when no MO exists. For example, used
		// {1, 2, 4} gives 3; if all 72 are taken the result stays -1.
		ArrayList<Integer> distNameList = new ArrayList<Integer>();
		int distNameIndex = -1;

		for (ANTLmo antlMO : myLocalSectorDataModel.getMyAntlMoList()) {
			if (antlMO != null) {
				distNameList.add(Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())));
			}
		}
		if (distNameList.size() != 0) {
			for (int i = 1; i <= 72; i++) {
				boolean distNameInUse = false;
				for (Integer integer : distNameList) {
					if (i == integer) {
						distNameInUse = true;
					}
				}
				if (!distNameInUse) {
					distNameIndex = i;
					break;
				}
			}
		} else {
			distNameIndex = 1;
		}
		EMLogger.logInfo("Distname to be added for RMOD:" + distNameIndex);
		return distNameIndex;
	}
	
	/**
	 * This Method will be invoked when user perform some action on ("<") Remove button
	 * in LocalSectorUI
	 * @param mySCFDataModel
	 * @param myUI
	 */
	public void removeButtonActionPerform(SCFDataModel mySCFDataModel, LocalSectorUIHelper myUI) {
		
		// Removes the selected associated line from the current sector. It updates the line's beam
		// ID, MO binding and association count, drops MOs no sector uses any more, refreshes both
		// tables and the power combo, and keeps a nearby row selected.
		if(myUI != null)
		{
			int associatedAntennaIndex = myUI
				.getAssociatedAntennaTable()
				.getSelectedRow();
			
			if(associatedAntennaIndex != -1 
					&& !"".equals(myUI.getAssociatedAntennaTable().getValueAt(associatedAntennaIndex,0)))
			{
				ArrayList<AntennaLine> remainingAntennaLine = new ArrayList<AntennaLine>();
				AntennaLine antennaLine = null; 
				String selectedAntForDeletion = (String)myUI.getAssociatedAntennaTable().getValueAt(associatedAntennaIndex,0);
				
				// Only lines of the selected radio module are searched; the selected row must
				// match one of them by friendly name, or the following steps fail.
				for(AntennaLine antennaLineFromList: myLocalSectorDataModel
						.getAssociatedAntennaLinesForSelectedRadioModule(currentLocalSector)){
					if(antennaLineFromList.getFriendlyName().equalsIgnoreCase(selectedAntForDeletion)){
						antennaLine = antennaLineFromList;
						break;
					}
				}
				
				alreadyCreatedAntennaList.remove(antennaLine.getIdentifier()); 
				String selectedRadioName = antennaLine.getFriendlyName().split("\\.")[0];
				ArrayList<AntennaLine> associatedAntennaList = currentLocalSector
						.getradioToAssociatedAntennaLineMap().get(selectedRadioName);
				// Runs while the line is still associated, so a line that both sectors share keeps
				// its beam ID.
				setDefaultBeamId(myLocalSectorDataModel, antennaLine);
				associatedAntennaList.remove(antennaLine);
				
				// An empty radio module key is removed so that it no longer counts as a mixed
				// radio module.
				if(currentLocalSector.getradioToAssociatedAntennaLineMap().get(selectedRadioName).isEmpty()){
					currentLocalSector.getradioToAssociatedAntennaLineMap().remove(selectedRadioName);	
				}
				
				// drops the ANTLmo reference of a line created here once no local sector uses it any more
				if (antennaLine.getCreatedByLocalSector() && getNumberOfAssociatedLocalSectors(antennaLine) == 0) {
					antennaLine.setAntlMO(null);
				}
				int noOfAssociatedAntennas = antennaLine.getNoOfAssociatedAntennas();
				noOfAssociatedAntennas--;
				antennaLine.setNoOfAssociatedAntennas(noOfAssociatedAntennas);
				
				//remove the ANtlMo from myANtlmoList if does not exist in old antlmolist also Antline is not associated with other local sector
				if(!isAntlMOExist(antennaLine, myLocalSectorDataModel.getOldAntlMo())){
					if(!isAntAssociatedToOtherSector(antennaLine, myLocalSectorDataModel.getlocalSectorList())){
						// isAntlMOExist above also rebinds the line to a matching old MO when one
						// is found.
						removeAntMo(antennaLine, myLocalSectorDataModel.getMyAntlMoList());
					}
				}
				
				populateAssociateAntennaTableModel(myUI);
				populateAvailableAntennaTableModel(myUI);
				Object selectedItem = myUI.getTRXPwrComboBox()
				.getSelectedItem();
				refillPerTRXPwrComboBox(myUI, null);
				
				// The earlier power is restored only while lines remain; otherwise the placeholder
				// stays.
				if (myLocalSectorDataModel.getAssociatedAntennaList(
						currentLocalSector).size() > 0){
					DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI
					.getTRXPwrComboBox().getModel();
			
			for (int i = 0; i < comboBoxModel.getSize(); i++) {
				if (comboBoxModel.getElementAt(i).equals(selectedItem)) {
					comboBoxModel.setSelectedItem(selectedItem);
				}
			}
					
				}
			remainingAntennaLine.addAll(myLocalSectorDataModel
					.getAssociatedAntennaList(currentLocalSector));
			updateTotalMaxCapacity(myUI, remainingAntennaLine);			
				showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
				// The same row index is selected again, the row above when the last row was
				// removed, and the association is cleared when nothing is left.
				if (associatedAntennaIndex != myLocalSectorDataModel
						.getAssociatedAntennaList(currentLocalSector).size()) {
					myUI.getAssociatedAntennaTable().changeSelection(
							associatedAntennaIndex, 0, false, false);
				} else if (associatedAntennaIndex == 0) {
					myLocalSectorDataModel.clearAssociatedAntennaList(currentLocalSector);
					((AntennaTableModel) myUI
							.getAssociatedAntennaTable().getModel())
							.fireTableStructureChanged();
				} else {
					myUI.getAssociatedAntennaTable().changeSelection(
							associatedAntennaIndex - 1, 0, false, false);
				}
				List<AntennaLine> list = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
				if(list.isEmpty()){
					myUI.getTRXPwrComboBox().setEnabled(false);
				} else{
					myUI.getTRXPwrComboBox().setEnabled(true);
				}
				setToolTipTrxPwrComboBox(myUI);	
				myUI.getAvailableAntennaTable().changeSelection(0, 0, false, false);
				populateTRXPowerComboItems(myUI);
				
				if (InstanceCreator
						.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {
					currentLocalSector
							.getlocalSectorAssociatedAntTXRXUsageMap().remove(
									antennaLine.getFriendlyName());
				}
			} else {
				EMLogger.logError("Invalid AntennaIndex");
			}
		} else {
			EMLogger.logError("myUI object is null");
		}
		myUI.getLocalSectorTable().repaint();
	}

	/**
	 * @param antennaLine
	 * @param localSectorList
	 * @return true if another local sector holds the same antenna line
	 */
	protected boolean isAntAssociatedToOtherSector(AntennaLine antennaLine,
			ArrayList<LocalSector> localSectorList) {
		// Compares sectors by identity and lines by identifier, ignoring case.
		for(LocalSector localSector:localSectorList){
			if(localSector!=currentLocalSector){
				List<AntennaLine> antennaList = myLocalSectorDataModel.getAssociatedAntennaList(localSector);
				for(AntennaLine antenna:antennaList){
					if(antenna.getIdentifier().equalsIgnoreCase(antennaLine.getIdentifier())){
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * @param antennaLine
	 * @param myAntlMoList
	 */
	protected void removeAntMo(AntennaLine antennaLine,
			ArrayList<ANTLmo> myAntlMoList) {
		// Returns right after the first removal, so the for-each loop never continues over the
		// changed list.
		EMLogger.logMethodEntry();
		for (ANTLmo antLmo : myAntlMoList) {
			if (antLmo.getAntId().intValue() == antennaLine.getAntID()
					&& antLmo.getRModId() == antennaLine.getRmodDistNameIndex()) {
				myAntlMoList.remove(antLmo);
				return;
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This Method will be invoked when user perform some action on Delete button
	 * in LocalSectorUI
	 * @param myUI
	 */
	public void deleteButtonActionPerform(LocalSectorUIHelper myUI) {
		
		// Releases every line of the sector: its association count goes down, its beam ID is reset
		// unless shared, and its MO is dropped once no sector holds a line created here. The
		// sector is then removed and the table updated, and a neighbouring row is selected.
		int selectedLocalSectorIndex = myUI.getLocalSectorTable().getSelectedRow();
		for(AntennaLine antennaLine:myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)){
			int noOfAssociatedAntennas = antennaLine.getNoOfAssociatedAntennas();
			noOfAssociatedAntennas--;
			antennaLine.setNoOfAssociatedAntennas(noOfAssociatedAntennas);
			setDefaultBeamId(myLocalSectorDataModel, antennaLine);
			if (antennaLine.getCreatedByLocalSector() && antennaLine.getNoOfAssociatedAntennas() == 0) {
				antennaLine.setAntlMO(null);
			}
		}
		
		myLocalSectorDataModel.getlocalSectorList().remove(currentLocalSector);
		// With symmetric TRX allocation, deleting an MOBSS sector can change which of the
		// remaining sectors still share lines, so the flags are computed again and written to the
		// SCF model.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)&&
				currentLocalSector.getisMOBSSConfig()){
			updateLocalSectorList();
			updateSCFDataModel(myLocalSectorDataModel.getScfDataModel());
		}
		
		((LocalSectorTableModel) myUI.getLocalSectorTable().getModel())
				.fireTableRowsDeleted(myUI.getLocalSectorTable()
						.getSelectedRow(), myUI.getLocalSectorTable()
						.getSelectedRow());
		
		// The same index now shows the next sector. If the last row was deleted the row above is
		// selected; at index 0 the list is empty and the UI is reset. Example: three rows with
		// index 2 deleted leave two, so row 1 is selected.
		if (selectedLocalSectorIndex != myLocalSectorDataModel
				.getlocalSectorList().size()) {
			myUI.getLocalSectorTable().changeSelection(
					selectedLocalSectorIndex, 0, false, false);
		} else if (selectedLocalSectorIndex == 0) {
			myLocalSectorDataModel.clearAssociatedAntennaList(currentLocalSector);
			myLocalSectorDataModel.deleteInactiveConfiguration(currentLocalSector);
			currentLocalSector = null;
			populateAssociateAntennaTableModel(myUI);
			populateAvailableAntennaTableModel(myUI);
			myUI.getTRXPwrComboBox().getModel().setSelectedItem(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			myUI.getTRXPwrComboBox().setMandatoryEntry(true);
			myUI.getRadioModuleTypeComboBox()
					.setSelectedItem(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.FRM));
			myUI.disableAllComponemtsExceptNewButton();
			myUI.getInstanceUI().getMaxCapacityValue().setText("");
		} else {
			myUI.getLocalSectorTable()
					.changeSelection(selectedLocalSectorIndex - 1, 0, false, false);
		}
		
		
		if (myUI.getLocalSectorTable().getRowCount() <= LocalSectorActionPerform.MAX_LOCAL_SECTOR - 1)
		{
			// New stays disabled in Lean GSM minimum config or once two sectors exist; in any
			// other case it is enabled again.
			boolean isEnabled = myLocalSectorDataModel.isLeanGSMEnabled()
						&& (myLocalSectorDataModel
						.isLeanGSMMinimumconfig() ||
						myUI.getLocalSectorTable().getRowCount() >= 2);
			myUI.getNewButton().setEnabled(!isEnabled);
		}

	}
	
	/**
	 * Computes each sector's MOBSS flag again and drops the TXRX usage map of sectors that are no
	 * longer MOBSS.
	 */
	private void updateLocalSectorList() {
		
		List<LocalSector> localSectorList = myLocalSectorDataModel.getlocalSectorList();
		if (localSectorList != null) {
			for (LocalSector localSector : localSectorList) {
				if(null!=localSector){
				localSector.setisMOBSSConfig(isMOBSSConfig(localSector));
				if(!localSector.getisMOBSSConfig()){
					localSector.setlocalSectorAssociatedAntTXRXUsageMap(null);
				}
				}
			}
		}
	}

	/**
	 * Returns true when the sector belongs to a pair of different sectors whose line sets are the
	 * same and non-empty. Example: sectors 1 and 2 both holding [A, B] are both MOBSS; sector 3
	 * holding only [A] is not.
	 */
	private boolean isMOBSSConfig(LocalSector localSector) {
		
		ArrayList<AntennaLine> commonAntennaList = new ArrayList<AntennaLine>();
		Set<Integer> localSectorIds = new HashSet<Integer>();
		
		Integer currentLocalSectorId = Integer.parseInt(MEManagedObjectUtil.
				getLSectDistNameIndex(localSector.getLocalSectorMO().getMyDistNameAtrb()));
		
		for (LocalSector lsect1 : myLocalSectorDataModel.getlocalSectorList()) {
			Integer lsectIndex1 = Integer.parseInt(MEManagedObjectUtil.
					getLSectDistNameIndex(lsect1.getLocalSectorMO().getMyDistNameAtrb()));
			for (LocalSector lsect2 : myLocalSectorDataModel.getlocalSectorList()) {
				Integer lsectIndex2 = Integer.parseInt(MEManagedObjectUtil.
						getLSectDistNameIndex(lsect2.getLocalSectorMO().getMyDistNameAtrb()));

				commonAntennaList
						.addAll(myLocalSectorDataModel
								.getAssociatedAntennaList(lsect1));
				
				// The same sector is skipped, as are partners already recorded; the common list is
				// cleared after every inner pass.
				if(!lsectIndex1.equals(lsectIndex2) && 
						!localSectorIds.contains(lsectIndex2)){
					commonAntennaList.retainAll(myLocalSectorDataModel
							.getAssociatedAntennaList(lsect2));

					if (commonAntennaList.isEmpty()) {
						continue;
					} else {
						if (commonAntennaList.size() == myLocalSectorDataModel
								.getAssociatedAntennaList(lsect1).size()
								&& commonAntennaList.size() == myLocalSectorDataModel
										.getAssociatedAntennaList(lsect2).size()) {
							localSectorIds.add(lsectIndex1);
							localSectorIds.add(lsectIndex2);
						}
					}
				} 
				commonAntennaList.clear();
			}
		}
		if(localSectorIds.contains(currentLocalSectorId))
			return true;
		return false;
	}

	
	/**
	 * Populate Associate Antenna Table Model
	 * @param myUI
	 */
	public void populateAssociateAntennaTableModel(LocalSectorUIHelper myUI) {
		// Sorts the list from the data model in place before giving it to the table.
		List<AntennaLine> antennaLineList = myLocalSectorDataModel
				.getAssociatedAntennaList(currentLocalSector);
		ArrayList<AntennaLine> filteredAntennaList = (ArrayList<AntennaLine>) antennaLineList;
		LocalSectorUtil.sortAntenLineList(filteredAntennaList);
		((AntennaTableModel) myUI.getAssociatedAntennaTable().getModel())
				.setAntennaLineList(filteredAntennaList);
		((AntennaTableModel) myUI.getAssociatedAntennaTable().getModel())
				.fireTableStructureChanged();
	}
	
	public void displaySelectedLSectPerTRXPwrItem(LocalSectorUIHelper myUI) {
		// With composite cell the first sector is always shown, so the list must not be empty.
		if(myLocalSectorDataModel.isCompositeCellEnabled()){
			currentLocalSector = myLocalSectorDataModel.getlocalSectorList().get(0);
		}
		if(currentLocalSector != null){
		PerTrxDbmPowerEnum perTRXDbmPower = myLocalSectorDataModel
				.getperTRXPower(currentLocalSector);
		if(perTRXDbmPower != null){
			PerTrxWattPowerEnum perTRXWattPower = WattDbmUtility.getWattFromDbm(perTRXDbmPower);
			if(null != perTRXWattPower){
				myUI.getTRXPwrComboBox().setSelectedItem(
							getPerTRXPowerDispStr(perTRXWattPower));
			}
			}else{
			myUI.getTRXPwrComboBox().setSelectedItem(CommissioningUtil
						.getFromResourceBundle( ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			myUI.getTRXPwrComboBox().setMandatoryEntry(true);
			}
		}
	}

	/**
	 * Sets the checkbox from the MO, where null counts as disabled. It clears the selection guard
	 * only when a sector is shown.
	 */
	public void displayTXPowerPoolingState(LocalSectorUIHelper myUI) {
		if(currentLocalSector != null){
		TXPowerPooling powerPooling = currentLocalSector.getLocalSectorMO().getTxPowerPooling();
		if(powerPooling != null){
			if (TXPowerPooling.DISABLED.toString().equals(powerPooling.toString())) {
					myUI.getTXPowerPoolingCheckBox().setSelected(false);
			} else {
				myUI.getTXPowerPoolingCheckBox().setSelected(true);
			}
		}else{
			myUI.getTXPowerPoolingCheckBox().setSelected(false);
		}
		localSectorTableSelectionChanged = false;
	}
	}

	/**
	 * This method sets the state of TX power pooling checkbox.
	 * 
	 * @param myUI
	 */
	public void setTXPowerPoolingCheckBoxState(LocalSectorUIHelper myUI) {
		// The type comes from the combo text before the first dot and defaults to RM. A radio name
		// stored on the sector takes priority over both.
		String hwType = RM_STRING;
		if(null != myUI.getRadioModuleTypeComboBox().getSelectedItem()){
			String selObject = myUI.getRadioModuleTypeComboBox().getSelectedItem().toString();
			String radioName =  selObject.split("\\.")[0];
			RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);
			hwType = radioType.getScfType();
		}
		if(currentLocalSector != null){
			if(currentLocalSector.getcurrentlySelectedRadioName() != null 
					&& !currentLocalSector.getcurrentlySelectedRadioName().isEmpty()){
			
			hwType = RadioTypesDataProvider.getInstance()
				.getRadioType(currentLocalSector.getcurrentlySelectedRadioName()).getScfType();
			}
		}
		
		setTXPowerPoolingState(myUI, hwType);
	}
	
	/**
	 * @param antLineList
	 * @return highest antenna power of the given lines
	 */
	private Float getMaximumPowerInLocalSector(List<AntennaLine> antLineList) {
		// Starts from PER_TRX_WATT_ROW_0 and takes the highest positive ANT power, so lines with
		// no power never raise the cap.
		EMLogger.logMethodEntry();
		Float powerFloatMax = Float
				.valueOf(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_0.toString());

		for (AntennaLine antLine : antLineList) {
			if (antLine.getANTPower() > powerFloatMax && antLine.getANTPower()>0) {
				powerFloatMax = antLine.getANTPower();
			}
		}
		EMLogger.logMethodExit();
		return powerFloatMax;
	}
	
	/**
	 * FC and GF builds also run the radio module handler directly after the combo is set.
	 */
	public void displaySelectedLSectRModuleTypeItem(LocalSectorUIHelper myUI) {
		if (currentLocalSector != null
				&& currentLocalSector.getcurrentlySelectedRadioName() != null) {
			myUI.getRadioModuleTypeComboBox().setSelectedItem(
					currentLocalSector.getcurrentlySelectedRadioName());
		}
		if (BTSName.isFC() || BTSName.isGF()) {
			radioModuleTypeComboBoxActionPerformed(myUI);
		}
	}
	
	
	/**
	 * Perform Action after selecting any row of Local Sector Table
	 * @param myUI
	 */
	public void localSectorIDTableActionPerform(LocalSectorUIHelper myUI)
	{
		// The guard is set first, so that checkbox events caused by the switch are ignored until
		// displayTXPowerPoolingState clears it.
		localSectorTableSelectionChanged = true;
		LocalSector newSelectedLS = null;
		int index = myUI.getLocalSectorTable().getSelectedRow();
		
		if (index != INVALID_SELECTED_ROW)
		{
			newSelectedLS = myLocalSectorDataModel.getlocalSectorList().get(index);  

			// Unsaved configuration of the sector being left is discarded, but only when a
			// different sector is chosen.
			if (null != newSelectedLS && newSelectedLS != currentLocalSector) {

				myLocalSectorDataModel
						.deleteInactiveConfiguration(currentLocalSector);
			}
			currentLocalSector = newSelectedLS;
			
			myUI.getRadioModuleTypeComboBox().setSelectedItem(currentLocalSector.getcurrentlySelectedRadioName());

			myLocalSectorDataModel.setCurrentLocalSector(currentLocalSector);
			// Called directly after the combo is set, so the tables and the power combo follow the
			// new sector.
			radioModuleTypeComboBoxActionPerformed(myUI);
		}

		if (currentLocalSector == null) {
			myUI.getDeleteButton().setEnabled(false);
		} else {
			setDeleteButtonState(myUI);
		}
	}
	
	/**
	 * This Method will be invoked to update SCFDatamodel
	 * from the Local Sector Settings data
	 * @param mySCFDataModel
	 * 
	 */
	public void updateSCFDataModel(SCFDataModel mySCFDataModel)
	{
		// Rebuilds the SCF ANTL list from this model's MOs, plus the shared static list when
		// composite cell is off. It then replaces the LSECT list with a copy of each sector's MO,
		// filled with resource item, beam and TXRX usage lists built from its lines.
		if(mySCFDataModel != null && myLocalSectorDataModel != null)
		{
			ArrayList<ANTLmo> localAntlMOs = myLocalSectorDataModel.getMyAntlMoList();
			if(mySCFDataModel.getANTLList() != null)
			{
				mySCFDataModel.getANTLList().clear();
			}else {
				// keep the data model listeners across the ANTL list replacement
				Vector<SCFDataNotificationInterface> scfDataModelListenerList = new Vector<SCFDataNotificationInterface>();
				if (mySCFDataModel.getSCFDataModelListenerList() != null) {
					// The listeners are copied before the clear; otherwise clearing would also
					// empty the copy taken by reference.
					scfDataModelListenerList = new Vector<SCFDataNotificationInterface>(mySCFDataModel.getSCFDataModelListenerList());
					mySCFDataModel.getSCFDataModelListenerList().clear();
				}
				
				ArrayList<ANTLmo> antlList = new ArrayList<ANTLmo>();
				mySCFDataModel.setANTLList(antlList);
				mySCFDataModel.setSCFDataModelListenerList(scfDataModelListenerList);
			}
			
			mySCFDataModel.getANTLList().addAll(localAntlMOs);
			if(!MEManagedObjectUtil.isCompositeCellEnable(mySCFDataModel))
			{
				mySCFDataModel.getANTLList().addAll(LocalSectorActionPerform.getANTLMoList());
			}
			
			ArrayList<LSECTmo> lsectMOList = new ArrayList<LSECTmo>();
			for (LocalSector localSector : myLocalSectorDataModel.getlocalSectorList()) {

				ArrayList<Integer> resourceItemList = new ArrayList<Integer>();
				ArrayList<BeamItem> beamItemList = new ArrayList<BeamItem>();
				ArrayList<TxRxUsage> txrxUsageList = new ArrayList<TxRxUsage>();

				// A sector without lines gets an empty resource list, and an empty beam list in
				// Lean GSM mode. Sectors whose lines all lack an MO keep their previous resource
				// list.
				if (myLocalSectorDataModel.getAssociatedAntennaList(localSector).isEmpty()) {
					localSector.getLocalSectorMO().setResourceItemList(resourceItemList);
					if(myLocalSectorDataModel.isLeanGSMEnabled())
					{
						localSector.getLocalSectorMO().setBeamList(beamItemList);
					}
				}else{
					LocalSectorHelper localSectorHelper = new LocalSectorHelper(localSector);
					for(AntennaLine antennaLine: localSectorHelper.getAllAssociatedAntennas())
					{
						if (null != antennaLine.getAntlMO()) {
							// Resource items are the distName indices of the lines' ANTL MOs, in
							// the order the lines are listed.
							resourceItemList.add(Integer.valueOf(MEManagedObjectUtil
									.getDistNameIndex(antennaLine.getAntlMO()
											.getMyDistNameAtrb())));
							
							localSector.getLocalSectorMO().setResourceItemList(resourceItemList);							
							populateBeamList(antennaLine, beamItemList, localSector);
							populateTXRXUsageList(antennaLine, txrxUsageList,
									localSector);
						}
					}
				}
				// A copy is stored, so later edits of the sector do not reach the SCF model until
				// this method runs again.
				LSECTmo lsectMO = localSector.getLocalSectorMO().copy();
				lsectMOList.add(lsectMO);
			}
			mySCFDataModel.setLSECTList(lsectMOList);
		}
	}

	/**
	 * Adds one entry per line, with the usage stored under the line's friendly name. Sectors that
	 * are not MOBSS, or any sector without symmetric TRX allocation, get a null list.
	 */
	private void populateTXRXUsageList(AntennaLine antennaLine,
			ArrayList<TxRxUsage> txrxUsageList, LocalSector localSector) {
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)&& localSector.getisMOBSSConfig()) {
			
				TxRxUsage txrxUsage = new TxRxUsage();
				txrxUsage.setAntId(Integer.valueOf(MEManagedObjectUtil
						.getDistNameIndex(antennaLine.getAntlMO()
								.getMyDistNameAtrb())));
				txrxUsage.setTxrxUsage(localSector
						.getlocalSectorAssociatedAntTXRXUsageMap().get(
								antennaLine.getFriendlyName()));
				txrxUsageList.add(txrxUsage);
				localSector.getLocalSectorMO().setTxRxUsageList(txrxUsageList);
 
		}else {
			localSector.getLocalSectorMO().setTxRxUsageList(null);
		}
	}

	/**
	 * Only in Lean GSM mode. A "Select" beam ID is written as -1, and any other beam ID must parse
	 * as an integer.
	 */
	private void populateBeamList(AntennaLine antennaLine,
			ArrayList<BeamItem> beamItemList, LocalSector localSector) {
		
		if(myLocalSectorDataModel.isLeanGSMEnabled())
		{
			BeamItem beamItem = new BeamItem();
			beamItem.setAntId(Integer.valueOf(MEManagedObjectUtil
					.getDistNameIndex(antennaLine.getAntlMO()
							.getMyDistNameAtrb())));
			if (antennaLine.getBeamID().equalsIgnoreCase(defaultValue)) {
				beamItem.setBeamId(-1);
			} else {
				beamItem.setBeamId(Integer.parseInt(antennaLine.getBeamID()));
			}
			beamItemList.add(beamItem);
			localSector.getLocalSectorMO().setBeamList(beamItemList);
		}

	}
	
	/**
	 * Validates the selected local sector and shows the matching message
	 * on the error label
	 * @param localSectorTable
	 * @param errorLabel
	 */
	public void showError(EMTable localSectorTable, EMLabel errorLabel ) {
		// The checks run in a fixed order: blank ID, range, uniqueness, the Lean GSM sector and
		// antenna rules, partial MOBSS overlap, dynamic power pooling, TXRX presence, then the
		// power warnings. Each blocking failure leaves its own message on the label and returns.
		// With no row selected the label is cleared.
		if(localSectorTable.getSelectedRow() != -1){
			ArrayList<AntennaLine> associatedAntennaList = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
			String value = localSectorTable .getValueAt(localSectorTable.getSelectedRow(), 0).toString();
			errorLabel.setForeground(Color.red);
			if("".equals(value)){
				setErrorMsg(errorLabel,CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.LSECTID_BLANK_CHECK));
			}else{
				try {
					double id = Double.parseDouble(value);
					if ((id < 1) || (id > localSectorIDRange)) {
						setErrorMsg(errorLabel,CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.LSECTID_RANGE_CHECK));
						return;
					} else if (LocalSectorUtil.isExist(localSectorTable, id)) {
						
						setErrorMsg(errorLabel, CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.LSECTID_FIRSTHALF_UNIQUE_CHECK)
								+ " "
								+ (int) id
								+ " "
								+ CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.LSECTID_SECONDHALF_UNIQUE_CHECK));
						return;
					} else if (myLocalSectorDataModel.isLeanGSMEnabled()) {
						if (!validateLocalSectorInfo(errorLabel)) {
							return;
						} else if (!associatedAntennaList.isEmpty()) {
							if (!validateLeanGSMConfig(errorLabel, associatedAntennaList)) {
								return;
							}
						}
					}

					// Each helper writes the label itself, so it is cleared only when both pass;
					// the calls after this one repeat the checks to decide whether to stop.
					if(!checkLocalSectorIDForMOBSS(errorLabel) && checkLocalSectorsDynamicPowerPoolingValid(errorLabel)){
						errorLabel.setText("");
						errorLabel.setVisible(false);
					}
					if(checkLocalSectorIDForMOBSS(errorLabel)){
						return;
					} else if(!checkLocalSectorsDynamicPowerPoolingValid(errorLabel)){
						return;
					}
					if(!validateForTXRXAntenna(errorLabel)){
						return;
					} 
						
					// When peer technologies use all the power of the lines, a warning replaces
					// any message and the method returns.
					if(MEManagedObjectUtil.isPeerTechUsedAllPower(associatedAntennaList) ) {
						errorLabel.setIcon(warningIcon);
						errorLabel.setText(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.LSECT_ALL_ANTENNA_POWER_0W));
						errorLabel.setForeground(EpsilonTheme.getSystemText());
						errorLabel.setVisible(true);
						return;
					} else{
						// The power warning is shown only on an empty label, and only when the
						// sector's power entry for its current radio is not an empty string; a
						// missing entry also shows it.
						if("".equals(errorLabel.getText()) && !"".equalsIgnoreCase(currentLocalSector
								.getradioNameToPowerMap().get(currentLocalSector.getcurrentlySelectedRadioName()))){
							errorLabel.setText(CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_SETTINGS_POWER_WARNING_DESC));
							errorLabel.setIcon(warningIcon);
							errorLabel.setForeground(new Color(0, 0, 102));
							errorLabel.setVisible(true);
						}
					} 
					
				} catch (NumberFormatException e) {
					EMLogger.logError(e.getMessage(), e);
					errorLabel.setText(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.LSECTID_NUMERIC_CHECK));
					errorLabel.setVisible(true);
					return;
				} 				
			}
		}else{
		
			errorLabel.setVisible(false);
			errorLabel.setText("");
		}
	}

	/**
	 * @param errorLabel
	 * @return true if the current local sector has a TXRX antenna
	 */
	private boolean validateForTXRXAntenna(EMLabel errorLabel) {
		
		// Clears the label completely when TXRX is present, so callers must show other messages
		// after this check.
		boolean isTXRXPresent = LocalSectorUtil.isTXRXPresent(currentLocalSector);
		if (!isTXRXPresent) {
			errorLabel.setIcon(errorIcon);
			String noTXRXAntPresentMsg = CommissioningUtil
			.getFromResourceBundle(ResourceBundleType.TXRX_ANTENNAS_MUST_BE_PRESENT);
			errorLabel.setText(noTXRXAntPresentMsg);
			errorLabel.setVisible(true);
			
		} else  {
			errorLabel.setIcon(null);
			errorLabel.setText("");
			errorLabel.setVisible(false);
		}
		return isTXRXPresent;
	}

	/**
	 * @param errorLabel
	 * @param msg
	 */
	private void setErrorMsg(EMLabel errorLabel, String msg) {
		// Shows a blocking error: the error icon, the given text, and a visible label.
		errorLabel.setIcon(errorIcon);
		errorLabel.setText(msg);
		errorLabel.setVisible(true);
	}

	/**
	 * @param errorLabel
	 * @return false if the local sector count is invalid for Lean GSM
	 */
	private boolean validateLocalSectorInfo(EMLabel errorLabel) {
		// An invalid sector count shows the minimum-config or maximum message depending on the
		// mode; a count that breaks the minimum config is reported separately.
		if (!LocalSectorUtil.isLocalSectorValid(myLocalSectorDataModel)) {
			String msg = myLocalSectorDataModel.isLeanGSMMinimumconfig() ? 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.LEAN_GSM_SECTOR_ALLOWED_FOR_MINIMUM_CONFIG) : 	
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.LEAN_GSM_MAXIMUM_SECTOR_ALLOWED_ERROR_MSG);
			setErrorMsg(errorLabel, msg);
			return false;
		} else if (!LocalSectorUtil.isLocalSectorValidForMinConfig(myLocalSectorDataModel)) {
			setErrorMsg(errorLabel, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.LEAN_GSM_SECTOR_ALLOWED_FOR_MINIMUM_CONFIG));
			return false;
		} 
		return true;
	}

	/**
	 * @param errorLabel
	 * @param associatedAntennaList
	 * @return false if the Lean GSM configuration is invalid
	 */
	private boolean validateLeanGSMConfig(EMLabel errorLabel, List<AntennaLine> associatedAntennaList) {
		
		// Antenna checks run first, then beam association and RRH beam mapping; the first failure
		// decides the message.
		if (!validateAntennaInfo(errorLabel, associatedAntennaList)) {
			return false;
		} else if (!LocalSectorUtil.isBeamAssociationValid(myLocalSectorDataModel, currentLocalSector)) {
			setErrorMsg(errorLabel, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_NUMBER_OF_ANTENNAS_PER_BEAM));
			return false;
		} else if (!LocalSectorUtil.isRRHBeamMappingValid(myLocalSectorDataModel, currentLocalSector)) {
			setErrorMsg(errorLabel, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_RRH_BEAM_IDS));
			return false;
		} 
		return true;
	}

	/**
	 * @param errorLabel
	 * @param associatedAntennaList
	 * @return false if the antenna association is invalid
	 */
	private boolean validateAntennaInfo(EMLabel errorLabel, List<AntennaLine> associatedAntennaList) {
		
		// The already-associated message names RRH or RFM according to the lines' hardware type.
		if (!LocalSectorUtil.isAntennaAssociationValid(myLocalSectorDataModel, currentLocalSector)) {
			boolean isRRH = LocalSectorUtil.isHwTypeRRH(associatedAntennaList);
			
			String message = isRRH ? 
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_RRH_ANTENNA_ALREADY_ASSOCIATED) :
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_RFM_ANTENNA_ALREADY_ASSOCIATED);
			setErrorMsg(errorLabel, message);
			return false;
		} else if (!LocalSectorUtil.isAntennasOfSameFrequency(myLocalSectorDataModel, currentLocalSector)) {
			setErrorMsg(errorLabel, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_ASSOCIATED_ANTENNAS_FREQUENCY));
			return false;
		} else if (!LocalSectorUtil.isAntennaCountValid(myLocalSectorDataModel, currentLocalSector)) {
			setErrorMsg(errorLabel, CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_NUMBER_OF_ANTENNAS_ASSOCIATED));
			return false;
		} 
		return true;
	}

	/**
	 * @param errorLabel
	 * @param radioName
	 * @param localSector
	 */
	public void showErrorForMixedAntennaLines(EMLabel errorLabel, String radioName , LocalSector localSector) {
		// The key set is printed with Set.toString, for example "[A, B]".
		showErrorLableText(errorLabel, "Antenna lines of "
				+ localSector.getradioToAssociatedAntennaLineMap().keySet()
				+ " already associated with this sector. Remove them in order to add the antenna lines of "
				+ radioName);
	}
	
	
	/**
	 * Checks every row except the selected one with the ID validator rules. A blank ID is reported
	 * first, then a non-numeric one, then one outside 1..72. Each failure overwrites the
	 * text-editor message, so the last failing row wins.
	 */
	public void updateErrorLabelStatus(LocalSectorUIHelper myUI){
		LocalSectorTableModel model = (LocalSectorTableModel)myUI.getLocalSectorTabelModel();
		
		for(int row=0; row<model.getRowCount(); row++)
		{
			if(row != myUI.getLocalSectorTable().getSelectedRow()){
				String validationParam = myUI.getLocalSectorTabelModel().getValueAt(row, 0).toString();
				LocalSectorIDTableTextEditorValidation localSectorIDTableCellEditorVals = new LocalSectorIDTableTextEditorValidation();
				EMBaseRule[] ruleResults = localSectorIDTableCellEditorVals.evaluateResult(validationParam);
				boolean numericCheck = false;
				boolean nonBlankCheck = false;
				boolean rangeCheck = false;
				for (EMBaseRule rule : ruleResults) {
					String ruleId = rule.getRuleId();
					if ("numericCheck".equalsIgnoreCase(ruleId)) {
						numericCheck = rule.getResult();
					} else if ("nonBlankCheck".equalsIgnoreCase(ruleId)) {
						nonBlankCheck = rule.getResult();
					} else if ("rangeCheck".equalsIgnoreCase(ruleId)) {
						rangeCheck = rule.getResult();
					}	
				}
				// Update error label on UI.
				if (nonBlankCheck) {
					if(numericCheck){
						if(!rangeCheck){
							myUI.updateErrorLabel("TextEditor", false,
									EMResourceBundle
											.getMessage(
													ResourceBundleType.LSECTID_RANGE_CHECK,
													"1", "72"));
						}
					} else {
						myUI.updateErrorLabel("TextEditor", false,
								EMResourceBundle
										.getMessage(ResourceBundleType.LSECTID_NUMERIC_CHECK));
					}
				} else{
					myUI.updateErrorLabel("TextEditor", false,
							EMResourceBundle
									.getMessage(ResourceBundleType.LSECTID_BLANK_CHECK));
				}
			}
		}
	}
	
	
	/**
	 * This Method will be invoked to get number of Local Sector associates with Antenna
	 * @param antLine
	 * @return number of local sectors holding the antenna line
	 */
	protected int getNumberOfAssociatedLocalSectors(AntennaLine antLine) {
		// Uses List.contains, so lines are matched with AntennaLine.equals.
		int associatedLSCount = 0;
		if(myLocalSectorDataModel.getlocalSectorList()!= null){ 
			for(LocalSector ls:myLocalSectorDataModel.getlocalSectorList()){
				if(new LocalSectorHelper(ls).getAllAssociatedAntennas().contains(antLine))
					associatedLSCount++;
			}
		}
		return associatedLSCount;
	}

	/**
	 * Checks that local sectors sharing antenna lines share exactly the same set of lines (MOBSS)
	 * @param errorLabel
	 * @return true if a partial overlap was found
	 */
	private boolean checkLocalSectorIDForMOBSS(EMLabel errorLabel){
		// Looks at every ordered pair of sectors. A pair that shares some lines but not identical
		// sets adds both IDs, which are then deduplicated, sorted and joined with commas. Example:
		// sector 1 [A, B] and sector 2 [B] give "1,2". The label shows the message only when the
		// current sector is involved, but the return value is true for any such pair.
		ArrayList<AntennaLine> commonAntennaList = new ArrayList<AntennaLine>(); 
		ArrayList<Integer> localSectorIds = new ArrayList<Integer>();
		String ids = "";
		boolean isMOBSSError = false;
		for (LocalSector index1 : myLocalSectorDataModel.getlocalSectorList()) {
			for (LocalSector index2 : myLocalSectorDataModel.getlocalSectorList()) {
				commonAntennaList.addAll(myLocalSectorDataModel.getAssociatedAntennaList(index1));
				if (index2 != index1) {
					commonAntennaList.retainAll(myLocalSectorDataModel.getAssociatedAntennaList(index2));
					if (commonAntennaList.size() != 0 && (commonAntennaList.size()!=myLocalSectorDataModel.getAssociatedAntennaList(index1).size()||
							commonAntennaList.size()!=myLocalSectorDataModel.getAssociatedAntennaList(index2).size())){
						
						try {
							localSectorIds.add(Integer.parseInt(MEManagedObjectUtil.getLSectDistNameIndex(index1.getLocalSectorMO().getMyDistNameAtrb())));
							localSectorIds.add(Integer.parseInt(MEManagedObjectUtil.getLSectDistNameIndex(index2.getLocalSectorMO().getMyDistNameAtrb())));
							isMOBSSError=true;
							} catch (NumberFormatException numEx) {
								EMLogger.logError(numEx.getMessage(), numEx);
								}
					}
				}
				commonAntennaList.clear();
			}
		}
		HashSet<Integer> uniqueLocalSectors = new HashSet<Integer>(localSectorIds);
		localSectorIds.clear();
		localSectorIds.addAll(uniqueLocalSectors);
		Collections.sort(localSectorIds);
		int localSectorSize = localSectorIds.size(); 
		
		if (localSectorSize > 0) {
			for (int index = 0; index < localSectorSize; index++) {
				ids=  ids + Integer.toString(localSectorIds.get(index));
				if(index<localSectorSize-1){
					ids = ids +",";
				}
			}
			errorLabel.setIcon(errorIcon);
			String nonAssociatedAntennaMsg = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.LSECTID_FIRSTPART_ASSOCIATEDANTENNA_CHECK)
					+ " "
					+ ids
					+ " "
					+ CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.LSECTID_SECONDPART_MOBSS_ASSOCIATEDANTENNA_CHECK);
			if(localSectorIds.contains(Integer.parseInt(MEManagedObjectUtil
					.getLSectDistNameIndex(currentLocalSector
							.getLocalSectorMO().getMyDistNameAtrb())))){
				errorLabel.setText(nonAssociatedAntennaMsg);
				errorLabel.setVisible(true);
			} else{
				errorLabel.setText("");
				errorLabel.setVisible(false);
			}
		}
		return isMOBSSError;
	}
	
	/**
	 * Stops at the first sector the DPP rule rejects. A valid result clears the label, which is
	 * why showError calls it before the later checks.
	 */
	private boolean checkLocalSectorsDynamicPowerPoolingValid(EMLabel errorLabel){
		boolean isDPPValid = true;
		if (null != myLocalSectorDataModel
				&& null != myLocalSectorDataModel.getlocalSectorList()
				&& !myLocalSectorDataModel.getlocalSectorList().isEmpty()) {
			for (LocalSector lsect : myLocalSectorDataModel.getlocalSectorList()) {
				if (LocalSectorUtil.isDPPInvalid(myLocalSectorDataModel, lsect)) {
					isDPPValid = false;
					break;
				}
			}
		}
		if (!isDPPValid) {
			errorLabel.setIcon(errorIcon);
			String nonAssociatedAntennaMsg = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.LSECTID_DYNAMIC_POWER_POOLING_CHECK);
			errorLabel.setText(nonAssociatedAntennaMsg);
			errorLabel.setVisible(true);
		} else {
			errorLabel.setText("");
			errorLabel.setVisible(false);
		}
		return isDPPValid;
	}

	/**
	 * @param myUI
	 */
	public void localSectorTableCellKeyReleaseActionPerform(
			LocalSectorUIHelper myUI) {
		// Text that parses as an int after trimming clears the error text. Non-numeric text,
		// including blank text, puts a message quoting the entered text.
		if (myUI != null) {
			try {
				if (Integer
						.parseInt((myUI.getLocalSectorCellTextField().getText())
								.trim()) > 0
						|| Integer
								.parseInt((myUI.getLocalSectorCellTextField()
										.getText()).trim()) < 268435455) {
					myUI.getErrorLabel().setText("");
				}
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getMessage(), nfe);
				myUI.getErrorLabel().setText(
						"Entered character is not supported "
								+ ((myUI.getLocalSectorCellTextField().getText())));

			}
		}else
		{	
			EMLogger.logError("Objects found null");
		}
	}


	/**
	 * @param myUI
	 */
	public void setToolTipTrxPwrComboBox(LocalSectorUIHelper myUI) {
		// A disabled combo gets a tooltip explaining why; an enabled one has none.
		if(!myUI.getTRXPwrComboBox().isEnabled()){
			myUI.getTRXPwrComboBox().setToolTipText(CommissioningUtil.
					getFromResourceBundle(ResourceBundleType.LOCAL_SECTOR_TRS_POWER_TOOLTIP));
		} else {
			myUI.getTRXPwrComboBox().setToolTipText(null);
		}
	}

	public LocalSector getCurrentLocalSector() {
		return currentLocalSector;
	}

	public void setCurrentLocalSector(LocalSector currentLocalSector) {
		this.currentLocalSector = currentLocalSector;
	}
	
	/**
	 * Object creation behind an interface, so that callers can supply their own LocalSector, ANTL
	 * MO and class-name helper.
	 */
	public interface IBuilderInterface
	{
		LocalSector getLocalSector();
		ANTLmo getNewAntennaMO();
		MOClassMaxSixCharlen getClassMaxSixCharlen();
	}
	
	/**
	 * Default builder: each call returns a new instance.
	 */
	public class LocalSectorActionPerformBuilder implements IBuilderInterface
	{
		public LocalSector getLocalSector() {
			return new LocalSector();
		}

		public ANTLmo getNewAntennaMO() {
			return new ANTLmo();
		}
		
		
		public MOClassMaxSixCharlen getClassMaxSixCharlen()
		{
			return new MOClassMaxSixCharlen();
		}
		
	}
	
	/**
	 * Errors while opening the local sector help page are logged and not shown.
	 */
	public void helpButtonActionPerform(LocalSectorUIHelper localSectorUIHelper) {
		try{
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_LOCAL_SECTOR_SETTINGS);
		}catch (EMException e) {
			EMLogger.logError("Exception thrown while performing action", e);
		}
		
	}
	
	
	/**
	 * Comparator class for TRX power	 
	 */
	public class TRXPowerComparator implements Comparator<String> {

		@Override
		public int compare(String o1, String o2) {
			if (Float.valueOf(o1) > Float.valueOf(o2)) {
				return 1;
			}

			if (Float.valueOf(o1).equals(Float.valueOf(o2))) {
				return 0;
			}
			
			return -1;
		}
		
	}




	/**
	 * @param myUI
	 */
	public void availableBandwidthComboBoxActionPerform(
			LocalSectorUIHelper myUI) {
		// Stores the bandwidth before recomputing, because the FXED table key uses it. A real
		// choice enables the power combo; the placeholder resets the combo to its placeholder and
		// disables it.
		availableBandwidthComboBoxSelectedItem = myUI.getAvailableBandwidthComboBox().getSelectedItem().toString();	
		Object selectedItem = myUI
			.getTRXPwrComboBox().getSelectedItem();
		if(currentLocalSector!=null && selectedItem != null){
			PerTrxWattPowerEnum perTRXPowerWattVal = getSelectedPerTRXPwrInWatt(selectedItem);
			updatePerTRXPwrToModel(perTRXPowerWattVal);
			List<AntennaLine> antLst = myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector);
  			for (AntennaLine antLine : antLst) {
  				updateMaxCapacityForAntLine(myUI, perTRXPowerWattVal,antLine);
  			}
			updateTotalMaxCapacity(myUI, antLst);		
  			myUI.getLocalSectorTable().repaint();				
			myUI.getAssociatedAntennaTable().repaint();
		
		}
		if(!(availableBandwidthComboBoxSelectedItem.equals(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))){
			myUI.getTRXPwrComboBox().setEnabled(true);
		}else{
			myUI.getTRXPwrComboBox().setSelectedItem(
					CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			myUI.getTRXPwrComboBox().setEnabled(false);
		}
	}
	
	/**
	 * The checkbox is enabled only for RM and RRH modules, and it is always disabled in Lean GSM
	 * mode.
	 */
	private void setTXPowerPoolingState(LocalSectorUIHelper myUI , String hwType) {
		if(!myLocalSectorDataModel.isLeanGSMEnabled())
		{
			if (!RM_STRING.equals(hwType) && !RRH_STRING.equals(hwType) ) {
				myUI.getTXPowerPoolingCheckBox().setEnabled(false);
			}else{
				myUI.getTXPowerPoolingCheckBox().setEnabled(true);
			}
		}else
		{
			myUI.getTXPowerPoolingCheckBox().setEnabled(false);
		}
	}
	
	/**
	 * @param myUI
	 */
	private void setDeleteButtonState(LocalSectorUIHelper myUI)
	{
		// In Lean GSM mode the last remaining sector cannot be deleted.
		if(myLocalSectorDataModel.isLeanGSMEnabled())
		{
			int localSectorSize = myLocalSectorDataModel.getlocalSectorList().size();
			if(localSectorSize == 1)
			{
				myUI.getDeleteButton().setEnabled(false);
			}else{
				myUI.getDeleteButton().setEnabled(true);
			}
		}else
		{
			myUI.getDeleteButton().setEnabled(true);
		}
	}
	
	/**
	 * With exactly two sectors it collects identifiers present in both, and the line keeps its
	 * beam ID only if it is one of them. With any other sector count the beam ID is always reset
	 * to "Select". Example: line X in both sectors keeps its beam; line Y only in sector 1 is
	 * reset.
	 */
	private void setDefaultBeamId(LocalSectorDataModel myLocalSectorDataModel,
			AntennaLine antennaLine) {
		
		ArrayList<String> antennaIdentifier = new ArrayList<String>();

		if (myLocalSectorDataModel.getlocalSectorList().size() == 2) {
			String sectorOneAnt = "";
			String sectorTwoAnt = "";
			ArrayList<AntennaLine> associatedAntennaListSec1 = myLocalSectorDataModel
					.getAssociatedAntennaList(myLocalSectorDataModel
							.getlocalSectorList().get(0));
			ArrayList<AntennaLine> associatedAntennaListSec2 = myLocalSectorDataModel
					.getAssociatedAntennaList(myLocalSectorDataModel
							.getlocalSectorList().get(1));
			if (LocalSectorUtil.isValidIdentifier(associatedAntennaListSec1)
					&& LocalSectorUtil
							.isValidIdentifier(associatedAntennaListSec2)) {
				for (AntennaLine antLine : associatedAntennaListSec1) {
					sectorOneAnt = antLine.getIdentifier();

					for (AntennaLine antlLine : associatedAntennaListSec2) {
						sectorTwoAnt = antlLine.getIdentifier();
						if (sectorOneAnt.equalsIgnoreCase(sectorTwoAnt)) {
							antennaIdentifier.add(sectorTwoAnt);
						}

					}

				}
			}
		}
		if (antennaIdentifier.isEmpty()
				|| !antennaIdentifier.contains(antennaLine.getIdentifier())) {
			antennaLine.setBeamID(defaultValue);
		}
	}
	
}
