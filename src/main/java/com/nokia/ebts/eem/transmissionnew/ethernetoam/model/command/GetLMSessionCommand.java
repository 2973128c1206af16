package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LossMeasurementSessionConverter;

/**
 * Config class to get Loss Measurement session.
 */
public class GetLMSessionCommand extends Q1CommandNew {
   
 
    /**
     * Default Ctor.
     */
    public GetLMSessionCommand(){
        super();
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
           
           // The key is fixed with no session parameters. The 8 here is the same number the LM
           // session config case of EthernetOAMQ1ResponseHandler switches on.
           super (0, 
        		   8, 
        		   "Ethernet OAM" , 
               new Q1CommandString("k:16,3,3"));       
       }
   }
   /**
    * Response class.
    */
   public class Response extends Q1CommandNew.Response {
       /** session data. */
       private LossMeasurementSessionConfig lmSession = null;
       /**
        * Ctor.
        * @param response Q1 response
        * @throws Q1ResponseParsingException if parsing fails
        */
       public Response(Q1ResponseData response) throws Q1ResponseParsingException {
           super();
           try {
        	   // The whole payload is decoded into one session config. The handler's LM session
        	   // config case treats a null session as no session and stores that null.
        	   lmSession = new LossMeasurementSessionConverter().decode(response.getData(),0,
                       response.getData().length);
           } catch (ConversionException exception) {
               // A ConversionException is logged and rethrown as Q1ResponseParsingException
               // carrying only its message.
               EMLogger.logError(exception.getStackTrace().toString(), exception);
               throw new Q1ResponseParsingException(exception.getMessage());
           }
       }
       /**
        * Gets the session config object.
        * @return the lmSession
        */
       public LossMeasurementSessionConfig getLmSession() {
           return lmSession;
       }
       /**
        * Sets the session config object.
        * @param lbSession the lbSession to set
        */
       public void setLmSession(LossMeasurementSessionConfig lbSession) {
           this.lmSession = lbSession;
       }
    }
}
