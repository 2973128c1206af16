/*
 * Builds the panel for a remote link-layer loopback dialog and keeps it in step with loopback data
 * sent by a controller. The constructor lays out lazily created components: an interface combo
 * box, a frame size spinner limited to 64–1496, counter labels and a progress indicator. register
 * wires the Start and Stop buttons to a listener, which tells them apart by action command.
 * notifyLoobackDataStatusChanged and notifyLoobackDataResultChanged map session status or
 * termination info onto which controls are enabled, then fill or clear the counter labels. Each
 * getter builds its component on first call, so any method can be called in any order.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSpinner;
import javax.swing.MutableComboBoxModel;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

/**
 * This class contains the UI components in LoopBack dialog and its interactions
 * with the users.
 */
public class LinkLayerRemoteLoopbackUI extends LinkLayerDialogPanel {

	private static final long serialVersionUID = 4110518276729450025L;

	private EMLabel lblEthernetInterface;

	private EMLabel lblRemoteLbFrame;

	private EMLabel lblResult;

	private EMSpinner spinnerFrameSize;

	private EMComboBoxEDT comboBoxInterface;

	private EMLabel lblS;

	private EMLabel lblSentOamPdu;

	private EMLabel lblSentOamPduValue;

	private EMLabel lblSentNonOam;

	private EMLabel lblSentNonOamValue;

	private EMLabel lblReceivedOamPdu;

	private EMLabel lblReceivedNonOam;

	private EMLabel lblFaultyOamPdu;

	private EMLabel lblTerminationInfo;

	private EMLabel lblReceivedOamPduValue;

	private EMLabel lblReceivedNonOamValue;

	private EMLabel lblFaultyOamValue;

	private EMLabel lblTerminationInfoValue;

	private EMLabel lblResultValue;

	private ProgressIndicatorComponent panelProgressIndicator;

	private EMButton startButton;

	private EMButton stopButton;

	/**
	 * Default constructor, initialize components
	 */
	public LinkLayerRemoteLoopbackUI() {
		// Runs the layout at construction, so every component exists before a listener is
		// registered or data arrives.
		initComponents();

	}

