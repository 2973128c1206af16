/*
 * Unit tests for PWEStatusUIDataModel that use EasyMock class-extension mocks for its builder and
 * collaborators. Each test records the calls it expects, puts those mocks into replay, then builds
 * the model through its builder-taking constructor and drives one method, either directly or
 * through ReflectionHelper. Results are checked by reading private fields such as pwInfoMap,
 * recoveryAlgo and peerIPAddString, and verify then confirms that every recorded call was made.
 * The model must be built only after replay, because construction itself asks the builder for
 * resource texts, the response processor chain, a controller and an SCF communicator. setUp
 * rebuilds a shared fixture for each test: eight pseudo-wire settings, three of them marked not in
 * use.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import static com.nokia.ebts.eem.commissioning.repository.UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
import static com.nokia.ebts.eem.common.constants.ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU;
import static com.nokia.ebts.eem.common.constants.ResourceBundleType.POPUP_PWE_STATUS_TITLE;
import static com.nokia.ebts.eem.common.constants.ResourceBundleType.POPUP_STOP_DIALOG_TITLE;
import static com.nokia.ebts.eem.common.constants.ResourceBundleType.POPUP_STOP_WARNING_DESC;
import static com.nokia.ebts.eem.common.constants.ResourceBundleType.RX_CLOCK;
import static com.nokia.ebts.eem.common.constants.ResourceBundleType.UNKNOWN;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.isA;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsSCFCommunicator;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIDataModel.PWEStatusUIDataModelBuilder;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWEStatusFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class PWEStatusUIDataModelMockTest extends EMTest {

	/**
	 * Model under test. It is rebuilt in each test by initialisePWEStatusDataModel, so it always
	 * holds the builder mock of the current test.
	 */
	PWEStatusUIDataModel testDataModel = null;
	/**
	 * Mocked builder through which the model gets resource texts, the response processor, the
	 * controller and the SCF communicator. Nearly every test records its constructor-time calls on
	 * this mock first.
	 */
	PWEStatusUIDataModelBuilder builder = null;
	/**
	 * The model never gets this mock directly: it comes back from
	 * trsSendResponseProcessor.getPWEStatusSendResponseProcessor(). Some tests also inject it into
	 * the model's field of the same name.
	 */
	private PWEStatusFetchRequestInterface	pweStatusSendResponseProcessor	= null;
	private TRSSendResponseProcessor		trsSendResponseProcessor		= null;
    /**
     * Communicator mock used by testInitialise. The other tests declare a local mock under the
     * same name, so expectations recorded there never touch this field.
     */
    private PWESettingsSCFCommunicator scfCommunicator = null;
    /**
     * This mock has no recorded calls. When it sits in a replay array, any call the model made on
     * it would fail as unexpected.
     */
    private TransmissionMainUIController trsMainController = null;
    /**
     * Settings that mocked getPWSettings() calls hand back to the model: one entry for each of the
     * eight pseudo-wire ids.
     */
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireMap = null;
    /**
     * Four sync sources with priorities 1 to 4. Only the first has an interface set.
     */
    private SyncSourcesItem syncSource1;
    private SyncSourcesItem syncSource2;
    private SyncSourcesItem syncSource3;
    private SyncSourcesItem syncSource4;
    /**
     * The four sync sources in priority order, 1 first.
     */
    private ArrayList<SyncSourcesItem> syncPriorityList;
    /**
     * Per-wire PWData built alongside pseudoWireMap with the same ids and usage flags, every entry
     * DOWN.
     */
    private HashMap<PWIDType, PWData> pseudoWireMap2;
	
	@Override
	protected void setUp() throws Exception {
		// The EMTest setup is chained before any mocks are built, so the base fixture is ready
		// first.
		super.setUp();
		
		// createMock from the class-extension package can mock concrete classes such as the
		// builder. These default mocks reject any unrecorded call but do not check order across
		// calls.
		builder = (PWEStatusUIDataModelBuilder) createMock(PWEStatusUIDataModelBuilder.class);
        pweStatusSendResponseProcessor	= (PWEStatusFetchRequestInterface)createMock(PWEStatusFetchRequestInterface.class);
        trsSendResponseProcessor		= (TRSSendResponseProcessor)createMock(TRSSendResponseProcessor.class);
        trsMainController            = (TransmissionMainUIController)createMock(TransmissionMainUIController.class);
        scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        // A fresh map in every setUp, so status changes the model makes to shared entries cannot
        // leak into the next test.
        pseudoWireMap = new HashMap<PWIDType, PseudoWireSettingsData>();            

        // i runs 1 to 8 and picks PSEUDO_WIRE_1 to PSEUDO_WIRE_8. Only ids 3, 5 and 8 are switched
        // to PW_INUSE_NO, which leaves five in use and three out of use.
        for (int i = 1; i < 9; i++) {
            PWIDType pwId;
            PWInUseType pwUsage = PWInUseType.PW_INUSE_YES;       
            if (i == 1) {
                pwId = PWIDType.PSEUDO_WIRE_1;
            }
            else if (i == 2) {
            	 pwId = PWIDType.PSEUDO_WIRE_2;
            }
            else if (i == 3) {
                pwId = PWIDType.PSEUDO_WIRE_3;
                pwUsage = PWInUseType.PW_INUSE_NO;
            }
            else if (i == 4) {
                pwId = PWIDType.PSEUDO_WIRE_4;
            }
            else if (i == 5) {
                pwId = PWIDType.PSEUDO_WIRE_5;
                pwUsage = PWInUseType.PW_INUSE_NO;
            }
            else if (i == 6) {
                pwId = PWIDType.PSEUDO_WIRE_6;
            }
            else if (i == 7) {
                pwId = PWIDType.PSEUDO_WIRE_7;
            }
            else {
                pwId = PWIDType.PSEUDO_WIRE_8;
                pwUsage = PWInUseType.PW_INUSE_NO;
            }
            
            // Every entry gets the same frame count, ports, jitter buffer size, tunnel id, payload
            // map and interface. Only the id and the usage flag differ between entries.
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
            // All entries start DOWN. The tests expect UNKNOWN or OUT_OF_USE afterwards, so a
            // passing test shows the model set these statuses itself rather than copying this
            // value.
            pwData.setPwStatus(PWStatusType.DOWN);
            pseudoWireMap.put(pwId, pwData);
        }  
        
        // Second loop with the same id-to-usage mapping as above: 3, 5 and 8 not in use. It builds
        // PWData instead of settings objects.
        pseudoWireMap2 = new HashMap<PWIDType, PWData>();
        for (int i = 1; i < 9; i++) {
            PWIDType pwId;
            PWInUseType pwUsage = PWInUseType.PW_INUSE_YES;       
            if (i == 1) {
                pwId = PWIDType.PSEUDO_WIRE_1;
            }
            else if (i == 2) {
            	 pwId = PWIDType.PSEUDO_WIRE_2;
            }
            else if (i == 3) {
                pwId = PWIDType.PSEUDO_WIRE_3;
                pwUsage = PWInUseType.PW_INUSE_NO;
            }
            else if (i == 4) {
                pwId = PWIDType.PSEUDO_WIRE_4;
            }
            else if (i == 5) {
                pwId = PWIDType.PSEUDO_WIRE_5;
                pwUsage = PWInUseType.PW_INUSE_NO;
            }
            else if (i == 6) {
                pwId = PWIDType.PSEUDO_WIRE_6;
            }
            else if (i == 7) {
                pwId = PWIDType.PSEUDO_WIRE_7;
            }
            else {
                pwId = PWIDType.PSEUDO_WIRE_8;
                pwUsage = PWInUseType.PW_INUSE_NO;
            }
            
            PWData pwData = new PWData();
            // INACITVE is the constant's name as declared in ClkRecoveryStateType.
            pwData.setClkRecoveryState(ClkRecoveryStateType.INACITVE);
            pwData.setInterfaceId(pwId);
            pwData.setPWStatus(PWStatusType.DOWN);
            pwData.setPwUsage(pwUsage);
            pseudoWireMap2.put(pwId, pwData);
        } 
        
        // Sync sources of four types with rising priority IDs. Only the RX clock source is tied to
        // an interface, IF_21.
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
        
        // Insertion order matches the priority IDs, so list index i holds the source with priority
        // i+1.
        syncPriorityList = new ArrayList<SyncSourcesItem>();
        syncPriorityList.add(syncSource1);
        syncPriorityList.add(syncSource2);
        syncPriorityList.add(syncSource3);
        syncPriorityList.add(syncSource4);        
	}
    
	@Override
	protected void tearDown() throws Exception
	{
		// Fields are cleared after the base teardown. JUnit 3 keeps each TestCase instance until
		// the run ends, and clearing the references lets these mocks and maps be collected.
		super.tearDown();	
		testDataModel = null;
		builder = null;
		pweStatusSendResponseProcessor	= null;
		trsSendResponseProcessor		= null;
        scfCommunicator = null;
        trsMainController = null;
        pseudoWireMap = null;
        syncSource1 = null;
        syncSource2 = null;
        syncSource3 = null;
        syncSource4 = null;
        syncPriorityList = null;
        pseudoWireMap2 = null;
	}
	
	/**
	 * Builds the model, calls initialise again through reflection, and expects all eight wires in
	 * pwInfoMap to be OUT_OF_USE. The response-processor, controller and communicator lookups are
	 * recorded twice, once for the constructor and once for the explicit call.
	 */
	public void testInitialise()
	{
		// expectation set
		expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
		expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
		// First lookup chain, used by the constructor: builder to TRS response processor to PWE
		// status processor.
		expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
		expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		// This controller mock is never replayed. It serves only as the object getController
		// returns, and makeNewSCFCommunicator is recorded with that same object, so the model must
		// pass on exactly what it received.
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
		try {
			expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Second copy of the chain, used by the reflective initialise call below. Without it, the
		// repeated lookup would be an unexpected call and the test would fail.
		expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
		expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		try {
			expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// state set to replay mode
		Object[] obj = new Object[] {builder, trsSendResponseProcessor};
		// Only the builder and the TRS processor are replayed and verified. The communicator and
		// the PWE processor stay in record state, so the model's calls on them are neither checked
		// nor rejected here.
		replay(obj);
		
		// Built after replay. Done before, the constructor's builder calls would be recorded as
		// extra expectations rather than answered.
		initialisePWEStatusDataModel();
		
		Method m = null;
		try {
			// initialise is looked up and invoked through ReflectionHelper with no arguments, so
			// the test reaches it whatever its visibility.
			m = ReflectionHelper.getMethod("initialise", new Class[] {}, testDataModel.getClass());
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
		
		try {
			// pwInfoMap is a private field read through reflection. It must hold exactly eight
			// entries, one for each pseudo-wire id.
			HashMap<PWIDType, PWData> map =  (HashMap<PWIDType, PWData>)ReflectionHelper.getFieldValue("pwInfoMap", testDataModel, testDataModel.getClass());
			assertEquals("unexpected return value",8, map.size());
			for(int i = 1; i <= 8; i++) {
				try {
					// PWIDType.getTsc turns the text "1" to "8" into the map key. It declares
					// EMException, which is why it sits in its own try.
					PWData data = map.get(PWIDType.getTsc(String.valueOf(i)));	
					// This test gives the model no SCF settings, so even the wires the fixture
					// marks as in use must end up OUT_OF_USE.
					assertEquals("unexpected PW Status",PWStatusType.OUT_OF_USE, data.getPWStatus());	
				} catch (EMException e) {
					fail("test case fails");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}		
			}	
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify fails if any recorded call on the builder or TRS processor was not made,
		// including either copy of the lookup chain.
		verify(obj);
		
	}
	
	/**
	 * The constructor's controller lookup succeeds. The second lookup, made by the explicit
	 * initialise call, throws EMException, and the test expects initialise to let a failure out.
	 */
	public void testInitialiseForEMExceptionByControllerRepository()
	{
		// expectation set
		expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
		expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
		expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
		expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
		try {
			expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
		try {
			expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
		expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		try {
			// Only the second getController answer throws. The constructor consumes the first
			// answer, so the failure lands inside the reflective initialise call.
			expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andThrow(new EMException());
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// state set to replay mode
		Object[] obj = new Object[] {builder, trsSendResponseProcessor};
		replay(obj);
		
		initialisePWEStatusDataModel();
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("initialise", new Class[] {}, testDataModel.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
			// fail throws an AssertionFailedError, which is an Error and not an Exception, so the
			// catch below does not swallow it. The test therefore fails if initialise returns
			// normally.
			fail("The test case fails");
		} catch (Exception e) {
			assertTrue(true);		
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify also confirms that initialise reached the failing getController before it
		// stopped.
		verify(obj);		
	}
	
	/**
	 * Feeds the model a peer address, clock recovery MODE_2, a null ICMP mode and the fixture
	 * settings. It then checks that each wire's status follows its usage flag and that
	 * recoveryAlgo holds MODE_2.
	 */
	public void testInitializeModelFromSCFDataModel()
	{
        // expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
        // An extra lookup of the UNKNOWN text is expected once the SCF data is read. Tests that
        // never load SCF data leave it out.
        expect(builder.getMessageFromResourceBundle(UNKNOWN)).andReturn("UNKNOWN");
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        IPAddress myIPAddress = (IPAddress)createMock(IPAddress.class);
        // Each communicator call is recorded once, so reading any of them twice in
        // initializeModelFromSCFDataModel would fail as unexpected.
        try {expect(scfCommunicator.getPeerIPAddress()).andReturn(myIPAddress);
        expect(myIPAddress.getIPAddressString()).andReturn("10.203.175.197");
        expect(scfCommunicator.getClkRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_2);
        expect(scfCommunicator.getIcmpModeType()).andReturn(null);
        expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        }catch (EMException e2) {
            fail("test case fails");
            EMLogger.logError(e2.getStackTrace().toString(), e2);
        }

		// state set to replay mode
        Object[] obj = new Object[] {builder, trsSendResponseProcessor, scfCommunicator, myIPAddress};
		replay(obj);
		
		initialisePWEStatusDataModel();	
		 try {
		// Public method, called directly. Any EMException fails the test.
		testDataModel.initializeModelFromSCFDataModel();
        } catch (EMException e2) {
            fail("test case fails");
            EMLogger.logError(e2.getStackTrace().toString(), e2);
        }
		
        try {
            HashMap<PWIDType, PWData> map =  (HashMap<PWIDType, PWData>)ReflectionHelper.getFieldValue("pwInfoMap", testDataModel, testDataModel.getClass());
            assertEquals("unexpected return value",8, map.size());
            for(int i = 1; i <= 8; i++) {
                try {
                    PWData data = map.get(PWIDType.getTsc(String.valueOf(i))); 
                    // Worked case: PSEUDO_WIRE_1 is in use with status DOWN in the fixture and
                    // must come out UNKNOWN. PSEUDO_WIRE_3 is not in use and must come out
                    // OUT_OF_USE.
                    if(data.getPwUsage() == PWInUseType.PW_INUSE_YES){
                    assertEquals("unexpected PW Status",PWStatusType.UNKNOWN, data.getPWStatus());
                    }
                    else
                    {
                        assertEquals("unexpected PW Status",PWStatusType.OUT_OF_USE, data.getPWStatus());
                    }
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    fail("test case fails");
                }       
            }   
            // recoveryAlgo must hold exactly the MODE_2 value that getClkRecoveryMode returned.
            AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType)ReflectionHelper.getFieldValue("recoveryAlgo", testDataModel, testDataModel.getClass());
            assertEquals("unexpected Clock Recovery Mode Type",AdaptiveClkRecoveryAlgoType.MODE_2, recoveryMode);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);        
	}
	
	/**
	 * Records the same communicator answers as the test above, including a null ICMP mode and
	 * MODE_2 from getClkRecoveryMode. It makes the same per-wire and recovery-mode checks.
	 */
	public void testInitializeModelFromSCFDataModelForNullClkRecoveryMode()
	{
        // expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
        expect(builder.getMessageFromResourceBundle(UNKNOWN)).andReturn("UNKNOWN");
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        IPAddress myIPAddress = (IPAddress)createMock(IPAddress.class);
        try {expect(scfCommunicator.getPeerIPAddress()).andReturn(myIPAddress);
        expect(myIPAddress.getIPAddressString()).andReturn("10.203.175.197");
        expect(scfCommunicator.getClkRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_2);
        expect(scfCommunicator.getIcmpModeType()).andReturn(null);
        expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        }catch (EMException e2) {
            fail("test case fails");
            EMLogger.logError(e2.getStackTrace().toString(), e2);
        }

		// state set to replay mode
        Object[] obj = new Object[] {builder, trsSendResponseProcessor, scfCommunicator, myIPAddress};
		replay(obj);
		
		initialisePWEStatusDataModel();	
		 try {
		testDataModel.initializeModelFromSCFDataModel();
        } catch (EMException e2) {
            fail("test case fails");
            EMLogger.logError(e2.getStackTrace().toString(), e2);
        }
		
        try {
            HashMap<PWIDType, PWData> map =  (HashMap<PWIDType, PWData>)ReflectionHelper.getFieldValue("pwInfoMap", testDataModel, testDataModel.getClass());
            assertEquals("unexpected return value",8, map.size());
            for(int i = 1; i <= 8; i++) {
                try {
                    PWData data = map.get(PWIDType.getTsc(String.valueOf(i)));
                    if(data.getPwUsage() == PWInUseType.PW_INUSE_YES){
                    assertEquals("unexpected PW Status",PWStatusType.UNKNOWN, data.getPWStatus());
                    }
                    else
                    {
                        assertEquals("unexpected PW Status",PWStatusType.OUT_OF_USE, data.getPWStatus());
                    }
                } catch (EMException e) {
                    fail("test case fails");
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }       
            }   
            AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType)ReflectionHelper.getFieldValue("recoveryAlgo", testDataModel, testDataModel.getClass());
            assertEquals("unexpected Clock Recovery Mode Type",AdaptiveClkRecoveryAlgoType.MODE_2, recoveryMode);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);        
	}
	/**
	 * Same SCF reads as the initialize test, but through updateModelFromSCFDataModel. It also
	 * requires each registered listener to get exactly one change notification.
	 */
	public void testUpdateModelFromSCFDataModel()
	{
        // expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
        expect(builder.getMessageFromResourceBundle(UNKNOWN)).andReturn("UNKNOWN");
        // Two listener mocks, so the test shows the model notifies every entry in its list, not
        // just the first.
        PWEStatusDataModelChangeNotificationInterface  listener1 = createMock(PWEStatusDataModelChangeNotificationInterface.class);
        PWEStatusDataModelChangeNotificationInterface  listener2 = createMock(PWEStatusDataModelChangeNotificationInterface.class);
        ArrayList<PWEStatusDataModelChangeNotificationInterface> list = new ArrayList<PWEStatusDataModelChangeNotificationInterface>();
        list.add(listener1);
        list.add(listener2);
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        IPAddress myIPAddress = (IPAddress)createMock(IPAddress.class);
        try {expect(scfCommunicator.getPeerIPAddress()).andReturn(myIPAddress);
        expect(myIPAddress.getIPAddressString()).andReturn("10.203.175.197");
        expect(scfCommunicator.getClkRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_2);
        expect(scfCommunicator.getIcmpModeType()).andReturn(null);
        expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        }catch (EMException e2) {
            fail("test case fails");
            EMLogger.logError(e2.getStackTrace().toString(), e2);
        }
        // Void calls are recorded by calling them in record state. expectLastCall marks each one
        // as expected exactly once.
        listener1.dataModelChangeNotication();
        expectLastCall();
        listener2.dataModelChangeNotication();
        expectLastCall();

		// state set to replay mode
        Object[] obj = new Object[] {builder, trsSendResponseProcessor, scfCommunicator, listener1, listener2, myIPAddress};
		replay(obj);
		
		initialisePWEStatusDataModel();	
        // The listener list is injected after construction, replacing whatever list the
        // constructor set up.
        setFieldValue("myListenersList", list);
		 try {
		testDataModel.updateModelFromSCFDataModel();
        } catch (EMException e2) {
            fail("test case fails");
            EMLogger.logError(e2.getStackTrace().toString(), e2);
        }
		
        try {
            HashMap<PWIDType, PWData> map =  (HashMap<PWIDType, PWData>)ReflectionHelper.getFieldValue("pwInfoMap", testDataModel, testDataModel.getClass());
            assertEquals("unexpected return value",8, map.size());
            for(int i = 1; i <= 8; i++) {
                try {
                    PWData data = map.get(PWIDType.getTsc(String.valueOf(i)));
                    if(data.getPwUsage() == PWInUseType.PW_INUSE_YES){
                    assertEquals("unexpected PW Status",PWStatusType.UNKNOWN, data.getPWStatus());
                    }
                    else
                    {
                        assertEquals("unexpected PW Status",PWStatusType.OUT_OF_USE, data.getPWStatus());
                    }
                } catch (EMException e) {
                    fail("test case fails");
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }       
            }   
            AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType)ReflectionHelper.getFieldValue("recoveryAlgo", testDataModel, testDataModel.getClass());
            assertEquals("unexpected Clock Recovery Mode Type",AdaptiveClkRecoveryAlgoType.MODE_2, recoveryMode);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);        
	}
    
	/**
	 * getPeerIPAddress fails, and updateModelFromSCFDataModel must report it as an EMException
	 * with a combined message. The model must be left with all wires OUT_OF_USE and no recovery
	 * mode.
	 */
	public void testUpdateModelFromSCFDataModelForEMException()
	{
        // expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
        // No UNKNOWN text lookup is recorded. A replayed default mock throws on an unrecorded
        // call, so the model must not reach that lookup once the address read fails.
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            // The first SCF read fails, so no clock mode, ICMP mode or settings calls are recorded
            // after it.
            expect (scfCommunicator.getPeerIPAddress()).andThrow(
                    new EMException("Unable to initialise PWESettingsSCFCommunicator"));
        } catch (EMException e2) {
            fail("test case fails");
            EMLogger.logError(e2.getStackTrace().toString(), e2);
        }

		// state set to replay mode
        Object[] obj = new Object[] {builder, trsSendResponseProcessor, scfCommunicator};
		replay(obj);
		
		initialisePWEStatusDataModel();	
		 try {
		testDataModel.updateModelFromSCFDataModel();
        } catch (EMException e2) {
            // The expected message is the model's own prefix, a semicolon, then the cause's
            // message: "Error in updating PWEStatusUIDataModel from SCFDataModel;" followed by
            // "Unable to initialise PWESettingsSCFCommunicator".
            assertEquals("Error in updating PWEStatusUIDataModel from SCFDataModel;Unable to initialise PWESettingsSCFCommunicator", e2.getMessage());
            EMLogger.logError(e2.getStackTrace().toString(), e2);
        }
		
        try {
            HashMap<PWIDType, PWData> map =  (HashMap<PWIDType, PWData>)ReflectionHelper.getFieldValue("pwInfoMap", testDataModel, testDataModel.getClass());
            assertEquals("unexpected return value",8, map.size());
            for(int i = 1; i <= 8; i++) {
                try {
                    PWData data = map.get(PWIDType.getTsc(String.valueOf(i))); 
                    // Since no settings were loaded, every wire keeps the OUT_OF_USE status it had
                    // after construction.
                    assertEquals("unexpected PW Status",PWStatusType.OUT_OF_USE, data.getPWStatus());     
                } catch (EMException e) {
                    fail("test case fails");
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }  
            // Neither the peer address text nor recoveryAlgo is filled in: they must be the empty
            // string and null.
            String peerIPAddress = (String)ReflectionHelper.getFieldValue("peerIPAddString", testDataModel, testDataModel.getClass());
            assertEquals("unexpected peer IP Add","",peerIPAddress);
            AdaptiveClkRecoveryAlgoType recoveryMode = (AdaptiveClkRecoveryAlgoType)ReflectionHelper.getFieldValue("recoveryAlgo", testDataModel, testDataModel.getClass());
            assertNull("unexpected Clock Recovery Mode Type",recoveryMode);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        verify(obj);        
	}
    
	/**
	 * Injects two listener mocks and invokes notifyDataModelChange through reflection. Each
	 * listener must receive dataModelChangeNotication exactly once.
	 */
	public void testNotifyDataModelChange()
	{
		// expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
        PWEStatusDataModelChangeNotificationInterface  listener1 = createMock(PWEStatusDataModelChangeNotificationInterface.class);
        PWEStatusDataModelChangeNotificationInterface  listener2 = createMock(PWEStatusDataModelChangeNotificationInterface.class);
        ArrayList<PWEStatusDataModelChangeNotificationInterface> list = new ArrayList<PWEStatusDataModelChangeNotificationInterface>();
        list.add(listener1);
        list.add(listener2);
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // dataModelChangeNotication is the method name as declared on the listener interface.
        listener1.dataModelChangeNotication();
        expectLastCall();
        listener2.dataModelChangeNotication();
        expectLastCall();

		// state set to replay mode
        Object[] obj = new Object[] {builder, trsSendResponseProcessor, listener1, listener2};
		replay(obj);
		
		initialisePWEStatusDataModel();		
		setFieldValue("myListenersList", list);
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("notifyDataModelChange", new Class[] {}, testDataModel.getClass());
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
		verify(obj);		
	}
	
	/**
	 * With settings complete, refreshPWEStatusFromTRS must stop any running Q1 operation, read the
	 * peer address and ICMP mode, and ask the PWE status processor to fetch status for this model
	 * and some IPAddress.
	 */
	public void testRefreshPWEStatusFromTRSForStatusType()
	{
		// expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The address mock is not replayed. The test only needs an IPAddress instance to return,
        // which the isA matcher below accepts.
        IPAddress myIPAddress = (IPAddress)createMock(IPAddress.class);
       
		try {
			// isA matches any PWEStatusUIDataModel passed as the controller. The cast only
			// satisfies the parameter type, because matcher methods return null.
			pweStatusSendResponseProcessor.stopQ1Operation((ControllerInterface)isA(PWEStatusUIDataModel.class));
			expectLastCall();
			expect(scfCommunicator.getPeerIPAddress()).andReturn(myIPAddress);
			try {
				// Both arguments use matchers. EasyMock needs either every argument as a matcher
				// or none, so the address is matched by type too.
				pweStatusSendResponseProcessor.fetchPWEStatusType((ControllerInterface)isA(PWEStatusUIDataModel.class),
						(IPAddress)isA(IPAddress.class));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
            // The ICMP mode read is recorded to answer null. It is required once, since the
            // communicator is replayed and verified.
            expect(scfCommunicator.getIcmpModeType()).andReturn(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// state set to replay mode
		Object[] obj = new Object[] {builder, trsSendResponseProcessor, scfCommunicator, trsMainController, pweStatusSendResponseProcessor};
		replay(obj);
		
		initialisePWEStatusDataModel();	

		// true is passed so the refresh takes its settings-complete path, the one these
		// expectations describe.
		boolean isSettingsComplete = true;
		try {
			testDataModel.refreshPWEStatusFromTRS(isSettingsComplete);
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		verify(obj);
	}
	
	/**
	 * The same refresh as the test above, but fetchPWEStatusType throws EMException("errorMsg").
	 * refreshPWEStatusFromTRS must let that exception out with its message unchanged.
	 */
	public void testRefreshPWEStatusFromTRSForExceptionThrownBySendResponseProcessor()
	{
		// expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        IPAddress myIPAddress = (IPAddress)createMock(IPAddress.class);
		try {
			// The stop call is recorded first, like the fetch, but the default mocks do not
			// enforce order between them.
			pweStatusSendResponseProcessor.stopQ1Operation((ControllerInterface)isA(PWEStatusUIDataModel.class));
			expectLastCall();
			
			createMock(TransmissionMainCommWizardUIController.class);
            try {
                expect(scfCommunicator.getIcmpModeType()).andReturn(null);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
			expect(scfCommunicator.getPeerIPAddress()).andReturn(myIPAddress);
			pweStatusSendResponseProcessor.fetchPWEStatusType((ControllerInterface)isA(PWEStatusUIDataModel.class),
					(IPAddress)isA(IPAddress.class));
			// expectLastCall().andThrow makes the void fetch call throw when the model makes it.
			expectLastCall().andThrow(new EMException("errorMsg"));
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);

		}
		
		// state set to replay mode
		Object[] obj = new Object[] {builder, trsSendResponseProcessor, scfCommunicator, trsMainController, pweStatusSendResponseProcessor};
		replay(obj);
		
		initialisePWEStatusDataModel();	

		boolean isSettingsComplete = true;
		try {
			testDataModel.refreshPWEStatusFromTRS(isSettingsComplete);
			// Reached only if the refresh returns normally. The AssertionFailedError is not an
			// EMException, so the catch below lets it through.
			fail("test case fails");
		} catch (EMException e) {
			// The caught exception must carry the exact message given to the mock, so the model
			// rethrows it without wrapping.
			assertEquals("unexpected exception message","errorMsg",e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		verify(obj);
	}
	
	/**
	 * In the LOCALLY_ONLINE state, commandSendFailedForPWEStatus must pass the error text to every
	 * listener through notifyNackForPWEStatusRefreshOperation.
	 */
	public void testcommandSendFailedForPWEStatusForEMState_ONLINE() {
		
		// expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");	
		String errorMsg = "errorMsg";
		ArrayList<PWEStatusDataModelChangeNotificationInterface> listenersList = new ArrayList<PWEStatusDataModelChangeNotificationInterface>();
		PWEStatusDataModelChangeNotificationInterface listener1 = createMock(PWEStatusDataModelChangeNotificationInterface.class);
		PWEStatusDataModelChangeNotificationInterface listener2 = createMock(PWEStatusDataModelChangeNotificationInterface.class);

		listenersList.add(listener1);
		listenersList.add(listener2);
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }    
		listener1.notifyNackForPWEStatusRefreshOperation(errorMsg);
		expectLastCall();
		listener2.notifyNackForPWEStatusRefreshOperation(errorMsg);
		expectLastCall();

		// state set to replay mode
		Object[] obj = new Object[] {builder, trsMainController, trsSendResponseProcessor, listener1, listener2};
		replay(obj);	
		
		initialisePWEStatusDataModel();	
		// emState is set straight into the model after construction, which overrides whatever
		// state the constructor chose.
		setFieldValue("emState", EMState.LOCALLY_ONLINE);
		setFieldValue("myListenersList", listenersList);
		
		// Called directly and with no try, so this method cannot declare a checked exception. The
		// listeners must receive the same errorMsg string.
		testDataModel.commandSendFailedForPWEStatus(errorMsg);
		
		verify(obj);
	}
	
	/**
	 * Same as the ONLINE case but with emState OFFLINE. Listeners must still receive the nack with
	 * the error text.
	 */
	public void testcommandSendFailedForPWEStatusForEMSate_OFFLINE() {
		
		// expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");	
		String errorMsg = "errorMsg";
		ArrayList<PWEStatusDataModelChangeNotificationInterface> listenersList = new ArrayList<PWEStatusDataModelChangeNotificationInterface>();
		PWEStatusDataModelChangeNotificationInterface listener1 = createMock(PWEStatusDataModelChangeNotificationInterface.class);
		PWEStatusDataModelChangeNotificationInterface listener2 = createMock(PWEStatusDataModelChangeNotificationInterface.class);

		listenersList.add(listener1);
		listenersList.add(listener2);
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }    
		listener1.notifyNackForPWEStatusRefreshOperation(errorMsg);
		expectLastCall();
		listener2.notifyNackForPWEStatusRefreshOperation(errorMsg);
		expectLastCall();

		// state set to replay mode
		Object[] obj = new Object[] {builder, trsMainController, trsSendResponseProcessor, listener1, listener2};
		replay(obj);	
		
		initialisePWEStatusDataModel();	
		// Changing only emState shows the nack reaches both listeners in the OFFLINE state too.
		setFieldValue("emState", EMState.OFFLINE);
		setFieldValue("myListenersList", listenersList);
		
		testDataModel.commandSendFailedForPWEStatus(errorMsg);
		
		verify(obj);
	}
	
	/**
	 * Invokes notifyAckForPWStatusRefresh through reflection. Each of the two listeners must get
	 * notifyAckForPWEStatusRefreshOperation once.
	 */
	public void testnotifyAckForPWStatusRefresh()
	{
		// expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");		
		ArrayList<PWEStatusDataModelChangeNotificationInterface> listenersList = new ArrayList<PWEStatusDataModelChangeNotificationInterface>();
		PWEStatusDataModelChangeNotificationInterface listener1 = createMock(PWEStatusDataModelChangeNotificationInterface.class);
		PWEStatusDataModelChangeNotificationInterface listener2 = createMock(PWEStatusDataModelChangeNotificationInterface.class);

		listenersList.add(listener1);
		listenersList.add(listener2);
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		listener1.notifyAckForPWEStatusRefreshOperation();
		expectLastCall();
		listener2.notifyAckForPWEStatusRefreshOperation();
		expectLastCall();
		
		// state set to replay mode
		Object[] obj = new Object[] {builder, trsSendResponseProcessor, listener1, listener2};
		replay(obj);		
		
		initialisePWEStatusDataModel();	
		setFieldValue("myListenersList", listenersList);
		
		Method m = null;
		try {
			// This method is looked up by name with no parameter types. Renaming it or adding
			// parameters makes the lookup fail with NoSuchMethodException.
			m = ReflectionHelper.getMethod("notifyAckForPWStatusRefresh", new Class[] {}, testDataModel.getClass());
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
		verify(obj);	
	}
	
	/**
	 * Repeats the notifyDataModelChange check with a list held under a different local name. Each
	 * listener is notified exactly once.
	 */
	public void testnotifyDataModelChange()
	{
		// expectation set
        expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
        expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");		
		ArrayList<PWEStatusDataModelChangeNotificationInterface> listenersList = new ArrayList<PWEStatusDataModelChangeNotificationInterface>();
		PWEStatusDataModelChangeNotificationInterface listener1 = createMock(PWEStatusDataModelChangeNotificationInterface.class);
		PWEStatusDataModelChangeNotificationInterface listener2 = createMock(PWEStatusDataModelChangeNotificationInterface.class);

		listenersList.add(listener1);
		listenersList.add(listener2);
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		listener1.dataModelChangeNotication();
		expectLastCall();
		listener2.dataModelChangeNotication();
		expectLastCall();
		
		// state set to replay mode
		Object[] obj = new Object[] {builder, trsSendResponseProcessor, listener1, listener2};
		replay(obj);		
		
		initialisePWEStatusDataModel();	
		setFieldValue("myListenersList", listenersList);
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("notifyDataModelChange", new Class[] {}, testDataModel.getClass());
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
		verify(obj);	
	}
	
	/**
	 * stopQ1Operation(true) must stop Q1 through the PWE status processor, fetch three resource
	 * texts, and show a warning dialog built from them.
	 */
	public void testStopQ1OperationForUserStopTrue()
	 {
	 // expectation set
     expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
     expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");

	 try {
         expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
         expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		// The stop call is matched for any PWEStatusUIDataModel passed as the controller.
		pweStatusSendResponseProcessor.stopQ1Operation((ControllerInterface)isA(PWEStatusUIDataModel.class));
		expectLastCall();
		// The title and the warning description both return "PWE Status", so the dialog check
		// below cannot tell which of those two texts ends up in which argument.
		expect(builder.getMessageFromResourceBundle(POPUP_PWE_STATUS_TITLE)).andReturn("PWE Status");
        expect(builder.getMessageFromResourceBundle(POPUP_STOP_WARNING_DESC)).andReturn("PWE Status");
        expect(builder.getMessageFromResourceBundle(POPUP_STOP_DIALOG_TITLE)).andReturn("Stop Dialog Title");
        // The dialog is expected with the stop-dialog title first, then the two "PWE Status"
        // texts. Any other first argument would count as an unexpected call.
        builder.warningDialog("Stop Dialog Title","PWE Status","PWE Status");
        expectLastCall();		
	} catch (EMException e) {
		fail("test case fails");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
			 
	 // state set to replay mode
	 Object[] obj = new Object[] {builder, trsSendResponseProcessor, pweStatusSendResponseProcessor};
	 replay(obj);
	 
	 initialisePWEStatusDataModel();
	 
	 // The same processor mock the constructor got from the chain is written into the field again,
	 // so stopQ1Operation is sure to use it.
	 setFieldValue("pweStatusSendResponseProcessor",pweStatusSendResponseProcessor);	
	 testDataModel.stopQ1Operation(true);
	 
	 verify(obj);
	 }
	
	/**
	 * The warning dialog throws EMException. stopQ1Operation must absorb it, and a log line naming
	 * the method and the error text must be recorded.
	 */
	public void testStopQ1OperationForEMExceptionThrownByErrorDialog()
	{
	// expectation set
     expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
     expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");

	try {
        expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
        expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
		TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		pweStatusSendResponseProcessor.stopQ1Operation((ControllerInterface)isA(PWEStatusUIDataModel.class));
		expectLastCall();	
		expect(builder.getMessageFromResourceBundle(POPUP_PWE_STATUS_TITLE)).andReturn("PWE Status");
        expect(builder.getMessageFromResourceBundle(POPUP_STOP_WARNING_DESC)).andReturn("PWE Status");
        expect(builder.getMessageFromResourceBundle(POPUP_STOP_DIALOG_TITLE)).andReturn("Stop Dialog Title");
        builder.warningDialog("Stop Dialog Title","PWE Status","PWE Status");
        // The dialog call is recorded, then made to throw. The stop call and the three text
        // lookups must still all happen before it.
        expectLastCall().andThrow(new EMException("error in showing popup"));
		
	} catch (EMException e) {
		fail("test case fails");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
			 
	 // state set to replay mode
	 Object[] obj = new Object[] {builder, trsSendResponseProcessor, pweStatusSendResponseProcessor};
	 replay(obj);
	 
	 initialisePWEStatusDataModel();
	 
	 setFieldValue("pweStatusSendResponseProcessor",pweStatusSendResponseProcessor);	
	 // Called outside any try. Since the test method declares no exceptions, stopQ1Operation
	 // cannot throw a checked EMException.
	 testDataModel.stopQ1Operation(true);
	 
	 verify(obj);
	 
     // VectorAppender is asked for a message made of the model's class name, ".stopQ1Operation", a
     // space, and the exception text.
     boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIDataModel" + 
                                                    ".stopQ1Operation" + " error in showing popup");
     assertTrue("error message not logged",hasMessage);
     }
	 
	/**
	 * With false, only the stop call is expected. Any resource lookup or warning dialog on the
	 * replayed builder would be unexpected and fail the test.
	 */
	public void testStopQ1OperationForUserStopFalse()
	{
	// expectation set
     expect(builder.getMessageFromResourceBundle(RX_CLOCK)).andReturn("RX_CLOCK");
     expect(builder.getMessageFromResourceBundle(EMUI_PSEUDO_WIRE_SETNG_MENU)).andReturn("EMUI_PSEUDO_WIRE_SETNG_MENU");

     expect(builder.getTRSResponseProcessorRef()).andReturn(trsSendResponseProcessor);
     expect(trsSendResponseProcessor.getPWEStatusSendResponseProcessor()).andReturn(pweStatusSendResponseProcessor);
     TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)createMock(TransmissionMainCommWizardUIController.class);
        try {
            expect(builder.getController(TRANSMISSION_UI_CONTROLLER_ID)).andReturn(trsMainCommWizardCntrl);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
       PWESettingsSCFCommunicator scfCommunicator = (PWESettingsSCFCommunicator)createMock(PWESettingsSCFCommunicator.class);
        try {
            expect(builder.makeNewSCFCommunicator(trsMainCommWizardCntrl)).andReturn(scfCommunicator);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		pweStatusSendResponseProcessor.stopQ1Operation((ControllerInterface)isA(PWEStatusUIDataModel.class));
		expectLastCall();	

			 
	 // state set to replay mode
	 Object[] obj = new Object[] {builder, trsSendResponseProcessor, pweStatusSendResponseProcessor};
	 replay(obj);
	 
	 initialisePWEStatusDataModel();
	 
	 setFieldValue("pweStatusSendResponseProcessor",pweStatusSendResponseProcessor);	
	 // False must skip the dialog path that the true case takes, leaving the stop call as the only
	 // interaction.
	 testDataModel.stopQ1Operation(false);
	 
	 verify(obj);
	}
	
	/**
	 * Builds testDataModel through the constructor that takes a PWEStatusUIDataModelBuilder, found
	 * through reflection so that its access level does not matter. It must run after replay, since
	 * the constructor calls the builder.
	 */
	private void initialisePWEStatusDataModel() {
		Constructor cnstr = null;
		try {
			cnstr = ReflectionHelper.getConstructor(new Class[]{PWEStatusUIDataModelBuilder.class}, PWEStatusUIDataModel.class);
			try {
				// Each test's builder mock is passed in, so everything the constructor looks up is
				// answered from that test's recorded expectations.
				testDataModel = (PWEStatusUIDataModel) cnstr.newInstance(builder);
			} catch (IllegalArgumentException e) {
				// Construction failures are only logged, not failed. testDataModel then stays
				// null, and the test's next use of it throws NullPointerException.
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
	 * Writes a private field of the model by name, failing the test on any reflection error. It
	 * must be called after initialisePWEStatusDataModel, because it reads testDataModel's class.
	 */
	private void setFieldValue(String field, Object value) {
		Field fieldToSet;
        Class ruleClass = testDataModel.getClass();
		try {
			// getDeclaredField searches only the model's own class, so a field inherited from a
			// superclass would raise NoSuchFieldException here.
			fieldToSet = ruleClass.getDeclaredField(field);
			// setAccessible(true) lets the write reach private fields such as myListenersList and
			// emState.
			fieldToSet.setAccessible(true);
			fieldToSet.set(testDataModel, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
	}
    
}
