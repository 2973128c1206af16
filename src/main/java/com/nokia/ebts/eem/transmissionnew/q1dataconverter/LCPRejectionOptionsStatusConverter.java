/*
 * Decodes fixed 43-byte LCP rejection records into LCPRejectionOptions objects, from offset to the
 * end of source and in buffer order. Each record opens with interface, start timeslot and
 * negotiation-leg bytes, then a block of sent option values and a block of requested option values
 * with the same layout, each field read through NormalIntConverter or IPAddressConverter. Unlike
 * the LCP options converter above, no channel id is assigned.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;

import java.util.ArrayList;

/**
 * This converter is to convert byte[] to Array of LCPRejectionOptions object.
 */
public class LCPRejectionOptionsStatusConverter {


    public ArrayList<LCPRejectionOptions> decode(byte[] source, int offset, int length)
    throws ConversionException {
        int i = 0;
        ArrayList<LCPRejectionOptions> LCPRejectionOptionsStatusArray = new ArrayList<LCPRejectionOptions>();
        try
        {
            // 43 is 3 header bytes plus two 20-byte blocks; with offset 0 records begin at 0, 43
            // and 86, and the length argument is not read.
            for (i = offset; i < source.length; i = i + 43) {

                LCPRejectionOptions LCPRejectionOptionsObj= new LCPRejectionOptions();

                LCPRejectionOptionsObj.setInterfaceID(new NormalIntConverter().decode(source, i, 1));
                LCPRejectionOptionsObj.setStartTS(new NormalIntConverter().decode(source, i + 1, 1));
                LCPRejectionOptionsObj.setNegotiationLeg(new NormalIntConverter().decode(source, i + 2, 1));
                // The sent block spans record bytes 3 to 22: mru (2), char map (4), two
                // compression fields (2 each), mrru (2), endpoint class (1), endpoint address (4),
                // then three one-byte header-format fields.
                LCPRejectionOptionsObj.setSent_mru(new NormalIntConverter().decode(source,i + 3, 2));
                LCPRejectionOptionsObj.setSent_asyncContrlCharMap(new NormalIntConverter().decode(source,i + 5, 4));
                LCPRejectionOptionsObj.setSent_protocolFieldComprsn(new NormalIntConverter().decode(source,i + 9, 2));
                LCPRejectionOptionsObj.setSent_addressContrlFldComprsn(new NormalIntConverter().decode(source,i + 11, 2));
                LCPRejectionOptionsObj.setSent_mrru(new NormalIntConverter().decode(source,i + 13, 2));
                LCPRejectionOptionsObj.setSent_endpointDescrClass(new NormalIntConverter().decode(source,i + 15, 1));
                LCPRejectionOptionsObj.setSent_endpointDescrAddress(new IPAddressConverter().decode(source,i + 16, 4));
                LCPRejectionOptionsObj.setSent_mpHdrFormatCode(new NormalIntConverter().decode(source,i + 20, 1));
                LCPRejectionOptionsObj.setSent_mpHdrFormatClass(new NormalIntConverter().decode(source,i + 21, 1));
                LCPRejectionOptionsObj.setSent_shortSeqHeaderFormat(new NormalIntConverter().decode(source, i + 22, 1));
                // Each requested field lies 20 bytes after its sent counterpart, so mru moves from
                // 3 to 23 and endpoint address from 16 to 36; the block ends at byte 42, the
                // record's last.
                LCPRejectionOptionsObj.setReqd_mru(new NormalIntConverter().decode(source, i + 23, 2));
                LCPRejectionOptionsObj.setReqd_asyncContrlCharMap(new NormalIntConverter().decode(source, i + 25, 4));
                LCPRejectionOptionsObj.setReqd_protocolFieldComprsn(new NormalIntConverter().decode(source, i + 29, 2));
                LCPRejectionOptionsObj.setReqd_addressContrlFldComprsn(new NormalIntConverter().decode(source, i + 31, 2));
                LCPRejectionOptionsObj.setReqd_mrru(new NormalIntConverter().decode(source, i + 33, 2));
                LCPRejectionOptionsObj.setReqd_endpointDescrClass(new NormalIntConverter().decode(source, i + 35, 1));
                LCPRejectionOptionsObj.setReqd_endpointDescrAddress(new IPAddressConverter().decode(source, i + 36, 4));
                LCPRejectionOptionsObj.setReqd_mpHdrFormatCode(new NormalIntConverter().decode(source, i + 40, 1));
                LCPRejectionOptionsObj.setReqd_mpHdrFormatClass(new NormalIntConverter().decode(source, i + 41, 1));
                LCPRejectionOptionsObj.setReqd_shortSeqHeaderFormat(new NormalIntConverter().decode(source, i + 42, 1));

                LCPRejectionOptionsStatusArray.add(LCPRejectionOptionsObj);
            }
            return LCPRejectionOptionsStatusArray;
        }
        catch (final IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }

}
