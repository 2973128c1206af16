/*
 * Tests how LoopbackPointSelector picks supported loopback points. The selector is built through
 * its builder-taking constructor with a stub builder, so the only data it sees are fixed MIV
 * constants and stub maps. The stub builder returns EP2_MIV as the reference MIV and a
 * LoopTestDataStub whose info map depends on getLoopbackPointsFunctionVariant, which each test
 * sets before calling getSupportedLoopbackPoints. Both control fields are one-shot: the stubs
 * reset them when they are read, so only the first request in a test sees the chosen scenario.
 * Results are checked for size, element order and logged messages, and the map lookup that takes a
 * LoopTestData is called through reflection.
 */
package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

/**
 * setUp and tearDown override EMTest's and call through to it before doing their own work.
 */
public class LoopbackPointSelectorTest extends EMTest {
	
	/**
	 * Rebuilt with the stub builder in every setUp, so each test starts from a new selector;
	 * cleared again in tearDown.
	 */
	private LoopbackPointSelector classUnderTest = null;
	/**
	 * Chooses the map LoopTestDataStub returns: 0 gives an empty map and 1 to 6 select the
	 * scenarios below. The inner stub resets it to 0 after serving a nonzero scenario, so it
	 * governs a single map request.
	 */
	private int getLoopbackPointsFunctionVariant = 0;
	/**
	 * When true, the next getLoopTestData call on the stub builder returns null and clears the
	 * flag, so the selector gets no info map exactly once.
	 */
	private boolean setLoopTestDataObjectNull = false;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		// The stub builder is an inner class, so it reads and resets this test's fields directly.
		LoopbackPointSelector.IBuilder myBuilderStub= new LoopbackPointSelectorBuilderStub();		
		
