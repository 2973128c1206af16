/*
 * Builds the Swing panel for viewing and setting a loop on one interface: radio buttons for the
 * loop choice beside an image, a status block for the current loop and remaining time, a
 * control-timeout field with a Defaults button, a hidden error/info strip, and a bar with Refresh
 * and Apply buttons. Each interactive component is created lazily by its getter and registered
 * with the controller held at that moment, which receives clicks as action commands and key
 * presses on the timeout field. The parameterized constructors store the controller, mode and PIU
 * type before initialize runs, because listeners and the set of loop buttons are fixed when a
 * component is first built. Enabling the Apply button goes through the inner access-level handler,
 * and a flag records whether the strip is showing an error so that hiding an info message leaves
 * that error in place.
 */
package com.nokia.ebts.eem.transmission.interfaceloop;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;

import javax.swing.SwingConstants;

/**
* <code>InterfaceLoopsUI</code>
* 
* Content of the dialogue is shown by this class. It gives a view of the list of interfaces as per
* the information received form SCF. Selection/Unselection events which occurs by clicking on the
* components are passed to the InterfaceLoopUIController
* 
*/
public class InterfaceLoopsUI extends EMPanel {

	/** Platform EM pattern specific implementations */
	private EMPanel myPlatyLowerBtnPnl = null;

	/**
	 * Refresh button, built in getFetchBtn; its action command "IFLOOP_FETCH_LBL" is what the
	 * controller receives when it is clicked.
	 */
	private EMButton myPlatyFetchIFLoopBtn = null;

	/**
	 * Apply button; getSendBtn, enableSendBtn and setSendButtonState pass its enabled state
	 * through myUALCHandler, while disableComponentsInSnapshot switches it off directly.
	 */
	private EMButton myPlatySendIFLoopBtn = null;

	/**
	 * Error icon beside the timeout field, hidden until showErrorIndication makes it visible.
	 */
	private EMLabel myPlatyCtrlTimeErrorIconLbl = null;

	/**
	 * Holder for the timeout error icon with a fixed 20x20 preferred size, so the timeout row
	 * keeps its width when the icon is hidden.
	 */
	private EMPanel erroIconPanel = null;

	/**
	 * Icon of the strip below the timeout row; showErrorIndication sets the error image and
	 * showInfoIndication swaps it to the info image and back.
	 */
	private EMLabel myPlatyErrorIconLbl = null;

	/**
	 * Message text of the strip: red or the theme error color for errors, black for info messages.
	 */
	private EMLabel myPlatyErrorDescLbl = null;

	private EMLabel myPlatyInfoIconLbl = null;

	private EMLabel myPlatyInfoDescLbl = null;

	/**
	 * Payload loop choice; it is placed in the panel for every mode and PIU type, with action
	 * command "IFLOOP_LOOP_PAYLOAD_LBL".
	 */
	private EMRadioButton myJLoopToIFPayLoadRadBtn = null;

	/**
	 * Line loop choice; it joins the panel and button group only for some mode and PIU
	 * combinations (see getLoopSelectionPnl), but the getter still creates it on demand for the
	 * other cases.
	 */
	private EMRadioButton myJLoopToIFLineRadBtn = null;

	/**
	 * Equipment loop choice; it always joins the button group but is placed on screen only in
	 * TDMMode or PAoTDMMode.
	 */
	private EMRadioButton myJLoopToEquipmentRadBtn = null;

	/**
	 * Normal-state choice, meaning no loop; it is shown in every mode and setNoLoopSelected
	 * selects it.
	 */
	private EMRadioButton myJNormalStateRadBtn = null;

	/**
	 * Keeps the loop choices mutually exclusive; it holds only the buttons added to it in
	 * getLoopSelectionPnl, three or four depending on mode.
	 */
	protected EMButtonGroup myLoopBtnGroup = null;

	protected EMLabel myPlatyFuncNameLbl = null;

	protected EMPanel myPlatySelectLoopPnl = null;

	/**
	 * Current loop type in the status block; starts as "Unknown" and is written by
	 * setCurrentStatus.
	 */
	private EMLabel myPlatyCurrentLoopValueLbl = null;

	private EMLabel myPlatyStatusLbl = null;

	private EMButton myPlatyDefaultBtn = null;

	/**
	 * Heading at the top right; it holds the interface text set by setInterfaceInfo or
	 * setInterfaceInfoForRelayModes.
	 */
	protected EMLabel myPlatyInterfaceNoLbl = null;

	protected EMLabel myPlatySelectLoopLbl = null;

	private EMLabel myPlatyCtrlTimeoutLbl = null;

	private EMLabel myPlatyRangeLbl = null;

	/**
	 * Second heading line; setInterfaceInfo hides it and setInterfaceInfoForRelayModes fills and
	 * shows it.
	 */
	protected EMLabel myPlatyIFNameLbl = null;

	/**
	 * Image beside the loop choices, set by setLoopImage; its preferred and minimum size are both
	 * 170x115.
	 */
	protected EMLabel myPlatyLoopImageLbl = null;

	private EMLabel myPlatyRemainingTimeLbl = null;

	/**
	 * Remaining-time value; starts as "0" and is written by setRemainingTimeValue and
	 * setCurrentStatus.
	 */
	private EMLabel myPlatyRemainingTimeValueLbl = null;

	protected EMLabel myPlatyFuncIconLbl = null;

	private EMLabel myPlatyLoopTypeLbl = null;

	private EMPanel myPlatyCurrentStatusPnl = null;

	private EMPanel myPlatyErrorPnl = null;

	private EMPanel myPlatyInfoPnl = null;

	private EMPanel myPlatyCtrlTimePnl = null;

	/**
	 * Control-timeout entry; starts with the text "600", and getTimeoutValue returns its raw text
	 * with no parsing in this class.
	 */
	private EMTextField myPlatyCtrlTimeoutTxtFld = null;

	/*
	 * Reference to the controller. All event passed to the controller and further handling done
	 * there
	 */
	private InterfaceLoopUIController myControllerRef = null;

	/**
	 * Created in every constructor before initialize, because getSendBtn queries it while the
	 * panel is being built.
	 */
	private InterfaceLoopUIComponentToUALCFeatureMapHandler myUALCHandler = null;

	protected TransmissionMainAssociations myTransmissionMainAssociations = null;

	private InterfaceLoopsPWEUI myInterfaceLoopsPWEUI = null;

	private EMLabel myWarningMessageLbl = null;

	/**
	 * True from showErrorIndication until removeErrorIndication; showInfoIndication with display
	 * false reads it so that hiding an info message does not hide an error.
	 */
	private boolean isErrorPresent = false;

	/**
	 * Read only once, inside getLoopSelectionPnl; changing it after construction does not change
	 * which loop buttons appear.
	 */
	private PIUType myPIUType;

