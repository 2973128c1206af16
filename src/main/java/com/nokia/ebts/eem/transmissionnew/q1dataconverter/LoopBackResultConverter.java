/*
 * Decodes loopback results as 5-byte records, each a 4-byte transaction id followed by a 1-byte
 * flag turned into a FlagByte. When length holds no full record, it returns a single result that
 * carries only a flag read from the byte at offset. encode returns null.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.FlagByte;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Data converter for Loop Back result.
 */
public class LoopBackResultConverter implements DataConverter<Collection<LoopBackResult>> {
    
    @Override
    public Collection<LoopBackResult> decode(byte[] source, int offset, int length) throws ConversionException {
        Collection<LoopBackResult> results = new ArrayList<LoopBackResult>();
        int resultCount = length / 5;
        // Length 0 to 4 lands here. The one flag is read from offset, and the transaction id is
        // left as a new LoopBackResult holds it.
        if (resultCount == 0) {
            LoopBackResult result = new LoopBackResult();
            result.setFlagByte(FlagByte.valueOf( new NormalIntConverter().decode(source, offset, 1) ));
            results.add(result);
            return results;
        }
        for (int i = 0; i < resultCount; i++) {
            LoopBackResult result = new LoopBackResult();
            // When exactly one record is expected and GeneralUtil.isEmpty reports source empty,
            // the loop ends before decoding and an empty collection is returned. Otherwise, for
            // example with length 10, two records are read, starting at offset and at offset+5.
            if (resultCount == 1 && GeneralUtil.isEmpty(source)) {
                break;
            }
            result.setTransactionId(new NormalIntConverter().decode(source, offset, 4)); offset += 4;
            result.setFlagByte(FlagByte.valueOf( new NormalIntConverter().decode(source, offset, 1) )); offset += 1;
            results.add(result);
        }
        return results;
    }

    @Override
    public Q1CommandString encode(Q1CommandString source, String searchString, Collection<LoopBackResult> replacement) throws ConversionException {
        return null;
    }
}
