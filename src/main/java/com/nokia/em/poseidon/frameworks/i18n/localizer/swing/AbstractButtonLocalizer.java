/*
 * Applies bundle values to a Swing AbstractButton that Localizer passes in. Every bundle key is
 * the button's name plus a fixed suffix, and each property is set only when its lookup differs
 * from a miss marker. A string counts as missing when the bundle returns the key itself. A
 * mnemonic counts as missing when it is -1. An icon counts as missing when it equals the cache
 * manager's not-found ImageIcon.
 */
package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;

/**
 * AbstractButtonLocalizer is the implementation of Localizer 
 * specific to JAVA Swing AbstractButton class and subclasses 
 * (e.g. JButton, JCheckBox, JRadioButton etc.).
 *
 */
public class AbstractButtonLocalizer implements IObjectLocalizer {
	
	/**
	 * Localizes the java swing abstract button. Using the name
	 * of the abstract button the bundle values for the button properties
	 * are lookuped and finally set to the button.
	 * 
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */	 
    public void localize(Object obj, Localizer localizer) {
        // All lookups use this one bundle, so whatever bundle the localizer holds at call time
        // decides every value, e.g. one set through setResourceBundle before localizing.
        ResourceBundle bundle = localizer.getResourceBundle();
        AbstractButton button = (AbstractButton) obj;

        // The name is the stem of every key. A button named okButton is looked up under
        // okButton_Text, okButton_Icon and so on. A null name still concatenates, giving keys that
        // begin with null.
        String buttonName = button.getName();
        String id;

        // Mnemonic and associated resource bundle property, either
        // key code, e.g. "KeyEvent.VK_T" or character code "114"
        int mnemonic = bundle.getMnemonic(buttonName + "_Mnemonic");
        int displayedMnemonic = bundle.getMnemonic(buttonName + "_DisplayedMnemonic");

        // Icons
        ImageIcon icon = bundle.getImageIcon(buttonName + "_Icon");
        ImageIcon disabledIcon = bundle.getImageIcon(buttonName + "_DisabledIcon");
        ImageIcon selectedIcon = bundle.getImageIcon(buttonName + "_SelectedIcon");
        ImageIcon pressedIcon = bundle.getImageIcon(buttonName + "_PressedIcon");
        ImageIcon disabledSelectedIcon = bundle.getImageIcon(buttonName + "_DisabledSelectedIcon");
        ImageIcon rollOverIcon = bundle.getImageIcon(buttonName + "_RolloverIcon");
        ImageIcon rollOverSelectedIcon = bundle.getImageIcon(buttonName + "_RolloverSelectedIcon");

        // Fetched once and used as the sentinel for all seven icon checks below. Each icon is
        // applied only when it does not equal this object, so absent icons never overwrite ones
        // already on the button.
        ImageIcon notFoundImage = (ImageIcon) localizer.getResourceBundle().getResourceCacheManager().getNotFoundObject(ImageIcon.class);

        String text;

        id = buttonName + "_Text";
        text = bundle.getString(id);
        // A missing entry comes back as the key itself, so equality with id means there is no text
        // and the button keeps its current label.
        if (!text.equals(id)) {
            button.setText(text);
        }

        // alternative mnemonic
        if (mnemonic != -1) {
            button.setMnemonic(mnemonic);
        }

        if (displayedMnemonic != -1) {
            button.setMnemonic(displayedMnemonic);
        }

        // The displayed index is stored as a string and parsed. A parsed value of -1 is skipped,
        // so the button keeps its current index.
        id = buttonName + "_DisplayedMnemonicIndex";
        String mnemonicIndexStr = bundle.getString(id);
        if (!mnemonicIndexStr.equals(id)) {
            int mnemonicIndex = LocalizerUtils.parseMnemonicIndex(mnemonicIndexStr);

            if (mnemonicIndex != -1) {
                button.setDisplayedMnemonicIndex(mnemonicIndex);
            }
        }

        if (!icon.equals(notFoundImage)) {
            button.setIcon(icon);
        }

        if (!disabledIcon.equals(notFoundImage)) {
            button.setDisabledIcon(disabledIcon);
        }

        if (!selectedIcon.equals(notFoundImage)) {
            button.setSelectedIcon(selectedIcon);
        }

        if (!pressedIcon.equals(notFoundImage)) {
            button.setPressedIcon(pressedIcon);
        }

        if (!disabledSelectedIcon.equals(notFoundImage)) {
            button.setDisabledSelectedIcon(disabledSelectedIcon);
        }

        if (!rollOverIcon.equals(notFoundImage)) {
            button.setRolloverIcon(rollOverIcon);
        }

        if (!rollOverSelectedIcon.equals(notFoundImage)) {
            button.setRolloverSelectedIcon(rollOverSelectedIcon);
        }
    }
}
