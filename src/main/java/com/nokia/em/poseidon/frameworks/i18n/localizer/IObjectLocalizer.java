package com.nokia.em.poseidon.frameworks.i18n.localizer;

/**
 * IObjectLocalizer is an interface for a localizer helper class. It is used 
 * by the Localizer class to localize object properities.
 * 
 */
public interface IObjectLocalizer {

    /**
     * Localizes the given object.
     * 
     * @param obj
     *            the object to localize
     * @param localizer
     *            the localizer which should be used for localization
     */
    public void localize(Object obj, Localizer localizer);
}
