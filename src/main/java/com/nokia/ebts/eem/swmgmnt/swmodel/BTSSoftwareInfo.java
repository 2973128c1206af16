/*
 * Holds two maps of BTS software data, one of version summaries and one of package details, each
 * keyed by a localized package label. The setters store the given maps as they are. The running,
 * standby and active getters look up the key that SWUtil returns for the matching resource bundle
 * constant, so whoever fills the maps must use those same messages as keys.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.util.HashMap;
import java.util.Hashtable;

public class BTSSoftwareInfo
{
    /**
     * Null until the setter is called; the label-specific getters below dereference it, so calling
     * them earlier throws NullPointerException.
     */
    private HashMap<String, HashMap<String, String>> softwareVersionSummary = null;
    /**
     * Also null until set; the package-info getters below fail the same way if it is read first.
     */
    private HashMap<String, Hashtable<String, String>> softwarePackageInfo = null;
    public HashMap<String, HashMap<String, String>> getSoftwareVersionSummary()
    {
        return softwareVersionSummary;
    }
    public void setSoftwareVersionSummary(
                                                HashMap<String, HashMap<String, String>> softwareVersionSummary)
    {
        this.softwareVersionSummary = softwareVersionSummary;
    }
    public HashMap<String, Hashtable<String, String>> getSoftwarePackageInfo()
    {
        return softwarePackageInfo;
    }
    public void setSoftwarePackageInfo(
                                            HashMap<String, Hashtable<String, String>> softwarePackageInfo)
    {
        this.softwarePackageInfo = softwarePackageInfo;
    }
   
    
    public HashMap <String, String> getRunningSWVersionSummary()
    {
        // Gives null when the map has no entry under the running label, for example when it was
        // filled with unlocalized keys.
        return softwareVersionSummary.get(SWUtil.getMessage(ResourceBundleType.RUNNING_PACKAGE_TXT));
    }
    
    public HashMap <String, String> getStandbySWVersionSummary()
    {
        return softwareVersionSummary.get(SWUtil.getMessage(ResourceBundleType.STANDBY_PACKAGE_TXT));
    }
    
    public HashMap <String, String> getActiveSWVersionSummary()
    {
        return softwareVersionSummary.get(SWUtil.getMessage(ResourceBundleType.ACTIVE_PACKAGE_TXT));
    }
    
    public Hashtable <String, String> getRunningSoftwarePackageInfo()
    {
        return softwarePackageInfo.get(SWUtil.getMessage(ResourceBundleType.RUNNING_PACKAGE_TXT));
    }
    
    public Hashtable <String, String> getStandbySoftwarePackageInfo()
    {
        return softwarePackageInfo.get(SWUtil.getMessage(ResourceBundleType.STANDBY_PACKAGE_TXT));
    }
    
    public Hashtable <String, String> getActiveSoftwarePackageInfo()
    {
        return softwarePackageInfo.get(SWUtil.getMessage(ResourceBundleType.ACTIVE_PACKAGE_TXT));
    }
    
    
}
