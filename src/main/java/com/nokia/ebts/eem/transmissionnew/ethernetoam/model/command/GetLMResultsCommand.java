package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LossMeasurementResultConverter;

/**
 * Config class to get Loss Measurement results.
 * <p>
 * The request carries MEG level, VLAN id, priority and MAC address of the session.
 */
public class GetLMResultsCommand extends Q1CommandNew {
    /** Session config data. */
    private LossMeasurementSessionConfig lmSession; 
    /**
     * Default Ctor.
     */
    public GetLMResultsCommand(){
        super();
    }
    /**
     * Ctor.
     * @param lossMeasurementSessionConfig Session config object
     **/
    public GetLMResultsCommand(LossMeasurementSessionConfig lossMeasurementSessionConfig) {
        // lmSession must be set, here or through setLmSession, before a Request is created,
        // because Request reads its fields.
        super();
        lmSession = lossMeasurementSessionConfig;
    }    
    /**
     * Gets the session config data.
     * @return the lmSession
     */
    public LossMeasurementSessionConfig getLmSession() {
        return lmSession;
    }
    /**
     * Sets the session config data.
     * @param lmSession the lmSession to set
     */
    public void setLmSession(LossMeasurementSessionConfig lmSession) {
        this.lmSession = lmSession;
    }
    /**
     * Request class.
     */
    public class Request extends Q1CommandNew.Request {
        /**
        * Ctor.
        * @throws Q1RequestCreationException if creating request fails
        */
       public Request() throws Q1RequestCreationException {
           
           // The key appends MEG level, VLAN id, priority and MAC address in that order. For
           // example, MEG level 2, VLAN 100 and priority 5 give "k:16,3,0,2,100,5," followed by
           // the MAC address. The 9 here is the same number the LM result case of
           // EthernetOAMQ1ResponseHandler switches on.
           super (0, 
        		   9, 
        		   "Ethernet OAM" , 
               new Q1CommandString("k:16,3,0," +
               lmSession.getMegLevel().toString() + "," +
               lmSession.getVLanId() + "," + 
               lmSession.getPriority() +","+
               lmSession.getMacAddress()));       
       }
   }
   /**
    * Response class.
    */
   public class Response extends Q1CommandNew.Response {
       /** pack data. */
       private LossMeasurementResult lmResults = null;
       /**
        * Ctor.
        * @param response Q1 response
        * @throws Q1ResponseParsingException if parsing fails
        */
       public Response(Q1ResponseData response) throws Q1ResponseParsingException {
           super();
           try {
        	   // The whole payload, from offset 0 to its length, is decoded into one
        	   // LossMeasurementResult.
        	   lmResults = new LossMeasurementResultConverter().decode(response.getData(),0,
                       response.getData().length);
           } catch (ConversionException exception) {
               // A ConversionException is logged and rethrown as Q1ResponseParsingException
               // carrying only its message.
               EMLogger.logError(exception.getStackTrace().toString(), exception);
               throw new Q1ResponseParsingException(exception.getMessage());
           }
       }
       /**
        * Gets the lmResults object.
        * @return the lmResults
        */
       public LossMeasurementResult getLmResults() {
           return lmResults;
       }
       /**
        * Sets the LossMeasurementResult object.
        * @param lossMeasurementResult the LossMeasurementResult to set
        */
       public void setLmResults(LossMeasurementResult lossMeasurementResult) {
           lmResults = lossMeasurementResult;
       }
    }
}
