/*
 * Loads each listed extension library through the configuration manager in list order; a
 * ConfigurationException from loadModule is not caught, so it stops the loop and later libraries
 * stay unloaded.
 */
package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.conf.ConfigurationManager;

import java.util.List;

import org.apache.logging.log4j.LogManager;

/**
 * 
 * <p>
 * This class is the module property handler.
 * </p>
 *
 */
public class ModulePropertyHandler implements PropertyHandler {

    /** {@inheritDoc} */
    @Override
    public void invoke(List<String> values) throws ConfigurationException {

        for (String library : values) {
            LogManager.getLogger(getClass()).trace("Loading extension library file: " + library);
            ConfigurationManager.getInstance().loadModule(library);
        }
    }
}
