package com.nokia.ebts.eem.transmission.condition;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.InterFaceComboItem;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * 
 * This class displays the GUI for Transmission Condition Bit Screen.
 */
public class ConditionBitUI {

	// main dialog
	private EMDialog myJMainDialog = null;

	// PDH Frame Panel
	private EMPanel myPlatyPDHTablePnl = null;

	// controller for this class
	private ConditionBitUIController myController;

	// frame painter
	private EMPanel myPDHFramePnl = null;

	// / condition type UI components
	private EMLabel myPlatyCondTypeLbl = null;

	private EMComboBoxEDT myJCondTypeCmbBox = null;

	private EMLabel myPlatyCond1Lbl = null;
	private EMLabel myPlatyCond2Lbl = null;

	private EMLabel myPlatyCond1IFLbl = null;
	private EMLabel myPlatyCond2IFLbl = null;

	private EMComboBoxEDT myJCond1IFCmbBox = null;

	private EMComboBoxEDT myJCond2IFCmbBox = null;
	private EMLabel myPlatyCond1TSLbl = null;
	private EMLabel myPlatyCond1StBtLbl = null;

	private EMLabel myPlatyCond2TSLbl = null;

	private EMLabel myPlatyCond2StBtLbl = null;

	private EMCheckBox myAutoCreateCrossConnCheckBox = null;

	private EMMultiLineLabel myCrossConnCreationInfo = null;

	// main panel that contains Button panel and Condition panel
	private EMPanel myMainPnl = null;

	// buttonPanel that has ok,cancel buttons
	private EMPanel myButtonPnl = null;

	private EMButton myPlatyOkBtn = null;
	private EMButton myPlatyCancelBtn = null;

	// condition main panel where condition components resides
	private EMPanel myConditionMainPnl = null;

	// current interface label
	private EMLabel myCurrentInterfaceLbl = null;

	// show current interface
	private EMLabel myCurrentInterfaceLblVal = null;

	// condition1 components
	private EMPanel myCondition1Pnl = null;

	// condition2 components
	private EMPanel myCondition2Pnl = null;

	private EMLabel myCondition1TSVal = null;
	private EMLabel myCondition1StBtVal = null;

	private EMLabel myCondition2TSVal = null;

	private EMLabel myCondition2StBtVal = null;

	// condition type panel that has condition type combo box
	private EMPanel myConditionTypePnl = null;

	// legend panel
	private EMPanel myLegendPnl = null;

	private EMLabel myCompatibleAllocLegend = null;

	private EMLabel myUnavailableLegend = null;

	private EMLabel myReservedLegend = null;

	private EMLabel mySelectedLegend = null;

	private EMLabel mySignalOverlapLegend = null;

	private EMLabel myFreeLegend = null;

	private EMLabel myFreeLegendLbl = null;

	private EMLabel myCompatibleAllocLegendLbl = null;

	private EMLabel myUnavailableLegendLbl = null;

	private EMLabel myReservedLegendLbl = null;

	private EMLabel mySelectedLegendLbl = null;

	private EMLabel myOccupiedLegendLbl = null;

	// check box info panel
	private EMPanel myCheckBoxInfoPnl = null;

	// help button
	private EMHelpButton myPlatyHelpBtn = null;

	// condition type map contains condition type key and value pair
	private Map myConditionTypesMap = null;

	private EMButton myPlatyConflictBtn = null;

	// builder class
	private ConditionBitUIBuilder myBuilder = null;
	
	//Error Label
	private EMLabel myErrorLbl = null;

	/** static final member for Selected Panel color. */
	private static final Color SELECTED_TP_PANEL_COLOR = new Color(204, 204, 255);

	// identifiers for components
	static final String CONDITION_1_PNL = "CONDITION_1_PNL";

	static final String CONDITION_2_PNL = "CONDITION_2_PNL";

	/**
	 * CONDITION_1_INTERFACE and CONDITION_2_INTERFACE serve as both the component name and the
	 * action command of their combo boxes.
	 */
	static final String CONDITION_1_INTERFACE = "CONDITION_1_INTERFACE";

	static final String CONDITION_2_INTERFACE = "CONDITION_2_INTERFACE";

	static final String AUTO_CREATE_CROSSCONNECTION_CHECKBOX = "AUTO_CREATE_CROSSCONNECTION_CHECKBOX";

	static final String CONDITION_TYPE = "CONDITION_TYPE";

	static final String CONDITION_OK_CMD = "CONDITION_OK_CMD";

	static final String CONDITION_CANCEL_CMD = "CONDITION_CANCEL_CMD";

	/**
	 * The command string differs from the constant's name, so listeners must compare against the
	 * constant, not against a literal copy of its name.
	 */
	static final String CONFLICT_BTN_CMD = "CONFLICT_BTN_COMMAND";

	/**
	 * Action command of the licence button, set in getLicenceCtrlBtn().
	 */
	static final String LICENCE_CONTROLLED = "LICENCE_CONTROLLED";

	private EMButton myPlatyLicenceCtrlBtn;

	/** Flag used to identify when the main UI has been launched. */
	private boolean myConditionUILaunch = false;


	/**
	 * Constructor is called with controller and frame painted class object.
	 * 
	 * @param pdhFramePnl
	 *            frame panel object
	 * @param controller
	 *            Controller object
	 */
	public ConditionBitUI(EMPanel pdhFramePnl, ConditionBitUIController controller) {

		// ConditionBitUIBuilder is an inner class, so this builder is bound to the instance being
		// constructed.
		myBuilder = new ConditionBitUIBuilder();
		// initialize members with Passed From Controller
		myController = controller;
		myPDHFramePnl = pdhFramePnl;
		// The condition types map must be filled before initialize() runs. Building the panels
		// reaches getConditionTypes(), which sizes and fills the combo model from this map.
		myConditionTypesMap = getConditionTypesMap();

		initialize();
	}
	
	/**
	 * Constructor is called with controller and frame painted class object.
	 * 
	 * @param pdhFramePnl
	 *            frame panel object
	 * @param controller
	 *            Controller object
	 * @param builder
	 * 			  Builder object
	 */
	public ConditionBitUI(EMPanel pdhFramePnl, ConditionBitUIController controller, ConditionBitUIBuilder builder) {

		// The builder is stored exactly as passed, with no null check.
		myBuilder = builder;
		
		// initialize members with Passed From Controller
		myController = controller;
		myPDHFramePnl = pdhFramePnl;
		myConditionTypesMap = getConditionTypesMap();

		initialize();
	}

	/**
	 * Initialize whole dialog.
	 */
	private void initialize() {

		// This guard keeps the dialog and its components from being built twice. Both constructors
		// arrive here with the dialog still null, so every component exists once construction
		// returns.
		if (myJMainDialog == null) {

			// create main dialog instance with given title
			myJMainDialog = new EMDialog(Popup.getOwner(),
					TransmissionUtilities.getMessage(ResourceBundleType.ADD_CONDITION_BIT_DIALOG_TITLE), true);

			// set main dialog size
			myJMainDialog.setSize(new Dimension(570, 500));

			// set default JDialog content panel
			myJMainDialog.setContentPane(getmyMainPnl());

			// dialog will not be resizable
			myJMainDialog.setResizable(false);

			// pack() resizes the dialog to the preferred sizes of its content, and that packed
			// size is what the centring below uses.
			myJMainDialog.pack();

			JFrame frm = null;

			// get main controller reference
			GUIServicesInterface appIf = null;
			try {
				appIf = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

				// get main frame object
				frm = appIf.getEMUIReference();
				JFrame parent = appIf.getEMUIReference();
				// This centres the dialog over the main frame using the packed size. Example: a
				// frame at (100, 50) sized 1000 x 800 and a dialog of 570 x 500 give (100 + 215,
				// 50 + 150) = (315, 200). Integer division drops odd pixels. A dialog larger than
				// the frame ends up above or to the left of the frame's corner.
				Rectangle bounds = parent.getBounds();
				Dimension size = myJMainDialog.getSize();
				myJMainDialog.setLocation(bounds.x + (bounds.width - size.width) / 2,
						bounds.y + (bounds.height - size.height) / 2);

			}
			catch (EMException elog) {
				// When the main controller cannot be fetched, the error is only logged. The dialog
				// is still fully built but keeps its default location.
				EMLogger.logError("Unable to get EMMainController Reference: " + elog.getMessage(), elog);
			}

		}

	}

