package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.JFileChooser;

/**
 * JFileChooserLocalizer is the implementation of Localizer 
 * specific to JAVA Swing JFileChooser class.
 *
 */
public class JFileChooserLocalizer implements IObjectLocalizer {

	/**
	 * Localizes the java JFileChooser. Using the name
	 * of the file chooser the bundle values for the properties
	 * are lookuped and finally set to the file chooser.
	 *
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */	
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();
        JFileChooser fileChooser = (JFileChooser) obj;
        // Keys are the chooser name plus a suffix; for example, "open" gives "open_DialogTitle".
        String fileChooserName = fileChooser.getName();

        String id;

        id = fileChooserName + "_ApproveButtonText";
        String approveButtonText = bundle.getString(id);
        // Each property is applied independently. A missing key leaves the chooser's own default.
        if (!approveButtonText.equals(id)) {
            fileChooser.setApproveButtonText(approveButtonText);
        }

        id = fileChooserName + "_ApproveButtonToolTipText";
        String approveButtonToolTipText = bundle.getString(id);
        if (!approveButtonToolTipText.equals(id)) {
            fileChooser.setApproveButtonToolTipText(approveButtonToolTipText);
        }

        id = fileChooserName + "_DialogTitle";
        String dialogTitle = bundle.getString(id);
        if (!dialogTitle.equals(id)) {
            fileChooser.setDialogTitle(dialogTitle);
        }
        
        int approveButtonMnemonic = bundle.getMnemonic(fileChooserName + "_ApproveButtonMnemonic");
        // A value of -1 means no mnemonic entry, so the current one is kept.
        if (approveButtonMnemonic != -1) {
            fileChooser.setApproveButtonMnemonic(approveButtonMnemonic);
        }
    }
    
}
