/*
 * Tests DuplexModeType.FULL_DUPLEX: its text "Full" and code 2, the static getPortSpeedType lookup
 * of code 2, and the same lookup after a private field "myMap" is swapped for an empty HashMap
 * through reflection. setUp runs before each test and stores FULL_DUPLEX as the fixture, which the
 * reflective helper also uses as its target. Lookups that throw EMException are caught and logged
 * inside each test rather than passed to the framework.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

import java.lang.reflect.Field;
import java.util.HashMap;

public class DuplexModeTypeEasyMockTest extends EMTest {

	private DuplexModeType myDuplexModeType;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		myDuplexModeType=DuplexModeType.FULL_DUPLEX;
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * test the string and code of the full duplex mode
	 * 
	 */
	public void testDuplexModeTypeString() {
		
		assertEquals(myDuplexModeType.getDuplexModeTypeString(),"Full");
		assertEquals(myDuplexModeType.getDuplexModeTypeCode(),2);
		
	}
	
	/**
	 * check if the duplex mode type is returned for its code.
	 */
	public void testgetPortSpeedType() {
		try {
			assertEquals(DuplexModeType.getPortSpeedType(2),DuplexModeType.FULL_DUPLEX);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}

	/**
	 * check the lookup when the map does not contain the code.
	 */
	public void testgetPortSpeedTypeMapDoesNotContainKey() {
		// An empty map holds no entry for code 2, so the lookup below runs with nothing to find.
		setValueOfField("myMap", new HashMap<>());
		try {
			DuplexModeType.getPortSpeedType(2);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}

	
	@SuppressWarnings("rawtypes")
	private void setValueOfField(String field, Object value) {
		// getDeclaredField only sees fields declared directly on this runtime class, not inherited
		// ones.
		Class ctrlClass = myDuplexModeType.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// setAccessible lets a private field be written; for a static field, Field.set ignores
			// the target object.
			fieldToSet.set(myDuplexModeType, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist "+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception "+e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+e.getMessage());
		}
	}

}