	/**
	 * Initializes the PDH Frame Painter Panel.
	 * 
	 * 
	 * @return EMPanel object
	 */
	private EMPanel getPDHFramePnl() {

		if (myPlatyPDHTablePnl == null) {

			// initialize panel
			myPlatyPDHTablePnl = EMPanel.getInstance();

			// set layout
			myPlatyPDHTablePnl.setLayout(new GridBagLayout());

			// set foreground color
			myPlatyPDHTablePnl.setForeground(new Color(0, 0, 102));

			// specify panel size
			myPlatyPDHTablePnl.setPreferredSize(new Dimension(196, 418));
			myPlatyPDHTablePnl.setMinimumSize(new Dimension(196, 418));
			// Left non-opaque so the background of the condition main panel shows through.
			myPlatyPDHTablePnl.setOpaque(false);

			// add current interface label
			myCurrentInterfaceLbl = EMLabel.getInstance();

			// set interface label text
			myCurrentInterfaceLbl.setText(TransmissionUtilities.getMessage(ResourceBundleTypeSuper.INTERFACE) + ":");
			myCurrentInterfaceLbl.setFont(EpsilonTheme.getFontA());

			// set font and forground color

			myCurrentInterfaceLbl.setForeground(EpsilonTheme.getSystemText());

			// make interface text label
			myCurrentInterfaceLblVal = EMLabel.getInstance();

			// make text empty for now
			myCurrentInterfaceLblVal.setText("");

			// set font
			myCurrentInterfaceLblVal.setFont(EpsilonTheme.getFontB());

			// set font and forground color

			myCurrentInterfaceLblVal.setForeground(EpsilonTheme.getSystemText());

			// add interface lbl constraints
			GridBagConstraints interfaceLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0,0 is first row and column
			interfaceLblConstraints.gridx = 0;
			interfaceLblConstraints.gridy = 0;
			interfaceLblConstraints.anchor = GridBagConstraints.NORTHWEST;
			interfaceLblConstraints.insets = new Insets(14, 6, 8, 0);
			interfaceLblConstraints.gridwidth = 2;

			// add labels text field
			GridBagConstraints interfaceValConstraints = new GridBagConstraints();

			// add components according to row and column. this is zero based.
			// so 0,0 is first row and column
			interfaceValConstraints.gridx = 0;
			interfaceValConstraints.gridy = 0;
			interfaceValConstraints.anchor = GridBagConstraints.WEST;
			interfaceValConstraints.insets = new Insets(10, 25, 8, 0);
			interfaceValConstraints.gridwidth = 2;

			// add conflict button constraints
			GridBagConstraints conflictBtnConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0,0 is first row and column
			conflictBtnConstraints.gridx = 0;
			conflictBtnConstraints.gridy = 0;
			conflictBtnConstraints.anchor = GridBagConstraints.EAST;
			conflictBtnConstraints.insets = new Insets(4, 15, 10, 50);
			conflictBtnConstraints.gridwidth = 2;

			// add pdh pnl constraints
			GridBagConstraints pdhFrameConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 2 is third row and second column. it will occupy 7 rows
			pdhFrameConstraints.gridx = 1;
			pdhFrameConstraints.gridy = 2;
			pdhFrameConstraints.gridheight = 7;
			pdhFrameConstraints.weightx = 1.0;
			pdhFrameConstraints.weighty = 1.0;
			pdhFrameConstraints.fill = GridBagConstraints.BOTH;
			pdhFrameConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add licence button constraints
			GridBagConstraints licenceBtnConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0,0 is first row and column
			licenceBtnConstraints.gridx = 0;
			licenceBtnConstraints.gridy = 0;
			licenceBtnConstraints.anchor = GridBagConstraints.NORTHEAST;
			licenceBtnConstraints.insets = new Insets(0, 0, 10, 5);
			licenceBtnConstraints.gridwidth = 2;

			// add components to frame panel
			myPlatyPDHTablePnl.add(myCurrentInterfaceLbl, interfaceLblConstraints);
			myPlatyPDHTablePnl.add(myCurrentInterfaceLblVal, interfaceValConstraints);
			myPlatyPDHTablePnl.add(myPlatyConflictBtn, conflictBtnConstraints);
			// myPDHFramePnl is the panel handed to the constructor. It fills cell (1,2) across
			// seven rows and, through its weights, takes all spare space in this panel.
			myPlatyPDHTablePnl.add(myPDHFramePnl, pdhFrameConstraints);
			myPlatyPDHTablePnl.add(getLicenceCtrlBtn(), licenceBtnConstraints);

		}

		return myPlatyPDHTablePnl;
	}

	/**
	 * Initialise Condition Type combobox.
	 * 
	 * 
	 * @return Condition Type combo box object
	 */
	public EMComboBoxEDT getCondTypeCmbBox() {

		if (myJCondTypeCmbBox == null) {

			myJCondTypeCmbBox = EMComboBoxEDT.getInstance();

			// add Action command and two condition types in it
			myJCondTypeCmbBox.setActionCommand(CONDITION_TYPE);

			myJCondTypeCmbBox.setModel(getConditionTypes());

		}

		return myJCondTypeCmbBox;
	}


	/**
	 * initializes Condition1 Interface
	 * 
	 * @return combo box interface object
	 */
	public EMComboBoxEDT getCond1IFCmb() {

		if (myJCond1IFCmbBox == null) {

			myJCond1IFCmbBox = EMComboBoxEDT.getInstance();

			// set name
			myJCond1IFCmbBox.setName(CONDITION_1_INTERFACE);

			// set action command
			myJCond1IFCmbBox.setActionCommand(CONDITION_1_INTERFACE);

		}

		return myJCond1IFCmbBox;
	}

	/**
	 * initializes Condition2 Interface
	 * 
	 * @return combo box interface object
	 */
	public EMComboBoxEDT getCond2IFCmb() {

		if (myJCond2IFCmbBox == null) {

			myJCond2IFCmbBox = EMComboBoxEDT.getInstance();

			// set name
			myJCond2IFCmbBox.setName(CONDITION_2_INTERFACE);

			// set action command
			myJCond2IFCmbBox.setActionCommand(CONDITION_2_INTERFACE);

		}

		return myJCond2IFCmbBox;
	}

	/**
	 * Initializes AutoCreateCrossConnCheckBox.
	 * 
	 * 
	 * @return checkbox object
	 */
	public EMCheckBox getAutoCreateCrossConnCheckBox() {

		if (myAutoCreateCrossConnCheckBox == null) {

			myAutoCreateCrossConnCheckBox = EMCheckBox.getInstance();
			myAutoCreateCrossConnCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_CHECKBOX_INFO));
			myAutoCreateCrossConnCheckBox.setFont(EpsilonTheme.getFontA());
			myAutoCreateCrossConnCheckBox.setForeground(new Color(0, 0, 102));

