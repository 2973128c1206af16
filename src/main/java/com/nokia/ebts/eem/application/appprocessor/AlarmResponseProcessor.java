/*
 * Decodes alarm messages from the base station into Alarm objects and passes them to the
 * registered alarm listeners and object listeners. processResponse sends an alarm-refresh reply
 * (command 21) to processAndSendAlarms, which gives the decoded list or a NACK id to the alarm UI
 * controller. It sends a real-time alarm (command 174) to prepareAlarmAndSendNotification, which
 * notifies each alarm separately. Both paths rely on btsBscAlarm, which walks the information
 * elements and fills the myAlarmObj and objOnWhichAlarmDetected fields as it goes; the real-time
 * path reads objOnWhichAlarmDetected by position right after the call. For plug-in unit types 131
 * and 132 outside EP launch mode, a TRX alarm can be moved to another TRX whose antenna string
 * contains the alarm's port name. notifyAlarm then attaches the alarm to the object and its
 * replicated TRXs and sends an OBJECT_MODIFIED notification for each of them.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.alarm.AlarmIdInfo;
import com.nokia.ebts.eem.application.alarm.RealAlarmToProcessorInterface;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.EMMainModelInterface;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.transmissionprocessor.LockReason;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSMenuCommandOperationRule;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Processes alarm responses received from the base station and sends notifications accordingly.
 */
public class AlarmResponseProcessor {

    // List of Notification Interfaces registered by AlarmUI Controllers to base station
    private Vector theControllersForAlarmNotification         = null;
    /**
     * Listeners of type ObjectNotificationInterface; notify(AppModelNotification) calls each one
     * once for every object an alarm is attached to. The vector is held by reference, so elements
     * added to it later by its owner are reached too.
     */
    private Vector theControllersForObjectNotification        = null;
    /**
     * Source of information-element parsing, byte-to-int conversion, request timers, localized
     * messages, the alarm helper, the launch mode and the TRS command rule object.
     */
    private BaseStationModelControlBuilder myBuilder                 = null;
    /**
     * Taken from the builder once, in the constructor, and used for most object lookups. The TRX
     * remapping methods call ObjectModel.getReference() instead.
     */
    private ObjectModel                    myObjectModel             = null;
    private BTSModelInterface              myBaseStationModelDispatcher = null;
    /**
     * Object the alarm being built is attached to. btsObjID sets it through populateBTSObjectId
     * and populateBTSObjState, and the AlarmInfo variants of the TRX remapping overwrite it.
     * Because it is a field, a value from an earlier message stays until one of these writes
     * replaces it.
     */
    private BTSObject                      myAlarmObj                = null;
    /**
     * Built by initiateTREAlramHash; maps a description key to the ResourceBundleType whose
     * message is used as the description text for that alarm code.
     */
    private Hashtable                      myTREAlaramHashTbl        = null;
    /**
     * Threshold for alarm 0x7801: the received description text is kept after the generated one
     * only when the connected BTS MIV is at least 1.4.
     */
    private float                          myEP1_1_BTS_MIV                = (float)1.4;
    /**
     * Filled by btsBscAlarm in step with the alarm list it returns, so entry i is the object for
     * alarm i. It is replaced with a new list on every successful parse.
     */
    private ArrayList<BTSObject>           objOnWhichAlarmDetected = null;

    /**
     * Masks a signed byte to its unsigned value 0..255. btsObjID also treats this value as an
     * invalid object index.
     */
    private final static int VALUE_0XFF = 255;
    /**
     * Byte offsets into information-element contents, used by the decoders in btsBscAlarm.
     */
    private final static int INDEX0 = 0;
    private final static int INDEX1 = 1;
    private final static int INDEX2 = 2;
    private final static int INDEX3 = 3;
    private final static int INDEX4 = 4;
    private final static int INDEX5 = 5;
    private final static int INDEX6 = 6;
    private final static int INDEX7 = 7;
    private final static int INDEX8 = 8;
    private final static int INDEX15= 15;
    /**
     * Alarm codes with fixed handling: 0x7401 to 0x7424 is treated as one range, and 0x7208,
     * 0x7995 and 0x7801 each have a fixed severity and a fixed generated description. 0x7600
     * controls the Q1 command lock, and 0x8303 has a structured defect condition.
     */
    private final static int ALARM_0x7401 = 0x7401;
    private final static int ALARM_0x7424 = 0x7424;
    private final static int ALARM_0x7208 = 0x7208;
    private final static int ALARM_0x7995 = 0x7995;
    private final static int ALARM_0x7801 = 0x7801;
    private final static int ALARM_0x7600 = 0x7600;
    private final static int ALARM_0x8303 = 0x8303;

    /**
     * Additional-info contents longer than this many bytes are split into the info text and a
     * trailing defect-condition part.
     */
    private final static int ADD_INFO_LENGHT = 63;
    /**
     * Length of a structured defect condition for alarm 0x8303: a one-character priority, then the
     * id characters.
     */
    private final static int DEFECT_CONDITION_LENGHT = 17;
    private static final String DIAG_INFO = "Diagnostic Info: ";
    /**
     * Text shown after the diagnostic label when a non-TRE alarm arrived without a diagnostic IE
     * (tag 123).
     */
    private static final String DIAG_INFO_DEFAULT = "FF FF FF FF FF FF";
    /**
     * Compared with a TRX's associated-antennas string; a TRX whose antenna text equals this value
     * is never moved to another TRX.
     */
    private static final String NONE_STR = EMResourceBundle.getMessage(ResourceBundleType.NONE);
    /**
     * Step between a TRX and its auxiliary TRX in the lean GSM object model; for example, TRX 2 is
     * paired with TRX 5.
     */
    private static final int AUX_TRX_INC_CONSTANT = 3;
    /**
     * Step to the next TRX used by the non-lean remapping of AlarmIdInfo entries; for example, TRX
     * 2 moves to TRX 3.
     */
    private static final int BEAM_ID_DEC_CONSTANT = 1;

    /**
     * The two vectors are kept by reference, not copied. The builder must already hold its object
     * model, because the reference is read here once.
     */
    public AlarmResponseProcessor(Vector theControllersForAlarmNotification, Vector theControllersForObjectNotification,
            BaseStationModelControlBuilder inbuilder) {
        this.theControllersForAlarmNotification = theControllersForAlarmNotification;
        this.theControllersForObjectNotification = theControllersForObjectNotification;
        myBuilder = inbuilder;
        myObjectModel = myBuilder.getObjectModelReference();

        // Alarm Description Hash Table
        initiateTREAlramHash();
    }

