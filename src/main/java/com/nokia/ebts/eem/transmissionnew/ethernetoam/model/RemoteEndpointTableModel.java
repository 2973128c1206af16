/*
 * Backs a Swing table of remote endpoints for one MEP at a time. MEP rows sit in tableData and MIP
 * rows follow in mipList, so a table row index maps first into one list and then into the other.
 * updateMep loads copies of a MEPConfigData's lists together with that MEP's cached delete marks;
 * setValueAt edits a row and then pushes filtered copies of both lists back to the
 * ServiceLayerModel. Validation walks the MD, MA and MEP tree held by that model to check ID
 * range, MAC format and duplicates, and it drives cell editability, per-cell validity and the
 * whole-table validate result. Which rows and cells can be edited depends on whether the
 * application runs standalone or in commissioning.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchConstants;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.lang.StringUtils;

/**
 * RemoteEndpointTableModel is table model class for Remote Endpoint table.
 * 
 */

public class RemoteEndpointTableModel extends AbstractTableModel implements PValidatableTableModel {

    private static final long serialVersionUID = 5563735199931574395L;

    /**
     * The whole string must be six groups of one or two hex digits joined by '-' or ':'.
     * Separators may be mixed, so "0:1a-2b:3c-4d:5e" passes, while "001a2b3c4d5e" fails because
     * String.matches needs the full text to match.
     */
    private static final String MAC_REGEX = "(([0-9a-fA-F]){1,2}[-:]){5}([0-9a-fA-F]){1,2}";

    // Column
    private static final int REMOTE_ENDPOINT_EDIT_ICON_COLUMN_INDEX = 0;
    /**
     * These indexes are used both for display and as selectors for the validators; ID and MAC are
     * the only columns validateRemoteEndpointData checks.
     */
    private static final int REMOTE_ENDPOINT_ID_COLUMN_INDEX = 1;
    private static final int REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX = 2;
    private static final int REMOTE_ENDPOINT_DELETE_CHECK_BOX_COLUMN_INDEX = 3;

    // remote End Point id range
    private static int MIN_END_POINT_ID = 1;
    /**
     * Inclusive bounds for a remote endpoint ID: "1" and "8191" pass, while "0" and "8192" are
     * reported out of range.
     */
    private static int MAX_END_POINT_ID = 8191;

    // Service Layer Model data
    private ServiceLayerModel serviceLayerModel = null;

    // Table model data
    private ArrayList<RemoteEndpointData> tableData = new ArrayList<RemoteEndpointData>();

    /**
     * Delete marks for the rows now shown, keyed by the row object; a row with no entry reads as
     * unchecked. After updateMep this is the same map object stored in cacheDeleteMap for that
     * MEP, so marks set here are kept there too.
     */
    private HashMap<RemoteEndpointData, Boolean> checkBoxDeleteMap = new HashMap<RemoteEndpointData, Boolean>();

    /**
     * One delete-mark map per MEPConfigData, so marks made while a MEP is shown survive switching
     * to another MEP and back.
     */
    private HashMap<MEPConfigData, HashMap<RemoteEndpointData, Boolean>> cacheDeleteMap = null;

    /**
     * MIP rows are displayed after all MEP rows; getEntry and getRowCount rely on this order.
     */
    private List<RemoteEndpointData> mipList = new ArrayList<RemoteEndpointData>();

    // Table Column Names
    String[] columnNames = new String[] { ServiceLayerEnum.REMOTE_ENDPOINT_EDIT_ICON.toString(),
            ServiceLayerEnum.REMOTE_ENDPOINT_ID.toString(), ServiceLayerEnum.REMOTE_ENDPOINT_MAC_ADDRESS.toString(),
            ServiceLayerEnum.REMOTE_ENDPOINT_DELETE_CHECK_BOX.toString() };

    /**
     * Global constructor
     * 
     * @param serviceLayerModel
     */
    public RemoteEndpointTableModel(ServiceLayerModel serviceLayerModel) {
        // Stored as given. setValueAt calls into it with no null check, while the validators treat
        // null as an empty MD list.
        this.serviceLayerModel = serviceLayerModel;
        cacheDeleteMap = new HashMap<MEPConfigData, HashMap<RemoteEndpointData, Boolean>>();
    }

