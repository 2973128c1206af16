/*
 * Builds the set of features that apply to one BTS type and MIV value from an XML compatibility
 * file that JAXB reads into Compatibility objects. getFeatureList loads every feature keyed by its
 * id and then applies two filters in turn, both of which change the same table and the Feature
 * objects in it. The first keeps only platform entries for this BTS type or "All" whose MIV ranges
 * cover the given MIV. The second drops features that a platform for this exact type marks as
 * unsupported. Any feature left with no platforms is removed.
 */
package com.nokia.ebts.eem.common.compatibility;

import com.nokia.ebts.eem.common.compatibility.jaxb.Compatibility;
import com.nokia.ebts.eem.common.compatibility.jaxb.Feature;
import com.nokia.ebts.eem.common.compatibility.jaxb.Miv;
import com.nokia.ebts.eem.common.compatibility.jaxb.Platform;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Hashtable;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class CompatibilityCheckParser
{          
    /**
     * Returns an empty table, never null, when the config lookup, the JAXB setup or the parsing
     * fails, since each error is only logged.
     */
    public Hashtable<String, Feature> getFeatureList(String btsName, float btsMIV)
    {
        Hashtable<String, Feature> featureList = new Hashtable<String, Feature>();
        Compatibility compatibilityXML;

        try
        {
            String configFileName =
                    ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.FEATURE_COMPATIBILITY_CFG));

            JAXBContext context =
                    JAXBContext.newInstance("com.nokia.ebts.eem.common.compatibility.jaxb");

            Unmarshaller unmarshaller = context.createUnmarshaller();

            try
            {
                // A JAXBException from unmarshalling is caught by the outer handler, so a
                // malformed file also yields an empty table.
                compatibilityXML = (Compatibility) unmarshaller
                                        .unmarshal(new FileInputStream(configFileName));

                for (Feature feature : compatibilityXML.getFeature())
                {
                    // Features that share an id keep only the last one read.
                    featureList.put(feature.getId(), feature);
                }

                // The order matters: the second filter relies on the first having already pruned
                // platforms to this type or "All" and MIV lists to matching ranges.
                removeUnsupportedFeature(featureList, btsName, btsMIV);
                removeFeatureWithUnsupportedAttribute(featureList, btsName, btsMIV);
            }
            catch (FileNotFoundException e)
            {
                EMLogger.logError("File not found: " + configFileName, e);
            }
        }
        catch (JAXBException e)
        {
            EMLogger.logError("Unable to create JAXBContext", e);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        return featureList;
    }

    //remove feature with isFeatureSupported = false
    private void removeFeatureWithUnsupportedAttribute(Hashtable<String, Feature> featureList,
            String btsName, float btsMIV)
    {
        //create hash with ID
        Hashtable<String, Feature> featureWithUnsupportedAttributeHash =
                new Hashtable<String, Feature>();

        // Iterating over an array copy lets the loop remove entries from the table and the
        // platform lists without breaking the iteration.
        for (Object objFeature : featureList.values().toArray())
        {
            Feature feature = (Feature) objFeature;

            for (Object objPlatform : feature.getPlatform().toArray())
            {
                Platform platform = (Platform) objPlatform;

                if (platform.getName().equals(btsName))
                {
                    // A null flag counts as supported; only an explicit false acts.
                    if (platform.isIsFeatureSupported() != null
                            && platform.isIsFeatureSupported() == false)
                    {
                        for (Miv miv : platform.getMiv())
                        {
                            // A range is inclusive and open-ended when endMIV is null, so start
                            // 2.0 with no end matches MIV 3.5.
                            if (miv.getStartMIV() <= btsMIV
                                    && (miv.getEndMIV() == null || miv.getEndMIV() >= btsMIV))
                            {
                                featureWithUnsupportedAttributeHash.put(feature.getId(), feature);
                                break;
                            }
                        }

                        // The flagged platform is dropped even when no range matched, so a feature
                        // with only this platform is removed below anyway.
                        feature.getPlatform().remove(platform);
                    }
                }
            }

            if (feature.getPlatform().isEmpty())
            {
                featureList.remove(feature.getId());
            }
        }

        // Marked features are removed in a second pass, after every platform has been checked.
        for (Object objFeature : featureList.values().toArray())
        {
            Feature feature = (Feature) objFeature;

            if (featureWithUnsupportedAttributeHash.containsKey(feature.getId()))
                featureList.remove(feature.getId());

        }
    }

    /**
     * Prunes, in place, the platforms and MIV ranges that do not apply, then drops features left
     * with no platforms.
     */
    private void removeUnsupportedFeature(Hashtable<String, Feature> featureList, String btsType,
            float btsMIV)
    {
        for (Object objFeature : featureList.values().toArray())
        {
            Feature feature = (Feature) objFeature;

            for (Object objPlatform : feature.getPlatform().toArray())
            {
                Platform platform = (Platform) objPlatform;

                // Platform names must match exactly; "All" applies to every BTS type.
                if (!platform.getName().equals(btsType) && !platform.getName().equals("All"))
                {
                    feature.getPlatform().remove(platform);
                }
                else
                {
                    for (Object objMiv : platform.getMiv().toArray())
                    {
                        Miv miv = (Miv) objMiv;

                        // Drops ranges that do not contain btsMIV: start 2.0 to end 3.0 is removed
                        // for MIV 3.5, while start 2.0 with a null end is kept.
                        if (btsMIV < miv.getStartMIV()
                                || (miv.getEndMIV() != null && btsMIV > miv.getEndMIV()))
                        {
                            platform.getMiv().remove(miv);
                        }
                    }

                    // A platform with no matching range left no longer counts for this MIV.
                    if (platform.getMiv().isEmpty())
                    {
                        feature.getPlatform().remove(platform);
                    }
                }
            }

            if (feature.getPlatform().isEmpty())
            {
                featureList.remove(feature.getId());
            }
        }
    }
}
