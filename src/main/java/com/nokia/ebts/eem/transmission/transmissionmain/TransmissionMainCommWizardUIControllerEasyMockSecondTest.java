/*
 * Unit tests, in JUnit 3 style, for the commissioning-wizard transmission controller. The
 * controller is built from EasyMock builder mocks, then further mocks are written into its private
 * fields by reflection, and each test checks which collaborators it calls. initializeTestClass
 * must run first in each test: it stubs and replays the base-builder mock and then constructs the
 * controller. The reflective helpers then overwrite fields declared on TransmissionBaseController
 * or on the controller class itself. Each test records expectations, arms them with
 * EasyMock.replay, runs the method directly or through invokePrivateMethod, and finally uses
 * EasyMock.verify to check that every expected call happened.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsUIController;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.easymock.classextension.EasyMock;
import org.mockito.Mockito;

/**
 * Test class for {@link TransmissionMainCommWizardUIController}
 */
public class TransmissionMainCommWizardUIControllerEasyMockSecondTest extends EMTest {

    /**
     * Controller mocks for the transmission sub-areas. The suspend test assigns several of them
     * and puts them in the controller's list, and tearDown resets every one of these fields to
     * null.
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
     * Builder passed to the controller's constructor. setUp creates it as a default mock, so once
     * it is replayed any call without a recorded expectation throws. The
     * initializeTransmissionMainUI tests replace it with a fresh mock written into the
     * controller's myBuilder field.
     */
    private TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder myBuilderStub;

    /**
     * Controller under test. It stays null until initializeTestClass constructs it, so each test
     * must call that helper before using it.
     */
    private TransmissionMainCommWizardUIController transMainCommWizardUIController = null;

    /**
     * Base builder passed to the constructor. It is a nice mock, so any call with no recorded
     * expectation returns null, false or zero instead of failing.
     */
    private TransmissionBaseController.TransmissionBaseControllerBuilder baseBuilderStub;

    /**
     * UI mock that the builder mock hands back from getTransmissionMainUI in the
     * initializeTransmissionMainUI tests.
     */
    private TransmissionMainUI transmissionMainUIStub;

