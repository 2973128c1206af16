/*
 * Builds a Swing form for editing one link layer profile: a mode choice, a profile name, twelve
 * numeric spinners and an event support check box, laid out by MigLayout in columns of caption,
 * input, and range or error marker. Each component is created by its getter on first call and then
 * cached in a field, so initComponents, setEnabled and the label getters can call the getters in
 * any order and still share one instance. updateProfile copies a LinkLayerProfileData into the
 * inputs, and the public getters expose those inputs. commitEdit pushes typed but uncommitted
 * spinner text into the models, so it belongs before spinner values are read. The eight spinners
 * below the check box form a group whose enabled state setEnabled derives from the form state and
 * the check box selection.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;

import java.awt.Component;
import java.text.ParseException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

/**
 * 
 * This class shows the elements needed to insert the link layer profile data.
 * 
 */
public class LinkLayerProfileComponent extends EMPanel {

	/** The <code>serialVersionUID</code> of the class. */
	private static final long serialVersionUID = -8421182313398742757L;

	/**
	 * Captions for the four spinners that follow the form's enabled state directly; each getter
	 * ties its label to its input with setLabelFor.
	 */
	private EMLabel labelProfileName;
	private EMLabel labelPDUCounter;
	private EMLabel labelLocalLostLinkTimer;
	private EMLabel labelRemoteLoopbackTimer;
	private EMLabel labelRemoteLoopbackFrameRate;

	/**
	 * Spinners for the basic profile values; their bounds are fixed in the getters and repeated as
	 * plain text in the matching range labels, so a change to one needs the same change to the
	 * other.
	 */
	private EMSpinner spinnerPDUCounter;
	private EMSpinner spinnerLocalLostLinkTimer;
	private EMSpinner spinnerRemoteLoopbackTimer;
	private EMSpinner spinnerRemoteLoopbackFrameRate;

	/**
	 * Right-column range hints; their text is hard-coded, not read from the spinner models.
	 */
	private EMLabel labelPDUCounterRange;
	private EMLabel labelLocalLostLinkTimerRange;
	private EMLabel labelRemoteLoopbackTimerRange;
	private EMLabel labelRemoteLoopbackFrameRateRange;

	/**
	 * Its selection decides, when setEnabled runs, whether the eight spinners below it are
	 * enabled.
	 */
	private EMCheckBox checkBoxEventSupport;

	/**
	 * Captions for the event support group, placed in layout rows 7 to 14.
	 */
	private EMLabel labelClearanceDelay;
	private EMLabel labelMaxPetetitionNumber;
	private EMLabel labelFrameEvThreshold;
	private EMLabel labelFrameEvInterval;
	private EMLabel labelFramePeriodThreshold;
	private EMLabel labelFramePeriodInterval;
	private EMLabel labelFrameSecondsThreshold;
	private EMLabel labelFrameSecondsInterval;

	/**
	 * The event support group; setEventSupportGroupEnabled switches all eight together.
	 */
	private EMSpinner spinnerClearanceDelay;
	private EMSpinner spinnerMaxPetetitionNumber;
	private EMSpinner spinnerFrameEvThreshold;
	private EMSpinner spinnerFrameEvInterval;
	private EMSpinner spinnerFramePeriodThreshold;
	private EMSpinner spinnerFramePeriodInterval;
	private EMSpinner spinnerFrameSecondsThreshold;
	private EMSpinner spinnerFrameSecondsInterval;

	private EMLabel labelClearanceDelayRange;
	private EMLabel labelMaxPetetitionNumberRange;
	private EMLabel labelFrameEvThresholdRange;
	private EMLabel labelFrameEvIntervalRange;
	private EMLabel labelFramePeriodThresholdRange;
	private EMLabel labelFramePeriodIntervalRange;
	private EMLabel labelFrameSecondsThresholdRange;
	private EMLabel labelFrameSecondsIntervalRange;

	/**
	 * The name input, switched between editable and read-only rather than enabled and disabled.
	 */
	private EMTextField profileNameTextfield;

	private EMLabel modeLabel;
	/**
	 * Holds Boolean items, not strings; updateProfile selects by a Boolean taken from the data.
	 */
	private EMComboBoxEDT modeComboBox;

	/**
	 * Error icon beside the name field; it is created hidden.
	 */
	private EMLabel errorLabelforProfileName;

