/*
 * Unit tests for how ExecuteLoopTestUI fills its five combo boxes (modulation, loopback point,
 * looped bit pattern, channel and receiver branch) from lists. setUp builds a new UI object before
 * each test, and the test puts a null, empty, all-null, one-item or two-item list into a private
 * field with ReflectionHelper, or passes that list to a setter. It then calls the getter or setter
 * under test, outside the event dispatch thread. After that, runChecksAndWait reads the resulting
 * box on the event dispatch thread and asserts its item count and, in most tests, whether it is
 * enabled. The null, empty and all-null lists expect 0 items; the one- and two-item lists expect 1
 * or 2 items and an enabled box.
 */
package com.nokia.ebts.eem.tests.looptest.view;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import junit.framework.Assert;
import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

/**
 * Relies on EMTest for setUp, tearDown and fail, which this class overrides or calls. Test methods
 * are found by their test prefix once suite() wraps the class.
 */
public class ExecuteLoopTestUITest extends EMTest {

	/**
	 * The one UI object every test works on. setUp replaces it before each test and tearDown drops
	 * it, so fields set by reflection in one test never reach the next. The Runnables passed to
	 * runChecksAndWait read it from the event dispatch thread.
	 */
	ExecuteLoopTestUI classUnderTest = null;

	/**
	 * Wraps this class so JUnit runners run its own tests, not the suite inherited from EMTest.
	 */
	public static Test suite() {
		return new JUnit4TestAdapter(ExecuteLoopTestUITest.class);
	}

	@Override
	protected void setUp() throws Exception {
		// EMTest's own setup runs first, before the UI object is built.
		super.setUp();
		// Each test gets a new object, so the fields that ReflectionHelper sets start from what
		// the constructor left.
		classUnderTest = new ExecuteLoopTestUI();

	}

	@Override
	protected void tearDown() throws Exception {
		// EMTest's teardown runs before the reference is dropped.
		super.tearDown();
		// Releases this test's UI object so the test case does not keep it past its own run.
		classUnderTest = null;
	}