		Class[] argTypes = new Class[] { LoopbackPointSelector.IBuilder.class };
		// argTypes names the IBuilder interface as the parameter type, not the stub's class, so it
		// matches the constructor's declared parameter.
		Constructor cons = ReflectionHelper.getConstructor(argTypes, LoopbackPointSelector.class);
		Object[] args = new Object[] {myBuilderStub};
		// Passing myBuilderStub means every MIV and LoopTestData the selector asks for comes from
		// the stubs at the end of this class.
		classUnderTest = (LoopbackPointSelector) cons.newInstance(args);
		
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Clearing the reference also releases the stub builder, which holds this test instance.
		classUnderTest = null;
	}
	
	/**
	 * Looks up a method by name and exact parameter types on the selector's runtime class and
	 * invokes it on classUnderTest. Each reflection exception is logged and reported through fail.
	 * obj holds the invoked method's result and is still null if the lookup or the call failed.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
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
	 * @Description: Function Under Test when Loopback point InfoMap is Null
	 * 
	 * @Input: Loopback point InfoMap is Null
	 * @return none
	 */
	public void testGetLoopbackPointsLoopbackPointInfoMapNull() {
		
		// The stub builder will return null LoopTestData for this call, so the selector has no
		// info map even though the list it gets is empty but not null.
		setLoopTestDataObjectNull = true;
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedLoopbackPoints(new ArrayList<LoopbackPointsEnum>());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// A missing map or list is expected to give null, not an empty list. The ERROR text
		// checked next must match the selector's message exactly, including the two spaces before
		// loopbackPoints.
		assertEquals(null, returnedList);
		assertTrue("Null Pointer is expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.selector.LoopbackPointSelector.getSupportedLoopbackPoints Loopback point info hash map and  loopbackPoints list are null -> No supported LoopBack point", Level.ERROR.toString()));
	}
	
	
	/**
	 * @Description: Function Under Test when All Loopback Points is Null
	 * 
	 * @Input: All Loopback Points is Null
	 * @return none
	 */
	public void testGetLoopbackPointsAllLoopbackPointsNull() {
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			// A null list with non-null stub data is expected to give the same null result and the
			// same error as a null map.
			returnedList = classUnderTest.getSupportedLoopbackPoints(null);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		assertEquals(null, returnedList);
		assertTrue("Null Pointer is expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.selector.LoopbackPointSelector.getSupportedLoopbackPoints Loopback point info hash map and  loopbackPoints list are null -> No supported LoopBack point", Level.ERROR.toString()));
	}
	
	
	/**
	 * @Description: Function Under Test when All Loopback Points is Blank
	 * 
	 * @Input: All Loopback Points is Blank
	 * @return none
	 */
	public void testGetLoopbackPointsAllLoopbackPointsBlank() {
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			// The variant is still 0, so the stub map is empty and the list is empty; the expected
			// result is an empty list, not null. The assertFalse checks that no WARN with the
			// given text was logged.
			returnedList = classUnderTest.getSupportedLoopbackPoints(new ArrayList<LoopbackPointsEnum>());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		assertEquals(0,returnedList.size());
		assertFalse("Null Pointer is not expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopbackPointSelector.getLoopbackPoints No HashMaps containing loopbackPoints list found", Level.WARN.toString()));
	}
	
	/**
	 * @Description: Function Under Test when Loopback point InfoMap return all Null Values
	 * 
	 * @Input: Loopback point InfoMap return all Null Values
	 * @return none
	 */
	public void testGetLoopbackPointsLoopbackPointsInfoMapReturnAllNullValues() {
		// Variant 1 puts two entries under the null key. HashMap keeps only the second, so the map
		// is {null → EP1_MIV}; no key matches AIR1 or AIR2 and the result is empty.
		getLoopbackPointsFunctionVariant = 1;
		ArrayList<LoopbackPointsEnum> allLoopbackPoints = new ArrayList<LoopbackPointsEnum>();
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR);
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedLoopbackPoints(allLoopbackPoints);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		assertEquals(0,returnedList.size());
		assertFalse("Null Pointer is not expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopbackPointSelector.getLoopbackPoints No HashMaps containing loopbackPoints list found", Level.WARN.toString()));
	}
	
	/**
	 * @Description: Function Under Test when Loopback point InfoMap return One Null Value
	 * 
	 * @Input: Loopback point InfoMap return One Null Value
	 * @return none
	 */
	public void testGetLoopbackPointsLoopbackPointsInfoMapReturnOneNullValue() {
		// Variant 2 gives {null → null, AIR1 → EP1_MIV}. The null key matches nothing and only
		// AIR1 is expected back, so a null entry must not stop the other keys from matching.
		getLoopbackPointsFunctionVariant = 2;
		ArrayList<LoopbackPointsEnum> allLoopbackPoints = new ArrayList<LoopbackPointsEnum>();
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR);
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedLoopbackPoints(allLoopbackPoints);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		assertEquals(1,returnedList.size());
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, returnedList.get(0));
		assertFalse("Null Pointer is not expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopbackPointSelector.getLoopbackPoints No HashMaps containing loopbackPoints list found", Level.WARN.toString()));
	}
	
	/**
	 * @Description: Function Under Test when returned MIV based valid values.
	 * 
	 * @Input: returned MIV based valid values.
	 * @return none
	 */
	public void testGetLoopbackPointsReturnedMIVBasedValidValues() {
		// Variant 3 maps AIR1, AIR2 and AIR3 to the EP1, EP2 and EP3 MIVs, checked against the
		// EP2_MIV reference. The expected [AIR1, AIR2] means the EP3 entry must be rejected while
		// EP1 and EP2 pass.
		getLoopbackPointsFunctionVariant = 3;
		ArrayList<LoopbackPointsEnum> allLoopbackPoints = new ArrayList<LoopbackPointsEnum>();
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR);
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedLoopbackPoints(allLoopbackPoints);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		// Order follows the input list, not the order the stub inserted entries, which put AIR2
		// first.
		assertEquals(2,returnedList.size());
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, returnedList.get(0));
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR, returnedList.get(1));
		assertFalse("Null Pointer is not expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopbackPointSelector.getLoopbackPoints No HashMaps containing loopbackPoints list found", Level.WARN.toString()));
	}

	
	/**
	 * @Description: Function Under Test when Loopback point InfoMap return Invalid values.
	 * 
	 * @Input: Loopback point InfoMap return Invalid values
	 * @return none
	 */
	public void testGetLoopbackPointsLoopbackPointsInfoMapReturnInvalidValues() {
		// Variant 4 maps only AIR_TESTER points, none of which are in the input list, so nothing
		// matches whatever MIVs they carry.
		getLoopbackPointsFunctionVariant = 4;
		ArrayList<LoopbackPointsEnum> allLoopbackPoints = new ArrayList<LoopbackPointsEnum>();
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR);
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedLoopbackPoints(allLoopbackPoints);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		assertEquals(0,returnedList.size());
		assertFalse("Null Pointer is not expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopbackPointSelector.getLoopbackPoints No HashMaps containing loopbackPoints list found", Level.WARN.toString()));
	}
	
	/**
	 * @Description: Function Under Test when Loopback point InfoMap return Few valid values.
	 * 
	 * @Input: Loopback point InfoMap return Few valid values
	 * @return none
	 */
	public void testGetLoopbackPointsLoopbackPointsInfoMapReturnFewValidValues() {
		// Variant 5 covers both kinds of mismatch: ABIS4_AIR3 is requested but absent from the
		// map, and AIR3 is in the map but not requested. Only AIR1 and AIR2 are in both, with EP2
		// and EP1 MIVs, which test 3 shows are accepted against EP2_MIV.
		getLoopbackPointsFunctionVariant = 5;
		ArrayList<LoopbackPointsEnum> allLoopbackPoints = new ArrayList<LoopbackPointsEnum>();
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS4_AIR3_STR);
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedLoopbackPoints(allLoopbackPoints);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		assertEquals(2,returnedList.size());
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, returnedList.get(0));
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR, returnedList.get(1));
		assertFalse("Null Pointer is not expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopbackPointSelector.getLoopbackPoints No HashMaps containing loopbackPoints list found", Level.WARN.toString()));
	}
	
	/**
	 * @Description: Function Under Test when Values out of order.
	 * 
	 * @Input: Values out of order.
	 * @return none
	 */
	public void testGetLoopbackPointsValuesOutOfOrder() {
		// Variant 6 inserts AIR3 first and uses only EP1 and EP2 MIVs, so all three pass. The
		// assertions check that they come back in input order: AIR1, AIR2, AIR3.
		getLoopbackPointsFunctionVariant = 6;
		ArrayList<LoopbackPointsEnum> allLoopbackPoints = new ArrayList<LoopbackPointsEnum>();
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR);
		allLoopbackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR);
		ArrayList<LoopbackPointsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedLoopbackPoints(allLoopbackPoints);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		assertEquals(3,returnedList.size());
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, returnedList.get(0));
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR, returnedList.get(1));
		assertEquals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR, returnedList.get(2));
		assertFalse("Null Pointer is not expected",
				VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopbackPointSelector.getLoopbackPoints No HashMaps containing loopbackPoints list found", Level.WARN.toString()));
	}

	/**
	 * @Description: Function Under Test when LoopTestData object is Null.
	 * 
	 * @Input: Loop test data object Null.
	 * @return none
	 */
	public void testGetMyLoopbackPointsInfoMapLoopTestDataObjectNull(){
		// The method is found by name plus the LoopTestData parameter type, so argTypes must name
		// LoopTestData rather than the stub subclass.
		String methodToTest = "getMyLoopbackPointsInfoMap";
		LoopTestDataStub loopTestDataStub = null;
		Class[] argTypes = new Class[] { LoopTestData.class };
		// A null inside the argument array is passed as the single argument, and the expected
		// result is null.
		Object[] argValues = new Object[] {loopTestDataStub};
		try{
			// The cast cannot fail for null; a result that is not a HashMap would throw
			// ClassCastException, which is caught below as a failure.
			HashMap<LoopbackPointsEnum, MIV> valueReturned = (HashMap<LoopbackPointsEnum, MIV>)invokeMethod(methodToTest, argTypes, argValues);
			HashMap<LoopbackPointsEnum, MIV> valueExpected = null;
			assertEquals(valueExpected,valueReturned);
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
	}
	
	/**
	 * @Description: Function Under Test when LoopTestData object is not Null.
	 * 
	 * @Input: Loop test data object not Null.
	 * @return none
	 */
	public void testGetMyLoopbackPointsInfoMapLoopTestDataObjectNotNull(){
		String methodToTest = "getMyLoopbackPointsInfoMap";
		// Because the variant is 0, the stub returns an empty HashMap, so only the type of the
		// result is checked.
		LoopTestDataStub loopTestDataStub = new LoopTestDataStub();
		Class[] argTypes = new Class[] { LoopTestData.class };
		Object[] argValues = new Object[] {loopTestDataStub};
		try{
			HashMap<LoopbackPointsEnum, MIV> valueReturned = (HashMap<LoopbackPointsEnum, MIV>)invokeMethod(methodToTest, argTypes, argValues);
			// isInstance is false for null, so this assertion also fails if the method returned
			// null.
			assertTrue("Value returned is not of type HashMap", HashMap.class.isInstance(valueReturned));
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
	}

	/**
	 * @Description: This is Stub Class
	 */
	protected class LoopbackPointSelectorBuilderStub implements LoopbackPointSelector.IBuilder{

		/**
		 * return MIV reference
		 */
		@Override
		public MIV getMivRef() {
			// Every stub map entry is compared against EP2_MIV, and the variant expectations above
			// depend on this choice.
			return ObjectModel.EP2_MIV;
		}

		/**
		 * @return LoopTestData, or null once after setLoopTestDataObjectNull was set
		 */
		@Override
		public LoopTestData getLoopTestData(EMVersionConstants emVersion) {
			// The emVersion argument is ignored. The flag is cleared before returning null, so any
			// later request in the same test gets a new stub.
			if(setLoopTestDataObjectNull){
				setLoopTestDataObjectNull = false;
				return null;
			}
			// Each call returns a new stub, but all stubs share the enclosing variant field, so
			// whichever stub's map is read first consumes the scenario.
			return new LoopTestDataStub() ;
		}

	}
	
	/**
	 * A non-static inner class, so getMyLoopbackPointsInfoMap can read and reset the enclosing
	 * test's variant field.
	 */
	private  class LoopTestDataStub extends LoopTestData {
	
		/**
		 * Override for Test
		 */
		@Override
		public HashMap<LoopbackPointsEnum, MIV> getMyLoopbackPointsInfoMap() {
		
			// A new map is built on every call; any variant other than 1 to 6, including 0, leaves
			// it empty.
			HashMap<LoopbackPointsEnum, MIV> loopbackPointsInfoMap = new HashMap<LoopbackPointsEnum, MIV>();
			if (getLoopbackPointsFunctionVariant == 1) {
				loopbackPointsInfoMap.put(null, null);
				loopbackPointsInfoMap.put(null, ObjectModel.EP1_MIV);
				// Resetting here makes the scenario one-shot, so a second map request within the
				// same test returns an empty map.
				getLoopbackPointsFunctionVariant = 0;
			} else if (getLoopbackPointsFunctionVariant  == 2) {
				loopbackPointsInfoMap.put(null, null);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, ObjectModel.EP1_MIV);
				getLoopbackPointsFunctionVariant = 0;
			} else if (getLoopbackPointsFunctionVariant  == 3) {
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR, ObjectModel.EP2_MIV);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, ObjectModel.EP1_MIV);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR, ObjectModel.EP3_MIV);
				getLoopbackPointsFunctionVariant = 0;
			} else if (getLoopbackPointsFunctionVariant  == 4) {
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS0_AIR4_STR, ObjectModel.EP2_MIV);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR, ObjectModel.EP1_MIV);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS3_AIR4_STR, ObjectModel.EP3_MIV);
				getLoopbackPointsFunctionVariant = 0;
			} else if (getLoopbackPointsFunctionVariant  == 5) {
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, ObjectModel.EP2_MIV);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR, ObjectModel.EP1_MIV);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR, ObjectModel.EP2_MIV);
				getLoopbackPointsFunctionVariant = 0;
			} else if (getLoopbackPointsFunctionVariant  == 6) {
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR, ObjectModel.EP2_MIV);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, ObjectModel.EP1_MIV);
				loopbackPointsInfoMap.put(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR, ObjectModel.EP2_MIV);
				getLoopbackPointsFunctionVariant = 0;
			}

			return loopbackPointsInfoMap;
		}

	}

	
}
