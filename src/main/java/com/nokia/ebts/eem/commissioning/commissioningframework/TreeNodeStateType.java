/*
 * Models tree node states as constants, each holding an int code; the private constructor allows
 * no other instances.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

public class TreeNodeStateType
{

   private int nodevalue;

   private TreeNodeStateType(int nodevalue)
   {
      this.nodevalue = nodevalue;
   }

   /**
    * Wraps the return of the stored code in entry and exit log calls.
    */
   public int getNodeValue()
   {
      EMLogger.logMethodEntry();

      EMLogger.logMethodExit();
      return nodevalue;
   }

   /**
    * The codes are 0 for error, 1 for unvisited and 2 for validated.
    */
   public static final TreeNodeStateType ERROR_NODE = new TreeNodeStateType(0);

   public static final TreeNodeStateType UNVISITED_NODE = new TreeNodeStateType(
         1);

   public static final TreeNodeStateType VALIDATED_NODE = new TreeNodeStateType(
         2);
}
