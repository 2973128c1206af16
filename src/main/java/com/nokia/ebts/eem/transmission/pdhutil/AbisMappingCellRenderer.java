/*
 * Renders cells of the Abis mapping table from the cell objects themselves rather than from table
 * state. A PDHFrameCellDataDisplay value sets colours, font, alignment, tooltip and text, and may
 * swap in its own signal panel; an ErrorIconCellData value shows its icon on grey; any other value
 * renders as blank text with no icon.
 */
package com.nokia.ebts.eem.transmission.pdhutil;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.ErrorIconCellData;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * <code>AbisMappingCellRenderer</code> This class is required for rendering cell
 * in ABis Mapping Table
 */

public class AbisMappingCellRenderer extends DefaultTableCellRenderer
{
	private boolean myIsEditable = true; //Default Editing
	private Color myUnSelectableColor = EpsilonTheme.getNewUserBackground();
	private Color mySelectionColor = null;
	private boolean myIsUnselectable;
	private int myRowOffset;

	public AbisMappingCellRenderer(Color unSelCol, Color selColor, int rowOffset)
	{
		myUnSelectableColor = unSelCol;
		myRowOffset = rowOffset;
	}	

	public void setUnselectableColor(boolean isUnselectable)
	{
		myIsUnselectable = isUnselectable;
	}

	public Component getTableCellRendererComponent(JTable table, Object value
			 , boolean isSelected, boolean hasFocus, int row, int column)
	{
		// One renderer instance paints every cell, so text, icon and gap are cleared first to keep
		// the previous cell's content from showing here.
		setText("");
		setIcon(null);
		setIconTextGap(0);
		if (value instanceof PDHFrameCellDataDisplay)
		{
			PDHFrameCellDataDisplay cellData = (PDHFrameCellDataDisplay)value;
			setToolTipText(cellData.getMyToolTipText());
			JComponent comp = this;
			// Selection comes from the cell data, not from the table's own selection argument.
			isSelected = cellData.isSelected();
			if(cellData.getFont() != null)
			{
				comp.setFont(cellData.getFont());
			}
			if (isSelected && column==0 && cellData.isSelectable())
			{
				comp.setForeground(new Color(0,0,102));
				comp.setBackground(new Color(204,204,255));
			}				
			else if (!isSelected && column==0)
			{
				comp.setForeground(new Color(0,0,102));
				comp.setBackground(new Color(230,230,230));
			}				
			else
			{
				comp.setForeground(cellData.getForeColor());
				comp.setBackground(cellData.getBackColor());
			}
			// Conflict overrides the colours chosen above with red on white; other
			// non-first-column cells are forced to black text.
			if(cellData.isMyIsConflict())
			{
				comp.setBackground(Color.RED);
				comp.setForeground(Color.WHITE);
				setHorizontalAlignment(SwingConstants.RIGHT);
			}				
			else if(column != 0)
			{
				comp.setForeground(Color.BLACK);
				setHorizontalAlignment(SwingConstants.CENTER);
			}				
			else if(column == 0)
			{
				setHorizontalAlignment(SwingConstants.RIGHT);
			}				

			// Reapplied after the conflict block so a selected, selectable first-column cell keeps
			// its selection colours even when in conflict.
			if(isSelected && column==0 && cellData.isSelectable())
			{
				comp.setForeground(new Color(0,0,102));
				comp.setBackground(new Color(204,204,255));
			}				
			// Applied last, so reference timeslots always get white text.
			if(cellData.isMyIsReferenceTimeSlot())
			{
				comp.setForeground(Color.WHITE);
			}				
			
			setText(cellData.getText());
			
			// When a signal panel exists it is returned instead of this label, so the text set
			// above is not displayed.
			JPanel signalPanel = cellData.getMySignalPanel();
			if (signalPanel != null)
			{
				comp = signalPanel;
			}				
			return comp;
		}
		else if (value instanceof ErrorIconCellData)
		{
			ErrorIconCellData cellData = (ErrorIconCellData)value;
			if (cellData.getErrorIcon() != null)
			{
				setIcon(cellData.getErrorIcon());
				EMLogger.logInfo("Icon has been set");
			}				
			setBackground(new Color(230,230,230));
		}				

	 	return this;
	}
	
	public void setEditable(boolean myIsEditable)
	{
		this.myIsEditable = myIsEditable;
	}
}
