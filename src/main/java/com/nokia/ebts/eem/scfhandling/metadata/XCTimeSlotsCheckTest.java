/*
 * Unit tests for the cross-connection time slot check. They call its public validate method
 * directly and reach three of its private helpers (validateXCTimeSlots, validateIsTSBeyondT1 and
 * getInterfaceType) through ReflectionHelper lookups and Method.invoke. Each test builds a small
 * SCFDataModel by hand: a Unitmo with one PlatformInterfaceSettingsItem that pairs interface IF_1
 * with an E1 or T1 mode, sometimes with a list of CrossConn8kmo objects holding CrossConn8kItem
 * rows. Before each test, setUp clears the controller repository, creates the SCF handling
 * controller, then overwrites the repository's private controller table so that id maps to a
 * do-nothing stub; tearDown deregisters it. Log-based assertions ask VectorAppender whether an
 * ERROR or INFO message was captured during the call.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

/**
 * Extends EMTest, so setUp and tearDown call the base versions first and last to keep the shared
 * test fixture in step with these overrides.
 */
public class XCTimeSlotsCheckTest extends EMTest
{
    /**
     * A fresh checker is built for every test in setUp and dropped in tearDown, so no state
     * carries over between tests through this field.
     */
    private XCTimeSlotsCheck classUnderTest = null;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // The checker is created before the repository is prepared. Nothing runs on it until a
        // test method calls it, so this order does not matter for construction.
        classUnderTest = new XCTimeSlotsCheck();
        try
        {
            // Clears every controller left by earlier tests so the table below starts from a known
            // state and no leftover controller answers for the SCF id.
            ControllerRepository.deregisterAll();
            // The controller is created through the factory first. registerToCtrlRepository then
            // replaces the whole controller table, so whatever this call stored under the SCF id
            // is superseded by the stub.
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
            // The stub implements both SCFHandlingInterface and ControllerInterface, so it can sit
            // in a table typed by ControllerInterface and still be cast back to the SCF handling
            // type by whoever reads it.
            ControllerInterface scfHandlingInterface = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID,
                    scfHandlingInterface);
        }
        catch (EMException e1)
        {
            // Any EMException while preparing the repository aborts the test at setup, before any
            // validation is attempted.
            fail("EM Exception occured while adding SCF controller to Controller Repository" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    @Override
    protected void tearDown() throws Exception
    {
        // Base teardown runs before the local cleanup. The stub entry is then removed by id, so
        // only the SCF controller entry is deregistered here, not the rest of the table.
        super.tearDown();
        classUnderTest = null;
        ControllerRepository.deregister(ControllerId.SCFHANDLING_CONTROLLER_ID);
    }

    /**
     * Purpose: Test validate method when ruleinfo is null
     * Function: validate
     * Test Condition: ruleinfo object passed as null
     * Expected Result: valres object should be returned with
     * result as valres_failure
     */

    public void testValidateRuleInfoNull()
    {
        // Starts as null so that an unexpected exception, reported through fail, stops the test
        // before the assertion would dereference it.
        ValRes valRes = null;
        try
        {
            // A null RuleInfo must not throw. The contract under test is that validate still
            // returns a ValRes, and that its result is VALRES_FAILURE.
            valRes = classUnderTest.validate(null);
        }
        catch (EMException e)
        {
            fail("unexpected exception"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals("Result is not asexpected...",
                ResultType.VALRES_FAILURE, valRes.getValidationResult());

    }

    /**
     * Purpose: Test validate method success case
     * Function: validate
     * Test Condition: ruleinfo object passed with proper values
     * Expected Result: valres object should be returned with
     * result as valres_success
     */
    public void testValidateSuccessCase()
    {
        ValRes valRes = null;
        // An empty model with no UNIT and with TRENE set explicitly to null. With nothing
        // configured to check, validate is expected to report VALRES_SUCCESS.
        SCFDataModel scfData = new SCFDataModel();
        scfData.setTRENE(null);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setScfDataModel(scfData);
        try
        {
            // Exercises the full public path: validate takes the model from the RuleInfo and
            // returns a ValRes, and only its result type is asserted.
            valRes = classUnderTest.validate(ruleInfo);
        }
        catch (EMException e)
        {
            fail("unexpected exception"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals("Result is not asexpected...",
                ResultType.VALRES_SUCCESS, valRes.getValidationResult());
    }

    /**
     * Purpose: Test validate method failure case
     * Function: validate
     * Test Condition: ruleinfo object passed with a T1 interface
     * Expected Result: valres object should be returned with
     * result as valres_failure
     */
    public void testValidateFailureCase()
    {
        ValRes valRes = null;
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList platformList = new ArrayList();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        // The interface uses T1 mode, and no cross-connection list is attached. This is the same
        // model that testValidateXCTimeSlotsSCFDataModelXCListIsNull passes to
        // validateXCTimeSlots, where an ERROR log is expected, and here validate must turn it into
        // VALRES_FAILURE.
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        // The Unitmo holds its interfaces as a list of settings items. getInterfaceType is tested
        // below by looking up an item in this list by its InterfaceIDType.
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setScfDataModel(scfDataModel);
        try
        {
            valRes = classUnderTest.validate(ruleInfo);
        }
        catch (EMException e)
        {
            fail("unexpected exception"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        assertEquals("Result is not asexpected...",
                ResultType.VALRES_FAILURE, valRes.getValidationResult());
    }

    /**
     * Purpose: Test validateXCTimeSlots method
     * Function: validateXCTimeSlots
     * Test Condition: SCFDataModel as null
     * Expected Result: An error should be logged
     */
    public void testValidateXCTimeSlotsSCFDataModelNull()
    {

        try
        {
            // The lookup is by name plus the exact parameter type list. If the private method's
            // name or signature changes, every reflective test here fails with
            // NoSuchMethodException instead of compiling against it.
            Method m = ReflectionHelper.getMethod("validateXCTimeSlots",
                    new Class[]
                    { SCFDataModel.class }, XCTimeSlotsCheck.class);
            // The null is wrapped in an Object array on purpose. A bare null passed to the varargs
            // invoke would be taken as a null argument array, meaning zero arguments, and would
            // raise IllegalArgumentException instead of calling the method with one null model.
            m.invoke(classUnderTest, new Object[]
            { null });
            // Any exception thrown inside the target arrives wrapped in InvocationTargetException,
            // which fails this test. A null model must therefore be handled by logging an error,
            // not by throwing.
            assertTrue("Value is not correct:",
                    VectorAppender.hasMessage(Level.ERROR));
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Purpose: Test validateXCTimeSlots method
     * Function: validateXCTimeSlots
     * Test Condition: SCFDataModel interface id as E1
     * Expected Result: An info message should be logged
     */
    public void testValidateXCTimeSlotsSCFDataModelIfModeIsE1()
    {

        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList platformList = new ArrayList();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        // E1 mode on IF_1, with no cross-connection list. Unlike the T1 cases, the expected
        // outcome is an INFO-level log message, not an error.
        platItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);

        try
        {

            Method m = ReflectionHelper.getMethod("validateXCTimeSlots",
                    new Class[]
                    { SCFDataModel.class }, XCTimeSlotsCheck.class);
            // A single non-array argument is passed through varargs as a one-element argument
            // array, matching the one SCFDataModel parameter.
            m.invoke(classUnderTest, scfDataModel);
            // Only the presence of some INFO message is checked, not its text. Any INFO logged
            // during the call satisfies the assertion.
            assertTrue("Value is not correct:",
                    VectorAppender.hasMessage(Level.INFO));

        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Purpose: Test validateXCTimeSlots method
     * Function: validateXCTimeSlots
     * Test Condition: SCFDataModel xc list is null
     * Expected Result: An error should be logged
     */
    public void testValidateXCTimeSlotsSCFDataModelXCListIsNull()
    {

        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList platformList = new ArrayList();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        // T1 mode with no CXCON list set at all. The call must return normally and log at ERROR
        // level.
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);

        try
        {

            Method m = ReflectionHelper.getMethod("validateXCTimeSlots",
                    new Class[]
                    { SCFDataModel.class }, XCTimeSlotsCheck.class);
            m.invoke(classUnderTest, scfDataModel);
            assertTrue("Value is not correct:",
                    VectorAppender.hasMessage(Level.ERROR));

        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Purpose: Test validateXCTimeSlots method
     * Function: validateXCTimeSlots
     * Test Condition: SCFDataModel cross conn list is null
     * Expected Result: An error should be logged
     */
    public void testValidateXCTimeSlotsSCFDataModelCrossConnListIsNull()
    {

        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList platformList = new ArrayList();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        // Builds a cross-connection list with one CrossConn8kmo whose item list is explicitly
        // null. This separates the null-inner-list case from the missing-outer-list case tested
        // above.
        ArrayList<CrossConn8kmo> crossConnMOLIst = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo ccmo = new CrossConn8kmo();
        new CrossConn8kItem();
        ArrayList<CrossConn8kItem> ccItemList = null;
        // Passing a null list through the setter is the condition under test. The method must log
        // an error and must not throw a NullPointerException, which would surface as
        // InvocationTargetException and fail the test.
        ccmo.setMyCrossConn8kItemList(ccItemList);
        crossConnMOLIst.add(ccmo);
        scfDataModel.setCXCONList(crossConnMOLIst);

        try
        {

            Method m = ReflectionHelper.getMethod("validateXCTimeSlots",
                    new Class[]
                    { SCFDataModel.class }, XCTimeSlotsCheck.class);
            m.invoke(classUnderTest, scfDataModel);
            assertTrue("Value is not correct:",
                    VectorAppender.hasMessage(Level.ERROR));

        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Purpose: Test validateXCTimeSlots method
     * Function: validateXCTimeSlots
     * Test Condition: SCFDataModel cross conn list with valid values
     * Expected Result: NA 
     */
    public void testValidateXCTimeSlotsSCFDataModelCrossConnListValidItem()
    {

        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList platformList = new ArrayList();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        ArrayList<CrossConn8kmo> crossConnMOLIst = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo ccmo = new CrossConn8kmo();
        // A default item with no time slots set, on a T1 interface. The test asserts nothing after
        // the call, so it passes exactly when invoke returns normally without the target throwing.
        CrossConn8kItem ccItem = new CrossConn8kItem();
        ArrayList<CrossConn8kItem> ccItemList = new ArrayList<CrossConn8kItem>();
        ccItemList.add(ccItem);
        ccmo.setMyCrossConn8kItemList(ccItemList);
        crossConnMOLIst.add(ccmo);
        scfDataModel.setCXCONList(crossConnMOLIst);

        try
        {
            Method m = ReflectionHelper.getMethod("validateXCTimeSlots",
                    new Class[]
                    { SCFDataModel.class }, XCTimeSlotsCheck.class);
            m.invoke(classUnderTest, scfDataModel);
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Purpose: Test validateXCTimeSlots method
     * Function: validateXCTimeSlots
     * Test Condition: SCFDataModel cross conn list with invalid values
     * Expected Result: It should throw exception 
     */
    public void testValidateXCTimeSlotsSCFDataModelCrossConnListThrowsException()
    {

        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList platformList = new ArrayList();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        ArrayList<CrossConn8kmo> crossConnMOLIst = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo ccmo = new CrossConn8kmo();
        CrossConn8kItem ccItem = new CrossConn8kItem();
        // The first TP time slot is set to THIRTYONE on a T1 interface. The validator is expected
        // to reject this by throwing, unlike the default item above, which passes.
        ccItem.setConditionFirstTPTS(SignalTimeSlotType.THIRTYONE);
        ArrayList<CrossConn8kItem> ccItemList = new ArrayList<CrossConn8kItem>();
        ccItemList.add(ccItem);
        ccmo.setMyCrossConn8kItemList(ccItemList);
        crossConnMOLIst.add(ccmo);
        scfDataModel.setCXCONList(crossConnMOLIst);

        try
        {

            Method m = ReflectionHelper.getMethod("validateXCTimeSlots",
                    new Class[]
                    { SCFDataModel.class }, XCTimeSlotsCheck.class);
            // Reflection wraps the checked EMException from the target in
            // InvocationTargetException, so the expected path is the catch block below.
            m.invoke(classUnderTest, scfDataModel);
            // This fail throws an AssertionFailedError, which none of the catch clauses handle. A
            // normal return therefore fails the test instead of being swallowed.
            fail("Must throw EM Application");
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            // getTargetException unwraps the real exception. The cast assumes it is an
            // EMException, so any other exception type fails here with ClassCastException. Its
            // code must equal XML_IO_OPERATION_FAILURE.
            assertEquals("Value is not correct:",
                    EMErrorCodes.XML_IO_OPERATION_FAILURE,
                    ((EMException) e.getTargetException()).getCode());
            
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Purpose: Test validateIsTSBeyondT1 method
     * Function: validateIsTSBeyondT1
     * Test Condition: SignalTimeSlotType as null
     * Expected Result: false
     */
    public void testvalidateIsTSBeyondT1NullTS()
    {
        try
        {
            // Specify the type of args expected by the method
            Method m = ReflectionHelper.getMethod("validateIsTSBeyondT1",
                    new Class[]
                    { SignalTimeSlotType.class }, XCTimeSlotsCheck.class);
            // The boxed Boolean from invoke is unboxed into a primitive. A null slot is expected
            // to yield false, not to throw.
            boolean result = (Boolean) m.invoke(classUnderTest, new Object[]
            { null });
            assertEquals("Result is not as expected...", result, false);

        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Purpose: Test validateIsTSBeyondT1 method
     * Function: validateIsTSBeyondT1
     * Test Condition: SignalTimeSlotType passed as valid value
     * Expected Result: false
     */
    public void testvalidateIsTSBeyondT1ValidTS()
    {
        try
        {
            // Specify the type of args expected by the method
            Method m = ReflectionHelper.getMethod("validateIsTSBeyondT1",
                    new Class[]
                    { SignalTimeSlotType.class }, XCTimeSlotsCheck.class);
            // EIGHT is expected not to count as beyond T1. Together with the THIRTY case below,
            // this pins both sides of the limit the method applies.
            boolean result = (Boolean) m.invoke(classUnderTest,
                    SignalTimeSlotType.EIGHT);
            assertEquals("Result is not as expected...", result, false);

        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Purpose: Test validateIsTSBeyondT1 method
     * Function: validateIsTSBeyondT1
     * Test Condition: SignalTimeSlotType passed with invalid value
     * Expected Result: true
     */
    public void testvalidateIsTSBeyondT1InValidTS()
    {
        try
        {
            // Specify the type of args expected by the method
            Method m = ReflectionHelper.getMethod("validateIsTSBeyondT1",
                    new Class[]
                    { SignalTimeSlotType.class }, XCTimeSlotsCheck.class);
            // THIRTY is expected to count as beyond T1, so the method returns true. This is the
            // same kind of slot value that makes validateXCTimeSlots throw for THIRTYONE above.
            boolean result = (Boolean) m.invoke(classUnderTest,
                    SignalTimeSlotType.THIRTY);
            assertEquals("Result is not as expected...", result, true);

        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Purpose: Test getInterfaceType  method
     * Function: getInterfaceType
     * Test Condition: UnitMo is null
     * Expected Result: return null as interface type
     */
    public void testGetInterfaceTypeUnitMONull()
    {
        SCFDataModel scfDataModel = new SCFDataModel();
        // UNIT is explicitly null, so getInterfaceType has no interface settings to search and
        // must return null instead of throwing.
        scfDataModel.setUNIT(null);
        try
        {
            // Specify the type of args expected by the method
            Method m = ReflectionHelper.getMethod("getInterfaceType",
                    new Class[]
                    { SCFDataModel.class, InterfaceIDType.class },
                    XCTimeSlotsCheck.class);

            InterfaceModeType ifIdType = (InterfaceModeType) m.invoke(
                    classUnderTest, scfDataModel, InterfaceIDType.IF_1);
            assertEquals("Result is not as expected...", null, ifIdType);
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Purpose: Test getInterfaceType  method
     * Function: getInterfaceType
     * Test Condition: UnitMo has proper interface id
     * Expected Result: return interface type
     */
    public void testGetInterfaceTypeUnitMOInterfaceIdFound()
    {
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList platformList = new ArrayList();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        try
        {
            // Specify the type of args expected by the method
            Method m = ReflectionHelper.getMethod("getInterfaceType",
                    new Class[]
                    { SCFDataModel.class, InterfaceIDType.class },
                    XCTimeSlotsCheck.class);
            // The only item is IF_1 with MODE_T1_100. Asking for IF_1 must return that item's
            // mode, showing that the lookup matches on interface id and returns the paired type.
            InterfaceModeType ifIdType = (InterfaceModeType) m.invoke(
                    classUnderTest, scfDataModel, InterfaceIDType.IF_1);

            assertEquals("Result is not as expected...",
                    InterfaceModeType.MODE_T1_100, ifIdType);

        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Purpose: Test getInterfaceType  method
     * Function: getInterfaceType
     * Test Condition: UnitMo has the requested interface id
     * Expected Result: return interface type
     */
    public void testGetInterfaceTypeUnitMOInterfaceIdNotFound()
    {
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList platformList = new ArrayList();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        try
        {
            // Specify the type of args expected by the method
            Method m = ReflectionHelper.getMethod("getInterfaceType",
                    new Class[]
                    { SCFDataModel.class, InterfaceIDType.class },
                    XCTimeSlotsCheck.class);
            // Looks up the same IF_1 id that the single item carries, so the expected value is
            // again that item's MODE_T1_100.
            InterfaceModeType ifIdType = (InterfaceModeType) m.invoke(
                    classUnderTest, scfDataModel, InterfaceIDType.IF_1);

            assertEquals("Result is not as expected...",
                    InterfaceModeType.MODE_T1_100, ifIdType);

        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (IllegalAccessException e)
        {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * An inner, non-static class, so it can only be built from an instance of the test, as setUp
     * does. Every method returns null, false or zero, or does nothing, except getLaunchingMode.
     * Code reached during validation therefore sees an SCF controller with no metadata, data model
     * or version.
     */
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface,
            ControllerInterface
    {

        @Override
        public MetaData getMetaData()
        {
            // Returns no metadata. Anything the checker reads through the registered SCF
            // controller gets null from this stub.
            return null;
        }

        @Override
        public boolean isAllMosPresent()
        {
            // Reports that not all managed objects are present, the conservative default for a
            // stub.
            return false;
        }

        @Override
        public CablingModel populateCablingModel(SCFDataModel scfModel)
                throws EMException
        {
            // No cabling model is produced, and no exception is thrown despite the declared
            // EMException.
            return null;
        }

        @Override
        public SCFDataModel populateDataModelFromFilePath(String fileName,
                FileType myFileType) throws EMException
        {
            return null;
        }

        @Override
        public void sendStopFileUploadCmd(FileUploadType fileUploadType)
        {

        }

        @Override
        public short sendSCF(String fName, ControllerId fControllerID)
                throws EMException
        {
            // Returns zero as the send status, with no file sent.
            return 0;
        }

        @Override
        public float getSCFVersion()
        {
            // Reports an SCF version of zero, so any version-dependent branch in a caller takes
            // its zero-version path.
            return 0;
        }

        @Override
        public void writeToSCF(String fileName, SCFDataModel scfModel,
                FileType myFileType) throws EMException
        {
        }

        @Override
        public String convertToXMLString(SCFDataModel scfModelToConvert,
                FileType myFileType) throws EMException
        {
            return null;
        }

        @Override
        public short uploadSCF(SCFNotificationInterface ref)
                throws EMException
        {
            return 0;
        }

        @Override
        public String getSCFStr()
        {
            return null;
        }

        @Override
        public void removeControllerRef(SCFNotificationInterface ref)
        {

        }

        @Override
        public LaunchingModeBTSType getLaunchingMode()
        {
            // The only non-default answer in the stub: the launching mode is fixed to ME, so
            // callers that branch on launching mode take the ME path.
            return LaunchingModeBTSType.ME;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem)
        {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem,
                LaunchContext context)
        {
            return null;
        }

        @Override
        public void setState(EMState newState)
        {

        }

        @Override
        public ControllerId getControllerID()
        {
            // Returns null instead of its own id. The stub is identified only by the key it is
            // stored under in the repository table.
            return null;
        }

        @Override
        public void showF1Help()
        {

        }

        @Override
        public EMGeneralConstants disposeController()
        {
            return null;
        }

        @Override
        public void init(EMState op, BTSParamInfoInterface theBtsParamObj)
                throws EMException
        {

        }

        @Override
        public boolean isBlockingAllowed()
        {
            // Blocking is reported as not allowed.
            return false;
        }

        @Override
        public EMStateTransition isStateAllowed(EMState state,
                                                EMTrigger msgId)
        {
            // No state transition is offered for any state and trigger pair.
            return null;
        }

        @Override
        public void suspendController()
        {

        }

    }

    /**
     * This method populates controller object in controller repository
     */
    private void registerToCtrlRepository(ControllerId id,
            ControllerInterface ctrlInt)
    {
        // A brand-new table holding only the given entry. It replaces the repository's whole
        // table, so every controller registered before this call is dropped, not merged.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        // The reflective write targets this create-controller instance, the same object whose
        // create method setUp calls first.
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        Field field = null;
        try
        {
            // The private field is found by its exact name. If the repository renames it, this
            // throws NoSuchFieldException and the test fails in setup.
            field = controllerInterface.getClass().getDeclaredField(
                    "theControllers");
            // The field is private, so access checks must be lifted before set can write it;
            // without this, set throws IllegalAccessException.
            field.setAccessible(true);
            // Hashtable rejects null keys and values, so a null id or controller here throws
            // NullPointerException, which this method does not catch.
            table.put(id, ctrlInt);
            // Installs the one-entry table on the instance, so the SCF controller id now maps to
            // the given controller.
            field.set(controllerInterface, table);
        }
        catch (NoSuchFieldException nsfe)
        {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        }
        catch (IllegalAccessException iae)
        {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
    }
}
