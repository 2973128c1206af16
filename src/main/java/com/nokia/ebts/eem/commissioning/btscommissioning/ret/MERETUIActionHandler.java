/*
 * Manages the RET configuration screen by keeping the RET list in localDataModel in step with a
 * table and a set of input widgets: six combo boxes (two "detected from", four antenna), product
 * code and serial number fields, and a tilt-angle spinner. launchUI saves pending edits, resets
 * the widgets to placeholder values, installs a table model over the RET list and selects the
 * first row; handleListSelectionChangedRETTable then writes the widgets back into the previously
 * selected RET and loads the newly selected one into myCurrentRET and the widgets. The four
 * antenna boxes form a chain (identifier, ANT, identifier, ANT) in which each change rebuilds and
 * filters the others, while isAllowToAdd hides identifier/ANT pairs already used by other RETs.
 * Field handlers store what the user types into myCurrentRET and then run validators whose rule
 * results drive the error labels, and all models, validators and the spinner read go through an
 * IBuilder so a substitute can be injected.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.table.TableColumn;

import org.example.radioTypes.RadioType;

/**
 * This class contains UI specific methods related to the RET config and calls
 * different methods from the MERETDataModel class as per the requirement.
 */
public class MERETUIActionHandler {
    /**
     * Upper bound on the RET list: handleNewButtonAction adds no row once the list holds this many
     * entries, and handleDeleteButtonAction re-enables the New button when the row count drops to
     * this value minus one or fewer.
     */
    private static final int MAX_RET_UNITS = 72;
    private static final int EMPTY_COMBOBOX_SIZE = 1;
    /**
     * Used on delete to detect that the removed row was both the first and the last, which leaves
     * the table empty.
     */
    private static final int INDEX_ZERO = 0;
    /**
     * Sentinel for "item not found" when searching a combo box for an ANT to remove.
     */
    private static final int INVALID_INDEX = -1;
    /**
     * Double click is required before the column 0 cell editor installed in launchUI starts
     * editing.
     */
    private static final int NUM_CLICKS = 2;
    /**
     * Field keys handed to ui.updateErrorLabel so it can tell which input a message or a clear
     * request belongs to.
     */
    private static final String PRD_CODE_TEXT_FIELD = "ProductCodeTextField";
    private static final String TILT_ANGLE_FIELD = "RETTiltAngleSpinner";
    private static final String SER_NUM_TEXT_FIELD = "SerialNumberTextField";
    private static final String TEXT_EDITOR_FIELD = "TextEditor";

    /**
     * Its RET list is both the backing list of the table model built in launchUI and the lookup
     * used with selected row indexes, so a table row index is used directly as a list index
     * throughout.
     */
    private MERETDataModel localDataModel;
    /**
     * Replaced on every launchUI call; all RMOD and ANTL lookups go through it, and
     * getAvailableRMODList logs and returns an empty list when it is null.
     */
    private SCFDataModel scfDataModel;
    private MERETUIHelper ui;
    /**
     * Set by launchUI; while it equals BTS_COMMISSIONED_EM_ONLINE, widget contents are never
     * written back into a RET when the selection changes or the screen is relaunched.
     */
    private BTSStateType btsStateType;
    /**
     * Index of the row whose widget contents are still to be written back; -1 means nothing is
     * pending, which is why delete and launchUI reset it before the list changes.
     */
    private int lastSelectedRow = -1;
    /**
     * Source of combo box models, validators, new RET objects and the spinner value; replaceable
     * through the second constructor.
     */
    private IBuilder builder;
    /**
     * Text placed into the spinner editor when the last remaining row is deleted.
     */
    private String defaultTiltAngle = "0";

    /**
     * Class constructor
     * 
     * @param localDataModel
     * @param ui
     * @param scfDataModel
     */
    public MERETUIActionHandler(MERETDataModel localDataModel, MERETUIHelper ui, SCFDataModel scfDataModel) {
        this.localDataModel = localDataModel;
        this.ui = ui;
        this.scfDataModel = scfDataModel;
        // Builder is an inner class, so its getRETTiltAngleValue reads this.ui when it is called
        // rather than capturing it here.
        builder = new Builder();
    }

    /**
     * initialise the builder class
     * 
     * @param localDataModel
     * @param ui
     * @param scfDataModel
     * @param builder
     */
    public MERETUIActionHandler(MERETDataModel localDataModel, MERETUIHelper ui, SCFDataModel scfDataModel,
            IBuilder builder) {
        this.localDataModel = localDataModel;
        this.ui = ui;
        this.scfDataModel = scfDataModel;
        // Lets callers supply their own IBuilder, for example one returning prepared models or
        // validators, with the rest of the handler unchanged.
        this.builder = builder;
    }

    /**
     * RET shown in the widgets; assigned by handleListSelectionChangedRETTable and
     * isCurrentRETIdValid. It stays null until a row is first selected, and the field, antenna and
     * detected-from handlers dereference it without a check, so they must not run before a
     * selection exists. isAllowToAdd skips it by reference so its own choices remain listed.
     */
    private RET myCurrentRET;

    /**
     * This method handles the action when the new RET button is pressed in UI
     */
    public void handleNewButtonAction() {
        // Below the limit a row is added; at the limit the New button is disabled instead. The
        // Delete button is enabled in both cases since the list cannot be empty here.
        if (localDataModel.getRetList().size() < MAX_RET_UNITS) {
            // With fewer than 72 entries at least one of the IDs 1 to 72 is free, so the search in
            // getNextID finds one.
            int retID = getNextID();
            // Add new row into the table
            addRET(retID);
        } else {
            ui.getNewRETButton().setEnabled(false);
        }
        ui.getDeleteRETButton().setEnabled(true);
    }

