package com.nokia.em.poseidon.frameworks.i18n.localizer;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.ActionLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingLocalizer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Action;

/**
 * Manages the registered (named) localizers.
 * 
 */
public class LocalizerRegistry {

    /**
     * Name for the swing localizer
     */
    public static final String SWING_LOCALIZER = "swing";

    /**
     * Name for the action localizer
     */
    public static final String ACTION_LOCALIZER = "action";
    
    /**
     * Name for the empty localizer. The empty
     * localizer has not associations and is used
     * in scenarios where swing components 
     * are constructed without I18n and afterwards
     * some labels, icons etc. are replaced. This
     * replacing process causes multiple un-neccessary
     * localizations when the labels/texts of the
     * component are empty.
     */
    public static final String EMPTY_LOCALIZER = "empty";

    /**
     * Contains the mapping between the name string and the appropriate
     * localizer instances.
     */
    private static Map<String, Localizer> myLocalizerRegistry = new ConcurrentHashMap<String, Localizer>();

    static {
        // The swing, action and empty localizers are registered at class load. ConcurrentHashMap
        // rejects null names and null localizers.
        myLocalizerRegistry.put(SWING_LOCALIZER, getSwingLocalizer());
        myLocalizerRegistry.put(ACTION_LOCALIZER, getActionLocalizer());
        myLocalizerRegistry.put(EMPTY_LOCALIZER, getEmptyLocalizer());
    }

    /**
     * Looks up the localizer instance for a given name. If a localizer instance
     * was found its clone is returned.
     * 
     * @param localizerName
     *            the name which identifies a localizer instance
     * @return the clone of the localizer instance if it exists
     */
    public static Localizer lookup(String localizerName) {
        // A clone is returned so callers can change registrations without affecting the shared
        // prototype. The clone carries the base bundle, not the prototype's bundle.
        if (myLocalizerRegistry.get(localizerName) != null) {
            return (Localizer) myLocalizerRegistry.get(localizerName).clone();
        } else {
            return null;
        }
    }

    /**
     * Looks up the localizer instance for a given name. If a localizer instance
     * was found its clone is returned. The new clone is initialized with the
     * given bundle.
     * 
     * @param localizerName
     *            the name which identifies a localizer instance
     * @param bundle
     *            the bundle which should be used in the new localizer instance
     * @return the clone of the localizer instance if it exists
     */
    public static Localizer lookupAndSetBundle(String localizerName, ResourceBundle bundle) {
        Localizer localizer = lookup(localizerName);

        if (localizer != null) {
            // A null bundle keeps the base bundle that clone assigned.
            localizer.setResourceBundle(bundle);
        }
        return localizer;
    }

    /**
     * Registers a localizer instance under a given name.
     * 
     * @param localizerName
     *            the name for the localizer
     * @param localizer
     *            the localizer instance
     */
    public static void register(String localizerName, Localizer localizer) {
        // Any instance already under this name is replaced. The stored instance becomes the
        // prototype, so later changes to it appear in future lookups.
        myLocalizerRegistry.put(localizerName, localizer);
    }

    /**
     * Removes the localizer instance identified by its name.
     * 
     * @param localizerName
     *            the name of the localizer
     */
    public static void unregister(String localizerName) {
        myLocalizerRegistry.remove(localizerName);
    }

    /**
     * Creates a Localizer suited for localization of standard Java Swing
     * components.
     * 
     * @return the Swing Localizer instance
     */
    public static Localizer getSwingLocalizer() {
        // Each call creates a new instance, which is not the one held in the registry.
        Localizer localizer = new SwingLocalizer();

        return localizer;
    }
    
    /**
     * Creates an action localizer. In this case the localizer
     * is used for localization of actions which are directly
     * bound to swing components.
     * 
     * @return the action localizer
     */
    public static Localizer getActionLocalizer() {
        // Action is an interface, so the exact-class match in localizeObject never hits. Actions
        // are localized only through the isAssignableFrom loop.
        Localizer localizer = new Localizer();
        
        // register default OLs
        localizer.registerObjectLocalizer(Action.class, new ActionLocalizer());
        
        return localizer;
    }
    
    
    /**
     * Creates an empty localizer. This localizer is used
     * in scenarios where some standard Swing GUI components
     * are created without I18n and afterwards are adapted.
     * Using this localizer ensures that no unneccessary
     * operations are performed on Swing components.
     * 
     * @return a localizer with no associations.
     */
    public static Localizer getEmptyLocalizer() {
        // With nothing registered, localizeObject finds no match and leaves objects unchanged.
        Localizer localizer = new Localizer();

        return localizer;
    }
}
