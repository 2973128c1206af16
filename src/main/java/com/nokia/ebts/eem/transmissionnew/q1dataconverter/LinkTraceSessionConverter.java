/*
 * Decodes one link trace session configuration from an 11-byte layout. Domain id, association id,
 * MD level, LT index and VLAN priority take 1 byte each, followed by a 6-byte MAC address. An
 * empty source returns a configuration of zeros with priority VLANPriority.valueOf(0) and an empty
 * MAC string. encode checks source, searchString and replacement and returns a command string
 * built from an empty string.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

/**
 * Data converter for Link Trace Session Config.
 */
public class LinkTraceSessionConverter implements DataConverter<LinkTraceSessionConfig> {
    /**
     * The length argument is never read; the 11 bytes are taken from offset onward. For example,
     * with offset 4 the five single-byte fields sit at bytes 4 to 8 and the MAC at bytes 9 to 14.
     */
    @Override
    public LinkTraceSessionConfig decode(byte[] source, int offset, int length) throws ConversionException {
        if (GeneralUtil.isEmpty(source)) {
            return new LinkTraceSessionConfig(0, 0, 0, 0, VLANPriority.valueOf(0), "");
        }

        LinkTraceSessionConfig session = new LinkTraceSessionConfig();
        session.setDomainId(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        session.setAssocId(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        session.setMdLevel(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        session.setLtIndex(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
        session.setPriority( VLANPriority.valueOf(new NormalIntConverter().decode(source, offset, 1)) ); offset += 1;
        session.setMacAddress( new MACAddressConverter().decode(source, offset, 6) );
        return session;
    }

    /**
     * An IllegalArgumentException from the checks is logged and rethrown as a ConversionException
     * with the same message.
     */
    @Override
    public Q1CommandString encode(Q1CommandString source, String searchString, LinkTraceSessionConfig replacement) throws ConversionException {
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
