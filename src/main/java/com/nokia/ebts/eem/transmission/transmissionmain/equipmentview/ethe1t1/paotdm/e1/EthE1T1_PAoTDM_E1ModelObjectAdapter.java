/*
 * Turns the shared model's E1T1 interface objects into view objects for the view framework through
 * one E1T1 handler. The result is kept in a static list, so the view listener can look objects up
 * by id without holding an adapter instance. Each fetchAllObjects replaces that list's contents.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Model adapter class of the SVG view for framework
 * 
 */

public class EthE1T1_PAoTDM_E1ModelObjectAdapter implements ObjectModelAdapterInterface{
	
	private EthE1T1_PAoTDM_E1Model domainModel;
	/**
	 * Static and shared by all adapter instances: the latest fetch from any instance is what
	 * getViewObject searches.
	 */
	private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>() ;
	/**
	 * This same instance is registered in handlersMap, so getHandler(E1T1) returns it.
	 */
	private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();
	private HashMap<IFTypeEnum, EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum, EqViewIFHandler>();
	
	public EthE1T1_PAoTDM_E1ModelObjectAdapter() {
		handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);
	}

	public EqViewIFHandler getHandler(IFTypeEnum type){
		// Null for any type not registered; only E1T1 is.
		return handlersMap.get(type);
	}
	
	/**
	 * fetches the list ViewObjects for SVG view
	 */
	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {
		domainModel = EthE1T1_PAoTDM_E1Model.getInstance();
		// Cleared in place instead of replaced, so a list returned by an earlier call changes too.
		currentViewObejctList.clear();
		ArrayList<ViewObject> viewObjList =myE1T1Handler.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.E1T1));
		currentViewObejctList.addAll(viewObjList);
		return currentViewObejctList;
	}
	
	/* (non-Javadoc)
	 * @see ObjectModelAdapterInterface.getExtObject()
	 */
	@Override
	public Object getExtObject (String UnitID) {
		// Returns a new plain Object on every call; the unit id is ignored.
		return new Object();
	}
	
	/**
	 * returns the ViewObject for the given id.
	 * @param unitID
	 * @return ViewObject
	 */
	public static ViewObject getViewObject(String unitID){
		// Linear search by id in the last fetched list; the first match wins, and null means the
		// id is not in that list.
		for(ViewObject viewObject:currentViewObejctList){
			if(viewObject.getObjectId().equals(unitID)){
				return viewObject;
			}
		}
		return null;		
	}

}