	/**
	 * Read only once, inside getLoopSelectionPnl, to choose the loop buttons; it is null when the
	 * two-argument constructor is used.
	 */
	private ModeType myModeType;

	/**
	 * Constructor without parameters
	 */
	public InterfaceLoopsUI() {
		EMLogger.logMethodEntry();
		// Creates only the access handler; initialize is not called, so every component field
		// stays null until some getter builds it.
		myUALCHandler = new InterfaceLoopUIComponentToUALCFeatureMapHandler();
		EMLogger.logMethodExit();
	}

	public InterfaceLoopsUI(InterfaceLoopUIController ref) {
		EMLogger.logMethodEntry();
		myUALCHandler = new InterfaceLoopUIComponentToUALCFeatureMapHandler();
		// The controller is stored before initialize because each getter registers myControllerRef
		// as listener at the moment it first builds its component.
		this.myControllerRef = ref;
		initialize();
		EMLogger.logMethodExit();
	}

	public InterfaceLoopsUI(InterfaceLoopUIController ref, ModeType modeType, PIUType myPIUType) {
		EMLogger.logMethodEntry();
		myUALCHandler = new InterfaceLoopUIComponentToUALCFeatureMapHandler();
		this.myControllerRef = ref;
		// Mode and PIU type are stored before initialize because getLoopSelectionPnl reads them
		// once to choose which loop buttons to place.
		this.myModeType = modeType;
		this.myPIUType = myPIUType;
		initialize();
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the reference of InterfaceLoopUIController
	 * 
	 * @param ref
	 *            , Refernce to the controller
	 */
	protected void setInterFaceUIController(InterfaceLoopUIController ref) {
		// Only replaces the stored reference; components already built keep the listener
		// registered at their creation, so only components built later use the new controller.
		this.myControllerRef = ref;
	}

	/**
	 * Sets the image in the above specified label. Image is passed to the class through controller
	 * 
	 * @param imagePath
	 *            , Path to the image to be displayed
	 */
	public void setLoopImage(String imagePath) {
		EMLogger.logMethodEntry();
		// A null path clears the icon rather than building an image from null.
		if (imagePath == null) {
			myPlatyLoopImageLbl.setIcon(null);
		} else {
			myPlatyLoopImageLbl.setIcon(new EMImageIcon(imagePath));
		}
		EMLogger.logMethodExit();
	}

	public void setNoLoopSelected() {
		EMLogger.logMethodEntry();
		// Because this button is in myLoopBtnGroup, selecting it deselects any other button in the
		// group.
		myJNormalStateRadBtn.setSelected(true);
		EMLogger.logMethodExit();
	}

	public void setRemainingTimeValue(final String time) {
		EMLogger.logMethodEntry();
		myPlatyRemainingTimeValueLbl.setText(time);
		EMLogger.logMethodExit();
	}

	public boolean isNoLoopSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myJNormalStateRadBtn.isSelected();
	}

	public boolean isLoopToInterfaceLineSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Uses the getter because the line button is not created during initialize for modes that
		// do not show it; then a fresh, unselected button yields false.
		return getLoopToInterfaceLineRadBtn().isSelected();
	}

	public boolean isLoopToEquipmentSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The field can be read directly after initialize because getLoopSelectionPnl always
		// creates the equipment button when adding it to the group.
		return myJLoopToEquipmentRadBtn.isSelected();
	}

	public boolean isLoopToPayloadSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myJLoopToIFPayLoadRadBtn.isSelected();
	}

	public void setLoopToEquipmentSelected() {
		EMLogger.logMethodEntry();
		myJLoopToEquipmentRadBtn.setSelected(true);
		EMLogger.logMethodExit();
	}

	public void setLoopToLineSelected() {
		EMLogger.logMethodEntry();
		// When the mode did not put the line button into myLoopBtnGroup, selecting it here does
		// not clear the other choices.
		getLoopToInterfaceLineRadBtn().setSelected(true);
		EMLogger.logMethodExit();
	}

	public void setLoopToPayloadSelected() {
		EMLogger.logMethodEntry();
		myJLoopToIFPayLoadRadBtn.setSelected(true);
		EMLogger.logMethodExit();
	}

	public void setCurrentStatus(final String loopType, final String remainingTime) {
		EMLogger.logMethodEntry();
		// Writes both values exactly as given, with no formatting; the remaining time also stays
		// in sync with setRemainingTimeValue, which writes the same label.
		myPlatyCurrentLoopValueLbl.setText(loopType);
		myPlatyRemainingTimeValueLbl.setText(remainingTime);
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the details shown for the selected interface
	 * 
	 * @param ifID
	 *            , ID of the interface selected
	 * @param ifName
	 *            , Name of the interface selected
	 */
	public void setInterfaceInfo(final String ifID, final String ifName) {
		EMLogger.logMethodEntry();
		// Replaces the Apply text set in getSendBtn with the loop-apply message.
		myPlatySendIFLoopBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.IF_LOOPS_APPLY_BTN));
		// The tooltip joins messages and the ID with single spaces: apply text, interface word,
		// ifID, then the loop word.
		myPlatySendIFLoopBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_BUTTON)
				+ ' ' + TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE) + ' ' + ifID + ' '
				+ TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_LOOP_LBL));
		myPlatyFetchIFLoopBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON)
				+ ' ' + TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE) + ' ' + ifID + ' '
				+ TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_STATUS_LBL));
		myPlatyFetchIFLoopBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT)
				+ ' ' + TransmissionUtilities.getMessage(ResourceBundleType.PW) + ' ' + ifID + ' '
				+ TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_STATUS_LBL));
		// In this variant the name goes into the heading itself and the second line is hidden.
		myPlatyInterfaceNoLbl.setText(ifName);
		myPlatyIFNameLbl.setVisible(false);
		EMLogger.logMethodExit();
	}

	/*
	 * Sets the details shown for the selected interface, in Relay modes
	 */
	public void setInterfaceInfoForRelayModes(final String ifID, final String ifName) {
		EMLogger.logMethodEntry();
		myPlatySendIFLoopBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.IF_LOOPS_APPLY_BTN));
		myPlatySendIFLoopBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.IF_LOOPS_APPLY_BTN)
				+ ' ' + TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE) + ' ' + ifID + ' '
				+ TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_LOOP_LBL));
		// Unlike setInterfaceInfo, this also resets the Refresh button text.
		myPlatyFetchIFLoopBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
		myPlatyFetchIFLoopBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT)
				+ ' ' + TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE) + ' ' + ifID + ' '
				+ TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_STATUS_LBL));
		try {
			// The heading is the interface message followed directly, with no separator, by the
			// name looked up from ifID through InterfaceIDType.getTsc.
			myPlatyInterfaceNoLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE)
					+ InterfaceIDType.getTsc(ifID).getInterfaceName());
		} catch (EMException e) {
			// On EMException the failure is only logged; the heading keeps its previous text and
			// the method goes on to set the second line.
			EMLogger.logError("Exception while getting InterfaceID Name!!!\n", e);
		}
		// The passed name goes on the second heading line and is made visible, reversing the
		// hiding done by setInterfaceInfo.
		myPlatyIFNameLbl.setText(ifName);
		myPlatyIFNameLbl.setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * Initialises all the components inside the dialogue
	 */
	private void initialize() {
		EMLogger.logMethodEntry();
		// Outer grid: row 0 holds the function icon (column 0), function name (column 1) and
		// heading (column 2); row 1 the second heading line; row 2 status; row 3 loop choices; row
		// 4 timeout; row 5 the error strip; row 6 the button bar across all three columns.
		this.setLayout(new GridBagLayout());
		this.setPreferredSize(new Dimension(512, 450));
		this.setPreferredSize(new Dimension(555, 450));
		myPlatyFuncIconLbl = EMLabel.getInstance();
		myPlatyIFNameLbl = EMLabel.getInstance();
		myPlatyInterfaceNoLbl = EMLabel.getInstance();
		myPlatyFuncNameLbl = EMLabel.getInstance();
		myPlatyFuncNameLbl.setName("FuncNameLbl");
		myPlatyFuncNameLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_FUNC_NAME_LBL));
		myPlatyFuncNameLbl.setFont(EpsilonTheme.getFontC());
		myPlatyFuncNameLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyFuncNameLbl.setSize(110, 20);
		myPlatyFuncNameLbl.setMinimumSize(new java.awt.Dimension(110, 20));
		myPlatyFuncNameLbl.setPreferredSize(new java.awt.Dimension(110, 20));
		myPlatyInterfaceNoLbl.setName("InterfaceNoLbl");
		myPlatyInterfaceNoLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE));
		myPlatyInterfaceNoLbl.setFont(EpsilonTheme.getFontA());
		myPlatyIFNameLbl.setName("IFNameLbl");
		myPlatyIFNameLbl.setText("");
		myPlatyIFNameLbl.setFont(EpsilonTheme.getFontA());
		myPlatyFuncIconLbl.setName("FuncIconLbl");
		myPlatyFuncIconLbl.setText("");
		GridBagConstraints interfaceNoConstraits = new GridBagConstraints();
		GridBagConstraints loopSelectPnlConstraints = new GridBagConstraints();
		GridBagConstraints btnPnlConstraints = new GridBagConstraints();
		GridBagConstraints funcNameLblConstraints = new GridBagConstraints();
		GridBagConstraints interfaceNameLblConstraints = new GridBagConstraints();
		GridBagConstraints funcIconLblConstraints = new GridBagConstraints();
		GridBagConstraints currentStatusPnlConstraints = new GridBagConstraints();
		GridBagConstraints errorPnlConstraints = new GridBagConstraints();
		GridBagConstraints ctrlTimePnlConstraints = new GridBagConstraints();
		interfaceNoConstraits.gridx = 2;
		interfaceNoConstraits.gridy = 0;
		interfaceNoConstraits.ipadx = 0;
		interfaceNoConstraits.ipady = 3;
		interfaceNoConstraits.insets = new Insets(5, 2, 2, 300);
		interfaceNoConstraits.anchor = GridBagConstraints.SOUTHWEST;
		loopSelectPnlConstraints.gridx = 1;
		loopSelectPnlConstraints.gridy = 3;
		loopSelectPnlConstraints.gridwidth = 2;
		loopSelectPnlConstraints.insets = new Insets(3, 6, 1, 56);
		loopSelectPnlConstraints.anchor = GridBagConstraints.WEST;
		loopSelectPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
		loopSelectPnlConstraints.weighty = 0D;
		loopSelectPnlConstraints.weightx = 0D;
		btnPnlConstraints.gridx = 0;
		btnPnlConstraints.gridy = 6;
		btnPnlConstraints.gridwidth = 3;
		btnPnlConstraints.insets = new Insets(1, 0, 0, 0);
		btnPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
		btnPnlConstraints.anchor = GridBagConstraints.SOUTH;
		btnPnlConstraints.weightx = 1D;
		funcNameLblConstraints.gridx = 1;
		funcNameLblConstraints.gridy = 0;
		funcNameLblConstraints.ipadx = 0;
		funcNameLblConstraints.ipady = 3;
		funcNameLblConstraints.insets = new Insets(16, 1, 0, 0);
		funcNameLblConstraints.anchor = GridBagConstraints.SOUTHWEST;
		interfaceNameLblConstraints.gridx = 1;
		interfaceNameLblConstraints.gridy = 1;
		interfaceNameLblConstraints.gridwidth = 2;
		interfaceNameLblConstraints.ipadx = 0;
		interfaceNameLblConstraints.ipady = 0;
		interfaceNameLblConstraints.insets = new Insets(2, 40, 4, 5);
		interfaceNameLblConstraints.anchor = GridBagConstraints.NORTHWEST;
		interfaceNameLblConstraints.fill = GridBagConstraints.HORIZONTAL;
		interfaceNameLblConstraints.weighty = 0D;
		funcIconLblConstraints.gridx = 0;
		funcIconLblConstraints.gridy = 0;
		funcIconLblConstraints.ipadx = 0;
		funcIconLblConstraints.ipady = 3;
		funcIconLblConstraints.insets = new Insets(16, 20, 0, 1);
		funcIconLblConstraints.anchor = GridBagConstraints.SOUTHEAST;
		currentStatusPnlConstraints.gridx = 1;
		currentStatusPnlConstraints.gridy = 2;
		currentStatusPnlConstraints.gridwidth = 2;
		// A negative ipadx gives the status panel 38 pixels less than its own preferred width.
		currentStatusPnlConstraints.ipadx = -38;
		currentStatusPnlConstraints.insets = new Insets(4, 2, 3, 56);
		currentStatusPnlConstraints.anchor = GridBagConstraints.WEST;
		currentStatusPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
		currentStatusPnlConstraints.weighty = 0D;
		currentStatusPnlConstraints.weightx = 0D;
		errorPnlConstraints.gridx = 1;
		errorPnlConstraints.gridy = 5;
		errorPnlConstraints.gridwidth = 2;
		errorPnlConstraints.ipadx = 0;
		errorPnlConstraints.insets = new Insets(0, 28, 1, 5);
		errorPnlConstraints.weightx = 1D;
		errorPnlConstraints.anchor = GridBagConstraints.WEST;
		ctrlTimePnlConstraints.gridx = 1;
		ctrlTimePnlConstraints.gridy = 4;
		ctrlTimePnlConstraints.gridwidth = 2;
		ctrlTimePnlConstraints.ipadx = 0;
		ctrlTimePnlConstraints.insets = new Insets(1, 2, 0, 55);
		ctrlTimePnlConstraints.anchor = GridBagConstraints.NORTHWEST;
		// Only the timeout row has weighty 1, so all spare height goes to row 4; with its
		// NORTHWEST anchor the timeout panel stays at the top of that row and the error strip and
		// buttons are pushed to the bottom.
		ctrlTimePnlConstraints.weighty = 1D;
		ctrlTimePnlConstraints.fill = GridBagConstraints.NONE;
		ctrlTimePnlConstraints.weightx = 0D;
		myPlatyInterfaceNoLbl.setPreferredSize(new Dimension(30, 16));
		myPlatyInterfaceNoLbl.setMinimumSize(new Dimension(30, 16));
		myPlatyInterfaceNoLbl.setMaximumSize(new java.awt.Dimension(60, 16));
		// Positions come only from the constraints, so the order of these add calls does not move
		// anything on screen.
		this.add(myPlatyInterfaceNoLbl, interfaceNoConstraits);
		// Builds and wires the radio buttons here, so they exist before any setter that reads the
		// button fields directly.
		this.add(getLoopSelectionPnl(), loopSelectPnlConstraints);
		// Building the bar creates both buttons, and getSendBtn queries the access level at this
		// point.
		this.add(getLowerBtnPnl(), btnPnlConstraints);
		this.add(myPlatyFuncNameLbl, funcNameLblConstraints);
		this.add(myPlatyIFNameLbl, interfaceNameLblConstraints);
		this.add(myPlatyFuncIconLbl, funcIconLblConstraints);
		this.add(getMyPlatyCurrentStatusPnl(), currentStatusPnlConstraints);
		this.add(getMyPlatyCtrlTimePnl(), ctrlTimePnlConstraints);
		// The error strip is added hidden; showErrorIndication and showInfoIndication make it
		// visible.
		this.add(getMyPlatyErrorPnl(), errorPnlConstraints);
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the lower panel containing the 'Set' and 'Fetch' Buttons
	 * 
	 * @return
	 */
	protected EMPanel getLowerBtnPnl() {
		EMLogger.logMethodEntry();
		// Built once; later calls return the same panel without adding the buttons again.
		if (this.myPlatyLowerBtnPnl == null) {
			myPlatyLowerBtnPnl = EMPanel.getInstance();
			myPlatyLowerBtnPnl.setName("LowerBtnPnl");
			EMRowAlignLayout myRowAlignLayout = EMRowAlignLayout.getInstance();
			myRowAlignLayout.setHMargin(18);
			myPlatyLowerBtnPnl.setLayout(myRowAlignLayout);
			myPlatyLowerBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyLowerBtnPnl.add(getSendBtn(), BorderLayout.EAST);
			myPlatyLowerBtnPnl.add(getFetchBtn(), BorderLayout.WEST);
		}
		EMLogger.logMethodExit();
		return myPlatyLowerBtnPnl;
	}

	/**
	 * Initialises radio button which allows selection of Loop to payload
	 * 
	 * @return
	 */
	protected EMRadioButton getLoopToPayLoadRadBtn() {
		EMLogger.logMethodEntry();
		if (myJLoopToIFPayLoadRadBtn == null) {
			myJLoopToIFPayLoadRadBtn = EMRadioButton.getInstance();
			myJLoopToIFPayLoadRadBtn.setName("IFPayLoadRadBtn");
			myJLoopToIFPayLoadRadBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_LOOP_PAYLOAD_LBL));
			myJLoopToIFPayLoadRadBtn.setFont(EpsilonTheme.getFontA());
			myJLoopToIFPayLoadRadBtn.setForeground(EpsilonTheme.getSystemText());
			myJLoopToIFPayLoadRadBtn.setMaximumSize(new java.awt.Dimension(10, 10));
			// This string is the action command the controller receives when the payload choice is
			// clicked.
			myJLoopToIFPayLoadRadBtn.setActionCommand("IFLOOP_LOOP_PAYLOAD_LBL");
			myJLoopToIFPayLoadRadBtn.setEnabled(true);
			// Registers whatever controller reference is held at first creation; a later
			// setInterFaceUIController does not update it.
			myJLoopToIFPayLoadRadBtn.addActionListener(myControllerRef);
		}
		EMLogger.logMethodExit();
		return myJLoopToIFPayLoadRadBtn;
	}

	/**
	 * Initialises radio button which allows selection of Loop to Interface Line
	 * 
	 * @return
	 */
	protected EMRadioButton getLoopToInterfaceLineRadBtn() {
		EMLogger.logMethodEntry();
		// Built only on first call; when the mode does not place it, it exists outside
		// myLoopBtnGroup, so its selection is independent of the other choices.
		if (myJLoopToIFLineRadBtn == null) {
			myJLoopToIFLineRadBtn = EMRadioButton.getInstance();
			myJLoopToIFLineRadBtn.setName("IFLineRadBtn");
			myJLoopToIFLineRadBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_LOOP_LINE_LBL));
			myJLoopToIFLineRadBtn.setFont(EpsilonTheme.getFontA());
			myJLoopToIFLineRadBtn.setForeground(EpsilonTheme.getSystemText());
			// This string is the action command the controller receives when the line choice is
			// clicked.
			myJLoopToIFLineRadBtn.setActionCommand("IFLOOP_LOOP_LINE_LBL");
			myJLoopToIFLineRadBtn.addActionListener(myControllerRef);
		}
		EMLogger.logMethodExit();
		return myJLoopToIFLineRadBtn;
	}

	/**
	 * Initialises radio button which allows selection of Loop to Equipment
	 * 
	 * @return
	 */
	protected EMRadioButton getLoopToEquipmentRadBtn() {
		EMLogger.logMethodEntry();
		if (myJLoopToEquipmentRadBtn == null) {
			myJLoopToEquipmentRadBtn = EMRadioButton.getInstance();
			myJLoopToEquipmentRadBtn.setName("LoopToEquipmentRadBtn");
			myJLoopToEquipmentRadBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP__LOOP_EQUIPMENT_LBL));
			myJLoopToEquipmentRadBtn.setFont(EpsilonTheme.getFontA());
			myJLoopToEquipmentRadBtn.setForeground(EpsilonTheme.getSystemText());
			// This string is the action command the controller receives when the equipment choice
			// is clicked.
			myJLoopToEquipmentRadBtn.setActionCommand("IFLOOP__LOOP_EQUIPMENT_LBL");
			myJLoopToEquipmentRadBtn.addActionListener(myControllerRef);
		}
		EMLogger.logMethodExit();
		return myJLoopToEquipmentRadBtn;
	}

	/**
	 * 
	 * Builds panel which encloses radio buttons for Loop To selection along with 'Loop Selection'
	 * label
	 * 
	 * @return
	 */
	protected EMPanel getLoopSelectionPnl() {
		EMLogger.logMethodEntry();
		if (myPlatySelectLoopPnl == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			myPlatySelectLoopPnl = EMPanel.getInstance();
			myPlatyLoopImageLbl = EMLabel.getInstance();
			myLoopBtnGroup = EMButtonGroup.getInstance();
			myPlatySelectLoopLbl = EMLabel.getInstance();
			myPlatySelectLoopPnl.setName("SelectLoopPnl");
			myPlatySelectLoopPnl.setLayout(new GridBagLayout());
			myPlatySelectLoopLbl.setName("SelectLoopLbl");
			myPlatySelectLoopLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_SELECT_LOOP_LBL));
			myPlatySelectLoopLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatySelectLoopLbl.setFont(EpsilonTheme.getFontA());
			myPlatyLoopImageLbl.setName("LoopImageLbl");
			myPlatyLoopImageLbl.setText("");
			// Normal, equipment and payload always join the group; the line button joins only in
			// the mode branches below.
			myLoopBtnGroup.add(getNormalStateRadBtn());
			myLoopBtnGroup.add(getLoopToEquipmentRadBtn());
			myLoopBtnGroup.add(getLoopToPayLoadRadBtn());
			myPlatyLoopImageLbl.setVisible(true);
			myPlatyLoopImageLbl.setPreferredSize(new java.awt.Dimension(170, 115));
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			// Inner grid, column 0: title in row 0, normal in row 1, line in row 2, payload in row
			// 3, equipment in row 4; the image occupies column 1 across rows 1 to 4.
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = -2;
			gridBagConstraints3.insets = new java.awt.Insets(12, 25, 2, 17);
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = -2;
			gridBagConstraints4.insets = new java.awt.Insets(3, 25, 2, 17);
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = -2;
			gridBagConstraints5.insets = new java.awt.Insets(2, 25, 25, 17);
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = -2;
			gridBagConstraints6.insets = new java.awt.Insets(3, 25, 2, 11);
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			// Only the payload row has weightx 1, so spare width goes to the radio-button column
			// instead of the image.
			gridBagConstraints6.weightx = 1D;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.ipadx = 27;
			gridBagConstraints7.ipady = 6;
			gridBagConstraints7.insets = new java.awt.Insets(2, 0, 5, 111);
			gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridheight = 4;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new java.awt.Insets(5, 12, 0, 0);
			gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			myPlatyLoopImageLbl.setMinimumSize(new java.awt.Dimension(170, 115));
			myPlatySelectLoopPnl.add(getNormalStateRadBtn(), gridBagConstraints3);
			myPlatySelectLoopPnl.add(getLoopToPayLoadRadBtn(), gridBagConstraints6);
			myPlatySelectLoopPnl.add(myPlatyLoopImageLbl, gridBagConstraints8);
			myPlatySelectLoopPnl.add(myPlatySelectLoopLbl, gridBagConstraints7);
			// Outcomes: TDMMode or PAoTDMMode shows normal, line, payload and equipment;
			// PAoPSN_relayMode, or PWE_relayMode with TYPE_PWE_E1, TYPE_PWE_E1T1, TYPE_PWE_B_E1 or
			// TYPE_PWE_B_E1T1, shows normal, line and payload; PWE_relayMode with another PIU
			// type, any other mode, or a null mode shows only normal and payload.
			if (myModeType != ModeType.PAoPSN_relayMode && (myModeType != ModeType.PWE_relayMode|| 
					(myPIUType != PIUType.TYPE_PWE_E1 && myPIUType != PIUType.TYPE_PWE_E1T1
					&& myPIUType != PIUType.TYPE_PWE_B_E1 && myPIUType != PIUType.TYPE_PWE_B_E1T1))) {
				if (myModeType == ModeType.PAoTDMMode || myModeType == ModeType.TDMMode) {
					myLoopBtnGroup.add(getLoopToInterfaceLineRadBtn());
					myPlatySelectLoopPnl.add(getLoopToInterfaceLineRadBtn(), gridBagConstraints4);
					// Need to add more buttons if mode is TDM or PAoTDM mode
					myPlatySelectLoopPnl.add(getLoopToEquipmentRadBtn(), gridBagConstraints5);
				}
			} else {
				// In the relay cases the line choice is shown and grouped, while equipment stays
				// in the group without being shown.
				myLoopBtnGroup.add(getLoopToInterfaceLineRadBtn());
				myPlatySelectLoopPnl.add(getLoopToInterfaceLineRadBtn(), gridBagConstraints4);
			}
		}
		EMLogger.logMethodExit();
		return myPlatySelectLoopPnl;
	}

	/**
	 * Radio button selection for Remove Loop
	 * 
	 * @return
	 */
	protected EMRadioButton getNormalStateRadBtn() {
		EMLogger.logMethodEntry();
		if (myJNormalStateRadBtn == null) {
			myJNormalStateRadBtn = EMRadioButton.getInstance();
			myJNormalStateRadBtn.setName("NormalStateRadBtn");
			myJNormalStateRadBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_LOOP_NORMAL_STATE));
			myJNormalStateRadBtn.setFont(EpsilonTheme.getFontA());
			myJNormalStateRadBtn.setForeground(EpsilonTheme.getSystemText());
			// This string is the action command the controller receives when no loop is chosen.
			myJNormalStateRadBtn.setActionCommand("IFLOOP_LOOP_NORMAL_STATE");
			myJNormalStateRadBtn.addActionListener(this.myControllerRef);
		}
		EMLogger.logMethodExit();
		return myJNormalStateRadBtn;
	}

	/**
	 * Button to reset the Loop time to default
	 * 
	 * @return
	 */
	private EMButton getMyPlatyDefaultBtn() {
		EMLogger.logMethodEntry();
		if (myPlatyDefaultBtn == null) {
			myPlatyDefaultBtn = EMButton.getInstance();
			myPlatyDefaultBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_DEFAULTS_LBL));
			myPlatyDefaultBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_DEFAULTS_BTN_TOOLTIP));
			myPlatyDefaultBtn.setPreferredSize(new Dimension(110, 25));
			// The button only fires "IFLOOP_SET_TIMEOUT_DEFAULT" to the listener; this class
			// writes no default into the timeout field itself.
			myPlatyDefaultBtn.setActionCommand("IFLOOP_SET_TIMEOUT_DEFAULT");
			myPlatyDefaultBtn.setEnabled(true);
			myPlatyDefaultBtn.setVisible(true);
			myPlatyDefaultBtn.addActionListener(this.myControllerRef);
		}
		EMLogger.logMethodExit();
		return myPlatyDefaultBtn;
	}

	/**
	 * Panel under status, which is below the loops panel. This panel shows the remaining time and
	 * current Loop Status
	 * 
	 * @return
	 */
	protected EMPanel getMyPlatyCurrentStatusPnl() {
		EMLogger.logMethodEntry();
		if (myPlatyCurrentStatusPnl == null) {
			myPlatyCurrentStatusPnl = EMPanel.getInstance();
			myPlatyRemainingTimeLbl = EMLabel.getInstance();
			myPlatyRemainingTimeValueLbl = EMLabel.getInstance();
			myPlatyLoopTypeLbl = EMLabel.getInstance();
			myPlatyCurrentLoopValueLbl = EMLabel.getInstance();
			myPlatyStatusLbl = EMLabel.getInstance();
			myPlatyCurrentStatusPnl.setName("CurrentStatusPnl");
			myPlatyCurrentStatusPnl.setLayout(new GridBagLayout());
			// Placeholder shown until setCurrentStatus writes the real loop type.
			myPlatyCurrentLoopValueLbl.setText("Unknown");
			myPlatyCurrentLoopValueLbl.setName("CurrentLoopValueLbl");
			myPlatyCurrentLoopValueLbl.setFont(EpsilonTheme.getFontA());
			myPlatyStatusLbl.setName("StatusLbl");
			myPlatyStatusLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_CURRENT_STATUS_LBL));
			myPlatyStatusLbl.setFont(EpsilonTheme.getFontA());
			myPlatyStatusLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCurrentLoopValueLbl.setName("CurrentLoopValueLbl");
			myPlatyCurrentLoopValueLbl.setVerticalAlignment(SwingConstants.CENTER);
			myPlatyLoopTypeLbl.setName("LoopTypeLbl");
			myPlatyLoopTypeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyLoopTypeLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyLoopTypeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_LOOP_TYPE_LBL));
			myPlatyRemainingTimeLbl.setName("RemainingTimeLbl");
			myPlatyRemainingTimeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_REMAINING_TIME_LBL));
			myPlatyRemainingTimeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyRemainingTimeLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRemainingTimeValueLbl.setName("RemainingTimeValueLbl");
			myPlatyRemainingTimeValueLbl.setText("0");
			myPlatyRemainingTimeValueLbl.setFont(EpsilonTheme.getFontA());
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			// Status grid: the status title spans row 0; row 1 pairs the loop-type label with the
			// current value; row 2 pairs the remaining-time label with its value.
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.ipadx = 0;
			gridBagConstraints9.ipady = 7;
			gridBagConstraints9.insets = new java.awt.Insets(4, 0, 2, 80);
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.ipadx = 0;
			gridBagConstraints10.ipady = 7;
			gridBagConstraints10.insets = new java.awt.Insets(4, 40, 2, 20);
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.ipadx = 0;
			gridBagConstraints11.ipady = 7;
			gridBagConstraints11.insets = new java.awt.Insets(4, 0, 3, 10);
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.ipadx = 0;
			gridBagConstraints12.ipady = 7;
			gridBagConstraints12.insets = new java.awt.Insets(3, 40, 3, 0);
			gridBagConstraints13.gridx = 1;
			gridBagConstraints13.gridy = 2;
			gridBagConstraints13.ipadx = 0;
			gridBagConstraints13.ipady = 5;
			gridBagConstraints13.insets = new java.awt.Insets(4, 6, 4, 112);
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints12.weighty = 0D;
			gridBagConstraints12.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.weighty = 0D;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weighty = 0D;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.weighty = 0D;
			gridBagConstraints13.weighty = 0D;
			// Column 1 carries weightx 1, so the value labels take the spare width and the
			// captions stay at their preferred size.
			gridBagConstraints11.weightx = 1D;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1D;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			myPlatyCurrentStatusPnl.add(myPlatyRemainingTimeLbl, gridBagConstraints12);
			myPlatyCurrentStatusPnl.add(myPlatyRemainingTimeValueLbl, gridBagConstraints13);
			myPlatyCurrentStatusPnl.add(this.myPlatyCurrentLoopValueLbl, gridBagConstraints11);
			myPlatyCurrentStatusPnl.add(this.myPlatyStatusLbl, gridBagConstraints9);
			myPlatyCurrentStatusPnl.add(this.myPlatyLoopTypeLbl, gridBagConstraints10);
		}
		EMLogger.logMethodExit();
		return myPlatyCurrentStatusPnl;
	}

	/**
	 * Panel holding the error icon and error text present below the Ctrl Timeout Panel
	 * 
	 * @return
	 */
	protected EMPanel getMyPlatyErrorPnl() {
		EMLogger.logMethodEntry();
		if (myPlatyErrorPnl == null) {
			myPlatyErrorPnl = EMPanel.getInstance();
			myPlatyErrorPnl.setLayout(new GridBagLayout());
			myPlatyErrorIconLbl = EMLabel.getInstance();
			myPlatyErrorDescLbl = EMLabel.getInstance();
			myPlatyErrorIconLbl.setText("");
			// Starts with the error image; showInfoIndication swaps in the info image and back.
			myPlatyErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			// Initial text is the invalid-range message; showErrorIndication and
			// showInfoIndication replace it with the message type they are given.
			myPlatyErrorDescLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_INVALID_RANGE_LBL));
			myPlatyErrorDescLbl.setFont(EpsilonTheme.getFontA());
			myPlatyErrorDescLbl.setForeground(java.awt.Color.red);
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.ipadx = 0;
			gridBagConstraints14.ipady = 1;
			gridBagConstraints14.insets = new java.awt.Insets(3, 2, 4, 4);
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.insets = new java.awt.Insets(1, 0, 3, 1);
			// Description in column 1 and icon in column 0, so the icon sits to the left of the
			// text.
			myPlatyErrorPnl.add(myPlatyErrorDescLbl, gridBagConstraints14);
			myPlatyErrorPnl.add(myPlatyErrorIconLbl, gridBagConstraints15);
			myPlatyErrorPnl.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyErrorPnl;
	}

	/**
	 * Panel holding the text box for Ctrl Time
	 * 
	 * @return
	 */
	protected EMPanel getMyPlatyCtrlTimePnl() {
		EMLogger.logMethodEntry();
		if (myPlatyCtrlTimePnl == null) {
			myPlatyCtrlTimePnl = EMPanel.getInstance();
			myPlatyCtrlTimeoutLbl = EMLabel.getInstance();
			myPlatyCtrlTimeErrorIconLbl = EMLabel.getInstance();
			myPlatyRangeLbl = EMLabel.getInstance();
			erroIconPanel = EMPanel.getInstance();
			myPlatyCtrlTimeoutLbl.setName("CtrlTimeoutLbl");
			myPlatyCtrlTimeoutLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONTROL_TIMEOUT));
			myPlatyCtrlTimeoutLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCtrlTimeoutLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCtrlTimePnl.setName("CtrlTimePnl");
			myPlatyCtrlTimePnl.setLayout(new GridBagLayout());
			myPlatyCtrlTimeErrorIconLbl.setText("");
			myPlatyCtrlTimeErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyCtrlTimeErrorIconLbl.setVisible(false);
			myPlatyCtrlTimeErrorIconLbl.setPreferredSize(new Dimension(16, 16));
			// Fixed holder size keeps the timeout row from reflowing when the 16x16 icon is shown
			// or hidden.
			erroIconPanel.setPreferredSize(new Dimension(20, 20));
			erroIconPanel.add(myPlatyCtrlTimeErrorIconLbl);
			myPlatyRangeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_RANGE_LBL));
			myPlatyRangeLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRangeLbl.setFont(EpsilonTheme.getFontA());
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			// Timeout grid: caption in column 0, field in column 1 with the range hint under it in
			// row 1, error icon holder in column 2, Defaults button in column 3.
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.insets = new java.awt.Insets(3, 5, 0, 0);
			gridBagConstraints17.gridx = 1;
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.insets = new java.awt.Insets(3, 5, 0, 0);
			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.gridy = 1;
			gridBagConstraints18.insets = new java.awt.Insets(3, 5, 0, 0);
			gridBagConstraints19.gridx = 2;
			gridBagConstraints19.gridy = 0;
			// The negative top inset lifts the icon holder 5 pixels relative to the other row-0
			// items.
			gridBagConstraints19.insets = new java.awt.Insets(-5, 5, 0, 0);
			gridBagConstraints20.gridx = 3;
			gridBagConstraints20.gridy = 0;
			gridBagConstraints20.insets = new java.awt.Insets(3, 5, 0, 0);
			myPlatyCtrlTimeoutLbl.setPreferredSize(new Dimension(210, 15));
			myPlatyCtrlTimeoutLbl.setMaximumSize(new Dimension(250, 16));
			myPlatyCtrlTimePnl.add(myPlatyCtrlTimeoutLbl, gridBagConstraints16);
			myPlatyCtrlTimePnl.add(getMyPlatyCtrlTimeoutTxtFld(), gridBagConstraints17);
			myPlatyCtrlTimePnl.add(myPlatyRangeLbl, gridBagConstraints18);
			myPlatyCtrlTimePnl.add(erroIconPanel, gridBagConstraints19);
			myPlatyCtrlTimePnl.add(getMyPlatyDefaultBtn(), gridBagConstraints20);
		}
		EMLogger.logMethodExit();
		return myPlatyCtrlTimePnl;
	}

	/**
	 * Instantiates Text Field for Ctrl Time
	 * 
	 * @return
	 */
	private EMTextField getMyPlatyCtrlTimeoutTxtFld() {
		EMLogger.logMethodEntry();
		if (myPlatyCtrlTimeoutTxtFld == null) {
			myPlatyCtrlTimeoutTxtFld = EMTextField.getInstance();
			myPlatyCtrlTimeoutTxtFld.setName("CtrlTimeoutTxtFld");
			myPlatyCtrlTimeoutTxtFld.setBackground(java.awt.Color.white);
			myPlatyCtrlTimeoutTxtFld.setForeground(java.awt.Color.black);
			myPlatyCtrlTimeoutTxtFld.setPreferredSize(new Dimension(52, 25));
			myPlatyCtrlTimeoutTxtFld.setEnabled(true);
			// The field starts at 600 until a caller uses setTimeoutValue.
			myPlatyCtrlTimeoutTxtFld.setText(String.valueOf(600));
			myPlatyCtrlTimeoutTxtFld.setMinimumSize(new Dimension(52, 25));
			// The controller gets every key event on this field; no validation of the text happens
			// in this class.
			myPlatyCtrlTimeoutTxtFld.addKeyListener(myControllerRef);
		}
		EMLogger.logMethodExit();
		return myPlatyCtrlTimeoutTxtFld;
	}

	/**
	 * Disables the control time and default button inside the dialogue
	 */
	public void disableControlTimeoutFieldAndDefaultButton() {
		// Reads the fields directly, so it relies on initialize having built the timeout panel,
		// which creates both the field and the Defaults button.
		myPlatyCtrlTimeoutTxtFld.setEnabled(false);
		myPlatyDefaultBtn.setEnabled(false);
	}

	/**
	 * Disables Click Buttons for snapshot mode
	 */
	public void disableComponentsInSnapshot() {
		EMLogger.logMethodEntry();
		// Bypasses the access handler; a later enableSendBtn(true) can enable Apply again when the
		// access level is Read_Write.
		myPlatyFetchIFLoopBtn.setEnabled(false);
		myPlatySendIFLoopBtn.setEnabled(false);
		EMLogger.logMethodExit();
	}

	/**
	 * Enables the control time and default button inside the dialogue
	 */
	public void enableControlTimeoutFieldAndDefaultButton() {
		myPlatyCtrlTimeoutTxtFld.setEnabled(true);
		myPlatyDefaultBtn.setEnabled(true);
	}

	/**
	 * Instantiates 'Fetch' Button
	 * 
	 * @return
	 */
	private EMButton getFetchBtn() {
		EMLogger.logMethodEntry();
		if (myPlatyFetchIFLoopBtn == null) {
			myPlatyFetchIFLoopBtn = EMButton.getInstance();
			myPlatyFetchIFLoopBtn.setName("FetchIFLoopBtn");
			// Initial text; setInterfaceInfoForRelayModes replaces it with the refresh message it
			// uses.
			myPlatyFetchIFLoopBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
			myPlatyFetchIFLoopBtn.setActionCommand("IFLOOP_FETCH_LBL");
			myPlatyFetchIFLoopBtn.addActionListener(this.myControllerRef);
		}
		EMLogger.logMethodExit();
		return myPlatyFetchIFLoopBtn;
	}

	/**
	 * Instantiates 'Set' Button
	 * 
	 * @return
	 */
	private EMButton getSendBtn() {
		EMLogger.logMethodEntry();
		if (myPlatySendIFLoopBtn == null) {
			myPlatySendIFLoopBtn = EMButton.getInstance();
			// Passing true means the button starts enabled only when the access level for
			// Interface_Loops is Read_Write.
			myPlatySendIFLoopBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.INTERFACE_LOOP_UI_SEND_BTN, true));
			myPlatySendIFLoopBtn.setName("SendIFLoopBtn");
			myPlatySendIFLoopBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_BUTTON));
			myPlatySendIFLoopBtn.setActionCommand("IFLOOP_SEND_LBL");
			myPlatySendIFLoopBtn.addActionListener(this.myControllerRef);
		}
		EMLogger.logMethodExit();
		return myPlatySendIFLoopBtn;
	}

	/**
	 * Enables and disables 'Set' Button based on the passed argument
	 * 
	 * @param state
	 */
	public void enableSendBtn(boolean state) {
		EMLogger.logMethodEntry();
		// A false state always disables the button; true enables it only with Read_Write access,
		// so callers cannot get past the access level through this method.
		myPlatySendIFLoopBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.INTERFACE_LOOP_UI_SEND_BTN, state));
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the value set to text box for Ctrl Time
	 * 
	 * @return
	 */
	public String getTimeoutValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the raw field text, which may be empty or non-numeric; parsing and range checks
		// are left to the caller.
		return myPlatyCtrlTimeoutTxtFld.getText();
	}

	/**
	 * Displays the passed value to the text box for Ctrl Time
	 * 
	 * @param timeout
	 */
	public void setTimeoutValue(String timeout) {
		EMLogger.logMethodEntry();
		myPlatyCtrlTimeoutTxtFld.setText(timeout);
		EMLogger.logMethodExit();
	}

	/**
	 * Shows the error box in dialogue for invalid entry of time in text box
	 */
	public void showErrorIndication(ResourceBundleType mssgType) {
		EMLogger.logMethodEntry();
		// The message comes from the given type; the field background and the message text both
		// take the theme error color.
		myPlatyErrorDescLbl.setText(TransmissionUtilities.getMessage(mssgType));
		myPlatyCtrlTimeoutTxtFld.setBackground(EpsilonTheme.getErrorField());
		myPlatyErrorDescLbl.setForeground(EpsilonTheme.getErrorField());
		// Resets the strip icon to the error image in case showInfoIndication left the info image
		// there.
		myPlatyErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		myPlatyCtrlTimeErrorIconLbl.setVisible(true);
		myPlatyErrorPnl.setVisible(true);
		this.isErrorPresent = true;
		EMLogger.logMethodExit();
	}

	/**
	 * Removes Error Box from the dialogue for valid time state in text box
	 */
	public void removeErrorIndication() {
		EMLogger.logMethodEntry();
		// Leaves the message text and icon as they are; the next show call overwrites them before
		// the strip is visible again.
		myPlatyCtrlTimeoutTxtFld.setBackground(EpsilonTheme.getWhite());
		myPlatyCtrlTimeErrorIconLbl.setVisible(false);
		myPlatyErrorPnl.setVisible(false);
		this.isErrorPresent = false;
		EMLogger.logMethodExit();
	}

	/**
	 * Loop to interface line button enabling or disabling
	 * 
	 * @param state
	 */
	public void enableLoopToInterfaceLine(boolean state) {
		EMLogger.logMethodEntry();
		// Uses the getter, so it also works when the mode did not place the line button; then only
		// an off-screen button changes.
		getLoopToInterfaceLineRadBtn().setEnabled(state);
		EMLogger.logMethodExit();
	}

	/**
	 * Marks the control timeout field as mandatory and hides the error indication
	 */
	public void setControlTimeoutMandatory() {
		EMLogger.logMethodEntry();
		// Hides both error indicators but does not change isErrorPresent, so a later
		// showInfoIndication with display false still treats an earlier error as present.
		myPlatyCtrlTimeoutTxtFld.setMandatoryEntry(true);
		myPlatyCtrlTimeoutTxtFld.setBackground(EpsilonTheme.getWhite());
		myPlatyCtrlTimeErrorIconLbl.setVisible(false);
		myPlatyErrorPnl.setVisible(false);
		EMLogger.logMethodExit();
	}

	public void setStateForOutOfUseInterface(boolean state) {
		// Uses the getters, so the line and equipment buttons are created if missing; the
		// normal-state button is untouched, so no loop stays selectable.
		getLoopToInterfaceLineRadBtn().setEnabled(state);
		getLoopToEquipmentRadBtn().setEnabled(state);
		getLoopToPayLoadRadBtn().setEnabled(state);
	}

	public void setSendButtonState(boolean state) {
		// Same access filtering as enableSendBtn, since it only delegates to it.
		enableSendBtn(state);
	}

	public void showInfoIndication(ResourceBundleType mssgType, boolean display) {
		EMLogger.logMethodEntry();
		if (display) {
			// With display true the error strip is reused for information: info icon, black text
			// and the text of mssgType; isErrorPresent is left unchanged even though any error
			// text is replaced on screen.
			myPlatyErrorIconLbl.setText("");
			myPlatyErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyErrorDescLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_INVALID_RANGE_LBL));
			myPlatyErrorDescLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyErrorDescLbl.setText(TransmissionUtilities.getMessage(mssgType));
			myPlatyErrorPnl.setVisible(true);
		} else {
			// keep a shown error indication visible
			if (!isErrorPresent) {
				// Puts the strip back to its error styling with empty text before hiding it, so it
				// matches its state from getMyPlatyErrorPnl.
				myPlatyErrorIconLbl.setText("");
				myPlatyErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
				myPlatyErrorDescLbl.setText("");
				myPlatyErrorDescLbl.setForeground(java.awt.Color.red);
				myPlatyErrorPnl.setVisible(false);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This is an implementation of a class which provides the mapping between Component and
	 * UALC-Feature for InterfaceLoopUI. It is an internal class of InterfaceLoopUI
	 * 
	 * 
	 * This UALC component handler provides a static mapping of a list component and a UALC-FEATURE.
	 */
	private class InterfaceLoopUIComponentToUALCFeatureMapHandler {

		/**
		 * Hashmap which holds the mapping between UiComponents and UALC--FETURE
		 */
		private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

		/**
		 * Constructor, populates all the mapping
		 */
		public InterfaceLoopUIComponentToUALCFeatureMapHandler() {
			// Holds one entry, mapping INTERFACE_LOOP_UI_SEND_BTN to Interface_Loops; the initial
			// capacity of 1 matches that single entry.
			this.myComponentToFeatureMap = new HashMap<UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);
			this.myComponentToFeatureMap.put(UIComponentCode.INTERFACE_LOOP_UI_SEND_BTN, FeatureUnderUALC.Interface_Loops);
		}

		/**
		 * Method which allows UI component to query whether it should be enabled or not Please note
		 * that the actual UI component may be enabled according to some other condition. This
		 * method serves only with respect to the UALC.
		 * 
		 * @param componentID
		 *            the UI component ID of the component (must be in UIComponentID).
		 * @return TRUE if the component should be enabled.
		 */
		public boolean getComponentState(UIComponentCode componentID, boolean desiredValue) {
			EMLogger.logMethodEntry();
			// A false desired value is returned at once, before any access level is looked up.
			if (!desiredValue) {
				return desiredValue;
			}
			FeatureUnderUALC featureName = this.myComponentToFeatureMap.get(componentID);
			// The access level comes from the security controller for the feature mapped to the
			// component.
			UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
			// Outcomes for a true desired value: Read_Write returns true, Read_Only returns false,
			// and any other level, including null, also returns false.
			if (accessLevel == UserAccessLevels.Read_Write) {
				EMLogger.logMethodEntry();
				return desiredValue;
			} else if (accessLevel == UserAccessLevels.Read_Only) {
				EMLogger.logMethodEntry();
				return !desiredValue;
			}
			EMLogger.logMethodEntry();
			return !desiredValue;
		}
	}
}
