/*
 * Turns the SCF data model and the FRM/EAC data model into the contents and read-only layout of
 * the EAC line table, following the module picked in the FRM combo box. provideFRMComboBoxData
 * builds the combo labels and stores each label's dist-name index in a static map.
 * populateExtAlList, provideLinkID and providePositionInChainInfo later read that map to find the
 * matching RMOD. updateEACLineConfigurationTableData takes either the IRM path or the FQxx path,
 * writing cells and locking rows and columns. Mouse-event methods narrow the severity, route and
 * type editors and set tooltips, while updateInUsed and updateInUsedForTable keep the in-use
 * column and the GERAN use flag in step with type and BSC alarm id.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

import org.example.radioTypes.RadioType;

/**
 * This class is assigned to provide just GUI specific data as per FRM Selection
 */

public class FRMEACUIDataProvider {
    /**
     * Table column layout: 0 in use, 1 module label, 2 line id, 3 polarity, 4 severity, 5 alarm
     * route, 6 description, 7 type, 8 BSC alarm id; every populate and handler method addresses
     * cells through these indexes.
     */
    private static final int colNumInUse = 0;
    private static final int colNumModule = 1;
    private static final int colNumLineId = 2;
    private static final int colNumPolarity = 3;
    private static final int colNumSeverity = 4;
    /**
     * Unlike its neighbours, this index and colNumDescription are instance fields; the populate
     * methods and the FC branch of provideFRMComboBoxData reassign them, always to 5 and 6, before
     * cells are written.
     */
    private int colNumAlarmRoute = 5;
    private int colNumDescription = 6;
    private static final int colNumType = 7;
    private static final int colNumBSCAlarmId = 8;
    /**
     * A severity is offered for a row only while fewer than this many other rows already carry it,
     * so the editor never lets a third row take the same severity.
     */
    private static final int MAX_SEVERITY_COUNT = 2;
    /**
     * A route is offered for a row only while fewer than this many other rows already use it, so
     * at most three rows can share one route through the editor.
     */
    private static final int MAX_ROUTE_COUNT = 3;
    /**
     * Number of EAC lines in the table: isColumnEditable probes rows 0 to 7,
     * tryToDisableRemainingRow locks free rows once exactly this many lines are configured, and
     * updateBscAlarmIdCbbox scans this many rows for a duplicate alarm id.
     */
    private static final int MAX_IRM_EAC_LINE_COUNT = 8;
    /**
     * Column the pointer was last over, kept between tooltip updates so the not-applicable text is
     * set only when the pointer enters a different column; -1 means no column has been seen yet.
     */
    private int selectedColumn = -1;

    /**
     * Maps each combo label to the dist-name index of the RMOD it came from. It is static, so all
     * instances share it, and provideFRMComboBoxData only adds or overwrites entries, so labels
     * from earlier calls stay mapped.
     */
    private static HashMap<String, Integer> frmDataMap = new HashMap<>();

