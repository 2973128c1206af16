package com.nokia.ebts.eem.commissioning.scfupload;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class SCFSummaryViewProviderCreator {
    private static SCFSummaryViewProvider mySCFSummaryViewProvider;

    /**
     * Gives the SCF summary view provider for the required BTS type
     * @param btsType BTS type for which the SCF summary tree is needed
     * @return SCFSummaryViewProvider, or null for an unknown BTS type
     */
    public static SCFSummaryViewProvider getSCFSummaryViewProvider(LaunchingModeBTSType btsType) {
        // Cleared on every call, so an unknown type returns null instead of the previous provider.
        mySCFSummaryViewProvider = null;
        // A null btsType matches no branch and falls through to the fatal log. ME, FC and GF share
        // one provider class, and each call builds a new instance.
        if (LaunchingModeBTSType.EP.equals(btsType))
            mySCFSummaryViewProvider = new EPSCFSummaryViewProvider();
        else if (LaunchingModeBTSType.ME.equals(btsType)
            || (LaunchingModeBTSType.FC.equals(btsType)) || (LaunchingModeBTSType.GF.equals(btsType)))
                mySCFSummaryViewProvider = new MESCFSummaryViewProvider();
        else {
            // Callers must handle the null returned here.
            EMLogger.logFatal("Unknown BTSType recieved");
        }
        return mySCFSummaryViewProvider;
    }

}
