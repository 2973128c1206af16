/*
 * Builds the path to a fixed temp.txt inside a TEMP folder, creating the folder if it is missing;
 * getTempFile wraps that path in a File.
 */
package com.nokia.ebts.eem.common;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;

public class Print
{
    public File getTempFile()
    {
        File file = new File(TempFile());
        return file;
    }

    public String TempFile()
    {
        String currDir = null;
        // The property value is joined to TEMP with no separator in between.
        File myTempFolder = new File(System.getProperty("user_emhome.dir") +  "TEMP");
        if(myTempFolder!=null)
        {
            if(!myTempFolder.exists() && !myTempFolder.mkdir())
            {
                EMLogger.logError("not able to make folder: " + myTempFolder.getAbsolutePath());
            }
            else
            {
                currDir = myTempFolder.toString();
            }
        }

        String TempFilename = "temp.txt";

        // If mkdir fails, currDir is still null at this point.
        String myTempFilePath = currDir + "\\" + TempFilename;
        return myTempFilePath;
    }
}
