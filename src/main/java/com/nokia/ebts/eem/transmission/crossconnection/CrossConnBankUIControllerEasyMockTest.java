/*
 * Tests the licence handling of CrossConnBankUIController in JUnit 3 style against EasyMock
 * doubles, with setUp building fresh mocks before each test and tearDown dropping them. Each test
 * follows one order: build the controller around the builder mock, record expected calls, switch
 * the four mocks to replay, run init(EMState.LOCALLY_ONLINE), overwrite the controller's
 * myCrossConnBankUI field with the UI mock by reflection, call setLicenceIcon or setLicenceWarning
 * through ReflectionHelper, then verify the mocks. Of the mocks created here, only the builder is
 * a default mock, so any call to it that was not recorded is rejected. The rest are nice mocks
 * that answer unrecorded calls with null, zero or false.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnBankUIController.CrossConnBankBuilder;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ColumnNameType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Vector;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.createNiceMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

/**
 * This JUNIT test case is to cover cross connection bank management controller class
 */

public class CrossConnBankUIControllerEasyMockTest extends EMTest {
	/**
	 * Reference to bank setting UI class
	 */
	private CrossConnBankUI myCrossConnBankUI;
	/**
	 * Reference to License Utility
	 */
	private LicensingUtility myLicUtilityRef;
	/**
	 * Reference to CrossConnBankUIController Class
	 */
	private CrossConnBankUIController myCrossConnBankUICtrlRef;
	/**
	 * Reference to Cross connection main controller
	 */
	private CrossConnMainController myCrossConnMainCtrlRef;
	/**
	 * Reference to Transmission Main UI Controller
	 */
	private TransmissionMainUIController myTransmissionMainUICtrlRef;
	/**
	 * Reference to transmission Main Comm Wizard UI Controller
	 */
	private TransmissionMainCommWizardUIController myTransmissionMainCommWizardUICtrlRef;
	/**
	 * Reference to CrossConnBankBuilder Inner class
	 */
	private CrossConnBankBuilder myCrossConnBankBuilder;

	/**
	 * Runs before each test, so expectations recorded in one test never carry into the next.
	 * myCrossConnMainCtrlRef is not created here or anywhere in this class, so every controller
	 * built below receives null for it.
	 */
	@Override
	protected void setUp() throws Exception {
		this.myCrossConnBankUI = (CrossConnBankUI) createNiceMock(CrossConnBankUI.class);
		this.myLicUtilityRef = (LicensingUtility) createNiceMock(LicensingUtility.class);
		this.myTransmissionMainUICtrlRef = (TransmissionMainUIController) createNiceMock(TransmissionMainUIController.class);
		this.myTransmissionMainCommWizardUICtrlRef = (TransmissionMainCommWizardUIController) createNiceMock(TransmissionMainCommWizardUIController.class);
		// A default mock rather than a nice one, so an unrecorded call to the builder throws an
		// AssertionError instead of quietly returning null.
		this.myCrossConnBankBuilder = (CrossConnBankBuilder) createMock(CrossConnBankBuilder.class);		
	}

	/**
	 * Clears only the mock references; the controller field is replaced when the next test builds
	 * a new controller.
	 */
	@Override
	protected void tearDown() throws Exception {
		this.myCrossConnBankUI = null;
		this.myLicUtilityRef = null;
		this.myTransmissionMainUICtrlRef = null;
		this.myTransmissionMainCommWizardUICtrlRef = null;
		this.myCrossConnBankBuilder = null;		
	}

	/**
	 * Covers the licensed case. The licensing mock reports code 907 for CROSSCONNS, and the wizard
	 * controller's licence-name map holds LicenceCode(907) paired with the CC_B2 name. The test
	 * therefore expects setLicenceIcon to show the licence control (setLicCtrlVisibility(true))
	 * and hide the warning (setLicWarnVisibility(false)).
	 */
	public void testSetLicenceIcon() {
		// Instantiate crossConnBankUIController object
		this.myCrossConnBankUICtrlRef = new CrossConnBankUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,
				myCrossConnMainCtrlRef, myCrossConnBankBuilder);
		// Stubbing method calls
		
