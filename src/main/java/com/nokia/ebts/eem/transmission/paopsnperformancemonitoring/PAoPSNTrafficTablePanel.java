package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.transmission.util.PerformanceHistoryTablePanel;

import java.awt.Dimension;

/**
 * Shows the traffic performance history in table form, in the report area of the performance monitoring screen.
 */
public class PAoPSNTrafficTablePanel extends PerformanceHistoryTablePanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the panel with an empty history table.
	 */
	public PAoPSNTrafficTablePanel() {
		super(new Dimension(1050, 500), new Dimension(750, 350));
	}
}
