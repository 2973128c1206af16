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
 * This class handles 2nd level objects FSMx in physical modular mode. 
 */

@SuppressWarnings("deprecation")
public class BTSViewFSMxHandler extends BTSViewObjectHandler {
	
	/**
	 * View model reference holder.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;
	/**
	 * Builder reference.
	 */
	private BTSViewFSMxHandlerBuilderInterface myBuilder = null;
	
	/** Constant variable for Zero. */
	private static final int ZERO = 0;
	
	/**
	 * Constructs a BTSViewFSMxHandler with the default builder.
	 * 
	 * @param viewModelReference ViewModelReference to hold reference to view model
	 */
	public BTSViewFSMxHandler(ViewModelUpdateInterface viewModelReference) {
		myViewModelReference = viewModelReference;
		myBuilder = new BTSViewFSMxHandlerBuilder();
	}
	
	/**
	 * This is a Parameterized constructor for BTSViewFSMxHandler 
	 * @param viewModelReference ViewModelReference to hold reference to view model
	 * @param builderRef Builder reference to hold builder object.
	 */
	private BTSViewFSMxHandler(ViewModelUpdateInterface viewModelReference,BTSViewFSMxHandlerBuilderInterface builderRef) {
		myViewModelReference = viewModelReference;
		myBuilder = builderRef;
	}
	
	/**
	 * Creates a ViewObject with all required properties of BTSObject 
	 * Object Id and Parent Id are mandatory fields  
	 * 
	 * @param btsObj BTSObject based on which ViewObject has to be created
	 * @return ViewObject instance based on the BTSObject
	 */
	@Override
	public ViewObject createViewObject(BTSObject btsObj) {
		/*
		 * The base class adapts the properties of the BTSObject into a
		 * property map, from which the ViewObject is then created.
		 */
		ViewObject viewObject = null;
		if (null != btsObj) 
		{
			// The two entries below are put after the base map is built. They replace any "View
			// State" or "Parent Id" values the base class adapted, and LinkedHashMap keeps such
			// keys at their first position.
			LinkedHashMap<String,ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);
			
			ArrayList<String> viewStatepropertyList = new ArrayList<String>();
			viewStatepropertyList.add("default");
			propertyMap.put("View State", viewStatepropertyList);
			
			ArrayList<String> parentIdPropertyList = new ArrayList<String>();
			parentIdPropertyList.add(btsObj.getParentId());
			propertyMap.put("Parent Id", parentIdPropertyList);
			
			boolean selectedState = false;
			String objectId = null;
			
			// The object id is read from the property map under the key text the builder returns
			// for MODULE_IDENTIFIER, so that text must match the key the base class used. With no
			// such entry the method logs an error and returns null.
			ArrayList<String> modIdentifierList = propertyMap.get(
					myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER));
			
