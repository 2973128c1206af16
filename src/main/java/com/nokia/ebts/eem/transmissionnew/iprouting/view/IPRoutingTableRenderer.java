/*
 * Renders routing-table cells with per-cell background colors and an optional mandatory-field
 * icon, both kept in fixed 128-by-6 grids. Callers set colors and mandatory flags by row and
 * column, and each render applies them after the default striping.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("serial")
public class IPRoutingTableRenderer extends DefaultTableCellRenderer {
	private Color[][] cellBackGroundColor;
	private boolean[][] cellMandatenss;
	
	public IPRoutingTableRenderer() {
		setOpaque(true);
		initializeCellProperties();
	}
	
/**
 * Any row index of 128 or more, or column index of 6 or more, throws
 * ArrayIndexOutOfBoundsException in the setters and during rendering.
 */
private void initializeCellProperties() {
	final int MAX_NO_OF_ROUTES = 128;
	final int MAX_COLUMNS = 6; 
	cellBackGroundColor = new Color[MAX_NO_OF_ROUTES][MAX_COLUMNS];
	cellMandatenss = new boolean[MAX_NO_OF_ROUTES][MAX_COLUMNS];
	
	for (int rowIndex = 0; rowIndex < MAX_NO_OF_ROUTES; rowIndex++) {
		for (int columnIndex = 0; columnIndex < MAX_COLUMNS; columnIndex++) {
			// Column 4 keeps a null background unless setCellBackGroundColor fills it.
			if(columnIndex != 4)
				cellBackGroundColor[rowIndex][columnIndex]=Color.WHITE ;
			cellMandatenss[rowIndex][columnIndex] = false ;
		}
		
	}
		
	}

public void setCellBackGroundColor(int row, int column, Color backGroundColor) {
	 cellBackGroundColor[row][column] = backGroundColor;
}
public void setCellMandateness(int row, int column, boolean mandateness) {
	 cellMandatenss[row][column] = mandateness;
}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int col) {
		// Values that are already components are returned unchanged, which skips striping, stored
		// colors and the tooltip.
		if (value instanceof Component) {
			return (Component) value;
		}
		Component cell = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, col);
		if (row % 2 == 0) {
			cell.setBackground(EpsilonTheme.getTableBackground2());
		} else {
			cell.setBackground(EpsilonTheme.getTableBackground1());
		}
		// Runs after the striping, so the stored cell color replaces the stripe background.
		setCellProperty(cell, row, col);

		if (value != null) {
			// The tooltip is set on the whole table, so it shows the value of the cell rendered
			// last.
			table.setToolTipText(value.toString());
		} else {
			table.setToolTipText("");
		}
		return cell;
	}

private void setCellProperty(Component cell, int row, int col) {
	cell.setBackground(cellBackGroundColor[row][col]);
	cell.setForeground(Color.BLACK);
	// The cast relies on the default renderer's component being a JLabel.
	if (cellMandatenss[row][col]) {
		((JLabel)cell).setIcon(new EMImageIcon(ImagesPath.MANDATORY_SPANNED_IMG));
	}
	else {
		((JLabel)cell).setIcon(null);

	}
	}
}
