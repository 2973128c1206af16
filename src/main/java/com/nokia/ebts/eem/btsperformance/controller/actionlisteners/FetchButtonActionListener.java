package com.nokia.ebts.eem.btsperformance.controller.actionlisteners;

import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * FetchButtonActionListner listener is used related to handle fetch button
 */
public class FetchButtonActionListener implements ActionListener {

	/**
	 * BTSPerformanceController object reference.
	 */
	private BTSPerformanceController myBTSControllerRef = null;

	/**
	 * BTSPerformanceUI object reference, which will use to set trace text to UI.
	 */
	private BTSPerformanceUI myBTSPerformanceUIRef = null;

	/**
	 * This method sets the BTSPerformanceController reference.
	 *
	 * @param myControllerRef Holds the reference to the controller that needs to
	 *				be informed once the action is complete.
	 * @param myBTSPerformanceUIRef BTSPerformanceUI object reference, which will use to set trace text to UI.
	 */
	public FetchButtonActionListener(BTSPerformanceController myControllerRef, BTSPerformanceUI myBTSPerformanceUIRef) {
		this.myBTSControllerRef  = myControllerRef;
		this.myBTSPerformanceUIRef = myBTSPerformanceUIRef;
	}

	/**
	 * This method calls fetch button action by using BTSPerformanceController object.
	 *
	 * @param e
	 * 		Action Event object reference.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			BTSPerformanceTraceItemEnum selectedTraceItem = null;	
			// The trace combo box must hold a selected ComboBoxItem, or this throws.
			ComboBoxItem TraceItem = (ComboBoxItem)(myBTSPerformanceUIRef.getTraceComboBox().getSelectedItem());
			String traceItem = TraceItem.getDescription();
			// convert the trace item selected in the UI to its enum value
			try {
				// The description must equal a trace item display string, ignoring case. On a
				// mismatch only a log entry is written and selectedTraceItem stays null.
				selectedTraceItem = BTSPerformanceTraceItemEnum.getBTSPerformanceTraceItemEnum(traceItem);
			} catch (EMException ex) {
				EMLogger.logError("Invalid Enum found for SelectedFileName.");
			}
			// Called even when no matching trace item was found, with null as the argument.
			myBTSControllerRef.fetchTracingInformation(selectedTraceItem);		
			// The relabel happens only if fetchTracingInformation did not throw EMException.
			myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_BUTTON);
			myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_REFRESH_TOOLTIP_TEXT);
		} catch (EMException ex) {
			// Only an EMException from fetchTracingInformation reaches here; a lookup failure is
			// handled above.
			EMLogger.logError("Invalid Enum found ");
		}	
	}
}
