/*
 * Tests a command creator that appends Q1Command objects to a list supplied by the caller,
 * checking how many commands each command type yields and the order of their command ids. setUp
 * builds a fresh creator for the PSEUDO_WIRE functionality id, plus class-extension EasyMock mocks
 * for the settings data, the VIR interface and the frames-per-packet type. Tests steer the creator
 * by writing its private fields through setValueOfField: the command type, the interface number,
 * the single send data and the per-wire settings map. Private add methods are reached through
 * ReflectionHelper, and an EMException they throw is recovered by unwrapping
 * InvocationTargetException. Mock-based tests must record expectations, then replay, then invoke,
 * then verify; any other order breaks EasyMock's record/replay protocol.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.easymock.classextension.EasyMock;

/**
 * Each public method whose name starts with test is one case, and the overridden setUp and
 * tearDown run around each of them.
 */
public class PseudoWireCommandCreaterEasyMockTest extends EMTest {

	/**
	 * The creator under test. setUp rebuilds it, so field values forced in by one test do not
	 * carry into the next.
	 */
	private PseudoWireCommandCreater myPseudoWireCommandCreater = null;

	/**
	 * Raw list handed to the creator to fill. setUp leaves it null, and the null-list tests rely
	 * on that by passing it unchanged; every other test assigns a new ArrayList first.
	 */
	private ArrayList mylist = null;

	/**
	 * Mock settings data, created in record state. Each test records the getters it expects the
	 * creator to call, together with their canned return values, before calling replay.
	 */
	private PseudoWireSettingsData myPseudoWireSettingsData = null;

	/**
	 * No expectations are ever recorded on this mock, yet it sits in every replay/verify array.
	 * Any call the creator made on it would therefore be unexpected to EasyMock.
	 */
	private VIRInterfaceSBType myVIRInterfaceSBType = null;

