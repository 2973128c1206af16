/*
 * Turns the shared relay model's interface lists into view objects for the view framework, with
 * one handler per interface type. fetchAllObjects rebuilds a static list in the fixed order
 * Ethernet, pseudowire, E1. The static getViewObject searches that list, so the listener resolves
 * clicked ids against whatever the last fetch produced.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.FC;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EthernetIFEqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.PWEIFEqViewHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class FCPAoPSNRelayModelObjectAdapter implements
		ObjectModelAdapterInterface {

	/**
	 * Static, so it is shared by all adapters and holds only the result of the most recent
	 * fetchAllObjects.
	 */
	private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();
	protected FCPAoPSNRelayModel domainModel;
	private EqViewIFHandler myEthHandler = new EthernetIFEqViewHandler();
	private EqViewIFHandler myPWEHandler = new PWEIFEqViewHandler();
	private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();
	
	/**
	 * Lets the listener reach the same handler instances used for rendering, so a level it sets
	 * shows on the next fetch.
	 */
	private HashMap<IFTypeEnum, EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum, EqViewIFHandler>();
	
	public FCPAoPSNRelayModelObjectAdapter() {
		handlersMap.put(IFTypeEnum.ETHERNET, myEthHandler);
		handlersMap.put(IFTypeEnum.PWE, myPWEHandler);
		handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);
	}
	
	public EqViewIFHandler getHandler(IFTypeEnum type) {
		return handlersMap.get(type);
	}
	
	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {
		domainModel = FCPAoPSNRelayModel.getInstance();

		// Cleared first so that repeated fetches do not pile up duplicate view objects.
		currentViewObejctList.clear();
		
		// Creating Ethernet Interface	
		ArrayList<ViewObject> viewObjList = myEthHandler.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.ETHERNET));
		currentViewObejctList.addAll(viewObjList);

		// Creating PWE Interface
		viewObjList = myPWEHandler.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.PWE));		
		currentViewObejctList.addAll(viewObjList);		

		// Creating E1 Interface
		viewObjList = myE1T1Handler.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.E1T1));
		currentViewObejctList.addAll(viewObjList);
		
		
		return currentViewObejctList;
	}

	@Override
	public Object getExtObject(String UnitID) {
		// Returns a new empty Object on every call, whatever the id.
		return new Object();
	}

	public static ViewObject getViewObject(String unitID) {
		// Linear search by object id; returns the first match, or null if there is none, which
		// includes any call before the first fetch.
		for(ViewObject viewObject : currentViewObejctList) {
			if(viewObject.getObjectId().equals(unitID)) {
				return viewObject;
			}
		}
		return null;
	}

}
