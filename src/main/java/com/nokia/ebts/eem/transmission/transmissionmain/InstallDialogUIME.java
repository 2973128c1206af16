/*
 * Builds the add-equipment dialog for an ME-based BTS, with the same flow as the FC variant plus a
 * PIU type selector and a TDM label. initialize puts the top panel from getMyPlatyTopPnlME and the
 * inherited button panel into the dialog. It then groups the CSN and PSN radio buttons, stores the
 * dialog in the base class and centres it over the main window. In the top panel CSN is
 * preselected and enabled, while the PSN radio button, PSN mode label, PSN combo box and relay
 * checkbox are disabled, so at first only the CSN path can be chosen.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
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
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;

/**
 * This class displays the UI for Adding equipment in ME based BTS
 * and handles user interaction with it.
 * 
 */
public class InstallDialogUIME extends InstallDialogUI{

	public InstallDialogUIME(TransmissionBaseController controllerRef) {
		super(controllerRef);		
	}
	/**
	 * initialize method for the class InstallDialogUIME.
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
		myPlatyPnl.setSize(350, 260);
		myPlatyPnl.add(getMyPlatyTopPnlME(), BorderLayout.CENTER);
		myPlatyPnl.add(getMyPlatyButtonPnl(), BorderLayout.SOUTH);	
		
		// Grouping keeps the CSN and PSN radio buttons mutually exclusive.
		EMButtonGroup myButtonGroup = EMButtonGroup.getInstance();
		myButtonGroup.add(getMyCSNRadBtn());
		myButtonGroup.add(getMyPSNRadBtn());
		
		myDialog.setContentPane(myPlatyPnl);
		// The dialog is 270 pixels high here, against 260 in the FC variant, which leaves room for
		// PSN controls placed lower, at y 137.
		myDialog.setSize(420, 270);
		myDialog.setResizable(false);
		
		
		
		setMyDialog(myDialog);
		
		//Fetching singleton instance with known controller id to get 
		//interface reference 
		GUIServicesInterface appIf = null;
		try {
			appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			JFrame parent = appIf.getEMUIReference();
			Rectangle bounds = parent.getBounds();
			Dimension size = myDialog.getSize();
			// Same centring as the FC dialog: a parent narrower than 420 pixels gives an x left of
			// the parent's own x. A lookup failure is logged and leaves the default location.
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
	private EMPanel getMyPlatyTopPnlME() {
		//For PSN Transmission Mode
		EMLabel psnTransmissionModeLbl = new EMLabel();
		psnTransmissionModeLbl.setBounds(new Rectangle(47, 137, 125, 21));
		psnTransmissionModeLbl.setText("Transmission mode :");
		psnTransmissionModeLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		
		setPsnTransmissionModeLbl(psnTransmissionModeLbl);
		
		EMLabel csnTransmissionModeLbl = new EMLabel();
		csnTransmissionModeLbl.setBounds(new Rectangle(47, 72, 125,21));
		csnTransmissionModeLbl.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		csnTransmissionModeLbl.setText("Transmission mode :");
		
		setCsnTransmissionModeLbl(csnTransmissionModeLbl);

		EMPanel myPlatyTopPnl = EMPanel.getInstance();
		myPlatyTopPnl.setName("InstallDialogTopPnl");
		// The top panel is handed to the base class through setMyPlatyTopPnl, which the FC variant
		// does not do.
		setMyPlatyTopPnl(myPlatyTopPnl);
		myPlatyTopPnl.setLayout(null);
		
		
		
		EMLabel myPlatySelectLbl = EMLabel.getInstance();
		myPlatySelectLbl.setName("PIULbl");
		myPlatySelectLbl.setBounds(new Rectangle(14, 16, 57, 20));		
		myPlatySelectLbl.setText("PIU type :");
		myPlatySelectLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		myPlatySelectLbl.setForeground(EpsilonTheme.getSystemText());		
				
		// The PIU label is both registered with the base class and added to the panel below.
		setMyPlatySelectLbl(myPlatySelectLbl);
		
		EMLabel myTDMModeLabel = EMLabel.getInstance();
		myTDMModeLabel.setName("TDMLbl");
		myTDMModeLabel.setBounds(new Rectangle(14, 16, 57, 20));		
		myTDMModeLabel.setText("TDM");
		myTDMModeLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		// setLocation moves the label from the (14,16) bounds above to (177,72) and keeps its
		// 57x20 size. The CSN combo box is enabled but never added to this panel, so this TDM
		// label fills its place in the CSN mode row.
		myTDMModeLabel.setLocation(new Point(177,72));
		
		// Preselecting CSN means the grouped radio buttons start with one choice made.
		getMyCSNRadBtn().setSelected(true);	
		
		csnTransmissionModeLbl.setEnabled(true);
		getCsnTransModeCmboBox().setEnabled(true);
			
		//For PSN Transmission Mode
		
		getMyPSNRadBtn().setEnabled(false);
		psnTransmissionModeLbl.setEnabled(false);
		getPsnTransModeCmboBox().setEnabled(false);
		getMyRelayModeChkBox().setEnabled(false);
				
		myPlatyTopPnl.add(getMyCSNRadBtn(), null);
		myPlatyTopPnl.add(myPlatySelectLbl, null);	
		myPlatyTopPnl.add(getMyPSNRadBtn(), null);
		myPlatyTopPnl.add(getPiuTypeCmboBoxEDT(), null);
		myPlatyTopPnl.add(csnTransmissionModeLbl, null); 		
		myPlatyTopPnl.add(psnTransmissionModeLbl, null);
		myPlatyTopPnl.add(myTDMModeLabel, null);
		// Unlike the FC panel, the relay checkbox is never added here; it is only disabled.
		myPlatyTopPnl.add(getPsnTransModeCmboBox(), null);

		return myPlatyTopPnl;
	}
	
}
