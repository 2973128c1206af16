/*
 * Builds and runs a modal dialog where the user picks a PIU type and how it connects: circuit- or
 * packet-switched, with a transmission mode and an optional relay mode. The choice is then read by
 * a TransmissionBaseController. The constructor calls initialize, which assembles the panels from
 * lazily created components and centres the dialog on the main application frame. The caller then
 * shows the dialog and reads getSelectedPIU and getSelectedHwVariant. Layout, list contents and
 * enabling rules depend on whether the running BTS matches the GF launching mode; in that mode the
 * PIU type comes from an extension-module checkbox instead of the list. actionPerformed and
 * setSelectedMyTransmissionExtensionModuleChkBox keep the radio buttons, mode labels, mode combos
 * and relay checkbox consistently enabled, while the Create button reports straight to the
 * controller, by click or by Enter through keyReleased.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import static com.nokia.ebts.eem.common.constants.ResourceBundleType.*;
import static com.nokia.ebts.eem.common.controller.ControllerId.APPLICATION_MAIN_CONTROLLER_ID;
import static com.nokia.ebts.eem.common.guiutil.Popup.errorDlg;
import static com.nokia.ebts.eem.common.log.EMLogger.logError;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.Popup.EMErrorDialog;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This class creates the PIU install dialog of the transmission screen
 */
public class InstallDialogUI implements KeyListener, ActionListener
{

	/**
	 * Built by displayErrorDialogueBox and kept in a field so the queued Runnable can show it
	 * later on the event thread.
	 */
	private EMErrorDialog myErrorDlg = null;
	/**
	 * Makes the two network radio buttons exclusive; it is filled in initialize only after the top
	 * panel has created both buttons.
	 */
	private EMButtonGroup myButtonGroup = null;
	/**
	 * Receives Create button clicks directly, and the Enter presses that keyReleased turns into
	 * action events.
	 */
	private TransmissionBaseController myController = null;
	private EMRadioButton myCSNRadBtn = null;
	private EMPanel myPlatyButtonPnl = null;
	private EMButton myPlatyCreateBtn = null;
	private EMPanel myPlatyPnl = null;
	private EMLabel myPlatySelectLbl = null;
	private EMPanel myPlatyTopPnl = null;
	private EMRadioButton myPSNRadBtn = null;
	/**
	 * Holds seven PIU entries outside GF mode and a single outdoor entry inside it; getSelectedPIU
	 * and getSelectedHwVariant both match against its selected text.
	 */
	private EMComboBoxEDT piuTypeCmboBoxEDT = null;
	private EMLabel csnTransmissionModeLbl = null;
	private EMLabel psnTransmissionModeLbl = null;
	private EMComboBoxEDT csnTransModeCmboBox = null;
	private EMComboBoxEDT psnTransModeCmboBox = null;
	/**
	 * Set to null by removeInstallDialog, after which showInstallDialog needs a new dialog from
	 * initialize or setMyDialog.
	 */
	private javax.swing.JDialog myDialog = null;

	/**
	 * Enabled only while the packet-switched choice is active, by actionPerformed.
	 */
	private EMCheckBox myRelayModeChkBox = null;

	/**
	 * Placed in the panel only in GF mode, where its ticked state alone decides getSelectedPIU.
	 */
	private EMCheckBox myTransmissionExtensionModuleChkBox = null;

	/**
	 * Creates the dialog for the given controller
	 */
	public InstallDialogUI(TransmissionBaseController controllerRef)
	{
		myController = controllerRef;
		initialize();
	}

	public HwVariant getSelectedHwVariant()
	{
		// Outdoor when the selected text contains the outdoor resource string anywhere, not only
		// when it equals it; any other entry falls back to indoor. An item must be selected, since
		// its text is dereferenced.
		String hwVarientStr;
		hwVarientStr = (String) getPiuTypeCmboBoxEDT().getSelectedItem();
		if (hwVarientStr.contains(getMessageFromResourceBundle(STR_OUTDOOR)))
		{
			return HwVariant.TYPE_OUTDOOR;
		}
		else
		{
			return HwVariant.TYPE_INDOOR;
		}
	}

