/*
 * Turns the E1/T1 interface list of the shared FIQATDME1Model into the view objects that the UI
 * framework draws, using one E1T1EqViewHandler. fetchAllObjects refills a static list that all
 * instances share, and the static getViewObject searches that list. A lookup by id therefore sees
 * only objects from the latest fetch on any instance. getHandler exposes the handler by interface
 * type so that the level it draws at can be changed from outside.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class will act as a adapter between UI framework model and client given model.
 */
public class FIQATDME1ModelObjectAdapter implements ObjectModelAdapterInterface {

    //-----------------------------------------------
    // ------------  Class Variable ----------------
    //-----------------------------------------------

    // object model
    private FIQATDME1Model domainModel;
    private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler(); // handler instance
    /**
     * Holds only the E1T1 entry, so getHandler returns null for any other type.
     */
    private HashMap<IFTypeEnum,EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum,EqViewIFHandler>();
    
    // view object List
    private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();

    /**
     * Constructor.
     *
     */
    public FIQATDME1ModelObjectAdapter() {
    	
    	handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface#fetchAllObjects()
     */
    public ArrayList<ViewObject> fetchAllObjects()
        throws EMException {

        // get the reference of object model
        domainModel = FIQATDME1Model.getInstance();
        // Cleared before refilling so that repeated fetches do not pile up duplicate objects for
        // the same interfaces.
        currentViewObejctList.clear();

        // get all view object from handler

		ArrayList<ViewObject> viewObjList = myE1T1Handler
				.getIFViewObjects(domainModel
						.getInterfaceList(IFTypeEnum.E1T1));
		currentViewObejctList.addAll(viewObjList);

        // Returns the shared static list itself; the next fetch on any instance clears and refills
        // it.
        return currentViewObejctList;
    }

	public EqViewIFHandler getHandler(IFTypeEnum type)
	{
		return handlersMap.get(type);
	}
	/* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface#getExtObject(java.lang.String)
     */
    public Object getExtObject(String UnitID) {

        // Ignores UnitID and returns a new, empty Object on every call.
        return new Object();
    }

    /**
     * Linear scan that returns the first object whose id equals unitID, or null when none matches,
     * including before any fetch.
     */
    public static ViewObject getViewObject(String unitID) {
        for (ViewObject viewObject : currentViewObejctList) {
            if (viewObject.getObjectId().equals(unitID)) {
                return viewObject;
            }
        }
        return null;
    }
}
