/*
 * Backs a three-row Swing table of per-port spanning-tree settings, one PortConfigurationData per
 * row, with cells looked up by column header name rather than index, so addColumn can insert
 * columns anywhere. The RingProtectionModel given at construction decides how many rows are
 * editable, by counting editable ports 1 to 3 through isCelEditable. Its bridge data also decides
 * whether the first two rows are fully mandatory, which happens when RSTP is selected. Every
 * change writes the whole row list back to that model, and setPortConfigurationDataList loads only
 * editable ports, packed into the top rows.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.service;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionValidation;
import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionConstants;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class PortConfigurationTableModel extends AbstractTableModel implements PValidatableTableModel {
	
	private RingProtectionModel ringModel;
	/**
	 * Replaced by three empty rows in the constructor; later loads and deletes overwrite those row
	 * objects in place.
	 */
	private ArrayList<PortConfigurationData> tableData = new ArrayList<PortConfigurationData>();
	
	/**
	 * Header names in display order; getValueAt and setValueAt match them against
	 * RingProtectionConstants to pick a field, so a name matching none of them reads as null and
	 * ignores writes.
	 */
	Vector<String> columnNames;	  
	
	PortConfigurationTableModel(RingProtectionModel ringModel) {
		this.ringModel = ringModel;
		initColumnHeader();
		initTableData();
	}
	
    private void initTableData() {
    	tableData = new ArrayList<PortConfigurationData>();
    	for(int i=0; i<3; i++) {
    		PortConfigurationData portData = new PortConfigurationData();
    		tableData.add(portData);
    	}
    }

	private void initColumnHeader() {
	    columnNames = new Vector<String>();
	    columnNames.add(RingProtectionConstants.PORT_PORT_ID);
	    columnNames.add(RingProtectionConstants.PORT_PRIORITY);
	    columnNames.add(RingProtectionConstants.PORT_PATH_COST);
	    columnNames.add(RingProtectionConstants.PORT_FLAPPING_TIMER);
	}

	/**
	 * Inserts only when the name is absent, but fires the structure event either way; position
	 * must lie between 0 and the current size, or Vector.add throws.
	 */
	public void addColumn(int position, String columnName) {

	    if(!columnNames.contains(columnName)) {
	    	columnNames.add(position, columnName);
	    }
	    fireTableStructureChanged();
	}
	
	/**
	 * The row is stored and sent to ringModel, but getRowCount stays at three, so rows past the
	 * third are not shown.
	 */
	public void addRow(PortConfigurationData data ) {
		tableData.add(data);
		fireTableRowsInserted(tableData.size()-1, tableData.size()-1);
		ringModel.setPortConfigDataList(tableData);
	}
	
	/**
	 * Keeps the row object and its port id and blanks the other fields, so the table still has
	 * three rows.
	 */
	public void deleteRow(int rowIndex) {
		PortConfigurationData tableRow = (PortConfigurationData)tableData.get(rowIndex);
		if (tableRow != null) {
			tableRow.setFlappingTimer("");
			tableRow.setPortPathCost("");
			tableRow.setPortPriority("");
			tableRow.setFlappingTimer("");
		}
		fireTableDataChanged();
		ringModel.setPortConfigDataList(tableData);
	}
	
	@Override
	public int getColumnCount() {
		return columnNames.size();
	}

	@Override
	public int getRowCount() {
		return 3;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// tableData.get throws for an index past the list, so the list must hold at least the
		// three displayed rows.
		PortConfigurationData data = (PortConfigurationData)tableData.get(rowIndex);
		String value = null;

		if (columnNames.get(columnIndex).toString().equals(RingProtectionConstants.PORT_PORT_ID)) {
			value = data.getPortId();
		}
		else if (columnNames.get(columnIndex).toString().equals(RingProtectionConstants.PORT_PRIORITY)){
			value = data.getPortPriority();
		}
		else if (columnNames.get(columnIndex).toString().equals(RingProtectionConstants.PORT_PATH_COST)) {
			value = data.getPortPathCost();
		}
		else if (columnNames.get(columnIndex).toString().equals(RingProtectionConstants.PORT_FLAPPING_TIMER)) {
			value = data.getFlappingTimer();
		}

		return value;
	}
	
	@Override
	public String getColumnName(int c) {
		return (String) columnNames.get(c);
	}
	  
	@Override
	public Class<? extends String> getColumnClass(int c) {
		return (Class<? extends String>)getColumnName(c).getClass();
	}	  
	
	@Override
	public boolean isCellEditable(int row, int col) {
		// Only as many rows are editable as there are editable ports
		int editCouter = 0;
		// Ports are looked up by the id strings "1" to "3"; an id that PortIDType rejects is
		// logged and not counted.
		for (int i=1; i <= 3; i++) {
			try {
				PortIDType portIdType = PortIDType.getTsc(String.valueOf(i));
				boolean retVal = ringModel.isCelEditable(portIdType.getNameString());
				if (retVal == true) {
					editCouter++;
				}
			} catch (EMException e) {
				EMLogger.logError("Invalid Port ID", e);
			}
		}
		// Rows become editable from the top: with two editable ports, rows 0 and 1 are editable
		// and row 2 is not, whichever ports those are; the count is redone on each call.
		if (editCouter > row) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		PortConfigurationData data = tableData.get(rowIndex);
		
		if (columnNames.get(columnIndex).toString().equals(RingProtectionConstants.PORT_PORT_ID)) {
			data.setPortId((String)aValue);
		}
		else if (columnNames.get(columnIndex).toString().equals(RingProtectionConstants.PORT_PRIORITY)) {
			data.setPortPriority((String)aValue);
		}
		else if (columnNames.get(columnIndex).toString().equals(RingProtectionConstants.PORT_PATH_COST)) {
			data.setPortPathCost((String)aValue);
		}
		else if (columnNames.get(columnIndex).toString().equals(RingProtectionConstants.PORT_FLAPPING_TIMER)) {
			data.setFlappingTimer((String)aValue);
		}
		this.ringModel.setPortConfigDataList(tableData);
		fireTableRowsUpdated(rowIndex, rowIndex);
	}

	public boolean isMandatory(int row, int column) {
		boolean mandatory = false;
		
		RingProtectionData ringData = ringModel.get();
		// RSTP case: in rows 0 and 1 every empty cell is mandatory; row 2, missing bridge data or
		// any other mode falls to the rule below.
		if((ringData.getBridgeConfigurationData() != null) && 
		   (SpanningTreeModeEnum.getSpanningTreeMode(ringData.getBridgeConfigurationData().getSpanningTreeMode()) == SpanningTreeModeEnum.RSTP) &&
		   (row < 2)){
			if (RingProtectionValidation.isEmptyValue((String) getValueAt(row, column))) {
				mandatory = true;
			}
		}
		else {
			// A cell is required once any other cell of the row is filled
			int otherColumn1 = 0;
			int otherColumn2 = 0;
			int otherColumn3 = 0;
			// Column 2, for example, is checked against columns 3, 0 and 1; for a column index
			// above 3 all three stay 0, so only column 0 is compared.
			if(column == 0) {
				otherColumn1 = 1;
				otherColumn2 = 2;
				otherColumn3 = 3;
			}
			else if(column == 1) { 
				otherColumn1 = 2;
				otherColumn2 = 3;
				otherColumn3 = 0;
			}
			else if(column == 2) {  
				otherColumn1 = 3;
				otherColumn2 = 0;
				otherColumn3 = 1;
			}
			else if(column == 3) {
				otherColumn1 = 0;
				otherColumn2 = 1;
				otherColumn3 = 2;
			}
			
			// An empty priority next to a filled port id is mandatory, while in a completely empty
			// row nothing is.
			if ((RingProtectionValidation.isEmptyValue((String) getValueAt(row, column)) == true) && ((RingProtectionValidation.isEmptyValue((String) getValueAt(row, otherColumn1)) == false)
					|| (RingProtectionValidation.isEmptyValue((String) getValueAt(row, otherColumn2)) == false)
					|| (RingProtectionValidation.isEmptyValue((String) getValueAt(row, otherColumn3)) == false))){
				mandatory = true;
			}
		}
		return mandatory;
	}

	public boolean isMissing(int row, int column) {
		return true;
	}

	public boolean isValid(int row, int column) {
		return true;
	}

	public ArrayList<PortConfigurationData> getPortConfigurationDataList() {
		return tableData;
	}
	
	public void setPortConfigurationDataList(ArrayList<PortConfigurationData> portConfigurationDataList) {
		// Copy the rows of editable ports to the top, then clear the remaining rows
		int rowCounter = 0;
		// Only ports that ringModel.isCelEditable accepts are copied, in list order; a fourth such
		// port would run past the three rows and make tableData.get throw.
		for(PortConfigurationData portData : portConfigurationDataList) {
			if(ringModel.isCelEditable(portData.getPortId())) {
				PortConfigurationData tableRow = (PortConfigurationData)tableData.get(rowCounter++);
				tableRow.setPortId(portData.getPortId());
				tableRow.setFlappingTimer(portData.getFlappingTimer());
				tableRow.setPortPathCost(portData.getPortPathCost());
				tableRow.setPortPriority(portData.getPortPriority());
			}
		}
		
		// With two editable ports, for example, rows 0 and 1 are filled and row 2 is blanked, port
		// id included.
		while(rowCounter < tableData.size()) {
			PortConfigurationData tableRow = (PortConfigurationData)tableData.get(rowCounter++);
			tableRow.setPortId("");
			tableRow.setFlappingTimer("");
			tableRow.setPortPathCost("");
			tableRow.setPortPriority("");			
		}
		fireTableDataChanged();
		// The model receives this table's own list, which now holds the copied values, not the
		// list passed in.
		ringModel.setPortConfigDataList(tableData);
	}	
}
