package com.nokia.em.poseidon;

import com.nokia.em.poseidon.plugin.application.Application;
import com.nokia.em.poseidon.plugin.application.ApplicationGrade;
import com.nokia.em.poseidon.plugin.application.ApplicationRegistry;
import com.nokia.em.poseidon.plugin.conf.ConfUtils;
import com.nokia.em.poseidon.plugin.conf.ConfigurationEvent;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.conf.ConfigurationListener;
import com.nokia.em.poseidon.plugin.conf.ConfigurationManager;
import com.nokia.em.poseidon.plugin.conf.Plugin;
import com.nokia.em.poseidon.plugin.conf.Property;
import com.nokia.em.poseidon.plugin.object.ObjectRegistry;
import com.nokia.em.poseidon.plugin.operation.Operation;
import com.nokia.em.poseidon.plugin.operation.OperationRegistry;
import com.nokia.em.poseidon.plugin.registry.ParameterInjector;
import com.nokia.em.poseidon.plugin.registry.PluginRegistry;
import com.nokia.em.poseidon.plugin.service.Service;
import com.nokia.em.poseidon.plugin.service.ServiceRegistry;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * The running platform: it holds the parameters, the plug-in registries (applications, services,
 * operations and objects), the runtime properties and the user home. As a configuration listener
 * it creates the plug-ins of each inserted configuration, hands them their parameters and
 * registers them by type; the lifecycle manager then starts them.
 * </p>
 */
public final class PoseidonRuntime implements ConfigurationListener
{
    private static PoseidonRuntime theRuntime;

    private final Logger myLogger = LogManager.getLogger(getClass());

    private final Map<Class<?>, PluginRegistry<?>> myRegistries = new ConcurrentHashMap<Class<?>, PluginRegistry<?>>();

    /** The configuration properties, as the last configuration giving each name set them. */
    private final Map<String, Object> myRuntimeProperties = new ConcurrentHashMap<String, Object>();

    private PCmdLineParams myParameters = new PCmdLineParams();

    private String myUserHome = System.getProperty("user.home");

    private PoseidonRuntime()
    {
        myRegistries.put(ApplicationRegistry.class, new ApplicationRegistry());
        myRegistries.put(ServiceRegistry.class, new ServiceRegistry());
        myRegistries.put(OperationRegistry.class, new OperationRegistry());
        myRegistries.put(ObjectRegistry.class, new ObjectRegistry());
    }

    /**
     * @return the runtime
     */
    public static synchronized PoseidonRuntime getRuntime()
    {
        if (theRuntime == null)
        {
            theRuntime = new PoseidonRuntime();
        }
        return theRuntime;
    }

    /**
     * @return the parameters of the platform: the command line and the configuration properties
     */
    public PCmdLineParams getParameters()
    {
        return myParameters;
    }

    /**
     * @param theParameters the parameters the platform starts with
     */
    void setParameters(PCmdLineParams theParameters)
    {
        myParameters = theParameters;
    }

    /**
     * Returns a registry of the platform.
     *
     * @param theRegistryClass ApplicationRegistry, ServiceRegistry, OperationRegistry or
     *            ObjectRegistry
     * @return the registry, or null for another class
     */
    public <T> T getRegistry(Class<T> theRegistryClass)
    {
        return theRegistryClass.cast(myRegistries.get(theRegistryClass));
    }

    /**
     * Returns a registered service of a type, started.
     *
     * @param theClass the service class or interface
     * @return the service, or null when none is registered
     */
    public <T> T getService(Class<T> theClass)
    {
        return getRegistry(ServiceRegistry.class).get(theClass);
    }

    /**
     * Registers a service.
     *
     * @param theService the service
     * @param theName    the name to register it under
     * @param theStart   true to start it at once
     */
    public void addService(Service theService, String theName, boolean theStart)
    {
        ServiceRegistry registry = getRegistry(ServiceRegistry.class);
        registry.add(theName, theService);
        if (theStart)
        {
            registry.startService(theService);
        }
    }

    /**
     * Stops and removes a service.
     *
     * @param theService the service
     */
    public void removeService(Service theService)
    {
        getRegistry(ServiceRegistry.class).remove(theService);
    }

    /**
     * Returns the registered objects of a type.
     *
     * @param theClass the class or interface
     * @return the objects, in registration order
     */
    public <T> List<T> getObjects(Class<T> theClass)
    {
        return getRegistry(ObjectRegistry.class).getAll(theClass);
    }

