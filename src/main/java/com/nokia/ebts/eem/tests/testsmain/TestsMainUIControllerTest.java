/*
 * Tests TestsMainUIController by building it on a stub builder, calling its private methods
 * through reflection, and checking the results or the tab count of its tabbed panel.
 * TestsMainBuilderStub supplies the collaborators, and its config parser returns a fixed
 * configuration of nine test types. Two one-shot flags, throwEMException and setCustEMVersion, are
 * shared between the test methods and the inner stubs. Each stub clears its flag once it reads it.
 * Most UI tests inject a prepared TestsMainUI into the controller's private fields, run the
 * method, then read the tab count after the events already queued on the event dispatch thread
 * have run.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;
import com.nokia.ebts.eem.tests.trxtest.TRXTestUIController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * @see com.nokia.ebts.eem.tests.testsmain.TestsMainUIController.java
 * 
 */

public class TestsMainUIControllerTest extends EMTest {
	/**
	 * Rebuilt by setUp before every test, so state written into its private fields by one test
	 * does not carry over to the next.
	 */
	private TestsMainUIController classUnderTest = null; // instance of the class under test
	/**
	 * Handed to the controller's constructor, so every collaborator the controller asks its
	 * builder for comes from TestsMainBuilderStub below.
	 */
	private TestsMainUIController.IBuilder myBuilderStub = null; // to use the stub for Builder
	/**
	 * Read by TestsMainConfigParserStub.init. When true, init clears it and throws EMException, so
	 * only the next init call fails and later calls return the nine-type configuration.
	 */
	private boolean throwEMException = false; // to be used by TestsMainConfigParserStub class.
	/**
	 * Read by TestsMainBuilderStub.getMyEMVersion. When true, that one call returns
	 * CUSTOMER_VERSION and clears the flag; every other call returns RND_VERSION. Setting it
	 * therefore affects only the controller's next version query.
	 */
	private boolean setCustEMVersion = false; // to switch EM version to CUSTOMER type in TestsMainBuilderStub class.

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The stub must exist before the controller, because the controller takes it as its
		// constructor argument.
		myBuilderStub = new TestsMainBuilderStub();
		classUnderTest = new TestsMainUIController(myBuilderStub);
		new TestsMainUI();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Both references are dropped after the base teardown; setUp creates fresh ones for the
		// next test.
		myBuilderStub = null;
		classUnderTest = null;
	}

	/**
	 * Reflexively calls a method. The return value of the reflexively called method is converted to the apropriate object (e.g. int to
	 * Integer objects)
	 * 
	 * @param methodName
	 *            the method name
	 * @param classArray
	 *            Array of parameter types of the method
	 * @param objectArray
	 *            Array of parameter values of the mthod
	 * @return the generic Object instance containing the return value of the called method
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		// The lookup uses the runtime class of the controller. Tests pass null for both arrays to
		// select a method with no parameters, as the getTestTypesList tests do.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			// Reflection problems become test failures naming the method. Because fail throws, the
			// return below is reached only after a successful call.
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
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

		return obj;
	}

	/**
	 * Retrieves the value of a named field
	 * 
	 * @param fieldName
	 *            The field name
	 * @param c1
	 *            the Class contains the field
	 * @return the generic Object instance containing the field's value
	 */
	private Object getFieldValue(String fieldName, Class c1) {
		// Reads the field from the current classUnderTest. c1 names the class that declares the
		// field; the tests always pass TestsMainUIController.class.
		Object value = null;
		try {
			value = ReflectionHelper.getFieldValue(fieldName, classUnderTest, c1);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("no such field");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("illegal access");
		}
		return value;
	}

	/**
	 * Runs the runnable on the event dispatch thread and waits for it, passing any error it
	 * throws back to the test thread.
	 */
	private void runOnEventThread(Runnable runnable) {
		try {
			// Blocks until the runnable has finished on the event dispatch thread, after every
			// event queued before it. It must be called from another thread, because
			// SwingUtilities.invokeAndWait throws an Error when called on the dispatch thread
			// itself.
			SwingUtilities.invokeAndWait(runnable);
		} catch (InvocationTargetException e) {
			// Assertion failures are Errors, so they are rethrown unchanged and the test reports
			// the original assertion message. Any other cause becomes a failure that names it.
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			fail("got exception : " + e.getCause());
		} catch (InterruptedException e) {
			fail("interrupted");
		}
	}


	/**
	 * Tests getTestTypesList() method if EMException is thrown.
	 */
	public void testGetTestTypesListEMExceptionThrown() {
		// Set before the call, so the parser stub's init throws once during getTestTypesList.
		throwEMException = true;
		ArrayList<TestType> actualTestTypesList = null;
		try {
			// Both arrays are null, so the no-argument getTestTypesList is selected.
			actualTestTypesList = (ArrayList<TestType>) invokeMethod("getTestTypesList", null, null);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// Expected null as EMException is thrown.
		assertEquals(null, actualTestTypesList);
		// Besides returning null, the controller must log this exact text at ERROR level;
		// VectorAppender is queried for the message.
		assertTrue("EM Exception not caught", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainUIController.getTestTypesList No Test types list found.", Level.ERROR.toString()));
	}

	/**
	 * Tests getTestTypesList() method if EMException is not thrown.
	 */
	public void testGetTestTypesListEMExceptionNotThrown() {
		// The order matches TestsMainConfigurationStub.getTestTypes, so the index-by-index checks
		// below confirm the controller keeps the configured order: LOOP_TEST_NAME at index 0
		// through TRX_TEST_NAME at index 8.
		ArrayList<TestType> expectedTestTypesList = new ArrayList<TestType>();
		expectedTestTypesList.add(TestType.LOOP_TEST_NAME);
		expectedTestTypesList.add(TestType.BCCH_NAME);
		expectedTestTypesList.add(TestType.TRX_CONT_TRANS_NAME);
		expectedTestTypesList.add(TestType.BIST_NAME);
		expectedTestTypesList.add(TestType.TEST_PATTERN_NAME);
		expectedTestTypesList.add(TestType.EAC_INPUT_NAME);
		expectedTestTypesList.add(TestType.EAC_OUTPUT_NAME);
		expectedTestTypesList.add(TestType.XC_VALIDITY_CHECK_NAME);
		expectedTestTypesList.add(TestType.TRX_TEST_NAME);
		ArrayList<TestType> actualTestTypesList = null;

		// Call getTestTypesList() method
		try {
			actualTestTypesList = (ArrayList<TestType>) invokeMethod("getTestTypesList", null, null);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// throwEMException stays false here, so the error message must not have been logged.
		assertFalse("EM Exception caught", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainUIController.getTestTypesList No Test types list found.", Level.ERROR.toString()));
		// Nine is the number of entries TestsMainConfigurationStub adds.
		assertEquals(9, actualTestTypesList.size());

		assertEquals(expectedTestTypesList.get(0), actualTestTypesList.get(0));
		assertEquals(expectedTestTypesList.get(1), actualTestTypesList.get(1));
		assertEquals(expectedTestTypesList.get(2), actualTestTypesList.get(2));
		assertEquals(expectedTestTypesList.get(3), actualTestTypesList.get(3));
		assertEquals(expectedTestTypesList.get(4), actualTestTypesList.get(4));
		assertEquals(expectedTestTypesList.get(5), actualTestTypesList.get(5));
		assertEquals(expectedTestTypesList.get(6), actualTestTypesList.get(6));
		assertEquals(expectedTestTypesList.get(7), actualTestTypesList.get(7));
		assertEquals(expectedTestTypesList.get(8), actualTestTypesList.get(8));
	}


	/**
	 * Tests launch() method to initiate Manual commissioning menu.
	 */
	public void testLaunchUIMenuIdManualCommissioning() {
		// Switch the EM version to CUSTOMER type.
		setCustEMVersion = true;
		// Starts from the nine-tab panel built by addTabsForTestTypes.
		TestsMainUI testsMainUIRef = addTabsForTestTypes();
		// Reset to empty hashtable.
		ReflectionHelper.setValueOfField("myInitiatedControllers", new Hashtable<String, ControllerInterface>(), TestsMainUIController.class, classUnderTest);
		// Set myReportUIControllerRef to an instance.
		ReflectionHelper.setValueOfField("myReportUIControllerRef", new ReportUIController(), TestsMainUIController.class, classUnderTest);
		// Injects the prepared panel, so launchUI works on tabs whose count this test controls.
		ReflectionHelper.setValueOfField("myTestsMainUIRef", testsMainUIRef, TestsMainUIController.class, classUnderTest);
		try {
			classUnderTest.launchUI(MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS);

			// The empty runnable returns only after the events posted earlier by launchUI have
			// run, so the count read below reflects that work.
			SwingUtilities.invokeAndWait(new Runnable() {

				// Doing nothing in this method.
				public void run() {
				}
			});
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		TestsMainUI newTestsMainUIRef = (TestsMainUI) getFieldValue("myTestsMainUIRef", TestsMainUIController.class);
		int actualTabCount = newTestsMainUIRef.getJTestTabbedPnl().getTabCount();
		// With the manual commissioning menu, all nine tabs are expected to remain.
		assertEquals(9, actualTabCount);
	}

	/**
	 * Tests launch() method when EM state is reotely online
	 */
	public void testLaunchUIEMStateRemotelyOnline() {
		// Switch the EM version to CUSTOMER type.
		setCustEMVersion = true;
		TestsMainUI testsMainUIRef = addTabsForTestTypes();
		// Reset to empty hashtable.
		ReflectionHelper.setValueOfField("myInitiatedControllers", new Hashtable<String, ControllerInterface>(), TestsMainUIController.class, classUnderTest);
		// Set myReportUIControllerRef to an instance.
		ReflectionHelper.setValueOfField("myReportUIControllerRef", new ReportUIController(), TestsMainUIController.class, classUnderTest);
		ReflectionHelper.setValueOfField("myTestsMainUIRef", testsMainUIRef, TestsMainUIController.class, classUnderTest);
		// Set the EM state to remotely online.
		ReflectionHelper.setValueOfField("myEMConnectionState", EMState.REMOTELY_ONLINE, TestsMainUIController.class, classUnderTest);

		try {
			classUnderTest.launchUI(MenuItemIdTSC.TEST_TRX_TEST);

			SwingUtilities.invokeAndWait(new Runnable() {

				// Doing nothing in this method.
				public void run() {
				}
			});
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		TestsMainUI newTestsMainUIRef = (TestsMainUI) getFieldValue("myTestsMainUIRef", TestsMainUIController.class);
		int actualTabCount = newTestsMainUIRef.getJTestTabbedPnl().getTabCount();
		// Eight is one fewer than the nine tabs added. This is the same result that
		// testRemoveTestsForRemoteOnlineBCCHPresent expects from removeTestsForRemoteOnline with
		// the full list.
		assertEquals(8, actualTabCount);
	}

	/**
	 * Tests removeTestsForManualCommission method for CUSTOMER version.
	 */
	public void testRemoveTestsForManualCommissionCUSTVersion() {
		// Makes the controller's next getMyEMVersion call return CUSTOMER_VERSION. The same nine
		// tabs and list give 6 tabs here but 4 in the RND test, so the version decides how many
		// tabs are removed: three versus five.
		setCustEMVersion = true;
		final TestsMainUI testsMainUIRef = addTabsForTestTypes();
		ReflectionHelper.setValueOfField("myTestsMainUIRef", testsMainUIRef, TestsMainUIController.class, classUnderTest);
		String methodToTest = "removeTestsForManualCommission";
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		testTypeList.add(TestType.LOOP_TEST_NAME);
		testTypeList.add(TestType.BCCH_NAME);
		testTypeList.add(TestType.TRX_CONT_TRANS_NAME);
		testTypeList.add(TestType.BIST_NAME);
		testTypeList.add(TestType.TEST_PATTERN_NAME);
		testTypeList.add(TestType.EAC_INPUT_NAME);
		testTypeList.add(TestType.EAC_OUTPUT_NAME);
		testTypeList.add(TestType.XC_VALIDITY_CHECK_NAME);
		testTypeList.add(TestType.TRX_TEST_NAME);
		// The reflective lookup takes a single ArrayList parameter, matching the list passed in
		// argValues.
		Class[] argTypes = { ArrayList.class };
		Object[] argValues = { testTypeList };

		try {
			invokeMethod(methodToTest, argTypes, argValues);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// The count is read on the event dispatch thread, after events already queued by the call
		// above. The test method waits for this runnable and reports its result.
		runOnEventThread(new Runnable() {
			@Override
			public void run() {
				// Read inside the runnable, so any failure here is an Error that runOnEventThread
				// passes back to the test thread.
				final TestsMainUI newTestsMainUIRef = (TestsMainUI) getFieldValue("myTestsMainUIRef", TestsMainUIController.class);
				int actualTabCount = newTestsMainUIRef.getJTestTabbedPnl().getTabCount();
				// Nine tabs minus three removed for the customer version leaves 6.
				Assert.assertEquals(6, actualTabCount);
			}
		});
	}

	/**
	 * Tests removeTestsForManualCommission method for RND version.
	 */
	public void testRemoveTestsForManualCommissionRNDVersion() {
		// setCustEMVersion is left false, so the stub reports RND_VERSION.
		final TestsMainUI testsMainUIRef = addTabsForTestTypes();
		ReflectionHelper.setValueOfField("myTestsMainUIRef", testsMainUIRef, TestsMainUIController.class, classUnderTest);
		String methodToTest = "removeTestsForManualCommission";
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		testTypeList.add(TestType.LOOP_TEST_NAME);
		testTypeList.add(TestType.BCCH_NAME);
		testTypeList.add(TestType.TRX_CONT_TRANS_NAME);
		testTypeList.add(TestType.BIST_NAME);
		testTypeList.add(TestType.TEST_PATTERN_NAME);
		testTypeList.add(TestType.EAC_INPUT_NAME);
		testTypeList.add(TestType.EAC_OUTPUT_NAME);
		testTypeList.add(TestType.XC_VALIDITY_CHECK_NAME);
		testTypeList.add(TestType.TRX_TEST_NAME);
		Class[] argTypes = { ArrayList.class };
		Object[] argValues = { testTypeList };

		try {
			invokeMethod(methodToTest, argTypes, argValues);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		runOnEventThread(new Runnable() {
			@Override
			public void run() {
				final TestsMainUI newTestsMainUIRef = (TestsMainUI) getFieldValue("myTestsMainUIRef", TestsMainUIController.class);
				int actualTabCount = newTestsMainUIRef.getJTestTabbedPnl().getTabCount();
				// Nine tabs minus five removed for the RND version leaves 4.
				Assert.assertEquals(4, actualTabCount);
			}
		});
	}

	/**
	 * Tests removeTestsForRemoteOnline method with BCCH present.
	 */
	public void testRemoveTestsForRemoteOnlineBCCHPresent() {
		final TestsMainUI testsMainUIRef = addTabsForTestTypes();
		ReflectionHelper.setValueOfField("myTestsMainUIRef", testsMainUIRef, TestsMainUIController.class, classUnderTest);
		// The list holds all nine types, including BCCH_NAME.
		String methodToTest = "removeTestsForRemoteOnline";
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		testTypeList.add(TestType.LOOP_TEST_NAME);
		testTypeList.add(TestType.BCCH_NAME);
		testTypeList.add(TestType.TRX_CONT_TRANS_NAME);
		testTypeList.add(TestType.BIST_NAME);
		testTypeList.add(TestType.TEST_PATTERN_NAME);
		testTypeList.add(TestType.EAC_INPUT_NAME);
		testTypeList.add(TestType.EAC_OUTPUT_NAME);
		testTypeList.add(TestType.XC_VALIDITY_CHECK_NAME);
		testTypeList.add(TestType.TRX_TEST_NAME);
		Class[] argTypes = { ArrayList.class };
		Object[] argValues = { testTypeList };

		try {
			invokeMethod(methodToTest, argTypes, argValues);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		runOnEventThread(new Runnable() {
			@Override
			public void run() {
				final TestsMainUI newTestsMainUIRef = (TestsMainUI) getFieldValue("myTestsMainUIRef", TestsMainUIController.class);
				int actualTabCount = newTestsMainUIRef.getJTestTabbedPnl().getTabCount();
				// Exactly one of the nine tabs is expected to be removed, leaving 8.
				Assert.assertEquals(8, actualTabCount);
			}
		});
	}

	/**
	 * Tests removeTestsForManualCommission method when no tab needs to remove.
	 */
	public void testRemoveTestsForManualCommissionNoTestToRemove() {
		// A panel with only four tabs, each title matching one of the four types in the list
		// below.
		final TestsMainUI testsMainUIRef = new TestsMainUI();
		testsMainUIRef.getJTestTabbedPnl().addTab("TRX Test", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("EAC Input", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("EAC Output", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("Cross Connection Validity Check", null);
		ReflectionHelper.setValueOfField("myTestsMainUIRef", testsMainUIRef, TestsMainUIController.class, classUnderTest);
		String methodToTest = "removeTestsForManualCommission";
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		testTypeList.add(TestType.EAC_INPUT_NAME);
		testTypeList.add(TestType.EAC_OUTPUT_NAME);
		testTypeList.add(TestType.XC_VALIDITY_CHECK_NAME);
		testTypeList.add(TestType.TRX_TEST_NAME);
		Class[] argTypes = { ArrayList.class };
		Object[] argValues = { testTypeList };

		try {
			invokeMethod(methodToTest, argTypes, argValues);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		runOnEventThread(new Runnable() {
			@Override
			public void run() {
				final TestsMainUI newTestsMainUIRef = (TestsMainUI) getFieldValue("myTestsMainUIRef", TestsMainUIController.class);
				int actualTabCount = newTestsMainUIRef.getJTestTabbedPnl().getTabCount();
				// The count is still 4 when the call finishes, so none of these tabs counts as one
				// to remove.
				Assert.assertEquals(4, actualTabCount);
			}
		});
	}

	/**
	 * Tests removeTestsForRemoteOnline method when no tab needs to remove.
	 */
	public void testRemoveTestsForRemoteOnlineNoTestToRemove() {
		// The same four-tab, four-type setup as the manual commissioning case, applied to
		// removeTestsForRemoteOnline.
		final TestsMainUI testsMainUIRef = new TestsMainUI();
		testsMainUIRef.getJTestTabbedPnl().addTab("TRX Test", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("EAC Input", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("EAC Output", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("Cross Connection Validity Check", null);
		ReflectionHelper.setValueOfField("myTestsMainUIRef", testsMainUIRef, TestsMainUIController.class, classUnderTest);
		String methodToTest = "removeTestsForRemoteOnline";
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		testTypeList.add(TestType.EAC_INPUT_NAME);
		testTypeList.add(TestType.EAC_OUTPUT_NAME);
		testTypeList.add(TestType.XC_VALIDITY_CHECK_NAME);
		testTypeList.add(TestType.TRX_TEST_NAME);
		Class[] argTypes = { ArrayList.class };
		Object[] argValues = { testTypeList };

		try {
			invokeMethod(methodToTest, argTypes, argValues);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		runOnEventThread(new Runnable() {
			@Override
			public void run() {
				final TestsMainUI newTestsMainUIRef = (TestsMainUI) getFieldValue("myTestsMainUIRef", TestsMainUIController.class);
				int actualTabCount = newTestsMainUIRef.getJTestTabbedPnl().getTabCount();
				// None of these four tabs is removed for the remotely online case, so the count
				// stays 4.
				Assert.assertEquals(4, actualTabCount);
			}
		});
	}

	/**
	 * Tests isTestTypePresentInList method where the test type present in the list.
	 */
	public void testIsTestTypePresentInListTestTypePresentInList() {
		String methodToTest = "isTestTypePresentInList";
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		testTypeList.add(TestType.TRX_TEST_NAME);
		testTypeList.add(TestType.LOOP_TEST_NAME);
		testTypeList.add(TestType.BCCH_NAME);
		testTypeList.add(TestType.BIST_NAME);
		// The lookup signature is (ArrayList, TestType), in that order.
		Class[] argTypes = { ArrayList.class, TestType.class };
		Object[] argValues = { testTypeList, TestType.LOOP_TEST_NAME };
		try {
			// The boolean result arrives as a Boolean object and is unboxed by this cast.
			boolean valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
			boolean valueExpected = true;
			assertEquals(valueExpected, valueReturned);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}

	/**
	 * Tests isTestTypePresentInList method where the test type is not present in the list.
	 */
	public void testIsTestTypePresentInListTestTypeNotPresentInList() {
		String methodToTest = "isTestTypePresentInList";
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		testTypeList.add(TestType.TRX_TEST_NAME);
		testTypeList.add(TestType.LOOP_TEST_NAME);
		testTypeList.add(TestType.BCCH_NAME);
		testTypeList.add(TestType.BIST_NAME);
		Class[] argTypes = { ArrayList.class, TestType.class };
		Object[] argValues = { testTypeList, TestType.EAC_INPUT_NAME };
		try {
			boolean valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
			boolean valueExpected = false;
			assertEquals(valueExpected, valueReturned);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}

	/**
	 * Tests isTestTypePresentInList method when both testTypeList and testType are null.
	 */
	public void testIsTestTypePresentInListBothTestTypeListAndTestTypeNull() {
		String methodToTest = "isTestTypePresentInList";
		Class[] argTypes = { ArrayList.class, TestType.class };
		// Both arguments are null. The method must return false rather than throw, because a
		// thrown exception would fail the test inside invokeMethod.
		Object[] argValues = { null, null };
		try {
			boolean valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
			boolean valueExpected = false;
			assertEquals(valueExpected, valueReturned);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}

	/**
	 * Tests isTestTypePresentInList method when testTypeList is null and testType is not null.
	 */
	public void testIsTestTypePresentInListTestTypeListNullAndTestTypeNotNull() {
		String methodToTest = "isTestTypePresentInList";
		Class[] argTypes = { ArrayList.class, TestType.class };
		// A null list with a real type must also give false without throwing.
		Object[] argValues = { null, TestType.LOOP_TEST_NAME };
		try {
			boolean valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
			boolean valueExpected = false;
			assertEquals(valueExpected, valueReturned);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}

	/**
	 * Tests isTestTypePresentInList method when testTypeList is not null and testType is null.
	 */
	public void testIsTestTypePresentInListTestTypeListNotNullAndTestTypeNull() {
		String methodToTest = "isTestTypePresentInList";
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		testTypeList.add(TestType.LOOP_TEST_NAME);
		Class[] argTypes = { ArrayList.class, TestType.class };
		// A null type searched in a non-empty list must give false, even though the list has an
		// entry.
		Object[] argValues = { testTypeList, null };
		try {
			boolean valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
			boolean valueExpected = false;
			assertEquals(valueExpected, valueReturned);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}

	/**
	 * Tests isTestTypePresentInList method when testTypeList is empty and testType is not null.
	 */
	public void testIsTestTypePresentInListTestTypeListContainsNullString() {
		String methodToTest = "isTestTypePresentInList";
		// The list is empty, so no entry can match LOOP_TEST_NAME and false is expected.
		ArrayList<TestType> testTypeList = new ArrayList<TestType>();
		Class[] argTypes = { ArrayList.class, TestType.class };
		Object[] argValues = { testTypeList, TestType.LOOP_TEST_NAME };
		try {
			boolean valueReturned = (Boolean) invokeMethod(methodToTest, argTypes, argValues);
			boolean valueExpected = false;
			assertEquals(valueExpected, valueReturned);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}



	/**
	 * Tests getTestsMainConfigParserInstance() method when myTestsMainConfigParserRef is not null.
	 */
	public void testGetTestsMainConfigParserInstanceParserReferenceNotNull() {
		String methodToTest = "getTestsMainConfigParserInstance";
		// Pre-seeds the parser field. The builder stub would return a TestsMainConfigParserStub,
		// so receiving a DummyTestsMainConfigParser shows the existing reference was returned
		// rather than replaced.
		ReflectionHelper.setValueOfField("myTestsMainConfigParserRef", new DummyTestsMainConfigParser(), TestsMainUIController.class, classUnderTest);
		try {
			TestsMainConfigInterface valueReturned = (TestsMainConfigInterface) invokeMethod(methodToTest, null, null);
			assertTrue("instantiated a new refernce", DummyTestsMainConfigParser.class.isInstance(valueReturned));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}

	/**
	 * Builder stub class
	 */
	private class TestsMainBuilderStub implements TestsMainUIController.IBuilder {



		/**
		 * Consumes the one-shot customer flag, so only the first version query after it is set
		 * sees CUSTOMER_VERSION.
		 */
		public EMVersionConstants getMyEMVersion() {
			if (setCustEMVersion) {
				setCustEMVersion = false;
				return EMVersionConstants.CUSTOMER_VERSION;
			}
			return EMVersionConstants.RND_VERSION;
		}

		public TestsMainConfigInterface getTestsMainConfigParserInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns a new parser stub on each call, so parsers share state only through
			// throwEMException.
			return new TestsMainConfigParserStub();
		}

		public ControllerInterface getReportUIControllerInstance() {
			// This factory and the other controller factories below return null, except
			// getTRXTestControllerInstance.
			return null;
		}

		public ControllerInterface getBCCHControllerInstance() {
			return null;
		}

		public ControllerInterface getBISTControllerInstance() {
			return null;
		}

		public ControllerInterface getTRXContTransControllerInstance() {
			return null;
		}

		public ControllerInterface getLoopTestControllerInstance() {
			return null;
		}


		public ControllerInterface getEacOutputTestControllerInstance() {
			return null;
		}


		public ControllerInterface getXCValidityControllerInstance() {
			return null;
		}

		public ControllerInterface getEacInputTestControllerInstance() {
			return null;
		}


		public ControllerInterface getTRXTestControllerInstance() {
			// The only controller factory here that returns an instance; the TRX test launch tests
			// can receive a TRXTestUIController from it.
			return new TRXTestUIController();
		}

		public ControllerInterface getTestPatternControllerInstance() {
			return null;
		}

		public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
			return null;
		}

		public void registerToControllerRepository(ControllerId id, ControllerInterface ref) {
		}

		public void setConfigValue(ConfigUtilType type, String value) throws EMException {
		}

		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			return null;
		}

		public TestsMainUI getTestsMainUIInstance() {
			// Returns null, so the tests set myTestsMainUIRef themselves through ReflectionHelper.
			return null;
		}

		@Override
		public Popup.ConfirmationDialog showConfirmationPopup(String alertTitle,
				String description, String dialogTitle, String yesButtonName,
				String noButtonName) throws EMException {
			return null;
		}

		@Override
		public LaunchingModeBTSType getBTSType() {
			// init in the parser stubs ignores its BTS type argument, so this null has no effect
			// on the configuration returned.
			return null;
		}

		@Override
		public ControllerInterface getBTSModelDispatcherInstance()
				throws EMException {
			return null;
		}
		
		@Override
		public ControllerInterface getBaseStationUIController() throws EMException {
			return null;
		}

		@Override
		public void invokeLater(Runnable runnableObj) {

		}

		@Override
		public void invokeAndWait(Runnable runnableObj) {

		}

		@Override
		public ControllerInterface getBaseStationModelControllerInstance() throws EMException {
			return null;
		}

		@Override
		public void invokeHelp() throws EMException {

		}
	}

	/**
	 * TestsMainConfigParserStub class
	 */
	private class TestsMainConfigParserStub implements TestsMainConfigInterface {
		public TestsMainConfigParserStub() {
		}

		public TestsMainConfiguration init(LaunchingModeBTSType BTS_TYPE) throws EMException {
			// The usual path returns the nine-type configuration.
			if (throwEMException == false) {
				return new TestsMainConfigurationStub();
			}
			// The flag is cleared before throwing, so the next init call succeeds.
			throwEMException = false;
			throw new EMException();
		}
	}

	/**
	 * TestsMainConfigurationStub Class
	 */
	private class TestsMainConfigurationStub extends TestsMainConfiguration {
		public ArrayList<TestType> getTestTypes() {
			// Builds a new list on every call, with the same nine types in the same order that the
			// tests expect.
			ArrayList<TestType> myTestTypes = new ArrayList<TestType>();
			myTestTypes.add(TestType.LOOP_TEST_NAME);
			myTestTypes.add(TestType.BCCH_NAME);
			myTestTypes.add(TestType.TRX_CONT_TRANS_NAME);
			myTestTypes.add(TestType.BIST_NAME);
			myTestTypes.add(TestType.TEST_PATTERN_NAME);
			myTestTypes.add(TestType.EAC_INPUT_NAME);
			myTestTypes.add(TestType.EAC_OUTPUT_NAME);
			myTestTypes.add(TestType.XC_VALIDITY_CHECK_NAME);
			myTestTypes.add(TestType.TRX_TEST_NAME);
			return myTestTypes;
		}
	}

	/**
	 * DummyTestsMainConfigParser Class
	 */
	private class DummyTestsMainConfigParser implements TestsMainConfigInterface {
		public DummyTestsMainConfigParser() {
		}

		@Override
		public TestsMainConfiguration init(LaunchingModeBTSType BTS_TYPE) throws EMException {
			// Returns null; the test that uses this class checks only the parser's type, not its
			// configuration.
			return null;
		}
	}

	/**
	 * Method to add frames in JTestTabbedPnl
	 * 
	 * @return testsMainUIRef
	 */
	private TestsMainUI addTabsForTestTypes() {
		// Nine tabs with null components; only their titles and count matter. This nine-tab panel
		// is the baseline for the expected counts of 9, 8, 6 and 4.
		final TestsMainUI testsMainUIRef = new TestsMainUI();
		testsMainUIRef.getJTestTabbedPnl().addTab("TRX Test", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("Loop Test", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("BCCH Transmission", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("TRX Continuous Transmission", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("BIST", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("Test Pattern Transmission ", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("EAC Input", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("EAC Output", null);
		testsMainUIRef.getJTestTabbedPnl().addTab("Cross Connection Validity Check", null);
		return testsMainUIRef;
	}
}
