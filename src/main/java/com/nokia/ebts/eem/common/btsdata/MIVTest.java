/*
 * Checks the ordering and equality methods of MIV on pairs of objects built from two int values,
 * where the pairs in the ordering tests differ only in the first value. Each test puts a fresh MIV
 * in the shared mivObj field, compares it with a local MIV and asserts the boolean result, while
 * setUp and tearDown only defer to EMTest.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.mtutil.EMTest;

public class MIVTest extends EMTest
{
    private MIV mivObj;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
    }

    
    public void testIsLessThanForTrue()
    {
        MIV mivObjParam = new MIV(3,1);
        mivObj = new MIV(2,1);
        // The starting value is the opposite of the expected outcome and the call always
        // overwrites it, so it cannot make the assertion pass on its own.
        boolean isLessThan = false;
        isLessThan = mivObj.isLessThan(mivObjParam);
        assertTrue("Comparison not correct", isLessThan);
    }
    
    public void testIsLessThanForFalse()
    {
        MIV mivObjParam = new MIV(3,1);
        mivObj = new MIV(4,1);
        boolean isLessThan = true;
        isLessThan = mivObj.isLessThan(mivObjParam);
        assertFalse("Comparison not correct", isLessThan);
    }
        
    public void testIsGreaterThanForTrue()
    {
        MIV mivObjParam = new MIV(2,1);
        mivObj = new MIV(4,1);
        boolean isGreaterThan = false;
        isGreaterThan = mivObj.isGreaterThan(mivObjParam);
        assertTrue("Comparison not correct", isGreaterThan);
    }
    
    public void testIsGreaterThanForFalse()
    {
        MIV mivObjParam = new MIV(4,1);
        mivObj = new MIV(2,1);
        boolean isGreaterThan = true;
        isGreaterThan = mivObj.isGreaterThan(mivObjParam);
        assertFalse("Comparison not correct", isGreaterThan);
    }
    
    
    public void testEqualsMIVForEqualMIV()
    {
        MIV mivObjParam = new MIV(3,0);
        mivObj = new MIV(3,0);
        boolean isEqual = false;
        isEqual = mivObj.equals(mivObjParam);
        assertTrue("Comparison not correct", isEqual);
    }
    
    public void testEqualsMIVForUnequalMIV()
    {
        MIV mivObjParam = new MIV(3,0);
        // The two objects differ in both values, 3,0 against 2,1, so this case does not show which
        // value equals compares on.
        mivObj = new MIV(2,1);
        boolean isEqual = true;
        isEqual = mivObj.equals(mivObjParam);
        assertFalse("Comparison not correct", isEqual);
    }
    
}
