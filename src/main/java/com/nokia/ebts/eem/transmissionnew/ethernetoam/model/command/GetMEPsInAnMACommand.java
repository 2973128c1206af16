/*
 * Builds an Ethernet OAM query from a domain id and an association id, and decodes the reply into
 * one MEPConfig. The ids live on the outer command. Request is an inner class, so its constructor
 * reads them when it runs. They must therefore be set, through the two-argument constructor or the
 * setters, before a Request is created. Response decodes the whole payload with
 * MEPConfigConverter. It logs a ConversionException and rethrows it as a
 * Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MEPConfigConverter;

/**
 * This class is used to provide GetMEPsInAnMACommand for Q1 Handler and contains Request and Response child classes
 *
 */

public class GetMEPsInAnMACommand extends Q1CommandNew
{
	/**
	 * Only Request's constructor reads this. A null value is concatenated into the command text as
	 * the word null.
	 */
	private Integer domainId;
    private Integer assocId;
    
    public GetMEPsInAnMACommand() 
    {
    }

    public GetMEPsInAnMACommand(Integer domainId, Integer assocId) {
        this.domainId = domainId;
        this.assocId = assocId;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public void setDomainId(Integer domainId) {
        this.domainId = domainId;
    }

    public Integer getAssocId() {
        return assocId;
    }

    public void setAssocId(Integer assocId) {
        this.assocId = assocId;
    }
    public class Request extends Q1CommandNew.Request {

        
        /**
         * Uses entity number TRS_ENTITY_ZERO and code 20. The command text ends with the two ids
         * joined by a comma, so domain 2 and association 5 give k:16,1,1,3,3,2,5.
         */
        public Request() throws Q1RequestCreationException {
            super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(),
            		20,
            		FunctionalityIDType.ETHERNET_OAM.toString(),
                    new Q1CommandString("k:16,1,1,3,3," + domainId + "," +
                                        assocId
                    ));
        }
    }

    public class Response extends Q1CommandNew.Response 
    {

        private MEPConfig mepConfig = null;
        /**
         * Decoding runs eagerly here, so a malformed payload makes construction fail instead of a
         * later getter call.
         */
        public Response(Q1ResponseData response) throws Q1ResponseParsingException
        {
            super();
            try
            {
            	// Decodes from offset 0 over the full length of the payload.
            	mepConfig = (new MEPConfigConverter()).decode(response.getData(), 0, response.getData().length);
            }
            catch(ConversionException exception)
            {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                // Callers get only the message text; the stack is kept in the log entry above.
                throw new Q1ResponseParsingException(exception.getMessage());
            }
        }

        /**
         * Get the value of mepConfig
         *
         */
        public MEPConfig getMepConfig() {
            return mepConfig;
        }

        /**
         * Set the value of mepConfig
         *
         */
        public void setMepConfig(MEPConfig mepConfig) {
            this.mepConfig = mepConfig;
        }   
    }
}
