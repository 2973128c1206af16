/*
 * Decodes fixed 45-byte IPCP option records into IPCPOptionsStatus objects, one per record from
 * offset to the end of source. Each record holds a bundle byte followed by a transmit block and a
 * receive block of the same layout, with fields read through NormalIntConverter and
 * IPAddressConverter and set on the object in record order.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPOptionsStatus;

import java.util.ArrayList;

/**
 * This converter is to convert byte[] to Array of IPCPOptionsStatus object.
 */
public class IPCPOptionsStatusArrayConverter {


    public ArrayList<IPCPOptionsStatus> decode(byte[] source, int offset, int length)
    throws ConversionException {
        int i = 0;

        ArrayList<IPCPOptionsStatus> IPCPOptionsStatusArray = new ArrayList<IPCPOptionsStatus>();

        try
        {
            // The stride of 45 is one bundle byte plus two 22-byte blocks; the length argument is
            // not read, so the second record begins at offset + 45.
            for (i = offset; i < source.length; i = i + 45) {
                IPCPOptionsStatus IPCPOptionsStatusObj = new IPCPOptionsStatus();
                IPCPOptionsStatusObj.setBundleSB(new NormalIntConverter().decode(source, i, 1));
                // The transmit block spans record bytes 1 to 22: a four-byte address, then fields
                // of 1, 2, 2, 4, 4, 4 and 1 bytes.
                IPCPOptionsStatusObj.setTx_IPAddress(new IPAddressConverter().decode(source, i + 1, 4));
                IPCPOptionsStatusObj.setTx_ipHeaderCompression(new NormalIntConverter().decode(source, i + 5, 1));
                IPCPOptionsStatusObj.setTx_ipHdrComprsnPrtcol(new NormalIntConverter().decode(source, i + 6, 2));
                IPCPOptionsStatusObj.setTx_nonTcpSpace(new NormalIntConverter().decode(source, i + 8, 2));
                IPCPOptionsStatusObj.setTx_maxPeriod(new NormalIntConverter().decode(source, i + 10, 4));
                IPCPOptionsStatusObj.setTx_maxTime(new NormalIntConverter().decode(source, i + 14, 4));
                IPCPOptionsStatusObj.setTx_maxHeader(new NormalIntConverter().decode(source, i + 18, 4));
                IPCPOptionsStatusObj.setTx_minWrap(new NormalIntConverter().decode(source, i + 22, 1));
                // The receive block sits exactly 22 bytes after the transmit one, so each Rx field
                // offset is its Tx counterpart plus 22: the address moves from 1 to 23 and minWrap
                // from 22 to 44. With offset 0 the second record's receive address is read at 68.
                IPCPOptionsStatusObj.setRx_IPAddress(new IPAddressConverter().decode(source, i + 23, 4));
                IPCPOptionsStatusObj.setRx_ipHeaderCompression(new NormalIntConverter().decode(source, i + 27, 1));
                IPCPOptionsStatusObj.setRx_ipHdrComprsnPrtcol(new NormalIntConverter().decode(source, i + 28, 2));
                IPCPOptionsStatusObj.setRx_nonTcpSpace(new NormalIntConverter().decode(source, i + 30, 2));
                IPCPOptionsStatusObj.setRx_maxPeriod(new NormalIntConverter().decode(source, i + 32, 4));
                IPCPOptionsStatusObj.setRx_maxTime(new NormalIntConverter().decode(source, i + 36, 4));
                IPCPOptionsStatusObj.setRx_maxHeader(new NormalIntConverter().decode(source, i + 40, 4));
                IPCPOptionsStatusObj.setRx_minWrap(new NormalIntConverter().decode(source, i + 44, 1));

                IPCPOptionsStatusArray.add(IPCPOptionsStatusObj);
            }

            return IPCPOptionsStatusArray;
        }
        catch (final IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }

}
