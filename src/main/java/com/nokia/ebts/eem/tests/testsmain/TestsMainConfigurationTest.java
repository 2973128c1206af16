/*
 * Unit tests for TestsMainConfiguration that build it through a reflected constructor with a stub
 * builder, then drive its private methods and fields through ReflectionHelper. The builder stub
 * supplies EP2_MIV as the reference MIV and hands out TestsMainDataStub instances, whose
 * getMyTestTypeInfoMap contents are chosen by the populateTestTypesListFuncVariant field. Each
 * test plants a myAllTestTypes map and picks a variant, then calls getTestTypes or
 * populateTestTypesList and reads back myTestTypesList and the captured WARN log. A variant from 1
 * to 6 and the null flag are each cleared by the first call that reads them, so a test must set
 * them right before the call that should see them.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.testscommon.TestType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * Extends EMTest, so setUp and tearDown chain to its versions before and after the per-test work.
 */
public class TestsMainConfigurationTest extends EMTest
{

	/**
	 * Rebuilt in setUp for each test. Tests overwrite its private fields by name, so renaming a
	 * field in TestsMainConfiguration breaks these tests at run time rather than at compile time.
	 */
	private TestsMainConfiguration classUnderTest = null;
	/**
	 * When true, the next getTestsMainData call on the builder stub returns null and clears the
	 * flag, so any later call gets a TestsMainDataStub again.
	 */
	private boolean setTestsMainDataObjectNull = false;
	/**
	 * Selects the map TestsMainDataStub.getMyTestTypeInfoMap builds. Values 1 to 6 give the
	 * fixtures below and are reset to 0 after one read; 0 or any other value gives an empty map
	 * and is left as it is.
	 */
	private int populateTestTypesListFuncVariant = 0;
	
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		TestsMainConfiguration.IBuilder myBuilderStub = new TestsMainConfigurationBuilderStub();
		Class[] argTypes = {TestsMainConfiguration.IBuilder.class};
		// The constructor is found by its single IBuilder parameter type, so the stub takes the
		// place of the builder the class would otherwise be given.
		Constructor cons = ReflectionHelper.getConstructor(argTypes, TestsMainConfiguration.class);
		Object[] args = {myBuilderStub};
		
