package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * MCPA power options of the radio modules (RM) and remote radio heads (RRH), in watts.
 */
public enum MCPAPowerEnum {
    RM_60W(60),
    RM_80W(80),
    RRH_40W(40),
    RRH_60W(60);

    private int myWatts;

    private MCPAPowerEnum(int theWatts) {
        myWatts = theWatts;
    }

    /** @return the power in watts */
    public int getPower() {
        return myWatts;
    }

    /** @return the power in watts as text */
    @Override
    public String toString() {
        return String.valueOf(myWatts);
    }

    /** @return the options of a radio module */
    public static MCPAPowerEnum[] getRMValues() {
        return new MCPAPowerEnum[] {RM_60W, RM_80W};
    }

    /** @return the options of a remote radio head */
    public static MCPAPowerEnum[] getRRHValues() {
        return new MCPAPowerEnum[] {RRH_40W, RRH_60W};
    }

    /** @return the power a radio module starts with */
    public static MCPAPowerEnum getDefaultPowerForRM() {
        return RM_60W;
    }

    /** @return the power a remote radio head starts with */
    public static MCPAPowerEnum getDefaultPowerForRRH() {
        return RRH_40W;
    }
}
