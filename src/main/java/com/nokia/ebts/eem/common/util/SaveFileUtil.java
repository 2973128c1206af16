package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Helpers the EM save dialogs share: default file names of the form
 * BCFID&lt;id&gt;_&lt;dd&gt;&lt;Mon&gt;&lt;yyyy&gt;_&lt;HHmm&gt;_&lt;unit&gt;, the stored report
 * directories, text file writing and file name checks.
 */
public final class SaveFileUtil
{
    /**
     * Month names used in generated file names, indexed by Calendar.MONTH.
     */
    private static final String[] MONTH_NAME = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
        "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Characters that no file name may hold.
     */
    private static final String INVALID_NAME_CHARS = "\\/:*?\"<>|";

    private SaveFileUtil()
    {
    }

    /**
     * Returns the current date and time as dd&lt;Mon&gt;yyyy_HHmm, e.g. "09May2013_1033".
     * @return the time stamp
     */
    private static String getTimeStamp()
    {
        Calendar rightNow = Calendar.getInstance();
        return String.format("%02d%s%d_%02d%02d", rightNow.get(Calendar.DAY_OF_MONTH),
            MONTH_NAME[rightNow.get(Calendar.MONTH)], rightNow.get(Calendar.YEAR),
            rightNow.get(Calendar.HOUR_OF_DAY), rightNow.get(Calendar.MINUTE));
    }

    /**
     * Builds BCFID&lt;bcfId&gt;_&lt;time stamp&gt;_&lt;unitName&gt;, e.g.
     * "BCFID347_09May2013_1033_SiteInformationReport".
     * @param theBcfId BCF id of the node
     * @param theUnitName what the file holds
     * @return the file name without extension
     * @throws EMException if the BCF id is null
     */
    public static String generateFileName(String theBcfId, String theUnitName) throws EMException
    {
        EMLogger.logMethodEntry();
        if (null == theBcfId)
        {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "BCF id is null");
        }
        String name = "BCFID" + theBcfId + "_" + getTimeStamp() + "_" + (null == theUnitName ? "" : theUnitName);
        EMLogger.logMethodExit();
        return name;
    }

    /**
     * Builds BSCID&lt;bscId&gt;_BCFID&lt;bcfId&gt;_&lt;time stamp&gt;_&lt;unitName&gt;.
     * @param theBcfId BCF id of the node
     * @param theBscId id of the BSC the node belongs to
     * @param theUnitName what the file holds
     * @return the file name without extension
     * @throws EMException if the BCF id is null
     */
    public static String generateFileNameWithBSCID(String theBcfId, String theBscId, String theUnitName)
        throws EMException
    {
        return "BSCID" + theBscId + "_" + generateFileName(theBcfId, theUnitName);
    }

    /**
     * Builds &lt;name&gt;_&lt;time stamp&gt;, e.g. "BatchUploadHistory_09May2013_1033".
     * @param theName what the file holds
     * @return the file name without extension
     */
    public static String generateFileNameWithDate(String theName)
    {
        return theName + "_" + getTimeStamp();
    }

    /**
     * Returns the directory stored for the given report type; the user's home directory when none
     * is stored or it no longer exists.
     * @param theConfigType report path parameter
     * @return the directory path
     */
    public static String getCurrentDirectory(ConfigUtilType theConfigType)
    {
        EMLogger.logMethodEntry();
        String directory = null;
        try
        {
            directory = ConfigUtil.getConfigValueOfReportFile(theConfigType);
        }
        catch (EMException e)
        {
            EMLogger.logError("Report path not available: " + e.getMessage(), e);
        }
        if (null == directory || "".equals(directory.trim()) || !new File(directory).isDirectory())
        {
            directory = System.getProperty("user.home");
        }
        EMLogger.logMethodExit();
        return directory;
    }

    /**
     * Writes the text to the file, replacing its contents.
     * @param theFilePath file to write
     * @param theData text to write
     * @throws EMException if the file cannot be written; the message holds the I/O failure text
     */
    public static void saveTxtFile(String theFilePath, StringBuffer theData) throws EMException
    {
        EMLogger.logMethodEntry();
        if (null == theFilePath || null == theData)
        {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "File path or data is null");
        }
        BufferedWriter writer = null;
        try
        {
            writer = new BufferedWriter(new FileWriter(theFilePath));
            writer.write(theData.toString());
            writer.close();
        }
        catch (IOException e)
        {
            EMLogger.logError("Saving " + theFilePath + " failed", e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, e.getMessage(), e);
        }
        finally
        {
            if (null != writer)
            {
                try
                {
                    writer.close();
                }
                catch (IOException e)
                {
                    EMLogger.logError("Closing " + theFilePath + " failed", e);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Checks the last part of the path: it must not be empty, hold none of \ / : * ? " &lt; &gt; |
     * and not end in a dot or a space.
     * @param theFilePath path of the file to save
     * @return true if the name can be used
     */
    public static boolean isFileNameValid(String theFilePath)
    {
        if (null == theFilePath)
        {
            return false;
        }
        String name = new File(theFilePath).getName();
        if (name.trim().length() == 0 || name.endsWith(".") || name.endsWith(" "))
        {
            return false;
        }
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            if (c < ' ' || INVALID_NAME_CHARS.indexOf(c) >= 0)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a system property.
     * @param thePropertyKey property name, e.g. "user_emhome.dir"
     * @return its value
     * @throws EMException if the property is not set
     */
    public static String getSystemProperty(String thePropertyKey) throws EMException
    {
        String value = System.getProperty(thePropertyKey);
        if (null == value)
        {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                "System property " + thePropertyKey + " is not set");
        }
        return value;
    }

    /**
     * Deletes the files in the directory whose names hold the marker, except the excluded file and
     * the files that the lock files of other running EMs (Lock&lt;n&gt;.lock, n not this EM's index)
     * list.
     * @param theDir directory to clean
     * @param theExcludeFileName path of the file to keep
     * @param theMarker part of the name the files to delete hold, e.g. "_EM"
     * @param theLockFileIndex index of this EM's lock file
     * @throws EMException if the directory cannot be read
     */
    public static void deleteAllfilesInDirExceptReverSettingSCF(String theDir, String theExcludeFileName,
        String theMarker, int theLockFileIndex) throws EMException
    {
        EMLogger.logMethodEntry();
        File dir = new File(theDir);
        File[] children = dir.listFiles();
        if (null == children)
        {
            throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION, "Cannot read directory " + theDir);
        }
        String ownLock = "Lock" + theLockFileIndex + ".lock";
        List<String> keep = new ArrayList<String>();
        if (null != theExcludeFileName)
        {
            keep.add(new File(theExcludeFileName.replace('\\', File.separatorChar)).getName());
        }
        for (File child : children)
        {
            if (child.getName().endsWith(".lock") && !child.getName().equals(ownLock))
            {
                try
                {
                    BufferedReader input = new BufferedReader(new FileReader(child));
                    try
                    {
                        String line = null;
                        while ((line = input.readLine()) != null)
                        {
                            keep.add(new File(line.trim().replace('\\', File.separatorChar)).getName());
                        }
                    }
                    finally
                    {
                        input.close();
                    }
                }
                catch (IOException e)
                {
                    EMLogger.logError("Reading lock file " + child + " failed", e);
                }
            }
        }
        for (File child : children)
        {
            String name = child.getName();
            if (child.isFile() && !name.endsWith(".lock") && name.contains(theMarker) && !keep.contains(name))
            {
                if (!child.delete())
                {
                    EMLogger.logError("Cannot delete " + child);
                }
            }
        }
        EMLogger.logMethodExit();
    }
}
