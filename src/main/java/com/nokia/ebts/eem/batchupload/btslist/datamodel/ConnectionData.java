/*
 * Flat holder of the nine values for one connection, with one getter and one setter per field and
 * no checks or logic, so every field stays null until set, and setters accept null or any value.
 */
package com.nokia.ebts.eem.batchupload.btslist.datamodel;

import java.math.BigInteger;

/**
 * ConnectionData class stores all the data required to connect to an eBTS via
 * NetAct.
 *
 */
public class ConnectionData {

	/**
	 * These fields have package access, so classes in this package can read or write them
	 * directly, without the accessors.
	 */
	String netActHost;
	/**
	 * Held as a BigInteger, the same type as NetAct's portNum, so nothing here limits it to a
	 * valid port range.
	 */
	BigInteger netActPortNum;
	BigInteger bscId;
	String bscUserName;
	String bscPassword;
	/**
	 * The four bcf fields have the same types as Bcf's id, q1Address, pollTimeOut and password
	 * properties.
	 */
	BigInteger bcfId;
	BigInteger bcfQ1Address;
	BigInteger bcfPollTimeOut;
	String bcfPassword;
	
	public String getNetActHost() {
		return netActHost;
	}
	public void setNetActHost(String netActHost) {
		this.netActHost = netActHost;
	}
	public BigInteger getNetActPortNum() {
		return netActPortNum;
	}
	public void setNetActPortNum(BigInteger netActPortNum) {
		this.netActPortNum = netActPortNum;
	}
	public BigInteger getBscId() {
		return bscId;
	}
	public void setBscId(BigInteger bscId) {
		this.bscId = bscId;
	}
	public String getBscUserName() {
		return bscUserName;
	}
	public void setBscUserName(String bscUserName) {
		this.bscUserName = bscUserName;
	}
	public String getBscPassword() {
		return bscPassword;
	}
	public void setBscPassword(String bscPassword) {
		this.bscPassword = bscPassword;
	}
	public BigInteger getBcfId() {
		return bcfId;
	}
	public void setBcfId(BigInteger bcfId) {
		this.bcfId = bcfId;
	}
	public BigInteger getBcfQ1Address() {
		return bcfQ1Address;
	}
	public void setBcfQ1Address(BigInteger bcfQ1Address) {
		this.bcfQ1Address = bcfQ1Address;
	}
	public BigInteger getBcfPollTimeOut() {
		return bcfPollTimeOut;
	}
	public void setBcfPollTimeOut(BigInteger bcfPollTimeOut) {
		this.bcfPollTimeOut = bcfPollTimeOut;
	}
	public String getBcfPassword() {
		return bcfPassword;
	}
	public void setBcfPassword(String bcfPassword) {
		this.bcfPassword = bcfPassword;
	}
}
