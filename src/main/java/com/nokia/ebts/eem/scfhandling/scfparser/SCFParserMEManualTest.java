/*
 * Tests for private SCFParserME methods, called by reflection. Each test mocks a RAMLManagedObject
 * whose getParameter returns a mocked parameter only for one exact name, with a fixed string
 * value. It then invokes fillTimingLimitHysteresis or populateSyncParams on a parser built with a
 * null argument. Each test passes when the string form of the model field the method fills equals
 * the stubbed text. One test also puts a real empty Vector into the parser's private
 * myModifiedInfoList before the call.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SCFParserMEManualTest {
	SCFParserME sut = null;
	
	@Before
	public void setUp() throws Exception {
		// A new parser for every test, so private fields changed by reflection in one test do not
		// reach the next.
		sut=new SCFParserME(null);
	}

	@After
	public void tearDown() throws Exception {
		sut = null;
	}

	@Test
	public void testFillTimingLimitHysteresis() throws Exception {
		BTSNEmo btsNEMO = new BTSNEmo();
		RAMLManagedObject mRAMLManagedObject = mock(RAMLManagedObject.class);
		RAMLParameter mRAMLParameter = mock (RAMLParameter.class);
		
		// Only this exact parameter name is stubbed; a lookup by any other name returns null from
		// the mock.
		when(mRAMLManagedObject.getParameter(BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr())).thenReturn(mRAMLParameter);
		String expectedTimingLimitHysteresis = "50";
		when(mRAMLParameter.getValue()).thenReturn(expectedTimingLimitHysteresis);
		
		// getDeclaredMethod needs the exact parameter types of the private method. invoke wraps
		// anything the method throws in InvocationTargetException, which the test's throws clause
		// passes on as a failure.
		Method privateMethod = SCFParserME.class.getDeclaredMethod("fillTimingLimitHysteresis", RAMLManagedObject.class, BTSNEmo.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(sut, mRAMLManagedObject, btsNEMO);
		
		// Comparison is on text. "50" passes only if the getter's value prints exactly as 50; a
		// floating-point result would print "50.0" and fail.
		String actualTimingLimitHysteresis = String.valueOf(btsNEMO.getTimingLimitHysteresisMultiplier());
		assertEquals("testFillTimingLimitHysteresis is not correct", expectedTimingLimitHysteresis, actualTimingLimitHysteresis);
	}
	
	
	@Test
	public  void testFillTimingLimitHysteresis_1() throws Exception { 
		
        BTSNEmo btsNEMO = new BTSNEmo();               
        RAMLManagedObject mRAMLManagedObject = mock(RAMLManagedObject.class);
        RAMLParameter mRAMLParameter = mock(RAMLParameter.class);
        when(mRAMLManagedObject.getParameter(BtsNeMoPnameValueType.TIMING_HYSTERESIS_MULTIPLIER.getBtsNeMoPnameValueTypeStr())).thenReturn(mRAMLParameter);
        String timingLimitHysteresisMultiplierValue = "256";
        when(mRAMLParameter.getValue()).thenReturn(timingLimitHysteresisMultiplierValue);
        // A real, empty Vector goes into the private list, so rows the method records are actually
        // stored rather than dropped.
        Field field = SCFParserME.class.getDeclaredField("myModifiedInfoList");
        field.setAccessible(true);
        @SuppressWarnings({ "unchecked", "rawtypes" })
		Vector<ModifiedSCFRowModel> myVector = new Vector();
        field.set(sut, myVector);
        Method privateMethod = SCFParserME.class.getDeclaredMethod("fillTimingLimitHysteresis", RAMLManagedObject.class, BTSNEmo.class);
        privateMethod.setAccessible(true);
        privateMethod.invoke(sut, mRAMLManagedObject, btsNEMO);
        
        Field moClassNameField = SCFParserME.class.getDeclaredField("moClassName");
        moClassNameField.setAccessible(true);
        MOClassName myMOClassName = (MOClassName) moClassNameField.get(sut);
        
        String expectResult = timingLimitHysteresisMultiplierValue;
        String actualResult = String.valueOf(btsNEMO.getTimingLimitHysteresisMultiplier());
        // Passes only if 256 is stored unchanged and prints back as "256".
        assertEquals("testFillTimingLimitHysteresis_1 is not correct", expectResult, actualResult);
    }
	
	@Test 
    public void testPopulateSyncParams() throws Exception {    
		RAMLManagedObject mRAMLManagedObject = mock(RAMLManagedObject.class);
		Synchronizationmo mo = new Synchronizationmo();
        RAMLParameter delayRqMsgRateParam = mock(RAMLParameter.class);
        // The stub key is the enum constant's toString(), so it matches only if populateSyncParams
        // looks the parameter up by that same string.
        when(mRAMLManagedObject.getParameter(SynchronizationMoPnameValueType.DELAY_REQUEST_MSG_RATE.toString())).thenReturn(delayRqMsgRateParam);
		String expectedDelayRqMsgRate = "64";
		when(delayRqMsgRateParam.getValue()).thenReturn(expectedDelayRqMsgRate);
		Method privateMethod = SCFParserME.class.getDeclaredMethod("populateSyncParams", RAMLManagedObject.class, Synchronizationmo.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(sut, mRAMLManagedObject, mo);
		// Passes only if the delay-request message rate reads back as the stubbed "64".
		assertEquals("testPopulateSyncParams is not correct", expectedDelayRqMsgRate,String.valueOf(mo.getDelayRequestMsgRate()));    
    }
}
