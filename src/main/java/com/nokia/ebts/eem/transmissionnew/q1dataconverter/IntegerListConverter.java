/*
 * Collects the positive byte values in a slice of a buffer as boxed Integers, in buffer order.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import java.util.ArrayList;

/**
 * This converter is to convert byte array to ArrayList<Integer>,
 * keeping only positive values.
 */
public class IntegerListConverter {


    public ArrayList<Integer> decode(byte[] source, int offset, int length) throws ConversionException {


        try
        {
            GeneralUtil.checkIfEmpty(source.toString(), "source");
            ArrayList<Integer> intValList = new ArrayList<Integer>();
            // Here length acts as an exclusive end index, not a count: offset 2 with length 5
            // reads indices 2, 3 and 4. An empty or inverted range is an error rather than an
            // empty list.
            if (offset >= length) {
                throw new ArrayIndexOutOfBoundsException(
                        "Offset is greater than array length");
            }
            for (int i = offset; i < length; i++) {
                Byte src = source[i];
                // Bytes are signed, so zero and every value from 0x80 upward are skipped; {3, 0,
                // -1, 7} gives [3, 7].
                if(src.intValue() > 0)
                {
                    intValList.add(Integer.valueOf(src.intValue()));
                }

            }
            return intValList;
        }
        catch (final Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());            
        }
    }

}
