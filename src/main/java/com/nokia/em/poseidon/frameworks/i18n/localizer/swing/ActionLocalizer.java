package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * ActionLocalizer is the implementation of the Localizer
 * interface specific for the localization of the JAVA
 * Swing Action class.
 * 
 *
 */
public class ActionLocalizer implements IObjectLocalizer {

    /**
     * The bundle key ending.
     */
    public static final String BUNDLESUFFIX_SHORT_DESCRIPTION = "_ShortDescription";

    /**
     * The bundle key ending.
     */
    public static final String BUNDLESUFFIX_LONG_DESCRIPTION = "_LongDescription";

    /**
     * The bundle key ending.
     */
    public static final String BUNDLESUFFIX_SMALL_ICON = "_SmallIcon";

    /**
     * The bundle key ending.
     */
    public static final String BUNDLESUFFIX_LARGE_ICON = "_LargeIcon";

    /**
     * The bundle key ending.
     */
    public static final String BUNDLESUFFIX_MNEMONIC = "_Mnemonic";

    /**
     * The bundle key ending.
     */
    public static final String BUNDLESUFFIX_DISPLAYED_MNEMONIC_INDEX = "_DisplayedMnemonicIndex";

    /**
     * Localizes the java swing action. Using the name
     * of this action the bundle values for the properties
     * are lookuped and finally set to this action.
     * 
     * @param obj
     *            the java swing action to localize
     * @param localizer
     *            the localizer which does the lookup
     * 
     * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
     */
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();

        // Icons
        ImageIcon notFoundImage = (ImageIcon) localizer.getResourceBundle().getResourceCacheManager().getNotFoundObject(ImageIcon.class);

        Action action = (Action) obj;
        // Keys are built from the action's NAME value, not a component name. The value must be a
        // String or the cast fails, and an unset NAME gives keys starting with "null".
        String actionName = (String) action.getValue(AbstractAction.NAME);
        String id;

        // For example, an action named "Open" is looked up as "Open_ShortDescription".
        id = actionName + BUNDLESUFFIX_SHORT_DESCRIPTION;
        String shortText = bundle.getString(id);
        // A result equal to the key means there is no entry, so the current description is kept.
        if (!shortText.equals(id)) {
            action.putValue(AbstractAction.SHORT_DESCRIPTION, shortText);
        }

        id = actionName + BUNDLESUFFIX_LONG_DESCRIPTION;
        String longText = bundle.getString(id);
        if (!longText.equals(id)) {
            action.putValue(AbstractAction.LONG_DESCRIPTION, longText);
        }

        int mnemonic = bundle.getMnemonic(actionName + BUNDLESUFFIX_MNEMONIC);
        if (mnemonic != -1) {
            // MNEMONIC_KEY is stored as an Integer, the type Swing reads for this key.
            action.putValue(AbstractAction.MNEMONIC_KEY, Integer.valueOf(mnemonic));
        }

        ImageIcon smallIcon = bundle.getImageIcon(actionName + BUNDLESUFFIX_SMALL_ICON);
        // Only the small icon is applied, and only when it differs from the not-found object.
        if (!smallIcon.equals(notFoundImage)) {
            action.putValue(AbstractAction.SMALL_ICON, smallIcon);
        }
    }
}
