package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

/**
 * Unit tests for <code>RFChain</code> class.
 * 
 */
public class RFChainTest extends EMTest
{
  /**
   * Each test starts from a fresh chain built in setUp. Several tests replace it with their own
   * chain so they can pick the link ID.
   */
  private RFChain classUnderTest = null;
  
  /**
   * This method is used to create instance of
   * com.nokia.ebts.eem.commissioning.btscommissioning.
   * moduleconfiguration.RFChain.
   */
  @Override
  protected void setUp() throws Exception
  {
    super.setUp();    
    // The default chain uses link RP3_1. Tests that need another link ID build their own instance.
    classUnderTest = new RFChain(LinkIdEnum.RP3_1);  
    // Clears the appender so log entries from an earlier test do not carry into this one.
    VectorAppender.clearAppender();
  }

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
   */
  @Override
  protected void tearDown() throws Exception
  {
    // Drops the chain before the base class tears down, so no chain survives into the next test.
    classUnderTest = null;    
    super.tearDown();   
  }
 
  /**
   * This test will verify that getFRM() is working as expected i.e. It should 
   * return FRM at given position in the chain.   
   */
  public void testGetFRM()
  {
    // Declare variables
    RFUnit frm_1 = null;
    RFUnit frm_2 = null;    
    
    // Create and initialise frm_1
    frm_1 = new RFUnit();
    frm_1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
    
    // Create and initialise frm_2
    frm_2 = new RFUnit();
    frm_2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
    
    // Add frm_1 and frm_2 in the RF chain
    classUnderTest.addFRM(frm_1);
    // Two units sit at different positions, so the lookup must select by position rather than
    // return the only or first unit.
    classUnderTest.addFRM(frm_2);   
    
    try
    {
      // Verify that correct frm object is returned
      assertEquals("Wrong frm returned", classUnderTest.getFRM(
              PositionInChainEnum.POS_IN_CHAIN_1), frm_1);
    }
    catch (Exception exception) 
    {
      // Any unexpected exception is logged with the exception object and then turned into a test
      // failure carrying its message.
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    }
  }  
 
  /**
   * This test will verify that removeFRM() is working as expected i.e.
   * it should remove given frm from the RFChain.
   */
  public void testRemoveFRM()
  {
    // Declare variables
    RFUnit frm_1 = null;
    RFUnit frm_2 = null;    
    
    // Create and initialise frm_1
    frm_1 = new RFUnit();
    frm_1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
    
    // Create and initialise frm_2
    frm_2 = new RFUnit();
    frm_2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
    
    // Add frm_1 and frm_2 in the RF chain
    classUnderTest.addFRM(frm_1);
    classUnderTest.addFRM(frm_2);   
    
    try
    {
      // Remove frm from RF chain
      classUnderTest.removeFRM(PositionInChainEnum.POS_IN_CHAIN_1);
      
      // Verify that no frm is returned for position_1
      classUnderTest.getFRM(PositionInChainEnum.POS_IN_CHAIN_1);
      // After removal the lookup for that position is expected to return null, not throw. frm_2 at
      // position 2 stays in the chain.
      assertEquals("FRM not removed from the list", classUnderTest.
              getFRM(PositionInChainEnum.POS_IN_CHAIN_1), null);
    }
    catch (Exception exception) 
    {
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    }
  }     
  
  /**
   * This test will verify that method equals() is working as expected i.e.
   * it should return true if two RF chains are equal.
   * 
   * Case: Both the RF chains are equal.
   */
  public void testEquals_ObjectsEqual()
  {
    // Declare variables
    RFChain rfChain = null;
    
    // Create an initialise first chain
    classUnderTest = new RFChain(LinkIdEnum.RP3_2);
    
    // Create an initialise second chain
    rfChain = new RFChain(LinkIdEnum.RP3_2);
    
    // The two chains are separate objects with the same link ID, so this passes only if equality
    // is decided by link ID and not by identity.
    try
    {
      // Verify that objects are equal
      assertTrue("Objects are not equal", classUnderTest.equals(rfChain));
    }
    catch (Exception exception) 
    {
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    } 
  }
  
  /**
   * This test will verify that a created RF chain is not null.
   * 
   * Case: NULL comparison.
   */
  public void testEquals_ObjectNull()
  {  
    // Create an initialise a chain
    classUnderTest = new RFChain(LinkIdEnum.RP3_2);

    // This checks only that the constructor returned a non-null reference.
    try
    {
      // Verify that object is not null
      assertFalse("Objects are equal", classUnderTest == null);
    }
    catch (Exception exception) 
    {
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    } 
  } 
  
