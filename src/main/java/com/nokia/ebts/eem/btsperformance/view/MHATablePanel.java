/*
 * Builds a panel that shows a scrollable four-column table of timestamp, antenna location, MHA
 * value and MHA alarm status, between two narrow gray side strips. The constructor calls
 * initialize, which places the scroll pane returned by getMHATableScrollPane. That getter calls
 * getMHATable, so the table is built on first request and cached, and every later call shares that
 * instance. When the table is first built it gets its column widths, a row sorter, a header click
 * listener and a focus listener.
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
 * 
 * @Class:	MHA Current TablePanel
 */
public class MHATablePanel extends EMPanel {


	private static final long serialVersionUID = 1L;
	/**
	 * Null until getMHATable first runs; from then on it holds the only table this panel displays.
	 */
	private EMTable myMHATable = null;
	private EMScrollPane myMHATableScrollPane = null;
	
	/**
	 * Pixel widths for the columns. Capping each of the four columns at 200 lets them span at most
	 * 800 pixels in total, and at their preferred 50 each they need 200.
	 */
	private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 50;
	private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;
	private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 50;
	private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 30;
	private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 200;
 
	/**
	 * This method initializes
	 */	
	public MHATablePanel(){
		super();
		initialize();
	}

	private void initialize() {
		// Under BorderLayout the two 20-pixel side strips take 40 pixels, so at the 800-pixel
		// preferred width the table area is about 760 pixels wide.
		this.setLayout(new BorderLayout());
		// This 850 by 345 size lasts only until a parent layout sizes the panel. The preferred,
		// minimum and maximum sizes below, all 800 by 500, are what layouts consult.
		this.setSize(850, 345);
                this.setLocation(new Point(0, 0));
		this.setPreferredSize(new Dimension(800, 500));
		this.setMinimumSize(new Dimension(800, 500));
		this.setMaximumSize(new Dimension(800, 500));
		
		EMPanel eastPanel = EMPanel.getInstance();
		eastPanel.setPreferredSize(new Dimension(20, 20));
		eastPanel.setMaximumSize(new Dimension(20, 20));
		eastPanel.setMinimumSize(new Dimension(20, 20));
		eastPanel.setBackground(new Color(230, 230, 230));
		this.add(eastPanel, BorderLayout.EAST);
		
		EMPanel westPanel = EMPanel.getInstance();
		westPanel.setPreferredSize(new Dimension(20, 20));
		westPanel.setMaximumSize(new Dimension(20, 20));
		westPanel.setMinimumSize(new Dimension(20, 20));
		westPanel.setBackground(new Color(230, 230, 230));
		this.add(westPanel, BorderLayout.WEST);
		
		// The table is built here indirectly, through getMHATableScrollPane calling getMHATable.
		this.add(getMHATableScrollPane(), BorderLayout.CENTER);
	}
	
	public EMTable getMHATable() {
		if (myMHATable == null) {
			myMHATable = EMTable.getInstance();
			
			String columnNames[] = {BTSPerformanceConstants.STR_TIMESTAMP,
					                BTSPerformanceConstants.STR_ANTENNA_LOCATION,
					                BTSPerformanceConstants.STR_MHA_VALUE,
					                BTSPerformanceConstants.STR_MHA_ALARM_STATUS
			};

			// Eleven rows of four empty strings. The inner length must match the four entries of
			// columnNames.
			String rows[][] = {{"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}};

			myMHATable = EMTable.getInstance(rows, columnNames);
			// Turning this off keeps the configured columns and their widths when the model
			// structure changes, instead of regenerating them from the model.
			myMHATable.setAutoCreateColumnsFromModel(false);
			myMHATable.setFont(EpsilonTheme.getFontA());
			// Columns are fetched by header identifier, so every lookup below must use a constant
			// that appears in columnNames.
			TableColumn tC;

			// Timestamp Column
			tC = myMHATable.getColumn(BTSPerformanceConstants.STR_TIMESTAMP);
			tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			
			// Antenna Location Column
			myMHATable.setToolTipText(BTSPerformanceConstants.STR_MHA_TABLE);
			// The table-wide tooltip is set just above. Like the timestamp column, this column's
			// minimum equals its preferred 50, so it cannot shrink below it.
			tC = myMHATable.getColumn(BTSPerformanceConstants.STR_ANTENNA_LOCATION);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			
			// MHA Value Column
			tC = myMHATable.getColumn(BTSPerformanceConstants.STR_MHA_VALUE);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			// The value and alarm status columns can be narrowed to 30 pixels, unlike the first
			// two columns.
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			
			// MHA Alarm Status Column
			tC = myMHATable.getColumn(BTSPerformanceConstants.STR_MHA_ALARM_STATUS);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

     		myMHATable.setBackground(EpsilonTheme.getTableBackground1());
			myMHATable.setGridColor(EpsilonTheme.getWhite());
			// Selection covers whole rows. Header reordering is disabled so the view order always
			// matches columnNames. The auto-created row sorter sorts the rows on header clicks.
			myMHATable.setColumnSelectionAllowed(false);
			myMHATable.getTableHeader().setReorderingAllowed(false);
			myMHATable.setAutoCreateRowSorter(true);
			
			// On each header click the table is also handed to PerformanceMonitoringSortHelper.
			// The field is already assigned when this listener runs.
			myMHATable.getTableHeader().addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					PerformanceMonitoringSortHelper.setEmTable(myMHATable);
				}	
			});
			
			// The focus listener is constructed with the table it is registered on.
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myMHATable);
			myMHATable.addFocusListener(focusListener);
		}
		EMLogger.logMethodExit();
		return myMHATable;
	}
	
	/**
	 * This method initializes myMHATableScrollPane
	 * 		
	 * @return EMScrollPane	
	 */	
	public EMScrollPane getMHATableScrollPane() {
		EMLogger.logMethodEntry();
		// Created once and then cached. Both getMHATable calls below yield the same table.
		if (myMHATableScrollPane == null ) {
			myMHATableScrollPane = EMScrollPane.getInstance();
			// The 750 by 350 sizes are only hints, because the BorderLayout centre stretches the
			// scroll pane to whatever room the side strips leave.
			myMHATableScrollPane.setPreferredSize(new Dimension(750, 350));
			myMHATableScrollPane.setMaximumSize(new Dimension(750, 350));
			myMHATableScrollPane.setMinimumSize(new Dimension(750, 350));
			myMHATableScrollPane.add(getMHATable());
			myMHATableScrollPane.setViewportView(getMHATable());
            // Draws a gray line around the scroll pane and gives the viewport an empty border, so
            // the only outline is the outer line.
            myMHATableScrollPane.setBorder(BorderFactory.createLineBorder(new ColorUIResource(102, 102, 102)));
            myMHATableScrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
		}
		EMLogger.logMethodExit();
		return myMHATableScrollPane;
	}
}
