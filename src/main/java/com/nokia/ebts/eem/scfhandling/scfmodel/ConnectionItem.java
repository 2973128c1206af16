package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

/**
 * Connection item holds the link between an smod and its backboard modules.
 * 
 */
public class ConnectionItem implements Cloneable {
    // connecting smod
    private int sModId = -9999;

    // link where connected
    private LinkIdEnum linkId;

    /**
     * Null until set, like linkId.
     */
    private PositionInChainEnum positionInChain;

    /**
     * Not part of equals, hashCode or toString, so two items that differ only here count as equal.
     */
    private LinkIdEnum protectingLinkId;

    /**
     * @param modId
     *            the sModId to set
     */
    public void setSModId(final int modId) {
        sModId = modId;
    }

    /**
     * @return the sModId
     */
    public int getSModId() {
        return sModId;
    }

    /**
     * Link connected to.
     * 
     * @return the linkId
     */
    public LinkIdEnum getLinkId() {
        return linkId;
    }

    /**
     * Id of the connected BbMod. No BbMod is known here, so -1 is returned.
     * 
     * @return the bbModId
     */
    public int getBbModId() {
        // The base class holds no BbMod, so this is always -1 here; the subclass returns its
        // BBMODmo's id. equals compares this value.
        return -1;
    }

    /**
     * @param linkId
     *            the linkId to set
     */
    public void setLinkId(final LinkIdEnum linkId) {
        this.linkId = linkId;
    }

    /**
     * Position of the BB board in chain
     * 
     * @return the positionInChain
     */
    public PositionInChainEnum getPositionInChain() {
        return positionInChain;
    }

    /**
     * @param positionInChain
     *            the positionInChain to set
     */
    public void setPositionInChain(final PositionInChainEnum positionInChain) {
        this.positionInChain = positionInChain;
    }

    public LinkIdEnum getProtectingLinkId() {
        return protectingLinkId;
    }

    public void setProtectingLinkId(final LinkIdEnum protectingLinkId) {
        this.protectingLinkId = protectingLinkId;
    }

    /**
     * Copies the content of this class to another instance
     * 
     * @return the target class with the copied content
     */
    public ConnectionItem copy() {
        ConnectionItem copyConnectionItem = null;

        try {
            // Shallow clone of the runtime class. A ConnectionItemWithBBMOD copy shares the same
            // BBMODmo, so setSModId on the copy also changes the original.
            copyConnectionItem = (ConnectionItem) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run; if it did,
            // null would be returned.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        return copyConnectionItem;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses linkId, positionInChain and the sModId field. Items that are equal always agree on
        // linkId and position. In the subclass, the field keeps -9999 because setSModId is
        // overridden.
        result = prime * result + ((linkId == null) ? 0 : linkId.hashCode());
        result = prime * result + ((positionInChain == null) ? 0 : positionInChain.hashCode());
        result = prime * result + sModId;

        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof ConnectionItem) {
            ConnectionItem connectionItem = (ConnectionItem) obj;
            // Uses getters so the subclass's BBMODmo-based values are compared. The enums are
            // compared by identity.
            if (this.getSModId() == connectionItem.getSModId()
                    && this.getLinkId() == connectionItem.getLinkId()
                    && this.getPositionInChain() == connectionItem.getPositionInChain()
                    && this.getBbModId() == connectionItem.getBbModId()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // super.toString() adds Object's class name and identity hash, so two equal items print
        // differently.
        sb.append("Connection:" + super.toString() + "\n");
        sb.append("smodId:" + sModId);
        sb.append(", link:" + linkId);
        sb.append(", pos:" + positionInChain);
        sb.append("\n");
        return sb.toString();
    }

}
