/*
 * Tests InputVoltageOutageInd by placing an event controller into ControllerRepository through
 * reflection, building the class under test with both constructors and calling its private methods
 * through ReflectionHelper. setUp first replaces the repository's controller map with this test's
 * table, then builds classUnderTest, which gets its event controller once in its constructor. The
 * stub builder is an inner class of InputVoltageOutageInd, so it needs classUnderTest as its outer
 * instance; classUnderTest1 can only be built after that. The tests read the parsed result back
 * from the private field myInputVoltageOutage, and any reflection failure becomes a JUnit fail.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import junit.framework.TestCase;

/*
 * this class tests the class InputVoltageOutageInd
 * 
 */

public class InputVoltageOutageIndTest extends TestCase {

    private InputVoltageOutageInd classUnderTest = null;

    private InputVoltageOutageInd classUnderTest1 = null;

    /**
     * Stub builder bound to classUnderTest as its outer instance, so builder methods that touch
     * outer fields act on classUnderTest.
     */
    private InputVoltageOutageIndBuilderStub myInputVoltageOutageIndBuilderStub = null;

    /**
     * Built at field initialisation, before setUp runs, using the key read reflectively by
     * getCtrlKey.
     */
    private EventUIController eventCtrl = new EventUIController(getCtrlKey());

    /**
     * Installed as the repository's theControllers map; JUnit 3 makes a new test instance per test
     * method, so each test starts with its own table.
     */
    private Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();

    /*
     * initializes class under test
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Must come before any InputVoltageOutageInd is built, because its constructor calls
        // getEventCtrlref only once and keeps the result.
        registerToCtrlRepository(
                ControllerId.APPLICATION_EVENT_CONTROLLER_ID,
                eventCtrl);
        byte[] msgContent = { (byte) 0x5F, (byte) 0x82, 0x03, 0x0E,
                0x04, 0x01, 0x00,
                0x06, (byte) 0x5F, (byte) 0x82, 0x11,
                0x01, 0x01, (byte) 0x5F, (byte) 0x82, 0x46, 0x01, 0x00 };
        classUnderTest = new InputVoltageOutageInd(msgContent);
        // Needs classUnderTest to exist already, since the stub's constructor takes it as the
        // outer instance.
        myInputVoltageOutageIndBuilderStub = new InputVoltageOutageIndBuilderStub(
                classUnderTest);
        // getEventCtrlref in the stub assigns the outer class's myEventController, which is
        // classUnderTest's field; classUnderTest1 only gets the value returned from it.
        classUnderTest1 = callConstructor(msgContent);

    }

    /*
     * cleans class under test
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myInputVoltageOutageIndBuilderStub = null;
    }

    /**
     * Reads the private controllerKey field of the repository's CreateControllerInterface instance
     * so an EventUIController can be created outside the repository.
     */
    private ControllerRepository.ControllerKey getCtrlKey() {
        ControllerInterface returnInterface = null;
        Field myField = null;
        ControllerRepository.ControllerKey myControllerKey = null;
        CreateControllerInterface myCreateControllerInterface = ControllerRepository
                .getCreateControllerInstance();
        try {
            myField = myCreateControllerInterface.getClass().getDeclaredField(
                    "controllerKey");
            myField.setAccessible(true);
            // Field.get on an instance field of the object's own class; on either exception fail
            // throws, so the null key is not returned.
            myControllerKey = (ControllerRepository.ControllerKey) myField
                    .get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
            fail("NoSuchFieldException");
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        }

        return myControllerKey;
    }

    /**
     * Puts the controller in this test's table and then sets that whole table as theControllers,
     * so any controllers already registered are no longer in that field.
     */
    private void registerToCtrlRepository(ControllerId id,
            ControllerInterface ctrlInt) {
        CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();
        Field field = null;
        try {
            field = controllerInterface.getClass().getDeclaredField(
                    "theControllers");
            field.setAccessible(true);
            table.put(id, ctrlInt);
            field.set(controllerInterface, table);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
            fail("NoSuchFieldException");
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        }
    }