	/**
	 * Looks up a method by name and parameter types through ReflectionHelper and calls it on
	 * classUnderTest with objectArray, returning its result. Each of the three reflection failures
	 * is logged and turned into a test failure that names the method. No test in this class calls
	 * it.
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
								Object[] objectArray) {
		// The runtime class equals ExecuteLoopTestUI.class here, because setUp creates the object
		// directly with new.
		Class classType = classUnderTest.getClass();
		Object obj = null;

		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}

		catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// fail throws, so after a lookup failure control never reaches the return and a caller
			// never sees the null result.
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// InvocationTargetException means the invoked method itself threw. Its cause goes only
			// to the log, and the failure message names just the method.
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}

		return obj;
	}

	/**
	 * Reads the named field of classUnderTest, with c1 naming the class that declares it, and
	 * returns the value as Object for the caller to cast. A missing or inaccessible field fails
	 * the test. The tests call it from inside runChecksAndWait, so any failure surfaces through
	 * that method.
	 */
	private Object getFieldValue(String fieldName, Class c1) {

		Object value = null;

		try {
			// c1 lets a test read a private field declared on ExecuteLoopTestUI itself.
			value = ReflectionHelper.getFieldValue(fieldName, classUnderTest,
					c1);
		} catch (NoSuchFieldException e) {
			fail("no such field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("illegal access");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return value;
	}

	/**
	 * Runs the checks on the event dispatch thread and waits for them, so a failed check fails
	 * the test that made it.
	 */
	private static void runChecksAndWait(Runnable checks) {
		try {
			// invokeAndWait blocks the test thread until the Runnable has run on the event
			// dispatch thread. Any event posted to the queue before this call runs ahead of the
			// checks. It must not be called from the event dispatch thread itself; test methods
			// run on the runner's own thread.
			SwingUtilities.invokeAndWait(checks);
		} catch (InvocationTargetException e) {
			// Runnable.run throws only unchecked exceptions, so the cause is an Error or a
			// RuntimeException.
			if (e.getCause() instanceof Error) {
				// Rethrowing the cause, not the wrapper, keeps a failed assertion as a test
				// failure with its own message, because JUnit's assertion failure is an Error.
				throw (Error) e.getCause();
			}
			// Any other cause is a RuntimeException, such as a NullPointerException from a null
			// box or a ClassCastException from the cast. It makes the test end with an error
			// rather than a failure.
			throw (RuntimeException) e.getCause();
		} catch (InterruptedException e) {
			// An interrupt while waiting ends the test with an unchecked exception instead of
			// letting it pass with no checks run.
			throw new RuntimeException(e);
		}
	}

	/********************** Tests for getJModulationCbBox ***********************/

	public void testGetJModulationCbBoxModulationListNull() {

		// Both the source list and the box field are cleared, so the getter starts with no list
		// and no box.
		ReflectionHelper.setValueOfField("myModulationTypesList", null,
				ExecuteLoopTestUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myJModulationCbBox", null,
				ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			// Any Exception from the getter fails the test. An Error is not caught here and ends
			// the test directly.
			classUnderTest.getJModulationCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Swing components are read on the event dispatch thread, so the checks run there after
		// the getter call, and the test waits for them.
		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				// Reads the field itself rather than the getter's return value. A null field makes
				// getItemCount throw NullPointerException, which ends the test with an error.
				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJModulationCbBox", ExecuteLoopTestUI.class);

				// A null list must leave the box with 0 items and disabled.
				Assert.assertEquals(0, comboBox.getItemCount());
				Assert.assertFalse("Modulation Type checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * An empty list is expected to give the same result as null: 0 items and a disabled box.
	 */
	public void testGetJModulationCbBoxModulationListEmpty() {

		ReflectionHelper.setValueOfField("myModulationTypesList", new ArrayList<ModulationTypesEnum>(),
				ExecuteLoopTestUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myJModulationCbBox", null,
				ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJModulationCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJModulationCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals( 0, comboBox.getItemCount());
				Assert.assertFalse("Modulation Type checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * Three null elements: the expected count is 0, not 3, so null entries must not become items,
	 * and a list holding only nulls counts as empty.
	 */
	public void testGetJModulationCbBoxModulationListContainNullValues() {

		ArrayList<ModulationTypesEnum> myList = new ArrayList<ModulationTypesEnum>();

		myList.add(null);
		myList.add(null);
		myList.add(null);

		ReflectionHelper.setValueOfField("myModulationTypesList", myList, ExecuteLoopTestUI.class, classUnderTest);
		ReflectionHelper.setValueOfField("myJModulationCbBox", null,
				ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJModulationCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJModulationCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals( 0, comboBox.getItemCount());
				Assert.assertFalse("Modulation Type checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * Only the list is set; the box field keeps what the constructor left. This differs from the
	 * null, empty and null-element cases, which also clear it.
	 */
	public void testGetJModulationCbBoxModulationListContainsOneItem() {

		ArrayList<ModulationTypesEnum> myList = new ArrayList<ModulationTypesEnum>();
		myList.add(ModulationTypesEnum.MODULATION_GMSK);

		ReflectionHelper.setValueOfField("myModulationTypesList", myList, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJModulationCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJModulationCbBox", ExecuteLoopTestUI.class);

				// One GMSK entry gives 1 item and an enabled box.
				Assert.assertEquals(1, comboBox.getItemCount());
				Assert.assertTrue("Modulation Type checkbox not enabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * Two entries, GMSK and 8PSK, must give exactly 2 items and an enabled box.
	 */
	public void testGetJModulationCbBoxModulationListContainsMoreThanOneItem() {

		ArrayList<ModulationTypesEnum> myList = new ArrayList<ModulationTypesEnum>();
		myList.add(ModulationTypesEnum.MODULATION_GMSK);
		myList.add(ModulationTypesEnum.MODULATION_8PSK);

		ReflectionHelper.setValueOfField("myModulationTypesList", myList, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJModulationCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJModulationCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals(2, comboBox.getItemCount());
				Assert.assertTrue("Modulation Type checkbox not enabled", comboBox.isEnabled());
			}
		});
	}

	/********************** Tests for getJLoopbackPointCbBox ***********************/

	public void testGetJLoopbackPointCbBoxLoopbackPointsListNull() {

		// Only the list field is cleared here. In all five loopback tests the box field is left as
		// the constructor made it.
		ReflectionHelper.setValueOfField("myLoopbackPointsList", null, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopbackPointCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopbackPointCbBox", ExecuteLoopTestUI.class);

				// null list: 0 items, disabled.
				Assert.assertEquals(0, comboBox.getItemCount());
				Assert.assertFalse("Loop back point checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * Empty list: again 0 items and a disabled box.
	 */
	public void testGetJLoopbackPointCbBoxLoopbackPointsListEmpty() {

		ReflectionHelper.setValueOfField("myLoopbackPointsList", new ArrayList<LoopbackPointsEnum>(),
				ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopbackPointCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopbackPointCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals( 0, comboBox.getItemCount());
				Assert.assertFalse("Loop back point checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * Three nulls must be skipped and leave 0 items, not 3.
	 */
	public void testGetJLoopbackPointCbBoxLoopbackPointsListContainNullValues() {

		ArrayList<LoopbackPointsEnum> myList = new ArrayList<LoopbackPointsEnum>();

		myList.add(null);
		myList.add(null);
		myList.add(null);

		ReflectionHelper.setValueOfField("myLoopbackPointsList", myList, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopbackPointCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopbackPointCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals( 0, comboBox.getItemCount());
				Assert.assertFalse("Loop back point checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * One entry: besides 1 item and an enabled box, the first item must be selected.
	 */
	public void testGetJLoopbackPointCbBoxLoopbackPointsListContainsOneItem() {

		ArrayList<LoopbackPointsEnum> myList = new ArrayList<LoopbackPointsEnum>();
		myList.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR);

		ReflectionHelper.setValueOfField("myLoopbackPointsList", myList, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopbackPointCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopbackPointCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals(1, comboBox.getItemCount());
				Assert.assertTrue("Loop back point checkbox not enabled", comboBox.isEnabled());
				// Index 0 means the single entry is selected; -1 would mean no selection.
				Assert.assertEquals(0, comboBox.getSelectedIndex());
			}
		});
	}

	/**
	 * With two entries the first one, LOOP_DSP_ABIS1_AIR1_STR, must still be the selected item.
	 */
	public void testGetJLoopbackPointCbBoxLoopbackPointsListContainsMoreThanOneItem() {

		ArrayList<LoopbackPointsEnum> myList = new ArrayList<LoopbackPointsEnum>();
		myList.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR);
		myList.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR);

		ReflectionHelper.setValueOfField("myLoopbackPointsList", myList, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopbackPointCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopbackPointCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals(2, comboBox.getItemCount());
				Assert.assertTrue("Loop Bit Pattern checkbox not enabled", comboBox.isEnabled());
				// The selection stays on the first entry, index 0, even when more than one is
				// offered.
				Assert.assertEquals(0, comboBox.getSelectedIndex());
			}
		});
	}

	/********************** Tests for getJLoopedBitPatternCbBox ***********************/

	public void testGetJLoopedBitPatternCbBoxLoopedBitPatternListNull() {

		// Only the bit pattern list is cleared; the box field is left as the constructor made it.
		ReflectionHelper.setValueOfField("myLoopedBitPatternList", null, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopedBitPatternCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopedBitPatternCbBox",
						ExecuteLoopTestUI.class);

				// null list: 0 items and a disabled box.
				Assert.assertEquals(0, comboBox.getItemCount());
				Assert.assertFalse("Looped Bit Pattern checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * An empty bit pattern list: 0 items and a disabled box, the same as null.
	 */
	public void testGetJLoopedBitPatternCbBoxLoopedBitPatternListEmpty() {

		ReflectionHelper.setValueOfField("myLoopedBitPatternList", new ArrayList<LoopedBitPatternsEnum>(),
				ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopedBitPatternCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopedBitPatternCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals(0, comboBox.getItemCount());
				Assert.assertFalse("Looped Bit Pattern checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * Three null patterns give 0 items, so null elements are dropped rather than shown.
	 */
	public void testGetJLoopedBitPatternCbBoxLoopedBitPatternListContainNullValues() {

		ArrayList<LoopedBitPatternsEnum> myList = new ArrayList<LoopedBitPatternsEnum>();

		myList.add(null);
		myList.add(null);
		myList.add(null);

		ReflectionHelper.setValueOfField("myLoopedBitPatternList", myList, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopedBitPatternCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopedBitPatternCbBox",
						ExecuteLoopTestUI.class);

				Assert.assertEquals(0, comboBox.getItemCount());
				Assert.assertFalse("Looped Bit Pattern checkbox not disabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * One pattern value gives 1 item and an enabled box. No selected index is checked for this
	 * box.
	 */
	public void testGetJLoopedBitPatternCbBoxLoopedBitPatternListContainsOneItem() {

		ArrayList<LoopedBitPatternsEnum> myList = new ArrayList<LoopedBitPatternsEnum>();
		myList.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ);

		ReflectionHelper.setValueOfField("myLoopedBitPatternList", myList, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopedBitPatternCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopedBitPatternCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals( 1, comboBox.getItemCount());
				Assert.assertTrue("Looped Bit Pattern checkbox not enabled", comboBox.isEnabled());
			}
		});
	}

	/**
	 * Two patterns must give 2 items and an enabled box.
	 */
	public void testGetJLoopedBitPatternCbBoxLoopedBitPatternListContainsMoreThanOneItem() {

		ArrayList<LoopedBitPatternsEnum> myList = new ArrayList<LoopedBitPatternsEnum>();
		myList.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ);
		myList.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ);

		ReflectionHelper.setValueOfField("myLoopedBitPatternList", myList, ExecuteLoopTestUI.class, classUnderTest);

		try
		{
			classUnderTest.getJLoopedBitPatternCbBox();
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				EMComboBoxEDT comboBox = (EMComboBoxEDT) getFieldValue("myJLoopedBitPatternCbBox", ExecuteLoopTestUI.class);

				Assert.assertEquals(2, comboBox.getItemCount());
				Assert.assertTrue("Looped Bit Pattern checkbox not enabled", comboBox.isEnabled());
			}
		});
	}

	/********************** Tests for setChannels ***********************/

	public void testSetChannelsChannelsListNull() {

		// The box field is cleared and the getter is called before the setter, so setChannels runs
		// against whatever the getter sets up from an empty field. The getter's return value is
		// not used.
		ReflectionHelper
				.setValueOfField("myJChannelCbBox", null, ExecuteLoopTestUI.class, classUnderTest);

		classUnderTest.getJChannelCbBox();

		try
		{
			// The channel list is passed through the public setter, not planted in a field, and
			// null is a valid argument that must not throw.
			classUnderTest.setChannels(null);
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				// The checks reach the box through the getter, so they also rely on it returning
				// the box that setChannels filled.
				Assert.assertEquals(0, classUnderTest.getJChannelCbBox().getItemCount());
				Assert.assertFalse("Channels checkbox not disabled", classUnderTest.getJChannelCbBox()
						.isEnabled());
			}
		});
	}

	/**
	 * An empty channel list must leave 0 items and a disabled box.
	 */
	public void testSetChannelsChannelsListEmpty() {

		ReflectionHelper
				.setValueOfField("myJChannelCbBox", null, ExecuteLoopTestUI.class, classUnderTest);

		classUnderTest.getJChannelCbBox();

		try
		{
			classUnderTest.setChannels(new ArrayList<ChannelsEnum>());
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				Assert.assertEquals(0, classUnderTest.getJChannelCbBox().getItemCount());
				Assert.assertFalse("Channels checkbox not disabled", classUnderTest.getJChannelCbBox()
						.isEnabled());
			}
		});
	}

	/**
	 * Three null channels give 0 items, so the setter must skip null elements.
	 */
	public void testSetChannelsChannelsListContainNullValues() {

		ReflectionHelper
				.setValueOfField("myJChannelCbBox", null, ExecuteLoopTestUI.class, classUnderTest);

		classUnderTest.getJChannelCbBox();

		ArrayList<ChannelsEnum> myList = new ArrayList<ChannelsEnum>();

		myList.add(null);
		myList.add(null);
		myList.add(null);

		try
		{
			classUnderTest.setChannels(myList);
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				Assert.assertEquals(0, classUnderTest.getJChannelCbBox().getItemCount());
				Assert.assertFalse("Channels checkbox not disabled", classUnderTest.getJChannelCbBox()
						.isEnabled());
			}
		});
	}

	/**
	 * One channel gives 1 item and an enabled box.
	 */
	public void testSetChannelsChannelsListContainsOneItem() {

		ReflectionHelper
				.setValueOfField("myJChannelCbBox", null, ExecuteLoopTestUI.class, classUnderTest);

		classUnderTest.getJChannelCbBox();

		ArrayList<ChannelsEnum> myList = new ArrayList<ChannelsEnum>();
		myList.add(ChannelsEnum.CHANNEL_GMSK_TCH_FS);

		try
		{
			classUnderTest.setChannels(myList);
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				Assert.assertEquals(1, classUnderTest.getJChannelCbBox().getItemCount());
				Assert.assertTrue("Channels checkbox not enabled", classUnderTest.getJChannelCbBox()
						.isEnabled());
			}
		});
	}

	/**
	 * Two channels, full-rate and half-rate, must give 2 items and an enabled box.
	 */
	public void testSetChannelsChannelsListContainsMoreThanOneItem() {

		ReflectionHelper
				.setValueOfField("myJChannelCbBox", null, ExecuteLoopTestUI.class, classUnderTest);

		classUnderTest.getJChannelCbBox();

		ArrayList<ChannelsEnum> myList = new ArrayList<ChannelsEnum>();
		myList.add(ChannelsEnum.CHANNEL_GMSK_TCH_FS);
		myList.add(ChannelsEnum.CHANNEL_GMSK_TCH_HS);

		try
		{
			classUnderTest.setChannels(myList);
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				Assert.assertEquals(2, classUnderTest.getJChannelCbBox().getItemCount());
				Assert.assertTrue("Channels checkbox not enabled", classUnderTest.getJChannelCbBox()
						.isEnabled());
			}
		});
	}

	/********************** Tests for setReceiverBranches ***********************/

	public void testSetReceiverBranchesReceiverBranchListNull() {

		// Same order as the channel tests: clear the field, call the getter, then pass the list to
		// the setter.
		ReflectionHelper.setValueOfField("myJReceiverBranchCbBox", null, ExecuteLoopTestUI.class,
				classUnderTest);

		classUnderTest.getJReceiverBranchCbBox();

		try
		{
			// A null list passed to setReceiverBranches must not throw.
			classUnderTest.setReceiverBranches(null);
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				// Like the other boxes, a null branch list is expected to empty the box, the main
				// branch item it starts with included. The enabled state is not checked here.
				Assert.assertEquals(0, classUnderTest.getJReceiverBranchCbBox().getItemCount());
			}
		});
	}

	/**
	 * An empty branch list: only the item count is checked, and it must be 0.
	 */
	public void testSetReceiverBranchesReceiverBranchListEmpty() {

		ReflectionHelper.setValueOfField("myJReceiverBranchCbBox", null, ExecuteLoopTestUI.class,
				classUnderTest);

		classUnderTest.getJReceiverBranchCbBox();

		try
		{
			classUnderTest.setReceiverBranches(new ArrayList<ReceiverBranchesEnum>());
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				// An empty list is also expected to leave 0 items, the same as null.
				Assert.assertEquals(0, classUnderTest.getJReceiverBranchCbBox().getItemCount());
			}
		});
	}

