/*
 * Connection item that reads its smod id and bbmod id from an attached BBMODmo rather than from
 * the inherited field. The inherited equals calls these getters, so two such items are compared by
 * their modules' ids.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

public class ConnectionItemWithBBMOD extends ConnectionItem {
    private BBMODmo bbModMo;

    /**
     * @param bbModMo
     *            the BBMOD to set
     */
    public void setBbModMo(final BBMODmo bbModMo) {
        this.bbModMo = bbModMo;
    }

    @Override
    public int getSModId() {
        // setBbModMo must be called first; with no module attached, this dereference throws
        // NullPointerException, and so does setSModId.
        return bbModMo.getSModId();
    }

    @Override
    public void setSModId(final int smodId) {
        bbModMo.setSModId(smodId);
    }

    @Override
    public int getBbModId() {
        // Gives -1 when no module is attached, which is the same value the base class always
        // returns.
        return bbModMo != null ? bbModMo.getBbModId() : -1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Connection:\n");
        sb.append("smodId:" + getSModId());
        sb.append(", bbModId:" + getBbModId());
        sb.append(", link:" + getLinkId());
        sb.append(", pos:" + getPositionInChain());
        sb.append("\n");
        return sb.toString();
    }

}
