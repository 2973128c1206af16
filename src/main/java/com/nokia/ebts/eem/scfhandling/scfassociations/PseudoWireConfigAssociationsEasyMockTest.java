/*
 * Tests PseudoWireConfigAssociations, which reads pseudowire and tunnel settings out of an
 * SCFDataModel and writes edited settings back into it. Each test records on EasyMock class mocks
 * the chain of model lookups it expects: SCFDataModel to TRScmData to PseudoWireConfigmo, and for
 * tunnels also TRENEmo. It then switches the mocks to replay, calls one method of the object under
 * test and verifies the recorded calls. The object under test is built reflectively around the
 * scfDataModel mock before every test, so every lookup it makes goes through that mock. Failure
 * cases return null at one step of the chain and check the exact EMException message, which fixes
 * the order of the checks: input data first, then TRScmData, then PseudoWireConfigmo.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import junit.framework.TestCase;

/**
 * JUnit 3 style case: every public method whose name starts with test runs on a fresh instance,
 * wrapped by setUp and tearDown.
 */
public class PseudoWireConfigAssociationsEasyMockTest extends TestCase {

	/**
	 * Handed to the constructor of the object under test; each test records on it the
	 * getMyTRScmData call the code is expected to make.
	 */
	private SCFDataModel scfDataModel;

	/**
	 * Mock of the nested builder; it appears in a replay array only in
	 * testWritePWETunnelSettingsEMException, where having no recorded calls means any builder call
	 * fails that test.
	 */
	private PseudoWireConfigAssociations.PseudoWireConfigAssociationsBuilder builder;

	/**
	 * Bound to the scfDataModel mock that exists when createPseudoWireConfigAssociationsInstance
	 * runs, so reassigning scfDataModel later would not reach it.
	 */
	private PseudoWireConfigAssociations pseudoWireConfigAssociations;
	/**
	 * Shared mocks read only by testGetPWEConfigMOWhenTrsCMDataisNotNull; the other tests declare
	 * locals of the same names that hide these fields.
	 */
	private TRScmData trsCMData = null;

	private PseudoWireConfigmo pwConfigMo = null;

