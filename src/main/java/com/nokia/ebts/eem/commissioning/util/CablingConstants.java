package com.nokia.ebts.eem.commissioning.util;

/**
 * Constants shared by the cabling pages of the commissioning wizard: the combiner name prefixes
 * the tables number their units with, the empty cell text and the table sizes.
 */
public final class CablingConstants {

    /** Name prefix of the ECxA combiner units; the tables name them ECxA1, ECxA2, ... */
    public static final String ECXA_NAME = "ECxA";

    /** Name prefix of the ERxA receiver multicoupler units. */
    public static final String ERXA_NAME = "ERxA";

    /** Name prefix of the EXxA transceiver units. */
    public static final String EXXA_NAME = "EXxA";

    /** Text of an empty cell or an empty combo box entry: the blank the tables compare their cells with. */
    public static final String EMPTY_STRING = " ";

    /** Number of EXxA units a cabling table offers: the maximum EXxA cardinality of an SCF. */
    public static final int MAX_EXXA_VARIANTS = 12;

    /** Number of rows in the RF cabling table: two cables for each of the EXxA units. */
    public static final int RF_CABLING_MAX_ROWS = 2 * MAX_EXXA_VARIANTS;

    private CablingConstants() {
    }
}
