package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMRegisterInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

public class PhysicalIFSettingsE1T1UI extends PISPanel implements PhysicalIFSettingsTDMModelListenerInterface {
	
	/*
	 * This is the builder class that holds the utility methods used
	 * to construct an object of type PhysicalIFSettingsE1T1UI. 
	 */
	protected PhysicalIFSettingsE1T1UIBuilder builder = null;

	/** The component panel. */
	private EMPanel componentPanel = null;
	
	/** The panel with radio button. */
	protected EMPanel panelWithRadioButton = null;

	/** The label for configure interface mode. */
	protected EMLabel configureInterfaceModeLabel = null;

	/** The radio button to select the TDM E1 interface. */
	protected EMRadioButton tdmE1InterfaceRadioButton = null;

	/** The radio button to select the TDM T1 interface. */
	protected EMRadioButton tdmT1InterfaceRadioButton = null;

	/** The Configure Interface Mode for EI. */
	protected String configureInterfaceModeForEI = "";

	/** The Configure Interface Mode for TI. */
	protected String configureInterfaceModeForTI = "";

	/** Piu Type. */
	protected PIUType piuType;
	
	/**
	 * Constructor for configuring the Mode in the launch context.
	 *
	 * @param contextType the context type
	 * @param emState the em state
	 * @param piuType the piu type
	 */
	public PhysicalIFSettingsE1T1UI(ContextType contextType, EMState emState, PIUType piuType) {
		/* This launch context will not need any data from the configuration.
		 * So it will initialize itself calling the simple constructor in
		 * the builder.
		 */
		super.contextType = contextType;
		super.emState = emState;
		this.piuType = piuType;
		
		// The builder must be in place before getContentPane, because updateUI reads it to fetch
		// the radio button texts whenever the radio panel is first built. It is an inner class, so
		// it is created against this instance.
		this.builder = new PhysicalIFSettingsE1T1UIBuilder();
		getContentPane();
		
	}
	
	/**
	 * Constructor for configuring the Mode in online using the physicalIFSettingsE1T1UIBuilder data.
	 *
	 * @param contextType the context type
	 * @param emState the em state
	 * @param pisE1T1UIBuilder the pis E1 t1 UI builder
	 */
	public PhysicalIFSettingsE1T1UI(ContextType contextType, EMState emState,	PhysicalIFSettingsE1T1UIBuilder pisE1T1UIBuilder) {

		// This constructor never assigns piuType, so the field stays null. The updateUI call made
		// while the panel is built then takes the error branch: the button texts stay empty and
		// only the enabled state is applied.
		super.contextType = contextType;
		super.emState = emState;
		this.builder = pisE1T1UIBuilder;
		getContentPane();

	}
	
	@Override
	protected EMPanel getComponentPanel() {
		/* Method only intended to construct the actual panel object of the
		 * PhysicalIFSettingsUI one time, and once constructed at the
		 * first invocation, it should simply return the already instantiated
		 * panel.
		 */
		if (componentPanel == null) {
			// The panel is built only on the first call, so the fetch button flag and layout are
			// applied only once.
			componentPanel = EMPanel.getInstance();

			componentPanel.setSize(new Dimension(512, 580));
			// Create a FlowLayout instance that is used to left align
			FlowLayout flowLayout = new FlowLayout();
			componentPanel.setLayout(flowLayout);
			
			setFetchButtonPresence(Boolean.TRUE);

			// setting the alignment of the flowLayout
			flowLayout.setAlignment(FlowLayout.LEFT);
			componentPanel.add(getPanelWithRadioButton());
		}
		return componentPanel;
	}
	
