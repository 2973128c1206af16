package com.nokia.em.launcher.conf.tool;

import java.util.ArrayList;
import java.util.List;

/**
 * The localisation bundles of a tool.
 */
public class Localisation
{
    private final List<LocalisationBundle> myLocalisationBundles = new ArrayList<LocalisationBundle>();

    /**
     * @return the bundles, in the order given
     */
    public List<LocalisationBundle> getLocalisationBundles()
    {
        return myLocalisationBundles;
    }

    /**
     * @param theBundle a bundle to append
     */
    public void addLocalisationBundle(LocalisationBundle theBundle)
    {
        myLocalisationBundles.add(theBundle);
    }
}
