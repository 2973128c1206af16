package com.nokia.ebts.eem.transmissionnew.common.view;

import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**
 * Routes edit and error icons to the controller that matches the context type. A controller that
 * was never set is skipped, and nothing is thrown.
 */
public class FrameworkUtil {

	private TransmissionMainUIController transmissonMainController;
	private TransmissionMainCommWizardUIController transMainCommWizardController;
	private ContextType contextType;
	FunctionalityIDType functionalityIDType;

	/**
	 * Method to set the edit indication for transmission main or commwizard
	 * controller.
	 */
	public void setEditIndication() {

		// Commissioning has no edit icon. A null context type is not commissioning, so it takes
		// the main controller path.
		if (getContextType() != ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (transmissonMainController != null)
				transmissonMainController.setNavigationEditIcon(functionalityIDType);

		}
	}

	/**
	 * Method to clear the edit indication for transmission main or
	 * commwizard controller.
	 */
	public void clearEditIndication() {
		// This mirrors setEditIndication, so in commissioning there is no edit icon to clear.
		if (getContextType() != ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (transmissonMainController != null)
				transmissonMainController
						.clearNavigationEditIcon(functionalityIDType);

		}

	}
	
	/**
	 * Method to set the error indication for transmission main or commwizard
	 * controller.
	 */
	public void setErrorIndication() {
		// Unlike edit icons, error icons go to the wizard controller in commissioning and to the
		// main controller otherwise.
		if (getContextType() == ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (transMainCommWizardController != null)
				transMainCommWizardController.setNavigationErrorIcon(functionalityIDType);

		} else {
			if (transmissonMainController != null)
				transmissonMainController
						.setNavigationErrorIcon(functionalityIDType);
		}
	}

	/**
	 * Method to clear the error indication for transmission main or
	 * commwizard controller.
	 */
	public void clearErrorIndication() {

		// This uses the same routing as setErrorIndication, so the icon is cleared on the
		// controller that set it.
		if (getContextType() == ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (transMainCommWizardController != null)
				transMainCommWizardController.clearNavigationErrorIcon(functionalityIDType);
		} else {
			if (transmissonMainController != null)
				transmissonMainController
						.clearNavigationErrorIcon(functionalityIDType);
		}
	}
	
	/**
	 * @return the transmissonMainController
	 */
	public TransmissionMainUIController getTransmissonMainController() {
		return transmissonMainController;
	}

	/**
	 * @param transmissonMainController
	 *            the transmissonMainController to set
	 */
	public void setTransmissonMainController(
			TransmissionMainUIController transmissonMainController) {
		this.transmissonMainController = transmissonMainController;
	}

	/**
	 * @return the transMainCommWizardController
	 */
	public TransmissionMainCommWizardUIController getTransMainCommWizardController() {
		return transMainCommWizardController;
	}

	/**
	 * @param transMainCommWizardController
	 *            the transMainCommWizardController to set
	 */
	public void setTransMainCommWizardController(
			TransmissionMainCommWizardUIController transMainCommWizardController) {
		this.transMainCommWizardController = transMainCommWizardController;
	}
	
	/**
	 * @return the contextType
	 */
	public ContextType getContextType() {
		return contextType;
	}

	/**
	 * @param contextType
	 *            the contextType to set
	 */
	public void setContextType(ContextType contextType) {
		this.contextType = contextType;
	}

	/**
	 * @return the FunctionalityIDType
	 */
	public FunctionalityIDType getFunctionalityIDType() {
		return functionalityIDType;
	}

	/**
	 * @param functionalityIDType
	 *            the functionalityIDType to set
	 */
	public void setFunctionalityIDType(FunctionalityIDType functionalityIDType) {
		this.functionalityIDType = functionalityIDType;
	}
}
