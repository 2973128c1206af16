package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The Class EOCSignalUtil.
 */
public class EOCSignalUtil {

    private EOCSignalUtilBuilder myBuilder = null;

    /**
     * Instantiates a new EOC signal util.
     */
    public EOCSignalUtil() {
        myBuilder = new EOCSignalUtilBuilder();
    }

    /**
     * The Class EOCSignalUtilBuilder.
     */
    protected class EOCSignalUtilBuilder {
        public EOCSignalUtilBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
    }
    /**
     * Instantiates a new EOC signal util.
     *
     * @param inBuilder
     *            the builder
     */
    public EOCSignalUtil(EOCSignalUtilBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * The getSignalRange method which returns the EOCSignalRangeType object
     * corresponding to
     * the starting and ending bit in range, passed as BitObject.
     *
     * @param startbit
     *            the start bit of range to be assessed
     * @param endBit
     *            the end bit of range to be assessed
     * @return the signal range object
     * @throws EMException
     *             EMException
     */
    public static EOCSignalRangeType getSignalRange(BitType startbit, BitType endBit) throws EMException {
        // Checked before either bit is dereferenced.
        if (startbit == null || endBit == null) {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        // Compared by reference. Identical bits give the single-number key such as "3", because
        // keys like "3-3" are not registered.
        if (startbit == endBit) {
            return EOCSignalRangeType.getSignalEOCRangeType(Integer.toString(startbit.getValue()));
        }
        // Only aligned ranges exist, so start 2 and end 3 build "2-3" and throw EMException.
        return EOCSignalRangeType.getSignalEOCRangeType(startbit.getValue() + "-" + endBit.getValue());
    }

    /**
     * The getSignalRange method which returns the EOCSignalRangeType object
     * corresponding to
     * the sampling rate, starting bit and time slot passed.
     *
     * @param timeSlot
     *            the time slot to be assessed
     * @param samplingRate
     *            the sampling rate to be assessed
     * @param startbit
     *            the start bit to be assessed
     * @return the eoc signal range type
     * @throws EMException
     *             EMException
     */
    public static EOCSignalRangeType getSignalRange(SignalTimeSlotType timeSlot, SamplingRateType samplingRate,
        BitType startbit) throws EMException {
        int multiplier;
        // Time slot ZERO counts 4 per channel and other slots count 8. For example, rate 16 from
        // start 5 gives end 5 + 16/8 - 1 = 6, range "5-6". In time slot ZERO it gives 5 + 16/4 - 1
        // = 8, range "5-8".
        if (timeSlot == SignalTimeSlotType.ZERO) {
            multiplier = 4;
        } else {
            multiplier = 8;
        }
        // This overload has no null checks. A null samplingRate or startbit throws
        // NullPointerException.
        int rateVal = Integer.parseInt(samplingRate.getSamplingRate());
        // This is integer division. A rate below the multiplier gives 0 channels, so end falls one
        // below start.
        int end = startbit.getValue() + rateVal / multiplier - 1;
        return getSignalRange(startbit, BitType.convertToBitType(end));
    }

    /**
     * The getSamplingRate method which returns the SamplingRateType object
     * corresponding to
     * the time slot, starting and ending bit passed.
     *
     * @param timeslot
     *            the time slot to be assessed
     * @param startBit
     *            the start bit to be assessed
     * @param endBit
     *            the end bit to be assessed
     * @return the sampling rate type
     * @throws EMException
     *             EMException
     */
    public static SamplingRateType getSamplingRate(SignalTimeSlotType timeslot, BitType startBit, BitType endBit)
        throws EMException {
        if (startBit == null || endBit == null) {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        int multiplier;
        if (timeslot == SignalTimeSlotType.ZERO) {
            // In time slot ZERO, both bits must be at least the value of BIT_4; otherwise the pair
            // is rejected.
            if (startBit.getValue() < BitType.BIT_4.getValue() || endBit.getValue() < BitType.BIT_4.getValue()) {
                EMLogger.logError("Invalid set of values for TS Zero");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "Invalid set of values for TS Zero");
            }
            multiplier = 4;
        } else {
            multiplier = 8;
        }
        int start = startBit.getValue();
        int end = endBit.getValue();
        // This is the inverse of the range calculation. Outside time slot ZERO, "5-6" gives (6 - 5
        // + 1) * 8 = 16. In time slot ZERO, "5-8" gives 4 * 4 = 16.
        int rate = (end - start + 1) * multiplier;
        return SamplingRateType.convertToSamplingRateType(Integer.toString(rate));
    }

}
