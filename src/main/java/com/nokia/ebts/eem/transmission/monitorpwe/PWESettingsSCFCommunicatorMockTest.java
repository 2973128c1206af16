/*
 * Unit tests for PWESettingsSCFCommunicator that feed it a mocked builder and check how it reads
 * PWE tunnel, pseudo-wire, synchronisation and PIU-mode data. Each test records the builder's
 * answers: an SCF model handler, then a data model for that handler, then one association mock
 * whose getter returns a fixture or throws. It then replays the mocks, builds the communicator by
 * reflection, calls one getter and asserts on the result or on the EMException message. The
 * closing verify checks that every recorded call happened. setUp rebuilds every fixture and mock
 * before each test, so a test that edits one leaves the others unaffected.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

/**
 * Mocks come from the EasyMock class extension, so concrete classes such as the builder and the
 * associations can be mocked without interfaces.
 */
public class PWESettingsSCFCommunicatorMockTest extends EMTest {

    /**
     * Assigned only by reflective construction, in initialiseCommunicatorInstance or the
     * constructor-failure test, after the mocks are replayed.
     */
    private PWESettingsSCFCommunicator testCommunicator = null;
    /**
     * Mocked factory the communicator gets its handler, data model and associations from; every
     * test puts it in the replay array, so its recorded calls are checked.
     */
    private PWESettingsSCFCommunicator.PWESettingsSCFCommunicatorBuilder builder = null;
    private TransmissionMainUIController myTRSMainController = null;
    /**
     * Handed back by the builder in setCommonExpectations and then expected as the argument to
     * getSCFDataModelReferecne, which ties those two builder calls together.
     */
    private SCFModelInstanceHandler mySCFHandler= null;
    /**
     * Returned for the handler and then expected as the argument of the make*Asso call, so the
     * association comes from the same model; it is never replayed and is only passed around.
     */
    private SCFDataModel scfDataModel = null;
    /**
     * Eight pseudo-wire entries keyed by their own PWIDType, returned unchanged by the association
     * in testGetPWSettings.
     */
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireMap = null;
    private PhysicalIFSettingsData physicalIFSettingsData = null;
    /**
     * Tunnel fixture returned by getPSNTunnelConfigInfo; its peer address is what the peer-IP
     * tests compare against or set to null.
     */
    private PWETunnelSettingsData pweTunnelSettingsData= null;

    private SyncSourcesItem syncSource1 = null;
    private SyncSourcesItem syncSource2 = null;
    private SyncSourcesItem syncSource3 = null;
    private SyncSourcesItem syncSource4 = null;
    /**
     * Holds the four sync sources in priority order 1 to 4; the list tests expect the communicator
     * to hand back a list equal to it.
     */
    private ArrayList<SyncSourcesItem> syncPriorityList = null;
    /**
     * Value the synch association returns in the clock-recovery test, compared by equality with
     * the communicator's result.
     */
    private AdaptiveClkRecoveryAlgoType recoveryMode = null;
    private TransmissionMainCommWizardUIController myCommCtrl;

    /**
     * setUp before each test step.
     * @throws Exception
     */
    @Override
    protected void setUp() throws Exception {
        // Runs the EMTest set-up before any fixtures here are built.
        super.setUp();

        // Each test records fresh expectations on these mocks, because setUp recreates them before
        // every test.
        builder = createMock(PWESettingsSCFCommunicator.PWESettingsSCFCommunicatorBuilder.class);
        myTRSMainController = createMock(TransmissionMainUIController.class);
        mySCFHandler = createMock(SCFModelInstanceHandler.class);
        scfDataModel = createMock(SCFDataModel.class);

        physicalIFSettingsData = new PhysicalIFSettingsData();
        physicalIFSettingsData.setInterfaceType(PortIDType.Port_FE1);
        physicalIFSettingsData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        physicalIFSettingsData.setMACAddress("12-9a-23-45-65");
        physicalIFSettingsData.setVLANId("1000");
        physicalIFSettingsData.setVLANPBits(VlanPriorityValueType.VLANPRIORITYVALUE_1);
        physicalIFSettingsData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);

