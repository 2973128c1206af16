/*
 * Decodes one link trace result. It reads a 27-byte fixed header of status, interface, domain,
 * association, MD level, VLAN id, transaction id, source and target MAC addresses and hop count.
 * The hop MAC list that follows is handed to HopMacAddListConverter. The single-object encode
 * returns null. An extra overload taking a collection checks its arguments and returns a command
 * string built from an empty string.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.Collection;

/**
 * Data converter for Link Trace Result.
 */
public class LinkTraceResultConverter implements DataConverter<LinkTraceResult> {
    @Override
    public LinkTraceResult decode(byte[] source, int offset, int length) throws ConversionException {
        LinkTraceResult result = new LinkTraceResult();
        // The first byte goes through ResultReadyStatusEnum.valueOf, which decides how byte values
        // map to statuses. decode has no branch for an empty source.
        result.setResultReadyStatus( LinkTraceResult.ResultReadyStatusEnum.valueOf(new NormalIntConverter().decode(source, offset, 1)) ); offset += 1;
        result.setEthInterface(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        result.setDomainId(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        result.setAssocId(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        result.setMdLevel(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        result.setvLanId(new NormalIntConverter().decode(source, offset, 2)); offset += 2;
        result.setTransactionId(new NormalIntConverter().decode(source, offset, 4)); offset += 4;
        result.setSrcMacAddress( new MACAddressConverter().decode(source, offset, 6) ); offset += 6;
        result.setTargetMacAddress( new MACAddressConverter().decode(source, offset, 6) ); offset += 6;
        result.setNumOfHops(new NormalIntConverter().decode(source, offset, 4)); offset += 4;
        // The hop list is given length minus the current offset. For example, with a starting
        // offset of 0 and length 50, the header ends at byte 27, so the list is read from byte 27
        // with length 23.
        result.setHopMacAddList(new HopMacAddListConverter().decode(source, offset, length-offset));
        return result;
    }

    @Override
    public Q1CommandString encode(Q1CommandString source, String searchString, LinkTraceResult replacement) throws ConversionException {
        return null;
    }

    /**
     * This overloads encode rather than overriding it, so a call through a DataConverter of
     * LinkTraceResult reaches the null-returning method above instead.
     */
    public Q1CommandString encode(Q1CommandString source, String searchString, Collection<LinkTraceResult> replacement) throws ConversionException {
        try {
            GeneralUtil.checkIfEmpty(source.toString(), "source");
            GeneralUtil.checkIfEmpty(searchString, "searchString");
            GeneralUtil.checkIfEmpty((replacement == null ? null : replacement.toString()), "replacement");
        } catch (IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
        return new Q1CommandString("");
    }
}
