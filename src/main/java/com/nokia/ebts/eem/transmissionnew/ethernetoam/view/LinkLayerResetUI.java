/*
 * Builds a Swing panel for resetting an Ethernet link layer on a chosen interface. It holds a port
 * combo box, a result label and a progress indicator, and offers a Start button to the superclass
 * through getAdditionalButtonList. Each component is created lazily by its getter, so
 * initComponents and the overrides can call the getters in any order. A listener passed to
 * register receives the close, help and Start actions, told apart by action commands equal to the
 * buttons' enum names. setEthernetPortModel enables Start only when ports exist, and
 * notifyResetDataChanged shows the result and stops the progress indicator.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.MutableComboBoxModel;

import net.miginfocom.swing.MigLayout;

/**
 * Dialog for link layer reset.
 *
 */
public class LinkLayerResetUI extends LinkLayerDialogPanel {

    private static final long serialVersionUID = -2860005013155907221L;


    /**
     * interface port label
     */
    private EMLabel labelInterface;

    /**
     * interface combobox
     */
    private EMComboBoxEDT comboBoxInterface;
    
    /**
     * result
     */
    private EMLabel lblResult;
    
    /**
     * result value
     */
    private EMLabel lblResultValue;
    
    
   /** The progress indicator */
   private ProgressIndicatorComponent panelProgressIndicator;
   
    /**
     * start button
     */
    private EMButton startButton;

    /**
     * Creates new form LinkLayerResetUI
     */
    public LinkLayerResetUI() {
        initComponents();
    }

    @Override
    protected String getDialogTitle() {
        return TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_LINK_OAM_RESET);
    }

    @Override
    protected EMButton createCloseButton() {
        EMButton button = super.createCloseButton();
        // The action command copies the enum name, so one shared listener can tell this close
        // button from help and Start by command alone.
        button.setName(LinkLayerResetEnum.CLOSE_RESET.toString());
        button.setActionCommand(button.getName());
        return button;
    }

    @Override
    protected EMHelpButton createHelpButton() {
        EMHelpButton button = super.createHelpButton();
        button.setName(LinkLayerResetEnum.HELP_RESET.toString());
        button.setActionCommand(button.getName());
        return button;
    }

    @Override
    protected List<EMButton> getAdditionalButtonList() {
        List<EMButton> buttonList = new ArrayList<>();
        buttonList.add(getStartButton());
        return buttonList;
    }

    @Override
    public void register(final ActionListener uiListener) {
        super.register(uiListener);
        // The Start button is created by this class, so the listener is added to it here as well
        // as being passed to the superclass.
        getStartButton().addActionListener(uiListener);
    }

    @Override
    protected void setEthernetPortModel(final MutableComboBoxModel model) {
        getComboBoxInterface().setModel(model);
        // Start follows the port count: with 0 ports it stays disabled and nothing is selected,
        // and with 3 ports it is enabled and index 0 is chosen.
        getStartButton().setEnabled(model.getSize() > 0);
        if (model.getSize() > 0) {
            // The size check must come first, because selecting index 0 in an empty combo box
            // throws IllegalArgumentException.
            getComboBoxInterface().setSelectedIndex(0);
            getStartButton().requestFocusInWindow();
        }
    }
    
    @Override
    public void notifyResetDataChanged(final LinkLayerResetData resetData) {
        // The result text replaces whatever the previous reset showed, and stopping the indicator
        // here ends the progress display started for that reset.
        getLblResultValue().setText(resetData.getResultString());
        getPanelProgressIndicator().stopProgress();
    }

    /**
     * This method initializes startButton
     *
     * @return EMButton
     */
    public EMButton getStartButton() {
        if (startButton == null) {
            startButton = EMButton.getInstance("Start");
            startButton.setName(LinkLayerResetEnum.START_RESET.toString());
            startButton.setActionCommand(startButton.getName());
            // Start begins disabled and is enabled only once setEthernetPortModel receives a model
            // with at least one port.
            startButton.setEnabled(false);
        }
        return startButton;
    }

    private void initComponents() {
        // The layout has 12px outer insets, a 150px label column that may grow, a fixed 120px
        // column for the combo box and a free filler column, with a 20px gap before the progress
        // row.
        setLayout(new MigLayout(
                "",
                /* col */ "12[150px:n:150px,grow,fill][120px:n:120px,fill][fill]12",
                /* row */ "12[][]20[]12"));

        add(getLabelInterface(), "cell 0 0,alignx trailing");
        add(getComboBoxInterface(), "cell 1 0,growx");

        add(getLblResult(), "cell 0 1");
        // The result value spans columns 1 and 2, so long result strings can use the filler
        // column.
        add(getLblResultValue(), "cell 1 1 2 1");
        // The progress indicator spans all three columns of the last row and grows to fill it.
        add(getPanelProgressIndicator(), "cell 0 2 3 1,grow");
    }
   

    private EMLabel getLabelInterface() {
        if (labelInterface == null) {
            labelInterface = EMLabel.getInstance();
            // Linking the label to the combo box lets assistive tools and mnemonics treat them as
            // one control.
            labelInterface.setLabelFor(getComboBoxInterface());
            labelInterface.setText(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_INTERFACE_LABEL));
        }
        return labelInterface;
    }

    /**
     * interface combobox
     */
    public EMComboBoxEDT getComboBoxInterface() {
        if (comboBoxInterface == null) {
            // The initial model comes from the superclass, and setEthernetPortModel later replaces
            // it with the real port list.
            comboBoxInterface = EMComboBox.getInstance(getPortComboBoxModel());
        }
        return comboBoxInterface;
    }
    
    private EMLabel getLblResult() {
        if (lblResult == null) {
            lblResult = EMLabel.getInstance();
            // The result caption is tied to the value label so the pair is read together.
            lblResult.setLabelFor(getLblResultValue());
            lblResult.setText(TransmissionUtilities.getMessage(ResourceBundleType.LINK_OAM_RESET_RESULT));
        }
        return lblResult;
    }
    
    private EMLabel getLblResultValue() {
        if (lblResultValue == null) {
            lblResultValue = EMLabel.getInstance();
        }
        return lblResultValue;
    }

    /**
     * This method initializes panelProgressIndicator
     *
     * @return ProgressIndicatorComponent
     */
    public ProgressIndicatorComponent getPanelProgressIndicator() {
        if (panelProgressIndicator == null) {
            // Created on first access, so getPanelProgressIndicator returns one shared instance
            // for layout and for stopProgress.
            panelProgressIndicator = new ProgressIndicatorComponent();
        }
        return panelProgressIndicator;
    }

}
