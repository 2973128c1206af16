package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.apache.logging.log4j.Level;

/**
 * @label Testing of BaseStationViewZoomUIHandler
 */

public class BaseStationViewZoomUIHandlerTest extends EMTest {

    // << ================= Declaration for the Test Case ============>

    /**
     * @label BaseStationViewZoomUIHandlerBuilderStub Stub of
     *        BaseStationViewZoomUIHandlerBuilder
     *        class of BaseStationViewZoomUIHandler
     */
    private BaseStationViewZoomUIHandlerBuilderStub builderStub = null;

    /**
     * @label BaseStationViewZoomUIHandler Class Object to be tested
     */
    private BaseStationViewZoomUIHandler classUnderTest = null;

    /**
     * @label Flag for telling whether to throw exception or not
     */
    private boolean flagForExceptionPerformZoom = false;

    // <======================================================================>

    /**
     * @default Method that runs before test
     */
    protected void setUp()
                          throws Exception {
        // The appender is cleared after the base setup, so the hasMessage(Level.ERROR) checks see
        // only what this test logs.
        super.setUp();

        // Clear the Vector
        VectorAppender.clearAppender();

        // Create the Stub
        this.builderStub = new BaseStationViewZoomUIHandlerBuilderStub();

        // Get the constructor of the class using reflection
        final Class aClazz = Class
                .forName("com.nokia.ebts.eem.application.btsdisplay.BaseStationViewZoomUIHandler");
        // These types must match the two-argument constructor exactly, because the lookup selects
        // the constructor by its parameter list.
        final Class[] constructArg = { BaseStationViewButtonController.class,
                BaseStationViewZoomUIHandler.BaseStationViewZoomUIHandlerBuilderInterface.class };
        // The constructor that accepts a builder is private, so it is reached through
        // ReflectionHelper. This lets the builder stub supply the ZoomUI, ZoomAction and listener
        // objects.
        final Constructor aConstructor = ReflectionHelper
                .getConstructor(constructArg, aClazz);

        // The controller stub gets a null BaseStationController. Its performZoom throws only while
        // flagForExceptionPerformZoom is set and otherwise does nothing.
        final BaseStationViewButtonController baseStationViewButtonController = new BaseStationViewButtonControllerStub(
                null);

        // Use the constructor to create an object for the class to be tested
        this.classUnderTest = (BaseStationViewZoomUIHandler) aConstructor
                .newInstance(baseStationViewButtonController, this.builderStub);
    }

    /**
     * @default Method that runs after test
     */
    protected void tearDown()
                             throws Exception {
        // The object under test is dropped after the base tear-down, so no state carries over to
        // the next test.
        super.tearDown();

        // Set the null value
        this.classUnderTest = null;
    }

