/*
 * Shows a dialog panel where the user picks an Ethernet interface, presses Get, and sees an OAM
 * PDU result with sent and received counts. Each widget is built lazily by its getter, and
 * initComponents places them once in a MigLayout grid. A caller attaches one listener through
 * register, and the Get button is added on top of the superclass registration. Ports arrive
 * through setEthernetPortModel and results through notifyPduCounterDataChanged. Buttons use their
 * names as action commands, so one listener can tell them apart by the enum string.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.MutableComboBoxModel;

import net.miginfocom.swing.MigLayout;

/**
 * The Class LinkLayerPduCounterUI.
 *
 */
public class LinkLayerPduCounterUI extends LinkLayerDialogPanel {

	private static final long serialVersionUID = -1322868683326930765L;
	

	private EMLabel labelEthernetInterface;
	private EMComboBoxEDT comboBoxInterface;
	private EMLabel lblResult;
	private EMLabel lblOamPduSent;
	private EMLabel lblOamPduReceived;
	private EMLabel lblOAMPDUSentValue;
	private EMLabel lblOAMPDUReceivedValue;
	private EMLabel lblOAMPDUResultValue;
	private ProgressIndicatorComponent panelProgressIndicator;
    private EMButton getButton;

	/**
	 * Creates new form LinkLayerPduCounterUI
	 */
	public LinkLayerPduCounterUI() {
		initComponents();
	}

