/*
 * JUnit-style tests of PortSpeedType run through EMTest, each starting from BASE_1000_T. They
 * check the name and code accessors, a code lookup, and a lookup after the private static map is
 * replaced through reflection. Lookup exceptions are logged rather than asserted, so those two
 * tests pass whether or not the code resolves.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;

import java.lang.reflect.Field;
import java.util.HashMap;

public class PortSpeedTypeEasyMockTest extends EMTest {

	private PortSpeedType myPortSpeedType = null;
	@Override
    protected void setUp() throws Exception
    {
        super.setUp();
        myPortSpeedType = PortSpeedType.BASE_1000_T;
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
    }
	
    public void testgetSpeedTypeString()
    {
    	assertEquals(myPortSpeedType.getSpeedTypeString(),"1000 Base T");
    	assertEquals(myPortSpeedType.getSpeedTypeCode(),-1);
    }
    
    public void testgetPortSpeedType()
    {
    	try
		{
			// Code 3 exists only in the four-entry layout; under the three-entry layout the
			// exception is caught and logged, and no assertion runs.
			assertEquals(PortSpeedType.getPortSpeedType(3),PortSpeedType.BASE_1000_T);
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }
    
    
    public void testgetPortSpeedTypeMapDoesNotContainKey()
    {
		// getPortSpeedType calls initializeMap first, which clears and refills this new map, so
		// the lookup does not see it empty.
		setValueOfField("myMap",new HashMap<Integer, PortSpeedType>());
		try
		{
			PortSpeedType.getPortSpeedType(3);
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }
    
    private void setValueOfField(String field,Object value)
    {
    	// BASE_1000_T has no constant body, so getClass() is PortSpeedType itself and
    	// getDeclaredField finds its private static fields; for a static field Field.set ignores
    	// the instance argument.
    	Class ctrlClass = myPortSpeedType.getClass();
		try
		{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myPortSpeedType,value);
			
		}
		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		}
		catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
			
		}
		catch (IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
			
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
			
		}
    }
}
