/*
 * Reads three ToP selection values from one reply and stores them on a Synchronization model: the
 * telecom profile, the list of accepted clock values and the PTP domain number. The fields lie
 * back to back in the reply data, and Parse decodes them in order into the caller's model.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IntegerListConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

public class GetTopSelectionCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request
    {
        public Request() throws Q1RequestCreationException
        {
            super(0, 3, "PAoPSN Synchronization", new Q1CommandString( "k:6,3,3,13,0" ) );
        }
    }

    public class Response extends Q1CommandNew.Response
    {
        public Synchronization Parse(Q1ResponseData aResponse, Synchronization data)
            throws Q1ResponseParsingException
        {
            try
            {
                // The first position (start 0, length 1) is decoded as an int. It is then mapped
                // through TransmissionUtilities.getTelecomProfile before it is stored, so the
                // model holds the mapped profile rather than the raw number.
                data.setTelecomProfile(TransmissionUtilities.getTelecomProfile((new NormalIntConverter()).decode(aResponse
                    .getData(), 0, 1)));
                // Positions 1 to 5 are decoded as one list. The offsets are contiguous: 0+1 = 1
                // and 1+5 = 6. Changing the length of one field therefore means shifting the start
                // of every later field.
                data.setAcceptedClockValList( (new IntegerListConverter()).decode(
                        aResponse.getData(), 1, 5 ) );
                // The domain number is the single position right after the list, at start 6 with
                // length 1.
                data.setPtpDomainNumber( (new NormalIntConverter()).decode(
                            aResponse.getData(), 6, 1 ) );
            }
            catch( ConversionException e )
            {
                // If any of the three decodes fails, the rest are skipped. Setters that already
                // ran have written into data, so a failure can leave the model partly updated.
                EMLogger.logError(e.getStackTrace().toString(), e);
                throw new Q1ResponseParsingException( e.getMessage() );
            }
            return data;
        }
    }
}
