package com.nokia.ebts.eem.btscontrol.util;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;

import java.util.HashMap;

import javax.swing.SwingUtilities;

/**
 * BTSControlUtil is a joint class used for implementing util methods which will
 * be used by all subproducts of BTSControl. <br>
 * Class has following features: <br>
 * 1. Identity IEs generation such as BTS ID IE, Object ID IE Etc method
 * implementation <br>
 * 2. Methods for generating IEs used for various TSC commands. Used for
 * generating TLV buffers.<br>
 * 3. Methods to create IEs used for sending Audits to BTS, for example creating
 * IE for BTS, Sector and TRX. <br>
 * 4. Generic validation methods such as for all threshold's etc.
 * 5.Loging event
 * 6. Getting NACK reason
 */
public class BTSControlUtil
{

    private static BTSControlUtilBuilder myBuilder = new BTSControlUtilBuilder();

    /**
     * for some important events and NACK reason mapped to TLV sting resource
     */

    private static HashMap theNackReasonMap = new HashMap();
    public static String EM_N_LAPD_CUTOFF_ONGOING = null;
    public static String EM_N_LAPD_DISABLED = null;
    public static String EM_N_LAPD_ENABLED = null;
    public static String EM_N_LOCAL_USE = null;
    public static String EM_N_BLOCK_TRX_OBJ_AH_HOPPING_SECTOR = null;
    public static String EM_N_RESET_TRX_OBJ_AH_HOPPING  = null;
    
    
    /*
     * populating theNackReasonMap with MapKey Id and TLV Name
     */
    static
    {
        // Keys are autoboxed Integer values, which match the autoboxed int that getNackReason
        // looks up. Integer.MAX_VALUE is mapped to the unknown reason explicitly. Ids that are
        // absent, such as 8 and 10, resolve to that same reason through the fallback in
        // getNackReason. A second put with an existing key replaces the earlier entry.
        theNackReasonMap.put(Integer.MAX_VALUE, BTCControlNackReasonType.BTSCONTROL_UNKNOWN_NACK_REASON);
        theNackReasonMap.put(0, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_BUSY_STR);
        theNackReasonMap.put(1, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_BAD_MESSAGE_STR);
        theNackReasonMap.put(2, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_BAD_VALUE_STR);
        theNackReasonMap.put(3, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_M_OUT_OF_STATE_STR);
        theNackReasonMap.put(4, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_EXEC_PROB_STR);
        theNackReasonMap.put(5, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_BAD_PARAMETER_STR);
        theNackReasonMap.put(6, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_INV_OBJECT_ID_STR);
        theNackReasonMap.put(7, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_OBJECT_NOT_ALLOWED_STR);
        theNackReasonMap.put(9, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_INV_OBJECT_STATE_STR);
        theNackReasonMap.put(11, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_INIT_NOT_COMPL_STR);
        theNackReasonMap.put(12, BTCControlNackReasonType.BTSCONTROL_BTS_NACK_SEQUENCE_ERROR_STR);
        theNackReasonMap.put(65035, BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_INVALID_RTC_NBR);
        theNackReasonMap.put(65003, BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_BAD_LOCBLOCK_OBJ);
        theNackReasonMap.put(65004, BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_BAD_LOCBLOCK_STATE);
        theNackReasonMap.put(65041, BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR);
        theNackReasonMap.put(65043, BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_BLOCK_OBJECT_NO_ALRM_ACK);
        theNackReasonMap.put(65044,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK);
        theNackReasonMap.put(65052,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_HGLT_ALREADY_GOING_ON);
        theNackReasonMap.put(65055,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_INV_CLIMATE_CTRL_STATE);
        theNackReasonMap.put(65051,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_INVALID_HGLT_TIMEOUT_VALUE);
        theNackReasonMap.put(65040,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_RESET_BCF_NO_ALARM_ACK);
        theNackReasonMap.put(65037,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX);
        theNackReasonMap.put(65039,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_RESET_TRX_BB_HOPPING);
        theNackReasonMap.put(65058,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_SET_FAN_SPEED_FAIL);
        theNackReasonMap.put(65053, BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_CMD_MODE_NACK);
        theNackReasonMap.put(65057,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE);
        theNackReasonMap.put(65025, BTCControlNackReasonType.BTSCONTROL_EM_N_SLAVE_DUMB);
        theNackReasonMap
                .put(65031, BTCControlNackReasonType.BTSCONTROL_EM_N_TRX_NOR_CONFIGURED);
        theNackReasonMap.put(65034,
                BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_HW_MODULE_NOT_EXIST);
        theNackReasonMap.put(65047, BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_INVALID_MODULE_ID);
        theNackReasonMap.put(65038, BTCControlNackReasonType.BTSCONTROL_BTSC_EM_N_RESET_OBJ_BLOCKED);
        theNackReasonMap.put(65036, BTCControlNackReasonType.BTSCONTROL_EM_N_RESET_SECTOR_EMPTY);
        theNackReasonMap.put(65042, BTCControlNackReasonType.BTSCONTROL_EM_N_LAPD_CUTOFF_ONGOING);
        theNackReasonMap.put(65019, BTCControlNackReasonType.BTSCONTROL_EM_N_LAPD_DISABLED);
        theNackReasonMap.put(65020, BTCControlNackReasonType.BTSCONTROL_EM_N_LAPD_ENABLED);
        theNackReasonMap.put(65001, BTCControlNackReasonType.BTSCONTROL_EM_N_LOCAL_USE);
        theNackReasonMap.put(65072,
                BTCControlNackReasonType.BTSCONTROL_EM_N_OMU_LINK_NOT_AVAILABLE);
        theNackReasonMap.put(65073,
                BTCControlNackReasonType.BTSCONTROL_EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED);
        theNackReasonMap.put(65101,
                BTCControlNackReasonType.BTSCONTROL_EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR);
        theNackReasonMap.put(65128,
                BTCControlNackReasonType.BTSCONTROL_EM_N_RESET_TRX_OBJ_AH_HOPPING);
        // This is the same reason as the one mapped to 65101 above, so both ids resolve to it.
        theNackReasonMap.put(65129,
                BTCControlNackReasonType.BTSCONTROL_EM_N_BLOCK_OBJ_AH_HOPPING_SECTOR);
    }

