/*
 * Builds a panel that shows an RSSI table with timestamp, TRX, value and alarm-status columns
 * inside a bordered scroll pane, between two light grey 20-pixel strips. initialize asks
 * getRSSITableScrollPane for the centre component, and that method in turn calls getRSSITable.
 * Both getters create their component only on first call, so every later call returns the instance
 * already placed in the layout. The table starts with eleven blank rows, can be sorted by clicking
 * its header, and hands itself to PerformanceMonitoringSortHelper on each header click.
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

public class RSSITablePanel extends EMPanel {

    private static final long serialVersionUID = 1L;

    private EMTable myRSSITable = null;
    private EMScrollPane myRSSITableScrollPane = null;
    
    
    /**
     * Preferred width for the timestamp column. It is also that column's minimum, so the column
     * never shrinks below 50.
     */
    private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 50;
    /**
     * Not read anywhere in this class.
     */
    private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;
    /**
     * Preferred width shared by the TRX, RSSI value and alarm-status columns. For the TRX column
     * it is also the minimum.
     */
    private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 50;
    
    /**
     * Lower width limit for the RSSI value and alarm-status columns, which may shrink from 50 down
     * to 30.
     */
    private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 30;
    private static final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 200;
    
    
    public RSSITablePanel() {
        super();
        initialize();
    }
    
    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Under BorderLayout the scroll pane in CENTER gets whatever width is left after the two
        // 20-pixel side strips. The preferred, minimum and maximum sizes are equal, so a parent
        // that honours them keeps this panel at 800 by 500.
        this.setLayout(new BorderLayout());
        this.setSize(850, 345);
        this.setLocation(new Point(0, 0));
        this.setPreferredSize(new Dimension(800, 500));
        this.setMinimumSize(new Dimension(800, 500));
        this.setMaximumSize(new Dimension(800, 500));

        // Fixed 20 by 20 spacer that pads the table away from the right edge. Its twin on the west
        // pads the left edge.
        EMPanel eastPanel = EMPanel.getInstance();
        eastPanel.setPreferredSize(new Dimension(20, 20));
        eastPanel.setMaximumSize(new Dimension(20, 20));
        eastPanel.setMinimumSize(new Dimension(20, 20));
        eastPanel.setBackground(new Color(230,230,230));
        add(eastPanel, BorderLayout.EAST);
        
        EMPanel westPanel = EMPanel.getInstance();
        westPanel.setPreferredSize(new Dimension(20, 20));
        westPanel.setMaximumSize(new Dimension(20, 20));
        westPanel.setMinimumSize(new Dimension(20, 20));
        westPanel.setBackground(new Color(230,230,230));
        add(westPanel, BorderLayout.WEST);
        
        // Calling getRSSITableScrollPane also builds the table, because the scroll pane fetches it
        // through getRSSITable.
        this.add(getRSSITableScrollPane(), java.awt.BorderLayout.CENTER);
    

    }
    
    /**
     * This method initializes the RSSI table
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMTable
     */
    public EMTable getRSSITable() {     
        if (myRSSITable == null) {

            // The column lookups below find each column by these same header strings, so the names
            // must stay distinct and must match those lookups exactly.
            String[] columnNames = { BTSPerformanceConstants.STR_TIMESTAMP, BTSPerformanceConstants.STR_TRXID,
                                        BTSPerformanceConstants.STR_RSSI_VALUE,
                                        BTSPerformanceConstants.STR_RSSI_ALARM_STATUS
                                         };

            // Eleven placeholder rows of four empty cells. Each row must have exactly as many
            // cells as there are column names.
            String[][] rows = { { "", "", "", ""}, { "", "", "", ""},
                                { "", "", "", ""}, { "", "", "", ""}, { "", "", "", ""},
                                { "", "", "", ""}, { "", "", "", ""}, { "", "", "", ""},
                                { "", "", "", ""}, { "", "", "", ""}, { "", "", "", ""}
                              };
            
            myRSSITable = EMTable.getInstance(rows, columnNames);
            
            // Stops the columns from being rebuilt from the model when its structure changes, so
            // the widths configured below are kept.
            myRSSITable.setAutoCreateColumnsFromModel(false);
            
            myRSSITable.setFont(EpsilonTheme.getFontA());
            
            // Timestamp column: it starts at 50, never goes below 50 and never goes above 200.
            TableColumn tC =  myRSSITable.getColumn(BTSPerformanceConstants.STR_TIMESTAMP);
            tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
            
            myRSSITable.setToolTipText(BTSPerformanceConstants.STR_RSSI_TABLE);
            
            tC =  myRSSITable.getColumn(BTSPerformanceConstants.STR_TRXID);
            tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);

            // The value and alarm-status columns start at 50 but may be squeezed to 30. Both are
            // capped at 200.
            tC =  myRSSITable.getColumn(BTSPerformanceConstants.STR_RSSI_VALUE);
            tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);        
           
            tC =  myRSSITable.getColumn(BTSPerformanceConstants.STR_RSSI_ALARM_STATUS);
            tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);        
            
            myRSSITable.setBackground(EpsilonTheme.getTableBackground1());
            myRSSITable.setGridColor(EpsilonTheme.getWhite());
            
            
            // Clicks select whole rows. Columns stay in their fixed order, so any code that reads
            // cells by index keeps working.
            myRSSITable.setColumnSelectionAllowed(false);
            myRSSITable.getTableHeader().setReorderingAllowed(false);
            
            // The automatic row sorter sorts on a header click. The listener below runs on every
            // header click as well.
            myRSSITable.setAutoCreateRowSorter(true);
            
            myRSSITable.getTableHeader().addMouseListener(new MouseAdapter() {
                
                /**
                 * @param e MouseEvent
                 */
                @Override
                public void mouseClicked(MouseEvent e) {
                    // The table is handed to the sort helper again on each click, not only on the
                    // first one.
                    PerformanceMonitoringSortHelper.setEmTable(myRSSITable);
                }
            });
            // The focus listener is tied to this table instance, which is created only once.
            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myRSSITable);
            myRSSITable.addFocusListener(focusListener);

        }
        
        EMLogger.logMethodExit();
        return myRSSITable;
    }
    
    /**
     * This method initializes the scroll pane of the RSSI table
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane
     */
    public EMScrollPane getRSSITableScrollPane() {

        EMLogger.logMethodEntry();
        if (myRSSITableScrollPane == null) {    
            
            // The scroll pane's size is pinned at 750 by 350.
            myRSSITableScrollPane = EMScrollPane.getInstance(); 
            myRSSITableScrollPane.setPreferredSize(new Dimension(750, 350));
            myRSSITableScrollPane.setMaximumSize(new Dimension(750, 350));
            myRSSITableScrollPane.setMinimumSize(new Dimension(750, 350));
                       
            myRSSITableScrollPane.add(getRSSITable());
            // The viewport holds the component that is actually scrolled and displayed.
            // getRSSITable returns the same table as in the previous call, so no second table is
            // created.
            myRSSITableScrollPane.setViewportView(getRSSITable());
            
            // Dark grey outer line. The viewport border is left empty, so only this single outline
            // is drawn around the table.
            myRSSITableScrollPane.setBorder(BorderFactory.createLineBorder(new ColorUIResource(102, 102, 102)));
            myRSSITableScrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
            
            
        }

        EMLogger.logMethodExit();

        return myRSSITableScrollPane;
    }
}
