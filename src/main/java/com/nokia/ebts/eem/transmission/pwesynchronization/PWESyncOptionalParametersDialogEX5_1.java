/*
 * Builds a dialog of optional synchronization parameters that adds phase-sync rows (delay request
 * interval and timing hysteresis multiplier) to the inherited layout, plus ToP profile fields in
 * PAoTDM mode. The constructor creates the listeners, places components at absolute coordinates
 * and loads values from a ToPSyncEdataModelEX5_1 model. It then reads the controller's sync source
 * priority list and reshapes the dialog for SyncE, ToP or ToP phase sources. Inner listener
 * classes write user changes back into the shared model and, when a value differs from the stored
 * one, tell the controller to mark the data as edited. Accepted clock classes are validated on key
 * release and focus gain, and the result drives the error panel, the OK button and the
 * controller's send state.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMCommissioningConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.AcceptedClockClassesValidator;
import com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchOptionalParamsTopClockSelectionPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Builds on PWESyncOptionalParametersDialog and uses its components (myTopPanel, myButtonPanel,
 * the SyncE and ToP fields, the error panel) and its model and myContext fields.
 */
public class PWESyncOptionalParametersDialogEX5_1 extends PWESyncOptionalParametersDialog{


	/**
	 * Read-only labels that replace the announce rate and unicast duration inputs when a ToP phase
	 * source is in the priority list; only updateUIForTopPhase creates them.
	 */
	private EMLabel announceMsgRateTopPhaseLabel ;
	private EMLabel unicastTransDurationTopPhaseLabel;
	/**
	 * Listener instances made by setCommonListeners. The lazy component getters attach whatever
	 * these fields hold when the component is built, so they must be set before the getters first
	 * run.
	 */
	private TimingHysMultiplierListener timingHysMultiplierListener;
	private DelayRequestMsgIntervalListener delayRequestMsgIntervalListener;
	private EMLabel phaseSyncLabel;
	private EMLabel delayRequestMsgIntervalLabel;
	private EMLabel delayRequestMsgIntervalUnitLabel;
	private EMLabel timingHysMultiplier;
	private EMSpinner timingHysMultiplierSpinner;
	private EMComboBoxEDT delayMsgIntervalTextField;
	/**
	 * Sync sources read from the controller's UI after the model has been loaded; stays null when
	 * the controller is neither of the two controller types checked in the constructor.
	 */
	private List<SyncSourcesItem> myPriorityList = null;
	/**
	 * Flags recomputed from scratch by updatePriorityListCondition; more than one can be true at
	 * the same time.
	 */
	private boolean isTopPhaseInPriorityList = false;
	private boolean isTopInPriorityList = false;
	private boolean isSyncEInPriorityList = false;
	/**
	 * Label shown in place of the multiplier spinner when launched standalone; it stays null
	 * otherwise, which is why updateUIForTopPhase checks it before disabling it.
	 */
	private EMLabel timingHysMultiplierTrsLabel;
	private ControllerInterface currentControllerInterface;
	private TransmissionBaseController mainUIController;

	/**
	 * Filled lazily by getTopProfileSelectionPanel, so a panel passed to the setter beforehand is
	 * kept and reused.
	 */
	private SynchOptionalParamsTopClockSelectionPanel topProfileSelectionPanel;

	public void setTopProfileSelectionPanel(SynchOptionalParamsTopClockSelectionPanel topProfSelectionPanel)
	{
		this.topProfileSelectionPanel = topProfSelectionPanel;
	}

	/**
	 * On first use, builds the panel by class name through InstanceCreator. Later calls return the
	 * same instance, so the listeners, layout and values set on it all act on one panel.
	 */
	public SynchOptionalParamsTopClockSelectionPanel getTopProfileSelectionPanel(){
		if(topProfileSelectionPanel == null ){

			setTopProfileSelectionPanel((SynchOptionalParamsTopClockSelectionPanel)InstanceCreator.createInstance(
					"com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchOptionalParamsTopClockSelectionPanel"));
		}
		return topProfileSelectionPanel;
	}

	/**
	 * Order matters: listeners first, then references, then layout, then model values, then the
	 * priority list. Each step uses what the previous ones created.
	 */
	public PWESyncOptionalParametersDialogEX5_1(JFrame parent, ToPSyncEdataModel model, ControllerInterface synchronizationUIController, TransmissionBaseController mainController) 
	{
		super(parent, model, synchronizationUIController,mainController);

		// Must run before initializeEX5_1. The spinner and combo box getters attach the listeners
		// created here, and listeners created after the components would not be attached to them.
		setCommonListeners();
		currentControllerInterface = synchronizationUIController;
		// initializeEX5_1 reads the latest SCF model through mainUIController, so this reference
		// has to be stored before that call.
		mainUIController = mainController;
		initializeEX5_1();

		if(null!=model){
			// Uses delayMsgIntervalTextField and timingHysMultiplierSpinner directly, relying on
			// initializeEX5_1 having created them through their getters.
			updateUIFromModel();
		}

		if(currentControllerInterface instanceof PWESynchronizationUIController)
		{
			// Both controller types expose the same lookup; the list is taken from the UI's
			// current state, not from the model.
			myPriorityList = ((PWESynchronizationUIController)currentControllerInterface).getPrioritySynchSourcesListFromUI();
		}
		else if(currentControllerInterface instanceof SynchronizationUIController)
		{
			myPriorityList = ((SynchronizationUIController)currentControllerInterface).getPrioritySynchSourcesListFromUI();
		}	
		// Also runs when myPriorityList is null. Every flag then stays false, so neither the SyncE
		// nor the ToP layout is applied, and the phase rows are disabled.
		updateUIByPriorityList();

	}

