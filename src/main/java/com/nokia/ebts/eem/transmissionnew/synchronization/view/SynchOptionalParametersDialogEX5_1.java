package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

import javax.swing.JFrame;

/**
 * This class represents the UI for Optional Parameters for Synchronization Application.
 * 
 *
 */
public class SynchOptionalParametersDialogEX5_1 extends SynchOptionalParametersDialog{

	/**
	 * Serial Version ID
	 */
	private static final long serialVersionUID = 5397727705438642037L;


	/**
	 * Constructor for the new class Extends the SynchOptionalParametersDialog
	 * 
	 * @param parent
	 * @param synchronization
	 */
	public SynchOptionalParametersDialogEX5_1(JFrame parent, StateQuery<Synchronization> synchronization) {
		super(parent, synchronization);
	}
	
	@Override
	protected void updateView() {
		super.updateView();
		// The panel layout for the priority list is applied after the base update.
		updateUIByPriorityList();
	}

	/**
	 * Updates the UI based on the synchronization priority list
	 */
	private void updateUIByPriorityList() {
		// The branches are exclusive and checked in this order: top wins over SyncE, and SyncE
		// wins over top-phase. Top-phase fields are updated only when that feature is supported.
		if ( isTopInPriorityList ) {
			updateUIForTop();
		}
		else if ( isSyncEInPriorityList ) {
			updateUIForSyncE();
		}
		else if ( isTopPhaseInPriorityList && InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC)) {
			getSynchTopPhase().updateTopPhaseFields(synchronization);
			updateUIForTopPhase(isTopPhaseInPriorityList);
		}
	}

	/**
	 * Update the UI of Optional Parameters Dialog with data model changes
	 * and Validation errors if any.
	 * 
	 * @param o   object which has changed
	 * @param arg object which has changed
	 */
	@Override
	public synchronized void update(Observable o, Object arg) {
		// If the data model is changed
		if (arg != null) {
			// A null argument or any other type is ignored.
			if ( arg instanceof Synchronization ) {
				updateView();
				// If the data model is not changed, but the data validation results are present.
			} else if (arg instanceof ValidationResults) {
				updateDataValidityView((ValidationResults) arg);
			}
		}
	}


	/**
	 * Initializes the dialog and updates the view.
	 */
	@Override
	public void initialize() {
		super.initialize();
		// Applies the priority-list layout right after initialisation, before any model
		// notification.
		updateView();
	}

	/**
	 * This Dialog interface should hide :
	 * 1) the SyncE panel
	 * 2) the Top-Phase Fields
	 */
	private void updateUIForTop() {
		setTitle(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_TOP_TITLE));
		// Top mode hides the SyncE panel and top-phase fields but keeps them in the layout.
		getSyncEpanel().setVisible(false);
		getSynchTopPhase().isTopPhaseFieldsVisible(false);			
	}

	/**
	 * This Interface should remove :
	 * 1) Top-Panel
	 * 2) Top-Phase panel
	 */
	private void updateUIForSyncE() {
		setTitle(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_SYNCE_TITLE));			
		// SyncE mode removes these panels from the content pane, and validate() re-lays it out.
		// updateUIForTop only hides components, so it does not add them back.
		getContentPnl().remove(getTopPanel());
		getContentPnl().remove(getSynchTopPhase());
		validate();
	}
}
