package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Base for climate responses, carrying a response type and a reference number. The reference
 * number is 0 and the type null until set.
 */
public class ClimateResponseData 
{
   private int myReferenceNo;
   
   /**
    * Fixed set of response kinds, each with a numeric code and a display name. The private
    * constructor means only these constants exist, so they can be compared with ==.
    */
   public static class ClimateControlResponseType
   {
      public static final ClimateControlResponseType CLIMATE_RESP_RESPONSE_CLIMATECONTROL_CMD
               = new ClimateControlResponseType(1, "CLIMATE_RESP_RESPONSE_CLIMATECONTROL_CMD");
      
      public static final ClimateControlResponseType CLIMATE_RESP_NACK_CLIMATECONTROL_CMD
               = new ClimateControlResponseType(2, "CLIMATE_RESP_NACK_CLIMATECONTROL_CMD");
      
      public static final ClimateControlResponseType CLIMATE_RESP_ACK_FANCTRL_CMD
               = new ClimateControlResponseType(3, "CLIMATE_RESP_ACK_FANCTRL_CMD");
      
      public static final ClimateControlResponseType CLIMATE_RESP_NACK_FANCTRL_CMD
               = new ClimateControlResponseType(4, "CLIMATE_RESP_NACK_FANCTRL_CMD");
      
      public static final ClimateControlResponseType CLIMATE_RESP_NACK_TRACEREQ_CMD = 
               new ClimateControlResponseType(5,"CLIMATE_RESP_NACK_TRACEREQ_CMD");
      
      public static final ClimateControlResponseType CLIMATE_RESP_RESPONSE_TRACEREQ_CMD = 
           new ClimateControlResponseType(6,"CLIMATE_RESP_RESPONSE_TRACEREQ_CMD");
      
      /**
       * Code 0 is reserved for an invalid message; the real responses use 1 to 6.
       */
      public static final ClimateControlResponseType CLIMATE_RESP_INVALID_MSG
               = new ClimateControlResponseType(0, "CLIMATE_RESP_INVALID_MSG");
      
      /**
       * The -1 and empty-string defaults are always overwritten by the constructor.
       */
      private int myResponseType = -1;
      private String myStringRep = "";
      private ClimateControlResponseType(int val, String rep)
      {
         myResponseType = val;
         myStringRep = rep;
      }
      
      @Override
      public String toString()
      {
         // Gives the constant's name, which is what gets logged or displayed.
         return myStringRep;
      }
   }
   
   private ClimateControlResponseType myResponseType;

   /**
    * It sets the Climate Response type for the repsonse received.
    * @param responseType Response Type Available for Climate.
    */
   public void setResponseType(ClimateControlResponseType responseType)
   {
      EMLogger.logMethodEntry();
      
      myResponseType = responseType;
      
      EMLogger.logMethodExit();
   }
   
   /**
    * It returns the Climate Response type for the repsonse received.
    * @return type Response Type Available for Climate.
    */
   public ClimateControlResponseType getResponseType()
   {
      EMLogger.logMethodEntry();
      
      EMLogger.logMethodExit();
      return myResponseType;
   }
   
   /**
    * It sets the Climate Response Reference Number 
    * @param referenceNo reference number of the response that need to be set.
    */
   public void setReferenceNo(int referenceNo)
   {
      EMLogger.logMethodEntry();
      
      myReferenceNo = referenceNo;
      
      EMLogger.logMethodExit();
   }
   
   /**
    * It returns the Climate Response Reference Number 
    * @return int reference number of the response that need to be returned.
    */
   public int getReferenceNo()
   {
      EMLogger.logMethodEntry();
      
      EMLogger.logMethodExit();
      return myReferenceNo;
   }
   
}
