package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.RWLocks;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.btt.model.BTSClock;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.DeviceStatus;
import com.nokia.ebts.eem.common.communication.HWUnitReportData;
import com.nokia.ebts.eem.common.communication.LoopProtectionInfo;
import com.nokia.ebts.eem.common.communication.SWVersion;
import com.nokia.ebts.eem.common.communication.SyncMasterTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.BTSManagerDefaultInterface;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import java.util.ArrayList;
import java.util.Iterator;

public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface, NotificationInterface, SFPNotificationInterface,
        BTSRealTimeOffsetInterface, TimeOutHandlerInterface {

    /**
     * These are static, so every instance shares them. resetFlagsAndCounters resets all of them
     * except theDevStatusChanged.
     */
    private static boolean theInitialHWRequestFlag = true;
    private static boolean theOMUStartedAgain = false;
    private static boolean theInfoStatusAgainFlag = false;
    private static boolean theOMUStartedMsgRecvd = false;
    private static boolean theBtsHWReportAgainFlag = false;
    private static boolean theDevStatusReportAgainFlag = false;
    private static boolean theCreateBaseStationUIFlag = false;
    private static int theHWNotificationCounter = 0;
    private static int theSwitchConfigMsgCounter = 0;
    private static boolean theSWLoadingToTRXStarted = false;
    private static boolean theTRSDumbToOK = false;
    private static int theHWRequestCounter = 0;
    private static boolean theSWLoadingToAutoDetect = false;
    private static boolean theDevStatusChanged = false;
    private static String EMPTY_STRING = "";
    private static int INITIALIZE_INT = 0;

    private long btsRealTimeOffset;

    @Override
    public long getBTSRealTimeOffSetComparedToPCTime() {
        return btsRealTimeOffset;
    }

    private BTSParamInfoInterface btsParamInfoInterface;
    private ObjectModel myObjectModel = null;

    private ArrayList<DeviceStatus> myRetDeviceStatus = new ArrayList<DeviceStatus>();

    private ArrayList<HWUnitReportData> myRetHWReport = new ArrayList<HWUnitReportData>();

    private BaseStationModelControlBuilder myBuilder = null;

    private RWLocks myRWLocks = new RWLocks();

    private ArrayList myListOfModifiedModuleNames = null;

    private ArrayList prevNonDumbDevices = new ArrayList();
    private ArrayList<BTSObject> currNonDumbDevices = null;

    private ArrayList<TunnelNotificationInterface> myTunnelListenersList;

    private boolean moduleAdded = false;
    private ApplicationSCFUpdateHandler myApplicationSCFUpdateHandler;
    private boolean isSharedSCF = false;
    ArrayList<LoopProtectionInfo> loopProtectionList = null;
    ArrayList<LoopProtectionInfo> preLoopProtectionList = null;

    private boolean isRETAllowToAdd = true;

    /**
     * Not synchronized, unlike register and deregister, so the list can change while it is being
     * iterated.
     */
    private void notifyTunnelDetectionToListeners(PortIDType tunnelPort) {
        if (myTunnelListenersList != null) {
            TunnelNotificationInterface listener;
            // The listener call sits in the loop's update clause, so it runs after the body has
            // assigned the next listener. Each registered entry is notified once, in registration
            // order.
            for (Iterator<TunnelNotificationInterface> it = myTunnelListenersList.iterator(); it.hasNext(); listener.notifyTunnelDetection(tunnelPort)) {
                listener = it.next();
            }
        }
    }

    /**
     * The list is created on first registration. Null listeners are ignored. A listener added
     * twice is notified twice.
     */
    public synchronized void registerTunnelListener(TunnelNotificationInterface listener) {
        if (myTunnelListenersList == null) {
            myTunnelListenersList = new ArrayList<TunnelNotificationInterface>();
        }
        if (listener != null) {
            myTunnelListenersList.add(listener);
        }
    }

    /**
     * ArrayList.remove(Object) removes only the first matching entry, so a duplicate registration
     * needs one deregistration per add.
     */
    public synchronized void deRegisterTunnelListener(TunnelNotificationInterface listener) {
        if (myTunnelListenersList != null && listener != null) {
            myTunnelListenersList.remove(listener);
        }
    }

    /**
     * Replaces the character at index 3 with the suffix chosen by dTRXType and keeps everything
     * else. For example, "abcdefg" becomes "abc" + suffix + "efg".
     */
    private void changeTRXModNameSuffix(BTSObject obj, int dTRXType) {
        String oldName = "";
        // A null obj leaves oldName empty, so the length check returns before obj is dereferenced.
        if (obj != null) {
            oldName = obj.getName();
        }

        if (oldName.length() < 5) { // name too short to hold a suffix at position 3
            return;
        }
        String dTRXTypeSuffix = null;
        if (181 == dTRXType) {
            dTRXTypeSuffix = EMDefaultConstants.DTRX_SUFFIX_A.getEMDefaultConstantsValStr();
        } else if (199 == dTRXType) {
            dTRXTypeSuffix = EMDefaultConstants.DTRX_SUFFIX_B.getEMDefaultConstantsValStr();
        }

        StringBuffer newName = new StringBuffer();
        newName.append(oldName.substring(0, 3)).append(dTRXTypeSuffix).append(oldName.substring(4));

        obj.setName(newName.toString());

        sendObjectUpdatedNotification(obj);
    }

    /**
     * Non-static inner class with a private constructor, so only code inside
     * BaseStationModelController can create one.
     */
    public class ObjectModelKey {
        private ObjectModelKey() {
        }

    }

    /**
     * Each default unit for the launching BTS type is added at index 1, sub-index 0. An
     * EMException is logged and rethrown, and units already added stay in the model.
     */
    public void addDefaultSystemModule(EMState currState) throws EMException {
        try {
            BTSManagerDefaultInterface btsManagerDefaultInterface = myBuilder.getBTSManagerDefaultInterface();
            ArrayList<UnitTypeTSC> defaultUnitList = btsManagerDefaultInterface.getDefaultUnitList(btsParamInfoInterface.getLaunchingModeBTSType());
            for (UnitTypeTSC unitType : defaultUnitList) {
                myObjectModel.addObject(unitType, 1, 0);
            }
        } catch (EMException ex) {
            EMLogger.logError("error in fetching BTSManagerDefaultInterface", ex);
            throw ex;
        }
    }

    /**
     * BCF defaults are set before the model contents are deleted.
     */
    public void resetObjectModelToDefault() {
        setDefaultPropertiesBCF();
        // Now delete model
        myObjectModel.deleteContents();
    }

    /**
     * Restores the start-up state. The model is cleared first, then the lists and flags, then the
     * lock is released, and the BTS clock timer is cancelled last.
     */
    public synchronized void resetFlagsAndCounters() {
        resetObjectModelToDefault();

        if (null != myRetDeviceStatus) {
            myRetDeviceStatus.clear();
        }
        if (null != myRetHWReport) {
            myRetHWReport.clear();
        }
        theInitialHWRequestFlag = true;
        theOMUStartedAgain = false;
        theBtsHWReportAgainFlag = false;
        theDevStatusReportAgainFlag = false;
        theCreateBaseStationUIFlag = false;
        theHWNotificationCounter = 0;
        theSwitchConfigMsgCounter = 0;
        theHWRequestCounter = 0;
        theOMUStartedMsgRecvd = false;
        theInfoStatusAgainFlag = false;
        theSWLoadingToTRXStarted = false;
        theSWLoadingToAutoDetect = false;
        moduleAdded = false;
        theTRSDumbToOK = false;
        isRETAllowToAdd = true;
        // Null, not empty, marks that no loop protection data has been received yet.
        loopProtectionList = null;
        preLoopProtectionList = null;
        if (null != myRWLocks) {
            myRWLocks.releaseLock();
        }
        if (null != myListOfModifiedModuleNames) {
            myListOfModifiedModuleNames.clear();
        }
        if (null != prevNonDumbDevices) {
            prevNonDumbDevices.clear();
        }
        if (null != currNonDumbDevices) {
            currNonDumbDevices.clear();
        }

        setTypeOfCfgCanBeChangedToTrue();
        // Stop the BTS clock timer
        BTSClock.cancelTimer();
    }

    /**
     * Probes the unit types in this fixed order and returns the first match at the given index,
     * with sub-index 0. It returns null when the model is null or no type matches.
     */
    private BTSObject getSystemModuleFromObjectModel(int index) {

        BTSObject obj = null;

        if (null != myObjectModel) {
            // System Module
            if ((obj = myObjectModel.findObject(UnitTypeTSC.GenericESMx, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.ESMA, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.ESMB, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.ESMC, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FQDA, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FQDJ, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FQEA, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.GenericFQxx, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.GenericFSMx, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSMF, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSMG, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSML, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.GenericFSIx, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSIG, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSIL, index, INITIALIZE_INT)) != null) {
                return obj;
            } else if ((obj = myObjectModel.findObject(UnitTypeTSC.FSIF, index, INITIALIZE_INT)) != null) {
                return obj;
            }

        } else {
            return null;
        }

        return obj;
    }

    public ApplicationSCFUpdateHandler getAppSCFUpdateHandlerInstance() {
        return myApplicationSCFUpdateHandler;
    }

    /**
     * A null model is only logged. The stored SCF model and RET state are left unchanged.
     */
    public void saveSCFDataModel(SCFDataModel scfDataModel) {
        if (null != scfDataModel) {
            myObjectModel.setSCFDataModel(scfDataModel);
            isSharedSCF = MEManagedObjectUtil.is3GSMODPresent(scfDataModel);

            // RETs are replayed into the model when the SCF is shared or when EM_MIV lies in
            // [MIV5_1, MIV_GF1), lower bound included and upper bound excluded. In every other
            // case the buffered device statuses are dropped, but the buffered HW reports are kept.
            if (isSharedSCF || ((ObjectModel.MIV5_1.getMivValue() <= EMUIController.EM_MIV.getMivValue()) && (EMUIController.EM_MIV.getMivValue() < ObjectModel.MIV_GF1.getMivValue()))) {
                // This is set before the replay and stays false until resetFlagsAndCounters
                // restores it.
                isRETAllowToAdd = false;
                for (DeviceStatus deviceStatus : myRetDeviceStatus) {
                    populateRetToObjectModel(deviceStatus);
                }

                for (HWUnitReportData hwReport : myRetHWReport) {
                    populateRetToObjectModelFromHWReport(hwReport);
                }
            } else {
                myRetDeviceStatus.clear();
            }
            // This runs after the replay, so replayed RET objects are already in the model when
            // RET properties are applied.
            updateProperties(scfDataModel);
        } else {
            EMLogger.logError("null SCFDataModel received");
        }
    }

    /**
     * Finds the unit for this device or adds it. The object is then cast to RET and HWUnit, so the
     * mapped type must produce a RET object or a ClassCastException is thrown.
     */
    private void populateRetToObjectModel(DeviceStatus deviceStatus) {

        String swVersion = EMPTY_STRING;
        String desc = null;
        UnitTypeTSC unitType = Mapping.convertType(deviceStatus.getDeviceIdentity());
        BTSObject obj = myObjectModel.findObject(unitType, deviceStatus.getDeviceNumber(), 0);
        if (obj == null) {
            obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
            // moduleAdded is a field, not a local, and it is cleared only in
            // resetFlagsAndCounters.
            moduleAdded = true;
        }

        // Only the first reported SW version is used. An empty list gives "Unknown".
        if (!deviceStatus.getSWVersion().isEmpty()) {
            swVersion = ((SWVersion) deviceStatus.getSWVersion().get(0)).getSWVersion();
        } else {
            swVersion = "Unknown";
        }

        ((RET) obj).setSWVersion(swVersion);
        desc = populateDevStatusForRET(obj, deviceStatus.getDeviceNumber(), deviceStatus.getDeviceState(), deviceStatus.getDeviceExistence(), swVersion);
        ((HWUnit) obj).setMissingUnit(false);

        if (moduleAdded) {
            EMLogger.logInfo("New Module added...so notify.");
            notifyNewModuleAdded(obj);
        }

        if (desc != null) {
            logEventForDevStaus(deviceStatus.getDeviceExistence(), desc);
        }

        // This is set after every replayed device, whether the unit was new or not.
        myObjectModel.setDeviceStatusPresence(true);

        // Send the object changes.
        if (theDevStatusChanged) {
            EMLogger.logInfo("Device status updated...so notifying for Object Updated");
            sendObjectUpdatedNotification(obj);
        }

    }

    /**
     * A unit that is not found is skipped silently. Status, versions, serial number and fan vendor
     * are written to any HWUnit, but vendor id only to a RET.
     */
    private void populateRetToObjectModelFromHWReport(HWUnitReportData hwUnitReportData) {
        EMLogger.logMethodEntry();
        BTSObject obj = getHWUnit(hwUnitReportData.getHWUnitIdentity().getUnitType(), hwUnitReportData.getHWUnitIdentity().getUnitIndex());

        if (null != obj) {

            ((HWUnit) obj).setUnitStatus(hwUnitReportData.getHWUnitStatus().getStatus());
            updateHardwareUnitVersion(hwUnitReportData.getHWVersion().getHWVersion(), obj);
            updateHWUnitSerialNumber(hwUnitReportData.getHWSerialNumber().getSerialNumber(), obj);
            ((HWUnit) obj).setFanVendorId(hwUnitReportData.getHWFanVenderID().getFanVenderID());

            if (obj instanceof RET) {
                ((RET) obj).setVendorId(hwUnitReportData.getHardwareVendorID().getHardwareVendorID());
            } else {
                EMLogger.logError("Invalid unit is received as we are checking the class type");
            }
        }
    }

    /**
     * The cabling model is stored as given, including null, before listeners are notified.
     */
    public void saveCablingDataModel(CablingModel cabModel) {
        myObjectModel.setCablingModel(cabModel);
        notify(EMControllerNotificationsConstants.CABLING_DATA_MODEL_UPDATED);
    }

    /**
     * Hardware units are updated first, then site and sector, composite cell, BCF and GPS. The
     * data request and the loop protection update come only after all model updates.
     */
    private void updateProperties(SCFDataModel scfDataModel) {
        updateFQxxProperties(scfDataModel);
        updateESMxProperties(scfDataModel);
        updateFSMxProperties(scfDataModel);
        updateFSIxProperties(scfDataModel);
        updateFRMProperties(scfDataModel);
        updateRRHProperties(scfDataModel);
        updateAntennaPortProperties(scfDataModel);
        updateMHAProperties(scfDataModel);
        updateRETProperties(scfDataModel);
        updateSiteProperties(scfDataModel);
        updateSectorProperties(scfDataModel);
        updateCompositeCellMainNodeId(scfDataModel);
        updateBCFProperties(scfDataModel);
        updateGPSProperties(scfDataModel);
        sendGetDataCommand();
        updateLoopProtectionInfo();

    }

    private void updateFSMxProperties(SCFDataModel scfDataModel) {
        ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();

        BTSObject obj = null;
        if (null != smodMoList && !smodMoList.isEmpty()) {
            obj = getSystemModule();
            if (obj instanceof FSMx) {
                FSMx fsmxObj = (FSMx) obj;
                // A MASTER2G_TEMP value is left as it is. Location is not updated and no
                // notification is sent.
                if (fsmxObj.getSyncMaster() == SyncMasterTypeEnum.MASTER2G_TEMP) {
                    return;
                }
                SyncMasterEnum syncMater;
                TechnologyEnum technology;
                // The first SMOD with syncMaster TRUE decides the value and stops the loop. Each
                // non-master SMOD before it writes DEFAULT_VAL. For example, [FALSE, TRUE/3G,
                // TRUE/LTE] gives DEFAULT_VAL, then MASTER3G, and the LTE entry is never read. A
                // TRUE entry with any other technology breaks the loop without writing.
                for (SMODmo smodMo : smodMoList) { // Update for one mod mo present in SCF
                    syncMater = smodMo.getSyncMaster();
                    technology = smodMo.getTechnology();
                    if (syncMater == SyncMasterEnum.TRUE) {
                        if (technology == TechnologyEnum.TECHNOLOGY_2G) {
                            fsmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER2G);

                        } else if (technology == TechnologyEnum.TECHNOLOGY_3G || technology == TechnologyEnum.TECHNOLOGY_3G_OLD) {
                            fsmxObj.setSyncMaster(SyncMasterTypeEnum.MASTER3G);
                        } else if (technology == TechnologyEnum.TECHNOLOGY_LTE) {
                            fsmxObj.setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
                        }
                        break;
                    } else {
                        fsmxObj.setSyncMaster(SyncMasterTypeEnum.DEFAULT_VAL);
                    }
                }

                fsmxObj.setLocation(getSiteLocation(scfDataModel));
                EMLogger.logInfo("System box properties updated...so notifying for Object Updated");
                sendObjectUpdatedNotification(obj);
            }

        } else {
            // An empty or missing SMOD list leaves the system module unchanged.
            EMLogger.logError("No SMODmo is present in the SCFDataModel");
        }
    }

    private void updateFSIxProperties(SCFDataModel scfDataModel) {
        ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();

        BTSObject obj = null;
        if (null != smodMoList && !smodMoList.isEmpty()) {
            obj = getSystemModule();
            if (obj instanceof FSIx) {
                FSIx fsixObj = (FSIx) obj;
                // A MASTER2G_TEMP value is left as it is. Location is not updated and no
                // notification is sent.
                if (fsixObj.getSyncMaster() == SyncMasterTypeEnum.MASTER2G_TEMP) {
                    return;
                }
                SyncMasterEnum syncMater;
                TechnologyEnum technology;
                // This follows the same first-master-wins rule as the FSMx case. For example,
                // [FALSE, TRUE/LTE] gives MASTERLTE.
                for (SMODmo smodMo : smodMoList) { // Update for one mod mo present in SCF
                    syncMater = smodMo.getSyncMaster();
                    technology = smodMo.getTechnology();
                    if (syncMater == SyncMasterEnum.TRUE) {
                        if (technology == TechnologyEnum.TECHNOLOGY_2G) {
                            fsixObj.setSyncMaster(SyncMasterTypeEnum.MASTER2G);

                        } else if (technology == TechnologyEnum.TECHNOLOGY_3G || technology == TechnologyEnum.TECHNOLOGY_3G_OLD) {
                            fsixObj.setSyncMaster(SyncMasterTypeEnum.MASTER3G);
                        } else if (technology == TechnologyEnum.TECHNOLOGY_LTE) {
                            fsixObj.setSyncMaster(SyncMasterTypeEnum.MASTERLTE);
                        }
                        break;
                    } else {
                        fsixObj.setSyncMaster(SyncMasterTypeEnum.DEFAULT_VAL);
                    }
                }

                fsixObj.setLocation(getSiteLocation(scfDataModel));
                EMLogger.logInfo("System box properties updated...so notifying for Object Updated");
                sendObjectUpdatedNotification(obj);
            }

        } else {
            EMLogger.logError("No SMODmo is present in the SCFDataModel");
        }
    }

    /**
     * Acts only when the processor does dynamic TRX allocation. The anchor is taken from the first
     * LSECT, and -1 leaves the main node unchanged.
     */
    private void updateCompositeCellMainNodeId(SCFDataModel scfDataModel) {
        ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
        if (appCMSTProcessorInstance instanceof ApplicationCompositeCellDynamicTRXAllocationProcessor) {
            try {
                ArrayList<LSECTmo> lsectMOList = scfDataModel.getLSECTList();
                if (null != lsectMOList && !lsectMOList.isEmpty()) {
                    int anchorNodeId = lsectMOList.get(0).getAnchorNodeId();
                    if (anchorNodeId != -1) {
                        ((ApplicationCompositeCellDynamicTRXAllocationProcessor) appCMSTProcessorInstance).updateMainNode(anchorNodeId);
                    }
                } else {
                    EMLogger.logWarning("LSECT mo is not present in the SCFDataModel");
                }
            } catch (Exception e) {
                EMLogger.logError("Exception occured when get Anchor Node from SCF!!!" + e.getMessage(), e);
            }
        }
    }

    /**
     * Reapplies properties only. It does not store the model and does not replay buffered RETs.
     */
    public void updateSCFProperties(SCFDataModel scfDataModel) {

        updateProperties(scfDataModel);
    }
}
