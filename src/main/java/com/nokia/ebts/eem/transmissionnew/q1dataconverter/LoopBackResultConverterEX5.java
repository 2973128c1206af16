/*
 * Decodes an extended loopback result. It reads a 9-byte header of domain id, association id, VLAN
 * priority and MAC address, then 5-byte transaction records of id and flag. These records are
 * gathered into a list that is set on the result. Unlike the plain loopback converter it returns
 * one object, not a collection, and encode returns null.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.FlagByte;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResultEX5;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Data converter for Loop Back result.
 */
public class LoopBackResultConverterEX5 implements DataConverter<LoopBackResultEX5> {

    @Override
    public LoopBackResultEX5 decode(byte[] source, int offset, int length) throws ConversionException {
        Collection<LoopBackResult> trResults = new ArrayList<LoopBackResult>();
        LoopBackResultEX5 result = new LoopBackResultEX5();
        result.setDomainId(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        result.setAssocId(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        result.setVlanPrio(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        result.setMacAddress(new MACAddressConverter().decode(source, offset, 6)); offset += 6;
        // Records are counted from length minus the offset reached after the header. For example,
        // starting at offset 0 with length 19, the header ends at 9 and (19 - 9) / 5 gives 2
        // records. Because the moved offset is subtracted, a nonzero starting offset also reduces
        // the count.
        int resultCount = (length - offset) / 5;
        // With no full record, the header-only result returns before setTransactionResults is
        // called, so its transaction list stays as LoopBackResultEX5 starts it.
        if (resultCount == 0) {
            return result;
        }
        for (int i = 0; i < resultCount; i++) {
            LoopBackResult transactionResult = new LoopBackResult();
            if (resultCount == 1 && GeneralUtil.isEmpty(source)) {
                break;
            }
            transactionResult.setTransactionId(new NormalIntConverter().decode(source, offset, 4)); offset += 4;
            transactionResult.setFlagByte(FlagByte.valueOf( new NormalIntConverter().decode(source, offset, 1) )); offset += 1;

            trResults.add(transactionResult);
        }
        result.setTransactionResults(trResults);
        return result;
    }

    @Override
    public Q1CommandString encode(Q1CommandString source, String searchString, LoopBackResultEX5 replacement) throws ConversionException {
        return null;
    }
}
