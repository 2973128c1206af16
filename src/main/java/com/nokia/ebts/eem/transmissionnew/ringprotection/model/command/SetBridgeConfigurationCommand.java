/*
 * Builds the Q1 set request that writes a bridge configuration for ring protection. The inner
 * Request starts from a fixed command template, then passes that template, the field name it ends
 * with, and the data to BridgeConfigurationConverter. The encoded result becomes the command. The
 * inner Response parses nothing.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.BridgeConfigurationConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;

public class SetBridgeConfigurationCommand extends Q1CommandNew
{

   /**
    * Inner non-static class, so it is created through an outer instance, in the same way the
    * response handler builds its Get responses.
    */
   public class Request extends Q1CommandNew.Request
   {

      public Request(BridgeConfigurationdata bridgeConfigurationdata) throws Q1RequestCreationException
      {
         // The FE number comes from TRS entity zero, where the other set commands pass a literal
         // 1. The expression 4+11 evaluates to 15, next to the 16, 17 and 18 those commands use.
         super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 4+11, FunctionalityIDType.RING_PROTECTION.toString(),
                 new Q1CommandString("k:17,1,1,1,bridgeconfigurationData"));
         try {
            setQ1Command(new BridgeConfigurationConverter().encode(getQ1Command(), "bridgeconfigurationData",
                    bridgeConfigurationdata));

         }catch (ConversionException exception) {
            // Conversion failures are logged and rethrown as Q1RequestCreationException carrying
            // only the message, so a caller building a request handles one exception type.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new Q1RequestCreationException(exception.getMessage());
         }   

      }
   }

   public class Response extends Q1CommandNew.Response
   {
      /**
       * The payload argument is never read; this response exists only to complete the command
       * type.
       */
      public Response(Q1ResponseData response) throws Q1ResponseParsingException
      {
         super();         
      }
   }
}
