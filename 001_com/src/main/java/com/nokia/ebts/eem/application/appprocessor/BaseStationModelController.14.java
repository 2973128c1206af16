package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.DeviceStatus;
import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.FRMSharedStatusTypeEnum;
import com.nokia.ebts.eem.common.communication.SharedStatus;
import com.nokia.ebts.eem.common.communication.SyncRoleEnum;
import com.nokia.ebts.eem.common.communication.TechnologyTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

public class BaseStationModelController
        implements ControllerInterface, AppNotificationServicesInterface, NotificationInterface,
        SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {

    /**
     * These flags are static, so every instance of this controller reads and writes the same
     * values. Nothing in this class ever clears the four ...DumbToOK and auto-detect flags once
     * they are set.
     */
    private static boolean theDevStatusReportAgainFlag = false;
    private static boolean theTRSDumbToOK = false;
    private static boolean theSWLoadingToAutoDetect = false;
    private static boolean theFRMDumbToOK = false;
    private static boolean theRRHDumbToOK = false;
    /**
     * Shared by every populate method: when the report-again flag is set, the matching
     * is...StausChanged call overwrites this flag and the update block runs only if it is true.
     * When the report-again flag is clear, the block always runs and this value is not consulted.
     */
    private static boolean theDevStatusChanged = false;
    private ObjectModel myObjectModel = null;
    private SCFDataModel scfDataModel = null;
    /**
     * Compares a reported FRM or RRH status with the object already in the model. It stores the
     * result in the shared change flag and returns it.
     */
    private boolean isFRMStausChanged(int index,int newState, int newExistence, String newRunningSWVer,String newStandbySWVer, int chainPosition,int rpPortNumber,UnitTypeTSC argUnitType){
        BTSObject  existingObj = null;
        int oldState = 0;
        int oldExistence = 0;
        int positionInChain = 0;
        int portNumber = 0;
        String oldRunningSWVer = "";
        String oldStandbySWVer = "";
        if(UnitTypeTSC.FRM == argUnitType){
            existingObj = myObjectModel.findObject(UnitTypeTSC.FRM, index, 0);
            positionInChain = ((FRM)existingObj).getPositionInChain();
            portNumber = ((FRM)existingObj).getRPPortNo();
            oldRunningSWVer = ((FRM)existingObj).getRunningSWVersionStr();
            oldStandbySWVer = ((FRM)existingObj).getStandbySWVersionStr();
        } else if(UnitTypeTSC.RRH == argUnitType){
            existingObj = myObjectModel.findObject(UnitTypeTSC.RRH, index, 0);
            positionInChain = ((RRH)existingObj).getPositionInChain();
            portNumber = ((RRH)existingObj).getRPPortNo();
            oldRunningSWVer = ((RRH)existingObj).getRunningSWVersionStr();
            oldStandbySWVer = ((RRH)existingObj).getStandbySWVersionStr();
        } else {
            EMLogger.logError("UnityType other than RRH or FRM received");
            // For any type other than FRM or RRH, the previous change result is returned unchanged
            // rather than recomputed.
            return theDevStatusChanged;
        }
        oldState = ((HWUnit)existingObj).getDeviceState();
        oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        // Software versions are compared ignoring case, so a case-only difference counts as
        // unchanged. A chain position or port change also counts as a change.
        if(oldState==newState && oldExistence==newExistence && positionInChain == chainPosition && portNumber == rpPortNumber && oldRunningSWVer.equalsIgnoreCase(newRunningSWVer) && oldStandbySWVer.equalsIgnoreCase(newStandbySWVer)) {
            theDevStatusChanged = false;
        } else {
            theDevStatusChanged = true;
        }
        return theDevStatusChanged;
    }
    /**
     * An ESEA counts as changed when either its existence or its software state differs.
     */
    private boolean isESEAStausChanged(int index,int newExistence,int newSWState){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.ESEA, index, 0);
        int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        int oldSWState = ((ESEx)existingObj).getSWState();
        if(oldExistence == newExistence && oldSWState == newSWState){
            theDevStatusChanged=false;
        }else {
            theDevStatusChanged=true;
        }
        return theDevStatusChanged;
    }
    private boolean isTRSStausChanged(int index,int newState,int newExistence){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.TRS, index, 0);
        // The stored TRS type is the value compared against the reported state.
        int oldState = ((TRS)existingObj).getTrsType();
        int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        if(oldState == newState && oldExistence == newExistence){
            theDevStatusChanged=false;
        }else {
            theDevStatusChanged=true;
        }
        // Set whenever existence drops from 1 to 0, independent of whether a change is reported
        // and of the report-again flag.
        if(oldExistence==1 && newExistence==0){
            theTRSDumbToOK=true;
        }
        return theDevStatusChanged;
    }
    private boolean isEACStausChanged(int index,int newExistence,int newstate){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.EAC, index, 0);
        int oldState = ((HWUnit)existingObj).getDeviceState();
        int oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        if(oldState==newstate && oldExistence==newExistence) {
            theDevStatusChanged = false;
        } else {
            theDevStatusChanged = true;
        }
        return theDevStatusChanged;
    }
    /**
     * For BCF and TRX, only the device state is compared.
     */
    private boolean isBCFStausChanged(int index,int newState){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.BCF, index, 0);
        int oldState = ((LogicalObject)existingObj).getDeviceState();
        if(oldState != newState){
            theDevStatusChanged=true;
        }else {
            theDevStatusChanged=false;
        }
        return theDevStatusChanged;
    }
    private boolean isTRXStausChanged(int index,int newState){
        BTSObject  existingObj = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
        int oldState = ((LogicalObject)existingObj).getDeviceState();
        if(oldState != newState){
            theDevStatusChanged=true;
        }else {
            theDevStatusChanged=false;
        }
        return theDevStatusChanged;
    }
    /**
     * Applies a device status report to an ESMx object and returns its display text. Returns null
     * when a repeated report carries no change.
     */
    private String populateDevStatusForESMx(BTSObject obj,DeviceStatus deviceStatus) {
        EMLogger.logMethodEntry();
        String description = null;
        int index = deviceStatus.getDeviceNumber();// index
        int state = deviceStatus.getDeviceState();
        int commissionState = deviceStatus.getCommissioningState().getCommState();
        int existence = deviceStatus.getDeviceExistence();
        int syncRole = deviceStatus.getSyncRole();
        int tempSyncMasterMode = deviceStatus.getTempSyncMasterMode();
        // On a repeated report, only changes in existence, commissioning state, temp sync master
        // mode or sync role trigger an update.
        if (theDevStatusReportAgainFlag) {
            theDevStatusChanged = isESMAStausChanged(index, existence,
                    commissionState, tempSyncMasterMode, syncRole);
        }

        if (theDevStatusChanged || (!theDevStatusReportAgainFlag)) {
            ((HWUnit) obj).setDeviceState(state);
            ((ESMx) obj).setCommissState(commissionState);
            // If the sync role conversion throws, the temp sync master mode and the SCF-based ESMx
            // update are skipped. State, commissioning state and existence are still written.
            try {
                ((ESMx) obj).setMySyncRole(SyncRoleEnum
                        .getSyncRoleEnum(syncRole));
                ((ESMx) obj)
                        .setMyTempSyncMasterMode(tempSyncMasterMode);
                // ESMx properties are refreshed from the SCF model only when one is present.
                if (null != scfDataModel) {
                    updateESMxProperties(scfDataModel);
                }

            } catch (EMException e) {
                EMLogger.logError("An exception occurs", e);
            }
            ((HWUnit) obj).setDeviceExistence(existence);

            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            // Remove the ? if its present at the end.
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length() - 1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            description = desc.toString();

        }
        EMLogger.logMethodExit();
        return description;
    }
    /**
     * Applies an EXXA status report and returns the display text, or null when a repeated report
     * is unchanged.
     */
    private String populateDevStatusForEXXA(BTSObject obj, int index,
                                            int state, int commissionState, int existence) {
        EMLogger.logMethodEntry();
        String description = null;
        if(theDevStatusReportAgainFlag){
            theDevStatusChanged=isEXXAStausChanged(index, state, existence);
        }

        if(theDevStatusChanged || (!theDevStatusReportAgainFlag)){
            // Captured before the new state is written, so the module handler receives the old
            // state.
            int previousDeviceState = ((HWUnit)obj).getDeviceState();
            ((EXxx)obj).setCommissState(commissionState);
            ((HWUnit)obj).setDeviceState(state);
            // Existence for this module is applied through this call, not set directly here.
            deviceStatusForModule(obj,existence,previousDeviceState);

            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            //Remove the ? if its present at the end.
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length()-1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForTRX(state));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    /**
     * Applies an RTC status report and returns the display text, or null when a repeated report is
     * unchanged.
     */
    private String populateDevStatusForRTC(BTSObject obj, int index,
                                           int state, int existence) {
        EMLogger.logMethodEntry();
        String description = null;

        if(theDevStatusReportAgainFlag){
            theDevStatusChanged=isRTCStausChanged(index, state, existence);
        }

        if(theDevStatusChanged || (!theDevStatusReportAgainFlag)){
            int preExistence = ((HWUnit)obj).getDeviceExistence();
            int preDevState = ((HWUnit)obj).getDeviceState();
            // Marks the start of auto-detection on a repeated report in which the unit either
            // stops existing (1 to 0) or its state goes from 0 to 1. Both old values are read
            // before the setters below replace them.
            if(theDevStatusReportAgainFlag && ((preExistence==1 && existence==0) || (preDevState==0 && state==1))){
                theSWLoadingToAutoDetect = true;
            }
            ((HWUnit)obj).setDeviceState(state);
            ((HWUnit)obj).setDeviceExistence(existence);
            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            // remove ? if present at the end
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length()-1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForRTC(state));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    /**
     * Applies an FRM status report: it looks up the matching RMOD by port and chain position,
     * renames the unit, and copies all reported fields. Returns null when a repeated report is
     * unchanged.
     */
    private String populateDevStatusForFRM(BTSObject obj, int index,
                                           int state, int existence, String runningSWVersion,
                                           String standbySWVersion, int resetType,
                                           SharedStatus sharedStatus, int commissioningStateInDevStatus ) {
        String description = null;

        int chainPosition = getChainPosition(index);
        int rpPortNo = getRPPortNo(index);

        FRMMasterTypeEnum masterType = null;
        int mcpaPower = 0; // default value
        int commissioningState = commissioningStateInDevStatus;
        String moduleLocation = "Unknown";// default location string

        RMODmo rmodMo = getRMODmo(rpPortNo, chainPosition);

        // With no RMOD, the master type stays null, the MCPA power stays 0 and the location stays
        // "Unknown".
        if (null == rmodMo) {
            EMLogger
                    .logError("populateDevStatusForFRM : required RMOD mo is not present in the SCFDataModel");
        } else {
            masterType = getRadioMaster(rmodMo);

            // A matching RMOD overrides the commissioning state carried in the device status with
            // 1. Without an RMOD, the reported value is kept.
            commissioningState = 1;
            moduleLocation = rmodMo.getModuleLocation();
            mcpaPower = rmodMo.getMcpaPower();

            // The location may be missing from the RMOD object
            if (null == moduleLocation) {
                moduleLocation = "Unknown";
            }
        }

        //Make the FRM name in LMT same as <typeOfUnit>.<PortNumber>.<ChainPosition>

        String frmUnitName = null;
        String frmPrefixName ;
        String frmDefaultName ;

        // The current name must be at least four characters long, or substring throws.
        frmPrefixName = (obj.getName()).substring(0,4); // Get the first four characters of the current name
        frmDefaultName = Mapping.getUnitName(obj.getUnitType());

        // For example, port 2 at chain position 3 gives "<prefix>.2.3". The default unit name is
        // used in place of the prefix when the two match ignoring case.
        if(frmDefaultName.equalsIgnoreCase(frmPrefixName))
            frmUnitName = frmDefaultName + "." + rpPortNo + "." + chainPosition;
        else
            frmUnitName = frmPrefixName + "." + rpPortNo + "." + chainPosition;

        FRMSharedStatusTypeEnum frmSharedState = FRMSharedStatusTypeEnum.DEFAULT_VAL;
        TechnologyTypeEnum frmTechnology = TechnologyTypeEnum.DEFAULT_VAL;

        // If the first conversion throws, both values stay at DEFAULT_VAL. If only the technology
        // conversion throws, the parsed shared state is kept.
        try {
            frmSharedState = FRMSharedStatusTypeEnum.getFRMSharedStatusTypeEnum(sharedStatus.getSharedState());
            frmTechnology = TechnologyTypeEnum.getTechnologyTypeEnum(sharedStatus.getFRMTechnology());
        } catch (EMException e1) {
            EMLogger.logError("Wrong Shared Status or Technology Type value.",e1);
        }

        if (theDevStatusReportAgainFlag) {
            theDevStatusChanged = isFRMStausChanged(index, state, existence, runningSWVersion, standbySWVersion, chainPosition, rpPortNo, UnitTypeTSC.FRM);
        }
        // Read before the setters below overwrite it. It is recorded as the last existence even
        // when nothing else is updated, so the last existence always follows the previous report.
        int prevoiusExistence = ((HWUnit) obj).getDeviceExistence();

        // Keep the last known existence status of the FRM
        ((HWUnit) obj).setLastDeviceExistence(prevoiusExistence);
        // The name is replaced before the description is built, so the text below shows the new
        // name.
        if (theDevStatusChanged || (!theDevStatusReportAgainFlag)) {
            if (theDevStatusReportAgainFlag
                    && (prevoiusExistence == 1 && existence == 0)) {
                // Set only for a repeated report in which existence goes from 1 to 0.
                theFRMDumbToOK = true;
            }

            ((FRM) obj).setName(frmUnitName);

            ((HWUnit) obj).setDeviceExistence(existence);
            ((HWUnit) obj).setDeviceState(state);
            ((FRM) obj).setRunningSWVersion(runningSWVersion);
            ((FRM) obj).setStandbySWVersion(standbySWVersion);
            ((FRM) obj).setResetType(resetType);
            ((FRM) obj).setPositionInChain(chainPosition);
            ((FRM) obj).setRadioMaster(masterType);
            ((FRM) obj).setRPPortNo(rpPortNo);
            ((FRM) obj).setSharedStatus(frmSharedState);
            ((FRM) obj).setFRMTechnologyType(frmTechnology);
            ((FRM) obj).setCommissioningState(commissioningState);
            ((FRM) obj).setLocation(moduleLocation);
            ((FRM) obj).setMCPAPower(mcpaPower);

            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            // Remove the ? if present at the end.
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length() - 1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForFRM(state));
            description = desc.toString();
        }

        return description;
    }

    /**
     * Applies an RRH status report in the same way as the FRM path. Returns null when a repeated
     * report is unchanged.
     */
    private String populateDevStatusForRRH(BTSObject obj, int index,
                                           int state, int existence, String runningSWVersion,
                                           String standbySWVersion, int resetType, SharedStatus sharedStatus,
                                           int commissioningStateInDevStatus ) {

        String description = null;

        int chainPosition = getChainPosition(index);
        // Read here and written back unchanged in the update block.
        int nodeId = ((RRH) obj).getNodeId();
        int rpPortNo = getRPPortNo(index);

        RMODmo rmodMo = getRMODmo(rpPortNo, chainPosition);
        FRMMasterTypeEnum masterType = null;

        // Stays null when no RMOD is found, whereas the FRM path falls back to 0.
        Integer mcpaPower = null;

        // Unlike the FRM path, an RRH keeps the reported commissioning state even when an RMOD is
        // found, and no location is set.
        int commissioningState = commissioningStateInDevStatus;

        if (null == rmodMo) {
            EMLogger
                    .logError("required RMOD mo is not present in the SCFDataModel");
        } else {
            masterType = getRadioMaster(rmodMo);

            mcpaPower = rmodMo.getMcpaPower();
        }

        //Make the device name in LMT same as <typeOfUnit>.<PortNumber>.<ChainPosition>
        String rrhUnitName = null;
        String rrhPrefixName ;
        String rrhDefaultName ;

        rrhPrefixName = (obj.getName()).substring(0,4); // Get the first four characters of the current name
        rrhDefaultName = Mapping.getUnitName(obj.getUnitType());

        if(rrhDefaultName.equalsIgnoreCase(rrhPrefixName))
            rrhUnitName = rrhDefaultName + "." + rpPortNo + "." + chainPosition;
        else
            rrhUnitName = rrhPrefixName + "." + rpPortNo + "." + chainPosition;

        FRMSharedStatusTypeEnum frmSharedState = FRMSharedStatusTypeEnum.DEFAULT_VAL;
        TechnologyTypeEnum frmTechnology = TechnologyTypeEnum.DEFAULT_VAL;

        try {
            frmSharedState = FRMSharedStatusTypeEnum.getFRMSharedStatusTypeEnum(sharedStatus.getSharedState());
            frmTechnology = TechnologyTypeEnum.getTechnologyTypeEnum(sharedStatus.getFRMTechnology());
        } catch (EMException e1) {
            EMLogger.logError("Wrong Shared Status or Technology Type value.",e1);
        }

        if(theDevStatusReportAgainFlag){
            theDevStatusChanged = isFRMStausChanged(index, state, existence,runningSWVersion, standbySWVersion,chainPosition,rpPortNo,UnitTypeTSC.RRH);
        }

        int prevoiusExistence = ((HWUnit)obj).getDeviceExistence();
        // Keep the last known existence status of the RRH
        ((HWUnit) obj).setLastDeviceExistence(prevoiusExistence);
        if(theDevStatusChanged || (!theDevStatusReportAgainFlag)){
            if(theDevStatusReportAgainFlag && (prevoiusExistence==1 && existence==0)){
                theRRHDumbToOK = true;
            }

            ((RRH)obj).setName(rrhUnitName);

            ((HWUnit)obj).setDeviceExistence(existence);
            ((HWUnit)obj).setDeviceState(state);
            ((RRH)obj).setRunningSWVersion(runningSWVersion);
            ((RRH)obj).setStandbySWVersion(standbySWVersion);
            ((RRH)obj).setResetType(resetType);
            ((RRH)obj).setPositionInChain(chainPosition);
            ((RRH)obj).setNodeId(nodeId);
            ((RRH) obj).setRadioMaster(masterType);
            ((RRH)obj).setRPPortNo(rpPortNo);

            ((RRH)obj).setSharedStatus(frmSharedState);
            ((RRH)obj).setFRMTechnologyType(frmTechnology);

            ((RRH)obj).setMCPAPower(mcpaPower);
            ((RRH) obj).setCommissioningState(commissioningState);

            StringBuffer desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");

            // Remove the ? if present at the end.
            String myObjName = obj.getName();
            if (myObjName.endsWith("?")) {
                myObjName = myObjName.substring(0, myObjName.length()-1);
            }
            desc.append(myObjName);

            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForFRM(state));

            description = desc.toString();
        }

        return description;
    }
    /**
     * Returns the link id of the first connection whose SMOD is 2G, compared by the enum's string
     * form. Returns null when the list is empty or no connection is 2G.
     */
    private LinkIdEnum getLinkId(SCFDataModel scfDataModel, RMODmo rmodMo) {
        LinkIdEnum linkId = null;
        for (ConnectionItem myConnection : rmodMo.getConnectionList()) {
            int id = myConnection.getSModId();
            // The looked-up SMOD is dereferenced directly, so each connection's SMOD id must
            // resolve in the SCF model.
            SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(
                    scfDataModel, id);
            if (mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
                linkId = myConnection.getLinkId();
                break;
            }
        }
        return linkId;
    }

}
