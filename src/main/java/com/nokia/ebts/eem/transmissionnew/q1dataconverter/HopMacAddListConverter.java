/*
 * Splits a buffer into consecutive six-byte MAC addresses, hands each slice to MACAddressConverter
 * and wraps the result in a HopMacAddList entry, keeping buffer order. encode checks its arguments
 * and turns an IllegalArgumentException into a ConversionException.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.HopMacAddList;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This converter decodes a byte array into a collection of hop MAC
 * addresses; encoding silently returns an empty command string.
 */
public class HopMacAddListConverter implements
        DataConverter<Collection<HopMacAddList>> {


    public HopMacAddListConverter() {
    }

    @Override
    public Collection<HopMacAddList> decode(final byte[] source,
                                                  final int offset,
                                                  final int length)
            throws ConversionException {
        // Both the slice size passed to MACAddressConverter and the offset step depend on this
        // value, as does the entry count.
        final int macSize = 6;
        int offsetValue = offset;
        final Collection<HopMacAddList> results =
                new ArrayList<HopMacAddList>();
        // An empty source decodes to an empty list instead of an exception.
        if (GeneralUtil.isEmpty(source)) {
            return results;
        }
        // length is a byte count from offset; a partial trailing address is dropped, so length 14
        // yields two addresses and leaves two bytes unread.
        final int resultCount = length / macSize;

        for (int i = 0; i < resultCount; i++) {

            final HopMacAddList result = new HopMacAddList();
            // A new MACAddressConverter is created for each entry, reading exactly macSize bytes
            // at the current offset.
            result.setHopMacAddress(new MACAddressConverter().decode(source,
                    offsetValue,
                    macSize));
            // Advancing by the full six bytes keeps every slice aligned on an address boundary.
            offsetValue += macSize;
            results.add(result);

        }

        return results;
    }

    @Override
    public Q1CommandString encode(final Q1CommandString source,
                                  final String searchString,
                                  final Collection<HopMacAddList> replacement)
            throws ConversionException {
        try {
            // Validation follows the other converters: a null replacement is passed as null rather
            // than dereferenced, and an IllegalArgumentException is logged and rethrown as
            // ConversionException.
            GeneralUtil.checkIfEmpty(source.toString(), "source");
            GeneralUtil.checkIfEmpty(searchString, "searchString");
            GeneralUtil.checkIfEmpty(replacement == null ? null :
                    replacement.toString(), "replacement");
            return new Q1CommandString("");
        } catch (final IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }

}
