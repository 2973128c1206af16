/*
 * Holds the two DNS server addresses in a fixed 2x2 array: column 0 has the fixed row labels and
 * column 1 has the addresses. The constructor copies both addresses from the data model's IDNS
 * managed object into column 1. getUpdatedIdnsdata does the reverse: it builds a new managed
 * object from column 1 and stores it back into the same data model. The editor writes into column
 * 1 on every keystroke through setValueAt, and each write fires a cell update so the table
 * repaints.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data.IDNSDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.jalsalor.widgets.table.PValidatableTableModel;

import javax.swing.table.AbstractTableModel;

/**
 *This class is the table model of the IDNS table.
 */
public final class IDNSTableModel extends AbstractTableModel implements PValidatableTableModel{
	
	/**
	 * Fixed positions in data: row 0 is the primary server, row 1 the secondary, and column 1
	 * holds the addresses.
	 */
	private static final int PRIMARY_ROW = 0;
	private static final int SECONDARY_ROW = 1;
	private static final int IP_COLUMN = 1;
	private static final int NAME_COL = 0;
	
	/** Data Model for IDNS Table*/
	private IDNSDataModel idnsdata;
	
	/** Column Name of the table*/
	String columnNames[]= {"", EMResourceBundle.getMessage(ResourceBundleType.PACKET_ABIS_DNS_IP_ADDRESS)};

	private final String PRIMARY = "Primary";
	private final String SECONDARY = "Secondary";

	/**
	 * In LAUNCHED_STANDALONE, isCellEditable turns off all editing.
	 */
	ContextType currentContext;
	
	/**
	 * @return the idnsdata
	 */
	public IDNSDataModel getIdnsdata() {
		return idnsdata;
	}

	/**
	 * @param idnsdata the idnsdata to set
	 */
	public void setIdnsdata(IDNSDataModel idnsdata) {
		this.idnsdata = idnsdata;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Field initializers run before the constructor body, so setTableValue already finds this
	 * array in place.
	 */
	private Object[][] data = {
		    {PRIMARY, ""},
		    {SECONDARY, ""}
		};
	
	/**
	 * Constructor of Table Model
	 * @param idnsdata : IDNS data passed to table
	 * @param contextType 
	 */
	public IDNSTableModel(IDNSDataModel idnsdata, ContextType contextType) {
		this.currentContext = contextType;
		setIdnsdata(idnsdata);
		this.setTableValue();
	} 
	
	private void setTableValue() {
		// Without a data model or managed object, both addresses stay as empty strings.
		if (null != this.idnsdata && this.idnsdata.getIdnsMo() != null) {
			setValueAt(this.idnsdata.getIdnsMo().getServerIpAddress(), PRIMARY_ROW, IP_COLUMN);
			setValueAt(this.idnsdata.getIdnsMo().getServerIpAddress2(), SECONDARY_ROW, IP_COLUMN);
		}
	}


	@Override
	public int getColumnCount() {
		return columnNames.length;
	}	
	
	@Override
	public int getRowCount() {
		return data.length;
	}
	
	@Override
	public String getColumnName(int col) {
		return columnNames[col];
	}
		
	@Override
	public Object getValueAt(int row, int col) {	
		// Null cells come back as "", so callers that call toString or cast to String never get
		// null.
		return (Object)(data[row][col] == null ? "" : data[row][col]);
	}
	
	@Override
	public boolean isCellEditable (int row, int col)
	{

		// Column 0 is never editable; column 1 is editable in every context except
		// LAUNCHED_STANDALONE.
		if (col == 0 || currentContext == ContextType.LAUNCHED_STANDALONE) {
			return false;
		} else {
			return true;			
		}
	}
	
		
	@Override
	public void setValueAt(Object value, int row, int col) {
		// There is no bounds check, so a row or column outside 0..1 throws
		// ArrayIndexOutOfBoundsException.
		data[row][col] = value;
		fireTableCellUpdated(row, col);
	}

	/**
	 * Parameters arrive as (col, row); only the primary address cell, row 0 column 1, is
	 * mandatory.
	 */
	@Override
	public boolean isMandatory(int col, int row) {
		boolean isMandatory = false;
		if(row == 0 && col == 1) {
			isMandatory = true; 
		}
		return isMandatory;
	}

	@Override
	public boolean isMissing(int arg0, int arg1) {
		return false;
	}

	@Override
	public boolean isValid(int arg0, int arg1) {
		return true;
	}
	
	/**
	 * Reads the array directly rather than through getValueAt, so a null address stays null in the
	 * new managed object instead of becoming "". The data model's managed object is replaced by a
	 * new one, not updated in place.
	 */
	public IDNSDataModel getUpdatedIdnsdata() {
		IDNSmo updatedMo = new IDNSmo();
		updatedMo.setServerIpAddress((String) data[0][1]);
		updatedMo.setServerIpAddress2((String) data[1][1]);
		idnsdata.setIdnsMo(updatedMo);
		return idnsdata;
	}
} // end of class
