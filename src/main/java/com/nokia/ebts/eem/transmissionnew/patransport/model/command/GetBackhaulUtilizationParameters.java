package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.transmissionnew.common.data.DSCPMLPPPMappingArray;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.DSCPMLPPPClassMappingArrayConverter;

/**
* This class represents the command "GetBackhaulUtilizationParameters". The command is used to get the Backhaul Utilization Parameters.
*/
public class GetBackhaulUtilizationParameters extends Q1CommandNew {

   // Request ----------------------------------------------------------------
   public class Request extends Q1CommandNew.Request {
      /**
       * Creates a new Request object.
       * @throws Q1RequestCreationException if request could not be created correctly
       */
      public Request() throws Q1RequestCreationException {
        // Each command in this module uses its own priority value. The module name matches the
        // other Packet Abis Transport commands, and the command string selects what is read.
        super(
            0,      //intRequestNo
            8,      //priority
            "Packet Abis Transport Settings over TDM",      //moduleName
            new Q1CommandString("k:10,11,2,0" )
        );
      }
   }

   // Response ---------------------------------------------------------------
   public class Response extends Q1CommandNew.Response {
                 
      /**
       * Each response fills its own mapping array. Only the backhaul utilisation part is set here.
       */
      private final DSCPMLPPPMappingArray dSCPMLPPPMappingArray = new DSCPMLPPPMappingArray();

      /**
       * Creates a new Response object.
       * @param responseData full data of response
       * @throws Q1ResponseParsingException if response could not  be parsed correctly
       */
      public Response(final Q1ResponseData responseData) throws Q1ResponseParsingException {

         try{
    		// This uses the same threshold decoder, with the same 0 and 6 arguments, as the packet
    		// loss and traffic drop commands. Only the setter differs.
    		dSCPMLPPPMappingArray.setBackhaulUtilizationParamArray(new DSCPMLPPPClassMappingArrayConverter().decodeThresholdParams(
    			responseData.getData(),
		        0,
		        6));       
         }
         catch (final ConversionException ce){
			// The cause is kept on the rethrown exception. The sibling commands log the error and
			// pass on only the message.
			throw new Q1ResponseParsingException(ce.getMessage(), ce);
		 }
      }

      public DSCPMLPPPMappingArray getDSCPMLPPPMappingArray() {
		return dSCPMLPPPMappingArray;
		}
   
   }
}
