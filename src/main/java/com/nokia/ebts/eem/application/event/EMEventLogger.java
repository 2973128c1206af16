package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * The Class EMEventLogger is used to log all the events generated. It would write down logs to a
 * file.
 */
public class EMEventLogger {

  /** The event log file name. */
  String eventLogFileName = "";

  /** The file writer. */
  FileWriter fw;

  /**
   * Row number mapped to the byte offset where that row's line starts. The same map instance is
   * read by EventLogFileReader to seek.
   */
  LinkedHashMap<Integer, Integer> rowPositionMap;

  /**
   * Total bytes written so far, which is also the start offset of the next line.
   */
  int size = 0;

  /**
   * Instantiates a new eM event logger.
   *
   * @param emEventLogsPath : String path of the file where logs are being written
   * @param rowPositionMap : Map to populate the position of rows in file
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public EMEventLogger(String emEventLogsPath, LinkedHashMap<Integer, Integer> rowPositionMap)
      throws IOException {
    eventLogFileName = emEventLogsPath;
    File f = new File(eventLogFileName);
    // An old file is removed so that offsets start at 0 for this run and agree with size.
    if (f.exists() == true) {
      f.delete();
    }
    fw = new FileWriter(f, true);
    this.rowPositionMap = rowPositionMap;

    // Closes the writer when the JVM shuts down, even if closeLogFile was never called.
    Runtime.getRuntime()
        .addShutdownHook(
            new Thread(
                new Runnable() {
                  @Override
                  public void run() {
                    closeLogFile();
                  }
                }));
  }

  /**
   * Event- Whenever we well get any event data like onEventAdded,then this function is invoked
   *
   * @param eventData - Event object
   * @param rowNumber - row number of the event
   */
  public synchronized void addEvent(Event eventData, int rowNumber) {
    // Each event is one line: "$row$timestamp$type$description" plus the line separator. Newlines
    // in the description become spaces so the reader's readLine sees one event per line.
    StringBuffer logData = new StringBuffer();

    logData.append("$");
    logData.append(rowNumber);
    logData.append("$");
    logData.append(eventData.getTimeStamp());
    logData.append("$");
    logData.append(eventData.getType().getEventString());
    logData.append("$");
    String eventDataStr = eventData.getDescription();
    if (eventDataStr.contains("\n")) {
      eventDataStr = eventDataStr.replace('\n', ' ');
    }
    logData.append(eventDataStr);
    logData.append(System.getProperty("line.separator"));
    try {
      if (fw != null) {
        fw.write(logData.toString());
        fw.flush();
        // The offset is stored before size grows, so it points at this line's start. For example,
        // if row 0's line is 20 bytes, row 0 maps to 0 and row 1 to 20.
        rowPositionMap.put(rowNumber, size);
        size = size + logData.toString().getBytes().length;
      }
    } catch (IOException ex) {
      // When the write fails, this row gets no offset entry and size does not advance.
      EMLogger.logError(ex.getStackTrace().toString(), ex);
    }
  }

  /**
   * To close the log file.
   */
  public void closeLogFile() {
    if (fw != null) {
      try {
        fw.close();
      } catch (IOException ex) {
        EMLogger.logError(ex.getStackTrace().toString(), ex);
      }
    }
  }
}
