/*
 * Builds the Q1 request that sets the ToP selection. One template holds three placeholders, and
 * they are filled one after another on the same command: the telecom profile's mode ID, the
 * accepted clock values rendered as a string, and the PTP domain number. If any encode step fails,
 * the whole constructor fails. This command declares no Response class of its own.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StringConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Q1 command setting the ToP selection: telecom profile, accepted clock values and PTP domain number.
 *
 */
public class SetTopSelectionCommand extends Q1CommandNew{

	
	/**
     * Q1 request carrying the ToP selection parameters
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(Synchronization synchronization) throws Q1RequestCreationException {
            // All three placeholder names in this template must match the names used by the encode
            // calls below. Otherwise the matching value has no slot to go into.
            super(0, 4, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,3,13,1,ieeeTelecomProfile,acceptedClockValues,ptpDomainNumber"));
            try {
                // Each encode works on the command produced by the step before it, so after the
                // third call all three placeholders are filled. A null telecom profile throws a
                // NullPointerException at getModeId that the catch below does not handle.
                setQ1Command(new NormalIntConverter().encode(getQ1Command(), "ieeeTelecomProfile",
                        synchronization.getTelecomProfile().getModeId()));
                // The accepted clock value list is first turned into a single string by
                // TransmissionUtilities and then encoded as text with a StringConverter rather
                // than as an integer.
                setQ1Command(new StringConverter().encode(getQ1Command(), "acceptedClockValues",
                        TransmissionUtilities.getAcceptedClockValues(synchronization.getAcceptedClockValList())));
                setQ1Command(new NormalIntConverter().encode(getQ1Command(), "ptpDomainNumber",
                        synchronization.getPtpDomainNumber()));
            } catch (ConversionException exception) {
                // A failure in any of the three steps is logged and rethrown as
                // Q1RequestCreationException, so the constructor returns no request, not even one
                // with some fields already encoded.
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                throw new Q1RequestCreationException(exception.getMessage());
            }

        }


    }


}
