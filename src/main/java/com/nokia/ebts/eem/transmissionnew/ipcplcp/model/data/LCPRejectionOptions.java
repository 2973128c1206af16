/*
 * Holds, as a plain mutable bean, the LCP option values for one interface and start timeslot in
 * two mirrored groups, the values sent to the peer (sent_ prefix) and the values the peer
 * requested (reqd_ prefix), plus a negotiation leg. No method checks or relates values: each
 * setter overwrites one field and each getter returns it, so pairing a sent value with its reqd
 * twin is left to callers. With only the default constructor, unset fields read as 0, or null for
 * the two address fields.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

/**
 * This POJO class keeps the LCP Rejection options which were sent to the peer and requested by the peer when the LCP is in Rejection state
 *
 */
public class LCPRejectionOptions {

    /**
     * Together with startTS this identifies the link the options belong to; neither is validated
     * or compared here.
     */
    int interfaceID;
    int startTS;

    /**
     * Stored as given with no range check, so the meaning of its values is fixed only by the code
     * that sets it.
     */
    int negotiationLeg;
    /**
     * First field of the sent group; each sent_ field has a reqd_ twin with the same suffix, so
     * adding an option means adding both fields and both getter/setter pairs to keep the groups
     * mirrored.
     */
    int sent_mru;
    int sent_asyncContrlCharMap;
    int sent_protocolFieldComprsn;
    int sent_addressContrlFldComprsn;
    int sent_mrru;
    int sent_endpointDescrClass;
    /**
     * The only object field in the sent group; it stays null until its setter runs, so readers
     * must allow for null.
     */
    IPAddress sent_endpointDescrAddress;
    int sent_mpHdrFormatCode;
    int sent_mpHdrFormatClass;
    int sent_shortSeqHeaderFormat;
    
