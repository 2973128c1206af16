package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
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
public class SynchOptionalParametersDialogFSMImpl extends SynchOptionalParametersDialog {

	/**
	 * serializable 
	 */
	private static final long serialVersionUID = -2687193683969658461L;


	/**
	 * Constructor for the new class Extends the SynchOptionalParametersDialog
	 * 
	 */
	public SynchOptionalParametersDialogFSMImpl(JFrame parent, StateQuery<Synchronization> stateQuery) {
		super(parent, stateQuery);
	}

	/**
	 * Initialize the Optional Parameters Dialog. 
	 */
	@Override
	public void initialize() {
		super.initialize();
		initializeEifQualityLabels();
		// The three fields are disabled once here, and this class never re-enables them.
		if(InstanceCreator.isFeatureSupported( FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
			disableComponenetForBaseIntegrationForTopPhase();
		}
		updateView();
	}
	
	

	/**
	 * Method to disable components for base integration for TopPhase
	 */
	private void disableComponenetForBaseIntegrationForTopPhase() {
		syncMonitoringTimeTextField.setEnabled(false);
		announceMsgRateComboBox.setEnabled(false);
		unicastTransDurationTextField.setEnabled(false);
	}
	

	@Override
	protected void updateView() {
		super.updateView();
		// Reloads the model after the base update so the top-phase and profile panels below get
		// the current state.
		synchronization = model.get();
		// Each feature check is independent. Top-phase fields are refreshed whenever the feature
		// is supported, with the priority flag passed through.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC)) {
			getSynchTopPhase().updateTopPhaseFields(synchronization);
			updateUIForTopPhase(isTopPhaseInPriorityList);
		}
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) {
			getTopProfileSelectionPanel().updateProfileSelectionFields(synchronization);	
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
	 * Initialize EIF Quality Labels for FSM project
	 */
	private void initializeEifQualityLabels() {
		// Each label reads quality text, a space, the port's display name, then ":".
		String qualityTxt = TransmissionUtilities.getMessage(ResourceBundleType.QUALITY_LEVEL_LABEL_FOR) + " ";
		PIUType piuType = TransmissionUtilities.getCurrentPIUType();
		eif1QualityLevelLbl.setText(qualityTxt + PortIDType.Port_Outdoor_EIF1.getPortIDTypeStrForDisplay() + ":");
		// ETH_E1T1 shows EIF2 and EIF3 labels for the virtual EIF5 and EIF6 ports. NOPIU shows
		// EIF2 only when the SCF model configures it as a transmission interface, and always hides
		// EIF3. Other PIU types leave the EIF2 and EIF3 labels untouched here.
		if(piuType == PIUType.TYPE_ETH_E1T1) {
			eif2QualityLevelLbl.setText(qualityTxt + PortIDType.Port_Outdoor_Virtual_EIF5.getPortIDTypeStrForDisplay() + ":");
			eif3QualityLevelLbl.setText(qualityTxt + PortIDType.Port_Outdoor_Virtual_EIF6.getPortIDTypeStrForDisplay() + ":");
			eif3QualityLevelLbl.setVisible(true);
			eif3TextField.setVisible(true);
		} else if(piuType == PIUType.TYPE_NOPIU) {
			SCFDataModel scfDataModel = SCFModelInstanceHandler.getScfModel();
			boolean fsmEIF2AsTrans = (TransmissionUtilities.getFSMEIF2Config(scfDataModel) == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE);
			eif2QualityLevelLbl.setText(qualityTxt + PortIDType.Port_Outdoor_EIF2.getPortIDTypeStrForDisplay() + ":");
			eif2QualityLevelLbl.setVisible(fsmEIF2AsTrans);
			eif2TextField.setVisible(fsmEIF2AsTrans);
			eif3QualityLevelLbl.setVisible(false);
			eif3TextField.setVisible(false);
		}
	}
}
