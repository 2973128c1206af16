/*
 * Tests the copy methods of PseudoWireConfigmo. setUp builds two tunnel config items and two
 * pseudo-wire settings items and puts each pair into its own list. Each test writes one of these
 * lists, or null, into a private field of a fresh PseudoWireConfigmo through setFieldValue. It
 * then calls copyPSNTunnelConfigItem directly, or calls copyPWSettingsItemList by name through
 * ReflectionHelper. The checks cover list size, whether the list and its elements are distinct
 * instances with equal field values, and whether a null source list yields an empty list.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * JUnit 3 runs setUp before and tearDown after every test method, so each test starts with new
 * fixtures and a new object under test.
 */
public class PseudoWireConfigmoMockTest extends TestCase {

	/**
	 * The object under test. Its private list fields are filled by reflection, not through
	 * setters.
	 */
	private PseudoWireConfigmo testMo = null;
	private ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemList = null;
	private ArrayList<PWSettingsItem> myPWSettingsItemList = null;
	/**
	 * These item references are kept so each test can compare an original with the copy at the
	 * same index.
	 */
	PSNTunnelConfigItem item2 = null;
	PSNTunnelConfigItem item1 = null;
	PWSettingsItem pwItem1 = null;
	PWSettingsItem pwItem2 = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// A new instance for each test keeps a field written by one test from reaching another.
		testMo = new PseudoWireConfigmo();
		myPSNTunnelConfigItemList = new ArrayList<PSNTunnelConfigItem>();
		item1 = new PSNTunnelConfigItem();
		// Every value here differs from the replacement values used later, so the assertFalse
		// checks can hold; for example, a subnet mask of 111 against 222.
		item1.setGatewayIpAddress("gateway add 1");
		item1.setLocalIPAddress("local ip add 1");
		item1.setPSNTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
		item1.setRemoteIPAddress("remote add 1");
		item1.setSubnetMask(111);
		item1.setTypeOfService("111111");

		item2 = new PSNTunnelConfigItem();
		item2.setGatewayIpAddress("gateway add 2");
		item2.setLocalIPAddress("local ip add 2");
		item2.setPSNTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
		item2.setRemoteIPAddress("remote add 1");
		item2.setSubnetMask(222);
		item2.setTypeOfService("000000");

		// Insertion order matters because the tests read index 0 as item1 and index 1 as item2.
		myPSNTunnelConfigItemList.add(item1);
		myPSNTunnelConfigItemList.add(item2);

