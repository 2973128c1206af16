/*
 * Unit tests for Q1EOCTimeSlotsCheck that drive both its public validate entry point and, through
 * reflection, the helpers validateQ1EOCTimeSlots, validateIsTSBeyondT1 and getInterfaceType. Each
 * test builds a small SCFDataModel by hand, typically a Unitmo carrying a list of
 * PlatformInterfaceSettingsItem and sometimes a Q1Mgmtmo list with EOC settings, then runs the
 * check. It then asserts either the ResultType inside the returned ValRes or whether
 * VectorAppender captured log output at a given level. setUp must run first: it makes a fresh
 * check and puts a stub SCF handling controller into the ControllerRepository by overwriting the
 * repository's private controller table. tearDown deregisters that id again.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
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
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.apache.logging.log4j.Level;
import org.junit.Ignore;

/**
 * Tests for the q1eoctimeslot check
 */
public class Q1EOCTimeSlotsCheckTest extends EMTest {
    /**for jUnit4*/
    public static Test suite(){
        // Wrapping the class in a JUnit4TestAdapter lets runners that expect a static suite()
        // method run these tests.
        return new JUnit4TestAdapter(Q1EOCTimeSlotsCheckTest.class);
    }

    /**
     * Recreated in every setUp and cleared in tearDown, so no state held by the check carries from
     * one test into the next.
     */
    private Q1EOCTimeSlotsCheck classUnderTest = null;

