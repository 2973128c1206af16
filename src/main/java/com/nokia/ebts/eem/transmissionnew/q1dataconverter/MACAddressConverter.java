/*
 * Converts MAC addresses between Q1 data and command text, leaving the textual format to
 * LegacyHexUtil. encode swaps every occurrence of a label in the command string for the encoded
 * MAC. decode reads the address starting at start_offset. Both methods log a failure and rethrow
 * it as ConversionException.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class MACAddressConverter implements DataConverter<String>  {

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, String parameterValue)
                                    throws ConversionException {
        try {
            // Validation failures that surface as IllegalArgumentException are caught below,
            // logged and converted.
            GeneralUtil.checkIfEmpty(commandString.toString(), "source");
            GeneralUtil.checkIfEmpty(legacyParameterLabel, "searchString");
            GeneralUtil.checkIfEmpty(parameterValue == null ? null : parameterValue.toString(), "replacement");

            String newMacAddressString = LegacyHexUtil.macEncode(parameterValue.toString());
            // String.replace matches the label literally, not as a regex, and replaces every
            // occurrence.
            return new Q1CommandString(commandString.toString().replace(legacyParameterLabel, newMacAddressString));
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw new ConversionException(e.getMessage());
        }
    }

    @Override
    public String decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        try {
            GeneralUtil.checkIfEmpty(hexResponse.toString(), "source");
            // Only start_offset is passed on, and expectedLength is not used here.
            return LegacyHexUtil.macDecode(hexResponse, start_offset);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw new ConversionException(e.getMessage());
        }
    }

}
