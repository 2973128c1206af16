package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Trace response carrying one temperature/fan sample and its unit.
 * ClimateControlModel.addTraceDataFor ignores the sample if either value is null.
 */
public class ClimateTraceRespData extends ClimateResponseData 
{
   private HWUnit myHWUnit;
   private TempFanTraceData myTempFanTraceData;
   
   /**
    * It sets the temperature-fan trace data that need to be added to Model.
    * @param tempFanTraceData Data for both Temperature and Fan As part of Trace.
    */
   public void setTempFanTraceData(TempFanTraceData tempFanTraceData)
   {
      EMLogger.logMethodEntry();
      myTempFanTraceData = tempFanTraceData;
      EMLogger.logMethodExit();
   }
   
   /**
    * It returns the temperature-fan trace data.
    * @return tempFanTraceData Data for both Temperature and Fan As part of Trace.
    */
   public TempFanTraceData getTempFanTraceData()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myTempFanTraceData;
   }
   
   /**
    * It returns the HW Unit of this trace response.
    * @return HW Unit
    */
   public HWUnit getHWUnit()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myHWUnit;
   }
   
   /**
    * It sets the HW Unit of this trace response.
    * @param hWUnit HW Unit
    */
   public void setHWUnit(HWUnit hWUnit)
   {
      EMLogger.logMethodEntry();
      myHWUnit = hWUnit;
      EMLogger.logMethodExit();
   }
}
