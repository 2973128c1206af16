/*
 * Sets up delete ordering values for two object types, filling the inherited myValueMap so TRX
 * ranks 1 and ANTPORTLABEL ranks 2.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;

import java.util.HashMap;

/**
 * Comparator for BTSDetailsView Delete.
 */
class BTSObjectDetailDeleteComparator extends NotifiedViewObjectComparator{
    public BTSObjectDetailDeleteComparator() {
        super();
        // A fresh map replaces anything the superclass constructor stored.
        myValueMap = new HashMap<ObjectTypeEnum, Integer>();
        myValueMap.put(ObjectTypeEnum.TRX, 1);
        myValueMap.put(ObjectTypeEnum.ANTPORTLABEL, 2);
    }
}
