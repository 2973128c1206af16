package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class that will compare different MO values.
 */
@SuppressWarnings("unchecked")
public abstract class SCFDataModelComparator
{

    /**
     * Function to check if there is change in E1/T1 interface type of PIU Function checks if there are change in
     * interface type configured in scfDataModel and fallBackSCFDataModel returns True if Either the input SCFDataModel
     * or fallBackSCFDataModel is null or any of the Interfaces which were present in existing fallback data model, has
     * got changed in the current model (changes involving MODE_E1_75 are ignored). False, otherwise.
     * 
     * @param scfDataModel
     *        Current SCF Data Model
     * @param fallbackSCFDataModel
     *        SCF Data Model which is existing and active currently in the field
     * @return boolean value signifying if there is E1/T1 interface type change in PIUs. Returns true, if there is
     *         change, otherwise false.
     */
    public boolean isInterfaceTypeChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel)
    {
        // The outer loop stops as soon as result becomes true, so the first changed interface ends
        // the scan.
        boolean result = false;
        // A missing fallback model, or missing TRS data on either side, is reported as a change.
        // The current model itself must be non-null.
        if (isTRSDataNull(scfDataModel, fallbackSCFDataModel))
        {
            result = true;
        }
        else if ((scfDataModel.getMyTRScmData().getMyUnitmo() != null)
                && (fallbackSCFDataModel.getMyTRScmData().getMyUnitmo() != null))
        {
            // This is reached only when both Unitmo objects exist. If either one is missing, the
            // method returns false even though TRS data is present.
            ArrayList scfDataModelInterfaceSettings =
                    scfDataModel.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
            ArrayList fallbackDataModelInterfaceSettings =
                    fallbackSCFDataModel.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
            for (int scfModelLoopIndex = 0;
                    result == false && scfModelLoopIndex < scfDataModelInterfaceSettings.size(); scfModelLoopIndex++)
            {
                PlatformInterfaceSettingsItem scfDataModelPlatformInterfaceSettingsItem;
                scfDataModelPlatformInterfaceSettingsItem =
                        (PlatformInterfaceSettingsItem) scfDataModelInterfaceSettings.get(scfModelLoopIndex);
                // Interfaces present in only one of the models find no partner and are never
                // reported; only IDs present in both are compared.
                for (int fallbackScfLoopIndex = 0; fallbackScfLoopIndex < fallbackDataModelInterfaceSettings.size();
                        fallbackScfLoopIndex++)
                {
                    PlatformInterfaceSettingsItem fallbackDataModelPlatformInterfaceSettingsItem;
                    fallbackDataModelPlatformInterfaceSettingsItem =
                            (PlatformInterfaceSettingsItem) fallbackDataModelInterfaceSettings
                                    .get(fallbackScfLoopIndex);
                    if (scfDataModelPlatformInterfaceSettingsItem.getInterfaceID() == fallbackDataModelPlatformInterfaceSettingsItem
                            .getInterfaceID())
                    {
                        // A type change from or to MODE_E1_75 is ignored. Any other pair of
                        // differing types is a change.
                        if ((scfDataModelPlatformInterfaceSettingsItem.getInterfaceType() != fallbackDataModelPlatformInterfaceSettingsItem
                                .getInterfaceType())
                                && (scfDataModelPlatformInterfaceSettingsItem.getInterfaceType() != InterfaceModeType.MODE_E1_75)
                                && (fallbackDataModelPlatformInterfaceSettingsItem.getInterfaceType() != InterfaceModeType.MODE_E1_75))
                        {
                            result = true;
                        }
                        // The break after the first matching ID means that later fallback entries
                        // with the same ID are never compared.
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Function to check if there is change in BTS Sync Source.
     * 
     * @param myScfDataModel
     *        Current SCF Model
     * @param myFallbackSCFDataModel
     *        SCF Model that is active currently in the network.
     * @return boolean value. True signifying Change in Sync Source, False signifying no change in Sync Source
     */
    public boolean isBtsSyncSourceChanged(final SCFDataModel myScfDataModel, final SCFDataModel myFallbackSCFDataModel)
    {
        // Values are logged before any decision. The current model and its BTSNE must be non-null
        // because they are read below without checks.
        logBtsSyncSourceInfo(myScfDataModel, myFallbackSCFDataModel);
        boolean bResult = false;
        // With no comparable baseline, the result is true only when the current model has a sync
        // source. For example, a null fallback with the source set gives true, and both null gives
        // false.
        if ((myFallbackSCFDataModel == null) || (myFallbackSCFDataModel.getBTSNE() == null)
                || (myScfDataModel.getBTSNE().getBtsSyncSource() == null)
                || (myFallbackSCFDataModel.getBTSNE().getBtsSyncSource() == null))
        {
            bResult = (myScfDataModel.getBTSNE().getBtsSyncSource() != null);
        }
        else
        {
            // Both sync sources are non-null here and are compared with !=.
            bResult =
                    (myScfDataModel.getBTSNE().getBtsSyncSource() != myFallbackSCFDataModel.getBTSNE()
                            .getBtsSyncSource());

            EMLogger.logError("BTS sync source changed due to below reason");
            if (myFallbackSCFDataModel == null)
            {
                EMLogger.logError("myFallbackSCFDataModel = null");

            }
            else if (myFallbackSCFDataModel.getBTSNE() == null)
            {
                EMLogger.logError("myFallbackSCFDataModel.getBTSNE()= null");
            }
            else if (myScfDataModel.getBTSNE().getBtsSyncSource() == null)
            {
                EMLogger.logError("myScfDataModel.getBTSNE().getBtsSyncSource() = null");
            }

            else if (myFallbackSCFDataModel.getBTSNE().getBtsSyncSource() == null)
            {
                EMLogger.logError("myFallbackSCFDataModel.getBTSNE().getBtsSyncSource() = null");
            }

            // Both sync sources are non-null in this branch, so toString() cannot throw here.
            EMLogger.logInfo("myScfDataModel.getBTSNE().getBtsSyncSource()="
                    + myScfDataModel.getBTSNE().getBtsSyncSource().toString());
            EMLogger.logInfo("myFallbackSCFDataModel.getBTSNE().getBtsSyncSource()="
                    + myFallbackSCFDataModel.getBTSNE().getBtsSyncSource());
        }
        // The result is logged on every path, using the error level.
        EMLogger.logError("isBtsSyncSourceChanged returning=" + bResult);
        return bResult;
    }

    /**
     * Each fallback getter is guarded against null. The current model must be non-null because it
     * is read directly.
     */
    private void logBtsSyncSourceInfo(final SCFDataModel myScfDataModel, final SCFDataModel myFallbackSCFDataModel)
    {
        EMLogger.logError("FallbackSCFDataModel=" + myFallbackSCFDataModel);
        EMLogger.logError("FallbackSCFDataModel.getBTSNE()="
                + ((myFallbackSCFDataModel != null) ? myFallbackSCFDataModel.getBTSNE()
                        : "myFallbackSCFDataModel is NULL"));
        EMLogger.logError("myFallbackSCFDataModel.getBTSNE().getBtsSyncSource()="
                + ((myFallbackSCFDataModel != null && myFallbackSCFDataModel.getBTSNE() != null) ? myFallbackSCFDataModel
                        .getBTSNE().getBtsSyncSource()
                        : "either myFallbackSCFDataModel or myFallbackSCFDataModel.getBTSNE() is NULL"));
        EMLogger.logError("ScfDataModel=" + myScfDataModel);
        EMLogger.logError("ScfDataModel.getBTSNE()=" + myScfDataModel.getBTSNE());
        EMLogger.logError("ScfDataModel.getBTSNE().getBtsSyncSource()="
                + ((myScfDataModel.getBTSNE() != null) ? myScfDataModel.getBTSNE().getBtsSyncSource()
                        : "ScfDataModel.getBTSNE() is NULL"));
    }

    /**
     * Function to check if there is change in GPS Cable Length.
     * 
     * @param myScfDataModel
     *        Current SCF Model
     * @param myFallbackSCFDataModel
     *        SCF Model that is active currently in the network.
     * @return boolean value. True signifying Change in GPS Cable Length, False signifying no change in GPS Cable Length
     */
    public boolean isGPSCableLengthChanged(final SCFDataModel myScfDataModel, final SCFDataModel myFallbackSCFDataModel)
    {
        boolean bResult = false;

        // With no baseline cable length, a change is reported only when the current model has a
        // GPS with a non-null cable length.
        if ((myFallbackSCFDataModel == null) || (myFallbackSCFDataModel.getGPS() == null)
                || (myFallbackSCFDataModel.getGPS().getGpsCableLength() == null))
        {
            // No GPS in the current model and no baseline length gives false.
            if (myScfDataModel.getGPS() != null)
            {
                bResult = (myScfDataModel.getGPS().getGpsCableLength() != null);
            }
        }
        else if (myScfDataModel.getGPS() != null)
        {
            // The fallback length is non-null here and the two lengths are compared with !=. A
            // null current length counts as a change.
            bResult =
                    (myScfDataModel.getGPS().getGpsCableLength() != myFallbackSCFDataModel.getGPS()
                            .getGpsCableLength());
        }
        else
        {
            // The fallback had a cable length but the current model has no GPS, so removing the
            // GPS is reported.
            bResult = true;
        }

        return bResult;
    }

    /**
     * Function to check if there is change in GPS Total Antenna Line Delay.
     * 
     * @param myScfDataModel
     *        Current SCF Model
     * @param myFallbackSCFDataModel
     *        SCF Model that is active currently in the network.
     * @return boolean value. True signifying Change in GPS Total Antenna Line Delay, False signifying no change in GPS
     *         Total Antenna Line Delay
     */
    public boolean isGPSTotalAntennaLineDelayChanged(final SCFDataModel myScfDataModel,
            final SCFDataModel myFallbackSCFDataModel)
    {
        boolean bResult = false;

        // -9999 marks an unset delay value
        if ((myFallbackSCFDataModel == null) || (myFallbackSCFDataModel.getGPS() == null)
                || (myFallbackSCFDataModel.getGPS().getGpsTotalAntennaLineDelay() == -9999))
        {
            // No baseline delay: this reports a change only when the current GPS holds a delay.
            // For example, 120 gives true and -9999 gives false.
            if (myScfDataModel.getGPS() != null)
            {
                bResult = (myScfDataModel.getGPS().getGpsTotalAntennaLineDelay() != -9999);
            }
        }
        else if (myScfDataModel.getGPS() != null)
        {
            // Both sides are set here, and any numeric difference is a change. For example, 150
            // against 150 gives false.
            bResult =
                    (myScfDataModel.getGPS().getGpsTotalAntennaLineDelay() != myFallbackSCFDataModel.getGPS()
                            .getGpsTotalAntennaLineDelay());
        }
        else
        {
            // The fallback had a delay but the current model has no GPS, which counts as a change.
            bResult = true;
        }
        return bResult;
    }

    /**
     * This function checks whether BCF Id configured is changed or not. This Returns true if BCF ID is changed or
     * either scfDataModel or fallBacSCFDataModel is null.
     * 
     * @param scfDataModel
     *        current SCF DataModel
     * @param fallbackSCFDataModel
     *        last SCF DataModel
     * @return - true if BCF ID has been modified. Returns false otherwise.
     */
    public boolean isBCFIDChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel)
    {
        // isBTSDataNull decides what counts as missing; a true result is reported as a change.
        if (isBTSDataNull(scfDataModel, fallbackSCFDataModel))
        {
            return true;
        }
        // Both models' BTSNE MOs are read without checks, so this relies on isBTSDataNull having
        // returned true whenever either is absent.
        int userBCFId = scfDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId();
        int fallBackBCFId = fallbackSCFDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId();
        if (userBCFId != fallBackBCFId)
        {
            return true;
        }
        return false;
    }

    /**
     * Function which identifies whether distance from low frequency is changed or not.
     * 
     * Logic: 1) If either of input model is null, it returns false. 2) If both of the input model is not null, then it
     * checks for any change in fDistFromLowFreq configured in fallBackSCFDataModel and scfDataModel 2.1) If any of the
     * MHA configured in fallbackScfDataModel has fDistFromLowFreq value different from MHA configured in
     * fallbackDataModel then the function returns true 2.2) If MHA present in fallbackDataModel is not present in
     * scfDataModel 2.3) Returns false otherwise.
     * 
     * @param scfDataModel
     *        current SCF DataModel
     * @param fallbackSCFDataModel
     *        last SCF DataModel
     * @return - true if Distance From low Frequency has been modified. Returns false otherwise.
     */
    public abstract boolean isDistanceFromLowFreqChanged(final SCFDataModel scfDataModel,
            final SCFDataModel fallbackSCFDataModel);

    /**
     * This function checks whether commissioning is required or not.
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if recommisioing is Qualified. Returns false otherwise..
     */
    public abstract boolean isRecommissioningQualified(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function checks whether MCPA Power is changed or not. If MCPA Power is changed true is returned else false is
     * returned.
     * 
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return if MCPAPower is changed true is returned else false
     */
    public abstract boolean isMCPAPowerChangeRule(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function is to check if BTSData objects are null
     * 
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return boolean
     */
    protected abstract boolean isBTSDataNull(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function is to check if TRSData objects are null
     * 
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return boolean
     */
    protected boolean isTRSDataNull(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel)
    {
        // The fallback model may be null, but the current model may not: its TRS data is read
        // without a null test. A true result makes callers report a change.
        if ((fallbackSCFDataModel == null) || (scfDataModel.getMyTRScmData() == null)
                || (fallbackSCFDataModel.getMyTRScmData() == null))
        {
            return true;
        }
        return false;
    }

    /**
     * This function checks whether OMU SIG is modified or not
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if OMUSIG is changed. Returns false otherwise..
     */
    public abstract boolean isOMUSIGChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function checks whether WLCEL is modified or not
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if WLCEL is modified. Returns false otherwise..
     */
    public abstract boolean isWLCELChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This method will identify all Radio Master Links(Genk boards) in Rings configured, which are modified from LAC
     * format to GENK format. and update these Radio Masters to activate list
     */
    abstract public ArrayList<String> getChangedRadioMasterLinkIdList();

    /**
     * This function checks whether radio master is changed or not.
     * 
     * LIC algorithm: Current data model will have RadioMaster Info in ANTL Mo compared to old data model. Fetch DSPH id
     * from newly added RMOD and find the Sharing MOs already present. If Sharing Mo count equal to length of arraylist,
     * then we return true;
     * 
     * @param scfDataModel
     *        current SCF DataModel
     * @param fallbackSCFDataModel
     *        last SCF DataModel
     * @return - true if RadioMaster i.e. master is changed. Returns false otherwise.
     */
    public abstract boolean isRadioMasterChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This Function checks whether TRS Mode Type is changed or not
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if TRS Mode Type is changed. Returns false otherwise..
     */
    public boolean isTRSModeTypeChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel)
    {
        EMLogger.logMethodEntry();
        boolean isTRSModeTypeChanged = false;
        if (isTRSDataNull(scfDataModel, fallbackSCFDataModel))
        {
            isTRSModeTypeChanged = true;
        }
        else
        {
            TRENEmo treNE = scfDataModel.getMyTRScmData().getMyTRENEmo();
            TRENEmo fallbackTRENE = fallbackSCFDataModel.getMyTRScmData().getMyTRENEmo();

            // The current mode is read only when treNE exists; a current model without a TRENEmo
            // is reported by the later null check.
            ModeType modeType = (treNE != null) ? treNE.getMyModeType() : null;
            ModeType fallBackModeType = null;
            // fallBackModeType stays null when there is no fallback TRENEmo and is then defaulted
            // just below.
            if (fallbackTRENE != null)
            {
                fallBackModeType = fallbackTRENE.getMyModeType();
            }

            // A null mode on the current side is read as TDMMode. A current model with no mode
            // therefore matches a fallback in TDMMode and is not reported.
            if (modeType == null)
            {
                modeType = ModeType.TDMMode;
            }

            // A null fallback mode, including one from a missing fallback TRENEmo, is read as
            // TDMMode. A missing fallback TRENEmo is still reported as a change by the null check
            // below.
            if (fallBackModeType == null)
            {
                fallBackModeType = ModeType.TDMMode;
            }

            // Checking if there is any change in trs mode or trenemo is null
            if ((treNE == null) || (fallbackTRENE == null) || (modeType != fallBackModeType))
            {
                isTRSModeTypeChanged = true;
            }

            // checking mode is changed from pseudowire to pseudowire relay and vice versa
            if (((modeType == ModeType.PAoPSN_relayMode) && (fallBackModeType == ModeType.PAoPSNMode))
                    || ((modeType == ModeType.PAoPSNMode) && (fallBackModeType == ModeType.PAoPSN_relayMode)))
            {
                // These relay resets run after the general mode check and clear the flag it may
                // have set. Switching between PAoPSNMode and PAoPSN_relayMode is therefore not a
                // change. Moving these resets above the general check would let it set the flag to
                // true again.
                isTRSModeTypeChanged = false;
            }
            // Switching between PWEMode and PWE_relayMode is likewise not a change. A move from
            // either of them to any other mode is still reported.
            if (((modeType == ModeType.PWE_relayMode) && (fallBackModeType == ModeType.PWEMode))
                    || ((modeType == ModeType.PWEMode) && (fallBackModeType == ModeType.PWE_relayMode)))
            {
                isTRSModeTypeChanged = false;
            }

        }
        EMLogger.logMethodExit();
        return isTRSModeTypeChanged;
    }

    /**
     * Function checks whether PIU Type is changed or not. Algorithm: Compares PIU Type in current data model and fall
     * back data model.
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if PIU Type is changed. Returns false otherwise..
     */
    public boolean isPIUTypeChanged(final SCFDataModel scfDataModel, final SCFDataModel fallbackSCFDataModel)
    {
        EMLogger.logMethodEntry();
        boolean result = false;
        // Missing TRS data on either side counts as a PIU type change.
        if (isTRSDataNull(scfDataModel, fallbackSCFDataModel))
        {
            result = true;
        }
        else
        {
            TRENEmo treNE = scfDataModel.getMyTRScmData().getMyTRENEmo();
            TRENEmo fallbackTRENE = fallbackSCFDataModel.getMyTRScmData().getMyTRENEmo();
            // A missing TRENEmo on either side also counts as a change. PIU types are compared
            // with !=.
            if ((treNE == null) || (fallbackTRENE == null) || (treNE.getPiuType() != fallbackTRENE.getPiuType()))
            {
                result = true;
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Function checks whether Abis Signal Timing is changed or not. Algorithm: Compares the Abis Signal Allocation Items
     * present in current and fall back.
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if AbisSignal Timing related configuration is changed. Returns false otherwise..
     */
    public abstract boolean isAbisSignalTimingChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This Utility Function compares current and Fall Back AbisTerminationMo object partially checking if any valid
     * change is there in OMUSIG Value. Started as function to check that if same interface object is present in both
     * termination objects then they shall be equal; Otherwise there is modification in this interface object.
     * 
     * @param abismo
     *        - Current abismo object
     * @param fallbackAbismo
     *        - fallback abismo object.
     * @return true if omusig values are modified in both
     */
    protected boolean isOMUSIGValuesChanged(final AbisTerminationmo abismo, final AbisTerminationmo fallbackAbismo)
    {
        // Both MOs must be non-null. The first differing OMUSIG field returns true, checking
        // interface, timeslot, position and width in that order.
        if (abismo.getMyOmusigInterface() != fallbackAbismo.getMyOmusigInterface())
        {
            return true;
        }
        if (abismo.getMyOmusigTS() != fallbackAbismo.getMyOmusigTS())
        {
            return true;
        }

        if (abismo.getMyOmusigPos() != fallbackAbismo.getMyOmusigPos())
        {
            return true;
        }

        if (abismo.getMyOmusigWidth() != fallbackAbismo.getMyOmusigWidth())
        {
            return true;
        }
        return false;
    }

    /**
     * To compare the whether RFCAD Flag is changed or not if there is change in RFCAD Flag then return true else return
     * false
     * 
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return
     */
    public abstract boolean isRFCADFlagChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function checks whether the interface carrying OMUSIG is out of use.
     * 
     * In TDM mode (or when no mode is set) returns true if the platform interface used by OMUSIG of any Abis
     * termination is not in use. In PWE mode returns true if the pseudowire used by OMUSIG of any Abis termination is
     * not in use.
     * 
     * Otherwise returns, false
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * 
     * @return - true if interface for OMUSIG is changed. Returns false otherwise.
     */
    public boolean isOMUSIGInterfaceChanged(SCFDataModel scfDataModel)
    {
        // The model must carry TRS data and a TRENEmo; neither is null-checked here.
        ModeType modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();

        // A null mode is handled like TDMMode, matching the default used in isTRSModeTypeChanged.
        if ((modeType == ModeType.TDMMode) || (modeType == null))
        {

            // The TDM path needs a non-null Unitmo, interface list and Abis termination list.
            ArrayList platformList = scfDataModel.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
            ArrayList abisList = scfDataModel.getMyTRScmData().getMyAbisTerminationList();

            for (int abisCounter = 0; abisCounter < abisList.size(); abisCounter++)
            {

                AbisTerminationmo abisTermMO = (AbisTerminationmo) abisList.get(abisCounter);
                for (int platformCounter = 0; platformCounter < platformList.size(); platformCounter++)
                {

                    PlatformInterfaceSettingsItem platIntItem =
                            (PlatformInterfaceSettingsItem) platformList.get(platformCounter);
                    // An OMUSIG interface with no entry in the platform list is skipped and never
                    // reported.
                    if (platIntItem.getInterfaceID() == abisTermMO.getMyOmusigInterface())
                    {
                        if (platIntItem.getInterfaceInUse() == InterfaceUsageType.INTERFACE_USAGE_NO)
                        {
                            // One Abis termination whose OMUSIG interface is marked unused is
                            // enough to return true.
                            return true;
                        }
                    }
                }
            }
        }
        else if (modeType == ModeType.PWEMode)
        {

            // The PWE path needs a non-null pseudowire config and Abis termination list.
            ArrayList pwSettingsList = scfDataModel.getMyTRScmData().getMyPseudoWireConfigmo().getMyPWSettings();
            ArrayList abisList = scfDataModel.getMyTRScmData().getMyAbisTerminationList();

            for (int abisCounter = 0; abisCounter < abisList.size(); abisCounter++)
            {
                AbisTerminationmo abisTermMO = (AbisTerminationmo) abisList.get(abisCounter);
                for (int pwCounter = 0; pwCounter < pwSettingsList.size(); pwCounter++)
                {
                    PWSettingsItem pwSettingItem = (PWSettingsItem) pwSettingsList.get(pwCounter);
                    // Pseudowire IDs are matched to the OMUSIG interface by integer value, so
                    // every termination needs a non-null OMUSIG interface here.
                    if (pwSettingItem.getPwID().getInt() == abisTermMO.getMyOmusigInterface().getInt())
                    {
                        if (pwSettingItem.getPwInUse() == PWInUseType.PW_INUSE_NO)
                        {
                            return true;
                        }
                    }
                }
            }
        }
        else
        {
            // Relay and PAoPSN modes are not examined and always give false.
            return false;
        }

        return false;
    }

    /**
     * Function to determine if there is any transmission data present in any time slot.
     * 
     * @param scfDataModel
     *        - current SCF Model
     * @return true if data found in any of the time slots
     */
    public boolean isDataPresentInAnyTimeSlot(SCFDataModel scfDataModel)
    {
        boolean dataPresentFalg = false;
        // The checks run in this order and stop at the first one present. All four read TRS data
        // without a check, so the model must contain it.
        if (isMcbLcbPresent(scfDataModel) || isAbisPresent(scfDataModel) || isCrossConnectionListPresent(scfDataModel)
                || isEOCSettingListPresent(scfDataModel))
        {
            dataPresentFalg = true;
        }
        return dataPresentFalg;
    }

    /**
     * Function to determine if Cross Connection List is present in model or not.
     * 
     * @param scfDataModel
     * @return true if cross conneection list is present, false otherwise
     */
    private boolean isCrossConnectionListPresent(SCFDataModel scfDataModel)
    {
        boolean presentFlag = false;
        ArrayList crossConList = scfDataModel.getMyTRScmData().getMyCrossConnList();
        // A null list and an empty list are both treated as absent.
        if ((crossConList != null) && (crossConList.size() > 0))
        {
            presentFlag = true;
        }
        return presentFlag;
    }

    /**
     * Function to determine if EOC Setting List is present in model or not.
     * 
     * @param scfDataModel
     * @return true if EOC Setting List is present, false otherwise
     */
    private boolean isEOCSettingListPresent(SCFDataModel scfDataModel)
    {
        boolean presentFlag = false;
        // Any Q1 management entry counts as present; its EOC items are not examined.
        ArrayList q1MgmtList = scfDataModel.getMyTRScmData().getQ1MgmtList();
        if ((q1MgmtList != null) && (q1MgmtList.size() > 0))
        {
            presentFlag = true;
        }
        return presentFlag;
    }

    /**
     * Function to determine if data is configured in any of Abis Interface present in model or not.
     * 
     * @param scfDataModel
     * @return true if any of the Abis interface is present, false otherwise
     */
    private boolean isAbisPresent(SCFDataModel scfDataModel)
    {
        boolean presentFlag = false;
        ArrayList abisTermList = scfDataModel.getMyTRScmData().getMyAbisTerminationList();
        if ((abisTermList != null) && (abisTermList.size() > 0))
        {
            for (int abisCounter = 0; abisCounter < abisTermList.size(); abisCounter++)
            {
                AbisTerminationmo abisTermMo = (AbisTerminationmo) abisTermList.get(abisCounter);
                // A termination counts only when it has an OMUSIG interface. A null or empty list
                // gives false.
                if (abisTermMo.getMyOmusigInterface() != null)
                {
                    presentFlag = true;
                    break;
                }
            }
        }
        return presentFlag;
    }

    /**
     * Function to determine if MCBLCB Settings are present in Model or not.
     * 
     * @param scfDataModel
     * @return true if MCBLCB settings are present, false otherwise
     */
    private boolean isMcbLcbPresent(SCFDataModel scfDataModel)
    {
        boolean presentFlag = false;
        ArrayList syncMoList = scfDataModel.getMyTRScmData().getMySynchronizationmo();
        if ((syncMoList != null) && (syncMoList.size() > 0))
        {

            // Only the first synchronization MO is examined; later entries are ignored.
            Synchronizationmo syncMo = (Synchronizationmo) syncMoList.get(0);

            ArrayList mcblcbList = syncMo.copyMCBLCBItemList();

            if ((mcblcbList != null) && (mcblcbList.size() > 0))
            {
                presentFlag = true;
            }
        }
        return presentFlag;
    }

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param wlcelMo
     * @param fallbackWlcelMo
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return MoAttributeTagOperationValueType used to perform update or auto or add operation.
     */
    public abstract MoAttributeTagOperationValueType Compare(WLCELmo wlcelMo, WLCELmo fallbackWlcelMo,
            SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This method is to compare the two LUACMOs and if any uploadable attribute change, need to update it in BTS(oBTS).
     * For Fields:- BTSSessionPasswordAging,BTSSessionLoginDelay,BTSSessionIdleTime,
     * BTSMaxFailedLoginAttempts,BTSFailedLoginCountingPeriod,BTSAccountLockoutDuration.
     * 
     * @param luacMo
     *        LUACMO data with new values
     * @param fallbackLuacMo
     *        LUACMO data existing in BTS(eNodeB)
     * @return MoAttributeTagOperationValueType used to perform update or auto or add operation.
     */

    public MoAttributeTagOperationValueType Compare(LUACmo luacMo, LUACmo fallbackLuacMo)
    {
        MoAttributeTagOperationValueType returnvar = MoAttributeTagOperationValueType.AUTO;

        // Without a fallback the MO is new and CREATE is returned, whatever luacMo holds.
        if (null == fallbackLuacMo)
        {
            return MoAttributeTagOperationValueType.CREATE;
        }

        // The fallback is non-null from here on. A null luacMo falls through and the method
        // returns AUTO.
        if (luacMo != null && fallbackLuacMo != null)
        {
            // Any one of these six session fields differing makes the result UPDATE.
            if (luacMo.getBtsSessionLoginDelay() != fallbackLuacMo.getBtsSessionLoginDelay()
                    || luacMo.getPwdAgeing() != fallbackLuacMo.getPwdAgeing()
                    || luacMo.getEmIdleSessionTime() != fallbackLuacMo.getEmIdleSessionTime()
                    || luacMo.getBtsMaxFailedLoginAttempts() != fallbackLuacMo.getBtsMaxFailedLoginAttempts()
                    || luacMo.getBtsFailedLoginCountingPeriod() != fallbackLuacMo.getBtsFailedLoginCountingPeriod()
                    || luacMo.getBtsAccountLockoutDuration() != fallbackLuacMo.getBtsAccountLockoutDuration())
            {
                returnvar = MoAttributeTagOperationValueType.UPDATE;
            }
            else
            {
                returnvar = MoAttributeTagOperationValueType.AUTO;
            }
        }
        return returnvar;
    }

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param lsectMo
     * @param fallbackLsectMo
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return operation type required to perform on BTS with respect to LSECTMO data.
     */
    public abstract MoAttributeTagOperationValueType Compare(LSECTmo lsectMo, LSECTmo fallbackLsectMo,
            SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param reMo
     * @param fallbackReMo
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return operation type required to perform on BTS with respect to RETMO data.
     */
    public abstract MoAttributeTagOperationValueType Compare(RETmo reMo, RETmo fallbackReMo,
            SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param antlMo
     * @param fallbackAntlMo
     * @return operation type required to perform on BTS with respect to ANTLMO data.
     */
    public abstract MoAttributeTagOperationValueType Compare(ANTLmo antlMo, ANTLmo fallbackAntlMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param smodMo
     * @param fallbackSmodMo
     * @return operation type required to perform on BTS with respect to SMODMO data.
     */
    public abstract MoAttributeTagOperationValueType Compare(SMODmo smodMo, SMODmo fallbackSmodMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param mhaMo
     * @param fallbackMhaMo
     * @return operation type required to perform on BTS with respect to MHAMO data.
     */
    public abstract MoAttributeTagOperationValueType Compare(MHAmo mhaMo, MHAmo fallbackMhaMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param rmodMo
     * @param fallbackRmodMo
     * @return operation type required to perform on BTS with respect to RMODMO data.
     */
    public abstract MoAttributeTagOperationValueType Compare(RMODmo rmodMo, RMODmo fallbackRmodMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param antennaMo
     * @param fallbackAntennaMo
     * @return operation type required to perform on BTS with respect to Antennamo data.
     */
    public abstract MoAttributeTagOperationValueType Compare(Antennamo antennaMo, Antennamo fallbackAntennaMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param bbuMo
     * @param fallbackBBUMo
     * @return operation type required to perform on BTS with respect to BBUMO
     */
    public MoAttributeTagOperationValueType Compare(BBUmo bbuMo, BBUmo fallBackBBUMo)
    {

        String serialNo = bbuMo.getSerialNo();
        // A missing unit type always leads to UPDATE, even for DELETE operations and even before
        // the fallback is examined.
        if (bbuMo.getUnitType() == null)
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        else if (bbuMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
        {
            // For any operation other than DELETE, a missing serial number or product type forces
            // UPDATE. DELETE entries may omit them.
            if ((serialNo == null) || (bbuMo.getProductType() == null))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        // CREATE is reached only after the current unit has passed the presence checks above.
        if (fallBackBBUMo == null)
        {
            return MoAttributeTagOperationValueType.CREATE;
        }
        // Serial numbers that differ, or that are present on only one side, lead to UPDATE.
        if ((bbuMo.getSerialNo() == null) && (fallBackBBUMo.getSerialNo() != null)
                || (bbuMo.getSerialNo() != null) && (fallBackBBUMo.getSerialNo() == null)
                || !(bbuMo.getSerialNo().equals(fallBackBBUMo.getSerialNo())))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        // The unit type is compared by identity. A missing product type on either side is treated
        // as a change.
        if ((bbuMo.getUnitType() != fallBackBBUMo.getUnitType()) || (bbuMo.getProductType() == null)
                || (fallBackBBUMo.getProductType() == null)
                || (!bbuMo.getProductType().equals(fallBackBBUMo.getProductType())))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }

        // For description and both dates, a null on either side counts as changed. Two null dates
        // therefore give UPDATE, not AUTO.
        if ((bbuMo.getUnitDesc() == null) || (fallBackBBUMo.getUnitDesc() == null)
                || !bbuMo.getUnitDesc().equals(fallBackBBUMo.getUnitDesc()))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if ((bbuMo.getUnitInstallationDate() == null) || (fallBackBBUMo.getUnitInstallationDate() == null)
                || !bbuMo.getUnitInstallationDate().equals(fallBackBBUMo.getUnitInstallationDate()))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if ((bbuMo.getUnitExpiryDate() == null) || (fallBackBBUMo.getUnitExpiryDate() == null)
                || !bbuMo.getUnitExpiryDate().equals(fallBackBBUMo.getUnitExpiryDate()))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        // AUTO requires every compared field to be present and equal on both sides.
        return MoAttributeTagOperationValueType.AUTO;
    }

    /**
     * Compare SCF BTSNE Mo and Fallback SCF BTSNEmo.
     * 
     * @param btsneMo
     *        the bTSNE mo
     * @param fallbackBtsneMo
     *        the fallback bTSNE mo
     * @return the moattribute tag operation value type
     */
    public MoAttributeTagOperationValueType Compare(BTSNEmo btsneMo, BTSNEmo fallbackBtsneMo)
    {
        // fallbackBtsneMo must be non-null. A null current MO, a null BCF type, or a change in BCF
        // id or type returns UPDATE without any further field being looked at.
        if ((btsneMo != null) && (btsneMo.getBcfType() != null)
                && (btsneMo.getBcfId() == fallbackBtsneMo.getBcfId())
                && (btsneMo.getBcfType().equals(fallbackBtsneMo.getBcfType())))
        {

            // A non-null result from the site check is returned as is. Otherwise the installation
            // check decides between UPDATE and AUTO.
            MoAttributeTagOperationValueType returnvar = CompareBTSNESiteInfo(btsneMo, fallbackBtsneMo);
            if (returnvar != null)
            {
                return returnvar;
            }
            return CompareBTSNEInstallationInfo(btsneMo, fallbackBtsneMo);
        }
        else
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }

    }

    /**
     * Compare SCF BTSNE Mo and Fallback SCF BTSNEmo for the site information attributes.
     * 
     * @param btsneMo
     *        the bTSNE mo
     * @param fallbackBtsneMo
     *        the fallback bTSNE mo
     * @return the moattribute tag operation value type
     */
    public MoAttributeTagOperationValueType CompareBTSNESiteInfo(BTSNEmo btsneMo, BTSNEmo fallbackBtsneMo)
    {
        // null here means that no site field differed. The caller reads null as "go on to
        // installation info", so this method must not return AUTO.
        MoAttributeTagOperationValueType returnvar = null;
        if (btsneMo.getBscId() != fallbackBtsneMo.getBscId())
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        // For these string fields, a null on one side only, or unequal values, lead to UPDATE.
        if (((btsneMo.getSiteId() == null) && (fallbackBtsneMo.getSiteId() != null))
                || ((btsneMo.getSiteId() != null) && (fallbackBtsneMo.getSiteId() == null))
                || ((btsneMo.getSiteId() != null) && !(btsneMo.getSiteId().equals(fallbackBtsneMo.getSiteId()))))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (((btsneMo.getSiteName() == null) && (fallbackBtsneMo.getSiteName() != null))
                || ((btsneMo.getSiteName() != null) && (fallbackBtsneMo.getSiteName() == null))
                || ((btsneMo.getSiteName() != null) && !(btsneMo.getSiteName().equals(fallbackBtsneMo.getSiteName()))))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (((btsneMo.getSiteType() == null) && (fallbackBtsneMo.getSiteType() != null))
                || ((btsneMo.getSiteType() != null) && (fallbackBtsneMo.getSiteType() == null))
                || ((btsneMo.getSiteType() != null) && !(btsneMo.getSiteType().equals(fallbackBtsneMo.getSiteType()))))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (((btsneMo.getSiteLocation() == null) && (fallbackBtsneMo.getSiteLocation() != null))
                || ((btsneMo.getSiteLocation() != null) && (fallbackBtsneMo.getSiteLocation() == null))
                || ((btsneMo.getSiteLocation() != null) && !(btsneMo.getSiteLocation().equals(fallbackBtsneMo.getSiteLocation()))))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        // The installation date is compared only when the current MO has one. Clearing it in the
        // current model never leads to UPDATE.
        if ((btsneMo.getInstallationDate() != null)
                && (!(btsneMo.getInstallationDate().equals(fallbackBtsneMo.getInstallationDate()))))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (btsneMo.getClimateControlProfiling() != fallbackBtsneMo.getClimateControlProfiling())
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (btsneMo.getRfCablingSource() != fallbackBtsneMo.getRfCablingSource())
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (btsneMo.getRxdsValue() != fallbackBtsneMo.getRxdsValue())
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (btsneMo.getTimingLimitHysteresisMultiplier() != fallbackBtsneMo.getTimingLimitHysteresisMultiplier())
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        // From here on, each optional field is compared only when it is set in the current MO.
        // Setting a value counts as a change, while removing one does not.
        if (btsneMo.getSwitchoverStartTimer() != null)
        {
            if (!(btsneMo.getSwitchoverStartTimer().equals(fallbackBtsneMo.getSwitchoverStartTimer())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        if (btsneMo.getSwitchoverFailTimer() != null)
        {
            if (!(btsneMo.getSwitchoverFailTimer().equals(fallbackBtsneMo.getSwitchoverFailTimer())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        if (btsneMo.getPowerReductionThreshold() != null)
        {
            if (!(btsneMo.getPowerReductionThreshold().equals(fallbackBtsneMo.getPowerReductionThreshold())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        if (btsneMo.getLoosePhaseSyncMode() != null)
        {
            if (!(btsneMo.getLoosePhaseSyncMode().equals(fallbackBtsneMo.getLoosePhaseSyncMode())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        if (btsneMo.getMaxBscTimeError() != null)
        {
            if (!(btsneMo.getMaxBscTimeError().equals(fallbackBtsneMo.getMaxBscTimeError())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        if (btsneMo.getMaxBtsTimeError() != null)
        {
            if (!(btsneMo.getMaxBtsTimeError().equals(fallbackBtsneMo.getMaxBtsTimeError())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        if (btsneMo.getMultiBscMode() != null)
        {
            if (!(btsneMo.getMultiBscMode().equals(fallbackBtsneMo.getMultiBscMode())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        if (btsneMo.getLmuPhaseSync() != null)
        {
            if (!(btsneMo.getLmuPhaseSync().equals(fallbackBtsneMo.getLmuPhaseSync())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        // This is still null when nothing differed. The null is the signal for the caller to
        // continue.
        return returnvar;
    }

    /**
     * Compare SCF BTSNE Mo and Fallback SCF BTSNEmo for the installation information attributes.
     * 
     * @param btsneMo
     *        the bTSNE mo
     * @param fallbackBtsneMo
     *        the fallback bTSNE mo
     * @return the moattribute tag operation value type
     */
    public MoAttributeTagOperationValueType CompareBTSNEInstallationInfo(BTSNEmo btsneMo, BTSNEmo fallbackBtsneMo)
    {
        // Notes, person and BSC name follow the same rule: a null on one side only, or unequal
        // values, lead to UPDATE.
        if (((btsneMo.getInstallationNotes() == null) && (fallbackBtsneMo.getInstallationNotes() != null))
                || ((btsneMo.getInstallationNotes() != null) && (fallbackBtsneMo.getInstallationNotes() == null))
                || ((btsneMo.getInstallationNotes() != null) && !(btsneMo.getInstallationNotes().equals(fallbackBtsneMo.getInstallationNotes()))))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (((btsneMo.getInstallationPerson() == null) && (fallbackBtsneMo.getInstallationPerson() != null))
                || ((btsneMo.getInstallationPerson() != null) && (fallbackBtsneMo.getInstallationPerson() == null))
                || ((btsneMo.getInstallationPerson() != null) && !(btsneMo.getInstallationPerson().equals(fallbackBtsneMo.getInstallationPerson()))))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        if (btsneMo.getAmbientAirTempOffset() != fallbackBtsneMo.getAmbientAirTempOffset())
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }

        if (((btsneMo.getBscName() == null) && (fallbackBtsneMo.getBscName() != null))
                || ((btsneMo.getBscName() != null) && (fallbackBtsneMo.getBscName() == null))
                || ((btsneMo.getBscName() != null) && !(btsneMo.getBscName().equals(fallbackBtsneMo.getBscName()))))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }

        // The sync output format must be non-null in the current MO; it is compared with equals.
        if (!(btsneMo.getBtsSyncOutputFormat().equals(fallbackBtsneMo.getBtsSyncOutputFormat())))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }

        // AUTO means that every installation field matched, so no operation is needed for this MO.
        return MoAttributeTagOperationValueType.AUTO;
    }

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param ecxAmo
     * @param fallbackEcxAmo
     * @param sourceType
     * @return operation type required to perform on BTS with respect to EcxAmo mos.
     */
    public abstract MoAttributeTagOperationValueType Compare(ECxAmo ecxAmo, ECxAmo fallbackEcxAmo,
            RFCablingSourceType sourceType);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param erxAmo
     * @param fallbackErxAmo
     * @return operation type required to perform on BTS with respect to ErxAmo mos.
     */
    public abstract MoAttributeTagOperationValueType Compare(ERxAmo erxAmo, ERxAmo fallbackErxAmo,
            RFCablingSourceType sourceType);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param exxAmo
     * @param fallbackExxAmo
     * @return operation type required to perform on BTS with respect to ExxAmo mos.
     */
    public abstract MoAttributeTagOperationValueType Compare(EXxAmo exxAmo, EXxAmo fallbackExxAmo,
            RFCablingSourceType sourceType);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param passiveunitMo
     * @param fallBackPassiveUnitMo
     * @return operation type required to perform on BTS with respect to Passive unit mos.
     */
    public MoAttributeTagOperationValueType Compare(final PassiveUnitmo passiveunitMo,
            final PassiveUnitmo fallBackPassiveUnitMo)
    {
        // A missing unit type forces UPDATE unless the operation is DELETE.
        if ((passiveunitMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
                && (passiveunitMo.getUnitType() == null))
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        // There is no CREATE path here: fallBackPassiveUnitMo must be non-null.
        if (passiveunitMo.getUnitType() != fallBackPassiveUnitMo.getUnitType())
        {
            return MoAttributeTagOperationValueType.UPDATE;
        }
        else
        {
            // Serial number, product type and description each change on a one-sided null or on
            // unequal values.
            if (((passiveunitMo.getSerialNo() == null) && (fallBackPassiveUnitMo.getSerialNo() != null))
                    || ((passiveunitMo.getSerialNo() != null) && (fallBackPassiveUnitMo.getSerialNo() == null))
                    || !(passiveunitMo.getSerialNo().equals(fallBackPassiveUnitMo.getSerialNo())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
            if (((passiveunitMo.getProductType() == null) && (fallBackPassiveUnitMo.getProductType() != null))
                    || ((passiveunitMo.getProductType() != null) && (fallBackPassiveUnitMo.getProductType() == null))
                    || !(passiveunitMo.getProductType().equals(fallBackPassiveUnitMo.getProductType())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
            if (((passiveunitMo.getUnitDesc() == null) && (fallBackPassiveUnitMo.getUnitDesc() != null))
                    || ((passiveunitMo.getUnitDesc() != null) && (fallBackPassiveUnitMo.getUnitDesc() == null))
                    || !(passiveunitMo.getUnitDesc().equals(fallBackPassiveUnitMo.getUnitDesc())))
            {
                return MoAttributeTagOperationValueType.UPDATE;
            }
        }
        // AUTO only when unit type, serial, product and description all match.
        return MoAttributeTagOperationValueType.AUTO;
    }

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param q1mgmtMo
     * @param otherQ1mgmtMo
     * @return true if all attributes of the MO are unchanged
     */
    public boolean Compare(final Q1Mgmtmo q1mgmtMo, final Q1Mgmtmo otherQ1mgmtMo)
    {
        // In this boolean Compare, true means unchanged, which is the reverse of the
        // operation-type overloads. Processor and EOC main are checked first, then four scalar
        // fields, then the EOC list.
        if (q1mgmtMo.getProcessor() != otherQ1mgmtMo.getProcessor())
        {
            return false;
        }
        if (q1mgmtMo.getEOCMain() != otherQ1mgmtMo.getEOCMain())
        {
            return false;
        }
        if ((q1mgmtMo.getControlTimeout() == otherQ1mgmtMo.getControlTimeout())
                && (q1mgmtMo.getQ1RemoteAddress() == otherQ1mgmtMo.getQ1RemoteAddress())
                && (q1mgmtMo.getQ1RemoteGroupAddress() == otherQ1mgmtMo.getQ1RemoteGroupAddress())
                && (q1mgmtMo.getQ1RemoteBaudRate() == otherQ1mgmtMo.getQ1RemoteBaudRate()))
        {
            ArrayList eocList = q1mgmtMo.getEocSettingItemList();
            ArrayList otherEocList = otherQ1mgmtMo.getEocSettingItemList();
            // A null EOC list equals only another null list.
            if (eocList == null)
            {
                if (otherEocList == null)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            if (otherEocList != null)
            {
                // Sizes must match first. The nested loop then counts every pair of current and
                // other items that compare equal, and the lists count as equal when that count
                // equals the size. For example, three items each with one equal partner give 3 ==
                // 3, which is true regardless of order.
                int eocListSize = eocList.size();
                int otherEocListSize = otherEocList.size();
                int eocCount = 0;
                if (eocListSize == otherEocListSize)
                {
                    for (int counter = 0; counter < eocListSize; counter++)
                    {
                        EocSettingsItem eocItem = (EocSettingsItem) eocList.get(counter);

                        for (int innercounter = 0; innercounter < otherEocListSize; innercounter++)
                        {
                            EocSettingsItem fallbackEocItem = (EocSettingsItem) otherEocList.get(innercounter);
                            if (compareEOCSignal(eocItem, fallbackEocItem))
                            {
                                eocCount++;
                            }
                        }

                    }
                    if (eocCount == eocListSize)
                    {
                        return true;
                    }
                }
                // This is reached when the sizes differ or when fewer matching pairs than items
                // were found.
                return false;
            }
            else
            {
                // A null other list alongside a non-null current list means the two differ.
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param crossConnMo
     * @param otherCrossConnMo
     * @return true if all attributes of the MO are unchanged.
     */
    public boolean Compare(final CrossConn8kmo crossConnMo, final CrossConn8kmo otherCrossConnMo)
    {
        EMLogger.logMethodEntry();
        ArrayList crossConnList = crossConnMo.getMyCrossConn8kItemList();
        ArrayList otherCrossConnList = otherCrossConnMo.getMyCrossConn8kItemList();
        int crossConnListSize = crossConnList.size();
        int otherCrossConnListSize = otherCrossConnList.size();
        int count = 0;
        // Both item lists must be non-null because their sizes are read directly. This uses the
        // same pair-counting rule as the Q1 EOC list: with 2 items each and each matching one
        // partner, count 2 equals size 2 and the result is true. Two empty lists give 0 == 0,
        // which is true.
        if (crossConnListSize == otherCrossConnListSize)
        {
            for (int counter = 0; counter < crossConnListSize; counter++)
            {
                CrossConn8kItem XCItem = (CrossConn8kItem) crossConnList.get(counter);
                for (int innercounter = 0; innercounter < otherCrossConnListSize; innercounter++)
                {
                    CrossConn8kItem fallbackXCItem = (CrossConn8kItem) otherCrossConnList.get(innercounter);
                    if (compareXCItem(XCItem, fallbackXCItem))
                    {
                        count++;
                    }
                }
            }
            if (count == crossConnListSize)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares test attributes of two cross connection item.
     * 
     * @param itemA
     *        the item A
     * @param itemB
     *        the item B
     * @return true if all attributes of the CrossConnItem MO are unchanged.
     */
    public boolean compareXCItem(final CrossConn8kItem itemA, final CrossConn8kItem itemB)
    {
        // Granularity is compared by its int value, label with equals, so the current label must
        // be non-null, and type by its string form. A null masking type on the current item
        // accepts any fallback masking type.
        if ((itemA.getCcGranularity().toInt() == itemB.getCcGranularity().toInt())
                && (itemA.getCcLabel().equals(itemB.getCcLabel()))
                && (itemA.getCcType().toString().equals(itemB.getCcType().toString()))
                && (itemA.getFirstTPConnectionUnit_E0_Bit() == itemB.getFirstTPConnectionUnit_E0_Bit())
                && (itemA.getFirstTPConnectionUnit_E0_TS() == itemB.getFirstTPConnectionUnit_E0_TS())
                && (itemA.getFirstTPSB() == itemB.getFirstTPSB())
                && ((itemA.getMaskingType() == null) || itemA.getMaskingType().equals(itemB.getMaskingType()))
                && (itemA.getConditionFirstTPBit() == itemB.getConditionFirstTPBit())
                && (itemA.getConditionFirstTPSB() == itemB.getConditionFirstTPSB())
                && (itemA.getConditionFirstTPTS() == itemB.getConditionFirstTPTS())
                && (itemA.getConditionSecondTPBit() == itemB.getConditionSecondTPBit())
                && (itemA.getConditionSecondTPSB() == itemB.getConditionSecondTPSB())
                && (itemA.getConditionSecondTPTS() == itemB.getConditionSecondTPTS())
                && (itemA.getConditionType() == itemB.getConditionType())
                && (itemA.getProtectingTPConnectionUnit_E0_Bit() == itemB.getProtectingTPConnectionUnit_E0_Bit())
                && (itemA.getProtectingTPConnectionUnit_E0_TS() == itemB.getProtectingTPConnectionUnit_E0_TS())
                && (itemA.getProtectingTPSB() == itemB.getProtectingTPSB())
                && (itemA.getSecondTPConnectionUnit_E0_Bit() == itemB.getSecondTPConnectionUnit_E0_Bit())
                && (itemA.getSecondTPConnectionUnit_E0_TS() == itemB.getSecondTPConnectionUnit_E0_TS())
                && (itemA.getSecondTPSB() == itemB.getSecondTPSB()))
        {
            // For nx64k granularity the N size is compared separately from toInt(). The cast
            // requires both granularity objects of that type to be PDHGranularityWithN.
            if (itemA.getCcGranularity().getType() == PDHGranularityType.Granularity_nx64k)
            {
                if (((PDHGranularityWithN) itemA.getCcGranularity()).getNSize() != ((PDHGranularityWithN) itemB
                        .getCcGranularity()).getNSize())
                {
                    EMLogger.logInfo("Cross Connection Item and Fallback Cross Connection Item not matched");
                    return false;
                }
            }
            EMLogger.logInfo("Cross Connection Item and Fallback Cross Connection Item matched");
            return true;
        }
        else
        {
            EMLogger.logInfo("Cross Connection Item and Fallback Cross Connection Item not matched");
            return false;
        }
    }

    /**
     * Compares test attributes of two EOC Setting.
     * 
     * @param itemA
     *        the item A
     * @param itemB
     *        the item B
     * @return true if all attributes of the EOCSetting MO are unchanged.
     */
    public boolean compareEOCSignal(final EocSettingsItem itemA, final EocSettingsItem itemB)
    {
        // All six EOC fields must be identical for the items to match.
        if ((itemA.getEocBitRate() == itemB.getEocBitRate())
                && (itemA.getEocInterface() == itemB.getEocInterface())
                && (itemA.getEocUse() == itemB.getEocUse()) && (itemA.getEocTS() == itemB.getEocTS())
                && (itemA.getEocBits() == itemB.getEocBits())
                && (itemA.getProtectingInterface() == itemB.getProtectingInterface()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param abisMo
     * @param otherAbisMo
     * @return true if nothing has changed in Abis Termination, otherwise false.
     */
    public boolean Compare(final AbisTerminationmo abisMo, final AbisTerminationmo otherAbisMo)
    {

        // true means unchanged: all four OMUSIG values are equal and the reference timeslot lists
        // match.
        if (!(isOMUSIGValuesChanged(abisMo, otherAbisMo)) && (CompareRefList(abisMo, otherAbisMo)))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * comapres the signal pool and edap pool for an interface in the two AbisMappingMos.
     * 
     * @param scfModel
     *        the scf model
     * @param fallbackSCFModel
     *        the fallback scf model
     * @return MoAttributeTagOperationValueType.AUTO, if no changes in signal and edap pool of the interface, returns
     *         MoAttributeTagOperationValueType.UPDATE, otherwise
     */
    public abstract MoAttributeTagOperationValueType Compare(SCFDataModel scfModel, SCFDataModel fallbackSCFModel);

    /**
     * compares the main list of Abis mo with the fallback lit and also checks for member item changes.
     * 
     * @param list1
     *        the list1
     * @param list2
     *        the list2
     * @param tempMo
     *        the temp mo
     * @param fallbackMo
     *        the fallback mo
     * @return true, if successful
     */
    protected boolean compareEdapList(final ArrayList list1, final ArrayList list2, final AbisMappingmo tempMo,
            final AbisMappingmo fallbackMo)
    {
        EMLogger.logMethodEntry();
        boolean result = false;
        // The longer list drives the diff; equal sizes take the else branch. When list1 is null or
        // shorter, every item of list2 is looked up in fallbackMo; otherwise every item of list1
        // is looked up in tempMo. For example, with sizes 2 and 3, the three items of list2 are
        // searched for. list2 must be non-null because its size is always read.
        if ((list1 == null) || (list1.size() < list2.size()))
        {
            result = diffOfEdapList(list2, fallbackMo);
        }
        else
        {
            result = diffOfEdapList(list1, tempMo);
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * diff of edap list.
     * 
     * @param list1
     *        the list1
     * @param tempMo
     *        the temp mo
     * @return true, if successful
     */
    private boolean diffOfEdapList(final ArrayList list1, final AbisMappingmo tempMo)
    {
        EMLogger.logMethodEntry();
        // The first item whose trx ID has no counterpart, or whose EDAP start or end timeslot
        // differs, returns true at once. An empty list returns false.
        for (int count1 = 0; count1 < list1.size(); count1++)
        {
            EdapAllocationsItem signal1 = (EdapAllocationsItem) list1.get(count1);
            SignalTrxIDType trxID1 = signal1.getTrxId();
            // The lookup searches every inner list of the mapping MO by trx ID identity, so a
            // match may come from any interface's allocation list.
            EdapAllocationsItem signal2 = getEdapPool(trxID1, tempMo);
            if (null == signal2)
            {
                EMLogger.logMethodExit();
                return true;
            }
            else if ((signal1.getMyEdapStartTS() != signal2.getMyEdapStartTS())
                    || (signal1.getEdapEndTS() != signal2.getEdapEndTS()))
            {
                EMLogger.logInfo("Two objects not equal");
                EMLogger.logMethodExit();
                return true;
            }
            else
            {
                EMLogger.logInfo("Two objects are equal");
            }
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * returns the edap pool of the input SignalTrxIdType
     * 
     * @param trxID
     *        the trx id
     * @param abisMappingmo
     *        the abis mappingmo
     * @return the specified SignalTrxID of EdapAllocationsItem, null if not found.
     */
    private EdapAllocationsItem getEdapPool(final SignalTrxIDType trxID, final AbisMappingmo abisMappingmo)
    {
        EMLogger.logMethodEntry();
        EdapAllocationsItem toRet = null;
        // EDAP allocations are held as a list of lists. The first item whose trx ID is identical
        // to the one asked for wins. Null inner lists and null items are logged and skipped.
        // Missing parameters give null.
        if ((trxID != null) && (abisMappingmo != null) && (abisMappingmo.getEdapAllocationsItemList() != null))
        {
            ArrayList listOfEdapList = abisMappingmo.getEdapAllocationsItemList();
            for (int index = 0; index < listOfEdapList.size(); index++)
            {
                ArrayList listOfEdapItem = (ArrayList) listOfEdapList.get(index);
                if (listOfEdapItem != null)
                {
                    for (int innerInd = 0; innerInd < listOfEdapItem.size(); innerInd++)
                    {
                        EdapAllocationsItem item = (EdapAllocationsItem) listOfEdapItem.get(innerInd);
                        if (item != null)
                        {
                            if (item.getTrxId() == trxID)
                            {
                                toRet = item;
                                break;
                            }
                        }
                        else
                        {
                            EMLogger.logInfo("null EdapAllocationsItem @ index " + index + " @ index" + innerInd);
                        }
                    }
                    // This second break is needed because the inner break only leaves the inner
                    // loop. Without it, a later inner list could overwrite the match.
                    if (toRet != null)
                    {
                        break;
                    }
                }
                else
                {
                    EMLogger.logInfo(" null list of Edap Item List @ index" + index);
                }
            }
        }
        else
        {
            EMLogger.logError("null parameter");
        }
        EMLogger.logMethodExit();
        return toRet;
    }

    /**
     * returns the EDAP Allocation list of the List of interfaceIds present in the AbisMappingMo and in the
     * AbisTerminationMo.
     * 
     * @param interfaceID
     *        the interface id
     * @param abisMappingMo
     *        the abis mapping mo
     * @param abisTerminationMo
     *        the abis termination mo
     * @return ArrayList of EDAPAllocationItem list corresponding to the InterfaceIdType, null if not found.
     */
    protected ArrayList getEDAPAllocationsList(final InterfaceIDType interfaceID,
            final AbisMappingmo abisMappingMo, final AbisTerminationmo abisTerminationMo)
    {
        EMLogger.logMethodEntry();
        ArrayList toRet = null;
        if ((interfaceID != null) && (abisMappingMo != null) && (abisMappingMo.getEdapAllocationsItemList() != null))
        {
            // The position of the interface in the termination's reference timeslot list selects
            // the inner list in the mapping MO, so both MOs must keep the same order. For example,
            // an interface at reference index 2 reads the third EDAP list.
            int indexInMappingmo = getIndexOfInterfaceID(interfaceID, abisTerminationMo);
            ArrayList listOfEdapAllocList = abisMappingMo.getEdapAllocationsItemList();
            try
            {
                toRet = (ArrayList) listOfEdapAllocList.get(indexInMappingmo);
            }
            catch (IndexOutOfBoundsException e)
            {
                // Both a missing interface, where the index is -1, and an index beyond the mapping
                // list end throw IndexOutOfBoundsException from ArrayList.get. Both are logged
                // here and the method returns null.
                EMLogger.logError("inconsistencies between mapping and termination mo", e);
            }
        }
        else
        {
            EMLogger.logError("needed parameter is null");
        }
        EMLogger.logMethodExit();
        return toRet;
    }

    /**
     * compares the main list of Abis mo with the fallback lit and also checks for member item changes.
     * 
     * @param list1
     *        the list1
     * @param list2
     *        the list2
     * @param tempMo
     *        the temp mo
     * @param fallbackMo
     *        the fallback mo
     * @return true, if successful
     */
    protected boolean compareAbisSignalList(final ArrayList list1, final ArrayList list2, final AbisMappingmo tempMo,
            final AbisMappingmo fallbackMo)
    {
        EMLogger.logMethodEntry();
        boolean result = false;
        // This uses the same rule as compareEdapList. A null or shorter list1 makes list2's items
        // be searched in fallbackMo; otherwise list1's items are searched in tempMo. list2 must be
        // non-null.
        if ((list1 == null) || (list1.size() < list2.size()))
        {
            result = diffOfSignalList(list2, fallbackMo);
        }
        else
        {
            result = diffOfSignalList(list1, tempMo);
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * diff of signal list.
     * 
     * @param list1
     *        the list1
     * @param tempMo
     *        the temp mo
     * @return true, if successful
     */
    private boolean diffOfSignalList(final ArrayList list1, final AbisMappingmo tempMo)
    {
        EMLogger.logMethodEntry();
        // The first signal whose ID is not found, or whose position, timeslot, width or traffic
        // timeslot differs, returns true. An empty list returns false.
        for (int count1 = 0; count1 < list1.size(); count1++)
        {
            AbisSignalAllocationsItem signal1 = (AbisSignalAllocationsItem) list1.get(count1);
            SignalTrxIDType trxID1 = signal1.getMyAbisSigID();
            // The lookup matches on the signal ID by identity across all inner lists of the
            // mapping MO.
            AbisSignalAllocationsItem signal2 = getAbisSignal(trxID1, tempMo);
            if (null == signal2)
            {
                EMLogger.logMethodExit();
                return true;
            }
            else if ((signal1.getMyAbisSigPos() != signal2.getMyAbisSigPos())
                    || (signal1.getMyAbisSigTS() != signal2.getMyAbisSigTS())
                    || (signal1.getMyAbisSigWidth() != signal2.getMyAbisSigWidth())
                    || (signal1.getMyAbisTrafficTS() != signal2.getMyAbisTrafficTS()))
            {
                EMLogger.logMethodExit();
                return true;
            }
            else
            {
                EMLogger.logInfo("Two objects are equal");
            }
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * returns the signal pool of the input SignalTrxIdType.
     * 
     * @param trxID
     *        the trx id
     * @param abisMappingmo
     *        the abis mappingmo
     * @return the abis signal
     */
    private AbisSignalAllocationsItem getAbisSignal(final SignalTrxIDType trxID, final AbisMappingmo abisMappingmo)
    {
        EMLogger.logMethodEntry();
        AbisSignalAllocationsItem toRet = null;
        // Signal allocations are also a list of lists. The first item with an identical signal ID
        // is returned; null parameters or no match give null.
        if ((trxID != null) && (abisMappingmo != null) && (abisMappingmo.getAbisSignalAllocationsItemList() != null))
        {
            ArrayList sigAllocItemList = abisMappingmo.getAbisSignalAllocationsItemList();
            for (int index = 0; index < sigAllocItemList.size(); index++)
            {
                ArrayList listToTraverse = (ArrayList) sigAllocItemList.get(index);
                if (listToTraverse != null)
                {
                    for (int innerInd = 0; innerInd < listToTraverse.size(); innerInd++)
                    {
                        AbisSignalAllocationsItem item = (AbisSignalAllocationsItem) listToTraverse.get(innerInd);
                        if (item != null)
                        {
                            if (item.getMyAbisSigID() == trxID)
                            {
                                toRet = item;
                                break;
                            }
                        }
                        else
                        {
                            EMLogger.logInfo("null abis signal allocation item @ index" + innerInd
                                    + " in ArrayList@ index" + index);
                        }
                    }
                    // This second break leaves the outer loop once the inner loop has found the
                    // signal, so the first match is kept.
                    if (toRet != null)
                    {
                        break;
                    }
                }
                else
                {
                    EMLogger.logInfo("NULL Signal List @ index = " + index);
                }
            }
        }
        else
        {
            EMLogger.logError("null parameters are provided");
        }
        EMLogger.logMethodExit();
        return toRet;
    }

    /**
     * returns the Abis Allocation list of the List of interfaceIds present in the AbisMappingMo and in the
     * AbisTerminationMo.
     * 
     * @param interfaceID
     *        the interface id
     * @param abisMappingMo
     *        the abis mapping mo
     * @param abisTerminationMo
     *        the abis termination mo
     * @return ArrayList of AbisAllocationItem list corresponding to the InterfaceIdType, null if not found.
     */
    protected ArrayList getAbisAllocationsList(final InterfaceIDType interfaceID,
            final AbisMappingmo abisMappingMo, final AbisTerminationmo abisTerminationMo)
    {
        EMLogger.logMethodEntry();
        ArrayList toRet = null;
        if ((interfaceID != null) && (abisMappingMo != null))
        {
            if (abisMappingMo.getAbisSignalAllocationsItemList() == null)
            {
                EMLogger.logError("null Abis Allocation List encountered");
            }
            else
            {
                // The index comes from the termination MO's reference list and is applied to the
                // mapping MO's signal lists, so the two must stay aligned.
                int index = getIndexOfInterfaceID(interfaceID, abisTerminationMo);
                try
                {
                    toRet = (ArrayList) abisMappingMo.getAbisSignalAllocationsItemList().get(index);
                }
                catch (IndexOutOfBoundsException e)
                {
                    // An interface missing from the reference list (-1) or an index past the
                    // mapping list end lands here and yields null.
                    EMLogger.logError("index mismatches in AbisMappingmo and AbisTerminationmo", e);
                }
            }
        }
        else
        {
            EMLogger.logError("null parameters are provided");
        }
        EMLogger.logMethodExit();
        return toRet;
    }

    /**
     * checks if the input Interface Id is present in the reference list of abismo.
     * 
     * @param referenceTSList
     *        the reference ts list
     * @param interfaceID
     *        the interface id
     * @return true, if is interface present
     */
    protected boolean isInterfacePresent(final ArrayList referenceTSList, final InterfaceIDType interfaceID)
    {
        EMLogger.logMethodEntry();
        // A temporary AbisTerminationmo wraps the given list so that getIndexOfInterfaceID can be
        // reused. The MO is used only for this lookup, and a null list gives -1 and so false.
        AbisTerminationmo mo = new AbisTerminationmo();
        mo.setMyReferenceTimeslotsList(referenceTSList);
        EMLogger.logMethodExit();
        return getIndexOfInterfaceID(interfaceID, mo) != -1;
    }

    /**
     * returns the index of the Interface ID in the Abis Termination Mo.
     * 
     * @param id
     *        the id
     * @param mo
     *        the mo
     * @return the index of the interface iD, '-1' if not present.
     */
    private int getIndexOfInterfaceID(final InterfaceIDType id, final AbisTerminationmo mo)
    {
        EMLogger.logMethodEntry();
        int toReturn = -1;
        if ((id != null) && (mo != null) && (mo.getMyReferenceTimeslotsList() != null))
        {
            ArrayList referenceList = mo.getMyReferenceTimeslotsList();
            for (int index = 0; index < referenceList.size(); index++)
            {
                ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) referenceList.get(index);
                if (item != null)
                {
                    // Interfaces are located by the extraSB value of each reference item, compared
                    // by identity. The first match wins, and null items are skipped with a log
                    // line.
                    if (item.getExtraSB() == id)
                    {
                        toReturn = index;
                        break;
                    }
                }
                else
                {
                    EMLogger.logInfo("NULL REFERENCE ITEM AT INDEX = " + index);
                }
            }
        }
        else
        {
            EMLogger.logError("null parameters encountered");
        }
        EMLogger.logInfo("Reference List is found at index = " + toReturn);
        EMLogger.logMethodExit();
        return toReturn;

    }

    /**
     * returns the total no of interfaces in the BTS using the E1 boards installed
     * 
     * @param model
     *        the model
     * @return the no of interfaces
     * @throws EMException
     *         the EM exception
     */
    protected int getNoOfInterfaces(SCFDataModel model) throws EMException
    {
        EMLogger.logMethodEntry();
        int totalNoOfInterfaces = -1;
        PIUType piuType = getPiuType(model);
        // E1 and E1T1 give 8 interfaces, FLEXBUS gives 16, and the four PWE variants give 4.
        if (piuType == PIUType.TYPE_E1 || piuType == PIUType.TYPE_E1T1)
        {
            totalNoOfInterfaces = 8;
        }
        else if (piuType == PIUType.TYPE_FLEXBUS)
        {
            totalNoOfInterfaces = 16;
        }
        else if (piuType == PIUType.TYPE_PWE_E1T1)
        {
            totalNoOfInterfaces = 4;
        }
        else if (piuType == PIUType.TYPE_PWE_E1)
        {
            totalNoOfInterfaces = 4;
        }
        else if (piuType == PIUType.TYPE_PWE_B_E1T1)
        {
            totalNoOfInterfaces = 4;
        }
        else if (piuType == PIUType.TYPE_PWE_B_E1)
        {
            totalNoOfInterfaces = 4;
        }
        else
        {
            // Any other PIU type, including null from a missing model, throws, so the initial -1
            // is never returned.
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        EMLogger.logMethodExit();
        return totalNoOfInterfaces;
    }

    /**
     * gets the piu type from the model.
     * 
     * @param model
     *        the model
     * @return the piu type
     */
    private PIUType getPiuType(SCFDataModel model)
    {
        EMLogger.logMethodEntry();
        PIUType piuType = null;
        // null is returned when the model, its TRS data or its TRENEmo is missing; the missing
        // level is logged.
        if (null != model)
        {
            TRScmData trsCmData = model.getMyTRScmData();
            if (null != trsCmData)
            {
                TRENEmo treNeMo = trsCmData.getMyTRENEmo();
                if (null != treNeMo)
                {
                    piuType = treNeMo.getPiuType();
                }
                else
                {
                    EMLogger.logError("TreNeMo is null");
                }
            }
            else
            {
                EMLogger.logError("trsCmData is null");
            }
        }
        else
        {
            EMLogger.logError("SCF Model is null");
        }
        EMLogger.logMethodExit();
        return piuType;
    }

    /**
     * returns an array of Interface Ids provided the no of required interface ids.
     * 
     * @param noOFInterfaces
     *        the no o f interfaces
     * @return the all interface ids
     */
    public InterfaceIDType[] getAllInterfaceIds(int noOFInterfaces)
    {
        EMLogger.logMethodEntry();
        // IDs are 1-based. For 4 interfaces, slots 0 to 3 hold getTsc("1") to getTsc("4"). A count
        // of 0 gives an empty array.
        InterfaceIDType[] list = new InterfaceIDType[noOFInterfaces];
        int index = 1;
        while (index <= noOFInterfaces)
        {
            try
            {
                list[index - 1] = InterfaceIDType.getTsc("" + index);
            }
            catch (EMException eME)
            {
                // A value rejected by getTsc leaves a null slot rather than stopping the loop.
                EMLogger.logError("Invalid InterfaceIDType value " + index, eME);
            }
            index++;
        }
        EMLogger.logMethodExit();
        return list;
    }

    /**
     * gets the abis termination mo for the required operation type, null if not found or any parameters are null.
     * 
     * @param scfModel
     *        the scf model
     * @param operationType
     *        the operation type
     * @return the abis termination mo
     */
    protected AbisTerminationmo getAbisTerminationMO(final SCFDataModel scfModel,
            final MoAttributeTagOperationValueType operationType)
    {
        EMLogger.logMethodEntry();
        AbisTerminationmo toRet = null;
        // This takes the first termination whose operation attribute is identical to the requested
        // type. -1 means that no termination matched or that data was missing.
        int index = getIndexOfMOForTagOperationType(scfModel, operationType, false);
        if (index != -1)
        {
            toRet = (AbisTerminationmo) scfModel.getMyTRScmData().getMyAbisTerminationList().get(index);
        }
        EMLogger.logMethodExit();
        return toRet;
    }

    /**
     * gets the index of the MO for the required tag operation type.
     * 
     * @param scfModel
     *        the scf model
     * @param type
     *        the type
     * @param isForMapping
     *        the is for mapping
     * @return the index of mo for tag operation type
     */
    private int getIndexOfMOForTagOperationType(final SCFDataModel scfModel,
            final MoAttributeTagOperationValueType type, final boolean isForMapping)
    {
        EMLogger.logMethodEntry();
        int toRet = -1;
        if (scfModel == null || scfModel.getMyTRScmData() == null)
        {
            EMLogger.logError("null scf model or its TRS CM DATA is null");
        }
        else
        {
            ArrayList listOfMo = null;
            // isForMapping selects the mapping list; otherwise the termination list is used. Both
            // are read as Attribute to get at the operation attribute.
            if (isForMapping)
            {
                listOfMo = scfModel.getMyTRScmData().getMyAbisMappingList();
            }
            else
            {
                listOfMo = scfModel.getMyTRScmData().getMyAbisTerminationList();
            }
            if (listOfMo != null)

            {
                for (int index = 0; index < listOfMo.size(); index++)
                {
                    Attribute mo = (Attribute) listOfMo.get(index);
                    if (mo != null)
                    {
                        if (mo.getMyOperationAtrb() == type)
                        {
                            toRet = index;
                            break;
                        }
                    }
                    else
                    {
                        EMLogger.logInfo("null AbisMappingmo @ index " + index);
                    }
                }
            }
            else
            {
                EMLogger.logError("null Abis Mapping Mo List found");
            }
        }
        EMLogger.logMethodExit();
        return toRet;
    }

    /**
     * gets the Abis Mapping Mo for the required tag operation type, null if the not found or any parameter is null.
     * 
     * @param scfModel
     *        the scf model
     * @param operationType
     *        the operation type
     * @return the abis mapping mo
     */
    protected AbisMappingmo getAbisMappingMO(final SCFDataModel scfModel,
            final MoAttributeTagOperationValueType operationType)
    {
        EMLogger.logMethodEntry();
        AbisMappingmo toRet = null;
        // This takes the first mapping MO whose operation attribute matches, or null.
        int index = getIndexOfMOForTagOperationType(scfModel, operationType, true);
        if (index != -1)
        {
            toRet = (AbisMappingmo) scfModel.getMyTRScmData().getMyAbisMappingList().get(index);
        }
        EMLogger.logMethodExit();
        return toRet;
    }

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param syncMo
     * @param fallbackSyncMo
     * @return operation type required to perform on BTS with respect to Synchronizationmo data.
     */
    public abstract MoAttributeTagOperationValueType Compare(Synchronizationmo syncMo,
            Synchronizationmo fallbackSyncMo);

    /**
     * To compare the reference timeslot lists of two AbisTerminationmo.
     * 
     * @param abisMo
     * @param otherAbisMo
     * @return true if both reference timeslot lists are identical, otherwise false.
     */
    private boolean CompareRefList(final AbisTerminationmo abisMo, final AbisTerminationmo otherAbisMo)
    {
        ArrayList refItemList1 = abisMo.getMyReferenceTimeslotsList();
        ArrayList refItemList2 = otherAbisMo.getMyReferenceTimeslotsList();
        // A null reference list equals only another null list; a null on one side alone means the
        // lists differ.
        if (refItemList1 == null)
        {
            if (refItemList2 == null)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        if (refItemList2 == null)
        {
            return false;
        }
        int refItemList1Size = refItemList1.size();
        int refItemList2Size = refItemList2.size();

        if (refItemList1Size != refItemList2Size)
        {
            return false;
        }
        // This counts matching pairs across the whole cross product of the two lists. Equal sizes
        // plus a count equal to that size make the lists equal. For example, 4 items each with one
        // match apiece give 4.
        int objectChangedFlag = 0;
        for (int counter = 0; counter < refItemList1Size; counter++)
        {
            ReferenceTimeslotsItem srcItem = (ReferenceTimeslotsItem) refItemList1.get(counter);
            for (int innercounter = 0; innercounter < refItemList2Size; innercounter++)
            {
                ReferenceTimeslotsItem fallBackSrcItem = (ReferenceTimeslotsItem) refItemList2.get(innercounter);
                if (compareRefItem(srcItem, fallBackSrcItem))
                {
                    objectChangedFlag++;
                }
            }
        }
        if (objectChangedFlag == refItemList1Size)
        {
            return true;
        }
        return false;

    }

    /**
     * To compare the SyncSourceItem objects.
     * 
     * @param itemA
     * @param itemB
     * @return true if SyncSourceItem objects are identical, otherwise false.
     */
    protected boolean compareSyncSrcItem(final SyncSourcesItem itemA, final SyncSourcesItem itemB)
    {
        EMLogger.logMethodEntry();
        // If Synctype is TYPE_RX_CLOCK or TYPE_SYNC_E, we have to check for
        // fields myRecoveryAlgorithmType and myInterface.

        if ((itemA.getPriorityID() == itemB.getPriorityID()) && (itemA.getSyncType() == itemB.getSyncType()))
        {
            if ((itemA.getSyncType() == SynchType.TYPE_RX_CLOCK) || (itemA.getSyncType() == SynchType.TYPE_SYNC_E))
            {
                if ((itemA.getMyInterface() == itemB.getMyInterface())
                        && (itemA.getMyRecoveryAlgorithmType() == itemB.getMyRecoveryAlgorithmType()))
                {
                    EMLogger.logMethodExit();
                    return true;
                }
            }
            else
            {
                // For any other sync type, the interface and recovery algorithm are not compared,
                // so equal priority and type are enough.
                EMLogger.logMethodExit();
                return true;
            }
        }

        EMLogger.logMethodExit();
        return false;
    }

    /**
     * To compare the ReferenceTimeslotsItem objects.
     * 
     * @param itemA
     * @param itemB
     * @return true if ReferenceTimeslotsItem are identical, otherwise false.
     */
    private boolean compareRefItem(final ReferenceTimeslotsItem itemA, final ReferenceTimeslotsItem itemB)
    {
        // Reference items match only when extraSB, signal ID and BTS timeslot are all identical.
        if ((itemA.getExtraSB() == itemB.getExtraSB()) && (itemA.getRefSigId() == itemB.getRefSigId())
                && (itemA.getRefTSatBTS() == itemB.getRefTSatBTS()))
        {
            return true;
        }
        return false;
    }

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param treNeMo
     * @param fallbackTreNeMo
     * @return operation type required to perform on BTS with respect to TRENEmo.
     */
    public abstract MoAttributeTagOperationValueType Compare(TRENEmo treNeMo, TRENEmo fallbackTreNeMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param unitMo
     * @param fallbackUnitMo
     * @return operation type required to perform on BTS with respect to Unitmo.
     */
    public abstract MoAttributeTagOperationValueType Compare(Unitmo unitMo, Unitmo fallbackUnitMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param ethernetPortMo
     * @param fallbackEthernetPortMo
     * @return operation type required to perform on BTS with respect to EthernetPortmo.
     */
    public abstract MoAttributeTagOperationValueType Compare(EthernetPortmo ethernetPortMo,
            EthernetPortmo fallbackEthernetPortMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param ethernetPortMo
     *        the ethernet port mo
     * @param fallbackEthernetPortMo
     *        the fallback ethernet port mo
     * @return operation type required to perform on BTS with respect to EthernetPortmo in PAoPSN mode.
     */
    public abstract MoAttributeTagOperationValueType ComparePAoPSN(EthernetPortmo ethernetPortMo,
            EthernetPortmo fallbackEthernetPortMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place. operation type required to perform on BTS with respect to
     * PseudoWireConfigmo.
     * 
     * @param pseudoWireConfigMo
     * @param fallbackPseudoWireConfigMo
     * @return operation type required to perform on BTS with respect to PseudoWireConfigmo.
     */
    public abstract MoAttributeTagOperationValueType Compare(PseudoWireConfigmo pseudoWireConfigMo,
            PseudoWireConfigmo fallbackPseudoWireConfigMo);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place. operation type required to perform on BTS with respect to oamPrfMo.
     * 
     * @param oamPrfMo
     *        the oam prf mo
     * @param fallbackOamPrfMo
     *        the fallback oam prf mo
     * @return MoAttributeTagOperationValueType
     */
    public abstract MoAttributeTagOperationValueType compare(OAMPRFmo oamPrfMo, OAMPRFmo fallbackOamPrfMo);

    /**
     * To compare the InterfcaceSettingsItem objects.
     * 
     * @param ifItem
     * @param fallbackIfItem
     * @return true if InterfaceSettingItems are identical, otherwise false.
     */
    protected boolean compareInterfaceItem(final PlatformInterfaceSettingsItem ifItem,
            final PlatformInterfaceSettingsItem fallbackIfItem)
    {
        EMLogger.logMethodEntry();
        // Interface name and TS0 fixed bits must be non-null on the current item. A null value
        // there makes the items unequal even when the fallback value is also null.
        if ((ifItem.getInterfaceID() == fallbackIfItem.getInterfaceID())
                && (ifItem.getInterfaceType() == fallbackIfItem.getInterfaceType())
                && (ifItem.getInterfaceInUse() == fallbackIfItem.getInterfaceInUse())
                && (ifItem.getInterfaceName() != null)
                && (ifItem.getInterfaceName().equals(fallbackIfItem.getInterfaceName()))
                && (ifItem.getInterfaceCRCUsage() == fallbackIfItem.getInterfaceCRCUsage())
                && (ifItem.getInterfaceTS0FixedBits() != null)
                && (ifItem.getInterfaceTS0FixedBits().equals(fallbackIfItem.getInterfaceTS0FixedBits()))
                && (ifItem.getInterfaceT1FramingFormat() == fallbackIfItem.getInterfaceT1FramingFormat())
                && (ifItem.getInterfaceT1LineCode() == fallbackIfItem.getInterfaceT1LineCode())
                && (ifItem.getInterfaceT1FramingFormat() == fallbackIfItem.getInterfaceT1FramingFormat())
                && (ifItem.getInterfaceT1LIFType() == fallbackIfItem.getInterfaceT1LIFType())
                && (ifItem.getInterfaceT1LineBuildOut() == fallbackIfItem.getInterfaceT1LineBuildOut())
                && (ifItem.getInterfaceT1LineLength() == fallbackIfItem.getInterfaceT1LineLength()))
        {
            EMLogger.logMethodExit();
            return true;
        }
        else
        {
            EMLogger.logMethodExit();
            return false;
        }

    }

    /**
     * To compare the PSNTunnelConfigItems objects.
     * 
     * @param psnTunnelConfigItem
     *        the PSN tunnel config item
     * @param fallbackfallPSNTunnelConfigItem
     *        the PSN tunnel config item
     * @return true if PSNTunnelConfigItems are identical, otherwise false.
     */
    protected boolean comparePSNTunnelConfigItems(final PSNTunnelConfigItem psnTunnelConfigItem,
            final PSNTunnelConfigItem fallbackfallPSNTunnelConfigItem)
    {
        EMLogger.logMethodEntry();
        // Compare each and every field, if any change, return false.
        if ((psnTunnelConfigItem.getPSNTunnelId() == fallbackfallPSNTunnelConfigItem.getPSNTunnelId())
                && !(compareCurrentValueWithFallBackValueForStringType(psnTunnelConfigItem.getLocalIPAddress(),
                        fallbackfallPSNTunnelConfigItem.getLocalIPAddress()))
                && !(compareCurrentValueWithFallBackValueForStringType(psnTunnelConfigItem.getRemoteIPAddress(),
                        fallbackfallPSNTunnelConfigItem.getRemoteIPAddress()))
                && !(compareCurrentValueWithFallBackValueForStringType(psnTunnelConfigItem.getGatewayIpAddress(),
                        fallbackfallPSNTunnelConfigItem.getGatewayIpAddress()))
                && !(compareCurrentValueWithFallBackValueForStringType(psnTunnelConfigItem.getTypeOfService(),
                        fallbackfallPSNTunnelConfigItem.getTypeOfService()))
                && psnTunnelConfigItem.getSubnetMask() == fallbackfallPSNTunnelConfigItem.getSubnetMask()
                && psnTunnelConfigItem.getVlanInUse() == fallbackfallPSNTunnelConfigItem.getVlanInUse()
                && psnTunnelConfigItem.getVlanPriorityValue() == fallbackfallPSNTunnelConfigItem
                        .getVlanPriorityValue()
                && psnTunnelConfigItem.getVlanID() == fallbackfallPSNTunnelConfigItem.getVlanID())
        {

            EMLogger.logMethodExit();
            return true;
        }
        else
        {
            EMLogger.logMethodExit();
            return false;
        }
    }

    /**
     * Compares the attributes of current PWSettingsItem with the fall back PWSettingsItem.
     * 
     * @param pwSettingsItempresent
     *        the pw settings itempresent
     * @param fallbackPWSettings
     *        the fallback pw settings
     * @return true, if successful
     */
    protected boolean comparePWSettingsItem(final PWSettingsItem pwSettingsItempresent,
            final PWSettingsItem fallbackPWSettings)
    {
        EMLogger.logMethodEntry();
        boolean returnComparedValue = true;
        // No negation here because the helper returns true when the timeslot maps differ. Any
        // single differing field makes the result false.
        if ((pwSettingsItempresent.getPwID() != fallbackPWSettings.getPwID())
                || (pwSettingsItempresent.getPWTunnelId() != fallbackPWSettings.getPWTunnelId())
                || (pwSettingsItempresent.getRemoteUDPPort() != fallbackPWSettings.getRemoteUDPPort())
                || (pwSettingsItempresent.getTDMFramesPerPWPacket() != fallbackPWSettings.getTDMFramesPerPWPacket())
                || compareCurrentValueWithFallBackValueForStringType(pwSettingsItempresent.getPwToE1TimeslotMap(),
                        fallbackPWSettings.getPwToE1TimeslotMap())
                || (pwSettingsItempresent.getLocalUDPPort() != fallbackPWSettings.getLocalUDPPort())
                || (pwSettingsItempresent.getPwInUse() != fallbackPWSettings.getPwInUse())
                || (pwSettingsItempresent.getJitterbufferSize() != fallbackPWSettings.getJitterbufferSize())
                || (pwSettingsItempresent.getRemoteUDPPort() != fallbackPWSettings.getRemoteUDPPort()))
        {
            EMLogger.logMethodExit();
            returnComparedValue = false;
        }
        EMLogger.logMethodExit();
        return returnComparedValue;
    }

    /**
     * Compare port interface settings item.
     * 
     * @param portInterfaceSettings
     *        the port interface settings
     * @param fallbackPortInterfaceSettings
     *        the fallback port interface settings
     * @return true, if successful
     */
    protected boolean comparePortInterfaceSettingsItem(final PortInterfaceSettingsItemList portInterfaceSettings,
            final PortInterfaceSettingsItemList fallbackPortInterfaceSettings)
    {
        EMLogger.logMethodEntry();
        boolean returnComparedValue = true;
        if (portInterfaceSettings.getPortID() != fallbackPortInterfaceSettings.getPortID()
                || portInterfaceSettings.getPortInUse() != fallbackPortInterfaceSettings.getPortInUse()
                || portInterfaceSettings.getDestinationIngressPort() != fallbackPortInterfaceSettings
                        .getDestinationIngressPort()
                || portInterfaceSettings.getDestinationEgressPort() != fallbackPortInterfaceSettings
                        .getDestinationEgressPort())
        {
            EMLogger.logMethodExit();
            returnComparedValue = false;
        }
        EMLogger.logMethodExit();
        return returnComparedValue;
    }

    /**
     * Compare port interface settings item PAoP sn.
     * 
     * @param portInterfaceSettings
     *        the port interface settings
     * @param fallbackPortInterfaceSettings
     *        the fallback port interface settings
     * @return true, if successful
     */
    protected boolean comparePortInterfaceSettingsItemPAoPSN(
            final PortInterfaceSettingsItemList portInterfaceSettings,
            final PortInterfaceSettingsItemList fallbackPortInterfaceSettings)
    {
        EMLogger.logMethodEntry();
        boolean returnComparedValue = true;
        // The four base port fields must match before anything else is looked at; otherwise the
        // result is false.
        if ((portInterfaceSettings.getPortID() == fallbackPortInterfaceSettings.getPortID())
                && (portInterfaceSettings.getPortInUse() == fallbackPortInterfaceSettings.getPortInUse())
                && (portInterfaceSettings.getDestinationIngressPort() == fallbackPortInterfaceSettings
                        .getDestinationIngressPort())
                && (portInterfaceSettings.getDestinationEgressPort() == fallbackPortInterfaceSettings
                        .getDestinationEgressPort()))
        {
            // skiping the validation for pwe port
            if (!portInterfaceSettings.getPortID().equals(PortIDType.Port_PWE))
            {
                // The current port role must be non-null because equals is called on it. Ingress
                // policing and auto negotiation are compared only when both sides have a value, so
                // a value present on one side only is not a difference.
                if (!portInterfaceSettings.getPortRole().equals(fallbackPortInterfaceSettings.getPortRole())
                        || ((null != portInterfaceSettings.getPortIngressPolicing())
                                && (null != fallbackPortInterfaceSettings.getPortIngressPolicing())
                                && !portInterfaceSettings.getPortIngressPolicing().equals(
                                        fallbackPortInterfaceSettings.getPortIngressPolicing()))
                        || ((null != portInterfaceSettings.getEthernetAutoNegotiation())
                                && (null != fallbackPortInterfaceSettings.getEthernetAutoNegotiation())
                                && !portInterfaceSettings.getEthernetAutoNegotiation().equals(
                                        fallbackPortInterfaceSettings.getEthernetAutoNegotiation())))
                {
                    EMLogger.logMethodExit();
                    return false;
                }
                // Egress policing and MAC address are compared only when both sides are set.
                // Clearing or newly setting either of them does not fail the match.
                if (((null != portInterfaceSettings.getPortEgressPolicing())
                        && (null != fallbackPortInterfaceSettings.getPortEgressPolicing())
                        && !portInterfaceSettings.getPortEgressPolicing().equals(
                                fallbackPortInterfaceSettings.getPortEgressPolicing()))
                        || ((null != portInterfaceSettings.getPortMacAddress())
                                && (null != fallbackPortInterfaceSettings.getPortMacAddress())
                                && !portInterfaceSettings.getPortMacAddress().equals(
                                        fallbackPortInterfaceSettings.getPortMacAddress()))
                        || ((null != portInterfaceSettings.getPortMacAddress())
                                && (null != fallbackPortInterfaceSettings.getPortMacAddress())
                                && !portInterfaceSettings.getPortMacAddress().equals(
                                        fallbackPortInterfaceSettings.getPortMacAddress())))
                {
                    return false;
                }
            }
            // In case of ethernet port FE1 and FE2 - port link speed and port clock selection mode
            // should not be modified
            if (((portInterfaceSettings.getPortID() != PortIDType.Port_FE1)
                    && (portInterfaceSettings.getPortID() != PortIDType.Port_FE2))
                    || ((portInterfaceSettings.getPortLinkSpeed() == fallbackPortInterfaceSettings.getPortLinkSpeed())
                            && ((null == portInterfaceSettings.getPortClockSelectionMode())
                                    || (null == fallbackPortInterfaceSettings.getPortClockSelectionMode())
                                    || portInterfaceSettings.getPortClockSelectionMode().equals(
                                            fallbackPortInterfaceSettings.getPortClockSelectionMode()))))
            {
                // Ports other than FE1 and FE2 pass here unconditionally. For FE1 and FE2, link
                // speed must be equal, and clock selection mode is compared only when both sides
                // have one.
                EMLogger.logMethodExit();
                return returnComparedValue;
            }
            // This return is reached only for FE1 or FE2 when link speed or a set clock selection
            // mode differs.
            return false;
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Compare current value with fall back value for string type.
     * 
     * @param currentValue
     *        the current value
     * @param fallBackValue
     *        the fall back value
     * @return true if the values differ (ignoring case), false if both are null or equal
     */
    private boolean compareCurrentValueWithFallBackValueForStringType(final String currentValue,
            final String fallBackValue)
    {
        EMLogger.logMethodEntry();
        // This returns true when the values differ, which is the reverse of the item comparators.
        // null/null gives false, "x"/"X" gives false, and "x"/null or null/"x" gives true.
        boolean returnComparedValue = true;
        if ((null == currentValue) && (null == fallBackValue))
        {
            returnComparedValue = false;
        }
        else if ((null != currentValue) && (null != fallBackValue))
        {
            // Case-insensitive: "abc" and "ABC" count as equal.
            returnComparedValue = !currentValue.equalsIgnoreCase(fallBackValue);
        }
        EMLogger.logMethodExit();
        return returnComparedValue;
    }

    /**
     * This method will find the Portid config for all the ethernet interface and check if all item are out of use.
     * 
     * @param scfDataModel
     *        Current SCF Data Model
     * @return boolean value signifying if all the ethernet interfaces going out of use.
     */
    public boolean isAllEthernetInterfaceOutOfUse(SCFDataModel scfDataModel)
    {
        EMLogger.logMethodEntry();
        // With no ethernet port data at all, or an empty list, the result is true because no port
        // is in use.
        boolean result = true;
        ArrayList<PortInterfaceSettingsItemList> itemList = getPortInterfaceSettingsItemList(scfDataModel);
        if (itemList != null)
        {
            for (PortInterfaceSettingsItemList portInterfaceItem : itemList)
            {
                if (portInterfaceItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES)
                {
                    result = false;
                    break;
                }
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * This method finds whether any ethernet interfaces are carrying pseudowire tunnel, these interfaces will be
     * checked for out of use status.
     * 
     * @param pseudowireTunnel
     * @param scfDataModel
     * @return boolean value signifying if the ethernet interfaces carrying pseudowire tunnel are going out of use
     */
    public boolean isEthernetInterfaceCarryingPseudowireTunnelOutOfUse(
            final TunnelLocationImmutableInterface pseudowireTunnel, final SCFDataModel scfDataModel)
    {
        EMLogger.logMethodEntry();
        boolean result = true;
        // Without a detected tunnel this check does not apply and gives false.
        if (!pseudowireTunnel.isTunnelDetected())
        {
            result = false;
        }
        else
        {
            ArrayList<PortInterfaceSettingsItemList> itemList = getPortInterfaceSettingsItemList(scfDataModel);
            if (itemList != null)
            {
                for (PortInterfaceSettingsItemList portInterfaceItem : itemList)
                {
                    // getTunnelDetection() is matched against port IDs. Only the first item with
                    // that port is examined; if none has it, the result stays true.
                    if (portInterfaceItem.getPortID() == pseudowireTunnel.getTunnelDetection())
                    {
                        if (portInterfaceItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES)
                        {
                            result = false;
                        }
                        break;
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * This method finds whether any of the ethernet interface is out of use when oBTS is not carrying pseudowire
     * tunnel, this is because if oBTS is not carrying pseudowire tunnel then all active ethernet interfaces cannot go
     * out of use.
     * 
     * @param pseudowireTunnel
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return boolean value signifying if the ethernet interface is going out of use and fallback model is not having
     *         pseudowire tunnel.
     */
    public boolean isAnyEthernetInterfaceOutOfUseWhenPseudowireTunnelNotDetected(
            final TunnelLocationImmutableInterface pseudowireTunnel, final SCFDataModel scfDataModel,
            final SCFDataModel fallbackSCFDataModel)
    {
        EMLogger.logMethodEntry();
        boolean result = false;
        // This check applies only when no tunnel is detected. A port in use in the fallback model
        // and not in use now makes it true.
        if (!pseudowireTunnel.isTunnelDetected())
        {
            ArrayList<PortInterfaceSettingsItemList> fallbackItemList =
                    getPortInterfaceSettingsItemList(fallbackSCFDataModel);
            if (fallbackItemList != null)
            {
                for (PortInterfaceSettingsItemList fallBackItem : fallbackItemList)
                {
                    if (fallBackItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES)
                    {
                        // A port absent from the current model reads as not in use, so removing a
                        // port is also reported.
                        InterfaceUsageType inUse = getPortInterfaceUsage(scfDataModel, fallBackItem.getPortID());
                        if (inUse == InterfaceUsageType.INTERFACE_USAGE_NO)
                        {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * To check ethernet interface carrying pseudowire tunnel is no more Monitoring Destination
     * when oBTS is carrying pseudowire.
     * 
     * @param pseudowireTunnel
     *        the pseudowire tunnel
     * @param scfDataModel
     *        the scf data model
     * @return true when ethernet interface carrying pseudowire tunnel is no more Monitoring Destination otherwise false
     */
    public boolean isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest(final TunnelLocationImmutableInterface pseudowireTunnel, final SCFDataModel scfDataModel)
    {
        EMLogger.logMethodEntry();
        boolean result = false;
        if (pseudowireTunnel.isTunnelDetected())
        {
            ArrayList<PortInterfaceSettingsItemList> itemList = getPortInterfaceSettingsItemList(scfDataModel);
            if (itemList != null)
            {
                for (PortInterfaceSettingsItemList portInterfaceItem : itemList)
                {
                    final PortIDType pseudowireTunnelPort = pseudowireTunnel.getTunnelDetection();
                    // This is true when any port has the tunnel port as its ingress or egress
                    // destination.
                    if ((pseudowireTunnelPort == portInterfaceItem.getDestinationIngressPort())
                            || (pseudowireTunnelPort == portInterfaceItem.getDestinationEgressPort()))
                    {
                        result = true;
                        break;
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Function gets the port inferface setting item list
     * 
     * @param scfDataModel
     * @return port inferface setting item list
     */
    private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList(SCFDataModel scfDataModel)
    {
        EMLogger.logMethodEntry();
        ArrayList<PortInterfaceSettingsItemList> itemList = null;
        // null is returned when the model, its TRS data or its ethernet port MO is missing;
        // callers skip the loop on null.
        if (scfDataModel != null)
        {
            TRScmData trsCMData = scfDataModel.getMyTRScmData();
            if (trsCMData != null)
            {
                EthernetPortmo ethernetPortmo = trsCMData.getMyEthernetPortmo();
                if (ethernetPortmo != null)
                {
                    itemList = ethernetPortmo.getPortInterfaceSettingsItemList();
                }
            }
        }
        EMLogger.logMethodExit();
        return itemList;
    }

    /**
     * Function check whether Port In use for particular port or not
     * 
     * @param scfDataModel
     * @param portId
     * @return port in use status
     */
    private InterfaceUsageType getPortInterfaceUsage(SCFDataModel scfDataModel, PortIDType portId)
    {
        EMLogger.logMethodEntry();
        // A port that is not listed reads as not in use. The loop has no break, so the last
        // matching item wins.
        InterfaceUsageType interfaceInUse = InterfaceUsageType.INTERFACE_USAGE_NO;
        ArrayList<PortInterfaceSettingsItemList> itemList = getPortInterfaceSettingsItemList(scfDataModel);
        if (itemList != null)
        {
            for (PortInterfaceSettingsItemList item : itemList)
            {
                if (item.getPortID() == portId)
                {
                    interfaceInUse = item.getPortInUse();
                }
            }
        }
        EMLogger.logMethodExit();
        return interfaceInUse;
    }

    /**
     * Checks whether the external antenna diversity usage has changed.
     * 
     * @param erxAmo
     * @param fallbackErxAmo
     * @return true if external antenna diversity usage of the ErxAmo has changed.
     */
    public abstract boolean isExtAntDivUsedChanged(ERxAmo erxAmo, ERxAmo fallbackErxAmo);

    /**
     * Checks whether the external antenna diversity usage has changed.
     * 
     * @param ecxAmo
     * @param fallbackEcxAmo
     * @return true if external antenna diversity usage of the EcxAmo has changed.
     */
    public abstract boolean isExtAntDivUsedChanged(ECxAmo ecxAmo, ECxAmo fallbackEcxAmo);

    /**
     * This method compares the shared status of all the configured RMODs between the SCF Data Model and Fallback SCF
     * Data Model.
     * 
     * @param scfDataModel
     *        - SCF Data Model.
     * @param fallbackSCFDataModel
     *        - Fall back SCF Data Model.
     * @return true if shared status changed for any configured RMODs else false.
     */
    public abstract boolean hasSharedStatusOfRmodChanged(final SCFDataModel scfDataModel,
            final SCFDataModel fallbackSCFDataModel);

    /**
     * This method compares the climate profile of all rmo configured between eNodeB recommissioning request and last
     * stable configuration.
     * 
     * @param scfDataModel
     *        - Current data model.
     * @param fallbackSCFDataModel
     *        - Fall back data model
     * @return true if climate profile changed across any of 3Rat FRMs else false.
     */
    public abstract boolean isFRMClimateControlProfileChanged(SCFDataModel scfDataModel,
            SCFDataModel fallbackSCFDataModel);

    /**
     * This method gets the list of rmo id that are suffering changes in shared state among any of the 3 RAT configured
     * in the SCF Data Model of the eNodeB.
     * 
     * @return list of frm id that are suffering changes in shared state among any of the 3 RAT.
     */
    abstract public ArrayList<String> getSharedStatusChangedFRMIdList();

    /**
     * This method gets the list of rmo id that are suffering changes in climate profile among any of the 3 RAT
     * configured.
     * 
     * @return list of frm id that are suffering changes in shared state among any of the 3 RAT.
     */
    abstract public ArrayList<String> getClimateProfileChangedFRMIdList();

    /**
     * Function to determine whether ANTL is deleted or not. It will do this by comparing ALDs in current model and in
     * fall back model. If more than one Antl was removed in a single transaction, then this method will return true,
     * even if one antl has suffered deletion.
     * 
     * @param scfDataModel
     *        - Current SCF Data Model
     * @param fallbackSCFDataModel
     *        - Fall Back SCF Data Model
     * @return true if antl count not equal and atleast one entry present in fall back scf data model not present in
     *         current scf data model, else in all other cases returns false
     */
    public abstract boolean isAntlDeleted(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * Comparing RMODs in current and fall back Data Model. Will check by iterating through all RMODs in current model
     * and ensuring them to be present in fall back model. If net Antl item, then method returns true, else in all cases
     * false is returned.
     * 
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return true if any rmod of antl is not present in fall back model, else returns false.
     */
    public abstract boolean isRmodDeleted(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * Comparing ALDs in current and fall back Data Model. Will check by iterating through all ALDs in current model and
     * ensuring them to be present in fall back model. This has to be checked because when one antenna is getting
     * removed from lsect and added to another lsect.
     * 
     * Then, we may not be able to know the deletion of antenna straight away from scanning through Antennamo list, as
     * no antenna to be deleted will be present in antennamos in current data model.
     * 
     * NOTE: One assumption taken in this test is that, antenna will not be added to the system when it is already
     * operational in one of the Lsects. And antenna count is not done because it will reduce functionality to that
     * extent, like again moving antenna from one to another lsect. So better to verify from ALDs between antlmos.
     * 
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return true if any of the ALDEvent List in current model has got an ALD item that is not present in fallback
     *         model's Lsect ALDEvent List. In all other cases returns false.
     */
    public abstract boolean isAntlRemovedFromLSect(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This method provides a list of antl items which are disappearing across a recommissioning request.
     * 
     * @param scfDataModel
     *        - Current Scf Data Model
     * @param fallbackSCFDataModel
     *        - Fall Back SCF Data Model
     * @return ArrayList of ANTLMo that are going to go next in the recommissioning request.
     */
    abstract public ArrayList<ANTLmo> getRemovedAntlList(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * Function will search for whether input fallbackAntl Mo is present in current model or not. It will do this by
     * comparing ALDs of both the antlmos. If ALDs are same in both set of antlmos, then it will return true, else false.
     * 
     * @param fallbackAntlMo
     * @param scfDataModel
     * @return true if a mo equal to input fallback antl mo is present in current model, else returns false.
     */
    public abstract boolean isSameAntl(ANTLmo antlMo, ANTLmo fallbackAntlMo, SCFDataModel scfDataModel,
            SCFDataModel fallbackSCFDataModel);

    /**
     * Compare of the attributes and decide what update operation should be set or performed.For Ex:- When All
     * Attributes are modified, update takes place.
     * 
     * @param sctpMo
     *        the sctp mo
     * @param fallbackSctpMo
     *        the fallback sctp mo
     * @return operation type required to perform on BTS with respect to SCTPmo.
     */
    public abstract MoAttributeTagOperationValueType Compare(SCTPmo sctpMo, SCTPmo fallbackSctpMo);

    /**
     * Compare the SSE Plane related attribute and decide what update operation should be set or performed.
     * 
     * @param ssePlaneMo
     *        the sse plane mo
     * @param fallbackSsePlaneMo
     *        the fallback sse plane mo
     * @return operation type required to perform on BTS with respect to ssePlaneMo
     */
    public abstract MoAttributeTagOperationValueType Compare(SSEPlaneMO ssePlaneMo, SSEPlaneMO fallbackSsePlaneMo);

    /**
     * Function to check if there is change in CALL_DIVERSITY_AND_COMP_CELL_FEATURE. Function checks whether
     * SPTR_ENABLED is enabled on BTS and fallback BTS. 1st list contains value to which CALL_DIVERSITY_AND_COMP_CELL
     * feature is to get updated 2nd list contains value to which CALL_DIVERSITY_AND_COMP_CELL feature is getting
     * updated Condition is written to identify whether given CALL_DIVERSITY_AND_COMP_CELL feature is getting enabled
     * for the BTS or Not If SPTR is changed from disabled to enabled in SCF model i.e. eNodeB will not be doing it
     * internally and BTS needs to be in WO BTS State Hence, manual commissioning need to be performed to enable
     * SPTR_ENABLED internal feature
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return user selection of CALL_DIVERSITY_AND_COMP_CELL_FEATURE is enabled in SCFModel and disabled in fall back
     *         Model
     */
    public abstract boolean isCompositeCellEnable(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This will check the following: if the current data model contains the new RADIO MASTER (FRM) which is shared by
     * more than one TRX. Then the TRX from current data model must have the same FRM for all the TRXs in its subRack.
     * 
     * @param scfDataModel
     *        - current SCF Data Model
     * @param fallbackSCFDataModel
     *        - previous SCF Data Model
     * @return - true - in case the opposite statement is true. false - otherwise.
     */
    public abstract boolean IsRMODAddedRule(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function will check whether there is a change in SPTR_ENABLED_ CALL_DIVERSITY_AND_COMP_CELL Model or not.
     * "Condition: One FRM should be connected to only one TRX"
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if there is no change in COMPOSITE_CELL_ENABLE
     */
    public abstract boolean isCompositeCellChangeRule(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function will check whether LSECT tag operation is DELETE or not
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if tag operation is delete
     */
    public abstract boolean isLsectDeleted(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function checks whether MCPA Power is changed or not. If MCPA Power is changed true is returned else false
     * is returned.
     * 
     * @param scfDataModel
     *        the scf data model
     * @param fallbackSCFDataModel
     *        the fallback scf data model
     * @return if MCPAPower is changed true is returned else false
     */
    public abstract boolean isMCPAPowerChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * Checks whether ToP phase synchronization is in the priority list of the first synchronization MO of the current
     * model.
     * 
     * @param mySCFDataModel
     *        current SCF DataModel
     * @param myFallBackSCFDataModel
     *        last SCF DataModel
     * @return - true if ToP phase is in the priority list of the current model
     */
    private boolean doIfFail(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
    {
        if (mySCFDataModel != null && mySCFDataModel.getSYNCList() != null
                && mySCFDataModel.getSYNCList().get(0) != null
                && ((Synchronizationmo) mySCFDataModel.getSYNCList().get(0)).getSyncSourceItemList() != null)
        {
            boolean usb1 = ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(
                    ((Synchronizationmo) mySCFDataModel.getSYNCList().get(0)).getSyncSourceItemList());
            if (usb1)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Function determines whether toPPhase is changed or not
     * 
     * @param mySCFDataModel
     *        - current SCF Data Model
     * @param myFallBackSCFDataModel
     *        - previous SCF Data model
     * @return - true if top phase is changed
     */
    public boolean isTopPhaseChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
    {
        boolean bResult = false;

        // Branch order matters. A missing fallback model defers to the current model. An empty or
        // missing fallback SYNC list is never a change. Only a fully populated fallback entry
        // leads to a two-sided comparison.
        if (myFallBackSCFDataModel == null)
        {
            bResult = doIfFail(mySCFDataModel, myFallBackSCFDataModel);
        }
        else if (myFallBackSCFDataModel.getSYNCList() == null || myFallBackSCFDataModel.getSYNCList().isEmpty())
        {
            bResult = false; // Not Cosidered as change as no fall back.
        }
        else if (myFallBackSCFDataModel.getSYNCList().get(0) == null)
        {
            // A null first entry in the fallback SYNC list is treated like a missing fallback
            // model: only the current model's ToP phase presence decides.
            bResult = doIfFail(mySCFDataModel, myFallBackSCFDataModel);
        }
        else if (((Synchronizationmo) myFallBackSCFDataModel.getSYNCList().get(0)).getSyncSourceItemList() == null)
        {
            // A fallback first entry without a source list is likewise treated as having no
            // baseline.
            bResult = doIfFail(mySCFDataModel, myFallBackSCFDataModel);
        }
        else if (mySCFDataModel != null && mySCFDataModel.getSYNCList() != null
                && !mySCFDataModel.getSYNCList().isEmpty()
                && mySCFDataModel.getSYNCList().get(0) != null)
        {
            // Both models have a first synchronization MO here. The result is true only when ToP
            // phase presence differs between them. For example, current has it and fallback does
            // not gives true; both have it gives false; neither has it gives false.
            boolean a = ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(
                    ((Synchronizationmo) mySCFDataModel.getSYNCList().get(0)).getSyncSourceItemList());
            boolean b = ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(
                    ((Synchronizationmo) myFallBackSCFDataModel.getSYNCList().get(0)).getSyncSourceItemList());
            bResult = (a != b) ? true : false;
        }
        else
        {
            // This branch is reached when the current model, its SYNC list or its first entry is
            // missing while the fallback has a source list. The result follows the fallback alone,
            // so losing a ToP phase source counts as a change.
            bResult = ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(
                    ((Synchronizationmo) myFallBackSCFDataModel.getSYNCList().get(0)).getSyncSourceItemList());
        }

        return bResult;

    }
    
    /**
     * Method that will return true if there is difference between newSCFDataModel and FallbackSCFData model for IPSec.
     * IF there is no previous data for IPsec and IPce mode present in the SCF, then it has to return false.
     * 
     * @param myScfDataModel
     *        - New Data Model
     * @param myFallbackSCFDataModel
     *        - Fall back data Model.
     * @return true or false based on the above condition.
     */
    public boolean isIpSecModeChanged(final SCFDataModel myScfDataModel, final SCFDataModel myFallbackSCFDataModel)
    {
        EMLogger.logMethodEntry();
        boolean result = false;
        // IPsec mode is compared only when the fallback has global IPsec state "true", ignoring
        // case. Otherwise the result is false.
        if (null != myFallbackSCFDataModel && null != myFallbackSCFDataModel.getMyTRScmData()
                && null != myFallbackSCFDataModel.getMyTRScmData().getMyIPSecurityMo()
                && "true".equalsIgnoreCase(myFallbackSCFDataModel.getMyTRScmData().getMyIPSecurityMo()
                        .getGlobalIpSecState()))
        {

            // The current model must also have state "true" and a non-null mode. Turning IPsec on
            // or off is therefore not reported here.
            if (null != myScfDataModel && null != myScfDataModel.getMyTRScmData()
                    && null != myScfDataModel.getMyTRScmData().getMyIPSecurityMo()
                    && null != myScfDataModel.getMyTRScmData().getMyIPSecurityMo().getMyIpSecMode()
                    && "true".equalsIgnoreCase(myScfDataModel.getMyTRScmData().getMyIPSecurityMo().getGlobalIpSecState()))
            {
                String ipSecModeFallback =
                        myFallbackSCFDataModel.getMyTRScmData().getMyIPSecurityMo().getMyIpSecMode();
                String ipSecModeNew = myScfDataModel.getMyTRScmData().getMyIPSecurityMo().getMyIpSecMode();
                // The modes are compared ignoring case. A null fallback mode makes
                // equalsIgnoreCase return false, so the result is true.
                result = !ipSecModeNew.equalsIgnoreCase(ipSecModeFallback);
            }
        }
        EMLogger.logMethodExit();
        return result;
    }
    
    /**
     * This Method will identify the change in cell temporary master.
     * @param scfDataModel - Current Data Model
     * @param fallbackSCFDataModel - Last Known Data model
     * @return true, if temporary master is changed otherwise false
     */
    public abstract boolean isTempSynMasterChangedRule(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);
    
    /**
     * Method that will validate the 3RAT state change to
     * identify whether recommissioing is needed or not.
     * Need of recommissioning is valid only if the rat mode is set as 2G mode
     * @param scfDataModel - Current Data Model
     * @param fallbackSCFDataModel - Last Known Data model
     * @return true if recommissioing is qualified, false otherwise.
     */
    public abstract boolean isRecommissioningNeededFor3RATStateChange(SCFDataModel scfDataModel,
            SCFDataModel fallbackSCFDataModel);
    
    /** This method is to check whether phase synchronization is enabled after reconfiguring for both Cascade Cabling and
     * HUB cabling. return: true if phase synchronization is turned ON, return false in other case
     * 
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return true if synchronization is turned ON else return false
     */
    public abstract boolean isSyncHubPropertyChangedRule(SCFDataModel scfDataModel,
            SCFDataModel fallbackSCFDataModel);
    
    /**
     * This function will check whether protectingLinkId changed or not from SCF Model.
     * 
     * Condition: ProtectingLinkID should not be modified Returns true if ProtectingLinkId changed otherwise returns
     * false
     * 
     * @param scfDataModel
     * @param fallbackSCFDataModel
     * @return true if ProtectingLinkId changed otherwise returns false
     */
    public abstract boolean isProtectingLinkIDChanged(SCFDataModel scfDataModel,
            SCFDataModel fallbackSCFDataModel);

    /**
     * Method returnes True if "enabling lean GSM configuration at eNB has to be done through the reconfiguration of BTS.
     * 
     * @param scfDataModel
     *        - current SCF Model
     * @param fallbackSCFDataModel
     *        - last SCF Model
     * @return true if Lean GSM Configuration is enabling high power to low power
     */
    public abstract boolean isLeanGSMChangeRule(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function gives that "Lean GSM functionality provides an option to split GSM transceivers into high power and
     * low power to handle the 900 MHz RAT on smaller subset of TRX's. This functionality is enabled by re-configuring.
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return - true if Lean GSM functionality provides an option to split GSM transceivers into high power and low
     *         power to handle the 900 MHz RAT on smaller subset of TRX's. This functionality is enabled by
     *         re-configuring
     */
    public abstract boolean isLeanGSMEnabled(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * This function gives that eNodeB shall not accept the following type of changes for the frequencies: 1.Adding any
     * operator or operator range 2.Adding or modifying any frequency range 3.Adding any frequency non compliant to
     * return: false if eNodeB shall not accept the following type of changes for the frequencies: 1.Adding any operator
     * or operator range 2.Adding or modifying any frequency range 3.Adding any frequency always returns false
     * 
     * @param scfDataModel
     *        - current SCF Model
     * @param fallbackSCFDataModel
     *        - last SCF Model
     * @return true if any change for the frequencies is valid
     */
    public abstract boolean isBeamListModifiedRule(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * Function to validate whether the change in the flag "SymmRfAllocEnabled" should return true or false. The Symm
     * RF Algo/feature . New SCF can only be accepted if the SCF model information has Symm RF related parameters for
     * BTS model like 1X2/2X2/3X3/.
     * 
     * @param scfDataModel
     *        - current SCF Model
     * @param fallbackSCFDataModel
     *        - last SCF Model
     * @return true if any change for the frequencies is valid
     */
    public abstract boolean isSymmRfAllocEnabledChangedRule(SCFDataModel scfDataModel,
            SCFDataModel fallbackSCFDataModel);

    /**
     * Function to validate whether change in TrxUsageList or not. validation fail and SCF accepted only if TRX usage
     * list is modifiable in existing network state.
     * 
     * @param scfDataModel
     *        - current SCF Model
     * @param fallbackSCFDataModel
     *        - last SCF Model
     * @return Return true if we accept this change. If the change is not accepted false is returned. Null is returned
     *         if it is a CRE MO.
     */
    public abstract boolean isTrxUsageListModified(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel);

    /**
     * Function to determine whether CablePropagationDalay has got changed or not. Will return true if it is different
     * in both models; returns false if either of the models or its Btsne Mo is null.
     * 
     * @param mySCFDataModel
     * @param myFallBackSCFDataModel
     * @return true if Delay Value is different in both Scf Data Model's Btsne Mo.
     */
    public boolean isCablePropagationDelayChangedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
    {
        boolean result = false;
        // A missing model or BTSNE on either side gives false. This differs from the sync checks,
        // which treat a missing baseline as a change.
        if (null != mySCFDataModel && null != myFallBackSCFDataModel)
        {
            if (null != myFallBackSCFDataModel.getBTSNE() && mySCFDataModel.getBTSNE() != null)
            {
                // The two delays are compared with !=.
                result = (myFallBackSCFDataModel.getBTSNE().getCablePropagationDelay() != mySCFDataModel.getBTSNE()
                        .getCablePropagationDelay());
            }
        }
        return result;
    }
    
    /**
     * Function to validate the NW resiliency. If enabling or disabling network resiliency property (through OMU recovery
     * time in PABBAC)cannot get reflected runtime, and it will be done only through recommissioning.
     * 
     * @param scfDataModel
     *        : current SCF DataModel
     * @param fallbackSCFDataModel
     *        : last SCF DataModel
     * @return return true if NW resiliency feature is enabled/disabled.
     */
    protected boolean isNWResiliencyPropertyChanged(final SCFDataModel scfDataModel,
            final SCFDataModel fallbackSCFDataModel)
    {
        // Both models must be non-null because their PABBAC MOs are read directly.
        final PABBACmo pabbacMo = scfDataModel.getPabbacMo();
        final PABBACmo fallBackPabbacMo = fallbackSCFDataModel.getPabbacMo();

        // Only the presence of a PABBAC MO matters. PABBAC present in the fallback only gives
        // true, while present in both with different contents gives false.
        if ((pabbacMo == null && fallBackPabbacMo == null) || (pabbacMo != null && fallBackPabbacMo != null))
        {
            return false;
        }
        EMLogger.logInfo("NW Resiliency feature is enabled/disabled");
        return true;
    }

    /**
     * Function to determine whether loose phase Synchronization Mode is changed or not.
     * 
     * @param myScfDataModel
     *        - New SCF
     * @param myFallbackSCFDataModel
     *        - Fall back SCF
     * @return true if it is changed else returns false.
     */
    public boolean isLoosePhaseSynModeChanged(SCFDataModel myScfDataModel, SCFDataModel myFallbackSCFDataModel)
    {
        boolean result = false;
        // With no comparable baseline, a change is reported when the current model has a loose
        // phase sync mode. The current model and its BTSNE must be non-null.
        if ((myFallbackSCFDataModel == null) || (myFallbackSCFDataModel.getBTSNE() == null)
                || (myScfDataModel.getBTSNE().getLoosePhaseSyncMode() == null)
                || (myFallbackSCFDataModel.getBTSNE().getLoosePhaseSyncMode() == null))
        {
            result = (myScfDataModel.getBTSNE().getLoosePhaseSyncMode() != null);
        }
        else
        {
            // Both modes are set here and are compared with !=.
            result =
                    (myScfDataModel.getBTSNE().getLoosePhaseSyncMode() != myFallbackSCFDataModel.getBTSNE()
                            .getLoosePhaseSyncMode());
        }
        return result;
    }

    /**
     * Function to determine whether LMU phase synchronization is changed or not. Will do this by comparing the values
     * from the BTSNE mo of both models.
     * 
     * @param myScfDataModel
     *        - New SCF
     * @param myFallbackSCFDataModel
     *        - Fall back SCF
     * @return true if it is changed else returns false.
     */
    public boolean isLmuPhaseSynChanged(SCFDataModel myScfDataModel, SCFDataModel myFallbackSCFDataModel)
    {
        boolean result = false;
        // This follows the loose phase rule: with no baseline, only a set current value counts as
        // a change.
        if ((null == myFallbackSCFDataModel) || (null == myFallbackSCFDataModel.getBTSNE())
                || (myScfDataModel.getBTSNE().getLmuPhaseSync() == null)
                || (myFallbackSCFDataModel.getBTSNE().getLmuPhaseSync() == null))
        {
            result = (myScfDataModel.getBTSNE().getLmuPhaseSync() != null);
        }
        else
        {
            // Both values are set and are compared with !=.
            result =
                    (myScfDataModel.getBTSNE().getLmuPhaseSync() != myFallbackSCFDataModel.getBTSNE()
                            .getLmuPhaseSync());
        }
        return result;
    }

}
