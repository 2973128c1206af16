package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import java.awt.Component;
import java.awt.ComponentOrientation;

import javax.swing.JComponent;

/**
 * JComponentLocalizer is the implementation of Localizer 
 * specific to JAVA Swing JComponent class. This localizer
 * supports the localization of the component's tool tip text and the 
 * component orientation property.
 *
 */
public class JComponentLocalizer implements IObjectLocalizer {

	/**
	 * Bundle values must match these strings exactly, including case.
	 */
	private static String ORIENTATION_LEFT_TO_RIGHT = "LEFT_TO_RIGHT";
	
	private static String ORIENTATION_RIGHT_TO_LEFT = "RIGHT_TO_LEFT";
	
	/**
	 * Localizes the java JComponent. Using the name
	 * of the component the bundle values for the tool tip text
	 * and the orientation are lookuped and finally set to the component.
	 *
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */    
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();
        JComponent component = (JComponent) obj;

        // For example, the component "name" gives "name_ToolTipText". A null name gives
        // "null_ToolTipText".
        String id = component.getName() + "_ToolTipText";
        String text = bundle.getString(id);
        if (!text.equals(id)) {
            component.setToolTipText(text);
        }
        
        // Orientation is attempted on every call, independently of whether a tool tip was found.
        setComponentOrientation(component, bundle);
    }
    
    /**
     * Sets the component orientation encoded in the bundle.
     * 
     * @param comp the component to set the orientation
     * @param bundle the bundle
     */
    private void setComponentOrientation(Component comp, ResourceBundle bundle) {
        String id = comp.getName() + "_Orientation";
        String orientationString = bundle.getString(id);
        // Any other value is ignored and the current orientation is kept. setComponentOrientation
        // changes only this component, not its children.
        if (!orientationString.equals(id)) {
        	if(orientationString.equals(ORIENTATION_LEFT_TO_RIGHT)) {
        		comp.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        	} else if(orientationString.equals(ORIENTATION_RIGHT_TO_LEFT)) {
        		comp.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        	}
        }
    } 
}
