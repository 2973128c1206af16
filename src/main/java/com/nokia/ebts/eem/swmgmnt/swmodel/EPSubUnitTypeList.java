/*
 * Sub-unit type list whose inherited list field starts empty on construction.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import java.util.ArrayList;

public class EPSubUnitTypeList extends SubUnitTypeList
{
    
    public EPSubUnitTypeList()
    {
        subUnitTypeList = new ArrayList<>();
    }
    
}
