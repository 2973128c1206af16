/*
 * Holds a fixed two-row, four-column grid for a Swing table: a port label, an auto-negotiation
 * flag, a port speed and a clock mode per row. Cells live in the data array and change only
 * through setValueAt, which notifies listeners about that single cell. isCellEditable combines
 * each row's auto-negotiation cell with per-row monitoring and clock-mode flags and the
 * isAnuEditable switch, all set from outside, so callers should set those flags before the table
 * asks about editing. The builder turns speed and clock cells into text and expects them to
 * already hold PortSpeedType and ClockModeType values rather than the initial empty strings.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.jalsalor.widgets.table.PValidatableTableModel;

import javax.swing.table.AbstractTableModel;

public class PhysicalIFPortSpeedTableModel extends AbstractTableModel implements PValidatableTableModel
{

    /**
     * Read by isCellEditable: while false, row 0's auto-negotiation cell is locked;
     * isEIF2MonitoringEnabled does the same for row 1.
     */
    private boolean isEIF1MonitoringEnabled = false;

    private boolean isEIF2MonitoringEnabled = false;

    /**
     * While false, row 0's clock-mode cell stays locked even when auto-negotiation is on; the E1F2
     * flag does the same for row 1.
     */
    private boolean isE1F1ClockModeEnabled = false;

    private boolean isE1F2ClockModeEnabled = false;

    private static final long serialVersionUID = 1L;

       /**
        * Second condition for editing an auto-negotiation cell once its row's monitoring flag is
        * on; it is set through the method isAnuEditable(boolean).
        */
       private boolean isAnuEditable = true;
    String[] columnNames = { EMResourceBundle.getMessage( ResourceBundleType.SYNC_EIF ),
            EMResourceBundle.getMessage( ResourceBundleType.PIF_AUTO_NEG_HEADER ),
            EMResourceBundle.getMessage( ResourceBundleType.PIF_PORT_SPEED_HEADER ),
            EMResourceBundle.getMessage( ResourceBundleType.PIF_CLOCK_MODE_HEADER ) };

    /**
     * Column 1 starts as Boolean false in both rows, so check() finds auto-negotiation off and the
     * speed and clock cells begin locked.
     */
    private Object data[][] = { { "1", false, "", "" }, { "2", false, "", "" } };

    private IBuilder myBuilder = null;

    public PhysicalIFPortSpeedTableModel() {
        super();
        myBuilder = new PhysicalIFPortSpeedTableModelBuilder();
    }

    /**
     * Lets a caller supply how speed and clock-mode cells are turned into text; the no-argument
     * constructor installs the default implementation below.
     */
    protected interface IBuilder
    {
        String getPortSpeedType( PhysicalIFPortSpeedTableModel myClassRef, int row, int column );

        String getClockModeType( PhysicalIFPortSpeedTableModel myClassRef, int row, int column );
    }

    protected class PhysicalIFPortSpeedTableModelBuilder implements IBuilder
    {
        @Override
        public String getPortSpeedType( PhysicalIFPortSpeedTableModel myClassRef, int row, int column )
        {
            // Throws ClassCastException while the cell still holds the initial empty string, and
            // NullPointerException for an out-of-range row, where getValueAt returns null.
            return ((PortSpeedType) myClassRef.getValueAt( row, column )).getSpeedTypeString();

        }

        @Override
        public String getClockModeType( PhysicalIFPortSpeedTableModel myClassRef, int row, int column )
        {
            return ((ClockModeType) myClassRef.getValueAt( row, column )).getClockModeString();

        }
    }

    /**
     * Overloaded constructor taking the builder to use
     * 
     * @param builder builder used by the model
     */
    public PhysicalIFPortSpeedTableModel(IBuilder builder) {
        super();
        myBuilder = builder;
    }

    public boolean isMandatory( int row, int col )
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }

    public boolean isMissing( int row, int col )
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Reports every cell as missing, whatever it contains.
        return true;
    }

    public boolean isValid( int row, int col )
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /** Get Column count
     * 
     */
    public int getColumnCount()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return columnNames.length;
    }

    /** Get rowCount count
     * 
     */
    public int getRowCount()
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return data.length;
    }

    /**
     * Out-of-range rows give null, but the column is not checked, so an index outside 0 to 3
     * throws ArrayIndexOutOfBoundsException.
     */
    public Object getValueAt( int rowIndex, int columnIndex )
    {
        EMLogger.logMethodEntry();
        if ( (rowIndex >= 0) && (rowIndex < getRowCount()) )
        {
            
            return data[rowIndex][columnIndex];
        }
        else
        {
            return null;
        }
    }

    public String getColumnName( int col )
    {
        return columnNames[col];
    }

    public Class getColumnClass( int c )
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the class of the header text, so every column reports String, including the
        // Boolean auto-negotiation column.
        return getColumnName( c ).getClass();
    }

    /** SetValue at
     * @param rowIndex
     *            rowindex
     * @param aValue
     *            value
     * @param columnIndex
     *            column index
     */

    public void setValueAt( Object aValue, int rowIndex, int columnIndex )
    {
        EMLogger.logMethodEntry();
        // A bad column is logged; a good column with a bad row is ignored silently and no event
        // fires.
        if ( (columnIndex >= 0) && (columnIndex < getColumnCount()) )
        {
            if ( (rowIndex >= 0) && (rowIndex < getRowCount()) )
            {
                data[rowIndex][columnIndex] = aValue;
                fireTableCellUpdated( rowIndex, columnIndex );
            }
        }
        else
        {
            EMLogger.logError( "Incorrect Column number specified for EthernetInterfaceTable" );
        }
        EMLogger.logMethodExit();

    }

    /**
     * Example: row 1, column 3 is editable only if row 1's auto-negotiation cell is true and the
     * E1F2 clock-mode flag is set; with only the E1F1 flag set it returns false.
     */
    public boolean isCellEditable( int row, int col )
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        if ( col == 0 ) // disable cell editing for column SYNC
        {
            return false;
        }
        else
        {
            if ( col == 1 )
            {
                // Row 0 needs EIF1 monitoring and row 1 needs EIF2 monitoring; once that holds,
                // isAnuEditable alone decides.
                if ( (!isEIF1MonitoringEnabled() && row == 0) || (!isEIF2MonitoringEnabled() && row == 1) )
                {
                    return false;
                }
                else
                { if(isAnuEditable){
                    return true;
                }
                return false;
                }
            }
            else if ( col == 2 )
            {
                return check( row, col );
            }
            else if ( col == 3 )
            {
                if ( check( row, col ) )
                {
                    if ( (row == 0 && isE1F1ClockModeEnabled()) || (row == 1 && isE1F2ClockModeEnabled()) )
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
                return false;
            }
            else
            {
                return check( row, col );
            }
        }
    }

    /**
     * Reads the row's column-1 cell as a Boolean and ignores col; a null cell there would throw on
     * unboxing.
     */
    private boolean check( int row, int col )
    {
        Boolean autoNegUsage = false;

        autoNegUsage = (Boolean) getValueAt( row, 1 );

        if ( autoNegUsage == true )
        {
            return true;

        }
        else
        {
            return false;
        }
    }

    public boolean isEIF1MonitoringEnabled()
    {
        return isEIF1MonitoringEnabled;
    }

    public void setEIF1MonitoringEnabled( boolean isEIF1MonitoringEnabled )
    {
        this.isEIF1MonitoringEnabled = isEIF1MonitoringEnabled;
    }

    public boolean isEIF2MonitoringEnabled()
    {
        return isEIF2MonitoringEnabled;
    }

    public void setEIF2MonitoringEnabled( boolean isEIF2MonitoringEnabled )
    {
        this.isEIF2MonitoringEnabled = isEIF2MonitoringEnabled;
    }

    public boolean isE1F1ClockModeEnabled()
    {
        return isE1F1ClockModeEnabled;
    }

    public void setE1F1ClockModeEnabled( boolean isClockModeEnabled )
    {
        this.isE1F1ClockModeEnabled = isClockModeEnabled;
    }
    
    public boolean isE1F2ClockModeEnabled()
    {
        return isE1F2ClockModeEnabled;
    }

    
    /**
     * Despite its is-prefix, this sets the switch that column 1 editing consults.
     */
    public void isAnuEditable( boolean isAnuEditable )
    {
        this.isAnuEditable = isAnuEditable;
    }
    public void setE1F2ClockModeEnabled( boolean isClockModeEnabled )
    {
        this.isE1F2ClockModeEnabled = isClockModeEnabled;
    }

}
