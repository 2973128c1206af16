/*
 * Builds the display model entry for a BCF from the BTS data model and keeps a shared view model
 * in step as BCFs are added, removed, clicked and updated. createViewObject derives a view state,
 * an alarm string and a label from the BCF and packs them into the property map. The add, remove,
 * update and click methods change the view model given at construction and return the
 * NotifiedViewObject list that describes the change. Notifications are made through a builder,
 * which the second constructor lets a caller such as a test replace.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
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

public class BTSViewBCFHandler extends BTSViewObjectHandler {

    /**
     * Default builder used by the one-argument constructor; it only wraps the NotifiedViewObject
     * and ViewObject constructors and the resource bundle lookup.
     */
    private class BTSViewBCFHandlerBuilder implements BTSViewBCFHandlerBuilderInterface {
 
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
                UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject, updateType);
        }

        public ViewObject getViewObjectInstance() {
            return new ViewObject();
        }

        public String getMessage(ResourceBundleType key){
        	return EMResourceBundle.getMessage(key);
        }

    }

    /**
     * Seam for object creation, so a test can inject its own factory through the two-argument
     * constructor.
     */
    protected interface BTSViewBCFHandlerBuilderInterface {
        
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
                UpdateTypeEnum updateType);

        public Object getMessage(ResourceBundleType key);

        public ViewObject getViewObjectInstance();

    }

	/**
	 * View model that every add, remove, find and update goes through; it also holds the current
	 * selection.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;

    /**
     * Source of every NotifiedViewObject this class returns.
     */
    private BTSViewBCFHandlerBuilderInterface myBuilder = null;
    
    public BTSViewBCFHandler(ViewModelUpdateInterface viewModelReference) {
		myViewModelReference = viewModelReference;
		myBuilder = new BTSViewBCFHandlerBuilder();
	}

    public BTSViewBCFHandler(ViewModelUpdateInterface viewModelReference, BTSViewBCFHandlerBuilderInterface builderRef) {
        myViewModelReference = viewModelReference;
        myBuilder = builderRef;
    }
    
	/**
	 * Returns null for a null input; any non-null input must be a BCF, because it is cast to both
	 * LogicalObject and BCF.
	 */
	public ViewObject createViewObject(BTSObject btsObj) {
	    ViewObject viewObject = null;
        if(null != btsObj){
        	int bcfState = ((LogicalObject) btsObj).getDeviceState();
            int objectState = ((LogicalObject) btsObj).getObjectState();
            int commandState = btsObj.getCommandState();
            int bgDlState = ((BCF) btsObj).getBgDownloadState();
            String alarm = super.getAlarmString(btsObj.getMostSevereAlarm());
            // A missing alarm string is stored as the literal NOT_SET, so ALARM_STATE always holds
            // one entry.
            if (null == alarm) {
                alarm = "NOT_SET";
            }
            String bcfViewState = null;
            // The view state comes from the first case that matches: the object state when the
            // command state is not 40 and the object reports an object state, otherwise the
            // download status when the background download state is 1, otherwise the device state.
            if (commandState != 40 && ((LogicalObject) btsObj).isObjectState()) {
                bcfViewState = Mapping.getObjectState(objectState);
            }else if(bgDlState == 1){
                bcfViewState = Mapping.getBgDlStatus(bgDlState);
            } else {
                bcfViewState = Mapping.state2StrForBCF(bcfState);
            }
            LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);
            // One list is reused for several keys, so each put stores a clone; without the clone,
            // clearing the list would empty the entries already stored.
            ArrayList<String> propertyList = new ArrayList<String>();
            propertyList.add("default");
            propertyMap.put("View State", (ArrayList<String>) propertyList.clone());
                        
            propertyList.clear();
            propertyList.add(bcfViewState);
            propertyMap.put("OBJECT_STATE", (ArrayList<String>) propertyList.clone());
            
            propertyList.clear();
            propertyList.add(alarm);
            propertyMap.put("ALARM_STATE", (ArrayList<String>) propertyList.clone());
            
            boolean selectedState = false;
            
            // Both the object name and the BCF ID default to the NOT_KNOWN message and are
            // replaced only by the first value of a present, non-empty property.
            String objectId = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
            
            if (propertyMap.containsKey("Object name") &&
            		propertyMap.get("Object name").size() > 0){
            	objectId = propertyMap.get("Object name").get(0); 
            }
            
            String bcfId = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
            
            if (propertyMap.containsKey("BCF ID") &&
            		propertyMap.get("BCF ID").size() > 0){
            	bcfId = propertyMap.get("BCF ID").get(0); 
            }
            
            String bcfWithId =new String(objectId).intern();
            // The ID is appended only when it is a real value; for example, a name of BCF-1 with
            // ID 3 gives "BCF-1 3", while an ID equal to the NOT_KNOWN or MAP_NOT_APPLICABLE
            // message leaves just "BCF-1".
            if( !EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN).equals(bcfId) &&
        	    !EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE).equals(bcfId)){
        		bcfWithId = objectId + " " + bcfId;
            }
            
            propertyList.clear();
            propertyList.add(bcfWithId);
            propertyMap.put("BCF_TEXT_WITH_ID", (ArrayList<String>) propertyList.clone());

            boolean mouseOver = false;
            boolean dafaultSelcted = true;
            // The new object is created unselected, not under the mouse and marked
            // DEFAULT_UNSELECTED, with the BCF's parent id as its parent.
            viewObject = new ViewObject(
                    ObjectTypeEnum.BCF,
                    selectedState,
                    objectId,
                    mouseOver,
                    propertyMap,
                    DefaultSelectedStateEnum.DEFAULT_UNSELECTED,btsObj.getParentId());
            
            viewObject.setLevel(XMLEnum.none.toString());
            
        }
        return viewObject;
	    
	}
	
	/**
	 * The DefaultSelected property is written into the caller's object, which is then stored in
	 * the view model whether or not its parent exists.
	 */
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject bcfViewObj) {
        ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
        ArrayList<String> propertyList =  new ArrayList<String>();
        
        propertyList.add("true");
        bcfViewObj.getPropertyMap().put("DefaultSelected",propertyList);
        myViewModelReference.addObject(bcfViewObj);
        // set the default selected state of the BCF
        bcfViewObj = setDefaultSelectedUnit(bcfViewObj);
        // An ADDED notification is returned only when the parent is found in the view model;
        // otherwise the list is empty even though the object was added.
        ViewObject esmxObject = myViewModelReference.findObject(bcfViewObj.getParent());
        if(null!=esmxObject){
        	NotifiedViewObject addedViewObj = myBuilder.getNotifiedViewObjectInstance(bcfViewObj, UpdateTypeEnum.ADDED);
        	updatedViewObjectList.add(addedViewObj);
        }
        
        return updatedViewObjectList;
	}
	
    /**
     * The BCF becomes the current selection only when the view model has none, both through its
     * selected flag and through a Selected property; an existing selection is left untouched.
     */
    private ViewObject setDefaultSelectedUnit(ViewObject bcfObj) {
        ViewObject currentSelectedUnit = myViewModelReference.getCurrentSelectedObject();
        if (null == currentSelectedUnit) {
            // No Default selected unit
            // make the current unit the default selected unit
            bcfObj.setSelectedState(true);
            ArrayList<String> propertyList = new ArrayList<String>();
            propertyList.add("true");
            bcfObj.getPropertyMap().put("Selected", propertyList);
            myViewModelReference.setCurrentSelectedObject(bcfObj);
        } 
        
        return bcfObj;
    }	

	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject bcfViewObj) {
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
        // A single DELETED notification is returned whatever removeObject reports.
        myViewModelReference.removeObject(bcfViewObj);
        NotifiedViewObject removedViewObj = myBuilder.getNotifiedViewObjectInstance(bcfViewObj, UpdateTypeEnum.DELETED);
        updatedViewObjectList.add(removedViewObj); 
        return updatedViewObjectList;
	}

	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject bcfViewObj) {
        // The same list instance is passed to both display and highlight handling, so anything the
        // first call leaves in it is what the second call sees.
        ArrayList<ViewObject> logicalObjectsList = new ArrayList<ViewObject>();
        ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
        // The click is handled on the stored object found by id, not on the object passed in; an
        // unknown id is logged and gives an empty list.
        ViewObject clickedObj = myViewModelReference.findObject(bcfViewObj.getObjectId());
        if(null != clickedObj){
        	updatedList.addAll(super.handleObjectClick(clickedObj, myViewModelReference));
        	ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList, myViewModelReference);
        	updatedList.addAll(tobeRemovedLogicalObj);
        	ArrayList<NotifiedViewObject> tobehighlightLogicalObj = super.handleObjectHighlight(logicalObjectsList, myViewModelReference);
        	updatedList.addAll(tobehighlightLogicalObj);
        } else {
    		EMLogger.logError("Clicked unit does not exist in the view model :" + bcfViewObj.getObjectId());
        }
        return updatedList;
		
	}

	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject bcfViewObj) {
        ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		LinkedHashMap<String, ArrayList<String>> propertyMap = bcfViewObj.getPropertyMap();
        // In snapshot state the incoming properties are marked DefaultSelected before they are
        // applied.
        if (EMState.getCurrentEMState().equals(EMState.SNAPSHOT)) {
            ArrayList<String> propertyList = new ArrayList<String>();
            propertyList.add("true");
            propertyMap.put("DefaultSelected", propertyList);
        }
		// The stored object found by id takes the incoming property map and is pushed back to the
		// view model; an unknown id is logged and yields no notification.
		ViewObject updatedBcf = myViewModelReference.findObject(bcfViewObj.getObjectId());
		if(null != updatedBcf){
			updatedBcf.setPropertyMap(propertyMap);
			myViewModelReference.updateObject(updatedBcf);
			NotifiedViewObject updatedNtfdObject = myBuilder.getNotifiedViewObjectInstance(updatedBcf, UpdateTypeEnum.UPDATED);
			updatedList.add(updatedNtfdObject);
		}else {
			EMLogger.logError("updated BCF does not exists in the viewModel : " + bcfViewObj.getObjectId());
		}
		return updatedList;
	}

}