    /**
     * This method add a row to table model
     * 
     * @param rep
     */
    public void addRow(RemoteEndpointData rep) {
        // Row index for the new entry. A MEP goes at the end of tableData, ahead of all MIP rows:
        // with 3 MEP and 2 MIP rows, a new MEP becomes row 3 and the MIPs shift to rows 4 and 5. A
        // MIP becomes the last row, index 5.
        int index = tableData.size();

        if (rep.isMep()) {
            tableData.add(rep);
        } else {
            index += mipList.size();
            mipList.add(rep);
        }
        fireTableRowsInserted(index, index);
    }

    /**
     * Adds a blank row when the MAC address of the last row, which has an ID,
     * is edited.
     * 
     * @param col
     * @param row
     */
    public void addBlankRow(int col, int row) {
        // Column 2 is the MAC column and 1 is the ID column. A blank row is appended only when the
        // edited row is the last one and already has an ID, so a new input row appears only after
        // the last row has been started.
        if (col == 2) {
            String endPointId = (String) getValueAt(row, 1);
            if ((getRowCount() == row + 1) && !endPointId.equalsIgnoreCase("")) {
                addRow(createRemoteEndpointData());
            }
        }
    }

    /**
     * getColumnCount.
     * 
     * @return int
     */
    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * getRowCount.
     * 
     * @return int.
     */
    @Override
    public int getRowCount() {
        // MEP rows come first, then MIP rows; see getEntry for the mapping.
        return tableData.size() + mipList.size();
    }

    /**
     * getValueAt.
     * 
     * @return Object.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        RemoteEndpointData rmepData = getEntry(rowIndex);

        if (columnIndex == REMOTE_ENDPOINT_ID_COLUMN_INDEX) {
            return rmepData.getId();
        }
        if (columnIndex == REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX) {
            return rmepData.getMACAddress();
        }
        if (columnIndex == REMOTE_ENDPOINT_DELETE_CHECK_BOX_COLUMN_INDEX) {
            // Rows that were never marked have no map entry and show as unchecked.
            Boolean isDeleted = checkBoxDeleteMap.get(rmepData);
            return null == isDeleted ? Boolean.FALSE : isDeleted;
        }
        // The edit-icon column and any other index fall through to an empty string.
        return "";
    }

    /**
     * getColumnName.
     * 
     * @return string.
     */
    @Override
    public String getColumnName(int c) {
        return columnNames[c];
    }

    /**
     * getColumnClass.
     * 
     * @return Class<?>.
     */
    @Override
    public Class<?> getColumnClass(int c) {
        if (c == REMOTE_ENDPOINT_EDIT_ICON_COLUMN_INDEX) {
            return EMImageIcon.class;
        }
        // Columns other than the icon and delete columns report String.class, because
        // getColumnName returns a String.
        return c == REMOTE_ENDPOINT_DELETE_CHECK_BOX_COLUMN_INDEX ? Boolean.class : getColumnName(c).getClass();
    }

    /**
     * isCellEditable.
     * 
     * @return boolean
     */
    @Override
    public boolean isCellEditable(int row, int col) {
        // Standalone mode lets only MIP rows be edited. Other contexts apply the MEP rules, which
        // unlock cells step by step as earlier values validate.
        if (TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE) {
            return isCellEditableForRMIP(row, col);
        } else {
            return isCellEditableForRMEP(row, col);
        }
    }

    /**
     * isCellEditableForRMIP.
     * 
     * @return boolean.
     */
    private boolean isCellEditableForRMIP(int row, int col) {
        // Rows at or past tableData.size() are MIP rows, matching how getEntry maps them.
        if ((col != REMOTE_ENDPOINT_EDIT_ICON_COLUMN_INDEX) && row >= tableData.size()) {
            // MIP rows are editable except for the edit icon column
            return true;
        }
        return false;
    }

