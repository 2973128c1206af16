/*
 * Decodes a byte block into a collection of associations between link OAM profiles and ports. Each
 * association is a 3-byte record of SB, link OAM state and profile id, read in that order with one
 * shared offset that moves forward. An empty source gives one placeholder association built from
 * three zeros. encode only checks its arguments, as the other converters here do, and returns a
 * command string built from an empty string.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkOAMProfileToPortAssoc;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Data converter for Link OAM Profile to Port Association.
 */
public class LinkOAMProfileToPortAssocConverter implements DataConverter<Collection<LinkOAMProfileToPortAssoc>> {
    @Override
    public Collection<LinkOAMProfileToPortAssoc> decode(byte[] source, int offset, int length) throws ConversionException {
        Collection<LinkOAMProfileToPortAssoc> results = new ArrayList<LinkOAMProfileToPortAssoc>();
        if (GeneralUtil.isEmpty(source)) {
            results.add(new LinkOAMProfileToPortAssoc(0, 0, 0));
            return results;
        }
        // Only whole records are read. For example, length 7 gives two records covering offset to
        // offset+5, and the last byte is ignored.
        int resultCount = length / 3;
        for (int i = 0; i < resultCount; i++) {
            LinkOAMProfileToPortAssoc result = new LinkOAMProfileToPortAssoc();
            result.setSB(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setLinkOamState(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            result.setProfileId(new NormalIntConverter().decode(source, offset, 1)); offset += 1;
            results.add(result);
        }
        return results;
    }

    /**
     * A null source fails in toString with a NullPointerException. The catch only converts
     * IllegalArgumentException, so this exception escapes unchanged.
     */
    @Override
    public Q1CommandString encode(Q1CommandString source, String searchString, Collection<LinkOAMProfileToPortAssoc> replacement) throws ConversionException {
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
