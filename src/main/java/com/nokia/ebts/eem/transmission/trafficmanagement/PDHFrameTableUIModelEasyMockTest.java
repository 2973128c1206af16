package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import junit.framework.TestCase;

/**
 * JUnit test class for testing PDHFrameTableUIModel.
 * 
 * @see PDHFrameTableUIModel
 *
 */
public class PDHFrameTableUIModelEasyMockTest extends TestCase
{

    PDHFrameTableUIModel myPDHFrameTableUIModel = null;

    /*
     * It will execute before execution of each test case
     * @see junit.framework.TestCase#setUp()
     */

    protected void setUp() throws Exception 
    {
        super.setUp();
        // Each new model resets the shared static grid, and each test then replaces it with its
        // own data.
        myPDHFrameTableUIModel = new PDHFrameTableUIModel();
    }

    /*
     * It will execute after execution of each test case
     * @see junit.framework.TestCase#tearDown() 
     */

    protected void tearDown() throws Exception 
    {
        super.tearDown();

    }

    /**
     *  Test getValueAt() with OMUSIG
     *  @see PDHFrameTableUIModel#getValueAt(int, int)
     *  
     */
    public void testGetValueAtForOMUSig()
    {
        String[][] myPDHString = {{"OMUSIG","TRXSIG"}};
        // The grid is now only 1 x 2, so only cells (0,0) and (0,1) can be read in these tests.
        PDHFrameTableUIModel.setPDHFrameData(myPDHString);
        String returnString = (String) myPDHFrameTableUIModel.getValueAt(0, 0);
        // Expects the OMU message to read exactly "OMU".
        assertTrue("String returned was not for OMUSig",returnString.equals("OMU"));
    }
    
    /**
     *  Test getValueAt() with Bi-Directinal XC
     *  @see PDHFrameTableUIModel#getValueAt(int, int)
     *  
     */

    public void testGetValueAtForBiDirectional_XC()
    {
        String[][] myPDHString = {{"BI_DIRECTIONAL_XC","TRXSIG"}};
        PDHFrameTableUIModel.setPDHFrameData(myPDHString);
        String returnString = (String) myPDHFrameTableUIModel.getValueAt(0, 0);
        assertTrue("Must have been an empty string for Bi-directinal XC",returnString.equals(""));
    }
    
    /**
     *  Test getValueAt() with Out of range value
     *  @see PDHFrameTableUIModel#getValueAt(int, int)
     *  
     */

    public void testGetValueAtforOutOfRangeValues()
    {
        String[][] myPDHString = {{"BI_DIRECTIONAL_XC","TRXSIG"}};
        PDHFrameTableUIModel.setPDHFrameData(myPDHString);
        // 100 fails the bound check, so null comes back without indexing the 1 x 2 grid.
        String returnString = (String) myPDHFrameTableUIModel.getValueAt(100,100);
        if(null==returnString ) {
            assertTrue(true);
        }
        else fail("Out of range valu for table must have been returned null");
    }
    /**
     *  Test getValueAt() with Invalid value 
     *  @see PDHFrameTableUIModel#getValueAt(int, int)
     *  
     */

    public void testGetValueAtInvalid ()
    {
        String[][] myPDHString = {{"BI_DIRECTIONAL_XC","TRXSIG"}};
        PDHFrameTableUIModel.setPDHFrameData(myPDHString);
        String returnString = (String) myPDHFrameTableUIModel.getValueAt(0, 0);
        assertTrue("Must have been an empty string for Bi-directinal XC",returnString.equals(""));
    }
    
    /**
     *  Test getValueAt() with TRXSIG
     *  @see PDHFrameTableUIModel#getValueAt(int, int)
     *  
     */
    public void testGetValueAtForTRXSig()
    {
        String[][] myPDHString = {{"TRXSIG".concat("-1"),"TRXSIG"}};
        PDHFrameTableUIModel.setPDHFrameData(myPDHString);
        String returnString = (String) myPDHFrameTableUIModel.getValueAt(0, 0);
        // The expectation uses the same TRX message lookup, so it holds whatever the message text
        // is.
        assertTrue("Must have been TRX", returnString.equals(TransmissionUtilities.getMessage(ResourceBundleType.TRX).concat("1")));
    }
    
    /**
     *  Test getValueAt() with EDAP
     *  @see PDHFrameTableUIModel#getValueAt(int, int)
     *  
     */
    public void testGetValueAtForEDAPSig()
    {
        String[][] myPDHString = {{"EDAP".concat("-1"),"TRXSIG"}};
        PDHFrameTableUIModel.setPDHFrameData(myPDHString);
        String returnString = (String) myPDHFrameTableUIModel.getValueAt(0, 0);
        // With no comma the whole id after '-' is kept, giving the TRX text followed by "1..".
        assertTrue("Must have been TRX1..", returnString.equals(TransmissionUtilities.getMessage(ResourceBundleType.TRX).concat("1..")));
    }

}
