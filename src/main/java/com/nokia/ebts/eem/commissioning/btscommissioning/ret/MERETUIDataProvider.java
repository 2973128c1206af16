/*
 * Feeds Swing table and combo box models for RET data from an SCFDataModel, answers per-RET
 * lookups, and validates and proposes the RET IDs typed into the table. setDetectedFromFRMListStr
 * fills the static frmMap and modulIdentifier, and setDetectedFromANTLineList fills the static
 * antList. The tilt combos, provideScannedAntennaInterfaceString and getAntennaDistIndex read
 * those collections, so the module combo must be filled first. Because the collections are static,
 * every instance shares them. getNextID, getMaxID and the IsExist overloads share the tableModel
 * field, and getMaxID reads whatever table was stored last. updateAntennaInformation prunes RETs
 * and their antenna links when the antenna set changes.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.example.radioTypes.RadioType;

public class MERETUIDataProvider {

    /**
     * Last ID handed out by getNextID; it is static, so all instances overwrite the same value.
     */
    private static int retID = 0;
    /**
     * Scratch set of valid IDs that getMaxID builds and sets back to null before it returns.
     */
    private TreeSet<Integer> availableRet;
    /**
     * Table stored by getNextID and by every IsExist overload; getMaxID reads it without a
     * parameter, so a table must have been stored before getMaxID runs or it throws
     * NullPointerException.
     */
    private TableModel tableModel;

    /**
     * Highest RET ID: showError accepts 0 to 72, getMaxID counts only 1 to 72, and getNextID hands
     * out 1 to 72, or 0 when all are taken.
     */
    private static final int RETRange = 72;
    /**
     * Placeholder put first in the combo boxes and returned by the lookups when no module
     * identifier is found; the input checks also treat it as no selection.
     */
    private static final String emptyElement = "Select";
    /**
     * The index is read from position 4 up to the first "-", so "RMOD3..." gives 3 and
     * "RMOD12..." gives 12.
     */
    private static final int startingPositonofRMODId = 4;
    private static final int endingPositonofRMODId = 5;
    private static final String emptyString = "";
    /**
     * Prefix and suffix of the scanned antenna interface text, which is built as prefix, module
     * index, "-", suffix, antenna ID; updateAntennaInformation strips them by length to parse both
     * numbers back.
     */
    private static final String SCANNED_ANTENNA_INTERFACE_PREFIX = "RMOD";
    private static final String SCANNED_ANTENNA_INTERFACE_SUFFIX = "ANT";

    /**
     * Maps each module identifier shown in the module combo to its RMOD dist name index; filled by
     * setDetectedFromFRMListStr and looked up with the selected combo text.
     */
    private static HashMap<String, Integer> frmMap = new HashMap<String, Integer>();
    /**
     * Module identifiers from the last setDetectedFromFRMListStr call, in sorted order;
     * setFRMListForTilt reuses them.
     */
    private static ArrayList<String> modulIdentifier = new ArrayList<String>();
    /**
     * Antenna IDs, as text, from the last setDetectedFromANTLineList call; setAntennasListForTilt
     * reuses them.
     */
    private static ArrayList<String> antList = new ArrayList<String>();

    public MERETUIDataProvider() {}

    /**
     * Replaces the table's data with one "RET ID" column that holds each RET's dist name index as
     * text; the table is left untouched when the model, the table or the RET list is null.
     */
    public void populateTable(DefaultTableModel tableModel, SCFDataModel scfDataModel) {
        int rowCount = 0;

        if ((null != scfDataModel) && (null != tableModel) && (null != scfDataModel.getRETList())) {
            ArrayList<String> retIDList = new ArrayList<String>();

            for (RETmo myRETmo : scfDataModel.getRETList()) {
                retIDList.add(String.valueOf(MEManagedObjectUtil.getRETDistNameIndex(myRETmo.getMyDistNameAtrb())));
            }

            Object[][] obj = new Object[retIDList.size()][1];
            // The IDs are sorted as text, so "10" comes before "2" and "9".
            Collections.sort(retIDList);

            for (String retID : retIDList) {
                obj[rowCount++][0] = retID;
            }

            tableModel.setDataVector(obj, new Object[] {"RET ID"});
        }
    }

    /**
     * Rebuilds the module combo as "Select" followed by the sorted identifiers of every RMOD that
     * has a 2G connection. The combo model must be a DefaultComboBoxModel, or the cast throws
     * ClassCastException.
     */
    public void setDetectedFromFRMListStr(SCFDataModel scfDataModel, ComboBoxModel cbm) {
        DefaultComboBoxModel dcbm = (DefaultComboBoxModel) cbm;
        dcbm.removeAllElements();
        dcbm.addElement(emptyElement);
        // Cleared even when the model is null, so the combo then holds only "Select".
        modulIdentifier.clear();

        if ((null != scfDataModel) && (null != scfDataModel.getRMODList())) {
            for (RMODmo myRMODmo : scfDataModel.getRMODList()) {
                for (ConnectionItem myConnection : myRMODmo.getConnectionList()) {
                    int smodId = myConnection.getSModId();
                    SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);

                    // Only the first connection whose SMOD is 2G counts; the break keeps each RMOD
                    // in the list at most once.
                    if (TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology())) {
                        String frmIdentifier = MEManagedObjectUtil.getRMModuleIdentifier(myConnection.getLinkId(),
                                myConnection.getPositionInChain(), myRMODmo.getHwType());
                        // Records the RMOD index under the identifier, so later calls can turn the
                        // combo selection back into an index.
                        frmMap.put(frmIdentifier,
                                Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(myRMODmo.getMyDistNameAtrb())));
                        modulIdentifier.add(frmIdentifier);
                        break;
                    }
                }
            }

            Collections.sort(modulIdentifier);

            for (String identifier : modulIdentifier) {
                dcbm.addElement(identifier);
            }
        }
    }

    /**
     * Finds the first RET with the given index whose scanned antenna interface parses and takes
     * the RMOD number from it. It then returns that RMOD's module identifier for its first 2G
     * connection, or "Select" when any step finds nothing.
     */
    public String provideFRMidentifierForSelectedRetID(String retID, SCFDataModel scfDataModel) {
        if ((null == scfDataModel) || (null == scfDataModel.getRETList()) || (null == scfDataModel.getRMODList())) {
            return emptyElement;
        }

        // -1 means no RET with the given index yielded a parsable interface.
        int rmodIndex = -1;

        for (RETmo myRETmo : scfDataModel.getRETList()) {
            if (!retID.equals(MEManagedObjectUtil.getDistNameIndex(myRETmo.getMyDistNameAtrb()))) {
                continue;
            }

            String scannedAntennaInterface = myRETmo.getScannedAntennaInterface();

            if (null == scannedAntennaInterface) {
                continue;
            }

            // Takes the text before the first "-" and drops its first four characters, so
            // "RMOD3-ANT1" gives 3; a parse failure is logged and the next RET with the same index
            // is tried.
            try {
                rmodIndex = Integer.valueOf(scannedAntennaInterface.split("-")[0].substring(
                        startingPositonofRMODId));
            } catch (Exception e) {
                EMLogger.logError("Not a valid scanned antenna interface value.", e);
                continue;
            }

            // Stops at the first RET whose interface parsed.
            break;
        }

        if (rmodIndex != -1) {
            for (RMODmo myRMODmo : scfDataModel.getRMODList()) {
                int rmodDistNameIndex = Integer.valueOf(
                        MEManagedObjectUtil.getDistNameIndex(myRMODmo.getMyDistNameAtrb()));

                if (rmodDistNameIndex == rmodIndex) {
                    for (ConnectionItem myConnection : myRMODmo.getConnectionList()) {
                        int smodId = myConnection.getSModId();
                        SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);

                        if (TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology())) {
                            // Here the identifier is built from the radio type name, looked up by
                            // product code and hardware type, whereas setDetectedFromFRMListStr
                            // passes the hardware type directly.
                            RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(
                                    myRMODmo.getProdCode(), myRMODmo.getHwType());

                            return MEManagedObjectUtil.getRMModuleIdentifier(myConnection.getLinkId(),
                                    myConnection.getPositionInChain(), radioType.getName());
                        }
                    }
                }
            }
        }

        return emptyElement;
    }

    /**
     * Reads the first entry of the matching RET's antenna ID list as an ANTL dist name index,
     * finds that ANTL, and returns the module identifier of its RMOD through getModuleIdentifier.
     * Returns "Select" when nothing matches; the model's ANTL list must not be null.
     */
    public String provideFRMidentifierForFistAntennaTilt(String retID, SCFDataModel scfDataModel) {
        if ((null == scfDataModel) || (null == scfDataModel.getRETList()) || (null == scfDataModel.getRMODList())) {
            return emptyElement;
        }

        for (RETmo myRETmo : scfDataModel.getRETList()) {
            if (MEManagedObjectUtil.getDistNameIndex(myRETmo.getMyDistNameAtrb()).equals(retID)) {
                // Stays emptyString when the antenna list is null or empty.
                String antDistNameIndex = emptyString;

                if ((null != myRETmo.getAntIdList()) && (!myRETmo.getAntIdList().isEmpty())) {
                    antDistNameIndex = myRETmo.getAntIdList().get(0).toString();
                }

                for (ANTLmo myANTLmo : scfDataModel.getANTLList()) {
                    if (MEManagedObjectUtil.getDistNameIndex(myANTLmo.getMyDistNameAtrb()).equals(antDistNameIndex)) {
                        return getModuleIdentifier(myANTLmo.getRModId(), scfDataModel);
                    }
                }
            }
        }

        return emptyElement;
    }

    /**
     * Same lookup as provideFRMidentifierForFistAntennaTilt but with the second antenna entry, so
     * the list needs at least two entries.
     */
    public String provideFRMidentifierForSecondAntennaTilt(String retID, SCFDataModel scfDataModel) {
        if ((null == scfDataModel) || (null == scfDataModel.getRETList()) || (null == scfDataModel.getRMODList())) {
            return emptyElement;
        }

        for (RETmo myRETmo : scfDataModel.getRETList()) {
            if (MEManagedObjectUtil.getDistNameIndex(myRETmo.getMyDistNameAtrb()).equals(retID)) {
                String antDistNameIndex = emptyString;

                if ((null != myRETmo.getAntIdList()) && (myRETmo.getAntIdList().size() > 1)) {
                    antDistNameIndex = myRETmo.getAntIdList().get(1).toString();
                }

                for (ANTLmo myANTLmo : scfDataModel.getANTLList()) {
                    if (MEManagedObjectUtil.getDistNameIndex(myANTLmo.getMyDistNameAtrb()).equals(antDistNameIndex)) {
                        return getModuleIdentifier(myANTLmo.getRModId(), scfDataModel);
                    }
                }
            }
        }

        return emptyElement;
    }

    /**
     * Finds the RMOD whose dist name index equals rmodID, compared as text, and returns the
     * identifier of its first 2G connection, named by radio type. Returns "Select" when there is
     * no such RMOD or 2G connection; the model and its RMOD list must not be null.
     */
    public String getModuleIdentifier(int rmodID, SCFDataModel scfDataModel) {
        for (RMODmo myRMODmo : scfDataModel.getRMODList()) {
            if (MEManagedObjectUtil.getDistNameIndex(myRMODmo.getMyDistNameAtrb()).equals(String.valueOf(rmodID))) {
                for (ConnectionItem myConnection : myRMODmo.getConnectionList()) {
                    int smodId = myConnection.getSModId();
                    SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);

                    if (TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology())) {
                        RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(
                                myRMODmo.getProdCode(), myRMODmo.getHwType());

                        return MEManagedObjectUtil.getRMModuleIdentifier(myConnection.getLinkId(),
                                myConnection.getPositionInChain(), radioType.getName());
                    }
                }
            }
        }

        return emptyElement;
    }

    /**
     * Returns the product code of the first RET with the given index, or emptyString if there is
     * none; the model and its RET list must not be null.
     */
    public String getProductCode(String retID, SCFDataModel scfDataModel) {
        for (RETmo myRETmo : scfDataModel.getRETList()) {
            if (MEManagedObjectUtil.getDistNameIndex(myRETmo.getMyDistNameAtrb()).equals(retID)) {
                return myRETmo.getProdCode();
            }
        }

        return emptyString;
    }

    /**
     * Same lookup as getProductCode, returning the tilt angle.
     */
    public String getTiltAngle(String retID, SCFDataModel scfDataModel) {
        for (RETmo myRETmo : scfDataModel.getRETList()) {
            if (MEManagedObjectUtil.getDistNameIndex(myRETmo.getMyDistNameAtrb()).equals(retID)) {
                return myRETmo.getTiltAngle();
            }
        }

        return emptyString;
    }

    /**
     * Same lookup as getProductCode, returning the serial number.
     */
    public String getSerNum(String retID, SCFDataModel scfDataModel) {
        for (RETmo myRETmo : scfDataModel.getRETList()) {
            if (MEManagedObjectUtil.getDistNameIndex(myRETmo.getMyDistNameAtrb()).equals(retID)) {
                return myRETmo.getSerNum();
            }
        }

        return emptyString;
    }

    /**
     * Fills the antenna combo with the odd antenna IDs of the ANTLs on the selected module, sorted
     * as text, with no "Select" entry. selectedValue must be a key that setDetectedFromFRMListStr
     * put into frmMap; otherwise get returns null and the unboxing throws NullPointerException.
     */
    public void setDetectedFromANTLineList(SCFDataModel scfDataModel, ComboBoxModel cbm, String selectedValue) {
        DefaultComboBoxModel dcbm = (DefaultComboBoxModel) cbm;
        dcbm.removeAllElements();
        // Cleared before the lookup, so antList is left empty when the lookup fails or the model
        // is null.
        antList.clear();
        int rmodId = frmMap.get(selectedValue).intValue();

        if ((null != scfDataModel) && (null != scfDataModel.getANTLList())) {
            for (ANTLmo myANTLmo : scfDataModel.getANTLList()) {
                if (myANTLmo.getRModId() == rmodId) {
                    int antennaID = myANTLmo.getAntId();

                    // Keeps odd IDs only: 1, 3 and 5 are listed, 2 and 4 are not.
                    if (antennaID % 2 == 1) {
                        antList.add(myANTLmo.getAntId().toString());
                    }
                }
            }

            // Sorted as text, so "11" lands before "3".
            Collections.sort(antList);

            for (String intId : antList) {
                dcbm.addElement(intId);
            }
        }
    }

    /**
     * Appends "Select" and every module identifier except selectedValue to whatever the combo
     * already holds, because it does not clear the combo. selectedValue must not be null.
     */
    public void setFRMListForTilt(ComboBoxModel cbm, String selectedValue) {
        DefaultComboBoxModel dcbm = (DefaultComboBoxModel) cbm;
        dcbm.addElement(emptyElement);

        for (String frmIdentifier : modulIdentifier) {
            if (!selectedValue.equals(frmIdentifier)) {
                dcbm.addElement(frmIdentifier);
            }
        }
    }

    /**
     * Same as setFRMListForTilt, but over the antenna IDs kept in antList.
     */
    public void setAntennasListForTilt(ComboBoxModel cbm, String selectedValue) {
        DefaultComboBoxModel dcbm = (DefaultComboBoxModel) cbm;
        dcbm.addElement(emptyElement);

        for (String antId : antList) {
            if (selectedValue.equals(antId)) {
                continue;
            }

            dcbm.addElement(antId);
        }
    }

    /**
     * Checks column 0 of every row and returns the message for the first failure. Blank text gives
     * the uniqueness message, text that is not an integer gives the numeric one, a value outside 0
     * to 72 gives the range one, and repeated text among the rows gives the uniqueness one.
     * Returns emptyString when every row passes and null for a table with no rows. Example: for
     * rows "5" and "80", the second row gives the range message.
     */
    public String showError(TableModel tm) {
        String error = null;
        DefaultTableModel dtm = (DefaultTableModel) tm;

        for (int index = 0; index < dtm.getRowCount(); index++) {
            String value = dtm.getValueAt(index, 0).toString();

            if (value.equals(emptyString)) {
                error = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RETID_UNIQUE_CHECK);
                break;
            }

            try {
                int id = Integer.parseInt(value);

                if ((id < 0) || (id > RETRange)) {
                    error = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RETID_RANGE_CHECK);
                    break;
                }

                // IsExist(tm) compares all rows with each other, so a duplicate anywhere fails at
                // the first row that gets this far.
                if (IsExist(tm)) {
                    error = emptyString;
                } else {
                    error = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RETID_UNIQUE_CHECK);
                    break;
                }
            } catch (Exception e) {
                error = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RETID_NUMERIC_CHECK);
                EMLogger.logError(e.getStackTrace().toString(), e);
                break;
            }
        }

        return error;
    }

    /**
     * Proposes the next free RET ID. It returns 1 for an empty table and otherwise one more than
     * the largest valid ID. When 72 is already used, it returns the lowest unused ID from 1, or 0
     * when all 72 are taken. Example: rows "4" and "7" give 8, and rows "72" and "1" give 2. The
     * result is also kept in the static retID.
     */
    public int getNextID(TableModel tm) {
        int i = 0;
        // -1 matches no row index, so IsExist checks every row.
        int editingColumn = -1;
        this.tableModel = tm;

        if (tableModel.getRowCount() >= 1) {
            i = getMaxID();

            if (i == RETRange) {
                // Highest ID already taken: search from 1 for the first unused ID
                for (i = 1; !IsExist(tableModel, Integer.valueOf(i).toString(), editingColumn); i++) {
                    // When i reaches 73, whether here or by the loop's own test, 1 to 72 are all
                    // taken, and 73 maps to 0 below.
                    if (i == (RETRange + 1)) {
                        break;
                    }
                }
            } else {
                i++;
            }

            if (i > RETRange) {
                retID = 0;
            } else {
                retID = i;
            }
        } else {
            retID = 1;
        }

        return retID;
    }

    /**
     * Returns the largest value in column 0 that parses as an integer between 1 and 72, or 0 when
     * there is none. Other rows are skipped, and unparsable ones are logged. Reads the tableModel
     * field, not a parameter.
     */
    public int getMaxID() {
        int id = 0;
        int tableData = 0;
        availableRet = new java.util.TreeSet<Integer>();

        for (int i = 0; i < tableModel.getRowCount(); i++) {
            try {
                tableData = Integer.parseInt(tableModel.getValueAt(i, 0).toString());

                if ((tableData > 0) && (tableData <= RETRange)) {
                    availableRet.add(tableData);
                }
            } catch (NumberFormatException nfe) {
                EMLogger.logError(nfe.getStackTrace().toString(), nfe);
            }
        }

        if (!availableRet.isEmpty()) {
            id = availableRet.last().intValue();
        }

        // The set is emptied and dropped, so it lives only for this call.
        availableRet.removeAll(availableRet);
        availableRet = null;

        return id;
    }

    /**
     * Returns true when no row other than editingRow holds exactly the text param, meaning the ID
     * is free, and false when it is taken. Rows are compared as text, so "07" does not match "7".
     * If param is not an integer, the failure is logged and true is returned without scanning.
     * Also stores tm in the tableModel field.
     */
    public boolean IsExist(TableModel tm, String param, int editingRow) {
        this.tableModel = tm;
        boolean result = true;

        try {
            @SuppressWarnings("unused")
            int id = Integer.parseInt(param);

            for (int i = (tableModel.getRowCount() - 1); i >= 0; i--) {
                if (param.equals(tableModel.getValueAt(i, 0).toString()) && (i != editingRow)) {
                    result = false;
                    break;
                }
            }
        } catch (NumberFormatException nfe) {
            EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        }

        return result;
    }

    /**
     * Builds the interface text from the module's index, for example index 3 and antennaId "1"
     * give "RMOD3-ANT1". Returns "" when either input is missing or "Select".
     */
    public String provideScannedAntennaInterfaceString(String frmIdentifier, String antennaId) {
        if ((null == frmIdentifier) || (frmIdentifier.equals(emptyElement))) {
            return emptyString;
        }

        if ((null == antennaId) || (antennaId.equals(emptyString))) {
            return emptyString;
        }

        // frmIdentifier must be a key set by setDetectedFromFRMListStr; any other text makes the
        // unboxing throw NullPointerException.
        int frmDistNameIndex = frmMap.get(frmIdentifier).intValue();

        return SCANNED_ANTENNA_INTERFACE_PREFIX + frmDistNameIndex + "-" + SCANNED_ANTENNA_INTERFACE_SUFFIX + antennaId;
    }

    /**
     * Appends to antIDList the dist name index of each ANTL on the selected module whose antenna
     * ID, as text, equals antennaId. Nothing is added when either selection is missing or
     * "Select", or when the model or its ANTL list is null. Results reach the caller only through
     * the list it passes in.
     */
    public void getAntennaDistIndex(String frmIdentifier, String antennaId, ArrayList<Integer> antIDList,
            SCFDataModel scfDataModel) {
        if (null == frmIdentifier || frmIdentifier.equals(emptyElement)) {
            return;
        }

        if (null == antennaId || antennaId.equals(emptyString)) {
            return;
        }

        if (null == antIDList) {
            antIDList = new ArrayList<Integer>();
        }

        if ((null == scfDataModel) || (null == scfDataModel.getANTLList())) {
            return;
        }

        for (ANTLmo myANTLmo : scfDataModel.getANTLList()) {
            // frmIdentifier must be a key of frmMap, as in provideScannedAntennaInterfaceString.
            if (myANTLmo.getRModId() == frmMap.get(frmIdentifier).intValue()) {
                if (myANTLmo.getAntId().toString().equals(antennaId)) {
                    antIDList.add(Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(myANTLmo.getMyDistNameAtrb())));
                }
            }
        }
    }

    /**
     * Returns false when a row before the last one, other than currentRow, holds the same text as
     * currentRow, and true otherwise; with three rows, only rows 0 and 1 are compared against it.
     * A null table is logged and gives true.
     */
    public boolean IsExist(TableModel tableModel, int currentRow) {
        this.tableModel = tableModel;

        if (null != tableModel) {
            for (int i = 0; i < (tableModel.getRowCount() - 1); i++) {
                if ((tableModel.getValueAt(i, 0).toString().equals(tableModel.getValueAt(currentRow, 0).toString())) &&
                        (i != currentRow)) {
                    return false;
                }
            }
        } else {
            EMLogger.logError("Table Model found null");
        }

        return true;
    }

    /**
     * Returns false as soon as two different rows hold equal text.
     */
    private boolean IsExist(TableModel tm) {
        this.tableModel = tm;

        if (null != tableModel) {
            // Compares every ordered pair, which is n times n checks for n rows, and returns true
            // for a table of zero or one row; a null table is logged and gives true.
            for (int i = 0; i < tableModel.getRowCount(); i++) {
                for (int j = 0; j < tableModel.getRowCount(); j++) {
                    if ((i != j) && (tableModel.getValueAt(i, 0).toString().equals(tableModel.getValueAt(j, 0)
                            .toString()))) {
                        return false;
                    }
                }
            }
        } else {
            EMLogger.logError("Table model found null");
        }

        return true;
    }

    public void updateLocalSectorInformation(ArrayList<LSECTmo> oldLSECTMOList, ArrayList<LSECTmo> newLSECTMOList,
            SCFDataModel scfDataModel) {
        return;
    }

    /*
     * whether the corresponding MO are present in the SCF.
     */
    public void updateAntennaInformation(ArrayList<ANTLmo> oldAntennaList, ArrayList<ANTLmo> newAntennaList,
            SCFDataModel scfDataModel) {
        // Returns without change when there are no RETs or no old antennas. Otherwise, for each
        // RET, it keeps the links to antennas that survive into newAntennaList and drops the RET
        // when its scanned antenna does not survive.
        if (scfDataModel.getRETList() == null || scfDataModel.getRETList().isEmpty() || oldAntennaList == null
                || oldAntennaList.isEmpty()) {
            return;
        }
        // Works on a shallow copy so the iterator can remove RETs; setRETList installs the copy at
        // the end, while antenna ID removals change the shared RETmo objects directly.
        ArrayList<RETmo> retList = new ArrayList<RETmo>(scfDataModel.getRETList());
        Iterator<RETmo> itr = retList.iterator();

        boolean scannedAntPresent = false, ant1Present = false, ant2Present = false;
        int ant1AntId = -1, ant2AntId = -1, ant1RmodId = -1, ant2RmodId = -1, scannedAntRMODId = -1, scannedAntAntId = -1;

        while (itr.hasNext()) {
            RETmo ret = itr.next();
            // Flags and IDs are reset for each RET, so values from the previous RET cannot carry
            // over.
            scannedAntPresent = ant1Present = ant2Present = false;
            ant1AntId = ant2AntId = ant1RmodId = ant2RmodId = scannedAntRMODId = scannedAntAntId = -1;
            String scannedAntInterface = ret.getScannedAntennaInterface();
            if ((null != scannedAntInterface) && !scannedAntInterface.equals(emptyString)) {
                String[] splitId = scannedAntInterface.split("-");
                // Parses "RMOD3-ANT1" into module 3 and antenna 1 by dropping the prefix and
                // suffix lengths; text without a "-", or with non-numeric parts, throws out of
                // this method uncaught.
                scannedAntRMODId = Integer.parseInt(splitId[0]
                        .substring(SCANNED_ANTENNA_INTERFACE_PREFIX.length()));
                scannedAntAntId = Integer.parseInt(splitId[1]
                        .substring(SCANNED_ANTENNA_INTERFACE_SUFFIX.length()));
            } else {
                // An empty or missing interface leaves scannedAntPresent false, so that RET is
                // always removed.
                scannedAntRMODId = scannedAntAntId = -1;
            }
            if (null != ret.getAntIdList()) {
                if (ret.getAntIdList().size() >= 1 && null != ret.getAntIdList().get(0)) {
                    // The list holds ANTL dist name indexes, and the old antenna list turns each
                    // one into the antenna's RMOD ID and antenna ID. An index not found there
                    // leaves the RMOD ID at -1, so that link can never match below.
                    ant1AntId = (Integer) ret.getAntIdList().get(0);
                    ANTLmo antl = MEManagedObjectUtil
                            .getANTLMOFromDistNameIndex(oldAntennaList, String.valueOf(ant1AntId));
                    if (null != antl) {
                        ant1AntId = antl.getAntId();
                        ant1RmodId = antl.getRModId();
                    }
                }
                if (ret.getAntIdList().size() >= 2 && null != ret.getAntIdList().get(1)) {
                    ant2AntId = (Integer) ret.getAntIdList().get(1);
                    ANTLmo antl = MEManagedObjectUtil
                            .getANTLMOFromDistNameIndex(oldAntennaList, String.valueOf(ant2AntId));
                    if (null != antl) {
                        ant2AntId = antl.getAntId();
                        ant2RmodId = antl.getRModId();
                    }
                }
            }
            // An antenna survives when a new ANTL has the same RMOD ID and antenna ID; because of
            // the else if, one new ANTL marks at most one of the two links.
            for (ANTLmo antl : newAntennaList) {
                int newAntRmodId = antl.getRModId();
                int newAntId = antl.getAntId();
                if (scannedAntRMODId != -1 && scannedAntAntId != -1 && newAntRmodId == scannedAntRMODId
                        && newAntId == scannedAntAntId) {
                    scannedAntPresent = true;
                }
                if (ant1RmodId != -1 && ant1AntId != -1 && newAntRmodId == ant1RmodId && newAntId == ant1AntId) {
                    ant1Present = true;
                } else if (ant2RmodId != -1 && ant2AntId != -1 && newAntRmodId == ant2RmodId && newAntId == ant2AntId) {
                    ant2Present = true;
                }
            }
            if (null != ret.getAntIdList()) {
                // Index 1 is removed before index 0 so the second entry is not shifted before it
                // is checked; with [5, 6] and only the first link gone, the list becomes [6].
                if (!ant2Present && ret.getAntIdList().size() >= 2) {
                    ret.getAntIdList().remove(1);
                }
                if (!ant1Present && ret.getAntIdList().size() >= 1) {
                    ret.getAntIdList().remove(0);
                }
            }
            if (!scannedAntPresent) {
                itr.remove();
            }
        }
        // Replaces the model's RET list with the filtered copy.
        scfDataModel.setRETList(retList);
    }

    public void updateModuleConfigInformation(ArrayList<RMODmo> oldRMODMOList, ArrayList<RMODmo> newRMODMOList,
            ArrayList<SMODmo> oldSMODList, ArrayList<SMODmo> newSMODList, SCFDataModel scfDataModel) {
        return;
    }

    @SuppressWarnings("unused")
    private boolean isCorrespondingRMODStillPresent(String rmodId, ArrayList<RMODmo> oldRMODMOList,
            ArrayList<RMODmo> newRMODMOList,
            ArrayList<SMODmo> oldSMODList,
            ArrayList<SMODmo> newSMODList) {
        return false;
    }
}
