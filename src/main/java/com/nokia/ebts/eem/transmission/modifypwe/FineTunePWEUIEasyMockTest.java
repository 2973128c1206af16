/*
 * Tests the fine-tune pseudo-wire UI against EasyMock class-extension mocks of its data model,
 * builder, tunnel validator and validation responses. Each test records expectations, replays the
 * mocks, builds a fresh FineTunePWEUI from the model and builder, drives one method, then verifies
 * the mocks and checks widget state. setUp has the builder hand out the mocked validator. Tests
 * that exercise the model-driven update also write that mock straight into the UI through
 * setValueOfField, which only works once myUI exists. Empty invokeAndWait calls and
 * invokeAndWaitOrFail drain the Swing event queue, so that widget changes posted there land before
 * the assertions read them.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import static org.easymock.classextension.EasyMock.anyObject;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.notNull;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidationResponse;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.validation.PWETunnelSettingsValidations;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.SwingUtilities;

import junit.framework.Assert;

/**
 * Chains to EMTest in both setUp and tearDown, so the base class runs its own preparation before
 * the mocks are created and its cleanup after myUI is cleared.
 */
public class FineTunePWEUIEasyMockTest extends EMTest {
	/**
	 * UI under test, rebuilt in every test after replay. setValueOfField always writes into this
	 * instance.
	 */
	private FineTunePWEUI myUI;
	private FineTunePWEUI myUI1;
	/**
	 * Mocked model. Nearly every test expects it to receive register with a non-null
	 * FineTunePWEUI, and most also script the getters the UI reads.
	 */
	private FineTunePWEDataModel myDataModel;
	/**
	 * Validation response handed directly to handleValidationResponseForTOS. Each TOS test scripts
	 * its isValid result and, for the invalid case, its type and message getters.
	 */
	private ValidationResponse myResp;
	private FineTunePWEUI.FineTunePWEUIBuilder builder;
	/**
	 * Validator mock returned by builder.makePWETunnelSettingsValidations. Update tests also
	 * inject it into the UI field of the same name and script validateTOS on it.
	 */
	private PWETunnelSettingsValidations pweTunnelValidations;
	/**
	 * Response returned by the mocked validateTOS. It is replayed and verified only in tests that
	 * put it in their mock array.
	 */
	private ValidationResponse response;

	/**
	 * Creates all mocks fresh for each test, so expectations never carry over between tests. The
	 * builder's validator factory is recorded with anyTimes, so construction may ask for the
	 * validator any number of times, including none, without failing verify. The builder stays in
	 * record state, so each test can add its own expectations before calling replay.
	 */
	@SuppressWarnings("deprecation")
	protected void setUp() throws Exception {
		super.setUp();
		// The class-extension createMock can mock concrete classes, which is why the model,
		// builder and validator need no interfaces.
		myDataModel = createMock(FineTunePWEDataModel.class);
		myResp = createMock(ValidationResponse.class);
		builder = createMock(FineTunePWEUI.FineTunePWEUIBuilder.class);
		pweTunnelValidations = createMock(PWETunnelSettingsValidations.class);
		response = createMock(ValidationResponse.class);
		expect(builder.makePWETunnelSettingsValidations()).andReturn(pweTunnelValidations).anyTimes();
	}

	/**
	 * Drops the reference to the UI before the base cleanup, so no test can reach a UI built by an
	 * earlier one.
	 */
	protected void tearDown() throws Exception {
		myUI = null;
		super.tearDown();
	}

	@SuppressWarnings("deprecation")
	public void testinitializeForAccessLevel_Ready_Write() {
		// Unlike the later tests, register is allowed here any number of times, so this test does
		// not pin down how often construction and initialize register the UI.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall().anyTimes();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		// Every resource-bundle lookup, whatever the key, returns the same label text. anyTimes
		// keeps the number of label lookups made while the UI is built out of the verification.
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		// Replay must come before construction, so that calls the constructor makes are matched
		// against the recorded expectations rather than recorded as new ones. The validator and
		// response mocks are not in this array, so they are neither replayed nor verified here.
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Code for initialize()-Test

		Object ret = null;
		String method = "initialize";
		// with no params, some return value
		Method m = null;
		try {
			// Finds initialize by name with an empty parameter-type array and invokes it on myUI
			// with no arguments. This reaches the method through reflection rather than a direct
			// call.
			m = ReflectionHelper.getMethod(method, new Class[] {}, FineTunePWEUI.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myUI);
			// A void method invoked through Method.invoke yields null, so a null return is what a
			// void initialize produces.
			assertNull("", ret);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}

		// Verify fails if any expectation recorded with a fixed count was not met. Here only the
		// builder's anyTimes lookups are recorded, so it mainly confirms that nothing unexpected
		// was called.
		verify(obj);

		// After initialize has run, the send button must be enabled.
		assertTrue(myUI.getSendBtn().isEnabled());
	}

