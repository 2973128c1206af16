package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * List MCM data in BTSOM supporter
 */
public class BTSOMcmData extends CmData {

    /**
     * These lists are raw. The copy methods cast their elements to PassiveUnitmo, EXxAmo, ERxAmo
     * and ECxAmo, so any other element type makes copying throw ClassCastException.
     */
    private ArrayList myPassiveUnitList = null;
    private ArrayList myExxaList = null;
    private ArrayList myEcxaList = null;
    private ArrayList myErxaList = null;
    private ArrayList<Antennamo> myAntennaList = null;
    private BTSNEmo myBTSNEmo;
    private RETmo myRETmo;
    private BBMODmo myBBMODmo;
    private BBUmo myBBUmo;
    private ESMAmo myESMAmo;
    private ESEAmo myESEAmo;
    private LUACmo myLUACmo;
    /**
     * Backs the overridden log-list accessors below. dispose() clears this list and then drops it.
     */
    private ArrayList myLogList = null;

    /**
     * Get my antenna list.
     * 
     * @return the antenna list
     */
    public ArrayList<Antennamo> getMyAntennaList() {
        // The getters return the stored object itself, not a copy, so changes made by a caller
        // show up here. Use the copy methods to get independent objects.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myAntennaList;
    }

    /**
     * Set my antenna list.
     * 
     * @param antennaList
     *            the antenna list to be set to the list
     */
    public void setMyAntennaList(ArrayList<Antennamo> antennaList) {
        EMLogger.logMethodEntry();
        // The list is stored by reference. A later dispose() clears it, which also empties the
        // list the caller still holds.
        this.myAntennaList = antennaList;
        EMLogger.logMethodExit();
    }

