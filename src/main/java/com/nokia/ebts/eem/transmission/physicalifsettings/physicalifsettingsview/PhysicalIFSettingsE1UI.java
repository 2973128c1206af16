package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMRegisterInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

/**
 * UI component for Physical Interface E1,T1.
 */
public class PhysicalIFSettingsE1UI extends PISPanel implements PhysicalIFSettingsTDMModelListenerInterface {
	

	/** builder used to fetch messages from the resource bundle */
	private PhysicalIFSettingsE1UIBuilder builder = null;
	
	/** main panel of EI View */
	private EMPanel componentPanel = null;
	
	/** PANEL to display Label with Value */
	private EMPanel panelWithLabel = null;
	
	/** panel below the label panel */
	private EMPanel emptyPanel = null;
	
	/** Label = Interface Mode */
	private EMLabel interfaceModeForE1Label = null;
	
	/** Label showing the interface mode text */
	private EMLabel interfaceModeForEITextLabel = null;
	
	/** String for EI Interface Mode */
	private String interfaceModeForEIText = "";

	/** in order to identify if PIU is E1 or PWE_E1 */
	private PIUType piuType ;
	
	/**
	 * constructor of PhysicalIFSettingsE1UI 
	 * @param contextType
	 * @param state
	 * @param piuType PIU type
	 */
	public PhysicalIFSettingsE1UI(ContextType contextType,EMState state, PIUType piuType){
		
		// builder and piuType are set before getContentPane() so that any panel built from here
		// already has both. updateUI dereferences builder and reads piuType.
		this.contextType=contextType;
		this.piuType = piuType;
		builder = new PhysicalIFSettingsE1UIBuilder();
		getContentPane();
	}
	
	/* used for testing with a separate builder */
	public PhysicalIFSettingsE1UI(ContextType contextType,EMState state, PhysicalIFSettingsE1UIBuilder builder){
		
		// piuType stays null on this path. updateUI then takes its error branch, and the interface
		// mode text keeps its previous value, starting as "".
		this.contextType = contextType;
		this.builder = builder;

		getContentPane();
	}
	
	/**
	 * PhysicalIFSettingsE1UIBuilder inner class,
	 * separate builder can be created for testing
	 */
	public class PhysicalIFSettingsE1UIBuilder{
		/**
		 * method to return String message from Resource bundle
		 * @param messageType
		 * @return message
		 */
		public String getMessageFromResourceBundle(ResourceBundleType messageType){
			// Only entry is logged here; there is no matching exit log.
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(messageType);
		}
	}
	
	/** 
	 * method to get Component Panel for EI View 
	 * @return Component Parameter Panel JPanel
	 */
	protected EMPanel getComponentPanel() {
		
		// Built once. Later calls return the same panel, and the fetch button flag is set only on
		// that first build.
		if(this.componentPanel == null ){
			
			componentPanel = EMPanel.getInstance();
			componentPanel.setSize(new Dimension(512,400));
			componentPanel.setLayout(new BorderLayout());
			
			/* FetchButton Enabled */
			this.setFetchButtonPresence(true);
			
			// NORTH gets only its preferred height and CENTER takes the rest, so the label row
			// stays at the top of the 512x400 panel.
			componentPanel.add(getPanelWithLabel(),BorderLayout.NORTH);
			componentPanel.add(getEmptyPanel(),BorderLayout.CENTER);
		}	
		return componentPanel;
	}

