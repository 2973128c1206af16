/*
 * Decodes a loss measurement session configuration from a Q1 response into a
 * LossMeasurementSessionConfig; encode returns null. The layout matches LoopBackSessionConverter,
 * with one extra transmission-period byte before the MAC: domain id (1 byte), association id (1),
 * MEG level (1), VLAN id (2), priority (1), transmission period (1) and MAC (6), 13 bytes in all.
 * Each field is read by a fresh NormalIntConverter or MACAddressConverter at a running offset.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.TransmissionPeriod;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class LossMeasurementSessionConverter implements DataConverter<LossMeasurementSessionConfig> {

    /**
     * expectedLength is not used, because the record layout is fixed.
     */
    @Override
    public LossMeasurementSessionConfig decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        // This stays null when the response is empty, so callers must handle a null config.
        LossMeasurementSessionConfig lossMeasurementSession = null;

        if (!GeneralUtil.isEmpty(hexResponse)) {
            lossMeasurementSession = new LossMeasurementSessionConfig();
            int offset = start_offset; // start of Domain Id
            lossMeasurementSession.setDomainId(new NormalIntConverter().decode(hexResponse, offset, 1));
            ++offset; // start of Assoc Id
            lossMeasurementSession.setAssocId(new NormalIntConverter().decode(hexResponse, offset, 1));
            ++offset; // start of Meg Level
            lossMeasurementSession.setMegLevel(MEGLevel.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1)));
            ++offset; // start of vlan
            lossMeasurementSession.setVLanId(new NormalIntConverter().decode(hexResponse, offset, 2));
            // The VLAN id is two bytes wide, hence the jump of 2 before priority.
            offset = offset + 2; // start of priority
            lossMeasurementSession.setPriority(VLANPriority.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1)));
            ++offset; // start of transmission frq
            // The transmission period is one byte mapped through TransmissionPeriod. With
            // start_offset 0 it is byte 6, and the MAC follows at bytes 7 to 12.
            lossMeasurementSession.setTransmissionPeriod(TransmissionPeriod.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1)));
            ++offset; // start of mac address
            lossMeasurementSession.setMacAddress(new MACAddressConverter().decode(hexResponse, offset, 6));
        }

        return lossMeasurementSession;
    }

    /**
     * Session configs are only decoded here, and this returns null.
     */
    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, LossMeasurementSessionConfig lossMeasurementSession) throws ConversionException {
        return null;
    }

}
