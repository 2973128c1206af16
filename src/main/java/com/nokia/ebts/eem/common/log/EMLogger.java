package com.nokia.ebts.eem.common.log;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;

/**
 * This class is a custom logger implementation for logging debug messages from EM.
 */


public class EMLogger 
{
	/** Stack depth of the caller of the logging method */
	private static final int ELEMENT_NUMBER = 2;
	
	/** To store the status of the config file read status*/
	private static EMGeneralConstants theConfigFileReadStatus = null;

	/** Config file that was loaded last */
	private static String theConfigFileLoaded = null;

	/** Number of lock files found in the log directory */
	private static int theLockFileIndex = 0;

	/** Log files for commissioning module */
	private static String theLockFileName;
	private static String theEMLogFileName = "EMLog";
	private static String theEMGCSLogFileName = "EMGCSLog";
	private static String  theBatchUploadLogFileName="CommissioningReportBatchUploadLog";
	private static String BackupExtension = ".bk";
	private static int MAX_LOG_FILE = 4;

	/** Logger object at class level.*/
	/** Initialized with the name of the class; null while the static block runs, as reading the user
	 * home there logs through this class, so nothing is logged until it is set. */
	private static Logger theLog4jLogger;
	
	/** To store the logFilePath*/
	private static String theLogFilePath = "";
	
	/**
	 * Prepares the log files and creates the logger instance.
	 */
	static
	{

		// Must stay before getLogger. The system properties set here have to exist when log4j
		// first builds its configuration, or references to them cannot be resolved.
		prepareLogFilesForThisInstanceOfEM();
		
		//Creating logger instance
		theLog4jLogger = LogManager.getLogger(EMLogger.class.getName());
	}

	/** 
	 * Writes the entry tracing messages.
	 */
	public static void logMethodEntry() 
	{
		// In log4j, isMoreSpecificThan is true when this level is at least as severe as the
		// logger's threshold. The check comes first so the costly stack capture is skipped for
		// disabled levels. Every logging method below follows the same pattern.
		if (theLog4jLogger != null && EMLevel.ACCESS.isMoreSpecificThan(theLog4jLogger.getLevel())) {
			final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();

	        theLog4jLogger.log(EMLevel.ACCESS,"Entering " + theClassName + "." + theMethodName + " [");
		}
	}
	
	
    /** 
     * Writes the exit tracing messages. 
     */
    public static void logMethodExit() 
    {
        if (theLog4jLogger != null && EMLevel.ACCESS.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();
	
	        theLog4jLogger.log(EMLevel.ACCESS,"Exiting " + theClassName + "." + theMethodName + " ]");
        }
    }

    /** 
     * Writes the information tracing messages. 
     * @param sMessage the message that needs to be logged.
     */
    public static void logInfo(final String sMessage) 
    {
        if (theLog4jLogger != null && Level.INFO.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();			

	        theLog4jLogger.log(Level.INFO,theClassName + "." + theMethodName + "\t" + sMessage);
        }
    }
        
    /** 
     * Writes the Warning messages. 
     * @param sMessage the message that needs to be logged.
     */
    public static void logWarning(final String sMessage) 
    {
        if (theLog4jLogger != null && Level.WARN.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();			
	
	        theLog4jLogger.log(Level.WARN,theClassName + "." + theMethodName + " " + sMessage);
        }
    }
    /** 
     * Writes the Warning messages. 
     * @param sMessage the message that needs to be logged.
     */
    public static void logWarning(final String sMessage, final Throwable t) 
    {
        if (theLog4jLogger != null && Level.WARN.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();			
	
	        theLog4jLogger.log(Level.WARN,theClassName + "." + theMethodName + " " + sMessage, t);
        }
    }

    /** 
     * Writes the error messages. 
     * @param sMessage the message that needs to be logged.
     */
    public static void logError(final String sMessage) 
    {
        if (theLog4jLogger != null && Level.ERROR.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();
	
	        theLog4jLogger.log(Level.ERROR,theClassName + "." + theMethodName + " " + sMessage);
        }
    }
    
	/**  
     * Writes the error messages with exception. 
     * @param sMessage the message that needs to be logged.
     */
    public static void logError(final String sMessage, final Throwable t) 
    {
        if (theLog4jLogger != null && Level.ERROR.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();
	
	        theLog4jLogger.log(Level.ERROR,theClassName + "." + theMethodName + " " + sMessage,t);
        }
    }
    
	/**  
     * Writes the fatal error messages with exception.
     * @param sMessage the message that needs to be logged.
     */
    public static void logFatal(final String sMessage, final Throwable t) 
    {
        if (theLog4jLogger != null && Level.FATAL.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();
	
	        theLog4jLogger.log(Level.FATAL,theClassName + "." + theMethodName + " " + sMessage,t);
        }
    }
    
