package com.nokia.em.poseidon.plugin.conf;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.PoseidonConstants;
import com.nokia.em.poseidon.plugin.properties.PropertyManager;
import com.nokia.em.poseidon.util.PCmdLineParams;
import com.nokia.em.poseidon.util.file.PFileUtils;
import com.nokia.em.poseidon.util.xml.ObjectLoadException;
import com.nokia.em.poseidon.util.xml.ObjectLoader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * Reads configurations (poseidon.xml files) and executes them. Inserting a configuration tells the
 * listeners of it (the runtime creates and registers its plug-ins), merges it into the current
 * configuration, hands its properties as parameters to the {@link PropertyManager}, and then tells
 * the listeners that it is executed (the lifecycle manager starts its plug-ins).
 * </p>
 * <p>
 * The file holds <code>&lt;configuration&gt;</code> with <code>&lt;property name value/&gt;</code>
 * and <code>&lt;plugin name type classname start grade&gt;&lt;param name value/&gt;&lt;/plugin&gt;</code>
 * elements, bound to {@link Configuration}, {@link Property}, {@link Plugin} and {@link Param}.
 * </p>
 */
public class ConfigurationManager
{
    protected static ConfigurationManager theInstance;

    private final Logger myLogger = LogManager.getLogger(getClass());

    /** Listeners in registration order. */
    private final List<ConfigurationListener> myListeners = new CopyOnWriteArrayList<ConfigurationListener>();

    private final Configuration myCurrentConfiguration = new Configuration();

    /** Loads the plug-in classes, from the class path and the loaded modules. */
    private ClassLoader myClassLoader = ConfigurationManager.class.getClassLoader();

    protected ConfigurationManager()
    {
    }

    /**
     * @return the singleton
     */
    public static synchronized ConfigurationManager getInstance()
    {
        if (theInstance == null)
        {
            theInstance = new ConfigurationManager();
        }
        return theInstance;
    }

    /**
     * Adds a listener; a listener added twice is told once.
     *
     * @param theListener the listener
     */
    public void addConfigurationListener(ConfigurationListener theListener)
    {
        if (!myListeners.contains(theListener))
        {
            myListeners.add(theListener);
        }
    }

    /**
     * @param theListener the listener to remove
     */
    public void removeConfigurationListener(ConfigurationListener theListener)
    {
        myListeners.remove(theListener);
    }

    /**
     * @return all configurations inserted so far, merged
     */
    public Configuration getCurrentConfiguration()
    {
        return myCurrentConfiguration;
    }

    /**
     * @return the class loader of the plug-in classes
     */
    public ClassLoader getClassLoader()
    {
        return myClassLoader;
    }

    /**
     * Reads and inserts a configuration file.
     *
     * @param theConfFile a file path, URL or class path resource
     * @throws ConfigurationException when the file cannot be found, read or executed
     */
    public void insertConfiguration(String theConfFile) throws ConfigurationException
    {
        URL url = PFileUtils.parseToURL(theConfFile);
        if (url == null)
        {
            throw new ConfigurationException("Configuration file " + theConfFile + " not found");
        }
        insertConfiguration(loadConfiguration(url));
    }

    /**
     * Reads a configuration file.
     *
     * @param theUrl the file
     * @return the configuration it holds
     * @throws ConfigurationException when the file cannot be read or holds no configuration
     */
    public Configuration loadConfiguration(URL theUrl) throws ConfigurationException
    {
        try
        {
            Object loaded = new ObjectLoader(Configuration.class.getPackage().getName()).loadObject(theUrl);
            if (!(loaded instanceof Configuration))
            {
                throw new ConfigurationException(theUrl + " holds no configuration");
            }
            return (Configuration) loaded;
        }
        catch (ObjectLoadException exception)
        {
            throw new ConfigurationException("Cannot read configuration " + theUrl + ": " + exception.getMessage(),
                exception);
        }
    }

    /**
     * Inserts and executes a configuration.
     *
     * @param theConfiguration the configuration
     * @throws ConfigurationException when a plug-in or property cannot be applied
     */
    public synchronized void insertConfiguration(Configuration theConfiguration) throws ConfigurationException
    {
        myLogger.debug("Inserting configuration " + theConfiguration);
        ConfigurationEvent event = new ConfigurationEvent(this, theConfiguration, myCurrentConfiguration);
        for (ConfigurationListener listener : myListeners)
        {
            listener.configurationInserted(event);
        }
        myCurrentConfiguration.mergeConfiguration(theConfiguration);

        // Properties become platform parameters; a parameter given on the command line wins.
        PCmdLineParams properties = theConfiguration.parseFromProperties();
        PCmdLineParams parameters = PoseidonRuntime.getRuntime().getParameters();
        for (String name : properties.getAllNames())
        {
            if (!parameters.isDefined(name))
            {
                parameters.storeParamValues(name, properties.getValues(name));
            }
        }
        PropertyManager.getInstance().checkParams(properties);

        for (ConfigurationListener listener : myListeners)
        {
            listener.configurationExecuted(event);
        }
    }

    /**
     * Loads a module: a jar file or class directory whose classes become available to the
     * plug-ins. A module that holds a poseidon.xml gets it inserted.
     *
     * @param theLibrary the path of the jar file or directory
     * @throws ConfigurationException when the module cannot be found or its configuration fails
     */
    public synchronized void loadModule(String theLibrary) throws ConfigurationException
    {
        File library = new File(theLibrary);
        if (!library.exists())
        {
            throw new ConfigurationException("Module " + theLibrary + " not found");
        }
        URLClassLoader moduleLoader;
        try
        {
            moduleLoader = new URLClassLoader(new URL[] {library.toURI().toURL()}, myClassLoader);
        }
        catch (MalformedURLException exception)
        {
            throw new ConfigurationException("Module " + theLibrary + " cannot be read", exception);
        }
        myClassLoader = moduleLoader;
        URL moduleConf = moduleLoader.findResource(PoseidonConstants.POSEIDON_XML);
        if (moduleConf != null)
        {
            insertConfiguration(loadConfiguration(moduleConf));
        }
    }
}
