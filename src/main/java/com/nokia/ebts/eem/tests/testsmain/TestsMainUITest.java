package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.tests.testscommon.TestType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.SwingUtilities;

/**
 * Unit tests for <code>TestsMainUI</code>.
 */

public class TestsMainUITest extends EMTest {

	private TestsMainUI classUnderTest = null;

	protected void setUp() throws Exception {
		super.setUp();
		// Each test gets a fresh instance, so cached panels from one test do not carry over to
		// another.
		classUnderTest = new TestsMainUI();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * invokes the method and return the return value
	 * 
	 * @param methodName
	 * @param classArray
	 * @param objectArray
	 * @return
	 */
	private Object invokeMethod(String methodName, Class classArray[],
			Object objectArray[]) {

		Class classType = classUnderTest.getClass();
		Method m;
		Object obj = null;
		try {
			// Reflection reaches private methods such as getTestTypePanelMap. A null class array
			// stands for a method with no parameters.
			m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			// Each reflection failure becomes a test failure, so callers need no try block.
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
	 * returns the field value
	 * 
	 * @param fieldName
	 * @param c1
	 * @return
	 */
	private Object getFieldValue(String fieldName, Class c1) {
		Object value = null;
		try {
			// Reads private fields directly, so tests can check state that has no getter.
			value = ReflectionHelper.getFieldValue(fieldName, classUnderTest,
					c1);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("no such field");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("illegal access");
		}
		return value;
	}

	// ************************************ //
	// ------ unit test case methods ------ //
	// ************************************ //

	public void testInit() {

		ArrayList<TestType> myList = new ArrayList<TestType>();
		myList.add(TestType.BCCH_NAME);

		try {
			classUnderTest.init(myList);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}

		ArrayList<TestType> listFromClassUnderTest = (ArrayList<TestType>) getFieldValue(
				"myTestTypesList", TestsMainUI.class);

		assertEquals(1, listFromClassUnderTest.size());
		TestType testAdded = listFromClassUnderTest.get(0);
		assertEquals(TestType.BCCH_NAME, testAdded);

	}

	/**
	 * in this case, no tabs should be seen
	 * 
	 */
	public void testGetJTestTabbedPnlMyTestTypesListNull() {

		// set the fields
		ReflectionHelper.setValueOfField("myTestTypesList", null,
				TestsMainUI.class, classUnderTest);
		// Clears any cached tabbed pane, because getJTestTabbedPnl builds tabs only when this
		// field is null.
		ReflectionHelper.setValueOfField("myJTestTabbedPnl", null,
				TestsMainUI.class, classUnderTest);

		try {
			// invokeAndWait throws an Error if called on the event dispatch thread, so these tests
			// must run off it.
			classUnderTest.getJTestTabbedPnl();
			// do this to make the call to getJTestTabbedPnl() synchronous
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {

				}
			});
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}

		int actualTabCount = ((EMTabbedPane) getFieldValue("myJTestTabbedPnl",
				TestsMainUI.class)).getTabCount();

		assertEquals(0, actualTabCount);

	}

	/**
	 * in this case, no tabs should be seen
	 * 
	 */
	public void testGetJTestTabbedPnlMyTestTypesListEmpty() {

		// set the fields
		ReflectionHelper.setValueOfField("myTestTypesList",
				new ArrayList<TestType>(), TestsMainUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myJTestTabbedPnl", null,
				TestsMainUI.class, classUnderTest);

		try {
			classUnderTest.getJTestTabbedPnl();
			// do this to make the call to getJTestTabbedPnl() synchronous
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {

				}
			});
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}

		int actualTabCount = ((EMTabbedPane) getFieldValue("myJTestTabbedPnl",
				TestsMainUI.class)).getTabCount();