	/**
	 * Construct the layout to disaply the controls.
	 *
	 * @return the panel with radio button
	 */
	protected EMPanel getPanelWithRadioButton() {
		if (panelWithRadioButton == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// create an instance of EMPanel
			panelWithRadioButton = EMPanel.getInstance();

			// set the layout for the panel
			panelWithRadioButton.setLayout(new GridBagLayout());
			// 0 based index for the row.
			gridBagConstraints.gridy = 0;
			// 0 based index for the column.
			gridBagConstraints.gridx = 0;
			// define the insets
			gridBagConstraints.insets = new Insets(0, 20, 5, 0);

			// create an instance of EMLablel
			configureInterfaceModeLabel = EMLabel.getInstance();
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

			// configure the look and feel of the configure interface mode label
			configureInterfaceModeLabel.setForeground(EpsilonTheme.getSystemText());
			configureInterfaceModeLabel.setFont(EpsilonTheme.getFontA());
			configureInterfaceModeLabel.setText(getString(ResourceBundleType.CONFIGURE_INTERFACE_MODE));

			// add this label to panel
			panelWithRadioButton.add(configureInterfaceModeLabel, gridBagConstraints);

			// Set the gridbagconstraint for row2
			GridBagConstraints gridBagConstraintsRowTwo = new GridBagConstraints();

			// 0 based index for the row.
			gridBagConstraintsRowTwo.gridy = 1;
			// 0 based index for the column.
			gridBagConstraintsRowTwo.gridx = 0;
			// define the insets
			gridBagConstraintsRowTwo.insets = new Insets(0, 30, 0, 0);

			// create an instance of E1 Radiobutton
			tdmE1InterfaceRadioButton = EMRadioButton.getInstance();
			gridBagConstraintsRowTwo.anchor = GridBagConstraints.NORTHWEST;

			// configure the look and feel of the E1 Radiobutton
			// set the text to the E1 Radiobutton
			tdmE1InterfaceRadioButton.setForeground(EpsilonTheme.getSystemText());
			tdmE1InterfaceRadioButton.setFont(EpsilonTheme.getFontA());
			// At this point the text is usually still the empty default. The updateUI call at the
			// end of this block replaces it. By then panelWithRadioButton is non-null, so the
			// setters push the text straight onto the buttons.
			tdmE1InterfaceRadioButton.setText(configureInterfaceModeForEI);
			tdmE1InterfaceRadioButton.setName(PhysicalIFSettingsUIComponentsEnum.TDME1.toString());

			// make E1 Radiobutton as selected
			tdmE1InterfaceRadioButton.setSelected(true);
			// add E1 Radiobutton to panelWithRadioButton
			panelWithRadioButton.add(tdmE1InterfaceRadioButton, gridBagConstraintsRowTwo);

			// Set the gridbagconstraint for row3
			GridBagConstraints gridBagConstraintsRowThree = new GridBagConstraints();

			// 0 based index for the row.
			gridBagConstraintsRowThree.gridy = 2;
			// 0 based index for the column.
			gridBagConstraintsRowThree.gridx = 0;
			// define the insets
			gridBagConstraintsRowThree.insets = new Insets(0, 30, 0, 0);

			// create an instance of T1 Radiobutton
			tdmT1InterfaceRadioButton = EMRadioButton.getInstance();
			gridBagConstraintsRowThree.anchor = GridBagConstraints.NORTHWEST;

			// configure the look and feel of the T1 Radiobutton
			// set the text to the T1 Radiobutton
			tdmT1InterfaceRadioButton.setForeground(EpsilonTheme.getSystemText());
			tdmT1InterfaceRadioButton.setFont(EpsilonTheme.getFontA());
			tdmT1InterfaceRadioButton.setText(configureInterfaceModeForTI);
			tdmT1InterfaceRadioButton.setName(PhysicalIFSettingsUIComponentsEnum.TDMT1.toString());

			// add T1 Radiobutton to panelWithRadioButton
			panelWithRadioButton.add(tdmT1InterfaceRadioButton, gridBagConstraintsRowThree);

			// create an instance of EMButtonGroup
			EMButtonGroup group = EMButtonGroup.getInstance();

			// add the radiobuttons to the group
			group.add(tdmE1InterfaceRadioButton);
			// Grouping the buttons lets the user select only one of E1 and T1 at a time.
			group.add(tdmT1InterfaceRadioButton);
			
            // updating UI based on Interface Mode Type
			updateUI(InterfaceModeType.MODE_E1_120, piuType);
		}
		// By the time this returns, updateUI has already overridden the default E1 selection and
		// the texts, based on piuType.
		return panelWithRadioButton;
	}

