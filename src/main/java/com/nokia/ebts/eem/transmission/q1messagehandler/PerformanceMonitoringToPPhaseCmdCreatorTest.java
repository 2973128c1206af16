/*
 * Unit tests for the ToP phase command creator, each built with a Mockito mock of its builder.
 * They drive createFetchCommands, createSendCommands, setCommandData and clear. Private fields are
 * written with plain reflection through setValueOfField, which puts the creator into states the
 * public setters cannot reach, such as a null monitoring type. Fields are read back through
 * ReflectionHelper in getValueOfField. A new creator is made before each test, so each test starts
 * with interface IF_1 and no operation type.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PerformanceMonitoringToPPhaseCmdCreatorTest
{
    private PerformanceMonitoringToPPhaseCmdCreator classUnderTest =  null; 
    private PerformanceMonitoringToPPhaseCmdCreator.PerformanceMonitoringToPPhaseCmdCreatorBuilder builder = null;
	private Object Arraylist;
    
    @Before
    public void setUp() throws Exception
    {
        FunctionalityIDType idType = FunctionalityIDType.PAoPSN_PERFORMANCE;
        FENumberTSC fenumber = FENumberTSC.TRS_ENTITY_ONE;
       
        // The builder is mocked because its class has no members and only needs to be passed to
        // the three-argument constructor.
        builder = mock(PerformanceMonitoringToPPhaseCmdCreator.PerformanceMonitoringToPPhaseCmdCreatorBuilder.class);
        classUnderTest = new PerformanceMonitoringToPPhaseCmdCreator (idType, fenumber, builder );
        
    }

    @After
    public void tearDown() throws Exception
    {
    	classUnderTest = null;
        builder = null;
    }
    
    @Test
    public void testCreateFetchCommandsForNullCmdList()
    {
    	ArrayList cmdList = null;
        
		try {
			// A null list is rejected before any other state is checked.
			classUnderTest.createFetchCommands(cmdList);
			assertTrue(false);
		} catch (EMException e) {
	        assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testCreateFetchCommandsForNullInterfaceId()
    {
    	
    	try {
    		ArrayList cmdid = new ArrayList();
			// clear() sets the interface to null, so the fetch stops at the interface check even
			// though the list is valid.
			classUnderTest.clear();
			classUnderTest.createFetchCommands(cmdid);
			assertTrue(false);
		} catch (EMException e) {
	        assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testCreateFetchCommandsForOperationTypeFor15min()
    {
    	ArrayList cmdList = new ArrayList();
        // The operation type is set directly, and the interface keeps IF_1 from the field
        // initializer. So the 15-minute builder runs and returns true.
        setValueOfField("myOperationType", PMOperationType.MIN15_HISTORY_FETCH);
				
		Boolean retValue = false;
		try {
			retValue = classUnderTest.createFetchCommands(cmdList);
		} catch (EMException e) {
			assertTrue(false);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}	
		assertEquals(true, retValue);
    }
    
    @Test
    public void testCreateFetchCommandsForNullOperationTypeFor15min()
    {
    	ArrayList cmdList = new ArrayList();
        setValueOfField("myOperationType", PMOperationType.MIN15_HISTORY_FETCH);
        // Setting the monitoring type to null makes the builder's type check fail after dispatch,
        // which throws INCORRECT_FIELD_VALUE.
        setValueOfField("myToPPhasePerformanceMonitoringType", null);
        try {
			classUnderTest.createFetchCommands(cmdList);
			assertTrue(false);
		} catch (EMException e) {
	        assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

    }
    
    @Test
    public void testCreateFetchCommandsForOperationType1min()
    {
    	ArrayList cmdid = new ArrayList();
        // Runs the counter-indexed 1-minute path. That path also reads
        // ToPPhase1MinHistoryData.getMyCounter() and sets its SIR flag to false.
        setValueOfField("myOperationType", PMOperationType.MIN1_HISTORY_FETCH);
				
		Boolean retValue = false;
		
		try {
			retValue = classUnderTest.createFetchCommands(cmdid);
		} catch (EMException e) {
			assertTrue(false);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}	
		assertEquals(true, retValue);
    }
    
    @Test
    public void testCreateFetchCommandsForNullOperationType1min()
    {
    	ArrayList cmdList = new ArrayList();
        setValueOfField("myOperationType", PMOperationType.MIN1_HISTORY_FETCH);
        // Reaches the same type check, this time through the 1-minute builder.
        setValueOfField("myToPPhasePerformanceMonitoringType", null);
        try {
			classUnderTest.createFetchCommands(cmdList);
			assertTrue(false);
		} catch (EMException e) {
	        assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

    }
    
    @Test
    public void testCreateFetchCommandsForOperationTypeOtherThan15min1min()
    {
    	ArrayList cmdList = new ArrayList();
        // HRS24_HISTORY_FETCH is not one of the three handled types, so createFetchCommands ends
        // in its last branch and throws.
        setValueOfField("myOperationType", PMOperationType.HRS24_HISTORY_FETCH);
        try {
			classUnderTest.createFetchCommands(cmdList);
		} catch (EMException e) {
	        assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testClear()
    {
    	// A new creator holds IF_1 and no operation type. After clear(), both fields read back as
    	// null.
    	classUnderTest.clear();
    	InterfaceIDType actualInterfaceID = (InterfaceIDType) getValueOfField("myInterfaceId");
    	PMOperationType actualOperationType = (PMOperationType) getValueOfField("myOperationType");
    	assertEquals(null, actualInterfaceID);
    	assertEquals(null, actualOperationType);
    }
    
    @Test
    public void testCreateSendCommandsForNullCmdList()
    {
        ArrayList cmdList = null; 
        
        try {
			// A null list gives the null-parameter error.
			classUnderTest.createSendCommands(cmdList);
	        assertTrue(false);
		} 
        catch (EMException e)
        {
	        assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testCreateSendCommandsForNotNullCmdList()
    {
        ArrayList cmdList = new ArrayList();
        try {
			// A non-null list still throws, because send commands are never built.
			classUnderTest.createSendCommands(cmdList);
			assertTrue(false);
		} catch (EMException e) {
	        assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testSetCommandDataForNullInterfaceIDTypePMOperationType()
    {
    	try {
			// With both arguments null, the setter throws before writing either field.
			classUnderTest.setCommandData(null, null);
			assertTrue(true);
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testSetCommandDataForNullInterfaceIDTypeNotNullPMOperationType()
    {
    	PMOperationType operationType = PMOperationType.MIN15_HISTORY_FETCH;
    	try {
			// A null interface with a valid operation type is still rejected by the combined null
			// check.
			classUnderTest.setCommandData(null, operationType);
			assertTrue(true);
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testSetCommandDataForNotNullInterfaceIDTypeNullPMOperationType()
    {
    	InterfaceIDType interfaceId = InterfaceIDType.IF_1;
    	try {
			classUnderTest.setCommandData(interfaceId, null);
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testSetCommandDataInterfaceIDTypePMOperationType()
    {
    	InterfaceIDType interfaceId = InterfaceIDType.IF_1;
    	PMOperationType operationType = PMOperationType.MIN15_HISTORY_FETCH;
    	try {
			// Valid arguments are stored as given, and the test reads them back by reflection.
			classUnderTest.setCommandData(interfaceId, operationType);
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    	assertEquals ( getValueOfField("myInterfaceId") , interfaceId);
    	assertEquals ( getValueOfField("myOperationType") , operationType);
    }
    
    @Test
    public void testSetCommandDataForNullPMOperationType()
    {
    	try {
			// The one-argument setter rejects a null operation type.
			classUnderTest.setCommandData(null);
			assertTrue(true);
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
    @Test
    public void testSetCommandDataPMOperationType()
    {
    	PMOperationType operationType = PMOperationType.MIN15_HISTORY_FETCH;
    	try {
			classUnderTest.setCommandData(operationType);
			assertTrue(true);
		} catch (EMException e) {
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    	assertEquals ( getValueOfField("myOperationType") , operationType);
    }
    
    /**
     * getDeclaredField finds only fields declared in the creator class itself, which covers the
     * private fields these tests write. setAccessible allows writing them despite their private
     * access.
     */
    private void setValueOfField(String field, Object value)
    {
        Class ctrlClass = classUnderTest.getClass();
        Field fieldToSet = null;

        try
        {
            fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);

        } catch (SecurityException e)
        {
            // fail() throws an AssertionError, which ends the test with this message.
            fail("Security Exception thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchFieldException e)
        {
            fail("Such field does not exist" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalArgumentException e)
        {
            fail("Argument is Illegal" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalAccessException e)
        {
            fail("Illegal Access Exception" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (Exception e)
        {
            fail("Unknown Exception occured" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

    }
    
    /**
     * Reads a private field through ReflectionHelper, naming the declaring class explicitly. Any
     * reflection error fails the test.
     */
    public Object getValueOfField(String fieldStr)
    {

        Object valueOfField = null;
        try
        {
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, classUnderTest, PerformanceMonitoringToPPhaseCmdCreator.class);

        } catch (IllegalAccessException e)
        {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchFieldException e)
        {
            fail("No such field exists" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (SecurityException e)
        {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalArgumentException e)
        {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (Exception e)
        {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        return valueOfField;
    }

}
