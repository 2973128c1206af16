package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EthernetIFEqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

/**
  Model adapter responsible for fetching all Object from Model and pushing to
  view frame work Object Pool. Also responsible for initialization of interface
  handles.
*/
public class FIQAPAoPSNModelObjectAdapter implements ObjectModelAdapterInterface{

	/**
	 * Static, so the list is shared by every adapter instance; getViewObject reads it statically
	 * and sees whatever the last fetchAllObjects call built.
	 */
	private static ArrayList < ViewObject > currentViewObejctList = new ArrayList < ViewObject > (); 
	private FIQAPAoPSNModel domainModel; 
	private EqViewIFHandler myEthHandler = new EthernetIFEqViewHandler();
	private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();
	private HashMap<IFTypeEnum,EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum,EqViewIFHandler>();
	
	/**
	 * Constructor
	 */
	public FIQAPAoPSNModelObjectAdapter()
	{
		handlersMap.put(IFTypeEnum.ETHERNET, myEthHandler);
		handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);
	}
	/**
	  Fetch all the Ethernet and E1T1 interface objects from the Domain Model
	  and convert them to view objects using the interface handlers.
	  @return allObjectList ArrayList < ViewObject >
	*/
	public ArrayList < ViewObject > fetchAllObjects() throws EMException
	{
		this.domainModel = FIQAPAoPSNModel.getInstance();
		// Cleared before refilling so repeated fetches do not pile up duplicates. The same list
		// object is returned each time, so a caller holding an earlier result sees it change.
		currentViewObejctList.clear();
		
		// Ethernet objects are added before E1T1 ones, so if two share an id, getViewObject
		// returns the Ethernet one.
		ArrayList < ViewObject > viewObjList=myEthHandler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.ETHERNET));
		currentViewObejctList.addAll(viewObjList);
		viewObjList=myE1T1Handler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.E1T1));
		currentViewObejctList.addAll(viewObjList);
		
		return currentViewObejctList;
	}
	
	/**
	 * Function to return the handler for an interface type.
	 * @param type   interface type 
	 * @return handler   for the interface type.
	 */
	public EqViewIFHandler getHandler(IFTypeEnum type)
	{
		// Only ETHERNET and E1T1 are registered in the constructor; any other type returns null.
		return handlersMap.get(type);
	}
	
	/**
	  Abstract method is overridden here.
	  @param UnitID unused
	  @return a new plain object
	*/
	public Object getExtObject(String UnitID)
	{
		return new Object();
	}
	
	
	/**
	 * Returns the view object corresponding to specified unit id.
	 * @param unitID
	 * @return return view object corresponding to specified unit id.
	 */
	public static ViewObject getViewObject(String unitID) 
	{
		// Linear scan that returns the first match. It returns null when nothing matches or before
		// any fetch has filled the list.
		for ( ViewObject viewObject : currentViewObejctList) {
			if (viewObject.getObjectId().equals(unitID))
				return viewObject;
		}
		return null;
	}
}
