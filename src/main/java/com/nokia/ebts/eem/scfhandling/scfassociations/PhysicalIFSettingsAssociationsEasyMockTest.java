/*
 * Unit tests for PhysicalIFSettingsAssociations that replace the SCF data model chain with
 * EasyMock class-extension mocks. They check how the class reads the PIU mode type, writes it
 * back, and copies each port's usage flag into an Ethernet port service handler. Each test records
 * expectations along the chain SCFDataModel to TRScmData, then to either TRENEmo or
 * EthernetPortmo. It replays only the mocks its path reaches, builds the class under test, runs
 * one method and verifies. A null link is simulated by returning null from a getter and leaving
 * the mocks beyond it out of the replayed set.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;

import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Extends EMTest, so its setUp and tearDown are chained through super; every test gets fresh mocks
 * from setUp and must record its own expectations.
 */
public class PhysicalIFSettingsAssociationsEasyMockTest extends EMTest {
	
	/**
	 * Assigned inside each test only after replay, so any mock calls the constructor makes are
	 * answered from the recorded values rather than being recorded themselves.
	 */
	private PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations;
	
	/**
	 * Root of every mocked chain; each test expects exactly one getMyTRScmData call on it.
	 */
	private SCFDataModel mySCFDataModel;
	
	private TRScmData myTRScmData;	
	
	private TRENEmo myTRENEmo;
	
	private EthernetPortmo myEthernetPortmo;
	
	/**
	 * One mocked list element, reused in each single-item list built by the read tests, so a read
	 * loop visits it exactly once.
	 */
	private PortInterfaceSettingsItemList myPortInterfaceSettingsItem;
	
	private InterfaceUsageType myInterfaceUsageType;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		// The base fixture is set up before the mocks are created.
		super.setUp();
		// createMock builds a default mock: in replay an unrecorded call throws, and each expect
		// without a count must happen exactly once, but call order across the mocks is not
		// checked.
		mySCFDataModel = EasyMock.createMock(SCFDataModel.class);
		myTRScmData = EasyMock.createMock(TRScmData.class);
		myTRENEmo = EasyMock.createMock(TRENEmo.class);
		myEthernetPortmo = EasyMock.createMock(EthernetPortmo.class);
		myPortInterfaceSettingsItem = EasyMock.createMock(PortInterfaceSettingsItemList.class);		
		myInterfaceUsageType = EasyMock.createMock(InterfaceUsageType.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		// The base teardown runs first; the fields are then cleared so no mock from one test stays
		// reachable from the next.
		super.tearDown();
		mySCFDataModel = null;
		myTRScmData = null;
		myTRENEmo = null;
		myEthernetPortmo = null;
		myPortInterfaceSettingsItem = null;
		myInterfaceUsageType = null;
		
		// Cleared too because each test reassigns it after replay.
		myPhysicalIFSettingsAssociations = null;
	}

	/**
	 * Test case : When PIUModeType is PWEMode
	 * Input 	 : PhysicalIFSettingsAssociations(mySCFDataModel)
	 * Check 	 : Modetype match or not
	 * Expected  : success
	 * */
	public void testgetPIUModeType() {
		
		// expected return value
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		// Chain for the read path: data model to TRScmData to TRENEmo, each getter expected once.
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		// PWEMode is the value the assertion below expects back unchanged.
		expect(myTRENEmo.getMyModeType()).andReturn(ModeType.PWEMode);	
		
		// replay controls
		Object[] obj = { mySCFDataModel, myTRScmData, myTRENEmo };
		// Switches all three mocks from recording to answering; from here an unrecorded call on
		// any of them throws.
		replay(obj);

		myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
		// Passes only if getPIUModeType returns the value taken from TRENEmo.
		assertEquals(myPhysicalIFSettingsAssociations.getPIUModeType(), ModeType.PWEMode);	
		
		// verify()
		verify(obj);
	}	
	
	/**
	 * Test case : When PIUModeType is null
	 * Input 	 : PhysicalIFSettingsAssociations(mySCFDataModel)
	 * Check 	 : Modetype match or not
	 * Expected  : success
	 * */	
	public void testgetPIUModeTypeModeTypeIsNull() {
		
		// expected return value
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		// A null mode type from TRENEmo; the test has no assertion, so it passes when
		// getPIUModeType neither throws nor calls anything unrecorded, and verify finds all three
		// getters called.
		expect(myTRENEmo.getMyModeType()).andReturn(null);
		
		// replay controls
		Object[] obj = { mySCFDataModel, myTRScmData, myTRENEmo };
		replay(obj);

		myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
		myPhysicalIFSettingsAssociations.getPIUModeType();	
		
		// verify()
		verify(obj);
	}
	