			// set action command
			myAutoCreateCrossConnCheckBox.setActionCommand(AUTO_CREATE_CROSSCONNECTION_CHECKBOX);

		}

		return myAutoCreateCrossConnCheckBox;
	}

	/**
	 * initialize MainPanel of the dialog.
	 * 
	 * @return EMPanel object(main panel)
	 */
	private EMPanel getmyMainPnl() {

		if (myMainPnl == null) {
			myMainPnl = EMPanel.getInstance();

			myMainPnl.setLayout(new BorderLayout());

			myMainPnl.add(getJButtonPnl(), BorderLayout.SOUTH);

			myMainPnl.add(getConditionMainPnl(), BorderLayout.CENTER);

		}
		return myMainPnl;

	}

	/**
	 * This method initializes buttonPnl containing Ok and cancel buttons.
	 * 
	 * 
	 * @return EMPanel (buttonPnl)
	 */
	private EMPanel getJButtonPnl() {

		if (myButtonPnl == null) {

			myButtonPnl = EMPanel.getInstance();

			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();

			myRowAlignLayout.setHMargin(18);

			myButtonPnl.setLayout(myRowAlignLayout);

			myButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			// add OK button to button panel
			myButtonPnl.add(getOkBtn(), "East");

			// add cancel button to button panel
			myButtonPnl.add(getCancelBtn(), "East");

		}
		return myButtonPnl;

	}

	/**
	 * This method initializes OK button for the dialog.
	 * 
	 * 
	 * @return EMButton
	 */
	private EMButton getOkBtn() {

		if (myPlatyOkBtn == null) {
			myPlatyOkBtn = EMButton.getInstance();
			myPlatyOkBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_OK_BTN));
			myPlatyOkBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_OK_BTN_TOOLTIP));

			// set default button action command
			myPlatyOkBtn.setActionCommand(CONDITION_OK_CMD);

		}
		return myPlatyOkBtn;
	}

	/**
	 * This method initializes Cancel button for the dialog.
	 * 
	 * @return EMButton
	 */
	private EMButton getCancelBtn() {

		if (myPlatyCancelBtn == null) {
			myPlatyCancelBtn = EMButton.getInstance();
			myPlatyCancelBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CANCEL_BTN));
			myPlatyCancelBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CANCEL_BTN_TOOLTIP));

			// set default button action command
			myPlatyCancelBtn.setActionCommand(CONDITION_CANCEL_CMD);

		}
		return myPlatyCancelBtn;
	}

	/**
	 * This method initializes conditionMainPnl. This Panel contains all the
	 * condition stuff
	 *
	 *
	 *
	 * @return EMPanel A panel for Condition Tab
	 */
	private EMPanel getConditionMainPnl() {

		if (myConditionMainPnl == null) {
			myConditionMainPnl = EMPanel.getInstance();

			// set layout
			myConditionMainPnl.setLayout(new GridBagLayout());

			// add checkbox constraints
			GridBagConstraints checkBoxInfoConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 2 is third row first column
			checkBoxInfoConstraints.gridx = 0;
			checkBoxInfoConstraints.gridy = 2;
			checkBoxInfoConstraints.gridwidth = 2;
			checkBoxInfoConstraints.insets = new Insets(0, 12, 10, 0);
			checkBoxInfoConstraints.anchor = GridBagConstraints.NORTHWEST;
			checkBoxInfoConstraints.fill = GridBagConstraints.HORIZONTAL;

			// add legend panel constraints
			GridBagConstraints legendConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 4 is fifth row first column
			legendConstraints.gridx = 0;
			legendConstraints.gridy = 4;
			legendConstraints.insets = new Insets(0, 12, 0, 0);
			legendConstraints.gridwidth = 2;
			legendConstraints.weightx = 0;
			legendConstraints.weighty = 0;
			legendConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add error panel constraints
			GridBagConstraints errorConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 5 is sixth row first column
			errorConstraints.gridx = 0;
			errorConstraints.gridy = 5;
			errorConstraints.insets = new Insets(0, 12, 0, 0);
			errorConstraints.gridwidth = 2;
			errorConstraints.weightx = 0;
			errorConstraints.weighty = 0;
			errorConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add condition type panel constraints
			GridBagConstraints conditionTypeConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 0 is first row and first column
			conditionTypeConstraints.gridx = 0;
			conditionTypeConstraints.gridy = 0;
			conditionTypeConstraints.anchor = GridBagConstraints.NORTHWEST;
			conditionTypeConstraints.insets = new Insets(10, 12, 10, 0);
			conditionTypeConstraints.gridwidth = 2;
			conditionTypeConstraints.fill = GridBagConstraints.HORIZONTAL;

			// add condition1 panel constraints
			GridBagConstraints condition1Constraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 1 is second row first column
			condition1Constraints.gridx = 0;
			condition1Constraints.gridy = 1;
			condition1Constraints.anchor = GridBagConstraints.NORTHWEST;
			condition1Constraints.insets = new Insets(15, 12, 10, 0);

			// constraints not used by any component
			GridBagConstraints unusedLabelConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 1 is second row first column
			unusedLabelConstraints.gridx = 0;
			unusedLabelConstraints.gridy = 1;
			unusedLabelConstraints.gridwidth = 2;
			unusedLabelConstraints.anchor = GridBagConstraints.NORTH;
			unusedLabelConstraints.gridheight = 1;

			// add condition2 panel constraints
			GridBagConstraints condition2Constraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 1 is second row second column
			condition2Constraints.gridx = 1;
			condition2Constraints.gridy = 1;
			condition2Constraints.anchor = GridBagConstraints.NORTHWEST;
			condition2Constraints.insets = new Insets(15, 15, 0, 0);

			// add auto create cross conn pnl constraints
			GridBagConstraints crossConnInfoConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 3 is fourth row first column
			crossConnInfoConstraints.gridx = 0;
			crossConnInfoConstraints.gridy = 3;
			crossConnInfoConstraints.insets = new Insets(0, 12, 12, 0);
			crossConnInfoConstraints.gridwidth = 2;
			crossConnInfoConstraints.anchor = GridBagConstraints.NORTHWEST;
			crossConnInfoConstraints.fill = GridBagConstraints.HORIZONTAL;

			// constraints not used by any component
			GridBagConstraints unusedInfoConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 3, 0 is first row fourth column
			unusedInfoConstraints.gridx = 3;
			unusedInfoConstraints.gridy = 0;
			unusedInfoConstraints.gridheight = 1;
			unusedInfoConstraints.anchor = GridBagConstraints.CENTER;
			unusedInfoConstraints.insets = new Insets(0, 12, 10, 0);

			unusedInfoConstraints.weightx = 1.0;
			unusedInfoConstraints.weighty = 1.0;
			unusedInfoConstraints.fill = GridBagConstraints.NONE;

			// add pdh pnl constraints
			GridBagConstraints pdhFrameConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 2, 0 is first row and third column.
			pdhFrameConstraints.gridx = 2;
			// Column 2 holds the frame panel across rows 0 to 5, beside the left column's rows: 0
			// condition type, 1 both condition boxes, 2 checkbox, 3 cross connection info, 4
			// legend, 5 error label. Adding a left-hand row below 5 needs a larger gridheight
			// here.
			pdhFrameConstraints.gridy = 0;
			pdhFrameConstraints.gridheight = 6;
			pdhFrameConstraints.anchor = GridBagConstraints.NORTHWEST;
			pdhFrameConstraints.insets = new Insets(0, 12, 10, 0);

			pdhFrameConstraints.weightx = 1.0;
			pdhFrameConstraints.weighty = 1.0;
			pdhFrameConstraints.fill = GridBagConstraints.NONE;

			myCrossConnCreationInfo = EMMultiLineLabel.getInstance();
			myCrossConnCreationInfo.setText(TransmissionUtilities.getMessage(ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_EMPTY));
			myCrossConnCreationInfo.setFont(EpsilonTheme.getFontA());

			myPlatyConflictBtn = EMButton.getInstance();
			myPlatyConflictBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICT));
			myPlatyConflictBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICTS_BTN_TOOLTIP));

			// set button action command
			myPlatyConflictBtn.setActionCommand(CONFLICT_BTN_CMD);

			myPlatyConflictBtn.setPreferredSize(new Dimension(100, 26));
			myPlatyConflictBtn.setMaximumSize(new Dimension(100, 26));
			myPlatyConflictBtn.setMinimumSize(new Dimension(100, 26));
			myPlatyConflictBtn.setFont(EpsilonTheme.getFontA());
			// The conflict button is hidden until the controller calls
			// setConflictButtonVisible(true).
			myPlatyConflictBtn.setVisible(false);
			myPlatyConflictBtn.setIcon(new EMImageIcon(ImagesPath.CONFLICTS_IMG));

			// add all components to condition main panel
			// all above components are added according to their GridBagLayout
			// constraints
			myConditionMainPnl.add(myCrossConnCreationInfo, crossConnInfoConstraints);
			myConditionMainPnl.add(getConditionTypePnl(), conditionTypeConstraints);
			myConditionMainPnl.add(getCheckBoxInfoPnl(), checkBoxInfoConstraints);
			myConditionMainPnl.add(getCondition1Pnl(), condition1Constraints);
			myConditionMainPnl.add(getCondition2Pnl(), condition2Constraints);
			// getPDHFramePnl() adds myPlatyConflictBtn, which exists only once the lines above
			// have created it. This call must therefore stay after the conflict button setup;
			// called earlier, it would add a null component to the frame panel.
			myConditionMainPnl.add(getPDHFramePnl(), pdhFrameConstraints);
			myConditionMainPnl.add(getLegendPnl(), legendConstraints);
			myConditionMainPnl.add(getErrorLbl(),errorConstraints);

		}

		return myConditionMainPnl;

	}

	/**
	 * Initialies error label on the dialog.
	 * 
	 * @return EMLabel Error label
	 */
	private EMLabel getErrorLbl() {
		EMLogger.logMethodEntry();
		
		if (myErrorLbl == null) { 
			myErrorLbl = EMLabel.getInstance();
			myErrorLbl.setSize(new Dimension(100,20));
			myErrorLbl.setForeground(Color.RED);
			myErrorLbl.setFont(EpsilonTheme.getFontA());
			myErrorLbl.setText(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());
		}
		
		EMLogger.logMethodExit();
		return myErrorLbl;
	}
	
	
	/**
	 * Sets the error on the dialog.
	 * 
	 * @param msg error string
	 */
	public void setError(String msg) { 
		EMLogger.logMethodEntry();
		
		// Relies on the error label created during construction. The icon goes up together with
		// the message, and removeError() clears both.
		myErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		myErrorLbl.setText(msg);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Removes the error displayed on the dialog.
	 */
	public void removeError() { 
		EMLogger.logMethodEntry();
		
		// Restores the same default text the label starts with in getErrorLbl().
		myErrorLbl.setText(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());
		myErrorLbl.setIcon(null);
		
		EMLogger.logMethodExit();
	}
	/**
	 * This method initializes condition1Panel containing condition1 interface,
	 * condition1 timeslot and condition1 startBit
	 * 
	 * @return JPanel
	 */
	private EMPanel getCondition1Pnl() {

		if (myCondition1Pnl == null) {

			myCondition1Pnl = EMPanel.getInstance();
			myCondition1Pnl.setName(CONDITION_1_PNL);
			myCondition1Pnl.setLayout(new GridBagLayout());

			// set panel size
			myCondition1Pnl.setPreferredSize(new Dimension(132, 114));
			myCondition1Pnl.setMinimumSize(new Dimension(132, 114));
			myCondition1Pnl.setMaximumSize(new Dimension(132, 114));
			myCondition1Pnl.setBorder(BorderFactory.createLineBorder(Color.BLACK));

			// initailize Condition1 startbit value and set font
			myCondition1StBtVal = EMLabel.getInstance();
			myCondition1StBtVal.setText("4");
			myCondition1StBtVal.setFont(EpsilonTheme.getFontA());

			// initailize Condition1 timeslot value and set font
			myCondition1TSVal = EMLabel.getInstance();
			myCondition1TSVal.setText("5");
			myCondition1TSVal.setFont(EpsilonTheme.getFontA());

			// initailize Condition1 label
			myPlatyCond1Lbl = EMLabel.getInstance();
			myPlatyCond1Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_1));
			myPlatyCond1Lbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myPlatyCond1Lbl.setForeground(new Color(0, 0, 102));

			// add interface label
			myPlatyCond1IFLbl = EMLabel.getInstance();
			myPlatyCond1IFLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_NEW_INTERFACE));
			myPlatyCond1IFLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myPlatyCond1IFLbl.setForeground(new Color(0, 0, 102));

			// add timeslot label
			myPlatyCond1TSLbl = EMLabel.getInstance();
			myPlatyCond1TSLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_NEW_TIMESLOT));
			myPlatyCond1TSLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myPlatyCond1TSLbl.setForeground(new Color(0, 0, 102));

			// add startBit label
			myPlatyCond1StBtLbl = EMLabel.getInstance();
			myPlatyCond1StBtLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_NEW_STARTBIT));
			myPlatyCond1StBtLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myPlatyCond1StBtLbl.setForeground(new Color(0, 0, 102));

			// add StartBit label constraints
			GridBagConstraints stBtLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 3 is fourth row first column
			stBtLblConstraints.gridx = 0;
			stBtLblConstraints.gridy = 3;
			stBtLblConstraints.anchor = GridBagConstraints.NORTHWEST;
			stBtLblConstraints.insets = new Insets(0, 6, 8, 0);

			// add timeslot label constraints
			GridBagConstraints tsLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 2 is third row first column
			tsLblConstraints.gridx = 0;
			tsLblConstraints.gridy = 2;
			tsLblConstraints.anchor = GridBagConstraints.NORTHWEST;
			tsLblConstraints.insets = new Insets(0, 6, 8, 12);

			// add interface text field constraints
			GridBagConstraints ifCmbConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 1 is second row second column
			ifCmbConstraints.gridx = 1;
			ifCmbConstraints.gridy = 1;
			ifCmbConstraints.weightx = 1.0;
			ifCmbConstraints.anchor = GridBagConstraints.NORTHWEST;
			ifCmbConstraints.fill = GridBagConstraints.NONE;
			ifCmbConstraints.insets = new Insets(0, 6, 8, 0);

			// add interface label constraints
			GridBagConstraints ifLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 1 is second row first column
			ifLblConstraints.gridx = 0;
			ifLblConstraints.gridy = 1;
			ifLblConstraints.anchor = GridBagConstraints.NORTHWEST;
			ifLblConstraints.insets = new Insets(0, 6, 0, 12);

			// add condition label constraints
			GridBagConstraints titleConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0,0 is first row and column
			titleConstraints.gridx = 0;
			titleConstraints.gridy = 0;
			titleConstraints.anchor = GridBagConstraints.NORTH;
			titleConstraints.insets = new Insets(8, 6, 12, 12);
			titleConstraints.gridwidth = 2;

			// add timeslot value constraints
			GridBagConstraints tsValConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 2 is third row second column
			tsValConstraints.gridx = 1;
			tsValConstraints.gridy = 2;
			tsValConstraints.anchor = GridBagConstraints.NORTHWEST;
			tsValConstraints.insets = new Insets(0, 6, 0, 0);

			// add start bit value constraints
			GridBagConstraints stBtValConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 3 is fourth row and second column
			stBtValConstraints.gridx = 1;
			stBtValConstraints.gridy = 3;
			stBtValConstraints.anchor = GridBagConstraints.NORTHWEST;
			stBtValConstraints.insets = new Insets(0, 6, 0, 0);

			// The weights on the last cell take the panel's spare space, so the rows stay packed
			// at the top left of the fixed 132 x 114 box.
			stBtValConstraints.weightx = 1.0;
			stBtValConstraints.weighty = 1.0;

			// add all components to condition1Pnl
			myCondition1Pnl.add(myPlatyCond1Lbl, titleConstraints);
			myCondition1Pnl.add(myPlatyCond1IFLbl, ifLblConstraints);

			myCondition1Pnl.add(getCond1IFCmb(), ifCmbConstraints);

			

			myCondition1Pnl.add(myPlatyCond1TSLbl, tsLblConstraints);
			myCondition1Pnl.add(myPlatyCond1StBtLbl, stBtLblConstraints);
			myCondition1Pnl.add(myCondition1TSVal, tsValConstraints);
			myCondition1Pnl.add(myCondition1StBtVal, stBtValConstraints);
		}

		return myCondition1Pnl;
	}

	/**
	 * This method initializes condition2Panel containing condition2 interface,
	 * condition2 timeslot and condition2 startBit
	 * 
	 * @return JPanel
	 */
	private EMPanel getCondition2Pnl() {

		if (myCondition2Pnl == null) {

			myCondition2Pnl = EMPanel.getInstance();
			myCondition2Pnl.setName(CONDITION_2_PNL);
			myCondition2Pnl.setLayout(new GridBagLayout());

			// set panel size
			myCondition2Pnl.setPreferredSize(new Dimension(132, 114));
			myCondition2Pnl.setMinimumSize(new Dimension(132, 114));
			myCondition2Pnl.setMaximumSize(new Dimension(132, 114));
			myCondition2Pnl.setBorder(BorderFactory.createLineBorder(Color.BLACK));

			// initialize Condition2 Lbl
			myPlatyCond2Lbl = EMLabel.getInstance();
			myPlatyCond2Lbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_2));
			myPlatyCond2Lbl.setFont(EpsilonTheme.getFontA());

			// initialize Condition2 interface label
			myPlatyCond2IFLbl = EMLabel.getInstance();
			myPlatyCond2IFLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_NEW_INTERFACE));
			myPlatyCond2IFLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myPlatyCond2IFLbl.setForeground(EpsilonTheme.getSystemText());

			// initialize Condition2 timeslot label
			myPlatyCond2TSLbl = EMLabel.getInstance();
			myPlatyCond2TSLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_NEW_TIMESLOT));
			myPlatyCond2TSLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myPlatyCond2TSLbl.setForeground(EpsilonTheme.getSystemText());

			// initialize Condition2 StartBit label
			myPlatyCond2StBtLbl = EMLabel.getInstance();
			myPlatyCond2StBtLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_NEW_STARTBIT));
			myPlatyCond2StBtLbl.setFont(EpsilonTheme.getFontA());

			// set forground color

			myPlatyCond2StBtLbl.setForeground(EpsilonTheme.getSystemText());

			// initialize Condition2 TS Val
			myCondition2TSVal = EMLabel.getInstance();
			myCondition2TSVal.setText("6");
			myCondition2TSVal.setFont(EpsilonTheme.getFontA());

			// initialize Condition2 startbit value
			myCondition2StBtVal = EMLabel.getInstance();
			myCondition2StBtVal.setText("3");
			myCondition2StBtVal.setFont(EpsilonTheme.getFontA());

			// Condition2 label
			GridBagConstraints titleConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 0 is first row and first column
			titleConstraints.gridx = 0;
			titleConstraints.gridy = 0;
			titleConstraints.anchor = GridBagConstraints.NORTH;
			titleConstraints.insets = new Insets(8, 6, 12, 0);
			titleConstraints.gridwidth = 2;

			// interface label
			GridBagConstraints ifLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 1 is second row and first column
			ifLblConstraints.gridx = 0;
			ifLblConstraints.gridy = 1;
			ifLblConstraints.anchor = GridBagConstraints.NORTHWEST;
			ifLblConstraints.insets = new Insets(0, 6, 0, 12);

			// interface text field
			GridBagConstraints ifCmbConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 1 is second row and second column
			ifCmbConstraints.gridx = 1;
			ifCmbConstraints.gridy = 1;
			ifCmbConstraints.weightx = 1.0;
			ifCmbConstraints.anchor = GridBagConstraints.NORTHWEST;
			ifCmbConstraints.fill = GridBagConstraints.NONE;
			ifCmbConstraints.insets = new Insets(0, 6, 8, 0);
			ifCmbConstraints.gridwidth = 2;

			// timeslot label
			GridBagConstraints tsLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 2 is third row and first column
			tsLblConstraints.gridx = 0;
			tsLblConstraints.gridy = 2;
			tsLblConstraints.anchor = GridBagConstraints.NORTHWEST;
			tsLblConstraints.insets = new Insets(0, 6, 8, 12);

			// startBit label
			GridBagConstraints stBtLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 3 is fourth row and first column
			stBtLblConstraints.gridx = 0;
			stBtLblConstraints.gridy = 3;
			stBtLblConstraints.anchor = GridBagConstraints.NORTHWEST;
			stBtLblConstraints.insets = new Insets(0, 6, 8, 0);

			// timeslot
			GridBagConstraints tsValConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 2 is third row and second column
			tsValConstraints.gridx = 1;
			tsValConstraints.gridy = 2;
			tsValConstraints.anchor = GridBagConstraints.NORTHWEST;
			tsValConstraints.insets = new Insets(0, 6, 0, 0);

			// startbit
			GridBagConstraints stBtValConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 3 is fourth row and second column
			stBtValConstraints.gridx = 1;
			stBtValConstraints.gridy = 3;
			stBtValConstraints.anchor = GridBagConstraints.NORTHWEST;
			stBtValConstraints.insets = new Insets(0, 6, 0, 0);

			// As in condition 1, the weights on the last cell keep the rows packed at the top left
			// of the 132 x 114 box.
			stBtValConstraints.weightx = 1.0;
			stBtValConstraints.weighty = 1.0;

			// add components to panel
			myCondition2Pnl.add(myPlatyCond2Lbl, titleConstraints);
			myCondition2Pnl.add(myPlatyCond2IFLbl, ifLblConstraints);
			myCondition2Pnl.add(getCond2IFCmb(), ifCmbConstraints);
			myCondition2Pnl.add(myPlatyCond2TSLbl, tsLblConstraints);
			myCondition2Pnl.add(myPlatyCond2StBtLbl, stBtLblConstraints);
			myCondition2Pnl.add(myCondition2TSVal, tsValConstraints);
			myCondition2Pnl.add(myCondition2StBtVal, stBtValConstraints);
		}
		return myCondition2Pnl;

	}

	/**
	 * This method initializes conditionTypePnl containing conditionTypeLbl and
	 * conditionTypeCmdBox
	 * 
	 * 
	 * @return JPanel
	 */
	private EMPanel getConditionTypePnl() {

		if (myConditionTypePnl == null) {

			myConditionTypePnl = EMPanel.getInstance();

			// set Layout
			myConditionTypePnl.setLayout(new GridBagLayout());

			// is panel opaque
			myConditionTypePnl.setOpaque(false);

			// initialize Cond type label
			myPlatyCondTypeLbl = EMLabel.getInstance();
			myPlatyCondTypeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_TYPE));
			myPlatyCondTypeLbl.setFont(EpsilonTheme.getFontA());

			// set forground color

			myPlatyCondTypeLbl.setForeground(EpsilonTheme.getSystemText());

			myPlatyCondTypeLbl.setOpaque(false);

			// add condition type lbl constraints
			GridBagConstraints condTypeLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0,0 is first row and column
			condTypeLblConstraints.gridx = 0;
			condTypeLblConstraints.gridy = 0;
			condTypeLblConstraints.insets = new Insets(8, 6, 0, 0);
			condTypeLblConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add condition type text combo box constraints
			GridBagConstraints condTypeCmbConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 0 is first row and second column
			condTypeCmbConstraints.gridx = 1;
			condTypeCmbConstraints.gridy = 0;
			condTypeCmbConstraints.weightx = 1.0;
			// The combo keeps its natural width, since fill is NONE. The weight gives spare width
			// to this column, and the NORTHWEST anchor holds the combo at its left edge.
			condTypeCmbConstraints.fill = GridBagConstraints.NONE;
			condTypeCmbConstraints.insets = new Insets(0, 15, 0, 0);
			condTypeCmbConstraints.anchor = GridBagConstraints.NORTHWEST;

			myConditionTypePnl.add(myPlatyCondTypeLbl, condTypeLblConstraints);
			myConditionTypePnl.add(getCondTypeCmbBox(), condTypeCmbConstraints);

		}

		return myConditionTypePnl;
	}

	/**
	 * initialize legend pannel.
	 * 
	 * @return JPanel
	 */
	private EMPanel getLegendPnl() {

		if (myLegendPnl == null) {

			myLegendPnl = EMPanel.getInstance();
			myLegendPnl.setLayout(new GridBagLayout());
			myLegendPnl.setOpaque(false);

			myFreeLegendLbl = EMLabel.getInstance();
			myFreeLegendLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.FREE_LEGEND_TEXT));
			myFreeLegendLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myFreeLegendLbl.setForeground(EpsilonTheme.getSystemText());

			myCompatibleAllocLegendLbl = EMLabel.getInstance();
			myCompatibleAllocLegendLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.COMPATIBLE_ALLOCATION_TEXT));
			myCompatibleAllocLegendLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myCompatibleAllocLegendLbl.setForeground(EpsilonTheme.getSystemText());

			myUnavailableLegendLbl = EMLabel.getInstance();
			myUnavailableLegendLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE));
			myUnavailableLegendLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myUnavailableLegendLbl.setForeground(EpsilonTheme.getSystemText());

			myReservedLegendLbl = EMLabel.getInstance();
			myReservedLegendLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.RESERVED));
			myReservedLegendLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myReservedLegendLbl.setForeground(EpsilonTheme.getSystemText());

			mySelectedLegendLbl = EMLabel.getInstance();
			mySelectedLegendLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ALLOCATION_LBL_SELECTED));
			mySelectedLegendLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			mySelectedLegendLbl.setForeground(EpsilonTheme.getSystemText());

			myOccupiedLegendLbl = EMLabel.getInstance();
			myOccupiedLegendLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SIGNAL_OVERLAP_CONDITION));
			myOccupiedLegendLbl.setFont(EpsilonTheme.getFontA());

			// set label foreground color
			myOccupiedLegendLbl.setForeground(EpsilonTheme.getSystemText());

			// add free legend constraints
			GridBagConstraints freeLegendConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 0 is first row and first column
			freeLegendConstraints.gridx = 0;
			freeLegendConstraints.gridy = 0;
			freeLegendConstraints.anchor = GridBagConstraints.NORTHWEST;
			freeLegendConstraints.insets = new Insets(8, 0, 0, 12);

			// add compatible allocation legend constraints
			GridBagConstraints compatibleAllocLegendConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 1 is second row and first column
			compatibleAllocLegendConstraints.gridx = 0;
			compatibleAllocLegendConstraints.gridy = 1;
			compatibleAllocLegendConstraints.anchor = GridBagConstraints.NORTHWEST;
			compatibleAllocLegendConstraints.insets = new Insets(3, 0, 0, 0);

			// add unavailable legend constraints
			GridBagConstraints unavailableLegendConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 2 is third row and first column
			unavailableLegendConstraints.gridx = 0;
			unavailableLegendConstraints.gridy = 2;
			unavailableLegendConstraints.anchor = GridBagConstraints.NORTHWEST;
			unavailableLegendConstraints.insets = new Insets(3, 0, 0, 0);

			// add reserved legend constraints
			GridBagConstraints reservedLegendConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 3 is fourth row and first column
			reservedLegendConstraints.gridx = 0;
			reservedLegendConstraints.gridy = 3;
			reservedLegendConstraints.anchor = GridBagConstraints.NORTHWEST;
			reservedLegendConstraints.insets = new Insets(3, 0, 0, 0);

			// add occupied label constraints
			GridBagConstraints occupiedLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 5 is sixth row and second column
			occupiedLblConstraints.gridx = 1;
			occupiedLblConstraints.gridy = 5;
			occupiedLblConstraints.insets = new Insets(0, 0, 6, 0);
			occupiedLblConstraints.anchor = GridBagConstraints.NORTHWEST;

			// Weights on this last label absorb the spare space, keeping the swatches (column 0)
			// and their texts (column 1) packed at the top left in rows 0 to 5.
			occupiedLblConstraints.weightx = 1.0;
			occupiedLblConstraints.weighty = 1.0;

			// add selected label constraints
			GridBagConstraints selectedLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 4 is fifth row and second column
			selectedLblConstraints.gridx = 1;
			selectedLblConstraints.gridy = 4;
			selectedLblConstraints.insets = new Insets(0, 0, 6, 0);
			selectedLblConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add reserved label constraints
			GridBagConstraints reservedLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 3 is fourth row and second column
			reservedLblConstraints.gridx = 1;
			reservedLblConstraints.gridy = 3;
			reservedLblConstraints.insets = new Insets(0, 0, 6, 0);
			reservedLblConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add selected legend constraints
			GridBagConstraints selectedLegendConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 4 is fifth row and first column
			selectedLegendConstraints.gridx = 0;
			selectedLegendConstraints.gridy = 4;
			selectedLegendConstraints.anchor = GridBagConstraints.NORTHWEST;
			selectedLegendConstraints.insets = new Insets(3, 0, 0, 0);

			// add signal overlap legend constraints
			GridBagConstraints signalOverlapLegendConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 5 is sixth row first column
			signalOverlapLegendConstraints.gridx = 0;
			signalOverlapLegendConstraints.gridy = 5;
			signalOverlapLegendConstraints.anchor = GridBagConstraints.NORTHWEST;

			signalOverlapLegendConstraints.insets = new Insets(3, 0, 0, 0);

			// add unavailable labels constraints
			GridBagConstraints unavailableLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 2 is third row and second column
			unavailableLblConstraints.gridx = 1;
			unavailableLblConstraints.gridy = 2;
			unavailableLblConstraints.insets = new Insets(0, 0, 6, 0);
			unavailableLblConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add compatible allocation label constraints
			GridBagConstraints compatibleAllocLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 1 is second row and second column
			compatibleAllocLblConstraints.gridx = 1;
			compatibleAllocLblConstraints.gridy = 1;
			compatibleAllocLblConstraints.insets = new Insets(0, 0, 6, 0);
			compatibleAllocLblConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add free labels for frame constraints
			GridBagConstraints freeLblConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1,0 is first row and second column
			freeLblConstraints.gridx = 1;
			freeLblConstraints.gridy = 0;
			freeLblConstraints.insets = new Insets(6, 0, 6, 0);
			freeLblConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add components in legend panel
			myLegendPnl.add(getFreeLegend(), freeLegendConstraints);
			myLegendPnl.add(myFreeLegendLbl, freeLblConstraints);
			myLegendPnl.add(getSignalOverlapLegend(), signalOverlapLegendConstraints);
			myLegendPnl.add(myOccupiedLegendLbl, occupiedLblConstraints);
			myLegendPnl.add(getCompatibleAllocLegend(), compatibleAllocLegendConstraints);
			myLegendPnl.add(myCompatibleAllocLegendLbl, compatibleAllocLblConstraints);
			myLegendPnl.add(getUnavailableLegend(), unavailableLegendConstraints);
			myLegendPnl.add(myUnavailableLegendLbl, unavailableLblConstraints);
			myLegendPnl.add(getReservedLegend(), reservedLegendConstraints);
			myLegendPnl.add(myReservedLegendLbl, reservedLblConstraints);
			myLegendPnl.add(getSelectedLegend(), selectedLegendConstraints);
			myLegendPnl.add(mySelectedLegendLbl, selectedLblConstraints);

		}

		return myLegendPnl;
	}

	/**
	 * Initilaizes CompatibleAllocLegend.
	 * 
	 * @return JLabel compatible legend
	 */
	private EMLabel getCompatibleAllocLegend() {

		if (myCompatibleAllocLegend == null) {
			myCompatibleAllocLegend = EMLabel.getInstance();
			myCompatibleAllocLegend.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			myCompatibleAllocLegend.setPreferredSize(new Dimension(10, 10));
			myCompatibleAllocLegend.setMinimumSize(new Dimension(10, 10));
			myCompatibleAllocLegend.setBackground(new Color(116, 169, 162));
			myCompatibleAllocLegend.setOpaque(true);

		}
		return myCompatibleAllocLegend;
	}

	/**
	 * Initilaizes myFreeLegend.
	 * 
	 * @return JLabel Free legend
	 */
	private EMLabel getFreeLegend() {

		if (myFreeLegend == null) {
			myFreeLegend = EMLabel.getInstance();
			myFreeLegend.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			myFreeLegend.setPreferredSize(new Dimension(10, 10));
			myFreeLegend.setMinimumSize(new Dimension(10, 10));
			myFreeLegend.setBackground(Color.white);
			myFreeLegend.setOpaque(true);
		}
		return myFreeLegend;
	}

	/**
	 * Initilaizes unavailableLegend.
	 * 
	 * @return JLabel unavailable legend
	 */
	private EMLabel getUnavailableLegend() {

		if (myUnavailableLegend == null) {

			myUnavailableLegend = EMLabel.getInstance();
			myUnavailableLegend.setPreferredSize(new Dimension(10, 10));
			myUnavailableLegend.setMinimumSize(new Dimension(10, 10));
			myUnavailableLegend.setOpaque(true);
			myUnavailableLegend.setBackground(TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING);
			myUnavailableLegend.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
		}

		return myUnavailableLegend;
	}

	/**
	 * Initilaizes reservedlegend.
	 * 
	 * @return JLabel reserved legend
	 */
	private EMLabel getReservedLegend() {

		if (myReservedLegend == null) {
			myReservedLegend = EMLabel.getInstance();
			myReservedLegend.setMinimumSize(new Dimension(10, 10));
			myReservedLegend.setPreferredSize(new Dimension(10, 10));
			myReservedLegend.setOpaque(true);
			myReservedLegend.setBackground(TransmissionConstants.RESERVED_COLOR);
			myReservedLegend.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
		}

		return myReservedLegend;
	}

	/**
	 * Initilaizes selectedLegend.
	 * 
	 * @return JLabel selected legend
	 */
	private EMLabel getSelectedLegend() {

		if (mySelectedLegend == null) {
			mySelectedLegend = EMLabel.getInstance();
			mySelectedLegend.setPreferredSize(new Dimension(10, 10));
			mySelectedLegend.setMinimumSize(new Dimension(10, 10));
			mySelectedLegend.setOpaque(true);
			mySelectedLegend.setBackground(Color.green);
			mySelectedLegend.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
		}

		return mySelectedLegend;
	}

	/**
	 * Initilaizes signalOverlapLegend.
	 * 
	 * @return JLabel signal overlap legend(Occupied)
	 */
	private EMLabel getSignalOverlapLegend() {

		if (mySignalOverlapLegend == null) {
			mySignalOverlapLegend = EMLabel.getInstance();
			mySignalOverlapLegend.setMinimumSize(new Dimension(10, 10));
			mySignalOverlapLegend.setPreferredSize(new Dimension(10, 10));
			mySignalOverlapLegend.setOpaque(true);
			// Unlike the other swatches, the overlap swatch shows an image instead of a fill
			// color.
			mySignalOverlapLegend.setIcon(new EMImageIcon(ImagesPath.PDHFRAME_THATCHED_IMG));
			mySignalOverlapLegend.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
		}

		return mySignalOverlapLegend;
	}

	

	

	


	/**
	 * Initialize AutoCrossConn checkbox info panel.
	 * 
	 * @return EMPanel A panel containing checkbox info
	 */
	private EMPanel getCheckBoxInfoPnl() {

		if (myCheckBoxInfoPnl == null) {

			// jpanel will be used
			myCheckBoxInfoPnl = EMPanel.getInstance();
			// set layout
			myCheckBoxInfoPnl.setLayout(new GridBagLayout());

			// add help button constraints
			GridBagConstraints helpBtnConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 0, 0 is first row and first column
			helpBtnConstraints.gridx = 0;
			helpBtnConstraints.gridy = 0;
			helpBtnConstraints.anchor = GridBagConstraints.NORTHWEST;

			// add checkbox to the panel constraints
			GridBagConstraints checkBoxConstraints = new GridBagConstraints();
			// add components according to row and column. this is zero based.
			// so 1, 0 is first row and second column
			checkBoxConstraints.gridx = 1;
			checkBoxConstraints.gridy = 0;
			checkBoxConstraints.insets = new Insets(0, 0, 0, 0);
			checkBoxConstraints.anchor = GridBagConstraints.NORTHWEST;
			// The checkbox takes the spare width, leaving the help button at its fixed 20 x 20 on
			// the left.
			checkBoxConstraints.weightx = 1;
			checkBoxConstraints.weighty = 1;

			// add components to checkbox info panel
			myCheckBoxInfoPnl.add(getPlatyHelpBtn(), helpBtnConstraints);

			myCheckBoxInfoPnl.add(getAutoCreateCrossConnCheckBox(), checkBoxConstraints);

		}

		return myCheckBoxInfoPnl;
	}

	/**
	 * Initialize Help button.
	 * 
	 * 
	 * @return EMHelpButton
	 */
	private EMHelpButton getPlatyHelpBtn() {

		EMLogger.logMethodEntry();

		if (myPlatyHelpBtn == null) {
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.HELP));
			myPlatyHelpBtn.setPreferredSize(new Dimension(20, 20));
			myPlatyHelpBtn.setMaximumSize(new Dimension(20, 20));
			myPlatyHelpBtn.setMinimumSize(new Dimension(20, 20));
			myPlatyHelpBtn.setName("Help");
			myPlatyHelpBtn.setActionCommand("Help");
			// Like the licence button, the help button is wired to the controller here rather than
			// in registerListener().
			myPlatyHelpBtn.addActionListener(myController);
		}

		EMLogger.logMethodExit();

		return myPlatyHelpBtn;
	}

	/**
	 * Map of condition type ui text and condition type objects.
	 * 
	 * @return Map of condition type ui text and condition type objects
	 */
	private Map getConditionTypesMap() {
		Map conditionTypesMap = new HashMap();

		// Keys are the localized texts shown in the combo. If both messages resolved to the same
		// text, the second put would replace the first, and only one choice would be offered.
		conditionTypesMap.put(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_TYPE_EQUAL), ConditionType.EQUAL);
		conditionTypesMap.put(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_TYPE_PRIORITY), ConditionType.PRIORITY);

		return conditionTypesMap;
	}

	/**
	 * Initializes Condition types combobox on panel.
	 * 
	 * @return return text data for condition type combo box
	 */
	private ComboBoxModel getConditionTypes() {

		// Items appear in HashMap iteration order, not in the order the types were put into the
		// map.
		String strValues[] = new String[myConditionTypesMap.size()];

		Iterator iterator = myConditionTypesMap.keySet().iterator();
		int index = 0;
		while (iterator.hasNext()) {

			strValues[index++] = (String) iterator.next();

		}

		ComboBoxModel jComboModelConditionTypes = new DefaultComboBoxModel<String>(strValues);
		return jComboModelConditionTypes;
	}

	/**
	 * ConditionType text chosen from JCombobox.
	 * 
	 * @return returns chosen Object from condition type map
	 */
	public ConditionType getselectedConditionType() {

		// The combo holds the localized texts that key the map, so the chosen text maps back to
		// its ConditionType. With nothing selected, the result is null.
		return (ConditionType) myConditionTypesMap.get(myJCondTypeCmbBox.getSelectedItem());

	}

	/**
	 * Fill both interface combo boxes with the available interfaces.
	 * 
	 * @param intNumInterfaces
	 *            maximum number of interfaces
	 * @param isRelayMode
	 *            true if relay mode
	 */
	void setMaximumInterfaces(int intNumInterfaces, boolean isRelayMode) {

		if (isRelayMode) {

			// relay mode offers 8 interfaces more
			int totalInterfaces = intNumInterfaces + 8;
			// Entries are numbered from 1. For example, intNumInterfaces 4 gives 12 items,
			// numbered 1 through 12.
			InterFaceComboItem[] interFaceCombos = new InterFaceComboItem[totalInterfaces];

			for (int index = 0; index < totalInterfaces; index++) {

				interFaceCombos[index] = new InterFaceComboItem((index + 1));

			}
			// Each combo gets its own DefaultComboBoxModel, which copies the array, so the two
			// selections stay independent even though both lists come from one array.
			myJCond1IFCmbBox.setModel(new DefaultComboBoxModel<InterFaceComboItem>(interFaceCombos));

			myJCond2IFCmbBox.setModel(new DefaultComboBoxModel<InterFaceComboItem>(interFaceCombos));

		}
		else {

			// A negative count throws NegativeArraySizeException, and zero leaves both combos
			// empty. Otherwise the entries are the interface names for numbers 1 to
			// intNumInterfaces, in that order.
			String integerTPIF[] = new String[intNumInterfaces];

			for (int index = 0; index < intNumInterfaces; index++) {
				try {
					integerTPIF[index] = InterfaceIDType.getTsc(String.valueOf((index + 1))).getInterfaceName();
				}
				catch (EMException e) {
					// A failed lookup is only logged. That slot of the array stays null, and the
					// combo still receives it.
					EMLogger.logError("Error while get Interface ID!!!\n" + e.getMessage(), e);
				}

			}

			myJCond1IFCmbBox.setModel(new DefaultComboBoxModel<String>(integerTPIF));
			myJCond2IFCmbBox.setModel(new DefaultComboBoxModel<String>(integerTPIF));
		}

	}

	/**
	 * set condition box 1 selected.
	 * 
	 * @param blnSelected
	 *            condition box selected status
	 */
	void setConditionBox1Selected(boolean blnSelected) {

		if (blnSelected) {

			// SELECTED_TP_PANEL_COLOR marks the box as selected, and the theme background clears
			// the mark.
			myCondition1Pnl.setBackground(SELECTED_TP_PANEL_COLOR);

		}
		else {

			myCondition1Pnl.setBackground(EpsilonTheme.getNewUserBackground());
		}

	}

	/**
	 * set condition box 2 selected state
	 * 
	 * @param blnSelected
	 *            condition box2 selected status
	 */
	void setConditionBox2Selected(boolean blnSelected) {
		if (blnSelected) {

			myCondition2Pnl.setBackground(SELECTED_TP_PANEL_COLOR);

		}
		else {

			myCondition2Pnl.setBackground(EpsilonTheme.getNewUserBackground());

		}

	}

	/**
	 * Check if dialog is launched.
	 * 
	 * @return returns whether the dialog is launched or not
	 */
	public boolean getIsConditionLaunch() {

		// The flag is set only inside show(), and only for as long as the modal dialog is open.
		return myConditionUILaunch;
	}

	/**
	 * Register view listeners.
	 */
	void registerListener() {

		// add Ok button action listener
		myPlatyOkBtn.addActionListener(myController);

		// add Cancel button action listener
		myPlatyCancelBtn.addActionListener(myController);

		// This method must run after construction, because every component it touches is created
		// inside initialize(). Call it only once: Swing keeps duplicate listeners, so a second
		// call would deliver each event to the controller twice. The help and licence buttons are
		// wired when they are created and are not registered here.
		myJCondTypeCmbBox.addActionListener(myController);

		// add Mouse listener for condition1 and condition2 panel
		myCondition1Pnl.addMouseListener(myController);
		myCondition2Pnl.addMouseListener(myController);

		myJCond1IFCmbBox.addFocusListener(myController);
		myJCond1IFCmbBox.addActionListener(myController);

		myJCond2IFCmbBox.addFocusListener(myController);
		myJCond2IFCmbBox.addActionListener(myController);

		// add check box listener
		myAutoCreateCrossConnCheckBox.addActionListener(myController);

		// add conflict button listener
		myPlatyConflictBtn.addActionListener(myController);

	}

	/**
	 * Set enable the condition box 2.
	 * 
	 * @param blnEnabled
	 *            condition box 2 enable status
	 */
	void setConditionBox2Enabled(boolean blnEnabled) {

		// if enable the the condition2 box
		if (blnEnabled) {
			// Checking first prevents a second registration. Swing would keep the duplicate and
			// report each click twice, while the single removeMouseListener below takes away only
			// one copy.
			if (!Arrays.asList(myCondition2Pnl.getMouseListeners()).contains(myController)) {

				// add listener only if not already added

				myCondition2Pnl.addMouseListener(myController);

			}

		}
		else {

			// else remove mouse listener
			myCondition2Pnl.removeMouseListener(myController);

		}

		// Disabling greys out every condition 2 component. Together with the mouse listener
		// removed above, this means clicks on the box no longer reach the controller.
		myPlatyCond2Lbl.setEnabled(blnEnabled);
		myCondition2StBtVal.setEnabled(blnEnabled);
		myPlatyCond2StBtLbl.setEnabled(blnEnabled);

		myCondition2TSVal.setEnabled(blnEnabled);
		myPlatyCond2TSLbl.setEnabled(blnEnabled);

		myPlatyCond2IFLbl.setEnabled(blnEnabled);
		myJCond2IFCmbBox.setEnabled(blnEnabled);

	}

	/**
	 * select condition 1 interface.
	 * 
	 * @return chosen interface of condition 1
	 */
	public InterfaceIDType getSelectedCondition1Interface() {
		return getInterfaceAt(myJCond1IFCmbBox.getSelectedIndex());
	}

	/**
	 * select condition 2 interface.
	 * 
	 * @return chosen interface of condition 2
	 */
	public InterfaceIDType getSelectedCondition2Interface() {
		return getInterfaceAt(myJCond2IFCmbBox.getSelectedIndex());
	}

	/**
	 * Interface for a combo index; entries are numbered from 1 as in setMaximumInterfaces().
	 */
	private InterfaceIDType getInterfaceAt(int selectedIndex) {
		try {
			return InterfaceIDType.getTsc(String.valueOf(selectedIndex + 1));
		}
		catch (EMException e) {
			EMLogger.logError("Error while get Interface ID!!!\n" + e.getMessage(), e);
			return null;
		}
	}

	/**
	 * set condition 1 timeslot and startbit.
	 * 
	 * @param timeSlot
	 *            time slot value
	 * @param startBit
	 *            timeslot startbit
	 */
	void setCondition1TSStBt(String timeSlot, String startBit) {

		myCondition1TSVal.setText(timeSlot);

		myCondition1StBtVal.setText(startBit);
	}

	/**
	 * set condition 2 timeslot and startbit
	 * 
	 * @param timeSlot
	 *            timeslot value
	 * @param startBit
	 *            timeslot startbit value
	 */
	void setCondition2TSStBt(String timeSlot, String startBit) {

		myCondition2TSVal.setText(timeSlot);

		myCondition2StBtVal.setText(startBit);
	}

	/**
	 * get checkbox selected state : autocrossconn checkbox.
	 * 
	 * @return AutoCreateCrossConnection checkbox selected status
	 */
	boolean getCheckBoxState() {

		return myAutoCreateCrossConnCheckBox.isSelected();
	}

	/**
	 * set condition type.
	 * 
	 * @param condition
	 *            condition type object
	 */
	void setSelectedConditionType(final ConditionType condition) {
		final Set set = myConditionTypesMap.entrySet();
		final Iterator iterator = set.iterator();
		Map.Entry entry;

		while (iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();
			// Values are matched by reference. A condition not in the map, or null, leaves the
			// combo selection unchanged. Selecting an entry sends an action event to the
			// controller once listeners are registered.
			if (condition == entry.getValue()) {
				myJCondTypeCmbBox.setSelectedItem(entry.getKey());
				break;
			}
		}

	}

	/**
	 * set condition 1 interface.
	 * 
	 * @param interfaceValue
	 *            interface value
	 * @param isRelayMode
	 *            whether relay mode or not
	 */
	void setCondition1IF(int interfaceValue, boolean isRelayMode) {

		if (isRelayMode) {
			// A non-editable JComboBox selects only an item equal to one already in its model. A
			// fresh InterFaceComboItem is picked only if it compares equal to the listed item with
			// the same number; otherwise the selection stays as it was. Once registerListener()
			// has run, a changed selection also sends an action event to the controller.
			myJCond1IFCmbBox.setSelectedItem(new InterFaceComboItem(interfaceValue));

		}
		else {
			try {
				// The name is looked up the same way setMaximumInterfaces() fills the list, so it
				// matches an entry there. If the lookup throws, the error is only logged and the
				// selection stays unchanged.
				myJCond1IFCmbBox.setSelectedItem(InterfaceIDType.getTsc(String.valueOf(interfaceValue)).getInterfaceName());
			}
			catch (EMException e) {
				EMLogger.logError("Error while get Interface ID!!!\n" + e.getMessage(), e);
			}

		}

	}

	/**
	 * set condition 2 interface.
	 * 
	 * @param interfaceValue
	 *            condition2 interface value
	 * @param isRelayMode
	 *            true if relay mode
	 */
	void setCondition2IF(int interfaceValue, boolean isRelayMode) {

		if (isRelayMode) {
			myJCond2IFCmbBox.setSelectedItem(new InterFaceComboItem(interfaceValue));

		}
		else {
			try {
				// Same lookup as for condition 1. On failure only a log entry is written and the
				// condition 2 selection is left as it was.
				myJCond2IFCmbBox.setSelectedItem(InterfaceIDType.getTsc(String.valueOf(interfaceValue)).getInterfaceName());
			}
			catch (EMException e) {
				EMLogger.logError("Error while get Interface ID!!!\n" + e.getMessage(), e);
			}

		}

	}

	/**
	 * set condition 1 interface focus.
	 */
	void setCondition1IFSelected() {
		myJCond1IFCmbBox.requestFocus();
	}

	/**
	 * set condition 2 interface focus.
	 */
	void setCondition2IFSelected() {
		myJCond2IFCmbBox.requestFocus();
	}

	/**
	 * set modify mode .
	 */
	void setModeModify() {

		// Only the dialog title changes here; every component stays as built.
		myJMainDialog.setTitle(TransmissionUtilities.getMessage(ResourceBundleType.MODIFY_CONDITION_BIT_DIALOG_TITLE));

	}

	/**
	 * Set PDH interface number according to link type and interface key.
	 * 
	 * @param strInterfaceNumber
	 *            string representation of interface number
	 */
	void setPDHFrameInterface(String strInterfaceNumber) {

		// The value label starts empty in getPDHFramePnl() and shows nothing until this is called.
		myCurrentInterfaceLblVal.setText(strInterfaceNumber);

	}

	/**
	 * Enable/disable ok button.
	 * 
	 * @param enabled
	 *            true if button is enabled
	 */
	void enableOKButton(boolean enabled) {
		myPlatyOkBtn.setEnabled(enabled);
	}

	/**
	 * Set conflict button visibility.
	 * 
	 * @param isVisible
	 *            true if button is visible
	 */
	void setConflictButtonVisible(boolean isVisible) {
		myPlatyConflictBtn.setVisible(isVisible);
	}

	/**
	 * Set cross conn creation info text.
	 * 
	 * @param info
	 *            information
	 */
	void setInfo(String info) {
		// Replaces the text the label was given in getConditionMainPnl().
		myCrossConnCreationInfo.setText(info);
	}

	/**
	 * Get the ckecbox selected state . return true if checkbox is selected.
	 * 
	 * @return true or false depending on whether checkbox selected or not
	 */
	boolean isCheckBoxSelected() {
		if (myAutoCreateCrossConnCheckBox.isSelected()) {
			return true;
		}
		return false;
	}

	/**
	 * set checkbox selected state in dialog.
	 * 
	 * @param isSelected
	 *            set checkbox selected if true
	 */
	void setCheckBoxSelected(boolean isSelected) {
		myAutoCreateCrossConnCheckBox.setSelected(isSelected);
	}

	/**
	 * checkbox enabled state for dialog.
	 * 
	 * @return true or false depending on whether checkbox disabled or not
	 */
	boolean isCheckBoxEnabled() {
		if (myAutoCreateCrossConnCheckBox.isEnabled()) {
			return true;
		}
		return false;
	}

	/**
	 * set the visualtion for window as true.
	 */
	void show() {
		// The dialog is modal, so setVisible(true) blocks until it is hidden. The launch flag
		// therefore reads true only while the dialog is open, and false again once the call
		// returns.
		myConditionUILaunch = true;
		myJMainDialog.setVisible(true);
		myConditionUILaunch = false;
	}

	/**
	 * Dispose instance.
	 */
	void dispose() {
		myJMainDialog.dispose();
	}

	

	/**
	 * Returns Dialog object.
	 * 
	 * @return JDialog
	 */
	JDialog getDialog() {
		return myJMainDialog;
	}
	
	/**
	 * Creates the button for Licence control.
	 */
	private EMButton getLicenceCtrlBtn(){ 
		if(myPlatyLicenceCtrlBtn == null) { 
			myPlatyLicenceCtrlBtn =  EMButton.getInstance();
			// Inside the frame panel's GridBagLayout, the layout replaces the bounds and size set
			// here. The matching 33 x 33 minimum, maximum and preferred sizes are what actually
			// hold.
			myPlatyLicenceCtrlBtn.setBounds(new Rectangle(487,9,33,33));
	        myPlatyLicenceCtrlBtn.setMinimumSize(new Dimension(33, 33));
	        myPlatyLicenceCtrlBtn.setMaximumSize(new Dimension(33, 33));
	        myPlatyLicenceCtrlBtn.setPreferredSize(new Dimension(33, 33));
	        myPlatyLicenceCtrlBtn.setSize(new java.awt.Dimension(33, 33));
	        myPlatyLicenceCtrlBtn.setActionCommand(ConditionBitUI.LICENCE_CONTROLLED);
	        myPlatyLicenceCtrlBtn.setIcon(new EMImageIcon(ImagesPath.TRS_LICENSING_IMG));
	        // The controller is attached as soon as the button is created rather than in
	        // registerListener(), so licence clicks reach it from construction on.
	        myPlatyLicenceCtrlBtn.addActionListener(myController);
		}
		
		return myPlatyLicenceCtrlBtn;
	}
	

	/**
	 * Sets the ToolTip for the licence control button.
	 * 
	 * @param toolTip 
	 * 			tooltip string for the button
	 */
	public void setLicCtrlToolTip(String toolTip) { 
		EMLogger.logMethodEntry();
	
		if(toolTip == null) { 
			// Null is replaced so that setToolTipText always receives a String. The button itself
			// exists only after construction, since initialize() creates it.
			toolTip = "";
		}
		myPlatyLicenceCtrlBtn.setToolTipText(toolTip);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets the Licence CTRL button visibility.
	 * 
	 * @param isVisible
	 * 			if true than the button will be made visible otherwise it will be invisible.
	 */
	public void setLicCtrlVisibility(boolean isVisible) { 
		EMLogger.logMethodEntry();
		
		// Depends on the licence button created during construction; hiding it leaves the other
		// components in cell (0,0) where they are.
		myPlatyLicenceCtrlBtn.setVisible(isVisible);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Builder class for ConditionUI.
	 */
	protected class ConditionBitUIBuilder {
		
		/**
		 * Returns instance of JDialog.
		 * 
		 * @param frm EMDialog parent
		 * @param title dialog title
		 * @param isModal
		 * @return EMDialog instance
		 */
		public EMDialog getEMDialog(JFrame frm, String title, boolean isModal) {
			// Each call creates a new EMDialog, and isModal is passed straight through.
			return new EMDialog(frm, title, isModal);
		}
	}

}
