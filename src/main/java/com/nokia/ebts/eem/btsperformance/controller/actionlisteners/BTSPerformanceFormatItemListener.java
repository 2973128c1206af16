package com.nokia.ebts.eem.btsperformance.controller.actionlisteners;

import com.nokia.ebts.eem.btsperformance.TraceItemHandler.BTSPerformanceTraceFormat;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * BTSPerformanceFormatItemListener listner class for format combo box
 */
public class BTSPerformanceFormatItemListener implements ItemListener {
	/**
	 * BTSPerformanceUI Object reference.
	 */
	private BTSPerformanceUI myBTSPerformanceUIRef = null;

	/**
	 * This method sets the BTSPerformanceUI reference.
	 *
	 * @param myBTSUIRef
	 *            . Holds the reference to the UI from which the listener
	 *            callback is called.
	 *
	 */
	public BTSPerformanceFormatItemListener(BTSPerformanceUI myBTSUIRef) {
		this.myBTSPerformanceUIRef = myBTSUIRef;
	}
	
	/**
	 * This method calls updateUI method when some selection made in format object
	 * 
	 * @param e
	 * 		Item Event object reference.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// A JComboBox fires a DESELECTED and then a SELECTED event for one change, so handleAction
		// runs twice. Both runs use the new selection, because getSelectedItem is read.
		JComboBox formatComboBoxItem = (JComboBox)e.getItemSelectable();
		updateUI(formatComboBoxItem.getSelectedItem());
	}

	/**
	 * This method lets the selected format handle the currently selected
	 * trace item
	 */
	public void updateUI(Object formatItem) {
		
		// Every item in the format combo box must be a BTSPerformanceTraceFormat, or this throws
		// ClassCastException.
		BTSPerformanceTraceFormat formatHandler = (BTSPerformanceTraceFormat)formatItem;	
		
		// Reads the trace combo box, so a format change is reapplied to the trace item already
		// selected.
		ComboBoxItem TraceItem = (ComboBoxItem)(myBTSPerformanceUIRef.getTraceComboBox().getSelectedItem());
		formatHandler.handleAction(TraceItem);
}
}
