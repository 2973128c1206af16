/*
 * Turns the shared model's E1T1 interface objects into view objects through one E1T1 handler. It
 * keeps the latest result in a static list that getViewObject searches by id. fetchAllObjects must
 * run before getViewObject can find anything. Because the list is static, every lookup sees the
 * last fetch made by any adapter instance.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

public class FIFATDMModelObjectAdapter implements ObjectModelAdapterInterface {

    private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();

    private FIFATDMModel domainModel;

    private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();

    /**
     * Maps each interface type to its handler; only E1T1 is registered, so getHandler returns null
     * for any other type.
     */
    private HashMap<IFTypeEnum, EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum, EqViewIFHandler>();

    public FIFATDMModelObjectAdapter() {
        handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);
    }

    public EqViewIFHandler getHandler(IFTypeEnum type) {
        return handlersMap.get(type);
    }

    @Override
    public ArrayList<ViewObject> fetchAllObjects() throws EMException {
        domainModel = FIFATDMModel.getInstance();
        // Clearing before addAll replaces the previous snapshot instead of appending to it, and
        // the same list object is returned on every call.
        currentViewObejctList.clear();
        ArrayList<ViewObject> viewObjList = myE1T1Handler
                .getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.E1T1));
        currentViewObejctList.addAll(viewObjList);

        return currentViewObejctList;
    }

    @Override
    public Object getExtObject(String UnitID) {
        // Returns a new empty Object for every unit ID.
        return new Object();
    }

    /***********************************************************************
     *<code>getViewObject<code> Static Utility method to for the viewObject given
     * unitID
     * @param unitID
     * @return
     **/
    public static ViewObject getViewObject(String unitID) {
        // Scans in fetch order, so the first match wins; null means no fetched view object has
        // that id.
        for(ViewObject viewObject: currentViewObejctList){
            if(viewObject.getObjectId().equals(unitID)){
                return viewObject;
            }
        }
        return null;
    }
}
