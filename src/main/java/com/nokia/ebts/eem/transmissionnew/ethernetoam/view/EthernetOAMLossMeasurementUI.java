/*
 * Swing dialog panel for configuring, starting, stopping and reading an Ethernet OAM loss
 * measurement session against a chosen remote MEP. Components are created lazily by their getters
 * and placed on a MigLayout grid once in initialize; a controller registers listeners on the
 * buttons and the remote MEP combo, then pushes EthernetOAMLossMeasurementData into the notify
 * methods, which turn it into label text, error popups and enable states. The component fields are
 * the shared state, and updateComponentStatus switches between two modes: configuration editable
 * with Start enabled, or a session running with only Stop enabled. setModelForRMEPComboBox must
 * run before showDefaultInfoIfNotReturnedData, which selects index 0 of that combo.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LossMeasurementModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfigEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionStatusEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.TransmissionPeriodEnum;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.MutableComboBoxModel;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

public class EthernetOAMLossMeasurementUI extends EOMAbstractDialogPanel
		implements LossMeasurementModelListenerInterface {

	private static final long serialVersionUID = 1L;

	private EMLabel lblRemoteMepId;

	private EMLabel lblDomainLevel;

	private EMLabel lblDomainId;

	private EMLabel lblAssocId;

	private EMLabel lblVlanId;

	private EMLabel lblVlanPriority;

	private EMLabel lblTransPeriod;

	private EMLabel lblSourceMacAddr;

	private EMLabel lblTargetMacAddr;

	private EMLabel lblCurrentSession;

	private EMLabel lblLossMeasurement;

	private EMLabel lbNearendLossMeasurement;

	private EMLabel lblFarendLossMeasurement;

	private EMLabel lblStatus;

	private EMLabel lblDomainLevelValue;

	private EMLabel lblDomainIdValue;

	private EMLabel lblAssocIdvalue;

	private EMLabel lblVlanidvalue;

	private EMComboBoxEDT vlanPriorityComboBox;

	private EMComboBoxEDT transmissionPeriodComboBox;

	private EMLabel lblSourceMacAddrValue;

	private EMSpinner spnRefreshTimer;

	private EMLabel lblCurrentSessionValue;

	private EMComboBoxEDT cmbRemoteMepId;

	private ProgressIndicatorComponent panelProgressIndicator;

	private EMButton btnStart;

	private EMButton btnStop;

	private EMLabel lblstatusvalue;

	private EMLabel lblfarendvalue;

	private EMLabel lblnearendvalue;

	/**
	 * initialize runs here, so every grid component exists before any notify method writes to its
	 * field directly.
	 */
	public EthernetOAMLossMeasurementUI() {

		initialize();
	}

	/**
	 * Builds the grid and fills it through the lazy getters; Start and Stop are not placed here
	 * but come in through getAdditionalButtonList.
	 */
	private void initialize() {
		this.setBounds(100, 100, 390, 500);
		getDialogTitle();
		// Column specs are min:pref:max, so the eight columns are fixed at 10, 20, 140, 15, 40,
		// 100, 15 and 15 px; rows 1 to 14 are 20 px, row 15 is a 30 px gap and row 16 grows from
		// 100 px for the progress indicator.
		setLayout(new MigLayout("",
				"[:10px:10px][:20.00:20px][:140px:140px][:15px:15px][:40px:40px][:100px:100px][:15px:15px][:15px:15px]",
				"[][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:30px:30px][100px:n][]"));
		// "cell x y w h" places a component at column x, row y, spanning w columns and h rows;
		// "cell 1 1 2 1" puts the caption over columns 1 and 2, which is 20 + 140 = 160 px wide.
		add(getLblRemoteMepId(), "cell 1 1 2 1");
		// Without a span, the combo occupies only column 4, so growx stretches it to that column's
		// 40 px maximum and no further.
		add(getCmbRemoteMepId(), "cell 4 1,growx");
		add(getLblDomainLevel(), "cell 1 2 2 1");
		add(getLblDomainLevelValue(), "cell 4 2 2 1");
		add(getLblDomainId(), "cell 1 3 2 1");
		add(getLblDomainIdValue(), "cell 4 3 2 1");
		add(getLblAssocId(), "cell 1 4 2 1");
		add(getLblAssocIdvalue(), "cell 4 4 2 1");
		add(getLblVlanId(), "cell 1 5 2 1");
		add(getLblVlanidvalue(), "cell 4 5 2 1");
		add(getLblVlanPriority(), "cell 1 6 2 1");
		add(getVlanPriorityComboBox(), "cell 4 6 2 1");
		add(getLblTransPeriod(), "cell 1 7 2 1");
		add(getTransmissionPeriodComboBox(), "cell 4 7 2 1");
		add(getLblSourceMacAddr(), "cell 1 8 2 1");
		add(getLblSourceMacAddrValue(), "cell 4 8 2 1");
		add(getLblTargetMacAddr(), "cell 1 9 2 1");
		// The refresh timer spinner sits beside the caption held in lblTargetMacAddr.
		add(getRefreshTimerValue(), "cell 4 9,growx");
		add(getLblCurrentSession(), "cell 1 10 2 1");
		add(getLblCurrentSessionValue(), "cell 4 10 2 1");
		add(getLblLossMeasurement(), "cell 1 11 2 1");
		add(getLbNearendLossMeasurement(), "cell 2 12");
		add(getLblnearendvalue(), "cell 4 12 2 1");
		add(getLblFarendLossMeasurement(), "cell 2 13");
		add(getLblfarendvalue(), "cell 4 13 2 1");
		add(getLblStatus(), "cell 2 14");
		add(getLblstatusvalue(), "cell 4 14 3 1");

		// Spans columns 2 to 5 on the only row without a maximum height, so the indicator takes
		// the leftover vertical space.
		add(getPanelProgressIndicator(), "cell 2 16 4 1,grow");

	}

	/**
	 * Each getter below follows the same pattern: it builds its component on first call and
	 * returns that same instance afterwards, so layout code and update code share one object.
	 */
	public ProgressIndicatorComponent getPanelProgressIndicator() {
		if (panelProgressIndicator == null) {
			panelProgressIndicator = new ProgressIndicatorComponent();
		}
		return panelProgressIndicator;
	}

	public EMLabel getLblRemoteMepId() {
		if (lblRemoteMepId == null) {
			lblRemoteMepId = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_MEP_ID_LABEL));
			lblRemoteMepId.setFont(EpsilonTheme.getFontA());
		}
		return lblRemoteMepId;
	}

	public EMLabel getLblDomainLevel() {
		if (lblDomainLevel == null) {
			lblDomainLevel = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.DOMAIN_LEVEL_LABEL));
			lblDomainLevel.setFont(EpsilonTheme.getFontA());
		}
		return lblDomainLevel;
	}

	public EMLabel getLblDomainId() {
		if (lblDomainId == null) {
			lblDomainId = EMLabel.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.DOMAIN_ID_LABEL));
			lblDomainId.setFont(EpsilonTheme.getFontA());
		}
		return lblDomainId;
	}

	public EMLabel getLblAssocId() {
		if (lblAssocId == null) {
			lblAssocId = EMLabel.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.ASSOCIATION_ID_LABEL));
			lblAssocId.setFont(EpsilonTheme.getFontA());
		}
		return lblAssocId;
	}

	public EMLabel getLblVlanId() {
		if (lblVlanId == null) {
			lblVlanId = EMLabel.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.VLAN_ID_LABEL));
			lblVlanId.setFont(EpsilonTheme.getFontA());
		}
		return lblVlanId;
	}

	public EMLabel getLblVlanPriority() {
		if (lblVlanPriority == null) {
			lblVlanPriority = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.VLAN_PRIORITY_OF_SENT_PACKETS_LABEL));
			lblVlanPriority.setFont(EpsilonTheme.getFontA());
		}
		return lblVlanPriority;
	}

	public EMLabel getLblTransPeriod() {
		if (lblTransPeriod == null) {
			lblTransPeriod = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_PERIOD_LABEL));
			lblTransPeriod.setFont(EpsilonTheme.getFontA());
		}
		return lblTransPeriod;
	}

	public EMLabel getLblSourceMacAddr() {
		if (lblSourceMacAddr == null) {
			lblSourceMacAddr = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.MAC_ADDRESS_LABEL));
			lblSourceMacAddr.setFont(EpsilonTheme.getFontA());
		}
		return lblSourceMacAddr;
	}

	/**
	 * Despite the field name, this caption shows the refresh timer text and labels the spinner in
	 * row 9.
	 */
	public EMLabel getLblTargetMacAddr() {
		if (lblTargetMacAddr == null) {
			lblTargetMacAddr = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.REFRESH_TIMER_LABEL));
			lblTargetMacAddr.setFont(EpsilonTheme.getFontA());
		}
		return lblTargetMacAddr;
	}

	public EMLabel getLblCurrentSession() {
		if (lblCurrentSession == null) {
			lblCurrentSession = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.CURRENT_SESSION_LABEL));
			lblCurrentSession.setFont(EpsilonTheme.getFontA());
		}
		return lblCurrentSession;
	}

	/**
	 * Uses font B, while every other caption uses font A, which sets the results section heading
	 * apart from the field captions.
	 */
	public EMLabel getLblLossMeasurement() {
		if (lblLossMeasurement == null) {
			lblLossMeasurement = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.LOSS_MEASUREMENT_RESULT_LABEL));
			lblLossMeasurement.setFont(EpsilonTheme.getFontB());
		}
		return lblLossMeasurement;
	}

	public EMLabel getLbNearendLossMeasurement() {
		if (lbNearendLossMeasurement == null) {
			lbNearendLossMeasurement = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.NEAREND_LOSS_MEASUREMENT_LABEL));
			lbNearendLossMeasurement.setFont(EpsilonTheme.getFontA());
		}
		return lbNearendLossMeasurement;
	}

	public EMLabel getLblFarendLossMeasurement() {
		if (lblFarendLossMeasurement == null) {
			lblFarendLossMeasurement = EMLabel
					.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.FAREND_LOSS_MEASUREMENT_LABEL));
			lblFarendLossMeasurement.setFont(EpsilonTheme.getFontA());
		}
		return lblFarendLossMeasurement;
	}

	public EMLabel getLblStatus() {
		if (lblStatus == null) {
			lblStatus = EMLabel.getInstance(TransmissionUtilities.getMessage(ResourceBundleType.STATUS_LABEL));
			lblStatus.setFont(EpsilonTheme.getFontA());
		}
		return lblStatus;
	}

	/**
	 * Value labels start empty and are filled by the notify and default-info methods.
	 */
	public EMLabel getLblDomainLevelValue() {
		if (lblDomainLevelValue == null) {
			lblDomainLevelValue = EMLabel.getInstance("");
		}
		return lblDomainLevelValue;
	}

	public EMLabel getLblDomainIdValue() {
		if (lblDomainIdValue == null) {
			lblDomainIdValue = EMLabel.getInstance("");
		}
		return lblDomainIdValue;
	}

	public EMLabel getLblAssocIdvalue() {
		if (lblAssocIdvalue == null) {
			lblAssocIdvalue = EMLabel.getInstance("");
		}
		return lblAssocIdvalue;
	}

	public EMLabel getLblVlanidvalue() {
		if (lblVlanidvalue == null) {
			lblVlanidvalue = EMLabel.getInstance("");
		}
		return lblVlanidvalue;
	}

	/**
	 * The model is built from every TransmissionPeriodEnum constant in declaration order, so
	 * updateLMSessionConfigView can select the enum value itself.
	 */
	public EMComboBoxEDT getTransmissionPeriodComboBox() {
		if (transmissionPeriodComboBox == null) {
			transmissionPeriodComboBox = EMComboBoxEDT.getInstance();
			transmissionPeriodComboBox.setModel(new DefaultComboBoxModel<TransmissionPeriodEnum>(
					TransmissionPeriodEnum.values()));
		}
		return transmissionPeriodComboBox;
	}

	public EMLabel getLblSourceMacAddrValue() {
		if (lblSourceMacAddrValue == null) {
			lblSourceMacAddrValue = EMLabel.getInstance("");
		}
		return lblSourceMacAddrValue;
	}

	public EMSpinner getRefreshTimerValue() {
		if (spnRefreshTimer == null) {
			spnRefreshTimer = EMSpinner.getInstance();
			// Starts at 3 and allows whole steps from 3 up to 10, so the spinner offers only the
			// eight values 3, 4, …, 10.
			spnRefreshTimer.setModel(new SpinnerNumberModel(3, 3, 10, 1));

		}
		return spnRefreshTimer;
	}

	public EMLabel getLblCurrentSessionValue() {
		if (lblCurrentSessionValue == null) {
			lblCurrentSessionValue = EMLabel.getInstance("");
		}
		return lblCurrentSessionValue;
	}

	/**
	 * Created empty; entries arrive through setModelForRMEPComboBox.
	 */
	public EMComboBoxEDT getCmbRemoteMepId() {
		if (cmbRemoteMepId == null) {
			cmbRemoteMepId = EMComboBoxEDT.getInstance();
		}
		return cmbRemoteMepId;
	}

	@Override
	protected String getDialogTitle() {
		// The same title text is passed to every error popup this panel raises.
		return TransmissionUtilities.getMessage(ResourceBundleType.LOSS_MEASUREMENT_LABEL);
	}

	public void launchUI() {
		openDialog();
	}

	/**
	 * Adds the listener to the base dialog through super.register, and also to Start and Stop;
	 * registerButtons also adds Start and Stop, so one listener passed to both methods is called
	 * twice per click.
	 */
	@Override
	public void register(ActionListener uiListener) {
		super.register(uiListener);
		getBtnStart().addActionListener(uiListener);
		getBtnStop().addActionListener(uiListener);
	}

	/**
	 * Appends Start and Stop after whatever buttons the base class returns; the cast assumes the
	 * base list is an ArrayList.
	 */
	@Override
	protected ArrayList<EMButton> getAdditionalButtonList() {
		ArrayList<EMButton> addList = (ArrayList<EMButton>) super.getAdditionalButtonList();
		addList.add(getBtnStart());
		addList.add(getBtnStop());
		return addList;
	}

	public EMButton getBtnStart() {
		if (btnStart == null) {
			btnStart = EMButton.getInstance("Start");
			// The button's own name becomes its action command, so a shared ActionListener tells
			// Start from Stop by that name.
			btnStart.setActionCommand(btnStart.getName());
		}
		return btnStart;
	}

	public EMButton getBtnStop() {
		if (btnStop == null) {
			btnStop = EMButton.getInstance("Stop");
			btnStop.setActionCommand(btnStop.getName());
		}
		return btnStop;
	}

	/**
	 * A null session config means the device reported no session: the panel shows defaults from
	 * the MD, MA and MEP config and enables Start. Otherwise a session exists, so configuration is
	 * locked with only Stop enabled and the session's values are displayed.
	 */
	@Override
	public void notifyLossMeasurementSessionDataChanged(EthernetOAMLossMeasurementData model) {

		if (model.getLossMeasurementSessionConfig() == null) {

			showDefaultInfoIfNotReturnedData(model);

		} else {
			updateComponentStatus(false, true);
			updateLMSessionConfigView(model);

		}

	}

	/**
	 * Writes through the fields directly, which relies on initialize having created them. The
	 * priority is selected by its string form, matching how showDefaultInfoIfNotReturnedData
	 * selects it.
	 */
	private void updateLMSessionConfigView(EthernetOAMLossMeasurementData model) {

		lblCurrentSessionValue.setText(TransmissionUtilities.getMessage(ResourceBundleType.SESSION_EXISTS));
		LossMeasurementSessionConfigEx5 sessionConfig = model.getLossMeasurementSessionConfig();
		lblDomainLevelValue.setText(String.valueOf(sessionConfig.getDomainId()));
		lblDomainIdValue.setText(String.valueOf(sessionConfig.getDomainId()));
		lblAssocIdvalue.setText(String.valueOf(sessionConfig.getAssocId()));
		lblVlanidvalue.setText(String.valueOf(sessionConfig.getVLanId()));
		this.getVlanPriorityComboBox().setSelectedItem(sessionConfig.getPriority().toString());
		// A null period leaves the combo's previous selection in place instead of clearing it.
		if (sessionConfig.getTransmissionPeriod() != null) {
			transmissionPeriodComboBox.setSelectedItem(sessionConfig.getTransmissionPeriod());
		}
		lblSourceMacAddrValue.setText(sessionConfig.getMacAddress());
		changeSelectedItemRMEPCmb(model);

	}

	/**
	 * start drives Start and all three configuration combos together, and stop drives only Stop;
	 * for example, (false, true) freezes the configuration while a session runs, and (true, false)
	 * reopens it for a new start.
	 */
	public void updateComponentStatus(boolean start, boolean stop) {
		getBtnStart().setEnabled(start);
		getBtnStop().setEnabled(stop);
		getCmbRemoteMepId().setEnabled(start);
		getVlanPriorityComboBox().setEnabled(start);
		getTransmissionPeriodComboBox().setEnabled(start);
	}

	/**
	 * Finds the remote endpoint whose trimmed MAC equals the session's trimmed MAC and selects its
	 * id. The first match wins, and with no match the current selection is kept.
	 */
	private void changeSelectedItemRMEPCmb(EthernetOAMLossMeasurementData model) {
		for (RemoteEndpointData item : model.getMyMEPConfigData().getRemoteEndpointList()) {
			if (item.getMACAddress().trim().equals(model.getLossMeasurementSessionConfig().getMacAddress().trim())) {
				getCmbRemoteMepId().setSelectedItem(item.getId());
				return;

			}
		}
	}

	/**
	 * Listed rejection statuses show a popup, clear the session text and return to the can-start
	 * mode; OK marks the session started and locks the configuration. Any other status leaves the
	 * view untouched.
	 */
	@Override
	public void notifyStartStatusUpdated(EthernetOAMLossMeasurementData model) {

		LossMeasurementSessionStatusEX5 status = model.getLossMeasurementSessionStatus();

		switch (status) {
		case BTS_NOT_PART_OF_MA:
		case INVALID_MAC_ADDR:
		case INVALID_MD_LEVEL:
		case P_BITS_MISMATCH:
		case SESSION_EXISTS:
		case VLAN_MISMATCH:

			// A failure to show the popup is only logged, so the label and button reset below
			// still run.
			try {
				Popup.errorDialog(
						TransmissionUtilities.getMessage(ResourceBundleType.ALERT_FETCH_LM_STATUS_ERROR_TITLE),
						getErrorConditions(status), getDialogTitle(), this);

			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			getLblCurrentSessionValue().setText("");
			updateComponentStatus(true, false);
			break;

		case OK:
			getLblCurrentSessionValue().setText(TransmissionUtilities.getMessage(ResourceBundleType.LM_SESSION_STARTED));
			updateComponentStatus(false, true);
			break;

		default:
			break;
		}

	}

	/**
	 * Maps each start rejection status to its resource text, and any other status to an empty
	 * string.
	 */
	private String getErrorConditions(LossMeasurementSessionStatusEX5 status) {
		switch (status) {
		case BTS_NOT_PART_OF_MA:
			return TransmissionUtilities.getMessage(ResourceBundleType.SESSION_BTS_NOT_PART_OF_MA_STATUS);
		case INVALID_MAC_ADDR:
			return TransmissionUtilities.getMessage(ResourceBundleType.SESSION_INVALID_MAC_ADDR_STATUS);
		case INVALID_MD_LEVEL:
			return TransmissionUtilities.getMessage(ResourceBundleType.SESSION_INVALID_MD_LEVEL_STATUS);
		case P_BITS_MISMATCH:
			return TransmissionUtilities.getMessage(ResourceBundleType.SESSION_P_BITS_MISMATCH_STATUS);
		case SESSION_EXISTS:
			return TransmissionUtilities.getMessage(ResourceBundleType.SESSION_SESSION_ALREADY_EXIST_STATUS);
		case VLAN_MISMATCH:
			return TransmissionUtilities.getMessage(ResourceBundleType.SESSION_VLAN_MISMATCH_STATUS);
		default:
			return "";
		}

	}

	/**
	 * Unlike the start handler, BTS_NOT_PART_OF_MA is not listed here, so it falls through to
	 * default with no change. Popup text comes from getResultStatus, which reads the result's
	 * ready status, not the session status switched on here.
	 */
	@Override
	public void notifyStopStatusUpdated(EthernetOAMLossMeasurementData model) {

		switch (model.getLossMeasurementSessionStatus()) {
		case INVALID_MAC_ADDR:
		case INVALID_MD_LEVEL:
		case P_BITS_MISMATCH:
		case SESSION_EXISTS:
		case VLAN_MISMATCH:

			try {
				Popup.errorDialog(
						TransmissionUtilities.getMessage(ResourceBundleType.ALERT_FETCH_LM_STATUS_ERROR_TITLE),
						getResultStatus(model), getDialogTitle(), this);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

			getLblCurrentSessionValue().setText("");

			updateComponentStatus(true, false);
			break;

		// A successful stop re-enables Start, so the user can begin a new session right away.
		case OK:
			getLblCurrentSessionValue().setText(TransmissionUtilities.getMessage(ResourceBundleType.SESSION_STOPPED));
			updateComponentStatus(true, false);
			break;

		default:
			break;
		}

	}

	/**
	 * Clears the session text first so every branch starts from a blank label. A non-OK error code
	 * shows its enum text in a popup, and otherwise the ready status picks the labels. Loss values
	 * are written and the can-start mode is restored whichever branch runs.
	 */
	@Override
	public void notifySessionResultsChanged(EthernetOAMLossMeasurementData model) {

		getLblCurrentSessionValue().setText("");

		if (model.getLossMeasurementResult().getErrorCode() != ErrorCodesEnum.OK) {
			try {
				Popup.errorDialog("Fetch result failed", model.getLossMeasurementResult().getErrorCode().toString(),
						getDialogTitle(), this);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} else {

			// Only reached when the fetch itself succeeded; error statuses pop up and leave the
			// status label as it was, while the session states set both session text and status
			// text.
			switch (model.getLossMeasurementResult().getResultReadyStatus()) {
			case INVALID_MAC_ADDR:
			case INVALID_MD_LEVEL:
			case P_BITS_MISMATCH:
			case VLAN_MISMATCH:
			case BTS_NOT_PART_OF_MA:
				try {
					Popup.errorDialog("Fetch result failed", getResultStatus(model), getDialogTitle(), this);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				break;

			case NO_SESSION_EXIST:
				getLblCurrentSessionValue().setText(getResultStatus(model));
				getLblstatusvalue().setText(getResultStatus(model));
				break;
			case SESSION_EXIST_AND_RESULT_READY:
			case SESSION_EXIST_BUT_RESULT_NOT_READY:
				getLblCurrentSessionValue().setText(TransmissionUtilities.getMessage(ResourceBundleType.SESSION_EXISTS));
				getLblstatusvalue().setText(getResultStatus(model));
				break;

			case SESSION_STOPPED_AND_RESULT_NOT_READY:
			case SESSION_STOPPED_BUT_RESULT_READY:
				getLblCurrentSessionValue().setText(TransmissionUtilities.getMessage(ResourceBundleType.SESSION_STOPPED));
				getLblstatusvalue().setText(getResultStatus(model));
				break;

			default:
				break;
			}
		}

		// A null loss blanks the label, so stale numbers from an earlier session never remain; a
		// far-end loss of 5 shows as "5".
		Integer farend = model.getLossMeasurementResult().getFarEndLoss();
		if (farend != null) {
			getLblfarendvalue().setText(farend.toString());
		} else {
			getLblfarendvalue().setText("");
		}
		Integer nearend = model.getLossMeasurementResult().getNearEndLoss();
		if (nearend != null) {
			getLblnearendvalue().setText(nearend.toString());
		} else {
			getLblnearendvalue().setText("");
		}
		// Always returns to the can-start mode after results arrive, including after a failed
		// fetch.
		updateComponentStatus(true, false);
	}

	/**
	 * Translates the result's ready status into display text, covering all ten listed statuses;
	 * any other value, including one added to the enum later, gives an empty string.
	 */
	public String getResultStatus(EthernetOAMLossMeasurementData model) {

		String resultStatus = "";
		switch (model.getLossMeasurementResult().getResultReadyStatus()) {

		case BTS_NOT_PART_OF_MA:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_BTS_NOT_PART_OF_MA_STATUS);
			break;
		case INVALID_MAC_ADDR:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_INVALID_MAC_ADDR_STATUS);
			break;
		case INVALID_MD_LEVEL:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_INVALID_MD_LEVEL_STATUS);
			break;
		case P_BITS_MISMATCH:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_P_BITS_MISMATCH_STATUS);
			break;
		case VLAN_MISMATCH:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_VLAN_MISMATCH_STATUS);
			break;
		case NO_SESSION_EXIST:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.NO_SESSION_EXISTS);
			break;
		case SESSION_EXIST_AND_RESULT_READY:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_EXIST_AND_RESULT_READY);
			break;
		case SESSION_EXIST_BUT_RESULT_NOT_READY:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_EXIST_BUT_RESULT_NOT_READY);
			break;
		case SESSION_STOPPED_AND_RESULT_NOT_READY:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_STOPPED_AND_RESULT_NOT_READY);
			break;
		case SESSION_STOPPED_BUT_RESULT_READY:
			resultStatus = TransmissionUtilities.getMessage(ResourceBundleType.SESSION_STOPPED_BUT_RESULT_READY);
			break;

		default:
			break;

		}

		return resultStatus;
	}

	/**
	 * Expects the remote endpoint combo to hold at least one entry and the remote endpoint list to
	 * be non-empty, since it selects index 0 and reads element 0. The source MAC shown is the
	 * first remote endpoint's MAC, and the result labels are blanked.
	 */
	public void showDefaultInfoIfNotReturnedData(EthernetOAMLossMeasurementData model) {

		updateComponentStatus(true, false);
		getCmbRemoteMepId().setSelectedIndex(0);
		getLblDomainLevelValue().setText(model.getMyMDConfigData().getDomainLevel().toString());
		getLblDomainIdValue().setText(String.valueOf(model.getMyMDConfigData().getDomainId()));

		getLblAssocIdvalue().setText(String.valueOf(model.getMyMAConfigData().getAssociationId()));
		getLblVlanidvalue().setText(String.valueOf(model.getMyMAConfigData().getAssociationVlanId()));
		// The priority is selected by its string form, matching how the priority combo's items are
		// chosen in updateLMSessionConfigView.
		getVlanPriorityComboBox().setSelectedItem(String.valueOf(model.getMyMEPConfigData().getEndpointVlanPriority()));
		IntervalEnum.getIntervalInt(model.getMyMEPConfigData().getEndpointCCMInterval());
		getLblSourceMacAddrValue().setText(model.getMyMEPConfigData().getRemoteEndpointList().get(0).getMACAddress());
		getLblCurrentSessionValue().setText(TransmissionUtilities.getMessage(ResourceBundleType.NO_SESSION_EXISTS));
		getLblfarendvalue().setText("");
		getLblnearendvalue().setText("");
		getLblstatusvalue().setText("");

	}

	/**
	 * Builds a new model of endpoint ids in list order and swaps it in, discarding the previous
	 * selection. A null endpoint list yields an empty combo, but rmepList itself must not be null.
	 */
	public void setModelForRMEPComboBox(MEPConfigData rmepList) {

		MutableComboBoxModel model = new DefaultComboBoxModel();
		if (rmepList.getRemoteEndpointList() != null) {
			for (RemoteEndpointData item : rmepList.getRemoteEndpointList()) {
				model.addElement(item.getId());
			}
		}
		getCmbRemoteMepId().setModel(model);

	}

	/**
	 * The listener is attached to the combo, not its model, so it keeps firing after
	 * setModelForRMEPComboBox replaces the model.
	 */
	public void registerItemListener(ItemListener lossMeasurementItemListener) {

		getCmbRemoteMepId().addItemListener(lossMeasurementItemListener);
	}

	public EMLabel getLblstatusvalue() {
		if (lblstatusvalue == null) {
			lblstatusvalue = EMLabel.getInstance("");
		}
		return lblstatusvalue;
	}

	public EMLabel getLblfarendvalue() {
		if (lblfarendvalue == null) {
			lblfarendvalue = EMLabel.getInstance("");
		}
		return lblfarendvalue;
	}

	public EMLabel getLblnearendvalue() {
		if (lblnearendvalue == null) {
			lblnearendvalue = EMLabel.getInstance("");
		}
		return lblnearendvalue;
	}

	/**
	 * The delay is narrowed to int and passed to setTerminatedSeconds, so a value above
	 * Integer.MAX_VALUE would wrap to a negative number.
	 */
	public void setTimerAndStartProgress(long delay) {

		getPanelProgressIndicator().setTerminatedSeconds((int) delay);
		getPanelProgressIndicator().startProgress();
		getLblCurrentSessionValue().setText("Ongoing");

	}

	/**
	 * Only stops the indicator; the session label keeps whatever text was last set.
	 */
	public void cancelTimerAndStopProgess() {
		getPanelProgressIndicator().stopProgress();

	}

	/**
	 * Clears only the session and result labels, and leaves the configuration values in place.
	 */
	public void clearAllResults() {
		getLblCurrentSessionValue().setText("");
		getLblnearendvalue().setText("");
		getLblfarendvalue().setText("");
		getLblstatusvalue().setText("");
	}

	/**
	 * Wires Close, Start and Stop to one listener, which tells them apart by action command
	 * ("close" for Close and each button's name for the others).
	 */
	public void registerButtons(ActionListener uiListener) {
		getCloseButton().addActionListener(uiListener);
		getBtnStart().addActionListener(uiListener);
		getBtnStop().addActionListener(uiListener);

	}

	/**
	 * Reapplies the "close" action command on every call, whatever button the base class returns.
	 */
	@Override
	public EMButton getCloseButton() {
		EMButton closeButton = super.getCloseButton();
		closeButton.setActionCommand("close");
		return closeButton;
	}

	/**
	 * Reads the fields directly, so the combo and both buttons must already have been created. The
	 * transmission period combo is not disabled here.
	 */
	public void disableAllComponents() {

		cmbRemoteMepId.setEnabled(false);
		btnStart.setEnabled(false);
		btnStop.setEnabled(false);
		getVlanPriorityComboBox().setEnabled(false);

	}

	/**
	 * Returns to the can-start mode and shows a fixed failure text in the session label.
	 */
	public void revertStatus() {
		updateComponentStatus(true, false);
		getLblCurrentSessionValue().setText("Fetching failed");
	}

	/**
	 * Built on MEPConfigUI.VLAN_PRIORITY_MODEL, and callers select entries by the priority's
	 * string form.
	 */
	public EMComboBoxEDT getVlanPriorityComboBox() {
		if (vlanPriorityComboBox == null) {
			vlanPriorityComboBox = EMComboBoxEDT.getInstance(MEPConfigUI.VLAN_PRIORITY_MODEL);
		}
		return vlanPriorityComboBox;
	}

}