	// =========================================================================

	public void testinitializeForAccessLevel_ReadyOnly() {
		// With no count given, expectLastCall means exactly once. The verify below therefore fails
		// if construction and initialize together register the UI with the model zero times or
		// more than once.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Code for initialize()-Test
		Object ret = null;
		String method = "initialize";
		// with no params, some return value
		Method m = null;
		try {
			// Same reflective call of initialize as the first test. What changes is only the
			// strict once-only register expectation.
			m = ReflectionHelper.getMethod(method, new Class[] {}, FineTunePWEUI.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myUI);
			assertNull("", ret);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}

		verify(obj);

		// Checks the same end state as the write-level test: the send button is enabled after
		// initialize.
		assertTrue(myUI.getSendBtn().isEnabled());
	} // end of testinitializeForAccessLevel_ReadyOnly

	// =========================================================================

	public void testinitializeForAccessLevelInvalid() {
		// Same arrangement as the read-only test, with register again expected exactly once.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Code for initialize()-Test
		Object ret = null;
		String method = "initialize";
		// with no params, some return value
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, FineTunePWEUI.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myUI);
			assertNull("", ret);
		} catch (NoSuchMethodException e) {
			// In this catch block the error is logged before fail, so the stack trace is recorded
			// ahead of the assertion failure.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + method);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}

		verify(obj);
		// The send button must again be enabled, with the same mocks and the same call sequence as
		// the previous test.
		assertTrue(myUI.getSendBtn().isEnabled());
	} // end of testinitializeForAccessLevelInvalid

	// =========================================================================

	public void testinitializeForAccessLevelInvalid2() {
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		// Clears three panel fields on the built UI through reflection before initialize runs.
		// Initialize must then still return null and leave the send button enabled.
		setValueOfField("buttonPanel", null);
		setValueOfField("mainUIPanel", null);
		setValueOfField("printSaveBtnPanel", null);

		// Code for initialize()-Test
		Object ret = null;
		String method = "initialize";
		// with no params, some return value
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, FineTunePWEUI.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myUI);
			assertNull("", ret);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}

		verify(obj);
		assertTrue(myUI.getSendBtn().isEnabled());
	} // end of testinitializeForAccessLevelInvalid2

	// =========================================================================

	public void testinitializeForAccessLevelInvalid3() {
		// Repeats the previous case but clears only buttonPanel and mainUIPanel. printSaveBtnPanel
		// keeps the value set at construction.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		// Only two of the three panel fields are cleared here, unlike the previous test.
		setValueOfField("buttonPanel", null);
		setValueOfField("mainUIPanel", null);

		// Code for initialize()-Test
		Object ret = null;
		String method = "initialize";
		// with no params, some return value
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, FineTunePWEUI.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myUI);
			assertNull("", ret);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + method);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}

		verify(obj);
		// Same expectation as the other initialize tests: the send button is enabled.
		assertTrue(myUI.getSendBtn().isEnabled());
	} // end of testinitializeForAccessLevelInvalid3

	// =========================================================================

	public void testupdateUIWithCurrentModel() {

		// Scripts one full model-driven refresh. Current and new TOS are both "000000", current
		// and new VLAN p-bits are VLANPRIORITYVALUE_0, and all eight wire statuses are queried,
		// with wire 1 queried twice.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();

		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();

		// anyTimes on these four getters lets the update read the TOS and p-bits values as often
		// as it needs.
		expect(myDataModel.getTypeOfService()).andReturn("000000").anyTimes();
		expect(myDataModel.getVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0).anyTimes();
		expect(myDataModel.getNewTypeOfService()).andReturn("000000").anyTimes();
		expect(myDataModel.getNewVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0).anyTimes();
		// validateTOS must be called exactly once, with "000000". Its response reports valid on
		// every isValid call.
		expect(pweTunnelValidations.validateTOS("000000")).andReturn(response);
		expect(response.isValid()).andReturn(true).anyTimes();
		// Expectations with equal arguments are consumed in order. The first
		// getPseudoWireStatus(PSEUDO_WIRE_1) call gets null and the second gets DOWN from the
		// later line. Verify then requires wire 1 to be queried exactly twice and wires 2 to 8
		// exactly once each.
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.DOWN);
		// The remaining wire-1 reads each happen exactly once: current and new frames per packet
		// are ELEVEN, current and new jitter buffer size is 1, and usage is PW_INUSE_NO.
		expect(myDataModel.getNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1))
				.andReturn(TDMFramesPerPWPacketType.ELEVEN);
		expect(myDataModel.getNewNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1))
				.andReturn(TDMFramesPerPWPacketType.ELEVEN);
		expect(myDataModel.getJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(1);
		expect(myDataModel.getNewJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(1);
		expect(myDataModel.getPWUsage(PWIDType.PSEUDO_WIRE_1)).andReturn(PWInUseType.PW_INUSE_NO);

		// Adding the response and validator to the array makes their once-only expectations part
		// of replay and verify as well.
		Object[] obj = { myDataModel, builder, response, pweTunnelValidations };
		replay(obj);

		myUI = new FineTunePWEUI(myDataModel, builder);
		// Writes the replayed validator mock straight into the UI's field, so the update calls it
		// whatever the constructor stored there.
		setValueOfField("pweTunnelValidations", pweTunnelValidations);

		myUI.updateUIWithCurrentModel();

		verify(obj);
		try {
			// invokeAndWait with an empty task returns only after every event queued earlier on
			// the Swing event thread has run. Widget changes the update posted there are therefore
			// applied before the assertions below read them.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {

				}
			});
		} catch (InterruptedException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// With wire 1 reported as not in use, the frames field, jitter spinner and unit combo must
		// all be disabled. The TOS combo shows the model's "000000".
		assertFalse(myUI.getFramesPerPWPktValueTxtField().isEnabled());
		assertFalse(myUI.getjitterBufferSpinner().isEnabled());
		assertFalse(myUI.getUnitComboBox().isEnabled());
		assertTrue(myUI.getTypeOfServiceComboBox().getSelectedItem().toString().equals("000000"));
	}

	// =========================================================================

	public void testupdateUIWithCurrentModelForVLANPBits_Null() {

		// Same refresh script as the previous test, except that the current VLAN p-bits from the
		// model are null.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();

		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		expect(myDataModel.getNewTypeOfService()).andReturn("000000").anyTimes();
		expect(myDataModel.getNewVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0).anyTimes();
		expect(pweTunnelValidations.validateTOS("000000")).andReturn(response);
		expect(response.isValid()).andReturn(true).anyTimes();
		expect(myDataModel.getTypeOfService()).andReturn("000000").anyTimes();
		// The null current p-bits value is the case under test. The new value still returns
		// VLANPRIORITYVALUE_0.
		expect(myDataModel.getVlanPbits()).andReturn(null).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(null);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.DOWN);
		expect(myDataModel.getNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1))
				.andReturn(TDMFramesPerPWPacketType.ELEVEN);
		expect(myDataModel.getNewNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1))
				.andReturn(TDMFramesPerPWPacketType.ELEVEN);
		expect(myDataModel.getJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(1);
		expect(myDataModel.getNewJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(1);
		expect(myDataModel.getPWUsage(PWIDType.PSEUDO_WIRE_1)).andReturn(PWInUseType.PW_INUSE_NO);
		Object[] obj = { myDataModel, builder, response, pweTunnelValidations };
		replay(obj);

		myUI = new FineTunePWEUI(myDataModel, builder);
		setValueOfField("pweTunnelValidations", pweTunnelValidations);

		myUI.updateUIWithCurrentModel();

		verify(obj);
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {

				}
			});
		} catch (InterruptedException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse(myUI.getFramesPerPWPktValueTxtField().isEnabled());
		assertFalse(myUI.getjitterBufferSpinner().isEnabled());
		assertFalse(myUI.getUnitComboBox().isEnabled());
		assertTrue(myUI.getTypeOfServiceComboBox().getSelectedItem().toString().equals("000000"));
		// Even with a null current p-bits value, the combo must end up with some item selected.
		assertNotNull(myUI.getVlanPBitsComboBox().getSelectedItem());
	}

	// =========================================================================

	public void testupdateUIWithCurrentModelElse() {
		// Refresh with no current TOS, all wires UP on the first pass and wire 1 OUT_OF_USE on its
		// second query.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		// Current TOS is null while the new TOS is "000000", so the update's TOS handling still
		// gets a non-null value to validate.
		expect(myDataModel.getTypeOfService()).andReturn(null).anyTimes();
		expect(myDataModel.getVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0).anyTimes();
		expect(myDataModel.getNewTypeOfService()).andReturn("000000").anyTimes();
		expect(myDataModel.getNewVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0).anyTimes();
		expect(pweTunnelValidations.validateTOS("000000")).andReturn(response);
		expect(response.isValid()).andReturn(true).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.UP);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(PWStatusType.UP);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(PWStatusType.UP);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(PWStatusType.UP);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(PWStatusType.UP);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(PWStatusType.UP);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(PWStatusType.UP);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(PWStatusType.UP);
		// Second answer for wire 1, consumed after the UP answer from the first pass over all
		// eight wires.
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		// No current frames-per-packet value, a new value of ONE, and jitter sizes of 0 exercise
		// the branches for missing and zero settings.
		expect(myDataModel.getNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1)).andReturn(null);
		expect(myDataModel.getNewNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1)).andReturn(TDMFramesPerPWPacketType.ONE);
		expect(myDataModel.getJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(0);
		expect(myDataModel.getNewJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(0);
		expect(myDataModel.getPWUsage(PWIDType.PSEUDO_WIRE_1)).andReturn(PWInUseType.PW_INUSE_NO);
		Object[] obj = { myDataModel, builder, response, pweTunnelValidations };
		replay(obj);

		myUI = new FineTunePWEUI(myDataModel, builder);
		setValueOfField("pweTunnelValidations", pweTunnelValidations);

		myUI.updateUIWithCurrentModel();

		verify(obj);
		// The assertions run on the event thread itself, after the update's queued work. A failed
		// Assert thrown there reaches this test through invokeAndWaitOrFail, which rethrows it.
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				Assert.assertFalse(myUI.getFramesPerPWPktValueTxtField().isEnabled());
				Assert.assertFalse(myUI.getjitterBufferSpinner().isEnabled());
				Assert.assertFalse(myUI.getUnitComboBox().isEnabled());
			}
		});
	}

	// =========================================================================

	public void testupdatePWSettingsPanelForCurrentPWSelectedCatch() {

		// All eight wires report OUT_OF_USE, and wire 1 then reports OUT_OF_USE again. Current and
		// new jitter sizes differ (1 against 0).
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		expect(myDataModel.getTypeOfService()).andReturn(null).anyTimes();
		expect(myDataModel.getVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0).anyTimes();
		expect(myDataModel.getNewTypeOfService()).andReturn("000000").anyTimes();
		expect(myDataModel.getNewVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0).anyTimes();
		expect(pweTunnelValidations.validateTOS("000000")).andReturn(response);
		expect(response.isValid()).andReturn(true).anyTimes();
		// Each wire status is answered once, and the wire-1 answer is queued a second time below
		// for the later query.
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.OUT_OF_USE);
		expect(myDataModel.getNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1)).andReturn(null);
		expect(myDataModel.getNewNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1)).andReturn(TDMFramesPerPWPacketType.ONE);
		expect(myDataModel.getJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(1);
		expect(myDataModel.getNewJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(0);
		expect(myDataModel.getPWUsage(PWIDType.PSEUDO_WIRE_1)).andReturn(PWInUseType.PW_INUSE_NO);
		Object[] obj = { myDataModel, builder, response, pweTunnelValidations };
		replay(obj);

		myUI = new FineTunePWEUI(myDataModel, builder);
		setValueOfField("pweTunnelValidations", pweTunnelValidations);

		myUI.updateUIWithCurrentModel();

		verify(obj);
		try {
			SwingUtilities.invokeAndWait(new Runnable() {

				@Override
				public void run() {

				}
			});
		} catch (InterruptedException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Even with differing current and new jitter sizes, the three per-wire controls stay
		// disabled while wire 1 is not in use.
		assertFalse(myUI.getFramesPerPWPktValueTxtField().isEnabled());
		assertFalse(myUI.getjitterBufferSpinner().isEnabled());
		assertFalse(myUI.getUnitComboBox().isEnabled());
	}

	// ==========================================================================
	public void testupdatebkColorsForPWButtons_pw2Btn() {
		// Builds the UI with only registration and labels scripted. Selecting a wire and
		// recolouring the buttons must not touch the model beyond register.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Marks wire 2 as the current selection before recolouring, so the button matching it is
		// the one checked.
		myUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_2);
		myUI.updatebkColorsForPWButtons();
		verify(obj);
		// The RGB triple 230,230,230 is the background expected on the button for the selected
		// wire.
		assertEquals(myUI.getPw2Btn().getBackground(), new Color(230, 230, 230));
	}

	// ==========================================================================

	public void testupdatebkColorsForPWButtons_pw3Btn() {
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Same pattern for wire 3: select it, recolour, then check its button.
		myUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_3);
		myUI.updatebkColorsForPWButtons();
		verify(obj);
		assertEquals(myUI.getPw3Btn().getBackground(), new Color(230, 230, 230));
	}

	// ==========================================================================

	public void testupdatebkColorsForPWButtons_pw4Btn() {
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Same pattern for wire 4.
		myUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_4);
		myUI.updatebkColorsForPWButtons();
		verify(obj);
		assertEquals(myUI.getPw4Btn().getBackground(), new Color(230, 230, 230));
	}

	// ==========================================================================

	public void testupdatebkColorsForPWButtons_pw5Btn() {
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Same pattern for wire 5.
		myUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_5);
		myUI.updatebkColorsForPWButtons();
		verify(obj);
		assertEquals(myUI.getPw5Btn().getBackground(), new Color(230, 230, 230));
	}

	// ==========================================================================

	public void testupdatebkColorsForPWButtons_pw6Btn() {
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Same pattern for wire 6.
		myUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_6);
		myUI.updatebkColorsForPWButtons();
		verify(obj);
		assertEquals(myUI.getPw6Btn().getBackground(), new Color(230, 230, 230));
	}

	// ==========================================================================

	public void testupdatebkColorsForPWButtons_pw7Btn() {
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Same pattern for wire 7.
		myUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_7);
		myUI.updatebkColorsForPWButtons();
		verify(obj);
		assertEquals(myUI.getPw7Btn().getBackground(), new Color(230, 230, 230));
	}

	// ==========================================================================

	public void testupdatebkColorsForPWButtons_pw8Btn() {
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		// Wire 8 is selected. Unlike the tests for wires 2 to 7, the event queue is drained before
		// the colour is read.
		myUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_8);
		myUI.updatebkColorsForPWButtons();
		verify(obj);
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {

				}
			});
		} catch (InterruptedException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// This test expects 210,210,210 on pw8Btn, read after the queue drain.
		assertEquals(myUI.getPw8Btn().getBackground(), new Color(210, 210, 210));

	}

	// =========================================================================

	public void testupdatebkColorsForPWButtonsElse() {

		// Checks the recolouring path when no wire is selected.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		myUI.setCurrentPWSelected(null); // Passing null instead of any of the 8,
											// so that it will go to else
		myUI.updatebkColorsForPWButtons();

		verify(obj);
		// With no wire selected, pw1Btn ends with the 210,210,210 background.
		assertEquals(myUI.getPw1Btn().getBackground(), new Color(210, 210, 210));

	}

	// =========================================================================

	public void testsetSendBtnEnabled() {
		// No widget assertion follows. Verify alone checks that disabling the send button makes no
		// model or builder call beyond the scripted ones.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		myUI.setSendBtnEnabled(false);
		verify(obj);
	}

	// =========================================================================

	public void testhandleValidationResponseForTOS_ResponseIsValid() {
		// A valid TOS response must leave the send button enabled and the TOS combo on the theme's
		// white background.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		// isValid is expected exactly once, so the handler must read validity a single time.
		expect(myResp.isValid()).andReturn(true);
		Object[] obj = { myDataModel, myResp, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		myUI.handleValidationResponseForTOS(myResp);
		verify(obj);
		assertTrue(myUI.getSendBtn().isEnabled());
		assertTrue(myUI.getTypeOfServiceComboBox().getBackground().equals(EpsilonTheme.getWhite()));
	}

	// ========================================================================

	public void testhandleValidationResponseForTOS_ResponseIsInvalid() {
		// Expectation order across different methods does not matter with these default mocks, so
		// recording the label lookup before register is equivalent to the other tests.
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		// On an invalid response the handler must also read the response type and message exactly
		// once each. Here they return null and an empty string.
		expect(myResp.isValid()).andReturn(false);
		expect(myResp.getMyValidationesponseType()).andReturn(null);
		expect(myResp.getValidationResponseMessage()).andReturn("");
		Object[] obj = { myDataModel, myResp, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		myUI.handleValidationResponseForTOS(myResp);
		verify(obj);
		assertTrue(myUI.getSendBtn().isEnabled());
		// After an invalid TOS response the send button is still enabled and the combo background
		// is not the theme's error colour.
		assertFalse(myUI.getTypeOfServiceComboBox().getBackground().equals(EpsilonTheme.getErrorField()));
	}

	// ========================================================================
	public void testhandleValidationResponseForFramesPerPWPkt() {
		// The response mock is created inside this test and added to the mock array, so it is
		// replayed and verified together with the model and builder.
		PseudoWireSettingsValidationResponse resp = createMock(PseudoWireSettingsValidationResponse.class);
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		// isOperationValid is read exactly once and reports success.
		expect(resp.isOperationValid()).andReturn(true);
		Object[] obj = { myDataModel, resp, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		myUI.handleValidationResponseForFramesPerPWPkt(resp);
		verify(obj);
		assertTrue(myUI.getSendBtn().isEnabled());
		// A successful frames-per-packet result leaves the send button enabled and the TOS combo
		// white.
		assertTrue(myUI.getTypeOfServiceComboBox().getBackground().equals(EpsilonTheme.getWhite()));
	}

	// ========================================================================
	public void testhandleValidationResponseForFramesPerPWPktElse() {
		// Failure case for the frames-per-packet handler: validity is false and the error message
		// is read exactly once.
		PseudoWireSettingsValidationResponse resp = createMock(PseudoWireSettingsValidationResponse.class);
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		expect(resp.isOperationValid()).andReturn(false);
		expect(resp.getErrorMessage()).andReturn("Hello");
		Object[] obj = { myDataModel, resp, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);
		myUI.handleValidationResponseForFramesPerPWPkt(resp);
		verify(obj);
		assertTrue(myUI.getSendBtn().isEnabled());
		// After this failure the send button is still enabled and the TOS combo does not take the
		// error colour.
		assertFalse(myUI.getTypeOfServiceComboBox().getBackground().equals(EpsilonTheme.getErrorField()));
	}

	// ========================================================================

	public void testupdateJitterBufferSpinner_For__1() {

		// Converts a spinner value into the unit passed to updateJitterBufferSpinner, starting
		// from the unit held in currentSelectedUnit.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		// Sets the current unit field through reflection to "Hi", so it differs from the unit the
		// spinner is converted into.
		setValueOfField("currentSelectedUnit", "Hi");
		myUI.getFramesPerPWPktValueTxtField().setText("1");
		// The spinner now holds the Integer 12 and the frames field holds "1".
		myUI.getjitterBufferSpinner().setValue(12);
		// The conversion runs on the event thread, after the queued spinner and text updates, as in
		// the running panel. "\u00B5s" is the microsecond unit the panel compares with.
		verify(obj);
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				myUI.updateJitterBufferSpinner("\u00B5s");
				// Worked value: 12 multiplied by 1000 gives the Integer 12000. assertEquals on
				// objects also requires the value to stay an Integer.
				Assert.assertEquals(myUI.getjitterBufferSpinner().getValue(), 12000);

			}
		});

	}

	// ========================================================================
	public void testupdateJitterBufferSpinner_For__2() {

		// Same conversion with the frames field at "2" and a spinner value of 13.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		setValueOfField("currentSelectedUnit", "Hi");
		myUI.getFramesPerPWPktValueTxtField().setText("2");
		myUI.getjitterBufferSpinner().setValue(13);
		verify(obj);
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				myUI.updateJitterBufferSpinner("\u00B5s");
				// 13 times 1000 gives 13000, the same factor as with one frame, so the factor here
				// does not depend on the frames text.
				Assert.assertEquals(myUI.getjitterBufferSpinner().getValue(), 13000);

			}
		});
	}

	// =========================================================================
	public void testupdateJitterBufferSpinner_For_Unknown() {

		// Frames text "6" lies outside the values used by the other cases.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		setValueOfField("currentSelectedUnit", "Hi");
		myUI.getFramesPerPWPktValueTxtField().setText("6"); // for Unknown
															// Units' else
		myUI.getjitterBufferSpinner().setValue(13);
		verify(obj);
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				myUI.updateJitterBufferSpinner("\u00B5s");
				// The result is still 13000, the same factor of 1000 as the other frame counts.
				Assert.assertEquals(myUI.getjitterBufferSpinner().getValue(), 13000);

			}
		});

	}

	// =========================================================================
	public void testupdateJitterBufferSpinner_For_3() {

		// Frames text "3", with the same starting value of 13.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		setValueOfField("currentSelectedUnit", "Hi");
		myUI.getFramesPerPWPktValueTxtField().setText("3");
		myUI.getjitterBufferSpinner().setValue(13);
		verify(obj);
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				myUI.updateJitterBufferSpinner("\u00B5s");
				// 13 becomes 13000, again independent of the frames count.
				Assert.assertEquals(myUI.getjitterBufferSpinner().getValue(), 13000);

			}
		});
	}

	// =========================================================================

	public void testupdateJitterBufferSpinner_Not_For_1() {

		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		setValueOfField("currentSelectedUnit", "\u00B5s");
		myUI.getFramesPerPWPktValueTxtField().setText("1");
		// Starts from the Integer 12000.
		myUI.getjitterBufferSpinner().setValue(12000);
		verify(obj);
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				myUI.updateJitterBufferSpinner("Hi");
				// Worked value: 12000 divided by 1000 gives 12. The expected value is the Float
				// 12f, so the reverse conversion must leave a Float in the spinner and not an
				// Integer.
				Assert.assertEquals(myUI.getjitterBufferSpinner().getValue(), 12f);

			}
		});

	}

	// ========================================================================

	public void testupdateJitterBufferSpinner_Not_For_2() {

		// Reverse conversion with frames text "2".
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		setValueOfField("currentSelectedUnit", "\u00B5s");
		myUI.getFramesPerPWPktValueTxtField().setText("2");
		myUI.getjitterBufferSpinner().setValue(13000);
		verify(obj);
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				myUI.updateJitterBufferSpinner("Hi");
				// 13000 divided by 1000 gives the Float 13f.
				Assert.assertEquals(myUI.getjitterBufferSpinner().getValue(), 13f);

			}
		});
	}

	// =========================================================================

	public void testupdateJitterBufferSpinner_Not_For_Unknown() {

		// Reverse conversion with the frames text "6", outside the values used by the other cases.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		setValueOfField("currentSelectedUnit", "\u00B5s");

		myUI.getFramesPerPWPktValueTxtField().setText("6");
		myUI.getjitterBufferSpinner().setValue(13000);
		verify(obj);
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				myUI.updateJitterBufferSpinner("Hi");
				// The result is again 13000 divided by 1000, as a Float.
				Assert.assertEquals(myUI.getjitterBufferSpinner().getValue(), 13f);

			}
		});

	}

	// =========================================================================

	public void testupdateJitterBufferSpinner_Not_For_3() {

		// Reverse conversion with frames text "3".
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();
		Object[] obj = { myDataModel, builder };
		replay(obj);
		myUI = new FineTunePWEUI(myDataModel, builder);

		setValueOfField("currentSelectedUnit", "\u00B5s");
		myUI.getFramesPerPWPktValueTxtField().setText("3");
		myUI.getjitterBufferSpinner().setValue(13000);
		verify(obj);
		invokeAndWaitOrFail(new Runnable() {

			@Override
			public void run() {
				myUI.updateJitterBufferSpinner("Hi");
				// 13000 divided by 1000 gives the Float 13f, the same as for the other frame
				// counts.
				Assert.assertEquals(myUI.getjitterBufferSpinner().getValue(), 13f);
			}
		});
	}

	// =========================================================================

	public void testEmptyMethods() {

		// Every model, validator and response expectation here is anyTimes. The four acknowledge
		// and reject callbacks may therefore read the model any number of times, including none,
		// and verify only confirms that nothing unscripted was called.
		myDataModel.register((FineTunePWEUI) notNull());
		expectLastCall();
		HashMap myHashMap = new HashMap();
		myHashMap.put("0", VlanPriorityValueType.VLANPRIORITYVALUE_0);
		myHashMap.put("1", VlanPriorityValueType.VLANPRIORITYVALUE_1);
		expect(myDataModel.getNewTypeOfService()).andReturn("000000").anyTimes();
		expect(myDataModel.getNewVlanPbits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0).anyTimes();
		expect(pweTunnelValidations.validateTOS("000000")).andReturn(response).anyTimes();
		expect(response.isValid()).andReturn(true).anyTimes();
		// Wire 1 always reports DOWN and wires 2 to 8 always report null, however often a callback
		// triggers a refresh.
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1)).andReturn(PWStatusType.DOWN).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_2)).andReturn(null).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_3)).andReturn(null).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_4)).andReturn(null).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_5)).andReturn(null).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_6)).andReturn(null).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_7)).andReturn(null).anyTimes();
		expect(myDataModel.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_8)).andReturn(null).anyTimes();
		expect(myDataModel.getJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(1).anyTimes();
		expect(myDataModel.getNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1))
				.andReturn(TDMFramesPerPWPacketType.EIGHT).anyTimes();
		expect(myDataModel.getNewNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1))
				.andReturn(TDMFramesPerPWPacketType.EIGHT).anyTimes();
		expect(myDataModel.getNewJitterBufferSize(PWIDType.PSEUDO_WIRE_1)).andReturn(1).anyTimes();
		expect(myDataModel.getPWUsage(PWIDType.PSEUDO_WIRE_1)).andReturn(PWInUseType.PW_INUSE_NO).anyTimes();
		expect(builder.getMessageFromResourceBundle((ResourceBundleType) anyObject())).andReturn("Fine Tune").anyTimes();

		Object[] obj = { myDataModel, builder, response, pweTunnelValidations };
		replay(obj);

		myUI = new FineTunePWEUI(myDataModel, builder);
		// Injects the validator so that any refresh started by a callback validates through the
		// replayed mock.
		setValueOfField("pweTunnelValidations", pweTunnelValidations);

		// Both acknowledgements and both rejections are driven, the rejections with the message
		// "hello". No state is asserted afterwards, only the mock verification.
		myUI.notifyAckForFineTunePWERefreshOperation();
		myUI.notifyAckForFineTunePWESendOperation();
		myUI.notifyNackForFineTunePWERefreshOperation("hello");
		myUI.notifyNackForFineTunePWESendOperation("hello");

		verify(obj);

	}

	// =========================================================================

	private void invokeAndWaitOrFail(Runnable task) {
		// Runs the task on the Swing event thread and waits for it to finish. An interrupt during
		// the wait is turned into a test failure.
		try {
			SwingUtilities.invokeAndWait(task);
		} catch (InterruptedException e) {
			fail("Unexpected Exception Thrown" + e.getMessage());
		} catch (InvocationTargetException e) {
			// A failed Assert inside the task surfaces as an InvocationTargetException whose cause
			// is an Error. Rethrowing that cause keeps the original assertion message. Any other
			// cause fails the test with the cause in the message.
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			fail("Unexpected Exception Thrown" + e.getCause());
		}
	}

	/**
	 * Writes a field declared directly on the UI's runtime class, including private ones, after
	 * setAccessible. Inherited fields are not found by getDeclaredField.
	 */
	private void setValueOfField(String field, Object value) {
		// myUI must already be assigned: with myUI null, getClass throws before the try block, so
		// none of the catches below apply.
		Class ctrlClass = myUI.getClass();
		Field fieldToSet = null;

		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// Overwrites the field on the UI instance. A value of the wrong type raises
			// IllegalArgumentException, which the catch below turns into a failure.
			fieldToSet.set(myUI, value);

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
			// Any other reflective failure also fails the test, with the exception message.
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

} // end of test class
