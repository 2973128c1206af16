package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTable;

/**
 * Panel of a performance report in table form: the history table in a scroll pane, between two
 * 20 pixel side margins. The columns and rows come from the model that the report helper sets on
 * {@link #getJHistoryTable()}.
 */
public class PerformanceHistoryTablePanel extends EMPanel {
	private static final long serialVersionUID = 1L;

	private static final int MARGIN_SZ = 20;

	private static final Color MARGIN_COLOR = new Color(230, 230, 230);

	private EMTable myJHistoryTable = null;

	private EMScrollPane myJHistoryTableScrollPane = null;

	private final Dimension myPanelSize;

	private final Dimension myScrollPaneSize;

	/**
	 * Creates the panel and lays it out with fixed sizes.
	 *
	 * @param thePanelSize
	 *            the preferred, minimum and maximum size of the panel
	 * @param theScrollPaneSize
	 *            the preferred, minimum and maximum size of the table scroll pane
	 */
	protected PerformanceHistoryTablePanel(Dimension thePanelSize, Dimension theScrollPaneSize) {
		super();
		myPanelSize = thePanelSize;
		myScrollPaneSize = theScrollPaneSize;
		layoutPanel();
	}

	/**
	 * Sets the fixed sizes and adds the side margins and the table scroll pane.
	 */
	protected final void layoutPanel() {
		EMLogger.logMethodEntry();
		setLayout(new BorderLayout());
		setBounds(0, 0, myPanelSize.width, myPanelSize.height);
		setPreferredSize(myPanelSize);
		setMinimumSize(myPanelSize);
		setMaximumSize(myPanelSize);
		add(createMargin(), BorderLayout.EAST);
		add(createMargin(), BorderLayout.WEST);
		add(getJHistoryTableScrollPane(), BorderLayout.CENTER);
		EMLogger.logMethodExit();
	}

	private static EMPanel createMargin() {
		EMPanel margin = EMPanel.getInstance();
		Dimension size = new Dimension(MARGIN_SZ, MARGIN_SZ);
		margin.setPreferredSize(size);
		margin.setMinimumSize(size);
		margin.setMaximumSize(size);
		margin.setBackground(MARGIN_COLOR);
		return margin;
	}

	/**
	 * Returns the history table, created on the first call. Columns keep their widths and the
	 * table scrolls horizontally when they do not fit.
	 *
	 * @return the history table
	 */
	public EMTable getJHistoryTable() {
		EMLogger.logMethodEntry();
		if (null == myJHistoryTable) {
			myJHistoryTable = EMTable.getInstance();
			myJHistoryTable.setFont(EpsilonTheme.getFontA());
			myJHistoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myJHistoryTable.setGridColor(EpsilonTheme.getWhite());
			myJHistoryTable.setColumnSelectionAllowed(false);
			myJHistoryTable.getTableHeader().setReorderingAllowed(false);
			myJHistoryTable.addFocusListener(new TableFocusListenerUtility(myJHistoryTable));
		}
		EMLogger.logMethodExit();
		return myJHistoryTable;
	}

	/**
	 * Returns the scroll pane that shows the history table, created on the first call.
	 *
	 * @return the scroll pane of the history table
	 */
	public EMScrollPane getJHistoryTableScrollPane() {
		EMLogger.logMethodEntry();
		if (null == myJHistoryTableScrollPane) {
			myJHistoryTableScrollPane = EMScrollPane.getInstance();
			myJHistoryTableScrollPane.setPreferredSize(myScrollPaneSize);
			myJHistoryTableScrollPane.setMinimumSize(myScrollPaneSize);
			myJHistoryTableScrollPane.setMaximumSize(myScrollPaneSize);
			myJHistoryTableScrollPane.setViewportView(getJHistoryTable());
		}
		EMLogger.logMethodExit();
		return myJHistoryTableScrollPane;
	}
}
