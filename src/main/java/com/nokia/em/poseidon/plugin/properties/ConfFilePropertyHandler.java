/*
 * Loads each listed configuration file through the configuration manager, in list order. The
 * default file name is treated as optional: its load failure is caught and logged at debug level,
 * while a failure on any other file propagates and stops the loop, so later files in the list are
 * not loaded.
 */
package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.conf.ConfigurationManager;

import java.util.List;

import org.apache.logging.log4j.LogManager;

/**
 * <p>
 * This class is the configuration parameter handler for Poseidon. It loads the plug-in configuration.
 * </p>
 * 
 */
public class ConfFilePropertyHandler implements PropertyHandler {

    /**
     * {@inheritDoc}
     */
    @Override
    public void invoke(final List<String> values) throws ConfigurationException {

        for (String confFile : values) {
            // Logged before the attempt, so the trace shows which file was being loaded when a
            // failure follows.
            LogManager.getLogger(getClass()).trace("Loading configuration file: " + confFile);
            // A failure to load the default configuration file is only logged.
            if ("poseidon.xml".equals(confFile)) {
                // The catch covers only this branch, so a missing default file does not fail
                // startup.
                try {
                    ConfigurationManager.getInstance().insertConfiguration(confFile);
                } catch (ConfigurationException exeption) {
                    LogManager
                            .getLogger(getClass())
                            .debug(
                                    "The "
                                            + confFile
                                            + " failed to load. Poseidon tries to "
                                            + "load this default configuration file if no configuration file or application is given "
                                            + "as command line parameter. If the Poseidon is desired to be started this way this "
                                            + "exception can be ignored.");
                }
            } else {
                ConfigurationManager.getInstance().insertConfiguration(confFile);
            }
        }
    }
}