	/**
	 * Copies model values into the phase and ToP profile components. Nothing happens unless the
	 * model is a ToPSyncEdataModelEX5_1.
	 */
	private void updateUIFromModel() {

		if(model instanceof ToPSyncEdataModelEX5_1){

			// Selects the entry whose text equals the stored rate; for example, a rate of 64
			// becomes the string "64".
			delayMsgIntervalTextField.setSelectedItem(((ToPSyncEdataModelEX5_1)model).getDelayRequestMsgRate() + "");

			if(TransmissionUtilities.getMyModeType() == ModeType.PWEMode || 
					TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode || TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode){
				// Launched standalone and locally online, the multiplier comes from the BTS part
				// of the current SCF data model instead of the dialog model. Setting the spinner
				// fires TimingHysMultiplierListener, so a BTS value that differs from the model
				// marks the data edited and is written into the model.
				if(myContext == ContextType.LAUNCHED_STANDALONE &&
						EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE  ){
					ObjectModel objectModel = ObjectModel.getReference();
					SCFDataModel scfData = objectModel.getSCFDataModel();
					timingHysMultiplierSpinner.setValue(scfData.getBTSNE().getTimingLimitHysteresisMultiplier());

				}else{
					timingHysMultiplierSpinner.setValue(((ToPSyncEdataModelEX5_1)model).getTimingHysMultiplier());

				}

			}else{
				// In other modes the spinner is hidden. updateUIForTransmission then creates no
				// standalone label, because it checks isVisible.
				timingHysMultiplierSpinner.setVisible(false);
			}

			// The profile fields are filled under the same two conditions under which
			// setCommonListeners attaches their listeners.
			if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode && InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED))
			{
				// The profile is selected before the text is set. The model's stored clock classes
				// therefore replace any default text written in response to the selection.
				getTopProfileSelectionPanel().getTopSelectionModeCB().setSelectedItem(((ToPSyncEdataModelEX5_1)model).getTelecomProfile());
				getTopProfileSelectionPanel().getAccClocKClassesTF().setText(TransmissionUtilities.getStringFromList(((ToPSyncEdataModelEX5_1)model).getAcceptedClockValList()));
				getTopProfileSelectionPanel().getPtpDomainNoSpinner().setValue(((ToPSyncEdataModelEX5_1)model).getPtpDomainNo());
			}
		}
	}

	/**
	 * Enlarges the dialog and moves the inherited SyncE rows down (the SSM check box to y=290, the
	 * EIF rows to 344, 368 and 393). This makes room for the phase rows at y=179, 207 and 235, 28
	 * pixels apart.
	 */
	private void initializeEX5_1() {

		this.setSize(new Dimension(450, 522));
		this.setMinimumSize(new Dimension(450, 494));
		this.setPreferredSize(new Dimension(450, 494));


		eif3TextField.setLocation(new Point(170, 393));
		eif2TextField.setLocation(new Point(170, 368));
		qualityLevelForEIF3Label.setLocation(new Point(34, 392));
		qualityLevelForEIF2Label.setLocation(new Point(34, 368));
		ssmReceptionTimeoutUnitLabel.setLocation(new Point(222, 321));
		eif1TextField.setLocation(new Point(170, 344));
		qualityLevelForEIF1Label.setBounds(new Rectangle(35, 345, 113, 16));
		ssmReceptionTimeoutLabel.setLocation(new Point(35, 321));
		syncELabel.setBounds(new Rectangle(13, 263, 175, 16));
		syncMsgRateErrorIconLbl.setVisible(true);

		getSsmReceptionTimeout().setLocation(new Point(171, 315));
		getSsmStateCheckBox().setBounds(new Rectangle(11, 290, 92, 24));		

		phaseSyncLabel=EMLabel.getInstance();
		phaseSyncLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PHASE_SYNC_HEADER));
		phaseSyncLabel.setFont(EpsilonTheme.getFontC());
		phaseSyncLabel.setSize(new Dimension(88, 16));		
		phaseSyncLabel.setLocation(new Point(35, 179));
		phaseSyncLabel.setForeground(EpsilonTheme.getSystemText());

		delayRequestMsgIntervalLabel=EMLabel.getInstance();
		// A colon is appended to the resource text, matching the multiplier label below.
		delayRequestMsgIntervalLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.DELAY_REQUEST_MSG_INTERVAL_LABEL)+":");
		delayRequestMsgIntervalLabel.setFont(EpsilonTheme.getFontA());
		delayRequestMsgIntervalLabel.setSize(new Dimension(179, 16));		
		delayRequestMsgIntervalLabel.setLocation(new Point(35, 207));
		delayRequestMsgIntervalLabel.setForeground(EpsilonTheme.getSystemText());

		delayRequestMsgIntervalUnitLabel=EMLabel.getInstance();
		delayRequestMsgIntervalUnitLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.DELAY_REQUEST_MSG_INTERVAL_UNIT_LABEL));
		delayRequestMsgIntervalUnitLabel.setFont(EpsilonTheme.getFontA());
		delayRequestMsgIntervalUnitLabel.setSize(new Dimension(90, 16));		
		delayRequestMsgIntervalUnitLabel.setLocation(new Point(278, 207));
		delayRequestMsgIntervalUnitLabel.setForeground(EpsilonTheme.getSystemText());

		
		timingHysMultiplier=EMLabel.getInstance();
		timingHysMultiplier.setText(TransmissionUtilities.getMessage(ResourceBundleType.TIMING_HYS_MULTIPLIER_LABEL)+":");
		timingHysMultiplier.setFont(EpsilonTheme.getFontA());
		timingHysMultiplier.setSize(new Dimension(179, 16));		
		timingHysMultiplier.setLocation(new Point(35, 235));
		timingHysMultiplier.setForeground(EpsilonTheme.getSystemText());

		// The buttons sit at y=440, below the relocated SyncE rows and the error panel at y=400.
		myButtonPanel.setSize(new Dimension(450, 52));
		myButtonPanel.setLocation(new Point(0, 440));

		myTopPanel.add(phaseSyncLabel, null);
		myTopPanel.add(delayRequestMsgIntervalLabel, null);
		myTopPanel.add(delayRequestMsgIntervalUnitLabel, null);
		myTopPanel.add(timingHysMultiplier, null);
		// These getter calls create the combo box and spinner, so later steps such as
		// hideTopPhasefieldsForPAoTDMMode and updateUIFromModel can use the fields directly.
		myTopPanel.add(getDelayMsgIntervalTextField(), null);
		myTopPanel.add(getTimingHysMultiplier(), null);
		// The mode here is read from the TRENE part of the latest SCF model, while
		// updateUIFromModel and setCommonListeners ask TransmissionUtilities.getMyModeType().
		SCFDataModel scfDataModel = mainUIController.getSCFModelInstanceHandlerRef().getLatestScfModel();
		ModeType modeType =scfDataModel.getTRENE().getMyModeType();
		/**
		 * if we are in PAoTDM mode then we should show the 
		 * newly added Panel for Top profile handling.
		 */
		if(getTopProfileSelectionPanel()!= null && modeType == ModeType.PAoTDMMode ){
			addTopProfileSelectionPanelFields();
		}

		getMyErrorMsgPnl().setLocation(new Point(12, 400));

		// Runs last, so the phase rows are hidden only after they have been created and added.
		hideTopPhasefieldsForPAoTDMMode();
	}

	/**
	 * Adds the ToP profile selection fields to the top panel.
	 */
	private void addTopProfileSelectionPanelFields(){
		// Profile rows sit at y=150, 178 and 206, with labels at x=12 and inputs at x=192. The
		// error icon, value label and info icon follow the clock classes field at x=300, 322 and
		// 392.
		getTopProfileSelectionPanel().getTopSelectionModeLbl().setBounds(new Rectangle(12, 150, 169, 16));
		myTopPanel.add(getTopProfileSelectionPanel().getTopSelectionModeLbl(), null);

		getTopProfileSelectionPanel().getTopSelectionModeCB().setLocation(new Point(192, 147));
		myTopPanel.add(getTopProfileSelectionPanel().getTopSelectionModeCB(), null);

		getTopProfileSelectionPanel().getAccClocKClassesLbl().setBounds(new Rectangle(12, 178, 169, 16));
		myTopPanel.add(getTopProfileSelectionPanel().getAccClocKClassesLbl(), null);

		getTopProfileSelectionPanel().getAccClocKClassesTF().setLocation(new Point(192, 175));
		myTopPanel.add(getTopProfileSelectionPanel().getAccClocKClassesTF(), null);

		getTopProfileSelectionPanel().getErrorIconLbl().setLocation(new Point(300, 175));
		myTopPanel.add(getTopProfileSelectionPanel().getErrorIconLbl(), null);

		getTopProfileSelectionPanel().getAccClocKClassesValLbl().setLocation(new Point(322, 175));
		myTopPanel.add(getTopProfileSelectionPanel().getAccClocKClassesValLbl(), null);

		getTopProfileSelectionPanel().getInfoIconLbl().setLocation(new Point(392, 175));
		myTopPanel.add(getTopProfileSelectionPanel().getInfoIconLbl(), null);


		getTopProfileSelectionPanel().getPtpDomainNoLbl().setBounds(new Rectangle(12, 206, 169, 16));
		myTopPanel.add(getTopProfileSelectionPanel().getPtpDomainNoLbl(), null);

		getTopProfileSelectionPanel().getPtpDomainNoSpinner().setLocation(new Point(192, 203));
		myTopPanel.add(getTopProfileSelectionPanel().getPtpDomainNoSpinner(), null);

		getTopProfileSelectionPanel().getPtpDomainNoRangeLbl().setLocation(new Point(322, 203));
		myTopPanel.add(getTopProfileSelectionPanel().getPtpDomainNoRangeLbl(), null);
	}

	/**
	 * Hide top phase  fields for PAoTDM mode.
	 */
	private void hideTopPhasefieldsForPAoTDMMode() {

		// Reads the mode again from the latest SCF model, so the hiding follows the same source as
		// the decision to add the profile fields.
		SCFDataModel scfDataModel = mainUIController.getSCFModelInstanceHandlerRef().getLatestScfModel();
		ModeType modeType =scfDataModel.getTRENE().getMyModeType();
		if(modeType == ModeType.PAoTDMMode){
			phaseSyncLabel.setVisible(false);		
			delayMsgIntervalTextField.setVisible(false);			
			delayRequestMsgIntervalLabel.setVisible(false);		
			delayRequestMsgIntervalUnitLabel.setVisible(false);	
			timingHysMultiplier.setVisible(false);
			timingHysMultiplierSpinner.setVisible(false);
		}
	}

	/**
	 * Lazily builds the spinner with range 0 to 255 and step 1. The model's starting value of 5 is
	 * replaced by 100 before the listener is attached, so neither value fires
	 * TimingHysMultiplierListener or reaches the dialog model.
	 */
	public EMSpinner getTimingHysMultiplier() {
		if(timingHysMultiplierSpinner == null) {
			Integer value = 5;
			Integer min = 0;
			Integer max = 255;
			Integer step = 1;
			SpinnerNumberModel spinnerModel = new SpinnerNumberModel(value, min, max, step);
			timingHysMultiplierSpinner = EMSpinner.getInstance(spinnerModel);
			timingHysMultiplierSpinner.setSize(new java.awt.Dimension(65, 22));
			timingHysMultiplierSpinner.setPreferredSize(new java.awt.Dimension(65, 22));
			timingHysMultiplierSpinner.setLocation(new java.awt.Point(224, 235));
			timingHysMultiplierSpinner.setMinimumSize(new java.awt.Dimension(65, 22));
			timingHysMultiplierSpinner.setValue(100);


			timingHysMultiplierSpinner.addChangeListener(timingHysMultiplierListener);
		}
		return timingHysMultiplierSpinner;
	}

	/**
	 * Lazily builds the combo box with the three choices 32, 64 and 128. Its focus listener writes
	 * the chosen value to the model when focus leaves.
	 */
	public EMComboBoxEDT getDelayMsgIntervalTextField() {
		if(delayMsgIntervalTextField == null) {
			delayMsgIntervalTextField = EMComboBoxEDT.getInstance();
			delayMsgIntervalTextField.setSize(new java.awt.Dimension(50, 22));
			delayMsgIntervalTextField.setPreferredSize(new java.awt.Dimension(50, 22));
			delayMsgIntervalTextField.setLocation(new java.awt.Point(224, 204));
			delayMsgIntervalTextField.setMinimumSize(new java.awt.Dimension(50, 22));

			delayMsgIntervalTextField.addItem("32");
			delayMsgIntervalTextField.addItem("64");
			delayMsgIntervalTextField.addItem("128");
			delayMsgIntervalTextField.addFocusListener(delayRequestMsgIntervalListener);

		}
		return delayMsgIntervalTextField;
	}	

	/**
	 * Derives the flags, then applies at most one of the ToP or SyncE layouts (ToP wins when both
	 * are present), then the feature and standalone adjustments, and finally the phase step. For
	 * example, a list holding SyncE and ToP phase sources first gets the SyncE layout at 450x275,
	 * then the phase step resizes it to 450x365 and sets the phase title.
	 */
	private void updateUIByPriorityList() {

		updatePriorityListCondition();

		if(isTopInPriorityList)
		{
			updateUIForTop();
		}
		else if(isSyncEInPriorityList)
		{
			updateUIForSyncE();
		}

		updateUIForTransmission();
		updateUIForTopPhase(isTopPhaseInPriorityList);		

	}

	/**
	 * Hides every ToP and phase row and moves the SyncE rows to the top: the header at y=12, the
	 * SSM check box at 34, the timeout at 64 to 67, and the EIF rows at 96, 121 and 146. The
	 * dialog shrinks to a height of 275.
	 */
	private void updateUIForSyncE() {
		this.setTitle(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_SYNCE_TITLE));

		phaseSyncLabel.setVisible(false);		
		delayMsgIntervalTextField.setVisible(false);			
		delayRequestMsgIntervalLabel.setVisible(false);		
		delayRequestMsgIntervalUnitLabel.setVisible(false);	
		timingHysMultiplier.setVisible(false);
		timingHysMultiplierSpinner.setVisible(false);		

		topLabel.setVisible(false);
		syncMsgRateLabel.setVisible(false);
		getSyncMsgRateTextField().setVisible(false);
		syncMsgRateUnitLabel.setVisible(false);
		syncMsgRateErrorIconLbl.setVisible(false);
		syncMonitoringTimeLabel.setVisible(false);
		getSyncMonitoringTimeTextField().setVisible(false);
		synchMonitoringTimeUnitLabel.setVisible(false);
		syncMonitoringRateErrorIconLbl.setVisible(false);
		announceMsgRateLabel.setVisible(false);
		annouceMsgRateUnitLabel.setVisible(false);
		getAnnouceMsgRateTextField().setVisible(false);
		announceMsgRateErrorIconLbl.setVisible(false);
		unicastTransDurationLabel.setVisible(false);
		unicastTransDurationUnitLabel.setVisible(false);
		getUnicastTransDurationTextField().setVisible(false);
		unicastTransDurationErrorIconLbl1.setVisible(false);
		diffservLabel.setVisible(false);
		this.getDiffservSpinner().setVisible(false);

		syncELabel.setLocation(new Point(12, 12));
		getSsmStateCheckBox().setLocation(new Point(12, 34));
		ssmReceptionTimeoutLabel.setLocation(new Point(33, 67));
		getSsmReceptionTimeout().setLocation(new Point(172, 64));		
		ssmReceptionTimeoutUnitLabel.setLocation(new Point(224, 67));
		qualityLevelForEIF1Label.setLocation(new Point(33, 96));
		qualityLevelForEIF2Label.setLocation(new Point(33, 121));
		qualityLevelForEIF3Label.setLocation(new Point(33, 146));
		eif1TextField.setLocation(new Point(172, 96));
		eif2TextField.setLocation(new Point(172, 121));
		eif3TextField.setLocation(new Point(172, 146));
		myButtonPanel.setLocation(new Point(0, 420));
		this.setSize(new Dimension(450, 275));

		getMyErrorMsgPnl().setLocation(new Point(12, 174));

	}

	/**
	 * Hides the SyncE and phase rows, leaves the ToP rows in place, shrinks the dialog to a height
	 * of 295 and puts the error panel at y=179.
	 */
	private void updateUIForTop() {

		this.setTitle(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_TOP_TITLE));

		myButtonPanel.setLocation(new Point(0, 420));
		myButtonPanel.setPreferredSize(new Dimension(450, 52));
		this.setSize(new Dimension(450, 295));

		getMyErrorMsgPnl().setLocation(new Point(12, 179));

		syncELabel.setVisible(false);
		getSsmStateCheckBox().setVisible(false);
		ssmReceptionTimeoutLabel.setVisible(false);
		ssmReceptionTimeoutUnitLabel.setVisible(false);
		getSsmReceptionTimeout().setVisible(false);
		eif1TextField.setVisible(false);
		eif2TextField.setVisible(false);
		eif3TextField.setVisible(false);
		qualityLevelForEIF1Label.setVisible(false);
		qualityLevelForEIF2Label.setVisible(false);
		qualityLevelForEIF3Label.setVisible(false);

		phaseSyncLabel.setVisible(false);		
		delayMsgIntervalTextField.setVisible(false);			
		delayRequestMsgIntervalLabel.setVisible(false);		
		delayRequestMsgIntervalUnitLabel.setVisible(false);	
		timingHysMultiplier.setVisible(false);
		timingHysMultiplierSpinner.setVisible(false);	

	}

	private void updateUIForTopPhase(boolean isTopPhase) {
		// Without a phase source the phase rows keep their place but are disabled, including the
		// standalone multiplier label if one was created.
		if(!isTopPhase){

			phaseSyncLabel.setEnabled(false);		
			delayMsgIntervalTextField.setEnabled(false);			
			delayRequestMsgIntervalLabel.setEnabled(false);		
			delayRequestMsgIntervalUnitLabel.setEnabled(false);			
			timingHysMultiplier.setEnabled(false);
			timingHysMultiplierSpinner.setEnabled(false);
			if(timingHysMultiplierTrsLabel != null){
				timingHysMultiplierTrsLabel.setEnabled(false);
			}
		}else{

			// With a phase source this title and size come last, so they override any set by the
			// ToP or SyncE layout.
			this.setTitle(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_TOP_PHASE_TITLE));

			myButtonPanel.setLocation(new Point(0, 440));
			myButtonPanel.setPreferredSize(new Dimension(450, 52));
			this.setSize(new Dimension(450, 365));		

			getMyErrorMsgPnl().setLocation(new Point(12, 263));

			syncELabel.setVisible(false);
			getSsmStateCheckBox().setVisible(false);
			ssmReceptionTimeoutLabel.setVisible(false);
			ssmReceptionTimeoutUnitLabel.setVisible(false);
			getSsmReceptionTimeout().setVisible(false);
			qualityLevelForEIF1Label.setVisible(false);
			qualityLevelForEIF2Label.setVisible(false);
			qualityLevelForEIF3Label.setVisible(false);
			eif1TextField.setVisible(false);
			eif2TextField.setVisible(false);
			eif3TextField.setVisible(false);
			// The unicast duration and announce rate inputs are hidden and replaced by fixed
			// labels showing the model's values. New labels are created and added on each call.
			int unicastTrsDuration = model.getUnicastTransmissionDuration();
			getUnicastTransDurationTextField().setVisible(false);
			unicastTransDurationTopPhaseLabel = EMLabel.getInstance();
			unicastTransDurationTopPhaseLabel.setSize(new Dimension(40, 22));
			unicastTransDurationTopPhaseLabel.setPreferredSize(new Dimension(40, 22));
			unicastTransDurationTopPhaseLabel.setLocation(new Point(196, 119));
			unicastTransDurationTopPhaseLabel.setMinimumSize(new Dimension(40, 22));
			unicastTransDurationTopPhaseLabel.setText(String.valueOf(unicastTrsDuration));
			myTopPanel.add(unicastTransDurationTopPhaseLabel, null);

			int announMsgRate = model.getAnnounceMessageRate();
			getAnnouceMsgRateTextField().setVisible(false);
			announceMsgRateTopPhaseLabel = EMLabel.getInstance();
			announceMsgRateTopPhaseLabel.setSize(new Dimension(40, 22));
			announceMsgRateTopPhaseLabel.setPreferredSize(new Dimension(40, 22));
			announceMsgRateTopPhaseLabel.setLocation(new Point(196, 91));
			announceMsgRateTopPhaseLabel.setMinimumSize(new Dimension(40, 22));
			announceMsgRateTopPhaseLabel.setText(String.valueOf(announMsgRate));
			myTopPanel.add(announceMsgRateTopPhaseLabel, null);


			// The sync message rate choices are rebuilt as 32, 64 and 128 and the model's rate is
			// selected; for example, a stored 128 selects "128".
			EMComboBoxEDT syncMsgRateTextField=getSyncMsgRateTextField();
			syncMsgRateTextField.removeAllItems();	
			syncMsgRateTextField.addItem("32");
			syncMsgRateTextField.addItem("64");
			syncMsgRateTextField.addItem("128");

			syncMsgRateTextField.setSelectedItem(model.getSyncMessageRate()+ "");
			syncMsgRateTextField.setSize(new Dimension(45, 22));

		}
	}

	/**
	 * Applies the feature and launch-context rules after the SyncE or ToP layout. Rows already
	 * hidden stay hidden.
	 */
	private void updateUIForTransmission() {


		if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC)){
			phaseSyncLabel.setVisible(false);		
			delayMsgIntervalTextField.setVisible(false);			
			delayRequestMsgIntervalLabel.setVisible(false);		
			delayRequestMsgIntervalUnitLabel.setVisible(false);			
			timingHysMultiplier.setVisible(false);
			timingHysMultiplierSpinner.setVisible(false);
		}
		// Only a spinner still visible at this point is swapped for a label. Modes, features or
		// layouts that already hid it therefore get no label.
		if(EMStateUtil.getInstance().getCurrentContext() == ContextType.LAUNCHED_STANDALONE && timingHysMultiplierSpinner.isVisible()==true){

			timingHysMultiplierSpinner.setVisible(false);
			timingHysMultiplierTrsLabel = EMLabel.getInstance();
			timingHysMultiplierTrsLabel.setSize(timingHysMultiplierSpinner.getSize());
			timingHysMultiplierTrsLabel.setPreferredSize(timingHysMultiplierSpinner.getPreferredSize());
			timingHysMultiplierTrsLabel.setLocation(timingHysMultiplierSpinner.getLocation());
			timingHysMultiplierTrsLabel.setMinimumSize(timingHysMultiplierSpinner.getMinimumSize());
			// The cast holds because the spinner uses a SpinnerNumberModel built from Integer
			// values.
			int timingHysMulValue = (Integer) timingHysMultiplierSpinner.getValue();
			timingHysMultiplierTrsLabel.setText(String.valueOf(timingHysMulValue));
			myTopPanel.add(timingHysMultiplierTrsLabel, null);
		}
	}
	/**
	 * Resets all three flags, then sets one for each sync type found in the priority list. The
	 * values from an earlier call are not kept.
	 */
	private void updatePriorityListCondition() {
		isSyncEInPriorityList = false;
		isTopInPriorityList = false;
		isTopPhaseInPriorityList = false;

		if(null!=myPriorityList)
		{
			// Looks items up by priority IDs 1 through the list size; for example, a three-item
			// list is queried for IDs 1, 2 and 3. An item of type TYPE_TOP found this way sets
			// isTopInPriorityList.
			for(int priorityID = 1; priorityID <= myPriorityList.size(); priorityID++)
			{   
				SyncSourcesItem obj = getSynchSourceItem(priorityID, myPriorityList);

				if(obj.getSyncType() == SynchType.TYPE_SYNC_E)
				{
					isSyncEInPriorityList = true;
				}
				else if(obj.getSyncType() == SynchType.TYPE_TOP)
				{
					isTopInPriorityList = true;
				}
				else if(obj.getSyncType() == SynchType.TYPE_TOP_PHASE)
				{
					isTopPhaseInPriorityList = true;
				}                
			}
		}else{
			EMLogger.logError("Prioirty list is empty or null ");
		}

	}

	/**
	 * Linear search that returns the first item whose priority ID matches. It returns null when
	 * the ID equals the SCF invalid constant, when the list is null, or when no item matches.
	 */
	private SyncSourcesItem getSynchSourceItem(int priorityID, List<SyncSourcesItem> syncPriorityList) {
		List<SyncSourcesItem>  priorityList = syncPriorityList;
		EMLogger.logInfo("Get synch source item with priority: " + priorityID);
		SyncSourcesItem synchSource = null;
		SyncSourcesItem tempSyncSource ;
		if(EMCommissioningConstants.SCF_INVALID_INT.getEMCommissioningConstantsVal() != priorityID)
		{
			if(priorityList != null ) 
			{
				for(int count = 0; count < priorityList.size(); count++)
				{		
					tempSyncSource =  priorityList.get(count);
					if(priorityID == tempSyncSource.getPriorityID()){
						synchSource = tempSyncSource;
						break;
					}
				}
			}
			else
			{
				EMLogger.logError("Priority list is null. Null will be returned");
			}
		}
		else
		{
			EMLogger.logError("Priority ID is invalid. Null will be returned");
		}    
		return synchSource;
	}

	/**
	 * Creates the listener objects that the component getters and the profile panel attach.
	 */
	private void setCommonListeners() {
		setTimingHysMultiplierListener(new TimingHysMultiplierListener());
		setDelayRequestMsgIntervalListener(new DelayRequestMsgIntervalListener());

		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)){
			if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode){
				// The profile listeners are registered only when the feature is supported and the
				// mode is PAoTDM, the same conditions under which updateUIFromModel fills those
				// fields.
				getTopProfileSelectionPanel().setAccClockClassesTfFocusListener(new AccClockClassesTFFocusListener());
				getTopProfileSelectionPanel().setAccClockClassesTfListener(new AccClockClassesTFKeyListener());
				getTopProfileSelectionPanel().setTopProfileComboListener(new TopProfileComboBoxListener());
				getTopProfileSelectionPanel().setPtbDomainNoListener(new PTBDomainNoListener());
			}
		}
	}

	public void setDelayRequestMsgIntervalListener(DelayRequestMsgIntervalListener delayRequestMsgIntervalListener) {
		this.delayRequestMsgIntervalListener = delayRequestMsgIntervalListener;
	}


	public void setTimingHysMultiplierListener(
			TimingHysMultiplierListener timingHysMultiplierListener) {
		this.timingHysMultiplierListener = timingHysMultiplierListener;
	}

	/**
	 * Writes every spinner change straight to the model. The edit marker is set only when the
	 * value differs from the stored one.
	 */
	public class TimingHysMultiplierListener implements ChangeListener{
		/**
		 * Holds the last value read from the spinner; the starting 100 is replaced on the first
		 * event.
		 */
		int timingHysMulti = 100;

		@Override
		public void stateChanged(ChangeEvent arg0) {
			// Events are ignored unless the model is a ToPSyncEdataModelEX5_1.
			if( model instanceof ToPSyncEdataModelEX5_1){
				timingHysMulti = (Integer) timingHysMultiplierSpinner.getValue();
				// The edit marker is setEditIcon on a PWE controller and setEditFlag on a
				// SynchronizationUIController. The model is written afterwards even when the value
				// is unchanged.
				if(((ToPSyncEdataModelEX5_1)model).getTimingHysMultiplier() != timingHysMulti){
					if(currentControllerInterface instanceof PWESynchronizationUIController){
						((PWESynchronizationUIController)currentControllerInterface).setEditIcon();
					}
					else if(currentControllerInterface instanceof SynchronizationUIController){
						((SynchronizationUIController)currentControllerInterface).setEditFlag();
					}
				}
				((ToPSyncEdataModelEX5_1)model).setTimingHysMultiplier(timingHysMulti);
			}

		}

	}

	/**
	 * Commits the delay request interval when the combo box loses focus, not on each selection.
	 */
	public class DelayRequestMsgIntervalListener implements FocusListener {

		Integer MIN_SYNC_MSG_RATE = 32;
		Integer MAX_SYNC_MSG_RATE = 128;


		public DelayRequestMsgIntervalListener() {

		}


		@Override
		public void focusGained(FocusEvent e) {
		}
		@Override
		public void focusLost(FocusEvent e) {

			if(model instanceof ToPSyncEdataModelEX5_1 ){
				// The selected item must be a numeric String. Other text makes parseInt throw
				// NumberFormatException out of the handler, leaving the model unchanged.
				int delayRequestMsgRate = Integer.parseInt((String) delayMsgIntervalTextField.getSelectedItem());


				if(((ToPSyncEdataModelEX5_1)model).getDelayRequestMsgRate() != delayRequestMsgRate){
					if(currentControllerInterface instanceof PWESynchronizationUIController){
						PWESynchronizationUIController PWESynchUIController = (PWESynchronizationUIController)currentControllerInterface;
						PWESynchUIController.setEditIcon();
					}
					else if(currentControllerInterface instanceof SynchronizationUIController){
						SynchronizationUIController SynchUIController = (SynchronizationUIController)currentControllerInterface;
						SynchUIController.setEditFlag();
					}
				}


				((ToPSyncEdataModelEX5_1)model).setDelayRequestMsgRate(delayRequestMsgRate);

				// Resets the combo box background to white once the value has been stored.
				delayMsgIntervalTextField.setBackground(Color.WHITE);

			}
		}
	}

	/**
	 * Expects a SynchronizationUIController as controller and a ToPSyncEdataModelEX5_1 model. Each
	 * event sets the edit flag, stores the profile, fills the clock class field and its value
	 * label with that profile's defaults, and requests focus on the field. If focus is granted,
	 * AccClockClassesTFFocusListener then validates the new text.
	 */
	public class TopProfileComboBoxListener implements ItemListener{

		@Override
		public void itemStateChanged(ItemEvent itemEvent) {
			ClockQualityEnum clockQualityItem=(ClockQualityEnum)itemEvent.getItem();
			SynchronizationUIController SynchUIController = (SynchronizationUIController)currentControllerInterface;
			SynchUIController.setEditFlag();
			((ToPSyncEdataModelEX5_1)model).setTelecomProfile(clockQualityItem);
			getTopProfileSelectionPanel().getAccClocKClassesTF().setText(ClockQualityEnum.getClockClassesValueStr(clockQualityItem));
			getTopProfileSelectionPanel().getAccClocKClassesTF().requestFocusInWindow();
			getTopProfileSelectionPanel().getAccClocKClassesValLbl().setText(ClockQualityEnum.getClockClassesValueForLabel(clockQualityItem));
		}
	}

	/**
	 * Validates the accepted clock classes against the selected profile, reports the result to the
	 * controller, and writes the list into the model only when it is valid.
	 */
	private void validateTextFieldValueAndSetinModel(){

		SynchronizationUIController synchUIController = (SynchronizationUIController)currentControllerInterface;
		String accClockFieldValues = getTopProfileSelectionPanel().getAccClocKClassesTF().getText();
		ClockQualityEnum selectedTopProfile = (ClockQualityEnum)getTopProfileSelectionPanel().getTopSelectionModeCB().getSelectedItem();
		
		AcceptedClockClassesValidator validator= new AcceptedClockClassesValidator();
		boolean isValid = validator.isAcceptedClockQualityValuesValid(accClockFieldValues, selectedTopProfile);

		List<Integer> accClockValList = null;

		// Parsing is separate from validation. On NumberFormatException the list stays null and
		// the error is logged.
		try {
			accClockValList = TransmissionUtilities.getIntegerList(accClockFieldValues);

		}catch(NumberFormatException ex){
			EMLogger.logError("Invalid value in Accepted ClockClasses textfield", ex);
		}

            List<Integer> modelAccClockValList = ((ToPSyncEdataModelEX5_1)model).getAcceptedClockValList();
		// The edit flag is set only when the model already holds a list and the parsed list
		// differs from it. A null stored list never sets the flag here.
		if(modelAccClockValList!= null){
			if(!modelAccClockValList.equals(accClockValList)){
				synchUIController.setEditFlag();
			}
		}
		// Validity is reported before the branches, so the controller's checkSendEnable below sees
		// the new state.
		synchUIController.setTopProfileValsValid(isValid);
		// The valid branch clears the error flag, panel and icon and stores the list. The invalid
		// branch shows the error and leaves the model's list as it was.
		if(isValid){
			accClockClassesErrorFlag =false;
			getMyErrorMsgPnl().setVisible(false);
			getTopProfileSelectionPanel().getErrorIconLbl().setVisible(false);
			getTopProfileSelectionPanel().getAccClocKClassesTF().setBackground(Color.WHITE);

			((ToPSyncEdataModelEX5_1)model).setAcceptedClockValList(accClockValList);
		}else{
			myErrorMessageLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ACCEPTED_CLOCK_CLASSES_ERROR_MSG));
			accClockClassesErrorFlag= true;
			getTopProfileSelectionPanel().getAccClocKClassesTF().setBackground(EpsilonTheme.getErrorField());
			getTopProfileSelectionPanel().getErrorIconLbl().setVisible(true);
			getMyErrorMsgPnl().setVisible(true);
		}
		// Runs in both branches, so the OK button follows accClockClassesErrorFlag and the send
		// state follows the validity just reported.
		updateOKButton();
		synchUIController.checkSendEnable();
	}

	/**
	 * Validates on each key release, so the model and the error display follow every keystroke;
	 * the typed and pressed events do nothing.
	 */
	public class AccClockClassesTFKeyListener implements KeyListener{

		@Override
		public void keyReleased(KeyEvent e) {
			validateTextFieldValueAndSetinModel();
		}

		@Override
		public void keyTyped(KeyEvent e) {
		}

		@Override
		public void keyPressed(KeyEvent e) {
		}
	}

	/**
	 * Re-validates when the clock class field gains focus, which also covers text written by the
	 * profile combo listener before it requests focus.
	 */
	public class AccClockClassesTFFocusListener implements FocusListener{

		@Override
		public void focusGained(FocusEvent e) {
			//This will make cursor always shift to end of text fields
            getTopProfileSelectionPanel().getAccClocKClassesTF().setCaretPosition(getTopProfileSelectionPanel().getAccClocKClassesTF().getText().length());
			// The caret is moved to the end first, so the user continues typing after the existing
			// classes.
			validateTextFieldValueAndSetinModel();
		}

		@Override
		public void focusLost(FocusEvent e) {
		}
	}

	/**
	 * Expects a SynchronizationUIController and a ToPSyncEdataModelEX5_1 model. The edit flag is
	 * set only when the spinner value differs from the stored domain number, but the model is
	 * written on every change.
	 */
	public class PTBDomainNoListener implements ChangeListener{


		@Override
		public void stateChanged(ChangeEvent event) {
			SynchronizationUIController SynchUIController = (SynchronizationUIController)currentControllerInterface;
			if(((ToPSyncEdataModelEX5_1)model).getPtpDomainNo() != (Integer)getTopProfileSelectionPanel().getPtpDomainNoSpinner().getValue()){
				SynchUIController.setEditFlag();
			}
			((ToPSyncEdataModelEX5_1)model).setPtpDomainNo((Integer) getTopProfileSelectionPanel().getPtpDomainNoSpinner().getValue());
		}

	}

}
