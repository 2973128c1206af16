package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The localisation bundles of a manager (element <code>localisation</code>).
 */
public class Localisation
{
    private final List<LocalisationBundle> myLocalisationBundles = new ArrayList<LocalisationBundle>();

    /** @return the bundles in document order */
    public List<LocalisationBundle> getLocalisationBundles()
    {
        return myLocalisationBundles;
    }

    /** @param theBundle a bundle */
    public void addLocalisationBundle(LocalisationBundle theBundle)
    {
        myLocalisationBundles.add(theBundle);
    }
}
