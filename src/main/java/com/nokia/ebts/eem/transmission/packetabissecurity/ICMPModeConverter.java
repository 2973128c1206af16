package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;

/**
 * ICMPModeConverter Class contains methods responsible for conversion of ICMP mode data
 * between Q1 command data and IcmpModeType.
 *
 */

public class ICMPModeConverter {

    public ICMPModeConverter() {
    }

    /**
     * This method replaces the search string in the source command with the ICMP mode
     * state.
     *
     * @param source
     *            Source string representing a Q1Command
     * @param searchString
     *            String to replace data containing ICMP mode.
     * @param icmp
     *            IcmpModeType enum containing mode to be written to controller
     * @return Q1CommandString Q1 command string representing a Q1 command to write
     *         the ICMP mode.
     * @throws ConversionException
     */
    public Q1CommandString encode(Q1CommandString source, String searchString, IcmpModeType icmp)
            throws ConversionException {
        // A null or empty source and an empty searchString become ConversionException. A null icmp
        // is not checked and throws NullPointerException, which is not caught here.
        try {
            GeneralUtil.checkIfNull(source, "source");
            GeneralUtil.checkIfEmpty(source.toString(), "source");
            GeneralUtil.checkIfEmpty(searchString, "searchString");
            // Every occurrence of searchString is replaced, not just the first. If it is absent,
            // the command text comes back unchanged.
            return new Q1CommandString(
                    source.toString().replace(searchString, Integer.toString(icmp.getState())));
        } catch (IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }
    
    /**
     * This method decodes a byte array to the ICMP mode.
     * State 1 is Enabled, 2 is Disabled and 3 is Automatic.
     *
     * @param source
     * @param beginPos
     * @param dataSize
     * @return IcmpModeType of the ICMP mode.
     * @throws ConversionException
     */
    public IcmpModeType decode(byte[] source, int beginPos, int dataSize) throws ConversionException {
        IcmpModeType icmpState = IcmpModeType.Disabled;
        int state = 0;
        try {
            GeneralUtil.checkIfEmpty(source.toString(), "source");
            // Only the upper bound is guarded, so an empty array fails here because 0 >= 0. A
            // negative beginPos fails at the access below. Either way the
            // ArrayIndexOutOfBoundsException is not caught and reaches the caller unwrapped.
            if (beginPos >= source.length)
                throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
            // Java bytes are signed, so stored values above 127 arrive negative and fall to the
            // invalid branch.
            state = source[beginPos];
            if (state == 1) {
                icmpState = IcmpModeType.Enabled;
            } else if (state == 2) {
                icmpState = IcmpModeType.Disabled;
            } else if (state == 3) {
                icmpState = IcmpModeType.Automatic;
            } else {
                // Any value other than 1, 2 or 3 ends as a ConversionException; the Disabled
                // default above is never returned.
                throw new IllegalArgumentException("ICMP State is not valid");
            }
        } catch (IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
        return icmpState;
    }

}
