/*
 * Swing table model that lists loopback results in two columns, transaction id and a localized
 * status text, with rows backed by a Vector of LoopBackResult. The row methods change the vector
 * and fire the matching table events so that a JTable can repaint. The status column text comes
 * from showFlagByteEX5, which maps three FlagByte values to resource messages and any other value
 * to an empty string.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.FlagByte;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The model for LinkLayer EOM Loop Back results	</br>
 */
public class LoopBackResultsTableModel extends AbstractTableModel
{
	//serialization
	private static final long serialVersionUID = 1L;
	public static final int TRANSACTION_ID_COL = 0;
	public static final int STATUS_COL = 1;
	private final String[] columnHeader = {"Transaction Id", "Status" };
	private final Class[] colTypes = { Integer.class , String.class};
	/** Remember this for updating the row */
	Vector<LoopBackResult> tableDataList;
	
	
	public Vector<LoopBackResult> getTableDataList() {
		return tableDataList;
	}
	
	public void setTableDataList(Vector<LoopBackResult> tableDataList) {
		this.tableDataList = tableDataList;
	}

	/**
	 * Constructor for a new empty model
	 */
	public LoopBackResultsTableModel()
	{
		super();
		tableDataList = new Vector<LoopBackResult>();
	}
	
	/**
	 *  Constructor which uses the given model
	 * @param model to be used
	 */
	public LoopBackResultsTableModel(Vector<LoopBackResult> model)
	{
		super();
		// The given vector is used directly, not copied, so changes made through the model and by
		// its other holders are seen by both.
		this.tableDataList = model;
	}
	
	@Override
	public int getColumnCount() {
		return columnHeader.length;
	}
	
	
	@Override
	public int getRowCount() {
		return tableDataList.size();
	}
	
	public void deleteAllElements() {
		this.tableDataList.removeAllElements();
		fireTableDataChanged();
	}
	
	public void deleteRow( LoopBackResult rowData ){
		// The index is read before removal so the delete event reports the row's old position. If
		// the row is absent, nothing is removed and no event fires.
		int index = this.tableDataList.indexOf( rowData );
		this.tableDataList.remove( rowData );
		if (index >= 0)
			fireTableRowsDeleted ( index, index);
	}
	
	public void addRow(LoopBackResult rowData){
		this.tableDataList.add( rowData );
		// The row was appended, so its index is the last one; after the first add to an empty
		// table this is 0.
		int index = getRowCount() - 1;
		fireTableRowsInserted ( index, index);
	}
	
	
	/**
	 * Adds a set of data to be written in the table 
	 */
	public void setData(ArrayList<LoopBackResult> data) {
		Iterator<LoopBackResult> dataIterator = data.iterator();
		LoopBackResult tempData;
		while (dataIterator.hasNext()) {
			tempData = dataIterator.next();
			// Appends to the existing rows rather than replacing them, then fires a single
			// full-table event after the loop.
			tableDataList.add(tempData);
		}
		fireTableDataChanged();
	}
	

	@Override
	public Object getValueAt(int rowIndex, int colIndex) {
		LoopBackResult rowData = tableDataList.elementAt(rowIndex);
		switch (colIndex)
		{
		case TRANSACTION_ID_COL:
			// Returned as text from the stored Integer, while getColumnClass reports Integer for
			// this column.
			return rowData.getTransactionId().toString();
		case STATUS_COL:
			return showFlagByteEX5(rowData.getFlagByte());
		default:
			return "";
		}
		
	}
	
	
	@Override
	public Class getColumnClass(int col)
	{
		return colTypes[col];
	}
	
	
	@Override
	public String getColumnName(int col)
	{
		return columnHeader[col];
	}
	
	
	@Override
	public void setValueAt(Object value, int row, int col)
	{
		LoopBackResult rowData = this.tableDataList.elementAt(row);
		switch (col)
		{
		case TRANSACTION_ID_COL:
			rowData.setTransactionId((Integer)value); 
			break;
		case STATUS_COL: 
			 // Both editable columns expect an Integer value; the status is turned into a flag
			 // with FlagByte.valueOf. No table event is fired here.
			 rowData.setFlagByte(FlagByte.valueOf((Integer)value)); 
			break;
		default:
			//do nothing
		}
	}
	
	
	/**
	 * Get data for column Status
	 * @param flagByte
	 */

	public String showFlagByteEX5(final FlagByte flagByte){
		String strReturn ="";
		// Switching on a null flag throws NullPointerException. Flags other than the three handled
		// here give an empty string.
		switch (flagByte){
		case LBM_SENT_REPLY_RECEIVED:
			strReturn = TransmissionUtilities.getMessage(ResourceBundleType.LBM_SENT_REPLY_RECEIVED);
			break;
		case LBM_SENT_REPLY_NOT_RECEIVED:
			strReturn = TransmissionUtilities.getMessage(ResourceBundleType.LBM_SENT_REPLY_NOT_RECEIVED);
			break;
			
		case RESULT_NOT_READY:		 
			strReturn = TransmissionUtilities.getMessage(ResourceBundleType.RESULT_NOT_READY);
			break;
		default:
			return strReturn;
		}
		
		return strReturn;
	}
}
