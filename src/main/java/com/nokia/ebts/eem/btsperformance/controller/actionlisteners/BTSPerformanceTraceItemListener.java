package com.nokia.ebts.eem.btsperformance.controller.actionlisteners;

import com.nokia.ebts.eem.btsperformance.TraceItemHandler.BTSPerformanceTraceFormat;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * BTSPerformanceTraceItemListener listner class for trace item drop down
 */
public class BTSPerformanceTraceItemListener  implements ItemListener {
	/**
	 * BTSPerformanceUI Object reference, which will be used to refer UI components.
	 */
	private BTSPerformanceUI myBTSPerformanceUIRef = null;

	/**
	 * This method sets the BTSPerformanceUI reference.
	 * 
	 * @param myBTSUIRef
	 *            . Holds the reference to the UI from which the listener
	 *            callback is called.
	 */
	public BTSPerformanceTraceItemListener(BTSPerformanceUI myBTSUIRef) {
		this.myBTSPerformanceUIRef = myBTSUIRef;
	}

	/**
	 * This method lets the selected format handle the newly selected trace item
	 * 
	 * @param e
	 * 		Item Event object reference.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		JComboBox traceComboBoxItem = (JComboBox) e.getItemSelectable();
		// Runs on both the deselect and the select event of one change, each time with the current
		// selection.
		ComboBoxItem traceHandler = (ComboBoxItem)traceComboBoxItem.getSelectedItem();
		// get the currently selected format
		BTSPerformanceTraceFormat formatComboBoxItem = (BTSPerformanceTraceFormat)(myBTSPerformanceUIRef.getFormatComboBox().getSelectedItem());
		formatComboBoxItem.handleAction(traceHandler);
		
	}

	
}
