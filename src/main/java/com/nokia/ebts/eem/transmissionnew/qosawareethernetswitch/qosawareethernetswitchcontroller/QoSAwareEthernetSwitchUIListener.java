package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller;

import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUI;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUIInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * This class is used to add and implement all the listeners in the QoS Aware Ethernet Switch Screen
 *
 */
public class QoSAwareEthernetSwitchUIListener  extends MouseAdapter implements ActionListener ,ItemListener,FocusListener{

	/**
	 * UI Interface reference
	 */
	private QoSAwareEthernetSwitchUIInterface qosUIInterface = null;
	/**
	 * Controller reference
	 */
	private QoSAwareEthernetSwitchController qosController = null; 	

	/**
	 * Constructor
	 * 
	 * @param qosUIInterface
	 * @param qosController
	 */
	public QoSAwareEthernetSwitchUIListener(QoSAwareEthernetSwitchUIInterface qosUIInterface, QoSAwareEthernetSwitchController qosController) 
	{
		this.qosUIInterface = qosUIInterface;
		this.qosController = qosController;
	}

	/**
	 * 		method to register listeners
	 * @param uiRef
	 */
	public void registerUI(QoSAwareEthernetSwitchUI uiRef)
	{
		uiRef.register(this);
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 * Validates the UI and notifies the framework when any component in the QoS screen is clicked
	 */
	@Override
	public void mouseClicked(MouseEvent e) {

		qosUIInterface.validateUI();
		qosController.notifyFrameWorkUtil();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 * Listener to handle the button actions in QoS screen
	 */
	@Override
	public void actionPerformed(ActionEvent event)
	{
		// Buttons are told apart by component name, so each button's name must match a
		// QoSAwareEthernetSwitchComponentEnum entry.
		QoSAwareEthernetSwitchComponentEnum qosEnum = getComponentSelected(event);
		if(qosEnum == QoSAwareEthernetSwitchComponentEnum.QoS_State){
			qosUIInterface.updateQoSAwareEthernetSwitchingState();
		}else if(qosEnum == QoSAwareEthernetSwitchComponentEnum.QoS_Send){
			qosController.applyAll();
		}else if(qosEnum == QoSAwareEthernetSwitchComponentEnum.QoS_Fetch){
			qosController.refresh();
		} else if(qosEnum.equals(QoSAwareEthernetSwitchComponentEnum.LICENCE_CONTROLLED_BTN)) {
             qosController.checkLicenceForInformationMessage();
		}else if(qosEnum.equals(QoSAwareEthernetSwitchComponentEnum.LICENCE_WARNING_BTN)) {
			qosController.checkLicenceForInformationMessage();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 * Listener to handle the Combo Box selection in QoS screen and update the UI accordingly
	 */
	@Override
	public void itemStateChanged(ItemEvent event) 
	{
		// Swing sends a DESELECTED event for the old item and a SELECTED event for the new one.
		// Acting only on SELECTED handles each combo change once.
		if ( event.getStateChange() == ItemEvent.SELECTED)
		{
			QoSAwareEthernetSwitchComponentEnum qosEnum = getComponentStateChanged(event);
			if (qosEnum == QoSAwareEthernetSwitchComponentEnum.Traffic_Classification_Rule)
			{
				qosUIInterface.updateTrafficClassificationRule();
				qosUIInterface.validateUI();
				// A selection caused by a refresh is a value loaded from the node, not a user
				// edit. It therefore clears the updated flag instead of notifying the framework.
				if (!qosController.isRefresh()) {
	                  qosController.notifyFrameWorkUtil();
				}
				else {
					qosController.getQosAwareEthernetSwitchModel().setDataUpdated(false);
				}
			}
			// The refresh flag is cleared after any SELECTED event, including those from
			// components other than the rule combo.
			qosController.setRefresh(false);
		}
	}

	/**
	 * Method to get the QoS enum based on the selected UI compomnent
	 * 
	 * @param event
	 * @return
	 */
	private QoSAwareEthernetSwitchComponentEnum getComponentSelected (ActionEvent event)
	{
		// The event source must be a JComponent or the cast throws ClassCastException.
		JComponent compSelected = (JComponent)event.getSource();
		return QoSAwareEthernetSwitchComponentEnum.getEnum (compSelected.getName());
	}

	/**
	 * Method to get the QoS enum based on the UI compomnent whose item state changed
	 * 
	 * @param event
	 * @return
	 */
	private QoSAwareEthernetSwitchComponentEnum getComponentStateChanged(ItemEvent event) 
	{
		JComponent compSelected = (JComponent)event.getSource();
		return QoSAwareEthernetSwitchComponentEnum.getEnum(compSelected.getName());
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 * overridden method to validate the UI and notify the framework
	 */
	@Override
	public void focusGained(FocusEvent e) {

		// Focus entering or leaving a component both revalidate the screen and notify the
		// framework.
		qosUIInterface.validateUI();
		qosController.notifyFrameWorkUtil();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 * overridden method to validate the UI and notify the framework
	 */
	@Override
	public void focusLost(FocusEvent e) {

		qosUIInterface.validateUI();
		qosController.notifyFrameWorkUtil();
	}
}
