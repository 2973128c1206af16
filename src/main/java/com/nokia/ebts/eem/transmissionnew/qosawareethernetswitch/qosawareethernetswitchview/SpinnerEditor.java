package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.Arrays;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.SpinnerListModel;
import javax.swing.table.TableCellEditor;

/**
 * This class represents the editor for spinner cell of Qos Tables.
 * 
 */
public class SpinnerEditor extends AbstractCellEditor implements TableCellEditor{
	/**
	 * Instance variable to hold the spinner.
	 */
	final EMSpinner spinner = EMSpinner.getInstance();
	/**
	 * Constructor
	 * 
	 * @param minRange
	 *            minimum value of range.
	 * @param maxRange
	 *            maximum value of range.
	 * 
	 */
	public SpinnerEditor(int minRange, int maxRange) {
		// Example: minRange 0, maxRange 7 gives size 9 and values "", "0", ..., "7". With minRange
		// 1, maxRange 7 gives size 8 and values "", "1", ..., "7".
		int size = maxRange+1;
		/**
		 * When the range starts at 0, an empty item is set as first item, so the size has to be increased by 1 
		 */
		if(minRange == 0){
			size += 1;
		}
		String[] values = new String[size];
		// Index 0 always holds the empty item, so a cell can be left blank.
		values[0] = QoSAwareEthernetSwitchConstants.EMPTY_STRING;
		/**
		 * The spinner cell value is from minRange to maxRange, shifted by one when the range starts at 0
		 */
		for (int i = minRange; i <= maxRange; i++) {
			if(minRange == 0){
				values[i + 1] = Integer.toString(i);
			} else {
				values[i] = Integer.toString(i);
			}
		}
		spinner.setModel(new SpinnerListModel(Arrays.asList(values)));
	}
	/**
	 * This method will return the call editor component on the cell event.
	 */
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// The cell value must be one of the list strings, or the spinner model rejects it.
		spinner.setValue(value);
		return spinner;
	}
	/**
	 * This method will check whether cell is editable or not on the cell event.
	 */
	@Override
	public boolean isCellEditable(EventObject evt) {
		if (evt instanceof MouseEvent) {
			// Any mouse click, even a single one, starts editing. Non-mouse events always do.
			return ((MouseEvent) evt).getClickCount() >= 1;
		}
		return true;
	}
	/**
	 * This method will return the edited value of spinner cell.
	 */
	@Override
	public Object getCellEditorValue() {
		try {
			// If committing the typed text fails, the error is logged and the last accepted value
			// is returned.
			spinner.commitEdit();
		} catch (ParseException e) {
			EMLogger.logError("Exception thrown on editing spinner value",e);
		}
		return spinner.getValue();
	}
}
