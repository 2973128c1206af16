package com.nokia.em.poseidon.frameworks.i18n;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * <code>ResourceBundle</code> is the main class that the applications will use.
 * In the basis case graphics applications may ask for resources (Font, ImageIcon, Color)
 * or String properties from the bundle by resource/property key.
 * See the I18n class manual and code example from that. The concrete constructor
 * is in the subclasses of this class, for example the <code>PropertiesBundle</code>.
 * The bundles may be located in hierarchy (overrides) and that is controlled
 * by the <code>ResourceBundleGroup</code> class.
 *
 */
public abstract class ResourceBundle implements Comparable<ResourceBundle>
{
    /** Minimum priority level */
    public static final int PRIORITY_MIN = 0;
    /** Maximum priority level */
    public static final int PRIORITY_MAX = 10;
    /** High priority level */
    public static final int PRIORITY_HIGH = 7;
    /** Lower priority level */
    public static final int PRIORITY_LOW = 3;
    /** Default priority level */
    public static final int PRIORITY_DEFAULT = 5;



    /** The identifier substring for denoting hierarchical relations between bundles.
     * The operation may be based on text String splitting and analysing.*/
    protected static final String HIERARCHYCONNECTOR_IDSTR = ".";

    /**
     * Also used for the locale-free fallback file.
     */
    protected static final String DEFAULT_BUNDLE_FILE_EXTENSION = ".properties";

    protected String myBundleName;
    protected String myBundleFileName;
    protected String myBundleFileNameExtension;
    protected Locale myLocale;
    protected ResourceBundle myParentBundle;
    protected List<ResourceBundle> myChildBundles;
    protected ResourceCacheManager myResourceCacheManager;
    /**
     * Sort weight among sibling bundles. A group searches children with higher values first.
     */
    protected int myPriority;

    /**
     * Only read when values are loaded.
     */
    protected boolean myTrimEnabled;

    /**
     * Unique constructor
     */
    public ResourceBundle(String bundleName, String bundleFilename, Locale locale)
    {
        myBundleName = bundleName;
        myBundleFileName = bundleFilename;
        // A null locale falls back to the JVM default.
        myLocale = (locale != null) ? locale : Locale.getDefault();
        myBundleFileNameExtension = DEFAULT_BUNDLE_FILE_EXTENSION;
        myPriority = PRIORITY_DEFAULT;
        myTrimEnabled = false;
        myChildBundles = new ArrayList<ResourceBundle>();
    }

    /**
     * Duplicates are ignored. The list is re-sorted on every add so it stays in descending
     * priority order.
     */
    public void addChildBundle(ResourceBundle child)
    {
        // Make sure that the bundle is added and sorted correctly
        synchronized (this)
        {
            if (!myChildBundles.contains(child))
            {
                myChildBundles.add(child);
            }
            // The sort is stable, so children of equal priority keep their insertion order.
            Collections.sort(myChildBundles);
        }
    }

    public void removeChildBundle(ResourceBundle child)
    {
        synchronized (this)
        {
            myChildBundles.remove(child);
            // Removal keeps the order, so this re-sort only matters if priorities changed since
            // the last add.
            Collections.sort(myChildBundles);
        }
    }

    /**
     * Remove all child bundles and clear and remove the child bundles' childs recursively.
     */
    public void removeChildBundles()
    {
        // The recursion empties the whole subtree. The removed children keep their parent
        // reference.
        synchronized (this)
        {
            for (ResourceBundle childBundle : myChildBundles)
            {
                childBundle.removeChildBundles();
            }
            myChildBundles.clear();
        }
    }

    /**
     * Returns the live list, not a copy. Changing it bypasses the sorting and locking done by add
     * and remove.
     */
    public List<ResourceBundle> getChildBundles()
    {
        return myChildBundles;
    }

    public void setLocale(Locale loc)
    {
        synchronized (this)
        {
            // The locale is pushed down to all children. Links ignore it.
            myLocale = loc;
            for (ResourceBundle childBundle : myChildBundles)
            {
                childBundle.setLocale(loc);
            }
        }
    }

