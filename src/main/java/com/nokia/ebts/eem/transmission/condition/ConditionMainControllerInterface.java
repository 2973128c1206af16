package com.nokia.ebts.eem.transmission.condition;

import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;

/**
 * Controller calls for conditions. getCommonAllocationsForCondition takes only the first interface
 * and pairs it with that interface's connection partner. addCrossConnForCondition adds a new 8k
 * cross connection for a condition.
 */
public interface ConditionMainControllerInterface
{
  /**
   * This method adds a new condition.
   * 
   * @param newConditionData - new condition to be added
   */
  public abstract void addCondition(ConditionData newConditionData);

  /**
   * This method modifies a condition.
   * 
   * @param conditionData - condition to be modified
   */
  public abstract void modifyCondition(ConditionData conditionData);
  
  /**
   * Returns common alloctions between the given interfaceId and its connection partner
   * 
   * @param aFirstInterfaceID - interfaceId 
   *
   * @return matrix including common alloctions to be returned
   */
  public abstract SignalType[][] getCommonAllocationsForCondition(InterfaceIDType aFirstInterfaceID);
  
  /**
   * This method adds a new 8k cross connection for a condition.
   *
   * @param conditionCrossConnection - CrossConn8kItem to be added.
   */
  public abstract void addCrossConnForCondition(CrossConn8kItem conditionCrossConnection);
}
