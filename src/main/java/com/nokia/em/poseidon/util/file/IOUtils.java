package com.nokia.em.poseidon.util.file;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;

/**
 * <p>
 * Stream and file helpers that do not throw.
 * </p>
 */
public final class IOUtils
{
    private IOUtils()
    {
    }

    /**
     * Closes a stream, logging any failure.
     *
     * @param theCloseable the stream, may be null
     */
    public static void closeQuietly(Closeable theCloseable)
    {
        if (theCloseable != null)
        {
            try
            {
                theCloseable.close();
            }
            catch (IOException exception)
            {
                LogManager.getLogger(IOUtils.class).debug("Closing failed", exception);
            }
        }
    }

    /**
     * Deletes a file.
     *
     * @param theFile the file, may be null
     * @return true when the file is gone
     */
    public static boolean delFile(File theFile)
    {
        return theFile != null && (theFile.delete() || !theFile.exists());
    }

    /**
     * Deletes a file, logging a failure.
     *
     * @param theFile the file, may be null
     */
    public static void deleteFile(File theFile)
    {
        if (theFile != null && !delFile(theFile))
        {
            LogManager.getLogger(IOUtils.class).warn("Cannot delete " + theFile);
        }
    }
}
