/*
 * Plain holder for one combination of loopback point, TRX type, tx path and receiver branch type.
 * Each is an enum value set and read through matching accessors, with no checks on the values.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TRXTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;

public class ReceiverBranchTypeData {

    private LoopbackPointsEnum myLoopbackPoint ;
    private TRXTypesEnum myTRXType ;
    private TxPathEnum myTxPath ;
    private ReceiverBranchesEnum myReceiverBranchType;
    /**
     * Clears two fields explicitly; the tx path and receiver branch type also start as null by
     * field default.
     */
    public ReceiverBranchTypeData(){
      myLoopbackPoint = null;
      myTRXType = null;
    }
    public ReceiverBranchesEnum getMyReceiverBranchType() {
        return myReceiverBranchType;
    }
    public void setMyReceiverBranchType(ReceiverBranchesEnum myReceiverBranchType) {
        this.myReceiverBranchType = myReceiverBranchType;
    }
    public LoopbackPointsEnum getMyLoopbackPoint() {
        return myLoopbackPoint;
    }
    public void setMyLoopbackPoint(LoopbackPointsEnum myLoopbackPoint) {
        this.myLoopbackPoint = myLoopbackPoint;
    }
    public TRXTypesEnum getMyTRXType() {
        return myTRXType;
    }
    public void setMyTRXType(TRXTypesEnum myTRXType) {
        this.myTRXType = myTRXType;
    }
    public TxPathEnum getMyTxPath() {
        return myTxPath;
    }
    public void setMyTxPath(TxPathEnum myTxPath) {
        this.myTxPath = myTxPath;
    }
}
