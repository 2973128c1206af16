/*
 * A plain holder for the state of the PPP IPCP and LCP options: two header compression usage
 * objects, the PPP mode, the TDM maximum packet size, five lists of per-option or per-link
 * entries, and one class-wide array. Each list setter stores the caller's list itself. Each list
 * getter returns the live list, so a caller that adds to it changes what every other holder of
 * this object sees. Only the class-wide array is copied on the way in.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.MLPPPHeaderCompressionUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.UDPHeaderCompressionUsage;

import java.util.ArrayList;
import java.util.Arrays;

public class IPCPLCPOptionsStatus{

	private UDPHeaderCompressionUsage myUDPHeaderCompressionUsage;
	private MLPPPHeaderCompressionUsage myMLPPPHeaderCompressionUsage;
	/**
	 * Each list starts empty rather than null, so its getter gives an empty list until a setter
	 * replaces it. Passing null to a setter makes the matching getter return null.
	 */
	ArrayList<IPCPOptionsStatus> IPCPOptionsStatusArray=new ArrayList<IPCPOptionsStatus>();
	/**
	 * Static, so one array is shared by every instance instead of one per object. It stays null
	 * until setUpBundleStatus is first called.
	 */
	static int[] UpBundleStatus;
	
	int pppMode;
	int tdmMaxPacketSize;
	ArrayList<LCPOptionsStatus> LCPOptionsStatusArray=new ArrayList<LCPOptionsStatus>();
	ArrayList<LCPRejectionOptions> LCPRejectionOptionsStatusArray=new ArrayList<LCPRejectionOptions>();
	
	ArrayList<IPCPBundleState> ipcpBundleStateArray=new ArrayList<IPCPBundleState>();
	
	ArrayList<LinkLCPState> lcpLinkStateArray=new ArrayList<LinkLCPState>();
	
	
	public ArrayList<LCPRejectionOptions> getLCPRejectionOptionsStatusArray() {
		return LCPRejectionOptionsStatusArray;
	}
	public void setLCPRejectionOptionsStatusArray(
			ArrayList<LCPRejectionOptions> lCPRejectionOptionsStatusArray) {
		// The list reference is kept as given, not copied. Later changes the caller makes to that
		// list show up here.
		LCPRejectionOptionsStatusArray = lCPRejectionOptionsStatusArray;
	}
	public ArrayList<LinkLCPState> getLcpLinkStateArray() {
		return lcpLinkStateArray;
	}
	public void setLcpLinkStateArray(ArrayList<LinkLCPState> lcpLinkStateArray) {
		this.lcpLinkStateArray = lcpLinkStateArray;
	}
	public ArrayList<IPCPBundleState> getIpcpBundleStateArray() {
		return ipcpBundleStateArray;
	}
	public void setIpcpBundleStateArray(ArrayList<IPCPBundleState> ipcpBundleStateArray) {
		this.ipcpBundleStateArray = ipcpBundleStateArray;
	}
	public ArrayList<IPCPOptionsStatus> getIPCPOptionsStatusArray() {
		return IPCPOptionsStatusArray;
	}
	public void setIPCPOptionsStatusArray(
			ArrayList<IPCPOptionsStatus> iPCPOptionsStatusArray2) {
		IPCPOptionsStatusArray = iPCPOptionsStatusArray2;
	}
	public int getPppMode() {
		return pppMode;
	}
	public void setPppMode(int pppMode) {
		this.pppMode = pppMode;
	}
	public int getTdmMaxPacketSize() {
		return tdmMaxPacketSize;
	}
	public void setTdmMaxPacketSize(int tdmMaxPacketSize) {
		this.tdmMaxPacketSize = tdmMaxPacketSize;
	}
	public ArrayList<LCPOptionsStatus> getLCPOptionsStatusArray() {
		return LCPOptionsStatusArray;
	}
	public void setLCPOptionsStatusArray(
			ArrayList<LCPOptionsStatus> lCPOptionsStatusArray) {
		LCPOptionsStatusArray = lCPOptionsStatusArray;
	}
	public UDPHeaderCompressionUsage getMyUDPHeaderCompressionUsage() {
		return myUDPHeaderCompressionUsage;
	}
	public void setMyUDPHeaderCompressionUsage(
			UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
		this.myUDPHeaderCompressionUsage = myUDPHeaderCompressionUsage;
	}
	public static int[] getUpBundleStatus() {
		return UpBundleStatus;
	}
	public static void setUpBundleStatus(int[] upBundleStatus) {
		// The copy keeps later writes to the caller's array from reaching the shared field. A null
		// argument throws NullPointerException at .length. The getter hands back the stored array
		// itself, so changes made through it are seen by every caller.
		UpBundleStatus = Arrays.copyOf(upBundleStatus, upBundleStatus.length);
	}
	public MLPPPHeaderCompressionUsage getMyMLPPPHeaderCompressionUsage() {
		return myMLPPPHeaderCompressionUsage;
	}
	public void setMyMLPPPHeaderCompressionUsage(
			MLPPPHeaderCompressionUsage myMLPPPHeaderCompressionUsage) {
		this.myMLPPPHeaderCompressionUsage = myMLPPPHeaderCompressionUsage;
	}
	
	

}
