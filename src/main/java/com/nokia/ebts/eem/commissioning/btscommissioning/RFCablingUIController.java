/*
 * Drives the RF cabling table of the commissioning wizard. It loads rows from the EXxA, ERxA and
 * ECxA MO lists of a BTSOMcmData, and lets the user edit cells through combo boxes that are
 * rebuilt on mouse and key presses. It then validates the rows and writes the completely filled
 * ones back into those MO lists. Two snapshots of the table data, one for manual (SCF) cabling and
 * one for autodetected cabling, are swapped by the source check box and restored when the panel is
 * reopened. Maps of combiner names already used in the table are filled as units are chosen,
 * trimmed on every table model change and passed to the validator; the EXxA map is held here and
 * the ERxA and ECxA maps by the cabling services object. init has to run before the other methods,
 * because it stores the combiner map and services object that nearly all of them read.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CablingOption;
import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.RFCablingColumnType;
import com.nokia.ebts.eem.commissioning.util.RFCablingRenderer;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAReceiverPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxATxPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAReceiverPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxATxPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAReceiverPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxATxPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * One object serves as mouse, focus, table model, action and key listener. addRFCablingListeners
 * and addTableModelListener register it, and each handler either checks its event source or
 * assumes it is one of the RF cabling components.
 */
public class RFCablingUIController extends MouseAdapter
	implements FocusListener, TableModelListener, ActionListener, KeyListener {

	/**
	 * Every UI, table model, renderer, validator, row data and MO object is obtained through this
	 * builder, so a different builder passed to the second constructor changes what gets created.
	 */
	private RFCablingUIControllerBuilder myBuilder = null;
	private RFCablingUI myRFCablingUIRef = null;
	/**
	 * Entry 0 is an empty item without a warning icon, followed by one entry per EXxA variant.
	 * sortExxaCombinerWarningMapping reorders the variants but always puts a fresh empty item back
	 * at index 0, which is why most loops over this vector start at 1.
	 */
	private Vector myExxaConnCombinerWarningMapping = null;
	/**
	 * EXxA names used in the table, each stored as both key and value. Selections and snapshot
	 * restores add a name only while the map is below the EXxA maximum cardinality, and
	 * tableChanged removes names that no longer appear in any source or destination cell.
	 */
	private HashMap exxaAlreadyPresentInTbl = new HashMap();
	
	
	/**
	 * Created lazily by getRFCablingTableModelReference. notifyNewCablingConfigurationLoaded sets
	 * it back to null, so the next access creates a new, empty model.
	 */
	private RFCablingModel rfCablingModelRef = null;
	/**
	 * Starts from the complete SCF file type in init. launchRFCablingPanel replaces it only when
	 * wizardMode is not UnknownMode.
	 */
	private EXxACardinality exxaCardinality = null;
	private BTSStateType btsState = null;
	private WizardModeType wizardMode = WizardModeType.UnknownMode;
	private BTSOMcmData myBtsCmData = null;
	private WizardControllerInterface mywizref = null;
	private RFCablingSourceType myRFCablingSrcRef = null;
	private HashMap myCombinersMap = null;
	/**
	 * True while the table shows manual (SCF) cabling. It selects which snapshot is saved and
	 * restored, and which RFCablingSourceType setRFCablingSrcInBTSNEmo writes.
	 */
	private boolean isManualSelected = false;
	/**
	 * Table data copies taken with getTableDataCopy. Both stay null until the first load or check
	 * box change, and notifyNewCablingConfigurationLoaded nulls both again.
	 */
	private Vector autoDetectRFModel = null;
	private Vector manualCablingModel = null;
	private RFCablingRenderer myRFCablingRenderer = null;
	private CablingValidator myCablingValidator;
	/**
	 * Validation results indexed by row and then by result entry. validateRFCablingModel replaces
	 * the whole array, and validateRFCablingModelRow replaces one row of it, so the full
	 * validation has to run first.
	 */
	private ValRes myValResultArray[][];	
	/**
	 * Next row written while loading MO lists. The Tx, ERxA and ECxA loaders share it, so their
	 * rows follow one another: two Tx rows fill rows 0 and 1 and the first ERxA row goes to row 2.
	 * Only notifyNewCablingConfigurationLoaded resets it to 0.
	 */
	private int rfCablingRowCounter = 0;
	/**
	 * Combiner list offered for ERxA and ECxA choices. Loops over it start at index 1, treating
	 * entry 0 as the empty item.
	 */
	private Vector myConnCombinerWarningMapping = null;
	private CablingServicesInterface myCablingConfigControllerRef = null;
	private SCFDataModel myScfDataModel = null;
	int itemCount = 0;
	/**
	 * Cell last pressed with the mouse. refreshListInComboBox rebuilds the combo for this cell,
	 * and suspendRFCablingController resets both values to -1.
	 */
	int rowSelected = -1 ;
	int colSelected = -1 ;
	private MOClassName myMOClassName = null;
	private BTSParamInfoInterface btsParamInfoInterface = null;
	/**
	 * The constructor.
	 */
	public RFCablingUIController() {
		EMLogger.logMethodEntry();
		// Without an injected builder, the default builder creates plain new instances of every
		// object.
		myBuilder = new RFCablingUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * The constructor.
	 */
	public RFCablingUIController(RFCablingUIControllerBuilder inBuilder) {
		EMLogger.logMethodEntry();
		// The supplied builder takes over all object creation.
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	/**
	 * btsParam must not be null, because the MO class names are taken from its BTS type. The
	 * cardinality set here is replaced in launchRFCablingPanel when the wizard mode is known.
	 */
	public void init( HashMap combinersMap, Vector connCombinerWarningMapping,
						CablingServicesInterface cablingConfigControllerRef, BTSParamInfoInterface btsParam) {

		EMLogger.logMethodEntry();

		btsParamInfoInterface = btsParam;
		// The MO class names are fixed here once and are later used by createNewEXxAMo,
		// createNewERxAMo and createNewECxAMo to build distinguished names.
		myMOClassName = MOClassNameFactory.createMOClassName(btsParamInfoInterface.getLaunchingModeBTSType());
		exxaCardinality = EXxACardinality.getEXxAcardinality(FileType.COMPLETE_SCF);
		myConnCombinerWarningMapping = connCombinerWarningMapping;
		myExxaConnCombinerWarningMapping = new Vector();
		CombinerWarningMapping exxaCombinerWarningIconMapping = null;
		CombinerWarningMapping emptyItem = null;
		
		//Build the EXxA Combiner name mapping Vector
		emptyItem = new CombinerWarningMapping();
		emptyItem.setIconState(false);
        emptyItem.setCombinerName(CablingConstants.EMPTY_STRING);
        myExxaConnCombinerWarningMapping.add(emptyItem);
	
		// Each EXxA variant starts with its warning icon enabled. updateEXxAListForWarningIcon
		// turns the icon off for units reported as connected, and the sort then lists those units
		// first.
		for(int i = 0 ; i< CablingConstants.MAX_EXXA_VARIANTS;i++){
			exxaCombinerWarningIconMapping = new CombinerWarningMapping();
			exxaCombinerWarningIconMapping.setIconState(true);
			//Add EXXA, EXXA2 ... to Combiner HashMap
			if(i<6){
				exxaCombinerWarningIconMapping.setCombinerName(CablingConstants.EXXA_NAME+(i+1));
				combinersMap.put(CablingConstants.EXXA_NAME+(i+1),exxaCombinerWarningIconMapping);
			}else{
				exxaCombinerWarningIconMapping.setCombinerName(CablingConstants.EXXA_NAME+(600+(i-5)));
				combinersMap.put(CablingConstants.EXXA_NAME+(600+(i-5)),exxaCombinerWarningIconMapping);
				
			}
			// The same mapping object goes into the caller's combiner map and into this vector, so
			// an icon change made through one is seen through the other.
			myExxaConnCombinerWarningMapping.add(exxaCombinerWarningIconMapping);
		}
		// The caller's map is stored after the EXxA entries were added to it, so the caller and
		// this controller share those entries.
		myCombinersMap = combinersMap;
		myCablingConfigControllerRef = cablingConfigControllerRef;
		EMLogger.logMethodExit();

	}

	public RFCablingUI launchRFCablingPanel(BTSStateType btsState, WizardControllerInterface wizardController) {
		EMLogger.logMethodEntry();
		// The EXxA cardinality comes from the file type of the current wizardMode, when known.
		if (wizardMode != WizardModeType.UnknownMode) {
			// The cardinality follows the file type mapped from the wizard mode by the builder,
			// replacing the complete-SCF default set in init.
			exxaCardinality = myBuilder.getEXxACardinality(wizardMode);
		}
		// The stored BTS state is read by updateEXxAListForWarningIcon and setNextState, where the
		// offline state clears all EXxA warnings and keeps Next enabled.
		this.btsState = btsState;
		mywizref = wizardController;
		EMLogger.logMethodExit();
		// Returns the lazily created UI, which becomes the reference all later methods use.
		return getRFCablingUIReference();
	}

	/**
	 * Initializes the table for editing. Creates a model with empty rows
	 * and sets it to the RF cabling table
	 */
	public void initializeRFCablingTableModel() {
		EMLogger.logMethodEntry();

		//First Remove all the rows if any are added
		getRFCablingTableModelReference().removeAllRows();

		//Now add empty rows to the table model
		for(int i =0 ;i<CablingConstants.RF_CABLING_MAX_ROWS;i++){
			// A new empty row object is created for every row, so editing one row never changes
			// another.
			getRFCablingTableModelReference().addRow(getEmptyRowData());
		}
	
 		//Set the model to rf cabling table
		getRFCablingUIReference().setRFCablingTblModel(getRFCablingTableModelReference());
		EMLogger.logMethodExit();
	}

	/**
	 * Getting empty row Data
	 */
	private RFCablingRowData getEmptyRowData(){
		EMLogger.logMethodEntry();
		CombinerWarningMapping emptyItem = null;
		// One new empty mapping is used for both the source and destination unit cells of the row.
		// It has no icon, so the row raises no warning.
		emptyItem = myBuilder.getCombinerWarningMappingRef();
		emptyItem.setIconState(false);
		emptyItem.setCombinerName(CablingConstants.EMPTY_STRING);
		EMLogger.logMethodExit();
		return myBuilder.getRFCablingRowData(
											CablingConstants.EMPTY_STRING,emptyItem,
											CablingConstants.EMPTY_STRING,emptyItem,
											CablingConstants.EMPTY_STRING);
	}


	/**
	 *	This method adds the concrete renderers to the
	 *	RF cabling table.
	 */
	public void addRenderersToRFCablingTable(){
		EMLogger.logMethodEntry();

		// The renderer is registered per column class, so every column class gets the same
		// renderer instance. That instance also holds the rendering array read by
		// isErrorInRFCablingTable and isMandatoryLeftBlankInRFCablingTable.
		for(int i = 0 ; i < getRFCablingUIReference().getRFCablingTable().getColumnCount() ; i++){
			getRFCablingUIReference().getRFCablingTable().setDefaultRenderer(
											getRFCablingUIReference().getRFCablingTable().getColumnClass(i),
											getRFCablingRendererReference());
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method adds different types of listeners to various combo box
	 */
	public void addRFCablingListeners() {

		EMLogger.logMethodEntry();
		// A mouse press on the table rebuilds and opens the combo for the cell, focus loss on a
		// combo commits its choice, the check box switches the cabling source, and key presses on
		// the table rebuild the combo without opening it.
		getRFCablingUIReference().getRFCablingTable().addMouseListener(this);
		getRFCablingUIReference().getCabTypeCombo().addFocusListener(this);
		getRFCablingUIReference().getSrcPortCombo().addFocusListener(this);
		getRFCablingUIReference().getSrcUnitCombo().addFocusListener(this);
		getRFCablingUIReference().getDestPortCombo().addFocusListener(this);
		getRFCablingUIReference().getDestUnitCombo().addFocusListener(this);
		getRFCablingUIReference().getJcablingSrcCheckBox().addActionListener(this);
		getRFCablingUIReference().getRFCablingTable().addKeyListener(this);

		getRFCablingUIReference().getSrcUnitCombo().addFocusListener(this);
		getRFCablingUIReference().getDestUnitCombo().addFocusListener(this);

		EMLogger.logMethodExit();
	}

	/**
	 *	Clears the warning icon of the connected EXxA units
	 *	and sorts the EXxA combiner list
	 */
	public void updateEXxAListForWarningIcon(EXxx connectedEXxList[],BTSStateType btsStateType){
		EMLogger.logMethodEntry();
		// The state is treated as offline when either the argument or the stored btsState is
		// EM_OFFLINE. Every EXxA entry from index 1 on then loses its warning icon, whatever the
		// connected list holds.
		if ((btsStateType==BTSStateType.EM_OFFLINE)||(btsState==BTSStateType.EM_OFFLINE))
		 {
            //Clear the warning icon in each combiner box (if Offline)
            for(int j=1;j<myExxaConnCombinerWarningMapping.size();j++ )
            {
                ((CombinerWarningMapping)myExxaConnCombinerWarningMapping.get(j)).setIconState(false);
            }
            //Sort the list, so that the detected EXxA are listed first
            sortExxaCombinerWarningMapping();
            if(myRFCablingUIRef!=null){
                 myRFCablingUIRef.repaint();
            }
            // The offline branch returns before the connected list is read, and it is the only
            // branch that repaints the UI.
            return;
        } 
              
		if(connectedEXxList!=null){

			// With a valid extension module present, port numbers are matched with a 600 offset: a
			// unit on port 1 clears the entry named EXXA_NAME + 601, while without the module it
			// clears EXXA_NAME + 1.
			if(mywizref.isValidExtensionModulePresent()){
 				//Check for warning icon in EXXA name, EXXA2 name etc
				for(int i =0;i<connectedEXxList.length;i++){
					for(int j=1;j<myExxaConnCombinerWarningMapping.size();j++ ){
						if(((CombinerWarningMapping)myExxaConnCombinerWarningMapping.get(j)).getCombinerName().
															equals(CablingConstants.EXXA_NAME+(connectedEXxList[i].getPortNumber()+600))){
							((CombinerWarningMapping)myExxaConnCombinerWarningMapping.get(j)).setIconState(false);
							// Each connected unit clears at most one entry, because the inner loop
							// stops at the first name match.
							break;
						}

					}
				}

			}else{
				//Check for warning icon in EXXA name, EXXA2 name etc
				for(int i =0;i<connectedEXxList.length;i++){
					for(int j=0;j<myExxaConnCombinerWarningMapping.size();j++ ){
						if(((CombinerWarningMapping)myExxaConnCombinerWarningMapping.get(j)).getCombinerName().
															equals(CablingConstants.EXXA_NAME+connectedEXxList[i].getPortNumber())){
							((CombinerWarningMapping)myExxaConnCombinerWarningMapping.get(j)).setIconState(false);
							break;
						}

					}
				}

			}

		}
		//Sort the list, so that the detected EXxA are listed first
		sortExxaCombinerWarningMapping();
		EMLogger.logMethodExit();

	}



	/**
	 * Splits entries 1 onward into those still showing the warning icon (undetected) and those
	 * without it (detected). Both lists are sorted by port number through the services object, and
	 * the vector is rebuilt as empty item, detected entries, then undetected entries. For example,
	 * with 3 and 1 detected and 2 undetected, the order becomes empty, 1, 3, 2.
	 */
	private void sortExxaCombinerWarningMapping(){
		EMLogger.logMethodEntry();
		CombinerWarningMapping cmbMap = null;
		//Breaking into two lists
		Vector undetectedExxAList = new Vector();
		Vector detectedExxAList = new Vector();

		for(int i =1; i<myExxaConnCombinerWarningMapping.size();i++){
			cmbMap = (CombinerWarningMapping)myExxaConnCombinerWarningMapping.get(i);
			if(cmbMap.isWarningIconEnabled()){
				undetectedExxAList.add(cmbMap);
			}else{
				detectedExxAList.add(cmbMap);
			}
		}

		// The services object does the sorting in place on each partial list.
		myCablingConfigControllerRef.sortTheListAccordingToPortNo(undetectedExxAList);
		myCablingConfigControllerRef.sortTheListAccordingToPortNo(detectedExxAList);
		
		 //Clearing the vector. 
		myExxaConnCombinerWarningMapping.clear();
        myExxaConnCombinerWarningMapping.trimToSize();

		//Build the EXxA Combiner name mapping Vector @0th position empty_string
		CombinerWarningMapping emptyItem = null;
		emptyItem = new CombinerWarningMapping();
		emptyItem.setIconState(false);
        emptyItem.setCombinerName(CablingConstants.EMPTY_STRING);
		myExxaConnCombinerWarningMapping.add(emptyItem);

		for(int i =0; i<detectedExxAList.size();i++){
			myExxaConnCombinerWarningMapping.add(detectedExxAList.get(i));
		}

		for(int i =0; i<undetectedExxAList.size();i++){
			myExxaConnCombinerWarningMapping.add(undetectedExxAList.get(i));
		}

		EMLogger.logMethodExit();
	}
	
	public void setSCFDataModel(SCFDataModel scfDataModel){
		myScfDataModel = scfDataModel;
	}

	public void updateRFCablingModel(BTSOMcmData btsCMData){
		EMLogger.logMethodEntry();
		// The data is stored in every case, but on the snapshot path below it is not loaded into
		// the table.
		myBtsCmData = btsCMData;

		// Once either snapshot exists, the table is restored from the snapshot matching
		// isManualSelected and not reloaded from the MO lists. The check box is checked for manual
		// and unchecked for autodetected.
		if ((manualCablingModel != null) || (autoDetectRFModel != null)) {
			if (isManualSelected == true) {
				rfCablingModelRef.removeAllRows();
				rfCablingModelRef.setAutoDetectSelected(false);
				rfCablingModelRef.populateFromTableDataVector(manualCablingModel);
				myRFCablingUIRef.getJcablingSrcCheckBox().setSelected(true);
				// Restoring a snapshot refills the used-combiner maps from its unit cells, subject
				// to each cardinality cap.
				updateAlreadyPresentLists(manualCablingModel );

			} else {
				rfCablingModelRef.removeAllRows();
				rfCablingModelRef.setAutoDetectSelected(true);
				rfCablingModelRef.populateFromTableDataVector(autoDetectRFModel);
				myRFCablingUIRef.getJcablingSrcCheckBox().setSelected(false);
				updateAlreadyPresentLists(autoDetectRFModel );
		}

		} else {
		    //Otherwise start the new vector under creation.
		    initializeRFCablingTableModel();
            //Update value Tx cabling to the table
            updateTxCablingToRFCablingModel(btsCMData);
            //Update Rx Cabling to the table
            updateRxCablingToRFCablingModel(btsCMData);

            // The cabling source comes from the BTSNEmo. When that MO is null, myRFCablingSrcRef
            // keeps its earlier value, which is null on the first load and ends in the
            // invalid-value log below.
            if(btsCMData.getMyBTSNEmo() != null)
            {
                myRFCablingSrcRef = btsCMData.getMyBTSNEmo().getRfCablingSource();
            }
            // For autodetected data, both snapshots start as copies of the same rows, so switching
            // to manual first shows the autodetected cabling for editing.
            if (myRFCablingSrcRef == RFCablingSourceType.AUTODETECTED )
            {
                rfCablingModelRef.setAutoDetectSelected(true);
                autoDetectRFModel = rfCablingModelRef.getTableDataCopy();
                myRFCablingUIRef.getJcablingSrcCheckBox().setSelected(false);
                isManualSelected = false;
                //As there is no data in manual, initializing it with autodetect model
                manualCablingModel = rfCablingModelRef.getTableDataCopy();
            }
            else if (myRFCablingSrcRef == RFCablingSourceType.SCF )
            {

                // For SCF data only the manual snapshot is stored. autoDetectRFModel stays null,
                // so switching to autodetect in actionPerformed ends with an empty table.
                rfCablingModelRef.setAutoDetectSelected(false);
                manualCablingModel = rfCablingModelRef.getTableDataCopy();
                myRFCablingUIRef.getJcablingSrcCheckBox().setSelected(true);
                isManualSelected = true;
            }
            else {
                // For any other source, neither snapshot is stored and isManualSelected keeps its
                // previous value, so the next call takes the first-load path again.
                EMLogger.logInfo("Invalid value found for RFCablingSource: "+ myRFCablingSrcRef);
            }
		}
		// The WBC info message is recomputed from the table on both paths.
		setWBCInfoIcon();
		
		EMLogger.logMethodExit();
	}

	private void updateAlreadyPresentLists(Vector backupModel) {
		EMLogger.logMethodEntry();
		// A null snapshot adds nothing. For each row, the source unit name and then the
		// destination unit name go through the prefix and cardinality checks of
		// populateAlreadyPresentLists.
		if (backupModel != null) {
			for (int i = 0; i < backupModel.size(); i++) {
				RFCablingRowData rowData = (RFCablingRowData)backupModel.get(i);
				String combinerName = rowData.getSourceUnit().getCombinerName();
				populateAlreadyPresentLists(combinerName);
				combinerName = rowData.getDestUnit().getCombinerName();
				populateAlreadyPresentLists(combinerName);
			}
		}

		EMLogger.logMethodExit();
	}

	private void populateAlreadyPresentLists(String combinerName) {
		EMLogger.logMethodEntry();
		// Dispatches on the name prefix and adds the name only while its map is below the maximum
		// cardinality. With an ECxA maximum of 2 and two names already present, a third name is
		// skipped. A name matching none of the three prefixes is ignored.
		if (combinerName.startsWith(CablingConstants.ECXA_NAME)) {
			if (myCablingConfigControllerRef.getEcxaAlreadyPresentInTbl().size() < myCablingConfigControllerRef.getEcxaCardinality().getECxAMaximumCardinality()) {
				myCablingConfigControllerRef.getEcxaAlreadyPresentInTbl().put(combinerName,combinerName);
			}
		} else if (combinerName.startsWith(CablingConstants.ERXA_NAME)) {
			if (myCablingConfigControllerRef.getErxaAlreadyPresentInTbl().size() < myCablingConfigControllerRef.getErxaCardinality().getERxAMaximumCardinality()) {
				myCablingConfigControllerRef.getErxaAlreadyPresentInTbl().put(combinerName, combinerName);
			}
		} else if (combinerName.startsWith(CablingConstants.EXXA_NAME)) {
			// The EXxA map is the local one and is capped by exxaCardinality, while ERxA and ECxA
			// use the maps and cardinalities of the services object.
			if (exxaAlreadyPresentInTbl.size() < exxaCardinality.getEXxAMaximumCardinality()) {
				exxaAlreadyPresentInTbl.put(combinerName,combinerName);
			}
		}
		EMLogger.logMethodExit();
	}

/**
 * Update tx cabling
 */
private void updateTxCablingToRFCablingModel(BTSOMcmData btsCMData){

	EMLogger.logMethodEntry();

	// Each EXxA MO gives at most two rows, TxA and then TxB, written at the shared row counter. A
	// null list adds no rows.
	ArrayList exxaList = btsCMData.getMyExxaList();
	EXxAmo exxaMo=null;
	String exxaName = null;

	if(exxaList !=null){

		for(int i=0;i<exxaList.size();i++){
			exxaMo = (EXxAmo)exxaList.get(i);
			exxaName = CablingConstants.EXXA_NAME + exxaMo.getMyPortIdentifier();
			// Names loaded from the MO list are recorded without the cardinality check applied to
			// user selections.
			exxaAlreadyPresentInTbl.put(exxaName,exxaName);

			if(exxaMo.getMyTxA() !=null ){
				//update for each TX mo
				getRFCablingTableModelReference().setValueAt(CablingOption.CABLING_OPTION_TX.getCablingOptionString(), rfCablingRowCounter,RFCablingColumnType.CABLING_TYPE.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(exxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(EXxATxPortType.TXA.getEXxATxPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				// The combiner type string is split on slashes, and the first two parts are joined
				// into the combiner map key for the destination unit. For example, "P/Q" gives the
				// key "PQ". The destination port comes separately from the combiner Tx port type,
				// and a key missing from the map leaves null in the cell.
				String splitArr[] =exxaMo.getMyTxA().getMyCombinerType().getCombinerTypeString().split("/");

				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(exxaMo.getMyTxA().getMyCombinerTxPortType().getCombinerTxPortTypeString(), rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				// The counter advances only when a row was written.
				rfCablingRowCounter++;

			}

			if(exxaMo.getMyTxB() !=null){

				getRFCablingTableModelReference().setValueAt(CablingOption.CABLING_OPTION_TX.getCablingOptionString(), rfCablingRowCounter,RFCablingColumnType.CABLING_TYPE.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(exxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(EXxATxPortType.TXB.getEXxATxPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				String splitArr[] =exxaMo.getMyTxB().getMyCombinerType().getCombinerTypeString().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(exxaMo.getMyTxB().getMyCombinerTxPortType().getCombinerTxPortTypeString(), rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				rfCablingRowCounter++;

			}

		}//end of main for loop

	}//end of null checking

	EMLogger.logMethodExit();
}

/**
 * update rx cabling
 */
private void updateRxCablingToRFCablingModel(BTSOMcmData btsCMData){

    // ERxA rows are written before ECxA rows, continuing from where the Tx rows stopped.
    EMLogger.logMethodEntry();

    //Update ERxA list if any
    updateERxAListToRFCablingModel(btsCMData);
    //Update ECxA list if any
    updateECxAListToRFCablingModel(btsCMData);

    EMLogger.logMethodExit();
}

private void updateERxAListToRFCablingModel(BTSOMcmData btsCMData){
	EMLogger.logMethodEntry();
	// Ports are checked in the fixed order RxA1 to RxA4 and then RxB1 to RxB4, and each non-null
	// port adds one row. The ERxA name is recorded in the services map without a cap.
	ArrayList erxaList = btsCMData.getMyErxaList();
	ERxAmo erxaMo=null;
	String erxaName = null;
	if(erxaList !=null){
		for(int i=0;i<erxaList.size();i++){
			erxaMo = (ERxAmo)erxaList.get(i);
			erxaName = CablingConstants.ERXA_NAME + erxaMo.getMyPortIdentifier();

			myCablingConfigControllerRef.getErxaAlreadyPresentInTbl().put(erxaName, erxaName);

			if(erxaMo.getMyRxA1() !=null){
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(erxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(ERxAReceiverPortType.RxA1.getERxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				// The port string has at least three slash-separated parts: the first two joined
				// form the destination unit key and the third is the destination port. For
				// example, "P/Q/R" gives unit key "PQ" and port "R". A string with fewer parts
				// throws ArrayIndexOutOfBoundsException.
				String splitArr[] =erxaMo.getMyRxA1().getEXxAPortTypeStr().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				// The cabling type is not stored on the MO but derived from the destination port
				// name.
				setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
				rfCablingRowCounter++;
			}

			if(erxaMo.getMyRxA2() !=null){
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(erxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(ERxAReceiverPortType.RxA2.getERxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				String splitArr[] =erxaMo.getMyRxA2().getEXxAPortTypeStr().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
				rfCablingRowCounter++;
			}

			if(erxaMo.getMyRxA3() !=null){
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(erxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(ERxAReceiverPortType.RxA3.getERxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				String splitArr[] =erxaMo.getMyRxA3().getEXxAPortTypeStr().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
				rfCablingRowCounter++;
			}


			if(erxaMo.getMyRxA4() !=null){
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(erxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(ERxAReceiverPortType.RxA4.getERxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				String splitArr[] =erxaMo.getMyRxA4().getEXxAPortTypeStr().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
				rfCablingRowCounter++;
			}

			if(erxaMo.getMyRxB1() !=null){
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(erxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(ERxAReceiverPortType.RxB1.getERxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				String splitArr[] =erxaMo.getMyRxB1().getEXxAPortTypeStr().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
				rfCablingRowCounter++;
			}

			if(erxaMo.getMyRxB2() !=null){
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(erxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(ERxAReceiverPortType.RxB2.getERxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				String splitArr[] =erxaMo.getMyRxB2().getEXxAPortTypeStr().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
				rfCablingRowCounter++;
			}

			if(erxaMo.getMyRxB3() !=null){
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(erxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(ERxAReceiverPortType.RxB3.getERxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				String splitArr[] =erxaMo.getMyRxB3().getEXxAPortTypeStr().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
				rfCablingRowCounter++;
			}

			if(erxaMo.getMyRxB4() !=null){
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(erxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(ERxAReceiverPortType.RxB4.getERxAReceiverPortString(), rfCablingRowCounter,2);
				String splitArr[] =erxaMo.getMyRxB4().getEXxAPortTypeStr().split("/");
				getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
				getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
				setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
				rfCablingRowCounter++;
			}

		}//end of for loop

	}//End of null value checking
	EMLogger.logMethodExit();
}

private void updateECxAListToRFCablingModel(BTSOMcmData btsCMData){
    EMLogger.logMethodEntry();
    ArrayList ecxaList = btsCMData.getMyEcxaList();
    ECxAmo ecxaMo = null;
    String ecxaName = null;
    
    if(ecxaList !=null){
    	
        for(int i=0;i<ecxaList.size();i++){
            ecxaMo = (ECxAmo)ecxaList.get(i);
            // ECxA MOs give up to six rows, in port order RX1 to RX6, with the same string split
            // and type derivation as the ERxA rows.
            ecxaName = CablingConstants.ECXA_NAME + ecxaMo.getMyPortIdentifier();
            myCablingConfigControllerRef.getEcxaAlreadyPresentInTbl().put(ecxaName,ecxaName);

            if(ecxaMo.getMyRx1() !=null ){
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(ecxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(ECxAReceiverPortType.RX1.getECxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
                String splitArr[] =ecxaMo.getMyRx1().getEXxAPortTypeStr().split("/");
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
                setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
                rfCablingRowCounter++;

            }

            if(ecxaMo.getMyRx2() !=null){
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(ecxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(ECxAReceiverPortType.RX2.getECxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
                String splitArr[] =ecxaMo.getMyRx2().getEXxAPortTypeStr().split("/");
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
                setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
                rfCablingRowCounter++;

            }

            if(ecxaMo.getMyRx3() !=null){
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(ecxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(ECxAReceiverPortType.RX3.getECxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
                String splitArr[] =ecxaMo.getMyRx3().getEXxAPortTypeStr().split("/");
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
                setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
                rfCablingRowCounter++;
            }

            if(ecxaMo.getMyRx4() !=null){
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(ecxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(ECxAReceiverPortType.RX4.getECxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
                String splitArr[] =ecxaMo.getMyRx4().getEXxAPortTypeStr().split("/");
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
                setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
                rfCablingRowCounter++;

            }

            if(ecxaMo.getMyRx5() !=null){
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(ecxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(ECxAReceiverPortType.RX5.getECxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
                String splitArr[] =ecxaMo.getMyRx5().getEXxAPortTypeStr().split("/");
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
                setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
                rfCablingRowCounter++;

            }

            if(ecxaMo.getMyRx6() !=null){
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(ecxaName), rfCablingRowCounter,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(ECxAReceiverPortType.RX6.getECxAReceiverPortString(), rfCablingRowCounter,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
                String splitArr[] =ecxaMo.getMyRx6().getEXxAPortTypeStr().split("/");
                getRFCablingTableModelReference().setValueAt(myCombinersMap.get(splitArr[0]+splitArr[1]), rfCablingRowCounter,RFCablingColumnType.DEST_UNIT.getColumnIndex());
                getRFCablingTableModelReference().setValueAt(splitArr[2], rfCablingRowCounter,RFCablingColumnType.DEST_PORT.getColumnIndex());
                setCablingTypeInRFCablingModel(rfCablingRowCounter,splitArr[2]);
                rfCablingRowCounter++;

            }

        }//end of for loop

    }//End of null value checking
    EMLogger.logMethodExit();
}




private void setCablingTypeInRFCablingModel(int row, String destPort){
	EMLogger.logMethodEntry();
	// A destination port ending in "Div" (case-sensitive) makes the row Rx diversity, and any
	// other port makes it Rx main.
	if(destPort.endsWith("Div")){
		getRFCablingTableModelReference().setValueAt(CablingOption.CABLING_OPTION_RX_DIV.getCablingOptionString(), row,RFCablingColumnType.CABLING_TYPE.getColumnIndex());
	}else{
		getRFCablingTableModelReference().setValueAt(CablingOption.CABLING_OPTION_RX_MAIN.getCablingOptionString(), row,RFCablingColumnType.CABLING_TYPE.getColumnIndex());
	}
	EMLogger.logMethodExit();
}


public void updateEXXAListCablingParamsToEmpty(ArrayList exxaList){
	EMLogger.logMethodEntry();
	// Removes both Tx connections from each EXxA MO in place; the MOs stay in the list. A null
	// list is ignored.
	if(exxaList!=null){

		for(int i =0; i<exxaList.size();i++){

			EXxAmo exxaMo = (EXxAmo)exxaList.get(i);

			exxaMo.setMyTxA(null);
			exxaMo.setMyTxB(null);
		}
	}
	EMLogger.logMethodExit();
}


public void updateSCFDataModelFromTableModel(BTSOMcmData myBTScmData){

	EMLogger.logMethodEntry();
	// The EXxA list is dropped so that Tx rows rebuild it from scratch, while the ERxA and ECxA
	// lists are kept and updated. If no complete Tx row exists, the EXxA list stays null.
	myBTScmData.setMyExxaList(null);
	setRFCablingSrcInSCFDataModel(myBTScmData);
	for(int row =0 ; row < getRFCablingTableModelReference().getRowCount(); row++){
		// Rows with any blank cell are skipped completely, so partly edited rows never reach the
		// MO lists.
		if(isRowCompletelyFilled(row)){
			// The cabling type column picks the writer. A complete row whose type is none of the
			// three options is only logged.
			if(getRFCablingTableModelReference().getValueAt(row,RFCablingColumnType.CABLING_TYPE.getColumnIndex()).
							equals(CablingOption.CABLING_OPTION_TX.getCablingOptionString())){
				setTxCablingInSCFDataModel(myBTScmData,row);
			}else if(getRFCablingTableModelReference().getValueAt(row,RFCablingColumnType.CABLING_TYPE.getColumnIndex()).
							equals(CablingOption.CABLING_OPTION_RX_MAIN.getCablingOptionString())||
							getRFCablingTableModelReference().getValueAt(row,RFCablingColumnType.CABLING_TYPE.getColumnIndex()).
							equals(CablingOption.CABLING_OPTION_RX_DIV.getCablingOptionString())){
						setRxCablingInSCFDataModel(myBTScmData,row);
			}else{
				EMLogger.logError("Unknown Cabling Type");
			}
		}
	}


	EMLogger.logMethodExit();
}

private boolean isRowCompletelyFilled(int row){
	EMLogger.logMethodEntry();
	for(int col =0; col<rfCablingModelRef.getColumnCount();col++){
		// The two unit columns hold mappings and count as blank when equal to the empty entry of
		// the combiner map. The three string columns count as blank when they hold the
		// EMPTY_STRING constant object itself, as written by getEmptyRowData and
		// reinitializeFields.
		if(col !=RFCablingColumnType.CABLING_TYPE.getColumnIndex() && col !=RFCablingColumnType.SOURCE_PORT.getColumnIndex() &&
														col !=RFCablingColumnType.DEST_PORT.getColumnIndex()){

			if(((CombinerWarningMapping)rfCablingModelRef.getValueAt(row,col)).equals(myCombinersMap.get(CablingConstants.EMPTY_STRING))){
				EMLogger.logMethodExit();
				return false;
			}
		}else{
			if(rfCablingModelRef.getValueAt(row,col)==CablingConstants.EMPTY_STRING){
				EMLogger.logMethodExit();
				return false;
			}

		}
	}

	EMLogger.logMethodExit();
	return true;
}


private void setRFCablingSrcInSCFDataModel(BTSOMcmData myBTScmData){

	EMLogger.logMethodEntry();
	BTSNEmo btsNEMo = myBTScmData.getMyBTSNEmo();
	setRFCablingSrcInBTSNEmo(btsNEMo);
	EMLogger.logMethodExit();

}

private void setRFCablingSrcInBTSNEmo(BTSNEmo btsNEMo){

	// Manual mode writes SCF and autodetect mode writes AUTODETECTED. A null BTSNEmo is only
	// logged and nothing is written.
	if(null!=btsNEMo){
		if (isManualSelected)
		{
			btsNEMo.setRfCablingSource(RFCablingSourceType.SCF);
		}else{
			btsNEMo.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
		}
	}else{
		EMLogger.logInfo("HW Template Option BTS Ne Mo not there");
	}
	EMLogger.logMethodExit();
}


private void setTxCablingInSCFDataModel(BTSOMcmData myBTScmData, int row){
	EMLogger.logMethodEntry();
	String portIdentfierFrmTbl = null;
	String combinerFrmModel = null;
	ArrayList exxaListFrmModel = myBTScmData.getMyExxaList();
	EXxAmo exxaMo = null;
	EXxAmo exxaFromModel = null;
	// This list is null for the first complete Tx row, because updateSCFDataModelFromTableModel
	// cleared it.
	if(null == exxaListFrmModel){
		exxaListFrmModel =  new ArrayList();
	}

	//Source Unit port
	portIdentfierFrmTbl = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.SOURCE_UNIT.getColumnIndex())).getCombinerName().substring(4);
	combinerFrmModel = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.SOURCE_UNIT.getColumnIndex())).getCombinerName().substring(0,4);
	int portIdentifier = Integer.parseInt(portIdentfierFrmTbl);
	boolean exxaFoundInModel = false;
	// Port identifier 0 is rejected together with any non-EXxA source unit; the error is only
	// logged, and the list is still written back below.
	if((combinerFrmModel.equals(CablingConstants.EXXA_NAME)) && portIdentifier !=0){
		
		// An MO already in the list with the same port identifier is updated in place. Two Tx rows
		// for the same unit therefore create the MO with TxA on the first row and add TxB to it on
		// the second.
		for(int j=0; j<exxaListFrmModel.size();j++){
			exxaFromModel = (EXxAmo)exxaListFrmModel.get(j);
			if(exxaFromModel.getMyPortIdentifier() == portIdentifier){
				updateRFCablingtoEXxAMo(row,exxaFromModel);
				exxaFoundInModel = true;
				break;
			}

		}

		// A new MO is built on every call but is used only when no match was found.
		exxaMo = createNewEXxAMo(portIdentifier);
		if(!exxaFoundInModel){
			updateRFCablingtoEXxAMo(row,exxaMo);
			// A new MO is added only while the list is below the EXxA maximum cardinality. Rows
			// for further units are dropped and nothing is logged.
			if(exxaListFrmModel.size()<exxaCardinality.getEXxAMaximumCardinality()){
				exxaListFrmModel.add(exxaMo);
			}
		}

	}else{
		EMLogger.logError("Wrong Source Unit for Tx Cabling");
	}
	// The list is written back even when nothing was added, so after any complete Tx row the EXxA
	// list is no longer null.
	myBTScmData.setMyExxaList(exxaListFrmModel);
	EMLogger.logMethodExit();
}


private void updateRFCablingtoEXxAMo(int row,EXxAmo exxAMoTobeUpdated){
	EMLogger.logMethodEntry();
	try{
		// The destination unit is split the same way as the source: four characters of type, with
		// the rest as identifier. It is then joined with the port into a "type/identifier/port"
		// string for TxCombining.
		String destUnitCombinerName = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName().substring(0,4);
		String destUnitCombinerPort = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName().substring(4);
		String destPort = (String)rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_PORT.getColumnIndex());
		String srcPort = (String)rfCablingModelRef.getValueAt(row, RFCablingColumnType.SOURCE_PORT.getColumnIndex());

		// Source ports are compared by identity with the enum strings; cells filled from these
		// same enum getters match.
		if(srcPort==EXxATxPortType.TXA.getEXxATxPortString()){
			exxAMoTobeUpdated.setMyTxA(TxCombining.convertToTxCombining(destUnitCombinerName+"/"+destUnitCombinerPort+"/"+destPort));
		}else if(srcPort==EXxATxPortType.TXB.getEXxATxPortString()){
			exxAMoTobeUpdated.setMyTxB(TxCombining.convertToTxCombining(destUnitCombinerName+"/"+destUnitCombinerPort+"/"+destPort));
		}else{
			EMLogger.logError("Wrong Source Port for EXxA Unit");
		}
	}catch(EMException e){
		EMLogger.logFatal("Unable to make Tx CombiningString", e);
	}
	EMLogger.logMethodExit();
}

private void setRxCablingInSCFDataModel(BTSOMcmData myBTScmData, int row){

	EMLogger.logMethodEntry();
	String portIdentfierFrmTbl = null;
	String combinerFrmModel = null;
	// The source unit decides between ERxA and ECxA, using the same four-character split and port
	// parsing as the Tx path.
	combinerFrmModel = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.SOURCE_UNIT.getColumnIndex())).getCombinerName().substring(0,4);
	portIdentfierFrmTbl = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.SOURCE_UNIT.getColumnIndex())).getCombinerName().substring(4);
	int portIdentifier = Integer.parseInt(portIdentfierFrmTbl);

	// Port identifier 0 and unknown unit types fall through to the invalid source unit log,
	// leaving both lists untouched.
	if ((combinerFrmModel.equals(CablingConstants.ERXA_NAME)) && portIdentifier !=0) {
		ArrayList erxaListFrmModel = myBTScmData.getMyErxaList();
		ERxAmo erxaMo = null;
		ERxAmo erxaFromModel = null;
		if(erxaListFrmModel == null){
			erxaListFrmModel =  new ArrayList();
		}
		boolean erxaFoundInModel = false;
		// An existing MO with the same port identifier takes the row's connection, so the eight
		// ERxA ports of one unit accumulate on a single MO across rows.
		for(int j=0; j<erxaListFrmModel.size();j++){
			erxaFromModel = (ERxAmo)erxaListFrmModel.get(j);
			if(erxaFromModel.getMyPortIdentifier() == portIdentifier ){
				updateRFCablingtoERxAMo(row,erxaFromModel);
				erxaFoundInModel = true;
				break;
			}

		}

		// A new MO is built on every call but is used only when no MO with this port exists.
		erxaMo = createNewERxAMo(portIdentifier);

		if(!erxaFoundInModel){
			updateRFCablingtoERxAMo(row,erxaMo);
			// The cap comes from the ERxA cardinality of the services object. Beyond it, new units
			// are dropped silently.
			if(erxaListFrmModel.size()<myCablingConfigControllerRef.getErxaCardinality().getERxAMaximumCardinality()){
				erxaListFrmModel.add(erxaMo);
			}
		}
		// Written back so that a list created here from null reaches the data model.
		myBTScmData.setMyErxaList(erxaListFrmModel);


	} else if ((combinerFrmModel.equals(CablingConstants.ECXA_NAME)) && portIdentifier !=0){

    			ArrayList ecxaListFrmModel = myBTScmData.getMyEcxaList();
    			ECxAmo ecxaMo = null;
    			ECxAmo ecxaFromModel = null;
    			if(ecxaListFrmModel == null){
    				ecxaListFrmModel =  new ArrayList();
    			}

    			boolean ecxaFoundInModel = false;
    			for(int j=0; j<ecxaListFrmModel.size();j++){
    				ecxaFromModel = (ECxAmo)ecxaListFrmModel.get(j);
    				if(ecxaFromModel.getMyPortIdentifier() == portIdentifier ){
    					updateRFCablingtoECxAMo(row,ecxaFromModel);
    					ecxaFoundInModel = true;
    					break;
    				}

    			}

    			ecxaMo = createNewECxAMo(portIdentifier);

    			if(!ecxaFoundInModel){
    				updateRFCablingtoECxAMo(row,ecxaMo);
    				if(ecxaListFrmModel.size()<myCablingConfigControllerRef.getEcxaCardinality().getECxAMaximumCardinality()){
    					ecxaListFrmModel.add(ecxaMo);
    				}
    			}
    			myBTScmData.setMyEcxaList(ecxaListFrmModel);


    } else {

			EMLogger.logError("Invalid source unit");
		}
	EMLogger.logMethodExit();
}	


private void updateRFCablingtoERxAMo(int row,ERxAmo erxAMoTobeUpdated){

	EMLogger.logMethodEntry();
	try{
		// The destination unit and port are rejoined as "type/identifier/port" for EXxAPortType,
		// the reverse of the split used when loading rows.
		String destUnit = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName();
		String destUnitCombinerName = destUnit.substring(0,4);
		String destUnitCombinerIdentifier = destUnit.substring(4);
		String destPort = (String)rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_PORT.getColumnIndex());
		String srcPort = (String)rfCablingModelRef.getValueAt(row, RFCablingColumnType.SOURCE_PORT.getColumnIndex());

		// The source port picks which of the eight ERxA receiver slots gets the connection; an
		// unmatched port is only logged.
		if(srcPort==ERxAReceiverPortType.RxA1.getERxAReceiverPortString()){

			erxAMoTobeUpdated.setMyRxA1(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ERxAReceiverPortType.RxA2.getERxAReceiverPortString()){

			erxAMoTobeUpdated.setMyRxA2(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ERxAReceiverPortType.RxA3.getERxAReceiverPortString()){

			erxAMoTobeUpdated.setMyRxA3(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ERxAReceiverPortType.RxA4.getERxAReceiverPortString()){

			erxAMoTobeUpdated.setMyRxA4(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ERxAReceiverPortType.RxB1.getERxAReceiverPortString()){

			erxAMoTobeUpdated.setMyRxB1(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ERxAReceiverPortType.RxB2.getERxAReceiverPortString()){

			erxAMoTobeUpdated.setMyRxB2(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ERxAReceiverPortType.RxB3.getERxAReceiverPortString()){

			erxAMoTobeUpdated.setMyRxB3(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ERxAReceiverPortType.RxB4.getERxAReceiverPortString()){

			erxAMoTobeUpdated.setMyRxB4(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else{
			EMLogger.logError("Invalid source port connected to ERxA Unit");
		}
	}catch(EMException e){
		// A port string that cannot be converted leaves that slot unset, and the remaining rows
		// are still processed.
		EMLogger.logFatal("Unable to make ExPort Type String", e);
	}
	EMLogger.logMethodExit();

}

private void updateRFCablingtoECxAMo(int row,ECxAmo ecxAMoTobeUpdated){

	EMLogger.logMethodEntry();
	try{
		String destUnit = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName();
		String destUnitCombinerName = destUnit.substring(0,4);
		String destUnitCombinerIdentifier = destUnit.substring(4);
		String destPort = (String)rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_PORT.getColumnIndex());
		String srcPort = (String)rfCablingModelRef.getValueAt(row, RFCablingColumnType.SOURCE_PORT.getColumnIndex());

		// The ECxA receiver slot is chosen the same way, from RX1 to RX6.
		if(srcPort==ECxAReceiverPortType.RX1.getECxAReceiverPortString()){

			ecxAMoTobeUpdated.setMyRx1(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ECxAReceiverPortType.RX2.getECxAReceiverPortString()){

			ecxAMoTobeUpdated.setMyRx2(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ECxAReceiverPortType.RX3.getECxAReceiverPortString()){

			ecxAMoTobeUpdated.setMyRx3(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ECxAReceiverPortType.RX4.getECxAReceiverPortString()){

			ecxAMoTobeUpdated.setMyRx4(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ECxAReceiverPortType.RX5.getECxAReceiverPortString()){

			ecxAMoTobeUpdated.setMyRx5(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		}else if(srcPort==ECxAReceiverPortType.RX6.getECxAReceiverPortString()){

			ecxAMoTobeUpdated.setMyRx6(EXxAPortType.convertToEXxAPortType(destUnitCombinerName+"/"+destUnitCombinerIdentifier+"/"+destPort));

		} else {
			EMLogger.logError("Invalid source port connected to ECXA Unit");
		}
	}catch(EMException e){
		EMLogger.logFatal("Unable to make ExPort Type String", e);
	}
	EMLogger.logMethodExit();

}





public void validateRFCablingModel(){

	EMLogger.logMethodEntry();

		// Validates the whole table and replaces the result array. The validator receives the UI,
		// model and renderer together with the EXxA used map and cardinality, and the ERxA and
		// ECxA data through the services object.
		myValResultArray = getCablingValidatorReference().validateRFCablingModel(myRFCablingUIRef,rfCablingModelRef,myRFCablingRenderer,
												 exxaAlreadyPresentInTbl,exxaCardinality,myCablingConfigControllerRef);

	EMLogger.logMethodExit();
}

public void validateRFCablingModelRow( int row,RFCablingUI myRFCablingUIRef,RFCablingModel rfCablingModelRef,RFCablingRenderer myRFCablingRenderer ){

	EMLogger.logMethodEntry();

		// Replaces one row of the result array, so validateRFCablingModel must already have
		// created it. The parameters shadow the fields of the same names.
		myValResultArray[row] = getCablingValidatorReference().validateRFCablingModelRow( row, myRFCablingUIRef, rfCablingModelRef, myRFCablingRenderer,
												   exxaAlreadyPresentInTbl, exxaCardinality, myCablingConfigControllerRef );

	EMLogger.logMethodExit();
}




public void displayErrorMessage() {

	EMLogger.logMethodEntry();

	EMImageIcon errorIcon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_IMG);
	// Whether an error exists is decided from the renderer's rendering array and not from the
	// result array, which is only searched for the message text.
	if (isErrorInRFCablingTable()) {

		// The break leaves only the inner loop, so each row shows its first failing entry, and a
		// later failing row overwrites the label. With failures in rows 2 and 5, the label ends
		// with the reason from row 5.
		for (int i = 0; i < CablingConstants.RF_CABLING_MAX_ROWS; i++) {
			// Only the first two result entries of each row are examined.
			for (int j = 0; j < 2; j++) {
				if (myValResultArray[i][j] != null) {
					if (myValResultArray[i][j].getValidationResult()== ResultType.VALRES_FAILURE){
						myRFCablingUIRef.getRfCabErrorLabel().setText(myValResultArray[i][j].getReason());
						myRFCablingUIRef.getRfCabErrorLabel().setIcon(errorIcon);
						myCablingConfigControllerRef.setErrorIconRFTab();
						myRFCablingUIRef.getRfCabErrorLabel().setVisible(true);
						break;
					}
				}
			}
		}
	} else {
		// Without errors, the label icon is replaced by one made from an empty path, and the label
		// and the RF tab error icon are hidden.
		myRFCablingUIRef.getRfCabErrorLabel().setIcon(new EMImageIcon(""));
		myCablingConfigControllerRef.removeErrorIconRFTab();
		myRFCablingUIRef.getRfCabErrorLabel().setVisible(false);
	}

	EMLogger.logMethodExit();
}

/**
 *	adds the table model listener to RF cabling UI
 */
public void addTableModelListener(){
	EMLogger.logMethodEntry();

	// After this, every model change runs tableChanged, which removes names no longer in the table
	// from the used-combiner maps.
	getRFCablingTableModelReference().addTableModelListener(this);

	EMLogger.logMethodExit();

}

public boolean isErrorInRFCablingTable() {
	EMLogger.logMethodEntry();

	// Returns true on the first cell whose rendering marker is the error marker. The array must
	// have RF_CABLING_MAX_ROWS rows and no null entries in the model's columns.
	String [][] renderingArray = getRFCablingRendererReference().getRFRenderingArray();
	for(int row =0;row<CablingConstants.RF_CABLING_MAX_ROWS;row++){
	  for(int col=0;col<rfCablingModelRef.getColumnCount();col++){
		if(renderingArray[row][col]
				.equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr())){
			EMLogger.logMethodExit();
			return true;
		}
	  }
	}
	EMLogger.logMethodExit();
	return false;
}


public boolean isMandatoryLeftBlankInRFCablingTable() {
	EMLogger.logMethodEntry();

	// Works like isErrorInRFCablingTable but looks for the mandatory marker that flags required
	// cells left blank.
	String [][] renderingArray = getRFCablingRendererReference().getRFRenderingArray();
	for(int i=0;i<CablingConstants.RF_CABLING_MAX_ROWS;i++){
	  for(int j=0;j<rfCablingModelRef.getColumnCount();j++){
		if(renderingArray[i][j]
				.equals(CablingRendererType.CABLING_REND_MAND.getCablingRendererStr())){
			EMLogger.logMethodExit();
			return true;
		}
	  }
	}
	EMLogger.logMethodExit();
	return false;
}


	@Override
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();

		// Only the cabling source check box is handled; events from other sources are only logged.
		if (e.getSource() == getRFCablingUIReference().getJcablingSrcCheckBox()) {

			// Checked means manual (SCF) cabling and unchecked means autodetected cabling.
			if (myRFCablingUIRef.getJcablingSrcCheckBox().isSelected()) {

				// The autodetected rows are saved only when coming from autodetect mode, so a
				// second checked event does not overwrite them with manual rows.
				if (isManualSelected == false) {
					autoDetectRFModel = rfCablingModelRef.getTableDataCopy();
				}
				// The edit combos are shown only in manual mode, where the model reports cells as
				// editable.
				getRFCablingUIReference().getCabTypeCombo().setVisible(true);
				getRFCablingUIReference().getDestPortCombo().setVisible(true);
				getRFCablingUIReference().getDestUnitCombo().setVisible(true);
				getRFCablingUIReference().getSrcPortCombo().setVisible(true);
				getRFCablingUIReference().getSrcUnitCombo().setVisible(true);
				// setAutoDetectSelected(false) is called after the rows are cleared and before
				// they are refilled from the manual snapshot.
				rfCablingModelRef.removeAllRows();
				rfCablingModelRef.setAutoDetectSelected(false);

				rfCablingModelRef.populateFromTableDataVector(manualCablingModel);

				// A null snapshot leaves the model without rows, so the table is refilled with
				// RF_CABLING_MAX_ROWS empty rows.
				if(manualCablingModel == null){
					initializeRFCablingTableModel();
				}

				// The used maps are refilled from the restored rows before validation runs below.
				updateAlreadyPresentLists(manualCablingModel );
				isManualSelected = true;
				showWarning();
			} else {

				
				// Each combo is reset to its first entry, only while it is showing, and then
				// hidden.
				if (getRFCablingUIReference().getCabTypeCombo().isShowing()) {
					getRFCablingUIReference().getCabTypeCombo().setSelectedIndex(0);
				}
				getRFCablingUIReference().getCabTypeCombo().setVisible(false);

				if (getRFCablingUIReference().getDestPortCombo().isShowing()) {
					getRFCablingUIReference().getDestPortCombo().setSelectedIndex(0);
				}
				getRFCablingUIReference().getDestPortCombo().setVisible(false);

				if (getRFCablingUIReference().getDestUnitCombo().isShowing()) {
					getRFCablingUIReference().getDestUnitCombo().setSelectedIndex(0);
				}
				getRFCablingUIReference().getDestUnitCombo().setVisible(false);

				if (getRFCablingUIReference().getSrcPortCombo().isShowing()) {
					getRFCablingUIReference().getSrcPortCombo().setSelectedIndex(0);
				}
				getRFCablingUIReference().getSrcPortCombo().setVisible(false);

				if (getRFCablingUIReference().getSrcUnitCombo().isShowing()) {
					getRFCablingUIReference().getSrcUnitCombo().setSelectedIndex(0);
				}
				getRFCablingUIReference().getSrcUnitCombo().setVisible(false);

				// Manual rows are saved only when leaving manual mode, matching the guard in the
				// checked branch.
				if (isManualSelected == true) {
					manualCablingModel = rfCablingModelRef.getTableDataCopy();
				}
				rfCablingModelRef.removeAllRows();
				rfCablingModelRef.setAutoDetectSelected(true);
				rfCablingModelRef.populateFromTableDataVector(autoDetectRFModel);
				// With no autodetected snapshot, as after loading SCF-sourced data, the table
				// falls back to empty rows.
				if(autoDetectRFModel == null){
					initializeRFCablingTableModel();
				}
				updateAlreadyPresentLists(autoDetectRFModel );
				isManualSelected = false;
				// Autodetect mode clears the warning label and tab icon directly, while the manual
				// branch recomputes them through showWarning.
				myCablingConfigControllerRef.setWarningLbl(false);
				myCablingConfigControllerRef.removeWarningIconRFTab();
			}

			// Validation runs first, because displayErrorMessage and setNextState read the
			// rendering array that validation updates.
			validateRFCablingModel();
			displayErrorMessage();
			setWBCInfoIcon();
			setNextState();
		}else{
			EMLogger.logError("Unidentified Source" + e);
		}

		EMLogger.logMethodExit();
	}


    @Override
	public void focusLost(FocusEvent e) {

		EMLogger.logMethodEntry();
        //Records the selected combiner in the already present list,
        //reinitializes the dependent fields and validates the current row.
        EMComboBoxEDT combo = (EMComboBoxEDT)e.getSource();	
        int selectedRow = -1;
        int selectedCol = -1;
        String selection = CablingConstants.EMPTY_STRING;

        // The table's selected cell, not the combo, decides the row that is updated and the column
        // used by reinitializeFields.
        selectedRow = getRFCablingUIReference().getRFCablingTable().getSelectedRow();
        selectedCol = getRFCablingUIReference().getRFCablingTable().getSelectedColumn();

        // With no row selected, nothing is recorded, reset or validated.
        if ( selectedRow != -1) {

                // Combo names are compared by identity with the column enum strings. Only the
                // source and destination unit combos yield a selection, and the other combos leave
                // it as the EMPTY_STRING constant.
                if(combo.getName()== RFCablingColumnType.SOURCE_UNIT.toString()){
                 selection = ((CombinerWarningMapping)getRFCablingUIReference().
                                                        getSrcUnitCombo().getSelectedItem()).getCombinerName();
                }else if(combo.getName()== RFCablingColumnType.DEST_UNIT.toString()){
                selection = ((CombinerWarningMapping)getRFCablingUIReference().
                                                                getDestUnitCombo().getSelectedItem()).getCombinerName();
                }else{
                    EMLogger.logError("Unidentified col");
                }

                // Unit names are recorded in the used map of their type, capped at that type's
                // maximum cardinality. Tracking starts here, when the combo loses focus, not when
                // the item is picked.
                if (selection != CablingConstants.EMPTY_STRING) {

					// The type is read from the first four characters of the chosen name.
					if (selection.substring(0, 4).equals(CablingConstants.ERXA_NAME)) {
						if (myCablingConfigControllerRef.getErxaAlreadyPresentInTbl().size() < myCablingConfigControllerRef.getErxaCardinality().getERxAMaximumCardinality()) {
							myCablingConfigControllerRef.getErxaAlreadyPresentInTbl().put(selection, selection);
						}

					} else if (selection.substring(0, 4).equals(CablingConstants.ECXA_NAME)) {
					     
						if (myCablingConfigControllerRef.getEcxaAlreadyPresentInTbl().size() < myCablingConfigControllerRef.getEcxaCardinality().getECxAMaximumCardinality()) {
							myCablingConfigControllerRef.getEcxaAlreadyPresentInTbl().put(selection, selection);
						}

					} else if (selection.substring(0, 4).equals(CablingConstants.EXXA_NAME)) {

						if (exxaAlreadyPresentInTbl.size() < exxaCardinality.getEXxAMaximumCardinality()) {
							exxaAlreadyPresentInTbl.put(selection, selection);
						}

					} else {
						EMLogger.logError("Unknown Combiner name");
					}

                }

                // The cells that depend on the edited column are blanked before the row is
                // validated, so a stale port is never validated against a new unit.
                reinitializeFields(selectedRow,selectedCol);
                // Only this row's results are replaced, and then warnings, repaint, error label,
                // WBC message and Next state are refreshed in that order.
                validateRFCablingModelRow( selectedRow, myRFCablingUIRef, rfCablingModelRef,
                                           myRFCablingRenderer);

                showWarning();
                getRFCablingUIReference().getRFCablingTable().repaint();
                displayErrorMessage();
                setWBCInfoIcon();
                setNextState();
        } 
		EMLogger.logMethodExit();

	}


	private void reinitializeFields(int row, int col){
		EMLogger.logMethodEntry();

		// Changing the cabling type blanks the source unit, source port, destination unit and
		// destination port, because every list offered for them depends on the type.
		if(col == RFCablingColumnType.CABLING_TYPE.getColumnIndex()){
			rfCablingModelRef.setValueAt(myCombinersMap.get(CablingConstants.EMPTY_STRING), row,RFCablingColumnType.SOURCE_UNIT.getColumnIndex());
			rfCablingModelRef.setValueAt(CablingConstants.EMPTY_STRING,row,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
			rfCablingModelRef.setValueAt(myCombinersMap.get(CablingConstants.EMPTY_STRING), row,RFCablingColumnType.DEST_UNIT.getColumnIndex());
			rfCablingModelRef.setValueAt(CablingConstants.EMPTY_STRING,row,RFCablingColumnType.DEST_PORT.getColumnIndex());
		}else if(col == RFCablingColumnType.SOURCE_UNIT.getColumnIndex()){
			// A new source unit invalidates only the source port, whose list depends on that unit.
			rfCablingModelRef.setValueAt(CablingConstants.EMPTY_STRING,row,RFCablingColumnType.SOURCE_PORT.getColumnIndex());
		}else if(col == RFCablingColumnType.DEST_UNIT.getColumnIndex()){
			rfCablingModelRef.setValueAt(CablingConstants.EMPTY_STRING,row,RFCablingColumnType.DEST_PORT.getColumnIndex());
		}else{
			// For the port columns there are no dependent cells, so leaving a port combo ends here
			// with this log and no cell is changed.
			EMLogger.logError("Unidentified Column");
		}
		EMLogger.logMethodExit();
	}


    @Override
	public void focusGained(FocusEvent e) {

		EMLogger.logMethodEntry();
        EMLogger.logInfo("Unimplemented method called");
		EMLogger.logMethodExit();
	}




	private void updateCablingTypeCombo(int row,int col, Object selectedItem){
		EMLogger.logMethodEntry();

		// Builds a new fixed list each time: a blank entry, then Tx, Rx main and Rx diversity.
		Vector cablingType = new Vector();
		cablingType.add(" ");
		cablingType.add(CablingOption.CABLING_OPTION_TX.getCablingOptionString());
		cablingType.add(CablingOption.CABLING_OPTION_RX_MAIN.getCablingOptionString());
		cablingType.add(CablingOption.CABLING_OPTION_RX_DIV.getCablingOptionString());

		myRFCablingUIRef.getCabTypeCombo().setModel(new DefaultComboBoxModel(cablingType));
		myRFCablingUIRef.getCabTypeCombo().setSelectedItem(selectedItem);
		// editCellAt starts editing the cell, so the updated combo is shown as the cell editor
		// with the current value selected.
		myRFCablingUIRef.getRFCablingTable().editCellAt(row, col);


		EMLogger.logMethodExit();

	}

	private void updateSourceUnitCombo(int row,int col, Object selectedItem){
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr=null;

		// The list leaves out units already used up by other rows, as worked out in
		// updateSrcUnitComboList.
		cmbBxModelStr = updateSrcUnitComboList(row);

		myRFCablingUIRef.getSrcUnitCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		myRFCablingUIRef.getSrcUnitCombo().setSelectedItem(selectedItem);
		myRFCablingUIRef.getRFCablingTable().editCellAt(row, col);

		EMLogger.logMethodExit();
	}

	private void updateSourcePortCombo(int row,int col, Object selectedItem){
		EMLogger.logMethodEntry();
		Vector  cmbBxModelStr=null;

		cmbBxModelStr = updateSrcPortComboList(row);
		// A null list, which is returned when the source unit has no known type such as a blank
		// unit, leaves the combo's previous model in place.
		if(cmbBxModelStr!=null){
			myRFCablingUIRef.getSrcPortCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		}
		myRFCablingUIRef.getSrcPortCombo().setSelectedItem(selectedItem);
		myRFCablingUIRef.getRFCablingTable().editCellAt(row, col);
		EMLogger.logMethodExit();

	}

	private void updateDestUnitCombo(int row,int col, Object selectedItem){
		EMLogger.logMethodEntry();
		Vector cmbBxModelVector=null;

		cmbBxModelVector = updateDestUnitComboList(row);
		myRFCablingUIRef.getDestUnitCombo().setModel(new DefaultComboBoxModel(cmbBxModelVector));
		myRFCablingUIRef.getDestUnitCombo().setSelectedItem(selectedItem);
		myRFCablingUIRef.getRFCablingTable().editCellAt(row, col);

		EMLogger.logMethodExit();
	}

	private void updateDestPortCombo(int row,int col, Object selectedItem){
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;

		cmbBxModelStr = updateDestPortComboList(row);
		// The same rule applies for destination ports: without a known destination unit type, the
		// old list stays.
		if(cmbBxModelStr!=null){
			myRFCablingUIRef.getDestPortCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		}
		myRFCablingUIRef.getDestPortCombo().setSelectedItem(selectedItem);
		myRFCablingUIRef.getRFCablingTable().editCellAt(row, col);

		EMLogger.logMethodExit();
	}

/**
 *	This method shows the combo box in desired row and column
 */
	@Override
	public void mousePressed(MouseEvent e) {
		EMLogger.logMethodEntry();
		super.mouseClicked(e);
		Point p = e.getPoint();
		Object selectedItem = null;
		if (e.getSource() == myRFCablingUIRef.getRFCablingTable()) {
			
			// The pressed cell is stored for refreshListInComboBox.
			rowSelected = myRFCablingUIRef.getRFCablingTable().rowAtPoint(p);
			colSelected = myRFCablingUIRef.getRFCablingTable().columnAtPoint(p);

			// The model decides editability; the log below shows this is false in autodetect mode.
			if (rfCablingModelRef.isCellEditable(rowSelected, colSelected)) {
				// The wizard is marked as edited as soon as an editable cell is pressed, before
				// any value changes.
				mywizref.setEditState(EditStateType.EDITED);
				selectedItem = myRFCablingUIRef.getRfCablingTblModel().getValueAt(rowSelected, colSelected);
				// The literal cases assume the column order cabling type, source unit, source
				// port, destination unit, destination port.
				switch (colSelected) {
				case 0:
					updateCablingTypeCombo(rowSelected,colSelected,selectedItem);
					myRFCablingUIRef.getCabTypeCombo().showPopup();
					 break;
				case 1:
					updateSourceUnitCombo(rowSelected,colSelected,selectedItem);
					myRFCablingUIRef.getSrcUnitCombo().showPopup();
					 break;
				case 2:
					updateSourcePortCombo(rowSelected,colSelected,selectedItem);
					myRFCablingUIRef.getSrcPortCombo().showPopup();
					break;
				case 3:
					updateDestUnitCombo(rowSelected,colSelected,selectedItem);
					myRFCablingUIRef.getDestUnitCombo().showPopup();
					 break;
				case 4:
					updateDestPortCombo(rowSelected,colSelected,selectedItem);
					myRFCablingUIRef.getDestPortCombo().showPopup();
					 break;
				}
			} else {
				EMLogger.logInfo("Cell is not editable Autodetect mode");
			}
		} else {
			EMLogger.logError("Method invoked for unidentified source");
		}
		EMLogger.logMethodExit();
		
	}


    public void refreshListInComboBox(){

        EMLogger.logMethodEntry();
		boolean isPopupVisible =false;
        // Uses the cell from the last mouse press, so it is only meaningful after mousePressed has
        // run.
        Object selectedItem = myRFCablingUIRef.getRfCablingTblModel().getValueAt(rowSelected, colSelected);
		
        // Only the two unit columns have lists that depend on other rows' units, so only those
        // combos are rebuilt here.
        switch (colSelected) {
		case 1:
					isPopupVisible = myRFCablingUIRef.getSrcUnitCombo().isPopupVisible();
					updateSourceUnitCombo(rowSelected,colSelected,selectedItem);
					// The popup is reopened only if it was open before the model was replaced.
					if(isPopupVisible){
					myRFCablingUIRef.getSrcUnitCombo().showPopup();
					}
						break;
		case 3:
					isPopupVisible = myRFCablingUIRef.getDestUnitCombo().isPopupVisible();
					updateDestUnitCombo(rowSelected,colSelected,selectedItem);
					if(isPopupVisible){
					myRFCablingUIRef.getDestUnitCombo().showPopup();
					}
						break;
				}
        EMLogger.logMethodExit();

    }

	private Vector updateSrcUnitComboList(int row) {

		EMLogger.logMethodEntry();

		int modelSize = 0;
		modelSize = rfCablingModelRef.getRowCount();
		String listFrmModel[] = new String[modelSize];
		Vector updatedSrcUnitComboList = new Vector();
		// The own row's slot stays null, so it never matches a name and the row does not count
		// against its own unit.
		for (int i = 0; i < modelSize; i++) {
			if (i != row) {
				listFrmModel[i] = ((CombinerWarningMapping) rfCablingModelRef.getValueAt(i, 1)).getCombinerName();
			}
		}

		// Every list starts with the empty combiner; with a blank cabling type it is the only
		// entry.
		updatedSrcUnitComboList.add(myCombinersMap.get(CablingConstants.EMPTY_STRING));
		int foundInModel = 0;

		// For Tx rows, an EXxA entry is offered while other rows use it as source fewer than 2
		// times. An EXxA in rows 0 and 3 is left out, and one in row 0 only is still offered.
		if (rfCablingModelRef.getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex()).equals(CablingOption.CABLING_OPTION_TX.getCablingOptionString())) {

			for (int i = 0; i < myExxaConnCombinerWarningMapping.size(); i++) {

				for (int j = 0; j < listFrmModel.length; j++) {

					if (((CombinerWarningMapping) myExxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) {

						foundInModel++;
					}

					if (foundInModel == 2) {

						break;
					}

				}
				// The counter is reset after each entry, so every combiner is counted separately.
				if (foundInModel < 2) {
					updatedSrcUnitComboList.add(myExxaConnCombinerWarningMapping.get(i));
				}
				foundInModel = 0;

			}

		} else if (rfCablingModelRef.getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex()).equals(CablingOption.CABLING_OPTION_RX_MAIN
						.getCablingOptionString())||
						rfCablingModelRef.getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex()).equals(CablingOption.CABLING_OPTION_RX_DIV
						.getCablingOptionString())) {

			// For Rx rows, units come from the full combiner list, skipping entry 0. ECxA units
			// are allowed in at most 6 other rows and all other units in at most 8.
			for (int i = 1; i < myConnCombinerWarningMapping.size(); i++) {// 0 is empty

				String combinerType = ((CombinerWarningMapping) myConnCombinerWarningMapping.get(i)).getCombinerName().substring(0, 4);

				if (combinerType.equals(CablingConstants.ECXA_NAME)) {
					
					for (int j = 0; j < listFrmModel.length; j++) {

								if (((CombinerWarningMapping) myConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) {

									foundInModel++;

								}

								if (foundInModel == 6) { // an ECxA can be used
															// at most 6 times

									break;
								}

					}
					// With five other ECxA rows the unit is still offered; the sixth row filling
					// it removes it from the lists of all remaining rows.
					if (foundInModel < 6) {
						updatedSrcUnitComboList.add(myConnCombinerWarningMapping.get(i));
					}

				} else {

					for (int j = 0; j < listFrmModel.length; j++) {

						if (((CombinerWarningMapping) myConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) {

							foundInModel++;
						}

						if (foundInModel == 8) { // other combiners can be used
													// at most 8 times

							break;
						}

					}

					// Non-ECxA units such as ERxA, and EXxA names if present in the list, get the
					// limit of eight.
					if (foundInModel < 8) {
						updatedSrcUnitComboList.add(myConnCombinerWarningMapping.get(i));
					}
				}

				foundInModel = 0;

			}

		}
		EMLogger.logMethodExit();
		return updatedSrcUnitComboList;
	}

	private Vector updateSrcPortComboList(int row) {

		EMLogger.logMethodEntry();
		
		int modelSize = 0;
		modelSize = rfCablingModelRef.getRowCount();

		// Source units and ports of all other rows are collected, and the own row's slots stay
		// null.
		String srcPortlistFrmModel[] = new String[modelSize];
		String srcUnitListFrmModel[] = new String[modelSize];

		Vector updatedSrcPortComboList = null;

		for (int i = 0; i < modelSize; i++) {
			if (i != row) {
				srcPortlistFrmModel[i] = (String) rfCablingModelRef.getValueAt(i, RFCablingColumnType.SOURCE_PORT.getColumnIndex());
				srcUnitListFrmModel[i] = ((CombinerWarningMapping) rfCablingModelRef.getValueAt(i, RFCablingColumnType.SOURCE_UNIT.getColumnIndex())).getCombinerName();
			}
		}

		// The row's source unit type selects the full port list, from which ports already used on
		// the same unit by other rows are removed.
		String srcUnitCombinerName = ((CombinerWarningMapping) rfCablingModelRef.getValueAt(row, RFCablingColumnType.SOURCE_UNIT.getColumnIndex())).getCombinerName();
		String srcUnitCombinerType = srcUnitCombinerName.substring(0, 4);
		
		if (srcUnitCombinerType.equals(CablingConstants.EXXA_NAME)) {
			updatedSrcPortComboList = getEXxASrcPortList();
			for (int i = 0; i < srcUnitListFrmModel.length; i++) {
					    
                // Only other rows with a non-blank port count. For example, an EXxA whose TXA is
                // used in row 2 leaves the list as blank and TXB.
                if(i != row && (!srcPortlistFrmModel[i].equals(CablingConstants.EMPTY_STRING))){
					
					if (srcUnitListFrmModel[i].equals(srcUnitCombinerName)) {
						updatedSrcPortComboList.remove(srcPortlistFrmModel[i]);
					}
 				}

            }
		}
        
        else if (srcUnitCombinerType.equals(CablingConstants.ERXA_NAME))
		{
			// ERxA source ports are removed the same way, each port usable once per unit.
			updatedSrcPortComboList = getERxASrcPortList();
            for (int i = 0; i < srcUnitListFrmModel.length; i++ )
            {

                if(i != row && (!srcPortlistFrmModel[i].equals(CablingConstants.EMPTY_STRING)))
                {

                    if(srcUnitListFrmModel[i].equals(srcUnitCombinerName))
                        updatedSrcPortComboList.remove(srcPortlistFrmModel[i]);
                }
            }
		}
        else if (srcUnitCombinerType.equals(CablingConstants.ECXA_NAME))
            {
                // ECxA ports RX1 to RX6 follow the same one-use rule.
                updatedSrcPortComboList =  getECxASrcPortList();
                for (int i = 0; i < srcUnitListFrmModel.length; i++ )
                {

                    if(i != row && (!srcPortlistFrmModel[i].equals(CablingConstants.EMPTY_STRING)))
                    {

                        if(srcUnitListFrmModel[i].equals(srcUnitCombinerName))
                            updatedSrcPortComboList.remove(srcPortlistFrmModel[i]);
                    }
                }
            }

		EMLogger.logMethodExit();
		
		// Returns null when the source unit type is none of EXxA, ERxA or ECxA.
		return updatedSrcPortComboList;
	}

	private Vector updateDestUnitComboList(int row) {

		EMLogger.logMethodEntry();

		int modelSize = 0;
		modelSize = rfCablingModelRef.getRowCount();

		String listFrmModel[] = new String[modelSize];
		Vector updatedDestUnitComboList = new Vector();

		for (int i = 0; i < modelSize; i++) {
			if (i != row) {
				listFrmModel[i] = ((CombinerWarningMapping) rfCablingModelRef.getValueAt(i, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName();
			}
		}

		// The list starts with the empty combiner. With a blank cabling type, nothing else is
		// added.
		updatedDestUnitComboList.add(myCombinersMap.get(CablingConstants.EMPTY_STRING));
		int foundInModel = 0;
		// For Tx rows, destination units come from the full combiner list with the same limits as
		// Rx source units: ECxA in at most 6 other rows and the rest in at most 8.
		if (rfCablingModelRef.getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex()).equals(CablingOption.CABLING_OPTION_TX.getCablingOptionString())) {

			for (int i = 1; i < myConnCombinerWarningMapping.size(); i++) {// 0 is empty
				
				String combinerType = ((CombinerWarningMapping) myConnCombinerWarningMapping.get(i)).getCombinerName().substring(0, 4);
				if (combinerType.equals(CablingConstants.ECXA_NAME)) {

					for (int j = 0; j < listFrmModel.length; j++) {

						if (((CombinerWarningMapping) myConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) {

							foundInModel++;
						}

						if (foundInModel == 6) {

							break;
						}

					}

					if (foundInModel < 6) {
						updatedDestUnitComboList.add(myConnCombinerWarningMapping.get(i));
					}

				} else {

					for (int j = 0; j < listFrmModel.length; j++) {

						if (((CombinerWarningMapping) myConnCombinerWarningMapping.get(i)).getCombinerName().equals(listFrmModel[j])) {

							foundInModel++;
						}

						if (foundInModel == 8) {

							break;
						}

					}

					if (foundInModel < 8) {
						updatedDestUnitComboList.add(myConnCombinerWarningMapping.get(i));
					}
				}

				foundInModel = 0;
			}
		} else if (rfCablingModelRef.getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex()).equals(CablingOption.CABLING_OPTION_RX_MAIN
						.getCablingOptionString())||
						rfCablingModelRef.getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex()).equals(CablingOption.CABLING_OPTION_RX_DIV
						.getCablingOptionString())) {

			
			// For Rx rows, the destinations are EXxA units. A unit is left out only when at least
			// two other rows use it and exxaPortPairFinder confirms two of them share this row's
			// cabling type.
			for (int i = 1; i < myExxaConnCombinerWarningMapping.size(); i++)// 0 is empty
			{

				boolean isExxaFourTimePresent = false;
				for (int j = 0; j < listFrmModel.length; j++)
				{					

					if (((CombinerWarningMapping) myExxaConnCombinerWarningMapping.get(i)).getCombinerName().equals(
							listFrmModel[j]))
					{
						foundInModel++;					

						// The pair check runs on every match from the second onward. For example,
						// if EXXA2 is the destination in rows 0 and 1, both Rx main, an Rx main
						// row loses it; if row 1 were Rx diversity, EXXA2 would still be offered.
						if (foundInModel >= 2)
						{
							if (exxaPortPairFinder(row, listFrmModel[j]))
							{
								isExxaFourTimePresent = true;
								break;
							}
						}
						
					}

				}
				// Starting from the empty item at index 0 of the EXxA vector is skipped (loop
				// starts at 1), so the empty choice appears once.
				if (!isExxaFourTimePresent)
				{
					updatedDestUnitComboList.add(myExxaConnCombinerWarningMapping.get(i));
				}
				foundInModel = 0;
			}
		}

		EMLogger.logMethodExit();

		return updatedDestUnitComboList;
	}



	/** Returns true if the given EXxA is already the destination
      *    unit of two other rows having the same cabling type
      *    as the given row.
      */
    private boolean exxaPortPairFinder(int row,String exxa){

        // Cabling types are compared as strings, so Rx main and Rx diversity rows on the same unit
        // are counted separately.
        String rxType = (String)rfCablingModelRef.getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex());
        int foundCounter=0;
        boolean returnVal = false;
        // The scan covers RF_CABLING_MAX_ROWS rows, which is the table size set up by
        // initializeRFCablingTableModel.
        for(int rowCounter=0;rowCounter<CablingConstants.RF_CABLING_MAX_ROWS;rowCounter++){

            if((rowCounter != row) && rfCablingModelRef.getValueAt(rowCounter, RFCablingColumnType.CABLING_TYPE.getColumnIndex())
                          .equals(rxType)){

                if((((CombinerWarningMapping)rfCablingModelRef.getValueAt(rowCounter, RFCablingColumnType.DEST_UNIT.getColumnIndex()))
                        .getCombinerName()).equals(exxa)){
					
					// The scan stops at the second match; blank destinations never match an EXxA
					// name.
					if(++foundCounter==2){
						returnVal = true;
						break;
					}
				}
			}
		}

		return returnVal;
	}


	/**
	 * Builds the destination port list of the given row without the ports
	 * already used by other rows.
	 */
	private Vector updateDestPortComboList(int row) {

		EMLogger.logMethodEntry();

		int modelSize = 0;
		modelSize = rfCablingModelRef.getRowCount();

		String destPortlistFrmModel[] = new String[modelSize];
		String destUnitListFrmModel[] = new String[modelSize];

		Vector updatedDestPortComboList = null;

		for (int i = 0; i < modelSize; i++) {
			if (i != row) {
				destPortlistFrmModel[i] = (String) rfCablingModelRef.getValueAt(i, RFCablingColumnType.DEST_PORT.getColumnIndex());
				destUnitListFrmModel[i] = ((CombinerWarningMapping) rfCablingModelRef.getValueAt(i, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName();
			}
		}

		// For EXxA units the cabling type selects the port set, RXA and RXB for main and RXADIV
		// and RXBDIV for diversity, and each port already used on the unit by another row is
		// removed.
		String cablingType = (String) rfCablingModelRef.getValueAt(row, RFCablingColumnType.CABLING_TYPE.getColumnIndex());
		String destUnitCombinerName = ((CombinerWarningMapping) rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName();
		String destUnitCombinerType = destUnitCombinerName.substring(0, 4);

		if (destUnitCombinerType.equals(CablingConstants.EXXA_NAME)) {

			updatedDestPortComboList = getEXxADestPortList(cablingType);

			for (int i = 0; i < destUnitListFrmModel.length; i++) {

                if(i != row && (!destPortlistFrmModel[i].equals(CablingConstants.EMPTY_STRING)) ){
					if (destUnitListFrmModel[i].equals(destUnitCombinerName)) {
						updatedDestPortComboList.remove(destPortlistFrmModel[i]);
					}
				}
			}
        }else if (destUnitCombinerType.equals(CablingConstants.ERXA_NAME))
		{
			// ERxA ports are not removed on first use; revomePortFromERxACombination removes one
			// only after four other rows use it on the same unit.
			updatedDestPortComboList =  getERxADestPortList();		
			revomePortFromERxACombination(row, destUnitListFrmModel, destPortlistFrmModel,updatedDestPortComboList);
		}else if (destUnitCombinerType.equals(CablingConstants.ECXA_NAME)){

            // ECxA destination ports TX1 to TX6 are removed after a single use on the same unit.
            updatedDestPortComboList = getECxADestPortList();
            for (int i = 0; i < destUnitListFrmModel.length; i++) {

                if(i != row && (!destPortlistFrmModel[i].equals(CablingConstants.EMPTY_STRING)) ){
                    if (destUnitListFrmModel[i].equals(destUnitCombinerName)) {
                        updatedDestPortComboList.remove(destPortlistFrmModel[i]);
                    }
                }
            }
        }



		EMLogger.logMethodExit();

		// Returns null when the destination unit type is none of the three, and the caller then
		// keeps the previous combo model.
		return updatedDestPortComboList;
	}

	/**
	 * This method removes an ERxA Tx port from the list once it is
	 * already used four times by other rows for the same ERxA
	 */
	private void revomePortFromERxACombination(int row,
			String[] destUnitListFrmModel, String[] destPortlistFrmModel,
			Vector updatedDestPortComboList) {

		// The row's current destination unit is read from the model again rather than passed in.
		String currentDestUnit = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(row, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName();
		
		int txaCounter = 0 ;
		int txbCounter = 0 ;
		// Only other rows with a non-blank port on the same ERxA count. Any port other than TXA is
		// counted as TXB.
		for(int i=0; i<destUnitListFrmModel.length;i++){
			
			if(i!=row && (!destPortlistFrmModel[i].equals(CablingConstants.EMPTY_STRING))){
				
				if(destUnitListFrmModel[i].equals(currentDestUnit)){
					if (destPortlistFrmModel[i].equals(ERxATxPortType.TXA
							.getCombinerTxPortTypeString())) {
						
						// On the fourth other row using TXA, that port is removed and the scan
						// stops, so at most one of the two ports is removed per call.
						if (++txaCounter == 4) {
							updatedDestPortComboList
									.remove(ERxATxPortType.TXA
											.getCombinerTxPortTypeString());
							break;
						}

					}else{

						// The TXB count follows the same limit of four other rows.
						if(++txbCounter == 4){
							updatedDestPortComboList.remove(ERxATxPortType.TXB.getCombinerTxPortTypeString());
							break;
						}

					}
				}
			}
		}
}


	private void setWBCInfoIcon(){
		
		
		// The message is hidden first and shown again only when a repeated destination is found,
		// so it always matches the current table.
		getRFCablingUIReference().getMyPlatyWBCInfoMesg().setVisible(false);
		
		int modelSize = 0;
		modelSize = rfCablingModelRef.getRowCount();

		String destUnitListFrmModel[] = new String[modelSize];
		String destPortlistFrmModel[] = new String[modelSize];
		
		// All rows are collected, including the current one and blank ones;
		// isWBCConfiguredForCombiner filters out blanks.
		for (int i = 0; i < modelSize; i++) {
			
				destPortlistFrmModel[i] = (String) rfCablingModelRef.getValueAt(i, RFCablingColumnType.DEST_PORT.getColumnIndex());
				destUnitListFrmModel[i] = ((CombinerWarningMapping) rfCablingModelRef.getValueAt(i, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName();
		}
		
		if(isWBCConfiguredForCombiner(destUnitListFrmModel, destPortlistFrmModel)){	
				getRFCablingUIReference().getMyPlatyWBCInfoMesg().setVisible(true);
		}
		
	}
	
	
	private boolean isWBCConfiguredForCombiner(String destUnitListFrmModel[],
			String destPortlistFrmModel[]) {

		EMLogger.logMethodEntry();

		for (int i = 0; i < destUnitListFrmModel.length; i++) {

			// Only rows with both a destination unit and port, and an ERxA or ECxA destination
			// unit, are checked.
			if (!destUnitListFrmModel[i].equals(CablingConstants.EMPTY_STRING) && !destPortlistFrmModel[i].equals(CablingConstants.EMPTY_STRING)) {
				if (destUnitListFrmModel[i].substring(0, 4).equals(CablingConstants.ERXA_NAME)
						|| destUnitListFrmModel[i].substring(0, 4).equals(CablingConstants.ECXA_NAME)) {
					int foundInModel = 0;
					// Counts rows with the same unit and port, including the row itself, so
					// reaching 2 means another row shares that exact destination. For example,
					// rows 1 and 4 both going to the same ECxA on TX1 show the message.
					for (int j = 0; j < destPortlistFrmModel.length; j++){

						if (destPortlistFrmModel[j].equals(destPortlistFrmModel[i])&&destUnitListFrmModel[j].equals(destUnitListFrmModel[i])) {

							foundInModel++;
						}

						if (foundInModel == 2) {

							EMLogger.logMethodExit();
							return true;
						}

					}

				}

			}

		}


		EMLogger.logMethodExit();

		return false;
	}



	private Vector getERxADestPortList(){

		
		EMLogger.logMethodEntry();
		Vector erxaDestPortList = new Vector();
		erxaDestPortList =  new Vector();
		// Each call returns a new list starting with a blank entry, so callers can remove used
		// ports without affecting later calls.
		erxaDestPortList.add(" ");
		erxaDestPortList.add(ERxATxPortType.TXA.getCombinerTxPortTypeString());
		erxaDestPortList.add(ERxATxPortType.TXB.getCombinerTxPortTypeString());
		
		EMLogger.logMethodExit();
		return erxaDestPortList;
	}


	private Vector getECxADestPortList(){

		
		EMLogger.logMethodEntry();
		Vector ecxaDestPortList = new Vector();
		ecxaDestPortList =  new Vector();
		// Starts with the same blank entry, followed by the six ECxA Tx ports in order.
		ecxaDestPortList.add(" ");
		ecxaDestPortList.add(ECxATxPortType.TX1.getCombinerTxPortTypeString());
		ecxaDestPortList.add(ECxATxPortType.TX2.getCombinerTxPortTypeString());
		ecxaDestPortList.add(ECxATxPortType.TX3.getCombinerTxPortTypeString());
		ecxaDestPortList.add(ECxATxPortType.TX4.getCombinerTxPortTypeString());
		ecxaDestPortList.add(ECxATxPortType.TX5.getCombinerTxPortTypeString());
		ecxaDestPortList.add(ECxATxPortType.TX6.getCombinerTxPortTypeString());
		
		EMLogger.logMethodExit();
		return ecxaDestPortList;
	}



	private Vector getEXxADestPortList(String cablingType){

		
		EMLogger.logMethodEntry();
		Vector exxaDestPortList = new Vector();
		exxaDestPortList =  new Vector();
		exxaDestPortList.add(" ");
		// For Tx or a blank cabling type, only the blank entry is returned.
		if(cablingType.equals(CablingOption.CABLING_OPTION_RX_MAIN.getCablingOptionString()))
		{				
			exxaDestPortList.add(EXxAReceiverPortType.RXA.getEXxAReceiverPortString());
			exxaDestPortList.add(EXxAReceiverPortType.RXB.getEXxAReceiverPortString());
		}		
		else if(cablingType.equals(CablingOption.CABLING_OPTION_RX_DIV.getCablingOptionString()))
		{

			exxaDestPortList.add(EXxAReceiverPortType.RXADIV.getEXxAReceiverPortString());
			exxaDestPortList.add(EXxAReceiverPortType.RXBDIV.getEXxAReceiverPortString());
		}		

		EMLogger.logMethodExit();
		return exxaDestPortList;
	}

	private Vector getERxASrcPortList(){

		
		EMLogger.logMethodEntry();
		
		Vector erxaSrcPortList = new Vector();
		erxaSrcPortList =  new Vector();
		erxaSrcPortList.add(" ");
		erxaSrcPortList.add(ERxAReceiverPortType.RxA1.getERxAReceiverPortString());
		erxaSrcPortList.add(ERxAReceiverPortType.RxA2.getERxAReceiverPortString());
		erxaSrcPortList.add(ERxAReceiverPortType.RxA3.getERxAReceiverPortString());
		erxaSrcPortList.add(ERxAReceiverPortType.RxA4.getERxAReceiverPortString());
		erxaSrcPortList.add(ERxAReceiverPortType.RxB1.getERxAReceiverPortString());
		erxaSrcPortList.add(ERxAReceiverPortType.RxB2.getERxAReceiverPortString());
		erxaSrcPortList.add(ERxAReceiverPortType.RxB3.getERxAReceiverPortString());
		erxaSrcPortList.add(ERxAReceiverPortType.RxB4.getERxAReceiverPortString());

		EMLogger.logMethodExit();
		return erxaSrcPortList;
	}


	private Vector getECxASrcPortList(){

		
		EMLogger.logMethodEntry();
		
		Vector ecxaSrcPortList = new Vector();
		ecxaSrcPortList.add(" ");
		ecxaSrcPortList.add(ECxAReceiverPortType.RX1.getECxAReceiverPortString());
		ecxaSrcPortList.add(ECxAReceiverPortType.RX2.getECxAReceiverPortString());
		ecxaSrcPortList.add(ECxAReceiverPortType.RX3.getECxAReceiverPortString());
		ecxaSrcPortList.add(ECxAReceiverPortType.RX4.getECxAReceiverPortString());
		ecxaSrcPortList.add(ECxAReceiverPortType.RX5.getECxAReceiverPortString());
		ecxaSrcPortList.add(ECxAReceiverPortType.RX6.getECxAReceiverPortString());

		EMLogger.logMethodExit();
		return ecxaSrcPortList;
	}



	/**
	 * This method returns the source port list of an EXxA unit
	 */
	private Vector getEXxASrcPortList () {
		
		EMLogger.logMethodEntry();
		
		// A blank entry followed by TXA and TXB; updateSrcPortComboList removes the ones used on
		// the same unit.
		Vector exxaSrcPortList = new Vector();
		exxaSrcPortList.add(" ");
		exxaSrcPortList.add(EXxATxPortType.TXA.getEXxATxPortString());
		exxaSrcPortList.add(EXxATxPortType.TXB.getEXxATxPortString());		
		
		EMLogger.logMethodExit();
		return exxaSrcPortList;
	}




	@Override
	public void tableChanged(TableModelEvent e) {
	     EMLogger.logMethodEntry();
	     
		 // After any model change, names no longer in the table are removed from all three used
		 // maps, freeing cardinality slots for new selections.
		 removeEXXANotPresentInModelFrmAlreadyPresentList();
		 removeECXANotPresentInModelFrmAlreadyPresentList();
         removeERXANotPresentInModelFrmAlreadyPresentList();

        EMLogger.logMethodExit();
	}

	/**
	 * This method removes the EXXA name present in the exxaAlreadyPresentInTbl
	 * if any element is removed from the RFCabling Table Model
	 */
	private void removeEXXANotPresentInModelFrmAlreadyPresentList() {

		EMLogger.logMethodEntry();
		// The keys are copied into a list first, so entries can be removed from the map while
		// looping.
		ArrayList exxaListFrmMap = new ArrayList (exxaAlreadyPresentInTbl.keySet());
		String exxaNameFrmMap = "";
		String exxaName = "";
		boolean foundInModel = false;
		
		for(int i=0;i<exxaListFrmMap.size();i++){
			exxaNameFrmMap = (String)exxaListFrmMap.get(i);
			foundInModel = false;
			// A name counts as present when any row has it as source or destination unit. Only
			// this table is searched for EXxA names.
			for(int j=0;j<rfCablingModelRef.getRowCount();j++){
				exxaName = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(j,RFCablingColumnType.SOURCE_UNIT.getColumnIndex()))
								.getCombinerName();
				if(exxaNameFrmMap.equals(exxaName)){
					foundInModel = true;
					break;
				}
				
				exxaName=((CombinerWarningMapping)rfCablingModelRef.getValueAt(j,RFCablingColumnType.DEST_UNIT.getColumnIndex()))
							.getCombinerName();
				
				if(exxaNameFrmMap.equals(exxaName)){
					 foundInModel = true;
					 break;
				}
			}
			
			// Removing the name lets populateAlreadyPresentLists and focusLost add another EXxA
			// once the map was at its cap.
			if(!foundInModel){
				exxaAlreadyPresentInTbl.remove(exxaNameFrmMap);
			}
		}

		EMLogger.logMethodExit();
	}


	/**
	 * This method removes the ECXA name present in the ecxaAlreadyPresentInTbl
	 * if any element is removed from the RFCabling Table Model
	 */
	private void removeECXANotPresentInModelFrmAlreadyPresentList(){

		EMLogger.logMethodEntry();

		// ECxA names are kept when found in this table or in any other table known to the services
		// object, because those maps are shared.
		ArrayList ecxaListFrmMap = new ArrayList(myCablingConfigControllerRef.getEcxaAlreadyPresentInTbl().keySet());
		String ecxaNameFrmMap = "";
		boolean foundInModel = false;
		for(int i=0;i<ecxaListFrmMap.size();i++){
			ecxaNameFrmMap = (String)ecxaListFrmMap.get(i);
			if(isCombinerPresentInRFCablingTableModel(ecxaNameFrmMap)){
				foundInModel = true;
				continue;
			}

			if(myCablingConfigControllerRef.isCombinerPresentInAnyTable(ecxaNameFrmMap)){
				foundInModel = true;
				continue;
			}

			// Only names found in no table are removed.
			myCablingConfigControllerRef.getEcxaAlreadyPresentInTbl().remove(ecxaNameFrmMap);
		}

		EMLogger.logMethodExit();
	}


/**
 * removeERXANotPresentInModelFrmAlreadyPresentList.
 * @return boolean.
 */
private boolean removeERXANotPresentInModelFrmAlreadyPresentList() {

    EMLogger.logMethodEntry();
    boolean foundInModel = false;
    // The result is true if any name was kept, i.e. found in this or another table; tableChanged
    // does not use it.
    ArrayList erxaListFrmMap = new ArrayList(myCablingConfigControllerRef.getErxaAlreadyPresentInTbl().keySet());
    String erxaNameFrmMap = "";
    for (int i = 0; i < erxaListFrmMap.size(); i++) {
        erxaNameFrmMap = (String) erxaListFrmMap.get(i);
        if (isCombinerPresentInRFCablingTableModel(erxaNameFrmMap)) {
            foundInModel = true;
        } else {
            if (myCablingConfigControllerRef.isCombinerPresentInAnyTable(erxaNameFrmMap)) {
                foundInModel = true;
            } else {
                myCablingConfigControllerRef.getErxaAlreadyPresentInTbl().remove(erxaNameFrmMap);
            }
        }
    }

    EMLogger.logMethodExit();
    return foundInModel;
}


	public boolean isCombinerPresentInRFCablingTableModel(String combinerNameFrmMap){

		EMLogger.logMethodEntry();
		String erxaName="";
		
		// Checks the source and destination unit columns of every row and returns at the first
		// match. The services object calls it for its shared ERxA and ECxA maps.
		for(int j=0; j<rfCablingModelRef.getRowCount();j++){	
			erxaName = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(j, RFCablingColumnType.SOURCE_UNIT.getColumnIndex())).getCombinerName();
			if(combinerNameFrmMap.equals(erxaName)){
				EMLogger.logMethodExit();
				return true;
			}

			erxaName = ((CombinerWarningMapping)rfCablingModelRef.getValueAt(j, RFCablingColumnType.DEST_UNIT.getColumnIndex())).getCombinerName();
			if(combinerNameFrmMap.equals(erxaName)){
				EMLogger.logMethodExit();
				return true;
			}
		}
		
		EMLogger.logMethodExit();
		return false;
	}
	
	


	public void initializeRFCablingUI(){

		EMLogger.logMethodEntry();
		//Initialize the UI
		getRFCablingUIReference().initialize();
		EMLogger.logMethodExit();
	}



	public void suspendRFCablingController(){
		EMLogger.logMethodEntry();
		// Dropping the UI reference makes the next getRFCablingUIReference call create a new UI
		// through the builder.
		myRFCablingUIRef = null;
		rowSelected = -1 ;
		colSelected = -1 ;

		// The current rows are saved into the snapshot matching the mode, so updateRFCablingModel
		// restores them when the panel is shown again. The table model must exist at this point.
		if (isManualSelected == true)
		{
			manualCablingModel = rfCablingModelRef.getTableDataCopy();
		}
		else
		{
			autoDetectRFModel = rfCablingModelRef.getTableDataCopy();
		}
		EMLogger.logMethodExit();
	}


	public void notifyNewCablingConfigurationLoaded() {
		EMLogger.logMethodEntry();

        // Reset the row counter so that a newly loaded file fills the table
        // from the first row.
		rfCablingRowCounter = 0;
        // Dropping the model makes the next access create a new one. Dropping both snapshots sends
        // the next updateRFCablingModel down the first-load path that reads the MO lists.
        rfCablingModelRef = null;

        autoDetectRFModel = null;
        manualCablingModel = null;

		EMLogger.logMethodExit();

	}


	private EXxAmo createNewEXxAMo(int portIdentifier){
		  EMLogger.logMethodEntry();

		  //Create a new EXxA MO
		  EXxAmo exxaMo = myBuilder.getEXxAMoReference();
		  // The distinguished name is the BTSNE name, then "1/", then the class tag, then the port
		  // identifier; for port 3 the name ends with the class tag followed by 3.
		  String distName = myMOClassName.getBTSNE()+"1/"+myMOClassName.getEXXA().getMoAttributeTagClassValueTypeStr()+portIdentifier;
		  exxaMo.setMyDistNameAtrb(distName);
		  exxaMo.setMyClassAtrb(myMOClassName.getEXXA());
		  exxaMo.setMyClassAtrb(myMOClassName.getEXXA());
		  // New MOs are marked with the CREATE operation. The caller decides whether the MO is
		  // added to a list.
		  exxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		  exxaMo.setMyPortIdentifier(portIdentifier);

		  EMLogger.logMethodExit();

		  return exxaMo;
	}


	private ERxAmo createNewERxAMo(int portIdentifier){
		  EMLogger.logMethodEntry();

		  ERxAmo erxaMo = myBuilder.getERxAMoReference();
		  // Same distinguished name scheme with the ERxA class tag.
		  String distName = myMOClassName.getBTSNE()+"1/"+myMOClassName.getERXA().getMoAttributeTagClassValueTypeStr()+portIdentifier;
		  erxaMo.setMyDistNameAtrb(distName);
		  erxaMo.setMyClassAtrb(myMOClassName.getERXA());
		  erxaMo.setMyClassAtrb(myMOClassName.getERXA());
		  erxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		  erxaMo.setMyPortIdentifier(portIdentifier);

		  EMLogger.logMethodExit();

		  return erxaMo;
	}

	private ECxAmo createNewECxAMo (int portIdentifier) {
		EMLogger.logMethodEntry();

		ECxAmo ecxaMo = myBuilder.getECxAMoReference();
		// Same scheme with the ECxA class tag.
		String distName = myMOClassName.getBTSNE()+"1/"+myMOClassName.getECXA().getMoAttributeTagClassValueTypeStr()+portIdentifier;
		ecxaMo.setMyDistNameAtrb(distName);
		ecxaMo.setMyClassAtrb(myMOClassName.getECXA());
		ecxaMo.setMyClassAtrb(myMOClassName.getECXA());
		ecxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		ecxaMo.setMyPortIdentifier(portIdentifier);

		EMLogger.logMethodExit();
		
		return ecxaMo;

	}

	@Override
	public void keyReleased(KeyEvent e) {

		EMLogger.logMethodEntry();
		
		EMLogger.logInfo("This method is never used");
		
		EMLogger.logMethodExit();

	}

	@Override
	public void keyPressed(KeyEvent e) {

		EMLogger.logMethodEntry();

		Object selectedItem = null;

		// Works like mousePressed for the selected cell, but only rebuilds the combo for that cell
		// and does not open its popup.
		if (e.getSource() == myRFCablingUIRef.getRFCablingTable()) {
			
			int col = myRFCablingUIRef.getRFCablingTable().getSelectedColumn();
			int row = myRFCablingUIRef.getRFCablingTable().getSelectedRow();
			
			selectedItem = myRFCablingUIRef.getRFCablingTable().getValueAt(row, col);
			// The model value read inside the branch replaces the value read from the table.
			if (rfCablingModelRef.isCellEditable(row, col)) 
			{
				mywizref.setEditState(EditStateType.EDITED);
				selectedItem = myRFCablingUIRef.getRfCablingTblModel().getValueAt(row, col);
				// Uses the same literal column order as mousePressed.
				switch (col) 
				{

				case 0:
					updateCablingTypeCombo(row,col,selectedItem);
					 break;
				case 1:
					updateSourceUnitCombo(row,col, selectedItem);
					 break;
				case 2:
					updateSourcePortCombo(row,col,selectedItem);
					 break;
				case 3:
					updateDestUnitCombo(row,col, selectedItem);
					 break;
				case 4:
					updateDestPortCombo(row,col,selectedItem);
					 break;
				}

			} 
			else 
			{
				EMLogger.logInfo("Cell is not editable Autodetect mode");
			}
		} else {
			EMLogger.logError("Method invoked for unidentified source");
		}
		// Tab is consumed so that the table does not act on it.
		if(e.getKeyCode() == KeyEvent.VK_TAB){
			e.consume();
		}
		// Escape while the table has focus moves focus to the panel.
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE && myBuilder.hasFocus(myRFCablingUIRef.getRFCablingTable())){
			myRFCablingUIRef.requestFocus();
		}
		

		EMLogger.logMethodExit();
	}

	@Override
	public void keyTyped(KeyEvent e) {

		EMLogger.logMethodEntry();
		
		EMLogger.logInfo("This method is never used");
		
		EMLogger.logMethodExit();

	}
	
	public void setNextState() {
		EMLogger.logMethodEntry();

		// Next is enabled when no cell is marked as error or mandatory-blank, and always when the
		// BTS is offline. For example, an online table with one blank mandatory cell disables it.
		if (!((isErrorInRFCablingTable()) || (isMandatoryLeftBlankInRFCablingTable())) || (btsState == BTSStateType.EM_OFFLINE)) {
			mywizref.setNextState(ButtonStateType.ENABLED);
		} else {
			mywizref.setNextState(ButtonStateType.DISABLED);
		}

		EMLogger.logMethodExit();

	}



	private RFCablingUI getRFCablingUIReference() {

		// Created once on demand; suspendRFCablingController nulls it so a later call creates a
		// new UI.
		if(myRFCablingUIRef==null){

			myRFCablingUIRef=myBuilder.getRFCablingUIReference();

		}

		return myRFCablingUIRef;

	}

	private RFCablingModel getRFCablingTableModelReference() {

		// Created on demand; notifyNewCablingConfigurationLoaded nulls it so a later call creates
		// a new model.
		if(rfCablingModelRef==null){

			rfCablingModelRef=myBuilder.getRFCablingTableModelReference();

		}

		return rfCablingModelRef;
	}

	private RFCablingRenderer getRFCablingRendererReference() {

		// One renderer is kept for the controller's lifetime and shared by all columns.
		if (myRFCablingRenderer == null) {

			myRFCablingRenderer = myBuilder.getRFCablingRendererReference();
		}
		return myRFCablingRenderer;
	}

	private CablingValidator getCablingValidatorReference() {

		// One validator is kept for the controller's lifetime, created on first validation.
		if (myCablingValidator == null) {
			myCablingValidator = myBuilder.getCablingValidatorReference();
		}
		return myCablingValidator;
	}




	/**
	 * Creates the objects used by the controller
	 */
	protected class RFCablingUIControllerBuilder {

		public RFCablingUIControllerBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		public RFCablingUI getRFCablingUIReference() {
			// Each call creates a new UI; the controller caches the result.
			return new RFCablingUI();
		}

		/**
		 * Wraps Component.hasFocus, so keyPressed reads focus through the builder.
		 */
		public boolean hasFocus(Component c){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return c.hasFocus();
		}


		public RFCablingModel getRFCablingTableModelReference() {
			// Each call creates a new, empty table model.
			return new RFCablingModel();
		}

		public RFCablingRenderer getRFCablingRendererReference(){
			return new RFCablingRenderer();
		}

		public CablingValidator getCablingValidatorReference(){
			return  new CablingValidator();
		}

		public CombinerWarningMapping getCombinerWarningMappingRef(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return(new CombinerWarningMapping());
		}

		public RFCablingRowData getRFCablingRowData(
				String cablingType, CombinerWarningMapping sourceUnit,
				String sourcePort, CombinerWarningMapping destUnit,
				String destPort) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The five arguments fill the cells in column order: cabling type, source unit, source
			// port, destination unit, destination port.
			return new RFCablingRowData(cablingType,sourceUnit,sourcePort,destUnit,destPort);

		}

		public EXxACardinality getEXxACardinality(
				WizardModeType wizardMode) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The wizard mode is first mapped to a file type, and the EXxA cardinality is looked
			// up for that file type.
			return( EXxACardinality.getEXxAcardinality(WizardModeToFileTypeMap.getFileType(wizardMode)));
		}

		public EXxAmo getEXxAMoReference(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a new, blank MO, which createNewEXxAMo then fills.
			return(new EXxAmo());
		}

		public ERxAmo getERxAMoReference(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return(new ERxAmo());
		}


		public ECxAmo getECxAMoReference(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return(new ECxAmo());
		}

		public BTSNEmo getBTSNEmoReference() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a new, blank BTSNEmo.
			return (new BTSNEmo());
		}

	}





	public void showWarning() {
		EMLogger.logMethodEntry();
		boolean isWarningPresent = false;
		// Reads the source and destination unit cells (view columns 1 and 3) of every row, and any
		// mapping with its warning icon enabled turns the warning on.
		for (int i = 0; i < CablingConstants.RF_CABLING_MAX_ROWS; i++) {
			if (((CombinerWarningMapping) myRFCablingUIRef.getRFCablingTable().getValueAt(i, 3)).isWarningIconEnabled()
					|| ((CombinerWarningMapping) myRFCablingUIRef.getRFCablingTable().getValueAt(i, 1)).isWarningIconEnabled()) {
				isWarningPresent = true;
			}

		}
		// Without any enabled icon, the warning label and RF tab icon are cleared; otherwise both
		// are set.
		if (!isWarningPresent) {
			myCablingConfigControllerRef.setWarningLbl(false);
			myCablingConfigControllerRef.removeWarningIconRFTab();
		} else {
			myCablingConfigControllerRef.setWarningLbl(true);
			myCablingConfigControllerRef.setWarningIconRFTab();
		}
		EMLogger.logMethodExit();
	}

}
