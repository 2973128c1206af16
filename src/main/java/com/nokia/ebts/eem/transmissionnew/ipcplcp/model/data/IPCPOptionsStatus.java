/*
 * Carries one bundle's IPCP option values in two mirrored groups, tx_ and rx_, each holding an
 * IPAddress plus integer header compression settings. Every accessor is a plain field read or
 * write except setBundleSB, which shifts its input down by 10 before storing it.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

public class IPCPOptionsStatus {

	
	/**
	 * Holds the already shifted value. The field is package-private, so assigning it directly from
	 * this package skips the shift.
	 */
	int bundleSB;
	/**
	 * Both IPAddress fields stay null until set, while every int field starts at 0.
	 */
	IPAddress tx_IPAddress;
	int tx_ipHeaderCompression;
	int tx_ipHdrComprsnPrtcol;
	int tx_nonTcpSpace;
	int tx_maxPeriod;
	int tx_maxTime;
	int tx_maxHeader;
	int tx_minWrap;
	IPAddress rx_IPAddress;
	int rx_ipHeaderCompression;
	int rx_ipHdrComprsnPrtcol;
	int rx_nonTcpSpace;
	int rx_maxPeriod;
	int rx_maxTime;
	int rx_maxHeader;
	int rx_minWrap;
	
	
	/**
	 * Returns the shifted number, whereas IPCPBundleState stores its bundleSB unchanged, so the
	 * same input ends up 10 apart in the two classes: 15 becomes 5 here but stays 15 there.
	 */
	public int getBundleSB() {
		return bundleSB;
	}
	/**
	 * Calling it with 12 stores 2, so copying between instances with
	 * setBundleSB(other.getBundleSB()) lowers the value by 10 on each copy. For inputs near
	 * Integer.MIN_VALUE the int subtraction wraps around to a large positive number.
	 */
	public void setBundleSB(int bundleSB) {
		// the incoming value is offset by 10
		this.bundleSB = bundleSB-10;
	}
	public IPAddress getTx_IPAddress() {
		return tx_IPAddress;
	}
	public void setTx_IPAddress(IPAddress tx_IPAddress) {
		this.tx_IPAddress = tx_IPAddress;
	}
	public int getTx_ipHeaderCompression() {
		return tx_ipHeaderCompression;
	}
	public void setTx_ipHeaderCompression(int tx_ipHeaderCompression) {
		this.tx_ipHeaderCompression = tx_ipHeaderCompression;
	}
	public int getTx_ipHdrComprsnPrtcol() {
		return tx_ipHdrComprsnPrtcol;
	}
	public void setTx_ipHdrComprsnPrtcol(int tx_ipHdrComprsnPrtcol) {
		this.tx_ipHdrComprsnPrtcol = tx_ipHdrComprsnPrtcol;
	}
	public int getTx_nonTcpSpace() {
		return tx_nonTcpSpace;
	}
	public void setTx_nonTcpSpace(int tx_nonTcpSpace) {
		this.tx_nonTcpSpace = tx_nonTcpSpace;
	}
	public int getTx_maxPeriod() {
		return tx_maxPeriod;
	}
	public void setTx_maxPeriod(int tx_maxPeriod) {
		this.tx_maxPeriod = tx_maxPeriod;
	}
	public int getTx_maxTime() {
		return tx_maxTime;
	}
	public void setTx_maxTime(int tx_maxTime) {
		this.tx_maxTime = tx_maxTime;
	}
	public int getTx_maxHeader() {
		return tx_maxHeader;
	}
	public void setTx_maxHeader(int tx_maxHeader) {
		this.tx_maxHeader = tx_maxHeader;
	}
	public int getTx_minWrap() {
		return tx_minWrap;
	}
	public void setTx_minWrap(int tx_minWrap) {
		this.tx_minWrap = tx_minWrap;
	}
	public IPAddress getRx_IPAddress() {
		return rx_IPAddress;
	}
	public void setRx_IPAddress(IPAddress rx_IPAddress) {
		this.rx_IPAddress = rx_IPAddress;
	}
	public int getRx_ipHeaderCompression() {
		return rx_ipHeaderCompression;
	}
	public void setRx_ipHeaderCompression(int rx_ipHeaderCompression) {
		this.rx_ipHeaderCompression = rx_ipHeaderCompression;
	}
	public int getRx_ipHdrComprsnPrtcol() {
		return rx_ipHdrComprsnPrtcol;
	}
	public void setRx_ipHdrComprsnPrtcol(int rx_ipHdrComprsnPrtcol) {
		this.rx_ipHdrComprsnPrtcol = rx_ipHdrComprsnPrtcol;
	}
	public int getRx_nonTcpSpace() {
		return rx_nonTcpSpace;
	}
	public void setRx_nonTcpSpace(int rx_nonTcpSpace) {
		this.rx_nonTcpSpace = rx_nonTcpSpace;
	}
	public int getRx_maxPeriod() {
		return rx_maxPeriod;
	}
	public void setRx_maxPeriod(int rx_maxPeriod) {
		this.rx_maxPeriod = rx_maxPeriod;
	}
	public int getRx_maxTime() {
		return rx_maxTime;
	}
	public void setRx_maxTime(int rx_maxTime) {
		this.rx_maxTime = rx_maxTime;
	}
	public int getRx_maxHeader() {
		return rx_maxHeader;
	}
	public void setRx_maxHeader(int rx_maxHeader) {
		this.rx_maxHeader = rx_maxHeader;
	}
	public int getRx_minWrap() {
		return rx_minWrap;
	}
	public void setRx_minWrap(int rx_minWrap) {
		this.rx_minWrap = rx_minWrap;
	}
	
	
	
	
	
}
