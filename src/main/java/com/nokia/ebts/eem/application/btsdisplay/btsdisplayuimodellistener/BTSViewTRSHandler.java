/*
 * Turns TRS BTS data objects into view objects and keeps the shared view model in step with them,
 * returning the NotifiedViewObject changes the view must apply. createViewObject builds a
 * ViewObject from the base class's adapted property map. The add, remove, update and click methods
 * then work on view objects through the ViewModelUpdateInterface held in a field. A builder, which
 * the second constructor can replace, creates the notifications and supplies resource texts. Each
 * of these methods returns a new list.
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

/**
 * This class handles the TRS data objects of the BTS view model
 */
public class BTSViewTRSHandler extends BTSViewObjectHandler{
		
	
	/**
	 * Used by every handler method for lookups and changes, and never null-checked, so a
	 * constructor must have set it.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;
	private BTSViewTRSHandlerBuilderInterface myBuilder = null; 

	
	/**
	 * Creates the handler with the default builder
	 * @param viewModel-reference to the ViewModel
	 */ 
	public BTSViewTRSHandler(ViewModelUpdateInterface viewModel)
	{
		this.myViewModelReference = viewModel;
		// The private inner builder creates notifications directly and reads texts from
		// EMResourceBundle.
		this.myBuilder = new BTSViewTRSHandlerBuilder();
	}
	
	/**
	 * Creates the handler with the given builder
	 * @param viewModel-reference to the ViewModel
	 * @param builderRef
	 * */ 
	public BTSViewTRSHandler(ViewModelUpdateInterface viewModel,BTSViewTRSHandlerBuilderInterface builderRef)
	{
		this.myViewModelReference = viewModel;
		this.myBuilder = builderRef;
	}

	
	
	@Override
	public ViewObject createViewObject(BTSObject btsObj) 
	{
		// Starts from the base class's adapted map; the two puts below replace any entries under
		// the keys "View State" and "Parent Id".
		LinkedHashMap<String,ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);		
		//add View Status property
		ArrayList<String> viewStatepropertyList = new ArrayList<String>();
		viewStatepropertyList.add("default");
		propertyMap.put("View State",viewStatepropertyList);
		
		//add Parent Id
		ArrayList<String> parentIdPropertyList = new ArrayList<String>();
		parentIdPropertyList.add(btsObj.getParentId());
		propertyMap.put("Parent Id",parentIdPropertyList);
		
		boolean selectedState = false;
		
		
		// The id is the first value stored under the module identifier key, and the builder
		// supplies that key's text. For example, a list ["myValue"] under that key gives the id
		// "myValue". If the key is absent, get returns null and this line throws
		// NullPointerException.
		String objectId = propertyMap.get(this.myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER)).get(0);// objectId = moduleId
		
		boolean mouseOver = false; 

		// New TRS objects start unselected, not hovered and DEFAULT_UNSELECTED; the parent id is
		// stored both in the map and as a constructor argument.
		ViewObject viewObject = new ViewObject(
				ObjectTypeEnum.TRS, 
				selectedState, objectId, 
				mouseOver, 
				propertyMap, 
				DefaultSelectedStateEnum.DEFAULT_UNSELECTED,
				btsObj.getParentId());
		

		// The level is set to the string form of XMLEnum.none.
		viewObject.setLevel(XMLEnum.none.toString()); 
		return  viewObject;
	}
		



	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject trsObj) {
		
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		//1.add the TRS object to the ViewModel object list
		this.myViewModelReference.addObject(trsObj);
		
		//2.if the parent object exists, add the notified Object to list
		ViewObject esmxObject = this.myViewModelReference.findObject(trsObj.getParent());
		// The object is added to the model in either case, and the result of addObject is ignored.
		// A single ADDED notification is returned only when the parent, looked up by getParent(),
		// is in the model; otherwise the list comes back empty.
		if(null!=esmxObject)
		{
			NotifiedViewObject addedViewObj = this.myBuilder.getNotifiedViewObjectInstance(trsObj, UpdateTypeEnum.ADDED);
			updatedViewObjectList.add(addedViewObj);
		}
		
		
		return updatedViewObjectList;
	}

	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject trsObj) 
	{
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		//1.remove the TRS object from the ViewModel object list
		this.myViewModelReference.removeObject(trsObj);
		
		// A DELETED notification is returned even when removeObject reports false.
		NotifiedViewObject removedViewObj = this.myBuilder.getNotifiedViewObjectInstance(trsObj, UpdateTypeEnum.DELETED);
		updatedViewObjectList.add(removedViewObj);
		
		return updatedViewObjectList;

	}

	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject trsObj)
	{
		ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		
		// Finds the model's own instance by id; the click logic below works on that instance, not
		// on the argument.
		ViewObject clickedObj = this.myViewModelReference.findObject(trsObj.getObjectId());
		
		if(null != clickedObj)
		{
			
			// The results of the three base-class steps are appended in this order: click
			// handling, then logical object display, then highlighting.
			updatedList.addAll(super.handleObjectClick(clickedObj,this.myViewModelReference));
			
			ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList,this.myViewModelReference);
			updatedList.addAll(tobeRemovedLogicalObj);
			
			
			ArrayList<NotifiedViewObject> tobehighlightLogicalObj = super.handleObjectHighlight(logicalObjectsList,this.myViewModelReference);
			updatedList.addAll(tobehighlightLogicalObj);		
		}
		else
		{
			// If the id is not found, the method returns an empty list after logging the id.
			EMLogger.logError("Clicked unit does not exist in the view model :" + trsObj.getObjectId());
		}
		
		return updatedList;
	}

	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject trsObj) 
	{
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		
		LinkedHashMap<String,ArrayList<String>> propertyMap = trsObj.getPropertyMap();
		
		// Only the property map moves from the incoming object to the stored one; the stored
		// object's other fields stay as they were.
		ViewObject updatedTRS = this.myViewModelReference.findObject(trsObj.getObjectId());
	
		if(null != updatedTRS)
		{
			updatedTRS.setPropertyMap(propertyMap);
			this.myViewModelReference.updateObject(updatedTRS);
			// The UPDATED notification carries the stored instance, not the argument.
			NotifiedViewObject updatedNtfdObject = this.myBuilder.getNotifiedViewObjectInstance(updatedTRS, UpdateTypeEnum.UPDATED);
			updatedList.add(updatedNtfdObject);
		}
		else
		{
			// If the id is not found, the method returns an empty list and nothing in the model
			// changes.
			EMLogger.logError("updated TRS does not exists in the viewModel : " + trsObj.getObjectId());
		}
		
		
		return updatedList;
	}

	
	
/**
 * Implementation class for BTSViewTRSHandlerBuilderInterface
 * */
private class BTSViewTRSHandlerBuilder implements BTSViewTRSHandlerBuilderInterface
{
	@Override
	public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) 
	{
		return new NotifiedViewObject(viewObject, updateType);
	}

	@Override
	public ViewObject getViewObjectInstance() 
	{
		return new ViewObject();			
	}
	
	@Override
	public String getMessage(ResourceBundleType key)
	{
		return EMResourceBundle.getMessage(key);
	}
}

/**
 * Interface for this class.
 * Use this interface for Dependency injection
 */
protected interface BTSViewTRSHandlerBuilderInterface
{
	NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) ;

	/**
	 * Declared to return Object; the default builder narrows it to String, and createViewObject
	 * uses the result only as a map key.
	 */
	Object getMessage(ResourceBundleType key);

	ViewObject getViewObjectInstance();
	
}




}
