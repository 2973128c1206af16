package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * JOptionPaneLocalizer is the implementation of Localizer 
 * specific to JAVA Swing JOptionPane class.
 *
 */
public class JOptionPaneLocalizer implements IObjectLocalizer {

	/**
	 * Localizes the java JOptionPane. Using the name
	 * of the option pane the bundle values for the properties
	 * are lookuped and finally set to the option pane.
	 * 
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */	 
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();
        JOptionPane optionPane = (JOptionPane) obj;

        // For example, the pane "confirm" is looked up as "confirm_Icon".
        ImageIcon icon = bundle.getImageIcon(optionPane.getName() + "_Icon");  
        ImageIcon notFoundImage = (ImageIcon) localizer.getResourceBundle().getResourceCacheManager().getNotFoundObject(ImageIcon.class); 
        // The icon is replaced only when found; otherwise the pane keeps its current icon.
        if (!icon.equals(notFoundImage)) {
        	optionPane.setIcon(icon);
        }            
    }
    
}
