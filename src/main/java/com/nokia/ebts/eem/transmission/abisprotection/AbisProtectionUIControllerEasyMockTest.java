/*
 * Tests AbisProtectionUIController by calling its private methods that take no arguments through
 * reflection and checking how they use EasyMock class-extension mocks. setUp builds a fresh
 * controller around a nice mock builder. Each test then writes mocks or values into the
 * controller's private fields with setValueOfField, records the calls it expects and puts the
 * mocks into replay. It then invokes one method by name and calls verify, which fails the test if
 * an expected call did not happen. The cases cover the licence indication and warning, the
 * protected TRX limit check and its UI handling, reading the protected TRX count, and deciding
 * whether Abis protection is configured.
 */
package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.easymock.classextension.EasyMock;

/**
 * In each test, only the mocks listed in the obj array are switched to replay and verified; any
 * other mock keeps the state it had after setUp.
 */
public class AbisProtectionUIControllerEasyMockTest extends EMTest {

	/**
	 * Builder mock handed to the controller's constructor; the tests use it as the source of
	 * resource messages and of the BTS model dispatcher, and as the target of invokeLater.
	 */
	private AbisProtectionUIController.AbisProtectionUIControllerBuilder myBuilder;
	/**
	 * Controller under test, rebuilt in every setUp so that field values injected by one test do
	 * not leak into the next.
	 */
	private AbisProtectionUIController myAbisProtectionUIController;
	/**
	 * Nice mocks for collaborators that tests inject into same-named controller fields with
	 * setValueOfField when a case needs them.
	 */
	private AbisProtectionUI myAbisProtectionUI;
	private TransmissionMainCommWizardUIController myTrsMainController;
	private TransmissionBaseController myTrsBaseController;
	private SCFModelInstanceHandler mySCFHandlerRef;
	private LicensingUtility myLicenceUtilRef;
	private LineInterfaceAssociations myLifAssctn;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	@Override
	public void setUp() throws Exception {
		// The base class setup runs first, before any mock or controller is created.
		super.setUp();
		// Nice mocks answer unexpected calls with 0, null or false instead of failing, so a test
		// only needs to record the calls it cares about.
		myBuilder = EasyMock
				.createNiceMock(AbisProtectionUIController.AbisProtectionUIControllerBuilder.class);
		myAbisProtectionUI = EasyMock.createNiceMock(AbisProtectionUI.class);
		myTrsMainController = EasyMock
				.createNiceMock(TransmissionMainCommWizardUIController.class);
		myTrsBaseController = EasyMock
				.createNiceMock(TransmissionBaseController.class);
		mySCFHandlerRef = EasyMock
				.createNiceMock(SCFModelInstanceHandler.class);
		myLicenceUtilRef = EasyMock.createNiceMock(LicensingUtility.class);
		myLifAssctn = EasyMock.createNiceMock(LineInterfaceAssociations.class);

		// The controller is always built in the commissioning context; no test here covers any
		// other ContextType.
		myAbisProtectionUIController = new AbisProtectionUIController(
				ContextType.LAUNCHED_IN_COMMISSIONING, myBuilder);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	@Override
	public void tearDown() throws Exception {
		super.tearDown();
		// Drops the references to the current test's mocks and controller.
		myBuilder = null;
		myAbisProtectionUI = null;
		mySCFHandlerRef = null;
		myTrsMainController = null;
		myTrsBaseController = null;
		myLicenceUtilRef = null;
		myLifAssctn = null;
		myAbisProtectionUIController = null;
	}

	/**
	 * set value to a field in object under test
	 *
	 * @param field
	 *            , field name for which value needs to be set
	 * @param value
	 *            , dummy value for field
	 */
	private void setValueOfField(String field, Object value) {
		// getDeclaredField on the runtime class finds only fields declared directly in
		// AbisProtectionUIController, not inherited ones, so the name must match a field of that
		// class exactly.
		Class ctrlClass = myAbisProtectionUIController.getClass();
		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible lets the test write private fields, which is how mocks replace the
			// controller's real collaborators.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myAbisProtectionUIController, value);
		} catch (SecurityException e) {
			// Every reflection failure is logged and then turned into a test failure whose message
			// names the kind of problem.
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

	/**
	 * Generic method to call void type method
	 *
	 * @param methodName
	 *            , name of method to invoke
	 */
	private void invokeMethod(String methodName) {
		Class ctrlClass = myAbisProtectionUIController.getClass();
		try {
			// Looks the method up with an empty parameter list, so only overloads that take no
			// arguments can be invoked here; a method that needs arguments gives
			// NoSuchMethodException and the test fails.
			Method m = ReflectionHelper.getMethod(methodName, new Class[] {},
					ctrlClass);
			ReflectionHelper.invokeMethod(m, new Object[] {},
					myAbisProtectionUIController);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
	}

	/**
	 * Generic method to call a non void type method
	 *
	 * @param methodName
	 *            , name of method to invoke
	 */
	private Object invokeMethodReturnObject(String methodName) {
		Class ctrlClass = myAbisProtectionUIController.getClass();
		// Stays null unless the invocation succeeds, so a failed call yields null to the caller.
		Object object = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] {},
					ctrlClass);
			object = ReflectionHelper.invokeMethod(m, new Object[] {},
					myAbisProtectionUIController);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return object;
	}

	/**
	 * Test for Validation for normal execution when Null Licence is available
	 * for Abis Protection
	 */
	public void testShowLicenceIndicationForNullLicenceCode()
			throws EMException {

		// Injects the licence utility and UI mocks into the controller fields that
		// showLicenceIndication reads.
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myAbisProtectionUI", myAbisProtectionUI);
		// A null licence code from the licensing lookup is the case where the licence control
		// indicator must be hidden.
		EasyMock.expect(
				myLicenceUtilRef
						.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.ABIS_PROTECTION))
				.andReturn(null);
		// On a mock, a void call made before replay records an expectation; without anyTimes it
		// must happen exactly once.
		myAbisProtectionUI.setLicCtrlVisibility(false);
		EasyMock.expectLastCall();
		Object[] obj = { myLicenceUtilRef, myAbisProtectionUI };
		// Only these two mocks are replayed and verified; the builder stays in the state setUp
		// left it in.
		EasyMock.replay(obj);

		String methodUnderTest = "showLicenceIndication";
		invokeMethod(methodUnderTest);
		EasyMock.verify(obj);
	}

