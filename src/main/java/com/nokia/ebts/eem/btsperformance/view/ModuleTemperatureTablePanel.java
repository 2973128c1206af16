/*
 * Builds a panel holding a scrollable four-column table of timestamp, hardware unit, sensor name
 * and sensor value, flanked by two narrow gray strips. The constructor calls initialize, which
 * adds the scroll pane from getmoduleTemperatureTableScrollPane. That getter calls
 * getmoduleTemperatureTable, so the table is created and configured once, on first request, and
 * then reused. Both getters cache their result in a field, so callers always receive the same
 * table and scroll pane. Widths, sorting, header click handling and focus handling are attached
 * when the table is first built.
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
 * @Class:	Module Temperature TablePanel
 */
public class ModuleTemperatureTablePanel extends EMPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Remains null until getmoduleTemperatureTable is first called; after that it is the single
	 * table displayed here.
	 */
	private EMTable mymoduleTemperatureTable = null;	
	private EMScrollPane mymoduleTemperatureTableScrollPane = null;
	
	/**
	 * Column widths in pixels. The timestamp and hardware unit columns keep at least their
	 * preferred 50, the sensor name and value columns may shrink to 30, and all four stop at 200.
	 */
	private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 50;
	private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;
	private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 50;
	private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 30;
	private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 200;
 
	/**
	 * This method initializes
	 */	
	public ModuleTemperatureTablePanel(){
		super();
		initialize();
	}

	private void initialize() {
		// With BorderLayout, the east and west strips each take their preferred 20 pixels. At the
		// 800-pixel preferred width, the centre scroll pane receives roughly 760 pixels.
		this.setLayout(new BorderLayout());
		// A parent layout overrides this 850 by 345 size. Layouts use the preferred, minimum and
		// maximum sizes that follow, all 800 by 500.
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
		
		// Adding the scroll pane triggers creation of the table, since
		// getmoduleTemperatureTableScrollPane calls getmoduleTemperatureTable.
		this.add(getmoduleTemperatureTableScrollPane(), BorderLayout.CENTER);
	}
	
	public EMTable getmoduleTemperatureTable() {
		if (mymoduleTemperatureTable == null) {
			mymoduleTemperatureTable = EMTable.getInstance();
			
			String columnNames[] = {BTSPerformanceConstants.STR_TIMESTAMP,
					                BTSPerformanceConstants.STR_HW_UNIT,
					                BTSPerformanceConstants.STR_SENSOR_NAME,
					                BTSPerformanceConstants.STR_SENSOR_VALUE
			};

			// Eleven rows, each with four empty strings. The cell count per row must equal the
			// length of columnNames.
			String rows[][] = {{"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}};

			mymoduleTemperatureTable = EMTable.getInstance(rows, columnNames);
			// With automatic column creation off, a later change to the model structure keeps
			// these columns and widths instead of rebuilding them.
			mymoduleTemperatureTable.setAutoCreateColumnsFromModel(false);
			mymoduleTemperatureTable.setFont(EpsilonTheme.getFontA());
			// getColumn searches by header identifier, so every lookup below has to name a
			// constant that is also in columnNames. For example, the timestamp column gets
			// preferred 50, minimum 50 and maximum 200.
			TableColumn tC;

			// Timestamp Column
			tC = mymoduleTemperatureTable.getColumn(BTSPerformanceConstants.STR_TIMESTAMP);
			tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			
			// HW Unit Column
			mymoduleTemperatureTable.setToolTipText(BTSPerformanceConstants.STR_Module_Temperature_Table);
			// The tooltip set just above covers the whole table. Here the hardware unit column
			// gets a minimum equal to its preferred 50, so it cannot be squeezed narrower.
			tC = mymoduleTemperatureTable.getColumn(BTSPerformanceConstants.STR_HW_UNIT);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			
			// Sensor Name Column
			tC = mymoduleTemperatureTable.getColumn(BTSPerformanceConstants.STR_SENSOR_NAME);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			// The sensor name column may be narrowed to 30 pixels, as may the sensor value column
			// below.
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
			
			// Sensor Value Column
			tC = mymoduleTemperatureTable.getColumn(BTSPerformanceConstants.STR_SENSOR_VALUE);
			tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
			tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
			tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

     		mymoduleTemperatureTable.setBackground(EpsilonTheme.getTableBackground1());
			mymoduleTemperatureTable.setGridColor(EpsilonTheme.getWhite());
			// Only whole rows can be selected. Fixing the header order keeps each view column at
			// its model index. The row sorter created here sorts on header clicks.
			mymoduleTemperatureTable.setColumnSelectionAllowed(false);
			mymoduleTemperatureTable.getTableHeader().setReorderingAllowed(false);
			mymoduleTemperatureTable.setAutoCreateRowSorter(true);
			// Each click on the header also passes this table to PerformanceMonitoringSortHelper.
			// The field is set before the listener can fire.
			mymoduleTemperatureTable.getTableHeader().addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					PerformanceMonitoringSortHelper.setEmTable(mymoduleTemperatureTable);
				}	
			});
			// The focus listener receives the same table it is added to.
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(mymoduleTemperatureTable);
			mymoduleTemperatureTable.addFocusListener(focusListener);
		}
		EMLogger.logMethodExit();
		return mymoduleTemperatureTable;
	}
	
	/**
	 * This method initializes mymoduleTemperatureTableScrollPane
	 * 		
	 * @return EMScrollPane	
	 */	
	public EMScrollPane getmoduleTemperatureTableScrollPane() {
		EMLogger.logMethodEntry();
		// Built only on the first call. Both table getter calls below return the cached table.
		if (mymoduleTemperatureTableScrollPane == null ) {
			mymoduleTemperatureTableScrollPane = EMScrollPane.getInstance();
			// The fixed 750 by 350 sizes act only as hints here, since the centre slot of the
			// BorderLayout stretches the scroll pane to fill the space between the strips.
			mymoduleTemperatureTableScrollPane.setPreferredSize(new Dimension(750, 350));
			mymoduleTemperatureTableScrollPane.setMaximumSize(new Dimension(750, 350));
			mymoduleTemperatureTableScrollPane.setMinimumSize(new Dimension(750, 350));
			mymoduleTemperatureTableScrollPane.add(getmoduleTemperatureTable());
			mymoduleTemperatureTableScrollPane.setViewportView(getmoduleTemperatureTable());
            // A gray line border frames the scroll pane, and the empty viewport border keeps the
            // viewport from drawing a second frame inside it.
            mymoduleTemperatureTableScrollPane.setBorder(BorderFactory.createLineBorder(new ColorUIResource(102, 102, 102)));
            mymoduleTemperatureTableScrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
		}
		EMLogger.logMethodExit();
		return mymoduleTemperatureTableScrollPane;
	}
}
