/*
 * Holds a fixed three-row, four-column grid for a Swing table of Ethernet ports: a port label, an
 * in-use flag, a port role and a MAC address field per row. Cells change only through setValueAt,
 * which fires a per-cell update. isCellEditable decides editing from flags set from outside: the
 * MAC switch, per-port monitoring states, per-port RSTP flags, the SFP state for the third row and
 * the remote-connection state, plus each row's in-use cell. setPortStateEnable and
 * setPortStateDisable map a port identifier onto the RSTP flags, and the builder renders port-role
 * cells as text.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.jalsalor.widgets.table.PValidatableTableModel;

import javax.swing.table.AbstractTableModel;

public class PhysicalIFPortTableModel extends AbstractTableModel implements PValidatableTableModel
{

    private static final long serialVersionUID = 1L;
    /**
     * These three enabled flags are only stored and returned here; isCellEditable reads the
     * isEIFxMonitored states below instead.
     */
    private boolean isEIF1MonitoringEnabled = false;
    private boolean isEIF2MonitoringEnabled = false;
    private boolean isEIF3MonitoringEnabled = false;
    /**
     * While false, every cell of the third row is locked.
     */
    private boolean isSFPConfigurable = false;
    /**
     * While false, the MAC address column is locked in every row.
     */
    private boolean isMacAddressEnabled = true;
    private ModeType modeType = null;
    /**
     * While true, the in-use column is locked in every row; role and MAC cells still follow the
     * row's in-use cell.
     */
    private boolean isRemotelyConnected = false;
    /**
     * Per-port monitoring states read by isCellEditable: for ports 1 and 2 each locks in-use and
     * port role, and for port 3 it also locks the MAC cell.
     */
    private boolean isEIF1Monitored = false;
    private boolean isEIF2Monitored = false;
    private boolean isEIF3Monitored = false;
    /**
     * Per-port RSTP flags, set directly or through setPortStateEnable and setPortStateDisable;
     * each locks its row's in-use and port role cells.
     */
    private boolean isEIF1RSTP = false;
    private boolean isEIF2RSTP = false;
    private boolean isEIF3RSTP = false;
    String[] columnNames = { EMResourceBundle.getMessage( ResourceBundleType.SYNC_EIF ),
            EMResourceBundle.getMessage( ResourceBundleType.PIF_IN_USE_HEADER ),
            EMResourceBundle.getMessage( ResourceBundleType.PIF_PORT_ROLE_HEADER ),
            EMResourceBundle.getMessage( ResourceBundleType.PIF_MAC_ADDRESS_HEADER ) };
    /**
     * Only row 0 starts in use, so, other flags allowing, its role and MAC cells are editable from
     * the start, while rows 1 and 2 wait for their in-use cell to become true.
     */
    private Object data[][] = { { "1", true, "", "" }, { "2", false, "", "" }, { "3", false, "", "" } };

    private IBuilder myBuilder = null;

    /**
     * Keeps the mode type; the builder constructor below leaves it null.
     */
    public PhysicalIFPortTableModel(ModeType modeType) {
        super();
        this.modeType = modeType;
        myBuilder = new PhysicalIFPortTableModelBuilder();
    }

    protected interface IBuilder
    {
        String getPortRoleType( PhysicalIFPortTableModel myClassRef, int row, int column );

    }

    protected class PhysicalIFPortTableModelBuilder implements IBuilder
    {
        @Override
        public String getPortRoleType( PhysicalIFPortTableModel myClassRef, int row, int column )
        {
            // Throws ClassCastException while the cell still holds the initial empty string.
            return ((PortRoleType) myClassRef.getValueAt( row, column )).getPortRoleTypeStr();

        }

    }

    /**
     * Overloaded constructor taking the builder to use
     * 
     * @param builder builder used by the model
     */
    public PhysicalIFPortTableModel(IBuilder builder) {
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
        // Boolean in-use column.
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
     * Works in two stages: a first chain rejects the SYNC column, a disabled MAC column and locked
     * in-use or role cells, and whatever is left falls to per-row rules. Example: row 2, column 2,
     * with the SFP state on, port 3 neither monitored nor under RSTP and its in-use cell true,
     * returns true; turn the SFP state off and it returns false whatever else holds.
     */
    @Override
    public synchronized boolean isCellEditable( int row, int col )
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        if ( col == 0 )
        {
            return false;
        }
        else if ( (col == 3) && (isMacAddressEnabled == false) )
        {
            return false;
        }
        else if ( (col == 2) || (col == 1) )
        {
            if ( (row == 0) && ( getEIF1MonitoringState() || isEIF1RSTP()) )
            {
                return false;
            }
            else if ( (row == 1) && ( getEIF2MonitoringState() || isEIF2RSTP() ) )
            {
                return false;
            }

            else if ( (row == 2) && ( getEIF3MonitoringState() || isEIF3RSTP()) )
            {
                return false;
            }
        }

        // The third row is further gated by the SFP state and its monitoring state before the same
        // remote-connection and in-use rules as rows 0 and 1 apply.
        if ( row == 2 )
        {

            if ( getSFPState() )
            {
                // A monitored third port keeps its in-use and port role cells locked
                if ( !getEIF3MonitoringState() )
                {
                    if ( col == 1 )
                    {
                        if ( getRemotelyConnectedState() )
                        {
                            return false;
                        }
                        else
                        {
                            return true;
                        }
                    }
                    else
                    {
                        return check( row, col );
                    }
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            // Rows 0 and 1: the in-use cell depends only on the remote connection, while role and
            // MAC cells need the row to be in use.
            if ( col == 1 )
            {
                if ( getRemotelyConnectedState() )
                {
                    return false;
                }
                else
                {
                    return true;
                }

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
        Boolean portUsage = false;

        portUsage = (Boolean) getValueAt( row, 1 );

        if ( portUsage == true )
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

    public boolean isEIF3MonitoringEnabled()
    {
        return isEIF3MonitoringEnabled;
    }

    public void setEIF3MonitoringEnabled( boolean isEIF3MonitoringEnabled )
    {
        this.isEIF3MonitoringEnabled = isEIF3MonitoringEnabled;
    }

    public void setSFPState( boolean isSFPConfigurable )
    {
        this.isSFPConfigurable = isSFPConfigurable;
    }

    public boolean getSFPState()
    {
        return isSFPConfigurable;
    }

    public void setMacAddressField( boolean isEnabled )
    {
        this.isMacAddressEnabled = isEnabled;
    }

    public void setRemotelyConnectedState( boolean isRemotelyConnected )
    {
        this.isRemotelyConnected = isRemotelyConnected;
    }

    public boolean getRemotelyConnectedState()
    {
        return isRemotelyConnected;
    }

    public boolean getEIF1MonitoringState()
    {
        return isEIF1Monitored;
    }

    public void setEIF1MonitoringState( boolean isEIF1Monitored )
    {
        this.isEIF1Monitored = isEIF1Monitored;
    }

    public boolean getEIF2MonitoringState()
    {
        return isEIF2Monitored;
    }

    public void setEIF2MonitoringState( boolean isEIF2Monitored )
    {
        this.isEIF2Monitored = isEIF2Monitored;
    }

    public boolean getEIF3MonitoringState()
    {
        return isEIF3Monitored;
    }

    public void setEIF3MonitoringState( boolean isEIF3Monitored )
    {
        this.isEIF3Monitored = isEIF3Monitored;
    }

    public boolean isEIF1RSTP()
    {
        return isEIF1RSTP;
    }

    public void setEIF1RSTP( boolean isEIF1RSTP )
    {
        EMLogger.logMethodEntry();
        this.isEIF1RSTP = isEIF1RSTP;
        EMLogger.logMethodExit();
    }

    public boolean isEIF2RSTP()
    {
        return isEIF2RSTP;
    }

    public void setEIF2RSTP( boolean isEIF2RSTP )
    {
        EMLogger.logMethodEntry();
        this.isEIF2RSTP = isEIF2RSTP;
        EMLogger.logMethodExit();
    }

    public boolean isEIF3RSTP()
    {
        return isEIF3RSTP;
    }

    public void setEIF3RSTP( boolean isEIF3RSTP )
    {
        EMLogger.logMethodEntry();
        this.isEIF3RSTP = isEIF3RSTP;
        EMLogger.logMethodExit();
    }

    /**
     * Port_FE1 and Port_FE2 select the first two RSTP flags; any other identifier, including null,
     * sets the third port's flag.
     */
    public void setPortStateEnable( PortIDType portIDType )
    {
        if ( PortIDType.Port_FE1.equals( portIDType ) )
        {
            setEIF1RSTP( true );
        }
        else if ( PortIDType.Port_FE2.equals( portIDType ) )
        {
            setEIF2RSTP( true );
        }
        else
        {
            setEIF3RSTP( true );

        }
    }

    /**
     * Mirrors setPortStateEnable but clears the flag, with the same fallback to the third port.
     */
    public void setPortStateDisable( PortIDType portIDType )
    {
        if ( PortIDType.Port_FE1.equals( portIDType ) )
        {
            setEIF1RSTP( false );
        }
        else if ( PortIDType.Port_FE2.equals( portIDType ) )
        {
            setEIF2RSTP( false );
        }
        else
        {
            setEIF3RSTP( false );

        }
    }
}
