package com.nokia.ebts.eem.tests.bcchtransmission;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsWithoutReportController;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/*
 * The class represents a Test-Suite from BCCH Transmission tests on UI Logic level.
 * It uses the JUnit & EasyMock frameworks to test cases.
 */
public class BCCHUIControllerEasyMockTest extends EMTest {

	/**
	 * The stubs are recreated in setUp and cleared in tearDown, so recorded expectations and
	 * replay state never carry from one test to the next.
	 */
	private BCCHUIController myBCCHUIController = null;
	private BCCHUIController.BCCHBuilder myBuilderStub = null;
	private TestsWithoutReportController.TestsWithoutReportControllerBuilder myBaseBuilderStub = null;
	private TestsController.TestsControllerBuilder mySuperBaseBuilderStub = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// Built with createMock, not createStrictMock, so call order is not checked, only which
		// calls happen and how often.
		myBuilderStub = (BCCHUIController.BCCHBuilder) EasyMock
				.createMock(BCCHUIController.BCCHBuilder.class);

		myBaseBuilderStub = (TestsWithoutReportController.TestsWithoutReportControllerBuilder) EasyMock
				.createMock(TestsWithoutReportController.TestsWithoutReportControllerBuilder.class);

		mySuperBaseBuilderStub = (TestsController.TestsControllerBuilder) EasyMock
				.createMock(TestsController.TestsControllerBuilder.class);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();

