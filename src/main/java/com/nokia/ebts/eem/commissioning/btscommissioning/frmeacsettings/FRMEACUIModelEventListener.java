/*
 * Turns successive snapshots of view objects into view-model changes. On an UPDATED action it
 * fetches all objects from the model adapter and matches them with the previous snapshot by object
 * id and case-insensitive level. It applies and reports them in this order: deletions, then
 * additions, then modifications. The fetched list then becomes the new baseline. Other actions
 * still fetch the objects but compute no changes.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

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

public class FRMEACUIModelEventListener extends UIModelEventListener {

	/**
	 * The baseline starts empty, so the first UPDATED event reports every fetched object as ADDED.
	 */
	private ArrayList<ViewObject> backupViewObjectList = new ArrayList<ViewObject>();
	private ArrayList<ViewObject> currentViewObjectList = null;
		
	public FRMEACUIModelEventListener(UIModelQueryInterface queryInterface,
			ViewObjectModelEventMapper eventMapper) {
		super(queryInterface, eventMapper);
		super.register(null);
	}
	
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction) {
		
		ArrayList<NotifiedViewObject> notifiedVObList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> modifiedList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();

		try {
			if (objModelAdapterInterface == null) {
				EMLogger.logError("objModelAdapterInterface found null");
				return notifiedVObList;
			}
			
			// On EMException nothing is notified and the snapshot is kept.
			currentViewObjectList = objModelAdapterInterface.fetchAllObjects();
		} catch (EMException e) {
			EMLogger.logError("Error fetching view objects " + e.getMessage(),
					e);
			return notifiedVObList;
		}

		// Example: baseline {A, B} and fetched {A changed, C} give B DELETED, C ADDED, A UPDATED.
		if (ActionTypeEnum.UPDATED.equals(myAction)) {
			// Match objects by id and level; unmatched old ones are removed
			for (ViewObject newViewObject : currentViewObjectList) {
				boolean found = false;
				for (ViewObject oldViewObject : backupViewObjectList) {
					if (newViewObject.getObjectId().equals(
							oldViewObject.getObjectId())
							&& newViewObject.getLevel()
									.equalsIgnoreCase(
											oldViewObject.getLevel())) {
						found = true;
						// A matched object is reported only if equals finds it changed.
						if (!newViewObject.equals(oldViewObject)) {
							modifiedList.add(newViewObject);
						}
						// Removing the matched entry leaves only vanished objects in the baseline;
						// the break right after ends the inner for-each before its iterator is
						// used again, which would otherwise throw ConcurrentModificationException.
						backupViewObjectList.remove(oldViewObject);
						break;
					}
				}
				if (false == found) {
					addedList.add(newViewObject);
				}
			}
			
			// An alias, not a copy: what is left of the baseline is the set of deleted objects.
			ArrayList<ViewObject> removedList = backupViewObjectList;
			Iterator<ViewObject> iterator = removedList.iterator();

			// When no update interface is set, nothing is applied or reported, but the baseline is
			// still replaced below, so those changes will not appear in later diffs.
			if (null != viewModelUpdateInterface) {
				while (iterator.hasNext()) {
					ViewObject transientVOb = iterator.next();
					viewModelUpdateInterface.removeObject(transientVOb);
					notifiedVObList.add(new NotifiedViewObject(transientVOb,
							UpdateTypeEnum.DELETED));
				}

				iterator = addedList.iterator();
				while (iterator.hasNext()) {
					ViewObject transientVOb = iterator.next();
					viewModelUpdateInterface.addObject(transientVOb);
					notifiedVObList.add(new NotifiedViewObject(transientVOb,
							UpdateTypeEnum.ADDED));
				}

				iterator = modifiedList.iterator();
				while (iterator.hasNext()) {
					ViewObject transientVOb = iterator.next();
					viewModelUpdateInterface.updateObject(transientVOb);
					notifiedVObList.add(new NotifiedViewObject(transientVOb,
							UpdateTypeEnum.UPDATED));
				}
			} else {
				EMLogger.logError("viewModelUpdateInterface found null.");
			}
			// The fetched list itself becomes the baseline and will be shrunk by the matching on
			// the next update.
			backupViewObjectList = currentViewObjectList;
		}
		return notifiedVObList;
	}

	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction, String Data) {
		// This variant returns null rather than an empty list.
		return null;
	}
}
