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
* This class represents the command "GetPacketLossThresholdParameters". The command is used to get the Packet Loss Threshold Parameters.
*/
public class GetPacketLossThresholdParameters extends Q1CommandNew {

   // Request ----------------------------------------------------------------
   public class Request extends Q1CommandNew.Request {
      /**
       * Creates a new Request object.
       * @throws Q1RequestCreationException if request could not be created correctly
       */
      public Request() throws Q1RequestCreationException {
        // Priority 9. The selector follows the backhaul and traffic drop requests, which differ
        // only in their third value.
        super(
            0,      //intRequestNo
            9,      //priority
            "Packet Abis Transport Settings over TDM",      //moduleName
            new Q1CommandString("k:10,11,3,0" )
        );
      }
   }

   // Response ---------------------------------------------------------------
   public class Response extends Q1CommandNew.Response {
   /**
    * A fresh mapping array per response. Only the packet loss threshold part is set.
    */
   private final DSCPMLPPPMappingArray dSCPMLPPPMappingArray = new DSCPMLPPPMappingArray();

      /**
       * Creates a new Response object.
       * @param responseData full data of response
       * @throws Q1ResponseParsingException if response could not  be parsed correctly
       */
      public Response(final Q1ResponseData responseData) throws Q1ResponseParsingException {

         try{
			// Same threshold decoder and 0 and 6 arguments as the backhaul and traffic drop
			// commands. Only the target setter differs.
			dSCPMLPPPMappingArray.setPacketLossThresholdParamArray(new DSCPMLPPPClassMappingArrayConverter().decodeThresholdParams(
			responseData.getData(),
			0,
			6));       
         }
         catch (final ConversionException exception){
         	// The error is logged with its exception. The rethrown exception keeps only the
         	// message.
         	EMLogger.logError(exception.getStackTrace().toString(), exception);
         	throw new Q1ResponseParsingException(exception.getMessage());
         }
      }

      /**
       * Callers should read only the packet loss threshold part of this array.
       */
      public DSCPMLPPPMappingArray getDSCPMLPPPMappingArray() {
		return dSCPMLPPPMappingArray;
		}
   
   }
}
