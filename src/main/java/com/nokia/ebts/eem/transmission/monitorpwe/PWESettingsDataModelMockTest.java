/*
 * Tests PWESettingsDataModel in isolation. Each test builds the model through its builder-taking
 * constructor, with EasyMock mocks for every collaborator. setCommonExpectations records the
 * builder calls expected during construction, and each test adds its own expectations. The mocks
 * are then switched to replay, the model is built, private fields are planted with setFieldValue,
 * and the method is invoked, often through ReflectionHelper. Finally the mocks are verified and
 * fields are read back. The order record, replay, construct, plant, invoke, verify matters because
 * construction itself calls the builder. setUp rebuilds all fixtures before every test, so a test
 * may mutate them without affecting others.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESettingsSendRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * This class tests the PWESettingsDataModel class.
 * This tests how PWESettingsDataModel updates transmission mode
 * in different conditions.
 */
public class PWESettingsDataModelMockTest extends EMTest {

    // class under test
    private PWESettingsDataModel testDataModel = null;
    // mock of PWESettingsDataModelBuilder class
    private PWESettingsDataModel.PWESettingsDataModelBuilder builder = null;
    // mock of TRSSendResponseProcessor class
    private TRSSendResponseProcessor trsSendResponseProcessor = null;
    // mock of PWESettingsSendRequestInterface interface.
    @SuppressWarnings("unused")
    private PWESettingsSendRequestInterface pweSettingsSendResponseProcessor = null;
    // mock of TransmissionMainUIController class
    private TransmissionMainUIController trsMainController = null;
    // mock of PWESettingsSCFCommunicator class
    private PWESettingsSCFCommunicator scfCommunicator = null;
    // object needed for setting pwe tunnel data for SCF communicator.
    private PWETunnelSettingsData pweTunnelSettingsData = null;
    // object needed for setting pseudo wire data for SCF communicator.
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireMap = null;
    // object needed for setting pseudo wire data for SCF communicator.
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireMap2 = null;
    // object needed for setting pwe synch settings for SCF communicator.
    private ArrayList<SyncSourcesItem> syncPriorityList = null;
    // object needed for setting pwe synch settings for SCF communicator.
    private AdaptiveClkRecoveryAlgoType recoveryMode = null;
    // object needed for setting pwe synch settings for SCF communicator.
    private ArrayList<SyncSourcesItem> syncPriorityList2;
    // object needed for setting pwe synch settings for SCF communicator.
    private SyncSourcesItem syncSource1;
    // object needed for setting pwe synch settings for SCF communicator.
    private SyncSourcesItem syncSource2;
    // object needed for setting pwe synch settings for SCF communicator.
    private SyncSourcesItem syncSource3;
    // object needed for setting pwe synch settings for SCF communicator.
    private SyncSourcesItem syncSource4;
	// Required for Controller instance.
    private TransmissionMainCommWizardUIController myCommCtrl;
	//Required for Controller instance.
    private WizardController wizardCtrl = null;
	//Required for SCFDataModel object.
    private SCFDataModel scfDataModel = null;
	//Required for TRScmData object.
    private TRScmData trsCMData = null;
	//Required for EthernetPortServiceImmutabelInterface Object.
    private EthernetPortServiceHandlerImmutableInterface ethernetPortImmutableInterface = null;
	//Required for EthernetMonitoringChangeInterface Object.
    private EthernetMonitoringChangeInterface ethernetMonitoringChangeInterface = null;
	//Required for EthernetMonitoringImmutableInterface Object.
    private EthernetMonitoringImmutableDataInterface ethernetMonitoringImmutableInterface = null;

    /**
     * Initialises the objects for test cases. 
     */
    @Override
    protected void setUp() throws Exception {
        // EMTest's own setup runs first. The mocks created below are default EasyMock mocks, so
        // once in replay they reject any call that was not recorded for them.
        super.setUp();
        // The builder mock is the constructor's only argument. The collaborators recorded on it in
        // setCommonExpectations reach the model only by being returned from calls on this mock.
        builder = EasyMock.createMock(PWESettingsDataModel.PWESettingsDataModelBuilder.class);
        trsSendResponseProcessor = EasyMock.createMock(TRSSendResponseProcessor.class);
        // This mock reaches the model as the return value of getPWESettingsSendResponseProcessor
        // on the response-processor mock. The stopQ1Operation and notification tests also plant it
        // directly into the model's field of the same name.
        pweSettingsSendResponseProcessor = EasyMock
            .createMock(PWESettingsSendRequestInterface.class);
        trsMainController = EasyMock.createMock(TransmissionMainUIController.class);
        // The SCF communicator mock is what makeNewSCFCommunicator returns. Each update test
        // records on it the one getter the method under test reads: mode, tunnel settings,
        // pseudo-wire map, clock recovery mode or priority list.
        scfCommunicator = EasyMock.createMock(PWESettingsSCFCommunicator.class);

        // These tunnel settings are what the SCF mock returns in the tunnel tests. Those tests
        // copy its members into the model's fields so both sides match, then replace or clear
        // exactly one member on one side.
        pweTunnelSettingsData = new PWETunnelSettingsData();
        IPAddress myIPAddress = new IPAddress();
        // Each address is a fresh IPAddress object. Clearing or replacing one member of the tunnel
        // data in a test therefore leaves the other members untouched.
        myIPAddress.setIPAddressString("126.129.128.10");
        pweTunnelSettingsData.setGateWayAddress(myIPAddress);
        pweTunnelSettingsData.setIcmpModeType(IcmpModeType.Automatic);
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("126.129.128.9");
        pweTunnelSettingsData.setLocalIPAddress(myIPAddress);
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("255.128.0.0");
        pweTunnelSettingsData.setLocalIPAddSubnetMask(myIPAddress);
        myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("126.129.128.7");
        pweTunnelSettingsData.setPeerIPAddress(myIPAddress);
        pweTunnelSettingsData.setTunnelIdType(PSNTunnelIdType.TUNNEL_IDENTIFIER);
        TypeOfService myTypeOFService = new TypeOfService();
        // The type-of-service string is only ever compared as a whole with the model's field.
        // These tests give it no further meaning.
        myTypeOFService.setTypeOfServiceString("111111");
        pweTunnelSettingsData.setTypeOfService(myTypeOFService);

        // The first pseudo-wire map holds eight entries keyed by PWIDType. All settings are
        // identical across entries except the id and the in-use flag.
        pseudoWireMap = new HashMap<PWIDType, PseudoWireSettingsData>();

        // The index i runs from 1 to 8 and picks PSEUDO_WIRE_i. For example, i = 3 selects
        // PSEUDO_WIRE_3 and lowers pwUsage to PW_INUSE_NO, as i = 5 and i = 8 also do. Wires 3, 5
        // and 8 are therefore unused and the other five are in use.
        for (int i = 1; i < 9; i++) {
            PWInUseType pwUsage = PWInUseType.PW_INUSE_YES;
            PWIDType pwId;
            if (i == 1) {
                pwId = PWIDType.PSEUDO_WIRE_1;
            } else if (i == 2) {
                pwId = PWIDType.PSEUDO_WIRE_2;
            } else if (i == 3) {
                pwUsage = PWInUseType.PW_INUSE_NO;                        
                pwId = PWIDType.PSEUDO_WIRE_3;
            } else if (i == 4) {
                pwId = PWIDType.PSEUDO_WIRE_4;
            } else if (i == 5) {
                pwUsage = PWInUseType.PW_INUSE_NO;
                pwId = PWIDType.PSEUDO_WIRE_5;
            } else if (i == 6) {
                pwId = PWIDType.PSEUDO_WIRE_6;
            } else if (i == 7) {
                pwId = PWIDType.PSEUDO_WIRE_7;
            } else {
                pwUsage = PWInUseType.PW_INUSE_NO;
                pwId = PWIDType.PSEUDO_WIRE_8;
            }

            // A new settings object is made for every key, so no two entries share state. Changing
            // one wire's data in a test affects that wire only.
            PseudoWireSettingsData pwData = new PseudoWireSettingsData();

            pwData.setFramesPerPWPacket(TDMFramesPerPWPacketType.FOUR);
            pwData.setLocalUDPPort(5555);
            pwData.setMyJitterbufferSize(80000);
            pwData.setPeerUDPPort(5555);
            pwData.setPsnTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
            pwData.setPwId(pwId);
            // Every entry gets the same payload map string. getPseudoWireSettings is later
            // expected to hand this exact string back for PSEUDO_WIRE_1.
            pwData.setPwPackePayloadMap("11110000000000000000000000000000");
            pwData.setUsage(pwUsage);
            pwData.setVirIFSBType(VIRInterfaceSBType.VIRINTERFACESBSB_1);
            // Each key appears once, so the map ends with exactly eight entries.
            pseudoWireMap.put(pwId, pwData);
        }

        // The second map is built by the same loop but with its own PseudoWireSettingsData
        // objects. Its content equals pseudoWireMap while sharing no value objects, so the
        // hasPseudoWireSettingsChanged tests can edit one entry in one map and compare the two.
        pseudoWireMap2 = new HashMap<PWIDType, PseudoWireSettingsData>();

        // The mapping is the same as in the first loop: wires 3, 5 and 8 are unused and the rest
        // are in use.
        for (int i = 1; i < 9; i++) {
            PWInUseType pwUsage = PWInUseType.PW_INUSE_YES;
            PWIDType pwId;
            if (i == 1) {
                pwId = PWIDType.PSEUDO_WIRE_1;
            } else if (i == 2) {
                pwId = PWIDType.PSEUDO_WIRE_2;
            } else if (i == 3) {
                pwUsage = PWInUseType.PW_INUSE_NO;                        
                pwId = PWIDType.PSEUDO_WIRE_3;
            } else if (i == 4) {
                pwId = PWIDType.PSEUDO_WIRE_4;
            } else if (i == 5) {
                pwUsage = PWInUseType.PW_INUSE_NO;
                pwId = PWIDType.PSEUDO_WIRE_5;
            } else if (i == 6) {
                pwId = PWIDType.PSEUDO_WIRE_6;
            } else if (i == 7) {
                pwId = PWIDType.PSEUDO_WIRE_7;
            } else {
                pwUsage = PWInUseType.PW_INUSE_NO;
                pwId = PWIDType.PSEUDO_WIRE_8;
            }

            PseudoWireSettingsData pwData = new PseudoWireSettingsData();

            pwData.setFramesPerPWPacket(TDMFramesPerPWPacketType.FOUR);
            pwData.setLocalUDPPort(5555);
            pwData.setMyJitterbufferSize(80000);
            pwData.setPeerUDPPort(5555);
            pwData.setPsnTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
            pwData.setPwId(pwId);
            pwData.setPwPackePayloadMap("11110000000000000000000000000000");
            pwData.setUsage(pwUsage);
            pwData.setVirIFSBType(VIRInterfaceSBType.VIRINTERFACESBSB_1);
            pseudoWireMap2.put(pwId, pwData);
        }

        // There are four sync sources, with priority ids 1 to 4 in list order. Only the RX-clock
        // source carries an interface (IF_21), and the priority-list tests vary that interface or
        // the priority ids to provoke a change.
        syncSource1 = new SyncSourcesItem();
        syncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
        syncSource1.setInterface(InterfaceIDType.IF_21);
        syncSource1.setPriorityID(1);

        // The sync-input source has no interface set. Its identity for the comparison tests is its
        // type plus its priority id.
        syncSource2 = new SyncSourcesItem();
        syncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        syncSource2.setPriorityID(2);

        syncSource3 = new SyncSourcesItem();
        syncSource3.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
        syncSource3.setPriorityID(3);

        syncSource4 = new SyncSourcesItem();
        syncSource4.setMySyncType(SynchType.TYPE_NONE);
        syncSource4.setPriorityID(4);

        // This reference list is planted in the model's priorityList field by the sync tests and
        // returned by the SCF mock. It is also the second argument to
        // hasPrioritySourcesListChanged in the direct comparison tests.
        syncPriorityList = new ArrayList<SyncSourcesItem>();
        syncPriorityList.add(syncSource1);
        syncPriorityList.add(syncSource2);
        syncPriorityList.add(syncSource3);
        syncPriorityList.add(syncSource4);
        recoveryMode = AdaptiveClkRecoveryAlgoType.MODE_2;
        
		// The comm-wizard controller mock is only passed around. getController returns it and
		// makeNewSCFCommunicator is expected with it as argument, and it is never put into replay.
		myCommCtrl = EasyMock.createMock(TransmissionMainCommWizardUIController.class);
		// The wizard controller, SCF data model and TRScmData mocks form the chain the sync tests
		// record. That chain is builder.getWizardController, then getFallBackData, then
		// getMyTRScmData, then getMySynchronizationmo.
		wizardCtrl = EasyMock.createMock(WizardController.class);
		scfDataModel = EasyMock.createMock(SCFDataModel.class);
		trsCMData = EasyMock.createMock(TRScmData.class);
		// The ethernet port and monitoring mocks are returned from builder getters recorded in
		// setCommonExpectations. Only the physical-interface and Q1-completion tests record calls
		// on them.
		ethernetPortImmutableInterface = EasyMock.createMock(EthernetPortServiceHandlerImmutableInterface.class);
		ethernetMonitoringChangeInterface = EasyMock.createMock(EthernetMonitoringChangeInterface.class);
		ethernetMonitoringImmutableInterface = EasyMock.createMock(EthernetMonitoringImmutableDataInterface.class);
    }