		assertEquals(0, actualTabCount);

	}

	/**
	 * in this case, no tabs should be seen
	 * 
	 */
	public void testGetJTestTabbedPnlMyTestTypesListContainNullValues() {

		// create parameter
		ArrayList<TestType> myList = new ArrayList<TestType>();
		// Null entries are skipped, so two nulls still give zero tabs.
		myList.add(null);
		myList.add(null);

		// set the fields
		ReflectionHelper.setValueOfField("myTestTypesList", myList,
				TestsMainUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myJTestTabbedPnl", null,
				TestsMainUI.class, classUnderTest);

		try {
			classUnderTest.getJTestTabbedPnl();
			// do this to make the call to getJTestTabbedPnl() synchronous
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {

				}
			});
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}

		int actualTabCount = ((EMTabbedPane) getFieldValue("myJTestTabbedPnl",
				TestsMainUI.class)).getTabCount();

		assertEquals(0, actualTabCount);

	}

	/**
	 * in this case, all tabs should be seen.
	 * 
	 */
	public void testGetJTestTabbedPnlMyTestTypesListContainsAllTests() {

		// create parameter with all tests
		ArrayList<TestType> myList = new ArrayList<TestType>();
		myList.add(TestType.BCCH_NAME);
		myList.add(TestType.BIST_NAME);
		myList.add(TestType.EAC_INPUT_NAME);
		myList.add(TestType.EAC_OUTPUT_NAME);
		myList.add(TestType.LOOP_TEST_NAME);
		myList.add(TestType.TEST_PATTERN_NAME);
		myList.add(TestType.TRX_CONT_TRANS_NAME);
		myList.add(TestType.TRX_TEST_NAME);
		// All nine types have panels in getTestTypePanelMap, so nine tabs are expected.
		myList.add(TestType.XC_VALIDITY_CHECK_NAME);

		// set the fields
		ReflectionHelper.setValueOfField("myTestTypesList", myList,
				TestsMainUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myJTestTabbedPnl", null,
				TestsMainUI.class, classUnderTest);

		try {
			classUnderTest.getJTestTabbedPnl();
			// do this to make the call to getJTestTabbedPnl() synchronous
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {

				}
			});
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}

		int actualTabCount = ((EMTabbedPane) getFieldValue("myJTestTabbedPnl",
				TestsMainUI.class)).getTabCount();

		assertEquals(9, actualTabCount);

	}

	/**
	 * in this case, one tab should be seen.
	 * 
	 */
	public void testGetJTestTabbedPnlMyTestTypesListContainsOneTest() {

		// create parameter with one test
		ArrayList<TestType> myList = new ArrayList<TestType>();
		myList.add(TestType.TRX_TEST_NAME);

		// set the fields
		ReflectionHelper.setValueOfField("myTestTypesList", myList,
				TestsMainUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myJTestTabbedPnl", null,
				TestsMainUI.class, classUnderTest);

		try {
			classUnderTest.getJTestTabbedPnl();
			// do this to make the call to getJTestTabbedPnl() synchronous
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {

				}
			});
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}

		int actualTabCount = ((EMTabbedPane) getFieldValue("myJTestTabbedPnl",
				TestsMainUI.class)).getTabCount();

		assertEquals(1, actualTabCount);

	}

	/**
	 * in this case, tabs should be seen in the order in which the tests were
	 * added.
	 * 
	 */
	public void testGetJTestTabbedPnlOrderOfTabAddition() {

		// create parameter with four tests
		ArrayList<TestType> myList = new ArrayList<TestType>();
		myList.add(TestType.BCCH_NAME);
		myList.add(TestType.BIST_NAME);
		myList.add(TestType.EAC_INPUT_NAME);
		myList.add(TestType.EAC_OUTPUT_NAME);

		// set the fields
		ReflectionHelper.setValueOfField("myTestTypesList", myList,
				TestsMainUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myJTestTabbedPnl", null,
				TestsMainUI.class, classUnderTest);

		try {
			classUnderTest.getJTestTabbedPnl();
			// do this to make the call to getJTestTabbedPnl() synchronous
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {

				}
			});
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}

		EMTabbedPane testsPanel = ((EMTabbedPane) getFieldValue(
				"myJTestTabbedPnl", TestsMainUI.class));

		int actualTabCount = testsPanel.getTabCount();
		assertEquals(4, actualTabCount);

		// Titles come from TestType.toString, in list order.
		assertEquals(TestType.BCCH_NAME.toString(), testsPanel.getTitleAt(0));
		assertEquals(TestType.BIST_NAME.toString(), testsPanel.getTitleAt(1));
		assertEquals(TestType.EAC_INPUT_NAME.toString(), testsPanel
				.getTitleAt(2));
		assertEquals(TestType.EAC_OUTPUT_NAME.toString(), testsPanel
				.getTitleAt(3));

	}

	public void testGetTestTypePanelMap() {

		HashMap<TestType, EMPanel> returnedMap = null;
		try {
			returnedMap = (HashMap<TestType, EMPanel>) invokeMethod(
					"getTestTypePanelMap", null, null);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// check that all keys are present.
		assertEquals(9, returnedMap.size());
	}

}
