/*
 * Builds a fixed 1050 by 500 panel that shows an eight-column, sixteen-row Ethernet history table
 * in a scroll pane, with 20-pixel spacer panels on the east and west sides. The constructor runs
 * initialize, which asks getJHistoryTableScrollPane for the centre component. That getter creates
 * the scroll pane once and puts into it the table from getJHistoryTable. The table getter also
 * builds its table only once: it seeds a blank grid through initHistoryTable, then sizes each
 * column by looking it up through its header text. Both getters cache their result in a field, so
 * later calls return the same components.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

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
import java.awt.Point;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * This panel has the History Data table and it forms the panel.
 */
public class PWEEthernetTablePanel extends EMPanel 
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Cached table, null until the first getJHistoryTable call builds it.
     */
    private EMTable myJHistoryTable = null;
    
    /**
     * Cached scroll pane, null until the first getJHistoryTableScrollPane call builds it.
     */
    private EMScrollPane myJHistoryTableScrollPane = null;
   
    /**
     * Column widths in pixels; the preferred widths add up to 50 + 140 + 5 × 110 + 110 = 850.
     */
    private static final int PERF_TABLE_TIME_COLUMN_PREFERRED_SZ = 140;
    private static final int PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ = 50;
    private static final int PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ = 110;
    
    /**
     * Lower limit for the counter and PM flag columns; S.No and End Time use their preferred width
     * as their minimum instead.
     */
    private static final int PERF_TABLE_MINIMUM_COLUMN_SZ = 50;
   
    private static final int PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ = 110;
    static private final int PERF_TABLE_MAXIMUM_COLUMN_SZ = 300;
    
    /**
     * Header texts are read from the resource bundle once, when the class loads. getJHistoryTable
     * finds each column by this text, so the texts must differ from one another for each width to
     * reach the intended column.
     */
    private static final String STR_RX_ETHERNET_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_PKTS);
	private static final String STR_TX_ETHERNET_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_PKTS);
	private static final String STR_RX_ERRORED_PKTS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ERRORED_PKTS);
	private static final String STR_RX_ETHERNET_OCTETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_RX_ETHERNET_OCTETS);
	private static final String STR_TX_ETHERNET_OCTETS = TransmissionUtilities.getMessage(ResourceBundleType.STR_TX_ETHERNET_OCTETS);
	private static final String STR_ETHERNET_PARAM_TABLE =  TransmissionUtilities.getMessage(ResourceBundleType.STR_ETHERNET_PARAM_TABLE);
	private static final String STR_END_TIME = TransmissionUtilities.getMessage(ResourceBundleType.STR_END_TIME) ;
	private static final String STR_SNO = TransmissionUtilities.getMessage(ResourceBundleType.STR_SNO);
	private static final String STR_PM_FLAG = TransmissionUtilities.getMessage(ResourceBundleType.STR_PM_FLAG);


    /**
     * Rows of the placeholder grid, numbered 1 to 16 by initHistoryTable.
     */
    private static final int NUM_OF_ROWS_IN_HISTORY_TABLE = 16;            
    
    /**
     * Must equal the number of headers in columnNames (eight), so that each model column has a
     * header.
     */
    private static final int NUM_OF_COLS_IN_HISTORY_TABLE = 8;

        
	public PWEEthernetTablePanel() {
		super();
		initialize();
	}
   
	private void initialize() {
        
        // Preferred, minimum and maximum sizes are all 1050 by 500, so a layout manager that
        // honours them gives the panel that size.
        this.setLayout(new BorderLayout());
        this.setSize(850, 345);
        this.setLocation(new Point(0, 0));
        this.setPreferredSize(new Dimension(1050, 500));
        this.setMinimumSize(new Dimension(1050, 500));
        this.setMaximumSize(new Dimension(1050, 500));
        
        // Equal 20-pixel spacers on both sides keep the table away from the panel edges.
        EMPanel eastPanel = EMPanel.getInstance();
        eastPanel.setPreferredSize(new Dimension(20, 20));
        eastPanel.setMaximumSize(new Dimension(20, 20));
        eastPanel.setMinimumSize(new Dimension(20, 20));
        this.add(eastPanel, BorderLayout.EAST); 
        
        
        EMPanel westPanel = EMPanel.getInstance();
        westPanel.setPreferredSize(new Dimension(20, 20));
        westPanel.setMaximumSize(new Dimension(20, 20));
        westPanel.setMinimumSize(new Dimension(20, 20));
        this.add(westPanel, BorderLayout.WEST); 

       // Requesting the scroll pane here also triggers creation of the table.
       this.add(getJHistoryTableScrollPane(), BorderLayout.CENTER); 

    }    
	
	 /**
     * This method initializes jHistoryTable instance
     * 
     * @return myJHistoryTable
     */
    public EMTable getJHistoryTable() 
    {
        // The table is built only on the first call; later calls skip to the return.
        if (null == myJHistoryTable) 
        {  
         	// This order sets the model column indexes, and the view order too, because reordering
         	// is disabled below; index 0 is the column that initHistoryTable fills with row
         	// numbers.
         	String[] columnNames = {STR_SNO,
            		STR_END_TIME,
            		STR_RX_ETHERNET_PKTS, 
            		STR_TX_ETHERNET_PKTS,
            		STR_RX_ERRORED_PKTS, 
            		STR_RX_ETHERNET_OCTETS,
            		STR_TX_ETHERNET_OCTETS, 
            		STR_PM_FLAG};
        	
        	// A 16 × 8 grid whose cells are all null until initHistoryTable fills them.
        	String[][] myJHistoryTableData = new String[NUM_OF_ROWS_IN_HISTORY_TABLE][NUM_OF_COLS_IN_HISTORY_TABLE];
            initHistoryTable(myJHistoryTableData);
            
            myJHistoryTable = EMTable.getInstance(myJHistoryTableData, columnNames);
          
            // With auto-creation off, a later structure change in the model does not rebuild the
            // columns, so the widths set below are kept.
            myJHistoryTable.setAutoCreateColumnsFromModel(false);
            myJHistoryTable.setFont(EpsilonTheme.getFontA());
            // With auto-resize off, each column keeps its own width. The 850-pixel total therefore
            // scrolls horizontally whenever the viewport is narrower, instead of squeezing the
            // columns.
            myJHistoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            myJHistoryTable.setPreferredScrollableViewportSize(new Dimension(800, 350));

            // Minimum equals preferred, so the End Time column cannot be narrowed below 140
            // pixels.
            TableColumn tC = myJHistoryTable.getColumn(STR_END_TIME); 
            tC.setPreferredWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);  
            tC.setMinWidth(PERF_TABLE_TIME_COLUMN_PREFERRED_SZ);        
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ);
  
            myJHistoryTable.setToolTipText(STR_ETHERNET_PARAM_TABLE);
            
            tC = myJHistoryTable.getColumn(STR_SNO);
            tC.setPreferredWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_S_NO_COLUMN_PREFERRED_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ); 
            
            tC = myJHistoryTable.getColumn(STR_RX_ETHERNET_PKTS);
            tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ); 
            
            tC = myJHistoryTable.getColumn(STR_TX_ETHERNET_PKTS);
            tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ); 
            
            tC = myJHistoryTable.getColumn(STR_RX_ERRORED_PKTS);
            tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ); 
            
            tC = myJHistoryTable.getColumn(STR_RX_ETHERNET_OCTETS);
            tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ); 
            
            tC = myJHistoryTable.getColumn(STR_TX_ETHERNET_OCTETS);
            tC.setPreferredWidth(PERF_TABLE_COUNTERS_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ); 
            
            tC = myJHistoryTable.getColumn(STR_PM_FLAG);
            tC.setPreferredWidth(PERF_TABLE_PM_FLAG_COLUMN_PREFERRED_SZ);
            tC.setMinWidth(PERF_TABLE_MINIMUM_COLUMN_SZ);
            tC.setMaxWidth(PERF_TABLE_MAXIMUM_COLUMN_SZ); 

            myJHistoryTable.setGridColor(EpsilonTheme.getWhite());
            // Column selection is off, so selections cover whole rows.
            myJHistoryTable.setColumnSelectionAllowed(false);

            // Columns cannot be dragged, so view column k always matches model column k.
            myJHistoryTable.getTableHeader().setReorderingAllowed(false);
            
            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myJHistoryTable);
            myJHistoryTable.addFocusListener(focusListener);
        }
        EMLogger.logMethodExit();
        
        return myJHistoryTable;
    }
    
    /**
     * This method initializes jScrollPane instance
     * 
     * @return myJHistoryTableScrollPane
     */
    public EMScrollPane getJHistoryTableScrollPane() 
    {
        EMLogger.logMethodEntry();
        
        if (null == myJHistoryTableScrollPane) 
        {
            myJHistoryTableScrollPane = EMScrollPane.getInstance();
            myJHistoryTableScrollPane.setPreferredSize(new Dimension(750, 350));
            myJHistoryTableScrollPane.setMaximumSize(new Dimension(750, 350));
            myJHistoryTableScrollPane.setMinimumSize(new Dimension(750, 350));

            myJHistoryTableScrollPane.add(getJHistoryTable());
            // setViewportView makes the table the scrolled view. Both calls get the same cached
            // table, because the first call has already built it.
            myJHistoryTableScrollPane.setViewportView(getJHistoryTable());
        }
        EMLogger.logMethodExit();        
        return myJHistoryTableScrollPane;
    }
  
    /**
     * Fills the first column with the row number and the rest with empty strings.
     */
    private static void initHistoryTable(String historyTable[][])
    {
        // For example, row index 0 gets "1" and row index 15 gets "16" in its first cell, while
        // every other cell gets an empty string in place of null.
        for (int rowCounter = 0; rowCounter < historyTable.length; rowCounter++) 
        {
            String tableRow[] = historyTable[rowCounter];
            for (int valueCounter = 0; valueCounter < tableRow.length; valueCounter++) 
            {
                if (0 == valueCounter) 
                {
                    tableRow[valueCounter] = new String(Integer.toString(rowCounter + 1));
                } 
                else 
                {
                    tableRow[valueCounter] = new String();
                }
            }
        }
    }
}
