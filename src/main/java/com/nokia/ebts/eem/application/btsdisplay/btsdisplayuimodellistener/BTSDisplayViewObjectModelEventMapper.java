package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is the model event mapper for BTSDisplayApplication. This class extends
 * ViewObjectModelEventMapper and overrides the getEventsList method.
 * 
 * 
 */
public class BTSDisplayViewObjectModelEventMapper extends
        ViewObjectModelEventMapper {
    
    /**
     * Maps a listener class name to the event names that listener uses; it is filled once by init
     * and never changed afterwards in this class.
     */
    private HashMap<String, ArrayList<String>> myHashMap = null;
    
    /**
     * CTOR for BTSDisplayViewObjectModelEventMapper. This CTOR is used only to
     * call init to initialize the Hash map.
     * 
     */
    public BTSDisplayViewObjectModelEventMapper(){
        // The map has to exist before init runs, because init only puts entries into it and never
        // creates it.
        myHashMap = new HashMap<String, ArrayList<String>>();
        init();
    }
    
    /**
     * This function gives the list of desired objects needed for each view 
     * (here UIModelListener). This map is used to send notification from Model
     * to Views.

     * MAP USAGE
     * 
     * Once the model object is update, the corresponding UIModelListener's 
     * modification API will be called. Then notifyViews will be invoked with 
     * the list of events that has happened. The current view should use the events present in the list if it has the interest on those event. 
     *
     */
    private void init(){

        // Keys are listener class names written as plain strings and must match the lookup key
        // exactly, case included. A name with no entry here gets null from getEventsList.
        ArrayList<String> FRMUIModelListenerList = new ArrayList<String>();
        FRMUIModelListenerList.add("FRM");
        FRMUIModelListenerList.add("RRH");
        myHashMap.put("FRMUIModelListener", FRMUIModelListenerList);

        ArrayList<String> ESMxUIModelListenerList = new ArrayList<String>();
        ESMxUIModelListenerList.add("ESMx");
        ESMxUIModelListenerList.add("FQxx");
        myHashMap.put("ESMxUIModelListener", ESMxUIModelListenerList);

        ArrayList<String> GPSUIModelListenerList = new ArrayList<String>();
        GPSUIModelListenerList.add("GPS");
        myHashMap.put("GPSUIModelListener", GPSUIModelListenerList);
        
        ArrayList<String> FSMxUIModelListenerList = new ArrayList<String>();
        FSMxUIModelListenerList.add("FSMx");
        myHashMap.put("FSMxUIModelListener", FSMxUIModelListenerList);

        ArrayList<String> FSIxUIModelListenerList = new ArrayList<String>();
        FSIxUIModelListenerList.add("FSIx");
        myHashMap.put("FSIxUIModelListener", FSIxUIModelListenerList);

        ArrayList<String> MessageUIModelListenerList = new ArrayList<String>();
        // This list holds message event names rather than object type names like the other
        // entries.
        MessageUIModelListenerList.add("INFO_STATUS_RECVD");
        MessageUIModelListenerList.add("HW_REP_UPDATED");
        MessageUIModelListenerList.add("DATA_UPDATE_INDICATION_RECVD");
        MessageUIModelListenerList.add("FRM_DUMB_NOTIFICATION");
        myHashMap.put("MessageUIModelListener", MessageUIModelListenerList);

        ArrayList<String> TRXUIModelListenerList = new ArrayList<String>();
        TRXUIModelListenerList.add("TRX");
        // UNKNOWN is also listed for SectorUIModelListener, so both listeners carry that event.
        TRXUIModelListenerList.add("UNKNOWN");
        myHashMap.put("TRXUIModelListener", TRXUIModelListenerList);
        
        ArrayList<String> TREUIModelListenerList = new ArrayList<String>();
        TREUIModelListenerList.add("TRE");
        myHashMap.put("TREUIModelListener", TREUIModelListenerList);
        
        ArrayList<String> SiteUIModelListenerList = new ArrayList<String>();
        SiteUIModelListenerList.add("Site");
        myHashMap.put("SiteUIModelListener", SiteUIModelListenerList);
        
        ArrayList<String> SectorUIModelListenerList = new ArrayList<String>();
        SectorUIModelListenerList.add("SECTOR");
        SectorUIModelListenerList.add("SECTORGROUP");
        SectorUIModelListenerList.add("UNKNOWN");
        myHashMap.put("SectorUIModelListener", SectorUIModelListenerList);

        ArrayList<String> RFChainUIModelListenerList = new ArrayList<String>();
        // The RF chain listener is keyed to FRMChain, not to a name spelled like its class.
        RFChainUIModelListenerList.add("FRMChain");
        myHashMap.put("RFChainUIModelListener", RFChainUIModelListenerList);

        ArrayList<String> RETUIModelListenerList = new ArrayList<String>();
        RETUIModelListenerList.add("RET");
        RETUIModelListenerList.add("RRH_RET");
        myHashMap.put("RETUIModelListener", RETUIModelListenerList);

        ArrayList<String> MHAUIModelListenerList = new ArrayList<String>();
        MHAUIModelListenerList.add("MHA");
        MHAUIModelListenerList.add("RRH_MHA");
        myHashMap.put("MHAUIModelListener", MHAUIModelListenerList);
        
        ArrayList<String> BCFUIModelListenerList = new ArrayList<String>();
        BCFUIModelListenerList.add("BCF");
        myHashMap.put("BCFUIModelListener", BCFUIModelListenerList);
        
        ArrayList<String> TwisterUIModelListenerList = new ArrayList<String>();
        TwisterUIModelListenerList.add("Twister");
        myHashMap.put("TwisterUIModelListener", TwisterUIModelListenerList);
        
        ArrayList<String> TRSUIModelListenerList = new ArrayList<String>();
        TRSUIModelListenerList.add("TRS");
        myHashMap.put("TRSUIModelListener", TRSUIModelListenerList);
        
        ArrayList<String> AntPortUIModelListenerList = new ArrayList<String>();
        AntPortUIModelListenerList.add("AntennaPort");
        AntPortUIModelListenerList.add("RRH_AntennaPort");
        myHashMap.put("AntPortUIModelListener", AntPortUIModelListenerList);
    }
    
    @Override
    public ArrayList<String> getEventsList(String key){
        // Returns the stored list itself rather than a copy, so a caller that changes it changes
        // later lookups. An unknown key gives null, not an empty list.
        return myHashMap.get(key);
    }

}
