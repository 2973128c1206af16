package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Model class for Events List.
 * use methods "addRow" or "removeAllRows" to change the data in the model.
 * The model will notify the listeners about the changes
 */
public class EventTableModel extends AbstractTableModel {

  
	/**
	 * The indices follow the order of myEventTblColNames. Type is last so that getColumnCount can
	 * hide it.
	 */
	public static final int COLUMN_TIME = 0;
	public static final int COLUMN_TYPE = 2;
	public static final int COLUMN_DESCRIPTION = 1;

    /** All the Events data. */
    private Vector myData = new Vector();
    
    /**
     * Holds every event added, newest at index 0. getRowCount and getValueAt read from myData,
     * not from this vector.
     */
    private Vector myLogData = new Vector();

    /** Limit for the entries in a table */
    private int myRowLimit;

	private String myEventTblColNames[] = new String[] {
            EMResourceBundle.getMessage(ResourceBundleType.EVENT_TABLE_TIME), 
            EMResourceBundle.getMessage(ResourceBundleType.EVENT_TABLE_DESCRIPTION), 
            EMResourceBundle.getMessage(ResourceBundleType.EVENT_TABLE_TYPE)};//"Time", "Description", "Type"

    //adding the log file
    private EMEventLogger emEventLogger;
    private EventLogFileReader emEventLogReader;
    /**
     * Static and read by the constructor, so updateEMEventLogsPath must run before a model is
     * built for the new path to apply.
     */
    public static String eventLogFileName = "em_event.log";

    private LinkedHashMap<Integer, Integer> rowPositionMap = new LinkedHashMap<Integer, Integer>();
    /**
     * Row number of the last event logged, or -1 before any. Numbers rise by one per event.
     */
    int currentRowNumber = -1;
    private int dataModelStartRowNumber = 0;
    /**
     * Row number of the newest event held in myData. It equals currentRowNumber only while the
     * window shows the latest events.
     */
    private int dataModelEndRowNumber = -1;
    /**
     * Rows requested per file read when the user scrolls past either end.
     */
    private int chunkOfRowsToRead = 10;
    private int scrollOffset = 10; //offset applied to the scroll bar value

    /** The event table. */
    private JTable myTable = null;

    
	public EventTableModel() {
		 try {
            // An IOException leaves both the logger and the reader null.
            emEventLogger = new EMEventLogger(eventLogFileName,rowPositionMap);
                // Shares rowPositionMap with the logger, so offsets written are visible to the
                // reader.
                emEventLogReader = new EventLogFileReader(eventLogFileName, rowPositionMap);
            } catch (IOException ex) {
                EMLogger.logError("exception encountered while initializing emeventLogger", ex);
            }
	}
	
    /**
     * set the limit for the rows in this table
     *
     * @param rowCount limit for the number of rows in the table
     */
    public void setMaxRowCount(int rowCount) {
        myRowLimit = rowCount;
    }
    
    /**
     * Add the row in the table - Event object(Timestamp, event desc and event type)
     * event types: error, warning, info
     *
     * @param eventData Event data that contains timeStamp, event desc and event type
     */
    public synchronized void addRow(Event eventData){
        synchronized(myData){

            // New events enter myData only while the window is at the newest row. Otherwise they
            // go only to the file and myLogData.
            if(dataModelEndRowNumber == currentRowNumber){
              // setMaxRowCount needs a positive limit first. With the default 0, this branch
              // removes index -1.
              if(myData.size() >= myRowLimit) {
                // The oldest visible event sits at the end because new ones are inserted at 0.
                myData.removeElementAt(myRowLimit-1);
                fireTableRowsDeletedinEDT(myRowLimit-1, myRowLimit-1);
                dataModelStartRowNumber++;
              }
              myData.add(0,eventData);
              dataModelEndRowNumber++;
              fireTableRowsInsertedinEDT(0, 0);
            }

            currentRowNumber++;
            if (emEventLogger != null) {
                emEventLogger.addEvent(eventData,currentRowNumber);
            }

            // Locks are taken in the order myData then myLogData.
            synchronized(myLogData){
              myLogData.add(0,eventData);
            }

        }
    }



    /**
     * gets the type of the column
	 */
	@Override
    public Class getColumnClass(int c) {
        return java.lang.Object.class;
    }
    
    /**
     * gets the number of columns in the table
	 */
	@Override
    public int getColumnCount() {
        // Three names but two columns, so the type name is never shown.
        return myEventTblColNames.length - 1; //count only time and desc cols
    }
    
	/**
     * gets  name of the columns in the table
	 */
	@Override
    public String getColumnName(int col) {
        return myEventTblColNames[col];
    }

    public Vector getData(){
        return myData;
    }

    public Vector getLogData(){
        return myLogData;
    }
    
    /**
     * gets the number of rows in the table
     */
    @Override
    public int getRowCount() {
        return myData.size();
    }
    
    /**
     * gets the value of a cell
     */
    @Override
    public Object getValueAt(int nRow, int nCol) {
        if(nRow < 0 || nRow >= getRowCount())
            return null;

        Event row = (Event)myData.elementAt(nRow);
        
        switch(nCol) {
        case 0: return row.getTimeStamp();
        case 1: return row.getDescription();
        // Any column other than 0 or 1 is logged and yields null.
        default: EMLogger.logError("Invalid Column Number"); return null;
        }
    }

     /**
     * checks if a cell is editable or not
     * return: always false, no cell is editable
     */
	@Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
    
	/**
     * removes all the rows of the table
	 */
    public synchronized void removeAllRows() {
        // Only the in-memory lists are cleared. The log file, the offset map and the row counters
        // keep their values.
        myData.clear();
        myLogData.clear();
        fireTableDataChangedinEDT();
    }

