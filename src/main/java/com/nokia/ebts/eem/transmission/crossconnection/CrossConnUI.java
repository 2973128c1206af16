package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.transmission.util.InterFaceComboItem;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ColorUIResource;

import net.miginfocom.swing.MigLayout;

/**
 * UI class of cross connection application
 * 
 */
public class CrossConnUI extends EMPanel {

	/** Command name for TP1 Selection */
	static final String TP1_PANEL = "TP1_PANEL";
	/** Command name for TP2 Selection */
	static final String TP2_PANEL = "TP2_PANEL";
	/** Command for Protecting TP selection */
	static final String PROTECTING_TP_PANEL = "PROTECTING_TP_PANEL";
	/** Command name for cross connection granularity change */
	static final String CC_GRANULARITY = "CC_GRANULARITY";
	/** Command name for cross connection type selection */
	static final String CC_TYPE = "CC_TYPE";
	/** Command name for TP1 interface updates */
	static final String TP1_INTERFACE = "TP1_INTERFACE";
	/** Command name for TP2 interface updates */
	static final String TP2_INTERFACE = "TP2_INTERFACE";
	/** Command name for Protecting TP interface updates */
	static final String PROTECTING_TP_INTERFACE = "PROTECTING_TP_INTERFACE";
	/** Command for N-Option updates */
	static final String CC_GRANULARITY_NOPTION = "CC_GRANULARITY_NOPTION";
	/** Command name for Create button action */
	static final String CROSS_CONNECTION_CREATE_CMD = "CROSS_CONNECTION_CREATE_CMD";
	/** Command name for Update button action */
	static final String CROSS_CONNECTION_UPDATE_CMD = "CROSS_CONNECTION_UPDATE_CMD";
	/** Command name for Cancel button action */
	static final String CROSS_CONNECTION_CANCEL_CMD = "CROSS_CONNECTION_CANCEL_CMD";
	/** Command name for Cross connection conflict button action */
	static final String CONFLICT_BTN_CMD = "CONFLICT_BTN_COMMAND";
	/** Command name for Condition button action */
	static final String CONDITION_CMD = "CONDITION_CMD";
	/** Field name of cross connection Mask bit field. This value is used to
	 * identify the field on which input is being given by the user. */
	static final String MASK_BIT_FIELD_NAME = "MASK_BIT_FIELD_NAME";
	/** Field name of cross connection un directional bits field. This value is
	 * used to identify the field on which input is being given by the user. */
	static final String UNIDIR_BIT_FIELD_NAME = "UNIDIR_BIT_FIELD_NAME";
	/** Field name of the cross connection label field. This value is used to
	 * identify the field on which input is being given by the user. */
	static final String CC_LABEL_NAME = "CC_LABEL_NAME";
	/** Action command of the Licensing control button for Abis Grooming */
	static final String ABIS_GROOMING_LICENCE = "Abis Grooming";

	/** Header label of the cross connection application */
	private EMLabel myPageHeaderLbl;

	/**
	 * Color object to mark the corresponding panel as Selected
	 */
	private static final Color SELECTED_TP_PANEL_COLOR = new Color(204, 204,
	        255);

	/** Object of Cancel button */
	private EMButton myCancelBtn;

	/** Object of Create button */
	private EMButton myCreateBtn;

	/** ComboBox for the granularity */
	private EMComboBoxEDT myJGranularityCmbBx;
	/**
	 * Label to display errors on the dialog
	 */
	private EMLabel myPlatyErrorLbl;
	/**
	 * Label to display information on the dialog
	 */
	private EMLabel myPlatyInfoLbl;

	/**
	 * Button to create cross connection
	 */
	private EMButton myPlatyCommCreateBtn;

	/**
	 * Button to cancel cross connection creation
	 */
	private EMButton myPlatyCommCancelBtn;

	/**
	 * Right panel containing interface header, conflict button, PDH frame and
	 * legend
	 */
	private EMPanel myPlatyRightPnl;
	/**
	 * Panel for top panel containing header
	 */
	private EMPanel myPlatyTopPnl;

	/** Combo box for N-Option for E1 */
	private EMComboBoxEDT myJGranularityNOptCmbBx;
	/** Combo box for E1 cross connection types */
	private EMComboBoxEDT myJCCTypesCmbTypes;
	/** Text field for E1 cross connection label */
	private EMTextField myJCCLabelTxtFld;
	/**
	 * Line panel between the TP panels.<br>
	 * Panel provides graphical information like arrows between the selected
	 * TPs.
	 */
	private LinePanel myLineTPConnectingPnl;

	/** Error icon shown in front of E1 cross connection field. */
	private EMLabel myJCCLabelErrorIconLbl = EMLabel
	        .getInstance(new EMImageIcon(ImagesPath.ERROR_IMG));
	/** Error icon of the mask bit field. */
	private EMLabel myJMaskBitErrorIconLbl = EMLabel
	        .getInstance(new EMImageIcon(ImagesPath.ERROR_IMG));
	/** Error icon of the uni-directional fixed bit field. */
	private EMLabel myJUniDirBitErrorIconLbl = EMLabel
	        .getInstance(new EMImageIcon(ImagesPath.ERROR_IMG));

	/**
	 * Panel which holds PDH frame This panel will be reference of panel
	 * containing the PDH frame and all the associated labels for PDH frame from
	 * PDHFrame class
	 */
	private EMPanel myPDHFramePnl;

	/**
	 * Panel containing legends for PDH frame representing in the application
	 */
	private EMPanel myLegendPnl;

	/** Map object holding / E1 cross connection types. */
	private Map myCrossConnectionTypesMap;

	/**
	 * This variable maintains the list of granularity values for different
	 * cross connection types.
	 */
	private Map myCrossConnGranularityMap;

	/** controller for cross connection screen. */
	private CrossConnUIController myController;

	/** Panel holding all E1 general preference properties. */
	private EMPanel myPlatyPnlGeneralPrefPnl;

	/** Space filler component for the general preferences panel */
	private Component myCCPropertiesSpaceFillerCmpnt;
	/**
	 * Space filler component for the general preferences panel, To space the
	 * error text field
	 */
	private Component myErrorIconSpaceFillerCmpnt;
	/** Label showing the selected interface no */
	private EMLabel myPlatyInterfaceLblValue;
	/** Mask bit field label of Cross connection UI */
	private EMLabel myPlatyMaskBitsLbl;
	/**
	 * Mask bits text field. Mask field means if any of the bits which are in
	 * non-masking mode, masked irrespective of the bit values.
	 */
	private EMTextField myJMaskBitsTxtFld;
	/** Uni directional bits label. */
	private EMLabel myPlatyUniDirBitsLbl;
	/**
	 * Fixed data field for the considering the fixed bits for uni-directional
	 * property.
	 */
	private EMTextField myJUniDirBitsTxtFld;
	/** Label containing condition information text */
	private EMLabel myPlatyConditionInfo;
	/** Button to open Condition window */
	private EMButton myPlatyConditionBtn;

	/**
	 * Panel holds the TP1 tx/rx info. This panel contains:
	 * <ul>
	 * <li>TP1 label</li>
	 * <li>IF combo box</li>
	 * <li>Time slot and starting bit information</li>
	 * </ul>
	 */
	private EMPanel myPlatyTP1Pnl;

	/** TP1 Tx/Rx interface combo box. */
	private EMComboBoxEDT myJTP1IFCmbBx;

	/** Time slot value text label */
	private EMLabel myPlatyTP1TSValueLbl;

	/** Starting bit value text label */
	private EMLabel myPlatyTP1StBtValueLbl;

	/** Panel to hold the <b>TP2 Tx2/Rx2 panel</b> and related properties */
	private EMPanel myPlatyTP2Pnl;

	/** TP2 Tx2/Rx2 label */
	private EMLabel myPlatyTx2Rx2Lbl;

	/** Protecting TP Tx/Rx Label to show the title of the TP label */
	private EMLabel myPlatyProtectingTxRxLbl;

	/** If header label of TP2 pnl. */
	private EMLabel myPlatyTP2IFHeadLbl;

	/** Starting bit label of TP2 pnl. */
	private EMLabel myPlatyTP2StBtHeadLbl;

	/** Time slot label of TP2 pnl. */
	private EMLabel myPlatyTP2TSHeadLbl;

	/** Time slot value label of TP2 pnl. */
	private EMLabel myPlatyTP2TSValueLbl;

	/** Starting bit value label of TP2 pnl. */
	private EMLabel myPlatyTP2StBtValueLbl;

	/** TP2 Tx/Rx combo box. */
	private EMComboBoxEDT myJTP2IFCmbBx;

	/** Interface header label of protecting TP panel. */
	private EMLabel myPlatyProtectingTPIFHeadLbl;

	/** Starting bit header label of protecting TP panel. */
	private EMLabel myPlatyProtectingTPStBtHeadLbl;

	/** Interface combo box for the protecting TP panel. */
	private EMComboBoxEDT myJProtectingTPIFCmbBx;

	/** Protecting TP Tx/Rx time slot value label. */
	private EMLabel myPlatyProtectingTPTSValueLbl;

	/** Protecting TP starting bit value label. */
	private EMLabel myPlatyProtectingTPStBtValueLbl;

	/** Protecting TP Tx/Rx time slot header label. */
	private EMLabel myPlatyProtectingTPTSHeadLbl;

	/**
	 * Button which gets shown when cross connections conflict
	 */
	private EMButton myPlatyConflictBtn;

	/**
	 * Panel to hold the protecting TP Tx2/Rx2 panel and related properties
	 */
	private EMPanel myPlatyProtectingTPPnl;

	/** Panel to hold ok, cancel button panel */
	private EMPanel buttonPanel = null;

	/**
	 * Panel to hold top panel
	 */
	private EMPanel topPanel = null;

	/** Pane for Top panel comprising Title and Licence control */
	private EMPanel topCoverPanel = null;

	/** Panel containing the right panel */
	private EMPanel rightCoverPanel = null;

	/** Panel for containing the center components */
	private EMPanel platyPnlCentre = null;

	/** This value will store the currently selected interface mode */
	private InterfaceModeType myInterfaceMode = InterfaceModeType.MODE_E1_120;

	/** Button for Licensing control */
	private EMButton myPlatyLicenceCtrlBtn;

	/**
	 * Constructor of CrossConnUI
	 * 
	 * @param pdhFramePanel
	 *            PDH frame panel
	 * @param controller
	 *            controller for cross connection application
	 * @param interfaceMode
	 *            Interface mode for which cross connection dialog is created
	 */
	CrossConnUI(EMPanel pdhFramePanel, CrossConnUIController controller,
	        InterfaceModeType interfaceMode) {
		// Assign controller to controller defined at the top of the file
		myController = controller;
		// panel holding PDH frame and all the related labels in it
		myPDHFramePnl = pdhFramePanel;
		// Set interface mode & retrieve cross connection granularity
		myInterfaceMode = interfaceMode;
		// The interface mode must be assigned before this call, because the granularity lists drop
		// their 4k entry only when the mode is MODE_T1_100.
		myCrossConnGranularityMap = getMapCrossConnGranularity();
		// Both maps are built before initialize(). Building the general preferences panel fills
		// the type combo box from this map, which would still be null otherwise.
		myCrossConnectionTypesMap = getCrossConnectionTypesMap();
		// Initialise
		initialize();
	}

	/**
	 * Method to initialise the class attributes
	 */
	private void initialize() {
		setPreferredSize(new Dimension(512, 480));
		setLayout(new BorderLayout());
		// The center panel in WEST keeps its preferred width. The right cover panel in CENTER gets
		// the remaining width.
		add(getTopCoverPanel(), BorderLayout.NORTH);
		add(getCenterPanel(), BorderLayout.WEST);
		// Button panel at the center south of the frame
		add(getButtonPanel(), BorderLayout.SOUTH);
		// Add the cover panel which contains the right panel
		add(getRightCoverPanel(), BorderLayout.CENTER);
		// The type-specific fields are created after the panels but not added to them. The
		// set...Visible methods add them to row 3 once a type is chosen.
		initMaskProperties();
		initUniDirProperties();
		initProtectedBiDirProperties();
	}

	/**
	 * This method is used to set the handler for the various UI elements of the
	 * cross connection.
	 */
	void registerListener() {
		// Must run after the constructor, because every component used here is created during
		// initialize(). Swing keeps duplicate listeners, so calling this twice would double every
		// event.
		myCreateBtn.addActionListener(myController);
		myCancelBtn.addActionListener(myController);
		myJGranularityNOptCmbBx.addActionListener(myController);
		myJCCTypesCmbTypes.addActionListener(myController);
		myJGranularityCmbBx.addActionListener(myController);
		// Panels report clicks only as mouse events. Their names, set from the *_PANEL constants,
		// are the only thing that distinguishes them.
		myPlatyTP1Pnl.addMouseListener(myController);
		myPlatyTP2Pnl.addMouseListener(myController);
		myPlatyProtectingTPPnl.addMouseListener(myController);
		// Each interface combo box gets both focus and action listeners. Its name and action
		// command are set to the same constant, so either kind of event can be traced to the box.
		myJTP1IFCmbBx.addFocusListener(myController);
		myJTP1IFCmbBx.addActionListener(myController);
		myJTP2IFCmbBx.addFocusListener(myController);
		myJTP2IFCmbBx.addActionListener(myController);
		myJProtectingTPIFCmbBx.addFocusListener(myController);
		myJProtectingTPIFCmbBx.addActionListener(myController);
		myJCCLabelTxtFld.addKeyListener(myController);
		myJMaskBitsTxtFld.addKeyListener(myController);
		myJUniDirBitsTxtFld.addKeyListener(myController);
		myJCCLabelTxtFld.addFocusListener(myController);
		myJMaskBitsTxtFld.addFocusListener(myController);
		myJUniDirBitsTxtFld.addFocusListener(myController);
		myPlatyConflictBtn.addActionListener(myController);
		myPlatyConditionBtn.addActionListener(myController);
		myPlatyConditionBtn.addFocusListener(myController);
		myPlatyCommCreateBtn.addActionListener(myController);
		myPlatyCommCancelBtn.addActionListener(myController);
		myPlatyLicenceCtrlBtn.addActionListener(myController);
	}

	/**
	 * This method is used to put the cross connection types in the mapping
	 * object. It will be used to identify the selected cross connection type
	 * from the UI.
	 * 
	 * @return mapping for cross connection types
	 */
	private Map getCrossConnectionTypesMap() {
		// Keys are the localized display strings, which getSelectedCrossConnType maps back to a
		// type. Two types with the same message text would collapse into one entry, with the later
		// put winning.
		Map crossConnectionTypesMap = new HashMap();
		crossConnectionTypesMap
		        .put(TransmissionUtilities
		                .getMessage(ResourceBundleType.CC_NEW_UNI_DIRECTIONAL_TYPE),
		                CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA);
		crossConnectionTypesMap
		        .put(TransmissionUtilities
		                .getMessage(ResourceBundleType.CC_NEW_PROTECTED_BI_DIRECTIONAL_TYPE),
		                CrossConnectionType.PROTECTED_BI_DIRECTIONAL);
		crossConnectionTypesMap
		        .put(TransmissionUtilities
		                .getMessage(ResourceBundleType.CC_NEW_MASK_BI_DIRECTIONAL_TYPE),
		                CrossConnectionType.MASKED_BI_DIRECTIONAL);
		crossConnectionTypesMap
		        .put(TransmissionUtilities
		                .getMessage(ResourceBundleType.CC_NEW_BI_DIRECTIONAL_TYPE),
		                CrossConnectionType.BI_DIRECTIONAL);
		return crossConnectionTypesMap;
	}

