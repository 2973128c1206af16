/*
 * Gathers the IPCP and LCP status records into one container, with flat lists for per-bundle and
 * per-link entries, maps keyed by BundleId for per-bundle option lists, two header compression
 * settings and two integer settings. Every getter returns the live collection, not a copy, so
 * callers fill it in place by adding to the returned list or map. The setters replace the whole
 * reference instead. Collections start empty and both compression usages start at their _NO
 * values, so an unpopulated instance reads as no entries and no compression.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.MLPPPHeaderCompressionUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.UDPHeaderCompressionUsage;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IPCPLCPOptionsDomianData {

	/**
	 * Package-private like pppMode, tdmMaxPacketSize and the two state lists, so classes in this
	 * package can reach these fields directly and bypass the accessors.
	 */
	ArrayList<IPCPOptionsStatus> IPCPOptionsStatusArray = new ArrayList<IPCPOptionsStatus>();
	/**
	 * A HashMap, so lookups rely on BundleId's equals and hashCode. A put with an equal key
	 * replaces the earlier list rather than merging into it.
	 */
	private Map<BundleId,  ArrayList<LCPOptionsStatus>>  myLCPOptions = new HashMap<BundleId,  ArrayList<LCPOptionsStatus>>();
	private Map<BundleId, ArrayList<LCPRejectionOptions>>  myLCPRejectionOptions = new HashMap<BundleId, ArrayList<LCPRejectionOptions>>();
	private UDPHeaderCompressionUsage myUDPHeaderCompressionUsage = UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO;
	private MLPPPHeaderCompressionUsage myMLPPPHeaderCompressionUsage = MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_NO;

	
	public Map<BundleId, ArrayList<LCPRejectionOptions>> getMyLCPRejectionOptions() {
		return myLCPRejectionOptions;
	}

	/**
	 * Accepts null as given. After that, the getter returns null, and a caller that adds to the
	 * result would throw a NullPointerException.
	 */
	public void setMyLCPRejectionOptions(
			Map<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions) {
		this.myLCPRejectionOptions = myLCPRejectionOptions;
	}

	/**
	 * Both start at 0 and are stored without any range check.
	 */
	int pppMode;
	int tdmMaxPacketSize;
	ArrayList<IPCPBundleState> ipcpBundleStateArray  = new ArrayList<IPCPBundleState>();
	ArrayList<LinkLCPState> lcpLinkStateArray  = new ArrayList<LinkLCPState>();
	
	public ArrayList<LinkLCPState> getLcpLinkStateArray() {
		return lcpLinkStateArray;
	}

	public void setLcpLinkStateArray(ArrayList<LinkLCPState> lcpLinkStateArray) {
		this.lcpLinkStateArray = lcpLinkStateArray;
	}

	public Map<BundleId, ArrayList<LCPOptionsStatus>> getMyLCPOptions() {
		return myLCPOptions;
	}

	public void setMyLCPOptions(
			Map<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions) {
		this.myLCPOptions = myLCPOptions;
	}

	public ArrayList<IPCPBundleState> getIpcpBundleStateArray() {
		return ipcpBundleStateArray;
	}

	public void setIpcpBundleStateArray(
			ArrayList<IPCPBundleState> ipcpBundleStateArray) {
		this.ipcpBundleStateArray = ipcpBundleStateArray;
	}

	public UDPHeaderCompressionUsage getMyUDPHeaderCompressionUsage() {
		return myUDPHeaderCompressionUsage;
	}

	public void setMyUDPHeaderCompressionUsage(
			UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
		this.myUDPHeaderCompressionUsage = myUDPHeaderCompressionUsage;
	}

	public MLPPPHeaderCompressionUsage getMyMLPPPHeaderCompressionUsage() {
		return myMLPPPHeaderCompressionUsage;
	}

	public void setMyMLPPPHeaderCompressionUsage(
			MLPPPHeaderCompressionUsage myMLPPPHeaderCompressionUsage) {
		this.myMLPPPHeaderCompressionUsage = myMLPPPHeaderCompressionUsage;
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

	public ArrayList<IPCPOptionsStatus> getIPCPOptionsStatusArray() {
		return IPCPOptionsStatusArray;
	}

	public void setIPCPOptionsStatusArray(
			ArrayList<IPCPOptionsStatus> iPCPOptionsStatusArray) {
		// The parameter's lower-case first letter makes its name differ from the field's, so this
		// plain assignment reaches the field without needing this.
		IPCPOptionsStatusArray = iPCPOptionsStatusArray;
	}
	
	
	
	
	
}
