package com.nokia.ebts.eem.transmission.packetabissecurity.model;

/**
 * The Enum AntiReplayWindowEnum.
 */
public enum AntiReplayWindowEnum {

    /** The unknown. */
    UNKNOWN(0, "UNKNOWN"),
    /** The frames_64. */
    FRAMES_64(64, "FRAMES_64"),
    /** The frames_128. */
    FRAMES_128(128, "FRAMES_128"),
    /** The frames_256. */
    FRAMES_256(256, "FRAMES_256");
    /** The frame code. */
    private int frameCode;
    /** The frame str. */
    private String frameStr;

    /**
     * Instantiates a new anti replay window enum.
     * 
     * @param frameCode
     *            the frame code
     * @param frameStr
     *            the frame str
     */
    private AntiReplayWindowEnum(int frameCode, String frameStr) {
        this.frameCode = frameCode;
        this.frameStr = frameStr;
    }

    /**
     * Gets the string.
     * 
     * @return the string
     */
    public String getString() {
        return frameStr;
    }

    /**
     * Gets the code.
     * 
     * @return the code
     */
    public int getCode() {
        return frameCode;
    }

    /**
     * Gets the anti replay window enum.
     * 
     * @param code
     *            the code
     * @return the anti replay window enum
     */
    public static AntiReplayWindowEnum getAntiReplayWindowEnum(int code) {
        // Any code not listed, including 0, maps to UNKNOWN, so callers never get null back.
        AntiReplayWindowEnum[] values = AntiReplayWindowEnum.values();
        for (AntiReplayWindowEnum antiReplayWindowEnum : values) {
            if (antiReplayWindowEnum.getCode() == code) {
                return antiReplayWindowEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * Gets the anti replay window enum.
     * 
     * @param antiRepleaseWindowEnumString
     *            the string of the enum, compared ignoring case
     * @return the anti replay window enum
     */
    public static AntiReplayWindowEnum getAntiReplayWindowEnum(
            String antiRepleaseWindowEnumString) {
        AntiReplayWindowEnum[] values = AntiReplayWindowEnum.values();
        for (AntiReplayWindowEnum antiReplayWindowEnum : values) {
            // Matching ignores case, so "frames_64" gives FRAMES_64; a null or unmatched string
            // falls through to UNKNOWN.
            if (antiReplayWindowEnum.getString().equalsIgnoreCase(
                    antiRepleaseWindowEnumString)) {
                return antiReplayWindowEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * Gets the string ui values.
     * 
     * @return the string ui values
     */
    public static String[] getStringUIValues() {
        AntiReplayWindowEnum[] values = AntiReplayWindowEnum.values();
        // One slot fewer than the constants because UNKNOWN is skipped, which holds only while
        // UNKNOWN is declared exactly once.
        String[] ret = new String[values.length - 1];
        int i = 0;

        for (AntiReplayWindowEnum antiReplayWindowEnum : values) {
            if (antiReplayWindowEnum == UNKNOWN) {
                continue;
            }
            // Entries are the codes as text, e.g. {"64", "128", "256"}, not the names, so map a UI
            // choice back with the int lookup after parsing.
            ret[i++] = String.valueOf(antiReplayWindowEnum.getCode());
        }

        return ret;
    }
}
