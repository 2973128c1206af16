/*
 * Declares the view-model operations for finding, adding, updating and removing ViewObject
 * entries, either by id string or by object. It also holds the current selection, the highlighted
 * objects, the displayed logical objects and a flag for whether a hardware report has arrived.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import java.util.ArrayList;

public interface ViewModelUpdateInterface {

	public ViewObject findParent(String moduleID);
	
	/**
	 * ViewObject keeps its parent only as an id string (getParent).
	 */
	public ViewObject findParentObject(ViewObject viewObject) ;

	public ViewObject findObject(String viewObjectID);
	
	public ArrayList<ViewObject> findObjectbyType(String objectType);
	
	public boolean addObject(ViewObject viewObject);

	public boolean updateObject(ViewObject viewObject);
	
	/**
	 * ViewObject.equals treats distinct objects as unequal when either level is null, so a clone
	 * without a level does not equal its source.
	 */
	public boolean removeObject(ViewObject viewObject);
	
	public boolean removeObjectStr(String viewObjectId) ;
	
    public ArrayList<ViewObject> getObjects();
	     
	public ViewObject getCurrentSelectedObject();

	public void setCurrentSelectedObject(ViewObject currentSelectedObject);

	public ArrayList<ViewObject> getCurrentHighlightedObjects();

	public void setCurrentHighlightedObjects(
			ArrayList<ViewObject> highlightedObjects);
	
	public ArrayList<ViewObject> getCurrentDisplayedLogicalObjects();

	public void setCurrentDisplayedLogicalObjects(
			ArrayList<ViewObject> logicalObjects);
	
	public ViewObject findCurrentDisplayedLogicalObject(String objectID);
	
	public boolean removeCurrentDisplayedLogicalObject(ViewObject viewObject);

	public boolean isHwReportAlreadyReceived();

	public void setHwReportAlreadyReceived(boolean hw_report_already_received);



	
}