	/**
	 * panel with the interface mode label and its text
	 * @return EMPanel
	 */ 
	private EMPanel getPanelWithLabel() {
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		if (panelWithLabel == null) {
			// panel to display label and text
			panelWithLabel = EMPanel.getInstance();
			panelWithLabel.setLayout(new GridBagLayout());

			// Label for E1 Interface Mode
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.insets = new Insets(0, 24, 0, 0);
			interfaceModeForE1Label = EMLabel.getInstance();
			interfaceModeForE1Label.setForeground(EpsilonTheme.getSystemText());
			interfaceModeForE1Label.setFont(EpsilonTheme.getFontA());
			// set text from resource bundle
			interfaceModeForE1Label
					.setText(getString(ResourceBundleType.INTERFACE_MODE_TYPE));
			panelWithLabel.add(interfaceModeForE1Label, gridBagConstraints);

			// interface mode text
			GridBagConstraints gridBagConstraintsText = new GridBagConstraints();
			gridBagConstraintsText.gridy = 0;
			gridBagConstraintsText.gridx = 1;
			gridBagConstraintsText.insets = new Insets(0, 5, 0, 0);
			// weightx 1 takes all spare width for the text column, and WEST keeps the text next to
			// the label instead of centred.
			gridBagConstraintsText.weightx = 1;
			gridBagConstraintsText.anchor = GridBagConstraints.WEST;
			interfaceModeForEITextLabel = EMLabel.getInstance();
			// Minimum, maximum and preferred are all 335x20, so longer or shorter mode texts never
			// resize the row.
			interfaceModeForEITextLabel
					.setMinimumSize(new Dimension(335, 20));
			interfaceModeForEITextLabel
					.setMaximumSize(new Dimension(335, 20));
			interfaceModeForEITextLabel
					.setPreferredSize(new Dimension(335, 20));
			interfaceModeForEITextLabel.setForeground(EpsilonTheme
					.getSystemText());
			interfaceModeForEITextLabel
					.setFont(EpsilonTheme.getFontA());
			interfaceModeForEITextLabel.setText(interfaceModeForEIText);
			// updateUI runs only after panelWithLabel and the text label both exist.
			// setInterfaceModeForEI dereferences the label whenever panelWithLabel is non-null, so
			// calling it earlier would throw.
			panelWithLabel.add(interfaceModeForEITextLabel, gridBagConstraintsText);

			/*
			 * initialize interfaceModeForEIText
			 */
			updateUI(InterfaceModeType.MODE_E1_120, piuType);
		}

		return panelWithLabel;
	}

	/** 
	 * method to get the empty panel below the label panel 
	 * @return EMPanel
	 */
	private EMPanel getEmptyPanel() {
		
		if(emptyPanel == null){
			emptyPanel = EMPanel.getInstance();
		}
		return emptyPanel;
	}

	/**
	 * method to set the EI Interface Mode text
	 * @param interfaceModeString
	 */
	public void setInterfaceModeForEI(String interfaceModeString){
		
		// The text is stored even before the panel exists. getPanelWithLabel applies the stored
		// text when it creates the label.
		EMLogger.logMethodEntry();
		/* update internal value interface mode */
		interfaceModeForEIText = interfaceModeString;
		
		/* update interface Mode Label if panel is created */
		if(this.panelWithLabel != null){
			
			interfaceModeForEITextLabel.setText(interfaceModeForEIText);
			/* re paint interfaceModeLabel	*/
			this.panelWithLabel.repaint();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * method to register Button listener to OK, Apply,Cancel Buttons and other Components
	 * @param pisUIListRef ActionListener for ApplyButton and Cancel Button
	 */			
	public void registerListeners(ActionListener pisUIListRef) {
		
		this.registerUIListener(pisUIListRef);

	}
	
	/**
	 * method to register Model
	 */
	public void registerModel(PhysicalIFSettingsTDMRegisterInterface pisTDMModelRegister){
		
		// A null register is ignored, and this view then gets no model updates.
		if(pisTDMModelRegister!=null){
			pisTDMModelRegister.register(this);
		}		
	}

	/**
	 * update UI method
	 * 
	 * @param mode which is active
	 * @param type PIU type
	 * @global none
	 * @return none
	 */
	public void updateUI(InterfaceModeType mode, PIUType type){
		
		// Only type selects the text; mode never changes the result. TYPE_PWE_E1 and TYPE_PWE_B_E1
		// share one message.
		if (type == PIUType.TYPE_E1) {

			setInterfaceModeForEI(builder
					.getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_ASSYMMETRICAL));
		} else if (type == PIUType.TYPE_FLEXBUS) {

			setInterfaceModeForEI(builder
					.getMessageFromResourceBundle(ResourceBundleType.SIXTEEN_X_E1));
		}
		else if (type == PIUType.TYPE_PWE_E1 || type == PIUType.TYPE_PWE_B_E1) {

			setInterfaceModeForEI(builder
					.getMessageFromResourceBundle(ResourceBundleType.FOUR_X_T1_75_OHM));
		}
		else {

			// Unmatched types, null included, reach this branch, since == on a null type matches
			// nothing. The shown text is left unchanged.
			EMLogger
.logError(" Interface Mode or PIU Type informations are not correct");
		}
	}
	
	/* method to update UI in case of tunnel detection*/
	public void updateUIForTunnelDetection(){

	}
}
