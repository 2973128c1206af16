/*
 * Builds an 800 by 500 panel that shows a four-column TX low power table inside a scroll pane,
 * with a 20-pixel grey strip on each side. The constructor runs initialize, which adds the two
 * strips and then asks getTXLowPowerTableScrollPane for the centre component. That getter calls
 * getTXLowPowerTable, so both the scroll pane and the table are built lazily on the first request,
 * and the same instances are returned afterwards. The table starts with eleven rows of empty
 * strings and is sorted by clicking its header, and each header click also passes the table to
 * PerformanceMonitoringSortHelper.setEmTable.
 */
package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.PerformanceMonitoringSortHelper;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.TableColumn;

/**
 * Panel to display the TX low power table
 */
public class TXLowPowerTablePanel extends EMPanel {

	private static final long serialVersionUID = 1L;

	/** Performance monitoring table */
	private EMTable myTXLowPowerTable = null;

	/** Scroll pane for the TX low power table */
	private EMScrollPane myTXLowPowerTableScrollPane = null;

	/** Constant for table column width */
	private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 50;
	
	/** Constant for table column width */
	private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;

	/** Constant for table column width */
	private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 50;

	/** Constant for minimum column size */
	private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 30;

	/** Constant for maximum column size */
	private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 200;

	/**
	 * Constructor
	 */
	public TXLowPowerTablePanel() {

		// The table and the scroll pane are created here through the lazy getters, so once
		// construction finishes the getters return instances that already exist.
		initialize();
	}

