/*
 * Reads the SSM quality level of three interfaces in one exchange. Request sends a fixed Q1
 * command string. Response.Parse decodes three values from the same reply with one
 * QualityLevelConverter and stores them as Eif1, Eif2 and Eif3 on the supplied SSMQualityLevel,
 * which it returns.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.QualityLevelConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SSMQualityLevel;

/**
 * Get Quality Level for SSM Command
 *
 */
public class GetQualityLevelforSSMCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 31, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,4,3") );		
		}
	}	

	public class Response extends Q1CommandNew.Response {
      public SSMQualityLevel Parse(Q1ResponseData response, SSMQualityLevel synch)
          throws Q1ResponseParsingException {

    	try {
    		QualityLevelConverter qlConv = new QualityLevelConverter();
    		
    		// The three decodes differ only in their second argument (0, 1 and 2), so each
    		// interface is read from its own position in the reply, in that order.
    		synch.setEif1(qlConv.decode(response.getData(), 0, 1));
    		
    		synch.setEif2(qlConv.decode(response.getData(), 1, 1));
    		
    		synch.setEif3(qlConv.decode(response.getData(), 2, 1));
    		
    		return synch;
    	} catch (ConversionException ce) {
    		// If the second or third decode fails, the earlier setters have already run. The
    		// object can then hold a partial update when the exception reaches the caller.
    		EMLogger.logError(ce.getStackTrace().toString(), ce);
            throw new Q1ResponseParsingException(ce.getMessage());
        }
      }	
	} 
}
