/*
 * Holds one source entry made of an interface id, a signalling time slot and MCB and LCB bit
 * positions; all four start as null because the constructor calls invalidateData().
 * getInterfaceID() and setInterfaceID() only forward to the getMyInterfaceID() and
 * setMyInterfaceID() pair. copy() builds a new object that shares all four references, while
 * clone() shares the time slot and bit positions but fetches a fresh interface through
 * InterfaceIDType.getTsc().
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

public class MCBLCBSourceItem implements Cloneable
{
  private InterfaceIDType myInterface;
  private SignalTimeSlotType timeSlot;
  private BitType mcbBitPos;
  private BitType lcbBitPos;

  public MCBLCBSourceItem()
  {
    EMLogger.logMethodEntry();
    invalidateData();
    EMLogger.logMethodExit();
  }

  public InterfaceIDType getMyInterfaceID()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myInterface;
  }

  public InterfaceIDType getInterfaceID()
  {
    return getMyInterfaceID();
  }

  public void setMyInterfaceID(InterfaceIDType interfaceId)
  {
    EMLogger.logMethodEntry();
    myInterface = interfaceId;
    EMLogger.logMethodExit();
  }

  public void setInterfaceID(InterfaceIDType interfaceId)
  {
    setMyInterfaceID(interfaceId);
  }

  public SignalTimeSlotType getTimeSlot()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return timeSlot;
  }

  public void setTimeSlot(SignalTimeSlotType timeSlot)
  {
    EMLogger.logMethodEntry();
    this.timeSlot = timeSlot;
    EMLogger.logMethodExit();
  }

  public BitType getMcbBitPos()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return mcbBitPos;
  }

  public void setMcbBitPos(BitType mcbBitPosition)
  {
    EMLogger.logMethodEntry();
    this.mcbBitPos = mcbBitPosition;
    EMLogger.logMethodExit();
  }

  public BitType getLcbBitPos()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return lcbBitPos;
  }

  public void setLcbBitPos(BitType lcbBitPosition)
  {
    EMLogger.logMethodEntry();
    this.lcbBitPos = lcbBitPosition;
    EMLogger.logMethodExit();
  }

  /**
   * Sets all four fields back to null; the constructor relies on it, and calling it later clears
   * an entry the same way.
   */
  public void invalidateData()
  {
    this.myInterface = null;
    this.timeSlot = null;
    this.mcbBitPos = null;
    this.lcbBitPos = null;
  }

  /**
   * @return copy of MCBLCBItem.
   */
  public MCBLCBSourceItem copy()
  {
    // The new object passes through the constructor, which nulls every field, and the setters then
    // store this object's references, so both objects share the same interface, slot and bit
    // position values.
    MCBLCBSourceItem copyMCBLCBItem = new MCBLCBSourceItem();
    copyMCBLCBItem.setMyInterfaceID(myInterface);
    copyMCBLCBItem.setLcbBitPos(lcbBitPos);
    copyMCBLCBItem.setMcbBitPos(mcbBitPos);
    copyMCBLCBItem.setTimeSlot(timeSlot);
    return copyMCBLCBItem;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#clone()
   */
  @Override
  public MCBLCBSourceItem clone() throws CloneNotSupportedException
  {
    MCBLCBSourceItem clonedItem = (MCBLCBSourceItem) super.clone();
    InterfaceIDType ifIdType = null;
    try
    {
      if (null != this.myInterface)
      {
        // The interface is looked up again by its id via getTsc(); a null interface skips the
        // lookup and the clone gets null.
        ifIdType = InterfaceIDType.getTsc(myInterface.getInterfaceID());
      }
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
      // A lookup failure is logged and rethrown as CloneNotSupportedException carrying the
      // EMException message, so callers of clone() see one exception type.
      throw new CloneNotSupportedException("couldn't do cloning because: " + e.getMessage());
    }
    clonedItem.setMyInterfaceID(ifIdType);
    return clonedItem;
  }

}