    /**
     * getValueOfField
     * 
     * @param fieldStr
     * @param ObjectOfClassOfField
     * @return value of the field
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {

        Object valueOfField = null;

        try {
            // Looks the field up on the object's runtime class; any exception turns into fail,
            // which throws, so the null default is never returned on error.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr,
                    ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception : " + e.getMessage());
        }
        return valueOfField;
    }

    /**
     * this method is used to invoke the methods which need to be called
     * 
     * @param methodName
     * @param classArray
     * @param objectArray
     * @return object
     */
    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray) {
        // Always calls on classUnderTest, never on classUnderTest1.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        Method m;
        try {
            m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper
                    .invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // An exception thrown inside the called private method arrives here wrapped, so a
            // method that throws fails the test with this message.
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }

    /*
     * parametrized constructor
     * 
     * @param msgContent input voltage outage indication
     * 
     * @return parametrized construct reference
     */
    private InputVoltageOutageInd callConstructor(byte[] msgContent) {
        String className = "com.nokia.ebts.eem.common.communication.InputVoltageOutageInd";
        InputVoltageOutageInd m = null;
        try {
            Class cls = Class.forName(className);
            // The second parameter type is the inner builder class itself; a stub subclass
            // instance is accepted as the argument because it extends that class.
            Constructor constructor = cls
                    .getDeclaredConstructor(
                            byte[].class,
                            InputVoltageOutageInd.InputVoltageOutageIndBuilder.class);
            constructor.setAccessible(true);
            // The constructor parses msgContent through the stub builder, which keeps the base
            // builder's behaviour because the stub overrides nothing.
            m = (InputVoltageOutageInd) constructor
                    .newInstance(new Object[] {
                            msgContent,
                            myInputVoltageOutageIndBuilderStub });
        } catch (ClassNotFoundException cnfe) {
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
            fail("ClassNotFoundException");
        } catch (SecurityException se) {
            EMLogger.logError(se.getStackTrace().toString(), se);
            fail("SecurityException");
        } catch (NoSuchMethodException nsme) {
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
            fail("NoSuchMethodException");
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        } catch (IllegalArgumentException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalArgumentException");
        } catch (InvocationTargetException ite) {
            EMLogger.logError(ite.getStackTrace().toString(), ite);
            fail("InvocationTargetException");
        } catch (InstantiationException ie) {
            EMLogger.logError(ie.getStackTrace().toString(), ie);
            fail("InstantiationException");
        }
        return m;
    }

    public void testParseInputVoltageOutageInd() {
        byte[] msgContent = { (byte) 0x5F, (byte) 0x82, 0x03, 0x0E,
                0x04, 0x01, 0x00,
                0x06, (byte) 0x5F, (byte) 0x82, 0x11,
                0x01, 0x01, (byte) 0x5F, (byte) 0x82, 0x46, 0x01, 0x00 };
        Class classArray[] = { byte[].class };
        Object objectArray[] = { msgContent };
        // Calls the parse method a second time on classUnderTest; it first resets
        // myInputVoltageOutage to a new object and then fills it from the IE with tag 259.
        invokeMethod("parseInputVoltageOutageInd", classArray, objectArray);
        InputVoltageOutage inputVoltageOutage = (InputVoltageOutage) getValueOfField(
                "myInputVoltageOutage", classUnderTest);
        // Both values come from the first and second content bytes of the tag 259 IE, each masked
        // with 0xFF.
        assertEquals(inputVoltageOutage.getUnitIdentity(), 4);
        assertEquals(inputVoltageOutage.getVoltageStatus(), 1);
    }

    public void testParseInputVoltageOutageIndException() {
        byte[] msgContent = { (byte) 0x5F, (byte) 0x82, 0x03, 0x02,
                0x04, 0x01, (byte) 0x5F, (byte) 0x82,
                0x02, 0x07, 0x08 };
        Class classArray[] = { byte[].class };
        Object objectArray[] = { msgContent };
        // parseInputVoltageOutageInd catches EMException itself, so this call completes as long as
        // no other exception is thrown, and the field is checked afterwards.
        invokeMethod("parseInputVoltageOutageInd", classArray, objectArray);
        InputVoltageOutage inputVoltageOutage = (InputVoltageOutage) getValueOfField(
                "myInputVoltageOutage", classUnderTest);
        // The same values as in the normal case are expected, so the tag 259 IE must still be read
        // before parsing stops.
        assertEquals(inputVoltageOutage.getUnitIdentity(), 4);
        assertEquals(inputVoltageOutage.getVoltageStatus(), 1);
    }

    public void testSetInputVoltageState() throws EMException {
        byte[] msgContent = { (byte) 0x5F, (byte) 0x82, 0x03, 0x02,
                0x04, 0x01 };
        // Uses the stub only to split the message into IEs; the test relies on at least one IE
        // being returned.
        InformationElement inputVoltageOutageIEs[] = myInputVoltageOutageIndBuilderStub
                .getIEListFromByteArray(msgContent);
        Class classArray[] = { InformationElement.class };
        // setInputVoltageState reads content bytes at index 0 and 1, so the first IE's content
        // must be at least two bytes long.
        Object objectArray[] = { inputVoltageOutageIEs[0] };
        InputVoltageOutage inputVoltageOutage = (InputVoltageOutage) invokeMethod(
                "setInputVoltageState", classArray, objectArray);
        assertEquals(inputVoltageOutage.getUnitIdentity(), 4);
        assertEquals(inputVoltageOutage.getVoltageStatus(), 1);
    }

    public void testGetInputVoltageOutageReport() {
        classUnderTest.getInputVoltageOutageReport();
    }

    public void testlogEvent() {
        Class classArray[] = { EventType.class, String.class };
        // A null description is passed on to the Event constructor; EMException is caught inside
        // logEvent, and a null controller makes logEvent return early without building an Event.
        Object objectArray[] = { EventType.EVENT_TYPE_ERROR, null };
        invokeMethod("logEvent", classArray, objectArray);

    }

    /**
     * Declares no overrides, so every builder method behaves as in
     * InputVoltageOutageInd.InputVoltageOutageIndBuilder.
     */
    public class InputVoltageOutageIndBuilderStub extends
            InputVoltageOutageInd.InputVoltageOutageIndBuilder {

        public InputVoltageOutageIndBuilderStub(
                InputVoltageOutageInd outerClassRef) {
            // Qualified superclass constructor call, required because the superclass is an inner
            // class; it binds the builder's outer instance to outerClassRef.
            outerClassRef.super();
        }
    }

}