	/**
	 * Method to add listener.
	 *
	 * @param listener
	 *            for all the Radio buttons in the User Interface
	 */
	@Override
	public void registerListeners(ActionListener listener) {
		EMLogger.logMethodEntry();
		// Precondition: the radio panel must already be built, since both buttons are used without
		// a null check.
		tdmE1InterfaceRadioButton.addActionListener(listener);
		tdmT1InterfaceRadioButton.addActionListener(listener);
		
		registerUIListener(listener);
		EMLogger.logMethodExit();
	}

	/**
	 * Method to enable/disable the TDM E1 interface radio button.
	 * 
	 * @param status
	 *            the enable/disable status.
	 */
	public void setTDME1Interface(boolean status) {
		EMLogger.logMethodEntry();
		// Precondition: the panel must already be built. Only the repaint is guarded, not the
		// button access.
		tdmE1InterfaceRadioButton.setEnabled(status);
		if (panelWithRadioButton != null)
			panelWithRadioButton.repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * Method to enable/disable the TDM T1 interface radio button.
	 * 
	 * @param status
	 *            the enable/disable status.
	 */
	public void setTDMT1Interface(boolean status) {
		EMLogger.logMethodEntry();
		tdmT1InterfaceRadioButton.setEnabled(status);
		if (panelWithRadioButton != null)
			panelWithRadioButton.repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * Method to set E1 selected.
	 */
	public void setE1RadioButtonSelected() {
		EMLogger.logMethodEntry();
		// Both buttons are set explicitly, so the pair never shows two selections while the change
		// is in progress.
		tdmT1InterfaceRadioButton.setSelected(false);
		tdmE1InterfaceRadioButton.setSelected(true);
		if (panelWithRadioButton != null)
			panelWithRadioButton.repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * Method to set T1 selected.
	 */
	public void setT1RadioButtonSelected() {
		EMLogger.logMethodEntry();
		// Mirror of setE1RadioButtonSelected, with the same two explicit settings.
		tdmT1InterfaceRadioButton.setSelected(true);
		tdmE1InterfaceRadioButton.setSelected(false);
		if (panelWithRadioButton != null)
			panelWithRadioButton.repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * Check whether tdm E1 interface selected.
	 * 
	 * @return true, if tdm E1 interface selected
	 */
	public boolean isTDME1InterfaceSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Exit is logged before the button state is read. A null button therefore fails after the
		// exit entry has been written.
		return tdmE1InterfaceRadioButton.isSelected();
	}

	/**
	 * Check whether tdm T1 interface selected.
	 * 
	 * @return true, if tdm T1 interface selected
	 */
	public boolean isTDMT1InterfaceSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return tdmT1InterfaceRadioButton.isSelected();
	}

	/**
	 * Method to set the label for configure interface mode EI.
	 * 
	 * @param configureInterfaceModeForEI
	 *            the configure interface mode for EI
	 */
	public void setConfigureInterfaceModeForEI(
			String configureInterfaceModeForEI) {
		EMLogger.logMethodEntry();
		this.configureInterfaceModeForEI = configureInterfaceModeForEI;
		// Before the panel is built, only the field is stored, and the button picks it up when it
		// is created. Afterwards, the button text is updated at once.
		if (panelWithRadioButton != null) {
			tdmE1InterfaceRadioButton.setText(configureInterfaceModeForEI);
			panelWithRadioButton.repaint();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method to set the label for configure interface mode TI.
	 * 
	 * @param configureInterfaceModeForTI
	 *            the configure interface mode for TI
	 */
	public void setConfigureInterfaceModeForTI(
			String configureInterfaceModeForTI) {
		EMLogger.logMethodEntry();
		this.configureInterfaceModeForTI = configureInterfaceModeForTI;
		// Same rule as the E1 setter: the text is stored now and applied to the button only once
		// the panel exists.
		if (panelWithRadioButton != null) {
			tdmT1InterfaceRadioButton.setText(configureInterfaceModeForTI);
			panelWithRadioButton.repaint();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Register for the model class.
	 *
	 * @param pisTDMModelRegister selects the instance.
	 */
	public void registerModel(PhysicalIFSettingsTDMRegisterInterface pisTDMModelRegister) {
		if (pisTDMModelRegister != null) {
			// A null register is ignored, and the view then receives no model updates.
			pisTDMModelRegister.register(this);
		}
	}
	
	/**
	 *  updating UI related logic based on Interface Mode and PIU Type
	 *  
	 *  @param interfaceMode interface Mode Type
	 *  @param piuType Piu Type
	 */
	@Override
	public void updateUI(InterfaceModeType interfaceMode, PIUType piuType) {
		// Any interfaceMode other than MODE_T1_100, including null, selects E1. An unrecognised or
		// null PIU type only logs an error and leaves the texts and selection as they were.
		if (piuType == PIUType.TYPE_E1T1) {
			setConfigureInterfaceModeForEI(
					builder.getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_INTERFACE_120_OHM));
			setConfigureInterfaceModeForTI(
					builder.getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_T1_INTERFACE_100_OHM));
			
			if (InterfaceModeType.MODE_T1_100 == interfaceMode) {
				setT1RadioButtonSelected();
			} else {
				setE1RadioButtonSelected();
			}
			
		} else if (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1) {
			// Both PWE variants share the four-port labels, while the other two types use
			// eight-port texts.
			setConfigureInterfaceModeForEI(
					builder.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_E1_INTERFACE_120_OHM));
			setConfigureInterfaceModeForTI(
					builder.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_T1_INTERFACE_100_OHM));
			
			if (InterfaceModeType.MODE_T1_100 == interfaceMode) {
				setT1RadioButtonSelected();
			} else {
				setE1RadioButtonSelected();
			}
			
		} else if (piuType == PIUType.TYPE_ETH_E1T1) {
			setConfigureInterfaceModeForEI(
					builder.getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_TDM_E1_INTERFACE_120_OHM));
			setConfigureInterfaceModeForTI(
					builder.getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_TDM_T1_INTERFACE_100_OHM));
			
			if (InterfaceModeType.MODE_T1_100 == interfaceMode) {
				setT1RadioButtonSelected();
			} else {
				setE1RadioButtonSelected();
			}
		} else {
			EMLogger.logError(" Interface Mode or PIU Type informations are not correct");
		}
		
		// The enable rule runs for every PIU type, even the error branch. Both buttons are
		// disabled only for a standalone launch that is locally online, remotely online or in
		// snapshot; every other combination enables both.
		if (super.contextType == ContextType.LAUNCHED_STANDALONE && 
                (super.emState == EMState.LOCALLY_ONLINE 
                || super.emState == EMState.REMOTELY_ONLINE || super.emState == EMState.SNAPSHOT)) {
			setTDME1Interface(false);
			setTDMT1Interface(false);
	  } else {
		    setTDME1Interface(true);
		    setTDMT1Interface(true);
	  }
	}
	
	/**
	 * An inner class that is only intended to hold the methods used to
	 * build the instances of the main outer class. This is written as a
	 * separate class to remove the cluttering logic from the main class.
	 * 
	 */
	public class PhysicalIFSettingsE1T1UIBuilder {
		/**
		 * Method to get message from resource bundle.
		 *
		 * @param resourceBundleType the resource bundle type
		 * @return the message from resource bundle
		 */
		public String getMessageFromResourceBundle(ResourceBundleType resourceBundleType) {
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(resourceBundleType);
		}
	}

	/**
	 * Tunnel detection has no effect on this view.
	 */
	@Override
	public void updateUIForTunnelDetection() {
		// Not applicable
	}
}