    /**
     * isCellEditableForRMEP.
     * 
     * @return boolean.
     */
    private boolean isCellEditableForRMEP(int row, int col) {
        // Default result for cells that no branch below decides: true for ID and MAC, false
        // otherwise.
        boolean isCellEditable = ((col == REMOTE_ENDPOINT_ID_COLUMN_INDEX) || (col == REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX));
        if (col == REMOTE_ENDPOINT_EDIT_ICON_COLUMN_INDEX) {
            // isEditIcon.
            return false;
        }
        // An ID cell below the first row stays locked until the row above has a valid MAC. For
        // example, an empty MAC above blocks it, because the empty string fails the MAC pattern.
        if ((col == REMOTE_ENDPOINT_ID_COLUMN_INDEX) && (row > 0)) {
            return validateRemoteEndpointData(getEntry(row - 1), REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX) == null;
        }

        // The MAC cell opens only once this row's ID is non-empty and passes the range and
        // duplicate checks; it then falls through to the default true.
        if (col == REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX) {
            String endPointId = (String) getValueAt(row, REMOTE_ENDPOINT_ID_COLUMN_INDEX);
            if ((null == endPointId) || endPointId.equalsIgnoreCase("")) {
                return false;
            }
            if (null != validateRemoteEndpointData(getEntry(row), REMOTE_ENDPOINT_ID_COLUMN_INDEX)) {
                return false;
            }
        }
        // For the delete column, the check box is enabled only for rows with both ID and MAC
        // present and a MAC that passes validation.
        if ((col == REMOTE_ENDPOINT_EDIT_ICON_COLUMN_INDEX)
                || (col == REMOTE_ENDPOINT_DELETE_CHECK_BOX_COLUMN_INDEX)) {
            String endPointId = (String) getValueAt(row, REMOTE_ENDPOINT_ID_COLUMN_INDEX);
            if ((null == endPointId) || endPointId.equalsIgnoreCase("")) {
                return false;
            }

            String macAdress = (String) getValueAt(row, REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX);
            if ((null == macAdress) || macAdress.equalsIgnoreCase("")) {
                return false;
            }
            return null == validateRemoteEndpointData(getEntry(row), REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX);
        }
        return isCellEditable;
    }

    /**
     * Returns the first problem found with the row's ID, or null when it is valid. Checks run in
     * this order: empty or non-digit text, int overflow, the 1 to 8191 range, a clash with any
     * local MEP endpoint ID across all MDs and MAs, and finally a clash with another remote
     * endpoint in the MA that holds this row.
     */
    private ResourceBundleType validEndPointId(RemoteEndpointData rmepParam) {
        String rmepId = rmepParam.getId();
        // The explicit empty check is needed because commons-lang StringUtils.isNumeric returns
        // true for an empty string.
        if (rmepId.equals("") || !StringUtils.isNumeric(rmepId)) {
            return ResourceBundleType.RMEP_ID_NOT_NUMERIC;
        }
        int id;
        try {
            id = Integer.parseInt(rmepId);
        } catch (NumberFormatException e) {
            // too many digits for an int, so surely out of range
            return ResourceBundleType.RMEP_ID_OUT_OF_RANGE;
        }
        if ((id < MIN_END_POINT_ID) || (id > MAX_END_POINT_ID)) {
            return ResourceBundleType.RMEP_ID_OUT_OF_RANGE;
        }

        // MEP ID (maintenanceAssociationLocalMep) list:
        List<MEPConfigData> mepConfigDataList = getAllMEPConfigDatas();
        // Compared as int, so the local MEP ID is matched on numeric value.
        for (MEPConfigData mepConfigData : mepConfigDataList) {
            if (id == mepConfigData.getEndpointId()) {
                return ResourceBundleType.RMEP_ID_DUPLICATED_MEP_ID;
            }
        }

        // findMA gives null when the row is not in the model's tree; getMEP then returns an empty
        // list and this check is skipped. IDs are compared as text, and the row itself is excluded
        // via equals.
        for (RemoteEndpointData rmep : getMEP(findMA(rmepParam))) {
            if (!rmep.equals(rmepParam) && rmepId.equals(rmep.getId())) {
                return ResourceBundleType.RMEP_ID_DUPLICATED_IN_MA;
            }
        }
        return null;
    }