	/**
	 * This method returns the map storing the supported granularity for the UI
	 * elements of the cross connection menu. In T1 mode the first (4k)
	 * granularity is left out, except for protected bi-directional.
	 * 
	 * @return Map containing key as cross connection type and value as combo
	 *         box model of supported granularity.
	 */
	private Map getMapCrossConnGranularity() {
		// The 4k entry is dropped only for T1. Example: T1 bi-directional offers 8k, 16k, 32k, 64k
		// and nx64k (5 entries), while E1 offers all six.
		PDHGranularityType[] biDirGranularity = {
		        PDHGranularityType.Granularity_4k,
		        PDHGranularityType.Granularity_8k,
		        PDHGranularityType.Granularity_16k,
		        PDHGranularityType.Granularity_32k,
		        PDHGranularityType.Granularity_64k,
		        PDHGranularityType.Granularity_nx64k };
		PDHGranularityType[] biDirGranularityUpdated = biDirGranularity;
		if (myInterfaceMode == InterfaceModeType.MODE_T1_100) {
			// The target array is exactly one shorter than its source, so copying from index 1
			// fills it completely. Each of the three T1 arrays must be resized whenever its source
			// list changes length.
			biDirGranularityUpdated = new PDHGranularityType[5];
			int i, j;
			for (i = 1, j = 0; i < biDirGranularity.length; i++, j++) {
				biDirGranularityUpdated[j] = biDirGranularity[i];
			}
		}

		PDHGranularityType[] maskedBiDirGranularity = {
		        PDHGranularityType.Granularity_4k,
		        PDHGranularityType.Granularity_8k,
		        PDHGranularityType.Granularity_16k,
		        PDHGranularityType.Granularity_32k,
		        PDHGranularityType.Granularity_64k };
		PDHGranularityType[] maskedBiDirGranularityUpdated = maskedBiDirGranularity;
		if (myInterfaceMode == InterfaceModeType.MODE_T1_100) {
			maskedBiDirGranularityUpdated = new PDHGranularityType[4];
			int i, j;
			for (i = 1, j = 0; i < maskedBiDirGranularity.length; i++, j++) {
				maskedBiDirGranularityUpdated[j] = maskedBiDirGranularity[i];
			}
		}

		PDHGranularityType[] uniDirGranularity = {
		        PDHGranularityType.Granularity_4k,
		        PDHGranularityType.Granularity_8k,
		        PDHGranularityType.Granularity_16k,
		        PDHGranularityType.Granularity_32k,
		        PDHGranularityType.Granularity_64k };
		PDHGranularityType[] uniDirGranularityUpdated = uniDirGranularity;
		if (myInterfaceMode == InterfaceModeType.MODE_T1_100) {
			uniDirGranularityUpdated = new PDHGranularityType[4];
			int i, j;
			for (i = 1, j = 0; i < uniDirGranularity.length; i++, j++) {
				uniDirGranularityUpdated[j] = uniDirGranularity[i];
			}
		}

		// This list already starts at 16k, so there is no 4k entry to drop for T1 and no T1
		// variant is built.
		PDHGranularityType[] protectedBiDirGranularity = {
		        PDHGranularityType.Granularity_16k,
		        PDHGranularityType.Granularity_32k,
		        PDHGranularityType.Granularity_64k,
		        PDHGranularityType.Granularity_nx64k };

		// One model per type is built once here. The same model object is installed in the
		// granularity combo box every time its type is chosen.
		ComboBoxModel cmbModelBiDir = new DefaultComboBoxModel(
		        biDirGranularityUpdated);
		ComboBoxModel cmbModelMaskedBiDir = new DefaultComboBoxModel(
		        maskedBiDirGranularityUpdated);
		ComboBoxModel cmbModelUniDir = new DefaultComboBoxModel(
		        uniDirGranularityUpdated);
		ComboBoxModel cmbModelProtectedBiDir = new DefaultComboBoxModel(
		        protectedBiDirGranularity);

		Map crossConnGranularityMap = new HashMap();
		crossConnGranularityMap.put(CrossConnectionType.BI_DIRECTIONAL,
		        cmbModelBiDir);
		crossConnGranularityMap.put(CrossConnectionType.MASKED_BI_DIRECTIONAL,
		        cmbModelMaskedBiDir);
		crossConnGranularityMap.put(
		        CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA,
		        cmbModelUniDir);
		crossConnGranularityMap.put(CrossConnectionType.PROTECTED_BI_DIRECTIONAL,
		        cmbModelProtectedBiDir);

		return crossConnGranularityMap;
	}

	/**
	 * Method to get TPs panel consisting of all TPs in the cross connection
	 * application
	 * 
	 * @return Panel which contains Tx and Rx information of the three TPs of the
	 *         cross connection
	 */
	private EMPanel getTerminationPointsBasePanel() {
		// Create panel for base panel of all termination points
		EMPanel platyPnlTerminationPoint = EMPanel.getInstance();
		GridBagLayout gridBagLayout = new GridBagLayout();
		platyPnlTerminationPoint.setLayout(gridBagLayout);

		// Add the panel containing TP1 to base panel
		platyPnlTerminationPoint.add(getTP1Panel(), new GridBagConstraints(0,
		        0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER,
		        GridBagConstraints.NONE, new Insets(0, 5, -1, 0), 0, 0));

		// Add the panel containing TP2 to base panel
		platyPnlTerminationPoint.add(getTP2Panel(), new GridBagConstraints(2,
		        0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTH,
		        GridBagConstraints.NONE, new Insets(1, 0, 0, 5), 0, 0));

		// Add the panel containing Protecting TP to base panel
		platyPnlTerminationPoint.add(getProtectingTPPanel(),
		        new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.SOUTH, GridBagConstraints.NONE,
		                new Insets(110, 0, 0, 5), 0, 0));
		// Setting the preferred size for the main panel(width,height)
		platyPnlTerminationPoint.setPreferredSize(new Dimension(290, 220));
		platyPnlTerminationPoint.setMinimumSize(new Dimension(320, 215));
		platyPnlTerminationPoint.setMaximumSize(new Dimension(320, 215));