	/**
	 * Test case : When PIUModeType is null
	 * Input 	 : PhysicalIFSettingsAssociations(mySCFDataModel)
	 * Check 	 : If TRENEmo is null
	 * Expected  : success
	 * */	
	public void testgetPIUModeTypeTRENEmoIsNull() {
		
		// expected return value
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		// The chain stops here, so myTRENEmo is left out of the replayed set below.
		expect(myTRScmData.getMyTRENEmo()).andReturn(null);
		
		// replay controls
		Object[] obj = { mySCFDataModel, myTRScmData };
		// Only the two mocks the null path reaches are replayed and later verified.
		replay(obj);

		myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
		myPhysicalIFSettingsAssociations.getPIUModeType();	
		
		// verify()
		verify(obj);
	}
	
	/**
	 * Test case : When PIUModeType is null
	 * Input 	 : PhysicalIFSettingsAssociations(mySCFDataModel)
	 * Check 	 : If TRScmData is null
	 * Expected  : success
	 * */	
	public void testgetPIUModeTypeTRScmDataIsNull() {
		
		// expected return value
		expect(mySCFDataModel.getMyTRScmData()).andReturn(null);
		
		// replay controls
		Object[] obj = { mySCFDataModel };
		// Only the data model is replayed because its getter returns null and nothing past it may
		// be reached.
		replay(obj);

		myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
		// Passes when getPIUModeType copes with a null TRScmData without throwing.
		myPhysicalIFSettingsAssociations.getPIUModeType();	
		
		// verify()
		verify(obj);
	}	
	
	/**
	 * Test case : PhysicalIFSettings values are set
	 * Input 	 : PhysicalIFSettingsAssociations.readPhysicalIFSettings()
	 * Check 	 : InterfaceType of Port_FE1
	 * Expected  : success
	 * */	
	public void testreadPhysicalIFSettingsPortIDIs_Port_FE1() {
		
		// expected return value
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<PortInterfaceSettingsItemList>();
		// One item, so the per-port getters below are each expected exactly once.
		portInterfaceSettingsItemList.add(myPortInterfaceSettingsItem);
		
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyEthernetPortmo()).andReturn(myEthernetPortmo);
		// Read path to the port settings: data model to TRScmData to EthernetPortmo to the item
		// list.
		expect(myEthernetPortmo.getPortInterfaceSettingsItemList()).andReturn(portInterfaceSettingsItemList);		
		expect(myPortInterfaceSettingsItem.getPortID()).andReturn(PortIDType.Port_FE1);				
		// The item reports port Port_FE1 with usage INTERFACE_USAGE_NO; both getters must be
		// called once for verify to pass.
		expect(myPortInterfaceSettingsItem.getPortInUse()).andReturn(InterfaceUsageType.INTERFACE_USAGE_NO);
		
        ArrayList<PortInterfaceSettingsItemList> itemList = new ArrayList<PortInterfaceSettingsItemList>(); 
        itemList.add(myPortInterfaceSettingsItem);
        
