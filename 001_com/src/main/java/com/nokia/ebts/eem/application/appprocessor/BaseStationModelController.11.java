package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.communication.GPSStatusReport;
import com.nokia.ebts.eem.common.communication.HWVersionRequest;
import com.nokia.ebts.eem.common.communication.InputVoltageOutage;
import com.nokia.ebts.eem.common.communication.InputVoltageOutageInd;
import com.nokia.ebts.eem.common.communication.LedStatus;
import com.nokia.ebts.eem.common.communication.RfmOnlyModeStatusInd;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSWorkingStateEnum;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Dispatches BTS responses by command id, updates the object model and notifies listeners. It also
 * sequences the start-up steps: OMU started, the initial HW version request and the base station
 * UI launch.
 */
public class BaseStationModelController
        implements
            ControllerInterface,
            AppNotificationServicesInterface,
            NotificationInterface,
            SFPNotificationInterface,
            BTSRealTimeOffsetInterface,
            TimeOutHandlerInterface {

    /**
     * These fields are static, so the start-up sequencing state and counters are shared by every
     * instance and last for the whole process.
     */
    private static boolean theInitialHWRequestFlag = true;
    private static boolean theOMUStartedAgain = false;
    private static boolean theInfoStatusAgainFlag = false;
    private static boolean theOMUStartedMsgRecvd = false;
    private static boolean theBtsHWReportAgainFlag = false;
    private static boolean theDevStatusReportAgainFlag = false;
    private static ControllerInterface theEventController = null;
    private static boolean theCreateBaseStationUIFlag = false;
    private static int theHWNotificationCounter = 0;
    private static int theSwitchConfigMsgCounter = 0;
    private static int theHWRequestCounter = 0;
    private BTSParamInfoInterface btsParamInfoInterface;
    private AlarmResponseProcessor myModelController2 = null;
    private ObjectModel myObjectModel = null;
    private BaseStationModelControlBuilder myBuilder = null;
    private EMAppCommandSender myCommandSenderRef = null;
    private boolean moduleAdded = false;

    private void updateLedStatus(final LedStatus ledStatus) {
        BTSObject obj = null;
        int deviceID = ledStatus.getDeviceID();
        UnitTypeTSC type = Mapping.convertType(deviceID);
        int index;
        // System modules are always addressed with index 1
        if (type != UnitTypeTSC.ESMA && type != UnitTypeTSC.ESMB && type != UnitTypeTSC.FQDA && type != UnitTypeTSC.FQDJ
                && type != UnitTypeTSC.FQEA && type != UnitTypeTSC.GenericFQxx && type != UnitTypeTSC.ESMC
                && type != UnitTypeTSC.GenericESMx && type != UnitTypeTSC.FSMF && type != UnitTypeTSC.FSMG
                && type != UnitTypeTSC.FSML && type != UnitTypeTSC.GenericFSMx && type != UnitTypeTSC.FSIG
                && type != UnitTypeTSC.FSIL && type != UnitTypeTSC.FSIF && type != UnitTypeTSC.GenericFSIx) {
            index = ledStatus.getDeviceNumber();
        } else {
            index = 1;
        }
        int ledState = ledStatus.getLedState();
        obj = myObjectModel.findObject(type, index, 0);
        if (null != obj) {
            setLedColor(ledStatus, ledState, type, obj);
            sendObjectUpdatedNotification(obj);
        }
        // On an FC BTS the system module also shows the TRS LED and the PA LED. A PA LED state of
        // -1 reported for an FQxx-type device is not copied to the system module.
        if (BTSName.isFC()) {
            BTSObject sysmodule = getSystemModuleFromObjectModel(0);
            if (sysmodule != null && sysmodule instanceof FQxx) {
                if (type == UnitTypeTSC.TRS) {
                    ((FQxx) sysmodule).setTRSLEDColor(ledState);
                    sendObjectUpdatedNotification(sysmodule);
                } else if (type == UnitTypeTSC.FRM && obj instanceof FRM && ((FRM) obj).isRMFC()) {
                    ((FQxx) sysmodule).setPALEDColor(ledStatus.getPALedState());
                    sendObjectUpdatedNotification(sysmodule);
                } else if ((type == UnitTypeTSC.GenericFQxx || type == UnitTypeTSC.FQDA || type == UnitTypeTSC.FQDJ
                        || type == UnitTypeTSC.FQEA) && ledStatus.getPALedState() != -1) {
                    ((FQxx) sysmodule).setPALEDColor(ledStatus.getPALedState());
                    sendObjectUpdatedNotification(sysmodule);
                }
            } else {
                EMLogger.logError("No FQxx module found.");
            }
        }
    }

    private void setLedColor(final LedStatus ledStatus, final int ledState, final UnitTypeTSC type,
            final BTSObject obj) {
        // Only LED states 0 to 8 are applied; any other value is logged. The object-updated
        // notification is sent in both cases.
        switch (ledState) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (obj instanceof HWUnit) {
                    ((HWUnit) obj).setLedColor(ledState);
                    // FRM and RMFC objects are handled as FRM, and RRH objects take the PA LED
                    // state as well as the LED colour. Every other HWUnit gets only the LED
                    // colour.
                    if (type != UnitTypeTSC.FRM && type != UnitTypeTSC.RMFC) {
                        if (type == UnitTypeTSC.RRH) {
                            ((RRH) obj).setLedColor(ledState);
                            ((RRH) obj).setPALedStatus(ledStatus.getPALedState());
                            break;
                        }
                        ((HWUnit) obj).setLedColor(ledState);
                        break;
                    }
                    ((FRM) obj).setLedColor(ledState);
                    ((FRM) obj).setPALedStatus(ledStatus.getPALedState());
                }
                break;
            default:
                EMLogger.logWarning("Unknown LED Color type: " + Integer.toString(ledState));
                break;
        }
        sendObjectUpdatedNotification(obj);
    }

    /**
     * Events go through the shared static event controller. An EMException is logged and not
     * rethrown.
     */
    public void logEvent(final EventType type, final String desc) {
        EMLogger.logMethodEntry();
        try {
            Event tempEvent = new Event(type, desc);
            ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
        } catch (final EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    private void mivVersion(final byte[] mivVersion) {
        try {
            // Bytes 0-1 give the major version and bytes 2-3 the minor version. An array shorter
            // than four bytes throws an index exception, which this catch does not handle.
            int majorVer = myBuilder.byteArrayTOInt(new byte[]{mivVersion[0], mivVersion[1]});
            int minorVer = myBuilder.byteArrayTOInt(new byte[]{mivVersion[2], mivVersion[3]});
            myObjectModel.setMIVVersion(myBuilder.getMIVReference(majorVer, minorVer));
            btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString();
            myBuilder.getMIVReference(majorVer, minorVer).getMivValue();
        } catch (final EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Only a TRX placed under a sector changes anything. The sector's DFCA state becomes 1 if any
     * TRX under it has DFCA state 1, and 0 otherwise.
     */
    private void setSectorDFCAState(final TRX TRXObj, final int DFCA_State) {
        if (TRXObj.isUnderASector()) {
            int parentSectorID = TRXObj.getParent();
            BTSObject obj = myObjectModel.findObject(parentSectorID);
            if (obj != null) {
                boolean mySectorDFCAEnabled = isAnyTRXUnderTheSectorDFCAEnabled(parentSectorID);
                if (mySectorDFCAEnabled) {
                    ((Sector) obj).setDFCAState(1);
                } else {
                    ((Sector) obj).setDFCAState(0);
                }
            } else {
                EMLogger.logError("Sector does not exists");
            }
            return;
        }
    }

    /**
     * Every child of the sector is cast to TRX. A sector with no children gives false.
     */
    private boolean isAnyTRXUnderTheSectorDFCAEnabled(final int sectorID) {
        int myTRXDFCACount = 0;
        Object[] myTRXObj = null;
        ArrayList TempTRXList = myObjectModel.findChildObjects(sectorID);
        myTRXObj = TempTRXList.toArray();
        for (int TRXCount = 0; TRXCount < myTRXObj.length; TRXCount++) {
            if (myTRXObj != null && ((TRX) myTRXObj[TRXCount]).getDFCAState() == 1) {
                myTRXDFCACount++;
            }
        }
        if (myTRXDFCACount > 0) {
            return true;
        }
        return false;
    }

    private void setAbisSignalTimingType(final String AbisSignalTiming) {
        // The BCF is always addressed as index 1 and is created here if it does not yet exist.
        BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        if (obj == null) {
            EMLogger.logInfo("BCF Object does not exist , creating New BCF Object");
            obj = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
        }
        ((BCF) obj).setAbisSignalTiming(AbisSignalTiming);
    }

    private void processAckNack(final byte[] acknackMessage, final short refNum) {
        try {
            InformationElement[] acknackIEList = myBuilder.getIEListFromByteArray(acknackMessage);
            // Only IE tag 35 is processed. An unknown IE is logged and the loop continues with the
            // next IE.
            for (int loopCount = 0; loopCount < acknackIEList.length; loopCount++) {
                int tag = acknackIEList[loopCount].getTag();
                switch (tag) {
                    case 35:
                        processAckNackIE(acknackIEList[loopCount], refNum);
                        break;
                    default:
                        acknackIEList[loopCount].handleUnknownIE(tag, myBuilder.getMessage(ResourceBundleType.ACK_NACK));
                        EMLogger.logError("Unknown IE in ACK-NACK message");
                        break;
                }
            }
        } catch (final EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    private void processAckNackIE(final InformationElement ackNackIE, final short refNum) {
        byte[] reason = new byte[2];
        String tempRscStr = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.NACK_FOR_HWREQ_RECVD);
        try {
            byte[] acknackIEArray = myBuilder.getContentArray(ackNackIE);
            // The first content byte is the ACK/NACK code, and only 2 (NACK) is acted on. Bytes 1
            // and 2 carry the reason, so a NACK needs at least three content bytes.
            short acknack = (short) acknackIEArray[0];
            switch (acknack) {
                // NACK
                case 2: {
                    reason[0] = acknackIEArray[1];
                    reason[1] = acknackIEArray[2];
                    int reasonForNACK = myBuilder.byteArrayTOInt(reason);
                    EMLogger.logInfo("NACK received for HW Request, NACK Reason: " + reasonForNACK);
                    logEvent(EventType.EVENT_TYPE_INFO, tempRscStr + " " + Mapping.nack2Str(reasonForNACK));
                    myObjectModel.setNackReasonforHWReport(reasonForNACK);
                    myObjectModel.setHWReportPresence(true);
                    // A NACK for the identifiers HW request ends that request at once. Attributes
                    // are reinitialised and listeners are notified.
                    if (refNum == myCommandSenderRef.getHWReqRefNumForIdentifiers()) {
                        myObjectModel.reinitializeHWAttributes();
                        sendNotificationForHWReport();
                        resetHWReqParameters();
                    }
                    // While a repeated HW report is in progress, every NACK is counted. When the
                    // count equals the number of units in the unit list, that round is finished:
                    // parameters are reset and the notification is sent. A null or empty unit list
                    // never completes a round this way.
                    if (theBtsHWReportAgainFlag) {
                        theHWNotificationCounter++;
                    }
                    if (ObjectModel.getReference().getUnitList() != null
                            && !ObjectModel.getReference().getUnitList().isEmpty()
                            && theHWNotificationCounter == ObjectModel.getReference().getUnitList().size()) {
                        resetHWReqParameters();
                        sendNotificationForHWReport();
                    }
                    notify(EMControllerNotificationsConstants.ACKNACK_RECVD);
                    break;
                }
                default:
                    EMLogger.logWarning("Other than Nack received as response");
                    break;
            }
        } catch (final EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Synchronized, so responses reaching this instance are processed one at a time in arrival
     * order.
     */
    public synchronized void processResponse(final byte[] responseData, final int cmdID, final short refNo) {
        EMLogger.logMethodEntry();
        // Until OMU started has been received, only poll commands and OMU started are handled
        if (cmdID != 130 && !theOMUStartedMsgRecvd && cmdID != 7) {
            return;
        }
        switch (cmdID) {
            case 7:
                processPollCommand(responseData);
                break;
            case 103:
                processChangeIndication(responseData, refNo);
                break;

            case 111:
                processDataUpdateIndication(responseData);
                EMLogger.logError("Data Update indication command recieved");
                break;

            case 14:
                switchConfigInd(responseData);
                theSwitchConfigMsgCounter++;
                theCreateBaseStationUIFlag = true;
                break;

            case 2:
                deviceStatusReport(responseData);
                EMLogger.logError("Device Status Response Recieved");
                theHWRequestCounter++;
                theDevStatusReportAgainFlag = true;
                break;

            case 157:
                btsHWReport(responseData);

                break;

            case 129:
                processAckNack(responseData, refNo);
                break;

            case 3:
                informationStatus(responseData);
                theInfoStatusAgainFlag = true;
                theHWRequestCounter++;
                break;

            case 130:
                // OMU started is handled only once per process, because the static flag is never
                // cleared here. It first waits for the EM state to become online. It also opens
                // the gate for all other command ids checked at the top of this method.
                if (!theOMUStartedAgain) {
                    waitTillEMStateIsOnline();
                    btsOmuStarted(responseData);
                    theHWRequestCounter++;
                    theOMUStartedAgain = true;
                    theOMUStartedMsgRecvd = true;
                } else {
                    EMLogger.logError("OMU Not Processed");
                }
                break;

            case 212:
                gpsStatusReport(responseData);
                break;
            case 21:
            case 174:

                // Commands 21 and 174 are handled by the alarm response processor.
                myModelController2.processResponse(responseData, cmdID, refNo);
                break;
            case 80:
                inputVoltageOutageInd(responseData);
                break;

            case 10:
                ledStatus(responseData);
                break;
            case 205:
                peerSMAutodetectionInd(responseData);
                break;
            case 109:
                processPWEStatusChangeIndication(responseData, refNo);
                break;

            case 219:
                processRfmOnlyModeInd(responseData);
                break;

            default:
                EMLogger.logError("Invalid Message Received: " + Integer.toString(cmdID));
                break;
        }

        // After three start-up responses (device status report, information status, OMU started)
        // have been counted, the HW version request is sent once. The flag is static, so this
        // happens once per process. It runs on its own thread so this synchronized method returns
        // without waiting for the sends.
        if (theInitialHWRequestFlag && theHWRequestCounter == 3) {
            theInitialHWRequestFlag = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sendHWVerCommand(true);
                }
            }).start();
        }

        // The base station UI is launched only on the first switch configuration indication. Any
        // later indication leaves the counter at 2 (a third one is stepped back from 3 to 2), so
        // it never returns to 1 and the UI is not launched again.
        if (theSwitchConfigMsgCounter == 1 && theCreateBaseStationUIFlag) {
            launchBaseStationUI();
            theCreateBaseStationUIFlag = false;
        } else if (theSwitchConfigMsgCounter > 2) {
            theSwitchConfigMsgCounter--;
        }

        // Enable or disable the Flexi Hub Manager menu.
        enableDisableFlexiHubManangerMenu();

        EMLogger.logMethodExit();
    }

    /**
     * This function has to be invoked upon receiving the RFM only mode indication from BTS.
     */
    private void processRfmOnlyModeInd(final byte[] responseData) {
        /**
         * Here checking for the feature and calling the methods to update the model.
         */
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RFM_ONLY_MODE_SUPPORT)) {
            // Only a true status switches the configuration mode to RM_ONLY. The notification is
            // sent even when no BCF exists, in which case it carries no object. When the feature
            // is unsupported, the indication is only logged.
            RfmOnlyModeStatusInd rfmOnlyMode = new RfmOnlyModeStatusInd(responseData);
            if (rfmOnlyMode.isRfmOnlyModeStatus()) {
                ConfigurationMode.ConfigurationModes mode = ConfigurationMode.ConfigurationModes.RM_ONLY;
                ObjectModel.getReference().setConfigurationMode(mode);

                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
                if (obj instanceof BCF) {
                    ((BCF) obj).updateBCFPropertiesForRfmOnlyMode(rfmOnlyMode.isRfmOnlyModeStatus());
                }
                final AppModelNotification notifyObj = new AppModelNotification();
                notifyObj.setNotificationType(EMControllerNotificationsConstants.RFM_ONLY_MODE_DETECTED);
                notifyObj.setBTSObject(obj);
                notify(notifyObj);
            }
        } else {
            EMLogger.logError("Got RFM mode ind from BTS but Its not supported in current BTS manager version");
        }
    }

    private void gpsStatusReport(final byte[] responseData) {
        String tempRscStr = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.GPS_RECVDMSG_INFO);
        logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);

        GPSStatusReport gpsStatusReport = myBuilder.getGPSStatusReportInstance(responseData);
        BTSObject obj = updateGPSStatus(gpsStatusReport);
        sendObjectUpdatedNotification(obj);
    }

    private BTSObject updateGPSStatus(final GPSStatusReport gpsStatusReport) {
        UnitTypeTSC unitType = UnitTypeTSC.GPS;
        // The single GPS object is kept at index 0xFF and created on first report. If creation
        // fails, null is returned and nothing is filled in.
        BTSObject obj = myObjectModel.findObject(unitType, 0xFF, 0);
        if (obj == null) {
            obj = myObjectModel.addObject(unitType, 0xFF, 0);
            if (null == obj) {
                return obj;
            }
            moduleAdded = true;
        }

        // prepare the GPS Object
        GPS gpsObject = (GPS) obj;
        short ppsOutputStatus = gpsStatusReport.getPPSOutputStatus();
        gpsObject.setPpsOutputStatus(ppsOutputStatus);

        short selfSurveyProg = gpsStatusReport.getSelfSurveyPrg();
        gpsObject.setSelfSurveyProg(selfSurveyProg);

        GPSWorkingStateEnum workingState =
                GPSWorkingStateEnum.getGPSWorkingStateEnum(gpsStatusReport.getWorkingState());
        gpsObject.setWorkingState(workingState);

        String name = gpsStatusReport.getGPSDeviceName();
        gpsObject.setGPSDeviceName(name);

        String productCode = gpsStatusReport.getGPSProductCode();
        gpsObject.setProductCode(productCode);

        String serialNum = Mapping.getGPSSerialNumberStr(gpsStatusReport.getSerialNumber());
        gpsObject.setSerialNumber(serialNum);

        String moduleIdentifier = gpsStatusReport.getGPSModuleIndetifier();
        gpsObject.setGPSModuleIndetifier(moduleIdentifier);

        String swVersion = gpsStatusReport.getSWVersion();
        gpsObject.setSWVersion(swVersion);

        short alarmBits = gpsStatusReport.getAlarmBits();
        gpsObject.setAlarmBits(alarmBits);

        double latitude = gpsStatusReport.getGPSLatitude();
        gpsObject.setLatitude(latitude);

        double longtitude = gpsStatusReport.getGPSLongtitude();
        gpsObject.setLongtitude(longtitude);

        double altitude = gpsStatusReport.getGPSAltitude();
        gpsObject.setAltitude(altitude);

        Calendar gpsTime = gpsStatusReport.getGPSTime();
        gpsObject.setGPSTime(gpsTime);

        long time = gpsStatusReport.getTimeOfWeek();
        gpsObject.setTimeOfWeek(time);

        int week = gpsStatusReport.getWeekNumber();
        gpsObject.setWeekNumber(week);

        int offset = gpsStatusReport.getUTCOffset();
        gpsObject.setUTCOffset(offset);

        ArrayList<GPSSatelliteSignalLevel> gpsSatelliteData = gpsStatusReport.getGPSSatelliteData();
        gpsObject.setGPSSatelliteData(gpsSatelliteData);

        return obj;

    }

    /**
     * The request can produce several command byte arrays. Each is sent separately with the same
     * command id, and a failure on one is logged without stopping the rest.
     */
    private void sendHWVerCommand(final boolean flag) {
        final ArrayList<InformationElement> unitList = myObjectModel.getUnitList();

        final HWVersionRequest hwRequest =
                new HWVersionRequest(flag, myObjectModel.getBCFState(), unitList);
        ArrayList<byte[]> cmdList = hwRequest.getCommandByteArrayList();

        byte commandId = -100;

        EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();
        for (byte[] command : cmdList) {
            try {
                myCommandSenderRef.prepareCommandParametersAndSendToBTS(
                        command, commandId, ref, PackageIdTSC.BTS_DISPLAY_PKG_ID);
            } catch (final EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }

    }


    private void inputVoltageOutageInd(final byte[] inputVoltageoutageMessage) {
        InputVoltageOutageInd inputVoltageInd =
                myBuilder.getInputVoltageOutageIndInstance(inputVoltageoutageMessage);
        InputVoltageOutage inputVoltage = inputVoltageInd.getInputVoltageOutageReport();
        setInputVoltageState(inputVoltage);
    }
}
