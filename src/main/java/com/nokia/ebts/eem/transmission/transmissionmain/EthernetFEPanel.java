/*
 * Builds a fixed-size strip that shows a tunnel caption and the port where a tunnel was detected,
 * and lets callers highlight it or change its value text. getInterfacePnl builds the inner panel
 * and its two labels once and caches them. initialize or initializeForTx size the outer panel and
 * add that cached inner panel. The selection and type setters work on the cached inner panel and
 * value label, so getInterfacePnl, directly or through an initialize method, must run first or
 * they dereference null.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * This class displays the UI for Ethernet FE
 * and handles user interaction with it.
 * 
 */

public class EthernetFEPanel extends EMPanel {
		
	private EMPanel myInterfacePnl = null;

	private String myName = null;

	private EMLabel myPlatyTunnelLbl = null;
		  
	/**
	 * Message lookup helper created in the constructor; getInterfacePnl uses it for both label
	 * texts.
	 */
	private EthernetFEPanelBuilder myBuilder = null;
    
	private JLabel myPlatyTunnelValueLbl = null;
	
	/**
	 * Thin wrapper over TransmissionUtilities.getMessage that passes any EMException to the
	 * caller, where getInterfacePnl logs it and leaves the label text unchanged.
	 */
	protected class EthernetFEPanelBuilder{
		  public String  getMessage(ResourceBundleType messageType) throws EMException
		  {
			  String str = "";
			  
			  str = TransmissionUtilities.getMessage(messageType);
			  
			  return str;

		  }
	  }


	/**
	 * Constructor for EthernetFEPanel class.
	 * 
	 * @param ctrlRef
	 * @param name
	 */
	public EthernetFEPanel(
			TransmissionBaseController ctrlRef,
			String name) {
		
		myName = name;
    	myBuilder = new EthernetFEPanelBuilder();
	}

	/**
	 * Clears the background color of the panel.
	 * 
	 */
	public void clearInterfaceSelection() {
		// Restores the same theme background the inner panel was given when it was built.
		myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
	}

	/**
	 * Sets the background color of the panel.
	 * 
	 */
	public void setInterfaceSelection() {
		
		// The highlight is a fixed RGB colour, not a theme colour.
		myInterfacePnl.setBackground(new Color(204,204,255));
	}

	/**
	 * Sets the interface Type.
	 * 
	 * @param interfaceType
	
	 */
	public void setInterfaceType(String interfaceType) {
		
		// Overwrites whatever getInterfacePnl put in the value label, including a detected tunnel
		// port.
		myPlatyTunnelValueLbl.setText(interfaceType);
	}

	/**
	 * Creates the "interface selection" panel
	 * of Transmission main
	 * 
	 * @return EMPanel
	 */
	public EMPanel getInterfacePnl() {
		// Built only once: later calls, including those from both initialize variants, return the
		// same panel and labels.
		if (myInterfacePnl == null) {
						
			myPlatyTunnelValueLbl = EMLabel.getInstance();		
			try {
				myPlatyTunnelValueLbl
						.setText(myBuilder.getMessage(ResourceBundleType.NONE));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			myPlatyTunnelValueLbl.setForeground(EpsilonTheme.getBlack());		
			myPlatyTunnelValueLbl.setSize(new java.awt.Dimension(33, 16));
			// The value label spans x 145 to 178, which fits inside the 179-pixel-wide inner
			// panel.
			myPlatyTunnelValueLbl.setLocation(new java.awt.Point(145, 3));
			myPlatyTunnelValueLbl.setFont(EpsilonTheme.getFontA());
			
			// The default text from the NONE message is replaced only when tunnel location data
			// exists, reports a detected tunnel and names a non-null port; otherwise the default
			// stays.
			TunnelLocationImmutableInterface tunnelLocationData = ModelDataBuilder
					.getInstance().getImmutableTRSCommonData()
					.getImmutableTunnelLocation();		
			if ((tunnelLocationData != null)
					&& (tunnelLocationData.isTunnelDetected())) {
				PortIDType tunnelDetectedPort = tunnelLocationData
						.getTunnelDetection();
				if (tunnelDetectedPort != null) {
					String text = tunnelDetectedPort.getPortIDTypeStrForDisplay();
					myPlatyTunnelValueLbl
							.setText(text);			
				}
			}
			
			myInterfacePnl = EMPanel.getInstance();
			myInterfacePnl.setLayout(null);
			// The inner panel stays 179x22 at (1,0) even when initializeForTx makes the outer
			// panel 210x26, because it is built only once.
			myInterfacePnl.setBounds(1, 0, 179, 22);
			myInterfacePnl.setBackground(EpsilonTheme.getNewUserBackground());
			myInterfacePnl.setBorder(javax.swing.BorderFactory
					.createCompoundBorder(javax.swing.BorderFactory
							.createLineBorder(new Color(121, 121, 151), 1),
							javax.swing.BorderFactory.createLineBorder(
									java.awt.Color.white, 1)));
			myPlatyTunnelLbl = com.nokia.ebts.eem.common.emcomponents.EMLabel
					.getInstance();
			myPlatyTunnelLbl.setName(myName);
			myPlatyTunnelLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTunnelLbl.setSize(new java.awt.Dimension(140, 20));
			myPlatyTunnelLbl.setForeground(EpsilonTheme.getSystemText());
			try {
				myPlatyTunnelLbl.setText(myBuilder
						.getMessage(ResourceBundleType.TUNNEL_LABEL));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

			myPlatyTunnelLbl.setLocation(8, 1);			
			myInterfacePnl.add(myPlatyTunnelLbl, null);
			myInterfacePnl.add(myPlatyTunnelValueLbl, null);
		}
		return myInterfacePnl;
	}

	/**
	 * EthernetFEPanel Initialize method.
	 * 
	 * 
	 */
	public void initialize() {
		// With a null layout, children keep the absolute bounds set in getInterfacePnl.
		setLayout(null);
		setBackground(EpsilonTheme.getNewSecondary3());
		setPreferredSize(new java.awt.Dimension(180, 22));
		setMinimumSize(new java.awt.Dimension(180, 22));
		setMaximumSize(new java.awt.Dimension(180, 22));
		setBounds(0, 0, 180, 22);
		add(getInterfacePnl());
	}
	
	/**
	 * EthernetFEPanel Initialize method to be used for transmissionMain Tx plug-in
	 * related UI.
	 * 
	 * 
	 */
	public void initializeForTx() {
		setLayout(null);
		setBackground(EpsilonTheme.getNewSecondary3());
		setPreferredSize(new java.awt.Dimension(210, 26));
		setMinimumSize(new java.awt.Dimension(210, 26));
		setMaximumSize(new java.awt.Dimension(210, 26));
		setBounds(0, 0, 210, 26);
		add(getInterfacePnl());	
	}	

}
