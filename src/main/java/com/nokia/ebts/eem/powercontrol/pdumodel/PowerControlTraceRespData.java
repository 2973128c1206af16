package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Trace response holding either one flat array of PDU states or one array per unit, with a PDU
 * count kept for each unit.
 */
public class PowerControlTraceRespData extends PowerControlResponseData{

    private PDUStateType myPDUTraces[];
    private HashMap<UnitTypeTSC, PDUStateType[]> myunitPDUStateTypeMap = null;
    private ArrayList<UnitTypeTSC> myUnitList;

    public PowerControlTraceRespData ()
    {
       myunitPDUStateTypeMap = new HashMap<UnitTypeTSC,PDUStateType[]>();
       // Both maps are created here, so the per-unit methods never meet a null map.
       pduNumberMap = new HashMap<UnitTypeTSC, Integer>();
    }
    
    /**
     * Sets the power control response data
     * @param pduTraces array of pdu state type 
     * @return void
     */
    public void setPDUTraceData(PDUStateType[] pduTraces) {
        EMLogger.logMethodEntry();
        myPDUTraces =  pduTraces;
        EMLogger.logMethodExit();
    }

    /**
     * Get the current power control respose data
     * @return Array of PDU State type
     */
    public PDUStateType[] getPDUTraceRespData() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPDUTraces;
    }
    
    public void setPDUTraceRespUnitData(UnitTypeTSC unitType, PDUStateType[] pduTraces)
        {
            EMLogger.logMethodEntry();
            // The count is the array length at store time. A null array throws
            // NullPointerException before either map changes. Storing the same unit again replaces
            // both its count and its array.
            pduNumberMap.put(unitType, pduTraces.length);
            myunitPDUStateTypeMap.put( unitType, pduTraces);
            myunitPDUStateTypeMap.isEmpty();
            EMLogger.logMethodExit();
        }
    private HashMap<UnitTypeTSC,Integer> pduNumberMap = null;
    /**
     * Get the current number of PDU for unitType.
     */
    
    public int getNumberOfPDU (UnitTypeTSC unitType){
        
        // A unit that was never stored reports 0 PDUs instead of null.
        if (pduNumberMap.get(unitType) != null){
            return pduNumberMap.get(unitType);
        }
        
            return 0;
        }
        
    

    /**
     * Create the list of units recieved in response.
     */
       
    public void setUnitTypeList()
    {
        // Builds a snapshot of the units stored so far. Units added later appear only after this
        // is called again. The order is HashMap key order, not insertion order.
        EMLogger.logMethodEntry();
        myUnitList = new ArrayList<UnitTypeTSC>();
        
        Set<UnitTypeTSC> UnitSet = myunitPDUStateTypeMap.keySet();
        Iterator<UnitTypeTSC> UnitIterator = UnitSet.iterator();
        while(UnitIterator.hasNext()) 
        {
            UnitTypeTSC UnitType = UnitIterator.next();
            myUnitList.add(UnitType); 
        }        
                
        EMLogger.logMethodExit();
    }
    
    /**
     * Gets the unit list received in response.
     * @return list of units
     */
    public ArrayList<UnitTypeTSC> getUnitTypeList()
    {
        // Null until setUnitTypeList has been called.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myUnitList;
    }  
    
    public PDUStateType[] getPDUTraceRespUnitData(UnitTypeTSC UnitType)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Null for a unit that was never stored.
        return myunitPDUStateTypeMap.get(UnitType);

    }  
}
