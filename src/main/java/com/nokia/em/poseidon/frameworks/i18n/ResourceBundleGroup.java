package com.nokia.em.poseidon.frameworks.i18n;

import java.util.Locale;

/**
 * <code>ResourceBundleGroup</code> implements a virtual ResourceBundle (without actual content).
 * The class is designed for supporting hierarchical ResourceBundle structures (eg. trees).
 * The objects are resolved by recursively searching the bundles.
 */
public class ResourceBundleGroup extends ResourceBundle
{
    /**
     * Unique constructor.
     *
     * @param bundleName      The name identifier of the bundle. Shall be unique among
     * all the other bundles in the context of the <code>I18n</code>.
     */
    public ResourceBundleGroup(String bundleName)
    {
        // The file name is empty because a group has no file and only delegates to its children.
        super(bundleName, "", Locale.getDefault());
    }

    protected void loadValues()
    {
        // No content
    }

    public Object getObject(String key, Class classType)
    {
        // Search the resource from child bundles
        Object searchResult = null;
        // Children are kept in descending priority order, so the first non-null result comes from
        // the highest-priority child that has the key. Later children are not asked.
        for (ResourceBundle childBundle : myChildBundles)
        {
            searchResult = childBundle.getObject(key, classType);
            if (searchResult != null)
            {
                break;
            }
        }
        return searchResult;
    }

    /**
     * Passes the clear to each direct child, which recurses through nested groups.
     */
    public void clear()
    {
        for (ResourceBundle childBundle : myChildBundles)
        {
            childBundle.clear();
        }
    }
}
