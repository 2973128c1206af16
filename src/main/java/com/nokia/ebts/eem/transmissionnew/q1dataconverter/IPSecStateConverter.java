/*
 * Maps a single status byte to an IPSecState value, falling back to DISABLED for any code it does
 * not recognise. Lookup errors and other failures are logged and reported as ConversionException.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecState;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

/**
 * This converter is to convert byte array to respective IPSecState object.
 * IF 0 - Disabled ,1- Enabled , 2- Probe
 */
public class IPSecStateConverter{


    public IPSecState decode(byte[] source, int offset, int length) throws ConversionException {
        // Preset to DISABLED, which the final else branch also assigns.
        IPSecState ipSecState = IPSecState.DISABLED;
        int state = 0;
        
        try
        {
            GeneralUtil.checkIfEmpty(source.toString(), "source");

            // An offset past the end is raised explicitly so it reaches the catch below with the
            // message "Offset is greater than array length"; a negative offset fails on the array
            // access instead and is converted the same way. length is not used.
            if (offset >= source.length) {
                throw new ArrayIndexOutOfBoundsException(
                        "Offset is greater than array length");
            }
            // The byte is sign-extended, so a stored 0xFF reads as -1 and falls to the DISABLED
            // branch.
            state = source[offset];

            if(state == 0 )
            {
                ipSecState = IPSecState.DISABLED;
            }else if(state == 1 )
            {
                ipSecState = IPSecState.ENABLED;
            } else if(state == 2 )

            {
                ipSecState = IPSecState.PROBE;
            }else
            {
                ipSecState = IPSecState.DISABLED;
            }

            return ipSecState;
        }
        catch (final Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new ConversionException(exception.getMessage());            
        }
    }

}