		expect(myLicUtilityRef.fetchLicenceCodeIfLicenceControl(
				FunctionalityIDType.CROSSCONNS))
				.andReturn(907);
		
		// The argument matcher requires the controller to ask for the licensing utility with the
		// same wizard mock that getUIController returns below. anyTimes allows zero or more such
		// calls here, while the other tests allow exactly one. The
		// fetchLicenceCodeIfLicenceControl expectation recorded just before this carries no count,
		// so it must happen once and returns 907.
		expect(myCrossConnBankBuilder.getLicensingUtilityRef(
				myTransmissionMainCommWizardUICtrlRef))
				.andReturn(myLicUtilityRef).anyTimes();
		
		final Vector<ColumnNameType> defaultSelectionOnSettingsUI = new Vector<ColumnNameType>();
		defaultSelectionOnSettingsUI.add(ColumnNameType.LABEL);
		defaultSelectionOnSettingsUI.add(ColumnNameType.GRANULARITY);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TYPE);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX1_RX1);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX2_RX2);
		defaultSelectionOnSettingsUI.add(ColumnNameType.PROTECTING_TX_RX);
		// The map is keyed by LicenceCode, built from the same 907 the licensing mock returns, and
		// it is what getMyLicenceNamesMap hands back.
		final HashMap<LicenceCode, String> myHashMap=new HashMap<LicenceCode, String>();
		myHashMap.put(new LicenceCode(907),TRSFeatureName.CC_B2.toString());
		// Recorded once on a nice mock, so verify fails unless the wizard mock is asked for this
		// map; without the recording it would have answered null.
		expect(myTransmissionMainCommWizardUICtrlRef.getMyLicenceNamesMap())
		.andReturn(myHashMap);
		
		// Both void calls are recorded with their exact arguments, and expectLastCall adds no
		// count, so each must happen once for verify to pass. Any other call on the nice UI mock
		// is still accepted.
		myCrossConnBankUI.setLicWarnVisibility(false);
		expectLastCall();
		myCrossConnBankUI.setLicCtrlVisibility(true);
		expectLastCall();
		// getUIController declares the checked EMException, so even recording it needs this try. A
		// mock in record state does not throw, so the catch only satisfies the compiler.
		try {
			// No count is given, so the builder must be asked for the transmission UI controller
			// once; a second call is rejected by the builder mock. The wizard mock it returns is
			// the one the getLicensingUtilityRef matcher above expects.
			expect(
					myCrossConnBankBuilder
							.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
					.andReturn(myTransmissionMainCommWizardUICtrlRef);
		} catch (EMException e) {
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// One array lets a single replay and a single verify cover all four mocks. A mock left out
		// would stay in record state, so its calls would be recorded instead of checked, and its
		// expectations never verified.
		final Object[] obj = new Object[] { myCrossConnBankBuilder,
				myLicUtilityRef, myTransmissionMainCommWizardUICtrlRef,
				myCrossConnBankUI };

		// Must follow every expectation and precede init; calls made while a mock is still
		// recording count as new expectations, not as checked calls.
		replay(obj);
		// init runs against the replayed mocks, so any builder call it makes must match a
		// recording and uses up that call's count.
		myCrossConnBankUICtrlRef.init(EMState.LOCALLY_ONLINE);
		// Creating an object of Field using the variable name  
		Field crossUi = null;
		// The field is set after init, so whatever init leaves in myCrossConnBankUI is replaced by
		// the UI mock before the licence method runs. getDeclaredField searches only the
		// controller's own class, so renaming the field or moving it to a superclass stops the
		// test at fail.
		try {
			crossUi = myCrossConnBankUICtrlRef.getClass()
					.getDeclaredField("myCrossConnBankUI");

			// setting the accessibility
			crossUi.setAccessible(true);

			// setting the value of the crossConnBank object using variable name
			crossUi.set(myCrossConnBankUICtrlRef, this.myCrossConnBankUI);
		} catch (NoSuchFieldException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Method m;
		try {
			// Looked up by name with an empty parameter list and invoked with the controller as
			// its target.
			m = ReflectionHelper.getMethod("setLicenceIcon", new Class[] {},
					myCrossConnBankUICtrlRef.getClass());
			ReflectionHelper.invokeMethod(m, null,
					new Object[] { myCrossConnBankUICtrlRef });

		} catch (NoSuchMethodException e) {
			// These handlers only log. A missing method, or an exception thrown inside
			// setLicenceIcon (arriving wrapped in InvocationTargetException), does not fail the
			// test by itself, so verify(obj) below decides the result.
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Fails if a recorded call with a fixed count never happened, for example if
		// setLicCtrlVisibility(true) was not made on the UI mock.
		verify(obj);
	}
	
	/**
	 * Covers the case with no licence control: fetchLicenceCodeIfLicenceControl returns null for
	 * CROSSCONNS. The only UI call expected is setLicCtrlVisibility(false). No licence-name map is
	 * recorded on the wizard mock, so a call to getMyLicenceNamesMap would answer null.
	 */
	public void testSetLicenceIconForNoLicCtrl() {
		// Instantiate crossConnBankUIController object
		this.myCrossConnBankUICtrlRef = new CrossConnBankUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,
				myCrossConnMainCtrlRef, myCrossConnBankBuilder);
		// Stubbing method calls
		
		expect(myLicUtilityRef.fetchLicenceCodeIfLicenceControl(
				FunctionalityIDType.CROSSCONNS))
				.andReturn(null);
		
		// Without anyTimes this lookup must happen exactly once. Compared with testSetLicenceIcon,
		// the null code recorded above is the input that changes.
		expect(myCrossConnBankBuilder.getLicensingUtilityRef(
				myTransmissionMainCommWizardUICtrlRef))
				.andReturn(myLicUtilityRef);
		
		final Vector<ColumnNameType> defaultSelectionOnSettingsUI = new Vector<ColumnNameType>();
		defaultSelectionOnSettingsUI.add(ColumnNameType.LABEL);
		defaultSelectionOnSettingsUI.add(ColumnNameType.GRANULARITY);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TYPE);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX1_RX1);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX2_RX2);
		defaultSelectionOnSettingsUI.add(ColumnNameType.PROTECTING_TX_RX);
		final HashMap<Integer, String> myHashMap=new HashMap<Integer, String>();
		myHashMap.put(907,TRSFeatureName.LOCAL_ABIS_TRAFFIC.toString());
		
		// Only this visibility call is recorded; a setLicWarnVisibility call would still be
		// accepted by the nice UI mock and would not fail the test.
		myCrossConnBankUI.setLicCtrlVisibility(false);
		expectLastCall();
		try {
			expect(
					myCrossConnBankBuilder
							.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
					.andReturn(myTransmissionMainCommWizardUICtrlRef);
		} catch (EMException e) {
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		final Object[] obj = new Object[] { myCrossConnBankBuilder,
				myLicUtilityRef, myTransmissionMainCommWizardUICtrlRef,
				myCrossConnBankUI };

		replay(obj);
		myCrossConnBankUICtrlRef.init(EMState.LOCALLY_ONLINE);
		// Creating an object of Field using the variable name  
		Field crossUi = null;
		try {
			crossUi = myCrossConnBankUICtrlRef.getClass()
					.getDeclaredField("myCrossConnBankUI");

			// setting the accessibility
			crossUi.setAccessible(true);

			// setting the value of the crossConnBank object using variable name
			crossUi.set(myCrossConnBankUICtrlRef, this.myCrossConnBankUI);
		} catch (NoSuchFieldException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Method m;
		try {
			m = ReflectionHelper.getMethod("setLicenceIcon", new Class[] {},
					myCrossConnBankUICtrlRef.getClass());
			// As in testSetLicenceIcon, failures here are only logged, and verify below decides
			// the result.
			ReflectionHelper.invokeMethod(m, null,
					new Object[] { myCrossConnBankUICtrlRef });

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Passes when the builder saw one getLicensingUtilityRef call and one getUIController
		// call, the licensing mock one fetchLicenceCodeIfLicenceControl call, and the UI mock
		// setLicCtrlVisibility(false).
		verify(obj);
	}

	/**
	 * Runs setLicenceWarning with expectations recorded only on the builder. The licensing, wizard
	 * and UI mocks are nice and hold no recordings, so every call the method makes on them returns
	 * null, zero or false and is accepted. The test checks that init and setLicenceWarning
	 * together call getLicensingUtilityRef and getUIController once each without throwing.
	 */
	public void testLicenceWarning() {
		// Instantiate crossConnBankUIController object
		this.myCrossConnBankUICtrlRef = new CrossConnBankUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,
				myCrossConnMainCtrlRef, myCrossConnBankBuilder);
		// Stubbing method calls
		
		expect(myCrossConnBankBuilder.getLicensingUtilityRef(
				myTransmissionMainCommWizardUICtrlRef))
				.andReturn(myLicUtilityRef);
		
		final Vector<ColumnNameType> defaultSelectionOnSettingsUI = new Vector<ColumnNameType>();
		defaultSelectionOnSettingsUI.add(ColumnNameType.LABEL);
		defaultSelectionOnSettingsUI.add(ColumnNameType.GRANULARITY);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TYPE);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX1_RX1);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX2_RX2);
		defaultSelectionOnSettingsUI.add(ColumnNameType.PROTECTING_TX_RX);
		final HashMap<Integer, String> myHashMap=new HashMap<Integer, String>();
		myHashMap.put(907,TRSFeatureName.LOCAL_ABIS_TRAFFIC.toString());
		
		try {
			expect(
					myCrossConnBankBuilder
							.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
					.andReturn(myTransmissionMainCommWizardUICtrlRef);
		} catch (EMException e) {
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		final Object[] obj = new Object[] { myCrossConnBankBuilder,
				myLicUtilityRef, myTransmissionMainCommWizardUICtrlRef,
				myCrossConnBankUI };

		replay(obj);
		// The builder is in replay here, so builder calls made by init and by setLicenceWarning
		// share the single-call counts recorded above.
		myCrossConnBankUICtrlRef.init(EMState.LOCALLY_ONLINE);
		// Creating an object of Field using the variable name  
		Field crossUi = null;
		try {
			crossUi = myCrossConnBankUICtrlRef.getClass()
					.getDeclaredField("myCrossConnBankUI");

			// setting the accessibility
			crossUi.setAccessible(true);

			// setting the value of the crossConnBank object using variable name
			crossUi.set(myCrossConnBankUICtrlRef, this.myCrossConnBankUI);
		} catch (NoSuchFieldException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Method m;
		try {
			// Unlike the icon tests, every handler below calls fail. An exception thrown inside
			// setLicenceWarning arrives as InvocationTargetException and fails the test.
			m = ReflectionHelper.getMethod("setLicenceWarning", new Class[] {},
					myCrossConnBankUICtrlRef.getClass());
			ReflectionHelper.invokeMethod(m, null,
					new Object[] { myCrossConnBankUICtrlRef });

		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Invocation Target exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Only the builder holds recordings, so this checks its two call counts; the three
		// unrecorded nice mocks pass verification whatever they received.
		verify(obj);
	}

	/**
	 * Records the same builder expectations as testLicenceWarning and leaves the licensing, wizard
	 * and UI mocks unrecorded. setLicenceWarning again sees only default answers from them, and
	 * the local map holds the CC_M2 name under key 907.
	 */
	public void testLicenceWarningForNULL16k() {
		// Instantiate crossConnBankUIController object
		this.myCrossConnBankUICtrlRef = new CrossConnBankUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,
				myCrossConnMainCtrlRef, myCrossConnBankBuilder);
		// Stubbing method calls
		
		expect(myCrossConnBankBuilder.getLicensingUtilityRef(
				myTransmissionMainCommWizardUICtrlRef))
				.andReturn(myLicUtilityRef);
		
		final Vector<ColumnNameType> defaultSelectionOnSettingsUI = new Vector<ColumnNameType>();
		defaultSelectionOnSettingsUI.add(ColumnNameType.LABEL);
		defaultSelectionOnSettingsUI.add(ColumnNameType.GRANULARITY);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TYPE);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX1_RX1);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX2_RX2);
		defaultSelectionOnSettingsUI.add(ColumnNameType.PROTECTING_TX_RX);
		final HashMap<Integer, String> myHashMap=new HashMap<Integer, String>();
		myHashMap.put(907,TRSFeatureName.CC_M2.toString());

		try {
			expect(
					myCrossConnBankBuilder
							.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
					.andReturn(myTransmissionMainCommWizardUICtrlRef);
		} catch (EMException e) {
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		final Object[] obj = new Object[] { myCrossConnBankBuilder,
				myLicUtilityRef, myTransmissionMainCommWizardUICtrlRef,
				myCrossConnBankUI };

		// Replay is switched before init for the same reason as in testSetLicenceIcon: calls made
		// during recording would become expectations.
		replay(obj);
		myCrossConnBankUICtrlRef.init(EMState.LOCALLY_ONLINE);
		// Creating an object of Field using the variable name  
		Field crossUi = null;
		try {
			crossUi = myCrossConnBankUICtrlRef.getClass()
					.getDeclaredField("myCrossConnBankUI");

			// setting the accessibility
			crossUi.setAccessible(true);

			// setting the value of the crossConnBank object using variable name
			crossUi.set(myCrossConnBankUICtrlRef, this.myCrossConnBankUI);
		} catch (NoSuchFieldException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Method m;
		try {
			// Invoked by name with no parameters; any exception it raises fails the test through
			// the handlers below.
			m = ReflectionHelper.getMethod("setLicenceWarning", new Class[] {},
					myCrossConnBankUICtrlRef.getClass());
			ReflectionHelper.invokeMethod(m, null,
					new Object[] { myCrossConnBankUICtrlRef });

		} catch (NoSuchMethodException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Succeeds when the builder was asked once for the licensing utility with the wizard mock
		// and once for the transmission UI controller.
		verify(obj);
	}

	
	/**
	 * Same recordings as testLicenceWarning: one getLicensingUtilityRef call with the wizard mock
	 * and one getUIController call on the builder, nothing on the other three mocks. The local map
	 * pairs key 907 with the LOCAL_ABIS_TRAFFIC name.
	 */
	public void testLicenceWarningForNULL8k() {
		// Instantiate crossConnBankUIController object
		this.myCrossConnBankUICtrlRef = new CrossConnBankUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,
				myCrossConnMainCtrlRef, myCrossConnBankBuilder);
		// Stubbing method calls
		
		expect(myCrossConnBankBuilder.getLicensingUtilityRef(
				myTransmissionMainCommWizardUICtrlRef))
				.andReturn(myLicUtilityRef);
		
		final Vector<ColumnNameType> defaultSelectionOnSettingsUI = new Vector<ColumnNameType>();
		defaultSelectionOnSettingsUI.add(ColumnNameType.LABEL);
		defaultSelectionOnSettingsUI.add(ColumnNameType.GRANULARITY);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TYPE);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX1_RX1);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX2_RX2);
		defaultSelectionOnSettingsUI.add(ColumnNameType.PROTECTING_TX_RX);
		final HashMap<Integer, String> myHashMap=new HashMap<Integer, String>();
		myHashMap.put(907,TRSFeatureName.LOCAL_ABIS_TRAFFIC.toString());

		try {
			expect(
					myCrossConnBankBuilder
							.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
					.andReturn(myTransmissionMainCommWizardUICtrlRef);
		} catch (EMException e) {
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		final Object[] obj = new Object[] { myCrossConnBankBuilder,
				myLicUtilityRef, myTransmissionMainCommWizardUICtrlRef,
				myCrossConnBankUI };

		replay(obj);
		myCrossConnBankUICtrlRef.init(EMState.LOCALLY_ONLINE);
		// Creating an object of Field using the variable name  
		Field crossUi = null;
		try {
			crossUi = myCrossConnBankUICtrlRef.getClass()
					.getDeclaredField("myCrossConnBankUI");

			// setting the accessibility
			crossUi.setAccessible(true);

			// setting the value of the crossConnBank object using variable name
			crossUi.set(myCrossConnBankUICtrlRef, this.myCrossConnBankUI);
		} catch (NoSuchFieldException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Method m;
		try {
			// As in the other warning tests, a missing method or a thrown exception fails the test
			// instead of only being logged.
			m = ReflectionHelper.getMethod("setLicenceWarning", new Class[] {},
					myCrossConnBankUICtrlRef.getClass());
			ReflectionHelper.invokeMethod(m, null,
					new Object[] { myCrossConnBankUICtrlRef });

		} catch (NoSuchMethodException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Only the builder's two recorded calls can make this step fail.
		verify(obj);
	}

	/**
	 * Same builder recordings as the other warning tests, so setLicenceWarning runs after init
	 * with default answers from the licensing, wizard and UI mocks. The local map holds
	 * LOCAL_ABIS_TRAFFIC under key 907.
	 */
	public void testLicenceWarningForNULLPB2() {
		// Instantiate crossConnBankUIController object
		this.myCrossConnBankUICtrlRef = new CrossConnBankUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING,
				myCrossConnMainCtrlRef, myCrossConnBankBuilder);
		// Stubbing method calls
		
		expect(myCrossConnBankBuilder.getLicensingUtilityRef(
				myTransmissionMainCommWizardUICtrlRef))
				.andReturn(myLicUtilityRef);
		final Vector<ColumnNameType> defaultSelectionOnSettingsUI = new Vector<ColumnNameType>();
		defaultSelectionOnSettingsUI.add(ColumnNameType.LABEL);
		defaultSelectionOnSettingsUI.add(ColumnNameType.GRANULARITY);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TYPE);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX1_RX1);
		defaultSelectionOnSettingsUI.add(ColumnNameType.TX2_RX2);
		defaultSelectionOnSettingsUI.add(ColumnNameType.PROTECTING_TX_RX);
		final HashMap<Integer, String> myHashMap=new HashMap<Integer, String>();
		myHashMap.put(907, TRSFeatureName.LOCAL_ABIS_TRAFFIC.toString());
		try {
			expect(
					myCrossConnBankBuilder
							.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
					.andReturn(myTransmissionMainCommWizardUICtrlRef);
		} catch (EMException e) {
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		final Object[] obj = new Object[] { myCrossConnBankBuilder,
				myLicUtilityRef, myTransmissionMainCommWizardUICtrlRef,
				myCrossConnBankUI };

		// All four mocks leave record state together; the builder's two expectations are now the
		// only calls it will accept.
		replay(obj);
		myCrossConnBankUICtrlRef.init(EMState.LOCALLY_ONLINE);
		// Creating an object of Field using the variable name  
		Field crossUi = null;
		try {
			crossUi = myCrossConnBankUICtrlRef.getClass()
					.getDeclaredField("myCrossConnBankUI");

			// setting the accessibility
			crossUi.setAccessible(true);

			// setting the value of the crossConnBank object using variable name
			crossUi.set(myCrossConnBankUICtrlRef, this.myCrossConnBankUI);
		} catch (NoSuchFieldException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Exception raised");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Method m;
		try {
			// Invoked on the controller after the UI mock has been injected, so any UI call the
			// method makes reaches the nice mock and is accepted.
			m = ReflectionHelper.getMethod("setLicenceWarning", new Class[] {},
					myCrossConnBankUICtrlRef.getClass());
			ReflectionHelper.invokeMethod(m, null,
					new Object[] { myCrossConnBankUICtrlRef });

		} catch (NoSuchMethodException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Exception raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Fails if either builder expectation was not met by init and setLicenceWarning together.
		verify(obj);
	}
	
}
