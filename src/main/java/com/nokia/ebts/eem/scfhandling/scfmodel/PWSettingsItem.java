package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.RecoveryAlgorithmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;

/**
 * This class represents the PseudoWire settings.
 */
public class PWSettingsItem
{
    /**
     * unique pseudo wire identifier.
     */
    private PWIDType pwID;

    /**
     * unique tunnel identifier.
     */
    private PSNTunnelIdType pWTunnelId;

    /**
     * user entered pseudowire ID in use.
     */
    private PWInUseType pwInUse;

    /**
     * user entered local udp port.
     */
    private int localUDPPort;

    /**
     * user entered remote udp port.
     */
    private int remoteUDPPort;

    /**
     * user entered number of TDM frames per pseudo wire packet.
     */
    private TDMFramesPerPWPacketType tDMFramesPerPWPacket;

    /**
     * user entered jitter buffer size.
     */
    private int jitterbufferSize;

    /**
     * pseudo wire to E1 timeslot map string.
     */
    private String pwToE1TimeslotMap = null;

    /**
     * The data related to Recovery algorithm.
     */
    private RecoveryAlgorithmEnum recoveryAlgorithm;

    /**
     * Constructor.
     */
    public PWSettingsItem()
    {
        EMLogger.logMethodEntry();
        // Integer fields start at -9999 and the timeslot map at an empty string. The typed fields,
        // including recoveryAlgorithm, stay null until a setter runs.
        this.invalidateData();
        EMLogger.logMethodExit();
    }

    /**
     * Used to invalidate data members.
     */
    void invalidateData()
    {
        EMLogger.logMethodEntry();
        // Package-private. -9999 marks an unset value for both ports and the jitter buffer size,
        // since it lies outside the UDP port range 0 to 65535. The typed fields are left as they
        // are, so calling this on a filled item keeps its IDs and types.
        this.localUDPPort = -9999;
        this.remoteUDPPort = -9999;
        this.jitterbufferSize = -9999;
        // Replaces the field's null initializer with an empty string, so the getter returns
        // non-null until a caller stores null through the setter.
        this.pwToE1TimeslotMap = "";
        EMLogger.logMethodExit();
    }