    /**
     * Collects the local MEPConfigData of every MA in every MD, skipping MAs without one. Returns
     * an empty list when there is no model.
     */
    private List<MEPConfigData> getAllMEPConfigDatas() {
        List<MEPConfigData> listAllMEP = new ArrayList<MEPConfigData>();
        if (serviceLayerModel == null) {
            return listAllMEP;
        }
        List<MDConfigData> mdConfigList = serviceLayerModel.getMDConfigList();
        for (MDConfigData mdConfigData : mdConfigList) {
            List<MAConfigData> maConfigList = mdConfigData.getMAConfigList();
            if (maConfigList != null) {
                for (MAConfigData maConfigData : maConfigList) {
                    MEPConfigData mepConfigData = maConfigData.getMEPConfigData();
                    if (mepConfigData != null) {
                        listAllMEP.add(mepConfigData);
                    }
                }
            }
        }
        return listAllMEP;
    }

    /**
     * Returns RMEP_MAC_INVALID for a bad format; otherwise it checks for a duplicate. A MIP row is
     * compared only against the remote endpoint list of its own MA, and a MEP row against the
     * remote endpoint lists of all MAs. MACs are compared as exact text, and the row itself is
     * skipped.
     */
    private ResourceBundleType validMacAddress(RemoteEndpointData rmepParam) {
        String mac = rmepParam.getMACAddress();
        if (!mac.matches(MAC_REGEX)) {
            return ResourceBundleType.RMEP_MAC_INVALID;
        }
        List<RemoteEndpointData> rmepList;
        if (!rmepParam.isMep()) {
            rmepList = getMEP(findMA(rmepParam));
        } else {
            rmepList = this.getMEP();
        }

        for (RemoteEndpointData rmep : rmepList) {
            if (!rmep.equals(rmepParam) && mac.equals(rmep.getMACAddress())) {
                return ResourceBundleType.RMEP_MAC_DUPLICATED_IN_SERVICE;
            }
        }
        return null;
    }

    /**
     * Returns a copy of the remote endpoint list of the given MA's MEP, without its RMIP list. The
     * result is empty for a null MA or an MA with no MEP, which turns the caller's duplicate check
     * into a no-op.
     */
    private List<RemoteEndpointData> getMEP(MAConfigData ma) {
        List<RemoteEndpointData> result = new ArrayList<RemoteEndpointData>();
        MEPConfigData mepConfig;
        if (((ma == null) || (mepConfig = ma.getMEPConfigData()) == null)) {
            // can not get MEP object, skip remote MEP check
            return result;
        }
        ArrayList<RemoteEndpointData> rmepList = mepConfig.getRemoteEndpointList();
        if (rmepList != null) {
            result.addAll(rmepList);
        }
        return result;
    }

    /**
     * Gathers the remote endpoint lists of every MEP in the model into one new list; RMIP lists
     * are not included.
     */
    private List<RemoteEndpointData> getMEP() {
        List<RemoteEndpointData> result = new ArrayList<RemoteEndpointData>();
        ArrayList<MDConfigData> mdConfigList = serviceLayerModel != null ? serviceLayerModel.getMDConfigList() : null;
        if (mdConfigList != null) {

            for (MDConfigData md : mdConfigList) {
                ArrayList<MAConfigData> maConfigList = md.getMAConfigList();
                if (maConfigList == null) {
                    continue;
                }
                for (MAConfigData ma : maConfigList) {
                    MEPConfigData mep = ma.getMEPConfigData();
                    ArrayList<RemoteEndpointData> rmepList;
                    if (mep != null && (rmepList = mep.getRemoteEndpointList()) != null) {
                        result.addAll(rmepList);
                    }
                }
            }

        }
        return result;
    }