	/**
	 * Constructor
	 */
	public LinkLayerProfileComponent() {
		super();

		// Creates and places every component through the lazy getters.
		initComponents();
		// Applies the enabled state once the components exist, which also sets the event support
		// group from the check box's initial selection.
		setEnabled(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Swing does not pass setEnabled on to child components, so after the panel's own flag is
		// set each input is switched explicitly; captions and range labels are left unchanged.
		super.setEnabled(enabled);

		// setEditable is used instead of setEnabled, so a disabled form still lets the profile
		// name text be selected and copied.
		this.getProfileNameTextfield().setEditable(enabled);

		this.getModeComboBox().setEnabled(enabled);
		this.getSpinnerLocalLostLinkTimer().setEnabled(enabled);
		this.getSpinnerPDUCounter().setEnabled(enabled);
		this.getSpinnerRemoteLoopbackFrameRate().setEnabled(enabled);
		this.getSpinnerRemoteLoopbackTimer().setEnabled(enabled);
		this.getCheckBoxEventSupport().setEnabled(enabled);
		// The next two calls run in this order, so the second one decides the final state. The
		// event-support spinners end up enabled only when the form is enabled and the check box
		// is selected.
		setEventSupportGroupEnabled(enabled);
		setEventSupportGroupEnabled(enabled && this.getCheckBoxEventSupport()
				.isSelected());

	}

	/**
	 * Sets the enabled state of the event support group.
	 * 
	 * @param enabled
	 *            whether the event support spinners are enabled
	 */
	public void setEventSupportGroupEnabled(boolean enabled) {

		// Only the eight spinners change; their captions, range labels and the check box keep
		// their state. This class adds no listener to the check box, so the group follows the
		// selection only when setEnabled or this method is called.
		this.getSpinnerClearanceDelay().setEnabled(enabled);
		this.getSpinnerFrameEvInterval().setEnabled(enabled);
		this.getSpinnerFrameEvThreshold().setEnabled(enabled);
		this.getSpinnerFramePeriodInterval().setEnabled(enabled);
		this.getSpinnerFramePeriodThreshold().setEnabled(enabled);
		this.getSpinnerFrameSecondsInterval().setEnabled(enabled);
		this.getSpinnerFrameSecondsThreshold().setEnabled(enabled);
		this.getSpinnerMaxPetetitionNumber().setEnabled(enabled);
	}

	/**
	 * Updates the components with the selected data.
	 * 
	 * @param selectedData
	 *            the selected data.
	 */
	public void updateProfile(LinkLayerProfileData selectedData) {

		EMLogger.logMethodEntry();

		// A null selection resets the form: a new data object supplies the field values, and event
		// support is set off so the check box is cleared.
		if (selectedData == null) {
			selectedData = new LinkLayerProfileData();
			selectedData.setEventSupport(false);
			EMLogger.logInfo("Reset the LinkLayerProfileComponent");
		}

		this.getProfileNameTextfield().setText(selectedData.getName());

		// Values go straight into the spinner models; SpinnerNumberModel.setValue does not test
		// them against its minimum and maximum, so an out-of-range value is shown as given, not
		// clamped.
		this.getSpinnerClearanceDelay().setValue(
				selectedData.getCriticalAlarmClearanceDelay());
		this.getSpinnerFrameEvInterval().setValue(
				selectedData.getErrorFrameEvInterval());
		this.getSpinnerFrameEvThreshold().setValue(
				selectedData.getErrorFrameEvThreshold());
		this.getSpinnerFramePeriodInterval().setValue(
				selectedData.getErrorFramePeriodInterval());
		this.getSpinnerFramePeriodThreshold().setValue(
				selectedData.getErrorFramePeriodThreshhold());
		this.getSpinnerFrameSecondsInterval().setValue(
				selectedData.getErrorFrameSecondInterval());
		this.getSpinnerFrameSecondsThreshold().setValue(
				selectedData.getErrorFrameSecondThreshhold());
		this.getSpinnerLocalLostLinkTimer().setValue(
				selectedData.getLocalLostLinkTimer());
		this.getSpinnerMaxPetetitionNumber().setValue(
				selectedData.getMaxRepetitionNumber());
		this.getSpinnerPDUCounter().setValue(selectedData.getPduCounter());
		this.getSpinnerRemoteLoopbackFrameRate().setValue(
				selectedData.getRemoteLBFrameRate());
		this.getSpinnerRemoteLoopbackTimer().setValue(
				selectedData.getRemoteLBTimer());

		// This method does not recompute the event support group's enabled state itself; a later
		// setEnabled call derives it from the selection set here.
		this.getCheckBoxEventSupport().setSelected(selectedData.isEventSupport());

		// The combo box finds the item by equals, so true selects the row rendered as Active and
		// false the row rendered as Passive.
		this.getModeComboBox().setSelectedItem(selectedData.isLinkLayerMode());

		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the layout and adds the components.
	 */
	private void initComponents() {

		// No border, together with the zero gaps at both ends of the column and row specs, lets
		// the panel sit flush in its container.
		this.setBorder(null);

		// Three columns: captions pinned to 230 px (minimum and maximum both 230), inputs at 165
		// px filling their cell, and range or error labels at 100 px; the fifteen row entries give
		// rows 0 to 14 used below.
		this.setLayout(new MigLayout("",
				"0[230px:n:230px,left][165px:n:165px,fill][100px:n:100px,left]0",
                "0[][][][][][][][][][][][][][][]0"));
        
        // Each add names its cell as column then row, so placement comes from the cell, not from
        // the call order; row 0 is the mode and row 1 the name with its error icon in column 2.
        this.add(getModeLabel(), "cell 0 0");
		this.add(getModeComboBox(), "cell 1 0");
		this.add(getLabelProfileName(), "cell 0 1,alignx left");
		this.add(getProfileNameTextfield(), "cell 1 1,growx");
		this.add(getErrorLabelForProfileName(),"cell 2 1");
		// Rows 2 to 5 hold the basic spinners, each with caption, spinner and range hint.
		this.add(getLabelPDUCounter(), "cell 0 2");
		this.add(getSpinnerPDUCounter(), "cell 1 2");
		this.add(getLabelPDUCounterRange(), "cell 2 2");
		this.add(getLabelLocalLostLinkTimer(), "cell 0 3");
		this.add(getSpinnerLocalLostLinkTimer(), "cell 1 3");
		this.add(getLabelLocalLostLinkTimerRange(), "cell 2 3");
		this.add(getLabelRemoteLoopbackTimer(), "cell 0 4");
		this.add(getSpinnerRemoteLoopbackTimer(), "cell 1 4");
		this.add(getLabelRemoteLoopbackTimerRange(), "cell 2 4");
		this.add(getLabelRemoteLoopbackFrameRate(), "cell 0 5");
		this.add(getSpinnerRemoteLoopbackFrameRate(), "cell 1 5");
		this.add(getLabelRemoteLoopbackFrameRateRange(), "cell 2 5");

		// Row 6 holds only the check box; rows 7 to 14 hold the group it controls.
		this.add(getCheckBoxEventSupport(), "cell 0 6");
		this.add(getLabelClearanceDelay(), "cell 0 7");
		this.add(getSpinnerClearanceDelay(), "cell 1 7");
		this.add(getLabelClearanceDelayRange(), "cell 2 7");
		this.add(getLabelMaxPetetitionNumber(), "cell 0 8");
		this.add(getSpinnerMaxPetetitionNumber(), "cell 1 8");
		this.add(getLabelMaxPetetitionNumberRange(), "cell 2 8");
		this.add(getLabelFrameEvThreshold(), "cell 0 9");
		this.add(getSpinnerFrameEvThreshold(), "cell 1 9");
		this.add(getLabelFrameEvThresholdRange(), "cell 2 9");
		this.add(getLabelFrameEvInterval(), "cell 0 10");
		this.add(getSpinnerFrameEvInterval(), "cell 1 10");
		this.add(getLabelFrameEvIntervalRange(), "cell 2 10");
		this.add(getLabelFramePeriodThreshold(), "cell 0 11");
		this.add(getSpinnerFramePeriodThreshold(), "cell 1 11");
		this.add(getLabelFramePeriodThresholdRange(), "cell 2 11");
		this.add(getLabelFramePeriodInterval(), "cell 0 12");
		this.add(getSpinnerFramePeriodInterval(), "cell 1 12");
		this.add(getLabelFramePeriodIntervalRange(), "cell 2 12");
		this.add(getLabelFrameSecondsThreshold(), "cell 0 13");
		this.add(getSpinnerFrameSecondsThreshold(), "cell 1 13");
		this.add(getLabelFrameSecondsThresholdRange(), "cell 2 13");
		this.add(getLabelFrameSecondsInterval(), "cell 0 14");
		this.add(getSpinnerFrameSecondsInterval(), "cell 1 14");
		this.add(getLabelFrameSecondsIntervalRange(), "cell 2 14");

	}

	/**
	 * This method initializes labelProfileName
	 * 
	 * @return the label
	 */
	private EMLabel getLabelProfileName() {

		// Same lazy pattern as every getter here: create on the first call, configure, cache, and
		// return the cached object afterwards.
		if (labelProfileName == null) {
			labelProfileName = EMLabel.getInstance();
			// Calling the text field getter here creates the field if initComponents has not
			// reached it yet.
			labelProfileName.setLabelFor(getProfileNameTextfield());
			labelProfileName.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PROFILE_NAME));
		}

		return labelProfileName;

	}

