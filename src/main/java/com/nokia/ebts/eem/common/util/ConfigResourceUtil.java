package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;

/**
 * This class provides File System corresponding to the Working Directory
 * 
 *         This is needed to handle the Absolute and Relative paths in case of
 *         having some modifications done in the Working Directory
 *         
 */
public class ConfigResourceUtil {

    /**
     * Static and shared by every caller. It is set once at class load and changed only by the two
     * setters below.
     */
    private static String myWorkingDirectory;

    static {
        // The absolute form of "." keeps the dot. A start directory "/app" gives "/app/.", and
        // getConfigResource("a.xml") then yields "/app/./a.xml".
        myWorkingDirectory = new File(".").getAbsolutePath();
    }
	
	/**
	 * Get the Configuration Resource
	 * 
	 * @param fileName
	 *            File whose path is resolved against the working directory.
	 * @return resource path within the working directory, or null if fileName is null
	 */
	public static String getConfigResource(ConfigResourceUtilType fileName) {
        // A null name is logged and gives null. A non-null name is joined without any check that
        // the file exists.
        String resource = null;
        if (null == fileName) {

            EMLogger.logError("FileName is null");

        } else {

            // Stores the Directory path corresponding to Configuration folder
            resource = myWorkingDirectory + File.separator + fileName.getKey();

        }
        return resource;
	}

    /**
     * Get the Configuration Resource
     * 
     * @param fileName
     *            File name relative to the working directory.
     * @return resource path within the working directory, or null if fileName is null
     */
    public static String getConfigResource(String fileName) {
        String resource = null;
        if (null == fileName) {
            EMLogger.logError("FileName is null");
        } else {
            // Stores the Directory path corresponding to Configuration folder; callers write
            // the separator as a backslash, which is taken as this platform's separator.
            resource = myWorkingDirectory + File.separator + fileName.replace('\\', File.separatorChar);
        }
        return resource;
    }
	
    /**
     * This method will return the working directory which is currently in use
     * 
     * @return the working directory in use
     */
    public static String getWorkingDirectory() {
    	return myWorkingDirectory;
    }
    
    /**
     * This method will set the working directory to the required relative path
     * 
     * @param workingDirectory
     *            - relative path to change the working directory
     */
    public static void setWorkingDirectory(String workingDirectory) {
    	// Appends the text as is, with no separator added, and repeated calls accumulate. "/app/."
    	// plus "/sub" gives "/app/./sub".
    	myWorkingDirectory=myWorkingDirectory.concat(workingDirectory);
    }
    
    /**
     * This method will reset the working directory to the required absolute-path
     * 
     * @param workingDirectory
     *            - absolute path to change the working directory
     */
    public static void resetWorkingDirectory(String workingDirectory) {
    	// Replaces the whole directory, undoing any earlier appends.
    	myWorkingDirectory=workingDirectory;
    }
    
}
