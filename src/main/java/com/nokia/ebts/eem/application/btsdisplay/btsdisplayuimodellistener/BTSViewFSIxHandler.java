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
 * This class is responsible for updating all the view objects related to
 * FSIx.It updates the viewModel based on the type of model. 1.Creates the
 * viewObject 2.Populates the model with the propertyMap from BTSObject.
 */
public class BTSViewFSIxHandler extends BTSViewObjectHandler {

	/**
	 * ViewModel reference .
	 */
	private ViewModelUpdateInterface myViewModelReference = null;

	/**
	 * BTSViewFSIxHandlerBuilderInterface reference .
	 */
	private BTSViewFSIxHandlerBuilderInterface myBuilder = null;
	/**
	 * Index of the first value in a property list.
	 */
	private static final int ZERO = 0;
	/**
	 * Instantiates a new BTSViewFSIxHandler.
	 * 
	 * @param viewModelReference
	 *            the view model reference
	 */
	public BTSViewFSIxHandler(ViewModelUpdateInterface viewModelReference) {
		myViewModelReference = viewModelReference;
		// The public constructor always uses the inner builder. Another builder can only be
		// supplied through the private constructor.
		myBuilder = new BTSViewFSIxHandlerBuilder();
	}

	/**
	 * Instantiates a new BTSViewFSIxHandler.
	 * 
	 * @param viewModelReference
	 *            the view model reference
	 * @param builderRef
	 *            the builder reference
	 */
	private BTSViewFSIxHandler(
			ViewModelUpdateInterface viewModelReference,
			BTSViewFSIxHandlerBuilderInterface builderRef) {

		myViewModelReference = viewModelReference;
		myBuilder = builderRef;
	}

	/**
	 * This method creates a ViewObject.Populates the properties.
	 * 
	 * @param btsObj
	 *            the BTSObject reference.
	 * 
	 * @return ViewObject the ViewObject.
	 */
	@Override
	public ViewObject createViewObject(BTSObject btsObj) {

		ViewObject viewObject = null;
		if (null != btsObj) {
			// Adapt BTSObject's property for FSIx
			LinkedHashMap<String, ArrayList<String>> propertyMap = super
					.adaptPropertyMap(btsObj);
			

			// Adding view state in the property map
			ArrayList<String> viewStatepropertyList = new ArrayList<>();
			viewStatepropertyList.add("default");
			// put replaces any "View State" entry that adaptPropertyMap already produced, so the
			// view state always starts as "default".
			propertyMap.put("View State", viewStatepropertyList);
			
			// Adding Parent Id
			ArrayList<String> parentIdPropertyList = new ArrayList<>();
			parentIdPropertyList.add(btsObj.getParentId());
			// The parent id is stored both as a property and as the parent argument of the
			// ViewObject constructor below.
			propertyMap.put("Parent Id", parentIdPropertyList);

			boolean selectedState = false;
			String objectId = null;

			// The lookup key is the localized module identifier label returned by the builder. It
			// only matches if that label equals a key that adaptPropertyMap put into the map.
			ArrayList<String> modIdentifierList = propertyMap.get(myBuilder
					.getMessage(ResourceBundleType.MODULE_IDENTIFIER));

			if (null != modIdentifierList) {
				// Only the first module identifier value becomes the object id, and it also names
				// the object in the view model. Any further values in the list are ignored.
				objectId = modIdentifierList.get(ZERO);

				if (null != objectId) {
					boolean mouseOver = false;
					viewObject = new ViewObject(ObjectTypeEnum.FSIx,
							selectedState, objectId, mouseOver, propertyMap,
							DefaultSelectedStateEnum.DEFAULT_UNSELECTED,
							btsObj.getParentId());

				} else {
					EMLogger.logError("Object id is null for FSIx object");
				}

				// The level is set only on an object that was actually created. This keeps the
				// null result paths free of side effects.
				if (viewObject != null) {
					viewObject.setLevel(XMLEnum.none
							.toString());
				}

			} else {
				EMLogger.logError("Object id is not present for FSIx object");
			}
		}
		// Returns null when btsObj is null, when the map has no module identifier entry, or when
		// its first value is null. Callers must handle a null result.
		return viewObject;
	}