		// The args array must line up with argTypes; a mismatch fails here, before any test body
		// runs.
		classUnderTest = (TestsMainConfiguration) cons.newInstance(args);
	}

	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		// Runs after the parent teardown so nothing in the next test can reach this instance.
		classUnderTest = null;
	}
	
	// Utility methods for invoking methods and retrieving field values
	
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		
        // The method is looked up by name and exact parameter types on the runtime class of
        // classUnderTest. A null classArray and objectArray are used for no-argument methods such
        // as populateTestTypesList.
        Class classType = classUnderTest.getClass();
        Object obj = null;
	    		
        try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
			
		} catch (NoSuchMethodException e) {
			
			// Each lookup or invocation failure is logged and then turned into a test failure by
			// fail, which throws. The return below is therefore reached only after a successful
			// invoke.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		
	    // Returns whatever ReflectionHelper.invokeMethod produced; callers cast it to the type
	    // they expect.
	    return obj;

	}
	
	/**
	 * Reads a field of classUnderTest by name, with c1 naming the class that declares it. A
	 * missing or inaccessible field ends the test through fail.
	 */
	private Object getFieldValue(String fieldName, Class c1)  {
		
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

	// Tests for getTestTypes()
	
	public void testGetTestTypesTestTypesListNull()  {
		
		// Setup - set myTestTypesList and myAllTestTypes to return an array list with one value
		
		ReflectionHelper.setValueOfField("myTestTypesList", null, TestsMainConfiguration.class, classUnderTest);
		
		// We need to set myAllTestTypes for getAllTestTypes to work
		
		HashMap<EMVersionConstants, ArrayList<TestType>> allTestTypesMap = new HashMap<EMVersionConstants, ArrayList<TestType>>();
		ArrayList<TestType> allTestTypesList = new ArrayList<TestType>();
		allTestTypesList.add(TestType.LOOP_TEST_NAME);
		allTestTypesList.add(TestType.TRX_TEST_NAME);
		// The same list object is stored under both CUSTOMER_VERSION and RND_VERSION, so the
		// outcome does not depend on which version key the class looks up.
		allTestTypesMap.put(EMVersionConstants.CUSTOMER_VERSION, allTestTypesList);
		allTestTypesMap.put(EMVersionConstants.RND_VERSION, allTestTypesList);
		
		ReflectionHelper.setValueOfField("myAllTestTypes", allTestTypesMap, TestsMainConfiguration.class, classUnderTest);
		
		// Variant 2 makes the info map hold null→null and LOOP_TEST_NAME→EP1_MIV. Of
		// LOOP_TEST_NAME and TRX_TEST_NAME in myAllTestTypes, only LOOP_TEST_NAME is a key there,
		// so getTestTypes is expected to fill the null list with that single entry.
		populateTestTypesListFuncVariant = 2;	// Need to do this to return one valid test
		
		ArrayList<TestType> returnedValue = null;
		try {
			returnedValue = classUnderTest.getTestTypes();
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		// Getting one entry back shows that getTestTypes is expected to populate the list when it
		// finds myTestTypesList null.
		assertEquals(1, returnedValue.size());
		assertEquals(TestType.LOOP_TEST_NAME, returnedValue.get(0));
	}
	
	/**
	 * With myTestTypesList already an empty list, getTestTypes is expected to return it unchanged
	 * rather than rebuild it. That is why size 0 is asserted even though variant 2 would yield
	 * LOOP_TEST_NAME.
	 */
	public void testGetTestTypesTestTypesListNotNull()  {
		
		// Setup - set myTestTypesList to an empty list, which should be returned as it is
		
		ReflectionHelper.setValueOfField("myTestTypesList", new ArrayList<TestType>(), TestsMainConfiguration.class, classUnderTest);
		
		// We need to set myAllTestTypes for getAllTestTypes to work
		
		HashMap<EMVersionConstants, ArrayList<TestType>> allTestTypesMap = new HashMap<EMVersionConstants, ArrayList<TestType>>();
		ArrayList<TestType> allTestTypesList = new ArrayList<TestType>();
		allTestTypesList.add(TestType.LOOP_TEST_NAME);
		allTestTypesList.add(TestType.TRX_TEST_NAME);
		allTestTypesMap.put(EMVersionConstants.CUSTOMER_VERSION, allTestTypesList);
		allTestTypesMap.put(EMVersionConstants.RND_VERSION, allTestTypesList);
		
		ReflectionHelper.setValueOfField("myAllTestTypes", allTestTypesMap, TestsMainConfiguration.class, classUnderTest);
		
		populateTestTypesListFuncVariant = 2;
		ArrayList<TestType> returnedValue = null;
		try {
			returnedValue = classUnderTest.getTestTypes();
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		assertEquals(0, returnedValue.size());
	}
	
	
	// Tests for populateTestTypesList()
	
	// myTestsTypeInfoMap is null, We should expect test types list to be null.
	public void testPopulateTestTypesListTestsTypeInfoMapNull()  {
		
		// The first getTestsMainData call returns null. populateTestTypesList is then expected to
		// leave myTestTypesList null and log the WARN message checked below.
		setTestsMainDataObjectNull = true;	// getTestsMainData returns null in the stub
		
		try {
			invokeMethod("populateTestTypesList", null, null);
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		ArrayList<TestType> testTypesList = (ArrayList<TestType>) getFieldValue("myTestTypesList", TestsMainConfiguration.class);
		assertEquals(null, testTypesList);
		// The expected message text is prefixed with the fully qualified class and method name, so
		// renaming either in TestsMainConfiguration changes the text these assertions must match.
		assertTrue("Null value expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration.populateTestTypesList No TestType list found.", 
						Level.WARN.toString()));
	}
	
	// getAllTestTypes() returns null, We should expect test types list to be null.

	public void testPopulateTestTypesListAllTestTypesReturnedNull()  {
		
		// An empty myAllTestTypes map makes HashMap.get return null for any version key. The test
		// expects this to be handled like missing data: a null list plus the WARN entry.
		ReflectionHelper.setValueOfField("myAllTestTypes", new HashMap<EMVersionConstants, ArrayList<TestType>>(), TestsMainConfiguration.class, classUnderTest);
		
		try {
			invokeMethod("populateTestTypesList", null, null);
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		ArrayList<TestType> testTypesList = (ArrayList<TestType>) getFieldValue("myTestTypesList", TestsMainConfiguration.class);
		assertEquals(null, testTypesList);
		assertTrue("Null value expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration.populateTestTypesList No TestType list found.", 
						Level.WARN.toString()));
	}
	
	// In getMyTestsTypeInfoMap we return null for the key. We should expect returned 
	// value from myTestsTypeInfoMap.containsKey(t) to be false.
	
	public void testPopulateTestTypesListTestsTypeInfoMapReturnedAllNullValues()  {
		
		// We need to set myAllTestTypes for getAllTestTypes to work
		
		HashMap<EMVersionConstants, ArrayList<TestType>> allTestTypesMap = new HashMap<EMVersionConstants, ArrayList<TestType>>();
		ArrayList<TestType> allTestTypesList = new ArrayList<TestType>();
		allTestTypesList.add(TestType.LOOP_TEST_NAME); // Any test type
		allTestTypesList.add(TestType.TRX_TEST_NAME);
		allTestTypesMap.put(EMVersionConstants.CUSTOMER_VERSION, allTestTypesList);
		allTestTypesMap.put(EMVersionConstants.RND_VERSION, allTestTypesList);
		
		ReflectionHelper.setValueOfField("myAllTestTypes", allTestTypesMap, TestsMainConfiguration.class, classUnderTest);
		
		// Variant 1 puts a null key twice; the second put replaces the first value, leaving the
		// single entry null→EP1_MIV. Neither LOOP_TEST_NAME nor TRX_TEST_NAME is a key, so an
		// empty but non-null list and no warning are expected.
		populateTestTypesListFuncVariant = 1;
		try {
			invokeMethod("populateTestTypesList", null, null);
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		ArrayList<TestType> testTypesList = (ArrayList<TestType>) getFieldValue("myTestTypesList", TestsMainConfiguration.class);
		// The list is empty rather than null, which separates "no matching types" from the
		// missing-data case that logs the warning.
		assertEquals(0, testTypesList.size());
		assertFalse("Null Pointers expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration.populateTestTypesList No TestType list found.", 
						Level.WARN.toString()));
	}
	
	// One key is null and should be ignored. Only LOOP_TEST_NAME, which has
	// a valid MIV, is expected in the test type list.

	public void testPopulateTestTypesListTestsTypeInfoMapReturnedOneNullValue()  {
		
		// We need to set myAllTestTypes for getAllTestTypes to work
		
		HashMap<EMVersionConstants, ArrayList<TestType>> allTestTypesMap = new HashMap<EMVersionConstants, ArrayList<TestType>>();
		ArrayList<TestType> allTestTypesList = new ArrayList<TestType>();
		allTestTypesList.add(TestType.LOOP_TEST_NAME); // Any test type
		allTestTypesList.add(TestType.TRX_TEST_NAME);
		allTestTypesMap.put(EMVersionConstants.CUSTOMER_VERSION, allTestTypesList);
		allTestTypesMap.put(EMVersionConstants.RND_VERSION, allTestTypesList);
		
		ReflectionHelper.setValueOfField("myAllTestTypes", allTestTypesMap, TestsMainConfiguration.class, classUnderTest);
		
		// Variant 2 again: the null-keyed entry is expected to add nothing, leaving only
		// LOOP_TEST_NAME with EP1_MIV.
		populateTestTypesListFuncVariant = 2;
		
		try {
			invokeMethod("populateTestTypesList", null, null);
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		ArrayList<TestType> testTypesList = (ArrayList<TestType>) getFieldValue("myTestTypesList", TestsMainConfiguration.class);
		assertEquals(1, testTypesList.size());
		assertEquals(TestType.LOOP_TEST_NAME, testTypesList.get(0));
		assertFalse("Null Pointers expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration.populateTestTypesList No TestType list found.", 
						Level.WARN.toString()));
	}
	
	// Only the test types whose MIV is supported are expected in the test types list

	public void testPopulateTestTypesListReturnedMIVBasedValidTests()  {
		
		// We need to set myAllTestTypes for getAllTestTypes to work
		
		HashMap<EMVersionConstants, ArrayList<TestType>> allTestTypesMap = new HashMap<EMVersionConstants, ArrayList<TestType>>();
		ArrayList<TestType> allTestTypesList = new ArrayList<TestType>();
		allTestTypesList.add(TestType.LOOP_TEST_NAME); // Any test type
		allTestTypesList.add(TestType.TRX_TEST_NAME);
		allTestTypesList.add(TestType.EAC_INPUT_NAME);
		allTestTypesMap.put(EMVersionConstants.CUSTOMER_VERSION, allTestTypesList);
		allTestTypesMap.put(EMVersionConstants.RND_VERSION, allTestTypesList);
		
		ReflectionHelper.setValueOfField("myAllTestTypes", allTestTypesMap, TestsMainConfiguration.class, classUnderTest);
		
		// Variant 3 maps LOOP_TEST_NAME→EP2_MIV, TRX_TEST_NAME→EP1_MIV and EAC_INPUT_NAME→EP3_MIV,
		// while the builder's reference is EP2_MIV. The test expects the first two to be kept and
		// EAC_INPUT_NAME dropped, so EP1 and EP2 pass against an EP2 reference and EP3 does not.
		populateTestTypesListFuncVariant = 3;	// Need to do this to return two valid tests
		
		try {
			invokeMethod("populateTestTypesList", null, null);
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		ArrayList<TestType> testTypesList = (ArrayList<TestType>) getFieldValue("myTestTypesList", TestsMainConfiguration.class);
		assertEquals(2, testTypesList.size());
		assertEquals(TestType.LOOP_TEST_NAME, testTypesList.get(0));
		assertEquals(TestType.TRX_TEST_NAME, testTypesList.get(1));
		assertFalse("Null Pointers expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration.populateTestTypesList No TestType list found.", 
						Level.WARN.toString()));
	}
	
	// None of the test types returned by getMyTestTypeInfoMap() are valid. Expected to have 0 test types in test types list
	
	public void testPopulateTestTypesListTestsTypeInfoMapReturnedInvalidTests()  {
		
		// We need to set myAllTestTypes for getAllTestTypes to work
		HashMap<EMVersionConstants, ArrayList<TestType>> allTestTypesMap = new HashMap<EMVersionConstants, ArrayList<TestType>>();
		ArrayList<TestType> allTestTypesList = new ArrayList<TestType>();
		allTestTypesList.add(TestType.LOOP_TEST_NAME); // Any test type
		allTestTypesList.add(TestType.TRX_TEST_NAME);
		allTestTypesList.add(TestType.EAC_INPUT_NAME);
		allTestTypesMap.put(EMVersionConstants.CUSTOMER_VERSION, allTestTypesList);
		allTestTypesMap.put(EMVersionConstants.RND_VERSION, allTestTypesList);
		
		ReflectionHelper.setValueOfField("myAllTestTypes", allTestTypesMap, TestsMainConfiguration.class, classUnderTest);
		
		// Variant 4 uses BCCH_NAME, BIST_NAME and EAC_OUTPUT_NAME, none of which appear in
		// myAllTestTypes. The result is expected to be empty even though the EP2 and EP1 values
		// would pass the MIV check.
		populateTestTypesListFuncVariant = 4;	// Need to do this to return three invalid tests
		
		try {
			invokeMethod("populateTestTypesList", null, null);
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		ArrayList<TestType> testTypesList = (ArrayList<TestType>) getFieldValue("myTestTypesList", TestsMainConfiguration.class);
		assertEquals(0, testTypesList.size());
		assertFalse("Null Pointers expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration.populateTestTypesList No TestType list found.", 
						Level.WARN.toString()));
	}
	
	// Only some test types returned by getMyTestTypeInfoMap() are valid. Only expected to have those in test types list
	
	public void testPopulateTestTypesListTestsTypeInfoMapReturnedFewValidTests()  {
	
		// We need to set myAllTestTypes for getAllTestTypes to work
		HashMap<EMVersionConstants, ArrayList<TestType>> allTestTypesMap = new HashMap<EMVersionConstants, ArrayList<TestType>>();
		ArrayList<TestType> allTestTypesList = new ArrayList<TestType>();
		allTestTypesList.add(TestType.TRX_TEST_NAME);
		allTestTypesList.add(TestType.LOOP_TEST_NAME); // Any test type
		allTestTypesMap.put(EMVersionConstants.CUSTOMER_VERSION, allTestTypesList);
		allTestTypesMap.put(EMVersionConstants.RND_VERSION, allTestTypesList);
		
		ReflectionHelper.setValueOfField("myAllTestTypes", allTestTypesMap, TestsMainConfiguration.class, classUnderTest);
		
		// Variant 5 gives TRX_TEST_NAME→EP2_MIV and LOOP_TEST_NAME→EP1_MIV, and both pass.
		// EAC_INPUT_NAME→EP2_MIV would also pass, but it is not in myAllTestTypes, so two entries
		// are expected, ordered TRX then LOOP as in myAllTestTypes.
		populateTestTypesListFuncVariant = 5;	// Need to do this to return two valid tests
		
		try {
			invokeMethod("populateTestTypesList", null, null);
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		ArrayList<TestType> testTypesList = (ArrayList<TestType>) getFieldValue("myTestTypesList", TestsMainConfiguration.class);
		assertEquals(2, testTypesList.size());
		assertEquals(TestType.TRX_TEST_NAME, testTypesList.get(0));
		assertEquals(TestType.LOOP_TEST_NAME, testTypesList.get(1));
		assertFalse("Null Pointers expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration.populateTestTypesList No TestType list found.", 
						Level.WARN.toString()));
	}
	
	// All test types returned by getMyTestTypeInfoMap() are valid. Expect them to be returned in the order
	// of myAllTestTypes, not in the order of getMyTestTypeInfoMap()

	public void testPopulateTestTypesListValuesOutOfOrder()  {
		
		// We need to set myAllTestTypes for getAllTestTypes to work
		
		HashMap<EMVersionConstants, ArrayList<TestType>> allTestTypesMap = new HashMap<EMVersionConstants, ArrayList<TestType>>();
		ArrayList<TestType> allTestTypesList = new ArrayList<TestType>();
		allTestTypesList.add(TestType.TRX_TEST_NAME);
		allTestTypesList.add(TestType.LOOP_TEST_NAME);
		allTestTypesList.add(TestType.EAC_INPUT_NAME);
		allTestTypesMap.put(EMVersionConstants.CUSTOMER_VERSION, allTestTypesList);
		allTestTypesMap.put(EMVersionConstants.RND_VERSION, allTestTypesList);
		
		ReflectionHelper.setValueOfField("myAllTestTypes", allTestTypesMap, TestsMainConfiguration.class, classUnderTest);
		
		// Variant 6 inserts LOOP, EAC_INPUT and TRX with EP2, EP1 and EP2, all passing. Asserting
		// TRX, LOOP, EAC_INPUT checks that the order follows myAllTestTypes, since HashMap
		// iteration order cannot be relied on to supply it.
		populateTestTypesListFuncVariant = 6;	// Need to do this to return three valid tests
		
		try {
			invokeMethod("populateTestTypesList", null, null);
		} catch (Exception e) {
			
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
		ArrayList<TestType> testTypesList = (ArrayList<TestType>) getFieldValue("myTestTypesList", TestsMainConfiguration.class);
		assertEquals(3, testTypesList.size());
		assertEquals(TestType.TRX_TEST_NAME, testTypesList.get(0));
		assertEquals(TestType.LOOP_TEST_NAME, testTypesList.get(1));
		assertEquals(TestType.EAC_INPUT_NAME, testTypesList.get(2));
		assertFalse("Null Pointers expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration.populateTestTypesList No TestType list found.", 
						Level.WARN.toString()));
	}
	
	// Tests for getMyTestTypeInfoMap
	
	public void testGetMyTestTypeInfoMapTestsMainDataObjectNull()  {
		
		String methodToTest = "getMyTestTypeInfoMap";
		TestsMainDataStub testsMainDataStub = null;	
		// The method is resolved by its declared TestsMainData parameter type, so the stub
		// subclass or a null can be passed.
		Class[] argTypes = {TestsMainData.class};
		Object[] argValues = {testsMainDataStub};
		
		try {
			HashMap<TestType, MIV> valueReturned = (HashMap<TestType, MIV>) invokeMethod(methodToTest, argTypes, argValues);
			HashMap<TestType, MIV> valueExpected = null;
			
			// With a null TestsMainData argument, the private getMyTestTypeInfoMap is expected to
			// return null rather than throw.
			assertEquals(valueExpected, valueReturned);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}
	
	public void testGetMyTestTypeInfoMapTestsMainDataObjectNotNull()  {
		
		String methodToTest = "getMyTestTypeInfoMap";
		TestsMainDataStub testsMainDataStub = new TestsMainDataStub();	
		Class[] argTypes = {TestsMainData.class};
		Object[] argValues = {testsMainDataStub};
		
		try {
			HashMap<TestType, MIV> valueReturned = (HashMap<TestType, MIV>) invokeMethod(methodToTest, argTypes, argValues);
			// The variant is still 0 here, so the stub returns an empty HashMap; the test checks
			// only the returned type, not the contents.
			assertTrue("Value returned is not of type HashMap", HashMap.class.isInstance(valueReturned));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}
	
	/**
	 * An inner class so it can read and clear the enclosing test's setTestsMainDataObjectNull
	 * flag.
	 */
	private class TestsMainConfigurationBuilderStub implements TestsMainConfiguration.IBuilder {
		
		@Override
		public MIV getMivRef() {
			// The reference MIV that every populate expectation above is traced against.
			return ObjectModel.EP2_MIV;
		}
		/**
		 * emVersion is ignored, so CUSTOMER_VERSION and RND_VERSION receive the same data.
		 */
		@Override
		public TestsMainData getTestsMainData(EMVersionConstants emVersion) {
			if(setTestsMainDataObjectNull){
				// Cleared before returning, so only one call per test sees the null.
				setTestsMainDataObjectNull = false;
				return null;
			}
			return new TestsMainDataStub();
		}
	}
	
	// The getMyTestTypeInfoMap can be changed based on the value
	// of the populateTestTypesListFuncVariant instance variable
	
	private class TestsMainDataStub extends TestsMainData {

		/**
		 * A new map is built on each call; any variant from 1 to 6 is reset to 0 once used, so a
		 * second call in the same test returns an empty map.
		 */
		@Override
		public HashMap<TestType, MIV> getMyTestTypeInfoMap() {
			
			// testTypesInfo object map which is returned by getMyTestTypeInfoMap
			// is filled based on the variant values

			HashMap<TestType, MIV> testTypesInfoMap = new HashMap<TestType, MIV>();

			if (populateTestTypesListFuncVariant == 1) {
				testTypesInfoMap.put(null, null);
				// HashMap permits one null key, so this put replaces the value from the line above
				// instead of adding a second entry.
				testTypesInfoMap.put(null, ObjectModel.EP1_MIV);
				populateTestTypesListFuncVariant = 0;
			} else if (populateTestTypesListFuncVariant == 2) {
				testTypesInfoMap.put(null, null);
				// Besides the null key, LOOP_TEST_NAME is the only key, paired with EP1_MIV.
				testTypesInfoMap.put(TestType.LOOP_TEST_NAME, ObjectModel.EP1_MIV);
				populateTestTypesListFuncVariant = 0;
			} else if (populateTestTypesListFuncVariant == 3) {
				testTypesInfoMap.put(TestType.LOOP_TEST_NAME, ObjectModel.EP2_MIV);
				testTypesInfoMap.put(TestType.TRX_TEST_NAME, ObjectModel.EP1_MIV);
				// EP3_MIV is the value the variant 3 test expects to be rejected against the
				// EP2_MIV reference.
				testTypesInfoMap.put(TestType.EAC_INPUT_NAME, ObjectModel.EP3_MIV);
				populateTestTypesListFuncVariant = 0;
			} else if (populateTestTypesListFuncVariant == 4) {
				// These keys are deliberately absent from the myAllTestTypes lists used by the
				// tests.
				testTypesInfoMap.put( TestType.BCCH_NAME, ObjectModel.EP2_MIV);
				testTypesInfoMap.put( TestType.BIST_NAME, ObjectModel.EP1_MIV);
				testTypesInfoMap.put( TestType.EAC_OUTPUT_NAME, ObjectModel.EP3_MIV);
				populateTestTypesListFuncVariant = 0;
			} else if (populateTestTypesListFuncVariant == 5) {
				testTypesInfoMap.put(TestType.TRX_TEST_NAME, ObjectModel.EP2_MIV);
				testTypesInfoMap.put(TestType.LOOP_TEST_NAME, ObjectModel.EP1_MIV);
				// EAC_INPUT_NAME is present here but absent from the variant 5 test's
				// myAllTestTypes, so it must not appear in the result.
				testTypesInfoMap.put(TestType.EAC_INPUT_NAME, ObjectModel.EP2_MIV);
				populateTestTypesListFuncVariant = 0;
			} else if (populateTestTypesListFuncVariant == 6) {
				testTypesInfoMap.put(TestType.LOOP_TEST_NAME, ObjectModel.EP2_MIV);
				testTypesInfoMap.put(TestType.EAC_INPUT_NAME, ObjectModel.EP1_MIV);
				testTypesInfoMap.put(TestType.TRX_TEST_NAME, ObjectModel.EP2_MIV);
				populateTestTypesListFuncVariant = 0;
			}
			
			// For variant 0 or any value outside 1 to 6, the map is empty.
			return testTypesInfoMap;
		}
	}
}
