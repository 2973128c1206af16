/*
 * Keeps the view model in step with the object model: on an UPDATED action it fetches the full
 * object list, compares it with the snapshot kept from the previous call, and pushes deletions,
 * updates and additions to the view model. The method returns the same changes as notifications.
 * The last fetched list is the only state and persists between calls. Synchronization keeps the
 * snapshot, fetch and diff steps of one call from interleaving with another.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa;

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

public class EventHandler extends UIModelEventListener {

	/**
	 * Snapshot of the objects seen at the last successful fetch; it starts empty, so the first
	 * UPDATED event reports every fetched object as added.
	 */
	private ArrayList<ViewObject> currentViewObjectList = new ArrayList<ViewObject>();
	
	public EventHandler(UIModelQueryInterface modelUpdateInterface, ViewObjectModelEventMapper viewObjectEventMapper) {
		super(modelUpdateInterface, viewObjectEventMapper);
		register("EventHandler");
	}

	@Override
	public synchronized ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction) {

		ArrayList<NotifiedViewObject> notifiedViewObjectList = new ArrayList<NotifiedViewObject>();

		if (myAction == ActionTypeEnum.UPDATED) {
			ArrayList<ViewObject> updatedList = new ArrayList<ViewObject>();
			ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();
			
			// A shallow copy is taken so the diff can remove matched entries from it without
			// touching the field, which is reassigned just below.
			ArrayList<ViewObject> previousViewObjects = (ArrayList<ViewObject>) (currentViewObjectList.clone());
			
			try {
				currentViewObjectList = objModelAdapterInterface.fetchAllObjects();
			} catch (EMException e) {
				EMLogger.logError("Error fetching objects from adapter", e);
				
				// The field is left unchanged on failure, so the next UPDATED event diffs against
				// the same old snapshot; callers receive null rather than an empty list.
				return null;
			}

			ArrayList<ViewObject> tmpBackupViewObjectsToBeRemoved = new ArrayList<ViewObject>();
			boolean found;
			for (ViewObject currentViewObject : currentViewObjectList) {

				found = false;
				for (ViewObject backupViewObject : previousViewObjects) {
					// Identity is the pair of object id and level; equals then decides whether a
					// matched object changed. Example: previous {A, B}, current {A', C} where A'
					// differs from A gives updated {A'}, added {C}, removed {B}.
					if (currentViewObject.getObjectId().equals(backupViewObject.getObjectId()) && currentViewObject.getLevel().equals(backupViewObject.getLevel())) {

						found = true;
						if (!currentViewObject.equals(backupViewObject)) {
							updatedList.add(currentViewObject);
						}
						tmpBackupViewObjectsToBeRemoved.add(backupViewObject);
						break;
					}
				}

				if (!found) {
					addedList.add(currentViewObject);
				}
			}

			// Whatever stays in the copy had no counterpart in the new fetch, so it becomes the
			// removed list.
			previousViewObjects.removeAll(tmpBackupViewObjectsToBeRemoved);

			ArrayList<ViewObject> removedList = previousViewObjects;

			// Changes are applied to the view model as removals first, then updates, then
			// additions, and the notifications follow the same order.
			for (ViewObject viewObject : removedList) {

				viewModelUpdateInterface.removeObject(viewObject);
				notifiedViewObjectList.add(new NotifiedViewObject(viewObject, UpdateTypeEnum.DELETED));
			}
			for (ViewObject viewObject : updatedList) {

				viewModelUpdateInterface.updateObject(viewObject);
				notifiedViewObjectList.add(new NotifiedViewObject(viewObject, UpdateTypeEnum.UPDATED));
			}
			for (ViewObject viewObject : addedList) {

				viewModelUpdateInterface.addObject(viewObject);
				notifiedViewObjectList.add(new NotifiedViewObject(viewObject, UpdateTypeEnum.ADDED));
			}
		}
		// Actions other than UPDATED produce an empty list and leave the snapshot untouched.
		return notifiedViewObjectList;
	}
	
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction, String Data) {
		 // This overload carries a data string and always returns null.
		 return null;
	}

}
