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

/**
 * 
 * This class creates view object (SWING ui) as on model (domain model) and event propagate to via ViewObject from UI
 */

public class FCPWEModelObjectAdapter implements ObjectModelAdapterInterface {
	
	/** reference to viewObject list */
	private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();
		
	/** Points to parent model (domain model) object
	 *  Fetched when the view objects are built */
	protected FCPWEModel domainModel;	
	
	private EqViewIFHandler myEthHandler;
	private EqViewIFHandler myPWEHandler; 
	private EqViewIFHandler myE1T1Handler;
	
	/**
	 * One handler per type; getHandler returns null for any other type.
	 */
	private HashMap<IFTypeEnum , EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum , EqViewIFHandler>();
	
	public FCPWEModelObjectAdapter() {
		this.myEthHandler = new EthernetIFEqViewHandler();
		this.myPWEHandler = new PWEIFEqViewHandler();
		this.myE1T1Handler = new E1T1EqViewHandler();
		
		handlersMap.put(IFTypeEnum.ETHERNET, myEthHandler);
		handlersMap.put(IFTypeEnum.PWE, myPWEHandler);
		handlersMap.put(IFTypeEnum.E1T1, this.myE1T1Handler);
	}
	
	public EqViewIFHandler getHandler(IFTypeEnum type) {
		return handlersMap.get(type);
	}
	
	/**
	 * Fetches all the view objects for the view layer based on data objects from the data model
	 * @return List of all ViewObjects
	 * @throws EMException 
	 */
	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {
		domainModel = FCPWEModel.getInstance();
		// The list is static and shared by all adapters. Clearing it here drops view objects from
		// earlier fetches, so getViewObject only finds objects from the latest fetch.
		currentViewObejctList.clear();
		
		// get all view Objects
		ArrayList<ViewObject> viewObjList =null;
		
		// Ethernet
		viewObjList= this.myEthHandler.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.ETHERNET));
		currentViewObejctList.addAll(viewObjList);	
		
		// PWE
		viewObjList= this.myPWEHandler.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.PWE));
		currentViewObejctList.addAll(viewObjList);
		
		// E1/T1
		viewObjList= this.myE1T1Handler.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.E1T1));
		currentViewObejctList.addAll(viewObjList);			
		
		// Returns the shared list itself, which the next fetch clears and refills.
		return currentViewObejctList;
	}

	
	
	/**
	 * get ExtObject
	 * @param UnitID
	 * @return a new plain Object
	 */
	@Override
	public Object getExtObject(final String UnitID) {
		// UnitID is ignored, and each call returns a new distinct Object.
		return new Object();
	}
	
	/**
	 * 
	 * @param unitID
	 * @return selected/current ViewObject
	 */
	public static ViewObject getViewObject(final String unitID) {
		
		// Linear scan where the first object with a matching ID wins; null means the latest fetch
		// produced no object with that ID.
		for (final ViewObject viewObject : currentViewObejctList) {
			if (viewObject.getObjectId().equals(unitID)) {
				return viewObject;
			}
		}
		return null;
		
	}

}
