package com.nokia.ebts.eem.transmission.lineinterface;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.licensinginterfaces.LineInterfaceDataHandlerInterface;

import java.util.HashMap;

/**
 *
 * <code>LineInterfaceModel</code> class is model for the Line Interface Options
 * user input data.
 */
public class LineInterfaceModel implements LineInterfaceDataHandlerInterface
{
  
 
  
  /**
   * Keys are interface numbers as decimal strings ("1", "2", ...) and values are in-use flags,
   * while null means no data was given.
   */
  private HashMap myHashMap;
  private int myNoOfInterfaces;
  private Boolean isInterfaceInUse = false;
  
  
 /**constructor to initialize.
 * @param lifData
 */
 public LineInterfaceModel(HashMap lifData)
 {
   EMLogger.logMethodEntry();
   
   myHashMap = lifData;
   
   EMLogger.logMethodEntry();
 }
 
 
  /**get number of interfaces.
  *  @return int noOfInterfaces
  */
  @Override
  public int getNumberOfInterfaces()
  {
    EMLogger.logMethodEntry();
    // With no map, the last counted size is returned, which is 0 before any count.
    if (myHashMap == null)
    {
      return myNoOfInterfaces;      
    }
    else
    {
      myNoOfInterfaces = myHashMap.size();
    }
    
    EMLogger.logMethodEntry();
    return myNoOfInterfaces;
  }



  /**gets boolean value for in use interfaces.
  * @param interfaceId
  * @return boolean value
  */
  @Override
  public boolean isInterfaceInUse(int interfaceId)
  {
    EMLogger.logMethodEntry();
    if (myHashMap == null)
    {
      // With no map, the last looked-up flag is returned, which is false before any lookup.
      return isInterfaceInUse;
    }
    else
    {
      // The int id becomes the string key, so id 3 looks up "3".
      isInterfaceInUse = (Boolean)myHashMap.get(interfaceId + "");
    }
    EMLogger.logMethodEntry();
    return isInterfaceInUse;
    
  }

  /**gets no of interfaces in use.
  * @return int value
  */
  @Override
  public int getNoOfInterfacesInUse()
  {
    EMLogger.logMethodEntry();
    int noOfInterfacesInUse = 0;
    
    if (myHashMap == null)
    {
      return noOfInterfacesInUse;      
    }
    else
    {
      // Only keys "1" through size are read, so {"1": true, "2": false} gives 1.
      for (int loopCount = 1; loopCount <= myHashMap.size(); loopCount++)
      {
        if((Boolean)myHashMap.get(loopCount + ""))
        {
          noOfInterfacesInUse++;
        }
      }
    }
    EMLogger.logMethodEntry();
    return noOfInterfacesInUse;
  }

}