	/**  
     * Writes the fatal error messages.
     * @param sMessage the message that needs to be logged.
     */
    public static void logFatal(final String sMessage) 
    {
        if (theLog4jLogger != null && Level.FATAL.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();
	
	        theLog4jLogger.log(Level.FATAL,theClassName + "." + theMethodName + " " + sMessage);
        }
    }
    
    /**  
     * Writes the GCS Logs with exception.
     * @param sMessage the message that needs to be logged.
     */
    public static void logGCSTrace(final String sMessage, final Throwable t) 
    {
    	if (theLog4jLogger != null && EMLevel.GCSTRACE.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();
	
	        theLog4jLogger.log(EMLevel.GCSTRACE,theClassName + "." + theMethodName + " " + sMessage,t);
        }
    }
    /**  
     * Writes the GCS Logs.
     * @param sMessage the message that needs to be logged.
     */
    public static void logGCSTrace(final String sMessage) 
    {
    	if (theLog4jLogger != null && EMLevel.GCSTRACE.isMoreSpecificThan(theLog4jLogger.getLevel())) {
	        final StackTraceElement theStackTraceElement = getStackElement();
	        final String theClassName = theStackTraceElement.getClassName();
	        final String theMethodName = theStackTraceElement.getMethodName();
	
	        theLog4jLogger.log(EMLevel.GCSTRACE,theClassName + "." + theMethodName + " " + sMessage);
        }
    }
   
    /**
     * This method gets the stack element of the method that called the logging method
     * 
     * @return the stack element representing the caller of the logging method
     */
    private static StackTraceElement getStackElement() 
    {
        // Must be called directly from a public logging method, which in turn is called by the
        // code being traced. Frame 0 is this method, frame 1 is the logging method and frame 2 is
        // its caller. Adding a helper layer in between shifts the reported class and method by one
        // frame.
        final Throwable theThrowable = new Throwable();
        StackTraceElement[] theStackTraceElement = null;

        theStackTraceElement = theThrowable.getStackTrace();

        //Stack element at index 2 is stack element at level 2 (current method is at level 0)
        return theStackTraceElement[ELEMENT_NUMBER];
    }
	
	/** 
	 * This method does the work of ready the config file provided.
	 * @param configFile configFile to be read.
 	 * @return SUCCESS, if the config file is successfuly read; ERROR otherwise 
	 */
	private static EMGeneralConstants readConfigFile(String configFile)
	{
		// Recorded even when the read below fails.
		theConfigFileLoaded = configFile;
		// The property has to be set before reconfigure, which reads the configuration location
		// from it.
		System.setProperty("log4j.configurationFile", configFile);
		try
        {	
			final LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
			ctx.reconfigure();           				

        	return EMGeneralConstants.SUCCESS;
		}catch (Exception e)
		{
			logWarning("Exception in reading config file",e);
			return EMGeneralConstants.ERROR;
		}
	}

	/** This is a getter method to get 
	 * @return the theEMLogFileName
	 */
	public static String getTheEMLogFileName() {
		return theEMLogFileName;
	}
	
	/** This is a getter method to get 
	 * @return theEMGCSLogFileName
	 */
	public static String getTheEMGCSLogFileName() {
		return theEMGCSLogFileName;
	}