    /**
     * Used to get jitter buffer size.
     *
     * @return int
     *            Contains the PseudoWire's jitter buffer size.
     */
    public int getJitterbufferSize()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns -9999 while the size has not been set.
        return this.jitterbufferSize;
    }

    /**
     * Used to set jitter buffer size.
     *
     * @param myJitterbufferSize
     *            Contains the PseudoWire's jitter buffer size.
     */
    public void setJitterbufferSize(int myJitterbufferSize)
    {
        EMLogger.logMethodEntry();
        // No range check is made, so any int is stored as given, including negative values and the
        // -9999 marker.
        this.jitterbufferSize = myJitterbufferSize;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get local UDP port.
     *
     * @return int
     *            Contains the PseudoWire's local port number.
     */
    public int getLocalUDPPort()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns -9999 while the port has not been set.
        return this.localUDPPort;
    }

    /**
     * Used to set local UDP port.
     *
     * @param myLocalUDPPort
     *            Contains the PseudoWire's local port number.
     */
    public void setLocalUDPPort(int myLocalUDPPort)
    {
        EMLogger.logMethodEntry();
        // Stored without checking the UDP port range.
        this.localUDPPort = myLocalUDPPort;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get PseudoWire ID.
     *
     * @return pwID
     *            Contains the PseudoWire ID.
     */
    public PWIDType getPwID()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.pwID;
    }

    /**
     * Used to set PseudoWire ID.
     *
     * @param myPwID
     *            Contains the PseudoWire ID.
     */
    public void setPwID(final PWIDType myPwID)
    {
        EMLogger.logMethodEntry();
        this.pwID = myPwID;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get the Pseudowireparameter PWInUse value.
     * @return PWInUseType
     *            value of the Pseudowireparameter PWInUse.
     */
    public PWInUseType getPwInUse()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.pwInUse;
    }

    /**
     * Used to set the Pseudowireparameter PWInUse value.
     * @param myPwinUse
     *            Contains the Pseudowireparameter PWInUse value.
     */
    public void setPwInUse(final PWInUseType myPwinUse)
    {
        EMLogger.logMethodEntry();
        this.pwInUse = myPwinUse;
        EMLogger.logMethodExit();
    }
    /**
     * Used to get remote UDP port.
     *
     * @return int
     *            Contains the PseudoWire's remote port number.
     */
    public int getRemoteUDPPort()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.remoteUDPPort;
    }

    /**
     * Used to set remote UDP port.
     *
     * @param myRemoteUDPPort
     *            Contains the PseudoWire's remote port number.
     */
    public void setRemoteUDPPort(int myRemoteUDPPort)
    {
        EMLogger.logMethodEntry();
        this.remoteUDPPort = myRemoteUDPPort;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get TDM frames per PseudoWire packet.
     *
     * @return TDMFramesPerPWPacketType
     *            Contains the number of TDM frames per PseudoWire packet.
     */
    public TDMFramesPerPWPacketType getTDMFramesPerPWPacket()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.tDMFramesPerPWPacket;
    }

    /**
     * Used to set TDM frames per PseudoWire packet.
     *
     * @param myTDMFramesPerPWPacket
     *            Contains the number of TDM frames per PseudoWire packet.
     */
    public void setTDMFramesPerPWPacket(
            final TDMFramesPerPWPacketType myTDMFramesPerPWPacket)
    {
        EMLogger.logMethodEntry();
        this.tDMFramesPerPWPacket = myTDMFramesPerPWPacket;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get PseudoWire to E1 timeslot map.
     *
     * @return String
     *            Contains the PseudoWire to E1 timeslot map.
     */
    public String getPwToE1TimeslotMap()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.pwToE1TimeslotMap;
    }

    /**
     * Used to set PseudoWire to E1 timeslot map.
     *
     * @param myPwToE1TimeslotMap
     *            Contains the PseudoWire to E1 timeslot map.
     */
    public void setPwToE1TimeslotMap(
            final String myPwToE1TimeslotMap)
    {
        EMLogger.logMethodEntry();
        // A null argument is stored as is and replaces the empty-string marker.
        this.pwToE1TimeslotMap = myPwToE1TimeslotMap;
        EMLogger.logMethodExit();
    }

    /**
     * Used to copy entire object in this object.
     *
     * @return PWSettingsItem
     *            Returns copied object.
     */
    public PWSettingsItem copy()
    {
        EMLogger.logMethodEntry();
        PWSettingsItem copyPWSettingsItem = null;
        // The new item's constructor applies the -9999 and empty-string markers first. Every
        // setter call below overwrites them, so values still unset in this item carry over as the
        // same markers.
        copyPWSettingsItem = new PWSettingsItem();

        // The typed values are passed straight to setters that assign them, so the copy refers to
        // the same PWIDType, PSNTunnelIdType, PWInUseType and TDMFramesPerPWPacketType instances
        // as this item.
        copyPWSettingsItem.setPwID(this.pwID);
        copyPWSettingsItem.setPWTunnelId(this.pWTunnelId);
        copyPWSettingsItem.setPwInUse(this.pwInUse);
        copyPWSettingsItem.setLocalUDPPort(this.localUDPPort);
        copyPWSettingsItem.setRemoteUDPPort(this.remoteUDPPort);
        copyPWSettingsItem.setTDMFramesPerPWPacket(this.tDMFramesPerPWPacket);
        copyPWSettingsItem.setJitterbufferSize(this.jitterbufferSize);
        copyPWSettingsItem.setPwToE1TimeslotMap(this.pwToE1TimeslotMap);
        copyPWSettingsItem.setRecoveryAlgorithm(this.recoveryAlgorithm);
        EMLogger.logMethodExit();
        return copyPWSettingsItem;
    }

    /**
     * Used to get the Pseudo Wire Tunnel Identifier.
     *
     * @return PSNTunnelIdType
     *            Contains the Pseudo Wire Tunnel Identifier.
     */
    public PSNTunnelIdType getPWTunnelId()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.pWTunnelId;
    }

    /**
     * Used to set the Pseudo Wire Tunnel Identifier.
     *
     * @param myPSNTunnelId
     *            Contains the Pseudo Wire Tunnel Identifier.
     */
    public void setPWTunnelId(final PSNTunnelIdType myPSNTunnelId)
    {
        EMLogger.logMethodEntry();
        this.pWTunnelId = myPSNTunnelId;
        EMLogger.logMethodExit();
    }

    /**
     * Utility method used to get the data related to Recovery Algorithm.
     *
     * @return RecoveryAlgorithmEnum
     *             the Recovery Algorithm to be considered.
     * @see com.nokia.ebts.eem.scfhandling.scfutil.RecoveryAlgorithmEnum
     */
    public RecoveryAlgorithmEnum getRecoveryAlgorithm()
    {
        // Unlike the other accessors, this getter and its setter do not log method entry and exit.
        return this.recoveryAlgorithm;
    }

    /**
     * Utility method used to set the data related to Recovery Algorithm.
     * @param recoveryAlgo
     *             the Recovery Algorithm to be considered.
     * @see com.nokia.ebts.eem.scfhandling.scfutil.RecoveryAlgorithmEnum
     */
    public void setRecoveryAlgorithm(RecoveryAlgorithmEnum recoveryAlgo)
    {
        this.recoveryAlgorithm = recoveryAlgo;
    }
}
