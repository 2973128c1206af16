/*
 * Backs a two-column Swing table of DSCP-to-traffic-class mappings for the QoS screen and keeps
 * the QoS model in step with it. Rows live in a local list; addRow and setValueAt each fire the
 * matching table event and then hand the whole list to the model through
 * setDSCPTrafficClassMappingList. Only the traffic-class column is editable from the table, and
 * edits mark the model as updated unless it is in its first launch. The PValidatableTableModel
 * hooks report every cell as optional, present and valid.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchConstants;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class DSCPTableModel extends AbstractTableModel implements PValidatableTableModel {

	private QoSAwareEthernetSwitchModel qosModel;
	
	/**
	 * Row order here is the table's row order; this same list object is what is passed to the
	 * model after each change.
	 */
	private ArrayList<DSCPTrafficClassMapping> tableData = new ArrayList<DSCPTrafficClassMapping>();
	String []columnNames = {QoSAwareEthernetSwitchComponentEnum.DSCP.toString(),QoSAwareEthernetSwitchComponentEnum.Traffic_class.toString()};
	
	/**
	 * These positions must match the order of columnNames.
	 */
	private int DSCP_COLUMN_INDEX = 0;
	private int TRAFFIC_CLASS_COLUMN_INDEX = 1;
	private boolean isDSCPEntryMandatory = false;
	
	public DSCPTableModel(QoSAwareEthernetSwitchModel qosModel)
	{
		this.qosModel = qosModel;
	}
	 	
	public void addRow(DSCPTrafficClassMapping data) {
		tableData.add(data);
		// The new row is always last, so the insert event covers only index size - 1.
		fireTableRowsInserted(tableData.size()-1, tableData.size()-1);
		qosModel.setDSCPTrafficClassMappingList(tableData);
	}
	
	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		return tableData.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		DSCPTrafficClassMapping data = tableData.get(rowIndex);
		// Column indexes other than the two known ones yield null.
		String value = null;
		
		if(columnIndex == DSCP_COLUMN_INDEX)
		{
			value = data.getDSCP();
		}
		else if(columnIndex == TRAFFIC_CLASS_COLUMN_INDEX)
		{
			value = data.getTrafficClass();
		}
		
		return value;
	}

	/**
	 * Returns the column name.
	 * 
	 * @param c column index
	 * @return Column name
	 */
	public String getColumnName(int c) {
		return columnNames[c];
	}

	/**
	 * Returns the class of specified column
	 * 
	 * @param c Column index
	 * @return Column class
	 */
	public Class <? extends String > getColumnClass (int c) {
		
		// Column names are Strings, so every column reports String.class.
		return getColumnName(c).getClass();
	}
	
	/**
	 * DSCP values are fixed in the table and only traffic class can be edited, though setValueAt
	 * still accepts either column when called directly.
	 */
	public boolean isCellEditable(int row, int col) 
	{
		if(col == DSCP_COLUMN_INDEX)
			return false;

		return true;
	}
	
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	{
		DSCPTrafficClassMapping data = tableData.get(rowIndex);
		if(columnIndex == DSCP_COLUMN_INDEX) 
		{
			// During first launch the updated flag is forced to false even when the value changes;
			// otherwise it is set only when the new value differs, and an unchanged value leaves
			// the flag as it was.
			if(!data.getDSCP().equals(aValue) && !(qosModel.isFirstLaunch()))
            	qosModel.setDataUpdated(true);
            if(qosModel.isFirstLaunch())
        		qosModel.setDataUpdated(false);
			data.setDSCP((String)aValue);
		}
		else if(columnIndex == TRAFFIC_CLASS_COLUMN_INDEX)
		{
        	if(!data.getTrafficClass().equals(aValue) && !(qosModel.isFirstLaunch()))
        		qosModel.setDataUpdated(true);
            if(qosModel.isFirstLaunch())
        		qosModel.setDataUpdated(false);
			data.setTrafficClass((String)aValue);
		}
		fireTableCellUpdated(rowIndex, columnIndex);
		// The model receives the list after every set, including sets that change nothing.
		qosModel.setDSCPTrafficClassMappingList(tableData);
	}
	
		public boolean isMandatory(int row, int column) {
			return false;
		}

	public void setDSCPEntryMandatory(boolean isDSCPEntryMandatory) {
		
		this.isDSCPEntryMandatory = isDSCPEntryMandatory;
	}

	public boolean isMissing(int row, int column) {
		return false;
		
	}

	public boolean isValid(int row, int column) {
		return true;

	}
	
	public boolean isEmptyValue(String value){
		boolean isEmptyValue = false;
		// Null and the two empty-string constants all count as empty.
		if (value == null || value.equals(QoSAwareEthernetSwitchConstants.EMPTY_STRING) ||value.equals(QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING)) {
			isEmptyValue = true;
		}

		return isEmptyValue;
	}



}
