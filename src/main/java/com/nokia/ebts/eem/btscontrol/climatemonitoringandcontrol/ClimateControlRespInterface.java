package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.model.ClimateAckNackRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateResponseData;
import com.nokia.ebts.eem.btscontrol.model.ClimateSettingRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateTraceRespData;

/**
 * ClimateControlRespInterface 
 * Interface which will be notified/used to receive responses for all the monitoring/control
 * related messages (excluding the log related messages).
 * 
 */
public interface ClimateControlRespInterface
{
    /**
     * Notifies ACK message received for climate fan control .
     *
     * @param ackNack    ClimateAckNackRespData object.
     *
     * @return void
     */
    public void handleFanControlAck(ClimateAckNackRespData ackNack);

    /**
     * Notifies NACK message received for climate fan control .
     *
     * @param ackNack    ClimateAckNackRespData object.
     *
     * @return void
     */
    public void handleFanControlNack(ClimateAckNackRespData ackNack);

    /**
     * Notifies gui handler about receiving of nack for trace setting.
     *
     * @param ackNAck ClimateAckNackRespData object.
     *
     * @return void
     */
    
    public void handleClimateTraceNack(ClimateAckNackRespData ackNAck);
    /**
     * Notifies gui handler about receiving of nack for climate control setting.
     *
     * @param ackNAck ClimateAckNackRespData object.
     *
     * @return void
     */
   public void handleClimateControlNack(ClimateAckNackRespData ackNAck);
    
   /**
    * Notifies gui handler about receiving of Response for climate
    * control setting.
    *
    * @param climateConrolData ClimateSettingRespData.
    *
    * @return void
    */
   public void handleClimateControlResp(ClimateSettingRespData climateConrolData);
 
    /**
     * Notifies gui handler about receiving of Response for climate
     * trace request message.
     *
     * @param climateTraceData ClimateTraceRespData.
     *
     * @return void
     */
    public void handleClimateTraceResp(ClimateTraceRespData climateTraceData);
 
    /**
     * Notifies gui handler about receiving of an invalid climate
     * response message.
     *
     * @param abisData ClimateResponseData.
     *
     * @return void
     */
    public void handleInvalidMessage(ClimateResponseData abisData);
 }