	/**
	 * Null elements are treated like a null or empty list for receiver branches.
	 */
	public void testSetReceiverBranchesReceiverBranchListContainNullValues() {

		ReflectionHelper.setValueOfField("myJReceiverBranchCbBox", null, ExecuteLoopTestUI.class,
				classUnderTest);

		classUnderTest.getJReceiverBranchCbBox();

		ArrayList<ReceiverBranchesEnum> myList = new ArrayList<ReceiverBranchesEnum>();

		myList.add(null);
		myList.add(null);
		myList.add(null);

		try
		{
			// Null elements reach the setter directly, with no filtering in the test.
			classUnderTest.setReceiverBranches(myList);
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				// A list of three nulls is expected to leave 0 items and a disabled box, the same
				// as a null or empty list.
				Assert.assertEquals(0, classUnderTest.getJReceiverBranchCbBox().getItemCount());
				Assert.assertFalse("receiver branch checkbox is not disabled", classUnderTest.getJReceiverBranchCbBox()
						.isEnabled());
			}
		});
	}

	/**
	 * One branch gives 1 item and an enabled box.
	 */
	public void testSetReceiverBranchesReceiverBranchListContainsOneItem() {

		ReflectionHelper.setValueOfField("myJReceiverBranchCbBox", null, ExecuteLoopTestUI.class,
				classUnderTest);

		classUnderTest.getJReceiverBranchCbBox();

		ArrayList<ReceiverBranchesEnum> myList = new ArrayList<ReceiverBranchesEnum>();
		myList.add(ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY);

		try
		{
			classUnderTest.setReceiverBranches(myList);
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				// 1 item for one branch, checked through the getter.
				Assert.assertEquals(1, classUnderTest.getJReceiverBranchCbBox().getItemCount());
				Assert.assertTrue("Receiver Branch checkbox not enabled", classUnderTest.getJReceiverBranchCbBox()
						.isEnabled());
			}
		});
	}

	/**
	 * Two branches, main only and diversity, must give 2 items and an enabled box.
	 */
	public void testSetReceiverBranchesReceiverBranchListContainsMoreThanOneItem() {

		ReflectionHelper.setValueOfField("myJReceiverBranchCbBox", null, ExecuteLoopTestUI.class,
				classUnderTest);

		classUnderTest.getJReceiverBranchCbBox();

		ArrayList<ReceiverBranchesEnum> myList = new ArrayList<ReceiverBranchesEnum>();
		myList.add(ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY);
		myList.add(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY);

		try
		{
			classUnderTest.setReceiverBranches(myList);
		}
		catch (Exception e)
		{
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		runChecksAndWait(new Runnable() {
			@Override
			public void run() {

				// Two branches give 2 items, so the main branch item the box starts with is not
				// added on top of real entries.
				Assert.assertEquals(2, classUnderTest.getJReceiverBranchCbBox().getItemCount());
				Assert.assertTrue("Receiver Branch checkbox not enabled", classUnderTest.getJReceiverBranchCbBox()
						.isEnabled());
			}
		});
	}

}
