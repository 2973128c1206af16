/*
 * Builds the Q1 set request that writes MSTP configuration for ring protection. The inner Request
 * encodes a BridgeConfigurationdata object into the template through MSTPDataConverter, and the
 * encoded command replaces the template. The inner Response accepts the reply without reading it.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MSTPDataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;

public class SetMSTPConfigurationCommand extends Q1CommandNew
{
   /**
    * Inner non-static class, created through an outer instance, for example new
    * SetMSTPConfigurationCommand().new Request(data).
    */
   public class Request extends Q1CommandNew.Request 
   {
      public Request(BridgeConfigurationdata bridgeConfigurationdata) throws Q1RequestCreationException  
      {
         // Passes literal 1 and 16, where the bridge command passes the entity-zero FE number and
         // 15. The template ends with the same field name that is handed to encode below.
         super(1, 16, FunctionalityIDType.RING_PROTECTION.toString(), 
               new Q1CommandString("k:17,1,2,1,mstpConfigurationData"));
         try {
            setQ1Command(new MSTPDataConverter().encode(getQ1Command(), "mstpConfigurationData",
                    bridgeConfigurationdata));
         } catch (ConversionException exception) {
            // A conversion failure becomes Q1RequestCreationException with only its message; the
            // full exception goes to the log.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new Q1RequestCreationException(exception.getMessage());
         }
      }

   }

   public class Response extends Q1CommandNew.Response 
   {
      /**
       * The reply data is ignored, so any payload is accepted.
       */
      public Response(Q1ResponseData response)  throws Q1ResponseParsingException
      {
         super();        
      }
   }
}
