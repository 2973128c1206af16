/*
 * Holds one child security association entry as a model object: its id, tunnel id and rekey time
 * as ints, replay, forward secrecy and encryption settings as strings, and a list of protected
 * planes. The constructor stamps the inherited version and operation attributes and marks the
 * three ints as unset with -9999. copy() builds a fresh instance, transfers the inherited
 * attributes through their getters and setters, then the own fields, and gives the copy its own
 * planes list so that later edits to one object's list do not appear in the other.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

/**
 * Represent object model class MO_CHLDSA <br>
 * 
 * Value setup and getup methods.
 */
public class CHLDSAmo extends Attribute implements MOBase, Cloneable {

    // MO CHLD SA attributes
    private int childSaId;
    /**
     * Like childSaId and childSaRekeyTime, this holds -9999 until a setter runs, because the
     * constructor sets it that way.
     */
    private int tunnelId;
    private int childSaRekeyTime;
    private String rxAntiReplayEnabled;
    private String antiReplayWindow;
    private String perfFwdSecEnabled;
    private String saEncryptAlgo;
    /**
     * Can stay null until the getter or setter is used; the getter swaps null for an empty list on
     * first access.
     */
    private ArrayList<String> planesProtected;

    // constructors
    public CHLDSAmo() {
        EMLogger.logMethodEntry();
        setDefaultVersion("WN6.0");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // Set all int values to -9999 by default so that we can check whether they are set or not.
        childSaId = -9999;
        childSaRekeyTime = -9999;
        tunnelId = -9999;
        EMLogger.logMethodExit();
    }

    // Setup/getup
    public int getChildSaId() {
        return childSaId;
    }

    public void setChildSaId(int childSaId) {
        this.childSaId = childSaId;
    }

    public int getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(int tunnelId) {
        this.tunnelId = tunnelId;
    }

    public int getChildSaRekeyTime() {
        return childSaRekeyTime;
    }

    public void setChildSaRekeyTime(int childSaRekeyTime) {
        this.childSaRekeyTime = childSaRekeyTime;
    }

    public String getRxAntiReplayEnabled() {
        return rxAntiReplayEnabled;
    }

    public void setRxAntiReplayEnabled(String rxAntiReplayEnabled) {
        this.rxAntiReplayEnabled = rxAntiReplayEnabled;
    }

    public String getAntiReplayWindow() {
        return antiReplayWindow;
    }

    public void setAntiReplayWindow(String antiReplayWindow) {
        this.antiReplayWindow = antiReplayWindow;
    }

    public String getPerfFwdSecEnabled() {
        return perfFwdSecEnabled;
    }

    public void setPerfFwdSecEnabled(String perfFwdSecEnabled) {
        this.perfFwdSecEnabled = perfFwdSecEnabled;
    }

    public String getSaEncryptAlgo() {
        return saEncryptAlgo;
    }

    public void setSaEncryptAlgo(String saEncryptAlgo) {
        this.saEncryptAlgo = saEncryptAlgo;
    }

    public ArrayList<String> getPlanesProtected() {
        // Creating the list lazily means callers can add to the result directly and never see
        // null; the live field is returned, so those additions change this object.
        if (null == planesProtected) {
            planesProtected = new ArrayList<String>();
        }
        return planesProtected;
    }

    /**
     * Stores the given reference as is; passing null is allowed, and the next getPlanesProtected
     * call replaces it with an empty list.
     */
    public void setPlanesProtected(ArrayList<String> planesProtected) {
        this.planesProtected = planesProtected;
    }

    /**
     * Copies from an MO_CHLDSA object
     * 
     * @return CHLDSAmo
     */
    public CHLDSAmo copy() {
        EMLogger.logMethodEntry();
        CHLDSAmo copyCHLDSAmo = new CHLDSAmo();
        // MOBase attributes
        copyCHLDSAmo.setMyClassAtrb(getMyClassAtrb());
        copyCHLDSAmo.setMyDistNameAtrb(getMyDistNameAtrb());
        copyCHLDSAmo.setMyIdAtrb(getMyIdAtrb());
        // The new instance's constructor already set CREATE, so this overwrites it with the
        // source's operation; a copy keeps whatever operation the original carries.
        copyCHLDSAmo.setMyOperationAtrb(getMyOperationAtrb());
        copyCHLDSAmo.setMyTimestampAtrb(getMyTimestampAtrb());
        copyCHLDSAmo.setMyVendorAtrb(getMyVendorAtrb());
        copyCHLDSAmo.setMyVersionAtrb(getMyVersionAtrb());
        copyCHLDSAmo.setChildSaId(childSaId);
        copyCHLDSAmo.setTunnelId(tunnelId);
        copyCHLDSAmo.setChildSaRekeyTime(childSaRekeyTime);
        copyCHLDSAmo.setAntiReplayWindow(antiReplayWindow);
        copyCHLDSAmo.setRxAntiReplayEnabled(rxAntiReplayEnabled);
        copyCHLDSAmo.setPerfFwdSecEnabled(perfFwdSecEnabled);
        copyCHLDSAmo.setSaEncryptAlgo(saEncryptAlgo);
        // A new list rather than the same reference; when the source list is null the copy
        // receives an empty list instead of null.
        copyCHLDSAmo.setPlanesProtected(copyPlanesProtectedItemList());
        EMLogger.logMethodExit();
        return copyCHLDSAmo;
    }

    /**
     * Copies planesProtected from this to copy
     * 
     * @return ArrayList<String>
     */
    private ArrayList<String> copyPlanesProtectedItemList() {
        ArrayList<String> copyPlanesProtectedItemList;
        EMLogger.logMethodEntry();
        copyPlanesProtectedItemList = new ArrayList<String>();
        if (this.planesProtected != null) {
            for (int i = 0; i < this.planesProtected.size(); i++) {
                // Index i always equals the target's current size, so add(i, ...) appends and
                // order is kept; a source of [x, y] gives a copy of [x, y].
                copyPlanesProtectedItemList.add(i, this.planesProtected.get(i));
            }
        }
        EMLogger.logMethodExit();
        return copyPlanesProtectedItemList;
    }

}