	/**
	 * Returned by getFramesPerPWPacket in the settings tests, so the creator can read the
	 * frames-per-packet string from it.
	 */
	private TDMFramesPerPWPacketType myTDMFramesPerPWPacketType = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// The functionality id passed here is the only constructor input; every other piece of
		// state is injected per test.
		myPseudoWireCommandCreater = new PseudoWireCommandCreater(
				FunctionalityIDType.PSEUDO_WIRE);
		// Plain createMock is neither nice nor strict: a call with no recorded expectation throws,
		// and call order between different methods is not checked.
		myPseudoWireSettingsData = (PseudoWireSettingsData) EasyMock
				.createMock(PseudoWireSettingsData.class);
		myVIRInterfaceSBType = (VIRInterfaceSBType) EasyMock
				.createMock(VIRInterfaceSBType.class);
		myTDMFramesPerPWPacketType = (TDMFramesPerPWPacketType) EasyMock
				.createMock(TDMFramesPerPWPacketType.class);
	}

	@Override
	protected void tearDown() throws Exception {
		// The base teardown runs first, then every reference the test may have set, including the
		// list, is dropped.
		super.tearDown();

		myPseudoWireCommandCreater = null;
		mylist = null;
		myPseudoWireSettingsData = null;
		myVIRInterfaceSBType = null;
		myTDMFramesPerPWPacketType = null;
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createFetchCommands(ArrayList) . Pass:
	 * Exception thrown if list is null
	 * 
	 */
	public void testCreateFetchCommandsWhenCommandListisNull() {
		// mylist is still null here, because this test never assigns it. The catch accepts only an
		// EMException whose code equals INVALID_ARGUMENT.
		try {
			myPseudoWireCommandCreater.createFetchCommands(mylist);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			// Logging happens after the assertion, so it does not change whether the test passes.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createFetchCommands(ArrayList) . Pass:
	 * one element added to list when
	 * PSEUDO_WIRE_COMMANDS_TYPE = FETCH_SINGLE_PW_STATUS
	 * 
	 */
	public void testCreateFetchCommandsWhenPseudoWireCommandsTypeisFETCH_SINGLE_PW_STATUS() {
		// A fresh empty list, so the size check below counts only what this one call added.
		mylist = new ArrayList();
		// The command type field selects which branch of createFetchCommands runs. It is written
		// by reflection because the test has no setter for it.
		setValueOfField("myPseudoWireCommandsType",
				PseudoWireCommandsType.FETCH_SINGLE_PW_STATUS);
		// The value 1 reaches Field.set as a boxed Integer; reflection unwraps it if the target
		// field is primitive.
		setValueOfField("myInterfaceNumber", 1);

		try {
			assertTrue("method should return true",
					myPseudoWireCommandCreater.createFetchCommands(mylist));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// This check sits outside the try block, so it still runs when an exception was caught
		// above. In that case it fails unless something had already been added.
		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;
		mycmd = (Q1Command) mylist.get(0);
		// The cast narrows the int literal 0xFFF8 (65528) to the short value -8 before it is
		// compared with the command id.
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF8);
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createFetchCommands(ArrayList) . Pass:
	 * add all commands to list for fetching PW settings when
	 * PSEUDO_WIRE_COMMANDS_TYPE = FETCH_SINGLE_PW_SETTINGS
	 * 
	 */
	public void testCreateFetchCommandsWhenPseudoWireCommandsTypeisFETCH_SINGLE_PW_SETTINGS() {
		// Single-wire settings fetch. The expected ids run 0xFFF8, 0xFFF7, 0xFFF6, 0xFFF4, 0xFFF3,
		// 0xFFF2, 0xFFF1, and the test checks them by position, so the order is part of what is
		// tested.
		mylist = new ArrayList();
		setValueOfField("myPseudoWireCommandsType",
				PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
		setValueOfField("myInterfaceNumber", 1);

		try {
			assertTrue("method should return true",
					myPseudoWireCommandCreater.createFetchCommands(mylist));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Seven commands are expected, so indices 0 to 6 below are all in range.
		assertEquals("command list length should match", 7, mylist.size());
		Q1Command mycmd = null;

		mycmd = (Q1Command) mylist.get(0);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF8);

		mycmd = (Q1Command) mylist.get(1);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF7);

		mycmd = (Q1Command) mylist.get(2);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF6);

		mycmd = (Q1Command) mylist.get(3);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF4);

		mycmd = (Q1Command) mylist.get(4);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF3);

		mycmd = (Q1Command) mylist.get(5);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF2);

		mycmd = (Q1Command) mylist.get(6);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF1);
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createFetchCommands(ArrayList) . Pass:
	 * add all commands to list for fine tuning generation when
	 * PSEUDO_WIRE_COMMANDS_TYPE = FETCH_FINE_TUNE_ALL_PW
	 * 
	 */
	public void testCreateFetchCommandsWhenPseudoWireCommandsTypeisFETCH_FINE_TUNE_ALL_PW() {
		// Fine-tune fetch over all wires. No interface number is set, so this branch does not
		// depend on myInterfaceNumber having been written.
		mylist = new ArrayList();
		setValueOfField("myPseudoWireCommandsType",
				PseudoWireCommandsType.FETCH_FINE_TUNE_ALL_PW);

		try {
			assertTrue("method should return true",
					myPseudoWireCommandCreater.createFetchCommands(mylist));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// 32 commands are expected, made up of eight groups of four.
		assertEquals("command list length should match",
				32, mylist.size());

		Q1Command mycmd = null;
		// The loop steps by 4 through i = 0, 4, ..., 28. The last pass reads indices 28 to 31,
		// which is the end of the 32-entry list. Inside each group the ids must be 0xFFF8, 0xFFF4,
		// 0xFFF3, 0xFFF1, in that order.
		for (int i = 0; i < 32; i = i + 4) {
			mycmd = (Q1Command) mylist.get(i);
			assertEquals("command id should match", mycmd.getCommandId(),
					(short) 0xFFF8);

			mycmd = (Q1Command) mylist.get(i + 1);
			assertEquals("command id should match", mycmd.getCommandId(),
					(short) 0xFFF4);

			mycmd = (Q1Command) mylist.get(i + 2);
			assertEquals("command id should match", mycmd.getCommandId(),
					(short) 0xFFF3);

			mycmd = (Q1Command) mylist.get(i + 3);
			assertEquals("command id should match", mycmd.getCommandId(),
					(short) 0xFFF1);
		}
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createFetchCommands(ArrayList) . Pass:
	 * add all commands to list for fetching PW status when
	 * PSEUDO_WIRE_COMMANDS_TYPE = FETCH_ALL_PW_STATUS
	 * 
	 */
	public void testCreateFetchCommandsWhenPseudoWireCommandsTypeisFETCH_ALL_PW_STATUS() {
		// Status fetch over all wires. It expects eight commands, the same count as the groups in
		// the fine-tune test, and each one carries id 0xFFF8.
		mylist = new ArrayList();
		setValueOfField("myPseudoWireCommandsType",
				PseudoWireCommandsType.FETCH_ALL_PW_STATUS);

		try {
			assertTrue("method should return true",
					myPseudoWireCommandCreater.createFetchCommands(mylist));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("command list length should match",
				8, mylist.size());
		Q1Command mycmd = null;
		// The bound is the list size, which the assertion above has already pinned at 8.
		for (int i = 0; i < mylist.size(); i++) {
			mycmd = (Q1Command) mylist.get(i);
			assertEquals("command id should match", mycmd.getCommandId(),
					(short) 0xFFF8);
		}
	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendUseOfPW(ArrayList) . Pass:
	 * Exception thrown if pseudoWireSettingSendData is null
	 */
	public void testAddSendUseOfPWWhenPseudoWireSettingsDataisNull() {
		mylist = new ArrayList();
		// Explicitly nulls the send data, so the private method meets its null-input case no
		// matter what the constructor set.
		setValueOfField("pseudoWireSettingSendData", null);

		Method m = null;
		try {
			// The lookup uses the exact parameter type ArrayList. If the private method is renamed
			// or its parameter type changes, NoSuchMethodException is thrown and the test fails
			// below.
			m = ReflectionHelper.getMethod("addSendUseOfPW",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			// Reflection wraps any exception thrown inside the invoked method in an
			// InvocationTargetException.
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// Unwraps the exception the method actually threw. If it were not an EMException, this
			// cast would throw ClassCastException and the test would end in error.
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			// Raised if ReflectionHelper cannot make the private method callable.
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendUseOfPW(ArrayList) . Pass:
	 * Elements are added in ArrayList and length of ArrayList changed if
	 * pseudoWireSettingSendData is != null. Also When
	 * PWInUseType is PW_INUSE_YES.
	 */
	public void testAddSendUseOfPWWhenPWInUseTypeisPW_INUSE_YES() {
		mylist = new ArrayList();
		// Uses the public setter rather than reflection to install the mock as the send data.
		myPseudoWireCommandCreater
				.setPseudoWireSettingSendData(myPseudoWireSettingsData);

		// Without a times clause, each expectation must be met exactly once, so verify fails if
		// getPwId or getUsage is skipped or repeated.
		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(
				PWIDType.PSEUDO_WIRE_1);

		EasyMock.expect(myPseudoWireSettingsData.getUsage()).andReturn(
				PWInUseType.PW_INUSE_YES);

		// The mocks are grouped into one array so that replay and verify treat them together.
		Object[] obj = { myPseudoWireSettingsData, myVIRInterfaceSBType };

		// Switches the mocks from recording to playback. Every expect call must come before this
		// line, and the invocation must come after it.
		EasyMock.replay(obj);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("addSendUseOfPW",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);
			// Verify sits inside the try block, after the call, so it is skipped when the
			// invocation throws.
			EasyMock.verify(obj);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;
		mycmd = (Q1Command) mylist.get(0);
		// addSendUseOfPW yields a single command with id 0xFFF0.
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF0);
	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendUseOfPW(ArrayList) . Pass:
	 * Elements are added in ArrayList and length of ArrayList changed if
	 * pseudoWireSettingSendData is != null. Also when
	 * PWInUseType is PW_INUSE_NO.
	 */
	public void testAddSendUseOfPWWhenPWInUseTypeisPW_INUSE_NO() {
		// Same setup as the PW_INUSE_YES case except for the usage value. The test checks only the
		// count and the id, which match that case, and does not inspect the command contents.
		mylist = new ArrayList();
		myPseudoWireCommandCreater
				.setPseudoWireSettingSendData(myPseudoWireSettingsData);

		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(
				PWIDType.PSEUDO_WIRE_1);

		EasyMock.expect(myPseudoWireSettingsData.getUsage()).andReturn(
				PWInUseType.PW_INUSE_NO);

		Object[] obj = { myPseudoWireSettingsData, myVIRInterfaceSBType };

		EasyMock.replay(obj);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("addSendUseOfPW",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);
			EasyMock.verify(obj);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;
		mycmd = (Q1Command) mylist.get(0);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF0);
	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendPWSettings(ArrayList) . Pass:
	 * Exception thrown if pseudoWireSettingSendData is null
	 */
	public void testAddSendPWSettingsWhenPseudoWireSettingsDataisNull() {
		mylist = new ArrayList();
		// Null send data again, this time for the settings method, which is expected to reject it
		// with INVALID_ARGUMENT.
		setValueOfField("pseudoWireSettingSendData", null);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("addSendPWSettings",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendPWSettings(ArrayList) . Pass:
	 * Elements are added in ArrayList and length of ArrayList changed if
	 * pseudoWireSettingSendData is != null.
	 */
	public void testAddSendPWSettingsWhenPseudoWireSettingsDataisNonNull() {
		mylist = new ArrayList();
		// Injects the settings mock directly into the private field, which has the same effect as
		// the setter used in the usage tests.
		setValueOfField("pseudoWireSettingSendData", myPseudoWireSettingsData);

		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(
				PWIDType.PSEUDO_WIRE_1);

		// Jitter buffer size 16, the frames-per-packet string "16" and the payload map "16" are
		// the values the settings command is built from, each read exactly once.
		EasyMock.expect(myPseudoWireSettingsData.getMyJitterbufferSize())
				.andReturn(16);

		EasyMock.expect(myPseudoWireSettingsData.getFramesPerPWPacket())
				.andReturn(myTDMFramesPerPWPacketType);

		// This expectation is on the second mock. That is why the replay array below also lists
		// myTDMFramesPerPWPacketType.
		EasyMock.expect(myTDMFramesPerPWPacketType.getTDMFramesPerPWPackStr())
				.andReturn("16");

		EasyMock.expect(myPseudoWireSettingsData.getPwPackePayloadMap())
				.andReturn("16");

		Object[] obj = { myPseudoWireSettingsData, myVIRInterfaceSBType,
				myTDMFramesPerPWPacketType };

		EasyMock.replay(obj);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("addSendPWSettings",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);

			EasyMock.verify(obj);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;
		mycmd = (Q1Command) mylist.get(0);
		// addSendPWSettings yields a single command with id 0xFFED.
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFED);
	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendUplinkPortId(ArrayList) . Pass:
	 * Exception thrown if pseudoWireSettingSendData is null
	 */
	public void testAddSendUplinkPortIdWhenPseudoWireSettingsDataisNull() {
		mylist = new ArrayList();
		// Null-input case for the uplink port method.
		setValueOfField("pseudoWireSettingSendData", null);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("addSendUplinkPortId",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendUplinkPortId(ArrayList) . Pass:
	 * Elements are added in ArrayList and length of ArrayList changed if
	 * pseudoWireSettingSendData is != null.
	 */
	public void testAddSendUplinkPortIdWhenPseudoWireSettingsDataisNonNull() {
		mylist = new ArrayList();
		setValueOfField("pseudoWireSettingSendData", myPseudoWireSettingsData);

		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(
				PWIDType.PSEUDO_WIRE_1);

		// Local and peer UDP ports each return the same fixed value. The uplink method must read
		// both, exactly once each, along with getPwId.
		EasyMock.expect(myPseudoWireSettingsData.getLocalUDPPort())
				.andReturn(825373492);

		EasyMock.expect(myPseudoWireSettingsData.getPeerUDPPort()).andReturn(
				825373492);

		Object[] obj = { myPseudoWireSettingsData, myVIRInterfaceSBType };

		EasyMock.replay(obj);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("addSendUplinkPortId",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);

			EasyMock.verify(obj);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;
		mycmd = (Q1Command) mylist.get(0);
		// addSendUplinkPortId yields id 0xFFEF.
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFEF);
	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendDownlinkPortId(ArrayList) . Pass:
	 * Exception thrown if pseudoWireSettingSendData is null
	 */
	public void testAddSendDownlinkPortIdWhenPseudoWireSettingsDataisNull() {
		mylist = new ArrayList();
		// Null-input case for the downlink port method.
		setValueOfField("pseudoWireSettingSendData", null);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("addSendDownlinkPortId",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Test Method for PseudoWireCommandCreater#addSendDownlinkPortId(ArrayList) . Pass:
	 * Elements are added in ArrayList and length of ArrayList changed if
	 * pseudoWireSettingSendData is != null.
	 */
	public void testAddSendDownlinkPortIdWhenPseudoWireSettingsDataisNonNull() {
		mylist = new ArrayList();
		setValueOfField("pseudoWireSettingSendData", myPseudoWireSettingsData);

		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(
				PWIDType.PSEUDO_WIRE_1);

		// The downlink method reads the same three getters as the uplink method, each exactly
		// once.
		EasyMock.expect(myPseudoWireSettingsData.getLocalUDPPort())
				.andReturn(825373492);

		EasyMock.expect(myPseudoWireSettingsData.getPeerUDPPort()).andReturn(
				825373492);

		Object[] obj = { myPseudoWireSettingsData, myVIRInterfaceSBType };

		EasyMock.replay(obj);

		Method m = null;
		try {
			m = ReflectionHelper.getMethod("addSendDownlinkPortId",
					new Class[] { ArrayList.class },
					myPseudoWireCommandCreater.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist },
					myPseudoWireCommandCreater);

			EasyMock.verify(obj);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;
		mycmd = (Q1Command) mylist.get(0);
		// addSendDownlinkPortId yields id 0xFFEE.
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFEE);
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createSendCommands(ArrayList) . Pass:
	 * Exception thrown if list is null
	 */
	public void testCreateSendCommandsWhenCommandListisNull() {
		// The list is null here, since this test never assigns mylist. Only an EMException
		// carrying INVALID_ARGUMENT is accepted.
		try {
			myPseudoWireCommandCreater.createSendCommands(mylist);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createSendCommands(ArrayList) . Pass:
	 * list is modified with prepared commands when
	 * PSEUDO_WIRE_COMMANDS_TYPE = SEND_SINGLE_PW_SETTINGS
	 */
	public void testCreateSendCommandsWhenCommandTypeisSEND_SINGLE_PW_SETTINGS() {
		// Sends the settings of a single wire. This exercises all four private add methods through
		// createSendCommands.
		mylist = new ArrayList();
		setValueOfField("myPseudoWireCommandsType",
				PseudoWireCommandsType.SEND_SINGLE_PW_SETTINGS);

		setValueOfField("pseudoWireSettingSendData", myPseudoWireSettingsData);

		// anyTimes is needed on getPwId and on the two port getters because both the uplink and
		// downlink builders read them. With once-only expectations, the second reader would hit an
		// unexpected call.
		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(
				PWIDType.PSEUDO_WIRE_1).anyTimes();

		// Usage, jitter buffer, frames-per-packet and payload map stay once-only, so verify would
		// catch a second read of any of them.
		EasyMock.expect(myPseudoWireSettingsData.getUsage()).andReturn(
				PWInUseType.PW_INUSE_YES);

		EasyMock.expect(myPseudoWireSettingsData.getLocalUDPPort())
				.andReturn(825373492).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getPeerUDPPort()).andReturn(
				825373492).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getMyJitterbufferSize())
				.andReturn(16);

		EasyMock.expect(myPseudoWireSettingsData.getFramesPerPWPacket())
				.andReturn(myTDMFramesPerPWPacketType);

		EasyMock.expect(myTDMFramesPerPWPacketType.getTDMFramesPerPWPackStr())
				.andReturn("16");

		EasyMock.expect(myPseudoWireSettingsData.getPwPackePayloadMap())
				.andReturn("16");

		Object[] obj = { myPseudoWireSettingsData, myVIRInterfaceSBType,
				myTDMFramesPerPWPacketType };

		EasyMock.replay(obj);
		try {
			assertTrue("method should return true",
					myPseudoWireCommandCreater.createSendCommands(mylist));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Four commands are expected, in the order 0xFFEF, 0xFFEE, 0xFFED, 0xFFF0. These match the
		// uplink, downlink, settings and use-of-PW methods tested individually above, so the order
		// is uplink, downlink, settings, then use.
		assertEquals("command list length should match", 4, mylist.size());
		Q1Command mycmd = null;

		mycmd = (Q1Command) mylist.get(0);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFEF);

		mycmd = (Q1Command) mylist.get(1);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFEE);

		mycmd = (Q1Command) mylist.get(2);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFED);

		mycmd = (Q1Command) mylist.get(3);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF0);
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createSendCommands(ArrayList) . Pass:
	 * list is modified with prepared commands when
	 * PSEUDO_WIRE_COMMANDS_TYPE = SEND_ALL_PW_SETTINGS
	 */
	public void testCreateSendCommandsWhenCommandTypeisSEND_ALL_PW_SETTINGS() {
		// Sends settings for every wire in the creator's map. The map is mocked so the test
		// controls which keys the creator sees.
		mylist = new ArrayList();
		setValueOfField("myPseudoWireCommandsType",
				PseudoWireCommandsType.SEND_ALL_PW_SETTINGS);
		HashMap<PWIDType, PseudoWireSettingsData> myHashpMapForPWSettings = null;
		// Class-extension EasyMock can mock the concrete HashMap class. The unchecked cast
		// restores the generic type.
		myHashpMapForPWSettings = (HashMap<PWIDType, PseudoWireSettingsData>) EasyMock
				.createMock(HashMap.class);

		// A real map built only to supply a key set containing PSEUDO_WIRE_1. The 5 is an initial
		// capacity, not an entry count.
		HashMap<PWIDType, PseudoWireSettingsData> myHashMap = new HashMap<PWIDType, PseudoWireSettingsData>(
				5);
		myHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);

		Set<PWIDType> mySet = myHashMap.keySet();

		// The mocked keySet returns the real map's key view, so iterating it yields PSEUDO_WIRE_1
		// and nothing else.
		EasyMock.expect(myHashpMapForPWSettings.keySet()).andReturn(mySet)
				.anyTimes();

		setValueOfField("pseudoWireSettingSendData", myPseudoWireSettingsData);
		// The field name must exactly match a field declared on the creator's own class, because
		// setValueOfField uses getDeclaredField.
		setValueOfField("myHashpMapForPWSettings", myHashpMapForPWSettings);

		// A lookup of PSEUDO_WIRE_1 returns the same settings mock, so every per-wire read goes
		// back to the expectations below.
		EasyMock.expect(
				myHashpMapForPWSettings.get(PWIDType.PSEUDO_WIRE_1)).andReturn(
				myPseudoWireSettingsData).anyTimes();

		// Every expectation from here on is anyTimes, so verify accepts any number of calls,
		// including none. This test therefore checks only the resulting commands, not how often
		// each getter ran.
		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(
				PWIDType.PSEUDO_WIRE_1).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getUsage()).andReturn(
				PWInUseType.PW_INUSE_YES).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getLocalUDPPort())
				.andReturn(825373492).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getPeerUDPPort()).andReturn(
				825373492).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getMyJitterbufferSize())
				.andReturn(16).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getFramesPerPWPacket())
				.andReturn(myTDMFramesPerPWPacketType).anyTimes();

		EasyMock.expect(myTDMFramesPerPWPacketType.getTDMFramesPerPWPackStr())
				.andReturn("16").anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getPwPackePayloadMap())
				.andReturn("16").anyTimes();

		// Both duplicate flags return false, and the local duplicate PWID returns 1. They are
		// stubbed so that any such read succeeds instead of being an unexpected call.
		EasyMock.expect(myPseudoWireSettingsData.isLocalPortDuplicate())
				.andReturn(false).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.getLocalDuplicatePWID())
				.andReturn(1).anyTimes();

		EasyMock.expect(myPseudoWireSettingsData.isRemotePortDuplicate())
				.andReturn(false).anyTimes();

		Object[] obj = { myPseudoWireSettingsData, myVIRInterfaceSBType,
				myTDMFramesPerPWPacketType, myHashpMapForPWSettings };

		EasyMock.replay(obj);
		try {
			assertTrue("method should return true",
					myPseudoWireCommandCreater.createSendCommands(mylist));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// With one key in the map, the result is the same four commands, in the same order, as in
		// the single-wire send.
		assertEquals("command list length should match", 4, mylist.size());
		Q1Command mycmd = null;

		mycmd = (Q1Command) mylist.get(0);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFEF);

		mycmd = (Q1Command) mylist.get(1);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFEE);

		mycmd = (Q1Command) mylist.get(2);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFED);

		mycmd = (Q1Command) mylist.get(3);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFF0);
		myHashpMapForPWSettings = null;
	}

	/**
	 * Test Method for PseudoWireCommandCreater#createSendCommands(ArrayList) . Pass:
	 * list is modified with prepared commands when
	 * PSEUDO_WIRE_COMMANDS_TYPE = SEND_FINE_TUNE_ALL_PW
	 */
	public void testCreateSendCommandsWhenCommandTypeisSEND_FINE_TUNE_ALL_PW() {
		mylist = new ArrayList();

		// The fine-tune send is expected to produce only the settings command for each wire in the
		// map.
		setValueOfField("myPseudoWireCommandsType",
				PseudoWireCommandsType.SEND_FINE_TUNE_ALL_PW);

		HashMap<PWIDType, PseudoWireSettingsData> myHashpMapForPWSettings = null;
		myHashpMapForPWSettings = (HashMap<PWIDType, PseudoWireSettingsData>) EasyMock
				.createMock(HashMap.class);

		HashMap<PWIDType, PseudoWireSettingsData> myHashMap = new HashMap<PWIDType, PseudoWireSettingsData>(
				5);
		myHashMap.put(PWIDType.PSEUDO_WIRE_1, myPseudoWireSettingsData);

		Set<PWIDType> mySet = myHashMap.keySet();

		// keySet and get are expected exactly once each, so verify requires exactly one map walk
		// and one lookup.
		EasyMock.expect(myHashpMapForPWSettings.keySet()).andReturn(mySet);

		setValueOfField("pseudoWireSettingSendData", myPseudoWireSettingsData);
		setValueOfField("myHashpMapForPWSettings", myHashpMapForPWSettings);

		EasyMock.expect(
				myHashpMapForPWSettings.get(PWIDType.PSEUDO_WIRE_1)).andReturn(
				myPseudoWireSettingsData);

		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(
				PWIDType.PSEUDO_WIRE_1).anyTimes();

		// No usage or port expectations are recorded in this test. If this branch called those
		// getters, EasyMock would throw.
		EasyMock.expect(myPseudoWireSettingsData.getMyJitterbufferSize())
				.andReturn(16);

		EasyMock.expect(myPseudoWireSettingsData.getFramesPerPWPacket())
				.andReturn(myTDMFramesPerPWPacketType);

		EasyMock.expect(myTDMFramesPerPWPacketType.getTDMFramesPerPWPackStr())
				.andReturn("16");

		EasyMock.expect(myPseudoWireSettingsData.getPwPackePayloadMap())
				.andReturn("16");

		Object[] obj = { myPseudoWireSettingsData, myVIRInterfaceSBType,
				myTDMFramesPerPWPacketType, myHashpMapForPWSettings };

		EasyMock.replay(obj);
		try {
			assertTrue("method should return true",
					myPseudoWireCommandCreater.createSendCommands(mylist));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// One wire in the map yields a single command with id 0xFFED, the same id as the settings
		// method.
		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;

		mycmd = (Q1Command) mylist.get(0);
		assertEquals("command id should match", mycmd.getCommandId(),
				(short) 0xFFED);
		myHashpMapForPWSettings = null;
	}

	/*
	 * this function is used to set private,protected or public value of fields
	 * inside a bean not having setters/getters
	 */
	private void setValueOfField(String field, Object value) {

		// getDeclaredField searches only the runtime class of the creator, so a field inherited
		// from a superclass would not be found and the test would fail.
		Class ctrlClass = myPseudoWireCommandCreater.getClass();

		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible lifts the private access check, so the test can write fields that have
			// no setter.
			fieldToSet.setAccessible(true);
			// The value must be assignable to the field's type. For example, passing a String for
			// the command type field raises IllegalArgumentException, which fails the test.
			fieldToSet.set(myPseudoWireCommandCreater, value);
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

}