    /**
     * releases all allocated resources.
     */
    @Override
    protected void tearDown() throws Exception {
        // References to the model, mocks and fixtures are dropped after EMTest's teardown. Because
        // setUp recreates them before the next test, mutations such as clearing a tunnel member or
        // a payload map never carry over.
        super.tearDown();
        testDataModel = null;
        builder = null;
        trsSendResponseProcessor = null;
        pweSettingsSendResponseProcessor = null;
        trsMainController = null;
        scfCommunicator = null;
        pweTunnelSettingsData = null;
        pseudoWireMap = null;
        pseudoWireMap2=null;
        syncPriorityList = null;
        recoveryMode = null;
        syncPriorityList2 = null;
        syncSource1 = null;
        syncSource2 = null;
        syncSource3 = null;
        syncSource4 = null;
    }

    /**
     * tests a scenario in which transmission mode comming from 
     * SCF communicator matches with in built transmission mode.
     */
    public void testUpdatePIUModeTypeForNoChangeInPIUModeType() {
        // This records the construction calls, then exactly one getPIUModeType call answering
        // PWEMode. A second call during replay would be rejected, and a call that never happens
        // fails verify.
        try {
            setCommonExpectations();
            // The SCF answer PWEMode equals the value planted in transmissionMode below, which
            // makes this the no-change case.
            EasyMock.expect(scfCommunicator.getPIUModeType()).andReturn(ModeType.PWEMode);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        // Only these three mocks are switched to replay and later verified. The ethernet interface
        // mocks and myCommCtrl stay in record state and serve only as returned values.
        Object[] obj = new Object[] { builder, scfCommunicator, trsSendResponseProcessor };
        // Replay has to come before construction. The constructor's builder calls are answered
        // only once the builder mock is in replay.
        EasyMock.replay(obj);
        // The model is built after replay. If it were built before, its builder calls would not
        // receive the recorded return values.
        initialisePWESettingsDataModel();
        // Planting the field after construction overrides whatever mode the constructor stored, so
        // the method starts from a known PWEMode.
        setFieldValue("transmissionMode", ModeType.PWEMode);
        // The change flag starts at false, so any TRUE seen afterwards comes from the method under
        // test.
        setFieldValue("pweDataChanged", false);

        Method m = null;
        try {
            // The method is looked up by name with an empty parameter-type array, which selects
            // the no-argument updatePIUModeType.
            m = ReflectionHelper.getMethod("updatePIUModeType", new Class[] {}, testDataModel
                .getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // Any exception from the reflective call fails the test. updatePIUModeType must
            // therefore complete normally when both modes are equal.
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);

        }
        // Verify fails if the construction calls or the single getPIUModeType call did not all
        // happen.
        EasyMock.verify(obj);
        try {
            // The private field is read back after the call. With equal old and new modes it must
            // still be PWEMode.
            ModeType modeType = (ModeType) ReflectionHelper.getFieldValue("transmissionMode",
                testDataModel, testDataModel.getClass());
            assertEquals("unexpected mode type", ModeType.PWEMode, modeType);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * tests a scenario in which transmission mode comming from 
     * SCF communicator does not match with in built transmission mode.
     */
    public void testUpdatePIUModeTypeForChangeInPIUModeType() {
        // Recording is the same as in the no-change test. The difference is the planted old mode
        // TDMMode, which the SCF answer PWEMode has to overwrite.
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPIUModeType()).andReturn(ModeType.PWEMode);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        Object[] obj = new Object[] { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        // TDMMode against PWEMode from SCF is the changed case. Afterwards transmissionMode must
        // be PWEMode and pweDataChanged must have gone from false to TRUE.
        setFieldValue("transmissionMode", ModeType.TDMMode);
        setFieldValue("pweDataChanged", false);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePIUModeType", new Class[] {}, testDataModel
                .getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");

        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("The test case fails");

        }
        EasyMock.verify(obj);
        try {
            ModeType modeType = (ModeType) ReflectionHelper.getFieldValue("transmissionMode",
                testDataModel, testDataModel.getClass());
            assertEquals("unexpected mode type", ModeType.PWEMode, modeType);
            // pweDataChanged was planted as false just before the call, so a TRUE here can only
            // have been set by updatePIUModeType.
            Boolean changed = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
                testDataModel, testDataModel.getClass());
            assertEquals("unexpected mode type", Boolean.TRUE, changed);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchFieldException");

        } catch (IllegalAccessException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("IllegalAccessException");
        }
    }

    /**
     * tests a scenario in which transmission mode comming from 
     * SCF communicator and with in built transmission mode 
     * are both null.
     */
    public void testUpdatePIUModeTypeForOldAndNewPIUModeBothNull() {
        // Both sides are null here: the SCF mock answers null for the mode and the model's field
        // is planted null. The method must handle a null on both sides, because any exception from
        // the invocation fails the test.
        try {
            setCommonExpectations();
            // andReturn(null) is allowed for an object-returning method. The model receives a null
            // mode rather than an exception.
            EasyMock.expect(scfCommunicator.getPIUModeType()).andReturn(null);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        Object[] obj = new Object[] { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        // Planting null overrides any mode the constructor may have set.
        setFieldValue("transmissionMode", null);
        setFieldValue("pweDataChanged", false);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePIUModeType", new Class[] {}, testDataModel
                .getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such method");

        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);

        }
        EasyMock.verify(obj);
        try {
            ModeType modeType = (ModeType) ReflectionHelper.getFieldValue("transmissionMode",
                testDataModel, testDataModel.getClass());
            // Two null modes must leave the field null, so a null from SCF is never replaced by a
            // default.
            assertNull("mode type not null", modeType);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * tests a scenario in which the in built transmission mode is not preset
     * and the mode comming from SCF communicator is taken over.
     */
    public void testUpdatePIUModeTypeForEMException() {
        // transmissionMode is not planted in this test, so it keeps whatever construction left in
        // it. The SCF mock answers PWEMode once.
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPIUModeType()).andReturn(ModeType.PWEMode);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        Object[] obj = new Object[] { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        // Only the change flag is reset; the mode field is left as construction set it.
        setFieldValue("pweDataChanged", false);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePIUModeType", new Class[] {}, testDataModel
                .getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);

        }
        EasyMock.verify(obj);
        try {
            ModeType modeType = (ModeType) ReflectionHelper.getFieldValue("transmissionMode",
                testDataModel, testDataModel.getClass());

            // Any non-null mode after the call is accepted. The PWEMode answer from the SCF mock
            // supplies one if construction left the field null.
            assertNotNull("test case fails", modeType);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }


    
    
    /**
     * Six strict port mocks are used. The three old ones are placed in the model's
     * ethernetPortDataMap under FE1, FE2 and SFP, and only fe1PortNew is handed out, through
     * getPort(Port_FE1). All six are replayed and verified, so any call on them other than the
     * recorded ones is unexpected to EasyMock.
     */
    public void testUpdatePhysicalIFSettingsForNoChangeInSettings(){
        EthernetPort fe1PortNew = EasyMock.createMock(EthernetPort.class);
        EthernetPort fe1PortOld = EasyMock.createMock(EthernetPort.class);
        EthernetPort fe2PortNew = EasyMock.createMock(EthernetPort.class);
        EthernetPort fe2PortOld = EasyMock.createMock(EthernetPort.class);
        EthernetPort sfpPortNew = EasyMock.createMock(EthernetPort.class);
        EthernetPort sfpPortOld = EasyMock.createMock(EthernetPort.class);
        
        // This map is the model's previous port state. It is planted after construction so the
        // method compares the new FE1 port against fe1PortOld.
        HashMap<PortIDType,EthernetPort> ethernetPortDataMap = new HashMap<PortIDType, EthernetPort>();
        ethernetPortDataMap.put(PortIDType.Port_FE1,fe1PortOld);
        ethernetPortDataMap.put(PortIDType.Port_FE2,fe2PortOld);
        ethernetPortDataMap.put(PortIDType.Port_SFP,sfpPortOld);
        
        try {
            setCommonExpectations();
            // updatePhysicalIFSettings is expected to fetch the new FE1 port once, read its id
            // once, and read the usage state of the new and the old FE1 port once each. Both
            // states answer INTERFACE_USAGE_YES, which makes this the no-change case.
            EasyMock.expect(ethernetPortImmutableInterface.getPort(PortIDType.Port_FE1)).andReturn(fe1PortNew);
            // getPortID answers Port_FE1, the key under which fe1PortOld is stored. This lets the
            // method pair the new port with the matching old one.
            EasyMock.expect(fe1PortNew.getPortID()).andReturn(PortIDType.Port_FE1);
            EasyMock.expect(fe1PortNew.getUsageState()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
            EasyMock.expect(fe1PortOld.getUsageState()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The port mocks and ethernetPortImmutableInterface join the replayed set here. Their
        // recorded calls must each happen exactly once for verify to pass.
        Object[] obj = {builder,sfpPortNew,sfpPortOld,fe1PortNew,fe1PortOld,fe2PortNew,fe2PortOld, scfCommunicator, trsSendResponseProcessor,ethernetPortImmutableInterface};

        EasyMock.replay(obj);

        // Construction runs after replay, so the builder answers with
        // ethernetPortImmutableInterface, the mock that carries the getPort expectation.
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        // Planting the map replaces whatever the constructor built, so the old FE1 port the method
        // reaches is fe1PortOld.
        setFieldValue("ethernetPortDataMap",ethernetPortDataMap);
        
        Method m = null;
        try {
            // The method is looked up by name with no parameters, and the wildcard Class array is
            // equivalent to the raw one used in other tests.
            m = ReflectionHelper.getMethod("updatePhysicalIFSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        }
        
        try {
            // Exceptions from this invocation are only logged, unlike in most tests. The outcome
            // is judged by verify and by pweDataChanged.
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Verify requires every recorded call, including both usage-state reads, to have happened.
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            // Equal usage states on the old and new FE1 port must leave pweDataChanged at the
            // planted false.
            assertEquals("test case fails", Boolean.FALSE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Every tunnel member in the model is planted with the very objects the SCF mock returns, so
     * model and SCF share their IPAddress and TypeOfService instances. Nothing differs between old
     * and new, by value or by reference.
     */
    public void testUpdatePWETunnelSettingsForNoChangeInTunnelSettings() {
        
        try {
            setCommonExpectations();
            // anyTimes lets updatePWETunnelSettings read the SCF tunnel data any number of times,
            // including not at all, without failing verify.
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Only the builder, SCF and response-processor mocks are replayed. No calls on other mocks
        // are expected during this update.
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
        
        // The model is built before its fields are planted, since setFieldValue needs an instance.
        initialisePWESettingsDataModel();
        // The change flag starts false, so its final value shows what the update decided.
        setFieldValue("pweDataChanged",false);
        // Six members are planted: peer, source address, source subnet mask, type of service,
        // tunnel id type and gateway. The tunnel tests below vary one of these per case.
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress",pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
            // The reflective call fails the test on any exception, so the update must accept these
            // planted values without throwing.
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Verify checks the construction calls. The anyTimes expectation on getPWETunnelSettings
        // cannot fail it.
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        
        
    }
    
    /**
     * The source address is planted as a different address from the SCF's local address. After the
     * call the model must hold the SCF's address string and pweDataChanged must be TRUE.
     */
    public void testUpdatePWETunnelSettingsForChangeInLocalIPAddress() {
        
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
        
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        // A new IPAddress object with its own string differs from the SCF's local address both by
        // reference and by string.
        IPAddress ipAddress = new IPAddress();
        ipAddress.setIPAddressString("128.12.12.13");
        // Only sourceIPAddress differs from the SCF data; the other five members are planted from
        // it.
        setFieldValue("sourceIPAddress",ipAddress);
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        
        IPAddress sourceAdd;
        try {
            sourceAdd = (IPAddress)ReflectionHelper.getFieldValue("sourceIPAddress",testDataModel,testDataModel.getClass());
            // The comparison uses the address string rather than the object, so it passes whether
            // the method copies the SCF address or stores the same object.
            assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddress().getIPAddressString(), sourceAdd.getIPAddressString());
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * The SCF data's peer address is cleared before recording, and the peer planted from that data
     * below is therefore null too. The source address differs from the SCF's local address and
     * must be replaced by it.
     */
    public void testUpdatePWETunnelSettingsForNewLocalIPAddressNull() {
        try {
            setCommonExpectations();
            // setUp rebuilds pweTunnelSettingsData for every test, so clearing the peer here
            // affects only this test.
            pweTunnelSettingsData.setPeerIPAddress(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
        
        
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        // The peer is read from the already-cleared SCF data, so both peer values are null on
        // entry.
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        IPAddress sourceIPAddress = new IPAddress();
        sourceIPAddress.setIPAddressString("128.12.12.13");
        setFieldValue("sourceIPAddress",sourceIPAddress);
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        IPAddress sourceAdd;
        try {
            sourceAdd = (IPAddress)ReflectionHelper.getFieldValue("sourceIPAddress",testDataModel,testDataModel.getClass());
            assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddress().getIPAddressString(), sourceAdd.getIPAddressString());    
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * The model's source address holds a string that is not a dotted address. The method must
     * still replace it with the SCF's local address rather than throw, since any exception fails
     * the test.
     */
    public void testUpdatePWETunnelSettingsForErroneousOldLocalIPAddress() {
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
          
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        IPAddress sourceIPAddress = new IPAddress();
        // This value is planted as the model's old source address. Only its inequality to the
        // SCF's address matters to the test.
        sourceIPAddress.setIPAddressString("-999");
        setFieldValue("sourceIPAddress",sourceIPAddress);
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);  
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        IPAddress sourceAdd;
        try {
            sourceAdd = (IPAddress)ReflectionHelper.getFieldValue("sourceIPAddress",testDataModel,testDataModel.getClass());
            // After the update the source address must read back as the SCF's local address
            // string.
            assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddress().getIPAddressString(), sourceAdd.getIPAddressString());
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * The source address is null on both sides: the SCF local address is cleared before recording
     * and the model's field is planted null. The field must stay null, and pweDataChanged must
     * still end TRUE.
     */
    public void testUpdatePWETunnelSettingsForLocalIPAddressesNull() {
        try {
            setCommonExpectations();
            // The mock returns this very object, so clearing its local address is exactly what the
            // method reads.
            pweTunnelSettingsData.setLocalIPAddress(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
        
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        // A null field is planted directly, which overrides the constructor's value.
        setFieldValue("sourceIPAddress", null);
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);  
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        IPAddress sourceAdd;
        try {
            sourceAdd = (IPAddress)ReflectionHelper.getFieldValue("sourceIPAddress",testDataModel,testDataModel.getClass());
            // Both sides were null, so the field must remain null after the update.
            assertNull("field value not changed", sourceAdd);    
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating the source IP Address subnet mask value.
   */
  public void testUpdatePWETunnelSettingsForChangeInSourceIPSubnetMask()
  {
    // This is the subnet-mask case: the model holds a different mask object. After the call the
    // model's mask string must equal the SCF's.
    try
    {
      // Set common expectations.
      setCommonExpectations();

      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    // Construction follows replay, as in every test, so the builder calls are answered from the
    // recorded values.
    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());

    // source subnet mask changed from whatever is returned from SCF
    IPAddress sourceSubnetMask = new IPAddress();
    // This mask string differs from the SCF's mask, which makes this the changed case.
    sourceSubnetMask.setIPAddressString("255.0.0.0");
    setFieldValue("sourceSubnetMask", sourceSubnetMask);
    
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());   

    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    
    // checking the field value
    try
    {
      IPAddress subnetMask = (IPAddress)ReflectionHelper.getFieldValue("sourceSubnetMask", testDataModel,
          testDataModel.getClass());
      // The comparison is by string, so the method may either copy the SCF's mask or keep a
      // reference to it.
      assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddSubnetMask().getIPAddressString(),
          subnetMask.getIPAddressString());   
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating the source IP Address subnet mask value with a null value obtained from SCF.
   */
  public void testUpdatePWETunnelSettingsForNullSourceIPSubnetMaskFromSCFDataModel()
  {
    // The SCF mask is cleared while the model holds a mask. Afterwards the model's mask must be
    // null, so a null from SCF is taken over rather than skipped.
    try
    {
      // Set common expectations.
      setCommonExpectations();
      // set the source ip subnet mask as null.
      pweTunnelSettingsData.setLocalIPAddSubnetMask(null);
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());

    // source subnet mask changed from whatever is returned from SCF
    IPAddress sourceSubenetMask = new IPAddress();
    sourceSubenetMask.setIPAddressString("255.0.0.0");
    // The model keeps a non-null mask going in, so the null from SCF is the only source of the
    // expected null.
    setFieldValue("sourceSubnetMask", sourceSubenetMask);
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());    
    
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress subnetMask = (IPAddress)ReflectionHelper.getFieldValue("sourceSubnetMask", testDataModel, testDataModel.getClass());
      // The null from SCF must have replaced the planted mask.
      assertNull("field value not changed", subnetMask);
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating a null source IP Address subnet mask value with a null value obtained from SCF.
   */
  public void testUpdatePWETunnelSettingsForNullSourceIPSubnetMask()
  {
    // Both masks are null: the SCF's is cleared and the model's field is planted null. The field
    // must end equal to the SCF's null, while pweDataChanged must still be TRUE.
    try
    {
      // Set common expectations.
      setCommonExpectations();
      // set the source ip subnet mask as null.
      pweTunnelSettingsData.setLocalIPAddSubnetMask(null);
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());

    // source subnet mask changed to null
    setFieldValue("sourceSubnetMask", null);
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
        
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      // The value read back is null in this case, so the String cast cannot fail and assertEquals
      // compares null with null.
      String subnetMask = (String)ReflectionHelper.getFieldValue("sourceSubnetMask", testDataModel, testDataModel.getClass());
      assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddSubnetMask(), subnetMask);
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating a null source IP Address subnet mask value with the value obtained from SCF.
   */
  public void testUpdatePWETunnelSettingsForNullSourceIPSubnetMaskWithDataModel()
  {
    // The model's mask is null while the SCF mask is present. The model must take over the SCF's
    // mask, and the string comparison below requires the field to be non-null afterwards.
    try
    {
      // Set common expectations.
      setCommonExpectations();
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());

    // source subnet mask changed to null
    setFieldValue("sourceSubnetMask", null);
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
        
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress subnetMask = (IPAddress)ReflectionHelper.getFieldValue("sourceSubnetMask", testDataModel,
          testDataModel.getClass());
      // A NullPointerException here would escape the catch blocks, which handle only reflection
      // exceptions. The update must therefore leave a non-null mask.
      assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddSubnetMask().getIPAddressString(),
          subnetMask.getIPAddressString());
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating the peer IP Address value.
   */
  public void testUpdatePWETunnelSettingsForChangeInPeerIPAddress()
  {
    // This is the peer address case: the model's peer differs from the SCF's peer, and the two
    // strings must match afterwards.
    try
    {
      // Set common expectations.
      setCommonExpectations();
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    
    IPAddress peerIPAddress = new IPAddress();
    // This peer string differs from the SCF's peer, which makes this the changed case.
    peerIPAddress.setIPAddressString("123.3.3.4");
    setFieldValue("peerIPAddress", peerIPAddress);
    
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
    setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
            
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress peerAdd = (IPAddress)ReflectionHelper.getFieldValue("peerIPAddress", testDataModel,
          testDataModel.getClass());
      // The comparison is by string, so a copy or the same object both pass.
      assertEquals("field value not changed", pweTunnelSettingsData.getPeerIPAddress().getIPAddressString(),
          peerAdd.getIPAddressString());
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating the peer IP Address value from SCF with null value.
   */
  public void testUpdatePWETunnelSettingsForNullPeerIPAddressFromSCFDataModel()
  {
    // The SCF peer is cleared while the model holds a peer. Afterwards the model's peer must be
    // null and pweDataChanged TRUE.
    try
    {
      // Set common expectations.
      setCommonExpectations();
      // set it to null.
      pweTunnelSettingsData.setPeerIPAddress(null);
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    
    IPAddress peerIPAddress = new IPAddress();
    peerIPAddress.setIPAddressString("132.12.12.32");
    // A non-null planted peer makes the null from SCF the only possible source of the expected
    // null.
    setFieldValue("peerIPAddress", peerIPAddress);
    
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
    setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
    
    
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress peerAdd = (IPAddress)ReflectionHelper.getFieldValue("peerIPAddress", testDataModel,
          testDataModel.getClass());
      // The null from SCF must replace the planted peer.
      assertNull("field value not changed", peerAdd);
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating a null peer IP Address value with a null value from SCF.
   */
  public void testUpdatePWETunnelSettingsForNullPeerIPAddress()
  {
    // Both peers are null: the model field is planted null and the SCF peer is cleared. The field
    // must stay null.
    try
    {
      // Set common expectations.
      setCommonExpectations();
      // set it to null.
      pweTunnelSettingsData.setPeerIPAddress(null);
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    // Planting null overrides any peer the constructor stored.
    setFieldValue("peerIPAddress", null);
    
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
    setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
        
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress peerAdd = (IPAddress)ReflectionHelper.getFieldValue("peerIPAddress", testDataModel,
          testDataModel.getClass());
      assertNull("field value not changed", peerAdd);
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }

    /**
     * test method for update PWETunnelSettings(),null field
     */
    public void testUpdatePWETunnelSettingsForNullPeerIPAddressInDataModel() {
        // The model's peer is null while the SCF peer is present. The model must take over the
        // SCF's peer string.
        try {
            // setting common expectation
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);

        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value to null
        setFieldValue("peerIPAddress", null);
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // peer IP Address field
        try {
            IPAddress peerAdd = (IPAddress) ReflectionHelper.getFieldValue("peerIPAddress", testDataModel,
                    testDataModel.getClass());

            // The SCF data's peer is non-null here because setUp filled it; only the model side
            // was planted null.
            assertEquals("field value not changed", pweTunnelSettingsData.getPeerIPAddress().getIPAddressString(),
                    peerAdd.getIPAddressString());

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testUpdatePWETunnelSettingsForChangeInTypeOfService()
     */
    public void testUpdatePWETunnelSettingsForChangeInTypeOfService(){
        // This is the type-of-service case: the model's TypeOfService holds a different string
        // from the SCF's. Afterwards the two strings must be equal.
        try {
            // setting common expectation
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);

        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        TypeOfService serviceType = new TypeOfService();
        // This string differs from the SCF's type-of-service string, which makes the value a
        // change.
        serviceType.setTypeOfServiceString("101001");
        setFieldValue("typeOfService", serviceType);
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // ServiceType field
        try {
            TypeOfService service = (TypeOfService) ReflectionHelper.getFieldValue("typeOfService", testDataModel,
                    testDataModel.getClass());

            // String equals is used, so only the content matters, not whether the method copied
            // the SCF object.
            assertTrue("field value not changed", pweTunnelSettingsData.getTypeOfService().getTypeOfServiceString()
                    .equals(service.getTypeOfServiceString()));

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testUpdatePWETunnelSettingsForNullTypeOfServiceFromSCFDataModel() method
     */
    public void testUpdatePWETunnelSettingsForNullTypeOfServiceFromSCFDataModel(){
        // The SCF type of service is cleared while the model holds one. Afterwards the model's
        // field must be null.
        try {
            // setting common expectation
            setCommonExpectations();
            // setting type of service as null
            pweTunnelSettingsData.setTypeOfService(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        // Setting default values to data model
        initialisePWESettingsDataModel();
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        TypeOfService serviceType = new TypeOfService();
        serviceType.setTypeOfServiceString("101001");
        // The planted non-null value ensures the expected null can only come from the SCF data.
        setFieldValue("typeOfService", serviceType);
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // ServiceType field
        try {
            TypeOfService service = (TypeOfService) ReflectionHelper.getFieldValue("typeOfService", testDataModel,
                    testDataModel.getClass());

            // A null type of service from SCF must have replaced the planted one.
            assertNull("field value not changed", service);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testUpdatePWETunnelSettingsForNullTypeOfServiceInDataModel(),null field
     */
    public void testUpdatePWETunnelSettingsForNullTypeOfServiceInDataModel() {
        // The model's type of service is null while the SCF holds one. Afterwards the model's
        // string must equal the SCF's.
        try {
            // setting common expectation
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);

        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        setFieldValue("typeOfService", null);
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // ServiceType field
        try {
            TypeOfService serviceType = (TypeOfService) ReflectionHelper.getFieldValue("typeOfService", testDataModel,
                    testDataModel.getClass());

            // serviceType must be non-null here, or dereferencing it throws outside the caught
            // exception types. This also requires the update to store a value.
            assertEquals("field value not changed", pweTunnelSettingsData.getTypeOfService().getTypeOfServiceString(),
                    serviceType.getTypeOfServiceString());

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * method testUpdatePWETunnelSettingsForNullTypeOfService()
     */
    public void testUpdatePWETunnelSettingsForNullTypeOfService() {
        // Both type-of-service values are null, and the field must end null.
        try {
            // setting common expectation
            setCommonExpectations();
            //setting type of service null
            pweTunnelSettingsData.setTypeOfService(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);

        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        setFieldValue("typeOfService", null);
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // ServiceType field
        try {
            // The value read back is null, so the String cast passes and null is compared with the
            // SCF's null.
            String serviceType = (String) ReflectionHelper.getFieldValue("typeOfService", testDataModel,
                    testDataModel.getClass());

            assertEquals("field value not changed", pweTunnelSettingsData.getTypeOfService(), serviceType);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * method testUpdatePWETunnelSettingsForNullTunnelIdFromSCFDataModel()
     */
    public void testUpdatePWETunnelSettingsForNullTunnelIdFromSCFDataModel() {
        // The SCF tunnel id is cleared while the model holds TUNNEL_IDENTIFIER. Afterwards the
        // model's field must equal the SCF's null.
        try {
            // setting common expectation
            setCommonExpectations();
            //Setting null value to PSNTunnelIdType
            pweTunnelSettingsData.setTunnelIdType(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", PSNTunnelIdType.TUNNEL_IDENTIFIER);
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // tunnel identifier type field
        try {
            // The enum field is read back and compared with the SCF data's tunnel id.
            PSNTunnelIdType tunnelId = (PSNTunnelIdType) ReflectionHelper.getFieldValue("tunnelIdType", testDataModel,
                    testDataModel.getClass());

            // The SCF side is null here, so this assertion requires the update to have cleared the
            // model's tunnel id.
            assertEquals("field value not changed", pweTunnelSettingsData.getTunnelIdType(), tunnelId);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * method testUpdatePWETunnelSettingsForNullTunnelIdWithDataModel()
     */
    public void testUpdatePWETunnelSettingsForNullTunnelIdWithDataModel() {
        // The model's tunnel id is null while the SCF holds TUNNEL_IDENTIFIER. The enum constant
        // must be taken over.
        try {
            // setting common expectation
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        // setting tunnelIdType to null
        setFieldValue("tunnelIdType", null);
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // tunnel identifier type field
        try {
            PSNTunnelIdType tunnelId = (PSNTunnelIdType) ReflectionHelper.getFieldValue("tunnelIdType", testDataModel,
                    testDataModel.getClass());

            // Enum constants are singletons, so assertEquals here amounts to an identity check on
            // TUNNEL_IDENTIFIER.
            assertEquals("field value not changed", pweTunnelSettingsData.getTunnelIdType(), tunnelId);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test case for updating updatePWETunnelSettings and with null tunnelId from
     * SCF.
     */

    public void testUpdatePWETunnelSettingsForNullTunnelId() {
        // Both tunnel ids are null, and the field must stay null.
        try {
            setCommonExpectations();
            /** Setting null to tunnel id. */
            pweTunnelSettingsData.setTunnelIdType(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        // Planting null overrides any tunnel id the constructor set.
        setFieldValue("tunnelIdType", null);
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            /** Expected value for PSNTunnelIdType is null. */
            PSNTunnelIdType tunnelId = (PSNTunnelIdType) ReflectionHelper.getFieldValue("tunnelIdType",
                    testDataModel, testDataModel.getClass());
            // Two nulls must not be turned into a default tunnel id.
            assertNull("field value not changed", tunnelId);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updating updatePWETunnelSettings and gateway address from
     * data model(DB) and from SCF.
     */

    public void testUpdatePWETunnelSettingsForChangeInGateWayAddress() {
        // This is the gateway case: the model holds a different gateway address. Afterwards its
        // string must equal the SCF gateway's string.
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        IPAddress gateWayAddress = new IPAddress();
        // This gateway string differs from the one setUp put in the SCF data, which makes this the
        // changed case.
        gateWayAddress.setIPAddressString("203.0.113.13");
        setFieldValue("gateWayAddress", gateWayAddress);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            /** to get the gateway address from datamodel. */
            IPAddress gatewayAdd = (IPAddress) ReflectionHelper.getFieldValue("gateWayAddress", testDataModel,
                    testDataModel.getClass());
            // The comparison is by string, so the update may copy the SCF gateway or reuse the
            // same object.
            assertEquals("field value not changed", pweTunnelSettingsData.getGateWayAddress().getIPAddressString(),
                    gatewayAdd.getIPAddressString());
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updating updatePWETunnelSettings.For null gateway address
     * from SCF and existing gateway address from data model.
     */

    public void testUpdatePWETunnelSettingsForNullGateWayAddressFromSCFDataModel() {
        // The SCF gateway is cleared while the model holds one. Afterwards the model's gateway
        // must be null.
        try {
            setCommonExpectations();
            /** Setting null to gateway address. */
            pweTunnelSettingsData.setGateWayAddress(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        IPAddress gateWayAddress = new IPAddress();
        gateWayAddress.setIPAddressString("203.0.113.13");
        /** setting gateway address (from data model) = "203.0.113.13". */
        setFieldValue("gateWayAddress", gateWayAddress);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            IPAddress gatewayAdd = (IPAddress) ReflectionHelper.getFieldValue("gateWayAddress", testDataModel,
                    testDataModel.getClass());
            /** Expected value for gateWayAddress is null. */
            assertNull("field value not changed", gatewayAdd);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePWETunnelSettings.For null gateway address from
     * both the data model and SCF.
     */

    public void testUpdatePWETunnelSettingsForNullGateWayAddressSCFDataModel() {
        // Both gateways are null. The update must keep the field null and still set
        // pweDataChanged.
        try {
            setCommonExpectations();
            /** setting null to gateway address */
            pweTunnelSettingsData.setGateWayAddress(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        // Planting null here means the model and the SCF data agree on an absent gateway.
        setFieldValue("gateWayAddress", null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            // The value read back is null, so the String cast passes and null equals the SCF's
            // null.
            String gatewayAdd = (String) ReflectionHelper.getFieldValue("gateWayAddress", testDataModel,
                    testDataModel.getClass());
            assertEquals("field value not changed", pweTunnelSettingsData.getGateWayAddress(), gatewayAdd);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePWETunnelSettings.For null gateway address from
     * datamodel and existing gateway address from SCF.
     */

    public void testUpdatePWETunnelSettingsForNullGateWayAddressInDataModel() {
        // The model's gateway is null while the SCF holds one. Afterwards the field must equal the
        // SCF gateway.
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            IPAddress gatewayAdd = (IPAddress) ReflectionHelper.getFieldValue("gateWayAddress", testDataModel,
                    testDataModel.getClass());
            // IPAddress objects are compared with assertEquals. This passes when the model stores
            // that same object, and otherwise only if IPAddress equality says they match.
            assertEquals("field value not changed", pweTunnelSettingsData.getGateWayAddress(), gatewayAdd);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePseudoWireSettings.For no change in the PseudoWire
     * settings.
     */

    public void testUpdatePseudoWireSettingsForNoChangeInPseudoWIreSettings() {
        // getPWSettings is recorded once rather than anyTimes. updatePseudoWireSettings must read
        // the SCF map exactly once, both to satisfy verify and to avoid an unexpected second call.
        try {
            setCommonExpectations();
            // The SCF answer is pseudoWireMap itself, the same instance planted below.
            EasyMock.expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        // The model's map is the very map the SCF mock returns. Old and new settings are therefore
        // the same object, and pweDataChanged must stay false.
        setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePseudoWireSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            // Identical old and new maps must leave the flag at the planted false.
            assertEquals("test case fails", Boolean.FALSE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePseudoWireSettings.For change in the PseudoWire
     * settings from SCF.
     */

    public void testUpdatePseudoWireSettingsForChangeInPseudoWIreSettings() {
        // This is arranged the same way as the no-change test: the SCF map and the planted map are
        // one instance, and the flag must stay false.
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePseudoWireSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.FALSE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePseudoWireSettings.Checks that the pseudo wire map
     * of the data model stays set.
     */

    public void testUpdatePseudoWireSettingsForForEMException() {
        // The arrangement is the same again. In addition, the model's pseudoWireSettingsMap must
        // still be non-null after the update.
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePseudoWireSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.FALSE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // The field is read back as a raw HashMap, and only non-null is required.
        try {
            /** to check pseudo wire map. */
            HashMap pseudoWireMap = (HashMap) ReflectionHelper.getFieldValue("pseudoWireSettingsMap", testDataModel,
                    testDataModel.getClass());
            /** Expected value for pseudo wire map is not null. */
            assertNotNull("field value not set null", pseudoWireMap);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

	/**
	 * hasPseudoWireSettingsChanged is called directly with pseudoWireMap2 as the first argument
	 * and pseudoWireMap as the second. Only PSEUDO_WIRE_1's payload map in pseudoWireMap2 is
	 * cleared, so a null payload map against a present one must count as a change.
	 */
	public void testHasPseudoWireSettingsChangedForNullPWPktPayloadMapInNewSettings() {
		try {
			setCommonExpectations();
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// The maps are edited after construction and are never planted in the model. The method
		// sees them only as the arguments below.
		pseudoWireMap2.get(PWIDType.PSEUDO_WIRE_1).setPwPackePayloadMap(null);
		Method m = null;
		try {
			// The parameter types must be exactly HashMap and HashMap for the reflective lookup to
			// find the comparison method.
			m = ReflectionHelper.getMethod("hasPseudoWireSettingsChanged", new Class[] {
					HashMap.class, HashMap.class }, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// The result arrives boxed as an Object from invokeMethod and is cast to Boolean for
			// the comparison.
			Boolean hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] {pseudoWireMap2,
					pseudoWireMap}, testDataModel);
			assertEquals("test case fails", Boolean.TRUE, hasChanged);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);

	}

	/**
	 * This is the mirror case: the null payload map sits in the second argument's PSEUDO_WIRE_1
	 * entry, and the result must still be TRUE.
	 */
	public void testHasPseudoWireSettingsChangedForNullPWPktPayloadMapInOldSettings() {
		try {
			setCommonExpectations();
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// Only PSEUDO_WIRE_1 in pseudoWireMap differs. The other seven entries still match
		// pseudoWireMap2 field by field.
		pseudoWireMap.get(PWIDType.PSEUDO_WIRE_1).setPwPackePayloadMap(null);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("hasPseudoWireSettingsChanged", new Class[] {
					HashMap.class, HashMap.class }, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			Boolean hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] {pseudoWireMap2,
					pseudoWireMap}, testDataModel);
			assertEquals("test case fails", Boolean.TRUE, hasChanged);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);

	}

	/**
	 * This is the sync no-change case. The SCF answers MODE_2 and the same list instance the model
	 * holds, and the recorded chain from builder.getWizardController to getMySynchronizationmo
	 * ends in an empty list. All six mocks are replayed and verified here, so each of these calls
	 * must happen exactly once.
	 */
	public void testUpdateSyncSettingsForNoChangeInSynchSettings() {
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(
					AdaptiveClkRecoveryAlgoType.MODE_2);
			// getSynchPriorityList is expected with MoAttributeTagOperationValueType.UPDATE. A
			// call with any other argument does not match this expectation.
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			// The wizard controller is requested with the commissioning wizard controller id, and
			// the recorded answer is the wizardCtrl mock.
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			// The fallback data's synchronization list is empty in every sync test.
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// These objects are switched to replay and later verified.
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor, wizardCtrl, scfDataModel,
				trsCMData };
		// The wizard-controller chain mocks are in the replayed set in this test, so verify also
		// checks that the chain was walked once.
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// algoType and priorityList are planted equal to the SCF answers, which is what makes this
		// the no-change case.
		setFieldValue("algoType", AdaptiveClkRecoveryAlgoType.MODE_2);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// Verify covers the whole recorded chain as well as the two SCF reads.
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			// An equal algorithm and the same list object must leave pweDataChanged false.
			assertEquals("test case fails", Boolean.FALSE, dataChanged);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * This is the clock recovery change case. The SCF answers MODE_1 while the model holds MODE_2,
	 * and the priority list is unchanged.
	 */
	public void testUpdateSyncSettingsForChangeInSyncClockRecoveryModeSetting() {
		try {
			setCommonExpectations();
			// MODE_1 differs from the planted MODE_2, and the update must adopt it.
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(
					AdaptiveClkRecoveryAlgoType.MODE_1);
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// The planted MODE_2 is the old value that must be overwritten.
		setFieldValue("algoType", AdaptiveClkRecoveryAlgoType.MODE_2);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			assertEquals("test case fails", Boolean.TRUE, dataChanged);
			AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType) ReflectionHelper
					.getFieldValue("algoType", testDataModel, testDataModel.getClass());
			// The stored algorithm must now be the SCF's MODE_1.
			assertEquals("test case fails", AdaptiveClkRecoveryAlgoType.MODE_1, recoveryMode);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * Both recovery modes are null: the SCF answers null and algoType is planted null.
	 * pweDataChanged must still end TRUE, even though the priority list is the same instance on
	 * both sides.
	 */
	public void testUpdateSyncSettingsForChangeForOldAndNewRecoveryModeSetNull() {
		try {
			setCommonExpectations();
			// A null recovery mode from the SCF mock is the new value in this case.
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(null);
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// The old recovery mode is null as well.
		setFieldValue("algoType", null);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			assertEquals("test case fails", Boolean.TRUE, dataChanged);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * The SCF answers null while the model holds MODE_2. The flag must stay false and algoType
	 * must stay non-null, so a null mode from SCF does not overwrite the stored one.
	 */
	public void testUpdateSyncSettingsForSCFDataModelSyncClockRecoveryModeSettingNull() {
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(null);
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("algoType", AdaptiveClkRecoveryAlgoType.MODE_2);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			// The stored mode is kept and the list is unchanged, so no change is flagged.
			assertEquals("test case fails", Boolean.FALSE, dataChanged);
			AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType) ReflectionHelper
					.getFieldValue("algoType", testDataModel, testDataModel.getClass());
			// The planted MODE_2 must survive the null answer.
			assertNotNull("test case fails", recoveryMode);

		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * The model's mode is null while the SCF answers MODE_2. The mode must be taken over and the
	 * flag set.
	 */
	public void testUpdateSyncSettingsForDataModelSyncClockRecoveryModeSettingNull() {
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(
					AdaptiveClkRecoveryAlgoType.MODE_2);
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("algoType", null);
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			assertEquals("test case fails", Boolean.TRUE, dataChanged);
			AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType) ReflectionHelper
					.getFieldValue("algoType", testDataModel, testDataModel.getClass());
			// The stored mode is now the SCF's MODE_2.
			assertEquals("test case fails", AdaptiveClkRecoveryAlgoType.MODE_2, recoveryMode);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * The SCF mock returns syncPriorityList, the very list planted in priorityList, with MODE_2 on
	 * both sides. Afterwards the flag must be false and priorityList must still equal
	 * syncPriorityList.
	 */
	public void testUpdateSyncSettingsForChangeInPrioritySyncSourceSetting() {
		SyncSourcesItem newsyncSource1 = new SyncSourcesItem();
		newsyncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
		newsyncSource1.setInterface(InterfaceIDType.IF_21);
		newsyncSource1.setPriorityID(2);
		SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
		newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		newsyncSource2.setPriorityID(1);

		syncPriorityList2 = new ArrayList<SyncSourcesItem>();
		syncPriorityList2.add(newsyncSource1);
		syncPriorityList2.add(newsyncSource2);
		syncPriorityList2.add(syncSource3);
		syncPriorityList2.add(syncSource4);
		try {
			setCommonExpectations();
			EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andReturn(
					AdaptiveClkRecoveryAlgoType.MODE_2);
			// The priority list the SCF mock returns is syncPriorityList.
			EasyMock.expect(
					scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE))
					.andReturn(syncPriorityList);
			EasyMock.expect(builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID))
					.andReturn(wizardCtrl);
			EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
			EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(new ArrayList<>());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("algoType", AdaptiveClkRecoveryAlgoType.MODE_2);
		// The planted list is the same instance the SCF mock returns.
		setFieldValue("priorityList", syncPriorityList);
		setFieldValue("pweDataChanged", false);
		Method m = null;
		try {
			m = ReflectionHelper
					.getMethod("updateSynchSettings", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.verify(obj);
		try {
			Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
					testDataModel, testDataModel.getClass());
			assertEquals("test case fails", Boolean.FALSE, dataChanged);
			ArrayList<SyncSourcesItem> priorityLIst = (ArrayList<SyncSourcesItem>) ReflectionHelper
					.getFieldValue("priorityList", testDataModel, testDataModel.getClass());
			// ArrayList equals compares element by element; here both sides are the same list.
			assertEquals("test case fails", syncPriorityList, priorityLIst);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e1) {
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

    /**
     * getClkRecoveryMode throws EMException during replay, and the invocation block fails the test
     * on any exception. updateSynchSettings must therefore handle the exception internally.
     * getSynchPriorityList is not recorded here, so a call to it after the failure would be
     * unexpected to the mock.
     */
    public void testUpdateSyncSettingsForEMException() {
        try {
            setCommonExpectations();
            // andThrow makes the single expected call raise the exception instead of returning a
            // value.
            EasyMock.expect(scfCommunicator.getClkRecoveryMode()).andThrow(new EMException());
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        // Only the flag is planted. algoType and priorityList keep what construction left.
        setFieldValue("pweDataChanged", false);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateSynchSettings", new Class<?>[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        try {
            Boolean dataChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.FALSE, dataChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // algoType and priorityList were not planted in this test. Null here means neither
        // construction nor the failed update stored anything in them.
        try {
            AdaptiveClkRecoveryAlgoType recoveryModel = (AdaptiveClkRecoveryAlgoType) ReflectionHelper
                    .getFieldValue("algoType", testDataModel, testDataModel.getClass());
            assertNull("field not set null", recoveryModel);

            ArrayList<SyncSourcesItem> syncSourceList = (ArrayList<SyncSourcesItem>) ReflectionHelper
                    .getFieldValue("priorityList", testDataModel, testDataModel.getClass());
            assertNull("field not set null", syncSourceList);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * hasPrioritySourcesListChanged is called directly, with the new list first and
     * syncPriorityList second. The RX-clock and sync-input sources swap priority ids (RX clock 2
     * and sync input 1, against 1 and 2), while internal timing and none keep 3 and 4. The result
     * must be TRUE.
     */
    public void testHasPrioritySourcesListChangedForRxClockSyncSourceWithDifferentPriorityId() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        syncPriorityList2 = new ArrayList<>();

        SyncSourcesItem newsyncSource1 = new SyncSourcesItem();
        newsyncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
        newsyncSource1.setInterface(InterfaceIDType.IF_21);
        newsyncSource1.setPriorityID(2);

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(1);

        syncPriorityList2.add(newsyncSource1);
        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            // The signature must be exactly (ArrayList, ArrayList) for the lookup to succeed.
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The initial false is required because hasChanged is read after the try block, and Java's
        // definite-assignment rule does not count the assignment inside it.
        Boolean hasChanged = false;
        try {
            // The new list is the first argument and the reference list the second.
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);

    }

    /**
     * The new list has three entries (sync input with priority 2, internal timing and none)
     * against the reference four. The absent RX-clock source must count as a change.
     */
    public void testHasPrioritySourcesListChangedForDifferentSyncSources() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(2);

        syncPriorityList2 = new ArrayList<>();

        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);
    }

    /**
     * The new list holds the same four item objects in the same order, so the result must be
     * FALSE.
     */
    public void testHasPrioritySourcesListChangedIdneticalPrioritySourcesLists() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();
        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(syncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.FALSE, hasChanged);

    }

    /**
     * Only the RX-clock interface differs (IF_26 against IF_21, both at priority 1). The result
     * must be TRUE, so for RX-clock sources the interface is part of the comparison.
     */
    public void testHasPrioritySourcesListChangedRXClocksfDifferentIds() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();
        SyncSourcesItem item = new SyncSourcesItem();
        item = new SyncSourcesItem();
        item.setMySyncType(SynchType.TYPE_RX_CLOCK);
        item.setInterface(InterfaceIDType.IF_26);
        item.setPriorityID(1);

        syncPriorityList2.add(item);
        syncPriorityList2.add(syncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);

    }

    /**
     * The first two items swap list positions but keep their own priority ids 2 and 1. The result
     * must be FALSE, so the comparison does not go by list index alone.
     */
    public void testHasPrioritySourcesListChangedForOldAndNewListsContainingSameSyncDataInDifferentOrder() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();
        syncPriorityList2.add(syncSource2);
        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.FALSE, hasChanged);
    }

    /**
     * The sync input moves from priority 2 to 3. Priority 3 now appears twice (sync input and
     * internal timing) and 2 is unused, and the result must be TRUE.
     */
    public void testHasPrioritySourcesListChangedForSameSyncSourceWithDiffPriorityIds() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        // Priority 3 duplicates the internal-timing source's id. The comparison must still flag
        // the sync input's changed priority.
        newsyncSource2.setPriorityID(3);

        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);

    }

    /**
     * Two null lists must give FALSE, so the comparison has to handle null arguments without
     * throwing.
     */
    public void testHasPrioritySourcesListChangedForBothNewAndOldeSyncSourceNull() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            // Both arguments are null, passed inside the Object array so that reflection receives
            // two null parameters.
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { null, null }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.FALSE, hasChanged);

    }

    /**
     * The new list has three entries against four (the sync input is removed). A size difference
     * must give TRUE.
     */
    public void testHasPrioritySourcesListChangedForDiffSizesOfOldAndNewSyncList() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();
        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { syncPriorityList2,
                    syncPriorityList }, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);

    }

    /**
     * null as the new list against the reference four-entry list must give TRUE.
     */
    public void testHasPrioritySourcesListChangedForNewSyncListNull() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(3);

        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            // The first argument is null and the second is the full reference list.
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { null, syncPriorityList },
                    testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);
    }

    /**
     * The call passes null first and the four-entry list second, and the result must be TRUE.
     */
    public void testHasPrioritySourcesListChangedForOldSyncListNull() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();

        syncPriorityList2 = new ArrayList<>();

        SyncSourcesItem newsyncSource2 = new SyncSourcesItem();
        newsyncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        newsyncSource2.setPriorityID(3);

        syncPriorityList2.add(syncSource1);
        syncPriorityList2.add(newsyncSource2);
        syncPriorityList2.add(syncSource3);
        syncPriorityList2.add(syncSource4);

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("hasPrioritySourcesListChanged", new Class<?>[] { ArrayList.class,
                    ArrayList.class }, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Boolean hasChanged = false;
        try {
            hasChanged = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] { null, syncPriorityList },
                    testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);
        assertEquals("test case fails", Boolean.TRUE, hasChanged);
    }

    /**
     * trsMainController is replayed with no recorded calls. With emState LOCALLY_ONLINE and no
     * listeners planted, any call commandSendFailedForPWESettings makes on it would be unexpected.
     */
    public void testCommandSendFailedForPWESettings() {

        try {
            setCommonExpectations();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // trsMainController joins the replayed set here, so verify covers it too.
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor, trsMainController};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        // The state is planted after construction, which overrides the constructor's value.
        setFieldValue("emState", EMState.LOCALLY_ONLINE);
        testDataModel.commandSendFailedForPWESettings("Error Message");
        EasyMock.verify(obj);

    }

    /**
     * In OFFLINE state the failure message must reach every registered listener. Each of the two
     * listener mocks expects notifyNackForPWESettingsSendOperation with the exact string, once.
     */
    public void testCommandSendFailedForEMState_OFFLINE() {
        PWESettingsDataModelChangeNotificationInterface instance1 = EasyMock
                .createMock(PWESettingsDataModelChangeNotificationInterface.class);
        PWESettingsDataModelChangeNotificationInterface instance2 = EasyMock
                .createMock(PWESettingsDataModelChangeNotificationInterface.class);
        ArrayList<PWESettingsDataModelChangeNotificationInterface> list = new ArrayList<>();
        list.add(instance1);
        list.add(instance2);

        try {
            setCommonExpectations();
            // For a void method the call itself records the expectation, and expectLastCall
            // confirms it with the default count of one.
            instance1.notifyNackForPWESettingsSendOperation("Error Message");
            EasyMock.expectLastCall();
            instance2.notifyNackForPWESettingsSendOperation("Error Message");
            EasyMock.expectLastCall();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor, trsMainController, instance1, instance2};
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("emState", EMState.OFFLINE);
        // The listeners list is planted directly instead of going through register.
        setFieldValue("myListenersList", list);
        testDataModel.commandSendFailedForPWESettings("Error Message");
        EasyMock.verify(obj);

    }

	/**
	 * The same two listeners are used in LOCALLY_ONLINE state. Both must still be notified, and
	 * afterwards the captured log must not contain the model's warning-popup error text for this
	 * method.
	 */
	public void testCommandSendFailedForPWESettingsForEMException() 
	{
		PWESettingsDataModelChangeNotificationInterface instance1 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);
		PWESettingsDataModelChangeNotificationInterface instance2 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);		
		ArrayList <PWESettingsDataModelChangeNotificationInterface> list = new ArrayList<PWESettingsDataModelChangeNotificationInterface>();
		list.add(instance1);
		list.add(instance2);
		try
		{	
			setCommonExpectations();
			instance1.notifyNackForPWESettingsSendOperation("Error Message");
			EasyMock.expectLastCall();
			instance2.notifyNackForPWESettingsSendOperation("Error Message");
			EasyMock.expectLastCall();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object obj[] = {builder , scfCommunicator, trsSendResponseProcessor, trsMainController, instance1, instance2 };			
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("emState", EMState.LOCALLY_ONLINE);
		setFieldValue("myListenersList", list);
		testDataModel.commandSendFailedForPWESettings("Error Message");
		EasyMock.verify(obj);
		// The captured log is queried for the model's fully qualified method name followed by the
		// error text. assertFalse requires that no such log line was captured.
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel.commandSendFailedForPWESettings"+ " error in showing warning popup");
		assertFalse("Error message not logged",hasMessage);
	}

	/**
	 * stopQ1Operation must forward to the send-response processor, passing a PWESettingsDataModel
	 * instance.
	 */
	public void teststopQ1OperationForUserStopTrue() 
	{
		try
		{	
			setCommonExpectations();
		    // isA matches the argument by type only. Its null return value is cast only to satisfy
		    // the parameter type.
		    pweSettingsSendResponseProcessor.stopQ1Operation((ControllerInterface)EasyMock.isA(PWESettingsDataModel.class));
			EasyMock.expectLastCall();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object obj[] = { builder ,scfCommunicator, trsSendResponseProcessor, trsMainController, pweSettingsSendResponseProcessor};			
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// The field is planted with the same mock the constructor received from
		// getPWESettingsSendResponseProcessor. This makes sure the call lands on the replayed mock
		// that holds the expectation.
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		testDataModel.stopQ1Operation();
		EasyMock.verify(obj);

	}

	/**
	 * Here the stopQ1Operation expectation is recorded outside the try block. trsMainController is
	 * left out of the replayed set, so it stays in record state in this test.
	 */
	public void testStopQ1OperationForUserStopFalse() 
	{
		try
		{	
			setCommonExpectations();
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("test case fails");
		}
		// The expectation is recorded after setCommonExpectations and before replay, the same
		// order as in the other stopQ1Operation tests.
		pweSettingsSendResponseProcessor.stopQ1Operation((ControllerInterface)EasyMock.isA(PWESettingsDataModel.class));
		EasyMock.expectLastCall();
		
		Object obj[] = { builder, trsSendResponseProcessor, pweSettingsSendResponseProcessor, scfCommunicator };			
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		testDataModel.stopQ1Operation();
		EasyMock.verify(obj);

	}

	/**
	 * The arrangement is the same as in the first stopQ1Operation test. Afterwards the captured
	 * log must not contain the warning-popup error text for stopQ1Operation.
	 */
	public void teststopQ1OperationForEMException() 
	{
		try
		{	
			setCommonExpectations();
			pweSettingsSendResponseProcessor.stopQ1Operation((ControllerInterface)EasyMock.isA(PWESettingsDataModel.class));
			EasyMock.expectLastCall();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}					
		Object obj[] = {builder, scfCommunicator, trsSendResponseProcessor, trsMainController, pweSettingsSendResponseProcessor};			
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		testDataModel.stopQ1Operation();
		EasyMock.verify(obj);
		// The log query uses the fully qualified stopQ1Operation name plus the error text, and the
		// assertion requires no match.
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel.stopQ1Operation"+ " error in showing warning popup");
		assertFalse("Exception not thrown by stopQ1Operation()",hasMessage);
	}

	/**
	 * The nack notifier is invoked reflectively with "Hello". Each of the two planted listeners
	 * must receive exactly that string once.
	 */
	public void testNotifyNackForPWESettingsSendOperation() {

		PWESettingsDataModelChangeNotificationInterface instance1 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);
		PWESettingsDataModelChangeNotificationInterface instance2 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);		
		ArrayList <PWESettingsDataModelChangeNotificationInterface> list = new ArrayList<PWESettingsDataModelChangeNotificationInterface>();
		list.add(instance1);
		list.add(instance2);
		try
		{
			setCommonExpectations();
			instance1.notifyNackForPWESettingsSendOperation("Hello");
			EasyMock.expectLastCall();
			instance2.notifyNackForPWESettingsSendOperation("Hello");
			EasyMock.expectLastCall();		
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Object obj[] = {instance1, instance2, builder, scfCommunicator,trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// Both listener mocks are in the replayed set, so verify fails if either one was not
		// notified.
		setFieldValue("myListenersList", list);
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);

		Method m = null;
		try 
		{	
			// The lookup uses a single String parameter, matching the nack notifier's signature.
			m = ReflectionHelper.getMethod("notifyNackForPWESettingsSendOperation", 
					new Class[]{String.class},testDataModel.getClass());
		}
		catch (NoSuchMethodException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such method");
		}

		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[] {"Hello"}, testDataModel); 

		} 
		catch (Exception e1) 
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("The test case fails");
		}

		EasyMock.verify(obj);
	}

	/**
	 * The ack notifier takes no arguments. Each planted listener must receive exactly one
	 * notifyAckForPWESettingsSendOperation call.
	 */
	public void testNotifyAckForPWESettingsSendOperation() {


		PWESettingsDataModelChangeNotificationInterface instance1 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);
		PWESettingsDataModelChangeNotificationInterface instance2 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);		
		ArrayList <PWESettingsDataModelChangeNotificationInterface> list = new ArrayList<PWESettingsDataModelChangeNotificationInterface>();
		list.add(instance1);
		list.add(instance2);
		try
		{
			setCommonExpectations();
			// Each listener is recorded once, so a second ack to the same listener would be
			// unexpected.
			instance1.notifyAckForPWESettingsSendOperation();
			EasyMock.expectLastCall();
			instance2.notifyAckForPWESettingsSendOperation();
			EasyMock.expectLastCall();	
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Object obj[] = {instance1, instance2, builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("myListenersList", list);
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);

		Method m = null;
		try 
		{	
			m = ReflectionHelper.getMethod("notifyAckForPWESettingsSendOperation", 
					new Class[]{},testDataModel.getClass());
		}
		catch (NoSuchMethodException e) 
		{
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel); 

		} 
		catch (Exception e1) 
		{
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		EasyMock.verify(obj);
	}	

	/**
	 * Records the builder calls the tests expect construction to make: the ethernet monitoring,
	 * ethernet port and response-processor getters, the response processor's getter for the PWE
	 * send processor, getController for the transmission UI controller, and
	 * makeNewSCFCommunicator. Each is recorded once, so verify fails unless each happens exactly
	 * once. This must run before replay and before the model is built.
	 */
	private void setCommonExpectations() throws EMException
	{

		try 
		{
			// The odd getter name is used exactly as the builder declares it. The answer is the
			// ethernet monitoring immutable-data mock.
			EasyMock.expect(builder.getEthernetMonitoringDataIMMutaDataInterface()).andReturn(ethernetMonitoringImmutableInterface);
			EasyMock.expect(builder.getEthernetPortServiceHandlerImmutableInterface()).andReturn(ethernetPortImmutableInterface);
			EasyMock.expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
			// This is recorded on trsSendResponseProcessor, not the builder. The model is expected
			// to ask the response processor it got from getTRSResponseProcessorRef for the PWE
			// send processor.
			EasyMock.expect(trsSendResponseProcessor.getPWESettingsSendResponseProcessor()).andReturn(pweSettingsSendResponseProcessor);
			// makeNewSCFCommunicator is matched against myCommCtrl, the object getController
			// returns. The model must pass that controller through unchanged to get
			// scfCommunicator back.
			EasyMock.expect(builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myCommCtrl);
			// This expectation is what puts the scfCommunicator mock into the model, where each
			// update test records its own SCF getter on it.
			EasyMock.expect(builder.makeNewSCFCommunicator(myCommCtrl)).andReturn(scfCommunicator);
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}


	/**
	 * register must place the listener in myListenersList. The test reads the private list back
	 * and expects the listener at index 0.
	 */
	public void testRegister() 
	{
		PWESettingsDataModelChangeNotificationInterface instance1 = (PWESettingsDataModelChangeNotificationInterface) EasyMock.createMock(PWESettingsDataModelChangeNotificationInterface.class);
		try
		{	
			setCommonExpectations();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// register is public and called directly, and no mock call is expected from it.
		testDataModel.register(instance1);
		EasyMock.verify(obj);
		try 
		{
			@SuppressWarnings("unchecked")
			ArrayList <PWESettingsDataModelChangeNotificationInterface> list =(ArrayList <PWESettingsDataModelChangeNotificationInterface>)ReflectionHelper.getFieldValue("myListenersList",testDataModel, testDataModel.getClass());
			// Index 0 holds the listener, so the list is expected to contain no earlier entry.
			assertEquals("unexpected listener instance", instance1, list.get(0));
		} 
		catch (NoSuchFieldException e) 
		{
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
		catch (IllegalAccessException e1) 
		{
			fail("IllegalAccessException");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}	

	/**
	 * q1SendOperationCompleteForPWESettings must fetch the ethernet monitoring change interface
	 * from the builder and call sendEthernetMonitoringSettingsToTRS(false) once.
	 */
	public void testQ1SendOperationCompleteForPWESettings() 
	{	
		try
		{
			setCommonExpectations();
			EasyMock.expect(builder.getEthernetMonitoringChangeInterface()).andReturn(ethernetMonitoringChangeInterface);
			// The call must pass false, and it answers
			// EthernetMonitoringSettingsQ1OperationType.NONE.
			EasyMock.expect(ethernetMonitoringChangeInterface.sendEthernetMonitoringSettingsToTRS(false)).andReturn(EthernetMonitoringSettingsQ1OperationType.NONE);
			EasyMock.expectLastCall();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		
		Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor, trsMainController , ethernetMonitoringChangeInterface};
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		testDataModel.q1SendOperationCompleteForPWESettings();
		EasyMock.verify(obj);
	}	

	/**
	 * With PSEUDO_WIRE_1 present in the planted map, getPseudoWireSettings must return settings
	 * carrying exactly the values setUp stored for it.
	 */
	public void testGetPseudoWireSettingsFor_Data_For_PWID_Present()
	{
		try
		{
			setCommonExpectations();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor};
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		// The planted map is the setUp fixture itself, so the returned object is expected to carry
		// its PSEUDO_WIRE_1 data.
		setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
		// The returned settings are checked field by field against the values set in the setUp
		// loop.
		PseudoWireSettingsData settings = testDataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_1);
		assertEquals(PWIDType.PSEUDO_WIRE_1, settings.getPwId());
		assertEquals(TDMFramesPerPWPacketType.FOUR, settings.getFramesPerPWPacket());
		assertEquals(5555, settings.getLocalUDPPort());
		assertEquals(80000, settings.getMyJitterbufferSize());
		assertEquals(5555, settings.getPeerUDPPort());
		assertEquals(PSNTunnelIdType.TUNNEL_IDENTIFIER, settings.getPsnTunnelId());
		assertEquals("11110000000000000000000000000000", settings.getPwPackePayloadMap());
	}
	
	/**
	 * PSEUDO_WIRE_2 is mapped to null in the planted map. getPseudoWireSettings must then return a
	 * settings object with id PSEUDO_WIRE_2, not in use, EIGHT frames per packet, UDP ports 0,
	 * jitter buffer 8000, no tunnel id and the expected default payload map string.
	 */
	public void testGetPseudoWireSettingsFor_Data_For_PWID_Not_Present()
	{
		try
		{
			setCommonExpectations();
		}
		catch (EMException e)
		{
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor};
		EasyMock.replay(obj);
		initialisePWESettingsDataModel();
		// put with a null value keeps the key present, so the case covered is a null entry rather
		// than an absent key.
		pseudoWireMap.put(PWIDType.PSEUDO_WIRE_2, null);
		setFieldValue("pweSettingsSendResponseProcessor", pweSettingsSendResponseProcessor);
		setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
		PseudoWireSettingsData settings = testDataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_2);
		assertEquals(PWIDType.PSEUDO_WIRE_2, settings.getPwId());
		assertEquals(PWInUseType.PW_INUSE_NO, settings.getUsage());
		assertEquals(TDMFramesPerPWPacketType.EIGHT, settings.getFramesPerPWPacket());
		assertEquals(0, settings.getLocalUDPPort());
		assertEquals(8000, settings.getMyJitterbufferSize());
		assertEquals(0, settings.getPeerUDPPort());
		assertEquals(null, settings.getPsnTunnelId());
		assertEquals("00000000000000000000000000000000", settings.getPwPackePayloadMap());
	}

	/**
	 * Builds the model through the constructor that takes only the builder, found by reflection.
	 * Failures here are only logged, so testDataModel stays null and the next setFieldValue throws
	 * a NullPointerException at getClass.
	 */
	private void initialisePWESettingsDataModel()
    {
        try 
        {
			// The constructor is looked up by its single parameter type,
			// PWESettingsDataModelBuilder.
			Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{PWESettingsDataModel.PWESettingsDataModelBuilder.class},PWESettingsDataModel.class);
	        try 
	        {
				// The builder mock must already be in replay at this point, since the
				// constructor's calls on it are answered here.
				testDataModel  = (PWESettingsDataModel) cnstr.newInstance((builder));
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }
	
	/**
	 * Writes a field declared directly in the model's class, using setAccessible to bypass access
	 * checks. Any failure fails the test immediately.
	 */
	private void setFieldValue(String field, Object value)
	{
		Class ruleClass = testDataModel.getClass();
        try 
        {
			// getDeclaredField looks only at the runtime class itself, not at superclasses. The
			// name must therefore match a field that PWESettingsDataModel declares.
			Field fieldToSet = ruleClass.getDeclaredField(field);
			// setAccessible lets the test write private fields without a setter on the model.
			fieldToSet.setAccessible(true);		
			// Setting null clears the field. A boxed Boolean is unwrapped if the field is a
			// primitive boolean, and a null for a primitive field throws IllegalArgumentException,
			// which fails the test here.
			fieldToSet.set(testDataModel, value);			
		} 
        catch (SecurityException e) 
        {
			fail("Security Exception thrown "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
        catch (NoSuchFieldException e) 
        {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e) 
		{
			fail("Argument is Illegal "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) 
		{
			fail("Illegal Access Exception "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        catch (Exception e) 
		{
			fail("Unknown Exception occured "+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}   
	}
}
