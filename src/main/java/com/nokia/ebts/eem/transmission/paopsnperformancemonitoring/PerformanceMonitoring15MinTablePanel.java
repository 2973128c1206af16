/*
 * Shows 15-minute history data in a scrollable table with a fixed size of 16 rows by 7 columns.
 * Column names, the preferred width for the value columns and the tooltip come from the
 * constructor. initialize places the table in the center between two narrow spacer panels. The
 * scroll pane and the table are created lazily on the first getter call and reused afterwards.
 * Column 0 holds row numbers 1 to 16, and every other cell starts blank. The sizing code looks
 * columns up by the resource strings STR_SNO and STR_END_TIME, so myColumnNames must contain both.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Panel to contain table which shows the 15 Minutes History Data
 * 
 */
public class PerformanceMonitoring15MinTablePanel extends EMPanel {

  private static final long serialVersionUID = 1L;
  private EMScrollPane my15MinHistoryTableScrollPane = null;
  private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 140; // Preferred width for time column
  private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50; // Preferred width for s.no. column
  /**
   * Applied to every column from index 2 onward.
   */
  private int myPrefColumnSize; // Preferred width for columns in column set
  private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 50; // Min length of column
  private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300; // Max length of column
  private EMTable my15MinHistoryTable = null;
  /**
   * Resolved once, when the class loads, and used as column identifiers when sizing the columns.
   */
  private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME);
  private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
  private String myToolTipStr;

  private static final int NUM_OF_ROWS_IN_15MIN_HISTORY_TABLE = 16; // number of rows in 15 min History table
  private static final int NUM_OF_COLS_IN_15MIN_HISTORY_TABLE = 7; // number of columns in 15 min History table

  private String[] myColumnNames;

  /**
   * Constructor
   * 
   * @param columnNames
   * @param prefColSize
   * @param toolTipStr
   */
  public PerformanceMonitoring15MinTablePanel(String[] columnNames, int prefColSize, String toolTipStr) {
    // These must be assigned before initialize, because building the table reads all three.
    myColumnNames = columnNames;
    myPrefColumnSize = prefColSize;
    myToolTipStr = toolTipStr;
    initialize();
  }

  /**
   * Initialize panel
   */
  private void initialize() {
    EMLogger.logMethodEntry();
    setBounds(0, 0, 500, 350);
    this.setLayout(new BorderLayout());

    // This size replaces the 500 by 350 from setBounds, while the preferred, minimum and maximum
    // sizes stay at 500 by 350.
    this.setSize(850, 345);
    this.setPreferredSize(new Dimension(500, 350));
    this.setMinimumSize(new Dimension(500, 350));
    this.setMaximumSize(new Dimension(500, 350));

    // The 20-pixel east and west panels leave margins on either side of the table.
    EMPanel eastPanel = EMPanel.getInstance();
    eastPanel.setPreferredSize(new Dimension(20, 20));
    eastPanel.setMaximumSize(new Dimension(20, 20));
    eastPanel.setMinimumSize(new Dimension(20, 20));
    add(eastPanel, BorderLayout.EAST);

    EMPanel westPanel = EMPanel.getInstance();
    westPanel.setPreferredSize(new Dimension(20, 20));
    westPanel.setMaximumSize(new Dimension(20, 20));
    westPanel.setMinimumSize(new Dimension(20, 20));
    add(westPanel, BorderLayout.WEST);
    add(get15MinHistoryTableScrollPane(), BorderLayout.CENTER);
    EMLogger.logMethodExit();
  }

  /**
   * Returns scroll pane associated with table
   */
  public EMScrollPane get15MinHistoryTableScrollPane() {

    EMLogger.logMethodEntry();
    // Built only once; later calls return the same scroll pane and so the same table.
    if (this.my15MinHistoryTableScrollPane == null) {
      my15MinHistoryTableScrollPane = EMScrollPane.getInstance();
      my15MinHistoryTableScrollPane.setPreferredSize(new Dimension(500, 280));
      my15MinHistoryTableScrollPane.setMaximumSize(new Dimension(500, 280));
      my15MinHistoryTableScrollPane.setMinimumSize(new Dimension(500, 280));
      my15MinHistoryTableScrollPane.add(get15MinHistoryTable());
      my15MinHistoryTableScrollPane.setViewportView(get15MinHistoryTable());

    }
    EMLogger.logMethodExit();
    return my15MinHistoryTableScrollPane;
  }

  /**
   * Returns table holding 15 min PA history data
   */
  public EMTable get15MinHistoryTable() {
    if (this.my15MinHistoryTable == null) {
      my15MinHistoryTable = EMTable.getInstance();

      // The row data is filled in before the table is created so that it opens with numbered,
      // empty rows.
      String[][] rows = new String[NUM_OF_ROWS_IN_15MIN_HISTORY_TABLE][NUM_OF_COLS_IN_15MIN_HISTORY_TABLE];
      initHistoryTable(rows);

      this.my15MinHistoryTable = EMTable.getInstance(rows, myColumnNames);
      // With this off, the table does not rebuild its columns if the model structure changes, so
      // the widths set below are kept.
      my15MinHistoryTable.setAutoCreateColumnsFromModel(false);
      my15MinHistoryTable.setFont(EpsilonTheme.getFontA());
      // Columns keep their own widths, and the scroll pane scrolls sideways when they are wider
      // than the viewport.
      my15MinHistoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      my15MinHistoryTable.setPreferredSize(new Dimension(800, 350));
      my15MinHistoryTable.setToolTipText(myToolTipStr);

      // getColumn throws IllegalArgumentException if no column has this header name.
      TableColumn tC = my15MinHistoryTable.getColumn(STR_SNO);
      tC.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
      tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
      tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

      tC = my15MinHistoryTable.getColumn(STR_END_TIME);
      tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
      // The minimum equals the preferred width of 140, so the time column cannot be narrowed below
      // it.
      tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
      tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

      // Starting at 2 skips the two columns sized by name above; with 7 columns, indexes 2 to 6
      // get myPrefColumnSize, bounded between 50 and 300.
      for (int tableCol = 2; tableCol < my15MinHistoryTable.getColumnCount(); tableCol++) {

        tC = my15MinHistoryTable.getColumnModel().getColumn(tableCol);

        tC.setPreferredWidth(myPrefColumnSize);
        tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
        tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
      }
      my15MinHistoryTable.setGridColor(EpsilonTheme.getWhite());
      my15MinHistoryTable.setColumnSelectionAllowed(false);
      // Fixed column order keeps each value under its own header.
      my15MinHistoryTable.getTableHeader().setReorderingAllowed(false);

      TableFocusListenerUtility focusListener = new TableFocusListenerUtility(my15MinHistoryTable);

      my15MinHistoryTable.addFocusListener(focusListener);

    }
    EMLogger.logMethodExit();
    return my15MinHistoryTable;
  }

  /*
   * Initializes the Table to show blank entries
   */
  private static void initHistoryTable(String[][] historyTable) { // Initialize
                                                                   // 15min
                                                                   // history
    for (int rowCounter = 0; rowCounter < historyTable.length; rowCounter++) {
      String[] tableRow = historyTable[rowCounter];
      for (int valueCounter = 0; valueCounter < tableRow.length; valueCounter++) {
        if (0 == valueCounter) {
          tableRow[valueCounter] = new String(Integer.toString(rowCounter + 1));
        }
        else {
          tableRow[valueCounter] = "";
        }
      }
    }
  }

}
