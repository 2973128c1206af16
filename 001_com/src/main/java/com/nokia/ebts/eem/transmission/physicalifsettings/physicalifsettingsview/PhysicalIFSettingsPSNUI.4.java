package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPSNUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.text.ParseException;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Panel for PSN physical interface settings, and a listener on the PSN model. Widgets are created
 * lazily by their getters and reused after that. Listeners are stored by the setters and attached
 * in registerListeners.
 */
public class PhysicalIFSettingsPSNUI extends PISPanel implements PhysicalIFSettingsPSNModelListenerInterface {

    /**
     * Panel which contains the components dependent on selection.
     */
    protected EMPanel dynamicComponentPanel = null;

    /** Ethernet interface E1F1 */
    private EMCheckBox ethernetInterfaceEIF1CheckBox = null;

    /** Auto Negotiation E1F1 */
    private EMCheckBox eif1AutoNegotiationCheckBox = null;

    /** Focus listener of all components in PIS UI. */
    protected FocusListener focusListener;

    /** Port E1F1 Role */
    private EMComboBoxEDT e1f1PortRoleCmbBox = null;

    /** Port E1F1 ClockMode */
    private EMComboBoxEDT e1f1ClkModeCmbBox = null;

    /** Port E1F1 Speed Combo Box */
    private EMComboBoxEDT e1f1PortSpeedCmbBox = null;
    
    /** Port E1F1 Ingress Combo Box */
    private EMComboBoxEDT e1f1IngressCIRCmbBox = null;

    /** Port E1F1 Egress Combo Box */
    protected EMComboBoxEDT e1f1EgressCIRCmbBox = null;
    
    /** E1F1 Mac Address */
    private EMFormattedTextField e1f1MacAddTextField = null;

    /** E1F2 Mac Address */
    private EMFormattedTextField e1f2MacAddTextField = null;

    /** E1F3 Mac Address */
    private EMFormattedTextField e1f3MacAddTextField = null;

    /** Power Measurement Heading Label */
    private EMLabel powerMeasurementHeadingLabel = null;

    /** TX Power for Power Measurement Heading Label */
    private EMLabel txPowerForPowerMeasurementHeadingLabel = null;

    /** TX Power for Power Measurement Text Label */
    private EMLabel txPowerForPowerMeasurementTextLabel = null;

    /** RX Power For Power Measurement Heading Label */
    private EMLabel rxPowerForPowerMeasurementHeadingLabel = null;

    /** RX Power For Power Measurement Text Label */
    private EMLabel rxPowerForPowerMeasurementTextLabel = null;

    /** Power Measurement Auto Refresh check box */
    private EMCheckBox powerMeasurementAutoRefreshCheckBox = null;

    /** Power Measurement Refresh button */
    private EMButton powerMeasurementRefreshButton = null;

    /** Port Details Button */
    private EMButton myPlatyPortDetailsButton = null;

    /** Listener for PortRole Combo Box */
    private PhysicalIFSettingsPSNUIListener.PISPortRoleComboListener portRoleCmbListener = null;

    /** Listener for PortSpeed Combo Box */
    private PhysicalIFSettingsPSNUIListener.PISPortSpeedComboListener portSpeedCmbListener = null;

    /** Listener for ClockMode Combo Box */
    private PhysicalIFSettingsPSNUIListener.PISClockModeComboListener clockModeComboListener = null;

    /** Listener for Ingress Combo Box */
    private PhysicalIFSettingsPSNUIListener.PISIngressComboListener ingressComboListener = null;

    /** Listener for Egress Combo Box */
    private PhysicalIFSettingsPSNUIListener.PISEgressComboListener egressComboListener = null;

    /** Listener for EthernetInterface Check Box */
    private PhysicalIFSettingsPSNUIListener.PISEthernetInterfaceChkBoxListener ethernetIFChkBoxListener = null;

    /** Listener for ANU Usage Check Box */
    private PhysicalIFSettingsPSNUIListener.PISAnuUsageChkBoxListener anuUsageChkBoxListener = null;

    /** Listener for Refresh Button */
    private PhysicalIFSettingsPSNUIListener.PISRefreshBtnListener refreshBtnListener = null;

    /** Listener for Auto Refresh check box */
    private PhysicalIFSettingsPSNUIListener.PISAutoRefreshListener autoRefreshChkBoxListener = null;

    /** Listener for Details Button */
    private PhysicalIFSettingsPSNUIListener.PISDetailsBtnListener detailsBtnListener = null;

    /** Listener for MAC address text field */
    private PhysicalIFSettingsPSNUIListener.PISMacAddressTextFieldListener macAddressListener = null;
    
