/*
 * Decodes a loopback session configuration from a Q1 response byte array into a
 * LoopBackSessionConfig. The fields are read one after another from start_offset: domain id (1
 * byte), association id (1), MEG level (1), VLAN id (2), priority (1) and a 6-byte MAC address, 12
 * bytes in all. A fresh NormalIntConverter or MACAddressConverter decodes each field, and the
 * running offset is the only state passed between steps. encode builds nothing and returns null.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class LoopBackSessionConverter implements DataConverter<LoopBackSessionConfig> {

    /**
     * The layout is fixed, so expectedLength is not consulted.
     */
    @Override
    public LoopBackSessionConfig decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        // This stays null for an empty response, so callers receive null rather than a config with
        // no fields set.
        LoopBackSessionConfig loopBackSession = null;

        if (!GeneralUtil.isEmpty(hexResponse)) {
            loopBackSession = new LoopBackSessionConfig();
            int offset = start_offset; // start of Domain Id
            loopBackSession.setDomainId(new NormalIntConverter().decode(hexResponse, offset, 1));
            ++offset; // start of Assoc Id
            loopBackSession.setAssocId(new NormalIntConverter().decode(hexResponse, offset, 1));
            ++offset; // start of Meg Level
            loopBackSession.setMegLevel(MEGLevel.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1)));
            ++offset; // start of vlan
            loopBackSession.setVLanId(new NormalIntConverter().decode(hexResponse, offset, 2));
            // The VLAN id spans two bytes, so the offset jumps by 2. With start_offset 0, priority
            // is byte 5 and the MAC is bytes 6 to 11.
            offset = offset + 2; // start of priority
            loopBackSession.setPriority(VLANPriority.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1)));
            ++offset; // start of mac address
            loopBackSession.setMacAddress(new MACAddressConverter().decode(hexResponse, offset, 6));
        }

        return loopBackSession;
    }

    /**
     * Loopback sessions are only read here, so this always returns null.
     */
    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, LoopBackSessionConfig loopBackSession) throws ConversionException {
        return null;
    }

}
