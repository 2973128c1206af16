package com.nokia.ebts.eem.tests.trxtest;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.common.exception.EMException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;

/**
 * TRX test: the ARFN text that start and suspend read is turned into a value or an EMException,
 * which is the only failure their handlers catch.
 */
public class TRXTestUIControllerARFNTest
{
    @Test
    public void emptyARFNTextGivesEMException() throws Exception
    {
        Method getARFN = TRXTestUIController.class.getDeclaredMethod("getARFNForStrVal", String.class,
                byte.class);
        getARFN.setAccessible(true);
        try
        {
            getARFN.invoke(new TRXTestUIController(), "", (byte) 1);
            fail("An empty ARFN must not give a value");
        }
        catch (InvocationTargetException e)
        {
            assertTrue("got " + e.getCause(), e.getCause() instanceof EMException);
        }
    }
}
