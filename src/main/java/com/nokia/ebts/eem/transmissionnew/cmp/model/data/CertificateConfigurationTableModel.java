/*
 * Backs a Swing table of certificate connection settings with two rows, protected at index 0 and
 * unprotected at index 1, and three columns for protection mode, IP address and port. Editing,
 * mandatory and validity checks defer to each row's state, which the owner sets through
 * updateCMPLDAPProtectionMode and updateCMPState. The PValidatableTableModel methods let a
 * validating table flag empty mandatory cells and badly formed addresses or ports. copy and
 * setDefault work row by row on the two fixed positions.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class CertificateConfigurationTableModel extends AbstractTableModel implements PValidatableTableModel {

    public static final int UNPROTECTED_ROW_INDEX = 1;
    public static final int PROTECTED_ROW_INDEX = 0;
    public static final int PROTECTION_MODE_COLUMN_INDEX = 0;
    public static final int IP_ADDRESS_COLUMN_INDEX = 1;
    public static final int PORT_COLUMN_INDEX = 2;
    /**
     * INDEX_ZERO and INDEX_ONE match PROTECTED_ROW_INDEX and UNPROTECTED_ROW_INDEX, and the row
     * accessors below depend on that order.
     */
    protected static final int INDEX_ZERO = 0;
    protected static final int INDEX_ONE = 1;
    String columnNames[] = { "", "IP address", "Port" };
    private Vector<CertificateConfigurationRowData> myConfiguration;
    private CertificateConfigurationTableModelBuilder myBuilder;

    public CertificateConfigurationTableModel() {
        myBuilder = new CertificateConfigurationTableModelBuilder();
        init();
    }

    protected void init() {
        // The two rows are appended to whatever vector the builder returns, so they land at
        // indices 0 and 1 only if that vector starts empty.
        myConfiguration = myBuilder.getNewConfiguration();
        myConfiguration.add(new CertificateConfigurationRowData(CMPLDAPModeEnum.PROTECTED, "", ""));
        myConfiguration.add(new CertificateConfigurationRowData(CMPLDAPModeEnum.UNPROTECTED, "", ""));
    }

    /**
     * Lets a caller supply the vector factory that init uses.
     */
    public CertificateConfigurationTableModel(CertificateConfigurationTableModelBuilder builder) {
        myBuilder = builder;
        init();
    }

    /**
     * This is an inner, non-static class, so an instance needs an enclosing table model; the
     * default constructor makes one for itself.
     */
    public class CertificateConfigurationTableModelBuilder {
        public Vector<CertificateConfigurationRowData> getNewConfiguration() {
            return new Vector<CertificateConfigurationRowData>();
        }
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public int getRowCount() {
        return myConfiguration.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // An out-of-range row gives null, and any column other than 0 and 1 returns the port.
        if (rowIndex >= 0 && rowIndex < getRowCount()) {
            CertificateConfigurationRowData myData = myConfiguration.elementAt(rowIndex);
            if (columnIndex == 0) {
                return myData.getProtectionMode();
            } else if (columnIndex == 1) {
                return myData.getIPadress();
            } else {
                return myData.getPort();
            }
        }
        return null;
    }

    /**
     * Column 0 is never mandatory; column 1 or 2 is flagged only when the row is mandatory and
     * that cell holds an empty string. For example, current mode PROTECTED_WITH_AUTOMATIC_FALLBACK
     * with port "" gives true at column 2, while a null IP or port gives false.
     */
    public boolean isMandatory(int rowIndex, int colIndex) {
        if (colIndex == 0)
            return false; // Col 0 corresponds to protection mode column
        CertificateConfigurationRowData RowData = myConfiguration.get(rowIndex);

        // Return true if the corresponding enabled boxes are left empty
        if (RowData.isMandatory() && null != RowData.getIPadress() && null != RowData.getPort()) {
            if ((RowData.getIPadress().isEmpty() && colIndex == 1) || (RowData.getPort().isEmpty() && colIndex == 2))
                return true;
        }
        return false;
    }

    /**
     * Reports true for every cell, whatever its position.
     */
    public boolean isMissing(int rowIndex, int colIndex) {
        // no element is purely optional excepting ip addres/ipport pair
        return true;
    }

    public boolean isValid(int rowIndex, int colIndex) {
        // Empty or null values pass here because emptiness is judged by isMandatory. Column 1 goes
        // through the IP check, column 2 through the port check, and other columns always pass.
        String myValue = "";
        if (colIndex == 1)
            myValue = myConfiguration.get(rowIndex).getIPadress();
        else if (colIndex == 2)
            myValue = myConfiguration.get(rowIndex).getPort();

        if (null != myValue && !myValue.isEmpty()) {
            if (colIndex == 1) {
                ValidationResponse result = Validator.validateIPAdd(myValue);
                return result.isValid();
            } else if (colIndex == 2) {
                return Validator.isPortValid(myValue);
            }
        }
        // no validation in other columns
        return true;
    }

    public String getColumnName(int column) {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return columnNames[column];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex == 0)
            return false; // Col 0 corresponds to protection mode column

        // There is no range check here, so elementAt throws for a bad row. Editability follows the
        // row's isEnabled, so cells unlock only while CMP is on and the current mode covers this
        // row.
        CertificateConfigurationRowData myData = myConfiguration.elementAt(rowIndex);
        return myData.isEnabled();
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (rowIndex >= 0 && rowIndex < getRowCount()) {
            CertificateConfigurationRowData myData = myConfiguration.elementAt(rowIndex);
            // Values must be Strings or the cast throws. A write to column 0 changes nothing but
            // still fires the update event.
            if (columnIndex == 1) {
                myData.setIPadress((String) aValue);
            } else if (columnIndex == 2) {
                myData.setPort((String) aValue);
            }
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }

    public void updateRow(Object aValue, int rowIndex) {
        // Replaces the row at the same position, and no table event fires here.
        myConfiguration.removeElementAt(rowIndex);
        myConfiguration.insertElementAt((CertificateConfigurationRowData) aValue, rowIndex);
    }

    public CertificateConfigurationRowData getProtectedRow() {
        return myConfiguration.get(INDEX_ZERO);
    }

    public CertificateConfigurationRowData getUnprotectedRow() {
        return myConfiguration.get(INDEX_ONE);
    }

    public void copy(CertificateConfigurationTableModel model) {
        // The rows are copied rather than shared and written into the existing two positions, so
        // this table keeps its own vector.
        myConfiguration.setElementAt(model.getProtectedRow().copy(), INDEX_ZERO);
        myConfiguration.setElementAt(model.getUnprotectedRow().copy(), INDEX_ONE);
    }

    public void updateCMPLDAPProtectionMode(CMPLDAPModeEnum protectionMode) {
        // Both rows take the same current mode, which drives their isEnabled and isMandatory
        // results; no table event fires.
        myConfiguration.get(INDEX_ZERO).setCurrentProtectionMode(protectionMode);
        myConfiguration.get(INDEX_ONE).setCurrentProtectionMode(protectionMode);
    }

    public void updateCMPState(boolean cmpState) {
        // Like the mode update, this sets both rows and fires no event.
        myConfiguration.get(INDEX_ZERO).setCmpState(cmpState);
        myConfiguration.get(INDEX_ONE).setCmpState(cmpState);
    }

    public void setDefault() {
        // Clears the address and port to empty strings in both rows and leaves the modes and CMP
        // state unchanged.
        myConfiguration.get(INDEX_ZERO).setDefault();
        myConfiguration.get(INDEX_ONE).setDefault();
    }
}
