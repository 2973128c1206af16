/*
 * Chooses the SCFDataModelComparator implementation for a BTS launching mode: ME, GF and FC get
 * MESCFDataModelComparator, and EP gets EPSCFDataModelComparator.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class SCFDataModelComparatorFactory
{
    public static SCFDataModelComparator createSCFDataModelComparator(LaunchingModeBTSType launchingModeBTSType)
    {
        SCFDataModelComparator scfDataModelComparator = null;

        if (launchingModeBTSType == LaunchingModeBTSType.ME ||
                launchingModeBTSType == LaunchingModeBTSType.GF ||
                launchingModeBTSType == LaunchingModeBTSType.FC)
        {
            scfDataModelComparator = new MESCFDataModelComparator();
        }
        else if (launchingModeBTSType == LaunchingModeBTSType.EP)
        {
            scfDataModelComparator = new EPSCFDataModelComparator();
        }
        else
        {
            // Every other mode ends here, null included since all the == checks above fail for it;
            // the method then returns null, so callers must handle a null comparator.
            EMLogger.logFatal("Invalid value for launching mode received");
        }
        return scfDataModelComparator;
    }
}