    /**
     * stops and closes eventlogger to be called when we close the emclient
     */
     public void closeEMEventLogger(){
    	if (emEventLogger != null) {
    		emEventLogger.closeLogFile();
    	}
     }

     /**
      * user has scrolled up and reached the top
      * @param scrollBar the UI scroll bar component
      */
     public synchronized void reachedScrollTop(JScrollBar scrollBar, int value){
        // Runs only when the file holds rows newer than the window. myTable must be registered
        // first through registerEventUI.
        if(dataModelEndRowNumber < currentRowNumber){
          int uiSelectedRowIndex = myTable.getSelectedRow();

          // For example, with end 5, chunk 10 and current 30, this reads rows 6 to 15.
          int startRow = dataModelEndRowNumber + 1; //+1 for the first row after the window end
          int endRow = dataModelEndRowNumber + chunkOfRowsToRead;
          if(endRow > currentRowNumber)
               endRow = currentRowNumber;

          Vector<Event> eventVec = emEventLogReader.readFileChunk(startRow,endRow);
          // Keeps at most the rows of this chunk.
          eventVec.setSize(Math.min(eventVec.size(), endRow - startRow + 1));
          for(int counter=0; counter <eventVec.size();counter++){
            //delete one entity from bottom
            myData.removeElementAt(myData.size()-1);
            fireTableRowsDeletedinEDT(myData.size()-1, myData.size()-1);
            myData.add(0,eventVec.elementAt(counter));
            fireTableRowsInsertedinEDT(0,0);
          }
          dataModelStartRowNumber = dataModelStartRowNumber + eventVec.size();
          dataModelEndRowNumber = endRow;

          if(uiSelectedRowIndex != -1){
            // Moves the selection down by the rows inserted above it plus one.
            int newSelectedRow = uiSelectedRowIndex + eventVec.size() + 1;
            if(newSelectedRow > 0 && newSelectedRow <= myTable.getRowCount())
              myTable.setRowSelectionInterval(newSelectedRow,newSelectedRow);
          }

        }

        // Moves the scroll bar off the edge so that reaching it again loads more. This stops once
        // the newest row is shown.
        if(dataModelEndRowNumber != currentRowNumber){
                scrollBar.setValue(value+scrollOffset);
        }
     }


     /**
      * user has scrolled down and reached the bottom
      * @param scrollBar the UI scroll bar component
      */
     public synchronized void reachedScrollEnd(JScrollBar scrollBar, int value){
        if(dataModelStartRowNumber > 0 && emEventLogReader != null){
          int uiSelectedRowIndex = myTable.getSelectedRow();

          // For example, with start 25 and chunk 10, this reads rows 15 to 24.
          int endRow = dataModelStartRowNumber - 1; //-1 for the row just before the window start
          int startRow = dataModelStartRowNumber - chunkOfRowsToRead;
          if(startRow < 0)
               startRow = 0;

          Vector<Event> eventVec = emEventLogReader.readFileChunk(startRow,endRow);
          eventVec.setSize(Math.min(eventVec.size(), endRow - startRow + 1));
          // The reader returns ascending rows. Walking from last to first while appending keeps
          // myData newest-first.
          for(int counter=eventVec.size()-1; counter >=0; counter--){
            //delete one entity from top
            myData.removeElementAt(0);
            fireTableRowsDeletedinEDT(0, 0);
            //add a message to bottom
            myData.add(eventVec.elementAt(counter));
            fireTableRowsInsertedinEDT(myData.size()-1, myData.size()-1);
          }
          dataModelStartRowNumber = startRow;
          dataModelEndRowNumber = dataModelEndRowNumber - eventVec.size();

          if(dataModelStartRowNumber != 0)
             scrollBar.setValue(value-scrollOffset);

         if(uiSelectedRowIndex != -1){
            // Moves the selection up by the rows removed from the top, plus one, plus
            // scrollOffset.
            int newSelectedRow = uiSelectedRowIndex - eventVec.size() - 1 - scrollOffset;
            if(newSelectedRow >0 && newSelectedRow <= myTable.getRowCount())
              myTable.setRowSelectionInterval(newSelectedRow,newSelectedRow);
          }
        }
     }
     

	/**
     * @param myEventUI the event UI whose table is used
     */
    public void registerEventUI(EventUI myEventUI) {
		if (myEventUI != null) {
			myTable = myEventUI.getEventTable();
		}
	}

	/**
	 * Update the path where we have to store the log files for events.
	 * @param newEventLogsPath	New path that will be used to store the logs.
	 */
	public static void updateEMEventLogsPath(String newEventLogsPath) {
        // The prefix is joined without a separator, and every call adds it again.
        eventLogFileName=newEventLogsPath+eventLogFileName;
    }

	/**
	 * Listeners are notified on the event dispatch thread. Calls from other threads are deferred,
	 * so a notice may arrive after later changes to the lists.
	 */
	private void fireTableRowsDeletedinEDT(final int firstRow,final int lastRow){
      if (SwingUtilities.isEventDispatchThread()) {
            fireTableRowsDeleted(firstRow,lastRow);
      } else {
            SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                            fireTableRowsDeleted(firstRow,lastRow);
                    }
            });
      }
    }

	 private void fireTableRowsInsertedinEDT(final int firstRow, final int lastRow){
      if (SwingUtilities.isEventDispatchThread()) {
            fireTableRowsInserted(firstRow,lastRow);
      } else {
            SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                            fireTableRowsInserted(firstRow,lastRow);
                    }
            });
      }
    }

	private void fireTableDataChangedinEDT(){
      if (SwingUtilities.isEventDispatchThread()) {
            fireTableDataChanged();
      } else {
            SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                            fireTableDataChanged();
                    }
            });
      }
    }

}
