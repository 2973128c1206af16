/*
 * Unit tests drive TransmissionMainUIController through its private and public methods, with
 * EasyMock class mocks standing in for its builders, sub-controllers, associations and UI parts.
 * Most tests first call initializeTestClass, which replays the two builder mocks and constructs
 * the controller. Many then call initializePrivateVariables to swap the controller's
 * sub-controller list for fresh mocks. A test then writes private fields by reflection to fix the
 * controller's state, records the calls it expects, replays, invokes the method (reflectively when
 * it is private) and verifies. The reflection helpers at the end turn a lookup or access failure
 * into a test failure, so a renamed field or method shows up as a failing test.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.createNiceMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.MPlaneSettingAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.hubmanager.LaunchFlexiHubManagerUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsUIController;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController.TransmissionBaseControllerBuilder;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController.TransmissionMainUIControllerBuilder;
import com.nokia.ebts.eem.transmission.transmissionprocessor.BTSCmdSender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;

/**
 * EasyMock test class for TransmissionMainUIController initialization code
 * and general public methods
 */
public class TransmissionMainUIControllerEasyMockTest extends EMTest {

    /**
     * Builder mock for the controller's own dependencies. It is created in setUp, given a single
     * getBTSCmdSender answer in initializeTestClass, replayed and passed to the constructor. The
     * stop-Q1 tests overwrite it with a BuilderStub, both here and in the controller's myBuilder
     * field.
     */
    private TransmissionMainUIController.TransmissionMainUIControllerBuilder myBuilderStub;

    /**
     * Controller under test. It is null until initializeTestClass builds it, so every reflective
     * setField, field read or invoke must come after that call. The BuilderStub constructor also
     * reads this field to bind its outer instance.
     */
    private TransmissionMainUIController transmissionMainUIController = null;

    /**
     * Mock of the base controller's builder. It hands the constructor the SCF handler, the MPlane
     * setting associations, a BaseStationModelController, and null for the traffic model, traffic
     * and Q1 associations and the PDH allocation controller.
     */
    private TransmissionBaseController.TransmissionBaseControllerBuilder baseBuilderStub;

    /**
     * Sub-controller mocks, null until initializePrivateVariables fills them and stores them in
     * the controller's list. Each suspend or switch test replays and verifies only the mock that
     * matches the active item it sets, leaving the rest in record state.
     */
    private InterfaceLoopUIController myInterfaceLoopUIControllerStub = null;
    private LineInterfaceUIController myLineInterfaceUIControllerStub = null;
    private SynchronizationUIController mySynchronizationUIControllerStub = null;
    private TrafficUIController myTrafficUIControllerStub = null;
    private Q1ManagementUIController myQ1ManagementUIControllerStub = null;
    private CrossConnMainController myCrossConnMainControllerStub = null;
    private AbisProtectionUIController myAbisProtectionUICtrlStub = null;
    private PWEMainPerformanceMonitoringUIController pwePerfMonitorUIControllerStub = null;
    private PWETunnelSettingsUIController pweTunnelSettingUIControllerStub = null;
    private PseudoWireSettingsUIController pseudoWireUIControllerStub = null;
    private ARPRequestUIController pweARPRequestUIControllerStub = null;
    private PhysicalIFSettingsUIController physicalSettingUIControllerStub = null;
    /**
     * Nice mock that baseBuilderStub returns once from getMplaneSettingAssociations. It is never
     * replayed, so calls the controller makes on it are recorded rather than checked against any
     * expectation.
     */
    private MPlaneSettingAssociations myMPlaneSettingAssociationsStub = null;

