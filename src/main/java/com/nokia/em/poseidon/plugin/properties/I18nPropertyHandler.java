/*
 * Loads each listed internationalization file through the shared I18n configurator in list order;
 * the first file that fails to parse is logged with its cause and turned into a
 * ConfigurationException, which ends the loop so files after it are not loaded.
 */
package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.frameworks.i18n.ConfigurationFileParsingException;
import com.nokia.em.poseidon.frameworks.i18n.I18nConfigurator;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * This class is the internationalization property handler.
 * </p>
 * 
 */
public class I18nPropertyHandler implements PropertyHandler {

    /**
     * {@inheritDoc}
     */
    @Override
    public void invoke(List<String> values) throws ConfigurationException {

        for (String i18nFile : values) {
            Logger logger = LogManager.getLogger(getClass());
            try {
                logger.trace("Loading i18n file: " + i18nFile);
                I18nConfigurator.getI18nConfigurator().loadConfiguration(i18nFile);
            } catch (ConfigurationFileParsingException e) {
                logger.error("Can not load resource bundle: " + i18nFile, e);
                // The parse exception is not chained into the new exception, so its stack trace is
                // available only from the error log entry above.
                throw new ConfigurationException("Failed to load the resource bundle: " + i18nFile
                                + " Please see that the file path is correct. For more detailed information, see log file.");
            }
        }
    }
}
