package com.nokia.em.poseidon.frameworks.i18n;

import com.nokia.em.poseidon.frameworks.i18n.resourcebuilders.ColorBuilder;
import com.nokia.em.poseidon.frameworks.i18n.resourcebuilders.FontBuilder;
import com.nokia.em.poseidon.frameworks.i18n.resourcebuilders.ImageIconBuilder;
import com.nokia.em.poseidon.frameworks.i18n.resourcebuilders.KeyStrokeBuilder;
import com.jalsalor.laf.NetLookAndFeel;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * This class provides the central caching and resource resolving service for the I18n.
 * The characteristics:
 * - Utilises resource builder classes implementing the <code>IResourceBuilder</code> interface.
 * The builders are identified by the associated resource class type.
 * - Provides the default "not found" objects for the supported resource types.
 *
 */
public class ResourceCacheManager
{

    /**
     * Keyed by the resource text alone, not by type, so one text requested as two types yields
     * whichever object was built first.
     */
    private ResourceCache<String, Object> myCache;
    private Map<Class, IResourceBuilder> myRegisteredResourceBuilders;
    /**
     * Created lazily on the first not-found lookup or set.
     */
    private Map<Class, Object> myNotFoundObjects;



    /**
     * Default constructor.
     */
    public ResourceCacheManager()
    {
        myCache = new ResourceCache<String, Object>();
        // Default builders follow. Registering another builder for the same type later replaces
        // one.
        myRegisteredResourceBuilders = new HashMap<Class, IResourceBuilder>();

        // Add the default resource builders
        registerResourceBuilder(ImageIcon.class, ImageIconBuilder.class);
        registerResourceBuilder(Font.class, FontBuilder.class);
        registerResourceBuilder(Color.class, ColorBuilder.class);
        registerResourceBuilder(KeyStroke.class, KeyStrokeBuilder.class);
    }

    /**
     * Get a resource object from the cache.
     * If does not exist yet, will create it with the registered resource builder.
     *
     * @param name   Resource key.
     * @param type   Resource class.
     */
    public Object getResource(String name, Class type)
    {
        Object requestedResource = null;

        // Get resource from cache (if available)
        requestedResource = myCache.get(name);

        // If resource not found in cache, get it from resource builder
        if (requestedResource == null)
        {
            // Lookup is by exact class, so a type with no registered builder resolves to null.
            IResourceBuilder builder = myRegisteredResourceBuilders.get(type);
            if (builder != null)
            {
                // This is not locked, so two threads may build the same resource at once, and the
                // later put wins. A null result is not cached, so the build is retried on the next
                // request.
                requestedResource = builder.buildResource(name);
                if (requestedResource != null)
                {
                    myCache.put(name, requestedResource);
                }
            }
        }

        return requestedResource;
    }

    /**
     * Register a new resource builder.
     * This method is for adding custom resource types and customising
     * resource construction.
     *
     * @param resourceType  Resource class.
     * @param builderClass  Resource builder class. The builder is instantiated
     *                      immediately. The given builder class shall implement
     *                      the <code>IResourceBuilder</code> interface.
     */
    public void registerResourceBuilder(Class resourceType, Class builderClass)
    {
        try
        {
            // The builder class needs an accessible no-argument constructor. A class not
            // implementing IResourceBuilder fails with ClassCastException, which is not converted
            // here.
            IResourceBuilder resourceBuilderInstance = (IResourceBuilder) builderClass.newInstance();
            // Replaces any builder already registered for the type. Objects already cached stay as
            // built.
            myRegisteredResourceBuilders.put(resourceType, resourceBuilderInstance);
        }
        catch (InstantiationException e)
        {
            throw new IllegalArgumentException("Cannot create resource builder: " + builderClass.getName() + " - " + e.toString());
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalArgumentException("Cannot create resource builder: " + builderClass.getName() + " - " + e.toString());
        }
    }

    /**
     * Register a new resource builder.
     * This method is for adding custom resource types and customising
     * resource construction.
     *
     * @param resourceType    Resource class.
     * @param resourceBuilder Resource builder.
     */
    public void registerResourceBuilder(Class resourceType, IResourceBuilder resourceBuilder)
    {
        myRegisteredResourceBuilders.put(resourceType, resourceBuilder);
    }

    /**
     * Set the global default <code>Object</code> for "Not found" case, replacing the old value.
     *
     * @param clazz      Resource type.
     * @param object     Object.
     */
    public void setNotFoundObject(Class clazz, Object object)
    {
        // The defaults are built first so a custom value set early is not overwritten by a later
        // lazy build.
        if (myNotFoundObjects == null)
        {
            buildNotFoundObjects();
        }

        myNotFoundObjects.put(clazz, object);
    }

    /**
     * Returns the global default <code>Object</code> for "Not found" case for the given resource class.
     *
     * @param clazz     Resource type.
     * @return          Resource "not found object".
     */
    public synchronized Object getNotFoundObject(Class clazz)
    {
        if (myNotFoundObjects == null)
        {
            buildNotFoundObjects();
        }

        return myNotFoundObjects.get(clazz);
    }

    /**
     * Initialise the <code>myNotFoundObjects</code> map
     */
    private void buildNotFoundObjects()
    {
        // The map must be assigned before the setNotFoundObject calls below. Otherwise each call
        // would find it null and rebuild it endlessly.
        myNotFoundObjects = new HashMap<Class, Object>();

        setNotFoundObject(Color.class, Color.PINK);
        // A 10-point derivative of the look-and-feel user text font.
        setNotFoundObject(Font.class, NetLookAndFeel.getUserTextFont().deriveFont(10f));
        setNotFoundObject(ImageIcon.class, buildNotFoundImageIcon());
        setNotFoundObject(KeyStroke.class, KeyStroke.getKeyStroke('X'));
        // getMnemonic returns this value for a missing mnemonic.
        setNotFoundObject(Integer.class, Integer.valueOf(-1));
    }

    /**
     * Construct the default image icon.
     */
    private ImageIcon buildNotFoundImageIcon()
    {
        ImageIcon image = new ImageIcon(getClass().getResource("/com/nokia/em/poseidon/frameworks/i18n/res/notfound.gif"));
        return image;
    }
}
