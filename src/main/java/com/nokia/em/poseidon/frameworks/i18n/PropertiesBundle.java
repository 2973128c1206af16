package com.nokia.em.poseidon.frameworks.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;

/**
 * <code>PropertiesBundle</code> implements a ResourceBundle object that
 * resolves all Key-Value pairs from the selected bundle file that is stored
 * in the Properties-format.
 */
public class PropertiesBundle extends ResourceBundle
{
    /**
     * Joins the base file name and the locale when building the locale-specific bundle file name.
     */
    private static final String FILENAME_ELEMENT_SEPARATOR = "_";
    /**
     * Stays null until the first load. After that, getObject resolves keys from it.
     */
    private Map<String, String> myResourceMap;


    /**
     * Constructor.
     *
     * @param bundleName      The name identifier of the bundle. Shall be unique among
     * all the other bundles in the context of the <code>I18n</code>.
     * @param bundleFilename  The filename/URL from which resources will be read.
     * @param locale          The locale of the bundle.
     */
    public PropertiesBundle(String bundleName, String bundleFilename, Locale locale)
    {
        super(bundleName, bundleFilename, locale);
        init();
    }

    /**
     * <code>addChildBundle</code> does nothing in PropertiesBundle because
     * cannot have child bundles.
     *
     * @param child   Is ignored
     */
    public void addChildBundle(ResourceBundle child)
    {
    }

    /**
     * Clear caches of this bundle. Clears the cached Key-Value items.
     */
    public void clear()
    {
        // The map stays non-null after clearing, so getObject does not reload it and every key
        // resolves to null until loadValues runs again.
        if (myResourceMap != null)
        {
            myResourceMap.clear();
        }
    }

    /**
     * Constructor using the default locale.
     */
    public PropertiesBundle(String bundleName, String bundleFilename)
    {
        super(bundleName, bundleFilename, Locale.getDefault());
        init();
    }

    /**
     * Initialisation method that is shared by all constructors.
     */
    private void init()
    {
        // Every bundle takes the cache manager of the I18n singleton, so objects are resolved
        // through one shared cache.
        myResourceCacheManager = I18n.getI18n().getResourceCacheManager();
    }

    /**
     * Reads the locale-specific file, falling back to the default file, and replaces the key map.
     * A missing file or a read error leaves an empty map instead of throwing.
     */
    protected void loadValues()
    {
        // Synchronized to avoid concurrent population of the map
        //  in multithreaded environment
        synchronized (this)
        {
            // For example, base "res/app", locale en_US and extension ".properties" give
            // "res/app_en_US.properties".
            String bundleFilename = getBundleFileName();
            Properties bundle = new Properties();
            InputStream is = null;
            // Try to find the resources of this Bundle, as it is specified by
            //  the locale string.
            try
            {
                is = findBundleFileStream(bundleFilename);
                if (is != null)
                {
                    bundle.load(is);
                }
            }
            catch (IOException e)
            {
                LogManager.getLogger(getClass()).error("Cannot load bundle file: " + bundleFilename + ". Message = " + e.getMessage(), e);
            }
            finally
            {
                try
                {
                    is.close();
                    is = null;
                }
                catch (Exception ex)
                {
                    // Ignored, also covers a stream that was not found
                }
            }
            // Create resource map according to Trim flag
            Map<String, String> keyValueMap = new HashMap<String, String>(bundle.keySet().size());
            Enumeration<Object> enums = bundle.keys();
            String key;
            while (enums.hasMoreElements())
            {
                key = (String) enums.nextElement();
                // Trimming is applied at load time, so changing the flag later affects only values
                // loaded afterwards.
                if (myTrimEnabled)
                {
                    keyValueMap.put(key, ((String) bundle.get(key)).trim());
                }
                else
                {
                    keyValueMap.put(key, (String) bundle.get(key));
                }
            }
            // The map is assigned only once complete, so readers see either the old map or the
            // full new one.
            myResourceMap = keyValueMap;
        }
    }

    public Object getObject(String key, Class classType)
    {
        if (myResourceMap == null)
        {
            // Failsafe loading of list elements (this may happen in certain situations)
            loadValues();
        }
        // Keys are looked up exactly as written in the file. No parent or locale fallback happens
        // here.
        String keyValue = myResourceMap.get(key);
		// String values are returned raw and may be null. getString turns null into the key.
		if ( classType == String.class )
		{
			return keyValue;
		}

		Object obj = null;
        if (keyValue != null && classType != String.class)
        {
            // Other types are built from the value text by the shared cache manager. A key with no
            // value gives null.
            obj = myResourceCacheManager.getResource(keyValue, classType);
        }
        return obj;
    }

    private String getBundleFileName()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(myBundleFileName);
        sb.append(FILENAME_ELEMENT_SEPARATOR);
        sb.append(myLocale);
        sb.append(myBundleFileNameExtension);
        return sb.toString();
    }

    /**
     * Return an InputStream object for the bundle file to be loaded.
     * The method will first try to load it as a resource (relative to the
     * package of this class and from the root), then as a resource of the
     * class loader, then as a URL, and finally falls back to the default
     * bundle file.
     *
     * @param filename    Filename of the bundle file. This shall either be
     * a resource path or a valid URL including protocol (like "http://").
     *
     * @return InputStream for the bundle file. Null if not found.
     */
    private InputStream findBundleFileStream(String filename)
    {
        // Try to read from this class within the resources of the package
        InputStream is = getClass().getResourceAsStream(filename);
        // Try to read from this class within the whole package
        if (is == null && !filename.startsWith("/"))
        {
            is = getClass().getResourceAsStream("/" + filename);
        }
        // Try to read with the classloader
        if (is == null)
        {
            is = getClass().getClassLoader().getResourceAsStream(filename);
        }
        // Try to read as a URL
        if (is == null)
        {
            URL url = null;
            URLConnection urlConnection = null;
            try
            {
                url = new URL(filename);
                urlConnection = url.openConnection();
                // Caching is turned off so a changed remote file is read fresh on each load.
                urlConnection.setUseCaches(false);
                is = urlConnection.getInputStream();
            }
            catch (Exception e)
            {
                // NOP, continue search with default value
            }
            finally
            {
                if (is == null)
                {
                    url = null;
                    urlConnection = null;
                }
            }
        }
        // Try with the default bundle file
        if (is == null)
        {
            // The default file uses the base name with ".properties", ignoring any custom
            // extension, e.g. "res/app.properties". The equality check stops the recursion after
            // one fallback.
            String defaultBundleFilename = myBundleFileName + DEFAULT_BUNDLE_FILE_EXTENSION;
            if (!filename.equals(defaultBundleFilename))
            {
                // Failsafe option: try with the default bundle
                return findBundleFileStream(defaultBundleFilename);
            }
        }
        return is;
    }
}
