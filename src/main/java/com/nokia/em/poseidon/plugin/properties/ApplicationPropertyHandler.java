/*
 * Turns each given class name into an application plug-in that is marked to start, gathers them
 * into one new configuration and hands it to the configuration manager in a single insert.
 */
package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.plugin.conf.Configuration;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.conf.ConfigurationManager;
import com.nokia.em.poseidon.plugin.conf.Plugin;

import java.util.List;

/**
 * <p>
 * This class is the application property handler.
 * </p>
 * 
 */
public class ApplicationPropertyHandler implements PropertyHandler {

    /**
     * {@inheritDoc}
     * @throws  ConfigurationException In case of configuration failure.
     */
    @Override
    public void invoke(final List<String> values) throws ConfigurationException {
        Configuration conf = new Configuration();
        for (String appClass : values) {
            Plugin plugin = new Plugin();
            plugin.setType("application");
            plugin.setClassname(appClass);

            plugin.setStart(true);
            // The name appends the list position found by indexOf, so ["a.B", "c.D"] yields "a.B0"
            // and "c.D1".
            plugin.setName(appClass + values.indexOf(appClass));
            // The first entry in the list gets the master grade.
            if (values.indexOf(appClass) == 0) {
                plugin.setGrade("master");
            }
            conf.addPlugin(plugin);
        }
        ConfigurationManager.getInstance().insertConfiguration(conf);
    }
}