	/**
	 * Test for Validation for normal execution when valid Licence is available
	 * for Abis Protection
	 */
	public void testShowLicenceIndicationForValidLicenceCode()
			throws EMException {
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myAbisProtectionUI", myAbisProtectionUI);
		setValueOfField("myTrsMainController", myTrsMainController);

		// Licence code 908 is returned, and the names map below holds a LicenceCode(908) entry, so
		// the controller finds a name and shows the indicator.
		EasyMock.expect(
				myLicenceUtilRef
						.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.ABIS_PROTECTION))
				.andReturn(908);
		// Supplies the "Licence Control" label text that the controller asks the builder for when
		// it builds the indicator.
		EasyMock.expect(
				myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL))
				.andReturn("Licence Control");
		HashMap<LicenceCode, String> myLicenceNamesMap = new HashMap<>();
		myLicenceNamesMap.put(new LicenceCode(908), "Loop Protection");

		EasyMock.expect(
				myTrsMainController.getMyLicenceNamesMap()).andReturn(
				myLicenceNamesMap);

		myAbisProtectionUI.setLicCtrlVisibility(true);
		EasyMock.expectLastCall();
		// anyTimes lets this be called zero or more times, and because the UI is a nice mock, a
		// tooltip call with other text is also accepted.
		myAbisProtectionUI.setLicCtrlToolTip("");
		EasyMock.expectLastCall().anyTimes();
		Object[] obj = { myBuilder, myLicenceUtilRef, myAbisProtectionUI,
				myTrsMainController };
		EasyMock.replay(obj);

		String methodUnderTest = "showLicenceIndication";
		invokeMethod(methodUnderTest);
		EasyMock.verify(obj);
	}

	/**
	 * Test for Validation for Exception case when valid Licence is available
	 * for Abis Protection. Licence is not present in myLicenceNamesMap
	 */
	public void testShowLicenceIndicationForInvalidLicenceCode()
			throws EMException {
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myAbisProtectionUI", myAbisProtectionUI);
		setValueOfField("myTrsMainController", myTrsMainController);

		EasyMock.expect(
				myLicenceUtilRef
						.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.ABIS_PROTECTION))
				.andReturn(908);

		// An empty names map means code 908 has no name, so the indicator is expected to be hidden
		// even though a licence code exists.
		HashMap<LicenceCode, String> myLicenceNamesMap = new HashMap<>();
		EasyMock.expect(
				myTrsMainController.getMyLicenceNamesMap()).andReturn(
				myLicenceNamesMap);
		myAbisProtectionUI.setLicCtrlVisibility(false);
		EasyMock.expectLastCall();
		Object[] obj = { myBuilder, myLicenceUtilRef, myAbisProtectionUI,
				myTrsMainController };
		// The builder is replayed with no expectations; as a nice mock it still answers any call
		// with a default value.
		EasyMock.replay(obj);

		String methodUnderTest = "showLicenceIndication";
		invokeMethod(methodUnderTest);
		EasyMock.verify(obj);
	}

	 /** Test for Normal execution when no licence violation found
	  * for Abis Protection
	  */
	public void testShowLicenceWarningForNullLicenceCode() throws EMException {
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myAbisProtectionUI", myAbisProtectionUI);

		// A null result from the violation check means no violation, so the licence control is
		// expected visible and the warning hidden.
		EasyMock.expect(
				myLicenceUtilRef.checkForLicenceViolation(TRSFeatureName.PROTECTED_ABIS))
				.andReturn(null);

		myAbisProtectionUI.setLicCtrlVisibility(true);
		EasyMock.expectLastCall();
		myAbisProtectionUI.setLicWarnVisibility(false);
		EasyMock.expectLastCall();
		
		Object[] obj = { myLicenceUtilRef, myAbisProtectionUI };
		EasyMock.replay(obj);

		String methodUnderTest = "showLicenceWarning";
		invokeMethod(methodUnderTest);
		EasyMock.verify(obj);
	}


	 /** Test for Normal execution when licence is available but it is not in Valid state
     * for Abis Protection
     */
	public void testShowLicenceWarningForNonNullLicenceCode() throws EMException {
		setValueOfField("myLicenceUtilityRef", myLicenceUtilRef);
		setValueOfField("myAbisProtectionUI", myAbisProtectionUI);

		// A non-null violation message is returned; anyTimes lets the check run any number of
		// times, including repeated calls.
		EasyMock.expect(
				myLicenceUtilRef.checkForLicenceViolation(TRSFeatureName.PROTECTED_ABIS))
				.andReturn("Loop Protection Licence is not available")
				.anyTimes();

		myAbisProtectionUI.setLicCtrlVisibility(false);
		EasyMock.expectLastCall().anyTimes();
		myAbisProtectionUI.setLicWarnVisibility(true);
		EasyMock.expectLastCall().anyTimes();
		// The expected warning tooltip is the same text the violation check returned, showing that
		// the message is passed on to the UI.
		myAbisProtectionUI.setLicWarnToolTip("Loop Protection Licence is not available");
		EasyMock.expectLastCall().anyTimes();
		
		Object[] obj = { myLicenceUtilRef, myAbisProtectionUI };
		EasyMock.replay(obj);

		String methodUnderTest = "showLicenceWarning";
		invokeMethod(methodUnderTest);
		EasyMock.verify(obj);
	}
	
	/*
	 * Test if TRX limit is exceeded
	 */
	public void testIsTRXLimitExceededWhenProtectionLimitExceeded() {
		// A default (not nice) mock: any call that is not recorded on it fails at once.
		final TRSCommonData trsCommonData = (TRSCommonData) EasyMock.createMock(TRSCommonData.class);	
		TransmissionUtilities trsUtil = (TransmissionUtilities) EasyMock.createMock(TransmissionUtilities.class);
		setValueOfField("myTRSCommonData", trsCommonData);
		// The limit field is forced to 24 so the outcome depends only on the count: with 25
		// allocated TRX the method must report true.
		setValueOfField("PROTECTED_TRX_LIMIT", 24);
		
		// Recorded once, so verify fails if isTRXLimitExceeded never reads the allocated TRX
		// count.
		EasyMock.expect(trsCommonData.getAllocatedTRXCount()).andReturn(25);
				
		Object[] obj = { trsCommonData };
		EasyMock.replay(obj);
		
		String methodUnderTest = "isTRXLimitExceeded";	
		// The reflective result is an Object and is cast to Boolean before it is asserted.
		Boolean result = (Boolean) invokeMethodReturnObject(methodUnderTest);
		assertTrue("Abis Protection Limit for protected TRX Exceeded", result);
		
		EasyMock.verify(obj);
	}
	
	/*
	 * Test if TRX limit is not exceeded
	 */
	public void testIsTRXLimitExceededWhenProtectionLimitNotExceeded() {
		final TRSCommonData trsCommonData = (TRSCommonData) EasyMock.createMock(TRSCommonData.class);	
		setValueOfField("myTRSCommonData", trsCommonData);
		setValueOfField("PROTECTED_TRX_LIMIT", 24);
		
		// With the limit at 24 and 15 allocated TRX, the method must report false.
		EasyMock.expect(trsCommonData.getAllocatedTRXCount()).andReturn(15);
				
		Object[] obj = { trsCommonData };
		EasyMock.replay(obj);
		
		String methodUnderTest = "isTRXLimitExceeded";	
		Boolean result = (Boolean) invokeMethodReturnObject(methodUnderTest);
		assertFalse("Abis Protection Limit for protected TRX not Exceeded", result);
		
		EasyMock.verify(obj);
	}
	
	/**
	 * Exceeded case: with 25 TRX allocated against a limit of 24, the loop topology choice should
	 * be disabled and the limit-exceeded info message shown with the info icon.
	 */
	public void testHandleAbisProtectionTRXLimitWhenProtectionLimitExceeded() {
		final TRSCommonData trsCommonData = (TRSCommonData) EasyMock.createMock(TRSCommonData.class);
		EMImageIcon infoImage = new EMImageIcon(ImagesPath.INFO_IMG);
		
		setValueOfField("myTRSCommonData", trsCommonData);
		setValueOfField("PROTECTED_TRX_LIMIT", 24);
		// The icon instance injected here is the same one passed to the expected setMessage call,
		// so the argument match succeeds.
		setValueOfField("theInfoIcon", infoImage);
		setValueOfField("myAbisProtectionUI", myAbisProtectionUI);
		
		EasyMock.expect(trsCommonData.getAllocatedTRXCount()).andReturn(25);
		myAbisProtectionUI.enableLoopTopologySelection(false);
		EasyMock.expectLastCall().anyTimes();
		// Calls TransmissionUtilities.getMessage while recording, to compute the expected text, so
		// the expectation matches only that resource string.
		myAbisProtectionUI.setMessage(TransmissionUtilities.getMessage(ResourceBundleType.TRX_LIMIT_EXCEEDED_INFO), infoImage, true);
		EasyMock.expectLastCall().anyTimes();
		// A mocked invokeLater never runs the Runnable it receives, so work handed to it is
		// skipped; the anyTimes on the UI calls keeps the test valid either way.
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		
		Object[] obj ={trsCommonData, myAbisProtectionUI, myBuilder};
		EasyMock.replay(obj);
		
		String methodUnderTest = "handleAbisProtectionTRXLimit";
		invokeMethod(methodUnderTest);
		EasyMock.verify(obj);
	}
	
	/**
	 * Case within the limit: 15 of 24 TRX keeps loop topology selection enabled and clears the
	 * message with an empty text, no icon and false.
	 */
	public void testHandleAbisProtectionTRXLimitWhenProtectionLimitNotExceeded() {
		final TRSCommonData trsCommonData = (TRSCommonData) EasyMock.createMock(TRSCommonData.class);
		EMImageIcon infoImage = new EMImageIcon(ImagesPath.INFO_IMG);
		
		setValueOfField("myTRSCommonData", trsCommonData);
		setValueOfField("PROTECTED_TRX_LIMIT", 24);
		setValueOfField("theInfoIcon", infoImage);
		setValueOfField("myAbisProtectionUI", myAbisProtectionUI);
		
		EasyMock.expect(trsCommonData.getAllocatedTRXCount()).andReturn(15);
		myAbisProtectionUI.enableLoopTopologySelection(true);
		EasyMock.expectLastCall().anyTimes();
		myAbisProtectionUI.setMessage("", null, false);
		EasyMock.expectLastCall().anyTimes();
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		
		Object[] obj = { trsCommonData, myAbisProtectionUI, myBuilder};
		EasyMock.replay(obj);	
		
		String methodUnderTest = "handleAbisProtectionTRXLimit";
		invokeMethod(methodUnderTest);
		EasyMock.verify(obj);
	}
	
	public void testGetProtectedTRXCount() {
		// Chain the controller follows: builder to BTS model dispatcher, dispatcher to system
		// module, system module to the protected TRX count and limit list.
		BaseStationModelDispatcher myBTSModelInterface = (BaseStationModelDispatcher) EasyMock.createMock(BaseStationModelDispatcher.class);
		ESMx esmxObject = (ESMx) EasyMock.createMock(ESMx.class);
		
		try {
			// The try block only handles the EMException that getBTSModelDispatcherInstance
			// declares; recording the expectation does not invoke the real method.
			EasyMock.expect(myBuilder.getBTSModelDispatcherInstance()).andReturn(myBTSModelInterface);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("Unexpected Exception");
		}
		EasyMock.expect(myBTSModelInterface.getSystemModule()).andReturn(esmxObject).anyTimes();
		// anyTimes lets the controller read the count once, several times or not at all.
		EasyMock.expect(esmxObject.getAbisProtectedTRXCount()).andReturn(24).anyTimes();
		// Must be called exactly once; an empty list together with a count of 24 is expected to
		// give 24.
		EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(new ArrayList<>());
		
		Object[] obj = {myBTSModelInterface, esmxObject, myBuilder};
		EasyMock.replay(obj);
		
		String methodUnderTest = "getProtectedTRXCount";
		int trxCount = 0;
		// The Object result is cast to int and unboxed, so a null return would throw
		// NullPointerException here.
		trxCount = (int) invokeMethodReturnObject(methodUnderTest);
		assertEquals("Not equal to expected Abisprotected TRX count", 24, trxCount);
		
		EasyMock.verify(obj);
	}
	
	/**
	 * With a null limit list from the system module, the expected protected TRX count is 0, even
	 * though the module reports 24.
	 */
	public void testGetProtectedTRXCountForNullEsmxObject() {
		BaseStationModelDispatcher myBTSModelInterface = (BaseStationModelDispatcher) EasyMock.createMock(BaseStationModelDispatcher.class);
		ESMx esmxObject = (ESMx) EasyMock.createMock(ESMx.class);
		
		try {
			EasyMock.expect(myBuilder.getBTSModelDispatcherInstance()).andReturn(myBTSModelInterface);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("Unexpected Exception");
		}
		EasyMock.expect(myBTSModelInterface.getSystemModule()).andReturn(esmxObject).anyTimes();
		EasyMock.expect(esmxObject.getAbisProtectedTRXCount()).andReturn(24).anyTimes();
		// The only difference from the previous test: a null limit list instead of an empty one.
		EasyMock.expect(esmxObject.getSystemModuleLimitList()).andReturn(null);
		
		Object[] obj = {myBTSModelInterface, esmxObject, myBuilder};
		EasyMock.replay(obj);
		
		String methodUnderTest = "getProtectedTRXCount";
		int trxCount = 0;
		trxCount = (int) invokeMethodReturnObject(methodUnderTest);
		assertEquals("Not equal to expected Abisprotected TRX count", 0, trxCount);
		
		EasyMock.verify(obj);
	}
	
	/**
	 * The builder throws an EMException with NULL_PARAM_ERROR_CODE when asked for the dispatcher.
	 * No result is asserted; the test checks that the call completes and that the builder was
	 * asked once.
	 */
	public void testGetProetectedTRXCountForException() {
		BaseStationModelDispatcher myBTSModelInterface = (BaseStationModelDispatcher) EasyMock.createMock(BaseStationModelDispatcher.class);
		ESMx esmxObject = (ESMx) EasyMock.createMock(ESMx.class);
		
		try {
			// andThrow makes the exception happen during the call under test, not here, so the
			// catch block below does not run while recording.
			EasyMock.expect(myBuilder.getBTSModelDispatcherInstance()).andThrow(new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			assertEquals("Exception not matched with throwed exception", EMErrorCodes.NULL_PARAM_ERROR_CODE, e1.getCode());
		}
		// The dispatcher and system module mocks have no recorded calls, so any use of them after
		// the builder throws would fail the test.
		Object[] obj = {myBTSModelInterface, esmxObject, myBuilder};
		EasyMock.replay(obj);
		
		String methodUnderTest = "getProtectedTRXCount";
		invokeMethodReturnObject(methodUnderTest);
		
		EasyMock.verify(obj);
	}
	
	/**
	 * One protection entry whose protecting site bus is IF_1 is expected to yield
	 * ABIS_PROTECTION_CONFIGURED.
	 */
	public void testGetAbisProtectionConfigurationProtectionConfigured() {
		AbisProtectionDataHandler apDataHandler = (AbisProtectionDataHandler) EasyMock.createMock(AbisProtectionDataHandler.class);
		AbisProtectionData apData = (AbisProtectionData) EasyMock.createMock(AbisProtectionData.class);
	
		setValueOfField("myAbisProtectionDataRef", apDataHandler);
		// The entry sits under key 1 in a Hashtable, the type getMyProtectionDataMap returns.
		Hashtable<Integer, AbisProtectionData> apDataMap = new Hashtable<Integer, AbisProtectionData>();
		apDataMap.put(1, apData);
		EasyMock.expect(apDataHandler.getMyProtectionDataMap()).andReturn(apDataMap);
		// isTopologyLoop is not recorded, so on this strict mock the controller must decide
		// "configured" from the protecting site bus alone.
		EasyMock.expect(apData.getProtectingSB()).andReturn(InterfaceIDType.IF_1);
		
		Object[] obj = {myBuilder, apDataHandler, apData};
		EasyMock.replay(obj);
		
		String methodUnderTest = "getAbisProtectionConfiguration";
		AbisProtectionConfigurationType abConfType = (AbisProtectionConfigurationType) invokeMethodReturnObject(methodUnderTest);
		assertEquals("Unexpected result", AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED, abConfType);
		
		EasyMock.verify(obj);
	}
	
	/**
	 * With no protecting site bus and a non-loop topology, the single entry must yield
	 * ABIS_PROTECTION_NOT_CONFIGURED.
	 */
	public void testGetAbisProtectionConfigurationProtectionNotConfigured() {
		AbisProtectionDataHandler apDataHandler = (AbisProtectionDataHandler) EasyMock.createMock(AbisProtectionDataHandler.class);
		AbisProtectionData apData = (AbisProtectionData) EasyMock.createMock(AbisProtectionData.class);
	
		setValueOfField("myAbisProtectionDataRef", apDataHandler);
		Hashtable<Integer, AbisProtectionData> apDataMap = new Hashtable<Integer, AbisProtectionData>();
		apDataMap.put(1, apData);
		EasyMock.expect(apDataHandler.getMyProtectionDataMap()).andReturn(apDataMap);
		EasyMock.expect(apData.getProtectingSB()).andReturn(null);
		// Here the null site bus leads the controller on to the topology check, which must happen
		// exactly once.
		EasyMock.expect(apData.isTopologyLoop()).andReturn(false);
		
		Object[] obj = {myBuilder, apDataHandler, apData};
		EasyMock.replay(obj);
		
		String methodUnderTest = "getAbisProtectionConfiguration";
		AbisProtectionConfigurationType abConfType = (AbisProtectionConfigurationType) invokeMethodReturnObject(methodUnderTest);
		assertEquals("Unexpected result", AbisProtectionConfigurationType.ABIS_PROTECTION_NOT_CONFIGURED, abConfType);
		
		EasyMock.verify(obj);
	}

}
