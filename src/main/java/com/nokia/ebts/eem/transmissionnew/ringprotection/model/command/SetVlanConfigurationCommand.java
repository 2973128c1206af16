/*
 * Builds the Q1 set request that writes VLAN configuration for ring protection. The inner Request
 * takes a RingProtectionData, passes its VLAN list with the template and the field name
 * vlanConfigurationData to VlanConfigurationDataConverter, and keeps the encoded result as the
 * command. The inner Response ignores the reply.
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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.VlanConfigurationDataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;

public class SetVlanConfigurationCommand extends Q1CommandNew
{
   public class Request extends Q1CommandNew.Request 
   {
      /**
       * Reads only the VLAN list from the whole RingProtectionData. A null ringProtectionData
       * throws NullPointerException before encoding, and the catch below does not handle it.
       */
      public Request(RingProtectionData ringProtectionData) throws Q1RequestCreationException
      {
         // Uses 18 in the same position where the other set commands use 15, 16 and 17.
         super(1, 18, FunctionalityIDType.RING_PROTECTION.toString(), 
               new Q1CommandString("k:17,1,1,vlanConfigurationData"));
         try
         {
            setQ1Command(new VlanConfigurationDataConverter().encode(getQ1Command(), "vlanConfigurationData", 
                    ringProtectionData.getVlanConfigurationData()));
         }
         catch (ConversionException exception)
         {
            // Conversion failures are logged and rethrown as Q1RequestCreationException with only
            // the message, matching the other set commands.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new Q1RequestCreationException(exception.getMessage());
         }   
      }
   }

   public class Response extends Q1CommandNew.Response 
   {
      /**
       * The payload argument is not read, so any reply completes the command.
       */
      public Response(Q1ResponseData response) throws Q1ResponseParsingException
      {
         super();         
      }
   }
}