  /**
   * This test will verify that method equals() is working as expected i.e.
   * it should return false if two RF chains are not equal.
   * 
   * Case: Both RF chains are not equal.
   */
  public void testEquals_ObjectsUnequal()
  {
    // Declare variable
    RFChain rfChain = null;
    
    // Initialise and create first chain
    classUnderTest = new RFChain(LinkIdEnum.RP3_1);
    
    // Initialise and create second chain
    rfChain = new RFChain(LinkIdEnum.RP3_2);
    
    // The chains differ only in link ID, so the link ID alone must make them unequal.
    try
    {
      // Verify that objects are not equal
      assertFalse("Objects are equal", classUnderTest.equals(rfChain));
    }
    catch (Exception exception) 
    {
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    }
  }  
  
  /**
   * This test will verify that method compareTo() is working as expected i.e.
   * it should return -1 if an object is smaller than passed object.
   * 
   * Case: object is smaller than passed object.
   */
  public void testCompareTo_Smaller()
  {
    // Declare variable
    RFChain rfChain = null;   
    
    // Initialise and create first chain
    classUnderTest = new RFChain(LinkIdEnum.RP3_1);
    
    // Initialise and create second chain
    rfChain = new RFChain(LinkIdEnum.RP3_2);
    
    // The exact value -1 is asserted, not just a negative sign. The order expected here is RP3_1
    // before RP3_2.
    try
    {
      // Verify that object is smaller than passed object
      assertEquals("Object is not smaller", classUnderTest.
              compareTo(rfChain), -1);
    }
    catch (Exception exception) 
    {
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    }
  }  
  
  /**
   * This test will verify that method compareTo() is working as expected i.e.
   * it should return 0 if an object is equal to the passed object.
   * 
   * Case: object is equal to the passed object.
   */
  public void testCompareTo_Equals()
  {
    // Declare variable
    RFChain rfChain = null;    
    
    // Initialise and create first chain
    classUnderTest = new RFChain(LinkIdEnum.RP3_2);
    
    // Initialise and create second chain
    rfChain = new RFChain(LinkIdEnum.RP3_2);
    
    // Two chains with the same link ID must compare as exactly 0, which matches the equals test
    // above.
    try
    {
      // Verify that object is equal to the passed object
      assertEquals("Objects are not equal", classUnderTest.compareTo(rfChain), 0);
    }
    catch (Exception exception) 
    {
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    }
  } 
  
  /**
   * This test will verify that method compareTo() is working as expected i.e.
   * it should return 1 if an object is greater to the passed object.
   * 
   * Case: object is greater than the passed object.
   */
  public void testCompareTo_Greater()
  {
    // Declare variable
    RFChain rfChain = null;    
    
    // Initialise and create first chain
    classUnderTest = new RFChain(LinkIdEnum.RP3_3);
    
    // Initialise and create second chain
    rfChain = new RFChain(LinkIdEnum.RP3_2);
    
    // The exact value 1 is asserted for RP3_3 against RP3_2, not just a positive sign.
    try
    {
      // Verify that object is greater than the passed object
      assertEquals("Object is not greater", classUnderTest.compareTo(rfChain), 1);
    }
    catch (Exception exception) 
    {
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    }
  }
  
  /**
   * This test will verify that method compareTo() is working as expected i.e.
   * if passed object is null then it should throw a NullPointerException.
   * 
   * Case: passed object is null.
   */
  public void testCompareTo_NullPointerException()
  {
    // Declare variables
    boolean nullPointerExceptionThrown = false;    
    
    // A null argument must raise NullPointerException. Any other exception fails the test.
    try
    {
      // Verify that NullPointerException is thrown if passed object is null
      classUnderTest.compareTo(null);
    }
    catch (NullPointerException nullPointer) 
    {
      nullPointerExceptionThrown = true;
      EMLogger.logError(nullPointer.getStackTrace().toString() , nullPointer);
    }
    catch (Exception exception) 
    {
      EMLogger.logError(exception.getStackTrace().toString() , exception);
      fail("Exception occured:" + exception.getMessage());
    }
    finally 
    {
      // The check sits in finally, so the test also fails when compareTo returns normally without
      // throwing.
      assertTrue("NullPointerException not thrown", nullPointerExceptionThrown);
    }
  }
}
