/*
 * Builds the top-phase part of the synchronization options panel: a header, a delay request
 * message interval chooser with its unit, and a timing hysteresis multiplier. The multiplier shows
 * as a read-only label in standalone context and as a spinner otherwise. Components are created
 * lazily by their getters and placed on a MigLayout grid by initialise. The controller's listeners
 * are stored by the setters and attached only when the combo box and spinner are first created, so
 * they must be set before initialise or any getter call. updateTopPhaseFields copies a
 * Synchronization model into the fields, and the other public methods toggle enabled state and
 * visibility.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

public class SynchOptionalPramsTopPhase extends EMPanel {

	/**
	 * Created blank with only a preferred size of 30 by 22; initialise does not place it on the
	 * grid.
	 */
	public EMLabel getAnnounceMsgRateTopPhaseLabel() {
		if (announceMsgRateTopPhaseLabel == null) {
			announceMsgRateTopPhaseLabel = EMLabel.getInstance();
			announceMsgRateTopPhaseLabel.setPreferredSize(new Dimension(30, 22));
		}
		return announceMsgRateTopPhaseLabel;
	}

	/**
	 * Created blank with only a preferred size of 40 by 22; initialise does not place it on the
	 * grid.
	 */
	public EMLabel getUnicastTransDurationTopPhaseLabel() {
		if (unicastTransDurationTopPhaseLabel == null) {
			unicastTransDurationTopPhaseLabel = EMLabel.getInstance();
			unicastTransDurationTopPhaseLabel.setPreferredSize(new Dimension(40, 22));
		}
		return unicastTransDurationTopPhaseLabel;
	}

	private EMLabel announceMsgRateTopPhaseLabel;
	private EMLabel unicastTransDurationTopPhaseLabel;

	private EMLabel phaseSyncLabel;
	private EMLabel delayRequestMsgIntervalLabel;
	private EMLabel delayRequestMsgIntervalUnitLabel;
	private EMLabel timingHysMultiplier;

	private EMSpinner timingHysMultiplierSpinner;
	private EMComboBoxEDT delayMsgIntervalComboBox;
	private EMLabel timingHysMultiplierTrsLabel;

	/**
	 * Held until getDelayMsgIntervalComboBox first builds the combo box; a listener set after that
	 * point is never attached to it.
	 */
	private SynchronizationController.DelayMsgIntervalTextFieldListener delayMsgIntervalTextFieldListener;
	/**
	 * Held until getTimingHysMultiplierSpinner first builds the spinner; a listener set after that
	 * point is never attached to it.
	 */
	private SynchronizationController.TimingHysMultiplierListener timingHysMultiplierListener;

	public void setDelayRqMsgListener(final SynchronizationController.DelayMsgIntervalTextFieldListener delayMsgIntervalTextFieldListener) {
		this.delayMsgIntervalTextFieldListener = delayMsgIntervalTextFieldListener;
	}
	
	public void setTimingHysMultiplierListener (final SynchronizationController.TimingHysMultiplierListener timingHysMultiplierListener){
		this.timingHysMultiplierListener = timingHysMultiplierListener;
	}
	
	public SynchOptionalPramsTopPhase() {
		super();
		// The "cell column row" constraints used in initialise depend on this MigLayout.
		setLayout(new MigLayout());
	}

	public EMLabel getPhaseSyncLabel() {
		if (phaseSyncLabel == null) {
			phaseSyncLabel = EMLabel.getInstance();
			// Header text takes no trailing colon, unlike the field captions below, and uses FontC
			// instead of FontA.
			phaseSyncLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PHASE_SYNC_HEADER));
			phaseSyncLabel.setFont(EpsilonTheme.getFontC());
			phaseSyncLabel.setSize(new Dimension(88, 16));
			phaseSyncLabel.setForeground(EpsilonTheme.getSystemText());
		}

		return phaseSyncLabel;
	}

	public EMLabel getDelayRequestMsgIntervalLabel() {
		if (delayRequestMsgIntervalLabel == null) {
			delayRequestMsgIntervalLabel = EMLabel.getInstance();
			// Colon appended so the label reads as the caption for the combo box placed beside it
			// in column 1.
			delayRequestMsgIntervalLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.DELAY_REQUEST_MSG_INTERVAL_LABEL) + ":");
			delayRequestMsgIntervalLabel.setFont(EpsilonTheme.getFontA());
			delayRequestMsgIntervalLabel.setSize(new Dimension(179, 16));
			delayRequestMsgIntervalLabel.setForeground(EpsilonTheme.getSystemText());
		}
		return delayRequestMsgIntervalLabel;
	}

	public EMLabel getDelayRequestMsgIntervalUnitLabel() {
		if (delayRequestMsgIntervalUnitLabel == null) {
			delayRequestMsgIntervalUnitLabel = EMLabel.getInstance();
			delayRequestMsgIntervalUnitLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.DELAY_REQUEST_MSG_INTERVAL_UNIT_LABEL));
			delayRequestMsgIntervalUnitLabel.setFont(EpsilonTheme.getFontA());
			delayRequestMsgIntervalUnitLabel.setSize(new Dimension(90, 16));
			delayRequestMsgIntervalUnitLabel.setForeground(EpsilonTheme.getSystemText());
		}
		return delayRequestMsgIntervalUnitLabel;
	}

	public EMLabel getTimingHysMultiplier(){
		if(timingHysMultiplier==null){
			timingHysMultiplier = EMLabel.getInstance();
			timingHysMultiplier.setText(TransmissionUtilities.getMessage(ResourceBundleType.TIMING_HYS_MULTIPLIER_LABEL)+":");
			timingHysMultiplier.setFont(EpsilonTheme.getFontA());
			timingHysMultiplier.setSize(new Dimension(179, 16));
			timingHysMultiplier.setForeground(EpsilonTheme.getSystemText());
		}
		return timingHysMultiplier;
	}

	/**
	 * 
	 * @return timingHysMultiplierSpinner
	 */
	public EMSpinner getTimingHysMultiplierSpinner(){
		if(timingHysMultiplierSpinner==null){
			// The model starts at 5 within 0 to 255 in steps of 1, but the setValue below replaces
			// it with 100 before the spinner is returned.
			final Integer value = 5;
			final Integer min = 0;
			final Integer max = 255;
			final Integer step = 1;
			SpinnerNumberModel spinnerModel = new SpinnerNumberModel(value,min,max,step);
			timingHysMultiplierSpinner = EMSpinner.getInstance(spinnerModel);
			timingHysMultiplierSpinner.setPreferredSize(new Dimension(43, 22));
			timingHysMultiplierSpinner.setSize(43, 22);
			// initial timing hysteresis multiplier value
			timingHysMultiplierSpinner.setValue(100);
			// Added after the initial value is set, so setting 100 does not notify the controller;
			// this is null if setTimingHysMultiplierListener was not called first.
			timingHysMultiplierSpinner.addChangeListener(timingHysMultiplierListener);
		}
		return timingHysMultiplierSpinner;
	}

	/**
	 * Standalone context shows the value as a label, otherwise as a spinner.
	 * 
	 * @return the component showing the timing hysteresis multiplier value
	 */
	protected Component getTimingHysterisisValueComp() {
		// The context is read on each call, but initialise calls this once, so the panel keeps
		// whichever component was placed then.
		if (EMStateUtil.getInstance().getCurrentContext() == ContextType.LAUNCHED_STANDALONE) {
			return getTimingHysMultiplierTrsLabel();
		}
		return getTimingHysMultiplierSpinner();
	}

	public EMComboBoxEDT getDelayMsgIntervalComboBox() {
		if (delayMsgIntervalComboBox == null) {
			delayMsgIntervalComboBox = EMComboBoxEDT.getInstance();
			delayMsgIntervalComboBox.setSize(new Dimension(50, 22));
			delayMsgIntervalComboBox.setPreferredSize(new Dimension(50, 22));
			delayMsgIntervalComboBox.setMinimumSize(new Dimension(50, 22));
			// Items are strings, so updateTopPhaseFields selects by the text of the model's
			// integer rate, for example 64 becomes "64".
			delayMsgIntervalComboBox.addItem("32");
			delayMsgIntervalComboBox.addItem("64");
			delayMsgIntervalComboBox.addItem("128");
			// Attached once at creation, using whatever setDelayRqMsgListener stored at that
			// moment.
			delayMsgIntervalComboBox.addItemListener(delayMsgIntervalTextFieldListener);
		}
		return delayMsgIntervalComboBox;
	}
	
	/**
	 * 
	 * @return timingHysMultiplierTrsLabel
	 */
	public EMLabel getTimingHysMultiplierTrsLabel(){
		if(timingHysMultiplierTrsLabel==null){
			timingHysMultiplierTrsLabel = EMLabel.getInstance();
			timingHysMultiplierTrsLabel.setPreferredSize(new Dimension(65, 22));
			// Mirrors the spinner when it already exists, otherwise falls back to 100, the
			// spinner's initial value, so both start by showing the same number.
			final int timingHysMulValue = timingHysMultiplierSpinner == null ? 100 : (Integer) timingHysMultiplierSpinner.getValue();
			timingHysMultiplierTrsLabel.setText(String.valueOf(timingHysMulValue));
		}
		return timingHysMultiplierTrsLabel;
	}

	/**
	 * Must run after both listener setters, because it is what first creates the combo box and the
	 * multiplier value component.
	 */
	public void initialise() {
		// Row 0 holds the header, row 1 the caption, combo box and unit, and row 2 the caption and
		// multiplier value.
		add(getPhaseSyncLabel(), "cell 0 0");
		add(getDelayRequestMsgIntervalLabel(), "cell 0 1");
		add(getDelayMsgIntervalComboBox(), "cell 1 1");
		add(getDelayRequestMsgIntervalUnitLabel(), "cell 2 1");
		add(getTimingHysMultiplier(), "cell 0 2");
		add(getTimingHysterisisValueComp(), "cell 1 2");
	}

	/**
	 * 
	 * @param synchronization
	 */
	public void updateTopPhaseFields(final Synchronization synchronization) {
		// A null model leaves every field unchanged.
		if (null != synchronization) {
			final int delayRequestMsgRate = synchronization.getDelayRequestMsgRate();
			getDelayMsgIntervalComboBox().setSelectedItem(String.valueOf(delayRequestMsgRate));
			// Standalone and locally online, the multiplier comes from the BTS NE in the SCF data
			// model and goes to the label. In every other case the synchronization value goes to
			// the spinner and the label, which are created here if needed.
			if ((EMStateUtil.getInstance().getCurrentContext() == ContextType.LAUNCHED_STANDALONE) && (EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE)) {
				final ObjectModel objectModel = ObjectModel.getReference();
				final SCFDataModel scfData = objectModel.getSCFDataModel();
				// Here the model's own multiplier is ignored; the label shows the BTS NE value,
				// turned into text by the empty-string concatenation.
				getTimingHysMultiplierTrsLabel().setText(scfData.getBTSNE().getTimingLimitHysteresisMultiplier()+"");
			} else {
				// Calling the spinner getter creates the spinner and attaches its listener even in
				// standalone context, and the label is updated too so both stay in step.
				final int timingHysMultiplier = synchronization.getTimingHysMultiplier();
				getTimingHysMultiplierSpinner().setValue(timingHysMultiplier);
				getTimingHysMultiplierTrsLabel().setText(String.valueOf(timingHysMultiplier));
			}
		}
	}

	/**
	 * 
	 * @param isVisible
	 */
	public void isTopPhaseFieldsVisible(final boolean isVisible) {
		// Hides or shows the whole panel, not individual fields.
		setVisible(isVisible);
	}

	/**
	 * 
	 * @param shouldEnable
	 */
	public void enableTopPhaseFields(final boolean shouldEnable) {
		getPhaseSyncLabel().setEnabled(shouldEnable);
		getDelayMsgIntervalComboBox().setEnabled(shouldEnable);
		getDelayRequestMsgIntervalLabel().setEnabled(shouldEnable);
		getDelayRequestMsgIntervalUnitLabel().setEnabled(shouldEnable);
		getTimingHysMultiplier().setEnabled(shouldEnable);
		// Both getters create their component when absent, so this step builds the spinner and the
		// label even if initialise placed only one of them.
		if (getTimingHysMultiplierSpinner() != null) {
			getTimingHysMultiplierSpinner().setEnabled(shouldEnable);
		}
		if (getTimingHysMultiplierTrsLabel() != null) {
			getTimingHysMultiplierTrsLabel().setEnabled(shouldEnable);
		}
	}

	
}
