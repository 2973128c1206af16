package com.nokia.ebts.eem.transmission.lineinterface;

import java.util.HashMap;

import junit.framework.TestCase;

/**
 * Tests LineInterfaceModel on real maps, because the model only reads from the HashMap it is
 * given.
 */
public class LineInterfaceModelEasyMockTest extends TestCase
{

  LineInterfaceModel myLifModel;
  HashMap<String, Boolean> lifData;
  
  /* (non-Javadoc)
   * @see TestCase#setUp()
   */
  @Override
  protected void setUp() throws Exception
  {
    super.setUp();
  }

  /* (non-Javadoc)
   * @see TestCase#tearDown()
   */
  @Override
  protected void tearDown() throws Exception
  {
    super.tearDown();
  }

  /**
   * test method for testing no of interfaces In use 
   * @POSITIVE
   */
  public void testGetNoOfInterfacesInUseForValidList()
  {
    int noOfInt;
    lifData = new HashMap<String, Boolean>();
    // Keys run "1" to "n" to match the counting loop, so one true flag out of two gives 1.
    lifData.put("1", true);
    lifData.put("2", false);
    myLifModel = new LineInterfaceModel(lifData);
    noOfInt = myLifModel.getNoOfInterfacesInUse();
    assertEquals(1, noOfInt);
  }
  
  /**
   * test method for testing no of interfaces In use 
   * @NEGATIVE
   */
  public void testGetNoOfInterfacesInUseforemptyList()
  {
    int noOfInt;
    // A null map means no data, so counts come back as zero and lookups as false.
    myLifModel = new LineInterfaceModel(null);
    noOfInt = myLifModel.getNoOfInterfacesInUse();
    assertEquals(0, noOfInt);
  }
  
  /**
   * test method for testing no of interfaces
   * @POSITIVE
   */
  public void testgetNumberOfInterfaces()
  {
    myLifModel = new LineInterfaceModel(new HashMap());
    assertEquals(myLifModel.getNumberOfInterfaces(), 0);
  }
  
  /**
   * test method for testing no of interfaces with Null HashMap
   */
  public void testgetNumberOfInterfacesWhenHashMapIsNull()
  {
    myLifModel = new LineInterfaceModel(null);
    assertEquals(myLifModel.getNumberOfInterfaces(), 0);
  }
  
  /**
   * test method for testing whether interface is INuse or not
   * @POSITIVE
   */
  public void testisInterfaceInUse()
  {
    HashMap map = new HashMap();
    // Key "1" matches interface id 1 after the id is turned into a string.
    map.put("1", true);
    myLifModel = new LineInterfaceModel(map);
    assertEquals(true, myLifModel.isInterfaceInUse(1));
  }
  
  /**
   * test method for testing whether interface is INuse or not with HashMap as NULL
   * @NEGATIVE
   */
  public void testisInterfaceInUseWhenHashMapIsNull()
  {
    myLifModel = new LineInterfaceModel(null);
    assertFalse(myLifModel.isInterfaceInUse(1));
  }
  

}
