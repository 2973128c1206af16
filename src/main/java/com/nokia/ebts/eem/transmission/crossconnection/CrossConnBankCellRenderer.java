package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * This class extends  <CODE>DefaultTableCellRenderer</CODE>.
 * Provides the rendering capabilities for the cross connection bank table cells.
 * Cells whose status is pending or semi pending are rendered in italics,
 * in RED and BLUE color respectively.
 */
public class CrossConnBankCellRenderer extends DefaultTableCellRenderer
{
	/**
	 * Constructor.
	 *
	 */
	CrossConnBankCellRenderer()
	{
		EMLogger
				.logMethodEntry();
		
		EMLogger
				.logMethodExit();
	}
	
	/**
	 * Returns the renderer component for the table cell at position (row, col),
	 * coloured according to the status in the first column of that row.
	 * 
	 * @param table <code>JTable</code>. 
	 * @param value <code>Object</code>.
	 * @param isSelected <code>boolean</code>.
	 * @param hasFocus <code>boolean</code>.
	 * @param row <code>int</code>
	 * @param col <code>int</code>.
	 * @return Component
	 */
	@Override
	public Component getTableCellRendererComponent ( JTable table , Object value , boolean isSelected , boolean hasFocus , int row , int col )
	{
		// super is called first so it applies the selection colours and the table font; the status
		// colours set below then take precedence.
		Component cell = super.getTableCellRendererComponent ( table , value , isSelected , hasFocus , row , col );
		TableModel model = table.getModel();
		// The whole row is coloured by the status in model column 0, which must hold a String or
		// null; null matches neither status.
		String strStatus =  (String)model.getValueAt(row, 0);

		// Statuses are compared with the localized resource-bundle text, so column 0 must carry
		// exactly those messages.
		if (TransmissionUtilities.getMessage(
				ResourceBundleType.CC_PROPERTIES_STATUS_PENDING).toString()
				.equals(strStatus))
		{
			cell.setForeground(Color.red);
			cell.setFont(EpsilonTheme.getEMItalicsFont());
			
		}
		else if (TransmissionUtilities.getMessage(
				ResourceBundleType.CC_PROPERTIES_STATUS_SEMI_PENDING).toString()
				.equals(strStatus))	
		{
			cell.setForeground(Color.blue);
			cell.setFont(EpsilonTheme.getEMItalicsFont());
		}
		else
		{			
			// Rows with any other status, selected ones included, are drawn black.
			cell.setForeground(Color.BLACK);
		}

		return cell;
	}
	
}
