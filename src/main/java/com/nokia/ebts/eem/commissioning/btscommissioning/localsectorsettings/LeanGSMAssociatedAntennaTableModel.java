package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

/**
 * Defines table model for LeanGSM Association Antenna panel.
 */
public class LeanGSMAssociatedAntennaTableModel extends LocalSectorAssociatedAntennaTableModel {

    private static final int ROW_ONE = 1;

    private static final int ROW_ZERO = 0;

    private static final int COULUMN_TWO = 2;

    private static final String SELECT = "Select";

    /**
     * Column names and count come from this array; the cases 0 to 2 in getValueAt must match its
     * three entries.
     */
    private String[] myHeaders = {
        CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_1),
        CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_2),
        CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_3)};

    /**
     * Constructor
     *
     * @param antennaLineList List of antennaLines to be shown in the table.
     *
     */
    public LeanGSMAssociatedAntennaTableModel(ArrayList<AntennaLine> antennaLineList) {
        super(antennaLineList);
    }

    /**
     * Function to check if cell valued is mandatory
     *
     */
    @Override
    public boolean isMandatory(int row, int column) {

        // Row 0 always requires columns 0 and 2, even when it is the placeholder row of an empty
        // list.
        if (row == ROW_ZERO && column != ROW_ONE) {
            return true;
        } else if (row > ROW_ZERO && column == COULUMN_TWO && antennaLineList.size() >= ROW_ONE) {
            AntennaLine antl = antennaLineList.get(row);
            // If the cell has Select value, then it is mandatory
            if (SELECT.equalsIgnoreCase(antl.getBeamID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Function to get number of the antennas in the list.
     * 
     * @return number of the antennas in the list.
     */
    @Override
    public int getRowCount() {
        // An empty list still shows one placeholder row: size 0 gives 1, size 3 gives 3.
        return antennaLineList.size() < ROW_ONE ? ROW_ONE : antennaLineList.size();
    }

    /**
     * Function to check if cell is editable.
     * 
     * @param rowIndex Row number
     * @param columnIndex Column number
     * @return true if cell is editable, false otherwise.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        boolean isRowZero = antennaLineList.size() < ROW_ONE && rowIndex == ROW_ZERO;

        // Columns 0 and 1 are editable only in the placeholder row; column 2 is editable in every
        // row except that one.
        if (columnIndex != COULUMN_TWO) {
            return isRowZero;
        }

        return !isRowZero;

    }

    /**
     * Function to check if mandatory cell is missing.
     * 
     * @param row row number
     * @param column column number
     * @return true if mandatory cell is missing, false otherwise.
     */
    @Override
    public boolean isMissing(int row, int column) {

        if (column == COULUMN_TWO) {
            if (antennaLineList.size() >= ROW_ONE) {
                // For a non-empty list, row must index an existing line, or get throws.
                AntennaLine antl = antennaLineList.get(row);
                // If the cell has Select value, then it is mandatory and missing
                if (SELECT.equalsIgnoreCase(antl.getBeamID())) {
                    return true;
                }
            } else {
                // No antenna lines, so the mandatory value of Beam is missing
                return true;
            }
        } else {
            // No antenna lines, so the mandatory value is missing
            if (antennaLineList.size() < ROW_ONE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isValid(int row, int column) {
        return true;
    }

    @Override
    public String getColumnName(int col) {
        return myHeaders[col];
    }

    @Override
    public int getColumnCount() {
        return myHeaders.length;
    }

    @Override
    public String getValueAt(int rowIdx, int colIdx) {

        String val = "";

        // Rows past the end of the list, such as the placeholder row, and unknown columns show an
        // empty string.
        if (antennaLineList.size() > rowIdx) {
            AntennaLine antennaLine = antennaLineList.get(rowIdx);

            switch (colIdx) {
                case 0:
                    val = antennaLine.getFriendlyName();
                    break;
                case 1:
                    val = getMaxCpacity(antennaLine);
                    break;
                case 2:
                    val = antennaLine.getBeamID();
                    break;
                default:
                    break;
            }
        }
        return val;
    }

    /**
     * Adds a unit unless the value is empty or matches the NA message ignoring case, so "4"
     * becomes "4 TRX".
     */
    private String getMaxCpacity(AntennaLine antennaLine) {
        String maxCapacity = antennaLine.getMaxCapacity();
        if (!EMResourceBundle.getMessage(ResourceBundleTypeSuper.NA).equalsIgnoreCase(maxCapacity)
                && !"".equals(maxCapacity)) {
            maxCapacity = maxCapacity + " TRX";
        }
        return maxCapacity;
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {

        if (antennaLineList.size() <= row) {
            return;
        }
        AntennaLine antennaLine = antennaLineList.get(row);
        // Any edited column is stored as the beam ID, relying on isCellEditable to leave only
        // column 2 open in real rows.
        antennaLine.setBeamID(aValue.toString());
        fireTableDataChanged();
    }

}
