/*
 * Decodes an MA VLAN setting from 3 bytes: a two-byte VLAN id followed by a one-byte priority. An
 * empty response returns a setting constructed with 0 and 0. encode only validates its inputs and
 * returns an empty command string.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAVlanSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class MAVlanSettingConverter implements DataConverter<MAVlanSetting> {


    @Override
    public MAVlanSetting decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        // Built before the emptiness check. On empty input a separate MAVlanSetting(0, 0) is
        // returned instead, so the result is never null.
        MAVlanSetting vlanSetting = new MAVlanSetting();

        if (GeneralUtil.isEmpty(hexResponse)) {
            return new MAVlanSetting(0, 0);
        }

        int offset = start_offset;
        vlanSetting.setVlanId(new NormalIntConverter().decode(hexResponse, offset, 2));
        // The VLAN id is two bytes, so priority is at start_offset + 2.
        offset = offset + 2;

        // expectedLength is never read, so exactly 3 bytes are decoded from start_offset.
        vlanSetting.setVlanPrio(new NormalIntConverter().decode(hexResponse, offset, 1));

        return vlanSetting;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, MAVlanSetting parameterValue)
                                    throws ConversionException {
        try {
            GeneralUtil.checkIfEmpty(commandString.toString(), "source");
            GeneralUtil.checkIfEmpty(legacyParameterLabel, "searchString");
            // A null parameterValue is turned into null before the check, to avoid calling
            // toString on it.
            GeneralUtil.checkIfEmpty(parameterValue == null ? null : parameterValue.toString(), "replacement");

            // Nothing from the parameter is written, and the result is always an empty command
            // string.
            return new Q1CommandString("");
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw new ConversionException(e.getMessage());
        }
    }

}
