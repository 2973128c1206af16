/*
 * Listens to the MA configuration form and feeds edits into the service-layer model and
 * controller. Key releases in text fields copy the association name into the change interface;
 * VLAN combo selections become a VLAN id, with the default entry mapped to 4095 and the VLAN
 * status flag set. After most edits the controller validates and repaints the UI, and text
 * insertions trigger MA name validation. registerUI passes this listener to the view, which
 * registers it on its components.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.MAConfigUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerEnum;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MAConfigUIListener implements KeyListener, ItemListener, DocumentListener
{
    private ServiceLayerController serviceLayerController = null;
    private ServiceLayerChangeInterface serviceLayerChangeInterface = null;
    
    public MAConfigUIListener(ServiceLayerController serviceLayerController, ServiceLayerChangeInterface serviceLayerChangeInterface) {
        this.serviceLayerController = serviceLayerController;
        this.serviceLayerChangeInterface = serviceLayerChangeInterface;
    }
    
    public void registerUI(MAConfigUI uiRef)
    {
        uiRef.register(this);
    }
    
    @Override
    public void keyPressed(KeyEvent event)
    {
    }

    @Override
    public void keyReleased(KeyEvent event)
    {
        // The source must be an EMTextField; its component name decides which field was edited.
        EMTextField compSelected = (EMTextField) event.getSource();
        String compenentName = compSelected.getName();
        String text = compSelected.getText();
        // Only the association name is copied to the model; other fields are validated without
        // updating the model here.
        if (compenentName.equalsIgnoreCase(ServiceLayerEnum.ASSOCIATION_NAME.toString()))
        {
            serviceLayerChangeInterface.setAssociationName(text);
        }   
        serviceLayerController.validateComponent(compSelected);
        serviceLayerController.repaintAndValidateUI();
    }

    @Override
    public void keyTyped(KeyEvent event)
    {
    }

    @Override
    public void itemStateChanged(ItemEvent event)
    {
        EMLogger.logMethodEntry();
        // Ignoring DESELECTED means each combo change is handled once, for the newly selected
        // item.
        if (event.getStateChange() == ItemEvent.DESELECTED)
        {
            return;
        }
        EMComboBoxEDT source = (EMComboBoxEDT) event.getSource();
        String componentName = source.getName();
        
        if (componentName.equalsIgnoreCase(ServiceLayerEnum.ASSOCIATION_VLAN_ID.toString()))
        {
            String item = EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE);
            // The default entry sets VLAN status and id 4095; the cast requires the change
            // interface to be a ServiceLayerModel, and the early return skips the repaint.
            if (item.equals(source.getSelectedItem()))
            {
                ((ServiceLayerModel)serviceLayerChangeInterface).setVlanStatus(true);
                serviceLayerChangeInterface.setAssociationVlanId(4095);
                return;
            }
            // Any other entry is an Integer id, so selecting 100 stores 100.
            Integer vlanId = (Integer)source.getSelectedItem();
            serviceLayerChangeInterface.setAssociationVlanId(vlanId);
        }
        // Combos other than the VLAN one only trigger validation and repaint.
        serviceLayerController.repaintAndValidateUI();
        
        EMLogger.logMethodExit();
    }

    @Override
    public void changedUpdate(DocumentEvent e)
    {
        
    }

    @Override
    public void insertUpdate(DocumentEvent e)
    {
        // Only inserted text revalidates the MA name; removals and attribute changes do nothing
        // here.
        serviceLayerController.validateMAName();
    }

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        
    }
}
