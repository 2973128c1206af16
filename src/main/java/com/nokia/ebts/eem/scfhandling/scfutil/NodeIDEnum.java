package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class defines the enumeration type for different values
 * the NODE id string.
 */

public enum NodeIDEnum
{
  NODE_1("1"), NODE_2("2"), NODE_3("3"), NODE_4("4"), NODE_5("5"), NODE_6("6");

  /**
   * Holds node id string.
   */
  private String nodeIDEnum = null;

  /**
   * Constructor
   * @param nodeIDEnumStr
   */
  private NodeIDEnum(String nodeIDEnumStr)
  {
    this.nodeIDEnum = nodeIDEnumStr;
  }

  /**
   * Get function for Node Id String.
   * @return String
   */
  public String toString()
  {
    return nodeIDEnum;
  }

  /**
   * Method to convert string to NodeIDEnum.
   * @param nodeIDEnumType
   * @return NodeIDEnum
   * @throws EMException
   */
  public static NodeIDEnum getNodeIDEnum(String nodeIDEnumType) throws EMException
  {
    for( NodeIDEnum nodeIDEnum : NodeIDEnum.values())
    {
      // The lookup compares against "1" to "6". A null argument matches nothing and ends in the
      // exception below.
      if(nodeIDEnum.toString().equalsIgnoreCase(nodeIDEnumType))
      {
        return nodeIDEnum;
      }
    }
    // The message is the resource text followed by the NODE_ID parameter name. The rejected value
    // is not part of it.
    throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,SCFHandlingUtil
        .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
        + RMODMoPnameValueEnum.NODE_ID.toString());
  }
}
