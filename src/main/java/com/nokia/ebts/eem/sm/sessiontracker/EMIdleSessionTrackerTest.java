/*
 * Tests the private helpers of EMIdleSessionTracker by looking them up with reflection, making
 * them accessible and invoking them on a tracker built fresh for each test. Because the tracker
 * constructor already runs the builder's controller lookup, every test depends on that lookup. The
 * two SCF tests need ObjectModel.createInstance to run before the invoke, since the read methods
 * fetch the SCF data model through ObjectModel.getReference(). One of them swaps in a Mockito mock
 * so that the no-LUAC-MO branch is exercised.
 */
package com.nokia.ebts.eem.sm.sessiontracker;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.Timer;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Test class for EMIdleSessionTracker class
 */
public class EMIdleSessionTrackerTest
{
    // Class under test.
    EMIdleSessionTracker classUnderTest = null;

    @Before
    public void setUp() throws Exception
    {
        // The constructor creates the builder and resolves the idle-session controller, so that
        // lookup runs before every test.
        classUnderTest = new EMIdleSessionTracker();
    }

    @After
    public void tearDown() throws Exception
    {
        classUnderTest = null;
    }

    /**
     * Testcase to test if the Timer instance was returned successfully.
     */
    @Test
    public void testStartSessionTrackingTimer()
    {
        try
        {
            // An empty parameter-type array selects the no-argument overload; setAccessible is
            // then required because the method is private.
            Method method = classUnderTest.getClass().getDeclaredMethod("startSessionTrackingTimer",
                    new Class[] {});
            method.setAccessible(true);
            // initialize has not run, so sessionTimeoutValue is still 0 and the returned Timer has
            // a delay of 0 * 60 * 1000 = 0; the method only constructs the timer and does not
            // start it.
            Timer timer = (Timer) method.invoke(classUnderTest);
            Assert.assertNotNull(timer);
        }
        catch (NoSuchMethodException | SecurityException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException e)
        {
            EMLogger.logError("Exception while calling startSessionTrackingTimer method" + e);
            // Any reflection failure is logged and then turned into a test failure instead of
            // being rethrown.
            Assert.fail();
        }
    }

    /**
     * Testcase to test if the idle session timeout value was read successfully.
     */
    @Test
    public void testReadIdleSessionTimeoutFromSCF()
    {
        try
        {
            Method method = classUnderTest.getClass().getDeclaredMethod(
                    "readIdleSessionTimeoutFromSCF", new Class[] {});
            method.setAccessible(true);
            // This must come before the invoke, because readIdleSessionTimeoutFromSCF dereferences
            // ObjectModel.getReference().
            ObjectModel.createInstance(null, LaunchingModeBTSType.GF);
            // Method.invoke boxes the method's int result into an Integer.
            Integer delay = (Integer) method.invoke(classUnderTest);
            Assert.assertNotNull(delay);
        }
        catch (NoSuchMethodException | SecurityException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException e)
        {
            EMLogger.logError("Exception while calling startSessionTrackingTimer method" + e);
            Assert.fail();
        }
    }

    /**
     * Testcase to test reading the idle session timeout value when the SCF has no LUAC MO.
     */
    @Test
    public void testReadIdleSessionTimeoutFromSCFNull()
    {
        try
        {
            // ReadIdleSessionTimeoutFromSCF
            Method method = classUnderTest.getClass().getDeclaredMethod(
                    "readIdleSessionTimeoutFromSCF", new Class[] {});
            method.setAccessible(true);
            ObjectModel.createInstance(null, LaunchingModeBTSType.GF);
            // Mock SCFDataModel so that getLuacMo returns null
            SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
            // A Mockito mock returns null from getLuacMo by default, so the read takes the inner
            // fallback branch and returns DEFAULT_EM_IDLE_SESSION_TIME, which is 0.
            ObjectModel.getReference().setSCFDataModel(scfDataModel);
            Integer delay = (Integer) method.invoke(classUnderTest);
            Assert.assertNotNull(delay);

        }
        catch (NoSuchMethodException | SecurityException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException e)
        {
            EMLogger.logError("Exception while calling startSessionTrackingTimer method" + e);
            Assert.fail();
        }
    }

    /**
     * Test case to check the method getEMIdleSessionControler of Builder
     */
    @Test
    public void testGetEMIdleSessionControler()
    {
        // Get instance of EMIdleSessionControler using Builder
        EMIdleSessionTracker.EMIdleSessionTrackerBuilder builder = classUnderTest.new EMIdleSessionTrackerBuilder();
        // The builder is a non-static inner class, so it needs an enclosing tracker. It tries
        // ControllerRepository first and falls back to MenuControllerFactory when that lookup
        // throws EMException.
        EMIdleSessionControler controler = builder.getEMIdleSessionControler();
        Assert.assertNotNull(controler);

    }

}