    public Locale getLocale()
    {
        return myLocale;
    }

    public ResourceBundle getParentBundle()
    {
        return myParentBundle;
    }

    /**
     * Detaches from the old parent first so the bundle is never listed under two parents. A parent
     * whose addChildBundle does nothing, such as PropertiesBundle or ResourceBundleLink, is
     * recorded here but never lists this bundle.
     */
    public void setParentBundle(ResourceBundle parent)
    {
        synchronized (this)
        {
            // Remove from existing parent bundle
            if (myParentBundle != null)
            {
                myParentBundle.removeChildBundle(this);
            }
            // Set this bundle to the child of the new parent
            myParentBundle = parent;
            if (myParentBundle != null)
            {
                myParentBundle.addChildBundle(this);
            }
        }
    }

    public String getName()
    {
        return myBundleName;
    }

    public String getFileName()
    {
        return myBundleFileName;
    }

    public boolean isTrimmingEnabled()
    {
        return myTrimEnabled;
    }

    public void setTrimEnabled(boolean trimmingEnabled)
    {
        myTrimEnabled = trimmingEnabled;
    }

    public void setResourceCacheManager(ResourceCacheManager resourceCacheManager)
    {
        synchronized (this)
        {
            myResourceCacheManager = resourceCacheManager;
        }
    }

    public ResourceCacheManager getResourceCacheManager()
    {
        return myResourceCacheManager;
    }

    public void setBundleFileNameExtension(String extension)
    {
        synchronized (this)
        {
            myBundleFileNameExtension = extension;
        }
    }

    public int getPriority()
    {
        return myPriority;
    }

    public void setPriority(int priority)
    {
        synchronized (this)
        {
            // Make sure the value is valid
            if (priority >= 0)
            {
                myPriority = priority;
            }
            // If invalid priority violate, use default priority instead
            else
            {
                myPriority = PRIORITY_DEFAULT;
            }
        }
    }



    /**
     * Returns a string representation of the resource bundle that is formed from
     * the full hierarchical name of the bundle, the locale, the file name of the bundle,
     * the extension, and the names of the child bundles.
     */
    public String toString()
    {
        StringBuilder nameBuffer = new StringBuilder();
        // Build the full identifying name (including all chained parent bundles)
        nameBuffer.append(myBundleName);
        ResourceBundle currentBundle = this;
        // Walks up the parents, prepending names, e.g. "app" under "ui" under "root" gives
        // "root.ui.app".
        while (currentBundle.myParentBundle != null)
        {
            // Note: this also creates the first '.'
            nameBuffer.insert(0, HIERARCHYCONNECTOR_IDSTR);
            currentBundle = currentBundle.myParentBundle;
            nameBuffer.insert(0, currentBundle.myBundleName);
        }
        nameBuffer.append(", ");

        // Some auxiliary identification information
        nameBuffer.append("locale: ");
        nameBuffer.append(myLocale);
        nameBuffer.append(", ");

        // Add info about the base file and extension
        if (this.getClass().equals(ResourceBundleGroup.class))
        {
            nameBuffer.append("bundle group");
        }
        else
        {
            nameBuffer.append("base file: ");
            nameBuffer.append(myBundleFileName);
            nameBuffer.append(", ");
            nameBuffer.append("extension: ");
            nameBuffer.append(myBundleFileNameExtension);
        }
        nameBuffer.append(", ");

        nameBuffer.append("childs = ");
        for (ResourceBundle child : myChildBundles)
        {
            nameBuffer.append(child.getName() + ",");
        }
        return nameBuffer.toString();
    }

    /**
     * Subclasses holding content fill their key map here. Groups and links have none.
     */
    protected abstract void loadValues();

    /**
     * Get an Object of the given type with the specified key from the bundle.
     *
     * @param key         Resource key.
     * @param classType   Resource class.
     * @return            The resolved object, or null if not found.
     */
    public abstract Object getObject(String key, Class classType);

