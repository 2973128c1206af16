/*
 * Turns a BTS object into a TRE-type view object and keeps such objects in a shared view model.
 * Each change to the model is reported back as a list of NotifiedViewObject entries.
 * createViewObject builds the object's property map. The add, remove, update and click methods
 * edit the view model given at construction and return notifications made by the builder. The
 * one-argument constructor uses a builder that creates NotifiedViewObject directly, while the
 * two-argument one accepts an injected builder.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BTSViewTREHandler extends BTSViewObjectHandler
{
	/**
	 * Factory for notified objects and resource messages. It is replaceable through the second
	 * constructor.
	 */
	private BTSViewTREHandlerBuilderInterface myBuilder = null;
	private ViewModelUpdateInterface myViewModelReference = null;
	public BTSViewTREHandler(ViewModelUpdateInterface viewModelReference)
	{
		myViewModelReference = viewModelReference;
		myBuilder = new BTSViewTREHandlerBuilder();
	}
	
	public BTSViewTREHandler(ViewModelUpdateInterface viewModelReference , BTSViewTREHandlerBuilderInterface builderRef)
	{
		myViewModelReference = viewModelReference;
		myBuilder = builderRef;
	}
	@Override
	public ViewObject createViewObject(BTSObject btsObj)
	{
		// Starts from the base class's adapted map, then adds "View State" set to "default" and
		// "Parent Id" set to the BTS object's parent id.
		LinkedHashMap<String,ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);
		ArrayList<String> viewStatepropertyList = new ArrayList<String>();
		viewStatepropertyList.add("default");
		propertyMap.put("View State", viewStatepropertyList);
				
		ArrayList<String> parentIdPropertyList = new ArrayList<String>();
		// A null btsObj throws NullPointerException here at the latest.
		parentIdPropertyList.add(btsObj.getParentId());
		propertyMap.put("Parent Id", parentIdPropertyList);
				
		boolean selectedState = false; 
		// Every TRE view object gets the fixed id "TRE". As a result, the id lookups in
		// handleBTSObjectClick and updateBTSViewObject always search for "TRE".
		String objectId = "TRE";
		boolean mouseOver = false; 
		ViewObject viewObject = new ViewObject(ObjectTypeEnum.TRE, selectedState, objectId, mouseOver,propertyMap, DefaultSelectedStateEnum.DEFAULT_UNSELECTED, btsObj.getParentId());
		
		ArrayList<String> propertyList = new ArrayList<String>(1);
		propertyList.add(objectId);
		// Sets "Module identifier" to a clone of the one-element list ["TRE"]. The map entry
		// therefore does not share a list with propertyList.
		viewObject.getPropertyMap().put("Module identifier", (ArrayList<String>)propertyList.clone());
		
		viewObject.setLevel(XMLEnum.none.toString());
		return viewObject;
	}

	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject treViewObj)
	{
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		
		// The result of addObject is ignored. An ADDED notification is returned only if the parent
		// id resolves to an object in the model; otherwise the list is empty.
		myViewModelReference.addObject(treViewObj);
		ViewObject esmxObject = myViewModelReference.findObject(treViewObj.getParent());
		if (null != esmxObject)
		{
			NotifiedViewObject addedViewObj = myBuilder.getNotifiedViewObjectInstance(treViewObj, UpdateTypeEnum.ADDED);		
			updatedViewObjectList.add(addedViewObj);
		}		
		return updatedViewObjectList;
	}
	
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(
			ViewObject treViewObj) 
	{
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		// The result of removeObject is ignored, so a DELETED notification is always returned,
		// even if the object was not in the model.
		myViewModelReference.removeObject(treViewObj);
		NotifiedViewObject removedViewObj = myBuilder.getNotifiedViewObjectInstance(treViewObj, UpdateTypeEnum.DELETED);	
		updatedViewObjectList.add(removedViewObj);
		return updatedViewObjectList;
	}

	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject treViewObj) 
	{
		ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

		// The object is looked up again in the model by id, and the model's instance, not the
		// caller's, is passed to the click handling.
		ViewObject clickedObj = myViewModelReference.findObject(treViewObj.getObjectId());
		if (null != clickedObj) 
		{
			updatedList.addAll(super.handleObjectClick(clickedObj, myViewModelReference));
			// logicalObjectsList is still empty when passed to the display and highlight steps.
			// Their notifications are appended after the click notifications, in that order.
			ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList, myViewModelReference);
			updatedList.addAll(tobeRemovedLogicalObj);
			ArrayList<NotifiedViewObject> tobehighlightLogicalObj = super.handleObjectHighlight(logicalObjectsList, myViewModelReference);
			updatedList.addAll(tobehighlightLogicalObj);
		}
		else
		{
			EMLogger.logError("Clicked unit does not exist in the view model :" + treViewObj.getObjectId());
		}
		return updatedList;

	}
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject treViewObj) 
	{
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		// The stored object's whole property map is replaced by the incoming one before
		// updateObject. An unknown id logs an error and returns an empty list.
		LinkedHashMap<String,ArrayList<String>> propertyMap = treViewObj.getPropertyMap();
		ViewObject updatedTRE = myViewModelReference.findObject(treViewObj.getObjectId());
		if(null != updatedTRE)
		{
			updatedTRE.setPropertyMap(propertyMap);
			myViewModelReference.updateObject(updatedTRE);

			NotifiedViewObject updatedNtfdObject = myBuilder.getNotifiedViewObjectInstance(updatedTRE,UpdateTypeEnum.UPDATED);		
			updatedList.add(updatedNtfdObject );			

		}
		else
		{
			EMLogger.logError("updated TRE does not exists in the viewModel : " + treViewObj.getObjectId());
		}
		return updatedList;
	}
	
	private class BTSViewTREHandlerBuilder implements BTSViewTREHandlerBuilderInterface
	{
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType)
		{
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public ViewObject getViewObjectInstance() {
			return new ViewObject();
		}

		@Override
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}
	}
	
	/**
	 * getMessage is declared to return Object here. The default builder narrows it to String.
	 */
	protected interface BTSViewTREHandlerBuilderInterface
	{
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

		public Object getMessage(ResourceBundleType key);

		public ViewObject getViewObjectInstance();
	}
}