	/** Creates the environment for each test method. */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Mocks start in record state, so calls made on them before replay register expectations
		// instead of running code.
		this.builder = createMock(PseudoWireConfigAssociations.PseudoWireConfigAssociationsBuilder.class);
		this.scfDataModel = createMock(SCFDataModel.class);
		this.trsCMData = createMock(TRScmData.class);
		this.pwConfigMo = createMock(PseudoWireConfigmo.class);
		// Must come after the mock creation above, because the constructor receives the current
		// scfDataModel; called earlier it would pass a null model.
		createPseudoWireConfigAssociationsInstance();
	}

	/** Resets the environment for the next test. */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// scfDataModel and builder are not cleared here because the next setUp reassigns them
		// anyway.
		this.pseudoWireConfigAssociations = null;
		this.trsCMData = null;
		this.pwConfigMo = null;
	}

	/**
	 * Method : testGetPseudoWireSettingsData Condition : Normal Scenario Return
	 * : HashMap of calculated pseudoWireSettingsData
	 */
	public void testGetPseudoWireSettingsData() {

		// These locals hide the fields of the same names; the object under test reaches them only
		// through the scfDataModel expectation below.
		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = createMock(PseudoWireConfigmo.class);
		PseudoWireSettingsData data = new PseudoWireSettingsData();
		ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();
		PWSettingsItem items = new PWSettingsItem();
		// One entry with ELEVEN frames per packet, jitter buffer 0 and PSEUDO_WIRE_1 is the whole
		// input the read turns into the map.
		items.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.ELEVEN);
		items.setJitterbufferSize(0);
		items.setPwID(PWIDType.PSEUDO_WIRE_1);
		list.add(items);

		// Records the chain the read walks: getMyTRScmData, then getMyPseudoWireConfigmo, then
		// getMyPWSettings. createMock does not check call order, but each recorded call is
		// expected exactly once.
		expect(pwConfigMo.getMyPWSettings()).andReturn(list);
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
		expect(builder.getPseudoWireSettingsData()).andReturn(data);

		Object[] obj = { trsCMData, pwConfigMo, scfDataModel };
		// Ends recording; from here an unexpected or repeated call on any of these three mocks
		// throws an AssertionError.
		replay(obj);

		HashMap map = null;
		try {
			map = pseudoWireConfigAssociations.getPseudoWireSettingsData();

		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			fail("EMException occurs : " + em);
		}
		// Fails if any recorded call on the three mocks was not made, so the read must visit all
		// three levels of the model.
		verify(obj);

		// Only a non-null map is required; its keys and values are not checked.
		assertNotNull("The returned map is null", map);

	}// testGetPseudoWireSettingsData

	/**
	 * Same chain as testGetPseudoWireSettingsData, but the entry has no frames-per-packet value;
	 * the read must still return a map rather than fail on that null field.
	 */
	public void testGetPseudoWireSettingsData2() {

		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = createMock(PseudoWireConfigmo.class);
		PseudoWireSettingsData data = new PseudoWireSettingsData();
		ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();
		PWSettingsItem items = new PWSettingsItem();
		items.setTDMFramesPerPWPacket(null);
		items.setJitterbufferSize(0);
		items.setPwID(PWIDType.PSEUDO_WIRE_1);
		list.add(items);

		expect(pwConfigMo.getMyPWSettings()).andReturn(list);
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
		expect(builder.getPseudoWireSettingsData()).andReturn(data);

		Object[] obj = { trsCMData, pwConfigMo, scfDataModel };
		replay(obj);

		HashMap map = null;
		try {
			map = pseudoWireConfigAssociations.getPseudoWireSettingsData();

		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			fail("EMException occurs : " + em);
		}
		verify(obj);

		assertNotNull("The returned map is null", map);

	}

	/**
	 * Method : testGetPseudoWireSettingsData Condition : TRScmData is null in
	 * SCFDataModel Return : EMException
	 */
	public void testGetPseudoWireSettingsDataWithTRScmDataNull() {
		TRScmData trsCMData = null;
		// A null TRScmData makes the read stop at the first step of the chain.
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
		Object[] obj = { scfDataModel };
		// Only scfDataModel is replayed, so verify below confirms that the single getMyTRScmData
		// call happened before the exception.
		replay(obj);
		HashMap map = null;
		try {
			map = pseudoWireConfigAssociations.getPseudoWireSettingsData();
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"TRScmData not present in SCFDataModel", em.getMessage());
		}
		verify(obj);
		// map stays null because the assignment is skipped when the call throws.
		assertNull("The returned map is not null", map);
	}

	/**
	 * Method : testGetPseudoWireSettingsData Condition : PseudoWireConfigmo is
	 * null in SCFDataModel Return : EMException
	 */
	public void testGetPseudoWireSettingsDataWithPseudoWireConfigmoNull() {
		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = null;
		// TRScmData exists but has no PseudoWireConfigmo, so the failure moves one step down the
		// chain.
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
		// trsCMData is left out of replay, so verify below checks only the getMyTRScmData call.
		Object[] obj = { scfDataModel };
		replay(obj);
		HashMap map = null;
		try {
			map = pseudoWireConfigAssociations.getPseudoWireSettingsData();
			// Reached only when nothing is thrown, which turns a missing null check into a test
			// failure.
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"PseudoWireConfigmo not present in SCFDataModel",
					em.getMessage());
		}
		verify(obj);
		assertNull("The returned map is not null", map);
	}

	/**
	 * Method : testGetPSNTunnelConfigInfo Condition : Normal Scenario Return :
	 * PWETunnelSettingsData : calculated PWETunnelSettingsData
	 */
	public void testGetPSNTunnelConfigInfo() {
		// The tunnel read walks the same chain but ends at getMyPSNTunnelConfigItemList and also
		// reads getMyTRENEmo from TRScmData; verify requires both calls.
		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = createMock(PseudoWireConfigmo.class);
		PWETunnelSettingsData data = new PWETunnelSettingsData();

		ArrayList<PSNTunnelConfigItem> list = new ArrayList<PSNTunnelConfigItem>();
		// A default PSNTunnelConfigItem and a default TRENEmo are enough for the read to produce a
		// non-null result.
		PSNTunnelConfigItem items = new PSNTunnelConfigItem();
		TRENEmo trene = new TRENEmo();
		list.add(items);

		expect(pwConfigMo.getMyPSNTunnelConfigItemList()).andReturn(list);
		expect(trsCMData.getMyTRENEmo()).andReturn(trene);
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
		expect(builder.getPWETunnelSettingsData()).andReturn(data);

		Object[] obj = { trsCMData, pwConfigMo, scfDataModel };
		replay(obj);
		PWETunnelSettingsData pweTunnelSettingsData = null;
		try {
			pweTunnelSettingsData = pseudoWireConfigAssociations
					.getPSNTunnelConfigInfo();

		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			fail("EMException occurs : " + em);
		}
		verify(obj);

		assertNotNull("The returned pweTunnelSettingsData is null",
				pweTunnelSettingsData);

	}// testGetPSNTunnelConfigInfo

	/**
	 * Method : testGetPSNTunnelConfigInfo Condition : TRScmData is null in
	 * SCFDataModel Return : EMException
	 */
	public void testGetPSNTunnelConfigInfoWithTRScmDataNull() {
		TRScmData trsCMData = null;

		// The tunnel read applies the same TRScmData check as the pseudowire read, with the same
		// message.
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);

		Object[] obj = { scfDataModel };
		replay(obj);
		PWETunnelSettingsData pweTunnelSettingsData = null;

		try {
			pweTunnelSettingsData = pseudoWireConfigAssociations
					.getPSNTunnelConfigInfo();
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"TRScmData not present in SCFDataModel", em.getMessage());
		}
		verify(obj);
		assertNull("The returned pweTunnelSettingsData is not null",
				pweTunnelSettingsData);
	}

	/**
	 * Method : testGetPSNTunnelConfigInfo Condition : PseudoWireConfigmo is
	 * null in SCFDataModel Return : EMException
	 */

	public void testGetPSNTunnelConfigInfoWithPseudoWireConfigmoNull() {
		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = null;

		// PseudoWireConfigmo is missing while TRScmData exists, so the error comes from the second
		// check.
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);

		Object[] obj = { scfDataModel };
		replay(obj);
		PWETunnelSettingsData pweTunnelSettingsData = null;

		try {
			pweTunnelSettingsData = pseudoWireConfigAssociations
					.getPSNTunnelConfigInfo();
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"PseudoWireConfigmo not present in SCFDataModel",
					em.getMessage());
		}
		verify(obj);
		assertNull("The returned pweTunnelSettingsData is not null",
				pweTunnelSettingsData);
	}

	/**
	 * Method : testWritePseudoWireSettings Condition : Normal Scenario Return :
	 * check LocalUDPPort and RemoteUDPPort are set
	 */
	public void testWritePseudoWireSettings() {

		// The write looks up the settings list through the same three-level chain as the read.
		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = createMock(PseudoWireConfigmo.class);

		PseudoWireSettingsData pwedata = new PseudoWireSettingsData();
		// 5554 and 6543 are the values the write must copy into the list entry; the peer port ends
		// up in the entry's remote port.
		pwedata.setLocalUDPPort(5554);
		pwedata.setPeerUDPPort(6543);

		ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();
		PWSettingsItem items = new PWSettingsItem();
		// Both the input and the list entry carry PSEUDO_WIRE_1; the test expects the write to
		// reach the entry with that id.
		pwedata.setPwId(PWIDType.PSEUDO_WIRE_1);
		items.setPwID(PWIDType.PSEUDO_WIRE_1);

		list.add(items);

		expect(pwConfigMo.getMyPWSettings()).andReturn(list);
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);

		Object[] obj = { trsCMData, pwConfigMo, scfDataModel };
		replay(obj);

		try {
			pseudoWireConfigAssociations.writePseudoWireSettings(pwedata);

		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			fail("EMException occurs : " + em);
		}
		verify(obj);

		// items is the same object the pwConfigMo mock returns in its list, so these asserts pass
		// only if the write changes that model entry in place.
		assertEquals("LocalUDPPort is not setted properly", 5554,
				items.getLocalUDPPort());
		assertEquals("RemoteUDPPort is not setted properly", 6543,
				items.getRemoteUDPPort());

	}// testWritePseudoWireSettings

	/**
	 * Method : testwritePseudoWireSettingsWithTRScmDataNull Condition : TRScmData
	 * is null in SCFDataModel for write Return : EMException
	 */

	public void testwritePseudoWireSettingsWithTRScmDataNull() {

		TRScmData trsCMData = null;

		// The ports are set so the asserts below can compare the entry against them after the
		// failed write.
		PseudoWireSettingsData pwedata = new PseudoWireSettingsData();
		pwedata.setLocalUDPPort(5554);
		pwedata.setPeerUDPPort(6543);

		// This list is never returned by a mock, so the code under test cannot reach its entry.
		ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();
		PWSettingsItem items = new PWSettingsItem();
		list.add(items);

		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);

		Object[] obj = { scfDataModel };
		replay(obj);

		try {
			pseudoWireConfigAssociations.writePseudoWireSettings(pwedata);
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"TRScmData not present in SCFDataModel", em.getMessage());
		}
		verify(obj);
		// The entry was unreachable from the model, so these checks hold whatever the write did
		// before it threw.
		assertNotSame("LocalUDPPort is not setted properly", Integer
				.valueOf(5554), items.getLocalUDPPort());
		assertNotSame("RemoteUDPPort is not setted properly", Integer
				.valueOf(6543), items.getRemoteUDPPort());

	}

	/**
	 * Method : testwritePseudoWireSettingsWithPseudoWireConfigmoNull Condition ;
	 * PseudoWireConfigmo is null in SCFDataModel for write Return : EMException
	 */
	public void testwritePseudoWireSettingsWithPseudoWireConfigmoNull() {
		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = null;

		PseudoWireSettingsData pwedata = new PseudoWireSettingsData();
		pwedata.setLocalUDPPort(5554);
		pwedata.setPeerUDPPort(6543);

		// TRScmData is present but holds no PseudoWireConfigmo, so the write fails at the second
		// check.
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);

		Object[] obj = { scfDataModel };
		replay(obj);

		try {
			pseudoWireConfigAssociations.writePseudoWireSettings(pwedata);
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"PseudoWireConfigmo not present in SCFDataModel",
					em.getMessage());
		}

		// Only scfDataModel is replayed here, so only its one call is verified.
		verify(obj);

	}

	/**
	 * Method : testwritePseudoWireSettingsWithPseudoWireSettingsDataNull
	 * Condition ; PseudoWireSettingsData is null for write Return : EMException
	 */
	public void testwritePseudoWireSettingsWithPseudoWireSettingsDataNull() {
		try {
			// Nothing is recorded or replayed; the expected message shows the null argument is
			// rejected before the model is read, which would otherwise end in the TRScmData
			// message.
			pseudoWireConfigAssociations.writePseudoWireSettings(null);
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"PseudoWireSettingsData is null", em.getMessage());
		}
	}

	/**
	 * Method : WritePWETunnelSettings Condition : Normal Scenario Return :
	 * SubnetMask and RemoteIPAddress are set
	 */
	public void testWritePWETunnelSettings() {

		// The tunnel write reads the same chain as the tunnel read, including getMyTRENEmo.
		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = createMock(PseudoWireConfigmo.class);
		PWETunnelSettingsData pwedata = new PWETunnelSettingsData();

		IPAddress myIPPAddress = new IPAddress();
		myIPPAddress.setIPAddressString("255.0.0.0");
		pwedata.setLocalIPAddSubnetMask(myIPPAddress);
		myIPPAddress = new IPAddress();
		myIPPAddress.setIPAddressString("255.122.122.132");
		pwedata.setPeerIPAddress(myIPPAddress);
		myIPPAddress = new IPAddress();
		myIPPAddress.setIPAddressString("10.118.203.45");
		pwedata.setLocalIPAddress(myIPPAddress);
		myIPPAddress = new IPAddress();
		myIPPAddress.setIPAddressString("10.118.203.45");
		pwedata.setGateWayAddress(myIPPAddress);
		TypeOfService myTypeOFService = new TypeOfService();
		myTypeOFService.setTypeOfServiceString("000000");
		pwedata.setTypeOfService(myTypeOFService);
		TRENEmo trene = new TRENEmo();

		ArrayList<PSNTunnelConfigItem> list = new ArrayList<PSNTunnelConfigItem>();
		// This entry is the only one in the list the pwConfigMo mock returns, so the asserts read
		// what the write put into it.
		PSNTunnelConfigItem items = new PSNTunnelConfigItem();
		list.add(items);

		expect(pwConfigMo.getMyPSNTunnelConfigItemList()).andReturn(list);
		expect(trsCMData.getMyTRENEmo()).andReturn(trene);
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
		expect(builder.getPSNTunnelConfigItem()).andReturn(items);

		Object[] obj = { trsCMData, pwConfigMo, scfDataModel };
		replay(obj);

		try {
			pseudoWireConfigAssociations.writePWETunnelSettings(pwedata);

		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			fail("EMException occurs : " + em);
		}
		verify(obj);

		assertEquals("LocalUDPPort is not setted properly", 8, items
				.getSubnetMask().intValue());
		assertEquals("RemoteUDPPort is not setted properly", "255.122.122.132",
				items.getRemoteIPAddress());

	}// WritePWETunnelSettings

	/**
	 * Method : WritePWETunnelSettingsEMException Condition : PseudoWireConfigmo
	 * is null in TRScmData. Return : EMException
	 */
	public void testWritePWETunnelSettingsEMException() {

		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = createMock(PseudoWireConfigmo.class);
		PWETunnelSettingsData pwedata = new PWETunnelSettingsData();
		TRENEmo trene = new TRENEmo();
		IPAddress myIPPAddress = new IPAddress();
		myIPPAddress.setIPAddressString("254.1.1.1");
		pwedata.setLocalIPAddSubnetMask(myIPPAddress);
		myIPPAddress = new IPAddress();
		myIPPAddress.setIPAddressString("255.122.122.132");
		pwedata.setPeerIPAddress(myIPPAddress);
		myIPPAddress = new IPAddress();
		myIPPAddress.setIPAddressString("10.118.203.45");
		pwedata.setLocalIPAddress(myIPPAddress);
		myIPPAddress = new IPAddress();
		myIPPAddress.setIPAddressString("10.118.203.45");
		pwedata.setGateWayAddress(myIPPAddress);
		TypeOfService myTypeOFService = new TypeOfService();
		myTypeOFService.setTypeOfServiceString("000000");
		pwedata.setTypeOfService(myTypeOFService);
		ArrayList<PSNTunnelConfigItem> list = new ArrayList<PSNTunnelConfigItem>();
		PSNTunnelConfigItem items = new PSNTunnelConfigItem();
		list.add(items);

		// The missing PseudoWireConfigmo is what forces the error in this test.
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(null);
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
		// Recorded and verified, so the write must fetch TRENEmo from TRScmData even though
		// PseudoWireConfigmo then turns out to be missing.
		expect(trsCMData.getMyTRENEmo()).andReturn(trene);

		// builder is replayed with nothing recorded, so any builder call before the exception
		// fails the test.
		Object[] obj = { builder, trsCMData, pwConfigMo, scfDataModel };
		replay(obj);

		try {
			pseudoWireConfigAssociations.writePWETunnelSettings(pwedata);
			fail("EMException should occur ");

		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"PseudoWireConfigmo not present in SCFDataModel",
					em.getMessage());
		}
		verify(obj);

	}

	/** WithTRScmDataNull */
	public void testWritePWETunnelSettingsWithTRScmDataNull() {

		TRScmData trsCMData = null;
		// Empty but non-null data passes the argument check, so the failure comes from the
		// TRScmData lookup.
		PWETunnelSettingsData pwedata = new PWETunnelSettingsData();

		ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();
		PWSettingsItem items = new PWSettingsItem();
		list.add(items);

		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);

		Object[] obj = { scfDataModel };
		replay(obj);

		try {
			pseudoWireConfigAssociations.writePWETunnelSettings(pwedata);
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"TRScmData not present in SCFDataModel", em.getMessage());
		}
		verify(obj);

	}// WithTRScmDataNull

	/**
	 * Method : testWritePWETunnelSettingsWithPseudoWireConfigmoNull Condition ;
	 * PWETunnelSettingsData is null for write Return : EMException
	 */
	public void testWritePWETunnelSettingsWithPseudoWireConfigmoNull() {
		TRScmData trsCMData = createMock(TRScmData.class);
		PseudoWireConfigmo pwConfigMo = null;
		// Null data is rejected before any model lookup, which is why the expected message names
		// the data and not PseudoWireConfigmo.
		PWETunnelSettingsData pwedata = null;

		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);

		Object[] obj = { scfDataModel };
		replay(obj);

		try {
			pseudoWireConfigAssociations.writePWETunnelSettings(pwedata);
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"PWETunnelSettingsData is null", em.getMessage());
		}

		verify(obj);

	}

	/**
	 * Method : testWritePWETunnelSettingsWithPseudoWireSettingsDataNull
	 * Condition ; PWETunnelSettingsData is null for write Return : EMException
	 */
	public void testWritePWETunnelSettingsWithPseudoWireSettingsDataNull() {
		try {
			// Called with no mock replayed, so it passes only if the argument check comes before
			// any model access.
			pseudoWireConfigAssociations.writePWETunnelSettings(null);
			fail("EMException should occur");
		} catch (EMException em) {
			EMLogger.logError(em.getStackTrace().toString(), em);
			assertEquals("The message is incorrect",
					"PWETunnelSettingsData is null", em.getMessage());
		}
	}

	/**
	 * Checks that null is returned when TRScmData is null.
	 */
	public void testGetPWEConfigMOWhenTrsCMDataisNull() {
		// Unlike the read and write methods, getPWEConfigMO returns null instead of throwing when
		// TRScmData is missing.
		expect(scfDataModel.getMyTRScmData()).andReturn(null);
		Object[] obj = { scfDataModel };
		replay(obj);

		PseudoWireConfigmo expPseudoWireConfigmo = pseudoWireConfigAssociations
				.getPWEConfigMO();
		assertEquals("PseudoWireConfigmo should be null",
				expPseudoWireConfigmo, null);

		verify(obj);
	}// End of Test testGetPWEConfigMOWhenTrsCMDataisNull

	/**
	 * Checks that the PseudoWireConfigmo of TRScmData is returned when
	 * TRScmData is not null.
	 */
	public void testGetPWEConfigMOWhenTrsCMDataisNotNull() {

		// Uses the shared field mocks from setUp; no other test does.
		expect(scfDataModel.getMyTRScmData()).andReturn(trsCMData);
		expect(trsCMData.getMyPseudoWireConfigmo()).andReturn(pwConfigMo);

		Object[] obj = { scfDataModel, trsCMData };
		replay(obj);

		PseudoWireConfigmo expPseudoWireConfigmo = pseudoWireConfigAssociations
				.getPWEConfigMO();
		// The PseudoWireConfigmo held by TRScmData must be returned as it is, without any further
		// lookup.
		assertEquals("PseudoWireConfigmo should not be null",
				expPseudoWireConfigmo, pwConfigMo);

		verify(obj);
	}// End of Test testGetPWEConfigMOWhenTrsCMDataisNotNull

	/**
	 * Fetches, through ReflectionHelper, the PseudoWireConfigAssociations constructor that takes
	 * one SCFDataModel and invokes it with the scfDataModel mock. Each reflective failure is
	 * logged and turned into a JUnit failure, so a changed constructor signature shows up as a
	 * failing setUp rather than a compile error.
	 */
	public void createPseudoWireConfigAssociationsInstance() {
		Constructor cnstr;
		try {
			cnstr = ReflectionHelper.getConstructor(new Class[] { SCFDataModel.class }, PseudoWireConfigAssociations.class);
			try {
				// InvocationTargetException below wraps any exception thrown inside the
				// constructor itself.
				pseudoWireConfigAssociations = (PseudoWireConfigAssociations) cnstr.newInstance(scfDataModel);
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalArgumentException occured");
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InstantiationException occured");
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalAccessException occured");
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InvocationTargetException occured");
			}
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" SecurityException occured");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" NoSuchMethodException occured");
		}
	}

}