		myBuilderStub = null;
		myBaseBuilderStub = null;
		mySuperBaseBuilderStub = null;
		myBCCHUIController = null;

	}

	/*
	 * The method to set the value of Private Fields during easymock tests
	 */
	private void setValueOfField(String field, Object value, Class classType) {

		// getDeclaredField never searches superclasses, so callers pass TestsController.class for
		// fields declared there. The target is myBCCHUIController, so this must run after the
		// controller is built. On a null target Field.set throws NullPointerException, which ends
		// in the generic catch and fails the test.
		try {
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// Primitive values arrive boxed and Field.set only unboxes with widening. An Integer
			// such as 1 fits an int or long field, but a byte or short field rejects it with
			// IllegalArgumentException.
			fieldToSet.set(myBCCHUIController, value);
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

	/*
	 * The method to call a private methods during easymock tests
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) {
		// The class is read from the live controller, so calling this before myBCCHUIController is
		// assigned throws NullPointerException rather than failing the test.
		Class classType = myBCCHUIController.getClass();

		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray,
					myBCCHUIController);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			// fail throws, so no catch path reaches the return below; a null result can only come
			// from the invoked method returning null.
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}

	/*
	 * UT Specification :To check getErrStrForErrIconState() for
	 * ERROR_ICON_STATE.
	 * 
	 * Preconditions : BCCHBuilder Object and BCCHUIController Object
	 * 
	 * Actions :
	 * 
	 * 1. Expecting that for ERROR_ICON_STATE the corresponding
	 * Error String value TestsConstants.BCCH_ALERT_LABEL is returned.
	 * 
	 * 2. If a different value is returned the test case fails.
	 */
	public void testGetErrStrForErrIconStateForERROR_ICON_STATE() {
		// Local Variable
		String methodUnderTest = "getErrStrForErrIconState";

		// These mocks are never replayed in this test, so they stay in record state. Any calls the
		// constructor makes on them are recorded rather than checked and return null, zero or
		// false.
		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);

		String retInfo = null;
		try {
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[] { IconStateType.class }, BCCHUIController.class);
			retInfo = (String) ReflectionHelper.invokeMethod(m,
					new Object[] { IconStateType.ERROR_ICON_STATE },
					myBCCHUIController);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}

		// equals is called on the constant, so a null retInfo fails the assertion instead of
		// throwing.
		assertTrue("Either Icon state or BCF mode is not valid",
				TestsConstants.BCCH_ALERT_LABEL.equals(retInfo));
	}

	/*
	 * UT Specification : To check getErrStrForErrIconState() for
	 * SHUTDOWN_ERROR_ICON_STATE.
	 * 
	 * Preconditions : BCCHBuilder Object and BCCHUIController Object
	 * 
	 * Actions :
	 * 
	 * 1. Expecting that for SHUTDOWN_ERROR_ICON_STATE the corresponding
	 * Error String value TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL is returned.
	 * 
	 * 2. If a different value is returned the test case fails.
	 */
	public void testGetErrStrForErrIconStateForSHUTDOWN_ERROR_ICON_STATE() {
		// Local Variable
		String methodUnderTest = "getErrStrForErrIconState";

		// As in the first test, the mocks stay in record state here, so constructor calls on them
		// are not checked.
		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);

		String retInfo = null;

		try {
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[] { IconStateType.class }, BCCHUIController.class);
			retInfo = (String) ReflectionHelper.invokeMethod(m,
					new Object[] { IconStateType.SHUTDOWN_ERROR_ICON_STATE },
					myBCCHUIController);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}
		assertTrue("Either Icon state or BCF mode is not valid",
				TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL.equals(retInfo));

	}

	
	/*
	 * UT Specification : To check getErrStrForErrIconState() for
	 * POWERSAVE_ERROR_ICON_STATE.
	 * 
	 * Preconditions : BCCHBuilder Object and BCCHUIController Object
	 * 
	 * Actions :
	 * 
	 * 1. Expecting that for POWERSAVE_ERROR_ICON_STATE the corresponding
	 * Error String value TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL is returned.
	 * 
	 * 2. If a different value is returned the test case fails.
	 */
	public void testGetErrStrForErrIconStateForPOWERSAVE_ERROR_ICON_STATE() {
		// Local Variable
		String methodUnderTest = "getErrStrForErrIconState";

		// As in the first test, the mocks stay in record state here, so constructor calls on them
		// are not checked.
		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);

		String retInfo = null;

		try {
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest,
					new Class[] { IconStateType.class }, BCCHUIController.class);
			retInfo = (String) ReflectionHelper.invokeMethod(m,
					new Object[] { IconStateType.POWERSAVE_ERROR_ICON_STATE },
					myBCCHUIController);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", "
					+ e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest
					+ ", " + e.getMessage());
		}

		assertTrue("Either Icon state or BCF mode is not valid",
				TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL.equals(retInfo));
	}

	/*
	 * UT Specification: To check createObjectIconMapping() for
	 * EP_TRX_CONFIGURING mode
	 * 
	 * Preconditions : 1) 4 input parameters
	 * 2) ObjectIconStateMapping object 
	 * 3) BCCHBuilder object.
	 * 
	 * Actions :
	 * 
	 * 1. Expecting the Module Icon State for yellow light of EP-TRX Icon
	 * 
	 * 2. Icon state of Controller return Object is CONFIGURING_ICON_STATE.
	 */

	public void testCreateObjectIconMappingForBTS_LOCAL_MODEAndEP_TRX_CONFIGURING() 
	{
		// Setting object recorder in normal sequential order
		Object[] recorder = { myBuilderStub, myBaseBuilderStub,
				mySuperBaseBuilderStub };

		ObjectIconStateMapping myObjectIconStateMapping = new ObjectIconStateMapping();

		// EasyMock expects this call exactly once by default. After replay, a second call fails at
		// once with an AssertionError, as does any call not recorded on any of the three mocks.
		// Zero calls are caught by verify below.
		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance())
				.andReturn(myObjectIconStateMapping);

		// Replay must come before the controller is built so that any calls the constructor makes
		// are checked against the expectation above instead of being recorded as new ones.
		EasyMock.replay(recorder);

		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);

		// Local variable for defining Input parameter
		byte moduleNumber = 1;
		// Operational state 3, administrative state 0 and BCF mode 1 are expected to map to
		// CONFIGURING_ICON_STATE.
		byte trxOperationalState = 3;
		byte administrativeState = 0;
		int ecellRadius = 0;

		// object Mocking
		TRXData trxData = (TRXData) EasyMock.createMock(TRXData.class);

		// Defining TRX Data
		TRXData[] myTRXDataListArray = { trxData };

		// Setting TRX Info
		setValueOfField("myBCFMode", 1,
				TestsController.class);
		// myBCFMode, written just above, must also be declared in TestsController itself. The TRX
		// mock is never replayed, so every getter the controller calls on it returns null, zero or
		// false. The one-element array gives the method a single TRX at index 0.
		setValueOfField("myTRXDataList", myTRXDataListArray,
				TestsController.class);

		String methodToTest = "createObjectIconMapping";

		// These must match the declared parameter types exactly; byte.class and Byte.class are
		// different lookups, so boxed types here would not find the method.
		Class[] argTypes = { byte.class, byte.class, byte.class, int.class };

		// The byte and int locals are autoboxed to Byte and Integer, and their order must match
		// argTypes.
		Object[] argValues = { moduleNumber, trxOperationalState,
				administrativeState, ecellRadius };
		// Getting Object
		ObjectIconStateMapping retStateIcon = (ObjectIconStateMapping) invokeMethod(
				methodToTest, argTypes, argValues);

		// The assertion below dereferences the returned mapping, so a null result surfaces as
		// NullPointerException rather than as an assertion failure.
		IconStateType expectStateIcon = IconStateType.CONFIGURING_ICON_STATE;

		// verify throws before the assertion is reached, so a wrong number of mapping requests is
		// reported even when the icon state would have matched.
		EasyMock.verify(recorder);

		// Verification
		assertTrue("Either Icon state or BCF mode is not valid",
				(expectStateIcon.equals(retStateIcon.getIconState())));

	}

	/*
	 * UT Specification : To check createObjectIconMapping() for
	 * EP_TRX_CONFIGURING and ABIS_STATUS_SHUTDOWN mode
	 * 
	 * Preconditions : 
	 * 1) 4 input parameters
	 * 2) ObjectIconStateMapping object 
	 * 3) BCCHBuilder object.
	 * 
	 * Actions :
	 * 
	 * 1. Expecting the Module Icon State for Red light of EP-TRX Icon
	 * 
	 * 2. Icon state of Controller return Object is  SHUTDOWN_ERROR_ICON_STATE.
	 */

	public void testCreateObjectIconMappingForBTS_NETWORK_MODEAndEP_TRX_CONFIGURINGAndABIS_STATUS_SHUTDOWN() 
	{
		// Setting object recorder in normal sequential order
		Object[] recorder = { myBuilderStub, myBaseBuilderStub,
				mySuperBaseBuilderStub };

		ObjectIconStateMapping myObjectIconStateMapping = new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance())
				.andReturn(myObjectIconStateMapping);

		EasyMock.replay(recorder);

		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);
		// Local variable for defining Input parameter
		byte moduleNumber = 1;
		// Operational state 3 with administrative state 4 and BCF mode 0 should give
		// SHUTDOWN_ERROR_ICON_STATE. Both the administrative state and the BCF mode differ from
		// the CONFIGURING case.
		byte trxModuleOperationalState = 3;
		byte administrativeState = 4;

		int ecellRadius = 0;
		// object Mocking
		TRXData trxData = (TRXData) EasyMock.createMock(TRXData.class);

		// Defining TRX Data
		TRXData[] myTRXDataListArray = { trxData };

		// Setting TRX Info
		setValueOfField("myBCFMode", 0,
				TestsController.class);
		setValueOfField("myTRXDataList", myTRXDataListArray,
				TestsController.class);

		String methodToTest = "createObjectIconMapping";

		Class[] argTypes = { byte.class, byte.class, byte.class, int.class };

		Object[] argValues = { moduleNumber, trxModuleOperationalState,
				administrativeState, ecellRadius };
		// Getting Object
		ObjectIconStateMapping retStateIcon = (ObjectIconStateMapping) invokeMethod(
				methodToTest, argTypes, argValues);

		IconStateType expectStateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;

		EasyMock.verify(recorder);

		// Verification
		assertTrue("Either Icon state or BCF mode is not valid",
				(expectStateIcon.equals(retStateIcon.getIconState())));

	}

	/*
	 * UT Specification : To check createObjectIconMapping() for
	 * EP_TRX_SUPEVISORY and ABIS_STATUS_SHUTDOWN mode
	 * 
	 * Preconditions : 
	 * 1) 4 input parameters
	 * 2) ObjectIconStateMapping object 
	 * 3) BCCHBuilder object.
	 * 
	 * Actions :
	 * 
	 * 1. Expecting the Module Icon State for red light of EP-TRX Icon
	 * 
	 * 2. Icon state of Controller return Object is SHUTDOWN_ERROR_ICON_STATE.
	 */

	public void testCreateObjectIconMappingForBTS_NETWORK_MODEAndEP_TRX_SUPEVISORYAndABIS_STATUS_SHUTDOWN() 
	{
		// Setting object recorder in normal sequential order
		Object[] recorder = { myBuilderStub, myBaseBuilderStub,
				mySuperBaseBuilderStub };

		ObjectIconStateMapping myObjectIconStateMapping = new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance())
				.andReturn(myObjectIconStateMapping);

		EasyMock.replay(recorder);

		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);

		// Local variable for defining Input parameter
		byte moduleNumber = 1;
		// Administrative state 4 and BCF mode 0 as in the previous case, but operational state 6;
		// the expected icon is still SHUTDOWN_ERROR_ICON_STATE.
		byte trxModuleOperationalState = 6;
		byte administrativeState = 4;

		int ecellRadius = 0;

		// object Mocking
		TRXData trxData = (TRXData) EasyMock.createMock(TRXData.class);

		// Defining TRX Data
		TRXData[] myTRXDataListArray = { trxData };

		// Setting TRX Info
		setValueOfField("myBCFMode", 0,
				TestsController.class);
		setValueOfField("myTRXDataList", myTRXDataListArray,
				TestsController.class);

		String methodToTest = "createObjectIconMapping";

		Class[] argTypes = { byte.class, byte.class, byte.class, int.class };

		Object[] argValues = { moduleNumber, trxModuleOperationalState,
				administrativeState, ecellRadius };
		// Getting Object
		ObjectIconStateMapping retStateIcon = (ObjectIconStateMapping) invokeMethod(
				methodToTest, argTypes, argValues);

		IconStateType expectStateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;

		EasyMock.verify(recorder);

		// Verification
		assertTrue("Either Icon state or BCF mode is not valid",
				(expectStateIcon.equals(retStateIcon.getIconState())));

	}

	/*
	 * UT Specification : To check createObjectIconMapping() for
	 * EP_TRX_CONFIGURING and ABIS_STATUS_POWERSAVE mode
	 * 
	 * Preconditions : 
	 * 1) 4 input parameters
	 * 2) ObjectIconStateMapping object 
	 * 3) BCCHBuilder object.
	 * 
	 * Actions :
	 * 
	 * 1. Expecting the Module Icon State for yellow light of EP-TRX Icon
	 * 
	 * 2. Icon state of Controller return Object is POWERSAVE_ERROR_ICON_STATE.
	 */

	public void testCreateObjectIconMappingForBTS_NETWORK_MODEAndEP_TRX_CONFIGURINGAndABIS_STATUS_POWERSAVE() 
	{
		// Setting object recorder in normal sequential order
		Object[] recorder = { myBuilderStub, myBaseBuilderStub,
				mySuperBaseBuilderStub };

		ObjectIconStateMapping myObjectIconStateMapping = new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance())
				.andReturn(myObjectIconStateMapping);

		EasyMock.replay(recorder);

		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);

		// Local variable for defining Input parameter
		byte moduleNumber = 1;
		// Operational state 6 with administrative state 5 and BCF mode 0 should give
		// POWERSAVE_ERROR_ICON_STATE.
		byte trxModuleOperationalState = 6;
		byte administrativeState = 5;
		int ecellRadius = 0;
		// object Mocking
		TRXData trxData = (TRXData) EasyMock.createMock(TRXData.class);

		// Defining TRX Data
		TRXData[] myTRXDataListArray = { trxData };

		// Setting TRX Info
		setValueOfField("myBCFMode", 0,
				TestsController.class);
		setValueOfField("myTRXDataList", myTRXDataListArray,
				TestsController.class);

		String methodToTest = "createObjectIconMapping";

		Class[] argTypes = { byte.class, byte.class, byte.class, int.class };

		Object[] argValues = { moduleNumber, trxModuleOperationalState,
				administrativeState, ecellRadius };
		// Getting Object
		ObjectIconStateMapping retStateIcon = (ObjectIconStateMapping) invokeMethod(
				methodToTest, argTypes, argValues);

		IconStateType expectStateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;

		EasyMock.verify(recorder);

		// Verification
		assertTrue("Either Icon state or BCF mode is not valid",
				(expectStateIcon.equals(retStateIcon.getIconState())));
	}

	/*
	 * UT Specification : To check createObjectIconMapping() for
	 * EP_TRX_SUPEVISORY and ABIS_STATUS_POWERSAVE mode
	 * 
	 * Preconditions : 
	 * 1) 4 input parameters
	 * 2) ObjectIconStateMapping object 
	 * 3) BCCHBuilder object.
	 * 
	 * Actions :
	 * 
	 * 1. Expecting the Module Icon State for yellow light of EP-TRX Icon
	 * 
	 * 2. Icon state of Controller return Object is POWERSAVE_ERROR_ICON_STATE.
	 */

	public void testCreateObjectIconMappingForBTS_NETWORK_MODEAndEP_TRX_SUPEVISORYAndABIS_STATUS_POWERSAVE() 
	{
		// Setting object recorder in normal sequential order
		Object[] recorder = { myBuilderStub, myBaseBuilderStub,
				mySuperBaseBuilderStub };

		ObjectIconStateMapping myObjectIconStateMapping = new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance())
				.andReturn(myObjectIconStateMapping);

		EasyMock.replay(recorder);

		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);

		// Local variable for defining Input parameter
		byte moduleNumber = 1;
		// Same inputs and expected state as the previous case: operational 6, administrative 5,
		// BCF mode 0.
		byte trxModuleOperationalState = 6;
		byte administrativeState = 5;

		int ecellRadius = 0;

		// object Mocking
		TRXData trxData = (TRXData) EasyMock.createMock(TRXData.class);

		// Defining TRX Data
		TRXData[] myTRXDataListArray = { trxData };

		// Setting TRX Info
		setValueOfField("myBCFMode", 0,
				TestsController.class);
		setValueOfField("myTRXDataList", myTRXDataListArray,
				TestsController.class);

		String methodToTest = "createObjectIconMapping";

		Class[] argTypes = { byte.class, byte.class, byte.class, int.class };

		Object[] argValues = { moduleNumber, trxModuleOperationalState,
				administrativeState, ecellRadius };
		// Getting Object
		ObjectIconStateMapping retStateIcon = (ObjectIconStateMapping) invokeMethod(
				methodToTest, argTypes, argValues);

		IconStateType expectStateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;

		EasyMock.verify(recorder);

		// Verification
		assertTrue("Either Icon state or BCF mode is not valid",
				(expectStateIcon.equals(retStateIcon.getIconState())));

	}
	/*
	 * UT Specification : To test createObjectIconMapping() for 
	 * an unknown operational and administrative state
	 * 
	 * Preconditions : 
	 * 1) ObjectIconStateMapping object is created 
	 * 2) BCCHBuilderObject is created. 
	 * 3) initialise input 
	 * parameters
	 * 
	 * Actions : Test result for Set conditions.
	 * 
	 * 1. Get mocked object's values in Builder Object 
	 * 2. Call createObjectIconMapping() to get the actual result.
	 */

	public void testCreateObjectIconMappingForUnknownModeOprAdminState() {
		// Setting object recorder in normal sequential order
		Object[] recorder = { myBuilderStub, myBaseBuilderStub,
				mySuperBaseBuilderStub };

		ObjectIconStateMapping myObjectIconStateMapping = new ObjectIconStateMapping();

		EasyMock.expect(myBuilderStub.getObjectIconStateMappingInstance())
				.andReturn(myObjectIconStateMapping);

		EasyMock.replay(recorder);

		myBCCHUIController = new BCCHUIController(myBuilderStub,
				myBaseBuilderStub, mySuperBaseBuilderStub);

		// Local variable for defining Input parameter
		byte moduleNumber = 1;
		// Operational and administrative state both 0 with BCF mode 0 match none of the
		// combinations above and are expected to give ERROR_ICON_STATE.
		byte trxModuleOperationalState = 0;
		byte administrativeState = 0;
		int ecellRadius = 0;

		// object Mocking
		TRXData trxData = (TRXData) EasyMock.createMock(TRXData.class);

		// Defining TRX Data
		TRXData[] myTRXDataListArray = { trxData };

		// Setting TRX Info
		setValueOfField("myBCFMode", 0,
				TestsController.class);
		setValueOfField("myTRXDataList", myTRXDataListArray,
				TestsController.class);

		String methodToTest = "createObjectIconMapping";

		Class[] argTypes = { byte.class, byte.class, byte.class, int.class };

		Object[] argValues = { moduleNumber, trxModuleOperationalState,
				administrativeState, ecellRadius };
		// Getting Object
		ObjectIconStateMapping retStateIcon = (ObjectIconStateMapping) invokeMethod(
				methodToTest, argTypes, argValues);

		IconStateType expectStateIcon = IconStateType.ERROR_ICON_STATE;

		EasyMock.verify(recorder);

		// Verification
		assertTrue("Icon state is not valid",
				(expectStateIcon.equals(retStateIcon.getIconState())));

	}
}