    /**
     * Get my bt snemo.
     * 
     * @return the bTSNEmo
     */
    public BTSNEmo getMyBTSNEmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBTSNEmo;
    }

    /**
     * Set my bt snemo.
     * 
     * @param myBTSNEmo
     *            the bTSNEmo to set
     */
    public void setMyBTSNEmo(BTSNEmo myBTSNEmo) {
        EMLogger.logMethodEntry();
        this.myBTSNEmo = myBTSNEmo;
        EMLogger.logMethodExit();
    }

    /**
     * Get myBBMODmo.
     * 
     * @return BBMODmo.
     */
    public BBMODmo getMyBBMODmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBBMODmo;
    }

    /**
     * Set my bbm odmo.
     * 
     * @param myBBMODmo
     *            the new my bbm odmo
     */
    public void setMyBBMODmo(BBMODmo myBBMODmo) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        this.myBBMODmo = myBBMODmo;
    }

    /**
     * Get myRETmo.
     * 
     * @return myRETmo.
     */
    public RETmo getMyRETmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRETmo;
    }

    /**
     * Set my RETmo.
     * 
     * @param myRETmo
     *            the RETmo to set.
     */
    public void setMyRETmo(RETmo myRETmo) {
        EMLogger.logMethodEntry();
        this.myRETmo = myRETmo;
        EMLogger.logMethodExit();
    }

    /**
     * Get my sEcxa list.
     * 
     * @return the SEcxa list
     */
    public ArrayList getMyEcxaList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myEcxaList;
    }

    /**
     * Set my sEcxa list.
     * 
     * @param ecxaList
     *            the sEcxa list to be set to the list
     */
    public void setMyEcxaList(ArrayList ecxaList) {
        EMLogger.logMethodEntry();
        this.myEcxaList = ecxaList;
        EMLogger.logMethodExit();
    }

    /**
     * Get my sErxa mo list.
     * 
     * @return the sErxa mo list
     */
    public ArrayList getMyErxaList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myErxaList;
    }

    /**
     * Set my sErxa mo list.
     * 
     * @param erxaList
     *            the sErxa mo list to be set to the list
     */
    public void setMyErxaList(ArrayList erxaList) {
        EMLogger.logMethodEntry();
        this.myErxaList = erxaList;
        EMLogger.logMethodExit();
    }

    /**
     * Get my sExxa mo list.
     * 
     * @return the sExxa mo list
     */
    public ArrayList getMyExxaList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myExxaList;
    }

    /**
     * Set my sExa mo list.
     * 
     * @param exxaList
     *            the sExxa mo list to be set to the list
     */
    public void setMyExxaList(ArrayList exxaList) {
        EMLogger.logMethodEntry();
        this.myExxaList = exxaList;
        EMLogger.logMethodExit();
    }

    /**
     * Get myBBUmo.
     * 
     * @return BBUmo
     */
    public BBUmo getMyBBUmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBBUmo;
    }

    /**
     * Set my BBU mo.
     * 
     * @param myBBUmo
     *            the my bbu mo
     */
    public void setMyBBUmo(BBUmo myBBUmo) {
        EMLogger.logMethodEntry();
        this.myBBUmo = myBBUmo;
        EMLogger.logMethodExit();
    }

    /**
     * Get myESEAmo.
     * 
     * @return ESEAmo
     */
    public ESEAmo getMyESEAmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myESEAmo;
    }

    /**
     * Set my ESEA mo.
     * 
     * @param myESEAmo
     *            the my ESEA mo
     */
    public void setMyESEAmo(ESEAmo myESEAmo) {
        EMLogger.logMethodEntry();
        this.myESEAmo = myESEAmo;
        EMLogger.logMethodExit();
    }

    /**
     * Get the LUA Cmo.
     * 
     * @return the LUACmo
     */
    public LUACmo getMyLUACmo() {
        return myLUACmo;
    }

    /**
     * Set the LUA Cmo.
     * 
     * @param myLUACmo
     *            the LUACmo to set
     */
    public void setMyLUACmo(LUACmo myLUACmo) {
        this.myLUACmo = myLUACmo;
    }

    /**
     * Get myESMAmo.
     * 
     * @return ESMAmo
     */
    public ESMAmo getMyESMAmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myESMAmo;
    }

    /**
     * Set my ESMA mo.
     * 
     * @param myESMAmo
     *            the my ESMA mo
     */
    public void setMyESMAmo(ESMAmo myESMAmo) {
        EMLogger.logMethodEntry();
        this.myESMAmo = myESMAmo;
        EMLogger.logMethodExit();
    }

    /**
     * Get my passive unit list.
     * 
     * @return ArrayList - my passive unit list
     */
    public ArrayList getMyPassiveUnitList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPassiveUnitList;
    }

    /**
     * Set my passive unit list.
     * 
     * @param myPassiveUnitList
     *            - the passive unit list
     */
    public void setMyPassiveUnitList(ArrayList myPassiveUnitList) {
        EMLogger.logMethodEntry();
        this.myPassiveUnitList = myPassiveUnitList;
        EMLogger.logMethodExit();
    }

    /**
     * Get my log list.
     * 
     * @return ArrayList - my log list
     */
    @Override
    public ArrayList getMyLogList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLogList;
    }

    /**
     * Sets the my log list.
     * 
     * @param logList
     *            the new my log list
     */
    @Override
    public void setMyLogList(ArrayList logList) {
        EMLogger.logMethodEntry();
        this.myLogList = logList;
        EMLogger.logMethodExit();
    }

    /**
     * Copy my passive unit list.
     * 
     * @return ArrayList - my passive list
     */
    public ArrayList copyMyPassiveUnitList() {
        EMLogger.logMethodEntry();
        // Never returns null. With no list set, the result is an empty list, and each element is a
        // fresh copy() of the original.
        ArrayList copyPassiveUnitList = new ArrayList();
        if (myPassiveUnitList != null) {
            int myPassiveUnitListSize = myPassiveUnitList.size();
            // The size is read once, so the source list must not change while the loop runs. A
            // null element makes the copy() call throw NullPointerException.
            for (int i = 0; i < myPassiveUnitListSize; i++) {
                PassiveUnitmo passiveUnitmo_i = (PassiveUnitmo) myPassiveUnitList
                        .get(i);
                // Adding at index i appends, because the target grows in step with i. For example,
                // three sources give copies at indexes 0, 1 and 2.
                copyPassiveUnitList.add(i, passiveUnitmo_i.copy());
            }
        }
        EMLogger.logMethodExit();
        return copyPassiveUnitList;
    }

    /**
     * Copy my antenna list.
     * 
     * @return ArrayList - the antenna list
     */
    public ArrayList copyMyAntennaList() {
        EMLogger.logMethodEntry();
        ArrayList copyAntennaList = new ArrayList();
        if (myAntennaList != null) {
            int myAntennaListSize = myAntennaList.size();
            for (int i = 0; i < myAntennaListSize; i++) {
                Antennamo antennamo_i = (Antennamo) myAntennaList.get(i);
                copyAntennaList.add(i, antennamo_i.copy());
            }
        }
        EMLogger.logMethodExit();
        return copyAntennaList;
    }

    /**
     * Copy bt snemo.
     * 
     * @return the bTSNEmo
     */
    public BTSNEmo copyBTSNEMO() {
        EMLogger.logMethodEntry();
        // Gives null when no BTSNEmo is set, so callers must check before use. The other single-MO
        // copy methods behave the same way.
        BTSNEmo copyBTSNEMO = null;
        if (myBTSNEmo != null) {
            copyBTSNEMO = myBTSNEmo.copy();
        }
        EMLogger.logMethodExit();
        return copyBTSNEMO;
    }

    /**
     * Copy RETmo.
     * 
     * @return RETmo.
     */
    public RETmo copyRETMO() {
        EMLogger.logMethodEntry();
        RETmo copyRETMO = null;
        if (myRETmo != null) {
            copyRETMO = myRETmo.copy();
        }
        EMLogger.logMethodExit();
        return copyRETMO;
    }

    /**
     * Copy bbmodmo
     *
     * @return BBMODmo.
     */
    public BBMODmo copyBBMODMO() {
        EMLogger.logMethodEntry();
        BBMODmo copyBBMODMO = null;
        if (myBBMODmo != null) {
            copyBBMODMO = myBBMODmo.copy();
        }
        EMLogger.logMethodExit();
        return copyBBMODMO;
    }

    /**
     * Copy my BBU mo.
     * 
     * @return BBUMO - the my BBU mo
     */
    public BBUmo copyBBUMO() {
        EMLogger.logMethodEntry();
        BBUmo copyBbuMO = null;
        if (myBBUmo != null) {
            copyBbuMO = myBBUmo.copy();
        }
        EMLogger.logMethodExit();
        return copyBbuMO;
    }

    /**
     * Copy my sExxa mo list.
     * 
     * @return ArrayList - the sExxa mo list
     */
    public ArrayList copyEXxAMOList() {
        EMLogger.logMethodEntry();
        // Unlike the passive-unit and antenna copies, this returns null rather than an empty list
        // when no source list is set. Callers must tell null apart from empty.
        ArrayList copyEXxAList = null;
        if (null != myExxaList) {
            copyEXxAList = new ArrayList();
            // The size is read again on each pass, and elements are cast to EXxAmo before being
            // copied.
            for (int i = 0; i < myExxaList.size(); i++) {
                EXxAmo tempESxAMO = (EXxAmo) myExxaList.get(i);
                copyEXxAList.add(i, tempESxAMO.copy());
            }
        }
        return copyEXxAList;
    }

    /**
     * Copy my sErxa mo list.
     * 
     * @return ArrayList - the sErxa mo list
     */
    public ArrayList copyERxAMOList() {
        EMLogger.logMethodEntry();
        // Returns null when no ERxA list is set, and an empty list when the set list is empty.
        ArrayList copyERxAList = null;
        if (null != myErxaList) {
            copyERxAList = new ArrayList();
            for (int i = 0; i < myErxaList.size(); i++) {
                ERxAmo tempESxAMO = (ERxAmo) myErxaList.get(i);
                copyERxAList.add(i, tempESxAMO.copy());
            }
        }
        return copyERxAList;
    }

    /**
     * Copy my sEcxa mo list.
     * 
     * @return ArrayList - the sEcxa mo list
     */
    public ArrayList copyECxAMOList() {
        EMLogger.logMethodEntry();
        // Returns null when no ECxA list is set. Each element must be an ECxAmo.
        ArrayList copyECxAList = null;
        if (null != myEcxaList) {
            copyECxAList = new ArrayList();
            for (int i = 0; i < myEcxaList.size(); i++) {
                ECxAmo tempESxAMO = (ECxAmo) myEcxaList.get(i);
                copyECxAList.add(i, tempESxAMO.copy());
            }
        }
        return copyECxAList;
    }

    /**
     * Copy my ESMA mo.
     * 
     * @return ESMAMO - the my ESMA mo
     */
    public ESMAmo copyESMAMO() {
        EMLogger.logMethodEntry();
        ESMAmo copyESMAmo = null;
        if (myESMAmo != null) {
            copyESMAmo = myESMAmo.copy();
        }
        EMLogger.logMethodExit();
        return copyESMAmo;
    }

    /**
     * Copy my ESEA mo.
     * 
     * @return ESEAMO - the my ESEA mo
     */
    public ESEAmo copyESEAMO() {
        EMLogger.logMethodEntry();
        ESEAmo copyESEAmo = null;
        if (myESEAmo != null) {
            copyESEAmo = myESEAmo.copy();
        }
        EMLogger.logMethodExit();
        return copyESEAmo;
    }

    /**
     * Copy the LUACmo.
     * 
     * @return the copied LUACmo, or null if none is set
     */
    public LUACmo copyLUACMO() {
        // Returns null when no LUACmo is set.
        LUACmo copyLUACmo = null;
        if (myLUACmo != null) {
            copyLUACmo = myLUACmo.copy();
        }
        return copyLUACmo;
    }

    /**
     * Each list is cleared before its reference is dropped, so lists shared through a setter or
     * getter are emptied as well. After this, the list getters return null, the passive-unit and
     * antenna copies return empty lists, and the other list copies return null.
     */
    public void dispose() {
        if (null != myAntennaList) {
            myAntennaList.clear();
            myAntennaList = null;
        }
        if (null != myEcxaList) {
            myEcxaList.clear();
            myEcxaList = null;
        }
        if (null != myErxaList) {
            myErxaList.clear();
            myErxaList = null;
        }
        if (null != myExxaList) {
            myExxaList.clear();
            myExxaList = null;
        }
        if (null != myLogList) {
            myLogList.clear();
            myLogList = null;
        }
        if (null != myPassiveUnitList) {
            myPassiveUnitList.clear();
            myPassiveUnitList = null;
        }
        // These single MO references are only dropped; the objects themselves are left unchanged.
        myBBUmo = null;
        myBTSNEmo = null;
        myESEAmo = null;
        myESMAmo = null;
        myBBMODmo = null;
        myLUACmo = null;
    }
}