    /**
     * This method provides the next available RET ID
     * 
     * @return
     */
    private int getNextID() {
        // Collects the numeric RET IDs; an ID that fails to parse is logged and leaves 0 in its
        // slot of the array.
        int[] usedRETs = new int[localDataModel.getRetList().size()];
        for (int i = 0; i < localDataModel.getRetList().size(); i++) {
            RET ret = localDataModel.getRetList().get(i);
            try {
                usedRETs[i] = Integer.valueOf(ret.getRetID());
            } catch (NumberFormatException e) {
                // Should not reach here
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        // Picks one more than the largest ID while that stays within 72, otherwise the lowest
        // unused ID from 1 upward. Examples: empty list gives 1; IDs {1, 5} give 6 (the gap at 2
        // is not reused); IDs {1, 2, 72} give 3; all of 1 to 72 present gives -1.
        int max = -1;

        if (usedRETs.length > 0) {

            // After sorting, the largest ID is the last element.
            Arrays.sort(usedRETs);

            max = usedRETs[usedRETs.length - 1];
            if (max < 72) {
                max++;
            } else {
                for (int j = 1; j <= 72; j++) {
                    boolean found = false;
                    for (int retID : usedRETs) {
                        if (j == retID) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        max = j;
                        return max;
                    }
                }
                max = -1;
            }
        } else {
            max = 1;
        }
        return max;

    }

    /**
     * This method adds a new RET object in the localdatamodel and refresh the
     * table
     * 
     * @param retID
     */
    private void addRET(int retID) {
        // The new RET is appended, so its table row is the last index, which is what the insert
        // notification and the selection below rely on.
        RET ret = builder.getNewRET();
        ret.setRetID(String.valueOf(retID));
        localDataModel.getRetList().add(ret);
        // Widgets are enabled and the RMOD combo boxes refilled before the table is told about the
        // row.
        setNewRETUIState(ret);
        ((MERETTableModel) ui.getRETTable().getModel()).fireTableRowsInserted(localDataModel.getRetList().size() - 1,
                localDataModel.getRetList().size() - 1);
        // Selects only the new last row (no toggle, no extend), moving the user straight to it.
        ui.getRETTable().changeSelection(ui.getRETTable().getRowCount() - 1, 0, false, false);
    }

    /**
     * Adds the correct set of RMOD as per FRM in the comboBox passed as
     * argument.
     * 
     * @param comboBox
     */
    private void setAvailableRMODListInComboBox(EMComboBoxEDT comboBox) {
        // A fresh model is built on each call, so earlier items are discarded; the placeholder is
        // always element 0, so an empty RMOD list still yields a box showing just the placeholder.
        DefaultComboBoxModel comboBoxModel = builder.getComboBoxModel();
        comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        // Get list of FRM applicable for this ANTL
        ArrayList<String> availableRMODList = getAvailableRMODList();

        for (String item : availableRMODList) {
            comboBoxModel.addElement(item);
        }

        comboBox.setModel(comboBoxModel);
        comboBox.setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
    }

    /**
     * Adds the correct set of ANT as per FRM (or radio name) in the comboBox
     * passed as argument.
     * 
     * @param comboBox
     * 
     * @param frmIdentifier
     *            the frm identifier
     * @param detectedFromAnt
     *            whether the call is from detected from antenna combo box
     */
    private void setAvailableANTs(EMComboBoxEDT comboBox, String frmIdentifier, boolean detectedFromAnt) {
        // Same pattern as the RMOD filler: fresh model, placeholder first, then ANT IDs for the
        // given identifier, using the stricter detected-from filter when detectedFromAnt is true.
        DefaultComboBoxModel comboBoxModel = builder.getComboBoxModel();
        comboBoxModel.addElement(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        ArrayList<String> availableANTLList = new ArrayList<String>();
        if (detectedFromAnt) {
            // Feeder voltage and main-port filtering apply only to the detected-from list; the
            // antenna boxes use the plain list.
            availableANTLList = getDetectedFromAvailableANTIds(frmIdentifier);
        } else {
            availableANTLList = getAvailableANTIds(frmIdentifier);
        }
        for (String item : availableANTLList) {
            comboBoxModel.addElement(item);
        }

        comboBox.setModel(comboBoxModel);
        comboBoxModel.setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
    }

    /**
     * Get the list of RMOD per FRM for the selected ANTL
     * 
     * @return
     */
    private ArrayList<String> getAvailableRMODList() {
        // Walks the ANTL list once and returns one identifier per RMOD ID, in the order of the
        // first ANTL that passes both isAllowToAdd and is2GANTL. rmodList records only RMOD IDs
        // already accepted, so if the first ANTL of an RMOD fails the checks, a later ANTL of the
        // same RMOD can still add it.
        ArrayList<Integer> rmodList = new ArrayList<Integer>();
        ArrayList<String> rmodIdentifierList = new ArrayList<String>();
        ArrayList<ANTLmo> antlList = null;
        if (scfDataModel == null) {
            EMLogger.logError("scfdatamodel found null");
        } else {
            antlList = scfDataModel.getANTLList();
            if (antlList == null) {
                EMLogger.logError("antl List found null");
            } else {
                for (ANTLmo antlMO : antlList) {
                    boolean alreadyPresent = false;
                    // Linear scan for the RMOD ID among those already accepted.
                    for (Integer integer : rmodList) {
                        if (integer.intValue() == antlMO.getRModId()) {
                            alreadyPresent = true;
                            break;
                        }
                    }
                    // Step 1 if RMOD ID not present.
                    if (!alreadyPresent) {
                        // Step 2 Get FRM identifier in mapped form.
                        RMODmo rmodMO = MEManagedObjectUtil.getRMODmoFromRMODid(scfDataModel,
                                String.valueOf(antlMO.getRModId()));
                        // Step 3 Apply all checks if it is allowed to fill.
                        if (isAllowToAdd(MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO),
                                antlMO.getAntIdStr()) && MEManagedObjectUtil.is2GANTL(scfDataModel, antlMO)) {
                            // Step 4 if all OK fill.
                            rmodList.add(antlMO.getRModId());
                            // The identifier is looked up again here, in the same way as in the
                            // check above.
                            rmodIdentifierList.add(MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO));
                        }
                    }
                }
            }
        }
        // Empty when scfDataModel or its ANTL list is null, or when no ANTL passes.
        return rmodIdentifierList;
    }

    /**
     * Checks is it allowed to add by cross validating with FRM and ANT with
     * existing configuration.
     * 
     * @param frmIdentifier
     * @param antIdEnum
     * @return
     */
    private boolean isAllowToAdd(String frmIdentifier, String antIdEnum) {
        // Rejects the pair when any RET other than myCurrentRET already uses the same ANT ID with
        // the same identifier (case-insensitive) in its antenna one, antenna two or scanned
        // interface slots. When the RMOD behind myCurrentRET's scanned interface is reported
        // shared by isRFMShared, no pair is rejected.
        boolean returnVal = true;
        boolean sharing = false;
        ArrayList<RET> retList = localDataModel.getRetList();

        // With no current RET, sharing stays false and no RET is skipped in the loop below.
        if (myCurrentRET != null) {
            RMODmo rmod = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(scfDataModel,
                    myCurrentRET.getScannedAntennaInterfaceRMOD());
            sharing = MEManagedObjectUtil.isRFMShared(rmod);
        }

        // Example: another RET with antenna one set to identifier X and ANT 2 makes (X, 2)
        // unavailable here, while (X, 3) and (Y, 2) stay allowed.
        for (RET ret : retList) {
            if (ret != myCurrentRET) {
                if (!sharing
                        && ((antIdEnum.equalsIgnoreCase(ret.getAntennaOneANTID()) && frmIdentifier
                                .equalsIgnoreCase(ret.getAntennaOneRMOD()))
                                || (antIdEnum.equalsIgnoreCase(ret.getAntennaTwoANTID()) && frmIdentifier
                                        .equalsIgnoreCase(ret.getAntennaTwoRMOD())) || (antIdEnum
                                    .equalsIgnoreCase(ret.getScannedAntennaInterfaceANTID()) && frmIdentifier
                                    .equalsIgnoreCase(ret.getScannedAntennaInterfaceRMOD())))) {
                    // Not allowed to add
                    return false;
                }
            }
        }
        return returnVal;
    }

    /**
     * This method handles the delete button action and update the corresponding
     * localdatamodel
     */
    public void handleDeleteButtonAction() {
        // Cleared first so that a later handleListSelectionChangedRETTable does not write the
        // widgets into whichever RET occupies the old index after removal, or past the end of the
        // list.
        lastSelectedRow = -1;
        // A row must be selected; -1 would make the list lookup below throw.
        int selectedRETIndex = ui.getRETTable().getSelectedRow();
        RET ret = localDataModel.getRetList().get(selectedRETIndex);
        localDataModel.getRetList().remove(ret);
        ((MERETTableModel) ui.getRETTable().getModel()).fireTableRowsDeleted(ui.getRETTable().getSelectedRow(), ui
                .getRETTable().getSelectedRow());
        // If the removed row was not the last, the next RET has moved into the same index and is
        // selected; if it was the last, the previous row is selected, or the widgets are disabled
        // when the list is now empty. Example with three rows: deleting index 0 reselects index 0,
        // deleting index 2 selects index 1.
        if (selectedRETIndex != localDataModel.getRetList().size()) {
            ui.getRETTable().changeSelection(selectedRETIndex, 0, false, false);
        } else {
            if (selectedRETIndex == INDEX_ZERO) {
                ui.disableUIComponent();
                ((JSpinner.NumberEditor) ui.getRETTiltAngleSpinner().getEditor()).getTextField().setText(
                        defaultTiltAngle);
            } else {
                ui.getRETTable().changeSelection(selectedRETIndex - 1, 0, false, false);
            }
        }

        // One row has just gone, so a free slot exists again whenever the count is 71 or fewer.
        if (ui.getRETTable().getRowCount() <= MAX_RET_UNITS - 1) {
            ui.getNewRETButton().setEnabled(true);
        }

        // With no rows left, every error label is cleared, the small error labels hidden, and the
        // widgets reset to placeholder values.
        if (ui.getRETTable().getRowCount() < 1) {
            ui.getDeleteRETButton().setEnabled(false);
            ui.updateErrorLabel(PRD_CODE_TEXT_FIELD, true, "");
            ui.updateErrorLabel(SER_NUM_TEXT_FIELD, true, "");
            ui.updateErrorLabel(TEXT_EDITOR_FIELD, true, "");
            updateErrorLabels(false, false, false);
            ui.updateErrorLabel(TILT_ANGLE_FIELD, true, "");
            setDummyValues();
        }

        ui.repaint();
    }

    /**
     * This method handles the event when the user inputs the product code field
     * and update the product code field correspondingly.
     */
    public void handleKeyEventProductCode() {
        // The typed text is stored in myCurrentRET before validation, so invalid input is kept in
        // the model as well.
        RET ret = myCurrentRET;
        String prodCode = ui.getProductCodeTextField().getText();
        ret.setProductCode(prodCode);
        // Only the rule IDs "lengthCheck" and "asciiValueCheck" are read; a rule that is absent
        // leaves its flag false, which counts as a failure.
        EMBaseRule[] ruleResults = builder.getRETProductCodeTextFieldValidation().evaluateResult(prodCode);
        boolean lengthCheck = false;
        boolean asciiValueCheck = false;
        for (EMBaseRule rule : ruleResults) {
            String ruleId = rule.getRuleId();
            if ("lengthCheck".equalsIgnoreCase(ruleId)) {
                lengthCheck = rule.getResult();
            }
            if ("asciiValueCheck".equalsIgnoreCase(ruleId)) {
                asciiValueCheck = rule.getResult();
            }
        }

        // The field itself is valid, so its red background and small error label are cleared, but
        // the summary label depends on every RET because another row may still hold an invalid
        // product code.
        if (lengthCheck && asciiValueCheck) {
            ui.getProductCodeTextField().setBackground(Color.WHITE);
            ui.getProductCodeErrLbl().setVisible(false);
            // When some other RET fails, the summary label shows the length-check message, since
            // asciiValueCheck is true within this branch.
            if (isEveryProductCodeValid()) {
                ui.updateErrorLabel(PRD_CODE_TEXT_FIELD, true, "");
            } else if (!asciiValueCheck) {
                ui.updateErrorLabel(PRD_CODE_TEXT_FIELD, false,
                        EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
            } else {
                ui.updateErrorLabel(PRD_CODE_TEXT_FIELD, false,
                        EMResourceBundle.getMessage(ResourceBundleType.RET_PRODUCT_CODE_LENGTH_CHECK));
            }
        } else {
            // Any failure, length or character range, shows the length-check message, turns the
            // field red and makes only the product code error label visible.
            handleErrors(PRD_CODE_TEXT_FIELD, true, false, false,
                    EMResourceBundle.getMessage(ResourceBundleType.RET_PRODUCT_CODE_LENGTH_CHECK),
                    ui.getProductCodeTextField());
        }
    }

    /**
     * This method handles the event when the user inputs the serial number
     * field and update the serial number correspondingly.
     */
    public void handleKeyEventSerialNo() {
        // Mirrors handleKeyEventProductCode for the serial number: stores first, then validates
        // with the serial number rules.
        RET ret = myCurrentRET;
        String serialNum = ui.getSerialNumberTextField().getText();
        ret.setSerialNo(serialNum);
        EMBaseRule[] ruleResults = builder.getRETSerialNumberTextFieldValidation().evaluateResult(serialNum);
        boolean lengthCheck = false;
        boolean asciiValueCheck = false;
        for (EMBaseRule rule : ruleResults) {
            String ruleId = rule.getRuleId();
            if ("lengthCheck".equalsIgnoreCase(ruleId)) {
                lengthCheck = rule.getResult();
            }
            if ("asciiValueCheck".equalsIgnoreCase(ruleId)) {
                asciiValueCheck = rule.getResult();
            }
        }

        // Valid field: background and small label cleared, then the summary label reflects whether
        // every RET's serial number passes.
        if (lengthCheck && asciiValueCheck) {
            ui.getSerialNumberTextField().setBackground(Color.WHITE);
            ui.getSerialNumberErrLbl().setVisible(false);
            if (isEverySerialNumValid()) {
                ui.updateErrorLabel(SER_NUM_TEXT_FIELD, true, "");
            } else if (!asciiValueCheck) {
                ui.updateErrorLabel(SER_NUM_TEXT_FIELD, false,
                        EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
            } else {
                ui.updateErrorLabel(SER_NUM_TEXT_FIELD, false,
                        EMResourceBundle.getMessage(ResourceBundleType.RET_SERIAL_NUMBER_LENGTH_CHECK));
            }
        } else {
            // Flags only the serial number error label as visible and shows the length-check
            // message for any failure.
            handleErrors(SER_NUM_TEXT_FIELD, false, true, false,
                    EMResourceBundle.getMessage(ResourceBundleType.RET_SERIAL_NUMBER_LENGTH_CHECK),
                    ui.getSerialNumberTextField());
        }
    }

    /**
     * This method handles the action when the user selects the first antenna
     * combo box and update the corresponding second combo box also with the
     * available antenna number correspondingly.
     */
    public void handleItemStateChangedAntenna1() {
        // Only changes made while box 1 has focus are applied; changes arriving while focus is
        // elsewhere, such as those caused by the other handlers calling setSelectedItem or
        // setModel, are only logged.
        if (ui.getAntennas1ComboBox().hasFocus()) {
            RET ret = myCurrentRET;
            // Placeholder chosen: both antennas' fields in the RET are cleared and boxes 2 to 4
            // are reset and disabled, because each of them depends on the box before it.
            if (ui.getAntennas1ComboBox().getSelectedItem() != null
                    && ui.getAntennas1ComboBox().getSelectedItem().toString()
                            .equals(String.valueOf(EMResourceBundle
                                    .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))) {
                ret.setAntennaOneRMOD(null);
                ui.getAntennas2ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                ret.setAntennaOneANTID(null);
                ui.getAntennas3ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                ret.setAntennaTwoRMOD(null);
                ui.getAntennas4ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                ret.setAntennaTwoANTID(null);
                ui.getAntennas2ComboBox().setEnabled(false);
                ui.getAntennas3ComboBox().setEnabled(false);
                ui.getAntennas4ComboBox().setEnabled(false);
            } else if (ui.getAntennas1ComboBox().getSelectedItem() != null) {
                // A real identifier is stored, box 2 is rebuilt from that identifier's ANTs, and
                // the previous antenna one ANT is cleared since it may not belong to the new
                // identifier.
                String frmIdentifier = ui.getAntennas1ComboBox().getSelectedItem().toString();
                ret.setAntennaOneRMOD(frmIdentifier);
                ui.getAntennas2ComboBox().setEnabled(true);

                // update antenna2 combo box
                updateAnt2Combobox();
                ui.getAntennas2ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                ret.setAntennaOneANTID(null);

                // update antenna3 combo box
                Object ant3ComboboxSelectedItem = ui.getAntennas3ComboBox().getSelectedItem();
                setAvailableRMODListInComboBox(ui.getAntennas3ComboBox());
                updateAnt3Combobox();

                if (null != ant3ComboboxSelectedItem) {
                    ui.getAntennas3ComboBox().setSelectedItem(ant3ComboboxSelectedItem);
                }

                // Box 4 is refreshed last because it filters against the box 2 and box 3 values
                // set above.
                updateAnt4Combobox();
            }
        } else {
            EMLogger.logInfo("Item State for Combobox1 changed due to action on other comboboxes");
        }
    }

    /**
     * Update ant1 combobox
     */
    private void updateAnt1Combobox() {
        // Refills box 1 with the available identifiers; when box 3 has a real value, box 3's
        // identifier is kept in box 1 only if it offers more than one ANT, so both antennas could
        // still use distinct ANTs on it. Example: box 3 = X with ANTs [1] drops X from box 1; with
        // ANTs [1, 2] X stays.
        Object ant1ComboboxSelectedItem = ui.getAntennas1ComboBox().getSelectedItem();
        setAvailableRMODListInComboBox(ui.getAntennas1ComboBox());

        if (hasValue(ui.getAntennas3ComboBox())) {
            int itemCount = ui.getAntennas1ComboBox().getItemCount();
            // Filtering copies items into a new model instead of removing them from the live one.
            DefaultComboBoxModel model = builder.getComboBoxModel();
            for (int i = 0; i < itemCount; i++) {
                String frm = ui.getAntennas1ComboBox().getItemAt(i).toString();
                if (EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE).equalsIgnoreCase(frm)) {
                    model.addElement(frm);
                } else {
                    if (ui.getAntennas3ComboBox().getSelectedItem().equals(frm)) {
                        ArrayList<String> availableANTLList = getAvailableANTIds(frm);
                        if (null != availableANTLList) {
                            if (availableANTLList.size() > 1) {
                                model.addElement(frm);
                            }
                        }
                    } else {
                        model.addElement(frm);
                    }
                }
            }
            // The filtered model replaces the unfiltered one, and the saved choice is put back
            // below.
            ui.getAntennas1ComboBox().setModel(model);
        }
        ui.getAntennas1ComboBox().setSelectedItem(ant1ComboboxSelectedItem);
    }

    /**
     * Rebuilds box 2 from box 1's identifier, which must be selected (its toString is called).
     * When box 3 carries the same identifier and box 4 has a real ANT, that ANT is removed from
     * box 2. Example: box 1 = box 3 = X with ANTs [1, 2, 3] and box 4 = 2 leaves placeholder, 1
     * and 3 in box 2.
     */
    private void updateAnt2Combobox() {
        String frmIdentifier = ui.getAntennas1ComboBox().getSelectedItem().toString();
        Object ant2ComboboxSelectedItem = ui.getAntennas2ComboBox().getSelectedItem();
        setAvailableANTs(ui.getAntennas2ComboBox(), frmIdentifier, false);

        // Remove the ANT chosen in the 4th antenna combo box from the 2nd one when both use the same FRM.
        if (null != ui.getAntennas4ComboBox().getSelectedItem()
                && !ui.getAntennas4ComboBox().getSelectedItem().toString()
                        .equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
            Object ant1ComboboxSelectedItem = ui.getAntennas1ComboBox().getSelectedItem();
            Object ant3ComboboxSelectedItem = ui.getAntennas3ComboBox().getSelectedItem();
            if (null != ant1ComboboxSelectedItem
                    && null != ant3ComboboxSelectedItem
                    && ant1ComboboxSelectedItem.toString().equals(ant3ComboboxSelectedItem.toString())) {
                // Only the first matching entry is removed; ANT IDs are not repeated in the list
                // built by setAvailableANTs.
                int antIndexToRemove = INVALID_INDEX;
                for (int i = 0; i < ui.getAntennas2ComboBox().getItemCount(); i++) {
                    if (ui.getAntennas2ComboBox().getItemAt(i)
                            .equals(ui.getAntennas4ComboBox().getSelectedItem().toString())) {
                        antIndexToRemove = i;
                        break;
                    }
                }

                if (antIndexToRemove != INVALID_INDEX) {
                    ui.getAntennas2ComboBox().removeItemAt(antIndexToRemove);
                }

            }
        }
        // Restores the previous box 2 choice over the rebuilt list.
        if (null != ant2ComboboxSelectedItem) {
            ui.getAntennas2ComboBox().setSelectedItem(ant2ComboboxSelectedItem);
        }
    }

    /**
     * Mirror of updateAnt1Combobox: refills box 3 and, when box 1 has a real value, keeps box 1's
     * identifier only if it offers more than one ANT.
     */
    private void updateAnt3Combobox() {
        Object ant3ComboboxSelectedItem = ui.getAntennas3ComboBox().getSelectedItem();
        setAvailableRMODListInComboBox(ui.getAntennas3ComboBox());
        if (hasValue(ui.getAntennas1ComboBox())) {
            int itemCount = ui.getAntennas3ComboBox().getItemCount();
            DefaultComboBoxModel model = builder.getComboBoxModel();
            for (int i = 0; i < itemCount; i++) {
                String frm = ui.getAntennas3ComboBox().getItemAt(i).toString();
                if (EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE).equalsIgnoreCase(frm)) {
                    model.addElement(frm);
                } else {
                    // Box 1's selection must be non-null here; hasValue above ensures that.
                    if (ui.getAntennas1ComboBox().getSelectedItem().equals(frm)) {
                        ArrayList<String> availableANTLList = getAvailableANTIds(frm);
                        if (null != availableANTLList) {
                            if (availableANTLList.size() > 1) {
                                model.addElement(frm);
                            }
                        }
                    } else {
                        model.addElement(frm);
                    }
                }
            }
            // Filtered model replaces the unfiltered one before the saved choice is restored.
            ui.getAntennas3ComboBox().setModel(model);
        }
        ui.getAntennas3ComboBox().setSelectedItem(ant3ComboboxSelectedItem);
    }

    /**
     * Reads box 1's selection first, so box 1 must not be empty. Box 4 is rebuilt only while box 3
     * has a real identifier; otherwise its model is left as it is. When boxes 1 and 3 share the
     * identifier and box 2 has a real ANT, that ANT is removed from box 4.
     */
    private void updateAnt4Combobox() {
        String frmIdentifier = ui.getAntennas1ComboBox().getSelectedItem().toString();
        Object ant4ComboboxSelectedItem = ui.getAntennas4ComboBox().getSelectedItem();
        if (hasValue(ui.getAntennas3ComboBox())) {
            setAvailableANTs(ui.getAntennas4ComboBox(), ui.getAntennas3ComboBox().getSelectedItem().toString(), false);

            // Remove common ANT from 4th antenna combo box
            if (frmIdentifier.equals(ui.getAntennas3ComboBox().getSelectedItem().toString())
                    && hasValue(ui.getAntennas2ComboBox())) {
                int antIndexToRemove = INVALID_INDEX;
                for (int i = 0; i < ui.getAntennas4ComboBox().getItemCount(); i++) {
                    if (ui.getAntennas4ComboBox().getItemAt(i)
                            .equals(ui.getAntennas2ComboBox().getSelectedItem().toString())) {
                        antIndexToRemove = i;
                        break;
                    }
                }

                if (antIndexToRemove != INVALID_INDEX) {
                    ui.getAntennas4ComboBox().removeItemAt(antIndexToRemove);
                }

            }
        }
        // Restores the previous box 4 choice over the rebuilt list.
        if (null != ant4ComboboxSelectedItem) {
            ui.getAntennas4ComboBox().setSelectedItem(ant4ComboboxSelectedItem);
        }
    }

    /**
     * Resolves the identifier to its RMOD, takes the index from its distinguished name and returns
     * the ANT IDs of all ANTLs with that RMOD ID that pass isAllowToAdd. rmodMO is dereferenced
     * without a check, so the identifier must resolve.
     */
    private ArrayList<String> getAvailableANTIds(String frmIdentifier) {
        ArrayList<String> availableANTIds = new ArrayList<String>();
        RMODmo rmodMO = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(scfDataModel, frmIdentifier);
        String rmodId = MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb());

        for (ANTLmo antlMO : scfDataModel.getANTLList()) {
            // RMOD IDs are compared as strings, the ANTL's number against the name index.
            if (String.valueOf(antlMO.getRModId()).equals(rmodId)) {
                String antID = antlMO.getAntIdStr();
                if (isAllowToAdd(frmIdentifier, String.valueOf(antID))) {
                    availableANTIds.add(antID);
                }
            }
        }
        return availableANTIds;
    }