    /**
     * Check the cmd ID and invoke appropriate function for processing alarm response data and sendAlarm Notification
     * based on result of this processing.
     * 
     * @param responseData
     *            - response data from base station
     * @param cmdID
     * @param refNo
     */
    public synchronized void processResponse(byte[] responseData, int cmdID, short refNo) {
        EMLogger.logMethodEntry();
        // Any command id other than 21 or 174 is only logged, and nothing is notified.
        switch (cmdID) {
        case 21: // alarm refresh

            // The refresh path sends alarms in one batch to the alarm UI controller and does not
            // update the object model.
            this.processAndSendAlarms(responseData, refNo);

            break;
        case 174: // real time alarm
            // The real-time path notifies each alarm individually and updates the objects it
            // concerns.
            this.prepareAlarmAndSendNotification(responseData, refNo);

            break;
        default:
            EMLogger.logError("Unexpected response data received");
            break;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Parse the response message and retrieve the alarm objects constructed there. Invoke this.notify() by passing
     * alarm objects as a parameter.
     * 
     * @param responseMessage
     *            - Alarm response message
     * @param refNo
     */
    private void prepareAlarmAndSendNotification(byte[] responseMessage, short refNo) {
        // Decodes one real-time alarm message and notifies each resulting alarm together with the
        // object it was found on.
        EMLogger.logMethodEntry();
        ArrayList<Alarm> alarmList = null;
        // btsBscAlarm also rebuilds objOnWhichAlarmDetected, so it must be called before that list
        // is indexed below.
        alarmList = btsBscAlarm(responseMessage);
        if (alarmList != null) {
            int counter = 0;
            for (Alarm alarmObj : alarmList) {
                // The counter walks objOnWhichAlarmDetected in the same order as alarmList. The
                // entry can be null, and then notifyAlarm only informs the alarm listeners.
                notifyAlarm(alarmObj, objOnWhichAlarmDetected.get(counter++), refNo);
            }
        } else {
            // Reached when an EMException occurred while decoding the IEs, or when no alarm object
            // string could be determined.
            EMLogger.logError("Invalid btsBsc alarm received");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Called from the BTS alarm history parser. Finds the BTS object snapshot of each alarm and notifies the alarm on
     * it. Alarms whose object starts with "TRE" are typed as TRE alarms, all others as BTS alarms.
     * 
     * @param alarmList
     */
    public void notifyAlarmObjectSnapShot(ArrayList<Alarm> alarmList) {
        if (alarmList != null) {
            BTSObject btsObject;
            // History alarms carry no request, so reference number 0 is passed to the listeners.
            short temp = 0;
            for (Alarm alarmObj : alarmList) {
                // The lookup is done before the type is set, because populateBTSObjectSnapshot
                // reads only the object string.
                btsObject = populateBTSObjectSnapshot(alarmObj);
                // The type depends only on the text prefix: a null object string or one not
                // starting with "TRE" gives a BTS alarm.
                if ((alarmObj.getAlarmObject() != null) && (alarmObj.getAlarmObject().startsWith("TRE"))) {
                    alarmObj.setAlarmType(AlarmType.ALARM_TYPE_TRE);
                } else {
                    alarmObj.setAlarmType(AlarmType.ALARM_TYPE_BTS);
                }
                if (btsObject != null) {
                    notifyAlarm(alarmObj, btsObject, temp);
                }
            }
        } else {
            EMLogger.logError("Invalid btsBsc alarm received");
        }
    }

    /**
     * This method finds the BTSObject of the alarmObj
     * 
     * @param alarmObj
     *            - alarm object
     * @return - BTSObject
     */
    private BTSObject populateBTSObjectSnapshot(Alarm alarmObj) {
        UnitTypeTSC unitType = UnitTypeTSC.DEFAULT_VAL;
        String btsObjectString = "";
        int index = 0;
        int subIndex = 0;
        BTSObject btsObject = null;
        String alarmObject;
        try {
            alarmObject = alarmObj.getAlarmObject();
            // The first token is the type word. The second token, when present with at least one
            // more after it, is the numeric index.
            String[] btsObjects = alarmObject.split(" ");
            btsObjectString = btsObjects[0];
            ArrayList<Sector> sectorData = myObjectModel.getSectorData();

            // With only one or two tokens the index stays 0, since the second token is read as an
            // index only when a third token follows.
            if (btsObjects.length > 2) {
                index = stringToInt(btsObjects[1]);
            }

            // The whole text is searched for the BSS_BTS marker, and the third token is then
            // compared with each sector's BSS_BTS id.
            if (alarmObject.contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr())) {
                for (Sector sector : sectorData) {
                    if (sector.getBSS_BTS_ID() == stringToInt(btsObjects[2])) {
                        return sector;
                    }
                }
            } else if (EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr().equals(btsObjectString)) {
                // A sector is matched by its model index taken from the second token; when none
                // matches, the code falls through to the generic lookup.
                for (Sector sector : sectorData) {
                    if (sector.getIndex() == index) {
                        return sector;
                    }
                }
            } else if (btsObjectString.contains(EMResourceBundle.getMessage(ResourceBundleType.TRX))) {
                String tempTRXIndex = "0";
                if (btsObjectString.contains(EMResourceBundle.getMessage(ResourceBundleType.TS))) {
                    // For example, a token made of a three-character prefix, 4, "/" and a timeslot
                    // part gives "4"; without the timeslot part the rest of the token after the
                    // three characters is used.
                    tempTRXIndex = btsObjectString.substring(3, btsObjectString.indexOf('/'));
                } else {
                    tempTRXIndex = btsObjectString.substring(3);
                }
                index = stringToInt(tempTRXIndex);
                // The token is replaced by the plain TRX word, so that convertToUnitTypeTSC sees
                // just the type and not the number.
                btsObjectString = EMResourceBundle.getMessage(ResourceBundleType.TRX);
            }

            // The final lookup after the try block runs only when this conversion gives something
            // other than DEFAULT_VAL.
            unitType = UnitTypeTSC.convertToUnitTypeTSC(btsObjectString);
            // The antenna-port check that follows runs only when the tool was launched in ME mode.
            if (LaunchingModeBTSType.ME == myBuilder.getLaunchingModeBTSType()) {
                btsObject = myObjectModel.findObject(unitType, index, subIndex);

                if (unitType == UnitTypeTSC.TRX && btsObject != null) {
                    // Only TRXs whose identifier enum value is 1 are checked for a port mismatch.
                    if ((((TRX) btsObject).getIdentifierEnum() != null)
                            && (((TRX) btsObject).getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 1)) {
                        // Check if the TRX(Alarm obj) is on the same fRm
                        String frmPortAlarm = btsObjects[1];
                        // The second token carries the alarm's port in parentheses; they are
                        // removed so it can be found inside the TRX's antenna string.
                        frmPortAlarm = frmPortAlarm.replace("(", "").replace(")", "");

                        String frmPortTrx = ((TRX) btsObject).getAssociatedAntennasStr();
                        // Increase the index if frm port in the alarm and frm port in the trx obj are not same;
                        // if the frm port is none, the index stays un-modified
                        if ((frmPortTrx.contains(frmPortAlarm) == false) && (frmPortTrx.equals(NONE_STR) == false)) {
                            // A port mismatch moves the lookup to the next TRX index, for example
                            // TRX 3 to TRX 4, unless the TRX's antennas are the NONE text.
                            index++;
                        }
                    }
                }
            }
        } catch (EMException e) {
            // After an EMException, unitType and index keep whatever values were reached, so the
            // lookup below may still run.
            EMLogger.logError("Cannot get BTSobject in Alarm:" + alarmObj.getAlarmCode(), e);
        }
        // This lookup replaces any object found in the ME branch and uses the index as adjusted
        // there.
        if (unitType != UnitTypeTSC.DEFAULT_VAL) {

            // Alarms on a TRE are attached to the TRS object, matching the handling in
            // populateBTSObjectId and populateBTSObjState.
            if (UnitTypeTSC.TRE == unitType) {
                // if it is TRE, alarm will be on TRS
                unitType = UnitTypeTSC.TRS;
            }

            btsObject = myObjectModel.findObject(unitType, index, subIndex);
        }
        return btsObject;

    }

    /**
     * This method processes the alarm for Alarm Refresh (not the real time alarm) and sends notification for an array
     * of alarms. It also handles the NACK for alarm refresh and sends it for processing.
     * 
     * @param responseMessage
     * @param refNo
     */
    private void processAndSendAlarms(byte[] responseMessage, short refNo) {
        EMLogger.logMethodEntry();
        try {
            // The request timer is cancelled first, so a reply is never left with a running timer
            // even if decoding fails below; a failure to cancel is only logged.
            myBuilder.cancelTimerbyRefNumber(refNo);
        } catch (EMException ex) {
            EMLogger.logError(ex.getMessage(), ex);
        }
        InformationElement[] ieArray = null;
        byte[] value = null;
        boolean isNackMsg = false;
        int nackId = -1;
        ArrayList alarmList = new ArrayList();
        try {
            // When the IEs cannot be parsed, the method returns without calling the controller, so
            // no response or NACK is delivered for this request.
            ieArray = myBuilder.getIEListFromByteArray(responseMessage);
        } catch (EMException e) {
            EMLogger.logError("Error in getting constructed Alarm IEs", e);
            return;
        }

        for (int i = 0; i < ieArray.length; i++) {
            int tag = ieArray[i].getTag();
            switch (tag) {
            case 35: // result
                value = myBuilder.getContentArray(ieArray[i]);
                // The first result byte is the outcome; the value 2 means unsuccessful.
                short nack = (short) value[0];
                if (nack == 2) { // unsuccessful
                    isNackMsg = true;

                    byte[] nackIdByte = new byte[2];
                    nackIdByte[0] = value[1];
                    // Bytes 1 and 2 form the NACK id, which byteArrayTOInt turns into an int.
                    nackIdByte[1] = value[2];

                    try {
                        nackId = myBuilder.byteArrayTOInt(nackIdByte);
                    } catch (EMException e2) {
                        EMLogger.logError("Error in getting int from bytes", e2);
                        return;
                    }
                }
                break;
            case 279: // bts bsc alarm
                ArrayList<Alarm> tempAlarmList = null;
                // Each alarm IE holds a complete nested alarm message. A null result from a failed
                // decode adds nothing, so the rest of the batch is still collected.
                tempAlarmList = btsBscAlarm(ieArray[i].getContentArray());
                if (tempAlarmList != null) {
                    for (Alarm alarm : tempAlarmList) {
                        alarmList.add(alarm);
                    }
                }

                break;
            default:
                EMLogger.logError("Unexpected IE received in Alarm Refresh response");
                // An IE with an unexpected tag stops the whole reply, and the controller hears
                // nothing about it.
                return;
            }
        }

        RealAlarmToProcessorInterface alarmUICntrl = null;
        try {
            // The alarm UI controller is looked up at delivery time; when it is not registered the
            // batch is dropped after logging.
            alarmUICntrl = (RealAlarmToProcessorInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        } catch (EMException e1) {
            EMLogger.logError("AlarmUIController's instance not found", e1);
            return;
        }

        // A NACK takes precedence: when any result IE reported 2, the alarms collected from the
        // same reply are not delivered.
        if (!isNackMsg) {
            alarmUICntrl.alarmResponse(alarmList);
        } else {
            alarmUICntrl.nackResponse(nackId);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Processes the defect condition.
     * 
     * @param defectConditon
     * @param code
     * @return
     */
    private String processDefectCondition(String defectConditon, String code) {
        String defectConditon_title = EMResourceBundle.getMessage(ResourceBundleType.DEFECT_CONDITION);
        String return_str = "";

        // Null input or input that is empty after trimming produces no text, so btsBscAlarm
        // appends nothing.
        if (null == defectConditon || 0 == defectConditon.trim().length()) {
            return "";
        }

        // Integer.toHexString(0x8303) is "8303", which has no letters, so it can be compared
        // directly with the uppercase code built by byteArrayToHexString.
        if (code.equals(Integer.toHexString(ALARM_0x8303)) && defectConditon.length() >= DEFECT_CONDITION_LENGHT) {
            // For a 17-character condition such as "1ABCDEFGHIJKLMNOP", the priority is '1' and
            // the id is characters 1 to 15, "ABCDEFGHIJKLMNO"; the last character is not shown.
            return_str = defectConditon_title
                    + "\n   "
                    + EMResourceBundle.getMessage(ResourceBundleType.DEFECT_CONDITION_PRIORITY)
                    + defectConditon.charAt(0)
                    + "\n   "
                    + EMResourceBundle.getMessage(ResourceBundleType.DEFECT_CONDITION_ID)
                    + defectConditon.substring(1, DEFECT_CONDITION_LENGHT - 1);
        } else {
            return_str = defectConditon_title + defectConditon;
        }

        // The final trim removes trailing whitespace and control characters left from the raw
        // bytes.
        return return_str.trim();
    }

    /**
     * Returns 0 after logging when the text is not an integer, so callers get the same result for
     * "0" and for text that cannot be parsed.
     */
    private int stringToInt(String btsObjects) {
        try {
            return Integer.parseInt(btsObjects);
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Mutable per-message holder for the object type, number, sub-number, alarm state and display
     * strings. btsBscAlarm uses one instance per call, and each object-id or object-state IE
     * overwrites it.
     */
    class AlarmInfo {
        int objectType = 0;
        int objNum = 0;
        int subNum = 0;
        int alarmState = 0;
        /**
         * Display string of the alarm object. For a TRX it is the full visible name, including any
         * status in parentheses.
         */
        String alarmOb0j = null;
        /**
         * True only when the object was found in the object model, as opposed to a name derived
         * from the type and number alone.
         */
        boolean alarmObjectDetected = false;
        /**
         * Name of the object without the TRX status suffix; for objects that are not TRXs it
         * equals alarmOb0j.
         */
        private String alarmObjectName;

        public int getAlarmState() {
            return alarmState;
        }

        public void setAlarmState(int alarmState) {
            this.alarmState = alarmState;
        }

        public int getObjectType() {
            return objectType;
        }

        public void setObjectType(int objectType) {
            this.objectType = objectType;
        }

        public int getObjNum() {
            return objNum;
        }

        public void setObjNum(int objNum) {
            this.objNum = objNum;
        }

        public int getSubNum() {
            return subNum;
        }

        public void setSubNum(int subNum) {
            this.subNum = subNum;
        }

        public String getAlarmOb0j() {
            return alarmOb0j;
        }

        public void setAlarmOb0j(String alarmOb0j) {
            this.alarmOb0j = alarmOb0j;
        }

        public boolean isAlarmObjectDetected() {
            return alarmObjectDetected;
        }

        public void setAlarmObjectDetected(boolean alarmObjectDetected) {
            this.alarmObjectDetected = alarmObjectDetected;
        }

        public void setAlarmObjectName(String alarmObjectStr) {
            this.alarmObjectName = alarmObjectStr;
        }

        public String getAlarmObjectName() {
            return this.alarmObjectName;
        }
    }

    /**
     * Processes the bts bsc alarm received in constructed form from base-station.
     * <p>
     * An instance of alarm is created for each alarm object and returned in the list.
     * 
     * @param responseMessage
     * @return list of alarms, or null if the alarm is invalid
     */
    public ArrayList<Alarm> btsBscAlarm(byte[] responseMessage) {

        EMLogger.logMethodEntry();

        InformationElement[] alarmBlockList = null;
        byte[] value = null;
        byte[] temp = null;
        int alarmEvent = -1;
        String alarmCode = "";
        int alarmSeverity = 0;
        String alarmDescr = "";
        String alarmDescrWithDiagInfo = "";
        String addnInfoDescr = "";
        String defectConditionStr = "";
        String time = "";
        String treTimeDescr = "";
        String q1Address = "";
        int feNum = 0;
        int sbNum = 0;
        int nPlugInUnitType = 0;
        int nUnitNum = 0;
        int nSubUnitNum = 0;
        int nYear = -1;
        int nMonth = -1;
        int nDate = -1;
        int nHour = -1;
        int nMin = -1;
        int nSec = -1;
        int nMiliSec = -1;
        boolean alarmTypeBTS = true;
        Alarm alarm = null;
        // One entry per object-state IE (tag 101); when it is non-empty, each entry becomes its
        // own alarm.
        ArrayList<AlarmIdInfo> alarmIdInfoList = new ArrayList();
        ArrayList<Alarm> alarmLsitToReturn = new ArrayList<Alarm>();
        // Object id (tag 64) and object state (tag 101) both write into this single holder, so the
        // last IE of either kind wins for the single-alarm case.
        AlarmInfo alarmInfo = new AlarmInfo();
        // Stays empty unless a diagnostic IE arrives, in which case getAlarmDescrWithDiagInfo uses
        // the default diagnostic text.
        String diagInfo = "";

        try {
            // Any EMException while decoding, here or in the helpers called from the switch, makes
            // the whole method return null.
            alarmBlockList = myBuilder.getIEListFromByteArray(responseMessage);

            for (int i = 0; i < alarmBlockList.length; i++) {
                int tag = alarmBlockList[i].getTag();

                switch (tag) {
                case 50: // alarm event id

                    // EventID is one byte values 1 means error, 0 means
                    // Cancel.
                    value = myBuilder.getContentArray(alarmBlockList[i]);
                    // The event byte is signed and taken as is; suspendQ1CommandsOnPIUMismatch
                    // acts only on the values 1 and 0.
                    alarmEvent = value[INDEX3];
                    // hexCode
                    temp = new byte[INDEX2];
                    temp[INDEX0] = value[INDEX1];
                    temp[INDEX1] = value[INDEX2];
                    // The two code bytes become four uppercase hex digits; for example, 0x76 and
                    // 0x00 give "7600".
                    alarmCode = this.byteArrayToHexString(temp);
                    break;
                case 64: // bts object id
                    // Sets myAlarmObj and fills alarmInfo with the type, number and display
                    // strings of the object.
                    populateBTSObjectId(alarmBlockList[i], value, alarmInfo);
                    break;
                case 68: // alarm state
                    value = myBuilder.getContentArray(alarmBlockList[i]);
                    // The state is masked to 0..255. The TRX update that follows looks the object
                    // up by the string from tag 64, so it takes effect only when that IE came
                    // earlier in the message.
                    alarmInfo.setAlarmState(value[INDEX0] & VALUE_0XFF);
                    setAlarmStateofTRX(alarmInfo);

                    break;
                case 75: // severity
                    // Severity byte
                    value = myBuilder.getContentArray(alarmBlockList[i]);
                    // The severity is a signed byte here and may be replaced for fixed codes by
                    // btsBscAlarmSeverity.
                    alarmSeverity = value[INDEX0];
                    EMLogger.logInfo("Severity while parsing the alarm is: " + alarmSeverity);

                    break;
                case 81: // alarm additional info

                    value = myBuilder.getContentArray(alarmBlockList[i]);

                    String addnInfo;
                    byte[] addInfo = null;
                    byte[] defectCondition = new byte[DEFECT_CONDITION_LENGHT];
                    // A long content is split: the leading part is the info text, and everything
                    // from offset 63 onward is the defect condition.
                    if (value.length > ADD_INFO_LENGHT) {
                        addInfo = MessageUtil.subArray(value, 0, ADD_INFO_LENGHT - 1);
                        defectCondition = MessageUtil.subArray(value, ADD_INFO_LENGHT);
                    } else {
                        // For a short content, defectCondition stays 17 zero bytes; these decode
                        // to NUL characters, which trim removes, so processDefectCondition returns
                        // no text.
                        addInfo = value;
                    }

                    addnInfo = "";
                    try {
                        // ISO-8859-1 maps each byte to one character, so no byte is lost or merged
                        // during decoding.
                        addnInfo = new String(addInfo, "ISO-8859-1").intern();
                        if (null != defectCondition) {
                            defectConditionStr = new String(defectCondition, "ISO-8859-1")
                                    .intern();
                        }
                    } catch (UnsupportedEncodingException e) {
                        EMLogger.logError("Unsupoorted Encoding Scheme used in Addnl Info of Alarm", e);
                    }

                    // After trimming, characters not allowed in XML are removed and the rest is
                    // reduced to 7-bit ASCII before the localized label is added.
                    addnInfo = addnInfo.trim();
                    addnInfo = Mapping.removeNonSupportedCharactersForXML(addnInfo);
                    addnInfo = Mapping.replaceCharactersWithASCII_7_Bits(addnInfo);
                    addnInfoDescr = EMResourceBundle.getMessage(ResourceBundleType.ADDITIONAL_INFO) + " " + addnInfo;

                    EMLogger.logInfo("Alarm additional info  while parsing the alarm is: " + addnInfo);

                    break;
                case 101: // object state

                    // The content holds a nested object-id IE and a state IE. Each such IE adds
                    // one AlarmIdInfo entry and also overwrites myAlarmObj.
                    populateBTSObjState(alarmBlockList[i], value, alarmIdInfoList, alarmInfo);

                    break;
                case 148: // alarm description
                    value = myBuilder.getContentArray(alarmBlockList[i]);
                    // The first two content bytes are skipped, and the rest is the description
                    // text.
                    alarmDescr = makeBTSAlarmDescription(value);
                    break;
                case 116: // real time info

                    value = myBuilder.getContentArray(alarmBlockList[i]);
                    String treAlarmTime;
                    // If Time from TRS is not SYNCED, PC time is displayed.
                    boolean showSystemTime = false;

                    // The fields are big-endian unsigned numbers: year in bytes 0-1, month 2, day
                    // 3, hour 4, minute 5, second 6, milliseconds 7-8.
                    nYear = getYear(value);

                    // A year of 0xFFFF marks a TRS clock that is not synchronized; the displayed
                    // time then comes from the PC clock.
                    if (nYear == 65535) { // 65535 = FFFF
                        showSystemTime = true;
                    }

                    nMonth = getMonth(value);
                    // Calendar months start from zero
                    nMonth = nMonth - 1;

                    nDate = getDay(value);
                    nHour = getHour(value);
                    nMin = getMin(value);
                    nSec = getSecs(value);
                    nMiliSec = getMillies(value);

                    // This string is built even when the year is 0xFFFF, and it still appears in
                    // the real-time part of a generated description.
                    treAlarmTime = getTreAlarmTime(nYear, nMonth, nDate, nHour, nMin, nSec, nMiliSec);

                    treTimeDescr = EMResourceBundle.getMessage(ResourceBundleType.REAL_TIME) + " " + treAlarmTime;
                    // The time shown for the alarm is either the TRS time or the PC time with its
                    // label.
                    time = getTime(showSystemTime, treAlarmTime);

                    break;
                case 123: // diagnostic info
                    value = myBuilder.getContentArray(alarmBlockList[i]);
                    // Byte 3 of the diagnostic content is the plug-in unit type, and bytes 4 and 5
                    // are the unit and sub-unit numbers; these drive the TRX remapping and the
                    // detail object string.
                    diagInfo = makeDiagInfo(value);
                    nPlugInUnitType = (value[INDEX3] & VALUE_0XFF);
                    nUnitNum = (value[INDEX4] & VALUE_0XFF);
                    nSubUnitNum = (value[INDEX5] & VALUE_0XFF);
                    break;
                case 131: // TRE info

                    value = myBuilder.getContentArray(alarmBlockList[i]);
                    // Bytes 0-1 of the TRE content are the Q1 address, and bytes 2 and 3 are the
                    // FE and SB numbers.
                    q1Address = getQ1Address(value);

                    feNum = (value[INDEX2] & VALUE_0XFF);
                    sbNum = (value[INDEX3] & VALUE_0XFF);
                    // The presence of a TRE info IE alone turns the alarm into a TRE alarm, which
                    // changes how its detail string and diagnostic text are built.
                    alarmTypeBTS = false;
                    break;
                // Tag 139 is accepted and ignored.
                case 139:
                    break;
                default:
                    // Unknown tags are logged, but decoding continues with the next IE.
                    EMLogger.logError("Unknown information element in parsing BtsBscAlarm");
                    break;
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            return null;
        }
        // code to convert alarmcode from hexString to integer
        int alarmCodeNumber = 0;
        try {
            // If no event IE arrived, the code is the empty string, parsing fails, and the number
            // 0 matches none of the fixed codes.
            alarmCodeNumber = Integer.parseInt(alarmCode, 16);
        } catch (NumberFormatException e) {
            EMLogger.logError("NumberFormatException gernerated as alarm code is: " + alarmCode, e);
        }

        // Fixed codes get a fixed severity; all others keep the byte received in tag 75.
        alarmSeverity = btsBscAlarmSeverity(alarmCodeNumber, alarmSeverity);

        // The defect condition text is appended as its own line under the additional info.
        String defectCondition = processDefectCondition(defectConditionStr, alarmCode);
        if (null != defectCondition && false == defectCondition.isEmpty()) {
            addnInfoDescr = addnInfoDescr + "\n" + defectCondition;
        }

        // Must run before suspendQ1CommandsOnPIUMismatch, which compares the final description
        // text.
        alarmDescr = getAlarmDescForAlarmCode(alarmDescr, alarmCodeNumber, treTimeDescr, addnInfoDescr, q1Address,
                alarmCode);

        suspendQ1CommandsOnPIUMismatch(alarmDescr, alarmCodeNumber, alarmEvent);

        // Constructing the AlarmObj
        String detailObjectString = "";
        // A new list on every successful parse keeps entry i aligned with alarm i of the returned
        // list.
        objOnWhichAlarmDetected = new ArrayList<BTSObject>();
        AlarmType alarmType = null;
        alarmType = getAlarmType(alarmTypeBTS);
        alarmDescrWithDiagInfo = alarmDescr;
        // For non-TRE alarms, the diagnostic line is appended to a second copy of the description;
        // alarmDescr itself stays without it.
        alarmDescrWithDiagInfo = getAlarmDescrWithDiagInfo(alarmDescrWithDiagInfo, diagInfo, alarmType);
        String alarmOb0j = null;

        /*
         * If alarmIdInfoList is not empty then an alarm per entry will be returned rather than a single alarm.
         */
        if ((!alarmIdInfoList.isEmpty())) {
            for (AlarmIdInfo alarmIdInfo : alarmIdInfoList) {
                // May replace the entry's target TRX when the alarm's port does not match its
                // antennas; the entry's object string is not changed.
                modifyAlarmOnTRX(alarmIdInfo, nPlugInUnitType, nUnitNum, nSubUnitNum);
                Alarm tempAlarm = null;
                if (null != alarmIdInfo.getMyAlarmObj()) {
                    ArrayList myAlarmList = alarmIdInfo.getMyAlarmObj().getAlarmList();
                    // Only the last alarm already stored on the object is kept, and its object
                    // string is reused for the new alarm.
                    for (int i = 0; i < myAlarmList.size(); i++) {
                        tempAlarm = (Alarm) myAlarmList.get(i);
                    }
                }
                // Without a stored alarm, the object string decoded from the state IE is used.
                if (tempAlarm != null) {
                    alarmOb0j = tempAlarm.getAlarmOb0j();
                } else {
                    alarmOb0j = alarmIdInfo.getAlarmObjStr();
                }

                detailObjectString = makeAlarmDetailObjectString(feNum, sbNum, nPlugInUnitType, nUnitNum, nSubUnitNum,
                        alarmType, alarmOb0j);
                alarm = new Alarm(alarmSeverity, alarmCode, time, alarmEvent, alarmDescr, alarmDescrWithDiagInfo,
                        detailObjectString, alarmIdInfo.getAlarmState(), alarmType,
                        alarmIdInfo.isAlarmObjectDetected(), diagInfo, feNum, sbNum, nUnitNum, nSubUnitNum,
                        nPlugInUnitType, alarmOb0j, alarmIdInfo.getMyAlarmObjName());
                alarmLsitToReturn.add(alarm);
                // The possibly remapped target is recorded in the same position as the alarm just
                // added.
                objOnWhichAlarmDetected.add(alarmIdInfo.getMyAlarmObj());
            }
        } else {
            // Without a usable object string from an object-id or object-state IE, the message
            // yields no alarm and null is returned.
            if (alarmInfo.getAlarmOb0j() == null) {
                EMLogger.logError("Invalid object type received; object type = " + alarmInfo.getObjectType());
                return null;
            }

            // The AlarmInfo variant can rewrite both the object string and myAlarmObj, so the
            // detail string is built only after it.
            modifyAlarmOnTRX(alarmInfo, nPlugInUnitType, nUnitNum, nSubUnitNum);
            detailObjectString = makeAlarmDetailObjectString(feNum, sbNum, nPlugInUnitType, nUnitNum, nSubUnitNum,
                    alarmType, alarmInfo.getAlarmOb0j());
            alarm = new Alarm(alarmSeverity, alarmCode, time, alarmEvent, alarmDescr, alarmDescrWithDiagInfo,
                    detailObjectString, alarmInfo.getAlarmState(), alarmType, alarmInfo.isAlarmObjectDetected(),
                    diagInfo, feNum, sbNum, nUnitNum, nSubUnitNum, nPlugInUnitType, alarmInfo.getAlarmOb0j(),
                    alarmInfo.getAlarmObjectName());
            alarmLsitToReturn.add(alarm);
            // myAlarmObj is whatever the last object-id IE or remapping set; it is null when
            // btsObjID rejected or did not find the object.
            objOnWhichAlarmDetected.add(myAlarmObj);
        }
        EMLogger.logInfo("List of Alarm Object is: " + alarmLsitToReturn);

        EMLogger.logMethodExit();
        return alarmLsitToReturn;

    }

    /**
     * Moves the alarm to the next TRX if the frm port of the TRX object and the frm port of the alarm are different.
     * For lean-GSM sectors the handling is done in modifyAlarmOnTRXForleanGSM.
     * 
     * @param alarmInfo
     * @param nPlugInUnitType
     * @param nUnitNum
     * @param nSubUnitNum
     */
    private void modifyAlarmOnTRX(AlarmInfo alarmInfo, int nPlugInUnitType, int nUnitNum, int nSubUnitNum) {
        if (!isPluginUnitRMOrRRH(nPlugInUnitType)) {
            return;
        }
        // In EP launch mode alarms always stay on the TRX that was reported.
        if (LaunchingModeBTSType.EP != myBuilder.getLaunchingModeBTSType()) {
            UnitTypeTSC objectTypeConstant = Mapping.convertObjType(alarmInfo.getObjectType());
            // The object type code from the IE decides; the object found in the model is not
            // checked here.
            if (objectTypeConstant == UnitTypeTSC.TRX) {
                ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory
                        .getApplicationCompositeCellProcessor();
                // The lean GSM check is made on every call, and the method returns after handing
                // over so that the two remappings are never both applied.
                if ((null != appCMSTProcessorInstance) && (true == appCMSTProcessorInstance.checkSectorLeanGSM())) {
                    modifyAlarmOnTRXForleanGSM(alarmInfo, nPlugInUnitType, nUnitNum, nSubUnitNum);
                    return;
                }

                int trxId = alarmInfo.getObjNum();

                ObjectModel objectModel = ObjectModel.getReference();
                // The TRX is looked up by the number from the IE, with sub-index 0 as btsObjID
                // uses for TRXs.
                TRX trx = (TRX) objectModel.findObject(UnitTypeTSC.TRX, trxId, 0);
                if ((trx != null) && (trx.getIdentifierEnum() != null)
                        && (trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 1)) {
                    String antenna = trx.getAssociatedAntennasStr();
                    // The port name is derived from the diagnostic unit and sub-unit bytes, such
                    // as a unit name followed by "-ANT3".
                    String frmPortOfAlarm = getFRMAntPortname(nPlugInUnitType, nUnitNum, nSubUnitNum);

                    EMLogger.logInfo(">>>>> Antenna: " + antenna);
                    EMLogger.logInfo(">>>>> frmPortOfAlarm: " + frmPortOfAlarm);

                    // A TRX with NONE antennas, or whose antenna string contains the alarm's port,
                    // keeps the alarm.
                    if ((! NONE_STR.equals(antenna))
                            && (!antenna.contains(frmPortOfAlarm))) {
                        // The alarm moves to the next TRX by number, and the object string, the
                        // number and myAlarmObj are all updated together so that the detail string
                        // matches.
                        TRX beam2TRX = (TRX) objectModel.findObject(UnitTypeTSC.TRX, trxId + 1, 0);
                        if (beam2TRX != null) {
                            alarmInfo.setAlarmOb0j(beam2TRX.getVisibleName());
                            alarmInfo.setObjNum(trxId + 1);
                            myAlarmObj = beam2TRX;
                        }
                    }
                }

            }
        }

    }

    /**
     * For the lean GSM Object model: if the frm port of the alarm is not one of the TRX's antennas, the alarm is moved
     * to the TRX three indexes further.
     */
    private void modifyAlarmOnTRXForleanGSM(AlarmIdInfo alarmIdInfo, int nPlugInUnitType, int nUnitNum, int nSubUnitNum) {
        BTSObject btsObject = alarmIdInfo.getMyAlarmObj();
        // The caller has already checked that the entry's object is a TRX.
        TRX trx = (TRX) btsObject;
        if ((trx != null) && (trx.getIdentifierEnum() != null)
                && (trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 1)) {
            String antenna = trx.getAssociatedAntennasStr();
            String frmPortOfAlarm = getFRMAntPortname(nPlugInUnitType, nUnitNum, nSubUnitNum);

            EMLogger.logInfo(">>>>> AlarmIdInfo Antenna: " + antenna);
            EMLogger.logInfo(">>>>> AlarmIdInfo frmPortOfAlarm: " + frmPortOfAlarm);
            // A TRX without an antenna string keeps the alarm.
            if (antenna == null) {
                return;
            }
            if ((!NONE_STR.equals(antenna))
                    && (!antenna.contains(frmPortOfAlarm))) {
                ObjectModel objectModel = ObjectModel.getReference();
                // The auxiliary TRX is looked up from the TRX's own model index, not from the
                // number in the IE.
                TRX beam2TRX = (TRX) objectModel.findObject(UnitTypeTSC.TRX, trx.getIndex() + AUX_TRX_INC_CONSTANT, 0);
                if (beam2TRX != null) {
                    alarmIdInfo.setMyAlarmObj(beam2TRX);
                }
            }

        }

    }

    /**
     * Lean GSM variant for the single-alarm case: the antenna port named by the alarm gives a beam
     * id, which offsets the reported TRX number. When the port does not match that TRX's antennas,
     * the alarm moves further by AUX_TRX_INC_CONSTANT.
     */
    private void modifyAlarmOnTRXForleanGSM(AlarmInfo alarmInfo, int nPlugInUnitType, int nUnitNum, int nSubUnitNum) {

        int trxId = alarmInfo.getObjNum();

        ObjectModel objectModel = ObjectModel.getReference();
        String frmPortOfAlarm = getFRMAntPortname(nPlugInUnitType, nUnitNum, nSubUnitNum);

        // The antenna port object is looked up by the port name built from the diagnostic bytes.
        AntennaPort antennaPort = (AntennaPort) objectModel.findObject(frmPortOfAlarm);
        // null check: no antenna port info available for the frm port
        if (antennaPort != null) {
            int beamId = antennaPort.getBeamId();

            // The beam id is counted from 1, so beam 1 keeps the reported TRX: for TRX 4, beam 1
            // gives TRX 4 and beam 2 gives TRX 5.
            TRX trx = (TRX) objectModel.findObject(UnitTypeTSC.TRX, trxId + (beamId - 1), 0);
            if ((trx != null) && (trx.getIdentifierEnum() != null)
                    && (trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 1)) {

                String antenna = trx.getAssociatedAntennasStr();

                // A TRX with NONE antennas, or one whose antennas contain the port, takes the
                // alarm.
                if ((NONE_STR.equals(antenna))
                        || (antenna.contains(frmPortOfAlarm))) {
                    alarmInfo.setAlarmOb0j(trx.getVisibleName());
                    alarmInfo.setObjNum(trxId + 1);
                    myAlarmObj = trx;
                } else {
                    // Otherwise the auxiliary TRX is used: for TRX 4 and beam 2 this is 4 + 3 + 1
                    // = TRX 8.
                    TRX beam2TRX = (TRX) objectModel.findObject(UnitTypeTSC.TRX, (trxId + AUX_TRX_INC_CONSTANT)
                            + (beamId - 1), 0);
                    if (beam2TRX != null) {
                        alarmInfo.setAlarmOb0j(beam2TRX.getVisibleName());
                        alarmInfo.setObjNum(trxId + 1);
                        myAlarmObj = beam2TRX;

                    }
                }

            }
        } else {
            // Without antenna port data, the reported TRX is checked directly, and on a mismatch
            // the alarm moves three TRXs further.
            TRX trx = (TRX) objectModel.findObject(UnitTypeTSC.TRX, trxId, 0);
            if ((trx != null) && (trx.getIdentifierEnum() != null)
                    && (trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 1)) {
                String antenna = trx.getAssociatedAntennasStr();

                EMLogger.logInfo(">>>>> Antenna: " + antenna);
                EMLogger.logInfo(">>>>> frmPortOfAlarm: " + frmPortOfAlarm);
                if ((! NONE_STR.equals(antenna))
                        && (!antenna.contains(frmPortOfAlarm))) {
                    TRX beam2TRX = (TRX) objectModel.findObject(UnitTypeTSC.TRX, trxId + AUX_TRX_INC_CONSTANT, 0);
                    if (beam2TRX != null) {
                        alarmInfo.setAlarmOb0j(beam2TRX.getVisibleName());
                        alarmInfo.setObjNum(trxId + 1);
                        myAlarmObj = beam2TRX;
                    }
                }
            }
        }

    }

    /**
     * @param nPlugInUnitType
     * @return
     */
    private boolean isPluginUnitRMOrRRH(int nPlugInUnitType) {
        return nPlugInUnitType == 132
                || nPlugInUnitType == 131;
    }

    /**
     * @param alarmIdInfo
     *            NOTE: the lean GSM handling of alarmInfo and alarmIdInfo is kept in separate methods.
     */
    private void modifyAlarmOnTRX(AlarmIdInfo alarmIdInfo, int nPlugInUnitType, int nUnitNum, int nSubUnitNum) {
        if (!isPluginUnitRMOrRRH(nPlugInUnitType)) {
            return;
        }
        if (LaunchingModeBTSType.EP != myBuilder.getLaunchingModeBTSType()) {
            BTSObject btsObject = alarmIdInfo.getMyAlarmObj();
            // The instanceof test also rejects a null target, so entries without an object are
            // left alone.
            if (btsObject instanceof TRX) {
                ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory
                        .getApplicationCompositeCellProcessor();
                if ((null != appCMSTProcessorInstance) && (true == appCMSTProcessorInstance.checkSectorLeanGSM())) {
                    modifyAlarmOnTRXForleanGSM(alarmIdInfo, nPlugInUnitType, nUnitNum, nSubUnitNum);
                    return;
                }

                TRX trx = (TRX) btsObject;
                if ((trx != null) && (trx.getIdentifierEnum() != null)
                        && (trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 1)) {
                    String antenna = trx.getAssociatedAntennasStr();
                    String frmPortOfAlarm = getFRMAntPortname(nPlugInUnitType, nUnitNum, nSubUnitNum);

                    EMLogger.logInfo(">>>>> AlarmIdInfo Antenna: " + antenna);
                    EMLogger.logInfo(">>>>> AlarmIdInfo frmPortOfAlarm: " + frmPortOfAlarm);

                    // A missing antenna string stops the remapping and leaves the original TRX as
                    // the target.
                    if (antenna == null) {
                        return;
                    }
                    if ((! NONE_STR.equals(antenna))
                            && (!antenna.contains(frmPortOfAlarm))) {
                        ObjectModel objectModel = ObjectModel.getReference();
                        // The next TRX is found from the current TRX's model index plus one, for
                        // example from TRX 2 to TRX 3.
                        TRX beam2TRX = (TRX) objectModel.findObject(UnitTypeTSC.TRX, trx.getIndex()
                                + BEAM_ID_DEC_CONSTANT, 0);
                        if (beam2TRX != null) {
                            alarmIdInfo.setMyAlarmObj(beam2TRX);
                        }
                    }

                }
            }
        }

    }

    /**
     * This method returns the FRM antenna port name of the alarm
     * 
     * @param nPlugInUnitType
     * @param nUnitNum
     * @param nSubUnitNum
     * @return String
     */
    private String getFRMAntPortname(int nPlugInUnitType, int nUnitNum, int nSubUnitNum) {

        String frmPortOfAlarm = "";
        // bits 4-7
        int rp3PortNum = ((nUnitNum >> 4) & 0xF);
        // 0-3 bits
        int posChain = (nUnitNum & 0xF);

        // Port and chain position are counted from 1
        nUnitNum = (((rp3PortNum - 1) << 6) + ((posChain - 1) << 3));

        // The helper turns the plug-in type and the repacked unit number into the unit's display
        // name.
        frmPortOfAlarm = myBuilder.getAlarmHelper().getPlugInUnitNameForTRXMod(nPlugInUnitType, nUnitNum, nSubUnitNum,
                0, 0);

        // combining pipe and ant to get the port no...
        // For extracting bits 4-7
        int PipeNo = ((nSubUnitNum >> 4) & 0xF);
        // For extracting bits from 0-3
        int Ant = (nSubUnitNum & 0xF);

        String antPortName = getAntPortNo(PipeNo, Ant);

        // With sub-unit 0x21, pipe 2 and antenna 1 give "3", so the result ends in "-ANT3".
        return frmPortOfAlarm + "-ANT" + antPortName;
    }

    /*
     * method calculate the Antennae port number
     */
    private String getAntPortNo(int pipe, int ant) {
        String retAntPortNo = "";
        try {
            switch (pipe) {
            case 1:
                retAntPortNo = String.valueOf(ant);
                break;
            case 2:
                retAntPortNo = String.valueOf(pipe + ant);
                break;
            case 3:
                retAntPortNo = String.valueOf(pipe + ant + 1);
                break;
            default:
                retAntPortNo = "";
                break;
            }
        } catch (NumberFormatException e) {
            retAntPortNo = "";
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return retAntPortNo;
    }

    /**
     * @param value
     * @return
     * @throws EMException
     */
    private String getQ1Address(byte[] value) throws EMException {
        byte[] q1AddBytes = new byte[2];
        String q1Address;
        q1AddBytes[0] = value[0];
        q1AddBytes[1] = value[1];
        q1Address = EMResourceBundle.getMessage(ResourceBundleType.Q1_ADDRESS) + " "
                + myBuilder.byteArrayTOInt(q1AddBytes);
        return q1Address;
    }

    /**
     * @param nYear
     * @param nMonth
     * @param nDate
     * @param nHour
     * @param nMin
     * @param nSec
     * @param nMiliSec
     * @return
     */
    private String getTreAlarmTime(int nYear, int nMonth, int nDate, int nHour, int nMin, int nSec, int nMiliSec) {
        // Build one Date object from the TRS time fields for formatting.
        Calendar cal = new GregorianCalendar(nYear, nMonth, nDate, nHour, nMin, nSec);
        long millisec = cal.getTimeInMillis();
        // Milliseconds are added to the epoch value, so a value of 1000 or more carries into the
        // next second.
        long actualMilliSec = millisec + nMiliSec;

        Date treDate = new Date(actualMilliSec);

        // The format is day, short month name, year, then 24-hour time with three millisecond
        // digits.
        DateFormat treDateFmt = new SimpleDateFormat("dd MMM yyyy HH:mm:ss.SSS");

        String treAlarmTime = "";
        treAlarmTime = treDateFmt.format(treDate);
        return treAlarmTime;
    }

    /**
     * @param value
     * @return
     */
    private int getMillies(byte[] value) {
        byte[] temp;
        temp = new byte[2];
        temp[0] = value[7];
        temp[1] = value[8];
        String tempMiliSec = byteArrayToHexString(temp);
        // Going through a hex string makes the result unsigned, so 0xFF reads as 255 and not -1.
        int nMiliSec = Integer.parseInt(tempMiliSec, 16);
        return nMiliSec;
    }

    /**
     * @param value
     * @return
     */
    private int getSecs(byte[] value) {
        byte[] temp;
        temp = new byte[1];
        temp[0] = value[6];
        String tempSec = byteArrayToHexString(temp);
        int nSec = Integer.parseInt(tempSec, 16);

        return nSec;

    }

    /**
     * @param value
     * @return
     */
    private int getMin(byte[] value) {
        byte[] temp;
        temp = new byte[1];
        temp[0] = value[5];
        String tempMin = byteArrayToHexString(temp);

        int nMin = Integer.parseInt(tempMin, 16);
        return nMin;
    }

    /**
     * @param value
     * @return
     */
    private int getHour(byte[] value) {
        byte[] temp;
        temp = new byte[1];
        temp[0] = value[4];
        String tempHour = byteArrayToHexString(temp);

        int nHour = Integer.parseInt(tempHour, 16);
        return nHour;

    }

    /**
     * @param value
     * @return
     */
    private int getDay(byte[] value) {
        byte[] temp;
        temp = new byte[1];
        temp[0] = value[3];
        String tempDate = byteArrayToHexString(temp);

        int nDate = Integer.parseInt(tempDate, 16);
        return nDate;
    }

    /**
     * @param value
     * @return
     */
    private int getMonth(byte[] value) {
        byte[] temp;
        temp = new byte[1];
        temp[0] = value[2];
        String tempMonth = byteArrayToHexString(temp);

        int nMonth = Integer.parseInt(tempMonth, 16);
        return nMonth;
    }

    /**
     * @param value
     * @return
     */
    private int getYear(byte[] value) {
        byte[] temp;
        temp = new byte[2];
        temp[0] = value[0];
        temp[1] = value[1];
        String tempYear = byteArrayToHexString(temp);

        int nYear = Integer.parseInt(tempYear, 16);
        return nYear;
    }

    /**
     * @param feNum
     * @param sbNum
     * @param nPlugInUnitType
     * @param nUnitNum
     * @param nSubUnitNum
     * @param alarmType
     * @param objName
     * @return
     */
    private String makeAlarmDetailObjectString(int feNum, int sbNum, int nPlugInUnitType, int nUnitNum,
            int nSubUnitNum, AlarmType alarmType, String objName) {
        String detailObjectString;
        if (AlarmType.ALARM_TYPE_TRE.equals(alarmType)) {
            detailObjectString = myBuilder.getAlarmHelper().generateAlarmObjDescStringForTREObject(objName, feNum,
                    sbNum);
        } else {
            detailObjectString = myBuilder.getAlarmHelper().generateAlarmObjDescStringForBTSObject(objName, nUnitNum,
                    nSubUnitNum, nPlugInUnitType);
        }
        return detailObjectString;
    }

    /**
     * @param showSystemTime
     * @param treAlarmTime
     * @return
     */
    private String getTime(boolean showSystemTime, String treAlarmTime) {
        String time;
        if (showSystemTime) {
            String alarmTime = "";
            Date rightNow = new Date();
            DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            alarmTime = df.format(rightNow);
            alarmTime += " " + EMResourceBundle.getMessage(ResourceBundleType.PC_TIME);
            alarmTime += " " + myBuilder.getMessage(ResourceBundleType.PC_TIME);

            time = alarmTime;
        } else {
            time = treAlarmTime;
        }
        return time;
    }

    /**
     * @param alarmDescrWithDiagInfo
     * @param diagInfo
     * @param alarmType
     * @return
     */
    private String getAlarmDescrWithDiagInfo(String alarmDescrWithDiagInfo, String diagInfo, AlarmType alarmType) {
        if (alarmType != AlarmType.ALARM_TYPE_TRE) {
            if (diagInfo != null && diagInfo.isEmpty()) {
                alarmDescrWithDiagInfo += "\n" + DIAG_INFO + DIAG_INFO_DEFAULT;
            } else {
                alarmDescrWithDiagInfo += "\n" + DIAG_INFO + diagInfo;
            }
        }
        return alarmDescrWithDiagInfo;
    }

    /**
     * @param alarmTypeBTS
     * @return
     */
    private AlarmType getAlarmType(boolean alarmTypeBTS) {
        AlarmType alarmType;
        if (alarmTypeBTS) {
            alarmType = AlarmType.ALARM_TYPE_BTS;
        } else {
            alarmType = AlarmType.ALARM_TYPE_TRE;
        }
        return alarmType;
    }

    /**
     * @param value
     * @return
     */
    private String makeDiagInfo(byte[] value) {
        String diagInfo = "";
        for (int diagInfoCount = 0; diagInfoCount < value.length; diagInfoCount++) {
            diagInfo += MessageUtil.byteToHexString(value[diagInfoCount]) + " ";
        }
        return diagInfo;
    }

    /**
     * @param value
     * @return
     */
    private String makeBTSAlarmDescription(byte[] value) {
        String alarmDescr;
        byte[] tempalarmdesc = null;
        tempalarmdesc = new byte[value.length - 2];
        for (int count = 0, j = 0; count < value.length - 2; count++, j++) {
            tempalarmdesc[j] = value[count + 2];
        }
        alarmDescr = "";
        try {
            alarmDescr = new String(tempalarmdesc, "ISO-8859-1").intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError("alarmDesc is being encoded with unsupported encoding type", e);
        }

        // Trimming and XML cleanup keep the description usable in XML output; the 7-bit conversion
        // applied to additional info is not applied here.
        alarmDescr = alarmDescr.trim();
        alarmDescr = Mapping.removeNonSupportedCharactersForXML(alarmDescr);

        EMLogger.logInfo("Alarm Description while parsing the alarm is: " + alarmDescr);
        return alarmDescr;
    }

    /**
     * Copies the decoded alarm state onto the object named by the current object string, but only
     * when that object is a TRX. A missing name or object is only logged.
     */
    private void setAlarmStateofTRX(AlarmInfo alarmInfo) {

        String btsObjIdStr = alarmInfo.getAlarmOb0j();
        if (null != btsObjIdStr) {
            BTSObject alarmBTSObj = myObjectModel.findObject(btsObjIdStr);
            if (null != alarmBTSObj) {
                if (alarmBTSObj instanceof TRX) {
                    alarmBTSObj.setMyAlarmState(alarmInfo.getAlarmState());
                }
            } else {
                EMLogger.logError("Alarm state not updated in BTS object as it is not found in Object model with id:"
                        + btsObjIdStr);
            }
        } else {
            EMLogger.logError("BTS Object ID not found for Alarm object while processing alarm");
        }

    }

    /**
     * @param infoEle
     * @param value
     * @param alarmIdInfoList
     * @param alarmInfo
     * @throws EMException
     */
    private void populateBTSObjState(InformationElement infoEle, byte[] value,
            ArrayList<AlarmIdInfo> alarmIdInfoList, AlarmInfo alarmInfo) throws EMException {

        byte[] valueIE = myBuilder.getContentArray(infoEle);
        InformationElement[] innerIEList = myBuilder.getIEListFromByteArray(valueIE);
        // myAlarmObj is set from the same nested id IE, and the new entry keeps that object as its
        // target.
        myAlarmObj = btsObjID(innerIEList[0], true);

        value = myBuilder.getContentArray(innerIEList[0]);

        byte[] state = myBuilder.getContentArray(innerIEList[1]);
        byte[] objectTypeByte2 = new byte[2];
        objectTypeByte2[0] = value[0];
        objectTypeByte2[1] = value[1];
        // Bytes 0-1 of the id are the object type, byte 2 the number and byte 3 the sub-number.
        alarmInfo.setObjectType(myBuilder.byteArrayTOInt(objectTypeByte2));
        UnitTypeTSC objectTypeConstant = Mapping.convertObjType(alarmInfo.getObjectType());
        if (UnitTypeTSC.TRE == objectTypeConstant) {
            // if it is TRE alarm will be on TRS
            objectTypeConstant = UnitTypeTSC.TRS;
        }
        alarmInfo.setObjNum(value[2] & VALUE_0XFF);
        alarmInfo.setSubNum(value[3] & VALUE_0XFF);

        boolean alarmObjectDetected = false;
        // The lookup always uses sub-index 0 and maps TRE to TRS, so a TRE alarm is named after
        // the TRS with the same number.
        BTSObject btsObject = myObjectModel.findObject(objectTypeConstant, alarmInfo.getObjNum(), 0);
        if (null != btsObject) {
            // Both strings are built from the found object: the object string keeps any TRX status
            // suffix, and the name drops it.
            alarmInfo.setAlarmOb0j(
                    createAlarmObjectStr(alarmInfo.getObjectType(), btsObject, alarmInfo.getSubNum(), alarmInfo.getObjNum(), false));
            alarmInfo.setAlarmObjectName(createAlarmObjectStr(alarmInfo.getObjectType(), btsObject, alarmInfo.getSubNum(),
                    alarmInfo.getObjNum(), true));
            alarmObjectDetected = true;

        } else {
            // For an object not in the model, Mapping derives a name from the type and numbers,
            // and the found flag stays false.
            String alarmObjectName = Mapping.getLogicalObjectName(alarmInfo.getObjectType(), alarmInfo.getObjNum(),
                    alarmInfo.getSubNum(), false);
            alarmInfo.setAlarmOb0j(alarmObjectName);
            alarmInfo.setAlarmObjectName(alarmObjectName);
        }

        alarmInfo.setAlarmState(state[INDEX0] & VALUE_0XFF);

        // An entry is added only when a name was produced, so each entry in the list has an object
        // string.
        if (alarmInfo.getAlarmOb0j() != null) {
            AlarmIdInfo alarmIdInfo = new AlarmIdInfo();
            alarmIdInfo.setAlarmObjStr(alarmInfo.getAlarmOb0j());
            alarmIdInfo.setMyAlarmObjName(alarmInfo.getAlarmObjectName());
            alarmIdInfo.setAlarmState(alarmInfo.getAlarmState());
            alarmIdInfo.setAlarmObjectDetected(alarmObjectDetected);
            alarmIdInfo.setMyAlarmObj(myAlarmObj);

            alarmIdInfoList.add(alarmIdInfo);
        }
        // The TRX alarm state is updated here as well, because with this IE no separate state IE
        // is needed.
        setAlarmStateofTRX(alarmInfo);
    }

    /**
     * @param infoEle
     * @param value
     * @param alarmInfo
     * @throws EMException
     */
    private void populateBTSObjectId(InformationElement infoEle, byte[] value, AlarmInfo alarmInfo)
            throws EMException {
        value = myBuilder.getContentArray(infoEle);
        myAlarmObj = btsObjID(infoEle, true);
        byte[] objectTypeByte = new byte[2];
        objectTypeByte[0] = value[0];
        objectTypeByte[1] = value[1];
        alarmInfo.setObjectType(myBuilder.byteArrayTOInt(objectTypeByte));

        UnitTypeTSC objectTypeConst = Mapping.convertObjType(alarmInfo.getObjectType());
        if (UnitTypeTSC.TRE == objectTypeConst) {
            // if it is TRE alarm will be on TRS
            objectTypeConst = UnitTypeTSC.TRS;
        }

        alarmInfo.setObjNum(value[2] & VALUE_0XFF);
        alarmInfo.setSubNum(value[3] & VALUE_0XFF);

        /*
         * NOTE : BTS obj index and the alarm object may not match, hence get the object and get the bts obj name
         */
        BTSObject obj = myObjectModel.findObject(objectTypeConst, alarmInfo.getObjNum(), 0);
        if (null != obj) {
            alarmInfo.setAlarmOb0j(
                    createAlarmObjectStr(alarmInfo.getObjectType(), obj, alarmInfo.getSubNum(), alarmInfo.getObjNum(), false));
            alarmInfo.setAlarmObjectName(
                    createAlarmObjectStr(alarmInfo.getObjectType(), obj, alarmInfo.getSubNum(), alarmInfo.getObjNum(), true));
            // The found flag is set only here, so the fallback branch leaves the value from any
            // earlier IE in this message.
            alarmInfo.setAlarmObjectDetected(true);
        } else {
            String alarmObjectName = Mapping.getLogicalObjectName(alarmInfo.getObjectType(), alarmInfo.getObjNum(),
                    alarmInfo.getSubNum(), false);
            alarmInfo.setAlarmOb0j(alarmObjectName);
            alarmInfo.setAlarmObjectName(alarmObjectName);
        }
    }

    /**
     * @param alarmDescr
     * @param alarmCodeNumber
     * @param alarmEvent
     */
    private void suspendQ1CommandsOnPIUMismatch(String alarmDescr, int alarmCodeNumber, int alarmEvent) {
        if ((alarmCodeNumber == ALARM_0x7600) && (alarmDescr.equals(LockReason.PIU_MISMATCH))) {
            TRSMenuCommandOperationRule trsMenuCommandOperationRule = myBuilder
                    .getTRSMenuCommandOperationRulerReference();
            if (alarmEvent == 1) {
                trsMenuCommandOperationRule.suspendQ1CmdOperations(LockReason.PIU_MISMATCH);
            } else if (alarmEvent == 0) {
                trsMenuCommandOperationRule.resumeQ1CmdOperations(LockReason.PIU_MISMATCH);
            } else {
                EMLogger.logError("Alarm received in wrong state : alarmCodeNumber = " + alarmCodeNumber
                        + "alarmEvent = " + alarmEvent);
            }

        }

    }

    /**
     * @param alarmDescr
     * @param alarmCodeNumber
     * @param treTimeDescr
     * @param addnInfoDescr
     * @param q1Address
     * @param alarmCode
     * @return
     */
    public String getAlarmDescForAlarmCode(String alarmDescr, int alarmCodeNumber, String treTimeDescr,
            String addnInfoDescr, String q1Address, String alarmCode) {

        float connectedBTSMIV = 0;
        try {
            EMMainModelInterface mivModel = (EMMainModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            // If the main controller cannot be found, the MIV stays 0, which is below the 1.4
            // threshold.
            connectedBTSMIV = mivModel.getEMMainModelRef().getBtsMIVVersion();

        } catch (EMException e) {

            EMLogger.logError("APPLICATION_MAIN_CONTROLLER_ID refrence not found" + e.getMessage(), e);
        }

        // For an empty description and for the fixed alarm codes the description is generated; otherwise the
        // received description is prefixed with the pre-defined text from the map, if any
        if (((alarmDescr != null) && alarmDescr.isEmpty())
                || ((alarmCodeNumber >= ALARM_0x7401) && (alarmCodeNumber <= ALARM_0x7424))
                || (alarmCodeNumber == ALARM_0x7208) || (alarmCodeNumber == ALARM_0x7995)
                || (alarmCodeNumber == ALARM_0x7801)) {
            // For 0x7801 on a BTS with MIV 1.4 or higher, the received text is kept after the
            // generated one; with a lower MIV only the generated text is shown.
            if ((alarmCodeNumber == ALARM_0x7801) && !(connectedBTSMIV < myEP1_1_BTS_MIV)) {
                alarmDescr = generateAlarmDesc(treTimeDescr, addnInfoDescr, q1Address, alarmCode) + ": "
                        + alarmDescr;
            } else {
                alarmDescr = generateAlarmDesc(treTimeDescr, addnInfoDescr, q1Address, alarmCode);
            }
        } else if (((ResourceBundleType) myTREAlaramHashTbl.get("ALARM_DESCRIPTION_ID_" + alarmCode)) != null) {
            alarmDescr = myBuilder.getMessage((ResourceBundleType) myTREAlaramHashTbl.get("ALARM_DESCRIPTION_ID_"
                    + alarmCode))
                    + ": " + alarmDescr;
        } else {
            // Codes missing from the table still show the received text, after the unknown-alarm
            // label.
            alarmDescr = myBuilder.getMessage(ResourceBundleType.UNKNOWN_ALARM) + ": " + alarmDescr;
        }
        return Mapping.removeNonSupportedCharactersForXML(alarmDescr);
    }

    /**
     * @param alarmCodeNumber
     * @param alarmSeverity
     * @return
     */
    public int btsBscAlarmSeverity(int alarmCodeNumber, int alarmSeverity) {

        if ((alarmCodeNumber >= ALARM_0x7401) && (alarmCodeNumber <= ALARM_0x7424)) {
            alarmSeverity = 0;
        } else if ((alarmCodeNumber == ALARM_0x7208) || (alarmCodeNumber == ALARM_0x7995)
                || (alarmCodeNumber == ALARM_0x7801)) {

            alarmSeverity = 3;

        }
        return alarmSeverity;
    }

    /**
     * Builds the display string of an alarm object. Type 5 uses the BSS_BTS id when present and
     * the model index otherwise; type 4 on a TRX uses its visible name. All other types get the
     * Mapping name from the reported number.
     */
    public String createAlarmObjectStr(int objectType, BTSObject obj, int subNum, int objNum, boolean isName) {

        String alarmObj = null;

        if (objectType == 5) {

            StringBuffer desc = new StringBuffer();
            // When a BSS_BTS id exists, it replaces the model index in the name, and the last
            // argument tells Mapping which numbering was used.
            if (obj.isBssBtsIdPresent()) {
                alarmObj = Mapping.getLogicalObjectName(objectType, obj.getBSS_BTS_ID(), subNum, true);
            } else {
                alarmObj = Mapping.getLogicalObjectName(objectType, obj.getIndex(), subNum, false);
            }
            desc.append("BTS Alarm. Object: ").append(alarmObj);
            EMLogger.logInfo(desc.toString());
        } else if ((objectType == 4)
                && (obj instanceof TRX)) {
            // getVisibleName includes the status of the TRX, e.g. "TRX 2 (AVAIL)";
            // the status is dropped for the name.
            String vname = ((TRX) obj).getVisibleName();
            // With isName, the status suffix is cut at the first "(": "TRX 2 (AVAIL)" becomes "TRX
            // 2 ", keeping the space before the parenthesis.
            if (isName && vname.contains("(")) {
                alarmObj = vname.substring(0, vname.indexOf("("));
            } else {
                alarmObj = vname;
            }

        } else {
            alarmObj = Mapping.getLogicalObjectName(objectType, objNum, subNum, false);
        }

        return alarmObj;

    }

    /**
     * @param treTimeDesc
     * @param addnInfoDescr
     * @param q1Address
     * @param alarmCode
     * @return
     */
    private String generateAlarmDesc(String treTimeDesc, String addnInfoDescr, String q1Address, String alarmCode) {
        EMLogger.logMethodEntry();
        String alarmDesc = "";
        int alarmCodeNumber = 0;
        try {
            alarmCodeNumber = Integer.parseInt(alarmCode, 16);
        } catch (NumberFormatException e) {
            EMLogger.logError("NumberFormatException gernerated", e);
            // A code that is not hex, such as an empty code, gives an empty description.
            return alarmDesc;
        }
        if ((alarmCodeNumber >= ALARM_0x7401) && (alarmCodeNumber <= ALARM_0x7424)) {
            // The number after the first two digits drops one leading zero: "7405" gives "5" and
            // "7412" gives "12".
            if (alarmCode.substring(INDEX2).startsWith("0")) {
                return BTSDisplayConstants.EXT_ALARMS + alarmCode.substring(INDEX3);
            }
            return BTSDisplayConstants.EXT_ALARMS + alarmCode.substring(INDEX2);
        } else if (alarmCodeNumber == ALARM_0x7208) {
            return BTSDisplayConstants.OBJ_BLOCKED;
        } else if (alarmCodeNumber == ALARM_0x7995) {
            return BTSDisplayConstants.MAINS_BREAKDOWN;
        } else if (alarmCodeNumber == ALARM_0x7801) {
            return BTSDisplayConstants.MMI_CONNECTED;
        }

        String alarmTxt = "";
        // The table text is added only when the code has an entry, and then it is labeled with the
        // ALARM_TEXT prefix.
        if (myTREAlaramHashTbl.get("ALARM_DESCRIPTION_ID_" + alarmCode) != null) {
            alarmTxt = myBuilder.getMessage(ResourceBundleType.ALARM_TEXT)
                    + ": "
                    + myBuilder.getMessage((ResourceBundleType) myTREAlaramHashTbl.get("ALARM_DESCRIPTION_ID_"
                            + alarmCode));
        }

        // The additional-info line comes first only when it has text. The Q1 address and real-time
        // lines are always present, even when their parts are empty.
        if ((addnInfoDescr != null) && !addnInfoDescr.isEmpty()) {
            alarmDesc = addnInfoDescr + "\n" + q1Address + "\n" + treTimeDesc + "\n" + alarmTxt;
        } else {
            alarmDesc = q1Address + "\n" + treTimeDesc + "\n" + alarmTxt;
        }

        EMLogger.logMethodExit();

        return alarmDesc;
    }

    /**
     * This method passes the alarm notification to the registered controllers and adds the alarm to the alarm list of
     * the object (and its replicated TRXs).
     * 
     * @param alarm
     *            - Alarm Object obtained from base station
     * @param obj
     * @param refNo
     */
    private void notifyAlarm(Alarm alarm, BTSObject obj, short refNo) {
        EMLogger.logMethodEntry();
        // The alarm listeners are informed before any object is updated, and also when obj is
        // null.
        notify(alarm, refNo);

        // The alarm is dispatched to the object and to each of its replicated TRXs.
        if (obj != null) {

            ArrayList<BTSObject> objs = new ArrayList<BTSObject>();
            objs.add(obj);

            // A TRX also passes the alarm to the TRXs listed as its replicas, and each replica
            // gets its own OBJECT_MODIFIED notification.
            if (obj instanceof TRX) {
                Vector<TRX> replicatedTRXlist = ((TRX) obj).getReplicatedTRXList();
                if ((replicatedTRXlist != null) && (replicatedTRXlist.size() > 0)) {
                    objs.addAll(replicatedTRXlist);
                }
            }

            for (BTSObject ite : objs) {

                // The alarm is added to each object's own alarm list before listeners are told the
                // object changed.
                ite.updateAlarmList(alarm);
                AppModelNotification appModelNtfcn = new AppModelNotification();
                // For these alarm codes the object state follows the alarm state
                if ((obj instanceof BCF || obj instanceof Sector || obj instanceof TRX)
                        && ((((LogicalObject) obj).getObjectState() == 0) || (((LogicalObject) obj).getObjectState() == 1))
                        && ((alarm.getAlarmState() == 1) || (alarm.getAlarmState() == 0))
                        && ((((LogicalObject) obj).getObjectState() == 0) || (((LogicalObject) obj).getObjectState() == 1))
                        && (("7600".equals(alarm.getAlarmCode())) || ("7625".equals(alarm.getAlarmCode()))
                        || ("7603".equals(alarm.getAlarmCode())) || ("7606".equals(alarm.getAlarmCode())))) {
                    ((LogicalObject) obj).setObjectState(alarm.getAlarmState());
                }
                appModelNtfcn.setBTSObject(ite);
                appModelNtfcn.setNotificationType(EMControllerNotificationsConstants.OBJECT_MODIFIED);
                // Each notification is sent after the state update, so listeners see the new
                // object state.
                notify(appModelNtfcn);
            }

        }
        EMLogger.logMethodExit();
    }

    // Returns obj with specified index, if it already exists;
    // creates it if it does not exist and bDoNotAdd is false
    private BTSObject btsObjID(InformationElement element, boolean bDoNotAdd) {
        EMLogger.logMethodEntry();
        byte[] objIDIE = null;
        byte[] temp = new byte[2];
        objIDIE = myBuilder.getContentArray(element);

        BTSObject obj = null;
        // The first two content bytes are the object type, byte 2 the index and byte 3 the
        // sub-index.
        System.arraycopy(objIDIE, 0, temp, 0, 2);

        try {
            UnitTypeTSC type = Mapping.convertObjType(myBuilder.byteArrayTOInt(temp));
            int index = objIDIE[2] & VALUE_0XFF;
            int subIndex = objIDIE[3] & VALUE_0XFF;
            // The index must lie between 1 and 254 for every type except BCF, which may use any
            // index.
            if (type != UnitTypeTSC.BCF && (index < 1 || index == VALUE_0XFF)) {
                EMLogger.logError("Object index must be >> 1 and different from VALUE_0XFF( " + VALUE_0XFF + " )");
                return null;
            }
            // Prevent creating of the object DEFAULT_VAL
            if (type == UnitTypeTSC.DEFAULT_VAL) {
                EMLogger.logError("Invalid Object Type");
                return null;
            }
            // sub index is not used for BCF, TRX, SECTOR
            if (type == UnitTypeTSC.BCF || type == UnitTypeTSC.SECTOR || type == UnitTypeTSC.TRX) {
                subIndex = 0;
            }
            obj = myObjectModel.findObject(type, index, subIndex);
            // Both calls in this class pass true, so lookups made here never add objects to the
            // model.
            if ((obj == null) && (bDoNotAdd == false)) {
                obj = myObjectModel.addObject(type, index, subIndex);
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
        return obj;
    }

    /**
     * Method : byteArrayToHexString() -Converts Alarm byteArray into a Hexadecimal String.
     * 
     * @param in
     *            Object , byte[]
     * @return Object , String
     */
    static String byteArrayToHexString(byte[] in) {
        EMLogger.logMethodEntry();
        byte ch = 0x00;
        int i = 0;
        if (in != null && in.length > 0) {
            String pseudo[] = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };
            StringBuffer out = new StringBuffer(in.length * 2);
            while (i < in.length) {
                ch = (byte) (in[i] & 0xF0); // Strip off high nibble
                ch = (byte) (ch >>> 4); // shift the bits down
                ch = (byte) (ch & 0x0F); // needed if the high order bit is on
                out.append(pseudo[ch]); // convert the nibble to a String
                                        // Character
                ch = (byte) (in[i] & 0x0F); // Strip off low nibble
                out.append(pseudo[ch]); // convert the nibble to a String
                                        // Character
                i++;
            }
            String rslt = new String(out).intern();
            EMLogger.logInfo("The hexadecimal error code is = " + rslt);
            EMLogger.logMethodExit();
            return rslt;
        } else {
            return null;
        }
    }

    // Invokes the alarm callback of every registered controller
    private void notify(Alarm obj, short refNum) {
        EMLogger.logMethodEntry();
        // The size is read once, and each listener is called through an AlarmNotification wrapper
        // in the order of the vector.
        int size = theControllersForAlarmNotification.size();
        for (int loopCounter = 0; loopCounter < size; loopCounter++) {
            AlarmNotification refAlarm = new AlarmNotification(obj, refNum,
                    (AlarmNotificationInterface) (theControllersForAlarmNotification.get(loopCounter)));
            refAlarm.callNotify();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Calls notify on every object listener in the order of the vector.
     */
    private void notify(AppModelNotification obj) {

        EMLogger.logMethodEntry();
        for (Iterator itr = theControllersForObjectNotification.iterator(); itr.hasNext();) {
            ObjectNotificationInterface aObj = (ObjectNotificationInterface) itr.next();
            aObj.notify(obj);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Fills the description table, mapping each listed ResourceBundleType's key to that type.
     * Codes missing here fall back to the unknown-alarm label in getAlarmDescForAlarmCode.
     */
    private void initiateTREAlramHash() {

        myTREAlaramHashTbl = new Hashtable<String, ResourceBundleType>();
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7018.getKey(), ResourceBundleType.ALARM_7018) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7208.getKey(), ResourceBundleType.ALARM_7208) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7401.getKey(), ResourceBundleType.ALARM_7401) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7402.getKey(), ResourceBundleType.ALARM_7402) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7403.getKey(), ResourceBundleType.ALARM_7403) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7404.getKey(), ResourceBundleType.ALARM_7404) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7405.getKey(), ResourceBundleType.ALARM_7405) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7406.getKey(), ResourceBundleType.ALARM_7406) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7407.getKey(), ResourceBundleType.ALARM_7407) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7408.getKey(), ResourceBundleType.ALARM_7408) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7409.getKey(), ResourceBundleType.ALARM_7409) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7410.getKey(), ResourceBundleType.ALARM_7410) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7411.getKey(), ResourceBundleType.ALARM_7411) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7412.getKey(), ResourceBundleType.ALARM_7412) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7413.getKey(), ResourceBundleType.ALARM_7413) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7414.getKey(), ResourceBundleType.ALARM_7414) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7415.getKey(), ResourceBundleType.ALARM_7415) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7416.getKey(), ResourceBundleType.ALARM_7416) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7417.getKey(), ResourceBundleType.ALARM_7417) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7418.getKey(), ResourceBundleType.ALARM_7418) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7419.getKey(), ResourceBundleType.ALARM_7419) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7420.getKey(), ResourceBundleType.ALARM_7420) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7421.getKey(), ResourceBundleType.ALARM_7421) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7422.getKey(), ResourceBundleType.ALARM_7422) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7423.getKey(), ResourceBundleType.ALARM_7423) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7424.getKey(), ResourceBundleType.ALARM_7424) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7600.getKey(), ResourceBundleType.ALARM_7600) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7601.getKey(), ResourceBundleType.ALARM_7601) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7602.getKey(), ResourceBundleType.ALARM_7602) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7603.getKey(), ResourceBundleType.ALARM_7603) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7604.getKey(), ResourceBundleType.ALARM_7604) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7605.getKey(), ResourceBundleType.ALARM_7605) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7606.getKey(), ResourceBundleType.ALARM_7606) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7607.getKey(), ResourceBundleType.ALARM_7607) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7608.getKey(), ResourceBundleType.ALARM_7608) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7612.getKey(), ResourceBundleType.ALARM_7612) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7613.getKey(), ResourceBundleType.ALARM_7613) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7614.getKey(), ResourceBundleType.ALARM_7614) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7615.getKey(), ResourceBundleType.ALARM_7615) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7616.getKey(), ResourceBundleType.ALARM_7616) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7617.getKey(), ResourceBundleType.ALARM_7617) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7618.getKey(), ResourceBundleType.ALARM_7618) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7619.getKey(), ResourceBundleType.ALARM_7619) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7620.getKey(), ResourceBundleType.ALARM_7620) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7621.getKey(), ResourceBundleType.ALARM_7621) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7622.getKey(), ResourceBundleType.ALARM_7622) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7623.getKey(), ResourceBundleType.ALARM_7623) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7624.getKey(), ResourceBundleType.ALARM_7624) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7625.getKey(), ResourceBundleType.ALARM_7625) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7665.getKey(), ResourceBundleType.ALARM_7665) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7801.getKey(), ResourceBundleType.ALARM_7801) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_7995.getKey(), ResourceBundleType.ALARM_7995) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8000.getKey(), ResourceBundleType.ALARM_8000) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8001.getKey(), ResourceBundleType.ALARM_8001) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8002.getKey(), ResourceBundleType.ALARM_8002) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8003.getKey(), ResourceBundleType.ALARM_8003) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8004.getKey(), ResourceBundleType.ALARM_8004) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8005.getKey(), ResourceBundleType.ALARM_8005) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8006.getKey(), ResourceBundleType.ALARM_8006) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8007.getKey(), ResourceBundleType.ALARM_8007) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8008.getKey(), ResourceBundleType.ALARM_8008) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8009.getKey(), ResourceBundleType.ALARM_8009) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8010.getKey(), ResourceBundleType.ALARM_8010) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8011.getKey(), ResourceBundleType.ALARM_8011) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8012.getKey(), ResourceBundleType.ALARM_8012) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8013.getKey(), ResourceBundleType.ALARM_8013) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8014.getKey(), ResourceBundleType.ALARM_8014) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8016.getKey(), ResourceBundleType.ALARM_8016) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8017.getKey(), ResourceBundleType.ALARM_8017) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8018.getKey(), ResourceBundleType.ALARM_8018) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8019.getKey(), ResourceBundleType.ALARM_8019) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8020.getKey(), ResourceBundleType.ALARM_8020) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8021.getKey(), ResourceBundleType.ALARM_8021) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8022.getKey(), ResourceBundleType.ALARM_8022) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8023.getKey(), ResourceBundleType.ALARM_8023) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8024.getKey(), ResourceBundleType.ALARM_8024) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8025.getKey(), ResourceBundleType.ALARM_8025) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8026.getKey(), ResourceBundleType.ALARM_8026) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8027.getKey(), ResourceBundleType.ALARM_8027) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8028.getKey(), ResourceBundleType.ALARM_8028) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8032.getKey(), ResourceBundleType.ALARM_8032) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8033.getKey(), ResourceBundleType.ALARM_8033) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8034.getKey(), ResourceBundleType.ALARM_8034) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8035.getKey(), ResourceBundleType.ALARM_8035) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8036.getKey(), ResourceBundleType.ALARM_8036) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8037.getKey(), ResourceBundleType.ALARM_8037) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8038.getKey(), ResourceBundleType.ALARM_8038) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8039.getKey(), ResourceBundleType.ALARM_8039) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8040.getKey(), ResourceBundleType.ALARM_8040) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8042.getKey(), ResourceBundleType.ALARM_8042) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8043.getKey(), ResourceBundleType.ALARM_8043) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8044.getKey(), ResourceBundleType.ALARM_8044) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8045.getKey(), ResourceBundleType.ALARM_8045) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8046.getKey(), ResourceBundleType.ALARM_8046) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8047.getKey(), ResourceBundleType.ALARM_8047) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8048.getKey(), ResourceBundleType.ALARM_8048) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8049.getKey(), ResourceBundleType.ALARM_8049) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8050.getKey(), ResourceBundleType.ALARM_8050) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8051.getKey(), ResourceBundleType.ALARM_8051) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8052.getKey(), ResourceBundleType.ALARM_8052) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8053.getKey(), ResourceBundleType.ALARM_8053) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8054.getKey(), ResourceBundleType.ALARM_8054) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8055.getKey(), ResourceBundleType.ALARM_8055) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8056.getKey(), ResourceBundleType.ALARM_8056) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8057.getKey(), ResourceBundleType.ALARM_8057) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8058.getKey(), ResourceBundleType.ALARM_8058) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8059.getKey(), ResourceBundleType.ALARM_8059) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8060.getKey(), ResourceBundleType.ALARM_8060) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8061.getKey(), ResourceBundleType.ALARM_8061) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8062.getKey(), ResourceBundleType.ALARM_8062) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8063.getKey(), ResourceBundleType.ALARM_8063) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8064.getKey(), ResourceBundleType.ALARM_8064) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8065.getKey(), ResourceBundleType.ALARM_8065) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8066.getKey(), ResourceBundleType.ALARM_8066) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8067.getKey(), ResourceBundleType.ALARM_8067) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8068.getKey(), ResourceBundleType.ALARM_8068) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8069.getKey(), ResourceBundleType.ALARM_8069) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8070.getKey(), ResourceBundleType.ALARM_8070) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8071.getKey(), ResourceBundleType.ALARM_8071) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8072.getKey(), ResourceBundleType.ALARM_8072) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8073.getKey(), ResourceBundleType.ALARM_8073) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8074.getKey(), ResourceBundleType.ALARM_8074) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8075.getKey(), ResourceBundleType.ALARM_8075) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8076.getKey(), ResourceBundleType.ALARM_8076) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8077.getKey(), ResourceBundleType.ALARM_8077) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8078.getKey(), ResourceBundleType.ALARM_8078) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8079.getKey(), ResourceBundleType.ALARM_8079) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8080.getKey(), ResourceBundleType.ALARM_8080) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8081.getKey(), ResourceBundleType.ALARM_8081) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8082.getKey(), ResourceBundleType.ALARM_8082) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8083.getKey(), ResourceBundleType.ALARM_8083) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8084.getKey(), ResourceBundleType.ALARM_8084) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8085.getKey(), ResourceBundleType.ALARM_8085) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8086.getKey(), ResourceBundleType.ALARM_8086) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8087.getKey(), ResourceBundleType.ALARM_8087) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8088.getKey(), ResourceBundleType.ALARM_8088) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8089.getKey(), ResourceBundleType.ALARM_8089) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8096.getKey(), ResourceBundleType.ALARM_8096) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8097.getKey(), ResourceBundleType.ALARM_8097) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8098.getKey(), ResourceBundleType.ALARM_8098) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8099.getKey(), ResourceBundleType.ALARM_8099) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8100.getKey(), ResourceBundleType.ALARM_8100) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8101.getKey(), ResourceBundleType.ALARM_8101) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8102.getKey(), ResourceBundleType.ALARM_8102) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8103.getKey(), ResourceBundleType.ALARM_8103) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8104.getKey(), ResourceBundleType.ALARM_8104) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8105.getKey(), ResourceBundleType.ALARM_8105) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8106.getKey(), ResourceBundleType.ALARM_8106) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8107.getKey(), ResourceBundleType.ALARM_8107) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8108.getKey(), ResourceBundleType.ALARM_8108) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8109.getKey(), ResourceBundleType.ALARM_8109) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8110.getKey(), ResourceBundleType.ALARM_8110) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8111.getKey(), ResourceBundleType.ALARM_8111) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8112.getKey(), ResourceBundleType.ALARM_8112) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8113.getKey(), ResourceBundleType.ALARM_8113) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8119.getKey(), ResourceBundleType.ALARM_8119) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8120.getKey(), ResourceBundleType.ALARM_8120) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8121.getKey(), ResourceBundleType.ALARM_8121) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8122.getKey(), ResourceBundleType.ALARM_8122) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8123.getKey(), ResourceBundleType.ALARM_8123) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8124.getKey(), ResourceBundleType.ALARM_8124) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8125.getKey(), ResourceBundleType.ALARM_8125) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8126.getKey(), ResourceBundleType.ALARM_8126) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8127.getKey(), ResourceBundleType.ALARM_8127) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8128.getKey(), ResourceBundleType.ALARM_8128) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8129.getKey(), ResourceBundleType.ALARM_8129) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8130.getKey(), ResourceBundleType.ALARM_8130) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8131.getKey(), ResourceBundleType.ALARM_8131) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8132.getKey(), ResourceBundleType.ALARM_8132) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8133.getKey(), ResourceBundleType.ALARM_8133) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8134.getKey(), ResourceBundleType.ALARM_8134) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8135.getKey(), ResourceBundleType.ALARM_8135) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8136.getKey(), ResourceBundleType.ALARM_8136) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8137.getKey(), ResourceBundleType.ALARM_8137) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8138.getKey(), ResourceBundleType.ALARM_8138) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8139.getKey(), ResourceBundleType.ALARM_8139) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8140.getKey(), ResourceBundleType.ALARM_8140) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8141.getKey(), ResourceBundleType.ALARM_8141) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8142.getKey(), ResourceBundleType.ALARM_8142) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8143.getKey(), ResourceBundleType.ALARM_8143) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8144.getKey(), ResourceBundleType.ALARM_8144) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8145.getKey(), ResourceBundleType.ALARM_8145) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8146.getKey(), ResourceBundleType.ALARM_8146) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8147.getKey(), ResourceBundleType.ALARM_8147) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8148.getKey(), ResourceBundleType.ALARM_8148) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8149.getKey(), ResourceBundleType.ALARM_8149) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8150.getKey(), ResourceBundleType.ALARM_8150) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8151.getKey(), ResourceBundleType.ALARM_8151) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8152.getKey(), ResourceBundleType.ALARM_8152) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8153.getKey(), ResourceBundleType.ALARM_8153) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8154.getKey(), ResourceBundleType.ALARM_8154) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8155.getKey(), ResourceBundleType.ALARM_8155) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8156.getKey(), ResourceBundleType.ALARM_8156) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8157.getKey(), ResourceBundleType.ALARM_8157) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8158.getKey(), ResourceBundleType.ALARM_8158) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8159.getKey(), ResourceBundleType.ALARM_8159) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8160.getKey(), ResourceBundleType.ALARM_8160) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8161.getKey(), ResourceBundleType.ALARM_8161) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8162.getKey(), ResourceBundleType.ALARM_8162) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8163.getKey(), ResourceBundleType.ALARM_8163) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8164.getKey(), ResourceBundleType.ALARM_8164) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8165.getKey(), ResourceBundleType.ALARM_8165) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8166.getKey(), ResourceBundleType.ALARM_8166) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8167.getKey(), ResourceBundleType.ALARM_8167) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8168.getKey(), ResourceBundleType.ALARM_8168) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8169.getKey(), ResourceBundleType.ALARM_8169) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8172.getKey(), ResourceBundleType.ALARM_8172) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8173.getKey(), ResourceBundleType.ALARM_8173) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8174.getKey(), ResourceBundleType.ALARM_8174) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8175.getKey(), ResourceBundleType.ALARM_8175) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8176.getKey(), ResourceBundleType.ALARM_8176) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8178.getKey(), ResourceBundleType.ALARM_8178) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8179.getKey(), ResourceBundleType.ALARM_8179) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8180.getKey(), ResourceBundleType.ALARM_8180) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8181.getKey(), ResourceBundleType.ALARM_8181) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8182.getKey(), ResourceBundleType.ALARM_8182) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8183.getKey(), ResourceBundleType.ALARM_8183) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8184.getKey(), ResourceBundleType.ALARM_8184) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8185.getKey(), ResourceBundleType.ALARM_8185) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8186.getKey(), ResourceBundleType.ALARM_8186) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8190.getKey(), ResourceBundleType.ALARM_8190) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8191.getKey(), ResourceBundleType.ALARM_8191) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8192.getKey(), ResourceBundleType.ALARM_8192) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8193.getKey(), ResourceBundleType.ALARM_8193) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8194.getKey(), ResourceBundleType.ALARM_8194) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8195.getKey(), ResourceBundleType.ALARM_8195) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8200.getKey(), ResourceBundleType.ALARM_8200) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8201.getKey(), ResourceBundleType.ALARM_8201) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8202.getKey(), ResourceBundleType.ALARM_8202) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8203.getKey(), ResourceBundleType.ALARM_8203) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8206.getKey(), ResourceBundleType.ALARM_8206) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8207.getKey(), ResourceBundleType.ALARM_8207) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8213.getKey(), ResourceBundleType.ALARM_8213) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8214.getKey(), ResourceBundleType.ALARM_8214) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8215.getKey(), ResourceBundleType.ALARM_8215) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8216.getKey(), ResourceBundleType.ALARM_8216) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8221.getKey(), ResourceBundleType.ALARM_8221) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8222.getKey(), ResourceBundleType.ALARM_8222) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8223.getKey(), ResourceBundleType.ALARM_8223) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8230.getKey(), ResourceBundleType.ALARM_8230) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8240.getKey(), ResourceBundleType.ALARM_8240) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8241.getKey(), ResourceBundleType.ALARM_8241) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8242.getKey(), ResourceBundleType.ALARM_8242) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8250.getKey(), ResourceBundleType.ALARM_8250) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8254.getKey(), ResourceBundleType.ALARM_8254) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8256.getKey(), ResourceBundleType.ALARM_8256) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8257.getKey(), ResourceBundleType.ALARM_8257) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8258.getKey(), ResourceBundleType.ALARM_8258) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8259.getKey(), ResourceBundleType.ALARM_8259) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8260.getKey(), ResourceBundleType.ALARM_8260) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8261.getKey(), ResourceBundleType.ALARM_8261) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8262.getKey(), ResourceBundleType.ALARM_8262) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8263.getKey(), ResourceBundleType.ALARM_8263) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8264.getKey(), ResourceBundleType.ALARM_8264) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8265.getKey(), ResourceBundleType.ALARM_8265) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8266.getKey(), ResourceBundleType.ALARM_8266) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8267.getKey(), ResourceBundleType.ALARM_8267) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8268.getKey(), ResourceBundleType.ALARM_8268) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8269.getKey(), ResourceBundleType.ALARM_8269) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8270.getKey(), ResourceBundleType.ALARM_8270) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8271.getKey(), ResourceBundleType.ALARM_8271) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8272.getKey(), ResourceBundleType.ALARM_8272) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8273.getKey(), ResourceBundleType.ALARM_8273) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8274.getKey(), ResourceBundleType.ALARM_8274) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8275.getKey(), ResourceBundleType.ALARM_8275) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8276.getKey(), ResourceBundleType.ALARM_8276) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8277.getKey(), ResourceBundleType.ALARM_8277) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8278.getKey(), ResourceBundleType.ALARM_8278) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8279.getKey(), ResourceBundleType.ALARM_8279) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8280.getKey(), ResourceBundleType.ALARM_8280) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8281.getKey(), ResourceBundleType.ALARM_8281) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8282.getKey(), ResourceBundleType.ALARM_8282) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8283.getKey(), ResourceBundleType.ALARM_8283) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8295.getKey(), ResourceBundleType.ALARM_8295) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8296.getKey(), ResourceBundleType.ALARM_8296) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8284.getKey(), ResourceBundleType.ALARM_8284) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8285.getKey(), ResourceBundleType.ALARM_8285) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8286.getKey(), ResourceBundleType.ALARM_8286) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8287.getKey(), ResourceBundleType.ALARM_8287) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8288.getKey(), ResourceBundleType.ALARM_8288) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8289.getKey(), ResourceBundleType.ALARM_8289) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8290.getKey(), ResourceBundleType.ALARM_8290) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8291.getKey(), ResourceBundleType.ALARM_8291) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8292.getKey(), ResourceBundleType.ALARM_8292) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8293.getKey(), ResourceBundleType.ALARM_8293) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8294.getKey(), ResourceBundleType.ALARM_8294) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8297.getKey(), ResourceBundleType.ALARM_8297) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8298.getKey(), ResourceBundleType.ALARM_8298) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8299.getKey(), ResourceBundleType.ALARM_8299) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8295.getKey(), ResourceBundleType.ALARM_8295) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8296.getKey(), ResourceBundleType.ALARM_8296);
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8300.getKey(), ResourceBundleType.ALARM_8300);
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8301.getKey(), ResourceBundleType.ALARM_8301);
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8302.getKey(), ResourceBundleType.ALARM_8302);
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8303.getKey(), ResourceBundleType.ALARM_8303);
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8304.getKey(), ResourceBundleType.ALARM_8304);
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8305.getKey(), ResourceBundleType.ALARM_8305);
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8312.getKey(), ResourceBundleType.ALARM_8312) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8313.getKey(), ResourceBundleType.ALARM_8313) ;
        myTREAlaramHashTbl.put(ResourceBundleType.ALARM_8316.getKey(), ResourceBundleType.ALARM_8316) ;
    }

    /**
     * Binds one alarm, its reference number and one listener, so that callNotify delivers exactly
     * that combination.
     */
    private class AlarmNotification {

        private Alarm myAlarmObj;
        private short myRefNum;
        private AlarmNotificationInterface myAlarmIf = null;

        AlarmNotification(Alarm data, short refnum, AlarmNotificationInterface alarmIf) {
            super();

            myAlarmObj = data;
            myRefNum = refnum;
            myAlarmIf = alarmIf;
        }

        /**
         * Delivery is a direct synchronous call on the listener, in the caller's thread.
         */
        public void callNotify() {
            myAlarmIf.notify(myAlarmObj, myRefNum);
        }

    }

}