    /**
     * A null argument is replaced by a new default LinkLayerPduCounterData, so the labels are
     * still refreshed and the progress indicator still stops.
     */
    public void notifyPduCounterDataChanged(LinkLayerPduCounterData pduCounterData) {
        if (pduCounterData == null) {
            pduCounterData = new LinkLayerPduCounterData();
        }
        LinkLayerPduCounterData.Result resultEnum = pduCounterData.getResultEnum();
        getLblOAMPDUResultValue().setText(resultEnum.getCaption());
        // For these two result values the counters are shown with the unknown text rather than
        // numbers, so no count from a result that carries none is displayed.
        if (resultEnum == LinkLayerPduCounterData.Result.NOT_SENT_OR_RECEIVED || resultEnum == LinkLayerPduCounterData.Result.UNKNOW) {
            getLblOAMPDUSentValue().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_UI));
            getLblOAMPDUReceivedValue().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_UI));
        } else {
            getLblOAMPDUSentValue().setText(String.valueOf(pduCounterData.getOamPduSent()));
            getLblOAMPDUReceivedValue().setText(String.valueOf(pduCounterData.getOamPduReceived()));
        }
        // This runs on every path, so any reply, even a null one, ends the progress display.
        getPanelProgressIndicator().stopProgress();
    }

    @Override
    protected String getDialogTitle() {
    	return TransmissionUtilities.getMessage(ResourceBundleType.EOM_LINK_LAYER_PDU_COUNTER_UI);
    }

    @Override
    protected EMButton createCloseButton() {
    	EMButton button = super.createCloseButton();
    	// The name is reused as the action command, letting the shared listener recognise Close by
    	// the enum string.
    	button.setName(LinkLayerPduCounterEnum.CLOSE_PDU_COUNTER.toString());
    	button.setActionCommand(button.getName());
    	return button;
    }

    @Override
    protected EMHelpButton createHelpButton() {
    	EMHelpButton button = super.createHelpButton();
    	button.setName(LinkLayerPduCounterEnum.HELP_PDU_COUNTER.toString());
    	button.setActionCommand(button.getName());
    	return button;
    }

	/**
	 * A new list is built on each call, but it holds the same lazily created Get button every
	 * time.
	 */
	@Override
	protected List<EMButton> getAdditionalButtonList() {
		List<EMButton> buttonList = new ArrayList<EMButton>();
		buttonList.add(getGetButton());
		
		return buttonList;
	}

    /**
     * The Get button is created on demand here if the layout has not built it yet, so the listener
     * is never attached to a button that is later replaced.
     */
    public void register(ActionListener uiListener) {
    	super.register(uiListener);
    	getGetButton().addActionListener(uiListener);
    }

    @Override
	protected void setEthernetPortModel(MutableComboBoxModel model) {
		getComboBoxInterface().setModel(model);
		getGetButton().setEnabled(model.getSize() > 0);
		if (model.getSize() > 0) {
			getComboBoxInterface().setSelectedIndex(0);
			getGetButton().requestFocusInWindow();
		}
	}

	private void initComponents() {

		// Columns are 12px of padding, a fixed 10px indent, a 140px caption column that may grow,
		// a fixed 120px column for the combo box and values, and a growing fill column. Rows are
		// four content rows, a 20px gap, then a fill row for the progress indicator.
		setLayout(new MigLayout(
				"",
				"12[10px:n:10px,fill][140px:n:140px,grow][120px:n:120px,fill][grow,fill]12",
				"12[][][][]20[fill]12"));
		add(getLabelEthernetInterface(), "cell 0 0 2 1,alignx trailing");
		add(getComboBoxInterface(), "cell 2 0,growx");
		add(getLblResult(), "cell 0 1 2 1");
		add(getLblOAMPDUResultValue(), "cell 2 1 2 1");
		// The sent and received captions sit in column 1, so the empty column 0 indents them under
		// the Result caption.
		add(getLblOamPduSent(), "cell 1 2");
		add(getLblOAMPDUSentValue(), "cell 2 2 2 1");
		add(getLblOamPduReceived(), "cell 1 3");
		add(getLblOAMPDUReceivedValue(), "cell 2 3 2 1");
		add(getPanelProgressIndicator(), "cell 0 4 4 1,grow");
	}

    public EMButton getGetButton() {
        if (getButton == null) {
            getButton = EMButton.getInstance("Get");
            getButton.setName(LinkLayerPduCounterEnum.GET_PDU_COUNTER.toString());
            getButton.setActionCommand(getButton.getName());
            // The button starts disabled until setEthernetPortModel sees at least one port.
            getButton.setEnabled(false);
        }
        return getButton;
    }

    private EMLabel getLabelEthernetInterface() {
		if (labelEthernetInterface == null) {
			labelEthernetInterface = EMLabel.getInstance();
			labelEthernetInterface.setLabelFor(getComboBoxInterface());
			labelEthernetInterface.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.ETHERNET_INTERFACE_LABEL));
		}
		return labelEthernetInterface;
	}

	public EMComboBoxEDT getComboBoxInterface() {
		if (comboBoxInterface == null) {
			// The combo box starts with the port model from getPortComboBoxModel;
			// setEthernetPortModel later swaps in another one.
			comboBoxInterface = EMComboBox.getInstance(getPortComboBoxModel());
		}
		return comboBoxInterface;
	}

	private EMLabel getLblResult() {
		if (lblResult == null) {
			lblResult = EMLabel.getInstance();
			lblResult.setLabelFor(getLblOAMPDUResultValue());
			lblResult.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.RESULT));
		}
		return lblResult;
	}

	private EMLabel getLblOamPduSent() {
		if (lblOamPduSent == null) {
			lblOamPduSent = EMLabel.getInstance();
			lblOamPduSent.setLabelFor(getLblOAMPDUSentValue());
			lblOamPduSent.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.OAM_PDU_SENT));
		}
		return lblOamPduSent;
	}

	private EMLabel getLblOamPduReceived() {
		if (lblOamPduReceived == null) {
			lblOamPduReceived = EMLabel.getInstance();
			lblOamPduReceived.setLabelFor(getLblOAMPDUReceivedValue());
			lblOamPduReceived.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.OAM_PDU_RECEIVED));
		}
		return lblOamPduReceived;
	}

	private EMLabel getLblOAMPDUSentValue() {
		if (lblOAMPDUSentValue == null) {
			lblOAMPDUSentValue = EMLabel.getInstance();
			// The unknown text stays here until the first result replaces it.
			lblOAMPDUSentValue.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.UNKNOWN_UI));
		}
		return lblOAMPDUSentValue;
	}

	private EMLabel getLblOAMPDUReceivedValue() {
		if (lblOAMPDUReceivedValue == null) {
			lblOAMPDUReceivedValue = EMLabel.getInstance();
			lblOAMPDUReceivedValue.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.UNKNOWN_UI));
		}
		return lblOAMPDUReceivedValue;
	}

	private EMLabel getLblOAMPDUResultValue() {
		if (lblOAMPDUResultValue == null) {
			// No text is set here; the result caption is written only by
			// notifyPduCounterDataChanged.
			lblOAMPDUResultValue = EMLabel.getInstance();
		}
		return lblOAMPDUResultValue;
	}

	public ProgressIndicatorComponent getPanelProgressIndicator() {
		if (panelProgressIndicator == null) {
				panelProgressIndicator = new ProgressIndicatorComponent();
		}
		return panelProgressIndicator;
	}

}