    /**
     * To verify if the measured fan speed is not the invalid value 0xFF
     * 
     * @param msdFanSpeed
     *            Fan Speed measured from BTS
     * @return false if measured fan speed is 0xFF else true
     */
    public static boolean isValidMsrdFanSpeed(int msdFanSpeed)
    {
        EMLogger.logMethodEntry();
        // The comparison is on int, so the caller must pass the unsigned reading. A byte 0xFF
        // widened without masking arrives as -1 and is reported as valid.
        if (msdFanSpeed == 0xFF)
        {
            EMLogger.logMethodExit();
            return false;
        }
        return true;
    }

    /**
     * To verify if the command speed belongs to [0,100]
     * 
     * @param fanSpeed
     *            Fan Speed sent to the BTS
     * @return true if valid cmd speed, false if not in ranges
     */
    public static boolean isValidCmdFanSpeed(int fanSpeed)
    {
        EMLogger.logMethodEntry();
        // Both bounds are inclusive: 0 and 100 are valid, while -1 and 101 are not.
        if (fanSpeed < 0 || fanSpeed > 100)
        {
            EMLogger.logMethodExit();
            return false;
        }
        return true;
    }

    /**
     * Checks whether the temperature is valid
     * 
     * @param temp
     *            Temperature received from the BTS
     * @return true if valid temperature, false if it is the invalid value -127
     */
    public static boolean isValidTemp(int temp)
    {
        EMLogger.logMethodEntry();
        // Only -127 is rejected; every other value, however far out of range, counts as valid.
        if (temp == -127)
        {
            EMLogger.logMethodExit();
            return false;
        }
        return true;
    }

    /**
     * Create IE for Command Mode i.e. Auto(y) or Manual(n)
     * 
     * @param commandMode
     *            Command Mode
     * @return InformationElement IE of Command Mode
     * @throws EMException
     */

