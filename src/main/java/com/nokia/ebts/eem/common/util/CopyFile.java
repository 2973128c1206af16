package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a file, such as a packaged default configuration file, to its local place.
 */
public final class CopyFile
{
    private CopyFile()
    {
    }

    /**
     * Copies a file. The folder of the target is created where missing, and an existing target is
     * replaced. A failure is logged and leaves the target as it was.
     * 
     * @param theSource path of the file to copy
     * @param theTarget path of the copy
     */
    public static void copyfile(String theSource, String theTarget)
    {
        EMLogger.logMethodEntry();
        try
        {
            File target = new File(theTarget);
            if (target.getAbsoluteFile().getParentFile() != null)
            {
                target.getAbsoluteFile().getParentFile().mkdirs();
            }
            Files.copy(new File(theSource).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            EMLogger.logError("Unable to copy " + theSource + " to " + theTarget + ": " + e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }
}
