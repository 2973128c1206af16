/*
 * Decodes a buffer of two-byte records into IPCPBundleState entries, each a bundle number and a
 * state value read through NormalIntConverter, in buffer order.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;

import java.util.ArrayList;

/**
 * This converter is to convert byte[] to Array of IPCPBundleState object.
 */
public class IPCPBundleStateArrayConverter {


    public ArrayList<IPCPBundleState> decode(byte[] source, int offset, int length)
    throws ConversionException {


        ArrayList<IPCPBundleState> ipcpBundleStateArray = new ArrayList<IPCPBundleState>();

        try
        {
            // Records start at offset and repeat every two bytes until the end of source; the
            // length argument is not consulted.
            for (int i = offset; i < source.length; i = i + 2) {

                IPCPBundleState IPCPObj = new IPCPBundleState();
                
                // The stored bundle number is the first byte's value minus 10, so a byte decoding
                // to 12 becomes bundle 2.
                IPCPObj.setBundleSB(
                        new NormalIntConverter().decode(source, i, 1).intValue() - 10);


                // The second byte is stored as decoded, without adjustment.
                IPCPObj.setState(
                        new NormalIntConverter().decode(source, i+1, 1));


                ipcpBundleStateArray.add(IPCPObj);
            }

            return ipcpBundleStateArray;
        }
        catch (final IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }

}
