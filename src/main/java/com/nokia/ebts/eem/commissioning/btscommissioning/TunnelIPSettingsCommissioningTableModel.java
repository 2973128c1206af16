/*
 * Swing table model over a Vector of TunnelIPSettingRowData rows with five fixed columns. Each
 * cell is read and written through its row object, keyed by the TunnelIPSettingsColumnType looked
 * up from the column index. addRow and setValueAt notify listeners, while updateRow swaps a row
 * without notifying anyone. isMandatory decides whether a cell must be filled, based on the other
 * IP fields in its row. As a side effect it writes the shared static
 * PacketAbisSecurityBuilder.TUNNELIP_CHECK, so that flag reflects only the most recent cell
 * checked.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingsColumnType;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class TunnelIPSettingsCommissioningTableModel extends AbstractTableModel
                                                     implements PValidatableTableModel
{

	private static final long serialVersionUID = -4447179058818447395L;

	private final Vector<TunnelIPSettingRowData> myTunnelIPData = new Vector<TunnelIPSettingRowData>();
	
	/**
	 * Header texts by column index; isMandatory relies on this order (Source at 1, Subnet mask at
	 * 2, Destination at 3), and getColumnCount is this array's length.
	 */
	final String[] columnNames = { "Tunnel ID",
									"Source",
									"Subnet mask",
									"Destination",
									"Gateway" };
	
	/**
	 * Appends a row and notifies the table listeners.
	 * @param rowData the row to add
	 */
	public void addRow(TunnelIPSettingRowData rowData)
	{
		myTunnelIPData.add(rowData);
		// The new row is always last, so the first and last inserted index are both size minus
		// one; with three rows after the add, rows 2 to 2 are reported.
		fireTableRowsInserted(myTunnelIPData.size()-1, myTunnelIPData.size()-1);
	}

	/**
	 * A Source, Subnet mask or Destination cell is mandatory when it is blank and either of the
	 * other two in its row is filled; for example, an empty Source with a filled Destination
	 * returns true. Columns 0 to 3 not decided that way fall through to the whole-row check below.
	 */
	public boolean isMandatory(int row, int column) 
	{
		if (column >=0 && column <getColumnCount())
		{	
			int rowCheck = 0;
			String mySourceIP = (String)getValueAt(row, 1);
			String mySubnetMask = (String)getValueAt(row, 2);
			String myDestIP = (String)getValueAt(row, 3);
			
			// rowCheck ends as the highest of rows 0 to 2 that exist and hold a non-blank value in
			// columns 1 to 4, and stays 0 if all are blank.
			for(int i=0; i<3 && i<getRowCount(); i++)
			{
				for (int j=1; j<5; j++)
				{
					if(!((String)getValueAt(i, j)).trim().equals(""))
					{
						rowCheck = i;
					}
				}
			}
			if (column == 1)                 /* SOURCE */
			{			
				if((!("".equals(myDestIP.trim()))  && myDestIP!=null) 
					|| (!("".equals(mySubnetMask.trim())) && mySubnetMask!=null))
				{
					return isMandatoryCheckForFirstColumn(mySourceIP);
				}
				
			}
			if (column == 2)        /* SUBNET MASK */
			{
				{
					if((!("".equals(myDestIP.trim())) && myDestIP!=null) 
						|| (!(mySourceIP.trim().equals("")) && mySourceIP !=null))
					{
						return isMandatoryCheckForSecondColumn(mySubnetMask);
					}
					
				}
			}
			if (column == 3)			/* DESTINATION */
			{
				{
					if((!(mySubnetMask.trim().equals("")) && mySubnetMask!=null) 
							|| (!(mySourceIP.trim().equals("")) && mySourceIP!=null))
					{
						return isMandatoryCheckForThirdColumn(myDestIP);
					}
				}		
			}
			// Gateway is never mandatory. Other undecided columns get the whole-row check only on
			// row rowCheck with MAND_CHECK1 set, and there they are mandatory when Source, Subnet
			// mask and Destination are all blank.
			if (column ==4)  	/* GATEWAY */
			{
				return false;
			}
			else if(row == rowCheck && PacketAbisSecurityBuilder.MAND_CHECK1)
			{
				return isMandatoryCheckForFourthColumn(mySubnetMask, mySourceIP,
						myDestIP);
				
			}
		}
		else
		{
			EMLogger.logError("Column index out of range");
		}
		return false;
	}

	/**
	 * Returns true only when all three values are null or blank, and sets TUNNELIP_CHECK to that
	 * same result, the opposite sense from the single-column checks.
	 */
	private boolean isMandatoryCheckForFourthColumn(String mySubnetMask,
			String mySourceIP, String myDestIP) 
	{
		if ((mySubnetMask != null && !(mySubnetMask.trim().equals("")))
					|| (mySourceIP != null && !(mySourceIP.trim().equals(""))) 
					|| (myDestIP != null  && !("".equals(myDestIP.trim()))))
		{	
			PacketAbisSecurityBuilder.TUNNELIP_CHECK = false;
			return false;
		}
		else
		{
			PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
			return true;
		}
	}

	/**
	 * All three single-column checks follow one rule: a non-blank value sets TUNNELIP_CHECK true
	 * and returns false, while a null or blank value sets it false and returns true.
	 */
	private boolean isMandatoryCheckForThirdColumn(String myDestIP) {
		if(myDestIP != null && !("".equals(myDestIP.trim())))
		{
			PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
			return false;
		} else {
			PacketAbisSecurityBuilder.TUNNELIP_CHECK = false;
			return true;
		}
	}

	private boolean isMandatoryCheckForSecondColumn(String mySubnetMask) {
		if(mySubnetMask!=null && !("".equals(mySubnetMask.trim())))
		{
			PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
			return false;
		} else {
			PacketAbisSecurityBuilder.TUNNELIP_CHECK = false;
			return true;
		}
	}

	private boolean isMandatoryCheckForFirstColumn(String mySourceIP) {
		if (mySourceIP != null && !("".equals(mySourceIP.trim())))
		{
			PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
			return false;
		}
		else
		{
			PacketAbisSecurityBuilder.TUNNELIP_CHECK = false;
			return true;
		}
		   
	}

	/**
	 * Reports every cell as missing, and isValid reports every cell valid, whatever the content.
	 */
	public boolean isMissing(int rowIndex, int columnIndex) 
	{	
		return true;
	}

	public boolean isValid(int rowIndex, int columnIndex) 
	{
		return true;
	}
	


	@Override	
	public int getColumnCount() 	
    {
		return columnNames.length;
	}


	@Override	
	public int getRowCount()
	{
		return myTunnelIPData.size();
	}


	@Override	
	public Object getValueAt(int rowIndex, int columnIndex) 
	{
		if ((rowIndex>=0) && (rowIndex<getRowCount()))
		{	
			TunnelIPSettingRowData myData = myTunnelIPData.elementAt(rowIndex);
			TunnelIPSettingsColumnType myColumnType = null;
		
			try
			{
				// If the index has no column type, the exception is logged and the row is queried
				// with a null column type.
				myColumnType = TunnelIPSettingsColumnType.getTsc(columnIndex);
			}
			catch(EMException myEx)
			{
				EMLogger.logError("Error getting the TSc information from TunnelIPSettingsColumnType "+myEx.getMessage(), myEx);
			}
			
			return myData.getValueAt(myColumnType);
		} 
		
		return null;	
		
	}
	
	@Override	
	public String getColumnName(int columnIndex) 
	{	
		return columnNames[columnIndex];
	}


	@Override
	public Class getColumnClass(int columnIndex) 	
    {
		// Column names are Strings, so every column reports String.class.
		return getColumnName(columnIndex).getClass();
	}


	@Override	
	public boolean isCellEditable(int row, int column) 
	{	
		if(column == 0) //Editing not allowed on first column
		{	
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Removing then inserting at the same index keeps the other rows in place; unlike addRow, this
	 * fires no table event.
	 */
	public void updateRow(Object aValue, int rowIndex)
	{
		myTunnelIPData.removeElementAt(rowIndex);
		myTunnelIPData.insertElementAt((TunnelIPSettingRowData) aValue, rowIndex);
	}
	
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		if(!myTunnelIPData.isEmpty())
		{
			TunnelIPSettingRowData myData = myTunnelIPData.elementAt(rowIndex);
			try 
			{
				TunnelIPSettingsColumnType myColumnType = TunnelIPSettingsColumnType.getTsc(columnIndex);
				myData.setValueAt(aValue,myColumnType);
				// Listeners are notified only after the row accepted the value; a failed column
				// lookup is logged and sends no event.
				fireTableCellUpdated(rowIndex, columnIndex);
			}
			catch(EMException myEx)
			{
				EMLogger.logError("Exception getting TSC from TunnelIPSettingsColumnType"+myEx.getMessage(),myEx);
			}
		}
	}




}
