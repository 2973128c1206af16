/*
 * Holds the lists behind the ME RET screen: RET entries, non-2G RET managed objects and shared RET
 * managed objects. The getters return the live lists, so changes a caller makes show up here.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;

import java.util.ArrayList;
import java.util.List;

/**
 * This Class consists of data required for ME RET UI
 **/

public class MERETDataModel {
    private ArrayList<RET> retList = new ArrayList<>();
    private ArrayList<RETmo> non2GRETMOList = new ArrayList<RETmo>();
    private List<RETmo> sharedRETMOList = new ArrayList<RETmo>();

    public ArrayList<RET> getRetList() {
        return retList;
    }

    public void setRetList(ArrayList<RET> retList) {
        this.retList = retList;
    }

    public ArrayList<RETmo> getNon2GRETMOList() {
        return non2GRETMOList;
    }

    public void setNon2GRETMOList(ArrayList<RETmo> non2GRadioMasterRETMOList) {
        this.non2GRETMOList = non2GRadioMasterRETMOList;
    }

    public List<RETmo> getSharedRETMOList() {
        return sharedRETMOList;
    }

    public void setSharedRETMOList(List<RETmo> sharedRetmoList) {
        this.sharedRETMOList = sharedRetmoList;
    }

    /**
     * Clears whichever lists are currently held, in place. A list installed through a setter is
     * emptied for its other holders too, and a list set to null makes this throw
     * NullPointerException.
     */
    public void reset() {
        retList.clear();
        non2GRETMOList.clear();
        sharedRETMOList.clear();
    }
}