    /**
     * Get ants for detected from combo boxes. It skips ants with undefined or
     * zero feeder voltage and keeps only main antenna ports. For shared FRM it
     * allows ants even if the feeder voltage is zero.
     * 
     * @param frmIdentifier
     * @return
     */
    private ArrayList<String> getDetectedFromAvailableANTIds(String frmIdentifier) {
        // The numeric ANT ID is used for the main-port test, while the string form is used for
        // isAllowToAdd and for the returned list.
        ArrayList<String> availableANTIds = new ArrayList<String>();
        RMODmo rmodMO = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(scfDataModel, frmIdentifier);
        String rmodId = MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb());

        for (ANTLmo antlMO : scfDataModel.getANTLList()) {
            // Example: an ANTL with FEEDER_VOLTAGE_0 is listed only when its RMOD is shared;
            // NOT_DEFINED is never listed.
            if (String.valueOf(antlMO.getRModId()).equals(rmodId)
                    && antlMO.getFeederVoltage() != FeederVoltageEnum.NOT_DEFINED && (antlMO.getFeederVoltage() != FeederVoltageEnum.FEEDER_VOLTAGE_0 || MEManagedObjectUtil.isRFMShared(rmodMO))) {
                int antID = antlMO.getAntId();
                if (isMainAntennaPort(frmIdentifier, antID)
                        && isAllowToAdd(frmIdentifier, String.valueOf(antlMO.getAntIdStr()))) {
                    availableANTIds.add(String.valueOf(antlMO.getAntIdStr()));
                }
            }
        }
        return availableANTIds;
    }

    /**
     * Checks if the MEANT is main antenna port or not.
     * 
     * @param frmName
     * @param antPortNum
     * @return
     */
    private boolean isMainAntennaPort(String frmName, int antPortNum) {

        // The radio name is the part of the identifier before the first dot, e.g. "R1.2" gives
        // "R1"; the port is main when its number, as a string, appears in that radio type's
        // transmit antenna list. The radio type must exist, since it is dereferenced.
        String radioName = frmName.split("\\.")[0];
        RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);
        return radioType.getTxAnts().contains(String.valueOf(antPortNum));
    }

    /**
     * Handles box 2 (antenna one ANT) with the same focus guard as box 1. Placeholder clears the
     * ANT, reloads box 2, resets and disables boxes 3 and 4 and clears antenna two; a real ANT is
     * stored and box 3 is refiltered.
     */
    public void handleItemStateChangedAntenna2() {
        if (ui.getAntennas2ComboBox().hasFocus()) {
            RET ret = myCurrentRET;
            if (ui.getAntennas2ComboBox().getSelectedItem() != null
                    && ui.getAntennas2ComboBox().getSelectedItem().toString()
                            .equals(String.valueOf(EMResourceBundle
                                    .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))) {
                ret.setAntennaOneANTID(null);

                // reload antenna2 combo box
                String frm1Identifier = ui.getAntennas1ComboBox().getSelectedItem().toString();
                setAvailableANTs(ui.getAntennas2ComboBox(), frm1Identifier, false);

                ui.getAntennas3ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                ret.setAntennaTwoRMOD(null);
                ui.getAntennas4ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                ret.setAntennaTwoANTID(null);
                ui.getAntennas3ComboBox().setEnabled(false);
                ui.getAntennas4ComboBox().setEnabled(false);

                // Box 3 is now on its placeholder, so box 1 is refilled without exclusions.
                updateAnt1Combobox();

            } else if (ui.getAntennas2ComboBox().getSelectedItem() != null) {
                ret.setAntennaOneANTID(ui.getAntennas2ComboBox().getSelectedItem().toString());

                // update antenna3 combo box
                Object ant3ComboboxSelectedItem = ui.getAntennas3ComboBox().getSelectedItem();
                // Filters box 3's current items rather than a fresh list, dropping box 1's
                // identifier unless it offers more than one ANT.
                int itemCount = ui.getAntennas3ComboBox().getItemCount();
                DefaultComboBoxModel model = builder.getComboBoxModel();
                for (int i = 0; i < itemCount; i++) {
                    String frm = ui.getAntennas3ComboBox().getItemAt(i).toString();
                    if (EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE).equalsIgnoreCase(frm)) {
                        model.addElement(frm);
                    } else {
                        if (ui.getAntennas1ComboBox().getSelectedItem().equals(frm)) {
                            ArrayList<String> availableANTLList = getAvailableANTIds(frm);
                            if (null != availableANTLList) {
                                if (availableANTLList.size() > 1) {
                                    model.addElement(frm);
                                }
                            }
                        } else {
                            model.addElement(frm);
                        }
                    }
                }
                ui.getAntennas3ComboBox().setModel(model);
                // A size of 1 means only the placeholder survived, so there is no second antenna
                // to pick and box 3 stays disabled.
                if (1 != model.getSize()) {
                    ui.getAntennas3ComboBox().setSelectedItem(ant3ComboboxSelectedItem);
                    ui.getAntennas3ComboBox().setEnabled(true);
                    String frmIdentifier = ui.getAntennas1ComboBox().getSelectedItem().toString();
                    // Same identifier on both antennas: box 4 is rebuilt so it cannot offer box
                    // 2's ANT. Box 4's current selection must be non-null, since toString is
                    // called on it.
                    if (frmIdentifier.equals(ui.getAntennas3ComboBox().getSelectedItem().toString())) {
                        String ant4ComboboxSelectedItem = ui.getAntennas4ComboBox().getSelectedItem().toString();
                        setAvailableANTs(ui.getAntennas4ComboBox(), frmIdentifier, false);
                        updateAnt4Combobox();
                        ui.getAntennas4ComboBox().setSelectedItem(ant4ComboboxSelectedItem);
                    }
                } else {
                    ui.getAntennas3ComboBox().setEnabled(false);
                }
            }
        } else {
            EMLogger.logInfo("Item State for Combobox2 changed due to action on other comboboxes");
        }
    }

    /**
     * This method handles the action when the user selects the second antenna
     * combo box and update antenna1 and antenna2 list as per available antenna
     * number correspondingly.
     */
    public void handleItemStateChangedAntenna3() {
        // Handles box 3 (antenna two identifier) under the focus guard. Placeholder clears antenna
        // two, resets and disables box 4 and refills boxes 1 and 2 without box 3's restrictions; a
        // real identifier is stored, box 4 rebuilt from it, and boxes 1 and 2 refiltered against
        // it.
        if (ui.getAntennas3ComboBox().hasFocus()) {
            RET ret = myCurrentRET;
            if (ui.getAntennas3ComboBox().getSelectedItem() != null
                    && ui.getAntennas3ComboBox().getSelectedItem().toString()
                            .equals(String.valueOf(EMResourceBundle
                                    .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))) {
                ret.setAntennaTwoRMOD(null);
                ui.getAntennas4ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                ret.setAntennaTwoANTID(null);
                ui.getAntennas4ComboBox().setEnabled(false);

                // update antennas1 combo box
                updateAnt1Combobox();

                // update antennas2 combo box
                updateAnt2Combobox();

            } else if (ui.getAntennas3ComboBox().getSelectedItem() != null) {
                String frmIdentifier = ui.getAntennas3ComboBox().getSelectedItem().toString();
                ret.setAntennaTwoRMOD(frmIdentifier);

                // updateAnt4Combobox rebuilds box 4 again and applies the shared-identifier
                // exclusion.
                setAvailableANTs(ui.getAntennas4ComboBox(), frmIdentifier, false);
                updateAnt4Combobox();

                // update antennas1 combo box
                updateAnt1Combobox();

                // update antennas2 combo box
                updateAnt2Combobox();

                // After boxes 1 and 2 are refreshed, box 2's ANT is removed from box 4 again when
                // both antennas share an identifier; box 2's selection must be non-null here.
                if (ui.getAntennas1ComboBox().getSelectedItem().toString()
                        .equals(ui.getAntennas3ComboBox().getSelectedItem().toString())) {
                    int antIndexToRemove = INVALID_INDEX;
                    for (int i = 0; i < ui.getAntennas4ComboBox().getItemCount(); i++) {
                        if (ui.getAntennas4ComboBox().getItemAt(i)
                                .equals(ui.getAntennas2ComboBox().getSelectedItem().toString())) {
                            antIndexToRemove = i;
                            break;
                        }
                    }

                    if (antIndexToRemove != INVALID_INDEX) {
                        ui.getAntennas4ComboBox().removeItemAt(antIndexToRemove);
                    }
                }

                // Box 4 is enabled only once it has been rebuilt for the chosen identifier.
                ui.getAntennas4ComboBox().setEnabled(true);
            }
        } else {
            EMLogger.logInfo("Item State for Combobox3 changed due to action on other comboboxes");
        }
    }

    /**
     * This method handles the action when the user selects the fourth antenna
     * combo box and updates the antenna2 list as per available antenna number
     * correspondingly.
     */
    public void handleItemStateChangedAntenna4() {
        // Stores or clears antenna two's ANT, then refreshes box 2 so its exclusion of box 4's ANT
        // follows the new choice.
        if (ui.getAntennas4ComboBox().hasFocus()) {
            RET ret = myCurrentRET;
            if (ui.getAntennas4ComboBox().getSelectedItem() != null
                    && ui.getAntennas4ComboBox().getSelectedItem().toString()
                            .equals(String.valueOf(EMResourceBundle
                                    .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))) {
                ret.setAntennaTwoANTID(null);

                // update antennas2 combo box
                updateAnt2Combobox();

            } else if (ui.getAntennas4ComboBox().getSelectedItem() != null) {
                String ant = ui.getAntennas4ComboBox().getSelectedItem().toString();
                ret.setAntennaTwoANTID(ant);

                // update antennas2 combo box
                updateAnt2Combobox();
            }
        } else {
            EMLogger.logInfo("Item State for Combobox4 changed due to action on other comboboxes");
        }
    }

    /**
     * This method handles the action when the user selects any value in the
     * spinner and update the corresponding tilt angle value
     */
    public void handleStateChangedTiltAngle() {
        // Does nothing before a RET is selected. The spinner value is read through the builder as
        // a Float and stored as its string form (2.5f becomes "2.5"), and the stored string is
        // what the range rule validates.
        if (myCurrentRET != null) {
            if (ui.getRETTiltAngleSpinner().getValue() != null) {
                // getRETTiltAngleValue casts to Float, so a spinner model holding another number
                // type would throw ClassCastException here.
                String tiltAngleValue = (String) getRETTiltAngleValue();
                myCurrentRET.setTiltAngle(tiltAngleValue);
                // On failure only the tilt-angle error label is made visible and the spinner's
                // text field turns red.
                if (isCurrentTiltAngleValid()) {
                    ((JSpinner.NumberEditor) ui.getRETTiltAngleSpinner().getEditor()).getTextField().setBackground(
                            Color.WHITE);
                    ui.getTiltAngleErrLbl().setVisible(false);
                    ui.updateErrorLabel(TILT_ANGLE_FIELD, true, "");
                } else {
                    handleErrors(TILT_ANGLE_FIELD, false, false, true,
                            EMResourceBundle.getMessage(ResourceBundleType.RET_TILT_ANGLE_RANGE_CHECK),
                            ((JSpinner.NumberEditor) ui.getRETTiltAngleSpinner().getEditor()).getTextField());
                }
            } else {
                EMLogger.logError("Tilt angle value is null");
            }
        }
    }

    /**
     * This method checks the validity of the field and update the error label
     * and text field background color correspondingly.
     * 
     * @param field
     * @param prodCodeStatus
     * @param serNumStatus
     * @param tiltAngleStatus
     * @param msg
     * @param comp
     */
    public void handleErrors(String field, boolean prodCodeStatus, boolean serNumStatus, boolean tiltAngleStatus,
            String msg, JComponent comp) {
        // Turns the component red, sets the message for the field key and then sets all three
        // small error labels to exactly the flags given, so the caller chooses which ones show.
        comp.setBackground(Color.RED);
        ui.updateErrorLabel(field, false, msg);
        updateErrorLabels(prodCodeStatus, serNumStatus, tiltAngleStatus);
    }

    /**
     * This method checks the error status and setvisible or not visible
     * correspondingly.
     * 
     * @param prodCodeStatus
     * @param serNumStatus
     * @param tiltAngleStatus
     */
    public void updateErrorLabels(boolean prodCodeStatus, boolean serNumStatus, boolean tiltAngleStatus) {
        // Each label is set explicitly, so a false flag hides a label that was visible before.
        ui.getProductCodeErrLbl().setVisible(prodCodeStatus);
        ui.getSerialNumberErrLbl().setVisible(serNumStatus);
        ui.getTiltAngleErrLbl().setVisible(tiltAngleStatus);
    }

    /**
     * This method handles the action when the user selects first detected from
     * combo box and update detectedfrom2 combo box.
     */
    public void handleItemStateChangedDetectedFrom1() {
        // Unlike the antenna handlers, there is no focus guard, so programmatic changes also
        // update myCurrentRET. A placeholder or a disabled box clears the scanned RMOD, sets the
        // scanned ANT to "", and resets and disables the second box; a real identifier is stored
        // and the second box is filled with ANTs from the detected-from filter.
        RET ret = myCurrentRET;
        if ((ui.getDetectedFrom1ComboBox().getSelectedItem() != null && ui.getDetectedFrom1ComboBox()
                .getSelectedItem().toString()
                .equals(String.valueOf(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))) || !ui.getDetectedFrom1ComboBox().isEnabled()) {
            ret.setScannedAntennaInterfaceRMOD(null);
            ui.getDetectedFrom2ComboBox().setSelectedItem(
                    EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            ret.setScannedAntennaInterfaceANTID("");
            ui.getDetectedFrom2ComboBox().setEnabled(false);
        } else if (ui.getDetectedFrom1ComboBox().getSelectedItem() != null) {
            String frmIdentifier = ui.getDetectedFrom1ComboBox().getSelectedItem().toString();
            ret.setScannedAntennaInterfaceRMOD(frmIdentifier);
            ui.getDetectedFrom2ComboBox().setEnabled(true);
            setAvailableANTs(ui.getDetectedFrom2ComboBox(), frmIdentifier, true);
        }
    }

    /**
     * This method handles the action when the user selects second detected from
     * combo box and updates the scanned antenna ANT ID of the current RET.
     */
    public void handleItemStateChangedDetectedFrom2() {
        // Placeholder or a disabled box clears the scanned ANT to null; otherwise the chosen ANT
        // is stored.
        RET ret = myCurrentRET;
        if ((ui.getDetectedFrom2ComboBox().getSelectedItem() != null && ui.getDetectedFrom2ComboBox()
                .getSelectedItem().toString()
                .equals(String.valueOf(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))) || !ui.getDetectedFrom2ComboBox().isEnabled()) {
            ret.setScannedAntennaInterfaceANTID(null);
        } else if (ui.getDetectedFrom2ComboBox().getSelectedItem() != null) {
            ret.setScannedAntennaInterfaceANTID(ui.getDetectedFrom2ComboBox().getSelectedItem().toString());
        }
    }

    /**
     * This method handles the action when the user selects any row in the RET
     * table and update the corresponding RET field as per the selected RET
     * config.
     */
    public void handleListSelectionChangedRETTable() {
        // Widget contents are written into the previously selected RET before switching, except in
        // the online-commissioned state.
        if (lastSelectedRow != -1 && btsStateType != BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {
            RET ret = localDataModel.getRetList().get(lastSelectedRow);
            updateLocalDataModel(ret);
        }

        // A selection of -1 (selection cleared) leaves myCurrentRET and the widgets unchanged.
        lastSelectedRow = ui.getRETTable().getSelectedRow();
        if (ui.getRETTable().getSelectedRow() != -1) {
            myCurrentRET = localDataModel.getRetList().get(ui.getRETTable().getSelectedRow());
            // setNewRETUIState refills the RMOD boxes with placeholders selected; the steps below
            // then select the stored values in dependency order: detected-from, text fields,
            // spinner, validation, then antennas 1 to 4.
            setNewRETUIState(myCurrentRET);
            if (myCurrentRET == null) {
                return;
            }
            if (myCurrentRET.getScannedAntennaInterfaceRMOD() != null) {
                ui.getDetectedFrom1ComboBox().setSelectedItem(myCurrentRET.getScannedAntennaInterfaceRMOD());
            }
            if (myCurrentRET.getScannedAntennaInterfaceANTID() != null) {
                ui.getDetectedFrom2ComboBox().setSelectedItem(myCurrentRET.getScannedAntennaInterfaceANTID());
            } else {
                ui.getDetectedFrom2ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            }
            ui.getSerialNumberTextField().setText(myCurrentRET.getSerialNo());
            ui.getProductCodeTextField().setText(myCurrentRET.getProductCode());
            String tiltAngle = myCurrentRET.getTiltAngle();
            // Null or blank stored tilt shows as 0; non-numeric text makes parseFloat throw
            // NumberFormatException.
            float defaultTiltAngleValue = (float) 0.000000;
            if (null != tiltAngle && tiltAngle.trim().length() != 0) {
                ui.getRETTiltAngleSpinner().setValue(Float.parseFloat(tiltAngle));
            } else {
                ui.getRETTiltAngleSpinner().setValue(defaultTiltAngleValue);
            }
            // Re-running the three validators refreshes the error labels and backgrounds for the
            // newly loaded RET.
            handleStateChangedTiltAngle();
            handleKeyEventProductCode();
            handleKeyEventSerialNo();
            if (myCurrentRET.getAntennaOneRMOD() != null) {
                ui.getAntennas1ComboBox().setSelectedItem(myCurrentRET.getAntennaOneRMOD());
                // Box 2 is filled only when box 1 actually took the stored identifier, which
                // happens when it is in the available list.
                if (hasValue(ui.getAntennas1ComboBox())) {
                    setAvailableANTs(ui.getAntennas2ComboBox(), ui.getAntennas1ComboBox().getSelectedItem().toString(),
                            false);
                }
            } else {
                ui.getAntennas1ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            }
            if (myCurrentRET.getAntennaOneANTID() != null) {
                // A stored ANT missing from the rebuilt box 2 list, for example because another
                // RET now uses the same pair, is cleared in the RET and boxes 3 and 4 are
                // disabled.
                boolean antExists = antExists(ui.getAntennas2ComboBox().getModel(), myCurrentRET.getAntennaOneANTID());
                if (antExists) {
                    ui.getAntennas2ComboBox().setSelectedItem(myCurrentRET.getAntennaOneANTID());
                } else {
                    myCurrentRET.setAntennaOneANTID(null);
                    ui.getAntennas2ComboBox().setSelectedItem(
                            EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                    ui.getAntennas3ComboBox().setEnabled(false);
                    ui.getAntennas4ComboBox().setEnabled(false);
                }
            } else {
                ui.getAntennas2ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            }
            if (myCurrentRET.getAntennaTwoRMOD() != null) {
                ui.getAntennas3ComboBox().setSelectedItem(myCurrentRET.getAntennaTwoRMOD());
                // With a real second identifier, box 4 is filled and boxes 1 and 2 refiltered
                // against it; box 3 is refiltered against box 1 in either case.
                if (hasValue(ui.getAntennas3ComboBox())) {
                    setAvailableANTs(ui.getAntennas4ComboBox(), ui.getAntennas3ComboBox().getSelectedItem().toString(),
                            false);

                    // update antennas1 combo box
                    updateAnt1Combobox();
                    // update antennas2 combo box
                    updateAnt2Combobox();
                }
                updateAnt3Combobox();
            } else {
                ui.getAntennas3ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            }
            if (myCurrentRET.getAntennaTwoANTID() != null) {
                // Same check for antenna two's ANT; after selecting it, boxes 2 and 4 are
                // refiltered against each other.
                boolean ant2Exists = antExists(ui.getAntennas4ComboBox().getModel(), myCurrentRET.getAntennaTwoANTID());
                if (ant2Exists) {
                    ui.getAntennas4ComboBox().setSelectedItem(myCurrentRET.getAntennaTwoANTID());
                    updateAnt2Combobox();
                    updateAnt4Combobox();
                } else {
                    myCurrentRET.setAntennaTwoANTID(null);
                    ui.getAntennas4ComboBox().setSelectedItem(
                            EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                    updateAnt4Combobox();
                }
            } else {
                ui.getAntennas4ComboBox().setSelectedItem(
                        EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                updateAnt4Combobox();
            }
            // Base station and sector IDs are shown as plain text, not edited here.
            ui.getBtsObjectIdValue().setText(myCurrentRET.getBaseStationID());
            ui.getSectorIdValue().setText(myCurrentRET.getSectorID());
        }
    }

    /**
     * Linear search by equals over the model's elements; false when the model or the ID is null.
     */
    private boolean antExists(ComboBoxModel model, String antId) {
        boolean retVal = false;
        if (model != null && antId != null) {
            int numItems = model.getSize();
            for (int i = 0; i < numItems; i++) {
                if (antId.equals(model.getElementAt(i))) {
                    retVal = true;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * This method set load the RET UI with new RET object passed as the
     * argument.
     * 
     * @param ret
     */
    private void setNewRETUIState(RET ret) {
        // Enables the editing widgets for the given RET and sets the dependent combo boxes'
        // enabled state from its stored values: box 2 needs antenna one RMOD, box 3 also needs
        // antenna one ANT and isAnt2Available, and box 4 additionally needs antenna two RMOD.
        if (ret == null) {
            return;
        }
        ui.getDetectedFrom1ComboBox().setEnabled(true);
        boolean enable = (ret.getScannedAntennaInterfaceRMOD() != null)
                && (ret.getScannedAntennaInterfaceRMOD() != "")
                && (ret.getScannedAntennaInterfaceRMOD() != EMResourceBundle
                        .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        ui.getDetectedFrom2ComboBox().setEnabled(enable);

        ui.getAntennas1ComboBox().setEnabled(true);
        boolean enable2 = (ret.getAntennaOneRMOD() != null) && (ret.getAntennaOneRMOD() != "")
                && (ret.getAntennaOneRMOD() != EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        ui.getAntennas2ComboBox().setEnabled(enable2);
        boolean enable3 = (ret.getAntennaOneANTID() != null) && (ret.getAntennaOneANTID() != "")
                && (ret.getAntennaOneANTID() != EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        // When no second antenna is possible, antenna two's values are cleared in the RET itself,
        // not only in the widgets.
        boolean enable5 = isAnt2Available();
        if (!enable5) {
            ret.setAntennaTwoRMOD(null);
            ret.setAntennaTwoANTID(null);
        }
        ui.getAntennas3ComboBox().setEnabled(enable2 && enable3 && enable5);
        boolean enable4 = (ret.getAntennaTwoRMOD() != null) && (ret.getAntennaTwoRMOD() != "")
                && (ret.getAntennaTwoRMOD() != EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        ui.getAntennas4ComboBox().setEnabled(enable2 && enable3 && enable4 && enable5);

        ui.getSerialNumberTextField().setEnabled(true);
        ui.getProductCodeTextField().setEnabled(true);
        ui.getRETTiltAngleSpinner().setEnabled(true);
        ui.getDeleteRETButton().setEnabled(true);

        enableLabels();

        // The three RMOD boxes are refilled last with the placeholder selected; callers select the
        // stored values afterwards.
        setAvailableRMODListInComboBox(ui.getDetectedFrom1ComboBox());
        setAvailableRMODListInComboBox(ui.getAntennas1ComboBox());
        setAvailableRMODListInComboBox(ui.getAntennas3ComboBox());
        ui.repaint();
    }

    /**
     * Check if combo box has any selected value other than default
     * 
     * @param comboBox
     * @return
     */
    private boolean hasValue(EMComboBoxEDT comboBox) {
        // True only for a non-null selection that differs from the placeholder text.
        Object selectedItem = comboBox.getSelectedItem();
        if (null != selectedItem
                && !CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE).equals(
                        selectedItem.toString())) {
            return true;
        }
        return false;
    }

    /**
     * This method updates the local datamodel as per the user input in the UI
     * 
     * @param ret
     */
    private void updateLocalDataModel(RET ret) {
        // Text fields and spinner are always copied; combo values only when they hold a real
        // choice, so a placeholder does not overwrite a stored value here (the handlers clear
        // those fields themselves).
        ret.setSerialNo(ui.getSerialNumberTextField().getText());
        ret.setProductCode(ui.getProductCodeTextField().getText());
        if (null != ui.getRETTiltAngleSpinner().getValue()) {
            String tiltAngleValue = (String) getRETTiltAngleValue();
            ret.setTiltAngle(tiltAngleValue);
        } else {
            ret.setTiltAngle("");
        }

        if (hasValue(ui.getDetectedFrom1ComboBox())) {
            ret.setScannedAntennaInterfaceRMOD(ui.getDetectedFrom1ComboBox().getSelectedItem().toString());
        }

        if (hasValue(ui.getDetectedFrom2ComboBox())) {
            ret.setScannedAntennaInterfaceANTID(ui.getDetectedFrom2ComboBox().getSelectedItem().toString());
        }

        if (hasValue(ui.getAntennas1ComboBox())) {
            ret.setAntennaOneRMOD(ui.getAntennas1ComboBox().getSelectedItem().toString());
        }

        if (hasValue(ui.getAntennas2ComboBox())) {
            ret.setAntennaOneANTID(ui.getAntennas2ComboBox().getSelectedItem().toString());
        }

        if (hasValue(ui.getAntennas3ComboBox())) {
            ret.setAntennaTwoRMOD(ui.getAntennas3ComboBox().getSelectedItem().toString());
        }

        if (hasValue(ui.getAntennas4ComboBox())) {
            ret.setAntennaTwoANTID(ui.getAntennas4ComboBox().getSelectedItem().toString());
        }
    }

    /**
     * True when at least two identifiers are available, or one identifier with at least two ANTs.
     * Examples: [X] with ANTs [1] gives false; [X] with ANTs [1, 2] gives true; an empty list
     * gives false.
     */
    private boolean isAnt2Available() {
        boolean retVal = false;

        ArrayList<String> availableRmodList = getAvailableRMODList();
        if (null != availableRmodList && !availableRmodList.isEmpty()) {
            if (availableRmodList.size() > 1) {
                // More than one available rmods
                retVal = true;
            } else {
                // only one available rmod. Check for available ants in that
                // rmod
                ArrayList<String> availableAnts = getAvailableANTIds(availableRmodList.get(0));

                if (null != availableAnts && !availableAnts.isEmpty() && availableAnts.size() > 1) {
                    // More than one available ants
                    retVal = true;
                }
            }
        }
        return retVal;
    }

    /**
     * enable the input field labels of the RFM details
     */
    private void enableLabels() {
        // Besides enabling labels, this makes the text editor editable.
        ui.getDetectedFromLabel().setEnabled(true);
        ui.getAntennasLabel().setEnabled(true);
        ui.getSerialNumberLabel().setEnabled(true);
        ui.getProductCodeLabel().setEnabled(true);
        ui.getTextEditor().setEditable(true);
        ui.getTiltAngleLabel().setEnabled(true);

        ui.getDegreeLabel().setEnabled(true);

        ui.getBtsObjectIdLbl().setEnabled(true);
        ui.getSectorIdLbl().setEnabled(true);
        ui.getBtsObjectIdValue().setEnabled(true);
        ui.getSectorIdValue().setEnabled(true);
    }

    /**
     * This method is the entry point to this class where other class calls this
     * class to load and display the RET UI with associated values
     * 
     * @param scfDataModel
     * @param myBTSStateType
     * @param myUIActionHandelSupport
     */
    public void launchUI(SCFDataModel scfDataModel, BTSStateType myBTSStateType,
            MERETUIActionHandlerSupport myUIActionHandelSupport) {
        // The new SCF model is set first so that every later lookup uses it.
        this.scfDataModel = scfDataModel;

        // The range check guards against a list that shrank since the last selection.
        if (lastSelectedRow != -1 && localDataModel.getRetList() != null
                && localDataModel.getRetList().size() > lastSelectedRow
                && btsStateType != BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {
            RET ret = localDataModel.getRetList().get(lastSelectedRow);
            updateLocalDataModel(ret);
        }
        // Cleared so that selecting the first row below writes nothing back into a RET.
        lastSelectedRow = -1;

        btsStateType = myBTSStateType;
        // Widgets are reset between deregisterActionHandler and setAllComponentsActionHandlers,
        // and the table model is installed only after the second call.
        myUIActionHandelSupport.deregisterActionHandler();
        ui.setOfflinePanel();
        ui.getRETOfflinePanel().setVisible(true);
        ui.getNewRETButton().setVisible(true);
        ui.getDeleteRETButton().setVisible(true);
        ui.getDeleteRETButton().setEnabled(false);
        ui.disableUIComponent();
        setDummyValues();

        myUIActionHandelSupport.setAllComponentsActionHandlers();
        // A new table model is built on every launch over the same RET list object.
        ui.getRETTable().setModel(builder.getMERETTableModel(localDataModel.getRetList(), ui));

        // With rows present, the first is selected and Delete enabled; with none, the error label
        // is hidden.
        if (localDataModel.getRetList().size() > 0) {
            ui.getRETTable().changeSelection(0, 0, false, false);
            ui.getDeleteRETButton().setEnabled(true);
        } else {
            ui.getErrorLabel().setVisible(false);
        }
        // Column 0 gets a cell editor wrapping ui.getTextEditor() that starts on a double click.
        if (0 != ui.getRETTable().getColumnModel().getColumnCount()) {
            TableColumn unitCol = ui.getRETTable().getColumnModel().getColumn(0);
            DefaultCellEditor col = builder.getDefaultCellEditor(ui.getTextEditor());
            col.setClickCountToStart(NUM_CLICKS);
            unitCol.setCellEditor(col);
        }
    }

    /**
     * One placeholder-only model is shared by all six boxes, so they show the same single item
     * until each is given its own model by the filling methods.
     */
    private void setDummyValues() {
        DefaultComboBoxModel comboBoxModel = builder.getComboBoxModel();
        comboBoxModel.addElement(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        ui.getAntennas1ComboBox().setModel(comboBoxModel);
        ui.getAntennas2ComboBox().setModel(comboBoxModel);
        ui.getAntennas3ComboBox().setModel(comboBoxModel);
        ui.getAntennas4ComboBox().setModel(comboBoxModel);
        ui.getDetectedFrom1ComboBox().setModel(comboBoxModel);
        ui.getDetectedFrom2ComboBox().setModel(comboBoxModel);
        ui.getProductCodeTextField().setText("");
        ui.getSerialNumberTextField().setText("");
        // Float is used so the spinner value fits the Float cast in getRETTiltAngleValue.
        ui.getRETTiltAngleSpinner().setValue(0f);
    }

    /**
     * checks the list of product code in the local datamodel is valid or not
     * 
     * @return result
     */
    public boolean isEveryProductCodeValid() {
        // True for a null model or an empty list; otherwise stops at the first RET whose product
        // code fails either rule. The validator is created directly here, not through the builder.
        boolean isAllValid = true;
        if (null != localDataModel) {
            if (null != localDataModel.getRetList() && !localDataModel.getRetList().isEmpty()) {
                for (RET ret : localDataModel.getRetList()) {
                    String prodCode = ret.getProductCode();
                    EMBaseRule[] ruleResults = new RETProductCodeTextFieldValidation().evaluateResult(prodCode);
                    boolean lengthCheck = false;
                    boolean asciiValueCheck = false;
                    for (EMBaseRule rule : ruleResults) {
                        String ruleId = rule.getRuleId();
                        if ("lengthCheck".equalsIgnoreCase(ruleId)) {
                            lengthCheck = rule.getResult();
                        }
                        if ("asciiValueCheck".equalsIgnoreCase(ruleId)) {
                            asciiValueCheck = rule.getResult();
                        }
                    }
                    if ((lengthCheck && asciiValueCheck)) {
                        continue;

                    } else {
                        isAllValid = false;
                        break;
                    }
                }
            }
        }
        return isAllValid;
    }

    /**
     * This method is to check whether all the serial numbers in local datamodel are valid or not
     * @return result
     */
    public boolean isEverySerialNumValid() {
        // Same scan for serial numbers: true when empty, false at the first failing RET.
        boolean isAllValid = true;
        if (null != localDataModel) {
            if (null != localDataModel.getRetList() && !localDataModel.getRetList().isEmpty()) {
                for (RET ret : localDataModel.getRetList()) {
                    String serNum = ret.getSerialNo();
                    EMBaseRule[] ruleResults = new RETSerialNumberTextFieldValidation().evaluateResult(serNum);
                    boolean lengthCheck = false;
                    boolean asciiValueCheck = false;
                    for (EMBaseRule rule : ruleResults) {
                        String ruleId = rule.getRuleId();
                        if ("lengthCheck".equalsIgnoreCase(ruleId)) {
                            lengthCheck = rule.getResult();
                        }
                        if ("asciiValueCheck".equalsIgnoreCase(ruleId)) {
                            asciiValueCheck = rule.getResult();
                        }
                    }
                    if ((lengthCheck && asciiValueCheck)) {
                        continue;

                    } else {
                        isAllValid = false;
                        break;
                    }
                }
            }
        }
        return isAllValid;
    }

    /**
     * checks the source of error and invokes the corresponding method to update the error labels in the UI
     * @param myDelegateData
     */
    public void updateCurrentScreenError(MERETUIDataProvider myDelegateData) {
        // Result codes from the isCurrent checks: 1 valid, 2 length rule failed, 3 length passed
        // but character range failed. The field with focus gets its own message first; with no
        // error there, or no focused field, updateAllCurrentScreenErrors reports the first error
        // across all fields.
        int reslutSer = isCurrentSerNumValid();
        int reslutProd = isCurrentProdCodeValid();
        if (ui.getSerialNumberTextField().hasFocus()) {
            if (reslutSer == 2) {
                ui.updateErrorLabel(SER_NUM_TEXT_FIELD, false,
                        EMResourceBundle.getMessage(ResourceBundleType.RET_SERIAL_NUMBER_LENGTH_CHECK));
            } else if (reslutSer == 3) {
                ui.updateErrorLabel(
                        SER_NUM_TEXT_FIELD,
                        false,
                        EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
            } else {
                updateAllCurrentScreenErrors(myDelegateData);
            }
        } else if (ui.getProductCodeTextField().hasFocus()) {
            if (reslutProd == 2) {
                ui.updateErrorLabel(PRD_CODE_TEXT_FIELD, false,
                        EMResourceBundle.getMessage(ResourceBundleType.RET_PRODUCT_CODE_LENGTH_CHECK));
            } else if (reslutProd == 3) {
                ui.updateErrorLabel(
                        PRD_CODE_TEXT_FIELD,
                        false,
                        EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
            } else {
                updateAllCurrentScreenErrors(myDelegateData);
            }
        } else if (((JSpinner.NumberEditor) ui.getRETTiltAngleSpinner().getEditor()).getTextField().hasFocus()) {
            if (!isCurrentTiltAngleValid()) {
                ui.updateErrorLabel(TILT_ANGLE_FIELD, false,
                        EMResourceBundle.getMessage(ResourceBundleType.RET_TILT_ANGLE_RANGE_CHECK));
            } else {
                updateAllCurrentScreenErrors(myDelegateData);
            }
        } else {
            updateAllCurrentScreenErrors(myDelegateData);
        }
    }

    /**
     * Updates all the error labels (or RET) against the corresponding field
     * 
     * @param myDelegateData
     */
    private void updateAllCurrentScreenErrors(MERETUIDataProvider myDelegateData) {
        // Reports only the first error in a fixed order: RET ID, serial number, product code, tilt
        // angle. isCurrentRETIdValid also resets myCurrentRET from the selected row.
        StringBuffer error = new StringBuffer("");
        int reslutSer = isCurrentSerNumValid();
        int reslutProd = isCurrentProdCodeValid();
        if (!isCurrentRETIdValid(myDelegateData, error)) {
            ui.updateErrorLabel(TEXT_EDITOR_FIELD, false, error.toString());
        } else if (reslutSer == 2) {
            ui.updateErrorLabel(SER_NUM_TEXT_FIELD, false,
                    EMResourceBundle.getMessage(ResourceBundleType.RET_SERIAL_NUMBER_LENGTH_CHECK));
        } else if (reslutSer == 3) {
            ui.updateErrorLabel(SER_NUM_TEXT_FIELD, false,
                    EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
        } else if (reslutProd == 2) {
            ui.updateErrorLabel(PRD_CODE_TEXT_FIELD, false,
                    EMResourceBundle.getMessage(ResourceBundleType.RET_PRODUCT_CODE_LENGTH_CHECK));
        } else if (reslutProd == 3) {
            ui.updateErrorLabel(PRD_CODE_TEXT_FIELD, false,
                    EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
        } else if (!isCurrentTiltAngleValid()) {
            ui.updateErrorLabel(TILT_ANGLE_FIELD, false,
                    EMResourceBundle.getMessage(ResourceBundleType.RET_TILT_ANGLE_RANGE_CHECK));
        }
    }

    /**
     * Checks whether the current selected RET's serial number is valid or not
     * @return result
     */
    public int isCurrentSerNumValid() {
        // Returns 1, 2 or 3 (0 is only the initial value). A failed length rule gives 2 regardless
        // of the character rule: e.g. too long and non-ASCII gives 2, valid length but non-ASCII
        // gives 3.
        int retVal = 0;
        RET ret = myCurrentRET;
        String serNum = ret.getSerialNo();
        EMBaseRule[] ruleResults = builder.getRETSerialNumberTextFieldValidation().evaluateResult(serNum);
        boolean lengthCheck = false;
        boolean asciiValueCheck = false;
        for (EMBaseRule rule : ruleResults) {
            String ruleId = rule.getRuleId();
            if ("lengthCheck".equalsIgnoreCase(ruleId)) {
                lengthCheck = rule.getResult();
            }
            if ("asciiValueCheck".equalsIgnoreCase(ruleId)) {
                asciiValueCheck = rule.getResult();
            }
        }

        if (lengthCheck && asciiValueCheck) {
           retVal = 1;
        } 
        else if(lengthCheck)
        {
            retVal = 3;
        }
        else {
            retVal = 2;
        }
        return retVal;

    }

    /**
     * Checks whether the current selected RET's product code is valid or not
     * @return result
     */
    public int isCurrentProdCodeValid() {
        // Same coding as isCurrentSerNumValid, for the product code.
        int retVal = 0;
        RET ret = myCurrentRET;
        String prodCode = ret.getProductCode();
        EMBaseRule[] ruleResults = builder.getRETProductCodeTextFieldValidation().evaluateResult(prodCode);
        boolean lengthCheck = false;
        boolean asciiValueCheck = false;
        for (EMBaseRule rule : ruleResults) {
            String ruleId = rule.getRuleId();
            if ("lengthCheck".equalsIgnoreCase(ruleId)) {
                lengthCheck = rule.getResult();
            }
            if ("asciiValueCheck".equalsIgnoreCase(ruleId)) {
                asciiValueCheck = rule.getResult();
            }
        }

        if (lengthCheck && asciiValueCheck) {
            retVal = 1;
        } 
        else if(lengthCheck)
        {
            retVal = 3;
        }
        else {
            retVal = 2;
        }
        return retVal;

    }

    /**
     * Checks whether the current selected RET's tilt angle is valid or not
     * @return result
     */
    public boolean isCurrentTiltAngleValid() {
        // Validity is exactly the range rule's result.
        boolean retVal = true;
        RET ret = myCurrentRET;
        boolean rangeCheck = isRangeCheckValid(ret);

        if ((rangeCheck)) {
            retVal = true;
        } else {
            retVal = false;
        }
        return retVal;
    }

    /**
     * This method is to check whether the tilt angle is in range or not
     * @param ret
     * @return result
     */
    private boolean isRangeCheckValid(RET ret) {
        // Only the rule with ID "rangeCheckDouble" counts; if it is absent the angle is treated as
        // invalid.
        String tiltAngle = ret.getTiltAngle();
        EMBaseRule[] ruleResults = builder.getRETTiltAngleSpinnerValidation().evaluateResult(tiltAngle);
        boolean rangeCheck = false;
        for (EMBaseRule rule : ruleResults) {
            String ruleId = rule.getRuleId();
            if ("rangeCheckDouble".equalsIgnoreCase(ruleId)) {
                rangeCheck = rule.getResult();
            }
        }
        return rangeCheck;
    }

    /**
     * Checks whether the current selected RET's identification number (a.k.a RET ID) is valid or not by providing error message also
     * @param myDelegateData
     * @param error
     * @return result
     */
    public boolean isCurrentRETIdValid(MERETUIDataProvider myDelegateData, StringBuffer error) {
        // Resets myCurrentRET from the selected row, so a row must be selected. Checks run as
        // blank, numeric, range, then uniqueness through myDelegateData.IsExist, and only the
        // first failure's message is appended to error.
        boolean retVal = true;
        myCurrentRET = localDataModel.getRetList().get(ui.getRETTable().getSelectedRow());
        RET ret = myCurrentRET;
        String retId = ret.getRetID();
        EMBaseRule[] ruleResults = builder.getTextEditorValidation().evaluateResult(retId);
        boolean numericCheck = false;
        boolean nonBlankCheck = false;
        boolean rangeCheck = false;
        for (EMBaseRule rule : ruleResults) {
            String ruleId = rule.getRuleId();
            if ("numericCheck".equalsIgnoreCase(ruleId)) {
                numericCheck = rule.getResult();
            } else if ("nonBlankCheck".equalsIgnoreCase(ruleId)) {
                nonBlankCheck = rule.getResult();
            } else if ("rangeCheck".equalsIgnoreCase(ruleId)){
                rangeCheck = rule.getResult();
            }
        }
        if (nonBlankCheck) {
            if (numericCheck) {
                if (rangeCheck) {
                    // A true result from IsExist for this ID and row is what makes the ID valid.
                    if (myDelegateData.IsExist(ui.getRETTable().getModel(), retId, ui.getRETTable().getSelectedRow())) {
                        retVal = true;
                    } else {
                        retVal = false;
                        error.append(EMResourceBundle.getMessage(ResourceBundleType.RETID_UNIQUE_CHECK));
                    }
                } else {
                    retVal = false;
                    error.append(EMResourceBundle.getMessage(ResourceBundleType.RETID_RANGE_CHECK));
                }
            } else {
                retVal = false;
                error.append(EMResourceBundle.getMessage(ResourceBundleType.RETID_NUMERIC_CHECK));
            }
        } else {
            retVal = false;
            error.append(EMResourceBundle.getMessage(ResourceBundleType.RETID_BLANK_CHECK));
        }
        return retVal;

    }

    /**
     * Set components state for ex5.1.
     */
    public void setComponentsStateForEX5_1() {
        // With the RET configuration feature supported, components are enabled and the second flag
        // tells whether RET configuration is not allowed for this SCF; without the feature, both
        // flags are false.
        EMLogger.logMethodEntry();

        // Enable/Disable components based on RET Configuration type.
        boolean isRETConfigurationAllowed = MEManagedObjectUtil.isRETConfigurationAllowed(scfDataModel);
        boolean is3GOnlyANTLsArePresent = !isRETConfigurationAllowed;

        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RET_CONFIGURATION)) {
            ui.setComponentsState(true, is3GOnlyANTLsArePresent);
        } else {
            ui.setComponentsState(false, false);
        }
        EMLogger.logMethodEntry();
    }

    /**
     * Gets the RET tilt angle value.
     * 
     * @return the RET tilt angle value
     */
    public Object getRETTiltAngleValue() {
        // The spinner value is cast to Float and converted to text, e.g. 0f becomes "0.0".
        float angle = (Float) builder.getRETTiltAngleValue();
        String tiltAngleValue = String.valueOf(angle);
        return tiltAngleValue;
    }

    /**
     * The Builder class for the classes of this package
     */
    private class Builder implements IBuilder {
        /**
         * Every method returns a new instance, except getRETTiltAngleValue, which reads the
         * spinner's current value.
         */
        public RET getNewRET() {
            return new RET();
        }

        public DefaultComboBoxModel getComboBoxModel() {
            return new DefaultComboBoxModel();
        }

        public RETTiltAngleSpinnerValidation getRETTiltAngleSpinnerValidation() {
            return new RETTiltAngleSpinnerValidation();
        }

        public MERETTableModel getMERETTableModel(ArrayList<RET> retList, MERETUIHelper ui) {
            return new MERETTableModel(retList, ui);
        }

        public DefaultCellEditor getDefaultCellEditor(EMTextField textEditor) {
            return new DefaultCellEditor(textEditor);
        }

        public RETSerialNumberTextFieldValidation getRETSerialNumberTextFieldValidation() {
            return new RETSerialNumberTextFieldValidation();
        }

        public RETProductCodeTextFieldValidation getRETProductCodeTextFieldValidation() {
            return new RETProductCodeTextFieldValidation();
        }

        public TextEditorValidation getTextEditorValidation() {
            return new TextEditorValidation();
        }

        public Object getRETTiltAngleValue() {
            return ui.getRETTiltAngleSpinner().getValue();
        }
    }

    /**
     * This interface is used to decouple the construction of the class MERETUIActionHandler and its subclasses
     */
    protected static interface IBuilder {
        /**
         * Each method here is called on the builder field at the point of use, so an injected
         * implementation controls creation and the spinner read for the whole handler.
         */
        public RET getNewRET();

        public Object getRETTiltAngleValue();

        public DefaultComboBoxModel getComboBoxModel();

        public RETTiltAngleSpinnerValidation getRETTiltAngleSpinnerValidation();

        public MERETTableModel getMERETTableModel(ArrayList<RET> retList, MERETUIHelper ui);

        public DefaultCellEditor getDefaultCellEditor(EMTextField textEditor);

        public RETSerialNumberTextFieldValidation getRETSerialNumberTextFieldValidation();

        public RETProductCodeTextFieldValidation getRETProductCodeTextFieldValidation();

        public TextEditorValidation getTextEditorValidation();

    }
}
