/*
 * Turns the shared model's three interface lists into view objects for the view framework, and
 * lets other code find those objects by ID. Each interface type has its own handler.
 * fetchAllObjects asks each handler for the view objects of its list, in the order Ethernet,
 * pseudo-wire, E1/T1, and stores them in a static list. The static getViewObject searches only the
 * result of the latest fetch, so it finds nothing before the first fetch.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1;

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
 * <p>
 * This class represents the actual Model which gets used by framework
 */
public class FIQAPWEE1ModelObjectAdapter implements ObjectModelAdapterInterface
{
    /**
     * Static, so all adapter instances share it, and each fetchAllObjects replaces what any
     * earlier call stored.
     */
    private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();
    
    private FIQAPWEE1Model domainModel;
    /**
     * The handlers live as long as the adapter, so state set on them carries over to later
     * fetches, such as the expanded or collapsed level the listener sets.
     */
    private EqViewIFHandler myEthHandler = new EthernetIFEqViewHandler();
    private EqViewIFHandler myPWEHandler = new PWEIFEqViewHandler();
    private EqViewIFHandler myE1T1Handler = new E1T1EqViewHandler();
    
    
    /**
     * getHandler returns null for any type not put here in the constructor.
     */
    private HashMap<IFTypeEnum,EqViewIFHandler> handlersMap = new HashMap<>();
    
    public FIQAPWEE1ModelObjectAdapter()
    {
        handlersMap.put(IFTypeEnum.ETHERNET, myEthHandler);
        handlersMap.put(IFTypeEnum.PWE, myPWEHandler);
        handlersMap.put(IFTypeEnum.E1T1, myE1T1Handler);
    }
    
    public EqViewIFHandler getHandler(final IFTypeEnum type){
        return handlersMap.get(type);
    }
    
    @Override
    public ArrayList<ViewObject> fetchAllObjects() throws EMException
    {
        domainModel = FIQAPWEE1Model.getInstance();
        // Cleared before refilling, so view objects from an earlier fetch can no longer be found
        // by getViewObject.
        currentViewObejctList.clear();
        
        ArrayList<ViewObject> viewObjList = myEthHandler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.ETHERNET));
        currentViewObejctList.addAll(viewObjList);
        
        viewObjList = myPWEHandler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.PWE));
        currentViewObejctList.addAll(viewObjList);
        
        viewObjList = myE1T1Handler.getIFViewObjects(domainModel.getInterfaceList(IFTypeEnum.E1T1));
        currentViewObejctList.addAll(viewObjList);
        
        return currentViewObejctList;
    }

    @Override
    public Object getExtObject(String UnitID)
    {
        // Returns a new, empty Object on every call, whatever the ID.
        return new Object();
    }
    
    /**
     * Linear search comparing object IDs with equals; returns the first match, or null when
     * nothing matches or no fetch has run yet.
     */
    public static ViewObject getViewObject(final String unitID){
        for(final ViewObject viewObject : currentViewObejctList){
            if(viewObject.getObjectId().equals(unitID)){
                return viewObject;
            }
        }
        return null;
    }
    
}
