/*
 * Holds the launch context and the shared wiring for the Ethernet OAM function. The constructor
 * creates one FrameworkUtil tagged with the ETHERNET_OAM functionality ID. The setters for the
 * main UI controller and the commissioning wizard controller store each reference and also pass it
 * into that FrameworkUtil, so both refer to the same controllers. The two inner listeners turn
 * button actions into calls to refresh or applyAll on a controller reference they are given.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EthernetOAMNavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

public class EthernetOAMController {

	/**
	 * Fixed at construction from the caller's launch context and never reassigned.
	 */
	protected final ContextType context;
	protected EMState currentEMState;
	protected TransmissionMainUIController transmissonMainController;
	protected TransmissionMainCommWizardUIController transMainCommWizardController;
	protected TRSSendResponseProcessor transmissionSendResponseProcessor;
	/**
	 * Created once in the constructor. The two controller setters below keep it pointing at the
	 * same controllers as this class's own fields.
	 */
	final FrameworkUtil frameWorkUtil;
	protected EthernetOAMNavigationButton navigationButton;
	protected EMStateUtil.EMContextState contextState;

	public EthernetOAMController(ContextType contextType) {
		this.context = contextType;

		// The functionality ID is set here, before any controller is attached, so the
		// FrameworkUtil is tagged ETHERNET_OAM from the start.
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.ETHERNET_OAM);
	}

	public EMGeneralConstants disposeController() {
		return null;
	}

	public ControllerId getControllerID() {
		return ControllerId.ETHERNET_OAM_CONTROLLER_ID;
	}

	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
	}

	public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
		this.transmissonMainController = transmissonMainController;
		// The field and the FrameworkUtil get the same reference. Calling this again replaces both
		// together.
		frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
	}

	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transTxRxProcessor) {
		transmissionSendResponseProcessor = transTxRxProcessor;
	}

	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
		this.transMainCommWizardController = transMainCommWizardController;
		// Mirrors setTransmissionController for the commissioning wizard controller, again keeping
		// the field and the FrameworkUtil in step.
		frameWorkUtil.setTransMainCommWizardController(this.transMainCommWizardController);
	}

	public void updateForInitialFetch(TransmissionFetchDataModel data) {
	}

	public void refresh() {
	}

	public void applyAll() {
	}

	/**
	 * This is an inner class, yet it calls refresh on the controller passed to its constructor,
	 * not on the enclosing instance. The two can differ if a caller passes another controller.
	 */
	public class RefreshActionListener implements ActionListener {
		EthernetOAMController eoamRef;

		public RefreshActionListener(EthernetOAMController eoamContrRef) {
			eoamRef = eoamContrRef;
		}

		@Override
		public void actionPerformed(ActionEvent actionEvent) {
			eoamRef.refresh();
		}
	}

	/**
	 * Works like RefreshActionListener, but routes the action to applyAll on the stored reference.
	 */
	public class ApplyAllActionListener implements ActionListener {
		EthernetOAMController eoamRef;

		public ApplyAllActionListener(EthernetOAMController eoamContrRef) {
			eoamRef = eoamContrRef;
		}

		@Override
		public void actionPerformed(ActionEvent actionEvent) {
			eoamRef.applyAll();
		}
	}

	public void setState(EMState state) {
		this.currentEMState = state;
	}

	public JComponent[] launchUI(MenuItemIdTSC param) {
		// Returns an empty array rather than null, so callers can iterate over the result without
		// a null check.
		return new JComponent[0];
	}

	public void suspendController() {
	}

	public boolean getUpdatedSCF(SCFDataModel scfData) {
		return true;
	}

	public void update(SCFDataModel scfData) {
	}

	public boolean isDataValid() {
		return true;
	}
	
	public EthernetOAMNavigationButton getEthernetOAMNavigationButton()
	{
		return navigationButton;
	}

}
