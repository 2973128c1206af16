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
* This class represents the command "GetTdmMaxPacketSize". The command is used to get the maximum TDM packet size.
*/
public class GetTDMMaxPacketSizeCommand extends Q1CommandNew {

   // Request ----------------------------------------------------------------
   public class Request extends Q1CommandNew.Request {
      /**
       * Creates a new Request object.
       * @throws Q1RequestCreationException if request could not be created correctly
       */
      public Request() throws Q1RequestCreationException {
        // Priority 14 is the highest value among these commands.
        super(
            0,      //intRequestNo
            14,      //priority
            "Packet Abis Transport Settings over TDM",      //moduleName
            new Q1CommandString("k:10,5,5,0" )
        );
      }
   }

   // Response ---------------------------------------------------------------
   public class Response extends Q1CommandNew.Response {
      
      /**
       * A fresh data object per response. Only the packet size is set.
       */
      private final PATransportoverTDMData pATransportoverTDMData = new PATransportoverTDMData();

      /**
       * Creates a new Response object.
       * @param responseData full data of response
       * @throws Q1ResponseParsingException if response could not  be parsed correctly
       */
      public Response(final Q1ResponseData responseData) throws Q1ResponseParsingException {
               
         try {
           	
           	// Decodes one int from the start of the data with argument 2, unlike the single-value
           	// decodes that pass 1.
           	int tdmPacketSize = new NormalIntConverter().decode(
              responseData.getData(),
              0,
              2);
              
            // The size is stored as text. A decoded 1500 becomes "1500".
            pATransportoverTDMData.setTDMPacketSize(String.valueOf(tdmPacketSize));
              
           } catch (final ConversionException exception) {
           	// The error is logged with its exception. The rethrown exception keeps only the
           	// message.
           	EMLogger.logError(exception.getStackTrace().toString(), exception);
           	throw new Q1ResponseParsingException(exception.getMessage());
           }
      }

	/**
	 * Getter for pATransportoverTDMData.
	 * @return pATransportoverTDMData
	 */
	public PATransportoverTDMData getPATransportoverTDMData(){
		return pATransportoverTDMData;
	}

	
	   /**
	    * Shortcut for the same string held in the data object.
	    */
	   public String gettdmPacketSize() {
			return pATransportoverTDMData.gettdmPacketSize();
		}
   
   }
}
