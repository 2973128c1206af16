package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.transmission.util.PerformanceHistoryTablePanel;

import java.awt.Dimension;

/**
 * Shows the SLA performance history in table form, in the SLA page of the pseudowire performance screen.
 */
public class SLATablePanel extends PerformanceHistoryTablePanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the panel with an empty history table.
	 */
	public SLATablePanel() {
		super(new Dimension(700, 250), new Dimension(700, 250));
	}

	/**
	 * Lays the panel out again with its fixed sizes.
	 */
	private void initialize() {
		removeAll();
		layoutPanel();
	}
}
