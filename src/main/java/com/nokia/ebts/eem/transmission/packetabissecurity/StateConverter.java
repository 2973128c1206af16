/*
 * Converts between a one-byte enabled/disabled flag and the State type. decode() reads a single
 * byte at the given offset. encode() writes a State's integer value into command text by replacing
 * a placeholder. IllegalArgumentExceptions raised by the checks or the value test are logged and
 * rethrown as ConversionException.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;

public class StateConverter {
    public State decode(byte[] source, int offset, int length)
            throws ConversionException {
        int state;
        State stateValue = State.DISABLED;
        try {
            GeneralUtil.checkIfEmpty(source.toString(),
                    "source");
            state = 0;

            // An offset at or past the end throws ArrayIndexOutOfBoundsException. That is not an
            // IllegalArgumentException, so the catch below does not convert it and it reaches the
            // caller as is.
            if (offset >= source.length) {
                throw new ArrayIndexOutOfBoundsException(
                        "Offset is greater than array length");
            }

            // Only this one byte is read; the length argument plays no part in the result.
            state = source[offset];

            // 0x00 maps to DISABLED and 0x01 to ENABLED. Any other byte, for example 0x02, throws
            // and ends up as a ConversionException.
            if (state == 0x00) {
                stateValue = State.DISABLED;
            } else if (state == 0x01) {
                stateValue = State.ENABLED;
            } else {
                throw new IllegalArgumentException("State is not valid");
            }
        } catch (IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
        return stateValue;
    }

    public Q1CommandString encode(Q1CommandString source,
            String searchString, State replacement) throws ConversionException {
        try {
            GeneralUtil.checkIfNull(source,
                    "source");
            GeneralUtil.checkIfEmpty(source.toString(),
                    "source");
            GeneralUtil.checkIfNull(searchString,
                    "searchString");
            GeneralUtil.checkIfEmpty(searchString,
                    "searchString");

            // Replaces every occurrence of searchString with the replacement's state in decimal. A
            // command containing the placeholder twice gets the value written twice.
            return new Q1CommandString(source.toString().replace(searchString,
                    Integer.toString(replacement.getState())));
        } catch (IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }
}
