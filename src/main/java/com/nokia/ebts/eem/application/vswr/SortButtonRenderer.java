/*
 * Renders VSWR table headers as buttons that show which column is sorted and in which direction.
 * The state table holds the sort direction of at most one column, and setSelectedColumn toggles it
 * on each call. For every header cell, the render method picks one of three shared buttons: this
 * one if the column is unsorted, otherwise the down or up arrow button. It then sets that button's
 * label for columns 0 to 7 and marks it pressed if the column matches pushedColumn.
 */
package com.nokia.ebts.eem.application.vswr;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**This class is used as Table header renderer for the sorting.
 * It will render table headers components with sort feature.
 * 
 */
public class SortButtonRenderer extends EMButton implements TableCellRenderer 
{
	/** No Sorting is applied. */
	public static final int NONE = 0;
	
	/** Sorting is applied on Descending mode. */
	public static final int DOWN = 1;
	
	/** Sorting is applied on Ascending mode. */
	public static final int UP = 2;
	
	/**
	 * Pressed column reference.
	 */
	protected int pushedColumn;
	
	/**
	 * State of sort on clicked column reference.
	 */
	protected Hashtable state;
	
	/**
	 * Descending button reference.
	 */
	protected EMButton downButton;
	
	/**
	 * Ascending button reference.
	 */
	protected EMButton upButton;

	public SortButtonRenderer() {
		// A value of -1 matches no column index, so no header starts out drawn as pressed.
		pushedColumn = -1;
		state = new Hashtable();

		setMargin(new Insets(0, 0, 0, 0));
		setHorizontalTextPosition(LEFT);
		setIcon(new BlankIcon());
		// The two arrow buttons are separate instances, so their icons stay fixed while this
		// button keeps its own icon.
		downButton = EMButton.getInstance();
		downButton.setMargin(new Insets(0, 0, 0, 0));
		downButton.setHorizontalTextPosition(LEFT);
		// direction 1 draws a downward arrow, 0 an upward one
		downButton.setIcon(new BevelArrowIcon(1, false,
				false));
		downButton.setPressedIcon(new BevelArrowIcon(1,
				false, true));
		upButton = EMButton.getInstance();
		upButton.setMargin(new Insets(0, 0, 0, 0));
		upButton.setHorizontalTextPosition(LEFT);
		upButton.setIcon(new BevelArrowIcon(0, false, false));
		upButton.setPressedIcon(new BevelArrowIcon(0, false,
				true));		
	}

	public void setPressedColumn(int col) {
		pushedColumn = col;
	}

	/**
	 * Each call flips the direction of the given column and forgets every other column. For
	 * example, clicking column 2 gives {2: DOWN}, clicking it again gives {2: UP}, and then
	 * clicking column 3 gives {3: DOWN}.
	 */
	public void setSelectedColumn(int col) {
		// A negative index leaves the current sort state unchanged.
		if (col < 0)
			return;
		Integer value = null;
		Object obj = state.get(col);
		if (obj == null)
			value = Integer.valueOf(DOWN);
		else {
			if (((Integer) obj).intValue() == DOWN)
				value = Integer.valueOf(UP);
			else
				value = Integer.valueOf(DOWN);
		}
		// Clearing first keeps at most one column in a sorted state.
		state.clear();
		state.put(col, value);
	}

