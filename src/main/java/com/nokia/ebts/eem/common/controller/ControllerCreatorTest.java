/*
 * Unit tests for ControllerCreator that exercise its create, getControllerName and
 * fetchControllerInformation methods and its two-argument constructor by replacing its private
 * collaborators through reflection. Most tests read the ControllerKey held by the
 * ControllerRepository create instance and build a ControllerCreator with it. They then overwrite
 * some of its private fields (builder, controllerTable, controllerSelectorInfo) with stubs and
 * hand-built tables before calling the method under test. Two instance fields steer the nested
 * stubs: flag makes the selector stub throw, and scene picks the fake XML tree that
 * XMLFrameworkStub returns. Error-path tests catch EMException and check that an ERROR-level
 * message was captured by VectorAppender.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.PropertiesUIController;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.logging.log4j.Level;

/**
 * Builds on EMTest through the super calls in setUp and tearDown. The stubs below are inner
 * classes, so they read this test's flag, scene and myControllerSelectorValue at the moment they
 * are called, not when they are created.
 */
public class ControllerCreatorTest extends EMTest {
    
    // Facade
    private ControllerCreator classUnderTest;

    // Mock
    private ControllerCreatorBuilderStub myBuilderStub;

    /** Instance of the ControllerKey */
    private ControllerRepository.ControllerKey myControllerKey;

    /** Table of ControllerInfo lists by ControllerId */
    private Hashtable<ControllerId, ArrayList<ControllerInfo>>
    myControllerTable;

    /** Instance of ControllerSelectorValue */
    private ControllerSelectorValue myControllerSelectorValue;

    /**
     * When true, ControllerSelectorInfoInterfaceStub.getControllerSelectorValue throws EMException
     * instead of returning a value. Only testCreateErrorInFetchinParametervalue sets it to true,
     * and that test sets it back to false once create has returned or thrown EMException.
     */
    boolean flag = false;

    /**
     * {@inheritDoc}
     * @see com.nokia.ebts.eem.common.mtutil.EMTest
     * #setUp()
     */
    @Override
    protected void setUp() throws Exception {
        // EMTest's own setup runs before this class prepares its fields.
        super.setUp();
        // A fresh builder stub for each test. Tests either inject it into the creator's private
        // builder field or pass it to the two-argument constructor.
        myBuilderStub = new ControllerCreatorBuilderStub();
        // Starts empty for each test. Tests put in the single id-to-list entry they need and then
        // inject the table as the creator's controllerTable.
        myControllerTable =
            new Hashtable<ControllerId, ArrayList<ControllerInfo>>();
    }

