package com.nokia.em.poseidon.util.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * <p>
 * A file output stream that creates the missing parent directories of its file first.
 * </p>
 */
public class PFileOutputStream extends FileOutputStream
{
    private final File myDestinationFile;

    /**
     * @param theFile the file to write
     * @throws FileNotFoundException when the file cannot be opened for writing
     */
    public PFileOutputStream(File theFile) throws FileNotFoundException
    {
        super(prepare(theFile));
        myDestinationFile = theFile;
    }

    /**
     * @return the file this stream writes
     */
    public File getDestinationFile()
    {
        return myDestinationFile;
    }

    private static File prepare(File theFile)
    {
        File parent = theFile.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists())
        {
            parent.mkdirs();
        }
        return theFile;
    }
}