        // The tunnel fixture gets gateway, local, subnet-mask and peer addresses, an ICMP mode, a
        // tunnel id and a type of service.
        pweTunnelSettingsData = new PWETunnelSettingsData();

        IPAddress myIPAddress = new IPAddress();
        myIPAddress.setIPAddressString("126.129.128.10");
        pweTunnelSettingsData.setGateWayAddress(myIPAddress);

        pweTunnelSettingsData.setIcmpModeType(IcmpModeType.Automatic);
        
        // A new IPAddress per field, so the fixture does not depend on whether the setters copy
        // the object or keep a reference to it.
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
        
        TypeOfService myTypeOfService = new TypeOfService();
        myTypeOfService.setTypeOfServiceString("111111");
        pweTunnelSettingsData.setTypeOfService(myTypeOfService);


        // Keyed by PWIDType, so the eight ids below give eight distinct entries and no overwrite.
        pseudoWireMap = new HashMap<PWIDType, PseudoWireSettingsData>();

        // Runs i from 1 to 8 and maps each i to PSEUDO_WIRE_i.
        for (int i = 1; i < 9; i++) {

            // Every wire starts as in use; only branches 3, 5 and 8 switch it to not in use, so
            // five of the eight entries are in use.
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

            // Apart from id and usage, every entry gets the same settings: four frames per packet,
            // UDP ports 5555 on both ends, jitter buffer 80000, the same tunnel id, payload map
            // and virtual interface.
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
            
            // The key is the same pwId stored in the entry, so lookups by id find the matching
            // settings.
            pseudoWireMap.put(pwId, pwData);
        }

        // Only the RX-clock source names an interface; the other three set just a sync type and a
        // priority id.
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

        // Insertion order matches priority ids 1 to 4, and the list tests compare against the list
        // as a whole.
        syncPriorityList = new ArrayList<SyncSourcesItem>();
        syncPriorityList.add(syncSource1);
        syncPriorityList.add(syncSource2);
        syncPriorityList.add(syncSource3);
        syncPriorityList.add(syncSource4);

        // Any distinct enum value would do; the test only checks that the same value comes back.
        recoveryMode = AdaptiveClkRecoveryAlgoType.MODE_2;

