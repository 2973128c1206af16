package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.RWLocks;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUIController;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.HWVersionRequest;
import com.nokia.ebts.eem.common.communication.OMUStarted;
import com.nokia.ebts.eem.common.communication.OMUStartedReport;
import com.nokia.ebts.eem.common.communication.TRXHWCapability;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.powercontrol.pduwarningcontrol.PDUWarningController;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.example.radioTypes.RadioType;

public class BaseStationModelController implements ControllerInterface,
        AppNotificationServicesInterface, NotificationInterface,
        SFPNotificationInterface, BTSRealTimeOffsetInterface,
        TimeOutHandlerInterface {

	/**
	 * These flags and the counter are static, so every instance of this controller shares them. A
	 * reset in one instance is seen by all.
	 */
	private static boolean theOMUStartedAgain = false;
    private static boolean theBtsHWReportAgainFlag = false;
    private static int theHWNotificationCounter = 0;
	
    /**
     * Used as the sub index when looking up hardware units.
     */
    private static int INITIALIZE_INT = 0;

    private ObjectModel myObjectModel = null;

    private BaseStationModelControlBuilder myBuilder = null;

    private RWLocks myRWLocks = new RWLocks();

    private EMAppCommandSender myCommandSenderRef = null;

    private ArrayList myListOfModifiedModuleNames = null;


    /* Climate Control Controller reference */
    private ClimateControlUIController myClimateCtrl = null;

    /* Whether the climate control Mode Enquiry Command still has to be sent */
    private boolean climCmdToBeSent = true;

       /* PDUWarning Controller reference */
    private PDUWarningController myPDUCtrl = null;
    

    /**
     * ArrayList to hold list of Unit types with device number as "0". Used in
     * unit existence reports.
     */
    private ArrayList<UnitTypeTSC> zeroDeviceNumberUnits;

    /* Unit list to request once the current hardware report is complete */
    private ArrayList<InformationElement> nextIELits = null;

    /**
     * Copies the power levels and power value from the capability into the TRX. Returns true if
     * either one differs from the stored value. obj must be a TRX.
     */
    private boolean updateRFPowerParameters(TRXHWCapability trxHWCapability,
            BTSObject obj) {
        EMLogger.logMethodEntry();
        int pPwrLevel = trxHWCapability.getRFPowerParameters().getPowerLevels();
        int pPwrValue = -1;
        TRX trxObj = (TRX) obj;
        
        int oldPowerLevel = trxObj.getPowerLevels();
        // The stored value is cast to int, so the comparison below is made on int values.
        int oldPowerValue = (int) trxObj.getPowerValue();

        try {
            // If the conversion fails, -1 is stored as the power value.
            pPwrValue = myBuilder.byteArrayTOInt(trxHWCapability
                    .getRFPowerParameters().getPowerValue());
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        trxObj.setPowerLevels(pPwrLevel);
        trxObj.setPowerValue(pPwrValue);
        EMLogger.logMethodExit();
        if(oldPowerLevel ==pPwrLevel &&oldPowerValue ==pPwrValue){
        	return false;
        }else{
        	return true;
        }
    }

    /**
     * update the object ID of the respective object.
     * 
     * @param unitType
     *            object type
     * @param index
     *            object index of the sector
     * @param subIndex
     *            sub index of the sector
     * @param doNotAddTRXs
     * 			  we should set to true if newly found TRXs should be ignored.
     * @return BTSObject.
     */
    private BTSObject updateBTSObjectID(int unitType, int index, int subIndex, boolean doNotAddTRXs) {
        EMLogger.logMethodEntry();
        UnitTypeTSC type = null;

        type = Mapping.convertObjType(unitType);

        if (type == UnitTypeTSC.DEFAULT_VAL) {
            EMLogger.logError("Invalid Object/Unit Type");
            return null;
        }

        // Apart from BCF and the zero-device-number types, an index of 0 or 255 is rejected, so
        // the usable range is 1 to 254. zeroDeviceNumberUnits must be set before this method is
        // called.
        if (type != UnitTypeTSC.BCF && !zeroDeviceNumberUnits.contains(type)
                && (index < 1 || index == 255)) {
            EMLogger.logError("Object index must be > 1 and different from VALUE_0XFF( 255 )");
            return null;
        }

        // These types are always looked up and created with sub index 0, whatever the caller
        // passes in.
        if (type == UnitTypeTSC.BCF || type == UnitTypeTSC.SECTOR) {
            subIndex = 0;
        }

        if ((type == UnitTypeTSC.TRX) || (type == UnitTypeTSC.ECxA)) {
            subIndex = 0;
        }

        BTSObject obj = myObjectModel.findObject(type, index, subIndex);

        // When doNotAddTRXs is true, a missing object of any type is not created and null is
        // returned.
        if (obj == null && !doNotAddTRXs) {
            obj = myObjectModel.addObject(type, index, subIndex);
        }
        return obj;
    }

    /**
     * Updates hardware unit serial number.
     * 
     * @param tempContents
     *            of byte array.
     * @param obj
     *            of the object.
     */
    private void updateHWUnitSerialNumber(byte[] tempContents, BTSObject obj) {
        // ISO-8859-1 maps each byte to exactly one character, so no byte is lost before cleanup.
        String serialNum = "";

        try {
            serialNum = new String(tempContents, "ISO-8859-1")
                    .intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        serialNum = serialNum.trim();
        serialNum = Mapping.removeNonSupportedCharactersForXML(serialNum);
        serialNum = Mapping.replaceCharactersWithASCII_8_Bits(serialNum);

        String emptyString = "";

        // Surrounding whitespace is trimmed first, so a field made only of spaces also becomes the
        // NOT_KNOWN text.
        if (serialNum.equals(emptyString)) {
            serialNum = myBuilder
                    .getMessage(ResourceBundleType.NOT_KNOWN);
        }

        ((HWUnit) obj).setSerialNumber(serialNum);
    }

    /**
     * Updates hardware unit version.
     * 
     * @param tempContents
     *            of byte array.
     * @param obj
     *            of the object.
     */
    private void updateHardwareUnitVersion(byte[] tempContents, BTSObject obj) {
        // Unlike the serial number, an empty version is stored as it is.
        String hwVersion = "";

        try {
            hwVersion = new String(tempContents, "ISO-8859-1")
                    .intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        hwVersion = hwVersion.trim();
        hwVersion = Mapping.removeNonSupportedCharactersForXML(hwVersion);
        hwVersion = Mapping.replaceCharactersWithASCII_8_Bits(hwVersion);
        ((HWUnit) obj).setVersion(hwVersion);
    }

    /**
     * This method is to find out particular object.
     * 
     * @param hwUnitType
     *            BTS HW unit type
     * @param index
     *            index of BTSObject
     * @return BTSobject
     */
    private BTSObject getHWUnit(byte[] hwUnitType, int index) {
        String unitType = "";

        try {
            unitType = new String(hwUnitType, "ISO-8859-1")
                    .intern();
        } catch (UnsupportedEncodingException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        unitType = unitType.trim();
        unitType = Mapping.removeNonSupportedCharactersForXML(unitType);
        unitType = Mapping.replaceCharactersWithASCII_8_Bits(unitType);
        UnitTypeTSC moduleType = null;

        // Three-letter prefixes are tested before the two-letter FRM and RRH prefixes, so a
        // three-letter match always wins. Changing this order changes which module type is found.
        if (unitType.substring(0, 3).equals("EXX")) {
            moduleType = Mapping
                    .moduleType(myBuilder
                            .getMessage(ResourceBundleType.EXxA_NAME));
        } else if (unitType.substring(0, 3).equals("ERX")) {
            moduleType = Mapping
                    .moduleType(myBuilder
                            .getMessage(ResourceBundleType.ERxA_NAME));
        } else if (unitType.substring(0, 3).equals("ECX")) {
            moduleType = Mapping
                    .moduleType(myBuilder
                            .getMessage(ResourceBundleType.ECxA_NAME));
        } else if (unitType.substring(0, 3).equals(
                myBuilder.getMessage(ResourceBundleType.LEOCA_NAME).substring(0, 3))) {
            moduleType = Mapping.moduleType(myBuilder
                    .getMessage(ResourceBundleType.LEOCA_NAME));
        } else if (unitType.substring(0, 3).equals(
                myBuilder.getMessage(ResourceBundleType.REOCA_NAME).substring(0, 3))) {
            moduleType = Mapping.moduleType(myBuilder
                    .getMessage(ResourceBundleType.REOCA_NAME));
        } else if (unitType.substring(0, 2).equals(
                myBuilder.getMessage(ResourceBundleType.FRM).substring(0,2))) {
            moduleType = Mapping.moduleType(myBuilder.getMessage(ResourceBundleType.FRM));
        } else if (unitType.substring(0, 2).equals(
                myBuilder.getMessage(ResourceBundleType.RRH).substring(0,2))) {
            moduleType = Mapping.moduleType(myBuilder.getMessage(ResourceBundleType.RRH));
        } else if (unitType.substring(0, 3).equals(myBuilder.getMessage(ResourceBundleType.ESM_NAME))
                || unitType.substring(0, 3).equals("FQX")) {
            BTSObject btsObj = getSystemModuleFromObjectModel(index);

            if (null != btsObj) {
                moduleType = btsObj.getUnitType();
            } else {
                moduleType = Mapping.moduleType(unitType.substring(0, 3));
            }
        } else {
            moduleType = Mapping.moduleType(unitType.substring(0, 3));
        }
        
        // The text is read as a prefix, one skipped character and then the product code. For
        // example, "ABC-1234" gives prefix "ABC" and product code "1234". Text shorter than four
        // characters makes substring throw StringIndexOutOfBoundsException.
        String productCode = unitType.substring(4);

        // The unit is looked up with sub index 0 and is never created here. When no object
        // matches, an error is logged and null is returned.
        BTSObject obj = myObjectModel.findObject(moduleType, index, INITIALIZE_INT);

        if (null != obj) {
            ((HWUnit) obj).setProductCode(productCode);
            
            if (obj instanceof RRH) {
                RadioTypesDataProvider provider = RadioTypesDataProvider
                        .getInstance();
                RadioType radio = provider.getRadioTypeForProductCode(
                        productCode,
                        EMResourceBundle
                                .getMessage(ResourceBundleType.SCF_TYPE_RRH));

                ((RRH) obj).setMCPAPower(Integer.parseInt(radio.getMcpaPower()
                        .split(",")[0]));
            }
        } else {
            EMLogger.logError("invalid unit type received in hardware report");
        }
        return obj;
    }

    /**
     * Sends the hardware version requests for the current unit list and,
     * once all hardware notifications are received, completes the hardware
     * report.
     */
    private void btsHWReportClimateSent() {
        ArrayList<InformationElement> unitList = myObjectModel.getUnitList();

        HWVersionRequest hwRequest = new HWVersionRequest(false,
                myObjectModel.getBCFState(), unitList);

        ArrayList<byte[]> cmdList = hwRequest.getCommandByteArrayList();

        byte commandId = -100;

        EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();

        // Version requests go out on a new thread only on the first call of a report round, and
        // the flag set just below blocks later calls from resending. The completion check further
        // down does not wait for these sends to finish.
        if (!theBtsHWReportAgainFlag) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    for (byte[] tempList : cmdList) {
                        try {
                            myCommandSenderRef
                                    .prepareCommandParametersAndSendToBTS(
                                            tempList,
                                            (byte) -100,
                                            ref,
                                            PackageIdTSC.BTS_DISPLAY_PKG_ID);
                        } catch (EMException e) {
                            EMLogger.logError(e.getMessage(), e);
                        }
                    }
                }
            }).start();
        }
        if (!theBtsHWReportAgainFlag) {
        	theBtsHWReportAgainFlag = true;
        }

        // The report counts as complete only when the notification counter equals the size of the
        // current unit list. Until then each call returns without notifying anyone.
        if (theHWNotificationCounter == ObjectModel.getReference()
                .getUnitList().size()) {
            myObjectModel.setHWReportPresence(true);
            myObjectModel
                    .setNackReasonforHWReport(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());
            // This resets the static flag and counter and releases the lock before any
            // notification is sent, so the next round starts by sending requests again.
            resetHWReqParameters();
            
            /* Initializing climate control */
            if (climCmdToBeSent) {
                initClimateControl();
            }
            
            sendNotificationForHWReport();

            /* Climate Control Request */
            if (climCmdToBeSent) {
            	sendClimateControlCmd();
                climCmdToBeSent = false;
            }
            // A queued unit list becomes the current list and starts a new round straight away.
            // The lock is released again after that round's first pass, and nextIELits is cleared
            // only after the recursive call returns.
            if (nextIELits != null) {
                myObjectModel.setUnitList(nextIELits);
                btsHWReportClimateSent();
                myRWLocks.releaseLock();
                nextIELits = null;
            }
        }
    }

    /**
     * Sends a Climate Control Enquiry Request.
     */
    private void sendClimateControlCmd() {
        EMLogger.logMethodEntry();
        EMVersionConstants emVersion = myBuilder.getEMVersion();
        // The enquiry is sent only in RND_VERSION. The caller still clears climCmdToBeSent, so no
        // other version sends it later.
        if (emVersion == EMVersionConstants.RND_VERSION) {
            try {
                // If the controller is missing from the repository, this is only logged.
                myClimateCtrl = (ClimateControlUIController) ControllerRepository
                        .getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
                myClimateCtrl.sendClimateControlModeEnquiry();
            } catch (EMException e) {
                EMLogger.logError(
                        "ClimateControlUIController not presentin Controller Repository.", e);
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Sends a PDUTraceReq Request.
     */
    private void sendPDUTraceReq() {
        EMLogger.logMethodEntry();

        try {
            myPDUCtrl = (PDUWarningController) ControllerRepository
                    .getController(ControllerId.PDU_WARNING_CONTROLLER_ID);
            myPDUCtrl.sendPDUTraceReq();
        } catch (EMException e) {
            EMLogger.logError(
                    "PDUWarningController not presentin Controller Repository.", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Resets the hardware report flag and notification counter and releases
     * the lock.
     */
    private void resetHWReqParameters() {
        // Clearing the static flag lets the next call send version requests again.
        theBtsHWReportAgainFlag = false;
        theHWNotificationCounter = 0;
        myRWLocks.releaseLock();
    }

    /**
     * Sends notification UI(Navigation Tree) for the Hardware report.
     */
    private void sendNotificationForHWReport() {
        EMLogger.logInfo("Notified HW Report");
        notify(EMControllerNotificationsConstants.HW_REP_UPDATED);

        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj
                .setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
        notifyObj.setBTSObject(null);
        notify(notifyObj);

        AppModelNotification notifyObjNameUpdated = null;
        // Each renamed module is notified once, because the list is cleared afterwards. The list
        // must not be null.
        for (Object object : myListOfModifiedModuleNames) {
            BTSObject obj = (BTSObject) object;
            notifyObjNameUpdated = new AppModelNotification();
            notifyObjNameUpdated
                    .setNotificationType(EMControllerNotificationsConstants.OBJECT_NAME_MODIFIED);
            notifyObjNameUpdated.setBTSObject(obj);
            notify(notifyObjNameUpdated);
        }
        myListOfModifiedModuleNames.clear();
        // sending alarm refresh request
        sendAlarmRefreshRequest();
    }

    /**
     * This method is used to update HW Unit in object model, if new HW Unit is
     * found and log the event
     * 
     * @param hwUnitExistence The HW Unit existence information element containing the unit type and index.
     * @param modifyDTRXName	Flag that indicates if the name of dTRX should be modified or not.
     * @return obj the HW unit object, or null if the unit is invalid
     */
    private BTSObject btsHwUnitExistence(InformationElement hwUnitExistence, boolean modifyDTRXName) {
        EMLogger.logMethodEntry();

        StringBuffer desc = new StringBuffer();
        boolean isNewHWUnitExistenceReported = false;
        String tempRscStr = null;
        String tempRscStr1 = null;
        String tempRscStr2 = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_UNIT_EXISTENCE);
        tempRscStr1 = myBuilder.getMessage(ResourceBundleType.UNIT_NAME);
        tempRscStr2 = myBuilder.getMessage(ResourceBundleType.UNIT_INDEX);
        desc.append(tempRscStr + ", ");
        BTSObject obj = null;
        byte[] unitExistence = myBuilder.getContentArray(hwUnitExistence);
        // The first two content bytes are the unit type and the index, each masked into the range
        // 0 to 255.
        int type = unitExistence[0] & 0xff;
        int index = unitExistence[1] & 0xff;

        UnitTypeTSC unitType = Mapping.convertType(type);

        // Index 0 is rejected unless the type has device number 0. Index 255 is not rejected here.
        if (index < 1 && !zeroDeviceNumberUnits.contains(unitType)) {
            EMLogger.logWarning("Unit index must be > 1");
            return null;
        }

        if (unitType != UnitTypeTSC.DEFAULT_VAL) {

            obj = myObjectModel.findObject(unitType, index, 0);

            if (obj == null) {
            	isNewHWUnitExistenceReported = true;
                obj = myObjectModel.addObject(unitType, index, 0);
            }

            /*
             * Change the suffix added in dTRX modules
             */
            if (modifyDTRXName && ((199 == type)
                    || (181 == type))) {
                changeTRXModNameSuffix(obj, type);
            }
            desc.append(tempRscStr1 + ": "
                    + Mapping.getUnitName(unitType) + ", "
                    + tempRscStr2 + ": " + index);
            /*
             * Logging event of recieved HW Existence information element.
             */
            if(Mapping.getUnitName(unitType) != null && (isNewHWUnitExistenceReported || !theOMUStartedAgain)){
                logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
            }
            EMLogger.logMethodExit();

            return obj;
        }

        // An unknown type returns null without creating any object.
        EMLogger.logWarning("Unknown unit type in HW Existence IE:"
                + Integer.toString(unitType.getUnitTypeVal()));

        return null;
    }

    /**
     * This method is used to update the max unit type.
     * 
     * @param unit The information element containing the unit type
     * @param maxValue The maximum value of the unit
     */
    private void btsHwUnitMaxAmount(int unit, int maxValue) {
        EMLogger.logMethodEntry();

        UnitTypeTSC unitType = Mapping.convertType(unit);
        int maxAmount = maxValue;
        // Only these three unit types store a maximum. Any other type is logged and ignored.
        if (UnitTypeTSC.EXxA == unitType) {
            myObjectModel.setMaxTRXModule(maxAmount);
        } else if (UnitTypeTSC.ERxA == unitType) {
            myObjectModel.setMaxDDUs(maxAmount);
        } else if (UnitTypeTSC.ECxA == unitType) {
            myObjectModel.setMaxRTCs(maxAmount);
        } else {
            EMLogger.logError("Unknown Unit Type: "
                    + Integer.toString(unitType.getUnitTypeVal()));
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to check if the object state changed and stores the
     * new object state.
     * 
     * @param newObjectState
     *            new object state.
     * @param obj
     *            BTSObject
     * @return boolean status true if state is changed else false.
     */
    private boolean isObjectStateChanged(int newObjectState, BTSObject obj) {
        boolean changed = false;
        int oldObjectState = ((LogicalObject) obj).getObjectState();
        if (oldObjectState != newObjectState) {
            changed = true;
        }
        // The object state of a TRX with command state 40 and command type 17
        // is kept unchanged.

        if (((obj instanceof TRX)
                && (obj.getCommandState() == 40) && (obj
                .getCommandType() == 17))) {

        } else {
            ((LogicalObject) obj).setObjectState(newObjectState);
        }

        return changed;
    }

    private void btsOmuStarted(byte[] omuMessage) {
        String desc = null;
        OMUStartedReport omuStartedReport = null;
        OMUStarted omuStartedData = null;
        desc = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_OMU);
        logEvent(EventType.EVENT_TYPE_INFO, desc);
        /* Converting the byte array to OMUStartedReport Object */
        omuStartedReport = myBuilder.getOMUStartedReportInstance(omuMessage);
        omuStartedData = omuStartedReport.getOMUStartedReport();
        BTSTypeEnum btsTypeEnum = omuStartedData.getBtsType().getBTStype();

        // The BTS type is stored first. BCF 1 is created if it is missing, so the reset type
        // always has an object to go to.
        myObjectModel.setBtsType(btsTypeEnum.getValue());

        BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

        if(bcf == null){
        	bcf = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
        }
        
        ((BCF) bcf).setLastResetType(omuStartedData.getResetType()
                .getResetReason());

        mivVersion(omuStartedData.getEMIFVersion().getIFVersion());

        // Capabilities from the OMU report are applied with false passed as the second argument.
        for (TRXHWCapability trxCapability : omuStartedData.getTRXHwCapability()) {
            updateTRXHWCapabilityReport(trxCapability, false);
        }

        updateCommonHWConfiguration(omuStartedData
                .getCommonHwConfig());
        // MIV_UPDATED is sent only when the report says the MIV changed.
        if (omuStartedReport.isMIVUpdated()) {
            notify(EMControllerNotificationsConstants.MIV_UPDATED);
        }
    }

    /**
     * This method is used to search for specific TRX index in Sector
     * Configuration.
     * 
     * @param indexToFound
     *            TRX index to find.
     * @param secConfValues
     *            Sector configuration containing TRX in sector.
     * @return boolean result true if found else false.
     */
    private boolean searchTRXinSecConf(int indexToFound,
            ArrayList secConfValues) {
        int index;
        int loopCount;
        boolean result = false;
        // Position 0 of the list is never compared; the search starts at position 1. Every element
        // must be an Integer.
        for (loopCount = 1; loopCount < secConfValues.size(); loopCount++) {
            index = ((Integer) secConfValues.get(loopCount)).intValue();
            if (index == indexToFound) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * This method is used to check if the sector configuration is changed.
     * 
     * @param tempTRXSet
     *            TRX list under sector.
     * @param sec
     *            BTSObject.
     * @return boolean status true if state is changed else false.
     */
    private boolean isSectorConfigurationChanged(Set tempTRXSet, BTSObject sec) {
        boolean changed = true;
        Set oldTRXSet = ((Sector) sec).getIncludedTRXList();

        // A sector with no included TRX list is reported as unchanged.
        if(oldTRXSet == null){
            EMLogger.logWarning("No included TRXs");
            return false;
        }

        Set tempSet = new HashSet(oldTRXSet);
        Set temp_Set = new HashSet(oldTRXSet);
        Set tempSet2 = new HashSet(tempTRXSet);
        Set temp_Set2 = new HashSet(tempTRXSet);

        // Containment in both directions means set equality, so order and duplicates are ignored.
        // For example, {1,2} against {2,1} is unchanged, while {1,2} against {1} is changed.
        boolean isSubset = tempSet.containsAll(tempSet2);
        boolean isSubset2 = temp_Set2.containsAll(temp_Set);

        if (isSubset && isSubset2) {
            changed = false;
        }
        return changed;
    }

}
