package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.util.Collection;

/**
 * List for LInk Trace Message.
 * 
 * 
 */

public class LinkTraceResult {

    /* API attributes */
    /** Indicates you whether you had a successful sent attempt. */
    private com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult.ResultReadyStatusEnum resultReadyStatus;
    /** Identifies the Ethernet interface associated with this MEP. */
    private Integer ethInterface;
    /**
     * Identifies one of two types of Maintenance Domain (MD) Names allowed by
     * [802.1ag]: MD Name Format is DNS-like name; MD Name
     * Format is MAC address + 2 It is the verifiable identifier that is in the
     * scope of interested parties.
     * 
     */
    private Integer domainId;
    /**
     * A maintenance association (MA) is a set of MEPs, each configured with the
     * same MA identifier and MD level, established to verify the integrity of
     * a single service instance.
     * 
     */
    private Integer assocId;
    /**
     * The MD level determines the zero-relative levels of options for the two
     * MEPs the MA contains.
     * 
     */
    private Integer mdLevel;
    /**
     * The VLAN ID field identifies the VLAN this active session belongs to.
     * 
     */
    private Integer vLanId;

    /**
     * Transaction identifier of LTM frame sent.
     */
    private Integer transactionId;
    /**
     * Source MAC Address.
     */
    private String srcMacAddress;

    /**
     * Target MAC Address.
     */
    private String targetMacAddress;
    /**
     * Number of LTR hops that have responded to the LTM (excludes last LTR
     * hop).
     */
    private Integer numOfHops;
    /**
     * Collection of Hops.
     */
    private Collection<HopMacAddList> hopMacAddLists;

    /**
     * Codes from the device are 1-based here: 1 gives LTM_SENT_REPLY_RECEIVED, 2 gives
     * LTM_SENT_REPLY_NOT_RECEIVED and 3 gives RESULT_NOT_READY. Reordering or inserting constants
     * changes which code maps to which status.
     */
    public enum ResultReadyStatusEnum {
        LTM_SENT_REPLY_RECEIVED, LTM_SENT_REPLY_NOT_RECEIVED, RESULT_NOT_READY;

        /**
         * Overloads the built-in valueOf(String). This one matches on ordinal plus one, so it is
         * not interchangeable with the zero-based lookups in the other status enums.
         */
        public static ResultReadyStatusEnum valueOf(int value) {
            for (ResultReadyStatusEnum status : ResultReadyStatusEnum.values()) {
                if (status.ordinal() + 1 == value) {
                    return status;
                }
            }
            // Any code outside 1 to 3, including 0, gives null. Callers must check for it before
            // using the status.
            return null;
        }
    }

    /**
     * Every field, including the hop collection, stays null until its setter is called.
     */
    public LinkTraceResult() {

    }

    public ResultReadyStatusEnum getResultReadyStatus() {
        return resultReadyStatus;
    }

    public void setResultReadyStatus(ResultReadyStatusEnum resultReadyStatus) {
        this.resultReadyStatus = resultReadyStatus;
    }

    public Integer getEthInterface() {
        return ethInterface;
    }

    public void setEthInterface(Integer ethInterface) {
        this.ethInterface = ethInterface;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public void setDomainId(Integer domainId) {
        this.domainId = domainId;
    }

    public Integer getAssocId() {
        return assocId;
    }

    public void setAssocId(Integer assocId) {
        this.assocId = assocId;
    }

    public Integer getMdLevel() {
        return mdLevel;
    }

    public void setMdLevel(Integer mdLevel) {
        this.mdLevel = mdLevel;
    }

    public Integer getvLanId() {
        return vLanId;
    }

    public void setvLanId(Integer vLanId) {
        this.vLanId = vLanId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getSrcMacAddress() {
        return srcMacAddress;
    }

    public void setSrcMacAddress(String srcMacAddress) {
        this.srcMacAddress = srcMacAddress;
    }

    public String getTargetMacAddress() {
        return targetMacAddress;
    }

    public void setTargetMacAddress(String targetMacAddress) {
        this.targetMacAddress = targetMacAddress;
    }

    public Integer getNumOfHops() {
        return numOfHops;
    }

    public void setNumOfHops(Integer numOfHops) {
        this.numOfHops = numOfHops;
    }

    /**
     * Returns the stored collection itself, or null if none was set.
     */
    public Collection<HopMacAddList> getHopMacAddList() {
        return hopMacAddLists;
    }

    /**
     * Keeps the reference passed in without copying it, so later changes by the caller show
     * through.
     */
    public void setHopMacAddList(Collection<HopMacAddList> hopMacAddLists) {
        this.hopMacAddLists = hopMacAddLists;
    }

}