	/**
	 * This method adds the viewObject in viewModel and returns NotifiedViewObject.
	 * @param FSIxObj the viewObject.
	 * 
	 * @return notifyViewObjectList the NotifiedViewObject.
	 */
	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject FSIxObj) {
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<>();

		if (null != FSIxObj) {
			myViewModelReference.addObject(FSIxObj);

			NotifiedViewObject addedViewObj = myBuilder
					.getNotifiedViewObjectInstance(FSIxObj, UpdateTypeEnum.ADDED);

			updatedViewObjectList.add(addedViewObj);
			// Refreshing BCF and TRS object
			ArrayList<NotifiedViewObject> updatedConnectViewObjectList = addConnectViewObjects(FSIxObj);
			if (updatedConnectViewObjectList.size() > 0) {
				updatedViewObjectList.addAll(updatedConnectViewObjectList);
			}
			//UNALLOCATED LABEL creation
		    ViewObject unallocatedObj = createUnallocatedLabel("UNALLOCATED");
            myViewModelReference.addObject(unallocatedObj);

            NotifiedViewObject addedunallocatedObj = myBuilder
					.getNotifiedViewObjectInstance(unallocatedObj, UpdateTypeEnum.ADDED);
			updatedViewObjectList.add(addedunallocatedObj);
		}
		return updatedViewObjectList;
	}
	/**
	 * Creates Unallocated Label object
	 * 
	 * @param allocated
	 *            the label text.
	 * @return unallocatedLabelObject the ViewObject.
	 */
	private ViewObject createUnallocatedLabel(String allocated) {
		ViewObject unallocatedLabelObject = myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(1);
		propertyList.add(allocated);

		// The clone stores a separate list, so the local list is not shared with the label's
		// property map.
		unallocatedLabelObject.getPropertyMap().put("ALLOCATED", (ArrayList<String>) propertyList.clone());
		unallocatedLabelObject.setObjectId(ObjectTypeEnum.UNALLOCATEDLABEL.toString());
		unallocatedLabelObject.setLevel(XMLEnum.none.toString());
		unallocatedLabelObject.setMouseOver(false);
		unallocatedLabelObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		unallocatedLabelObject.setObjectType(ObjectTypeEnum.UNALLOCATEDLABEL);
		unallocatedLabelObject.setSelectedState(false);

		return unallocatedLabelObject;
	}
	
	/**
	 * Re-parents the BCF object and every TRS object under the given object's id. Each one is
	 * reported as ADDED so listeners redraw it in its new place, even though it is already in the
	 * model.
	 */
	private ArrayList<NotifiedViewObject> addConnectViewObjects(ViewObject ESMxObj){
		ArrayList<NotifiedViewObject> updatedConnectViewObjectList = new ArrayList<>();

		ViewObject bcfViewObject = myViewModelReference
				.findObject(ObjectTypeEnum.BCF.toString());

		if (null != bcfViewObject) {

			// set BCF object's parent as ESMx

			bcfViewObject.setParent(ESMxObj.getObjectId());

			NotifiedViewObject notifiedBcfObject = myBuilder
					.getNotifiedViewObjectInstance(bcfViewObject,
							UpdateTypeEnum.ADDED);

			updatedConnectViewObjectList.add(notifiedBcfObject);
			
		}
		
		
		ArrayList<ViewObject> trsViewObject = myViewModelReference
				.findObjectbyType(ObjectTypeEnum.TRS.toString());

		if (null != trsViewObject) {
			// All objects of TRS type are re-parented here, not just one looked up by id.
			for (ViewObject trsobj : trsViewObject) {
				// set TRS object's parent as ESMx
				trsobj.setParent(ESMxObj.getObjectId());

				NotifiedViewObject notifiedTrsObject = myBuilder
						.getNotifiedViewObjectInstance(trsobj,
								UpdateTypeEnum.ADDED);

				updatedConnectViewObjectList.add(notifiedTrsObject);
			}
		}
		return updatedConnectViewObjectList;
	}
	
	/**
	 * This method removes the viewObject from viewModel and returns NotifiedViewObject.
	 * @param FSIxObj the viewObject.
	 * 
	 * @return notifyViewObjectList the NotifiedViewObject.
	 */
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(
			ViewObject FSIxObj) {
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<>();
		if (null != FSIxObj) {
			myViewModelReference.removeObject(FSIxObj);

			NotifiedViewObject removedViewObj = myBuilder
					.getNotifiedViewObjectInstance(FSIxObj,
							UpdateTypeEnum.DELETED);

			updatedViewObjectList.add(removedViewObj);
			
			// Refreshing BCF and TRS object
			ArrayList<NotifiedViewObject> updatedConnectViewObjectList = removeConnectViewObjects();
			if (updatedConnectViewObjectList.size() > 0) {
				updatedViewObjectList.addAll(updatedConnectViewObjectList);
			}

		}

		return updatedViewObjectList;
	}
	
	private ArrayList<NotifiedViewObject> removeConnectViewObjects() {
		ArrayList<NotifiedViewObject> updatedChildViewObjectList = new ArrayList<>();

		ViewObject bcfViewObject = myViewModelReference
				.findObject(ObjectTypeEnum.BCF.toString());

		if (null != bcfViewObject) {
			myViewModelReference.removeObject(bcfViewObject);
			NotifiedViewObject notifiedBcfObject = myBuilder
					.getNotifiedViewObjectInstance(bcfViewObject,
							UpdateTypeEnum.DELETED);

			updatedChildViewObjectList.add(notifiedBcfObject);
		}

		// All objects of TRS type are removed here, not just one looked up by id.
		ArrayList<ViewObject> trsViewObjects = myViewModelReference
				.findObjectbyType(ObjectTypeEnum.TRS.toString());

		if (null != trsViewObjects) {
			for (ViewObject trsViewObject : new ArrayList<>(trsViewObjects)) {
				myViewModelReference.removeObject(trsViewObject);

				NotifiedViewObject notifiedTrsObject = myBuilder.getNotifiedViewObjectInstance(trsViewObject,UpdateTypeEnum.DELETED);

				updatedChildViewObjectList.add(notifiedTrsObject);
			}
		}
		return updatedChildViewObjectList;
	}

	/**
	 * This method will handle click operation on peer units and return
	 * NotifiedViewObject.
	 * 
	 * @param FSIxObj
	 *            the viewObject.
	 * @return notifyViewObjectList the NotifiedViewObject.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject FSIxObj) {

		ArrayList<ViewObject> logicalObjectsList = new ArrayList<>();
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<>();

		if (null != FSIxObj) {

			// The click is applied to the instance stored in the model, found by id. The passed
			// object is used only for its id.
			ViewObject clickedObj = myViewModelReference.findObject(FSIxObj.getObjectId());
			if (null != clickedObj) {
				updatedList.addAll(
						super.handleObjectClick(clickedObj, myViewModelReference));

				// Logical object display based on the logical objects present
				ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList,
						myViewModelReference);
				updatedList.addAll(tobeRemovedLogicalObj);

				// Logical object highlight based on the logical objects present
				ArrayList<NotifiedViewObject> tobehighlightLogicalObj = super.handleObjectHighlight(logicalObjectsList , myViewModelReference);
				updatedList.addAll(tobehighlightLogicalObj);
			} else {
				EMLogger.logError("Clicked unit does not exist in the view model :" + FSIxObj.getObjectId());
			}
		}
		return updatedList;
	}

	/**
	 * This method will handle updation of existing view object in view model.
	 * 
	 * @param FSIxObj
	 *            the updated transient object.
	 * 
	 * @return notifyViewObjectList the NotifiedViewObject.
	 */
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject FSIxObj) {
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<>();

		if (null != FSIxObj) {

			LinkedHashMap<String, ArrayList<String>> propertyMap = FSIxObj
					.getPropertyMap();

			// The stored instance keeps its identity and only receives the incoming property map.
			// Other fields of the transient object are not copied.
			ViewObject updatedESMx = myViewModelReference.findObject(FSIxObj.getObjectId());

			if (null != updatedESMx) {
				updatedESMx.setPropertyMap(propertyMap);

				myViewModelReference.updateObject(updatedESMx);
				NotifiedViewObject updatedNtfdObject = myBuilder
						.getNotifiedViewObjectInstance(updatedESMx, UpdateTypeEnum.UPDATED);
				updatedList.add(updatedNtfdObject);

				// Refreshing BCF and TRS object
				ArrayList<NotifiedViewObject> updatedConnectViewObjectList = updateConnectViewObjects();
				if (updatedConnectViewObjectList.size() > 0) {
					updatedList.addAll(updatedConnectViewObjectList);
				}
			} else {

				EMLogger.logError("updated ESMx does not exists in the viewModel : " + FSIxObj.getObjectId());
			}

		}

		return updatedList;
	}
	
	private ArrayList<NotifiedViewObject> updateConnectViewObjects() {

		ArrayList<NotifiedViewObject> updatedChildViewObjectList = new ArrayList<>();

		ViewObject bcfViewObject = myViewModelReference.findObject((ObjectTypeEnum.BCF.toString()));

		if (null != bcfViewObject) {

			// updateObject is called with the model's own instance, which re-registers its current
			// state.
			myViewModelReference.updateObject(bcfViewObject);

			NotifiedViewObject notifiedBcfObject = myBuilder.getNotifiedViewObjectInstance(bcfViewObject , UpdateTypeEnum.UPDATED);

			updatedChildViewObjectList.add(notifiedBcfObject);
		}

		ViewObject trsViewObject = myViewModelReference.findObject((ObjectTypeEnum.TRS.toString()));

		if (null != trsViewObject) {
			myViewModelReference.updateObject(trsViewObject);

			NotifiedViewObject notifiedTrsObject = myBuilder.getNotifiedViewObjectInstance(trsViewObject ,UpdateTypeEnum.UPDATED);

			updatedChildViewObjectList.add(notifiedTrsObject);
		}
		return updatedChildViewObjectList;
	}

	/**
	 * This class is builder for creating ViewObjects,NotifiedViewObject for
	 * FSIx.
	 */
	private class BTSViewFSIxHandlerBuilder implements
			BTSViewFSIxHandlerBuilderInterface {

		/**
		 * Gets the notified view object instance.
		 * 
		 * @param viewObject
		 *            the view object.
		 * @param updateType
		 *            the update type.
		 * 
		 * @return the notified view object instance.
		 */
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject, updateType);
		}

		/**
		 * Gets the view object instance.
		 * 
		 * @return the view object instance.
		 */
		@Override
		public ViewObject getViewObjectInstance() {
			return new ViewObject();
		}

		/**
		 * Gets the message.
		 * 
		 * @param key
		 *            the key
		 * 
		 * @return the message
		 */
		@Override
		public String getMessage(ResourceBundleType key) {
			// Returns the text for the key from the shared resource bundle. The interface declares
			// Object, so the caller uses the result directly as a map key.
			return EMResourceBundle.getMessage(key);
		}
	}

	/**
	 * This is the interface class for builder for creating ViewObjects,
	 * NotifiedViewObject for FSIx.
	 */
	protected interface BTSViewFSIxHandlerBuilderInterface {

		/**
		 * Gets the notified view object instance.
		 * 
		 * @param portObject
		 *            the transient object.
		 * @param updateType
		 *            the update type.
		 * 
		 * @return the notified view object instance.
		 */
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject portObject, UpdateTypeEnum updateType);

		/**
		 * Gets the message.
		 * 
		 * @param key
		 *            the key
		 * 
		 * @return the message
		 */
		public Object getMessage(ResourceBundleType key);

		/**
		 * Gets the view object instance
		 * 
		 * @return the view object
		 */
		public ViewObject getViewObjectInstance();
	}

}
