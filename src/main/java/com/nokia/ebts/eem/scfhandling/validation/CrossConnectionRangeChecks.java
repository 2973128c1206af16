/*
 * Static checks on cross-connection values, each returning a new ValRes. The result is SUCCESS,
 * FAILURE with a reason, or UNKNOWN when a needed argument is null. One check ties the start bit
 * to the granularity, one checks a bit string's length and characters against the granularity and
 * time slot, and one checks that a granularity is allowed for a cross-connection type. No state is
 * kept between calls, so the checks can run in any order.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

public class CrossConnectionRangeChecks {

    /** Total number of bits per time slot */
    private static final int BITS_PER_TIMESLOT = 8;

    /** Total number of bits per time slot for time slot 0 (E0) */
    private static final int BITS_PER_TIMESLOT_TS0 = 4;

    /**
     * @param granularity
     *            the pdhgranularity type to be set
     * @param startBit
     *            bit type
     * @return validation result, failure, success or unknown validation
     */
    public static ValRes validateStartBit(final PDHGranularityType granularity, final BitType startBit) {

        EMLogger.logMethodEntry();
        final ValRes valResult = new ValRes();

        // Missing input gives UNKNOWN rather than FAILURE, so the caller decides how absent values
        // are treated.
        if (granularity == null || startBit == null) {
            valResult.setValidationResult(ResultType.VALRES_UNKNOWN);
        }

        else if ((granularity == PDHGranularityType.Granularity_64k || granularity == PDHGranularityType.Granularity_nx64k)
                && (BitType.BIT_1 == startBit)) {
            // The whole-slot granularities 64k and nx64k may start only at BIT_1.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        else if (granularity == PDHGranularityType.Granularity_32k && (BitType.BIT_1 == startBit || BitType.BIT_5 == startBit)) {
            // 32k may start only at BIT_1 or BIT_5.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        else if ((granularity == PDHGranularityType.Granularity_16k)
                && (BitType.BIT_1 == startBit || BitType.BIT_3 == startBit || BitType.BIT_5 == startBit || BitType.BIT_7 == startBit)) {
            // 16k may start only at BIT_1, BIT_3, BIT_5 or BIT_7.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        else if ((granularity == PDHGranularityType.Granularity_8k) || (granularity == PDHGranularityType.Granularity_4k)) {
            // 8k and 4k accept any non-null start bit, including ones the branches above reject.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        } else {
            // Any other pairing fails, for example 32k with BIT_3 or 64k with BIT_5.
            EMLogger.logInfo("Start bit is not according to Granularity");
            valResult.setValidationResult(ResultType.VALRES_FAILURE);
            valResult.setReason("Start bit is not according to Granularity");
        }

        EMLogger.logMethodExit();
        return valResult;
    }

    /**
     * @param granularity
     *            the pdhGranularity type to be set
     * @param bits
     *            bit sequence
     * @param timeSlot
     *            signalTimeSlot type
     * @return validation result, failure, success or unknown validation
     */
    public static ValRes validateBits(final PDHGranularity granularity, final String bits, final SignalTimeSlotType timeSlot) {

        EMLogger.logMethodEntry();
        final ValRes valResult = new ValRes();
        int mult = -1;
        int divisor = -1;
        // Slot ZERO offers 4 usable bits and every other slot 8. This runs before the null check,
        // and a null timeSlot simply takes the else branch.
        if (timeSlot == SignalTimeSlotType.ZERO) {
            divisor = BITS_PER_TIMESLOT_TS0;
        } else {
            divisor = BITS_PER_TIMESLOT;
        }

        // mult is 8/8 = 1 for ordinary slots and 8/4 = 2 for slot ZERO, which doubles the expected
        // string length there.
        mult = BITS_PER_TIMESLOT / divisor;

        // The null test must precede the length test below, since that test calls
        // granularity.toInt().
        if (granularity == null || bits == null || timeSlot == null) {
            valResult.setValidationResult(ResultType.VALRES_UNKNOWN);
        }

        else if ((bits.length() == (mult * granularity.toInt()) / BITS_PER_TIMESLOT) && bits.matches("[01]*")) {
            // Expected length is mult * granularity.toInt() / 8, using integer division. If
            // toInt() gave 32, an ordinary slot expects 32/8 = 4 characters and slot ZERO expects
            // 2*32/8 = 8. Only 0 and 1 characters pass; an empty string passes the pattern, so
            // length alone decides it.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        } else {
            EMLogger.logInfo(" bit sequence is not according to granularity");
            valResult.setReason("bit sequence is not according to granularity");
            valResult.setValidationResult(ResultType.VALRES_FAILURE);
        }

        EMLogger.logMethodExit();
        return valResult;
    }

    /**
     * @param signal
     *            the crossconnection type to be set
     * @param granularity
     *            the pdh granularity to be set
     * @return validation result, failure, success or unknown validation
     */
    public static ValRes validateGranularity(final CrossConnectionType signal, final PDHGranularityType granularity) {
        EMLogger.logMethodEntry();
        final ValRes valResult = new ValRes();

        // Null type or granularity gives UNKNOWN, not FAILURE.
        if (signal == null || granularity == null) {
            valResult.setValidationResult(ResultType.VALRES_UNKNOWN);
        }

        else if (signal == CrossConnectionType.MASKED_BI_DIRECTIONAL && granularity != PDHGranularityType.Granularity_nx64k) {
            // Masked bidirectional accepts every granularity except nx64k.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        else if (signal == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA && granularity != PDHGranularityType.Granularity_nx64k) {
            // Fixed-data unidirectional has the same rule, rejecting only nx64k.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        else if (signal == CrossConnectionType.PROTECTED_BI_DIRECTIONAL
                && (granularity != PDHGranularityType.Granularity_4k && granularity != PDHGranularityType.Granularity_8k)) {
            // Protected bidirectional rejects 4k and 8k and accepts the rest.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        else if (signal == CrossConnectionType.BI_DIRECTIONAL) {
            // Plain bidirectional accepts any non-null granularity.
            valResult.setValidationResult(ResultType.VALRES_SUCCESS);
        } else {
            // Reached for the excluded pairs, for example MASKED_BI_DIRECTIONAL with nx64k or
            // PROTECTED_BI_DIRECTIONAL with 4k, and for any CrossConnectionType not tested above.
            valResult.setValidationResult(ResultType.VALRES_FAILURE);
            valResult.setReason("Granularity is not according to CrossConnection type");
        }

        EMLogger.logMethodExit();
        return valResult;
    }
}
