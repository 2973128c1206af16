package com.nokia.ebts.eem.common.log;

/**
 * This class provides functionality which will print the stacktrace sequence in Logger
 */

public class EMStackTraceLogging {
	
	/**
	 * This method produce the stack trace to the logger
	 * 
	 * @param objID The issued ID for the Entity which was doing this operation
	 * @param otherParam other parameters which are worth logging in the log file
	 */
	public static void addToLogger(String objID, String otherParam){
		
		  String stack= objID + "\n" + otherParam;
		  stack += "Displaying the StackTrace\n";
		 // The trace includes the getStackTrace and addToLogger frames themselves at the top.
		 final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		 for(final StackTraceElement st : stackTrace){
			 stack += "\t" + st.toString() + "\n";
		  }
		 EMLogger.logError(stack);

	}

}
