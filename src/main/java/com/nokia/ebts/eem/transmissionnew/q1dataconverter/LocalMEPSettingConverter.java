/*
 * Decodes a local MEP setting as a 2-byte MEP id followed by a 6-byte MAC address. encode checks
 * its arguments and then returns a command string built from an empty string.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

/**
 * Data converter for local MEP Setting.
 */
public class LocalMEPSettingConverter implements DataConverter<MEPSetting> {
    @Override
    public MEPSetting decode(byte[] source, int offset, int length) throws ConversionException {
        MEPSetting result = new MEPSetting();
        // An empty source skips decoding and returns the MEPSetting as its no-argument constructor
        // leaves it. Otherwise the 8 bytes from offset are read whatever length says, so with
        // offset 0 the MAC starts at byte 2.
        if (!GeneralUtil.isEmpty(source)) {
            result.setMepId(new NormalIntConverter().decode(source, offset, 2)); offset += 2;
            result.setMacAddress( new MACAddressConverter().decode(source, offset, 6) );
        }
        return result;
    }

    /**
     * A null replacement reaches checkIfEmpty as null instead of having toString called on it.
     */
    @Override
    public Q1CommandString encode(Q1CommandString source, String searchString, MEPSetting replacement) throws ConversionException {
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
