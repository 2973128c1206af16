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
        super.setUp();
        // builder, trsSendResponseProcessor and scfCommunicator are the mocks replayed and
        // verified in each test. Their expectations must be recorded before replay.
        builder = EasyMock.createMock(PWESettingsDataModel.PWESettingsDataModelBuilder.class);
        trsSendResponseProcessor = EasyMock.createMock(TRSSendResponseProcessor.class);
        pweSettingsSendResponseProcessor = EasyMock
            .createMock(PWESettingsSendRequestInterface.class);
        trsMainController = EasyMock.createMock(TransmissionMainUIController.class);
        scfCommunicator = EasyMock.createMock(PWESettingsSCFCommunicator.class);

        pweTunnelSettingsData = new PWETunnelSettingsData();
        IPAddress myIPAddress = new IPAddress();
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
        myTypeOFService.setTypeOfServiceString("111111");
        pweTunnelSettingsData.setTypeOfService(myTypeOFService);

        pseudoWireMap = new HashMap<PWIDType, PseudoWireSettingsData>();

        // i runs from 1 to 8, giving one entry per pseudo wire PSEUDO_WIRE_1 to PSEUDO_WIRE_8.
        // Each key is used once, so the map always ends with eight entries.
        for (int i = 1; i < 9; i++) {
            PWInUseType pwUsage = PWInUseType.PW_INUSE_YES;
            PWIDType pwId;
            if (i == 1) {
                pwId = PWIDType.PSEUDO_WIRE_1;
            } else if (i == 2) {
                pwId = PWIDType.PSEUDO_WIRE_2;
            } else if (i == 3) {
                // Pseudo wires 3, 5 and 8 are marked not in use. The other five stay in use by the
                // default set above.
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
            // Every pseudo wire shares the same ports, jitter buffer, frames per packet and
            // payload map. They differ only in id and usage.
            pwData.setLocalUDPPort(5555);
            pwData.setMyJitterbufferSize(80000);
            pwData.setPeerUDPPort(5555);
            pwData.setPsnTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
            pwData.setPwId(pwId);
            pwData.setPwPackePayloadMap("11110000000000000000000000000000");
            pwData.setUsage(pwUsage);
            pwData.setVirIFSBType(VIRInterfaceSBType.VIRINTERFACESBSB_1);
            pseudoWireMap.put(pwId, pwData);
        }

        // This map is built with the same values as pseudoWireMap but from new
        // PseudoWireSettingsData objects. Changing an entry in one map never touches the other.
        pseudoWireMap2 = new HashMap<PWIDType, PseudoWireSettingsData>();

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

        // Priorities 1 to 4 match the order in which the items are added to syncPriorityList. Only
        // syncSource1 has an interface set, IF_21, as it is the RX clock source.
        syncSource1 = new SyncSourcesItem();
        syncSource1.setMySyncType(SynchType.TYPE_RX_CLOCK);
        syncSource1.setInterface(InterfaceIDType.IF_21);
        syncSource1.setPriorityID(1);

        syncSource2 = new SyncSourcesItem();
        syncSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        syncSource2.setPriorityID(2);

        syncSource3 = new SyncSourcesItem();
        syncSource3.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
        syncSource3.setPriorityID(3);

        syncSource4 = new SyncSourcesItem();
        syncSource4.setMySyncType(SynchType.TYPE_NONE);
        syncSource4.setPriorityID(4);

        syncPriorityList = new ArrayList<SyncSourcesItem>();
        syncPriorityList.add(syncSource1);
        syncPriorityList.add(syncSource2);
        syncPriorityList.add(syncSource3);
        syncPriorityList.add(syncSource4);
        // This recovery mode goes with syncPriorityList as the synch settings for the
        // communicator.
        recoveryMode = AdaptiveClkRecoveryAlgoType.MODE_2;
        
		myCommCtrl = EasyMock.createMock(TransmissionMainCommWizardUIController.class);
		wizardCtrl = EasyMock.createMock(WizardController.class);
		scfDataModel = EasyMock.createMock(SCFDataModel.class);
		trsCMData = EasyMock.createMock(TRScmData.class);
		ethernetPortImmutableInterface = EasyMock.createMock(EthernetPortServiceHandlerImmutableInterface.class);
		ethernetMonitoringChangeInterface = EasyMock.createMock(EthernetMonitoringChangeInterface.class);
		ethernetMonitoringImmutableInterface = EasyMock.createMock(EthernetMonitoringImmutableDataInterface.class);
    }

    /**
     * releases all allocated resources.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Nulling the fields releases the objects after each test. setUp rebuilds everything, so
        // no state carries over between test methods.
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
        try {
            setCommonExpectations();
            // EasyMock expects this call once by default. A second call to getPIUModeType inside
            // updatePIUModeType would fail as unexpected.
            EasyMock.expect(scfCommunicator.getPIUModeType()).andReturn(ModeType.PWEMode);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        // Only these three mocks are switched to replay. The mocks created at the end of setUp
        // stay in record state, so calls on them are not checked by verify.
        Object[] obj = new Object[] { builder, scfCommunicator, trsSendResponseProcessor };
        // Expectations must be recorded before replay. Any call on these mocks after replay that
        // was not expected throws an AssertionError, because createMock gives strict-argument
        // default mocks.
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        // The fields are set after initialisation, so any value the model gives itself while being
        // built is overwritten. Each test therefore starts from exactly the mode it names.
        setFieldValue("transmissionMode", ModeType.PWEMode);
        setFieldValue("pweDataChanged", false);

        Method m = null;
        try {
            // updatePIUModeType is found by reflection with an empty parameter list. Renaming it
            // or giving it parameters makes every test here fail with "No such method".
            m = ReflectionHelper.getMethod("updatePIUModeType", new Class[] {}, testDataModel
                .getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // Any exception thrown inside updatePIUModeType arrives here and fails the test, so a
            // null or matching mode must not raise one.
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);

        }
        // This fails if any recorded expectation, including getPIUModeType, was not consumed by
        // the call under test.
        EasyMock.verify(obj);
        try {
            // The result is read straight from the private field, so renaming transmissionMode
            // breaks these tests at run time, not at compile time.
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
        // The stored mode differs from the PWEMode the communicator returns. This is the only test
        // here that drives a real mode change.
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
            Boolean changed = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged",
                testDataModel, testDataModel.getClass());
            // Going from TDMMode to PWEMode must also raise pweDataChanged, so that the new mode
            // counts as a change to the PWE data.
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
        try {
            setCommonExpectations();
            // Both old and new mode are null here, so updatePIUModeType must cope with a null from
            // the communicator without throwing. The mode must stay null.
            EasyMock.expect(scfCommunicator.getPIUModeType()).andReturn(null);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        Object[] obj = new Object[] { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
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
        // transmissionMode is left as initialisation sets it. The test only needs a non-null mode
        // after the call, with the communicator reporting PWEMode.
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

            // Only non-null is checked here, not which mode was taken over.
            assertNotNull("test case fails", modeType);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

}