	/**
	 * initialize() - Initial setup of the panel - add components etc.
	 * 
	 * @return void
	 */
	private void initialize() {

		/*
		 * Set layout for the panel. Set the properties of the panel.
		 */
		setLayout(new BorderLayout());
		// This size is only the starting bounds. The preferred, minimum and maximum sizes are all
		// pinned to 800 by 500, so a layout that honours them shows the panel at 800 by 500 rather
		// than 750 by 345.
		setSize(750, 345);
		setLocation(new Point(0, 0));
		setPreferredSize(new Dimension(800, 500));
		setMinimumSize(new Dimension(800, 500));
		setMaximumSize(new Dimension(800, 500));

		// Add the east panel.
		EMPanel eastPanel = EMPanel.getInstance();
		// BorderLayout gives EAST and WEST components their preferred width, so each strip takes
		// 20 pixels of width away from the table in the centre.
		eastPanel.setPreferredSize(new Dimension(20, 20));
		eastPanel.setMaximumSize(new Dimension(20, 20));
		eastPanel.setMinimumSize(new Dimension(20, 20));
		eastPanel.setBackground(new Color(230, 230, 230));
		add(eastPanel, BorderLayout.EAST);

		// Add the west panel.
		EMPanel westPanel = EMPanel.getInstance();
		westPanel.setPreferredSize(new Dimension(20, 20));
		westPanel.setMaximumSize(new Dimension(20, 20));
		westPanel.setMinimumSize(new Dimension(20, 20));
		westPanel.setBackground(new Color(230, 230, 230));
		add(westPanel, BorderLayout.WEST);

		// Add the center panel & put the table inside a scroll pane.
		add(getTXLowPowerTableScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * getTXLowPowerTable() - This method initializes myTXLowPowerTable
	 * 
	 * @return EMTable
	 * 
	 */
	public EMTable getTXLowPowerTable() {
		// Only the first call builds and configures the table, and later calls go straight to the
		// return, so the header mouse listener and the focus listener are attached only once.
		if (myTXLowPowerTable == null) {
			myTXLowPowerTable = EMTable.getInstance();

			// This order fixes the model columns 0 to 3 as timestamp, TRX id, TRX capability and
			// alarm status. The getColumn calls below look up each column by these same strings.
			String[] columnNames = { BTSPerformanceConstants.STR_TIMESTAMP, 
			 	                     BTSPerformanceConstants.STR_TRXID,
			 	                     BTSPerformanceConstants.STR_TRX_CAPABIITY,
			                         BTSPerformanceConstants.STR_TXLowPower_ALARM_STATUS
			                        };
			/*
			 * Populate the table with empty data. Empty data will make no impact
			 * on sorting the columns
			 */
			String[][] rows = { { "", "", "", "" }, { "", "", "", "" },{ "", "", "", "" },
			                    { "", "", "", "" }, { "", "", "", "" },{ "", "", "", "" },
			                    { "", "", "", "" }, { "", "", "", "" },{ "", "", "", "" },
			                    { "", "", "", "" }, { "", "", "","" }
			              };

			// Eleven rows of four empty strings give the table a visible grid before any data
			// arrives. Each row needs one cell per column name.
			myTXLowPowerTable = EMTable.getInstance(rows, columnNames);
			// With automatic column creation off, a later change to the model does not rebuild the
			// columns, so the widths set below are kept.
			myTXLowPowerTable.setAutoCreateColumnsFromModel(false);
			myTXLowPowerTable.setFont(EpsilonTheme.getFontA());

			TableColumn tC = myTXLowPowerTable.getColumn(BTSPerformanceConstants.STR_TIMESTAMP);
			// Because the minimum equals the preferred width, this column can't be made narrower
			// than 50 pixels, but it can grow to 200.
			tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			// The tooltip is set on the whole table, not on this column, so it appears over every
			// cell.
			myTXLowPowerTable.setToolTipText(BTSPerformanceConstants.STR_TXLowPower_TABLE);
			
			// The TRX id column has the same limits as the timestamp column: 50 pixels minimum and
			// preferred, 200 maximum.
			tC = myTXLowPowerTable.getColumn(BTSPerformanceConstants.STR_TRXID);
			tC.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

			tC = myTXLowPowerTable.getColumn(BTSPerformanceConstants.STR_TRX_CAPABIITY);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

			// The alarm status column is the only one here that can shrink below its preferred 50
			// pixels, down to 30.
			tC = myTXLowPowerTable.getColumn(BTSPerformanceConstants.STR_TXLowPower_ALARM_STATUS);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

			myTXLowPowerTable.setBackground(EpsilonTheme.getTableBackground1());
			myTXLowPowerTable.setGridColor(EpsilonTheme.getWhite());
			myTXLowPowerTable.setColumnSelectionAllowed(false);
			// Column reordering is off, so the columns on screen stay in the model order set
			// above.
			myTXLowPowerTable.getTableHeader().setReorderingAllowed(false);
			// With the row sorter created automatically, header clicks sort the rows. The empty
			// placeholder rows compare as equal strings.
			myTXLowPowerTable.setAutoCreateRowSorter(true);
			myTXLowPowerTable.getTableHeader().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// The helper gets this table on every header click, whether or not the click
					// changed the sort order.
					PerformanceMonitoringSortHelper.setEmTable(myTXLowPowerTable);
				}
			});
			// The focus listener is created inside the lazy block, so calling the getter again
			// does not add another listener.
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(
					myTXLowPowerTable);
			myTXLowPowerTable.addFocusListener(focusListener);
		}
		EMLogger.logMethodExit();
		return myTXLowPowerTable;
	}

	/**
	 * getTXLowPowerTableScrollPane() - Method which returns the scroll pane
	 * 
	 * @return EMScrollPane
	 */
	public EMScrollPane getTXLowPowerTableScrollPane() {
		EMLogger.logMethodEntry();
		if (myTXLowPowerTableScrollPane == null) {
			myTXLowPowerTableScrollPane = EMScrollPane.getInstance();
			// The scroll pane sits in BorderLayout's centre, which takes whatever space the side
			// strips leave: 800 - 20 - 20 = 760 pixels of width when the panel is 800 wide. So
			// these 750 by 350 limits do not set its shown size.
			myTXLowPowerTableScrollPane.setPreferredSize(new Dimension(750,
					350));
			myTXLowPowerTableScrollPane
					.setMaximumSize(new Dimension(750, 350));
			myTXLowPowerTableScrollPane
					.setMinimumSize(new Dimension(750, 350));
			myTXLowPowerTableScrollPane.add(getTXLowPowerTable());
			myTXLowPowerTableScrollPane.setViewportView(getTXLowPowerTable());
			// The scroll pane gets a grey line border and the viewport border is emptied, so the
			// table has a single outline.
			myTXLowPowerTableScrollPane.setBorder(BorderFactory
					.createLineBorder(new ColorUIResource(0x66, 0x66, 0x66)));
			myTXLowPowerTableScrollPane
					.setViewportBorder(BorderFactory.createEmptyBorder());
		}
		EMLogger.logMethodExit();
		return myTXLowPowerTableScrollPane;
	}
}