    /**
     * Returns a registered object of a type.
     *
     * @param theClass the class or interface
     * @return the first object registered of that type, or null
     */
    public <T> T getObject(Class<T> theClass)
    {
        List<T> objects = getObjects(theClass);
        return objects.isEmpty() ? null : objects.get(0);
    }

    /**
     * Returns a runtime property: a property of the inserted configurations.
     *
     * @param theName the property name
     * @return the value, or null when no configuration gives it
     */
    public Object getRuntimeProperty(String theName)
    {
        return myRuntimeProperties.get(theName);
    }

    /**
     * @return the directory of the user's files
     */
    public String getUserHome()
    {
        return myUserHome;
    }

    /**
     * Sets the directory of the user's files; the user home property handler calls it.
     *
     * @param theUserHome the directory
     */
    private void setUserHome(String theUserHome)
    {
        myUserHome = theUserHome;
    }

    /**
     * Creates the plug-ins of the inserted configuration and registers them by type.
     * {@inheritDoc}
     */
    @Override
    public void configurationInserted(ConfigurationEvent theEvent) throws ConfigurationException
    {
        if (theEvent.getConfiguration().getProperties() != null)
        {
            for (Property property : theEvent.getConfiguration().getProperties())
            {
                if (property.getName() != null && property.getValue() != null)
                {
                    myRuntimeProperties.put(property.getName(), property.getValue());
                }
            }
        }
        for (Plugin plugin : theEvent.getConfiguration().getPlugins())
        {
            register(plugin, createPlugin(plugin));
        }
    }

    /** {@inheritDoc} */
    @Override
    public void configurationExecuted(ConfigurationEvent theEvent)
    {
    }

    private Object createPlugin(Plugin thePlugin) throws ConfigurationException
    {
        try
        {
            Class<?> clazz = Class.forName(thePlugin.getClassname(), true,
                ConfigurationManager.getInstance().getClassLoader());
            Object instance = clazz.getDeclaredConstructor().newInstance();
            ParameterInjector.injectSetParameters(instance, ConfUtils.parseFromArgs(thePlugin.getParams()));
            return instance;
        }
        catch (Exception exception)
        {
            myLogger.error("Cannot create plug-in " + thePlugin, exception);
            throw new ConfigurationException("Cannot create plug-in " + thePlugin.getName() + " of class "
                + thePlugin.getClassname() + ". For more detailed information, see log file.", exception);
        }
        catch (LinkageError error)
        {
            myLogger.error("Cannot load plug-in " + thePlugin, error);
            throw new ConfigurationException("Cannot load plug-in " + thePlugin.getName() + " of class "
                + thePlugin.getClassname() + ". For more detailed information, see log file.", error);
        }
    }

    private void register(Plugin thePlugin, Object theInstance) throws ConfigurationException
    {
        String type = thePlugin.getType() == null ? "" : thePlugin.getType();
        try
        {
            if ("application".equals(type))
            {
                ApplicationRegistry registry = getRegistry(ApplicationRegistry.class);
                if (thePlugin.getGrade() == null)
                {
                    registry.add(thePlugin.getName(), (Application) theInstance);
                }
                else
                {
                    registry.add(thePlugin.getName(), (Application) theInstance,
                        ApplicationGrade.valueOf(thePlugin.getGrade().toUpperCase(Locale.ENGLISH)));
                }
            }
            else if ("service".equals(type))
            {
                getRegistry(ServiceRegistry.class).add(thePlugin.getName(), (Service) theInstance);
            }
            else if ("operation".equals(type))
            {
                getRegistry(OperationRegistry.class).add(thePlugin.getName(), (Operation) theInstance);
            }
            else if ("object".equals(type))
            {
                getRegistry(ObjectRegistry.class).add(thePlugin.getName(), theInstance);
            }
            else
            {
                throw new ConfigurationException("Plug-in " + thePlugin.getName() + " has an unknown type: " + type);
            }
        }
        catch (ClassCastException exception)
        {
            throw new ConfigurationException("Plug-in " + thePlugin.getName() + " of class "
                + thePlugin.getClassname() + " is no " + type, exception);
        }
        catch (IllegalArgumentException exception)
        {
            throw new ConfigurationException("Plug-in " + thePlugin.getName() + " has an unknown grade: "
                + thePlugin.getGrade(), exception);
        }
    }
}
