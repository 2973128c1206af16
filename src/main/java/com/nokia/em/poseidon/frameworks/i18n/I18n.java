package com.nokia.em.poseidon.frameworks.i18n;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * The entry point of internationalisation. Bundles form a tree under the base bundle; a package
 * name can be associated with a bundle, and {@link #getBundle(Class)} gives the bundle associated
 * with the longest package prefix of the class name, or the base bundle.
 * </p>
 * <pre>
 * ResourceBundle group = new ResourceBundleGroup("CL");
 * I18n.getI18n().addResourceBundle(group, I18n.getI18n().getBaseBundle());
 * I18n.getI18n().addResourceBundleAssociation("com.acme.app", group);
 * I18n.getI18n().addResourceBundle(new PropertiesBundle("CLStrings", "CLStringBundle"), group);
 * String text = I18n.getI18n().getBundle(getClass()).getString("key");
 * </pre>
 */
public final class I18n
{
    /** The name of the base bundle. */
    public static final String BASE_BUNDLE_NAME = "Poseidon";

    private static I18n theI18n;

    private final ResourceCacheManager myResourceCacheManager = new ResourceCacheManager();

    private final ResourceBundle myBaseBundle = new ResourceBundleGroup(BASE_BUNDLE_NAME);

    private final Map<String, ResourceBundle> myAssociations = new ConcurrentHashMap<String, ResourceBundle>();

    private final Map<String, ResourceBundle> myBundles = new ConcurrentHashMap<String, ResourceBundle>();

    private I18n()
    {
        myBaseBundle.setResourceCacheManager(myResourceCacheManager);
        myBundles.put(BASE_BUNDLE_NAME, myBaseBundle);
    }

    /**
     * @return the singleton
     */
    public static synchronized I18n getI18n()
    {
        if (theI18n == null)
        {
            theI18n = new I18n();
        }
        return theI18n;
    }

    /**
     * @return the root of the bundle tree
     */
    public ResourceBundle getBaseBundle()
    {
        return myBaseBundle;
    }

    /**
     * @return the cache manager that all bundles resolve resources through
     */
    public ResourceCacheManager getResourceCacheManager()
    {
        return myResourceCacheManager;
    }

    /**
     * Adds a bundle to the tree.
     *
     * @param theBundle the bundle
     * @param theParent its parent, such as the base bundle
     */
    public void addResourceBundle(ResourceBundle theBundle, ResourceBundle theParent)
    {
        if (theBundle.getResourceCacheManager() == null)
        {
            theBundle.setResourceCacheManager(myResourceCacheManager);
        }
        theBundle.setParentBundle(theParent);
        myBundles.put(theBundle.getName(), theBundle);
    }

    /**
     * @param theName the bundle name
     * @return the bundle added under that name, or the base bundle when there is none
     */
    public ResourceBundle getBundle(String theName)
    {
        ResourceBundle bundle = myBundles.get(theName);
        return bundle == null ? myBaseBundle : bundle;
    }

    /**
     * @param theName   the bundle name
     * @param theLocale the locale its resources are to be read in
     * @return the bundle added under that name, or the base bundle when there is none, set to
     *         the locale
     */
    public ResourceBundle getBundle(String theName, Locale theLocale)
    {
        ResourceBundle bundle = getBundle(theName);
        if (theLocale != null && !theLocale.equals(bundle.getLocale()))
        {
            bundle.setLocale(theLocale);
        }
        return bundle;
    }

    /**
     * Associates the classes of a package, and of its sub-packages, with a bundle.
     *
     * @param thePackageName the package name
     * @param theBundle      the bundle
     */
    public void addResourceBundleAssociation(String thePackageName, ResourceBundle theBundle)
    {
        myAssociations.put(thePackageName, theBundle);
    }

    /**
     * Returns the bundle of a class: the one associated with the longest package prefix of its
     * name, or the base bundle.
     *
     * @param theClass the class
     * @return the bundle
     */
    public ResourceBundle getBundle(Class<?> theClass)
    {
        String name = theClass.getName();
        int end = name.lastIndexOf('.');
        while (end > 0)
        {
            ResourceBundle bundle = myAssociations.get(name.substring(0, end));
            if (bundle != null)
            {
                return bundle;
            }
            end = name.lastIndexOf('.', end - 1);
        }
        return myBaseBundle;
    }
}
