/*
 * Tests ZoomActionHandler by building it through reflection with a stub zoom-action updater and a
 * stub builder, then invoking its zoom-in, zoom-out, fit-to-screen and getZoomUI paths. The stubs
 * are inner classes of the test, so they can record what the handler did by setting this test's
 * boolean flags when it calls addListener, setZoomFactor or updateZoomAction. Each test asserts on
 * those flags, or on the ERROR messages caught by VectorAppender. setUp builds a fresh handler and
 * clears the appender before each test, and tearDown resets the flags and the appender.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

public class ZoomActionHandlerTest extends EMTest
{
    /**
     * Rebuilt in setUp before each test, so setting its updater to null in one test does not carry
     * into another.
     */
    ZoomActionHandler classUnderTest = null;
    ZoomActionHandlerStub myStub = null;
    ZoomActionUpdaterInterface myZoomActionUpdaterInterfaceStub = null;
    ZoomActionHandler.IBuilder iBuilder = null;
    ZoomAction myZoomAction = null;
    /**
     * This flag and the two below are set to true only by the stub classes at the end of this
     * file, and are reset in tearDown.
     */
    private boolean isListenerAdded = false;
    private boolean isUpdateZoomAction = false;
    private boolean isZoomFactorSet = false;

    @Override
    protected void setUp()
            throws Exception
    {
        super.setUp();
        // Clearing here means VectorAppender.hasMessage(Level.ERROR) in the fit-to-screen tests
        // sees only messages logged while that test runs.
        VectorAppender.clearAppender();
        myStub = new ZoomActionHandlerStub();
        myZoomActionUpdaterInterfaceStub = new ZoomActionUpdaterInterfaceStub();

        // The order of these types must match the handler constructor's parameter order, and the
        // args below must follow the same order: updater first, builder second.
        Class[] argTypes =
                {ZoomActionUpdaterInterface.class, ZoomActionHandler.IBuilder.class};
        Object[] args =
                {myZoomActionUpdaterInterfaceStub, myStub};

        Constructor cons = ReflectionHelper
                .getConstructor(argTypes, ZoomActionHandler.class);

        // Any exception thrown while constructing the handler leaves setUp through its throws
        // clause, so the test fails before its body runs.
        classUnderTest = (ZoomActionHandler) cons.newInstance(args);
    }

    @Override
    protected void tearDown()
            throws Exception
    {
        super.tearDown();
        VectorAppender.clearAppender();
        // Clears each flag so a value set by one test cannot make a later test pass.
        isListenerAdded = false;
        isUpdateZoomAction = false;
        isZoomFactorSet = false;
        myZoomAction = null;
    }

    /**
     * TC to test that getZoomUI adds a listener to the zoom UI.
     * 
     */
    public void testGetZoomUIExecuteZoomUINull()
    {
        // The flag can only become true through ZoomUIStub.addListener, so this passes only if the
        // handler adds its listener to a ZoomUI created by the builder stub.
        this.classUnderTest.getZoomUI();

        assertTrue("Couldn't add the listener", isListenerAdded);
    }

    /**
     * TC to test zoomInAction.
     * 
     * Expects the zoom factor to be set and the zoom action to be updated.
     */
    public void testPerformZoomInActionAndPerformZoom()
    {
        Class[] argTypes =
            {};
        Object[] args =
            {};

        Method mt = null;
        try
        {
            // The method is looked up by name with no parameter types. If the lookup or the call
            // fails, the catch blocks only log it, the flags stay false and the assertions below
            // fail.
            mt = ReflectionHelper.getMethod("zoomInAction", argTypes,
                    ZoomActionHandler.class);
            ReflectionHelper.invokeMethod(mt, args, this.classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // Only ZoomActionStub sets this flag, so the handler must call setZoomFactor on the
        // ZoomAction that came from the builder stub.
        assertTrue("Couldn't set zoom factor", isZoomFactorSet);
        assertTrue("Couldn't update zoom action", isUpdateZoomAction);
    }

    /**
     * TC to test zoomInAction without a zoom action updater.
     * 
     * Expects the zoom factor to be set.
     */
    public void testPerformZoomInActionAndPerformZoomCatchBlock()
    {
        Class[] argTypes =
            {};
        Object[] args =
            {};

        Method mt = null;
        try
        {
            // The updater is cleared after construction, so the handler was still built with the
            // stub updater. The string must match the name of the field declared in
            // ZoomActionHandler.
            ReflectionHelper.setValueOfField("myZoomActionUpdater", null,
                    ZoomActionHandler.class, classUnderTest);
            mt = ReflectionHelper.getMethod("zoomInAction", argTypes,
                    ZoomActionHandler.class);
            ReflectionHelper.invokeMethod(mt, args, this.classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // Only the zoom factor is checked here, because with no updater the updateZoomAction flag
        // cannot be set.
        assertTrue("Couldn't set zoom factor", isZoomFactorSet);
    }

    /**
     * TC to test zoomOutAction.
     * 
     * Expects the zoom factor to be set and the zoom action to be updated.
     */
    public void testPerformZoomOutActionAndPerformZoom()
    {
        Class[] argTypes =
            {};
        Object[] args =
            {};

        Method mt = null;
        try
        {
            // This mirrors the zoom-in test above, using the zoomOutAction method name instead.
            mt = ReflectionHelper.getMethod("zoomOutAction", argTypes,
                    ZoomActionHandler.class);
            ReflectionHelper.invokeMethod(mt, args, this.classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        assertTrue("Couldn't set zoom factor", isZoomFactorSet);
        assertTrue("Couldn't update zoom action", isUpdateZoomAction);
    }

    /**
     * TC to test zoomOutAction without a zoom action updater.
     * 
     * Expects the zoom factor to be set.
     */
    public void testPerformZoomOutActionAndPerformZoomCatchBlock()
    {
        Class[] argTypes =
            {};
        Object[] args =
            {};

        Method mt = null;
        try
        {
            ReflectionHelper.setValueOfField("myZoomActionUpdater", null,
                    ZoomActionHandler.class, classUnderTest);
            mt = ReflectionHelper.getMethod("zoomOutAction", argTypes,
                    ZoomActionHandler.class);
            ReflectionHelper.invokeMethod(mt, args, this.classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // The zoom factor has to be set even though the updater field is null.
        assertTrue("Couldn't set zoom factor", isZoomFactorSet);
    }

    /**
     * 
     * TC to test fitToScreenAction.
     * 
     * Expects the zoom action to be updated.
     */
    public void testFitToScreenAction()
    {
        Class[] argTypes =
            {};
        Object[] args =
            {};

        Method mt = null;
        try
        {
            mt = ReflectionHelper.getMethod("fitToScreenAction", argTypes,
                    ZoomActionHandler.class);
            ReflectionHelper.invokeMethod(mt, args, this.classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // The flag is set only by ZoomActionUpdaterInterfaceStub, so this proves fitToScreenAction
        // passed a ZoomAction to the updater given at construction.
        assertTrue("Couldn't update zoom action", isUpdateZoomAction);
    }

    /**
     * 
     * TC to test fitToScreenAction without a zoom action updater.
     * 
     * Expects an error to be logged.
     */
    public void testFitToScreenActionIfAndCatchBlock()
    {
        Class[] argTypes =
            {};
        Object[] args =
            {};

        Method mt = null;
        try
        {
            // With the updater removed, this test expects fitToScreenAction to log an error rather
            // than update anything.
            ReflectionHelper.setValueOfField("myZoomActionUpdater", null,
                    ZoomActionHandler.class, classUnderTest);
            mt = ReflectionHelper.getMethod("fitToScreenAction", argTypes,
                    ZoomActionHandler.class);
            ReflectionHelper.invokeMethod(mt, args, this.classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // Any ERROR-level message satisfies this. The catch blocks above also log at ERROR, so a
        // failed reflective call passes this check as well.
        assertTrue("Couldn't logged error",
                VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * 
     * TC to test fitToScreenAction.
     * 
     * Expects the zoom action to be updated.
     */
    public void testFitToScreenActionElseCondition()
    {
        Class[] argTypes =
            {};
        Object[] args =
            {};

        Method mt = null;
        try
        {
            mt = ReflectionHelper.getMethod("fitToScreenAction", argTypes,
                    ZoomActionHandler.class);
            ReflectionHelper.invokeMethod(mt, args, this.classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // Same call and expectation as testFitToScreenAction, on a freshly built handler whose
        // updater is still set.
        assertTrue("Couldn't update zoom action", isUpdateZoomAction);
    }

    /**
     * 
     * TC to test fitToScreenAction without a zoom action updater.
     * 
     * Expects an error to be logged.
     */
    public void testFitToScreenActionElseAndCatchBlock()
    {
        Class[] argTypes =
            {};
        Object[] args =
            {};

        Method mt = null;
        try
        {
            ReflectionHelper.setValueOfField("myZoomActionUpdater", null,
                    ZoomActionHandler.class, classUnderTest);
            mt = ReflectionHelper.getMethod("fitToScreenAction", argTypes,
                    ZoomActionHandler.class);
            ReflectionHelper.invokeMethod(mt, args, this.classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException ite)
        {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }

        // As in the other null-updater test, any ERROR message from the handler or from the catch
        // blocks satisfies this.
        assertTrue("Couldn't logged error",
                VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Helper classes
     */
    private class ZoomActionHandlerStub implements ZoomActionHandler.IBuilder
    {
        /**
         * Returns a new stub on every call. The flag it sets lives on the test, so it does not
         * matter which instance the handler uses.
         */
        @Override
        public ZoomAction getZoomAction()
        {
            return new ZoomActionStub();
        }

        @Override
        public ZoomUI getZoomUI()
        {
            // Also a new instance per call, so the handler must call addListener on the object it
            // received for the flag to be set.
            return new ZoomUIStub();
        }

        @Override
        public ZoomUIListener getZoomUIListener(ZoomUINotificationInterface handler)
        {
            // Passes the handler's notification target straight through to the listener stub,
            // which forwards it to ZoomUIListener's constructor.
            return new ZoomUIListenerStub(handler);
        }
    }

    /**
     * Overrides addListener without calling super, so the listener is not stored anywhere; only
     * the fact of the call is recorded.
     */
    private class ZoomUIStub extends ZoomUI
    {
        @Override
        public void addListener(ZoomUIListener listener)
        {
            isListenerAdded = true;
        }
    }

    /**
     * The zoom value passed in is ignored and super is not called; only the call itself is
     * recorded.
     */
    private class ZoomActionStub extends ZoomAction
    {
        @Override
        public void setZoomFactor(double value)
        {
            isZoomFactorSet = true;
        }
    }

    /**
     * Adds nothing beyond a constructor that the builder stub can call with the handler.
     */
    private class ZoomUIListenerStub extends ZoomUIListener
    {
        ZoomUIListenerStub(ZoomUINotificationInterface handler)
        {
            super(handler);
        }

    }

    /**
     * Records the ZoomAction it is given in the test's myZoomAction field and marks that the
     * update happened.
     */
    private class ZoomActionUpdaterInterfaceStub implements ZoomActionUpdaterInterface
    {
        @Override
        public void updateZoomAction(ZoomAction zoomAction)
        {
            myZoomAction = zoomAction;
            isUpdateZoomAction = true;
        }
    }
}
