/*
 * Combo box model built from a string array of ports, relying on DefaultComboBoxModel for storage,
 * selection and add and remove support.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import javax.swing.DefaultComboBoxModel;
import javax.swing.MutableComboBoxModel;

/**
 * This class will generate Combobox model
 *
 *
 */
public class CustomComboBoxModel extends DefaultComboBoxModel implements MutableComboBoxModel{
    
	private static final long serialVersionUID = 1L;
	
	CustomComboBoxModel(String[] ports){
        super(ports);
    }
    
}
