package com.nokia.ebts.eem.common.compatibility;

import com.nokia.ebts.eem.common.compatibility.jaxb.Feature;

import java.util.Hashtable;

/**
 * Holds one static feature table for the current BTS, shared by every caller.
 */
public class CompatibilityChecker
{
    private static float btsMIV = 0;
    private static Hashtable<String, Feature> featureList = null;
    private static String btsName = null;

    public static void initialize(String btsType, float fBtsMIV)
    {
        // skip reloading when the BTS type and MIV are unchanged
        if (btsMIV == fBtsMIV && btsName != null && btsName.equals(btsType))
        {
            return;
        }

        btsMIV = fBtsMIV;
        btsName = btsType;

        CompatibilityCheckParser compCheckParser = new CompatibilityCheckParser();

        // A failed load leaves an empty table, so every check returns false until a different type
        // or MIV triggers a reload.
        featureList = compCheckParser.getFeatureList(btsType, fBtsMIV);

    }
    /*
     * Always reloads the feature list for the given offline data and stores its BTS name and MIV.
     */
    public static void initializeOnOfflineMode(String btsType, float fBtsMIV)
    {
        // btsName and btsMIV describe this list, so a later initialize with another type
        // or MIV reloads it.
        btsMIV = fBtsMIV;
        btsName = btsType;

        CompatibilityCheckParser compCheckParser = new CompatibilityCheckParser();

        featureList = compCheckParser.getFeatureList(btsType, fBtsMIV);       
    }

    /**
     * Returns false before any initialize and for a null type; the lookup uses the toString value,
     * not name().
     */
    public static boolean isFeatureSupported(FeatureTypeEnum featureType)
    {
        if (featureList != null && featureType != null)
        {
            if (featureList.containsKey(featureType.toString()))
            {
                return true;
            }
        }

        return false;
    }
}
