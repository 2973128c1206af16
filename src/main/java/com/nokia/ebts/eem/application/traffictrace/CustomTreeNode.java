package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class implemented to set the TRX Object as user object for DefaultMutableTreeNode for Traffic Monitoring 
 *
 */
public class CustomTreeNode extends DefaultMutableTreeNode {

    /**
     * Null is allowed and yields a node with no label; the TRX is kept here rather than in the
     * superclass user object.
     */
    private TRX myTrxObject = null;

    public CustomTreeNode(Object obj) {
        super(obj);
        // The argument must be a TRX or null; any other type throws ClassCastException.
        this.myTrxObject = (TRX) obj;
    }

    /**
     * Only the TRX field changes; the superclass user object keeps the value given at
     * construction.
     */
    public void setUserObject(Object obj) {
        myTrxObject = (TRX) obj;
    }

    public Object getUserObject() {
        return myTrxObject;
    }

    public String toString() {
        
        if(myTrxObject == null) {
            return null;
        }
        
        // 4 is the TRX logical object type
        return Mapping.getLogicalObjectName(4, myTrxObject.getIndex(), 0, false);
    }

}
