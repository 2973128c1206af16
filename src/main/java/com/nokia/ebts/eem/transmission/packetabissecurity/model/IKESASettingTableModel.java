/*
 * Backs a Swing table of IKE SA settings, holding one IKESASettingData per row in tableData in row
 * order. Cell reads turn each row's fields into display values, showing the -9999 rekey marker and
 * UNKNOWN enum values as empty text. Cell edits parse the text back into the row object and then
 * pass the changed row to the registered listener. The validation methods flag unset cells as
 * mandatory and out-of-range rekey times as invalid, and a row accepts edits only after
 * setEditable is called for it.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.ModelTableListenerInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/*
 * Class to handle IKESA Settings Panel Table Model.
 */
public class IKESASettingTableModel extends AbstractTableModel implements PValidatableTableModel
{
    /**
     * Receives each row changed through setValueAt. It stays null until setListener is called, and
     * setValueAt calls it without a check, so a listener must be set before any cell is edited.
     */
    ModelTableListenerInterface listener = null;
    /**
     * Column order follows the enum's declaration order, and getColumnCount and getColumnName
     * index this array by position.
     */
    IKESASettingTableColumnEnum [] columnNames = IKESASettingTableColumnEnum.values();

    /**
     * updateTableData treats row i as the row for tunnel ID i+1, so rows must be kept in that
     * order.
     */
    private Vector<IKESASettingData> tableData = new Vector<IKESASettingData> ();
    /**
     * Maps a row index to its edit flag. A row missing from the map counts as not editable.
     */
    private HashMap<Integer, Boolean> isEdit = new HashMap<Integer, Boolean>();

