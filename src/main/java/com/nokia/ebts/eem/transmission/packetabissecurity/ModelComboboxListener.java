package com.nokia.ebts.eem.transmission.packetabissecurity;

import javax.swing.AbstractListModel;

/**
 * ModelComboboxListener - listener for combo box models; registration currently does nothing.
 * 
 */
 
public class ModelComboboxListener {
 	
	public ModelComboboxListener() {
         
    }
    
	
    @SuppressWarnings("unchecked")
	public void register(final AbstractListModel comboBoxModel) {
	}		
    
}
