/*
 * Exercises PhysicalIFSettingsPWEModel in isolation. Each model under test gets a builder stub
 * whose factory methods return stub controllers, a stub Ethernet port handler, a stub SCF
 * communicator, and fake timer and dialog hooks. Private fields such as pisSendResponseProcessor
 * and modelListeners are overwritten through reflection. The stubs are inner classes that share
 * this class's fields: isExceptionThrown and isResourceBundleExceptionThrown make them throw
 * EMException, while myPortIdType, myIfUsage, powerMeasurement and
 * myEthernetPortServiceHandlerImmutableInterface capture what the model passed them. Each test
 * builds a fresh model, sets flags and fields, and calls one method directly or via
 * ReflectionHelper. It then asserts on private state read back and on the captured values.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocation;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * TestCase class which extends EMTest Class Provides test points for all the
 * public/private/protected methods in PhysicalIFSettingsPWEModel class.
 */
public class PhysicalIFSettingsPWEModelTest extends EMTest {

    /**
     * Built in setUp and handed to every model constructed by the tests. As a result, each model
     * gets its main controller, wizard controller, mutable port handler, tunnel location, SCF
     * communicator, timers and error dialog from the stub rather than from the running
     * application.
     */
    private PhysicalIFSettingsPWEModelBuilderStub myPhysicalIFSettingsPWEModelBuilder;
    /**
     * The instance every test works on. setValueOfField and the reflective reads act on whatever
     * instance this field holds when they run, so each test must assign it before injecting
     * private fields.
     */
    private PhysicalIFSettingsPWEModel myPhysicalIFSettingsPWEModel;
    /**
     * Context handed to the model constructor. Tests that never assign it pass null, which is also
     * what the unknown-context storeTRSMainReference test sets on purpose.
     */
    private ContextType myContextType;
    /**
     * Written by EthernetPortServiceHandlerStub in setInterfaceUsage and also in
     * setRxPowerMeasurement. After a call, a test can therefore see which port the model last
     * pushed to the handler. Null means no such setter was reached, or it threw before recording.
     */
    private PortIDType myPortIdType;
    /**
     * Written only by the handler stub's setInterfaceUsage, after its failure check. It stays null
     * when that setter is never reached or throws.
     */
    private InterfaceUsageType myIfUsage;
    /**
     * Read by the stubs on every failure path: scheduleTimer, cancelTimer, setInterfaceUsage,
     * setPortDuplexMode, setSFPPortDetection, the four processor requests and
     * writePhysicalIFSettings. Each throws EMException("Exception Raised") while it is true. Tests
     * set it before the call to drive the model's error branches, and tearDown sets it back to
     * false.
     */
    private boolean isExceptionThrown;
    /**
     * Holds the processor stub that each test injects into the model's private
     * pisSendResponseProcessor field. Its fetch and send requests do nothing except throw when
     * isExceptionThrown is set.
     */
    private PhysicalIFSettingsSendFetchRequestInterface pisSendResponseProcessor;
    /**
     * Main controller stub created in setUp with the null key. Tests inject it as the model's
     * trsBaseController, so progress indication, stop-button and navigation-icon calls become
     * logging or nothing. In the storeTRSMainReference tests a local variable of the same name
     * shadows it.
     */
    private TransmissionBaseController trsBaseController;
    /**
     * Returned by TunnelLocationStub.isTunnelDetected at call time. Nothing in this class assigns
     * it, so the stub reports false.
     */
    private boolean isTunnelDetected;
    /**
     * List that a test fills and then writes over the model's own modelListeners field. Tests that
     * never assign it inject null.
     */
    private ArrayList<PhysicalIFSettingsPWEModelListenerInterface> modelListeners;
    /**
     * When true, the builder stub's showErrorDialog throws EMException("key not found"). Only the
     * error-dialog send test sets it.
     */
    private boolean isResourceBundleExceptionThrown;
    private PhysicalIFSettingsData physicalIFSettingsDataStub;
    /**
     * Receives the rx measurement object handed to
     * EthernetPortServiceHandlerStub.setRxPowerMeasurement. The tx measurement is not captured
     * anywhere.
     */
    private PowerMeasurement powerMeasurement;
    /**
     * Receives the data object the model passes to the SCF communicator stub's
     * writePhysicalIFSettings. It stays null when the stub throws first or is never called.
     */
    private EthernetPortServiceHandlerImmutableInterface myEthernetPortServiceHandlerImmutableInterface;
    /**
     * Never assigned, so every PWESettingsUIController, PWESettingsUIControllerStub,
     * AlarmUIController and main controller stub built from it gets a null controller key.
     */
    ControllerRepository.ControllerKey key = null;