    @Override
    public int getRowCount()
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return tableData.size();
    }
    @Override
    public int getColumnCount()
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return columnNames.length;
    }
    @Override
    public String getColumnName(int columnIndex)
    {
        return columnNames[columnIndex].getStringValue();
    }

    /**
     * Finds the column's enum by index and returns the row's field for display. Any column other
     * than the four handled here shows an empty string.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        IKESASettingData data = tableData.get(rowIndex);
        IKESASettingTableColumnEnum column = IKESASettingTableColumnEnum.getIKESASettingTableColumnEnum(columnIndex);
        switch (column){
            case IKE_TUNNEL_ID_HEADING:
                return (data.getTunnelID());
            case PABIS_SEC_IKE_ENCRYP_HEADING:
                    IkeSaEncryptAlgoIkeSaConfigEnum myIkeSaEncryptAlgoIkeSaConfigEnum = data.getMyIkeSaEncryptAlgoIkeSaConfigEnum();
                    // UNKNOWN means no algorithm has been chosen, so the cell shows empty text
                    // instead of the enum's own "UNKNOWN" label.
                    return myIkeSaEncryptAlgoIkeSaConfigEnum == IkeSaEncryptAlgoIkeSaConfigEnum.UNKNOWN ? "" : myIkeSaEncryptAlgoIkeSaConfigEnum.getString();
            case PABIS_SEC_IKE_REKEY_HEADING:
            /*
             * if unset return no value
             */
            return (data.getIkeSARekeyTime() == -9999 ? "" : data.getIkeSARekeyTime());
            case DIFFIE_HELLMAN_GROUP_HEADING:
                DhGroupEnum myDhGroupEnum = data.getMyDhGroupEnum();
                return (myDhGroupEnum == DhGroupEnum.UNKNOWN ? "" : myDhGroupEnum.getString()) ;
            default:
                return "";
        }

    }

    /**
     * To add row to the table
     * @param data
     */
    public void addRow(IKESASettingData data) {
        EMLogger.logMethodEntry();

        tableData.add(data);
        // Reports only the new last index: after a fourth row is added, rows 3 to 3 are fired.
        fireTableRowsInserted(tableData.size()-1, tableData.size()-1);

        EMLogger.logMethodExit();
    }

    /**
     * Replaces rows by tunnel ID, not by list position, and then fires one full data-changed
     * event. Tunnel ID 2 replaces row 1, for example. The rows must already exist, as
     * setDefaultData creates them, or updateRow's remove throws.
     */
    public void updateTableData(List<IKESASettingData> ikeDataList){
        for(IKESASettingData ikesaSettingData: ikeDataList)
        {
            updateRow(ikesaSettingData,ikesaSettingData.getTunnelID() - 1); //Since we assume that row iterates from 0....n
        }

        fireTableDataChanged();
    }

    /**
     * Swaps in the new row object at the same index and fires no table event. The value must be an
     * IKESASettingData, or the cast throws.
     */
    public void updateRow(Object aValue, int rowIndex){
        tableData.remove(rowIndex);
        tableData.add(rowIndex,(IKESASettingData) aValue);
    }

    /**
     * A cell is mandatory only while its value is unset: UNKNOWN for the encryption and
     * Diffie-Hellman columns, and -9999 for the rekey time. The tunnel ID column never is.
     */
    @Override
    public boolean isMandatory(int row, int column) {
        EMLogger.logMethodEntry();

        boolean isMandatory = false;
        IKESASettingData data = tableData.get(row);

        if (column == IKESASettingTableColumnEnum.PABIS_SEC_IKE_ENCRYP_HEADING.getValue() && IkeSaEncryptAlgoIkeSaConfigEnum.UNKNOWN == data.getMyIkeSaEncryptAlgoIkeSaConfigEnum())
        {
            isMandatory = true;
        }
        else if (column == IKESASettingTableColumnEnum.PABIS_SEC_IKE_REKEY_HEADING.getValue() && data.getIkeSARekeyTime() == -9999)
        {
            isMandatory = true;
        }
        else if (column == IKESASettingTableColumnEnum.DIFFIE_HELLMAN_GROUP_HEADING.getValue() && DhGroupEnum.UNKNOWN == data.getMyDhGroupEnum())
        {
            isMandatory = true;
        }

        EMLogger.logMethodExit();
        return isMandatory;
    }

    @Override
    public boolean isMissing(int row, int column) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * Only the rekey time column is checked. Every other column reports valid.
     */
    @Override
    public boolean isValid(int row, int column)
    {

        EMLogger.logMethodEntry();
        boolean isValid = true;

        IKESASettingData ikesaSettingData = tableData.get(row);
        //Displayed text only into text input field
        if (IKESASettingTableColumnEnum.PABIS_SEC_IKE_REKEY_HEADING.getValue() == column)
        {
            // Rows whose isDefault() returns true skip the range check.
            if(!ikesaSettingData.isDefault())
            {
                // The bounds are inclusive: 300 and 86400 pass, while 299 and 86401 fail.
                if((PacketAbisSecurityConstants.MIN_SA_REKET_TIME_RANGE > ikesaSettingData.getIkeSARekeyTime()) || (PacketAbisSecurityConstants.MAX_SA_REKEY_TIME_RANGE < ikesaSettingData.getIkeSARekeyTime()))
                {
                    // The unset marker lies below the minimum but is not an error here, because
                    // isMandatory reports it instead.
                    if(-9999 != ikesaSettingData.getIkeSARekeyTime())
                    {
                        isValid = false;
                    }
                }
            }
        }

        EMLogger.logMethodExit();
        return isValid;
    }

    /**
     * Sets tableData to default Data
     */
    public void setDefaultData(){
        // Rebuilds three unset rows with tunnel IDs 1 to 3, which matches the index mapping that
        // updateTableData uses. This method fires no table event.
        tableData.clear();
        IKESASettingData data = new IKESASettingData(1, IkeSaEncryptAlgoIkeSaConfigEnum.UNKNOWN, -9999 , DhGroupEnum.UNKNOWN);
        tableData.add(data);
        data = new IKESASettingData(2, IkeSaEncryptAlgoIkeSaConfigEnum.UNKNOWN, -9999 , DhGroupEnum.UNKNOWN);
        tableData.add(data);
        data = new IKESASettingData(3, IkeSaEncryptAlgoIkeSaConfigEnum.UNKNOWN, -9999 , DhGroupEnum.UNKNOWN);
        tableData.add(data);
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {

        // In the standalone context no cell is editable, whatever the row flags say.
        if(TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE)
        {
            return false;
        }
        // The containsKey check keeps get from returning null, which would fail when unboxed.
        if(isEdit.containsKey(row) && isEdit.get(row))
        {
            return isCellEditTableForCommissioning(row, column);
        }
        return false;
    }
    /**
     * Flags are keyed by row index, and neither setDefaultData nor updateTableData clears them.
     */
    public void setEditable(int row)
    {
        isEdit.put(row, true);
    }
    public void setDisable(int row)
    {
        isEdit.put(row, false);
    }

    private boolean isCellEditTableForCommissioning(int row, int column)
    {
        if(column == IKESASettingTableColumnEnum.IKE_TUNNEL_ID_HEADING.getValue())    //Tunnel ID shall always be noneditable
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Writes the edited text back into the row object. The listener is notified and a cell update
     * is fired afterwards in every case, including when parsing failed and the row was left
     * unchanged. Encryption text that matches no algorithm is stored as UNKNOWN.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {

        super.setValueAt(aValue, rowIndex, columnIndex);
        EMLogger.logMethodEntry();
        IKESASettingData data = tableData.get(rowIndex);
        IKESASettingTableColumnEnum column = IKESASettingTableColumnEnum.getIKESASettingTableColumnEnum(columnIndex);
        try{
            switch (column){
                case IKE_TUNNEL_ID_HEADING:
                    data.setTunnelID((Integer)aValue);
                    break;
                case PABIS_SEC_IKE_ENCRYP_HEADING:
                    data.setMyIkeSaEncryptAlgoIkeSaConfigEnum(IkeSaEncryptAlgoIkeSaConfigEnum.getIkeSaEncryptAlgoEnum((String)aValue));
                    break;
                case PABIS_SEC_IKE_REKEY_HEADING:
                    /*
                     * unset value in the table is by an empty string
                     */
                    int value;
                    try
                    {
                        // An empty cell maps to the unset marker. For example, "600" stores 600
                        // and "" stores -9999. "abc" throws NumberFormatException, and a value
                        // that is not a String throws ClassCastException; the catch below logs
                        // both and keeps the old value.
                        String intermediate = (String) ((aValue.equals("")) ? "-9999" : aValue);
                        value = Integer.valueOf(intermediate);
                        data.setIkeSARekeyTime(value);
                    } catch (Exception e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                    break;
                case DIFFIE_HELLMAN_GROUP_HEADING:
                    data.setMyDhGroupEnum(DhGroupEnum.getDhGroupEnumEnum((String)aValue));
                    break;
                default:
                    break;
            }
        }
        catch(EMException e){
            EMLogger.logError("An exception occurs", e);
        }
        notifyRowDataChanged(data);
        fireTableCellUpdated(rowIndex, columnIndex);
        EMLogger.logMethodExit();
    }

    private void notifyRowDataChanged(IKESASettingData data)
    {
        EMLogger.logMethodEntry();

         listener.notifyRowChanged(data, true);

        EMLogger.logMethodExit();
    }

    public ModelTableListenerInterface getListener()
    {
        return listener;
    }

    public void setListener(ModelTableListenerInterface listener)
    {
        EMLogger.logMethodEntry();
        this.listener = listener;
        EMLogger.logMethodExit();
    }
}
