package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Makes a deep copy of a serializable object graph, so that the copy can be changed without
 * touching the original.
 */
public final class DeepCopy
{
    private DeepCopy()
    {
    }

    /**
     * Copies an object and everything it refers to by serializing and reading it back.
     * 
     * @param theOriginal the object to copy; it and all it refers to must be serializable
     * @return the copy
     * @throws EMException with code DEEP_COPY_FAILED when the object cannot be copied
     */
    public static Object copy(Object theOriginal) throws EMException
    {
        EMLogger.logMethodEntry();
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(theOriginal);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            Object copy = in.readObject();
            in.close();
            EMLogger.logMethodExit();
            return copy;
        }
        catch (IOException | ClassNotFoundException e)
        {
            throw new EMException(EMErrorCodes.DEEP_COPY_FAILED, "Deep copy failed: " + e.getMessage(), e);
        }
    }
}
