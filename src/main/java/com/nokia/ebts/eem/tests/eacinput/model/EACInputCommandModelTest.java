package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIController;
import com.nokia.ebts.eem.tests.testscommon.EACInputTestIndicationInterface;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

/**
 * Unit test for EACInputCommandModel.
 * 
 */
public class EACInputCommandModelTest extends EMTest {

    // Used for constructing target class instance
    private EACInputCommandModel classUnderTest = null;

    // Used for conditional exception throwing
    private boolean setThrowExceptionFlag = false;

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {

        // The base fixture runs before the model is built. The tests below read logged messages
        // back through VectorAppender, so anything the base prepares must exist before the model
        // logs.
        super.setUp();

        // Using private inner classes as stubs for the CUT's dependencies
        EACInputCommandModel.IBuilder myBuilderStub = new EACInputCommandModelBuilderStub();

        // The constructor is looked up by its exact parameter types, in this order. The args array
        // must follow the same order, and a change to the constructor's signature makes every test
        // fail here in setUp.
        Class[] argTypes = { EACInputCommandModel.IBuilder.class, EACInputModelInfoInterface.class };
        Constructor cons = ReflectionHelper.getConstructor(argTypes, EACInputCommandModel.class);
        Object[] args = { myBuilderStub, new EACInputModelInfoInterfaceStub() };
        classUnderTest = (EACInputCommandModel) cons.newInstance(args);

        // Every test starts with the builder stub and listener stub succeeding; tests that need
        // the failure path set the flag themselves.
        setThrowExceptionFlag = false;

    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {

        super.tearDown();

        // Drops the instance so the next test gets a fresh model from setUp.
        classUnderTest = null;
    }

    /**
     * Helper function for reading private fields.
     * 
     * @param fieldName
     *            name of field
     * @param c1
     *            class name
     * @return value of the field object
     */
    private Object getFieldValue(String fieldName, Class c1) {
        Object value = null;
        try {
            // c1 names the class that declares the field, which need not be the runtime class of
            // classUnderTest.
            value = ReflectionHelper.getFieldValue(fieldName, classUnderTest, c1);
        } catch( NoSuchFieldException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail() throws, so a null return is never seen by a caller after a lookup error.
            fail("no such field");
        } catch( IllegalAccessException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("illegal access");
        }
        return value;
    }

    /**
     * Helper function for invoking private methods.
     * 
     * @param methodName
     *            name of the method
     * @param classArray
     *            array of argument types
     * @param objectArray
     *            array of argument values
     * @return object returned by the method
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Method m;
        Object obj = null;
        try {
            // Parameter types must match exactly; a primitive parameter is given as int.class, not
            // Integer.class.
            m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch( NoSuchMethodException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch( InvocationTargetException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch( IllegalAccessException e ) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }

    /**
     * Tests if StartEACInputTestCommandTimer handles the exception from the timer
     * properly.
     * 
     */
    public void testStartEACInputTestCommandTimerWhenTimerThrowsException() {
        // Makes the builder stub's scheduleTimer throw EMException("dummy exception"). The
        // expected log text ends with that message, so both must change together.
        setThrowExceptionFlag = true;

        classUnderTest.startEACInputTestCommandTimer();
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.startEACInputTestCommandTimer "
                + "Unable to start the EM Timer: dummy exception", Level.ERROR.toString()));

    }

    /**
     * Tests if StartEACInputTestCommandTimer stores the timer task id
     * returned when scheduling the timer.
     * 
     */
    public void testStartEACInputTestCommandTimerWhenTimerThrowsNoException() {
        setThrowExceptionFlag = false;

        classUnderTest.startEACInputTestCommandTimer();
        // The stub's scheduleTimer always returns 1, so the stored task id must be exactly 1. The
        // reflected value is boxed and unboxed by the cast.
        int actualValue = (Integer) getFieldValue("myEACInputTestCommandTimerTaskID", EACInputCommandModel.class);
        assertEquals(1, actualValue);

        // Also checks the success path logged no timer error.
        assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.startEACInputTestCommandTimer "
                + "Unable to start the EM Timer: dummy exception", Level.ERROR.toString()));

    }

    /**
     * Tests if StartEACInputTraceCommandTimer handles the exception from the timer
     * properly.
     * 
     */
    public void testStartEACInputTraceCommandTimerWhenTimerThrowsException() {
        setThrowExceptionFlag = true;

        classUnderTest.startEACInputTraceCommandTimer();
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.startEACInputTraceCommandTimer "
                + "Unable to start the EM Timer: dummy exception", Level.ERROR.toString()));

    }

    /**
     * Tests if StartEACInputTraceCommandTimer stores the timer task id
     * returned when scheduling the timer.
     * 
     */
    public void testStartEACInputTraceCommandTimerWhenTimerThrowsNoException() {
        setThrowExceptionFlag = false;

        classUnderTest.startEACInputTraceCommandTimer();
        int actualValue = (Integer) getFieldValue("myEACInputTraceCommandTimerTaskID", EACInputCommandModel.class);
        assertEquals(1, actualValue);

        assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.startEACInputTraceCommandTimer "
                + "Unable to start the EM Timer: dummy exception", Level.ERROR.toString()));

    }

    /**
     * Tests if HandleTimeOut handles the parameter TimeOutData properly, when
     * it is null.
     * 
     */
    public void testHandleTimeOutForNullTimeOutData() {
        classUnderTest.handleTimeOut(null);

        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.handleTimeOut "
                + "Got null TimeOutData", Level.ERROR.toString()));
    }

    /**
     * Tests if HandleTimeOut handles for EAC Input test command task id properly
     * 
     */
    public void testHandleTimeOutForTestCommandTaskId() {
        TimeOutData dataObj = new TimeOutData("dummy", classUnderTest, 0);

        // The stored test-command id and the timeout's task id are both 1, so handleTimeOut takes
        // the test-command branch.
        ReflectionHelper.setValueOfField("myEACInputTestCommandTimerTaskID", 1, EACInputCommandModel.class, classUnderTest);
        dataObj.setTaskID(1);

        // The setUp stub returns null from every getter; a real controller replaces it before a
        // path that sends a command.
        ReflectionHelper.setValueOfField("myInfoInterface", new EACInputUIController(), EACInputCommandModel.class,
                classUnderTest);

        classUnderTest.handleTimeOut(dataObj);

        // INFO messages here are matched with a tab after the method name, while ERROR messages
        // use a space; the expected text must keep that separator.
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.handleTimeOut\t"
                + "timeout occured: sending EAC Input Test command", Level.INFO.toString()));

    }

    /**
     * Tests if HandleTimeOut handles for EAC Input trace command task id
     * properly
     * 
     */
    public void testHandleTimeOutForTraceCommandTaskId() {

        TimeOutData dataObj = new TimeOutData("dummy", classUnderTest, 0);

        // Id 2 selects the trace-command branch; it differs from the id used for the test command.
        ReflectionHelper.setValueOfField("myEACInputTraceCommandTimerTaskID", 2, EACInputCommandModel.class, classUnderTest);
        dataObj.setTaskID(2);

        ReflectionHelper.setValueOfField("myInfoInterface", new EACInputUIController(), EACInputCommandModel.class,
                classUnderTest);

        classUnderTest.handleTimeOut(dataObj);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.handleTimeOut\t"
                + "timeout occured: sending EAC Input Trace command", Level.INFO.toString()));

    }

    /**
     * Tests if HandleTimeOut handles an invalid task id properly.
     * 
     */
    public void testHandleTimeOutForInvalidTaskId() {
        TimeOutData dataObj = new TimeOutData("dummy", classUnderTest, 0);

        // 3 is chosen to match neither stored timer id; neither id is set in this test.
        dataObj.setTaskID(3);

        ReflectionHelper.setValueOfField("myInfoInterface", new EACInputUIController(), EACInputCommandModel.class,
                classUnderTest);

        classUnderTest.handleTimeOut(dataObj);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.handleTimeOut "
                + "Got invalid task id", Level.ERROR.toString()));
    }

    /**
     * Tests if sendEACInputTestCommand function works properly for
     * the start test command mode.
     * 
     */
    public void testSendEACInputTestCommandForStartTestCommand() {

        ReflectionHelper.setValueOfField("myInfoInterface", new EACInputUIController(), EACInputCommandModel.class, classUnderTest);
        // start test command mode
        classUnderTest.sendEACInputTestCommand(2);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.sendEACInputTestCommand\t" +
                "Sending Start Test command through EACServices", Level.INFO.toString()));
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.sendEACInputTestCommand\t" +
                "Updating responseData for ongoing test status", Level.INFO.toString()));
    }

    /**
     * Tests if sendEACInputTestCommand function works properly for
     * the stop test command mode.
     * 
     */
    public void testSendEACInputTestCommandForStopTestCommand() {

        ReflectionHelper.setValueOfField("myInfoInterface", new EACInputUIController(), EACInputCommandModel.class, classUnderTest);
        // stop test command mode
        classUnderTest.sendEACInputTestCommand(3);
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.sendEACInputTestCommand\t" +
                "Sending Stop Test command through EACServices", Level.INFO.toString()));
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.sendEACInputTestCommand\t" +
                "Updating responseData for completed test status", Level.INFO.toString()));
    }

    /**
     * Tests if sendEACInputTestCommand function works properly for an invalid
     * mode (not able to know if its used for Start or Stop command).
     * 
     */
    public void testSendEACInputTestCommandForInvalidCommandMode() {

        ReflectionHelper.setValueOfField("myInfoInterface", new EACInputUIController(), EACInputCommandModel.class, classUnderTest);
        classUnderTest.sendEACInputTestCommand(1);
        assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.sendEACInputTestCommand\t" +
                "Sending Test command through EACServices", Level.INFO.toString()));
        // The invalid mode must produce exactly this ERROR entry.
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.sendEACInputTestCommand " +
                "Invalid command mode", Level.ERROR.toString()));
    }

    /**
     * Tests if notifyCommandSent handles the exception thrown by the listener
     * properly.
     * 
     */
    public void testNotifyCommandSentWhenListenerThrowsException() {
        setThrowExceptionFlag = true;

        // Constructing the stub registers it with the model, so no separate register call is
        // needed.
        ListenerStub myListener = new ListenerStub();

        Class[] argTypes = { int.class };
        Object[] argValues = { 1 };
        // notifyCommandSent is invoked reflectively with an int argument. The listener's
        // NullPointerException must be caught and logged by the model; otherwise invokeMethod
        // fails the test first.
        invokeMethod("notifyCommandSent", argTypes, argValues);

        // Deregistering the listener
        classUnderTest.deregister(myListener);
        // Deregistration happens after the call, so the assertion only depends on what
        // notifyCommandSent already logged.
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.notifyCommandSent "
                + "Null Pointer exception thrown by listener: dummy exception", Level.ERROR.toString()));

    }

    /**
     * Tests if notifyCommandSent works properly when the listener doesn't throw
     * exception.
     * 
     */
    public void testNotifyCommandSentWhenListenerDoesNotThrowException() {
        setThrowExceptionFlag = false;

        ListenerStub myListener = new ListenerStub();

        Class[] argTypes = { int.class };
        Object[] argValues = { 1 };
        invokeMethod("notifyCommandSent", argTypes, argValues);

        // Deregistering the listener
        classUnderTest.deregister(myListener);
        assertFalse(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel.notifyCommandSent "
                + "Null Pointer exception thrown by listener: dummy exception", Level.ERROR.toString()));

    }

    // Followings are private inner classes used as dummy classes for testing the CUT.

    private class EACInputCommandModelBuilderStub implements EACInputCommandModel.IBuilder {

        @Override
        public int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException {
            // Both startEACInputTestCommandTimer and startEACInputTraceCommandTimer go through
            // this stub, so both timers receive id 1 when it succeeds.
            if( setThrowExceptionFlag ) {
                throw new EMException("dummy exception");
            } else {
                return 1;
            }
        }

        @Override
        public EACInputCommandData getCommandDataInstance() {
            // A new instance is returned on each call; nothing is shared between calls.
            return new EACInputCommandData();
        }

        @Override
        public TestsResponseData getResponseDataInstance() {

            return new TestsResponseData();
        }

    }

    /**
     * Listener class
     * 
     */
    private class ListenerStub implements EACInputCommandModelNotificationInterface {

        /**
         * Default Constructor, registers itself with the class under test
         */
        public ListenerStub() {
            classUnderTest.register(this);
        }

        /**
         * Implementation of method which will be used for listening
         */
        @Override
        public void notifyEACInputCommandSent(int commandSent) {

            if( setThrowExceptionFlag ) {
                // NullPointerException is thrown to match the model's "Null Pointer exception
                // thrown by listener" log text.
                throw new NullPointerException("dummy exception");
            }

        }
    }

    /**
     * Every getter returns null; any model path that uses them needs myInfoInterface replaced, as
     * the timeout and send tests do.
     */
    private class EACInputModelInfoInterfaceStub implements EACInputModelInfoInterface {

        @Override
        public EACInputModelQueryInterface getEACInputModelQueryInterface() {
            return null;
        }

        @Override
        public EACInputModelNotificationRegisterInterface getEACInputModelRegisterInterface() {
            return null;
        }

        @Override
        public EACInputTestIndicationInterface getEACInputTestIndInterface() {
            return null;
        }

        @Override
        public EACTraceRespNotificationInterface getEACTraceRespNotificationInterface() {
            return null;
        }

    }

}