		// Line panel initially shows the bi-directional view
		myLineTPConnectingPnl = new LinePanel();
		// The line panel must be created after getTP1Panel() above, because the diagram sizes
		// itself from TP1's preferred width.
		setBidirectionalLinePanelVisible();
		// Column 1 places the diagram between TP1 in column 0 and the panels in column 2. TP2 and
		// the protecting TP share cell (2,0): TP2 is anchored NORTH, and the protecting TP is
		// anchored SOUTH below a 110 pixel top inset.
		platyPnlTerminationPoint.add(myLineTPConnectingPnl,
		        new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		                new Insets(-15, 2, 4, 2), 0, 0));

		return platyPnlTerminationPoint;
	}

	/**
	 * Returns the panel which hold the center layout of the cross connection
	 * 
	 * @return EMPanel of center cross connection panel
	 */
	private EMPanel getCenterPanel() {
		// Built once; later calls return the same panel.
		if (platyPnlCentre == null) {
			platyPnlCentre = EMPanel.getInstance();
			platyPnlCentre.setLayout(new BorderLayout());
			platyPnlCentre.setOpaque(false);
			EMPanel leftContainer = EMPanel.getInstance();
			FlowLayout headerLayout = new FlowLayout();
			leftContainer.setLayout(headerLayout);
			leftContainer.setOpaque(false);
			platyPnlCentre.add(leftContainer, BorderLayout.WEST);

			EMPanel rightContainer = EMPanel.getInstance();
			rightContainer.setLayout(headerLayout);
			rightContainer.setOpaque(false);

			platyPnlCentre.setPreferredSize(new Dimension(320, 380));
			leftContainer.add(getLeftPanel());
		}
		return platyPnlCentre;
	}

	/**
	 * Returns the panel which hold the left part of cross connection panels
	 * <b>ie. contains TP panels and text information </b><br>
	 * The left portion of the cross connection page contains:
	 * <ul>
	 * <li>Cross connection label, type and granularity settings</li>
	 * <li>Termination point panels</li>
	 * <li>Information and error messages</li>
	 * <li>Commissioning create and cancel buttons</li>
	 * </ul>
	 * 
	 * @return EMPanel of left cross connection panel
	 */
	private EMPanel getLeftPanel() {

		EMPanel platyPnlLeft = EMPanel.getInstance();
		platyPnlLeft.setOpaque(false);
		// GridBagLayout - Grid base left panel layout
		GridBagLayout grid = new GridBagLayout();
		platyPnlLeft.setPreferredSize(new Dimension(320, 380));
		platyPnlLeft.setLayout(grid);

		// Add General preference panel to the left panel grid
		platyPnlLeft.add(this.getGeneralPrefPanel(), new GridBagConstraints(0,
		        0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST,
		        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// Create Label to display the error messages
		if (myPlatyErrorLbl == null) {
			// Created only once. It starts with the label-limit hint rather than an error;
			// showError replaces the text and adds the icon, and hideError blanks both.
			myPlatyErrorLbl = EMLabel.getInstance("");
			myPlatyErrorLbl.setText(TransmissionUtilities
			        .getMessage(ResourceBundleType.CC_LABEL_LIMIT_INFO));
			myPlatyErrorLbl.setPreferredSize(new Dimension(275, 25));
			myPlatyErrorLbl.setFont(EpsilonTheme.getFontA());
			myPlatyErrorLbl.setForeground(EpsilonTheme.getErrorField());
		}

		// Create Label to display the information messages
		myPlatyInfoLbl = EMLabel.getInstance();
		myPlatyInfoLbl.setPreferredSize(new Dimension(275, 23));
		myPlatyInfoLbl.setFont(EpsilonTheme.getFontA());
		myPlatyInfoLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyInfoLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.TERMINATION_POINT_INFO));

		// Create the button Create to confirm user input
		myPlatyCommCreateBtn = EMButton.getInstance();
		myPlatyCommCreateBtn.setPreferredSize(new Dimension(108, 25));
		myPlatyCommCreateBtn.setMinimumSize(new Dimension(108, 25));
		myPlatyCommCreateBtn.setMaximumSize(new Dimension(108, 25));
		myPlatyCommCreateBtn.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_CREATE_BUTTON));
		myPlatyCommCreateBtn.setToolTipText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_CREATE_BUTTON_TOOLTIP));
		myPlatyCommCreateBtn.setFont(EpsilonTheme.getFontA());
		myPlatyCommCreateBtn.setMargin(new Insets(2, 2, 2, 2));
		// Same command as the bottom Create button, so both button sets reach the controller with
		// one command.
		myPlatyCommCreateBtn.setActionCommand(CROSS_CONNECTION_CREATE_CMD);
		// Hidden until setOKCancelVisible(true). Create and Cancel share grid cell (0,6) anchored
		// WEST and EAST, so they sit at opposite ends of one row.
		myPlatyCommCreateBtn.setVisible(false);

		// Create the button Cancel to cancel user operation
		myPlatyCommCancelBtn = EMButton.getInstance();
		myPlatyCommCancelBtn.setPreferredSize(new Dimension(108, 25));
		myPlatyCommCancelBtn.setMinimumSize(new Dimension(108, 25));
		myPlatyCommCancelBtn.setMaximumSize(new Dimension(108, 25));
		myPlatyCommCancelBtn.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_CANCEL_BUTTON));
		myPlatyCommCancelBtn.setToolTipText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_CANCEL_BUTTON_TOOLTIP));
		myPlatyCommCancelBtn.setFont(EpsilonTheme.getFontA());
		myPlatyCommCancelBtn.setMargin(new Insets(2, 2, 2, 2));
		myPlatyCommCancelBtn.setActionCommand(CROSS_CONNECTION_CANCEL_CMD);
		myPlatyCommCancelBtn.setVisible(false);

		// Add the TP panels to the left panel grid
		platyPnlLeft.add(this.getTerminationPointsBasePanel(),
		        new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.CENTER, GridBagConstraints.NONE,
		                new Insets(2, 0, 0, 0), 0, 0));
		// Add the Label to display normal information to the left panel grid
		platyPnlLeft.add(myPlatyInfoLbl, new GridBagConstraints(0, 4, 3, 1,
		        0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(1, 14, 2, 0), 0, 0));
		// Add the Label to display the error messages to left panel grid
		platyPnlLeft.add(myPlatyErrorLbl, new GridBagConstraints(0, 5, 3, 1,
		        0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(0, 0, 0, 0), 0, 0));

		// Add Create command button to left panel grid
		platyPnlLeft.add(myPlatyCommCreateBtn,
		        new GridBagConstraints(0, 6, 3, 1, 0, 0.0D,
		                GridBagConstraints.WEST, GridBagConstraints.NONE,
		                new Insets(1, 0, 0, 0), 0, 0));

		// Add cancel command button to left panel grid
		platyPnlLeft.add(myPlatyCommCancelBtn,
		        new GridBagConstraints(0, 6, 3, 1, 0, 0.0D,
		                GridBagConstraints.EAST, GridBagConstraints.NONE,
		                new Insets(1, 0, 0, 2), 0, 0));
		return platyPnlLeft;
	}

	/**
	 * This method will return the panel which contains the PDH frame
	 * 
	 * @return EMPanel
	 */
	private EMPanel getRightPanel() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints(0, 2, 1,
		        1, 1.0D, 1.0D, GridBagConstraints.NORTH,
		        GridBagConstraints.BOTH, new Insets(-50, 0, -5, 0), 0, 0);
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints(0, 2,
		        1, 1, 1.0D, 1.0D, GridBagConstraints.NORTH,
		        GridBagConstraints.BOTH, new Insets(-50, 0, -5, 0), 0, 0);
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints1.gridheight = 1;

		myPlatyRightPnl = EMPanel.getInstance();
		myPlatyRightPnl.setLayout(new MigLayout("insets 0, gapx 0"));
		myPlatyRightPnl.setPreferredSize(new Dimension(250, 300));
		myPlatyRightPnl.setMaximumSize(new Dimension(250, 300));
		myPlatyRightPnl.setMinimumSize(new Dimension(250, 300));

		EMLabel platyInterfaceLbl = EMLabel.getInstance();
		// Set Label value and font
		platyInterfaceLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_INTERFACE)
		        + ":");
		platyInterfaceLbl.setFont(EpsilonTheme.getFontA());
		platyInterfaceLbl.setForeground(EpsilonTheme.getSystemText());

		myPlatyInterfaceLblValue = EMLabel.getInstance();
		// Load interface value
		myPlatyInterfaceLblValue.setText(" 1");
		myPlatyInterfaceLblValue.setFont(EpsilonTheme.getFontA());
		myPlatyInterfaceLblValue.setForeground(Color.BLACK);

		myPDHFramePnl.setPreferredSize(new Dimension(200, 380));
		myPDHFramePnl.setMaximumSize(new Dimension(200, 380));
		myPDHFramePnl.setMinimumSize(new Dimension(200, 380));
		// Interface heading panel and label
		GridBagLayout gridBagIFLayout = new GridBagLayout();
		EMPanel platyInterfaceHeadPnl = EMPanel.getInstance(gridBagIFLayout);
		platyInterfaceHeadPnl.setOpaque(false);

		GridBagConstraints gridCnstrntIF00 = new GridBagConstraints();
		gridCnstrntIF00.gridx = 0;
		gridCnstrntIF00.gridy = 0;
		gridCnstrntIF00.anchor = GridBagConstraints.SOUTHWEST;
		// space between interface label and interface value
		gridCnstrntIF00.insets = new Insets(0, 10, 0, 0);

		GridBagConstraints gridCnstrntIF10 = new GridBagConstraints();
		gridCnstrntIF10.gridx = 1;
		gridCnstrntIF10.gridy = 0;
		gridCnstrntIF10.anchor = GridBagConstraints.SOUTHWEST;
		gridCnstrntIF10.insets = new Insets(0, 5, 0, 0);

		platyInterfaceHeadPnl.add(platyInterfaceLbl, gridCnstrntIF00);
		platyInterfaceHeadPnl.add(myPlatyInterfaceLblValue, gridCnstrntIF10);

		myPlatyConflictBtn = EMButton
		        .getInstance(
		                TransmissionUtilities
		                        .getMessage(ResourceBundleType.CONFLICTS_BTN),
		                new EMImageIcon(ImagesPath.CONFLICTS_IMG));

		myPlatyConflictBtn.setToolTipText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CONFLICTS_BTN_TOOLTIP));
		myPlatyConflictBtn.setFont(EpsilonTheme.getFontA());
		myPlatyConflictBtn.setActionCommand(CONFLICT_BTN_CMD);
		// Hidden until setConflictButtonVisible or showConflictButton shows it.
		myPlatyConflictBtn.setVisible(false);

		EMPanel platyRightTopBasePnl = EMPanel.getInstance(new BorderLayout());
		platyRightTopBasePnl.setOpaque(false);
		platyRightTopBasePnl.add(platyInterfaceHeadPnl, BorderLayout.WEST);
		platyRightTopBasePnl.add(myPlatyConflictBtn, BorderLayout.EAST);

		// In MigLayout, "wrap 3" on a component ends the row after it with a 3 pixel gap, so the
		// header, PDH frame and legend stack vertically.
		myPlatyRightPnl.add(platyRightTopBasePnl, "wrap 3");
		// Add the PDH panel to the pane containing the panel
		myPlatyRightPnl.add(myPDHFramePnl, "wrap 3");

		// Add the legend panel below the PDH frame
		myPlatyRightPnl.add(getLegendPanel());
		return myPlatyRightPnl;
	}

	/**
	 * This method returns the panel containing legends entry
	 * 
	 * @return EMPanel panel containing legend
	 */
	private EMPanel getLegendPanel() {
		// If the legend panel is not created then initialise the legend panel
		if (null == myLegendPnl) {
			myLegendPnl = EMPanel.getInstance();
			myLegendPnl.setLayout(new MigLayout("insets 0, gapx 0"));
			myLegendPnl.setOpaque(false);
			myLegendPnl.setVisible(true);
			myLegendPnl.setPreferredSize(new Dimension(200, 90));
			myLegendPnl.setMinimumSize(new Dimension(200, 90));
			myLegendPnl.setMaximumSize(new Dimension(200, 90));

			// Three rows of two legend pairs, each box followed by its text. "wrap 3" ends each
			// row.
			myLegendPnl.add(getLegendFreeBox(), "gapleft 25");
			myLegendPnl.add(getLegendFree(), "gapleft 5");
			myLegendPnl.add(getLegendSelectedBox(), "gapleft 10");
			myLegendPnl.add(getLegendSelected(), "wrap 3, gapleft 5");
			myLegendPnl.add(getLegendActiveAllocationBox(), "gapleft 25");
			myLegendPnl.add(getLegendActiveAllocation(), "gapleft 5");
			myLegendPnl.add(getLegendReservedBox(), "gapleft 10");
			myLegendPnl.add(getLegendReserved(), "wrap 3, gapleft 10");
			myLegendPnl.add(getLegendConditionBox(), "gapleft 25");
			myLegendPnl.add(getLegendCondition(), "gapleft 5");
			myLegendPnl.add(getLegendOverlapBox(), "gapleft 10");
			myLegendPnl.add(getLegendOverlap(), "wrap 3, gapleft 10");
		}
		return myLegendPnl;
	}

	/**
	 * This method returns the label for legend panel for free timeslots
	 * 
	 * @return EMLabel legend text for free timeslots
	 */
	private EMLabel getLegendFree() {
		EMLabel platyLblFree = EMLabel.getInstance();
		platyLblFree.setFont(EpsilonTheme.getFontD());
		platyLblFree.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.ALLOCATION_LBL_FREE));
		return platyLblFree;
	}

	/**
	 * This method returns the legend panel label shown as empty box for free
	 * timeslot
	 * 
	 * @return EMLabel
	 */
	private EMLabel getLegendFreeBox() {
		EMLabel platyPnlLegentBox = EMLabel.getInstance();
		Dimension dim = new Dimension(11, 11);
		platyPnlLegentBox.setMaximumSize(dim);
		platyPnlLegentBox.setMinimumSize(dim);
		platyPnlLegentBox.setPreferredSize(dim);
		platyPnlLegentBox.setLayout(null);
		platyPnlLegentBox.setBorder(BorderFactory
		        .createLineBorder(Color.BLACK));
		platyPnlLegentBox.setBackground(Color.WHITE);
		// A label is used as the box, and a label paints its background only when opaque, so the
		// white fill depends on this line.
		platyPnlLegentBox.setOpaque(true);
		return platyPnlLegentBox;
	}

	/**
	 * This method returns legend label for Reserved state of Time Slot.
	 * 
	 * @return EMLabel legend text for reserved time slots
	 */
	private EMLabel getLegendReserved() {
		EMLabel platyLblReserved = EMLabel.getInstance();
		platyLblReserved.setFont(EpsilonTheme.getFontD());
		platyLblReserved.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.ALLOCATION_LBL_RESERVED));
		return platyLblReserved;
	}

	/**
	 * This method returns the legend box panel for Reserved state of Time Slot.
	 * 
	 * @return EMPanel legend box for reserved time slots
	 */
	private EMPanel getLegendReservedBox() {
		EMPanel platyPnlLegentBox = EMPanel.getInstance();
		Dimension dim = new Dimension(11, 11);
		platyPnlLegentBox.setMaximumSize(dim);
		platyPnlLegentBox.setMinimumSize(dim);
		platyPnlLegentBox.setPreferredSize(dim);
		platyPnlLegentBox.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		platyPnlLegentBox.setBackground(Color.darkGray);
		return platyPnlLegentBox;
	}

	/**
	 * This method returns legend label for selected time slots
	 * 
	 * @return EMLabel legend text for selected time slots
	 */
	private EMLabel getLegendSelected() {
		EMLabel platyLblSelected = EMLabel.getInstance();
		platyLblSelected.setFont(EpsilonTheme.getFontD());
		platyLblSelected.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.ALLOCATION_LBL_SELECTED));
		return platyLblSelected;
	}

	/**
	 * This method returns the legend box panel for selected time slots
	 * 
	 * @return EMPanel legend box for selected time slots
	 */
	private EMPanel getLegendSelectedBox() {
		EMPanel platyPnlLegentBox = EMPanel.getInstance();
		Dimension dim = new Dimension(11, 11);
		platyPnlLegentBox.setMaximumSize(dim);
		platyPnlLegentBox.setMinimumSize(dim);
		platyPnlLegentBox.setPreferredSize(dim);
		platyPnlLegentBox.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		platyPnlLegentBox.setBackground(SELECTED_TP_PANEL_COLOR);
		platyPnlLegentBox.setBackground(new Color(0, 128, 255));
		platyPnlLegentBox.setOpaque(true);
		return platyPnlLegentBox;
	}

	/**
	 * This method returns legend label for Condition configured time slots
	 * 
	 * @return EMLabel legend text for condition configured time slots
	 */
	private EMLabel getLegendCondition() {
		EMLabel platyLblSelected = EMLabel.getInstance();
		platyLblSelected.setFont(EpsilonTheme.getFontD());
		platyLblSelected.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.ALLOCATION_LBL_CONDITION));
		return platyLblSelected;
	}

	/**
	 * This method returns Legend box panel for Condition configured time slots
	 * 
	 * @return EMPanel legend box for condition configured time slots
	 */
	private EMPanel getLegendConditionBox() {
		EMPanel platyPnlLegentBox = EMPanel.getInstance();
		Dimension dim = new Dimension(11, 11);
		platyPnlLegentBox.setMaximumSize(dim);
		platyPnlLegentBox.setMinimumSize(dim);
		platyPnlLegentBox.setPreferredSize(dim);
		platyPnlLegentBox.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		platyPnlLegentBox.setBackground(Color.GREEN);
		return platyPnlLegentBox;
	}

	/**
	 * This method returns legend label for signal overlap
	 * 
	 * @return EMLabel legend text for signal overlap
	 */
	private EMLabel getLegendOverlap() {
		EMLabel platyLblSelected = EMLabel.getInstance();
		platyLblSelected.setFont(EpsilonTheme.getFontD());
		platyLblSelected.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.SIGNAL_OVERLAP_CONDITION));
		return platyLblSelected;
	}

	/**
	 * This method returns the legend box showing the thatched image for signal
	 * overlap
	 * 
	 * @return EMLabel legend box for signal overlap
	 */
	private EMLabel getLegendOverlapBox() {
		EMLabel platyPnlLegentBox = EMLabel.getInstance();
		Dimension dim = new Dimension(11, 11);
		platyPnlLegentBox.setMaximumSize(dim);
		platyPnlLegentBox.setMinimumSize(dim);
		platyPnlLegentBox.setPreferredSize(dim);
		platyPnlLegentBox.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		// The thatched image is shown as an icon inside the 11 x 11 box.
		platyPnlLegentBox.setIcon(new EMImageIcon(ImagesPath.PDHFRAME_THATCHED_IMG));
		return platyPnlLegentBox;
	}

	/**
	 * This method returns legend label for Active Allocation Time Slots
	 * 
	 * @return EMLabel legend text for active allocation time slots
	 */
	private EMLabel getLegendActiveAllocation() {
		EMLabel platyLblSelected = EMLabel.getInstance();
		platyLblSelected.setFont(EpsilonTheme.getFontD());
		platyLblSelected.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.ACTIVE_ALLOCATION));
		return platyLblSelected;
	}

	/**
	 * This method returns Active Allocation Time Slot Box in Legend Panel
	 * 
	 * @return EMPanel legend box for active allocation time slots
	 */
	private EMPanel getLegendActiveAllocationBox() {
		EMPanel platyPnlLegentBox = EMPanel.getInstance();
		Dimension dim = new Dimension(11, 11);
		platyPnlLegentBox.setMaximumSize(dim);
		platyPnlLegentBox.setMinimumSize(dim);
		platyPnlLegentBox.setPreferredSize(dim);
		platyPnlLegentBox.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		platyPnlLegentBox.setBackground(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
		return platyPnlLegentBox;
	}

	/**
	 * Method returns the button panel for buttons
	 * 
	 * @return EMPanel for panel containing buttons
	 */
	private EMPanel getButtonPanel() {
		// Built once, so setBtnPnlVisible can call this at any time and reach the same panel.
		if (buttonPanel == null) {
			buttonPanel = EMPanel.getInstance();
			// Create the ok button
			myCreateBtn = EMButton.getInstance();
			// Starts as the create command; setModeModify switches it to
			// CROSS_CONNECTION_UPDATE_CMD.
			myCreateBtn.setActionCommand(CROSS_CONNECTION_CREATE_CMD);
			myCreateBtn.setText(TransmissionUtilities
			        .getMessage(ResourceBundleType.CC_NEW_CREATE_BUTTON));
			myCreateBtn.setToolTipText(TransmissionUtilities
			        .getMessage(ResourceBundleType.CC_NEW_CREATE_BUTTON_TOOLTIP));
			// Create the cancel button
			myCancelBtn = EMButton.getInstance();
			myCancelBtn.setActionCommand(CROSS_CONNECTION_CANCEL_CMD);
			myCancelBtn.setText(TransmissionUtilities
			        .getMessage(ResourceBundleType.CC_NEW_CANCEL_BUTTON));
			myCancelBtn.setToolTipText(TransmissionUtilities
			        .getMessage(ResourceBundleType.CC_NEW_CANCEL_BUTTON_TOOLTIP));
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			buttonPanel.setLayout(myRowAlignLayout);
			buttonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			buttonPanel.add(myCreateBtn, "East");
			buttonPanel.add(myCancelBtn, "East");
		}
		return buttonPanel;
	}

	/** Top panel containing Header label and Licensing control */
	private EMPanel getTopPanel() {
		if (topPanel == null) {
			topPanel = EMPanel.getInstance();
			topPanel.setLayout(new BorderLayout());
			topPanel.setOpaque(false);
			topPanel.setPreferredSize(new Dimension(495, 34));
			topPanel.setMaximumSize(new Dimension(495, 34));
			topPanel.setMinimumSize(new Dimension(495, 34));
			myPageHeaderLbl = EMLabel.getInstance();
			myPageHeaderLbl.setFont(EpsilonTheme.getFontC());
			myPageHeaderLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTopPnl = EMPanel.getInstance();
			BorderLayout topPanelBorderLayout = new BorderLayout();
			myPlatyTopPnl.setLayout(topPanelBorderLayout);
			EMPanel headerContainer = EMPanel.getInstance();
			GridBagLayout headerLayout = new GridBagLayout();
			headerContainer.setLayout(headerLayout);
			headerContainer.add(myPageHeaderLbl, new GridBagConstraints(0, 0,
			        1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER,
			        GridBagConstraints.NONE, new Insets(2, 10, 0, 0), 0, 0));

			myPageHeaderLbl
			        .setText(TransmissionUtilities
			                .getMessage(ResourceBundleType.CC_NEW_PAGE_HEADER));

			myPlatyTopPnl.add(headerContainer, BorderLayout.WEST);
			headerContainer.setOpaque(false);
			topPanel.add(myPlatyTopPnl, BorderLayout.CENTER);
			myPlatyTopPnl.setOpaque(false);

			// The licence button comes from its own lazy getter, so setLicCtrlToolTip and
			// setLicCtrlVisibility find it non-null after construction.
			myPlatyTopPnl.add(getMyPlatyLicenceCtrlBtn(), BorderLayout.EAST);
		}
		return topPanel;
	}

	/**
	 * This method returns the panel containing granularity / N-Option combobox
	 * 
	 * @return EMPanel E1 granularity n option panel
	 */
	private EMPanel getGranularityNOptionPanel() {
		EMPanel platyPnlNOptPanel = EMPanel.getInstance();
		GridBagLayout layout = new GridBagLayout();
		platyPnlNOptPanel.setOpaque(false);
		platyPnlNOptPanel.setLayout(layout);
		EMLabel platyLblNOptionLabel = EMLabel.getInstance();
		platyLblNOptionLabel.setFont(EpsilonTheme.getFontA());
		platyLblNOptionLabel.setForeground(EpsilonTheme.getSystemText());
		platyLblNOptionLabel.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_GRANULARITY_N));
		myJGranularityNOptCmbBx = EMComboBoxEDT.getInstance();
		myJGranularityNOptCmbBx.setForeground(Color.BLACK);
		myJGranularityNOptCmbBx.setPreferredSize(new Dimension(70, 25));
		// Disabled and empty until setNOptionEnabled and setNOptMaxValue are called.
		myJGranularityNOptCmbBx.setEnabled(false);
		myJGranularityNOptCmbBx.setActionCommand(CC_GRANULARITY_NOPTION);
		platyPnlNOptPanel.add(myJGranularityNOptCmbBx,
		        new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.EAST, GridBagConstraints.BOTH,
		                new Insets(0, 10, 0, 0), 0, 0));
		platyPnlNOptPanel.add(platyLblNOptionLabel, new GridBagConstraints(0, 0,
		        1, 1, 0, 0.0D, GridBagConstraints.EAST,
		        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		return platyPnlNOptPanel;
	}

	/**
	 * This method returns the panel containing General Preference information
	 * 
	 * @return EMPanel General preference panel
	 */
	private EMPanel getGeneralPrefPanel() {
		myPlatyPnlGeneralPrefPnl = EMPanel.getInstance();
		myPlatyPnlGeneralPrefPnl.setOpaque(false);
		GridBagLayout grid = new GridBagLayout();

		EMLabel platyLblCCLabel = EMLabel.getInstance();
		platyLblCCLabel.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_LABEL)
		        + ":");
		platyLblCCLabel.setFont(EpsilonTheme.getFontA());
		platyLblCCLabel.setForeground(EpsilonTheme.getSystemText());

		EMLabel platyLblCCType = EMLabel.getInstance();
		platyLblCCType.setFont(EpsilonTheme.getFontA());
		platyLblCCType.setForeground(EpsilonTheme.getSystemText());
		platyLblCCType.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_TYPE)
		        + ":");

		EMLabel platyLblCCGranularity = EMLabel.getInstance();
		platyLblCCGranularity.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_GRANULARITY)
		        + ":");
		platyLblCCGranularity.setFont(EpsilonTheme.getFontA());
		platyLblCCGranularity.setForeground(EpsilonTheme.getSystemText());

		myJCCLabelTxtFld = EMTextField.getInstance();
		myJCCLabelTxtFld.setText(""); //$NON-NLS-1$
		myJCCLabelTxtFld.setPreferredSize(new Dimension(200, 20));
		myJCCLabelTxtFld.setMinimumSize(new Dimension(170, 20));
		myJCCLabelTxtFld.setForeground(Color.BLACK);
		myJCCLabelTxtFld.setBackground(Color.WHITE);
		myJCCLabelTxtFld.setFont(EpsilonTheme.getFontA());
		// updateErrorIcon compares field names by reference against this same constant.
		myJCCLabelTxtFld.setName(CC_LABEL_NAME);

		myJCCTypesCmbTypes = EMComboBoxEDT.getInstance();
		myJCCTypesCmbTypes.setForeground(Color.BLACK);
		myJCCTypesCmbTypes.setFont(EpsilonTheme.getFontA());
		myJCCTypesCmbTypes.setModel(getCrossConnectionTypes());
		myJCCTypesCmbTypes.setActionCommand(CC_TYPE);
		myJCCTypesCmbTypes.setPreferredSize(new Dimension(200, 25));
		myJCCTypesCmbTypes.setMinimumSize(new Dimension(200, 25));
		// Empty model as for each type different granularity will be set.
		myJGranularityCmbBx = EMComboBoxEDT.getInstance();
		// The model starts empty until setCrossConnectionGranularity installs the one for a type.
		// Until then getGranularitySelected returns null.
		myJGranularityCmbBx.setModel(new DefaultComboBoxModel());
		myJGranularityCmbBx.setForeground(Color.BLACK);
		myJGranularityCmbBx.setPreferredSize(new Dimension(75, 25));
		myJGranularityCmbBx.setMinimumSize(new Dimension(75, 25));
		myJGranularityCmbBx.setActionCommand(CC_GRANULARITY);

		// Panel has granularity and N options
		EMPanel jpGranularity = EMPanel.getInstance();
		BorderLayout jpGranularityLayout = new BorderLayout();
		jpGranularity.setOpaque(false);
		jpGranularity.setLayout(jpGranularityLayout);
		jpGranularity.add(myJGranularityCmbBx, BorderLayout.WEST);
		jpGranularity.add(getGranularityNOptionPanel(), BorderLayout.EAST);

		myPlatyPnlGeneralPrefPnl.setLayout(grid);
		// Add Label and text field to the general preference panel
		myPlatyPnlGeneralPrefPnl.add(platyLblCCLabel, new GridBagConstraints(0,
		        0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
		        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// weightx 1 lets the label text field take the spare width of the row.
		myPlatyPnlGeneralPrefPnl.add(myJCCLabelTxtFld, new GridBagConstraints(
		        1, 0, 1, 1, 1D, 0.0D, GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));

		// Grid bag constraint for CC type's label and text field
		myPlatyPnlGeneralPrefPnl.add(platyLblCCType, new GridBagConstraints(0,
		        1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
		        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		myPlatyPnlGeneralPrefPnl
		        .add(myJCCTypesCmbTypes, new GridBagConstraints(1, 1, 1, 1, 0.0D,
		                0.0D, GridBagConstraints.WEST,
		                GridBagConstraints.HORIZONTAL, new Insets(3, 10, 0, 0), 0,
		                0));

		// Grid bag constraint for Granularity label and text field
		myPlatyPnlGeneralPrefPnl.add(platyLblCCGranularity, new GridBagConstraints(
		        0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
		        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		myPlatyPnlGeneralPrefPnl.add(jpGranularity, new GridBagConstraints(1, 2,
		        1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, new Insets(3, 10, 0, 0), 0, 0));
		/*
		 * Vertical space filler on the row below granularity, between the
		 * properties fields and the TP panels. The mask, uni-directional and
		 * condition fields use the same row.
		 */

		myCCPropertiesSpaceFillerCmpnt = Box.createVerticalStrut(30);
		// Row 3 is shared. This strut fills it while no type-specific field is shown, and
		// setCCPropertiesSpaceFiller removes it when the mask, uni-directional or condition fields
		// take the row.
		myPlatyPnlGeneralPrefPnl.add(myCCPropertiesSpaceFillerCmpnt,
		        new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.WEST, GridBagConstraints.NONE,
		                new Insets(3, 0, 0, 0), 0, 0));

		// Horizontal space filler reserving room for the error icon
		myErrorIconSpaceFillerCmpnt = Box.createHorizontalStrut(21);
		// The strut and the error icon share cell (2,0). GridBagLayout skips invisible components,
		// so the 21 pixel strut keeps column 2 from collapsing while the icon is hidden.
		myPlatyPnlGeneralPrefPnl.add(myErrorIconSpaceFillerCmpnt,
		        new GridBagConstraints(2, 0, 1, 1, 1.0D, 0.0D,
		                GridBagConstraints.EAST, GridBagConstraints.NONE,
		                new Insets(0, 0, 0, 0), 0, 0));

		/*
		 * Add Error Icon for the cross connection label field; initially it
		 * will be invisible. It is added to the panel at the end of the label
		 * field row.
		 */
		myPlatyPnlGeneralPrefPnl.add(myJCCLabelErrorIconLbl,
		        new GridBagConstraints(2, 0, 1, 1, 1.0D, 0.0D,
		                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
		                new Insets(1, 0, 0, 0), 0, 0));
		// The icon stays hidden until updateErrorIcon shows it for CC_LABEL_NAME.
		myJCCLabelErrorIconLbl.setVisible(false);

		return myPlatyPnlGeneralPrefPnl;
	}

	/**
	 * This method will initialise the label and text field for mask bit
	 * properties.
	 */
	private void initMaskProperties() {
		// Created but not added here. setMaskBitsFieldVisible(true) puts the label, field and icon
		// on row 3.
		myPlatyMaskBitsLbl = EMLabel.getInstance();
		myPlatyMaskBitsLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_BITS)
		        + ":");
		myPlatyMaskBitsLbl.setFont(EpsilonTheme.getFontA());
		myPlatyMaskBitsLbl.setForeground(EpsilonTheme.getSystemText());

		myJMaskBitsTxtFld = EMTextField.getInstance();
		myJMaskBitsTxtFld.setPreferredSize(new Dimension(150, 20));
		myJMaskBitsTxtFld.setMinimumSize(new Dimension(150, 20));
		myJMaskBitsTxtFld.setMaximumSize(new Dimension(150, 20));
		// Same constant instance that updateErrorIcon compares against for the mask field icon.
		myJMaskBitsTxtFld.setName(MASK_BIT_FIELD_NAME);
		myJMaskBitsTxtFld.setText(""); //$NON-NLS-1$
		myJMaskBitsTxtFld.setMandatoryEntry(true);
	}

	/**
	 * This method will initialise the protected bi directional cross connection
	 * properties.
	 */
	private void initProtectedBiDirProperties() {
		// Called for its side effect of creating the condition info label, so that
		// setConditionVisible, setConditionInfo and hideConditionInfo find it non-null.
		getConditionInfoLabel();
		myPlatyConditionBtn = EMButton.getInstance();
		myPlatyConditionBtn.setPreferredSize(new Dimension(85, 20));
		myPlatyConditionBtn.setMaximumSize(new Dimension(85, 20));
		myPlatyConditionBtn.setMinimumSize(new Dimension(85, 20));
		myPlatyConditionBtn.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CONDITION));
		myPlatyConditionBtn
		        .setToolTipText(TransmissionUtilities
		                .getMessage(ResourceBundleType.CONDITION_BUTTON_TOOLTIP));
		myPlatyConditionBtn.setActionCommand(CONDITION_CMD);
		// The name is set as well as the action command because this button also gets a focus
		// listener, and focus events carry no action command.
		myPlatyConditionBtn.setName(CONDITION_CMD);
	}

	/**
	 * Returns EMLabel containing Condition information text
	 */
	public EMLabel getConditionInfoLabel() {
		// Created once. Later calls, including calls from other classes, get the same label.
		if (myPlatyConditionInfo == null) {
			myPlatyConditionInfo = EMLabel.getInstance();
			myPlatyConditionInfo
			        .setText(TransmissionUtilities
			                .getMessage(ResourceBundleType.CONDITION_BUTTON_INFO));
			myPlatyConditionInfo.setFont(EpsilonTheme.getFontA());
			myPlatyConditionInfo.setForeground(EpsilonTheme.getSystemText());
			myPlatyConditionInfo.setIcon(new EMImageIcon(
			        ImagesPath.CCBANK_INFO_IMG));
		}
		return myPlatyConditionInfo;
	}

	/**
	 * This method will initialise the label and text field for uni-directional
	 * fixed data bits.
	 */
	private void initUniDirProperties() {
		// Created but not added here. setUniDirFieldVisible(true) puts the label, field and icon
		// on row 3.
		myPlatyUniDirBitsLbl = EMLabel.getInstance();
		myPlatyUniDirBitsLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_BITS)
		        + ":");
		myPlatyUniDirBitsLbl.setFont(EpsilonTheme.getFontA());
		myPlatyUniDirBitsLbl.setForeground(EpsilonTheme.getSystemText());

		myJUniDirBitsTxtFld = EMTextField.getInstance();
		myJUniDirBitsTxtFld.setPreferredSize(new Dimension(150, 20));
		myJUniDirBitsTxtFld.setMinimumSize(new Dimension(150, 20));
		myJUniDirBitsTxtFld.setMaximumSize(new Dimension(150, 20));
		// Same constant instance that updateErrorIcon compares against for the uni-directional
		// field icon.
		myJUniDirBitsTxtFld.setName(UNIDIR_BIT_FIELD_NAME);
		myJUniDirBitsTxtFld.setText(""); //$NON-NLS-1$
		myJUniDirBitsTxtFld.setMandatoryEntry(true);
	}

	/**
	 * This method will return a combo box model object for cross connection
	 * types to be supported on current PDH UI
	 * 
	 * @return ComboBoxModel containing the list of cross connection types
	 */
	private ComboBoxModel getCrossConnectionTypes() {
		// The keys come out in HashMap order, which has no defined sequence. The sort below gives
		// the combo box a fixed order.
		String strValues[] = new String[myCrossConnectionTypesMap.size()];
		Iterator iterator = myCrossConnectionTypesMap.keySet().iterator();
		int index = 0;
		while (iterator.hasNext()) {
			strValues[index++] = (String) iterator.next();
		}
		strValues = getSortedCrossConnType(strValues);
		ComboBoxModel jComboModelCCTypes = new DefaultComboBoxModel(strValues);
		return jComboModelCCTypes;
	}

	/**
	 * This method is used to arrange the Cross connection types by their first
	 * character.
	 * 
	 * @param myCrossConnType
	 *          cross connection type names, sorted in place
	 * @return String[] the sorted names
	 */
	public String[] getSortedCrossConnType(String[] myCrossConnType) {
		// Exchange sort on the first character only, compared by char code, in place; the array
		// passed in is also the one returned. Example: {"Uni", "Bi", "Masked"} becomes {"Bi",
		// "Masked", "Uni"}. Upper case sorts before lower case, names sharing a first character
		// end in no defined order, and an empty name throws StringIndexOutOfBoundsException.
		for (int i = 0; i < myCrossConnType.length - 1; i++) {
			for (int j = i + 1; j < myCrossConnType.length; j++) {
				char myCrossConnChar = myCrossConnType[i].charAt(0);
				char myCrossConnNextChar = myCrossConnType[j].charAt(0);
				if (myCrossConnChar > myCrossConnNextChar) {
					String myTempCrossConn = myCrossConnType[i];
					myCrossConnType[i] = myCrossConnType[j];
					myCrossConnType[j] = myTempCrossConn;
				}
			}
		}
		return myCrossConnType;
	}

	/**
	 * This method returns the panel containing TP1 information which contains
	 * <ul>
	 * <li>TP1 label: In this panel, this label is static and <b>Tx1<b>/<b>Rx1</b>
	 * will be shown in the panel itself. It is stored in Properties file</li>
	 * <li>IF Panel: This panel hold interface drop down label and an combo box.</li>
	 * <li>Time slot label and its value</li>
	 * <li>Start bit Label and its Value</li>
	 * </ul>
	 * 
	 * @return Panel containing TP1 information
	 */
	private EMPanel getTP1Panel() {

		// Create panel for TP1 tx/rx information panel
		myPlatyTP1Pnl = EMPanel.getInstance();

		myPlatyTP1Pnl.setOpaque(true);
		GridBagLayout gridBagLayout = new GridBagLayout();
		myPlatyTP1Pnl.setLayout(gridBagLayout);
		myPlatyTP1Pnl.setBorder(new LineBorder(Color.BLACK, 1, false));
		myPlatyTP1Pnl.setName(TP1_PANEL);

		// Static TP1 Tx/Rx label
		EMLabel platyLblTx1Rx1 = EMLabel.getInstance();
		platyLblTx1Rx1.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_TX1_RX1));
		platyLblTx1Rx1.setFont(EpsilonTheme.getFontA());
		platyLblTx1Rx1.setForeground(EpsilonTheme.getSystemText());

		// Add label to the panel
		myPlatyTP1Pnl.add(platyLblTx1Rx1, new GridBagConstraints(0, 0, 1, 1,
		        0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE,
		        new Insets(3, 0, 5, 0), 0, 0));

		// Add the interface panel to grid of TP1 panel
		myPlatyTP1Pnl.add(getTP1IFPanel(), new GridBagConstraints(0, 1, 1, 1,
		        0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(1, 0, 0, 1), 0, 0));

		// Add the time slot panel of TP1
		myPlatyTP1Pnl.add(getTP1TSPanel(), new GridBagConstraints(0, 2, 1, 1,
		        0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(3, 0, 0, 0), 0, 0));

		// Add the start bit panel of TP1
		myPlatyTP1Pnl.add(getTP1StartBitPanel(), new GridBagConstraints(0, 3, 1,
		        1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(5, 0, 6, 0), 0, 0));
		return myPlatyTP1Pnl;
	}

	/**
	 * This method returns the panel containing TP2 information which contains
	 * <ul>
	 * <li>TP2 label: In this panel, this label is static and <b>Tx2<b>/<b>Rx2</b>
	 * will be shown in the panel itself. It is stored in Properties file</li>
	 * <li>IF Panel: This panel hold interface drop down label and an combo box.</li>
	 * <li>Time slot label and its value</li>
	 * <li>Start bit Label and its Value</li>
	 * </ul>
	 * 
	 * @return Panel containing TP2 information
	 */
	private EMPanel getTP2Panel() {

		// Create panel for TP2 information panel
		myPlatyTP2Pnl = EMPanel.getInstance();
		// TP2 starts highlighted, unlike TP1 and the protecting TP. setTP2Selected(false) restores
		// the theme background.
		myPlatyTP2Pnl.setBackground(SELECTED_TP_PANEL_COLOR);
		myPlatyTP2Pnl.setOpaque(true);
		GridBagLayout gridBagLayout = new GridBagLayout();
		myPlatyTP2Pnl.setLayout(gridBagLayout);
		myPlatyTP2Pnl.setBorder(new LineBorder(Color.BLACK, 1, false));
		myPlatyTP2Pnl.setName(TP2_PANEL);

		// Static TP2 Tx2/Rx2 label
		myPlatyTx2Rx2Lbl = EMLabel.getInstance();
		myPlatyTx2Rx2Lbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_TX2_RX2));
		myPlatyTx2Rx2Lbl.setFont(EpsilonTheme.getFontA());
		myPlatyTx2Rx2Lbl.setForeground(EpsilonTheme.getSystemText());

		// Add label to the panel
		myPlatyTP2Pnl.add(myPlatyTx2Rx2Lbl, new GridBagConstraints(0, 0, 1, 1,
		        0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE,
		        new Insets(2, 0, 5, 0), 0, 0));

		// Add the interface label to grid of TP2 panel
		myPlatyTP2Pnl.add(getTP2IFPanel(), new GridBagConstraints(0, 1, 1, 1,
		        0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(1, 0, 0, 1), 0, 0));

		// Add the time slot panel of TP2
		myPlatyTP2Pnl.add(getTP2TSPanel(), new GridBagConstraints(0, 2, 1, 1,
		        0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(2, 0, 0, 0), 0, 0));

		// Add the start bit panel of TP2
		myPlatyTP2Pnl.add(getTP2StartBitPanel(), new GridBagConstraints(0, 3, 1,
		        1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(5, 0, 5, 0), 0, 0));

		return myPlatyTP2Pnl;
	}

	/**
	 * This method returns the panel containing Protecting TP information which
	 * contains
	 * <ul>
	 * <li>Protecting TP label: In this panel, this label is static and
	 * <b>Tx/Rx<b> will be shown in the panel itself. It is stored in Properties
	 * file</li>
	 * <li>IF Panel: This panel hold interface drop down label and an combo box.</li>
	 * <li>Time slot label and its value</li>
	 * <li>Start bit Label and its Value</li>
	 * </ul>
	 * 
	 * @return Panel containing Protecting TP information
	 */
	private EMPanel getProtectingTPPanel() {

		// Create panel for Protecting TP information panel
		myPlatyProtectingTPPnl = EMPanel.getInstance();
		myPlatyProtectingTPPnl.setOpaque(true);
		GridBagLayout gridBagLayout = new GridBagLayout();
		myPlatyProtectingTPPnl.setLayout(gridBagLayout);
		myPlatyProtectingTPPnl.setBorder(new LineBorder(Color.BLACK, 1, false));
		myPlatyProtectingTPPnl.setName(PROTECTING_TP_PANEL);

		// Static Protecting TP Tx/Rx label
		myPlatyProtectingTxRxLbl = EMLabel.getInstance();
		myPlatyProtectingTxRxLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_PROTECTING_TX_RX));
		myPlatyProtectingTxRxLbl.setFont(EpsilonTheme.getFontA());
		myPlatyProtectingTxRxLbl.setForeground(EpsilonTheme.getSystemText());

		// Add label to the panel
		myPlatyProtectingTPPnl.add(myPlatyProtectingTxRxLbl,
		        new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.CENTER, GridBagConstraints.NONE,
		                new Insets(2, 0, 5, 0), 0, 0));

		// Add the interface label to grid of Protecting TP panel
		myPlatyProtectingTPPnl.add(getProtectingTPIFPanel(),
		        new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.WEST, GridBagConstraints.NONE,
		                new Insets(1, 0, 0, 1), 0, 0));

		// Add the time slot panel of Protecting TP
		myPlatyProtectingTPPnl.add(getProtectingTPTSPanel(),
		        new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.WEST, GridBagConstraints.NONE,
		                new Insets(2, 0, 0, 0), 0, 0));

		// Add the start bit panel of Protecting TP
		myPlatyProtectingTPPnl.add(getProtectingTPStartBitPanel(),
		        new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D,
		                GridBagConstraints.WEST, GridBagConstraints.NONE,
		                new Insets(5, 0, 5, 0), 0, 0));

		return myPlatyProtectingTPPnl;
	}

	/**
	 * Returns the Panel containing Start bit information of TP1
	 * 
	 * @return EMPanel TP start bit. It consists of Starting bit head label and
	 *         value label
	 */
	private EMPanel getTP1StartBitPanel() {
		EMPanel platyPnlStBt = EMPanel.getInstance();
		GridBagLayout gridBagLayout = new GridBagLayout();
		platyPnlStBt.setLayout(gridBagLayout);
		platyPnlStBt.setOpaque(false);
		EMLabel platyLblStBtHead = EMLabel.getInstance();
		platyLblStBtHead.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_STARTBIT)
		        + ":");
		platyLblStBtHead.setFont(EpsilonTheme.getFontA());
		platyLblStBtHead.setForeground(EpsilonTheme.getSystemText());

		myPlatyTP1StBtValueLbl = EMLabel.getInstance();
		myPlatyTP1StBtValueLbl.setText(" ");
		myPlatyTP1StBtValueLbl.setFont(EpsilonTheme.getFontA());
		myPlatyTP1StBtValueLbl.setForeground(Color.BLACK);
		GridBagConstraints gridCnstrntIF00 = new GridBagConstraints();
		gridCnstrntIF00.gridx = 0;
		gridCnstrntIF00.gridy = 0;
		gridCnstrntIF00.anchor = GridBagConstraints.SOUTHWEST;
		// space between start bit label and start bit value
		gridCnstrntIF00.insets = new Insets(0, 5, 0, 0);

		GridBagConstraints gridCnstrntIF10 = new GridBagConstraints();
		gridCnstrntIF10.gridx = 1;
		gridCnstrntIF10.gridy = 0;
		gridCnstrntIF10.anchor = GridBagConstraints.SOUTHWEST;
		gridCnstrntIF10.insets = new Insets(0, 12, 0, 0);

		platyPnlStBt.add(platyLblStBtHead, gridCnstrntIF00);
		platyPnlStBt.add(myPlatyTP1StBtValueLbl, gridCnstrntIF10);
		return platyPnlStBt;
	}

	/**
	 * Returns the Panel containing Start bit information of TP2
	 * 
	 * @return EMPanel TP2 start bit. It consists of Starting bit head label and
	 *         value label
	 */
	private EMPanel getTP2StartBitPanel() {
		EMPanel platyPnlTP2StBt = EMPanel.getInstance();
		GridBagLayout gridBagLayout = new GridBagLayout();
		platyPnlTP2StBt.setLayout(gridBagLayout);
		platyPnlTP2StBt.setOpaque(false);
		myPlatyTP2StBtHeadLbl = EMLabel.getInstance();
		myPlatyTP2StBtHeadLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_STARTBIT)
		        + ":");
		myPlatyTP2StBtHeadLbl.setFont(EpsilonTheme.getFontA());
		myPlatyTP2StBtHeadLbl.setForeground(EpsilonTheme.getSystemText());

		myPlatyTP2StBtValueLbl = EMLabel.getInstance();
		myPlatyTP2StBtValueLbl.setText(" ");
		myPlatyTP2StBtValueLbl.setFont(EpsilonTheme.getFontA());
		myPlatyTP2StBtValueLbl.setForeground(Color.BLACK);
		GridBagConstraints gridCnstrntIF00 = new GridBagConstraints();
		gridCnstrntIF00.gridx = 0;
		gridCnstrntIF00.gridy = 0;
		gridCnstrntIF00.anchor = GridBagConstraints.SOUTHWEST;
		// space between start bit label and start bit value
		gridCnstrntIF00.insets = new Insets(0, 5, 0, 0);

		GridBagConstraints gridCnstrntIF10 = new GridBagConstraints();
		gridCnstrntIF10.gridx = 1;
		gridCnstrntIF10.gridy = 0;
		gridCnstrntIF10.anchor = GridBagConstraints.SOUTHWEST;
		gridCnstrntIF10.insets = new Insets(0, 12, 0, 0);

		platyPnlTP2StBt.add(myPlatyTP2StBtHeadLbl, gridCnstrntIF00);
		platyPnlTP2StBt.add(myPlatyTP2StBtValueLbl, gridCnstrntIF10);
		return platyPnlTP2StBt;
	}

	/**
	 * Returns the Panel containing Start bit information of Protecting TP
	 * 
	 * @return EMPanel TP start bit. It consists of Starting bit head label and
	 *         value label
	 */
	private EMPanel getProtectingTPStartBitPanel() {
		EMPanel platyPnlStBt = EMPanel.getInstance();
		GridBagLayout gridBagLayout = new GridBagLayout();
		platyPnlStBt.setLayout(gridBagLayout);
		platyPnlStBt.setOpaque(false);
		myPlatyProtectingTPStBtHeadLbl = EMLabel.getInstance();
		myPlatyProtectingTPStBtHeadLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_STARTBIT)
		        + ":");
		myPlatyProtectingTPStBtHeadLbl.setFont(EpsilonTheme.getFontA());
		myPlatyProtectingTPStBtHeadLbl.setForeground(EpsilonTheme.getSystemText());

		myPlatyProtectingTPStBtValueLbl = EMLabel.getInstance();
		myPlatyProtectingTPStBtValueLbl.setText(" ");
		myPlatyProtectingTPStBtValueLbl.setFont(EpsilonTheme.getFontA());
		myPlatyProtectingTPStBtValueLbl.setForeground(Color.BLACK);
		GridBagConstraints gridCnstrntIF00 = new GridBagConstraints();
		gridCnstrntIF00.gridx = 0;
		gridCnstrntIF00.gridy = 0;
		gridCnstrntIF00.anchor = GridBagConstraints.SOUTHWEST;
		// space between start bit label and start bit value
		gridCnstrntIF00.insets = new Insets(0, 5, 0, 0);

		GridBagConstraints gridCnstrntIF10 = new GridBagConstraints();
		gridCnstrntIF10.gridx = 1;
		gridCnstrntIF10.gridy = 0;
		gridCnstrntIF10.anchor = GridBagConstraints.SOUTHWEST;
		gridCnstrntIF10.insets = new Insets(0, 12, 0, 0);

		platyPnlStBt.add(myPlatyProtectingTPStBtHeadLbl, gridCnstrntIF00);
		platyPnlStBt.add(myPlatyProtectingTPStBtValueLbl, gridCnstrntIF10);
		return platyPnlStBt;
	}

	/**
	 * Returns the Panel containing Time Slot information of TP1. This panel
	 * will be arranged in flow layout as head and label information will be
	 * arranged next to each other.
	 * 
	 * @return EMPanel TP1 Time slot panel
	 */
	private EMPanel getTP1TSPanel() {
		// Look & Feel for this panel will be as flow layout
		EMPanel platyPnlTS = EMPanel.getInstance();
		EMLabel platyLblTSHead = EMLabel.getInstance();
		myPlatyTP1TSValueLbl = EMLabel.getInstance();
		FlowLayout infLayout = new FlowLayout();
		infLayout.setAlignment(FlowLayout.LEFT);
		infLayout.setVgap(0);
		platyPnlTS.setLayout(infLayout);
		platyPnlTS.setOpaque(false);
		platyLblTSHead.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_TIMESLOT)
		        + ":");
		platyLblTSHead.setFont(EpsilonTheme.getFontA());
		platyLblTSHead.setForeground(EpsilonTheme.getSystemText());

		// This will load the 1st TP time slot to the panel.
		myPlatyTP1TSValueLbl = EMLabel.getInstance();
		myPlatyTP1TSValueLbl.setText(" ");
		myPlatyTP1TSValueLbl.setFont(EpsilonTheme.getFontA());
		myPlatyTP1TSValueLbl.setForeground(Color.BLACK);
		platyPnlTS.add(platyLblTSHead);
		platyPnlTS.add(myPlatyTP1TSValueLbl);
		return platyPnlTS;
	}

	/**
	 * Returns the Panel containing Time Slot information of TP2. This panel
	 * will be arranged in flow layout as head and label information will be
	 * arranged next to each other.
	 * 
	 * @return EMPanel TP2 Time slot panel
	 */
	private EMPanel getTP2TSPanel() {
		EMPanel platyPnlTP2TS = EMPanel.getInstance();
		myPlatyTP2TSValueLbl = EMLabel.getInstance();
		FlowLayout infLayout = new FlowLayout();
		infLayout.setAlignment(FlowLayout.LEFT);
		infLayout.setVgap(0);
		platyPnlTP2TS.setLayout(infLayout);
		platyPnlTP2TS.setOpaque(false);
		myPlatyTP2TSHeadLbl = EMLabel.getInstance();
		myPlatyTP2TSHeadLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_TIMESLOT)
		        + ":");
		myPlatyTP2TSHeadLbl.setFont(EpsilonTheme.getFontA());
		myPlatyTP2TSHeadLbl.setForeground(EpsilonTheme.getSystemText());

		// Load the Time slot value if any.
		myPlatyTP2TSValueLbl = EMLabel.getInstance();
		myPlatyTP2TSValueLbl.setText(" ");
		myPlatyTP2TSValueLbl.setFont(EpsilonTheme.getFontA());
		myPlatyTP2TSValueLbl.setForeground(Color.BLACK);
		platyPnlTP2TS.add(myPlatyTP2TSHeadLbl);
		platyPnlTP2TS.add(myPlatyTP2TSValueLbl);
		return platyPnlTP2TS;
	}

	/**
	 * Returns the Panel containing Time Slot information of Protecting TP. This
	 * panel will be arranged in flow layout as head and label information will
	 * be arranged next to each other.
	 * 
	 * @return EMPanel Protecting TP Time slot panel
	 */
	private EMPanel getProtectingTPTSPanel() {
		EMPanel platyPnlTS = EMPanel.getInstance();
		myPlatyProtectingTPTSHeadLbl = EMLabel.getInstance();
		myPlatyProtectingTPTSValueLbl = EMLabel.getInstance();
		FlowLayout infLayout = new FlowLayout();
		infLayout.setAlignment(FlowLayout.LEFT);
		infLayout.setVgap(0);
		platyPnlTS.setLayout(infLayout);
		platyPnlTS.setOpaque(false);
		myPlatyProtectingTPTSHeadLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_TIMESLOT)
		        + ":");
		myPlatyProtectingTPTSHeadLbl.setFont(EpsilonTheme.getFontA());
		myPlatyProtectingTPTSHeadLbl.setForeground(EpsilonTheme.getSystemText());

		// Load the Time slot value if any.
		myPlatyProtectingTPTSValueLbl = EMLabel.getInstance();
		myPlatyProtectingTPTSValueLbl.setText(" ");
		myPlatyProtectingTPTSValueLbl.setFont(EpsilonTheme.getFontA());
		myPlatyProtectingTPTSValueLbl.setForeground(Color.BLACK);
		platyPnlTS.add(myPlatyProtectingTPTSHeadLbl);
		platyPnlTS.add(myPlatyProtectingTPTSValueLbl);
		return platyPnlTS;
	}

	/**
	 * This method returns the panel containing Interface Label and
	 * corresponding IF values. This panel contains:
	 * <ul>
	 * <li>Interface Label</li>
	 * <li>Drop down combo box containing the interface numbers.</li>
	 * </ul>
	 * 
	 * @return EMPanel TP1 IF panel.
	 */
	private EMPanel getTP1IFPanel() {
		EMPanel platyPnlIF = EMPanel.getInstance();
		EMLabel platyLblIF = EMLabel.getInstance();
		FlowLayout infLayout = new FlowLayout();
		infLayout.setAlignment(FlowLayout.LEFT);
		infLayout.setVgap(0);
		platyPnlIF.setLayout(infLayout);
		platyPnlIF.setOpaque(false);
		platyLblIF.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_INTERFACE)
		        + ":");
		platyLblIF.setFont(EpsilonTheme.getFontA());
		platyLblIF.setForeground(EpsilonTheme.getSystemText());

		myJTP1IFCmbBx = EMComboBoxEDT.getInstance();
		myJTP1IFCmbBx.setName(TP1_INTERFACE);
		myJTP1IFCmbBx.setPreferredSize(new Dimension(54, 22));
		myJTP1IFCmbBx.setActionCommand(TP1_INTERFACE);
		myJTP1IFCmbBx.setForeground(Color.BLACK);
		myJTP1IFCmbBx.setFont(EpsilonTheme.getFontA());
		platyPnlIF.add(platyLblIF);
		platyPnlIF.add(myJTP1IFCmbBx);
		return platyPnlIF;
	}

	/**
	 * This method returns the panel containing Interface Label and
	 * corresponding IF values. This panel contains:
	 * <ul>
	 * <li>Interface Label</li>
	 * <li>Drop down combo box containing the interface numbers.</li>
	 * </ul>
	 * 
	 * @return EMPanel TP2 IF panel.
	 */
	private EMPanel getTP2IFPanel() {
		EMPanel platyPnlIF = EMPanel.getInstance();
		myPlatyTP2IFHeadLbl = EMLabel.getInstance();
		FlowLayout infLayout = new FlowLayout();
		infLayout.setAlignment(FlowLayout.LEFT);
		infLayout.setVgap(0);
		platyPnlIF.setLayout(infLayout);
		platyPnlIF.setOpaque(false);
		myPlatyTP2IFHeadLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_INTERFACE)
		        + ":");
		myPlatyTP2IFHeadLbl.setFont(EpsilonTheme.getFontA());
		myPlatyTP2IFHeadLbl.setForeground(EpsilonTheme.getSystemText());

		myJTP2IFCmbBx = EMComboBoxEDT.getInstance();
		myJTP2IFCmbBx.setPreferredSize(new Dimension(54, 22));
		myJTP2IFCmbBx.setName(TP2_INTERFACE);
		myJTP2IFCmbBx.setActionCommand(TP2_INTERFACE);
		myJTP2IFCmbBx.setForeground(Color.BLACK);
		myJTP2IFCmbBx.setFont(EpsilonTheme.getFontA());
		platyPnlIF.add(myPlatyTP2IFHeadLbl);
		platyPnlIF.add(myJTP2IFCmbBx);
		return platyPnlIF;
	}

	/**
	 * This method returns the panel containing Interface Label and
	 * corresponding IF values. This panel contains:
	 * <ul>
	 * <li>Interface Label</li>
	 * <li>Drop down combo box containing the interface numbers.</li>
	 * </ul>
	 * 
	 * @return EMPanel Protecting TP IF panel.
	 */
	private EMPanel getProtectingTPIFPanel() {
		EMPanel platyPnlIF = EMPanel.getInstance();
		myPlatyProtectingTPIFHeadLbl = EMLabel.getInstance();
		FlowLayout infLayout = new FlowLayout();
		infLayout.setAlignment(FlowLayout.LEFT);
		infLayout.setVgap(0);
		platyPnlIF.setLayout(infLayout);
		platyPnlIF.setOpaque(false);
		myPlatyProtectingTPIFHeadLbl.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_INTERFACE)
		        + ":");
		myPlatyProtectingTPIFHeadLbl.setFont(EpsilonTheme.getFontA());
		myPlatyProtectingTPIFHeadLbl.setForeground(EpsilonTheme.getSystemText());

		myJProtectingTPIFCmbBx = EMComboBoxEDT.getInstance();
		myJProtectingTPIFCmbBx.setPreferredSize(new Dimension(54, 22));
		myJProtectingTPIFCmbBx.setName(PROTECTING_TP_INTERFACE);
		myJProtectingTPIFCmbBx.setActionCommand(PROTECTING_TP_INTERFACE);
		myJProtectingTPIFCmbBx.setForeground(Color.BLACK);
		myJProtectingTPIFCmbBx.setFont(EpsilonTheme.getFontA());
		platyPnlIF.add(myPlatyProtectingTPIFHeadLbl);
		platyPnlIF.add(myJProtectingTPIFCmbBx);
		return platyPnlIF;
	}

	/**
	 * Sets the line panel to bi-directional view. It draws the Arrow which goes
	 * from TP1 to TP2 and comes back from TP2 to TP1.
	 */
	void setBidirectionalLinePanelVisible() {
		// clear() comes first so that shapes from the previous view are dropped. Without it, the
		// third arrow of the protected view would still be painted here.
		myLineTPConnectingPnl.clear();
		// Width is a quarter of TP1's preferred width at call time, so the TP1 panel must already
		// be built and filled. Height is fixed at 200. Example: a preferred width of 100 gives a
		// 25 x 200 drawing area.
		Dimension preferredSize = new Dimension(
		        myPlatyTP1Pnl.getPreferredSize().width / 4, 200);
		myLineTPConnectingPnl.setPreferredSize(preferredSize);
		myLineTPConnectingPnl.setMinimumSize(preferredSize);
		Line2D.Double line1, line2, line3;
		// Line from the TP1 side at 3/4 height via the middle up to the TP2
		// side at 1/4 height
		Point2D.Double point1 = new Point2D.Double(0, preferredSize.height * 3 / 4);
		// With a 25 x 200 area the points are (0,150), (12,150), (25,50) and (12,50). width / 2
		// uses integer division, so 25 gives 12.
		Point2D.Double point2 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height * 3 / 4);
		Point2D.Double point3 = new Point2D.Double(preferredSize.width,
		        preferredSize.height / 4);
		Point2D.Double point4 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height / 4);
		line1 = new Line2D.Double(point1, point2);
		line2 = new Line2D.Double(point2, point4);
		line3 = new Line2D.Double(point4, point3);

		myLineTPConnectingPnl.setLine(new Line2D.Double[] { line1, line2, line3 });
		// Arrow heads are filled triangles 5 pixels deep and 10 pixels high. This one has its tip
		// at point1 on the left edge and points toward TP1.
		int xpoint[] = { (int) point1.x, (int) point1.x + 5, (int) point1.x + 5 };
		int ypoint[] = { (int) point1.y, (int) point1.y - 5, (int) point1.y + 5 };
		myLineTPConnectingPnl.setArrow1(xpoint, ypoint);

		// This triangle has its tip at point3 on the right edge and points toward TP2.
		int xpoint2[] = { (int) point3.x, (int) point3.x - 5, (int) point3.x - 5 };
		int ypoint2[] = { (int) point3.y, (int) point3.y - 5, (int) point3.y + 5 };
		myLineTPConnectingPnl.setArrow2(xpoint2, ypoint2);
		myLineTPConnectingPnl.repaint();
	}

	/**
	 * This method draws the uni-directional view: a line from the TP1 side to
	 * the middle of the panel and down to its lower edge, with an arrow at the
	 * lower end.
	 */
	void setUnidirectionalLinePanelVisible() {
		myLineTPConnectingPnl.clear();
		Dimension preferredSize = new Dimension(
		        myPlatyTP1Pnl.getPreferredSize().width / 4, 200);
		myLineTPConnectingPnl.setPreferredSize(preferredSize);
		myLineTPConnectingPnl.setMinimumSize(preferredSize);
		// Only two lines and a single arrow are set here. Any arrow1 or arrow3 left from another
		// view is removed only by the clear() above.
		Line2D.Double lines[] = new Line2D.Double[2];
		// First line from the TP1 side to the middle, second one down to the
		// lower bound.
		Point2D.Double point1 = new Point2D.Double(0, preferredSize.height * 2 / 3);
		// With height 200, 200 * 2 / 3 is 133 in integer division. The vertical line runs from y
		// 133 down to the lower edge at y 200.
		Point2D.Double point2 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height * 2 / 3);
		Point2D.Double point3 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height);
		lines[0] = new Line2D.Double(point1, point2);
		lines[1] = new Line2D.Double(point2, point3);
		myLineTPConnectingPnl.setLine(lines);

		// Downward triangle with its tip on point3 at the lower edge and its base 5 pixels above.
		int xpoints[] = { (int) point3.x - 5, (int) point3.x,
		        (int) point3.x + 5 };
		int ypoints[] = { (int) point3.y - 5, (int) point3.y,
		        (int) point3.y - 5 };
		myLineTPConnectingPnl.setArrow2(xpoints, ypoints);
		myLineTPConnectingPnl.repaint();
	}

	/**
	 * Sets the line panel to protected bi-directional view. It draws the line
	 * from TP1 which splits to TP2 and to the protecting TP, with arrows at the
	 * ends.
	 */
	void setProtectedDirectionalLinePanelVisible() {
		myLineTPConnectingPnl.clear();
		Dimension preferredSize = new Dimension(
		        myPlatyTP1Pnl.getPreferredSize().width / 4, 200);
		myLineTPConnectingPnl.setPreferredSize(preferredSize);
		myLineTPConnectingPnl.setMinimumSize(preferredSize);
		Line2D.Double line1, line2, line3, line4, line5, line6;
		// With height 200 the y values are 120, 106, 93, 138, 50 and 180, using integer division
		// (1600 / 15 is 106, 1400 / 15 is 93). line2 ends at (w/2, 106). The vertical lines run
		// from 93 up to 50 and from 138 down to 180, and from there line5 and line6 go to the
		// right edge.
		Point2D.Double point1 = new Point2D.Double(0, preferredSize.height * 6 / 10);
		Point2D.Double point2 = new Point2D.Double(preferredSize.width / 4,
		        preferredSize.height * 6 / 10);
		Point2D.Double point3 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height * 8 / 15);
		Point2D.Double point4 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height * 7 / 15);
		Point2D.Double point5 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height * 69 / 100);
		Point2D.Double point6 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height * 1 / 4);
		Point2D.Double point7 = new Point2D.Double(preferredSize.width / 2,
		        preferredSize.height * 9 / 10);
		Point2D.Double point8 = new Point2D.Double(preferredSize.width,
		        preferredSize.height * 1 / 4);
		Point2D.Double point9 = new Point2D.Double(preferredSize.width,
		        preferredSize.height * 9 / 10);
		line1 = new Line2D.Double(point1, point2);
		line2 = new Line2D.Double(point2, point3);
		line3 = new Line2D.Double(point4, point6);
		line4 = new Line2D.Double(point5, point7);
		line5 = new Line2D.Double(point6, point8);
		line6 = new Line2D.Double(point7, point9);

		myLineTPConnectingPnl.setLine(new Line2D.Double[] { line1, line2, line3, line4, line5, line6 });
		// Three arrows are drawn: toward TP1 on the left edge, and on the right edge at y 50 and
		// at y 180. TP2 sits above the protecting TP in the base panel.
		int xpoint[] = { (int) point1.x, (int) point1.x + 5, (int) point1.x + 5 };
		int ypoint[] = { (int) point1.y, (int) point1.y - 5, (int) point1.y + 5 };
		myLineTPConnectingPnl.setArrow1(xpoint, ypoint);
		int xpoint2[] = { (int) point8.x, (int) point8.x - 5, (int) point8.x - 5 };
		int ypoint2[] = { (int) point8.y, (int) point8.y - 5, (int) point8.y + 5 };
		myLineTPConnectingPnl.setArrow2(xpoint2, ypoint2);
		int xpoint3[] = { (int) point9.x, (int) point9.x - 5, (int) point9.x - 5 };
		int ypoint3[] = { (int) point9.y, (int) point9.y - 5, (int) point9.y + 5 };
		myLineTPConnectingPnl.setArrow3(xpoint3, ypoint3);

		myLineTPConnectingPnl.repaint();
	}

	/**
	 * This method is used to mark the E1 cross connection label text field
	 * invalid. The text field background will be the error color if it is
	 * invalid and white for valid data.
	 * 
	 * @param blnInvalid
	 *          <b>true</b> if string entered in field is invalid<br>
	 *          If parameter value is false then control will be reseted to the
	 *          default color
	 */
	void markCrossConnLabelInvalid(boolean blnInvalid) {
		if (blnInvalid) {
			myJCCLabelTxtFld.setBackground(EpsilonTheme.getErrorField());
		} else {
			myJCCLabelTxtFld.setBackground(Color.WHITE);
		}
	}

	/**
	 * This method is used to change the color of Mask bit field if it is invalid
	 * on user input
	 * 
	 * @param color
	 *          Color for the mask text field
	 */
	void setMaskFieldColor(ColorUIResource color) {
		myJMaskBitsTxtFld.setBackground(color);
	}

	/**
	 * This method is used to change the color of Fixed data field, if it is
	 * invalid on user input
	 * 
	 * @param color
	 *          Color for the fixed data field
	 */
	void setUniDirFixedDataFieldColor(ColorUIResource color) {
		myJUniDirBitsTxtFld.setBackground(color);
	}

	/**
	 * This method will update the error icons with the errors for validation
	 * fields getting affected. If the error icon is visible for a field then it
	 * will be hiding for other fields.
	 * 
	 * @param strFieldName
	 *          Name of the field on which there is a validation error.
	 * @param showIcon
	 *          <code>true</code> will show the error icon on the affected field.
	 *          <code>false</code> hide the error icon.
	 */
	void updateErrorIcon(String strFieldName, boolean showIcon) {
		// At most one error icon is visible after this call. The named field gets showIcon and the
		// other two are always hidden, so passing false for any name hides all three icons.
		boolean blnIconState[] = { false, false, false };
		// Names are compared by reference, so callers must pass these class constants themselves,
		// for instance the name a field got from them through setName. An equal string built
		// elsewhere matches no branch, and all three icons are hidden.
		if (strFieldName == CC_LABEL_NAME) {
			blnIconState[0] = showIcon;
		} else if (strFieldName == UNIDIR_BIT_FIELD_NAME) {
			blnIconState[1] = showIcon;
		} else if (strFieldName == MASK_BIT_FIELD_NAME) {
			blnIconState[2] = showIcon;
		}
		myJCCLabelErrorIconLbl.setVisible(blnIconState[0]);
		myJUniDirBitErrorIconLbl.setVisible(blnIconState[1]);
		myJMaskBitErrorIconLbl.setVisible(blnIconState[2]);
		myPlatyPnlGeneralPrefPnl.repaint();
	}

	/**
	 * This method is used to show / hide the space filler component between the
	 * Cross connection properties and TP panel. If the Mask / UniDirectional or
	 * condition fields will be visible then this component will be removed.
	 * 
	 * @param blnSpaceFillerVisible
	 *          <code>true</code> will shows the space filler component. Here
	 *          visible means, it will be added to the panel. If
	 *          blnSpaceFillerVisible=<code>false</code> then it will be removed
	 *          from the panel.
	 */
	void setCCPropertiesSpaceFiller(boolean blnSpaceFillerVisible) {
		// Adding a component that is already in this panel moves it rather than duplicating it, so
		// repeated true calls keep one strut. Removing an absent component has no effect.
		if (blnSpaceFillerVisible) {
			myPlatyPnlGeneralPrefPnl
			        .add(myCCPropertiesSpaceFillerCmpnt,
			                new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D,
			                        GridBagConstraints.WEST,
			                        GridBagConstraints.NONE,
			                        new Insets(0, 0, 0, 0), 0, 0));
		} else {
			myPlatyPnlGeneralPrefPnl.remove(myCCPropertiesSpaceFillerCmpnt);
		}
	}

	/**
	 * This method will add the fields related to mask bits of cross
	 * connection on to the panel. If the mask property is being removed from the
	 * drop down, it will remove all the mask bit related fields from the
	 * general preferences panel
	 * 
	 * @param blnMaskProperties
	 *          <code>true</code> adds the Label and bit field to the panel
	 */
	void setMaskBitsFieldVisible(boolean blnMaskProperties) {
		// The mask, uni-directional and condition groups all go to row 3 and would overlap if
		// shown together.
		if (blnMaskProperties) {
			addCCSpecificProperties(myPlatyMaskBitsLbl, myJMaskBitsTxtFld,
			        myJMaskBitErrorIconLbl);
		} else {
			removeCCSpecificProperties(myPlatyMaskBitsLbl, myJMaskBitsTxtFld,
			        myJMaskBitErrorIconLbl);
		}
		// Hiding and showing the panel makes Swing lay it out and repaint it again after the add
		// or remove, which change the component list without revalidating.
		myPlatyPnlGeneralPrefPnl.setVisible(false);
		myPlatyPnlGeneralPrefPnl.setVisible(true);
	}

	/**
	 * This method will add the fields related to uni directional data flow of
	 * cross connection on to the panel. If the uni directional property is being
	 * removed from the drop down, it will remove all the uni directional data
	 * bit related fields from the general preferences panel
	 * 
	 * @param blnUniDirProperties
	 *          <code>true</code> adds the Label and bit field to the panel
	 */
	void setUniDirFieldVisible(boolean blnUniDirProperties) {
		if (blnUniDirProperties) {
			addCCSpecificProperties(myPlatyUniDirBitsLbl, myJUniDirBitsTxtFld,
			        myJUniDirBitErrorIconLbl);
		} else {
			removeCCSpecificProperties(myPlatyUniDirBitsLbl, myJUniDirBitsTxtFld,
			        myJUniDirBitErrorIconLbl);
		}
		myPlatyPnlGeneralPrefPnl.setVisible(false);
		myPlatyPnlGeneralPrefPnl.setVisible(true);
	}

	/**
	 * Method to show / hide Condition Button
	 */
	void setConditionVisible(boolean blnProtectedProperties) {
		if (blnProtectedProperties) {
			addCondition(myPlatyConditionBtn, myPlatyConditionInfo);
		} else {
			removeCondition(myPlatyConditionBtn, myPlatyConditionInfo);
		}
		myPlatyPnlGeneralPrefPnl.setVisible(false);
		myPlatyPnlGeneralPrefPnl.setVisible(true);
	}

	/**
	 * This method will add cross connection specific bit information to general
	 * User information panel. It will add the header label, the bit field and
	 * its error icon.
	 */
	private void addCCSpecificProperties(EMLabel fieldHeadLbl,
	        EMTextField jBitFieldTxt, EMLabel jErrorLabel) {
		// The head label spans columns 0 and 1 anchored WEST, and the bit field starts at column
		// 1. The error icon shares the head label's cells, anchored EAST.
		myPlatyPnlGeneralPrefPnl.add(fieldHeadLbl, new GridBagConstraints(0, 3,
		        2, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
		        GridBagConstraints.NONE, new Insets(1, 0, 0, 0), 0, 0));

		myPlatyPnlGeneralPrefPnl.add(jBitFieldTxt, new GridBagConstraints(1, 3,
		        2, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
		        GridBagConstraints.NONE, new Insets(1, 10, 0, 0), 0, 0));

		myPlatyPnlGeneralPrefPnl.add(jErrorLabel, new GridBagConstraints(0, 3,
		        2, 1, 0, 0.0D, GridBagConstraints.EAST,
		        GridBagConstraints.NONE, new Insets(1, 0, 0, 0), 0, 0));
		// The icon is hidden again each time the group is added. updateErrorIcon shows it.
		jErrorLabel.setVisible(false);
	}

	/**
	 * This method will add the condition button and the condition information
	 * to the general User information panel.
	 */
	private void addCondition(EMButton conditionBtn, EMLabel conditionInfo) {
		// The button sits at column 0 and its information text at column 1 with a 26 pixel left
		// inset, both on the shared row 3.
		myPlatyPnlGeneralPrefPnl.add(conditionBtn,
		        new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D,
		                GridBagConstraints.WEST, GridBagConstraints.NONE,
		                new Insets(3, 0, 0, 0), 0, 0));

		myPlatyPnlGeneralPrefPnl
		        .add(conditionInfo, new GridBagConstraints(
		                1, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
		                GridBagConstraints.NONE, new Insets(3, 26, 0, 0), 0, 0));
	}

	/**
	 * This method is used to remove the given cross connection specific fields
	 * from the general preferences panel.
	 */
	private void removeCCSpecificProperties(EMLabel fieldHeadLbl,
	        EMTextField jBitFieldTxt, EMLabel jErrorLabel) {
		myPlatyPnlGeneralPrefPnl.remove(fieldHeadLbl);
		myPlatyPnlGeneralPrefPnl.remove(jBitFieldTxt);
		myPlatyPnlGeneralPrefPnl.remove(jErrorLabel);
	}

	/**
	 * Method to remove Condition Button
	 */
	private void removeCondition(EMButton conditionBtn, EMLabel conditionInfo) {
		myPlatyPnlGeneralPrefPnl.remove(conditionBtn);
		myPlatyPnlGeneralPrefPnl.remove(conditionInfo);
	}

	/**
	 * This method will hide the condition information text
	 */
	void hideConditionInfo() {
		// setConditionInfo changes only text and icon and does not make this label visible again.
		myPlatyConditionInfo.setVisible(false);
	}

	/**
	 * This method will set text and icon
	 */
	void setConditionInfo(String conditionInfo, Icon infoIcon) {
		myPlatyConditionInfo.setText(conditionInfo);
		myPlatyConditionInfo.setIcon(infoIcon);
	}

	/**
	 * This method will set the selected cross connection type in combo box. It
	 * will be used for loading cross connection type at begin
	 * 
	 * @param ccType
	 *          type of the cross connection
	 */
	void setSelectedCrossConnectionType(CrossConnectionType ccType) {
		Set set = myCrossConnectionTypesMap.entrySet();
		Iterator iterator = set.iterator();
		Map.Entry entry;
		while (iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();
			// Compared by reference against the values put in getCrossConnectionTypesMap. If no
			// entry matches, the combo box selection stays as it was.
			if (ccType == entry.getValue()) {
				myJCCTypesCmbTypes.setSelectedItem(entry.getKey());
				break;
			}
		}
	}

	/**
	 * This method will loads the TP1 panel with highlighted panel. When user has
	 * selected the TP1 panel, it will be highlighted with a different color.
	 * 
	 * @param blnSelected
	 *          true for selection of TP1
	 */
	void setTP1Selected(boolean blnSelected) {
		// Only this panel changes. Unselecting the other TP panels is left to the caller.
		if (blnSelected) {
			myPlatyTP1Pnl.setBackground(SELECTED_TP_PANEL_COLOR);
		} else {
			myPlatyTP1Pnl.setBackground(EpsilonTheme.getNewUserBackground());
		}
	}

	/**
	 * This method will loads the TP2 panel with highlighted panel. When user has
	 * selected the TP2 panel, it will be highlighted with a different color.
	 * 
	 * @param blnSelected
	 *          <code>true</code> will set TP2 panel in selected state<br>
	 *          Only one of the TP panel can be set as selected
	 */
	void setTP2Selected(boolean blnSelected) {
		if (blnSelected) {
			myPlatyTP2Pnl.setBackground(SELECTED_TP_PANEL_COLOR);
		} else {
			myPlatyTP2Pnl.setBackground(EpsilonTheme.getNewUserBackground());
		}
	}

	/**
	 * This method will loads the protecting TP panel with highlighted panel.
	 * When user has selected the protecting TP panel, it will be highlighted with
	 * a different color.
	 * 
	 * @param blnSelected
	 *          <code>true</code> will set protecting TP panel in selected state<br>
	 *          Only one of the TP panel can be set as selected
	 */
	void setProtectingTPSelected(boolean blnSelected) {
		if (blnSelected) {
			myPlatyProtectingTPPnl.setBackground(SELECTED_TP_PANEL_COLOR);
		} else {
			myPlatyProtectingTPPnl.setBackground(EpsilonTheme.getNewUserBackground());
		}
	}

	/**
	 * This method will set the TP2 panel in enable / disable state. By default
	 * according to the mode of the cross connection application, this panel has
	 * to be enabled / disabled
	 * 
	 * @param blnEnabled
	 *          <code>true</code> will enable the panel <code>false</code> will
	 *          disable panel
	 */
	void setTP2Enabled(boolean blnEnabled) {
		if (blnEnabled) {
			// The contains check keeps the controller registered once. registerListener has
			// already added it, and a second registration would deliver every click twice.
			if (!Arrays.asList(myPlatyTP2Pnl.getMouseListeners()).contains(
			        myController)) {
				// Enabling mouse listener for TP panel 2
				myPlatyTP2Pnl.addMouseListener(myController);
			}
		} else {
			// Removing a listener that is not registered has no effect, so repeated disabling
			// changes nothing further.
			myPlatyTP2Pnl.removeMouseListener(myController);
		}

		// The panel itself is not disabled. Clicks are cut off only by removing the mouse
		// listener, and the child labels and combo box are greyed individually.
		myPlatyTx2Rx2Lbl.setEnabled(blnEnabled);
		myPlatyTP2StBtValueLbl.setEnabled(blnEnabled);
		myPlatyTP2StBtHeadLbl.setEnabled(blnEnabled);
		myPlatyTP2TSValueLbl.setEnabled(blnEnabled);
		myPlatyTP2TSHeadLbl.setEnabled(blnEnabled);
		myPlatyTP2IFHeadLbl.setEnabled(blnEnabled);
		myJTP2IFCmbBx.setEnabled(blnEnabled);
	}

	/**
	 * This method will set the Protecting TP panel in enable / disable state. By
	 * default according to the mode of the cross connection application, this
	 * panel has to be enabled / disabled
	 * 
	 * @param blnEnabled
	 *          <code>true</code> will enable the panel <code>false</code> will
	 *          disable panel
	 */
	void setProtectingTPEnabled(boolean blnEnabled) {
		if (blnEnabled) {
			// The same single-registration rule applies as for TP2, since registerListener also
			// adds the controller to this panel.
			if (!Arrays.asList(myPlatyProtectingTPPnl.getMouseListeners())
			        .contains(myController)) {
				// Enabling mouse listener for protecting TP panel
				myPlatyProtectingTPPnl.addMouseListener(myController);
			}
		} else {
			myPlatyProtectingTPPnl.removeMouseListener(myController);
		}

		myPlatyProtectingTxRxLbl.setEnabled(blnEnabled);
		myPlatyProtectingTPTSValueLbl.setEnabled(blnEnabled);
		myPlatyProtectingTPTSHeadLbl.setEnabled(blnEnabled);
		myPlatyProtectingTPStBtHeadLbl.setEnabled(blnEnabled);
		myPlatyProtectingTPStBtValueLbl.setEnabled(blnEnabled);
		myPlatyProtectingTPIFHeadLbl.setEnabled(blnEnabled);
		myJProtectingTPIFCmbBx.setEnabled(blnEnabled);
	}

	/**
	 * This method will set the cursor focus to the IF field selected in the TP1
	 * panel. It will be used when user selects the IF field in TP panel, clicks
	 * confirm button, and application needs it to be highlighted by giving focus
	 * to the field.
	 */
	void setTP1IFSelected() {
		myJTP1IFCmbBx.requestFocus();
	}

	/**
	 * This method will set the cursor focus to the IF field selected in the TP2
	 * panel. It will be used when user selects the IF field in TP panel, clicks
	 * confirm button, and application needs it to be highlighted by giving focus
	 * to the field.
	 */
	void setTP2IFSelected() {
		myJTP2IFCmbBx.requestFocus();
	}

	/**
	 * This method will set the cursor focus to the IF field selected in the
	 * protecting TP panel. It will be used when user selects the IF field in TP
	 * panel, clicks confirm button, and application needs it to be highlighted
	 * by giving focus to the field.
	 */
	void setProtectingTPIFSelected() {
		myJProtectingTPIFCmbBx.requestFocus();
	}

	/*
	 * This method will change the combo box granularity value based on the cross
	 * connection type. Whenever cross connection changes, model of granularity
	 * combo box gets changed.<br> 
	 * When granularity combo gets changed, the previously selected granularity
	 * is selected again if the new cross connection type supports it.
	 * Otherwise the last value supported by the cross connection type is
	 * selected.
	 * 
	 * @param crossConnType cross connection type being selected
	 */
	void setCrossConnectionGranularity(CrossConnectionType crossConnType) {
		// The previous selection is read before the model is swapped, because setModel changes
		// what getSelectedItem returns.
		PDHGranularityType granularitySelected = (PDHGranularityType) myJGranularityCmbBx
		        .getSelectedItem();
		// crossConnType has to be one of the four keys put in getMapCrossConnGranularity. Any
		// other value yields a null model, and cmbModel.getSize() below then throws a
		// NullPointerException.
		ComboBoxModel cmbModel = (ComboBoxModel) myCrossConnGranularityMap
		        .get(crossConnType);
		myJGranularityCmbBx.setModel(cmbModel);
		PDHGranularityType myPDHGran;
		// With no previous selection, the new model keeps whatever it had selected. There is one
		// model instance per type, so a type's selection survives switching away from it and back.
		if (granularitySelected != null) {
			for (int i = 0; i < cmbModel.getSize(); i++) {
				myPDHGran = (PDHGranularityType) cmbModel.getElementAt(i);
				// Matching is by SCF file value, not by identity. Every non-matching element is
				// selected in turn, so when nothing matches, the last element stays selected.
				// Example: if nx64k matches no entry of the masked list, 64k ends up selected.
				if (myPDHGran.getSCFFileInt() == granularitySelected
				        .getSCFFileInt()) {
					cmbModel.setSelectedItem(granularitySelected);
					break;
				} else {
					cmbModel.setSelectedItem(myPDHGran);
				}
			}
		}
	}

	/** 
	 * This method will returns the selected cross connection type. 
	 * 
	 * @return CrossConnectionType currently selected cross connection type
	 */
	CrossConnectionType getSelectedCrossConnType() {
		// Returns null when the selected item is not a key of the types map, for example when
		// nothing is selected.
		return ((CrossConnectionType) myCrossConnectionTypesMap
		        .get(myJCCTypesCmbTypes.getSelectedItem()));
	}

	/**
	 * This method will returns the currently selected Granularity value.
	 * 
	 * @return PDHGranularityType currently selected by user
	 */
	PDHGranularityType getGranularitySelected() {
		return ((PDHGranularityType) myJGranularityCmbBx.getSelectedItem());
	}

	/** 
	 * This method will set N Option enable / disable 
	 */
	void setNOptionEnabled(boolean blnEnabled) {
		myJGranularityNOptCmbBx.setEnabled(blnEnabled);
	}

	/** 
	 * This method will set Maximum N value for option selection. 
	 * 
	 * @param intMaxNValue Maximum N value possible considering other TP 
	 * granularity and stating bits.
	 */
	void setNOptMaxValue(int intMaxNValue) {
		// Set the maximum N option value for the N option combo box
		Integer integerFrameNumbers[] = new Integer[intMaxNValue];
		// Frame numbers are organised starting from 1.
		for (int intFrameNum = 1; intFrameNum <= intMaxNValue; intFrameNum++) {
			// Values run from 1 to intMaxNValue, and the largest is selected. Example: 3 gives {1,
			// 2, 3} with 3 selected. 0 gives an empty list and setSelectedIndex(-1) clears the
			// selection; a negative value throws NegativeArraySizeException.
			integerFrameNumbers[intFrameNum - 1] = intFrameNum;
		}
		myJGranularityNOptCmbBx.setModel(new DefaultComboBoxModel(
		        integerFrameNumbers));
		myJGranularityNOptCmbBx.setSelectedIndex(intMaxNValue - 1);
	}

	int getNOptionValue() {
		// Unboxing throws a NullPointerException when nothing is selected, for example before
		// setNOptMaxValue has run or after it was called with 0.
		Integer intNOption = ((Integer) myJGranularityNOptCmbBx
		        .getSelectedItem());
		return intNOption.intValue();
	}

	/** 
	 * This method will set time slot and starting bit for TP1 
	 * 
	 * @param timeSlot Time slot for TP1. 
	 * @param startBit Starting bit for TP1. 
	 */
	void setTP1TimeSlotStBt(String timeSlot, String startBit) {
		myPlatyTP1TSValueLbl.setText(timeSlot);
		myPlatyTP1StBtValueLbl.setText(startBit);
	}

	/** 
	 * This method will set time slot and starting bit for TP2 
	 * 
	 * @param timeSlot Time slot for TP2. 
	 * @param startBit Starting bit for TP2. 
	 */
	void setTP2TimeSlotStBt(String timeSlot, String startBit) {
		// Concatenation turns a null argument into the text "null". The TP1 setter passes its
		// arguments unchanged.
		myPlatyTP2TSValueLbl.setText("" + timeSlot);
		myPlatyTP2StBtValueLbl.setText("" + startBit);
	}

	/**
	 * This method will set time slot and starting bit for Protecting TP
	 * 
	 * @param timeSlot
	 *          Time slot for Protecting TP.
	 * @param startBit
	 *          Starting bit for Protecting TP.
	 */
	void setProtectingTPTimeSlotStBt(String timeSlot, String startBit) {
		myPlatyProtectingTPTSValueLbl.setText("" + timeSlot);
		myPlatyProtectingTPStBtValueLbl.setText("" + startBit);
	}

	/** 
	 * This method will fill the interface combo boxes of all TPs. 
	 * 
	 * @param intNumInterfaces number of interfaces 
	 * @param isRelayMode <code>true</code> in relay mode 
	 */
	void setMaximumInterfaces(int intNumInterfaces, boolean isRelayMode) {
		if (isRelayMode) {
			// Relay mode offers eight interfaces beyond intNumInterfaces, numbered from 1.
			// Example: intNumInterfaces 4 gives items 1 to 12 for TP1 and TP2.
			int totalInterfaces = intNumInterfaces + 8;
			InterFaceComboItem[] interFaceCombos = new InterFaceComboItem[totalInterfaces];

			for (int index = 0; index < totalInterfaces; index++) {
				interFaceCombos[index] = new InterFaceComboItem(index + 1);
			}
			// TP1 and TP2 get separate models over the same item array. Their selections are
			// independent, but the item objects are shared.
			myJTP1IFCmbBx.setModel(new DefaultComboBoxModel(interFaceCombos));
			myJTP2IFCmbBx.setModel(new DefaultComboBoxModel(interFaceCombos));
			/*
			 * The Protecting TP interface combo box only offers the interfaces
			 * after the first 8.
			 */
			InterFaceComboItem[] interFaceCombosTP = new InterFaceComboItem[intNumInterfaces];
			// The protecting TP list starts at array index 8, which is item number 9, and reuses
			// the same item objects. Example: intNumInterfaces 4 gives items 9 to 12.
			int index = 8;
			for (int tpIndex = 0; tpIndex < intNumInterfaces; tpIndex++) {
				interFaceCombosTP[tpIndex] = interFaceCombos[index];
				index++;
			}
			myJProtectingTPIFCmbBx.setModel(new DefaultComboBoxModel(
			        interFaceCombosTP));

		} else {
			String[] integerTPIF = new String[intNumInterfaces];
			for (int index = 0; index < intNumInterfaces; index++) {
				try {
					// Entries are the interface names for IDs "1" up to intNumInterfaces. When a
					// lookup throws, the error is logged and that entry stays null.
					integerTPIF[index] = InterfaceIDType
					        .getTsc(String.valueOf((index + 1))).getInterfaceName();
				} catch (EMException e) {
					EMLogger.logError(
					        "Error while get Interface ID!!!\n" + e.getMessage(), e);
				}
			}

			// In this mode the items are interface names rather than numbered items. That is why
			// the interface setters below select by name outside relay mode.
			myJTP1IFCmbBx.setModel(new DefaultComboBoxModel(integerTPIF));
			myJTP2IFCmbBx.setModel(new DefaultComboBoxModel(integerTPIF));
			myJProtectingTPIFCmbBx.setModel(new DefaultComboBoxModel(
			        integerTPIF));
		}
	}

	void showError(String strErrorString) {
		myPlatyErrorLbl.setText(strErrorString);
		// Every error shows the error icon. hideError sets the text to a single space and removes
		// the icon.
		myPlatyErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
	}

	void hideError() {
		myPlatyErrorLbl.setText(" ");
		myPlatyErrorLbl.setIcon(null);
	}

	void setModeModify() {
		myPageHeaderLbl
		        .setText(TransmissionUtilities
		                .getMessage(ResourceBundleType.CC_MODIFY_PAGE_HEADER));
		myCreateBtn.setText(TransmissionUtilities
		            .getMessage(ResourceBundleType.CC_NEW_UPDATE_BUTTON));
		// The same button now sends CROSS_CONNECTION_UPDATE_CMD, which tells update from create.
		// Nothing in this class switches it back.
		myCreateBtn.setActionCommand(CROSS_CONNECTION_UPDATE_CMD);
	}

	void setCommissioningModeModify() {
		myPageHeaderLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_MODIFY_PAGE_HEADER));
		myPlatyCommCreateBtn.setText(TransmissionUtilities
		        .getMessage(ResourceBundleType.CC_NEW_UPDATE_BUTTON));
		// Only the commissioning Create button is switched here; the bottom Create button keeps
		// its command.
		myPlatyCommCreateBtn.setActionCommand(CROSS_CONNECTION_UPDATE_CMD);
	}

	void setConflictButtonVisible(boolean isVisible) {
		myPlatyConflictBtn.setVisible(isVisible);
	}

	void setPDHFrameInterface(String strInterfaceNumber) {
		myPlatyInterfaceLblValue.setText(strInterfaceNumber);
	}

	String getCrossConnLabel() {
		return myJCCLabelTxtFld.getText();
	}

	String getMaskBits() {
		return myJMaskBitsTxtFld.getText();
	}

	void setGranularity(PDHGranularityType granularity) {
		ComboBoxModel model = myJGranularityCmbBx.getModel();
		int granularityNum = model.getSize();
		for (int index = 0; index < granularityNum; index++) {
			// Matches by identity, against the PDHGranularityType fields placed in the lists
			// above. If no element matches, the selection is left unchanged.
			if ((PDHGranularityType) model.getElementAt(index) == granularity) {
				model.setSelectedItem(model.getElementAt(index));
			}
		}
	}

	void setGranularityNOption(int nValue) {
		// Boxed to Integer so that it compares equal to the Integer entries built by
		// setNOptMaxValue.
		myJGranularityNOptCmbBx.setSelectedItem((Integer) nValue);
	}

	String getFixedData() {
		return (myJUniDirBitsTxtFld.getText());
	}

	void setTP1Interface(int interfaceValue, boolean isRelayMode) {
		// Relay mode selects a new InterFaceComboItem carrying the number. Otherwise the selection
		// is the interface name, because that mode's model holds names. A failed lookup is logged
		// and leaves the selection unchanged.
		if (isRelayMode) {
			myJTP1IFCmbBx.setSelectedItem(new InterFaceComboItem(interfaceValue));
		} else {
			try {
				myJTP1IFCmbBx.setSelectedItem(InterfaceIDType.getTsc(
				        String.valueOf(interfaceValue)).getInterfaceName());
			} catch (EMException e) {
				EMLogger.logError("Error while get Interface ID!!!\n"
				        + e.getMessage(), e);
			}
		}
	}
	
	void setTP2Interface(int interfaceValue, boolean isRelayMode) {
		if (isRelayMode) {
			myJTP2IFCmbBx.setSelectedItem(new InterFaceComboItem(interfaceValue));
		} else {
			// The combo box holds interface names in this mode
			try {
				myJTP2IFCmbBx.setSelectedItem(InterfaceIDType.getTsc(
				        String.valueOf(interfaceValue)).getInterfaceName());
			} catch (EMException e) {
				EMLogger.logError("Error while get Interface ID!!!\n"
				        + e.getMessage(), e);
			}
		}
	}
	
	void setProtectingTPInterface(int interfaceValue, boolean isRelayMode) {
		if (isRelayMode) {
			myJProtectingTPIFCmbBx.setSelectedItem(new InterFaceComboItem(interfaceValue));
		} else {
			// The combo box holds interface names in this mode
			try {
				myJProtectingTPIFCmbBx.setSelectedItem(InterfaceIDType.getTsc(
				        String.valueOf(interfaceValue)).getInterfaceName());
			} catch (EMException e) {
				EMLogger.logError("Error while get Interface ID!!!\n"
				        + e.getMessage(), e);
			}
		}
	}

	public void setUnitDirectionalFixedData(String string) {
		myJUniDirBitsTxtFld.setText(string);
	}

	public void setMaskBitFieldText(String string) {
		myJMaskBitsTxtFld.setText(string);
	}

	public void showConflictButton(boolean isVisible) {
		myPlatyConflictBtn.setVisible(isVisible);
	}

	void setCrossConnectionLabel(String strLabel) {
		myJCCLabelTxtFld.setText(strLabel);
	}

	void setPDHFrame(EMPanel pdhPanel) {
		// Only the field changes. The panel placed into the right panel by getRightPanel stays in
		// the layout.
		myPDHFramePnl = pdhPanel;
	}

	/**
	 * This class will handle the diagram part of the cross connection application
	 */
	private static class LinePanel extends EMPanel {
		/**
		 * Lines start empty and arrows start null, so a panel painted before any set call draws
		 * nothing.
		 */
		Line2D.Double lines[] = new Line2D.Double[0];
		int arrow1x[] = null;
		int arrow1y[] = null;
		int arrow2x[] = null;
		int arrow2y[] = null;
		int arrow3x[] = null;
		int arrow3y[] = null;

		public void clear() {
			lines = new Line2D.Double[0];
			arrow1x = null;
			arrow1y = null;
			arrow2x = null;
			arrow2y = null;
			arrow3x = null;
			arrow3y = null;
			// invalidate only marks the layout stale. The callers repaint after installing the new
			// shapes.
			super.invalidate();
		}

		@Override
		public void paint(Graphics graphics) {
			// super.paint runs first so the background and border lie under the lines and arrows.
			super.paint(graphics);
			Graphics2D g2 = (Graphics2D) graphics;
			for (int i = 0; i < lines.length; i++) {
				g2.draw(lines[i]);
			}
			// Only the x array is tested, because the setters always assign x and y together.
			// fillPolygon reads three points, so each array needs at least three entries.
			if (arrow1x != null) {
				g2.fillPolygon(arrow1x, arrow1y, 3);
			}

			if (arrow2x != null) {
				g2.fillPolygon(arrow2x, arrow2y, 3);
			}
			if (arrow3x != null) {
				g2.fillPolygon(arrow3x, arrow3y, 3);
			}
		}

		public void setLine(Line2D.Double[] lines) {
			// The array is kept by reference, whereas the arrow setters copy their input.
			this.lines = lines;
		}

		public void setArrow1(int[] x, int[] y) {
			// The copies keep later changes to the caller's arrays from moving the arrow.
			arrow1x = Arrays.copyOf(x, x.length);
			arrow1y = Arrays.copyOf(y, y.length);
		}

		public void setArrow2(int[] x, int[] y) {
			arrow2x = Arrays.copyOf(x, x.length);
			arrow2y = Arrays.copyOf(y, y.length);
		}

		public void setArrow3(int[] x, int[] y) {
			arrow3x = Arrays.copyOf(x, x.length);
			arrow3y = Arrays.copyOf(y, y.length);
		}
	}

	/**
	 * This method is used to enable / disable the confirm button.
	 * 
	 * @param blnEnable
	 *          <code>false</code> will disable the button
	 */
	public void enableConfirmButton(boolean blnEnable) {
		myCreateBtn.setEnabled(blnEnable);
	}

	/**
	 * This method is used to enable / disable the commissioning confirm button.
	 * 
	 * @param blnEnable
	 *          <code>false</code> will disable the button
	 */
	public void enableCommissioningConfirmButton(boolean blnEnable) {
		myPlatyCommCreateBtn.setEnabled(blnEnable);
	}

	/**
	 * Method to show/hide commissioning OK and cancel button panel
	 * 
	 * @param isOKCancelVisible
	 *          visibility of the commissioning buttons
	 */
	void setOKCancelVisible(boolean isOKCancelVisible) {
		myPlatyCommCreateBtn.setVisible(isOKCancelVisible);
		myPlatyCommCancelBtn.setVisible(isOKCancelVisible);
	}

	/**
	 * Method to show/hide bottom button panel
	 * 
	 * @param isBtnPnlvisible
	 *          visibility of the button panel
	 */
	void setBtnPnlVisible(boolean isBtnPnlvisible) {
		getButtonPanel().setVisible(isBtnPnlvisible);
	}

	/**
	 * Method to create Licence Control button
	 * 
	 * @return EMButton
	 */
	private EMButton getMyPlatyLicenceCtrlBtn() {
		if (myPlatyLicenceCtrlBtn == null) {
			myPlatyLicenceCtrlBtn = EMButton.getInstance();
			myPlatyLicenceCtrlBtn.setMinimumSize(new Dimension(33, 30));
			myPlatyLicenceCtrlBtn.setMaximumSize(new Dimension(33, 30));
			myPlatyLicenceCtrlBtn.setPreferredSize(new Dimension(33, 30));
			myPlatyLicenceCtrlBtn.setActionCommand(ABIS_GROOMING_LICENCE);
			myPlatyLicenceCtrlBtn.setBounds(new Rectangle(476, 9, 33, 30));
			myPlatyLicenceCtrlBtn
			        .setIcon(new EMImageIcon(ImagesPath.TRS_LICENSING_IMG));
		}
		return myPlatyLicenceCtrlBtn;
	}

	/**
	 * Method to set the tool tip of the licensing control button
	 * 
	 * @param toolTip
	 *          Tool tip message, <code>null</code> is shown as empty text
	 */
	public void setLicCtrlToolTip(String toolTip) {
		EMLogger.logMethodEntry();
		if (toolTip == null) {
			toolTip = ""; //$NON-NLS-1$
		}
		myPlatyLicenceCtrlBtn.setToolTipText(toolTip);
		EMLogger.logMethodExit();
	}

	/**
	 * Method to set site licence visibility
	 * 
	 * @param isVisible
	 *          Visibility of site licence control button
	 */
	public void setLicCtrlVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		myPlatyLicenceCtrlBtn.setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * Method for getting the cover panel for the right panel
	 * 
	 * @return EMPanel Right cover panel for the right panel
	 */
	private EMPanel getRightCoverPanel() {
		if (null == rightCoverPanel) {
			rightCoverPanel = EMPanel.getInstance();
			rightCoverPanel.setLayout(new BorderLayout());
			rightCoverPanel.setPreferredSize(new Dimension(210, 320));
			rightCoverPanel.setMaximumSize(new Dimension(210, 320));
			rightCoverPanel.setMinimumSize(new Dimension(210, 320));
			// The right panel is anchored WEST inside its cover, so spare width stays on its
			// right.
			rightCoverPanel.add(getRightPanel(), BorderLayout.WEST);
			rightCoverPanel.setOpaque(true);
		}
		return rightCoverPanel;
	}

	/**
	 * Method to create top cover panel for containing top panel
	 * 
	 * @return EMPanel: Top cover panel
	 */
	private EMPanel getTopCoverPanel() {
		if (topCoverPanel == null) {
			topCoverPanel = EMPanel.getInstance();
			topCoverPanel.setLayout(new BorderLayout());
			topCoverPanel.setOpaque(false);
			topCoverPanel.add(getTopPanel(), BorderLayout.WEST);
		}
		return topCoverPanel;
	}

}