	public PIUType getSelectedPIU()
	{
		PIUType piuType = null;
		// In GF mode the list is ignored: a ticked extension checkbox gives TYPE_ETH_E1T1 and an
		// unticked one TYPE_NOPIU. Otherwise the selected text is compared for exact equality with
		// the same resource strings getPiuTypeCmboBoxEDT added, one PIUType per entry; for example
		// the STR_FIQA_PIU_CREATE entry yields TYPE_PWE_E1T1.
		if (BTSName.isGF())
		{
			if (getMyTransmissionExtensionModuleChkBox().isSelected())
			{
				piuType = PIUType.TYPE_ETH_E1T1;
			}
			else if (!getMyTransmissionExtensionModuleChkBox().isSelected())
			{
				piuType = PIUType.TYPE_NOPIU;
			}
			else
			{
				logError("Invalid PIU Type received" );
			}
		}
		else if (getPiuTypeCmboBoxEDT().getSelectedItem().equals(getMessageFromResourceBundle(STR_FIEA_PIU_CREATE)))
		{
			piuType = PIUType.TYPE_E1;
		}
		else if (getPiuTypeCmboBoxEDT().getSelectedItem().equals(getMessageFromResourceBundle(STR_FIPA_PIU_CREATE)))
		{
			piuType = PIUType.TYPE_E1T1;
		}
		else if (getPiuTypeCmboBoxEDT().getSelectedItem().equals(getMessageFromResourceBundle(STR_FIFA_PIU_CREATE)))
		{
			piuType = PIUType.TYPE_FLEXBUS;
		}
		else if (getPiuTypeCmboBoxEDT().getSelectedItem().equals(getMessageFromResourceBundle(STR_FIQA_PIU_CREATE)))
		{
			piuType = PIUType.TYPE_PWE_E1T1;
		}
		else if (getPiuTypeCmboBoxEDT().getSelectedItem().equals(getMessageFromResourceBundle(STR_FIYA_PIU_CREATE)))
		{
			piuType = PIUType.TYPE_PWE_E1;
		}
		else if (getPiuTypeCmboBoxEDT().getSelectedItem().equals(getMessageFromResourceBundle(STR_FIQB_PIU_CREATE)))
		{
			piuType = PIUType.TYPE_PWE_B_E1T1;
		}
		else if (getPiuTypeCmboBoxEDT().getSelectedItem().equals(getMessageFromResourceBundle(STR_FIYB_PIU_CREATE)))
		{
			piuType = PIUType.TYPE_PWE_B_E1;
		}
		else
		{
			// Text that matches no entry is only logged, so the method returns null and callers
			// have to handle that.
			logError("Invalid PIU Type received");
		}

		return piuType;
	}

	public void showInstallDialog()
	{
		myDialog.setVisible(true);
	}

