/*
 * Decodes a list of MD settings, in which each record is a domain id (1 byte), a 42-byte MD name
 * read by StringConverter, and an MD level (1 byte), 44 bytes per record. The number of records is
 * expectedLength / 42, and the offset runs through all records in turn. An empty response gives an
 * empty list, never null. encode only validates its inputs and returns an empty command string.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

public class MDSettingConverter implements DataConverter<Collection<MDSetting>> {

    @Override
    public Collection<MDSetting> decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {

        // An ArrayList keeps the records in the order they appear in the response.
        Collection<MDSetting> mdSettings = new ArrayList<>();

        if (!GeneralUtil.isEmpty(hexResponse)) {
            // Integer division sets the count; for example, expectedLength 132 gives 132 / 42 = 3
            // records.
            int mdLevelsCount = expectedLength / 42;
            int offset = start_offset;

            // Each pass advances the offset by 44 bytes. With start_offset 0, the second record's
            // domain id is at byte 44.
            for (int i = 0; i < mdLevelsCount; i++) {
                MDSetting mdSetting = new MDSetting();

                mdSetting.setDomainId(new NormalIntConverter().decode(hexResponse, offset, 1));

                ++offset;
                mdSetting.setMdName(new StringConverter().decode(hexResponse, offset, 42));

                // The MD level is the byte directly after the 42-byte name, at record start + 43.
                offset = offset + 42;
                mdSetting.setMdLevel(new NormalIntConverter().decode(hexResponse, offset, 1));

                // Stepping past the level byte leaves the offset at the next record's domain id.
                ++offset;
                mdSettings.add(mdSetting);
            }
        }

        return mdSettings;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, Collection<MDSetting> parameterValue)
                                    throws ConversionException {
        try {
            GeneralUtil.checkIfEmpty(commandString.toString(), "source");
            GeneralUtil.checkIfEmpty(legacyParameterLabel, "searchString");
            GeneralUtil.checkIfEmpty(parameterValue == null ? null : parameterValue.toString(), "replacement");

            // The result is always an empty command string; nothing from parameterValue is
            // written.
            return new Q1CommandString("");
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            throw new ConversionException(e.getMessage());
        }
    }

}