		// The settings item is replayed along with the chain because the read loop calls its
		// getters.
		Object[] obj = { mySCFDataModel, myTRScmData, myEthernetPortmo, myPortInterfaceSettingsItem };
		replay(obj);

		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			// A real handler, not a mock, serves as the sink; reading it back shows where
			// readPhysicalIFSettings stored the usage.
			EthernetPortServiceHandlerMutableInterface portData = new EthernetPortServiceHandler();
			myPhysicalIFSettingsAssociations.readPhysicalIFSettings(portData);
			// The usage read from the item must be stored under the item's own port id.
			assertEquals(portData.getInterfaceType(PortIDType.Port_FE1), InterfaceUsageType.INTERFACE_USAGE_NO);	
		} catch (EMException e) {
			// Any EMException is turned into a test failure, since this input is meant to be
			// accepted.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());					
		}
		
		// verify()
		verify(obj);
	}	
	
	/**
	 * Test case : PhysicalIFSettings values are set
	 * Input 	 : PhysicalIFSettingsAssociations.readPhysicalIFSettings()
	 * Check 	 : InterfaceType of Port_SFP
	 * Expected  : success
	 * */	
	public void testreadPhysicalIFSettingsPostIDIs_Port_SFP() {
		
		// expected return value
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<PortInterfaceSettingsItemList>();
		portInterfaceSettingsItemList.add(myPortInterfaceSettingsItem);
		
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyEthernetPortmo()).andReturn(myEthernetPortmo);
		expect(myEthernetPortmo.getPortInterfaceSettingsItemList()).andReturn(portInterfaceSettingsItemList);		
		// Same flow as the Port_FE1 case, with Port_SFP and INTERFACE_USAGE_YES.
		expect(myPortInterfaceSettingsItem.getPortID()).andReturn(PortIDType.Port_SFP);				
		expect(myPortInterfaceSettingsItem.getPortInUse()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
		
		Object[] obj = { mySCFDataModel, myTRScmData, myEthernetPortmo, myPortInterfaceSettingsItem };
		// Replay covers the whole chain plus the item, matching the getters recorded above.
		replay(obj);

		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			EthernetPortServiceHandlerMutableInterface portData = new EthernetPortServiceHandler();
			myPhysicalIFSettingsAssociations.readPhysicalIFSettings(portData);
			// The stored usage must be found under Port_SFP.
			assertEquals(portData.getInterfaceType(PortIDType.Port_SFP), InterfaceUsageType.INTERFACE_USAGE_YES);	
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());					
		}
		
		// verify()
		verify(obj);
	}

	/**
	 * Test case : Port Id is not set
	 * Input 	 : PhysicalIFSettingsAssociations.readPhysicalIFSettings()
	 * Check 	 : Exception of Port id is null
	 * Expected  : success
	 * */	
	public void testreadPhysicalIFSettingsPostIDIsUnknown() {
		
		// expected return value
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<PortInterfaceSettingsItemList>();
		portInterfaceSettingsItemList.add(myPortInterfaceSettingsItem);
		
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyEthernetPortmo()).andReturn(myEthernetPortmo);
		expect(myEthernetPortmo.getPortInterfaceSettingsItemList()).andReturn(portInterfaceSettingsItemList);		
		// anyTimes allows getPortID any number of calls, so the test does not fix how often the id
		// is read before it is rejected.
		expect(myPortInterfaceSettingsItem.getPortID()).andReturn(null).anyTimes();				
		// Recorded without a count, so verify requires getPortInUse to be called exactly once even
		// though the id is null.
		expect(myPortInterfaceSettingsItem.getPortInUse()).andReturn(null);
		
		Object[] obj = { mySCFDataModel, myTRScmData, myEthernetPortmo, myPortInterfaceSettingsItem };
		replay(obj);

		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			EthernetPortServiceHandlerMutableInterface portData = new EthernetPortServiceHandler();
			myPhysicalIFSettingsAssociations.readPhysicalIFSettings(portData);		
			// Reached only if no exception is thrown; the assertion error it raises is not an
			// EMException, so it escapes the catch and fails the test.
			fail("Exception not occured");
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The rejection must carry exactly this message.
			assertEquals("Different expected message is expected", "Port id not valid", e.getMessage());		
		}
		
		// verify()
		verify(obj);
	}
	
	/**
	 * Test case : portInterfaceItemList is empty
	 * Input 	 : PhysicalIFSettingsAssociations.readPhysicalIFSettings()
	 * Check 	 : Exception of missing PortInterfaceSettingsItemList
	 * Expected  : success
	 * */	
	public void testreadPhysicalIFSettingsPortInterfaceItemListEmpty() {
		
		// expected return value
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<PortInterfaceSettingsItemList>();
		
		// The chain returns an empty item list built just above.
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyEthernetPortmo()).andReturn(myEthernetPortmo);
		expect(myEthernetPortmo.getPortInterfaceSettingsItemList()).andReturn(portInterfaceSettingsItemList);		
				
		// The item mock is replayed with no expectations, so any call on it throws; an empty list
		// must be rejected without touching an item.
		Object[] obj = { mySCFDataModel, myTRScmData, myEthernetPortmo, myPortInterfaceSettingsItem };
		replay(obj);

		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			EthernetPortServiceHandlerMutableInterface portData = new EthernetPortServiceHandler();
			myPhysicalIFSettingsAssociations.readPhysicalIFSettings(portData);		
			fail("Exception not occured");
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// The message text must match exactly, character for character.
			assertEquals("Different expected message is expected", "PortInterfaceSettingsItemList not exists in SCFDataMoel", e.getMessage());		
		}
		
		// verify()
		verify(obj);
	}	
	
	/**
	 * Test case : PortInUse is null
	 * Input 	 : PhysicalIFSettingsAssociations.readPhysicalIFSettings()
	 * Check 	 : InterfaceType of Port_SFP is null
	 * Expected  : success
	 * */	
	public void testreadPhysicalIFSettingsPortInUseIsNull() {
		
		// expected return value
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<PortInterfaceSettingsItemList>();
		portInterfaceSettingsItemList.add(myPortInterfaceSettingsItem);
		
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyEthernetPortmo()).andReturn(myEthernetPortmo);
		expect(myEthernetPortmo.getPortInterfaceSettingsItemList()).andReturn(portInterfaceSettingsItemList);		
		expect(myPortInterfaceSettingsItem.getPortID()).andReturn(PortIDType.Port_SFP);				
		// A valid port id with a null usage flag.
		expect(myPortInterfaceSettingsItem.getPortInUse()).andReturn(null);
		
		Object[] obj = { mySCFDataModel, myTRScmData, myEthernetPortmo, myPortInterfaceSettingsItem };
		replay(obj);

		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			EthernetPortServiceHandlerMutableInterface portData = new EthernetPortServiceHandler();
			myPhysicalIFSettingsAssociations.readPhysicalIFSettings(portData);
			// A null usage is accepted and stored, so the handler returns null for Port_SFP rather
			// than throwing.
			assertEquals(portData.getInterfaceType(PortIDType.Port_SFP), null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());					
		}
		
		// verify()
		verify(obj);
	}		
	
	/**
	 * Test case : PhysicalIFSettings are set
	 * Input 	 : PhysicalIFSettingsAssociations.readPhysicalIFSettings()
	 * Check 	 : InterfaceType of Port_FE1
	 * Expected  : success
	 * */	
	public void testreadPhysicalIFSettings() {
		
		// expected return value
		ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList = new ArrayList<PortInterfaceSettingsItemList>();
		portInterfaceSettingsItemList.add(myPortInterfaceSettingsItem);
		
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyEthernetPortmo()).andReturn(myEthernetPortmo);
		expect(myEthernetPortmo.getPortInterfaceSettingsItemList()).andReturn(portInterfaceSettingsItemList);		
		expect(myPortInterfaceSettingsItem.getPortID()).andReturn(PortIDType.Port_FE1);				
		// Port_FE1 with INTERFACE_USAGE_YES, the positive counterpart of the INTERFACE_USAGE_NO
		// case above.
		expect(myPortInterfaceSettingsItem.getPortInUse()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
		
		Object[] obj = { mySCFDataModel, myTRScmData, myEthernetPortmo, myPortInterfaceSettingsItem };
		replay(obj);

		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			EthernetPortServiceHandlerMutableInterface portData = new EthernetPortServiceHandler();
			myPhysicalIFSettingsAssociations.readPhysicalIFSettings(portData);
			// The handler must return INTERFACE_USAGE_YES under Port_FE1.
			assertEquals(portData.getInterfaceType(PortIDType.Port_FE1), InterfaceUsageType.INTERFACE_USAGE_YES);	
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured" + e.getMessage());					
		}
		
		// verify()
		verify(obj);
	}	
	
	/**
	 * Test case : Set mode type
	 * Input 	 : PhysicalIFSettingsAssociations(mySCFDataModel)
	 * Check 	 : NA
	 * Expected  : setMyModeType called once
	 * */	
	public void testsetPIUModeType() {
		
		// expected return value
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		// Calling a void method on a mock in record state records it as expected; the PWEMode
		// argument is matched by equals.
		myTRENEmo.setMyModeType(ModeType.PWEMode);
		// Confirms the recorded void call is expected once, so verify fails unless setPIUModeType
		// makes it.
		expectLastCall();
		Object[] obj = { mySCFDataModel, myTRScmData, myTRENEmo };
		replay(obj);
		
		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			// The write reaches TRENEmo through the same chain the read tests walk.
			myPhysicalIFSettingsAssociations.setPIUModeType(ModeType.PWEMode);
		} catch (EMException e) {
			// The catch only logs, so this test's outcome rests on verify alone.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// verify()
		verify(obj);
	}	
	
	/**
	 * Test case : Set mode type
	 * Input 	 : PhysicalIFSettingsAssociations(mySCFDataModel)
	 * Check 	 : If TRENEmo is null
	 * Expected  : setMyModeType not called
	 * */	
	public void testsetPIUModeTypeTRENEmoIsNull() {
		
		// expected return value
		expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData);
		// TRENEmo comes back null, so no setMyModeType call is recorded and myTRENEmo is not
		// replayed.
		expect(myTRScmData.getMyTRENEmo()).andReturn(null);
		
		Object[] obj = { mySCFDataModel, myTRScmData };
		// Verify checks only that both getters were called once.
		replay(obj);
		
		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			myPhysicalIFSettingsAssociations.setPIUModeType(ModeType.PWEMode);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// verify()
		verify(obj);
	}	
	
	/**
	 * Test case : Set mode type
	 * Input 	 : PhysicalIFSettingsAssociations(mySCFDataModel)
	 * Check 	 : If TRScmData is null
	 * Expected  : setMyModeType not called
	 * */	
	public void testsetPIUModeTypeTRScmDataIsNull() {
		
		// expected return value
		expect(mySCFDataModel.getMyTRScmData()).andReturn(null);
				
		Object[] obj = { mySCFDataModel };
		// Only the data model is replayed, since its getter returns null.
		replay(obj);
		
		try {
			myPhysicalIFSettingsAssociations = new PhysicalIFSettingsAssociations(mySCFDataModel);
			// Passes when setPIUModeType skips the write on a null TRScmData and calls nothing
			// unrecorded.
			myPhysicalIFSettingsAssociations.setPIUModeType(ModeType.PWEMode);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// verify()
		verify(obj);
	}	
	
}