	/**
	 * This method prepares the log files needed for this instance of EM
	 *
	 */
	private static void prepareLogFilesForThisInstanceOfEM() {
		theLockFileIndex = 0;
		List<Integer> logList =new ArrayList<Integer>();
		String filename=null;
		final String userHome = ConfigUtil.getUserHome();
		// The path is built with a backslash and then converted. On Linux, for example,
		// "/home/u\Logs" becomes "/home/u/Logs".
		String filePathWithUserHome = userHome+"\\Logs";
		filePathWithUserHome = updateFilePath(filePathWithUserHome);
		File filePath;
		filePath = new File(filePathWithUserHome);
		filePath.mkdirs();
		File dir = new File(filePathWithUserHome);
		String[] children = dir.list();
		
		
		// list() returns null if the directory is missing or unreadable. In that case the lock
		// count stays 0 and no rotation happens.
		if (children == null || children.length == 0) {
		}	else	{
			for (int i=0; i<children.length; i++) {
				filename= children[i];
			if (filename.endsWith(".lock")) {
			theLockFileIndex++;
			}
			}
		logList.clear();
		}
		
		theLockFileName = filePathWithUserHome+System.getProperty("file.separator")+"Lock"+(theLockFileIndex+1)+".lock";
		// Rotation only starts once at least MAX_LOG_FILE (4) lock files are counted. With four,
		// indices 1, 2 and 3 are processed in that order: set 1 is deleted, then 2 moves to 1 and
		// 3 moves to 2. Each rename lands on a slot emptied just before it.
		if (MAX_LOG_FILE <= theLockFileIndex) {	
			for (int i = 1; i < theLockFileIndex; i++) {
				updateLogList(i,filePathWithUserHome+System.getProperty("file.separator"));
			}
		}
		
		theLogFilePath = filePathWithUserHome;
		
		File lockFile = new File(theLockFileName);
		try {
			// createNewFile returns false without error when the lock file already exists.
			lockFile.createNewFile();
		} catch (IOException e) {
			logError("cannot log anything as logger is not yet initialized.", e);
			lockFile=null;
		}
		
		final String filePathForXml = theLogFilePath.replace("\\","\\\\"); 
		final String EMlogFilePath = updateFilePath(filePathForXml+System.getProperty("file.separator") + System.getProperty("file.separator") + theEMLogFileName + ".txt");
		final String EMLogFilePattern = filePathForXml + System.getProperty("file.separator") + theEMLogFileName + "-%d{yyyy-MM-dd}-%i.txt";
		final String EMGCSlogFilePath = updateFilePath(filePathForXml+System.getProperty("file.separator") + System.getProperty("file.separator") + theEMGCSLogFileName + ".txt");
		final String EMGCSLogFilePattern  = filePathForXml + System.getProperty("file.separator") + theEMGCSLogFileName + "-%d{yyyy-MM-dd}-%i.txt";
		final String BatchUploadlogFilePath = updateFilePath(filePathForXml+System.getProperty("file.separator") + System.getProperty("file.separator") + theBatchUploadLogFileName + ".txt");
		final String BatchUploadlogPattern  = filePathForXml + System.getProperty("file.separator") + theBatchUploadLogFileName + "-%d{yyyy-MM-dd}-%i.txt";

		System.setProperty ("emLogFileName", EMlogFilePath);
		System.setProperty ("emLogFilePattern", EMLogFilePattern);
		System.setProperty ("emGCSLogFileName", EMGCSlogFilePath);	
		System.setProperty ("emGCSLogFilePattern", EMGCSLogFilePattern);
		System.setProperty ("commissioningBatchUploadReportLogFileName", BatchUploadlogFilePath);	
		System.setProperty ("commissioningBatchUploadReportLogFilePattern", BatchUploadlogPattern);	
		
	}

private static String updateFilePath(String filePath) {
	final String fileSeparator = System.getProperty("file.separator");
	filePath = filePath.replace("\\", fileSeparator);
	return filePath;
}

	/** This method reloads the logging configuration if it differs from the loaded one.
	 * @param newConfigFile location of the config file to be loaded.
	 * @return SUCCESS, if the config file is successfuly read; ERROR otherwise 
	 */
	public static EMGeneralConstants reloadConfigFile(String newConfigFile)
	{
		if (theConfigFileLoaded != newConfigFile) //Loaded config file is different from new config file.
		{
			theConfigFileLoaded = newConfigFile;
	        return EMLogger.setTheConfigFileReadStatus(readConfigFile(newConfigFile));
		}else
		{
			// Returns SUCCESS without touching theConfigFileReadStatus, so the getter still
			// reports the last actual read.
			theConfigFileLoaded = newConfigFile;
			return EMGeneralConstants.SUCCESS;
		}
	}


	/**
	 * This is a private setter method to set theConfigFileReadStatus
	 * @param theConfigFileReadStatus . To set status
	 * @return theConfigFileReadStatus 
	 */
	private static EMGeneralConstants setTheConfigFileReadStatus(
			EMGeneralConstants theConfigFileReadStatus) {
		EMLogger.theConfigFileReadStatus = theConfigFileReadStatus;
		return theConfigFileReadStatus;
	}

	/** This is a public getter method to get theConfigFileReadStatus 
	 */
	public static EMGeneralConstants getTheConfigFileReadStatus() {
		// Null until reloadConfigFile has triggered a read at least once.
		return theConfigFileReadStatus;
	}
	
	public static void deleteLockFileForUncaughtException () {

		File lockFileToBeDeleted = new File(theLockFileName);
		// delete reports failure only through its ignored return value, so a missing lock file is
		// silently skipped.
		lockFileToBeDeleted.delete();
	}