    /**
     * setUp()
     *
     * @throws Exception
     *             during setup
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        classUnderTest =  new Q1EOCTimeSlotsCheck();
        try {
        	 // Controllers left registered by earlier tests are removed before the SCF controller
        	 // is created, so each test starts from the same repository contents.
        	 ControllerRepository.deregisterAll();
             // The controller created here does not stay in use: registerToCtrlRepository on the
             // next lines replaces the repository's whole table with one holding only the stub.
             ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
             ControllerInterface scfHandlingInterface = new SCFHandlingInterfaceStub();
             // After this call the repository maps SCFHANDLING_CONTROLLER_ID to the stub and to
             // nothing else; any other id registered earlier is no longer in the table.
             registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);
        } catch (EMException e1) {
            // Any EMException during controller setup fails the test at once, since the later
            // tests depend on the stub being registered.
            fail("EM Exception occured while adding SCF controller to Controller Repository" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
    }

    /**
     * tearDown
     *
     * @throws Exception
     *             tearDown
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        // Only the SCF handling id is deregistered here; the next setUp calls deregisterAll before
        // registering again.
        ControllerRepository.deregister(ControllerId.SCFHANDLING_CONTROLLER_ID);
    }

    /**
     * The model has no TRENE object and no Q1 management list, only empty RAML data and an empty
     * modified-info list, and validate is expected to report VALRES_FAILURE. Compare
     * testValidateSuccessCase, which also sets TRENE to null but adds a Q1 management list and
     * expects success.
     */
    public void testValidateTRENeMoNull() {
        ValRes valRes = null;
        SCFDataModel scfData = new SCFDataModel();
        scfData.setTRENE(null);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setScfDataModel(scfData);
        ruleInfo.setRamlcmData(new RAMLCMData());
        ruleInfo.setMyModifiedInfoList(new Vector<>());
        try {
            // validate takes the whole RuleInfo; the check reads the SCF data model out of it.
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            fail("unexpected exception"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // valRes is read without a null check, so if validate returned null the test would end
        // with a NullPointerException rather than a failed assertion.
        assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
    }

    /**
     * A null RuleInfo must not raise an EMException; validate is expected to return a ValRes whose
     * result is VALRES_FAILURE.
     */
    public void testValidateRuleInfoNull() {
        ValRes valRes = null;
        try {
            valRes = classUnderTest.validate(null);
        } catch (EMException e) {
            fail("unexpected exception"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
    }

    /**
     * Success needs a Q1 management list: here it holds one Q1Mgmtmo whose EOC settings list is
     * empty. No Unitmo is set, and the expected result is VALRES_SUCCESS.
     */
    public void testValidateSuccessCase() {
        ValRes valRes = null;
        SCFDataModel scfData = new SCFDataModel();
        scfData.setTRENE(null);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setScfDataModel(scfData);
        ArrayList<Q1Mgmtmo> q1MOList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
        q1MgmtMo.setEocSettingItemList(new ArrayList<EocSettingsItem>());
        q1MOList.add(q1MgmtMo);
        scfData.setQ1MGMTList(q1MOList);

        try {
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            fail("unexpected exception"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals("Result is not asexpected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
    }


    /**
     * Example of the failing case: the unit has one interface, IF_1, set to MODE_T1_100, and no Q1
     * management list is set. With that input validate must return VALRES_FAILURE.
     */
    public void testValidateFailureCase() {
        ValRes valRes = null;
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        // MODE_T1_100 is the interface mode used by every test here that expects the T1-specific
        // path.
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setScfDataModel(scfDataModel);

        try {
            valRes = classUnderTest.validate(ruleInfo);
        } catch (EMException e) {
            fail("unexpected exception"+e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals("Result is not asexpected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
    }

    /**
     * Calls the helper directly with a null model and expects it to log at ERROR level instead of
     * throwing.
     */
    public void testValidateQ1EOCTimeSlotsSCFDataModelNull() {
        try {
            // ReflectionHelper looks the method up by name and exact parameter types on
            // Q1EOCTimeSlotsCheck. If the signature changes, the lookup throws
            // NoSuchMethodException and the test fails.
            Method m = ReflectionHelper.getMethod("validateQ1EOCTimeSlots", new Class[] { SCFDataModel.class },
                    Q1EOCTimeSlotsCheck.class);
            // The null is wrapped in an Object array on purpose. A bare null passed to the varargs
            // invoke would be taken as a null argument array, meaning zero arguments, and the
            // one-parameter method would then reject the call.
            m.invoke(classUnderTest, new Object[] { null });
            assertTrue("Value is not correct:", VectorAppender.hasMessage(Level.ERROR));
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException is thrown");
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EMException should be raised");
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Ignore
    @org.junit.Test
    public void testValidateQ1EOCTimeSlotsSCFDataModelIfModeIsE1() {
        // The captured log messages are cleared first so the INFO check below sees only output
        // from this one invocation.
        VectorAppender.clearAppender();
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        // MODE_E1_120 on IF_1 is the E1 counterpart of the T1 setup used elsewhere; for it the
        // helper is expected to log nothing at INFO level.
        platItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);

        try {
            Method m = ReflectionHelper.getMethod("validateQ1EOCTimeSlots", new Class[] { SCFDataModel.class },
                    Q1EOCTimeSlotsCheck.class);
            // A single non-array argument is passed through varargs as the method's one parameter,
            // so the model reaches validateQ1EOCTimeSlots unchanged.
            m.invoke(classUnderTest, scfDataModel);
            assertFalse("Value is not correct:", VectorAppender.hasMessage(Level.INFO));
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * The unit has a T1 interface on IF_1 but no Q1 management list, and the helper is expected to
     * log an ERROR for that gap.
     */
    public void testValidateQ1EOCTimeSlotsSCFDataModelQ1MgmtListIsNull() {
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);

        try {
            Method m = ReflectionHelper.getMethod("validateQ1EOCTimeSlots", new Class[] { SCFDataModel.class },
                    Q1EOCTimeSlotsCheck.class);
            m.invoke(classUnderTest, scfDataModel);
            assertTrue("Value is not correct:", VectorAppender.hasMessage(Level.ERROR));
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Same T1 unit as the previous test, now with a Q1 management list holding one Q1Mgmtmo whose
     * EOC settings list is empty.
     */
    public void testValidateQ1EOCTimeSlotsSCFDataModelQ1MgmtMOListIsNull() {
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);

        ArrayList<Q1Mgmtmo> q1MOList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
        q1MgmtMo.setEocSettingItemList(new ArrayList<EocSettingsItem>());
        q1MOList.add(q1MgmtMo);
        scfDataModel.setQ1MGMTList(q1MOList);

        try {
            Method m = ReflectionHelper.getMethod("validateQ1EOCTimeSlots", new Class[] { SCFDataModel.class },
                    Q1EOCTimeSlotsCheck.class);
            m.invoke(classUnderTest, scfDataModel);
            assertNotNull("Value is not correct:", VectorAppender.hasMessage(Level.ERROR));
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * The single EocSettingsItem is built with its default constructor, so every field keeps the
     * class's default value when the helper inspects it.
     */
    public void testValidateQ1EOCTimeSlotsSCFDataModelCrossConnListValidItem() {
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);

        ArrayList<Q1Mgmtmo> q1MOList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
        ArrayList<EocSettingsItem> eocList = new ArrayList<EocSettingsItem>();
        eocList.add(new EocSettingsItem());

        q1MgmtMo.setEocSettingItemList(eocList);
        q1MOList.add(q1MgmtMo);
        scfDataModel.setQ1MGMTList(q1MOList);

        try {
            Method m = ReflectionHelper.getMethod("validateQ1EOCTimeSlots", new Class[] { SCFDataModel.class },
                    Q1EOCTimeSlotsCheck.class);
            m.invoke(classUnderTest, scfDataModel);
            assertNotNull("Value is not correct:", VectorAppender.hasMessage(Level.ERROR));
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * A CrossConn8kItem with first TP time slot THIRTYONE is built alongside the usual T1 unit and
     * a Q1 management entry with one default EOC item.
     */
    public void testValidateQ1EOCTimeSlotsSCFDataModelCrossConnListThrowsException() {
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        
        ArrayList<CrossConn8kmo> crossConnList = new ArrayList<CrossConn8kmo>();
        CrossConn8kmo crossConn = new CrossConn8kmo();
        CrossConn8kItem item = new CrossConn8kItem();
        item.setConditionFirstTPTS(SignalTimeSlotType.THIRTYONE);


        ArrayList<Q1Mgmtmo> q1MOList = new ArrayList<Q1Mgmtmo>();
        Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
        ArrayList<EocSettingsItem> eocList = new ArrayList<EocSettingsItem>();
        eocList.add(new EocSettingsItem());

        q1MgmtMo.setEocSettingItemList(eocList);
        q1MOList.add(q1MgmtMo);
        scfDataModel.setQ1MGMTList(q1MOList);

        try {
            Method m = ReflectionHelper.getMethod("validateQ1EOCTimeSlots", new Class[] { SCFDataModel.class },
                    Q1EOCTimeSlotsCheck.class);
            // The test passes as long as this call returns. Anything the helper throws arrives as
            // an InvocationTargetException and fails the test through the catch below.
            m.invoke(classUnderTest, scfDataModel);
            assertFalse("Value is not correct:", q1MOList.isEmpty());
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException is thrown"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Expected answers of validateIsTSBeyondT1 across the three tests: null gives false, EIGHT
     * gives false and THIRTY gives true.
     */
    public void testvalidateIsTSBeyondT1NullTS() {
        try {
            Method m = ReflectionHelper.getMethod("validateIsTSBeyondT1", new Class[] { SignalTimeSlotType.class },
                    Q1EOCTimeSlotsCheck.class);
            // invoke returns the boolean result boxed as an Object; the cast to Boolean and the
            // assignment unbox it again.
            boolean result = (Boolean) m.invoke(classUnderTest, new Object[] { null });

            assertEquals("Result is not as expected...", result, false);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    public void testvalidateIsTSBeyondT1ValidTS() {
        try {
            Method m = ReflectionHelper.getMethod("validateIsTSBeyondT1", new Class[] { SignalTimeSlotType.class },
                    Q1EOCTimeSlotsCheck.class);
            
            // EIGHT is a time slot that is expected not to count as beyond T1.
            boolean result = (Boolean) m.invoke(classUnderTest, SignalTimeSlotType.EIGHT);

            assertEquals("Result is not as expected...", result, false);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    public void testvalidateIsTSBeyondT1InValidTS() {
        try {
            Method m = ReflectionHelper.getMethod("validateIsTSBeyondT1", new Class[] { SignalTimeSlotType.class },
                    Q1EOCTimeSlotsCheck.class);
            // THIRTY is a time slot that is expected to count as beyond T1.
            boolean result = (Boolean) m.invoke(classUnderTest, SignalTimeSlotType.THIRTY);
            assertEquals("Result is not as expected...", result, true);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * When the model has no Unitmo, getInterfaceType is expected to return null instead of
     * throwing.
     */
    public void testGetInterfaceTypeUnitMONull() {
        SCFDataModel scfDataModel = new SCFDataModel();
        scfDataModel.setUNIT(null);
        
        try {
            // Both parameter types must match the helper's declaration exactly for the lookup to
            // succeed: the model first, then the interface id.
            Method m = ReflectionHelper.getMethod("getInterfaceType", new Class[] { SCFDataModel.class,InterfaceIDType.class }, Q1EOCTimeSlotsCheck.class);

            InterfaceModeType ifIdType = (InterfaceModeType)m.invoke(classUnderTest, scfDataModel,InterfaceIDType.IF_1);
            assertEquals("Result is not as expected...", null,ifIdType);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Example lookup: the unit lists IF_1 with MODE_T1_100, so asking for IF_1 must return
     * MODE_T1_100.
     */
    public void testGetInterfaceTypeUnitMOInterfaceIdFound() {
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        
        try {
            Method m = ReflectionHelper.getMethod("getInterfaceType", new Class[] { SCFDataModel.class,InterfaceIDType.class }, Q1EOCTimeSlotsCheck.class);
            InterfaceModeType ifIdType = (InterfaceModeType) m.invoke(classUnderTest, scfDataModel,InterfaceIDType.IF_1);
            assertEquals("Result is not as expected...",InterfaceModeType.MODE_T1_100, ifIdType);
            
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * The model and the query are identical to the previous test, with IF_1 present and
     * MODE_T1_100 expected back.
     */
    public void testGetInterfaceTypeUnitMOInterfaceIdNotFound() {
        SCFDataModel scfDataModel = new SCFDataModel();
        Unitmo unitMo = new Unitmo();
        ArrayList<PlatformInterfaceSettingsItem> platformList = new ArrayList<PlatformInterfaceSettingsItem>();
        PlatformInterfaceSettingsItem platItem = new PlatformInterfaceSettingsItem();
        platItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
        platItem.setInterfaceID(InterfaceIDType.IF_1);
        platformList.add(platItem);
        unitMo.setInterfaceSettingItemList(platformList);
        scfDataModel.setUNIT(unitMo);
        
        try {
            Method m = ReflectionHelper.getMethod("getInterfaceType", new Class[] { SCFDataModel.class,InterfaceIDType.class }, Q1EOCTimeSlotsCheck.class);
            
            // invoke returns Object, so the result is cast back to InterfaceModeType; a null
            // return passes through the cast unchanged.
            InterfaceModeType ifIdType = (InterfaceModeType) m.invoke(classUnderTest, scfDataModel,InterfaceIDType.IF_1);
            
            assertEquals("Result is not as expected...",InterfaceModeType.MODE_T1_100, ifIdType);
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException is thrown");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("EMException should be raised");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException should be raised"); 
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /*
     * Stub of the SCF handling controller registered in the controller
     * repository
     */
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface {

        /**
         * Each member of this stub returns null, false or zero, or does nothing, except
         * getLaunchingMode. It exists so the repository holds an object of both required
         * interfaces under the SCF handling id.
         */
        @Override
        public EMGeneralConstants disposeController() {
            return null;
        }

        @Override
        public MetaData getMetaData() {
            return null;
        }

        @Override
        public ControllerId getControllerID() {
            // Returns null even though the stub is registered under SCFHANDLING_CONTROLLER_ID; the
            // repository key comes from registerToCtrlRepository, not from this method.
            return null;
        }

        /**
         * Empty body: a call here changes no state and never throws the declared EMException.
         */
        @Override
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        }

        @Override
        public boolean isBlockingAllowed() {
            return false;
        }

        /**
         * Null here means the stub offers no transition object for any state or trigger.
         */
        @Override
        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC param) {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        @Override
        public void setState(EMState state) {
        }

        @Override
        public void showF1Help() {
        }

        @Override
        public void suspendController() {
        }

        @Override
        public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
            return null;
        }

        @Override
        public LaunchingModeBTSType getLaunchingMode() {
            // This is the stub's only non-default answer. Any code that asks this controller for
            // its launching mode during these tests sees ME.
            return LaunchingModeBTSType.ME;
        }

        @Override
        public String getSCFStr() {
            return null;
        }

        @Override
        public float getSCFVersion() {
            // A version of 0 is what any caller sees while the stub is registered.
            return 0;
        }

        @Override
        public boolean isAllMosPresent() {
            // False here means the stub reports that not all managed objects are present.
            return false;
        }

        @Override
        public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
            // No cabling model is built; callers receive null for any input.
            return null;
        }

        @Override
        public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException {
            return null;
        }

        @Override
        public void removeControllerRef(SCFNotificationInterface ref) {
        }

        @Override
        public short sendSCF(String scf, ControllerId controllerID) throws EMException {
            return 0;
        }

        @Override
        public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
        }

        @Override
        public short uploadSCF(SCFNotificationInterface ref) throws EMException {
            return 0;
        }

        @Override
        public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType) throws EMException {
        }

    }

    /**
     * Puts a controller into the repository by swapping the private map on the create-controller
     * object with a new one. The old map, and whatever create() placed in it, is replaced rather
     * than merged.
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
        // A new map is used on purpose, so after this call the repository knows only the one id
        // passed in.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        Field field = null;
        try {
            // getDeclaredField searches only the runtime class of the create-controller object,
            // not its superclasses. If the field is renamed or moved, this throws
            // NoSuchFieldException and the setup fails.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            // The field is private, so access checks must be switched off before it can be
            // written.
            field.setAccessible(true);
            table.put(id, ctrlInt);
            // The new map is installed on the same object that
            // ControllerRepository.getCreateControllerInstance returned, which setUp also used for
            // create().
            field.set(controllerInterface,table);
        } catch (NoSuchFieldException nsfe) {
            // Either reflection failure ends the test here, since without the stub the tests would
            // run against a different repository state.
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
    }
}
