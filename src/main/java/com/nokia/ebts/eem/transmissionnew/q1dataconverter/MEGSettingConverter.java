/*
 * Decodes a list of MEG settings, each a 49-byte record: a 48-byte MEG id read by MEGIdConverter
 * followed by a one-byte MEG level. The record count is expectedLength / 49, and a running offset
 * moves from record to record. encode returns null.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

public class MEGSettingConverter implements DataConverter<Collection<MEGSetting>> {

    @Override
    public Collection<MEGSetting> decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {
        // An ArrayList keeps the MEG settings in response order.
        Collection<MEGSetting> megSettings = new ArrayList<>();

        // For example, expectedLength 98 gives 2 records. 50 gives 1, and the extra byte is
        // ignored. Anything below 49 gives 0, so an empty list is returned without touching the
        // array.
        int megLevelsCount = expectedLength / (48 + 1);
        int offset = start_offset;

        for (int i = 0; i < megLevelsCount; i++) {

            // The emptiness check applies only when exactly one record is expected; in that case
            // an empty response returns the empty list.
            if (megLevelsCount == 1) {
                if ( GeneralUtil.isEmpty(hexResponse)) {
                    return megSettings;
                }
            }

            MEGSetting mep = new MEGSetting();

            mep.setMegId(new MEGIdConverter().decode(hexResponse, offset, 48));

            // The level byte follows the 48-byte id, and the next record starts at start_offset +
            // 49.
            offset = offset + 48;

            mep.setMegLevel(MEGLevel.valueOf(new NormalIntConverter().decode(hexResponse, offset, (1))));
            offset++;

            megSettings.add(mep);
        }

        return megSettings;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, Collection<MEGSetting> parameterValue)
                                    throws ConversionException {
        return null;
    }

}
