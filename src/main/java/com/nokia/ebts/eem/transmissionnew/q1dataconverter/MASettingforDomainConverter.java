/*
 * Decodes every MA setting of one domain: a domain id byte, then a run of 43-byte MA records, each
 * decoded by MASettingConverter. The record count comes from expectedLength and is capped at
 * MAX_MA_COUNT. An empty response returns MASettingForDomainId.getEmptyInstance(). encode only
 * validates its inputs and returns an empty command string.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MASettingForDomainId;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class MASettingforDomainConverter implements DataConverter<MASettingForDomainId> {

    /**
     * Upper bound on how many MA records are decoded, whatever expectedLength claims.
     */
    private static final int MAX_MA_COUNT = 10;

    @Override
    public MASettingForDomainId decode(byte[] hexResponse, int start_offset, int expectedLength) throws ConversionException {

        if (GeneralUtil.isEmpty(hexResponse)) {
            return MASettingForDomainId.getEmptyInstance();
        }

        MASettingForDomainId maSettingForDomain = new MASettingForDomainId();

        int offset = start_offset;
        maSettingForDomain.setDomainId(new NormalIntConverter().decode(hexResponse, offset, 1));

        ++offset;

        int COUNT_SIZE = 1;
        int singleMaSettingLength = 42 + COUNT_SIZE;
        // Integer division drops any remainder. For expectedLength 130, (130 - 1) / 43 = 3
        // records; for 100, 99 / 43 = 2; for 500, 11, which the cap below cuts to 10; for 0, -1 /
        // 43 truncates to 0.
        int expected_sus_count = (expectedLength - COUNT_SIZE) / (singleMaSettingLength);

        if (expected_sus_count > MAX_MA_COUNT)
            expected_sus_count = MAX_MA_COUNT;

        // The post-decrement runs the loop exactly as many times as the count held, and not at all
        // when it is zero or negative.
        while (expected_sus_count-- > 0) {
            maSettingForDomain.addMaSetting(new MASettingConverter().decode(hexResponse, offset,
                                                                            singleMaSettingLength));
           // The offset moves a whole 43-byte record, so the next MASettingConverter call starts
           // at the next association id.
           offset += singleMaSettingLength;
        }

        return maSettingForDomain;
    }

    @Override
    public Q1CommandString encode(Q1CommandString commandString, String legacyParameterLabel, MASettingForDomainId parameterValue)
                                    throws ConversionException {
        try {
            GeneralUtil.checkIfEmpty(commandString.toString(), "source");
            GeneralUtil.checkIfEmpty(legacyParameterLabel, "searchString");
            GeneralUtil.checkIfEmpty(parameterValue == null ? null : parameterValue.toString(), "replacement");

            // The input is validated, but the returned command string is always empty.
            return new Q1CommandString("");

        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new ConversionException(e.getMessage());
        }
    }

}