    /**
     * Key given to the BaseStationModelController that the base builder returns. Nothing in this
     * class assigns it, so that constructor always receives null.
     */
    private ControllerRepository.ControllerKey key = null;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Fresh mocks are made for every test and both start in record state. initializeTestClass
        // later replays only baseBuilderStub; this first builder mock is never replayed.
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);
        baseBuilderStub =
                EasyMock.createNiceMock(TransmissionBaseController.TransmissionBaseControllerBuilder.class);
    }

    /**
     * Records anyTimes stubs on the base builder, replays it, and only then constructs the
     * controller. In that order, every getter the constructor calls on the base builder gets the
     * canned answers below. The expect calls need baseBuilderStub in record state, so use this
     * helper once per test and before the controller is touched.
     */
    private void initializeTestClass() {

        // Empty data model that the handler mock hands out. The association getters below are
        // stubbed for this same instance, and EasyMock matches those arguments with equals.
        final SCFDataModel scfData = new SCFDataModel();

        // Nice mock, so any handler method other than getLatestScfModel returns a default value.
        final SCFModelInstanceHandler handler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        // anyTimes lets the model be fetched any number of times, including none, without a count
        // mismatch.
        EasyMock.expect(handler.getLatestScfModel()).andReturn(scfData).anyTimes();

        // The traffic model, the traffic and Q1 associations and the PDH allocation controller are
        // all stubbed to return null, so the controller receives null for each of them.
        EasyMock.expect(baseBuilderStub.getTrafficModel()).andReturn(null)
                .anyTimes();
        EasyMock.expect(baseBuilderStub.getSCFModelInstanceHandler()).andReturn(handler)
                .anyTimes();
        EasyMock.expect(baseBuilderStub.getTrafficAssociation(scfData)).andReturn(null)
                .anyTimes();
        EasyMock.expect(baseBuilderStub.getQ1MgmtAssociations(scfData)).andReturn(null)
                .anyTimes();
        EasyMock.expect(baseBuilderStub.getCommonPDHAllocationController())
                .andReturn(null).anyTimes();
        // getController is declared to throw EMException, so the compiler requires this catch. Any
        // such exception is only logged, and setup carries on to construction.
        try {
            // Whenever the application base-station-model controller ID is requested, a real
            // BaseStationModelController built with the null key is returned.
            EasyMock.expect(
                    baseBuilderStub.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
                    .andReturn(new BaseStationModelController(key)).anyTimes();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Fixed tunnel location that reports no detected tunnel and a null detection port. It is
        // returned for every getDataTunnelLocInstance call.
        TunnelLocationImmutableInterface tunnelLoc = new TunnelLocationImmutableInterface() {
            @Override
            public PortIDType getTunnelDetection() {
                return null;
            }

            @Override
            public boolean isTunnelDetected() {
                return false;
            }
        };
        EasyMock.expect(baseBuilderStub.getDataTunnelLocInstance()).andReturn(tunnelLoc).anyTimes();

        // Both mocks are replayed together. myBuilderStub is not in this array, so it is still in
        // record state while the constructor runs.
        Object obj[] = {handler, baseBuilderStub};
        EasyMock.replay(obj);

        // Built only after the replay, so the constructor's calls on baseBuilderStub get the
        // stubbed answers above.
        transMainCommWizardUIController =
                new TransmissionMainCommWizardUIController(myBuilderStub,baseBuilderStub);

    }

    @Override
    protected void tearDown() throws Exception {
        // After the base teardown, every mock and the controller are released, so no test leaves
        // references to its mocks in this instance.
        super.tearDown();
        myBuilderStub = null;
        baseBuilderStub = null;
        transMainCommWizardUIController = null;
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
     * Checks that suspendUIController calls suspendController(null) exactly once on each
     * controller in the TRS list. Each of the nine default mocks expects one call with a null
     * argument. Verify fails if a call is missing, and a second call or one with a non-null
     * argument throws at call time.
     */
    public void testSuspendUIControllerAllControllers() {
        initializeTestClass();

        // called inside testee method
        List<ControllerInterface> myTRSControllerListStub = new ArrayList<ControllerInterface>();

        // All of these are created with createMock rather than createNiceMock, so any method call
        // without a matching expectation throws an AssertionError during the suspend.
        myTrafficUIControllerStub =
                EasyMock.createMock(TrafficUIController.class);
        myAbisProtectionUICtrlStub =
                EasyMock.createMock(AbisProtectionUIController.class);
        myLineInterfaceUIControllerStub =
                EasyMock.createMock(LineInterfaceUIController.class);
        mySynchronizationUIControllerStub =
                EasyMock.createMock(SynchronizationUIController.class);
        physicalSettingUIControllerStub =
                EasyMock.createMock(PhysicalIFSettingsUIController.class);
        pweTunnelSettingUIControllerStub =
                EasyMock.createMock(PWETunnelSettingsUIController.class);
        pseudoWireUIControllerStub =
                EasyMock.createMock(PseudoWireSettingsUIController.class);

        CrossConnMainController myCrossConnMainController =
                EasyMock.createMock(CrossConnMainController.class);
        Q1ManagementUIController myQ1ManagementUIController =
                EasyMock.createMock(Q1ManagementUIController.class);
        // The list order does not matter to this test. Default mocks check neither call order
        // within a mock nor across mocks, only call counts and arguments.
        myTRSControllerListStub.add(myTrafficUIControllerStub);
        myTRSControllerListStub.add(myAbisProtectionUICtrlStub);
        myTRSControllerListStub.add(myLineInterfaceUIControllerStub);
        myTRSControllerListStub.add(mySynchronizationUIControllerStub);
        myTRSControllerListStub.add(physicalSettingUIControllerStub);
        myTRSControllerListStub.add(pseudoWireUIControllerStub);
        myTRSControllerListStub.add(pweTunnelSettingUIControllerStub);
        myTRSControllerListStub.add(myCrossConnMainController);
        myTRSControllerListStub.add(myQ1ManagementUIController);
        // The two-argument setField writes the field declared on TransmissionBaseController of the
        // controller under test, replacing whatever list it held after construction.
        setField("myTRSControllerList",myTRSControllerListStub);

        // This call is made while the mock is in record state, so it registers an expected call
        // with a null argument. expectLastCall with no count means exactly one call.
        myTrafficUIControllerStub.suspendController(null);
        EasyMock.expectLastCall();

        myAbisProtectionUICtrlStub.suspendController(null);
        EasyMock.expectLastCall();

        myLineInterfaceUIControllerStub.suspendController(null);
        EasyMock.expectLastCall();

        mySynchronizationUIControllerStub.suspendController(null);
        EasyMock.expectLastCall();

        physicalSettingUIControllerStub.suspendController(null);
        EasyMock.expectLastCall();

        pseudoWireUIControllerStub.suspendController(null);
        EasyMock.expectLastCall();

        pweTunnelSettingUIControllerStub.suspendController(null);
        EasyMock.expectLastCall();

        myCrossConnMainController.suspendController(null);
        EasyMock.expectLastCall();

        myQ1ManagementUIController.suspendController(null);
        EasyMock.expectLastCall();

        // All nine mocks are armed together here and verified together after the call, so a single
        // missed suspend fails the test.
        Object obj[] =
                { myTrafficUIControllerStub, myAbisProtectionUICtrlStub,
                        myLineInterfaceUIControllerStub,
                        mySynchronizationUIControllerStub,
                        physicalSettingUIControllerStub, pseudoWireUIControllerStub,
                        pweTunnelSettingUIControllerStub, myCrossConnMainController,
                        myQ1ManagementUIController };
        EasyMock.replay(obj);

        transMainCommWizardUIController.suspendUIController();
        // Confirms that each of the nine recorded suspend calls actually happened.
        EasyMock.verify(obj);
    }

    /**
     * Injects a config-selection UI mock with no recorded expectations. If suspendUIController
     * calls any method on it, the mock throws an AssertionError. Verify passes as long as that did
     * not happen, because nothing was expected.
     */
    public void testSuspendUIControllerTRANS_CONFIG_SELECTION() {
        initializeTestClass();
        TransmissionConfigSelectionUI myConfigSelectionUI =
                EasyMock.createMock(TransmissionConfigSelectionUI.class);

        // The four-argument setField names the declaring class explicitly, because
        // getDeclaredField only finds fields declared directly on that class and not inherited
        // ones.
        setField("myConfigSelectionUI",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myConfigSelectionUI);

        Object obj[] = { myConfigSelectionUI };
        EasyMock.replay(obj);

        transMainCommWizardUIController.suspendUIController();

        EasyMock.verify(obj);
    }

    /**
     * Calls suspendUIController on the controller as the constructor left it. The test passes as
     * long as no exception escapes.
     */
    public void testSuspendUIControllerNull() {
        initializeTestClass();
        transMainCommWizardUIController.suspendUIController();
    }

    /**
     * Same pattern for updateActiveFunctionalityUI: it only requires that the freshly built
     * controller completes the call without throwing.
     */
    public void testUpdateActiveFunctionalityUI_FunctionalityIDType_Null() {
        initializeTestClass();
        transMainCommWizardUIController.updateActiveFunctionalityUI();
    }

    /**
     * Runs the private initializeTransmissionMainUI with PWE mode and PIU type TYPE_PWE_E1. The
     * builder, the transmission-main associations and the SCF model handler are replaced by fresh
     * mocks in the controller's fields. Verify fails if getTransmissionMainUI, getModeType,
     * getPiuType or getLatestScfModel was not called.
     */
    public void testInitializeTransmissionMainUI_PWEMode_TYPE_PWE_E1() {
        initializeTestClass();
        // The controller already holds the builder from setUp. A new one is created and written
        // into the myBuilder field declared on the controller's own class, so only the
        // expectations recorded below apply to it.
        myBuilderStub = null;
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);

        setField("myBuilder",
                transMainCommWizardUIController.getClass(),
                transMainCommWizardUIController, myBuilderStub);

        // Default mock: getModeType and getPiuType may each be called once, updateSCFInstance any
        // number of times, and any other call throws.
        TransmissionMainAssociations myTransmissionMainAssociations =
                EasyMock.createMock(TransmissionMainAssociations.class);
        // Nice mock whose updateSCFInstance is allowed any number of times. It is not written into
        // the controller, so it takes part only through replay and verify.
        LineInterfaceAssociations myLineInterfaceAssoc =
                EasyMock.createNiceMock(LineInterfaceAssociations.class);

        // Nice mock that getTransmissionMainUI hands back, so the controller under test uses this
        // object as its main UI.
        transmissionMainUIStub =
                EasyMock.createNiceMock(TransmissionMainUI.class);

        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myTransmissionMainAssociations);

        // Fresh empty model that the handler mock returns. updateSCFInstance is expected with this
        // same instance, matched by equals.
        final SCFDataModel scfData = new SCFDataModel();

        final SCFModelInstanceHandler mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        setField("mySCFModelInstanceHandler", TransmissionBaseController.class, transMainCommWizardUIController, mySCFModelInstanceHandler);
        // btsParamInfoInterface is a Mockito mock, outside EasyMock's replay and verify. Whatever
        // the controller calls on it returns Mockito defaults and is never checked.
        BTSParamInfoInterface btsParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        setField("btsParamInfoInterface", TransmissionBaseController.class, transMainCommWizardUIController, btsParamInfoInterface);

        // The expected argument is the controller itself, so the builder must be asked for the UI
        // with exactly this controller instance.
        EasyMock.expect(
                myBuilderStub
                        .getTransmissionMainUI(transMainCommWizardUIController)).andReturn(transmissionMainUIStub);
        // PWEMode together with TYPE_PWE_E1 selects the case under test. An expect without a count
        // allows exactly one call: fewer fails verify, and more throws on this default mock.
        EasyMock.expect(myTransmissionMainAssociations.getModeType())
                .andReturn(ModeType.PWEMode);
        EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_PWE_E1);
        // The handler is a nice mock, but this recorded call still has to happen for verify to
        // pass.
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(scfData);


        // anyTimes turns updateSCFInstance into an optional call, so verify accepts zero or more
        // calls with this model.
        myTransmissionMainAssociations.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        myLineInterfaceAssoc.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        EquipmentViewFrameworkAdapter adapter = EasyMock.createMock(EquipmentViewFrameworkAdapter.class);
        // Records the UI call expected for this combination, with MODE_E1_75 and a fresh adapter
        // mock as arguments.
        transmissionMainUIStub.initializeForCommissioningFIYAPWE(InterfaceModeType.MODE_E1_75,adapter);
        EasyMock.expectLastCall();

        // These four mocks are armed together and checked together after the private method
        // returns.
        Object obj[] =
                {
                        myBuilderStub,myLineInterfaceAssoc,myTransmissionMainAssociations, mySCFModelInstanceHandler

                };

        EasyMock.replay(obj);

        // Runs initializeTransmissionMainUI(true) by reflection. An exception thrown inside it
        // arrives wrapped in InvocationTargetException and fails the test through the helper.
        invokePrivateMethod("initializeTransmissionMainUI");

        // Checks the call counts recorded above: for example, one getModeType and one getPiuType
        // call, and none missing.
        EasyMock.verify(obj);

    }

    /**
     * Same setup as the TYPE_PWE_E1 PWE-mode case, but getModeType returns null. The test requires
     * that a null mode produces no escaping exception and still leads to exactly one getPiuType
     * call.
     */
    public void testInitializeTransmissionMainUI_NullMode_TYPE_PWE_E1() {
        initializeTestClass();
        myBuilderStub = null;
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);

        setField("myBuilder",
                transMainCommWizardUIController.getClass(),
                transMainCommWizardUIController, myBuilderStub);

        TransmissionMainAssociations myTransmissionMainAssociations =
                EasyMock.createMock(TransmissionMainAssociations.class);
        LineInterfaceAssociations myLineInterfaceAssoc =
                EasyMock.createNiceMock(LineInterfaceAssociations.class);

        transmissionMainUIStub =
                EasyMock.createNiceMock(TransmissionMainUI.class);

        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myTransmissionMainAssociations);

        final SCFDataModel scfData = new SCFDataModel();

        final SCFModelInstanceHandler mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        setField("mySCFModelInstanceHandler", TransmissionBaseController.class, transMainCommWizardUIController, mySCFModelInstanceHandler);
        BTSParamInfoInterface btsParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        setField("btsParamInfoInterface", TransmissionBaseController.class, transMainCommWizardUIController, btsParamInfoInterface);

        EasyMock.expect(
                myBuilderStub
                        .getTransmissionMainUI(transMainCommWizardUIController)).andReturn(transmissionMainUIStub);
        // A null mode is the case under test, and no UI initialize call is recorded for it.
        EasyMock.expect(myTransmissionMainAssociations.getModeType())
                .andReturn(null);
        EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_PWE_E1);
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(scfData);


        myTransmissionMainAssociations.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        myLineInterfaceAssoc.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        Object obj[] =
                {
                        myBuilderStub,myLineInterfaceAssoc,myTransmissionMainAssociations, mySCFModelInstanceHandler

                };

        EasyMock.replay(obj);

        invokePrivateMethod("initializeTransmissionMainUI");

        EasyMock.verify(obj);

    }

    /**
     * PWE mode with PIU type TYPE_E1. This time the nice UI mock is also replayed and verified. It
     * carries no expectations, so it accepts any calls, and the outcome depends only on the
     * builder, associations and handler counts.
     */
    public void testInitializeTransmissionMainUI_TYPE_E1() {
        initializeTestClass();
        myBuilderStub = null;
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);

        setField("myBuilder",
                transMainCommWizardUIController.getClass(),
                transMainCommWizardUIController, myBuilderStub);

        TransmissionMainAssociations myTransmissionMainAssociations =
                EasyMock.createMock(TransmissionMainAssociations.class);
        LineInterfaceAssociations myLineInterfaceAssoc =
                EasyMock.createNiceMock(LineInterfaceAssociations.class);

        transmissionMainUIStub =
                EasyMock.createNiceMock(TransmissionMainUI.class);

        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myTransmissionMainAssociations);

        final SCFDataModel scfData = new SCFDataModel();

        final SCFModelInstanceHandler mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        setField("mySCFModelInstanceHandler", TransmissionBaseController.class, transMainCommWizardUIController, mySCFModelInstanceHandler);
        BTSParamInfoInterface btsParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        setField("btsParamInfoInterface", TransmissionBaseController.class, transMainCommWizardUIController, btsParamInfoInterface);

        EasyMock.expect(
                myBuilderStub
                        .getTransmissionMainUI(transMainCommWizardUIController)).andReturn(transmissionMainUIStub);
        EasyMock.expect(myTransmissionMainAssociations.getModeType())
                .andReturn(ModeType.PWEMode);
        EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_E1);
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(scfData);


        myTransmissionMainAssociations.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        myLineInterfaceAssoc.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_75;

        Object obj[] =
                {
                        myBuilderStub,myLineInterfaceAssoc,myTransmissionMainAssociations, mySCFModelInstanceHandler, transmissionMainUIStub

                };

        EasyMock.replay(obj);

        invokePrivateMethod("initializeTransmissionMainUI");

        EasyMock.verify(obj);



    }

    /**
     * PWE mode with PIU type TYPE_FLEXBUS, checked the same way as the TYPE_E1 case. Unlike the
     * other initialize tests, no btsParamInfoInterface mock is injected, so that field keeps the
     * value it had after construction.
     */
    public void testInitializeTransmissionMainUI_TYPE_FLEXBUS() {
        initializeTestClass();
        myBuilderStub = null;
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);

        setField("myBuilder",
                transMainCommWizardUIController.getClass(),
                transMainCommWizardUIController, myBuilderStub);

        TransmissionMainAssociations myTransmissionMainAssociations =
                EasyMock.createMock(TransmissionMainAssociations.class);
        LineInterfaceAssociations myLineInterfaceAssoc =
                EasyMock.createNiceMock(LineInterfaceAssociations.class);

        transmissionMainUIStub =
                EasyMock.createNiceMock(TransmissionMainUI.class);

        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myTransmissionMainAssociations);

        final SCFDataModel scfData = new SCFDataModel();

        final SCFModelInstanceHandler mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        setField("mySCFModelInstanceHandler", TransmissionBaseController.class, transMainCommWizardUIController, mySCFModelInstanceHandler);

        EasyMock.expect(
                myBuilderStub
                        .getTransmissionMainUI(transMainCommWizardUIController)).andReturn(transmissionMainUIStub);
        EasyMock.expect(myTransmissionMainAssociations.getModeType())
                .andReturn(ModeType.PWEMode);
        EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_FLEXBUS);
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(scfData);


        myTransmissionMainAssociations.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        myLineInterfaceAssoc.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        Object obj[] =
                {
                        myBuilderStub,myLineInterfaceAssoc,myTransmissionMainAssociations, mySCFModelInstanceHandler, transmissionMainUIStub

                };

        EasyMock.replay(obj);

        invokePrivateMethod("initializeTransmissionMainUI");

        EasyMock.verify(obj);



    }

    /**
     * PWE mode with PIU type TYPE_PWE_E1T1. The recorded UI call here is
     * initializeForCommissioningFIQAPWE, where the TYPE_PWE_E1 case records
     * initializeForCommissioningFIYAPWE.
     */
    public void testInitializeTransmissionMainUI_PWEMode_TYPE_PWE_E1T1() {
        initializeTestClass();
        myBuilderStub = null;
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);

        setField("myBuilder",
                transMainCommWizardUIController.getClass(),
                transMainCommWizardUIController, myBuilderStub);

        TransmissionMainAssociations myTransmissionMainAssociations =
                EasyMock.createMock(TransmissionMainAssociations.class);
        LineInterfaceAssociations myLineInterfaceAssoc =
                EasyMock.createNiceMock(LineInterfaceAssociations.class);

        transmissionMainUIStub =
                EasyMock.createNiceMock(TransmissionMainUI.class);

        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myTransmissionMainAssociations);

        final SCFDataModel scfData = new SCFDataModel();

        final SCFModelInstanceHandler mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        setField("mySCFModelInstanceHandler", TransmissionBaseController.class, transMainCommWizardUIController, mySCFModelInstanceHandler);
        BTSParamInfoInterface btsParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        setField("btsParamInfoInterface", TransmissionBaseController.class, transMainCommWizardUIController, btsParamInfoInterface);

        EasyMock.expect(
                myBuilderStub
                        .getTransmissionMainUI(transMainCommWizardUIController)).andReturn(transmissionMainUIStub);
        EasyMock.expect(myTransmissionMainAssociations.getModeType())
                .andReturn(ModeType.PWEMode);
        EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_PWE_E1T1);
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(scfData);


        myTransmissionMainAssociations.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        myLineInterfaceAssoc.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        EquipmentViewFrameworkAdapter adapter = EasyMock.createMock(EquipmentViewFrameworkAdapter.class);
        transmissionMainUIStub.initializeForCommissioningFIQAPWE(InterfaceModeType.MODE_E1_75,adapter);
        EasyMock.expectLastCall();

        Object obj[] =
                {
                        myBuilderStub,myLineInterfaceAssoc,myTransmissionMainAssociations, mySCFModelInstanceHandler

                };

        EasyMock.replay(obj);

        invokePrivateMethod("initializeTransmissionMainUI");

        EasyMock.verify(obj);

    }

    /**
     * TDM mode with TYPE_PWE_E1. It records the same UI call, initializeForCommissioningFIYAPWE,
     * as the PWE-mode TYPE_PWE_E1 case.
     */
    public void testInitializeTransmissionMainUI_TDMMode_TYPE_PWE_E1() {
        initializeTestClass();
        myBuilderStub = null;
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);

        setField("myBuilder",
                transMainCommWizardUIController.getClass(),
                transMainCommWizardUIController, myBuilderStub);

        TransmissionMainAssociations myTransmissionMainAssociations =
                EasyMock.createMock(TransmissionMainAssociations.class);
        LineInterfaceAssociations myLineInterfaceAssoc =
                EasyMock.createNiceMock(LineInterfaceAssociations.class);

        transmissionMainUIStub =
                EasyMock.createNiceMock(TransmissionMainUI.class);

        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myTransmissionMainAssociations);

        final SCFDataModel scfData = new SCFDataModel();

        final SCFModelInstanceHandler mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        setField("mySCFModelInstanceHandler", TransmissionBaseController.class, transMainCommWizardUIController, mySCFModelInstanceHandler);
        BTSParamInfoInterface btsParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        setField("btsParamInfoInterface", TransmissionBaseController.class, transMainCommWizardUIController, btsParamInfoInterface);

        EasyMock.expect(
                myBuilderStub
                        .getTransmissionMainUI(transMainCommWizardUIController)).andReturn(transmissionMainUIStub);
        EasyMock.expect(myTransmissionMainAssociations.getModeType())
                .andReturn(ModeType.TDMMode);
        EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_PWE_E1);
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(scfData);


        myTransmissionMainAssociations.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        myLineInterfaceAssoc.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        EquipmentViewFrameworkAdapter adapter = EasyMock.createMock(EquipmentViewFrameworkAdapter.class);
        transmissionMainUIStub.initializeForCommissioningFIYAPWE(InterfaceModeType.MODE_E1_75,adapter);
        EasyMock.expectLastCall();

        Object obj[] =
                {
                        myBuilderStub,myLineInterfaceAssoc,myTransmissionMainAssociations, mySCFModelInstanceHandler

                };

        EasyMock.replay(obj);

        invokePrivateMethod("initializeTransmissionMainUI");

        EasyMock.verify(obj);

    }

    /**
     * TDM mode with TYPE_PWE_E1T1. The recorded UI call is initializeForCommissioningFIQATDM, not
     * the PWE variant recorded for PWE mode.
     */
    public void testInitializeTransmissionMainUI_TDMMode_TYPE_PWE_E1T1() {
        initializeTestClass();
        myBuilderStub = null;
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);

        setField("myBuilder",
                transMainCommWizardUIController.getClass(),
                transMainCommWizardUIController, myBuilderStub);

        TransmissionMainAssociations myTransmissionMainAssociations =
                EasyMock.createMock(TransmissionMainAssociations.class);
        LineInterfaceAssociations myLineInterfaceAssoc =
                EasyMock.createNiceMock(LineInterfaceAssociations.class);

        transmissionMainUIStub =
                EasyMock.createNiceMock(TransmissionMainUI.class);

        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myTransmissionMainAssociations);

        final SCFDataModel scfData = new SCFDataModel();

        final SCFModelInstanceHandler mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        setField("mySCFModelInstanceHandler", TransmissionBaseController.class, transMainCommWizardUIController, mySCFModelInstanceHandler);
        BTSParamInfoInterface btsParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        setField("btsParamInfoInterface", TransmissionBaseController.class, transMainCommWizardUIController, btsParamInfoInterface);

        EasyMock.expect(
                myBuilderStub
                        .getTransmissionMainUI(transMainCommWizardUIController)).andReturn(transmissionMainUIStub);
        EasyMock.expect(myTransmissionMainAssociations.getModeType())
                .andReturn(ModeType.TDMMode);
        EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_PWE_E1T1);
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(scfData);

        myTransmissionMainAssociations.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        myLineInterfaceAssoc.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        EquipmentViewFrameworkAdapter adapter = EasyMock.createMock(EquipmentViewFrameworkAdapter.class);
        transmissionMainUIStub.initializeForCommissioningFIQATDM(InterfaceModeType.MODE_E1_75, adapter);
        EasyMock.expectLastCall();

        Object obj[] =
                {
                        myBuilderStub,myLineInterfaceAssoc,myTransmissionMainAssociations, mySCFModelInstanceHandler

                };

        EasyMock.replay(obj);

        invokePrivateMethod("initializeTransmissionMainUI");

        EasyMock.verify(obj);

    }

    /**
     * Null mode with TYPE_PWE_E1T1, the E1T1 counterpart of the null-mode TYPE_PWE_E1 case. Only
     * the collaborator call counts are checked, and no UI call is recorded.
     */
    public void testInitializeTransmissionMainUI_NullMode_TYPE_PWE_E1T1() {
        initializeTestClass();
        myBuilderStub = null;
        myBuilderStub =
                EasyMock.createMock(TransmissionMainCommWizardUIController.TransmissionMainCommWizardUIControllerBuilder.class);

        setField("myBuilder",
                transMainCommWizardUIController.getClass(),
                transMainCommWizardUIController, myBuilderStub);

        TransmissionMainAssociations myTransmissionMainAssociations =
                EasyMock.createMock(TransmissionMainAssociations.class);
        LineInterfaceAssociations myLineInterfaceAssoc =
                EasyMock.createNiceMock(LineInterfaceAssociations.class);

        transmissionMainUIStub =
                EasyMock.createNiceMock(TransmissionMainUI.class);

        setField("myTransmissionMainAssociations",
                TransmissionBaseController.class,
                transMainCommWizardUIController, myTransmissionMainAssociations);

        final SCFDataModel scfData = new SCFDataModel();

        final SCFModelInstanceHandler mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);

        setField("mySCFModelInstanceHandler", TransmissionBaseController.class, transMainCommWizardUIController, mySCFModelInstanceHandler);
        BTSParamInfoInterface btsParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
        setField("btsParamInfoInterface", TransmissionBaseController.class, transMainCommWizardUIController, btsParamInfoInterface);

        EasyMock.expect(
                myBuilderStub
                        .getTransmissionMainUI(transMainCommWizardUIController)).andReturn(transmissionMainUIStub);
        EasyMock.expect(myTransmissionMainAssociations.getModeType())
                .andReturn(null);
        EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_PWE_E1T1);
        EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(scfData);


        myTransmissionMainAssociations.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        myLineInterfaceAssoc.updateSCFInstance(scfData);
        EasyMock.expectLastCall().anyTimes();

        Object obj[] =
                {
                        myBuilderStub,myLineInterfaceAssoc,myTransmissionMainAssociations, mySCFModelInstanceHandler

                };

        EasyMock.replay(obj);

        invokePrivateMethod("initializeTransmissionMainUI");

        EasyMock.verify(obj);

    }

    /**
     * Passing a null model to updateDataModel must throw EMException carrying
     * NULL_PARAM_ERROR_CODE. If nothing is thrown, fail raises an assertion error, which this
     * catch does not intercept because it only handles EMException.
     */
    public void testUpdateDataModel_SCFDataModel_Null() {
        initializeTestClass();
        SCFDataModel myScfModelforUpdation = null;
        try{
            transMainCommWizardUIController.updateDataModel(myScfModelforUpdation);
            fail("Should throw exception");
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The message is reported only when the code in the exception differs from the
            // expected one.
            assertEquals("Error code is not matched.",
                    EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
        }
    }


    /**
     * Uses reflection to set a private field value declared in
     * {@link TransmissionBaseController} on the controller under test.
     *
     * @param strFieldName
     *            The name of the field to set
     * @param value
     *            The value of the field to set
     */
    private void setField(final String strFieldName, final Object value)
    {
        // The declaring class is fixed to TransmissionBaseController and the target to the
        // controller under test. This form therefore only reaches fields declared on that base
        // class, and the controller must already be built.
        final Class fromClass = TransmissionBaseController.class;
        final Object inObject = transMainCommWizardUIController;

        boolean result = false;
        try
        {
            // getField has already made the field accessible. set can still throw
            // IllegalArgumentException when the value's type does not fit the field or the target
            // is not an instance of the declaring class.
            getField(strFieldName, fromClass).set(inObject, value);
            result = true;
        }
        catch (IllegalArgumentException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Illegal argument setting private field: " + strFieldName);
       }
        catch (IllegalAccessException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Illegal access setting private field: " + strFieldName);
        }
        if (!result)
        {
            fail(strFieldName + " Not found ");
        }
    }

    // This method is overloded
    @SuppressWarnings("unchecked")
    private void setField(final String strFieldName, final Class fromClass, final Object inObject, final Object value)
    {
        // Works like the two-argument form but lets the caller choose the declaring class and the
        // target object. The initialize tests use it with the controller's own class for myBuilder
        // and with TransmissionBaseController for the inherited fields.
        boolean result = false;
        try
        {
            getField(strFieldName, fromClass).set(inObject, value);
            result = true;
        }
        catch (IllegalArgumentException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Illegal argument setting private field: " + strFieldName);
        }
        catch (IllegalAccessException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("Illegal access setting private field: " + strFieldName);
        }
        if (!result)
        {
            fail(strFieldName + " Not found ");
        }
    }
    @SuppressWarnings("unchecked")
    private Field getField(final String strFieldName, final Class fromClass)
    {
        Field theField = null;
        try
        {
            // getDeclaredField searches only fromClass itself, so an inherited field must be
            // requested through the class that declares it. An unknown name or a security refusal
            // ends the test through fail.
            theField = fromClass.getDeclaredField(strFieldName);
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security exception accessing private field: " + strFieldName);
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method accessing private field: " + strFieldName);
        }
        assertNotNull("Getting field " + strFieldName + " failed");

        // setAccessible applies to this Field object only, and each getDeclaredField lookup
        // returns a new one, so every call repeats it before the private field can be written.
        theField.setAccessible(true);
        return theField;
    }
    //invokes the named private method of the controller with the single boolean argument true
    private void invokePrivateMethod(final String methodName) {
        Method m = null;
        Object ret = null;
        try {
            // The parameter list is Boolean.TYPE, the primitive boolean class, rather than
            // Boolean.class.
            m =ReflectionHelper
                    .getMethod(methodName, new Class[] { Boolean.TYPE}, TransmissionMainCommWizardUIController.class);
            m.setAccessible(true);
            // The value true is passed in an Object array, where it is boxed as a Boolean.
            ret=ReflectionHelper.invokeMethod(m,new Object[]{true},transMainCommWizardUIController);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodName);
         } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodName + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
        }
        catch (Exception e){
            EMLogger.logError(e.getStackTrace().toString(), e);
             fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
        }
    }
}
