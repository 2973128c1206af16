package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import org.apache.logging.log4j.Level;
import org.example.radioTypes.RadioType;

/**
 *	Unit Tests for RF Chain Class
**/
public class RFChainTest extends EMTest
{
    /**
     * Rebuilt in setUp before every test; the equals and compareTo tests replace it with a chain
     * on index 0.
     */
    private RFChain classUnderTest = null;
    @Override
    protected void setUp() throws Exception
    {
        // The base setup runs before the chain is built and before the appender is cleared.
        super.setUp();
        // construct an empty rf chain on RP3-1 port
        classUnderTest = new RFChain(LinkIdEnum.RP3_1, 1);
        // clear appender for capturing log messages
        VectorAppender.clearAppender();
    }

    @Override
    protected void tearDown() throws Exception
    {
        // Dropping the reference means no FRMs carry over to the next test, since setUp builds a
        // new chain.
        classUnderTest = null;
        super.tearDown();
    }

    /**
     * normal path to add FRM to an rf chain
    **/
    public void testAddFRM()
    {
        // Any exception from adding or listing counts as a test failure rather than a test error.
        try
        {
            // get the radio type provider
            RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider.getInstance();
            // get radio type FXDA
            RadioType radioType = radioTypeProvider.getRadioType("FXDA");
            // add FRM of this type to pos in chain 1
            classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioType);
            // check for presence of FRM by getting FRM list
            FRM[] frmList = classUnderTest.getFRMList();
            // The whole list is scanned by position, so the test does not depend on where the FRM
            // sits in the array.
            FRM frm;
            boolean frmFound = false;
            for(int i = 0; i < frmList.length; i++)
            {
                frm = frmList[i];
                // if FRM added is present in the list then set frmFound to true
                if(PositionInChainEnum.POS_IN_CHAIN_1.equals(frm.getFRMPosition()))
                {
                    frmFound = true;
                }
            }
            // check if flag is updated
            assertTrue("FRM not added", frmFound);
        }
        catch(Exception e)
        {
            // Logged first because fail() throws and ends the method.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }
    /**
     * trying to add more than three frms  to an rf chain
    **/
    public void testAddFRM_MoreThanThree()
    {
        // get the radio type provider
        RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider.getInstance();
        // get radio type FXDA
        RadioType radioType = radioTypeProvider.getRadioType("FXDA");
        // add up three frms
        classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        // Positions 1 to 3 are filled so the chain already holds three FRMs before the fourth add.
        classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_2, radioType);
        classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_3, radioType);
        // The rejected add is expected to show up as an ERROR log, not as an exception.
        try
        {
            // add the fourth frm
            classUnderTest.addFRM(null, null);
            // check if error message is logged
            assertTrue("Error message not logged", VectorAppender.hasMessage(Level.ERROR));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * positionInChain & radio type is null
    **/
    public void testAddFRM_Null()
    {
        // Null position and null radio type must be reported at ERROR level without throwing.
        try
        {
            // add frm with null params
            classUnderTest.addFRM(null, null);
            // check if error message is logged
            assertTrue("Error message not logged", VectorAppender.hasMessage(Level.ERROR));
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:" + e.getMessage());
        }
    }
    /**
     * adding normal FRM to chain
    **/
    public void testGetFRMByPosition()
    {
        // get the radio type provider
        RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider.getInstance();
        // get radio type FXDA
        RadioType radioType = radioTypeProvider.getRadioType("FXDA");
        // add FRM of type fxda
        classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        // Only position 1 is filled, so a lookup there must return that same FRM.
        try
        {
            // get frm by specifying added frm's pos in chain
            FRM frm = classUnderTest.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1);
            // Expects the returned FRM to report the position it was looked up by.
            assertEquals("Wrong FRM returned",frm.getFRMPosition(), PositionInChainEnum.POS_IN_CHAIN_1);
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * pos in chain is null
    **/
    public void testGetFRMByPosition_NullPosition()
    {
        // A null position must be logged at ERROR level without throwing.
        try
        {
            // pos in chain is null
            classUnderTest.getFRMByPosition(null);
            // check for error logging
            assertTrue("Error message not logged", VectorAppender.hasMessage(Level.ERROR));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * pos in chain specified is not put
    **/
    public void testGetFRMByPosition_FRMNotPresent()
    {
        // get the radio type provider
        RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider.getInstance();
        // get radio type FXDA
        RadioType radioType = radioTypeProvider.getRadioType("FXDA");
        // add FRM of type fxda
        classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_2, radioType);
        // Only position 2 is filled, so looking up position 1 must return null rather than throw.
        try
        {
            // get frm by specifying frm position which is not added
            FRM frm = classUnderTest.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1);
            assertEquals("Non null FRM returned",frm,null);
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * no frms are put
    **/
    public void testGetFRMByPosition_FRMListSizeZero()
    {
        // On a chain with no FRMs, a lookup must return null rather than throw.
        try
        {
            // get frm from empty rf chain
            FRM frm = classUnderTest.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1);
            assertEquals("Non null FRM returned",frm,null);
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * remove normal FRM from chain
    **/
    public void testRemoveFRM()
    {
        // get the radio type provider
        RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider.getInstance();
        // get radio type FXDA
        RadioType radioType = radioTypeProvider.getRadioType("FXDA");
        // add FRM of type fxda
        classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        // After removal the list must no longer hold any FRM at position 1.
        try
        {
            // remove frm from chain
            classUnderTest.removeFRM(PositionInChainEnum.POS_IN_CHAIN_1);
            // now check that frm is removed by checking frm list
            FRM[] frmList = classUnderTest.getFRMList();
            FRM frm;
            boolean frmFound = false;
            for(int i = 0; i < frmList.length; i++)
            {
                frm = frmList[i];
                // if frm is present then indicate by setting flag
                if(PositionInChainEnum.POS_IN_CHAIN_1.equals(frm.getFRMPosition()))
                {
                    frmFound = true;
                }
            }
            // check if frm is removed
            assertFalse("FRM not removed", frmFound);
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * remove frm from empty chain
    **/
    public void testRemoveFRM_FRMListSizeZero()
    {
        // Removing from an empty chain is expected to log at INFO level, not ERROR. Because setUp
        // clears the appender, the message can only come from this call.
        try
        {
            // remove frm from empty chain
            classUnderTest.removeFRM(PositionInChainEnum.POS_IN_CHAIN_1);
            // look in the logs
            assertTrue("Info message not logged", VectorAppender.hasMessage(Level.INFO));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * pos  in chain is not specified i.e is null
    **/
    public void testRemoveFRM_Null()
    {
        // A null position must be logged at ERROR level without throwing.
        try
        {
            // remove frm using null pos in chain
            classUnderTest.removeFRM(null);
            // check if error message is logged
            assertTrue("Error message not logged", VectorAppender.hasMessage(Level.ERROR));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * removes all frms from the rf chain
    **/
    public void testDisposeFRMs()
    {
        // get the radio type provider
        RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider.getInstance();
        // get radio type FXDA
        RadioType radioType = radioTypeProvider.getRadioType("FXDA");
        // add FRMs of type fxda
        classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioType);
        // Two FRMs are added so that dispose has more than one to remove; the count must then be
        // 0.
        classUnderTest.addFRM(PositionInChainEnum.POS_IN_CHAIN_2, radioType);
        try
        {
            // remove all frms from rf chain
            classUnderTest.disposeFRMs();
            // check that rf chain is empty
            assertEquals("FRMs not removed", classUnderTest.getNumberOfFRMs(), 0);
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * port is same
    **/
    @SuppressWarnings("unused")
    public void testEquals_True()
    {
        // construct an empty rf chain on rp3-1 port
        classUnderTest = new RFChain(LinkIdEnum.RP3_1, 0);
        // construct another empty rf chain on rp3-1 port
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1, 0);
        // Both chains are empty and use index 0, so only the port tells them apart.
        try
        {
            // compare rf chains for equality
            assertTrue("RFChains unequal",classUnderTest.equals(rfChain));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * port is not same
    **/
    @SuppressWarnings("unused")
    public void testEquals_False()
    {
        // construct an empty rf chain
        classUnderTest = new RFChain(LinkIdEnum.RP3_1, 0);
        // construct another empty rf chain on different port
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_2, 0);
        // Same index and no FRMs; only the port differs, so the chains must be unequal.
        try
        {
            // compare rf chains for equality
            assertFalse("RFChains found equal",classUnderTest.equals(rfChain));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * compares against a chain on a different port
    **/
    @SuppressWarnings("unused")
    public void testEquals_Null()
    {
        // The chains differ only in port, so equals must return false.
        classUnderTest = new RFChain(LinkIdEnum.RP3_1, 0);
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_2, 0);
        try
        {
            assertFalse("RFChains found equal",classUnderTest.equals(rfChain));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * ports are same
    **/
    @SuppressWarnings("unused")
    public void testCompareTo_Equals()
    {
        // construct an empty rf chain at rp3-1 port
        classUnderTest = new RFChain(LinkIdEnum.RP3_1, 0);
        // construct another empty rf chain at rp3-1 port
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1, 0);
        try
        {
            // Two chains on the same port must compare as 0.
            assertEquals("RFChains unequal",0,classUnderTest.compareTo(rfChain));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * under test RFChain is smaller than parameter
    **/
    @SuppressWarnings("unused")
    public void testCompareTo_Smaller()
    {
        // construct an empty rf chain at rp3-1 port
        classUnderTest = new RFChain(LinkIdEnum.RP3_1, 0);
        // construct another empty rf chain at rp3-2 port
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_2, 0);
        try
        {
            // Expects exactly -1, not just any negative value, for RP3_1 against RP3_2.
            assertEquals("Under test RFChain is greater",-1,classUnderTest.compareTo(rfChain));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * under test RFChain is greater than parameter
    **/
    @SuppressWarnings("unused")
    public void testCompareTo_Greater()
    {
        // construct an empty rf chain at rp3-2 port
        classUnderTest = new RFChain(LinkIdEnum.RP3_2, 0);
        // construct another empty rf chain at rp3-1 port
        RFChain rfChain = new RFChain(LinkIdEnum.RP3_1, 0);
        try
        {
            // Expects exactly 1, not just any positive value, for RP3_2 against RP3_1.
            assertEquals("Under test RFChain is smaller",1,classUnderTest.compareTo(rfChain));
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * parameter is null
    **/
    @SuppressWarnings("unused")
    public void testCompareTo_Null()
    {
        // The flag is set only in the NullPointerException handler. The finally block asserts it,
        // so a normal return or any other exception fails the test.
        boolean nullPointerExceptionThrown = false;
        try
        {
            // compare against null parameter
            classUnderTest.compareTo(null);
        }
        catch(NullPointerException npe)
        {
            nullPointerExceptionThrown = true;
            EMLogger.logError(npe.getStackTrace().toString(), npe);
        }
        catch(Exception e)
        {
            fail("Exception occured:" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        finally
        {
            assertTrue("Null Pointer exception not thrown",nullPointerExceptionThrown);
        }
    }
}
