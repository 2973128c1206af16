/*
 * Swing table model listing LCP options in four columns: the option name, then configured,
 * proposed and expected-by-peer values. Column 0 is taken from fixed localized row names. Columns
 * 1 to 3 come from a String grid filled through setValueAt. It matches LCPOptionsTableModel except
 * for the last two column headings.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import javax.swing.table.AbstractTableModel;

public class LCPOptionsAltTableModel extends AbstractTableModel {
/**
 * The grid is 12 by 4, but getRowCount reports 11, so row 11 is never shown. Column 0 of the grid
 * is never read by getValueAt.
 */
private String[][] data = new String[12][4];


private static final long serialVersionUID = 1L;

/**
 * Headings are looked up through TransmissionUtilities.getMessage once, when the instance is
 * created.
 */
private String[] columnNames= new String[]{
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS), 
TransmissionUtilities.getMessage(ResourceBundleType.IPCP_OPTIONS_CONFIGURED), 
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_PROPOSED),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_EXPECTED_BY_PEER)};

/**
 * Eleven labels, one per row: index i labels row i. This matches the 11 that getRowCount returns.
 */
private   String[] rowNames = new String[]{
TransmissionUtilities.getMessage(ResourceBundleType.IPCP_OPTIONS_PROTOCOL),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_NUM_OF_CLASSES),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_MAX_RECEIVE_UNIT),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_ASYNC_CHAR_MAP),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_PPP_PROTOCOL_FLD_CMPRSN),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_ADRSS_CNTRL_FLD_CMPRSN),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_MAX_RCV_REINTRODUCE_UNIT), 
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_ENDPOINT_DESCRIMINATOR),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_ENDPOINT_DESCRIMINATOR_CLASS), 
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_ENDPOINT_DESCRIMINATOR_ADDRS),
TransmissionUtilities.getMessage(ResourceBundleType.LCP_OPTIONS_MLPP_HEADER_FORMAT)};

	

public LCPOptionsAltTableModel(){

	
	
}	
	

public int getColumnCount() {
return columnNames.length;
}


public String getColumnName(int col) {
return columnNames[col];
}

public Object getValueAt(int row, int col) {
// For example, getValueAt(2,0) returns the third row label, and getValueAt(2,1) returns
// data[2][1].
if(col==0){	
return rowNames[row];
}
return data[row][col];}

public int getRowCount() {
return 11;
}

/**
 * AbstractTableModel's default isCellEditable returns false, so a JTable never calls this on user
 * edits; only code does. A non-String value throws ClassCastException. A write to column 0 is
 * stored but never displayed.
 */
public void setValueAt(Object value, int row, int col) {

data[row][col] = (String) value;
// Tells listeners such as a JTable to redraw just this cell.
fireTableCellUpdated(row, col);
}
}
