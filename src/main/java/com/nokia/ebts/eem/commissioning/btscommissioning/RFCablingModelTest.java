/*
 * Unit tests for RFCablingModel.isMandatory. setUp builds the model through its no-arg constructor
 * by reflection and then swaps its myBuilder field for a stub that always returns an empty
 * combiner name, so columns 1 and 3 always read as blank. Each test adds at most one row, calls
 * isMandatory on row 0, and turns any exception into a failure.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Constructor;

public class RFCablingModelTest extends EMTest {
	
	private RFCablingModel classUnderTest = null;
    
    /**
     * The stub must be injected after construction, because the constructor installs the real
     * builder, which would cast the null unit cells these tests use.
     */
    protected void setUp() throws Exception
    {
        super.setUp();
        RFCablingModel.IBuilder myBuilderStub = new RFCablingModelBuilderStub();
        Class []argTypes = new Class[]{};
        Constructor cons = ReflectionHelper.getConstructor(argTypes, RFCablingModel.class);
        Object[] args = new Object[]{};
        classUnderTest = (RFCablingModel)cons.newInstance(args);
        ReflectionHelper.setValueOfField("myBuilder", myBuilderStub, RFCablingModel.class, classUnderTest);
    }

    protected void tearDown() throws Exception
    {
        super.tearDown();
        // Drops the instance so the next test starts from a fresh, empty model made in setUp.
        classUnderTest = null;
    }
    
    /***************************************************
     * isMandatory
     **************************************************/

    public void testIsMandatoryColumnPassedZero()
    {
    	// Column 0 is rejected before any blank check, so the result is false whatever the row
    	// holds.
    	classUnderTest.addRow(new RFCablingRowData("",null,null,null,null));
    	try
        {
            boolean returnedValue = classUnderTest.isMandatory(0,0);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	// Any exception is logged and turned into a test failure, so a throw counts as a
        	// failed assertion.
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
    
    
    public void testIsMandatoryColumnPassedOneCurrentColumnBlankCablingBlank()
    {
    	// Through the stub the combiner name is blank, but an empty cabling type keeps the cell
    	// optional.
    	classUnderTest.addRow(new RFCablingRowData("",null,null,null,null));
    	try {
            boolean returnedValue = classUnderTest.isMandatory(0,1);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }

    public void testIsMandatoryColumnPassedThreeCurrentColumnBlankCablingBlank()
    {
    	// Column 3 takes the same stub path as column 1, with the same result.
    	classUnderTest.addRow(new RFCablingRowData("",null,null,null,null));
    	try {
            boolean returnedValue = classUnderTest.isMandatory(0,3);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
    
    public void testIsMandatoryColumnPassedTwoCurrentColumnBlankCablingBlank()
    {
    	// Both column 2 and the cabling type are empty, so the cell is not mandatory.
    	classUnderTest.addRow(new RFCablingRowData("",null,"",null,null));
    	try {
            boolean returnedValue = classUnderTest.isMandatory(0,2);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
    
    public void testIsMandatoryCurrentColumnBlankCablingNonBlank()
    {
    	// The only case that returns true: a blank column 2 with a non-blank cabling type.
    	classUnderTest.addRow(new RFCablingRowData("cabling",null,"",null,null));
    	try 
    	{
            boolean returnedValue = classUnderTest.isMandatory(0,2);
            assertEquals(true, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
    
    public void testIsMandatoryCurrentColumnNonBlankCablingBlank()
    {
    	// A filled cell is never mandatory, whether the cabling type is blank or not.
    	classUnderTest.addRow(new RFCablingRowData("",null,"current_col",null,null));
    	try 
    	{
            boolean returnedValue = classUnderTest.isMandatory(0,2);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }

    public void testIsMandatoryCurrentColumnNonBlankCablingNonBlank()
    {
    	classUnderTest.addRow(new RFCablingRowData("cabling",null,"current_col",null,null));
    	try {
            boolean returnedValue = classUnderTest.isMandatory(0,2);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
 
    public void testIsMandatoryCurrentColumnNullCablingNull()
    {
    	
    	// No row is added, so row 0 is out of range and the guard returns false before any cell is
    	// read.
    	try {
            boolean returnedValue = classUnderTest.isMandatory(0,2);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
    
    public void testIsMandatoryCurrentColumnNullCablingNonNull()
    {
    	// A null column 2 value is not mandatory, even with a cabling type set.
    	classUnderTest.addRow(new RFCablingRowData("cabling",null,null,null,null));
    	try {
            boolean returnedValue = classUnderTest.isMandatory(0,2);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
    
    public void testIsMandatoryCurrentColumnNonNullCablingNull()
    {
    	// A null cabling type returns false before the current column is read.
    	classUnderTest.addRow(new RFCablingRowData(null,null,"current_col",null,null));
    	try {
            boolean returnedValue = classUnderTest.isMandatory(0,2);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
    
    public void testIsMandatoryCurrentColumnNonNullCablingNonNull()
    {
    	classUnderTest.addRow(new RFCablingRowData("cabling",null,"current_col",null,null));
    	try {
            boolean returnedValue = classUnderTest.isMandatory(0,2);
            assertEquals(false, returnedValue);
        }
        catch (Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e);
            fail("got exception");
        }
    }
    
    /**
     * RFCablingModelBuilderStub returns "" for getCombinerName(RFCablingModel, int, int).
     */
    private class RFCablingModelBuilderStub implements RFCablingModel.IBuilder
    {
    	public String getCombinerName(RFCablingModel myClassRef, int row, int col)
    	{
    		String varDaString = "";
    		return varDaString;
    	}
    }

}
