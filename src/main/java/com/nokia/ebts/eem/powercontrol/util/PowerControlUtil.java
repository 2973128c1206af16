package com.nokia.ebts.eem.powercontrol.util;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUControlType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;

import java.util.Hashtable;

import javax.swing.SwingUtilities;

/**
 *Power Control Utility Class
 *
 */
public class PowerControlUtil {

    /**
     * Every Swing dispatch, resource bundle lookup and configuration read in this class goes
     * through this one shared instance.
     */
    private static PowerControlUtilBuilder myBuilder =  new PowerControlUtilBuilder();

    /**
     * Keys are boxed Integer values, so a lookup only matches when it is passed an int; a Short or
     * Long with the same number finds nothing.
     */
    private static Hashtable theNackReasonMap = new Hashtable();

    /** Loading the images used by Output Controllers View */

    public static EMImageIcon PDU_STATE_ON = new EMImageIcon(ImagesPath.PDU_STATE_ON_IMG);
    public static EMImageIcon PDU_STATE_OFF = new EMImageIcon(ImagesPath.PDU_STATE_OFF_IMG);
    public static EMImageIcon PDU_STATE_UNKNOWN = new EMImageIcon(ImagesPath.PDU_STATE_UNKNOWN_IMG);
    public static EMImageIcon PDU_USER_CTRL = new EMImageIcon(ImagesPath.PDU_USER_CTRL_IMG);
    public static EMImageIcon PDU_BTS_CTRL = new EMImageIcon(ImagesPath.PDU_BTS_CTRL_IMG);
    public static EMImageIcon PDU_STATE_INDETERMINATE = new EMImageIcon(ImagesPath.PDU_STATE_INDETERMINATE_IMG);
    public static EMImageIcon PDU_WAITING = new EMImageIcon(ImagesPath.PDU_WAITING_IMG);

    /**
     * initialize the NACKPCReason Map with default values
     */
    static {

        // getNackReason already falls back to the unknown reason for any unmapped code, so this
        // entry only makes Integer.MAX_VALUE resolve to it explicitly.
        theNackReasonMap.put(Integer.MAX_VALUE, PowerControlNackReasonType.POWER_CONTROL_UNKNOWN_NACK_REASON);
        theNackReasonMap.put(0x09, PowerControlNackReasonType.POWER_CONTROL_BTS_NACK_INV_OBJECT_STATE);
        theNackReasonMap.put(0x06, PowerControlNackReasonType.POWER_CONTROL_BTS_NACK_INV_OBJECT_ID);
        // The key is the int 65084. A code that was read as a signed 16-bit value would arrive as
        // -452 and would fall back to the unknown reason.
        theNackReasonMap.put(0xFE3C, PowerControlNackReasonType.POWER_CONTROL_NACK_VOLTAGE_OUT_OF_RANGE);

    }


    /**
     * Helper method to get commmand mode IE from command mode.
     *
     *
     * @param cmdMode The command mode
     *
     * @return  The InformationElement.
     *
     * @throws EMException
     */
    public static InformationElement getCommandModeIE(byte cmdMode) throws EMException
    {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       // Exit is logged before getIEFromData runs, so a thrown EMException still leaves an exit
       // entry. The IE carries exactly one data byte, the command mode.
       return MessageUtil.getIEFromData(
               258,
               new byte[]{cmdMode},
               false);
    }

    /**
     * Helper method to get PDU details IE from PDU number and state.
     *
     *
     * @param pduNumber The PDU Number
     * @param pduState The PDU state
     *
     * @return  The InformationElement.
     *
     * @throws EMException
     */
    public static InformationElement getPDUDetailsIE(byte pduNumber, byte pduState) throws EMException
    {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       // Byte order is fixed: the PDU number comes first, then the state.
       return MessageUtil.getIEFromData(
               332,
               new byte[]{ pduNumber, pduState},
               false);
    }

    /**
     * Helper method to get PDU control IE from unit type and PDU control.
     *
     *
     * @param unitType The unit type
     * @param pduControl The PDU control
     *
     * @return  The InformationElement.
     *
     * @throws EMException
     */
    public static InformationElement getPDUControlIE(byte unitType, byte pduControl) throws EMException
    {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
       // Byte order is fixed: the unit type comes first, then the control value.
       return MessageUtil.getIEFromData(
               333,
               new byte[]{ unitType, pduControl},
               false);
    }