    /*
     * Will be invoked by the junit framework automatically before the
     * initiation of each test case.
     */
    protected void setUp() throws Exception {
        super.setUp();
        // PhysicalIFSettingsPWEModelBuilder is an inner class of the model, so the stub needs an
        // enclosing model instance. The throwaway model created here with a null builder serves
        // only as that outer instance. The models under test later receive this stub as their
        // builder.
        myPhysicalIFSettingsPWEModelBuilder = new PhysicalIFSettingsPWEModelBuilderStub(
            new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_STANDALONE, null));
        // The stub's UI methods only log, so tests can inject it into trsBaseController without a
        // visible main window.
        trsBaseController = new TransmissionMainUIControllerStub(key);
        // Kept only as a field and cleared in tearDown. No test passes it to the model.
        physicalIFSettingsDataStub = new PhysicalIFSettingsDataStub();
    }

    /*
     * Will be invoked by the junit framework automatically after end of each
     * test case.
     */
    protected void tearDown() throws Exception {
        // The base class tearDown runs first, then the references and the failure flag the stubs
        // consult are cleared. The other flags keep their values here.
        super.tearDown();

        // Dropping the model and builder references, and resetting the recorded port values and
        // isExceptionThrown, keeps a stale object or a leftover failure flag from influencing the
        // next test's stubs.
        myPhysicalIFSettingsPWEModelBuilder = null;
        myPhysicalIFSettingsPWEModel = null;
        myPortIdType = null;
        myIfUsage = null;
        isExceptionThrown = false;
        physicalIFSettingsDataStub = null;
    }

    /**
     * Runs storeTRSMainReference with the standalone context and expects a non-null
     * TransmissionBaseController stored in the private trsBaseController field. The builder stub
     * makes every controller it can hand out a stub, so no real main window is needed.
     */
    public void teststoreTRSMainReferencefor_LAUNCHED_STANDALONE() throws EMException {
        myContextType = ContextType.LAUNCHED_STANDALONE;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE,
            ContextType.LAUNCHED_STANDALONE, myPhysicalIFSettingsPWEModelBuilder);
        String methodUnderTest = "storeTRSMainReference";
        Method m = null;
        // This local shadows the class field of the same name. The assertions below therefore
        // check only the value read back from the model, never the stub created in setUp.
        TransmissionBaseController trsBaseController = null;
        // trying to get the method under test
        try {
            // The empty parameter-type array matches only a no-argument overload. Going through
            // reflection lets the test reach the method whatever its access modifier.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            // Reads the private field by its exact name. Renaming the field in the model makes
            // this throw NoSuchFieldException, and a field of another type causes a
            // ClassCastException at the cast.
            trsBaseController = (TransmissionBaseController) ReflectionHelper.getFieldValue("trsBaseController",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Null here means storeTRSMainReference took no branch that stores a controller for
        // LAUNCHED_STANDALONE.
        assertNotNull(trsBaseController);
        if (trsBaseController instanceof TransmissionBaseController) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
    }

    /**
     * Same flow as the standalone test but with LAUNCHED_IN_COMMISSIONING. The other context
     * branch of storeTRSMainReference must also leave a non-null TransmissionBaseController in
     * trsBaseController.
     */
    public void teststoreTRSMainReferencefor_LAUNCHED_IN_COMMISSIONING() throws EMException {
        myContextType = ContextType.LAUNCHED_IN_COMMISSIONING;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        String methodUnderTest = "storeTRSMainReference";
        Method m = null;
        TransmissionBaseController trsBaseController = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        try {
            trsBaseController = (TransmissionBaseController) ReflectionHelper.getFieldValue("trsBaseController",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The commissioning branch must store a reference too. A branch that stored null would
        // fail here.
        assertNotNull(trsBaseController);
        if (trsBaseController instanceof TransmissionBaseController) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
    }

    /**
     * Drives storeTRSMainReference with a null context, the case neither known context covers.
     * Unlike the two previous tests, exceptions from the invocation are only logged, so the test
     * accepts the method throwing. It makes no assertion on the field afterwards.
     */
    public void teststoreTRSMainReferencefor_Unknown_ContextType_Exception() throws EMException {
        myContextType = null;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        String methodUnderTest = "storeTRSMainReference";
        Method m = null;
        TransmissionBaseController trsBaseController = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            trsBaseController = (TransmissionBaseController) ReflectionHelper.getFieldValue("trsBaseController",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            VectorAppender.hasMessage(Level.ERROR);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Runs initialize reflectively and checks three effects. timerTaskID must end at -99999. The
     * handler stub's last setInterfaceUsage call must have been for Port_SFP with
     * INTERFACE_USAGE_NO. No InvocationTargetException may escape.
     */
    public void testinitialize() {
        int timerTaskID = 0;
        myContextType = ContextType.LAUNCHED_STANDALONE;
        // Built with a working builder stub and isExceptionThrown false, so every handler setter
        // initialize reaches returns normally and records.
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        String methodUnderTest = "initialize";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        try {
            timerTaskID = (Integer) ReflectionHelper.getFieldValue("timerTaskID", myPhysicalIFSettingsPWEModel,
                myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // -99999 is the value initialize leaves in timerTaskID. A different reset value in the
        // model would need to be mirrored here.
        assertEquals(timerTaskID, -99999);
        // The stub keeps only the most recent call, so these two checks pin the last port written,
        // Port_SFP, and its usage. They say nothing about the ports written before it.
        assertEquals(myPortIdType, PortIDType.Port_SFP);
        assertEquals(myIfUsage, InterfaceUsageType.INTERFACE_USAGE_NO);
    }

    /**
     * Calls the private initialisePhysicalIFSettingsData and expects the same final recording as
     * initialize: Port_SFP with INTERFACE_USAGE_NO. The timerTaskID read into a local here is not
     * asserted.
     */
    public void testinitialisePhysicalIFSettingsData() {
        int timerTaskID = 0;
        myContextType = ContextType.LAUNCHED_STANDALONE;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        String methodUnderTest = "initialisePhysicalIFSettingsData";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }

        try {
            timerTaskID = (Integer) ReflectionHelper.getFieldValue("timerTaskID", myPhysicalIFSettingsPWEModel,
                myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Matching initialize's expectations shows both methods leave the handler in the same
        // state after their last interface-usage write.
        assertEquals(myPortIdType, PortIDType.Port_SFP);
        assertEquals(myIfUsage, InterfaceUsageType.INTERFACE_USAGE_NO);
    }

    /**
     * Sets the failure flag before construction, so the handler stub's setInterfaceUsage throws
     * before recording. The reflective call must still complete without InvocationTargetException,
     * so the model is expected to catch the EMException inside initialisePhysicalIFSettingsData.
     */
    public void testinitialisePhysicalIFSettingsDataForException() {
        myContextType = ContextType.LAUNCHED_STANDALONE;
        isExceptionThrown = true;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        String methodUnderTest = "initialisePhysicalIFSettingsData";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Both values are still null because the throwing setter returns before assigning them.
        // This confirms no partial recording happened.
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * Calls the public fetchEthernetPortsDisplayProperties with the processor stub returning
     * normally. The model must set refreshSendFetchRequestSent to true, and the fetch itself must
     * push nothing into the port handler.
     */
    public void testfetchEthernetPortsDisplayProperties() {
        myContextType = ContextType.LAUNCHED_STANDALONE;
        boolean refreshSendFetchRequestSent = false;
        isExceptionThrown = false;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        // The stub wraps the processor returned by TRSSendResponseProcessor.getInstance(). Its
        // overridden fetch and send methods skip that processor entirely.
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        // Must run after the model is assigned, because setValueOfField writes into the instance
        // currently held in myPhysicalIFSettingsPWEModel.
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        myPhysicalIFSettingsPWEModel.fetchEthernetPortsDisplayProperties();
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNull(myPortIdType);
        assertNull(myIfUsage);
        // True here is the success signal: the request went out without an exception from the
        // processor stub.
        assertTrue("Value not set", refreshSendFetchRequestSent);
    }

    /**
     * The processor stub throws from fetchEthernetPortsDisplayProperties. The public call has no
     * surrounding catch, so the model must contain the error itself. It must then leave
     * refreshSendFetchRequestSent false and log at ERROR, which VectorAppender must have captured.
     */
    public void testfetchEthernetPortsDisplayPropertiesForException() {
        boolean refreshSendFetchRequestSent = true;
        myContextType = ContextType.LAUNCHED_STANDALONE;
        isExceptionThrown = true;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        myPhysicalIFSettingsPWEModel.fetchEthernetPortsDisplayProperties();
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNull(myPortIdType);
        assertNull(myIfUsage);
        assertFalse("Value not set", refreshSendFetchRequestSent);
        // The captured ERROR entry is the only observable trace of the swallowed EMException, so
        // the test depends on the model logging it at that level.
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Injects both the processor stub and the main controller stub before calling
     * fetchPhysicalIFSettingsFromTRS. A request that returns normally must leave
     * refreshSendFetchRequestSent true and the handler stub untouched.
     */
    public void testfetchPhysicalIFSettingsFromTRSForRefresh_Fetch_Sent() {
        boolean refreshSendFetchRequestSent = true;
        myContextType = ContextType.LAUNCHED_STANDALONE;
        isExceptionThrown = false;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        // Supplies a main controller the fetch path can use, since the model built by the
        // constructor has had no storeTRSMainReference call in this test.
        setValueOfField("trsBaseController", trsBaseController);
        try {
            myPhysicalIFSettingsPWEModel.fetchPhysicalIFSettingsFromTRS();
        } catch (EMException e1) {
            fail("Unknown exception occured" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNull(myPortIdType);
        assertNull(myIfUsage);
        assertTrue("Value not set", refreshSendFetchRequestSent);
    }

    /**
     * The processor stub throws here. An EMException leaving fetchPhysicalIFSettingsFromTRS is
     * only logged, so the test accepts either rethrowing or internal handling. It requires just
     * that refreshSendFetchRequestSent ends false.
     */
    public void testfetchPhysicalIFSettingsFromTRSForException() {
        boolean refreshSendFetchRequestSent = true;
        myContextType = ContextType.LAUNCHED_STANDALONE;
        isExceptionThrown = true;
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        try {
            myPhysicalIFSettingsPWEModel.fetchPhysicalIFSettingsFromTRS();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNull(myPortIdType);
        assertNull(myIfUsage);
        // False after a failed request means the model either never set the flag or reset it in
        // its error path.
        assertFalse("Value not set", refreshSendFetchRequestSent);
    }

    /**
     * myContextType is still null in this test. After initializeModelFromSCFDataModel, no
     * setInterfaceUsage call may have reached the handler stub, so both recorded values must
     * remain null.
     */
    public void testinitializeModelFromSCFDataModel() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        myPhysicalIFSettingsPWEModel.initializeModelFromSCFDataModel();
        assertEquals(myPortIdType, null);
        assertEquals(myIfUsage, null);
    }

    /**
     * Registers one PWESettingsUIControllerStub and injects processor and main controller stubs.
     * refreshRxTxPowerMeasurementFromTRS must then leave refreshSendFetchRequestSent true without
     * recording any port value. An EMException escaping the call fails the test.
     */
    public void testrefreshRxTxPowerMeasurementFromTRS() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        // The listener stub is built with the null key held in the key field.
        modelListeners.add(new PWESettingsUIControllerStub(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        try {
            myPhysicalIFSettingsPWEModel.refreshRxTxPowerMeasurementFromTRS();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        boolean refreshSendFetchRequestSent = false;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue(refreshSendFetchRequestSent);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * Calls the private fetchRxTxPowerMeasurementFromTRS while the processor stub's fetch methods
     * throw. The method must not let the EMException out, since an InvocationTargetException fails
     * the test, and it must log at ERROR.
     */
    public void testfetchRxTxPowerMeasurementFromTRSForException() {
        int timerTaskID = 0;
        myContextType = ContextType.LAUNCHED_STANDALONE;
        isExceptionThrown = true;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIControllerStub(key));
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        String methodUnderTest = "fetchRxTxPowerMeasurementFromTRS";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The ERROR entry is the evidence that the failed fetch was reported rather than silently
        // dropped.
        assertTrue(VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Uses a real PWESettingsUIController as the listener instead of the stub, and the processor
     * stub succeeds. The test has no assertion, so it passes whenever the reflective call finishes
     * without InvocationTargetException or IllegalAccessException.
     */
    public void testfetchRxTxPowerMeasurementFromTRSForSuccess_In_Fetch() {
        myContextType = ContextType.LAUNCHED_STANDALONE;
        isExceptionThrown = false;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        String methodUnderTest = "fetchRxTxPowerMeasurementFromTRS";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Calls the private notifyAllSendStarted with one real PWESettingsUIController in the injected
     * list. Success means notifying that listener completed without throwing. No trsBaseController
     * is injected here.
     */
    public void testnotifyAllSendStarted() {
        int timerTaskID = 0;
        myContextType = ContextType.LAUNCHED_STANDALONE;
        isExceptionThrown = false;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        String methodUnderTest = "notifyAllSendStarted";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * The listener is a PWESettingsUIControllerStub built with a null key. Its
     * notifyModelStateChangeForSendComplete does nothing, so notifyAllSendComplete reaches the
     * listener without running the real controller's send-complete handling.
     */
    public void testnotifyAllSendComplete() {
        myContextType = ContextType.LAUNCHED_STANDALONE;
        isExceptionThrown = false;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIControllerStub(null));
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        // Injected before the call because notifyAllSendComplete may talk to the main controller.
        // The stub's progress and stop-button methods only log.
        setValueOfField("trsBaseController", trsBaseController);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        String methodUnderTest = "notifyAllSendComplete";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Sends twice, first through the public sendPhysicalIFSettingsToTRS and then again through
     * reflection by name. Both runs reach the processor stub's sendPhysicalInterfaceSettings,
     * which returns normally. After the second run, refreshSendFetchRequestSent must be true.
     */
    public void testsendPhysicalIFSettingsToTRS() {
        myContextType = ContextType.LAUNCHED_STANDALONE;
        boolean refreshSendFetchRequestSent = false;
        isExceptionThrown = false;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIControllerStub(null));
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        try {
            // An EMException here fails the test, because with the flag off the stub's send cannot
            // throw.
            myPhysicalIFSettingsPWEModel.sendPhysicalIFSettingsToTRS();
        } catch (EMException e1) {
            fail("Unknown exception occured" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        String methodUnderTest = "sendPhysicalIFSettingsToTRS";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Read after the second send, so it reflects the state the repeated call left behind.
        assertTrue("Fetch request not sent", refreshSendFetchRequestSent);
    }

    /**
     * With the send stub throwing, the direct call must not raise EMException and the reflective
     * call must not raise InvocationTargetException. refreshSendFetchRequestSent must end false
     * after both failed sends.
     */
    public void testsendPhysicalIFSettingsToTRSForException() {
        myContextType = ContextType.LAUNCHED_STANDALONE;
        boolean refreshSendFetchRequestSent = true;
        isExceptionThrown = true;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIControllerStub(null));
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        try {
            // A rethrown EMException fails the test here, so the model is required to handle the
            // send failure internally.
            myPhysicalIFSettingsPWEModel.sendPhysicalIFSettingsToTRS();
        } catch (EMException e1) {
            fail("Unknown exception occured" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        String methodUnderTest = "sendPhysicalIFSettingsToTRS";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Fetch request sent", refreshSendFetchRequestSent);
    }

    /**
     * Also sets isResourceBundleExceptionThrown, so showErrorDialog throws EMException as well.
     * Any error dialog the model opens in its failure path therefore fails a second time. Neither
     * call may let an exception out, and refreshSendFetchRequestSent must still end false.
     */
    public void testsendPhysicalIFSettingsToTRSForException_In_Show_Dialog() {
        myContextType = ContextType.LAUNCHED_STANDALONE;
        boolean refreshSendFetchRequestSent = true;
        isExceptionThrown = true;
        isResourceBundleExceptionThrown = true;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIControllerStub(null));
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        try {
            myPhysicalIFSettingsPWEModel.sendPhysicalIFSettingsToTRS();
        } catch (EMException e1) {
            fail("Unknown exception occured" + e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        String methodUnderTest = "sendPhysicalIFSettingsToTRS";
        Method m = null;
        // trying to get the method under test
        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchMethodException e) {
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // invoking the method under test
            ReflectionHelper.invokeMethod(m, new Object[] {}, myPhysicalIFSettingsPWEModel);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            e.getCause();
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("Fetch request sent", refreshSendFetchRequestSent);
        // Records whether an ERROR was logged, but the result is not asserted. The test's pass or
        // fail rests on the flag check above.
        VectorAppender.hasMessage(Level.ERROR);
    }

    /**
     * myContextType is null here. Turning auto refresh on for Port_FE1 must store true in
     * powerMeasurementAutoRefresh. If the model schedules its timer, the builder stub's
     * scheduleTimer returns 1, because isExceptionThrown is false.
     */
    public void testsetPowerMeasurementAutoRefreshStatusForStartTimer() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        boolean powerMeasurementAutoRefresh = false;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        // Port_FE1 is passed, although the SFP-related tests are the ones that preset
        // isSFPModulePresent. The stored flag must follow the boolean argument whichever port is
        // named.
        myPhysicalIFSettingsPWEModel.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_FE1, true);
        try {
            powerMeasurementAutoRefresh = (Boolean) ReflectionHelper.getFieldValue("powerMeasurementAutoRefresh",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Power Measurement did not get refreshed", powerMeasurementAutoRefresh);
    }

    /**
     * Presets refreshSendFetchRequestSent to true before switching auto refresh on. Whatever
     * branch the model takes on that flag, powerMeasurementAutoRefresh must still end true.
     */
    public void testsetPowerMeasurementAutoRefreshStatusForCancelTimer() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        boolean powerMeasurementAutoRefresh = false;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        // Field.set unwraps the boxed Boolean passed through setValueOfField into the primitive
        // field, so true and false can be injected directly.
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_FE1, true);
        try {
            powerMeasurementAutoRefresh = (Boolean) ReflectionHelper.getFieldValue("powerMeasurementAutoRefresh",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Power Measurement got refreshed", powerMeasurementAutoRefresh);
    }

    /**
     * Presets refreshSendFetchRequestSent to false before the same call, covering the other value
     * of the flag. The stored auto-refresh flag must still be true afterwards.
     */
    public void testsetPowerMeasurementAutoRefreshStatusForCancelTimerWhenAutoRefreshisFalse() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        boolean powerMeasurementAutoRefresh = false;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("refreshSendFetchRequestSent", false);
        myPhysicalIFSettingsPWEModel.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_FE1, true);
        try {
            powerMeasurementAutoRefresh = (Boolean) ReflectionHelper.getFieldValue("powerMeasurementAutoRefresh",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Power Measurement got refreshed", powerMeasurementAutoRefresh);
    }

    /**
     * Repeats the true preset of the cancel-timer test with a fresh model. It checks again that
     * powerMeasurementAutoRefresh follows the argument when refreshSendFetchRequestSent is already
     * true.
     */
    public void testsetPowerMeasurementAutoRefreshStatusForCancelTimerWhenAutoRefreshistrue() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        boolean powerMeasurementAutoRefresh = false;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_FE1, true);
        try {
            powerMeasurementAutoRefresh = (Boolean) ReflectionHelper.getFieldValue("powerMeasurementAutoRefresh",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Power Measurement got refreshed", powerMeasurementAutoRefresh);
    }

    /**
     * setInterfaceUsage turns the boolean into the enum value. true must reach the handler stub as
     * INTERFACE_USAGE_YES, for the same port FE1 that was passed in. modelListeners is injected as
     * null here because this test never assigns the field.
     */
    public void testsetInterfaceUsage_INTERFACE_USAGE_YES() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = false;
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("refreshSendFetchRequestSent", true);
        // No exception handling surrounds the call, so the model must not throw while the handler
        // stub succeeds.
        myPhysicalIFSettingsPWEModel.setInterfaceUsage(PortIDType.Port_FE1, true);
        assertEquals(PortIDType.Port_FE1, myPortIdType);
        assertEquals(myIfUsage, InterfaceUsageType.INTERFACE_USAGE_YES);
    }

    /**
     * false must arrive at the handler stub as INTERFACE_USAGE_NO, recorded together with
     * Port_FE1. This shows that setInterfaceUsage does not change the port it forwards.
     */
    public void testsetInterfaceUsage_INTERFACE_USAGE_NO() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = false;
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.setInterfaceUsage(PortIDType.Port_FE1, false);
        assertEquals(PortIDType.Port_FE1, myPortIdType);
        assertEquals(myIfUsage, InterfaceUsageType.INTERFACE_USAGE_NO);
    }

    /**
     * The handler stub throws before recording, so both values stay null. The call is not wrapped,
     * so the EMException must not escape setInterfaceUsage. No trsBaseController is injected in
     * this variant.
     */
    public void testsetInterfaceUsageforException() {

        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        isExceptionThrown = true;
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.setInterfaceUsage(PortIDType.Port_FE1, false);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * Feeds a map with FE1, FE2 and SFP entries whose interface usage keeps the data objects'
     * default. q1FetchOperationComplete must end with refreshSendFetchRequestSent false and must
     * have written a port and a usage to the handler stub.
     */
    public void testq1FetchOperationCompleteForINTERFACE_USAGE_NO() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        // Each entry's interface type matches its map key. The model can therefore read the port
        // from either the key or the data object and reach the same result.
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationComplete(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNotNull(myPortIdType);
        assertNotNull(myIfUsage);
    }

    /**
     * All three entries carry INTERFACE_USAGE_YES. Non-null recorded values show the callback
     * forwards entry data to the port handler, and refreshSendFetchRequestSent must again end
     * false.
     */
    public void testq1FetchOperationCompleteForINTERFACE_USAGE_YES() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationComplete(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNotNull(myPortIdType);
        assertNotNull(myIfUsage);
    }

    /**
     * Same YES map, but isExceptionThrown makes the handler's setInterfaceUsage throw before
     * recording. The callback must not propagate the failure, must record nothing, and must still
     * leave refreshSendFetchRequestSent false.
     */
    public void testq1FetchOperationCompleteForException() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationComplete(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // False even on failure shows the completion callback ends the outstanding-request state
        // whether or not copying the data succeeded.
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * Every key maps to null; the data objects built above are never put in the map. The
     * display-properties callback must cope with null entries, end with the flag false, and record
     * nothing.
     */
    public void testq1FetchOperationCompleteForEthernetPortDisplayPropertiesForNullData() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        // Putting null values rather than omitting the keys means the model finds each port
        // present but gets null data for it.
        physicalIFSettingsData.put(PortIDType.Port_FE1, null);
        physicalIFSettingsData.put(PortIDType.Port_SFP, null);
        physicalIFSettingsData.put(PortIDType.Port_FE2, null);
        myPhysicalIFSettingsPWEModel.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * Only FE1 is null and the failure flag is on, so any setInterfaceUsage call on the remaining
     * entries throws before recording. The test asserts only that usage stays null; the recorded
     * port is left unchecked.
     */
    public void testq1FetchOperationCompleteForEthernetPortDisplayPropertiesForNull_Port_FE1() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, null);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myIfUsage);
    }

    /**
     * Only the SFP entry is null and the failure flag is on. The display-properties callback must
     * leave both recorded values null and refreshSendFetchRequestSent false.
     */
    public void testq1FetchOperationCompleteForEthernetPortDisplayPropertiesForNull_Port_SFP() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, null);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * Only FE2 is null, with the failure flag on. As in the FE1 case, only the recorded usage is
     * asserted null, alongside the cleared flag.
     */
    public void testq1FetchOperationCompleteForEthernetPortDisplayPropertiesForNull_Port_FE2() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, null);
        myPhysicalIFSettingsPWEModel.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myIfUsage);
    }

    /**
     * Default-usage entries with working stubs. Only refreshSendFetchRequestSent is asserted, and
     * it must be false after the display-properties callback.
     */
    public void testq1FetchOperationCompleteForEthernetPortDisplayPropertiesForINTERFACE_USAGE_NO() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
    }

    /**
     * YES entries with working stubs. A non-null recorded port shows the display-properties
     * callback wrote at least one port setting through the handler stub.
     */
    public void testq1FetchOperationCompleteForEthernetPortDisplayPropertiesForINTERFACE_USAGE_YES() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNotNull(myPortIdType);
    }

    /**
     * YES entries, but every failing setter throws. The callback must contain the exceptions and
     * still end with refreshSendFetchRequestSent false; recorded values are not checked.
     */
    public void testq1FetchOperationCompleteForEthernetPortDisplayPropertiesForException() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
    }

    /**
     * q1FetchOperationComplete with every entry null and the failure flag on. It must finish
     * without an exception, record nothing, and leave the flag false.
     */
    public void testq1FetchOperationCompleteForNullData() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, null);
        physicalIFSettingsData.put(PortIDType.Port_SFP, null);
        physicalIFSettingsData.put(PortIDType.Port_FE2, null);
        myPhysicalIFSettingsPWEModel.q1FetchOperationComplete(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * FE1 null, SFP and FE2 present, failure flag on. The throwing setter leaves both recorded
     * values null, and the completion callback must still clear the flag.
     */
    public void testq1FetchOperationCompleteForNull_Port_FE1() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, null);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);

        myPhysicalIFSettingsPWEModel.q1FetchOperationComplete(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * SFP null with FE entries present and the failure flag on. The expected outcome is the same:
     * no recording and refreshSendFetchRequestSent false.
     */
    public void testq1FetchOperationCompleteForNull_Port_SFP() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, null);
        physicalIFSettingsData.put(PortIDType.Port_FE2, fe2Data);
        myPhysicalIFSettingsPWEModel.q1FetchOperationComplete(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * FE2 null, the other two present, failure flag on. q1FetchOperationComplete must handle the
     * null entry and the throwing setters together without leaving the flag set.
     */
    public void testq1FetchOperationCompleteForNull_Port_FE2() {
        HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = new HashMap<PortIDType, PhysicalIFSettingsData>();
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        isExceptionThrown = true;
        PhysicalIFSettingsFEData fe1Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData fe2Data = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData sfpData = new PhysicalIFSettingsSFPData();
        fe1Data.setInterfaceType(PortIDType.Port_FE1);
        fe2Data.setInterfaceType(PortIDType.Port_FE2);
        sfpData.setInterfaceType(PortIDType.Port_SFP);
        fe1Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        fe2Data.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        sfpData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.put(PortIDType.Port_FE1, fe1Data);
        physicalIFSettingsData.put(PortIDType.Port_SFP, sfpData);
        physicalIFSettingsData.put(PortIDType.Port_FE2, null);
        myPhysicalIFSettingsPWEModel.q1FetchOperationComplete(physicalIFSettingsData);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(refreshSendFetchRequestSent);
        assertNull(myPortIdType);
        assertNull(myIfUsage);
    }

    /**
     * Passes two new PowerMeasurement objects for Port_SFP. The handler stub's
     * setRxPowerMeasurement never checks the failure flag, so it records the port and the rx
     * object. The callback must end with refreshSendFetchRequestSent false.
     */
    public void testq1FetchOperationForRxTxPowerMeasurementComplete() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        // myPortIdType is preset to Port_SFP, so the port assertion below holds whether or not the
        // stub is reached. The non-null powerMeasurement is what shows the rx value was forwarded.
        myPortIdType = PortIDType.Port_SFP;
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        myPhysicalIFSettingsPWEModel.q1FetchOperationForRxTxPowerMeasurementComplete(new PowerMeasurement(),
            new PowerMeasurement(), myPortIdType);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(myPortIdType, PortIDType.Port_SFP);
        assertNotNull(powerMeasurement);
        assertFalse(refreshSendFetchRequestSent);
    }

    /**
     * Presets refreshSendFetchRequestSent true before the rx/tx completion callback. Reading false
     * afterwards shows the callback itself reset the flag, and a non-null powerMeasurement shows
     * the rx object still reached the handler stub.
     */
    public void testq1FetchOperationForRxTxPowerMeasurementCompleteForSending_Refresh_Request() {
        myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,
            myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(
            TRSSendResponseProcessor.getInstance());
        myPortIdType = PortIDType.Port_SFP;
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        // This preset is the only difference from the previous test. It makes the final
        // assertFalse meaningful, because the flag starts true rather than at whatever value the
        // constructor leaves.
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.q1FetchOperationForRxTxPowerMeasurementComplete(new PowerMeasurement(),
            new PowerMeasurement(), myPortIdType);
        boolean refreshSendFetchRequestSent = true;
        try {
            refreshSendFetchRequestSent = (Boolean) ReflectionHelper.getFieldValue("refreshSendFetchRequestSent",
                myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertEquals(myPortIdType, PortIDType.Port_SFP);
        assertNotNull(powerMeasurement);
        assertFalse(refreshSendFetchRequestSent);
    }

    /**
     * Calls updateSFPModuleDetection(true) and expects the private isSFPModulePresent to follow
     * the argument. The handler stub's setSFPPortDetection returns normally here because the
     * failure flag is off.
     */
    public void testupdateSFPModuleDetectionForSFP_Present() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        boolean isSFPModulePresent = false;
        
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.updateSFPModuleDetection(true);
        try {
        	// The field is read back by name, so a rename in the model breaks this read with
        	// NoSuchFieldException.
        	isSFPModulePresent = (Boolean) ReflectionHelper.getFieldValue("isSFPModulePresent",myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("SFP module not present", isSFPModulePresent);
    }
    
    /**
     * Passing false must leave isSFPModulePresent false. The assertion message describes the
     * expected state rather than a failure.
     */
    public void testupdateSFPModuleDetectionForSFP_Not_Present() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        boolean isSFPModulePresent = false;
        
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.updateSFPModuleDetection(false);
        try {
        	isSFPModulePresent = (Boolean) ReflectionHelper.getFieldValue("isSFPModulePresent",myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("SFP module not present", isSFPModulePresent);
    }
    /**
     * The failure flag makes setSFPPortDetection and the other failing setters throw. The call is
     * not wrapped, so updateSFPModuleDetection must not propagate the EMException, and
     * isSFPModulePresent must end false for the false argument.
     */
    public void testupdateSFPModuleDetectionForException() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        boolean isSFPModulePresent = false;
        
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", true);
        isExceptionThrown = true;
        myPhysicalIFSettingsPWEModel.updateSFPModuleDetection(false);
        try {
        	isSFPModulePresent = (Boolean) ReflectionHelper.getFieldValue("isSFPModulePresent",myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass());
        } catch (NoSuchFieldException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Unknown exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("SFP module not present", isSFPModulePresent);
    }
    
    /**
     * PhysicalIFSettingsPWESCFCommunicatorStub is created only in the builder's
     * makeNewSCFCommunicator and stores whatever writePhysicalIFSettings receives. A non-null
     * capture therefore shows updateSCFDataModel wrote its port data through a communicator
     * obtained from the builder.
     */
    public void testupdateSCFDataModel() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
       
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.updateSCFDataModel();
        // Only a successful writePhysicalIFSettings assigns this field, so non-null means the
        // write path completed.
        assertNotNull(myEthernetPortServiceHandlerImmutableInterface);
    }
    
    /**
     * With the failure flag on, the communicator stub throws before storing the data, so the
     * capture stays null. updateSCFDataModel must also keep the EMException inside, because the
     * call is not wrapped.
     */
    public void testupdateSCFDataModelForException() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
       
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", true);
        isExceptionThrown = true;
        myPhysicalIFSettingsPWEModel.updateSCFDataModel();
        assertNull(myEthernetPortServiceHandlerImmutableInterface);
    }
    
    /**
     * A null TimeOutData must not cause an exception to escape handleTimeOut, and the model must
     * log at ERROR.
     */
    public void testhandleTimeOutForNull() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
       
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", true);
        myPhysicalIFSettingsPWEModel.handleTimeOut(null);
        assertTrue("Message not logged", VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * TimeOutDataStub's getTaskID returns 0 whatever its constructor receives, so handleTimeOut
     * compares against 0 rather than the 1 passed here. The test expects an ERROR entry to be
     * logged.
     */
    public void testhandleTimeOutForTimer_Unequal_Task_ID() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
       
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", true);
        // The AlarmUIController built with the null key only serves as the timeout's handler
        // reference. The model under test is called directly, not through it.
        myPhysicalIFSettingsPWEModel.handleTimeOut(new TimeOutDataStub("timer", new AlarmUIController(key), 1));
        assertTrue("Message not logged", VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Presets powerMeasurementAutoRefresh true and refreshSendFetchRequestSent false before
     * delivering the same timeout with task ID 0. The test expects an ERROR entry to be logged in
     * this state as well.
     */
    public void testhandleTimeOutForTimer_Equal_Task_ID() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
       
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("powerMeasurementAutoRefresh", true);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", false);
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        myPhysicalIFSettingsPWEModel.handleTimeOut(new TimeOutDataStub("timer", new AlarmUIController(key), 1));
        assertTrue("Message not logged", VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Invokes the private startTimer with auto refresh on and no request pending, but without
     * presetting isSFPModulePresent. timerTaskID is expected to stay 0, so the stub's scheduled ID
     * 1 must not be stored.
     */
    public void teststartTimerForIncorrectTaskID() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
       
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("powerMeasurementAutoRefresh", true);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        setValueOfField("refreshSendFetchRequestSent", false);
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        String methodUnderTest = "startTimer";
        Method m = null;
        int taskID = 0;
        try
        {
            m = ReflectionHelper.getMethod( methodUnderTest, new Class[] { },
            		myPhysicalIFSettingsPWEModel.getClass() );
        }
        catch ( NoSuchMethodException e )
        {
            e.getCause();
            fail( "Method not found in class under test: " +
                methodUnderTest );
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        try
        {
        	ReflectionHelper.invokeMethod( m, new Object[] { },
        			myPhysicalIFSettingsPWEModel );
        }
        catch ( InvocationTargetException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail( "Unable to invoke method " + methodUnderTest +
                    ", " + e.getMessage() );
            e.getCause();
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        catch ( IllegalAccessException e )
        {
            fail( "Illegal access raised calling method " +
                     methodUnderTest + ", " + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        
        try
        {
            taskID = (Integer) ReflectionHelper.getFieldValue( "timerTaskID",
            		myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass() );
        }
        catch ( NoSuchFieldException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        catch ( IllegalAccessException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        // 0 is the value the field holds unless startTimer stores a scheduled ID. The next test
        // expects 1 under different preset state.
        assertEquals(taskID, 0);
    }
    
    /**
     * Presets isSFPModulePresent true and does not inject trsBaseController. After startTimer,
     * timerTaskID must hold 1, the fixed ID the builder stub's scheduleTimer returns while
     * isExceptionThrown is false.
     */
    public void teststartTimerForCorrectTaskID() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
       
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("powerMeasurementAutoRefresh", true);
        setValueOfField("modelListeners", modelListeners);
        // This preset is the state the previous test lacks, and with it the expected task ID
        // changes from 0 to 1.
        setValueOfField("isSFPModulePresent", true);
        setValueOfField("refreshSendFetchRequestSent", false);
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        String methodUnderTest = "startTimer";
        Method m = null;
        int taskID = 0;
        try
        {
            m = ReflectionHelper.getMethod( methodUnderTest, new Class[] { },
            		myPhysicalIFSettingsPWEModel.getClass() );
        }
        catch ( NoSuchMethodException e )
        {
            e.getCause();
            fail( "Method not found in class under test: " +
                methodUnderTest );
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        try
        {
        	ReflectionHelper.invokeMethod( m, new Object[] { },
        			myPhysicalIFSettingsPWEModel );
        }
        catch ( InvocationTargetException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail( "Unable to invoke method " + methodUnderTest +
                    ", " + e.getMessage() );
            e.getCause();
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        catch ( IllegalAccessException e )
        {
            fail( "Illegal access raised calling method " +
                     methodUnderTest + ", " + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        
        try
        {
            taskID = (Integer) ReflectionHelper.getFieldValue( "timerTaskID",
            		myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass() );
        }
        catch ( NoSuchFieldException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        catch ( IllegalAccessException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        // 1 can only come from the builder stub's scheduleTimer, which returns that constant. The
        // model must therefore have scheduled and stored the returned ID.
        assertEquals(taskID, 1);
    }
    
    /**
     * Same preset state as the successful startTimer test, but scheduleTimer throws. No ID is
     * stored, so timerTaskID keeps 0, and the failure must be logged at ERROR without escaping the
     * reflective call.
     */
    public void teststartTimerForException() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        isExceptionThrown = true;
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
       
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("powerMeasurementAutoRefresh", true);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("isSFPModulePresent", true);
        setValueOfField("refreshSendFetchRequestSent", false);
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        String methodUnderTest = "startTimer";
        Method m = null;
        int taskID = 0;
        try
        {
            m = ReflectionHelper.getMethod( methodUnderTest, new Class[] { },
            		myPhysicalIFSettingsPWEModel.getClass() );
        }
        catch ( NoSuchMethodException e )
        {
            e.getCause();
            fail( "Method not found in class under test: " +
                methodUnderTest );
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        try
        {
        	ReflectionHelper.invokeMethod( m, new Object[] { },
        			myPhysicalIFSettingsPWEModel );
        }
        catch ( InvocationTargetException e )
        {
            EMLogger.logError( e.getStackTrace().toString(), e);
            fail( "Unable to invoke method " + methodUnderTest +
                    ", " + e.getMessage() );
            e.getCause();
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        catch ( IllegalAccessException e )
        {
            fail( "Illegal access raised calling method " +
                     methodUnderTest + ", " + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);
        }
        
        try
        {
            taskID = (Integer) ReflectionHelper.getFieldValue( "timerTaskID",
            		myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass() );
        }
        catch ( NoSuchFieldException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        catch ( IllegalAccessException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        assertEquals(taskID, 0);
        assertTrue("Exception not logged", VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Calls cancelTimer on a freshly built model with the failure flag off. The builder stub's
     * cancelTimer returns normally, so the test passes whenever no exception escapes.
     */
    public void testCancelTimer() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        myPhysicalIFSettingsPWEModel.cancelTimer();
    }
    
    /**
     * The builder stub's cancelTimer throws here. The public call is not wrapped, so the model
     * must catch the EMException and log it at ERROR.
     */
    public void testCancelTimerForException() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        isExceptionThrown = true;
        myPhysicalIFSettingsPWEModel.cancelTimer();
        assertTrue("Exception not logged", VectorAppender.hasMessage(Level.ERROR));
    }
    
    /**
     * Registers null into an injected one-element list. The list read back afterwards must still
     * exist.
     */
    public void testregister() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        myPhysicalIFSettingsPWEModel.register(null);
        try {
        	// The unchecked cast compiles with a warning only. At run time the generic type is
        	// erased, so any List assigned to the field would pass the cast.
        	modelListeners = (ArrayList<PhysicalIFSettingsPWEModelListenerInterface>) ReflectionHelper.getFieldValue("modelListeners", myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass() );
        } catch ( NoSuchFieldException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        catch ( IllegalAccessException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        assertNotNull(modelListeners);
    }
    
    /**
     * Forces modelListeners to null before register(null). The field must be non-null afterwards,
     * so register is expected to create a list when none exists.
     */
    public void testregisterForNull() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", null);
        setValueOfField("trsBaseController", trsBaseController);
        myPhysicalIFSettingsPWEModel.register(null);
        try {
        	modelListeners = (ArrayList<PhysicalIFSettingsPWEModelListenerInterface>) ReflectionHelper.getFieldValue("modelListeners", myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass() );
        } catch ( NoSuchFieldException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        catch ( IllegalAccessException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        assertNotNull(modelListeners);
    }
    
    /**
     * Forces modelListeners to null before deregister(null). The field must still be null
     * afterwards, so deregister is expected neither to create a list nor to fail on the missing
     * one.
     */
    public void testderegisterForNull() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", null);
        setValueOfField("trsBaseController", trsBaseController);
        myPhysicalIFSettingsPWEModel.deregister(null);
        try {
        	modelListeners = (ArrayList<PhysicalIFSettingsPWEModelListenerInterface>) ReflectionHelper.getFieldValue("modelListeners", myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass() );
        } catch ( NoSuchFieldException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        catch ( IllegalAccessException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        assertNull(modelListeners);
    }
    
    /**
     * deregister(null) on an existing one-element list must leave the list in place, even though
     * null was never registered.
     */
    public void testderegister() {
    	myPhysicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(EMState.LOCALLY_ONLINE, myContextType,myPhysicalIFSettingsPWEModelBuilder);
        modelListeners = new ArrayList<PhysicalIFSettingsPWEModelListenerInterface>();
        modelListeners.add(new PWESettingsUIController(key));
        pisSendResponseProcessor = new PhysicalIFSettingsSendResponseProcessorStub(TRSSendResponseProcessor.getInstance());
        setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor);
        setValueOfField("modelListeners", modelListeners);
        setValueOfField("trsBaseController", trsBaseController);
        myPhysicalIFSettingsPWEModel.deregister(null);
        try {
        	modelListeners = (ArrayList<PhysicalIFSettingsPWEModelListenerInterface>) ReflectionHelper.getFieldValue("modelListeners", myPhysicalIFSettingsPWEModel, myPhysicalIFSettingsPWEModel.getClass() );
        } catch ( NoSuchFieldException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        catch ( IllegalAccessException e )
        {
            fail( "Unknown exception occured" + e.getMessage() );
            EMLogger.logError( e.getStackTrace().toString(), e);

        }
        assertNotNull(modelListeners);
    }
    /**
     * Method to set values to the private fields
     * 
     */
    private void setValueOfField(String field, Object value) {
        // Uses the runtime class of the current model, and getDeclaredField sees only fields
        // declared on that exact class, not inherited ones. Names passed in must therefore match
        // PhysicalIFSettingsPWEModel's own field names.
        Class ctrlClass = myPhysicalIFSettingsPWEModel.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Lifts the access check so private fields can be written. For primitive fields,
            // Field.set unwraps the boxed value, which is how Boolean true and false reach boolean
            // fields.
            fieldToSet.setAccessible(true);
            // Assigning null to a primitive field makes Field.set throw IllegalArgumentException.
            // Null is passed only for the reference field modelListeners.
            fieldToSet.set(myPhysicalIFSettingsPWEModel, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Overrides the model's factory and service hooks so every collaborator the model asks its
     * builder for is a test stub. The timer and error-dialog hooks answer from the shared
     * isExceptionThrown and isResourceBundleExceptionThrown flags.
     */
    protected class PhysicalIFSettingsPWEModelBuilderStub extends
			PhysicalIFSettingsPWEModel.PhysicalIFSettingsPWEModelBuilder {

		PhysicalIFSettingsPWEModelBuilderStub(PhysicalIFSettingsPWEModel myPhysicalIFSettingsPWEModel) {
			// Qualified superclass constructor call. The inner builder class needs an enclosing
			// PhysicalIFSettingsPWEModel, which the argument supplies.
			myPhysicalIFSettingsPWEModel.super();
		}
		
		/**
		 * Ignores the requested controller ID and returns a new wizard controller stub on every
		 * call.
		 */
		@Override
		public WizardUIControllerInterface getController(UIControllerIDType ID) throws com.nokia.ebts.eem.common.exception.EMException{
		return new TransmissionMainCommWizardControllerStub();
	    }
		

		/**
		 * Empty subclass, so getController can return a concrete
		 * TransmissionMainCommWizardUIController without adding behaviour.
		 */
		protected class TransmissionMainCommWizardControllerStub extends TransmissionMainCommWizardUIController{

		}

		/**
		 * Returns a new main controller stub with a null key on each call, so two lookups never
		 * return the same instance.
		 */
		@Override
		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws com.nokia.ebts.eem.common.exception.EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TransmissionMainUIControllerStub(null);
		}
		
		/**
		 * Returns a fresh handler stub per call. The stub stores nothing in itself and records
		 * into the test's fields, so values captured through different instances remain visible to
		 * the assertions.
		 */
		@Override
		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler(){
			return new EthernetPortServiceHandlerStub();
		}
		
		
		/**
		 * Returns a tunnel location whose isTunnelDetected reports the test's isTunnelDetected
		 * field.
		 */
		public TunnelLocationImmutableInterface getImmutableTunnelLocation(){
			return new TunnelLocationStub();
		}
		
		
		/**
		 * Ignores the controller passed in and builds the communicator stub around a new real
		 * TransmissionMainUIController with a null key.
		 */
		@Override
		public PhysicalIFSettingsPWESCFCommunicator makeNewSCFCommunicator(TransmissionBaseController trsBaseController){
		    EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PhysicalIFSettingsPWESCFCommunicatorStub(new TransmissionMainUIController(null));
			
		}
		
		/**
		 * Shows nothing. It returns silently unless isResourceBundleExceptionThrown is set, in
		 * which case it throws. This lets a test make the model's error-dialog step fail.
		 */
		@Override
		public void showErrorDialog(String alertTitle,String message,String dialogTitle ) throws com.nokia.ebts.eem.common.exception.EMException
		{
			if(isResourceBundleExceptionThrown)
				throw new EMException("key not found");
		}

		/**
		 * Creates no timer and ignores the handler and both delays. It returns the fixed ID 1,
		 * which teststartTimerForCorrectTaskID expects to find in timerTaskID, or throws
		 * EMException while isExceptionThrown is set. Method exit is not logged on either path.
		 */
		@Override
        protected int scheduleTimer( TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay ) throws EMException
        {
            EMLogger.logMethodEntry();
            if (isExceptionThrown)
            {
                 throw new EMException("Exception Raised");
            }
            else
            {
                return 1;
            }
        }
		
		/**
		 * Cancels nothing. It throws EMException while isExceptionThrown is set, which is what
		 * testCancelTimerForException relies on, and otherwise only logs entry and exit.
		 */
		@Override
        public void cancelTimer(TimeOutHandlerInterface handlerRef) throws EMException
        {
            EMLogger.logMethodEntry();
            if (isExceptionThrown)
            {
                 throw new EMException("Exception Raised");
            }
            EMLogger.logMethodExit();
        }


	}
    
    /**
     * Tunnel location that answers from the test class instead of real tunnel data.
     */
    protected class TunnelLocationStub extends TunnelLocation{

		@Override
		public boolean isTunnelDetected() {
			// Read at call time through the qualified outer reference, so a value assigned to the
			// test field before the model asks would be seen.
			return PhysicalIFSettingsPWEModelTest.this.isTunnelDetected;
		}
    	
    	
    }
    
    /**
     * Port handler whose setters either record into the test's fields, do nothing, or throw when
     * isExceptionThrown is set. This lets tests observe what the model writes to ports.
     */
    protected class EthernetPortServiceHandlerStub extends EthernetPortServiceHandler{
    	/**
    	 * Throws before assigning, so a failing call leaves the previously recorded port and usage
    	 * untouched, usually null.
    	 */
    	@Override
    	public void setInterfaceUsage(PortIDType portIdType,InterfaceUsageType ifUsage) throws EMException{
    		if(isExceptionThrown)
    			throw new EMException("Exception Raised");
    		myPortIdType = portIdType;
    		myIfUsage  = ifUsage;
    	}
    	
    	/**
    	 * Ignores the tx value entirely. Only the rx measurement is captured, through
    	 * setRxPowerMeasurement.
    	 */
    	@Override
    	public void setTxPowerMeasurement(PortIDType portType,PowerMeasurement txPowerMeasurement) throws EMException{
    	}
    	/**
    	 * Records nothing. Its only effect is the optional EMException, which lets duplex-mode
    	 * writes fail under the failure flag.
    	 */
    	@Override
    	public void setPortDuplexMode(PortIDType portType,DuplexModeType duplexMode) throws EMException{
    		if(isExceptionThrown)
    			throw new EMException("Exception Raised");
    	}
    		
    	
    	/**
    	 * Accepts any speed silently, even while isExceptionThrown is set.
    	 */
    	@Override
        public void setPortSpeed(PortIDType portType,PortSpeedType portSpeed) throws EMException{
    		
    	}
    	/**
    	 * Does not consult isExceptionThrown, so it records in failure tests too. It overwrites
    	 * myPortIdType with the measured port, which setInterfaceUsage also writes.
    	 */
    	@Override
    	public void setRxPowerMeasurement(PortIDType portType,PowerMeasurement rxPowerMeasurement) throws EMException{
    		myPortIdType = portType;
    		powerMeasurement = rxPowerMeasurement;
    	}
    	/**
    	 * Records nothing and throws only under the failure flag. This is the handler call the SFP
    	 * detection failure test makes fail.
    	 */
    	@Override
        public void setSFPPortDetection(PortIDType portType,Boolean detectedState) throws EMException {
    		if(isExceptionThrown)
    				throw new EMException("Exception Raised");
    	}

    }
    
    /**
     * Request processor whose fetch and send overrides never reach the wrapped processor. Each one
     * returns immediately, or throws EMException while isExceptionThrown is set.
     */
    protected class PhysicalIFSettingsSendResponseProcessorStub extends PhysicalIFSettingsSendResponseProcessor{

		public PhysicalIFSettingsSendResponseProcessorStub(
				TRSSendResponseProcessor myTRSSendResponseProcessor) {
			// Hands the processor from TRSSendResponseProcessor.getInstance() to the real
			// superclass constructor. The overrides below never use it.
			super(myTRSSendResponseProcessor);
		}
		
		/**
		 * Returns without filling the data argument, so no display properties arrive through this
		 * call.
		 */
		@Override
		public void fetchEthernetPortsDisplayProperties(ControllerInterface controllerInterface, EthernetPortServiceHandlerImmutableInterface data) throws EMException
        {
			if(isExceptionThrown)
				throw new EMException("Exception Raised");
        }
		
		/**
		 * The usage fetch request succeeds or fails purely on the shared flag. The controller
		 * argument is ignored.
		 */
		@Override
        public void fetchPhysicalInterfaceSettingsUsage(ControllerInterface controllerInterface) throws EMException
        {
			if(isExceptionThrown)
				throw new EMException("Exception Raised");
        }
		
		/**
		 * Used by the rx/tx fetch tests. Throwing here is what the ERROR-logging exception test
		 * depends on.
		 */
		@Override
        public void fetchRxTxPowerMeasurement(ControllerInterface controllerInterface) throws EMException
        {
			if(isExceptionThrown)
				throw new EMException("Exception Raised");
        }
		
        
        /**
         * The send request that sendPhysicalIFSettingsToTRS reaches in these tests. It ignores the
         * controller and data and only checks the failure flag.
         */
        @Override
        public void sendPhysicalInterfaceSettings(ControllerInterface cntrl,
				EthernetPortServiceHandlerImmutableInterface data)
				throws EMException {
			if(isExceptionThrown)
				throw new EMException("Exception Raised");
			
		}
		

    }
    
    /**
     * SCF communicator that reads nothing and captures what it is asked to write, so
     * updateSCFDataModel's output can be inspected.
     */
    protected class PhysicalIFSettingsPWESCFCommunicatorStub extends PhysicalIFSettingsPWESCFCommunicator{
    	 public PhysicalIFSettingsPWESCFCommunicatorStub( TransmissionBaseController trsBaseCntrl ){
    		 super(trsBaseCntrl);
    	 }
    	/**
    	 * Leaves the port data unchanged, so any model state built from an SCF read keeps whatever
    	 * values the model already held.
    	 */
    	@Override
        public void readPhysicalIFSettings(EthernetPortServiceHandlerMutableInterface portData){
    		
    	}
    	/**
    	 * Stores the reference passed in, not a copy, only after the failure check. A throwing
    	 * call therefore leaves the capture at its previous value.
    	 */
    	@Override
        public void writePhysicalIFSettings(EthernetPortServiceHandlerImmutableInterface data) throws EMException{
    		if(isExceptionThrown)
    			throw new EMException("Exception Raised");
    		myEthernetPortServiceHandlerImmutableInterface = data;
    	}
     
    }
    
    /**
     * Main UI controller whose progress, stop-button and navigation-icon methods do nothing beyond
     * entry and exit logging, so model calls to them have no visible effect.
     */
    protected class TransmissionMainUIControllerStub extends TransmissionMainUIController
	{
	
		/**
		 * Passes the key straight to TransmissionMainUIController. Every use in this class
		 * supplies null.
		 */
		TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		/**
		 * Does nothing, so navigation icon updates from the model leave no trace.
		 */
		@Override
		public void clearNavigationEditIcon(FunctionalityIDType id){
			
		}

		/**
		 * Progress indication reduced to entry and exit logging. It never throws, although the
		 * signature allows EMException.
		 */
		@Override
		public void showProgressIndication( String context,FunctionalityIDType id ) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		@Override
		public void enableStopBtn( boolean state ){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		@Override
		public void removeProgressIndication( ){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
	}
    
    /**
     * Empty subclass giving a concrete PhysicalIFSettingsData.
     */
    protected class PhysicalIFSettingsDataStub extends PhysicalIFSettingsData{
    	
    }
    /**
     * Timeout message whose reported task ID is fixed at 0 regardless of the constructor argument.
     */
    protected class TimeOutDataStub extends TimeOutData {
    	public TimeOutDataStub( String inMsg, TimeOutHandlerInterface inProcessor, int inTaskID )
        {
            super( inMsg, inProcessor, inTaskID );
        }
    	
    	/**
    	 * Returns 0 even though the tests construct it with 1. handleTimeOut therefore always sees
    	 * task ID 0 from this stub.
    	 */
    	@Override
    	public int getTaskID(){
    		return 0;
    	}

    }
    /**
     * Listener whose send-complete notification is empty. The other listener methods keep
     * PWESettingsUIController's behaviour.
     */
    protected class PWESettingsUIControllerStub extends PWESettingsUIController{
    	PWESettingsUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}
    	
    	/**
    	 * Overridden to do nothing, so notifyAllSendComplete and the send tests can notify this
    	 * listener without running the real controller's handling.
    	 */
    	@Override
    	public void notifyModelStateChangeForSendComplete(){}

    }
   

}
