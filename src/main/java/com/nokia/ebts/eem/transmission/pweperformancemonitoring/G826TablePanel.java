package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.transmission.util.PerformanceHistoryTablePanel;

import java.awt.Dimension;

/**
 * Shows the G.826 performance history in table form, in the G.826 page of the pseudowire performance screen.
 */
public class G826TablePanel extends PerformanceHistoryTablePanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the panel with an empty history table.
	 */
	public G826TablePanel() {
		super(new Dimension(700, 250), new Dimension(700, 250));
	}
}
