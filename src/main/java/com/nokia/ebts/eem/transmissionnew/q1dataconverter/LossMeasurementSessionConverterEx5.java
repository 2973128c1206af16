/*
 * Decodes an EX5 loss measurement session configuration into a LossMeasurementSessionConfigEx5;
 * encode returns null. The byte layout is the same as in LossMeasurementSessionConverter, 13
 * bytes: domain id, association id, level, two-byte VLAN id, priority, transmission period and a
 * 6-byte MAC. Two things differ. The level is stored as a plain integer MD level instead of a
 * MEGLevel, and the period is mapped through TransmissionPeriodEnum.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfigEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.TransmissionPeriodEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class LossMeasurementSessionConverterEx5 implements DataConverter<LossMeasurementSessionConfigEx5> {

    /**
     * expectedLength is ignored, and the field offsets are fixed.
     */
    @Override
    public LossMeasurementSessionConfigEx5 decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        // This is null for an empty response, and callers get null rather than an empty config.
        LossMeasurementSessionConfigEx5 lossMeasurementSession = null;

        if (!GeneralUtil.isEmpty(hexResponse)) {
            lossMeasurementSession = new LossMeasurementSessionConfigEx5();
            int offset = start_offset; // start of Domain Id
            lossMeasurementSession.setDomainId(new NormalIntConverter().decode(hexResponse, offset, 1));
            ++offset; // start of Assoc Id
            lossMeasurementSession.setAssocId(new NormalIntConverter().decode(hexResponse, offset, 1));
            ++offset; // start of MD Level
            // The decoded integer is stored directly, with no enum lookup, unlike the MEGLevel
            // mapping in the non-EX5 converter.
            lossMeasurementSession.setMdLevel(new NormalIntConverter().decode(hexResponse, offset, 1));
            ++offset; // start of vlan
            lossMeasurementSession.setVLanId(new NormalIntConverter().decode(hexResponse, offset, 2));
            offset = offset + 2; // start of priority
            lossMeasurementSession.setPriority(VLANPriority.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1)));
            ++offset; // start of transmission frq
            // TransmissionPeriodEnum is used here, not TransmissionPeriod, so the two session
            // converters are not interchangeable.
            lossMeasurementSession.setTransmissionPeriod(TransmissionPeriodEnum.valueOf(new NormalIntConverter().decode(hexResponse, offset, 1)));
            ++offset; // start of mac address
            // With start_offset 0 the MAC is bytes 7 to 12.
            lossMeasurementSession.setMacAddress(new MACAddressConverter().decode(hexResponse, offset, 6));
        }

        return lossMeasurementSession;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, LossMeasurementSessionConfigEx5 lossMeasurementSession) throws ConversionException {
        return null;
    }

}
