/*
 * Renders the antenna table cells, right-aligned, and sets the error icon per row. The row's
 * antenna identifier from column 2 is mapped to an antenna index through the controller's data
 * provider. An antenna that is configured but not marked in use, or listed as an id error, gets
 * the error icon, and every other row gets an empty icon. A per-cell marker array, initialized to
 * the empty marker, drives the red or theme background in setBackground.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class MEAntennaSettingTableRenderer extends DefaultTableCellRenderer {
	
	/**
	 * One marker string per cell, sized from the model's row count at construction.
	 */
	private String[][] antennaTableCellRenderInfo;
	
	//Class to hold the instances
	private MEAntennaUIControllerBase myCtrl = null;
	private MEAntennaSettingTableModel myTableModel = null;
	
	private static final int ERR_ICON_COL = 0;
	private static final int IN_USE_COL = 1;
	
	public MEAntennaSettingTableRenderer(MEAntennaUIControllerBase ctrl, MEAntennaSettingTableModel tableModel) {
		//Store the instances in fields
		myCtrl = ctrl;
		myTableModel = tableModel;		
		
		//Initialize the antennaTableCellRenderInfo.
		antennaTableCellRenderInfo = new String[myTableModel.getRowCount()][3];
		setHorizontalAlignment(SwingConstants.RIGHT);
		setVerticalAlignment(SwingConstants.CENTER);
		initializeRenderingArray();
		setOpaque(true);
	}

	/**
	* This function is used to set background for cells
	* 
	* @param cell Cell, whose color needs to set
	* @param row Row
	* @param col column
	* @param cellRenderingArray
	*/
	protected void setBackground(Component cell,int row,int col, String[][] cellRenderingArray) 
	{
		// The error marker gives a red background; anything else restores the theme background
		// with black text.
		if(cellRenderingArray[row][col].equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr())) {
			cell.setBackground(Color.red);
		} else {
			cell.setBackground(EpsilonTheme.getTableBackground1());
			cell.setForeground(Color.BLACK);
		}
	}
	
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus,int row,int col) {
		Component cell=super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
		// Column 2 of every rendered row must be non-null; identifiers missing from the map give a
		// null index and an empty icon.
		Integer antIndex = myCtrl.getMyMEAntennaUIDataProvider().getdAntennaInfoMap().get(myTableModel.getValueAt(row, 2).toString());
		if(antIndex != null) {
			// && binds tighter than ||, so the error icon shows when the antenna is configured but
			// unchecked, or when it is in the id error list regardless of the flag.
			if(myCtrl.getMyMEAntennaUIDataProvider().getConfiguredAntennaIndexList().contains(antIndex) && !(Boolean)myTableModel.getValueAt(row, IN_USE_COL) || myCtrl.getMyMEAntennaUIDataProvider().getListANTidError().contains(antIndex)) {
				((JLabel)cell).setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			} else {
				((JLabel)cell).setIcon(new EMImageIcon(""));
			}
		} else {
			((JLabel)cell).setIcon(new EMImageIcon(""));
		}
		return cell;
	}

	/**
	 * This function is used to set intial cell rendering.
	 */
	private void initializeRenderingArray() 
	{
		for (int index = 0; index < myTableModel.getRowCount(); index++) 
		{
			for (int i = 0; i < 3; i++) 
			{
				antennaTableCellRenderInfo[index][i]=CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr();
			}
		}
	}
	
}
