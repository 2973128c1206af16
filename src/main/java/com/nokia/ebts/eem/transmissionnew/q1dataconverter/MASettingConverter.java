/*
 * Decodes one MA setting: an association id byte followed by a 42-byte MA name read by
 * StringConverter, 43 bytes in all. MASettingforDomainConverter calls decode once for each record
 * in a domain. encode only validates its inputs and returns an empty Q1CommandString.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MASetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class MASettingConverter implements DataConverter<MASetting> {

    @Override
    public MASetting decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {

        // Created before the emptiness check, so an empty response returns a non-null MASetting
        // with no fields set.
        MASetting maSetting = new MASetting();
        if (!GeneralUtil.isEmpty(hexResponse)) {
            int offset = start_offset;
            maSetting.setAssocId(new NormalIntConverter().decode(hexResponse, offset, 1));

            ++offset;
            // The name is a fixed 42 bytes. With start_offset 0 it is bytes 1 to 42, giving the
            // 43-byte record that MASettingforDomainConverter steps over.
            maSetting.setMaName(new StringConverter().decode(hexResponse, offset, 42));
       }

        return maSetting;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, MASetting parameterValue)
                                    throws ConversionException {
        try {
            GeneralUtil.checkIfEmpty(commandString.toString(), "source");
            GeneralUtil.checkIfEmpty(legacyParameterLabel, "searchString");
            // parameterValue is checked, but neither it nor the label appears in the result, which
            // is always empty.
            GeneralUtil.checkIfEmpty(parameterValue == null ? null : parameterValue.toString(), "replacement");

            return new Q1CommandString("");
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw new ConversionException(e.getMessage());
        }
    }

}
