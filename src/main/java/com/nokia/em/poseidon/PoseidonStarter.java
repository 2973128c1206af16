package com.nokia.em.poseidon;

import com.nokia.em.poseidon.plugin.PoseidonConstants;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.conf.ConfigurationManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.properties.PropertyManager;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.util.Collections;

import org.apache.logging.log4j.LogManager;

/**
 * <p>
 * Starts the platform: the command line (<code>-name value ...</code>) becomes the runtime
 * parameters, the runtime and the lifecycle manager listen to the configuration manager, and the
 * property manager handles the parameters: <code>-conffile</code> inserts configuration files,
 * whose plug-ins the runtime registers and the lifecycle manager starts. Without
 * <code>-conffile</code> and <code>-application</code> the default poseidon.xml is read.
 * </p>
 */
public final class PoseidonStarter
{
    private PoseidonStarter()
    {
    }

    /**
     * Starts the platform from the command line.
     *
     * @param theArgs the command line, such as <code>-conffile launcher-poseidon.xml</code>
     */
    public static void main(String[] theArgs)
    {
        try
        {
            init(new PCmdLineParams(theArgs));
        }
        catch (ConfigurationException exception)
        {
            LogManager.getLogger(PoseidonStarter.class).error("Poseidon start failed", exception);
            System.err.println(exception.getMessage());
            System.exit(1);
        }
    }

    /**
     * Starts the platform with the parameters the runtime holds.
     *
     * @throws ConfigurationException when a configuration cannot be read or executed
     */
    public static void init() throws ConfigurationException
    {
        init(PoseidonRuntime.getRuntime().getParameters());
    }

    /**
     * Starts the platform with the given parameters. Starting again (after a close) handles the
     * parameters anew.
     *
     * @param theParams the parameters
     * @throws ConfigurationException when a configuration cannot be read or executed
     */
    public static synchronized void init(PCmdLineParams theParams) throws ConfigurationException
    {
        PoseidonRuntime runtime = PoseidonRuntime.getRuntime();
        runtime.setParameters(theParams);
        ConfigurationManager.getInstance().addConfigurationListener(runtime);
        ConfigurationManager.getInstance().addConfigurationListener(LifecycleManager.getInstance());

        PCmdLineParams handled = theParams;
        if (!theParams.isDefined(PoseidonConstants.PROPERTY_CONFFILE)
                && !theParams.isDefined(PoseidonConstants.PROPERTY_APPLICATION))
        {
            handled = new PCmdLineParams();
            handled.merge(theParams);
            handled.storeParamValues(PoseidonConstants.PROPERTY_CONFFILE,
                Collections.singletonList(PoseidonConstants.POSEIDON_XML));
        }
        // A new property manager has handled nothing yet, so a restart runs the same parameters again.
        PropertyManager.theInstance = null;
        PropertyManager.getInstance().checkParams(handled);
    }
}
