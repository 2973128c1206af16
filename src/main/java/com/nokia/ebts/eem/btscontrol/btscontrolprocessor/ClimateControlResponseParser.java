/*
 * Turns the TLV payloads of climate control, climate trace and fan control responses into
 * ClimateResponseData objects. Each public process method rejects a null context or an unexpected
 * command id, calls deleteFromRefTable with the request's reference number on a CmdHandler taken
 * from the builder, and splits the payload into information elements. It then picks the result
 * type from the IE count, the IE tags and the first ack/nack byte. The hardware unit IE is
 * resolved to a concrete HWUnit through the plug-in type mapping, the base station model's system
 * module name and the object model. The last parsed trace data stays in an instance field for
 * later reads.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.btscontrol.model.ClimateAckNackRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateResponseData;
import com.nokia.ebts.eem.btscontrol.model.ClimateSettingRespData;
import com.nokia.ebts.eem.btscontrol.model.ClimateSettingsData;
import com.nokia.ebts.eem.btscontrol.model.ClimateTraceRespData;
import com.nokia.ebts.eem.btscontrol.model.TempFanTraceData;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/*
 * This class used to parse various response for climate control operation. It provides API to parse
 * climate control, climate trace and fan control commands
 */
public class ClimateControlResponseParser
{

   /**
    * Supplies the CmdHandler for each process method; it is asked for a handler on every call, and
    * the default builder creates a new CmdHandler each time.
    */
   private ClimateControlResponseParserBuilder myBuilder = null;

   /**
    * Last TempFanTraceData built by a successful trace parse; null until the first one, and
    * replaced on every later one.
    */
   private TempFanTraceData myTempTraceData;

   /**
    * Default factory for the reference-table handler; a subclass can override
    * getCmdHandlerInstance and be passed to the second constructor.
    */
   protected class ClimateControlResponseParserBuilder
   {
      public CmdHandler getCmdHandlerInstance()
      {
         return new CmdHandler();
      }
   }

   private static final int INDEX_ZERO = 0;
   private static final int INDEX_FOURTH = 4;
   public ClimateControlResponseParser()
   {
      EMLogger.logMethodEntry();
      this.myBuilder = new ClimateControlResponseParserBuilder();
      EMLogger.logMethodExit();
   }

