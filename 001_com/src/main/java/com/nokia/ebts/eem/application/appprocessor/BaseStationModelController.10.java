package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.EMMainToBSModelControllerInterface;
import com.nokia.ebts.eem.application.traffictrace.HoppingModeEnum;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.AntennaHopping;
import com.nokia.ebts.eem.common.communication.InfoStatus;
import com.nokia.ebts.eem.common.communication.LedStatus;
import com.nokia.ebts.eem.common.communication.LedStatusReport;
import com.nokia.ebts.eem.common.communication.OSCValues;
import com.nokia.ebts.eem.common.communication.ObjectIdentityAndState;
import com.nokia.ebts.eem.common.communication.RXDiversitySelection;
import com.nokia.ebts.eem.common.communication.SectorHoppingMode;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.TypeOfConfiguration;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.util.ArrayList;

/**
 * Reads incoming info-status data (hopping modes, oscillator, clock, antenna and
 * diversity settings, LAN and type-of-configuration information, LED status) and
 * applies it to the base station object model.
 */
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface,
        NotificationInterface, SFPNotificationInterface, BTSRealTimeOffsetInterface,
        TimeOutHandlerInterface {
    /**
     * The instance of the base station object model.
     */
    private ObjectModel myObjectModel = null;
    /**
     * A reference to the base station model controller builder.
     */
    private BaseStationModelControlBuilder myBuilder = null;
    /**
     * Four entries until replaced by the reported site IP address.
     */
    private short[] myLMPIPAddress = new short[4];
    /**
     * Unit types whose reported object index may be below 1.
     */
    private ArrayList<UnitTypeTSC> zeroDeviceNumberUnits;
    /**
     * When true, reported states are only logged again if they have changed.
     */
    private static boolean theInfoStatusAgainFlag = false;
    private SCFDataModel scfDataModel = null;
    /**
     * Set to true by the update methods when a reported value differs from oldInfoStatus, or when
     * an event is logged.
     */
    private boolean infoStatusChange = false;
    //To compare i_s_info_status changes
    private InfoStatus oldInfoStatus = null;

    /*
     * This method updates BTS Hopping Mode
     */
    private void updateBTSHoppingMode(InfoStatus infoStatus) {
        // An empty hopping list leaves the model unchanged.
        if (!infoStatus.getSectorHoppingMode().isEmpty()) {
            SectorHoppingMode secHoppingMode = null;
            String tempRscStr = null;
            int index = -1;
            int hoppingMode = -1;
            boolean hasHopModeChanged = false;
            BTSObject object = null;
            StringBuffer desc = new StringBuffer();
            for (Object obj : infoStatus.getSectorHoppingMode()) {
                secHoppingMode = (SectorHoppingMode) obj;
                tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_HOPMODE);
                UnitTypeTSC type = Mapping.convertObjType(secHoppingMode.getLogicalObjectType());
                index = secHoppingMode.getLogicalObjectIndex();
                if (type == UnitTypeTSC.DEFAULT_VAL) {
                    EMLogger.logError("Invalid Object Type");
                } else if (index < 1 && !zeroDeviceNumberUnits.contains(type)) {
                    EMLogger.logWarning("Object index cannot be less than 1");
                } else {
                    // A hopping report creates the sector or TRX when the model does not hold it
                    // yet.
                    object = myObjectModel.findObject(type, index, 0);
                    if (object == null) {
                        object = myObjectModel.addObject(type, index, 0);
                    }
                    hoppingMode = secHoppingMode.getHoppingMode();
                    if (UnitTypeTSC.SECTOR == type) {
                        hasHopModeChanged = isHoppingModeChangedForSector(hoppingMode, object);
                        // Sector and TRX entries add their name to the event text. Other types log
                        // the mode without a name.
                        desc.append(" Sector" + index);
                    } else if (UnitTypeTSC.TRX == type) {
                        hasHopModeChanged = isHoppingModeChangedForTRX(hoppingMode, object);
                        desc.append(" TRX" + index);
                    } else {
                        EMLogger.logWarning("Hopping Mode not applicable for reported object");
                    }
                    HoppingModeEnum hoppingModeEnum = HoppingModeEnum.getHoppingModeEnum(hoppingMode);
                    desc.append(" " + tempRscStr + ": " + hoppingModeEnum.getHoppingStateStr());
                    // A hopping change is logged when the mode changed, or always while
                    // theInfoStatusAgainFlag is false.
                    if (hasHopModeChanged || !theInfoStatusAgainFlag) {
                        infoStatusChange = true;
                        logEvent(EventType.EVENT_TYPE_INFO, desc.toString());

                    }
                }
                //Clear the description builder instance.
                desc.delete(0, desc.length());
            }
        }
    }


    /*
     * This method updates Oscillator Values
     */
    private void updateOscValues(InfoStatus infoStatus) {
        // An empty oscillator list leaves the BCF and the change flag untouched.
        if (!infoStatus.getOSCValues().isEmpty()) {
            OSCValues oscValue = null;
            BTSObject obj = null;
            int state = -1;
            int oscAdjState = -1;
            for (Object object : infoStatus.getOSCValues()) {
                oscValue = (OSCValues) object;
                state = oscValue.getOvenOscState();
                oscAdjState = oscValue.getOSCAdjustmentState();
                // All oscillator values apply to BCF 1.
                obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
                if (null == obj) {
                    EMLogger.logError("BCF Object does not exist");
                } else {
                    // States 0 to 2 are expected. Other values are still stored on the BCF but
                    // logged as a warning.
                    switch (state) {
                        case 0:
                        case 1:
                        case 2:
                            ((BCF) obj).setOscState(state);
                            break;
                        default:
                            ((BCF) obj).setOscState(state);
                            EMLogger.logWarning("Unknown OSC State: " + Integer.toString(state));
                            break;
                    }

                    ((BCF) obj).setOscAdjustmentState(oscAdjState);
                }
            }
            // The state and adjustment values from the last new entry are compared with every old
            // entry. Any difference marks the info status as changed.
            for (Object object : oldInfoStatus.getOSCValues()) {
                OSCValues oldOscValue = (OSCValues) object;
                if ((oldOscValue.getOvenOscState() != state) ||
                        (oldOscValue.getOSCAdjustmentState() != oscAdjState)) {
                    infoStatusChange = true;
                }
            }
        }
    }


    private void updateObjectIDAndState(InfoStatus infoStatus) {
        if (!infoStatus.getObjectIdentityAndState().isEmpty()) {
            ObjectIdentityAndState objIdAndState = null;
            BTSObject obj = null;
            String tempRscStr = null;
            String tempRscStr1 = null;
            String tempRscStr2 = null;
            StringBuffer desc = new StringBuffer();
            boolean hasChanged = false;
            int currentState = -1;
            ArrayList<ObjectIdentityAndState> objIdentityAndStateList = infoStatus
                    .getObjectIdentityAndState();
            ArrayList previousTRXList = myObjectModel.getTrxData();
            boolean trxPresent = false;
            // Pruning runs before the reported objects are applied, so a TRX no longer reported is
            // gone before any notifications are sent.
            for (int i = 0; i < previousTRXList.size(); i++) {
                int j = 0;
                int prevObjIndex = ((BTSObject) previousTRXList.get(i)).getIndex();
                int unitType = -1;
                UnitTypeTSC type = null;
                ObjectIdentityAndState objIdentityAndStateObj = null;
                for (j = 0; j < objIdentityAndStateList.size(); j++) {
                    objIdentityAndStateObj = objIdentityAndStateList.get(j);
                    unitType = objIdentityAndStateObj.getObjectIdentity().getObjectType();
                    type = Mapping.convertObjType(unitType);
                    if (type == UnitTypeTSC.TRX) {
                        int currObjIndex = objIdentityAndStateObj.getObjectIdentity()
                                .getObjectNumber();
                        if (prevObjIndex == currObjIndex) {
                            trxPresent = true;
                            break;
                        }
                    }
                }
                // A TRX in the model is kept only when the report lists a TRX with the same
                // number. A j below the list size means the inner loop stopped on a match. Every
                // other TRX is removed from the model before the reported objects are applied
                // below.
                if (trxPresent == true && j < objIdentityAndStateList.size()) {
                    continue;
                } else {
                    myObjectModel.removeObject((BTSObject) previousTRXList.get(i));
                }
            }
            for (Object object : objIdentityAndStateList) {
                objIdAndState = (ObjectIdentityAndState) object;
                currentState = objIdAndState.getObjectCurrentState().getCurrentState();

                // Start the info event description.
                tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVD_OBJ_ID_STATE);
                tempRscStr1 = myBuilder.getMessage(ResourceBundleType.OBJ_NAME);
                tempRscStr2 = myBuilder.getMessage(ResourceBundleType.OBJ_STATE);
                desc.append(tempRscStr + ", ");

                // Passing true asks updateBTSObjectID to resolve the reported identity to an
                // object in the model. A null result means none was found.
                obj = updateBTSObjectID(objIdAndState.getObjectIdentity().getObjectType(),
                        objIdAndState.getObjectIdentity().getObjectNumber(),
                        objIdAndState.getObjectIdentity().getObjectSubNumber(), true);
                if (obj == null) {
                    EMLogger.logError("Object does not exist");
                    // A single missing object ends the method, so entries after it in this report
                    // are neither logged nor notified.
                    return;
                } else {

                    // Append object name and reported object state to the info event description.
                    desc.append(tempRscStr1 + ": " + obj.getName() + ", ");
                    hasChanged = isObjectStateChanged(currentState, obj);
                    desc.append(tempRscStr2 + ": " + Mapping.getObjectState(currentState));

                    // An entry is logged and notified when its state changed, or on every report
                    // while theInfoStatusAgainFlag is false.
                    if (hasChanged || theInfoStatusAgainFlag == false) {
                        // Print Event Description to Event Console
                        logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
                        // The UI is notified only together with the logged event.
                        sendObjectUpdatedNotification(obj);
                    }
                }
                //Clear the description builder instance.
                desc.delete(0, desc.length());
            }
        }
    }

    /**
     * Updates the LMP IP address and the BCF site name.
     *
     * @param infoStatus the InfoStatus.
     */
    private void processLMPIPAddress(InfoStatus infoStatus) {
        // No LMP IP address in the report leaves the stored address and site name as they were.
        if (infoStatus.getLMPIPAddress() != null) {
            BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            // The reported array itself replaces the stored address.
            myLMPIPAddress = infoStatus.getLMPIPAddress().getSiteIPAddress();
            ((BCF) bcf).setSiteName(infoStatus.getLMPIPAddress().getSiteName());

            if (oldInfoStatus.getLMPIPAddress() != null) {
                // Only a site name difference marks the info status as changed. A new IP address
                // alone does not.
                if (!infoStatus.getLMPIPAddress().getSiteName().equals(oldInfoStatus
                        .getLMPIPAddress().getSiteName())) {
                    infoStatusChange = true;
                }
            }
        }
    }

    /**
     * Update the Base State's Model with state of Software Download.
     *
     * @param infoStatus the infostatus
     */
    private void processBackgroundSWDownloadState(InfoStatus infoStatus) {
        if (infoStatus.getBackgroundSWDownloadState() != null) {
            BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            ((BCF) obj).setBgDownloadState(infoStatus.getBackgroundSWDownloadState()
                    .getBackgroundSWDownloadState());

            if (oldInfoStatus.getBackgroundSWDownloadState() != null) {
                // The new value has already been written to the BCF, so reading it back compares
                // the new state with the old report.
                if (((BCF) obj).getBgDownloadState() != oldInfoStatus.getBackgroundSWDownloadState()
                        .getBackgroundSWDownloadState()) {
                    infoStatusChange = true;
                }
            }
        }
    }

    /**
     * Updates the BCF with the reported loose phase sync status.
     *
     * @param infoStatus the infostatus
     */
    private void updateLoosePhaseSyncStatus(InfoStatus infoStatus) {
        if (infoStatus.getLoosePhaseSyncStatus() != null) {
            BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            ((BCF) obj).setLoosePhaseSyncStatus(infoStatus.getLoosePhaseSyncStatus()
                    .getLoosePhaseSyncStatus());

            if (oldInfoStatus.getLoosePhaseSyncStatus() != null) {
                // The new value has already been written to the BCF, so reading it back compares
                // the new status with the old report.
                if (((BCF) obj).getLoosePhaseSyncStatus() != oldInfoStatus
                        .getLoosePhaseSyncStatus().getLoosePhaseSyncStatus()) {
                    infoStatusChange = true;
                }
            }
        }
    }

    /**
     * This method Update the Clock Synch Data
     */
    private void updateClockSynchData(InfoStatus infoStatus) {
        if (infoStatus.getClockSynchState() != null) {
            int value = infoStatus.getClockSynchState().getClockSynchState();
            // The clock sync source is read without a null check, so it must be present whenever a
            // clock synch state is reported.
            int syncSource = infoStatus.getClockSyncSource().getClockSyncSource();
            BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            if (null != obj) {
                // Values 0 to 2 are expected. Others are still stored but logged as an error.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                        ((BCF) obj).setClockControlstate(value);
                        break;
                    default:
                        ((BCF) obj).setClockControlstate(value);
                        EMLogger.logError("Unknown Clock Sync Value: " + Integer.toString(value));
                        break;
                }
                // Sources 0 to 4 and 6 are expected. Any other value, 5 included, is still stored
                // but logged as an error.
                switch (syncSource) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                        ((BCF) obj).setClockControlSyncSource(syncSource);
                        break;
                    default:
                        ((BCF) obj).setClockControlSyncSource(syncSource);
                        EMLogger.logError("Unknown Clock Sync Source Value: " + Integer.toString
                                (syncSource));
                        break;
                }

                // For sync source 1, refine the value from the SCF model's BTS sync source.
                if (syncSource == 1) {
                    // This local shadows the field of the same name; only the local is filled
                    // here.
                    SCFDataModel scfDataModel = null;
                    SCFModelDispatcherInterface scfModelDispatcherRef = null;
                    try {
                        scfModelDispatcherRef = (SCFModelDispatcherInterface)
                                ControllerRepository.getController
                                        (ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                        scfDataModel = scfModelDispatcherRef.getSCFModel();
                    } catch (EMException ex) {
                        EMLogger.logError("BaseStationModelDispatcher "
                                + "reference is not found in controller repository", ex);
                    }
                    if (scfDataModel != null) {
                        BTSNEmo btsNEMo = scfDataModel.getBTSNE();
                        if (null != btsNEMo.getBtsSyncSource()) {
                            // For source 1 the BCF value is replaced by 50, 51 or 52 according to
                            // the SCF model. Any other SCF value, or a failed dispatcher lookup,
                            // leaves 1 in place.
                            switch (btsNEMo.getBtsSyncSource()) {
                                case PPS_TOD_NODEB:
                                    ((BCF) obj).setClockControlSyncSource(50);
                                    break;
                                case PPS_TOD_ENODEB:
                                    ((BCF) obj).setClockControlSyncSource(51);
                                    break;
                                case PPS_TOD_GPS_DEV:
                                    ((BCF) obj).setClockControlSyncSource(52);
                                    break;
                                default:
                                    EMLogger.logError("synchsource is not null & not valid for above 3 " +
                                            "cases ");
                                    break;
                            }
                        }
                    }
                }
            }
            // The raw reported sync source is compared, not the 50, 51 or 52 written for source 1,
            // so that substitution alone never marks a change. This assumes oldInfoStatus is set;
            // it is dereferenced here without a check.
            if (oldInfoStatus.getClockSynchState() != null) {
                if ((oldInfoStatus.getClockSynchState().getClockSynchState() != value) ||
                        (syncSource != oldInfoStatus.getClockSyncSource().getClockSyncSource())) {
                    infoStatusChange = true;
                }
            }
        }
    }

    /**
     * This method updates Antenna Hopping Data
     */
    private void updateAntennaHopping(InfoStatus infoStatus) {
        // An empty antenna hopping list leaves all sectors unchanged.
        if (!infoStatus.getAntennaHopping().isEmpty()) {
            AntennaHopping antennaHopping = null;
            int index = -1;
            int hoppingUsed = -1;
            for (Object object : infoStatus.getAntennaHopping()) {
                antennaHopping = (AntennaHopping) object;
                index = antennaHopping.getBTSid();
                hoppingUsed = antennaHopping.getHoppingUsed();
                BTSObject obj = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);
                // An index below 1 is rejected even though the lookup above has already run. A
                // sector missing from the model is skipped without a log entry.
                if (index < 1) {
                    EMLogger.logError(" Object Index cannot be less than 1 ");
                } else if (null != obj) {
                    int oldHoppingUsed = ((Sector) obj).getAntennaHoppingUsed();
                    switch (hoppingUsed) {
                        case 0:
                            ((Sector) obj).setAntennaHoppingUsed(0);
                            break;
                        case 1:
                            ((Sector) obj).setAntennaHoppingUsed(1);
                            break;
                        default:
                            EMLogger.logWarning("Unknown Antenna Hopping Mode:" + hoppingUsed);
                            break;
                    }
                    // The raw reported value is compared. An unknown value such as 2 therefore
                    // marks a change even though the sector keeps its old setting.
                    if (oldHoppingUsed != hoppingUsed) {
                        infoStatusChange = true;
                    }
                }
            }
        }
    }

    /**
     * This method updates RX Diversity Data
     */
    private void updateRXDiversitySelection(InfoStatus infoStatus) {
        // An empty diversity list leaves all sectors unchanged.
        if (!(infoStatus.getRXDiversitySelection()).isEmpty()) {
            RXDiversitySelection obj = null;
            int divType = -1;
            int index = -1;
            BTSObject sec = null;
            for (Object object : infoStatus.getRXDiversitySelection()) {
                obj = (RXDiversitySelection) object;
                divType = obj.getDiversity();
                index = obj.getBTSId();
                sec = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);
                // An index below 1 is rejected. A sector missing from the model is skipped without
                // a log entry.
                if (index < 1) {
                    EMLogger.logWarning(" Object index cannot be less than 1 ");
                } else if (null != sec) {
                    int oldDivType = ((Sector) sec).getDiversity();
                    switch (divType) {
                        case 0:
                            ((Sector) sec).setDiversity(0);
                            break;
                        case 1:
                            ((Sector) sec).setDiversity(1);
                            break;
                        default:
                            EMLogger.logWarning(" Unknown RX Diversity: " + Integer.toString(
                                    divType));
                            break;
                    }
                    // The raw reported value is compared. An unknown diversity marks a change even
                    // though the sector keeps its old setting.
                    if (oldDivType != divType) {
                        infoStatusChange = true;
                    }
                }
            }
        }
    }

    /*
    Resets the sector configuration flag of all logical objects under the BCF
     */
    private void resetChildObjects() {
        // Get All objects under BCF
        ArrayList logicalObjectList = myObjectModel.getAllLogicalObjectsUnderBCF();
        // The size is read once, so the list must not change length during the loop.
        int size = logicalObjectList.size();

        // Loop to update the property isPartOfSectorConfiguration to FALSE
        for (int loopCount = 0; loopCount < size; loopCount++) {
            ((LogicalObject) logicalObjectList.get(loopCount)).setPartOfSectorConfiguration(false);
        }
    }

    /**
     * This method updates LAN Configuration data from the IEs contained in the given IE.
     */
    private void lanConfigIE(InformationElement lanIE) {
        EMLogger.logMethodEntry();
        String tempRscStr = null;
        tempRscStr = myBuilder.getMessage(ResourceBundleType.LAN_CONFIG_REPORTED);
        BTSObject obj = null;
        InformationElement[] lanIEsList = null;
        try {
            lanIEsList = myBuilder.getIEs(lanIE);
            int myLength = lanIEsList.length;
            for (int loopCount = 0; loopCount < myLength; loopCount++) {
                int tag = lanIEsList[loopCount].getTag();
                switch (tag) {
                    // BTS HW unit existence; the preceding IE holds its ethernet connectivity
                    case 150:
                        obj = btsHwUnitExistence(lanIEsList[loopCount], false);
                        if (obj != null) {
                            ethernetConnectivity(lanIEsList[loopCount - 1], obj);
                            // Names accumulate across units. The second unit's event therefore
                            // lists both the first and the second name.
                            tempRscStr = tempRscStr + " " + obj.getName();
                            logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
                        }
                        break;

                    // Extended connectivity status
                    case 382:
                        // Extended connectivity applies to the unit found by the latest tag 150
                        // IE, or to null if none has been found yet.
                        extendedConnectivity(lanIEsList[loopCount], obj);
                        break;
                    default:
                        EMLogger.logWarning("Unknown IE in M_Bts_SWITCH_CONFIG_IND IE: " + Integer
                                .toString(tag));
                        break;
                }
            }
            // Send the switch configuration update notification.
            AppModelNotification notifyObj = new AppModelNotification();
            notifyObj.setNotificationType(EMControllerNotificationsConstants.UPDATED_SWITCHCONFIG);
            // The notification carries only the last unit found, which is null when no tag 150 IE
            // produced an object.
            notifyObj.setBTSObject(obj);
            notify(notifyObj);

        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Allows the type of configuration of the BCF to be changed again.
     */
    private void setTypeOfCfgCanBeChangedToTrue() {
        BTSObject obj = null;
        // With no BCF in the model this does nothing.
        obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        if (obj != null) {
            ((BCF) obj).setTypeOfCfgCanBeChanged(true);
        }
    }

    /**
     * This method updates Type Of Configuration data. The type of configuration is only set while
     * the BCF allows it to be changed; once a known value (simple or cascaded) has been set, further
     * changes are blocked until the flag is set to TRUE again.
     */
    private void typeOfConfigIE(InformationElement element) {
        EMLogger.logMethodEntry();
        // Get Type of configuration value.
        byte[] typeOfCfgContents = new byte[1];
        int typeOfCfg = 0;

        typeOfCfgContents = myBuilder.getContentArray(element);
        // The mask turns the signed first content byte into 0 to 255, so a byte of -1 reads as 255
        // rather than -1. Only 1 and 2 are recognised values.
        typeOfCfg = typeOfCfgContents[0] & 0xff;
        BTSObject obj = null;

        //get the BCF Object which is used to set the type of configuration
        obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

        //Set the TypeOfConfiguration only if myTypeOfCfgCanBeChanged is true.
        if (((BCF) obj).isTypeOfCfgCanBeChanged()) {
            if (typeOfCfg == 1) {
                ((BCF) obj).setTypeOfCfgCanBeChanged(false);
                ((BCF) obj).setTypeOfConfiguration(TypeOfConfiguration.SIMPLE_CONFIGURATION);
            } else if (typeOfCfg == 2) {
                ((BCF) obj).setTypeOfCfgCanBeChanged(false);
                ((BCF) obj).setTypeOfConfiguration(TypeOfConfiguration.CASCADED_CONFIGURATION);
            } else {
                ((BCF) obj).setTypeOfCfgCanBeChanged(true);
                EMLogger.logError("Type Of Configuration is Unknown");
                ((BCF) obj).setTypeOfConfiguration(TypeOfConfiguration.UNKNOWN_CONFIGURATION);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method has the EM UI controller communicate the switch configuration
     */
    public void launchBaseStationUI() {
        EMLogger.logMethodEntry();
        try {
            EMMainToBSModelControllerInterface ref = (EMMainToBSModelControllerInterface) myBuilder
                    .getEMUIControllerInstance();
            ref.communicateSwitchConfig();
        } catch (EMException e) {
            EMLogger.logError("error occured while getting reference of EMUIController", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method extracts the LedStatus entries present in the
     * message and updates each of them
     */
    private void ledStatus(byte[] ledMessage) {
        // LED entries are applied one by one in report order.
        LedStatusReport ledStatusReport = myBuilder.getLedStatusReportInstance(ledMessage);
        ArrayList<LedStatus> ledStatusList = ledStatusReport.getLedStatusReport();
        for (LedStatus ledStatus : ledStatusList) {
            updateLedStatus(ledStatus);
        }
    }

}