    /**
     * Get ImageIcon resource with the given key. If the requested ImageIcon resource
     * is not found, a predefined ImageIcon is returned.
     */
    public ImageIcon getImageIcon(String key)
    {
        // The getters below fall back to the cache manager's shared not-found objects, so a
        // missing key yields a placeholder instead of null.
        ImageIcon resultIcon = (ImageIcon) getObject(key, ImageIcon.class);
        if (resultIcon == null)
        {
            resultIcon = (ImageIcon) myResourceCacheManager.getNotFoundObject(ImageIcon.class);
            resultIcon.setDescription(key);
        }
        return resultIcon;
    }

    public ImageIcon getUniqueImageIcon(String key)
    {
        ImageIcon sourceIcon = (ImageIcon) getObject(key, ImageIcon.class);
        ImageIcon resultIcon = null;
        if (sourceIcon != null)
        {
            Image sourceImage = sourceIcon.getImage();
            if (sourceImage != null)
            {
                // Rescaling to the same size creates a new Image, so the returned icon does not
                // share its image with the cached icon.
                resultIcon = new ImageIcon(sourceIcon.getImage().getScaledInstance(sourceImage.getWidth(null),
                                                                                   sourceImage.getHeight(null),
                                                                                   Image.SCALE_DEFAULT));
            }
        }

        if (resultIcon == null)
        {
            resultIcon = (ImageIcon) myResourceCacheManager.getNotFoundObject(ImageIcon.class);
            resultIcon.setDescription(key);
        }
        return resultIcon;
    }

    /**
     * Get Color resource with the given key. If the requested Color resource
     * is not found, a predefined Color is returned.
     */
    public Color getColor(String key)
    {
        Color resultColor = (Color) getObject(key, Color.class);
        if (resultColor == null)
        {
            resultColor = (Color) myResourceCacheManager.getNotFoundObject(Color.class);
        }
        return resultColor;
    }

    /**
     * Get Font resource with the given key. If the requested Font resource
     * is not found, a predefined Font is returned.
     */
    public Font getFont(String key)
    {
        Font resultFont = (Font) getObject(key, Font.class);
        if (resultFont == null)
        {
            resultFont = (Font) myResourceCacheManager.getNotFoundObject(Font.class);
        }
        return resultFont;
    }

    /**
     * Get String property with the given key. If the requested String property
     * is not found, the key is returned.
     */
    public String getString(String key)
    {
        String resultString = (String) getObject(key, String.class);
        if (resultString == null)
        {
            resultString = key;
        }
        return resultString;
    }

    /**
     * Get Integer resource (mnemonic) with the given key. If the requested Integer
     * resource is not found, -1 is returned.
     */
    public int getMnemonic(String key)
    {
        // A value equal to the key counts as missing, since getString returns the key when nothing
        // is found.
        String resultStr = getString(key);

        // No mnemonic defined for the given key
        if (resultStr.equals(key) || resultStr.length() == 0)
        {
            return ((Integer) myResourceCacheManager.getNotFoundObject(Integer.class)).intValue();
        }

        // Only the first character is used, upper-cased, e.g. "file" gives 'F', which is 70.
        char mnemonicChar = resultStr.charAt(0);
        return Character.toUpperCase(mnemonicChar);
    }

    /**
     * Get KeyStroke resource (accelerator) with the given key. If the requested
     * KeyStroke resource is not found, a predefined KeyStroke is returned.
     */
    public KeyStroke getAccelerator(String key)
    {
        KeyStroke result = (KeyStroke) getObject(key, KeyStroke.class);
        if (result == null)
        {
            result = (KeyStroke) myResourceCacheManager.getNotFoundObject(KeyStroke.class);
        }
        return result;
    }

    /**
     * Compares this object with the specified object.
     * By default, this is based on priority weight,
     * where bundles with higher weight
     * are regarded higher in order.
     */
    public int compareTo(ResourceBundle bundle)
    {
        // The operands are swapped so that higher priority sorts first, e.g. priorities 3 and 7
        // sort as 7, 3.
        Integer anotherPriority = Integer.valueOf(bundle.myPriority);
        return anotherPriority.compareTo(Integer.valueOf(this.myPriority));
    }

    /**
     * Clear caches of this bundle
     */
    public void clear()
    {
    }
}
