/*
 * Turns the model's E1/T1 interface list into view objects for the view framework through
 * E1T1EqViewHandler. It keeps the last fetched objects in a static list so the listener can find a
 * clicked object by its ID. The handler map lets the listener change the handler level when a
 * twister button is clicked.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.E1T1EqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

public class FIPATDMModelObjectAdapter implements ObjectModelAdapterInterface
{
    /**
     * Static, so it is shared by every adapter instance. Each fetch clears and refills it, so
     * getViewObject sees only the most recent fetch, and the list is empty before the first one.
     */
    private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();
    private FIPATDMModel domainModel;
    private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();
    private HashMap<IFTypeEnum,EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum, EqViewIFHandler>();

    public FIPATDMModelObjectAdapter()
    {
        handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);
    }

    public EqViewIFHandler getHandler(IFTypeEnum type)
    {
        return handlersMap.get(type);
    }

    @Override
    public ArrayList<ViewObject> fetchAllObjects() throws EMException
    {
        // The singleton is read again on every fetch, so the view objects always come from the
        // model's current E1T1 list, even after clear has replaced it.
        domainModel = FIPATDMModel.getInstance();
        currentViewObejctList.clear();
        ArrayList<ViewObject> viewObjList=
                myE1T1Handler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.E1T1));
        currentViewObejctList.addAll(viewObjList);
        return currentViewObejctList;
    }

    @Override
    public Object getExtObject(String unitID)
    {
        // Returns a new plain Object for any unitID.
        return new Object();
    }

    /**
     * A linear search by exact ID match. Returns null when the ID is not in the last fetch or no
     * fetch has run yet.
     */
    public static ViewObject getViewObject(String unitID)
    {
        for(ViewObject viewObject :currentViewObejctList)
        {
            if(viewObject.getObjectId().equals(unitID))
            {
                return viewObject;
            }
        }
        return null;
    }
}
