package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is the implementation of the DefaultTableCellRenderer.
 * It swaps between 2 cell renderers in function of the value of
 * the cell which must be rendered; either an icon cell or a text cell.
 *
 * This class is used to render the Icon at a cell if the result would
 *  be having some problem  and need to show error icon
 *
 */
public class SWEnquiryErrorIconCellRenderer extends DefaultTableCellRenderer 
{
	/**
	 * Line width used by splitData, in characters.
	 */
	private int myNumOfCharPerLine = 15;
	/**
	 * Platform line separator. splitData both searches for it and inserts it.
	 */
	private static String separator = System.getProperty("line.separator");

	/**
	 * if the specified value is an ImageIcon, then the icon will be
	 * set, else the text will be set (by super.setValue).
	 * @param value  the new object at the given cell.
	 */
	@Override
	protected void setValue(Object value) 
	{
		if (value instanceof EMImageIcon)
		{
			setIcon((EMImageIcon)value);

			// Intentionnal null value -> no String in EMImageIcon !
			super.setValue(null);
		}
		else
		{
			// The same renderer component paints every cell, so an earlier icon must be cleared
			// before text is shown.
			setIcon(null);
			super.setValue(value);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent
	 *  (javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(
			JTable table, Object value, boolean isSelected, 
			boolean hasFocus, int row, int column) 
	{
		Component cell = super.getTableCellRendererComponent(
				table, value, isSelected, hasFocus, row, column);

		if (isSelected)
		{
			setOpaque(true);
			cell.setForeground(table.getSelectionForeground());
			cell.setBackground(table.getSelectionBackground());
		}
		else 
		{
			cell.setForeground(Color.BLACK);
			
			// Unselected rows alternate grey shades: 230 per channel on even rows, 238 on odd
			// rows.
			if(row%2 == 0)
			{
				cell.setBackground(new Color(230, 230, 230));
			}
			else
			{
				cell.setBackground(new Color(238, 238, 238));
			}
		}
		if( value instanceof String)
		{
			//1. Setting Tool Tip Text in case of N/A
			if ( SWUtil.getMessage (
					ResourceBundleType.NOT_APPLICABLE)
					.equalsIgnoreCase(value.toString().trim())) 
			{
				// The N/A match ignores case and surrounding spaces.
				setToolTipText(SWUtil.
						getMessage(ResourceBundleType.NOT_AVAILABLE));
			}
			else
			{
				// Cleared for other strings so that the shared renderer does not keep the last N/A
				// tooltip.
				setToolTipText(null);
			}

			//2. Setting multiline text for cell
			if( SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG).
					equalsIgnoreCase(value.toString()))
			{
				// Only the two "no FRM SW master" messages are wrapped; other strings keep their
				// text.
				setText(splitData(value.toString()));
			}
			else if( SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).
					equalsIgnoreCase(value.toString()))
			{
				setText(splitData(value.toString()));
			}
		}
		else if(value instanceof EMImageIcon)
		{
			setToolTipText(null);
		}

		return cell;
	}

	/**
	 * This function will split String based on character per line and returns formatted string.
	 * @param desc String which is to be format in multi-line format
	 * @return String after formatted the original string in multi-line format
	 */
	public String splitData(String desc) 
	{
		EMLogger.logMethodEntry();
		// desc must not be null.
		desc = desc.trim();
		EMLogger.logInfo("Initial String = "+desc);

		StringBuffer modifiedString = new StringBuffer();
		int newLineCharIndex = -1;
		int spaceCharIndex = -1;
		int beginIndex = 0;
		// Example with 15 characters per line: "alpha beta gamma delta" breaks at the space at
		// index 10. This gives "alpha beta", the separator, then "gamma delta" (11 characters) as
		// is.
		while (desc.length() > myNumOfCharPerLine)
		{
			newLineCharIndex = desc.lastIndexOf(separator, myNumOfCharPerLine);
			if(newLineCharIndex != -1) 
			{
				modifiedString.append(desc.substring(beginIndex,newLineCharIndex+1));
				desc = desc.substring(newLineCharIndex+1);
			}
			else
			{
				spaceCharIndex = desc.lastIndexOf(" ", myNumOfCharPerLine);
				if(spaceCharIndex != -1)
				{
					modifiedString.append(desc.substring(beginIndex,spaceCharIndex));
					modifiedString.append(separator);
					desc = desc.substring(spaceCharIndex+1);
					desc.trim();
				}
				else
				{
					// With no space inside the limit, the break falls at the first space after it,
					// so a line may run longer than 15.
					spaceCharIndex = desc.indexOf(" ", myNumOfCharPerLine);
					if(spaceCharIndex != -1)
					{
						modifiedString.append(desc.substring(beginIndex,spaceCharIndex));
						modifiedString.append(separator);
						desc = desc.substring(spaceCharIndex+1);
						desc.trim();
					}
					else
					{
						// A remainder without any spaces is appended as one long line.
						break;
					}
				}
			}
		}
		modifiedString.append(desc);
		desc = modifiedString.toString();
		EMLogger.logInfo("Modified String = "+desc);
		EMLogger.logMethodExit();
		return desc;
	}
}
