package com.nokia.em.poseidon.frameworks.i18n;

import java.util.Locale;

/**
 * <code>ResourceBundleLink</code> is a linked ResourceBundle for making it possible to
 * utilise the same <code>PropertiesBundle</code> in multiple trees.
 * The objects are resolved from the target bundle.
 */
public class ResourceBundleLink extends ResourceBundle
{
    private static final String LINK_STR = "Link to ";

    private final ResourceBundle myTargetBundle;



    /**
     * Unique constructor.
     *
     * @param targetBundle   The target <code>ResourceBundle</code>.
     */
    public ResourceBundleLink(ResourceBundle targetBundle)
    {
        // The name is "Link to " plus the target name, e.g. "Link to app". The locale is copied
        // from the target once.
        super(LINK_STR + targetBundle.getName(), "", targetBundle.getLocale());
        this.myTargetBundle = targetBundle;
        // Priority is copied only here. Since setPriority is disabled, later changes on the target
        // do not move the link among its siblings.
        this.myPriority = myTargetBundle.getPriority();
    }

    /**
     * Because usage of <code>ResourceBundleLink</code> implies
     * that the target may have multiple parents,
     * <code>addChildBundle</code> has been disabled in the class.
     *
     * @param child   Ignored
     */
    public void addChildBundle(ResourceBundle child)
    {
        // Feature has been disabled
    }

    /**
     * Because link uses the target bundles locale,
     * this method has been disabled in the class.
     *
     * @param loc   Ignored
     */
    public void setLocale(Locale loc)
    {
        // Feature has been disabled
    }

    /**
     * Because link uses the target bundles priority,
     * this method has been disabled in the class.
     *
     * @param priority   Ignored
     */
    public void setPriority(int priority)
    {
        // Feature has been disabled
    }

    protected void loadValues()
    {
        // No content
    }

    public Object getObject(String key, Class classType)
    {
        // Lookups go straight to the target, so one PropertiesBundle's content serves every tree
        // that links to it.
        return myTargetBundle.getObject(key, classType);
    }
}