    /**
     * This function will create the BTSMessageContext for the msg that is required to be sent.
     *
     * @param ref
     * @param messageArray
     * @param commandId
     * @param packageId
     * @param destination
     * @return the message context
     */
    public  static BTSMessageContext createMessageContext(ResponseProcessor ref,
            byte[] messageArray, byte commandId, PackageIdTSC packageId,
            FENumberTSC destination) {
        EMLogger.logMethodEntry();
        BTSMessageContext messageCxt = new BTSMessageContext();
        // The widening from byte to short keeps the sign, so command ids of 0x80 and above become
        // negative, e.g. (byte) 0x90 becomes -112.
        messageCxt.setCommandID((short) commandId);
        messageCxt.setPkgId(packageId);
        messageCxt.setRspProcReference(ref);
        messageCxt.setTlvobject(messageArray);
        messageCxt.setFENumber(destination);
        // Every context built here gets the same message type, the byte with bit pattern 0x80.
        messageCxt.setMessageType((byte) -128);
        EMLogger.logMethodExit();
        return messageCxt;
    }

    /**
     * This method adds the event to the application event log controller.
     *
     * @param  eventType
     * @param  descString
     */
    public static void logEvent (final EventType eventType, final String descString) {

        EMLogger.logMethodEntry();

        // When either argument is null, nothing is queued and the event is silently dropped apart
        // from this error line.
        if ( eventType == null || descString == null ) {
            EMLogger.logError ("Recieved null eventType ordescString");
            return;
        }

        // The event is built and stored later on the Swing event thread. logEvent returns before
        // the event is recorded, and an EMException there is only logged, never seen by the
        // caller.
        Runnable setDefault = new Runnable() {
            @Override
            public void run() {
                try {
                    Event event = new Event(eventType, descString);
                    ApplicationEventLogInterface eventLogger =
                            (ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
                    eventLogger.addEvent(event);
                } catch ( EMException e) {
                    EMLogger.logError("Not Able To Log Event" + e.getMessage(), e);
                }

            }
        };

        myBuilder.invokeLater(setDefault);
        EMLogger.logMethodExit();

    }

    /**
     * Helper method to get Nack Reason for the power control.
     *
     * @param val
     *
     * @return  The Nack Reason.
     *
     */
    public static PowerControlNackReasonType getNackReason(int val)
    {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();

       PowerControlNackReasonType nackReason = null;

       // val is boxed to Integer here, which is what lets it match the Integer keys.
       nackReason = (PowerControlNackReasonType)theNackReasonMap.get(val);

       // Unmapped codes become the unknown reason, so this method never returns null.
       if ( nackReason == null )
       {
           nackReason = PowerControlNackReasonType.POWER_CONTROL_UNKNOWN_NACK_REASON;
       }

       return nackReason;
    }

    /** Utility method to get the appropriate imageIcon based on the pduStateType passed */
    public static EMImageIcon getImageIcon ( PDUStateType pduStateType) {

        // The BTS and EM variants share one icon. A null or unlisted state returns null, so
        // callers must handle a missing icon.
        if ( pduStateType == PDUStateType.BTS_PDU_ON || pduStateType == PDUStateType.EM_PDU_ON) {
            return PDU_STATE_ON;
        } else if ( pduStateType == PDUStateType.BTS_PDU_OFF || pduStateType == PDUStateType.EM_PDU_OFF) {
            return PDU_STATE_OFF;
        } else if ( pduStateType == PDUStateType.UNKNOWN) {
            return  PDU_STATE_UNKNOWN;
        } else if (pduStateType == PDUStateType.NOT_CONNECTED) {
            return PDU_STATE_INDETERMINATE;
        }

        return null;
    }

    /** Utility method to get the appropriate imageIcon based on the pduControlType passed */
    public static EMImageIcon getImageIcon ( PDUControlType pduControlType) {

        // A null or unlisted control type returns null.
        if ( pduControlType == PDUControlType.BTS_CTRL ) {

            return PDU_BTS_CTRL;
        } else if ( pduControlType == PDUControlType.USER_CTRL ) {

            return PDU_USER_CTRL;
        }

        return null;

    }

    /** Utility method to get the appropriate text based on the pduStateType passed */
    public static String getTextForPDUBtn (PDUStateType pduStateType) {

        // The text names the action the button will perform, so an ON state shows the turn-off
        // text.
        if (pduStateType == PDUStateType.BTS_PDU_ON || pduStateType == PDUStateType.EM_PDU_ON) {

            return myBuilder.getResourceBundleString (ResourceBundleType.PDU_CTRL_TURN_OFF_TXT );
        } else if (pduStateType == PDUStateType.BTS_PDU_OFF || pduStateType == PDUStateType.EM_PDU_OFF) {

            return myBuilder.getResourceBundleString (ResourceBundleType.PDU_CTRL_TURN_ON_TXT );
        } else if (pduStateType == PDUStateType.UNKNOWN || pduStateType == PDUStateType.NOT_CONNECTED) {

            // Unknown and not-connected states also offer turn-off, the same as an ON state.
            return myBuilder.getResourceBundleString (ResourceBundleType.PDU_CTRL_TURN_OFF_TXT );
        }

        return null;
    }

    /** Utility method to get the appropriate text based on the pduControlType passed */
    public static String getTextForOutputContollersValLbl (PDUControlType pduControlType) {

        if (pduControlType == PDUControlType.BTS_CTRL ) {

            return myBuilder.getResourceBundleString (ResourceBundleType.PDU_CTRL_BTS_TXT );
        } else if (pduControlType == PDUControlType.USER_CTRL ) {

            return myBuilder.getResourceBundleString (ResourceBundleType.PDU_CTRL_USER_TXT);
        }

        return null;
    }

    /** Utility method to get the toggled pduStateType based on the pduStateType passed */
    public static PDUStateType getPDUStateType (PDUStateType pduStateType) {

        // Only the EM states toggle. BTS states, UNKNOWN, NOT_CONNECTED and null log an error and
        // return null.
        if (pduStateType == PDUStateType.EM_PDU_ON) {

            return PDUStateType.EM_PDU_OFF;
        } else if (pduStateType == PDUStateType.EM_PDU_OFF ) {

            return PDUStateType.EM_PDU_ON;
        }

        EMLogger.logError ("Invalid PDU State Type");

        return null;
    }

    /** Utility method to get the toggled pduControlType based on the pduControlType passed */
    public static PDUControlType getPDUControlType( PDUControlType pduControlType ) {

        // A null or unlisted type logs an error and returns null.
        if (pduControlType == PDUControlType.BTS_CTRL ) {

            return PDUControlType.USER_CTRL;
        } else if (pduControlType == PDUControlType.USER_CTRL ) {

            return PDUControlType.BTS_CTRL;
        }

        EMLogger.logError ("Invalid PDU Control Type");
        return null;
    }

    /**
     * This function will return the config utility parameter value from
     * the configuration.
     *
     * @param configParam config utility Type
     * @return String
     */
    public static String getConfigurationValue(ConfigUtilType configParam) {
        EMLogger.logMethodEntry();
        // When the read throws, "" is returned, so callers cannot tell a failed read from an empty
        // setting.
        String configVal = "";
        try {
            configVal = myBuilder.getConfigValue(configParam);
        } catch (EMException e) {
            EMLogger.logError("Error in reading Configuration file: " + e.getMessage(), e);
        }
        EMLogger.logMethodExit();

        return configVal;
    }

    /**
     * This class is used to build the collaborator helper classes.
     *
     */
    protected static class PowerControlUtilBuilder {

        public void invokeLater(Runnable doRun) {
            // Queues the task on the Swing event thread and returns at once.
            SwingUtilities.invokeLater(doRun);
           }

           public String getResourceBundleString(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
           }

           public String getConfigValue(ConfigUtilType configParam) throws EMException {
               EMLogger.logMethodEntry();


               // Exit is logged before the configuration read, so it appears even when the read
               // throws.
               EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(configParam);
           }
    }
}
