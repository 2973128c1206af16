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

public class BTSViewESMxHandler extends BTSViewObjectHandler{

	/*
	 * To add ESMx object & unallocated label to viewModel
	 * Sets ESMx as parent of BCF, TRE, TRS objects present in viewModel
	 * */
	
	protected ViewModelUpdateInterface myViewModelReference=null;
	/**
	 * Every NotifiedViewObject, every new ViewObject and every resource lookup goes through this
	 * builder.
	 */
	protected BTSViewESMxHandlerBuilderInterface myBuilder= null;
	
	/**
	 * Used both as the first list index and as the threshold for non-empty result lists.
	 */
	protected static final int ZERO = 0;

	public BTSViewESMxHandler(ViewModelUpdateInterface viewModelReference) {
		myViewModelReference = viewModelReference;
		myBuilder = new BTSViewESMxHandlerBuilder();
	}

	/**
	 * This constructor lets a subclass supply its own builder in place of the default one, for
	 * creating notifications, view objects and messages.
	 */
	protected BTSViewESMxHandler(ViewModelUpdateInterface viewModelReference,BTSViewESMxHandlerBuilderInterface builderRef)
	{
		myViewModelReference = viewModelReference;
		myBuilder = builderRef;
	}

	@Override
	public ViewObject createViewObject(BTSObject btsObj) {
		
		ViewObject viewObject=null;
		
		// A null btsObj yields null, and so does a missing or null module identifier. Callers must
		// handle a null return.
		if(null != btsObj)
		{
		
			//Get property list
			LinkedHashMap<String, ArrayList<String>>propertyMap = super.adaptPropertyMap(btsObj);
	
			// update view state property to default
			ArrayList<String> viewStatepropertyList = new ArrayList<String>();
			viewStatepropertyList.add("default");
			propertyMap.put("View State", viewStatepropertyList);
	
			// update parent ID property
			ArrayList<String> parentIdPropertyList = new ArrayList<String>();
			parentIdPropertyList.add(btsObj.getParentId());
			propertyMap.put("Parent Id", parentIdPropertyList);
	
			// create view object
			boolean selectedState=false;
			String objectId=null;
          
			// The key is looked up from the resource bundle, so the map must use the same
			// localized text that adaptPropertyMap wrote. getMessage is declared to return Object,
			// and LinkedHashMap.get accepts any Object.
			ArrayList<String> modIdentifierList =propertyMap.get(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER));
			if(null!=modIdentifierList )
			{
				// Only a null list is guarded, so an empty module identifier list would throw
				// IndexOutOfBoundsException here. The first entry is taken as the object id.
				objectId= modIdentifierList.get(ZERO); 	
				if(null!=objectId)
				{
					boolean mouseOver=false;
					viewObject = new ViewObject(ObjectTypeEnum.ESMx,selectedState,objectId,mouseOver,propertyMap,DefaultSelectedStateEnum.DEFAULT_UNSELECTED,btsObj.getParentId());
				}
				else
				{
					EMLogger.logError("Object id is null for ESMx object");
				}
				// viewObject stays null only when objectId was null, so the level is set just for
				// objects that were actually built.
				if(viewObject != null)//object id may cause null
				{
					viewObject.setLevel(XMLEnum.none.toString());
				}
			}
			else
			{
				EMLogger.logError("Object id is not present for ESMx object");
			}
		}
		return viewObject;
	}

	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(
			ViewObject ESMxObj) {
		
		// The notification order is the ESMx first, then its connected units, then the unallocated
		// label. The list is empty when ESMxObj is null.
		ArrayList<NotifiedViewObject>updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		if(null != ESMxObj)
		{
			// Add ESMx view object to view model.
			myViewModelReference.addObject(ESMxObj);
			
			//create notifiedViewObject to send update to view
			NotifiedViewObject addedViewObj = myBuilder.getNotifiedViewObjectInstance(ESMxObj, UpdateTypeEnum.ADDED);
			updatedViewObjectList.add(addedViewObj);
			
			//get connect unit object,if present set as the child
			ArrayList<NotifiedViewObject> updatedConnectViewObjectList = addConnectViewObjects(ESMxObj);
			if(updatedConnectViewObjectList.size()>ZERO)
			{
				//add the connect objects to update list
				updatedViewObjectList.addAll(updatedConnectViewObjectList);
			}
			
			// create unallocated label view object and add it to view model.
			ViewObject unallocatedObj =createUnallocatedLabel("UNALLOCATED");
			myViewModelReference.addObject(unallocatedObj);
			
			//add the unallocatedObj to the updated list
			NotifiedViewObject addedunallocatedObj = myBuilder.getNotifiedViewObjectInstance(unallocatedObj, UpdateTypeEnum.ADDED);
			updatedViewObjectList.add(addedunallocatedObj);
		}
		return updatedViewObjectList;
	
	}
	
	protected ViewObject createUnallocatedLabel(String allocated )
	{
		ViewObject unallocatedLabelObject;
		unallocatedLabelObject = myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(1);
		propertyList.add(allocated);
		// The clone gives the property map its own list instance, separate from the local
		// propertyList.
		unallocatedLabelObject.getPropertyMap().put("ALLOCATED",(ArrayList<String>)propertyList.clone());
		unallocatedLabelObject.setObjectId(ObjectTypeEnum.UNALLOCATEDLABEL.toString());
		unallocatedLabelObject.setLevel(XMLEnum.none.toString());
		unallocatedLabelObject.setMouseOver(false);
		unallocatedLabelObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		unallocatedLabelObject.setObjectType(ObjectTypeEnum.UNALLOCATEDLABEL);
		unallocatedLabelObject.setSelectedState(false);	
		
		return unallocatedLabelObject;
	}

	private ArrayList<NotifiedViewObject> addConnectViewObjects(
			ViewObject ESMxObj) {
		
		ArrayList<NotifiedViewObject>updatedConnectViewObjectList = new ArrayList<NotifiedViewObject>();
		// search for BCF object in view model, if present set its parent is ESMx.
		ViewObject bcfViewObject =myViewModelReference.findObject(ObjectTypeEnum.BCF.toString());
		if(null!=bcfViewObject)
		{
			// Here the parent is set from the ESMx object id, as for TRE and TRS below.
			bcfViewObject.setParent(ESMxObj.getObjectId());
			
			//create notifiedViewObject to send update to view
			NotifiedViewObject notifiedBcfObject = myBuilder.getNotifiedViewObjectInstance(bcfViewObject, UpdateTypeEnum.ADDED);
			updatedConnectViewObjectList.add(notifiedBcfObject);
			
		}
		
		 // search for TRE object in view model, if present set its parent is ESMx
		ViewObject treViewObject =myViewModelReference.findObject(ObjectTypeEnum.TRE.toString());
		if(null!=treViewObject)
		{
			treViewObject.setParent(ESMxObj.getObjectId());
			
			//create notifiedViewObject to send update to view
			NotifiedViewObject notifiedTreObject = myBuilder.getNotifiedViewObjectInstance(treViewObject, UpdateTypeEnum.ADDED);
			updatedConnectViewObjectList.add(notifiedTreObject);
		}
		
		// search for TRS object in view model, if present set its parent is ESMx
		ArrayList<ViewObject>trsViewObject =myViewModelReference.findObjectbyType(ObjectTypeEnum.TRS.toString());
		if(null!=trsViewObject)
		{
			for(ViewObject trsobj : trsViewObject)
			{
			   trsobj.setParent(ESMxObj.getObjectId());
			   
			   //create notifiedViewObject to send update to view
				NotifiedViewObject notifiedTrsObject = myBuilder.getNotifiedViewObjectInstance(trsobj, UpdateTypeEnum.ADDED);
				updatedConnectViewObjectList.add(notifiedTrsObject);
			}
		}
		
		return updatedConnectViewObjectList;
	
	}

	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(
			ViewObject ESMxObj) {
		
		ArrayList<NotifiedViewObject>updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		if(null!= ESMxObj)
		{
			// remove this view object from view model.
			myViewModelReference.removeObject(ESMxObj);
			
			//create notifiedViewObject to send update to view
			NotifiedViewObject removedViewObj = myBuilder.getNotifiedViewObjectInstance(ESMxObj, UpdateTypeEnum.DELETED);
			updatedViewObjectList.add(removedViewObj);
			
			//get connect unit object,if present remove from viewmodel
			ArrayList<NotifiedViewObject> updatedConnectViewObjectList = removeConnectViewObjects();
			if(updatedConnectViewObjectList.size()>ZERO)
			{
				//add the connect objects to update list
				updatedViewObjectList.addAll(updatedConnectViewObjectList);
			}
			
		}
		return updatedViewObjectList;
	}

	/**
	 * Each unit found in the view model is removed and reported once as DELETED. The returned list is
	 * empty if none are present.
	 */
	protected ArrayList<NotifiedViewObject> removeConnectViewObjects() {
		ArrayList<NotifiedViewObject>updatedChildViewObjectList = new ArrayList<NotifiedViewObject>();

    	
		// search for BCF object in view model, if present remove BCF from view model.
		ViewObject bcfViewObject =myViewModelReference.findObject(ObjectTypeEnum.BCF.toString());
		if(null!=bcfViewObject)
		{
			//remove BCF from view model
			 myViewModelReference.removeObject(bcfViewObject);
			 
			//create notifiedViewObject to send update to view
			NotifiedViewObject notifiedBcfObject = myBuilder.getNotifiedViewObjectInstance(bcfViewObject, UpdateTypeEnum.DELETED);
			updatedChildViewObjectList.add(notifiedBcfObject);
			 
		}
		
		// search for TRE obj in view model, if present remove TRE from view model.
		ViewObject treViewObject=myViewModelReference.findObject(ObjectTypeEnum.TRE.toString());
		if(null!=treViewObject)
		{
			//remove TRE from view model
			 myViewModelReference.removeObject(treViewObject);
			 
			//create notifiedViewObject to send update to view
			NotifiedViewObject notifiedTreObject = myBuilder.getNotifiedViewObjectInstance(treViewObject, UpdateTypeEnum.DELETED);
			updatedChildViewObjectList.add(notifiedTreObject);
			 
		}
								  
		// search for TRS object in view model, if present remove TRS from view model.
		 ArrayList<ViewObject> trsViewObjects = myViewModelReference.findObjectbyType(ObjectTypeEnum.TRS.toString());
		 if(null!=trsViewObjects)
		 {
			 for(ViewObject trsViewObject : new ArrayList<ViewObject>(trsViewObjects))
			 {
			 //remove TRS from view model
			 myViewModelReference.removeObject(trsViewObject);
			 
			//create notifiedViewObject to send update to view
			NotifiedViewObject notifiedTrsObject = myBuilder.getNotifiedViewObjectInstance(trsViewObject, UpdateTypeEnum.DELETED);
			updatedChildViewObjectList.add(notifiedTrsObject);
			 }
			 
		 }
		return updatedChildViewObjectList;
	}

	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject ESMxObj) {
		
		// The same list instance is passed to both super calls, so whatever the first call leaves
		// in it is what the highlight step sees.
		ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		if(null != ESMxObj)
		{
			// The model's instance is found by id, so selection state is applied to the object the
			// model holds, not to the passed copy.
			ViewObject clickedObj = myViewModelReference.findObject(ESMxObj.getObjectId());
			if(null != clickedObj)
			{
				//set the selected state of the view object
				updatedList.addAll(super.handleObjectClick(clickedObj, myViewModelReference));
				
				/*handle logical object display & send update to view*/
				ArrayList<NotifiedViewObject> tobeRemovedLogicalObj =super.handleLogicalObjectDisplay(logicalObjectsList, myViewModelReference);
				updatedList.addAll(tobeRemovedLogicalObj);
				
				/*handle highlight of logical objects & send update to view*/
				ArrayList<NotifiedViewObject> tobehighlightLogicalObj = super.handleObjectHighlight(logicalObjectsList,myViewModelReference);
				updatedList.addAll(tobehighlightLogicalObj);				
				
			}
			else{
				// An unknown id is only logged, and an empty list is returned.
				EMLogger.logError("Clicked unit does not exist in the view model :" + ESMxObj.getObjectId());
			}
		}
		return updatedList;
	}

	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject ESMxObj) {
		
		ArrayList<NotifiedViewObject>updatedList = new ArrayList<NotifiedViewObject>();
		
		if(null!=ESMxObj)
		{
			//set property list of updated view model object.
			LinkedHashMap<String, ArrayList<String>> propertyMap = ESMxObj.getPropertyMap();
			// The object is looked up by id so that the model's own instance is updated. Only the
			// property map is taken from the passed object.
			ViewObject updatedESMx = myViewModelReference.findObject(ESMxObj.getObjectId());
			if(null!=updatedESMx)
			{
				updatedESMx.setPropertyMap(propertyMap);
				myViewModelReference.updateObject(updatedESMx);
				
				//create notifiedViewObject to send update to view
				NotifiedViewObject updatedNtfdObject =myBuilder.getNotifiedViewObjectInstance(updatedESMx, UpdateTypeEnum.UPDATED);
				updatedList.add(updatedNtfdObject);
				
				//update child objects
				ArrayList<NotifiedViewObject> updatedConnectViewObjectList= updateConnectViewObjects();
				if(updatedConnectViewObjectList.size()>ZERO)
				{
					updatedList.addAll(updatedConnectViewObjectList);
				}
				
			}
			else
			{
				EMLogger.logError("updated ESMx does not exists in the viewModel : " + ESMxObj.getObjectId());
			}
		}
		return updatedList;
	
	}

	/**
	 * The connected units are not changed here. They are re-sent to the model and reported as
	 * UPDATED so the view refreshes them along with the ESMx.
	 */
	protected ArrayList<NotifiedViewObject> updateConnectViewObjects() {
		ArrayList<NotifiedViewObject>updatedChildViewObjectList = new ArrayList<NotifiedViewObject>();
	
		 // search for BCF object in view model,if present update BCF in view model.
	    ViewObject  bcfViewObject =myViewModelReference.findObject(ObjectTypeEnum.BCF.toString());
	    if(null!=bcfViewObject)
	    {
	    	//update BCF in view model
	    	 myViewModelReference.updateObject(bcfViewObject);
	    	 
	    	//create notifiedViewObject to send update to view
				NotifiedViewObject notifiedBcfObject = myBuilder.getNotifiedViewObjectInstance(bcfViewObject, UpdateTypeEnum.UPDATED);
				updatedChildViewObjectList.add(notifiedBcfObject);
	    	 
	    }
		
	
		// search for TRE object in view model, if present update TRE in view model.
		 ViewObject treViewObject =myViewModelReference.findObject(ObjectTypeEnum.TRE.toString());
		 if(null!=treViewObject)
		 {
			 //update TRE in view model
			 myViewModelReference.updateObject(treViewObject);
			 
			//create notifiedViewObject to send update to view
				NotifiedViewObject notifiedTreObject = myBuilder.getNotifiedViewObjectInstance(treViewObject, UpdateTypeEnum.UPDATED);
				updatedChildViewObjectList.add(notifiedTreObject);
			 
		 }
		  // search for TRS object in view model, if present update TRS in view model.
		 
		 ViewObject trsViewObject =myViewModelReference.findObject(ObjectTypeEnum.TRS.toString());
		 if(null!=trsViewObject)
		 {
			//update TRS in view model
			 myViewModelReference.updateObject(trsViewObject);
			 
			//create notifiedViewObject to send update to view
			NotifiedViewObject notifiedTrsObject = myBuilder.getNotifiedViewObjectInstance(trsViewObject, UpdateTypeEnum.UPDATED);
			updatedChildViewObjectList.add(notifiedTrsObject);
			 
		 }
	
		return updatedChildViewObjectList;
	}

	/**
	 * This is a non-static inner class, so every instance belongs to an enclosing handler.
	 */
	protected class BTSViewESMxHandlerBuilder implements BTSViewESMxHandlerBuilderInterface
	{

		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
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
	 * getMessage returns Object here, while the default builder narrows it to String.
	 * createViewObject only needs it as a map key.
	 */
	protected interface BTSViewESMxHandlerBuilderInterface
	{
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,UpdateTypeEnum updateType);
		public Object getMessage(ResourceBundleType key);
		public ViewObject getViewObjectInstance();
	}

}
