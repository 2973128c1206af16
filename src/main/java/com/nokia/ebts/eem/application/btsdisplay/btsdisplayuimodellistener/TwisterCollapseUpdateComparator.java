/*
 * Sets the object-type ranks that the parent NotifiedViewObjectComparator uses to order
 * notifications after a twister collapse, running from Twister at 0 to SECTOR at 9.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;

import java.util.HashMap;

class TwisterCollapseUpdateComparator extends NotifiedViewObjectComparator{
    
    public TwisterCollapseUpdateComparator()
    {
        myValueMap = new HashMap<ObjectTypeEnum, Integer>();
        myValueMap.put(ObjectTypeEnum.Twister, 0);
        myValueMap.put(ObjectTypeEnum.TRX, 1);
        myValueMap.put(ObjectTypeEnum.ANTPORTLABEL, 2);
        myValueMap.put(ObjectTypeEnum.SECTORGROUP, 3); 
        // RET and MHA groups share rank 4, and RRH and FRM share rank 7, so the two members of
        // each pair rank the same.
        myValueMap.put(ObjectTypeEnum.RRH_RET_GROUP, 4);
        myValueMap.put(ObjectTypeEnum.RRH_MHA_GROUP, 4);
        myValueMap.put(ObjectTypeEnum.RRH_AntennaPort, 5);
        myValueMap.put(ObjectTypeEnum.FRMChain, 6);
        myValueMap.put(ObjectTypeEnum.RRH, 7);
        myValueMap.put(ObjectTypeEnum.FRM, 7);
        myValueMap.put(ObjectTypeEnum.SECTORPANEL, 8);
        myValueMap.put(ObjectTypeEnum.SECTOR, 9);
    }
    
}
