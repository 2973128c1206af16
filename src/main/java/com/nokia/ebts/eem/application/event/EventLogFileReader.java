package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * The Class EventLogFileReader is used to read the event log file and return Event data
 */
public class EventLogFileReader {

    String eventLogFileName;


    /**
     * Row number to byte offset, filled by EMEventLogger through the shared map.
     */
    LinkedHashMap<Integer, Integer> rowPositionMap;
    
    public EventLogFileReader(String filename, LinkedHashMap<Integer, Integer> rowPositionMap) {
      eventLogFileName = filename;
      this.rowPositionMap = rowPositionMap;
    }

    /**
     * Returns the events of rows fromRowNumber to toRowNumber, both included, reading until end of
     * file or until the line after the first row number at or above toRowNumber. That extra line
     * is not returned, so rows 2 to 4 yield 2, 3 and 4 when present.
     */
    public Vector<Event> readFileChunk(int fromRowNumber, int toRowNumber) {
        int startRowNum  =fromRowNumber;
        // Unboxing throws NullPointerException when fromRowNumber has no stored offset.
        int startPosition = rowPositionMap.get(startRowNum);

        Vector<Event> eventVec = new Vector<Event>();
        try (RandomAccessFile raf = new RandomAccessFile(new File(eventLogFileName), "r")) {
            // Set the file position
            raf.seek(startPosition);
            String lineData = null;
            // Starting at 0 means a negative toRowNumber reads nothing.
            int rowNumber = 0;

            while(rowNumber <= toRowNumber){
                lineData = raf.readLine();
                if(lineData == null)
                    break;
                else if(lineData.startsWith("$")){
                    String temp[] = lineData.split("\\$");
                    // "$3$t$x$d" splits into "", "3", "t", "x", "d". Other lines are skipped,
                    // including ones with an empty description, because split drops trailing empty
                    // strings.
                    if(temp.length == 5){
                        // A non-numeric row field throws NumberFormatException out of this method.
                        rowNumber = Integer.parseInt(temp[1]);
                         if(rowNumber >= fromRowNumber && rowNumber <= toRowNumber){
                           String timestamp = temp[2];
                           String type = temp[3];
                           String desc = temp[4];
                           EventType mytype = getEventType(type);
                           Event eventData = new Event(timestamp,desc,mytype);
                           eventVec.add(eventData);
                         }
                    }
                }
            }

        } catch (FileNotFoundException e) {
            // After an I/O error, the events read so far are returned, which is empty if opening
            // failed.
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IOException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return eventVec;
    }

    /**
     * Returns null for an unknown type string, and the event is still built with that null.
     */
    private EventType getEventType(String type) {
        EventType myEventType = null;
        try {
            myEventType = EventType.convertToEventType(type);
        } catch (EMException e) {
            EMLogger.logError("No EventType found for event "+type, e);
        }
        return myEventType;
    }
}
