/*
 * Renders the first column of the IP routing table: every cell gets the same edit icon, whatever
 * its value, row, selection or focus, on this one reused label.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Control IP Routing table's first column. The first column displays editing
 * status.
 */

public class EditIconRenderer extends DefaultTableCellRenderer 
{
	boolean editedStatus = false;
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row,int column) 
	{
		EMImageIcon icon = EDTUtil
				.getEMImageIcon(ImagesPath.IPROUING_EDIT_IMG);
		setIcon(icon);
		// Disabling the label makes Swing paint a grayed form of the icon.
		setEnabled(false);
		return this;
	}
	
}