	/**
	 * Returns NONE for any column that has no entry, which is every column except the last one
	 * selected.
	 */
	public int getState(int col) {
		int retValue;
		Object obj = state.get(col);
		if (obj == null)
			retValue = NONE;
		else {
			if (((Integer) obj).intValue() == DOWN)
				retValue = DOWN;
			else
				retValue = UP;
		}
		return retValue;
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Only this button gets the theme foreground and font. The arrow buttons keep whatever
		// settings they already have.
		EMButton button = this;
		button.setForeground(EpsilonTheme.getSystemText());
		button.setFont(EpsilonTheme.getFontA());

		Object obj = state.get(column);
		if (obj != null)
			if (((Integer) obj).intValue() == DOWN)
				button = downButton;
			else
				button = upButton;
		
		// The table's font metrics are used to measure how wide the single-line header label would
		// be.
		Graphics renderGraphics = table.getGraphics();
		FontMetrics fm = renderGraphics.getFontMetrics();
		
		switch(column)
		{
			case 0:
				// The HTML wrapper lets the button render a multi-line label. Columns 0 and 1
				// always use it.
				button.setText("<html><body>"+EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_ID)
						+"</body></html>");
				break;
				
			case 1:
				button.setText("<html><body>"+EMResourceBundle.getMessage(ResourceBundleType.BTS_OBJECT_ID)
						+"</body></html>");
				break;

			case 2:
				// The single-line label is used only when the column is more than 15 px wider than
				// the text. For example, a 120 px label fits in a 140 px column (140 > 135), but a
				// 130 px column gets the two-part label joined by a line break.
				if(table.getColumnModel().getColumn(column).getWidth() > fm.stringWidth(EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_COUNT)) + 15)
				{
					button.setText(EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_COUNT));
				}
				else
				{
					button.setText("<html><body>"+EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_VALUE_HEADER_UP)
							+"<br>"+EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_VALUE_HEADER_DOWN)+"</body></html>");
				}
				break;
				
			case 3:
				if(table.getColumnModel().getColumn(column).getWidth() > fm.stringWidth(EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE)) + 15)
				{
					button.setText(EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE));
				}
				else
				{
					button.setText("<html><body>"+EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE_HEADER_UP)
							+"<br>"+EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE_HEADER_DOWN)+"</body></html>");
				}
				break;
				
			case 4:
				if(table.getColumnModel().getColumn(column).getWidth() > fm.stringWidth(EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD)) + 15)
				{
					button.setText(EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD));
				}
				else
				{
					button.setText("<html><body>"+EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD_HEADER_UP)
							+"<br>"+EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD_HEADER_DOWN)+"</body></html>");
				}
				break;
				
			case 5:
				if(table.getColumnModel().getColumn(column).getWidth() > fm.stringWidth(EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM_THRESHOLD)) + 15)
				{
					button.setText(EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM_THRESHOLD));
				}
				else
				{
					button.setText("<html><body>"+EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM_THRESHOLD_HEADER_UP)
							+"<br>"+EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM_THRESHOLD_HEADER_DOWN)+"</body></html>");
				}
				break;
				
			case 6:
				if(table.getColumnModel().getColumn(column).getWidth() > fm.stringWidth(EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_COUNT)) + 15)
				{
					button.setText(EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_COUNT));
				}
				else
				{
					button.setText("<html><body>"+EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_VALUE_HEADER_UP)
							+"<br>"+EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_VALUE_HEADER_DOWN)+"</body></html>");
				}
				break;
				
			case 7:
				if(table.getColumnModel().getColumn(column).getWidth() > fm.stringWidth(EMResourceBundle.getMessage(ResourceBundleType.RAW_AVERAGE_VALUE)) + 15)
				{
					button.setText(EMResourceBundle.getMessage(ResourceBundleType.RAW_AVERAGE_VALUE));
				}
				else
				{
					button.setText("<html><body>"+EMResourceBundle.getMessage(ResourceBundleType.RAW_AVERAGE_VALUE_HEADER_UP)
							+"<br>"+EMResourceBundle.getMessage(ResourceBundleType.RAW_AVERAGE_VALUE_HEADER_DOWN)+"</body></html>");
				}
				break;
		}
		// Pressed and armed are set on every call, including to false, because the same three
		// buttons are reused for every column. Without this, a pressed look would carry over to
		// other headers.
		boolean isPressed = (column == pushedColumn);
		button.getModel().setPressed(isPressed);
		button.getModel().setArmed(isPressed);

		return button;
	}
}