        myCommCtrl = createMock(TransmissionMainCommWizardUIController.class);


    }

    /**
     * tearDown after each test step.
     * @throws Exception
     */
    @Override
    protected void tearDown() throws Exception {
        // Leaves the mocks in place; setUp replaces them before the next test.
        super.tearDown();
    }

    public void testGetPeerIPAddresss() {

        // The association mock is local, so each test records only the call it needs.
        PseudoWireConfigAssociations association = createMock(PseudoWireConfigAssociations.class);
        // Must be recorded before the other builder calls, since its returned handler is the
        // argument those calls expect.
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireConfigAsso(scfDataModel)).andReturn(association);
        try {
            // The association getter declares EMException even while being recorded, hence the try
            // around expect.
            expect(association.getPSNTunnelConfigInfo()).andReturn(pweTunnelSettingsData);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        // Only the builder and the association are replayed and verified; the handler and data
        // model are only passed between calls as values.
        Object obj[] = { builder, association };

        // Replay must come before construction: any builder calls the communicator makes while the
        // mocks are still recording would be taken as new expectations instead of being answered.
        replay(obj);

        // If reflective construction fails, the error is only logged, and the test then fails at
        // the first use of testCommunicator.
        initialiseCommunicatorInstance();
        try {
            IPAddress peerAdd = testCommunicator.getPeerIPAddress();
            // Compares address strings, not IPAddress objects, so the check holds whether the
            // communicator returns the fixture's instance or a copy of it.
            assertEquals("Unexpected port Id type", pweTunnelSettingsData.getPeerIPAddress().getIPAddressString(), peerAdd.getIPAddressString());
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // Checks that the handler, data-model and association calls were each made the number of
        // times recorded, which by default is once.
        verify(obj);

    }
    
    public void testGetPeerIPAddresssForNullPeerAddress() {

        PseudoWireConfigAssociations association = createMock(PseudoWireConfigAssociations.class);
        // Clearing the peer before recording means the association returns tunnel data whose peer
        // is null, which the communicator must reject.
        pweTunnelSettingsData.setPeerIPAddress(null);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireConfigAsso(scfDataModel)).andReturn(association);
        try {
            expect(association.getPSNTunnelConfigInfo()).andReturn(pweTunnelSettingsData);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            testCommunicator.getPeerIPAddress();
            fail("test case fails");
        } catch (EMException e) {
            assertTrue(true);
            // The message is checked exactly, so rewording the communicator's error text breaks
            // this test.
            assertEquals("peer IP Address null in SCFDataModel", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        verify(obj);

    }
    
    public void testGetPeerIPAddresssForExcpetionThrownByPseudoWireConfigAsso() {

        PseudoWireConfigAssociations association = createMock(PseudoWireConfigAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireConfigAsso(scfDataModel)).andReturn(association);
        try {
            // The association is told to throw, and the test expects the communicator to pass the
            // same exception message through unchanged.
            expect(association.getPSNTunnelConfigInfo()).andThrow(new EMException ("Tunnel settings not found"));
        } catch (EMException e1) {
            fail("Test case fail");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            testCommunicator.getPeerIPAddress();
            fail("Test case fail");
        } catch (EMException e) {
            assertEquals("Tunnel settings not found", e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        verify(obj);

    }
    
    public void testGetPWETunnelSettings() {

        PseudoWireConfigAssociations association = createMock(PseudoWireConfigAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireConfigAsso(scfDataModel)).andReturn(association);
        try {
            expect(association.getPSNTunnelConfigInfo()).andReturn(pweTunnelSettingsData);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            // The local variable shadows the field, hence the explicit this on the expected side
            // of the assertion.
            PWETunnelSettingsData pweTunnelSettingsData = testCommunicator.getPWETunnelSettings();
            // Passes when the returned object equals the fixture the association handed back.
            assertEquals(this.pweTunnelSettingsData, pweTunnelSettingsData);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetPWETunnelSettingsForNullTunnelSettings() {

        PseudoWireConfigAssociations association = createMock(PseudoWireConfigAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireConfigAsso(scfDataModel)).andReturn(association);
        try {
            // A null tunnel configuration, unlike a thrown exception, makes the communicator raise
            // its own EMException, whose message is asserted below.
            expect(association.getPSNTunnelConfigInfo()).andReturn(null);
        } catch (EMException e1) {
            fail("Tunnel settings not found");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            testCommunicator.getPWETunnelSettings();
            fail("test case fails");
        } catch (EMException e1) {
            assertEquals("Tunnel settings info null insideSCFDataModel", e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetPWETunnelSettingsForEMException() {

        PseudoWireConfigAssociations association = createMock(PseudoWireConfigAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireConfigAsso(scfDataModel)).andReturn(association);
        try {
            expect(association.getPSNTunnelConfigInfo()).andThrow(new EMException("Tunnel settings not found"));
        } catch (EMException e1) {
            fail("Tunnel settings not found");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            testCommunicator.getPWETunnelSettings();
            fail("test case fails");
        } catch (EMException e1) {
            assertEquals("Tunnel settings not found", e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    /**
     * Synch data goes through makeNewPseudoWireSynchAsso rather than the config association used
     * by the tunnel and pseudo-wire tests.
     */
    public void testGetClockRecoveryMode() {

        SynchAssociations association = createMock(SynchAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireSynchAsso(scfDataModel)).andReturn(association);
        try {
            expect(association.getClockRecoveryMode()).andReturn(recoveryMode);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);
        

        initialiseCommunicatorInstance();
        try {
            // The communicator's getClkRecoveryMode is expected to return whatever
            // getClockRecoveryMode on the association gave.
            AdaptiveClkRecoveryAlgoType clkRecoveryMode = testCommunicator.getClkRecoveryMode();
            assertEquals(recoveryMode, clkRecoveryMode);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetClockRecoveryModeForEMException() {

        SynchAssociations association = createMock(SynchAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireSynchAsso(scfDataModel)).andReturn(association);
        try {
            // The thrown EMException is expected to come out of getClkRecoveryMode with its
            // message unchanged.
            expect(association.getClockRecoveryMode()).andThrow(new EMException("Clock Recovery Mode not found"));
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);
        

        initialiseCommunicatorInstance();
        try {
            testCommunicator.getClkRecoveryMode();
            fail("test case fails");
        } catch (EMException e1) {
            assertEquals("Clock Recovery Mode not found", e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetSynchPriorityListForUpdateSyncMOPriorityList() {

        SynchAssociations association = createMock(SynchAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireSynchAsso(scfDataModel)).andReturn(association);
        try {
            // The operation type is an argument the mock matches, so the communicator must pass
            // UPDATE through exactly for the recorded call to match.
            expect(association.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(syncPriorityList);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            ArrayList<SyncSourcesItem> priorityList = testCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE);
            assertEquals("Unexpected return type", syncPriorityList, priorityList);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetSynchPriorityListForExistSyncMOPriorityList() {

        SynchAssociations association = createMock(SynchAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireSynchAsso(scfDataModel)).andReturn(association);
        try {
            // Records the same UPDATE request and fixture list as the previous test.
            expect(association.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(syncPriorityList);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            ArrayList<SyncSourcesItem> priorityList = testCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE);
            assertEquals("Unexpected return type", syncPriorityList, priorityList);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetSynchPriorityListForNullSyncPriorityList() {

        SynchAssociations association = createMock(SynchAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireSynchAsso(scfDataModel)).andReturn(association);
        try {
            // A null list from the association is accepted either way: returned as null, or turned
            // into an EMException with the message checked in the catch.
            expect(association.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            ArrayList<SyncSourcesItem> priorityList = testCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE);
            // Reached only if the communicator returns the null list instead of throwing.
            assertEquals("Unexpected return type", null, priorityList);
        } catch (EMException e1) {
            assertEquals("Unexpected return type", "Synch Priority List not found in Synchronizationmo", e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetSynchPriorityListForEMException() {

        SynchAssociations association = createMock(SynchAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireSynchAsso(scfDataModel)).andReturn(association);
        try {
            // A thrown EMException must reach the caller with its message unchanged.
            expect(association.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andThrow(new EMException("Priority list not found"));
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
        try {
            testCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE);
            fail("test case fails");
        } catch (EMException e1) {
            assertEquals("Priority list not found", e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    
    public void testGetPWSettings() {

        PseudoWireConfigAssociations association = createMock(PseudoWireConfigAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireConfigAsso(scfDataModel)).andReturn(association);
        try {
            // The association returns the fixture map itself, and the assertion below checks the
            // communicator's map is equal to it.
            expect(association.getPseudoWireSettingsData()).andReturn(pseudoWireMap);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);
        

        initialiseCommunicatorInstance();
        try {
            HashMap<PWIDType, PseudoWireSettingsData> pwMap = testCommunicator.getPWSettings();
            assertEquals("Unexpected return value", pwMap, pseudoWireMap);
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetPWSettingsForEMException() {

        PseudoWireConfigAssociations association = createMock(PseudoWireConfigAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makeNewPseudoWireConfigAsso(scfDataModel)).andReturn(association);
        try {
            // The pseudo-wire getter throws here, and the test expects the same message from
            // getPWSettings.
            expect(association.getPseudoWireSettingsData()).andThrow(new EMException("PW data not found"));
        } catch (EMException e1) {
            fail("test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        Object obj[] = { builder, association };

        replay(obj);
        

        initialiseCommunicatorInstance();
        try {
            testCommunicator.getPWSettings();
            fail("test case fails");
        } catch (EMException e1) {
            assertEquals("Unexpected return value", "PW data not found", e1.getMessage());
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        verify(obj);

    }
    
    public void testGetPIUModeType() {

        // PIU mode comes from the physical-interface association, created by
        // makePhysicalIFSettingsAsso.
        PhysicalIFSettingsAssociations association = createMock(PhysicalIFSettingsAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makePhysicalIFSettingsAsso(scfDataModel)).andReturn(association);
        // getPIUModeType on this association is recorded without a try, so unlike the getters
        // above it is called outside any EMException handler.
        expect(association.getPIUModeType()).andReturn(ModeType.PWEMode);
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
            // Compared with ==, which holds for the enum constant the association returned.
            ModeType piuMode = testCommunicator.getPIUModeType();
           assertTrue(piuMode == ModeType.PWEMode);
        
        verify(obj);

    }
    
    public void testGetPIUModeTypeForEMException() {

        PhysicalIFSettingsAssociations association = createMock(PhysicalIFSettingsAssociations.class);
        setCommonExpectations();
        expect(builder.getSCFDataModelReferecne(mySCFHandler)).andReturn(scfDataModel);
        expect(builder.makePhysicalIFSettingsAsso(scfDataModel)).andReturn(association);
        // Same recording as testGetPIUModeType; the result is not asserted, and only verify checks
        // that the recorded calls happened.
        expect(association.getPIUModeType()).andReturn(ModeType.PWEMode);
        
        Object obj[] = { builder, association };

        replay(obj);

        initialiseCommunicatorInstance();
            testCommunicator.getPIUModeType();
       
        verify(obj);

    }
    
    /**
     * Builder is replayed with no expectations, so any builder call made during construction fails
     * on the mock; the test expects reflective construction to throw.
     */
    public void testPWESettingsSCFCommunicatorForEMException(){
        Object obj[] = { builder };
        replay(obj);
        try {
            // Looks up the constructor that takes only the builder, so the communicator can be
            // built with the mock in place of a real builder.
            final Constructor cnstr = ReflectionHelper.getConstructor(
                 new Class[] { PWESettingsSCFCommunicator.PWESettingsSCFCommunicatorBuilder.class }, PWESettingsSCFCommunicator.class);
    
            try {
                // The mock's failure during construction comes back from newInstance wrapped in
                // InvocationTargetException, which is caught below; if construction finishes, fail
                // ends the test.
                testCommunicator = (PWESettingsSCFCommunicator) cnstr.newInstance(builder);
                fail("test case fails");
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
         // Passes with nothing recorded, as long as no builder call matched an expectation.
         verify(obj);
    }
    
    
    /**
     * Recorded with anyObject, so the match ignores which controller the communicator passes and
     * only fixes the handler it receives.
     */
    private void setCommonExpectations() {
    
        expect(builder.getNewSCFModelInstanceHandlerReference((TransmissionMainCommWizardUIController) anyObject())).andReturn(
                  mySCFHandler);
        
    }
    
    /**
     * Builds the communicator through the builder-taking constructor with the mocked builder; call
     * it only after replay, since construction may already use the builder.
     */
    private void initialiseCommunicatorInstance(){
        // Every reflection failure is logged and swallowed, so testCommunicator is assigned only
        // when construction succeeds.
        try {
            final Constructor cnstr = ReflectionHelper.getConstructor(
                       new Class[] { PWESettingsSCFCommunicator.PWESettingsSCFCommunicatorBuilder.class }, PWESettingsSCFCommunicator.class);
      
            try {
                testCommunicator = (PWESettingsSCFCommunicator) cnstr.newInstance(builder);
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

}