	/**
	 * This method initializes this dialog
	 */
	public void initialize()
	{
		// The owner comes from Popup and the title from the transmission message resources.
		myDialog = new EMDialog(Popup.getOwner(), TransmissionUtilities.getMessage(INSTALL_DIALOG_TITLE), true);

		myPlatyPnl = EMPanel.getInstance(new BorderLayout());
		myPlatyPnl.setName("InstallDialogPnl");
		myPlatyPnl.setSize(350, 330);

		// The top panel must be built before the button group is filled below, because building it
		// is what creates myCSNRadBtn and myPSNRadBtn through their lazy getters; adding the
		// fields earlier would add null.
		myPlatyPnl.add(getMyPlatyTopPnl(), BorderLayout.CENTER);
		myPlatyPnl.add(getMyPlatyButtonPnl(), BorderLayout.SOUTH);

		myButtonGroup = EMButtonGroup.getInstance();
		myButtonGroup.add(myCSNRadBtn);
		myButtonGroup.add(myPSNRadBtn);

		myDialog.setContentPane(myPlatyPnl);
		myDialog.setSize(420, 340);
		myDialog.setResizable(false);
		try
		{
			GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository.getController(APPLICATION_MAIN_CONTROLLER_ID);
			JFrame parent = appIf.getEMUIReference();
			Rectangle bounds = parent.getBounds();
			Dimension size = myDialog.getSize();
			// Centres the dialog on the main frame: with frame bounds (100, 50, 1020, 740) and a
			// 420x340 dialog, x = 100 + (1020 - 420) / 2 = 400 and y = 50 + (740 - 340) / 2 = 250.
			myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y + (bounds.height - size.height) / 2);
		}
		catch (EMException e)
		{
			// If the main controller cannot be found, the error is only logged and the dialog
			// keeps its default location.
			logError("EMUIController reference is not found in ControllerRepository", e);
		}

	}

	public EMRadioButton getMyPSNRadBtn()
	{
		if (myPSNRadBtn == null)
		{
			myPSNRadBtn = EMRadioButton.getInstance();
			myPSNRadBtn.setName("PSNRadBtn");
			myPSNRadBtn.setText("Packet switched network");
			myPSNRadBtn.setFont(EpsilonTheme.getFontA());
			myPSNRadBtn.setForeground(EpsilonTheme.getSystemText());
			myPSNRadBtn.setBounds(new Rectangle(25, 160, 174, 20));
			String myBts = BTSName.getInstance().getMyBTS();
			Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());

			if (isGF) {
				myPSNRadBtn.setBounds(new Rectangle(25, 160, 174, 20));
			}
			// Clicks reach actionPerformed under the PSNRadioButton command, which enables the
			// packet-switched mode controls and the relay option.
			myPSNRadBtn.addKeyListener(this);
			myPSNRadBtn.addActionListener(this);
			myPSNRadBtn.setActionCommand("PSNRadioButton");

		}
		return myPSNRadBtn;
	}

	public EMRadioButton getMyCSNRadBtn()
	{
		if (myCSNRadBtn == null)
		{
			myCSNRadBtn = EMRadioButton.getInstance();
			myCSNRadBtn.setName("CSNRadBtn");
			myCSNRadBtn.setText("Circuit switched network");
			myCSNRadBtn.setFont(EpsilonTheme.getFontA());
			myCSNRadBtn.setForeground(EpsilonTheme.getSystemText());
			myCSNRadBtn.setBounds(new Rectangle(25, 86, 174, 20));
			myCSNRadBtn.setActionCommand("");
			// Starts selected, so a new dialog opens on circuit-switched unless
			// setSelectedMyTransmissionExtensionModuleChkBox moves the selection in GF mode.
			myCSNRadBtn.setSelected(true);
			myCSNRadBtn.addKeyListener(this);
			myCSNRadBtn.addActionListener(this);
			// This is the command actionPerformed matches to enable the circuit-switched controls.
			myCSNRadBtn.setActionCommand("CSNRadioButton");

		}
		return myCSNRadBtn;
	}

	/**
	 * Get the button panel for the dialog.
	 *
	 * @return EMPanel - button panel for the "PIU Create dialog"
	 */
	public EMPanel getMyPlatyButtonPnl()
	{
		if (myPlatyButtonPnl == null)
		{
			myPlatyButtonPnl = EMPanel.getInstance();
			myPlatyButtonPnl.setName("InstallDialogButtonPnl");
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			// The row layout keeps an 18-pixel horizontal margin around the Create button.
			myRowAlignLayout.setHMargin(18);
			myPlatyButtonPnl.setLayout(myRowAlignLayout);
			myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyButtonPnl.add(getMyPlatyCreateBtn(), BorderLayout.EAST);

		}
		return myPlatyButtonPnl;
	}

	/**
	 * This method initializes myPlatyCreateBtn
	 * 
	 * @return EMButton
	 */
	private EMButton getMyPlatyCreateBtn()
	{
		if (myPlatyCreateBtn == null)
		{
			myPlatyCreateBtn = EMButton.getInstance();
			myPlatyCreateBtn.setText(TransmissionUtilities.getMessage(CREATE));
			myPlatyCreateBtn.setName("PIUCreate");
			// Clicks go to the controller, not to this class; the key listener lets Enter reach
			// the same controller method through keyReleased.
			myPlatyCreateBtn.addActionListener(myController);
			myPlatyCreateBtn.addKeyListener(this);
		}
		return myPlatyCreateBtn;
	}

	/**
	 * Get the top panel for the dialog.
	 *
	 * @return EMPanel
	 */
	private EMPanel getMyPlatyTopPnl()
	{

		// Unlike the lazy getters, this creates new labels and a new panel on every call,
		// replacing the label fields; only initialize calls it here.
		String myBts = BTSName.getInstance().getMyBTS();
		Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());

		psnTransmissionModeLbl = new EMLabel();
		psnTransmissionModeLbl.setBounds(new Rectangle(47, 181, 125, 21));
		psnTransmissionModeLbl.setText("Transmission mode :");
		psnTransmissionModeLbl.setFont(new Font("Dialog", Font.PLAIN, 12));

		csnTransmissionModeLbl = new EMLabel();
		csnTransmissionModeLbl.setBounds(new Rectangle(47, 116, 125, 21));
		csnTransmissionModeLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		csnTransmissionModeLbl.setText("Transmission mode :");

		myPlatyTopPnl = EMPanel.getInstance();
		myPlatyTopPnl.setName("InstallDialogTopPnl");
		myPlatySelectLbl = EMLabel.getInstance();
		myPlatySelectLbl.setName("PIULbl");
		if (isGF) {
			myPlatySelectLbl.setBounds(new Rectangle(14, 20, 57, 20));
		}
		else {
			myPlatySelectLbl.setBounds(new Rectangle(14, 16, 57, 20));
		}
		// With no layout manager, every child is placed by the absolute bounds set where it is
		// created.
		myPlatyTopPnl.setLayout(null);
		myPlatySelectLbl.setText("Type :");
		myPlatySelectLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		myPlatySelectLbl.setForeground(EpsilonTheme.getSystemText());
		// Must follow the creation of both transmission mode labels, because the called method
		// enables or disables those fields directly; it sets the starting state with the checkbox
		// unticked.
		setSelectedMyTransmissionExtensionModuleChkBox(false);
		if (isGF) {
			myPlatyTopPnl.add(getMyTransmissionExtensionModuleChkBox(), null);
		}

		myPlatyTopPnl.add(getMyCSNRadBtn(), null);
		myPlatyTopPnl.add(myPlatySelectLbl, null);
		myPlatyTopPnl.add(getMyPSNRadBtn(), null);

		myPlatyTopPnl.add(getPiuTypeCmboBoxEDT(), null);
		myPlatyTopPnl.add(csnTransmissionModeLbl, null);
		myPlatyTopPnl.add(psnTransmissionModeLbl, null);
		myPlatyTopPnl.add(getCsnTransModeCmboBox(), null);
		myPlatyTopPnl.add(getPsnTransModeCmboBox(), null);
		// The relay checkbox is shown only outside GF mode, but the enabling logic still creates
		// and toggles it in both modes.
		if (!BTSName.isGF())
		{
			myPlatyTopPnl.add(getMyRelayModeChkBox(), null);
		}
		return myPlatyTopPnl;
	}

	/**
	 * Method to set the PIU transmission extension module check box
	 * enable/disable
	 */
	public void setSelectedMyTransmissionExtensionModuleChkBox(boolean isSelected)
	{
		// Called at build time with false and later by actionPerformed with the checkbox state,
		// this sets which network choice is selected and which mode controls are usable.
		String myBts = BTSName.getInstance().getMyBTS();
		Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
		if (!isSelected) {
			// Unticked in GF mode: circuit-switched is deselected and disabled, and
			// packet-switched is forced on.
			if (isGF) {
				getMyCSNRadBtn().setSelected(false);
				getMyCSNRadBtn().setEnabled(false);
				csnTransmissionModeLbl.setEnabled(false);
				getCsnTransModeCmboBox().setEnabled(false);

				getMyPSNRadBtn().setSelected(true);
			}
			else {
				// Unticked outside GF mode: circuit-switched is forced on, and the packet-switched
				// button and label are disabled.
				getMyCSNRadBtn().setSelected(true);
				getMyCSNRadBtn().setEnabled(true);
				csnTransmissionModeLbl.setEnabled(true);
				getCsnTransModeCmboBox().setEnabled(true);

				getMyPSNRadBtn().setEnabled(false);
				psnTransmissionModeLbl.setEnabled(false);
			}

			// Enabled only in GF mode, so the packet-switched mode combo is usable exactly when
			// the branch above forced packet-switched on.
			getPsnTransModeCmboBox().setEnabled(isGF);
			// Selects by value; Packet Abis is in the list in every mode, because
			// getPsnTransModeCmboBox always adds it.
			getPsnTransModeCmboBox().setSelectedItem("Packet Abis");
			getMyRelayModeChkBox().setEnabled(false);
		}
		else {
			// Ticked: circuit-switched becomes available. In GF mode both buttons are usable and
			// the mode combos follow whichever button is selected; outside it both combos are
			// enabled while the packet-switched label stays disabled.
			getMyCSNRadBtn().setEnabled(true);
			csnTransmissionModeLbl.setEnabled(true);
			if (isGF) {
				getMyPSNRadBtn().setEnabled(true);
				psnTransmissionModeLbl.setEnabled(true);
				if (getMyPSNRadBtn().isSelected()) {
					getPsnTransModeCmboBox().setEnabled(true);
					getCsnTransModeCmboBox().setEnabled(false);
					getMyPSNRadBtn().setSelected(true);
				}
				else {
					getPsnTransModeCmboBox().setEnabled(false);
					getCsnTransModeCmboBox().setEnabled(true);
				}
			}
			else {
				psnTransmissionModeLbl.setEnabled(false);
				getCsnTransModeCmboBox().setEnabled(true);
				getPsnTransModeCmboBox().setEnabled(true);
			}

			// Resets to the first entry: the PWE mode string outside GF and FC modes, and
			// otherwise Packet Abis, the only item.
			getPsnTransModeCmboBox().setSelectedIndex(0);
			// In both states the relay option stays off until the packet-switched button is chosen
			// in actionPerformed.
			getMyRelayModeChkBox().setEnabled(false);
		}
	}

	@Override
	public void keyPressed(KeyEvent e)
	{

	}

	@Override
	public void keyReleased(KeyEvent keyEvent)
	{
		// Enter on a button becomes an ActionEvent with id 1 and the button text as command,
		// passed to the controller as a click would be; consuming the key event first marks it
		// handled. Other keys, including Escape, do nothing.
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
		{
			if (keyEvent.getSource() instanceof EMButton)
			{
				String name = ((EMButton) keyEvent.getSource()).getText();
				keyEvent.consume();
				ActionEvent event = new ActionEvent(keyEvent.getSource(), 1, name);
				myController.actionPerformed(event);
			}
		}
		else if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
		}
	}

	@Override
	public void keyTyped(KeyEvent e)
	{

	}

	public EMComboBoxEDT getPiuTypeCmboBoxEDT()
	{
		if (piuTypeCmboBoxEDT == null)
		{
			piuTypeCmboBoxEDT = EMComboBoxEDT.getInstance();
			piuTypeCmboBoxEDT.setFont(EpsilonTheme.getFontA());
			String myBts = BTSName.getInstance().getMyBTS();
			Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
			piuTypeCmboBoxEDT.setBounds(new Rectangle(79, 16, 240, 22));
			if (isGF) {
				// GF mode moves the list down to y=60, below the extension checkbox at y=20.
				piuTypeCmboBoxEDT.setBounds(new Rectangle(79, 60, 240, 22));
			}
			piuTypeCmboBoxEDT.setPreferredSize(new java.awt.Dimension(225,22));

			// The list entries here are the exact strings getSelectedPIU and actionPerformed
			// compare against, so the three must stay in step.
			if (!isGF)
			{
				piuTypeCmboBoxEDT.addItem(getMessageFromResourceBundle(STR_FIEA_PIU_CREATE));
				piuTypeCmboBoxEDT.addItem(getMessageFromResourceBundle(STR_FIPA_PIU_CREATE));
				piuTypeCmboBoxEDT.addItem(getMessageFromResourceBundle(STR_FIFA_PIU_CREATE));
				piuTypeCmboBoxEDT.addItem(getMessageFromResourceBundle(STR_FIQA_PIU_CREATE));
				piuTypeCmboBoxEDT.addItem(getMessageFromResourceBundle(STR_FIYA_PIU_CREATE));
				piuTypeCmboBoxEDT.addItem(getMessageFromResourceBundle(STR_FIQB_PIU_CREATE));
				piuTypeCmboBoxEDT.addItem(getMessageFromResourceBundle(STR_FIYB_PIU_CREATE));
			}
			else
			{
				piuTypeCmboBoxEDT.addItem(getMessageFromResourceBundle(STR_OUTDOOR_PIU_CREATE));
			}
			piuTypeCmboBoxEDT.addActionListener(this);
			piuTypeCmboBoxEDT.setActionCommand("PIUTypeCombo");
		}

		return piuTypeCmboBoxEDT;
	}

	public EMComboBoxEDT getCsnTransModeCmboBox()
	{
		if (csnTransModeCmboBox == null)
		{
			csnTransModeCmboBox = EMComboBoxEDT.getInstance();
			csnTransModeCmboBox.setFont(EpsilonTheme.getFontA());
			csnTransModeCmboBox.setBounds(new Rectangle(83, 20, 100, 22));
			// setLocation overrides the x and y given just above, so the combo ends at (177, 117)
			// with size 100x22, beside its label at y=116.
			csnTransModeCmboBox.setLocation(new Point(177, 117));
			csnTransModeCmboBox.addItem(ModeType.TDMMode.getEmModeString());
			csnTransModeCmboBox.addItem("Packet Abis");
			csnTransModeCmboBox.addActionListener(this);
			csnTransModeCmboBox.setActionCommand("PIUCSNCombo");
		}
		return csnTransModeCmboBox;
	}

	public EMComboBoxEDT getPsnTransModeCmboBox()
	{
		if (psnTransModeCmboBox == null)
		{
			psnTransModeCmboBox = EMComboBoxEDT.getInstance();
			psnTransModeCmboBox.setFont(EpsilonTheme.getFontA());
			psnTransModeCmboBox.setBounds(new Rectangle(83, 30, 100, 22));
			// As with the circuit-switched combo, it ends at (177, 181), level with its label.
			psnTransModeCmboBox.setLocation(new Point(177, 181));
			String myBts = BTSName.getInstance().getMyBTS();
			Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
			// The PWE mode entry is offered only when neither the GF nor the FC mode applies, so
			// in those modes Packet Abis is the sole item.
			if (!isGF && !BTSName.isFC()) {
				psnTransModeCmboBox.addItem(ModeType.PWEMode.getEmModeString());
			}
			psnTransModeCmboBox.addItem("Packet Abis");
			psnTransModeCmboBox.addActionListener(this);
			psnTransModeCmboBox.setActionCommand("PIUPSNCombo");

		}
		return psnTransModeCmboBox;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Checked separately from the chain below; the checkbox's new state is passed on so every
		// dependent control matches it.
		if (e.getActionCommand() == "PIUTransExcChkBox")
		{
			if (getMyTransmissionExtensionModuleChkBox().isSelected())
			{
				setSelectedMyTransmissionExtensionModuleChkBox(true);
			}
			else
			{
				setSelectedMyTransmissionExtensionModuleChkBox(false);
			}
		}
		if (e.getActionCommand() == "CSNRadioButton")
		{
			// Circuit-switched chosen: the packet-switched mode combo, its label and the relay
			// option go inactive.
			getPsnTransModeCmboBox().setEnabled(false);
			psnTransmissionModeLbl.setEnabled(false);
			getMyRelayModeChkBox().setEnabled(false);

			getCsnTransModeCmboBox().setEnabled(true);
			csnTransmissionModeLbl.setEnabled(true);
		}
		else if (e.getActionCommand() == "PSNRadioButton")
		{
			// Packet-switched chosen: the circuit-switched controls go inactive and relay mode
			// becomes available.
			getCsnTransModeCmboBox().setEnabled(false);
			csnTransmissionModeLbl.setEnabled(false);

			getPsnTransModeCmboBox().setEnabled(true);
			psnTransmissionModeLbl.setEnabled(true);
			getMyRelayModeChkBox().setEnabled(true);
		}
		else if (e.getActionCommand() == "PIUTypeCombo")
		{
			// Only outside GF mode: the STR_FIQA, STR_FIYA, STR_FIQB and STR_FIYB entries allow
			// packet-switched. Any other entry forces circuit-switched on and disables every
			// packet-switched control.
			String selectedPIUType = getPiuTypeCmboBoxEDT().getSelectedItem().toString();
			if (!BTSName.isGF()) {
				if (!(selectedPIUType.equals(getMessageFromResourceBundle(STR_FIQA_PIU_CREATE))
							|| selectedPIUType.equals(getMessageFromResourceBundle(STR_FIYA_PIU_CREATE))
							|| selectedPIUType.equals(getMessageFromResourceBundle(STR_FIQB_PIU_CREATE))
							|| selectedPIUType.equals(getMessageFromResourceBundle(STR_FIYB_PIU_CREATE)))) {
					getMyPSNRadBtn().setEnabled(false);
					psnTransmissionModeLbl.setEnabled(false);
					getPsnTransModeCmboBox().setEnabled(false);
					getMyRelayModeChkBox().setEnabled(false);

					getMyCSNRadBtn().setEnabled(true);
					csnTransmissionModeLbl.setEnabled(true);
					getCsnTransModeCmboBox().setEnabled(true);
					getMyCSNRadBtn().setSelected(true);
				}
				else {
					getMyPSNRadBtn().setEnabled(true);
					// The packet-switched mode controls come back only if that button is already
					// selected; otherwise choosing it later enables them.
					if (getMyPSNRadBtn().isSelected()) {
						psnTransmissionModeLbl.setEnabled(true);
						getPsnTransModeCmboBox().setEnabled(true);
						getMyRelayModeChkBox().setEnabled(true);
					}
				}
			}
		}
	}

	public void removeInstallDialog()
	{
		myDialog.setVisible(false);
		// Dropping the reference means this instance cannot be shown again until myDialog is
		// replaced.
		myDialog = null;
	}

	public void displayErrorDialogueBox()
	{
		try
		{
			String confirmMessage = "Packet Abis over TDM not implemented in this release";
			String headingMessage = "Error";
			// The heading text serves as both the alert string and the title.
			myErrorDlg = errorDialog(headingMessage, confirmMessage, headingMessage);
			Runnable r1 = new Runnable() {
				@Override
				public void run() {
					myErrorDlg.showWindow();
				}
			};
			// Shown from the Swing event thread after the current event has finished.
			invokeLater(r1);
		}
		catch (EMException e)
		{
			// If the dialog cannot be built, the failure is only logged and nothing is shown.
			logError(e.getStackTrace().toString(), e);
		}
	}

	public EMErrorDialog errorDialog(String alertString, String messageInfo, String title) throws EMException
	{
		// Instance wrapper over the static Popup.errorDlg; it passes on the EMException that call
		// declares.
		return errorDlg(alertString, messageInfo, title);
	}

	public void invokeLater(Runnable r)
	{
		// Instance wrapper that queues the task on the Swing event thread.
		SwingUtilities.invokeLater(r);
	}

	public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
		// Every resource lookup in this class goes through here, so list entries and comparisons
		// use the same text.
		return EMResourceBundle.getMessage(bundleType);
	}

	public EMCheckBox getMyRelayModeChkBox()
	{
		if (myRelayModeChkBox == null)
		{
			// It has no listener; only its enabled state is managed here, by actionPerformed and
			// setSelectedMyTransmissionExtensionModuleChkBox.
			myRelayModeChkBox = EMCheckBox.getInstance();
			myRelayModeChkBox.setText("Allow cross connections to TDM mode BTS (Relay mode)");
			myRelayModeChkBox.setBounds(new Rectangle(47, 214, 350, 20));
		}
		return myRelayModeChkBox;
	}

	public EMCheckBox getMyTransmissionExtensionModuleChkBox()
	{
		if (myTransmissionExtensionModuleChkBox == null)
		{
			myTransmissionExtensionModuleChkBox = EMCheckBox.getInstance();
			myTransmissionExtensionModuleChkBox.setText("Transmission extension module");
			myTransmissionExtensionModuleChkBox.setBounds(new Rectangle(14, 20, 350, 20));
			myTransmissionExtensionModuleChkBox.setFont(new Font("Dialog", Font.PLAIN, 12));
			myTransmissionExtensionModuleChkBox.addActionListener(this);
			// Ticks reach actionPerformed under this command, which passes the new state to
			// setSelectedMyTransmissionExtensionModuleChkBox.
			myTransmissionExtensionModuleChkBox.setActionCommand("PIUTransExcChkBox");
		}
		return myTransmissionExtensionModuleChkBox;
	}

	/**
	 * @return the myDialog
	 */
	public javax.swing.JDialog getMyDialog()
	{
		return myDialog;
	}

	/**
	 * @param myDialog the myDialog to set
	 */
	public void setMyDialog(javax.swing.JDialog myDialog)
	{
		// Replacing the dialog does not move the content built by initialize into it.
		this.myDialog = myDialog;
	}

	/**
	 * @param myCSNRadBtn the myCSNRadBtn to set
	 */
	public void setMyCSNRadBtn(EMRadioButton myCSNRadBtn)
	{
		// Only the field changes: the button already placed in the panel and button group stays
		// there, and later getter calls return the new one.
		this.myCSNRadBtn = myCSNRadBtn;
	}

	/**
	 * @param myPSNRadBtn the myPSNRadBtn to set
	 */
	public void setMyPSNRadBtn(EMRadioButton myPSNRadBtn)
	{
		this.myPSNRadBtn = myPSNRadBtn;
	}

	public EMLabel getCsnTransmissionModeLbl()
	{
		return csnTransmissionModeLbl;
	}

	public void setCsnTransmissionModeLbl(EMLabel csnTransmissionModeLbl)
	{
		// Replaces only the field, which the enabling logic then toggles; the label already in the
		// panel is left as it is.
		this.csnTransmissionModeLbl = csnTransmissionModeLbl;
	}

	public EMLabel getPsnTransmissionModeLbl()
	{
		return psnTransmissionModeLbl;
	}

	public void setPsnTransmissionModeLbl(EMLabel psnTransmissionModeLbl)
	{
		this.psnTransmissionModeLbl = psnTransmissionModeLbl;
	}

	/**
	 * @param myPlatyTopPnl the myPlatyTopPnl to set
	 */
	public void setMyPlatyTopPnl(EMPanel myPlatyTopPnl)
	{
		// The dialog keeps the panel that initialize placed in its content pane.
		this.myPlatyTopPnl = myPlatyTopPnl;
	}

	public EMLabel getMyPlatySelectLbl()
	{
		return myPlatySelectLbl;
	}

	public void setMyPlatySelectLbl(EMLabel myPlatySelectLbl)
	{
		this.myPlatySelectLbl = myPlatySelectLbl;
	}

}
