package com.nokia.ebts.eem.licensing.util;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is used to create a feature object.
 *
 */
public class FeatureName {
    private String myFeatureName;

    public FeatureName(String p_FeatureName)
    {
        EMLogger.logMethodEntry();
        myFeatureName = p_FeatureName;
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the feature name.
     * @return String 
     */
    public String getFeatureName()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myFeatureName;
    }

    /**
     * This method sets the feature name.
     * @param p_FeatureName
     */
    public void setFeatureName(String p_FeatureName)
    {
        EMLogger.logMethodEntry();
        myFeatureName = p_FeatureName;
        EMLogger.logMethodExit();
    }

    /**
     * Equal only when obj is exactly a FeatureName (a subclass never matches) and both names match
     * by String.equals.
     */
    public boolean equals(Object obj) {
        EMLogger.logMethodEntry();
        
        if (this == obj)
            return true;
    
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        // object must be FeatureName at this point
        FeatureName testfeatureName = (FeatureName) obj;
        EMLogger.logMethodExit();
        return ((testfeatureName.getFeatureName()).equals(this.getFeatureName()));
    }

    /**
     * The hash is the name's hash, or 0 for a null name, so equal names always give equal hashes
     * as hash-based collections require.
     */
    public int hashCode() {
        EMLogger.logMethodEntry();
        int hash = 0;
        hash += (null == this.getFeatureName() ? 0 : this.getFeatureName().hashCode());
        EMLogger.logMethodExit();
        return hash;
    }
}