    /**
     * Column dispatcher for the validators; any column other than ID or MAC counts as valid.
     */
    private ResourceBundleType validateRemoteEndpointData(RemoteEndpointData rmep, int col) {
        switch (col) {
        case REMOTE_ENDPOINT_ID_COLUMN_INDEX:
            return validEndPointId(rmep);
        case REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX:
            return validMacAddress(rmep);
        }
        return null;
    }

    /**
     * Finds the MA whose MEP lists this row among its remote endpoints or RMIPs, matching by
     * equals. The first match in MD-then-MA order wins, and null means no MA holds the row.
     */
    private MAConfigData findMA(RemoteEndpointData rmepParam) {
        ArrayList<MDConfigData> mdConfigList = serviceLayerModel != null ? serviceLayerModel.getMDConfigList() : null;

        if (mdConfigList != null) {
            for (MDConfigData md : mdConfigList) {
                ArrayList<MAConfigData> maConfigList = md.getMAConfigList();
                if (maConfigList == null) {
                    continue;
                }
                for (MAConfigData ma : maConfigList) {
                    MEPConfigData mep = ma.getMEPConfigData();

                    if (mep == null) {
                        continue;
                    }
                    for (RemoteEndpointData rmep : getRemoteEndpointData(mep)) {
                        if (rmep.equals(rmepParam)) {
                            return ma;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Joins a MEP's remote endpoint list and its RMIP list; either may be null and is then
     * skipped.
     */
    private List<RemoteEndpointData> getRemoteEndpointData(MEPConfigData mep) {
        List<RemoteEndpointData> list = new ArrayList<RemoteEndpointData>();
        ArrayList<RemoteEndpointData> rmepList;
        if ((rmepList = mep.getRemoteEndpointList()) != null) {
            list.addAll(rmepList);
        }

        List<RemoteEndpointData> rmipList;
        if ((rmipList = mep.getRmipList()) != null) {
            list.addAll(rmipList);
        }
        return list;
    }

    /**
     * Checks the ID before the MAC and returns the first error, so a row with both values wrong
     * reports only the ID problem.
     */
    public ResourceBundleType validateRemoteEndpointData(RemoteEndpointData rmep) {
        ResourceBundleType validateMepId = validateRemoteEndpointData(rmep, REMOTE_ENDPOINT_ID_COLUMN_INDEX);
        if (validateMepId != null) {
            return validateMepId;
        }
        return validateRemoteEndpointData(rmep, REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX);
    }

    /**
     * setValueAt.
     * 
     * @param aValue
     * @param rowIndex
     * @param columnIndex
     */
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

        RemoteEndpointData rmepData = getEntry(rowIndex);

        // The edit icon is raised only when the value actually changes. For the check box column
        // this compares Boolean values; for the icon column it compares against an empty string.
        if (!getValueAt(rowIndex, columnIndex).equals(aValue)) {
            serviceLayerModel.setEditIcon(rowIndex, columnIndex);
        }

        if (columnIndex == REMOTE_ENDPOINT_ID_COLUMN_INDEX) {
            rmepData.setId((String) aValue);
        } else if (columnIndex == REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX) {
            String macAddress = (String) aValue;
            rmepData.setMACAddress(macAddress);
        } else if (columnIndex == REMOTE_ENDPOINT_DELETE_CHECK_BOX_COLUMN_INDEX) {
            checkBoxDeleteMap.put(rmepData, (Boolean) aValue);
            // Update validity icon whenever there is a change in table.
            fireTableCellUpdated(rowIndex, REMOTE_ENDPOINT_ID_COLUMN_INDEX);
            fireTableCellUpdated(rowIndex, REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX);
        } else {
            // The edit-icon column stores nothing and pushes nothing to the model.
            return;
        }

        // After each stored change, the model receives fresh copies with the trailing blank row,
        // checked rows and empty MIPs removed. The table's own lists still keep those rows.
        serviceLayerModel.setRemoteEndpointTableData(getRemoteEndpointTableData());
        serviceLayerModel.setMIPList(getMipList());

        fireTableCellUpdated(rowIndex, columnIndex);
    }

    /**
     * Builds the MIP list for the model: a copy without rows marked for deletion and without rows
     * whose ID and MAC are both null or empty. It walks backwards so that removing by index never
     * skips an entry.
     */
    private List<RemoteEndpointData> getMipList() {
        List<RemoteEndpointData> mipList = new ArrayList<RemoteEndpointData>(this.mipList);
        for (int index = mipList.size() - 1; index >= 0; index--) {
            RemoteEndpointData rmep = mipList.get(index);
            Boolean deleted = checkBoxDeleteMap.get(rmep);
            if ((deleted != null && deleted == true)
                    || (StringUtils.isEmpty(rmep.getId()) && StringUtils.isEmpty(rmep.getMACAddress()))) {
                mipList.remove(index);
            }
        }
        return mipList;
    }

    /**
     * Builds the MEP list for the model from a copy of tableData. Only the final row is dropped as
     * the blank input row, and only when its ID and MAC are both empty; blank rows elsewhere stay.
     * Then every row marked for deletion is removed, walking backwards so index removal does not
     * skip entries.
     */
    private ArrayList<RemoteEndpointData> getRemoteEndpointTableData() {
        ArrayList<RemoteEndpointData> tableDataTemp = new ArrayList<RemoteEndpointData>(tableData);
        //
        // Remove last extra row
        if (tableDataTemp.size() > 0) {
            RemoteEndpointData remoteEndpointData = tableDataTemp.get(tableDataTemp.size() - 1);
            if (remoteEndpointData.getId().equals("") && remoteEndpointData.getMACAddress().equals("")) {
                tableDataTemp.remove(remoteEndpointData);
            }
        }
        //
        // Remove deleted data
        for (int index = tableDataTemp.size() - 1; index >= 0; index--) {
            RemoteEndpointData rmep = tableDataTemp.get(index);
            Boolean deleted = checkBoxDeleteMap.get(rmep);
            if (deleted != null && deleted == true) {
                tableDataTemp.remove(index);
            }
        }
        return tableDataTemp;
    }

    @Override
    public boolean isMandatory(int row, int column) {
        // ID and MAC are mandatory; the icon and delete columns are not. An index outside 0 to 3
        // is logged and treated as optional.
        if ((0 <= column) && (column < getColumnCount())) {
            if ((column == REMOTE_ENDPOINT_ID_COLUMN_INDEX) || (column == REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX)) {
                return true;
            } else {
                return false;
            }
        } else {
            EMLogger.logError("Column index out of range");
            return false;
        }
    }

    @Override
    public boolean isMissing(int row, int column) {
        // Always false, so emptiness is never flagged as missing through this interface; validate
        // reports half-filled rows instead.
        return false;
    }

    @Override
    public boolean isValid(int row, int column) {
        // An empty value is shown as valid so that a fresh row is not flagged before input; a
        // non-empty value goes through the column's validator.
        RemoteEndpointData rmep = getEntry(row);
        if (column == REMOTE_ENDPOINT_ID_COLUMN_INDEX) {
            return rmep.getId().equalsIgnoreCase("") ? true : validateRemoteEndpointData(rmep, column) == null;
        } else if (column == REMOTE_ENDPOINT_MAC_ADDRESS_COLUMN_INDEX) {
            return rmep.getMACAddress().equalsIgnoreCase("") ? true : validateRemoteEndpointData(rmep, column) == null;
        } else {
            return true;
        }
    }

    /**
     * isEmptyValue method checks whether string values are null/empty.
     * 
     * @param value
     * @return boolean
     */
    public boolean isEmptyValue(String value) {
        // True for null or for a value equal to either empty constant from
        // QoSAwareEthernetSwitchConstants.
        boolean isEmptyValue = false;

        if (null == value || value.equals(QoSAwareEthernetSwitchConstants.EMPTY_STRING)
                || value.equals(QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING)) {
            isEmptyValue = true;
        }

        return isEmptyValue;
    }

    /**
     * updateMep.
     * 
     * @param mepConfigData
     * @param canAddMoreEndPoint
     */
    public void updateMep(MEPConfigData mepConfigData, boolean canAddMoreEndPoint) {
        // The lists shown are copies, so adding or removing table rows does not change the
        // MEPConfigData's own lists. The row objects themselves are shared, so setId and
        // setMACAddress edits reach them.
        tableData = mepConfigData.getRemoteEndpointList();
        mipList = new ArrayList<RemoteEndpointData>(mepConfigData.getRmipList());

        if (tableData == null) {
            // During the editing of a non-existing MD model, if
            // the table data is not initialized to empty array
            // it will be null which will throw null pointer
            // exception
            this.tableData = new ArrayList<RemoteEndpointData>();
        } else {
            this.tableData = new ArrayList<RemoteEndpointData>(tableData);
        }
        // Delete marks are kept per MEPConfigData. When the same MEP is shown again, MEP rows that
        // were marked are dropped from the copied list and the marks are cleared. mipList is a
        // copy too and is not filtered here.
        checkBoxDeleteMap = cacheDeleteMap.get(mepConfigData);
        // First visit to this MEP: start an empty mark map and cache it under the MEPConfigData
        // key.
        if (null == checkBoxDeleteMap) {
            checkBoxDeleteMap = new HashMap<RemoteEndpointData, Boolean>();
            cacheDeleteMap.put(mepConfigData, checkBoxDeleteMap);
        } else {
            for (Map.Entry<RemoteEndpointData, Boolean> entry : checkBoxDeleteMap.entrySet()) {
                if (entry.getValue() == true) {
                    tableData.remove(entry.getKey());
                }
            }
            checkBoxDeleteMap.clear();
        }

        // When more endpoints may be added and there are no MEP rows, one blank row is added. In
        // standalone mode createRemoteEndpointData marks it as a MIP, so it lands in mipList
        // instead.
        if (canAddMoreEndPoint && tableData.isEmpty()) {
            addRow(createRemoteEndpointData());
        }
        // A full refresh is needed because both lists and the mark map were replaced.
        this.fireTableDataChanged();
    }

    /**
     * Creates a blank row with empty ID and MAC. It is a MEP only in the commissioning context,
     * which decides whether addRow puts it in tableData or mipList.
     */
    private RemoteEndpointData createRemoteEndpointData() {
        RemoteEndpointData rmep = new RemoteEndpointData("", "");
        rmep.setMep(TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING);
        return rmep;
    }

    private RemoteEndpointData getEntry(int row) {
        // Example: with 3 MEP rows and 2 MIP rows, row 2 is tableData.get(2) and row 4 is
        // mipList.get(1). A row past the end throws from mipList.get.
        return row < tableData.size() ? tableData.get(row) : mipList.get(row - tableData.size());
    }

    /**
     * Validates only the MEP rows the model would receive and stops at the first error; MIP rows
     * are not checked here. Returns null when all rows pass or there are none.
     */
    public ResourceBundleType validate() {
        ArrayList<RemoteEndpointData> rmepTableData = getRemoteEndpointTableData();
        ResourceBundleType result = null;
        for (int i = 0; i < rmepTableData.size(); i++) {
            RemoteEndpointData remoteEndpointData = rmepTableData.get(i);

            String endPointId = remoteEndpointData.getId();
            String macAddeess = remoteEndpointData.getMACAddress();
            // A row with both values empty is not caught here. It goes on to full validation,
            // where the empty ID yields RMEP_ID_NOT_NUMERIC.
            if (("".equals(endPointId) && !"".equalsIgnoreCase(macAddeess)) || (!"".equals(endPointId) && "".equals(macAddeess))) {
                // invalid data if one of mEP ID and MAC address is absent
                result = ResourceBundleType.INVALID_RMEP_TABLE_DATA;
            } else {
                result = validateRemoteEndpointData(remoteEndpointData);
            }
            if (null != result) {
                break;
            }
        }
        return result;
    }
}