    /**
     * First field of the requested group, mirroring the sent group field for field and in the same
     * order.
     */
    int reqd_mru;
    int reqd_asyncContrlCharMap;
    int reqd_protocolFieldComprsn;
    int reqd_addressContrlFldComprsn;
    int reqd_mrru;
    int reqd_endpointDescrClass;
    /**
     * Like its sent twin, null until set, unlike the int fields, which default to 0.
     */
    IPAddress reqd_endpointDescrAddress;
    int reqd_mpHdrFormatCode;
    int reqd_mpHdrFormatClass;
    int reqd_shortSeqHeaderFormat;
    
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
	public int getNegotiationLeg() {
		return negotiationLeg;
	}
	public void setNegotiationLeg(int negotiationLeg) {
		this.negotiationLeg = negotiationLeg;
	}
	public int getSent_mru() {
		return sent_mru;
	}
	public void setSent_mru(int sent_mru) {
		this.sent_mru = sent_mru;
	}
	public int getSent_asyncContrlCharMap() {
		return sent_asyncContrlCharMap;
	}
	public void setSent_asyncContrlCharMap(int sent_asyncContrlCharMap) {
		this.sent_asyncContrlCharMap = sent_asyncContrlCharMap;
	}
	public int getSent_protocolFieldComprsn() {
		return sent_protocolFieldComprsn;
	}
	public void setSent_protocolFieldComprsn(int sent_protocolFieldComprsn) {
		this.sent_protocolFieldComprsn = sent_protocolFieldComprsn;
	}
	public int getSent_addressContrlFldComprsn() {
		return sent_addressContrlFldComprsn;
	}
	public void setSent_addressContrlFldComprsn(int sent_addressContrlFldComprsn) {
		this.sent_addressContrlFldComprsn = sent_addressContrlFldComprsn;
	}
	public int getSent_mrru() {
		return sent_mrru;
	}
	public void setSent_mrru(int sent_mrru) {
		this.sent_mrru = sent_mrru;
	}
	public int getSent_endpointDescrClass() {
		return sent_endpointDescrClass;
	}
	public void setSent_endpointDescrClass(int sent_endpointDescrClass) {
		this.sent_endpointDescrClass = sent_endpointDescrClass;
	}
	/**
	 * Returns the held reference itself, so the caller shares the object that was passed to the
	 * setter.
	 */
	public IPAddress getSent_endpointDescrAddress() {
		return sent_endpointDescrAddress;
	}
	/**
	 * Stores the reference passed in, null included; no copy is taken here.
	 */
	public void setSent_endpointDescrAddress(IPAddress sent_endpointDescrAddress) {
		this.sent_endpointDescrAddress = sent_endpointDescrAddress;
	}
	public int getSent_mpHdrFormatCode() {
		return sent_mpHdrFormatCode;
	}
	public void setSent_mpHdrFormatCode(int sent_mpHdrFormatCode) {
		this.sent_mpHdrFormatCode = sent_mpHdrFormatCode;
	}
	public int getSent_mpHdrFormatClass() {
		return sent_mpHdrFormatClass;
	}
	public void setSent_mpHdrFormatClass(int sent_mpHdrFormatClass) {
		this.sent_mpHdrFormatClass = sent_mpHdrFormatClass;
	}
	public int getSent_shortSeqHeaderFormat() {
		return sent_shortSeqHeaderFormat;
	}
	public void setSent_shortSeqHeaderFormat(int sent_shortSeqHeaderFormat) {
		this.sent_shortSeqHeaderFormat = sent_shortSeqHeaderFormat;
	}
	public int getReqd_mru() {
		return reqd_mru;
	}
	public void setReqd_mru(int reqd_mru) {
		this.reqd_mru = reqd_mru;
	}
	public int getReqd_asyncContrlCharMap() {
		return reqd_asyncContrlCharMap;
	}
	public void setReqd_asyncContrlCharMap(int reqd_asyncContrlCharMap) {
		this.reqd_asyncContrlCharMap = reqd_asyncContrlCharMap;
	}
	public int getReqd_protocolFieldComprsn() {
		return reqd_protocolFieldComprsn;
	}
	public void setReqd_protocolFieldComprsn(int reqd_protocolFieldComprsn) {
		this.reqd_protocolFieldComprsn = reqd_protocolFieldComprsn;
	}
	public int getReqd_addressContrlFldComprsn() {
		return reqd_addressContrlFldComprsn;
	}
	public void setReqd_addressContrlFldComprsn(int reqd_addressContrlFldComprsn) {
		this.reqd_addressContrlFldComprsn = reqd_addressContrlFldComprsn;
	}
	public int getReqd_mrru() {
		return reqd_mrru;
	}
	public void setReqd_mrru(int reqd_mrru) {
		this.reqd_mrru = reqd_mrru;
	}
	public int getReqd_endpointDescrClass() {
		return reqd_endpointDescrClass;
	}
	public void setReqd_endpointDescrClass(int reqd_endpointDescrClass) {
		this.reqd_endpointDescrClass = reqd_endpointDescrClass;
	}
	public IPAddress getReqd_endpointDescrAddress() {
		return reqd_endpointDescrAddress;
	}
	/**
	 * Stores the reference as given, null included, matching the sent-side setter.
	 */
	public void setReqd_endpointDescrAddress(IPAddress reqd_endpointDescrAddress) {
		this.reqd_endpointDescrAddress = reqd_endpointDescrAddress;
	}
	public int getReqd_mpHdrFormatCode() {
		return reqd_mpHdrFormatCode;
	}
	public void setReqd_mpHdrFormatCode(int reqd_mpHdrFormatCode) {
		this.reqd_mpHdrFormatCode = reqd_mpHdrFormatCode;
	}
	public int getReqd_mpHdrFormatClass() {
		return reqd_mpHdrFormatClass;
	}
	public void setReqd_mpHdrFormatClass(int reqd_mpHdrFormatClass) {
		this.reqd_mpHdrFormatClass = reqd_mpHdrFormatClass;
	}
	public int getReqd_shortSeqHeaderFormat() {
		return reqd_shortSeqHeaderFormat;
	}
	public void setReqd_shortSeqHeaderFormat(int reqd_shortSeqHeaderFormat) {
		this.reqd_shortSeqHeaderFormat = reqd_shortSeqHeaderFormat;
	}
}
