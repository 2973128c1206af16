/*
 * Turns a byte block read from the network element into a collection of link OAM profile settings,
 * and checks arguments for the reverse direction. decode walks the block in fixed 81-byte records,
 * decoding each field with a fresh NormalIntConverter or StringConverter and moving one shared
 * offset forward, so field order and widths must match the wire layout exactly. An empty source
 * yields a single all-zero placeholder record, not an empty collection. encode only checks its
 * three arguments and returns a command string built from an empty string.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkOAMProfileSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Data converter for Link OAM Profile Setting.
 */
public class LinkOAMProfileSettingConverter implements DataConverter<Collection<LinkOAMProfileSetting>> {
    /**
     * Reads the records one after another from offset. The length argument only decides how many
     * records are read; it does not bound the reads. For example, offset 0 and length 162 give two
     * records, and the second begins at byte 81.
     */
    @Override
    public Collection<LinkOAMProfileSetting> decode(byte[] source, int offset, int length) throws ConversionException {
        Collection<LinkOAMProfileSetting> results = new ArrayList<LinkOAMProfileSetting>();
        // An empty source still returns one element, so callers get a setting with profile id 0,
        // an empty name, and every counter, threshold and window set to 0.
        if (GeneralUtil.isEmpty(source)) {
            LinkOAMProfileSetting result = new LinkOAMProfileSetting();
            result.setProfileId(0);
            result.setProfileName("");
            result.setActiveMode(0);
            result.setOamPDUCounter(0);
            result.setLinkLostTime(0);
            result.setRemoteLBTimeout(0);
            result.setTestFrameRate(0);
            result.setLinkEventState(0);
            result.setLinkEventRepetition(0);
            result.setAlarmClearanceDelay(0);
            result.setErrSymPeriodEvThres(0);
            result.setErrSymPeriodEvWindow(0);
            result.setErrFrameEventThres(0);
            result.setErrFrameEventWindow(0);
            result.setErrFramePeriodEvThres(0);
            result.setErrFramePeriodEvWindow(0);
            result.setErrFrameSecSumEvThres(0);
            result.setErrFrameSecSumEvWindow(0);
            results.add(result);
            return results;
        }
        // The record count is length divided by 81, rounded down; leftover bytes produce no
        // record.
        int resultCount = length / 81;
        for (int i = 0; i < resultCount; i++) {
            LinkOAMProfileSetting result = new LinkOAMProfileSetting();
            // Field widths add up to the 81 bytes used as the divisor above: id 1, name 40, three
            // 1-byte fields, two 2-byte fields, three 1-byte fields, an 8-byte threshold, four
            // 4-byte fields and three 2-byte fields. Changing a width without changing the divisor
            // misaligns every later record.
            result.setProfileId(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setProfileName( new StringConverter().decode(source, offset, 40) ); offset += 40;
            result.setActiveMode(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setOamPDUCounter(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setLinkLostTime(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setRemoteLBTimeout(new NormalIntConverter().decode(source, offset, 2)); offset += 2;
            result.setTestFrameRate(new NormalIntConverter().decode(source, offset, 2)); offset += 2;
            result.setLinkEventState(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setLinkEventRepetition(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setAlarmClearanceDelay(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setErrSymPeriodEvThres(new NormalIntConverter().decode(source, offset, 8)); offset += 8;
            result.setErrSymPeriodEvWindow(new NormalIntConverter().decode(source, offset, 4)); offset += 4;
            result.setErrFrameEventThres(new NormalIntConverter().decode(source, offset, 4)); offset += 4;
            result.setErrFrameEventWindow(new NormalIntConverter().decode(source, offset, 4)); offset += 4;
            result.setErrFramePeriodEvThres(new NormalIntConverter().decode(source, offset, 4)); offset += 4;
            result.setErrFramePeriodEvWindow(new NormalIntConverter().decode(source, offset, 2)); offset += 2;
            result.setErrFrameSecSumEvThres(new NormalIntConverter().decode(source, offset, 2)); offset += 2;
            result.setErrFrameSecSumEvWindow(new NormalIntConverter().decode(source, offset, 2)); offset += 2;
            results.add(result);
        }
        return results;
    }

    /**
     * Checks that source, searchString and replacement are not empty through
     * GeneralUtil.checkIfEmpty. Any IllegalArgumentException is logged and rethrown as a
     * ConversionException with its message. A null replacement is passed on as null, so toString
     * is never called on it. A null source throws NullPointerException from toString, which the
     * catch does not convert. When the checks pass, the result holds none of the replacement data.
     */
    @Override
    public Q1CommandString encode(Q1CommandString source, String searchString, Collection<LinkOAMProfileSetting> replacement) throws ConversionException {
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
