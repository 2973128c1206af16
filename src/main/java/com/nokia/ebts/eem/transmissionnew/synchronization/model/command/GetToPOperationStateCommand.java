/*
 * Queries the ToP operation state and records it on a Synchronization model. It matches the
 * monitoring-state reader except for its codes and one field of the command string: 1 in the
 * fourth position here, where that reader has 2. Parse fills the passed model in place and returns
 * it.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StateConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

public class GetToPOperationStateCommand extends Q1CommandNew
{
    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException
        {
            super(0, 9, "PAoPSN Synchronization", new Q1CommandString(
                "k:6,3,3,1,0" ) );
        }
    }
    public class Response extends Q1CommandNew.Response
    {
        /**
         * Parse writes into data and returns it, so a null data fails with a NullPointerException
         * at the setter. The reply is read only through getData().
         */
        public Synchronization Parse(Q1ResponseData aResponse, Synchronization data )
            throws Q1ResponseParsingException
        {
            try
            {
                // The state is one position long, read from the start of the reply (start 0,
                // length 1), and replaces the model's previous operation state.
                data.setTopOperationState((new StateConverter()).decode( aResponse.getData(), 0, 1 ));
            }
            catch( ConversionException e )
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // The ConversionException is logged and then converted to
                // Q1ResponseParsingException, so Parse exposes a single failure type.
                throw new Q1ResponseParsingException( e.getMessage() );
            }
            return data;
        }
    }
}
