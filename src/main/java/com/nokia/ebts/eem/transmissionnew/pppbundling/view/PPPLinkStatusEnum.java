/*
 * Maps each PPP link state to a numeric code and a display label, with lookup by code and a
 * toString that gives the label.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

public enum PPPLinkStatusEnum {

    PPP_LINK_STATE_UNKNOWN(0, "Unknown"),
    PPP_LINK_STATE_INIT(1, "Init"),
    PPP_LINK_STATE_UP(2, "Up"),
    PPP_LINK_STATE_DOWN(3, "Down");
    
    private int intValue;
    private String strValue;
    
    PPPLinkStatusEnum(int val, String str) {
        this.intValue=val;
        this.strValue=str;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public String getStrValue() {
        return this.strValue;
    }
    
    /**
     * Scans values() in order and returns null rather than throwing for an unmatched code. For
     * example, valueOf(2) gives PPP_LINK_STATE_UP, while valueOf(7) gives null.
     */
    public static PPPLinkStatusEnum valueOf(int i) {
    	PPPLinkStatusEnum tp = null;
        for (PPPLinkStatusEnum p : PPPLinkStatusEnum.values()) {
            if (i == p.getIntValue()) {
                tp = p;
                break;
            }
        }
        return tp;
    }
    
    /**
     * Returns the label, for example "Down". Use name() when the constant's identifier is needed.
     */
    public String toString() {
        return this.getStrValue();
    }    
}
