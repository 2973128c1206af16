/*
 * Builds the Q1 set request that writes per-instance MSTP priorities for ring protection. The
 * inner Request passes a map from instance ID to priority string, the template and the field name
 * mstpInstanceData to MSTPInstanceConverter. The encoded result becomes the command. The inner
 * Response does not read the reply.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MSTPInstanceConverter;

import java.util.HashMap;

public class SetMSTPInstanceCommand extends Q1CommandNew
{
   public class Request extends Q1CommandNew.Request 
   {
      /**
       * The map is passed to the converter as given. HashMap iteration order is unspecified, so
       * any ordering of instances in the encoded command is left to the converter.
       */
      public Request(HashMap<InstanceIdEnum,String> priority) throws Q1RequestCreationException 
      {
       // Uses 17 in the same argument position where the bridge, MSTP configuration and VLAN
       // commands use 15, 16 and 18.
       super(1, 17, FunctionalityIDType.RING_PROTECTION.toString(),
               new Q1CommandString("k:17,2,1,mstpInstanceData"));
    try {
       setQ1Command(new MSTPInstanceConverter().encode(getQ1Command(), "mstpInstanceData",
               priority));         
    } catch (ConversionException exception) {
            // Logs the conversion failure and rethrows it as Q1RequestCreationException carrying
            // only the message.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new Q1RequestCreationException(exception.getMessage());
         }   
      }
   }

   public class Response extends Q1CommandNew.Response  
   {
      /**
       * The payload argument is not read.
       */
      public Response(Q1ResponseData response) throws Q1ResponseParsingException 
      {
         super();         
      }
   }
}
