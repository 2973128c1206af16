/*
 * Holds the settings of a single pseudo wire as a mutable bean, together with flags and IDs that
 * record whether its local or remote UDP port duplicates a port of another wire. Every accessor
 * reads or writes its field directly, with no checks or side effects. Most fields start with
 * declared defaults, while the ID, tunnel and interface type stay null until they are set. clone
 * gives a shallow copy, so an edited copy can be kept apart from the object it came from.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

public class PseudoWireSettingsData implements Cloneable {

	private PWIDType pwId;

	private PSNTunnelIdType psnTunnelId;

	private PWInUseType usage = PWInUseType.PW_INUSE_NO;

	private VIRInterfaceSBType virIFSBType;

	private int localUDPPort = 0;

	private int peerUDPPort = 0;

	/**
	 * Defaults to a string of zeros; the setter stores any value as given, without checking length
	 * or content.
	 */
	private String pwPackePayloadMap = "00000000000000000000000000000000";

	private PWStatusType pwStatus = PWStatusType.UNKNOWN;

	private TDMFramesPerPWPacketType framesPerPWPacket = TDMFramesPerPWPacketType.EIGHT;
	
	/**
	 * Like the ports, it is stored and returned as given, with no range check in this class.
	 */
	private int myJitterbufferSize = 8000;

	/**
	 * These duplicate-tracking fields are package-private, so other classes in this package can
	 * read and write them without the accessors.
	 */
	boolean isLocalPortDuplicate = false;

	boolean isRemotePortDuplicate = false;

	PWIDType remotePortDuplicatePWID = null;

	PWIDType localPortDuplicatePWID = null;
	
	/**
	 * Both int duplicate IDs start at 99 and are separate from the PWIDType duplicate fields
	 * above, so setting one pair leaves the other unchanged.
	 */
	int localDuplicatePWID = 99;
	
	int remoteDuplicatePWID = 99;
	
	int localDummyPort = 0;
	
	int remoteDummyPort = 0;
	
	public PseudoWireSettingsData() {

	}

	/**
	 * All other fields keep their declared defaults.
	 */
	public PseudoWireSettingsData(PWIDType pwId) {
		this.pwId = pwId;

	}

	public TDMFramesPerPWPacketType getFramesPerPWPacket() {
		return framesPerPWPacket;
	}

	public void setFramesPerPWPacket(
			TDMFramesPerPWPacketType framesPerPWPacket) {
		this.framesPerPWPacket = framesPerPWPacket;
	}

	public int getLocalUDPPort() {
		return localUDPPort;
	}

	public void setLocalUDPPort(int localUDPPort) {
		this.localUDPPort = localUDPPort;
	}
	
	public int getMyJitterbufferSize() {
		return myJitterbufferSize;
	}

	public void setMyJitterbufferSize(int myJitterbufferSize) {
		this.myJitterbufferSize = myJitterbufferSize;
	}


	public int getPeerUDPPort() {
		return peerUDPPort;
	}

	public void setPeerUDPPort(int peerUDPPort) {
		this.peerUDPPort = peerUDPPort;
	}

	public PSNTunnelIdType getPsnTunnelId() {
		return psnTunnelId;
	}

	public void setPsnTunnelId(PSNTunnelIdType psnTunnelId) {
		this.psnTunnelId = psnTunnelId;
	}

	public PWIDType getPwId() {
		return pwId;
	}

	public void setPwId(PWIDType pwId) {
		this.pwId = pwId;
	}

	public String getPwPackePayloadMap() {
		return pwPackePayloadMap;
	}

	public void setPwPackePayloadMap(String pwPackePayloadMap) {
		this.pwPackePayloadMap = pwPackePayloadMap;
	}

	public PWInUseType getUsage() {
		return usage;
	}

	public void setUsage(PWInUseType usage) {
		this.usage = usage;
	}

	public VIRInterfaceSBType getVirIFSBType() {
		return virIFSBType;
	}

	public void setVirIFSBType(VIRInterfaceSBType virIFSBType) {
		this.virIFSBType = virIFSBType;
	}

	public PWStatusType getPwStatus() {
		return pwStatus;
	}

	public void setPwStatus(PWStatusType pwStatus) {
		this.pwStatus = pwStatus;
	}

	@Override
	public PseudoWireSettingsData clone() throws CloneNotSupportedException {
		try {
			return (PseudoWireSettingsData) super.clone();
		} catch (CloneNotSupportedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw e;
		}
	}

	/**
	 * Stores an int ID, unlike setLocalPortDuplicatePWID, which stores a PWIDType; both int
	 * setters name their parameter localRemote.
	 */
	public void setLocalDuplicatePWID(int localRemote)
	{
		this.localDuplicatePWID = localRemote;
		
	}
	
	public void setRemoteDuplicatePWID(int localRemote)
	{
		this.remoteDuplicatePWID = localRemote;
		
	}
	
	public int getLocalDuplicatePWID()
	{
		return this.localDuplicatePWID;
		
	}
	
	public int getRemoteDuplicatePWID()
	{
		return this.remoteDuplicatePWID;
		
	}
	
	
	/**
	 * Both flags start false and change only through the setters or direct package access.
	 */
	public boolean isLocalPortDuplicate() {
		return isLocalPortDuplicate;
	}

	public boolean isRemotePortDuplicate() {
		return isRemotePortDuplicate;
	}

	public void setLocalPortDuplicateState(boolean blnLocalPortDup) {
		isLocalPortDuplicate = blnLocalPortDup;
	}

	public void setRemotePortDuplicateState(boolean blnRemotePortDup) {
		isRemotePortDuplicate = blnRemotePortDup;
	}

	public PWIDType getLocalPortDuplicatePWID() {
		return localPortDuplicatePWID;
	}

	public PWIDType getRemotePortDuplicatePWID() {
		return remotePortDuplicatePWID;
	}

	public void setLocalPortDuplicatePWID(PWIDType pwid) {
		localPortDuplicatePWID = pwid;
	}

	public void setRemotePortDuplicatePWID(PWIDType pwid) {
		remotePortDuplicatePWID = pwid;
	}
	
	/**
	 * getLocalDummaPort and setLocalDummaPort read and write localDummyPort; both dummy ports
	 * start at 0.
	 */
	public int getLocalDummaPort() {
		return localDummyPort;
	}

	public int getRemoteDummyPort() {
		return remoteDummyPort;
	}
	
	public void setLocalDummaPort(int port) {
		localDummyPort = port;
	}

	public void setRemoteDummyPort(int port) {
		remoteDummyPort = port;
	}

}
