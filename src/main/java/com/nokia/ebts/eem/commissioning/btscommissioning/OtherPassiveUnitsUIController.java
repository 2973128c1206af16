/*
 * Drives a wizard screen whose table has 50 rows of unit type, serial number, product type,
 * description and unit ID for passive unit MOs. launchWizardUI loads the SCF data model's passive
 * unit list into the table, validates each unit and registers this controller as item, key and
 * focus listener. Each edit then writes into the table model, runs cardinality, range and ASCII
 * checks, and marks cells through the renderer and a 50 by 4 message grid. displayErrorMessage
 * recounts those marks so setNextState can enable or disable Next, and populateData rebuilds the
 * MO list from the rows for updateDataModel. init must run before launchWizardUI.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.PassiveUnitDefaultProdCodeMap;
import com.nokia.ebts.eem.commissioning.util.PassiveUnitRendererType;
import com.nokia.ebts.eem.commissioning.util.PassiveUnitsRenderer;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.constants.EMCommissioningConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsCardinality;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * When performing a PWE for The BTS, using this class the user can edit
 * the information related to other passive units
 *
 */
public class OtherPassiveUnitsUIController implements
        WizardUIControllerInterface,
        ItemListener,
        KeyListener,
        FocusListener {
    
    /** Main class which loads the UI for other passive units screen */
    private OtherPassiveUnitsUI myPassiveUnitsUI = null;
    
    /** Row details */
    private OtherPassiveUnitsRowData myRowData = null;
    
    /** Wizard controller instance */
    private WizardControllerInterface myWizardController;
    
    /** Wizard mode */
    private WizardModeType myWizardMode = WizardModeType.UnknownMode;
    
    /** Table model for OtherPassiveUnitsUI */
    private OtherPassiveUnitsTableModel myTableModel = null;
    
    /** Builder */
    private OtherPassiveUnitsUIControllerBuilder myBuilder = null;
    
    /** To get the values from OtherPassiveUnitsUIRenderer */
    private PassiveUnitsRenderer myRend = null;
    
    /** List of other passive units */
    private ArrayList myPassiveUnitsList = null;
    
    /** Temporary copy of the passive units list */
    private ArrayList tmpPassiveUnitList = null;
    
    /** Error count to check if there are non-empty, but incorrect values in the table */
    private int errorCount=0;
    
    /** Mandatory count to check if there are missing mandatory fields in the table */
    private int mandCount=0;
    
    /** Error message string */
    private String[][] errorsString = null;
    
    /** Last row selected by user */
    private int lastRow=-1;
    
    /** Temporary variable to hold the row number */
    private int tempRow=-1;
    
    /** Flag to check if the are proper data in table */
    private boolean isDataValidated = true;
    
    /**
     * Instance holding the information related to max, min and mandatory
     * conditions.
     */
    private OtherPassiveUnitsCardinality myMoCardinality = null;
    
    /** Selected row number*/
    private int mySelectedRow = -1;
    
    /** Selected column number*/
    private int mySelectedCol = -1;
    
    /** Row of the cell on which enter was pressed */
    private int currentlySelectedRow=-1;
    
    /** Column of the cell on which enter was pressed */
    private int currentlySelectedCol=-1;
    
    /** Editable field selection is changed*/
    private boolean editableFeildSelectionChanged = false;
    
    /** MO class names */
    private MOClassName myMOClassName = null;
    
    /** Launching mode of the BTS */
    private LaunchingModeBTSType launchingModeBTSType = null;

    /** Model for changing the editor */
    private RowEditorModel myRowEditorModel = null;
    
    /**Generic constructor*/
    public OtherPassiveUnitsUIController() {
        // Uses the default builder, whose factories hand out a new UI, table model, renderer, row
        // data object, cardinality or popup context on each call.
        EMLogger.logMethodEntry();
        myBuilder = new OtherPassiveUnitsUIControllerBuilder();
        EMLogger.logMethodExit();
    }
    
    /**
     * @param inBuilder builder instance
     */
    public OtherPassiveUnitsUIController(OtherPassiveUnitsUIControllerBuilder inBuilder) {
        // Accepts a supplied builder, so every factory call made by this controller (UI, table
        // model, renderer, row data, cardinality, popup context) goes through it instead of the
        // default one.
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }
    
    /** {@inheritDoc} */
    @Override
    public void init(
        BTSParamInfoInterface btsParamInfoInterface, 
        SCFDataModel scfDataModel) {
        // Stores the launching mode before any UI exists, because the builder passes it to the
        // OtherPassiveUnitsUI constructor when launchWizardUI first asks for the UI; a UI built
        // before init would get null here.
        launchingModeBTSType = btsParamInfoInterface.getLaunchingModeBTSType();
        // The MO class names supply the PUNIT class that updateCurrentPassiveUnitList uses for the
        // class attribute and distinguished name of newly created units.
        myMOClassName = new MOClassMaxSixCharlen();
        // Holds the previous MO list while populateData rebuilds myPassiveUnitsList, so rows whose
        // unit ID is already known can reuse their existing MO instead of becoming new ones.
        tmpPassiveUnitList = new ArrayList();
        // Created once per init and handed to the UI at launch; updateDefaultProdCode stores one
        // product type combo editor per row in it, and the key and focus handlers look that editor
        // up by the selected row.
        myRowEditorModel = new RowEditorModel();
    }
    
    /** {@inheritDoc} */
    @Override
    public JComponent launchWizardUI (ScreenNameType screenName, SCFDataModel scfDataModel,
            WizardControllerInterface wizardController, BTSStateType btsState,
            WizardModeType wizardMode, LaunchContext launchedFromContext)
            throws EMException {
    	
    	EMLogger.logMethodEntry();
    	
    	// Kept for the edit state and Next button calls made later from the listeners and from
    	// setNextState, so no listener may fire before this assignment.
    	myWizardController = wizardController;
    	
    	// Reuses the UI built by an earlier launch unless suspendUIController has cleared it, in
    	// which case the builder creates a new one.
    	myPassiveUnitsUI = getOtherPassiveUnitsUIRef();
    	myPassiveUnitsUI.setRowEditorModel(myRowEditorModel);
    
        //Get the cardinality object
        myMoCardinality = myBuilder.getCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
        
        myWizardMode = wizardMode;
        
        // A new renderer on each launch; its per-cell states (EMPTY, DEL, MAND, ERROR), set
        // through setInfo, are what displayErrorMessage counts to decide whether Next is enabled.
        myRend = myBuilder.getRendererReference();
        
        // Without a data model nothing is built, no listener is registered and null is returned
        // instead of a component.
        if (scfDataModel != null){
            
            // Must come before validation below: it creates the table model, resets the 50 by 4
            // message grid and fills myPassiveUnitsList, all of which validate reads or writes.
            populateOtherPassiveUnitsTableModel(scfDataModel);
            
            myPassiveUnitsUI.setTableModel(myTableModel);
            myPassiveUnitsUI.initialize();
            EMLogger.logInfo("Passive units UI initialized");
            // The same renderer is installed as the default for the class of every column, so all
            // cells take their colours from its per-cell state.
            for (int i=0; i<myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getColumnCount(); i++){
                myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().setDefaultRenderer(myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getColumnClass(i), myRend);
            }
            // Each loaded unit is checked once so stored data that breaks the rules is marked
            // before the user edits anything; the list index is used as the table row, the same
            // index used while loading the rows.
            for (int j=0; j<myPassiveUnitsList.size(); j++){
                // The list holds PassiveUnitmo objects, so each entry is cast before validation.
                PassiveUnitmo passiveUnitsMO = (PassiveUnitmo)myPassiveUnitsList.get(j);
                validate(passiveUnitsMO, j);
            }
            
            /** Register the listener */
            myPassiveUnitsUI.getComboBoxReference().addItemListener(this);
            // The combo box editor's text field gets key and focus listeners, so typed unit types
            // are handled in keyReleased, focusGained and focusLost, and not only when an item is
            // chosen in itemStateChanged.
            JTextField editor = (JTextField)myPassiveUnitsUI.getComboBoxReference().getEditor().getEditorComponent();
            editor.addKeyListener(this);
            editor.addFocusListener(this);
            // Table key events feed the arrow key tracking of mySelectedRow and mySelectedCol and
            // the Enter handling in keyPressed.
            myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().addKeyListener(this);
            myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().addFocusListener(this);
            // The serial number field (column 1) and description field (column 3) get key and
            // focus listeners here; product type editors are registered per row in
            // updateDefaultProdCode instead.
            myPassiveUnitsUI.getMyPlatyTxtFldCol1().addKeyListener(this);
            myPassiveUnitsUI.getMyPlatyTxtFldCol3().addKeyListener(this);
            /** Registering focus listeners */
            myPassiveUnitsUI.getMyPlatyTxtFldCol1().addFocusListener(this);
            myPassiveUnitsUI.getMyPlatyTxtFldCol3().addFocusListener(this);
            
            // Sets Next from the error and mandatory counts left by the validation passes above.
            setNextState();
        } else {
            EMLogger.logError("SCFDataModel received was null");
            EMLogger.logMethodExit();
            return null;
        }
        EMLogger.logMethodExit();
        // Returns the UI component the wizard shows for this screen.
        return myPassiveUnitsUI;
    }
    
    /**
     * 
     * - This method checks if scfModel's BTScmData is null or not. If it is null then an error is logged.
     * - If BTScmData is not null then this method copies its passive unit list.
     * - Each passive unit with a unit type is added as a row to the OtherPassiveUnitsTableModel,
     *   the remaining rows up to 50 are added empty.
     * - Default product codes are updated here.
     * 
     * 
     * @param  scfModel  is scf data model instance
     */
    private void populateOtherPassiveUnitsTableModel(SCFDataModel scfModel) {
        EMLogger.logMethodEntry();
        // Each call starts from a new table model obtained from the builder, so reloading through
        // updateLocalDataModel discards every earlier row.
        myTableModel = myBuilder.getTableModelRef();
        // One message slot per row for each of columns 0 to 3 (unit type, serial number, product
        // type, description); the unit ID column has no slot. Every slot starts as the EMPTY
        // renderer string, which displayErrorMessage treats as no message.
        errorsString = new String[50][4];
        for (int i=0; i<50; i++){
            for (int j=0; j<4; j++){
                errorsString[i][j] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
            }
        }
        
        // When BTScmData is missing the new table model gets no rows at all and myPassiveUnitsList
        // keeps whatever it held before.
        if (scfModel.getMyBTScmData() != null){
            // Works on the list returned by copyMyPassiveUnitList; the data model is changed only
            // when updateDataModel passes the rebuilt list back through setMyPassiveUnitList.
            myPassiveUnitsList = scfModel.getMyBTScmData().copyMyPassiveUnitList();
            for (int i=0; i<myPassiveUnitsList.size(); i++){    
                PassiveUnitmo passiveUnitsMO = (PassiveUnitmo)myPassiveUnitsList.get(i);
                // The numeric unit ID is kept as text in column 4; for example ID 3 becomes the
                // string 3, which isUnitIdValid later compares as text.
                String unitId = Integer.valueOf(passiveUnitsMO.getUnitId()).toString();
                // Units without a type get no row and no product type editor here.
                if(null != passiveUnitsMO.getUnitType()) {
                    // The row data object and the setValueAt calls below carry the same five
                    // values in column order: type string, serial number, product type,
                    // description and unit ID.
                    myRowData = myBuilder.getRowDataRef(passiveUnitsMO.getUnitType().getPassiveUnitTypeString(), 
                            passiveUnitsMO.getSerialNo(), passiveUnitsMO.getProductType(),
                            passiveUnitsMO.getUnitDesc(), unitId);
                    
                    myTableModel.addRow(myRowData);
                    myTableModel.setValueAt(passiveUnitsMO.getUnitType().getPassiveUnitTypeString(), i, 0);
                    myTableModel.setValueAt(passiveUnitsMO.getSerialNo(), i, 1);
                    myTableModel.setValueAt(passiveUnitsMO.getProductType(), i, 2);
                    myTableModel.setValueAt(passiveUnitsMO.getUnitDesc(), i, 3);
                    myTableModel.setValueAt(unitId, i, 4);
    
                    // Installs a product type combo editor for this row, offering the default
                    // product codes of the unit's type.
                    updateDefaultProdCode(passiveUnitsMO.getUnitType(), i);
                }
            }
            // Pads with empty rows up to 50; for example 3 loaded units give rows 0 to 2 with data
            // and 47 empty rows. With 50 or more units the loop adds nothing.
            for (int j = myPassiveUnitsList.size(); j < 50; j++) {
                myTableModel.addRow(myBuilder.getRowDataRef("", "", "", "", ""));
            }
        } else {
            EMLogger.logError("BTScmData is null");
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is called to validate all the data of passive units populated to table model.
     * It calls the below validate methods.
     * isUnitTypePresent()
     * isSerialNumberPresent()
     * isProductTypePresent()
     * isUnitDescriptionPresent()
     * OtherPassiveUnitsRangeChecks.validatePassiveUnitType(mo.getUnitType()).
     * OtherPassiveUnitsRangeChecks.validateSerialNumber(mo.getSerialNo(), mo.getUnitType())
     * OtherPassiveUnitsRangeChecks.validateProductType(mo.getProductType(), mo.getUnitType())
     * OtherPassiveUnitsRangeChecks.validateDescription(mo.getUnitDesc())
     * BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mo.getSerialNo(),8)
     * BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mo.getProductType(),8)
     * BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mo.getUnitDesc(),8)
     * BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mo.getUnitType().getPassiveUnitTypeString(),8)
     * 
     * @param  mo  is instance of the passive units MO
     * @param row current row
     */
    private void validate(PassiveUnitmo mo, int row) {
        EMLogger.logMethodEntry();
        
        // Checks run only for MOs with a unit type, in this order: serial number, product type and
        // description presence with their ASCII checks, then the unit type, then the length
        // ranges. A later check on the same cell overwrites the renderer state an earlier one set,
        // so a range failure replaces a MAND mark.
        ValRes isUnitType = isUnitTypePresent(mo);
        if (ResultType.VALRES_SUCCESS.equals(isUnitType.getValidationResult())) {
            ValRes isSerialNo = isSerialNumberPresent(mo);
            // The ASCII check is computed whether or not the serial number is present, but is only
            // used below when the presence check passed.
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mo.getSerialNo(), 8);
            
            /** Checking cardinalities for Serial number */
            if(myMoCardinality.isSerialNoMandatory() && ResultType.VALRES_FAILURE.equals(isSerialNo.getValidationResult())) {
                myRend.setInfo(row, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
                displayErrorMessage();
            }else if(myMoCardinality.isSerialNoMandatory() && ResultType.VALRES_FAILURE.equals(myValResultASCII.getValidationResult())){
                myRend.setInfo(row, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[row][0] = myValResultASCII.getReason();
                displayErrorMessage();
            }
            
            // Product type follows the same MAND before ERROR order as the serial number, marking
            // column 2.
            ValRes isProdType = isProductTypePresent(mo);
            ValRes myValResultASCII1 = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mo.getProductType(), 8);
          
            /** Checking cardinalities for Product Type */
            if(myMoCardinality.isProductTypeMandatory() && ResultType.VALRES_FAILURE.equals(isProdType.getValidationResult())) {
                myRend.setInfo(row, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
                displayErrorMessage();
            }else if(myMoCardinality.isProductTypeMandatory() && ResultType.VALRES_FAILURE.equals(myValResultASCII1.getValidationResult())){
                myRend.setInfo(row, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[row][0] = myValResultASCII1.getReason();
                displayErrorMessage();
            }
            
            // Description follows the same MAND before ERROR order, marking column 3.
            ValRes isUnitDesc = isUnitDescriptionPresent(mo);
            ValRes myValResultASCII2 = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mo.getUnitDesc(), 8);
            
            /** Checking cardinalities for Unit description */
            if(myMoCardinality.isUnitDescMandatory() && ResultType.VALRES_FAILURE.equals(isUnitDesc.getValidationResult())){
                myRend.setInfo(row, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
            }else if(myMoCardinality.isUnitDescMandatory() && ResultType.VALRES_FAILURE.equals(myValResultASCII2.getValidationResult())){
                myRend.setInfo(row, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[row][0] = myValResultASCII2.getReason();
            }
                
            // The unit type string is both range checked and ASCII checked; when both fail the
            // range reason wins, because only one branch runs.
            ValRes myValResultASCII3 = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mo.getUnitType().getPassiveUnitTypeString(), 8);
            ValRes isUserDefPassiveUnitLength = OtherPassiveUnitsRangeChecks.
            validatePassiveUnitType(mo.getUnitType());
                
            if (ResultType.VALRES_FAILURE.equals(isUserDefPassiveUnitLength.getValidationResult())){
                myRend.setInfo(row, 0, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[row][0] = isUserDefPassiveUnitLength.getReason();
                displayErrorMessage();
            }else if(ResultType.VALRES_FAILURE.equals(myValResultASCII3.getValidationResult())){
                myRend.setInfo(row, 0, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[row][0] = myValResultASCII3.getReason();
                displayErrorMessage();
            }
            
            /** Checking range for Serial number */
            ValRes isSerialNoLength = OtherPassiveUnitsRangeChecks.validateSerialNumber(mo.getSerialNo(),
                                    mo.getUnitType());            
            if (ResultType.VALRES_FAILURE.equals(isSerialNoLength.getValidationResult())){
                myRend.setInfo(row, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[row][1] = isSerialNoLength.getReason();            
                displayErrorMessage();
            }
                        
            /** Checking range for Product type */
            ValRes isProdTypeLength = OtherPassiveUnitsRangeChecks.validateProductType(mo.getProductType(),
                                    mo.getUnitType());
            if (ResultType.VALRES_FAILURE.equals(isProdTypeLength.getValidationResult())){
                myRend.setInfo(row, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[row][2] = isProdTypeLength.getReason();            
                displayErrorMessage();
            }
            
            /** Checking range for Description */
            ValRes isDescLength = OtherPassiveUnitsRangeChecks.validateDescription(mo.getUnitDesc());
            if (ResultType.VALRES_FAILURE.equals(isDescLength.getValidationResult())){
                myRend.setInfo(row, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[row][3] = isDescLength.getReason()+mo.getUnitType().getPassiveUnitTypeString();
                displayErrorMessage();
            }
    
            // Next is recomputed after each validated row, so during launch it ends up reflecting
            // the counts after the last row.
            setNextState();
        }else{
            EMLogger.logInfo("No unit type selected");
        }
        EMLogger.logMethodExit();
    }
    
    /** Method that verifies whether product type is present or not.
     * 
     * @param mo
     * @return ValRes
     */
    private ValRes isProductTypePresent(PassiveUnitmo mo) {
        
        EMLogger.logMethodEntry();
        // Only the empty string counts as missing, so a null product type counts as present; the
        // failure reason is the resource bundle text followed by the unit type.
        ValRes valResponse = new ValRes();
        if ("".equals(mo.getProductType())){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(
                    CommissioningUtil.getFromResourceBundle(
                            ResourceBundleType.COMM_PASSIVE_UNITS_EMPTY_PROD_TYPE)+
                            mo.getUnitType());
            EMLogger.logMethodExit();
            return valResponse;
        }else{
            valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
            EMLogger.logMethodExit();
            return valResponse;
        }
    }
    
    /** Method that verifies whether Unit description is present or not.
     * 
     * @param mo
     * @return ValRes
     */
    private ValRes isUnitDescriptionPresent(PassiveUnitmo mo) {
        
        EMLogger.logMethodEntry();
        // Same test as isProductTypePresent, applied to the description.
        ValRes valResponse = new ValRes();
        if ("".equals(mo.getUnitDesc())){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(
                    CommissioningUtil.getFromResourceBundle(
                            ResourceBundleType.COMM_PASSIVE_UNITS_EMPTY_PROD_TYPE)+
                            mo.getUnitType());
            EMLogger.logMethodExit();
            return valResponse;
        }else{
            valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
            EMLogger.logMethodExit();
            return valResponse;
        }
    }
    
    /** Method that verifies whether serial number is present or not.
     * 
     * @param mo
     * @return ValRes
     */
    private ValRes isSerialNumberPresent(PassiveUnitmo mo) {
        
        EMLogger.logMethodEntry();
        // Same test as isProductTypePresent, applied to the serial number, with the empty serial
        // number text as reason.
        ValRes valResponse = new ValRes();
        if ("".equals(mo.getSerialNo())){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(
                    CommissioningUtil.getFromResourceBundle(
                            ResourceBundleType.COMM_PASSIVE_UNITS_EMPTY_SERIAL_NO)+
                            mo.getUnitType());
            EMLogger.logMethodExit();
            return valResponse;
        }else{
            valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
            EMLogger.logMethodExit();
            return valResponse;
        }
    }
    
    /** Method that verifies whether unit type is present or 
     * null.
     * 
     * @param mo
     * @return ValRes
     */
    private ValRes isUnitTypePresent(PassiveUnitmo mo) {
        
        EMLogger.logMethodEntry();
        // Unlike the other presence checks this one tests for null rather than the empty string,
        // since the unit type is an object; its reason is a fixed text.
        ValRes valResponse = new ValRes();
        if (null == mo.getUnitType()){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason("No unit type present");
            EMLogger.logMethodExit();
            return valResponse;
        }else{
            valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
            EMLogger.logMethodExit();
            return valResponse;
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) {
        EMLogger.logMethodEntry();
        // Writes the table back only when a list was loaded: populateData rebuilds
        // myPassiveUnitsList from the 50 rows, then that list replaces the data model's passive
        // unit list.
        if (scfModelforUpdation != null) {
            if (scfModelforUpdation.getMyBTScmData() != null){
                if(myPassiveUnitsList != null){
                    populateData();                    
                }
                scfModelforUpdation.getMyBTScmData().setMyPassiveUnitList(myPassiveUnitsList);
            }else{
                EMLogger.logError("BTScmData is null");
            }
        }else{
            EMLogger.logError("SCFDataModel is null");
        }
        EMLogger.logMethodExit();
    }

    /** {@inheritDoc} */
    @Override
    public void setConnectionState(EMState state) {
        // Connection state changes do not affect this screen; the call is only logged.
        EMLogger.logMethodEntry();
        
        /** Not Implemented */
        EMLogger.logInfo("Unimplemented methid called");
        EMLogger.logMethodExit();
    }

    /** {@inheritDoc} */
    @Override
    public void suspendUIController() {
        EMLogger.logMethodEntry();
        
        // Drops the UI and renderer so the next launchWizardUI builds fresh ones; the table model,
        // MO list and message grid stay until the next load.
        myPassiveUnitsUI = null;
        myRend = null;
        EMLogger.logMethodExit();
    }

    /** {@inheritDoc} */
    @Override
    public int getSelectedOption() {
        // Always reports option 1; nothing on this screen selects another option.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return 1;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDataValid(ScreenNameType screenName, WizardModeType wizardmode) {
        
        EMLogger.logMethodEntry();
        
        /** Getting the cardinality and the data */
        myMoCardinality = OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(WizardModeToFileTypeMap.
                getFileType(wizardmode));
        myWizardMode = wizardmode;
        populateData();
        
        /** Checking the validation result */                
        if(isDataValidated){
            EMLogger.logMethodExit();
            return true;
        } else{
            EMLogger.logMethodExit();
            return false;
        }        
    }
    
    /** This method retrieves the table model data and populates the same in array list.
     * There is a "For" loop which iterates over the table and retrieves each row's table model data. 
     * This data is then populated in the instance of PassiveUnitmo MO. Com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo.java
     * Logic for handling Unit ID is here. 
     * There are maximum of 50 PassiveUnitmo MOs. 
     * If a row holds the invalid string as unit ID, the lowest unit ID from 1 to 50
     * not yet used in the table is assigned to it.
     * Otherwise the unit ID held by the row is used.
     *
     */
    private void populateData() {
        EMLogger.logMethodEntry();
        // The flag starts true and any failing row clears it, so a table with no typed rows counts
        // as valid.
        isDataValidated=true;
        boolean isUnitIdSet=false;
        // Normally created in init; this keeps populateData working if it runs first.
        if (tmpPassiveUnitList == null){
            tmpPassiveUnitList = new ArrayList();
        }
        // The previous MOs are moved aside before myPassiveUnitsList is emptied, so
        // updateCurrentPassiveUnitList can still look them up by unit ID.
        tmpPassiveUnitList.clear();
        tmpPassiveUnitList.addAll(myPassiveUnitsList);
        myPassiveUnitsList.clear();
        // Walks all 50 table rows in order, so the rebuilt list follows table order; rows whose
        // type cell holds the EMPTY renderer string are left out, which drops units whose type was
        // cleared.
        for (int i=0; i<50; i++){
        	isUnitIdSet = false;
            if (!(myTableModel.getValueAt(i, 0).equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString()))){    
                PassiveUnitmo mo = new PassiveUnitmo();
                // The type text is turned back into a PassiveUnitType and the other columns are
                // cast to String, so every cell value here must be a string.
                mo.setUnitType(PassiveUnitType.convertToPassiveUnit((String)myTableModel.getValueAt(i, 0)));
                mo.setSerialNo((String)myTableModel.getValueAt(i, 1));
                mo.setProductType((String)myTableModel.getValueAt(i, 2));
                mo.setUnitDesc((String)myTableModel.getValueAt(i, 3));
                String unitId = (String)myTableModel.getValueAt(i, 4);
                
                if(unitId != EMCommissioningConstants.SCF_INVALID_STRING.getEMCommissioningConstantsValStr()){
                    mo.setUnitId(Integer.parseInt(unitId));                
                }else{
                    // Picks the lowest ID from 1 to 50 that no row holds yet and writes it into
                    // column 4 at once, so later rows see it as taken; for example with IDs 1, 2
                    // and 4 in the table the row gets 3. The flag stops later free IDs from
                    // overwriting the first choice, and if all 50 are taken none is assigned.
                    for (int j=0; j<50; j++){ 
                        if (isUnitIdValid(myTableModel, j+1) && !isUnitIdSet){
                            myTableModel.setValueAt(Integer.valueOf(j+1).toString(), i, 4);
                            mo.setUnitId((int) j+1);
                            isUnitIdSet = true;
                        }                        
                    }
                }
                
                // The row is merged into the rebuilt list before validation, so a row that fails
                // the checks is still kept in the list.
                updateCurrentPassiveUnitList(mo);                
                
                ValRes valResponse = isPassiveUnitMOValid(mo);
                if(ResultType.VALRES_FAILURE.equals(valResponse.getValidationResult())){
                    isDataValidated=false;
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to update current ArrayList field 
	 * myPassiveUnitsList in OtherPassiveUnitsUIController
     * 
     * @param mo passive unit MO built from the table row
     */
    private void updateCurrentPassiveUnitList(PassiveUnitmo mo) {

        // Matches by unit ID against the previous list: an existing MO keeps its other attributes
        // and only receives the four table values, while an ID with no match becomes a new MO.
        int unitID = mo.getUnitId();
        PassiveUnitmo punitMO = getPunitMOforUnitID(unitID);
        
        if (null != punitMO) {
        	//The punitMO is copied from older list - update the common data and add it to mypunitList
        	updateCommonPunitData(mo,punitMO);
        } else {
        	// New row created on table creating new punitMO
        	punitMO = new PassiveUnitmo();
            // A new unit gets the PUNIT class, a distinguished name made of BCF-1/BTSSCG-1/, the
            // class tag, a dash and the ID (unit 7 ends in -7), and the CREATE operation.
            punitMO.setUnitId(mo.getUnitId());
        	updateCommonPunitData(mo,punitMO);
        	punitMO.setMyClassAtrb(myMOClassName.getPUNIT());
        	punitMO.setMyDistNameAtrb("BCF-1/BTSSCG-1/" 
        			+ myMOClassName.getPUNIT().getMoAttributeTagClassValueTypeStr() 
                    + "-" + mo.getUnitId());
            punitMO.setMyOperationAtrb (MoAttributeTagOperationValueType.CREATE);

        }
        // Each call appends, so the caller must have cleared the list first, as populateData does.
        myPassiveUnitsList.add(punitMO);
    }

    /** To update the common attributes of Punit MO 
	 * @param sourceMO
	 * @param punitMO
	 */
	private void updateCommonPunitData (PassiveUnitmo sourceMO, PassiveUnitmo punitMO) {
		// Copies only type, serial number, product type and description; the unit ID, class,
		// distinguished name and operation of the target stay as they are.
		punitMO.setUnitType(sourceMO.getUnitType());
		punitMO.setSerialNo(sourceMO.getSerialNo());
		punitMO.setProductType(sourceMO.getProductType());
		punitMO.setUnitDesc(sourceMO.getUnitDesc());
	}

	/**
	 * This method is to get the punitMo from the list tmpPassiveUnitList
	 * 
	 * @param unitID
	 * @return the MO with the given unit ID, or null if there is none
	 */
	private PassiveUnitmo getPunitMOforUnitID(int unitID) {
		// Linear search over the previous list; the first MO with the ID wins, and null tells the
		// caller the row is new.
		for (Iterator punitIter = tmpPassiveUnitList.iterator(); punitIter.hasNext();) {
			PassiveUnitmo tmpPunit = (PassiveUnitmo) punitIter.next();
			if (tmpPunit.getUnitId() == unitID) {
				return tmpPunit;
			}
		}
		return null;
	}

    /** This method checks for unit type, description, serial number 
     * and product type present or not, and verifies for length,
     * returns success only if the unit type is present and all checks pass.
     * 
     * @param mo
     * @return ValRes
    */
    private ValRes isPassiveUnitMOValid(PassiveUnitmo mo) {
        EMLogger.logMethodEntry();
        ValRes result = new ValRes();
        
        // Starts as failure, so a missing unit type fails without any further checks.
        result.setValidationResult(ResultType.VALRES_FAILURE);
        
        ValRes unitTypePresent = isUnitTypePresent(mo);
        
        if (ResultType.VALRES_SUCCESS.equals(unitTypePresent.getValidationResult())){
            
            ValRes serialNoPresent = isSerialNumberPresent(mo);
            ValRes productTypePresent = isProductTypePresent(mo);
            ValRes unitDescPresent = isUnitDescriptionPresent(mo);
            PassiveUnitType passiveUnitType = mo.getUnitType();
            
            // Checks in a fixed order and stops at the first failing group: unit type range, then
            // any mandatory field left empty, then the range of any field that is present. Only
            // when all pass is the result success; no ASCII checks run here, unlike validate.
            if (ResultType.VALRES_FAILURE.equals(OtherPassiveUnitsRangeChecks.
                    validatePassiveUnitType(passiveUnitType).getValidationResult())){
                result.setValidationResult(ResultType.VALRES_FAILURE);
            }else if((myMoCardinality.isSerialNoMandatory() && ResultType.VALRES_FAILURE.
                    equals(serialNoPresent.getValidationResult())) ||
                    (myMoCardinality.isProductTypeMandatory() && ResultType.VALRES_FAILURE.
                    equals(productTypePresent.getValidationResult())) ||
                    (myMoCardinality.isUnitDescMandatory() && ResultType.VALRES_FAILURE.
                    equals(unitDescPresent.getValidationResult()))){
                result.setValidationResult(ResultType.VALRES_FAILURE);
            }else if ((ResultType.VALRES_SUCCESS.equals(serialNoPresent.getValidationResult())  && ResultType.VALRES_FAILURE.
                    equals(OtherPassiveUnitsRangeChecks.validateSerialNumber(mo.getSerialNo(),
                                    passiveUnitType).getValidationResult()))||
                    (ResultType.VALRES_SUCCESS.equals(productTypePresent.getValidationResult())  && ResultType.VALRES_FAILURE.
                            equals(OtherPassiveUnitsRangeChecks.validateProductType(mo.getProductType(),
                                            passiveUnitType).getValidationResult()))||
                    ((ResultType.VALRES_SUCCESS.equals(unitDescPresent.getValidationResult())  && ResultType.VALRES_FAILURE.
                    equals(OtherPassiveUnitsRangeChecks.validateDescription(mo.getUnitDesc()).getValidationResult())))){
                result.setValidationResult(ResultType.VALRES_FAILURE);
            }else{
                result.setValidationResult(ResultType.VALRES_SUCCESS);
            }
        }
        
        EMLogger.logMethodExit();
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
        EMLogger.logMethodEntry();
        
        // Flushes the current table into myPassiveUnitsList, then rebuilds the table model and the
        // message grid from the given data model.
        if (mySCFDataModel != null){
            if(myPassiveUnitsList != null){
                populateData();                    
            }            
            populateOtherPassiveUnitsTableModel(mySCFDataModel);
        }
        EMLogger.logMethodExit();
    }

    /** ItemStateChanged event that implements 'updateDefaultProdCode',
     * 'validateForChangeInSelection','setNextState' method.
     * 
     * @param e
     */
    @Override
    public void itemStateChanged(ItemEvent e) {

        EMLogger.logMethodEntry();
        
        // Any item change marks the screen as edited for the wizard, even when no row is being
        // edited.
        myWizardController.setEditState(EditStateType.EDITED);
        
        // The row comes from the table's editing row; when no cell is being edited nothing else
        // happens.
        int selectedRow = myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getEditingRow();
        // The combo's selected item is cast to String and taken as the new unit type text.
        String selection = (String) myPassiveUnitsUI.getComboBoxReference().getSelectedItem();

        if (selectedRow != -1){
            // The selected type text is written to column 0 before any check, so every later read
            // of the table sees the new type.
            myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().setValueAt(selection, selectedRow, 0);
            if(!(myPassiveUnitsUI.getComboBoxReference().getSelectedItem().equals(
                PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString()))){
                
                // A non-empty selection gets a product type editor for its row and a prefilled
                // product type: the first default code of the type, or an empty string when the
                // type has none.
                PassiveUnitType passiveUnitType = PassiveUnitType.convertToPassiveUnit(selection);
                                
                updateDefaultProdCode(passiveUnitType, selectedRow);
                                
                String[] defaultProdCode = PassiveUnitDefaultProdCodeMap.getProductCode(passiveUnitType);
                if (defaultProdCode.length > 0){
                    myTableModel.setValueAt(defaultProdCode[0], selectedRow, 2);
                }else{
                    myTableModel.setValueAt("", selectedRow, 2);
                }
                
                // Revalidates the whole row against the new type, since the range checks of the
                // other columns take the type as input.
                validateForChangeInSelection(passiveUnitType, selectedRow);                
            }else {
                // Choosing the EMPTY item clears columns 1 to 3, marks all four cells DEL, clears
                // their messages and recounts, which releases Next if this row held the only
                // marked cells.
                for (int i=1; i<=3; i++){
                    myTableModel.setValueAt(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString(), selectedRow, i);
                }
                myRend.setInfo(selectedRow, 0, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][0] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][1] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                displayErrorMessage();
                myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][2] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                displayErrorMessage();
                myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][3] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                displayErrorMessage();
                setNextState();
            }
            
            // When the edited row differs from the one edited before, the earlier row is validated
            // again from its table values, so its cells are marked against what it finally holds.
            if(lastRow!=-1){
                if(selectedRow!=lastRow){                   
                   
                    PassiveUnitmo mo = new PassiveUnitmo();
                    mo.setUnitType(PassiveUnitType.convertToPassiveUnit((String)myTableModel.getValueAt(lastRow, 0)));
                    mo.setSerialNo((String)myTableModel.getValueAt(lastRow, 1));
                    mo.setProductType((String)myTableModel.getValueAt(lastRow, 2));
                    mo.setUnitDesc((String)myTableModel.getValueAt(lastRow, 3));
                    
                    validate(mo, lastRow);
                }
            }
            // Remembered for the next item event.
            lastRow=selectedRow;
        }
        EMLogger.logMethodExit();
    }
    
    /** Method that updates the default product type.
     * 
     * @param passiveUnitType
     * @param selectedRow
     */
    private void updateDefaultProdCode(PassiveUnitType passiveUnitType, int selectedRow) {
        
        EMLogger.logMethodEntry();
                                
        // Builds an editable combo box from the type's default product codes and stores it as the
        // row's editor, replacing any earlier editor for that row.
        String[] defaultProdCode = PassiveUnitDefaultProdCodeMap.getProductCode(passiveUnitType);
        
        ComboBoxModel myModel = new DefaultComboBoxModel(defaultProdCode);
        EMComboBoxEDT myCurrRowComboBox = EMComboBoxEDT.getInstance(myModel);
        myCurrRowComboBox.setEditable(true);
        myCurrRowComboBox.setBackground(new Color(255, 255, 255));
        JTextField editorProdType = (JTextField)
            myCurrRowComboBox.getEditor().getEditorComponent();
        // The combo's text field gets this controller as key and focus listener, so keyReleased
        // and focusGained can match it as the row's product type editor.
        editorProdType.addKeyListener(this);
        editorProdType.addFocusListener(this);
        DefaultCellEditor myCellEditor = new DefaultCellEditor(myCurrRowComboBox);
        // A single click starts editing the product type cell.
        myCellEditor.setClickCountToStart(1);
        myRowEditorModel.addEditorForRow(selectedRow, (TableCellEditor) myCellEditor);
        
        EMLogger.logMethodExit();
    }
    
    /** This method calls the validatePassiveUnitType and validateStringWithASCIIRange to verify whether the unit type 
     * length, whether it consists of valid ascii characters or not. If it does not then the user is given a 
     * proper indication by rendering the cell accrodingly.
     * It also checks for max limit of serial number and it the max limit is exceeded then proper indication is 
     * given otherwise the user entered Serial number is registered.
     * This method also check for the Product type, if max limit exceeds then proper indication is shown otherwise
     * the user entered product type is validated.
     * This method validates for Unit description also. If there is a failure, then its indicated by rendering the
     * cell and storing the reason of the validation as error message, if not it is indicated
     * by rendering the cell differently.
     * 
     * @param passiveUnitType
     * @param selectedRow
     */
    private void validateForChangeInSelection(PassiveUnitType passiveUnitType, int selectedRow) {
        
        // Column 0 gets ERROR for a range failure, otherwise ERROR for an ASCII failure, otherwise
        // a cleared state and an empty message.
        ValRes isUserDefPassiveUnitLength = OtherPassiveUnitsRangeChecks.
        validatePassiveUnitType(passiveUnitType);
        ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(passiveUnitType.getPassiveUnitTypeString(), 8);
        if (ResultType.VALRES_FAILURE.equals(isUserDefPassiveUnitLength.getValidationResult())){
            myRend.setInfo(selectedRow, 0, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
            errorsString[selectedRow][0] = isUserDefPassiveUnitLength.getReason();
        }else if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)){
            myRend.setInfo(selectedRow, 0, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
            errorsString[selectedRow][0] = myValResultASCII.getReason();
        }else{
            myRend.setInfo(selectedRow, 0, PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString());
            errorsString[selectedRow][0] = "";
        }                    
       // For columns 1 to 3 an EMPTY cell is marked MAND only when the cardinality makes it
       // mandatory, and otherwise keeps its current renderer state; a filled cell is range checked
       // and marked ERROR with the reason, or cleared.
       if(myTableModel.getValueAt(selectedRow, 1).
                equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
            if(myMoCardinality.isSerialNoMandatory()){
               myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
            }
        }else{
            ValRes isSerialNoLength = OtherPassiveUnitsRangeChecks.
                    validateSerialNumber((String)myTableModel.getValueAt(selectedRow, 1),
                    passiveUnitType);
            if(ResultType.VALRES_FAILURE.equals(isSerialNoLength.getValidationResult())){
                myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][1] = isSerialNoLength.getReason();
            }else{
                myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][1] = "";
            }
       }
       
       if(myTableModel.getValueAt(selectedRow, 2).
                equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
            if(myMoCardinality.isProductTypeMandatory()){
                myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
            }
        }else{
            ValRes isProdTypeLength = OtherPassiveUnitsRangeChecks.
                    validateProductType((String)myTableModel.getValueAt(selectedRow, 2), passiveUnitType);
            if(ResultType.VALRES_FAILURE.equals(isProdTypeLength.getValidationResult())){
                myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][2] = isProdTypeLength.getReason();
            }else{
                myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][2] = "";
            }
        }
        
        if(myTableModel.getValueAt(selectedRow, 3).
                equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
             if(myMoCardinality.isUnitDescMandatory()){
                 myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
             }
         }else{
            ValRes isDescLength = OtherPassiveUnitsRangeChecks.
                    validateDescription((String) myTableModel.getValueAt(selectedRow, 3));
            if(ResultType.VALRES_FAILURE.equals(isDescLength.getValidationResult())){
                myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][3] = isDescLength.getReason()+passiveUnitType.getPassiveUnitTypeString();
            }else{
                myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString());
                errorsString[selectedRow][3] = "";
            }
        }
        // One recount after all four columns, then Next is updated from the new counts.
        displayErrorMessage();
        setNextState();

    }

    /** Key pressed events: arrow key navigation and enter key handling */
    @Override
    public void keyPressed(KeyEvent e) {
        // Arrow keys only move the tracked cell that handleEventForEnterKey falls back on when the
        // table reports no cell; Up needs a tracked row above 0 and Down a tracked row at 0 or
        // more. Enter is handled after the arrows, in its own test.
        EMLogger.logMethodEntry();
        if (e.getKeyCode() == KeyEvent.VK_LEFT){
            handleEventForLeftKey(e);
        } else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
            handleEventForRightKey(e);
        } else if (e.getKeyCode()==KeyEvent.VK_UP && mySelectedRow>0) {
            handleEventForUpKey(e);
        } else if (e.getKeyCode()==KeyEvent.VK_DOWN && mySelectedRow>=0) {
            handleEventForDownKey(e);
        }
        
        if (e.getKeyCode() == KeyEvent.VK_ENTER){
            handleEventForEnterKey(e);
        }
        EMLogger.logMethodExit();
    }
    
    private void handleEventForLeftKey(KeyEvent e) {
        // Only table key events move the tracked column, and never below 0.
        if (((e.getSource()) instanceof OtherPassiveUnitsUI.CustomTable) && mySelectedCol > 0){
            mySelectedCol--;
        }
    }
    
    private void handleEventForRightKey(KeyEvent e) {
        // Moves the tracked column right for table key events once a column is tracked.
        if (((e.getSource()) instanceof OtherPassiveUnitsUI.CustomTable) && mySelectedCol >= 0){
            mySelectedCol++;
        }
    }
    
    private void handleEventForUpKey(KeyEvent e) {
        // Row tracking moves only for table events; keyPressed already stops Up at row 0.
        if((e.getSource()) instanceof OtherPassiveUnitsUI.CustomTable){
            mySelectedRow--;
        }
    }
    
    private void handleEventForDownKey(KeyEvent e) {
        // Row tracking moves only for table events; keyPressed already requires a tracked row
        // before Down.
        if((e.getSource()) instanceof OtherPassiveUnitsUI.CustomTable){
            mySelectedRow++;
        }
    }
    
    private void handleEventForEnterKey (KeyEvent e) {
        if (isEventSourceIsTextField(e)){
            // The target cell is taken from the table selection, then from the editing cell, then
            // from the tracked cell, each fallback used only when the previous one gives -1 for
            // both row and column.
            int row = myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getSelectedRow();
            int col = myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getSelectedColumn();

            if (row == -1 && col == -1){
                row = myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getEditingRow();
                col = myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getEditingColumn();
            }
            if (row == -1 && col == -1) {
                row = mySelectedRow;
                col = mySelectedCol;
            }
            // For an editable cell the cell is remembered and the selection is set to the same row
            // in column 0 or to the row above otherwise; keyReleased then calls changeSelection
            // with the remembered cell to make the final move. A non-editable cell only advances
            // the tracked row.
            if(myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().isCellEditable(row, col)){
                currentlySelectedRow = row;
                currentlySelectedCol = col;
                int tempRow = 0;
                if (col == 0) {
                    tempRow = row;
                } else {
                    tempRow = row - 1;
                }
                myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().changeSelection(tempRow, col, false, false);
                editableFeildSelectionChanged = true;
            }else{
                mySelectedRow++;
            }            
        }
    }

    private boolean isEventSourceIsTextField(KeyEvent e) {
        // The product type editor of the selected row counts as a source only if one was
        // installed; otherwise the new placeholder field is compared, which no event can come
        // from.
        int selectedRow = myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getSelectedRow();
        JTextField editorProdType = new JTextField("");
        DefaultCellEditor myCellEditor = (DefaultCellEditor) myRowEditorModel.getEditor(selectedRow);
        if (null != myCellEditor){
            EMComboBoxEDT myProdtypeComboBox = (EMComboBoxEDT)
                myCellEditor.getComponent();
            editorProdType = (JTextField)
                myProdtypeComboBox.getEditor().getEditorComponent();
        }
        // True for the serial number field, the row's product type editor, the description field
        // or the table itself.
        return (e.getSource() ==  myPassiveUnitsUI.getMyPlatyTxtFldCol1() ||
                e.getSource() == editorProdType || 
                e.getSource() ==  myPassiveUnitsUI.getMyPlatyTxtFldCol3() ||
                ((e.getSource()) instanceof OtherPassiveUnitsUI.CustomTable));
    }

    /** - Changes the cell section to the next available field  
     * 
     * @param row
     * @param col
     */
    private void changeSelection(int row, int col) {
        // Moves across the row and then down: column 1 goes to column 2 of the same row, column 2
        // to column 1 of the next row, column 3 to column 3 of the next row. The tracked cell is
        // set to 0,0 if none was tracked; other columns only log.
        EMLogger.logMethodEntry();
        /** Disable the cell selection */
        myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().setCellSelectionEnabled(false);
        switch(col){
        case 1:
            myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().changeSelection(row, 2, false, false);
            if (mySelectedRow == -1){
                mySelectedRow = 0;
                mySelectedCol = 0;
            }
            break;
        case 2:
            myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().changeSelection(row+1, 1, false, false);
            if (mySelectedRow == -1){
                mySelectedRow = 0;
                mySelectedCol = 0;
            }
            break;
        case 3:
            myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().changeSelection(row+1, col, false, false);
            if (mySelectedRow == -1){
                mySelectedRow = 0;
                mySelectedCol = 0;
            }
            break;
        default:
            EMLogger.logInfo("Cell was not selected from column 2 or column 3");
            break;
        }
        EMLogger.logMethodExit();
    }

    /** KeyReleased event that copies the text of the edited field into the table model,
     * validates it and renders the cell and the error message accordingly.
     * Afterwards the selection is moved if enter was pressed on an editable cell.
     * 
     * @param e
     */
    @Override
    public void keyReleased(KeyEvent e) {
        EMLogger.logMethodEntry();
        
        // Every key release counts as an edit for the wizard, even one that changes nothing.
        myWizardController.setEditState(EditStateType.EDITED);
        
        // When the table has no selection, the row remembered from the last key release or from
        // focus on the type editor is used.
        int selectedRow = myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getSelectedRow();
        if (selectedRow == -1)
            selectedRow = tempRow;
        JTextField editorProdType = new JTextField("");
        JTextField editor = (JTextField)
            myPassiveUnitsUI.getComboBoxReference().getEditor().getEditorComponent();
        
        /** Placeholder editor used when the row has no product type editor */
        DefaultCellEditor myCellEditor = (DefaultCellEditor) myRowEditorModel.getEditor(selectedRow);
        if (null != myCellEditor){
            EMComboBoxEDT myProdtypeComboBox = 
                (EMComboBoxEDT) myCellEditor.getComponent();
            editorProdType = (JTextField)
                myProdtypeComboBox.getEditor().getEditorComponent();
        }
        
        // Unit type editor: its text is converted to a unit type, and the type string, not the raw
        // text, is written to column 0.
        if (e.getSource() == editor){
            PassiveUnitType passiveUnitType = PassiveUnitType.convertToPassiveUnit(editor.getText());
            String str  = passiveUnitType.getPassiveUnitTypeString();
            myTableModel.setValueAt(str, selectedRow, 0);
            // A non-empty type is first reset to DEL with a white field, then turned red and ERROR
            // for a range failure or, failing that, an ASCII failure.
            if (!str.equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
                myRend.setInfo(selectedRow, 0, 
                        PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                editor.setBackground(Color.WHITE);
                editor.setForeground(Color.BLACK);
                errorsString[selectedRow][0] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                displayErrorMessage();
                // The range check runs on the converted type, while the ASCII check runs on the
                // raw editor text.
                ValRes res = OtherPassiveUnitsRangeChecks.validatePassiveUnitType(passiveUnitType);
                ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(editor.getText(), 8);

                if (ResultType.VALRES_FAILURE.equals(
                    res.getValidationResult())){
                    myRend.setInfo(selectedRow, 0,
                        PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    editor.setBackground(Color.RED);
                    editor.setForeground(Color.WHITE);
                    errorsString[selectedRow][0] = CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_USER_DEFINED_PASSIVE_UNIT_MAX_LIMIT);
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][0]);
                }else if(ResultType.VALRES_FAILURE.equals(myValResultASCII.getValidationResult())){
                    myRend.setInfo(selectedRow, 0,
                            PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    editor.setBackground(Color.RED);
                    editor.setForeground(Color.WHITE);
                    errorsString[selectedRow][0] = CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION);
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][0]);
                }
                // validateForChangeInSelection re-marks column 0 and all other columns for the new
                // type, so its result for column 0 replaces the states set just above.
                validateForChangeInSelection(passiveUnitType, selectedRow);
                displayErrorMessage();
            }else {
                // Clearing the type resets column 0 only; focusLost later clears the other columns
                // when the field is left empty.
                myRend.setInfo(selectedRow, 0, 
                        PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                editor.setBackground(Color.WHITE);
                editor.setForeground(Color.BLACK);
                errorsString[selectedRow][0] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                displayErrorMessage();
                setNextState();
            }
        } else if (!myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getValueAt(selectedRow, 0).
                equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
            if (e.getSource() == myPassiveUnitsUI.getMyPlatyTxtFldCol1()){
                // Serial number field: its text goes straight into column 1 and the tracked cell
                // moves to it. A filled field is reset to DEL; an empty one is marked MAND with a
                // yellow field when mandatory, else DEL.
                mySelectedRow = selectedRow;
                mySelectedCol = 1;
                myTableModel.setValueAt(myPassiveUnitsUI.getMyPlatyTxtFldCol1().getText(), selectedRow, 1);
                String str = myPassiveUnitsUI.getMyPlatyTxtFldCol1().getText();
                if (!str.equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
                    myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(Color.WHITE);
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.BLACK);
                    errorsString[selectedRow][1] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                    displayErrorMessage();
                }else {
                    if (myMoCardinality.isSerialNoMandatory()){
                        myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
                        // The pale yellow colour 245, 240, 171 marks a mandatory field left empty,
                        // matching the MAND renderer state.
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(new Color(245, 240, 171));
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.BLACK);                        
                        displayErrorMessage();
                    }else {
                        myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(Color.WHITE);
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.BLACK);
                        displayErrorMessage();
                    }
                }
                
                /** Validating the NewEntry */
                ValRes res = OtherPassiveUnitsRangeChecks.validateSerialNumber(str,
                        PassiveUnitType.convertToPassiveUnit((String)myPassiveUnitsUI.
                                getMyplatyPassiveUnitsTbl().getValueAt(selectedRow, 0)));
                // A range failure is reported before an ASCII failure; when both fail only the
                // range message is stored, and each message ends with the row's unit type.
                ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(str, 8);

                if (ResultType.VALRES_FAILURE.equals(
                        res.getValidationResult())){
                    myRend.setInfo(selectedRow, 1, 
                        PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(Color.RED);
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.WHITE);
                    errorsString[selectedRow][1] = CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_SERIAL_NO_MAX_LIMIT)+ 
                    myTableModel.getValueAt(selectedRow, 0);
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][1]);
                }else if(ResultType.VALRES_FAILURE.equals(myValResultASCII.getValidationResult())){
                    myRend.setInfo(selectedRow, 1,
                            PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(Color.RED);
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.WHITE);
                    errorsString[selectedRow][1] = CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION)+ 
                    myTableModel.getValueAt(selectedRow, 0);
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][1]);
                }
            }else if (e.getSource() == editorProdType){
                // Product type editor: the same steps as the serial number, on column 2 and with
                // the product type limits.
                mySelectedRow = selectedRow;
                mySelectedCol = 2;
                myTableModel.setValueAt(editorProdType.getText(), selectedRow, 2);
                String str = editorProdType.getText();
                if (!str.equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
                    myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                    editorProdType.setBackground(Color.WHITE);
                    editorProdType.setForeground(Color.BLACK);
                    errorsString[selectedRow][2] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                    displayErrorMessage();
                }else {
                    if (myMoCardinality.isProductTypeMandatory()){
                        myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
                        editorProdType.setBackground(new Color(245, 240, 171));
                        editorProdType.setForeground(Color.BLACK);
                        displayErrorMessage();
                    }else {
                        myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                        editorProdType.setBackground(Color.WHITE);
                        editorProdType.setForeground(Color.BLACK);
                        displayErrorMessage();
                    }
                }
                
                /** Validating the NewEntry */
                ValRes res = OtherPassiveUnitsRangeChecks.validateProductType(str,
                        PassiveUnitType.convertToPassiveUnit((String)myPassiveUnitsUI.
                                getMyplatyPassiveUnitsTbl().getValueAt(selectedRow, 0)));
                ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(str, 8);

                if (ResultType.VALRES_FAILURE.equals(
                        res.getValidationResult())){
                    myRend.setInfo(selectedRow, 2, 
                        PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    editorProdType.setBackground(Color.RED);
                    editorProdType.setForeground(Color.WHITE);
                    errorsString[selectedRow][2] = CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_PROD_TYPE_MAX_LIMIT)+ 
                    myTableModel.getValueAt(selectedRow, 0);
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][2]);
                }else if(ResultType.VALRES_FAILURE.equals(myValResultASCII.getValidationResult())){
                    myRend.setInfo(selectedRow, 2,
                            PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    editorProdType.setBackground(Color.RED);
                    editorProdType.setForeground(Color.WHITE);
                    errorsString[selectedRow][2] = CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION)+ 
                    myTableModel.getValueAt(selectedRow, 0);
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][2]);
                }
            }else if (e.getSource() == myPassiveUnitsUI.getMyPlatyTxtFldCol3()){
                // Description field: the same steps on column 3, except the length limit is tested
                // here directly as more than 80 characters; for example 81 characters give the
                // maximum length message, while 80 pass on to the ASCII check.
                myTableModel.setValueAt(myPassiveUnitsUI.getMyPlatyTxtFldCol3().getText(), selectedRow, 3);
                String str = myPassiveUnitsUI.getMyPlatyTxtFldCol3().getText();
                if (!str.equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
                    myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                    myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(Color.WHITE);
                    myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.BLACK);
                    errorsString[selectedRow][3] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                    displayErrorMessage();
                }else {
                    if (myMoCardinality.isUnitDescMandatory()){
                        myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(new Color(245, 240, 171));
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.BLACK);
                        displayErrorMessage();
                    }else {
                        myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(Color.WHITE);
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.BLACK);
                        errorsString[selectedRow][3] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                        displayErrorMessage();
                    }
                }
                ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(myPassiveUnitsUI.getMyPlatyTxtFldCol3().getText(), 8);

                if (myPassiveUnitsUI.getMyPlatyTxtFldCol3().getText().length() > 80 ){
                    myRend.setInfo(selectedRow, 3, 
                        PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(Color.RED);
                    myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.WHITE);
                    errorsString[selectedRow][3] = CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_DESC_MAX_LIMIT)+ 
                    myTableModel.getValueAt(selectedRow, 0);
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][3]);
                }else if(ResultType.VALRES_FAILURE.equals(myValResultASCII.getValidationResult())){
                    myRend.setInfo(selectedRow, 3,
                            PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(Color.RED);
                    myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.WHITE);
                    errorsString[selectedRow][3] = CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION)+ 
                    myTableModel.getValueAt(selectedRow, 0);
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][3]);
                }
            }           
            // Next is refreshed once after any row edit made through these editors.
            setNextState();
        }
        // A pending Enter move set by handleEventForEnterKey is carried out only after the
        // released key has been processed, and the flag is reset either way.
        if (editableFeildSelectionChanged)
            changeSelection (currentlySelectedRow, currentlySelectedCol);
        editableFeildSelectionChanged = false;
        // Remembered for the next key release without a selection and for focusLost.
        tempRow = selectedRow;
        EMLogger.logMethodExit();
    }

    /** Key typed event */
    @Override
    public void keyTyped(KeyEvent e) {
        // Typed characters need no handling here; key releases carry all the work.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /** This method checks for error count and missing input count.
     * 
     * sets the next button status for the wizard screen.
     */
    private void setNextState() {
        EMLogger.logMethodEntry();
        // Next is enabled only when both counts are zero; the counts come from the last
        // displayErrorMessage call, so new renderer states must be recounted before this runs to
        // count.
        if(errorCount == 0 && mandCount == 0){
            myWizardController.setNextState(ButtonStateType.ENABLED);        
        }else{
            myWizardController.setNextState(ButtonStateType.DISABLED);
        }
        EMLogger.logMethodExit();
    }
    
    /** This method check for the invalid value in the table and display the error message for it.
     * If the column is mandatory 
     * and only cell renderer rendering is done to give indication for missing input.  
     * This method iterated the table to load the error message. If the message matches it displays error 
     * message and error logo.
     */
    private void displayErrorMessage() {
         EMLogger.logMethodEntry();
        // Counts renderer states over all 50 by 4 cells: errorCount becomes the number of ERROR
        // cells and mandCount the number of ERROR or MAND cells, since each cell adds one to both
        // and takes one away for each test it passes. For example 2 ERROR and 3 MAND cells give
        // errorCount 2 and mandCount 5.
        errorCount=0;
        mandCount =0;
        // The loops read 50 rows of 4 entries, so the renderer's grid must be at least that size.
        String [][]array=myRend.getErrorArray();
        for (int i=0; i<50; i++){
            for (int j=0; j<4; j++){
                errorCount++;
                mandCount++;
                if (!array[i][j].equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString())){
                    errorCount--;
                    if (!array[i][j].equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString())){
                        mandCount--;
                    } 
                }
            }
        }
        
        // Every slot holding a message writes it into the label, so the one left showing is the
        // last in row then column order; for example messages in slots (2,1) and (5,0) leave the
        // row 5 message.
        for(int p=0; p<50; p++){
            for (int q=0; q<4; q++){
                if(!(errorsString[p][q].equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString()))){
                   myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[p][q]);
                   myPassiveUnitsUI.getmyPlatyErrorLbl().setVisible(true);
                   myPassiveUnitsUI.getmyPlatyErrorImageLbl().setVisible(true);
                }
            }
        }

        // The label and icon are hidden only when no cell is in ERROR; MAND cells alone never show
        // them.
        if (errorCount == 0){
           myPassiveUnitsUI.getmyPlatyErrorLbl().setVisible(false);
           myPassiveUnitsUI.getmyPlatyErrorImageLbl().setVisible(false);
        }
         EMLogger.logMethodExit();
    }
    
    /** This method checks whether the unit ID is not yet used in the table
     * 
     * @return true if no row of the table holds the unit ID
     */
    private boolean isUnitIdValid (OtherPassiveUnitsTableModel tableModel, int unitId) {
        EMLogger.logMethodEntry();
        // Reads all 50 column 4 strings and reports the ID as free only when none equals its
        // decimal text; for example 12 is taken if any row holds 12.
        String [] unitID = new String [50];
        for(int i=0; i<50; i++){
            unitID[i] = (String)tableModel.getValueAt(i, 4);
        }

        for (int i=0; i<unitID.length; i++){
            if (Integer.valueOf(unitId).toString().equals(unitID[i])){
                EMLogger.logMethodExit();
                return false;
            }
        }
       EMLogger.logMethodExit();
       return true;
    }
    
    /** Focus gained event, implements the 'validatePassiveUnitType' method to validate the 
     * passive units type field and display the relevant error message.
     * 'OtherPassiveUnitsRangeChecks.validateSerialNumber' , 'OtherPassiveUnitsRangeChecks.validateProductType',
     * 'OtherPassiveUnitsRangeChecks.validateDescription' methods to verify the serial number, product type and 
     * description checks for mandatory fields.
     * @param e
     */
    @Override
    public void focusGained(FocusEvent e) {
        EMLogger.logMethodEntry();
        Object source = e.getSource();
        // Focus checks run only when the table has a selected row, and recheck the field gaining
        // focus against its current text.
        int selectedRow = myPassiveUnitsUI.getMyplatyPassiveUnitsTbl().getSelectedRow();

        if(selectedRow != -1){                    
            JTextField editor = (JTextField)
                myPassiveUnitsUI.getComboBoxReference().getEditor().getEditorComponent();
            
            /** Placeholder editor used when the row has no product type editor */
            JTextField editorProdType = new JTextField("");
            EMComboBoxEDT myProdtypeComboBox = null;
            DefaultCellEditor myCellEditor = (DefaultCellEditor) myRowEditorModel.getEditor(selectedRow);
            if (null != myCellEditor){
                myProdtypeComboBox = (EMComboBoxEDT) myCellEditor.getComponent();
                editorProdType = (JTextField) myProdtypeComboBox.getEditor().getEditorComponent();
            }
            
            // Unit type editor: non-empty text is range checked and marked red with the maximum
            // length message or white with DEL; empty text only gets white colours.
            if (source == editor){
                if ((editor.getText() != null) && editor.getText().length() != 0){
                    PassiveUnitType passiveUnitType = PassiveUnitType.convertToPassiveUnit(editor.getText());
                    if(ResultType.VALRES_SUCCESS != OtherPassiveUnitsRangeChecks.
                        validatePassiveUnitType(passiveUnitType).getValidationResult()){
                        editor.setBackground(Color.RED);
                        editor.setForeground(Color.WHITE);
                        errorsString[selectedRow][0] = CommissioningUtil.
                        getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_USER_DEFINED_PASSIVE_UNIT_MAX_LIMIT);
                        myRend.setInfo(selectedRow, 0, 
                            PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                        displayErrorMessage();
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][0]);
                    }else{
                        editor.setBackground(Color.WHITE);
                        editor.setForeground(Color.BLACK);
                        myRend.setInfo(selectedRow, 0, 
                            PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                        displayErrorMessage();
                    }
                }else{
                    editor.setBackground(Color.WHITE);
                    editor.setForeground(Color.BLACK);
                }
                // Remembered so that focusLost and keyReleased know which row the type editor
                // belongs to.
                tempRow = selectedRow;
            }else if(source == myPassiveUnitsUI.getMyPlatyTxtFldCol1()){
                // Serial number field: when mandatory, empty text sets the field's mandatory look
                // and MAND; otherwise, in both cardinality cases, the text is range checked
                // against the row's type and marked ERROR in red or DEL in white.
                if (myMoCardinality.isSerialNoMandatory()){
                    if(myPassiveUnitsUI.getMyPlatyTxtFldCol1().getText().
                            equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setMandatoryEntry(true);
                        myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
                    }else if (ResultType.VALRES_SUCCESS != OtherPassiveUnitsRangeChecks.
                             validateSerialNumber(myPassiveUnitsUI.getMyPlatyTxtFldCol1().getText(),
                                    PassiveUnitType.convertToPassiveUnit((String) myTableModel.getValueAt(selectedRow, 0))).getValidationResult()){
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(Color.RED);
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.WHITE);
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][1]);
                        errorsString[selectedRow][1] =
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_SERIAL_NO_MAX_LIMIT)
                            + myTableModel.getValueAt(selectedRow, 0);
                        myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                        displayErrorMessage();
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][1]);
                    }else {
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(Color.WHITE);
                        myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.BLACK);
                        myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                    }
                }else if (ResultType.VALRES_SUCCESS != OtherPassiveUnitsRangeChecks.
                        validateSerialNumber(myPassiveUnitsUI.getMyPlatyTxtFldCol1().getText(),
                            PassiveUnitType.convertToPassiveUnit((String) myTableModel.getValueAt(selectedRow, 0))).getValidationResult()){
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(Color.RED);
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.WHITE);
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][1]);
                    errorsString[selectedRow][1] = 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_SERIAL_NO_MAX_LIMIT)
                        + myTableModel.getValueAt(selectedRow, 0);
                    myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][1]);
                }else {
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setBackground(Color.WHITE);
                    myPassiveUnitsUI.getMyPlatyTxtFldCol1().setForeground(Color.BLACK);
                    myRend.setInfo(selectedRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                }
            }else if(source == editorProdType){
                // Product type editor: the same three outcomes on column 2. The combo box is
                // non-null in this branch, because the placeholder field has no listener and can
                // never be the focus source.
                if (myMoCardinality.isProductTypeMandatory()){
                    if(editorProdType.getText().
                            equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
                        myProdtypeComboBox.setMandatoryEntry(true);
                        myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
                    }else if (ResultType.VALRES_SUCCESS != OtherPassiveUnitsRangeChecks.
                        validateProductType(editorProdType.getText(),
                            PassiveUnitType.convertToPassiveUnit((String) myTableModel.getValueAt(selectedRow, 0))).getValidationResult()){
                        editorProdType.setBackground(Color.RED);
                        editorProdType.setForeground(Color.WHITE);
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][2]);
                        errorsString[selectedRow][2] =
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_PROD_TYPE_MAX_LIMIT)
                            + myTableModel.getValueAt(selectedRow, 0);
                        myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                        displayErrorMessage();
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][2]);
                    }else {
                        editorProdType.setBackground(Color.WHITE);
                        editorProdType.setForeground(Color.BLACK);
                        myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                    }
                }else if (ResultType.VALRES_SUCCESS != OtherPassiveUnitsRangeChecks.
                        validateProductType(editorProdType.getText(),
                            PassiveUnitType.convertToPassiveUnit((String) myTableModel.getValueAt(selectedRow, 0))).getValidationResult()){
                    editorProdType.setBackground(Color.RED);
                    editorProdType.setForeground(Color.WHITE);
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][2]);
                    errorsString[selectedRow][2] = 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_PROD_TYPE_MAX_LIMIT)
                        + myTableModel.getValueAt(selectedRow, 0);
                    myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                    displayErrorMessage();
                    myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][2]);
                }else {
                    editorProdType.setBackground(Color.WHITE);
                    editorProdType.setForeground(Color.BLACK);
                    myRend.setInfo(selectedRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                }
            }else if (source == myPassiveUnitsUI.getMyPlatyTxtFldCol3()){
                // Description field: the same outcomes on column 3, using validateDescription for
                // the range, which takes no unit type.
                if (myMoCardinality.isUnitDescMandatory()){
                    if(myPassiveUnitsUI.getMyPlatyTxtFldCol3().getText().
                            equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())){
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setMandatoryEntry(true);
                        myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_MAND.getPassiveUnitRendererTypeString());
                    }else if (ResultType.VALRES_SUCCESS != OtherPassiveUnitsRangeChecks.
                                validateDescription(myPassiveUnitsUI.getMyPlatyTxtFldCol3().getText()).getValidationResult()){
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(Color.RED);
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.WHITE);
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][3]);
                        errorsString[selectedRow][3] = CommissioningUtil.
                        getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_DESC_MAX_LIMIT)
                        + myTableModel.getValueAt(selectedRow, 0);
                        myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                        displayErrorMessage();
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][3]);
                    }else {
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(Color.WHITE);
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.BLACK);
                        myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                        displayErrorMessage();
                    }
                }else if (ResultType.VALRES_SUCCESS != OtherPassiveUnitsRangeChecks.
                        validateDescription(myPassiveUnitsUI.getMyPlatyTxtFldCol3().getText()).getValidationResult()){
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(Color.RED);
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.WHITE);
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][3]);
                        errorsString[selectedRow][3] = CommissioningUtil.
                        getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_DESC_MAX_LIMIT)
                        + myTableModel.getValueAt(selectedRow, 0);
                        myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_ERROR.getPassiveUnitRendererTypeString());
                        displayErrorMessage();
                        myPassiveUnitsUI.getmyPlatyErrorLbl().setText(errorsString[selectedRow][3]);
                    }else {
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setBackground(Color.WHITE);
                        myPassiveUnitsUI.getMyPlatyTxtFldCol3().setForeground(Color.BLACK);
                        myRend.setInfo(selectedRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                        displayErrorMessage();
                    }
            }
        }
        EMLogger.logMethodExit();
    }

    /** Focus lost event, implements the 'displayErrorMessage' ,'setNextState' method to verify whether
     * cursur moved to next field without entering a unit cell.
     * 
     * @param e
     */
    @Override
    public void focusLost(FocusEvent e) {
        EMLogger.logMethodEntry();
        // Leaving the unit type editor empty while the remembered row's type is EMPTY and any of
        // columns 1 to 3 still holds text clears those three columns, marks the row DEL, clears
        // its messages and recounts, so a typeless row cannot keep data or marks.
        JTextField editor = (JTextField)
            myPassiveUnitsUI.getComboBoxReference().getEditor().getEditorComponent();
        if (e.getSource() == editor){
            if (((editor.getText() == null) || 
                (editor.getText().equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString()))) &&
                (myTableModel.getValueAt(tempRow, 0).equals(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString())) &&
                ((!"".equals(myTableModel.getValueAt(tempRow, 1))) ||
                (!"".equals(myTableModel.getValueAt(tempRow, 2))) ||
                (!"".equals(myTableModel.getValueAt(tempRow, 3)))))
               {  
                for (int i=1; i<=3; i++){
                    myTableModel.setValueAt(PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString(), tempRow, i);
                }
                myRend.setInfo(tempRow, 0, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                errorsString[tempRow][0] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();                
                myRend.setInfo(tempRow, 1, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                errorsString[tempRow][1] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                myRend.setInfo(tempRow, 2, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                errorsString[tempRow][2] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                myRend.setInfo(tempRow, 3, PassiveUnitRendererType.PASSIVE_UNITS_REND_DEL.getPassiveUnitRendererTypeString());
                errorsString[tempRow][3] = PassiveUnitRendererType.PASSIVE_UNITS_REND_EMPTY.getPassiveUnitRendererTypeString();
                displayErrorMessage();
                setNextState();
            }
        }
        EMLogger.logMethodExit();
    }
    
    /** 
     * This method Retrives the  the gui eements from OtherPassiveUnitsUI
     * @return myPassiveUnitsUI
     */
    private OtherPassiveUnitsUI getOtherPassiveUnitsUIRef() {
        // Built lazily through the builder, which passes the launching mode read in init.
        if(myPassiveUnitsUI == null) {
            myPassiveUnitsUI = myBuilder.getOtherPassiveUnitsUIRef();
        }
        
        return myPassiveUnitsUI;
    }

    /**
     * Builder class for initializing the resources
     */
    protected class OtherPassiveUnitsUIControllerBuilder {
        public OtherPassiveUnitsUIControllerBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        public OtherPassiveUnitsUI getOtherPassiveUnitsUIRef() {
            // Each call makes a new UI; the builder is an inner class, so it reads the
            // controller's launching mode at the time of the call.
            return new OtherPassiveUnitsUI(launchingModeBTSType);
        }

        public OtherPassiveUnitsTableModel getTableModelRef() {
            // A new, empty table model; rows are added by populateOtherPassiveUnitsTableModel.
            EMLogger.logMethodEntry();
            return new OtherPassiveUnitsTableModel();
        }
        
        public PassiveUnitsRenderer getRendererReference () {
            // A new renderer with its own per-cell states, so a relaunch starts with no marks.
            return new PassiveUnitsRenderer();
        }
        
        public OtherPassiveUnitsRowData getRowDataRef(
                String unitName, 
                String serialNo, 
                String productType,
                String desc,
                String unitId) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new OtherPassiveUnitsRowData(unitName, serialNo, productType, desc, unitId);
        }
        
        public OtherPassiveUnitsCardinality getCardinalityRef(FileType fileType) throws EMException {
            // Looks up the cardinality for the file type; an EMException from the lookup passes on
            // to launchWizardUI's caller.
            OtherPassiveUnitsCardinality cardinality = 
                OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(fileType);
            return cardinality;
        }
        
       
		/**
		 * @return PopupContext to be used to display popup while going fwd in
		 *         wizard
		 */
		public PopupContext getPopupContextInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PopupContext();
		}
		
    }

    @Override
    public WizardModeType getSelectedMode() {
        // The mode last given to launchWizardUI or isDataValid.
        return myWizardMode;
    }
    
    @Override
    public PopupContext getPopupContext() {
		// Popups are always allowed; the context is PWE_SETTINGS_SENT only when the controller's
		// settings-sent flag is set and the fallback mode is not PWEMode, a null mode also
		// counting as not PWEMode, and SCF_NOT_SENT otherwise.
		PopupContext popUpContext = myBuilder.getPopupContextInstance();
		popUpContext.setPopupAllowed(true);
		if (myWizardController.getPWESettingsSentFlag() && (getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode)) {
			popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
		}else{
			popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
		}
        return popUpContext;
    }
    
    /** 
	 * To get PI Unit Mode from the datamodel captured as fallback mechanism
	 * 
	 * @return the mode type, or null if it is not available
	 */
	private ModeType getPIUModeTypeFromFallBackDataModel() {
		EMLogger.logMethodEntry();
		// Any missing link in the chain from fallback data to the mode raises a
		// NullPointerException, which is logged and turns into a null result.
		try {
			SCFDataModel fallbackdata = myWizardController.getFallBackData();
			EMLogger.logMethodEntry();
			return fallbackdata.getMyTRScmData().getMyTRENEmo()
					.getMyModeType();
		} catch (NullPointerException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		return null;
	}

    /**
     * Maps a table row to its own cell editor, used for the product type combo box of each row.
     */
    public static class RowEditorModel {
        /**
         * Keys are autoboxed Integer row numbers, so put, get and remove with the same row reach
         * the same entry.
         */
        private Hashtable data;
        public RowEditorModel(){
            data = new Hashtable();
        }

        /**
         * A later editor for the same row replaces the earlier one.
         */
        public void addEditorForRow(int row, TableCellEditor e) {
            data.put(row, e);
        }

        public void removeEditorForRow(int row) {
            data.remove(Integer.valueOf(row));
        }

        /**
         * Returns null when the row has no editor, which the key and focus handlers check before
         * casting its component.
         */
        public TableCellEditor getEditor(int row) {
            return (TableCellEditor)data.get(row);
        }
    }

}
