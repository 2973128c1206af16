/*
 * Sends debug text to a logger that the static initializer attaches to the console and to
 * debug.log in the working directory; both log methods emit at SEVERE while isActive is set.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;

import java.io.IOException;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class DebugUtil {
  private static boolean isActive = true;
  private static Logger logger = Logger.getLogger("ale-debug");
  static {
    try {
      ConsoleHandler ch = new ConsoleHandler();
      // Append is false, so the file is overwritten each time the class loads.
      FileHandler fh = new FileHandler("./debug.log", false);
      fh.setFormatter(new SimpleFormatter());
      ch.setFormatter(new SimpleFormatter());
      logger.addHandler(fh);
      logger.addHandler(ch);
      logger.setLevel(Level.ALL);
    } catch (SecurityException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (IOException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  public static void log(String msg) {
    if (isActive) {
      // SEVERE clears the default level thresholds of both handlers.
      logger.severe(msg);
    }
  }
  
  public static void log(Vector<ModifiedSCFRowModel> myModifiedInfoList) {
    // Each row becomes its own log record through its toString.
    for (ModifiedSCFRowModel modifiedSCFRowModel : myModifiedInfoList) {
      if (isActive) {
        logger.severe(modifiedSCFRowModel.toString());
      }
    }
  }
}
