/*
 * Turns the shared model's Ethernet and E1/T1 interface lists into view objects, using one handler
 * per interface type. fetchAllObjects empties a static list and refills it, Ethernet objects first
 * and then E1/T1, and returns that same list. getViewObject searches the static list, so it finds
 * nothing until fetchAllObjects has run. Every adapter instance writes to the same static list.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.FC;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EthernetIFEqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

public class FCPAoPSNModelObjectAdapter implements ObjectModelAdapterInterface {

    private FCPAoPSNModel domainModel;
    /**
     * Static, so it is shared by all adapters, and each fetchAllObjects call replaces its
     * contents.
     */
    private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();
    private EqViewIFHandler myEthHandler = new EthernetIFEqViewHandler();
    private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();
    private HashMap<IFTypeEnum, EqViewIFHandler> handlersMap;


    /**
     * The map holds the same handler instances that fetchAllObjects uses, so getHandler returns
     * the handlers that built the current objects.
     */
    public FCPAoPSNModelObjectAdapter() {
    	handlersMap = new HashMap<IFTypeEnum, EqViewIFHandler>();
        handlersMap.put(IFTypeEnum.ETHERNET, myEthHandler);
        handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);

    }

    /**
     * Returns null for any type other than ETHERNET or E1T1.
     */
    public EqViewIFHandler getHandler(IFTypeEnum type) {
        return handlersMap.get(type);
    }

    @Override
    public ArrayList<ViewObject> fetchAllObjects() throws EMException {
        domainModel = FCPAoPSNModel.getInstance();
        // Emptied first so that repeated fetches do not duplicate objects. Callers holding the
        // returned list see it change on the next fetch.
        currentViewObejctList.clear();
        ArrayList<ViewObject> viewObjList = myEthHandler
                .getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.ETHERNET));
        currentViewObejctList.addAll(viewObjList);
        viewObjList = myE1T1Handler.getIFViewObjects(domainModel.getInterafceList(IFTypeEnum.E1T1));
        currentViewObejctList.addAll(viewObjList);
        return currentViewObejctList;
    }

    @Override
    public Object getExtObject(String UnitID) {
        // Returns a new Object on every call and does not use UnitID.
        return new Object();
    }

    public static ViewObject getViewObject(String unitID) {
        for (ViewObject viewObject : currentViewObejctList) {
            // The first object with an equal ID is returned. A null unitID matches nothing, and
            // the method returns null.
            if (viewObject.getObjectId().equals(unitID)) {
                return viewObject;
            }
        }
        return null;
    }

}