	/**
	 * Created on first call and reused after that. Listeners are attached only by
	 * registerListeners, so call this before it.
	 */
	public EMComboBoxEDT getE1F1EgressCIRCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1EgressCIRCmbBox) {
			e1f1EgressCIRCmbBox = EMComboBoxEDT.getInstance();
			e1f1EgressCIRCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.EGRESS_CIR_E1F1.toString());
			e1f1EgressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1EgressCIRCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1EgressCIRCmbBox.setPreferredSize(new Dimension(90, 20));
			// The blank entry goes in first, so index 0 is empty and the CIR values start at index
			// 1.
			e1f1EgressCIRCmbBox.addItem("");
			e1f1EgressCIRCmbBox.setMaximumRowCount(10);
			e1f1EgressCIRCmbBox.setMandatoryEntry(true);
			e1f1EgressCIRCmbBox.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			// Must run after the combo is created, because the loop writes to the field directly.
			addEgressCIRCmbBoxItems();
		}

		EMLogger.logMethodExit();
		return e1f1EgressCIRCmbBox;
	}
    
	/**
	 * Adds one display string per PortCIRValueEnum constant, in declaration order. It expects
	 * e1f1EgressCIRCmbBox to be non-null, otherwise it throws NullPointerException. Each call
	 * appends the full set again, and the getter calls it only once, when the combo is first
	 * created.
	 */
	protected void addEgressCIRCmbBoxItems() {
		EMLogger.logMethodEntry();
		for (PortCIRValueEnum portCIREnum : PortCIRValueEnum.values()) {
			e1f1EgressCIRCmbBox.addItem(PortCIRValueEnum.getCIRValueForDisplay(portCIREnum.toString()));
		}

		EMLogger.logMethodExit();
	}

    public EMCheckBox getE1F1AutoNegotiationCheckBox() {
        EMLogger.logMethodEntry();
        if (eif1AutoNegotiationCheckBox == null) {
            eif1AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif1AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
            eif1AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
            eif1AutoNegotiationCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.ANEIF1.toString());
            eif1AutoNegotiationCheckBox.setEnabled(true);
            eif1AutoNegotiationCheckBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return eif1AutoNegotiationCheckBox;
    }

    /**
     * Lazily builds the E1F1 MAC field with a hex MAC mask. It returns null if the mask cannot be
     * set.
     */
    public EMFormattedTextField getE1F1MacAddTextField() {
        EMLogger.logMethodEntry();
        if (e1f1MacAddTextField == null) {
            try {
                MaskFormatter mask = new MaskFormatter();
                // H accepts one hex digit, so the field takes 12 hex digits with fixed colons,
                // e.g. 00:1A:2B:3C:4D:5E.
                mask.setMask("HH:HH:HH:HH:HH:HH");
                DefaultFormatterFactory defaultFactory = new DefaultFormatterFactory();
                defaultFactory.setDefaultFormatter(mask);

                e1f1MacAddTextField = EMFormattedTextField.getInstance();
                e1f1MacAddTextField.setVisible(true);
                e1f1MacAddTextField.setPreferredSize(new Dimension(32, 25));
                e1f1MacAddTextField.setSize(new Dimension(135, 20));
                e1f1MacAddTextField.setHorizontalAlignment(JTextField.LEFT);
                e1f1MacAddTextField.setFormatterFactory(defaultFactory);
                // On focus loss the text is committed only if it matches the mask; otherwise the
                // value stays unchanged.
                e1f1MacAddTextField.setFocusLostBehavior(JFormattedTextField.COMMIT);
                // All three MAC fields carry this same component name, so a lookup by name cannot
                // tell them apart.
                e1f1MacAddTextField.setName(PhysicalIFSettingsUIComponentsEnum.MAC_ADDRESS.toString());
            } catch (ParseException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        EMLogger.logMethodExit();
        return e1f1MacAddTextField;
    }

    /**
     * Built the same way as the E1F1 MAC field, and shares its listener and component name.
     */
    public EMFormattedTextField getE1F2MacAddTextField() {
        EMLogger.logMethodEntry();
        if (e1f2MacAddTextField == null) {
            try {
                MaskFormatter mask = new MaskFormatter();
                mask.setMask("HH:HH:HH:HH:HH:HH");
                DefaultFormatterFactory defaultFactory = new DefaultFormatterFactory();
                defaultFactory.setDefaultFormatter(mask);

                e1f2MacAddTextField = EMFormattedTextField.getInstance();
                e1f2MacAddTextField.setVisible(true);
                e1f2MacAddTextField.setPreferredSize(new Dimension(32, 25));
                e1f2MacAddTextField.setSize(new Dimension(135, 20));
                e1f2MacAddTextField.setHorizontalAlignment(JTextField.LEFT);
                e1f2MacAddTextField.setFormatterFactory(defaultFactory);
                e1f2MacAddTextField.setFocusLostBehavior(JFormattedTextField.COMMIT);
                e1f2MacAddTextField.setName(PhysicalIFSettingsUIComponentsEnum.MAC_ADDRESS.toString());
            } catch (ParseException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        EMLogger.logMethodExit();
        return e1f2MacAddTextField;
    }

    /**
     * Built the same way as the E1F1 MAC field, and shares its listener and component name.
     */
    public EMFormattedTextField getE1F3MacAddTextField() {
        EMLogger.logMethodEntry();
        if (e1f3MacAddTextField == null) {
            try {
                MaskFormatter mask = new MaskFormatter();
                mask.setMask("HH:HH:HH:HH:HH:HH");
                DefaultFormatterFactory defaultFactory = new DefaultFormatterFactory();
                defaultFactory.setDefaultFormatter(mask);

                e1f3MacAddTextField = EMFormattedTextField.getInstance();
                e1f3MacAddTextField.setVisible(true);
                e1f3MacAddTextField.setPreferredSize(new Dimension(32, 25));
                e1f3MacAddTextField.setSize(new Dimension(135, 20));
                e1f3MacAddTextField.setHorizontalAlignment(JTextField.LEFT);
                e1f3MacAddTextField.setFormatterFactory(defaultFactory);
                e1f3MacAddTextField.setFocusLostBehavior(JFormattedTextField.COMMIT);
                e1f3MacAddTextField.setName(PhysicalIFSettingsUIComponentsEnum.MAC_ADDRESS.toString());
            } catch (ParseException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        EMLogger.logMethodExit();
        return e1f3MacAddTextField;
    }

    private EMLabel getTxPowerForPowerMeasurementHeadingLabel() {
        EMLogger.logMethodEntry();
        if (txPowerForPowerMeasurementHeadingLabel == null) {
            txPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
            txPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.TX_POWER));
            txPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getBlack());
            txPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            // The component name is the localized text, so it changes with the resource bundle.
            txPowerForPowerMeasurementHeadingLabel.setName(getString(ResourceBundleType.TX_POWER));
        }
        EMLogger.logMethodExit();
        return txPowerForPowerMeasurementHeadingLabel;
    }

    private EMLabel getRxPowerForPowerMeasurementHeadingLabel() {
        EMLogger.logMethodEntry();
        if (rxPowerForPowerMeasurementHeadingLabel == null) {
            rxPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
            rxPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.RX_POWER));
            rxPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getBlack());
            rxPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            // The component name is the localized text, so it changes with the resource bundle.
            rxPowerForPowerMeasurementHeadingLabel.setName(getString(ResourceBundleType.RX_POWER));
        }
        EMLogger.logMethodExit();
        return rxPowerForPowerMeasurementHeadingLabel;
    }

    private EMLabel getPowerMeasurementHeadingLabel() {
        EMLogger.logMethodEntry();
        if (powerMeasurementHeadingLabel == null) {
            powerMeasurementHeadingLabel = EMLabel.getInstance();
            powerMeasurementHeadingLabel.setText(getString(ResourceBundleType.EIF3_POWER_MEASUREMENT_LBL));
            powerMeasurementHeadingLabel.setForeground(EpsilonTheme.getBlack());
            powerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            // The component name is the localized text, so it changes with the resource bundle.
            powerMeasurementHeadingLabel.setName(getString(ResourceBundleType.EIF3_POWER_MEASUREMENT_LBL));
        }
        EMLogger.logMethodExit();
        return powerMeasurementHeadingLabel;
    }

    private EMLabel getTxPowerForPowerMeasurementTextLabel() {
        EMLogger.logMethodEntry();
        if (txPowerForPowerMeasurementTextLabel == null) {
            // Created without text; the measured value is filled in later.
            txPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
            txPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
            txPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return txPowerForPowerMeasurementTextLabel;
    }

    private EMLabel getRxPowerForPowerMeasurementTextLabel() {
        EMLogger.logMethodEntry();
        if (rxPowerForPowerMeasurementTextLabel == null) {
            // Created without text; the measured value is filled in later.
            rxPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
            rxPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
            rxPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return rxPowerForPowerMeasurementTextLabel;
    }

    private EMCheckBox getPowerMeasurementAutoRefreshCheckBox() {
        EMLogger.logMethodEntry();
        if (powerMeasurementAutoRefreshCheckBox == null) {
            powerMeasurementAutoRefreshCheckBox = EMCheckBox.getInstance();
            powerMeasurementAutoRefreshCheckBox.setForeground(EpsilonTheme.getBlack());
            powerMeasurementAutoRefreshCheckBox.setFont(EpsilonTheme.getFontA());
            powerMeasurementAutoRefreshCheckBox.setText(getString(ResourceBundleType.AUTO_REFRESH));
            powerMeasurementAutoRefreshCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());
            powerMeasurementAutoRefreshCheckBox.setEnabled(true);
            powerMeasurementAutoRefreshCheckBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return powerMeasurementAutoRefreshCheckBox;
    }

    private EMButton getPowerMeasurementRefreshButton() {
        EMLogger.logMethodEntry();
        if (powerMeasurementRefreshButton == null) {
            powerMeasurementRefreshButton = EMButton.getInstance();
            powerMeasurementRefreshButton.setForeground(EpsilonTheme.getBlack());
            powerMeasurementRefreshButton.setFont(EpsilonTheme.getFontA());
            powerMeasurementRefreshButton.setText(getString(ResourceBundleType.REFRESH));
            powerMeasurementRefreshButton.setName(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
            powerMeasurementRefreshButton.setEnabled(true);
            powerMeasurementRefreshButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
            // Minimum, maximum and preferred are all 90x25, so layouts that honour these keep the
            // button at that fixed size.
            powerMeasurementRefreshButton.setMinimumSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setMaximumSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setPreferredSize(new Dimension(90, 25));
        }

        EMLogger.logMethodExit();
        return powerMeasurementRefreshButton;
    }

    public EMButton getPortDetailsButton() {
        EMLogger.logMethodEntry();
        if (myPlatyPortDetailsButton == null) {
            myPlatyPortDetailsButton = EMButton.getInstance();
            myPlatyPortDetailsButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString());
            myPlatyPortDetailsButton.setMinimumSize(new Dimension(90, 25));
            myPlatyPortDetailsButton.setMaximumSize(new Dimension(90, 25));
            myPlatyPortDetailsButton.setPreferredSize(new Dimension(90, 25));
            myPlatyPortDetailsButton.setFont(EpsilonTheme.getFontA());
            myPlatyPortDetailsButton.setName(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString());
            myPlatyPortDetailsButton.setText(getString(ResourceBundleType.PIF_DETAILS_BUTTON_LABEL));
            // Starts hidden; the caller must make it visible when port details apply.
            myPlatyPortDetailsButton.setVisible(false);
        }
        EMLogger.logMethodExit();
        return myPlatyPortDetailsButton;
    }

    /**
     * Registers the listeners.
     * 
     */
    public void registerListeners(PhysicalIFSettingsUIListener pifListener) {
        // Only components whose getters ran before this call get listeners; anything created later
        // gets none. Set the listener fields through the setters first, because a null listener
        // adds nothing. Swing keeps duplicates, so calling this twice sends each event twice.
        EMLogger.logMethodEntry();

        /* register listener for each widget */
        focusListener = pifListener;

        if (myPlatyPortDetailsButton != null) {
            myPlatyPortDetailsButton.addActionListener(detailsBtnListener);
        }
        if (powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.addActionListener(autoRefreshChkBoxListener);
        }
        if (powerMeasurementRefreshButton != null) {
            powerMeasurementRefreshButton.addActionListener(refreshBtnListener);
        }
        if (e1f1PortRoleCmbBox != null) {
            e1f1PortRoleCmbBox.addFocusListener(focusListener);
            e1f1PortRoleCmbBox.addItemListener(portRoleCmbListener);
        }
        if (e1f1PortSpeedCmbBox != null) {
            e1f1PortSpeedCmbBox.addFocusListener(focusListener);
            e1f1PortSpeedCmbBox.addItemListener(portSpeedCmbListener);
        }
        if (e1f1ClkModeCmbBox != null) {
            e1f1ClkModeCmbBox.addFocusListener(focusListener);
            e1f1ClkModeCmbBox.addItemListener(clockModeComboListener);
        }
        if (e1f1EgressCIRCmbBox != null) {
			// The egress and ingress combos take focus events from their own listener rather than
			// the shared focusListener, so those listener types must also implement FocusListener.
			e1f1EgressCIRCmbBox.addFocusListener(egressComboListener);
            e1f1EgressCIRCmbBox.addItemListener(egressComboListener);
        }
        if (e1f1IngressCIRCmbBox != null) {
			e1f1IngressCIRCmbBox.addFocusListener(ingressComboListener);
            e1f1IngressCIRCmbBox.addItemListener(ingressComboListener);
        }
        if (e1f1MacAddTextField != null) {
            // One MAC listener gets key and focus events from all three MAC fields, so it must
            // tell the fields apart by reference.
            e1f1MacAddTextField.addKeyListener(macAddressListener);
			e1f1MacAddTextField.addFocusListener(macAddressListener);
		}
        if (e1f2MacAddTextField != null) {
            e1f2MacAddTextField.addKeyListener(macAddressListener);
			e1f2MacAddTextField.addFocusListener(macAddressListener);
		}
        if (e1f3MacAddTextField != null) {
			e1f3MacAddTextField.addKeyListener(macAddressListener);
			e1f3MacAddTextField.addFocusListener(macAddressListener);
		}
        if (ethernetInterfaceEIF1CheckBox != null) {
            ethernetInterfaceEIF1CheckBox.addActionListener(ethernetIFChkBoxListener);
        }
        if (eif1AutoNegotiationCheckBox != null) {
            // Auto negotiation clicks go to the ANU usage listener.
            eif1AutoNegotiationCheckBox.addActionListener(anuUsageChkBoxListener);
        }
        // Runs after the widgets are wired, so the general UI listener is added last.
        registerUIListener(pifListener);
        EMLogger.logMethodExit();
    }

    /**
     * Requires dynamicComponentPanel to be set first, because it is null by default and this would
     * throw NullPointerException.
     */
    public void repaintUI() {
        EMLogger.logMethodEntry();
        dynamicComponentPanel.repaint();
        dynamicComponentPanel.revalidate();
        EMLogger.logMethodExit();
    }

    /**
     * These setters only store the listener. Nothing is attached until registerListeners runs.
     */
    public void setPortRoleComboListener(PhysicalIFSettingsPSNUIListener.PISPortRoleComboListener listener) {
        portRoleCmbListener = listener;
    }

    public void setPortSpeedComboListener(PhysicalIFSettingsPSNUIListener.PISPortSpeedComboListener listener) {
        portSpeedCmbListener = listener;
    }

    public void setClockModeComboListener(PhysicalIFSettingsPSNUIListener.PISClockModeComboListener listener) {
        clockModeComboListener = listener;
    }

    public void setIngressComboListener(PhysicalIFSettingsPSNUIListener.PISIngressComboListener listener) {
        ingressComboListener = listener;
    }

    public void setEgressComboListener(PhysicalIFSettingsPSNUIListener.PISEgressComboListener listener) {
        egressComboListener = listener;
    }

    public void setEthernetInterfaceChkBoxListener(PhysicalIFSettingsPSNUIListener.PISEthernetInterfaceChkBoxListener listener) {
        ethernetIFChkBoxListener = listener;
    }

    public void setAnuUsageChkBoxListener(PhysicalIFSettingsPSNUIListener.PISAnuUsageChkBoxListener listener) {
        anuUsageChkBoxListener = listener;
    }

    public void setRefreshBtnListener(PhysicalIFSettingsPSNUIListener.PISRefreshBtnListener listener) {
        refreshBtnListener = listener;
    }

    public void setAutoRefreshChkBoxListener(PhysicalIFSettingsPSNUIListener.PISAutoRefreshListener listener) {
        autoRefreshChkBoxListener = listener;
    }

    /**
     * This overload takes the details button listener and stores it for the port details button;
     * Java picks it by the argument's type.
     */
    public void setRefreshBtnListener(PhysicalIFSettingsPSNUIListener.PISDetailsBtnListener listener) {
        detailsBtnListener = listener;
    }

    /**
     * Stores the one listener shared by all three MAC address fields; it takes effect only at
     * registerListeners.
     */
    public void setMacAddressTextField(PhysicalIFSettingsPSNUIListener.PISMacAddressTextFieldListener listener) {
        macAddressListener = listener;
    }

    /**
     * Requires the EIF1 check box field to be non-null, otherwise it throws NullPointerException.
     */
    public boolean isEthernetInterfaceEIF1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethernetInterfaceEIF1CheckBox.isSelected();
    }

    /**
     * Requires getPowerMeasurementAutoRefreshCheckBox to have run, otherwise it throws
     * NullPointerException.
     */
    public boolean isPowerMeasurementAutoRefreshSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return powerMeasurementAutoRefreshCheckBox.isSelected();
    }

    /**
     * Requires getE1F1AutoNegotiationCheckBox to have run, otherwise it throws
     * NullPointerException.
     */
    public boolean isANSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return eif1AutoNegotiationCheckBox.isSelected();
    }
}
