/*
 * Holds the settings of one child security association: its own id and tunnel id, encryption
 * algorithm, rekey time, forward-secrecy and anti-replay flags, anti-replay window and the list of
 * protected planes. The instance initializers set starting values, and setDefaultValue later
 * overwrites the algorithm, timer, flag and window fields but leaves both ids and the plane list
 * untouched. isValidData looks only at the two ids, so the other fields never make an instance
 * invalid. The plane list is created lazily by its getter, so callers can add planes without
 * setting a list first.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.List;

/*
 * (non-Javadoc) class used to store the child SA data.
 *
 */
public class ChildSAConfigurationData implements
        PacketAbisSecurityDataInterface {
    /**
     * myChildSAId.
     */
    int myChildSAId;

    /**
     * myTunnelId.
     */
    int myTunnelId;

    /**
     * mySaEncryptAlgoCHLDSAEnum.
     */
    SaEncryptAlgoCHLDSAEnum mySaEncryptAlgoCHLDSAEnum;

    /**
     * myChildSARekeyTime.
     */
    int myChildSARekeyTime;

    /**
     * myPerfectForwardSecrecy.
     */
    boolean myPerfectForwardSecrecy;

    /**
     * myRxAntiReplayEnabled.
     */
    boolean myRxAntiReplayEnabled;

    /**
     * myAntiReplayWindowEnum.
     */
    AntiReplayWindowEnum myAntiReplayWindowEnum;
    /**
     * List<PlanesEnum> myProtectedPlaneList;.
     */
    List<PlanesEnum> myProtectedPlaneList;

    /*
     * Initialization.
     */
    {
        // Both ids start at -1, which is outside the ranges isValidData accepts, so a new instance
        // stays invalid until both ids are set.
        myChildSAId = -1;
        myTunnelId = -1;
    }
    /*
     * Initialization.
     */
    {
        // The algorithm stays null until the setter or setDefaultValue runs. The anti-replay
        // window field has no initializer and is also null until then.
        mySaEncryptAlgoCHLDSAEnum = null;

    }
    /*
     * Initialization.
     */
    {
        // This is the same rekey time that setDefaultValue applies, so both paths give 86400.
        myChildSARekeyTime = 86400;

    }

    /*
     * Initialization.
     */
    {
        myPerfectForwardSecrecy = true;

    }

    /*
     * Initialization.
     */
    {
        myRxAntiReplayEnabled = false;

    }

    /*
     * Initialization.
     */
    {
        // A null list is not exposed to callers, because getProtectedPlaneList swaps it for a new
        // empty list on first access.
        myProtectedPlaneList = null;

    }

    /**
     * getChildSAId.
     * 
     * @return int
     */
    public int getChildSAId() {
        return myChildSAId;
    }

    /*
     * (non-Javadoc).
     * 
     * @param myChildSAId
     */
    public void setChildSAId(int myChildSAId) {
        EMLogger.logMethodEntry();
        this.myChildSAId = myChildSAId;
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc) getTunnelId.
     * 
     * @return int
     */
    public int getTunnelId() {
        return myTunnelId;
    }

    /*
     * (non-Javadoc).
     * 
     * @param myTunnelId
     */
    public void setTunnelId(int myTunnelId) {
        EMLogger.logMethodEntry();
        this.myTunnelId = myTunnelId;
        EMLogger.logMethodExit();
    }

    /*
     * getSaEncryptAlgoCHLDSAEnum.
     * 
     * @return SaEncryptAlgoCHLDSAEnum
     */
    public SaEncryptAlgoCHLDSAEnum getSaEncryptAlgoCHLDSAEnum() {
        return mySaEncryptAlgoCHLDSAEnum;
    }

    /*
     * (non-Javadoc).
     * 
     * @param saEncryptAlgoCHLDSAEnum
     */
    public void setSaEncryptAlgoCHLDSAEnum(
            SaEncryptAlgoCHLDSAEnum saEncryptAlgoCHLDSAEnum) {
        EMLogger.logMethodEntry();
        mySaEncryptAlgoCHLDSAEnum = saEncryptAlgoCHLDSAEnum;
        EMLogger.logMethodExit();
    }

    /**
     * (non-Javadoc).
     * 
     * @return int myChildSARekeyTime
     */
    public int getChildSARekeyTime() {
        return myChildSARekeyTime;
    }

    /*
     * (non-Javadoc).
     * 
     * @param myChildSARekeyTime
     */
    public void setChildSARekeyTime(int myChildSARekeyTime) {
        EMLogger.logMethodEntry();
        this.myChildSARekeyTime = myChildSARekeyTime;
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc).
     * 
     * @return the myPerfectForwardSecrecy
     */
    public boolean isMyPerfectForwardSecrecy() {
        // The getter names differ from their setters (isMy... against set...), so the pair does
        // not follow the usual bean naming.
        return myPerfectForwardSecrecy;
    }

    /*
     * (non-Javadoc).
     * 
     * @param myPerfectForwardSecrecy
     *            the myPerfectForwardSecrecy to set
     */
    public void setPerfectForwardSecrecy(boolean myPerfectForwardSecrecy) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        this.myPerfectForwardSecrecy = myPerfectForwardSecrecy;
    }

    /*
     * (non-Javadoc).
     * 
     * @return the myRxAntiReplayEnabled
     */
    public boolean isMyRxAntiReplayEnabled() {
        return myRxAntiReplayEnabled;
    }

    /**
     * Sets the rx anti replay enabled.
     * 
     * @param myRxAntiReplayEnabled
     *            the myRxAntiReplayEnabled to set
     */
    public void setRxAntiReplayEnabled(boolean myRxAntiReplayEnabled) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        this.myRxAntiReplayEnabled = myRxAntiReplayEnabled;
    }

    /*
     * (non-Javadoc).
     * 
     * @see
     * com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataInterface#isValidData()
     */
    @Override
    public boolean isValidData() {
        EMLogger.logMethodEntry();
        boolean ret = false;

        EMLogger.logMethodExit();

        // Both checks exclude zero and the -1 start value. For example, ids 6 and 3 pass, while a
        // child SA id of 7 or a tunnel id of 0 fails.
        if (0 < myChildSAId && myChildSAId <= 6) {
            if (0 < myTunnelId && myTunnelId <= 3) {
                // Both ids are in range.
                ret = true;
            }
        }

        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataInterface#setDefaultValue()
     */
    @Override
    public void setDefaultValue() {
        EMLogger.logMethodEntry();
        // Calls go through the setters, so each assignment is logged. The window is reset to
        // UNKNOWN, whose code is 0, not to a real frame size.
        this.setChildSARekeyTime(86400);
        this.setRxAntiReplayEnabled(false);
        this.setAntiReplayWindowEnum(AntiReplayWindowEnum.UNKNOWN);
        this.setPerfectForwardSecrecy(true);
        // The child SA algorithm default matches the one IKESASettingData.setDefaultValue uses for
        // its IKE algorithm.
        this.setSaEncryptAlgoCHLDSAEnum(SaEncryptAlgoCHLDSAEnum.ALGORITHM_AES_128_CBC_OVER_3DES_192_CBC);
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc).
     * 
     * @return the myProtectedPlaneList
     */
    public List<PlanesEnum> getProtectedPlaneList() {
        // Returns the same list instance on every call, so changes made by the caller are stored
        // in this object directly.
        if (null == myProtectedPlaneList) {
            myProtectedPlaneList = new ArrayList<PlanesEnum>();
        }
        return myProtectedPlaneList;
    }

    /*
     * (non-Javadoc).
     * 
     * @param myProtectedPlaneList
     *            the myProtectedPlaneList to set
     */
    public void setProtectedPlaneList(List<PlanesEnum> myProtectedPlaneList) {
        EMLogger.logMethodEntry();
        // The list passed in is stored as given, so the caller and this object share it. Passing
        // null is allowed, and the next get then replaces it with a new empty list.
        this.myProtectedPlaneList = myProtectedPlaneList;
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc).
     * 
     * @return the myAntiReplayWindowEnum
     */
    public AntiReplayWindowEnum getAntiReplayWindowEnum() {
        // This can return null if neither setDefaultValue nor the setter has run, so callers
        // should check before calling getCode or getString.
        return myAntiReplayWindowEnum;
    }

    /**
     * Sets the anti replay window enum.
     * 
     * @param myAntiReplayWindowEnum
     *            the myAntiReplayWindowEnum to set
     */
    public void setAntiReplayWindowEnum(
            AntiReplayWindowEnum myAntiReplayWindowEnum) {
        EMLogger.logMethodEntry();
        this.myAntiReplayWindowEnum = myAntiReplayWindowEnum;
        EMLogger.logMethodExit();
    }

}
