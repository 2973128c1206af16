/*
 * Unit tests for EACInputData, run through the EMTest base with JUnit-style setUp, tearDown,
 * assertEquals and fail. Each test gets a fresh instance from setUp. Tests either write
 * one-element byte arrays straight into its private fields and then read the public string
 * getters, or call its private byte-to-label converters by name through invokeMethod. Results are
 * compared against TestsConstants labels, so label text lives in one place. The alarm-state tests
 * cover all four pairings of open/closed state with both polarities, plus an unrecognised byte.
 */
package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class helping for unit EACInputData class
 */
public class EACInputDataTest extends EMTest
{
   /**
    * Rebuilt before and cleared after every test, so no field values injected by one test leak
    * into the next.
    */
   private EACInputData classUnderTest = null;

    /**
     * setUp method of the EACInputDataTest class
     */
    protected void setUp() throws Exception
    {
        // The base fixture is prepared first, so the instance is created only once EMTest's own
        // setup has completed.
        super.setUp();
        classUnderTest = new EACInputData();
    }

    /**
     * tearDown method of the EACInputDataTest class
     */    
    protected void tearDown() throws Exception
    {
        super.tearDown();
        classUnderTest = null;
    }

    /**
     * @param methodName
     * @param classArray
     * @param objectArray
     * @return Object
     * Helper method which is used to invoke Method using Java reflection API
      */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
    {
        // Method lookup uses the runtime class of the instance under test, not a hard-coded class
        // literal.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try
        {
            // Parameter types must match the declared signature exactly; the converters are looked
            // up with byte.class, not Byte.class.
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest );            
        }
        catch (NoSuchMethodException e)
        {
          // fail throws, so each catch ends the test and the return below is reached only after a
          // successful call.
          EMLogger.logError( e.getStackTrace().toString() , e);
          fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError( e.getStackTrace().toString() , e);
            fail("Method not invoked properly : " + methodName);        
        } 
        catch (IllegalAccessException e)
        {
            EMLogger.logError( e.getStackTrace().toString() , e);
            fail("IllegalAccessException in : " + methodName);          
        }
        // Also null when the invoked method itself returns null, so callers cannot tell that apart
        // from a lookup problem.
        return obj;
    }

    /**
     * Unit test for getInputLineStatesStr() method
     */
    public void testGetInputLineStatesStr()
    {
        byte[] myArray = {0x01};
        // Writing the field directly skips any setter logic, so only the getter's conversion is
        // under test.
        ReflectionHelper.setValueOfField("myInputLineStates", myArray,
            EACInputData.class, classUnderTest);
        // One label is expected per input byte; a single-byte array must give a single-element
        // result.
        String[] returnedValue = classUnderTest.getInputLineStatesStr();
        assertEquals(1, returnedValue.length);
        assertEquals(TestsConstants.EAC_INPUT_OPEN_STATE_LABEL, returnedValue[0]);
    }

    /**
     * Unit test for getInputLinePolaritiesStr() method
     */
    public void testGetInputLinePolaritiesStr()
    {
        byte[] myArray = {0x01};
        ReflectionHelper.setValueOfField("myInputLinePolarities", myArray,
            EACInputData.class, classUnderTest);
        String[] returnedValue = classUnderTest.getInputLinePolaritiesStr();
        assertEquals(1, returnedValue.length);
        assertEquals(TestsConstants.EAC_POLARITY_ACTIVE_WHEN_OPEN_LBL, returnedValue[0]);
    }
    
    /**
     * Unit test for getInputLineAlarmsStr() method
     */   
    public void testGetInputLineAlarmsStr()
    {
        byte[] myArray = {0x01};
        ReflectionHelper.setValueOfField("myInputLineAlarms", myArray,
            EACInputData.class, classUnderTest);
        String[] returnedValue = classUnderTest.getInputLineAlarmsStr();
        assertEquals(1, returnedValue.length);
        assertEquals(TestsConstants.EAC_ALARM_NORMAL_LBL , returnedValue[0]);                
    }
    
    /**
     * Unit test for getInputLineAlarmStates() method
     */  
    public void testGetInputLineAlarmStatesWhenBothStateAndPolarityIsOpen()
    {
        // State 0x01 is open and polarity 0x01 is active-when-open, as the converter tests below
        // assert, so the line counts as active and the alarm is expected ON.
        byte[] myLineStates = {0x01};
        byte[] myLinePolarities = {0x01};
        ReflectionHelper.setValueOfField("myInputLineStates", myLineStates,
            EACInputData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myInputLinePolarities", myLinePolarities,
            EACInputData.class, classUnderTest);
        
        // All alarm-state tests pass UnitTypeTSC.SYSTEM, so other unit types are not exercised
        // here.
        String[] returnedValue = classUnderTest.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);
        assertEquals(TestsConstants.EAC_INPUT_ALARM_STATE_ON, returnedValue[0]);
    }
    
    /**
     * Unit test for getInputLineAlarmStates() method
     */ 
    public void testGetInputLineAlarmStatesWhenBothStateAndPolarityIsClosed()
    {
        // State 0x02 is closed and polarity 0x00 is active-when-closed, so state and polarity
        // agree and the alarm is again ON.
        byte[] myLineStates = {0x02};
        byte[] myLinePolarities = {0x00};
        ReflectionHelper.setValueOfField("myInputLineStates", myLineStates,
            EACInputData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myInputLinePolarities", myLinePolarities,
            EACInputData.class, classUnderTest);
        
        String[] returnedValue = classUnderTest.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);
        assertEquals(TestsConstants.EAC_INPUT_ALARM_STATE_ON, returnedValue[0]);
    }    
    
    /**
     * Unit test for getInputLineAlarmStates() method
     */         
    public void testGetInputLineAlarmStatesForStateOpenAndPolarityClosed()
    {
        // Open state with active-when-closed polarity: state and polarity disagree, so the alarm
        // is OFF.
        byte[] myLineStates = {0x01};
        byte[] myLinePolarities = {0x00};
        ReflectionHelper.setValueOfField("myInputLineStates", myLineStates,
            EACInputData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myInputLinePolarities", myLinePolarities,
            EACInputData.class, classUnderTest);
        
        String[] returnedValue = classUnderTest.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);
        assertEquals(TestsConstants.EAC_INPUT_ALARM_STATE_OFF, returnedValue[0]);
    }
    
    /**
     * Unit test for getInputLineAlarmStates() method
     */       
    public void testGetInputLineAlarmStatesForStateClosedAndPolarityOpen()
    {
        // Closed state with active-when-open polarity is the other disagreeing pair and must also
        // give OFF.
        byte[] myLineStates = {0x02};
        byte[] myLinePolarities = {0x01};
        ReflectionHelper.setValueOfField("myInputLineStates", myLineStates,
            EACInputData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myInputLinePolarities", myLinePolarities,
            EACInputData.class, classUnderTest);
        
        String[] returnedValue = classUnderTest.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);
        assertEquals(TestsConstants.EAC_INPUT_ALARM_STATE_OFF, returnedValue[0]);
    }
    
    /**
     * Unit test for getInputLineAlarmStates() method
     */     
    public void testGetInputLineAlarmStatesWhenStateAndPolarityIsUnknown()
    {
        // 0x05 matches neither a known state nor a known polarity, so the unknown label is
        // expected instead of ON or OFF.
        byte[] myLineStates = {0x05};
        byte[] myLinePolarities = {0x05};
        ReflectionHelper.setValueOfField("myInputLineStates", myLineStates,
            EACInputData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myInputLinePolarities", myLinePolarities,
            EACInputData.class, classUnderTest);
        
        String[] returnedValue = classUnderTest.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);
        
        assertEquals(TestsConstants.EAC_UNKNOWN_LBL , returnedValue[0]);        
    }  

    
    /**
     * Unit test for getLineStateStrForByteVal() method
     */       
    public void testGetLineStateStrForByteValWhenLineStateIsOpen()
    {
        Class[] argTypes = {byte.class};
        // The primitive is boxed here; reflective invocation unboxes it back to byte for the
        // byte.class parameter.
        Object[] argValues = {Byte.valueOf((byte) 0x01)};
        String returnedValue = (String)invokeMethod("getLineStateStrForByteVal", argTypes, argValues);        
        assertEquals(TestsConstants.EAC_INPUT_OPEN_STATE_LABEL , returnedValue);
    }

    /**
     * Unit test for getLineStateStrForByteVal() method
     */    
    public void testGetLineStateStrForByteValWhenLineStateIsClosed()
    {
        Class[] argTypes = {byte.class};
        Object[] argValues = {Byte.valueOf((byte) 0x02)};
        String returnedValue = (String)invokeMethod("getLineStateStrForByteVal", argTypes, argValues);        
        assertEquals(TestsConstants.EAC_INPUT_CLOSED_STATE_LABEL , returnedValue);
    }  
    
    /**
     * Unit test for getLineStateStrForByteVal() method
     */     
    public void testGetLineStateStrForByteValWhenLineStateIsUnavailable()
    {
        Class[] argTypes = {byte.class};
        Object[] argValues = {Byte.valueOf((byte) 0x03)};
        // Any value other than the open and closed codes (0x01, 0x02) should fall through to the
        // unknown label.
        String returnedValue = (String)invokeMethod("getLineStateStrForByteVal", argTypes, argValues);        
        assertEquals(TestsConstants.EAC_UNKNOWN_LBL , returnedValue);
    }

    /**
     * Unit test for getLinePolarityStrForByteVal() method
     */        
    public void testGetLineStateStrForByteValWhenLinePolarityIsActiveOpen()
    {
        // Despite the test name, this and the next two tests exercise
        // getLinePolarityStrForByteVal, not the state converter.
        Class[] argTypes = {byte.class};
        Object[] argValues = {Byte.valueOf((byte) 0x01)};
        String returnedValue = (String)invokeMethod("getLinePolarityStrForByteVal", argTypes, argValues);        
        assertEquals(TestsConstants.EAC_POLARITY_ACTIVE_WHEN_OPEN_LBL , returnedValue);
    } 
    
    /**
     * Unit test for getLinePolarityStrForByteVal() method
     */      
    public void testGetLineStateStrForByteValWhenLinePolarityIsActiveClosed()
    {
        Class[] argTypes = {byte.class};
        // Unlike state, where 0x00 is not a listed code, polarity 0x00 is a valid value meaning
        // active-when-closed.
        Object[] argValues = {Byte.valueOf((byte) 0x00)};
        String returnedValue = (String)invokeMethod("getLinePolarityStrForByteVal", argTypes, argValues);        
        assertEquals(TestsConstants.EAC_POLARITY_ACTIVE_WHEN_CLOSED_LBL , returnedValue);
    }
    
    /**
     * Unit test for getLinePolarityStrForByteVal() method
     */     
    public void testGetLineStateStrForByteValWhenLinePolarityIsUnavailable()
    {
        Class[] argTypes = {byte.class};
        // The cast makes this -1 as a signed byte, checking that a negative value is reported as
        // unknown rather than mishandled.
        Object[] argValues = {Byte.valueOf((byte) 0xff)};
        String returnedValue = (String)invokeMethod("getLinePolarityStrForByteVal", argTypes, argValues);        
        assertEquals(TestsConstants.EAC_UNKNOWN_LBL , returnedValue);
    }
    
}