    /**
     * {@inheritDoc}
     * @see com.nokia.ebts.eem.common.mtutil.EMTest
     * #tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // References are dropped after EMTest's teardown. setUp recreates only the builder and the
        // table, so the key, the creator and the selector value must be assigned inside each test
        // that uses them.
        myBuilderStub = null;
        myControllerKey = null;
        myControllerTable = null;
        classUnderTest = null;
        myControllerSelectorValue = null;
    }

    /**
     * Invokes the given method using reflection.
     * @param methodName method to be invoked.
     * @param classArray array of classes for method arguments.
     * @param objectArray array of instances for method arguments.
     * @return Object returns null if void
     */
    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray) {
        // Reflection runs against the runtime class of classUnderTest, so a test must assign
        // classUnderTest before calling this helper; with it null, getClass throws
        // NullPointerException.
        Class classType = classUnderTest.getClass();
        Object myObject = null;
        Method methodToBeCalled;
        try {
            // Method lookup and invocation are handed to ReflectionHelper. The fetch tests pass
            // null for both arrays to call the no-argument fetchControllerInformation.
            methodToBeCalled =
                ReflectionHelper.getMethod(methodName, classArray, classType);
            myObject = ReflectionHelper.invokeMethod(methodToBeCalled,
                    objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            // This branch means the invoked method itself threw, as distinct from the lookup
            // failure and access failure handled by the other two branches.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        // This is the invoked method's return value. It is null for a void method or a null
        // result; testgetControllerNameForControllersFalse asserts on exactly that null.
        return myObject;
    }

    /**
     * set the value of the private field.
     * @param field name of the field to be set.
     * @param value value of the field to be set.
     */
    private void setValueOfField(String field, Object value) {
        Class classType = classUnderTest.getClass();
        try {
            // getDeclaredField sees only fields declared directly on ControllerCreator, not
            // inherited ones. setAccessible lets a private field be written, and a misspelt name
            // ends up in the NoSuchFieldException branch.
            Field fieldToSet = classType.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // Field.set stores the reference given, so the creator shares the object with the
            // test. Later changes the test makes to that object, such as a table, are visible to
            // the creator.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            // Field.set throws this when the value's type does not fit the field's declared type,
            // for example a table passed for the builder field.
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            // A catch-all for anything else Field.set can throw, such as IllegalAccessException.
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * fetch the value of the private field.
     * @param field name of the field whose value has to be fetched.
     * @return Object value of the given field.  
     */
    private Object getValueOfField(String field) {
        Class classType = classUnderTest.getClass();
        Object returnVal = null;
        try {
            // Uses the same direct-declaration lookup as setValueOfField, so only fields declared
            // on ControllerCreator itself can be read.
            Field fieldToget = classType.getDeclaredField(field);
            fieldToget.setAccessible(true);
            // Returns the creator's live object, not a copy. A test that changes a returned table
            // is changing the creator's own table.
            returnVal = fieldToget.get(classUnderTest);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnVal;
    }


    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.controller.ControllerCreator#create(
     * com.nokia.ebts.eem.common.controller.ControllerId)}.
     * @throws ClassNotFoundException 
     * @throws EMException 
     */
    public final void testCreate() throws EMException, ClassNotFoundException {
        // returnInterface receives the result of create. The repository instance fetched next is
        // where the private ControllerKey comes from.
        ControllerInterface returnInterface = null;
        Field myField = null;
        // The create instance keeps the key in a private field named controllerKey, which is read
        // below by reflection.
        CreateControllerInterface myCreateControllerInterface =
            ControllerRepository.getCreateControllerInstance();

        // create the ObjectModel instance
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);

        // register a PropertiesUIController stub in the ControllerRepository
        registerToCtrlRepository(ControllerId.
                APPLICATION_PROPERTIESUI_CONTROLLER_ID,
                new PropertiesUIControllerStub(null));

        // get the instance of the key from the controller repository using
        // reflection.
        try {
            // Reading the repository's key lets the creator be constructed with the same key the
            // repository holds. If the lookup fails, the test stops in fail before construction.
            myField = myCreateControllerInterface.getClass().
            getDeclaredField("controllerKey");
            myField.setAccessible(true);
            myControllerKey = (ControllerRepository.ControllerKey) myField.
            get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        // The one-argument constructor runs first. The builder, table and selector-info fields are
        // then overwritten, so create works with the injected objects rather than those the
        // constructor set up.
        classUnderTest = new ControllerCreator(myControllerKey);
        // The selector stub returns this exact object, and the BTSType parameter below is built
        // from it. The value the stub reports and the value in the table entry are therefore the
        // same instance, ABC.
        myControllerSelectorValue = new ControllerSelectorValue("ABC");

        // We are done with setup for the class enviroment within the private
        // method. Now set the mock builder stub. This object will be used for
        // all the create methods. (Facade Functionality)
        setValueOfField("builder", myBuilderStub);
        // A single BTSType parameter for the BaseStationUIController entry. This is the only
        // ControllerInfo the table holds for the BTS display id.
        ArrayList<ControllerParameter> myArrayList =
            new ArrayList<ControllerParameter>();
        ControllerParameter myControllerParameter = new ControllerParameter(
                ControllerSelectorType.BTSType, myControllerSelectorValue);
        myArrayList.add(myControllerParameter);
        ControllerInfo myControllerInfo = new ControllerInfo(
                "com.nokia.ebts.eem.application.btsdisplay." +
                "BaseStationUIController", myArrayList);
        ArrayList<ControllerInfo> myArrayList2 =
            new ArrayList<ControllerInfo>();
        myArrayList2.add(myControllerInfo);
        // Keyed by APPLICATION_BTSDISPLAY_CONTROLLER_ID, which is the id passed to create below.
        myControllerTable.put(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID,
                myArrayList2);

        // set the ControllerTable field
        setValueOfField("controllerTable", myControllerTable);

        // set the controllerSelectorInfo field
        ControllerSelectorInfoInterfaceStub myControllerSelectorInfoInterface =
            new ControllerSelectorInfoInterfaceStub();
        // Installs the stub that answers every selector-value query with myControllerSelectorValue
        // (ABC in this test).
        setValueOfField("controllerSelectorInfo",
                myControllerSelectorInfoInterface);
        // create is expected to finish without EMException. The test method declares EMException,
        // so a throw here ends the test as an error.
        returnInterface =
            classUnderTest.create(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        // instanceof is false for null, so this assertion passes only when create returned a
        // non-null ControllerInterface.
        assertTrue(returnInterface instanceof ControllerInterface);
    }


    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.controller.ControllerCreator#
     * getControllerName(com.nokia.ebts.eem.common.controller.ControllerId)}.
     * @throws ClassNotFoundException 
     * @throws EMException 
     */
    public final void testgetControllerNameForControllersFalse() throws EMException,
    ClassNotFoundException {
        ControllerInterface returnInterface = null;
        Field myField = null;
        CreateControllerInterface myCreateControllerInterface =
            ControllerRepository.getCreateControllerInstance();

        // get the instance of the key from the controller repository using
        // reflection.
        try {
            myField = myCreateControllerInterface.getClass().getDeclaredField(
                    "controllerKey");
            myField.setAccessible(true);
            myControllerKey = (ControllerRepository.ControllerKey) myField.
            get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        classUnderTest = new ControllerCreator(myControllerKey);
        // The selector stub will report ABCD, while the only table entry carries its own value XYZ
        // (tempValue). The two values differ in both text and identity.
        myControllerSelectorValue = new ControllerSelectorValue("ABCD");
        ControllerSelectorValue tempValue = new ControllerSelectorValue("XYZ");

        // We are done with setup for the class enviroment within the private
        // method. Now set the mock builder stub. This object will be used for
        // all the create methods. (Facade Functionality)
        setValueOfField("builder", myBuilderStub);
        ArrayList<ControllerParameter> myArrayList = 
            new ArrayList<ControllerParameter>();
        ControllerParameter myControllerParameter = new ControllerParameter(
                ControllerSelectorType.BTSType, tempValue);
        myArrayList.add(myControllerParameter);
        ControllerInfo myControllerInfo = new ControllerInfo(
                "com.nokia.ebts.eem.application.btsdisplay." +
                "BaseStationUIController", myArrayList);
        ArrayList<ControllerInfo> myArrayList2 = new ArrayList<ControllerInfo>();
        myArrayList2.add(myControllerInfo);
        myControllerTable.put(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID,
                myArrayList2);

        // set the ControllerTable field
        setValueOfField("controllerTable", myControllerTable);

        // set the controllerSelectorInfo field
        ControllerSelectorInfoInterfaceStub myControllerSelectorInfoInterface =
            new ControllerSelectorInfoInterfaceStub();
        setValueOfField("controllerSelectorInfo",
                myControllerSelectorInfoInterface);
        // getControllerName is reached reflectively with one ControllerId argument. argTypes must
        // match its declared parameter type exactly, or the lookup fails through invokeMethod's
        // NoSuchMethodException branch.
        Class[] argTypes = { ControllerId.class };
        Object[] argValues = { ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID };
        Object obj = invokeMethod("getControllerName", argTypes, argValues);
        // Because the reported value and the entry's value differ, the expected result is null: no
        // controller name is chosen for the id.
        assertNull(obj);
    }

    /**
     * The creator is built through its two-argument constructor, so the builder stub is in place
     * from construction. The BTS display id then gets an empty ControllerInfo list, and create is
     * expected to fail with an ERROR logged.
     */
    public final void testCreateForParamListEmpty() {
        ControllerInterface returnInterface = null;
        Field myField = null;
        ControllerCreator method = null;
        CreateControllerInterface myCreateControllerInterface =
            ControllerRepository.getCreateControllerInstance();

        // get the instance of the key from the controller repository using
        // reflection.
        try {
            myField = myCreateControllerInterface.getClass().getDeclaredField(
                    "controllerKey");
            myField.setAccessible(true);
            myControllerKey = (ControllerRepository.ControllerKey) myField.
            get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        // The constructor taking a ControllerKey and a ControllerCreatorBuilderInterface is looked
        // up by exact parameter types. setAccessible allows calling it even when it is not public.
        String className = "com.nokia.ebts.eem.common.controller.ControllerCreator";

        try {
            Class cls = Class.forName(className);
            Constructor constructor = cls.getDeclaredConstructor(
                    ControllerRepository.ControllerKey.class,
                    ControllerCreator.ControllerCreatorBuilderInterface.class);
            constructor.setAccessible(true);
            // scene still has its initial value 1 here. If construction parses XML through the
            // builder stub, it receives the scene 1 tree: one ALARM id with no controllers.
            method = (ControllerCreator) constructor.newInstance(
                    myControllerKey, myBuilderStub);
        } catch (ClassNotFoundException cnfe) {
            fail("ClassNotFoundException");
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
        } catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        } catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (IllegalArgumentException iae) {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (InvocationTargetException ite) {
            fail("InvocationTargetException");
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        } catch (InstantiationException ie) {
            fail("InstantiationException");
            EMLogger.logError(ie.getStackTrace().toString(), ie);
        }
        // classUnderTest must be assigned before the field helpers below, which resolve the class
        // from it.
        classUnderTest = method;
        myControllerSelectorValue = new ControllerSelectorValue("ABC");
        ArrayList<ControllerParameter> myArrayList =
            new ArrayList<ControllerParameter>();
        ControllerParameter myControllerParameter = new ControllerParameter(
                ControllerSelectorType.BTSType, myControllerSelectorValue);
        myArrayList.add(myControllerParameter);

        // set the controllerSelectorInfo field
        ControllerSelectorInfoInterfaceStub myControllerSelectorInfoInterface =
            new ControllerSelectorInfoInterfaceStub();
        setValueOfField("controllerSelectorInfo",
                myControllerSelectorInfoInterface);
        // This is the creator's live table, so the put below changes it directly. The
        // setValueOfField call that follows writes the same object back.
        Hashtable<ControllerId, ArrayList<ControllerInfo>> myTable =
            (Hashtable<ControllerId, ArrayList<ControllerInfo>>)
            getValueOfField("controllerTable");
        // An empty list for the BTS display id: the id is present in the table but has no
        // ControllerInfo to choose from.
        ArrayList<ControllerInfo> myList = new ArrayList<ControllerInfo>();
        myTable.put(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID,
                myList);
        setValueOfField("controllerTable", myTable);
        try {
            // Only EMException is handled. Its handler checks that an ERROR message reached
            // VectorAppender before the exception arrived here.
            returnInterface =
                classUnderTest.create(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        } catch (EMException e) {
            // The ERROR must have been logged before the throw. This handler's own logError runs
            // after the assertion, so it cannot be what satisfies the check.
            assertTrue("Message Not Logged", VectorAppender.hasMessage(
                    Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    public final void testCreateForControllerInfoNull() throws EMException,
    ClassNotFoundException {
        ControllerInterface returnInterface = null;
        Field myField = null;
        CreateControllerInterface myCreateControllerInterface =
            ControllerRepository.getCreateControllerInstance();

        // get the instance of the key from the controller repository using
        // reflection.
        try {
            myField = myCreateControllerInterface.getClass().getDeclaredField(
                    "controllerKey");
            myField.setAccessible(true);
            myControllerKey = (ControllerRepository.ControllerKey) myField.
            get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        // Same setup as testCreate, except that the selector-info field is cleared further down.
        classUnderTest = new ControllerCreator(myControllerKey);
        myControllerSelectorValue = new ControllerSelectorValue("ABC");

        // We are done with setup for the class enviroment within the private
        // method. Now set the mock builder stub. This object will be used for
        // all the create methods. (Facade Functionality)
        setValueOfField("builder", myBuilderStub);
        ArrayList<ControllerParameter> myArrayList =
            new ArrayList<ControllerParameter>();
        ControllerParameter myControllerParameter = new ControllerParameter(
                ControllerSelectorType.BTSType, myControllerSelectorValue);
        myArrayList.add(myControllerParameter);
        ControllerInfo myControllerInfo = new ControllerInfo(
                "com.nokia.ebts.eem.application.btsdisplay." +
                "BaseStationUIController", myArrayList);
        ArrayList<ControllerInfo> myArrayList2 =
            new ArrayList<ControllerInfo>();
        myArrayList2.add(myControllerInfo);
        myControllerTable.put(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID,
                myArrayList2);

        // set the ControllerTable field
        setValueOfField("controllerTable", myControllerTable);

        // set the controllerSelectorInfo field to null
        new ControllerSelectorInfoInterfaceStub();
        // With a null selector-info field, create has no object to ask for the BTSType value. The
        // test expects that to surface as an EMException with an ERROR logged.
        setValueOfField("controllerSelectorInfo", null);
        try {
            // An EMException is expected here and checked for a prior ERROR log entry.
            returnInterface =
                classUnderTest.create(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        } catch (EMException e) {
            assertTrue("Message Not logged", VectorAppender.hasMessage(
                    Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    public final void testCreateErrorInFetchinParametervalue() throws EMException,
    ClassNotFoundException {
        ControllerInterface returnInterface = null;
        Field myField = null;
        CreateControllerInterface myCreateControllerInterface =
            ControllerRepository.getCreateControllerInstance();

        // get the instance of the key from the controller repository using
        // reflection.
        try {
            myField = myCreateControllerInterface.getClass().getDeclaredField(
                    "controllerKey");
            myField.setAccessible(true);
            myControllerKey = (ControllerRepository.ControllerKey) myField.
            get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        // Same setup as testCreate; only the selector stub's behaviour is changed, through flag.
        classUnderTest = new ControllerCreator(myControllerKey);
        myControllerSelectorValue = new ControllerSelectorValue("ABC");

        // We are done with setup for the class enviroment within the private
        // method. Now set the mock builder stub. This object will be used for
        // all the create methods. (Facade Functionality)
        setValueOfField("builder", myBuilderStub);
        ArrayList<ControllerParameter> myArrayList =
            new ArrayList<ControllerParameter>();
        ControllerParameter myControllerParameter = new ControllerParameter(
                ControllerSelectorType.BTSType, myControllerSelectorValue);
        myArrayList.add(myControllerParameter);
        ControllerInfo myControllerInfo = new ControllerInfo(
                "com.nokia.ebts.eem.application.btsdisplay." +
                "BaseStationUIController", myArrayList);
        ArrayList<ControllerInfo> myArrayList2 =
            new ArrayList<ControllerInfo>();
        myArrayList2.add(myControllerInfo);
        myControllerTable.put(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID,
                myArrayList2);

        // set the ControllerTable field
        setValueOfField("controllerTable", myControllerTable);

        // set the controllerSelectorInfo field
        ControllerSelectorInfoInterfaceStub myControllerSelectorInfoInterface =
            new ControllerSelectorInfoInterfaceStub();
        setValueOfField("controllerSelectorInfo",
                myControllerSelectorInfoInterface);
        // Arms the selector stub so its next call throws EMException, simulating a failure while
        // the parameter value is fetched during create.
        flag = true;
        try {
            returnInterface =
                classUnderTest.create(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        } catch (EMException e) {
            assertTrue("Message Not logged", VectorAppender.hasMessage(
                    Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Disarms the stub. This line is reached only when create returned or threw EMException.
        flag = false;
    }

    /** Integer for scenario */
    int scene = 1;

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.controller.ControllerCreator#
     * fetchControllerInformation()}.
     */
    public final void testFetchControllerInformationForFirstScenario() {
        try {
            // myControllerKey is not assigned in this test, and setUp does not assign it, so the
            // constructor receives the field's value as it stands.
            classUnderTest = new ControllerCreator(myControllerKey);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Swaps in the stub builder, whose getXMLFrameworkInstance returns XMLFrameworkStub,
        // before fetchControllerInformation is run again below.
        setValueOfField("builder", myBuilderStub);

        // we created the xml with only one entry of the ControllerId
        scene = 1;
        // Runs the fetch with scene 1 in effect, so the XML stub yields one ALARM ControllerId
        // node with no Controller children.
        invokeMethod("fetchControllerInformation", null, null);
        Object myObj = getValueOfField("controllerTable");
        Hashtable<ControllerId, ArrayList<ControllerInfo>> myTable =
            (Hashtable<ControllerId, ArrayList<ControllerInfo>>) myObj;
        ArrayList<ControllerInfo> myArrayList =
            myTable.get(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        // Expects a list that exists but is empty for the ALARM id. A missing entry would make get
        // return null, and this line would throw NullPointerException.
        assertFalse(myArrayList.size() > 0);

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.controller.ControllerCreator#
     * fetchControllerInformation()}.
     */
    public final void testFetchControllerInformationForSecondScenario() {
        try {
            classUnderTest = new ControllerCreator(myControllerKey);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        setValueOfField("builder", myBuilderStub);

        // we created the xml with one controller entry for the ALARM id.
        scene = 2;
        // Scene 2 yields two ControllerId nodes, ALARM and BASESTATIONMODELCONTROLLER. Each is
        // followed by one Controller node whose Name is a class name.
        invokeMethod("fetchControllerInformation", null, null);
        Object myObj = getValueOfField("controllerTable");
        Hashtable<ControllerId, ArrayList<ControllerInfo>> myTable =
            (Hashtable<ControllerId, ArrayList<ControllerInfo>>) myObj;
        ArrayList<ControllerInfo> myArrayList =
            myTable.get(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        // Index 0 is the only Controller listed after the ALARM id in the stub tree.
        ControllerInfo myControllerInfo = myArrayList.get(0);
        String myControllerName = myControllerInfo.getControllerName();
        assertEquals(myControllerName,
                "com.nokia.ebts.eem.application.appprocessor." +
        "BaseStationModelDispatcher");

        // we created the xml with only one entry of the model controller.
        myArrayList =
            myTable.get(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        // Checks the second id in the same way: the model controller must be filed under
        // BASESTATIONMODELCONTROLLER and not under the earlier ALARM id.
        myControllerInfo = myArrayList.get(0);
        myControllerName = myControllerInfo.getControllerName();
        assertEquals(myControllerName,
                "com.nokia.ebts.eem.application.appprocessor." +
        "BaseStationModelController");
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.controller.ControllerCreator#
     * fetchControllerInformation()}.
     */
    public final void testFetchControllerInformationForThirdScenario() {
        try {
            classUnderTest = new ControllerCreator(myControllerKey);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        setValueOfField("builder", myBuilderStub);

        // we created the xml with two controller entries for the ALARM id,
        // the first controller has a nested parameter
        scene = 3;
        // Scene 3 gives the ALARM id two controllers. The Dispatcher Controller is marked as able
        // to have children and is followed by a Parameter node (Name BTSType, Value ME); a second
        // Controller without parameters comes after it.
        invokeMethod("fetchControllerInformation", null, null);
        Object myObj = getValueOfField("controllerTable");
        Hashtable<ControllerId, ArrayList<ControllerInfo>> myTable =
            (Hashtable<ControllerId, ArrayList<ControllerInfo>>) myObj;
        ArrayList<ControllerInfo> myArrayList =
            myTable.get(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        ControllerInfo myControllerInfo = myArrayList.get(0);
        String myString = myControllerInfo.getControllerName();
        assertEquals(myString,
                "com.nokia.ebts.eem.application.appprocessor." +
        "BaseStationModelDispatcher");
        // The nested Parameter must not be counted as a controller. Index 1 must be the second
        // Controller node for this assertion to pass.
        myControllerInfo = myArrayList.get(1);
        myString = myControllerInfo.getControllerName();
        assertEquals(myString,
                "com.nokia.ebts.eem.application.appprocessor." +
        "BaseStationModelController");
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.controller.ControllerCreator#
     * fetchControllerInformation()}.
     */
    public final void testFetchControllerInformationForFourthScenario() {
        try {
            classUnderTest = new ControllerCreator(myControllerKey);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        setValueOfField("builder", myBuilderStub);
        // we created the xml with two controller entries for the ALARM id,
        // each controller has a nested parameter
        scene = 4;
        // Scene 4 is like scene 3, but both Controller nodes are followed by a parameter node; the
        // second one is named Parameter2.
        invokeMethod("fetchControllerInformation", null, null);
        Object myObj = getValueOfField("controllerTable");
        Hashtable<ControllerId, ArrayList<ControllerInfo>> myTable =
            (Hashtable<ControllerId, ArrayList<ControllerInfo>>) myObj;
        ArrayList<ControllerInfo> myArrayList =
            myTable.get(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        ControllerInfo myControllerInfo = myArrayList.get(0);
        String myString = myControllerInfo.getControllerName();
        assertEquals(myString,
                "com.nokia.ebts.eem.application.appprocessor." +
        "BaseStationModelDispatcher");
        // Even with a node after each controller, index 1 must still be the model controller.
        myControllerInfo = myArrayList.get(1);
        myString = myControllerInfo.getControllerName();
        assertEquals(myString,
                "com.nokia.ebts.eem.application.appprocessor." +
        "BaseStationModelController");
    }
    
    /**
     * Tests controller creation with a controller class name that cannot
     * be instantiated.
     * 
     * @throws EMException
     */
    public void testInstantiateController() throws EMException {
        ControllerInterface returnInterface = null;
        Field myField = null;
        CreateControllerInterface myCreateControllerInterface =
            ControllerRepository.getCreateControllerInstance();

        // get the instance of the key from the controller repository using
        // reflection.
        try {
            myField = myCreateControllerInterface.getClass().getDeclaredField(
                    "controllerKey");
            myField.setAccessible(true);
            myControllerKey = (ControllerRepository.ControllerKey) myField.
            get(myCreateControllerInterface);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        // Same setup as testCreate apart from the controller class name in the table entry.
        classUnderTest = new ControllerCreator(myControllerKey);
        myControllerSelectorValue = new ControllerSelectorValue("ABC");

        // We are done with setup for the class enviroment within the private
        // method. Now set the mock builder stub. This object will be used for
        // all the create methods. (Facade Functionality)
        setValueOfField("builder", myBuilderStub);

        ArrayList<ControllerParameter> myArrayList =
            new ArrayList<ControllerParameter>();
        ControllerParameter myControllerParameter = new ControllerParameter(
                ControllerSelectorType.BTSType, myControllerSelectorValue);
        myArrayList.add(myControllerParameter);
        // This class name differs from the one in testCreate by its final letter
        // (BaseStationUIControlle), so creating the controller from it is expected to fail.
        ControllerInfo myControllerInfo = new ControllerInfo(
                "com.nokia.ebts.eem.application.btsdisplay." +
                "BaseStationUIControlle", myArrayList);
        ArrayList<ControllerInfo> myArrayList2 = new ArrayList<ControllerInfo>();
        myArrayList2.add(myControllerInfo);
        myControllerTable.put(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID,
                myArrayList2);

        // set the ControllerTable field
        setValueOfField("controllerTable", myControllerTable);

        // set the controllerSelectorInfo field
        ControllerSelectorInfoInterfaceStub myControllerSelectorInfoInterface =
            new ControllerSelectorInfoInterfaceStub();
        setValueOfField("controllerSelectorInfo",
                myControllerSelectorInfoInterface);
        try {
            // An EMException raised here must be preceded by an ERROR entry in VectorAppender.
            returnInterface =
                classUnderTest.create(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        } catch (EMException e) {
            assertTrue("Message Not logged", VectorAppender.hasMessage(
                    Level.ERROR));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }
    /**
     * Test method for
     * {@link com.nokia.ebts.eem.common.controller.ControllerCreator#
     * ControllerCreator()}.
     */
    public void testControllerCreatorForError() {
        ControllerCreator method = null;
        // Scene 5 makes XMLFrameworkStub.parseXMLFile throw EMException. A constructor that parses
        // XML through the stub builder is therefore expected to fail.
        scene = 5;
        String className = "com.nokia.ebts.eem.common.controller.ControllerCreator";
        try {
            Class cls = Class.forName(className);
            Constructor constructor = cls.getDeclaredConstructor(
                    ControllerRepository.ControllerKey.class,
                    ControllerCreator.ControllerCreatorBuilderInterface.class);
            constructor.setAccessible(true);
            // myControllerKey is not assigned in this test, so the constructor receives the
            // field's value as it stands, together with the fresh builder stub.
            method = (ControllerCreator) constructor.
            newInstance(myControllerKey, myBuilderStub);
        } catch (ClassNotFoundException cnfe) {
            fail("ClassNotFoundException");
            EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
        } catch (SecurityException se) {
            fail("SecurityException");
            EMLogger.logError(se.getStackTrace().toString(), se);
        } catch (NoSuchMethodException nsme) {
            fail("NoSuchMethodException");
            EMLogger.logError(nsme.getStackTrace().toString(), nsme);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (IllegalArgumentException iae) {
            fail("IllegalArgumentException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        } catch (InvocationTargetException ite) {
            // Constructor.newInstance wraps any exception thrown inside the constructor in
            // InvocationTargetException, so reaching this branch is the expected outcome.
            assertTrue("Message did not threw an error", true);
            EMLogger.logError(ite.getStackTrace().toString(), ite);
        } catch (InstantiationException ie) {
            fail("InstantiationException");
            EMLogger.logError(ie.getStackTrace().toString(), ie);
        }

    }

    /**
     * Private Mocked class for ControllerSelectorInfoInterface
     */
    private class ControllerSelectorInfoInterfaceStub implements
    ControllerSelectorInfoInterface {

        /**
         * {@inheritDoc}
         */
        @Override
        public ControllerSelectorValue getControllerSelectorValue(
                ControllerSelectorType aControllerSelectorType)
        throws EMException {
            // flag is read on every call, so one stub instance can switch between returning a
            // value and throwing, as the test requires.
            if (flag) {
                throw new EMException();
            }
            // Returns the test's current myControllerSelectorValue, read at call time. The
            // requested selector type is ignored, so every type gets the same value.
            return myControllerSelectorValue;

        }
    }

    /**
     *
     * Private Mock Class of ControllerCreatorBuilderInterface.
     *
     */
    private class ControllerCreatorBuilderStub implements
    ControllerCreator.ControllerCreatorBuilderInterface {

        /**
         * {@inheritDoc}
         */
        @Override
        public ControllerParameter getControllerParameterInstance(
                ControllerSelectorType aControllerSelectorType,
                ControllerSelectorValue aControllerSelectorValue) {
            // Builds a real ControllerParameter from the given type and value, unchanged.
            return new ControllerParameter(
                    aControllerSelectorType, aControllerSelectorValue);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ControllerSelectorValue getControllerSelectorValueInstance(
                String aControllerSelectorValue) {
            // Ignores the text it is given and always returns a new value of Val. Any selector
            // value built through this stub reads Val, even for a Value attribute such as ME in
            // the stub XML.
            return new ControllerSelectorValue("Val");
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ControllerInfo getControllerInfoInstance(
                String aControllerName,
                ArrayList<ControllerParameter> aControllerParameters) {
            // A real ControllerInfo holding the given name and parameter list.
            return new ControllerInfo(aControllerName, aControllerParameters);
        }

        /**
         * Returns an instance of the XMLFramework
         * @return instance of the XMLFramework
         */
        @Override
        public XMLFramework getXMLFrameworkInstance() {
            // Returns a new XMLFrameworkStub on each call. That stub reads scene when parsing, so
            // the scene set before the fetch decides the result.
            return new XMLFrameworkStub();
        }

    }

    /**
    *
    * Private Mock Class of XMLFramework.
    *
    */
    private class XMLFrameworkStub extends XMLFramework {

        /** Reference to the ArrayList of the XMLData */
        ArrayList<XMLData> myXMLData = null;

        /**
        * {@inheritDoc}
        */
        @Override
        public ArrayList<XMLData> parseXMLFile(String fileName)
        throws EMException {

            // fileName is ignored, and the enclosing test's scene alone picks the tree. Each
            // branch starts a new myXMLData list with a ControllerInformation element marked root
            // false, then appends children in document order, each naming its parent by element
            // name.
            if (scene == 1) {
                XMLData xmlDataObj = new XMLData();
                xmlDataObj.setMyName("ControllerInformation");
                xmlDataObj.setMyRoot(false);
                xmlDataObj.setMyCanIBeAParent(true);
                // Whitespace-only text, such as appears between the tags of an indented element.
                xmlDataObj.setMyValue("\n\t\t");
                HashMap<String, String> attrMap =
                    new HashMap<String, String>();
                xmlDataObj.setAttributeMap(attrMap);
                // myXMLData must be created before parseChildernToList is called, because that
                // method appends to it.
                myXMLData = new ArrayList<XMLData>();
                myXMLData.add(xmlDataObj);
                // An ALARM ControllerId marked as unable to have children, with nothing after it.
                // This is the empty-controller case that the first fetch test checks.
                parseChildernToList("ControllerId", "\n\t\t\n\t\t",
                        "ControllerInformation", "Name",
                        "APPLICATION_ALARM_CONTROLLER_ID",false, false);
                return myXMLData;
            } else if (scene == 2) {
                // temp stays null, so the Controller and Parameter nodes in this scene carry a
                // null text value.
                String temp = null;
                XMLData xmlDataObj = new XMLData();
                xmlDataObj.setMyName("ControllerInformation");
                xmlDataObj.setMyRoot(false);
                xmlDataObj.setMyCanIBeAParent(true);
                xmlDataObj.setMyValue("\n\t\t");
                HashMap<String, String> attrMap =
                    new HashMap<String, String>();
                xmlDataObj.setAttributeMap(attrMap);
                myXMLData = new ArrayList<XMLData>();
                myXMLData.add(xmlDataObj);
                // This ControllerId is marked as able to have children, and the Controller node
                // that follows names ControllerId as its parent.
                parseChildernToList("ControllerId", "\n\t\t\n\t\t",
                        "ControllerInformation", "Name",
                        "APPLICATION_ALARM_CONTROLLER_ID",true, false);
                parseChildernToList("Controller", temp, "ControllerId",
                        "Name",
                        "com.nokia.ebts.eem.application.appprocessor." +
                "BaseStationModelDispatcher",false, false);
                // A second ControllerId comes after the first controller. Its own Controller
                // follows it, so order in the flat list is what separates the two ids.
                parseChildernToList("ControllerId", "\n\t\t\n\t\t",
                        "ControllerInformation", "Name",
                        "APPLICATION_BASESTATIONMODELCONTROLLER_ID",true, false);
                parseChildernToList("Controller", temp, "ControllerId",
                        "Name",
                        "com.nokia.ebts.eem.application.appprocessor." +
                "BaseStationModelController",false, false);
                return myXMLData;
            } else if (scene == 3) {
                String temp = null;
                XMLData xmlDataObj = new XMLData();
                xmlDataObj.setMyName("ControllerInformation");
                xmlDataObj.setMyRoot(false);
                xmlDataObj.setMyCanIBeAParent(true);
                xmlDataObj.setMyValue("\n\t\t");
                HashMap<String, String> attrMap =
                    new HashMap<String, String>();
                xmlDataObj.setAttributeMap(attrMap);
                myXMLData = new ArrayList<XMLData>();
                myXMLData.add(xmlDataObj);
                parseChildernToList("ControllerId", "\n\t\t\n\t\t",
                        "ControllerInformation", "Name",
                        "APPLICATION_ALARM_CONTROLLER_ID",true, false);
                // This Controller is marked as able to have children because a Parameter node
                // follows it.
                parseChildernToList("Controller", temp, "ControllerId",
                        "Name",
                        "com.nokia.ebts.eem.application.appprocessor." +
                "BaseStationModelDispatcher",true, false);
                // parameterValue true adds Value=ME beside Name=BTSType in the node's attribute
                // map.
                parseChildernToList("Parameter", temp, "Controller", "Name",
                        "BTSType",false, true);

                // The second Controller under the ALARM id has no children in this scene.
                parseChildernToList("Controller", temp, "ControllerId",
                        "Name",
                        "com.nokia.ebts.eem.application.appprocessor." +
                "BaseStationModelController",false, false);
                return myXMLData;
            } else if (scene == 4) {
                String temp = null;
                XMLData xmlDataObj = new XMLData();
                xmlDataObj.setMyName("ControllerInformation");
                xmlDataObj.setMyRoot(false);
                xmlDataObj.setMyCanIBeAParent(true);
                xmlDataObj.setMyValue("\n\t\t");
                HashMap<String, String> attrMap =
                    new HashMap<String, String>();
                xmlDataObj.setAttributeMap(attrMap);
                myXMLData = new ArrayList<XMLData>();
                myXMLData.add(xmlDataObj);
                parseChildernToList("ControllerId", "\n\t\t\n\t\t",
                        "ControllerInformation", "Name",
                        "APPLICATION_ALARM_CONTROLLER_ID",true, false);
                parseChildernToList("Controller", temp, "ControllerId",
                        "Name",
                        "com.nokia.ebts.eem.application.appprocessor." +
                "BaseStationModelDispatcher",true, false);
                parseChildernToList("Parameter", temp, "Controller", "Name",
                        "BTSType",false, true);

                // Unlike in scene 3, the second Controller is also marked as able to have
                // children, because Parameter2 follows it.
                parseChildernToList("Controller", temp, "ControllerId",
                        "Name",
                        "com.nokia.ebts.eem.application.appprocessor." +
                "BaseStationModelController",true, false);
                // The second controller's child is named Parameter2 but has the same attributes as
                // the first Parameter.
                parseChildernToList("Parameter2", temp, "Controller", "Name",
                        "BTSType",false, true);
                return myXMLData;
            } else if(scene == 5) {
                // Scene 5 makes parsing fail outright; testControllerCreatorForError relies on
                // this.
                throw new EMException("");
            }
            // Any scene other than 1 to 5 yields null instead of a list.
            return null;
        }

        /**
        * Parses the child of the node.
        * @param myName name of the node
        * @param myValue value of the node
        * @param myParent name of its parent
        * @param key attribute name of the node 
        * @param value attribute value of the node
        * @param myCanIBeAParent whether the node can have children
        * @param parameterValue whether to add the "Value" attribute
        */
        void parseChildernToList(String myName, String myValue,
                String myParent, String key, String value,
                boolean myCanIBeAParent, boolean parameterValue) {
            // Builds one flat XMLData entry. Hierarchy is expressed only through myParent, the
            // parent's element name, and never by nesting objects.
            XMLData xmlDataObj2 = new XMLData();
            xmlDataObj2.setMyName(myName);
            // Every node added here is marked root true, while the ControllerInformation element
            // built in parseXMLFile is marked false.
            xmlDataObj2.setMyRoot(true);
            xmlDataObj2.setMyParent(myParent);
            xmlDataObj2.setMyValue(myValue);
            HashMap<String, String> attrMap2 =
                new HashMap<String, String>();
            // Each node gets exactly one attribute from key and value, plus Value=ME when
            // parameterValue is true.
            attrMap2.put(key, value);
            if (parameterValue) {
                attrMap2.put("Value", "ME");
            }
            xmlDataObj2.setAttributeMap(attrMap2);
            xmlDataObj2.setMyCanIBeAParent(myCanIBeAParent);
            // Appends to the list assigned by the latest parseXMLFile call. If called before any
            // parseXMLFile call, myXMLData is still null and this throws NullPointerException.
            myXMLData.add(xmlDataObj2);

        }
    }
    
    
/** HashTable to hold the temporary ControllerInterface instances. */
    private Hashtable<ControllerId, ControllerInterface> table = new 
    Hashtable<ControllerId, ControllerInterface>();

    /**
     * Registers the given controller instance in the ControllerRepository.
     */
    private void registerToCtrlRepository(ControllerId controllerId,
            ControllerInterface ctrlInt) {
        // The same repository create instance that testCreate later reads the controllerKey from.
        CreateControllerInterface controllerInterface =
            ControllerRepository.getCreateControllerInstance();
        Field field = null;
        try {
            // Overwrites the repository's private theControllers field with this test's table, so
            // the repository holds exactly the controllers registered here.
            field = controllerInterface.getClass().
            getDeclaredField("theControllers");
            field.setAccessible(true);
            // table is an instance field, so controllers registered earlier in the same test stay
            // beside this one, and the same map object is set each time.
            table.put(controllerId, ctrlInt);
            field.set(controllerInterface, table);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
    }
    /**
     * Stub of the PropertiesUIController.
     */
    public class PropertiesUIControllerStub extends PropertiesUIController {

        /**
         * @param controllerKey
         */
        public PropertiesUIControllerStub(ControllerRepository.ControllerKey controllerKey) {
            // Only forwards the key to PropertiesUIController's constructor; testCreate passes
            // null.
            super(controllerKey);
        }

    }
}
