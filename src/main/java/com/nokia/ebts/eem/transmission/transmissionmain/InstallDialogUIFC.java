/*
 * Builds the add-equipment dialog for an FC-based BTS, reusing the base dialog's radio buttons,
 * combo boxes, button panel and setters. initialize puts the top panel from getMyPlatyTopPnlFC and
 * the inherited button panel into the dialog. It then groups the CSN and PSN radio buttons, hands
 * the dialog to the base class and centres it over the main window. The top panel places every
 * control at absolute bounds, and the PSN mode label, PSN combo box and relay checkbox start
 * disabled. getSelectedPIU reports no PIU, and this panel has no PIU selector.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JFrame;

/**
 * This class displays the UI for Adding equipment in FC based BTS
 * and handles user interaction with it.
 * 
 */
public class InstallDialogUIFC extends InstallDialogUI{

	public InstallDialogUIFC(TransmissionBaseController controllerRef) {
		super(controllerRef);		
	}
	/**
	 * initialize method for the class InstallDialogUIFC.
	 * 
	 * 
	 */
	@Override
	public void initialize() {
		
		final EMDialog myDialog = new EMDialog(Popup.getOwner(),
				TransmissionUtilities
						.getMessage(ResourceBundleType.INSTALL_DIALOG_TITLE),
				true);
		
		
		EMPanel myPlatyPnl = EMPanel.getInstance(new BorderLayout());
		myPlatyPnl.setName("InstallDialogPnl");
		myPlatyPnl.setSize(350, 330);
		myPlatyPnl.add(getMyPlatyTopPnlFC(), BorderLayout.CENTER);
		myPlatyPnl.add(getMyPlatyButtonPnl(), BorderLayout.SOUTH);
		
		
		// Grouping makes CSN and PSN mutually exclusive; without it both radio buttons could be
		// selected at once.
		EMButtonGroup myButtonGroup = EMButtonGroup.getInstance();
		myButtonGroup.add(getMyCSNRadBtn());
		myButtonGroup.add(getMyPSNRadBtn());
		
		myDialog.setContentPane(myPlatyPnl);
		myDialog.setSize(420, 260);
		myDialog.setResizable(false);
		
		
		
		// The dialog is stored in the base class before centring, so it is set even if the main
		// window lookup below fails.
		setMyDialog(myDialog);
		
		//Fetching singleton instance with known controller id to get 
		//interface reference 
		GUIServicesInterface appIf = null;
		try {
			appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			JFrame parent = appIf.getEMUIReference();
			Rectangle bounds = parent.getBounds();
			Dimension size = myDialog.getSize();
			// Centres on the main window. With parent x=100 and width=1000 and a dialog width of
			// 420, x = 100 + (1000-420)/2 = 390; y is worked out the same way. If the lookup
			// throws EMException, the error is logged and the dialog keeps its default location.
			myDialog.setLocation(bounds.x + (bounds.width - size.width)/2,bounds.y + (bounds.height - size.height)/2);
		} catch (EMException e) {
			EMLogger
					.logError(
							"EMUIController reference is not found in ControllerRepository",
							e);
		}
		
	}
	
	/**
	 * 
	 * Initialize myPlatyTopPnl type
	 * 
	 */
	private EMPanel getMyPlatyTopPnlFC() {
		
		//For PSN Transmission Mode
		EMLabel psnTransmissionModeLbl = new EMLabel();
		// Each mode label sits in the row under its radio button: PSN at y 120 under the button at
		// 95, and CSN at y 70 under the button at 45, as set in updateComponentLocation.
		psnTransmissionModeLbl.setBounds(new Rectangle(47, 120, 125, 21));
		psnTransmissionModeLbl.setText("Transmission mode :");
		psnTransmissionModeLbl.setFont(new Font("Dialog", Font.PLAIN, 12));				
		setPsnTransmissionModeLbl(psnTransmissionModeLbl);
		
		EMLabel csnTransmissionModeLbl = new EMLabel();
		csnTransmissionModeLbl.setBounds(new Rectangle(47, 70, 125,21));
		csnTransmissionModeLbl.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		csnTransmissionModeLbl.setText("Transmission mode :");
		
		setCsnTransmissionModeLbl(csnTransmissionModeLbl);
		
		EMPanel myPlatyTopPnl = EMPanel.getInstance();
		myPlatyTopPnl.setName("InstallDialogTopPnl");
		
	
		EMLabel trsNetConfig = EMLabel.getInstance();
		trsNetConfig.setBounds(new Rectangle(14, 16, 270, 20));		
		trsNetConfig.setText("Transmission Network Configuration");
		trsNetConfig.setFont(new Font("Dialog", Font.PLAIN, 12));
		trsNetConfig.setForeground(EpsilonTheme.getSystemText());
		
		myPlatyTopPnl.setLayout(null);
		myPlatyTopPnl.add(trsNetConfig, null);
		myPlatyTopPnl.add(getMyCSNRadBtn(), null);
		myPlatyTopPnl.add(getMyPSNRadBtn(), null);

		myPlatyTopPnl.add(csnTransmissionModeLbl, null);
		myPlatyTopPnl.add(psnTransmissionModeLbl, null);
		myPlatyTopPnl.add(getCsnTransModeCmboBox(), null);
		myPlatyTopPnl.add(getPsnTransModeCmboBox(), null);
		//Default Relay Mode does not appear for FC.
		if(!BTSName.isFC())
		{
			myPlatyTopPnl.add(getMyRelayModeChkBox(), null);
		}
		
		//For PSN Transmission Mode
		
		getPsnTransmissionModeLbl().setEnabled(false);
		getPsnTransModeCmboBox().setEnabled(false);
		getMyRelayModeChkBox().setEnabled(false);
		// Needs the controls to exist already; the getters above return the same components this
		// method positions.
		updateComponentLocation();
		
		return myPlatyTopPnl;
	}
	
	
	/**
	 * Update Lable and Combo box Location of Transmission Mode.
	 * 
	 */
	private void updateComponentLocation() {
		
		getMyCSNRadBtn().setBounds(new Rectangle(25, 45, 174, 20));
		getMyPSNRadBtn().setBounds(new Rectangle(25, 95, 174, 20));		
		getCsnTransModeCmboBox().setBounds(new Rectangle(177, 70, 100, 22));
		getPsnTransModeCmboBox().setBounds(new Rectangle(177, 120, 100, 22));		
		getMyRelayModeChkBox().setBounds(new Rectangle(47, 145, 350, 20));		
		
	}
	/**
	 * This method Checks and returns the selected PIUType.
	 * 
	 * @return PIU Type object
	 */	
	@Override
	public PIUType getSelectedPIU(){
		
		// Returns a constant, whatever the radio button or combo box selection is.
		return PIUType.TYPE_NOPIU;
		
	}

}