	@Override
	protected String getDialogTitle() {
		return TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_LINK_OAM_LOOPBACK);
	}

	@Override
	protected EMButton createCloseButton() {
		EMButton button = super.createCloseButton();
		// The action command is set equal to the name, so a shared listener can tell Close from
		// Help by the command string alone.
		button.setName(LinkLayerRemoteLoopbackEnum.CLOSE_REMOTE_LOOPBACK.toString());
		button.setActionCommand(button.getName());

		return button;
	}

	@Override
	protected EMHelpButton createHelpButton() {
		EMHelpButton button = super.createHelpButton();
		button.setName(LinkLayerRemoteLoopbackEnum.HELP_REMOTE_LOOPBACK.toString());
		button.setActionCommand(button.getName());

		return button;
	}

	@Override
	protected List<EMButton> getAdditionalButtonList() {
		// A new list is built on each call, but the lazy getters return the same two button
		// instances every time, Start first and then Stop.
		List<EMButton> buttonList = new ArrayList<EMButton>();

		buttonList.add(getStartButton());
		buttonList.add(getStopButton());

		return buttonList;
	}

	@Override
	public void register(ActionListener uiListener) {
		super.register(uiListener);

		// Each call adds the listener again, so registering the same listener twice makes it fire
		// twice per click.
		getStartButton().addActionListener(uiListener);
		getStopButton().addActionListener(uiListener);
	}
	
	@Override
	protected void setEthernetPortModel(MutableComboBoxModel model){
		getComboBoxInterface().setModel(model);

		// With an empty model the first-item selection is skipped, which avoids
		// setSelectedIndex(0) failing on an index that does not exist.
		if (model.getSize() > 0) {
			getComboBoxInterface().setSelectedIndex(0);
		}
	}

	@Override
	public void notifyLoobackDataResultChanged(LinkLayerLoopbackData loopbackData) {
		LinkLayerLoopbackData.TerminationInfo terminationInfo = loopbackData.getTerminationInfo();

		// Enabled state is set from the termination info before the counters are written, so the
		// controls are unlocked or locked even when the counter values have not changed.
		updateComponentStatus(terminationInfo);

		getLblFaultyOamValue().setText(String.valueOf(loopbackData.getFaultyOamPdu()));
		getLblReceivedNonOamValue().setText(String.valueOf(loopbackData.getReceivedNonOamPdu()));
		getLblReceivedOamPduValue().setText(String.valueOf(loopbackData.getReceivedOamPdu()));
		getLblSentNonOamValue().setText(String.valueOf(loopbackData.getSentNonOamPdu()));
		getLblSentOamPduValue().setText(String.valueOf(loopbackData.getSentOamPdu()));
		getLblTerminationInfoValue().setText(loopbackData.getTerminationInfoString());

		SpinnerNumberModel model = (SpinnerNumberModel) getSpinnerFrameSize().getModel();
		int frameSize = loopbackData.getRemoteLoopbackFrameSize();

		// A frame size is applied only when it lies within the spinner bounds: 100 passes because
		// 64 ≤ 100 ≤ 1496, but 1500 or 40 is skipped and the spinner keeps its old value. The
		// Integer casts hold because getSpinnerFrameSize builds the model from int bounds.
		if (((Integer) model.getMinimum()).compareTo(frameSize) <= 0 && ((Integer) model.getMaximum()).compareTo(frameSize) >= 0) {
			getSpinnerFrameSize().setValue(frameSize);
		}

		// Only a user stop ends the progress animation here; TIME_OUT and
		// SESSION_COULD_NOT_BE_STARTED re-enable the controls but do not call stopProgress in this
		// method.
		if (LinkLayerLoopbackData.TerminationInfo.USER_TERMINATED.equals(terminationInfo)) {
			getPanelProgressIndicator().stopProgress();
		}
	}

	@Override
	public void notifyLoobackDataStatusChanged(LinkLayerLoopbackData loopbackData) {
		LinkLayerLoopbackData.SessionStatus sessionStatus = loopbackData.getSessionStatus();
		updateComponent(sessionStatus);

		switch (sessionStatus) {
		case SESSION_RUNNING:
			// While a session runs, the combo box is moved to the port that EOMPortType.fromSB
			// returns for the data's SB value, so the dialog shows which interface the session
			// uses.
			getComboBoxInterface().setSelectedItem(EOMPortType.fromSB(String.valueOf(loopbackData.getSB())));

			// Set frame size spinner
			SpinnerNumberModel model = (SpinnerNumberModel) getSpinnerFrameSize().getModel();
			int frameSize = loopbackData.getRemoteLoopbackFrameSize();

			if (((Integer) model.getMinimum()).compareTo(frameSize) <= 0 && ((Integer) model.getMaximum()).compareTo(frameSize) >= 0) {
				getSpinnerFrameSize().setValue(frameSize);
			}
			break;

		case NO_SESSION:
		// A session still starting is treated like no session: progress stops and the inputs are
		// unlocked.
		case SESSION_INIT_UNDER_PROGRESS:
			getPanelProgressIndicator().stopProgress();
			break;
		default:
			break;
		}

		// The counters are cleared before the status text is written, because emptyComponents also
		// blanks the termination label; the reverse order would erase the status string.
		emptyComponents();

		getLblTerminationInfoValue().setText(loopbackData.getSessionStatusString());
	}

	/**
	 * Clears the five counter labels and the termination label; the result value label is left as
	 * it is.
	 */
	public void emptyComponents() {
		// empties result values
		getLblFaultyOamValue().setText("");
		getLblReceivedNonOamValue().setText("");
		getLblReceivedOamPduValue().setText("");
		getLblSentNonOamValue().setText("");
		getLblSentOamPduValue().setText("");
		getLblTerminationInfoValue().setText("");
	}

	public void resetComponents() {
		emptyComponents();

		// 64 is the spinner's minimum and starting value, so this restores the initial frame size.
		// Only Start is enabled; Stop, the combo box and the spinner keep whatever state they had.
		getSpinnerFrameSize().setValue(64);
		getStartButton().setEnabled(true);

		((JSpinner.DefaultEditor) getSpinnerFrameSize().getEditor()).getTextField().setBackground(EpsilonTheme.getWhite());
	}
	
	/**
	 * Locks the interface and frame size while a session runs and unlocks them for the listed end
	 * states; any other termination value leaves all four controls as they are.
	 */
	private void updateComponentStatus(LinkLayerLoopbackData.TerminationInfo info) {
		switch (info) {
		case SESSION_RUNNING:
			getStartButton().setEnabled(false);
			getStopButton().setEnabled(true);
			getComboBoxInterface().setEnabled(false);
			getSpinnerFrameSize().setEnabled(false);
			break;
		case NO_SESSION:
		case SESSION_COULD_NOT_BE_STARTED:
		case USER_TERMINATED:
		case TIME_OUT:
			getStartButton().setEnabled(true);
			getStopButton().setEnabled(false);
			getComboBoxInterface().setEnabled(true);
			getSpinnerFrameSize().setEnabled(true);
			break;
		default:
			// do nothing
		}
	}
	
	/**
	 * Mirrors updateComponentStatus for SessionStatus values; a status not listed leaves the
	 * controls untouched.
	 */
	private void updateComponent(LinkLayerLoopbackData.SessionStatus info) {
		switch (info) {
		case SESSION_RUNNING:
			getStartButton().setEnabled(false);
			getStopButton().setEnabled(true);
			getComboBoxInterface().setEnabled(false);
			getSpinnerFrameSize().setEnabled(false);
			break;
		case NO_SESSION:
		case SESSION_INIT_UNDER_PROGRESS:
			getStartButton().setEnabled(true);
			getStopButton().setEnabled(false);
			getComboBoxInterface().setEnabled(true);
			getSpinnerFrameSize().setEnabled(true);
			break;
		default:
			// do nothing
		}
	}

	private final void initComponents() {
		// Column 0 is a fixed 10px indent, column 1 a 140px label column and column 2 at least
		// 70px for values. Columns 3 and 4 size to their content. Of the eleven rows, row 9 holds
		// nothing and acts as a gap, and row 10 fills the leftover height with the progress
		// indicator.
		setLayout(new MigLayout(
			"", 
			"[10px:n:10px,grow,fill][140px:n:140px][70px:n:70px,grow,fill][][]", 
			"[][][][][][][][][][][fill]"));
		// "cell 0 0 2 1" means column 0, row 0, spanning two columns and one row. The top labels
		// therefore start at the left edge, while the counter names in rows 3–8 start in column 1,
		// indented under them.
		add(getLblEthernetInterface(), "cell 0 0 2 1,alignx left");
		add(getComboBoxInterface(), "cell 2 0 2 1,growx");
		add(getLblRemoteLbFrame(), "cell 0 1 2 1,alignx left");
		add(getSpinnerFrameSize(), "cell 2 1");
		add(getLblS(), "cell 3 1");
		add(getLblResult(), "cell 0 2 2 1");
		add(getLblResultValue(), "cell 2 2 3 1");
		add(getLblSentOamPdu(), "cell 1 3");
		add(getLblSentOamPduValue(), "cell 2 3 3 1");
		add(getLblSentNonOam(), "cell 1 4");
		add(getLblSentNonOamValue(), "cell 2 4 3 1");
		add(getLblReceivedOamPdu(), "cell 1 5");
		add(getLblReceivedOamPduValue(), "cell 2 5 3 1");
		add(getLblReceivedNonOam(), "cell 1 6");
		add(getLblReceivedNonOamValue(), "cell 2 6 3 1");
		add(getLblFaultyOamPdu(), "cell 1 7");
		add(getLblFaultyOamValue(), "cell 2 7 3 1");
		add(getLblTerminationInfo(), "cell 1 8");
		add(getLblTerminationInfoValue(), "cell 2 8 3 1");
		add(getPanelProgressIndicator(), "cell 0 10 5 1,grow");
	}

	public EMButton getStartButton() {
		if (startButton == null) {
			// The button starts disabled and becomes usable only through resetComponents or a
			// status or result update that enables it.
			startButton = EMButton.getInstance("Start");
			startButton.setName(LinkLayerRemoteLoopbackEnum.START_REMOTE_LOOPBACK.toString());
			startButton.setActionCommand(startButton.getName());
			startButton.setEnabled(false);
		}
		return startButton;
	}

	public EMButton getStopButton() {
		if (stopButton == null) {
			stopButton = EMButton.getInstance("Stop");
			stopButton.setName(LinkLayerRemoteLoopbackEnum.STOP_REMOTE_LOOPBACK.toString());
			stopButton.setActionCommand(stopButton.getName());
			stopButton.setEnabled(false);
		}
		return stopButton;
	}

	private EMLabel getLblEthernetInterface() {
		if (lblEthernetInterface == null) {
			lblEthernetInterface = EMLabel.getInstance();
			// setLabelFor calls getComboBoxInterface, so the combo box may be created here, before
			// initComponents adds it to the layout.
			lblEthernetInterface.setLabelFor(getComboBoxInterface());
			lblEthernetInterface.setText(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_INTERFACE_LABEL));
		}
		return lblEthernetInterface;
	}

	private EMLabel getLblRemoteLbFrame() {
		if (lblRemoteLbFrame == null) {
			lblRemoteLbFrame = EMLabel.getInstance();
			lblRemoteLbFrame.setLabelFor(getSpinnerFrameSize());
			lblRemoteLbFrame.setText(TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_LB_FRAME_SIZE));
		}
		return lblRemoteLbFrame;
	}

	private EMLabel getLblResult() {
		if (lblResult == null) {
			lblResult = EMLabel.getInstance();
			lblResult.setText(TransmissionUtilities.getMessage(ResourceBundleType.RESULT));
		}
		return lblResult;
	}

	public EMSpinner getSpinnerFrameSize() {
		if (spinnerFrameSize == null) {
			spinnerFrameSize = EMSpinner.getInstance();
			// Value 64, minimum 64, maximum 1496 and step 1; these bounds are the range checked
			// before the notify methods write a frame size.
			spinnerFrameSize.setModel(new SpinnerNumberModel(64, 64, 1496, 1));
			spinnerFrameSize.setEnabled(false);
		}
		return spinnerFrameSize;
	}

	public EMComboBoxEDT getComboBoxInterface() {
		if (comboBoxInterface == null) {
			// The combo box starts with the inherited port model; setEthernetPortModel later swaps
			// in a new model and selects its first entry.
			comboBoxInterface = EMComboBox.getInstance(getPortComboBoxModel());
			comboBoxInterface.setEditable(false);
		}
		return comboBoxInterface;
	}

	private EMLabel getLblS() {
		if (lblS == null) {
			lblS = EMLabel.getInstance();
			// Placed in the cell right after the spinner, so its text reads next to the frame size
			// value.
			lblS.setText(TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_LB_FRAME_VALUE));
		}
		return lblS;
	}

	private EMLabel getLblSentOamPdu() {
		if (lblSentOamPdu == null) {
			lblSentOamPdu = EMLabel.getInstance();
			lblSentOamPdu.setText(TransmissionUtilities.getMessage(ResourceBundleType.SENT_OAM_PDU));
		}
		return lblSentOamPdu;
	}

	private EMLabel getLblSentOamPduValue() {
		if (lblSentOamPduValue == null) {
			lblSentOamPduValue = EMLabel.getInstance();
		}
		return lblSentOamPduValue;
	}

	private EMLabel getLblSentNonOam() {
		if (lblSentNonOam == null) {
			lblSentNonOam = EMLabel.getInstance();
			lblSentNonOam.setText(TransmissionUtilities.getMessage(ResourceBundleType.SENT_NON_OAM_PDU));
		}
		return lblSentNonOam;
	}

	private EMLabel getLblSentNonOamValue() {
		if (lblSentNonOamValue == null) {
			lblSentNonOamValue = EMLabel.getInstance();
		}
		return lblSentNonOamValue;
	}

	private EMLabel getLblReceivedOamPdu() {
		if (lblReceivedOamPdu == null) {
			lblReceivedOamPdu = EMLabel.getInstance();
			lblReceivedOamPdu.setText(TransmissionUtilities.getMessage(ResourceBundleType.RECEIVED_OAM_PDU));
		}
		return lblReceivedOamPdu;
	}

	private EMLabel getLblReceivedNonOam() {
		if (lblReceivedNonOam == null) {
			lblReceivedNonOam = EMLabel.getInstance();
			lblReceivedNonOam.setText(TransmissionUtilities.getMessage(ResourceBundleType.RECEIVED_NON_OAM_PDU));
		}
		return lblReceivedNonOam;
	}

	private EMLabel getLblFaultyOamPdu() {
		if (lblFaultyOamPdu == null) {
			lblFaultyOamPdu = EMLabel.getInstance();
			lblFaultyOamPdu.setText(TransmissionUtilities.getMessage(ResourceBundleType.FAULTY_OAM_PDU));
		}
		return lblFaultyOamPdu;
	}

	private EMLabel getLblTerminationInfo() {
		if (lblTerminationInfo == null) {
			lblTerminationInfo = EMLabel.getInstance();
			lblTerminationInfo.setText(TransmissionUtilities.getMessage(ResourceBundleType.TERMINATION_INFO));
		}
		return lblTerminationInfo;
	}

	private EMLabel getLblReceivedOamPduValue() {
		if (lblReceivedOamPduValue == null) {
			lblReceivedOamPduValue = EMLabel.getInstance();
			// Unlike the other counter labels this one starts with the text "1" until
			// emptyComponents or a result update replaces it.
			lblReceivedOamPduValue.setText("1");
		}
		return lblReceivedOamPduValue;
	}

	private EMLabel getLblReceivedNonOamValue() {
		if (lblReceivedNonOamValue == null) {
			lblReceivedNonOamValue = EMLabel.getInstance();
		}
		return lblReceivedNonOamValue;
	}

	private EMLabel getLblFaultyOamValue() {
		if (lblFaultyOamValue == null) {
			lblFaultyOamValue = EMLabel.getInstance();
		}
		return lblFaultyOamValue;
	}

	private EMLabel getLblTerminationInfoValue() {
		if (lblTerminationInfoValue == null) {
			lblTerminationInfoValue = EMLabel.getInstance();
		}
		return lblTerminationInfoValue;
	}

	private EMLabel getLblResultValue() {
		if (lblResultValue == null) {
			// No method in this class sets this label's text; emptyComponents and both notify
			// methods leave it unchanged.
			lblResultValue = EMLabel.getInstance();
		}
		return lblResultValue;
	}

	public ProgressIndicatorComponent getPanelProgressIndicator() {
		if (panelProgressIndicator == null) {
			// This class only calls stopProgress on the indicator; starting it is left to callers
			// of this public getter.
			panelProgressIndicator = new ProgressIndicatorComponent();
		}
		return panelProgressIndicator;
	}
}
