/*
 * Builds the view objects for the pseudowire interface group of an equipment view from a list of
 * interface model objects. The list starts with a twister object, then one panel object whose
 * property map holds the link ID, the state icons and one LED entry per interface. After those
 * come an error icon, an edit icon and a panel entry for each model object, in input order. The
 * panel object is made by calling initstateIcons, populateStateIcons, setStateIcons and
 * setLEDStates in that order on the same map.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PWEIFEqViewHandler extends EqViewIFHandler {

	@Override
	public ArrayList<ViewObject> getIFViewObjects(ArrayList<TransmissionIFObject> modelObjects) throws EMException {

		ArrayList<ViewObject> viewObjList = new ArrayList<ViewObject>();
		viewObjList.add(addTwisterViewObject(IFTypeEnum.PWE));
		// The group panel is added once and summarises every model object, so it comes before the
		// per-object entries.
		viewObjList.add(createPWEIFViewObject(modelObjects));

		for (TransmissionIFObject dataObj : modelObjects) {
			viewObjList.add(addIconObjects(dataObj, ObjectTypeEnum.ERROR_ICON, IFTypeEnum.PWE));
			viewObjList.add(addIconObjects(dataObj, ObjectTypeEnum.EDIT_ICON, IFTypeEnum.PWE));
			viewObjList.add(addAdditionalIFsObjects(dataObj, ObjectTypeEnum.PW_PANEL, IFTypeEnum.PWE));
		}

		return viewObjList;
	}

	/**
	 * The parent and the ID suffix both come from the PWE type name, so every call for this
	 * handler yields the same object ID.
	 */
	private ViewObject createPWEIFViewObject(ArrayList<TransmissionIFObject> objList) {
		this.initstateIcons();
		ViewObject aViewObject = new ViewObject();
		aViewObject.setObjectType(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_PSEUDOWIRE);
		String linkID = IFTypeEnum.PWE.toString();
		aViewObject.setObjectId(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_PSEUDOWIRE.toString() + "_" + linkID);
		aViewObject.setSelectedState(false);
		aViewObject.setParent(IFTypeEnum.PWE.toString());
		aViewObject.setLevel(this.getMyLevel().toString());

		// A LinkedHashMap keeps properties in insertion order: LinkID first, then state icons,
		// then LEDs.
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		setViewObjProperty(propertyMap, "LinkID", linkID);
		populateStateIcons(objList);
		setStateIcons(objList, propertyMap);
		setLEDStates(objList, propertyMap);
		aViewObject.setPropertyMap(propertyMap);
		return aViewObject;
	}

	private void setLEDStates(ArrayList<TransmissionIFObject> objList,
			LinkedHashMap<String, ArrayList<String>> propertyMap) {
		for (TransmissionIFObject ifObj : objList) {

			setLEDProperty(ifObj, propertyMap, ifObj.getIFNo());
		}
	}

	private void setLEDProperty(TransmissionIFObject obj, LinkedHashMap<String, ArrayList<String>> propertyMap,
			int index) {
		// With IF number 3 the key is "PW3_LED" and the value is a one-element list such as
		// ["ENABLED"]; two objects with the same IF number share a key, so the later one replaces
		// the earlier.
		String key = "PW" + index + "_" + "LED";
		ArrayList<String> values = new ArrayList<String>();
		values.add(obj.getLedState().toString());
		propertyMap.put(key, values);
	}

}
