package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Implementations commission from an external config file and can undo it, using the wizard UI
 * controller passed in.
 */
public interface CommissionableFromExternalSource {

	/**
	 * This abstract API is used to perform commissioning.depending upon selection
	 * @param configFilePath
	 * @param wizardUIController
	 */
	abstract public void doCommissioning(String configFilePath,
			WizardUIControllerInterface wizardUIController);

	/**
	 * This method performs undo Commissioning.
	 * @param isUndo
	 * @param wizardUIController
	 */
	abstract public void doUndoCommissioning(Boolean isUndo,
			WizardUIControllerInterface wizardUIController);
}
