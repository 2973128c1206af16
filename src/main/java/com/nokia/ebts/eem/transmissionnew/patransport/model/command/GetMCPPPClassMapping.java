package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.data.DSCPMLPPPMappingArray;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.DSCPMLPPPClassMappingArrayConverter;

/**
* This class represents the command "GetMCPPPClassMapping". The command is used to get the MCPPP Class Mapping values.
*/
public class GetMCPPPClassMapping extends Q1CommandNew {

   // Request ----------------------------------------------------------------
   public class Request extends Q1CommandNew.Request {
      /**
       * Creates a new Request object.
       * @throws Q1RequestCreationException if request could not be created correctly
       */
      public Request() throws Q1RequestCreationException {
        // Priority 3. The command string differs from the DSCP mapping request only in its
        // selector values.
        super(
            0,      //intRequestNo
            3,      //priority
            "Packet Abis Transport Settings over TDM",      //moduleName
            new Q1CommandString("k:10,5,1,0" )
        );
      }
   }

   // Response ---------------------------------------------------------------
   public class Response extends Q1CommandNew.Response {
      
      /**
       * A fresh mapping array per response. Only the MC-PPP class mapping part is set.
       */
      private final DSCPMLPPPMappingArray dSCPMLPPPMappingArray = new DSCPMLPPPMappingArray();

      /**
       * Creates a new Response object.
       * @param responseData full data of response
       * @throws Q1ResponseParsingException if response could not  be parsed correctly
       */
      public Response(final Q1ResponseData responseData) throws Q1ResponseParsingException {
                 
         try {

           // This uses the plain decode, the same call as the DSCP mapping, not the threshold
           // decoder. The result goes to the MC-PPP slot instead.
           dSCPMLPPPMappingArray.setMcPPPClassMappingArray(new DSCPMLPPPClassMappingArrayConverter().decode(
              responseData.getData(),
              0,
              6) );
           
           } catch (final ConversionException exception) {
           	// The error is logged with its exception. The rethrown exception keeps only the
           	// message.
           	EMLogger.logError(exception.getStackTrace().toString(), exception);
           	throw new Q1ResponseParsingException(exception.getMessage());
        }
      }

	   /**
	    * The other slots of this array stay as the new DSCPMLPPPMappingArray left them.
	    */
	   public DSCPMLPPPMappingArray getDSCPMLPPPMappingArray() {
			return dSCPMLPPPMappingArray;
		}
   
   }
}