			if (null == modIdentifierList) 
			{
				EMLogger
						.logError("Object id is not present for FSMx object");
			} else 
			{
				// Only the first value is used. An empty list here throws
				// IndexOutOfBoundsException instead of returning null.
				objectId = modIdentifierList.get(ZERO);
				if (null != objectId) 
				{
					boolean mouseOver = false;
					/**
					 * Creating a ViewObject based on the BTSObject btsObj.
					 */
					
					viewObject = new ViewObject(ObjectTypeEnum.FSMx, selectedState, objectId,mouseOver,propertyMap,
							DefaultSelectedStateEnum.DEFAULT_UNSELECTED,btsObj.getParentId());
				} 
				else 
				{
					EMLogger
							.logError("Object id is null for FSMx object");
				}
			
				// This is reached with a null viewObject when the id value is null, so the level
				// is set only on a built object.
				if(viewObject != null)
				{
					viewObject.setLevel(XMLEnum.none.toString());
				}
			}
		}
		return viewObject;
	}

	/**
	 * Adds ViewObject to the view model 
	 * Handles all objects building part related to FSMx. 
	 *
	 * @param FSMxObj ViewObject user wants to add to view model
	 * @return ArrayList<NotifiedViewObject>
	 */
	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject FSMxObj) 
	{
		/**
		 * View Objects to be returned to the notifier.
		 */
		ArrayList<NotifiedViewObject>  updatedViewObjectList = new ArrayList<NotifiedViewObject>();;
		
		
		if (null != FSMxObj) 
		{ 
			// The returned list keeps this order: the FSMx as ADDED, then BCF and TRS, then the
			// unallocated label.
			myViewModelReference.addObject(FSMxObj);
			NotifiedViewObject addedViewObj = myBuilder
					.getNotifiedViewObjectInstance(FSMxObj,
							UpdateTypeEnum.ADDED);
			updatedViewObjectList.add(addedViewObj);
			// BCF and TRS objects already in the model are reparented to this FSMx and reported as
			// ADDED. They are not added to the model again.
			ArrayList<NotifiedViewObject> updatedConnectViewObjectList = addConnectViewObjects(FSMxObj);
			if(updatedConnectViewObjectList.size() > 0)
			{
				updatedViewObjectList.addAll(updatedConnectViewObjectList);
			}
			
			// A new unallocated label is built and added to the model on every FSMx add, always
			// with the same object id.
			ViewObject unallocatedObj = createUnallocatedLabel("UNALLOCATED");
			myViewModelReference.addObject(unallocatedObj);
			
			NotifiedViewObject addedunallocatedObj = myBuilder.getNotifiedViewObjectInstance(unallocatedObj,UpdateTypeEnum.ADDED);
			updatedViewObjectList.add(addedunallocatedObj);
		
		}
		return updatedViewObjectList;
		
	}
 
	/**
	 * Creates the View Object for the unallocated label.
	 * @param allocated value stored under the ALLOCATED property
	 * @return the unallocated label ViewObject
	 */
	private ViewObject createUnallocatedLabel(String allocated) {
		
			// The builder's ViewObject must come with a non-null property map, because the put
			// below relies on it.
			ViewObject unallocatedLabelObject =  myBuilder.getViewObjectInstance();
			
			ArrayList<String> propertyList = new ArrayList<String>(1);
			propertyList.add(allocated);
			// The map receives a copy of the one-element list, so later changes to propertyList do
			// not reach it.
			unallocatedLabelObject.getPropertyMap().put("ALLOCATED",(ArrayList<String>)propertyList.clone());
			
			unallocatedLabelObject.setObjectId(ObjectTypeEnum.UNALLOCATEDLABEL.toString());
			unallocatedLabelObject.setLevel(XMLEnum.none.toString());
			unallocatedLabelObject.setMouseOver(false);
			unallocatedLabelObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			unallocatedLabelObject.setObjectType(ObjectTypeEnum.UNALLOCATEDLABEL);
			unallocatedLabelObject.setSelectedState(false);
			
			
			return unallocatedLabelObject;
	}

	/**
	 * API to add bcf,trs objects under FSMx.
	 *
	 * @return updatedConnectViewObjectList
	 */
	private ArrayList<NotifiedViewObject> addConnectViewObjects(ViewObject FSMxObj) 
	{
		ArrayList<NotifiedViewObject>  updatedConnectViewObjectList = new ArrayList<NotifiedViewObject>();
		
		ViewObject bcfViewObject = myViewModelReference.findObject(ObjectTypeEnum.BCF.toString());
		/**
		 * To add BCF for FSMx. 
		 */
		
		if (null != bcfViewObject) {

			// The parent is changed on the model's own instance, and the notification wraps that
			// same instance.
			bcfViewObject.setParent(FSMxObj.getObjectId());
			NotifiedViewObject notifiedBcfObject = myBuilder.getNotifiedViewObjectInstance(bcfViewObject,UpdateTypeEnum.ADDED);
			updatedConnectViewObjectList.add(notifiedBcfObject);
		} 
			
		// Every TRS object found by type is reparented. A null result means no TRS objects are
		// touched.
		ArrayList<ViewObject> trsViewObject = myViewModelReference.findObjectbyType(ObjectTypeEnum.TRS.toString());
		/**
		 * To add TRS for FSMx. 
		 */
		if(trsViewObject != null)
		{
			for (ViewObject trsobj : trsViewObject) 
			{
				trsobj.setParent(FSMxObj.getObjectId());
				NotifiedViewObject notifiedTrsObject = myBuilder
						.getNotifiedViewObjectInstance(trsobj,
								UpdateTypeEnum.ADDED);
				updatedConnectViewObjectList.add(notifiedTrsObject);
			}
		}
		
		return updatedConnectViewObjectList;
	}
	
	/**
	 * Removes ViewObject from view model.  
	 * Handles all objects building part related to FSMx. 
	 *
	 * @param FSMxObj ViewObject user wants to remove from view model
	 * @return  ArrayList to NotifiedViewObject
	 */
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject FSMxObj) 
	{
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();	
		if (FSMxObj != null) 
		{
			// Removal first reports the FSMx as DELETED, then removes the BCF found by id and every
			// TRS found by type, whichever parent they hold.
			myViewModelReference.removeObject(FSMxObj);
			NotifiedViewObject removedViewObj = myBuilder
					.getNotifiedViewObjectInstance(FSMxObj,
							UpdateTypeEnum.DELETED);
			updatedViewObjectList.add(removedViewObj);
						
			ArrayList<NotifiedViewObject> updatedConnectViewObjectList = removeConnectViewObjects();
			if(updatedConnectViewObjectList.size() > 0)
			{
				updatedViewObjectList.addAll(updatedConnectViewObjectList);
			}
		}
		return updatedViewObjectList;
	}
	
	/**
	 * API to remove bcf,trs objects under FSMx.
	 *
	 * @return updatedChildViewObjectList
	 */
	private ArrayList<NotifiedViewObject> removeConnectViewObjects() 
	{
		ArrayList<NotifiedViewObject> updatedChildViewObjectList = new ArrayList<NotifiedViewObject>();
		
		ViewObject bcfViewObject = myViewModelReference.findObject(ObjectTypeEnum.BCF.toString());
		/**
		 * Remove BTSObject for BCF of FSMx unit. 
		 */
		
		if (null != bcfViewObject) {
			myViewModelReference.removeObject(bcfViewObject);
			NotifiedViewObject notifiedBcfObject = myBuilder.getNotifiedViewObjectInstance(bcfViewObject,UpdateTypeEnum.DELETED);
			updatedChildViewObjectList.add(notifiedBcfObject);
		}

		ArrayList<ViewObject> trsViewObjects = myViewModelReference.findObjectbyType(ObjectTypeEnum.TRS.toString());
		/**
		 * Remove BTSObject for TRS of FSMx unit. 
		 */
		if (null != trsViewObjects) {
			for (ViewObject trsViewObject : new ArrayList<ViewObject>(trsViewObjects)) {
				myViewModelReference.removeObject(trsViewObject);
				NotifiedViewObject notifiedTrsObject = myBuilder.getNotifiedViewObjectInstance(trsViewObject,UpdateTypeEnum.DELETED);
				updatedChildViewObjectList.add(notifiedTrsObject);
			}
		}
		return updatedChildViewObjectList;
	}

	
	/**
	 * This method handles the FSMx unit click .
	 *
	 * @param FSMxObj FSMx viewObject
	 * @return  ArrayList to NotifiedViewObject
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject FSMxObj) 
	{
		// The same list instance goes to both base-class calls below, so display handling runs
		// before highlighting on whatever that list holds.
		ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		if (FSMxObj != null) 
		{	ViewObject clickedObj = myViewModelReference.findObject(FSMxObj.getObjectId());
			if (clickedObj != null) 
			{
				updatedList.addAll(super.handleObjectClick(clickedObj,myViewModelReference));
				ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList,myViewModelReference);
				updatedList.addAll(tobeRemovedLogicalObj);
				
				ArrayList<NotifiedViewObject> tobehighlightLogicalObj = super.handleObjectHighlight(logicalObjectsList,myViewModelReference);
				updatedList.addAll(tobehighlightLogicalObj);
			} 
			else 
			{
				EMLogger.logError("Clicked unit does not exist in the view model :"
								+ FSMxObj.getObjectId());
			   }
		}
		return updatedList;	
	}
	
	/**
	 * This method updates the FSMx property related data , if any change in BTSobject . 
	 *
	 * @param FSMxObj  FSMx viewObject
	 * @return  ArrayList to NotifiedViewObject
	 */
	@Override
	
	public  ArrayList<NotifiedViewObject>  updateBTSViewObject(ViewObject FSMxObj) 
	{
		ArrayList<NotifiedViewObject>  updatedList = new ArrayList<NotifiedViewObject>();
		if (FSMxObj != null) 
		{
			// The stored object takes the incoming property map, and its other fields stay as they
			// are in the model.
			LinkedHashMap<String,ArrayList<String>> propertyMap = FSMxObj.getPropertyMap();
			ViewObject updatedESMx = myViewModelReference.findObject(FSMxObj.getObjectId());
			
			if(updatedESMx != null)
			{
				updatedESMx.setPropertyMap(propertyMap);
				myViewModelReference.updateObject(updatedESMx);
				NotifiedViewObject updatedNtfdObject = myBuilder
						.getNotifiedViewObjectInstance(updatedESMx,
								UpdateTypeEnum.UPDATED);
						updatedList.add(updatedNtfdObject);
						
					// BCF and TRS are reported as UPDATED on every FSMx update, though this
					// handler does not change their properties.
					ArrayList<NotifiedViewObject> updatedConnectViewObjectList = updateConnectViewObjects();
					if(updatedConnectViewObjectList.size() > 0)
					{
						updatedList.addAll(updatedConnectViewObjectList);
					}	
					
			} 
			else 
			{
				EMLogger.logError("updated FSMx does not exists in the viewModel : "+ FSMxObj.getObjectId());
			}
		}
		return updatedList;
	}


	/**
	 * API to update BCF and TRS objects under FSMx.
	 *
	 * @return updatedChildViewObjectList
	 */
	private ArrayList<NotifiedViewObject> updateConnectViewObjects() 
	{
		ArrayList<NotifiedViewObject> updatedChildViewObjectList = new ArrayList<NotifiedViewObject>();
		
		ViewObject bcfViewObject = myViewModelReference.findObject(ObjectTypeEnum.BCF.toString());
		/**
		 * Update BCF viewObject under FSMx. 
		 */
		
		if (null != bcfViewObject)
		{
			myViewModelReference.updateObject(bcfViewObject);
			NotifiedViewObject notifiedBcfObject = myBuilder.getNotifiedViewObjectInstance(bcfViewObject,UpdateTypeEnum.UPDATED);
			updatedChildViewObjectList.add(notifiedBcfObject);
		}

		ViewObject trsViewObject = myViewModelReference.findObject(ObjectTypeEnum.TRS.toString());
		/**
		 * To update TRS Object for FSMx unit. 
		 */
		if (null != trsViewObject) 
		{
			myViewModelReference.updateObject(trsViewObject);
			NotifiedViewObject notifiedTrsObject = myBuilder.getNotifiedViewObjectInstance(trsViewObject,UpdateTypeEnum.UPDATED);
			updatedChildViewObjectList.add(notifiedTrsObject);
		}
		return updatedChildViewObjectList;
	}

	/**
	 * Notifications, view objects and resource lookups are created through this interface, so the
	 * two-argument constructor can take another implementation.
	 */
	protected interface BTSViewFSMxHandlerBuilderInterface {
		NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);
		/**
		 * This is declared as Object, and the default builder narrows the return type to String.
		 */
		Object getMessage(ResourceBundleType key);
		ViewObject getViewObjectInstance();
	}

	/**
	 * This is a non-static inner class, so each instance is tied to the handler that created it.
	 */
	private class BTSViewFSMxHandlerBuilder implements BTSViewFSMxHandlerBuilderInterface 
	{
		
		/**
		 * Creating a object for NotifiedViewObject 
		 * 
		 * @param viewObject the instance of ViewObject
		 * @param updateType enum UpdateTypeEnum
		 * @return NotifiedViewObject instance
		 *  
		 */
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType)
		{
			return new NotifiedViewObject(viewObject, updateType);
		}
		
		/**
		 * Creating a object for ViewObject
		 * 
		 * @return ViewObject instance
		 */
		@Override
		public ViewObject getViewObjectInstance()
		{ 
		   return new com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject(); 
		}
		
		/**
		 * Accesses the EMResource Bundle method
		 * 
		 * @param key the enum ResourceBundleType to be accessed
		 * 
		 * @return value from EMResourceBundle  
		 */

		@Override
		public String getMessage(ResourceBundleType key) 
		{
			return EMResourceBundle
					.getMessage(key);
		}
	}
}
