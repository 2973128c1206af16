/*
 * Keeps the view model in step with an object model adapter by comparing successive snapshots of
 * its objects. On each UPDATED event it fetches every current object and pairs each one with the
 * previous snapshot by object id and level. It then pushes removals, changes and additions into
 * the view model and returns one notification per change. The previous snapshot is the only state
 * carried between calls, and it starts empty, so the first UPDATED event reports every fetched
 * object as added.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Iterator;

public class ModuleConfigUIModelEventListener extends UIModelEventListener {

  private ArrayList<ViewObject> currentViewObjectList = new ArrayList<ViewObject>();
  /**
   * Snapshot from the last successful UPDATED event. Matched entries are cut from it during a
   * call, so whatever is left at the end of the loop is the set of removed objects.
   */
  private ArrayList<ViewObject> backupViewObjectList = new ArrayList<ViewObject>();

  public ModuleConfigUIModelEventListener(UIModelQueryInterface queryInterface,
      ViewObjectModelEventMapper eventMapper) {
    super(queryInterface, eventMapper);
    register(null);
  }

  @Override
  public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction,
      String Data) {
    // can not be used for now
    return null;
  }

  /**
   * For any action other than UPDATED, this returns an empty list and touches nothing. A failed
   * fetch returns null and leaves the snapshot as it was, so the next event is compared against
   * the older snapshot. myViewObject is never read.
   */
  @Override
  public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction) {
    ArrayList<NotifiedViewObject> notifiedViewObjectList = new ArrayList<NotifiedViewObject>();

    if (ActionTypeEnum.UPDATED.equals(myAction)) {
      ArrayList<ViewObject> updatedList = new ArrayList<ViewObject>();
      ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();
      
      try {
        currentViewObjectList = super.objModelAdapterInterface.fetchAllObjects();
      } catch (EMException e) {
        EMLogger.logError("Error fetching objects from adapter", e);
        return null;
      }

      // Each match is removed from the snapshot, so a snapshot entry pairs with at most one
      // current object. A second current object with the same id and level therefore lands in
      // addedList.
      for (ViewObject currentViewObject : currentViewObjectList) {
        boolean found = false;
        Iterator<ViewObject> backupViewObjectsIterator = backupViewObjectList.iterator();
        while (backupViewObjectsIterator.hasNext()) {
          ViewObject backupViewObject = backupViewObjectsIterator.next();
          // is object updated or no change ?
          if ((currentViewObject.getObjectId().equals(backupViewObject.getObjectId()))
              && (currentViewObject.getLevel().equals(backupViewObject.getLevel()))) {
            found = true;
            // Whether a matched pair counts as changed is decided by ViewObject.equals, not by
            // identity.
            if (!currentViewObject.equals(backupViewObject)) {
              updatedList.add(currentViewObject);
            }
            backupViewObjectsIterator.remove();
            break;
          }
        }
        if (!found) {
          addedList.add(currentViewObject);
        }
      }

      // Anything left in backupList is removed
      // this list has now become object removed
      ArrayList<ViewObject> removedList = backupViewObjectList;

      // remove removed objects from view
      for (ViewObject viewObject : removedList) {
        // Notifications are appended in the order removals, updates, additions. For example,
        // snapshot {vo1, vo2, vo3} and a fetch of {vo1, changed vo2, vo3-2} yield DELETED vo3,
        // UPDATED vo2 and ADDED vo3-2, in that order. The boolean results of the view model calls
        // are ignored.
        super.viewModelUpdateInterface.removeObject(viewObject);
        NotifiedViewObject nObj = new NotifiedViewObject(viewObject, UpdateTypeEnum.DELETED);
        notifiedViewObjectList.add(nObj);
      }
      // object found in both current and backup but changed
      // so it is updated
      for (ViewObject viewObject : updatedList) {
        super.viewModelUpdateInterface.updateObject(viewObject);
        NotifiedViewObject nObj = new NotifiedViewObject(viewObject, UpdateTypeEnum.UPDATED);
        notifiedViewObjectList.add(nObj);
      }
      // new object
      for (ViewObject viewObject : addedList) {
        super.viewModelUpdateInterface.addObject(viewObject);
        NotifiedViewObject nObj = new NotifiedViewObject(viewObject, UpdateTypeEnum.ADDED);
        notifiedViewObjectList.add(nObj);
      }
      // current objects become the backup for the next comparison
      backupViewObjectList.clear();
      // Copies the list but not its elements, so later changes to the list the adapter returned do
      // not alter the snapshot.
      backupViewObjectList = new ArrayList<ViewObject>(currentViewObjectList);
    }
    return notifiedViewObjectList;
  }

}