   /**
    * Uses the given builder as is; a null builder ends in a NullPointerException at the first
    * process call, when the handler is fetched.
    */
   public ClimateControlResponseParser( ClimateControlResponseParserBuilder aBuilder )
   {
      EMLogger.logMethodEntry();
      this.myBuilder = aBuilder;
      EMLogger.logMethodExit();
   }
    /*
     * Parses the response to a climate control request, which may carry the climate settings
     * @parameter msgContext - (MessageContext) object which carries tlvObj and header of the
     * current message
     * @parameter cmdId - command id of the response
     * @parameter referenceNumber - reference number of the request
     * @returns climate settings response data or NACK response data
     * @throws EMException
     */
   public ClimateResponseData processClimateResponse(MessageContext msgContext,
         int cmdId, int referenceNumber) throws EMException
   {
      EMLogger.logMethodEntry();

      if( null == msgContext )
      {
         throw new EMException("null msgContext param");
      }

      // Only command id 45 is accepted here, and any other id throws before the reference table is
      // touched.
      if( cmdId != 45 )
      {
         throw new EMException("Invalid Comand Id recd. - " + cmdId);
      }

      // The reference entry is deleted before the payload is validated, so it is removed even when
      // parsing later throws.
      CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
      cmdHnd.deleteFromRefTable((short) referenceNumber);

      byte tlvObj[] = msgContext.getTlvobject();
      InformationElement ieArr[] = MessageUtil.getIEListFromByteArray(tlvObj);
      // expects HW unit IE (150), ack-nack IE (35) and optionally climate settings IE (308)
      if( ( ( ieArr.length != 2 ) && ( ieArr.length != 3 ) )
            || ( ieArr[0].getTag() != 150 )
            || ( ieArr[1].getTag() != 35 ) )
      {
         throw new EMException("Invalid no. of IEs found in message");
      }

      // The unit is resolved before the ack/nack byte is checked, so a bad HW unit IE throws even
      // for a NACK, and every returned result carries the unit.
      HWUnit unit = getHWUnitFromHWUnitExIE(ieArr[0]);

      byte[] ackNAckByteArr = ieArr[1].getContentArray();

      // A first ack byte of 1 is an ACK; with a third IE tagged 308 the climate settings are
      // decoded and attached as response data.
      if( ( ackNAckByteArr[0] == 1 )
            && ( ieArr.length == 3 ) && ( ieArr[2].getTag() == 308 ) )
      {
         ClimateSettingsData stngData = getClimateSettingsFromClimSettingsIE(ieArr[2]);
         ClimateSettingRespData respData = new ClimateSettingRespData();
         respData.setHWUnit(unit);
         respData.setReferenceNo(referenceNumber);
         respData
               .setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_RESPONSE_CLIMATECONTROL_CMD);
         respData.setResponseData(stngData);
         EMLogger.logMethodExit();
         return respData;
      }
      else if( ( ackNAckByteArr[0] == 1 )
            && ( ieArr.length == 2 ) )
      {
         // An ACK with only the two required IEs yields a settings response whose response data is
         // never set.
         ClimateSettingRespData respData = new ClimateSettingRespData();
         respData.setHWUnit(unit);
         respData.setReferenceNo(referenceNumber);
         respData
               .setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_RESPONSE_CLIMATECONTROL_CMD);
         EMLogger.logMethodExit();
         return respData;
      }
      else if( ( ackNAckByteArr[0] == 2 )
            && ( ackNAckByteArr.length == 3 ) )
      {
         // A NACK must be exactly three bytes: the value 2 followed by a two-byte reason, combined
         // by MessageUtil.byteArrayTOInt.
         int nackReason = MessageUtil.byteArrayTOInt(new byte[] {
            ackNAckByteArr[1], ackNAckByteArr[2] });

         ClimateAckNackRespData ackData = new ClimateAckNackRespData();
         ackData.setHWUnit(unit);
         ackData.setReferenceNo(referenceNumber);
         ackData.setIsAck(false);
         ackData.setNackReason(nackReason);
         ackData
               .setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_NACK_CLIMATECONTROL_CMD);
         EMLogger.logMethodExit();
         return ackData;
      }
      else
      {
         // Reached for an ack byte other than 1 or 2, a NACK not three bytes long, or an ACK with
         // three IEs whose third tag is not 308; for example {1} with tags 150, 35, 300 throws
         // here.
         throw new EMException(
               "Incorrect Climate Control Response ACK-NACK val = "
                     + ackNAckByteArr[0] + " no. of IEs = " + ieArr.length);
      }
   }

   /*
    * This function processes Climate Trace response packet
    * @parameter msgContext - (MessageContext) object which carries tlvObj and header of the
    * current message
    * @parameter commandId - command id of the response
    * @parameter referenceNumber - reference number of the request
    * @returns trace response data or NACK response data
    * @throws EMException used for exception handling
    */
   public ClimateResponseData processTraceResponse(MessageContext msgContext, int commandId,
         int referenceNumber) throws EMException
   {
      EMLogger.logMethodEntry();

      // Only command id 47 is accepted; unlike the other process methods, the context null check
      // comes after the reference entry is deleted.
      if( commandId != 47 )
      {
         throw new EMException("Invalid Comand Id recd. - " + commandId);
      }

      CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
      cmdHnd.deleteFromRefTable((short) referenceNumber);

      if( null == msgContext )
      {
         throw new EMException("null msgContext param");
      }

      byte tlvObj[] = msgContext.getTlvobject();
      InformationElement ieArr[] = MessageUtil.getIEListFromByteArray(tlvObj);
      // Three payload shapes are accepted: two IEs (unit, ack/nack) must be a NACK, four IEs add
      // fan speeds (297) and temperatures (300), and three IEs add only temperatures.
      if( ( ieArr.length == 2 )
            && ( ieArr[0].getTag() == 150 )
            && ( ieArr[1].getTag() == 35 ) )
      {

         HWUnit unit = getHWUnitFromHWUnitExIE(ieArr[0]);

         byte[] ackNackBytes = ieArr[1].getContentArray();

         // With only two IEs an ACK carries no trace data, so anything but a three-byte NACK is
         // rejected below.
         if( ( ackNackBytes.length == 3 )
               && ( ackNackBytes[0] == 2 ) )
         {
            int nackReason = MessageUtil.byteArrayTOInt(new byte[] {
               ackNackBytes[1], ackNackBytes[2] });

            ClimateAckNackRespData ackData = new ClimateAckNackRespData();
            ackData
                  .setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_NACK_TRACEREQ_CMD);
            ackData.setIsAck(false);
            ackData.setReferenceNo(referenceNumber);
            ackData.setHWUnit(unit);
            ackData.setNackReason(nackReason);
            EMLogger.logMethodExit();
            return ackData;
         }
         else
         {
            throw new EMException("Invalid message length of Trace NACK Response");
         }
      }
      else if( ( ieArr.length == 4 )
            && ( ieArr[0].getTag() == 150 )
            && ( ieArr[1].getTag() == 35 )
            && ( ieArr[2].getTag() == 297 )
            && (ieArr[2].getContentArray().length > 0)
            && ( ieArr[3].getTag() == 300 ) )
      {

         // Fan speed IE 297 must be non-empty, since its first byte is read unconditionally below.
         HWUnit unit = getHWUnitFromHWUnitExIE(ieArr[0]);

         // first byte is the commanded fan speed, the rest are measured fan speeds
         byte[] fanSpeedBytes = ieArr[2].getContentArray();
         // The commanded speed keeps the byte's sign while measured speeds are masked; for bytes
         // {0x32, 0x10, 0xC8} this gives 50 commanded and measured [16, 200], and a single byte
         // gives an empty measured array.
         int cmdFanSpeed = (fanSpeedBytes[0]);
         int[] msrdFanSpeedArr = new int[fanSpeedBytes.length - 1];
         for( int i = 0; i < msrdFanSpeedArr.length; i++ )
         {
            msrdFanSpeedArr[i] = (fanSpeedBytes[i + 1] & 0Xff);
         }

         // Temperatures are copied as signed bytes, so 0xF6 becomes -10 and 0x19 becomes 25; the
         // timestamp set below is the local parse time.
         byte[] temperatureBytes = ieArr[3].getContentArray();
         int[] msrdTemperatureArr = new int[temperatureBytes.length];
         for( int i = 0; i < temperatureBytes.length; i++ )
         {
            msrdTemperatureArr[i] = temperatureBytes[i];
         }

         TempFanTraceData aTempTraceData = new TempFanTraceData();

         aTempTraceData.setCommandedFanSpeed(cmdFanSpeed);
         aTempTraceData.setMeasuredFanSpeedArr(msrdFanSpeedArr);
         aTempTraceData.setMeasuredTempArr(msrdTemperatureArr);
         aTempTraceData.setModuleName(unit.getName());
         aTempTraceData.setTimeStamp(System.currentTimeMillis());

         ClimateTraceRespData aTraceResp = new ClimateTraceRespData();
         aTraceResp.setHWUnit(unit);
         aTraceResp.setReferenceNo(referenceNumber);
         aTraceResp
               .setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_RESPONSE_TRACEREQ_CMD);
         aTraceResp.setTempFanTraceData(aTempTraceData);
         // The same trace object is stored in the shared field and returned inside the response.
         setMyTempTraceData( aTempTraceData );

         EMLogger.logMethodExit();
         return aTraceResp;
      }
      else if( ( ieArr.length == 3 )
            && ( ieArr[0].getTag() == 150 )
            && ( ieArr[1].getTag() == 35 )
            && ( ieArr[2].getTag() == 300 ) )
      {

         // Temperature-only trace: the commanded and measured fan speeds are never set on the
         // trace data.
         HWUnit unit = getHWUnitFromHWUnitExIE(ieArr[0]);

         byte[] temperatureBytes = ieArr[2].getContentArray();
         int[] msrdTemperatureArr = new int[temperatureBytes.length];
         for( int i = 0; i < temperatureBytes.length; i++ )
         {
            msrdTemperatureArr[i] = temperatureBytes[i];
         }

         TempFanTraceData aTempTraceData = new TempFanTraceData();

         aTempTraceData.setMeasuredTempArr(msrdTemperatureArr);
         aTempTraceData.setModuleName(unit.getName());
         aTempTraceData.setTimeStamp(System.currentTimeMillis());

         ClimateTraceRespData aTraceResp = new ClimateTraceRespData();
         aTraceResp.setHWUnit(unit);
         aTraceResp.setReferenceNo(referenceNumber);
         aTraceResp
               .setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_RESPONSE_TRACEREQ_CMD);
         aTraceResp.setTempFanTraceData(aTempTraceData);
         setMyTempTraceData( aTempTraceData );

         EMLogger.logMethodExit();
         return aTraceResp;
      }
      else
      {
         // No HW unit parsing happens for an unmatched shape, so any IE count other than 2, 3 or
         // 4, or an unexpected tag, ends here.
         EMLogger.logMethodExit();
         throw new EMException("Invalid no of IEs or unrecognized IE");
      }
   }

   /*
    * This function processes Fan control response packet as Ack/Nack response type
    * @parameter respMsg - (MessageContext) object which carries tlvObj and header of the
    * current message
    * @parameter cmdID - command id of the response
    * @parameter referenceNumber - reference number of the request
    * @returns Ack/Nack response data
    * @throws EMException used for exception handling
    */
   public ClimateResponseData processFanControlResponse(MessageContext respMsg,
         int cmdID, int referenceNumber) throws EMException
   {
      EMLogger.logMethodEntry();

      if( null == respMsg )
      {
         throw new EMException("null msgContext param");
      }

      // Only command id 129 is accepted as a fan control response.
      if( cmdID != 129 )
      {
         throw new EMException("Invalid Comand Id recd. - " + cmdID);
      }

      CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
      cmdHnd.deleteFromRefTable((short) referenceNumber);

      byte tlvObj[] = respMsg.getTlvobject();

      // The payload is read as a single ack/nack IE (tag 35), and no HW unit is set on fan control
      // results.
      InformationElement acknackIE = MessageUtil.getIEFromByteArray(tlvObj);

      if( acknackIE.getTag() != 35 )
      {
         throw new EMException("Invalid tag value; expected TAG_ACKNACK");
      }

      byte[] ackNackBytes = acknackIE.getContentArray();
      // An ACK is accepted whatever the IE length, so {1} and {1, 0, 0} both give the same ACK
      // result.
      if( ackNackBytes[0] == 1 )
      {
         ClimateAckNackRespData ackData = new ClimateAckNackRespData();
         ackData.setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_ACK_FANCTRL_CMD);
         ackData.setIsAck(true);
         ackData.setReferenceNo(referenceNumber);
         EMLogger.logMethodExit();
         return ackData;
      }
      else if( ( ackNackBytes[0] == 2 )
            && ( ackNackBytes.length == 3 ) )
      {

         // As in the other parsers, the NACK reason is built from the second and third bytes of a
         // three-byte IE.
         int nackReason = MessageUtil.byteArrayTOInt(new byte[] {
            ackNackBytes[1], ackNackBytes[2] });

         ClimateAckNackRespData ackData = new ClimateAckNackRespData();
         ackData.setResponseType(ClimateResponseData.ClimateControlResponseType.CLIMATE_RESP_NACK_FANCTRL_CMD);
         ackData.setIsAck(false);
         ackData.setReferenceNo(referenceNumber);
         ackData.setNackReason(nackReason);

         return ackData;
      }
      else
      {
         // Covers any first byte other than 1 or 2, and a NACK of any length but three.
         throw new EMException("Invalid sized Ack-Nack IE");
      }
   }

   /*
    * It parses byte array in ClimateSettings IE and returns object of ClimateSettingsData, where
    * two selected parameters of climate settings like 1. Selected Mode 2. Climate Profile are
    * set
    */
   private ClimateSettingsData getClimateSettingsFromClimSettingsIE(
         InformationElement element) throws EMException
   {
      EMLogger.logMethodEntry();

      byte[] climSettingsBytes = element.getContentArray();

      // The settings IE must be exactly two bytes: mode, then climate profile.
      if( climSettingsBytes.length == 2 )
      {
         ClimateSettingsData climDataObj = new ClimateSettingsData();

         // Mode bytes 0, 1 and 2 map to AUTOMATIC, MANUAL_RPM and MANUAL_PWM.
         if( climSettingsBytes[0] == 0 )
         {
            climDataObj.setClimateControlModeData(ClimateControlMode.AUTOMATIC);
         }
         else if( climSettingsBytes[0] == 1 )
         {
            climDataObj.setClimateControlModeData(ClimateControlMode.MANUAL_RPM);
         }
         else if( climSettingsBytes[0] == 2 )
         {
            climDataObj.setClimateControlModeData(ClimateControlMode.MANUAL_PWM);
         }
         else
         {
            // An unknown mode is only logged; parsing goes on and the mode data stays unset.
            EMLogger.logError("Invalid Mode");
         }

         // Profile bytes 0 to 4 map to the named profiles in order; unlike the mode, an unknown
         // profile throws.
         if( climSettingsBytes[1] == 0 )
         {
            climDataObj
                  .setClimProfile(ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_MTBF_HIGH);
         }
         else if( climSettingsBytes[1] == 1 )
         {
            climDataObj.setClimProfile(ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_LOW_NOISE);
         }
         else if( climSettingsBytes[1] == 2 )
         {
            climDataObj.setClimProfile(ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_LINEAR);
         }
         else if( climSettingsBytes[1] == 3 )
         {
            climDataObj.setClimProfile(ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_NO_FANS);
         }
         else if( climSettingsBytes[1] == 4 )
         {
            climDataObj.setClimProfile(ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_NOT_USED);
         }
         else if( climSettingsBytes[1] == -1 )
         {
            // The byte 0xFF reads as -1 in Java's signed byte, so it maps to the unknown profile.
            climDataObj.setClimProfile(ClimateSettingsData.ClimateProfileType.CLIM_PROFILE_UNKNOWN);
         }
         else
         {
            throw new EMException("Unknown Climate Profile Value");
         }

         EMLogger.logMethodExit();
         return climDataObj;
      }
      else
      {
         EMLogger.logMethodExit();
         throw new EMException("Invalid sized Climate Settings IE");
      }
   }

   /*
    * This Function will be used to create & return HWUnit Object for
    * different unit types supported, extracting info
    * from given IE
    */
   private HWUnit getHWUnitFromHWUnitExIE(InformationElement element)
         throws EMException
   {
      EMLogger.logMethodEntry();
      byte[] elementBytes = element.getContentArray();
      // The unit IE must be exactly two bytes: plug-in unit type, then unit index.
      if( elementBytes.length != 2 )
      {
         throw new EMException("Invalid HW Unit Exstence IE");
      }
      // Both bytes are masked to 0..255, so 0x80 gives 128 rather than -128.
      int pluginUnitType = (elementBytes[0] & 0Xff);
      int unitIndex = (elementBytes[1] & 0Xff);

      HWUnit unitObj = getHWUnitObj(pluginUnitType, unitIndex);
      EMLogger.logMethodExit();
      return unitObj;
   }

   /*
    * This Function will be used to create & return HWUnit Object
    * for different unit types supported
    */
   private HWUnit getHWUnitObj(int plugInUnitType, int unitIndex)
         throws EMException
   {
      EMLogger.logMethodEntry();
      String systemModuleName = "";
      // Maps the raw plug-in type to a UnitTypeTSC and its display name, used below by the unit
      // kinds that are not system modules.
      UnitTypeTSC unitType = Mapping.convertPlugInType(plugInUnitType);
      String unitTypeStr = Mapping.getUnitName(unitType);
      
      try
      {
          // The system module name comes from the base station model controller; if the lookup
          // throws, the error is logged and the name keeps its initial value.
          BTSModelInterface myController = (BTSModelInterface) ControllerRepository
                .getController( ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID );
           
         systemModuleName = myController.getSystemModule().getName();
         
         
      }
      catch( EMException e )
      {
         EMLogger
               .logError("Base Station Dispatcher Controller entry is not present in controller repository.",
                     e);
      }

      HWUnit unit = null;
      // For system module unit kinds (ESMx, FQxx variants, FSMx, FSIx), the reported type is
      // replaced by the type derived from the system module name, which also becomes the unit
      // name.
      if( unitType == UnitTypeTSC.GenericESMx )
      {
         unit = new ESMx();
         unitType = UnitTypeTSC.convertToUnitTypeTSC(systemModuleName);
         unit.setName(systemModuleName);
      }
      else if( ( unitType == UnitTypeTSC.FQDA )
            || ( unitType == UnitTypeTSC.FQEA )
            || ( unitType == UnitTypeTSC.FQDJ )
            || ( unitType == UnitTypeTSC.GenericFQxx ))
      {
         unit = new FQxx();
         unitType = UnitTypeTSC.convertToUnitTypeTSC(systemModuleName);
         unit.setName(systemModuleName);
      }
      else if( unitType == UnitTypeTSC.GenericFSMx )
      {
         unit = new FSMx();
         unitType = UnitTypeTSC.convertToUnitTypeTSC(systemModuleName);
         unit.setName(systemModuleName);
      }
      else if( unitType == UnitTypeTSC.GenericFSIx )
      {
         unit = new FSIx();
         unitType = UnitTypeTSC.convertToUnitTypeTSC(systemModuleName);
         unit.setName(systemModuleName);
      }
      else if( unitType == UnitTypeTSC.ECxA )
      {
         // ECxA names append the index to the type name, so index 3 gives the type name followed
         // by "3".
         unit = new ECxx();
         unit.setName(unitTypeStr + unitIndex);
      }
      else if( unitType == UnitTypeTSC.EXxA )
      {
         // EXxA and ESEA units take the bare type name, ignoring the index in the name.
         unit = new EXxx();
         unit.setName(unitTypeStr);
      }
      else if( unitType == UnitTypeTSC.ESEA )
      {
         unit = new ESEx();
         unit.setName(unitTypeStr);
      }
      else if( unitType == UnitTypeTSC.FRM )
      {
         // FRM and RRH names come from the object model when a matching object exists, else the
         // type name is kept.
         unit = new FRM();
         unitTypeStr = updateTypeStr(unitIndex, unitType, unitTypeStr);
         unit.setName(unitTypeStr);
      }
      else if( unitType == UnitTypeTSC.RRH )
      {
         unit = new RRH();
         unitTypeStr = updateTypeStr(unitIndex, unitType, unitTypeStr);
         unit.setName(unitTypeStr);
      }
      else
      {
         // Any other plug-in type throws; the message holds the raw type number.
         throw new EMException("Unknown Unit" + plugInUnitType
               + " Type recd. in Response");
      }
      // Type and index are set for every unit kind; for system module kinds the type is the one
      // derived from the module name.
      unit.setUnitType(unitType);
      unit.setIndex(unitIndex);
      EMLogger.logMethodExit();
      return unit;
   }

   /**
    * @param unitIndex
    * @param unitType
    * @param unitTypeStr
    * @return String
    */
   protected String updateTypeStr(int unitIndex, UnitTypeTSC unitType,
         String unitTypeStr)
   {
      // Returns the name of the object model entry for this type and index (the third lookup
      // argument is fixed at 0); if there is no object model or no such entry, the given string is
      // returned unchanged.
      EMLogger.logMethodEntry();
      ObjectModel myObjectModel = ObjectModel.getReference();
      if( null != myObjectModel )
      {
         BTSObject unitObject = myObjectModel.findObject(unitType, unitIndex, 0);
         if( null != unitObject )
         {
            unitTypeStr = unitObject.getName();
         }
      }
      EMLogger.logMethodExit();
      return unitTypeStr;
   }

   /**
    * @return the myTempTraceData
    */
   public TempFanTraceData getMyTempTraceData()
   {
      // Gives the trace data from the latest successful trace parse, or null if none has happened.
      return myTempTraceData;
   }

   /**
    * @param myTempTraceData
    *           the myTempTraceData to set
    */
   public void setMyTempTraceData( TempFanTraceData myTempTraceData )
   {
      // Called by the trace parser after each successful temperature trace; callers may also set
      // or clear it directly.
      this.myTempTraceData = myTempTraceData;
   }

}
