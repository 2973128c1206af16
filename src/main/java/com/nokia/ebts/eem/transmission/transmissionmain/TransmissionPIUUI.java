package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;

/**
 * <pre>
 * Class Name: TransmissionPIUUI
 * Description: This class is abstract and implements basic functionalities and also defines an abstract method for 
 * 			    adding sub panel and setting text for PIUUI panel. 
 * </pre>
 */  
public abstract class TransmissionPIUUI extends EMPanel {
	
	/**
	 * Supplies the resource bundle text; the second constructor lets a different builder be passed
	 * in.
	 */
	private TransmissionPIUUIBuilder myBuilder = null;
	
	private EMPanel componentPanel;
	
	/**
	 * Heading Panel
	 */
	private EMPanel headingPanel;

	/**
	 * Heading of PIUUI panel
	 */
	private EMLabel headingLabel = null;
		
	private String headingText = "";
	
	private InterfaceModeType currentSelection;
	
	private PIUType myPiuType;
	
	/**
	 * Default Constructor - It'll just create a TransmissionPIUUIBuilder obj in myBuilder variable
	 */
	public TransmissionPIUUI() {
		myBuilder = new TransmissionPIUUIBuilder();
	}
	
	/**
	 * @param inBuilder
	 */
	public TransmissionPIUUI(TransmissionPIUUIBuilder inBuilder) {
		myBuilder = inBuilder;
	}
	
	/**
	 * This method will return the main component panel. It builds the componentPanel on demand.
	 * @return
	 */
	public EMPanel getComponentPanel() {
		// Built once, on the first call. getSubPanel is called at that moment, so a subclass must
		// be able to build its sub panel before this panel is requested.
		if (componentPanel == null) {
			componentPanel = EMPanel.getInstance();
			componentPanel.setLayout(new BorderLayout());
			componentPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121, 121, 151), 1), 
											BorderFactory.createLineBorder(Color.white, 1)));
			componentPanel.add(geHeadingPanel(), BorderLayout.NORTH);
			componentPanel.add(getSubPanel(), BorderLayout.CENTER);		
		}
		return componentPanel;
	}
	
	private EMPanel geHeadingPanel() {
		if (headingPanel == null) {
			GridBagConstraints gridBagConstraints;	
			headingPanel = EMPanel.getInstance();
			headingPanel.setLayout(new GridBagLayout());
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(5, 0, 0, 0);
			headingLabel = EMLabel.getInstance();
			headingLabel.setForeground(EpsilonTheme.getSystemText());
			headingLabel.setFont(EpsilonTheme.getFontA());
			// Loads the heading from the resource bundle, replacing any text given to
			// setTextForHeading before the heading was built.
			headingText = myBuilder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU);
			headingLabel.setText(headingText);     
			headingPanel.add(headingLabel, gridBagConstraints);
		}
		return headingPanel;
	}
	
	/**
	 * This method is to provide different sub panels for example radio buttons for PWE and labels for TDM interface.
	 * @return
	 */
	abstract protected EMPanel getSubPanel();
	
	/**
	 * Method to set text for Heading Label
	 *
	 */
	public void setTextForHeading(String headingText) {
		// Before the heading label exists only the field is set, and building the heading later
		// overwrites it.
		this.headingText = headingText;
		if(headingLabel != null){
			headingLabel.setText(headingText);
			headingLabel.repaint();
		}		
	}	

	/**
	 * Return selected interface mode
	 * 
	 * @return
	 */
	public InterfaceModeType getSelectedInterfaceMode() {
		return currentSelection;
	}

	/**
	 * Only stores the mode; no component is updated.
	 */
	public void setSelectedInterfaceMode(InterfaceModeType ifMode) {
		this.currentSelection = ifMode;
	}

	/**
	 * This method is to set text for Sub Heading Label
	 */
	abstract protected void setTextForSubHeading(String subHeadingText);
	
	/**
	 * This method is to set the radio button selection.
	 * 
	 * @param modeType
	 *            given mode type
	 */
	abstract protected void setRadioBtnSelection(ModeType modeType);
	
	/**
	 * Builder class for TransmissionPIUUI
	 *
	 */
	protected static class TransmissionPIUUIBuilder {
		
		/**
		 * Default Constructor
		 */
		public TransmissionPIUUIBuilder() {
			
		}
		
		/**
		 * Bundle lookups go through this method, so passing another builder changes where heading
		 * text comes from.
		 */
		public String getMessageFromResourceBundle(ResourceBundleType argsResourceBundle) {
			return EMResourceBundle.getMessage(argsResourceBundle);			
		}		

	}
	
	/**
	 * Method to set the PIU Type
	 * 
	 * @param argsPiuType
	 */
	public void setPIUType(PIUType argsPiuType) {
		myPiuType = argsPiuType;
	}
}
