/*
 * Turns GPS domain objects into view objects and keeps the shared view model in step with them,
 * returning for each change a list of notifications that mark objects as added, updated or
 * deleted. createViewObject builds a new view object with a fixed property map. The add, update
 * and remove methods write through the view model given to the constructor and wrap the result
 * using the inner builder. Click handling looks the object up in the view model and hands it to
 * the parent class's click, logical-display and highlight helpers. The builder is either supplied
 * to the second constructor or created by the first.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.log.EMLogger;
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
 * BTSViewGPSHandler :
 * This class is responsible to handle the View Updates of GPS objects .
 * It creates the GPS view objects of type ObjectTypeEnum.GPS and
 * adds, updates and removes them in the view model .
 *
 */
public class BTSViewGPSHandler extends BTSViewObjectHandler{

	/**
	 * View model that every add, update, remove and click method reads or writes; it is set only
	 * by the constructors.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;

	private BTSViewGPSHandlerBuilder myBuilder;

	public BTSViewGPSHandler(ViewModelUpdateInterface viewModelUpdateInterface) {
		myViewModelReference = viewModelUpdateInterface;
		myBuilder = new BTSViewGPSHandlerBuilder();
	}

	public BTSViewGPSHandler(ViewModelUpdateInterface myViewModelReference,
			BTSViewGPSHandlerBuilder myBuilder) {
		this.myViewModelReference = myViewModelReference;
		this.myBuilder = myBuilder;
	}

	@Override
	public ViewObject createViewObject(BTSObject btsObj) {
		// A LinkedHashMap keeps keys in insertion order, so the properties iterate as View State,
		// DefaultSelected, Selected, Text, Module identifier, Parent Id; each value is its own
		// one-element list.
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> propertyList = new ArrayList<String>();
		propertyList.add("default");
		propertyMap.put("View State", propertyList);
		propertyList = new ArrayList<String>();
		propertyList.add("false");
		propertyMap.put("DefaultSelected", propertyList);
		propertyList = new ArrayList<String>();
		propertyList.add("false");
		propertyMap.put("Selected", propertyList);
		propertyList = new ArrayList<String>();
		propertyList.add(btsObj.getName());
		propertyMap.put("Text", propertyList);
		propertyList = new ArrayList<String>();
		// The cast requires btsObj to be a GPS; any other BTSObject throws ClassCastException
		// here.
		propertyList.add(((GPS) btsObj).getGPSModuleIndetifier());
		propertyMap.put("Module identifier", propertyList);

		ArrayList<String> parentIdPropertyList = new ArrayList<String>();
		parentIdPropertyList.add(btsObj.getParentId());
		propertyMap.put("Parent Id", parentIdPropertyList);

		// The false flags and DEFAULT_UNSELECTED agree with the "false" strings stored under
		// DefaultSelected and Selected above.
		ViewObject viewObject = new ViewObject(ObjectTypeEnum.GPS,
				false, btsObj.getName(), false, propertyMap, DefaultSelectedStateEnum.DEFAULT_UNSELECTED,btsObj.getParentId());
		viewObject.setLevel(XMLEnum.none.toString());
		return viewObject;
	}

	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(
			ViewObject btsViewObj) {
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		// A null argument leaves the model untouched and yields an empty list.
		if (null != btsViewObj) {
			myViewModelReference.addObject(btsViewObj);

			// The ADDED notification wraps the same object that was just put into the model.
			NotifiedViewObject addedViewObj = myBuilder.getAddedViewObj(btsViewObj);
			updatedViewObjectList.add(addedViewObj);
		}
		return updatedViewObjectList;
	}

	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(
			ViewObject gpsViewObj) {
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<>();
		// The incoming property map replaces the stored object's map as a whole, not key by key.
		LinkedHashMap<String, ArrayList<String>> propertyMap = gpsViewObj
				.getPropertyMap();
		// The lookup is by id, so the object already held by the model is the one changed and
		// notified, not the argument.
		ViewObject updatedGPS = myViewModelReference
				.findObject(gpsViewObj.getObjectId());
		if (null != updatedGPS) {
			updatedGPS.setPropertyMap(propertyMap);
			myViewModelReference.updateObject(updatedGPS);

			NotifiedViewObject updatedNtfdObject = myBuilder.getNotifiedViewObjectInstance(updatedGPS, UpdateTypeEnum.UPDATED);
			updatedList.add(updatedNtfdObject);
		} else {
			// When the id is unknown, nothing is changed and an empty list is returned.
			EMLogger.logError("updated GPS does not exists in the viewModel : "
					+ gpsViewObj.getObjectId());
		}
		return updatedList;
	}

	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(
			ViewObject btsViewObj) {
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		myViewModelReference.removeObject(btsViewObj);

		// One DELETED notification is returned for the argument, whatever removeObject did with
		// it.
		NotifiedViewObject removedViewObj = myBuilder.getNotifiedViewObjectInstance(btsViewObj,
				UpdateTypeEnum.DELETED);
		updatedViewObjectList.add(removedViewObj);
		return updatedViewObjectList;
	}

	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(
			ViewObject btsViewObj) {
		// This list is never filled here, so both helpers below receive an empty list.
		ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<>();
		ViewObject clickedObj = myViewModelReference.findObject(btsViewObj
				.getObjectId());
		if (null != clickedObj) {
			// Notifications are appended in call order: click handling first, then logical-object
			// display, then highlighting.
			updatedList.addAll(super.handleObjectClick(clickedObj,
					myViewModelReference));
			ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super
					.handleLogicalObjectDisplay(logicalObjectsList,
							myViewModelReference);
			updatedList.addAll(tobeRemovedLogicalObj);
			ArrayList<NotifiedViewObject> tobehighlightLogicalObj = super
					.handleObjectHighlight(logicalObjectsList,
							myViewModelReference);
			updatedList.addAll(tobehighlightLogicalObj);
		} else {
			EMLogger.logError("Clicked unit does not exist in the view model :" + btsViewObj.getObjectId());
		}
		return updatedList;
	}

	/**
	 * Pairs a view object with an update type to form the notifications returned by the handler
	 * methods.
	 */
	protected class BTSViewGPSHandlerBuilder {

		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject, updateType);
		}

		public NotifiedViewObject getAddedViewObj(ViewObject btsViewObj) {
			return new NotifiedViewObject(btsViewObj,
					UpdateTypeEnum.ADDED);
		}
	}
}
