/*
 * Swing table model for the tunnel settings, with one TunnelIPSettingRowData per row. Columns map
 * to row fields through TunnelIPSettingsColumnType. Edits go through setValueAt(), which updates
 * the row, tells the registered TunnelTableListener and then fires a cell update. The
 * isMandatory() and isValid() methods let the validating table mark cells: empty fields count as
 * valid, and they are mandatory only once the row is partly filled.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public final class TunnelIPSettingsTableModel extends AbstractTableModel implements PValidatableTableModel {
    
    TunnelTableListener listener=null;
    
    /**
     * 
     * <code>TUNNEL_ID_COLUMN</code> constant value
     */
    private static final int TUNNEL_ID_COLUMN = 0;

    /**
     * 
     * <code>SOURCE_COLUMN</code> constant value
     */
    private static final int SOURCE_COLUMN = 1;

    /**
     * 
     * <code>SUBNET_MASK_COLUMN</code> constant value
     */
    private static final int SUBNET_MASK_COLUMN = 2;

    /**
     * 
     * <code>DESTINATION_COLUMN</code> constant value
     */
    private static final int DESTINATION_COLUMN = 3;

    /**
     * 
     * <code>GATE_WAY_COLUMN</code> constant value
     */
    private static final int GATE_WAY_COLUMN = 4;

	private static final long serialVersionUID = -3798094928361670436L;

	private Vector<TunnelIPSettingRowData> myTunnelIPData = new Vector<TunnelIPSettingRowData>();
	
	/**
	 * Header text by column index. Its length also sets the column count, so it must stay aligned
	 * with the five column types.
	 */
	String [] columnNames  =
	{
		"Tunnel ID", "Source", "Subnet mask", "Destination", "Gateway"
	};
   
    /**
     * This method adds a row the table model and notify the UI
     * 
     * @param newTunnel Adding a new tunnel data
     */
    public void addRow(TunnelIPSettingRowData newTunnel)
    {
    	myTunnelIPData.add( newTunnel );
        // The new row is always last, so the inserted range is that single index.
        fireTableRowsInserted( myTunnelIPData.size()-1, myTunnelIPData.size()-1 );
    }
	
	public boolean isMandatory(int row, int column){
		TunnelIPSettingRowData myData = (TunnelIPSettingRowData) myTunnelIPData.elementAt( row );
		
		String mySourceIP = myData.getMySourceIP();
		
		// A default (all empty) row has no mandatory cells. Once any field is filled, each empty
		// field becomes mandatory; for example, with only the source set, the destination, mask
		// and gateway cells report true.
		if(!(myData.isDefault()))
		{
			if ((( "".equals( mySourceIP ) ) && ( SOURCE_COLUMN == column ))
				|| (( "".equals( myData.getMyDesinationIP() ) ) && ( DESTINATION_COLUMN == column ))
				|| (( "".equals( myData.getMySubnetMask() ) ) && ( SUBNET_MASK_COLUMN == column ))
				|| (( "".equals( myData.getMyGatewayIP() ) ) && ( GATE_WAY_COLUMN == column )))
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Reports every cell as missing regardless of row or column.
	 */
	public boolean isMissing(int arg0, int arg1) {
		return true;
	}
	public boolean isValid(int row, int col) {
		
			TunnelIPSettingRowData myData = (TunnelIPSettingRowData) myTunnelIPData.elementAt( row );
			String mySourceIP = myData.getMySourceIP();
			String myDesinationIP = myData.getMyDesinationIP();
			String myGatewayIP = myData.getMyGatewayIP();
			String mySubnetMask = myData.getMySubnetMask();
			ValidationResponse ret;

			// Each branch validates only the column being asked about, and only when that field is
			// non-empty. Empty or null fields fall to the last branch and are reported valid.
			if ((( SOURCE_COLUMN == col ))
					&& (( mySourceIP != null ) && ( !( "".equals( mySourceIP ) )))) {

					ret = Validator.validateIPAdd(mySourceIP);

					if (ret.isValid()) {
						ret = Validator.validateIPAddWithSubnetMask(mySourceIP,
								mySubnetMask);
					}
					// A source equal to the destination, ignoring case, marks the cell invalid
					// even when both addresses pass on their own.
					if ((mySourceIP.equalsIgnoreCase(myDesinationIP) && !""
                            .equals(mySourceIP))) {
                            return false;
                    }

                    return ret.isValid();
				
			} else if (( DESTINATION_COLUMN == col )
					&& (( myDesinationIP != null ) && ( !( "".equals( myDesinationIP ) )))) {

				ret = Validator.validateIPAdd(myDesinationIP);

				if (ret.isValid()) {
					   // When a gateway is defined, the destination does not have to share the
					   // mask's subnet, matching the rule in TunnelIPSettingRowData.validate().
					   if (!Validator.isGatewayDefined(myGatewayIP)) {
					ret = Validator.validateIPAddWithSubnetMask(myDesinationIP,
							mySubnetMask);
					   }
				}

				if ((mySourceIP.equalsIgnoreCase(myDesinationIP) && !""
						.equals(mySourceIP))) {
					return false;
				}

				return ret.isValid();
			} else if (( GATE_WAY_COLUMN == col )
					&& (( myGatewayIP != null ) && ( !( "".equals( myGatewayIP ) )))) {

				ret = Validator.validateIPAdd(myGatewayIP);

				// Each later check runs only if the earlier one passed, so the first failure
				// decides the result.
				if (ret.isValid()) {
					ret = Validator.validateIPAddWithSubnetMask(myGatewayIP,
							mySubnetMask);

					if (ret.isValid()) {
						ret = Validator.validateIPAddForSameSubnet(mySourceIP,
								myGatewayIP, mySubnetMask);
					}
				}

				return ret.isValid();
			} else if (( SUBNET_MASK_COLUMN == col )
					&& (( mySubnetMask != null ) && ( !( "".equals( mySubnetMask ) )))) {

				// Only the mask's own form is checked here. How it relates to the addresses is
				// judged in the address columns.
				ret = Validator.validateSubnetMaskForNonEmpty(mySubnetMask);

				return ret.isValid();
			}
			else
			{
				return true;
			}
	}
	
	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return myTunnelIPData.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		
		// Out-of-range rows return null instead of throwing, so callers may probe past the end.
		if( ( rowIndex < 0 ) || ( rowIndex >= getRowCount() ) )
		{
			return null;
		}
					
		TunnelIPSettingRowData myData = (TunnelIPSettingRowData) myTunnelIPData.elementAt( rowIndex );
		
		TunnelIPSettingsColumnType myColumnType = null;
		try {
			myColumnType = TunnelIPSettingsColumnType.getTsc( columnIndex );
		} catch (EMException e) {
			EMLogger.logError("Error getting the TSc information from TunnelIPSettingsColumnType "+e.getMessage(),e);
		}
		
		return myData.getValueAt( myColumnType );
	}

	public String getColumnName(int columnIndex) {
		return columnNames[columnIndex];
	}
	
	
	public Class getColumnClass(int columnIndex) {
		
		// Every column reports the class of its header text, which is String.
		return (getColumnName( columnIndex ) ).getClass();
		
	}
	
	public boolean isCellEditable(int row, int column) {
		// In standalone launch mode the whole table is read-only. Otherwise every column except
		// the tunnel id can be edited.
		if(TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE)
		{
			return false;
		}
		else
		{
			return isCellEditTableForCommissioning( row , column);
		}
	}
	
	private boolean isCellEditTableForCommissioning(int row, int column) {
		
		if( column==0 )
		{
			return false;
		}
		
		return true;
	}
	public void updateRow(Object aValue, int rowIndex)
	{
		// Swaps the row object at the index. No table event is fired here, so views are not told
		// about the change.
		myTunnelIPData.removeElementAt( rowIndex );
		myTunnelIPData.insertElementAt((TunnelIPSettingRowData)aValue,rowIndex);
	}
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	{
		TunnelIPSettingRowData myData = (TunnelIPSettingRowData) myTunnelIPData.elementAt( rowIndex );
		
		try {
			TunnelIPSettingsColumnType myColumnType = TunnelIPSettingsColumnType.getTsc( columnIndex );
			myData.setValueAt( aValue, myColumnType );
			// The listener is told before the cell event fires, so the model change is passed on
			// before the table repaints.
			notifyRowDataChanged(myData);
			fireTableCellUpdated( rowIndex, columnIndex );
			
		} catch (EMException myEx) {
			EMLogger.logError( "Exception getting TSC from TunnelIPSettingsColumnType" + myEx.getMessage(), myEx );
		}
	}
	
	public void setDefaultData()
	{
		// Adds three empty tunnels with ids 1 to 3, each counting as default. No insert event is
		// fired.
		TunnelIPSettingRowData data=new TunnelIPSettingRowData(1,"","","","");
		myTunnelIPData.add(data);
		data=new TunnelIPSettingRowData(2,"","","","");
		myTunnelIPData.add(data);
		data=new TunnelIPSettingRowData(3, "", "", "", "");
		myTunnelIPData.add(data);
	}
	public TunnelTableListener getListener() {
        return listener;
    }
	
	public void setListener(TunnelTableListener listener) {
	    EMLogger.logMethodEntry();
        this.listener = listener;
        EMLogger.logMethodExit();
    }
	
    private void notifyRowDataChanged(TunnelIPSettingRowData data)
    {
        // With no listener registered, edits stay in this model only.
        if(listener!=null)
        {
            listener.notifyRowChanged(data, true);
        }
    }
}
