package com.nokia.em.poseidon.frameworks.raml;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for reading RAML plan files.
 */
public final class RAMLHelpper
{
    private RAMLHelpper()
    {
    }

    /**
     * Opens a plan file for a SAX parser. The caller closes the stream.
     * 
     * @param theFile the plan file
     * @return a buffered stream of the file
     * @throws IOException when the file cannot be opened
     */
    public static InputStream resolveInputStreamForSAXParser(File theFile) throws IOException
    {
        return new BufferedInputStream(new FileInputStream(theFile));
    }
}
