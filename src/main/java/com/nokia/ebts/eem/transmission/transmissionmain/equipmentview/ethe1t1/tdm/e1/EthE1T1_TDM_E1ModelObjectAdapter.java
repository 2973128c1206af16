/*
 * Supplies view objects to the view framework. fetchAllObjects converts the TDM E1 model's E1T1
 * interface list into ViewObjects through one E1T1EqViewHandler and caches them in a static list,
 * which getViewObject searches by object ID.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

public class EthE1T1_TDM_E1ModelObjectAdapter implements ObjectModelAdapterInterface{
	
	/**
	 * The list is static and shared by all adapters, so getViewObject sees the result of the
	 * latest fetch from any instance.
	 */
	static private ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();

	private EthE1T1_TDM_E1Model domainModel;
	private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();
	private HashMap<IFTypeEnum, EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum, EqViewIFHandler>();

	public EthE1T1_TDM_E1ModelObjectAdapter() {
		handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);

	}

	public EqViewIFHandler getHandler(IFTypeEnum type) {
		return this.handlersMap.get(type);
	}

	public ArrayList<ViewObject> fetchAllObjects() throws EMException {
		domainModel = EthE1T1_TDM_E1Model.getInstance();
		// Clearing first stops repeated fetches from adding duplicates. The same list object is
		// returned on every call.
		currentViewObejctList.clear();

		ArrayList<ViewObject> viewObjList = myE1T1Handler
				.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.E1T1));
		currentViewObejctList.addAll(viewObjList);

		return currentViewObejctList;
	}

	/**
	 * The unit ID is ignored, and a new empty Object is returned on every call.
	 */
	public Object getExtObject(String UnitID) {
		return new Object();
	}
	
	/**
	 * This is a linear search by object ID. It returns null when nothing matches, including before
	 * the first fetch.
	 */
	public static ViewObject getViewObject(String unitID) {
		for(ViewObject viewObject : currentViewObejctList) {
			if (viewObject.getObjectId().equals(unitID))
				return viewObject;
		}
		return null;
	}

}