    /**
     * @label Method for setting values to fields in the class using reflection
     * @param aField
     *            Field whose value has to be set
     * @param aValue
     *            Value to be set
     */
    private void setValueOfField(final String aField,
                                 final Object aValue) {
        // Get the class of the object under test
        final Class ctrlClass = this.classUnderTest.getClass();
        // Every reflection failure below fails the test instead of propagating, so a misspelt
        // field name shows up as a test failure.
        try {
            // Get the declared field
            final Field fieldToSet = ctrlClass.getDeclaredField(aField);
            // Set Accessible to true for field
            fieldToSet.setAccessible(true);
            // Set the value to the field
            fieldToSet.set(this.classUnderTest, aValue);
        } catch (final SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Security Exception thrown " + e.getMessage());
        } catch (final NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Such field does not exist " + e.getMessage());
        } catch (final IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Argument is Illegal " + e.getMessage());
        } catch (final IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Illegal Access Exception " + e.getMessage());
        } catch (final Exception e) {
            // The general Exception handler must stay last. Java rejects a catch for a subclass
            // placed after a catch for its superclass.
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * @label Method for getting values from fields in the class using
     *        reflection
     * @param aFieldStr
     *            Field whose value has to be get
     * @param aObjectOfClassOfField
     *            Object of class of Field
     */
    public Object getValueOfField(final String aFieldStr,
                                  final Object aObjectOfClassOfField) {
        // Get the value using the reflection helper class
        Object valueOfField = null;

        // The field is read on the runtime class of the given object, so the name must be declared
        // on that class itself.
        try {
            valueOfField = ReflectionHelper.getFieldValue(aFieldStr,
                    aObjectOfClassOfField, aObjectOfClassOfField.getClass());
        } catch (final Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            this.fail("Exception : " + e.getMessage());
        }

        // This return is reached only after a successful read, because fail() ends the test by
        // throwing.
        return valueOfField;
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#getZoomUI() }
     */
    public void testGetZoomUI_Null() {
        // <======================================================= >

        // Set the value of the fields which have to be set
        this.setValueOfField("myZoomUI", null);

        // <======================================================= >

        // Call the method to test
        this.classUnderTest.getZoomUI();

        // <======================================================= >
        // Check the value of the field
        // myZoomUI should not be null
        this.assertNotNull("myZoomUI is null", this.getValueOfField(
                "myZoomUI", this.classUnderTest));

        // <======================================================= >
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#getZoomUI() }
     */
    public void testGetZoomUI_NotNull() {
        // <======================================================= >

        // Set the value of the fields which have to be set
        this.setValueOfField("myZoomUI", this.builderStub.getZoomUI());

        // <======================================================= >

        // Call the method to test
        this.classUnderTest.getZoomUI();

        // <======================================================= >
        // Check the value of the field
        // myZoomUI should not be null
        this.assertNotNull("myZoomUI is null", this.getValueOfField(
                "myZoomUI", this.classUnderTest));

        // <======================================================= >
    }

    // >>===================== Test Cases for Perform B=================>>

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     */
    public void testPerformForZOOMIN() {
        // <======================================================= >
        // <======================================================= >

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // The listener stub exists only as the enclosing instance the event requires, so it gets a
        // null notification target. getZoomUI is called first because a successful zoom in then
        // updates buttons on myZoomUI.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.ZOOMIN.toString(), false);

        // <======================================================= >
        // Set the value for the fields in the class under test...
        this.classUnderTest.getZoomUI();
        // Call the method under Test
        this.classUnderTest.perform(event);

        // <======================================================= >
        // Check whether myBaseStationViewButtonController is not null
        this.assertNotNull("myBaseStationViewButtonController is null", this
                .getValueOfField("myBaseStationViewButtonController",
                        this.classUnderTest));
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     */
    public void testPerformForZOOMINException() {
        // <======================================================= >
        // <======================================================= >

        // Set the value of the flag
        this.flagForExceptionPerformZoom = true;

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // getZoomUI is not called here. The stub throws inside performZoom before myZoomUI is
        // touched, so the null field is never reached.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.ZOOMIN.toString(), false);

        // <======================================================= >
        // Call the method under Test
        this.classUnderTest.perform(event);

        // Check for Exception Occurance
        this.assertFalse("Exception not thrown",
                this.flagForExceptionPerformZoom);
        // A false flag proves the stub was called, since the stub clears the flag just before
        // throwing. The ERROR entry proves perform caught and logged the exception instead of
        // passing it on.
        this.assertTrue("Exception not thrown", VectorAppender
                .hasMessage(Level.ERROR));

        // Reset the flag
        this.flagForExceptionPerformZoom = false;
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     */
    public void testPerformForZOOMOUT() {
        // <======================================================= >
        // <======================================================= >

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // As with zoom in, a successful zoom out touches myZoomUI, so getZoomUI must run before
        // perform.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.ZOOMOUT.toString(), false);

        // <======================================================= >
        // Set the value for the fields in the class under test...
        this.classUnderTest.getZoomUI();
        // Call the method under Test
        this.classUnderTest.perform(event);

        // <======================================================= >
        // Check whether myBaseStationViewButtonController is not null
        this.assertNotNull("myBaseStationViewButtonController is null", this
                .getValueOfField("myBaseStationViewButtonController",
                        this.classUnderTest));
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     */
    public void testPerformForZOOMOUTException() {
        // <======================================================= >
        // <======================================================= >

        // Set the value of the flag
        this.flagForExceptionPerformZoom = true;

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // No ZoomUI is created, because the stub's exception stops zoomOutAction before any button
        // call.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.ZOOMOUT.toString(), false);

        // <======================================================= >
        // Call the method under Test
        this.classUnderTest.perform(event);

        // Check for Exception Occurance
        this.assertFalse("Exception not thrown",
                this.flagForExceptionPerformZoom);
        // The flag shows the stub threw, and the ERROR entry shows perform logged the failure
        // rather than rethrowing it.
        this.assertTrue("Exception not thrown", VectorAppender
                .hasMessage(Level.ERROR));

        // Reset the flag
        this.flagForExceptionPerformZoom = false;
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     * @label8 Selected is False
     */
    public void testPerformForFITTOSCREEN_SelectionFalse() {
        // <======================================================= >
        // <======================================================= >

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // myZoomUI is set directly to a stub instead of through getZoomUI, so no listener is
        // registered. fitToScreenAction only calls the button methods on it.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.FITTOSCREEN.toString(), false);

        // <======================================================= >
        // Set the value for the fields in the class under test...
        this.setValueOfField("myZoomUI", this.builderStub.getZoomUI());
        // Call the method under Test
        this.classUnderTest.perform(event);

        // <======================================================= >
        // Check whether myBaseStationViewButtonController is not null
        this.assertNotNull("myBaseStationViewButtonController is null", this
                .getValueOfField("myBaseStationViewButtonController",
                        this.classUnderTest));
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     * @label8 Selected is False
     */
    public void testPerformForFITTOSCREENException_SelectionFalse() {
        // <======================================================= >
        // <======================================================= >

        // Set the value of the flag
        this.flagForExceptionPerformZoom = true;

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // myZoomUI is set even though the stub throws before any button call, so this setup
        // matches the success case.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.FITTOSCREEN.toString(), false);

        // <======================================================= >
        // Set the value for the fields in the class under test...
        this.setValueOfField("myZoomUI", this.builderStub.getZoomUI());
        // Call the method to be tested
        this.classUnderTest.perform(event);

        // Check for Exception Occurance
        this.assertFalse("Exception not thrown",
                this.flagForExceptionPerformZoom);
        // A cleared flag together with an ERROR log entry shows the exception was raised and then
        // handled inside perform.
        this.assertTrue("Exception not thrown", VectorAppender
                .hasMessage(Level.ERROR));

        // Reset the flag
        this.flagForExceptionPerformZoom = false;
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     * @label8 Selected is True
     */
    public void testPerformForFITTOSCREEN_SelectionTrue() {
        // <======================================================= >
        // <======================================================= >
        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // perform reads only the event source, so a selected value of true takes the same path as
        // false.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.FITTOSCREEN.toString(), true);// setting it as
                                                               // true for
        // selected attribute!!!
        // <======================================================= >
        // Set the value for the fields in the class under test...
        this.setValueOfField("myZoomUI", this.builderStub.getZoomUI());
        // Call the method under Test
        this.classUnderTest.perform(event);

        // <======================================================= >
        // Check whether myBaseStationViewButtonController is not null
        this.assertNotNull("myBaseStationViewButtonController is null", this
                .getValueOfField("myBaseStationViewButtonController",
                        this.classUnderTest));
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     * @label8 Selected is True
     */
    public void testPerformForFITTOSCREENException_SelectionTrue() {
        // <======================================================= >
        // <======================================================= >

        // Set the value of the flag
        this.flagForExceptionPerformZoom = true;

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // The ZoomUI is injected as in the other Fit To Screen tests. The stub still throws before
        // it is used.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.FITTOSCREEN.toString(), false);

        // <======================================================= >
        // Set the value for the fields in the class under test...
        this.setValueOfField("myZoomUI", this.builderStub.getZoomUI());

        // Call the method to be tested
        this.classUnderTest.perform(event);

        // Check for Exception Occurance
        this.assertFalse("Exception not thrown",
                this.flagForExceptionPerformZoom);
        // The checks are the same as in the other exception tests: the flag cleared by the stub
        // and an ERROR entry from perform.
        this.assertTrue("Exception not thrown", VectorAppender
                .hasMessage(Level.ERROR));

        // Reset the flag
        this.flagForExceptionPerformZoom = false;
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     */
    public void testPerformForACTUALSIZE() {
        // <======================================================= >
        // <======================================================= >

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // A successful Actual Size action disables and enables buttons on myZoomUI, so getZoomUI
        // runs first.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.ACTUALSIZE.toString(), false);

        // <======================================================= >
        // Set the value for the fields in the class under test...
        this.classUnderTest.getZoomUI();

        // Call the method under test
        this.classUnderTest.perform(event);

        // <======================================================= >
        // Check whether myBaseStationViewButtonController is not null
        this.assertNotNull("myBaseStationViewButtonController is null", this
                .getValueOfField("myBaseStationViewButtonController",
                        this.classUnderTest));
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     */
    public void testPerformForACTUALSIZEException() {
        // <======================================================= >
        // <======================================================= >

        // Set the value of the flag
        this.flagForExceptionPerformZoom = true;

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // No ZoomUI is prepared. The stub's exception stops actualScreenSizeAction before it
        // reaches myZoomUI.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.ACTUALSIZE.toString(), false);

        // <======================================================= >
        // Call the method under test
        this.classUnderTest.perform(event);

        // Check for Exception Occurance
        this.assertFalse("Exception not thrown",
                this.flagForExceptionPerformZoom);
        // The ERROR entry comes from the handlers in actualScreenSizeAction and perform, since the
        // exception does not escape perform.
        this.assertTrue("Exception not thrown", VectorAppender
                .hasMessage(Level.ERROR));

        // Reset the flag
        this.flagForExceptionPerformZoom = false;
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     */
    public void testPerformForElseCase() {
        // <======================================================= >
        // <======================================================= >

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // The source is expected to match no TitleButtonEnum name, so perform reaches the
        // unknown-source branch and logs an error.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                "DUMMY", false);

        // <======================================================= >
        // Call the method under test
        this.classUnderTest.perform(event);

        // <======================================================= >
        // Check for error...
        this.assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#perform(ZoomSourceEvent) }
     */
    public void testPerformForExceptionCase() {
        // <======================================================= >
        // <======================================================= >

        // Set the value of the flag
        this.flagForExceptionPerformZoom = true;

        // Create stubs for ZoomUIListener and ZoomSourceEvent
        final ZoomUIListenerStub listener = new ZoomUIListenerStub(null);
        // This repeats the Actual Size exception path but checks only that the stub was reached,
        // not the log.
        final ZoomSourceEventStub event = new ZoomSourceEventStub(listener,
                TitleButtonEnum.ACTUALSIZE.toString(), false);

        // <======================================================= >
        // Call the method under test
        this.classUnderTest.perform(event);

        // <======================================================= >
        // Check for error...
        this.assertFalse("Exception not thrown",
                this.flagForExceptionPerformZoom);
        // The flag is reset so that no later call to the controller stub throws.
        this.flagForExceptionPerformZoom = false;
    }

    // <================ Test Cases for PerformZoom >>
    /**
     * @see {@link BaseStationViewZoomUIHandler#performZoom(ZoomAction) }
     */
    public void testPerformZoom_myBaseStationViewButtonController_Null() {
        // <======================================================= >
        // Create a stub for ZoomAction
        final ZoomActionStub action = new ZoomActionStub();

        // <======================================================= >
        // Set the value of the field which have to be set
        this.setValueOfField("myBaseStationViewButtonController", null);

        // <======================================================= >
        // Call the method to be tested
        try {
            // With the controller field set to null, performZoom logs and throws its own
            // EMException. The exception is caught here so the test can go on to inspect the log.
            this.classUnderTest.performZoom(action);
        } catch (final EMException e) {
            // The caught exception is logged so the test continues to the assertion below.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // <======================================================= >
        // Check if exception is thrown
        this.assertTrue("Exception Thrown", VectorAppender
                .hasMessage(Level.ERROR));
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#performZoom(ZoomAction) }
     */
    public void testPerformZoom_myBaseStationViewButtonController_Exception() {
        // <======================================================= >
        // <======================================================= >

        // Set the value of the flag
        this.flagForExceptionPerformZoom = true;

        // Create a stub for ZoomAction
        final ZoomActionStub action = new ZoomActionStub();

        // <======================================================= >
        try {
            // The flag makes the controller stub throw. performZoom logs the exception and
            // rethrows it to this catch.
            this.classUnderTest.performZoom(action);
        } catch (final EMException e) {
            // The exception is logged and the test goes on, since the assertion below checks the
            // flag rather than the exception.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // <======================================================= >
        // Check if exception is thrown
        this.assertFalse("Exception not thrown",
                this.flagForExceptionPerformZoom);

        // Reset the flag
        this.flagForExceptionPerformZoom = false;
    }

    /**
     * @see {@link BaseStationViewZoomUIHandler#performZoom(ZoomAction) }
     */
    public void testPerformZoom() {
        // <======================================================= >
        // Initialize the class
        // create a stub for ZoomAction
        final ZoomActionStub action = new ZoomActionStub();

        // <======================================================= >
        // Call the method to be tested
        try {
            // The flag is false here, so the controller stub returns normally and no error should
            // be logged.
            this.classUnderTest.performZoom(action);
        } catch (final EMException e) {
            // This handler runs only if performZoom throws, and the ERROR check below would then
            // fail the test.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // <======================================================= >
        // Check if exception is thrown
        this.assertFalse("Exception thrown", VectorAppender
                .hasMessage(Level.ERROR));
    }

    // <================================ Protected Classes for
    // Stubbing >=================>
    /**
     * ZoomUIStub
     */
    protected class ZoomUIStub
                               extends
                                  ZoomUI {
        // Do Nothing
    }

    /**
     * ZoomActionStub
     */
    protected class ZoomActionStub
                                   extends
                                      ZoomAction {
        // Do Nothing
    }

    /**
     * ZoomUIListenerStub
     */
    protected class ZoomUIListenerStub
                                       extends
                                          ZoomUIListener {
        /**
         * Overiding Constructor
         */
        public ZoomUIListenerStub(ZoomUINotificationInterface zoomUINotificationInterface) {
            // Tests pass null here, because the listener stub is only needed as an enclosing
            // instance for events.
            super(zoomUINotificationInterface);
        }
    }

    /**
     * Overiding ZoomSourceEventStub
     */
    protected class ZoomSourceEventStub
                                        extends
                                           ZoomUIListener.ZoomSourceEvent {
        /**
         * The event stub takes the source string and selected flag that perform and its actions
         * read back.
         */
        public ZoomSourceEventStub(ZoomUIListener zoomUIListener,
                                   String aSource,
                                   boolean aSelected) {
            // ZoomSourceEvent is an inner class of ZoomUIListener, so its superclass constructor
            // needs an enclosing instance. The qualified zoomUIListener.super(...) call supplies
            // it.
            zoomUIListener.super(aSource, aSelected);
        }
    }

    /**
     * @label - Stub of BaseStationViewButtonController whose performZoom
     *        throws an exception while the exception flag is set.
     */
    protected class BaseStationViewButtonControllerStub
                                                       extends
                                                          BaseStationViewButtonController {

        /**
         * The base controller receives the given BaseStationController unchanged. setUp passes
         * null.
         */
        public BaseStationViewButtonControllerStub(BaseStationController m) {
            // The argument is forwarded unchanged to the real controller constructor.
            super(m);
        };

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController#performZoom(com.nokia.ebts.eem.common.viewframework.util.ZoomAction)
         */
        public void performZoom(ZoomAction aZoomAction)
                                                       throws EMException {
            // This reads the flag of the enclosing test instance, so each test controls whether
            // the next zoom fails.
            if (flagForExceptionPerformZoom == true) {
                // The flag is cleared before throwing, so only one call fails for each time it is
                // set. A false flag afterwards shows that the throw happened.
                flagForExceptionPerformZoom = false;
                // This exception is what the handlers in BaseStationViewZoomUIHandler log and
                // rethrow.
                throw new EMException();
            }
        }
    }

    /**
     * @label Stub for the inner builder for BaseStationViewZoomUIHandler class
     * @default Protected class for BaseStationViewZoomUIHandlerTest
     */
    protected class BaseStationViewZoomUIHandlerBuilderStub
                                                        implements
                                                           BaseStationViewZoomUIHandler.BaseStationViewZoomUIHandlerBuilderInterface {
        /**
         * @label Concrete implementation for the interface
         *        BaseStationViewZoomUIHandlerBuilderInterface.getZoomAction()
         *        method.
         * @return Stub for the ZoomAction class object
         * @default Public method of the interface
         *          BaseStationViewZoomUIHandlerBuilderInterface override
         */
        public ZoomAction getZoomAction() {
            // Create and return the ZoomActionStub object instance.
            return new ZoomActionStub();
        }

        /**
         * @label Concrete implementation for the interface
         *        BaseStationViewZoomUIHandlerBuilderInterface.getZoomUI()
         *        method.
         * @return Stub for ZoomUI class object
         * @default Public method of the interface
         *          BaseStationViewZoomUIHandlerBuilderInterface override
         */
        public ZoomUI getZoomUI() {
            // Create and return a ZoomUI object instance
            return new ZoomUIStub();
        }

        /**
         * @label Concrete implementation for the interface
         *        BaseStationViewZoomUIHandlerBuilderInterface.getZoomUIListener(BaseStationViewZoomUIHandler)
         *        method
         * @param aBaseStationViewZoomUIHandler
         *            BaseStationViewZoomUIHandler object that needs to be
         *            listened by the created stub of the zoomuilistener object
         * @return Stub of ZoomUIListener class object
         * @default Public method of the interface
         *          BaseStationViewZoomUIHandlerBuilderInterface override
         */
        public ZoomUIListener getZoomUIListener(final BaseStationViewZoomUIHandler aBaseStationViewZoomUIHandler) {
            // Create and ZoomUIListener object instance, and return it.
            return new ZoomUIListenerStub(aBaseStationViewZoomUIHandler);
        }
    }
}
