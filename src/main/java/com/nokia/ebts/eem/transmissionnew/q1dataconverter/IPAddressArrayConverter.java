/*
 * Decodes a buffer of packed four-byte addresses into a list of IPAddress objects through
 * IPAddressConverter, dropping every entry that prints as 0.0.0.0. The result keeps buffer order.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This converter is to convert byte array to a list of IPAddress objects,
 * skipping zero addresses.
 */
public class IPAddressArrayConverter {

     public List<IPAddress> decode(byte[] source, int offset, int length)
            throws ConversionException {
        // Compared with the toString of each decoded address to detect unused slots.
        final String zeroIP = "0.0.0.0";
        List<IPAddress> IPAddressArray = new ArrayList<IPAddress>();
        
        try
        {
             String strCheck = "";
             // Arrays.toString gives text such as "[10, 0, 0, 1]" for the emptiness check, and the
             // string "null" for a null array.
             strCheck = Arrays.toString(source);
            GeneralUtil.checkIfEmpty(strCheck, "source");
            length = source.length;
            if(length > offset)
            {
                for (int i = 0; i < length; ) {
                    IPAddress ipAddress = new IPAddressConverter().decode(
                            source, i, 4);
                    if(!ipAddress.toString().equals(zeroIP)){
                        IPAddressArray.add(ipAddress);
                    }
                    i=i+4;
                }
            }
            return IPAddressArray;
        }
        catch (final IllegalArgumentException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());
        }
    }

}
