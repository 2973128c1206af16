package com.nokia.em.poseidon.util.file.diskspace;

import java.io.IOException;

/**
 * <p>
 * Thrown when a disk has too little free space for a file.
 * </p>
 */
public class DiskSpaceException extends IOException
{
    private static final long serialVersionUID = 1L;

    /**
     * @param theMessage the description
     */
    public DiskSpaceException(String theMessage)
    {
        super(theMessage);
    }
}
