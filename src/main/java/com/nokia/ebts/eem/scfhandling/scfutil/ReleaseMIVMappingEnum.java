package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Maps release names to their MIV values.
 */

public enum ReleaseMIVMappingEnum
{
    EX5_1_EP1("EX5.1_EP1.0", ObjectModel.EX5_1_EP1MIV),
    EX5_1_EP2("EX5.1_EP2.0", ObjectModel.MIV5_1_EP2),
    GF1_EP1("GF1.0_EP1.0", ObjectModel.GF1_EP1MIV),
    EX5_2MIV("EX5_2MIV", ObjectModel.EX5_2MIV),
    GF1_EP2("GF1.0_EP2.0", ObjectModel.GF1_EP2MIV),
    /**
     * Fallback returned by getMivValue when no release name matches.
     */
    Default("", new MIV(0, 0)),
    /**
     * "NA" in any case maps to a null MIV, so callers get null rather than the fallback.
     */
    NA("NA", null);

    private String releaseName = "";
    private MIV mivValue = null;

    ReleaseMIVMappingEnum(String release, MIV miv)
    {
        this.releaseName = release;
        this.mivValue = miv;
    }

    /**
     * Gets the MIV value
     * @param release - The release whose MIV value is to be returned
     * @return the MIV value for the release
     */
    public static MIV getMivValue(String release)
    {
        EMLogger.logMethodEntry();
        ReleaseMIVMappingEnum[] values = ReleaseMIVMappingEnum.values();
        for(ReleaseMIVMappingEnum item : values)
        {
            // Case is ignored; a null release matches no entry.
            if(item.releaseName.equalsIgnoreCase(release))
            {
                EMLogger.logMethodExit();
                return item.mivValue;
            }
        }

        // Unknown names are logged, not thrown, and yield Default's MIV(0, 0).
        EMLogger.logError("Cannot find ReleaseMIVMappingEnum from release name: " + release);
        EMLogger.logMethodExit();
        return ReleaseMIVMappingEnum.Default.mivValue;
    }

}
