package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.ActionToValidateEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.util.ArrayList;

/**
 * To validate combinations of various pre-conditions related to ToP Phase Synchronization..
 */

public class ToPPhaseSynchronizationValidations {

    /**
     * These three flags are shared by every caller and all start true. Each is rewritten only when
     * its own check runs, so a skipped check leaves the value from the previous call in place.
     */
    private static boolean my2GSyncAsMasterPresentFlag = true;
    private static boolean myBTSSyncPresentFlag         = true;
    private static boolean mySatAbisPresentFlag         = true;

    /**
     * All members are static, so an instance carries no state of its own.
     */
    public ToPPhaseSynchronizationValidations() {

        super();
    }

    /**
     * This method will return a string,based on the action to performed (Display Warning or Error Message)
     * @param mySCFDataModel
     * @param myActionMessage
     * @return
     */
    public static String validationForMessage(SCFDataModel mySCFDataModel, ActionToValidateEnum myActionMessage) {

        String myActionString = null;

        // This call is made only to refresh the static flags. Its boolean result is ignored, and
        // the message below is chosen from the flags alone.
        isToPPhaseSyncValid(mySCFDataModel);
        // The checks are ranked: satellite Abis first, then 2G master and sync source both
        // missing, then each one alone. Only one message is returned, and the result is null when
        // all flags are true.
        if (!mySatAbisPresentFlag) {
            if (myActionMessage == ActionToValidateEnum.ToolTipMessage)
            {
                myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_SAT_ABIS_ENABLED_TOOLTIP);
            }
            else
            {
                myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_SAT_ABIS_ENABLED_ERROR);
            }
        }
        else if (!my2GSyncAsMasterPresentFlag && !myBTSSyncPresentFlag)
        {
            if (myActionMessage == ActionToValidateEnum.ToolTipMessage)
            {
                myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_2G_AND_BTS_SYNC_SOURCE_TOOLTIP);
            }
            else
            {
                myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_2G_AND_BTS_SYNC_SOURCE_ERROR);
            }
        }
        else if (!my2GSyncAsMasterPresentFlag)
        {
            if (myActionMessage == ActionToValidateEnum.ToolTipMessage)
            {
                myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_2G_TOOLTIP);
            }
            else
            {
                myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_2G_ERROR);
            }
        }
        else if (!myBTSSyncPresentFlag)
        {
            if (myActionMessage == ActionToValidateEnum.ToolTipMessage)
            {
                myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_BTS_SYNC_SOURCE_TOOLTIP);
            }
            else
            {
                myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_BTS_SYNC_SOURCE_ERROR);
            }
        }

        // In standalone launch every tooltip request is replaced by the transmission tooltip, even
        // one that would have been null. Error messages keep the choice made above.
        if (EMStateUtil.getInstance().getCurrentContext() == ContextType.LAUNCHED_STANDALONE &&
            myActionMessage == ActionToValidateEnum.ToolTipMessage)
        {
            myActionString = EMResourceBundle.getMessage(ResourceBundleType.SYNC_TOP_PHASE_TRANSMISSION_TOOLTIP);
        }

        return myActionString;
    }

    /**
     * This method is used to check following condtions:
     * 1. If BTS sync source is not "BSC Defined" than return false.
     * 2. If Product is Flexi Multiradio System then at least one SMOD MO should be present in BPD with technology 2G and Sync master TRUE.
     * 3. If ABIS gets its timing from satellite, the resulting timing errors should still be within specification.*
     * @param mySCFDataModel
     * @return
     */
    public static boolean isToPPhaseSyncValid(SCFDataModel mySCFDataModel) {

        // A null model, or a missing BTSNE or TRENE, skips the matching checks. The result then
        // still combines whatever earlier calls left in the flags.
        if (mySCFDataModel != null) {
            BTSNEmo myBTSNEMo = mySCFDataModel.getBTSNE();
            if (null != myBTSNEMo) {
                // If BTS sync source is not "BSC Defined" than return false.
                if (myBTSNEMo.getBtsSyncSource() != BtsSyncSourceTypeEnum.BSC_DEFINED) {
                    myBTSSyncPresentFlag = false;
                }
                else {
                    myBTSSyncPresentFlag = true;
                }

                // If Product is Flexi Multiradio System then at least one SMOD MO should be present in BPD with technology 2G
                // and Sync master TRUE.
                try {
                    // The 2G sync master flag is only evaluated for FLEXI_MULTI. For other BCF
                    // types it is set true; when the conversion or lookup throws, it keeps its
                    // previous value.
                    if (LaunchingModeBTSType.convertToLaunchingModeBTSType(myBTSNEMo.getBcfType()) == LaunchingModeBTSType.FLEXI_MULTI) {
                        if (!MEManagedObjectUtil.is2GTechnologyAsSynCMaster(mySCFDataModel)) {
                           my2GSyncAsMasterPresentFlag = false;
                        }
                        else {
                           my2GSyncAsMasterPresentFlag = true;
                        }
                    }
                    else {
                        my2GSyncAsMasterPresentFlag = true;
                    }
                }
                catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }

            }
            TRENEmo myTRENEMo = mySCFDataModel.getTRENE();
            if (null != myTRENEMo) {
                AbisSignalTimingType abisSignalTimingType = myTRENEMo.getAbisSignalTimingType();
                // If ABIS gets its timing from satellite, the resulting timing errors should still be within specification.
                // Set the value of mySatAbisPresentFlag.
                if (abisSignalTimingType != AbisSignalTimingType.SATELLITE) {
                    mySatAbisPresentFlag = true;
                }
                else {
                    mySatAbisPresentFlag = false;
                }
            }
        }

        // Valid only when all three flags hold.
        return (myBTSSyncPresentFlag && my2GSyncAsMasterPresentFlag && mySatAbisPresentFlag) ;
    }

    /**
     * This method is used to check if Sync type "Top Phase" is there in the received list.
     * @param priorityList
     * @return
     */
    public static boolean isToPPhaseInPriorityList(ArrayList<SyncSourcesItem> priorityList) {
        
        // A null or empty list gives false, and the loop stops at the first TYPE_TOP_PHASE item.
        boolean syncTypeToPPhase = false;
        if ((priorityList != null) && (!priorityList.isEmpty())) {
            // checking if the priority list contains Sync type 'Top Phase'.
            for (SyncSourcesItem syncSourcesItem : priorityList) {
                if (syncSourcesItem.getSyncType() == SynchType.TYPE_TOP_PHASE) {
                    syncTypeToPPhase = true;
                    break;
                }
            }
        }
        return syncTypeToPPhase;
    }

}
