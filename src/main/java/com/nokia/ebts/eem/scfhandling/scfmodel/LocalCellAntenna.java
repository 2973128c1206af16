package com.nokia.ebts.eem.scfhandling.scfmodel;

import java.util.ArrayList;

/**
 * interface to handle local cell mos, for RET and also distribute resourceItems 
 * efficiently.
 * 
 */

public interface LocalCellAntenna 
{

  /**
   * LCELLmo returns and stores the list itself, not a copy.
   */
  public ArrayList<ResourceItem> getResourceList();

  public void setResourceList(ArrayList<ResourceItem> resourceList);

}