	/**
	 * Caption text comes from the transmission resource bundle by key; setLabelFor may create the
	 * spinner first.
	 */
	private EMLabel getLabelPDUCounter() {

		if (labelPDUCounter == null) {
			labelPDUCounter = EMLabel.getInstance();
			labelPDUCounter.setLabelFor(getSpinnerPDUCounter());
			labelPDUCounter.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.OAM_PDU_COUNTER));
		}

		return labelPDUCounter;
	}

	private EMLabel getLabelLocalLostLinkTimer() {

		if (labelLocalLostLinkTimer == null) {
			labelLocalLostLinkTimer = EMLabel.getInstance();
			labelLocalLostLinkTimer.setLabelFor(getSpinnerLocalLostLinkTimer());
			labelLocalLostLinkTimer
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.OAM_LOCAL_LOST_LINK_TIMER));
		}

		return labelLocalLostLinkTimer;
	}

	private EMLabel getLabelRemoteLoopbackTimer() {

		if (labelRemoteLoopbackTimer == null) {
			labelRemoteLoopbackTimer = EMLabel.getInstance();
			labelRemoteLoopbackTimer
					.setLabelFor(getSpinnerRemoteLoopbackTimer());
			labelRemoteLoopbackTimer
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.REMOTE_LOOPBACK_TIMER));
		}

		return labelRemoteLoopbackTimer;
	}

	private EMLabel getLabelRemoteLoopbackFrameRate() {

		if (labelRemoteLoopbackFrameRate == null) {
			labelRemoteLoopbackFrameRate = EMLabel.getInstance();
			labelRemoteLoopbackFrameRate
					.setLabelFor(getSpinnerRemoteLoopbackFrameRate());
			labelRemoteLoopbackFrameRate
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.REMOTE_LOOPBACK_FRAME_RATE));
		}

		return labelRemoteLoopbackFrameRate;
	}

	/**
	 * This method initializes spinnerPDUCounter
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerPDUCounter() {

		if (spinnerPDUCounter == null) {

			spinnerPDUCounter = EMSpinner.getInstance();

			// Arguments are value, minimum, maximum, step: the counter starts at 10, the top of 1
			// to 10, so the up arrow gives no higher value at first.
			spinnerPDUCounter.setModel(new SpinnerNumberModel(10, 1, 10, 1));
		}

		return spinnerPDUCounter;

	}

	/**
	 * This method initializes spinnerLocalLostLinkTimer
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerLocalLostLinkTimer() {

		if (spinnerLocalLostLinkTimer == null) {

			spinnerLocalLostLinkTimer = EMSpinner.getInstance();

			// Starts at 5 within 2 to 10; the range hint shows the same bounds with an s unit.
			spinnerLocalLostLinkTimer.setModel(new SpinnerNumberModel(5, 2, 10,
					1));
		}

		return spinnerLocalLostLinkTimer;
	}

	/**
	 * This method initializes spinnerRemoteLoopbackTimer
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerRemoteLoopbackTimer() {

		if (spinnerRemoteLoopbackTimer == null) {

			spinnerRemoteLoopbackTimer = EMSpinner.getInstance();

			// The default equals the minimum, 10, in a range of 10 to 300.
			spinnerRemoteLoopbackTimer.setModel(new SpinnerNumberModel(10, 10,
					300, 1));
		}

		return spinnerRemoteLoopbackTimer;

	}

	/**
	 * This method initializes spinnerRemoteLoopbackFrameRate
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerRemoteLoopbackFrameRate() {

		if (spinnerRemoteLoopbackFrameRate == null) {

			spinnerRemoteLoopbackFrameRate = EMSpinner.getInstance();

			// Range 1 to 6500, starting at the minimum 1.
			spinnerRemoteLoopbackFrameRate.setModel(new SpinnerNumberModel(1,
					1, 6500, 1));
		}

		return spinnerRemoteLoopbackFrameRate;

	}

	/**
	 * This method initializes labelPDUCounterRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelPDUCounterRange() {

		if (labelPDUCounterRange == null) {
			labelPDUCounterRange = EMLabel.getInstance();
			// Hard-coded copy of the PDU counter model bounds 1 and 10.
			labelPDUCounterRange.setText("(1...10)");
		}

		return labelPDUCounterRange;

	}

	/**
	 * This method initializes labelLocalLostLinkTimerRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelLocalLostLinkTimerRange() {

		if (labelLocalLostLinkTimerRange == null) {
			labelLocalLostLinkTimerRange = EMLabel.getInstance();
			// Copy of the local lost link timer bounds 2 and 10, with its unit.
			labelLocalLostLinkTimerRange.setText("s (2...10)");
		}

		return labelLocalLostLinkTimerRange;

	}

	/**
	 * This method initializes labelRemoteLoopbackTimerRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelRemoteLoopbackTimerRange() {

		if (labelRemoteLoopbackTimerRange == null) {
			labelRemoteLoopbackTimerRange = EMLabel.getInstance();
			labelRemoteLoopbackTimerRange.setText("s (10...300)");
		}

		return labelRemoteLoopbackTimerRange;

	}

	/**
	 * This method initializes labelRemoteLoopbackFrameRateRange
	 *
	 * @return the label
	 */
	private EMLabel getLabelRemoteLoopbackFrameRateRange() {

		if (labelRemoteLoopbackFrameRateRange == null) {
			labelRemoteLoopbackFrameRateRange = EMLabel.getInstance();
			labelRemoteLoopbackFrameRateRange.setText("(1...6500)");
		}

		return labelRemoteLoopbackFrameRateRange;

	}

	/**
	 * This method initializes checkBoxEventSupport
	 * 
	 * @return the check box
	 */
	public EMCheckBox getCheckBoxEventSupport() {

		if (checkBoxEventSupport == null) {
			// Its caption comes from the resource bundle; no listener is added, so selecting it
			// alone does not change the group's enabled state.
			checkBoxEventSupport = EMCheckBox.getInstance();
			checkBoxEventSupport.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.EVENT_SUPPORT));
		}

		return checkBoxEventSupport;

	}

	/**
	 * This method initializes labelClearanceDelay
	 * 
	 * @return the label
	 */
	private EMLabel getLabelClearanceDelay() {

		if (labelClearanceDelay == null) {
			labelClearanceDelay = EMLabel.getInstance();
			labelClearanceDelay.setLabelFor(getSpinnerClearanceDelay());
			labelClearanceDelay
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.CRITICAL_EVENT_ALARM_CLEARANCE_DELAY));
		}

		return labelClearanceDelay;

	}

	/**
	 * This method initializes labelMaxPetetitionNumber
	 * 
	 * @return the label
	 */
	private EMLabel getLabelMaxPetetitionNumber() {

		if (labelMaxPetetitionNumber == null) {
			labelMaxPetetitionNumber = EMLabel.getInstance();
			labelMaxPetetitionNumber
					.setLabelFor(getSpinnerMaxPetetitionNumber());
			labelMaxPetetitionNumber
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.MAXIMUM_REPETITION_NUMBER));
		}

		return labelMaxPetetitionNumber;

	}

	/**
	 * This method initializes labelFrameEvThreshold
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFrameEvThreshold() {

		if (labelFrameEvThreshold == null) {
			labelFrameEvThreshold = EMLabel.getInstance();
			labelFrameEvThreshold.setLabelFor(getSpinnerFrameEvThreshold());
			labelFrameEvThreshold
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.ERRORED_FRAME_EVENT_THRESHOLD));
		}

		return labelFrameEvThreshold;

	}

	/**
	 * This method initializes labelFrameEvInterval
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFrameEvInterval() {

		if (labelFrameEvInterval == null) {
			labelFrameEvInterval = EMLabel.getInstance();
			labelFrameEvInterval.setLabelFor(getSpinnerFrameEvInterval());
			labelFrameEvInterval
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.ERRORED_FRAME_EVENT_INTERVAL));
		}

		return labelFrameEvInterval;

	}

	/**
	 * This method initializes labelFramePeriodThreshold
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFramePeriodThreshold() {

		if (labelFramePeriodThreshold == null) {
			labelFramePeriodThreshold = EMLabel.getInstance();
			labelFramePeriodThreshold
					.setLabelFor(getSpinnerFramePeriodThreshold());
			labelFramePeriodThreshold
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.ERRORED_FRAME_PERIOD_THRESHOLD));
		}

		return labelFramePeriodThreshold;

	}

	/**
	 * This method initializes labelFramePeriodInterval
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFramePeriodInterval() {

		if (labelFramePeriodInterval == null) {
			labelFramePeriodInterval = EMLabel.getInstance();
			labelFramePeriodInterval
					.setLabelFor(getSpinnerFramePeriodInterval());
			labelFramePeriodInterval
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.ERRORED_FRAME_PERIOD_INTERVAL));
		}

		return labelFramePeriodInterval;

	}

	/**
	 * This method initializes labelFrameSecondsThreshold
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFrameSecondsThreshold() {

		if (labelFrameSecondsThreshold == null) {
			labelFrameSecondsThreshold = EMLabel.getInstance();
			labelFrameSecondsThreshold
					.setLabelFor(getSpinnerFrameSecondsThreshold());
			labelFrameSecondsThreshold
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.ERRORED_FRAME_SECONDS_THRESHOLD));
		}

		return labelFrameSecondsThreshold;

	}

	/**
	 * This method initializes labelFrameSecondsInterval
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFrameSecondsInterval() {

		if (labelFrameSecondsInterval == null) {
			labelFrameSecondsInterval = EMLabel.getInstance();
			labelFrameSecondsInterval
					.setLabelFor(getSpinnerFrameSecondsInterval());
			labelFrameSecondsInterval.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.ERRORED_FRAME_SECONDS_INTERVAL));
		}

		return labelFrameSecondsInterval;

	}

	/**
	 * This method initializes spinnerClearanceDelay
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerClearanceDelay() {

		if (spinnerClearanceDelay == null) {

			spinnerClearanceDelay = EMSpinner.getInstance();

			// Starts at 3 within 1 to 10.
			spinnerClearanceDelay.setModel(new SpinnerNumberModel(3, 1, 10, 1));
		}

		return spinnerClearanceDelay;

	}

	/**
	 * This method initializes spinnerMaxPetetitionNumber
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerMaxPetetitionNumber() {

		if (spinnerMaxPetetitionNumber == null) {

			spinnerMaxPetetitionNumber = EMSpinner.getInstance();

			// Range 1 to 4, starting at 1.
			spinnerMaxPetetitionNumber
					.setModel(new SpinnerNumberModel(1, 1, 4, 1));
		}

		return spinnerMaxPetetitionNumber;

	}

	/**
	 * This method initializes spinnerFrameEvThreshold
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerFrameEvThreshold() {

		if (spinnerFrameEvThreshold == null) {

			spinnerFrameEvThreshold = EMSpinner.getInstance();

			// Long boxes are needed because the maximum 4294967295 is larger than
			// Integer.MAX_VALUE, 2147483647; the model then holds a Long until setValue stores
			// another Number type.
			spinnerFrameEvThreshold.setModel(new SpinnerNumberModel(Long.valueOf(1L), Long.valueOf(0L),
					Long.valueOf(4294967295L), Long.valueOf(1L)));
		}

		return spinnerFrameEvThreshold;

	}

	/**
	 * This method initializes spinnerFrameEvInterval
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerFrameEvInterval() {

		if (spinnerFrameEvInterval == null) {

			spinnerFrameEvInterval = EMSpinner.getInstance();

			// An int range of 1 to 60, unlike the Long thresholds around it.
			spinnerFrameEvInterval.setModel(new SpinnerNumberModel(1, 1, 60, 1));
		}

		return spinnerFrameEvInterval;

	}

	/**
	 * This method initializes spinnerFramePeriodThreshold
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerFramePeriodThreshold() {

		if (spinnerFramePeriodThreshold == null) {

			spinnerFramePeriodThreshold = EMSpinner.getInstance();

			// Same Long bounds as the errored frame event threshold, with minimum 0.
			spinnerFramePeriodThreshold.setModel(new SpinnerNumberModel(Long.valueOf(1L), Long.valueOf(0L),
					Long.valueOf(4294967295L), Long.valueOf(1L)));
		}

		return spinnerFramePeriodThreshold;

	}

	/**
	 * This method initializes spinnerFramePeriodInterval
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerFramePeriodInterval() {

		if (spinnerFramePeriodInterval == null) {

			spinnerFramePeriodInterval = EMSpinner.getInstance();

			// Long bounds like the period threshold, but the minimum is 1, so the arrows stop at 1
			// rather than 0.
			spinnerFramePeriodInterval.setModel(new SpinnerNumberModel(Long.valueOf(1L), Long.valueOf(1L),
					Long.valueOf(4294967295L), Long.valueOf(1L)));
		}

		return spinnerFramePeriodInterval;

	}

	/**
	 * This method initializes spinnerFrameSecondsThreshold
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerFrameSecondsThreshold() {

		if (spinnerFrameSecondsThreshold == null) {

			spinnerFrameSecondsThreshold = EMSpinner.getInstance();

			// 65535 fits in an int, so int arguments suffice here.
			spinnerFrameSecondsThreshold.setModel(new SpinnerNumberModel(1, 0,
					65535, 1));
		}

		return spinnerFrameSecondsThreshold;

	}

	/**
	 * This method initializes spinnerFrameSecondsInterval
	 * 
	 * @return the spinner
	 */
	public EMSpinner getSpinnerFrameSecondsInterval() {

		if (spinnerFrameSecondsInterval == null) {

			spinnerFrameSecondsInterval = EMSpinner.getInstance();

			// Starts at 60 within 10 to 900.
			spinnerFrameSecondsInterval.setModel(new SpinnerNumberModel(60, 10,
					900, 1));
		}

		return spinnerFrameSecondsInterval;

	}

	/**
	 * This method initializes labelClearanceDelayRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelClearanceDelayRange() {

		if (labelClearanceDelayRange == null) {
			labelClearanceDelayRange = EMLabel.getInstance();
			// Copy of the clearance delay bounds 1 and 10, with its unit.
			labelClearanceDelayRange.setText("s (1...10)");
		}

		return labelClearanceDelayRange;

	}

	/**
	 * This method initializes labelMaxPetetitionNumberRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelMaxPetetitionNumberRange() {

		if (labelMaxPetetitionNumberRange == null) {
			labelMaxPetetitionNumberRange = EMLabel.getInstance();
			labelMaxPetetitionNumberRange.setText("(1...4)");
		}

		return labelMaxPetetitionNumberRange;

	}

	/**
	 * This method initializes labelFrameEvThresholdRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFrameEvThresholdRange() {

		if (labelFrameEvThresholdRange == null) {
			labelFrameEvThresholdRange = EMLabel.getInstance();
			// Shows the same 0 to 4294967295 bounds as the Long model above.
			labelFrameEvThresholdRange.setText("(0...4294967295)");
		}

		return labelFrameEvThresholdRange;

	}

	/**
	 * This method initializes labelFrameEvIntervalRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFrameEvIntervalRange() {

		if (labelFrameEvIntervalRange == null) {
			labelFrameEvIntervalRange = EMLabel.getInstance();
			labelFrameEvIntervalRange.setText("s (1...60)");
		}

		return labelFrameEvIntervalRange;

	}

	/**
	 * This method initializes labelFramePeriodThresholdRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFramePeriodThresholdRange() {

		if (labelFramePeriodThresholdRange == null) {
			labelFramePeriodThresholdRange = EMLabel.getInstance();
			labelFramePeriodThresholdRange.setText("(0...4294967295)");
		}

		return labelFramePeriodThresholdRange;

	}

	/**
	 * This method initializes labelFramePeriodIntervalRange
	 * 
	 * @return the label
	 */
	private EMLabel getLabelFramePeriodIntervalRange() {

		if (labelFramePeriodIntervalRange == null) {
			labelFramePeriodIntervalRange = EMLabel.getInstance();
			// Minimum 1 matches the period interval model, unlike the two thresholds that start at
			// 0.
			labelFramePeriodIntervalRange.setText("(1...4294967295)");
		}

		return labelFramePeriodIntervalRange;

	}

	/**
	 * This method initializes labelFrameSecondsThresholdRange
	 * @return the label
	 */
	private EMLabel getLabelFrameSecondsThresholdRange() {

		if (labelFrameSecondsThresholdRange == null) {
			labelFrameSecondsThresholdRange = EMLabel.getInstance();
			// Copy of the int bounds 0 and 65535.
			labelFrameSecondsThresholdRange.setText("(0...65535)");
		}

		return labelFrameSecondsThresholdRange;

	}

	/**
	 * This method initializes labelFrameSecondsIntervalRange
	 * @return the label
	 */
	private EMLabel getLabelFrameSecondsIntervalRange() {

		if (labelFrameSecondsIntervalRange == null) {
			labelFrameSecondsIntervalRange = EMLabel.getInstance();
			// Copy of the seconds interval bounds 10 and 900, with its unit.
			labelFrameSecondsIntervalRange.setText("s (10...900)");
		}

		return labelFrameSecondsIntervalRange;

	}

	/**
	 * This method initializes profileNameTextfield
	 * 
	 * @return the text field
	 */
	public EMTextField getProfileNameTextfield() {

		if (profileNameTextfield == null) {

			profileNameTextfield = EMTextField.getInstance(40);
			
			// Flags the name as a mandatory entry; what that means for display and checks is
			// handled inside EMTextField.
			profileNameTextfield.setMandatoryEntry(true);
		}

		return profileNameTextfield;

	}
	
	public EMLabel getModeLabel() {
		if (modeLabel == null) {
			// Only the caption comes from the bundle; the Active and Passive item texts come from
			// the renderer.
			modeLabel = EMLabel.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.LINK_LAYER_MODE));
		}
		return modeLabel;
	}
	
	public EMComboBoxEDT getModeComboBox() {
        if (modeComboBox == null) {
        	// DefaultComboBoxModel selects its first item when built from a non-empty array, so a
        	// new combo box starts on true, shown as Active.
        	modeComboBox = EMComboBoxEDT.getInstance();
        	// true is shown as "Active", false as "Passive"
        	modeComboBox.setModel(new DefaultComboBoxModel<Object>( new Object[]{true,false}));
        	// The renderer only changes the displayed text; getSelectedItem still returns a
        	// Boolean.
        	modeComboBox.setRenderer(new LinkLayerModeRenderer());
        }
        return modeComboBox;
    }
	
	public EMLabel getErrorLabelForProfileName() {
		if(errorLabelforProfileName == null) {
			// Icon-only label using the shared error image and the theme's error colour.
			errorLabelforProfileName = EMLabel.getInstance(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorLabelforProfileName.setForeground(EpsilonTheme.getErrorField());
			// Starts hidden, and nothing in this class shows it, so callers toggle it through the
			// public getter.
			errorLabelforProfileName.setVisible(false);
		}
		return errorLabelforProfileName;
	}

	public void commitEdit() {
		EMLogger.logMethodEntry();


		// Each spinner is committed separately, so a ParseException in one does not skip the
		// others. The exception is logged and not rethrown, so callers get no signal that a
		// commit failed.
		// The fields are used directly, not through the lazy getters, so this relies on
		// initComponents having created every spinner. The constructor ensures this before any
		// caller can reach this method.
		commitSpinner(spinnerPDUCounter);
		commitSpinner(spinnerLocalLostLinkTimer);
		commitSpinner(spinnerRemoteLoopbackTimer);
		commitSpinner(spinnerRemoteLoopbackFrameRate);
		commitSpinner(spinnerClearanceDelay);
		commitSpinner(spinnerMaxPetetitionNumber);
		commitSpinner(spinnerFrameEvThreshold);
		commitSpinner(spinnerFrameEvInterval);
		commitSpinner(spinnerFramePeriodThreshold);
		commitSpinner(spinnerFramePeriodInterval);
		commitSpinner(spinnerFrameSecondsThreshold);
		commitSpinner(spinnerFrameSecondsInterval);

		EMLogger.logMethodExit();
	}

	/**
	 * JSpinner.commitEdit parses the editor text into the model; when parsing fails the model
	 * keeps its previous value.
	 */
	private void commitSpinner(EMSpinner spinner) {
		try {
			spinner.commitEdit();
		} catch (ParseException e) {
			EMLogger.logError(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * Shows the mode combo box's Boolean items as words while the model keeps the Booleans.
	 */
	private class LinkLayerModeRenderer extends DefaultListCellRenderer {

        /** The <code>serialVersionUID</code> of the class. */
        private static final long serialVersionUID = -426726096773391800L;

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
         */
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
        	// Runs each time a cell is painted, so these log calls repeat for every render of the
        	// list and the combo box display.
        	EMLogger.logMethodEntry();
        	
            // The super call sets colours, font, border and a default text from the value; it is
            // needed even though the text is replaced below.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            // Any value that is not a Boolean, such as null when nothing is selected, keeps the
            // text the super call set.
            if (value instanceof Boolean) {
            	setText(((Boolean)value)?"Active":"Passive");
            }
            
            EMLogger.logMethodExit();
            
            // Returns this one renderer object, configured again for each cell; Swing paints it
            // and then reuses it for the next cell.
            return this;
        }
    }

}
