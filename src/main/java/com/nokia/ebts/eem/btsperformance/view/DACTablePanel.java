/*
 * Builds a panel that shows a scrollable two-column table of timestamps and DAC values between two
 * narrow gray side strips. The constructor runs initialize, which asks getDACTableScrollPane for
 * the scroll pane, and that method calls getDACTable, so both objects are created on first request
 * and then cached in fields. Later calls to either getter return the same objects. Column widths,
 * header-click sorting and a focus listener are all set up once, when the table is first built.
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
 * @Class:	DAC TablePanel
 */
public class DACTablePanel extends EMPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until getDACTable first runs; from then on it holds the one table this panel shows.
	 */
	private EMTable myDACTable = null;	
	private EMScrollPane myDACTableScrollPane = null;
	
	/**
	 * Column widths in pixels. The timestamp column never shrinks below its preferred 50, the
	 * value column may shrink to 30, and both stop growing at 200.
	 */
	private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 50;
	private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 50;
	private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 30;
	private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 200;
 
	/**
	 * This method initializes
	 */	
	public DACTablePanel(){
		super();
		initialize();
	}


	private void initialize() {
		// BorderLayout gives the east and west strips their preferred width of 20 each, so at the
		// 800-pixel preferred width the centre scroll pane gets 760 pixels, less any insets.
		this.setLayout(new BorderLayout());
		// setSize holds only until a parent layout sizes this panel. Layouts read the preferred,
		// minimum and maximum sizes set next, which are all 800 by 500.
		this.setSize(450, 345);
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
		
		// Adding the scroll pane also creates the table, because getDACTableScrollPane calls
		// getDACTable.
		this.add(getDACTableScrollPane(), BorderLayout.CENTER);
	}
	
	public EMTable getDACTable() {
		if (myDACTable == null) {
			myDACTable = EMTable.getInstance();
			
			String columnNames[] = {BTSPerformanceConstants.STR_TIMESTAMP,
					                BTSPerformanceConstants.STR_DAC_VALUE
			};

			// Eleven rows of two empty strings. Each row must have as many cells as columnNames
			// has entries.
			String rows[][] = {{"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}};

			myDACTable = EMTable.getInstance(rows, columnNames);
			// Keeps the columns built here, and the widths set below, if the model's structure
			// later changes, instead of rebuilding them from the model.
			myDACTable.setAutoCreateColumnsFromModel(false);
			myDACTable.setFont(EpsilonTheme.getFontA());
			// getColumn finds a column by its header identifier, so each lookup below must use the
			// same constant that appears in columnNames.
			TableColumn tC;

			// Timestamp Column
			tC = myDACTable.getColumn(BTSPerformanceConstants.STR_TIMESTAMP);
			tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			
			// DAC Value Column
			myDACTable.setToolTipText(BTSPerformanceConstants.STR_DAC_TABLE);
			// The tooltip set just above applies to the whole table, not only to this column.
			tC = myDACTable.getColumn(BTSPerformanceConstants.STR_DAC_VALUE);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            myDACTable.setBackground(EpsilonTheme.getTableBackground1());
			myDACTable.setGridColor(EpsilonTheme.getWhite());
			// Clicks select whole rows. With header reordering off, each view column stays at its
			// model index. The auto-created row sorter sorts the rows when a header is clicked.
			myDACTable.setColumnSelectionAllowed(false);
			myDACTable.getTableHeader().setReorderingAllowed(false);
			myDACTable.setAutoCreateRowSorter(true);
			// Each header click also passes this table to PerformanceMonitoringSortHelper. The
			// listener reads the field, which is already assigned by the time any click arrives.
			myDACTable.getTableHeader().addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					PerformanceMonitoringSortHelper.setEmTable(myDACTable);
				}	
			});
			// The focus listener is built with the same table it is attached to.
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myDACTable);
			myDACTable.addFocusListener(focusListener);
		}
		EMLogger.logMethodExit();
		return myDACTable;
	}
	
	/**
	 * This method initializes myDACTableScrollPane
	 * 		
	 * @return EMScrollPane	
	 */	
	public EMScrollPane getDACTableScrollPane() {
		EMLogger.logMethodEntry();
		// Built once. Both getDACTable calls below return the same cached table.
		if (myDACTableScrollPane == null ) {
			myDACTableScrollPane = EMScrollPane.getInstance();
			// These fixed 750 by 350 sizes are only hints. As the centre of a BorderLayout, the
			// scroll pane is stretched to fill the space between the side strips.
			myDACTableScrollPane.setPreferredSize(new Dimension(750, 350));
			myDACTableScrollPane.setMaximumSize(new Dimension(750, 350));
			myDACTableScrollPane.setMinimumSize(new Dimension(750, 350));
			myDACTableScrollPane.add(getDACTable());
			myDACTableScrollPane.setViewportView(getDACTable());
            // The gray line outlines the scroll pane, and the empty viewport border leaves the
            // viewport without an outline of its own.
            myDACTableScrollPane.setBorder(BorderFactory.createLineBorder(new ColorUIResource(102, 102, 102)));
            myDACTableScrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
		}
		EMLogger.logMethodExit();
		return myDACTableScrollPane;
	}
}
