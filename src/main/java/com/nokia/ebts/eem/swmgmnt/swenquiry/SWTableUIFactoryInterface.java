package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.guiutil.CellMap;

/**
 * This interface defines the  implementation for SW Table UI Factory
 * It abstracts out the SW UI Factory for ME and EP
 *
 */
public interface SWTableUIFactoryInterface 
{
  /**
   * Creates the SW Enquiry UI with the given cell map
   * @param cellMap Cell Map
   */
  public SWEnquiryUI createSWEnquiryUI(CellMap cellMap);

  /**
   * Creates tablemodelhandler
   */
  public TableModelHandler createTableModelHandler();

}
