/*
 * Holds a registry of view objects keyed by object id, plus the current selection, a highlighted
 * list, a list of displayed logical objects and a flag for whether a hardware report has arrived.
 * Objects enter the registry through addObject. Later lookups, removals and updates scan the
 * registry's keys for a match. The highlighted and displayed lists are cleared and refilled in
 * place, so callers that kept them from the getters see each new content.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ViewObjectsHierarchy implements ViewModelUpdateInterface {

	/**
	 * Object id to view object; addObject never stores a null or empty key, so lookups can skip
	 * those cases.
	 */
	private HashMap<String, ViewObject> myViewObjectMap = null;
	private ViewObject currentSelectedObject = null;
	private ArrayList<ViewObject> currentHighlightedObjects = null;
	private ArrayList<ViewObject> currentDisplayedLogicalObjects=null;
	private boolean hw_report_already_received = false;

	public ViewObjectsHierarchy() throws EMException {

		init();
	}

	private void init() throws EMException {
		myViewObjectMap = new HashMap<String, ViewObject>();
		currentHighlightedObjects = new ArrayList<ViewObject>();
		currentDisplayedLogicalObjects = new ArrayList<ViewObject>();
	}

	/**
	 * Returns a one-element list holding the given object and does not touch the registry.
	 */
	public ArrayList<ViewObject> updateHierarchy(ViewObject viewObject)
			throws EMException {
		ArrayList<ViewObject> updatedViewObjects = new ArrayList<ViewObject>();
		updatedViewObjects.add(viewObject);
		return updatedViewObjects;

	}

	/**
	 * Hands out the live map, so changes made through it bypass the checks in addObject.
	 */
	public HashMap<String, ViewObject> getViewObjectMap() {
		return myViewObjectMap;
	}

	/**
	 * A null object, or one whose id is null or empty, returns false; an existing entry with the
	 * same id is replaced.
	 */
	@Override
	public boolean addObject(ViewObject viewObject) {
		boolean isViewObjectAdded = false;

		if (null != viewObject) {
			String objectId = viewObject.getObjectId();
			if (null != objectId && !objectId.equals("")) {
				myViewObjectMap.put(objectId, viewObject);
				isViewObjectAdded = true;
			}
		}
		return isViewObjectAdded;
	}

	/**
	 * Matches ids ignoring case, so "Mod1" finds "MOD1"; if several keys differ only by case, the
	 * last one in the map's unspecified order wins.
	 */
	@Override
	public ViewObject findObject(String viewObjectID) {
		ViewObject viewObject = null;

		if (null != viewObjectID && !viewObjectID.equals("")) {
			for (String objectId : myViewObjectMap.keySet()) {
				if (!objectId.equals("")
						&& objectId.equalsIgnoreCase(viewObjectID)) {
					viewObject = myViewObjectMap.get(objectId);
				}
			}
		}
		return viewObject;
	}

	/**
	 * The module id must match exactly; the parent id it stores is then looked up exactly, and
	 * null comes back if either is missing.
	 */
	@Override
	public ViewObject findParent(String moduleID) {

		ViewObject parentViewObject = null;
		String parent = null;

		if (null != moduleID && !moduleID.equals("")) {
			for (String objectId : myViewObjectMap.keySet()) {
				if (!objectId.equals("") && objectId.equals(moduleID)) {
					ViewObject viewObject = myViewObjectMap.get(objectId);
					parent = viewObject.getParent();
					parentViewObject = myViewObjectMap.get(parent);

				}
			}
		}

		return parentViewObject;
	}

	/**
	 * The object's id must be present in the registry, but the parent id is read from the passed
	 * object rather than the stored one.
	 */
	@Override
	public ViewObject findParentObject(ViewObject viewObject) {

		ViewObject parentViewObject = null;
		String parent = null;
		String rcvdObjectId = null;

		if (null != viewObject) {
			rcvdObjectId = viewObject.getObjectId();
			for (String objectId : myViewObjectMap.keySet()) {
				if (!objectId.equals("") && objectId.equals(rcvdObjectId)) {
					parent = viewObject.getParent();
					parentViewObject = myViewObjectMap.get(parent);
				}
			}
		}
		return parentViewObject;
	}

	/**
	 * Exact id match only; returns false and removes nothing when the id is absent.
	 */
	@Override
	public boolean removeObject(ViewObject viewObject) {
		boolean isViewObjectRemoved = false;
		String rcvdObjectId = null;
		String idOfObjectToBeRemoved = null;

		if (null != viewObject) {
			rcvdObjectId = viewObject.getObjectId();
			for (String objectId : myViewObjectMap.keySet()) {
				if (!objectId.equals("") && objectId.equals(rcvdObjectId)) {
					idOfObjectToBeRemoved = objectId;
					isViewObjectRemoved = true;
				}
			}
			if (isViewObjectRemoved) {
				myViewObjectMap.remove(idOfObjectToBeRemoved);
			}

		}
		return isViewObjectRemoved;
	}
	
	@Override
	public boolean removeObjectStr(String viewObjectId) {
		boolean isViewObjectRemoved = false;
		String idOfObjectToBeRemoved = null;
		
		if (null != viewObjectId) {
			if(!viewObjectId.equals("")){
				for (String objectId : myViewObjectMap.keySet()) {
					if (!objectId.equals("") && objectId.equals(viewObjectId)) {
						idOfObjectToBeRemoved = objectId;
						isViewObjectRemoved = true;
					}
				}
				if (isViewObjectRemoved) {
					myViewObjectMap.remove(idOfObjectToBeRemoved);
				}
			}
			
		}
		return isViewObjectRemoved;
	}


	/**
	 * Only replaces an entry whose id is already registered; an unknown object is never inserted
	 * and the call returns false.
	 */
	@Override
	public boolean updateObject(ViewObject viewObject) {

		boolean isViewObjectUpdated = false;
		String rcvdObjectId = null;
		String idOfobjectToBeUpdated = null;
		if (null != viewObject) {
			rcvdObjectId = viewObject.getObjectId();
			for (String objectId : myViewObjectMap.keySet()) {
				if (!objectId.equals("") && objectId.equals(rcvdObjectId)) {
					idOfobjectToBeUpdated = rcvdObjectId;
					isViewObjectUpdated = true;
				}
			}
			if (isViewObjectUpdated) {
				myViewObjectMap.remove(idOfobjectToBeUpdated);
				myViewObjectMap.put(idOfobjectToBeUpdated, viewObject);
			}
		}

		return isViewObjectUpdated;
	}

	/**
	 * Builds a new list, so adding to or removing from it leaves the registry unchanged; order
	 * follows the map's iteration.
	 */
	@Override
	public ArrayList<ViewObject> getObjects() {
		ArrayList<ViewObject> viewObjectList = new ArrayList<ViewObject>();
		Set<String> keySet = myViewObjectMap.keySet();

		for (String key : keySet) {
			viewObjectList.add(myViewObjectMap.get(key));
		}
		return viewObjectList;
	}

	@Override
	public ViewObject getCurrentSelectedObject() {
		return currentSelectedObject;
	}

	@Override
	public void setCurrentSelectedObject(ViewObject currentSelectedObject) {
		this.currentSelectedObject = currentSelectedObject;
	}

	/**
	 * Exact, case-sensitive id match; stops at the first hit.
	 */
	@Override
	public ViewObject findCurrentDisplayedLogicalObject(String objectID) {
		
		ViewObject foundViewObject = null;
		
		if(null != objectID){
			
			for (ViewObject viewObject : currentDisplayedLogicalObjects) {
				
				if(objectID.equals(viewObject.getObjectId())){
					foundViewObject = viewObject;
					break;
				}
			}
				
		}
		else{
			foundViewObject = null;
		}
		
		return foundViewObject;
	}

	/**
	 * List.remove uses the object's equals and drops only its first occurrence.
	 */
	@Override
	public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject) {
		
		boolean isViewObjectRemoved = Boolean.FALSE;
		String rcvdObjectId = null;
		String idOfObjectToBeRemoved = null;

		if (null != viewObject) {
			 isViewObjectRemoved = currentDisplayedLogicalObjects.remove(viewObject);
			
			}
		
		return isViewObjectRemoved;
	}

	/**
	 * Compares the toString form of each object's type ignoring case; an empty or null type
	 * argument yields an empty list.
	 */
	@Override
	public ArrayList<ViewObject> findObjectbyType(String objectType) {
		ArrayList <ViewObject> viewObjects = new ArrayList<ViewObject>();
		
		if (null != objectType && !objectType.equals("")) {
			for (String objectId : myViewObjectMap.keySet()) {
					ViewObject viewObject = myViewObjectMap.get(objectId);
					String viewObjectType = viewObject.getObjectType().toString();
					if (!viewObjectType.equals("")
							&& viewObjectType.equalsIgnoreCase(objectType)) {
						viewObjects.add(viewObject);
					}
				}
		}
		
		return viewObjects;
	}

	@Override
	public ArrayList<ViewObject> getCurrentHighlightedObjects() {
		return currentHighlightedObjects;
	}

	/**
	 * Copies the elements into the existing list instead of keeping the argument; a null argument
	 * throws from addAll after the list has already been cleared.
	 */
	@Override
	public void setCurrentHighlightedObjects(
			ArrayList<ViewObject> highlightedObjects) {
		currentHighlightedObjects.clear();
		currentHighlightedObjects.addAll(highlightedObjects);

	}

	@Override
	public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects() {
		return currentDisplayedLogicalObjects;
	}

	/**
	 * Same clear-then-copy rule as the highlighted list, so the list instance returned by the
	 * getter stays the same.
	 */
	@Override
	public void setCurrentDisplayedLogicalObjects(
			ArrayList<ViewObject> logicalObjects) {
		currentDisplayedLogicalObjects.clear();
		currentDisplayedLogicalObjects.addAll(logicalObjects);
	}

	@Override
	public boolean isHwReportAlreadyReceived() {
		return hw_report_already_received;
	}

	@Override
	public void setHwReportAlreadyReceived(boolean hw_report_already_received) {
		this.hw_report_already_received = hw_report_already_received;
	}
	
}
