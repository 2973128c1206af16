/*
 * Keeps Swing components in lists keyed by a group id, and within a group tells components apart
 * by their ID, compared without regard to case. Adding refuses a second component with a matching
 * ID, updating swaps out the matching entry, and removing a whole group disposes every member
 * before dropping its list. Null arguments are ignored quietly, while unknown groups or IDs are
 * logged as errors. dispose nulls the map, so it has to be the last call made on an instance.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;

public class SwingComponentModel
{

  /**
   * Maps a group id to the components of that group. A group's list is created on its first add
   * and stays in the map, possibly empty, until removeComponentGroup or dispose.
   */
  private HashMap<String, ArrayList<SwingComponentInterface>> mySwingComponentMap = null;
  
  /**
   * Sentinel returned by findComponentIndex when no component in the list matches.
   */
  private static final int INVALID_INDEX_VALUE = -1;

  public SwingComponentModel()
  {
    mySwingComponentMap = new HashMap<String, ArrayList<SwingComponentInterface>>();
  }

  public void addComponent(SwingComponentInterface component,
      String groupId)
  {
    if (null == component || null == groupId)
    {
      return;
    }

    ArrayList<SwingComponentInterface> compList = mySwingComponentMap.get(groupId);
    if (null == compList)
    {
      compList = new ArrayList<SwingComponentInterface>();
      mySwingComponentMap.put(groupId, compList);
    }

    // IDs match ignoring case, so with "Grp_A" already stored, adding "grp_a" is rejected and the
    // stored one is kept.
    int index = findComponentIndex(compList, component.getID());

    if (INVALID_INDEX_VALUE == index)
    {
      compList.add(component);
    }
    else
    {
      EMLogger.logError("Invalid Addition: Provided Swing Component already"
          + "present in Swing Component Model with Id: " + component.getID());
    }
  }

  /**
   * Unlike addComponent this never creates a group. The group and a component with the same ID
   * must already exist; otherwise an error is logged and nothing changes.
   */
  public void updateComponent(SwingComponentInterface component,
      String groupId)
  {
    if (null == component || null == groupId)
    {
      return;
    }

    ArrayList<SwingComponentInterface> compList = mySwingComponentMap.get(groupId);

    if (null == compList)
    {
      // Not able to find any component list corresponding to given groupId and
      // component
      EMLogger.logError("No Component present corresponding to Group ID: " + groupId);
    }
    else
    {
      int index = findComponentIndex(compList, component.getID());
      if (INVALID_INDEX_VALUE == index)
      {
        // Not able to find component corresponding to given componentId in
        // given component List
        EMLogger.logError("Invalid Updation: Provided Swing Component "
            + " not present in Swing Component Model with Id: " + component.getID());
      }
      else
      {
        // Removing then appending moves the replacement to the end: updating B in [A, B, C] gives
        // [A, C, B'].
        compList.remove(index);
        compList.add(component);
      }
    }
  }

  /**
   * The removed component is not disposed here, and the group's list stays in the map even if it
   * becomes empty.
   */
  public void removeComponent(String componentId,
      String groupId)
  {
    if (null == componentId || null == groupId)
    {
      return;
    }

    ArrayList<SwingComponentInterface> compList = mySwingComponentMap.get(groupId);
    if (null == compList)
    {
      // Not able to find any component list corresponding to given groupId and
      // component
      EMLogger.logError("No Component present corresponding to Group ID: " + groupId);
    }
    else
    {
      int index = findComponentIndex(compList, componentId);
      if (INVALID_INDEX_VALUE == index)
      {
        // Not able to find component corresponding to given componentId in
        // given component List
        EMLogger.logError("Invalid Remove Operation: Provided Swing Component "
            + " not present in Swing Component Model with Id: " + componentId);
      }
      else
      {
        compList.remove(index);
      }
    }
  }

  /**
   * Disposes each component of the group, drops the group and returns the first entry of its list.
   * Returns null for a null or unknown group.
   */
  public SwingComponentInterface removeComponentGroup(String groupId)
  {
    SwingComponentInterface removedComp = null;
    if (null == groupId)
    {
      return removedComp;
    }

    ArrayList<SwingComponentInterface> groupComponents = mySwingComponentMap.get(groupId);
    if (null != groupComponents)
    {
      for (SwingComponentInterface comp : groupComponents)
      {
        comp.dispose();
      }
      // Read after the loop, so the returned component has already had dispose called on it.
      removedComp = mySwingComponentMap.get(groupId).get(0);
      mySwingComponentMap.remove(groupId);
    }
    return removedComp;
  }

  /**
   * Returns null for null arguments, for an unknown group (logged) and for an ID not in the group
   * (not logged).
   */
  public SwingComponentInterface getComponent(String groupId,
      String componentId)
  {
    SwingComponentInterface comp = null;
    if (null == componentId || null == groupId)
    {
      return comp;
    }

    ArrayList<SwingComponentInterface> compList = mySwingComponentMap.get(groupId);
    if (null == compList)
    {
      EMLogger.logError("No Component present corresponding to Group ID: " + groupId);
    }
    else
    {
      int index = findComponentIndex(compList, componentId);
      if (INVALID_INDEX_VALUE != index)
      {
        comp = compList.get(index);
      }
    }
    return comp;
  }

  /**
   * Returns the list held in the map itself, so changes made by the caller change the model.
   */
  public ArrayList<SwingComponentInterface> getGroupComponentList(String groupId)
  {
    if (null == groupId)
    {
      return null;
    }
    return mySwingComponentMap.get(groupId);
  }

  /**
   * Scans the list in order, comparing compId ignoring case, then takes the position with indexOf.
   * compId must not be null, which the public callers check first.
   */
  private int findComponentIndex(ArrayList<SwingComponentInterface> compList,
      String compId)
  {
    int index = INVALID_INDEX_VALUE;
    for (SwingComponentInterface comp : compList)
    {
      if (compId.equalsIgnoreCase(comp.getID()))
      {
        index = compList.indexOf(comp);
        break;
      }
    }
    return index;
  }

  /**
   * Removes all the components from this model and releases the component map.
   */
  public void dispose()
  {
    if (null != mySwingComponentMap)
    {
      mySwingComponentMap.clear();
    }
    mySwingComponentMap = null;
  }
}