	public static void updateLogList(final Integer logIndex, String filePath){
		logMethodEntry();

		String lockFileName = filePath+"Lock"+  logIndex + ".lock";
		String myEMLogFileName = filePath+theEMLogFileName + BackupExtension  + logIndex;
		String myEMGCSLogFileName = filePath+theEMGCSLogFileName + BackupExtension + logIndex ;
		updateSplitLog(logIndex, myEMLogFileName,theEMLogFileName,filePath);
		updateSplitLog(logIndex, myEMGCSLogFileName,theEMGCSLogFileName,filePath);
		
		// Only indices 2 and 3 shift down by one. Index 1 and anything from 4 up is deleted
		// outright.
		switch (logIndex) {
		case 2:
		case 3: {
			String myNewLockFileName = filePath+"Lock"+  (logIndex-1) + ".lock";
			String myNewEMLogFileName = filePath+theEMLogFileName + BackupExtension + (logIndex-1);
			String myNewEMGCSLogFileName = filePath+theEMGCSLogFileName + BackupExtension + (logIndex-1);
			
			renameLogFile(lockFileName, myNewLockFileName);
			renameLogFile(myEMLogFileName, myNewEMLogFileName);
			renameLogFile(myEMGCSLogFileName, myNewEMGCSLogFileName);
			break;
		}
		default: {
			deleteLogFile(lockFileName);
			deleteLogFile(myEMLogFileName);
			deleteLogFile(myEMGCSLogFileName);
			break;
		}
		}
		logMethodExit();
	
	}

	private static void renameLogFile(String oldName, String newName) {
		File oldFile = new File(oldName);
		File newFile = new File(newName);
		// renameTo signals failure only by returning false, which is ignored, so the old file
		// stays where it was.
		oldFile.renameTo(newFile);
		
	}
	public static void createBackupLog(String oldName,String newName){
		try {
			
			File f=new File(oldName);
			// A missing source is not an error. Nothing is created and the method returns.
			if (!f.exists()) {
				return;
			}
			
			InputStream logFile = new FileInputStream(oldName);
			// FileOutputStream replaces any existing file named newName.
			OutputStream backupFile = new FileOutputStream(newName);
			byte[] buffer = new byte[250];
			int n;
			
			while ((n = logFile.read(buffer)) != -1) {
				backupFile.write(buffer, 0, n);
			}
			
			backupFile.close();
			logFile.close();
			//clear old log File
			BufferedWriter clearedLogFile = new BufferedWriter(new FileWriter(oldName));
			clearedLogFile.write("");
			clearedLogFile.close();
			
		} catch (IOException ioe) {
			logError("Couldn't create backup files", ioe);
			
		}
	}

	private static void deleteLogFile(String fileName) {
		logMethodEntry();
		File deletedFile = new File(fileName);
		deletedFile.delete();
		logMethodExit();
	}
	
	private static int updateSplitLog(int logIndex, String fileName,String logType,String filePath) 
	{
		logMethodEntry();
		int retVal = 0;
			
		int index = 0;
		// Split parts are probed as name.1, name.2 and so on. The scan stops at the first missing
		// number, so parts after a gap are left untouched.
		while (true)
		{
			//split files start with index number 1
			index++;
			String splitFileName = fileName+"."+index;
			File splitedFile = new File(splitFileName);
			if(splitedFile.exists())
			{
				// Split parts of index 4 are also renamed (to 3). Index 1 and 5 upward are
				// deleted.
				switch (logIndex) {
				case 2:
				case 3:
				case 4:
				{
					String newFileName = filePath+logType + BackupExtension + (logIndex-1)+ "."+index;
					renameLogFile(splitFileName, newFileName);
					break;
				}
				default:
				{
					deleteLogFile(splitFileName);
					break;
				}
				}
			}
			else
			{
				break;
			}
		}

		logMethodExit();
		return retVal;
	}
	/** 
	 * Writes the batch upload error messages. Batch log file is part of commissioning reports
	 * @param sMessage the message that needs to be logged.
	 */
	public static void logBatchUploadError(final String sMessage) 
	{

		if (theLog4jLogger != null && Level.ERROR.isMoreSpecificThan(theLog4jLogger.getLevel())) {
			final StackTraceElement theStackTraceElement = getStackElement();
			final String theClassName = theStackTraceElement.getClassName();
			final String theMethodName = theStackTraceElement.getMethodName();

			// Gated by the ERROR threshold but written at BATCHUPLOADTRACE, so whether the message
			// appears depends on that custom level in the configuration.
			theLog4jLogger.log(EMLevel.BATCHUPLOADTRACE,theClassName + "." + theMethodName + " " + sMessage);
		}
	}
	
	/** 
	 * Writes the batch upload  messages. Batch log file is part of commissioning reports
	 * @param sMessage the message that needs to be logged.
	 */
	public static void logBatchUploadInfo(final String sMessage) 
	{
		if (theLog4jLogger != null && Level.INFO.isMoreSpecificThan(theLog4jLogger.getLevel())) {
			final StackTraceElement theStackTraceElement = getStackElement();
			final String theClassName = theStackTraceElement.getClassName();
			final String theMethodName = theStackTraceElement.getMethodName();			

			// Uses the same BATCHUPLOADTRACE level as logBatchUploadError; only the INFO gate
			// differs.
			theLog4jLogger.log(EMLevel.BATCHUPLOADTRACE,theClassName + "." + theMethodName + " " + sMessage);
		}
	}

	public static String getTheLogFilePath() {
		return theLogFilePath;
	}
}
