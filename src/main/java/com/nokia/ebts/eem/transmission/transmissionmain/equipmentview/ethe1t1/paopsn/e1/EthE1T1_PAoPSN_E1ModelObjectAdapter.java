/*
 * Turns the shared model's three slot lists into one flat list of view objects: FSM first, then
 * FTIF, then E1T1. Each group goes through its own handler, which decides how that group is drawn.
 * The last list built is kept in a static field, so the static getViewObject can find a clicked
 * object by id across instances. handlersMap lets the view listener fetch a group's handler by
 * IFTypeEnum and change its expand level before the next fetch.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EthernetFSMIFEqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EthernetFTIFIFEqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

public class EthE1T1_PAoPSN_E1ModelObjectAdapter implements ObjectModelAdapterInterface {

	/**
	 * Static, so every adapter instance writes to and reads from this same list; it holds only the
	 * result of the most recent fetchAllObjects.
	 */
	private static ArrayList<ViewObject> currentViewObjectList = new ArrayList<ViewObject>();
	
	private EthE1T1_PAoPSN_E1Model domainModel;
	
	private EqViewIFHandler myEthFSMHandler = new EthernetFSMIFEqViewHandler();
	private EqViewIFHandler myEthFTIFHandler = new EthernetFTIFIFEqViewHandler();
	private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();
	
	/**
	 * Holds the same three handler instances as the fields above, so a level set through
	 * getHandler affects the next fetchAllObjects.
	 */
	private HashMap<IFTypeEnum, EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum, EqViewIFHandler>();
	
	private static EMPanel graphicPanel;
	
	public EthE1T1_PAoPSN_E1ModelObjectAdapter() {
		handlersMap.put(IFTypeEnum.ETHERNET_FSM, myEthFSMHandler);	
		handlersMap.put(IFTypeEnum.ETHERNET_FTIF, myEthFTIFHandler);	
		handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);
	}
	
	public EqViewIFHandler getHandler(IFTypeEnum type){
		return handlersMap.get(type);
	}
	
	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException
	{
		domainModel = EthE1T1_PAoPSN_E1Model.getInstance();
//		call equipmentviewhandler to do generation
		currentViewObjectList.clear();
		//Eth FSM interfaces:
		ArrayList<ViewObject> viewObjList = myEthFSMHandler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.ETHERNET_FSM));
		currentViewObjectList.addAll(viewObjList);
		//Eth FTIF interfaces:
		viewObjList = myEthFTIFHandler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.ETHERNET_FTIF));
		currentViewObjectList.addAll(viewObjList);
		//E1T1 interfaces:
		viewObjList = myE1T1Handler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.E1T1));
		currentViewObjectList.addAll(viewObjList);
		return currentViewObjectList;
	}

	@Override
	public Object getExtObject(String UnitID) {
		// Ignores the id and returns a new Object on every call.
		return new Object();
	}
	
	/**
	 * Linear scan where the first id match wins; gives null before any fetch or when no object has
	 * that id.
	 */
	public static ViewObject getViewObject(String unitID){
		for(ViewObject viewObject : currentViewObjectList){
			if(viewObject.getObjectId().equals(unitID)){
				return viewObject;
			}
		}
		return null;
	}
}
