/*
 * Applies bundle values keyed by the label's name to a Swing JLabel: its text, icon, disabled
 * icon, displayed mnemonic and mnemonic index. Each value is written only when the lookup differs
 * from its miss marker: the key itself for strings, -1 for mnemonics, and the cache manager's
 * not-found ImageIcon for icons.
 */
package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * JLabelLocalizer is the implementation of Localizer 
 * specific to JAVA Swing JLabel class.
 *
 */
public class JLabelLocalizer implements IObjectLocalizer {

	/**
	 * Localizes the java JLabel. Using the name
	 * of the label the bundle values for the properties
	 * are lookuped and finally set to the label.
	 *
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */	 	 
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();
        JLabel label = (JLabel) obj;
        String labelName = label.getName();
        int mnemonic;

        // For a label named userLabel the text key is userLabel_Text. The same stem prefixes every
        // other key read here.
        String id = labelName + "_Text";
        
        String text = bundle.getString(id);
        if (!text.equals(id)) {
            label.setText(text);
        }

        ImageIcon disabledIcon = bundle.getImageIcon(labelName + "_DisabledIcon");
        ImageIcon icon = bundle.getImageIcon(labelName + "_Icon");
        // Read from the _DisplayedMnemonic key. A result of -1 means no entry and leaves the
        // label's mnemonic untouched.
        mnemonic = bundle.getMnemonic(labelName + "_DisplayedMnemonic");
        
        ImageIcon notFoundImage = (ImageIcon) localizer.getResourceBundle().getResourceCacheManager().getNotFoundObject(ImageIcon.class);
        if (!icon.equals(notFoundImage)) {
            label.setIcon(icon);
        }

        if (!disabledIcon.equals(notFoundImage)) {
            label.setDisabledIcon(disabledIcon);
        }

        if (mnemonic != -1) {
            label.setDisplayedMnemonic(mnemonic);
        }

        // Applied after setDisplayedMnemonic, so an explicit index from the bundle is set last and
        // is the one that stays on the label.
        id = labelName + "_DisplayedMnemonicIndex";
        String mnemonicIndexStr = bundle.getString(id);
        if (!mnemonicIndexStr.equals(id)) {
            int mnemonicIndex = LocalizerUtils.parseMnemonicIndex(mnemonicIndexStr);

            if (mnemonicIndex != -1) {
                label.setDisplayedMnemonicIndex(mnemonicIndex);
            }
        }
    }
}
