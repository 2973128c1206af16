package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.communication.LocalConnectionStatus;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.Arrays;

/**
 * Represents all the model data of Epsilon main window.
 *
 */
public class EMMainModel implements BTSParamInfoInterface {

    private float[] myMIVArray;
    private float myBtsMIV;
    private float myEMMIV;
    private boolean myLinkStatus;
    /**
     * The model reports OFFLINE until the first call to setConnectionStatus.
     */
    private EMState myConnectionState = EMState.OFFLINE;
    private ConnectionStatus myConnectionStatus = null;
    private EMTrigger myEMTrigger;
    private String myBtsIP;
    private boolean myOfflineModeShowUIFlag = false;

    /**
     * Gets all the Minimum Interface Versions of the current BTS connected. Before
     * calling this, specific interface versions should be set using {@link
     * #setAllMIVVersions(float[])}.
     *
     * @return All Interface Versions of the Connected BTS.
     */
    @Override
    public float[] getAllMIVVersions() {
        // This is null until setAllMIVVersions is called. It returns the stored array itself, so a
        // caller that writes into it changes the model's values.
        return myMIVArray;
    }

    /**
     * Sets all the Minimum Interface Versions of the current BTS connected.
     *
     * @param MIVArray
     *            Array of all the Minimum Interface Versions.
     * @throws EMException
     *             If input array is null.
     */
    public void setAllMIVVersions(float[] MIVArray) throws EMException {
        if (MIVArray != null) {
            // The input is copied, so later changes to the caller's array don't reach the stored
            // versions.
            myMIVArray = Arrays.copyOf(MIVArray, MIVArray.length);
        } else {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
    }

    /**
     * Gets the OMLink connection status.
     *
     * @return OMLink connection status.
     */
    public boolean isOMLinkConnected() {
        return myLinkStatus;
    }

    /**
     * Sets the OMLink status.
     *
     * @param setLinkStatus
     *            Connected/Disconnected
     */
    public void setOMLinkStatus(boolean setLinkStatus) {
        myLinkStatus = setLinkStatus;
    }

    /**
     * Gets the OMLink connection status
     *
     * @return OMLink connection status
     */
    public boolean getOMLinkStatus() {
        return myLinkStatus;
    }

    /**
     * Gets the current connection status.
     *
     * @return Current connection status.
     */
    public ConnectionStatus getConnectionStatus() {
        return myConnectionStatus;
    }

    /**
     * Gets the current connection state of BTS.
     *
     * @return BTS connection status.
     */
    public EMState getConnectionState() {
        return myConnectionState;
    }

    /**
     * Sets the current connection status value.
     *
     * @param connectionStatus
     *            Current BTS connection status value.
     */
    public void setConnectionStatus(ConnectionStatus connectionStatus) {
        myConnectionStatus = connectionStatus;
        // A null status throws NullPointerException here. State and trigger are always replaced
        // together from the same status.
        myConnectionState  = connectionStatus.getEMState();
        myEMTrigger        = connectionStatus.getEMTrigger();

        // Only local connections update the IP; other modes keep whatever IP was stored before.
        // The cast expects every local-mode status to be a LocalConnectionStatus, or it throws
        // ClassCastException.
        if (connectionStatus.getConnMode() == ConnectionModeType.CONN_MODE_LOCAL) {
            myBtsIP = ((LocalConnectionStatus) connectionStatus).getMyBtsIp();
        }
    }

    /**
     * Gets the BTS MIV version
     *
     * @return the MIV Version
     */
    public float getBtsMIVVersion() {
        return myBtsMIV;
    }

    /**
     * Sets the BTS MIV version
     *
     * @param btsMIV
     *            The MIV version of current BTS.
     */
    public void setBtsMIV(float btsMIV) {
        myBtsMIV = btsMIV;
    }

    /**
     * Gets the EM MIV version
     *
     * @return the MIV Version
     */
    public float getEMMIV() {
        return myEMMIV;
    }

    /**
     * Sets the EM MIV version
     *
     * @param setMIV
     *            The MIV version of EM.
     */
    public void setMyEMMIV(float setMIV) {
        myEMMIV = setMIV;
    }

    /**
     * Gets the trigger object saved during BTS connection
     *
     * @return the EM trigger
     */
    public EMTrigger getMyEMTrigger() {
        return myEMTrigger;
    }

    /**
     * Sets the trigger object saved during BTS connection
     *
     */
    public void setMyEMTrigger(EMTrigger myEMTrigger) {
        // This replaces the trigger on its own. The next setConnectionStatus overwrites it again.
        this.myEMTrigger = myEMTrigger;
    }

    /**
     * This function returns true if user is allowed to interact with EM offline
     *
     * @return false if user is not allowed to view offline UI
     *         else true
     */
    public boolean isMyOfflineModeShowUIFlag() {
        return myOfflineModeShowUIFlag;
    }

    /**
     * This sets the flag that isMyOfflineModeShowUIFlag returns.
     */
    public void setMyOfflineModeShowUIFlag(boolean myOfflineModeShowUIFlag) {
        this.myOfflineModeShowUIFlag = myOfflineModeShowUIFlag;
    }

    /**
     * To get BTS IP
     * @return BTS IP address
     */
    public String getMyBtsIP() {
        return myBtsIP;
    }

    private LaunchingMode launchingMode;

    public void setLaunchingMode(LaunchingMode launchingMode) {
        this.launchingMode = launchingMode;
    }

    @Override
    public LaunchingModeBTSType getLaunchingModeBTSType() {
        // This throws NullPointerException if setLaunchingMode has not been called with a non-null
        // value.
        return launchingMode.getLaunchingModeBTSType();
    }
}
