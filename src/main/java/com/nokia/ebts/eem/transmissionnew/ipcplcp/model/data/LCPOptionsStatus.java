/*
 * Carries the LCP option values for one channel and interface in two mirrored groups, tx_ and rx_,
 * with the endpoint addresses held as IPAddress and every other option as an int. Every setter
 * stores its argument unchanged and every getter returns the stored value, so unlike
 * IPCPOptionsStatus no field carries an offset. The class defines no equals or hashCode, so two
 * instances with identical values still count as different entries in the per-BundleId lists of
 * IPCPLCPOptionsDomianData.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

public class LCPOptionsStatus {

	/**
	 * Spelled with a lower-case i, so its accessors are getChannelid and setChannelid, unlike
	 * interfaceID's. Those accessors sit after the rx_ group even though this field is declared
	 * first.
	 */
	int channelid;
	int interfaceID;
	int startTS;
	/**
	 * Each tx_ field has an rx_ counterpart of the same type and name. Adding an option to one
	 * group without the other breaks that one-to-one mirroring, which the accessors follow.
	 */
	int tx_mru;
	int tx_asyncContrlCharMap;
	int tx_protocolFieldComprsn;
	int tx_addressCntrlFldCmprsn;
	int tx_mrru;
	int tx_endpointDescrClass;
	/**
	 * The two endpoint address fields stay null until set, while each int field starts at 0, so a
	 * 0 read from any int option cannot be told apart from one that was never set.
	 */
	IPAddress tx_endpointDescrAddress;
	int tx_mpHdrFormatCode;
	int tx_mpHdrFormatClass;
	int tx_shortSeqHeaderFormat;		
	int rx_mru;
	int rx_asyncContrlCharMap;
	int rx_protocolFieldComprsn;
	int rx_addressCntrlFldCmprsn;
	int rx_mrru;
	int rx_endpointDescrClass;
	IPAddress rx_endpointDescrAddress;
	int rx_mpHdrFormatCode;
	int rx_mpHdrFormatClass;
	int rx_shortSeqHeaderFormat;	

		public int getInterfaceID() {
		return interfaceID;
	}
	public void setInterfaceID(int interfaceID) {
		this.interfaceID = interfaceID;
	}
	public int getStartTS() {
		return startTS;
	}
	public void setStartTS(int startTS) {
		this.startTS = startTS;
	}
	public int getTx_mru() {
		return tx_mru;
	}
	public void setTx_mru(int tx_mru) {
		this.tx_mru = tx_mru;
	}
	public int getTx_asyncContrlCharMap() {
		return tx_asyncContrlCharMap;
	}
	public void setTx_asyncContrlCharMap(int tx_asyncContrlCharMap) {
		this.tx_asyncContrlCharMap = tx_asyncContrlCharMap;
	}
	public int getTx_protocolFieldComprsn() {
		return tx_protocolFieldComprsn;
	}
	public void setTx_protocolFieldComprsn(int tx_protocolFieldComprsn) {
		this.tx_protocolFieldComprsn = tx_protocolFieldComprsn;
	}
	public int getTx_addressCntrlFldCmprsn() {
		return tx_addressCntrlFldCmprsn;
	}
	public void setTx_addressCntrlFldCmprsn(int tx_addressCntrlFldCmprsn) {
		this.tx_addressCntrlFldCmprsn = tx_addressCntrlFldCmprsn;
	}
	public int getTx_mrru() {
		return tx_mrru;
	}
	public void setTx_mrru(int tx_mrru) {
		this.tx_mrru = tx_mrru;
	}
	public int getTx_endpointDescrClass() {
		return tx_endpointDescrClass;
	}
	public void setTx_endpointDescrClass(int tx_endpointDescrClass) {
		this.tx_endpointDescrClass = tx_endpointDescrClass;
	}
	public IPAddress getTx_endpointDescrAddress() {
		return tx_endpointDescrAddress;
	}
	/**
	 * Stores the reference it is given, so later changes to that IPAddress object, if it can
	 * change, also show through this record.
	 */
	public void setTx_endpointDescrAddress(IPAddress tx_endpointDescrAddress) {
		this.tx_endpointDescrAddress = tx_endpointDescrAddress;
	}
	public int getTx_mpHdrFormatCode() {
		return tx_mpHdrFormatCode;
	}
	public void setTx_mpHdrFormatCode(int tx_mpHdrFormatCode) {
		this.tx_mpHdrFormatCode = tx_mpHdrFormatCode;
	}
	public int getTx_mpHdrFormatClass() {
		return tx_mpHdrFormatClass;
	}
	public void setTx_mpHdrFormatClass(int tx_mpHdrFormatClass) {
		this.tx_mpHdrFormatClass = tx_mpHdrFormatClass;
	}
	public int getTx_shortSeqHeaderFormat() {
		return tx_shortSeqHeaderFormat;
	}
	public void setTx_shortSeqHeaderFormat(int tx_shortSeqHeaderFormat) {
		this.tx_shortSeqHeaderFormat = tx_shortSeqHeaderFormat;
	}
	public int getRx_mru() {
		return rx_mru;
	}
	public void setRx_mru(int rx_mru) {
		this.rx_mru = rx_mru;
	}
	public int getRx_asyncContrlCharMap() {
		return rx_asyncContrlCharMap;
	}
	public void setRx_asyncContrlCharMap(int rx_asyncContrlCharMap) {
		this.rx_asyncContrlCharMap = rx_asyncContrlCharMap;
	}
	public int getRx_protocolFieldComprsn() {
		return rx_protocolFieldComprsn;
	}
	public void setRx_protocolFieldComprsn(int rx_protocolFieldComprsn) {
		this.rx_protocolFieldComprsn = rx_protocolFieldComprsn;
	}
	public int getRx_addressCntrlFldCmprsn() {
		return rx_addressCntrlFldCmprsn;
	}
	public void setRx_addressCntrlFldCmprsn(int rx_addressCntrlFldCmprsn) {
		this.rx_addressCntrlFldCmprsn = rx_addressCntrlFldCmprsn;
	}
	public int getRx_mrru() {
		return rx_mrru;
	}
	public void setRx_mrru(int rx_mrru) {
		this.rx_mrru = rx_mrru;
	}
	public int getRx_endpointDescrClass() {
		return rx_endpointDescrClass;
	}
	public void setRx_endpointDescrClass(int rx_endpointDescrClass) {
		this.rx_endpointDescrClass = rx_endpointDescrClass;
	}
	public IPAddress getRx_endpointDescrAddress() {
		return rx_endpointDescrAddress;
	}
	public void setRx_endpointDescrAddress(IPAddress rx_endpointDescrAddress) {
		this.rx_endpointDescrAddress = rx_endpointDescrAddress;
	}
	public int getRx_mpHdrFormatCode() {
		return rx_mpHdrFormatCode;
	}
	public void setRx_mpHdrFormatCode(int rx_mpHdrFormatCode) {
		this.rx_mpHdrFormatCode = rx_mpHdrFormatCode;
	}
	public int getRx_mpHdrFormatClass() {
		return rx_mpHdrFormatClass;
	}
	public void setRx_mpHdrFormatClass(int rx_mpHdrFormatClass) {
		this.rx_mpHdrFormatClass = rx_mpHdrFormatClass;
	}
	public int getRx_shortSeqHeaderFormat() {
		return rx_shortSeqHeaderFormat;
	}
	public void setRx_shortSeqHeaderFormat(int rx_shortSeqHeaderFormat) {
		this.rx_shortSeqHeaderFormat = rx_shortSeqHeaderFormat;
	}
	/**
	 * Returns 0 when never set, the same as every other int field in this class.
	 */
	public int getChannelid() {
		return channelid;
	}
	public void setChannelid(int channelid) {
		this.channelid = channelid;
	}
	
	
}
