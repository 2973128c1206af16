/*
 * Converts between addresses and Q1 command data: encode puts the text LegacyHexUtil.ipEncode
 * produces in place of a placeholder in a command string, and decode builds an IPAddress from what
 * LegacyHexUtil.ipDecode reads at an offset. Both log failures and report them as
 * ConversionException; the array and record converters in this package call decode for each
 * embedded address field.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

/**
 * This converter is to convert byte array to respective IPAddress object.
 */
public class IPAddressConverter implements DataConverter<IPAddress> {


    @Override
    public Q1CommandString encode(final Q1CommandString source,
                                  final String searchString,
                                  final IPAddress replacement)
            throws ConversionException {
        try {
            GeneralUtil.checkIfEmpty(source.toString(), "source");
            GeneralUtil.checkIfEmpty(searchString, "searchString");
            GeneralUtil.checkIfEmpty(replacement == null ? null :
                    replacement.toString(), "replacement");
            // String.replace substitutes every literal occurrence of searchString, not just the
            // first, and leaves the text unchanged when there is none.
            return new Q1CommandString(source.toString()
                    .replace(searchString,
                            LegacyHexUtil.ipEncode(replacement.toString()))
            );
        } catch (final IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }
    
    @Override
    public IPAddress decode(byte[] source, int offset, int length) throws ConversionException {
        try
        {
            // Calling toString on a null source throws NullPointerException, which the catch below
            // converts; length is never read, so how many bytes form the address is left to
            // LegacyHexUtil.ipDecode.
            GeneralUtil.checkIfEmpty(source.toString(), "source");
            return new IPAddress(LegacyHexUtil.ipDecode(source, offset));
        }
        catch (final Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());            
        }
    }

}
