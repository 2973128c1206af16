/*
 * Applies a Swing look and feel chosen from the given class names, where only the last one counts.
 */
package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.plugin.conf.ConfigurationException;

import java.util.List;

import javax.swing.UIManager;

import org.apache.logging.log4j.LogManager;

/**
 * <p>
 * This class is the look & feel property handler.
 * </p>
 * 
 */
public class LookAndFeelPropertyHandler implements PropertyHandler {

    /**
     * {@inheritDoc}
     * @throws ConfigurationException 
     */
    @Override
    public void invoke(List<String> values) throws ConfigurationException {
        String lookAndFeelClassName = "";
        try {
            // Applying LNF.
            // last value overrides others..
            lookAndFeelClassName = values.get(values.size() - 1);
            // The set is skipped when the active look and feel already has that class name, so
            // repeating the current value causes no reload.
            String currentLookAndFeel = UIManager.getLookAndFeel().getClass().getName();
            if (!currentLookAndFeel.equals(lookAndFeelClassName)) {
                UIManager.setLookAndFeel(lookAndFeelClassName);
            }
        } 
        // If class can't found.
        catch (ClassNotFoundException ex) { 
            // An unknown class is only logged; the current look and feel stays and startup
            // continues.
            LogManager.getLogger(getClass()).error("Can not set LNF parameter: " + lookAndFeelClassName, ex);
        } 
        // Other exceptions..
        catch (Exception ex) {
            // Any other failure is logged and rethrown, including an empty list making get(-1)
            // throw, in which case the name in the message is still empty.
            LogManager.getLogger(getClass()).error("Can not set LNF parameter: " + lookAndFeelClassName, ex);
            throw new ConfigurationException("Can not set LNF parameter: " + lookAndFeelClassName 
                    + " For more detailed information, see log file.");
        }
    }
}
