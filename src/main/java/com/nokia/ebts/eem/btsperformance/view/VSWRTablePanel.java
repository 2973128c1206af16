/*
 * Builds an 800 by 500 panel with a four-column VSWR table in a scroll pane in the centre and a
 * 20-pixel grey strip on each side. The constructor runs initialize, which adds the strips and
 * then calls getVSWRTableScrollPane. That getter calls getVSWRTable, so both the scroll pane and
 * the table are created lazily on the first request and reused afterwards. The table starts with
 * eleven empty rows, sorts when its header is clicked and passes itself to
 * PerformanceMonitoringSortHelper.setEmTable on each header click.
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
 * Panel to display the VSWR table
 */
public class VSWRTablePanel extends EMPanel {

	private static final long serialVersionUID = 1L;

	/** Performance monitoring table */
	private EMTable myVSWRTable = null;

	/** Scroll pane for the VSWR table */
	private EMScrollPane myVSWRTableScrollPane = null;

	/** Constant for table column width */
	private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 140;

	/** Constant for table column width */
	private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 120;

	/** Constant for minimum column size */
	private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 110;

	/** Constant for maximum column size */
	private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300;

	/**
	 * Constructor
	 */
	public VSWRTablePanel() {

		// All child components are built here, so the getters return instances that already exist
		// once the constructor returns.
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
		// This is only a starting size. The pinned preferred, minimum and maximum sizes of 800 by
		// 500 decide the size under a layout that honours them.
		setSize(850, 345);
		setLocation(new Point(0, 0));
		setPreferredSize(new Dimension(800, 500));
		setMinimumSize(new Dimension(800, 500));
		setMaximumSize(new Dimension(800, 500));

		// Add the east panel.
		EMPanel eastPanel = EMPanel.getInstance();
		// BorderLayout uses the preferred width for EAST and WEST, so each strip takes 20 pixels
		// from the width left for the table.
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
		add(getVSWRTableScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * getVSWRTable() - This method initializes myVSWRTable
	 * 
	 * @return EMTable
	 * 
	 */
	public EMTable getVSWRTable() {
		// Only the first call creates and configures the table, so the listeners below are
		// attached once.
		if (myVSWRTable == null) {
			myVSWRTable = EMTable.getInstance();

			// This order fixes the model columns 0 to 3 as timestamp, antenna location, VSWR value
			// and alarm status. The getColumn calls below find each column by these same strings.
			String[] columnNames = { BTSPerformanceConstants.STR_TIMESTAMP, 
					                 BTSPerformanceConstants.STR_ANTENNA_LOCATION,
			 	                     BTSPerformanceConstants.STR_VSWR_VALUE,
			 	                     BTSPerformanceConstants.STR_VSWR_ALARM_STATUS   
                                   };
			/*
			 * Populate the table with empty data. Empty data will make no impact
			 * on sorting the columns
			 */
			String[][] rows = { { "", "", "", "" }, { "", "", "", "" } ,{ "", "", "","" },
					            { "", "", "", "" }, { "", "", "", "" } ,{ "", "", "","" },
					            { "", "", "", "" }, { "", "", "", "" } ,{ "", "", "","" },
					            { "", "", "", "" }, { "", "", "", "" }
			                  };

			// Eleven rows of four empty strings show an empty grid until data is loaded. Each row
			// needs one cell per column name.
			myVSWRTable = EMTable.getInstance(rows, columnNames);
			// With automatic column creation off, a model change does not rebuild the columns, so
			// the widths set below are kept.
			myVSWRTable.setAutoCreateColumnsFromModel(false);
			myVSWRTable.setFont(EpsilonTheme.getFontA());

			TableColumn tC = myVSWRTable.getColumn(BTSPerformanceConstants.STR_TIMESTAMP);
			// The minimum equals the preferred width, so the timestamp column stays at least 140
			// pixels wide and at most 300.
			tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			// The tooltip belongs to the whole table, so it shows over every cell rather than over
			// this column only.
			myVSWRTable.setToolTipText(BTSPerformanceConstants.STR_VSWR_TABLE);

			// Antenna location, VSWR value and alarm status share the same limits: preferred 120,
			// minimum 110, maximum 300. At their preferred widths the four columns add up to 140 +
			// 3 × 120 = 500 pixels.
			tC = myVSWRTable.getColumn(BTSPerformanceConstants.STR_ANTENNA_LOCATION);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

			tC = myVSWRTable.getColumn(BTSPerformanceConstants.STR_VSWR_VALUE);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

			tC = myVSWRTable.getColumn(BTSPerformanceConstants.STR_VSWR_ALARM_STATUS);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

			myVSWRTable.setBackground(EpsilonTheme.getTableBackground1());
			myVSWRTable.setGridColor(EpsilonTheme.getWhite());
			myVSWRTable.setColumnSelectionAllowed(false);
			// Column reordering is off, so the columns on screen keep the model order above.
			myVSWRTable.getTableHeader()
					.setReorderingAllowed(false);
			// The row sorter is created automatically, so header clicks sort the rows. The empty
			// placeholder rows compare as equal.
			myVSWRTable.setAutoCreateRowSorter(true);
			myVSWRTable.getTableHeader().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// The helper gets this table on every header click, even when the click does
					// not change the sort order.
					PerformanceMonitoringSortHelper.setEmTable(myVSWRTable);
				}
			});
			// The listener is created inside the lazy block, so repeated calls to the getter do
			// not add more focus listeners.
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(
					myVSWRTable);
			myVSWRTable.addFocusListener(focusListener);
		}
		EMLogger.logMethodExit();
		return myVSWRTable;
	}

	/**
	 * getVSWRTableScrollPane() - Method which returns the scroll pane
	 * 
	 * @return EMScrollPane
	 */
	public EMScrollPane getVSWRTableScrollPane() {
		EMLogger.logMethodEntry();
		if (myVSWRTableScrollPane == null) {
			myVSWRTableScrollPane = EMScrollPane.getInstance();
			// In BorderLayout's centre the scroll pane gets the space the strips leave, 800 - 20 -
			// 20 = 760 pixels of width, so these 750 by 350 limits do not set its shown size.
			myVSWRTableScrollPane
					.setPreferredSize(new Dimension(750, 350));
			myVSWRTableScrollPane
					.setMaximumSize(new Dimension(750, 350));
			myVSWRTableScrollPane
					.setMinimumSize(new Dimension(750, 350));
			myVSWRTableScrollPane.add(getVSWRTable());
			myVSWRTableScrollPane
					.setViewportView(getVSWRTable());
			// The outline comes from this line border alone, because the viewport border below is
			// set empty.
			myVSWRTableScrollPane
					.setBorder(BorderFactory
							.createLineBorder(new ColorUIResource(0x66,
									0x66, 0x66)));
			myVSWRTableScrollPane
					.setViewportBorder(BorderFactory.createEmptyBorder());
		}
		EMLogger.logMethodExit();
		return myVSWRTableScrollPane;
	}
}
