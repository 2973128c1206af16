package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

/**
 * LocalCellMo class is used for RET and to distribute the resourcelist correctly.
 *
 */
public class LCELLmo extends Attribute implements Cloneable, LocalCellAntenna
{
  private ArrayList<ResourceItem> resourceList;

  /**
   * Constructor for LCELL class.
   */
  public LCELLmo()
  {
    EMLogger.logMethodEntry();
    // Every new LCELL starts at version WN6.0 with a CREATE operation.
    setDefaultVersion("WN6.0");
    setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    EMLogger.logMethodExit();
  }

  @Override
  public ArrayList<ResourceItem> getResourceList()
  {
    return resourceList;
  }

  @Override
  public void setResourceList(ArrayList<ResourceItem> resourceList)
  {
    this.resourceList = resourceList;
  }

  /**
   * Function which will help in deep copying of resourceitem list.
   *
   * @return copy of LCELLmo.
   */
  public LCELLmo copy()
  {
    // If cloning throws, the error is logged and copyLCELLmo stays null.
    LCELLmo copyLCELLmo = null;
    try
    {
      copyLCELLmo = (LCELLmo) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      EMLogger.logError("Clone no Supported: " + e, e);
    }

    ArrayList<ResourceItem> arrOriginalItems = getResourceList();
    // A null list is not rebuilt; the copy keeps the null that super.clone() produced for this
    // field.
    if (null != arrOriginalItems)
    {
      ArrayList<ResourceItem> arrClonedItems = new ArrayList<ResourceItem>();
      int maxResourceItems = arrOriginalItems.size();
      for (int index = 0; index < maxResourceItems; index++)
      {
        ResourceItem resourceItem = arrOriginalItems.get(index);
        // Each item is copied through its own copy(), so edits to the copy's resources do not
        // reach the original. A null element throws NullPointerException.
        ResourceItem resourceItemCloned = resourceItem.copy();
        arrClonedItems.add(resourceItemCloned);
      }
      copyLCELLmo.setResourceList(arrClonedItems);
    }
    return copyLCELLmo;
  }
}
