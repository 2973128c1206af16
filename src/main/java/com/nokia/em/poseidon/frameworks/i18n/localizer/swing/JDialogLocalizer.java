package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

/**
 * JDialogLocalizer is the implementation of Localizer 
 * specific to JAVA Swing JDialog class.
 *
 */
public class JDialogLocalizer implements IObjectLocalizer {

	/**
	 * Localizes the java JDialog. Using the name
	 * of the dialog the bundle values for the properties
	 * are lookuped and finally set to the dialog.
	 *
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();
        JDialog dialog = (JDialog) obj;

        // Title
        String id = dialog.getName() + "_Title";
        String title = bundle.getString(id);
        // The title is changed only when the bundle has an entry other than the key itself.
        if (!title.equals(id)) {
            dialog.setTitle(title);
        }

        // Icon is set on the owner frame of the dialog
        ImageIcon notFoundImage = (ImageIcon) localizer.getResourceBundle().getResourceCacheManager().getNotFoundObject(ImageIcon.class);
        id = dialog.getName() + "_Icon";
        ImageIcon icon = bundle.getImageIcon(id);  
        // The icon goes to the owner, which must be a non-null Frame for the cast and call to
        // succeed.
        if (!icon.equals(notFoundImage)) {
            ((Frame)dialog.getOwner()).setIconImage(icon.getImage());
        }           
    }
}
