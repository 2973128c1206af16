package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * JMenuItemLocalizer is the implementation of Localizer 
 * specific to JAVA Swing JMenuItem class.
 *
 */
public class JMenuItemLocalizer implements IObjectLocalizer {

	/**
	 * Localizes the java JMenuItem. Using the name
	 * of the menu item the bundle values for the properties
	 * are lookuped and finally set to the menu item.
	 *
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */ 	 
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();
        JMenuItem menuItem = (JMenuItem) obj;
       
        // accelerator
        KeyStroke notFoundAccelerator = (KeyStroke) localizer.getResourceBundle().getResourceCacheManager()
                                                    .getNotFoundObject(KeyStroke.class);
        
        // For example, the item "save" is looked up as "save_Accelerator".
        KeyStroke accelerator = bundle.getAccelerator(menuItem.getName() + "_Accelerator");
        // A result equal to the not-found KeyStroke leaves the current accelerator in place.
        if (!accelerator.equals(notFoundAccelerator)) {
            menuItem.setAccelerator(accelerator);
        }
    }    
}