		myPWSettingsItemList = new ArrayList<PWSettingsItem>();
		pwItem1 = new PWSettingsItem();
		pwItem1.setJitterbufferSize(1000);
		pwItem1.setLocalUDPPort(11);
		pwItem1.setPwID(PWIDType.PSEUDO_WIRE_1);
		pwItem1.setPwInUse(PWInUseType.PW_INUSE_YES);
		pwItem1.setPWTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
		pwItem1.setRemoteUDPPort(11);
		pwItem1.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.EIGHT);
		// The timeslot map differs from the replacement string set on the copy later, so the
		// equality check after the change fails as expected.
		pwItem1.setPwToE1TimeslotMap("111111111111111111111111111111111111");

		pwItem2 = new PWSettingsItem();
		pwItem2 = new PWSettingsItem();
		pwItem2.setJitterbufferSize(2000);
		pwItem2.setLocalUDPPort(22);
		pwItem2.setPwID(PWIDType.PSEUDO_WIRE_2);
		pwItem2.setPwInUse(PWInUseType.PW_INUSE_YES);
		pwItem2.setPWTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
		pwItem2.setRemoteUDPPort(22);
		pwItem2.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.EIGHT);
		pwItem2.setPwToE1TimeslotMap("000000000000000000000000000000000000");

		// The same ordering rule applies: pwItem1 is at index 0 and pwItem2 at index 1.
		myPWSettingsItemList.add(pwItem1);
		myPWSettingsItemList.add(pwItem2);

	}

	public void testCopyPSNTunnelConfigItem() {

		// Writes the fixture list into the private field by name, so the copy reads exactly this
		// list.
		setFieldValue("myPSNTunnelConfigItemList", myPSNTunnelConfigItemList);
		ArrayList<PSNTunnelConfigItem> list = testMo.copyPSNTunnelConfigItem();
		assertEquals("list not copied", myPSNTunnelConfigItemList.size(),
				list.size());
		// The returned list must be a new list object, not the source list itself.
		assertNotSame("refers to same instance of object",
				myPSNTunnelConfigItemList, list);

		PSNTunnelConfigItem retItem1 = list.get(0);
		PSNTunnelConfigItem retItem2 = list.get(1);

		// The element must be a different instance from the original, while the checks below
		// require its field values to be equal.
		assertNotSame(item1, retItem1);

		assertTrue(item1.getGatewayIpAddress().equals(
				retItem1.getGatewayIpAddress()));
		assertTrue(item1.getLocalIPAddress().equals(
				retItem1.getLocalIPAddress()));
		assertEquals(item1.getPSNTunnelId(), item1.getPSNTunnelId());
		assertTrue(item1.getRemoteIPAddress().equals(
				retItem1.getRemoteIPAddress()));
		// The subnet mask is compared with equals because its getter returns an object.
		assertTrue(item1.getSubnetMask().equals(retItem1.getSubnetMask()));
		assertTrue(item1.getTypeOfService().equals(retItem1.getTypeOfService()));

		// retItem1 is reassigned to a brand-new item here, so the assertFalse checks below compare
		// item1 with these literal values and not with the element taken from the copied list.
		retItem1 = new PSNTunnelConfigItem();
		retItem1.setGatewayIpAddress("gateway add changed");
		retItem1.setLocalIPAddress("local add changed");
		retItem1.setPSNTunnelId(null);
		retItem1.setRemoteIPAddress("remote add changed");
		retItem1.setSubnetMask(222);
		retItem1.setTypeOfService("101010");

		assertFalse(item1.getGatewayIpAddress().equals(
				retItem1.getGatewayIpAddress()));
		assertFalse(item1.getLocalIPAddress().equals(
				retItem1.getLocalIPAddress()));
		assertEquals(item1.getPSNTunnelId(), item1.getPSNTunnelId());
		assertFalse(item1.getRemoteIPAddress().equals(
				retItem1.getRemoteIPAddress()));
		assertFalse(item1.getSubnetMask().equals(retItem1.getSubnetMask()));
		assertFalse(item1.getTypeOfService()
				.equals(retItem1.getTypeOfService()));

		assertNotSame(item2, retItem2);

		assertTrue(item2.getGatewayIpAddress().equals(
				retItem2.getGatewayIpAddress()));
		assertTrue(item2.getLocalIPAddress().equals(
				retItem2.getLocalIPAddress()));
		assertEquals(item2.getPSNTunnelId(), item2.getPSNTunnelId());
		assertTrue(item2.getRemoteIPAddress().equals(
				retItem2.getRemoteIPAddress()));
		assertTrue(item2.getSubnetMask().equals(retItem2.getSubnetMask()));
		assertTrue(item2.getTypeOfService().equals(retItem2.getTypeOfService()));

		retItem2 = new PSNTunnelConfigItem();
		retItem2.setGatewayIpAddress("gateway add changed");
		retItem2.setLocalIPAddress("local add changed");
		retItem2.setPSNTunnelId(null);
		retItem2.setRemoteIPAddress("remote add changed");
		retItem2.setSubnetMask(333);
		retItem2.setTypeOfService("101010");

		assertFalse(item2.getGatewayIpAddress().equals(
				retItem2.getGatewayIpAddress()));
		assertFalse(item2.getLocalIPAddress().equals(
				retItem2.getLocalIPAddress()));
		assertEquals(item2.getPSNTunnelId(), item2.getPSNTunnelId());
		assertFalse(item2.getRemoteIPAddress().equals(
				retItem2.getRemoteIPAddress()));
		assertFalse(item2.getSubnetMask().equals(retItem2.getSubnetMask()));
		assertFalse(item2.getTypeOfService()
				.equals(retItem2.getTypeOfService()));
	}

	/**
	 * A null source list is expected to produce an empty list. If null were returned, size() would
	 * throw and the test would error.
	 */
	public void testCopyPSNTunnelConfigItemForNullMyPSNTunnelConfigItemList() {
		setFieldValue("myPSNTunnelConfigItemList", null);
		ArrayList<PSNTunnelConfigItem> list = testMo.copyPSNTunnelConfigItem();
		assertEquals(list.size(), 0);
	}

	public void testCopyPWSettingsItemList() {

		setFieldValue("myPWSettingsItemList", myPWSettingsItemList);

		// The method is found by name with an empty parameter-type array and then invoked with an
		// empty argument array.
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("copyPWSettingsItemList",
					new Class[] {}, testMo.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// fail ends the test at this point, so invokeMethod is never reached with a null
			// Method.
			fail("No such method");
		}

		ArrayList<PWSettingsItem> pwSettingsList = null;
		try {
			// The raw ArrayList cast gives an unchecked assignment to the typed list.
			pwSettingsList = (ArrayList) ReflectionHelper.invokeMethod(m,
					new Object[] {}, testMo);

		} catch (Exception e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("The test case fails");
		}

		assertEquals("list not copied", myPWSettingsItemList.size(),
				pwSettingsList.size());
		assertNotSame("refers to same instance of object",
				myPWSettingsItemList, pwSettingsList);

		PWSettingsItem retItem1 = pwSettingsList.get(0);
		PWSettingsItem retItem2 = pwSettingsList.get(1);

		assertNotSame(pwItem1, retItem1);
		assertTrue(pwItem1.getPwToE1TimeslotMap().equals(
				retItem1.getPwToE1TimeslotMap()));
		assertTrue(pwItem1.getJitterbufferSize() == retItem1
				.getJitterbufferSize());
		assertTrue(pwItem1.getLocalUDPPort() == retItem1.getLocalUDPPort());
		// These checks use ==, so reference-typed values such as the ID and enum types must be the
		// same instance, not just equal.
		assertTrue(pwItem1.getPwID() == retItem1.getPwID());
		assertTrue(pwItem1.getPwInUse() == retItem1.getPwInUse());
		assertTrue(pwItem1.getPWTunnelId() == retItem1.getPWTunnelId());
		assertTrue(pwItem1.getRemoteUDPPort() == retItem1.getRemoteUDPPort());
		assertTrue(pwItem1.getTDMFramesPerPWPacket() == retItem1
				.getTDMFramesPerPWPacket());

		// Unlike the tunnel test, retItem1 is the element from the copied list, changed in place.
		// The assertFalse checks then show the original was not affected. For example, pwItem1
		// keeps a jitter buffer size of 1000 while the copy now holds 500.
		retItem1.setPwToE1TimeslotMap("111111111111100000000000000000");
		retItem1.setJitterbufferSize(500);
		retItem1.setLocalUDPPort(100);
		retItem1.setPwID(PWIDType.PSEUDO_WIRE_4);
		retItem1.setPwInUse(PWInUseType.PW_INUSE_NO);
		retItem1.setPWTunnelId(null);
		retItem1.setRemoteUDPPort(200);
		retItem1.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.EIGHTEEN);

		assertFalse(pwItem1.getPwToE1TimeslotMap().equals(
				retItem1.getPwToE1TimeslotMap()));
		assertFalse(pwItem1.getJitterbufferSize() == retItem1
				.getJitterbufferSize());
		assertFalse(pwItem1.getLocalUDPPort() == retItem1.getLocalUDPPort());
		assertFalse(pwItem1.getPwID() == retItem1.getPwID());
		assertFalse(pwItem1.getPwInUse() == retItem1.getPwInUse());
		// The original's tunnel id is TUNNEL_IDENTIFIER and the copy's is now null, so == gives
		// false.
		assertFalse(pwItem1.getPWTunnelId() == retItem1.getPWTunnelId());
		assertFalse(pwItem1.getRemoteUDPPort() == retItem1.getRemoteUDPPort());
		assertFalse(pwItem1.getTDMFramesPerPWPacket() == retItem1
				.getTDMFramesPerPWPacket());

		assertNotSame(pwItem2, retItem2);
		assertTrue(pwItem2.getPwToE1TimeslotMap().equals(
				retItem2.getPwToE1TimeslotMap()));
		assertTrue(pwItem2.getJitterbufferSize() == retItem2
				.getJitterbufferSize());
		assertTrue(pwItem2.getLocalUDPPort() == retItem2.getLocalUDPPort());
		assertTrue(pwItem2.getPwID() == retItem2.getPwID());
		assertTrue(pwItem2.getPwInUse() == retItem2.getPwInUse());
		assertTrue(pwItem2.getPWTunnelId() == retItem2.getPWTunnelId());
		assertTrue(pwItem2.getRemoteUDPPort() == retItem2.getRemoteUDPPort());
		assertTrue(pwItem2.getTDMFramesPerPWPacket() == retItem2
				.getTDMFramesPerPWPacket());

		// pwItem2 gets the same replacement values. Each one differs from its original; for
		// example, its local UDP port goes from 22 to 100.
		retItem2.setPwToE1TimeslotMap("111111111111100000000000000000");
		retItem2.setJitterbufferSize(500);
		retItem2.setLocalUDPPort(100);
		retItem2.setPwID(PWIDType.PSEUDO_WIRE_4);
		retItem2.setPwInUse(PWInUseType.PW_INUSE_NO);
		retItem2.setPWTunnelId(null);
		retItem2.setRemoteUDPPort(200);
		retItem2.setTDMFramesPerPWPacket(TDMFramesPerPWPacketType.EIGHTEEN);

		assertFalse(pwItem2.getPwToE1TimeslotMap().equals(
				retItem2.getPwToE1TimeslotMap()));
		assertFalse(pwItem2.getJitterbufferSize() == retItem2
				.getJitterbufferSize());
		assertFalse(pwItem2.getLocalUDPPort() == retItem2.getLocalUDPPort());
		assertFalse(pwItem2.getPwID() == retItem2.getPwID());
		assertFalse(pwItem2.getPwInUse() == retItem2.getPwInUse());
		assertFalse(pwItem2.getPWTunnelId() == retItem2.getPWTunnelId());
		assertFalse(pwItem2.getRemoteUDPPort() == retItem2.getRemoteUDPPort());
		assertFalse(pwItem2.getTDMFramesPerPWPacket() == retItem2
				.getTDMFramesPerPWPacket());

	}

	public void testCopyPWSettingsItemListForNullPWSettingsList() {
		// With the field set to null, the copy must return an empty list. Calling size() on a null
		// result would throw.
		setFieldValue("myPWSettingsItemList", null);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("copyPWSettingsItemList",
					new Class[] {}, testMo.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such method");
		}

		ArrayList<PWSettingsItem> pwSettingsList = null;
		try {
			pwSettingsList = (ArrayList) ReflectionHelper.invokeMethod(m,
					new Object[] {}, testMo);

		} catch (Exception e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("The test case fails");
		}
		assertEquals(pwSettingsList.size(), 0);
	}

	@Override
	protected void tearDown() throws Exception {
		// Clears every fixture reference after each test so that no objects carry over between
		// tests.
		super.tearDown();
		testMo = null;
		myPSNTunnelConfigItemList = null;
		myPWSettingsItemList = null;
		item2 = null;
		item1 = null;
		pwItem1 = null;
		pwItem2 = null;
	}

	/**
	 * getDeclaredField finds only fields declared on the runtime class itself, not inherited ones.
	 * setAccessible lets a private field be written. Each kind of failure is logged and turned
	 * into a test failure that includes its message.
	 */
	private void setFieldValue(String field, Object value) {

		Class ruleClass = testMo.getClass();

		try {
			Field fieldToSet = ruleClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(testMo, value);

		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());

		}
	}
}
