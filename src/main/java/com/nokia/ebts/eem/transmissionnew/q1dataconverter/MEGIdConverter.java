/*
 * Copies a fixed 48-byte block from start_offset into a new array and wraps it in a MEGId,
 * ignoring expectedLength; encode returns null. System.arraycopy throws NullPointerException for a
 * null response and IndexOutOfBoundsException when fewer than 48 bytes follow start_offset.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGId;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class MEGIdConverter implements DataConverter<MEGId> {

    @Override
    public MEGId decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        // A fresh array gives the MEGId its own copy, not a view of the response buffer.
        byte[] mdNameBytes = new byte[48];
        System.arraycopy(hexResponse, start_offset, mdNameBytes, 0, 48);
        MEGId megId = new MEGId(mdNameBytes);
        return megId;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, MEGId parameterValue)
                                    throws ConversionException {
        return null;
    }

}
