/*
 * Maps each IPSec state to a numeric code, display text ("Off", "On", "Probe") and a state string.
 * Lookups ignore case and fall back to DISABLED.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

public enum IPSecState {

    /**
     * The order of the constants matters: getOnOffValues drops the last one, so PROBE must stay
     * last.
     */
    DISABLED(0, "Off", "Disabled"), ENABLED(1, "On", "Enabled"), PROBE(2, "Probe", "Probe");

    int state;
    String description;
    String stateString;

    private IPSecState(int state, String description, String stateString) {
        this.state = state;
        this.description = description;
        this.stateString = stateString;
    }

    public String toString() {
        return description;
    }

    public int getState() {
        return state;
    }

    public String getStateString() {
        return stateString;
    }

    /**
     * This method returns IPSecState object for given input state.
     *
     * @param state
     * @return IPSecState object
     */
    public static IPSecState getIPSecState(String state) {
        IPSecState[] values = IPSecState.values();
        for (IPSecState ipSecState : values) {
            if (ipSecState.toString().equalsIgnoreCase(state)) {
                return ipSecState;
            }
        }
        // Null or unmatched text gives DISABLED rather than null, because equalsIgnoreCase(null)
        // is false. For example, "probe" returns PROBE.
        return IPSecState.DISABLED;
    }

    public static IPSecState getIPSecStateFromStateString(String stateString) {
        IPSecState[] values = IPSecState.values();
        for (IPSecState ipSecState : values) {
            // Either form is accepted, so both "Enabled" and "on" give ENABLED.
            if (ipSecState.getStateString().equalsIgnoreCase(stateString)
                    || ipSecState.toString().equalsIgnoreCase(stateString)) {
                return ipSecState;
            }
        }
        return IPSecState.DISABLED;
    }

    public static String[] getOnOffValues() {
        IPSecState[] values = IPSecState.values();
        // With three constants this yields {"Off", "On"}.
        String[] ret = new String[values.length - 1];
        for (int i = 0; i < values.length - 1; i++) {
            ret[i] = values[i].toString();
        }
        return ret;
    }

    public static String[] getStringValues() {
        IPSecState[] values = IPSecState.values();
        String[] ret = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            ret[i] = values[i].toString();
        }
        return ret;
    }
}