    /**
     * updateEACLineConfigurationTableData
     * Updates all rows from EAC Line Config Table for Provided Values
     * from FRM selection combo box
     * TODO:change Object to combo model data type
     */
    public void updateEACLineConfigurationTableData(FRMEACUITableModel tableModel, SCFDataModel scfDataModel,
            FRMEACDataModel frmEACDataModel, Object selectedFRMObj) {
        // Stays null when nothing is selected, which skips both populate paths below and leaves
        // only the cleared table.
        String selectedFrm = null;
        // Unless the 2G radio master is dedicated, listeners are told that rows 4 to 7 were
        // inserted before any cell is filled.
        if (!MEManagedObjectUtil.is2GRadioMasterDedicated(scfDataModel)) {
            tableModel.fireTableRowsInserted(4, 7);
        }
        // With no selection every row is reset: the in-use check box to false and all other cells
        // except the module label in column 1 to the empty string.
        if (null == selectedFRMObj) {
            int numRow = tableModel.getRowCount();
            int numColumn = tableModel.getColumnCount();

            for (int row = 0; row < numRow; row++) {
                for (int column = 0; column < numColumn; column++) {
                    if (column == 1) {// ignore the FRM Name cell
                        continue;
                    }
                    if (column == 0) {
                        tableModel.setValueAt(false, row, column);
                    } else {
                        tableModel.setValueAt("", row, column);
                    }
                }
            }
        }
        else {
            selectedFrm = selectedFRMObj.toString();
        }
        // A non-empty RMOD list with a selection other than the FQxx label (compared ignoring
        // case) takes the IRM path. Any other selection with a non-empty SMOD list takes the FQxx
        // path, including the FQxx label itself and any selection when the RMOD list is empty.
        // Example: the FQxx label with both lists filled fails the first test on the label and
        // passes the second, so populateForFQxx runs.
        if (scfDataModel != null && scfDataModel.getRMODList() != null && !scfDataModel.getRMODList().isEmpty() &&
                tableModel != null && frmEACDataModel != null &&
                null != selectedFrm && !selectedFrm.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.FQxx))) {

            populateForIRM(tableModel, scfDataModel, frmEACDataModel, selectedFrm);
        } else if (scfDataModel != null && scfDataModel.getSMODList() != null && !scfDataModel.getSMODList().isEmpty() &&
                tableModel != null && frmEACDataModel != null &&
                null != selectedFrm) {
            populateForFQxx(tableModel, frmEACDataModel);
        }
    }

    /**
     * FQxx path: every row is unlocked and relabelled FQxx with in-use cleared, then only the type
     * and BSC alarm id columns stay editable. Rows that an IRM has already configured are then
     * locked again by displayAndSetReadOnlyForFRMEACLines. That call must follow the unlock loop,
     * or the loop would undo its locks. Last, displayBSCAlarm writes the FQxx alarm mapping into
     * the cells.
     */
    private void populateForFQxx(FRMEACUITableModel tableModel, FRMEACDataModel frmEACDataModel) {
        // Marks the data model as in FQxx mode; tryToDisableRemainingRow returns at once while
        // this is set.
        frmEACDataModel.setFQxxSelected(true);
        frmEACDataModel.setIsSetInuseForIRM(false);
        // FQxx is not a shared radio module; a flag left by an earlier IRM selection must not lock it.
        tableModel.setFRMShared(false);
        colNumAlarmRoute = 5;
        colNumDescription = 6;
        for (int row = 0; row < tableModel.getRowCount(); row++) {
            tableModel.setReadOnlyRow(row, false);
            tableModel.setValueAt(EMResourceBundle.getMessage(ResourceBundleType.FQxx), row, 1);
            tableModel.setValueAt(false, row, 0);
        }
        for (int col = 0; col < tableModel.getColumnCount(); col++) {
            if (col != colNumType && col != colNumBSCAlarmId) {
                tableModel.setReadOnlyColumn(col, true);
            } else {
                tableModel.setReadOnlyColumn(col, false);
            }
        }
        displayAndSetReadOnlyForFRMEACLines(tableModel, frmEACDataModel);
        displayBSCAlarm(tableModel, frmEACDataModel);
    }

    /**
     * IRM path. For the IRM label, rows whose line FQxx already uses with a type or BSC alarm id
     * are locked, and every other row is unlocked and relabelled. populateExtAlBSCMapList then
     * writes FQxx values into the locked rows. For any other label the row locks stay as they are.
     * In both cases the module, line id, type and BSC alarm id columns become read-only and the
     * rest editable. populateExtAlList then fills the rows from the RMOD behind the label.
     */
    private void populateForIRM(FRMEACUITableModel tableModel, SCFDataModel scfDataModel,
            FRMEACDataModel frmEACDataModel, String selectedFrm) {
        // Clears FQxx mode so tryToDisableRemainingRow does its work again for this selection.
        frmEACDataModel.setFQxxSelected(false);
        if (selectedFrm.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.IRM))) {
            colNumAlarmRoute = 5;
            colNumDescription = 6;
            for (int row = 0; row < tableModel.getRowCount(); row++) {
                if (isEACLineInUseByFQxx(row, frmEACDataModel)) {
                    tableModel.setReadOnlyRow(row, true);
                } else {
                    tableModel.setReadOnlyRow(row, false);
                    tableModel.setValueAt(selectedFrm, row, 1);
                }
            }
            // It picks rows whose in-use cell is not editable, so it has to run after the row
            // locks just set above and before the column loop below changes the column locks.
            populateExtAlBSCMapList(tableModel, frmEACDataModel);
            for (int col = 0; col < tableModel.getColumnCount(); col++) {
                if (col != 1 && col != 2 && col != colNumType && col != colNumBSCAlarmId) {
                    tableModel.setReadOnlyColumn(col, false);
                } else {
                    tableModel.setReadOnlyColumn(col, true);
                }

            }
        } else {
            colNumAlarmRoute = 5;
            colNumDescription = 6;
            for (int col = 0; col < tableModel.getColumnCount(); col++) {
                if (col != 1 && col != 2 && col != colNumType && col != colNumBSCAlarmId) {
                    tableModel.setReadOnlyColumn(col, false);
                } else {
                    tableModel.setReadOnlyColumn(col, true);
                }
            }
        }
        // Fills line values for the RMOD mapped to this label; it runs last, after the row and
        // column locks are in place.
        populateExtAlList(tableModel, scfDataModel, frmEACDataModel, selectedFrm);
    }

    private void displayBSCAlarm(FRMEACUITableModel tableModel, FRMEACDataModel frmEACDataModel) {
        SMODmo FQxx = frmEACDataModel.getFQxx();
        if (tableModel instanceof FRMEACUITableModelFC && FQxx != null) {
            frmEACDataModel.setIsSetInuseForIRM(false);
            frmEACDataModel.setIsSetInuseForFQxx(true);
            ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = FQxx.getExtAlBSCMapList();
            tableModel = (FRMEACUITableModelFC) tableModel;

            for (EXTAlBSCMapItem extAlBSCMapItem : extAlBSCMapItems) {
                int rowCount = extAlBSCMapItem.getEacId().ordinal();
                tableModel.setValueAt(rowCount + 1, rowCount, colNumLineId);
                if (extAlBSCMapItem.getType() == null) {
                    tableModel.setValueAt("", rowCount, colNumType);
                } else {
                    tableModel.setValueAt(extAlBSCMapItem.getType().toString(), rowCount, colNumType);
                }

                if (extAlBSCMapItem.getBscAlarmId() == null) {
                    tableModel.setValueAt("", rowCount, colNumBSCAlarmId);
                } else {
                    tableModel.setValueAt(extAlBSCMapItem.getBscAlarmId().toString(), rowCount, colNumBSCAlarmId);
                }
            }
            frmEACDataModel.setIsSetInuseForFQxx(false);
        }

    }

    /**
     * For each FRM whose description is the IRM label, walks its FQxx line set. Every line that is
     * not UNCONFIGURED gets its row, given by the line's EAC id ordinal, locked and filled with
     * the IRM label, description, alarm route, polarity display text, severity and in-use state;
     * nulls show as empty cells. Unconfigured lines and FRMs with other descriptions leave rows
     * untouched.
     */
    private void displayAndSetReadOnlyForFRMEACLines(FRMEACUITableModel tableModel, FRMEACDataModel frmEACDataModel) {

        for (RFChain rfChain : frmEACDataModel.getRFChainList()) {
            for (FRM frm : rfChain.getFRMList()) {
                if (frm.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM))) {
                    for (EACLine eacLine : frm.getEACLinesFQxx()) {
                        // Lines without an EAC id have no row and are skipped.
                        if (eacLine != null && eacLine.getEACId() != null) {
                            int row = eacLine.getEACId().ordinal();
                            if (eacLine
                                    .getEACLineConfigState() != EACLineConfigurationStateEnum.UNCONFIGURED) {
                                tableModel.setReadOnlyRow(row, true);
                                tableModel.setValueAt(EMResourceBundle.getMessage(ResourceBundleType.IRM), row, 1);
                                if (eacLine.getEacItem().getDescr() == null) {
                                    tableModel.setValueAt("", row, colNumDescription);
                                } else {
                                    tableModel.setValueAt(eacLine.getEacItem().getDescr(), row, colNumDescription);
                                }
                                if (eacLine.getEacItem().getObjectMappingForAlarm() == null) {
                                    tableModel.setValueAt("", row, colNumAlarmRoute);
                                } else {
                                    tableModel.setValueAt(eacLine.getEacItem().getObjectMappingForAlarm(), row, colNumAlarmRoute);
                                }
                                if (eacLine.getEacItem().getPolarity() == null) {
                                    tableModel.setValueAt("", row, colNumPolarity);
                                } else {
                                    tableModel.setValueAt(eacLine.getEacItem().getPolarity().getDispalyString(), row,
                                            colNumPolarity);
                                }
                                if (eacLine.getEacItem().getSeverity() == null) {
                                    tableModel.setValueAt("", row, colNumSeverity);
                                } else {
                                    tableModel.setValueAt(eacLine.getEacItem().getSeverity(), row, colNumSeverity);
                                }
                                // The IRM in-use flag is raised just before the in-use cell is
                                // written and lowered after each RF chain is done. Boolean.valueOf
                                // gives true only when the enum's text is "true" in any letter
                                // case; any other text gives false.
                                frmEACDataModel.setIsSetInuseForIRM(true);
                                tableModel.setValueAt(Boolean.valueOf(eacLine.getEacItem().getUsedInGeran().toString()), row, colNumInUse);
                            }
                        }
                    }
                }
            }
            frmEACDataModel.setIsSetInuseForIRM(false);
        }
    }

    /**
     * Fills rows from every RMOD whose dist-name index matches the one stored for the trimmed
     * label. The table is marked shared unless that RMOD is the 2G radio master. Only the RMOD's
     * first connection to a 2G SMOD is used: its link id picks the RF chain and its position picks
     * the FRM. reInitialiseData gets that FRM's line count before each line is written to the row
     * of its id ordinal.
     */
    private void populateExtAlList(FRMEACUITableModel tableModel, SCFDataModel scfDataModel,
            FRMEACDataModel frmEACDataModel, String selectedFrm) {
        for (RMODmo myRMODmo : scfDataModel.getRMODList()) {
            if (frmDataMap.get(selectedFrm.trim()).intValue() == getDistNameIndex(myRMODmo)) {
                boolean is2GRadioMaster = MEManagedObjectUtil.is2GRadioMaster(scfDataModel, myRMODmo);
                if (!is2GRadioMaster) {
                    tableModel.setFRMShared(true);
                } else {
                    tableModel.setFRMShared(false);
                }
                for (ConnectionItem myConnection : myRMODmo.getConnectionList()) {
                    int smodId = myConnection.getSModId();
                    SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);
                    // Connections to SMODs of other technologies are passed over; the break below
                    // ends the scan after the first 2G connection.
                    if (!TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology())) {
                        continue;
                    }
                    RFChain rfChain = frmEACDataModel.getRFChainByPosition(myConnection.getLinkId());
                    FRM frm = rfChain.getFRMByPosition(myConnection.getPositionInChain());
                    EACLine[] eacLines = frm.getEACLines();
                    tableModel.reInitialiseData(eacLines.length);
                    for (EACLine eacLine : eacLines) {
                        int rowCount = eacLine.getEacItem().getId().ordinal();
                        frmEACDataModel.setIsSetInuseForIRM(true);
                        tableModel.setValueAt(Boolean.valueOf(eacLine.getEacItem().getUsedInGeran().toString()), rowCount, colNumInUse);
                        tableModel.setValueAt(selectedFrm, rowCount, colNumModule);
                        tableModel.setValueAt(rowCount + 1, rowCount, colNumLineId);

                        if (eacLine.getEacItem().getPolarity() == null) {
                            tableModel.setValueAt("", rowCount, colNumPolarity);
                        } else {
                            tableModel.setValueAt(eacLine.getEacItem().getPolarity().getDispalyString(), rowCount,
                                    colNumPolarity);
                        }

                        if (eacLine.getEacItem().getSeverity() == null) {
                            tableModel.setValueAt("", rowCount, colNumSeverity);
                        } else {
                            tableModel.setValueAt(eacLine.getEacItem().getSeverity().toString(), rowCount, colNumSeverity);
                        }

                        if (eacLine.getEacItem().getObjectMappingForAlarm() == null) {
                            tableModel.setValueAt("", rowCount, colNumAlarmRoute);
                        } else {
                            tableModel.setValueAt(eacLine.getEacItem().getObjectMappingForAlarm().toString(), rowCount,
                                    colNumAlarmRoute);
                        }

                        if (eacLine.getEacItem().getDescr() == null) {
                            tableModel.setValueAt("", rowCount, colNumDescription);
                        } else {
                            tableModel.setValueAt(eacLine.getEacItem().getDescr().toString(), rowCount, colNumDescription);
                        }

                    }
                    break;
                }
                // Lowered once per matching RMOD, after all its lines are written.
                frmEACDataModel.setIsSetInuseForIRM(false);
            }
        }
    }

    /**
     * Copies the FQxx alarm mapping into rows whose in-use cell is not editable; for the IRM label
     * these are the rows locked because FQxx uses them. Such a row gets the FQxx label as module,
     * the data model's stored in-use state for that row, and the type and BSC alarm id, with nulls
     * shown empty. Editable rows keep their IRM values. The IRM flag is lowered, and the FQxx flag
     * is raised around the writes.
     */
    private void populateExtAlBSCMapList(FRMEACUITableModel tableModel, FRMEACDataModel frmEACDataModel) {
        SMODmo FQxx = frmEACDataModel.getFQxx();
        if (FQxx != null) {
            frmEACDataModel.setIsSetInuseForIRM(false);
            frmEACDataModel.setIsSetInuseForFQxx(true);
            ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = FQxx.getExtAlBSCMapList();

            for (EXTAlBSCMapItem extAlBSCMapItem : extAlBSCMapItems) {
                int rowCount = extAlBSCMapItem.getEacId().ordinal();
                if (!tableModel.isCellEditable(rowCount, colNumInUse)) {
                    tableModel.setValueAt(EMResourceBundle.getMessage(ResourceBundleType.FQxx), rowCount, colNumModule);
                    tableModel.setValueAt(frmEACDataModel.getInUseStateAt(rowCount), rowCount, colNumInUse);
                    if (extAlBSCMapItem.getType() == null) {
                        tableModel.setValueAt("", rowCount, colNumType);
                    } else {
                        tableModel.setValueAt(extAlBSCMapItem.getType().toString(), rowCount, colNumType);
                    }

                    if (extAlBSCMapItem.getBscAlarmId() == null) {
                        tableModel.setValueAt("", rowCount, colNumBSCAlarmId);
                    } else {
                        tableModel.setValueAt(extAlBSCMapItem.getBscAlarmId().toString(), rowCount, colNumBSCAlarmId);
                    }
                }
            }
            frmEACDataModel.setIsSetInuseForFQxx(false);
        }
    }

    /**
     * When composite cell is enabled, the first FRM met across all RF chains, in
     * getRFChainByPosition order, becomes the template. Every later FRM in any chain takes the
     * template's used-in-GERAN, alarm route, polarity, severity, description and configuration
     * state line by line. Array index i is paired with the template line whose id text is i + 1,
     * so index 0 pairs with id "1". Null lines or lines without an EAC item are skipped. A failed
     * id lookup is logged and skips only that line.
     */
    public void updateEACLineConfigurationTableDataCompositeCell(FRMEACDataModel frmEACDataModel) {

        if (frmEACDataModel.isCompositeCellEnable()) {
            // Declared outside the chain loop, so the template is chosen once for all chains, not
            // once per chain.
            FRM FRMTemp = null;

            ArrayList<RFChain> rfChainByPosList = frmEACDataModel.getRFChainByPosition();
            if (rfChainByPosList != null) {
                for (RFChain rfChainByPos : rfChainByPosList) {
                    ArrayList<FRM> myFRM = new ArrayList<FRM>();

                    for (FRM frm : rfChainByPos.getFrms()) {
                        myFRM.add(frm);
                    }
                    if (myFRM != null && myFRM.size() > 0) {
                        for (FRM frm : myFRM) {
                            if (FRMTemp == null) {
                                FRMTemp = frm;
                            } else {
                                EACLine[] eacLines = frm.getEACLines();
                                for (int i = 0; i < eacLines.length; i++) {
                                    if (eacLines[i] != null && eacLines[i].getEacItem() != null) {
                                        try {
                                            eacLines[i].getEacItem().setUsedInGeran(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i + 1))).getEacItem()
                                                    .getUsedInGeran());
                                            eacLines[i].getEacItem().setObjectMappingForAlarm(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i + 1))).getEacItem()
                                                    .getObjectMappingForAlarm());
                                            eacLines[i].getEacItem().setPolarity(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i + 1))).getEacItem()
                                                    .getPolarity());
                                            eacLines[i].getEacItem().setSeverity(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i + 1))).getEacItem()
                                                    .getSeverity());
                                            eacLines[i].getEacItem().setDescr(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i + 1))).getEacItem().getDescr());
                                            eacLines[i].setEACLineConfigState(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i + 1)))
                                                    .getEACLineConfigState());
                                        } catch (EMException e) {
                                            EMLogger.logError(e.getMessage(), e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the FRM combo box. The model must be a DefaultComboBoxModel, or the casts throw
     * ClassCastException, and it is emptied even when nothing is added afterwards. Nothing is
     * added when the data model or its RMOD list is null. On FC, or with an empty RMOD list,
     * labels come from the first branch; otherwise each RMOD gives at most one label and the list
     * is sorted. Each label is mapped to its RMOD's dist-name index.
     */
    public void provideFRMComboBoxData(ComboBoxModel comboModel, SCFDataModel scfDataModel) {
        RadioTypesDataProvider dataProvider = RadioTypesDataProvider.getInstance();
        ((DefaultComboBoxModel) comboModel).removeAllElements();
        ArrayList<String> frmIdentifier = new ArrayList<String>();
        if (scfDataModel != null && scfDataModel.getRMODList() != null) {
            if (BTSName.isFC() || scfDataModel.getRMODList().isEmpty()) {

                String frAnt = null;
                colNumAlarmRoute = 5;
                colNumDescription = 6;
                ConfigurationMode.ConfigurationModes configMode = ConfigurationMode.getConfigurationMode();
                // Only in SHARING mode with at least one RMOD, the IRM label goes first and maps
                // to the first RMOD's index.
                if (configMode != null && ConfigurationMode.ConfigurationModes.SHARING.equals(configMode) && !scfDataModel.getRMODList().isEmpty()) {
                    RMODmo myRMODmo = scfDataModel.getRMODList().get(0);
                    frAnt = EMResourceBundle.getMessage(ResourceBundleType.IRM);
                    frmIdentifier.add(frAnt);
                    frmDataMap.put(frAnt, getDistNameIndex(myRMODmo));
                }
                for (RMODmo myRMODmo : scfDataModel.getRMODList()) {

                    for (ConnectionItem myConnection : myRMODmo.getConnectionList()) {

                        int smodId = myConnection.getSModId();
                        SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);

                        // On a 2G connection whose link is not RP3_4, the label is "<radio
                        // name>.<link id>.<position in chain>" and the break moves on to the next
                        // RMOD. An RP3_4 connection adds the FQxx label instead, and the scan of
                        // that RMOD's connections goes on, so later connections of the same RMOD
                        // can still add entries.
                        if (TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology())) {
                            if (LinkIdEnum.RP3_4 != myConnection.getLinkId()) {
                                // The radio name comes from the radio types data provider, looked
                                // up by product code and hardware type.
                                RadioType radioModule = dataProvider.getRadioTypeForProductCode(myRMODmo.getProdCode(), myRMODmo.getHwType());
                                String radioName = radioModule.getName();
                                StringBuilder frAnt1 = new StringBuilder(radioName + ".");
                                frAnt1.append(myConnection.getLinkId() + "." + myConnection.getPositionInChain());
                                frmIdentifier.add(frAnt1.toString());
                                frmDataMap.put(frAnt1.toString(), getDistNameIndex(myRMODmo));
                                break;
                            } else {
                                frAnt = EMResourceBundle.getMessage(ResourceBundleType.FQxx);
                                frmIdentifier.add(frAnt);
                                frmDataMap.put(frAnt, getDistNameIndex(myRMODmo));
                            }
                        }
                    }
                }
            } else {
                // Non-FC with RMODs: each RMOD contributes the label of its first 2G connection,
                // whatever its link, and then stops.
                for (RMODmo myRMODmo : scfDataModel.getRMODList()) {

                    for (ConnectionItem myConnection : myRMODmo.getConnectionList()) {

                        int smodId = myConnection.getSModId();
                        SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);

                        if (TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology())) {
                            RadioType radioModule = dataProvider.getRadioTypeForProductCode(myRMODmo.getProdCode(), myRMODmo.getHwType());
                            String radioName = radioModule.getName();
                            StringBuilder frAnt = new StringBuilder(radioName + ".");
                            frAnt.append(myConnection.getLinkId() + "." + myConnection.getPositionInChain());
                            frmIdentifier.add(frAnt.toString());
                            frmDataMap.put(frAnt.toString(), getDistNameIndex(myRMODmo));
                            break;
                        }
                    }
                }
                // Only this branch sorts; labels from the FC branch keep the order they were added
                // in.
                frmIdentifier = getSortedList(frmIdentifier);
            }
            // The FQxx label is appended once at the end, only when no branch added it and the
            // SWCR_2280 feature is supported.
            if (!frmIdentifier.contains(EMResourceBundle.getMessage(ResourceBundleType.FQxx)))
                if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
                    frmIdentifier.add(EMResourceBundle.getMessage(ResourceBundleType.FQxx));
                }
            for (String frm : frmIdentifier) {
                ((DefaultComboBoxModel) comboModel).addElement(frm);
            }
        }
    }

    /**
     * Reads the numeric index from the RMOD's dist-name attribute split on "-". With more than
     * three parts it takes the fourth, with exactly three the third, and with fewer it returns -1.
     * A part that is not an integer is logged and also gives -1. Examples: "A-B-C-5" gives 5,
     * "A-B-7" gives 7, "A-B" gives -1, and "A-B-C-5-9" gives 5.
     */
    private int getDistNameIndex(Attribute myAttribute) {

        int distNameIndex = -1;
        String[] rmDistName = myAttribute.getMyDistNameAtrb().split("-");
        if (rmDistName.length > 3) {
            try {
                distNameIndex = Integer.valueOf(rmDistName[3]);
            } catch (Exception e) {
                EMLogger.logError("Dist Name index is not a valid Integer Value :" + rmDistName[3], e);
            }
        } else if (rmDistName.length == 3) {

            try {
                distNameIndex = Integer.valueOf(rmDistName[2]);
            } catch (Exception e) {
                EMLogger.logError("Dist Name index is not a valid Integer Value :" + rmDistName[2], e);
            }
        }
        return distNameIndex;
    }

    /**
     * Finds the link id for a combo label: the label's stored index is compared with each RMOD's
     * dist-name index, and the first match's first connection supplies the link id. Null and the
     * FQxx label (ignoring case) give null; a label that matches no RMOD is logged and also gives
     * null.
     */
    public LinkIdEnum provideLinkID(String frm, SCFDataModel scfDataModel) {
        if (frm != null && !EMResourceBundle.getMessage(ResourceBundleType.FQxx).equalsIgnoreCase(frm)) {
            for (RMODmo myRMODmo : scfDataModel.getRMODList()) {
                if (frmDataMap.get(frm).intValue() == getDistNameIndex(myRMODmo)) {
                    return myRMODmo.getConnectionList().get(0).getLinkId();
                }
            }
            EMLogger.logError("Receive unknow frm: " + frm);
            return null;
        } else {
            return null;
        }
    }

    /**
     * Same lookup as provideLinkID, but it returns the first connection's position in chain and
     * gives null without logging when no RMOD matches.
     */
    public PositionInChainEnum providePositionInChainInfo(String frm, SCFDataModel scfDataModel) {
        if (frm != null && !EMResourceBundle.getMessage(ResourceBundleType.FQxx).equalsIgnoreCase(frm)) {
            for (RMODmo myRMODmo : scfDataModel.getRMODList()) {
                if (frmDataMap.get(frm).intValue() == getDistNameIndex(myRMODmo)) {
                    return myRMODmo.getConnectionList().get(0).getPositionInChain();
                }
            }
        }
        return null;
    }

    public void updateLocalSectorInformation(ArrayList<LSECTmo> oldLSECTMOList, ArrayList<LSECTmo> newLSECTMOList,
            SCFDataModel scfDataModel) {
        // nothing to update
    }

    public void updateAntennaInformation(ArrayList<ANTLmo> oldAntennaList, ArrayList<ANTLmo> newAntennaList,
            SCFDataModel scfDataModel) {
        // nothing to update
    }

    public void updateModuleConfigInformation(ArrayList<RMODmo> oldRMODMOList, ArrayList<RMODmo> newRMODMOList,
            ArrayList<SMODmo> oldSMODList, ArrayList<SMODmo> newSMODList, SCFDataModel scfDataModel) {
        // nothing to update
    }

    /**
     * This function is used to update the errorLabel on the UI
     * @param myUI - instance of frmEACUIHelper used to access the EAC lines table and the error label of UI
     *
     */
    public void updateErrorLabelOnUI(FRMEACUIHelper myUI) {
        // Checks the descriptions of rows 0 to 3, skipping the selected row, and shows the first
        // failure found. On a row, a character failure is reported before a length failure, and
        // the scan stops there. A rule absent from the results leaves its flag false, so it counts
        // as a failure. When every checked row passes, the label is reset to the valid state with
        // empty text.
        int selectedRow = myUI.getEACLinesUITable().getSelectedRow();
        for (int counter = 0; counter < 4; counter++) {
            if (selectedRow != counter) {
                String validationParam = myUI.getEACLinesUITable().getValueAt(counter, colNumDescription).toString();
                EMBaseRule[] ruleResults = new DescTextFieldValidation().evaluateResult(validationParam);
                boolean characterCheck = false, lengthCheck = false;
                for (EMBaseRule rule : ruleResults) {
                    String ruleId = rule.getRuleId();
                    if ("characterCheck".equalsIgnoreCase(ruleId)) {
                        characterCheck = rule.getResult();
                    } else if ("lengthCheck".equalsIgnoreCase(ruleId)) {
                        lengthCheck = rule.getResult();
                    }
                }
                if (!characterCheck) {
                    myUI.updateErrorLabel("DescTextField",
                            false,
                            EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION) + " : "
                                    + BTSElementsASCIIRangecheck.getUnsupportedCharacter());
                    return;
                } else if (!lengthCheck) {
                    myUI.updateErrorLabel("DescTextField",
                            false,
                            EMResourceBundle.getMessage(ResourceBundleType.DESC_LENGTH_CHECK));
                    return;
                }
            }
        }
        myUI.updateErrorLabel("DescTextField", true, "");
    }

    /**
     * TODO:A list of valid severity and alarm route combinations should be determined
     * and all combo boxes should be filled accordingly
     *
     */
    public void updateFRMEACUITableCellEditors(FRMEACUIHelper myUI, MouseEvent me) {
        // Prepares the editor for the clicked cell; clicks on columns other than severity, alarm
        // route, type and BSC alarm id do nothing. For severity and route, a combo of allowed
        // values is built, always starting with a blank entry. The current cell value is then
        // selected and editing is started.
        Point p = me.getPoint();
        boolean isMinorSeverityValid = false;
        boolean isMajorSeverityValid = false;
        boolean isCriticalSeverityValid = false;
        boolean isBCFRouteValid = false;
        boolean isTRXRouteValid = false;

        int rowSelected = myUI.getEACLinesUITable().rowAtPoint(p);
        int colSelected = myUI.getEACLinesUITable().columnAtPoint(p);
        Object selectedItem = myUI.getTableModel().getValueAt(rowSelected, colSelected);
        int modelSize = myUI.getTableModel().getRowCount();
        String[] severityList = new String[modelSize];
        String[] routeList = new String[modelSize];

        // Severity and route are read for all rows first so the validity checks can see every row;
        // the cells are cast to String, so these columns must hold strings.
        for (int i = 0; i < modelSize; i++) {
            severityList[i] = (String) myUI.getTableModel().getValueAt(i, colNumSeverity);
            routeList[i] = (String) myUI.getTableModel().getValueAt(i, colNumAlarmRoute);
        }
        if (colNumSeverity == colSelected) {
            Vector<String> mySeverityVector = new Vector<String>();
            mySeverityVector.add(" ");
            isMinorSeverityValid = getSeverityValidity("Minor", severityList, routeList, rowSelected, modelSize);
            isMajorSeverityValid = getSeverityValidity("Major", severityList, routeList, rowSelected, modelSize);
            isCriticalSeverityValid = getSeverityValidity("Critical", severityList, routeList, rowSelected, modelSize);
            if (isMinorSeverityValid) {
                mySeverityVector.add("Minor");
            }
            if (isMajorSeverityValid) {
                mySeverityVector.add("Major");
            }
            if (isCriticalSeverityValid) {
                mySeverityVector.add("Critical");
            }
            // A fresh model on each click means the offered severities reflect the table as it is
            // at that moment.
            myUI.getCombinerSeverityCombo().setModel(new DefaultComboBoxModel<String>(mySeverityVector));
            myUI.getCombinerSeverityCombo().setSelectedItem(selectedItem);
            myUI.getEACLinesUITable().editCellAt(rowSelected, colSelected);
        } else if (colNumAlarmRoute == colSelected) {
            Vector<String> myRouteVector = new Vector<String>();
            myRouteVector.add(" ");
            isBCFRouteValid = getRouteValidity("BCF", severityList, routeList, rowSelected, modelSize);
            isTRXRouteValid = getRouteValidity("TRX", severityList, routeList, rowSelected, modelSize);

            if (isBCFRouteValid) {
                myRouteVector.add("BCF");
            }
            if (isTRXRouteValid) {
                myRouteVector.add("TRX");
            }
            myUI.getCombinerAlarmCombo().setModel(new DefaultComboBoxModel<String>(myRouteVector));
            myUI.getCombinerAlarmCombo().setSelectedItem(selectedItem);
            myUI.getEACLinesUITable().editCellAt(rowSelected, colSelected);
        } else if (colNumType == colSelected) {
            // The 'Output' type is offered only for the rows after row 5
            if (rowSelected >= 0 && rowSelected <= 5 && myUI.getcombinerTypeCombo().getItemCount() >= 3) { // removing Output String for rows 0 to 5
                myUI.getcombinerTypeCombo().removeItemAt(2);
            } else if (rowSelected > 5 && myUI.getcombinerTypeCombo().getItemCount() < 3) { // re-entering the Output String for the remaining rows
                myUI.getcombinerTypeCombo().addItem("Output");
            }

            myUI.getcombinerTypeCombo().setSelectedItem(selectedItem);
            myUI.getEACLinesUITable().editCellAt(rowSelected, colSelected);

        } else if (colNumBSCAlarmId == colSelected) {
            // The alarm id combo is matched by the cell's text form.
            myUI.getcombinerBSCAlarmIdCombo().setSelectedItem(selectedItem.toString());
            myUI.getEACLinesUITable().editCellAt(rowSelected, colSelected);
        }
    }

    /**
     *
     *
     * @param severity this is the severity tag whose validity we want to check
     * @param severityList this holds the list of severities provided in the table
     * @param routeList this holds the list of respective routes corresponding to the severities
     * @param rowSelected this is the row where the cursor is moved by highlighting/clicking on the severity cell
     * @param modelSize this is max size of the table
     * @return true/false
     */
    private boolean getSeverityValidity(String severity, String[] severityList, String[] routeList, int rowSelected, int modelSize) {
        // A severity is refused for the selected row in two cases: another row already pairs it
        // with the selected row's route (unless that route is blank or empty), or two or more
        // other rows already carry it. Example: Minor on row 0 with BCF and on row 3 with TRX. For
        // row 5 with route BCF the loop returns false at row 0; with an empty route it counts two
        // and returns false.
        String route = routeList[rowSelected];
        int severityCount = 0;
        for (int i = 0; i < modelSize; i++) {
            if (severityList[i].equals(severity) && routeList[i].equals(route) && !" ".equals(route) && !"".equals(route) && i != rowSelected) {
                return false;
            }
            if (severityList[i].equals(severity) && i != rowSelected) {
                severityCount++;
            }
        }
        if (severityCount >= MAX_SEVERITY_COUNT) {
            return false;
        }
        return true;
    }

    /**
     * @param route this is the route tag(BCF/TRX) whose validity we want to check
     * @param severityList this holds the list of severities provided in the table
     * @param routeList this holds the list of respective routes corresponding to the severities
     * @param rowSelected this is the row where the cursor is moved by highlighting/clicking on the route cell
     * @param modelSize this is max size of the table
     * @return true/false
     */
    private boolean getRouteValidity(String route, String[] severityList, String[] routeList, int rowSelected, int modelSize) {
        // Mirror of getSeverityValidity for routes: a route is refused when another row pairs it
        // with the selected row's non-blank severity, or when three or more other rows already use
        // it. Example: BCF on rows 1, 2 and 4, each with a severity other than row 0's; for row 0
        // the count reaches 3 and BCF is not offered.
        String severity = severityList[rowSelected];
        int routeCount = 0;
        for (int i = 0; i < modelSize; i++) {
            if (routeList[i].equals(route) && severityList[i].equals(severity) && !" ".equals(severity) && !"".equals(severity) && i != rowSelected) {
                return false;
            }
            if (routeList[i].equals(route) && i != rowSelected) {
                routeCount++;
            }
        }
        if (routeCount >= MAX_ROUTE_COUNT) {
            return false;
        }
        return true;
    }

    /**
     * Get Sorted List from the combo Box Data
     *
     * @param frmIdList
     * @return list
     */
    private ArrayList<String> getSortedList(ArrayList<String> frmIdList) {
        // Sorts the labels by the number in their last three characters. If any of those fails to
        // parse, the error is logged and the list comes back in its given order. Otherwise a
        // selection sort moves the smallest remaining value to position i, swapping both numbers
        // and labels, so the given list is also reordered in place. Example: labels ending in
        // "3.1", "1.2" and "2.1" come out as 1.2, 2.1, 3.1.
        ArrayList<String> idList = new ArrayList<String>();
        ArrayList<Float> frmIdentifierList = new ArrayList<Float>();
        String id = "";
        int numItems = frmIdList.size();

        for (String frmIdItem : frmIdList) {
            id = frmIdItem.substring(frmIdItem.length() - 3);
            try {
                frmIdentifierList.add(Float.parseFloat(id));
            } catch (NumberFormatException e) {
                EMLogger.logError(e.getMessage(), e);
                return frmIdList;
            }

        }

        for (int i = 0; i < numItems; i++) {
            float frmId = frmIdentifierList.get(i);
            int index = i;
            String tempID = "";

            for (int j = i; j < numItems; j++) {
                // Strict comparison keeps the earlier of two equal values first.
                if (frmId > frmIdentifierList.get(j)) {
                    index = j;
                    frmId = frmIdentifierList.get(j);
                }
            }
            frmIdentifierList.set(index, frmIdentifierList.get(i));
            frmIdentifierList.set(i, frmId);

            tempID = frmIdList.get(index);
            frmIdList.set(index, frmIdList.get(i));
            frmIdList.set(i, tempID);

            idList.add(tempID);
        }
        return idList;
    }

    /**
     * True when the FQxx SMOD has a map item for this row, meaning its EAC id ordinal equals the
     * row, with a type or a BSC alarm id set. Items without an EAC id are ignored, and no FQxx
     * SMOD means false.
     */
    private boolean isEACLineInUseByFQxx(int EACLine, FRMEACDataModel frmEACDataModel) {

        SMODmo FQxx = frmEACDataModel.getFQxx();
        int rowCount = 0;
        if (FQxx != null) {
            ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = FQxx.getExtAlBSCMapList();
            for (EXTAlBSCMapItem extAlBSCMapItem : extAlBSCMapItems) {
                if (extAlBSCMapItem.getEacId() != null) {
                    rowCount = extAlBSCMapItem.getEacId().ordinal();
                    if (rowCount == EACLine) {
                        if (extAlBSCMapItem.getType() != null || extAlBSCMapItem.getBscAlarmId() != null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public void updateFRMEACUITableTooltip(FRMEACUIHelper myUI, MouseEvent me) {

        // Sets the table tooltip for the column under the pointer. Columns 0 to 2 and editable
        // columns clear it. For a non-editable column above 2, the not-applicable text is set only
        // when the pointer has come in from another column.
        Point p = me.getPoint();

        int selectedColumnIndex = myUI.getEACLinesUITable().columnAtPoint(p);
        String selectedColumnHeader = myUI.getEACLinesUITable().getColumnName(selectedColumnIndex);
        if (selectedColumnIndex > 2) {
            if (!isColumnEditable(myUI, selectedColumnIndex)) {
                if (selectedColumnIndex != selectedColumn) {
                    myUI.getEACLinesUITable().setToolTipText(selectedColumnHeader + " not applicable for FXxx/FQxA");
                }
            } else {
                myUI.getEACLinesUITable().setToolTipText(null);
            }
        } else {
            myUI.getEACLinesUITable().setToolTipText(null);
        }

        selectedColumn = selectedColumnIndex;

    }

    /**
     * A column counts as editable when any of rows 0 to 7 is editable in it; the first such row
     * ends the check.
     */
    public boolean isColumnEditable(FRMEACUIHelper myUI, int colNumber)
    {
        EMTable eacLinesUITable = myUI.getEACLinesUITable();
        for (int i = 0; i < MAX_IRM_EAC_LINE_COUNT; i++) // there will be 8 check boxes for In use column in IRM EAC Linetable
        {
            if (eacLinesUITable.isCellEditable(i, colNumber)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Locks or unlocks unconfigured rows depending on how many EAC lines are configured in total,
     * and does nothing in FQxx mode. IRM FRMs are counted over their FQxx line set, other FRMs
     * over their own lines. At exactly eight, every unconfigured row that FQxx does not use is
     * locked; otherwise those rows are unlocked. Configured rows and rows FQxx uses are left as
     * they are. Example: eight configured lines lock all free rows; seven leave them editable.
     */
    public void tryToDisableRemainingRow(FRMEACUITableModel tableModel, FRMEACDataModel frmEACDataModel) {
        int EACLinesCount = 0;

        if (frmEACDataModel.getFQxxSelected()) {
            return;
        }
        for (RFChain rfChain : frmEACDataModel.getRFChainList()) {
            for (FRM frm : rfChain.getFRMList()) {
                EACLine[] eaclines = null;
                if (frm.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM))) {
                    eaclines = frm.getEACLinesFQxx();
                } else {
                    eaclines = frm.getEACLines();
                }
                for (EACLine eacLine : eaclines) {
                    if (eacLine.getEACLineConfigState() != EACLineConfigurationStateEnum.UNCONFIGURED) {
                        EACLinesCount++;
                    }
                }
            }
        }
        for (RFChain rfChain : frmEACDataModel.getRFChainList()) {
            for (FRM frm : rfChain.getFRMList()) {
                if (frm.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM))) {
                    // The selected link is set on EACLine before getNumberOfEACLines is read, so
                    // the line count below follows this choice: RP3_4 for IRM FRMs, RP3_1 for the
                    // others.
                    EACLine.setEacLineSelected(LinkIdEnum.RP3_4);
                } else {
                    EACLine.setEacLineSelected(LinkIdEnum.RP3_1);
                }
                for (int line = 0; line < EACLine.getNumberOfEACLines(); line++) {
                    // Line ids are looked up from the text line + 1; a failed lookup is logged and
                    // skips only that line.
                    try {
                        EACLineConfigurationStateEnum configurationStateEnum = null;
                        if (frm.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM))) {
                            configurationStateEnum = frm.getEACLineFQxx(EACIdEnum.getEacIdEnum(String.valueOf(line + 1)))
                                    .getEACLineConfigState();
                        } else {
                            configurationStateEnum = frm.getEACLine(IdEnum.getIdEnum(String.valueOf(line + 1)))
                                    .getEACLineConfigState();

                        }
                        if (EACLineConfigurationStateEnum.UNCONFIGURED.equals(configurationStateEnum)
                                && !isEACLineInUseByFQxx(line, frmEACDataModel)) {
                            if (EACLinesCount == MAX_IRM_EAC_LINE_COUNT) {
                                tableModel.setReadOnlyRow(line, true);
                            } else {
                                tableModel.setReadOnlyRow(line, false);
                            }
                        }
                    } catch (EMException e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
            }
        }
    }


    /**
     * Handles one table change while the combo shows "FQxx" and the SWCR_2280 feature is
     * supported; only the event's first row is used. When the changed column is type or BSC alarm
     * id, the row is marked used in GERAN, with its in-use cell set to true, only if both type and
     * alarm id parse. Otherwise it is marked unused and the cell is set to false. The data model
     * call passes the non-graphical controller.
     */
    public void updateInUsed(TableModelEvent tme, FRMEACUIHelper frmEACUIHelper, FRMEACUIControllerBase frmEACUIControllerBase, SCFDataModel scfDataModel) {
        if (null != tme && InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)
                && frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString().equals("FQxx")) {
            int col = tme.getColumn();
            int firstRow = tme.getFirstRow();
            // Both lookups return null when the text equals the FQxx resource label ignoring case,
            // and the data model then receives those nulls.
            LinkIdEnum linkID = provideLinkID(frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString(), scfDataModel);
            PositionInChainEnum positionInChain = providePositionInChainInfo(frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString(), scfDataModel);

            String header = ((TableModel) tme.getSource()).getColumnName(col);
            IdEnum lineID = null;
            BSCAlarmIdEnum alarmIdEnum = null;
            TypeEnum typeEnum = null;
            try {
                // If the line id cannot be parsed, the error is logged and lineID stays null.
                lineID = IdEnum.getIdEnum(String.valueOf(frmEACUIHelper.getEACLinesUITable().getValueAt(firstRow, colNumLineId)));
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
            // The changed column is identified by its header text compared with the resource
            // labels, not by its index.
            if (EMResourceBundle.getMessage(ResourceBundleType.EAC_TYPE).equals(header)
                    || EMResourceBundle.getMessage(ResourceBundleType.EAC_BSC_ALARM_ID).equals(header)) {
                // A failure in either parse is logged. If the type parse throws, the alarm id is
                // not parsed and stays null, so the row is marked unused.
                try {
                    typeEnum = TypeEnum.getTypeEnum(String.valueOf(frmEACUIHelper.getEACLinesUITable().getValueAt(firstRow, colNumType)));
                    alarmIdEnum = BSCAlarmIdEnum.getBSCAlarmIdEnumEnum(
                            String.valueOf(frmEACUIHelper.getEACLinesUITable().getValueAt(firstRow, colNumBSCAlarmId)));
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
                frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString();

                if (frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString().equals("FQxx")) {
                    if ((null != typeEnum && null != alarmIdEnum)) {
                        frmEACUIControllerBase.getMyFRMEACDataModel()
                                .setEACLineUsedInGERAN(linkID, positionInChain, lineID, UsedInGeranEnum.TRUE,
                                        frmEACUIControllerBase.getMyFRMEACNonGraphicalController());
                        frmEACUIHelper.getEACLinesUITable().setValueAt(true, firstRow, colNumInUse);
                    } else {
                        frmEACUIControllerBase.getMyFRMEACDataModel()
                                .setEACLineUsedInGERAN(linkID, positionInChain, lineID, UsedInGeranEnum.FALSE,
                                        frmEACUIControllerBase.getMyFRMEACNonGraphicalController());
                        frmEACUIHelper.getEACLinesUITable().setValueAt(false, firstRow, colNumInUse);
                    }
                }

            }
        }
    }

    /**
     * Recomputes the in-use state of every row in one pass when the IRM feature is supported, the
     * table has rows and a combo entry is selected. It runs only when the selection's link is not
     * RP3_1, RP3_2 or RP3_3 (a null link passes) and the table has more than seven columns, so the
     * type column at index 7 exists. The data model is updated through the variant without
     * notifier.
     */
    public void updateInUsedForTable(FRMEACUIHelper frmEACUIHelper, FRMEACUIControllerBase frmEACUIControllerBase,
            SCFDataModel scfDataModel) {
        EMTable table = frmEACUIHelper.getEACLinesUITable();
        if (null != table) {
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
                int columnCount = table.getColumnModel().getColumnCount();
                int rowCount = 0;
                rowCount = table.getRowCount();
                if (rowCount > 0  && null !=  frmEACUIHelper.getEACLinesComboBox().getSelectedItem()) {
                    LinkIdEnum linkID = provideLinkID(frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString(), scfDataModel);
                    PositionInChainEnum positionInChain = providePositionInChainInfo(
                            frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString(), scfDataModel);
                    IdEnum lineID = null;
                    BSCAlarmIdEnum alarmIdEnum = null;
                    TypeEnum typeEnum = null;
                    if (!(LinkIdEnum.RP3_1.equals(linkID) || LinkIdEnum.RP3_2.equals(linkID)
                            || LinkIdEnum.RP3_3.equals(linkID)) && (columnCount > 7)) {
                        for (int i = 0; i < rowCount; i++) {
                            // Reset for each row so type and alarm values from the previous row
                            // cannot carry over.
                            typeEnum = null;
                            alarmIdEnum = null;
                            try {
                                lineID = IdEnum.getIdEnum(String.valueOf(frmEACUIHelper.getEACLinesUITable().getValueAt(i, colNumLineId)));
                                // String.valueOf turns a null cell into the text "null", which is
                                // not empty, so it reaches the parser; if the parser throws, the
                                // catch logs it and the value stays null.
                                String typeEnumStr = String.valueOf(frmEACUIHelper.getEACLinesUITable().getValueAt(i, colNumType));
                                if (typeEnumStr != null && !typeEnumStr.equals("")) {
                                    typeEnum = TypeEnum.getTypeEnum(typeEnumStr);
                                } else {
                                    typeEnum = null;
                                }
                                String alarmIdEnumStr = String.valueOf(frmEACUIHelper.getEACLinesUITable()
                                        .getValueAt(i, colNumBSCAlarmId));
                                if (alarmIdEnumStr != null && !alarmIdEnumStr.equals("")) {
                                    alarmIdEnum = BSCAlarmIdEnum.getBSCAlarmIdEnumEnum(alarmIdEnumStr);
                                } else {
                                    alarmIdEnum = null;
                                }
                            } catch (EMException e) {
                                EMLogger.logError(e.getMessage(), e);
                            }
                            if ((null != typeEnum && null != alarmIdEnum)) {
                                frmEACUIControllerBase.getMyFRMEACDataModel().setEACLineUsedInGERANWithoutNotifier(linkID,
                                        positionInChain, lineID, UsedInGeranEnum.TRUE);
                                frmEACUIHelper.getEACLinesUITable().setValueAt(true, i, colNumInUse);
                            } else {
                                frmEACUIControllerBase.getMyFRMEACDataModel().setEACLineUsedInGERANWithoutNotifier(
                                        linkID, positionInChain, lineID, UsedInGeranEnum.FALSE);
                                frmEACUIHelper.getEACLinesUITable().setValueAt(false, i, colNumInUse);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This function sets the bsc alarm id of the given row in the table for the Output type and clears a
     * duplicated bsc alarm id for the Input type
     *
     * @param type
     *            -- type combo box in the wcdma alarm route table
     *
     * @param firstRow
     *            -- that row from which this change needs to be done
     *
     * @param myUI
     *            -- UI instance of wcdma alarm route settings
     *
     */
    public void updateBscAlarmIdCbbox(TypeEnum type, int firstRow, FRMEACUIHelper myUI) {
        // Only on FC. Choosing Output on row 6 or 7 fills that row's BSC alarm id with ALARM_Id_1
        // or ALARM_Id_2 respectively; other rows are unchanged. Choosing Input on row 6 or 7
        // compares that row's alarm id text with rows 0 to 7 and clears it when another row has
        // the same text. Example: row 7 switched to Input while row 6 shows the same alarm id, so
        // row 7's cell is emptied.
        if(BTSName.isFC())
        {
            if (TypeEnum.OUTPUT.equals(type)) {
                if (firstRow == 6) {
                    myUI.getEACLinesUITable().getModel().setValueAt(BSCAlarmIdEnum.ALARM_Id_1, firstRow, colNumBSCAlarmId);
                } else if (firstRow == 7) {
                    myUI.getEACLinesUITable().getModel().setValueAt(BSCAlarmIdEnum.ALARM_Id_2, firstRow, colNumBSCAlarmId);
                }
            } else if (TypeEnum.INPUT.equals(type)) {
                if (firstRow == 6 || firstRow == 7) {
                    for (int i = 0; i < MAX_IRM_EAC_LINE_COUNT; i++) {
                        if ((myUI.getEACLinesUITable().getModel().getValueAt(firstRow, colNumBSCAlarmId)).toString().equals(
                                myUI.getEACLinesUITable().getModel().getValueAt(i, colNumBSCAlarmId).toString())) {
                            if (i != firstRow) {
                                myUI.getEACLinesUITable().getModel().setValueAt("", firstRow, colNumBSCAlarmId);
                            }
                        }
                    }
                }
            }

        }
    }

}