    public static InformationElement getCommandModeIE(byte commandMode) throws EMException
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return MessageUtil
                .getIEFromData(258, new byte[]
                { commandMode }, false);
    }

    /**
     * Create IE for GPS Device Mode i.e. externel(n) or internel(y)
     * 
     * @param GPSMode
     *            GPS Device Mode
     * @return InformationElement IE of GPS Device Mode
     * @throws EMException
     */

    public static InformationElement getGPSDeviceModeIE(byte GPSMode) throws EMException
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(453, new byte[]
        { GPSMode }, false);
    }

    /**
     * Creates IE for HW unit IE including Unit Type,Unit Index
     * 
     * @param unitType
     *            Unit Type of HW
     * @param unitIndex
     *            Unit Index of HW
     * @return InformationElement IE of HW
     * @throws EMException
     */
    public static InformationElement getHWUnitExistenceIE(byte unitType, byte unitIndex)
            throws EMException
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The payload is two bytes, with the unit type first and the unit index second.
        return MessageUtil.getIEFromData(150, new byte[]
        { unitType, unitIndex }, false);

    }

    /**
     * Creates IE for Operation Timeout IE containing the 3 lower bytes of the
     * operation timeout value
     * 
     * @param timeOutValMilliSec
     *            operation time out value in milli sec
     * @return InformationElement IE of Operation Timer
     * @throws EMException
     */
    public static InformationElement getOperationTimeoutValueIE(int timeOutValMilliSec)
            throws EMException
    {
        EMLogger.logMethodEntry();
        // Byte[1,2,3] of Int32 will contain operational timer value
        byte[] timeOutBytes = MessageUtil.convertToByteArray(timeOutValMilliSec);
        EMLogger.logMethodExit();
        // Element 0 of the converted array is never sent, so any bits it holds are lost. The
        // timeout must fit in the three bytes that are kept.
        return MessageUtil.getIEFromData(295, new byte[]
        { timeOutBytes[1], timeOutBytes[2], timeOutBytes[3] }, false);

    }

    /**
     * Creates IE for Logical Object Identity IE, contains Logical Object Class,
     * (Condition)BTS No. ,TRX No., Trx RSL No
     * 
     * @param logicalObject
     *            Logical Object
     * @return InformationElement IE of Logical object identity
     * @throws EMException
     */
    public static InformationElement getLogicalObjectIdentityIE(LogicalObject logicalObject)
            throws EMException
    {
        EMLogger.logMethodEntry();
        // Fields the object class does not use stay -1 and go out as 0xFF. rtslNo is never set, so
        // it is always 0xFF.
        byte objClass = (byte) -1;
        byte btsNo = (byte) -1;
        byte trxNo = (byte) -1;
        byte rtslNo = (byte) -1;

        // logicalObject must not be null, because getUnitType is called on it without a check.
        UnitTypeTSC unitType = logicalObject.getUnitType();
        if (UnitTypeTSC.BCF == unitType)
        {
            objClass = 0x01;
        }
        else if (UnitTypeTSC.SECTOR == unitType)
        {
            objClass = 0x05;
            // The int index is narrowed to a byte, which keeps only its low 8 bits; the same
            // applies to trxNo below.
            btsNo = (byte) logicalObject.getIndex();
        }
        else if (UnitTypeTSC.TRX == unitType)
        {
            objClass = 0x04;
            // A TRX carries its parent sector's index as the BTS number, so the BTS model must be
            // reachable here, and getBtsModelDispatcher can throw EMException. The cast below also
            // requires the object to be a TRX instance; otherwise it raises ClassCastException.
            BTSModelInterface modelIf = myBuilder.getBtsModelDispatcher();
            Sector parent = modelIf.getParentBTSof((TRX) logicalObject);
            btsNo = (byte) parent.getIndex();
            trxNo = (byte) logicalObject.getIndex();
        }
        else
        {
            // Any unit type other than BCF, SECTOR or TRX is rejected with INVALID_ARGUMENT, and
            // no IE is built.
            EMLogger.logError("Invalid object to convert to Logical Object Identity");
            EMException e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
            throw e;
        }
        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(94,
                new byte[]
                { objClass, btsNo, trxNo, rtslNo }, false);
    }

    /**
     * Creates IE for Object Identity IE, contains Object Type (2 bytes),
     * Object No. and Object Sub No.
     * 
     * @param logicalObj
     *            Logical Object
     * @return InformationElement IE of object identity
     * @throws EMException
     */
    public static InformationElement getObjectIdentityIE(LogicalObject logicalObj)
            throws EMException
    {
        EMLogger.logMethodEntry();
        // This uses the same class codes as getLogicalObjectIdentityIE (0x01 BCF, 0x05 sector,
        // 0x04 TRX). Here, however, the type takes two bytes and objSubNo is always sent as 0xFF.
        short objType = (short) 0x00;
        byte objNo = (byte) -1;
        byte objSubNo = (byte) -1;

        UnitTypeTSC unitType = logicalObj.getUnitType();
        if (UnitTypeTSC.BCF == unitType)
        {
            objType = 0x01;
        }
        else if (UnitTypeTSC.SECTOR == unitType)
        {
            objType = 0x05;
            objNo = (byte) logicalObj.getIndex();
        }
        else if (UnitTypeTSC.TRX == unitType)
        {
            objType = 0x04;
            // Only the TRX's own index is sent; unlike the logical identity, no parent sector
            // number is looked up.
            objNo = (byte) logicalObj.getIndex();
        }
        else
        {
            EMLogger.logError("Invalid object to convert to Logical Object ");
            EMException e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
            throw e;
        }

        // The two bytes of the converted short fill the first two payload positions, followed by
        // objNo and then objSubNo.
        byte[] objectType = MessageUtil.convertToByteArray(objType);

        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(64, new byte[]
        { objectType[0], objectType[1], objNo, objSubNo }, false);
    }

    /**
     * Create IE containing Reset Type i.e. reset for cold or warm
     * 
     * @param resetType
     *            reset Type
     * @return InformationElement IE of Reset Type
     * @throws EMException
     */
    public static InformationElement getResetTypeIE(byte resetType) throws EMException
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(301, new byte[]
        { resetType }, false);
    }

    /**
     * Creates IE for ARFN Table IE, for all 6 timeslots belonging to it,
     * 2 bytes for each timeslot
     * 
     * @param arfnValueList
     *            6 ARFN values
     * @return InformationElement IE of ARFN Table
     * @throws EMException
     */
    public static InformationElement createArfnTableIE(short[] arfnValueList) throws EMException
    {
        EMLogger.logMethodEntry();
        // Both a null array and a wrong length raise the unchecked EMRuntimeException with
        // NULL_PARAM_ERROR_CODE, not the declared EMException.
        if (arfnValueList == null || arfnValueList.length != 6)
        {
            EMLogger.logMethodExit();
            EMException exp = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            throw new EMRuntimeException(exp,
                    "Either Passed ARFN Values List is null or not of length six");
        }
        // The payload is 6 values times 2 bytes. Value i lands at offset 2 * i, so value 3 fills
        // bytes 6 and 7. Only the first two bytes of each converted array are copied.
        byte[] arfnValueData = new byte[12];

        int noOfTimeSlot = 6;
        for (int i = 0; i < noOfTimeSlot; i++)
        {
            byte[] selectedArfnValueData = MessageUtil.convertToByteArray(arfnValueList[i]);
            System.arraycopy(selectedArfnValueData, 0, arfnValueData, (i * 2), 2);
        }

        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(292, arfnValueData,
                false);
    }

    /**
     * Creates IE for for Gain Control IE, containing VCO tuning and gain
     * control values for GPS
     * 
     * @param gainControlData
     *            2 gain control values
     * @return InformationElement IE of Gain Control
     * @throws EMException
     */
    public static InformationElement createGainControlIE(int[] gainControlData) throws EMException
    {
        EMLogger.logMethodEntry();
        if (gainControlData == null || gainControlData.length != 2)
        {
            EMLogger.logMethodExit();
            EMException exp = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            throw new EMRuntimeException(exp,
                    "Either Passed Gain Control Data is null or not of length two");
        }
        // Each int is narrowed to a byte, so only its low 8 bits are sent; 300 goes out as 44 (300
        // - 256). Value i lands at byte i.
        byte[] valueData = new byte[2];

        for (int i = 0; i < gainControlData.length; i++)
        {
            byte[] selectedValueData = new byte[] 
            { (byte) gainControlData[i] };
            System.arraycopy(selectedValueData, 0, valueData, (i * 1), 1);
        }

        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(293, valueData,
                false);
    }

    /**
     * Creates IE for for Power Level IE, containing Power Level values for RX
     * Diversity feature
     * 
     * @param powerLevel
     *            power level value
     * @return InformationElement IE of Power Level
     * @throws EMException
     */
    public static InformationElement createPowerLevelIE(int powerLevel) throws EMException
    {
        EMLogger.logMethodEntry();
        byte[] valueData = new byte[1];

        // Narrowing keeps only the low 8 bits, so 256 is sent as 0 and 255 is sent as 0xFF.
        byte[] selectedValueData = new byte[] 
        { (byte) powerLevel };
        System.arraycopy(selectedValueData, 0, valueData, 0, 1);

        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(384, valueData,
                false);
    }

    /**
     * Creates IE for for RX Diversity Mode IE, containing RX Div mode values for
     * RX Diversity feature
     * 
     * @param rxDivMode
     *            RX Div mode value
     * @return InformationElement IE of RX Div Mode
     * @throws EMException
     */
    public static InformationElement createRX_Div_ModeIE(int rxDivMode) throws EMException
    {
        EMLogger.logMethodEntry();
        byte[] valueData = new byte[1];

        // This uses the same narrowing as createPowerLevelIE, so only the low 8 bits of rxDivMode
        // are sent.
        byte[] selectedValueData = new byte[] 
        { (byte) rxDivMode };
        System.arraycopy(selectedValueData, 0, valueData, 0, 1);

        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(403, valueData,
                false);
    }

    
    /**
     * @param fanRpm
     *            contains fan rpm value
     * @return InformationElement IE of fan RPM value
     * @throws EMException
     */
    public static InformationElement getFanRPMvalIE(byte fanRpm) throws EMException
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return MessageUtil.getIEFromData(296, new byte[]
        { fanRpm }, false);
    }

    /**
     * @param stepperValues
     *            contains 6 stepper values
     * @return InformationElement IE of stepper values
     * @throws EMException
     */
    public static InformationElement getStepperValueIE(short[] stepperValues) throws EMException
    {
        EMLogger.logMethodEntry();
        // This follows the same null and length rule as createArfnTableIE and also throws the
        // unchecked EMRuntimeException.
        if (stepperValues == null || stepperValues.length != 6)
        {
            EMException exp = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            throw new EMRuntimeException(exp,
                    "Either Passed Stepper Value Data is null or not of length six");
        }

        // The layout matches the ARFN table: 12 bytes, with value i at offset 2 * i.
        byte[] stepperValueData = new byte[12];

        int noOfTimeSlot = 6;
        for (int i = 0; i < noOfTimeSlot; i++)
        {
            byte[] selectedStepperValueData = MessageUtil.convertToByteArray(stepperValues[i]);
            System.arraycopy(selectedStepperValueData, 0, stepperValueData, (i * 2), 2);
        }

        return MessageUtil.getIEFromData(309, stepperValueData,
                false);
    }

    /**
     * @param attnValue
     *            contains 2 attenuation values
     * @return InformationElement IE of attenuation values
     * @throws EMException
     */
    public static InformationElement getAttenuationValueIE(short[] attnValue) throws EMException
    {
        EMLogger.logMethodEntry();
        if (attnValue == null || attnValue.length != 2)
        {
            EMLogger.logMethodExit();

            EMException exp = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            throw new EMRuntimeException(exp,
                    "Either Passed Attenuation Value Data is null or not of length two");
        }
        // With the required length of two, the payload is 4 bytes. The first value fills bytes 0
        // and 1, and the second fills bytes 2 and 3.
        byte[] attnValueData = new byte[2 * attnValue.length];
        for (int i = 0; i < attnValue.length; i++)
        {
            byte[] selectedArfnValueData = MessageUtil.convertToByteArray(attnValue[i]);
            System.arraycopy(selectedArfnValueData, 0, attnValueData, (i * 2), 2);
        }
        return MessageUtil.getIEFromData(310, attnValueData,
                false);
    }

    /**
     * Creates a message context for a command
     * 
     * @param ref
     *            Response Processor reference
     * @param messageArray
     *            Data to be sent to BCF
     * @param commandId
     *            Command ID
     * @param packageId
     *            Package ID
     * @param destination
     *            destination FE number
     * @return BTSMessageContext for a command
     */
    public static BTSMessageContext createMessageContext(ResponseProcessor ref,
            byte[] messageArray, byte commandId, PackageIdTSC packageId, FENumberTSC destination)
    {
        EMLogger.logMethodEntry();
        BTSMessageContext messageCxt = new BTSMessageContext();
        // The byte is sign-extended, so a command ID of 0x90 passed as byte -112 becomes short
        // -112, not 144.
        messageCxt.setCommandID((short) commandId);

        messageCxt.setPkgId(packageId);
        messageCxt.setRspProcReference(ref);
        messageCxt.setTlvobject(messageArray);
        messageCxt
                .setFENumber(destination);
        // Every context built here gets message type 0x80, whatever the command.
        messageCxt.setMessageType((byte) 0x80);
        EMLogger.logMethodExit();
        return messageCxt;
    }

    /***************************************************************************
     * Add the given Event into the EventController on the Swing event thread
     * 
     * @param eventType
     *            type of the event
     * @param descString
     *            description of the event
     * @see EventType
     **************************************************************************/

    public static void logEvent(EventType eventType, String descString)
    {
        EMLogger.logMethodEntry();
        // Null arguments are logged and dropped. No event is queued, and no exception reaches the
        // caller.
        if (eventType == null || descString == null)
        {
            EMLogger.logError("Recieved null eventType ordescString");
        }
        else
        {
            // The final copies let the anonymous Runnable read the arguments.
            final EventType eventName = eventType;
            final String desc = descString;
            Runnable setDefault = new Runnable()
            {
                public void run()
                {
                    // This runs later on the Swing event thread, so logEvent returns before the
                    // event is added. A failure to get the event controller is only logged there
                    // and never reaches the caller.
                    try
                    {
                        Event event = new Event(eventName, desc);
                        ApplicationEventLogInterface eventLogger = (ApplicationEventLogInterface) ControllerRepository
                                .getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
    
                        eventLogger.addEvent(event);
                    }
                    catch (EMException e)
                    {
                        EMLogger.logError("Not Able To Log Event", e);
                    }
                }
            };
            
            // Queuing goes through myBuilder; the default builder hands the Runnable to
            // SwingUtilities.invokeLater.
            myBuilder.invokeLater(setDefault);
            EMLogger.logMethodExit();
        }
    }

    /***************************************************************************
     * Returns the Nack Reason value related to the passed id
     * 
     * @param val
     *            Id
     * @return Nack Reason, or the unknown reason if the id is not mapped
     **************************************************************************/

    public static BTCControlNackReasonType getNackReason(int val)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        BTCControlNackReasonType nackReason = null;

        // This method never returns null, because absent ids fall back to the unknown reason.
        nackReason = (BTCControlNackReasonType) theNackReasonMap.get(val);
        if (nackReason == null)
        {

            nackReason = BTCControlNackReasonType.BTSCONTROL_UNKNOWN_NACK_REASON;

        }
        return nackReason;

    }

    /**
     * All Swing queuing and all BTS model lookups in this class pass through this builder. It is
     * protected, so a subclass can override either operation.
     */
    protected static class BTSControlUtilBuilder
    {
        public void invokeLater(Runnable doRun)
        {
            SwingUtilities.invokeLater(doRun);
        }

        /**
         * The controller is cast to BTSModelInterface, so a controller of another type under this
         * id raises ClassCastException.
         */
        public BTSModelInterface getBtsModelDispatcher() throws EMException
        {
            return (BTSModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
    }

    
    /**
     * These constants are used only by celsiusToFahrenheit.
     */
    private static final int CEL_TO_FARHEN_MULTILPY_FACTOR = 9;
    private static final int CEL_TO_FARHEN_ADDING_FACTOR = 32;
    private  static final int CEL_TO_FARHEN_DIVIDE_FACTOR = 5;
    
    public static double celsiusToFahrenheit(int cel)
    {
        // The division is done in double, so the fraction is kept. For example, 100 gives 212.0,
        // and 37 gives 98.6 because 333 / 5 = 66.6.
        return ((cel * CEL_TO_FARHEN_MULTILPY_FACTOR) / (double) CEL_TO_FARHEN_DIVIDE_FACTOR)
                + CEL_TO_FARHEN_ADDING_FACTOR;
    }
}
