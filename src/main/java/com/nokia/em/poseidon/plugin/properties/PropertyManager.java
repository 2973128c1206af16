package com.nokia.em.poseidon.plugin.properties;

import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.util.GeneralUtils;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * This class is the manager for configuration parameters.
 * </p>
 * 
 */
public class PropertyManager {

    /**
     * Keyed by command-line parameter name. Names with no handler here are ignored by checkParams.
     */
    private Map<String, PropertyHandler> myPropertyHandlers = new HashMap<String, PropertyHandler>();

    /**
     * Singleton of this class.
     */
    public static PropertyManager theInstance;

    /**
     * Holds the last value list acted on per parameter name, so repeated checks pass only values
     * not seen before.
     */
    private Map<String, List<String>> myHandledProperties = new HashMap<String, List<String>>();

    /**
     * Constructor of this class is hidden.
     */
    protected PropertyManager() {
        myPropertyHandlers.put("conffile", new ConfFilePropertyHandler());
        if (!GeneralUtils.isHeadlessMode()) {
            // In headless mode "lookandfeel" has no handler, so that parameter is silently
            // ignored.
            myPropertyHandlers.put("lookandfeel", new LookAndFeelPropertyHandler());
        }
        myPropertyHandlers.put("i18n", new I18nPropertyHandler());
        myPropertyHandlers.put("application", new ApplicationPropertyHandler());
        myPropertyHandlers.put("module", new ModulePropertyHandler());
        myPropertyHandlers.put("uiconf", new UIConfPropertyHandler());
        myPropertyHandlers.put("userhome", new UserHomePropertyHandler());
    }

    /**
     * Returns the singleton of this class.
     * 
     * @return The singleton of this class.
     */
    public static synchronized PropertyManager getInstance() {
        if (theInstance == null) {
            theInstance = new PropertyManager();
        }
        return theInstance;
    }

    /**
     * <p>
     * This method checks given system properties and fires the corresponding property handlers.
     * 
     * @param params The system parameters to be checked.
     * @throws   ConfigurationException In case of configuration failure.
     */
    public void checkParams(PCmdLineParams params) throws ConfigurationException {
        // Handlers fire in the order getAllNames returns, not in the order they were registered.
        for (String paramName : params.getAllNames()) {
            if (myPropertyHandlers.containsKey(paramName)) {
                List<String> values = params.getValues(paramName);
                if (myHandledProperties.containsKey(paramName)) {
                    // A null list, or one equal to the recorded list, triggers nothing.
                    if ((values != null) && (!values.equals(myHandledProperties.get(paramName)))) {

                        // Example: recorded [a, b] and given [a, b, c] invokes the handler with
                        // [c] only. removeAll drops every copy, so values already handled are
                        // never passed again.
                        List<String> onlyNewOnes = new ArrayList<String>(values);
                        List<String> handledValues = myHandledProperties.get(paramName);
                        if (handledValues != null) {
                            onlyNewOnes.removeAll(handledValues);
                        }

                        if (!onlyNewOnes.isEmpty()) {
                            myPropertyHandlers.get(paramName).invoke(onlyNewOnes);
                            // The recorded list is replaced, not merged. With [b, c] stored after
                            // [a, b], a later [a] counts as new and fires again.
                            myHandledProperties.put(paramName, values);
                        }
                    }
                } else {
                    // On the first call for a name the list must not be null, because the
                    // ArrayList copy constructor throws on null.
                    List<String> onlyNewOnes = new ArrayList<String>(values);
                    List<String> handledValues = myHandledProperties.get(paramName);
                    if (handledValues != null) {
                        onlyNewOnes.removeAll(handledValues);
                    }

                    // An empty list is not recorded, so the name is treated as first-seen again
                    // next time.
                    if (!onlyNewOnes.isEmpty()) {
                        myPropertyHandlers.get(paramName).invoke(onlyNewOnes);
                        myHandledProperties.put(paramName, values);
                    }
                }
            }
        }
    }

    /**
     * <p>
     * This protected method resets the state of the singleton keeping possibility for testing.
     * </p>
     */
    protected void resetSingleton() {
        // Handlers stay registered. Only the record is cleared, so the same parameters fire their
        // handlers again.
        myHandledProperties.clear();
    }

}
