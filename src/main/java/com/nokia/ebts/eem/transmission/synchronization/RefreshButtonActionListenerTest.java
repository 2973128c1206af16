/*
 * Tests RefreshButtonActionListener by reaching into its private listener Vector through
 * reflection rather than through its public API. Most tests inject a Vector they built themselves
 * with setValueOfField, call one method on the listener, then read the same field back with
 * getValueOfField and assert on its contents. setUp creates a new instance for every test, so
 * injected lists never leak between tests. Two inner stubs stand in for listeners: one records
 * that it was notified, the other does nothing and only serves as a distinct object to register.
 */
package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.util.Vector;

/**
 * This class tests the RefreshButtonActionListener.java class
 */
public class RefreshButtonActionListenerTest extends EMTest {

    /** The classUnderTest */
    private RefreshButtonActionListener classUnderTest;

    /*
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // A fresh instance per test starts with its own empty Vector, which most tests then
        // replace.
        classUnderTest = new RefreshButtonActionListener();
    }

    /**
     * gives the value of the field
     * 
     * @param fieldStr
     * @param ObjectOfClassOfField
     * 
     * @return
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {

        Object valueOfField = null;

        try {
            // Reads the private field by name from the object's runtime class, so the name must
            // match the declared field exactly.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,
                ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // fail throws, so on a reflection error the null value is never returned to the test's
            // assertions.
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;

    }

    /**
     * sets the value of the field in the class under test
     * 
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = classUnderTest.getClass();
        try {
            // getDeclaredField only searches fields declared on this class itself; that works here
            // because the field lives directly on RefreshButtonActionListener.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because the field is private; without it set would throw
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            // Replaces the whole Vector, so later calls on classUnderTest work on the test's own
            // list object.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener.notifyAllListeners()'
     */
    public void testNotifyAllListeners() {

        Vector myListenerForRefreshActionList = new Vector();
        SynchronizationUIControllerStub synchronizationUIController = new SynchronizationUIControllerStub(
            ContextType.LAUNCHED_STANDALONE);
        myListenerForRefreshActionList.add(synchronizationUIController);

        // Injecting the list skips register, so this test exercises notifyAllListeners alone.
        setValueOfField("myListenerForRefreshAction", myListenerForRefreshActionList);

        // With one entry the loop runs once and calls the stub's notifyRefreshButtonClick, which
        // flips isNotified.
        classUnderTest.notifyAllListeners();

        assertEquals("Listener is not notified", synchronizationUIController.isNotified, true);

    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener.register(RefreshButtonActionListenerInterface)'
     */
    public void testregister() {

        Vector myListenerForRefreshActionList = new Vector();
        SynchronizationUIControllerStub synchronizationUIController = new SynchronizationUIControllerStub(
            ContextType.LAUNCHED_STANDALONE);
        myListenerForRefreshActionList.add(synchronizationUIController);

        setValueOfField("myListenerForRefreshAction", myListenerForRefreshActionList);

        // A second, distinct object, so register should take its add branch rather than the
        // already-present branch.
        RefreshButtonActionListenerInterfaceStub arg = new RefreshButtonActionListenerInterfaceStub();

        classUnderTest.register(arg);
        // Reads back the same Vector instance injected above, now expected to hold both the
        // controller stub and arg.
        Vector obj = (Vector) getValueOfField("myListenerForRefreshAction", classUnderTest);
        assertTrue("Listener not added to the list", obj.contains(arg));

    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener.register(RefreshButtonActionListenerInterface)'
     */
    public void testregisterListenerAlreadyinList() {

        Vector myListenerForRefreshActionList = new Vector();
        SynchronizationUIControllerStub synchronizationUIController = new SynchronizationUIControllerStub(
            ContextType.LAUNCHED_STANDALONE);
        myListenerForRefreshActionList.add(synchronizationUIController);

        setValueOfField("myListenerForRefreshAction", myListenerForRefreshActionList);
        // The controller is already in the list, so register goes to its logging branch and leaves
        // the list as it was.
        classUnderTest.register(synchronizationUIController);
        Vector obj = (Vector) getValueOfField("myListenerForRefreshAction", classUnderTest);

        // Checks only that the listener is still present after the duplicate registration.
        assertTrue("Listener not added to the list", obj.contains(synchronizationUIController));

    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener.deRegister(RefreshButtonActionListenerInterface)'
     */
    public void testderegisterListEmpty() {

        Vector myListenerForRefreshActionList = new Vector();
        SynchronizationUIControllerStub synchronizationUIController = new SynchronizationUIControllerStub(
            ContextType.LAUNCHED_STANDALONE);

        setValueOfField("myListenerForRefreshAction", myListenerForRefreshActionList);

        // The listener was never added, so deRegister takes its logging branch and removes
        // nothing.
        classUnderTest.deRegister(synchronizationUIController);

        Vector obj = (Vector) getValueOfField("myListenerForRefreshAction", classUnderTest);
        // The list must stay at size 0 after deregistering an absent listener.
        assertEquals("List is not empty", 0, obj.size());

    }

    /**
     * Test method for
     * 'com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener.deRegister(RefreshButtonActionListenerInterface)'
     */
    public void testderegister() {

        Vector myListenerForRefreshActionList = new Vector();
        SynchronizationUIControllerStub synchronizationUIController = new SynchronizationUIControllerStub(
            ContextType.LAUNCHED_STANDALONE);
        myListenerForRefreshActionList.add(synchronizationUIController);

        setValueOfField("myListenerForRefreshAction", myListenerForRefreshActionList);
        // The listener is present, so deRegister takes its remove branch.
        classUnderTest.deRegister(synchronizationUIController);

        Vector obj = (Vector) getValueOfField("myListenerForRefreshAction", classUnderTest);
        assertFalse("Listener not removed from the list", obj.contains(synchronizationUIController));

    }
    
    /*
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Drops the reference so each test's instance can be collected before the next setUp.
        classUnderTest = null;
    }

    /**
     * Stubs the SynchronizationUIContoller class
     */
    private class SynchronizationUIControllerStub extends SynchronizationUIController {

        /**
         * Stays false, the default for a boolean field, until notifyRefreshButtonClick is called
         * on this stub.
         */
        public boolean isNotified;

        /**
         * @param context
         */
        public SynchronizationUIControllerStub(ContextType context) {
            // Passes the context straight to the real controller's constructor, so building this
            // stub runs that constructor too.
            super(context);
        }

        /*
         * @see
         * com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListenerInterface#
         * notifyRefreshButtonClick()
         */
        public void notifyRefreshButtonClick() {

            // Overrides the controller's handler so a test can observe that the notification
            // arrived without running the real refresh handling.
            isNotified = true;

        }

    }

    /**
     * Stubs the RefreshButtonActionListenerInterface class
     */
    protected class RefreshButtonActionListenerInterfaceStub implements
        RefreshButtonActionListenerInterface {

        /*
         * @see
         * com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListenerInterface#notifyRefreshButtonClick()
         */
        public void notifyRefreshButtonClick() {

        }

    }
}