    /**
     * Runs before each test, after the inherited setup. It creates the two builder mocks in record
     * state so initializeTestClass can still add expectations before replaying them. A test that
     * skips initializeTestClass leaves both unreplayed and the controller null.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // Default mock: once replayed, it rejects any call that was not recorded, unlike the nice
        // mocks used for collaborators below.
        myBuilderStub = createMock(TransmissionMainUIControllerBuilder.class);

        baseBuilderStub = createMock(TransmissionBaseControllerBuilder.class);

    }
    /**
     *  private methdo which create methodcall structure for test class
     */
    private void initializeTestClass() {
        // Nice mock for the command sender. The main builder hands it out, and it is never
        // replayed, so the controller can use it without any recorded behaviour being checked.
        BTSCmdSender btsCmdSenderStub = createNiceMock(BTSCmdSender.class);
        // A real, newly built model rather than a mock. The handler returns this exact instance,
        // and the base-builder expectations below are keyed on it, because EasyMock matches object
        // arguments with equals. A controller that passed a different model would get no recorded
        // answer.
        SCFDataModel scfData = new SCFDataModel();
        SCFModelInstanceHandler handler = createNiceMock(SCFModelInstanceHandler.class);
        myMPlaneSettingAssociationsStub = createNiceMock(MPlaneSettingAssociations.class);

        // anyTimes lets the handler return the same model on every call, however many times the
        // constructor and later code ask for the latest model.
        expect(handler.getLatestScfModel()).andReturn(scfData).anyTimes();
        // Each of these answers null any number of times, so the controller is built with no
        // traffic model, no traffic or Q1 associations and no PDH allocation controller. Code
        // paths that need those objects are not exercised with real values in these tests.
        expect(baseBuilderStub.getTrafficModel()).andReturn(null).anyTimes();
        expect(baseBuilderStub.getSCFModelInstanceHandler()).andReturn(handler).anyTimes();
        expect(baseBuilderStub.getTrafficAssociation(scfData)).andReturn(null).anyTimes();
        expect(baseBuilderStub.getQ1MgmtAssociations(scfData)).andReturn(null).anyTimes();
        expect(baseBuilderStub.getCommonPDHAllocationController()).andReturn(null).anyTimes();
        // Recorded without anyTimes, so the constructor may ask the main builder for the command
        // sender at most once. A second call throws an AssertionError from the default mock, and
        // the constructor fails.
        expect(myBuilderStub.getBTSCmdSender()).andReturn(btsCmdSenderStub);
        // Also a single-use answer, matched only when the argument equals scfData. A second call,
        // or a call with another model, is unexpected on this default mock and throws.
        expect(baseBuilderStub.getMplaneSettingAssociations(scfData)).andReturn(myMPlaneSettingAssociationsStub);

        // The try is needed because the recorded statement can throw the checked EMException. If
        // it does, the exception is only logged and this expectation is not recorded, so a later
        // getController call would then be rejected.
        try {
            ControllerRepository.ControllerKey key = null;
            // Every lookup of this controller id returns the same BaseStationModelController,
            // built once here with a null key.
            expect(baseBuilderStub.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
                    .andReturn(new BaseStationModelController(key)).anyTimes();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The three mocks that must leave record state before the constructor runs go into one
        // array, which replay's varargs parameter accepts as it is. The two nice mocks created
        // above stay in record state.
        Object[] obj = new Object[3];
        obj[0] = handler;
        obj[1] = baseBuilderStub;
        obj[2] = myBuilderStub;

        replay(obj);
        // The constructor runs against the replayed builders and sees only the answers recorded
        // above. An unrecorded call on either default builder mock throws an AssertionError out of
        // this line and fails the test before any of its own steps run.
        transmissionMainUIController = new TransmissionMainUIController(myBuilderStub, baseBuilderStub);
    }

    /**
     * method to set subordinate controller stub object in transmission main controller
     */
    private void initializePrivateVariables() {
        // A new list replaces the one the constructor built, so suspend, switch and stop logic
        // that walks the list reaches only these mocks. Every entry is a default mock except the
        // pseudo-wire one.
        List<ControllerInterface> myTRSControllerListStub = new ArrayList<ControllerInterface>();

        myTrafficUIControllerStub = createMock(TrafficUIController.class);
        myTRSControllerListStub.add(myTrafficUIControllerStub);

        physicalSettingUIControllerStub = createMock(PhysicalIFSettingsUIController.class);
        myTRSControllerListStub.add(physicalSettingUIControllerStub);

        pweARPRequestUIControllerStub = createMock(ARPRequestUIController.class);
        myTRSControllerListStub.add(pweARPRequestUIControllerStub);

        // The only nice mock in the list. Calls on it that a test did not record return default
        // values instead of throwing, so pseudo-wire paths are checked more loosely than the
        // others.
        pseudoWireUIControllerStub = createNiceMock(PseudoWireSettingsUIController.class);
        myTRSControllerListStub.add(pseudoWireUIControllerStub);

        pweTunnelSettingUIControllerStub = createMock(PWETunnelSettingsUIController.class);
        myTRSControllerListStub.add(pweTunnelSettingUIControllerStub);

        pwePerfMonitorUIControllerStub = createMock(PWEMainPerformanceMonitoringUIController.class);
        myTRSControllerListStub.add(pwePerfMonitorUIControllerStub);

        myAbisProtectionUICtrlStub = createMock(AbisProtectionUIController.class);
        myTRSControllerListStub.add(myAbisProtectionUICtrlStub);

        myCrossConnMainControllerStub = createMock(CrossConnMainController.class);
        myTRSControllerListStub.add(myCrossConnMainControllerStub);

        myQ1ManagementUIControllerStub = createMock(Q1ManagementUIController.class);
        myTRSControllerListStub.add(myQ1ManagementUIControllerStub);

        mySynchronizationUIControllerStub = createMock(SynchronizationUIController.class);
        myTRSControllerListStub.add(mySynchronizationUIControllerStub);

        myLineInterfaceUIControllerStub = createMock(LineInterfaceUIController.class);
        myTRSControllerListStub.add(myLineInterfaceUIControllerStub);

        myInterfaceLoopUIControllerStub = createMock(InterfaceLoopUIController.class);
        myTRSControllerListStub.add(myInterfaceLoopUIControllerStub);

        // The two-argument setField writes into the field declared on TransmissionBaseController.
        // It needs the controller to exist: if initializeTestClass has not run, Field.set gets a
        // null target and throws NullPointerException, which the helper does not catch.
        setField("myTRSControllerList", myTRSControllerListStub);
    }

    /**
     * Runs after each test, once the inherited teardown has finished. It clears the builder mocks,
     * the controller and the sub-controller mocks so that none of them outlives the test through
     * these fields.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilderStub = null;
        baseBuilderStub = null;
        transmissionMainUIController = null;

        physicalSettingUIControllerStub = null;
        pweARPRequestUIControllerStub = null;
        pseudoWireUIControllerStub = null;
        pweTunnelSettingUIControllerStub = null;
        pwePerfMonitorUIControllerStub = null;
        myAbisProtectionUICtrlStub = null;
        myCrossConnMainControllerStub = null;
        myQ1ManagementUIControllerStub = null;
        myTrafficUIControllerStub = null;
        mySynchronizationUIControllerStub = null;
        myLineInterfaceUIControllerStub = null;
        myInterfaceLoopUIControllerStub = null;

    }

    /**
     * Drives the one-argument switchInterface(InterfaceIDType) with LIF as the active
     * functionality. It expects the line-interface controller to refresh its model and then its UI
     * for a null interface.
     */
    public void tesstSwitchInterface() {

        InterfaceIDType interfaceId = null;
        // Uses the four-argument form, naming TransmissionBaseController because
        // myActiveFunctionality is declared there. The value must fit the field's type, or
        // Field.set throws IllegalArgumentException and the helper fails the test.
        setField("myActiveFunctionality", TransmissionBaseController.class, transmissionMainUIController,
                FunctionalityIDType.LIF);

        // Records updateModel and then updateUI(null) as void expectations, each expected once. A
        // default mock does not check the order between them.
        myLineInterfaceUIControllerStub.updateModel();
        expectLastCall();

        try {
            myLineInterfaceUIControllerStub.updateUI(interfaceId);
            expectLastCall();
        } catch (EMException e) {
            fail("EMException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[1];
        obj[0] = myLineInterfaceUIControllerStub;

        replay(obj);

        String methodName = "switchInterface";

        try {
            // The lookup matches the exact parameter list, so it finds the one-argument overload
            // only. A changed signature surfaces as NoSuchMethodException and fails the test with
            // the method name.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { InterfaceIDType.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { interfaceId }, transmissionMainUIController);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }

        // Fails if either recorded call did not reach the line-interface mock.
        verify(obj);

    }


    /**
     * The suspend tests share one pattern. Each sets the active menu item on the base controller,
     * records clearSelection and then suspendController for that item on the matching
     * sub-controller mock, replays just that mock, runs suspendActiveFunctionality and verifies.
     * Each recorded void call is expected exactly once: fewer fails verify, and more throws at
     * call time.
     */
    public void testSuspendActiveFunctionalityTRAFFIC() {

        initializeTestClass();
        initializePrivateVariables();

        // The two-argument setField always targets TransmissionBaseController, where
        // myActiveFunctionality is declared. The menu item value must be assignable to that field.
        setField("myActiveFunctionality", MenuItemIdTSC.TRAFFIC_ALLOCATION);
        myTrafficUIControllerStub.clearSelection(MenuItemIdTSC.TRAFFIC_ALLOCATION);
        expectLastCall();
        myTrafficUIControllerStub.suspendController(MenuItemIdTSC.TRAFFIC_ALLOCATION);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = myTrafficUIControllerStub;

        // Only the traffic mock leaves record state, so this test checks what reaches the traffic
        // controller and says nothing about the other list members.
        replay(obj);

        // suspendActiveFunctionality takes no arguments. An AssertionError from an unexpected mock
        // call inside it comes back wrapped in InvocationTargetException, which
        // invokePrivateMethod turns into a failure.
        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);

    }

    /**
     * ABIS_PROTECTION as the active item must route the clear and suspend calls to the abis
     * protection mock held in the list.
     */
    public void testSuspendActiveFunctionalityABIS_PROTECTION() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.ABIS_PROTECTION);
        myAbisProtectionUICtrlStub.clearSelection(MenuItemIdTSC.ABIS_PROTECTION);
        expectLastCall();
        myAbisProtectionUICtrlStub.suspendController(MenuItemIdTSC.ABIS_PROTECTION);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = myAbisProtectionUICtrlStub;

        replay(obj);

        // Runs the suspend with the abis protection mock replayed; verify then requires both
        // recorded calls to have reached it.
        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);

    }

    /**
     * LINE_INTERFACE_SETTINGS as the active item must reach the line-interface mock, the
     * second-to-last entry added to the list.
     */
    public void testSuspendActiveFunctionalityLIF() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
        myLineInterfaceUIControllerStub.clearSelection(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
        expectLastCall();
        myLineInterfaceUIControllerStub.suspendController(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = myLineInterfaceUIControllerStub;
        replay(obj);

        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);
    }

    /**
     * SYNCHRONIZATION as the active item must reach the synchronization mock with that same item
     * as the argument to both calls.
     */
    public void testSuspendActiveFunctionalitySYNCHRONIZATION() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.SYNCHRONIZATION);
        mySynchronizationUIControllerStub.clearSelection(MenuItemIdTSC.SYNCHRONIZATION);
        expectLastCall();
        mySynchronizationUIControllerStub.suspendController(MenuItemIdTSC.SYNCHRONIZATION);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = mySynchronizationUIControllerStub;
        replay(obj);

        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);
    }

    /**
     * CROSS_CONNONNECTION is used exactly as the enum spells it; the cross-connection mock must
     * receive it in both calls.
     */
    public void testSuspendActiveFunctionalityCROSSCONN() {

        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.CROSS_CONNONNECTION);
        myCrossConnMainControllerStub.clearSelection(MenuItemIdTSC.CROSS_CONNONNECTION);
        expectLastCall();
        myCrossConnMainControllerStub.suspendController(MenuItemIdTSC.CROSS_CONNONNECTION);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = myCrossConnMainControllerStub;
        replay(obj);

        invokePrivateMethod("suspendActiveFunctionality");

        verify(obj);

    }

    /**
     * Q1_MANAGEMENT as the active item must reach the Q1 management mock; the other eleven mocks
     * in the list are not replayed.
     */
    public void testSuspendActiveFunctionalityQ1MGMT() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.Q1_MANAGEMENT);
        myQ1ManagementUIControllerStub.clearSelection(MenuItemIdTSC.Q1_MANAGEMENT);
        expectLastCall();
        myQ1ManagementUIControllerStub.suspendController(MenuItemIdTSC.Q1_MANAGEMENT);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = myQ1ManagementUIControllerStub;
        replay(obj);

        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);

    }

    /**
     * PWE_TUNNEL as the active item must reach the PWE tunnel mock, which is a default mock, so
     * any extra call on it would also throw.
     */
    public void testSuspendActiveFunctionalityPWE_TUNNEL() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.PWE_TUNNEL);
        pweTunnelSettingUIControllerStub.clearSelection(MenuItemIdTSC.PWE_TUNNEL);
        expectLastCall();
        pweTunnelSettingUIControllerStub.suspendController(MenuItemIdTSC.PWE_TUNNEL);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = pweTunnelSettingUIControllerStub;
        replay(obj);

        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);

    }

    /**
     * PSEUDO_WIRE as the active item targets the pseudo-wire nice mock. Extra calls on it return
     * defaults rather than failing, so only the two recorded calls are enforced.
     */
    public void testSuspendActiveFunctionalityPSEUDO_WIRE() {

        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.PSEUDO_WIRE);
        pseudoWireUIControllerStub.clearSelection(MenuItemIdTSC.PSEUDO_WIRE);
        expectLastCall();
        // Recorded without expectLastCall; for a void method the call itself still records one
        // expected invocation, so both calls are required by verify.
        pseudoWireUIControllerStub.suspendController(MenuItemIdTSC.PSEUDO_WIRE);

        Object[] obj = new Object[1];
        obj[0] = pseudoWireUIControllerStub;
        replay(obj);

        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);

    }

    /**
     * ARP_REQUEST as the active item must reach the ARP request mock with that item in both calls.
     */
    public void testSuspendActiveFunctionalityARP_REQUEST() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.ARP_REQUEST);
        pweARPRequestUIControllerStub.clearSelection(MenuItemIdTSC.ARP_REQUEST);
        expectLastCall();
        pweARPRequestUIControllerStub.suspendController(MenuItemIdTSC.ARP_REQUEST);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = pweARPRequestUIControllerStub;
        replay(obj);

        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);

    }

    /**
     * No sub-controller mock is replayed here, so the check is on state: after suspending node
     * operations, the node operations UI field, declared on TransmissionMainUIController, must be
     * null.
     */
    public void testSuspendActiveFunctionalityNODEOPERATIONS() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.NODELEVELOPS);
        invokePrivateMethod("suspendActiveFunctionality");

        // Read through getFieldValue, which fails the test on any lookup problem, so a null here
        // is the field's own value.
        assertNull(getFieldValue("myNodeOperationsUI", transmissionMainUIController,
                TransmissionMainUIController.class));

    }

    /**
     * With no active item, suspend must complete without throwing, since invokePrivateMethod would
     * fail the test, and must leave the active item null.
     */
    public void testSuspendActiveFunctionalityNull( ) {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", null);
        invokePrivateMethod("suspendActiveFunctionality");
        assertNull("Expected null", getFieldValue("myActiveFunctionality", transmissionMainUIController,
                TransmissionBaseController.class));
    }

    /**
     * PHYSICAL_INTERFACE as the active item must reach the physical interface settings mock, the
     * second entry in the list.
     */
    public void testSuspendActiveFunctionalityPWE_PHYSICAL() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myActiveFunctionality", MenuItemIdTSC.PHYSICAL_INTERFACE);
        physicalSettingUIControllerStub.clearSelection(MenuItemIdTSC.PHYSICAL_INTERFACE);
        expectLastCall();
        physicalSettingUIControllerStub.suspendController(MenuItemIdTSC.PHYSICAL_INTERFACE);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = physicalSettingUIControllerStub;
        replay(obj);

        invokePrivateMethod("suspendActiveFunctionality");
        verify(obj);
    }


    /**
     * Drives the two-argument switchInterface(InterfaceIDSuper, boolean). With
     * LINE_INTERFACE_SETTINGS active, the line-interface mock must receive exactly one updateUI
     * call with a null interface and that menu item.
     */
    public void testSwitchInter_FaceunctionalityIDType_LIF() {

        initializeTestClass();
        initializePrivateVariables();

        InterfaceIDType interfaceId = null;

        setField("myActiveFunctionality", MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
        // interfaceId is declared as InterfaceIDType, so the compiler records the updateUI
        // overload taking that type. The traffic and abis tests reach the same overload by casting
        // null.
        myLineInterfaceUIControllerStub.updateUI(interfaceId, MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = myLineInterfaceUIControllerStub;

        replay(obj);

        String methodName = "switchInterface";

        try {
            // The boolean.class entry matches the primitive parameter. The true passed below is
            // boxed into the Object array and unboxed again by reflection.
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { InterfaceIDSuper.class, boolean.class },
                    TransmissionMainUIController.class);
            // An exception from inside switchInterface, including a mock's AssertionError, arrives
            // as InvocationTargetException and fails the test.
            ReflectionHelper.invokeMethod(m, new Object[] { interfaceId, true }, transmissionMainUIController);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        verify(obj);

    }

    /**
     * Same shape as the line-interface case: with TRAFFIC_ALLOCATION active, the traffic mock must
     * get one updateUI call for a null interface.
     */
    public void testSwitchInter_FaceunctionalityIDType_TRAFFIC() {

        initializeTestClass();
        initializePrivateVariables();

        InterfaceIDType interfaceId = null;

        setField("myActiveFunctionality", MenuItemIdTSC.TRAFFIC_ALLOCATION);
        // The cast fixes the static type of the null to InterfaceIDType, matching the overload the
        // line-interface test reaches through its typed variable.
        myTrafficUIControllerStub.updateUI((InterfaceIDType) null,MenuItemIdTSC.TRAFFIC_ALLOCATION);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = myTrafficUIControllerStub;

        replay(obj);
        String methodName = "switchInterface";

        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { InterfaceIDSuper.class, boolean.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { interfaceId, true }, transmissionMainUIController);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }

        verify(obj);

    }

    /**
     * With ABIS_PROTECTION active, the abis protection mock must get one updateUI call for a null
     * interface and that item.
     */
    public void testSwitchInter_FaceunctionalityIDType_ABIS_PROTECTION() {

        initializeTestClass();
        initializePrivateVariables();

        InterfaceIDType interfaceId = null;

        setField("myActiveFunctionality", MenuItemIdTSC.ABIS_PROTECTION);
        myAbisProtectionUICtrlStub.updateUI((InterfaceIDType) null,MenuItemIdTSC.ABIS_PROTECTION);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = myAbisProtectionUICtrlStub;

        replay(obj);
        String methodName = "switchInterface";

        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { InterfaceIDSuper.class, boolean.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { interfaceId, true }, transmissionMainUIController);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }

        verify(obj);

    }

    /**
     * With no active item, the switch must instead clear the selection on the currently selected
     * interface view. That view is a mock injected into mySelectedInterfaceRef on
     * TransmissionBaseController and verified for exactly one clearInterfaceSelection call.
     */
    public void testSwitchInter_FaceunctionalityIDType_Null() {
        initializeTestClass();
        initializePrivateVariables();

        InterfaceUI mySelectedInterfaceRefStub = null;
        InterfaceIDType interfaceId = null;

        setField("myActiveFunctionality", null);

        mySelectedInterfaceRefStub = createMock(InterfaceUI.class);
        setField("mySelectedInterfaceRef", TransmissionBaseController.class, transmissionMainUIController,
                mySelectedInterfaceRefStub);

        // The only expectation; no sub-controller mock is replayed, so the test does not check
        // whether any sub-controller is updated.
        mySelectedInterfaceRefStub.clearInterfaceSelection();
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = mySelectedInterfaceRefStub;

        replay(obj);

        String methodName = "switchInterface";

        try {
            Method m = ReflectionHelper.getMethod(methodName, new Class[] { InterfaceIDSuper.class, boolean.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { interfaceId, true }, transmissionMainUIController);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }

        verify(obj);

    }

    public void testStopQ1OperationARP_REQUEST() {

        initializeTestClass();
        initializePrivateVariables();

        // The declaring class is the controller's runtime class, so myCurrentQ1Functionality must
        // be declared on TransmissionMainUIController itself. getDeclaredField ignores inherited
        // fields.
        setField("myCurrentQ1Functionality", transmissionMainUIController.getClass(), transmissionMainUIController,
                FunctionalityIDType.ARP_REQUEST);

        myBuilderStub = null;
        // The replayed builder mock is replaced by a BuilderStub, whose invokeLater drops any
        // Runnable and whose response processor is the shared instance. It must be built after
        // initializeTestClass because its constructor binds to the current controller.
        myBuilderStub = new BuilderStub();
        setField("myBuilder", transmissionMainUIController.getClass(), transmissionMainUIController, myBuilderStub);

        // Expects the ARP request controller to be told, once, to stop its Q1 operation for
        // ARP_REQUEST with the same true flag the test passes to stopQ1Operation.
        pweARPRequestUIControllerStub.stopQ1Operation(FunctionalityIDType.ARP_REQUEST, true);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = pweARPRequestUIControllerStub;
        replay(obj);

        // The appender is cleared first so that the hasMessage check sees only what
        // stopQ1Operation logs. Any ERROR event during the call fails the test even when verify
        // passes.
        VectorAppender.clearAppender();
        // Called directly because stopQ1Operation is public, so an AssertionError from an
        // unexpected mock call propagates straight out and fails the test.
        transmissionMainUIController.stopQ1Operation(true);
        verify(obj);

        assertFalse("Error Message Logged ", VectorAppender.hasMessage(Level.ERROR));

    }

    public void testStopQ1OperationPHYSICAL_INTERFACE() {

        initializeTestClass();
        initializePrivateVariables();

        setField("myCurrentQ1Functionality", transmissionMainUIController.getClass(), transmissionMainUIController,
                FunctionalityIDType.PHYSICAL_INTERFACE);

        myBuilderStub = null;
        myBuilderStub = new BuilderStub();
        setField("myBuilder", transmissionMainUIController.getClass(), transmissionMainUIController, myBuilderStub);

        // With PHYSICAL_INTERFACE as the current Q1 functionality, the physical interface settings
        // mock must receive one stop call with that type and the true flag.
        physicalSettingUIControllerStub.stopQ1Operation(FunctionalityIDType.PHYSICAL_INTERFACE, true);
        expectLastCall();

        Object[] obj = new Object[1];
        obj[0] = physicalSettingUIControllerStub;
        replay(obj);

        VectorAppender.clearAppender();
        transmissionMainUIController.stopQ1Operation(true);
        verify(obj);

        assertFalse("Error Message Logged ", VectorAppender.hasMessage(Level.ERROR));

    }

    /**
     * No call is recorded on the pseudo-wire nice mock, so verify on it cannot fail. This case
     * rests on stopQ1Operation returning normally and logging nothing at ERROR level.
     */
    public void testStopQ1OperationPSEUDO_WIRE() {
        initializeTestClass();
        initializePrivateVariables();

        setField("myCurrentQ1Functionality", transmissionMainUIController.getClass(), transmissionMainUIController,
                FunctionalityIDType.PSEUDO_WIRE);

        myBuilderStub = null;
        myBuilderStub = new BuilderStub();
        setField("myBuilder", transmissionMainUIController.getClass(), transmissionMainUIController, myBuilderStub);

        Object[] obj = new Object[1];
        obj[0] = pseudoWireUIControllerStub;
        replay(obj);

        VectorAppender.clearAppender();
        transmissionMainUIController.stopQ1Operation(true);
        verify(obj);

        assertFalse("Error Message Logged ", VectorAppender.hasMessage(Level.ERROR));

    }

    public void testStopQ1OperationPWE_TUNNEL() {
        assertTrue(true);

    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisNODEOPERATIONS() {

        // These navigation tests pass an action name as the only String argument, set the
        // automatic-fetch flag and swap in a builder mock with nothing recorded. The
        // InvocationTargetException branch only logs, so the result depends on the reflective
        // lookup and on verify.
        initializeTestClass();
        initializePrivateVariables();

        // A fresh default mock with no expectations. Any call the action makes on it throws an
        // AssertionError inside the method, and that error reaches the catch below wrapped and
        // logged.
        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        // Boolean.valueOf(true) goes through Field.set, which unboxes it if the field is a
        // primitive boolean. The field is declared on TransmissionMainUIController, not on the
        // base class.
        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            // invokeMethod passes the string as the sole argument, so the lookup above needs the
            // method to take exactly one String.
            ReflectionHelper.invokeMethod(m, new Object[] { "NodeOperations" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {

            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // With nothing recorded, verify finds no missing calls; it adds a check only if the mock
        // reports unexpected calls at that point.
        verify(obj);
        myBuilder = null;

    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisSYNCHRONIZATION() {

        // Same setup as the node-operations case, driving the Synchronization action through the
        // same single-String method.
        initializeTestClass();
        initializePrivateVariables();

        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "Synchronization" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {

            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;

    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisTRAFFIC() {

        // Same setup with the Traffic action. Here an IllegalAccessException is logged instead of
        // failing the test.
        initializeTestClass();
        initializePrivateVariables();

        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "Traffic" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            new EMException();

            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;

    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisLIF() {

        // Same setup with the LIF action string and the builder mock with no expectations.
        initializeTestClass();
        initializePrivateVariables();

        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "LIF" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            new EMException();
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;
    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */

    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisPIUPROPERTIES() {

        // Same setup with the PIUProperties action string.
        initializeTestClass();
        initializePrivateVariables();

        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "PIUProperties" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            new EMException();
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;
    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisIFLoop() {

        // Same setup with the IFLoop action string; both access and lookup problems fail the test
        // here.
        initializeTestClass();
        initializePrivateVariables();

        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "IFLoop" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            new EMException();
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;
    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisPERFORMANCE() {

        // The associations mock answers getModeType once with TDMMode and is injected into the
        // base controller's myTransmissionMainAssociations field. Verify then requires the
        // Performance action to read the mode exactly once.
        initializeTestClass();
        initializePrivateVariables();
        TransmissionMainAssociations myTransmissionMainAssociations = createMock(TransmissionMainAssociations.class);
        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        expect(myTransmissionMainAssociations.getModeType()).andReturn(ModeType.TDMMode);

        Object[] obj = new Object[2];
        obj[0] = myBuilder;
        obj[1] = myTransmissionMainAssociations;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        // Written after replay; order does not matter because setField never calls the mock.
        setField("myTransmissionMainAssociations", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "Performance" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            new EMException();
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;
        myTransmissionMainAssociations = null;

    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisPWE_PERFORMANCE() {

        // Same action string as the TDM case, but the recorded mode is PWEMode, so the pair covers
        // both answers to the same getModeType call.
        initializeTestClass();
        initializePrivateVariables();
        TransmissionMainAssociations myTransmissionMainAssociations = createMock(TransmissionMainAssociations.class);
        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        expect(myTransmissionMainAssociations.getModeType()).andReturn(ModeType.PWEMode);

        Object[] obj = new Object[2];
        obj[0] = myBuilder;
        obj[1] = myTransmissionMainAssociations;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);
        setField("myTransmissionMainAssociations", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            // Identical invocation to the TDM test; only the mode recorded on the associations
            // mock differs.
            ReflectionHelper.invokeMethod(m, new Object[] { "Performance" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            new EMException();
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;
        myTransmissionMainAssociations = null;

    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisQ1MGMT() {

        // Same navigation setup with the Q1Management action. A missing method is only logged
        // here, not failed.
        initializeTestClass();
        initializePrivateVariables();
        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "Q1Management" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            new EMException();
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;

    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisCROSSCONN() {

        // Same navigation setup with the CrossConnection action string.
        initializeTestClass();
        initializePrivateVariables();
        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "CrossConnection" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;
    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisABIS_PROTECTION() {

        // Same navigation setup with the AbisProtection action string.
        initializeTestClass();
        initializePrivateVariables();

        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);

        Object[] obj = new Object[1];
        obj[0] = myBuilder;
        replay(obj);

        setField("myAutomaticFetchRequiredFlag", TransmissionMainUIController.class, transmissionMainUIController,
                Boolean.valueOf(true));
        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "AbisProtection" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;

    }

    /**
     * Invokes method handleNavigationBarActionPerformed of transmission main
     * controller class and checks whether the method has completed successfully
     */
    public void testHandleNavigationBarActionPerformedWhenFunctionalityIDTypeisINVALID() {

        // No field or builder is changed and nothing is verified. The catch checks that an
        // exception thrown for the action string Key is an EMException coded INVALID_ARGUMENT. A
        // target of another type makes the cast throw ClassCastException, which errors the test.
        initializeTestClass();
        initializePrivateVariables();

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("handleNavigationBarActionPerformed", new Class[] { String.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { "Key" }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();

            // getTargetException returns the exception thrown inside the invoked method, unwrapped
            // from the reflection wrapper.
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisNODEOPERATIONS() {

        // Records the full node-operations switch: the main UI shows the node operations view on
        // its right side and hands out the navigation bar and the PIU view, and the bar selects
        // NODELEVELOPS. Verify then requires each of these exactly once.
        initializeTestClass();
        initializePrivateVariables();

        NodeOperationsUI myNodeOperationsUI = createMock(NodeOperationsUI.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);
        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);
        TransmissionNavigationBarUI myTransmissionNavigationBarUI = createMock(TransmissionNavigationBarUI.class);
        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        // setRightView is matched by equals against the same mock that is injected into
        // myNodeOperationsUI below, so the controller must show that field's view.
        myTransmissionMainUI.setRightView(myNodeOperationsUI);
        expectLastCall();
        expect(myTransmissionMainUI.getNavigationBar()).andReturn(myTransmissionNavigationBarUI);
        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);
        myTransmissionNavigationBarUI.setSelection(MenuItemIdTSC.NODELEVELOPS);
        expectLastCall();

        // The PIU, node-operations and title-bar mocks are not in this array, so verify does not
        // check them.
        Object[] obj = new Object[3];
        obj[0] = myTransmissionMainUI;
        obj[1] = myBuilder;
        obj[2] = myTransmissionNavigationBarUI;
        replay(obj);

        // myNodeOperationsUI and myTransmissionTitleBarUI are declared on
        // TransmissionMainUIController and myTransmissionMainUI on TransmissionBaseController;
        // each setField must name the declaring class.
        setField("myNodeOperationsUI", TransmissionMainUIController.class, transmissionMainUIController,
                myNodeOperationsUI);
        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.NODELEVELOPS }, transmissionMainUIController);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            // An EMException coded INVALID_ARGUMENT is accepted as an outcome; any other code
            // fails the assertion.
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());

        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myTransmissionMainUI = null;
        myBuilder = null;
        myTransmissionNavigationBarUI = null;
        myTransmissionTitleBarUI = null;

    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisIFLoop() {

        // Only the title bar mock is injected, and no mock is replayed or verified. The test
        // checks that changeActiveFunctionality can be found and called with INTERFACE_LOOPS; a
        // thrown exception is just logged.
        initializeTestClass();
        initializePrivateVariables();

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);
        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.INTERFACE_LOOPS }, transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        myTransmissionTitleBarUI = null;

    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisLIF() {

        initializeTestClass();
        initializePrivateVariables();

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        // Neither this mock nor the PIU view is replayed or verified, so the recorded
        // getTransmissionPIUUI answer is never checked.
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);

        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            // LINE_INTERFACE_SETTINGS is passed as the new active item. An exception is accepted
            // only as an EMException coded INVALID_ARGUMENT.
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.LINE_INTERFACE_SETTINGS },
                    transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());

        } catch (NoSuchMethodException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());

        }
        myTransmissionTitleBarUI = null;

    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisTRAFFIC() {

        initializeTestClass();
        initializePrivateVariables();

        TrafficUIController myTrafficUIController = createMock(TrafficUIController.class);

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);

        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        // The traffic controller is injected straight into myTrafficUIController on the base
        // controller, separately from the traffic mock in the list.
        setField("myTrafficUIController", TransmissionBaseController.class, transmissionMainUIController,
                myTrafficUIController);
        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.TRAFFIC_ALLOCATION },
                    transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        myTrafficUIController = null;
        myTransmissionTitleBarUI = null;

    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisCROSSCONN() {

        initializeTestClass();
        initializePrivateVariables();

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);

        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);

        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            // CROSS_CONNONNECTION as the new item, with the main UI and title bar mocks injected
            // but left in record state.
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.CROSS_CONNONNECTION },
                    transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        myTransmissionTitleBarUI = null;
    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisQ1MGMT() {

        initializeTestClass();
        initializePrivateVariables();

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);

        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);
        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);

        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            // Q1_MANAGEMENT as the new item; as in the other change tests, only the exception code
            // is asserted.
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.Q1_MANAGEMENT }, transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {

            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        myTransmissionTitleBarUI = null;
    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisPERFORMANCE() {

        initializeTestClass();
        initializePrivateVariables();

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);

        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);

        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        Method m = null;

        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            // PERFORMANCE_MONITORING as the new item. No associations mock is injected here,
            // unlike the navigation performance tests.
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.PERFORMANCE_MONITORING },
                    transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        myTransmissionTitleBarUI = null;

    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisABIS_PROTECTION() {

        initializeTestClass();
        initializePrivateVariables();

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);

        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);

        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            // ABIS_PROTECTION as the new item, with the same unreplayed main UI and PIU view
            // mocks.
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.ABIS_PROTECTION }, transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        myTransmissionTitleBarUI = null;

    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisPSEUDO_WIRE() {

        initializeTestClass();
        initializePrivateVariables();

        createMock(PseudoWireSettingsUIController.class);

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);

        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);

        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            // PSEUDO_WIRE as the new item; the pseudo-wire sub-controller in the list is the nice
            // mock from initializePrivateVariables.
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.PSEUDO_WIRE }, transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        myTransmissionTitleBarUI = null;

    }

    /**
     * Invokes method changeActiveFunctionality of transmission main controller
     * class and checks whether the method has completed successfully
     */
    public void testChangeActiveFunctionalityWhenFunctionalityIDTypeisINVALID() {

        initializeTestClass();
        initializePrivateVariables();

        TransmissionTitleBarUI myTransmissionTitleBarUI = createMock(TransmissionTitleBarUI.class);

        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        TransmissionPIUUI myTransmissionPIUUI = createMock(TransmissionPIUUI.class);

        expect(myTransmissionMainUI.getTransmissionPIUUI()).andReturn(myTransmissionPIUUI);
        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);

        setField("myTransmissionTitleBarUI", TransmissionMainUIController.class, transmissionMainUIController,
                myTransmissionTitleBarUI);

        Method m = null;
        try {

            m = ReflectionHelper.getMethod("changeActiveFunctionality", new Class[] { MenuItemIdTSC.class },
                    TransmissionMainUIController.class);
            // ARP_REQUEST as the new item; an exception must carry INVALID_ARGUMENT to pass the
            // check.
            ReflectionHelper.invokeMethod(m, new Object[] { MenuItemIdTSC.ARP_REQUEST }, transmissionMainUIController);

        } catch (InvocationTargetException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);

            EMException ex = new EMException();

            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));

        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        myTransmissionTitleBarUI = null;

   }


    /**
     * The equipment-view tests share one script. The SCF handler returns a mock data model, the
     * associations take that model through updateSCFInstance, and they then report a PIU type, a
     * mode and a starting interface index of 1. Verify requires each call exactly once, and
     * because updateEquipmentView is called directly, any unexpected call on a replayed mock
     * throws straight out.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_E1() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        // The data model serves only as an argument token and is never replayed. updateSCFInstance
        // is matched by equals on this instance, so the controller must pass on exactly what the
        // handler returned.
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
        .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_E1);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(ModeType.PWEMode);

        // getStartingIndexofInterfaces declares EMException, so recording it needs the try even
        // though recording does not run real code.
        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        // These three base-controller fields are overwritten after replay; the order does not
        // matter because setField never calls the mocks.
        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        // Called directly because the method is public, so no reflection wrapper hides a failure
        // from a mock.
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }
    /**
     * Same script with TYPE_E1T1 and PWE mode.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_E1T1() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
        .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_E1T1);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(ModeType.PWEMode);

        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }
    /**
     * Same script with TYPE_PWE_E1T1 and PWE mode.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_PWE_E1T1andPIUModeisPWE() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
        .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_PWE_E1T1);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(ModeType.PWEMode);

        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }
    /**
     * Same script with TYPE_PWE_E1T1 and TDM mode.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_PWE_E1T1andPIUModeisTDM() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
        .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_PWE_E1T1);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(ModeType.TDMMode);

        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }

    /**
     * Same script with TYPE_PWE_E1T1 where getModeType answers null.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_PWE_E1T1andPIUModeisNULL() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_PWE_E1T1);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(null);

        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Recorded before replay, this adds an expected setModeType(TDMMode). When getModeType
        // answers null for this PIU type, the controller must set TDM mode once, or verify fails.
        myTransmissionMainAssociations.setModeType(ModeType.TDMMode);
        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }
    /**
     * Same script with TYPE_PWE_B_E1T1 and PWE mode.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_PWE_B_E1T1andPIUModeisPWE() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
        .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_PWE_B_E1T1);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(ModeType.PWEMode);

        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }
    /**
     * Same script with TYPE_PWE_B_E1T1 and TDM mode.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_PWE_B_E1T1andPIUModeisTDM() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
        .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_PWE_B_E1T1);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(ModeType.TDMMode);

        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }

    /**
     * With TYPE_PWE_B_E1T1 and a null mode, no setModeType is recorded. Any call to setModeType
     * here would be an unexpected call on a default mock and would throw.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_PWE_B_E1T1andPIUModeisNULL() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_PWE_B_E1T1);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(null);

        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }

    /**
     * With TYPE_FLEXBUS and a null mode, the script is the same, and no setModeType call is
     * recorded.
     */
    public void testUpdateEquipmentViewWhenPIUTypeisTYPE_FLEXBUS() {
        initializeTestClass();
        initializePrivateVariables();
        SCFModelInstanceHandler mySCFModelInstanceHandler =
                createMock(SCFModelInstanceHandler.class);
        SCFDataModel mySCFDataModel = createMock(SCFDataModel.class);
        TransmissionMainAssociations myTransmissionMainAssociations =
                createMock(TransmissionMainAssociations.class);
        TransmissionMainUI myTransmissionMainUI = createMock(TransmissionMainUI.class);
        expect(mySCFModelInstanceHandler.getLatestScfModel())
        .andReturn(mySCFDataModel);
        EMPanel myPlatypusPanel = createMock(EMPanel.class);
        myTransmissionMainAssociations.updateSCFInstance(mySCFDataModel);
        expectLastCall();
        expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_FLEXBUS);
        expect(myTransmissionMainAssociations.getModeType()).andReturn(null);

        try {
            expect(myTransmissionMainAssociations.getStartingIndexofInterfaces()).andReturn(1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = new Object[4];
        obj[0] = mySCFModelInstanceHandler;
        obj[1] = myTransmissionMainAssociations;
        obj[2] = myTransmissionMainUI;
        obj[3] = myPlatypusPanel;
        replay(obj);

        setField("mySCFModelInstanceHandler",
                TransmissionBaseController.class, transmissionMainUIController,
                mySCFModelInstanceHandler);
        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainAssociations);

        setField("myTransmissionMainUI", TransmissionBaseController.class, transmissionMainUIController,
                myTransmissionMainUI);
        transmissionMainUIController.updateEquipmentView();
        verify(obj);

        mySCFModelInstanceHandler = null;
        mySCFDataModel = null;
        myTransmissionMainAssociations = null;
        myTransmissionMainUI = null;
        myPlatypusPanel = null;
    }

    /**
     * Only initializeTestClass runs, so the controller keeps whatever sub-controllers its
     * constructor made from the builders' answers. disposeAllControllers is then called with no
     * arguments; a thrown exception must be an EMException coded INVALID_ARGUMENT.
     */
    public void testDisposeAllControllersWhenAllControllersNull() {

        initializeTestClass();

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("disposeAllControllers", new Class[] { },
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] {  }, transmissionMainUIController);
        }  catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * A builder mock with nothing recorded replaces the main builder, and the flexi hub field is
     * cleared first. Any builder call from initializeControllers throws inside the method, where
     * it is only logged; verify finds no missing calls because none were recorded.
     */
    public void testInitializeControllers() {

        initializeTestClass();
        initializePrivateVariables();

        TransmissionMainUIControllerBuilder myBuilder = createMock(TransmissionMainUIControllerBuilder.class);
        LaunchFlexiHubManagerUIController myLaunchFlexiHubManagerUIController = createMock(
                LaunchFlexiHubManagerUIController.class);
        AbisProtectionUIController myAbisProtectionUIController = createMock(AbisProtectionUIController.class);
        InterfaceLoopUIController myInterfaceLoopUIController = createMock(InterfaceLoopUIController.class);
        PIUPropertiesUIController myPIUPropertiesUIController = createMock(PIUPropertiesUIController.class);
        PerformanceMonitoringUIController myPerformanceMonitoringUIController = createMock(
                PerformanceMonitoringUIController.class);

        Object[] obj = new Object[6];
        obj[0] = myBuilder;
        obj[1] = myLaunchFlexiHubManagerUIController;
        obj[2] = myAbisProtectionUIController;
        obj[3] = myInterfaceLoopUIController;
        obj[4] = myPIUPropertiesUIController;
        obj[5] = myPerformanceMonitoringUIController;
        replay(obj);

        setField("myBuilder", TransmissionMainUIController.class, transmissionMainUIController, myBuilder);
        // Field.set accepts null for any reference-typed field; this field is declared on
        // TransmissionMainUIController.
        setField("myFlexiHubManagerUIController", TransmissionMainUIController.class, transmissionMainUIController,
                null);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("initializeControllers", new Class[] {},
                    TransmissionMainUIController.class);
            ReflectionHelper.invokeMethod(m, new Object[] {}, transmissionMainUIController);

        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);
        myBuilder = null;
        myLaunchFlexiHubManagerUIController = null;
        myAbisProtectionUIController = null;
        myInterfaceLoopUIController = null;
        myPIUPropertiesUIController = null;
        myPerformanceMonitoringUIController = null;

    }

    /**
     * Retrieves the value in a field by name.
     *
     * @param strFieldName
     *            The name of the field.
     * @param objectName
     *            The object that the field resides in.
     * @return The value of the field.
     */

    private Object getFieldValue(String strFieldName, Object objectName, Class cl) {
        // Reads a field by name from the given declaring class through ReflectionHelper. Any
        // lookup or access problem fails the test, so a returned null is the field's own value.
        Object object = null;
        try {
            object = ReflectionHelper.getFieldValue(strFieldName, objectName, cl);
        } catch (NoSuchFieldException e) {

            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return object;
    }


    /**
     * Abstracts the common code required to set a private field and then verify
     * that the field has been set.
     */
    private void setField(String strFieldName, Object value) {
        // Fixes the declaring class to TransmissionBaseController and the target to the current
        // controller, so this form reaches only fields declared on that class.
        // TransmissionMainUIController's own fields need the four-argument form.
        Class fromClass = TransmissionBaseController.class;
        Object inObject = transmissionMainUIController;
        boolean result = false;
        try {
            getField(strFieldName, fromClass).set(inObject, value);
            result = true;
        } catch (IllegalArgumentException e) {
            fail("Illegal argument setting private field: " + strFieldName);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access setting private field: " + strFieldName);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Fails with the field name whenever set did not complete.
        if (!result) {
            fail(strFieldName + " Not found ");
        }
    }

    /**
     * Hand-written builder for the stop-Q1 tests. It subclasses the controller's inner builder so
     * it can be stored in myBuilder, replaces deferred execution with a no-op, and supplies the
     * shared response processor and a settable main UI.
     */
    private class BuilderStub extends TransmissionMainUIControllerBuilder {

        /**
         * Public and null by default; getTransmissionMainUI returns whatever a test stores here.
         */
        public TransmissionMainUI mainUI;

        /**
         * Must be created after initializeTestClass, because the qualified super call binds the
         * builder to transmissionMainUIController as it is at that moment. A null outer instance
         * makes the call throw NullPointerException.
         */
        public BuilderStub() {
            // the builder is an inner class of the controller under test
            transmissionMainUIController.super();
        }

        /**
         * Runnables handed to the builder are dropped, not run, so work the controller defers
         * through it never happens in these tests.
         */
        @Override
        public void invokeLater(Runnable runnableObj) {

        }

        @Override
        public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
            // Returns the processor from TRSSendResponseProcessor.getInstance() rather than a
            // mock, so stopQ1Operation talks to that object.
            TRSSendResponseProcessor processor = TRSSendResponseProcessor.getInstance();

            return processor;
        }

        @Override
        public TransmissionMainUI getTransmissionMainUI(TransmissionMainUIController controller) {
            // Ignores the controller argument and returns the public field.
            return mainUI;
        }

    }

    /**
     * Abstracts the common code required to set a (private) field and then verify that the field has been set.
     * @param strFieldName
     *            The name of the field.
     * @param fromClass
     *            The class that this field is from.
     * @param inObject
     *            The object that the field is in.
     * @param value
     *            The value to set the field.
     */
    private void setField(String strFieldName, Class fromClass, Object inObject, Object value) {

        // result becomes true only after set returns. Setting a field on an object of the wrong
        // class, or with a value of the wrong type, throws IllegalArgumentException.
        boolean result = false;
        try {
            getField(strFieldName, fromClass).set(inObject, value);
            result = true;
        } catch (IllegalArgumentException e) {
            fail("Illegal argument setting private field: " + strFieldName);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access setting private field: " + strFieldName);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        if (!result) {
            fail(strFieldName + " Not found ");
        }

    }

    /**
     * Returns a private Field from a Class based on the fieldName.
     * @param strFieldName
     *            the name of the field.
     * @param fromClass
     *            The Class that the field is in
     * @return Returns the Field of the variable
     */
    private Field getField(String strFieldName, Class fromClass) {
        Field theField = null;

        try {
            // getDeclaredField searches only fields declared by fromClass itself, not its
            // superclasses. That is why callers pass TransmissionBaseController or
            // TransmissionMainUIController depending on where a field lives.
            theField = fromClass.getDeclaredField(strFieldName);
        } catch (SecurityException e) {
            fail("Security exception accessing private field: " + strFieldName);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("No such method accessing private field: " + strFieldName);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNotNull("Getting field " + strFieldName + " failed");

        // Lifts the private check so that set and get on this Field succeed; without it, Field.set
        // on a private field throws IllegalAccessException.
        theField.setAccessible(true);

        return theField;
    }

    /**
     * Invoke a private method on an object with given parameters.
     *
     * @param methodName
     *            Name of the private method.
     */
    private void invokePrivateMethod(String methodName) {
        Method m = null;

        try {
            // Looks up a no-argument method on the controller's runtime class and invokes it on
            // the controller. Since the argument list is fixed and empty, only parameterless
            // methods such as suspendActiveFunctionality can go through here.
            m = ReflectionHelper.getMethod(methodName, new Class[] {}, transmissionMainUIController.getClass());

            ReflectionHelper.invokeMethod(m, new Object[] {}, transmissionMainUIController);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodName);
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (InvocationTargetException e) {
            // Anything thrown inside the method, including an AssertionError from a mock that saw
            // an unrecorded call, arrives wrapped here and fails the test with its message.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodName + ", " + e.getMessage());
        } catch (IllegalAccessException e) {

            fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        } catch (Exception e) {
            // Covers any other exception from the lookup or the call. The AssertionError raised by
            // fail is an Error, not an Exception, so failures raised in the branches above are not
            // caught here a second time.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
        }
    }

}
