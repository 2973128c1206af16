package com.nokia.em.poseidon.util.file.diskspace;

import java.io.File;

/**
 * <p>
 * Checks that the disk of a target file has room for a file before it is written.
 * </p>
 */
public final class DiskSpaceChecker
{
    private DiskSpaceChecker()
    {
    }

    /**
     * Checks the free space of the target's disk.
     *
     * @param theTarget the file to be written
     * @param theSource the name of the file's source, for the message
     * @param theLength the size of the file in bytes; a negative size (unknown) passes
     * @throws DiskSpaceException when the disk has less free space than the size
     */
    public static void checkDiskSpaceException(File theTarget, String theSource, long theLength)
        throws DiskSpaceException
    {
        File directory = theTarget.getAbsoluteFile().getParentFile();
        while (directory != null && !directory.exists())
        {
            directory = directory.getParentFile();
        }
        if (directory != null && theLength > directory.getUsableSpace())
        {
            throw new DiskSpaceException("Not enough disk space for " + theSource + " in " + directory + ": "
                + theLength + " bytes needed, " + directory.getUsableSpace() + " bytes free");
        }
    }
}
