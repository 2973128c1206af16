package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
* This class represents the command "GetCongestionControlState". The command is used to get the congestion control state.
*/
public class GetCongestionControlState extends Q1CommandNew {

   // Request ----------------------------------------------------------------
   public class Request extends Q1CommandNew.Request {
      /**
       * Creates a new Request object.
       * @throws Q1RequestCreationException if request could not be created correctly
       */
      public Request() throws Q1RequestCreationException {
        // Priority 7 sets this command apart from the other commands in the same module.
        super(
            0,      //intRequestNo
            7,      //priority
            "Packet Abis Transport Settings over TDM",      //moduleName
            new Q1CommandString("k:10,11,1,0" )
        );
      }
   }

   // Response ---------------------------------------------------------------
   public class Response extends Q1CommandNew.Response {
                    
	  /**
	   * A fresh data object per response. Only its congestion control state is filled in.
	   */
	  private final PATransportoverTDMData pATransportoverTDMData = new PATransportoverTDMData();

      /**
       * Creates a new Response object.
       * @param responseData full data of response
       * @throws Q1ResponseParsingException if response could not  be parsed correctly
       */
      public Response(final Q1ResponseData responseData) throws Q1ResponseParsingException {

		 try {

           // Reads the state from the start of the response data with an argument of 1, the same
           // arguments header compression uses for its first value.
           pATransportoverTDMData.setCcState(new NormalIntConverter().decodeCCState(
              responseData.getData(),
              0,
              1));
           
		   } catch (final ConversionException exception) {
           	// The error is logged with its exception. The rethrown exception carries only the
           	// message, not the cause.
           	EMLogger.logError(exception.getStackTrace().toString(), exception);
           	throw new Q1ResponseParsingException(exception.getMessage());
        }
      }

	  	/**
		* Get the cc state
		*/         
        public CongestionControlState getCCState() {
           // The constructor either sets this value or throws, so a built response always holds
           // the decoded state.
           return pATransportoverTDMData.getCcState();  
        }  
   
   }
}
