/*
 * Tests how LoopedBitPatternSelector picks supported looped bit patterns, through its public
 * getSupportedLoopedBitPatterns and, by reflection, through getMyLoopedBitPatternsInfoMap. setUp
 * builds the selector with a builder stub whose getLoopTestData returns either null or a
 * LoopTestDataStub. That stub's pattern-to-MIV map is chosen by the variant number each test sets
 * before calling the selector. The null flag and the variant are one-shot: the stubs reset them to
 * false and 0 on the read that uses them. Each test checks the returned list's size and order
 * against its input list, and checks the ERROR or WARN messages captured by VectorAppender.
 */
package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class LoopedBitPatternSelectorTest extends EMTest {
	
	/**
	 * Rebuilt before each test in setUp and dropped in tearDown, so no selector state carries over
	 * between tests.
	 */
	private LoopedBitPatternSelector classUnderTest = null;
	/**
	 * Selects which map LoopTestDataStub.getMyLoopedBitPatternInfoMap builds. Values 1 to 6 each
	 * pick a fixed map; 0 or any other value gives an empty map.
	 */
	private int getLoopedBitPatternsFunctionVariant = 0;
	/**
	 * When true, the next getLoopTestData call on the builder stub returns null and clears the
	 * flag, so later calls get a LoopTestDataStub again.
	 */
	private boolean setLoopTestDataObjectNull = false;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		LoopedBitPatternSelector.IBuilder myBuilderStub = new LoopedBitPatternSelectorBuilderStub();
		Class[] argTypes = new Class[] {LoopedBitPatternSelector.IBuilder.class };
		// The constructor is looked up by its single IBuilder parameter type and invoked
		// reflectively with the stub, so the selector reads its MIV reference and LoopTestData
		// from the stubs at the end of this class.
		Constructor cons = ReflectionHelper.getConstructor(argTypes, LoopedBitPatternSelector.class );
		Object[] args = new Object[] { myBuilderStub };
		this.classUnderTest = (LoopedBitPatternSelector)cons.newInstance( args );
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		this.classUnderTest = null;
	}
	
	/**
	 * Calls a selector method by name and parameter types through ReflectionHelper; here it is
	 * used for getMyLoopedBitPatternsInfoMap. Each of the three checked reflection exceptions is
	 * logged and turned into a test failure, and since fail throws, obj is returned only after a
	 * successful call.
	 */
	private Object invokeMethod( String methodName, Class[] classArray, Object[] objectArray ) {
		Class classType = this.classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod( methodName , classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, this.classUnderTest);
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
	 * With the null flag set, the builder stub gives the selector null LoopTestData. Even with a
	 * non-null empty input list, the selector must return null and log the ERROR message, unlike
	 * the blank-list test, where the same empty input gives an empty list.
	 */
	public void testGetLoopedBitPatternsLoopedBitPatternInfoMapNull() {
		this.setLoopTestDataObjectNull = true;
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(new ArrayList<LoopedBitPatternsEnum>());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
		
		assertEquals(null, returnedList);
		assertTrue("Null Pointer is expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.selector.LoopedBitPatternSelector.getSupportedLoopedBitPatterns LoopBitPattern HashMaps and loopedBitPatterns list are null - > No supported LoopBit Pattern", Level.ERROR.toString()));
	}
	
	public void testGetLoopedBitPatternsAllLoopedBitPatternsNull() {
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			// A null input list must produce the same null result and ERROR message as null
			// LoopTestData.
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(null);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
		
		assertEquals(null, returnedList);
		assertTrue("Null Pointer is expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.selector.LoopedBitPatternSelector.getSupportedLoopedBitPatterns LoopBitPattern HashMaps and loopedBitPatterns list are null - > No supported LoopBit Pattern", Level.ERROR.toString()));
	}
	
	/**
	 * Same empty input as the null-data test, but with real stub data and variant 0. The selector
	 * must return an empty, non-null list and must not log the WARN message.
	 */
	public void testGetLoopedBitPatternsAllLoopedBitPatternsBlank() {
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(new ArrayList<LoopedBitPatternsEnum>());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
		
		assertEquals(0, returnedList.size());
		assertFalse("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopedBitPatternSelector.getLoopedBitPatterns No HashMaps containing loopedBitPatterns list found", Level.WARN.toString()));
	}
	
	public void testGetLoopedBitPatternsLoopedBitPatternInfoMapReturnAllNull() {
		// Variant 1 puts two entries under the null key, so the second replaces the first and the
		// map holds only null -> EP1_MIV. Neither VALUE_0_SEQ nor VALUE_01_SEQ is a key, so the
		// expected list is empty.
		this.getLoopedBitPatternsFunctionVariant = 1;
		ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns = new ArrayList<LoopedBitPatternsEnum>();
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ);
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(allLoopedBitPatterns);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
		
		assertEquals(0, returnedList.size());
		assertFalse("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopedBitPatternSelector.getLoopedBitPatterns No HashMaps containing loopedBitPatterns list found", Level.WARN.toString()));
	}
	
	
	public void testGetLoopedBitPatternsLoopedBitPatternInfoMapReturnOneNull() {
		// Variant 2 maps null -> null and VALUE_0_SEQ -> EP1_MIV. Of the input [VALUE_0_SEQ,
		// VALUE_01_SEQ], only VALUE_0_SEQ is a key, and the null entry must neither throw nor show
		// up in the result.
		this.getLoopedBitPatternsFunctionVariant = 2;
		ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns = new ArrayList<LoopedBitPatternsEnum>();
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ);
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(allLoopedBitPatterns);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
			
		assertEquals(1, returnedList.size());
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ, returnedList.get(0));
		assertFalse("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopedBitPatternSelector.getLoopedBitPatterns No HashMaps containing loopedBitPatterns list found", Level.WARN.toString()));
	}
	
	public void testGetLoopedBitPatternsReturnedMIVBasedValidValues() {
		// Variant 3 maps VALUE_0_SEQ, VALUE_01_SEQ and VALUE_10_SEQ to EP1_MIV, EP2_MIV and
		// EP3_MIV. All three inputs are keys, yet only the first two are expected. In the
		// out-of-order test VALUE_10_SEQ maps to EP2_MIV instead and is kept, so these two tests
		// together make the result depend on the MIV mapped to each pattern, not only on the key
		// being present.
		this.getLoopedBitPatternsFunctionVariant = 3;
		ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns = new ArrayList<LoopedBitPatternsEnum>();
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_10_SEQ);
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(allLoopedBitPatterns);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
		
		assertEquals(2, returnedList.size());
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ, returnedList.get(0));
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ, returnedList.get(1));
		assertFalse("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopedBitPatternSelector.getLoopedBitPatterns No HashMaps containing loopedBitPatterns list found", Level.WARN.toString()));
	}
	
	public void testGetLoopedBitPatternsLoopedBitPatternInfoMapReturnInvalidVal() {
		// Variant 4 puts VALUE_511_SEQ twice, the second put replacing EP2_MIV with EP3_MIV, plus
		// VALUE_1_SEQ -> EP1_MIV. None of the three inputs is a key, so the list must be empty.
		this.getLoopedBitPatternsFunctionVariant = 4;
		ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns = new ArrayList<LoopedBitPatternsEnum>();
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_10_SEQ);
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(allLoopedBitPatterns);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
		assertEquals(0, returnedList.size());
		assertFalse("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopedBitPatternSelector.getLoopedBitPatterns No HashMaps containing loopedBitPatterns list found", Level.WARN.toString()));
	}
	
	public void testGetLoopedBitPatternsLoopedBitPatternInfoMapReturnFewValidVal() {
		// Variant 5 maps VALUE_0_SEQ, VALUE_01_SEQ and VALUE_10_SEQ, while the input holds
		// VALUE_0_SEQ, VALUE_01_SEQ and VALUE_511_SEQ. The VALUE_10_SEQ entry is never asked for
		// and VALUE_511_SEQ has no entry, so exactly two patterns are expected.
		this.getLoopedBitPatternsFunctionVariant = 5;
		ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns = new ArrayList<LoopedBitPatternsEnum>();
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_511_SEQ);
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(allLoopedBitPatterns);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
		assertEquals(2, returnedList.size());
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ, returnedList.get(0));
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ, returnedList.get(1));
		assertFalse("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopedBitPatternSelector.getLoopedBitPatterns No HashMaps containing loopedBitPatterns list found", Level.WARN.toString()));
	}
	
	public void testGetLoopedBitPatternsValuesOutOfOrder() {
		// Variant 6 inserts VALUE_10_SEQ, VALUE_0_SEQ and VALUE_01_SEQ in that order, but the
		// expected result is 0, 01, 10. The test therefore requires the output to follow the input
		// list order rather than insertion or HashMap iteration order.
		this.getLoopedBitPatternsFunctionVariant = 6;
		ArrayList<LoopedBitPatternsEnum> allLoopedBitPatterns = new ArrayList<LoopedBitPatternsEnum>();
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ);
		allLoopedBitPatterns.add(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_10_SEQ);
		ArrayList<LoopedBitPatternsEnum> returnedList = null;
		try {
			returnedList = this.classUnderTest.getSupportedLoopedBitPatterns(allLoopedBitPatterns);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		} 
		assertEquals(3, returnedList.size());
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ, returnedList.get(0));
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ, returnedList.get(1));
		assertEquals(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_10_SEQ, returnedList.get(2));
		assertFalse("Null Pointer is not expected", VectorAppender.hasMessage("com.nokia.ebts.eem.tests.looptest.LoopedBitPatternSelector.getLoopedBitPatterns No HashMaps containing loopedBitPatterns list found", Level.WARN.toString()));
	}
	
	public void testGetMyLoopedBitPatternsInfoMapLoopTestDataObjectNull() {
		String methodToTest = "getMyLoopedBitPatternsInfoMap";
		LoopTestData loopTestDataStub = null;
		Class[] argTypes = new Class[]{ LoopTestData.class };
		// A null LoopTestData passed reflectively must yield a null map, not an exception.
		Object[] argValues = new Object[]{ loopTestDataStub };

		try {
			@SuppressWarnings("unchecked")
			HashMap<LoopedBitPatternsEnum, MIV> valueReturned = (HashMap<LoopedBitPatternsEnum, MIV>)this.invokeMethod(methodToTest, argTypes, argValues);
			// Only nullness is compared here, so the type parameters declared on the expected map
			// have no effect.
			HashMap<String, String> valueExpected = null;
			assertEquals(valueExpected, valueReturned);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
	}
	
	public void testGetMyLoopedBitPatternsInfoMapLoopTestDataObjectNotNull() {
		String methodToTest = "getMyLoopedBitPatternsInfoMap";
		LoopTestData loopTestDataStub = new LoopTestDataStub();
		Class[] argTypes = new Class[]{ LoopTestData.class };
		Object[] argValues = new Object[]{ loopTestDataStub };
		
		try {
			@SuppressWarnings("unchecked")
			HashMap<LoopedBitPatternsEnum, MIV> valueReturned = (HashMap<LoopedBitPatternsEnum, MIV>)this.invokeMethod(methodToTest, argTypes, argValues);
			// isInstance is false for null, so this assertion also requires a non-null map. With
			// variant 0, the stub's map is empty.
			assertTrue("Value returned is not of type HashMap", (HashMap.class.isInstance(valueReturned)));
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("got exception");
		}
		
	}
	
	
	/*
	 * Stub Class for IBuilder
	 */
	protected class LoopedBitPatternSelectorBuilderStub implements LoopedBitPatternSelector.IBuilder {
		
		/**
		 * Always supplies EP2_MIV as the selector's MIV reference.
		 */
		@Override
		public MIV getMivRef() {
			return ObjectModel.EP2_MIV;
		}
		
		/**
		 * Returns null once when the test has set the flag, clearing it right away. Otherwise it
		 * returns a fresh LoopTestDataStub, whose map reflects the variant at the moment the map
		 * is requested.
		 */
		@Override
		public LoopTestData getLoopTestData() {
			if ( setLoopTestDataObjectNull ) {
				// Because the flag is reset here, a second getLoopTestData call in the same test
				// gets real stub data again.
				setLoopTestDataObjectNull = false;
				return null;
			} else
				return new LoopTestDataStub();
		}
	}
	
	/*
	 * Stub class for LoopTestData
	 */
	private class LoopTestDataStub extends LoopTestData {
		
		/**
		 * Builds a new map on each call from the current variant and resets the variant to 0 after
		 * any of cases 1 to 6, so a second call in the same test returns an empty map.
		 */
		@Override
		public HashMap<LoopedBitPatternsEnum, MIV> getMyLoopedBitPatternInfoMap() {
			HashMap<LoopedBitPatternsEnum, MIV> loopedBitPatternInfoMap = new HashMap<LoopedBitPatternsEnum, MIV>();
			
			if ( getLoopedBitPatternsFunctionVariant == 1 ) {
				// Both puts use the null key, which HashMap allows; the second overwrites the
				// first.
				loopedBitPatternInfoMap.put(null, null);
				loopedBitPatternInfoMap.put(null,ObjectModel.EP1_MIV);
				getLoopedBitPatternsFunctionVariant = 0;
			} else if ( getLoopedBitPatternsFunctionVariant == 2 ) {
				loopedBitPatternInfoMap.put(null, null);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ,ObjectModel.EP1_MIV);
				getLoopedBitPatternsFunctionVariant = 0;
			} else if ( getLoopedBitPatternsFunctionVariant == 3 ) {
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ, ObjectModel.EP2_MIV);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ,ObjectModel.EP1_MIV);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_10_SEQ, ObjectModel.EP3_MIV);
				getLoopedBitPatternsFunctionVariant = 0;
			} else if ( getLoopedBitPatternsFunctionVariant == 4 ) {
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_511_SEQ, ObjectModel.EP2_MIV);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_1_SEQ,ObjectModel.EP1_MIV);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_511_SEQ, ObjectModel.EP3_MIV);
				getLoopedBitPatternsFunctionVariant = 0;
			} else if ( getLoopedBitPatternsFunctionVariant == 5 ) {
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ, ObjectModel.EP2_MIV);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ,ObjectModel.EP1_MIV);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_10_SEQ, ObjectModel.EP2_MIV);
				getLoopedBitPatternsFunctionVariant = 0;
			} else if ( getLoopedBitPatternsFunctionVariant == 6 ) {
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_10_SEQ, ObjectModel.EP2_MIV);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_0_SEQ,ObjectModel.EP1_MIV);
				loopedBitPatternInfoMap.put(LoopedBitPatternsEnum.LOOPED_BITPATTERN_VALUE_01_SEQ, ObjectModel.EP2_MIV);
				getLoopedBitPatternsFunctionVariant = 0;
			}
			
			// With variant 0, the default after every reset, no branch runs and the returned map
			// is empty.
			return loopedBitPatternInfoMap;
		}
	}

}
