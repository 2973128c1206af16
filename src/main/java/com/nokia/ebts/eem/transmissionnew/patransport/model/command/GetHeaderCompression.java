package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
* This class represents the command "GetHeaderCompression". The command is used to get the MLPPP or UDP header compression usage.
*/
public class GetHeaderCompression extends Q1CommandNew {

   // Request ----------------------------------------------------------------
   public class Request extends Q1CommandNew.Request {
      /**
       * Creates a new Request object.
       * @throws Q1RequestCreationException if request could not be created correctly
       */
      public Request() throws Q1RequestCreationException {
        // Priority 1 is the lowest value among these commands. The shorter command string matches
        // the DSCP mapping request.
        super(
            0,      //intRequestNo
            1,      //priority
            "Packet Abis Transport Settings over TDM",      //moduleName
            new Q1CommandString("k:10,4,0" )
        );
      }
   }

   // Response ---------------------------------------------------------------
   public class Response extends Q1CommandNew.Response {
      
      /**
       * A fresh data object per response. Only the two compression usage values are filled in.
       */
      private final PATransportoverTDMData pATransportoverTDMData = new PATransportoverTDMData();

      /**
       * Creates a new Response object.
       * @param responseData full data of response
       * @throws Q1ResponseParsingException if response could not  be parsed correctly
       */
      public Response(final Q1ResponseData responseData) throws Q1ResponseParsingException {
                 
           try {

           // MLPPP usage is read at position 0 and UDP usage at position 1, each with length
           // argument 1. If the first decode throws, the second is never attempted.
           pATransportoverTDMData.setMyMLPPPHeaderCompressionUsage(new NormalIntConverter().decodeMLPPPHeaderUsage(
              responseData.getData(),
              0,
              1) );

           pATransportoverTDMData.setMyUDPHeaderCompressionUsage(new NormalIntConverter().decodeUDPHeaderUsage(
              responseData.getData(),
              1,
              1) );
           
           } catch (final ConversionException exception) {
           	// The error is logged with its exception. The rethrown exception keeps only the
           	// message.
           	EMLogger.logError(exception.getStackTrace().toString(), exception);
           	throw new Q1ResponseParsingException(exception.getMessage());
           }
      }
           
		/**
		 * Returns the whole data object, but only the two header compression fields were set by
		 * this response.
		 */
		public PATransportoverTDMData getPATransportoverTDMData(){
		return pATransportoverTDMData;
		}
   
   }
}
