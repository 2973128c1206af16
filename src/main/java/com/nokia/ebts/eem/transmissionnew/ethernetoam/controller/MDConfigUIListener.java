/*
 * Listens to the MD configuration form and pushes edits into the service-layer model. A selected
 * domain level is parsed from the combo box and converted to a LevelEnum; key releases in the
 * domain name field copy its text into the change interface. After each handled edit the
 * controller validates and repaints the UI, and text insertions trigger MD name validation.
 * registerUI passes this listener to the view, which registers it on its components.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.MDConfigUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerEnum;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MDConfigUIListener implements KeyListener, ItemListener, DocumentListener
{
    private ServiceLayerController serviceLayerController = null;
    private ServiceLayerChangeInterface serviceLayerChangeInterface = null;
    
    public MDConfigUIListener(ServiceLayerController serviceLayerController, ServiceLayerChangeInterface serviceLayerChangeInterface) {
        this.serviceLayerController = serviceLayerController;
        this.serviceLayerChangeInterface = serviceLayerChangeInterface;
    }
    
    public void registerUI(MDConfigUI uiRef)
    {
        uiRef.register(this);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void itemStateChanged(ItemEvent event)
    {
        // Only the newly selected item is handled; DESELECTED events are ignored.
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
            EMComboBoxEDT compSelected = (EMComboBoxEDT) event.getSource();
            String compenentName = compSelected.getName();
            if (compenentName.equalsIgnoreCase(ServiceLayerEnum.DOMAIN_LEVEL.toString()))
            {
                // The item's text is parsed as an int, so "5" gives getLevelEnum(5); text that
                // isn't a number throws NumberFormatException.
                String selectedConfig = compSelected.getSelectedItem().toString();
                serviceLayerChangeInterface.setDomainLevel(LevelEnum.getLevelEnum(Integer.parseInt(selectedConfig)));
            }
            serviceLayerController.repaintAndValidateUI();
        }
    }

    @Override
    public void keyPressed(KeyEvent event)
    {
    }

    @Override
    public void keyReleased(KeyEvent event)
    {
        EMTextField compSelected = (EMTextField) event.getSource();
        String compenentName = compSelected.getName();
        // Only the domain name is copied to the model; every text field is still validated and
        // repainted.
        if (compenentName.equalsIgnoreCase(ServiceLayerEnum.DOMAIN_NAME.toString()))
        {
            String domainName = compSelected.getText();
            serviceLayerChangeInterface.setDomainName(domainName);
        }   
        serviceLayerController.validateComponent(compSelected);
        serviceLayerController.repaintAndValidateUI();
    }

    @Override
    public void keyTyped(KeyEvent event)
    {
    }

    @Override
    public void insertUpdate(DocumentEvent e)
    {
        // Only inserted text revalidates the MD name; removals and attribute changes do nothing
        // here.
        serviceLayerController.validateMDName();
    }

    @Override
    public void changedUpdate(DocumentEvent e)
    {
        
    }

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        
    }
}
