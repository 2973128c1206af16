package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Defines various status of a file. 
 */
public enum FileStatus 
{
    OK("OK"),
    INVALID_FILE("INVALID_FILE"),
    PATH_INVALID("PATH_INVALID"),
    EMPTY_PATH("EMPTY_PATH"),
    DOES_NOT_EXIST("DOES_NOT_EXIST"),
    ACCESS_DENIED("ACCESS_DENIED"),
    UNKNOWN("UKNOWN");

    /**
     * Holds the text used by getFileStatus(String) for matching.
     */
    private String myFileStatus;

    /**
     * Parameter
     */
    private FileStatus(String fileStatus)
    {
        EMLogger.logMethodEntry();
        myFileStatus = fileStatus;
        EMLogger.logMethodExit();
    }

    /**
     * Function to get the File Status
     * @return String [myFileStatus]
     * */
    public String getFileStatus()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myFileStatus;
    }

    /**
     * Returns FileStatus
     * @return the matching file status, or null if none matches
     * */
    public static FileStatus getFileStatus(String fileStatus)
    {

        EMLogger.logMethodEntry();
        FileStatus returnFileStatus = null;

        // Linear, case-sensitive exact match on the stored text. Null or unmatched input returns
        // null and never throws.
        for(FileStatus fileStatusConst : FileStatus.values() )
        {
            if(fileStatusConst.getFileStatus().equals(fileStatus))
            {
                returnFileStatus = fileStatusConst;
                break;
            }
        }

        EMLogger.logMethodExit();
        return returnFileStatus;

    }	
}
