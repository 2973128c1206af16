/*
 * Decodes fixed 42-byte LCP option records into LCPOptionsStatus objects from offset to the end of
 * source. Each record starts with an interface byte and a start timeslot byte, followed by a
 * transmit block and a receive block of identical layout, with fields read through
 * NormalIntConverter and IPAddressConverter. The channel id is not read from the data but assigned
 * from the record's position within this call.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;

import java.util.ArrayList;

/**
 * This converter is to convert byte[] to Array of LCPOptionsStatus object.
 */
public class LCPOptionsStatusArrayConverter {


    public ArrayList<LCPOptionsStatus> decode(byte[] source, int offset, int length)
    throws ConversionException {

        // Declared outside the loop so the count carries across records; it starts at 0 on every
        // decode call, so the record at offset always gets channel 1 whatever offset is.
        int intChnId=0;
        ArrayList<LCPOptionsStatus> LCPOptionsStatusArray = new ArrayList<LCPOptionsStatus>();

        try
        {
            // 42 is 2 header bytes plus two 20-byte blocks; length is not read and the loop stops
            // once i reaches source.length.
            for (int i = offset; i < source.length; i = i + 42) {

                LCPOptionsStatus LCPOptionsStatusObj = new LCPOptionsStatus();
                // Channel ids are numbered sequentially from 1
                intChnId = intChnId + 1;
                LCPOptionsStatusObj.setChannelid(intChnId);

                LCPOptionsStatusObj.setInterfaceID(new NormalIntConverter().decode(source, i, 1));
                LCPOptionsStatusObj.setStartTS(new NormalIntConverter().decode(source, i + 1, 1));
                // The transmit block covers record bytes 2 to 21: mru (2), char map (4), two
                // compression fields (2 each), mrru (2), endpoint class (1), endpoint address (4),
                // then three one-byte header-format fields.
                LCPOptionsStatusObj.setTx_mru(new NormalIntConverter().decode(source, i + 2, 2));
                LCPOptionsStatusObj.setTx_asyncContrlCharMap(new NormalIntConverter().decode(source, i + 4, 4));
                LCPOptionsStatusObj.setTx_protocolFieldComprsn(new NormalIntConverter().decode(source, i + 8, 2));
                LCPOptionsStatusObj.setTx_addressCntrlFldCmprsn(new NormalIntConverter().decode(source, i + 10, 2));
                LCPOptionsStatusObj.setTx_mrru(new NormalIntConverter().decode(source, i + 12, 2));
                LCPOptionsStatusObj.setTx_endpointDescrClass(new NormalIntConverter().decode(source, i + 14, 1));
                LCPOptionsStatusObj.setTx_endpointDescrAddress(new IPAddressConverter().decode(source, i + 15, 4));
                LCPOptionsStatusObj.setTx_mpHdrFormatCode(new NormalIntConverter().decode(source, i + 19, 1));
                LCPOptionsStatusObj.setTx_mpHdrFormatClass(new NormalIntConverter().decode(source, i + 20, 1));
                LCPOptionsStatusObj.setTx_shortSeqHeaderFormat(new NormalIntConverter().decode(source, i + 21, 1));
                // Receive fields sit 20 bytes after their transmit counterparts: mru moves from 2
                // to 22, endpoint address from 15 to 35, and short sequence header from 21 to 41,
                // the record's last byte.
                LCPOptionsStatusObj.setRx_mru(new NormalIntConverter().decode(source, i + 22, 2));
                LCPOptionsStatusObj.setRx_asyncContrlCharMap(new NormalIntConverter().decode(source, i + 24, 4));
                LCPOptionsStatusObj.setRx_protocolFieldComprsn(new NormalIntConverter().decode(source, i + 28, 2));
                LCPOptionsStatusObj.setRx_addressCntrlFldCmprsn(new NormalIntConverter().decode(source, i + 30, 2));
                LCPOptionsStatusObj.setRx_mrru(new NormalIntConverter().decode(source, i + 32, 2));
                LCPOptionsStatusObj.setRx_endpointDescrClass(new NormalIntConverter().decode(source, i + 34, 1));
                LCPOptionsStatusObj.setRx_endpointDescrAddress(new IPAddressConverter().decode(source, i + 35, 4));
                LCPOptionsStatusObj.setRx_mpHdrFormatCode(new NormalIntConverter().decode(source, i + 39, 1));
                LCPOptionsStatusObj.setRx_mpHdrFormatClass(new NormalIntConverter().decode(source, i + 40, 1));
                LCPOptionsStatusObj.setRx_shortSeqHeaderFormat(new NormalIntConverter().decode(source, i + 41, 1));

                LCPOptionsStatusArray.add(LCPOptionsStatusObj);
            }

            return LCPOptionsStatusArray;
        }
        catch (final IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }

}
