/*
 * Fixed set of three cross-connection operation kinds, each carrying a label; because the
 * constructor is private, only these shared instances exist, so they can be compared by reference.
 */
package com.nokia.ebts.eem.transmission.util;

public class CrossConnQ1OperationType {

    public static final CrossConnQ1OperationType COPY_CROSS_CONN = 
        new CrossConnQ1OperationType("Copy");
   
    public static final CrossConnQ1OperationType ACTIVATE_CROSS_CONN =
        new CrossConnQ1OperationType("Activate");
  
    public static final CrossConnQ1OperationType CREATE_DELETE_CROSS_CONN = 
        new CrossConnQ1OperationType("Create/Delete");

    private String myCrossConnType = null;
   
    private CrossConnQ1OperationType (String type) {
        myCrossConnType = type;
    }

    public String getCrossConnTypeStr() {
        return myCrossConnType;
    }
}
